/*
 * Keeps only a Context; the emojiFont test passes it to a PluginTaskRunner of kind 13.
 */
package emoji;

import android.content.Context;

public final class EmojiFontInitializer {
  public final Context context;

  public EmojiFontInitializer(Context context) {
    this.context = context;
  }
}
