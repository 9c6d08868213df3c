/*
 * Receives the outcome of loading a font: the Typeface, or the error that stopped it.
 */
package callbacks;

import android.graphics.Typeface;

public interface InitCallback {
  void onLoaded(Typeface font);

  void onFailed(Throwable error);
}
