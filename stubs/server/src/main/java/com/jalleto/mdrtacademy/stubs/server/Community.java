// Part of the stand-in for the app's backend: Connect tab endpoints (community posts, reports, leaderboard).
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

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Posts live in the seed's "community_posts" list: questions (parent 0), answers (parent a question)
 * and replies (parent an answer), each with its author "user_id" and the member ids in "upvoted_by",
 * "reported_by" and "viewed_by". A post reported by a member is hidden from that member.
 */
final class Community {
    private static final int PER_PAGE = 5;
    private static final List<String> TYPES = List.of("question", "answer", "reply");

    private Community() {
    }

    static void register(Server s) {
        State st = s.state;
        s.route("GET", "/community_posts", false, r -> feed(st, r));
        s.route("GET", "/community_posts/{id}", false, r -> {
            ObjectNode q = find(st, r, r.intParam("id"));
            if (!"question".equals(q.path("post_type").asText())) throw new ApiError(404, "No question " + q.path("id"));
            add(q.withArray("viewed_by"), me(r));
            return ok(view(st, r, q, true));
        });
        s.route("POST", "/community_posts", false, r -> create(st, r));
        s.route("PUT", "/community_posts/{id}", false, r -> update(st, r));
        s.route("DELETE", "/community_posts/{id}", false, r -> {
            ObjectNode p = own(st, r);
            List<Integer> gone = new ArrayList<>(List.of(p.path("id").asInt()));
            for (int i = 0; i < gone.size(); i++) for (JsonNode c : posts(st)) if (c.path("parent_post_id").asInt() == gone.get(i)) gone.add(c.path("id").asInt());
            for (Iterator<JsonNode> it = posts(st).iterator(); it.hasNext(); ) if (gone.contains(it.next().path("id").asInt())) it.remove();
            return success();
        });
        s.route("POST", "/community_posts/{id}/upvote", false, r -> {
            ObjectNode p = find(st, r, r.intParam("id"));
            if (!"answer".equals(p.path("post_type").asText())) throw new ApiError(422, "Only answers can be upvoted.");
            add(p.withArray("upvoted_by"), me(r));
            return success();
        });
        s.route("POST", "/post_reports", false, r -> {
            ObjectNode in = r.root("post_report");
            ObjectNode p = find(st, r, in.path("community_post_id").asInt());
            JsonNode reasons = in.path("post_repost_reason_ids");
            if (!reasons.isArray() || reasons.isEmpty()) throw new ApiError(422, "Choose at least one reason.");
            for (JsonNode id : reasons) if (!id.canConvertToInt() || id.asInt() < 1 || id.asInt() > 6) throw new ApiError(422, "Unknown report reason: " + id);
            add(p.withArray("reported_by"), me(r));
            return success();
        });
        s.route("GET", "/leaderboard", false, r -> leaderboard(st, r));
    }

    private static int me(Req r) {
        return profile(r.member).path("id").asInt();
    }

    private static ArrayNode posts(State st) {
        return st.data.withArray("community_posts");
    }

    private static void add(ArrayNode ids, int id) {
        for (JsonNode n : ids) if (n.asInt() == id) return;
        ids.add(id);
    }

    private static boolean has(JsonNode ids, int id) {
        for (JsonNode n : ids) if (n.asInt() == id) return true;
        return false;
    }

    private static ObjectNode find(State st, Req r, int id) {
        for (JsonNode p : posts(st)) {
            if (p.path("id").asInt() == id && !has(p.path("reported_by"), me(r))) return (ObjectNode) p;
        }
        throw new ApiError(404, "No community post " + id + ".");
    }

    private static ObjectNode own(State st, Req r) {
        ObjectNode p = find(st, r, r.intParam("id"));
        if (p.path("user_id").asInt() != me(r)) throw new ApiError(403, "Only the author can change this post.");
        return p;
    }

