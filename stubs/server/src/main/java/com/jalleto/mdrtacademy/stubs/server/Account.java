// Part of the stand-in for the app's backend: launch and account endpoints (sign-in, passwords, user, settings, home shell).
package com.jalleto.mdrtacademy.stubs.server;

import static com.jalleto.mdrtacademy.stubs.server.Server.JSON;
import static com.jalleto.mdrtacademy.stubs.server.State.ok;
import static com.jalleto.mdrtacademy.stubs.server.State.profile;
import static com.jalleto.mdrtacademy.stubs.server.State.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.stubs.server.Server.ApiError;
import com.jalleto.mdrtacademy.stubs.server.Server.Req;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Account {
    private static final List<String> SETTINGS = List.of("email_enabled", "push_enabled", "email_is_public",
            "company_is_public", "bio_is_public", "location_is_public", "interests_is_public", "questions_is_public",
            "answers_is_public", "goals_is_public", "bookmark_is_public");

    private Account() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("POST", "/sessions", true, r -> signIn(st, r));
        s.route("POST", "/sessions/send_temp_password", true, r -> sendTempPassword(st, r));
        s.route("POST", "/sessions/update_password", true, r -> updatePassword(st, r));
        s.route("POST", "/device_tokens", false, Account::deviceToken);
        s.route("PUT", "/user", false, r -> updateUser(st, r));
        s.route("PUT", "/push_notification_language", false, Account::pushLanguage);
        s.route("PUT", "/push_notification/mark_viewed", false, Account::pushViewed);
        s.route("GET", "/user_settings", false, r -> ok(st.settings(r.member)));
        s.route("PUT", "/user_settings", false, r -> updateSettings(st, r));
        s.route("GET", "/user/dashboard", false, r -> dashboard(st, r));
        s.route("GET", "/user/competition_points", false, r -> ok(JSON.createObjectNode()
                .put("current_state", st.data.path("competition").path("current_state").asText("dead"))
                .put("points", profile(r.member).path("points").asInt(0))));
        s.route("GET", "/app_settings", false, r -> appSettings(st, r));
        s.route("GET", "/my_home/user_modals", false, Account::userModals);
        s.route("PUT", "/my_home/user_modals/{id}", false, Account::updateUserModal);
        s.route("GET", "/power_phrases", false, r -> powerPhrase(st, r));
        // Open: GetStartedActivity and the enrollment screens ask before anyone has signed in.
        s.route("GET", "/enrollment/active", true, r -> enrollmentPeriod(st));
    }

    /** {"user":{"username","password"}} → UserInfoResponse; a temporary password gets no API key. */
    private static JsonNode signIn(State st, Req r) {
        ObjectNode u = r.root("user");
        String name = text(u, "username"), password = text(u, "password");
        if (name == null || name.isBlank() || password == null) throw new ApiError(422, "Enter your username and password.");
        ObjectNode m = st.member(name);
        if (m == null || !password.equals(m.path("password").asText())) throw new ApiError(401, "Invalid username or password.");
        return ok(st.user(m, m.path("temp_password").asBoolean() ? null : st.openSession(m)));
    }

    /** {"user":{"username"}} (username or email): replaces the password by a temporary one. */
    private static JsonNode sendTempPassword(State st, Req r) {
        String name = text(r.root("user"), "username");
        if (name == null || name.isBlank()) throw new ApiError(422, "Enter your username or email.");
        ObjectNode m = st.member(name);
        if (m == null) throw new ApiError(401, "No account matches that username or email.");
        m.put("password", State.randomPassword()).put("temp_password", true);
        return success();
    }

    /** {"user":{"username","new_password"}}: only for a member whose password is temporary. */
    private static JsonNode updatePassword(State st, Req r) {
        ObjectNode u = r.root("user");
        ObjectNode m = st.member(text(u, "username"));
        if (m == null) throw new ApiError(401, "No account matches that username or email.");
        if (!m.path("temp_password").asBoolean()) throw new ApiError(422, "No password reset is pending for this account.");
        String password = text(u, "new_password");
        if (password == null || password.length() < 6) throw new ApiError(422, "The new password needs at least 6 characters.");
        m.put("password", password).put("temp_password", false);
        return success();
    }

    /** {"device_token":{"token","platform","device_string"}}: kept once per token. */
    private static JsonNode deviceToken(Req r) {
        ObjectNode d = r.root("device_token");
        String token = text(d, "token");
        if (token == null || token.isBlank()) throw new ApiError(422, "token is required.");
        ArrayNode tokens = r.member.withArray("device_tokens");
        for (Iterator<JsonNode> it = tokens.iterator(); it.hasNext(); ) if (token.equals(it.next().path("token").asText())) it.remove();
        tokens.addObject().put("token", token).put("platform", text(d, "platform")).put("device_string", text(d, "device_string"));
        return success();
    }

    /** {"user":{one or more of the onboarding/profile keys}} → UserInfoResponse with the same API key. */
    private static JsonNode updateUser(State st, Req r) {
        ObjectNode u = r.root("user"), p = profile(r.member);
        int changed = 0;
        for (String k : List.of("agreed_to_terms", "skipped_profile")) {
            if (!u.has(k)) continue;
            if (!u.get(k).isBoolean()) throw new ApiError(422, k + " must be true or false.");
            p.put(k, u.get(k).asBoolean());
            changed++;
        }
        if (u.has("bio")) {
            if (u.get("bio").isNull()) p.putNull("bio");
            else p.put("bio", u.get("bio").asText());
            changed++;
        }
        if (u.has("topics_of_interest_ids")) {
            ArrayNode ids = JSON.createArrayNode();
            for (JsonNode id : u.get("topics_of_interest_ids")) {
                if (!id.canConvertToInt() || st.topic(id.asInt()) == null) throw new ApiError(422, "Unknown topic of interest: " + id);
                ids.add(id.asInt());
            }
            p.set("topics_of_interest_ids", ids);
            changed++;
        }
        if (u.has("production_amounts_attributes")) {
            for (JsonNode a : u.get("production_amounts_attributes")) {
                p.put("production_amount", amount(a, "value"));
                if (a.hasNonNull("end_of_year_goal")) p.put("end_of_year_goal", goal(a));
            }
            changed++;
        }
        if (u.has("previous_year_production_amount")) {
            if (u.get("previous_year_production_amount").isNull()) p.putNull("previous_year_production_amount");
            else p.put("previous_year_production_amount", amount(u, "previous_year_production_amount"));
            changed++;
        }
        if (u.has("end_of_year_goal")) {
            p.put("end_of_year_goal", goal(u));
            changed++;
        }
        if (changed == 0) throw new ApiError(422, "Nothing to update.");
        return ok(st.user(r.member, r.apiKey));
    }

    /** No body: the push language is the Accept-Language header. {"push_language_tz": N}: the offset. */
    private static JsonNode pushLanguage(Req r) {
        if (r.rawBody.isBlank()) {
            String lang = r.header("Accept-Language");
            r.member.put("push_language", lang == null || lang.isBlank() ? "en" : lang.split("[,;]")[0].trim());
        } else {
            JsonNode tz = r.body().get("push_language_tz");
            if (tz == null || !tz.canConvertToInt()) throw new ApiError(422, "push_language_tz must be a whole number.");
            r.member.put("push_language_tz", tz.asInt());
        }
        return success();
    }

    /** {"id":"<uuid>"} of a push notification the member received. */
    private static JsonNode pushViewed(Req r) {
        String id = text(r.body(), "id");
        if (id == null || id.isBlank()) throw new ApiError(422, "id is required.");
        for (JsonNode n : r.member.withArray("push_notifications")) {
            if (id.equals(n.path("uuid").asText())) {
                ((ObjectNode) n).put("viewed", true);
                return success();
            }
        }
        throw new ApiError(404, "No push notification " + id + ".");
    }

    /** {"user_settings":{boolean flags}} → SettingsResponse. */
    private static JsonNode updateSettings(State st, Req r) {
        ObjectNode in = r.root("user_settings"), s = (ObjectNode) r.member.get("settings");
        int changed = 0;
        for (Iterator<Map.Entry<String, JsonNode>> it = in.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (!SETTINGS.contains(e.getKey())) continue;
            if (!e.getValue().isBoolean()) throw new ApiError(422, e.getKey() + " must be true or false.");
            s.put(e.getKey(), e.getValue().asBoolean());
            changed++;
        }
        if (changed == 0) throw new ApiError(422, "Nothing to update.");
        return ok(st.settings(r.member));
    }

    /** UserDashboardResponse data (ui/myHome/model/DashboardInfo). */
    private static JsonNode dashboard(State st, Req r) {
        ObjectNode u = st.user(r.member, null), p = profile(r.member), d = JSON.createObjectNode();
        for (String k : List.of("id", "current_annual_goal_year", "full_name", "first_name", "last_name", "avatar",
                "production_amount", "production_amount_display", "monthly_goal_display", "end_of_year_goal_display", "end_of_year_goal")) {
            d.set(k, u.get(k));
        }
        d.put("previous_year_production_amount", p.hasNonNull("previous_year_production_amount")
                ? p.get("previous_year_production_amount").asText() : null);
        long goal = u.path("end_of_year_goal").asLong(), left = goal - u.path("production_amount").asLong();
        d.putObject("monthly_goal_message").put("message", goal <= 0 ? "Set a goal for this year."
                        : left <= 0 ? "You reached your goal for the year." : State.dollars(left) + " to go to reach your goal.")
                .putNull("link_to");
        d.put("unviewed_connect_content", r.member.path("unviewed_connect_content").asBoolean(false));
        int total = 0, unread = 0;
        for (JsonNode n : r.member.withArray("notifications")) {
            total++;
            if (!n.path("viewed").asBoolean()) unread++;
        }
        return ok(d.put("total_notifications_count", total).put("unread_notifications_count", unread));
    }

    /** ?name=X → {"name","value"} (AppVersionResponse); without a name, all settings. */
    private static JsonNode appSettings(State st, Req r) {
        JsonNode all = st.data.path("app_settings");
        String name = r.query("name");
        if (name == null) {
            ArrayNode list = JSON.createArrayNode();
            all.fields().forEachRemaining(e -> list.addObject().put("name", e.getKey()).set("value", e.getValue()));
            return ok(list);
        }
        if (!all.has(name)) throw new ApiError(404, "No app setting named " + name + ".");
        return ok(JSON.createObjectNode().put("name", name).set("value", all.get(name)));
    }

    private static ObjectNode modal(Req r, JsonNode m) {
        return ((ObjectNode) m.deepCopy()).put("user_id", profile(r.member).path("id").asText());
    }

    /** The member's modals not yet viewed (ActiveUserModalsResponse). */
    private static JsonNode userModals(Req r) {
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode m : r.member.withArray("user_modals")) if (!m.path("viewed").asBoolean()) list.add(modal(r, m));
        return ok(list);
    }

    /** {"user_modal":{…,"viewed":true}} → ActiveUserModalResponse. */
    private static JsonNode updateUserModal(Req r) {
        int id = r.intParam("id");
        JsonNode viewed = r.root("user_modal").get("viewed");
        if (viewed == null || !viewed.isBoolean()) throw new ApiError(422, "viewed must be true or false.");
        for (JsonNode m : r.member.withArray("user_modals")) {
            if (m.path("id").asInt() == id) return ok(modal(r, ((ObjectNode) m).put("viewed", viewed.asBoolean())));
        }
        throw new ApiError(404, "No user modal " + id + ".");
    }

    /** The next phrase of the seed's list for this member, in turn. */
    private static JsonNode powerPhrase(State st, Req r) {
        JsonNode phrases = st.data.path("power_phrases");
        if (phrases.size() == 0) throw new ApiError(404, "No power phrase.");
        int i = r.member.path("phrase_index").asInt(0);
        r.member.put("phrase_index", i + 1);
        return ok(phrases.get(i % phrases.size()));
    }

    /** CurrentEnrollmentPeriodResponse: the seed's period while today is inside it, else data null. */
    private static JsonNode enrollmentPeriod(State st) {
        JsonNode p = st.data.path("enrollment_period");
        LocalDate today = LocalDate.now();
        boolean open = p.isObject() && !today.isBefore(LocalDate.parse(p.path("start_date").asText()))
                && !today.isAfter(LocalDate.parse(p.path("end_date").asText()));
        return ok(open ? p : NullNode.getInstance());
    }

    private static String text(JsonNode o, String key) {
        JsonNode n = o.get(key);
        return n == null || n.isNull() ? null : n.asText();
    }

    private static long amount(JsonNode o, String key) {
        JsonNode n = o.get(key);
        if (n == null || !n.canConvertToLong() || !n.isIntegralNumber() || n.asLong() < 0) {
            throw new ApiError(422, key + " must be a whole amount of at least 0.");
        }
        return n.asLong();
    }

    private static int goal(JsonNode o) {
        long g = amount(o, "end_of_year_goal");
        if (g > Integer.MAX_VALUE) throw new ApiError(422, "end_of_year_goal is too large.");
        return (int) g;
    }
}
