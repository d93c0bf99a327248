/*
 * Binds a long at parameter 1 and a string key at parameter 2, then runs one update or delete
 * inside a transaction. Kind 0 takes the statement from BookmarkDao2.clearAdapter, and any other
 * kind casts the owner to BookmarkDao and uses updateDisplayOrderStatement;
 * BookmarkDao.updateLastAccessTime passes kind 1. Because owner is an Object, a kind that does not
 * match the owner's class fails with ClassCastException at call time.
 */
package app.data.dao;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {

    public final int kind;
    /**
     * Must be a BookmarkDao2 for kind 0 and a BookmarkDao for any other kind.
     */
    public final Object owner;
    public final long time ;
    public final String key ;

    public UpdateCallable(Object owner, long time, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.time = time;
        this.key = key;
    }


    @Override
    public final Object call() {

        switch (this.kind) {


            case 0: {
                BookmarkDao2 dao = (BookmarkDao2)this.owner;
                SharedSQLiteStatement clearAdapter = dao.clearAdapter;
                BrowserDatabase database = dao.database;

                SupportSQLiteStatement statement = clearAdapter.acquire();
                // bindLong keeps the full 64-bit value, so millisecond timestamps are stored
                // without truncation.
                statement.bindLong(1, this.time);
                statement.bindString(2, this.key);

                // The transaction starts only after binding; the outer finally releases the
                // statement after endTransaction, even on failure.
                try {
                    database.beginTransaction();
                    try {

                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }  finally {
                    clearAdapter.release(statement);
                }
                return Unit.INSTANCE;


            }
            default: {
                BookmarkDao dao = (BookmarkDao)this.owner;
                BrowserDatabase database = dao.database;
                SharedSQLiteStatement updateDisplayOrderStatement = dao.updateDisplayOrderStatement;

                SupportSQLiteStatement statement = updateDisplayOrderStatement.acquire();
                statement.bindLong(1, this.time);
                statement.bindString(2, this.key);

                try {
                    database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateDisplayOrderStatement.release(statement);

                }
                return Unit.INSTANCE;

            }

        }

    }
}
