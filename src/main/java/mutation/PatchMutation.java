/*
 * Works on a copy of the current document, or on an empty map when the document is absent, so the
 * stored map is never changed in place.
 */
package mutation;

import java.util.*;
import model.DocumentKey;

// Sets the top-level fields in its mask; those that the data lacks are removed.
public final class PatchMutation extends Mutation {
  public final Map<String, Object> data;
  public final Collection<String> fieldMask;

  public PatchMutation(DocumentKey key, Map<String, Object> data, Collection<String> fieldMask,
      Precondition precondition, List<Object> fieldTransforms) {
    super(key, precondition);
    this.data = data;
    this.fieldMask = fieldMask;
  }

  @Override
  protected Map<String, Object> apply(Map<String, Object> document) {
    Map<String, Object> patched = document == null ? new HashMap<>() : new HashMap<>(document);
    // Example from the tests: document {x:1, y:2}, data {x:3} and mask [x, y] give {x:3}, because
    // x is replaced and y is removed.
    for (String field : fieldMask) {
      if (data.containsKey(field)) {
        patched.put(field, data.get(field));
      } else {
        patched.remove(field);
      }
    }
    return patched;
  }
}
