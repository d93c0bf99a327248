/*
 * Runs one two-parameter write for BookmarkDao, binding key at parameter 1 and value at parameter
 * 2, inside a transaction. Kind 0 uses deleteFolderByParentStatement, and every other kind uses
 * deleteHistoryByIdStatement and accepts a null key. BookmarkDao passes the new title or
 * screenshot path as key and the tab id as value. The statement is bound before the transaction
 * begins and released in an outer finally once it ends.
 */
package app.data.dao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

import java.util.concurrent.Callable;

public final class StatementCallable implements Callable {
    public final int kind;
    public final BookmarkDao dao;
    /**
     * May be null only for non-zero kinds; value is always bound with bindString.
     */
    public final String key;
    public final String value;

    public StatementCallable(BookmarkDao dao, String key, String value, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.key = key;
        this.value = value;
    }


    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                BookmarkDao dao = this.dao;
                SharedSQLiteStatement w_statement = dao.deleteFolderByParentStatement;
                BrowserDatabase database = dao.database;
                SupportSQLiteStatement statement = w_statement.acquire();
                // Bound without a null check, unlike the default branch below.
                statement.bindString(1, this.key);
                statement.bindString(2, this.value);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    w_statement.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                BookmarkDao dao = this.dao;
                BrowserDatabase database = dao.database;
                SharedSQLiteStatement w_statement = dao.deleteHistoryByIdStatement;
                SupportSQLiteStatement statement = w_statement.acquire();
                String key = this.key;
                // A null key is bound as SQL NULL at parameter 1 instead of going through
                // bindString.
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                statement.bindString(2, this.value);
                try {
                    database.beginTransaction();
                    try {
                        // The affected-row count is ignored; a tab id that matches nothing still
                        // returns Unit.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    w_statement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
