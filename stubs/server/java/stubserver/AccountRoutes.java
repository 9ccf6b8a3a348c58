// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// Account, plans, usage and history, family, preferences, personal info, password, auto-recharge,
// Wi-Fi calling and shipping address. Every answer is computed from the account state.
package stubserver;

import static stubserver.Http.Auth.ANY_USER;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Only static members; register binds every handler to the server, and the helpers below are
 * shared between handlers.
 */
final class AccountRoutes {
  private AccountRoutes() {}

  /**
   * Terms and cycles use fixed 30-day months (2,592,000 s), not calendar months, and every time
   * here is in epoch seconds.
   */
  static final long DAY = 86400L, MONTH = 30 * DAY;
  static final String ACC = "/v1/ultra/account/{id}";
  /**
   * The name given to every multi-line discount entry, both in accountView and in multiline.
   */
  static final String AAL_DISCOUNT = "Add-a-Line Discount";

  /**
   * Each add binds a method, a path template and an auth level to a handler. A handler returns the
   * response body or throws the error built by fail.
   */
  static void register(StubServer s) {
    s.add("GET", ACC, USER, r -> accountView(r.st, r.acct));
    s.add("GET", ACC + "/multi-line", USER, r -> multiline(r.st, r.acct));
    s.add("GET", "/v1/ultra/plans/{planId}", ANY_USER, r -> {
      JsonObject p = r.st.planView(r.p(0));
      if (p == null) throw fail(404, "Plan not found");
      Account me = r.st.accounts.get(r.access.accountId);   // Globe is offered once: not while it is active
      // me is null when the token's account id has no account, and then displayConfigs is left as
      // planView gave it.
      if (me != null && sumBoltOns(r.st, me.boltOns, "globe", "amount") > 0) p.getAsJsonObject("displayConfigs").addProperty("globe", false);
      return Json.obj("plan", p);
    });
    s.add("GET", ACC + "/plans", USER, r -> {   // flex plans only for lines in a flex family
      JsonArray out = new JsonArray();
      Account.Family f = r.st.family(r.acct);
      for (JsonObject p : r.st.plans.values()) {
        // A plan is listed only when active is 1 and it is either not flex or the caller's family
        // has type flex, so a multi-line family sees no flex plans.
        if (p.get("active").getAsInt() == 1 && (!p.get("flex").getAsBoolean() || (f != null && "flex".equals(f.type)))) {
          out.add(r.st.planView(Json.str(p, "id")));
        }
      }
      return Json.obj("availablePlans", out);
    });
    s.add("POST", ACC + "/plans", USER, AccountRoutes::nextPlan);
    s.add("GET", ACC + "/data", USER, r -> dataUsage(r.st, r.acct));
    s.add("GET", ACC + "/roaming", USER, r -> Json.obj("amount", roamingBalance(r.st, r.acct)));
    s.add("GET", ACC + "/calls", USER, r -> history(r, false));
    s.add("GET", ACC + "/billing/history", USER, r -> history(r, true));

    s.add("GET", ACC + "/family/{memberId}", USER, r -> {
      // member(r, false) lets any member of the caller's flex family read another member; a null
      // planCredits is shown as 0.
      Account m = member(r, false);
      return Json.obj("firstName", nz(m.firstName), "lastName", nz(m.lastName), "status", m.status,
          "planCredits", m.planCredits == null ? 0 : m.planCredits, "msisdn", m.msisdn);
    });
    s.add("PUT", ACC + "/family/auto-pay", USER, r -> {
      // Only the parent of a flex family gets past flexFamily here; a null payForFamily is refused
      // with 400 before anything changes.
      Account.Family f = flexFamily(r, true);
      Boolean pay = Json.bool(r.body(), "payForFamily");
      if (pay == null) throw fail(400, "payForFamily must be true or false");
      f.payForFamily = pay;
      return Json.obj("payForFamily", pay);
    });
    s.add("PUT", ACC + "/family/{memberId}/parent", USER, r -> {
      // member(r, true) already limits this to the parent, so m being the caller means the parent
      // named itself. Afterwards m is the parent that flexFamily checks.
      Account m = member(r, true);
      if (m.id.equals(r.acct.id)) throw fail(400, "That member is already the family parent");
      r.st.family(r.acct).parent = m.id;
      return Json.obj("parentCustomerId", idNumber(m.id));
    });
    s.add("DELETE", ACC + "/family/{memberId}", USER, r -> {
      Account m = member(r, false);
      Account.Family f = r.st.family(r.acct);
      // A parent may remove any other member; any other member may remove only itself. The parent
      // is refused in both cases, so it must be replaced first through the parent route.
      if (!r.acct.id.equals(f.parent) && !r.acct.id.equals(m.id)) throw fail(400, "Only the family parent can remove other members");
      if (m.id.equals(f.parent)) throw fail(400, "The family parent cannot be removed; make another member the parent first");
      f.members.remove(m.id);
      m.familyId = null;
      return Json.obj("removed", idNumber(m.id));
    });

    s.add("GET", ACC + "/preferences", USER, r -> preferences(r.acct));
    s.add("POST", ACC + "/preferences", USER, AccountRoutes::postPreferences);
    s.add("GET", ACC + "/info", USER, r -> personal(r.acct));
    // Only this write uses the v2 path; the matching read is the v1 GET above.
    s.add("POST", "/v2/ultra/account/{id}/info", USER, AccountRoutes::postPersonal);
    s.add("PUT", "/v3/ultra/account/{id}/password", USER, r -> {
      String pw = Json.str(r.body(), "password");
      if (pw == null || pw.isEmpty()) throw fail(400, "password is required");
      // The empty-password check runs first, so a bad body fails with 400 before any one-time code
      // is asked for. Setting the password also clears a lock and the failed-login count.
      r.st.requireOtp(r, r.acct, "password");
      r.acct.password = pw;
      r.acct.loginState = null;
      r.acct.failedLogins = 0;
      r.st.revokeAll(r.acct.id);
      return r.st.login(r.acct);   // {id, token, refreshToken}; all older tokens are revoked
    });
    s.add("GET", ACC + "/auto-recharge", USER, r -> Json.obj("autoRecharge", r.acct.autoRecharge));
    s.add("POST", ACC + "/auto-recharge", USER, r -> {
      Boolean on = Json.bool(r.body(), "autoRecharge");
      Double amount = Json.num(r.body(), "walletRechargeAmount");
      if (on == null) throw fail(400, "autoRecharge must be true or false");
      // Turning auto-recharge off needs no card; only turning it on does.
      if (on && r.acct.card == null) throw fail(400, "Add a card before turning on auto-recharge");
      if (amount != null && amount <= 0) throw fail(400, "walletRechargeAmount must be positive");
      r.acct.autoRecharge = on;
      // Rounded to whole cents: 10.6 becomes 11. When absent, the stored amount is kept and
      // echoed, which may be null.
      if (amount != null) r.acct.walletRechargeAmount = (int) Math.round(amount);
      return Json.obj("autoRecharge", on, "walletRechargeAmount", r.acct.walletRechargeAmount);
    });
    s.add("GET", ACC + "/wifi-calling", USER, r -> r.acct.wifiCalling != null ? r.acct.wifiCalling : Json.obj("enabled", false));
    s.add("POST", ACC + "/wifi-calling", USER, AccountRoutes::postWifiCalling);
    // With no saved address, the answer is built from the account's name, email and zip code and
    // is not stored.
    s.add("GET", ACC + "/shipping", USER, r -> r.acct.shipping != null ? r.acct.shipping
        : Json.obj("firstName", r.acct.firstName, "lastName", r.acct.lastName, "email", r.acct.email, "address1", null,
            "address2", null, "city", null, "state", null, "zip", r.acct.zipCode));
    s.add("POST", ACC + "/shipping", USER, r -> {
      // The whole address is replaced on each post; only the eight listed keys are copied and any
      // other key in the body is dropped. The assignment saves the object and returns it.
      require(r.body(), "firstName", "lastName", "address1", "city", "state", "zip");
      JsonObject sh = new JsonObject();
      for (String k : new String[] {"firstName", "lastName", "email", "address1", "address2", "city", "state", "zip"}) {
        sh.add(k, Json.tree(Json.str(r.body(), k)));
      }
      return r.acct.shipping = sh;
    });
  }

