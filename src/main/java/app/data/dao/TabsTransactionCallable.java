/*
 * Runs one of two shared BookmarkDao statements inside a transaction and returns Unit. Kind 0 uses
 * deleteByIdStatement, and any other kind uses deleteFolderStatement. Neither branch binds an
 * argument before executing.
 */
package app.data.dao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

import java.util.concurrent.Callable;

public final class TabsTransactionCallable implements Callable {
    public final int kind;
    /**
     * Only its database and two statement fields are read. The statements are shared, so each call
     * acquires one and must release it.
     */
    public final BookmarkDao dao;

    public TabsTransactionCallable(BookmarkDao bookmarkDao, int i) {
        this.kind = i;
        this.dao = bookmarkDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                BrowserDatabase browserDatabase = this.dao.database;
                SharedSQLiteStatement statement = this.dao.deleteByIdStatement;
                // The statement is taken before the transaction starts. The outer finally hands it
                // back after endTransaction() on every path.
                SupportSQLiteStatement sqlStatement = statement.acquire();
                // Runs the statement inside a transaction
                try {
                    browserDatabase.beginTransaction();
                    try {
                        sqlStatement.executeUpdateDelete();
                        // setTransactionSuccessful() is reached only when the statement returns normally. endTransaction() runs in the
                        // inner finally even when the statement throws.
                        browserDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        browserDatabase.endTransaction();
                    }
                } finally {
                    statement.release(sqlStatement);
                }
            }
            // Same acquire, transaction and release order as kind 0, applied to the folder
            // statement.
            default: {
                BrowserDatabase browserDatabase = this.dao.database;
                SharedSQLiteStatement statement = this.dao.deleteFolderStatement;
                SupportSQLiteStatement sqlStatement = statement.acquire();
                try {
                    browserDatabase.beginTransaction();
                    try {
                        sqlStatement.executeUpdateDelete();
                        browserDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        browserDatabase.endTransaction();
                    }
                } finally {
                    // Releasing after endTransaction returns the statement for reuse by the next
                    // caller, even when the delete failed.
                    statement.release(sqlStatement);
                }
            }
        }
    }
}
