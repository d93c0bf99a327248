/*
 * Runs a prepared query against the database held by a NotificationHelper. It maps the cursor
 * either to a list of strings from its first column or to a list of SearchHistory objects. Both
 * branches go through DBUtil.query and close the cursor in finally. The query itself stays
 * acquired until finalize(), so the same callable can run it more than once.
 */
package app.data.dao;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.entity.SearchHistory;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind 0 returns column 0 of each row as a string, and any other kind maps full search_history
 * rows. Neither kind runs sql.release() in call(); both leave it to finalize().
 */
public final class SearchHistoryQueryCallable implements Callable {
    public final int kind;
    /**
     * Only its database field is read. That field is cast to BrowserDatabase_Impl, so any other
     * database type makes call() throw ClassCastException.
     */
    public final NotificationHelper helper;
    public final RoomSQLiteQuery sql;

    public SearchHistoryQueryCallable(NotificationHelper notificationHelper, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.helper = notificationHelper;
        this.sql = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Single-column string results
                Cursor cursor = DBUtil.query((BrowserDatabase_Impl) this.helper.database, this.sql, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only the first selected column is read, whatever the query names it, so
                        // each row yields one string.
                        arrayList.add(cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = DBUtil.query((BrowserDatabase_Impl) this.helper.database, this.sql, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
                    int searchEngineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_engine");
                    int searchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_time");
                    int resultCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_count");
                    int clickedResultUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clicked_result_url");
                    int clickedResultTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clicked_result_title");
                    int searchLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_location");
                    int isVoiceSearchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_voice_search");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // query and search_engine are read without isNull checks, while the
                        // clicked URL and title, search_location, language and session_id are
                        // checked. is_voice_search maps nonzero to true, e.g. 1 gives true.
                        arrayList.add(new SearchHistory(cursor.getLong(idIndex), cursor.getString(queryIndex), cursor.getString(searchEngineIndex), cursor.getLong(searchTimeIndex), cursor.getInt(resultCountIndex), cursor.isNull(clickedResultUrlIndex) ? null : cursor.getString(clickedResultUrlIndex), cursor.isNull(clickedResultTitleIndex) ? null : cursor.getString(clickedResultTitleIndex), cursor.isNull(searchLocationIndex) ? null : cursor.getString(searchLocationIndex), cursor.getInt(isVoiceSearchIndex) != 0, cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches do the same thing. Because call() never runs release(), it runs here once the
        // callable is finalized.
        switch (this.kind) {
            case 0:
                // Runs at garbage collection, so the query goes back only once the callable itself
                // is no longer referenced.
                this.sql.release();
                return;
            default:
                this.sql.release();
                return;
        }
    }
}
