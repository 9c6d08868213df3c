package core;

import bundle.BundleReader;
import org.json.JSONException;
import org.json.JSONObject;

/** The documents a query reads, from a bundled query's parent and structured query. */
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
    path = allDescendants ? parent : (parent.isEmpty() ? "" : parent + "/") + collectionId;
    collectionGroup = allDescendants ? collectionId : null;
    filters = BundleReader.plain(structuredQuery.opt("where"));
    orderBys = BundleReader.plain(structuredQuery.opt("orderBy"));
    limit = structuredQuery.optInt("limit", -1);
    startAt = BundleReader.plain(structuredQuery.opt("startAt"));
    endAt = BundleReader.plain(structuredQuery.opt("endAt"));
  }
}
