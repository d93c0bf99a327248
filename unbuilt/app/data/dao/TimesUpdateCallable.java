package app.data.dao;

import Z1.i_2;

import java.util.concurrent.Callable;

public final class TimesUpdateCallable implements Callable {
  public final DownloadTaskDao owner;

  public final long visitDuration;

  public final long id;

  public final long updatedTime;

  public final long visitTime;

  /**
   * All four arguments are long, so swapping two of them in a call still compiles but binds them
   * to the wrong placeholders.
   */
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
    final i_2 _stmt;
    _stmt = owner.statement2.a();
    // The bind order is visitDuration, id, updatedTime, visitTime at positions 1 to 4.
    int _argIndex = 1;
    _stmt.n(_argIndex, visitDuration);
    _argIndex = 2;
    _stmt.n(_argIndex, id);
    _argIndex = 3;
    _stmt.n(_argIndex, updatedTime);
    _argIndex = 4;
    _stmt.n(_argIndex, visitTime);
    try {
      owner.database.b();
      try {
        _stmt.b();
        owner.database.r();
      } finally {
        owner.database.m();
      }
    } finally {
      owner.statement2.d(_stmt);
    }
    return L3.n_2.a;
  }
}
