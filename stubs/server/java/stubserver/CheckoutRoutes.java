// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// Checkout quotes and purchases (recharge, plan, wallet, bolt-ons, plan-credit orders, SIM/eSIM
// replacement), the card on file, and PayGo balances and PINs. Quotes come from the catalogue and the
// seed's tax rates; purchases change the account and add to its billing and call history.
package stubserver;

import static stubserver.AccountRoutes.ACC;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

final class CheckoutRoutes {
  private CheckoutRoutes() {}

  static void register(StubServer s) {
    s.add("GET", ACC + "/checkout/recharge", USER, r -> view(rechargeQuote(r, false)));
    s.add("GET", ACC + "/checkout/rechargeFund", USER, r -> view(rechargeQuote(r, true)));
    s.add("GET", ACC + "/checkout/plan", USER, r -> view(quote(r.st, planChangeCost(r, product(r, r.q("ID"))), true)));
    s.add("GET", ACC + "/checkout/wallet", USER, r -> view(quote(r.st, topUp(r.q("amount")), false)));
    s.add("GET", ACC + "/checkout/boltOn", USER, r -> view(quote(r.st, boltOn(r, r.q("ID")).get("cost").getAsLong(), true)));
    s.add("GET", ACC + "/checkout/replacement", USER, r -> view(quote(r.st, replacementFee(r, "ESIM".equalsIgnoreCase(r.q("deliveryType"))), true)));
    s.add("POST", ACC + "/checkout/recharge", USER, r -> recharge(r, false));
    s.add("POST", ACC + "/checkout/rechargeFund", USER, r -> recharge(r, true));
    s.add("POST", ACC + "/checkout/plan", USER, CheckoutRoutes::buyPlan);
    s.add("POST", ACC + "/checkout/wallet", USER, r -> {
      long amount = topUp(Json.str(r.body(), "amount"));
      if ("wallet".equals(Json.str(r.body(), "payment"))) return denied("Wallet top-ups are paid by card");
      return pay(r, quote(r.st, amount, false), "wallet top-up of $" + dollars(amount), "Wallet top-up", a -> a.wallet += amount);
    });
    s.add("POST", ACC + "/checkout/boltOn", USER, CheckoutRoutes::buyBoltOn);
    s.add("POST", ACC + "/checkout/order", USER, CheckoutRoutes::createOrder);
    s.add("POST", ACC + "/checkout/order/{orderId}", USER, CheckoutRoutes::payOrder);
    s.add("POST", "/v3/ultra/account/{id}/checkout/replacement", USER, CheckoutRoutes::buyReplacement);
    s.add("POST", "/v2/ultra/account/{id}/replacement/activate", USER, CheckoutRoutes::activateSim);
    s.add("GET", ACC + "/sim", USER, r -> {   // eSIM download: simSynced after esimSyncAfterPolls polls or the hook
      Account.Replacement rep = r.acct.replacement;
      if (rep == null || !"ESIM".equals(rep.deliveryType)) {
        return Json.obj("deliveryType", r.acct.deliveryType, "simSynced", true, "SMDPAddress", null, "matchingId", null);
      }
      if (++rep.polls >= r.st.cfg("esimSyncAfterPolls")) rep.simSynced = true;
      return Json.obj("deliveryType", "ESIM", "simSynced", rep.simSynced, "SMDPAddress", rep.smdpAddress, "matchingId", rep.matchingId);
    });

    s.add("GET", ACC + "/billing", USER, r -> {
      Account.Card c = r.acct.card;
      if (c == null) throw fail(404, "No payment method on file");
      return Json.obj("paymentProvider", "braintree", "lastFour", c.lastFour, "ccZip", c.zip != null && c.zip.matches("\\d+") ? Long.valueOf(c.zip) : null,
          "firstName", c.firstName, "lastName", c.lastName, "exp", Json.obj("month", c.expMonth, "year", c.expYear),
          "address", Json.obj("addressLine1", null, "city", null, "state", null, "zip", c.zip));
    });
    s.add("POST", ACC + "/billing", USER, CheckoutRoutes::saveCard);
    s.add("DELETE", ACC + "/billing", USER, r -> {
      if (r.acct.card == null) throw fail(404, "No payment method on file");
      if (r.acct.autoRecharge && !State.isPayGo(r.st.plan(r.acct.planId))) throw fail(409, "Turn off auto-recharge before removing the card");
      r.acct.card = null;
      return Json.obj("success", true);
    });

    s.add("GET", ACC + "/usage", USER, r -> {
      Account a = payGo(r);
      return Json.obj("remaining4G", String.valueOf(dataLeft(a)), "remainingSmsMessages", String.valueOf(Math.max(0, a.smsMessages - a.smsUsed)),
          "remainingVoiceMinutes", String.valueOf(live(a.voicePassExpMs) ? Math.max(0, a.voiceMinutes - a.voiceUsed) : 0));
    });
    s.add("GET", ACC + "/data-pass", USER, r -> {   // no live pass: 404, which the app reads as "no pass"
      if (!live(payGo(r).payGoDataExpMs)) throw fail(404, "No data pass");
      return Json.obj("remaining4G", String.valueOf(dataLeft(r.acct)), "expDate", r.acct.payGoDataExpMs);
    });
    s.add("GET", ACC + "/voice-pass", USER, r -> {
      if (!live(payGo(r).voicePassExpMs)) throw fail(404, "No voice pass");
      return Json.obj("expDate", r.acct.voicePassExpMs);
    });
    s.add("GET", ACC + "/paygo-talk-text", USER, r -> {
      Account a = payGo(r);
      long limit = live(a.voicePassExpMs) ? a.voiceMinutes : 0, used = live(a.voicePassExpMs) ? a.voiceUsed : 0;
      return Json.obj("expDate", a.voicePassExpMs == 0 ? "" : Instant.ofEpochMilli(a.voicePassExpMs).toString(),
          "usage", Json.obj("limit", Json.obj("bucketValue", Json.obj("value", limit, "unit", "MIN")),
              "used", Json.obj("value", used, "unit", "MIN"), "remaining", Json.obj("value", Math.max(0, limit - used), "unit", "MIN")));
    });
    s.add("POST", ACC + "/validate-paygo-pin", USER, r -> Json.obj("value", pin(r).get("value").getAsLong()));
    s.add("POST", ACC + "/load-pin", USER, CheckoutRoutes::loadPin);
  }

