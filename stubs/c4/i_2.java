// Stand-in for Room's entity delete and update adapter of a shrunk build: it holds the SQL only.
package c4;

public abstract class i_2<T> {
  /**
   * Ignores db, unlike Room, which keeps it.
   */
  public i_2(v_2 db) {}

  /** The DELETE or UPDATE statement. */
  public abstract String e();
}
