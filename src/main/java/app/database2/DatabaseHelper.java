/*
 * Defines and checks the Room SQLite schema for seven browser tables: bookmarks, bookmark folders,
 * browse history, search history, tabs, per-tab navigation stacks and download tasks. It also
 * forwards Compose vectorized animation-spec calls to a delegate object. createTables runs each
 * CREATE statement with IF NOT EXISTS, then stores the schema identity row that Room checks when
 * it opens the database. validateSchema builds the expected TableInfo for each table in the same
 * order, reads the live one from the database and returns on the first mismatch. Apart from the
 * static schema code, the only state is the delegate that the chosen constructor stores.
 */
package app.database2;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.collection.LongSparseArray;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Wraps one delegate whose type depends on the constructor: VectorizedFloatAnimationSpec from the plain constructor,
 * a counter or sparse array from the kind constructor, InputContentInfo or
 * InputContentInfoCompat from the Uri constructor. Every instance method casts delegate to the one
 * type it needs, so calling a method that does not match the constructor used throws
 * ClassCastException. The static part is the Room schema: BrowserDatabase_Impl's open delegate
 * creates the tables with createTables and checks them with validateSchema.
 */
public final class DatabaseHelper implements VectorizedFiniteAnimationSpec {
   /**
    * Set exactly once by whichever constructor runs, since the field is final. Because it is
    * public, outside code can read it and must check its runtime type before casting it.
    */
   public final Object delegate;

