/*
 * Implements NavigationStackDao on the shared Room database by handing each call to
 * CoroutinesRoom.execute: the insert and both deletes run inside a transaction, and the read runs
 * outside one with a cancellation signal. Each callable is given this DAO, whose insert adapter
 * and prepared statements are public fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.entity.NavigationStackEntity;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the navigation_stack table (each tab's back/forward stack).
 */
public final class CacheDao implements NavigationStackDao {
    public final BrowserDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final BrowserSqlStatement sqlStatement;
    public final BrowserSqlStatement statement;

    public CacheDao(BrowserDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 3);
        this.sqlStatement = new BrowserSqlStatement(database, 22);
        this.statement = new BrowserSqlStatement(database, 23);
    }

    public final Object insertAll(List<NavigationStackEntity> entries, Continuation<? super Unit> $completion) {
        // A copy of entries is inserted, so a caller changing its list afterwards cannot change
        // what is written.
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(5, this, new ArrayList(entries)), $completion);
    }

    public final Object getByTabId(String tabId, Continuation<? super List<NavigationStackEntity>> $completion) {
        // Rows come back by ascending stackIndex, so a tab's stack is rebuilt in order; an unknown
        // tabId gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM navigation_stack WHERE tabId = ? ORDER BY stackIndex ASC", 1);
        query.bindString(1, tabId);
        // The CancellationSignal lets Room abort the query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DaoTaskCallable(4, this, query), $completion);
    }

    public final Object deleteByTabId(String tabId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(6, this, tabId), $completion);
    }

    public final Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new ReleaseCallable(1, this), $completion);
    }
}
