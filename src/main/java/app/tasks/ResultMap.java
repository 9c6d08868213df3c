package app.tasks;

import java.util.HashMap;

/** A reply map for the Dart side. */
public final class ResultMap extends HashMap<String, Object> {
  public final int kind;

  public ResultMap(int kind) {
    this.kind = kind;
  }
}
