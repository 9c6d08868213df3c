package core;

import java.util.*;

public record Query(String path, String collectionGroup, Object filters, Object explicitSortOrder, int limit,
    Query.LimitType limitType, Object startAt, Object endAt) {
  public enum LimitType { FIRST, LAST }

  public static final List<String> DEFAULT_ORDERING = List.of("__name__ ASCENDING");
}
