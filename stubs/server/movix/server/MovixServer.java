package movix.server;

// Stand-in for the app's own backend at https://movix.vip/, which can't be had here: its WordPress JSON API
// (?json=get_category_posts / get_recent_posts / get_search_results / get_post, trends/), its config script
// (config/my.php, answered AES-encrypted as app.ads.AesCipher.decrypt reads it) and its house-ad list
// (config/my-ads.php, AdConfig.adConfigUrl). It serves stubs/server/movix-data.json on 127.0.0.1 on a free port
// and computes every answer from the request. The tests and the start run it.

import app.model.AdConfig;
import app.model.ApiUrls;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovixServer {
    public final Map<String, String> config = new ConcurrentHashMap<>();
    public HttpServer server;
    public ExecutorService executor;
    public JSONObject data;
    public List<String> apps = new ArrayList<>();

    public static MovixServer start() throws IOException {
        MovixServer s = new MovixServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/movix-data.json")), StandardCharsets.UTF_8)
                .replace("{domain}", s.url());
        try {
            s.data = new JSONObject(text);
            JSONObject c = s.data.getJSONObject("config");
            for (Iterator<String> it = c.keys(); it.hasNext(); ) {
                String k = it.next();
                s.config.put(k, c.getString(k));
            }
            JSONArray a = s.data.getJSONArray("apps");
            for (int i = 0; i < a.length(); i++) s.apps.add(a.getString(i));
        } catch (Exception e) {
            throw new IOException("bad stubs/server/movix-data.json", e);
        }
        s.server.createContext("/", ex -> {
            try {
                s.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    s.send(ex, 500, "text/plain", new byte[0]);
                } catch (Exception e2) {}
            }
        });
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.start();
        return s;
    }

    // Under a folder: the JDK server rejects any request path starting with "//", which the app sends for
    // domain + "/trends/..." when the domain is the bare root.
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/movix/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public void pointApp() {
        ApiUrls.baseUrl = url();
        ApiUrls.configUrl = url() + "config/my.php";
        AdConfig.adConfigUrl = url() + "config/my-ads.php";
    }

    public void handle(HttpExchange ex) throws Exception {
        // The raw request target: "//trends/?..." would otherwise be read as an authority
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
        if (path.equals("/movix") || path.startsWith("/movix/")) path = path.substring(6);
        if (path.isEmpty()) path = "/";
        Map<String, String> params = parse(q < 0 ? "" : target.substring(q + 1));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.equals("/config/my.php")) {
            Map<String, String> form = parse(new String(body, StandardCharsets.UTF_8));
            String pkg = form.containsKey("package_id_app_pro") ? form.get("package_id_app_pro") : params.get("package_id_app_pro");
            if (pkg == null || !apps.contains(pkg)) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            send(ex, 200, "text/plain", encrypt(new JSONObject(new HashMap<>(config)).toString()).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/config/my-ads.php")) {
            sendJson(ex, 200, new JSONObject().put("data", data.getJSONArray("ads")).toString(), false);
        } else if (path.equals("/trends/") || path.equals("/trends")) {
            JSONArray all = data.getJSONObject("trends").optJSONArray(params.getOrDefault("type", ""));
            List<Object> items = new ArrayList<>();
            for (int i = 0; all != null && i < all.length(); i++) items.add(all.get(i));
            int limit = num(params.get("limit"), 10);
            int page = num(params.get("page"), 1);
            sendJson(ex, 200, new JSONObject().put("pages", pages(items.size(), limit))
                    .put("data", new JSONArray(slice(items, limit, page))).toString(), true);
        } else if (params.containsKey("json")) {
            answerJson(ex, params);
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(path.substring(5)));
        } else if (path.startsWith("/embed/") || path.equals("/notice") || path.equals("/link") || path.equals("/page")) {
            String html = "<html><body><h1>Movix " + path.substring(1) + "</h1></body></html>";
            send(ex, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    public void answerJson(HttpExchange ex, Map<String, String> params) throws Exception {
        String json = params.get("json");
        JSONArray posts = data.getJSONArray("posts");
        if (json.equals("get_post")) {
            for (int i = 0; i < posts.length(); i++) {
                JSONObject p = posts.getJSONObject(i);
                boolean hit = params.containsKey("post_id") ? p.get("id").toString().equals(params.get("post_id"))
                        : p.getString("type").equals(params.get("post_type")) && p.getString("slug").equals(params.get("slug"));
                if (hit) {
                    sendJson(ex, 200, new JSONObject().put("post", p).toString(), true);
                    return;
                }
            }
            sendJson(ex, 404, "{\"status\":\"error\"}", false);
            return;
        }
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < posts.length(); i++) {
            JSONObject p = posts.getJSONObject(i);
            String type = p.getString("type");
            boolean hit;
            if (json.equals("get_category_posts")) {
                hit = !type.equals("episodes") && has(p.getJSONArray("categories"), params.get("slug"));
            } else if (json.equals("get_recent_posts")) {
                hit = type.equals(params.getOrDefault("post_type", "post"));
            } else if (json.equals("get_search_results")) {
                String s = params.getOrDefault("search", "").toLowerCase();
                hit = !type.equals("episodes") && p.getString("title").toLowerCase().contains(s);
            } else {
                sendJson(ex, 404, "{\"status\":\"error\"}", false);
                return;
            }
            if (hit) found.add(p);
        }
        int count = num(params.get("count"), 10);
        List<Object> page = slice(found, count, num(params.get("page"), 1));
        sendJson(ex, 200, new JSONObject().put("count", page.size()).put("pages", pages(found.size(), count))
                .put("posts", new JSONArray(page)).toString(), true);
    }

    /** The image at img/<name>: one solid colour, its hue from the film or ad the name starts with, turned half
     *  round for a poster or icon; sized for a 320dp-wide phone in the shape the film page asks for (poster 460x640,
     *  banner 640x480), and an icon as the house ad's 64dp logo. */
    public static byte[] png(String name) throws IOException {
        boolean poster = name.contains("poster"), icon = name.contains("icon");
        int width = poster ? 230 : icon ? 64 : 320;
        int height = poster ? 320 : icon ? 64 : 240;
        int rgb = Color.HSBtoRGB(name.split("[-.]")[0].hashCode() * 0.618034f + (poster || icon ? 0.5f : 0), 0.6f, 0.45f);
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public static boolean has(JSONArray a, String v) throws Exception {
        for (int i = 0; i < a.length(); i++) if (a.getString(i).equals(v)) return true;
        return false;
    }

    public static int num(String s, int def) {
        try {
            int n = Integer.parseInt(s.trim());
            return n > 0 ? n : def;
        } catch (Exception e) {
            return def;
        }
    }

    public static int pages(int total, int per) {
        return (total + per - 1) / per;
    }

    public static List<Object> slice(List<Object> all, int per, int page) {
        int from = Math.min(all.size(), (page - 1) * per);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    public static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                m.put(k, v);
            }
        }
        return m;
    }

    /** AES/CBC/PKCS5Padding with the app's key; base64 of the IV (hex text of 8 random bytes) and the cipher text. */
    public static String encrypt(String message) throws Exception {
        byte[] random = new byte[8];
        new SecureRandom().nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) hex.append(String.format("%02X", b & 0xFF));
        byte[] iv = hex.toString().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ApiUrls.playKeyName.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
        byte[] enc = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + enc.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(enc, 0, all, iv.length, enc.length);
        return Base64.getEncoder().encodeToString(all);
    }

    public void sendJson(HttpExchange ex, int code, String json, boolean encodable) throws Exception {
        String out = encodable && "1".equals(config.get("encode")) ? encrypt(json) : json;
        send(ex, code, "application/json; charset=UTF-8", out.getBytes(StandardCharsets.UTF_8));
    }

    public void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body.length > 0) os.write(body);
        }
    }
}
