// Stand-in for androidx.fragment's effects controller.
package androidx.fragment.app;

import java.util.*;

public class g0_2 {
  public final Set<g_2> effects = new HashSet<>();
  public boolean completed;

  public void c(g_2 effect) {
    effects.remove(effect);
    completed = effects.isEmpty();
  }
}
