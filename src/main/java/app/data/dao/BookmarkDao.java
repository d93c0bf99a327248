/*
 * Exposes coroutine-style operations on the tabs table by wrapping each one in a Callable and
 * passing it, with the shared database, to CoroutinesRoom.execute. Write methods pass true as the
 * in-transaction flag. The two reads pass false and a fresh CancellationSignal, and build a
 * RoomSQLiteQuery that the callable releases after use. The callables reach back into this DAO's
 * public fields (database, insertAdapter, the statements), so the constructor must set them all
 * before any method runs. Which branch a callable takes is chosen by the integer passed to it
 * here, not by its class name.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.entity.TabEntity;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the tabs table; the field names do not tell which SQL a statement runs.
 * The integer passed to each statement or adapter constructor selects the SQL that instance runs.
 */
public final class BookmarkDao implements TabDao {

    public final BrowserDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final TabsAndHistoryQueryStatement deleteByIdStatement;
    public final TabsAndHistoryQueryStatement deleteByUrlStatement;
    public final TabsAndHistoryQueryStatement deleteByFolderStatement;
    public final TabsAndHistoryQueryStatement deleteFolderStatement;
    /**
     * Used by StatementCallable kind 0 (updateTitle), which binds two strings: the title at
     * parameter 1 and the tab id at parameter 2.
     */
    public final TabsAndHistoryQueryStatement deleteFolderByParentStatement;
    /**
     * Used by StatementCallable's default branch (updateScreenshotPath), which binds a possibly
     * null string at parameter 1 and the tab id at parameter 2.
     */
    public final TabsAndHistoryQueryStatement deleteHistoryByIdStatement;
    public final TabsAndHistoryQueryStatement updateDisplayOrderStatement;


    public BookmarkDao(BrowserDatabase_Impl database) {
        this.database = database;
        // Read by DaoTaskCallable kind 8 (one entity, bound by hand) and its default branch (a
        // whole list via insert).
        this.insertAdapter = new MultiEntityInsertAdapter(database, 5);
        new EntityUpdateDeleteAdapter(database, 9);
        this.deleteByIdStatement = new TabsAndHistoryQueryStatement(database, 4);
        this.deleteByUrlStatement = new TabsAndHistoryQueryStatement(database, 5);
        this.deleteByFolderStatement = new TabsAndHistoryQueryStatement(database, 6);
        this.deleteFolderStatement = new TabsAndHistoryQueryStatement(database, 7);
        this.deleteFolderByParentStatement = new TabsAndHistoryQueryStatement(database, 8);
        new TabsAndHistoryQueryStatement(database, 9);
        this.deleteHistoryByIdStatement = new TabsAndHistoryQueryStatement(database, 10);
        // Used by UpdateCallable's default branch, which binds a long at parameter 1 and the tab
        // id at parameter 2.
        this.updateDisplayOrderStatement = new TabsAndHistoryQueryStatement(database, 3);
    }

    public final Object insertTab(TabEntity tab, Continuation<? super Unit> $completion) {
        // Kind 8 inserts the single entity inside its own transaction and resolves to Unit.
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(8, this, tab), $completion);
    }

    public final Object insertTabs(List<TabEntity> tabs, Continuation<? super Unit> $completion) {
        // Kind 9 has no case of its own and lands in the default branch, which inserts the whole
        // list in one transaction, so a failure part way through rolls back every row.
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(9, this, tabs), $completion);
    }

    public final Object getTabById(String tabId, Continuation<? super TabEntity> $completion) {
        // The query declares one argument slot, filled here before the callable runs;
        // BookmarkQueryCallable kind 1 takes its default branch and yields the first matching row
        // or null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tabs WHERE id = ?", 1);
        query.bindString(1, tabId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new BookmarkQueryCallable(this, query, 1), $completion);
    }

    public final Object getAllTabs(Continuation<? super List<TabEntity>> $completion) {
        // Kind 0 maps every row into a list in orderIndex order; an empty table gives an empty
        // list, not null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tabs ORDER BY orderIndex ASC", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new BookmarkQueryCallable(this, query, 0), $completion);
    }

    public final Object updateScreenshotPath(String tabId, String screenshotPath, Continuation<? super Unit> $completion) {
        // StatementCallable takes (dao, key, value, kind), so the screenshot path goes in as key
        // and the tab id as value; kind 1 is the branch that binds SQL NULL when the path is null.
        return CoroutinesRoom.execute(this.database, true, new StatementCallable(this, screenshotPath, tabId, 1), $completion);
    }

    public final Object updateTitle(String tabId, String title, Continuation<? super Unit> $completion) {
        // Kind 0 binds the title with bindString and has no null check, unlike the screenshot
        // branch.
        return CoroutinesRoom.execute(this.database, true, new StatementCallable(this, title, tabId, 0), $completion);
    }

    public final Object clearActiveStatus(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new TabsTransactionCallable(this, 0), $completion);
    }

    public final Object setActiveTab(String tabId, Continuation<? super Unit> $completion) {
        // Shares SetStringCallable with deleteTab; only the final constructor argument differs (0
        // here, 1 there).
        return CoroutinesRoom.execute(this.database, true, new SetStringCallable(this, tabId, 0), $completion);
    }

    public final Object updateLastAccessTime(String tabId, long time, Continuation<? super Unit> $completion) {
        // UpdateCallable's argument order is (owner, time, key, kind); kind 1 uses the default
        // branch, which casts the owner to BookmarkDao.
        return CoroutinesRoom.execute(this.database, true, new UpdateCallable(this, time, tabId, 1), $completion);
    }

    public final Object deleteTab(String tabId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new SetStringCallable(this, tabId, 1), $completion);
    }

    public final Object deleteAllTabs(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new TabsTransactionCallable(this, 1), $completion);
    }
}
