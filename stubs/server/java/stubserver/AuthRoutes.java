// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// Sign-in: login, forgot-password text (auto-login token), auto-login, refresh, push registration, logout.
package stubserver;

import static stubserver.Http.Auth.APP;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.fail;

import com.google.gson.JsonObject;
import java.util.Deque;

final class AuthRoutes {
  private AuthRoutes() {}

  static void register(StubServer s) {
    s.add("POST", "/v1/ultra/login", APP, AuthRoutes::login);
    s.add("POST", "/v1/ultra/login/sms", APP, AuthRoutes::sendLoginLink);
    s.add("POST", "/v1/ultra/login/auto-token", APP, r -> {
      String token = Json.str(r.body(), "autoLoginToken");
      JsonObject t = token == null ? null : r.st.autoLogin.remove(token);   // single use
      Account a = t == null || Json.lng(t, "expiresAt", 0) <= r.st.now() ? null : r.st.accounts.get(Json.str(t, "accountId"));
      if (a == null) throw fail(400, "This sign-in link is invalid or has expired");
      a.failedLogins = 0;
      return r.st.login(a);
    });
    // New access token; the refresh token is not rotated (the app keeps the old one). Bad token: 403.
    s.add("POST", "/v1/ultra/refresh", APP, r -> {
      String rt = Json.str(r.body(), "refreshToken");
      String owner = rt == null ? null : r.st.refresh.get(rt);
      Account a = r.st.byMsisdnOrId(Json.str(r.body(), "msisdn"));
      if (owner == null || a == null || !owner.equals(a.id)) throw fail(403, "Invalid refresh token");
      r.st.checkDevice(r, a);
      return Json.obj("token", r.st.newAccess(a.id, rt));
    });
    s.add("POST", "/v1/ultra/account/{id}/device-register", USER, r -> {
      String token = Json.str(r.body(), "deviceToken");
      if (token == null || token.isBlank()) throw fail(400, "deviceToken is required");
      r.acct.pushToken = token;
      return Json.obj("success", true);
    });
    s.add("POST", "/v1/ultra/account/{id}/logout", USER, r -> {
      r.st.revokeSession(r.access.refresh);
      return Json.obj("success", true);
    });
  }

  /**
   * 401 bad credentials; from the warnAfterFailedLogins-th miss 403 with warningMessage:true; the
   * maxFailedLogins-th miss locks the account (423, as does seeded loginState "locked"); more than
   * loginAttemptsPerMinute tries for one number within a minute: 429; unverified device: 412.
   */
  static Object login(Http.Req r) {
    State st = r.st;
    String msisdn = State.normMsisdn(Json.str(r.body(), "msisdn")), password = Json.str(r.body(), "password");
    if (msisdn.isEmpty() || password == null) throw fail(400, "Phone number and password are required");
    Deque<Long> times = st.attempts(msisdn);
    while (!times.isEmpty() && times.peekFirst() <= st.now() - 60) times.pollFirst();
    times.addLast(st.now());
    if (times.size() > st.cfg("loginAttemptsPerMinute")) throw fail(429, "Too many sign-in attempts. Wait a minute and try again");
    Account a = st.byMsisdn(msisdn);
    if (a != null && "locked".equals(a.loginState)) throw fail(423, "This account is locked. Reset your password to unlock it");
    if (a == null || !a.password.equals(password)) {
      if (a != null && ++a.failedLogins >= st.cfg("warnAfterFailedLogins")) {
        long left = st.cfg("maxFailedLogins") - a.failedLogins;
        if (left <= 0) {
          a.loginState = "locked";
          throw fail(423, "Too many failed attempts. This account is now locked");
        }
        throw fail(403, "Incorrect password. The account locks after " + left + " more failed attempt(s)", "warningMessage", true);
      }
      throw fail(401, "Invalid phone number or password");
    }
    st.checkDevice(r, a);
    a.failedLogins = 0;
    return st.login(a);
  }

  /** Forgot password: texts the app's link to a single-use auto-login token. Unknown numbers get the same answer, no text. */
  static Object sendLoginLink(Http.Req r) {
    String msisdn = State.normMsisdn(Json.str(r.body(), "msisdn"));
    if (msisdn.isEmpty()) throw fail(400, "Phone number is required");
    Account a = r.st.byMsisdn(msisdn);
    if (a != null) {
      String token = r.st.token("al_");
      r.st.autoLogin.put(token, Json.obj("accountId", a.id, "expiresAt", r.st.now() + r.st.cfg("autoLoginTtlSeconds")));
      r.st.sms(a.msisdn, "autologin", "Tap the link to sign in and set a new password: https://" + Json.str(r.st.config, "appLinkHost") + "/t/" + token, "autoLoginToken", token);
    }
    return Json.obj("success", true);
  }
}
