// Part of the stand-in for the app's backend: enrollment (application steps, lists, currencies) and payments.
package com.jalleto.mdrtacademy.stubs.server;

import static com.jalleto.mdrtacademy.stubs.server.Server.JSON;
import static com.jalleto.mdrtacademy.stubs.server.State.ok;
import static com.jalleto.mdrtacademy.stubs.server.State.profile;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.stubs.server.Server.ApiError;
import com.jalleto.mdrtacademy.stubs.server.Server.Req;

import java.util.List;

/**
 * A member's application is member.enrollment, kept in the CurrentEnrollmentBody JSON shape. Each saved step
 * raises mobile_enrollment_step to the step to resume at (1 commissions … 7 payment, as sign-in routes it).
 * Payments are never taken: they are refused unless test code marked the application paid (then 403, already paid).
 */
final class Enrollment {
    private static final List<String> PROFILE = List.of("first_name", "last_name", "designation1", "designation2",
            "gender", "phone_type", "phone_number");

    private Enrollment() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/enrollment", false, r -> ok(view(r.member)));
        s.route("PUT", "/enrollment", false, r -> update(st, r));
        s.route("POST", "/enrollment/registration", true, r -> register(st, r));
        s.route("GET", "/enrollment/designations", false, r -> ok(lists(st).get("designations")));
        s.route("GET", "/enrollment/companies", false, r -> ok(companies(st, r, "insurance")));
        s.route("GET", "/enrollment/broker_dealers", false, r -> ok(companies(st, r, "broker_dealer")));
        s.route("GET", "/eligible_products", false, r -> products(st, r));
        s.route("GET", "/currencies", false, r -> {
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode c : lists(st).withArray("currencies")) out.add(currency(st, c));
            return ok(out);
        });
        s.route("POST", "/currency_conversion", false, r -> convert(st, r));
        s.route("GET", "/countries", false, r -> ok(lists(st).get("countries")));
        s.route("GET", "/states_provinces", false, r -> ok(lists(st).path("states").path(String.valueOf(r.query("country")).toLowerCase())));
        s.route("GET", "/payments/new", false, r -> ok(lists(st).get("payment_methods")));
        s.route("POST", "/payments", false, Enrollment::pay);
        s.route("POST", "/payments/details", false, Enrollment::pay);
    }

    private static ObjectNode lists(State st) {
        return st.data.with("enrollment");
    }

    private static ObjectNode enrollment(ObjectNode m) {
        ObjectNode e = m.with("enrollment");
        if (!e.has("mobile_enrollment_step")) e.put("mobile_enrollment_step", 0);
        if (!e.has("paid")) e.put("paid", false);
        return e;
    }

    private static ObjectNode view(ObjectNode m) {
        return enrollment(m).deepCopy().put("mdrt_academy_is_active", profile(m).path("mdrt_academy_is_active").asBoolean());
    }

    private static JsonNode find(JsonNode list, int id, String what) {
        for (JsonNode n : list) if (n.path("id").asInt() == id) return n;
        throw new ApiError(422, "Unknown " + what + " " + id + ".");
    }

    private static JsonNode country(State st, JsonNode id) {
        return find(lists(st).withArray("countries"), id.asInt(), "country");
    }

    private static ObjectNode currency(State st, JsonNode c) {
        ObjectNode o = JSON.createObjectNode().put("id", c.path("id").asInt()).put("abbreviation", c.path("abbreviation").asText());
        return o.set("country", country(st, c.path("country_id")));
    }

    /** "$12,500" (as typed) or 12500 → 12500; blank → 0. */
    private static int amount(JsonNode in, String key) {
        String s = in.path(key).asText("").replaceAll("[$,\\s]", "");
        if (s.isEmpty()) return 0;
        if (!s.matches("\\d{1,9}")) throw new ApiError(422, key + " must be a whole amount.");
        return Integer.parseInt(s);
    }

    /** {"enrollment":{one step's keys}} → CurrentEnrollmentResponse. */
    private static JsonNode update(State st, Req r) {
        ObjectNode in = r.body().has("enrollment") ? r.root("enrollment") : (ObjectNode) r.body(), e = enrollment(r.member);
        if (e.path("paid").asBoolean()) throw new ApiError(422, "This application is already paid.");
        int step;
        if (in.has("qualifications_viewed")) {
            step = 1;
        } else if (in.has("commission_risk_protection_amount")) {
            e.put("commission_risk_protection_amount", amount(in, "commission_risk_protection_amount"))
                    .put("commission_other_amount", amount(in, "commission_other_amount"));
            step = 2;
        } else if (in.has("premium_risk_protection_amount")) {
            e.put("premium_risk_protection_amount", amount(in, "premium_risk_protection_amount"))
                    .put("premium_other_amount", amount(in, "premium_other_amount"));
            step = 3;
        } else if (in.has("first_name")) {
            if (in.path("first_name").asText("").isBlank() || in.path("last_name").asText("").isBlank()) {
                throw new ApiError(422, "Enter your first and last name.");
            }
            for (String k : PROFILE) e.set(k, in.get(k));
            e.set("birth_year", in.get("birth_year"));
            if (in.hasNonNull("phone_country_id")) e.set("phone_country", country(st, in.get("phone_country_id")));
            if (in.hasNonNull("country_id")) e.set("country", country(st, in.get("country_id")));
            step = 4;
        } else if (in.has("country_id")) {
            e.set("country", country(st, in.get("country_id")));
            step = 5;
        } else if (in.has("insurance_company_affiliation") || in.has("broker_dealer_affiliation")) {
            String kind = in.has("insurance_company_affiliation") ? "insurance_company" : "broker_dealer";
            boolean affiliated = in.path(kind + "_affiliation").asBoolean();
            e.put(kind + "_affiliation", affiliated);
            if (affiliated) {
                JsonNode c = find(lists(st).withArray("companies"), in.path(kind + "_id").asInt(), "company");
                e.put(kind + "_id", c.path("id").asInt()).put(kind + "_name", c.path("name").asText());
            } else {
                e.putNull(kind + "_id").putNull(kind + "_name");
            }
            // Broker-dealers follow the insurance company for the countries that have them.
            String abbr = e.path("country").path("abbreviation").asText();
            step = kind.equals("insurance_company") && List.of("us", "ca").contains(abbr) ? 5 : 6;
        } else if (in.has("address_attributes")) {
            JsonNode a = in.get("address_attributes");
            ObjectNode addr = JSON.createObjectNode();
            addr.set("country", country(st, a.path("country_id")));
            for (String k : List.of("street1", "street2", "city", "state_province", "zip_postal_code")) addr.set(k, a.get(k));
            if (addr.path("street1").asText("").isBlank() || addr.path("city").asText("").isBlank()) {
                throw new ApiError(422, "Enter the street and city of your business.");
            }
            e.set("personal_company_name", in.get("personal_company_name"));
            e.set("address", addr);
            step = 7;
        } else {
            throw new ApiError(422, "Nothing to update.");
        }
        e.put("mobile_enrollment_step", Math.max(step, e.path("mobile_enrollment_step").asInt()));
        return ok(view(r.member));
    }

    /** {"registration":{"email","password"}} → UserInfoResponse of a new member who is sent to enrollment. */
    private static JsonNode register(State st, Req r) {
        ObjectNode in = r.root("registration");
        String email = in.path("email").asText("").trim(), password = in.path("password").asText("");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw typed(422, "email", "Enter a valid email address.");
        if (st.member(email) != null) throw typed(422, "email", "This email address is already registered.");
        if (password.length() < 5) throw typed(422, "password", "The password needs at least 5 characters.");
        int id = 0;
        for (JsonNode m : st.data.withArray("members")) id = Math.max(id, m.path("profile").path("id").asInt());
        ObjectNode m = st.data.withArray("members").addObject().put("username", email).put("password", password)
                .put("access", true).put("temp_password", false);
        m.putObject("profile").put("id", id + 1).put("email", email).put("user_type", "member").put("member_role", "member")
                .put("mdrt_academy_is_active", false).put("redirect_to_enrollment", true).put("agreed_to_terms", true);
        m.set("settings", st.data.withArray("members").get(0).get("settings").deepCopy());
        return ok(st.user(m, st.openSession(m)));
    }

    private static ApiError typed(int status, String type, String message) {
        ObjectNode o = JSON.createObjectNode();
        o.putArray("errors").addObject().put("type", type).put("message", message);
        return new ApiError(status, message, o);
    }

    /** ?country=us → the companies of that country (all without one). */
    private static ArrayNode companies(State st, Req r, String type) {
        String country = r.query("country");
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode c : lists(st).withArray("companies")) {
            if (type.equals(c.path("company_type").asText()) && (country == null || country.equalsIgnoreCase(c.path("country").asText()))) {
                out.add(c);
            }
        }
        return out;
    }

    /** ?category=commissions|premiums (or none) → {"risk_protection":[…],"health_financial":[…]}. */
    private static JsonNode products(State st, Req r) {
        String category = r.query("category");
        ObjectNode out = JSON.createObjectNode();
        ArrayNode risk = out.putArray("risk_protection"), health = out.putArray("health_financial");
        for (JsonNode p : lists(st).withArray("eligible_products")) {
            if (category != null && !category.equals(p.path("category").asText())) continue;
            ("risk_protection".equals(p.path("product_type").asText()) ? risk : health).add(p);
        }
        return ok(out);
    }

    /** {"currency_conversion":{"currency_id","factor","amount"}} → {"usd": amount × the currency's rate}. */
    private static JsonNode convert(State st, Req r) {
        ObjectNode in = r.root("currency_conversion");
        JsonNode c = find(lists(st).withArray("currencies"), in.path("currency_id").asInt(), "currency");
        if (!List.of("commissions", "premiums").contains(in.path("factor").asText())) throw new ApiError(422, "Unknown factor.");
        return ok(JSON.createObjectNode().put("usd", Math.round(in.path("amount").asLong() * c.path("usd_rate").asDouble())));
    }

    /** Payments are never taken here: refused, or 403 when the application is already paid. */
    private static JsonNode pay(Req r) {
        if (enrollment(r.member).path("paid").asBoolean()) throw new ApiError(403, "This membership is already paid.");
        throw new ApiError(422, "The payment was refused.");
    }
}
