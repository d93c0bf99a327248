/*
 * Closeable contract that toggles write-ahead logging; t() returns a SupportSQLiteDatabase.
 */
package Y1;

import java.io.Closeable;

public interface a_2 extends Closeable {
  void setWriteAheadLoggingEnabled(boolean enabled);

  androidx.sqlite.db.SupportSQLiteDatabase t();
}
