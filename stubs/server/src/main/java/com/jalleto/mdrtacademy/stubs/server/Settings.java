// Part of the stand-in for the app's backend: account settings (profile/user, password, avatar, enums).
package com.jalleto.mdrtacademy.stubs.server;

import static com.jalleto.mdrtacademy.stubs.server.State.ok;
import static com.jalleto.mdrtacademy.stubs.server.State.profile;
import static com.jalleto.mdrtacademy.stubs.server.State.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.stubs.server.Server.ApiError;
import com.jalleto.mdrtacademy.stubs.server.Server.Req;

import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The profile fields a member edits live in the member's profile; ids point into the seed's enrollment lists (served by Enrollment). */
final class Settings {
    private static final List<String> TEXT = List.of("first_name", "last_name", "bio", "phone", "company");

    private Settings() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/profile/user", false, r -> ok(current(st, r.member)));
        s.route("PUT", "/profile/user", false, r -> update(st, r));
        s.route("PUT", "/profile/password", false, Settings::password);
        s.route("PUT", "/user/avatar", false, r -> avatar(st, r));
        s.route("POST", "/user/remove_avatar", false, r -> {
            profile(r.member).putNull("avatar");
            return success();
        });
        s.route("GET", "/enums/{name}", false, r -> {
            JsonNode e = st.data.path("enums").get(r.params.get("name"));
            if (e == null) throw new ApiError(404, "No enum " + r.params.get("name") + ".");
            return ok(e);
        });
    }

    private static JsonNode find(State st, String list, JsonNode id) {
        for (JsonNode n : st.data.with("enrollment").withArray(list)) if (id != null && !id.isNull() && n.path("id").asInt() == id.asInt()) return n;
        throw new ApiError(422, "Unknown " + list + " id " + id + ".");
    }

    /** CurrentUserProfile data: the member's profile with ids resolved to the seed's objects. */
    static ObjectNode current(State st, ObjectNode m) {
        ObjectNode p = profile(m), u = st.user(m, null);
        for (String k : List.of("phone_country", "country")) {
            if (p.hasNonNull(k + "_id")) u.set(k, find(st, "countries", p.get(k + "_id")));
        }
        for (String k : List.of("insurance_company", "broker_dealer")) {
            if (p.hasNonNull(k + "_id")) u.put(k + "_name", find(st, "companies", p.get(k + "_id")).path("name").asText());
        }
        if (p.has("address")) {
            ObjectNode a = p.get("address").deepCopy();
            if (a.hasNonNull("country_id")) a.set("country", find(st, "countries", a.get("country_id")));
            u.set("address", a);
        }
        return u.put("mdrt_academy_is_active", p.path("mdrt_academy_is_active").asBoolean(true));
    }

    /** {"user":{…}} with any of the editable fields → CurrentUserProfileResponse. */
    private static JsonNode update(State st, Req r) {
        ObjectNode u = r.root("user"), p = profile(r.member);
        if (u.isEmpty()) throw new ApiError(422, "Nothing to update.");
        if (u.has("address") || u.has("country")) { // ProfileFromEnrollmentRequest after payment, as Enrollment answers it
            u.fields().forEachRemaining(f -> p.set(f.getKey(), f.getValue()));
            if (r.member.path("enrollment").path("paid").asBoolean()) p.put("mdrt_academy_is_active", true).put("redirect_to_enrollment", false);
            return ok(st.user(r.member, r.apiKey));
        }
        for (String k : TEXT) if (u.has(k)) p.put(k, u.get(k).asText(null));
        if (u.has("email")) {
            String e = u.get("email").asText("").trim().toLowerCase(Locale.ROOT);
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) throw new ApiError(422, "Enter a valid email address.");
            ObjectNode other = st.member(e);
            if (other != null && other != r.member) throw new ApiError(422, "That email is already in use.");
            p.put("email", e);
        }
        if (u.has("birth_year")) {
            JsonNode y = u.get("birth_year");
            if (!y.isNull() && (!y.canConvertToInt() || y.asInt() < 1900 || y.asInt() > Year.now().getValue())) throw new ApiError(422, "Enter a valid birth year.");
            p.set("birth_year", y);
        }
        choose(u, p, "gender", List.of("male", "female", "third_gender", "prefer_not_say", "unspecified"));
        choose(u, p, "phone_type", List.of("home", "mobile", "office"));
        for (String k : List.of("designation1", "designation2")) {
            if (!u.has(k)) continue;
            String v = u.get(k).asText("");
            if (!v.isEmpty() && !st.data.with("enrollment").withArray("designations").toString().toLowerCase(Locale.ROOT).contains("\"" + v + "\"")) throw new ApiError(422, "Unknown designation " + v + ".");
            p.put(k, v.isEmpty() ? null : v);
            p.put("designation", String.join(", ", p.path("designation1").asText("").toUpperCase(), p.path("designation2").asText("").toUpperCase()).replaceAll("^, |, $", ""));
        }
        for (String k : List.of("country_id", "phone_country_id")) if (u.has(k)) p.put(k, find(st, "countries", u.get(k)).path("id").asInt());
        for (String k : List.of("insurance_company", "broker_dealer")) {
            if (u.has(k + "_affiliation")) {
                boolean on = u.get(k + "_affiliation").asBoolean();
                JsonNode c = on ? find(st, "companies", u.get(k + "_id")) : null;
                p.put(k + "_affiliation", on).set(k + "_id", on ? c.get("id") : null);
                if (on && k.equals("insurance_company")) p.put("company", c.path("name").asText());
            }
        }
        if (u.has("years_of_practice")) {
            String v = u.get("years_of_practice").asText();
            JsonNode n = st.data.path("enums").path("years_of_practice").get(v);
            if (n == null) throw new ApiError(422, "Unknown years of practice " + v + ".");
            p.put("years_of_practice", n.asInt()).put("years_of_practice_string", v);
        }
        if (u.has("address_attributes")) {
            ObjectNode in = (ObjectNode) u.get("address_attributes"), a = p.with("address");
            if (in.hasNonNull("country_id") && in.get("country_id").asInt() != a.path("country_id").asInt()) p.remove("address");
            a = p.with("address");
            for (String k : List.of("street1", "street2", "city", "state_province", "zip_postal_code")) if (in.has(k)) a.set(k, in.get(k));
            a.put("country_id", find(st, "countries", in.hasNonNull("country_id") ? in.get("country_id") : a.get("country_id")).path("id").asInt());
            if (in.has("city")) p.put("location", in.get("city").asText(null));
        }
        return ok(current(st, r.member));
    }

    private static void choose(ObjectNode u, ObjectNode p, String key, List<String> allowed) {
        if (!u.has(key)) return;
        String v = u.get(key).asText();
        if (!allowed.contains(v)) throw new ApiError(422, key + " must be one of " + allowed + ".");
        p.put(key, v);
    }

    /** {"password":{"current_password","password","password_confirmation"}}. */
    private static JsonNode password(Req r) {
        ObjectNode in = r.root("password");
        if (!in.path("current_password").asText().equals(r.member.path("password").asText())) throw new ApiError(422, "Your current password is incorrect.");
        String pw = in.path("password").asText();
        if (pw.length() < 6) throw new ApiError(422, "The new password needs at least 6 characters.");
        if (!pw.equals(in.path("password_confirmation").asText())) throw new ApiError(422, "The new passwords do not match.");
        r.member.put("password", pw);
        return success();
    }

    /** Multipart with an image part named user[avatar] → UserInfoResponse with the new avatar. */
    private static JsonNode avatar(State st, Req r) {
        String type = String.valueOf(r.header("Content-Type"));
        if (!type.startsWith("multipart/form-data") || !r.rawBody.matches("(?s).*name=\"user\\[avatar]\".*\r\nContent-Type: image/[\\w.+-]+\r\n.*")) {
            throw new ApiError(422, "Send the image as the multipart part user[avatar].");
        }
        int n = r.member.path("avatar_uploads").asInt() + 1;
        r.member.put("avatar_uploads", n);
        String name = "avatars/" + profile(r.member).path("id").asInt() + "-" + n, body = new String(r.raw, StandardCharsets.ISO_8859_1);
        int from = body.indexOf("\r\n\r\n", body.indexOf("name=\"user[avatar]\"")) + 4;
        st.uploads.put(name, Arrays.copyOfRange(r.raw, from, body.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), from)));
        profile(r.member).putObject("avatar").put("mobile_small_thumb_url", st.files + name).put("mobile_large_thumb_url", st.files + name);
        return ok(st.user(r.member, r.apiKey));
    }
}
