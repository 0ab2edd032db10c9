// Part of the stand-in for the app's backend: the assessment (sections, answers, scores, history) and performance guides.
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
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Seed "assessment": score_groups, success_areas (themes with their questions; question id = theme id * 10 + n)
 * and user_assessments per username (oldest first; the last is the current one: answers by question id, submitted area ids).
 * Seed "learning_modules" (sections with their components), "learning_module_page_size", and per username
 * "learning_module_states" (module id to state) and "learning_module_ratings".
 */
final class Assessment {
    private static final List<String> ANSWERS = List.of("strongly_disagree", "disagree", "agree", "strongly_agree");

    private Assessment() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/current_user_assessment/overview", false, r -> overview(st, r));
        s.route("GET", "/success_areas/{id}/assessment_questions", false, r -> questions(st, r));
        s.route("POST", "/assessment_question_answers", false, r -> answer(st, r));
        s.route("POST", "/user_assessment_submission", false, r -> submit(st, r));
        s.route("GET", "/user_assessments", false, r -> results(st, r));
        s.route("GET", "/current_user_assessment/success_areas/{id}", false, r -> currentArea(st, r));
        s.route("GET", "/user_assessments/{aid}/themes/{id}", false, r -> themeAnswers(st, r));
        s.route("GET", "/current_user_assessment/growth_plan", false, r -> growthPlan(st, r));
        s.route("GET", "/learning_modules", false, r -> modules(st, r));
        s.route("GET", "/learning_modules/{id}", false, r -> ok(module(st, r, r.intParam("id"), true)));
        s.route("POST", "/learning_modules/{id}/start", false, r -> moduleState(st, r, "started"));
        s.route("POST", "/learning_modules/{id}/finish", false, r -> moduleState(st, r, "finished"));
        s.route("POST", "/learning_module_ratings", false, r -> rate(st, r));
        s.route("GET", "/module_sections/{id}", false, r -> section(st, r));
    }

    private static String user(Req r) {
        return r.member.path("username").asText();
    }

    /** The member's assessments, oldest first; a member with none gets an empty current one. */
    private static ArrayNode assessments(State st, Req r) {
        ArrayNode all = st.data.with("assessment").with("user_assessments").withArray(user(r));
        if (all.isEmpty()) {
            String now = now();
            all.addObject().put("id", 300 + st.data.path("assessment").path("user_assessments").size() * 10)
                    .put("created_at", now).put("updated_at", now).putArray("submitted");
        }
        return all;
    }

    /**
     * AssessmentProgress from the member's assessments: progress is the fraction of the current one's questions answered,
     * 1 only once every section is submitted; assessments_completed counts those with every section submitted.
     */
    static ObjectNode progress(State st, ObjectNode m) {
        JsonNode all = st.data.path("assessment").path("user_assessments").path(m.path("username").asText());
        JsonNode ua = all.isEmpty() ? JSON.createObjectNode() : all.get(all.size() - 1);
        int completed = 0, total = 0;
        for (JsonNode a : all) if (complete(st, a)) completed++;
        for (JsonNode area : st.data.path("assessment").path("success_areas")) total += total(area);
        // Every question answered with a section still to submit leaves the assessment unfinished.
        double progress = complete(st, ua) ? 1 : Math.min(ua.path("answers").size(), total - 1) / (double) total;
        return JSON.createObjectNode().put("id", m.path("profile").path("id").asInt()).put("progress", progress).put("assessments_completed", completed);
    }

    private static boolean complete(State st, JsonNode ua) {
        for (JsonNode area : st.data.path("assessment").path("success_areas")) if (!submitted(ua, area.path("id").asInt())) return false;
        return true;
    }

    private static ObjectNode current(State st, Req r) {
        ArrayNode all = assessments(st, r);
        return (ObjectNode) all.get(all.size() - 1);
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static JsonNode area(State st, int id) {
        for (JsonNode a : st.data.path("assessment").path("success_areas")) if (a.path("id").asInt() == id) return a;
        throw new ApiError(404, "No success area " + id);
    }

    private static boolean submitted(JsonNode ua, int areaId) {
        for (JsonNode n : ua.path("submitted")) if (n.asInt() == areaId) return true;
        return false;
    }

    /** strongly_disagree 0, disagree 33, agree 67, strongly_agree 100; -1 when unanswered. */
    private static int value(JsonNode ua, int questionId) {
        int i = ANSWERS.indexOf(ua.path("answers").path(String.valueOf(questionId)).asText());
        return i < 0 ? -1 : Math.round(i * 100f / 3);
    }

    /** The mean value of the answered questions of a theme (themeId > 0) or of a whole area. */
    private static int score(JsonNode ua, JsonNode area, int themeId) {
        int sum = 0, n = 0;
        for (JsonNode t : area.path("themes")) {
            if (themeId > 0 && t.path("id").asInt() != themeId) continue;
            for (int q = 1; q <= t.path("questions").size(); q++) {
                int v = value(ua, t.path("id").asInt() * 10 + q);
                if (v >= 0) {
                    sum += v;
                    n++;
                }
            }
        }
        return n == 0 ? 0 : Math.round((float) sum / n);
    }

    private static ObjectNode group(State st, int score) {
        JsonNode best = null;
        for (JsonNode g : st.data.path("assessment").path("score_groups")) if (score >= g.path("min").asInt()) best = g;
        return JSON.createObjectNode().put("name", best.path("name").asText()).put("description", best.path("description").asText());
    }

    private static ObjectNode taxonomy(JsonNode t) {
        return JSON.createObjectNode().put("id", t.path("id").asInt()).put("name", t.path("name").asText());
    }

    private static int total(JsonNode area) {
        int n = 0;
        for (JsonNode t : area.path("themes")) n += t.path("questions").size();
        return n;
    }

    /** The area's questions in order: {id, question_number, content, taxonomy_theme, user_answer}. */
    private static ArrayNode questionList(JsonNode ua, JsonNode area) {
        ArrayNode out = JSON.createArrayNode();
        int total = total(area), number = 0;
        for (JsonNode t : area.path("themes")) {
            for (int q = 1; q <= t.path("questions").size(); q++) {
                int id = t.path("id").asInt() * 10 + q;
                String text = t.path("questions").get(q - 1).asText(), answer = ua.path("answers").path(String.valueOf(id)).asText(null);
                ObjectNode o = out.addObject().put("id", id).put("question_number", ++number).put("content", text);
                o.set("taxonomy_theme", taxonomy(t));
                o.set("user_answer", answer == null ? null : JSON.createObjectNode().put("id", id).put("question", text)
                        .put("question_number", number).put("questions_total", total).put("answer", answer));
            }
        }
        return out;
    }

    /** The newest earlier assessment that submitted this area, or null. */
    private static JsonNode previous(ArrayNode all, JsonNode ua, int areaId) {
        JsonNode prev = null;
        for (JsonNode a : all) {
            if (a == ua) break;
            if (submitted(a, areaId)) prev = a;
        }
        return prev;
    }

    private static JsonNode overview(State st, Req r) {
        ArrayNode all = assessments(st, r);
        ObjectNode ua = (ObjectNode) all.get(all.size() - 1), data = JSON.createObjectNode().put("id", ua.path("id").asInt());
        ArrayNode progress = data.putArray("progress");
        for (JsonNode area : st.data.path("assessment").path("success_areas")) {
            int id = area.path("id").asInt(), done = 0;
            ArrayNode qs = questionList(ua, area);
            for (JsonNode q : qs) if (!q.path("user_answer").isNull()) done++;
            boolean sub = submitted(ua, id);
            JsonNode prev = previous(all, ua, id);
            ObjectNode p = progress.addObject().put("completed_questions", done).put("total_questions", qs.size()).put("submitted", sub);
            p.putObject("success_area").put("id", id).put("name", area.path("name").asText()).put("resource_count", area.path("resource_count").asInt());
            p.put("success_area_score", sub ? score(ua, area, 0) : 0).put("previous_success_area_score", prev == null ? 0 : score(prev, area, 0));
            if (sub) p.set("success_area_score_group", group(st, score(ua, area, 0)));
            ArrayNode themes = p.putArray("theme_scores");
            for (JsonNode t : area.path("themes")) {
                ObjectNode ts = themes.addObject().put("score", sub ? score(ua, area, t.path("id").asInt()) : 0)
                        .put("questions_count", t.path("questions").size());
                ts.set("theme", taxonomy(t));
                ts.set("answer_summary", summary(ua, area, t.path("id").asInt(), "questions_total"));
            }
        }
        return ok(data);
    }

    /** {development_areas, personal_strengths}: the theme's answered questions split by disagree / agree. */
    private static ObjectNode summary(JsonNode ua, JsonNode area, int themeId, String totalKey) {
        ObjectNode o = JSON.createObjectNode();
        ArrayNode dev = o.putArray("development_areas"), strong = o.putArray("personal_strengths");
        for (JsonNode q : questionList(ua, area)) {
            JsonNode a = q.path("user_answer");
            if (a.isNull() || q.path("taxonomy_theme").path("id").asInt() != themeId) continue;
            ObjectNode item = (a.path("answer").asText().endsWith("disagree") ? dev : strong).addObject().put("question", a.path("question").asText())
                    .put("question_number", a.path("question_number").asInt()).put(totalKey, a.path("questions_total").asInt())
                    .put("answer", a.path("answer").asText());
            if (totalKey.equals("questions_total")) item.put("id", a.path("id").asInt());
        }
        return o;
    }

    private static JsonNode questions(State st, Req r) {
        return ok(questionList(current(st, r), area(st, r.intParam("id"))));
    }

    /** The body's object under root, or the body itself when it is not wrapped. */
    private static JsonNode body(Req r, String root) {
        JsonNode b = r.body();
        return b.has(root) ? b.get(root) : b;
    }

    private static ObjectNode currentFor(State st, Req r, JsonNode b) {
        ObjectNode ua = current(st, r);
        if (b.path("user_assessment_id").asInt() != ua.path("id").asInt()) throw new ApiError(404, "No such assessment in progress.");
        return ua;
    }

    private static JsonNode answer(State st, Req r) {
        JsonNode b = body(r, "assessment_question_answers");
        ObjectNode ua = currentFor(st, r, b);
        int qid = b.path("assessment_question_id").asInt();
        JsonNode area = area(st, qid / 100);
        JsonNode theme = null;
        for (JsonNode t : area.path("themes")) if (t.path("id").asInt() == qid / 10) theme = t;
        if (theme == null || qid % 10 < 1 || qid % 10 > theme.path("questions").size()) throw new ApiError(404, "No question " + qid);
        String answer = b.path("answer").asText();
        if (!ANSWERS.contains(answer)) throw new ApiError(422, "Choose one of the four answers.");
        if (submitted(ua, qid / 100)) throw new ApiError(422, "This section is already submitted.");
        ua.with("answers").put(String.valueOf(qid), answer);
        ua.put("updated_at", now());
        return success();
    }

    private static JsonNode submit(State st, Req r) {
        JsonNode b = body(r, "user_assessment_submission");
        ObjectNode ua = currentFor(st, r, b);
        int areaId = b.path("success_area_id").asInt();
        JsonNode area = area(st, areaId);
        for (JsonNode q : questionList(ua, area)) {
            if (q.path("user_answer").isNull()) throw new ApiError(422, "Answer every question before you submit.");
        }
        if (!submitted(ua, areaId)) ua.withArray("submitted").add(areaId);
        ua.put("updated_at", now());
        int score = score(ua, area, 0);
        ObjectNode data = JSON.createObjectNode().put("id", ua.path("id").asInt()).put("score", score);
        data.set("score_group", group(st, score));
        return ok(data);
    }

    /** One area's result in an assessment: {id, name, description, current_rating, themes}. */
    private static ObjectNode areaResult(State st, ArrayNode all, JsonNode ua, JsonNode area) {
        int id = area.path("id").asInt();
        boolean sub = submitted(ua, id);
        JsonNode prev = previous(all, ua, id);
        ObjectNode o = JSON.createObjectNode().put("id", id).put("name", area.path("name").asText())
                .put("description", area.path("description").asText()).put("current_rating", sub ? score(ua, area, 0) : 0);
        ArrayNode themes = o.putArray("themes");
        for (JsonNode t : area.path("themes")) {
            int tid = t.path("id").asInt(), score = sub ? score(ua, area, tid) : 0;
            ObjectNode th = themes.addObject().put("id", tid).put("name", t.path("name").asText()).put("description", t.path("description").asText())
                    .put("score", score).put("previous_score", prev == null ? 0 : score(prev, area, tid));
            th.set("score_group", group(st, score));
        }
        return o;
    }

    /** Every assessment with a submitted section, newest first, each with all four areas. */
    private static JsonNode results(State st, Req r) {
        ArrayNode all = assessments(st, r), out = JSON.createArrayNode();
        for (JsonNode ua : all) {
            if (ua.path("submitted").isEmpty()) continue;
            ObjectNode o = JSON.createObjectNode().put("id", ua.path("id").asInt()).put("created_at", ua.path("created_at").asText())
                    .put("updated_at", ua.path("updated_at").asText());
            ArrayNode areas = o.putArray("success_areas");
            for (JsonNode area : st.data.path("assessment").path("success_areas")) areas.add(areaResult(st, all, ua, area));
            out.insert(0, o);
        }
        return ok(out);
    }

    private static JsonNode currentArea(State st, Req r) {
        ArrayNode all = assessments(st, r);
        JsonNode ua = all.get(all.size() - 1);
        ObjectNode o = areaResult(st, all, ua, area(st, r.intParam("id")));
        o.put("created_at", ua.path("created_at").asText()).put("updated_at", ua.path("updated_at").asText());
        return ok(o);
    }

    /** aid is a user assessment id or, as AssessmentSectionDetailActivity sends it, a success-area id (the newest result then). */
    private static JsonNode themeAnswers(State st, Req r) {
        int aid = r.intParam("aid"), themeId = r.intParam("id");
        JsonNode area = area(st, themeId / 10), theme = null, ua = null;
        for (JsonNode t : area.path("themes")) if (t.path("id").asInt() == themeId) theme = t;
        if (theme == null) throw new ApiError(404, "No theme " + themeId);
        for (JsonNode a : assessments(st, r)) {
            if (a.path("id").asInt() == aid || (aid < 100 && submitted(a, area.path("id").asInt()))) ua = a;
        }
        if (ua == null) throw new ApiError(404, "No assessment " + aid);
        ObjectNode o = summary(ua, area, themeId, "question_total").put("id", themeId).put("name", theme.path("name").asText())
                .put("description", theme.path("description").asText());
        return ok(o);
    }

    /**
     * The weakest themes of the newest result (under 50, else the lowest), 3 library contents (those on their topics
     * first, then the library's others) and the member's goal on one of them (else their first); progress counts
     * viewed contents and a goal taken past 0, as WeeklyGrowthActivity counts its first +.
     */
    private static JsonNode growthPlan(State st, Req r) {
        ArrayNode all = assessments(st, r);
        JsonNode ua = null;
        for (JsonNode a : all) if (!a.path("submitted").isEmpty()) ua = a;
        if (ua == null) throw new ApiError(404, "Submit a section of the assessment to get a growth plan.");
        Map<String, Integer> scores = new HashMap<>();
        for (JsonNode area : st.data.path("assessment").path("success_areas")) {
            if (!submitted(ua, area.path("id").asInt())) continue;
            for (JsonNode t : area.path("themes")) scores.put(t.path("name").asText(), score(ua, area, t.path("id").asInt()));
        }
        int lowest = Collections.min(scores.values());
        List<String> weak = scores.keySet().stream().filter(n -> scores.get(n) < 50 || scores.get(n) == lowest).toList();
        List<Integer> topics = new ArrayList<>();
        for (JsonNode t : st.data.withArray("topics")) if (weak.contains(t.path("name").asText())) topics.add(t.path("id").asInt());
        ObjectNode data = JSON.createObjectNode().put("id", ua.path("id").asInt());
        ArrayNode contents = data.putArray("library_contents");
        int done = 0;
        List<JsonNode> onTopics = new ArrayList<>(), others = new ArrayList<>();
        for (JsonNode c : st.data.path("library").path("contents")) {
            boolean on = false;
            for (JsonNode id : c.path("theme_ids")) on |= topics.contains(id.asInt());
            (on ? onTopics : others).add(c);
        }
        onTopics.addAll(others);
        for (JsonNode c : onTopics.subList(0, Math.min(3, onTopics.size()))) {
            ObjectNode a = Library.article(st, r.member, (ObjectNode) c, false);
            contents.add(a);
            if (a.path("viewed").asBoolean()) done++;
        }
        int me = r.member.path("profile").path("id").asInt();
        JsonNode goal = goalOn(st, topics, g -> g.path("owner").asInt() == me);
        if (goal == null) {
            // WeeklyGrowthActivity shows exactly one goal: a member with none gets another's goal added, on a weak theme where one is.
            JsonNode pick = goalOn(st, topics, g -> Goals.visible(g, r) && !g.has("copied_from"));
            if (pick != null) goal = Goals.add(st, r, (ObjectNode) pick);
        }
        if (goal != null) {
            ObjectNode o = ((ObjectNode) goal).deepCopy();
            o.remove(List.of("owner", "copied_from", "lists", "reported_by", "history", "productivity_goal", "taxonomy_theme_id"));
            o.set("taxonomy_theme", st.topic(goal.path("taxonomy_theme_id").asInt()));
            data.set("user_goal", o);
            if (goal.path("current_goal_progress").asInt() >= 1) done++;
        }
        // Four steps of 25 as WeeklyGrowthActivity counts them: three contents and the goal.
        data.put("progress", done / 4.0);
        return ok(data);
    }

    /** The first goal that passes, or the first of them on one of the topics; never a production (or productivity) goal of the MDRT tab. */
    private static JsonNode goalOn(State st, List<Integer> topics, Predicate<JsonNode> keep) {
        JsonNode goal = null;
        for (JsonNode g : st.data.withArray("goals")) {
            if (!keep.test(g) || g.path("goal_type").asText().startsWith("produc")) continue;
            if (goal == null || (topics.contains(g.path("taxonomy_theme_id").asInt()) && !topics.contains(goal.path("taxonomy_theme_id").asInt()))) goal = g;
        }
        return goal;
    }

    private static String state(State st, Req r, int id) {
        return st.data.with("learning_module_states").with(user(r)).path(String.valueOf(id)).asText("unstarted");
    }

    /** A module as LearningModuleDetail with the goals of its tag; the list leaves out sections and goals. */
    private static ObjectNode module(State st, Req r, int id, boolean full) {
        for (JsonNode m : st.data.withArray("learning_modules")) {
            if (m.path("id").asInt() != id) continue;
            ObjectNode o = ((ObjectNode) m).deepCopy().put("user_state", state(st, r, id));
            if (!full) o.remove(List.of("module_sections", "user_goals"));
            else o.set("user_goals", Goals.ofTag(st, r, o.path("taxonomy_theme").path("id").asInt()));
            for (JsonNode sec : o.withArray("module_sections")) ((ObjectNode) sec).remove("section_components");
            return o;
        }
        throw new ApiError(404, "No performance guide " + id);
    }

    /** ?page=N (from 1), learning_module_page_size a page, with paging meta. */
    private static JsonNode modules(State st, Req r) {
        ArrayNode all = st.data.withArray("learning_modules");
        int size = st.data.path("learning_module_page_size").asInt(10), pages = Math.max(1, (all.size() + size - 1) / size);
        int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
        if (page < 1) throw new ApiError(422, "page starts at 1");
        ObjectNode o = success();
        ArrayNode data = o.putArray("data");
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(module(st, r, all.get(i).path("id").asInt(), false));
        ObjectNode meta = o.putObject("meta").put("current_page", page).put("total_pages", pages).put("total_count", all.size()).put("per_page", size);
        meta.put("prev_page", page > 1 ? page - 1 : null).put("next_page", page < pages ? page + 1 : null);
        return o;
    }

    /** start: any state to started; finish: only a started guide. */
    private static JsonNode moduleState(State st, Req r, String to) {
        int id = r.intParam("id");
        module(st, r, id, false);
        if (to.equals("finished") && !state(st, r, id).equals("started")) throw new ApiError(422, "Start this guide before you finish it.");
        st.data.with("learning_module_states").with(user(r)).put(String.valueOf(id), to);
        return success();
    }

    private static JsonNode rate(State st, Req r) {
        JsonNode b = body(r, "learning_module_ratings");
        int id = b.path("learning_module_id").asInt(), rating = b.path("rating").asInt();
        module(st, r, id, false);
        if (rating < 1 || rating > 5) throw new ApiError(422, "Rate from 1 to 5 stars.");
        st.data.with("learning_module_ratings").withArray(user(r)).addObject().put("learning_module_id", id).put("rating", rating)
                .put("feedback", b.path("feedback").asText(""));
        return success();
    }

    private static JsonNode section(State st, Req r) {
        int id = r.intParam("id");
        for (JsonNode m : st.data.withArray("learning_modules")) {
            for (JsonNode sec : m.path("module_sections")) if (sec.path("id").asInt() == id) return ok(sec);
        }
        throw new ApiError(404, "No module section " + id);
    }
}
