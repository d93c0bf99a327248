package app.data.dao;

import android.os.CancellationSignal;

import H2.f_2;
import T1.h_2;
import T1.u_2;
import com.ak.browser.data.database.BrowserDatabase_Impl;

/**
 * DAO for the bookmarks table.
 */
public final class BookmarkDao2 {
  public final BrowserDatabase_Impl database;

  public final MultiEntityInsertAdapter insertAdapter;

  public final EntityUpdateDeleteAdapter deleteAdapter;

  public final EntityUpdateDeleteAdapter updateAdapter;

  public final BrowserSqlStatement clearAdapter;

  public final BrowserSqlStatement replaceBookmarkQuery;

  public BookmarkDao2(final BrowserDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new MultiEntityInsertAdapter(database, 0);
    this.deleteAdapter = new EntityUpdateDeleteAdapter(database, 0);
    this.updateAdapter = new EntityUpdateDeleteAdapter(database, 1);
    this.clearAdapter = new BrowserSqlStatement(database, 1);
    // The remaining statements are created but not kept.
    new BrowserSqlStatement(database, 2);
    new BrowserSqlStatement(database, 3);
    new BrowserSqlStatement(database, 4);
    this.replaceBookmarkQuery = new BrowserSqlStatement(database, 5);
    new BrowserSqlStatement(database, 6);
    new BrowserSqlStatement(database, 0);
  }

  /**
   * Rows come back newest first by created_time. The folder id is the only argument and is bound
   * at index 1.
   */
  public final f_2 getBookmarksByFolder(final long folderId) {
    final String _sql = "SELECT * FROM bookmarks WHERE folder_id = ? ORDER BY created_time DESC";
    final u_2 _statement = u_2.a(1, _sql);
    int _argIndex = 1;
    _statement.n(_argIndex, folderId);
    return h_2.a(database, new String[] {"bookmarks"}, new EntityQueryCallable(this, _statement, 2));
  }

  public final Object getBookmarkById(final long id, final R3.j_2 $completion) {
    final String _sql = "SELECT * FROM bookmarks WHERE id = ?";
    final u_2 _statement = u_2.a(1, _sql);
    int _argIndex = 1;
    _statement.n(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Each call creates its own CancellationSignal, so the signal is never shared between lookups.
    return h_2.b(database, _cancellationSignal, new EntityQueryCallable(this, _statement, 3), $completion);
  }
}
