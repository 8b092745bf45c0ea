/*
 * Stand-in for the app's backend, for runs and tests: the server behind AppController.domain
 * (/api/mobileapi.aspx), dmtUrl (/API/MoneyTransfer.aspx), domaindeposit (/api/aeps.aspx), the
 * Retrofit calls of retrofit/APIService (same path, form or multipart) and the FCM legacy send
 * endpoint behind AppController.firebaseUrl (/fcm/send). Every POST carries a form field "Request"
 * holding a JSON object whose "MethodName" names the call; the answer comes from the state kept in
 * memory (loaded from the seed file /backend/seed.json) and the request's own values: see Api.
 * It also serves the receipt pages the app opens in a WebView (GET /BillReceipt.aspx?TransID=...).
 * Listens on 127.0.0.1, port from the system property backend.port (default 8089, 0 = any free).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    private final HttpServer http;
    private final Api api;

    private BackendServer(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    /** Starts a server with fresh state from the seed file; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("resource /backend/seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, new Api(seed));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        server.api.baseUrl = server.baseUrl();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The live state (seed plus everything the calls added), for tests to look at. */
    public JsonObject state() {
        return api.db;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.getInteger("backend.port", 8089));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                String html = api.receipt(path, query);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "Not found" : html);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith("/fcm")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("key=")) {
                    send(ex, 401, "text/plain", "Unauthorized");
                    return;
                }
                JsonObject msg = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                send(ex, 200, "application/json", api.fcmSend(msg).toString());
                return;
            }
            Map<String, String> form = new LinkedHashMap<>(query);
            Map<String, Integer> files = new LinkedHashMap<>();
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, form, files);
            } else {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String request = form.get("Request");
            JsonObject answer;
            if (request == null) {
                answer = Api.err("Request field missing");
            } else {
                JsonElement parsed = JsonParser.parseString(request);
                answer = api.call(parsed.getAsJsonObject(), files, ex.getRequestHeaders().getFirst("DeviceID"));
            }
            send(ex, 200, "application/json; charset=utf-8", new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(answer));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=utf-8", Api.err("Bad request: " + e.getMessage()).toString());
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Text parts go into form; file parts are recorded as part name to byte size. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form, Map<String, Integer> files) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) {
                files.put(m.group(1), content.length());
            } else {
                form.put(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }
}
