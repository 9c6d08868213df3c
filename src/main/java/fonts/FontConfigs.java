package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import emoji.FontConfig;
import emoji.FontMetadataLoader;
import java.util.List;

public final class FontConfigs {
  /** The config for the provider that serves the emoji font, or null when the device has none. */
  public static FontConfig fromContext(Context context) {
    List<ResolveInfo> providers = context.getPackageManager()
        .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
    return providers.isEmpty() ? null
        : new FontConfig(new FontMetadataLoader(context, providers.get(0).providerInfo.authority));
  }
}