  // ---- quotes and payment

  static final class Quote {
    long item, sales, mts, pscs, fee;

    long tax() {
      return sales + mts + pscs;
    }

    long card() {
      return item + tax() + fee;
    }

    long wallet() {
      return item + tax();   // the recovery fee applies to card payments only
    }
  }

  /** Taxes at the seed's rates, rounded to the cent, plus the fixed recovery fee on card payments. */
  static Quote quote(State st, long item, boolean taxable) {
    Quote q = new Quote();
    q.item = Math.max(0, item);
    if (taxable && q.item > 0) {
      q.sales = Math.round(q.item * st.rate("salesTaxRate"));
      q.mts = Math.round(q.item * st.rate("mtsTaxRate"));
      q.pscs = Math.round(q.item * st.rate("pscsTaxRate"));
      q.fee = st.cfg("recoveryFee");
    }
    return q;
  }

  static JsonObject taxes(Quote q) {
    return Json.obj("Sales Tax", q.sales, "MTS Tax", q.mts, "PSC Surcharge", q.pscs);
  }

  /** CheckoutResult. */
  static JsonObject view(Quote q) {
    return Json.obj("itemCost", q.item, "creditCard", Json.obj("mtsTax", q.mts, "pscsTax", q.pscs, "recoveryFee", q.fee,
        "salesTax", q.sales, "tax", q.tax(), "total", q.card(), "taxes", taxes(q)),
        "wallet", Json.obj("recoveryFee", 0, "tax", q.tax(), "total", q.wallet()));
  }

  static JsonObject denied(String reason) {
    return Json.obj("status", "denied", "reason", reason);
  }

  interface Effect {
    void apply(Account a);
  }

