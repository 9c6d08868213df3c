// Stand-in for the Firestore SDK's entry point.
package com.google.firebase.firestore;

import app.tasks.IndexManagerHolder;
import async.PendingResult;
import core.ParsedUpdate;
import java.util.*;
import model.DocumentKey;
import org.json.*;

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

  // Each index under "indexes" is kept as its JSON text.
  public PendingResult i(String json) throws JSONException {
    List<String> indexes = new ArrayList<>();
    JSONArray list = new JSONObject(json).optJSONArray("indexes");
    for (int i = 0; list != null && i < list.length(); i++) {
      indexes.add(list.getJSONObject(i).toString());
    }
    return k.k().configureFieldIndexes(indexes);
  }

  // Each of the map's keys is a field that the update sets.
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
