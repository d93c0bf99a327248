/*
 * Maps every row of a browse-history query into BrowseHistory objects, using the database of the
 * owning HistoryDao. call() never releases the RoomSQLiteQuery, so it can run repeatedly on the
 * same bound statement. The statement is released only in finalize.
 */
package app.data.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import app.entity.BrowseHistory;
import com.ak.browser.data.database.BrowserDatabase_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryListCallable implements Callable {
  public final int kind;

  public final RoomSQLiteQuery statement;

  public final HistoryDao owner;

  public HistoryListCallable(final HistoryDao owner, final RoomSQLiteQuery statement, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.statement = statement;
  }

  // Both kinds run the same list query.
  @Override
  public final Object call() {
    // Passing false as the copy flag returns the live database cursor, which the finally block
    // closes once mapping ends or fails.
    final Cursor _cursor = DBUtil.query(((BrowserDatabase_Impl) owner.database), statement, false, null);
    try {
      // Positions are resolved by name once per run. A renamed or missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_time");
      final int _cursorIndexOfVisitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_duration");
      final int _cursorIndexOfFromUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "from_url");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfIsIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "is_incognito");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      // The list is sized from getCount, and no rows gives an empty list.
      final List<BrowseHistory> _result = new ArrayList<BrowseHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrowseHistory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpIconUrl;
        // icon_url, from_url, user_agent and device_type are nullable and checked with isNull.
        // title and url are read directly as strings.
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final long _tmpVisitTime;
        _tmpVisitTime = _cursor.getLong(_cursorIndexOfVisitTime);
        final long _tmpVisitDuration;
        _tmpVisitDuration = _cursor.getLong(_cursorIndexOfVisitDuration);
        final String _tmpFromUrl;
        if (_cursor.isNull(_cursorIndexOfFromUrl)) {
          _tmpFromUrl = null;
        } else {
          _tmpFromUrl = _cursor.getString(_cursorIndexOfFromUrl);
        }
        final String _tmpUserAgent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null;
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final boolean _tmpIsIncognito;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsIncognito);
        // Any nonzero integer counts as incognito: 1 gives true and 0 gives false.
        _tmpIsIncognito = _tmp != 0;
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item = new BrowseHistory(_tmpId,_tmpTitle,_tmpUrl,_tmpIconUrl,_tmpVisitTime,_tmpVisitDuration,_tmpFromUrl,_tmpUserAgent,_tmpIsIncognito,_tmpDeviceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // This is the only release of the statement in this class, so repeated calls to call() reuse
    // it until then.
    statement.release();
  }
}
