/*
 * Binds four captured long values into the owner's statement2, runs it once inside a transaction
 * and returns Unit. The statement is borrowed with acquire() and given back with release() on
 * every path.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TimesUpdateCallable implements Callable {
  public final DownloadTaskDao owner;

  public final long visitDuration;

  public final long id;

  public final long updatedTime;

  public final long visitTime;

  public TimesUpdateCallable(final DownloadTaskDao owner, final long visitDuration, final long id,
      final long updatedTime, final long visitTime) {
    this.owner = owner;
    this.visitDuration = visitDuration;
    this.id = id;
    this.updatedTime = updatedTime;
    this.visitTime = visitTime;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement _stmt;
    _stmt = owner.statement2.acquire();
    // The bind order is visitDuration, id, updatedTime, visitTime. The constructor takes four
    // longs in that same order, so swapped arguments still compile and only change which
    // placeholder gets which value.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, visitDuration);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, updatedTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, visitTime);
    // A failed execution skips setTransactionSuccessful, so endTransaction rolls back.
    try {
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
      } finally {
        owner.database.endTransaction();
      }
    } finally {
      owner.statement2.release(_stmt);
    }
    return kotlin.Unit.INSTANCE;
  }
}
