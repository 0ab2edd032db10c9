// Part of the stand-in for the app's backend: the in-memory state, seeded from seed.json.
package com.jalleto.mdrtacademy.stubs.server;

import static com.jalleto.mdrtacademy.stubs.server.Server.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.stubs.server.Server.ApiError;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.Year;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The seed's JSON tree, changed in place by requests, plus the open sessions (API key to member).
 * A member holds username, password, access, temp_password, profile (the User JSON keys),
 * settings and per-member lists (user_modals, notifications, push_notifications, device_tokens).
 */
final class State {
    private static final SecureRandom RANDOM = new SecureRandom();
    ObjectNode data;
    private final Map<String, ObjectNode> sessions = new HashMap<>();
    /** The address (the server's own host and port) under which it serves pictures: the uploaded ones, by name, and its badges. */
    String files;
    final Map<String, byte[]> uploads = new HashMap<>();

    State() {
        reseed();
    }

    void reseed() {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            data = (ObjectNode) JSON.readTree(text.replace("{year}", String.valueOf(Year.now().getValue())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sessions.clear();
        uploads.clear();
    }

    /** The member whose username or email is name (any case), or null. */
    ObjectNode member(String name) {
        if (name == null) return null;
        String n = name.trim();
        for (JsonNode m : data.withArray("members")) {
            if (n.equalsIgnoreCase(m.path("username").asText()) || n.equalsIgnoreCase(m.path("profile").path("email").asText(null))) {
                return (ObjectNode) m;
            }
        }
        return null;
    }

    /** The member signed in with key: 401 for a missing or unknown key, 403 for a member without access. */
    ObjectNode authenticate(String key) {
        ObjectNode m = key == null ? null : sessions.get(key);
        if (m == null) throw new ApiError(401, "Please sign in again.");
        if (!m.path("access").asBoolean(true)) throw new ApiError(403, "Your account does not currently have access.");
        return m;
    }

    String openSession(ObjectNode member) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String key = HexFormat.of().formatHex(bytes);
        sessions.put(key, member);
        return key;
    }

    static String randomPassword() {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    static ObjectNode profile(ObjectNode member) {
        return (ObjectNode) member.get("profile");
    }

    /** The User JSON the app reads (ui/authentication/model/User), api_key included when given. */
    ObjectNode user(ObjectNode m, String apiKey) {
        ObjectNode p = profile(m), u = p.deepCopy();
        u.remove(List.of("topics_of_interest_ids", "previous_year_production_amount"));
        u.put("username", m.path("username").asText());
        u.put("user_id", p.path("user_id").asInt(p.path("id").asInt()));
        u.put("full_name", (p.path("first_name").asText("") + " " + p.path("last_name").asText("")).trim());
        long production = p.path("production_amount").asLong(), goal = p.path("end_of_year_goal").asLong();
        u.put("production_amount", production);
        u.put("end_of_year_goal", goal);
        u.put("production_amount_display", dollars(production));
        u.put("end_of_year_goal_display", goal > 0 ? dollars(goal) : null);
        u.put("monthly_goal_display", goal > 0 ? dollars(Math.round(goal / 12.0)) : null);
        u.put("current_annual_goal_year", p.path("current_annual_goal_year").asInt(Year.now().getValue()));
        u.put("completed_guided_tour", p.path("completed_guided_tour").asBoolean(false));
        u.put("points", p.path("points").asInt(0));
        u.put("temp_password", m.path("temp_password").asBoolean(false));
        u.put("api_key", apiKey);
        u.set("assessment_progress", Assessment.progress(this, m));
        ArrayNode topics = u.putArray("topics_of_interest");
        for (JsonNode id : p.withArray("topics_of_interest_ids")) topics.add(topic(id.asInt()));
        u.set("user_setting", settings(m));
        return u;
    }

    /** The topic with this id from the seed's topics, or null. */
    JsonNode topic(int id) {
        for (JsonNode t : data.withArray("topics")) if (t.path("id").asInt() == id) return t;
        return null;
    }

    /** The Settings JSON (ui/profile/model/Settings); accepted_terms follows agreed_to_terms. */
    ObjectNode settings(ObjectNode m) {
        ObjectNode s = ((ObjectNode) m.get("settings")).deepCopy();
        s.put("user_id", profile(m).path("id").asInt());
        s.put("accepted_terms", profile(m).path("agreed_to_terms").asBoolean());
        return s;
    }

    static ObjectNode success() {
        return JSON.createObjectNode().put("success", true);
    }

    static ObjectNode ok(JsonNode data) {
        ObjectNode o = success();
        o.set("data", data);
        return o;
    }

    static String dollars(long amount) {
        NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
        f.setMaximumFractionDigits(0);
        return f.format(amount);
    }
}
