/*
 * Turns WebView client events into messages for a MessageHandler. Each message is a list: the
 * event name first, then the client, the view and the request. The caller's ResultCallback is
 * handed on with it to receive the reply. The handler field is public, so other code can send
 * through it directly.
 */
package app.cert;

import android.webkit.*;
import callbacks.ResultCallback;
import java.util.Arrays;
import messages.MessageHandler;

public class WebViewClientApi {
  public final MessageHandler dart;

  public WebViewClientApi(MessageHandler dart) {
    this.dart = dart;
  }

  public void onReceivedClientCertRequest(WebViewClient client, WebView view, ClientCertRequest request, ResultCallback reply) {
    dart.onMessage(Arrays.asList("onReceivedClientCertRequest", client, view, request), reply);
  }

  public void onResourceRequest(WebViewClient client, WebView view, WebResourceRequest request, ResultCallback reply) {
    dart.onMessage(Arrays.asList("onResourceRequest", client, view, request), reply);
  }
}
