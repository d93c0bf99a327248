package app.data.dao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

import java.util.concurrent.Callable;

/**
 * kind 0 runs dao.deleteByUrlStatement and any other kind runs dao.deleteByFolderStatement. The
 * same string goes in at position 1 either way.
 */
public final class SetStringCallable implements Callable {
    public final int kind;
    public final BookmarkDao dao;
    public final String url;

    public SetStringCallable(BookmarkDao bookmarkDao, String str, int i) {
        this.kind = i;
        this.dao = bookmarkDao;
        this.url = str;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                BrowserDatabase browserDatabase = this.dao.database;
                SharedSQLiteStatement statement = this.dao.deleteByUrlStatement;
                SupportSQLiteStatement sqlStatement = statement.acquire();
                // The string is set before beginTransaction() opens the transaction, and it fills the only
                // placeholder.
                sqlStatement.bindString(1, this.url);
                // Runs the bound statement inside a transaction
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
                    // Runs after endTransaction(), on success and on failure alike.
                    statement.release(sqlStatement);
                }
            }
            default: {
                BrowserDatabase browserDatabase = this.dao.database;
                SharedSQLiteStatement statement = this.dao.deleteByFolderStatement;
                SupportSQLiteStatement sqlStatement = statement.acquire();
                sqlStatement.bindString(1, this.url);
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
                    statement.release(sqlStatement);
                }
            }
        }
    }
}
