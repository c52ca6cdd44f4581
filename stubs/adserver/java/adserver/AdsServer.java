package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cross-promotion ads server whose address the native MakSekure library gives.
 * POST getad.php (packagename, adtype 1/2/3/5) lists the apps of data/apps.tsv (app_name, package_name,
 * icon file) other than the asking one, with icons served from data/icons/ under /icons/.
 * POST updatedownloadcount.php and updatecount.php count every posted field value per endpoint.
 * Loopback only; start(port, dataDir) for tests, main(port) for hand runs.
 */
public class AdsServer {
    private final HttpServer server;
    private final Path dataDir;
    private final List<String[]> apps = new ArrayList<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private volatile int failStatus;
    private volatile String failBody;
    private volatile boolean failOnce;

    private AdsServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String line : Files.readAllLines(dataDir.resolve("apps.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) apps.add(line.split("\t"));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AdsServer start(int port, Path dataDir) throws IOException {
        return new AdsServer(port, dataDir);
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address the app prefixes to "getad.php", ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many requests to endpoint (e.g. "updatecount.php") posted field=value. */
    public int count(String endpoint, String field, String value) {
        return counts.getOrDefault(endpoint + " " + field + "=" + value, 0);
    }

    public int downloadCount(String packageName) {
        return count("updatedownloadcount.php", "packagename", packageName);
    }

    public int clickCount(String clickedPackageName) {
        return count("updatecount.php", "clickedpackagename", clickedPackageName);
    }

    /** The next getad.php reply is this status and body instead of the list. */
    public void failNext(int status, String body) {
        failStatus = status;
        failBody = body;
        failOnce = true;
    }

    /** Every getad.php reply is this status and body until reset(). */
    public void failAlways(int status, String body) {
        failNext(status, body);
        failOnce = false;
    }

    /** Forgets the counts and any bad reply set. */
    public void reset() {
        counts.clear();
        failBody = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("/icons/")) {
            Path icon = dataDir.resolve("icons").resolve(Paths.get(path.substring(7)).getFileName().toString());
            if (Files.isRegularFile(icon)) reply(ex, 200, "image/png", Files.readAllBytes(icon));
            else reply(ex, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String endpoint = path.substring(1);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, String> e : form.entrySet()) {
            counts.merge(endpoint + " " + e.getKey() + "=" + e.getValue(), 1, Integer::sum);
        }
        switch (endpoint) {
            case "getad.php":
                String bad = failBody;
                if (bad != null) {
                    if (failOnce) failBody = null;
                    reply(ex, failStatus, "text/html", bad.getBytes(StandardCharsets.UTF_8));
                } else {
                    json(ex, adList(form.get("packagename"), form.get("adtype")));
                }
                break;
            case "updatedownloadcount.php":
            case "updatecount.php":
                json(ex, "{\"success\":1}");
                break;
            default:
                reply(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
        }
    }

    private String adList(String packageName, String adType) {
        if (!"1".equals(adType) && !"2".equals(adType) && !"3".equals(adType) && !"5".equals(adType)) {
            return "{\"success\":0}";
        }
        StringBuilder sb = new StringBuilder("{\"success\":1,\"data\":[");
        for (String[] app : apps) {
            if (app[1].equals(packageName)) continue;
            if (sb.charAt(sb.length() - 1) == '}') sb.append(',');
            sb.append("{\"app_name\":\"").append(quote(app[0]))
                    .append("\",\"package_name\":\"").append(quote(app[1]))
                    .append("\",\"app_icon\":\"").append(quote(url() + "icons/" + app[2])).append("\"}");
        }
        return sb.append("]}").toString();
    }

    private static String quote(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void json(HttpExchange ex, String text) throws IOException {
        reply(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Hand runs: java adserver.AdsServer [port, default 8765] [data dir, default stubs/adserver/data]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("ads.data", "stubs/adserver/data"));
        System.out.println("ads server stand-in at " + start(port, data).url());
    }
}
