package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The stand-in backend: every endpoint is a POST whose JSON body is {"data": {...}} and whose answer
 * is the envelope {code, desc, res, tokenId, first, isNeedFace, isNeedReal, solveType, openShowCsj,
 * openMessage}. The session token comes in the "token" header (or a "token" field of the body).
 * Uploads go to POST /upload (multipart) and are served back by GET /files/name.
 * A stream camera's live URL (GET /live/deviceSn) answers 200; lastRequest("live/deviceSn") counts the GETs.
 */
public class StandInServer {

    static final int OK = 200;
    /** Refusal of a request; desc says why. */
    static final int REFUSED = 500;
    /** Login refused, or the token is unknown: the app sends the user back to log in. */
    static final int LOGIN_REFUSED = 431;
    /** Success code of updateAllMessageStatus, the one the message screen waits for. */
    static final int ALL_READ = 526;

    private final HttpServer http;
    final State state;
    final Path uploadDir;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Boolean> open = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The data of the last request to each API path, for a tester to read. */
    private final Map<String, JsonObject> requests = new java.util.concurrent.ConcurrentHashMap<>();

    interface Handler {
        Reply handle(Call c) throws Exception;
    }

    /** One request: its data object, the user its token picks (null on open paths) and the host it was sent to. */
    static final class Call {
        JsonObject data;
        JsonObject user;
        String host;

        String s(String key) {
            return State.str(data, key);
        }

        int i(String key, int fallback) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final class Reply {
        int code;
        String desc;
        JsonElement res;
        final JsonObject extra = new JsonObject();

        Reply(int code, String desc, JsonElement res) {
            this.code = code;
            this.desc = desc;
            this.res = res;
        }
    }

    static Reply ok(JsonElement res) {
        return new Reply(OK, "成功", res);
    }

    static Reply ok(String res) {
        return new Reply(OK, "成功", res == null ? null : new JsonPrimitive(res));
    }

    static Reply refuse(String desc) {
        return new Reply(REFUSED, desc, null);
    }

