// Stand-in for the SQLite statement of a shrunk build, over Android's SQLiteStatement.
package g4;

import android.database.sqlite.SQLiteStatement;

public final class k_2 {
  private final SQLiteStatement statement;

  public k_2(SQLiteStatement statement) {
    this.statement = statement;
  }

  public void R(int index, long value) {
    statement.bindLong(index, value);
  }

  public void m0(int index) {
    statement.bindNull(index);
  }

  public void s(int index, String value) {
    statement.bindString(index, value);
  }
}
