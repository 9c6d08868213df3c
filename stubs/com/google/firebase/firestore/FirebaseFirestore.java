// Stand-in for the Firestore SDK's entry point, joined to the project's client.
package com.google.firebase.firestore;

import app.tasks.IndexManagerHolder;
import async.PendingResult;
import core.ParsedUpdate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import model.DocumentKey;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseFirestore {
  public final androidx.lifecycle.a0 k = new androidx.lifecycle.a0();
  public final DataReader h = new DataReader();
  public final Settings j = new Settings();
  public IndexManagerHolder m;

  public q_2 d(String path) {
    return new q_2(new DocumentKey(path), this);
  }

  public void k(q_2 reference) {
    if (reference.firestore != this) {
      throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
    }
  }

  /** Configures the field indexes of {"indexes": [{"collectionGroup", "fields": [{"fieldPath", "order" or "arrayConfig"}]}]}. */
  public PendingResult i(String json) {
    List<String> indexes = new ArrayList<>();
    try {
      JSONArray list = new JSONObject(json).optJSONArray("indexes");
      for (int i = 0; list != null && i < list.length(); i++) {
        JSONObject index = list.getJSONObject(i);
        JSONArray fields = index.getJSONArray("fields");
        StringBuilder text = new StringBuilder(index.getString("collectionGroup")).append('(');
        for (int f = 0; f < fields.length(); f++) {
          JSONObject field = fields.getJSONObject(f);
          text.append(f > 0 ? ", " : "").append(field.getString("fieldPath")).append(' ')
              .append(field.has("order") ? field.getString("order") : field.getString("arrayConfig"));
        }
        indexes.add(text.append(')').toString());
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException("Failed to parse index configuration", e);
    }
    return k.k().configureFieldIndexes(indexes);
  }

  /** Reads user data for an update: each of the map's keys is a field it sets. */
  public static class DataReader {
    public ParsedUpdate Q(Map<String, Object> data) {
      return new ParsedUpdate(data, new ArrayList<>(data.keySet()));
    }
  }

  public static class Settings {
    public boolean c = true;
    public W_2 e;
  }
}