  /**
   * Takes body "payment": "wallet" spends the wallet (200 denied when short); "cc" charges the card on
   * file; anything else must be an unused nonce from the tokenizer. Card charges go through
   * StubServer.chargeGateway and a decline is 200 denied with its reason. When paid, applies the effect,
   * adds a billing-history line and a receipt text, and answers {"status":"complete",...} (the view models test for "complete").
   */
  static Object pay(Http.Req r, Quote q, String what, String type, Effect effect) {
    State st = r.st;
    Account a = r.acct;
    String payment = Json.str(r.body(), "payment"), via, ref = "TX" + st.digits(10);
    long paid;
    if (payment == null || payment.isBlank()) return denied("A payment method is required");
    if (payment.equals("wallet")) {
      if (a.wallet < q.wallet()) return denied("Insufficient wallet balance: $" + dollars(a.wallet) + " available, $" + dollars(q.wallet()) + " needed");
      a.wallet -= paid = q.wallet();
      via = "wallet";
    } else {
      Account.Card card = payment.equals("cc") ? a.card : st.nonces.remove(payment);
      if (card == null) return denied(payment.equals("cc") ? "No card on file" : "Unknown payment method");
      paid = q.card();
      if (paid > 0 && !StubServer.chargeGateway.charge(a.id, paid)) {
        return denied("Your card was declined");
      }
      via = "card ending " + card.lastFour;
    }
    effect.apply(a);
    State.addHistory(a, type, what + " (" + via + ")", paid, st.now(), ref);
    st.receipt(a, "Thanks! We received $" + dollars(paid) + " for " + what + ". Ref " + ref, st.now());
    return Json.obj("status", "complete", "reason", null, "transactionId", ref, "amount", paid, "wallet", a.wallet);
  }

  static String dollars(long cents) {
    return String.format("%d.%02d", cents / 100, cents % 100);
  }

  // ---- purchases

  static boolean isPrimary(Http.Req r) {
    Account.Family f = r.st.family(r.acct);
    return f != null && "multiline".equals(f.type) && r.acct.id.equals(f.parent);
  }

  /** Recharge = pay the next renewal now; the fund variant, for a multi-line primary, pays every line. */
  static Quote rechargeQuote(Http.Req r, boolean fund) {
    if (fund && isPrimary(r)) return quote(r.st, AccountRoutes.familyRenewal(r.st, r.st.family(r.acct)), true);
    if (State.isPayGo(r.st.plan(r.acct.nextPlanId))) throw fail(400, "PayGo lines have no renewal to recharge; top up the wallet instead");
    return quote(r.st, r.acct.renewalPaid ? 0 : AccountRoutes.lineRenewal(r.st, r.acct), true);
  }

  static Object recharge(Http.Req r, boolean fund) {
    Quote q = rechargeQuote(r, fund);
    if (q.item == 0) return denied("The next renewal is already paid");
    Double amount = Json.num(r.body(), "amount");   // PostAalRecharge sends the quoted itemCost, e.g. "4900.0"
    if (amount != null && Math.abs(amount - q.item) > 1) throw fail(400, "amount does not match the amount due (" + q.item + ")");
    List<Account> lines = new ArrayList<>();
    if (fund && isPrimary(r)) r.st.family(r.acct).members.forEach(id -> lines.add(r.st.accounts.get(id)));
    else lines.add(r.acct);
    return pay(r, q, lines.size() > 1 ? "multi-line renewal" : "plan renewal", "Recharge", a -> {
      for (Account line : lines) if (line != null && !line.renewalPaid) renew(r.st, line);
    });
  }

  /** A suspended or expired line starts its next term now; an active one gets its next renewal marked paid. */
  static void renew(State st, Account a) {
    long exp = a.cycleStart + State.planMonths(st.plan(a.planId)) * AccountRoutes.MONTH;
    if ("active".equals(a.status) && st.now() < exp) {
      a.renewalPaid = true;
      return;
    }
    a.planId = a.nextPlanId;
    a.boltOns = new ArrayList<>(a.nextBoltOns);
    a.status = "active";
    newTerm(st, a);
  }

  static void newTerm(State st, Account a) {
    a.cycleStart = st.now();
    a.dataUsedMB = a.tetherUsedMB = a.dataBonusMB = a.roamingUsed = 0;
    a.renewalPaid = false;
  }

  static JsonObject product(Http.Req r, String id) {
    JsonObject p = r.st.plan(id);
    if (p == null || p.get("active").getAsInt() != 1) throw fail(404, "Plan not found");
    return p;
  }

