/*
 * Reads and writes the bookmarks table through one BrowserDatabase_Impl given to the constructor.
 * List reads are wrapped in CoroutinesRoom.createFlow with the table name "bookmarks", so Room
 * re-runs their EntityQueryCallable and emits a fresh list after writes to that table.
 * Single-value reads and all writes run once as suspending calls through CoroutinesRoom.execute,
 * and writes pass true to run inside a transaction. Each callable gets this DAO plus an int
 * argument, and the adapters and prepared statements are built once in the constructor and held in
 * fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.BookmarkStorage;
import app.data.IconDao;
import app.entity.Bookmark;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the bookmarks table.
 */
public final class BookmarkDao2 implements IconDao, BookmarkStorage {
  /**
   * Connection used by every query and write in this class, including the explicit transaction in
   * deleteById.
   */
  public final BrowserDatabase_Impl database;

  public final MultiEntityInsertAdapter insertAdapter;

  public final EntityUpdateDeleteAdapter deleteAdapter;

  public final EntityUpdateDeleteAdapter updateAdapter;

  public final BrowserSqlStatement clearAdapter;

  public final BrowserSqlStatement deleteByIdStatement;

  public final BrowserSqlStatement keyStatement;

  public BookmarkDao2(final BrowserDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new MultiEntityInsertAdapter(database, 0);
    // deleteAdapter and updateAdapter are the same adapter class and differ only in the int
    // argument, 0 versus 1.
    this.deleteAdapter = new EntityUpdateDeleteAdapter(database, 0);
    this.updateAdapter = new EntityUpdateDeleteAdapter(database, 1);
    this.clearAdapter = new BrowserSqlStatement(database, 1);
    // The remaining statements are created but not kept.
    new BrowserSqlStatement(database, 2);
    new BrowserSqlStatement(database, 3);
    this.deleteByIdStatement = new BrowserSqlStatement(database, 4);
    this.keyStatement = new BrowserSqlStatement(database, 5);
    new BrowserSqlStatement(database, 6);
    new BrowserSqlStatement(database, 0);
  }

  /**
   * folderId fills the single placeholder at index 1. The Flow re-emits after writes to bookmarks,
   * with the newest created_time first.
   */
  public final Flow<List<Bookmark>> getBookmarksByFolder(final long folderId) {
    final String _sql = "SELECT * FROM bookmarks WHERE folder_id = ? ORDER BY created_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmarks"}, new EntityQueryCallable(this, _statement, 2));
  }

  /**
   * One-shot suspending lookup. The CancellationSignal lets cancelling the coroutine abort a query
   * that is still running.
   */
  public final Object getBookmarkById(final long id, final Continuation<? super Bookmark> $completion) {
    final String _sql = "SELECT * FROM bookmarks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new EntityQueryCallable(this, _statement, 3), $completion);
  }

  public final Flow<List<Bookmark>> getAllBookmarks() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks ORDER BY created_time DESC", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmarks"}, new EntityQueryCallable(this, _statement, 0));
  }

  public final Flow<List<Bookmark>> getHomeBookmarks() {
    // The placeholder is bound to the literal 1, so only rows flagged as home bookmarks are
    // returned. Rows with equal home_display_order are ordered oldest created_time first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks WHERE is_home_bookmark = ? ORDER BY home_display_order ASC, created_time ASC", 1);
    _statement.bindLong(1, 1L);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmarks"}, new EntityQueryCallable(this, _statement, 1));
  }

  public final Flow<List<Bookmark>> searchBookmarks(final String text) {
    // The query has two placeholders, one for title and one for url, so the same text is bound
    // twice. Wrapping it in '%' makes a substring match: "wiki" matches a url containing
    // "wikipedia". A % or _ typed in text is not escaped and acts as a LIKE wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks WHERE title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%' ORDER BY created_time DESC", 2);
    _statement.bindString(1, text);
    _statement.bindString(2, text);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmarks"}, new EntityQueryCallable(this, _statement, 5));
  }

  public final Object isBookmarked(final String url, final Continuation<? super Boolean> $completion) {
    // EXISTS yields 0 or 1 however many rows share the url, so duplicate bookmarks of one page
    // still give a single true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE url = ?)", 1);
    _statement.bindString(1, url);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new EntityQueryCallable(this, _statement, 4), $completion);
  }

  public final Object insert(final Bookmark bookmark, final Continuation<? super Long> $completion) {
    // Passing true runs the write inside a transaction. The row id comes back as the Long result.
    return CoroutinesRoom.execute(database, true, new EntityWriteCallable(this, bookmark, 0), $completion);
  }

  public final Object delete(final Bookmark bookmark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new EntityWriteCallable(this, bookmark, 1), $completion);
  }

  public final Object update(final Bookmark bookmark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new EntityWriteCallable(this, bookmark, 2), $completion);
  }

  public final Object deleteByUrl(final String url, final Continuation<? super Unit> $completion) {
    // Removal by url is delegated to case 0 of DaoTaskCallable, which receives the url as its
    // argument.
    return CoroutinesRoom.execute(database, true, new DaoTaskCallable(0, this, url), $completion);
  }

  public final Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The id fills placeholder 1 of the held statement. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls back. The outer finally
        // hands the statement back through release() on every path.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByIdStatement.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }
}
