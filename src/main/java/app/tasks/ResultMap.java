/*
 * A plain String-to-Object HashMap; its constructor stores nothing.
 */
package app.tasks;

import java.util.HashMap;

public final class ResultMap extends HashMap<String, Object> {
  public ResultMap(int kind) {}
}
