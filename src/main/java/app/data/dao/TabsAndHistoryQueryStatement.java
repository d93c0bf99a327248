/*
 * Supplies the SQL text for shared Room statements, chosen by kind. The statements are deletes on
 * search_history and updates or deletes on tabs, and the caller binds each placeholder before
 * running one.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

public final class TabsAndHistoryQueryStatement extends SharedSQLiteStatement {
    public final int kind;

    public TabsAndHistoryQueryStatement(BrowserDatabase browserDatabase, int i) {
        super(browserDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM search_history WHERE query = ?";
            case 1:
                return "DELETE FROM search_history WHERE search_engine = ?";
            case 2:
                // Both bounds are inclusive, so a range of 100 to 200 also deletes rows with
                // search_time 100 and 200.
                return "DELETE FROM search_history WHERE search_time >= ? AND search_time <= ?";
            case 3:
                return "UPDATE tabs SET lastAccessTime = ? WHERE id = ?";
            case 4:
                // Clears isActive on every tab. Running this and then kind 5 leaves exactly one
                // tab active.
                return "UPDATE tabs SET isActive = 0";
            case 5:
                return "UPDATE tabs SET isActive = 1 WHERE id = ?";
            case 6:
                return "DELETE FROM tabs WHERE id = ?";
            case 7:
                return "DELETE FROM tabs";
            case 8:
                return "UPDATE tabs SET title = ? WHERE id = ?";
            case 9:
                return "UPDATE tabs SET url = ? WHERE id = ?";
            // Any kind not matched above, including negative ones, yields the screenshotPath
            // update.
            default:
                return "UPDATE tabs SET screenshotPath = ? WHERE id = ?";
        }
    }
}
