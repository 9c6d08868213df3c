// Stand-in for the desugar runtime's Objects.
package j$.util;

public final class Objects {
  public static Object requireNonNull(Object value) {
    return java.util.Objects.requireNonNull(value);
  }
}
