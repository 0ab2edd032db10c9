// Part of the stand-in for the app's backend: home tab, webcasts, member benefits, events, guided tour, notifications, surveys.
package com.jalleto.mdrtacademy.stubs.server;

import static com.jalleto.mdrtacademy.stubs.server.Server.JSON;
import static com.jalleto.mdrtacademy.stubs.server.State.ok;
import static com.jalleto.mdrtacademy.stubs.server.State.profile;
import static com.jalleto.mdrtacademy.stubs.server.State.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.stubs.server.Server.ApiError;
import com.jalleto.mdrtacademy.stubs.server.Server.Req;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Seed keys: "webcasts" (starts_in_minutes and duration_minutes from now, registered_by, questions),
 * "member_benefits" (the strings), "mdrt_events" (starts_in_days, days), "csat_surveys" (questions).
 * Per member: flags, notifications, csat_interactions, csat_responses.
 */
final class Home {
    private static final int PER_PAGE = 10;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private Home() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/user_flags", false, Home::flags);
        s.route("PUT", "/user_flags/turn_off_benefits_homepage_promo", false, r -> {
            r.member.with("flags").put("show_benefits_homepage_promo", false);
            return flags(r);
        });
        s.route("GET", "/my_home/knowledge", false, r -> knowledge(st, r));
        s.route("GET", "/my_home/bookmarks", false, r -> bookmarks(st, r));
        s.route("GET", "/my_home/topics_of_interests", false, r -> topics(st, r));
        s.route("GET", "/my_home/curated_content", false, r -> curated(st, r));
        s.route("GET", "/my_home/library_contents", false, r -> latest(st, r));
        s.route("GET", "/webcasts/{id}", false, r -> ok(webcast(st, r, find(st, r.intParam("id")))));
        s.route("POST", "/webcasts/{id}/webcast_registrations", false, r -> register(st, r));
        s.route("POST", "/webcasts/{id}/webcast_questions", false, r -> question(st, r));
        s.route("GET", "/member_benefits/strings", false, r -> ok(st.data.get("member_benefits")));
        s.route("GET", "/member_benefits/webcast", false, r -> benefitsWebcast(st, r));
        s.route("GET", "/mdrt_events", false, r -> events(st));
        s.route("POST", "/user/complete_guided_tour", false, r -> {
            profile(r.member).put("completed_guided_tour", true);
            return ok(st.user(r.member, r.apiKey));
        });
        s.route("GET", "/notifications", false, Home::notifications);
        s.route("POST", "/notifications/mark_viewed", false, r -> {
            for (JsonNode n : r.member.withArray("notifications")) ((ObjectNode) n).put("viewed", true);
            return success();
        });
        s.route("POST", "/csat_survey_interactions", false, r -> csatInteraction(st, r));
        s.route("POST", "/csat_survey_responses", false, r -> csatResponse(st, r));
    }

    private static JsonNode flags(Req r) {
        ObjectNode o = JSON.createObjectNode().put("id", profile(r.member).path("id").asInt()).put("user_id", profile(r.member).path("id").asInt());
        return ok(o.put("show_benefits_homepage_promo", r.member.path("flags").path("show_benefits_homepage_promo").asBoolean(true)));
    }

    private static int page(Req r) {
        int p = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
        if (p < 1) throw new ApiError(422, "page starts at 1");
        return p;
    }

    /** One page of items with paging meta. */
    private static ObjectNode paged(int p, List<JsonNode> items) {
        int pages = Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE);
        ObjectNode o = ok(JSON.valueToTree(items.subList(Math.min(items.size(), (p - 1) * PER_PAGE), Math.min(items.size(), p * PER_PAGE))));
        o.putObject("meta").put("current_page", p).put("total_pages", pages).put("total_count", items.size()).put("per_page", PER_PAGE)
                .put("next_page", p < pages ? p + 1 : null).put("prev_page", p > 1 ? p - 1 : null);
        return o;
    }

    /** Library contents as articles for this member, newest published first, kept by the filter. */
    private static List<JsonNode> articles(State st, Req r, java.util.function.Predicate<JsonNode> keep) {
        List<JsonNode> all = new ArrayList<>();
        for (JsonNode c : Library.lib(st).withArray("contents")) if (keep.test(c)) all.add(c);
        all.sort(Comparator.comparing((JsonNode c) -> c.path("published").asText()).reversed());
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode c : all) out.add(Library.article(st, r.member, (ObjectNode) c, false));
        return out;
    }

    private static JsonNode latest(State st, Req r) {
        return paged(page(r), articles(st, r, c -> true));
    }

    /** The member's bookmarks, the last added first. */
    private static JsonNode bookmarks(State st, Req r) {
        ArrayNode out = JSON.createArrayNode(), marks = r.member.withArray("bookmarks");
        for (int i = marks.size() - 1; i >= 0; i--) out.add(Library.article(st, r.member, Library.content(st, marks.get(i).asInt()), false));
        return ok(out);
    }

    private static JsonNode topics(State st, Req r) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode id : profile(r.member).withArray("topics_of_interest_ids")) if (st.topic(id.asInt()) != null) out.add(st.topic(id.asInt()));
        return ok(out);
    }

    /** Resources and others' public goals in the member's topics of interest. */
    private static JsonNode curated(State st, Req r) {
        List<Integer> ids = new ArrayList<>();
        for (JsonNode id : profile(r.member).withArray("topics_of_interest_ids")) ids.add(id.asInt());
        ObjectNode o = JSON.createObjectNode();
        o.set("resources", JSON.valueToTree(articles(st, r, c -> {
            for (JsonNode t : c.withArray("theme_ids")) if (ids.contains(t.asInt())) return true;
            return false;
        })));
        ArrayNode goals = o.putArray("user_goals");
        int me = profile(r.member).path("id").asInt();
        for (JsonNode g : st.data.withArray("goals")) {
            if (g.path("owner").asInt() == me || g.has("copied_from") || !g.path("public").asBoolean(true)) continue;
            if (!ids.contains(g.path("taxonomy_theme_id").asInt())) continue;
            ObjectNode v = ((ObjectNode) g).deepCopy();
            v.remove(List.of("owner", "copied_from", "lists", "reported_by", "history", "productivity_goal", "taxonomy_theme_id"));
            v.set("taxonomy_theme", st.topic(g.path("taxonomy_theme_id").asInt()));
            boolean added = false;
            for (JsonNode c : st.data.withArray("goals")) added |= c.path("owner").asInt() == me && c.path("copied_from").asInt() == g.path("id").asInt();
            goals.add(v.put("user_has_added", added));
        }
        return ok(o);
    }

    /** The next webcast, the performance guides with the member's state, and the newest question. */
    private static JsonNode knowledge(State st, Req r) {
        ObjectNode o = JSON.createObjectNode();
        JsonNode next = featured(st, false);
        o.set("webcast", next == null ? null : webcast(st, r, (ObjectNode) next));
        ArrayNode modules = o.putArray("learning_modules");
        boolean active = false;
        JsonNode states = st.data.path("learning_module_states").path(r.member.path("username").asText());
        for (JsonNode m : st.data.withArray("learning_modules")) {
            ObjectNode v = ((ObjectNode) m).deepCopy();
            v.remove(List.of("module_sections", "user_goals"));
            String state = states.path(m.path("id").asText()).asText("unstarted");
            active |= state.equals("started");
            modules.add(v.put("user_state", state));
        }
        o.put("active_learning_modules", active);
        JsonNode post = null;
        for (JsonNode p : st.data.withArray("community_posts")) {
            if (!"question".equals(p.path("post_type").asText())) continue;
            if (post == null || p.path("created_at").asText().compareTo(post.path("created_at").asText()) > 0) post = p;
        }
        o.putObject("community_post").put("id", post == null ? null : post.path("id").asInt()).put("question", post == null ? null : post.path("question").asText());
        return ok(o);
    }

    private static ObjectNode find(State st, int id) {
        for (JsonNode w : st.data.withArray("webcasts")) if (w.path("id").asInt() == id) return (ObjectNode) w;
        throw new ApiError(404, "No webcast " + id + ".");
    }

    private static OffsetDateTime start(JsonNode w) {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).plusMinutes(w.path("starts_in_minutes").asLong());
    }

    private static String timeframe(JsonNode w) {
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC), s = start(w), e = s.plusMinutes(w.path("duration_minutes").asLong(60));
        return now.isBefore(s) ? "upcoming" : now.isBefore(e) ? "in_progress" : "previous";
    }

    /** The Webcast JSON: times, timeframe and registration computed for this member and now. */
    private static ObjectNode webcast(State st, Req r, ObjectNode w) {
        ObjectNode o = w.deepCopy();
        o.remove(List.of("starts_in_minutes", "duration_minutes", "registered_by", "questions"));
        OffsetDateTime s = start(w);
        String tf = timeframe(w);
        o.put("start_at", ISO.format(s)).put("end_at", ISO.format(s.plusMinutes(w.path("duration_minutes").asLong(60))));
        o.put("date", s.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)));
        // The app's cards keep the first 7 characters ("04:00PM") and add the device's zone name.
        o.put("time", s.format(DateTimeFormatter.ofPattern("hh:mma", Locale.US)) + " UTC");
        o.put("in_progress", tf.equals("in_progress")).put("timeframe", tf.equals("in_progress") ? "upcoming" : tf);
        o.put("timeframe_localized", tf.equals("previous") ? "past" : tf.equals("in_progress") ? "live" : "upcoming");
        boolean registered = false;
        for (JsonNode id : w.withArray("registered_by")) registered |= id.asInt() == profile(r.member).path("id").asInt();
        o.put("registered", registered);
        JsonNode texts = st.data.path("member_benefits").path("webcasts_benefit").path("button_text");
        o.put("benefits_button_text_localized", texts.path(tf.equals("previous") ? "previous" : "upcoming").asText(null));
        if (!tf.equals("in_progress")) o.remove("webview_url");
        return o;
    }

    /** A live webcast, else the next upcoming one, else (when past is allowed) the latest past one. */
    private static JsonNode featured(State st, boolean past) {
        JsonNode best = null;
        for (JsonNode w : st.data.withArray("webcasts")) {
            String tf = timeframe(w);
            if (tf.equals("in_progress")) return w;
            if (tf.equals("upcoming") && (best == null || !timeframe(best).equals("upcoming") || start(w).isBefore(start(best)))) best = w;
            if (past && tf.equals("previous") && (best == null || (timeframe(best).equals("previous") && start(w).isAfter(start(best))))) best = w;
        }
        return best;
    }

    private static JsonNode benefitsWebcast(State st, Req r) {
        JsonNode w = featured(st, true);
        if (w == null) throw new ApiError(404, "No webcast.");
        return ok(webcast(st, r, (ObjectNode) w));
    }

    /** Registers the member for a webcast that has not ended; 422 when it has or when already registered. */
    private static JsonNode register(State st, Req r) {
        ObjectNode w = find(st, r.intParam("id"));
        if (timeframe(w).equals("previous")) throw new ApiError(422, "This webcast has ended.");
        int me = profile(r.member).path("id").asInt();
        for (JsonNode id : w.withArray("registered_by")) if (id.asInt() == me) throw new ApiError(422, "You are already registered.");
        w.withArray("registered_by").add(me);
        return ok(webcast(st, r, w));
    }

    /** {"webcast_question":{"question"}} for a live webcast. */
    private static JsonNode question(State st, Req r) {
        ObjectNode w = find(st, r.intParam("id"));
        String q = r.root("webcast_question").path("question").asText("").trim();
        if (q.isEmpty()) throw new ApiError(422, "Enter a question.");
        if (!timeframe(w).equals("in_progress")) throw new ApiError(422, "Questions are taken only while the webcast is live.");
        w.withArray("questions").addObject().put("user_id", profile(r.member).path("id").asInt()).put("question", q);
        return success();
    }

    /** Events that have not ended, soonest first, with their display dates. */
    private static JsonNode events(State st) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode e : st.data.withArray("mdrt_events")) {
            LocalDate from = today.plusDays(e.path("starts_in_days").asLong()), to = from.plusDays(Math.max(1, e.path("days").asLong(1)) - 1);
            if (to.isBefore(today)) continue;
            DateTimeFormatter f = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
            String d = from.equals(to) ? f.format(from) : DateTimeFormatter.ofPattern("MMM d", Locale.US).format(from) + " - " + f.format(to);
            list.add(JSON.createObjectNode().put("title", e.path("title").asText()).put("location", e.path("location").asText())
                    .put("display_date", d).put("sort", from.toString()));
        }
        list.sort(Comparator.comparing(e -> e.path("sort").asText()));
        for (JsonNode e : list) ((ObjectNode) e).remove("sort");
        return ok(JSON.valueToTree(list));
    }

    private static JsonNode notifications(Req r) {
        List<JsonNode> all = new ArrayList<>();
        r.member.withArray("notifications").forEach(all::add);
        return paged(page(r), all);
    }

    private static ObjectNode survey(State st, int id) {
        for (JsonNode s : st.data.withArray("csat_surveys")) if (s.path("id").asInt() == id) return (ObjectNode) s;
        throw new ApiError(404, "No survey " + id + ".");
    }

    /** {"csat_survey_interaction":{"csat_survey_id","interaction_type":"opened"|"dismissed"}}. */
    private static JsonNode csatInteraction(State st, Req r) {
        ObjectNode in = r.root("csat_survey_interaction");
        survey(st, in.path("csat_survey_id").asInt());
        String type = in.path("interaction_type").asText();
        if (!type.equals("opened") && !type.equals("dismissed")) throw new ApiError(422, "Unknown interaction_type " + type + ".");
        r.member.withArray("csat_interactions").addObject().put("csat_survey_id", in.path("csat_survey_id").asInt()).put("interaction_type", type);
        return success();
    }

    /** {"csat_survey_response":{"csat_survey_id","csat_responses_attributes":[{"csat_question_id","answer"}]}}; once per survey. */
    private static JsonNode csatResponse(State st, Req r) {
        ObjectNode in = r.root("csat_survey_response");
        int id = in.path("csat_survey_id").asInt();
        ObjectNode s = survey(st, id);
        for (JsonNode done : r.member.withArray("csat_responses")) if (done.path("csat_survey_id").asInt() == id) throw new ApiError(422, "Already answered.");
        ArrayNode answers = in.withArray("csat_responses_attributes");
        for (JsonNode a : answers) {
            boolean known = false;
            for (JsonNode q : s.withArray("questions")) known |= q.path("id").asInt() == a.path("csat_question_id").asInt();
            if (!known) throw new ApiError(422, "Unknown question " + a.path("csat_question_id").asInt() + ".");
            if ("star_rating".equals(questionType(s, a)) && !a.path("answer").asText().matches("[1-5]")) throw new ApiError(422, "A rating is 1 to 5.");
        }
        r.member.withArray("csat_responses").addObject().put("csat_survey_id", id).set("answers", answers);
        return success();
    }

    private static String questionType(JsonNode s, JsonNode a) {
        for (JsonNode q : s.withArray("questions")) if (q.path("id").asInt() == a.path("csat_question_id").asInt()) return q.path("question_type").asText();
        return null;
    }
}
