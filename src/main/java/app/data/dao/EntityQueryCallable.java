/*
 * Runs one prepared bookmark query against the DAO's database and turns the cursor into the result
 * that queryIndex selects. Indices 0, 1, 2 and 5 map every row to a Bookmark and return an
 * ArrayList. Index 3 returns the first row as a Bookmark or null, 4 returns a Boolean read from
 * the first column, and any other index returns an Integer from that column. Every branch closes
 * its cursor in a finally block. The single-value branches release the statement inside call(),
 * while the list branches keep it until finalize(), so for them the statement outlives each call.
 */
package app.data.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import app.entity.Bookmark;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * As a raw Callable, call() is declared to return Object, so the caller must cast the result to
 * the list, Bookmark, Boolean or Integer that its queryIndex yields.
 */
public final class EntityQueryCallable implements Callable {

    /**
     * call() reads only this DAO's database field, which runs the statement and hands back the
     * cursor.
     */
    public final BookmarkDao2 dao;
    // Selects which query shape this callable reads.
    public final int queryIndex;
    /**
     * Passed unchanged to database.query() on every call. For the Bookmark-building indices its
     * result must contain the twelve columns named below. For 4 and the default the value must sit
     * in the first column, since those branches read column 0 by position.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The statement is held for the life of this callable. Which method passes it to release() depends
     * on queryIndex (see call() and finalize()).
     */
    public EntityQueryCallable(BookmarkDao2 bookmarkDao2, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryIndex = i;
        this.dao = bookmarkDao2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Used only by the default branch, to hold either the value read or 0.
        Integer num2;
        // Cases 0, 1, 2 and 5 hold identical mapping code, and case 3 repeats it for one row, so a
        // change to Bookmark's columns has to be made in all five places.
        switch (this.queryIndex) {
            case 0:
                BookmarkDao2 bookmarkDao2 = this.dao;
                // The null second argument gives no cancellation signal, so once started the query
                // runs until it finishes or fails.
                Cursor queryCursor = bookmarkDao2.database.query(this.statement, null);
                try {
                    // Columns are found by name, not by position, so the SELECT may order them
                    // freely. A missing column throws here, before any row is read. Each index is
                    // looked up once and reused for every row.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "title");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "url");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "icon_url");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "is_home_bookmark");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "home_display_order");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "folder_id");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "created_time");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "last_visited_time");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(queryCursor, "visit_count");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(queryCursor, "description");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(queryCursor, "tags");
                    // Presizing to getCount() avoids regrowth; an empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext() lands on
                    // row 0, and the loop ends once the last row has been read.
                    while (queryCursor.moveToNext()) {
                        // Bookmark's constructor takes its twelve values by position, in the order
                        // of the lookups above. The six columns guarded by isNull (icon_url,
                        // home_display_order, folder_id, last_visited_time, description, tags)
                        // turn SQL NULL into Java null through the wrapper types; the other six
                        // are read without a check. is_home_bookmark is an integer flag, so 1 or
                        // any other non-zero value becomes true and 0 becomes false.
                        arrayList.add(new Bookmark(queryCursor.getLong(columnIndex), queryCursor.getString(columnIndex2), queryCursor.getString(columnIndex3), queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4), queryCursor.getInt(columnIndex5) != 0, queryCursor.isNull(columnIndex6) ? null : Integer.valueOf(queryCursor.getInt(columnIndex6)), queryCursor.isNull(columnIndex7) ? null : Long.valueOf(queryCursor.getLong(columnIndex7)), queryCursor.getLong(columnIndex8), queryCursor.isNull(columnIndex9) ? null : Long.valueOf(queryCursor.getLong(columnIndex9)), queryCursor.getInt(columnIndex10), queryCursor.isNull(columnIndex11) ? null : queryCursor.getString(columnIndex11), queryCursor.isNull(columnIndex12) ? null : queryCursor.getString(columnIndex12)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if a lookup or getter throws; the
                    // statement is not released here.
                    queryCursor.close();
                }
            // Same query and mapping code as case 0; only the statement given at construction
            // decides which rows come back.
            case 1:
                BookmarkDao2 bookmarkDao22 = this.dao;
                Cursor queryCursor2 = bookmarkDao22.database.query(this.statement, null);
                try {
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "id");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "title");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "url");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "icon_url");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "is_home_bookmark");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "home_display_order");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "folder_id");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "created_time");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "last_visited_time");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "visit_count");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "description");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(queryCursor2, "tags");
                    ArrayList arrayList3 = new ArrayList(queryCursor2.getCount());
                    while (queryCursor2.moveToNext()) {
                        arrayList3.add(new Bookmark(queryCursor2.getLong(columnIndex13), queryCursor2.getString(columnIndex14), queryCursor2.getString(columnIndex15), queryCursor2.isNull(columnIndex16) ? null : queryCursor2.getString(columnIndex16), queryCursor2.getInt(columnIndex17) != 0, queryCursor2.isNull(columnIndex18) ? null : Integer.valueOf(queryCursor2.getInt(columnIndex18)), queryCursor2.isNull(columnIndex19) ? null : Long.valueOf(queryCursor2.getLong(columnIndex19)), queryCursor2.getLong(columnIndex20), queryCursor2.isNull(columnIndex21) ? null : Long.valueOf(queryCursor2.getLong(columnIndex21)), queryCursor2.getInt(columnIndex22), queryCursor2.isNull(columnIndex23) ? null : queryCursor2.getString(columnIndex23), queryCursor2.isNull(columnIndex24) ? null : queryCursor2.getString(columnIndex24)));
                    }
                    return arrayList3;
                } finally {
                    queryCursor2.close();
                }
            case 2:
                BookmarkDao2 bookmarkDao23 = this.dao;
                Cursor queryCursor3 = bookmarkDao23.database.query(this.statement, null);
                try {
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "id");
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "title");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "url");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "icon_url");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "is_home_bookmark");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "home_display_order");
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "folder_id");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "created_time");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "last_visited_time");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "visit_count");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "description");
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(queryCursor3, "tags");
                    ArrayList arrayList5 = new ArrayList(queryCursor3.getCount());
                    while (queryCursor3.moveToNext()) {
                        arrayList5.add(new Bookmark(queryCursor3.getLong(columnIndex25), queryCursor3.getString(columnIndex26), queryCursor3.getString(columnIndex27), queryCursor3.isNull(columnIndex28) ? null : queryCursor3.getString(columnIndex28), queryCursor3.getInt(columnIndex29) != 0, queryCursor3.isNull(columnIndex30) ? null : Integer.valueOf(queryCursor3.getInt(columnIndex30)), queryCursor3.isNull(columnIndex31) ? null : Long.valueOf(queryCursor3.getLong(columnIndex31)), queryCursor3.getLong(columnIndex32), queryCursor3.isNull(columnIndex33) ? null : Long.valueOf(queryCursor3.getLong(columnIndex33)), queryCursor3.getInt(columnIndex34), queryCursor3.isNull(columnIndex35) ? null : queryCursor3.getString(columnIndex35), queryCursor3.isNull(columnIndex36) ? null : queryCursor3.getString(columnIndex36)));
                    }
                    return arrayList5;
                } finally {
                    queryCursor3.close();
                }
            // Single-Bookmark read. The twelve column lookups still run before moveToFirst(), so
            // even a query that matches no row throws when one of those columns is absent from it.
            case 3:
                BookmarkDao2 bookmarkDao24 = this.dao;
                Cursor queryCursor4 = bookmarkDao24.database.query(this.statement, null);
                try {
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "id");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "title");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "url");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "icon_url");
                    int columnIndex41 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "is_home_bookmark");
                    int columnIndex42 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "home_display_order");
                    int columnIndex43 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "folder_id");
                    int columnIndex44 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "created_time");
                    int columnIndex45 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "last_visited_time");
                    int columnIndex46 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "visit_count");
                    int columnIndex47 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "description");
                    int columnIndex48 = CursorUtil.getColumnIndexOrThrow(queryCursor4, "tags");
                    Bookmark bookmark = null;
                    // moveToFirst() is false on an empty cursor, which leaves bookmark null. When
                    // several rows match, only the first is mapped and the rest are ignored.
                    if (queryCursor4.moveToFirst()) {
                        bookmark = new Bookmark(queryCursor4.getLong(columnIndex37), queryCursor4.getString(columnIndex38), queryCursor4.getString(columnIndex39), queryCursor4.isNull(columnIndex40) ? null : queryCursor4.getString(columnIndex40), queryCursor4.getInt(columnIndex41) != 0, queryCursor4.isNull(columnIndex42) ? null : Integer.valueOf(queryCursor4.getInt(columnIndex42)), queryCursor4.isNull(columnIndex43) ? null : Long.valueOf(queryCursor4.getLong(columnIndex43)), queryCursor4.getLong(columnIndex44), queryCursor4.isNull(columnIndex45) ? null : Long.valueOf(queryCursor4.getLong(columnIndex45)), queryCursor4.getInt(columnIndex46), queryCursor4.isNull(columnIndex47) ? null : queryCursor4.getString(columnIndex47), queryCursor4.isNull(columnIndex48) ? null : queryCursor4.getString(columnIndex48));
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // and the statement released before the caller receives the value.
                    return bookmark;
                } finally {
                    queryCursor4.close();
                    // Unlike the list cases, the single-result cases pass the statement to release()
                    // here, right after the cursor closes. Calling call() again on the same
                    // callable reuses a statement that has already gone through release().
                    this.statement.release();
                }
            // Reads the first column of the first row as a flag: 1 or any other non-zero int gives
            // TRUE, and 0 gives FALSE. A query that returns no row also gives FALSE, so the caller
            // cannot tell those two outcomes apart.
            case 4:
                BookmarkDao2 bookmarkDao25 = this.dao;
                Cursor queryCursor5 = bookmarkDao25.database.query(this.statement, null);
                try {
                    if (queryCursor5.moveToFirst()) {
                        return Boolean.valueOf(queryCursor5.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    queryCursor5.close();
                    this.statement.release();
                }
            // Another full-list read identical to case 0; its copy of the Bookmark constructor
            // call must keep the same argument order as the others.
            case 5:
                BookmarkDao2 bookmarkDao26 = this.dao;
                Cursor queryCursor6 = bookmarkDao26.database.query(this.statement, null);
                try {
                    int columnIndex49 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "id");
                    int columnIndex50 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "title");
                    int columnIndex51 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "url");
                    int columnIndex52 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "icon_url");
                    int columnIndex53 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "is_home_bookmark");
                    int columnIndex54 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "home_display_order");
                    int columnIndex55 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "folder_id");
                    int columnIndex56 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "created_time");
                    int columnIndex57 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "last_visited_time");
                    int columnIndex58 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "visit_count");
                    int columnIndex59 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "description");
                    int columnIndex60 = CursorUtil.getColumnIndexOrThrow(queryCursor6, "tags");
                    ArrayList arrayList7 = new ArrayList(queryCursor6.getCount());
                    while (queryCursor6.moveToNext()) {
                        arrayList7.add(new Bookmark(queryCursor6.getLong(columnIndex49), queryCursor6.getString(columnIndex50), queryCursor6.getString(columnIndex51), queryCursor6.isNull(columnIndex52) ? null : queryCursor6.getString(columnIndex52), queryCursor6.getInt(columnIndex53) != 0, queryCursor6.isNull(columnIndex54) ? null : Integer.valueOf(queryCursor6.getInt(columnIndex54)), queryCursor6.isNull(columnIndex55) ? null : Long.valueOf(queryCursor6.getLong(columnIndex55)), queryCursor6.getLong(columnIndex56), queryCursor6.isNull(columnIndex57) ? null : Long.valueOf(queryCursor6.getLong(columnIndex57)), queryCursor6.getInt(columnIndex58), queryCursor6.isNull(columnIndex59) ? null : queryCursor6.getString(columnIndex59), queryCursor6.isNull(columnIndex60) ? null : queryCursor6.getString(columnIndex60)));
                    }
                    return arrayList7;
                } finally {
                    queryCursor6.close();
                }
            // Handles every index not listed above, including negatives and values above 5. It
            // reads column 0 of the first row as an int, so a query yielding 42 returns 42.
            default:
                BookmarkDao2 bookmarkDao27 = this.dao;
                Cursor queryCursor7 = bookmarkDao27.database.query(this.statement, null);
                try {
                    if (queryCursor7.moveToFirst()) {
                        num2 = Integer.valueOf(queryCursor7.getInt(0));
                    } else {
                        // An empty result boxes to Integer 0, which the caller cannot tell apart
                        // from a real value of 0.
                        num2 = 0;
                    }
                    return num2;
                } finally {
                    queryCursor7.close();
                    this.statement.release();
                }
        }
    }

    // List queries keep their statement until this callable is collected.
    public final void finalize() throws Throwable {
        // Only the list indices 0, 1, 2 and 5 pass the statement to release() here, and they return
        // without calling super.finalize(); the others already did so in call(). finalize() runs
        // only when the garbage collector reaches this object, at no set time and possibly never.
        switch (this.queryIndex) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            // Indices 3, 4 and every other value land here, since their call() path releases the
            // statement itself; only the superclass finalize() runs.
            default:
                super.finalize();
                return;
        }
    }
}
