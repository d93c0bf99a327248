/*
 * Runs a folder query on the owning FolderDao's database and maps cursor rows into BookmarkFolder
 * objects. Kinds 0 to 2 return a list for the Flow queries, and any other kind returns the first
 * row or null. The RoomSQLiteQuery is released at different times. The single-row branch releases
 * it right after its one run. The list kinds keep it for finalize, because a Flow may call call()
 * again on the same statement each time the table changes.
 */
package app.data.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import app.entity.BookmarkFolder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FolderListCallable implements Callable {
  /**
   * 0, 1 and 2 select list mapping. Any other value selects single-row mapping, and the value also
   * decides where finalize releases the statement.
   */
  public final int kind;

  public final RoomSQLiteQuery statement;

  public final FolderDao owner;

  public FolderListCallable(final FolderDao owner, final RoomSQLiteQuery statement, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
      case 1:
      case 2: {
        // The null second argument means no CancellationSignal is attached to this query.
        final Cursor _cursor = owner.database.query(statement, null);
        try {
          // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
          // fails if the SELECT * result lacks one of these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          // The list is pre-sized to the row count. A query with no matches returns an empty list,
          // not null.
          final List<BookmarkFolder> _result = new ArrayList<BookmarkFolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkFolder _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Long _tmpParentId;
            // parent_id can be NULL for root folders, and getLong cannot represent that, so NULL
            // is checked first and kept as a null Long.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item = new BookmarkFolder(_tmpId,_tmpName,_tmpParentId,_tmpCreatedTime,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      default: {
        final Cursor _cursor = owner.database.query(statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final BookmarkFolder _result;
          // moveToFirst is false when nothing matches, which gives null. Only the first row is
          // read if several match.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result = new BookmarkFolder(_tmpId,_tmpName,_tmpParentId,_tmpCreatedTime,_tmpSortOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // After this release the statement must not be run again, which fits this branch being a
          // one-shot query.
          statement.release();
        }
      }
    }
  }

  // The single-row query releases its statement after reading; list queries release it here.
  @Override
  public void finalize() throws Throwable {
    switch (kind) {
      case 0:
      case 1:
      case 2:
        statement.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
