// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// JSON helpers on Gson. The app sends some nested JSON as strings, numbers as strings and booleans as
// "true"/"false"; every reader here accepts both forms.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Collection;

final class Json {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private Json() {}

  /** Object from key/value pairs; values may be null, primitives, JSON, collections or POJOs. */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
    return o;
  }

  static JsonElement tree(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof String) return new JsonPrimitive((String) v);
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Collection) {
      JsonArray a = new JsonArray();
      for (Object it : (Collection<?>) v) a.add(tree(it));
      return a;
    }
    return GSON.toJsonTree(v);
  }

  /** Blank text gives {}, text that is not a JSON object gives null. */
  static JsonObject parseObject(String text) {
    if (text == null || text.isBlank()) return new JsonObject();
    try {
      JsonElement e = JsonParser.parseString(text);
      return e.isJsonObject() ? e.getAsJsonObject() : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  static boolean has(JsonObject o, String k) {
    return o != null && o.has(k) && !o.get(k).isJsonNull();
  }

  /** A string, or the text of a number/boolean; null when absent. */
  static String str(JsonObject o, String k) {
    if (!has(o, k)) return null;
    JsonElement e = o.get(k);
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static Boolean bool(JsonObject o, String k) {
    String s = str(o, k);
    return "true".equalsIgnoreCase(s) ? Boolean.TRUE : "false".equalsIgnoreCase(s) ? Boolean.FALSE : null;
  }

  /** A number or numeric string ("25", "25.0"); null when absent or not numeric. */
  static Double num(JsonObject o, String k) {
    try {
      String s = str(o, k);
      return s == null ? null : Double.valueOf(s.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  static long lng(JsonObject o, String k, long dflt) {
    Double d = num(o, k);
    return d == null ? dflt : Math.round(d);
  }

  /** A nested object/array, or a string holding one (PostPreferences groups, PostBilling exp, PostNextPlan boltOns). */
  static JsonElement nested(JsonObject o, String k) {
    if (!has(o, k)) return null;
    JsonElement e = o.get(k);
    if (!e.isJsonPrimitive()) return e;
    try {
      return JsonParser.parseString(e.getAsString());
    } catch (RuntimeException ex) {
      return null;
    }
  }

  static JsonObject objOrString(JsonObject o, String k) {
    JsonElement e = nested(o, k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  static JsonArray arrOrString(JsonObject o, String k) {
    JsonElement e = nested(o, k);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
  }

  static String toJson(JsonElement e) {
    return GSON.toJson(e);
  }
}
