package app.data.dao;

import L3.n_2;

import T1.w_2;

import Z1.i_2;

import com.ak.browser.data.database.BrowserDatabase;

import java.util.concurrent.Callable;

/**
 * kind 0 runs dao.deleteByIdStatement and any other kind runs dao.deleteFolderStatement. Nothing
 * is put into the statement here.
 */
public final class TabsTransactionCallable implements Callable {
    public final int kind;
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
                w_2 statement = this.dao.deleteByIdStatement;
                // The statement is taken before the transaction starts. The outer finally hands it
                // back after m() on every path.
                i_2 sqlStatement = statement.a();
                // Runs the statement inside a transaction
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
                    statement.d(sqlStatement);
                }
            }
            default: {
                BrowserDatabase browserDatabase = this.dao.database;
                w_2 statement = this.dao.deleteFolderStatement;
                i_2 sqlStatement = statement.a();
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
