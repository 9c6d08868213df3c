/*
 * A decoded document: its key and field map. Null data means the document does not exist.
 */
package bundle;

import java.util.Map;
import model.DocumentKey;

public record BundledDocument(DocumentKey key, Map<String, Object> data) implements BundleElement {}