  static String nz(String s) {
    return s == null ? "" : s;
  }

  static void require(JsonObject b, String... keys) {
    // Stops at the first missing or blank key, in the order given, so the error names only that
    // key.
    for (String k : keys) if (Json.str(b, k) == null || Json.str(b, k).isBlank()) throw fail(400, k + " is required");
  }

  /**
   * Numeric ids pass through ("42" gives 42, "007" gives 7); any other id maps to its hash code.
   * Casting to long before Math.abs keeps even Integer.MIN_VALUE positive, but two such ids can
   * give the same number.
   */
  static long idNumber(String id) {
    try {
      return Long.parseLong(id);
    } catch (NumberFormatException e) {
      return Math.abs((long) id.hashCode());
    }
  }

  // ---- account view

  /** Sum of "amount" (or "cost") of the listed bolt-ons, optionally of one type only. */
  static long sumBoltOns(State st, List<String> ids, String type, String field) {
    long sum = 0;
    for (String id : ids) {
      JsonObject b = st.boltOns.get(id);
      // Unknown ids are skipped, a null type matches every bolt-on, and an id listed twice counts
      // twice.
      if (b != null && (type == null || type.equals(Json.str(b, "type")))) sum += b.get(field).getAsLong();
    }
    return sum;
  }

  /** The next renewal: the next plan's term price plus its recurring bolt-ons for each month of the term. */
  static long renewalCost(State st, Account a) {
    JsonObject next = st.plan(a.nextPlanId);
    // Bolt-on costs are monthly, so they are multiplied by the term: a 3-month plan costing 4500
    // with 500 of bolt-ons renews at 4500 + 500 × 3 = 6000.
    return State.planCost(next) + sumBoltOns(st, a.nextBoltOns, null, "cost") * State.planMonths(next);
  }

