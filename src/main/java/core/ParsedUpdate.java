/*
 * Holds update data and the field mask naming the fields it sets; fieldTransforms starts empty and
 * can be added to.
 */
package core;

import java.util.*;

public final class ParsedUpdate {
  public final Map<String, Object> data;
  public final List<String> fieldMask;
  public final List<Object> fieldTransforms = new ArrayList<>();

  public ParsedUpdate(Map<String, Object> data, List<String> fieldMask) {
    this.data = data;
    this.fieldMask = fieldMask;
  }
}
