// Stand-in for androidx.fragment's animation effect.
package androidx.fragment.app;

public class g_2 {
  public final Info c = new Info();

  public g_2(g0_2 controller) {
    c.n = controller;
    controller.effects.add(this);
  }

  public static class Info {
    public Object n;
  }
}
