// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// One subscriber line in memory. seed.json accounts are read into this class by Gson, so field names
// are the seed keys. Money in cents, data in MB, times in epoch seconds unless the name says Ms.
package stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Account {
  String id;                     // numeric string; also accountNumber / customerId
  String msisdn, password;
  String firstName, lastName, email, zipCode = "", language = "en";
  String status = "active";      // active | suspended
  boolean tou = true;
  String loginState;             // "locked" -> 423 on login
  boolean ipCheck;               // unknown device fingerprints need verifying (412)
  List<String> knownDevices = new ArrayList<>();

  String planId, nextPlanId, subType = "regular";
  List<String> boltOns = new ArrayList<>(), nextBoltOns;
  int planStartDaysAgo;
  long cycleStart;               // start of the current plan term
  boolean renewalPaid;           // the next renewal was paid by a recharge
  long promoDiscountAmount;      // a promotion on the plan, and its rules (e.g. NO_PLAN_CHANGE)
  List<String> promoValidationRules = new ArrayList<>();

  long wallet;
  Integer planCredits, walletRechargeAmount;
  boolean autoRecharge;
  int dataSpeed = 4;
  long dataUsedMB, tetherUsedMB, dataBonusMB, intlCredit, roamingCredit, roamingUsed;
  String familyId;
  boolean pendingMrc;            // a multi-line secondary whose first renewal (MRC) is still pending
  int activatedDaysAgo = 365;
  long grossAddDt;

  // PayGo balances; the two expiries are epoch milliseconds, as the app reads them
  long payGoDataMB, payGoDataUsedMB, payGoDataExpMs, voiceMinutes, voiceUsed, voicePassExpMs, smsMessages, smsUsed;
  Integer payGoDataDaysLeft, voicePassDaysLeft;

  JsonObject preferences, shipping, wifiCalling;
  String emailSubscriptionStatus = "SUBSCRIBED", emailValidationStatus = "VALID", emailVerificationStatus = "VERIFIED";
  String pendingVerificationEmail, pushToken;
  Card card;
  String iccid, deliveryType = "SIM";
  Replacement replacement;
  List<CallRec> calls = new ArrayList<>();
  List<BillRec> billing = new ArrayList<>();
  transient int failedLogins;

  /** Card on file (expYear as the app sent it: two digits), or a card behind an unused tokenizer nonce. */
  static final class Card {
    String token, bin, lastFour, zip, firstName, lastName, processorId = "braintree";
    int expMonth, expYear;
  }

  static final class CallRec {
    String destination, number;
    long duration, time;           // minutes; epoch s
    double rate, billed;           // tenths of a cent a minute (as the app reads it); cents
    Integer minutesAgo;            // seed: sets time
  }

  static final class BillRec {
    String id, type, description;
    double amount;
    long date;
    Integer daysAgo;               // seed: sets date
  }

  static final class Replacement {
    String deliveryType, iccid, smdpAddress, matchingId;   // iccid: the SIM shipped
    boolean simSynced;
    int polls;
  }

  /** A flex family or a multi-line group; members are account ids. */
  static final class Family {
    String id, type = "flex", parent, inviteCode;        // type: flex | multiline
    List<String> members = new ArrayList<>();
    int familyLimit = 5, joinedDaysAgo = 90;
    boolean payForFamily;
    long discountPerLine;                                 // multi-line discount per secondary line
    List<JsonObject> invites = new ArrayList<>();         // multi-line invitations sent (Invitation)
  }

  String fullName() {
    return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
  }

  /** Fills derived values after the account was read from JSON. */
  void settle(long now) {
    if (nextPlanId == null) nextPlanId = planId;
    if (boltOns == null) boltOns = new ArrayList<>();
    if (nextBoltOns == null) nextBoltOns = new ArrayList<>(boltOns);
    if (knownDevices == null) knownDevices = new ArrayList<>();
    if (calls == null) calls = new ArrayList<>();
    if (billing == null) billing = new ArrayList<>();
    if (cycleStart == 0) cycleStart = now - planStartDaysAgo * 86400L;
    if (grossAddDt == 0) grossAddDt = now - activatedDaysAgo * 86400L;
    if (payGoDataExpMs == 0 && payGoDataDaysLeft != null) payGoDataExpMs = (now + payGoDataDaysLeft * 86400L) * 1000;
    if (voicePassExpMs == 0 && voicePassDaysLeft != null) voicePassExpMs = (now + voicePassDaysLeft * 86400L) * 1000;
    for (CallRec c : calls) if (c.time == 0 && c.minutesAgo != null) c.time = now - c.minutesAgo * 60L;
    int n = 0;
    for (BillRec b : billing) {
      if (b.date == 0 && b.daysAgo != null) b.date = now - b.daysAgo * 86400L;
      if (b.id == null) b.id = "B" + id + "-" + ++n;
    }
    calls.sort((a, b) -> Long.compare(b.time, a.time));
    billing.sort((a, b) -> Long.compare(b.date, a.date));
  }
}
