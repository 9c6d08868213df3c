/*
 * Replaces the whole document with a copy of its data and drops the old fields. Because it is a
 * copy, later edits to data do not reach the store.
 */
package mutation;

import java.util.*;
import model.DocumentKey;

public final class SetMutation extends Mutation {
  public final Map<String, Object> data;

  public SetMutation(DocumentKey key, Map<String, Object> data, Precondition precondition) {
    super(key, precondition);
    this.data = data;
  }

  @Override
  protected Map<String, Object> apply(Map<String, Object> document) {
    return new HashMap<>(data);
  }
}
