/*
 * Result of a local write: the new batch id, and each requested key's document afterwards, null if
 * it is gone.
 */
package local;

import java.util.Map;
import model.DocumentKey;

public final class LocalWriteResult {
  public final int batchId;
  public final Map<DocumentKey, Map<String, Object>> changes;

  public LocalWriteResult(int batchId, Map<DocumentKey, Map<String, Object>> changes) {
    this.batchId = batchId;
    this.changes = changes;
  }
}
