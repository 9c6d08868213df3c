// Stand-in for androidx.fragment's special effects controller: the operation completes when its last effect is done.
package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

public class g0_2 {
  public final Set<g_2> effects = new HashSet<>();
  public boolean completed;

  public void c(g_2 effect) {
    effects.remove(effect);
    completed = effects.isEmpty();
  }
}
