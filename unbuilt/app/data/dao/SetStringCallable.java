package app.data.dao;

import L3.n_2;

import T1.w_2;

import Z1.i_2;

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
                w_2 statement = this.dao.deleteByUrlStatement;
                i_2 sqlStatement = statement.a();
                // The string is set before b() opens the transaction, and it fills the only
                // placeholder.
                sqlStatement.g(1, this.url);
                // Runs the bound statement inside a transaction
                try {
                    browserDatabase.b();
                    try {
                        sqlStatement.b();
                        // r() is reached only when the statement returns normally. m() runs in the
                        // inner finally even when the statement throws.
                        browserDatabase.r();
                        return n_2.a;
                    } finally {
                        browserDatabase.m();
                    }
                } finally {
                    // Runs after m(), on success and on failure alike.
                    statement.d(sqlStatement);
                }
            }
            default: {
                BrowserDatabase browserDatabase = this.dao.database;
                w_2 statement = this.dao.deleteByFolderStatement;
                i_2 sqlStatement = statement.a();
                sqlStatement.g(1, this.url);
                try {
                    browserDatabase.b();
                    try {
                        sqlStatement.b();
                        browserDatabase.r();
                        return n_2.a;
                    } finally {
                        browserDatabase.m();
                    }
                } finally {
                    statement.d(sqlStatement);
                }
            }
        }
    }
}
