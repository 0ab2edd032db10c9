// Part of the stand-in for the app's backend: Learn tab, library content, bookmarks, critical mindsets and search.
package com.jalleto.mdrtacademy.stubs.server;

import static com.jalleto.mdrtacademy.stubs.server.Server.JSON;
import static com.jalleto.mdrtacademy.stubs.server.State.ok;
import static com.jalleto.mdrtacademy.stubs.server.State.success;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.stubs.server.Server.ApiError;
import com.jalleto.mdrtacademy.stubs.server.Server.Req;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Seed key "library": success_areas (theme_ids), contents (Article keys plus theme_ids and published),
 * critical_mindsets (primary_id, content_ids) and suggested_searches. Workbooks are the seed's
 * "learning_modules" and goals its "goals" (see Goals). Per member: bookmarks, viewed_contents, recent_searches.
 */
final class Library {
    private static final int PER_PAGE = 10;

    private Library() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/taxonomy/success_areas", false, r -> successAreas(st));
        s.route("GET", "/library/themes/{id}", false, r -> theme(st, r));
        s.route("GET", "/library/{id}", false, r -> ok(article(st, r.member, opened(st, r), true)));
        s.route("POST", "/library/{id}/mark_playback_started", false, r -> markViewed(st, r));
        s.route("GET", "/critical_mindsets", false, r -> mindsets(st, r));
        s.route("GET", "/critical_mindsets/{id}", false, r -> mindset(st, r));
        s.route("POST", "/bookmarks", false, r -> bookmark(st, r, true));
        s.route("DELETE", "/bookmarks", false, r -> bookmark(st, r, false));
        s.route("GET", "/suggested_searches", false, r -> ok(lib(st).withArray("suggested_searches")));
        s.route("GET", "/recent_searches", false, Library::recentSearches);
        s.route("POST", "/search/themes", false, r -> searchThemes(st, r));
        s.route("POST", "/search/resources", false, r -> searchResources(st, r));
        s.route("POST", "/search/goals", false, r -> searchGoals(st, r));
        s.route("POST", "/search/questions", false, r -> searchQuestions(st, r));
    }

    static ObjectNode lib(State st) {
        return (ObjectNode) st.data.get("library");
    }

    /** The request body, unwrapped from its root name (e.g. "bookmark", "search") when the app wraps it. */
    private static JsonNode unwrap(Req r, String root) {
        JsonNode b = r.body();
        if (b.has(root)) return b.get(root);
        if (b.size() == 1 && b.elements().next().isObject()) return b.elements().next();
        return b;
    }

    private static boolean has(JsonNode list, int id) {
        for (JsonNode n : list) if (n.asInt() == id) return true;
        return false;
    }

    private static void remove(ArrayNode list, int id) {
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).asInt() == id) list.remove(i);
    }

    static ObjectNode content(State st, int id) {
        for (JsonNode c : lib(st).withArray("contents")) if (c.path("id").asInt() == id) return (ObjectNode) c;
        throw new ApiError(404, "No library content " + id + ".");
    }

    private static ArrayNode themes(State st, JsonNode ids) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode id : ids) if (st.topic(id.asInt()) != null) out.add(st.topic(id.asInt()));
        return out;
    }

    private static boolean inThemes(JsonNode item, List<Integer> themeIds) {
        for (JsonNode id : item.path("theme_ids")) if (themeIds.contains(id.asInt())) return true;
        return themeIds.contains(item.path("taxonomy_theme_id").asInt(item.path("taxonomy_theme").path("id").asInt(-1)));
    }

    /** The Article JSON for this member; the detail holds body and related goals. */
    static ObjectNode article(State st, ObjectNode member, ObjectNode c, boolean detail) {
        ObjectNode a = c.deepCopy();
        a.remove(List.of("theme_ids", "published"));
        if (!detail) a.remove("body");
        a.set("taxonomy_themes", themes(st, c.withArray("theme_ids")));
        a.put("bookmarked", has(member.withArray("bookmarks"), c.path("id").asInt()));
        a.put("viewed", has(member.withArray("viewed_contents"), c.path("id").asInt()));
        ArrayNode goals = a.putArray("user_goals");
        if (detail) for (JsonNode g : visibleGoals(st, member)) if (inThemes(g, ids(c.withArray("theme_ids")))) goals.add(goal(st, member, g));
        return a;
    }

    private static List<Integer> ids(JsonNode array) {
        List<Integer> out = new ArrayList<>();
        for (JsonNode n : array) out.add(n.asInt());
        return out;
    }

    /** A goal of the seed's "goals" (see Goals) as the app reads it; times_added and user_has_added counted from copies. */
    private static ObjectNode goal(State st, ObjectNode member, JsonNode g) {
        ObjectNode o = g.deepCopy();
        o.remove(List.of("owner", "copied_from", "lists", "reported_by", "history", "productivity_goal", "taxonomy_theme_id"));
        if (g.has("taxonomy_theme_id")) o.set("taxonomy_theme", st.topic(g.path("taxonomy_theme_id").asInt()));
        int id = g.path("id").asInt(), me = member.path("profile").path("id").asInt(), added = 0;
        boolean mine = false;
        for (JsonNode c : st.data.withArray("goals")) {
            if (c.path("copied_from").asInt() != id) continue;
            added++;
            mine |= c.path("owner").asInt() == me;
        }
        return o.put("times_added", added).put("user_has_added", mine);
    }

    /** Other members' and expert goals this member may see: public and not reported by them. */
    private static List<JsonNode> visibleGoals(State st, ObjectNode member) {
        List<JsonNode> out = new ArrayList<>();
        int me = member.path("profile").path("id").asInt();
        for (JsonNode g : st.data.withArray("goals")) {
            if (g.path("owner").asInt(0) != me && !g.has("copied_from") && g.path("public").asBoolean(true) && !has(g.path("reported_by"), me)) out.add(g);
        }
        return out;
    }

    private static JsonNode successAreas(State st) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode area : lib(st).withArray("success_areas")) {
            List<Integer> themeIds = ids(area.withArray("theme_ids"));
            int count = 0;
            for (JsonNode c : lib(st).withArray("contents")) if (inThemes(c, themeIds)) count++;
            for (String key : List.of("learning_modules", "goals")) for (JsonNode c : st.data.withArray(key)) if (inThemes(c, themeIds)) count++;
            out.addObject().put("id", area.path("id").asInt()).put("name", area.path("name").asText()).put("resource_count", count);
        }
        return ok(out);
    }

    /** Sections of one theme; recently_published holds the theme's two newest contents. */
    private static JsonNode theme(State st, Req r) {
        int id = r.intParam("id");
        if (st.topic(id) == null) throw new ApiError(404, "No theme " + id + ".");
        List<Integer> theme = List.of(id);
        ObjectNode d = JSON.createObjectNode();
        ArrayNode recent = d.putArray("recently_published"), modules = d.putArray("learning_modules"), video = d.putArray("video"),
                audio = d.putArray("audio"), articles = d.putArray("articles"), goals = d.putArray("user_goals");
        List<JsonNode> mine = new ArrayList<>();
        for (JsonNode c : lib(st).withArray("contents")) if (inThemes(c, theme)) mine.add(c);
        mine.sort((a, b) -> b.path("published").asText().compareTo(a.path("published").asText()));
        for (int i = 0; i < mine.size(); i++) {
            ObjectNode a = article(st, r.member, (ObjectNode) mine.get(i), false);
            if (i < 2) recent.add(a);
            switch (a.path("content_type").asText()) {
                case "video" -> video.add(a);
                case "audio" -> audio.add(a);
                default -> articles.add(a);
            }
        }
        for (JsonNode w : st.data.withArray("learning_modules")) if (inThemes(w, theme)) modules.add(((ObjectNode) w.deepCopy()).without("module_sections"));
        for (JsonNode g : visibleGoals(st, r.member)) if (inThemes(g, theme)) goals.add(goal(st, r.member, g));
        return ok(d);
    }

    /** A text item counts as viewed once its detail is read; video and audio once playback starts. */
    private static ObjectNode opened(State st, Req r) {
        ObjectNode c = content(st, r.intParam("id"));
        if ("text".equals(c.path("content_type").asText())) markViewed(st, r);
        return c;
    }

    private static JsonNode markViewed(State st, Req r) {
        int id = content(st, r.intParam("id")).path("id").asInt();
        if (!has(r.member.withArray("viewed_contents"), id)) r.member.withArray("viewed_contents").add(id);
        return success();
    }

    private static ObjectNode mindsetSummary(State st, ObjectNode member, JsonNode m) {
        ObjectNode o = JSON.createObjectNode().put("id", m.path("id").asInt()).put("name", m.path("name").asText());
        o.set("primary_library_content", article(st, member, content(st, m.path("primary_id").asInt()), true));
        return o;
    }

    private static JsonNode mindsets(State st, Req r) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode m : lib(st).withArray("critical_mindsets")) out.add(mindsetSummary(st, r.member, m));
        return ok(out);
    }

    private static JsonNode mindset(State st, Req r) {
        int id = r.intParam("id");
        for (JsonNode m : lib(st).withArray("critical_mindsets")) {
            if (m.path("id").asInt() != id) continue;
            ObjectNode o = mindsetSummary(st, r.member, m);
            ArrayNode related = o.putArray("library_contents");
            for (JsonNode c : m.withArray("content_ids")) related.add(article(st, r.member, content(st, c.asInt()), false));
            return ok(o);
        }
        throw new ApiError(404, "No critical mindset " + id + ".");
    }

    /** {"bookmark":{"library_content_id"}}: adds or removes the member's bookmark → BookmarkResponse. */
    private static JsonNode bookmark(State st, Req r, boolean add) {
        JsonNode id = unwrap(r, "bookmark").get("library_content_id");
        if (id == null || !id.canConvertToInt()) throw new ApiError(422, "library_content_id is required.");
        ObjectNode c = content(st, id.asInt());
        ArrayNode marks = r.member.withArray("bookmarks");
        if (add == has(marks, id.asInt())) throw new ApiError(422, add ? "Already bookmarked." : "Not bookmarked.");
        if (add) marks.add(id.asInt());
        else remove(marks, id.asInt());
        String now = Instant.now().toString();
        return ok(JSON.createObjectNode().put("id", id.asInt()).put("name", c.path("name").asText()).put("bookmarked", add)
                .put("created_at", now).put("updated_at", now));
    }

    private static JsonNode recentSearches(Req r) {
        ArrayNode out = JSON.createArrayNode();
        ArrayNode recent = r.member.withArray("recent_searches");
        for (int i = recent.size() - 1; i >= 0; i--) out.addObject().put("id", i + 1).put("query", recent.get(i).asText());
        return ok(out);
    }

    /** The query's words, lower case, quotes dropped; 422 when none. Remembers the query as a recent search. */
    private static List<String> terms(Req r, boolean remember) {
        String q = unwrap(r, "search").path("query").asText("").replace("\"", "").replace("“", "").replace("”", "").trim();
        if (q.isEmpty()) throw new ApiError(422, "Enter something to search for.");
        if (remember) {
            ArrayNode recent = r.member.withArray("recent_searches");
            for (int i = recent.size() - 1; i >= 0; i--) if (recent.get(i).asText().equalsIgnoreCase(q)) recent.remove(i);
            recent.add(q);
            while (recent.size() > 5) recent.remove(0);
        }
        return List.of(q.toLowerCase(Locale.ROOT).split("\\s+"));
    }

    private static boolean matches(List<String> terms, String... texts) {
        String all = String.join(" ", texts).toLowerCase(Locale.ROOT);
        for (String t : terms) if (!all.contains(t)) return false;
        return true;
    }

    private static List<String> filters(Req r) {
        List<String> out = new ArrayList<>();
        for (JsonNode f : unwrap(r, "search").path("filters")) out.add(f.asText());
        return out;
    }

    /** One page of items under "data" with paging meta. */
    private static JsonNode page(Req r, List<? extends JsonNode> items) {
        int p = Math.max(1, r.query("page") == null ? 1 : Integer.parseInt(r.query("page")));
        int pages = Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE);
        ObjectNode o = ok(JSON.valueToTree(items.subList(Math.min(items.size(), (p - 1) * PER_PAGE), Math.min(items.size(), p * PER_PAGE))));
        o.putObject("meta").put("current_page", p).put("total_pages", pages).put("total_count", items.size()).put("per_page", PER_PAGE)
                .put("next_page", p < pages ? p + 1 : null).put("prev_page", p > 1 ? p - 1 : null);
        return o;
    }

    private static JsonNode searchThemes(State st, Req r) {
        List<String> terms = terms(r, true);
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode t : st.data.withArray("topics")) {
            boolean hit = matches(terms, t.path("name").asText());
            for (JsonNode c : lib(st).withArray("contents")) if (inThemes(c, List.of(t.path("id").asInt())) && matches(terms, c.path("name").asText(), c.path("abstract").asText())) hit = true;
            if (hit) out.add(t);
        }
        return page(r, out);
    }

    private static JsonNode searchResources(State st, Req r) {
        List<String> terms = terms(r, false), f = filters(r);
        List<String> types = new ArrayList<>(List.of("resource_article", "resource_video", "resource_audio", "resource_performance_guide"));
        types.retainAll(f);
        boolean brief = f.contains("resource_length_brief"), deep = f.contains("resource_length_in_depth");
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode c : lib(st).withArray("contents")) {
            String type = switch (c.path("content_type").asText()) {
                case "video" -> "Video";
                case "audio" -> "Audio";
                default -> "Article";
            };
            int minutes = c.path("time_to_complete_numeric").asInt();
            if (!types.isEmpty() && !types.contains("resource_" + type.toLowerCase(Locale.ROOT))) continue;
            if (brief != deep && (brief ? minutes >= 6 : minutes < 6)) continue;
            if (!matches(terms, c.path("name").asText(), c.path("abstract").asText(), c.path("author").asText())) continue;
            ObjectNode o = JSON.createObjectNode().put("id", c.path("id").asInt()).put("object_class", "LibraryContent").put("resource_type", type)
                    .put("time_to_complete", c.path("time_to_complete").asText()).put("title", c.path("name").asText())
                    .put("body", c.path("abstract").asText()).put("byline", c.path("author").asText(null))
                    .put("bookmarked", has(r.member.withArray("bookmarks"), c.path("id").asInt()))
                    .put("viewed", has(r.member.withArray("viewed_contents"), c.path("id").asInt()));
            o.set("themes", themes(st, c.withArray("theme_ids")));
            out.add(o);
        }
        for (JsonNode w : st.data.withArray("learning_modules")) {
            if ((!types.isEmpty() && !types.contains("resource_performance_guide")) || (brief && !deep)) continue;
            if (!matches(terms, w.path("title").asText(), w.path("description").asText())) continue;
            ObjectNode o = JSON.createObjectNode().put("id", w.path("id").asInt()).put("object_class", "LearningModule")
                    .put("resource_type", "Performance Guide").put("title", w.path("title").asText()).put("body", w.path("description").asText())
                    .put("bookmarked", false).put("viewed", false);
            o.putArray("themes").add(w.path("taxonomy_theme"));
            out.add(o);
        }
        return page(r, out);
    }

    private static JsonNode searchGoals(State st, Req r) {
        List<String> terms = terms(r, false), f = filters(r);
        List<String> kinds = new ArrayList<>(List.of("expert_goals", "peer_goals")), freq = new ArrayList<>(List.of("goal_one_time", "goal_daily", "goal_weekly", "goal_monthly"));
        kinds.retainAll(f);
        freq.retainAll(f);
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode g : visibleGoals(st, r.member)) {
            String kind = "user_created_goal".equals(g.path("goal_type").asText()) ? "peer_goals" : "expert_goals";
            String often = "one_off".equals(g.path("increment_type").asText()) ? "goal_one_time" : "goal_" + g.path("increment_type").asText();
            if ((!kinds.isEmpty() && !kinds.contains(kind)) || (!freq.isEmpty() && !freq.contains(often))) continue;
            if (matches(terms, g.path("headline").asText(), g.path("description").asText())) out.add(goal(st, r.member, g));
        }
        return page(r, out);
    }

    /** A community post (see Community) as search shows it, with its author's name. */
    private static ObjectNode post(State st, JsonNode p) {
        ObjectNode v = JSON.createObjectNode().put("id", p.path("id").asInt()).put("post_type", p.path("post_type").asText())
                .put("question", p.path("question").asText(null)).put("content", p.path("content").asText(""))
                .put("anonymous", p.path("anonymous").asBoolean()).put("created_at", p.path("created_at").asText());
        ObjectNode u = v.putObject("user").put("id", p.path("user_id").asInt());
        for (JsonNode m : st.data.withArray("members")) {
            JsonNode pr = m.path("profile");
            if (pr.path("id").asInt() == p.path("user_id").asInt()) u.put("first_name", pr.path("first_name").asText()).put("last_name", pr.path("last_name").asText())
                    .put("full_name", pr.path("first_name").asText() + " " + pr.path("last_name").asText());
        }
        v.put("user_name", u.path("full_name").asText());
        v.set("taxonomy_themes", themes(st, p.path("taxonomy_theme_ids")));
        return v;
    }

    /** Questions of the seed's community_posts whose title or content holds the query, with their matching answers. */
    private static JsonNode searchQuestions(State st, Req r) {
        List<String> terms = terms(r, false);
        int me = r.member.path("profile").path("id").asInt();
        List<JsonNode> out = new ArrayList<>();
        Predicate<JsonNode> hit = p -> matches(terms, p.path("question").asText(), p.path("content").asText());
        for (JsonNode q : st.data.withArray("community_posts")) {
            if (!"question".equals(q.path("post_type").asText()) || has(q.path("reported_by"), me)) continue;
            ObjectNode v = post(st, q);
            ArrayNode answers = v.putArray("answers");
            int count = 0;
            for (JsonNode a : st.data.withArray("community_posts")) {
                if (a.path("parent_post_id").asInt() != q.path("id").asInt() || has(a.path("reported_by"), me)) continue;
                count++;
                if (hit.test(a)) answers.add(post(st, a));
            }
            if (hit.test(q) || !answers.isEmpty()) out.add(v.put("answers_count", count));
        }
        return page(r, out);
    }
}
