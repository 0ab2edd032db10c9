// Part of the stand-in for the app's backend: the HTTP server on 127.0.0.1, its router and the test API.
package com.jalleto.mdrtacademy.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers /api/v6 requests from the in-memory {@link State}. Requests are handled one at a time.
 * Every area adds its routes in a register(Server) method called from the constructor.
 */
public final class Server {
    static final String PREFIX = "/api/v6";
    static final String API_KEY_HEADER = "X-Api-Key";
    static final ObjectMapper JSON = new ObjectMapper();

    /** Returns the JSON answered with 200, or throws {@link ApiError}. */
    interface Handler {
        JsonNode handle(Req r) throws Exception;
    }

    /** Answered as {"errors":[message]} with the status. */
    static final class ApiError extends RuntimeException {
        final int status;

        final JsonNode body;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        /** Answered with this body instead, e.g. {"errors":[{"type","message"}]}. */
        ApiError(int status, String message, JsonNode body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {
    }

    final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private volatile boolean log;

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.log = true;
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + PREFIX);
    }

    /** Starts a server with fresh seed state; port 0 picks a free port (see {@link #port()}). */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    private Server(int port) throws IOException {
        Account.register(this);
        Assessment.register(this);
        Library.register(this);
        Goals.register(this);
        Community.register(this);
        Profile.register(this);
        Home.register(this);
        Enrollment.register(this);
        Settings.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::file);
        state.files = "http://" + http.getAddress().getHostString() + ":" + port() + "/files/";
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: forgets every change and session and loads seed.json again. */
    public synchronized void reseed() {
        state.reseed();
    }

    /** For tests only: the password a member signs in with now, e.g. one made by send_temp_password. */
    public synchronized String password(String username) {
        ObjectNode m = state.member(username);
        return m == null ? null : m.path("password").asText();
    }

    /** For tests only: a copy of a member's state (profile, settings, device tokens, modals, push language), or null. */
    public synchronized JsonNode member(String username) {
        ObjectNode m = state.member(username);
        return m == null ? null : m.deepCopy();
    }

    /** For tests only: a copy of one part of the state, e.g. "learning_module_ratings", or a missing node. */
    public synchronized JsonNode data(String name) {
        return state.data.path(name).deepCopy();
    }

    /** For tests only: marks a member's application paid (payments here never are). */
    public synchronized void enrollmentPaid(String username) {
        state.member(username).with("enrollment").put("paid", true);
    }

    /** For tests only: moves a webcast's start to the given minutes from the current hour (negative: started). */
    public synchronized void webcastStartsIn(int id, long minutes) {
        for (JsonNode w : state.data.withArray("webcasts")) if (w.path("id").asInt() == id) ((ObjectNode) w).put("starts_in_minutes", minutes);
    }

    /** For tests only: sets an app setting, e.g. current_app_version. */
    public synchronized void appSetting(String name, String value) {
        state.data.with("app_settings").put(name, value);
    }

    /**
     * Adds a route. path is relative to /api/v6 and may hold {name} segments; routes without them
     * are tried first. An open route needs no API key.
     */
    void route(String method, String path, boolean open, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder(Pattern.quote(PREFIX));
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(names.isEmpty() ? 0 : routes.size(), new Route(method, Pattern.compile(re.toString()), names, open, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonNode out;
        try {
            try {
                synchronized (this) {
                    out = dispatch(ex);
                }
            } catch (ApiError e) {
                status = e.status;
                out = e.body != null ? e.body : errors(e.getMessage());
            } catch (Exception e) {
                status = 500;
                out = errors(e.toString());
            }
            byte[] bytes = JSON.writeValueAsBytes(out);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        } finally {
            ex.close();
        }
    }

    /** A picture the server serves: an uploaded one (State.uploads), else one of its resources (badges). */
    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes;
        synchronized (this) {
            bytes = state.uploads.get(name);
        }
        try (InputStream in = Server.class.getResourceAsStream("/files/" + name)) {
            if (bytes == null && in != null) bytes = in.readAllBytes();
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            if (bytes != null) ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private JsonNode dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method.equals(ex.getRequestMethod())) continue;
            Req r = new Req(ex);
            for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), m.group(i + 1));
            if (!rt.open) {
                r.apiKey = r.header(API_KEY_HEADER);
                r.member = state.authenticate(r.apiKey);
            }
            return rt.handler.handle(r);
        }
        throw known ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found: " + path);
    }

    static ObjectNode errors(String message) {
        ObjectNode o = JSON.createObjectNode();
        o.putArray("errors").add(message);
        return o;
    }

    /** One request: path parameters, query, headers, body, and the signed-in member. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        final Headers headers;
        final byte[] raw;
        final String rawBody;
        ObjectNode member;
        String apiKey;
        private JsonNode body;

        Req(HttpExchange ex) throws IOException {
            headers = ex.getRequestHeaders();
            raw = ex.getRequestBody().readAllBytes();
            rawBody = new String(raw, StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = decode(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : decode(pair.substring(i + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String query(String name) {
            List<String> v = query.get(name);
            return v == null ? null : v.get(0);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found: " + name + " " + params.get(name));
            }
        }

        /** The JSON body; MissingNode when empty; 400 when it is not JSON. */
        JsonNode body() {
            if (body == null) {
                try {
                    body = rawBody.isBlank() ? MissingNode.getInstance() : JSON.readTree(rawBody);
                } catch (IOException e) {
                    throw new ApiError(400, "The request body is not valid JSON");
                }
            }
            return body;
        }

        /** The object under the body's root name, e.g. "user" in {"user":{…}}; 422 when absent. */
        ObjectNode root(String name) {
            JsonNode n = body().get(name);
            if (n == null || !n.isObject()) throw new ApiError(422, "The request body needs a \"" + name + "\" object");
            return (ObjectNode) n;
        }
    }
}
