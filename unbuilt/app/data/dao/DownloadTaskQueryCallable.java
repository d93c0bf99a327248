package app.data.dao;

import T.J_2;

import T0.b_2;

import T1.u_2;

import android.database.Cursor;

import app.entity.DownloadTask;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind picks both the result shape and when sql.d() runs. Kinds 0 and 1 build a list and leave d()
 * to finalize(). Kinds 2 and 3 return the first row or null. Kind 4 builds a list and calls d()
 * inside call(). Any other value returns a count. DownloadTaskDao.getById uses kind 2.
 */
public final class DownloadTaskQueryCallable implements Callable {
    public final int kind;
    public final DownloadTaskDao dao;
    public final u_2 sql;

    public DownloadTaskQueryCallable(DownloadTaskDao downloadTaskDao, u_2 query, int i) {
        this.kind = i;
        this.dao = downloadTaskDao;
        this.sql = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
            case 1: {
                // The query of these kinds is released in finalize()
                Cursor cursor = J_2.I(this.dao.database, this.sql);
                try {
                    int idIndex = b_2.J(cursor, "id");
                    int urlIndex = b_2.J(cursor, "url");
                    int fileNameIndex = b_2.J(cursor, "filename");
                    int filePathIndex = b_2.J(cursor, "file_path");
                    int mimeTypeIndex = b_2.J(cursor, "mime_type");
                    int fileSizeIndex = b_2.J(cursor, "file_size");
                    int downloadedBytesIndex = b_2.J(cursor, "downloaded_bytes");
                    int statusIndex = b_2.J(cursor, "status");
                    int errorMessageIndex = b_2.J(cursor, "error_message");
                    int createdTimeIndex = b_2.J(cursor, "created_time");
                    int updatedTimeIndex = b_2.J(cursor, "updated_time");
                    int etagIndex = b_2.J(cursor, "etag");
                    int lastModifiedIndex = b_2.J(cursor, "last_modified");
                    int headersIndex = b_2.J(cursor, "headers");
                    int resumeSupportedIndex = b_2.J(cursor, "resume_supported");
                    int retryCountIndex = b_2.J(cursor, "retry_count");
                    int downloadSpeedIndex = b_2.J(cursor, "download_speed");
                    // The list is sized from the row count. With no rows the result is an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String url = cursor.getString(urlIndex);
                        String fileName = cursor.getString(fileNameIndex);
                        String filePath = cursor.getString(filePathIndex);
                        String mimeType;
                        // mime_type, error_message, etag, last_modified and headers may be NULL
                        // and then become null. url, filename and file_path are read without a
                        // NULL check.
                        if (cursor.isNull(mimeTypeIndex)) {
                            mimeType = null;
                        } else {
                            mimeType = cursor.getString(mimeTypeIndex);
                        }
                        // A status text outside the six known names makes statusFromString throw,
                        // so the whole query fails rather than skipping the row; the cursor is
                        // still closed. resume_supported is true for any nonzero value, e.g. 1 or
                        // 2.
                        arrayList.add(new DownloadTask(id, url, fileName, filePath, mimeType, cursor.getLong(fileSizeIndex), cursor.getLong(downloadedBytesIndex), DownloadTaskDao.statusFromString(this.dao, cursor.getString(statusIndex)), cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.isNull(etagIndex) ? null : cursor.getString(etagIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), cursor.isNull(headersIndex) ? null : cursor.getString(headersIndex), cursor.getInt(resumeSupportedIndex) != 0, cursor.getInt(retryCountIndex), cursor.getLong(downloadSpeedIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2:
            case 3: {
                Cursor cursor = J_2.I(this.dao.database, this.sql);
                try {
                    int idIndex = b_2.J(cursor, "id");
                    int urlIndex = b_2.J(cursor, "url");
                    int fileNameIndex = b_2.J(cursor, "filename");
                    int filePathIndex = b_2.J(cursor, "file_path");
                    int mimeTypeIndex = b_2.J(cursor, "mime_type");
                    int fileSizeIndex = b_2.J(cursor, "file_size");
                    int downloadedBytesIndex = b_2.J(cursor, "downloaded_bytes");
                    int statusIndex = b_2.J(cursor, "status");
                    int errorMessageIndex = b_2.J(cursor, "error_message");
                    int createdTimeIndex = b_2.J(cursor, "created_time");
                    int updatedTimeIndex = b_2.J(cursor, "updated_time");
                    int etagIndex = b_2.J(cursor, "etag");
                    int lastModifiedIndex = b_2.J(cursor, "last_modified");
                    int headersIndex = b_2.J(cursor, "headers");
                    int resumeSupportedIndex = b_2.J(cursor, "resume_supported");
                    int retryCountIndex = b_2.J(cursor, "retry_count");
                    int downloadSpeedIndex = b_2.J(cursor, "download_speed");
                    DownloadTask task = null;
                    // Only the first row is read and any further rows are ignored. An empty result
                    // returns null.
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
                    // d() runs after close(), on success and on exception alike.
                    this.sql.d();
                }
            }
            case 4: {
                Cursor cursor = J_2.I(this.dao.database, this.sql);
                try {
                    int idIndex = b_2.J(cursor, "id");
                    int urlIndex = b_2.J(cursor, "url");
                    int fileNameIndex = b_2.J(cursor, "filename");
                    int filePathIndex = b_2.J(cursor, "file_path");
                    int mimeTypeIndex = b_2.J(cursor, "mime_type");
                    int fileSizeIndex = b_2.J(cursor, "file_size");
                    int downloadedBytesIndex = b_2.J(cursor, "downloaded_bytes");
                    int statusIndex = b_2.J(cursor, "status");
                    int errorMessageIndex = b_2.J(cursor, "error_message");
                    int createdTimeIndex = b_2.J(cursor, "created_time");
                    int updatedTimeIndex = b_2.J(cursor, "updated_time");
                    int etagIndex = b_2.J(cursor, "etag");
                    int lastModifiedIndex = b_2.J(cursor, "last_modified");
                    int headersIndex = b_2.J(cursor, "headers");
                    int resumeSupportedIndex = b_2.J(cursor, "resume_supported");
                    int retryCountIndex = b_2.J(cursor, "retry_count");
                    int downloadSpeedIndex = b_2.J(cursor, "download_speed");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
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
                    this.sql.d();
                }
            }
            default: {
                // Count query: first column of the first row, or 0
                Cursor cursor = J_2.I(this.dao.database, this.sql);
                try {
                    // The count comes from column 0 of the first row. An empty result gives 0,
                    // boxed as Integer because call() returns Object.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    this.sql.d();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kinds 0 and 1 leave sql.d() undone in call(), so only they run it here. For other
        // kinds a d() here would repeat the one already run in call().
        switch (this.kind) {
            case 0:
            case 1:
                this.sql.d();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
