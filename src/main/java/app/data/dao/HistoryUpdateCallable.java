/*
 * Binds seven captured values into the owner's statement3, runs it once inside a transaction and
 * returns Unit. All arguments are fixed at construction, so call() needs no parameters, as
 * Callable requires. The statement is borrowed with acquire() and handed back with release() even
 * when execution throws.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class HistoryUpdateCallable implements Callable {
  public final DownloadTaskDao owner;

  public final long id;

  public final String iconUrl;

  public final boolean isIncognito;

  public final String fromUrl;

  public final String userAgent;

  public final long visitTime;

  public final long visitDuration;

  public HistoryUpdateCallable(final DownloadTaskDao owner, final long id, final String iconUrl,
      final boolean isIncognito, final String fromUrl, final String userAgent,
      final long visitTime, final long visitDuration) {
    this.owner = owner;
    this.id = id;
    this.iconUrl = iconUrl;
    this.isIncognito = isIncognito;
    this.fromUrl = fromUrl;
    this.userAgent = userAgent;
    this.visitTime = visitTime;
    this.visitDuration = visitDuration;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement _stmt;
    _stmt = owner.statement3.acquire();
    int _argIndex = 1;
    // id goes to index 1 and visitDuration to index 7. This order must match the placeholders of
    // the SQL behind statement3.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null string goes through bindNull() instead of bindString(). The same applies at positions 4 and 5.
    if (iconUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iconUrl);
    }
    _argIndex = 3;
    final int _tmp;
    // The boolean is bound as 1 or 0.
    _tmp = isIncognito ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    if (fromUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromUrl);
    }
    _argIndex = 5;
    if (userAgent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAgent);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, visitTime);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, visitDuration);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction rolls
    // back.
    try {
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
      } finally {
        owner.database.endTransaction();
      }
    } finally {
      owner.statement3.release(_stmt);
    }
    return kotlin.Unit.INSTANCE;
  }
}
