/*
 * Identifies a document by its path string. Equality and hashing use only the path, so keys with
 * equal paths share map entries.
 */
package model;

public final class DocumentKey {
  public final String path;

  public DocumentKey(String path) {
    this.path = path;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DocumentKey && path.equals(((DocumentKey) other).path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
