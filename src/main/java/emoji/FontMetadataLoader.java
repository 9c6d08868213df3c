/*
 * Loads a Typeface from the content provider with the given authority, on the executor that was
 * set, and reports the result to a FontLoadCallback.
 */
package emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.util.concurrent.Executor;

public final class FontMetadataLoader {
  public final Object lock = new Object();
  public Executor executor;
  private final Context context;
  private final String authority;

  public FontMetadataLoader(Context context, String authority) {
    this.context = context;
    this.authority = authority;
  }

  public void load(FontLoadCallback callback) {
    // executor must be set before load, because the constructor leaves it null.
    executor.execute(() -> {
      // The URI holds only the authority. The descriptor is closed once the Typeface is built, and
      // any failure, such as no provider answering, goes to onFailed.
      try (ParcelFileDescriptor font = context.getContentResolver().openFileDescriptor(Uri.parse("content://" + authority), "r")) {
        callback.onLoaded(new Typeface.Builder(font.getFileDescriptor()).build());
      } catch (Throwable t) {
        callback.onFailed(t);
      }
    });
  }
}
