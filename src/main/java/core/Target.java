/*
 * Builds a query target from a parent path and a structuredQuery JSON object. Only the first from
 * entry is used.
 */
package core;

import org.json.*;

public final class Target {
  public final String path;
  public final String collectionGroup;
  public final Object filters;
  public final Object orderBys;
  public final int limit;
  public final Object startAt;
  public final Object endAt;

  public Target(String parent, JSONObject structuredQuery) throws JSONException {
    JSONObject from = structuredQuery.getJSONArray("from").getJSONObject(0);
    String collectionId = from.getString("collectionId");
    boolean allDescendants = from.optBoolean("allDescendants");
    // For example, parent "" with collectionId "rooms" gives "rooms", and parent "a/b" gives
    // "a/b/rooms". With allDescendants the path stays the parent and the collection id becomes the
    // group.
    path = allDescendants ? parent : (parent.isEmpty() ? "" : parent + "/") + collectionId;
    collectionGroup = allDescendants ? collectionId : null;
    filters = structuredQuery.opt("where");
    orderBys = structuredQuery.opt("orderBy");
    // -1 when the query sets no limit.
    limit = structuredQuery.optInt("limit", -1);
    startAt = structuredQuery.opt("startAt");
    endAt = structuredQuery.opt("endAt");
  }
}
