// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// Test hooks under /__stub/ (no auth; the server listens on 127.0.0.1 only): SMS outbox, one-time
// codes and auto-login tokens, device fingerprints, token expiry, eSIM download, accounts.
package stubserver;

import static stubserver.Http.Auth.NONE;
import static stubserver.Http.fail;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class HookRoutes {
  private HookRoutes() {}

  static void register(StubServer s) {
    s.add("GET", "/__stub/sms/{msisdn}", NONE, r -> {
      String msisdn = State.normMsisdn(r.p(0));
      List<JsonObject> msgs = r.st.sms.getOrDefault(msisdn, List.of());
      return Json.obj("msisdn", msisdn, "messages", msgs, "last", msgs.isEmpty() ? null : msgs.get(msgs.size() - 1),
          "autoLoginToken", autoLoginToken(r.st, msisdn));
    });
    s.add("GET", "/__stub/otp/{accountId}", NONE, r -> {
      JsonObject otp = r.st.lastOtp.get(r.p(0));
      if (otp == null) throw fail(404, "No verification code was sent to account " + r.p(0));
      return otp;
    });
    s.add("POST", "/__stub/fingerprints/{requestId}/verify", NONE, r -> setDevice(r, "VERIFIED"));
    s.add("GET", "/__stub/fingerprints/{requestId}/verify", NONE, r -> setDevice(r, "VERIFIED"));   // the link texted by the device check
    s.add("POST", "/__stub/fingerprints/{requestId}/block", NONE, r -> setDevice(r, "BLOCKED"));
    s.add("POST", "/__stub/accounts/{accountId}/expire-token", NONE, r -> {
      int n = 0;
      for (State.Access x : r.st.access.values()) if (x.accountId.equals(account(r).id)) { x.expiresAtMs = 0; n++; }
      return Json.obj("expired", n);
    });
    s.add("POST", "/__stub/accounts/{accountId}/esim-synced", NONE, r -> {
      Account.Replacement rep = account(r).replacement;
      if (rep == null || !"ESIM".equals(rep.deliveryType)) throw fail(404, "No eSIM replacement is pending");
      rep.simSynced = true;
      return Json.obj("simSynced", true);
    });
    s.add("POST", "/__stub/outage", NONE, r -> {   // {"path", "status", "error"}: requests under path fail so; {} ends it
      r.st.outage = r.body().has("path") ? r.body() : null;
      return Json.obj("outage", r.st.outage);
    });
    s.add("GET", "/__stub/accounts/{accountId}", NONE, r -> Json.tree(account(r)));
    s.add("POST", "/__stub/accounts/{accountId}", NONE, r -> {   // overwrite the given top-level fields
      JsonObject tree = Json.tree(account(r)).getAsJsonObject();
      tree.entrySet().removeIf(kv -> kv.getValue().isJsonNull());   // null objects don't read back
      r.body().entrySet().forEach(kv -> tree.add(kv.getKey(), kv.getValue()));
      tree.addProperty("id", r.p(0));
      return Json.tree(putAccount(r, tree));
    });
  }

  static Account putAccount(Http.Req r, JsonObject json) {
    Account a = Json.GSON.fromJson(json, Account.class);
    r.st.put(a);
    return a;
  }

  static Account account(Http.Req r) {
    Account a = r.st.accounts.get(r.p(0));
    if (a == null) throw fail(404, "Unknown account " + r.p(0));
    return a;
  }

  /** The newest unexpired auto-login token texted to the number. */
  static String autoLoginToken(State st, String msisdn) {
    Account a = st.byMsisdn(msisdn);
    String found = null;
    long best = 0;
    for (Map.Entry<String, JsonObject> e : st.autoLogin.entrySet()) {
      long exp = Json.lng(e.getValue(), "expiresAt", 0);
      if (a != null && a.id.equals(Json.str(e.getValue(), "accountId")) && exp > st.now() && exp >= best) {
        best = exp;
        found = e.getKey();
      }
    }
    return found;
  }

  /** Body may name the account ({"accountId":..}) to verify an id before it was ever seen. */
  static Object setDevice(Http.Req r, String status) {
    JsonObject d = r.st.devices.computeIfAbsent(r.p(0), k -> Json.obj("requestId", k, "accountId", Json.str(r.body(), "accountId"), "since", r.st.now()));
    d.addProperty("status", status);
    return d;
  }
}
