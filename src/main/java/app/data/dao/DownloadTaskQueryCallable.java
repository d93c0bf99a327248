/*
 * Runs a query that DownloadTaskDao has already built and bound, and turns the cursor into a list
 * of DownloadTask objects, a single task or a count, depending on kind. The row-mapping branches
 * look each column up by name once, before reading rows, so column order in SELECT * does not
 * matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException. Stored
 * status text goes back through DownloadTaskDao.statusFromString, so a row with an unknown status
 * aborts the whole read. Every branch closes its cursor in a finally block, and kind decides
 * whether the query is released in call() or in finalize().
 */
package app.data.dao;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.entity.DownloadTask;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind picks both the result shape and when sql.release() runs. Kinds 0 and 1 build a list and leave release()
 * to finalize(). Kinds 2 and 3 return the first row or null. Kind 4 builds a list and calls release()
 * inside call(). Any other value returns a count. DownloadTaskDao.getById uses kind 2.
 */
public final class DownloadTaskQueryCallable implements Callable {
    /**
     * Set by the DAO: 0 for observeAll, 2 for getById, 3 for findByUrl, 4 for getUnfinished and 5
     * for getDownloadingCount.
     */
    public final int kind;
    public final DownloadTaskDao dao;
    /**
     * The DAO does not release this query after handing it over; this class releases it, in call()
     * or in finalize() depending on kind.
     */
    public final RoomSQLiteQuery sql;

    public DownloadTaskQueryCallable(DownloadTaskDao downloadTaskDao, RoomSQLiteQuery query, int i) {
        this.kind = i;
        // Only stores its arguments; no query runs until call().
        this.dao = downloadTaskDao;
        this.sql = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
            case 1: {
                // The query of these kinds is released in finalize()
                Cursor cursor = this.dao.database.query(this.sql, null);
                try {
                    // Index lookups happen once per call rather than once per row, so a renamed
                    // column fails here before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_message");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                    int etagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "etag");
                    int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                    int headersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headers");
                    int resumeSupportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resume_supported");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
                    int downloadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_speed");
                    // The list is sized to the row count up front. An empty cursor skips the loop
                    // and yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // url, filename and file_path are read without an isNull check, unlike
                        // mime_type and the other nullable columns below.
                        String url = cursor.getString(urlIndex);
                        String fileName = cursor.getString(fileNameIndex);
                        String filePath = cursor.getString(filePathIndex);
                        String mimeType;
                        if (cursor.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        } else {
                            mimeType = cursor.getString(mimeTypeIndex);
                        }
                        // resume_supported is stored as an integer, and any nonzero value becomes
                        // true, e.g. 1 gives true and 0 gives false.
                        arrayList.add(new DownloadTask(id, url, fileName, filePath, mimeType, cursor.getLong(fileSizeIndex), cursor.getLong(downloadedBytesIndex), DownloadTaskDao.statusFromString(this.dao, cursor.getString(statusIndex)), cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.isNull(etagIndex) ? null : cursor.getString(etagIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), cursor.isNull(headersIndex) ? null : cursor.getString(headersIndex), cursor.getInt(resumeSupportedIndex) != 0, cursor.getInt(retryCountIndex), cursor.getLong(downloadSpeedIndex)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed here but the query is not released, so a later call()
                    // can run the same query again, as a re-running Flow needs.
                    cursor.close();
                }
            }
            case 2:
            case 3: {
                Cursor cursor = this.dao.database.query(this.sql, null);
                try {
                    // Kinds 2 and 3 need the same column set as the list branches, because getById
                    // and findByUrl both select every column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_message");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                    int etagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "etag");
                    int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                    int headersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headers");
                    int resumeSupportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resume_supported");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
                    int downloadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_speed");
                    DownloadTask task = null;
                    // Only the first row is mapped, even if more match. With no rows, moveToFirst
                    // fails and the method returns null, which is what getById and findByUrl
                    // report for a miss.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String url = cursor.getString(urlIndex);
                        String fileName = cursor.getString(fileNameIndex);
                        String filePath = cursor.getString(filePathIndex);
                        String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                        task = new DownloadTask(id, url, fileName, filePath, mimeType, cursor.getLong(fileSizeIndex), cursor.getLong(downloadedBytesIndex), DownloadTaskDao.statusFromString(this.dao, cursor.getString(statusIndex)), cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.isNull(etagIndex) ? null : cursor.getString(etagIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), cursor.isNull(headersIndex) ? null : cursor.getString(headersIndex), cursor.getInt(resumeSupportedIndex) != 0, cursor.getInt(retryCountIndex), cursor.getLong(downloadSpeedIndex));
                    }
                    return task;
                } finally {
                    cursor.close();
                    // release() runs after close(), on success and on exception alike.
                    this.sql.release();
                }
            }
            // Same mapping as kinds 0 and 1, but the query is released in the finally below, which
            // suits a one-shot read such as getUnfinished.
            case 4: {
                Cursor cursor = this.dao.database.query(this.sql, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
                    int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_message");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                    int etagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "etag");
                    int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                    int headersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headers");
                    int resumeSupportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resume_supported");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
                    int downloadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_speed");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Rows are added in the query's own order, e.g. ascending created_time for
                    // getUnfinished.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String url = cursor.getString(urlIndex);
                        String fileName = cursor.getString(fileNameIndex);
                        String filePath = cursor.getString(filePathIndex);
                        String mimeType;
                        if (cursor.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        } else {
                            mimeType = cursor.getString(mimeTypeIndex);
                        }
                        arrayList.add(new DownloadTask(id, url, fileName, filePath, mimeType, cursor.getLong(fileSizeIndex), cursor.getLong(downloadedBytesIndex), DownloadTaskDao.statusFromString(this.dao, cursor.getString(statusIndex)), cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.isNull(etagIndex) ? null : cursor.getString(etagIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), cursor.isNull(headersIndex) ? null : cursor.getString(headersIndex), cursor.getInt(resumeSupportedIndex) != 0, cursor.getInt(retryCountIndex), cursor.getLong(downloadSpeedIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, on success and on exception alike, so
                    // finalize() must not release it again for this kind.
                    this.sql.release();
                }
            }
            // Reached for kind 5 and any other kind not matched above.
            default: {
                // Count query: first column of the first row, or 0
                Cursor cursor = this.dao.database.query(this.sql, null);
                try {
                    // A COUNT(*) query yields one row, so getInt(0) is the count, e.g. 3 matching
                    // rows give 3. The 0 fallback covers a cursor with no rows.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    this.sql.release();
                }
            }
        }
    }

    /**
     * finalize() runs only when the garbage collector reclaims this object. For kinds 0 and 1 the
     * query therefore stays acquired until then, however many times call() has run.
     */
    @Override
    public void finalize() throws Throwable {
        // Only kinds 0 and 1 leave sql.release() undone in call(), so only they run it here. For other
        // kinds a release() here would repeat the one already run in call().
        switch (this.kind) {
            case 0:
            case 1:
                this.sql.release();
                return;
            // Kinds from 2 up already released the query in call(), so only the superclass
            // finalizer runs.
            default:
                super.finalize();
                return;
        }
    }
}