    private StandInServer(int port, Path seed) throws IOException {
        state = new State(seed);
        uploadDir = Files.createTempDirectory("standin-uploads");
        writePlaceholders();
        Api.register(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /**
     * Starts the server on the given port (0 picks a free one). The seed file is the system property
     * standin.seed, else stubs/server/seed.json under the working directory.
     */
    public static StandInServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
        return new StandInServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's RetrofitClient should use, ending in a slash. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code issued for a phone number (there is no SMS here; the code is also printed). */
    public String msgCode(String mobile) {
        synchronized (state) {
            return state.msgCodes.get(mobile);
        }
    }

    /** The data object of the last request to an API path (e.g. "clientApi/door/openDoor"), or null if none came. */
    public JsonObject lastRequest(String path) {
        return requests.get(path);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("Stand-in server running at " + server.url());
    }

    void route(String path, boolean isOpen, Handler handler) {
        routes.put(path, handler);
        open.put(path, isOpen);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
            } else if ("GET".equals(method) && path.startsWith("/visitor/")) {
                serveInvitation(ex, path.substring("/visitor/".length()));
            } else if ("GET".equals(method) && path.startsWith("/live/")) {
                JsonObject seen = requests.computeIfAbsent(path.substring(1), k -> new JsonObject());
                seen.addProperty("gets", seen.has("gets") ? seen.get("gets").getAsInt() + 1 : 1);
                send(ex, 200, "text/plain", "live".getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && path.equals("/upload")) {
                upload(ex);
            } else if ("POST".equals(method)) {
                api(ex, path.replaceAll("^/+", ""));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendReply(ex, new Reply(REFUSED, "服务器错误: " + e.getMessage(), null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Handler handler = routes.get(path);
        if (handler == null) {
            send(ex, 404, "application/json;charset=UTF-8",
                    envelope(new Reply(404, "接口不存在: " + path, null)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject root = new JsonObject();
        if (!body.trim().isEmpty()) {
            JsonElement parsed = JsonParser.parseString(body);
            if (parsed.isJsonObject()) root = parsed.getAsJsonObject();
        }
        Call c = new Call();
        c.data = root.has("data") && root.get("data").isJsonObject() ? root.getAsJsonObject("data") : new JsonObject();
        c.host = host(ex);
        requests.put(path, c.data);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = State.str(root, "token");
        if (token.isEmpty()) token = State.str(c.data, "token");
        Reply reply;
        synchronized (state) {
            c.user = state.userByToken(token);
            if (c.user == null && !open.get(path)) {
                reply = new Reply(LOGIN_REFUSED, "登录已失效，请重新登录", null);
            } else {
                reply = handler.handle(c);
            }
        }
        sendReply(ex, reply);
    }

    private String envelope(Reply r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", r.code);
        o.addProperty("desc", r.desc);
        if (r.res != null) o.add("res", r.res);
        for (Map.Entry<String, JsonElement> e : r.extra.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return gson.toJson(o);
    }

    private void sendReply(HttpExchange ex, Reply r) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", envelope(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? "localhost:" + port() : host;
    }

    /** An absolute URL for a stored path such as files/x.png; URLs that already are absolute stay. */
    static String abs(Call c, String url) {
        if (url == null || url.isEmpty() || url.contains("://")) return url;
        return "http://" + c.host + "/" + url.replaceAll("^/+", "");
    }

    // ---- files ----

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        String boundary = null;
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            sendReply(ex, refuse("请以 multipart/form-data 上传文件"));
            return;
        }
        byte[] file = null;
        String fileName = null;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headStart = pos + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (m.find()) {
                file = content;
                fileName = m.group(1);
                break;
            }
            if (file == null) file = content;
            pos = next + 2;
        }
        if (file == null || file.length == 0) {
            sendReply(ex, refuse("没有收到文件"));
            return;
        }
        String name = store(file, fileName);
        Reply reply = ok("http://" + host(ex) + "/files/" + name);
        sendReply(ex, reply);
    }

    /** Stores bytes under a new name keeping the original extension, and answers the name. */
    String store(byte[] bytes, String originalName) throws IOException {
        String ext = ".jpg";
        if (originalName != null && originalName.lastIndexOf('.') > 0) {
            ext = originalName.substring(originalName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Files.write(uploadDir.resolve(name), bytes);
        return name;
    }

    /** The bytes of a file this server stores, given its URL; null for any other URL. */
    byte[] storedBytes(String url) {
        int at = url == null ? -1 : url.indexOf("/files/");
        if (at < 0) return null;
        try {
            Path p = uploadDir.resolve(url.substring(at + 7)).normalize();
            return p.startsWith(uploadDir) && Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] base64(String text) {
        try {
            String s = text.contains(",") && text.startsWith("data:") ? text.substring(text.indexOf(',') + 1) : text;
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = uploadDir.resolve(name).normalize();
        if (!p.startsWith(uploadDir) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(p);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }

    /** The page an invitation link opens: who is invited, when, and the pass code. */
    private void serveInvitation(HttpExchange ex, String id) throws IOException {
        JsonObject visitor = null;
        synchronized (state) {
            for (JsonObject v : state.visitors) {
                if (State.str(v, "id").equals(id)) visitor = v;
            }
        }
        if (visitor == null) {
            send(ex, 404, "text/plain;charset=UTF-8", "邀请不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"UTF-8\"><title>访客邀请</title></head><body>"
                + "<h3>访客邀请</h3><p>" + esc(State.str(visitor, "name")) + "，您好！" + esc(State.str(visitor, "inviter"))
                + " 邀请您于 " + esc(State.str(visitor, "visitorDate")) + " " + esc(State.str(visitor, "visitorTime"))
                + " 来访 " + esc(State.str(visitor, "address")) + "。</p><p>通行码：" + esc(State.str(visitor, "qrStr"))
                + "</p></body></html>";
        send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Plain coloured pictures for the seeded banners and launch image that name files/... */
    private void writePlaceholders() throws IOException {
        JsonArray all = new JsonArray();
        for (JsonObject o : state.banners) all.add(o);
        for (JsonObject o : state.sp) all.add(o);
        int n = 0;
        for (JsonElement e : all) {
            String url = State.str(e.getAsJsonObject(), "imageUrl");
            if (!url.startsWith("files/")) continue;
            BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((n++ * 0.17f) % 1f, 0.4f, 0.9f);
            for (int x = 0; x < img.getWidth(); x++) {
                for (int y = 0; y < img.getHeight(); y++) {
                    img.setRGB(x, y, color.getRGB());
                }
            }
            ImageIO.write(img, "png", uploadDir.resolve(url.substring("files/".length())).toFile());
        }
    }
}
