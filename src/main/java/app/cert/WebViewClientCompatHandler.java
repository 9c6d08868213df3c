package app.cert;

/** The compat client: the same events as kinds 3 and 4. */
public class WebViewClientCompatHandler extends WebViewClientHandler {
  public WebViewClientCompatHandler(WebViewClientApi api) {
    super(api, 3);
  }
}
