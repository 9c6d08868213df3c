/*
 * A method name with its argument map; argument looks up one key in that map.
 */
package calls;

import java.util.Map;

public record ChannelCall(String method, Map<String, Object> arguments) {
  public Object argument(String key) {
    return arguments.get(key);
  }
}
