/*
 * Reads bookmark_folders either as observable lists or as one row by id, and inserts folders. List
 * queries use createFlow on the "bookmark_folders" table and run FolderListCallable kinds 0 to 2,
 * which map every row into a list. The id lookup uses kind 3, which returns the first row or null
 * through a one-shot suspending execute. Inserts go through case 1 of DaoTaskCallable.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.entity.BookmarkFolder;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for bookmark folders.
 */
public final class FolderDao implements BookmarkFolderDao {
  public final BrowserDatabase_Impl database;

  public final MultiEntityInsertAdapter insertAdapter;

  public FolderDao(final BrowserDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new MultiEntityInsertAdapter(database, 1);
    // The remaining statements are created but not kept.
    new EntityUpdateDeleteAdapter(database, 2);
    new EntityUpdateDeleteAdapter(database, 3);
    new BrowserSqlStatement(database, 7);
    new BrowserSqlStatement(database, 8);
  }

  public final Flow<List<BookmarkFolder>> getAllFolders() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_folders ORDER BY sort_order ASC", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmark_folders"}, new FolderListCallable(this, _statement, 0));
  }

  public final Flow<List<BookmarkFolder>> getRootFolders() {
    // IS NULL is used because comparing a column to NULL with = is never true in SQL. Folders with
    // no parent count as roots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_folders WHERE parent_id IS NULL ORDER BY sort_order ASC", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmark_folders"}, new FolderListCallable(this, _statement, 1));
  }

  public final Flow<List<BookmarkFolder>> getChildFolders(final long parentId) {
    // Matches only direct children of parentId. Deeper descendants need further calls, one level
    // at a time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_folders WHERE parent_id = ? ORDER BY sort_order ASC", 1);
    _statement.bindLong(1, parentId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"bookmark_folders"}, new FolderListCallable(this, _statement, 2));
  }

  /**
   * Kind 3 reaches the default branch of FolderListCallable, so a missing id gives a null result
   * rather than an exception.
   */
  public final Object getFolderById(final long id, final Continuation<? super BookmarkFolder> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_folders WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FolderListCallable(this, _statement, 3), $completion);
  }

  public final Object insert(final BookmarkFolder folder, final Continuation<? super Long> $completion) {
    // Case 1 of DaoTaskCallable receives the folder and runs inside a transaction. The Long result
    // is the new row id.
    return CoroutinesRoom.execute(database, true, new DaoTaskCallable(1, this, folder), $completion);
  }
}
