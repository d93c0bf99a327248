/*
 * Runs one of two three-argument statements on a DownloadTaskDao inside a transaction. Kind 0
 * converts value, a DownloadStatus, with statusToString and uses statement1. Any other kind binds
 * value as a String into stringUpdateStatement. Both then bind id and position at indexes 2 and 3.
 * value is untyped, so a kind that does not match its type fails with ClassCastException.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.DownloadStatus;

import java.util.concurrent.Callable;

public final class UpdateCallable2 implements Callable {
  public final int kind;

  public final DownloadTaskDao owner;

  public final Object value;

  public final long id;

  public final long position;

  public UpdateCallable2(final DownloadTaskDao owner, final Object value, final long id,
      final long position, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
    this.id = id;
    this.position = position;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final SupportSQLiteStatement _stmt;
        _stmt = owner.statement1.acquire();
        int _argIndex = 1;
        // statusToString is the same conversion DownloadTaskInsertAdapter uses, so updated rows
        // hold the same text form as inserted ones.
        _stmt.bindString(_argIndex, DownloadTaskDao.statusToString(((DownloadStatus) value)));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, position);
        try {
          owner.database.beginTransaction();
          try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the update back
            // and the finally still releases the statement.
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
          } finally {
            owner.database.endTransaction();
          }
        } finally {
          owner.statement1.release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        final SupportSQLiteStatement _stmt;
        _stmt = owner.stringUpdateStatement.acquire();
        int _argIndex = 1;
        // value is bound with bindString and no null check, unlike the nullable columns in the
        // insert adapter.
        _stmt.bindString(_argIndex, (String) value);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, position);
        try {
          owner.database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
          } finally {
            owner.database.endTransaction();
          }
        } finally {
          owner.stringUpdateStatement.release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