   /**
    * Stores the argument as is, with no type check, so a wrong type only shows up when an instance
    * method casts it. A null delegate makes the methods that call through it throw
    * NullPointerException, while get returns null.
    */
   public DatabaseHelper(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * The statements run in the order listed, one execSQL call each, and this method opens no
    * transaction, so unless the caller wraps it, a failure part-way leaves the earlier tables in
    * place. Each CREATE uses IF NOT EXISTS, so rerunning it on a database that already holds a
    * table skips that table even when its columns differ; validateSchema is what detects such a
    * difference.
    */
   public static void createTables(SupportSQLiteDatabase database) {
      // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, at the cost of keeping the
      // sqlite_sequence table up to date.
      database.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon_url` TEXT, `is_home_bookmark` INTEGER NOT NULL, `home_display_order` INTEGER, `folder_id` INTEGER, `created_time` INTEGER NOT NULL, `last_visited_time` INTEGER, `visit_count` INTEGER NOT NULL, `description` TEXT, `tags` TEXT)");
      // The unique url index rejects a second bookmark row whose url is already stored. The other
      // two bookmark indices are plain lookups and allow duplicates.
      database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_url` ON `bookmarks` (`url`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_is_home_bookmark` ON `bookmarks` (`is_home_bookmark`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_created_time` ON `bookmarks` (`created_time`)");
      database.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `parent_id` INTEGER, `created_time` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL)");
      database.execSQL("CREATE TABLE IF NOT EXISTS `browse_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon_url` TEXT, `visit_time` INTEGER NOT NULL, `visit_duration` INTEGER NOT NULL, `from_url` TEXT, `user_agent` TEXT, `is_incognito` INTEGER NOT NULL, `device_type` TEXT)");
      // Unlike on bookmarks, this url index is not UNIQUE, so the same url can be stored in many
      // history rows.
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_browse_history_url` ON `browse_history` (`url`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_browse_history_visit_time` ON `browse_history` (`visit_time`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_browse_history_title` ON `browse_history` (`title`)");
      database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `search_engine` TEXT NOT NULL, `search_time` INTEGER NOT NULL, `result_count` INTEGER NOT NULL, `clicked_result_url` TEXT, `clicked_result_title` TEXT, `search_location` TEXT, `is_voice_search` INTEGER NOT NULL, `language` TEXT, `session_id` TEXT)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_query` ON `search_history` (`query`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_search_time` ON `search_history` (`search_time`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_search_engine` ON `search_history` (`search_engine`)");
      // tabs uses a TEXT id as its primary key instead of an autoincrement integer, and its column
      // names are camelCase where the earlier tables use snake_case. validateSchema checks these
      // exact names, so renaming a column means changing both methods.
      database.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `isActive` INTEGER NOT NULL, `lastAccessTime` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `screenshotPath` TEXT, `favicon` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // Rows here point at tabs(id). When SQLite foreign key enforcement is on for the connection,
      // deleting a tab deletes its rows here, and inserting a row whose tabId matches no tab
      // fails.
      database.execSQL("CREATE TABLE IF NOT EXISTS `navigation_stack` (`id` TEXT NOT NULL, `tabId` TEXT NOT NULL, `stackIndex` INTEGER NOT NULL, `currentIndex` INTEGER NOT NULL, `pageType` TEXT NOT NULL, `url` TEXT, `title` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tabId`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      database.execSQL("CREATE TABLE IF NOT EXISTS `download_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `filename` TEXT NOT NULL, `file_path` TEXT NOT NULL, `mime_type` TEXT, `file_size` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `error_message` TEXT, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `etag` TEXT, `last_modified` TEXT, `headers` TEXT, `resume_supported` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `download_speed` INTEGER NOT NULL)");
      // room_master_table holds one row under the fixed id 42, and INSERT OR REPLACE overwrites
      // that row rather than adding a second one. Room reads the stored identity hash on open and
      // compares it with the hash its generated code expects, so the string must change whenever
      // any statement above changes.
      database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b050ad52b91dc293e99585e7079697d')");
   }

   /**
    * Checks the tables one after another in the order createTables makes them, each in a nested
    * else branch. The first table that differs ends the check, and the later tables are not read.
    * In each Column, the boolean is NOT NULL and the following int is the column's 1-based
    * position in the primary key, or 0 for a column outside it. Every default is null, matching
    * CREATE statements that declare no defaults.
    */
   public static ValidationResult validateSchema(SupportSQLiteDatabase database) {
      // The capacity arguments in this method equal the number of entries added. They only presize
      // the collections and have no effect on the comparison.
      HashMap bookmarkColumns = new HashMap(12);
      bookmarkColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
      bookmarkColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
      bookmarkColumns.put("url", new Column("url", "TEXT", true, 0, null, 1));
      bookmarkColumns.put("icon_url", new Column("icon_url", "TEXT", false, 0, null, 1));
      bookmarkColumns.put("is_home_bookmark", new Column("is_home_bookmark", "INTEGER", true, 0, null, 1));
      bookmarkColumns.put("home_display_order", new Column("home_display_order", "INTEGER", false, 0, null, 1));
      bookmarkColumns.put("folder_id", new Column("folder_id", "INTEGER", false, 0, null, 1));
      bookmarkColumns.put("created_time", new Column("created_time", "INTEGER", true, 0, null, 1));
      bookmarkColumns.put("last_visited_time", new Column("last_visited_time", "INTEGER", false, 0, null, 1));
      bookmarkColumns.put("visit_count", new Column("visit_count", "INTEGER", true, 0, null, 1));
      bookmarkColumns.put("description", new Column("description", "TEXT", false, 0, null, 1));
      bookmarkColumns.put("tags", new Column("tags", "TEXT", false, 0, null, 1));
      HashSet bookmarkForeignKeys = new HashSet(0);
      HashSet bookmarkIndices = new HashSet(3);
      // Each Index takes its name, whether it is unique, its columns and their sort orders. Only
      // index_bookmarks_url is unique, matching the UNIQUE INDEX in createTables.
      bookmarkIndices.add(new Index("index_bookmarks_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
      bookmarkIndices.add(new Index("index_bookmarks_is_home_bookmark", false, Arrays.asList("is_home_bookmark"), Arrays.asList("ASC")));
      bookmarkIndices.add(new Index("index_bookmarks_created_time", false, Arrays.asList("created_time"), Arrays.asList("ASC")));
      TableInfo bookmarksExpected = new TableInfo("bookmarks", bookmarkColumns, bookmarkForeignKeys, bookmarkIndices);
      // TableInfo.read queries the live database for this table's columns, foreign keys and
      // indices. equals then compares the result with the expected TableInfo, so a missing table,
      // an extra column or a changed NOT NULL flag makes them unequal.
      TableInfo bookmarksFound = TableInfo.read(database, "bookmarks");
      // The message carries both descriptions so that a mismatch can be diagnosed from the text
      // alone. It begins with the table name, and the part in parentheses names the entity class
      // that the table maps.
      if (!bookmarksExpected.equals(bookmarksFound)) {
         return new ValidationResult(false, "bookmarks(com.ak.browser.data.database.entity.Bookmark).\n Expected:\n" + bookmarksExpected + "\n Found:\n" + bookmarksFound);
      } else {
         HashMap folderColumns = new HashMap(5);
         folderColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
         folderColumns.put("name", new Column("name", "TEXT", true, 0, null, 1));
         folderColumns.put("parent_id", new Column("parent_id", "INTEGER", false, 0, null, 1));
         folderColumns.put("created_time", new Column("created_time", "INTEGER", true, 0, null, 1));
         folderColumns.put("sort_order", new Column("sort_order", "INTEGER", true, 0, null, 1));
         HashSet folderForeignKeys = new HashSet(0);
         // The empty sets mean this table has neither foreign keys nor indices, which matches its
         // CREATE statement. parent_id is a plain nullable INTEGER with no declared link to id.
         HashSet folderIndices = new HashSet(0);
         TableInfo foldersExpected = new TableInfo("bookmark_folders", folderColumns, folderForeignKeys, folderIndices);
         TableInfo foldersFound = TableInfo.read(database, "bookmark_folders");
         if (!foldersExpected.equals(foldersFound)) {
            return new ValidationResult(
               false, "bookmark_folders(com.ak.browser.data.database.entity.BookmarkFolder).\n Expected:\n" + foldersExpected + "\n Found:\n" + foldersFound
            );
         } else {
            HashMap historyColumns = new HashMap(10);
            historyColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
            historyColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
            historyColumns.put("url", new Column("url", "TEXT", true, 0, null, 1));
            historyColumns.put("icon_url", new Column("icon_url", "TEXT", false, 0, null, 1));
            historyColumns.put("visit_time", new Column("visit_time", "INTEGER", true, 0, null, 1));
            historyColumns.put("visit_duration", new Column("visit_duration", "INTEGER", true, 0, null, 1));
            historyColumns.put("from_url", new Column("from_url", "TEXT", false, 0, null, 1));
            historyColumns.put("user_agent", new Column("user_agent", "TEXT", false, 0, null, 1));
            // SQLite has no boolean type, so is_incognito is stored as an INTEGER. Like the other
            // INTEGER flags in this method, it is declared NOT NULL.
            historyColumns.put("is_incognito", new Column("is_incognito", "INTEGER", true, 0, null, 1));
            historyColumns.put("device_type", new Column("device_type", "TEXT", false, 0, null, 1));
            HashSet historyForeignKeys = new HashSet(0);
            HashSet historyIndices = new HashSet(3);
            historyIndices.add(new Index("index_browse_history_url", false, Arrays.asList("url"), Arrays.asList("ASC")));
            historyIndices.add(new Index("index_browse_history_visit_time", false, Arrays.asList("visit_time"), Arrays.asList("ASC")));
            historyIndices.add(new Index("index_browse_history_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
            TableInfo historyExpected = new TableInfo("browse_history", historyColumns, historyForeignKeys, historyIndices);
            TableInfo historyFound = TableInfo.read(database, "browse_history");
            if (!historyExpected.equals(historyFound)) {
               return new ValidationResult(
                  false, "browse_history(com.ak.browser.data.database.entity.BrowseHistory).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound
               );
            } else {
               HashMap searchColumns = new HashMap(11);
               searchColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
               searchColumns.put("query", new Column("query", "TEXT", true, 0, null, 1));
               searchColumns.put("search_engine", new Column("search_engine", "TEXT", true, 0, null, 1));
               searchColumns.put("search_time", new Column("search_time", "INTEGER", true, 0, null, 1));
               searchColumns.put("result_count", new Column("result_count", "INTEGER", true, 0, null, 1));
               searchColumns.put("clicked_result_url", new Column("clicked_result_url", "TEXT", false, 0, null, 1));
               searchColumns.put("clicked_result_title", new Column("clicked_result_title", "TEXT", false, 0, null, 1));
               searchColumns.put("search_location", new Column("search_location", "TEXT", false, 0, null, 1));
               searchColumns.put("is_voice_search", new Column("is_voice_search", "INTEGER", true, 0, null, 1));
               searchColumns.put("language", new Column("language", "TEXT", false, 0, null, 1));
               searchColumns.put("session_id", new Column("session_id", "TEXT", false, 0, null, 1));
               HashSet searchForeignKeys = new HashSet(0);
               HashSet searchIndices = new HashSet(3);
               searchIndices.add(new Index("index_search_history_query", false, Arrays.asList("query"), Arrays.asList("ASC")));
               searchIndices.add(new Index("index_search_history_search_time", false, Arrays.asList("search_time"), Arrays.asList("ASC")));
               searchIndices.add(new Index("index_search_history_search_engine", false, Arrays.asList("search_engine"), Arrays.asList("ASC")));
               TableInfo searchExpected = new TableInfo("search_history", searchColumns, searchForeignKeys, searchIndices);
               TableInfo searchFound = TableInfo.read(database, "search_history");
               if (!searchExpected.equals(searchFound)) {
                  return new ValidationResult(
                     false, "search_history(com.ak.browser.data.database.entity.SearchHistory).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound
                  );
               } else {
                  HashMap tabColumns = new HashMap(9);
                  // The primary key is a TEXT column at position 1, so unlike the autoincrement
                  // tables, the database generates no id here and each insert must supply one.
                  tabColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                  tabColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
                  tabColumns.put("url", new Column("url", "TEXT", false, 0, null, 1));
                  tabColumns.put("isActive", new Column("isActive", "INTEGER", true, 0, null, 1));
                  tabColumns.put("lastAccessTime", new Column("lastAccessTime", "INTEGER", true, 0, null, 1));
                  tabColumns.put("orderIndex", new Column("orderIndex", "INTEGER", true, 0, null, 1));
                  tabColumns.put("screenshotPath", new Column("screenshotPath", "TEXT", false, 0, null, 1));
                  tabColumns.put("favicon", new Column("favicon", "TEXT", false, 0, null, 1));
                  tabColumns.put("createdTime", new Column("createdTime", "INTEGER", true, 0, null, 1));
                  HashSet tabForeignKeys = new HashSet(0);
                  HashSet tabIndices = new HashSet(0);
                  TableInfo tabsExpected = new TableInfo("tabs", tabColumns, tabForeignKeys, tabIndices);
                  TableInfo tabsFound = TableInfo.read(database, "tabs");
                  if (!tabsExpected.equals(tabsFound)) {
                     return new ValidationResult(false, "tabs(com.ak.browser.data.database.entity.TabEntity).\n Expected:\n" + tabsExpected + "\n Found:\n" + tabsFound);
                  } else {
                     HashMap stackColumns = new HashMap(8);
                     stackColumns.put("id", new Column("id", "TEXT", true, 1, null, 1));
                     stackColumns.put("tabId", new Column("tabId", "TEXT", true, 0, null, 1));
                     stackColumns.put("stackIndex", new Column("stackIndex", "INTEGER", true, 0, null, 1));
                     stackColumns.put("currentIndex", new Column("currentIndex", "INTEGER", true, 0, null, 1));
                     stackColumns.put("pageType", new Column("pageType", "TEXT", true, 0, null, 1));
                     stackColumns.put("url", new Column("url", "TEXT", false, 0, null, 1));
                     stackColumns.put("title", new Column("title", "TEXT", false, 0, null, 1));
                     stackColumns.put("createdTime", new Column("createdTime", "INTEGER", true, 0, null, 1));
                     HashSet stackForeignKeys = new HashSet(1);
                     // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
                     // action, then the local and referenced columns. CASCADE here therefore
                     // matches ON DELETE CASCADE in the CREATE statement, and swapping the two
                     // action strings would make the check fail.
                     stackForeignKeys.add(new ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tabId"), Arrays.asList("id")));
                     HashSet stackIndices = new HashSet(0);
                     TableInfo stackExpected = new TableInfo("navigation_stack", stackColumns, stackForeignKeys, stackIndices);
                     TableInfo stackFound = TableInfo.read(database, "navigation_stack");
                     if (!stackExpected.equals(stackFound)) {
                        return new ValidationResult(
                           false, "navigation_stack(com.ak.browser.data.database.entity.NavigationStackEntity).\n Expected:\n" + stackExpected + "\n Found:\n" + stackFound
                        );
                     } else {
                        // download_tasks has the most columns of the seven tables, 17. Each of
                        // them must match a column in its CREATE statement by name, type and NOT
                        // NULL flag.
                        HashMap downloadColumns = new HashMap(17);
                        downloadColumns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                        downloadColumns.put("url", new Column("url", "TEXT", true, 0, null, 1));
                        downloadColumns.put("filename", new Column("filename", "TEXT", true, 0, null, 1));
                        downloadColumns.put("file_path", new Column("file_path", "TEXT", true, 0, null, 1));
                        downloadColumns.put("mime_type", new Column("mime_type", "TEXT", false, 0, null, 1));
                        downloadColumns.put("file_size", new Column("file_size", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("downloaded_bytes", new Column("downloaded_bytes", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("status", new Column("status", "TEXT", true, 0, null, 1));
                        downloadColumns.put("error_message", new Column("error_message", "TEXT", false, 0, null, 1));
                        downloadColumns.put("created_time", new Column("created_time", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("updated_time", new Column("updated_time", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("etag", new Column("etag", "TEXT", false, 0, null, 1));
                        downloadColumns.put("last_modified", new Column("last_modified", "TEXT", false, 0, null, 1));
                        downloadColumns.put("headers", new Column("headers", "TEXT", false, 0, null, 1));
                        downloadColumns.put("resume_supported", new Column("resume_supported", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("retry_count", new Column("retry_count", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("download_speed", new Column("download_speed", "INTEGER", true, 0, null, 1));
                        HashSet downloadForeignKeys = new HashSet(0);
                        HashSet downloadIndices = new HashSet(0);
                        TableInfo downloadsExpected = new TableInfo("download_tasks", downloadColumns, downloadForeignKeys, downloadIndices);
                        TableInfo downloadsFound = TableInfo.read(database, "download_tasks");
                        if (!downloadsExpected.equals(downloadsFound)) {
                           return new ValidationResult(
                              false, "download_tasks(com.ak.browser.data.database.entity.DownloadTask).\n Expected:\n" + downloadsExpected + "\n Found:\n" + downloadsFound
                           );
                        } else {
                           // Reached only when all seven tables match. The null message goes with
                           // the true flag to mark success.
                           return new ValidationResult(true, null);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The cast fails with ClassCastException unless delegate is a VectorizedFloatAnimationSpec, and getClass throws
    * on null; the result is always false.
    */
   @Override
   public boolean isInfinite() {
      ((VectorizedFloatAnimationSpec) this.delegate).getClass();
      return false;
   }

   /**
    * Passes the three vectors unchanged to the delegate and returns its duration. The other
    * animation overrides below forward the same way, so this class adds no animation behaviour of
    * its own.
    */
   @Override
   public long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getDurationNanos(start, end, velocity);
   }

   @Override
   public AnimationVector getVelocityFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getVelocityFromNanos(playTime, start, end, velocity);
   }

   @Override
   public AnimationVector getValueFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getValueFromNanos(playTime, start, end, velocity);
   }

   /**
    * Returns the delegate cast to FloatAnimationSpec. A delegate of another type throws
    * ClassCastException here, and a null delegate comes back as null.
    */
   public FloatAnimationSpec get(int index) {
      return (FloatAnimationSpec) this.delegate;
   }

   @Override
   public AnimationVector getEndVelocity(AnimationVector start, AnimationVector end, AnimationVector velocity) {
      return ((VectorizedFloatAnimationSpec) this.delegate).getEndVelocity(start, end, velocity);
   }

   /**
    * Keeps one of two input-content holders as the delegate. Code that reads delegate must handle
    * both types, because which one it gets depends on the device's API level.
    */
   public DatabaseHelper(Uri origin, ClipDescription description, Uri linkUri) {
      // InputContentInfo is used from API level 25; older levels get an InputContentInfoCompat built
      // from the same three values.
      if (Build.VERSION.SDK_INT >= 25) {
         this.delegate = new InputContentInfo(origin, description, linkUri);
         // Returning here keeps the final delegate from being assigned a second time below, which
         // the compiler would reject.
         return;
      }
      this.delegate = new InputContentInfoCompat(origin, description, linkUri);
   }

   // Kind 7 holds a counter, any other kind a sparse array.
   public DatabaseHelper(int kind) {
      switch (kind) {
         case 7:
            this.delegate = new AtomicInteger(0);
            return;
         default:
            // The sparse array starts with room for 10 entries and grows as keys are added.
            this.delegate = new LongSparseArray(10);
            return;
      }
   }
}
