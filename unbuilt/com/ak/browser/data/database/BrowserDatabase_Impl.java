package com.ak.browser.data.database;

import app.dbconfig.OpenHelperConfiguration;

import app.persistence.ChangeTracker;
import app.persistence.DatabaseConfig;

import app.database.DatabaseHandle;

import app.sqlite.FrameworkOpenHelper;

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

/**
 * Concrete database. Each DAO is created at most once per instance and then cached in a volatile
 * field.
 */
public final class BrowserDatabase_Impl extends BrowserDatabase {
    public volatile BookmarkDao2 bookmarkDao2;
    public volatile BookmarkDao bookmarkDao;
    public volatile CacheDao cacheDao;
    public volatile HistoryDao historyDao;
    public volatile FolderDao folderDao;
    public volatile NotificationHelper notificationHelper;
    public volatile DownloadTaskDao downloadTaskDao;

    /**
     * Double-checked creation: the unlocked volatile read skips the lock once the DAO exists. The
     * second check under the lock keeps a single instance when threads race.
     */
    @Override // com.ak.browser.data.database.BrowserDatabase
    public final BookmarkDao2 createBookmarkDao() {
        BookmarkDao2 bookmarkDao2;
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
    public final ChangeTracker createInvalidationTracker() {
        // The tracker receives exactly these seven table names. A table missing from this list is
        // not passed to it.
        return new ChangeTracker(this, new HashMap(0), new HashMap(0), "bookmarks", "bookmark_folders", "browse_history", "search_history", "tabs", "navigation_stack", "download_tasks");
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final DatabaseHandle createOpenHelper(DatabaseConfig config) {
        // The helper reads the schema version, 7, and the file name "browser_database" from here,
        // so both must change together with the schema.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        OpenHelperConfiguration helperConfiguration = new OpenHelperConfiguration(0);
        helperConfiguration.callback = config;
        helperConfiguration.version = 7;
        helperConfiguration.config = databaseHelper;
        Context context = config.context;
        return new FrameworkOpenHelper(context, "browser_database", helperConfiguration);
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final DownloadTaskDao createNavigationDao() {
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
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new, empty, mutable list on every call, so no migrations are ever added here.
        return new ArrayList();
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final Set getRequiredMigrationSpecs() {
        return new HashSet();
    }

    @Override // com.ak.browser.data.database.BrowserDatabase
    public final Map getTypeConverters() {
        HashMap map = new HashMap();
        // All seven DAO classes share one immutable empty list, which means no type converters are
        // required for any of them.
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
    public final CacheDao createDownloadTaskDao() {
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
