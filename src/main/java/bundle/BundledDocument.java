package bundle;

import java.util.Map;
import model.DocumentKey;

/** A bundled document; data is null when it does not exist. */
public final class BundledDocument implements BundleElement {
  public final DocumentKey key;
  public final Map<String, Object> data;

  public BundledDocument(DocumentKey key, Map<String, Object> data) {
    this.key = key;
    this.data = data;
  }
}
