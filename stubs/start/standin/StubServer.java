// Stand-in for the app's remote API (catalogue, settings, religion list, submissions, reports, hits, streams, icons), served from a data file.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class StubServer {
    public final List<Map<String, String>> submissions = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    public final List<String> streamAgents = new CopyOnWriteArrayList<>();
    public volatile boolean failing;

    private final Path dataFile;
    private HttpServer server;
    private ExecutorService pool;
    private volatile boolean running = true;

    private StubServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    public static StubServer start(Path dataFile) throws IOException {
        StubServer s = new StubServer(dataFile);
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool();
        s.server.setExecutor(s.pool);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        running = false;
        server.stop(0);
        pool.shutdownNow();
    }

    // The JVM's default http.nonProxyHosts keeps localhost and 127.* direct.
    public void routeFixedHosts() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Map<?, ?> d = (Map<?, ?>) parse(Files.readString(dataFile), new int[1]);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/stream/")) {
                stream(ex, find(d, path.substring(8)));
                return;
            }
            if (path.startsWith("/icon/") && path.endsWith(".png")) {
                String id = path.substring(6, path.length() - 4);
                if (find(d, id) == null) {
                    text(ex, 404, "Unknown icon");
                } else {
                    icon(ex, id);
                }
                return;
            }
            if (failing) {
                text(ex, 500, "Server error");
                return;
            }
            boolean keyOk = d.get("key").equals(q.get("key"));
            switch (path) {
                case "/api_v8.0/fmapi.php", "/api_v8.0/fmapi_tamil.php" -> {
                    boolean ta = path.contains("tamil");
                    List<Object> cats = new ArrayList<>();
                    for (Object o : (List<?>) d.get("cat")) {
                        Map<?, ?> c = (Map<?, ?>) o;
                        cats.add(obj("cat_id", c.get("cat_id"), "cat_name", name(c, "cat_name", ta)));
                    }
                    json(ex, keyOk, obj("settings", List.of(d.get("settings")),
                            "post", rows(d.get("stations"), base, ta),
                            "religion", rows(d.get("religion"), base, ta), "cat", cats));
                }
                case "/api_v8.0/settings.php" -> {
                    Map<?, ?> a = (Map<?, ?>) d.get("app_settings");
                    json(ex, keyOk, obj("settings", List.of(obj("name", a.get("name"), "status", a.get("status"),
                            "time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
                            "language", a.get("language"), "theme", a.get("theme"), "extra", a.get("extra")))));
                }
                case "/newapi/religion/religion.php" ->
                        json(ex, keyOk, obj("post", rows(d.get("religion"), base, false)));
                case "/api_v8.0/addradio.php" -> {
                    submissions.add(q);
                    json(ex, true, obj("status", "success", "name", q.getOrDefault("name", "")));
                }
                case "/api_v8.0/errorreport.php" -> {
                    reports.add(q);
                    text(ex, 200, "Report received: " + q.getOrDefault("name", ""));
                }
                case "/newapi/post_hits.php" ->
                        text(ex, 200, String.valueOf(hits.merge(q.getOrDefault("postid", ""), 1, Integer::sum)));
                default -> text(ex, 404, "Not found: " + path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            text(ex, 500, e.toString());
        } finally {
            ex.close();
        }
    }

    /**
     * The body is not a real station's audio. It is an endless run of zero bytes, 2048 every 200
     * ms, with no MP3 frame in it. It goes on until the client leaves or stop() clears running.
     */
    private void stream(HttpExchange ex, Map<?, ?> row) throws IOException {
        if (row == null || Boolean.TRUE.equals(row.get("broken"))) {
            text(ex, 404, "No such stream");
            return;
        }
        streamAgents.add(String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        ex.sendResponseHeaders(200, 0);
        byte[] chunk = new byte[2048];
        try (OutputStream out = ex.getResponseBody()) {
            while (running) {
                out.write(chunk);
                out.flush();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            // client went away or server stopped
        }
    }

    /**
     * Each icon is a 48×48 PNG of one solid colour taken from the id's hash, not a station logo.
     * The same id always gets the same colour.
     */
    private static void icon(HttpExchange ex, String id) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[48 * 48];
        java.util.Arrays.fill(px, id.hashCode() * 0x9E3779B1 & 0xFFFFFF);
        img.setRGB(0, 0, 48, 48, px, 0, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static Map<?, ?> find(Map<?, ?> d, String id) {
        for (String list : new String[] {"stations", "religion"}) {
            for (Object o : (List<?>) d.get(list)) {
                if (id.equals(((Map<?, ?>) o).get("musicId"))) {
                    return (Map<?, ?>) o;
                }
            }
        }
        return null;
    }

    private static List<Object> rows(Object list, String base, boolean ta) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) list) {
            Map<?, ?> r = (Map<?, ?>) o;
            Object id = r.get("musicId");
            out.add(obj("musicId", id, "title", name(r, "title", ta), "artist", r.get("artist"),
                    "album", r.get("album"), "uri", base + "stream/" + id, "iconUri", base + "icon/" + id + ".png"));
        }
        return out;
    }

    private static Object name(Map<?, ?> r, String field, boolean ta) {
        Object t = ta ? r.get(field + "_ta") : null;
        return t != null ? t : r.get(field);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static void json(HttpExchange ex, boolean keyOk, Object body) throws IOException {
        if (!keyOk) {
            text(ex, 403, "Invalid key");
            return;
        }
        StringBuilder b = new StringBuilder();
        write(b, body);
        send(ex, 200, "application/json; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static void write(StringBuilder b, Object v) {
        if (v instanceof Map<?, ?> m) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                write(b.append(sep), e.getKey());
                write(b.append(':'), e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof List<?> l) {
            b.append('[');
            String sep = "";
            for (Object o : l) {
                write(b.append(sep), o);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof String s) {
            b.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    b.append('\\').append(c);
                } else if (c < 0x20 || c > 0x7e) {
                    b.append(String.format("\\u%04x", (int) c));
                } else {
                    b.append(c);
                }
            }
            b.append('"');
        } else {
            b.append(v);
        }
    }

    // Minimal JSON reader: objects, arrays, strings, numbers, true/false/null.
    private static Object parse(String s, int[] p) {
        while (Character.isWhitespace(s.charAt(p[0]))) {
            p[0]++;
        }
        char c = s.charAt(p[0]);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            p[0]++;
            while (true) {
                // Commas are skipped like whitespace, so this reader accepts missing, repeated or
                // trailing commas that standard JSON rejects. A closing bracket of either kind
                // ends an object or an array.
                while (Character.isWhitespace(s.charAt(p[0])) || s.charAt(p[0]) == ',') {
                    p[0]++;
                }
                if (s.charAt(p[0]) == '}' || s.charAt(p[0]) == ']') {
                    p[0]++;
                    return c == '{' ? m : l;
                }
                if (c == '{') {
                    String k = (String) parse(s, p);
                    // Anything between a key and the next colon is skipped unread, where standard
                    // JSON allows only whitespace there.
                    p[0] = s.indexOf(':', p[0]) + 1;
                    m.put(k, parse(s, p));
                } else {
                    l.add(parse(s, p));
                }
            }
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (p[0]++; s.charAt(p[0]) != '"'; p[0]++) {
                char ch = s.charAt(p[0]);
                if (ch == '\\') {
                    ch = s.charAt(++p[0]);
                    if (ch == 'u') {
                        ch = (char) Integer.parseInt(s.substring(p[0] + 1, p[0] + 5), 16);
                        p[0] += 4;
                    } else if (ch == 'n') {
                        ch = '\n';
                    } else if (ch == 't') {
                        ch = '\t';
                    }
                }
                b.append(ch);
            }
            p[0]++;
            return b.toString();
        }
        int start = p[0];
        while (",}] \t\r\n".indexOf(s.charAt(p[0])) < 0) {
            p[0]++;
        }
        String t = s.substring(start, p[0]);
        return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE
                : t.equals("null") ? null : new BigDecimal(t);
    }
}
