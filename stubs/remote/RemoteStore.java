// Stand-in for the Firestore backend: it acknowledges every write at once.
package remote;

import core.SyncEngine;
import java.util.ArrayList;

public class RemoteStore {
  public SyncEngine syncEngine;

  public void fillWritePipeline() {
    for (int batchId : new ArrayList<>(syncEngine.localStore.mutationQueue.keySet())) {
      syncEngine.handleSuccessfulWrite(batchId);
    }
  }
}
