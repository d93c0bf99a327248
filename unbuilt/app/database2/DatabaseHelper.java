package app.database2;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import collection.LongSparseArray;
import collection.Tombstone;
import containers.ContainerHelpers;
import errors.UnknownStateException;
import events.Marker;
import events.Sample;
import events.Snapshot;
import flow.MutableStateFlow;
import flow.StateFlows;
import geometry.Vector2D;
import input.Batch;
import inputcontent.InputContentInfo;
import pointer.Output;
import room.ValidationResult;
import runtime.Checks;
import schema.ColumnInfo;
import schema.ForeignKey;
import schema.IndexInfo;
import schema.TableInfo;
import sqlite.SqlDatabase;
import state.UiState;
import state.UiStateActive;
import state.UiStateFinal;
import state.UiStateIdle;
import state.UiStateInactive;
import app.data.dao.HistoryDao;
import app.data.dao.NotificationHelper;
import timeline.Timeline;

/**
 * Wraps one delegate whose type depends on the constructor: HistoryDao from the float constructor,
 * a counter, state flow or sparse array from the kind constructor, InputContentInfo or
 * NotificationHelper from the Uri constructor. Every instance method casts delegate to the one
 * type it needs, so calling a method that does not match the constructor used throws
 * ClassCastException.
 */
public final class DatabaseHelper implements AnimationSpec, VectorSpec {
   public final Object delegate;

   public DatabaseHelper(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * Every statement uses IF NOT EXISTS, so running this on a database that already has these
    * tables leaves them and their data untouched, and an existing table of the same name keeps its
    * old columns. Any change to a table here has to be mirrored in validateSchema, which compares
    * against the same definitions.
    */
   public static void createTables(SqlDatabase database) {
      database.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon_url` TEXT, `is_home_bookmark` INTEGER NOT NULL, `home_display_order` INTEGER, `folder_id` INTEGER, `created_time` INTEGER NOT NULL, `last_visited_time` INTEGER, `visit_count` INTEGER NOT NULL, `description` TEXT, `tags` TEXT)");
      // Unique: a second bookmark with a url already stored violates this index.
      database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_url` ON `bookmarks` (`url`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_is_home_bookmark` ON `bookmarks` (`is_home_bookmark`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_created_time` ON `bookmarks` (`created_time`)");
      database.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `parent_id` INTEGER, `created_time` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL)");
      database.execSQL("CREATE TABLE IF NOT EXISTS `browse_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon_url` TEXT, `visit_time` INTEGER NOT NULL, `visit_duration` INTEGER NOT NULL, `from_url` TEXT, `user_agent` TEXT, `is_incognito` INTEGER NOT NULL, `device_type` TEXT)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_browse_history_url` ON `browse_history` (`url`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_browse_history_visit_time` ON `browse_history` (`visit_time`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_browse_history_title` ON `browse_history` (`title`)");
      database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `search_engine` TEXT NOT NULL, `search_time` INTEGER NOT NULL, `result_count` INTEGER NOT NULL, `clicked_result_url` TEXT, `clicked_result_title` TEXT, `search_location` TEXT, `is_voice_search` INTEGER NOT NULL, `language` TEXT, `session_id` TEXT)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_query` ON `search_history` (`query`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_search_time` ON `search_history` (`search_time`)");
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_search_engine` ON `search_history` (`search_engine`)");
      // Unlike the other tables, tabs and navigation_stack have TEXT keys without AUTOINCREMENT,
      // so callers supply every id.
      database.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `isActive` INTEGER NOT NULL, `lastAccessTime` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `screenshotPath` TEXT, `favicon` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // With SQLite foreign key enforcement on, deleting a tab deletes its navigation_stack rows,
      // and changing the id of a tab that still has rows here is rejected.
      database.execSQL("CREATE TABLE IF NOT EXISTS `navigation_stack` (`id` TEXT NOT NULL, `tabId` TEXT NOT NULL, `stackIndex` INTEGER NOT NULL, `currentIndex` INTEGER NOT NULL, `pageType` TEXT NOT NULL, `url` TEXT, `title` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tabId`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      database.execSQL("CREATE TABLE IF NOT EXISTS `download_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `filename` TEXT NOT NULL, `file_path` TEXT NOT NULL, `mime_type` TEXT, `file_size` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `error_message` TEXT, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `etag` TEXT, `last_modified` TEXT, `headers` TEXT, `resume_supported` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `download_speed` INTEGER NOT NULL)");
      database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row with id 42, so repeated runs overwrite the stored
      // hash instead of adding rows.
      database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b050ad52b91dc293e99585e7079697d')");
   }