  /** Moving to a plan of the same price while active is free and keeps the cycle. */
  static long planChangeCost(Http.Req r, JsonObject plan) {
    boolean same = "active".equals(r.acct.status) && !State.isPayGo(plan) && State.planCost(r.st.plan(r.acct.planId)) == State.planCost(plan);
    return same ? 0 : State.planCost(plan);
  }

  static Object buyPlan(Http.Req r) {
    JsonObject plan = product(r, Json.str(r.body(), "ID"));
    long cost = planChangeCost(r, plan);
    return pay(r, quote(r.st, cost, true), "plan " + Json.str(plan, "offerName"), "Plan change", a -> {
      List<String> keep = new ArrayList<>();
      for (String b : a.boltOns) if (State.offers(plan, "recurringBoltOns", b)) keep.add(b);
      a.planId = a.nextPlanId = Json.str(plan, "id");
      a.boltOns = keep;
      a.nextBoltOns = new ArrayList<>(keep);
      a.status = "active";
      if (cost > 0) newTerm(r.st, a);
    });
  }

  static long topUp(String s) {
    Double cents = Json.num(Json.obj("v", s), "v");
    if (cents == null || cents < 1 || cents > 50000) throw fail(400, "amount must be between 1 and 50000 cents");
    return Math.round(cents);
  }

  static JsonObject boltOn(Http.Req r, String id) {
    JsonObject plan = r.st.plan(r.acct.planId), b = id == null ? null : r.st.boltOns.get(id);
    if (b == null || !(State.offers(plan, "recurringBoltOns", id) || State.offers(plan, "immediateBoltOns", id))) {
      throw fail(404, "Bolt-on " + id + " is not offered with the current plan");
    }
    return b;
  }

  static boolean live(long expMs) {
    return expMs > System.currentTimeMillis();
  }

  /** Recurring bolt-ons join the plan (and the next term); immediate ones add data, credit, wallet or a PayGo pass. */
  static Object buyBoltOn(Http.Req r) {
    String id = Json.str(r.body(), "ID");
    JsonObject b = boltOn(r, id);
    boolean recurring = State.offers(r.st.plan(r.acct.planId), "recurringBoltOns", id);
    if (!"active".equals(r.acct.status)) return denied("Service is suspended; recharge the plan first");
    if (recurring && r.acct.boltOns.contains(id)) return denied("This bolt-on is already active");
    long amount = b.get("amount").getAsLong(), month = AccountRoutes.MONTH * 1000;
    return pay(r, quote(r.st, b.get("cost").getAsLong(), true), "bolt-on " + id, "Bolt-on", a -> {
      String type = recurring ? "recurring" : Json.str(b, "type");
      if ("data".equals(type) && State.isPayGo(r.st.plan(a.planId))) type = "dataPass";   // a PayGo line's data is a data pass
      switch (type) {
        case "data": a.dataBonusMB += amount; break;
        case "iddca": a.intlCredit += amount; break;
        case "roam": a.roamingCredit += amount; break;
        case "wallet": a.wallet += amount; break;
        case "dataPass":
          if (!live(a.payGoDataExpMs)) a.payGoDataMB = a.payGoDataUsedMB = 0;
          a.payGoDataMB += amount;
          a.payGoDataExpMs = System.currentTimeMillis() + month;
          break;
        case "voicesmsmms":
          if (!live(a.voicePassExpMs)) a.voiceMinutes = a.voiceUsed = 0;
          a.voiceMinutes += amount;
          a.voicePassExpMs = System.currentTimeMillis() + month;
          break;
        default:
          a.boltOns.add(id);
          if (!a.nextBoltOns.contains(id)) a.nextBoltOns.add(id);
      }
    });
  }

