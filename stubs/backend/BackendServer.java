/*
 * Stand-in for the app's own backend server, which is not available. It answers the app's 57 API
 * paths with the app's envelope {"status","message","data","userTip"} (status 1000 = success),
 * keeps all state in memory (loaded from seed.json), and serves the static content the app opens:
 * uploaded files and placeholder images (/files/..), news pages (/content/..), audio and video
 * (/media/..) and the agreement pages (/protocol/.., /privacy/..). Only the JDK and Gson are used.
 *
 * Usage: BackendServer s = BackendServer.start(0); ... s.baseUrl() ... s.stop();
 *    or: java -cp gson.jar:classes backend.BackendServer [port]   (default port 8089)
 */
package backend;

import backend.Api.ApiError;
import backend.Api.Req;
import backend.Store.Account;
import backend.Store.News;
import backend.Store.Upload;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson ENVELOPE = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String[] LOCAL_PREFIXES = {"/files/", "/content/", "/media/", "/protocol/", "/privacy/"};

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final Map<String, byte[]> generated = new ConcurrentHashMap<>();
    private volatile boolean verbose;

    private BackendServer(int port) throws IOException {
        store = Store.load();
        api = new Api(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with fresh state from seed.json. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to this phone and not yet used (null if none); for tests. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            String[] s = store.sms.get(mobile);
            return s == null ? null : s[0];
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        s.verbose = true;
        System.out.println("Backend stand-in listening at " + s.baseUrl());
    }

    // ------------------------------------------------------------------ dispatch
    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        int code = 0;
        try {
            String base = baseFor(ex);
            Api.H h = api.route(path.replaceAll("^/+", "").replaceAll("/+$", ""));
            if (h != null) code = handleApi(ex, h, base);
            else code = serveStatic(ex, path, base);
        } catch (Throwable t) {
            t.printStackTrace();
            code = 500;
            try { sendBytes(ex, 500, "text/plain; charset=utf-8", ("Internal error: " + t).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
            ex.close();
        }
    }

    /** Absolute URLs in answers use the host the client used (so 10.0.2.2 or adb-reversed ports both work). */
    private String baseFor(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null && host.matches("[A-Za-z0-9.\\-\\[\\]:]+") ? "http://" + host + "/" : baseUrl();
    }

    private int handleApi(HttpExchange ex, Api.H h, String base) throws IOException {
        int status = Api.OK; String message = "success"; JsonElement data = JsonNull.INSTANCE;
        try {
            Map<String, JsonElement> params = new LinkedHashMap<>();
            Map<String, Upload> files = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            if (body.length > 0) {
                if (ct.toLowerCase().startsWith("multipart/")) parseMultipart(body, ct, params, files);
                else if (ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), params);
                else {
                    JsonElement json;
                    try { json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }
                    catch (JsonParseException e) { throw new ApiError(Api.PARAM, "请求体不是有效的JSON"); }
                    if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.put(e.getKey(), e.getValue());
                    else if (!json.isJsonNull()) throw new ApiError(Api.PARAM, "请求体必须是JSON对象");
                }
            }
            Map<String, String> headers = new HashMap<>();
            for (String k : Arrays.asList("appVersion", "User-Agent", "deviceType"))
                if (ex.getRequestHeaders().getFirst(k) != null) headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
            Object result;
            synchronized (store) {
                Req r = new Req(params, files, store.userByToken(ex.getRequestHeaders().getFirst("X-TOKEN")), headers);
                result = h.run(r);
                data = result == null ? JsonNull.INSTANCE : absolutize(GSON.toJsonTree(result), base);
            }
        } catch (ApiError e) {
            status = e.status; message = e.getMessage(); data = JsonNull.INSTANCE;
        }
        JsonObject env = new JsonObject();
        env.addProperty("status", status);
        env.addProperty("message", message);
        env.add("data", data);
        env.add("userTip", JsonNull.INSTANCE);
        sendBytes(ex, 200, "application/json; charset=utf-8", ENVELOPE.toJson(env).getBytes(StandardCharsets.UTF_8));
        return status;
    }

    /** Rewrites strings such as "/files/a.png" to "<base>files/a.png", everywhere in the answer. */
    private static JsonElement absolutize(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolutize(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolutize(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            for (String p : LOCAL_PREFIXES) if (s.startsWith(p)) return new JsonPrimitive(base + s.substring(1));
        }
        return e;
    }

    // ------------------------------------------------------------------ static content
    private int serveStatic(HttpExchange ex, String path, String base) throws IOException {
        String method = ex.getRequestMethod();
        if (!method.equals("GET") && !method.equals("HEAD")) return notFound(ex, path);
        Matcher m;
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            Upload u;
            synchronized (store) { u = store.uploads.get(name); }
            if (u != null) return sendRange(ex, u.contentType, u.bytes);
            if (name.endsWith(".png")) return sendRange(ex, "image/png", generated.computeIfAbsent(name, Media::png));
            if (name.endsWith(".apk")) return sendRange(ex, Media.typeFor(name, null), Media.apkPlaceholder());
        } else if ((m = Pattern.compile("/media/audio/(\\d+)\\.wav").matcher(path)).matches()) {
            synchronized (store) { News n = store.news.get(Integer.parseInt(m.group(1))); if (n == null || !n.hasAudio) return notFound(ex, path); }
            return sendRange(ex, "audio/wav", generated.computeIfAbsent("wav", k -> Media.wav()));
        } else if (path.matches("/media/video/[^/]+\\.mp4")) {
            return sendRange(ex, "video/mp4", Media.videoPlaceholder());
        } else if ((m = Pattern.compile("/content/(\\d+)\\.html").matcher(path)).matches()) {
            String html;
            synchronized (store) {
                News n = store.news.get(Integer.parseInt(m.group(1)));
                if (n == null) return notFound(ex, path);
                Account a = store.accounts.get(n.accountId);
                html = Media.newsPage(n, a != null ? a.name : n.author != null ? n.author : "人民眼光");
            }
            return sendRange(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if ((m = Pattern.compile("/content/account/(\\d+)\\.html").matcher(path)).matches()) {
            String html;
            synchronized (store) {
                Account a = store.approved(Integer.parseInt(m.group(1)));
                if (a == null) return notFound(ex, path);
                List<News> l = new ArrayList<>();
                for (News n : store.news.values()) if (n.accountId == a.id && n.seeType <= 1) l.add(n);
                html = Media.accountPage(a, l);
            }
            return sendRange(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            String html = Media.agreement(path);
            if (html != null) return sendRange(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return notFound(ex, path);
    }

    private int notFound(HttpExchange ex, String path) throws IOException {
        sendBytes(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        return 404;
    }

    /** Sends bytes, honouring a single "Range: bytes=a-b" (media players ask for ranges). */
    private int sendRange(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty()) && bytes.length > 0) {
            long from, to;
            if (m.group(1).isEmpty()) { from = Math.max(0, bytes.length - Long.parseLong(m.group(2))); to = bytes.length - 1; }
            else { from = Long.parseLong(m.group(1)); to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Long.parseLong(m.group(2))); }
            if (from >= bytes.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                sendBytes(ex, 416, "text/plain", new byte[0]);
                return 416;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            sendBytes(ex, 206, type, Arrays.copyOfRange(bytes, (int) from, (int) to + 1));
            return 206;
        }
        sendBytes(ex, 200, type, bytes);
        return 200;
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        ex.sendResponseHeaders(code, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    // ------------------------------------------------------------------ request parsing
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, JsonElement> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, new JsonPrimitive(v));
        }
    }

    /** multipart/form-data: file parts go to files (by part name), plain parts to params. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, JsonElement> params, Map<String, Upload> files) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) throw new ApiError(Api.PARAM, "multipart 缺少 boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, sep, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = group(head, "(?i)[;\\s]name=\"([^\"]*)\""), filename = group(head, "(?i)filename=\"([^\"]*)\"");
            if (name != null) {
                if (filename != null) {
                    Upload u = new Upload();
                    u.name = filename; u.contentType = group(head, "(?i)content-type:\\s*([^\\r\\n;]+)"); u.bytes = data;
                    files.put(name, u);
                } else params.put(name, new JsonPrimitive(new String(data, StandardCharsets.UTF_8)));
            }
            pos = next + 2;
        }
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
