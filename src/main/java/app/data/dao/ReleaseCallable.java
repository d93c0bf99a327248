/*
 * Runs a prepared statement that takes no bound arguments inside a transaction, choosing it by
 * kind. Kind 0 uses HistoryDao.clearStatement, kind 1 uses CacheDao.statement and any other value
 * uses NotificationHelper.statement. owner is untyped and cast in each case, so a kind that does
 * not match the owner's class fails with ClassCastException. Each case returns Unit.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.concurrent.Callable;

public final class ReleaseCallable implements Callable {
  /**
   * Selects both the owner cast and the statement used, so it must agree with the object passed as
   * owner.
   */
  public final int kind;

  public final Object owner;

  public ReleaseCallable(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        final SupportSQLiteStatement _stmt;
        // Nothing is bound before execution, so this statement is run as acquired.
        _stmt = ((BrowserSqlStatement) ((HistoryDao) owner).clearStatement).acquire();
        // The statement is passed back to release() on the same object even when execution throws.
        try {
          ((BrowserDatabase_Impl) ((HistoryDao) owner).database).beginTransaction();
          try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back.
            _stmt.executeUpdateDelete();
            ((BrowserDatabase_Impl) ((HistoryDao) owner).database).setTransactionSuccessful();
          } finally {
            ((BrowserDatabase_Impl) ((HistoryDao) owner).database).endTransaction();
          }
        } finally {
          ((BrowserSqlStatement) ((HistoryDao) owner).clearStatement).release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
      case 1:
        final SupportSQLiteStatement _stmt_1;
        // Same steps as case 0, using the CacheDao's statement and database.
        _stmt_1 = ((BrowserSqlStatement) ((CacheDao) owner).statement).acquire();
        try {
          ((BrowserDatabase_Impl) ((CacheDao) owner).database).beginTransaction();
          try {
            _stmt_1.executeUpdateDelete();
            ((BrowserDatabase_Impl) ((CacheDao) owner).database).setTransactionSuccessful();
          } finally {
            ((BrowserDatabase_Impl) ((CacheDao) owner).database).endTransaction();
          }
        } finally {
          ((BrowserSqlStatement) ((CacheDao) owner).statement).release(_stmt_1);
        }
        return kotlin.Unit.INSTANCE;
      default:
        final SupportSQLiteStatement _stmt_2;
        // Every kind other than 0 and 1 lands here and treats owner as a NotificationHelper.
        _stmt_2 = ((BrowserSqlStatement) ((NotificationHelper) owner).statement).acquire();
        try {
          ((BrowserDatabase_Impl) ((NotificationHelper) owner).database).beginTransaction();
          try {
            _stmt_2.executeUpdateDelete();
            ((BrowserDatabase_Impl) ((NotificationHelper) owner).database).setTransactionSuccessful();
          } finally {
            ((BrowserDatabase_Impl) ((NotificationHelper) owner).database).endTransaction();
          }
        } finally {
          ((BrowserSqlStatement) ((NotificationHelper) owner).statement).release(_stmt_2);
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}
