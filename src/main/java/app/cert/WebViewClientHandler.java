/*
 * Answers WebView client callbacks by posting a PluginTaskRunner to the main looper instead of
 * working on the calling thread. A client certificate request uses firstKind and URL loading uses
 * firstKind + 1. The webViewEvents test shows the API gets nothing until the main looper runs.
 */
package app.cert;

import android.os.*;
import android.webkit.*;
import app.tasks.PluginTaskRunner;

public class WebViewClientHandler extends WebViewClient {
  public final WebViewClientApi api;
  private final int firstKind;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public WebViewClientHandler(WebViewClientApi api) {
    this(api, 1);
  }

  protected WebViewClientHandler(WebViewClientApi api, int firstKind) {
    this.api = api;
    this.firstKind = firstKind;
  }

  @Override
  public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    mainHandler.post(new PluginTaskRunner(this, view, request, firstKind));
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    mainHandler.post(new PluginTaskRunner(this, view, request, firstKind + 1));
    // The superclass answer is returned at once, before the posted runner can run, so the posted
    // work cannot change the returned value.
    return super.shouldOverrideUrlLoading(view, request);
  }
}
