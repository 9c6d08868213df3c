/*
 * Base class for a change to one document. applyTo checks the precondition first: if it fails, the
 * document comes back unchanged; if it passes, the subclass result is returned.
 */
package mutation;

import java.util.Map;
import model.DocumentKey;

public abstract class Mutation {
  public final DocumentKey key;
  public final Precondition precondition;

  protected Mutation(DocumentKey key, Precondition precondition) {
    this.key = key;
    this.precondition = precondition;
  }

  public Map<String, Object> applyTo(Map<String, Object> document) {
    return precondition.isValidFor(document) ? apply(document) : document;
  }

  protected abstract Map<String, Object> apply(Map<String, Object> document);
}
