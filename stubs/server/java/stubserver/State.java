// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// All in-memory state: the seed (accounts, plans, bolt-ons, PINs, rates, stores, places) and what the
// server creates while running (tokens, one-time codes, device fingerprints, SMS outbox, Braintree
// authorizations, card nonces, plan-credit orders). Used only under StubServer's lock.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
  final JsonObject config;
  final Map<String, Account> accounts = new LinkedHashMap<>();
  final Map<String, JsonObject> plans = new LinkedHashMap<>(), boltOns = new HashMap<>(), pins = new HashMap<>();
  final Map<String, Account.Family> families = new HashMap<>();
  final List<JsonObject> rates = new ArrayList<>(), stores = new ArrayList<>(), places = new ArrayList<>();

  static final class Access {
    String token, accountId, refresh;
    long expiresAtMs;
  }

  static final class Otp {
    String code;
    int wrong;
    long expiresAt, lockedUntil;
  }

  final Map<String, Access> access = new HashMap<>();
  final Map<String, String> refresh = new HashMap<>();          // refresh token -> account id
  final Map<String, JsonObject> autoLogin = new HashMap<>();    // token -> {accountId, expiresAt}
  final Map<String, Otp> otps = new HashMap<>();                // "accountId|route" -> pending code
  final Map<String, JsonObject> lastOtp = new HashMap<>();      // account id -> last code sent
  final Map<String, JsonObject> devices = new HashMap<>();      // x-ipq-requestid -> {accountId, status}
  final Map<String, List<JsonObject>> sms = new HashMap<>();    // msisdn -> texts sent
  final Map<String, String> btAuth = new HashMap<>();           // Braintree fingerprint -> account id
  final Map<String, Account.Card> nonces = new HashMap<>();     // unused card nonces
  final Map<String, JsonObject> orders = new HashMap<>();       // plan-credit orders
  final Map<String, Deque<Long>> loginTimes = new HashMap<>();  // msisdn -> recent login attempts
  JsonObject outage;                                            // POST /__stub/outage: {path, status, error}
  private final SecureRandom rnd = new SecureRandom();

  State(JsonObject seed) {
    config = seed.getAsJsonObject("config");
    seed.getAsJsonArray("boltOns").forEach(e -> boltOns.put(id(e), e.getAsJsonObject()));
    for (JsonElement e : seed.getAsJsonArray("plans")) {
      JsonObject p = seed.getAsJsonObject("planDefaults").deepCopy();   // defaults merged one level deep
      e.getAsJsonObject().entrySet().forEach(kv -> {
        if (kv.getValue().isJsonObject() && p.has(kv.getKey())) kv.getValue().getAsJsonObject().entrySet().forEach(x -> p.getAsJsonObject(kv.getKey()).add(x.getKey(), x.getValue()));
        else p.add(kv.getKey(), kv.getValue());
      });
      JsonObject cost = p.getAsJsonObject("cost");
      if (!cost.has("acquisitionAmount")) cost.add("acquisitionAmount", cost.get("amount"));
      int per = planMonths(p);
      if (!p.has("renewalPeriod")) p.addProperty("renewalPeriod", per * 30);
      if (!p.has("multimonth")) p.addProperty("multimonth", per > 1);
      plans.put(id(p), p);
    }
    seed.getAsJsonArray("families").forEach(e -> {
      Account.Family f = Json.GSON.fromJson(e, Account.Family.class);
      families.put(f.id, f);
    });
    seed.getAsJsonArray("accounts").forEach(e -> put(Json.GSON.fromJson(e, Account.class)));
    seed.getAsJsonArray("pins").forEach(e -> pins.put(Json.str(e.getAsJsonObject(), "pin"), e.getAsJsonObject()));
    seed.getAsJsonArray("rates").forEach(e -> rates.add(e.getAsJsonObject()));
    seed.getAsJsonArray("stores").forEach(e -> stores.add(e.getAsJsonObject()));
    seed.getAsJsonArray("places").forEach(e -> places.add(e.getAsJsonObject()));
  }

  static State load(Path seedFile) {
    try {
      return new State(JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject());
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read seed " + seedFile, e);
    }
  }

  private static String id(JsonElement e) {
    return Json.str(e.getAsJsonObject(), "id");
  }

  void put(Account a) {
    if (a.id == null || a.msisdn == null || a.password == null) throw Http.fail(400, "An account needs id, msisdn and password");
    if (plan(a.planId) == null || (a.nextPlanId != null && plan(a.nextPlanId) == null)) throw Http.fail(400, "Unknown plan for account " + a.id);
    a.msisdn = normMsisdn(a.msisdn);
    a.settle(now());
    accounts.put(a.id, a);
  }

  long now() {
    return System.currentTimeMillis() / 1000;
  }

  long cfg(String key) {
    return config.get(key).getAsLong();
  }

  double rate(String key) {
    return config.get(key).getAsDouble();
  }

  String token(String prefix) {
    StringBuilder s = new StringBuilder(prefix);
    for (int i = 0; i < 16; i++) s.append(String.format("%02x", rnd.nextInt(256)));
    return s.toString();
  }

  String digits(int n) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < n; i++) s.append(rnd.nextInt(10));
    return s.toString();
  }

  // ---- accounts and plans

  /** Digits only, without a leading US country code: "+1 (555) 010-0001" -> "5550100001". */
  static String normMsisdn(String s) {
    String d = s == null ? "" : s.replaceAll("\\D", "");
    return d.length() == 11 && d.startsWith("1") ? d.substring(1) : d;
  }

  Account byMsisdn(String msisdn) {
    String n = normMsisdn(msisdn);
    return accounts.values().stream().filter(a -> a.msisdn.equals(n)).findFirst().orElse(null);
  }

  /** RefreshToken's "msisdn" field carries the msisdn or the account id, depending on the caller. */
  Account byMsisdnOrId(String s) {
    return s == null ? null : accounts.containsKey(s.trim()) ? accounts.get(s.trim()) : byMsisdn(s);
  }

  JsonObject plan(String id) {
    return id == null ? null : plans.get(id);
  }

  static long planCost(JsonObject plan) {
    return plan.getAsJsonObject("cost").get("amount").getAsLong();
  }

  static int planMonths(JsonObject plan) {
    return Math.max(1, plan.getAsJsonObject("cost").get("per").getAsInt());
  }

  static boolean isPayGo(JsonObject plan) {
    return plan != null && "PayGo".equals(Json.str(plan, "displayName"));
  }

  /** True when the plan lists the bolt-on id under group "recurringBoltOns" or "immediateBoltOns". */
  static boolean offers(JsonObject plan, String group, String boltOnId) {
    if (!Json.has(plan, group)) return false;
    for (Map.Entry<String, JsonElement> kv : plan.getAsJsonObject(group).entrySet()) {
      for (JsonElement id : kv.getValue().getAsJsonArray()) if (id.getAsString().equals(boltOnId)) return true;
    }
    return false;
  }

  /** The plan as the app reads it: bolt-on ids expanded to AddOn objects, displayConfigs derived from them. */
  JsonObject planView(String id) {
    JsonObject raw = plan(id);
    if (raw == null) return null;
    JsonObject p = raw.deepCopy(), offered = new JsonObject();
    for (String group : new String[] {"recurringBoltOns", "immediateBoltOns"}) {
      if (!p.has(group)) continue;
      for (Map.Entry<String, JsonElement> kv : p.getAsJsonObject(group).entrySet()) {
        JsonArray items = new JsonArray();
        kv.getValue().getAsJsonArray().forEach(b -> items.add(boltOns.get(b.getAsString())));
        kv.setValue(items);
        if (items.size() > 0) offered.addProperty(kv.getKey(), true);
      }
    }
    if (!p.has("displayConfigs")) {
      boolean payGo = isPayGo(raw), flex = raw.get("flex").getAsBoolean(), data = offered.has("data"), intl = offered.has("iddca");
      p.add("displayConfigs", Json.obj("bulk", false, "classic", false, "data", data, "globe", offered.has("globe"),
          "uTalk", offered.has("utalk"), "roam", offered.has("roam"), "intl", intl, "wallet", true, "managePlans", !payGo,
          "flexData", flex && data, "flexIntl", flex && intl, "payGoWallet", payGo && offered.has("payGoWallet"),
          "dataPass", payGo && data, "voicePass", payGo && offered.has("voicesmsmms")));
    }
    return p;
  }

  Account.Family family(Account a) {
    return a.familyId == null ? null : families.get(a.familyId);
  }

  // ---- tokens

  /** Starts a session; answers like LoginResult {id, token, refreshToken}. */
  JsonObject login(Account a) {
    String rt = token("rt_");
    refresh.put(rt, a.id);
    return Json.obj("id", a.id, "token", newAccess(a.id, rt), "refreshToken", rt);
  }

  String newAccess(String accountId, String rt) {
    Access x = new Access();
    x.token = token("at_");
    x.accountId = accountId;
    x.refresh = rt;
    x.expiresAtMs = System.currentTimeMillis() + StubServer.accessTokenTtlSeconds * 1000;
    access.put(x.token, x);
    return x.token;
  }

  /** A live access token, or null when unknown or expired. */
  Access session(String bearer) {
    Access x = bearer == null ? null : access.get(bearer);
    return x == null || System.currentTimeMillis() >= x.expiresAtMs ? null : x;
  }

  void revokeSession(String rt) {
    refresh.remove(rt);
    access.values().removeIf(x -> x.refresh.equals(rt));
  }

  void revokeAll(String accountId) {
    refresh.values().removeIf(accountId::equals);
    access.values().removeIf(x -> x.accountId.equals(accountId));
  }

  // ---- SMS outbox

  /** "Sends" a text: kept for GET /__stub/sms/{msisdn} and logged unless -Dstub.quiet=true. */
  void sms(String msisdn, String kind, String text, Object... extra) {
    JsonObject m = Json.obj(extra);
    m.add("to", Json.tree(msisdn));
    m.addProperty("kind", kind);
    m.addProperty("text", text);
    m.addProperty("sentAt", now());
    sms.computeIfAbsent(msisdn, k -> new ArrayList<>()).add(m);
    if (!Boolean.getBoolean("stub.quiet")) System.out.println("[stub] SMS to " + msisdn + ": " + text);
  }

  /** A carrier receipt: a text in the outbox and an incoming SMS from 611 in the call history. */
  void receipt(Account a, String text, long when) {
    sms(a.msisdn, "receipt", text);
    Account.CallRec c = new Account.CallRec();
    c.destination = "SMS";
    c.number = "611";
    c.time = when;
    a.calls.add(0, c);
  }

  static void addHistory(Account a, String type, String description, long amount, long when, String ref) {
    Account.BillRec b = new Account.BillRec();
    b.id = ref;
    b.type = type;
    b.description = description;
    b.amount = amount;
    b.date = when;
    a.billing.add(0, b);
  }

  // ---- one-time codes (403 flow)

  /**
   * Passes when the verification-code header holds the pending code for (account, route). Otherwise
   * 403 with status PENDING_ (new code texted), INVALID_, LOCKED_ (after otpMaxAttempts misses, for
   * otpLockSeconds) or NOTFOUND_VERIFICATION_CODE (no code pending, or it expired).
   */
  void requireOtp(Http.Req r, Account a, String route) {
    String key = a.id + "|" + route, code = r.header("verification-code");
    Otp otp = otps.get(key);
    long now = now();
    if (otp != null && otp.lockedUntil > now) throw otpFail("LOCKED_VERIFICATION_CODE", "Too many wrong codes; try again later");
    if (code == null || code.isBlank()) {
      otp = new Otp();
      otp.code = digits((int) cfg("otpDigits"));
      otp.expiresAt = now + cfg("otpTtlSeconds");
      otps.put(key, otp);
      lastOtp.put(a.id, Json.obj("accountId", a.id, "route", route, "code", otp.code, "expiresAt", otp.expiresAt));
      sms(a.msisdn, "otp", "Your verification code is " + otp.code, "code", otp.code, "route", route);
      throw otpFail("PENDING_VERIFICATION_CODE", "Verification required");
    }
    if (otp == null || otp.code == null || otp.expiresAt <= now) {
      otps.remove(key);
      throw otpFail("NOTFOUND_VERIFICATION_CODE", "No verification code is pending; request a new one");
    }
    if (otp.code.equals(code.trim())) {
      otps.remove(key);
      return;
    }
    if (++otp.wrong < cfg("otpMaxAttempts")) throw otpFail("INVALID_VERIFICATION_CODE", "Invalid verification code");
    otp.code = null;
    otp.lockedUntil = now + cfg("otpLockSeconds");
    throw otpFail("LOCKED_VERIFICATION_CODE", "Too many wrong codes; try again later");
  }

  private static Http.Fail otpFail(String status, String msg) {
    return Http.fail(403, msg, "status", status);
  }

  // ---- device fingerprints (412 flow)

  /**
   * Login and refresh. Passes without an x-ipq-requestid, for accounts without ipCheck, and for known
   * or verified ids. A blocked id gets 412 BLOCKED; any other id 412 PENDING (first time: a text).
   */
  void checkDevice(Http.Req r, Account a) {
    String rid = r.header("x-ipq-requestid");
    if (rid == null || rid.isBlank() || !a.ipCheck || a.knownDevices.contains(rid)) return;
    JsonObject d = devices.get(rid);
    String owner = d == null ? null : Json.str(d, "accountId");   // a hook may verify an id before any login
    String status = d == null || (owner != null && !owner.equals(a.id)) ? null : Json.str(d, "status");
    if ("VERIFIED".equals(status)) {
      a.knownDevices.add(rid);
      return;
    }
    if ("BLOCKED".equals(status)) throw Http.fail(412, "Access from this device is blocked", "message", "BLOCKED");
    if (status == null) {
      devices.put(rid, Json.obj("requestId", rid, "accountId", a.id, "status", "PENDING", "since", now()));
      sms(a.msisdn, "device", "A sign-in from a new device needs your OK. If it was you, follow the link: " + r.base() + "/__stub/fingerprints/" + rid + "/verify", "requestId", rid);
    }
    throw Http.fail(412, "Identity verification required", "message", "PENDING");
  }

  Deque<Long> attempts(String msisdn) {
    return loginTimes.computeIfAbsent(msisdn, k -> new ArrayDeque<>());
  }
}
