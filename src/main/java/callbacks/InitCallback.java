package callbacks;

import android.graphics.Typeface;

/** Told whether the emoji font loaded. */
public interface InitCallback {
  void onLoaded(Typeface font);

  void onFailed(Throwable error);
}
