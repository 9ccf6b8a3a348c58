// Stand-in for the carrier's backend (behind api/UltraApiClient), used for local runs and tests.
// Look-alikes of the other hosts the app calls: the web rates JSON, Smarty-style street-address
// verification, the store locator, and what the Braintree Android SDK 4.x needs: a client token, its
// configuration and REST card tokenization.
package stubserver;

import static stubserver.Http.Auth.ANY_USER;
import static stubserver.Http.Auth.NONE;
import static stubserver.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ExternalRoutes {
  private ExternalRoutes() {}

  private static final String BT = "/braintree/merchants/{merchant}/client_api";

  static void register(StubServer s) {
    s.add("GET", "/web/api/ultra-rates.json", NONE, ExternalRoutes::rates);
    s.add("GET", "/street-address", NONE, r -> {
      // Any non-blank key is accepted here, while the real Smarty street-address service checks
      // the key against an account and refuses unknown ones.
      if (r.q("key") == null || r.q("key").isBlank()) throw fail(401, "Missing key");
      // No postal lookup happens here: unlike Smarty, which checks the address against postal data
      // and can answer with several candidates, this stub builds at most one candidate from the
      // seed's places and rewrites only the street words.
      JsonObject c = verify(r.st, r.q("street"), r.q("street2"), r.q("city"), r.q("state"), r.q("zipcode"));
      return c == null ? new JsonArray() : Json.tree(List.of(c));
    });
    s.add("GET", "/find", NONE, ExternalRoutes::stores);

    s.add("GET", "/v1/ultra/braintree/client-token", ANY_USER, ExternalRoutes::clientToken);
    s.add("GET", BT + "/v1/configuration", NONE, r -> {
      braintreeAuth(r, r.q("authorizationFingerprint"));
      return Json.obj("clientApiUrl", clientApi(r), "environment", "development", "merchantId", Json.str(r.st.config, "braintreeMerchantId"),
          "merchantAccountId", Json.str(r.st.config, "braintreeMerchantAccountId"), "challenges", List.of("cvv"),
          "creditCards", Json.obj("supportedCardTypes", List.of("Visa", "MasterCard", "American Express", "Discover")),
          "paypalEnabled", false, "threeDSecureEnabled", false);   // no "graphQL" block: the SDK tokenizes over REST
    });
    s.add("POST", BT + "/v1/payment_methods/credit_cards", NONE, ExternalRoutes::tokenizeCard);
  }

  /** {countries:[{name, carriers, rates:[{destination, rate}]}]} from the seed's cents-per-minute rates. */
  static Object rates(Http.Req r) {
    List<JsonObject> countries = new ArrayList<>();
    for (JsonObject c : r.st.rates) {
      countries.add(Json.obj("name", c.get("name"), "carriers", c.get("carriers"), "rates", List.of(
          Json.obj("destination", "Landline", "rate", "$" + CheckoutRoutes.dollars(c.get("landline").getAsLong()) + "/min"),
          Json.obj("destination", "Mobile", "rate", "$" + CheckoutRoutes.dollars(c.get("mobile").getAsLong()) + "/min"))));
    }
    return Json.obj("countries", countries);
  }

  // ---- card tokenizers (tokenizing is not a charge)

  static boolean luhn(String pan) {
    if (pan == null || !pan.matches("\\d{12,19}")) return false;
    int sum = 0;
    for (int i = 0; i < pan.length(); i++) {
      int d = pan.charAt(pan.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
    }
    return sum % 10 == 0;
  }

  static String cardType(String pan) {
    // Only four brands are recognised here, so a valid number of any other brand Braintree
    // supports, such as JCB or UnionPay, is reported as "Unknown" by this stub.
    return pan.startsWith("4") ? "Visa" : pan.matches("(5[1-5]|2[2-7]).*") ? "MasterCard" : pan.matches("3[47].*") ? "American Express"
        : pan.matches("(6011|65).*") ? "Discover" : "Unknown";
  }

  /** Keeps the card behind a single-use token for PostBilling or a "payment" value. */
  static Account.Card register(State st, String token, String pan) {
    Account.Card c = new Account.Card();
    c.token = token;
    c.bin = pan.substring(0, 6);
    c.lastFour = pan.substring(pan.length() - 4);
    st.nonces.put(token, c);
    return c;
  }

  static String clientApi(Http.Req r) {
    return r.base() + "/braintree/merchants/" + Json.str(r.st.config, "braintreeMerchantId") + "/client_api";
  }

  /** {clientToken}: base64 of {authorizationFingerprint, configUrl, ...} with configUrl on this server (host from the request). */
  static Object clientToken(Http.Req r) {
    String fp = r.st.token("btfp");
    r.st.btAuth.put(fp, r.access.accountId);
    JsonObject t = Json.obj("version", 2, "authorizationFingerprint", fp, "configUrl", clientApi(r) + "/v1/configuration",
        "environment", "development", "merchantId", Json.str(r.st.config, "braintreeMerchantId"), "clientApiUrl", clientApi(r));
    return Json.obj("clientToken", Base64.getEncoder().encodeToString(Json.toJson(t).getBytes(StandardCharsets.UTF_8)));
  }

  static void braintreeAuth(Http.Req r, String fp) {
    if (fp == null || !r.st.btAuth.containsKey(fp) || !r.p(0).equals(Json.str(r.st.config, "braintreeMerchantId"))) {
      throw new Http.Fail(401, Json.obj("error", Json.obj("message", "Authorization fingerprint is invalid")));
    }
  }

  /** A Braintree 422 body (the SDK reads error.message and fieldErrors). */
  static Http.Fail invalidCard(String field, String msg) {
    return new Http.Fail(422, Json.obj("error", Json.obj("message", "Credit card is invalid"), "fieldErrors",
        List.of(Json.obj("field", "creditCard", "fieldErrors", List.of(Json.obj("field", field, "code", "81715", "message", msg))))));
  }

  /** The SDK's REST tokenization: body {creditCard:{number, expirationMonth, expirationYear, cvv}, authorizationFingerprint}. */
  static Object tokenizeCard(Http.Req r) {
    JsonObject b = r.body();
    braintreeAuth(r, Json.str(b, "authorizationFingerprint"));
    JsonObject cc = Json.objOrString(b, "creditCard");
    String pan = String.valueOf(Json.str(cc, "number")).replaceAll("[\\s-]", ""), cvv = Json.str(cc, "cvv");
    if (!luhn(pan)) throw invalidCard("number", "Credit card number is invalid");
    int month = (int) Json.lng(cc, "expirationMonth", 0), year = (int) Json.lng(cc, "expirationYear", 0);
    if (year > 0 && year < 100) year += 2000;
    if (month < 1 || month > 12 || YearMonth.of(Math.max(year, 1), month == 0 ? 1 : Math.min(month, 12)).isBefore(YearMonth.now())) {
      throw invalidCard("expirationDate", "Expiration date is invalid");
    }
    if (cvv != null && !cvv.matches("\\d{3,4}")) throw invalidCard("cvv", "CVV must be 3 or 4 digits");
    Account.Card c = register(r.st, "tokencc_stub_" + r.st.token("").substring(0, 24), pan);
    c.expMonth = month;
    c.expYear = year;
    JsonObject details = Json.obj("bin", c.bin, "lastTwo", c.lastFour.substring(2), "lastFour", c.lastFour, "cardType", cardType(pan),
        "expirationMonth", String.format("%02d", month), "expirationYear", String.valueOf(year), "cardholderName", "");
    return new Http.Reply(201, Json.obj("creditCards", List.of(Json.obj("type", "CreditCard", "nonce", c.token,
        "description", "ending in " + c.lastFour.substring(2), "consumed", false, "default", false, "details", details))));
  }

  // ---- street address (also used for the Wi-Fi calling E911 check)

  static final String[] ABBREV = {"street St", "avenue Ave", "road Rd", "boulevard Blvd", "drive Dr", "lane Ln"};

  static String tidy(String street) {
    StringBuilder out = new StringBuilder();
    for (String w : street.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
      String word = w.replaceAll("\\.$", "");
      if (word.isEmpty()) continue;
      for (String a : ABBREV) if (word.equals(a.split(" ")[0]) || word.equalsIgnoreCase(a.split(" ")[1])) word = a.split(" ")[1];
      if (word.matches("[nsew]|ne|nw|se|sw")) word = word.toUpperCase(Locale.ROOT);
      out.append(out.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
    }
    return out.toString();
  }

  /**
   * One candidate when the street starts with a house number and its ZIP or city+state is one of the
   * seed's places (a ZIP in the same 3-digit area as the city is kept); null when nothing matches.
   */
  static JsonObject verify(State st, String street, String street2, String city, String state, String zip) {
    if (street == null || !street.trim().matches("\\d+[A-Za-z]?\\s+\\S.*")) return null;
    String z = zip == null ? "" : zip.trim();
    JsonObject hit = null;
    for (JsonObject p : st.places) {
      if (z.length() >= 5 && z.substring(0, 5).equals(Json.str(p, "zip"))) {
        hit = p;
        break;
      }
      if (hit == null && city != null && state != null && city.trim().equalsIgnoreCase(Json.str(p, "city")) && state.trim().equalsIgnoreCase(Json.str(p, "state"))) hit = p;
    }
    if (hit == null) return null;
    String outZip = z.matches("\\d{5}(-\\d{4})?") && z.startsWith(Json.str(hit, "zip").substring(0, 3)) ? z.substring(0, 5) : Json.str(hit, "zip");
    JsonObject c = Json.obj("delivery_line_1", tidy(street));
    if (street2 != null && !street2.isBlank()) c.addProperty("delivery_line_2", tidy(street2));
    c.add("components", Json.obj("city_name", hit.get("city"), "state_abbreviation", hit.get("state"), "zipcode", outZip));
    return c;
  }

  // ---- store locator look-alike

  static double miles(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
  }

  /** Active stores of location_type within radius miles of (latitude, longitude), nearest first, at most max_entries. */
  static Object stores(Http.Req r) {
    double[] at;
    try {
      at = new double[] {Double.parseDouble(r.q("latitude")), Double.parseDouble(r.q("longitude"))};
    } catch (RuntimeException e) {
      throw new Http.Fail(400, Json.obj("success", false, "error", "latitude and longitude are required", "location_list", List.of()));
    }
    double radius = Json.num(Json.obj("v", r.q("radius")), "v") == null ? 100 : Json.num(Json.obj("v", r.q("radius")), "v");
    long max = Json.lng(Json.obj("v", r.q("max_entries")), "v", 1000);
    String type = r.q("location_type");
    List<JsonObject> hits = new ArrayList<>();
    for (JsonObject s : r.st.stores) {
      double d = miles(at[0], at[1], s.get("LATITUDE").getAsDouble(), s.get("LONGITUDE").getAsDouble());
      if (s.get("ACTIVE").getAsInt() != 1 || d > radius || (type != null && !type.isBlank() && !type.equalsIgnoreCase(Json.str(s, "LOCATION_TYPE")))) continue;
      JsonObject o = s.deepCopy();
      o.addProperty("LOCATION_DISTANCE_MILES", Math.round(d * 100) / 100.0);
      hits.add(o);
    }
    hits.sort(Comparator.comparingDouble(o -> o.get("LOCATION_DISTANCE_MILES").getAsDouble()));
    return Json.obj("success", true, "location_list", hits.subList(0, (int) Math.min(Math.max(0, max), hits.size())));
  }
}
