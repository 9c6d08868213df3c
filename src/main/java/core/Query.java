/*
 * Query value record; LimitType has the two values FIRST and LAST.
 */
package core;

public record Query(String path, String collectionGroup, Object filters, Object explicitSortOrder, int limit,
    Query.LimitType limitType, Object startAt, Object endAt) {
  public enum LimitType { FIRST, LAST }
}
