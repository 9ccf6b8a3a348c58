// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// HTTP plumbing: the request view handed to handlers, route entries and error replies.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
  private Http() {}

  /** NONE: open; APP: the app's fixed bearer; USER: owner of the {id} in the path; ANY_USER: any live token. */
  enum Auth { NONE, APP, USER, ANY_USER }

  interface Handler {
    /** Returns a JsonElement (sent with 200) or a Reply. */
    Object handle(Req r) throws Exception;
  }

  static final class Route {
    final String method;
    final Pattern pattern;
    final Auth auth;
    final Handler handler;

    /** {name} in the template matches one path segment. */
    Route(String method, String template, Auth auth, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(template.replaceAll("\\{[^/]+?}", "([^/]+)"));
      this.auth = auth;
      this.handler = handler;
    }
  }

  static final class Reply {
    final int status;
    final JsonElement body;

    Reply(int status, JsonElement body) {
      this.status = status;
      this.body = body;
    }
  }

  /** Thrown to answer with an error status. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final JsonElement body;

    Fail(int status, JsonElement body) {
      super(body.toString(), null, false, false);
      this.status = status;
      this.body = body;
    }
  }

  /** {"error": msg, ...extra key/value pairs}. */
  static Fail fail(int status, String msg, Object... extra) {
    JsonObject o = Json.obj(extra);
    JsonObject out = Json.obj("error", msg);
    o.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
    return new Fail(status, out);
  }

  static final class Req {
    final String method, path, rawBody;
    final Map<String, String> query;
    final HttpExchange ex;
    State st;              // set by the server under its lock
    List<String> params = new ArrayList<>();
    Account acct;          // USER routes
    State.Access access;   // USER and ANY_USER routes
    private JsonObject body;

    Req(HttpExchange ex) throws IOException {
      this.ex = ex;
      method = ex.getRequestMethod().toUpperCase();
      path = ex.getRequestURI().getPath();
      query = parseQuery(ex.getRequestURI().getRawQuery());
      rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The body as a JSON object ({} when empty); 400 when it is something else. */
    JsonObject body() {
      if (body == null && (body = Json.parseObject(rawBody)) == null) throw fail(400, "Request body must be a JSON object");
      return body;
    }

    String header(String name) {
      return ex.getRequestHeaders().getFirst(name);
    }

    /** The bearer token; null when absent or the literal "Bearer null". */
    String bearer() {
      String h = header("Authorization");
      if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
      String t = h.substring(7).trim();
      return t.isEmpty() || t.equals("null") ? null : t;
    }

    String p(int i) {
      return params.get(i);
    }

    String q(String name) {
      return query.get(name);
    }

    /** Scheme and host the client used, e.g. http://localhost:18765, for URLs handed back. */
    String base() {
      String host = header("Host");
      return "http://" + (host == null || host.isBlank() ? "localhost:" + ex.getLocalAddress().getPort() : host);
    }

    boolean bind(Route r) {
      Matcher m = r.pattern.matcher(path);
      if (!m.matches()) return false;
      params = new ArrayList<>();
      for (int i = 1; i <= m.groupCount(); i++) params.add(m.group(i));
      return true;
    }
  }

  static Map<String, String> parseQuery(String raw) {
    Map<String, String> q = new LinkedHashMap<>();
    if (raw == null) return q;
    for (String part : raw.split("&")) {
      if (part.isEmpty()) continue;
      int eq = part.indexOf('=');
      q.put(decode(eq < 0 ? part : part.substring(0, eq)), decode(eq < 0 ? "" : part.substring(eq + 1)));
    }
    return q;
  }

  static String decode(String s) {
    try {
      return URLDecoder.decode(s, StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return s; // a stray '%': keep the text as sent
    }
  }
}
