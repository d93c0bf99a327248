package app.data.dao;

import Z1.i_2;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs a statement with no bound arguments. owner is a HistoryDao for kind 0, a CacheDao for kind
 * 1, and a NotificationHelper otherwise.
 */
public final class ReleaseCallable implements Callable {
  public final int kind;

  public final Object owner;

  /**
   * Unlike the other callables here, kind comes before owner.
   */
  public ReleaseCallable(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        // The cases share one switch scope without braces, so each one declares a differently
        // named statement variable.
        final i_2 _stmt;
        _stmt = ((BrowserSqlStatement) ((HistoryDao) owner).clearStatement).a();
        // The statement is passed back to d() on the same object even when execution throws.
        try {
          ((BrowserDatabase_Impl) ((HistoryDao) owner).database).b();
          try {
            _stmt.b();
            ((BrowserDatabase_Impl) ((HistoryDao) owner).database).r();
          } finally {
            ((BrowserDatabase_Impl) ((HistoryDao) owner).database).m();
          }
        } finally {
          ((BrowserSqlStatement) ((HistoryDao) owner).clearStatement).d(_stmt);
        }
        return L3.n_2.a;
      case 1:
        final i_2 _stmt_1;
        _stmt_1 = ((BrowserSqlStatement) ((CacheDao) owner).statement).a();
        try {
          ((BrowserDatabase_Impl) ((CacheDao) owner).database).b();
          try {
            _stmt_1.b();
            ((BrowserDatabase_Impl) ((CacheDao) owner).database).r();
          } finally {
            ((BrowserDatabase_Impl) ((CacheDao) owner).database).m();
          }
        } finally {
          ((BrowserSqlStatement) ((CacheDao) owner).statement).d(_stmt_1);
        }
        return L3.n_2.a;
      default:
        final i_2 _stmt_2;
        _stmt_2 = ((BrowserSqlStatement) ((NotificationHelper) owner).statement).a();
        try {
          ((BrowserDatabase_Impl) ((NotificationHelper) owner).database).b();
          try {
            _stmt_2.b();
            ((BrowserDatabase_Impl) ((NotificationHelper) owner).database).r();
          } finally {
            ((BrowserDatabase_Impl) ((NotificationHelper) owner).database).m();
          }
        } finally {
          ((BrowserSqlStatement) ((NotificationHelper) owner).statement).d(_stmt_2);
        }
        return L3.n_2.a;
    }
  }
}
