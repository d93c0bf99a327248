/*
 * Writes a single Bookmark through one of BookmarkDao2's adapters, each write in its own
 * transaction. Kind 0 inserts and returns the new row id, kind 1 goes through deleteAdapter, and
 * every other kind goes through updateAdapter. For the adapter-based writes, the statement is
 * acquired and released inside the transaction, before endTransaction runs.
 */
package app.data.dao;

import app.entity.Bookmark;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ak.browser.data.database.BrowserDatabase;

import java.util.concurrent.Callable;

public final class EntityWriteCallable implements Callable {

    public final int kind ;
    public final BookmarkDao2 dao;
    public final Bookmark entity;

    public EntityWriteCallable(BookmarkDao2 dao, Bookmark bookmark, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = bookmark;
    }

    @Override
    public final Object call() {

        // Both cases return, so the code after the switch runs only for kinds other than 0 and 1.
        switch (this.kind){

            case 0:{

                BrowserDatabase database = this.dao.database;
                database.beginTransaction();
                try {

                    Long rowId = this.dao.insertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return rowId;

                } finally {

                    database.endTransaction();
                }
            }
            case 1:{

                BrowserDatabase database = this.dao.database;
                database.beginTransaction();
                try {

                    EntityUpdateDeleteAdapter deleteAdapter = this.dao.deleteAdapter;
                    // The inner finally returns the statement to the adapter even if bind or
                    // execute throws; the missing success mark then makes endTransaction roll
                    // back.
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    try {
                        deleteAdapter.bind(statement, entity);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;

                } finally {

                    database.endTransaction();
                }

            }
        }

        // This is the update path, reached by falling out of the switch rather than through a case
        // label.
        BrowserDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            EntityUpdateDeleteAdapter updateAdapter = this.dao.updateAdapter;
            SupportSQLiteStatement statement = updateAdapter.acquire();
            try {
                updateAdapter.bind(statement, entity);
                // The affected-row count is discarded, so the result is Unit even when no row
                // matched the entity.
                statement.executeUpdateDelete();
            } finally {
                updateAdapter.release(statement);
            }
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }

    }
}
