package core;

import java.util.Collections;
import java.util.List;

public final class Query {
  public enum LimitType { FIRST, LAST }

  public static final List<String> DEFAULT_ORDERING = Collections.singletonList("__name__ ASCENDING");

  public final String path;
  public final String collectionGroup;
  public final Object filters;
  public final Object explicitSortOrder;
  public final int limit;
  public final LimitType limitType;
  public final Object startAt;
  public final Object endAt;

  public Query(String path, String collectionGroup, Object filters, Object explicitSortOrder, int limit,
      LimitType limitType, Object startAt, Object endAt) {
    this.path = path;
    this.collectionGroup = collectionGroup;
    this.filters = filters;
    this.explicitSortOrder = explicitSortOrder;
    this.limit = limit;
    this.limitType = limitType;
    this.startAt = startAt;
    this.endAt = endAt;
  }
}
