/*
 * Concrete Room database. It builds the SQLite open helper for browser_database at schema version
 * 7, registers seven tables with the invalidation tracker, and hands out each DAO as a lazily
 * created per-database instance. Table creation and schema validation go to DatabaseHelper, while
 * dropping, clearing and foreign-key enforcement happen here. Room calls createOpenHelper during
 * its open flow, and the delegate callbacks then run on the opened connection.
 */
package com.ak.browser.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database2.DatabaseHelper;

import app.data.dao.BookmarkDao;
import app.data.dao.BookmarkDao2;
import app.data.dao.CacheDao;
import app.data.dao.DownloadTaskDao;
import app.data.dao.FolderDao;
import app.data.dao.HistoryDao;
import app.data.dao.NotificationHelper;

public final class BrowserDatabase_Impl extends BrowserDatabase {
    /**
     * Each DAO slot is read without the lock on the fast path. It is written once under
     * synchronized(this) and then kept for the life of the database.
     */
    public volatile BookmarkDao2 bookmarkDao2;
    public volatile BookmarkDao bookmarkDao;
    public volatile CacheDao cacheDao;
    public volatile HistoryDao historyDao;
    public volatile FolderDao folderDao;
    public volatile NotificationHelper notificationHelper;
    public volatile DownloadTaskDao downloadTaskDao;

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final BookmarkDao2 createBookmarkDao() {
        BookmarkDao2 bookmarkDao2;
        // An unlocked read returns a cached DAO, and the locked re-check stops two first callers
        // from building two instances. Every create method in this class follows this shape, all
        // locking on the database object itself.
        if (this.bookmarkDao2 != null) {
            return this.bookmarkDao2;
        }
        synchronized (this) {
            if (this.bookmarkDao2 == null) {
                this.bookmarkDao2 = new BookmarkDao2(this);
            }
            bookmarkDao2 = this.bookmarkDao2;
        }
        return bookmarkDao2;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final FolderDao createBookmarkFolderDao() {
        FolderDao folderDao;
        if (this.folderDao != null) {
            return this.folderDao;
        }
        synchronized (this) {
            if (this.folderDao == null) {
                this.folderDao = new FolderDao(this);
            }
            folderDao = this.folderDao;
        }
        return folderDao;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final HistoryDao createBrowseHistoryDao() {
        HistoryDao historyDao;
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDao(this);
            }
            historyDao = this.historyDao;
        }
        return historyDao;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty. The seven names, the same ones dropAllTables
        // and clearAllTables use, are the tables whose changes the tracker reports.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "bookmarks", "bookmark_folders", "browse_history", "search_history", "tabs", "navigation_stack", "download_tasks");
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 7 is compared with the version stored in the database file when Room decides
        // whether to create tables, run migrations or fall back to destructive handling.
        RoomOpenHelper.Delegate databaseHelper = new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // New databases get their whole schema from DatabaseHelper.createTables.
                DatabaseHelper.createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this on destructive fallback. IF EXISTS keeps a drop from failing on
                // a table the file never had.
                db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
                db.execSQL("DROP TABLE IF EXISTS `bookmark_folders`");
                db.execSQL("DROP TABLE IF EXISTS `browse_history`");
                db.execSQL("DROP TABLE IF EXISTS `search_history`");
                db.execSQL("DROP TABLE IF EXISTS `navigation_stack`");
                db.execSQL("DROP TABLE IF EXISTS `tabs`");
                db.execSQL("DROP TABLE IF EXISTS `download_tasks`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored on the RoomDatabase for later queries. Foreign-key
                // enforcement is then switched on, since SQLite leaves it off for each new
                // connection. Invalidation tracking starts last, because it needs the open
                // connection.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Room checks this result after creating or migrating. An invalid result makes the
                // open fail instead of using a mismatched schema.
                return DatabaseHelper.validateSchema(db);
            }
        };
        // The same identity hash is passed as both current and legacy hash. RoomOpenHelper
        // compares it with the one recorded in the database when opening.
        RoomOpenHelper helperConfiguration = new RoomOpenHelper(config, databaseHelper, "2b050ad52b91dc293e99585e7079697d", "2b050ad52b91dc293e99585e7079697d");
        Context context = config.context;
        // The configured factory builds the platform helper with the RoomOpenHelper as its
        // callback, so open, create and upgrade events reach the delegate above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name("browser_database").callback(helperConfiguration).build());
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Passing true tells Room the schema has foreign keys, so it defers foreign-key checks and
        // the seven tables can be emptied in any order.
        performClear(true, "bookmarks", "bookmark_folders", "browse_history", "search_history", "tabs", "navigation_stack", "download_tasks");
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final DownloadTaskDao createDownloadTaskDao() {
        DownloadTaskDao downloadTaskDao;
        if (this.downloadTaskDao != null) {
            return this.downloadTaskDao;
        }
        synchronized (this) {
            if (this.downloadTaskDao == null) {
                this.downloadTaskDao = new DownloadTaskDao(this);
            }
            downloadTaskDao = this.downloadTaskDao;
        }
        return downloadTaskDao;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // A new mutable empty list is returned on every call, because no auto-migrations exist.
        return new ArrayList();
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to the converter classes it needs. All seven entries share one
        // immutable empty list, so no DAO requires a type converter.
        HashMap map = new HashMap();
        List list = Collections.EMPTY_LIST;
        map.put(BookmarkDao2.class, list);
        map.put(FolderDao.class, list);
        map.put(HistoryDao.class, list);
        map.put(NotificationHelper.class, list);
        map.put(BookmarkDao.class, list);
        map.put(CacheDao.class, list);
        map.put(DownloadTaskDao.class, list);
        return map;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final CacheDao createNavigationDao() {
        CacheDao cacheDao;
        if (this.cacheDao != null) {
            return this.cacheDao;
        }
        synchronized (this) {
            if (this.cacheDao == null) {
                this.cacheDao = new CacheDao(this);
            }
            cacheDao = this.cacheDao;
        }
        return cacheDao;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final NotificationHelper createSearchHistoryDao() {
        NotificationHelper notificationHelper;
        if (this.notificationHelper != null) {
            return this.notificationHelper;
        }
        synchronized (this) {
            if (this.notificationHelper == null) {
                this.notificationHelper = new NotificationHelper(this);
            }
            notificationHelper = this.notificationHelper;
        }
        return notificationHelper;
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final BookmarkDao createTabDao() {
        BookmarkDao bookmarkDao;
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new BookmarkDao(this);
            }
            bookmarkDao = this.bookmarkDao;
        }
        return bookmarkDao;
    }
}
