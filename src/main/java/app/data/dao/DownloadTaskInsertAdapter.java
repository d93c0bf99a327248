/*
 * Turns a DownloadTask into the arguments of an INSERT OR REPLACE on download_tasks. createQuery
 * supplies SQL with 17 placeholders, and bind fills them in the same column order for each entity
 * the EntityInsertionAdapter base class inserts. Because of OR REPLACE, a row that clashes with an
 * existing key overwrites it instead of failing.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import app.entity.DownloadTask;

/**
 * Insert adapter for the download_tasks table.
 */
public final class DownloadTaskInsertAdapter extends EntityInsertionAdapter {
  public final DownloadTaskDao owner;

  public DownloadTaskInsertAdapter(final DownloadTaskDao owner, final BrowserDatabase_Impl __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example, id 0
    // gives a new row, while id 42 replaces row 42 if it exists.
    return "INSERT OR REPLACE INTO `download_tasks` (`id`,`url`,`filename`,`file_path`,`mime_type`,`file_size`,`downloaded_bytes`,`status`,`error_message`,`created_time`,`updated_time`,`etag`,`last_modified`,`headers`,`resume_supported`,`retry_count`,`download_speed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final DownloadTask value = (DownloadTask) entity;
    // Indexes 1 to 17 follow the column list in createQuery(). Adding or moving a column means shifting
    // every later index.
    int _argIndex = 1;
    statement.bindLong(_argIndex, value.id);
    _argIndex = 2;
    // url, filename and filePath are bound without a null check, unlike mimeType, errorMessage,
    // etag, lastModified and headers.
    statement.bindString(_argIndex, value.url);
    _argIndex = 3;
    statement.bindString(_argIndex, value.filename);
    _argIndex = 4;
    statement.bindString(_argIndex, value.filePath);
    _argIndex = 5;
    if (value.mimeType == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, value.mimeType);
    }
    _argIndex = 6;
    statement.bindLong(_argIndex, value.fileSize);
    _argIndex = 7;
    statement.bindLong(_argIndex, value.downloadedBytes);
    _argIndex = 8;
    // status is stored as the text from DownloadTaskDao.statusToString, not as an ordinal, so
    // readers must convert back from that string form.
    statement.bindString(_argIndex, DownloadTaskDao.statusToString(value.status));
    _argIndex = 9;
    if (value.errorMessage == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, value.errorMessage);
    }
    _argIndex = 10;
    statement.bindLong(_argIndex, value.createdTime);
    _argIndex = 11;
    statement.bindLong(_argIndex, value.updatedTime);
    _argIndex = 12;
    if (value.etag == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, value.etag);
    }
    _argIndex = 13;
    if (value.lastModified == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, value.lastModified);
    }
    _argIndex = 14;
    if (value.headers == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, value.headers);
    }
    _argIndex = 15;
    final int _tmp;
    // SQLite has no boolean type, so the flag is stored as 1 or 0.
    _tmp = value.resumeSupported ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    _argIndex = 16;
    statement.bindLong(_argIndex, value.retryCount);
    _argIndex = 17;
    statement.bindLong(_argIndex, value.downloadSpeed);
  }
}
