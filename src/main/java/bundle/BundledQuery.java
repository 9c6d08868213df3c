package bundle;

import core.Query;
import core.Target;

public final class BundledQuery {
  public final Target target;
  public final Query.LimitType limitType;

  public BundledQuery(Target target, Query.LimitType limitType) {
    this.target = target;
    this.limitType = limitType;
  }
}
