package bundle;

import com.google.firebase.firestore.U_2;
import com.google.firebase.firestore.V_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import local.LocalStore;
import model.DocumentKey;

/** Gathers a bundle's documents and named queries, then puts them into the local store. */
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

  /** Returns the progress after a document, else null. */
  public V_2 addElement(BundleElement element, long byteSize) {
    bytesLoaded += byteSize;
    if (element instanceof NamedQuery) {
      queries.add((NamedQuery) element);
    } else if (element instanceof BundledDocument) {
      documents.put(((BundledDocument) element).key, ((BundledDocument) element).data);
      return new V_2(documents.size(), metadata.totalDocuments, bytesLoaded, metadata.totalBytes, null, U_2.RUNNING);
    }
    return null;
  }

  /** Saves the documents (a null one is deleted) and named queries; returns the changed documents. */
  public Map<DocumentKey, Map<String, Object>> complete() {
    for (NamedQuery query : queries) {
      localStore.namedQueries.put(query.name, query);
    }
    for (Map.Entry<DocumentKey, Map<String, Object>> document : documents.entrySet()) {
      localStore.setDocument(document.getKey(), document.getValue());
    }
    return documents;
  }
}
