package com.ak.browser.data.database;

import app.browser.ui.EmptyListValue;
import app.browser.ui.EmptyMapValue;
import app.browser.ui.EmptySetValue;

import app.executor.QueryExecutor;

import app.persistence.ChangeTracker;
import app.persistence.DatabaseConfig;
import app.persistence.DelegatingHandle;
import app.persistence.TransactionRunner;

import app.database.DatabaseHandle;
import app.database.SqlBindable;

import app.sqlite.SqliteConnection;

import app.checks.Checks;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.Q_2;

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
 * through getOpenHelper(), which throws while openHelper is unset.
 */
public abstract class BrowserDatabase {
    public static volatile BrowserDatabase instance;
    public volatile SqliteConnection connection;
    public QueryExecutor queryExecutor;
    public TransactionRunner transactionExecutor;
    public DatabaseHandle openHelper;

    // Follows delegating handles until one of the requested type is found
    public static Object unwrap(Class clazz, DatabaseHandle databaseHandle) {
        if (clazz.isInstance(databaseHandle)) {
            return databaseHandle;
        }
        // Recurses once per wrapper layer and returns null when the chain ends without a handle of
        // the requested type.
        if (databaseHandle instanceof DelegatingHandle) {
            return unwrap(clazz, ((DelegatingHandle) databaseHandle).getDelegate());
        }
        return null;
    }

    /**
     * Throws when called on the main looper's thread. The query and transaction-start paths call
     * this before touching the connection.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Starts a transaction, despite the name. Triggers are synced first. With write-ahead logging,
     * a non-exclusive begin lets other connections keep reading.
     */
    public final void endTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        SqliteConnection database = getOpenHelper().compileStatement();
        this.invalidationTracker.syncTriggers(database);
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
    }

    /**
     * Fails when openHelper is unset instead of returning null.
     */
    public final DatabaseHandle getOpenHelper() {
        DatabaseHandle databaseHandle = this.openHelper;
        if (databaseHandle != null) {
            return databaseHandle;
        }
        Checks.throwUninitializedProperty("internalOpenHelper");
        throw null;
    }

    /**
     * Ends the current transaction. A refresh is scheduled only when no enclosing transaction is
     * still open.
     */
    public final void refreshInvalidation() {
        getOpenHelper().compileStatement().endTransaction();
        if (getOpenHelper().compileStatement().inTransaction()) {
            return;
        }
        ChangeTracker tracker = this.invalidationTracker;
        // Only the caller that flips the flag from false to true queues the refresh task, so
        // concurrent calls queue it once.
        if (tracker.refreshPending.compareAndSet(false, true)) {
            QueryExecutor executor = tracker.database.queryExecutor;
            if (executor == null) {
                Checks.throwUninitializedProperty("internalQueryExecutor");
                throw null;
            }
            executor.execute(tracker.refreshTask);
        }
    }

    public final boolean isOpen() {
        SqliteConnection connection = this.connection;
        return connection != null && connection.sqliteDatabase.isOpen();
    }

    public final Cursor query(SqlBindable query) {
        Checks.checkNotNullParameter(query, "query");
        assertNotMainThread();
        // Outside a transaction, a thread that still carries a transaction context is rejected
        // rather than querying as if it were inside that transaction.
        if (!getOpenHelper().compileStatement().inTransaction() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        return getOpenHelper().compileStatement().query(query);
    }

    /**
     * Marks the current transaction successful, despite the name.
     */
    public final void beginTransaction() {
        getOpenHelper().compileStatement().setTransactionSuccessful();
    }

    public abstract BookmarkDao2 createBookmarkDao();

    public abstract FolderDao createBookmarkFolderDao();

    public abstract HistoryDao createBrowseHistoryDao();

    public abstract ChangeTracker createInvalidationTracker();

    public abstract DatabaseHandle createOpenHelper(DatabaseConfig config);

    public abstract DownloadTaskDao createNavigationDao();

    public abstract CacheDao createDownloadTaskDao();

    public abstract NotificationHelper createSearchHistoryDao();

    public abstract BookmarkDao createTabDao();

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Checks.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return EmptyListValue.INSTANCE;
    }

    public Set getRequiredMigrationSpecs() {
        return EmptySetValue.INSTANCE;
    }

    public Map getTypeConverters() {
        return EmptyMapValue.INSTANCE;
    }

    /**
     * Runs during base-class construction, before subclass fields are initialized, so
     * createInvalidationTracker must not depend on subclass instance fields.
     */
    public final ChangeTracker invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap daoCache = new LinkedHashMap();
    public final Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
    public ArrayList callbacks;
    public final LinkedHashMap bufferedMap = new LinkedHashMap();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal transactionContext = new ThreadLocal();
    public static final Q_2 pool = new Q_2(18);
}