  /** The line's renewal: a multi-line secondary's takes its line discount. */
  static long lineRenewal(State st, Account a) {
    Account.Family f = st.family(a);
    // Only a multi-line member other than the parent counts as secondary; flex families never get
    // this discount.
    boolean secondary = f != null && "multiline".equals(f.type) && !a.id.equals(f.parent);
    // Floored at 0: a renewal of 1000 with a 1500 line discount gives 0, not -500.
    return Math.max(0, renewalCost(st, a) - (secondary ? f.discountPerLine : 0));
  }

  static JsonObject accountView(State st, Account a) {
    long now = st.now();
    JsonObject plan = st.plan(a.planId);
    int months = State.planMonths(plan);
    // The month is clamped to 1..months. A 3-month term that started 40 days ago gives 40 / 30 =
    // 1, plus 1, so month 2; endOfCycle is then cycleStart + 60 days and exp is cycleStart + 90
    // days.
    int cur = (int) Math.min(months, Math.max(1, (now - a.cycleStart) / MONTH + 1));
    long endOfCycle = a.cycleStart + cur * MONTH, exp = a.cycleStart + months * MONTH;
    boolean payGo = State.isPayGo(plan);
    String subType = payGo ? "PAYGO" : plan.get("flex").getAsBoolean() ? "flex" : a.subType;   // SettingsViewModel tests "PAYGO"
    // A PayGo next plan has nothing to renew, so its renewal is 0 and nothing is due.
    long renewal = State.isPayGo(st.plan(a.nextPlanId)) ? 0 : lineRenewal(st, a);
    // With wallet 2000 and renewal 4500, balance is 2000 and amountDue is 2500; a prepaid renewal
    // covers it all, so amountDue is 0.
    long balance = a.renewalPaid ? renewal : Math.min(a.wallet, renewal);   // credit or payment already on the account
    // canRecharge is false for PayGo and once the renewal is paid. intl adds the plan's
    // callAnywhere, the account's intlCredit and any iddca bolt-on amounts. currentDays counts
    // days into the current month: 40 days into month 2 gives 10 + 1 = 11.
    JsonObject o = Json.obj("accountNumber", idNumber(a.id), "autoRecharge", a.autoRecharge, "canRecharge", !payGo && !a.renewalPaid,
        "dataSpeed", a.dataSpeed, "email", a.email, "firstName", a.firstName, "lastName", a.lastName,
        "globe", sumBoltOns(st, a.boltOns, "globe", "amount") > 0,
        "intl", plan.get("callAnywhere").getAsLong() + a.intlCredit + sumBoltOns(st, a.boltOns, "iddca", "amount"),
        "ildLimited", sumBoltOns(st, a.boltOns, "uTalk", "amount"), "language", a.language, "msisdn", a.msisdn,
        "status", a.status, "tou", a.tou, "wallet", a.wallet, "zipCode", nz(a.zipCode), "planCredits", a.planCredits,
        "walletRechargeAmount", a.walletRechargeAmount, "deliveryType", a.deliveryType, "grossAddDt", a.grossAddDt,
        "hasPendingDriveByPort", false, "autoRechargeDiscountEligibility",
        Json.obj("discountAmount", st.cfg("autoRechargeDiscount"), "isARPromoEligible", !a.autoRecharge && !payGo),
        "plan", Json.obj("endOfCycle", endOfCycle, "exp", exp, "id", a.planId, "nextPlan", a.nextPlanId, "months", months,
            "currentMonth", cur, "boltOns", a.boltOns, "subType", subType, "amountDue", renewal - balance, "renewalBalance", balance,
            "promoValidationRules", a.promoValidationRules, "promoDiscountAmount", a.promoDiscountAmount),
        "planCurrent", Json.obj("startOfCycle", a.cycleStart, "endOfCycle", endOfCycle, "exp", exp, "productId", a.planId,
            "months", months, "currentMonth", cur, "currentDays", (now - a.cycleStart - (cur - 1) * MONTH) / DAY + 1,
            "boltOns", a.boltOns, "planExp", exp, "isExpiringSoon", exp - now < 3 * DAY, "subType", subType, "promos", List.of()));
    Account.Family f = st.family(a);
    // A flex family is answered under "family"; a family of any other type is answered under
    // "multiLine".
    if (f != null && "flex".equals(f.type)) {
      List<JsonObject> members = new ArrayList<>();
      f.members.forEach(m -> members.add(Json.obj("customerId", idNumber(m))));
      Account parent = st.accounts.get(f.parent);
      o.add("family", Json.obj("familyLimit", f.familyLimit, "inviteCode", f.inviteCode, "isParent", a.id.equals(f.parent),
          "parentCustomerId", idNumber(f.parent), "payForFamily", f.payForFamily,
          "planCredits", parent == null ? null : parent.planCredits, "members", members));
    } else if (f != null) {
      Account primary = st.accounts.get(f.parent);
      JsonObject ml = Json.obj("isPrimary", a.id.equals(f.parent), "isPending", false, "isPendingMRC", a.pendingMrc,
          "multiLineFamilyId", idNumber(f.id), "primaryName", primary == null ? null : primary.fullName(),
          "maxLines", f.familyLimit, "renewalDate", exp, "hasActionRequired", false);
      // Only the primary sees the family totals; its credit is the wallet capped at the total
      // still unpaid.
      if (a.id.equals(f.parent)) {
        long total = familyRenewal(st, f), credit = Math.min(a.wallet, total);
        ml.addProperty("renewalCost", total);
        ml.addProperty("renewalBalance", credit);
        ml.addProperty("amountDue", total - credit);
        ml.addProperty("canRecharge", total > 0);
      }
      // the app finds its discounts by name (DashboardFragment kDiscountNameAal)
      long discount = a.id.equals(f.parent) ? f.discountPerLine * (f.members.size() - 1) : f.discountPerLine;
      ml.add("discounts", Json.tree(List.of(Json.obj("amount", discount, "name", AAL_DISCOUNT))));
      o.add("multiLine", ml);
    }
    return o;
  }

