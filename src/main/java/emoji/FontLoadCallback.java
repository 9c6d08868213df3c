/*
 * Passes a font-load outcome on to an InitCallback and then shuts the executor down, after success
 * and after failure alike. Shutdown lets the executor's thread end once queued tasks finish, which
 * the emojiFont test waits for.
 */
package emoji;

import android.graphics.Typeface;
import callbacks.InitCallback;
import java.util.concurrent.ThreadPoolExecutor;

public final class FontLoadCallback {
  private final InitCallback initCallback;
  private final ThreadPoolExecutor executor;

  public FontLoadCallback(InitCallback initCallback, ThreadPoolExecutor executor) {
    this.initCallback = initCallback;
    this.executor = executor;
  }

  public void onLoaded(Typeface font) {
    initCallback.onLoaded(font);
    executor.shutdown();
  }

  public void onFailed(Throwable error) {
    initCallback.onFailed(error);
    executor.shutdown();
  }
}
