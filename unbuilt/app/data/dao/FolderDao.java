package app.data.dao;

import com.ak.browser.data.database.BrowserDatabase_Impl;

/**
 * DAO for bookmark folders.
 */
public final class FolderDao {
  /**
   * FolderListCallable runs its queries against this database through its owner field.
   */
  public final BrowserDatabase_Impl database;

  public final MultiEntityInsertAdapter insertAdapter;

  public FolderDao(final BrowserDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new MultiEntityInsertAdapter(database, 1);
    // The remaining statements are created but not kept.
    new EntityUpdateDeleteAdapter(database, 2);
    new EntityUpdateDeleteAdapter(database, 3);
    new BrowserSqlStatement(database, 7);
    new BrowserSqlStatement(database, 8);
  }
}
