// Stand-in for the app's backend (the mobile-app API the code calls under /mobile-app/, and the
// mock service under /v2/): a small HTTP server on 127.0.0.1 that answers each endpoint from the
// request and an in-memory store seeded from the data files in stubs/standin/backend/seed/. What
// one call writes, later calls read. It follows the app's conventions: every call is a POST
// (form-urlencoded or multipart), success is HTTP 200 with "error":"0", 204 ends a list. The start
// and the tests start it and point the app's base-URL setting at it.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInBackend {
    /** The system property the app reads its base URL from (app.network.ApiClient). */
    public static final String BASE_URL_PROPERTY = "galrorix.base_url";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInBackend running;

    /** One endpoint: answers a request from its fields and the store. */
    public interface Endpoint {
        Response handle(Request request, Store store);
    }

    public static final class Request {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, List<String>> lists = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Every file part under each name, in order (files keeps the last one). */
        public final Map<String, List<byte[]>> fileLists = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        void add(String name, String value) {
            fields.put(name, value);
            lists.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    public static final class Response {
        public final int status;
        public final String body;

        public Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** 200 with {"error":"0", ...the given fields}. */
        public static Response ok(JsonObject fields) {
            JsonObject body = new JsonObject();
            body.addProperty("error", "0");
            if (fields != null) for (Map.Entry<String, JsonElement> e : fields.entrySet()) body.add(e.getKey(), e.getValue());
            return new Response(200, GSON.toJson(body));
        }

        /** 200 with {"error":"1","message":message}: the app shows the message. */
        public static Response refused(String message) {
            JsonObject body = new JsonObject();
            body.addProperty("error", "1");
            body.addProperty("message", message);
            return new Response(200, GSON.toJson(body));
        }

        /** 204: nothing (more) to list. */
        public static Response noContent() {
            return new Response(204, "");
        }

        public static Response status(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("error", String.valueOf(code));
            body.addProperty("message", message);
            return new Response(code, GSON.toJson(body));
        }
    }

    /** The in-memory data: named tables of JSON objects, seeded from the data files. */
    public static final class Store {
        private final Map<String, JsonArray> tables = new ConcurrentHashMap<>();
        /** Pictures uploaded to this server, by their path under its base address. */
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();

        public synchronized JsonArray table(String name) {
            return tables.computeIfAbsent(name, k -> new JsonArray());
        }

        /** The first row of table whose field equals value, or null. */
        public synchronized JsonObject find(String table, String field, String value) {
            for (JsonElement row : table(table)) {
                JsonElement v = row.getAsJsonObject().get(field);
                if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return row.getAsJsonObject();
            }
            return null;
        }

        public synchronized List<JsonObject> findAll(String table, String field, String value) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table(table)) {
                JsonElement v = row.getAsJsonObject().get(field);
                if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) rows.add(row.getAsJsonObject());
            }
            return rows;
        }

        public synchronized void insert(String table, JsonObject row) {
            table(table).add(row);
        }

        public synchronized boolean delete(String table, JsonObject row) {
            return table(table).remove(row);
        }

        void load(File seedDir) throws IOException {
            File[] files = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
            if (files == null) return;
            java.util.Arrays.sort(files);
            for (File file : files) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
    }

    /**
     * The signed-in account a request acts for: the row of "accounts" whose access_token is the
     * request's access-token (and whose account_key is its account-key, when it sends one); null
     * when there is none, which endpoints answer with 401 as the real server does.
     */
    public static JsonObject account(Request request, Store store) {
        JsonObject account = store.find("accounts", "access_token", request.field("access-token"));
        if (account == null) return null;
        String key = request.field("account-key");
        return key.isEmpty() || key.equals(account.get("account_key").getAsString()) ? account : null;
    }

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    public final Store store = new Store();
    private HttpServer server;
    /** Requests received so far and those being answered, for the start to wait until it is quiet. */
    public final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Starts the server once per process (seeded from the folder the "galrorix.seed" property
     * names, by default stubs/standin/backend/seed) and points the base-URL setting at it.
     */
    public static synchronized StandInBackend startOnce() {
        if (running == null) {
            try {
                StandInBackend backend = new StandInBackend();
                backend.reseed();
                backend.registerAll();
                backend.start();
                running = backend;
            } catch (IOException e) {
                throw new IllegalStateException("The stand-in backend did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        return running;
    }

    /** Puts the store back to the seeded rows, so that each test starts from the same data. */
    public void reseed() throws IOException {
        synchronized (store) {
            store.tables.clear();
            store.load(new File(System.getProperty("galrorix.seed", "stubs/standin/backend/seed")));
        }
    }

    /** Each area of the app adds its endpoints here. */
    private void registerAll() {
        AccountEndpoints.register(this);
        RequirementEndpoints.register(this);
        ChatEndpoints.register(this);
        QandAEndpoints.register(this);
        FindTutorEndpoints.register(this);
        PlansEndpoints.register(this);
        TutorProfileEndpoints.register(this);
        InstituteProfileEndpoints.register(this);
        StudentProfileEndpoints.register(this);
        TutorHomeEndpoints.register(this);
        ReviewsEndpoints.register(this);
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile-app/";
    }

    private void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.replaceFirst("^/(mobile-app|v2)/", "");
            File file = new File(System.getProperty("galrorix.seed", "stubs/standin/backend/seed"), name);
            byte[] uploaded = store.files.get(name);
            if (uploaded != null || name.startsWith("files/") && !name.contains("..") && file.isFile()) {
                // The seeded pictures (a gallery's) are files and the uploaded ones kept, sent as they are.
                byte[] bytes = uploaded != null ? uploaded : java.nio.file.Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                exchange.close();
                return;
            }
            Request request = parse(exchange, name);
            Endpoint endpoint = endpoints.get(name);
            response = endpoint == null ? Response.status(404, "No endpoint " + name) : endpoint.handle(request, store);
            synchronized (store) {
                AccountEndpoints.markProfileCompleted(account(request, store));
            }
        } catch (Exception e) {
            response = Response.status(500, String.valueOf(e));
        }
        // A seeded address of this server's own files names it {base}.
        byte[] body = response.body.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        if (response.status == 204 || body.length == 0) {
            exchange.sendResponseHeaders(response.status, -1);
        } else {
            exchange.sendResponseHeaders(response.status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Request parse(HttpExchange exchange, String name) throws IOException {
        Request request = new Request(name);
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = request.headers.getOrDefault("content-type", "");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(request, query);
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            parseUrlEncoded(request, new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    private static void parseUrlEncoded(Request request, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            request.add(key, value);
        }
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher nameMatch = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!nameMatch.find()) continue;
            String name = nameMatch.group(1);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name, bytes);
                request.fileLists.computeIfAbsent(name, k -> new ArrayList<>()).add(bytes);
            } else {
                request.add(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