  /** Multi-line renewal still unpaid: each line's renewal, less the per-line discount on secondary lines. */
  static long familyRenewal(State st, Account.Family f) {
    long total = 0;
    for (String id : f.members) {
      Account m = st.accounts.get(id);
      // Lines already paid and ids with no account add nothing. The primary's own line is counted
      // at full price, since lineRenewal discounts only secondaries.
      if (m != null && !m.renewalPaid) total += lineRenewal(st, m);
    }
    return total;
  }

  /** MultilinePrimaryResult: the secondary lines when the caller is a multi-line primary, else empty lists. */
  static JsonObject multiline(State st, Account a) {
    Account.Family f = st.family(a);
    boolean primary = f != null && "multiline".equals(f.type) && a.id.equals(f.parent);
    JsonArray lines = new JsonArray();
    // A caller that is not a multi-line primary loops over an empty list, so it gets no lines.
    for (String id : primary ? f.members : List.<String>of()) {
      Account m = st.accounts.get(id);
      // The primary itself and ids without an account are left out of activeMembers.
      if (m == null || id.equals(f.parent)) continue;
      JsonObject cur = st.plan(m.planId), next = st.plan(m.nextPlanId);
      long exp = m.cycleStart + State.planMonths(cur) * MONTH, renewal = renewalCost(st, m);
      JsonObject usage = dataUsage(st, m);
      lines.add(Json.obj("id", m.id, "joinDate", st.now() - f.joinedDaysAgo * DAY, "nickName", m.firstName, "msisdn", m.msisdn,
          "walletAmount", m.wallet, "suspended", !"active".equals(m.status), "paidInSession", m.renewalPaid,
          "unlimited", cur.getAsJsonObject("data").get("unlimitedLTE").getAsBoolean(),
          "currentPlan", Json.obj("currentMonth", Math.min(State.planMonths(cur), (st.now() - m.cycleStart) / MONTH + 1),
              "duration", State.planMonths(cur), "id", m.planId, "name", cur.get("displayName"), "offerName", cur.get("offerName"),
              "rechargeDate", exp),
          "nextPlan", Json.obj("baseCost", renewal, "amountDue", m.renewalPaid ? 0 : Math.max(0, renewal - f.discountPerLine),
              "id", m.nextPlanId, "name", next.get("displayName"), "offerName", next.get("offerName"), "renewalDate", exp,
              "discounts", List.of(Json.obj("amount", f.discountPerLine, "name", AAL_DISCOUNT))),
          "data", Json.obj("usage4G", usage.get("usage4G"), "remaining4G", usage.get("remaining4G"), "totalBolton", m.dataBonusMB)));
    }
    // A line is free while members are under the limit: 4 of 5 gives true. Invites are shown only
    // to the primary.
    return Json.obj("hasAvailableLine", primary && f.members.size() < f.familyLimit, "hasPendingRequest", false,
        "hasActionRequired", false, "activeMembers", lines, "invites", primary ? f.invites : List.of(), "requests", List.of());
  }

