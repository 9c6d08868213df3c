/*
 * A mutation whose result is null, which LocalStore.setDocument treats as removal; the
 * precondition can still block it.
 */
package mutation;

import java.util.Map;
import model.DocumentKey;

public final class DeleteMutation extends Mutation {
  public DeleteMutation(DocumentKey key, Precondition precondition) {
    super(key, precondition);
  }

  @Override
  protected Map<String, Object> apply(Map<String, Object> document) {
    return null;
  }
}
