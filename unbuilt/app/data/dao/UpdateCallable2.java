package app.data.dao;

import Z1.i_2;
import app.entity.DownloadStatus;

import java.util.concurrent.Callable;

/**
 * value must be a DownloadStatus for kind 0 and a String for any other kind. The wrong type fails
 * with ClassCastException.
 */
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
        final i_2 _stmt;
        _stmt = owner.statement1.a();
        int _argIndex = 1;
        // The status is bound as the string returned by statusToString.
        _stmt.g(_argIndex, DownloadTaskDao.statusToString(((DownloadStatus) value)));
        // Positions 1 to 3 hold value, id and position, and must stay in the order of the
        // statement's placeholders.
        _argIndex = 2;
        _stmt.n(_argIndex, id);
        _argIndex = 3;
        _stmt.n(_argIndex, position);
        try {
          owner.database.b();
          try {
            _stmt.b();
            owner.database.r();
          } finally {
            owner.database.m();
          }
        } finally {
          owner.statement1.d(_stmt);
        }
        return L3.n_2.a;
      }
      default: {
        final i_2 _stmt;
        _stmt = owner.stringUpdateStatement.a();
        int _argIndex = 1;
        _stmt.g(_argIndex, (String) value);
        _argIndex = 2;
        _stmt.n(_argIndex, id);
        _argIndex = 3;
        _stmt.n(_argIndex, position);
        try {
          owner.database.b();
          try {
            _stmt.b();
            owner.database.r();
          } finally {
            owner.database.m();
          }
        } finally {
          owner.stringUpdateStatement.d(_stmt);
        }
        return L3.n_2.a;
      }
    }
  }
}
