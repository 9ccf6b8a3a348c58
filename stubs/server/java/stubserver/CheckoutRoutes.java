// Stand-in for the carrier's backend (the server behind api/UltraApiClient), used for local runs and tests.
// Checkout quotes and purchases (recharge, plan, wallet, bolt-ons, plan-credit orders, SIM/eSIM
// replacement), the card on file, and PayGo balances and PINs. Quotes are computed from the catalogue
// and the tax rates in seed.json; purchases change the account and grow its billing and call history.
package stubserver;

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

    private static final String ACC = "/v1/ultra/account/{id}";

    static void register(StubServer s) {
        s.add("GET", ACC + "/checkout/recharge", USER, r -> view(rechargeQuote(r, false)));
        s.add("GET", ACC + "/checkout/rechargeFund", USER, r -> view(rechargeQuote(r, true)));
        s.add("GET", ACC + "/checkout/plan", USER, r -> view(quote(r.st, planChangeCost(r, productOf(r.q("ID"), r)), true)));
        s.add("GET", ACC + "/checkout/wallet", USER, r -> view(quote(r.st, topUpAmount(r.q("amount")), false)));
        s.add("GET", ACC + "/checkout/boltOn", USER, r -> view(quote(r.st, boltOnFor(r, r.q("ID")).get("cost").getAsLong(), true)));
        s.add("GET", ACC + "/checkout/replacement", USER,
                r -> view(quote(r.st, r.st.cfg("ESIM".equalsIgnoreCase(r.q("deliveryType")) ? "esimReplacementFee" : "simReplacementFee"), true)));

        s.add("POST", ACC + "/checkout/recharge", USER, r -> recharge(r, false));
        s.add("POST", ACC + "/checkout/rechargeFund", USER, r -> recharge(r, true));
        s.add("POST", ACC + "/checkout/plan", USER, CheckoutRoutes::buyPlan);
        s.add("POST", ACC + "/checkout/wallet", USER, CheckoutRoutes::buyWallet);
        s.add("POST", ACC + "/checkout/boltOn", USER, CheckoutRoutes::buyBoltOn);
        s.add("POST", ACC + "/checkout/order", USER, CheckoutRoutes::createOrder);
        s.add("POST", ACC + "/checkout/order/{orderId}", USER, CheckoutRoutes::payOrder);
        s.add("POST", "/v3/ultra/account/{id}/checkout/replacement", USER, CheckoutRoutes::buyReplacement);
        s.add("POST", "/v2/ultra/account/{id}/replacement/activate", USER, CheckoutRoutes::activateSim);
        s.add("GET", ACC + "/sim", USER, CheckoutRoutes::simStatus);

        s.add("GET", ACC + "/billing", USER, r -> {
            Account.Card c = r.acct.card;
            if (c == null) throw fail(404, "No payment method on file");
            return Json.obj("paymentProvider", "braintree", "lastFour", c.lastFour, "ccZip", zipNumber(c.zip),
                    "firstName", c.firstName, "lastName", c.lastName, "exp", Json.obj("month", c.expMonth, "year", c.expYear),
                    "address", Json.obj("addressLine1", null, "city", null, "state", null, "zip", c.zip));
        });
        s.add("POST", ACC + "/billing", USER, CheckoutRoutes::saveCard);
        s.add("DELETE", ACC + "/billing", USER, r -> {
            if (r.acct.card == null) throw fail(404, "No payment method on file");
            if (r.acct.autoRecharge && !State.isPayGo(r.st.plan(r.acct.planId))) {
                throw fail(409, "Turn off auto-recharge before removing the card");
            }
            r.acct.card = null;
            return Json.obj("success", true);
        });

        s.add("GET", ACC + "/usage", USER, r -> {
            Account a = payGo(r);
            long now = System.currentTimeMillis();
            return Json.obj("remaining4G", String.valueOf(a.payGoDataExpMs > now ? Math.max(0, a.payGoDataMB - a.payGoDataUsedMB) : 0),
                    "remainingVoiceMinutes", String.valueOf(a.voicePassExpMs > now ? Math.max(0, a.voiceMinutes - a.voiceUsed) : 0),
                    "remainingSmsMessages", String.valueOf(Math.max(0, a.smsMessages - a.smsUsed)));
        });
        s.add("GET", ACC + "/data-pass", USER, r -> {
            Account a = payGo(r);
            boolean live = a.payGoDataExpMs > System.currentTimeMillis();
            return Json.obj("remaining4G", String.valueOf(live ? Math.max(0, a.payGoDataMB - a.payGoDataUsedMB) : 0), "expDate", a.payGoDataExpMs);
        });
        s.add("GET", ACC + "/voice-pass", USER, r -> Json.obj("expDate", payGo(r).voicePassExpMs));
        s.add("GET", ACC + "/paygo-talk-text", USER, r -> {
            Account a = payGo(r);
            boolean live = a.voicePassExpMs > System.currentTimeMillis();
            long limit = live ? a.voiceMinutes : 0, used = live ? a.voiceUsed : 0;
            return Json.obj("expDate", a.voicePassExpMs == 0 ? "" : Instant.ofEpochMilli(a.voicePassExpMs).atOffset(ZoneOffset.UTC).toString(),
                    "usage", Json.obj("limit", Json.obj("bucketValue", Json.obj("value", limit, "unit", "MIN")),
                            "used", Json.obj("value", used, "unit", "MIN"), "remaining", Json.obj("value", Math.max(0, limit - used), "unit", "MIN")));
        });
        s.add("POST", ACC + "/validate-paygo-pin", USER, r -> Json.obj("value", pin(r).get("value").getAsLong()));
        s.add("POST", ACC + "/load-pin", USER, CheckoutRoutes::loadPin);
    }

    // ---- quotes -------------------------------------------------------------------------------

    static final class Quote {
        long item, sales, mts, pscs, fee;

        long tax() {
            return sales + mts + pscs;
        }

        long card() {
            return item + tax() + fee;
        }

        long wallet() {
            return item + tax(); // the recovery fee applies to card payments only
        }
    }

    /** Taxes from the seed rates (rounded to the cent) plus the fixed recovery fee on card payments. */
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

    /** CheckoutResult: itemCost, creditCard{...,taxes{name:cents}}, wallet{recoveryFee,tax,total}. */
    static JsonObject view(Quote q) {
        return Json.obj("itemCost", q.item,
                "creditCard", Json.obj("mtsTax", q.mts, "pscsTax", q.pscs, "recoveryFee", q.fee, "salesTax", q.sales,
                        "tax", q.tax(), "total", q.card(), "taxes", taxes(q)),
                "wallet", Json.obj("recoveryFee", 0, "tax", q.tax(), "total", q.wallet()));
    }

    static JsonObject denied(String reason) {
        return Json.obj("status", "denied", "reason", reason);
    }

    static JsonObject approved(Account a, String ref, long paid) {
        return Json.obj("status", "approved", "reason", null, "transactionId", ref, "amount", paid, "wallet", a.wallet);
    }

    /**
     * Takes the payment: "wallet" spends the wallet (denied when short), "cc" charges the card on file,
     * any other value must be an unused card nonce from the tokenizer. Cards go through
     * StubServer.chargeGateway; a decline is HTTP 402. Returns a denied body, or null when paid
     * (then `paid[0]` holds the amount and a billing-history line plus a receipt text are recorded).
     */
    static JsonObject pay(Http.Req r, Account a, Quote q, String what, String type, long[] paid, String ref) {
        State st = r.st;
        String payment = Json.str(r.body(), "payment");
        if (payment == null || payment.isBlank()) return denied("A payment method is required");
        String via;
        if (payment.equals("wallet")) {
            if (a.wallet < q.wallet()) return denied("Insufficient wallet balance: $" + dollars(a.wallet) + " available, $" + dollars(q.wallet()) + " needed");
            a.wallet -= q.wallet();
            paid[0] = q.wallet();
            via = "wallet";
        } else {
            Account.Card card;
            if (payment.equals("cc")) {
                card = a.card;
                if (card == null) return denied("No card on file");
            } else {
                card = st.nonces.remove(payment);
                if (card == null) return denied("Unknown payment method");
            }
            paid[0] = q.card();
            if (paid[0] > 0 && !StubServer.chargeGateway.charge(a.id, paid[0])) {
                throw fail(402, "Your card was declined", "status", "denied", "reason", "Your card was declined");
            }
            via = "card ending " + card.lastFour;
        }
        long now = st.now();
        State.addHistory(a, type, what + " (" + via + ")", paid[0], now, ref);
        st.receipt(a, "Thanks! We received $" + dollars(paid[0]) + " for " + what + ". Ref " + ref, now);
        return null;
    }

    static String dollars(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static String ref(State st) {
        return "TX" + st.digits(10);
    }

    // ---- purchases ----------------------------------------------------------------------------

    /** Recharge = pay the next renewal now. The fund variant pays every line of a multi-line group. */
    static Quote rechargeQuote(Http.Req r, boolean fund) {
        Account a = r.acct;
        Account.Family f = r.st.family(a);
        if (fund && f != null && "multiline".equals(f.type) && a.id.equals(f.parent)) {
            return quote(r.st, AccountRoutes.familyRenewal(r.st, f), true);
        }
        if (State.isPayGo(r.st.plan(a.nextPlanId))) throw fail(400, "PayGo lines have no renewal to recharge; top up the wallet instead");
        return quote(r.st, a.renewalPaid ? 0 : AccountRoutes.renewalCost(r.st, a), true);
    }

    static Object recharge(Http.Req r, boolean fund) {
        Account a = r.acct;
        Quote q = rechargeQuote(r, fund);
        if (q.item == 0) return denied("The next renewal is already paid");
        Double amount = Json.num(r.body(), "amount");
        if (amount != null && Math.abs(amount - q.item) > 1) throw fail(400, "amount does not match the amount due (" + q.item + ")");
        List<Account> lines = new ArrayList<>();
        Account.Family f = r.st.family(a);
        if (fund && f != null && "multiline".equals(f.type) && a.id.equals(f.parent)) {
            for (String id : f.members) if (r.st.accounts.containsKey(id)) lines.add(r.st.accounts.get(id));
        } else {
            lines.add(a);
        }
        long[] paid = {0};
        String ref = ref(r.st);
        JsonObject no = pay(r, a, q, lines.size() > 1 ? "multi-line renewal" : "plan renewal", "recharge", paid, ref);
        if (no != null) return no;
        for (Account line : lines) if (!line.renewalPaid) renew(r.st, line);
        return approved(a, ref, paid[0]);
    }

    /** A suspended or expired line starts its next term now; an active one has its next renewal marked paid. */
    static void renew(State st, Account a) {
        long now = st.now();
        long exp = a.cycleStart + State.planMonths(st.plan(a.planId)) * AccountRoutes.MONTH;
        if (!"active".equals(a.status) || now >= exp) {
            a.planId = a.nextPlanId;
            a.boltOns = new ArrayList<>(a.nextBoltOns);
            a.cycleStart = now;
            a.status = "active";
            a.dataUsedMB = a.tetherUsedMB = a.dataBonusMB = a.roamingUsed = 0;
            a.renewalPaid = false;
        } else {
            a.renewalPaid = true;
        }
    }

    static JsonObject productOf(String id, Http.Req r) {
        JsonObject p = r.st.plan(id);
        if (p == null || p.get("active").getAsInt() != 1) throw fail(404, "Plan not found");
        return p;
    }

    /** Switching to a plan of the same price while active costs nothing and keeps the cycle. */
    static long planChangeCost(Http.Req r, JsonObject plan) {
        JsonObject cur = r.st.plan(r.acct.planId);
        boolean same = "active".equals(r.acct.status) && State.planCost(cur) == State.planCost(plan) && !State.isPayGo(plan);
        return same ? 0 : State.planCost(plan);
    }

    static Object buyPlan(Http.Req r) {
        Account a = r.acct;
        State st = r.st;
        JsonObject plan = productOf(Json.str(r.body(), "ID"), r);
        String id = plan.get("id").getAsString();
        long cost = planChangeCost(r, plan);
        long[] paid = {0};
        String ref = ref(st);
        JsonObject no = pay(r, a, quote(st, cost, true), "plan " + plan.get("offerName").getAsString(), "plan", paid, ref);
        if (no != null) return no;
        List<String> keep = new ArrayList<>();
        for (String b : a.boltOns) if (State.offers(plan, "recurringBoltOns", b)) keep.add(b);
        a.planId = id;
        a.nextPlanId = id;
        a.boltOns = keep;
        a.nextBoltOns = new ArrayList<>(keep);
        a.status = "active";
        if (cost > 0) {
            a.cycleStart = st.now();
            a.dataUsedMB = a.tetherUsedMB = a.dataBonusMB = a.roamingUsed = 0;
            a.renewalPaid = false;
        }
        return approved(a, ref, paid[0]);
    }

    static long topUpAmount(String s) {
        long cents;
        try {
            cents = Math.round(Double.parseDouble(s == null ? "" : s.trim()));
        } catch (NumberFormatException e) {
            throw fail(400, "amount must be a number of cents");
        }
        if (cents <= 0 || cents > 50000) throw fail(400, "amount must be between 1 and 50000 cents");
        return cents;
    }

    static Object buyWallet(Http.Req r) {
        long amount = topUpAmount(Json.str(r.body(), "amount"));
        if ("wallet".equals(Json.str(r.body(), "payment"))) return denied("Wallet top-ups are paid by card");
        long[] paid = {0};
        String ref = ref(r.st);
        JsonObject no = pay(r, r.acct, quote(r.st, amount, false), "wallet top-up of $" + dollars(amount), "wallet", paid, ref);
        if (no != null) return no;
        r.acct.wallet += amount;
        return approved(r.acct, ref, paid[0]);
    }

    static JsonObject boltOnFor(Http.Req r, String id) {
        JsonObject plan = r.st.plan(r.acct.planId);
        JsonObject b = id == null ? null : r.st.boltOns.get(id);
        if (b == null || !(State.offers(plan, "recurringBoltOns", id) || State.offers(plan, "immediateBoltOns", id))) {
            throw fail(404, "Bolt-on " + id + " is not offered with the current plan");
        }
        return b;
    }

    static Object buyBoltOn(Http.Req r) {
        Account a = r.acct;
        State st = r.st;
        String id = Json.str(r.body(), "ID");
        JsonObject b = boltOnFor(r, id);
        boolean recurring = State.offers(st.plan(a.planId), "recurringBoltOns", id);
        if (!"active".equals(a.status)) return denied("Service is suspended; recharge the plan first");
        if (recurring && a.boltOns.contains(id)) return denied("This bolt-on is already active");
        long[] paid = {0};
        String ref = ref(st);
        JsonObject no = pay(r, a, quote(st, b.get("cost").getAsLong(), true), "bolt-on " + id, "boltOn", paid, ref);
        if (no != null) return no;
        long amount = b.get("amount").getAsLong();
        long nowMs = System.currentTimeMillis(), month = AccountRoutes.MONTH * 1000;
        if (recurring) {
            a.boltOns.add(id);
            if (!a.nextBoltOns.contains(id)) a.nextBoltOns.add(id);
        } else {
            switch (b.get("type").getAsString()) {
                case "data": a.dataBonusMB += amount; break;
                case "iddca": a.intlCredit += amount; break;
                case "roam": a.roamingCredit += amount; break;
                case "wallet": a.wallet += amount; break;
                case "dataPass":
                    if (a.payGoDataExpMs <= nowMs) a.payGoDataMB = a.payGoDataUsedMB = 0;
                    a.payGoDataMB += amount;
                    a.payGoDataExpMs = nowMs + month;
                    break;
                case "voicePass":
                    if (a.voicePassExpMs <= nowMs) a.voiceMinutes = a.voiceUsed = 0;
                    a.voiceMinutes += amount;
                    a.voicePassExpMs = nowMs + month;
                    break;
                default: a.boltOns.add(id);
            }
        }
        return approved(a, ref, paid[0]);
    }

    /** Plan-credit order: items [{amount:"<int>", type:"planCredit", customerId:"<account id>"}]. */
    static Object createOrder(Http.Req r) {
        State st = r.st;
        Account a = r.acct;
        JsonArray items = Json.arrOrString(r.body(), "items");
        if (items == null || items.size() == 0) throw fail(400, "items must be a non-empty array");
        Account.Family f = st.family(a);
        long price = st.cfg("planCreditPrice"), total = 0, cancel = st.now() + 15 * 60;
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            long n = Json.lng(it, "amount", 0);
            String cust = Json.str(it, "customerId");
            if (!"planCredit".equals(Json.str(it, "type"))) throw fail(400, "Only planCredit items can be ordered");
            if (n < 1 || n > 12) throw fail(400, "amount must be between 1 and 12 plan credits");
            boolean mine = a.id.equals(cust) || (f != null && "flex".equals(f.type) && f.members.contains(cust));
            if (cust == null || !mine || !st.accounts.containsKey(cust)) throw fail(400, "customerId must be this line or a member of its family");
            total += n * price;
            out.add(Json.obj("customerId", AccountRoutes.idNumber(cust), "type", "planCredit", "amount", n,
                    "cancelTimestamp", cancel, "fulfilled", false, "cost", n * price));
        }
        Quote q = quote(st, total, true);
        String orderId = "ORD" + st.digits(8);
        JsonObject order = Json.obj("active", true, "orderId", orderId, "transactionId", null, "cancelTimestamp", cancel,
                "status", "PENDING", "items", out,
                "cost", Json.obj("creditCard", Json.obj("mtsTax", q.mts, "pscsTax", q.pscs, "feeAmount", q.fee, "salesTax", q.sales,
                                "taxAmount", q.tax(), "totalAmount", q.card(), "taxes", taxes(q)),
                        "wallet", Json.obj("feeAmount", 0, "totalAmount", q.wallet())));
        st.orders.put(orderId, Json.obj("accountId", a.id, "itemCost", total, "order", order));
        return order;
    }

    static Object payOrder(Http.Req r) {
        State st = r.st;
        JsonObject o = st.orders.get(r.p(1));
        if (o == null || !r.acct.id.equals(Json.str(o, "accountId"))) throw fail(404, "Order not found");
        JsonObject order = o.getAsJsonObject("order");
        if ("FULFILLED".equals(Json.str(order, "status"))) throw fail(409, "This order has already been paid");
        if (Json.lng(order, "cancelTimestamp", 0) < st.now()) throw fail(400, "This order has expired; start a new one");
        long[] paid = {0};
        String ref = ref(st);
        JsonObject no = pay(r, r.acct, quote(st, Json.lng(o, "itemCost", 0), true), "plan credits", "planCredit", paid, ref);
        if (no != null) return no;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            Account target = st.accounts.get(Json.str(it, "customerId"));
            if (target != null) target.planCredits = (target.planCredits == null ? 0 : target.planCredits) + it.get("amount").getAsInt();
            it.addProperty("fulfilled", true);
        }
        order.addProperty("status", "FULFILLED");
        order.addProperty("transactionId", ref);
        return approved(r.acct, ref, paid[0]);
    }

    // ---- SIM / eSIM replacement ---------------------------------------------------------------

    /** Same path for both: body deliveryType "ESIM" orders an eSIM, anything else a physical SIM. OTP first. */
    static Object buyReplacement(Http.Req r) {
        State st = r.st;
        Account a = r.acct;
        boolean esim = "ESIM".equalsIgnoreCase(Json.str(r.body(), "deliveryType"));
        if (!esim && (a.shipping == null || !Json.has(a.shipping, "address1"))) throw fail(400, "Add a shipping address before ordering a SIM");
        st.requireOtp(r, a, esim ? "esim" : "sim");
        long[] paid = {0};
        String ref = ref(st);
        JsonObject no = pay(r, a, quote(st, st.cfg(esim ? "esimReplacementFee" : "simReplacementFee"), true),
                esim ? "eSIM replacement" : "replacement SIM", "replacement", paid, ref);
        if (no != null) return no;
        Account.Replacement rep = new Account.Replacement();
        rep.deliveryType = esim ? "ESIM" : "SIM";
        JsonObject res = approved(a, ref, paid[0]);
        if (esim) {
            rep.smdpAddress = st.config.get("smdpAddress").getAsString();
            rep.matchingId = st.token("").substring(0, 20).toUpperCase();
            a.deliveryType = "ESIM";
            st.sms(a.msisdn, "esim", "Your eSIM is ready to install. Activation code LPA:1$" + rep.smdpAddress + "$" + rep.matchingId);
            res.addProperty("SMDPAddress", rep.smdpAddress);
            res.addProperty("matchingId", rep.matchingId);
        } else {
            rep.iccid = "8901" + st.digits(15);
            st.sms(a.msisdn, "sim", "Your replacement SIM is on its way to " + Json.str(a.shipping, "address1") + ". ICCID " + rep.iccid);
        }
        a.replacement = rep;
        return res;
    }

    static Object activateSim(Http.Req r) {
        Account a = r.acct;
        String iccid = Json.str(r.body(), "iccid");
        if (iccid == null || !iccid.matches("\\d{19,20}")) throw fail(400, "The ICCID must be 19 or 20 digits");
        Account.Replacement rep = a.replacement;
        if (rep == null || rep.iccid == null) throw fail(400, "No replacement SIM has been shipped to this line");
        if (!rep.iccid.equals(iccid)) throw fail(400, "This ICCID does not match the SIM we shipped");
        r.st.requireOtp(r, a, "activate");
        a.iccid = iccid;
        a.deliveryType = "SIM";
        a.replacement = null;
        return Json.obj("success", true, "iccid", iccid);
    }

    /** eSIM download status: simSynced turns true after `esimSyncAfterPolls` polls or the esim-synced hook. */
    static Object simStatus(Http.Req r) {
        Account a = r.acct;
        Account.Replacement rep = a.replacement;
        if (rep == null || !"ESIM".equals(rep.deliveryType)) {
            return Json.obj("deliveryType", a.deliveryType, "simSynced", true, "SMDPAddress", null, "matchingId", null);
        }
        if (++rep.polls >= r.st.cfg("esimSyncAfterPolls")) rep.simSynced = true;
        return Json.obj("deliveryType", "ESIM", "simSynced", rep.simSynced, "SMDPAddress", rep.smdpAddress, "matchingId", rep.matchingId);
    }

    // ---- card on file -------------------------------------------------------------------------

    static Long zipNumber(String zip) {
        try {
            return zip == null ? null : Long.valueOf(zip.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** PostBilling: token = an unused nonce (Braintree) or paypage id (eProtect); exp arrives as a string holding JSON. */
    static Object saveCard(Http.Req r) {
        JsonObject b = r.body();
        String token = Json.str(b, "token");
        Account.Card n = token == null ? null : r.st.nonces.get(token);
        if (n == null) throw fail(400, "Invalid or already used payment token");
        JsonObject exp = Json.objOrString(b, "exp");
        long month = Json.lng(exp, "month", 0), year = Json.lng(exp, "year", 0);
        if (month < 1 || month > 12 || year < Instant.now().atOffset(ZoneOffset.UTC).getYear()) throw fail(400, "Invalid card expiration");
        String zip = Json.str(b, "zip");
        if (zip == null || !zip.matches("\\d{5}")) throw fail(400, "zip must be 5 digits");
        r.st.nonces.remove(token);
        Account.Card c = new Account.Card();
        c.token = token;
        c.bin = n.bin;
        c.lastFour = n.lastFour;
        c.expMonth = (int) month;
        c.expYear = (int) year;
        c.zip = zip;
        c.firstName = Json.str(b, "firstName");
        c.lastName = Json.str(b, "lastName");
        String proc = Json.str(b, "processorId");
        if (proc != null) c.processorId = proc;
        r.acct.card = c;
        return Json.obj("success", true, "lastFour", c.lastFour);
    }

    // ---- PayGo --------------------------------------------------------------------------------

    static Account payGo(Http.Req r) {
        if (!State.isPayGo(r.st.plan(r.acct.planId))) throw fail(400, "This line is not on PayGo");
        return r.acct;
    }

    static JsonObject pin(Http.Req r) {
        String pin = Json.str(r.body(), "pin");
        if (pin == null || !pin.replaceAll("[\\s-]", "").matches("\\d{16}")) throw fail(400, "A PIN has 16 digits");
        JsonObject p = r.st.pins.get(pin.replaceAll("[\\s-]", ""));
        if (p == null) throw fail(404, "PIN not found");
        if (Json.has(p, "usedBy")) throw fail(409, "This PIN has already been used");
        return p;
    }

    static Object loadPin(Http.Req r) {
        JsonObject p = pin(r);
        String msisdn = Json.str(r.body(), "msisdn");
        Account target = msisdn == null || msisdn.isBlank() ? r.acct : r.st.byMsisdn(msisdn);
        if (target == null) throw fail(404, "Phone number not found");
        long value = p.get("value").getAsLong(), now = r.st.now();
        p.addProperty("usedBy", target.id);
        p.addProperty("usedAt", now);
        target.wallet += value;
        String ref = ref(r.st);
        State.addHistory(target, "pin", "PIN top-up", value, now, ref);
        r.st.receipt(target, "Your PIN added $" + dollars(value) + " to your wallet. Ref " + ref, now);
        return Json.obj("success", true, "value", value, "wallet", target.wallet);
    }
}
