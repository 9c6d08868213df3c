/*
 * Holds the next target id; LocalStore starts it at 2.
 */
package ids;

public final class TargetIdGenerator {
  public int nextId;

  public TargetIdGenerator(int nextId) {
    this.nextId = nextId;
  }
}
