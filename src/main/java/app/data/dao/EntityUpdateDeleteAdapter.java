/*
 * Builds Room's delete and update statements for six tables and binds one entity's fields into
 * them, with tableIndex choosing both. A delete matches its row by id alone. An update rewrites
 * every column, id included, of the row whose id matches. Most updates fill their SET columns
 * through an insert adapter's bind(), because each update lists its columns in that insert's
 * order, and then bind the id once more in the last, WHERE position.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.Bookmark;
import app.entity.BookmarkFolder;
import app.entity.BrowseHistory;
import app.entity.DownloadTask;
import app.entity.SearchHistory;
import app.entity.TabEntity;

import com.ak.browser.data.database.BrowserDatabase;
import com.ak.browser.data.database.BrowserDatabase_Impl;

/**
 * Delete and update adapter. tableIndex picks the SQL in createQuery(), and any index of 9 or more selects
 * the tabs update.
 */
public final class EntityUpdateDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    // Selects which delete or update statement this adapter runs.
    public final int tableIndex;

    // The other tables' updates bind their SET columns as their insert adapter binds that table.
    private final MultiEntityInsertAdapter rowBinder;
    /**
     * Binds the download_tasks columns 1 to 17 for case 6. Only the second constructor builds it;
     * otherwise it is null.
     */
    private final DownloadTaskInsertAdapter taskBinder;

    public EntityUpdateDeleteAdapter(BrowserDatabase browserDatabase, int i) {
        super(browserDatabase);
        this.tableIndex = i;
        // Maps update indices to insert indices: 3 gets 1 (bookmark_folders), 5 gets 2
        // (browse_history), 8 gets 4 (search_history), and any other value gets 5, which
        // MultiEntityInsertAdapter treats as tabs. Only the binder's bind() is used, never its
        // SQL, so its nullif on id does not apply and the SET id receives the raw value.
        this.rowBinder = new MultiEntityInsertAdapter(browserDatabase, i == 3 ? 1 : i == 5 ? 2 : i == 8 ? 4 : 5);
        this.taskBinder = null;
    }

    /**
     * This constructor fixes tableIndex at 6 and is the one that fills taskBinder, which bind()
     * reads for that index.
     */
    public EntityUpdateDeleteAdapter(DownloadTaskDao downloadTaskDao, BrowserDatabase_Impl browserDatabase_Impl) {
        super(browserDatabase_Impl);
        this.tableIndex = 6;
        this.rowBinder = null;
        this.taskBinder = new DownloadTaskInsertAdapter(downloadTaskDao, browserDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite stop the statement on a constraint conflict, such as a
        // duplicate key, and undo that statement's changes, so a conflicting update leaves the row
        // as it was.
        switch (this.tableIndex) {
            case 0:
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            case 1:
                // This statement has 13 placeholders: 12 SET values, then the WHERE id. They match
                // positions 1 to 13 bound in bind().
                return "UPDATE OR ABORT `bookmarks` SET `id` = ?,`title` = ?,`url` = ?,`icon_url` = ?,`is_home_bookmark` = ?,`home_display_order` = ?,`folder_id` = ?,`created_time` = ?,`last_visited_time` = ?,`visit_count` = ?,`description` = ?,`tags` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `bookmark_folders` WHERE `id` = ?";
            case 3:
                // Five SET placeholders plus the WHERE id make six, matching bindLong(6) in
                // bind(). In the same way browse_history uses 11, download_tasks 18,
                // search_history 12 and tabs 10.
                return "UPDATE OR ABORT `bookmark_folders` SET `id` = ?,`name` = ?,`parent_id` = ?,`created_time` = ?,`sort_order` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `browse_history` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `browse_history` SET `id` = ?,`title` = ?,`url` = ?,`icon_url` = ?,`visit_time` = ?,`visit_duration` = ?,`from_url` = ?,`user_agent` = ?,`is_incognito` = ?,`device_type` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `download_tasks` SET `id` = ?,`url` = ?,`filename` = ?,`file_path` = ?,`mime_type` = ?,`file_size` = ?,`downloaded_bytes` = ?,`status` = ?,`error_message` = ?,`created_time` = ?,`updated_time` = ?,`etag` = ?,`last_modified` = ?,`headers` = ?,`resume_supported` = ?,`retry_count` = ?,`download_speed` = ? WHERE `id` = ?";
            case 7:
                return "DELETE FROM `search_history` WHERE `id` = ?";
            case 8:
                return "UPDATE OR ABORT `search_history` SET `id` = ?,`query` = ?,`search_engine` = ?,`search_time` = ?,`result_count` = ?,`clicked_result_url` = ?,`clicked_result_title` = ?,`search_location` = ?,`is_voice_search` = ?,`language` = ?,`session_id` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `tabs` SET `id` = ?,`title` = ?,`url` = ?,`isActive` = ?,`lastAccessTime` = ?,`orderIndex` = ?,`screenshotPath` = ?,`favicon` = ?,`createdTime` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // A delete binds only the id. An update binds its SET columns, then the id for the WHERE
        // clause.
        switch (this.tableIndex) {
            case 0:
                // A delete needs only the primary key at position 1; the entity's other fields are
                // ignored.
                sqlStatement.bindLong(1, ((Bookmark) entity).id);
                return;
            case 2:
                sqlStatement.bindLong(1, ((BookmarkFolder) entity).id);
                return;
            case 3:
                // rowBinder was built with insert index 1 here, so it casts to BookmarkFolder and
                // fills positions 1 to 5 in SET order before the id goes to 6.
                this.rowBinder.bind(sqlStatement, entity);
                sqlStatement.bindLong(6, ((BookmarkFolder) entity).id);
                return;
            case 4:
                sqlStatement.bindLong(1, ((BrowseHistory) entity).id);
                return;
            case 5:
                this.rowBinder.bind(sqlStatement, entity);
                sqlStatement.bindLong(11, ((BrowseHistory) entity).id);
                return;
            case 6:
                this.taskBinder.bind(sqlStatement, entity);
                // taskBinder fills the 17 SET columns, so the id lands at 18.
                sqlStatement.bindLong(18, ((DownloadTask) entity).id);
                return;
            case 7:
                sqlStatement.bindLong(1, ((SearchHistory) entity).id);
                return;
            case 8:
                this.rowBinder.bind(sqlStatement, entity);
                sqlStatement.bindLong(12, ((SearchHistory) entity).id);
                return;
            // The bookmarks update binds inline, in the same order and with the same null checks
            // as insert case 0 of MultiEntityInsertAdapter.
            case 1:
                Bookmark bookmarkVar = (Bookmark) entity;
                long j = bookmarkVar.id;
                sqlStatement.bindLong(1, j);
                sqlStatement.bindString(2, bookmarkVar.title);
                sqlStatement.bindString(3, bookmarkVar.url);
                String str = bookmarkVar.iconUrl;
                if (str == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str);
                }
                // The boolean is stored as 1 or 0, which EntityQueryCallable reads back with any
                // non-zero value meaning true.
                sqlStatement.bindLong(5, bookmarkVar.isHomeBookmark ? 1L : 0L);
                Integer num = bookmarkVar.homeDisplayOrder;
                if (num == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, num.intValue());
                }
                Long l = bookmarkVar.folderId;
                if (l == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindLong(7, l.longValue());
                }
                sqlStatement.bindLong(8, bookmarkVar.createdTime);
                Long l2 = bookmarkVar.lastVisitedTime;
                if (l2 == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, l2.longValue());
                }
                sqlStatement.bindLong(10, bookmarkVar.visitCount);
                String str2 = bookmarkVar.description;
                if (str2 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, str2);
                }
                String str3 = bookmarkVar.tags;
                if (str3 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, str3);
                }
                // The id is bound a second time for the WHERE clause.
                sqlStatement.bindLong(13, j);
                return;
            // Reached for every index outside 0 to 8, with rowBinder built on insert index 5
            // (tabs) filling positions 1 to 9.
            default:
                this.rowBinder.bind(sqlStatement, entity);
                // Tab ids are strings, so the WHERE id is bound with bindString.
                sqlStatement.bindString(10, ((TabEntity) entity).id);
                return;
        }
    }
}
