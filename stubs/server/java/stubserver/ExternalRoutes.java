// Stand-in for the carrier's backend (the server behind api/UltraApiClient), used for local runs and tests.
// Look-alikes of the other hosts the app calls: the web rates JSON, the eProtect paypage tokenizer,
// Smarty-style street-address verification, Google Places autocomplete/details, the store locator, and
// the Braintree client token, configuration and card tokenization used by the Braintree Android SDK 4.x.
package stubserver;

import static stubserver.Http.Auth.ANY_USER;
import static stubserver.Http.Auth.NONE;
import static stubserver.Http.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ExternalRoutes {
    private ExternalRoutes() {}

    private static final String BT = "/braintree/merchants/{merchant}/client_api";

    static void register(StubServer s) {
        // The app POSTs this static file (see README); serve it for GET and POST alike.
        s.add("GET", "/web/api/ultra-rates.json", NONE, ExternalRoutes::rates);
        s.add("POST", "/web/api/ultra-rates.json", NONE, ExternalRoutes::rates);
        s.add("POST", "/eprotect/paypage", NONE, ExternalRoutes::paypage);
        s.add("GET", "/street-address", NONE, r -> {
            if (r.q("key") == null || r.q("key").isBlank()) throw fail(401, "Missing key");
            JsonObject c = verify(r.st, r.q("street"), r.q("street2"), r.q("city"), r.q("state"), r.q("zipcode"));
            JsonArray out = new JsonArray();
            if (c != null) out.add(c);
            return out;
        });
        s.add("GET", "/maps/api/place/autocomplete/json", NONE, ExternalRoutes::autocomplete);
        s.add("GET", "/maps/api/place/details/json", NONE, ExternalRoutes::details);
        s.add("GET", "/find", NONE, ExternalRoutes::stores);

        s.add("GET", "/v1/ultra/braintree/client-token", ANY_USER, ExternalRoutes::clientToken);
        s.add("GET", BT + "/v1/configuration", NONE, r -> {
            braintreeAuth(r, r.q("authorizationFingerprint"));
            return braintreeConfig(r);
        });
        s.add("POST", BT + "/v1/payment_methods/credit_cards", NONE, ExternalRoutes::tokenizeCard);
    }

    // ---- rates --------------------------------------------------------------------------------

    static Object rates(Http.Req r) {
        JsonArray countries = new JsonArray();
        for (JsonObject c : r.st.rates) {
            JsonArray rs = new JsonArray();
            rs.add(Json.obj("destination", "Landline", "rate", "$" + CheckoutRoutes.dollars(c.get("landline").getAsLong()) + "/min"));
            rs.add(Json.obj("destination", "Mobile", "rate", "$" + CheckoutRoutes.dollars(c.get("mobile").getAsLong()) + "/min"));
            countries.add(Json.obj("name", c.get("name"), "carriers", c.get("carriers"), "rates", rs));
        }
        return Json.obj("countries", countries);
    }

    // ---- card helpers -------------------------------------------------------------------------

    static boolean luhn(String pan) {
        if (pan == null || !pan.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String cardType(String pan) {
        if (pan.startsWith("4")) return "Visa";
        if (pan.matches("^(5[1-5]|2[2-7]).*")) return "MasterCard";
        if (pan.matches("^3[47].*")) return "American Express";
        if (pan.matches("^(6011|65).*")) return "Discover";
        return "Unknown";
    }

    static Account.Card register(State st, String token, String pan, String processor) {
        Account.Card c = new Account.Card();
        c.token = token;
        c.bin = pan.substring(0, 6);
        c.lastFour = pan.substring(pan.length() - 4);
        c.processorId = processor;
        st.nonces.put(token, c);
        return c;
    }

    /** eProtect paypage: a form body (sent with a JSON content type) holding accountNumber and cvv. */
    static Object paypage(Http.Req r) {
        Map<String, String> f = Http.parseQuery(r.rawBody.trim().startsWith("{") ? "" : r.rawBody);
        JsonObject j = Json.parseObject(r.rawBody);
        String pan = f.getOrDefault("accountNumber", Json.str(j, "accountNumber"));
        String cvv = f.getOrDefault("cvv", Json.str(j, "cvv"));
        if (!luhn(pan)) throw fail(400, "Invalid card number");
        if (cvv == null || !cvv.matches("\\d{3,4}")) throw fail(400, "Invalid CVV");
        Account.Card c = register(r.st, r.st.token("pp_"), pan, "vantiv");
        return Json.obj("paypageRegistrationId", c.token, "bin", c.bin, "lastFour", c.lastFour, "processorId", "vantiv",
                "type", cardType(pan), "orderId", f.get("orderId"), "id", f.get("id"), "reportGroup", f.get("reportGroup"));
    }

    // ---- Braintree ----------------------------------------------------------------------------

    static String merchant(State st) {
        return st.config.get("braintreeMerchantId").getAsString();
    }

    /** {clientToken}: base64 JSON whose configUrl points back at this server (host taken from the request). */
    static Object clientToken(Http.Req r) {
        String fp = r.st.token("btfp");
        r.st.btAuth.put(fp, r.access.accountId);
        String api = r.base() + "/braintree/merchants/" + merchant(r.st) + "/client_api";
        JsonObject t = Json.obj("version", 2, "authorizationFingerprint", fp, "configUrl", api + "/v1/configuration",
                "environment", "development", "merchantId", merchant(r.st), "clientApiUrl", api);
        return Json.obj("clientToken", Base64.getEncoder().encodeToString(Json.toJson(t).getBytes(StandardCharsets.UTF_8)));
    }

    static String braintreeAuth(Http.Req r, String fp) {
        String acct = fp == null ? null : r.st.btAuth.get(fp);
        if (acct == null || !merchant(r.st).equals(r.p(0))) {
            throw new Http.Fail(401, Json.obj("error", Json.obj("message", "Authorization fingerprint is invalid")));
        }
        return acct;
    }

    /** The configuration the SDK loads first; no graphQL block, so cards are tokenized over REST. */
    static JsonObject braintreeConfig(Http.Req r) {
        String api = r.base() + "/braintree/merchants/" + merchant(r.st) + "/client_api";
        return Json.obj("clientApiUrl", api, "environment", "development", "merchantId", merchant(r.st),
                "merchantAccountId", r.st.config.get("braintreeMerchantAccountId").getAsString(), "challenges", List.of("cvv"),
                "creditCards", Json.obj("supportedCardTypes", List.of("Visa", "MasterCard", "American Express", "Discover")),
                "paypalEnabled", false, "threeDSecureEnabled", false);
    }

    static Http.Fail braintreeInvalid(String field, String msg) {
        JsonObject fe = Json.obj("field", "creditCard", "fieldErrors", List.of(Json.obj("field", field, "code", "81715", "message", msg)));
        return new Http.Fail(422, Json.obj("error", Json.obj("message", "Credit card is invalid"), "fieldErrors", List.of(fe)));
    }

    /** REST card tokenization: 201 {"creditCards":[{nonce, details{...}}]}; 422 Braintree-style errors. Not a charge. */
    static Object tokenizeCard(Http.Req r) {
        JsonObject b = r.body();
        braintreeAuth(r, Json.str(b, "authorizationFingerprint"));
        JsonObject cc = Json.has(b, "creditCard") ? b.getAsJsonObject("creditCard") : new JsonObject();
        String pan = Json.str(cc, "number");
        pan = pan == null ? null : pan.replaceAll("[\\s-]", "");
        String mm = Json.str(cc, "expirationMonth"), yy = Json.str(cc, "expirationYear");
        if ((mm == null || yy == null) && Json.str(cc, "expirationDate") != null) {
            String[] p = Json.str(cc, "expirationDate").split("/");
            mm = p[0];
            yy = p.length > 1 ? p[1] : null;
        }
        if (!luhn(pan)) throw braintreeInvalid("number", "Credit card number is invalid");
        int month, year;
        try {
            month = Integer.parseInt(mm.trim());
            year = Integer.parseInt(yy.trim());
        } catch (RuntimeException e) {
            throw braintreeInvalid("expirationDate", "Expiration date is invalid");
        }
        if (year < 100) year += 2000;
        int nowYear = Instant.now().atOffset(ZoneOffset.UTC).getYear(), nowMonth = Instant.now().atOffset(ZoneOffset.UTC).getMonthValue();
        if (month < 1 || month > 12 || year < nowYear || (year == nowYear && month < nowMonth)) {
            throw braintreeInvalid("expirationDate", "Expiration date is invalid");
        }
        String cvv = Json.str(cc, "cvv");
        if (cvv != null && !cvv.matches("\\d{3,4}")) throw braintreeInvalid("cvv", "CVV must be 3 or 4 digits");
        Account.Card c = register(r.st, "tokencc_stub_" + r.st.token("").substring(0, 24), pan, "braintree");
        c.expMonth = month;
        c.expYear = year;
        String type = cardType(pan);
        JsonObject details = Json.obj("bin", c.bin, "lastTwo", c.lastFour.substring(2), "lastFour", c.lastFour, "cardType", type,
                "expirationMonth", String.format("%02d", month), "expirationYear", String.valueOf(year),
                "cardholderName", Json.str(cc, "cardholderName") == null ? "" : Json.str(cc, "cardholderName"));
        JsonObject card = Json.obj("type", "CreditCard", "nonce", c.token, "description", "ending in " + c.lastFour.substring(2),
                "consumed", false, "default", false, "details", details,
                "binData", Json.obj("prepaid", "Unknown", "healthcare", "Unknown", "debit", "Unknown", "durbinRegulated", "Unknown",
                        "commercial", "Unknown", "payroll", "Unknown", "issuingBank", "Unknown", "countryOfIssuance", "Unknown", "productId", "Unknown"),
                "threeDSecureInfo", Json.obj("liabilityShifted", false, "liabilityShiftPossible", false));
        return new Http.Reply(201, Json.obj("creditCards", List.of(card)));
    }

    // ---- street address -----------------------------------------------------------------------

    static final String[][] ABBREV = {{"street", "St"}, {"avenue", "Ave"}, {"road", "Rd"}, {"boulevard", "Blvd"},
            {"drive", "Dr"}, {"lane", "Ln"}, {"court", "Ct"}, {"place", "Pl"}, {"north", "N"}, {"south", "S"}, {"east", "E"}, {"west", "W"}};

    static String tidy(String street) {
        StringBuilder out = new StringBuilder();
        for (String w : street.trim().split("\\s+")) {
            String word = w.toLowerCase(Locale.ROOT).replaceAll("\\.$", "");
            for (String[] a : ABBREV) if (word.equals(a[0]) || word.equals(a[1].toLowerCase(Locale.ROOT))) word = a[1];
            if (word.matches("[nsew]|ne|nw|se|sw")) word = word.toUpperCase(Locale.ROOT);
            if (!word.isEmpty() && Character.isLowerCase(word.charAt(0))) word = Character.toUpperCase(word.charAt(0)) + word.substring(1);
            out.append(out.length() == 0 ? "" : " ").append(word);
        }
        return out.toString();
    }

    /**
     * A candidate when the street starts with a house number and the ZIP (or city + state) is one the
     * seed knows; city/state/ZIP come from the seed's places. Null when nothing matches.
     */
    static JsonObject verify(State st, String street, String street2, String city, String state, String zip) {
        if (street == null || !street.trim().matches("\\d+[A-Za-z]?\\s+\\S.*")) return null;
        String z = zip == null ? "" : zip.trim();
        JsonObject hit = null;
        for (JsonObject p : st.places) {
            boolean byZip = z.length() >= 5 && z.substring(0, 5).equals(Json.str(p, "zip"));
            boolean byCity = city != null && state != null && city.trim().equalsIgnoreCase(Json.str(p, "city"))
                    && state.trim().equalsIgnoreCase(Json.str(p, "state"));
            if (byZip || byCity) {
                hit = p;
                if (byZip) break;
            }
        }
        if (hit == null) return null;
        JsonObject c = Json.obj("delivery_line_1", tidy(street));
        if (street2 != null && !street2.isBlank()) c.addProperty("delivery_line_2", tidy(street2));
        // a ZIP in the same 3-digit area as the matched city is kept as given
        String outZip = z.matches("\\d{5}(-\\d{4})?") && z.startsWith(Json.str(hit, "zip").substring(0, 3)) ? z.substring(0, 5) : Json.str(hit, "zip");
        c.add("components", Json.obj("city_name", hit.get("city"), "state_abbreviation", hit.get("state"), "zipcode", outZip));
        c.add("metadata", Json.obj("latitude", hit.get("lat"), "longitude", hit.get("lng")));
        return c;
    }

    // ---- Google Places look-alike -------------------------------------------------------------

    static JsonObject googleDenied(Http.Req r) {
        if (r.q("key") != null && !r.q("key").isBlank()) return null;
        return Json.obj("predictions", new JsonArray(), "status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.",
                "error", "The provided API key is invalid.");
    }

    static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Object autocomplete(Http.Req r) {
        JsonObject denied = googleDenied(r);
        if (denied != null) return denied;
        String input = r.q("input") == null ? "" : r.q("input").trim().toLowerCase(Locale.ROOT);
        if (input.isEmpty()) return Json.obj("predictions", new JsonArray(), "status", "INVALID_REQUEST", "error", "input is required");
        double[] near = latLng(r.q("location"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : r.st.places) {
            if (Json.str(p, "description").toLowerCase(Locale.ROOT).contains(input) || Json.str(p, "zip").startsWith(input)) hits.add(p);
        }
        if (near != null) {
            hits.sort((a, b) -> Double.compare(miles(near[0], near[1], a.get("lat").getAsDouble(), a.get("lng").getAsDouble()),
                    miles(near[0], near[1], b.get("lat").getAsDouble(), b.get("lng").getAsDouble())));
        }
        JsonArray preds = new JsonArray();
        for (JsonObject p : hits.subList(0, Math.min(5, hits.size()))) {
            preds.add(Json.obj("description", p.get("description"), "place_id", p.get("place_id"), "reference", p.get("place_id"),
                    "types", p.get("types")));
        }
        return Json.obj("predictions", preds, "status", preds.size() == 0 ? "ZERO_RESULTS" : "OK");
    }

    static Object details(Http.Req r) {
        JsonObject denied = googleDenied(r);
        if (denied != null) {
            denied.remove("predictions");
            return denied;
        }
        for (JsonObject p : r.st.places) {
            if (Json.str(p, "place_id").equals(r.q("place_id"))) {
                return Json.obj("status", "OK", "result", Json.obj("place_id", p.get("place_id"), "name", p.get("city"),
                        "formatted_address", p.get("description"), "geometry", Json.obj("location", Json.obj("lat", p.get("lat"), "lng", p.get("lng")))));
            }
        }
        return Json.obj("status", "NOT_FOUND", "error", "Unknown place_id");
    }

    // ---- store locator look-alike -------------------------------------------------------------

    static Object stores(Http.Req r) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.q("latitude"));
            lng = Double.parseDouble(r.q("longitude"));
        } catch (RuntimeException e) {
            throw new Http.Fail(400, Json.obj("success", false, "error", "latitude and longitude are required", "location_list", new JsonArray()));
        }
        double radius = parse(r.q("radius"), 100);
        int max = (int) parse(r.q("max_entries"), 1000);
        String type = r.q("location_type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : r.st.stores) {
            if (s.get("ACTIVE").getAsInt() != 1) continue;
            if (type != null && !type.isBlank() && !type.equalsIgnoreCase(Json.str(s, "LOCATION_TYPE"))) continue;
            double d = miles(lat, lng, s.get("LATITUDE").getAsDouble(), s.get("LONGITUDE").getAsDouble());
            if (d > radius) continue;
            JsonObject o = s.deepCopy();
            o.addProperty("LOCATION_DISTANCE_MILES", Math.round(d * 100) / 100.0);
            hits.add(o);
        }
        hits.sort((a, b) -> Double.compare(a.get("LOCATION_DISTANCE_MILES").getAsDouble(), b.get("LOCATION_DISTANCE_MILES").getAsDouble()));
        return Json.obj("success", true, "location_list", hits.subList(0, Math.min(Math.max(0, max), hits.size())));
    }

    static double parse(String s, double dflt) {
        try {
            return s == null || s.isBlank() ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
