package app.data.dao;

import com.ak.browser.data.database.BrowserDatabase_Impl;

/**
 * The integer passed to each statement or adapter constructor selects the SQL that instance runs.
 */
public final class BookmarkDao {

    public final BrowserDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final TabsAndHistoryQueryStatement deleteByIdStatement;
    public final TabsAndHistoryQueryStatement deleteByUrlStatement;
    public final TabsAndHistoryQueryStatement deleteByFolderStatement;
    public final TabsAndHistoryQueryStatement deleteFolderStatement;
    public final TabsAndHistoryQueryStatement deleteFolderByParentStatement;
    public final TabsAndHistoryQueryStatement deleteHistoryByIdStatement;
    public final TabsAndHistoryQueryStatement updateDisplayOrderStatement;


    public BookmarkDao(BrowserDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 5);
        new EntityUpdateDeleteAdapter(database, 9);
        this.deleteByIdStatement = new TabsAndHistoryQueryStatement(database, 4);
        this.deleteByUrlStatement = new TabsAndHistoryQueryStatement(database, 5);
        this.deleteByFolderStatement = new TabsAndHistoryQueryStatement(database, 6);
        this.deleteFolderStatement = new TabsAndHistoryQueryStatement(database, 7);
        // StatementCallable binds two strings to deleteFolderByParentStatement and
        // deleteHistoryByIdStatement. UpdateCallable binds a long and then a string to
        // updateDisplayOrderStatement.
        this.deleteFolderByParentStatement = new TabsAndHistoryQueryStatement(database, 8);
        new TabsAndHistoryQueryStatement(database, 9);
        this.deleteHistoryByIdStatement = new TabsAndHistoryQueryStatement(database, 10);
        this.updateDisplayOrderStatement = new TabsAndHistoryQueryStatement(database, 3);
    }

}
