/*
 * Gathers a bundle's named queries and documents in memory and counts the bytes seen. Nothing is
 * written to the LocalStore until complete() is called. addElement returns a V_2 only for
 * documents: document count, expected total, bytes so far, total bytes and RUNNING. Every other
 * element returns null.
 */
package bundle;

import com.google.firebase.firestore.*;
import java.util.*;
import local.LocalStore;
import model.DocumentKey;

public final class BundleLoader {
  private final LocalStore localStore;
  private final BundleMetadata metadata;
  private final Map<DocumentKey, Map<String, Object>> documents = new HashMap<>();
  private final List<NamedQuery> queries = new ArrayList<>();
  private long bytesLoaded;

  public BundleLoader(LocalStore localStore, BundleMetadata metadata) {
    this.localStore = localStore;
    this.metadata = metadata;
  }

  public V_2 addElement(BundleElement element, long byteSize) {
    // Bytes are counted for every element, including queries and metadata.
    bytesLoaded += byteSize;
    if (element instanceof NamedQuery) {
      queries.add((NamedQuery) element);
    } else if (element instanceof BundledDocument) {
      // A repeated key overwrites the earlier document, so the count reported in the V_2 does not
      // grow.
      documents.put(((BundledDocument) element).key(), ((BundledDocument) element).data());
      return new V_2(documents.size(), metadata.totalDocuments, bytesLoaded, metadata.totalBytes, null, U_2.RUNNING);
    }
    return null;
  }

  public Map<DocumentKey, Map<String, Object>> complete() {
    queries.forEach(query -> localStore.namedQueries.put(query.name, query));
    // A document with null data removes its key through setDocument, so documents marked as absent
    // delete stored copies.
    documents.forEach(localStore::setDocument);
    return documents;
  }
}
