package emoji;

/** Where the emoji font comes from: its loader. */
public final class FontConfig {
  public final FontMetadataLoader loader;

  public FontConfig(FontMetadataLoader loader) {
    this.loader = loader;
  }
}
