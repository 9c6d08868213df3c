/*
 * Reads a bundle stream one element at a time. Each element is a decimal length followed by that
 * many bytes of JSON, starting at '{'. Each JSON object becomes a BundleMetadata, a NamedQuery or
 * a BundledDocument. When a documentMetadata entry marks a document as existing, the document body
 * that follows is read in the same call. Unknown elements and a length prefix cut off by the end
 * of the stream throw IllegalArgumentException through fail.
 */
package bundle;

import core.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import model.DocumentKey;
import org.json.*;

public final class BundleReader {
  public final InputStream input;
  public BundleMetadata metadata;
  /**
   * Counts the length digits and the JSON bytes read. For example, an element written as "57{...}"
   * adds 2 + 57 = 59.
   */
  public long bytesRead;

  public BundleReader(InputStream input) {
    this.input = input;
  }

  public BundleElement readNextElement() throws IOException, JSONException {
    JSONObject json = readJson();
    // Null means the stream ended cleanly between elements.
    if (json == null) {
      return null;
    }
    if (json.has("metadata")) {
      JSONObject meta = json.getJSONObject("metadata");
      JSONObject time = meta.getJSONObject("createTime");
      // A missing seconds or nanos field defaults to 0 through optLong and optInt.
      return new BundleMetadata(meta.getString("id"), Instant.ofEpochSecond(time.optLong("seconds"), time.optInt("nanos")),
          meta.optInt("totalDocuments"), meta.optLong("totalBytes"));
    }
    if (json.has("namedQuery")) {
      JSONObject query = json.getJSONObject("namedQuery");
      JSONObject bundled = query.getJSONObject("bundledQuery");
      Target target = new Target(path(bundled.getString("parent")), bundled.getJSONObject("structuredQuery"));
      // limitType defaults to FIRST; an unknown name makes valueOf throw IllegalArgumentException.
      return new NamedQuery(query.getString("name"),
          new BundledQuery(target, Query.LimitType.valueOf(bundled.optString("limitType", "FIRST"))));
    }
    if (json.has("documentMetadata")) {
      JSONObject meta = json.getJSONObject("documentMetadata");
      // A document marked as not existing is returned with null data, and no body is read for it.
      if (!meta.optBoolean("exists")) {
        return new BundledDocument(new DocumentKey(path(meta.getString("name"))), null);
      }
      // The body is expected to come next; it replaces json so that the shared decoding below
      // handles it.
      json = readJson();
    }
    // Reached when the stream ends right after document metadata, or when an element has none of
    // the known keys.
    if (json == null || !json.has("document")) {
      fail("Cannot decode unknown bundle element: " + json);
    }
    JSONObject document = json.getJSONObject("document");
    return new BundledDocument(new DocumentKey(path(document.getString("name"))), fields(document.optJSONObject("fields")));
  }

  /**
   * Always throws, so callers can use it as the end of a branch.
   */
  public void fail(String message) {
    throw new IllegalArgumentException(message);
  }

  private JSONObject readJson() throws IOException, JSONException {
    StringBuilder length = new StringBuilder();
    int next;
    // Reads single bytes up to the opening brace, and everything before it forms the length. The
    // brace itself is not counted here, but the JSON length below includes it.
    while ((next = input.read()) != '{') {
      if (next == -1) {
        // End of stream before any digit is a clean end; end of stream after some digits is an
        // error.
        if (length.length() == 0) {
          return null;
        }
        fail("Reached the end of bundle when a length string is expected.");
      }
      length.append((char) next);
      bytesRead++;
    }
    // trim lets whitespace such as a newline sit around the number, so "\n57" gives a 57-byte
    // buffer. A prefix that is not a number makes parseInt throw NumberFormatException.
    byte[] json = new byte[Integer.parseInt(length.toString().trim())];
    json[0] = '{';
    input.readNBytes(json, 1, json.length - 1);
    // The whole JSON length is counted, including the brace that was consumed in the loop.
    bytesRead += json.length;
    return new JSONObject(new String(json, StandardCharsets.UTF_8));
  }

  // Document names lose their "projects/*/databases/*/documents/" prefix.
  private static String path(String name) {
    // For example, "projects/p/databases/d/documents/rooms/1" becomes "rooms/1". The bare
    // "projects/p/databases/d/documents" becomes an empty string, because the final slash is
    // optional.
    return name.replaceFirst("^projects/[^/]+/databases/[^/]+/documents/?", "");
  }

  /**
   * A null fields object gives an empty map, so a document without fields is stored as an empty
   * document and not as absent.
   */
  private static Map<String, Object> fields(JSONObject fields) throws JSONException {
    Map<String, Object> data = new HashMap<>();
    if (fields != null) {
      for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
        String name = it.next();
        data.put(name, value(fields.getJSONObject(name)));
      }
    }
    return data;
  }

  /**
   * Decodes one typed value by the first key that matches, in the order checked below. Any other
   * value type gives null.
   */
  private static Object value(JSONObject value) throws JSONException {
    if (value.has("stringValue")) {
      return value.getString("stringValue");
    } else if (value.has("integerValue")) {
      // Integer values come as strings such as "1", and getLong parses them, so the result is 1L.
      return value.getLong("integerValue");
    } else if (value.has("doubleValue")) {
      return value.getDouble("doubleValue");
    } else if (value.has("booleanValue")) {
      return value.getBoolean("booleanValue");
    } else if (value.has("mapValue")) {
      return fields(value.getJSONObject("mapValue").optJSONObject("fields"));
    } else if (value.has("arrayValue")) {
      JSONArray values = value.getJSONObject("arrayValue").optJSONArray("values");
      List<Object> list = new ArrayList<>();
      // A missing values array gives an empty list.
      for (int i = 0; values != null && i < values.length(); i++) {
        list.add(value(values.getJSONObject(i)));
      }
      return list;
    }
    return null;
  }
}
