package mutation;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.DocumentKey;

/** Sets the top-level fields in its mask, and removes those of them that the data lacks. */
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