  /** Plan-credit order from items [{amount:"<int>", type:"planCredit", customerId:"<account id>"}]; CheckoutFlexResult. */
  static Object createOrder(Http.Req r) {
    State st = r.st;
    JsonArray items = Json.arrOrString(r.body(), "items"), out = new JsonArray();
    if (items == null || items.size() == 0) throw fail(400, "items must be a non-empty array");
    Account.Family f = st.family(r.acct);
    JsonArray prices = st.config.getAsJsonArray("planCreditPrices");   // per credit for 1, 2, 3, 4 or more (the app's table)
    long total = 0, cancel = st.now() + 15 * 60;
    for (JsonElement e : items) {
      JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
      long n = Json.lng(it, "amount", 0);
      String cust = Json.str(it, "customerId");
      boolean mine = r.acct.id.equals(cust) || (f != null && "flex".equals(f.type) && f.members.contains(cust));
      if (!"planCredit".equals(Json.str(it, "type"))) throw fail(400, "Only planCredit items can be ordered");
      if (n < 1 || n > 15) throw fail(400, "amount must be between 1 and 15 plan credits");
      if (!mine || !st.accounts.containsKey(cust)) throw fail(400, "customerId must be this line or a member of its family");
      long cost = n * prices.get((int) Math.min(n, prices.size()) - 1).getAsLong();
      total += cost;
      out.add(Json.obj("customerId", AccountRoutes.idNumber(cust), "type", "planCredit", "amount", n, "cancelTimestamp", cancel,
          "fulfilled", false, "cost", cost));
    }
    Quote q = quote(st, total, true);
    String orderId = "ORD" + st.digits(8);
    JsonObject order = Json.obj("active", true, "orderId", orderId, "transactionId", null, "cancelTimestamp", cancel,
        "status", "PENDING", "items", out, "cost", Json.obj(
            "creditCard", Json.obj("mtsTax", q.mts, "pscsTax", q.pscs, "feeAmount", q.fee, "salesTax", q.sales, "taxAmount", q.tax(),
                "totalAmount", q.card(), "taxes", taxes(q)),
            "wallet", Json.obj("feeAmount", 0, "totalAmount", q.wallet())));
    st.orders.put(orderId, Json.obj("accountId", r.acct.id, "itemCost", total, "order", order));
    return order;
  }

  static Object payOrder(Http.Req r) {
    JsonObject o = r.st.orders.get(r.p(1));
    if (o == null || !r.acct.id.equals(Json.str(o, "accountId"))) throw fail(404, "Order not found");
    JsonObject order = o.getAsJsonObject("order");
    if ("FULFILLED".equals(Json.str(order, "status"))) throw fail(409, "This order has already been paid");
    if (Json.lng(order, "cancelTimestamp", 0) < r.st.now()) throw fail(400, "This order has expired; start a new one");
    return pay(r, quote(r.st, Json.lng(o, "itemCost", 0), true), "plan credits", "Plan credits", a -> {
      for (JsonElement e : order.getAsJsonArray("items")) {
        JsonObject it = e.getAsJsonObject();
        Account t = r.st.accounts.get(Json.str(it, "customerId"));
        if (t != null) t.planCredits = (t.planCredits == null ? 0 : t.planCredits) + it.get("amount").getAsInt();
        it.addProperty("fulfilled", true);
      }
      order.addProperty("status", "FULFILLED");
    });
  }

  // ---- SIM / eSIM replacement

  static long replacementFee(Http.Req r, boolean esim) {
    return r.st.cfg(esim ? "esimReplacementFee" : "simReplacementFee");
  }

  /** One path for both: body deliveryType "ESIM" orders an eSIM, otherwise a SIM is shipped. Then OTP, then payment. */
  static Object buyReplacement(Http.Req r) {
    State st = r.st;
    boolean esim = "ESIM".equalsIgnoreCase(Json.str(r.body(), "deliveryType"));
    if (!esim && (r.acct.shipping == null || !Json.has(r.acct.shipping, "address1"))) throw fail(400, "Add a shipping address before ordering a SIM");
    st.requireOtp(r, r.acct, esim ? "esim" : "sim");
    Account.Replacement rep = new Account.Replacement();
    Object res = pay(r, quote(st, replacementFee(r, esim), true), esim ? "eSIM replacement" : "replacement SIM", "SIM replacement", a -> {
      rep.deliveryType = esim ? "ESIM" : "SIM";
      if (esim) {
        rep.smdpAddress = Json.str(st.config, "smdpAddress");
        rep.matchingId = st.token("").substring(0, 20).toUpperCase();
        a.deliveryType = "ESIM";
        st.sms(a.msisdn, "esim", "Your eSIM is ready to install: LPA:1$" + rep.smdpAddress + "$" + rep.matchingId);
      } else {
        rep.iccid = "8901" + st.digits(15);
        st.sms(a.msisdn, "sim", "Your replacement SIM (ICCID " + rep.iccid + ") is on its way to " + Json.str(a.shipping, "address1"));
      }
      a.replacement = rep;
    });
    if (esim && res instanceof JsonObject && rep.matchingId != null) {
      ((JsonObject) res).addProperty("SMDPAddress", rep.smdpAddress);
      ((JsonObject) res).addProperty("matchingId", rep.matchingId);
    }
    return res;
  }

