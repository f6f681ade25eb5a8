// Stand-in for Room's cursor helpers of a shrunk build.
package e4;

import android.database.Cursor;

public final class a_2 {
  private a_2() {}

  /** The index of a column; throws IllegalArgumentException where it is missing. */
  public static int e(Cursor cursor, String name) {
    // Room also tries the backtick-quoted name.
    return cursor.getColumnIndexOrThrow(name);
  }
}