   /**
    * Checks the seven tables one at a time in a fixed order and returns at the first mismatch,
    * with a message holding both the expected and the found description. The result is valid only
    * when all seven match.
    */
   public static ValidationResult validateSchema(SqlDatabase database) throws IOException {
      // The capacity equals the number of columns put below; it is a sizing hint, not a limit.
      HashMap bookmarkColumns = new HashMap(12);
      // Arguments mirror createTables: the third is true exactly where the column is NOT NULL, and
      // the fourth is 1 only for the primary key column and 0 elsewhere.
      bookmarkColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
      bookmarkColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
      bookmarkColumns.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
      bookmarkColumns.put("icon_url", new ColumnInfo("icon_url", "TEXT", false, 0, null, 1));
      bookmarkColumns.put("is_home_bookmark", new ColumnInfo("is_home_bookmark", "INTEGER", true, 0, null, 1));
      bookmarkColumns.put("home_display_order", new ColumnInfo("home_display_order", "INTEGER", false, 0, null, 1));
      bookmarkColumns.put("folder_id", new ColumnInfo("folder_id", "INTEGER", false, 0, null, 1));
      bookmarkColumns.put("created_time", new ColumnInfo("created_time", "INTEGER", true, 0, null, 1));
      bookmarkColumns.put("last_visited_time", new ColumnInfo("last_visited_time", "INTEGER", false, 0, null, 1));
      bookmarkColumns.put("visit_count", new ColumnInfo("visit_count", "INTEGER", true, 0, null, 1));
      bookmarkColumns.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
      bookmarkColumns.put("tags", new ColumnInfo("tags", "TEXT", false, 0, null, 1));
      HashSet bookmarkForeignKeys = new HashSet(0);
      HashSet bookmarkIndices = new HashSet(3);
      // Only this index is marked unique, matching CREATE UNIQUE INDEX on bookmarks.url; the
      // others are plain indices.
      bookmarkIndices.add(new IndexInfo("index_bookmarks_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
      bookmarkIndices.add(new IndexInfo("index_bookmarks_is_home_bookmark", false, Arrays.asList("is_home_bookmark"), Arrays.asList("ASC")));
      bookmarkIndices.add(new IndexInfo("index_bookmarks_created_time", false, Arrays.asList("created_time"), Arrays.asList("ASC")));
      TableInfo bookmarksExpected = new TableInfo("bookmarks", bookmarkColumns, bookmarkForeignKeys, bookmarkIndices);
      TableInfo bookmarksFound = TableInfo.read(database, "bookmarks");
      if (!bookmarksExpected.equals(bookmarksFound)) {
         return new ValidationResult(false, "bookmarks(com.ak.browser.data.database.entity.Bookmark).\n Expected:\n" + bookmarksExpected + "\n Found:\n" + bookmarksFound);
      } else {
         HashMap folderColumns = new HashMap(5);
         folderColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
         folderColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
         folderColumns.put("parent_id", new ColumnInfo("parent_id", "INTEGER", false, 0, null, 1));
         folderColumns.put("created_time", new ColumnInfo("created_time", "INTEGER", true, 0, null, 1));
         folderColumns.put("sort_order", new ColumnInfo("sort_order", "INTEGER", true, 0, null, 1));
         HashSet folderForeignKeys = new HashSet(0);
         HashSet folderIndices = new HashSet(0);
         TableInfo foldersExpected = new TableInfo("bookmark_folders", folderColumns, folderForeignKeys, folderIndices);
         TableInfo foldersFound = TableInfo.read(database, "bookmark_folders");
         if (!foldersExpected.equals(foldersFound)) {
            return new ValidationResult(
               false, "bookmark_folders(com.ak.browser.data.database.entity.BookmarkFolder).\n Expected:\n" + foldersExpected + "\n Found:\n" + foldersFound
            );
         } else {
            HashMap historyColumns = new HashMap(10);
            historyColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
            historyColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
            historyColumns.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
            historyColumns.put("icon_url", new ColumnInfo("icon_url", "TEXT", false, 0, null, 1));
            historyColumns.put("visit_time", new ColumnInfo("visit_time", "INTEGER", true, 0, null, 1));
            historyColumns.put("visit_duration", new ColumnInfo("visit_duration", "INTEGER", true, 0, null, 1));
            historyColumns.put("from_url", new ColumnInfo("from_url", "TEXT", false, 0, null, 1));
            historyColumns.put("user_agent", new ColumnInfo("user_agent", "TEXT", false, 0, null, 1));
            historyColumns.put("is_incognito", new ColumnInfo("is_incognito", "INTEGER", true, 0, null, 1));
            historyColumns.put("device_type", new ColumnInfo("device_type", "TEXT", false, 0, null, 1));
            HashSet historyForeignKeys = new HashSet(0);
            HashSet historyIndices = new HashSet(3);
            historyIndices.add(new IndexInfo("index_browse_history_url", false, Arrays.asList("url"), Arrays.asList("ASC")));
            historyIndices.add(new IndexInfo("index_browse_history_visit_time", false, Arrays.asList("visit_time"), Arrays.asList("ASC")));
            historyIndices.add(new IndexInfo("index_browse_history_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
            TableInfo historyExpected = new TableInfo("browse_history", historyColumns, historyForeignKeys, historyIndices);
            TableInfo historyFound = TableInfo.read(database, "browse_history");
            if (!historyExpected.equals(historyFound)) {
               return new ValidationResult(
                  false, "browse_history(com.ak.browser.data.database.entity.BrowseHistory).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound
               );
            } else {
               HashMap searchColumns = new HashMap(11);
               searchColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
               searchColumns.put("query", new ColumnInfo("query", "TEXT", true, 0, null, 1));
               searchColumns.put("search_engine", new ColumnInfo("search_engine", "TEXT", true, 0, null, 1));
               searchColumns.put("search_time", new ColumnInfo("search_time", "INTEGER", true, 0, null, 1));
               searchColumns.put("result_count", new ColumnInfo("result_count", "INTEGER", true, 0, null, 1));
               searchColumns.put("clicked_result_url", new ColumnInfo("clicked_result_url", "TEXT", false, 0, null, 1));
               searchColumns.put("clicked_result_title", new ColumnInfo("clicked_result_title", "TEXT", false, 0, null, 1));
               searchColumns.put("search_location", new ColumnInfo("search_location", "TEXT", false, 0, null, 1));
               searchColumns.put("is_voice_search", new ColumnInfo("is_voice_search", "INTEGER", true, 0, null, 1));
               searchColumns.put("language", new ColumnInfo("language", "TEXT", false, 0, null, 1));
               searchColumns.put("session_id", new ColumnInfo("session_id", "TEXT", false, 0, null, 1));
               HashSet searchForeignKeys = new HashSet(0);
               HashSet searchIndices = new HashSet(3);
               searchIndices.add(new IndexInfo("index_search_history_query", false, Arrays.asList("query"), Arrays.asList("ASC")));
               searchIndices.add(new IndexInfo("index_search_history_search_time", false, Arrays.asList("search_time"), Arrays.asList("ASC")));
               searchIndices.add(new IndexInfo("index_search_history_search_engine", false, Arrays.asList("search_engine"), Arrays.asList("ASC")));
               TableInfo searchExpected = new TableInfo("search_history", searchColumns, searchForeignKeys, searchIndices);
               TableInfo searchFound = TableInfo.read(database, "search_history");
               if (!searchExpected.equals(searchFound)) {
                  return new ValidationResult(
                     false, "search_history(com.ak.browser.data.database.entity.SearchHistory).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound
                  );
               } else {
                  HashMap tabColumns = new HashMap(9);
                  tabColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
                  tabColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
                  tabColumns.put("url", new ColumnInfo("url", "TEXT", false, 0, null, 1));
                  tabColumns.put("isActive", new ColumnInfo("isActive", "INTEGER", true, 0, null, 1));
                  tabColumns.put("lastAccessTime", new ColumnInfo("lastAccessTime", "INTEGER", true, 0, null, 1));
                  tabColumns.put("orderIndex", new ColumnInfo("orderIndex", "INTEGER", true, 0, null, 1));
                  tabColumns.put("screenshotPath", new ColumnInfo("screenshotPath", "TEXT", false, 0, null, 1));
                  tabColumns.put("favicon", new ColumnInfo("favicon", "TEXT", false, 0, null, 1));
                  tabColumns.put("createdTime", new ColumnInfo("createdTime", "INTEGER", true, 0, null, 1));
                  HashSet tabForeignKeys = new HashSet(0);
                  HashSet tabIndices = new HashSet(0);
                  TableInfo tabsExpected = new TableInfo("tabs", tabColumns, tabForeignKeys, tabIndices);
                  TableInfo tabsFound = TableInfo.read(database, "tabs");
                  if (!tabsExpected.equals(tabsFound)) {
                     return new ValidationResult(false, "tabs(com.ak.browser.data.database.entity.TabEntity).\n Expected:\n" + tabsExpected + "\n Found:\n" + tabsFound);
                  } else {
                     HashMap stackColumns = new HashMap(8);
                     stackColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
                     stackColumns.put("tabId", new ColumnInfo("tabId", "TEXT", true, 0, null, 1));
                     stackColumns.put("stackIndex", new ColumnInfo("stackIndex", "INTEGER", true, 0, null, 1));
                     stackColumns.put("currentIndex", new ColumnInfo("currentIndex", "INTEGER", true, 0, null, 1));
                     stackColumns.put("pageType", new ColumnInfo("pageType", "TEXT", true, 0, null, 1));
                     stackColumns.put("url", new ColumnInfo("url", "TEXT", false, 0, null, 1));
                     stackColumns.put("title", new ColumnInfo("title", "TEXT", false, 0, null, 1));
                     stackColumns.put("createdTime", new ColumnInfo("createdTime", "INTEGER", true, 0, null, 1));
                     HashSet stackForeignKeys = new HashSet(1);
                     // Argument order is delete action then update action, matching ON DELETE
                     // CASCADE and ON UPDATE NO ACTION in createTables.
                     stackForeignKeys.add(new ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tabId"), Arrays.asList("id")));
                     HashSet stackIndices = new HashSet(0);
                     TableInfo stackExpected = new TableInfo("navigation_stack", stackColumns, stackForeignKeys, stackIndices);
                     TableInfo stackFound = TableInfo.read(database, "navigation_stack");
                     if (!stackExpected.equals(stackFound)) {
                        return new ValidationResult(
                           false, "navigation_stack(com.ak.browser.data.database.entity.NavigationStackEntity).\n Expected:\n" + stackExpected + "\n Found:\n" + stackFound
                        );
                     } else {
                        HashMap downloadColumns = new HashMap(17);
                        downloadColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                        downloadColumns.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
                        downloadColumns.put("filename", new ColumnInfo("filename", "TEXT", true, 0, null, 1));
                        downloadColumns.put("file_path", new ColumnInfo("file_path", "TEXT", true, 0, null, 1));
                        downloadColumns.put("mime_type", new ColumnInfo("mime_type", "TEXT", false, 0, null, 1));
                        downloadColumns.put("file_size", new ColumnInfo("file_size", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("downloaded_bytes", new ColumnInfo("downloaded_bytes", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
                        downloadColumns.put("error_message", new ColumnInfo("error_message", "TEXT", false, 0, null, 1));
                        downloadColumns.put("created_time", new ColumnInfo("created_time", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("updated_time", new ColumnInfo("updated_time", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("etag", new ColumnInfo("etag", "TEXT", false, 0, null, 1));
                        downloadColumns.put("last_modified", new ColumnInfo("last_modified", "TEXT", false, 0, null, 1));
                        downloadColumns.put("headers", new ColumnInfo("headers", "TEXT", false, 0, null, 1));
                        downloadColumns.put("resume_supported", new ColumnInfo("resume_supported", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("retry_count", new ColumnInfo("retry_count", "INTEGER", true, 0, null, 1));
                        downloadColumns.put("download_speed", new ColumnInfo("download_speed", "INTEGER", true, 0, null, 1));
                        HashSet downloadForeignKeys = new HashSet(0);
                        HashSet downloadIndices = new HashSet(0);
                        TableInfo downloadsExpected = new TableInfo("download_tasks", downloadColumns, downloadForeignKeys, downloadIndices);
                        TableInfo downloadsFound = TableInfo.read(database, "download_tasks");
                        if (!downloadsExpected.equals(downloadsFound)) {
                           return new ValidationResult(
                              false, "download_tasks(com.ak.browser.data.database.entity.DownloadTask).\n Expected:\n" + downloadsExpected + "\n Found:\n" + downloadsFound
                           );
                        } else {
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
    * The cast fails with ClassCastException unless delegate is a HistoryDao, and getClass throws
    * on null; the result is always false.
    */
   @Override
   public boolean isEnabled() {
      ((HistoryDao) this.delegate).getClass();
      return false;
   }

   @Override
   public long getStartTime(ManualRestoreContinuation start, ManualRestoreContinuation end, ManualRestoreContinuation velocity) {
      return ((HistoryDao) this.delegate).getStartTime(start, end, velocity);
   }

   @Override
   public ManualRestoreContinuation getVelocity(long playTime, ManualRestoreContinuation start, ManualRestoreContinuation end, ManualRestoreContinuation velocity) {
      return ((HistoryDao) this.delegate).getVelocity(playTime, start, end, velocity);
   }

   @Override
   public ManualRestoreContinuation interpolate(long playTime, ManualRestoreContinuation start, ManualRestoreContinuation end, ManualRestoreContinuation velocity) {
      return ((HistoryDao) this.delegate).interpolate(playTime, start, end, velocity);
   }

   /**
    * Works only for an instance built with kind 8; the other kinds hold no state flow and the cast
    * throws.
    */
   public UiState getState() {
      return (UiState) ((MutableStateFlow) this.delegate).getValue();
   }

   @Override
   public FloatSpec get(int index) {
      // index is ignored; every call returns the same delegate.
      return (FloatSpec) this.delegate;
   }

   /**
    * Builds one Snapshot per sample, pairing it with the last down state remembered for the same
    * id in the delegate sparse array. Markers persist across calls, so each batch sees what the
    * previous one left down. An empty batch gives empty entries and leaves markers untouched.
    */
   public Output rebuildEntries(Batch batch, Timeline timeline) {
      ArrayList samples = (ArrayList) batch.samples;
      int size = samples.size();
      LongSparseArray entries = new LongSparseArray(size);
      int count = samples.size();
      for (int i = 0; i < count; i++) {
         Sample sample = (Sample) samples.get(i);
         long id = sample.id;
         LongSparseArray markers = (LongSparseArray) this.delegate;
         int index = ContainerHelpers.binarySearch(markers.keys, markers.size, id);
         Object found;
         // A removed key can stay in the keys array with a tombstone as its value, so a tombstone
         // is treated the same as a key that was never stored.
         if (index < 0 || (found = markers.values[index]) == Tombstone.INSTANCE) {
            found = null;
         }
         Marker marker = (Marker) found;
         long previousTime;
         boolean previousDown;
         long previousPosition;
         // Without a remembered marker the previous time and position equal the current ones, so
         // the first sample of an id shows no movement and counts as not down before.
         if (marker == null) {
            previousTime = sample.time;
            previousPosition = sample.position;
            previousDown = false;
         } else {
            // Markers keep the raw position, so only this branch converts through timeline; the
            // no-marker branch uses sample.position as it is.
            previousPosition = timeline.toNanos(marker.rawPosition);
            previousTime = marker.time;
            previousDown = marker.down;
         }

         // entries is keyed by sample id, so when a batch holds two samples with one id only the
         // later snapshot remains. That later one already sees the marker written for the earlier.
         entries.put(
            sample.id,
            new Snapshot(
               sample.id, sample.time, sample.position, sample.down, sample.pressure, previousTime, previousPosition, previousDown, sample.type, sample.history, sample.scrollDelta, sample.originalPosition
            )
         );
         // Only samples that are still down are remembered for the next batch.
         if (sample.down) {
            markers.put(sample.id, new Marker(sample.time, sample.rawPosition, sample.down));
         } else {
            markers.remove(sample.id);
         }
      }

      return new Output(entries, batch);
   }

   /**
    * Retries until compareAndSet succeeds, so if another thread changes the state between the read
    * and the write, the choice is made again against the newer value.
    */
   public void updateState(UiState newState) {
      MutableStateFlow flow;
      Object current;
      UiState next;
      do {
         flow = (MutableStateFlow) this.delegate;
         current = flow.getValue();
         next = (UiState) current;
         // Final and idle states are always replaced; an active state only by a higher rank.
         if (!(next instanceof UiStateFinal) && !Checks.areEqual(next, UiStateIdle.INSTANCE)) {
            if (!(next instanceof UiStateActive)) {
               if (!(next instanceof UiStateInactive)) {
                  // Any UiState outside the final, idle, active and inactive kinds throws, so a
                  // new kind needs its own branch here.
                  throw new UnknownStateException();
               }
               // Inside a do-while, continue jumps to the loop condition, so
               // compareAndSet(current, current) runs with next still equal to current. An
               // inactive state is left as it is, and the loop repeats only if another thread
               // changed the value in between.
               continue;
            }
            // Equal rank does not replace: an active state of rank 2 stays when newState also has
            // rank 2, and gives way only to rank 3 or higher.
            if (newState.rank <= next.rank) {
               continue;
            }
         }
         next = newState;
      } while (!flow.compareAndSet(current, next));
   }

   @Override
   public ManualRestoreContinuation blend(ManualRestoreContinuation start, ManualRestoreContinuation end, ManualRestoreContinuation velocity) {
      return ((HistoryDao) this.delegate).blend(start, end, velocity);
   }

   public DatabaseHelper(Uri origin, ClipDescription description, Uri linkUri) {
      // InputContentInfo is used from API level 25; older levels get a NotificationHelper built
      // from the same three values.
      if (Build.VERSION.SDK_INT >= 25) {
         this.delegate = new InputContentInfo(origin, description, linkUri);
         return;
      }
      this.delegate = new NotificationHelper(origin, description, linkUri, 21);
   }

   // Kind 7 holds a counter, kind 8 a state flow, any other kind a sparse array.
   public DatabaseHelper(int kind) {
      switch (kind) {
         case 7:
            this.delegate = new AtomicInteger(0);
            return;
         case 8:
            this.delegate = StateFlows.create(UiStateIdle.INSTANCE);
            return;
         default:
            this.delegate = new LongSparseArray(null);
            return;
      }
   }

   public DatabaseHelper(float x, float y, ManualRestoreContinuation threshold) {
      int[] indices = Presets.indices;
      // A null threshold selects the two-argument Vector2D constructor.
      Vector2D vector = threshold != null ? new Vector2D(x, y, threshold) : new Vector2D(x, y);
      this.delegate = new HistoryDao(vector);
   }
}
