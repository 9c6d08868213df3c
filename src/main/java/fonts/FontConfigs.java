/*
 * Finds content providers that answer the emoji-font load intent and builds a config for the first
 * one's authority; returns null when there are none.
 */
package fonts;

import android.content.*;
import android.content.pm.ResolveInfo;
import emoji.*;
import java.util.List;

public final class FontConfigs {
  public static FontConfig fromContext(Context context) {
    List<ResolveInfo> providers = context.getPackageManager()
        .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
    return providers.isEmpty() ? null
        : new FontConfig(new FontMetadataLoader(context, providers.get(0).providerInfo.authority));
  }
}
