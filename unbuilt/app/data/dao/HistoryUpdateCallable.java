package app.data.dao;

import Z1.i_2;

import java.util.concurrent.Callable;

/**
 * Binds seven arguments to statement3 of a DownloadTaskDao, with id first and visitDuration last.
 */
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
    final i_2 _stmt;
    _stmt = owner.statement3.a();
    int _argIndex = 1;
    _stmt.n(_argIndex, id);
    _argIndex = 2;
    // A null string goes through m() instead of g(). The same applies at positions 4 and 5.
    if (iconUrl == null) {
      _stmt.m(_argIndex);
    } else {
      _stmt.g(_argIndex, iconUrl);
    }
    _argIndex = 3;
    final int _tmp;
    // The boolean is bound as 1 for true and 0 for false.
    _tmp = isIncognito ? 1 : 0;
    _stmt.n(_argIndex, _tmp);
    _argIndex = 4;
    if (fromUrl == null) {
      _stmt.m(_argIndex);
    } else {
      _stmt.g(_argIndex, fromUrl);
    }
    _argIndex = 5;
    if (userAgent == null) {
      _stmt.m(_argIndex);
    } else {
      _stmt.g(_argIndex, userAgent);
    }
    _argIndex = 6;
    _stmt.n(_argIndex, visitTime);
    _argIndex = 7;
    _stmt.n(_argIndex, visitDuration);
    try {
      owner.database.b();
      try {
        _stmt.b();
        owner.database.r();
      } finally {
        owner.database.m();
      }
    } finally {
      owner.statement3.d(_stmt);
    }
    return L3.n_2.a;
  }
}
