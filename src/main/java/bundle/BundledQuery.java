/*
 * Pairs a parsed Target with its limit type, FIRST or LAST.
 */
package bundle;

import core.*;

public final class BundledQuery {
  public final Target target;
  public final Query.LimitType limitType;

  public BundledQuery(Target target, Query.LimitType limitType) {
    this.target = target;
    this.limitType = limitType;
  }
}