  // ---- plans, usage, history

  /** PostNextPlan {id, boltOns: a string holding a JSON array, or an array}: the plan and bolt-ons of the next term. */
  static Object nextPlan(Http.Req r) {
    State st = r.st;
    Account a = r.acct;
    String id = Json.str(r.body(), "id");
    JsonObject plan = st.plan(id);
    // Unknown and inactive plans are both refused with 400, before anything is read from boltOns.
    if (plan == null || plan.get("active").getAsInt() != 1) throw fail(400, "Unknown plan " + id);
    JsonArray arr = Json.arrOrString(r.body(), "boltOns");
    // A boltOns key that is present but cannot be read as an array is refused. An absent key
    // leaves the list empty, which clears the next term's bolt-ons.
    if (Json.has(r.body(), "boltOns") && arr == null) throw fail(400, "boltOns must be a JSON array");
    List<String> bolts = new ArrayList<>();
    if (arr != null) arr.forEach(e -> bolts.add(e.getAsString()));
    // Every bolt-on must be in the new plan's recurringBoltOns, otherwise nothing is changed.
    for (String b : bolts) if (!State.offers(plan, "recurringBoltOns", b)) throw fail(400, "Bolt-on " + b + " is not offered with plan " + id);
    // The cost of the old next plan, taken before the swap, is the amount a prepaid renewal was
    // paid at.
    long before = renewalCost(st, a);
    a.nextPlanId = id;
    a.nextBoltOns = bolts;
    // A prepaid 6000 with a new cost of 5000 clears renewalPaid and adds 6000 to the wallet. A
    // different plan at the same cost keeps the renewal paid.
    if (a.renewalPaid && renewalCost(st, a) != before) {   // the prepaid renewal no longer fits: refund it to the wallet
      a.renewalPaid = false;
      a.wallet += before;
    }
    return Json.obj("id", id, "nextPlan", id, "boltOns", bolts, "renewalCost", renewalCost(st, a));
  }

