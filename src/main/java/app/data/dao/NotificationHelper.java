/*
 * Implements SearchHistoryDao over the shared Room database: reads are Flows that run again when
 * search_history changes, and writes go through CoroutinesRoom.execute in a transaction.
 * deleteByQuery is written out in full: it takes the prepared delete statement, binds the query
 * text, runs the delete inside its own transaction and then hands the statement back.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.SearchHistory;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the search_history table (the name is shared in the sources with unrelated classes).
 */
public final class NotificationHelper implements SearchHistoryDao {
    public final BrowserDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final BrowserSqlStatement statement;
    public final TabsAndHistoryQueryStatement deleteByQueryStatement;

    public NotificationHelper(BrowserDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 4);
        this.statement = new BrowserSqlStatement(database, 26);
        this.deleteByQueryStatement = new TabsAndHistoryQueryStatement(database, 0);
    }

    public final Flow<List<String>> getRecentQueries(int limit) {
        // Grouping by query merges repeated searches into one row, ordered by each one's latest
        // search_time; for example, "cats" searched at times 5 and 9 and "dogs" at 7 yield cats,
        // then dogs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT query FROM search_history GROUP BY query ORDER BY MAX(search_time) DESC LIMIT ?", 1);
        // The limit is bound as a number: with 0 the Flow emits empty lists, and in SQLite a
        // negative limit means no limit.
        query.bindLong(1, limit);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"search_history"}, new SearchHistoryQueryCallable(this, query, 0));
    }

    public final Flow<List<SearchHistory>> searchHistory(String text) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history WHERE query LIKE '%' || ? || '%' ORDER BY search_time DESC", 1);
        query.bindString(1, text);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"search_history"}, new SearchHistoryQueryCallable(this, query, 1));
    }

    public final Object insert(SearchHistory history, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(7, this, history), $completion);
    }

    public final Object deleteByQuery(final String text, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The DAO's reusable statement is taken here; the outer finally returns it even
                // when the delete throws.
                SupportSQLiteStatement stmt = deleteByQueryStatement.acquire();
                stmt.bindString(1, text);
                try {
                    // The delete commits only if setTransactionSuccessful runs before
                    // endTransaction; if executeUpdateDelete throws, endTransaction runs without
                    // it and the delete is rolled back.
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByQueryStatement.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    public final Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new ReleaseCallable(2, this), $completion);
    }
}
