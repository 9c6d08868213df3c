/*
 * Mutable holder for a target id and its data; the allocateTargets test reads both.
 */
package local;

public final class TargetHolder {
  public int targetId;
  public TargetData targetData;
}
