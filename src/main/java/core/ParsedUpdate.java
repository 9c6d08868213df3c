package core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** User data ready for a patch: the fields it sets and their transforms (none here). */
public final class ParsedUpdate {
  public final Map<String, Object> data;
  public final List<String> fieldMask;
  public final List<Object> fieldTransforms = new ArrayList<>();

  public ParsedUpdate(Map<String, Object> data, List<String> fieldMask) {
    this.data = data;
    this.fieldMask = fieldMask;
  }
}
