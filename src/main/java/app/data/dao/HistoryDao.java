/*
 * Implements BrowseHistoryDao over the shared Room database: the two list queries are Flows built
 * with CoroutinesRoom.createFlow, newest visit first, and the writes are suspend calls that
 * CoroutinesRoom.execute runs inside a transaction.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.entity.BrowseHistory;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the browse_history table.
 */
public final class HistoryDao implements BrowseHistoryDao {
    public final BrowserDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final BrowserSqlStatement clearStatement;
    public final BrowserSqlStatement updateStatement;

    public HistoryDao(BrowserDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 2);
        this.clearStatement = new BrowserSqlStatement(database, 14);
        this.updateStatement = new BrowserSqlStatement(database, 10);
    }

    public final Flow<List<BrowseHistory>> getAllHistory() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM browse_history ORDER BY visit_time DESC", 0);
        // Naming browse_history as the observed table makes the Flow run the query again whenever
        // that table is written.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"browse_history"}, new HistoryListCallable(this, query, 0));
    }

    public final Flow<List<BrowseHistory>> searchHistory(String text) {
        // The text is bound twice, once per placeholder, so a row matches when it appears anywhere
        // in the title or anywhere in the url; for example, "news" matches a url that contains
        // "news" even if the title does not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM browse_history WHERE title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%' ORDER BY visit_time DESC", 2);
        query.bindString(1, text);
        query.bindString(2, text);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"browse_history"}, new HistoryListCallable(this, query, 1));
    }

    public final Object insert(BrowseHistory history, Continuation<? super Long> $completion) {
        // Resumes with the row id of the inserted entry.
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(2, this, history), $completion);
    }

    public final Object delete(long id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new UpdateByIdCallable(this, id, 0), $completion);
    }

    public final Object clearAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new ReleaseCallable(0, this), $completion);
    }
}
