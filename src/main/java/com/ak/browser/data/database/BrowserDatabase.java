/*
 * Declares the Room database for the browser. Subclasses implement one accessor per DAO. A
 * double-checked singleton is built with Room.databaseBuilder under the name browser_database.
 * Helpers guard against main-thread access and walk wrapped open helpers. Auto-migrations, their
 * specs and type converters default to empty here, and BrowserDatabase_Impl overrides them.
 */
package com.ak.browser.data.database;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.concurrent.Executor;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Looper;

import app.data.dao.BookmarkDao;
import app.data.dao.BookmarkDao2;
import app.data.dao.CacheDao;
import app.data.dao.DownloadTaskDao;
import app.data.dao.FolderDao;
import app.data.dao.HistoryDao;
import app.data.dao.NotificationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base database with lazily created DAOs. The transaction and query calls reach the connection
 * through RoomDatabase.getOpenHelper(); getInstance gives the one process-wide instance.
 */
public abstract class BrowserDatabase extends RoomDatabase {
    /**
     * Volatile, so a database published inside the lock is seen fully built by threads taking the
     * unlocked fast path of getInstance.
     */
    public static volatile BrowserDatabase instance;
    public volatile SupportSQLiteDatabase connection;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public SupportSQLiteOpenHelper openHelper;

    public static BrowserDatabase getInstance(Context context) {
        // The field is read once without locking, and only a null result enters the synchronized
        // block. The re-check inside it means two racing first callers still build a single
        // database.
        BrowserDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (BrowserDatabase.class) {
            if (instance == null) {
                // The application context is passed, so the singleton keeps no Activity alive.
                instance = (BrowserDatabase) Room.databaseBuilder(context.getApplicationContext(), BrowserDatabase.class, "browser_database").build();
            }
            return instance;
        }
    }

    /** The companion: create(context) hands out the same singleton as getInstance. */
    public static final class Factory {
        public final BrowserDatabase create(Context context) {
            return getInstance(context);
        }
    }

    // Follows delegating handles until one of the requested type is found
    public static Object unwrap(Class clazz, SupportSQLiteOpenHelper databaseHandle) {
        // Returns the handle when it already matches, otherwise recurses into the delegate. A
        // DelegatingOpenHelper wrapping a matching helper yields the inner helper. A handle that
        // neither matches nor delegates yields null.
        if (clazz.isInstance(databaseHandle)) {
            return databaseHandle;
        }
        if (databaseHandle instanceof DelegatingOpenHelper) {
            return unwrap(clazz, ((DelegatingOpenHelper) databaseHandle).getDelegate());
        }
        return null;
    }

    public final void assertNotMainThread() {
        // Compares the main looper's thread with the caller's thread, so this throws only when it
        // is called on the UI thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Marks the current transaction successful, as RoomDatabase does.
     */
    @Override
    public final void setTransactionSuccessful() {
        // The writable database of Room's open helper must be inside a transaction begun earlier.
        // Otherwise SQLite rejects the call.
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Each abstract create method returns one DAO. The generated implementation caches a single
     * instance of each per database.
     */
    public abstract BookmarkDao2 createBookmarkDao();

    public abstract FolderDao createBookmarkFolderDao();

    public abstract HistoryDao createBrowseHistoryDao();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract CacheDao createNavigationDao();

    public abstract DownloadTaskDao createDownloadTaskDao();

    public abstract NotificationHelper createSearchHistoryDao();

    public abstract BookmarkDao createTabDao();

    public List getAutoMigrations(Map autoMigrationSpecs) {
        // After rejecting a null map, it returns an immutable empty list, so no auto-migrations
        // are declared at this level.
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public Map getRequiredTypeConverters() {
        return MapsKt.emptyMap();
    }

    public final LinkedHashMap daoCache = new LinkedHashMap();
    public final Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
    public ArrayList callbacks;
    public final LinkedHashMap bufferedMap = new LinkedHashMap();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal transactionContext = new ThreadLocal();
    public static final Factory factory = new Factory();
}