    /** The visible children of a post, newest first. */
    private static List<ObjectNode> children(State st, Req r, int parent) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode p : posts(st)) {
            if (p.path("parent_post_id").asInt() == parent && !has(p.path("reported_by"), me(r))) out.add((ObjectNode) p);
        }
        out.sort(Comparator.comparing((ObjectNode p) -> Instant.parse(p.path("created_at").asText())).reversed());
        return out;
    }

    /** The public part of a member's profile (ui/authentication/model/User keys). */
    private static ObjectNode author(State st, int id) {
        ObjectNode u = JSON.createObjectNode().put("id", id).put("user_id", id);
        for (JsonNode m : st.data.withArray("members")) {
            JsonNode p = m.path("profile");
            if (p.path("id").asInt() != id) continue;
            for (String k : List.of("first_name", "last_name", "location", "avatar", "member_role", "member_expert", "designation", "points")) {
                if (p.has(k)) u.set(k, p.get(k));
            }
            u.put("full_name", (p.path("first_name").asText("") + " " + p.path("last_name").asText("")).trim());
        }
        return u;
    }

    private static String age(String createdAt) {
        long min = Math.max(0, Duration.between(Instant.parse(createdAt), Instant.now()).toMinutes());
        return min < 1 ? "now" : min < 60 ? min + "m" : min < 1440 ? min / 60 + "h" : min < 10080 ? min / 1440 + "d" : min / 10080 + "w";
    }

    /** A post as the app reads it: Question (feed or detail), Answer with replies, or Reply. */
    static ObjectNode view(State st, Req r, ObjectNode p, boolean detail) {
        String type = p.path("post_type").asText();
        ObjectNode v = JSON.createObjectNode().put("id", p.path("id").asInt()).put("post_type", type)
                .put("content", p.path("content").asText("")).put("anonymous", p.path("anonymous").asBoolean())
                .put("created_at", p.path("created_at").asText()).put("age", age(p.path("created_at").asText()));
        v.set("user", author(st, p.path("user_id").asInt()));
        List<ObjectNode> kids = children(st, r, p.path("id").asInt());
        if (type.equals("question")) {
            v.put("question", p.path("question").asText()).put("upvote_count", p.withArray("upvoted_by").size())
                    .put("answers_count", kids.size()).put("new", !has(p.path("viewed_by"), me(r)));
            ArrayNode themes = v.putArray("taxonomy_themes");
            for (JsonNode id : p.withArray("taxonomy_theme_ids")) themes.add(st.topic(id.asInt()));
            if (p.has("attachment")) v.set("attachment", p.get("attachment"));
            if (detail) {
                ArrayNode answers = v.putArray("answers");
                for (ObjectNode a : kids) answers.add(view(st, r, a, true));
            }
        } else if (type.equals("answer")) {
            v.put("upvote_count", p.withArray("upvoted_by").size()).put("upvoted_by_current_user", has(p.path("upvoted_by"), me(r)))
                    .put("reply_count", kids.size()).put("user_name", v.path("user").path("full_name").asText());
            ArrayNode replies = v.putArray("replies");
            for (ObjectNode c : kids) replies.add(view(st, r, c, true));
        }
        return v;
    }

    /** CommunityItemsResponse: questions newest first; page 1 holds the mentor card at index 1 and the inspirations. */
    private static JsonNode feed(State st, Req r) {
        int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
        if (page < 1) throw new ApiError(422, "page must be at least 1.");
        List<ObjectNode> questions = children(st, r, 0);
        ArrayNode data = JSON.createArrayNode();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(questions.size(), page * PER_PAGE); i++) {
            data.addObject().put("object_type", "CommunityPost").set("object", view(st, r, questions.get(i), false));
        }
        if (page == 1 && data.size() > 0) {
            data.insert(1, JSON.createObjectNode().put("object_type", "FIND_A_MENTOR").set("object", JSON.createObjectNode()));
            for (JsonNode c : st.data.withArray("instant_inspirations")) {
                data.insert(Math.min(3, data.size()), JSON.createObjectNode().put("object_type", "InstantInspirationCollection")
                        .set("object", JSON.createObjectNode().set("collection", c)));
            }
        }
        int pages = (questions.size() + PER_PAGE - 1) / PER_PAGE;
        ObjectNode out = ok(data);
        ObjectNode meta = out.putObject("meta").put("current_page", page).put("total_pages", pages)
                .put("total_count", questions.size()).put("per_page", PER_PAGE);
        if (page > 1) meta.put("prev_page", page - 1); else meta.putNull("prev_page");
        if (page < pages) meta.put("next_page", page + 1); else meta.putNull("next_page");
        return out;
    }

    private static String text(ObjectNode in, String key, int limit, boolean required) {
        String t = in.path(key).isNull() ? "" : in.path(key).asText("").trim();
        if (required && t.isEmpty()) throw new ApiError(422, key + " can't be blank.");
        if (t.length() > limit) throw new ApiError(422, key + " is too long (at most " + limit + " characters).");
        return t;
    }

    private static void setTags(State st, ObjectNode p, JsonNode ids) {
        if (ids.size() > 3) throw new ApiError(422, "Choose at most 3 tags.");
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode id : ids) {
            if (!id.canConvertToInt() || st.topic(id.asInt()) == null) throw new ApiError(422, "Unknown tag: " + id);
            out.add(id.asInt());
        }
        p.set("taxonomy_theme_ids", out);
    }

    private static void setAnonymous(Req r, ObjectNode p, ObjectNode in) {
        boolean anonymous = in.path("anonymous").asBoolean(false);
        if (anonymous && profile(r.member).path("member_expert").asBoolean()) throw new ApiError(422, "Experts can't post anonymously.");
        p.put("anonymous", anonymous);
    }

    /** {"community_post":{user_id, post_type, question|parent_post_id, content, anonymous, taxonomy_theme_ids}}. */
    private static JsonNode create(State st, Req r) {
        ObjectNode in = r.root("community_post");
        String type = in.path("post_type").asText();
        if (!TYPES.contains(type)) throw new ApiError(422, "Unknown post_type: " + type);
        if (in.path("user_id").asInt() != me(r)) throw new ApiError(403, "You can only post as yourself.");
        int id = 1;
        for (JsonNode p : posts(st)) id = Math.max(id, p.path("id").asInt() + 1);
        ObjectNode p = JSON.createObjectNode().put("id", id).put("post_type", type).put("user_id", me(r))
                .put("created_at", Instant.now().toString());
        if (type.equals("question")) {
            p.put("parent_post_id", 0).put("question", text(in, "question", 250, true)).put("content", text(in, "content", 1000, false));
            setTags(st, p, in.path("taxonomy_theme_ids"));
            add(p.withArray("viewed_by"), me(r));
        } else {
            ObjectNode parent = find(st, r, in.path("parent_post_id").asInt());
            String want = type.equals("answer") ? "question" : "answer";
            if (!want.equals(parent.path("post_type").asText())) throw new ApiError(422, "A " + type + " belongs under a " + want + ".");
            p.put("parent_post_id", parent.path("id").asInt()).put("content", text(in, "content", 1000, true));
        }
        setAnonymous(r, p, in);
        posts(st).add(p);
        return ok(view(st, r, p, true));
    }

    /** {"community_post":{question?, content, anonymous, taxonomy_theme_ids?}} from the author. */
    private static JsonNode update(State st, Req r) {
        ObjectNode p = own(st, r), in = r.root("community_post");
        boolean question = "question".equals(p.path("post_type").asText());
        if (question && in.hasNonNull("question")) p.put("question", text(in, "question", 250, true));
        p.put("content", text(in, "content", 1000, !question));
        if (question && in.hasNonNull("taxonomy_theme_ids")) setTags(st, p, in.get("taxonomy_theme_ids"));
        setAnonymous(r, p, in);
        return success();
    }

    /** LeaderboardData: members with points, most first; ten at most, plus the member's own entry. */
    private static JsonNode leaderboard(State st, Req r) {
        List<ObjectNode> entries = new ArrayList<>();
        for (JsonNode m : st.data.withArray("members")) {
            if (m.path("profile").path("points").asInt(0) > 0) entries.add(author(st, m.path("profile").path("id").asInt()));
        }
        entries.sort(Comparator.comparingInt((ObjectNode u) -> u.path("points").asInt()).reversed());
        ObjectNode d = JSON.createObjectNode();
        ArrayNode top = d.putArray("top_ten");
        d.putNull("user");
        for (int i = 0; i < entries.size(); i++) {
            ObjectNode u = entries.get(i).put("rank", i + 1);
            if (i < 10) top.add(u);
            if (u.path("id").asInt() == me(r)) d.set("user", u);
        }
        JsonNode seed = st.data.path("leaderboard");
        return ok(d.put("current_state", st.data.path("competition").path("current_state").asText("dead"))
                .put("start_on", seed.path("start_on").asText(null)).put("end_on", seed.path("end_on").asText(null))
                .put("participant_count", entries.size()));
    }
}
