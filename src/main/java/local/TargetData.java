package local;

import core.Target;

public final class TargetData {
  public final Target target;
  public final int targetId;
  public final long sequenceNumber;
  public final QueryPurpose purpose;

  public TargetData(Target target, int targetId, long sequenceNumber, QueryPurpose purpose) {
    this.target = target;
    this.targetId = targetId;
    this.sequenceNumber = sequenceNumber;
    this.purpose = purpose;
  }
}
