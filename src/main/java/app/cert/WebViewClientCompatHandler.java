/*
 * A WebViewClientHandler that posts runner kinds 3 and 4 instead of 1 and 2.
 */
package app.cert;

public class WebViewClientCompatHandler extends WebViewClientHandler {
  public WebViewClientCompatHandler(WebViewClientApi api) {
    super(api, 3);
  }
}