  static JsonObject dataUsage(State st, Account a) {
    JsonObject plan = st.plan(a.planId), d = plan.getAsJsonObject("data");
    // PayGo data counts only while payGoDataExpMs, in epoch milliseconds, is later than
    // System.currentTimeMillis(); once it has expired, both total and used are 0.
    boolean payGo = State.isPayGo(plan), live = a.payGoDataExpMs > System.currentTimeMillis();
    // For other plans the cap is capLTE plus dataBonusMB. Left is floored at 0: cap 5000, bonus
    // 1000 and 6500 used give 0.
    double total = payGo ? (live ? a.payGoDataMB : 0) : d.get("capLTE").getAsDouble() + a.dataBonusMB;
    double used = payGo ? (live ? a.payGoDataUsedMB : 0) : a.dataUsedMB, left = Math.max(0, total - used);
    // A plan without capTetherLTE has a tether cap of 0, so remainingTether4G is 0.
    double tether = Json.has(d, "capTetherLTE") ? d.get("capTetherLTE").getAsDouble() : 0;
    return Json.obj("remaining4G", left, "remainingHighSpeedData", left, "remaining3G", d.get("cap3G").getAsDouble(),
        "usage4G", used, "usage3G", 0, "sharedRemaining4G", 0, "sharedUsage4G", 0, "usageTether4G", a.tetherUsedMB,
        "remainingTether4G", Math.max(0, tether - a.tetherUsedMB));
  }

  static long roamingBalance(State st, Account a) {
    // The plan's roaming credit plus the account's extra credit, less what was used, floored at 0:
    // 1000 + 500 − 2000 gives 0.
    return Math.max(0, st.plan(a.planId).get("roamingCredit").getAsLong() + a.roamingCredit - a.roamingUsed);
  }

  static Long bound(Http.Req r, String k) {   // "" or absent: open bound
    try {
      // Parsed as a double and truncated, so "1.7e9" is accepted and "12.9" becomes 12; anything
      // else gives 400.
      return r.q(k) == null || r.q(k).isBlank() ? null : (long) Double.parseDouble(r.q(k));
    } catch (NumberFormatException e) {
      throw fail(400, k + " must be a number");
    }
  }

  /** Calls: start/end in epoch seconds against `time`. Billing: start/end in MILLISECONDS against `date` (seconds). Newest first. */
  static Object history(Http.Req r, boolean billing) {
    Long start = bound(r, "start"), end = bound(r, "end"), lim = bound(r, "limit");
    // The limit is 20 when absent or not positive and at most 500. Billing dates are scaled to
    // milliseconds to match their bounds: a date of 1,700,000,000 s is compared as
    // 1,700,000,000,000.
    long limit = lim == null || lim <= 0 ? 20 : Math.min(lim, 500), scale = billing ? 1000 : 1;
    JsonArray out = new JsonArray();
    for (Object o : billing ? r.acct.billing : r.acct.calls) {
      long t = (o instanceof Account.BillRec ? ((Account.BillRec) o).date : ((Account.CallRec) o).time) * scale;
      // Records are taken in list order until limit matches are found; the loop still runs to the
      // end but adds nothing more.
      if ((start == null || t >= start) && (end == null || t <= end) && out.size() < limit) out.add(Json.tree(o));
    }
    // The seed-only offset field is removed from each output object.
    out.forEach(e -> e.getAsJsonObject().remove(billing ? "daysAgo" : "minutesAgo"));
    return Json.obj("history", out);
  }

  // ---- family

  static Account.Family flexFamily(Http.Req r, boolean parentOnly) {
    Account.Family f = r.st.family(r.acct);
    // A multi-line family is refused here too, so every family route below works only on flex
    // families.
    if (f == null || !"flex".equals(f.type)) throw fail(404, "This line is not in a family");
    if (parentOnly && !r.acct.id.equals(f.parent)) throw fail(400, "Only the family parent can do this");
    return f;
  }

  static Account member(Http.Req r, boolean parentOnly) {
    Account.Family f = flexFamily(r, parentOnly);
    // Only ids in the caller's family resolve: an account that exists outside the family still
    // gives 404.
    Account m = f.members.contains(r.p(1)) ? r.st.accounts.get(r.p(1)) : null;
    if (m == null) throw fail(404, "Family member not found");
    return m;
  }

  // ---- preferences, personal info

  static final String[][] PREF_GROUPS = {{"promo", "sms", "email", "phone"}, {"party", "sms", "email", "phone"},
      {"marketing", "sms", "email", "postal", "push", "voice", "content"}};

  static JsonObject preferences(Account a) {
    // Built on first read: language plus one object for each PREF_GROUPS row, named by its first
    // entry, with every other entry of that row as a false flag. It is stored on the account, so
    // later posts edit this same object.
    if (a.preferences == null) {
      a.preferences = Json.obj("language", a.language);
      for (String[] g : PREF_GROUPS) {
        JsonObject flags = new JsonObject();
        for (int i = 1; i < g.length; i++) flags.addProperty(g[i], false);
        a.preferences.add(g[0], flags);
      }
    }
    return a.preferences;
  }

