/*
 * Purpose of a held target; LISTEN is the only value.
 */
package local;

public enum QueryPurpose {
  LISTEN
}
