/*
 * Wraps the FontMetadataLoader chosen for a font provider.
 */
package emoji;

public final class FontConfig {
  public final FontMetadataLoader loader;

  public FontConfig(FontMetadataLoader loader) {
    this.loader = loader;
  }
}
