/*
 * Runs a statement with a single placeholder bound to id inside a transaction, choosing the
 * statement by kind. Kind 0 uses HistoryDao.updateStatement and any other value uses
 * DownloadTaskDao.byIdStatement. owner is untyped and cast per case, so a mismatched kind fails
 * with ClassCastException.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.ak.browser.data.database.BrowserDatabase;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.concurrent.Callable;

public final class UpdateByIdCallable implements Callable {
  public final int kind;

  public final Object owner;

  public final long id;

  /**
   * The argument order is owner, id, kind, unlike ReleaseCallable, which takes kind first.
   */
  public UpdateByIdCallable(final Object owner, final long id, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.id = id;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final SupportSQLiteStatement _stmt;
        _stmt = ((BrowserSqlStatement) ((HistoryDao) owner).updateStatement).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The transaction calls go through the BrowserDatabase supertype.
        final BrowserDatabase _db = (BrowserDatabase_Impl) ((HistoryDao) owner).database;
        // The inner finally runs endTransaction() even if beginTransaction() or setTransactionSuccessful() throws. The outer one always hands the
        // statement back to release().
        try {
          _db.beginTransaction();
          try {
            // If this throws, setTransactionSuccessful is skipped, so the transaction rolls back.
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
          } finally {
            _db.endTransaction();
          }
        } finally {
          ((BrowserSqlStatement) ((HistoryDao) owner).updateStatement).release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
      }
      // Every nonzero kind treats owner as a DownloadTaskDao, with the same steps as case 0.
      default: {
        final SupportSQLiteStatement _stmt;
        _stmt = ((DownloadTaskDao) owner).byIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final BrowserDatabase _db = ((DownloadTaskDao) owner).database;
        try {
          _db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
          } finally {
            _db.endTransaction();
          }
        } finally {
          ((DownloadTaskDao) owner).byIdStatement.release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
