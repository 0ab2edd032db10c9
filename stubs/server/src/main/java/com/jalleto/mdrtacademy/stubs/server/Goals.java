// Part of the stand-in for the app's backend: goals hub endpoints (goals, explore, production, milestones, key insights).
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Goals live in the seed's "goals" list; a goal with an "owner" (member id) is in that member's My goals,
 * "copied_from" names the goal it was added from and "lists" the explore lists it shows in.
 */
final class Goals {
    private static final List<String> LISTS = List.of("trending_goals", "expert_goals", "suggested_for_you", "from_the_community");
    private static final List<String> INTERNAL = List.of("owner", "copied_from", "lists", "reported_by", "history", "productivity_goal", "library_content_id");
    private static final int PER_PAGE = 10;

    private Goals() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/tutorial/user_goals", false, r -> tutorial(st, r));
        s.route("PUT", "/tutorial/user_goals", false, r -> {
            JsonNode b = r.body().isTextual() ? JSON.readTree(r.body().asText()) : r.body();
            if (!b.path("needs_to_view_tutorial").isBoolean()) throw new ApiError(422, "needs_to_view_tutorial must be true or false.");
            r.member.put("goals_tutorial_viewed", !b.get("needs_to_view_tutorial").asBoolean());
            return tutorial(st, r);
        });
        s.route("GET", "/production_milestones", false, r -> ok(milestones(st, r.member)));
        s.route("POST", "/production_amounts", false, r -> updateProduction(st, r));
        s.route("GET", "/key_insights", false, Goals::keyInsights);
        s.route("POST", "/key_insights", false, r -> {
            String text = r.root("key_insight").path("text").asText("").trim();
            if (text.isEmpty()) throw new ApiError(422, "Enter a key insight.");
            ObjectNode k = JSON.createObjectNode().put("created_at", OffsetDateTime.now().withNano(0).toString()).put("text", text);
            r.member.withArray("key_insights").insert(0, k);
            return ok(k);
        });
        s.route("GET", "/tip", false, r -> {
            JsonNode tips = st.data.path("productivity_tips");
            int i = r.member.path("tip_index").asInt(0);
            r.member.put("tip_index", i + 1);
            return ok(tips.get(i % tips.size()));
        });
        s.route("GET", "/user_goals", false, r -> myGoals(st, r));
        s.route("POST", "/user_goals", false, r -> {
            ObjectNode g = JSON.createObjectNode().put("id", nextId(st)).put("owner", me(r)).put("goal_type", "user_created_goal")
                    .put("current_goal_progress", 0).put("newly_added", true).put("active", true);
            return ok(view(st, r, edit(st, g, r.root("user_goal"), true)));
        });
        s.route("GET", "/user_goals/explore", false, r -> {
            ObjectNode d = JSON.createObjectNode();
            for (String l : LISTS) d.set(l, list(st, r, g -> visible(g, r) && g.path("lists").toString().contains("\"" + l + "\"")));
            return ok(d);
        });
        s.route("GET", "/user_goals/goals_by_type", false, r -> byType(st, r));
        s.route("POST", "/user_goals/production_goal", false, r -> ok(view(st, r, productionGoal(st, r))));
        s.route("GET", "/user_goals/{id}", false, r -> {
            ObjectNode d = JSON.createObjectNode();
            d.set("goal", view(st, r, find(st, r)));
            JsonNode lc = find(st, r).path("library_content_id");
            d.set("library_content", lc.isInt() ? Library.article(st, r.member, Library.content(st, lc.asInt()), false) : null);
            return ok(d.putNull("learning_module"));
        });
        s.route("PUT", "/user_goals/{id}", false, r -> ok(view(st, r, edit(st, own(st, r), r.root("user_goal"), false))));
        s.route("DELETE", "/user_goals/{id}", false, r -> {
            ObjectNode g = own(st, r);
            if (!g.path("deletable").asBoolean(true)) throw new ApiError(422, "This goal cannot be removed.");
            st.data.withArray("goals").remove(index(st, g));
            return success();
        });
        s.route("POST", "/user_goals/{id}/copy", false, r -> {
            ObjectNode src = find(st, r);
            if (src.path("owner").asInt() == me(r) || copy(st, r, src.path("id").asInt()) != null) {
                throw new ApiError(422, "This goal is already in your goals.");
            }
            add(st, r, src);
            return success();
        });
        s.route("POST", "/user_goals/{id}/increment", false, r -> ok(view(st, r, step(st, r, 1))));
        s.route("POST", "/user_goals/{id}/decrement", false, r -> ok(view(st, r, step(st, r, -1))));
        s.route("GET", "/user_goals/{id}/similar", false, r -> {
            ObjectNode g = find(st, r);
            String tag = view(st, r, g).path("taxonomy_theme").path("id").asText();
            return ok(list(st, r, o -> visible(o, r) && o != g && tag.equals(view(st, r, o).path("taxonomy_theme").path("id").asText())));
        });
        s.route("POST", "/user_goal_reports", false, r -> {
            ObjectNode rep = r.root("user_goal_report");
            JsonNode reasons = rep.path("post_repost_reason_ids");
            if (!reasons.isArray() || reasons.isEmpty()) throw new ApiError(422, "Choose a reason for the report.");
            r.params.put("id", rep.path("user_goal_id").asText());
            ObjectNode g = find(st, r);
            if (g.path("owner").asInt() == me(r)) throw new ApiError(422, "You cannot report your own goal.");
            g.withArray("reported_by").add(me(r));
            return success();
        });
        s.route("GET", "/user_goal_stats/{id}", false, r -> {
            ArrayNode all = own(st, r).withArray("history"), page = JSON.createArrayNode();
            int p = Math.max(1, r.query("page") == null ? 1 : Integer.parseInt(r.query("page")));
            for (int i = (p - 1) * PER_PAGE; i < Math.min(all.size(), p * PER_PAGE); i++) page.add(all.get(i));
            ObjectNode o = ok(page);
            o.set("meta", paging(p, all.size()));
            return o;
        });
    }

    private static int me(Req r) {
        return profile(r.member).path("id").asInt();
    }

    /** Goals the member sees in explore, similar and view-all lists: others' public goals not reported by the member. */
    static boolean visible(JsonNode g, Req r) {
        return g.path("owner").asInt(0) != me(r) && g.path("public").asBoolean(true) && !g.path("reported_by").toString().matches(".*\\b" + me(r) + "\\b.*");
    }

    private static ArrayNode list(State st, Req r, Predicate<ObjectNode> keep) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode g : st.data.withArray("goals")) if (keep.test((ObjectNode) g)) out.add(view(st, r, (ObjectNode) g));
        return out;
    }

    /** The Goal JSON the app reads, with times_added, user_has_added, the author and who may edit it. */
    private static ObjectNode view(State st, Req r, ObjectNode g) {
        ObjectNode v = g.deepCopy();
        v.remove(INTERNAL);
        int id = g.path("id").asInt(), added = 0;
        for (JsonNode o : st.data.withArray("goals")) if (o.path("copied_from").asInt() == id) added++;
        boolean own = g.path("owner").asInt() == me(r);
        v.put("times_added", added).put("user_has_added", own || copy(st, r, id) != null).put("editable", own && !g.path("goal_type").asText().startsWith("produc"));
        if (!v.has("deletable")) v.put("deletable", own);
        if (!v.has("active")) v.put("active", true);
        if (!v.has("reminder_interval")) v.put("reminder_interval", "no_reminders");
        if (!v.has("public")) v.put("public", true);
        if (g.has("taxonomy_theme_id")) v.set("taxonomy_theme", taxonomy(st, v.remove("taxonomy_theme_id").asInt()));
        ObjectNode author = g.has("owner") ? memberById(st, g.path("owner").asInt()) : null;
        if (author != null) v.set("user", st.user(author, null).retain("id", "user_id", "first_name", "last_name", "full_name", "avatar", "designation"));
        if (author != null && "expert_goal".equals(g.path("goal_type").asText())) v.set("expert", v.get("user"));
        return v;
    }

    /** Adds a copy of another member's goal to the member's own goals. */
    static ObjectNode add(State st, Req r, ObjectNode src) {
        ObjectNode g = src.deepCopy().put("id", nextId(st)).put("owner", me(r)).put("copied_from", src.path("id").asInt())
                .put("current_goal_progress", 0).put("newly_added", true).put("active", true).put("deletable", true);
        g.remove(List.of("lists", "reported_by", "history"));
        st.data.withArray("goals").add(g);
        return g;
    }

    private static ObjectNode copy(State st, Req r, int sourceId) {
        for (JsonNode g : st.data.withArray("goals")) {
            if (g.path("owner").asInt() == me(r) && g.path("copied_from").asInt() == sourceId) return (ObjectNode) g;
        }
        return null;
    }

    private static ObjectNode find(State st, Req r) {
        int id = r.intParam("id");
        for (JsonNode g : st.data.withArray("goals")) {
            if (g.path("id").asInt() == id && (g.path("owner").asInt() == me(r) || visible(g, r))) return (ObjectNode) g;
        }
        throw new ApiError(404, "No goal " + id + ".");
    }

    private static ObjectNode own(State st, Req r) {
        ObjectNode g = find(st, r);
        if (g.path("owner").asInt() != me(r)) throw new ApiError(403, "This goal is not yours.");
        return g;
    }

    /** The member's production goal; a member who has none yet gets one, with no progress. */
    private static ObjectNode productionGoal(State st, Req r) {
        for (JsonNode g : st.data.withArray("goals")) {
            if (g.path("owner").asInt() == me(r) && "production_goal".equals(g.path("goal_type").asText())) return (ObjectNode) g;
        }
        ObjectNode g = JSON.createObjectNode().put("id", nextId(st)).put("headline", "Reach MDRT this year").put("goal_type", "production_goal")
                .put("increment_type", "one_off").put("goal_target", 1).put("owner", me(r)).put("deletable", false)
                .put("current_goal_progress", 0).put("system_goal", true).put("taxonomy_theme_id", 9);
        st.data.withArray("goals").add(g);
        return g;
    }

    /** The goals a performance guide of this tag offers: the tag's goals the member sees in explore lists, not copies. */
    static ArrayNode ofTag(State st, Req r, int tag) {
        return list(st, r, g -> visible(g, r) && !g.has("copied_from") && view(st, r, g).path("taxonomy_theme").path("id").asInt() == tag);
    }

    private static int index(State st, JsonNode g) {
        ArrayNode all = st.data.withArray("goals");
        for (int i = 0; i < all.size(); i++) if (all.get(i) == g) return i;
        return -1;
    }

    private static int nextId(State st) {
        int max = 0;
        for (JsonNode g : st.data.withArray("goals")) max = Math.max(max, g.path("id").asInt());
        return max + 1;
    }

    private static boolean completed(JsonNode g) {
        return g.path("current_goal_progress").asInt() >= Math.max(1, g.path("goal_target").asInt());
    }

    private static boolean pastDue(JsonNode g) {
        return !completed(g) && g.hasNonNull("due_date") && LocalDate.parse(g.get("due_date").asText()).isBefore(LocalDate.now());
    }

    /** MyGoalsResponse: the member's goals by section, filtered by filters[]; newly added goals show once there. */
    private static JsonNode myGoals(State st, Req r) {
        List<String> filters = r.query.getOrDefault("filters[]", List.of());
        ObjectNode d = JSON.createObjectNode(), counts = JSON.createObjectNode();
        for (String k : List.of("productivity", "one_off", "recurring", "newly_added")) d.putArray(k);
        int done = 0, open = 0, late = 0;
        List<ObjectNode> shown = new ArrayList<>();
        for (JsonNode n : st.data.withArray("goals")) {
            ObjectNode g = (ObjectNode) n;
            if (g.path("owner").asInt() != me(r) || "production_goal".equals(g.path("goal_type").asText())) continue;
            String state = completed(g) ? "completed" : pastDue(g) ? "past_due" : "in_progress";
            if (state.equals("completed")) done++;
            else if (state.equals("past_due")) late++;
            else open++;
            if (!filters.isEmpty() && !filters.contains(state)) continue;
            String section = "productivity_goal".equals(g.path("goal_type").asText()) ? "productivity"
                    : g.path("newly_added").asBoolean() ? "newly_added" : "one_off".equals(g.path("increment_type").asText()) ? "one_off" : "recurring";
            d.withArray(section).add(view(st, r, g));
            if (section.equals("newly_added")) shown.add(g);
        }
        for (ObjectNode g : shown) g.put("newly_added", false);
        ObjectNode o = ok(d);
        o.putObject("meta").set("filter_counts", counts.put("completed", done).put("in_progress", open).put("past_due", late));
        return o;
    }

    /** One step up or down, within 0..target; a productivity goal also moves the milestones' counts. */
    private static ObjectNode step(State st, Req r, int by) {
        ObjectNode g = own(st, r);
        int before = g.path("current_goal_progress").asInt(), target = Math.max(1, g.path("goal_target").asInt());
        int after = Math.max(0, Math.min(target, before + by));
        if (after == before) throw new ApiError(422, by > 0 ? "This goal is already complete." : "This goal has no progress to undo.");
        boolean wasDone = completed(g);
        g.put("current_goal_progress", after);
        ObjectNode counts = r.member.has("productivity_counts") ? (ObjectNode) r.member.get("productivity_counts") : r.member.putObject("productivity_counts");
        if (g.has("productivity_goal")) counts.put(g.get("productivity_goal").asText(), counts.path(g.get("productivity_goal").asText()).asInt() + by);
        boolean first = !wasDone && completed(g);
        if (!wasDone && completed(g)) g.put("completed_on", LocalDate.now().toString()); // as due_date, shown as it is
        else if (!completed(g)) g.remove("completed_on");
        for (JsonNode o : st.data.withArray("goals")) if (o != g && o.path("owner").asInt() == me(r) && completed(o)) first = false;
        return g.put("first_completed_goal", first);
    }

    /** Applies a "user_goal" body; a new goal needs a headline and is added to the goals list. */
    private static ObjectNode edit(State st, ObjectNode g, ObjectNode in, boolean create) {
        if (in.has("headline") || create) {
            String h = in.path("headline").asText("").trim();
            if (h.isEmpty()) throw new ApiError(422, "Enter a headline.");
            g.put("headline", h);
        }
        for (String k : List.of("increment_type", "reminder_interval", "due_date")) if (in.has(k)) g.set(k, in.get(k));
        if (!g.hasNonNull("increment_type")) g.put("increment_type", "one_off");
        if (in.has("goal_target")) {
            if (in.get("goal_target").asInt() < 1) throw new ApiError(422, "goal_target must be at least 1.");
            g.put("goal_target", in.get("goal_target").asInt());
        }
        if (in.has("public")) g.put("public", in.get("public").asBoolean());
        if (in.hasNonNull("taxonomy_theme_id")) {
            if (taxonomy(st, in.get("taxonomy_theme_id").asInt()) == null) throw new ApiError(422, "Unknown tag " + in.get("taxonomy_theme_id") + ".");
            g.put("taxonomy_theme_id", in.get("taxonomy_theme_id").asInt());
        }
        if (create) st.data.withArray("goals").add(g);
        return g;
    }

    /** GoalsResponse for one explore list, by frequency and tag, PER_PAGE a page. */
    private static JsonNode byType(State st, Req r) {
        String type = r.query("page_type");
        if (!LISTS.contains(type)) throw new ApiError(422, "Unknown page_type " + type + ".");
        List<String> freq = r.query.getOrDefault("goal_frequency[]", List.of()), tags = r.query.getOrDefault("tags[]", List.of());
        ArrayNode inList = list(st, r, g -> visible(g, r) && g.path("lists").toString().contains("\"" + type + "\"")), hits = JSON.createArrayNode();
        ArrayNode tagList = JSON.createArrayNode(), incs = JSON.createArrayNode();
        for (JsonNode g : inList) {
            JsonNode t = g.path("taxonomy_theme");
            if (t.isObject() && !tagList.toString().contains("\"id\":" + t.path("id").asInt() + ",")) tagList.add(t);
            if (!incs.toString().contains("\"" + g.path("increment_type").asText() + "\"")) incs.add(g.path("increment_type").asText());
            if ((freq.isEmpty() || freq.contains(g.path("increment_type").asText())) && (tags.isEmpty() || tags.contains(t.path("id").asText()))) hits.add(g);
        }
        int p = Math.max(1, r.query("page") == null ? 1 : Integer.parseInt(r.query("page")));
        ArrayNode page = JSON.createArrayNode();
        for (int i = (p - 1) * PER_PAGE; i < Math.min(hits.size(), p * PER_PAGE); i++) page.add(hits.get(i));
        ObjectNode o = ok(page), meta = paging(p, hits.size());
        meta.set("tags", tagList);
        meta.set("increment_types", incs);
        o.set("meta", meta);
        return o;
    }

    private static ObjectNode paging(int p, int count) {
        int pages = Math.max(1, (count + PER_PAGE - 1) / PER_PAGE);
        ObjectNode m = JSON.createObjectNode().put("current_page", p).put("total_pages", pages).put("total_count", count).put("per_page", PER_PAGE);
        if (p > 1) m.put("prev_page", p - 1);
        else m.putNull("prev_page");
        if (p < pages) m.put("next_page", p + 1);
        else m.putNull("next_page");
        return m;
    }

    /**
     * The seed's milestones against the member's production, each reward named after its library item;
     * the first not completed is the active one.
     */
    private static ArrayNode milestones(State st, ObjectNode m) {
        long production = profile(m).path("production_amount").asLong();
        ArrayNode out = JSON.createArrayNode();
        boolean activeGiven = false;
        for (JsonNode seed : st.data.withArray("production_milestones")) {
            ObjectNode ms = seed.deepCopy();
            long amount = ms.path("amount").asLong();
            boolean done = production >= amount;
            ms.put("library_content_name", Library.content(st, ms.path("library_content_id").asInt()).path("name").asText())
                    .put("production_amount", production).put("completed", done).put("active", done || !activeGiven)
                    .put("percent_completed", (int) Math.min(100, production * 100 / amount))
                    .put("member_qualification_limit", st.data.path("enrollment_period").path("commission_limit").asInt());
            if (!done) activeGiven = true;
            for (JsonNode pg : ms.withArray("productivity_goals")) {
                ObjectNode p = (ObjectNode) pg;
                int total = p.path("total_count").asInt(), count = Math.min(total, m.path("productivity_counts").path(p.path("productivity_goal").asText()).asInt());
                p.put("completed_count", count).put("completion_percentage", total == 0 ? 0 : count * 100 / total);
            }
            out.add(ms);
        }
        return out;
    }

    private static JsonNode tutorial(State st, Req r) {
        ObjectNode d = JSON.createObjectNode().put("needs_to_view_tutorial", !r.member.path("goals_tutorial_viewed").asBoolean());
        JsonNode goal = view(st, r, productionGoal(st, r)), milestone = null;
        for (JsonNode ms : milestones(st, r.member)) if (milestone == null && ms.path("active").asBoolean() && !ms.path("completed").asBoolean()) milestone = ms;
        d.set("production_goal", goal);
        d.set("production_milestone", milestone);
        return ok(d);
    }

    /** {"production_amount":{value, end_of_year_goal}} → the user and the success texts; passing a milestone gets the dark theme. */
    private static JsonNode updateProduction(State st, Req r) {
        ObjectNode in = r.root("production_amount"), p = profile(r.member);
        JsonNode v = in.get("value");
        if (v == null || !v.isIntegralNumber() || v.asLong() < 0) throw new ApiError(422, "value must be a whole amount of at least 0.");
        int before = 0, after = 0;
        for (JsonNode ms : milestones(st, r.member)) if (ms.path("completed").asBoolean()) before++;
        p.put("production_amount", v.asLong());
        if (in.hasNonNull("end_of_year_goal")) p.put("end_of_year_goal", in.get("end_of_year_goal").asLong());
        for (JsonNode ms : milestones(st, r.member)) if (ms.path("completed").asBoolean()) after++;
        ObjectNode d = JSON.createObjectNode();
        d.set("user", st.user(r.member, r.apiKey));
        d.putObject("success_content").put("theme", after > before ? "dark" : "light")
                .put("title", after > before ? "You reached a milestone!" : "Production updated")
                .put("body", "Your production is now " + State.dollars(v.asLong()) + ".").put("cta", "Continue");
        return ok(d);
    }

    /** KeyInsightsResponse: all the member's insights, newest first. */
    private static JsonNode keyInsights(Req r) {
        ArrayNode all = r.member.withArray("key_insights");
        ObjectNode o = ok(all.deepCopy());
        o.set("meta", paging(1, all.size()));
        return o;
    }

    private static JsonNode taxonomy(State st, int id) {
        for (JsonNode t : st.data.withArray("goal_taxonomies")) if (t.path("id").asInt() == id) return t;
        return null;
    }

    private static ObjectNode memberById(State st, int id) {
        for (JsonNode m : st.data.withArray("members")) if (profile((ObjectNode) m).path("id").asInt() == id) return (ObjectNode) m;
        return null;
    }
}
