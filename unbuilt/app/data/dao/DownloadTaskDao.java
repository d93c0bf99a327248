package app.data.dao;

import R3.c_2;

import T1.h_2;
import T1.u_2;

import android.os.CancellationSignal;

import app.entity.DownloadStatus;

import com.ak.browser.data.database.BrowserDatabase_Impl;

public final class DownloadTaskDao {
    public final BrowserDatabase_Impl database;
    public final DownloadTaskInsertAdapter insertionAdapter;
    public final DatabaseStatement __preparedStmtOfDeleteCompletedTasks;
    public final DatabaseStatement __preparedStmtOfDeleteFailedTasks;
    public final DatabaseStatement __preparedStmtOfDeleteAllTasks;
    public final DatabaseStatement __preparedStmtOfUpdateStatus;
    public final DatabaseStatement __preparedStmtOfUpdateFileInfo;

    public DownloadTaskDao(BrowserDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DownloadTaskInsertAdapter(this, database);
        new EntityUpdateDeleteAdapter(this, database);
        this.__preparedStmtOfDeleteCompletedTasks = new DatabaseStatement(database, 15);
        this.__preparedStmtOfDeleteFailedTasks = new DatabaseStatement(database, 16);
        this.__preparedStmtOfDeleteAllTasks = new DatabaseStatement(database, 17);
        this.__preparedStmtOfUpdateStatus = new DatabaseStatement(database, 18);
        this.__preparedStmtOfUpdateFileInfo = new DatabaseStatement(database, 19);
        new DatabaseStatement(database, 20);
        new DatabaseStatement(database, 21);
    }

    /**
     * This is the inverse of statusToString. Matching is exact and case-sensitive, so "paused"
     * throws IllegalArgumentException. A null str throws NullPointerException from the String
     * switch before any case is tried.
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
     * This produces the text statusFromString accepts, so every DownloadStatus written with it
     * reads back as the same constant.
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
     * Uses DownloadTaskQueryCallable kind 2, so the result is the task with this id, or null when
     * none exists. The id goes to parameter 1, the only ? in the SQL.
     */
    public final Object getById(long id, c_2 continuation) {
        u_2 query = u_2.a(1, "SELECT * FROM download_tasks WHERE id = ?");
        query.n(1, id);
        return h_2.b(this.database, new CancellationSignal(), new DownloadTaskQueryCallable(this, query, 2), continuation);
    }
}