  /** Groups arrive as strings holding JSON (objects work too); absent groups and flags stay as they are. */
  static Object postPreferences(Http.Req r) {
    JsonObject b = r.body(), prefs = preferences(r.acct);
    for (String[] g : PREF_GROUPS) {
      // Groups absent from the body are skipped, and within a group only the flags it names are
      // changed.
      if (!Json.has(b, g[0])) continue;
      JsonObject in = Json.objOrString(b, g[0]);
      if (in == null) throw fail(400, g[0] + " must be an object or a string holding one");
      for (int i = 1; i < g.length; i++) {
        if (!Json.has(in, g[i])) continue;
        Boolean v = Json.bool(in, g[i]);
        if (v == null) throw fail(400, g[0] + "." + g[i] + " must be true or false");
        prefs.getAsJsonObject(g[0]).addProperty(g[i], v);
      }
    }
    String lang = Json.str(b, "language");
    // A non-blank language is written both to the preferences and to the account's language.
    if (lang != null && !lang.isBlank()) prefs.addProperty("language", r.acct.language = lang);
    return prefs;
  }

  static JsonObject personal(Account a) {
    return Json.obj("firstName", a.firstName, "lastName", a.lastName, "email", a.email,
        "emailSubscriptionStatus", a.emailSubscriptionStatus, "emailValidationStatus", a.emailValidationStatus,
        "emailVerificationStatus", a.emailVerificationStatus, "pendingVerificationEmail", a.pendingVerificationEmail);
  }

  /** Validated first, then the one-time code (403 flow), then applied. */
  static Object postPersonal(Http.Req r) {
    JsonObject b = r.body();
    Account a = r.acct;
    String email = Json.str(b, "email"), sub = Json.str(b, "emailSubscriptionStatus"), pw = Json.str(b, "password");
    if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Invalid email address");
    // Accepted in any case and stored upper-cased further down.
    if (sub != null && !sub.matches("(?i)SUBSCRIBED|UNSUBSCRIBED")) throw fail(400, "emailSubscriptionStatus must be SUBSCRIBED or UNSUBSCRIBED");
    r.st.requireOtp(r, a, "info");
    // A present key overwrites the stored name; an absent key keeps it.
    if (Json.has(b, "firstName")) a.firstName = Json.str(b, "firstName");
    if (Json.has(b, "lastName")) a.lastName = Json.str(b, "lastName");
    // Only an address that differs ignoring case becomes pending: it is stored both as email and
    // as pendingVerificationEmail, with status PENDING. The same address in another case changes
    // nothing.
    if (email != null && !email.equalsIgnoreCase(nz(a.email))) {
      a.email = a.pendingVerificationEmail = email;
      a.emailVerificationStatus = "PENDING";
    }
    if (sub != null) a.emailSubscriptionStatus = sub.toUpperCase(Locale.ROOT);
    // An empty password is ignored, unlike the password route, which refuses it.
    if (pw != null && !pw.isEmpty()) a.password = pw;
    return personal(a);
  }

  // ---- Wi-Fi calling

  /** The address must verify like /street-address; otherwise 400 with status 500 and data naming the E911 problem. */
  static Object postWifiCalling(Http.Req r) {
    JsonObject b = r.body();
    // The four address fields are required and non-blank even when enabled is false.
    require(b, "address1", "city", "state", "zip");
    Boolean enabled = Json.bool(b, "enabled");
    if (enabled == null) throw fail(400, "enabled must be \"true\" or \"false\"");
    JsonObject v = ExternalRoutes.verify(r.st, Json.str(b, "address1"), Json.str(b, "address2"), Json.str(b, "city"),
        Json.str(b, "state"), Json.str(b, "zip"));
    if (v == null) {
      throw fail(400, "Invalid E911 address", "status", 500, "data", "Invalid E911 address: " + Json.str(b, "address1") + " could not be verified");
    }
    JsonObject c = v.getAsJsonObject("components");
    // The address stored and returned is the verified one from v, not the text of the request, and
    // replaces any earlier setting.
    return r.acct.wifiCalling = Json.obj("enabled", enabled, "address1", v.get("delivery_line_1"), "address2", v.get("delivery_line_2"),
        "city", c.get("city_name"), "state", c.get("state_abbreviation"), "zip", c.get("zipcode"));
  }
}
