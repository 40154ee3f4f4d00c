// Stand-in for the app's own REST backend (the host R.string.api_host names, http://127.0.0.1:8089/) and for the outside
// hosts the code reads (Play Store details page, news search, two time services, YouTube Data API channel list).
// Plain JDK HttpServer + Gson; keeps everything in memory; the catalogue the app can't create comes from seed.json.
// Callers are known by the Authorization header, which the Firebase Auth stand-in fills with "uid:<uid>".
// Run standalone: java -cp <app classes + libs> stubs.backend.Backend [port]; in tests: Backend.start() / Backend.stop().
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    public static final int DEFAULT_PORT = 8089;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static final List<Route> ROUTES = new ArrayList<>();
    static JsonObject seed = new JsonObject();
    private static final AtomicLong IDS = new AtomicLong(1000);

    /** A request as the handlers see it. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String uid;

        Req(String method, String path) { this.method = method; this.path = path; }

        String p(String name) { return params.get(name); }
        String q(String name) { return query.get(name); }
        int qi(String name, int dflt) {
            String v = query.get(name);
            try { return v == null ? dflt : Integer.parseInt(v); } catch (NumberFormatException e) { return dflt; }
        }
        boolean qb(String name) { return "true".equals(query.get(name)); }
        JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        /** The caller's uid; answers 401 when the request carries no token. */
        String me() {
            if (uid == null) throw new HttpError(401, "missing Authorization");
            return uid;
        }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;
        final String host;

        Route(String host, String method, String template, Handler handler) {
            this.host = host;
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder sb = new StringBuilder();
            int last = 0;
            while (m.find()) {
                sb.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            sb.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(sb.toString());
        }
    }

    /** Registers a route of the app's API. */
    static void on(String method, String template, Handler handler) { ROUTES.add(new Route(null, method, template, handler)); }

    /** Registers a route of an outside host, served under /{host}/path and under the bare path with that Host header. */
    static void onHost(String host, String method, String template, Handler handler) {
        ROUTES.add(new Route(host, method, template, handler));
        ROUTES.add(new Route(null, method, "/" + host + template, handler));
    }

    private Backend() {}

    /** Starts the server on 127.0.0.1:8089 (the port api_host names); a second call leaves the running one alone. */
    public static synchronized int start() throws IOException { return start(DEFAULT_PORT); }

    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        if (ROUTES.isEmpty()) {
            UserArea.register();
            SocialArea.register();
            GameArea.register();
            ExternalArea.register();
        }
        Store.reset();
        seed = loadSeed();
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", Backend::serve);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Seed file: -Dbackend.seed=path, else stubs/backend/seed.json found from the working directory upwards. */
    private static JsonObject loadSeed() throws IOException {
        String given = System.getProperty("backend.seed");
        File f = given != null ? new File(given) : null;
        for (File dir = new File("").getAbsoluteFile(); f == null && dir != null; dir = dir.getParentFile()) {
            File c = new File(dir, "stubs/backend/seed.json");
            if (c.isFile()) f = c;
        }
        if (f == null || !f.isFile()) throw new IOException("seed.json not found (set -Dbackend.seed)");
        return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out = "";
        String type = "application/json; charset=utf-8";
        byte[] image = null;
        try {
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath());
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int i = kv.indexOf('=');
                    if (i < 0) r.query.put(dec(kv), "");
                    else r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) r.body = JsonParser.parseString(text);
            String auth = r.headers.get("authorization");
            if (auth != null) {
                auth = auth.replaceFirst("^Bearer ", "").trim();
                if (auth.startsWith("uid:") && auth.length() > 4) r.uid = auth.substring(4);
            }
            String host = r.headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : ROUTES) {
                if (candidate.host != null && !candidate.host.equals(host)) continue;
                Matcher m = candidate.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!candidate.method.equals(r.method)) continue;
                for (int i = 0; i < candidate.names.size(); i++) r.params.put(candidate.names.get(i), dec(m.group(i + 1)));
                route = candidate;
                break;
            }
            if (route == null) throw new HttpError(pathKnown ? 405 : 404, r.method + " " + r.path);
            Object result;
            synchronized (Store.class) {
                result = route.handler.handle(r);
            }
            if (result instanceof Image) {
                type = "image/png";
                image = ((Image) result).png;
            } else if (result instanceof Html) {
                type = "text/html; charset=utf-8";
                out = ((Html) result).text;
            } else if (result != null) {
                out = result instanceof JsonElement ? GSON.toJson((JsonElement) result) : GSON.toJson(result);
            }
        } catch (HttpError e) {
            status = e.status;
            out = GSON.toJson(obj("message", e.getMessage()));
        } catch (Exception e) {
            status = 400;
            out = GSON.toJson(obj("message", String.valueOf(e)));
        }
        byte[] bytes = image != null ? image : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** A text/html answer (the scraped outside pages). */
    static final class Html {
        final String text;
        Html(String text) { this.text = text; }
    }

    /** An image/png answer (the catalogue's placeholder images). */
    static final class Image {
        final byte[] png;
        Image(byte[] png) { this.png = png; }
    }

    // ---- small JSON helpers shared by the areas ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) a.add(json(o));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String nextId() { return String.valueOf(IDS.incrementAndGet()); }
    static long nextLongId() { return IDS.incrementAndGet(); }

    static String iso(long epochMillis) { return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(epochMillis)); }
    static String now() { return iso(System.currentTimeMillis()); }

    /** Page of a newest-first list by "cursor" (the id of the last item already seen) and "pageSize". */
    static <T> List<T> page(List<T> items, java.util.function.Function<T, String> id, String cursor, int pageSize) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < items.size(); i++) if (cursor.equals(id.apply(items.get(i)))) from = i + 1;
        }
        int to = pageSize <= 0 ? items.size() : Math.min(items.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(items.subList(from, to));
    }

    static <T> List<T> filter(Iterable<T> in, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (keep.test(t)) out.add(t);
        return out;
    }

    static List<JsonObject> newestFirst(Iterable<JsonObject> in, Predicate<JsonObject> keep) {
        List<JsonObject> out = filter(in, keep);
        out.sort(Comparator.comparingLong((JsonObject o) -> num(o, "_t")).reversed());
        return out;
    }

    /** Copy of o without the stand-in's own "_"-prefixed bookkeeping keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue());
        return c;
    }

    static JsonArray seedArr(String key) { return arr(seed, key); }

    static JsonObject seedFind(String key, String idKey, String id) {
        for (JsonElement e : seedArr(key)) if (id != null && id.equals(str(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        return null;
    }
}
