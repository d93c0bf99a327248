/*
 * Builds INSERT OR REPLACE statements for six tables and binds one entity's fields into them, with
 * tableIndex choosing the table. Room's insertion adapter takes the SQL from createQuery() and
 * calls bind() with each entity it inserts. OR REPLACE means that when a new row clashes with an
 * existing unique or primary key, SQLite deletes the old row and writes the new one. bind() also
 * fills the SET columns of the matching updates in EntityUpdateDeleteAdapter, whose statements
 * list their columns in the same order.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.BrowseHistory;
import app.entity.Bookmark;
import app.entity.BookmarkFolder;
import app.entity.NavigationStackEntity;
import app.entity.SearchHistory;
import app.entity.TabEntity;

import com.ak.browser.data.database.BrowserDatabase;

/**
 * Insert adapter shared by six tables. tableIndex picks both the SQL in createQuery() and the binding branch
 * in bind(), so the two switches must map each index to the same table.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {

    // Selects which table this adapter inserts into.
    public final int tableIndex;

    public MultiEntityInsertAdapter(BrowserDatabase browserDatabase, int i) {
        super(browserDatabase);
        // The index is fixed for the adapter's whole life, so one instance always writes to the
        // same table.
        this.tableIndex = i;
    }

    @Override
    public final String createQuery() {
        // Placeholder counts equal column counts: bookmarks 12, bookmark_folders 5, browse_history
        // 10, navigation_stack 8, search_history 11 and tabs 9. Each matches the highest position
        // bind() uses in its branch.
        switch (this.tableIndex) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL before the insert, so an entity
                // with id 0 is stored with a NULL id; any other id is inserted as given.
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`title`,`url`,`icon_url`,`is_home_bookmark`,`home_display_order`,`folder_id`,`created_time`,`last_visited_time`,`visit_count`,`description`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `bookmark_folders` (`id`,`name`,`parent_id`,`created_time`,`sort_order`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `browse_history` (`id`,`title`,`url`,`icon_url`,`visit_time`,`visit_duration`,`from_url`,`user_agent`,`is_incognito`,`device_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 3:
                // navigation_stack and tabs take their string ids without nullif, so the id given
                // is the id stored.
                return "INSERT OR REPLACE INTO `navigation_stack` (`id`,`tabId`,`stackIndex`,`currentIndex`,`pageType`,`url`,`title`,`createdTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `search_history` (`id`,`query`,`search_engine`,`search_time`,`result_count`,`clicked_result_url`,`clicked_result_title`,`search_location`,`is_voice_search`,`language`,`session_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any index outside 0 to 4, not only 5, selects tabs, both here and in bind().
                return "INSERT OR REPLACE INTO `tabs` (`id`,`title`,`url`,`isActive`,`lastAccessTime`,`orderIndex`,`screenshotPath`,`favicon`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // The cast in each branch must match tableIndex; any other entity type throws
        // ClassCastException. Positions are 1-based and follow the column list of the matching
        // statement in createQuery(), so adding or reordering a column means renumbering here too.
        switch (this.tableIndex) {
            case 0:
                Bookmark bookmarkVar = (Bookmark) entity;
                // id is bound as a plain long; the nullif in the SQL, not this code, turns 0 into
                // NULL.
                sqlStatement.bindLong(1, bookmarkVar.id);
                sqlStatement.bindString(2, bookmarkVar.title);
                sqlStatement.bindString(3, bookmarkVar.url);
                String str = bookmarkVar.iconUrl;
                if (str == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str);
                }
                // Booleans are stored as 1 or 0.
                sqlStatement.bindLong(5, bookmarkVar.isHomeBookmark ? 1L : 0L);
                // Nullable wrapper fields bind NULL when null and their unboxed value otherwise.
                // Primitive fields such as createdTime and visitCount have no null case and are
                // bound directly.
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
                // Each branch returns at its end. Without that, control would fall through into
                // the next case, and that case's cast of the same entity would throw.
                String str3 = bookmarkVar.tags;
                if (str3 == null) {
                    sqlStatement.bindNull(12);
                    return;
                } else {
                    sqlStatement.bindString(12, str3);
                    return;
                }
            case 1:
                // Serves both the folder insert and the folder update, which binds its WHERE id at
                // position 6 right after these five.
                BookmarkFolder bookmarkFolder = (BookmarkFolder) entity;
                sqlStatement.bindLong(1, bookmarkFolder.id);
                sqlStatement.bindString(2, bookmarkFolder.name);
                Long l3 = bookmarkFolder.parentId;
                if (l3 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, l3.longValue());
                }
                sqlStatement.bindLong(4, bookmarkFolder.createdTime);
                sqlStatement.bindLong(5, bookmarkFolder.sortOrder);
                return;
            case 2:
                BrowseHistory browseHistory = (BrowseHistory) entity;
                sqlStatement.bindLong(1, browseHistory.id);
                sqlStatement.bindString(2, browseHistory.title);
                sqlStatement.bindString(3, browseHistory.url);
                String str4 = browseHistory.iconUrl;
                if (str4 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str4);
                }
                // visitTime and visitDuration are primitives, so they are always bound and never
                // NULL.
                sqlStatement.bindLong(5, browseHistory.visitTime);
                sqlStatement.bindLong(6, browseHistory.visitDuration);
                String str5 = browseHistory.fromUrl;
                if (str5 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str5);
                }
                String str6 = browseHistory.userAgent;
                if (str6 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, str6);
                }
                // isIncognito is stored as 1 or 0, like the other boolean flags.
                sqlStatement.bindLong(9, browseHistory.isIncognito ? 1L : 0L);
                String str7 = browseHistory.deviceType;
                if (str7 == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindString(10, str7);
                    return;
                }
            case 3:
                NavigationStackEntity navigationStackEntity = (NavigationStackEntity) entity;
                // id, tabId and pageType go through bindString with no null check, unlike url and
                // title, which bind NULL when absent.
                sqlStatement.bindString(1, navigationStackEntity.id);
                sqlStatement.bindString(2, navigationStackEntity.tabId);
                sqlStatement.bindLong(3, navigationStackEntity.stackIndex);
                sqlStatement.bindLong(4, navigationStackEntity.currentIndex);
                sqlStatement.bindString(5, navigationStackEntity.pageType);
                String str8 = navigationStackEntity.url;
                if (str8 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str8);
                }
                String str9 = navigationStackEntity.title;
                if (str9 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str9);
                }
                sqlStatement.bindLong(8, navigationStackEntity.createdTime);
                return;
            case 4:
                // Also backs the search_history update, whose WHERE id follows at position 12.
                SearchHistory searchHistory = (SearchHistory) entity;
                sqlStatement.bindLong(1, searchHistory.id);
                sqlStatement.bindString(2, searchHistory.query);
                sqlStatement.bindString(3, searchHistory.searchEngine);
                sqlStatement.bindLong(4, searchHistory.searchTime);
                sqlStatement.bindLong(5, searchHistory.resultCount);
                String str10 = searchHistory.clickedResultUrl;
                if (str10 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str10);
                }
                String str11 = searchHistory.clickedResultTitle;
                if (str11 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str11);
                }
                String str12 = searchHistory.searchLocation;
                if (str12 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, str12);
                }
                // isVoiceSearch is stored as 1 or 0.
                sqlStatement.bindLong(9, searchHistory.isVoiceSearch ? 1L : 0L);
                String str13 = searchHistory.language;
                if (str13 == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, str13);
                }
                String str14 = searchHistory.sessionId;
                if (str14 == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindString(11, str14);
                    return;
                }
            default:
                // The tabs branch is the default, so it runs for index 5 and any other unlisted
                // index. id and title are bound without a null check, while url, screenshotPath
                // and favicon may be NULL.
                TabEntity tabEntity = (TabEntity) entity;
                sqlStatement.bindString(1, tabEntity.id);
                sqlStatement.bindString(2, tabEntity.title);
                String str15 = tabEntity.url;
                if (str15 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str15);
                }
                sqlStatement.bindLong(4, tabEntity.isActive ? 1L : 0L);
                sqlStatement.bindLong(5, tabEntity.lastAccessTime);
                sqlStatement.bindLong(6, tabEntity.orderIndex);
                String str16 = tabEntity.screenshotPath;
                if (str16 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str16);
                }
                String str17 = tabEntity.favicon;
                if (str17 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, str17);
                }
                // createdTime fills the last of nine positions, matching the nine placeholders of
                // the tabs insert and the ninth SET column of the tabs update.
                sqlStatement.bindLong(9, tabEntity.createdTime);
                return;
        }
    }
}
