/*
 * Reads and writes the download_tasks table through Room's coroutine helpers. Each read builds a
 * RoomSQLiteQuery, binds its arguments and hands it to a DownloadTaskQueryCallable, whose kind
 * picks how rows are mapped and when the query is released. Each write passes a callable to
 * CoroutinesRoom.execute with the transaction flag set. Status values are stored as their enum
 * name text: they are written through statusToString and read back through statusFromString, so
 * the two must stay inverse. The shared statements are built once in the constructor and reused by
 * the callables that reach them through this object's fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.DownloadStatus;
import app.entity.DownloadTask;

import com.ak.browser.data.database.BrowserDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DownloadTaskDao implements DownloadDao {
    /**
     * The query and update callables read this through the DAO, so every operation here runs
     * against this one database.
     */
    public final BrowserDatabase_Impl database;
    public final DownloadTaskInsertAdapter insertionAdapter;
    // Named as the update/delete callables read them; the id picks the SQL in BrowserSqlStatement.
    public final BrowserSqlStatement statement1;
    public final BrowserSqlStatement statement2;
    public final BrowserSqlStatement statement3;
    public final BrowserSqlStatement stringUpdateStatement;
    public final BrowserSqlStatement byIdStatement;
    /**
     * Only the error-message branch of updateStatus uses this statement. Its four placeholders are
     * status, error_message, updated_time and id, in that order.
     */
    public final SharedSQLiteStatement statusErrorStatement;

    public DownloadTaskDao(BrowserDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DownloadTaskInsertAdapter(this, database);
        new EntityUpdateDeleteAdapter(this, database);
        this.statement1 = new BrowserSqlStatement(database, 15);
        this.statement2 = new BrowserSqlStatement(database, 16);
        this.statement3 = new BrowserSqlStatement(database, 17);
        this.stringUpdateStatement = new BrowserSqlStatement(database, 18);
        this.byIdStatement = new BrowserSqlStatement(database, 19);
        new BrowserSqlStatement(database, 20);
        new BrowserSqlStatement(database, 21);
        this.statusErrorStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE download_tasks SET status = ?, error_message = ?, updated_time = ? WHERE id = ?";
            }
        };
    }

    /**
     * Matches the exact stored text, so case counts: "PAUSED" gives PAUSED but "paused" throws
     * IllegalArgumentException. A null string throws NullPointerException from the switch. The DAO
     * argument is not read.
     */
    public static DownloadStatus statusFromString(DownloadTaskDao downloadTaskDao, String str) {
        switch (str) {
            case "PAUSED":
                return DownloadStatus.PAUSED;
            case "CANCELLED":
                return DownloadStatus.CANCELLED;
            case "PENDING":
                return DownloadStatus.PENDING;
            case "DOWNLOADING":
                return DownloadStatus.DOWNLOADING;
            case "COMPLETED":
                return DownloadStatus.COMPLETED;
            case "FAILED":
                return DownloadStatus.FAILED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * Inverse of statusFromString: each of the six constants maps to its own name, so a value
     * written here reads back as the same constant. A null status throws NullPointerException from
     * the switch.
     */
    public static String statusToString(DownloadStatus downloadStatus) {
        switch (downloadStatus) {
            case PENDING:
                return "PENDING";
            case DOWNLOADING:
                return "DOWNLOADING";
            case PAUSED:
                return "PAUSED";
            case COMPLETED:
                return "COMPLETED";
            case FAILED:
                return "FAILED";
            case CANCELLED:
                return "CANCELLED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + downloadStatus);
        }
    }

    /**
     * Not run in a transaction; the CancellationSignal lets a cancelled coroutine cancel the
     * running query. Kind 2 maps the first row, yields null when no row has this id, and releases
     * the query itself.
     */
    public final Object getById(long id, Continuation<? super DownloadTask> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download_tasks WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadTaskQueryCallable(this, query, 2), continuation);
    }

    public final Object findByUrl(String url, Continuation<? super DownloadTask> continuation) {
        // When several rows share a URL, ORDER BY id DESC LIMIT 1 keeps the one with the highest
        // id, e.g. ids 4 and 9 give row 9.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download_tasks WHERE url = ? ORDER BY id DESC LIMIT 1", 1);
        query.bindString(1, url);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadTaskQueryCallable(this, query, 3), continuation);
    }

    public final Object insert(DownloadTask task, Continuation<? super Long> continuation) {
        // The true flag runs the insert callable inside a transaction, and its Long result becomes
        // this method's result.
        return CoroutinesRoom.execute(this.database, true, new DaoTaskCallable(3, this, task), continuation);
    }

    public final Object delete(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateByIdCallable(this, id, 1), continuation);
    }

    /** Without an error message only status and updated_time change; with one it is stored too. */
    public final Object updateStatus(final long id, final DownloadStatus status, final String errorMessage, final long updatedTime, Continuation<? super Unit> continuation) {
        // A null message takes the shorter update path; any non-null message goes through
        // statusErrorStatement below.
        if (errorMessage == null) {
            return CoroutinesRoom.execute(this.database, true, new UpdateCallable2(this, status, updatedTime, id, 0), continuation);
        }
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = statusErrorStatement.acquire();
                // Binding through statusToString keeps the stored text in the form
                // statusFromString reads back.
                stmt.bindString(1, statusToString(status));
                stmt.bindString(2, errorMessage);
                stmt.bindLong(3, updatedTime);
                stmt.bindLong(4, id);
                // setTransactionSuccessful is reached only if the update returns normally, so
                // endTransaction rolls back a throwing update. The outer finally then releases the
                // statement on every path.
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statusErrorStatement.release(stmt);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    public final Object incrementRetryCount(long id, String message, long updatedTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateCallable2(this, message, updatedTime, id, 1), continuation);
    }

    public final Object updateMeta(long id, long fileSize, String mimeType, boolean resumeSupported, String etag, String lastModified, long updatedTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new HistoryUpdateCallable(this, fileSize, mimeType, resumeSupported, etag, lastModified, updatedTime, id), continuation);
    }

    /**
     * Unlike the other updates, id comes last here, after downloadedBytes, speed and updatedTime,
     * so callers must keep this argument order.
     */
    public final Object updateTimes(long downloadedBytes, long speed, long updatedTime, long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TimesUpdateCallable(this, downloadedBytes, speed, updatedTime, id), continuation);
    }

    public final Object getUnfinished(Continuation<? super List<DownloadTask>> continuation) {
        // Unfinished means PENDING or DOWNLOADING. Rows come oldest created_time first, and kind 4
        // releases the query inside call().
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download_tasks WHERE status = ? OR status = ? ORDER BY created_time ASC", 2);
        query.bindString(1, statusToString(DownloadStatus.PENDING));
        query.bindString(2, statusToString(DownloadStatus.DOWNLOADING));
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadTaskQueryCallable(this, query, 4), continuation);
    }

    public final Object getDownloadingCount(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM download_tasks WHERE status = ?", 1);
        query.bindString(1, statusToString(DownloadStatus.DOWNLOADING));
        // Kind 5 falls to the count branch, which returns column 0 of the first row, e.g. 2
        // downloading rows give 2.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadTaskQueryCallable(this, query, 5), continuation);
    }

    public final Flow<List<DownloadTask>> observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download_tasks ORDER BY created_time DESC", 0);
        // The flow re-runs call() whenever download_tasks is invalidated, so the same query must
        // stay bound across runs. Kind 0 therefore leaves release() to finalize().
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"download_tasks"}, new DownloadTaskQueryCallable(this, query, 0));
    }
}
