package app.data.dao;

import T1.k;
import Z1.i_2;
import com.ak.browser.data.database.BrowserDatabase_Impl;

import app.entity.DownloadTask;

/**
 * Insert adapter for the download_tasks table.
 */
public final class DownloadTaskInsertAdapter extends k {
  public final DownloadTaskDao owner;

  public DownloadTaskInsertAdapter(final DownloadTaskDao owner, final BrowserDatabase_Impl __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public final String c() {
    // An id of 0 becomes NULL through nullif, so SQLite assigns a new rowid. Any other id replaces
    // the row with that id because of OR REPLACE.
    return "INSERT OR REPLACE INTO `download_tasks` (`id`,`url`,`filename`,`file_path`,`mime_type`,`file_size`,`downloaded_bytes`,`status`,`error_message`,`created_time`,`updated_time`,`etag`,`last_modified`,`headers`,`resume_supported`,`retry_count`,`download_speed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final i_2 statement, final Object entity) {
    final DownloadTask value = (DownloadTask) entity;
    // Indexes 1 to 17 follow the column list in c(). Adding or moving a column means shifting
    // every later index.
    int _argIndex = 1;
    statement.n(_argIndex, value.id);
    _argIndex = 2;
    statement.g(_argIndex, value.url);
    _argIndex = 3;
    statement.g(_argIndex, value.filename);
    _argIndex = 4;
    statement.g(_argIndex, value.filePath);
    _argIndex = 5;
    // mime_type, error_message, etag, last_modified and headers may be null. url, filename and
    // file_path are bound without a check.
    if (value.mimeType == null) {
      statement.m(_argIndex);
    } else {
      statement.g(_argIndex, value.mimeType);
    }
    _argIndex = 6;
    statement.n(_argIndex, value.fileSize);
    _argIndex = 7;
    statement.n(_argIndex, value.downloadedBytes);
    _argIndex = 8;
    // status is stored as the string returned by statusToString.
    statement.g(_argIndex, DownloadTaskDao.statusToString(value.status));
    _argIndex = 9;
    if (value.errorMessage == null) {
      statement.m(_argIndex);
    } else {
      statement.g(_argIndex, value.errorMessage);
    }
    _argIndex = 10;
    statement.n(_argIndex, value.createdTime);
    _argIndex = 11;
    statement.n(_argIndex, value.updatedTime);
    _argIndex = 12;
    if (value.etag == null) {
      statement.m(_argIndex);
    } else {
      statement.g(_argIndex, value.etag);
    }
    _argIndex = 13;
    if (value.lastModified == null) {
      statement.m(_argIndex);
    } else {
      statement.g(_argIndex, value.lastModified);
    }
    _argIndex = 14;
    if (value.headers == null) {
      statement.m(_argIndex);
    } else {
      statement.g(_argIndex, value.headers);
    }
    _argIndex = 15;
    final int _tmp;
    // resume_supported is stored as 1 or 0.
    _tmp = value.resumeSupported ? 1 : 0;
    statement.n(_argIndex, _tmp);
    _argIndex = 16;
    statement.n(_argIndex, value.retryCount);
    _argIndex = 17;
    statement.n(_argIndex, value.downloadSpeed);
  }
}
