/*
 * Stores target data by target id; adding the same id again replaces the entry.
 */
package local;

import java.util.*;

public class TargetCache {
  public final Map<Integer, TargetData> targets = new HashMap<>();

  public void addTargetData(TargetData targetData) {
    targets.put(targetData.targetId(), targetData);
  }
}
