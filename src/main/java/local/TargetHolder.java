package local;

/** Carries an allocated target id and its data back to the caller. */
public final class TargetHolder {
  public int targetId;
  public TargetData targetData;
}
