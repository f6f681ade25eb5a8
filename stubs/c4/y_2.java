// Stand-in for Room's query of a shrunk build.
package c4;

public final class y_2 {
  public final String sql;

  private y_2(String sql) {
    this.sql = sql;
  }

  /** A query with no bound arguments; nothing here binds any. */
  public static y_2 o(String sql, int argumentCount) {
    // argumentCount is ignored; Room sizes argument slots by it.
    return new y_2(sql);
  }

  /** Releases the query: nothing is pooled here, so there is nothing to hand back. */
  public void K() {}
}
