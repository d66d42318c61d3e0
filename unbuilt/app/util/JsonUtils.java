/*
 * Converts between org.json values and plain Java lists and maps, recursing through nested arrays
 * and objects in both directions. Reading drops nulls and the literal string "null". Writing skips
 * null map values, keeps numbers and booleans, and stringifies everything else. The remaining
 * static helpers read optional fields from a JSONObject and map absent, empty or "null" text to
 * null.
 */
package app.util;

import runtime.FilterPair;

import collections.MapFactory;
import collections.EntryMaps;
import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import ranges.RangeUtils;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
  public static final JsonUtils INSTANCE = new JsonUtils();
  private static final String NULL = "null";
  
  private JsonUtils() {
    super();
  }
  
  /**
   * Returns a new list; null input gives null rather than an empty list.
   */
  public static ArrayList toList(final JSONArray jsonArray) throws JSONException {
    if (jsonArray == null) {
      return null;
    }
    // Copies every element first, then converts them in a second pass.
    final IntRange indices = RangeUtils.until(0, jsonArray.length());
    final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
    final IntIterator iterator = indices.iterator();
    while (iterator.hasNext()) {
      list.add(jsonArray.get(iterator.nextInt()));
    }
    final ArrayList list2 = new ArrayList();
    for (final Object next : list) {
      Object value;
      if ((next instanceof JSONArray)) {
        value = JsonUtils.INSTANCE.toList((JSONArray)next);
      }
      else if ((next instanceof JSONObject)) {
        value = JsonUtils.INSTANCE.toMap((JSONObject)next);
      }
      else {
        value = next;
        // The string "null" is treated as absent and dropped, so later elements shift down: ["a",
        // "null", [1]] becomes [a, [1]].
        if (Intrinsics.areEqual(next, "null")) {
          value = null;
        }
      }
      if (value != null) {
        list2.add(value);
      }
    }
    return list2;
  }
  
  /**
   * Keys whose value is null or "null" are left out entirely rather than mapped to null.
   */
  public static Map toMap(final JSONObject jsonObject) throws JSONException {
    if (jsonObject == null) {
      return null;
    }
    JSONArray names = jsonObject.names();
    // names() gives null for an empty object, which ends up as an empty map here.
    if (names == null) {
      names = new JSONArray();
    }
    final IntRange indices = RangeUtils.until(0, names.length());
    final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
    final IntIterator iterator = indices.iterator();
    while (iterator.hasNext()) {
      list.add(names.getString(iterator.nextInt()));
    }
    final ArrayList maps = new ArrayList();
    for (final String name : (ArrayList<String>) list) {
      Object o = jsonObject.opt(name);
      Map map2;
      if (o != null && !o.equals("null")) {
        if ((o instanceof JSONObject)) {
          o = JsonUtils.INSTANCE.toMap((JSONObject)o);
        }
        else if ((o instanceof JSONArray)) {
          o = JsonUtils.INSTANCE.toList((JSONArray)o);
        }
        // Each surviving key becomes a one-entry map, and these are merged below in key order.
        // Example: {"a":1,"b":"null","c":{"d":2}} gives {a=1, c={d=2}}.
        map2 = MapFactory.mapOf(new FilterPair(name, o));
      }
      else {
        map2 = null;
      }
      if (map2 != null) {
        maps.add(map2);
      }
    }
    // Merging with plus builds a new map at each step; the keys are unique, so nothing is
    // overwritten.
    Map result = EntryMaps.emptyMap();
    for (final Map map : (ArrayList<Map>) maps) {
      result = EntryMaps.plus(result, map);
    }
    return result;
  }
  
  /**
   * Unlike toJsonObject, this keeps null elements, stored as the string "null" that String.valueOf
   * produces.
   */
  public static JSONArray toJsonArray(final List list) {
    if (list == null) {
      return null;
    }
    final JSONArray jsonArray = new JSONArray();
    for (final Object next : list) {
      Object value = next;
      if ((next instanceof Map)) {
        value = JsonUtils.INSTANCE.toJsonObject((Map)next);
      }
      else if ((next instanceof List)) {
        value = JsonUtils.INSTANCE.toJsonArray((List)next);
      }
      else if (!(next instanceof Number) && !(next instanceof Boolean)) {
        value = String.valueOf(next);
      }
      jsonArray.put(value);
    }
    return jsonArray;
  }
  
  public static JSONObject toJsonObject(final Map map) {
    if (map == null) {
      return null;
    }
    final JSONObject jsonObject = new JSONObject();
    // A non-String key throws ClassCastException during iteration. At the top level it escapes to
    // the caller; for a nested map it is caught below.
    for (final String s : (Set<String>) map.keySet()) {
      final Object value = map.get(s);
      if (value == null) {
        continue;
      }
      try {
        if ((value instanceof Map)) {
          try {
            jsonObject.put(s, (Object)JsonUtils.INSTANCE.toJsonObject((Map)value));
          }
          catch (ClassCastException ex) {
            // nested maps with non-string keys are skipped
          }
          continue;
        }
        if ((value instanceof List)) {
          jsonObject.put(s, (Object)JsonUtils.INSTANCE.toJsonArray((List)value));
          continue;
        }
        // Anything other than nested maps, lists, numbers and booleans is stored as its toString
        // text.
        if (!(value instanceof Number) && !(value instanceof Boolean)) {
          jsonObject.put(s, (Object)value.toString());
          continue;
        }
        jsonObject.put(s, value);
      }
      catch (JSONException ex) {
        // values that cannot be stored are skipped
      }
    }
    return jsonObject;
  }
  
  public static String nullIfEmpty(final String s) {
    // Null, the empty string and the literal "null" all collapse to null.
    if (s != null && !"null".equals(s) && s.length() != 0) {
      return s;
    }
    return null;
  }
  
  public static boolean optBoolean(final JSONObject jsonObject, final String s) {
    // False when the key is missing or its value cannot be read as a boolean.
    return jsonObject.has(s) && jsonObject.optBoolean(s, false);
  }

  // Returns the "currency" value only when it is a three-letter code
  public static final String optCurrency(final JSONObject jsonObject) {
    // optString yields "" for a missing key, which nullIfEmpty turns into null. "usd" is returned,
    // while "us" or "euro" gives null.
    final String currency = nullIfEmpty(jsonObject.optString("currency"));
    if (currency != null && currency.length() == 3) {
      return currency;
    }
    return null;
  }
  
  public static Integer optInteger(final JSONObject jsonObject, final String s) {
    // Null only when the key is absent; a present but non-numeric value gives 0 from optInt.
    return jsonObject.has(s) ? jsonObject.optInt(s) : null;
  }
  
  public static Long optLong(final JSONObject jsonObject, final String s) {
    return jsonObject.has(s) ? jsonObject.optLong(s) : null;
  }
  
  public static final String optNonEmptyString(final JSONObject jsonObject, final String s) {
    // A null object is allowed here and yields null, unlike the other opt helpers, which
    // dereference it.
    final String value = jsonObject != null ? jsonObject.optString(s) : null;
    return nullIfEmpty(value);
  }
}
