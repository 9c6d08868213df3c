/*
 * Decides whether a mutation applies. NONE allows it in every case, exists(true) needs a present
 * document, and exists(false) needs an absent one.
 */
package mutation;

import java.util.Map;

public final class Precondition {
  public static final Precondition NONE = new Precondition(null);
  public final Boolean exists;

  private Precondition(Boolean exists) {
    this.exists = exists;
  }

  public static Precondition exists(boolean exists) {
    return new Precondition(exists);
  }

  public boolean isValidFor(Map<String, Object> document) {
    return exists == null || exists == (document != null);
  }
}
