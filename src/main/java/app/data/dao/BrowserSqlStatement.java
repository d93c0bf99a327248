/*
 * Maps a fixed integer id to one SQL write for a Room SharedSQLiteStatement. Room calls
 * createQuery to get the text it compiles when a statement is acquired, and the caller binds the
 * question marks in the order they appear. Ids 0 to 28 cover bookmarks, bookmark_folders,
 * browse_history, download_tasks, navigation_stack and search_history, and any other id falls into
 * the default branch.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

public final class BrowserSqlStatement extends SharedSQLiteStatement {
    /**
     * Set once in the constructor; createQuery's result depends on it alone, so one instance
     * always runs the same SQL.
     */
    public final int statementId;

    public BrowserSqlStatement(BrowserDatabase database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public final String createQuery() {
        switch (this.statementId) {
            case 0: return "DELETE FROM bookmarks";
            // The count is incremented inside SQL, so the caller binds only the visit time (1) and
            // the url (2).
            case 1: return "UPDATE bookmarks SET visit_count = visit_count + 1, last_visited_time = ? WHERE url = ?";
            // Three bindings in order: the flag, the display order, then the bookmark id.
            case 2: return "UPDATE bookmarks SET is_home_bookmark = ?, home_display_order = ? WHERE id = ?";
            case 3: return "UPDATE bookmarks SET home_display_order = ? WHERE id = ?";
            case 4: return "DELETE FROM bookmarks WHERE id = ?";
            case 5: return "DELETE FROM bookmarks WHERE url = ?";
            case 6: return "DELETE FROM bookmarks WHERE folder_id = ?";
            case 7: return "DELETE FROM bookmark_folders WHERE id = ?";
            case 8: return "DELETE FROM bookmark_folders WHERE parent_id = ?";
            case 9: return "UPDATE browse_history SET visit_duration = ? WHERE id = ?";
            case 10: return "DELETE FROM browse_history WHERE id = ?";
            case 11: return "DELETE FROM browse_history WHERE url = ?";
            // Both bounds are inclusive; for example, binding 1000 and 2000 removes rows whose
            // visit_time is 1000, 2000 or anything between.
            case 12: return "DELETE FROM browse_history WHERE visit_time >= ? AND visit_time <= ?";
            // Strictly earlier: a row whose visit_time equals the bound is kept.
            case 13: return "DELETE FROM browse_history WHERE visit_time < ?";
            case 14: return "DELETE FROM browse_history";
            case 15: return "UPDATE download_tasks SET status = ?, updated_time = ? WHERE id = ?";
            case 16: return "UPDATE download_tasks SET downloaded_bytes = ?, download_speed = ?, updated_time = ? WHERE id = ?";
            case 17: return "UPDATE download_tasks SET file_size = ?, mime_type = ?, resume_supported = ?, etag = ?, last_modified = ?, updated_time = ? WHERE id = ?";
            // Status and the retry increment are fixed in the SQL text, so the caller binds only
            // the error message (1), the time (2) and the id (3).
            case 18: return "UPDATE download_tasks SET error_message = ?, retry_count = retry_count + 1, status = 'FAILED', updated_time = ? WHERE id = ?";
            case 19: return "DELETE FROM download_tasks WHERE id = ?";
            case 20: return "DELETE FROM download_tasks WHERE status = ?";
            case 21: return "DELETE FROM download_tasks";
            case 22: return "DELETE FROM navigation_stack WHERE tabId = ?";
            case 23: return "DELETE FROM navigation_stack";
            case 24: return "UPDATE navigation_stack SET currentIndex = ? WHERE tabId = ?";
            case 25: return "DELETE FROM search_history WHERE search_time < ?";
            case 26: return "DELETE FROM search_history";
            case 27: return "UPDATE search_history SET clicked_result_url = ?, clicked_result_title = ? WHERE id = ?";
            case 28: return "UPDATE search_history SET result_count = ? WHERE id = ?";
            // Covers 29 and any id outside 0 to 28, including negative ones.
            default: return "DELETE FROM search_history WHERE id = ?";
        }
    }
}
