// Stand-in for the Room database base class of a shrunk build: one SQLiteDatabase and its
// transactions.
package c4;

import android.database.sqlite.SQLiteDatabase;

public abstract class v_2 {
  public final SQLiteDatabase database;

  protected v_2(SQLiteDatabase database) {
    this.database = database;
  }

  /** Begins a transaction. */
  public void e() {
    // No main-thread check, unlike Room's beginTransaction.
    database.beginTransaction();
  }

  /** Marks the current transaction successful. */
  public void z() {
    database.setTransactionSuccessful();
  }

  /** Ends the current transaction, committing it only when it was marked successful. */
  public void i() {
    database.endTransaction();
  }
}
