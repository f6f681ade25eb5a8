// Stand-in for Room's entity insertion adapter of a shrunk build.
package c4;

import android.database.sqlite.SQLiteStatement;

import g4.k_2;

public abstract class j_2<T> {
  private final v_2 db;

  public j_2(v_2 db) {
    this.db = db;
  }

  /** The INSERT statement, with its conflict mode. */
  public abstract String e();

  /** Binds one entity to the statement. */
  public abstract void i(k_2 stmt, T value);

  /** Inserts one entity; the conflict mode of e() decides what an existing id does. */
  public final void j(T entity) {
    // Compiles a new statement on each call; Room reuses one shared statement.
    SQLiteStatement statement = db.database.compileStatement(e());
    try {
      i(new k_2(statement), entity);
      statement.executeInsert();
    } finally {
      statement.close();
    }
  }
}
