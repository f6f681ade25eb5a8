// Stand-in for Room's query helper of a shrunk build.
package e4;

import android.database.Cursor;
import android.os.CancellationSignal;

import c4.v_2;
import c4.y_2;

public final class b_2 {
  private b_2() {}

  /** Runs the query on the database and returns its cursor. */
  public static Cursor b(v_2 db, y_2 query, boolean maybeCopy, CancellationSignal signal) {
    // maybeCopy is ignored; Room may copy the cursor.
    return db.database.rawQuery(query.sql, null, signal);
  }
}