  /** Checked against the SIM shipped by buyReplacement, then OTP. */
  static Object activateSim(Http.Req r) {
    String iccid = Json.str(r.body(), "iccid");
    Account.Replacement rep = r.acct.replacement;
    if (iccid == null || !iccid.matches("\\d{19,20}")) throw fail(400, "The ICCID must be 19 or 20 digits");
    if (rep == null || rep.iccid == null) throw fail(400, "No replacement SIM has been shipped to this line");
    if (!rep.iccid.equals(iccid)) throw fail(400, "This ICCID does not match the SIM we shipped");
    r.st.requireOtp(r, r.acct, "activate");
    r.acct.iccid = iccid;
    r.acct.deliveryType = "SIM";
    r.acct.replacement = null;
    return Json.obj("success", true, "iccid", iccid);
  }

  // ---- card on file

  /** PostBilling: token = an unused Braintree nonce; exp arrives as a string holding JSON and is kept as sent (MM/YY). */
  static Object saveCard(Http.Req r) {
    JsonObject b = r.body(), exp = Json.objOrString(b, "exp");
    Account.Card n = Json.str(b, "token") == null ? null : r.st.nonces.get(Json.str(b, "token"));
    long month = Json.lng(exp, "month", 0), year = Json.lng(exp, "year", 0);
    String zip = Json.str(b, "zip");
    long fullYear = year > 0 && year < 100 ? year + 2000 : year;   // the app sends the year as entered (MM/YY) and reads it back so
    if (n == null) throw fail(400, "Invalid or already used payment token");
    if (month < 1 || month > 12 || fullYear < Instant.now().atOffset(ZoneOffset.UTC).getYear()) throw fail(400, "Invalid card expiration");
    if (zip == null || !zip.matches("\\d{5}")) throw fail(400, "zip must be 5 digits");
    r.st.nonces.remove(n.token);
    n.expMonth = (int) month;
    n.expYear = (int) year;
    n.zip = zip;
    n.firstName = Json.str(b, "firstName");
    n.lastName = Json.str(b, "lastName");
    if (Json.has(b, "processorId")) n.processorId = Json.str(b, "processorId");
    r.acct.card = n;
    return Json.obj("success", true, "lastFour", n.lastFour);
  }

  // ---- PayGo

  static Account payGo(Http.Req r) {
    if (!State.isPayGo(r.st.plan(r.acct.planId))) throw fail(400, "This line is not on PayGo");
    return r.acct;
  }

  static long dataLeft(Account a) {
    return live(a.payGoDataExpMs) ? Math.max(0, a.payGoDataMB - a.payGoDataUsedMB) : 0;
  }

  static JsonObject pin(Http.Req r) {
    String pin = String.valueOf(Json.str(r.body(), "pin")).replaceAll("[\\s-]", "");
    if (!pin.matches("\\d{16}")) throw fail(400, "A PIN has 16 digits");
    JsonObject p = r.st.pins.get(pin);
    if (p == null) throw fail(404, "PIN not found");
    if (Json.has(p, "usedBy")) throw fail(409, "This PIN has already been used");
    return p;
  }

  /** Redeems the PIN into the wallet of the line named by msisdn (the caller's when absent). */
  static Object loadPin(Http.Req r) {
    JsonObject p = pin(r);
    String msisdn = Json.str(r.body(), "msisdn");
    Account t = msisdn == null || msisdn.isBlank() ? r.acct : r.st.byMsisdn(msisdn);
    if (t == null) throw fail(404, "Phone number not found");
    long value = p.get("value").getAsLong(), now = r.st.now();
    String ref = "TX" + r.st.digits(10);
    p.addProperty("usedBy", t.id);
    t.wallet += value;
    State.addHistory(t, "PIN top-up", "PIN top-up", value, now, ref);
    r.st.receipt(t, "Your PIN added $" + dollars(value) + " to your wallet. Ref " + ref, now);
    return Json.obj("success", true, "value", value, "wallet", t.wallet);
  }
}
