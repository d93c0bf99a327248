package app.data.dao;

import Z1.i_2;
import com.ak.browser.data.database.BrowserDatabase;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * owner must be a HistoryDao for kind 0 and a DownloadTaskDao otherwise. A mismatch fails with
 * ClassCastException in call().
 */
public final class UpdateByIdCallable implements Callable {
  public final int kind;

  public final Object owner;

  public final long id;

  public UpdateByIdCallable(final Object owner, final long id, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.id = id;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final i_2 _stmt;
        _stmt = ((BrowserSqlStatement) ((HistoryDao) owner).updateStatement).a();
        int _argIndex = 1;
        _stmt.n(_argIndex, id);
        final BrowserDatabase _db = (BrowserDatabase_Impl) ((HistoryDao) owner).database;
        // The inner finally runs m() even if b() or r() throws. The outer one always hands the
        // statement back to d().
        try {
          _db.b();
          try {
            _stmt.b();
            _db.r();
          } finally {
            _db.m();
          }
        } finally {
          ((BrowserSqlStatement) ((HistoryDao) owner).updateStatement).d(_stmt);
        }
        return L3.n_2.a;
      }
      default: {
        final i_2 _stmt;
        _stmt = ((DownloadTaskDao) owner).byIdStatement.a();
        int _argIndex = 1;
        _stmt.n(_argIndex, id);
        final BrowserDatabase _db = ((DownloadTaskDao) owner).database;
        try {
          _db.b();
          try {
            _stmt.b();
            _db.r();
          } finally {
            _db.m();
          }
        } finally {
          ((DownloadTaskDao) owner).byIdStatement.d(_stmt);
        }
        return L3.n_2.a;
      }
    }
  }
}
