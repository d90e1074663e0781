/*
 * Stand-in for the app's backend server: a small HTTP server on a free loopback port that answers the
 * paths the app calls, as its beans read them ({"code":200,"msg":...,"data":...}; code 500 with a message
 * when a request is refused, 403 when the token is missing or unknown), doing the work on an in-memory Store.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {

    /** One request: its verb, path (without the leading "/"), parameters and the caller's account. */
    public static class Call {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement body;
        public String token;
        public Store.Client client;
        /** The files of a multipart request, in the order they came. */
        public final List<byte[]> files = new ArrayList<>();

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The path's last part, for paths such as "api/notifier/12". */
        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    public interface Route {
        Map<String, Object> handle(Call call);
    }

    private static class Entry {
        final Route route;
        final boolean login;

        Entry(Route route, boolean login) {
            this.route = route;
            this.login = login;
        }
    }

    public final Store store = new Store();
    private final Map<String, Entry> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    /** How many requests have been answered, so that a caller can tell when the app has gone quiet. */
    public final AtomicInteger answered = new AtomicInteger();

    public Backend() {
        new AccountApi(this).register();
        new ClientApi(this).register();
        new MallApi(this).register();
        new FileApi(this).register();
        new PartnerApi(this).register();
        new BalanceApi(this).register();
        new StoreOrderApi(this).register();
        new ProductApi(this).register();
        new AddressApi(this).register();
        new CouponApi(this).register();
        new ProfileApi(this).register();
        new OrderApi(this).register();
        new VipApi(this).register();
        new PointsApi(this).register();
        new CommunityApi(this).register();
        new NotifierApi(this).register();
        new ServiceApi(this).register();
        new ParcelApi(this).register();
        new ShipApi(this).register();
    }

    /** A route for "VERB path"; a path ending in "/" takes every path under it. */
    public void open(String verbAndPath, Route route) {
        routes.put(verbAndPath, new Entry(route, false));
    }

    /** A route that needs the Authorization token of a logged-in account. */
    public void member(String verbAndPath, Route route) {
        routes.put(verbAndPath, new Entry(route, true));
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = answer(200, "操作成功");
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(String msg) {
        return answer(500, msg);
    }

    public static Map<String, Object> answer(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.createContext("/img/", this::image);
        server.createContext("/files/", this::file);
        server.createContext("/api/client/genQrCode", this::qrCode);
        server.start();
        store.seed.placeImages(url());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every picture of the catalogue is the same plain placeholder. */
    private void image(HttpExchange exchange) throws IOException {
        sendPng(exchange, readAll(Backend.class.getResourceAsStream("img.png")));
    }

    /** A file that was uploaded, by the name that the upload answered. */
    private void file(HttpExchange exchange) throws IOException {
        sendPng(exchange, store.files.get(exchange.getRequestURI().getPath().substring("/files/".length())));
    }

    /** The QR code of a client's invite link: by the id in the path, or for the caller's token. */
    private void qrCode(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Store.Client client = store.byToken(exchange.getRequestHeaders().getFirst("Authorization"));
        for (Store.Client one : store.clients) {
            client = path.endsWith("/" + one.id) ? one : client;
        }
        sendPng(exchange, client == null ? null : new PartnerApi(this).qrCode(client));
        answered.incrementAndGet();
    }

    /** Answers with a picture, or 404 when there is none. */
    private static void sendPng(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try {
            answer = dispatch(read(exchange));
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = fail(String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        answered.incrementAndGet();
    }

    /** Finds the route of a call; the longest matching path wins. */
    Map<String, Object> dispatch(Call call) {
        Entry found = routes.get(call.method + " " + call.path);
        if (found == null) {
            String best = null;
            for (String key : routes.keySet()) {
                String prefix = key.substring(key.indexOf(' ') + 1);
                if (key.startsWith(call.method + " ") && prefix.endsWith("/") && call.path.startsWith(prefix)
                        && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
            if (best == null) {
                return answer(404, "没有这个接口: " + call.method + " " + call.path);
            }
            found = routes.get(best);
        }
        call.client = store.byToken(call.token);
        if (found.login && call.client == null) {
            return answer(403, "请先登录");
        }
        synchronized (store) {
            return found.route.handle(call);
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        call.token = exchange.getRequestHeaders().getFirst("Authorization");
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (body.startsWith("{") || body.startsWith("[")) {
            call.body = JsonParser.parseString(body);
            if (call.body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) call.body).entrySet()) {
                    JsonElement v = e.getValue();
                    call.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (type.contains("form-urlencoded")) {
            parseForm(body, call.params);
        }
        return call;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body at its boundary: text parts become parameters, file parts files. */
    private static void parseMultipart(byte[] raw, String boundary, Call call) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) {
                call.files.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
