/*
 * Runs one of several single-shot database tasks for different DAOs, chosen by kind. The
 * constructor stores owner and argument as plain Objects, and call casts them to the types that
 * kind expects, so a mismatched combination fails with ClassCastException only when the task runs.
 * Write tasks follow beginTransaction, work, setTransactionSuccessful, with endTransaction in
 * finally, so any exception before the success mark rolls the work back. Inserts of one entity
 * return the new row id as a Long, kind 4 returns a list, and the rest return Unit.
 */
package app.data.dao;

import app.entity.BookmarkFolder;
import app.entity.BrowseHistory;
import app.entity.DownloadTask;
import app.entity.NavigationStackEntity;
import app.entity.SearchHistory;
import app.entity.TabEntity;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.ak.browser.data.database.BrowserDatabase;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoTaskCallable implements Callable {
    /**
     * Handled values are 0 to 8, plus a default branch; BookmarkDao passes 8 for one tab and 9 for
     * a list.
     */
    public final int kind;
    public final Object owner;

    /**
     * Its type depends on kind: String for 0 and 6, BookmarkFolder for 1, BrowseHistory for 2,
     * DownloadTask for 3, RoomSQLiteQuery for 4, ArrayList for 5, SearchHistory for 7, TabEntity
     * for 8 and List for the default branch.
     */
    public final Object argument;

    public DaoTaskCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }


    @Override
    public final Object call() {

        switch (this.kind) {

            case 0:{
                BookmarkDao2 dao = (BookmarkDao2)this.owner;
                SharedSQLiteStatement keyStatement = dao.keyStatement;
                BrowserDatabase database = dao.database;
                // The shared statement is acquired and bound before the transaction opens, and the
                // outer finally releases it whether or not the update succeeds, so the next
                // acquire can reuse it.
                SupportSQLiteStatement statement = keyStatement.acquire();
                statement.bindString(1, (String)this.argument);

                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    keyStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {

                FolderDao dao = (FolderDao)this.owner;
                BrowserDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The row id from insertAndReturnId becomes call's result; the return inside
                    // try still runs endTransaction on the way out.
                    Long rowId = dao.insertAdapter.insertAndReturnId((BookmarkFolder) argument);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            case 2: {

                HistoryDao history_Dao = (HistoryDao)this.owner;
                BrowserDatabase database = (BrowserDatabase_Impl)history_Dao.database;
                database.beginTransaction();
                try {
                    Long rowId = ((MultiEntityInsertAdapter)history_Dao.insertAdapter).insertAndReturnId((BrowseHistory) argument);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            case 3:{
                DownloadTaskDao dao = (DownloadTaskDao)this.owner;
                BrowserDatabase database = dao.database;
                database.beginTransaction();
                try {

                    Long rowId = dao.insertionAdapter.insertAndReturnId((DownloadTask) argument);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            case 4: {

                CacheDao dao = (CacheDao)this.owner;
                BrowserDatabase_Impl database = (BrowserDatabase_Impl)dao.database;

                RoomSQLiteQuery p_query = (RoomSQLiteQuery)this.argument;
                // Kind 4 is a read and opens no transaction; the query passed in as argument is
                // released in finally, so it cannot be run twice.
                Cursor cursor = database.query(p_query, null);

                try {
                    int cs_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cs_tabId = CursorUtil.getColumnIndexOrThrow(cursor, "tabId");
                    int cs_stackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stackIndex");
                    int cs_currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentIndex");
                    int cs_pageType = CursorUtil.getColumnIndexOrThrow(cursor, "pageType");
                    int cs_url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int cs_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cs_createdTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");

                    // Presized to the row count; no rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cs_id);
                        String tabId = cursor.getString(cs_tabId);
                        int index1 = cursor.getInt(cs_stackIndex);
                        int index2 = cursor.getInt(cs_currentIndex);
                        String pageType = cursor.getString(cs_pageType);
                        // url and title may be null; id, tabId and pageType are read without an
                        // isNull check.
                        String url = cursor.isNull(cs_url) ? null : cursor.getString(cs_url);
                        String title = cursor.isNull(cs_title) ? null : cursor.getString(cs_title);
                        long clTime = cursor.getLong(cs_createdTime);
                        NavigationStackEntity navigationStackEntity = new NavigationStackEntity(id, tabId, index1, index2, pageType, url, title, clTime);
                        arrayList.add(navigationStackEntity);
                    }

                    return arrayList;
                } finally {
                    cursor.close();
                    p_query.release();
                }
            }
            case 5:{

                CacheDao dao = (CacheDao)this.owner;
                BrowserDatabase database = (BrowserDatabase_Impl)dao.database;

                // The whole list is inserted inside one transaction, so either every entity
                // commits or, if the insert throws, none do.
                database.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter)dao.insertAdapter).insert((ArrayList)this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 6:{
                CacheDao dao = (CacheDao)this.owner;
                // The same acquire-bind-transaction-release pattern as kind 0, but on the
                // CacheDao's statement with the String argument at parameter 1.
                SharedSQLiteStatement sqlStatement = (BrowserSqlStatement)dao.sqlStatement;
                BrowserDatabase database = (BrowserDatabase_Impl)dao.database;

                SupportSQLiteStatement statement = sqlStatement.acquire();
                statement.bindString(1, (String)this.argument);

                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                }  finally {

                    sqlStatement.release(statement);
                }
                return Unit.INSTANCE;

            }
            case 7: {

                NotificationHelper dao = (NotificationHelper)this.owner;
                BrowserDatabase database = (BrowserDatabase_Impl)dao.database;
                database.beginTransaction();
                try {
                    // Returns the new search row's id as a Long, matching kinds 1 to 3.
                    Long rowId = ((MultiEntityInsertAdapter)dao.insertAdapter).insertAndReturnId((SearchHistory)this.argument);
                    database.setTransactionSuccessful();
                    return rowId;

                } finally {
                    database.endTransaction();
                }
            }
            case 8:{
                BookmarkDao dao = (BookmarkDao)this.owner;
                BrowserDatabase database = dao.database;
                database.beginTransaction();
                try {
                    MultiEntityInsertAdapter insertAdapter = dao.insertAdapter;
                    TabEntity tabEntity = (TabEntity)this.argument;

                    // The statement is bound and executed by hand; the inner finally returns it to
                    // the adapter even if bind or executeInsert throws, and the outer finally then
                    // rolls back the unmarked transaction.
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {

                        insertAdapter.bind(statement, tabEntity);
                        statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }

                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            // Also catches any kind above 9, always treating owner as BookmarkDao and argument as
            // a List.
            default:{
                BookmarkDao bookmarkDao = (BookmarkDao)this.owner;
                BrowserDatabase database = bookmarkDao.database;
                database.beginTransaction();
                try {

                    bookmarkDao.insertAdapter.insert((List)this.argument);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

            }


        }


    }
}
