/*
 * Turns rows from a tab query into TabEntity objects. Kind 0 collects every row into a list, and
 * any other kind returns only the first row, or null when nothing matched. Both branches look up
 * columns by name with getColumnIndexOrThrow, so a missing column fails before any row is read.
 * Both close the cursor and release the query in a finally block, which makes each instance single
 * use: the query cannot be run again after call returns.
 */
package app.data.dao;

import app.entity.TabEntity;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BookmarkQueryCallable implements Callable {

    /**
     * 0 selects the list result; any other value selects the single-row result.
     */
    public final int kind;
    public final BookmarkDao dao;
    public final RoomSQLiteQuery query;


    public BookmarkQueryCallable(BookmarkDao dao, RoomSQLiteQuery query, int kind) {

        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }


    @Override
    public final Object call() {


        switch (kind) {


            case 0: {

                BrowserDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // The cursor is opened with a null cancellation signal, so the signal created in
                // BookmarkDao is not passed to this query call.
                Cursor cursor = database.query(query, null);

                try {
                    int cs_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cs_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cs_url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int cs_isActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int cs_lastAccessTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessTime");
                    int cs_order = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                    int cs_path = CursorUtil.getColumnIndexOrThrow(cursor, "screenshotPath");
                    int cs_fav = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
                    int cs_createTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    // Presized to the row count; for example, three tabs give an initial capacity
                    // of 3, and an empty result still returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cs_id);
                        String t_title = cursor.getString(cs_title);
                        // url, screenshotPath and favicon are checked with isNull and may be null;
                        // id and title are read without a check.
                        String t_url = cursor.isNull(cs_url) ? null : cursor.getString(cs_url);
                        // isActive is stored as an integer, and any non-zero value reads as true:
                        // 1 gives true, 0 gives false.
                        boolean isCheck = cursor.getInt(cs_isActive) != 0;
                        long time = cursor.getLong(cs_lastAccessTime);
                        int sort = cursor.getInt(cs_order);
                        String screenshotPath = cursor.isNull(cs_path) ? null : cursor.getString(cs_path);
                        String fav = cursor.isNull(cs_fav) ? null : cursor.getString(cs_fav);
                        long clTime = cursor.getLong(cs_createTime);

                        TabEntity t = new TabEntity(id, t_title, t_url, isCheck, time, sort, screenshotPath, fav, clTime);
                        arrayList.add(t);
                    }
                    return arrayList;

                } finally {
                    // The cursor is closed before release hands the query back to Room's pool, and
                    // this happens even when a column lookup throws.
                    cursor.close();
                    query.release();

                }

            }


            // Reached for every kind except 0, so a kind value other than 1 also gives the
            // single-row result.
            default: {
                BrowserDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;

                Cursor cursor = database.query(query, null);
                try {
                    int cs_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cs_title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cs_url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int cs_isActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int cs_lastAccessTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessTime");
                    int cs_order = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                    int cs_path = CursorUtil.getColumnIndexOrThrow(cursor, "screenshotPath");
                    int cs_fav = CursorUtil.getColumnIndexOrThrow(cursor, "favicon");
                    int cs_createTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    TabEntity tabEntity = null;

                    // moveToFirst reads only the first row even if several rows match; with no
                    // rows, tabEntity stays null and null is returned.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(cs_id);
                        String t_title = cursor.getString(cs_title);
                        String t_url = cursor.isNull(cs_url) ? null : cursor.getString(cs_url);
                        boolean isCheck = cursor.getInt(cs_isActive) != 0;
                        long time = cursor.getLong(cs_lastAccessTime);
                        int sort = cursor.getInt(cs_order);
                        String screenshotPath = cursor.isNull(cs_path) ? null : cursor.getString(cs_path);
                        String fav = cursor.isNull(cs_fav) ? null : cursor.getString(cs_fav);
                        long clTime = cursor.getLong(cs_createTime);
                        tabEntity = new TabEntity(id, t_title, t_url, isCheck, time, sort, screenshotPath, fav, clTime);

                    }
                    return tabEntity;
                } finally {
                    cursor.close();
                    query.release();
                }


            }

        }

    }
}
