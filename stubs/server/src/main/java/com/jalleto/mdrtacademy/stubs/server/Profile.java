// Part of the stand-in for the app's backend: profile endpoints (own and public profiles, achievements, goal stats, public goals, bookmarks list).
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Badges come from the seed's "achievements" and are unlocked from the member's state; a member's
 * public profile and goals follow the member's privacy settings.
 */
final class Profile {
    /** Profile keys shown to others only when the setting of the same entry is on. */
    private static final Map<String, String> PRIVATE = Map.of("email", "email_is_public", "company", "company_is_public",
            "bio", "bio_is_public", "location", "location_is_public", "topics_of_interest", "interests_is_public");

    private Profile() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/user/profile", false, r -> ok(st.user(r.member, r.apiKey)));
        s.route("GET", "/user/{id}/public_profile", false, r -> ok(publicUser(st, other(st, r))));
        s.route("GET", "/user/{id}/public_goals", false, r -> publicGoals(st, r));
        s.route("GET", "/user/assessment_progress", false, r -> ok(Assessment.progress(st, r.member)));
        s.route("GET", "/my_home/milestones", false, r -> badges(st, r));
        s.route("POST", "/app_interactions", false, r -> {
            if (!"view_achievement".equals(r.body().path("app_interaction").asText())) throw new ApiError(422, "Unknown app interaction.");
            ArrayNode seen = r.member.withArray("seen_badges");
            for (JsonNode b : st.data.withArray("achievements")) if (unlocked(st, r.member, b.path("label").asText())) seen.add(b.path("label").asText());
            return success();
        });
        s.route("GET", "/user_goal_stats", false, r -> goalStats(st, r));
        s.route("GET", "/bookmarks", false, r -> bookmarks(st, r));
        s.route("GET", "/user/my_questions", false, r -> posts(st, r, r.member, "question"));
        s.route("GET", "/user/my_answers", false, r -> posts(st, r, r.member, "answer"));
        s.route("GET", "/user/{id}/public_questions", false, r -> posts(st, r, other(st, r), "question"));
        s.route("GET", "/user/{id}/public_answers", false, r -> posts(st, r, other(st, r), "answer"));
    }

    private static int id(ObjectNode m) {
        return profile(m).path("id").asInt();
    }

    private static ObjectNode other(State st, Req r) {
        int id = r.intParam("id");
        for (JsonNode m : st.data.withArray("members")) if (id((ObjectNode) m) == id) return (ObjectNode) m;
        throw new ApiError(404, "No member " + id + ".");
    }

    /** The member as others see them: no account data, and nothing the member keeps private. */
    private static ObjectNode publicUser(State st, ObjectNode m) {
        ObjectNode u = st.user(m, null).retain("id", "user_id", "first_name", "last_name", "full_name", "designation", "avatar",
                "points", "rank", "academy_rank", "member_expert", "user_type", "user_setting", "email", "company", "bio", "location", "topics_of_interest");
        PRIVATE.forEach((k, flag) -> {
            if (!u.path("user_setting").path(flag).asBoolean()) u.remove(k);
        });
        return u;
    }

    private static List<ObjectNode> goalsOf(State st, int owner) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode g : st.data.withArray("goals")) if (g.path("owner").asInt() == owner) out.add((ObjectNode) g);
        return out;
    }

    private static boolean unlocked(State st, ObjectNode m, String label) {
        ObjectNode p = profile(m);
        return switch (label) {
            case "login-streak" -> true;
            case "production-goal" -> p.path("end_of_year_goal").asLong() > 0;
            case "goals" -> !goalsOf(st, id(m)).isEmpty();
            case "mdrt-academy-assessment" -> Assessment.progress(st, m).path("assessments_completed").asInt() > 0;
            case "profile" -> !p.path("bio").asText("").isBlank() && !p.withArray("topics_of_interest_ids").isEmpty();
            // A growth plan comes with the first submitted section; a guide is begun once started (its state kept).
            case "growth-plans" -> st.data.path("assessment").path("user_assessments").path(m.path("username").asText()).findValues("submitted").stream().anyMatch(n -> !n.isEmpty());
            case "performance-guides" -> !st.data.path("learning_module_states").path(m.path("username").asText()).isEmpty();
            case "connect" -> posted(st, m, "question");
            case "connect-conversation" -> posted(st, m, "answer");
            default -> m.withArray("badges").toString().contains("\"" + label + "\"");
        };
    }

    private static boolean posted(State st, ObjectNode m, String type) {
        for (JsonNode q : st.data.withArray("community_posts")) if (q.path("user_id").asInt() == id(m) && type.equals(q.path("post_type").asText())) return true;
        return false;
    }

    /** ProgressResponse: every badge (no filter), or for "profile"/"dashboard" the unlocked ones first. */
    private static JsonNode badges(State st, Req r) {
        String filter = r.query("filter");
        if (filter != null && !List.of("profile", "dashboard").contains(filter)) throw new ApiError(422, "Unknown filter " + filter + ".");
        ArrayNode open = JSON.createArrayNode(), locked = JSON.createArrayNode();
        String seen = r.member.withArray("seen_badges").toString();
        for (JsonNode b : st.data.withArray("achievements")) {
            String label = b.path("label").asText();
            boolean on = unlocked(st, r.member, label);
            ObjectNode v = ((ObjectNode) b.deepCopy()).put("status", on ? "unlocked" : "locked").put("badge_value", on ? 1 : 0)
                    .put("new", on && !seen.contains("\"" + label + "\"")).put("image_url", st.files + "badge-" + (on ? "unlocked" : "locked") + ".png");
            (on || filter == null ? open : locked).add(v);
        }
        return ok(open.addAll(locked));
    }

    /** GoalStatsResponse from the member's own goals, by increment type. */
    private static JsonNode goalStats(State st, Req r) {
        ObjectNode d = JSON.createObjectNode();
        for (String k : List.of("recurring_daily", "recurring_weekly", "recurring_monthly", "one_time")) d.putArray(k);
        for (ObjectNode g : goalsOf(st, id(r.member))) {
            String inc = g.path("increment_type").asText("one_off");
            int target = Math.max(1, g.path("goal_target").asInt()), done = 0;
            ArrayNode h = g.withArray("history");
            for (JsonNode e : h) if (e.path("completed").asBoolean()) done++;
            int pct = h.isEmpty() ? Math.min(100, 100 * g.path("current_goal_progress").asInt() / target) : 100 * done / h.size();
            boolean complete = g.path("current_goal_progress").asInt() >= target;
            ObjectNode v = ((ArrayNode) d.get(inc.equals("one_off") ? "one_time" : "recurring_" + inc)).addObject()
                    .put("id", g.path("id").asInt()).put("headline", g.path("headline").asText())
                    .put("added_on_date", g.path("created_at").asText(null)).put("due_date_display", g.path("due_date").asText(null))
                    .put("one_off_completed", complete).put("achievement_pct", pct + "%")
                    .put("streaking", g.path("streaking").asBoolean()).put("active_streak_count", g.path("active_streak_count").asInt());
            v.put("one_off_completion_date", complete ? g.path("completed_on").asText(null) : null);
        }
        return ok(d);
    }

    /** PublicGoalsResponse: the member's public goals, when the member shows goals at all. */
    private static JsonNode publicGoals(State st, Req r) {
        ObjectNode m = other(st, r);
        if (!st.settings(m).path("goals_is_public").asBoolean()) throw new ApiError(403, "This member's goals are private.");
        ObjectNode d = JSON.createObjectNode();
        ArrayNode rec = d.putArray("recurring"), once = d.putArray("one_off");
        int me = id(r.member);
        for (ObjectNode g : goalsOf(st, id(m))) {
            if (!g.path("public").asBoolean(true)) continue;
            int added = 0;
            boolean mine = false;
            for (JsonNode o : st.data.withArray("goals")) {
                if (o.path("copied_from").asInt() != g.path("id").asInt()) continue;
                added++;
                mine |= o.path("owner").asInt() == me;
            }
            ObjectNode v = g.deepCopy().put("times_added", added).put("user_has_added", mine).put("editable", false).put("deletable", false);
            v.remove(List.of("owner", "copied_from", "lists", "reported_by", "history", "productivity_goal"));
            v.set("user", publicUser(st, m).retain("id", "user_id", "first_name", "last_name", "full_name", "avatar", "designation"));
            ("one_off".equals(g.path("increment_type").asText()) ? once : rec).add(v);
        }
        return ok(d);
    }

    /** UserBookmarkResponse: the member's bookmarked library contents, newest first, 10 a page. */
    private static JsonNode bookmarks(State st, Req r) {
        int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
        if (page < 1) throw new ApiError(422, "page must be at least 1.");
        ArrayNode marks = r.member.withArray("bookmarks"), data = JSON.createArrayNode();
        for (int i = marks.size() - 1 - (page - 1) * 10; i >= 0 && data.size() < 10; i--) {
            data.add(Library.article(st, r.member, Library.content(st, marks.get(i).asInt()), false));
        }
        int pages = Math.max(1, (marks.size() + 9) / 10);
        ObjectNode out = ok(data), meta = out.putObject("meta").put("current_page", page).put("total_pages", pages)
                .put("total_count", marks.size()).put("per_page", 10);
        if (page < pages) meta.put("next_page", page + 1); else meta.putNull("next_page");
        return out;
    }

    /**
     * QuestionsResponse / AnswersResponse: the member's community posts of the type, newest first, 10 a page;
     * to others only when the member shows them, and never the anonymous ones.
     */
    private static JsonNode posts(State st, Req r, ObjectNode m, String type) {
        boolean own = m == r.member;
        if (!own && !st.settings(m).path(type + "s_is_public").asBoolean()) throw new ApiError(403, "This member's " + type + "s are private.");
        int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page")), me = id(r.member);
        if (page < 1) throw new ApiError(422, "page must be at least 1.");
        List<ObjectNode> all = new ArrayList<>();
        for (JsonNode p : st.data.withArray("community_posts")) {
            if (p.path("user_id").asInt() == id(m) && type.equals(p.path("post_type").asText()) && (own || !p.path("anonymous").asBoolean())
                    && !p.path("reported_by").toString().matches(".*\\b" + me + "\\b.*")) all.add(0, (ObjectNode) p);
        }
        all.sort((a, b) -> b.path("created_at").asText().compareTo(a.path("created_at").asText()));
        ArrayNode data = JSON.createArrayNode();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) data.add(post(st, r, all.get(i)));
        int pages = Math.max(1, (all.size() + 9) / 10);
        ObjectNode out = ok(data), meta = out.putObject("meta").put("current_page", page).put("total_pages", pages)
                .put("total_count", all.size()).put("per_page", 10);
        if (page < pages) meta.put("next_page", page + 1); else meta.putNull("next_page");
        return out;
    }

    /** A question, or an answer with its question, in the shape of the Connect feed (Community). */
    private static ObjectNode post(State st, Req r, ObjectNode p) {
        ObjectNode v = Community.view(st, r, p, false);
        for (JsonNode q : st.data.withArray("community_posts")) {
            if (q.path("id").asInt() == p.path("parent_post_id").asInt() && p.path("parent_post_id").asInt() != 0) v.set("question", Community.view(st, r, (ObjectNode) q, false));
        }
        return v;
    }
}
