package calls;

import java.util.Map;

/** A method call from the Dart side. */
public final class ChannelCall {
  public final String method;
  public final Map<String, Object> arguments;

  public ChannelCall(String method, Map<String, Object> arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  public Object argument(String key) {
    return arguments.get(key);
  }
}
