// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// Serves the app's own-backend routes, look-alikes of the other hosts it calls (web rates JSON,
// street-address verification, store locator, Braintree client API)
// and test hooks under /__stub/. State is in memory and rebuilt from seed.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
  /** The app's fixed bearer ("app" auth); R.string.originalToken must hold this value. */
  public static final String APP_TOKEN = "stub-app-token";
  public static final int DEFAULT_PORT = 18765;

  /** Decides card charges. Declines everything unless a test installs its own gateway. */
  public static volatile ChargeGateway chargeGateway = ChargeGateway.DECLINE_ALL;

  /** Lifetime of access tokens issued from now on, in seconds (default 15 min; -Dstub.tokenTtl=...). */
  public static volatile long accessTokenTtlSeconds = Long.getLong("stub.tokenTtl", 15 * 60);

  private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

  private final Object lock = new Object();
  private final List<Http.Route> routes = new ArrayList<>();
  private final Path seedFile;
  private HttpServer http;
  private ExecutorService pool;
  private State state;

  private StubServer(Path seedFile) {
    this.seedFile = seedFile;
    this.state = State.load(seedFile);
    AuthRoutes.register(this);
    AccountRoutes.register(this);
    CheckoutRoutes.register(this);
    ExternalRoutes.register(this);
    HookRoutes.register(this);
  }

  /** Binds 127.0.0.1:port (0 = any free port); returns the server this JVM already runs on that port. */
  public static StubServer start(int port) {
    return start(port, findSeed());
  }

  public static synchronized StubServer start(int port, Path seedFile) {
    if (RUNNING.containsKey(port)) return RUNNING.get(port);
    StubServer s = new StubServer(seedFile);
    // Another test run on this machine may hold the port: wait for it (-Dstub.bindWaitSeconds, default 900).
    long giveUp = System.currentTimeMillis() + 1000 * Long.getLong("stub.bindWaitSeconds", 900);
    while (s.http == null) {
      try {
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
      } catch (IOException e) {
        if (!(e instanceof BindException) || System.currentTimeMillis() > giveUp) {
          throw new UncheckedIOException("Cannot bind 127.0.0.1:" + port, e);
        }
        try {
          Thread.sleep(500);
        } catch (InterruptedException ie) {
          throw new UncheckedIOException("Cannot bind 127.0.0.1:" + port, e);
        }
      }
    }
    s.pool = Executors.newFixedThreadPool(8, r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    });
    s.http.setExecutor(s.pool);
    s.http.createContext("/", s::handle);
    s.http.start();
    RUNNING.put(s.port(), s);
    return s;
  }

  public void stop() {
    synchronized (StubServer.class) {
      RUNNING.values().remove(this);
    }
    http.stop(0);
    pool.shutdownNow();
  }

  /** Forgets everything created since start and reloads seed.json (chargeGateway and the TTL stay as set). */
  public void reset() {
    State fresh = State.load(seedFile);
    synchronized (lock) {
      state = fresh;
    }
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** e.g. http://localhost:18765, the value for R.string.api_url. */
  public String baseUrl() {
    return "http://localhost:" + port();
  }

  /** Args: [port] [seed.json]. */
  public static void main(String[] args) {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
    System.out.println("[stub] carrier backend stand-in on " + s.baseUrl() + " (seed " + s.seedFile + ")");
  }

  void add(String method, String template, Http.Auth auth, Http.Handler h) {
    routes.add(new Http.Route(method, template, auth, h));
  }

  /** -Dstub.seed, $STUB_SEED, ./stubs/server/seed.json, ./seed.json, then upwards from the class files. */
  static Path findSeed() {
    String prop = System.getProperty("stub.seed", System.getenv("STUB_SEED"));
    if (prop != null) return Paths.get(prop);
    List<Path> tries = new ArrayList<>(List.of(Paths.get("stubs/server/seed.json"), Paths.get("seed.json")));
    try {
      Path p = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      for (; p != null; p = p.getParent()) tries.addAll(List.of(p.resolve("seed.json"), p.resolve("stubs/server/seed.json")));
    } catch (Exception ignored) {
      // no code source: working-directory candidates only
    }
    for (Path c : tries) if (Files.isRegularFile(c)) return c.toAbsolutePath();
    throw new IllegalStateException("seed.json not found; set -Dstub.seed=/path/to/seed.json");
  }

  private void handle(HttpExchange ex) {
    int status = 200;
    JsonElement body;
    try {
      Http.Req r = new Http.Req(ex);
      Object out;
      synchronized (lock) {
        r.st = state;
        out = dispatch(r);
      }
      status = out instanceof Http.Reply ? ((Http.Reply) out).status : 200;
      body = out instanceof Http.Reply ? ((Http.Reply) out).body : out == null ? Json.obj("success", true) : (JsonElement) out;
    } catch (Http.Fail f) {
      status = f.status;
      body = f.body;
    } catch (Exception e) {
      status = 500;
      body = Json.obj("error", "Stub server error: " + e);
      e.printStackTrace();
    }
    if (Boolean.getBoolean("stub.verbose")) System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    try {
      byte[] bytes = Json.toJson(body).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      ex.getResponseHeaders().set("Cache-Control", "no-store");
      ex.sendResponseHeaders(status, bytes.length);
      ex.getResponseBody().write(bytes);
    } catch (IOException ignored) {
      // client went away
    } finally {
      ex.close();
    }
  }

  private Object dispatch(Http.Req r) throws Exception {
    JsonObject out = r.st.outage;   // a backend outage: every request under its path fails
    if (out != null && !r.path.startsWith("/__stub/") && r.path.startsWith(Json.str(out, "path"))) {
      throw Http.fail(out.get("status").getAsInt(), Json.str(out, "error"));
    }
    boolean pathKnown = false;
    for (Http.Route route : routes) {
      if (!r.bind(route)) continue;
      pathKnown = true;
      if (!route.method.equals(r.method)) continue;
      authorize(r, route.auth);
      return route.handler.handle(r);
    }
    throw pathKnown ? Http.fail(405, "Method " + r.method + " not allowed on " + r.path) : Http.fail(404, "No route for " + r.method + " " + r.path);
  }

  private static void authorize(Http.Req r, Http.Auth auth) {
    if (auth == Http.Auth.APP && !APP_TOKEN.equals(r.bearer())) throw Http.fail(401, "Invalid application token");
    if (auth != Http.Auth.USER && auth != Http.Auth.ANY_USER) return;
    if ((r.access = r.st.session(r.bearer())) == null) throw Http.fail(401, "Unauthorized");
    if (auth == Http.Auth.ANY_USER) return;
    r.acct = r.st.accounts.get(r.p(0));
    // 404 rather than 403: the app's retry policy handles every 403 like an auth failure (README)
    if (r.acct == null || !r.acct.id.equals(r.access.accountId)) throw Http.fail(404, "Account not found");
  }
}
