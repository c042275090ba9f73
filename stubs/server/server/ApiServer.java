/*
 * A small working replacement of the app's API server (the real one is not available here).
 * It keeps its data in memory, seeded from data.json on each start, and answers the /home/... paths the app
 * posts to, whatever the host name. It speaks HTTPS with the certificate in apiserver.p12 (made for the app's host
 * names; password "apiserver"), and the app reaches it through the JVM's https.proxyHost/https.proxyPort: port() is a
 * small proxy that answers each CONNECT with a tunnel to the HTTPS server. A client trusts it with clientContext().
 * It also serves the files whose paths it hands out. The SMS service is a stand-in: codes are printed here.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ServerSocket proxy;
    private final JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Random random = new Random();
    /** While set, every request gets this page (status 200), as from a failing server: tests set it. */
    public volatile String errorPage;

    /** Starts on the given port (0 = a free one) with fresh data from data.json. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer listening on 127.0.0.1:" + server.port());
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
    }

    /** The live data (tables as in data.json), for tests to read or adjust. */
    public JsonObject data() {
        return db;
    }

    /** The SMS code last sent to this phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private ApiServer(int port) throws IOException {
        db = load();
        files.put(s(db.getAsJsonObject("version"), "url"),
                ("maitian update " + s(db.getAsJsonObject("version"), "version") + "\n").getBytes(StandardCharsets.UTF_8));
        routes();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(true)));
        http = https;
        http.createContext("/", this::handle);
        http.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::tunnels, "ApiServer proxy");
        accept.setDaemon(true);
        accept.start();
    }

    /** A TLS context that trusts this server's certificate alone (checked against the app's host names as usual). */
    public static SSLContext clientContext() throws IOException {
        return sslContext(false);
    }

    private static SSLContext sslContext(boolean server) throws IOException {
        char[] password = "apiserver".toCharArray();
        InputStream in = ApiServer.class.getResourceAsStream("apiserver.p12");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/server/apiserver.p12"));
        }
        try (InputStream keys = in) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            if (server) {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, password);
                context.init(kmf.getKeyManagers(), null, null);
            } else {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(store);
                context.init(null, tmf.getTrustManagers(), null);
            }
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---------------------------------------------------------------- proxy

    private void tunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread tunnel = new Thread(() -> tunnel(client), "ApiServer tunnel");
                tunnel.setDaemon(true);
                tunnel.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the CONNECT request's head, whatever host it names, and joins the client to the HTTPS server. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket s = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            for (int b, ends = 0; ends < 4 && (b = in.read()) != -1; ) {
                ends = b == (ends % 2 == 0 ? '\r' : '\n') ? ends + 1 : 0;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> copy(in, s));
            up.setDaemon(true);
            up.start();
            copy(s.getInputStream(), c);
            up.join();
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void copy(InputStream from, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = from.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static JsonObject load() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/server/data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String fileName = "";

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (errorPage != null) {
                send(ex, 200, "text/html; charset=UTF-8", errorPage.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Req, JsonObject> route = routes.get(path);
            if (route != null) {
                JsonObject answer = route.apply(parse(ex));
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(1);
            if (files.containsKey(name)) {
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, type == null ? "application/octet-stream" : type, files.get(name));
            } else if (db.getAsJsonObject("pages").has(name)) {
                send(ex, 200, "text/html; charset=UTF-8", s(db.getAsJsonObject("pages"), name).getBytes(StandardCharsets.UTF_8));
            } else if (name.startsWith("images/")) {
                files.put(name, png(name));
                send(ex, 200, "image/png", files.get(name));
            } else {
                send(ex, 404, "application/json; charset=UTF-8", "{\"code\":\"404\",\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Query and form-encoded parameters (UTF-8), or multipart fields plus the uploaded file. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        decodeForm(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    req.file = bytes;
                    req.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                } else {
                    req.p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded") || type.equals("null")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.p);
        } else if (body.length > 0) {
            req.file = body;
        }
        return req;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- data helpers

    private static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Collection) o.add((String) kv[i], GSON.toJsonTree(v));
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    private static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.add(f, src.has(f) ? src.get(f).deepCopy() : GSON.toJsonTree(""));
        return o;
    }

    private static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("code", "1");
        if (!o.has("msg")) o.addProperty("msg", "成功");
        return o;
    }

    private static JsonObject fail(String msg) {
        return obj("code", "0", "msg", msg);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> where(String table, String field, String value) {
        return rows(table).stream().filter(o -> s(o, field).equals(value)).collect(Collectors.toList());
    }

    private JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return value.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    private JsonObject insert(String table, String idField, JsonObject row) {
        int max = rows(table).stream().mapToInt(o -> Integer.parseInt(s(o, idField))).max().orElse(0);
        row.addProperty(idField, String.valueOf(max + 1));
        db.getAsJsonArray(table).add(row);
        return row;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String idField) {
        list.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(s(o, idField))).reversed());
        return list;
    }

    private static JsonArray each(List<JsonObject> list, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(f.apply(o));
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }

    private JsonObject user(Req r) {
        return find("users", "uid", r.get("uid"));
    }

    private String storeUpload(Req r) {
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".png";
        String path = "uploads/" + (files.keySet().stream().filter(k -> k.startsWith("uploads/")).count() + 1) + ext;
        files.put(path, r.file);
        return path;
    }

    /** Kilometres between two points, "" when the position is unknown. */
    private static String distance(JsonObject v, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(Double.parseDouble(s(v, "lat")));
            double dLng = Math.toRadians(Double.parseDouble(s(v, "lng")) - Double.parseDouble(lng));
            double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng);
            return String.format(Locale.ROOT, "%.1fkm", 6371 * Math.acos(Math.min(1, c)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private JsonObject venueRow(JsonObject v, String lat, String lng) {
        JsonObject o = pick(v, "vid", "vname", "dizhi", "level", "img", "function");
        o.addProperty("distance", distance(v, lat, lng));
        return o;
    }

    /** Other venues, each with its first package. */
    private JsonArray recommend(String exceptVid) {
        JsonArray a = new JsonArray();
        for (JsonObject v : rows("venues")) {
            List<JsonObject> packages = where("taocan", "vid", s(v, "vid"));
            if (s(v, "vid").equals(exceptVid) || packages.isEmpty()) continue;
            JsonObject t = packages.get(0);
            a.add(obj("vid", s(v, "vid"), "img", s(v, "img"), "vname", s(v, "vname"), "tid", s(t, "tid"),
                    "name", s(t, "name"), "price", s(t, "price"), "yprice", s(t, "yprice"), "num", s(t, "num")));
        }
        return a;
    }

    /** A side of a challenge: the team in a team challenge, the user otherwise. */
    private String[] side(String uid, String tid) {
        JsonObject team = find("teams", "tid", tid);
        if (team != null) return new String[]{s(team, "name"), s(team, "img")};
        JsonObject u = find("users", "uid", uid);
        return u == null ? new String[]{"", ""} : new String[]{s(u, "user"), s(u, "head")};
    }

    private JsonObject challenge(JsonObject c) {
        String[] left = side(s(c, "uid"), s(c, "tid")), right = side(s(c, "yuid"), s(c, "ytid"));
        JsonObject v = find("venues", "vid", s(c, "vid"));
        JsonObject o = pick(c, "aid", "cid", "tstatus", "title", "time", "number", "price", "paymethod", "rule", "finish");
        o.addProperty("user", left[0]);
        o.addProperty("head", left[1]);
        o.addProperty("yuser", right[0]);
        o.addProperty("yhead", right[1]);
        o.addProperty("vname", s(v, "vname"));
        o.addProperty("dizhi", s(v, "dizhi"));
        o.addProperty("deadline", s(c, "time"));
        return o;
    }

    private JsonObject teamRow(JsonObject t) {
        return pick(t, "tid", "img", "name", "victorynum", "failnum", "cid");
    }

    private String userTeam(String uid, String cid) {
        List<JsonObject> teams = newestFirst(where("teams", "uid", uid), "tid");
        for (JsonObject t : teams) if (s(t, "cid").equals(cid)) return s(t, "tid");
        return teams.isEmpty() ? "" : s(teams.get(0), "tid");
    }

    private JsonObject noteRow(JsonObject n) {
        JsonObject u = find("users", "uid", s(n, "uid"));
        JsonObject o = pick(n, "tid", "cid", "uid", "content", "time", "img");
        o.addProperty("user", s(u, "user"));
        o.addProperty("head", s(u, "head"));
        return o;
    }

    private JsonObject replyRow(JsonObject a) {
        String text = s(find("users", "uid", s(a, "uid")), "user");
        String ruser = text;
        if (!s(a, "touid").isEmpty()) text += " 回复 " + s(find("users", "uid", s(a, "touid")), "user");
        return obj("aid", s(a, "aid"), "ruser", ruser, "content", text + "：" + s(a, "content"));
    }

    private JsonObject order(JsonObject d) {
        JsonObject t = find("taocan", "tid", s(d, "tid"));
        JsonObject v = find("venues", "vid", s(t, "vid"));
        JsonObject o = pick(d, "did", "account", "price", "allprice", "time", "oid", "status", "coupon", "couponname");
        o.addProperty("img", s(t, "img"));
        o.addProperty("name", s(t, "name"));
        o.addProperty("vname", s(v, "vname"));
        o.addProperty("yprice", s(t, "yprice"));
        o.addProperty("num", s(t, "num"));
        o.addProperty("deadtime", s(t, "etime"));
        o.addProperty("phone", s(find("users", "uid", s(d, "uid")), "phone"));
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(i < x.length ? x[i] : "0") - num(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    // ---------------------------------------------------------------- paths

    private void routes() {
        // start-up
        routes.put("/home/index/type", r -> {
            db.getAsJsonArray("stats").add(obj("key", r.get("key"), "mobile_type", r.get("mobile_type"), "time", now()));
            return ok("msg", "已记录");
        });
        routes.put("/home/index/version", r -> {
            JsonObject v = db.getAsJsonObject("version");
            String current = r.p.containsKey("version") ? r.get("version") : r.get("appversion");
            boolean older = compareVersions(current, s(v, "version")) < 0;
            return obj("code", older ? "201" : "1", "msg", older ? "发现新版本" : "当前已是最新版本",
                    "version", s(v, "version"), "url", s(v, "url"));
        });

        // home: venues, packages, orders, payment
        routes.put("/home/index/index", r -> {
            List<JsonObject> liked = rows("taocan");
            liked.sort(Comparator.comparingInt((JsonObject t) -> num(s(t, "num"))).reversed());
            JsonArray tj = each(liked.subList(0, Math.min(4, liked.size())), t -> {
                JsonObject o = pick(t, "tid", "img", "name", "price", "yprice", "num");
                o.addProperty("vname", s(find("venues", "vid", s(t, "vid")), "vname"));
                return o;
            });
            return ok("venues", each(rows("venues"), v -> venueRow(v, "", "")), "tjtaocan", tj,
                    "flash", db.getAsJsonArray("flash"));
        });
        routes.put("/home/venues/index", r -> {
            List<JsonObject> found = rows("venues").stream()
                    .filter(v -> v.getAsJsonArray("cids").contains(GSON.toJsonTree(r.get("cid"))))
                    .map(v -> venueRow(v, r.get("lat"), r.get("lng"))).collect(Collectors.toList());
            found.sort(Comparator.comparingDouble(v -> s(v, "distance").isEmpty() ? 0
                    : Double.parseDouble(s(v, "distance").replace("km", ""))));
            return ok("venues", each(found, v -> v));
        });
        routes.put("/home/venues/xiangqing2", r -> {
            JsonObject v = find("venues", "vid", r.get("vid"));
            if (v == null) return fail("场馆不存在");
            JsonArray imgs = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("imgs")) imgs.add(obj("img", e));
            return ok("img", imgs, "venues", pick(v, "vid", "vname", "dizhi", "phone", "level"),
                    "taocan", each(where("taocan", "vid", s(v, "vid")), t -> pick(t, "tid", "img", "name", "price", "yprice", "num")),
                    "tjchangguan", recommend(s(v, "vid")), "vpinglun", v.get("pinglun"));
        });
        routes.put("/home/venues/taocan", r -> {
            JsonObject t = find("taocan", "tid", r.get("tid"));
            if (t == null) return fail("套餐不存在");
            JsonObject v = find("venues", "vid", s(t, "vid"));
            JsonObject o = pick(t, "tid", "vid", "img", "name", "price", "yprice", "stime", "etime", "shour", "ehour",
                    "yuyue", "renshu", "guize", "fuwu", "tishi", "num");
            o.addProperty("vname", s(v, "vname"));
            o.addProperty("dizhi", s(v, "dizhi"));
            o.addProperty("phone", s(v, "phone"));
            return ok("taocan", o, "tjchangguan", recommend(s(v, "vid")), "tcpinglun", t.get("pinglun"));
        });
        routes.put("/home/venues/forms", r -> {
            JsonObject t = find("taocan", "tid", r.get("tid"));
            int account = num(r.get("account"));
            if (user(r) == null) return fail("请先登录");
            if (t == null) return fail("套餐不存在");
            if (account < 1 || account > 99) return fail("购买数量应为1到99");
            String all = money(Double.parseDouble(s(t, "price")) * account);
            JsonObject d = insert("orders", "did", obj("uid", r.get("uid"), "tid", s(t, "tid"), "account", String.valueOf(account),
                    "price", s(t, "price"), "allprice", all, "time", now(), "status", "待消费", "couponname", s(t, "name") + "券"));
            d.addProperty("oid", "MT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", num(s(d, "did"))));
            d.addProperty("coupon", String.format("%04d %04d", random.nextInt(10000), random.nextInt(10000)));
            t.addProperty("num", String.valueOf(num(s(t, "num")) + account));
            return ok("msg", "下单成功", "form", obj("did", s(d, "did"), "name", s(t, "name"), "price", all));
        });
        routes.put("/home/Pay/alipay", r -> {
            JsonObject d = find("orders", "did", r.get("did"));
            if (d == null) return fail("订单不存在");
            JsonObject t = find("taocan", "tid", s(d, "tid"));
            return ok("pay", "out_trade_no=" + s(d, "oid") + "&subject=" + s(t, "name") + "&total_amount=" + s(d, "allprice"));
        });

        // yuezhan: challenges and teams
        routes.put("/home/yuezhan/index", r -> {
            List<JsonObject> accepted = rows("challenges").stream().filter(c -> !s(c, "yuid").isEmpty())
                    .sorted(Comparator.comparing((JsonObject c) -> s(c, "ytime")).reversed()).limit(5).collect(Collectors.toList());
            List<JsonObject> teams = rows("teams");
            teams.sort(Comparator.comparingInt((JsonObject t) -> num(s(t, "victorynum"))).reversed());
            JsonArray hot = each(rows("competitions").stream().filter(c -> !s(c, "status").equals("已结束"))
                    .collect(Collectors.toList()), c -> {
                JsonObject o = pick(c, "sid", "name", "img", "dizhi", "stime", "etime", "status", "price");
                o.addProperty("cid", s(c, "sid"));
                return o;
            });
            return ok("saishi", hot, "yingzhan", each(accepted, this::challenge),
                    "team", each(teams.subList(0, Math.min(5, teams.size())), this::teamRow));
        });
        routes.put("/home/yuezhan/yuezhan", r -> {
            if (user(r) == null) return fail("请先登录");
            String cid = r.get("cid");
            if (cid.isEmpty()) return ok("access", where("teams", "uid", r.get("uid")).isEmpty() ? 0 : 1, "venues", new JsonArray());
            if (where("teams", "uid", r.get("uid")).isEmpty()) return obj("code", "28", "msg", "您还没有创建战队");
            boolean teamOfSport = where("teams", "uid", r.get("uid")).stream().anyMatch(t -> s(t, "cid").equals(cid));
            return ok("access", teamOfSport ? 1 : 0, "venues", each(rows("venues").stream()
                    .filter(v -> v.getAsJsonArray("cids").contains(GSON.toJsonTree(cid))).collect(Collectors.toList()),
                    v -> pick(v, "vid", "vname", "dizhi")));
        });
        routes.put("/home/yuezhan/doyuezhan", r -> {
            if (user(r) == null) return fail("请先登录");
            if (find("venues", "vid", r.get("vid")) == null) return fail("请选择场馆");
            if (r.get("title").isEmpty()) return fail("请填写约战标题");
            String team = r.get("tstatus").equals("1") ? userTeam(r.get("uid"), r.get("cid")) : "";
            insert("challenges", "aid", obj("uid", r.get("uid"), "tid", team, "cid", r.get("cid"), "vid", r.get("vid"),
                    "tstatus", r.get("tstatus"), "time", r.get("time"), "number", r.get("number"), "price", r.get("price"),
                    "paymethod", r.get("paymethod"), "title", r.get("title"), "rule", r.get("rule"),
                    "yuid", "", "ytid", "", "ytime", "", "finish", "0"));
            return ok("msg", "发起约战成功");
        });
        routes.put("/home/yuezhan/yingzhan", r -> {
            List<JsonObject> open = newestFirst(rows("challenges").stream().filter(c -> s(c, "yuid").isEmpty()
                    && !s(c, "finish").equals("1") && (r.get("cid").isEmpty() || s(c, "cid").equals(r.get("cid"))))
                    .collect(Collectors.toList()), "aid");
            JsonArray category = db.getAsJsonArray("categories");
            if (open.isEmpty()) return obj("code", "22", "msg", "暂无应战", "category", category, "yinzhan", new JsonArray());
            return ok("category", category, "yinzhan", each(open, this::challenge));
        });
        routes.put("/home/yuezhan/yzdetail", r -> {
            JsonObject c = find("challenges", "aid", r.get("yid"));
            return c == null ? fail("约战不存在") : ok("detail", challenge(c));
        });
        routes.put("/home/yuezhan/doyingzhan", r -> {
            JsonObject c = find("challenges", "aid", r.get("yid"));
            if (user(r) == null) return fail("请先登录");
            if (c == null) return fail("约战不存在");
            if (s(c, "uid").equals(r.get("uid"))) return fail("不能应战自己发起的约战");
            if (!s(c, "yuid").isEmpty()) return fail("该约战已被应战");
            c.addProperty("yuid", r.get("uid"));
            c.addProperty("ytid", s(c, "tstatus").equals("1") ? userTeam(r.get("uid"), s(c, "cid")) : "");
            c.addProperty("ytime", now());
            return ok("msg", "应战成功");
        });
        routes.put("/home/yuezhan/zjdetail", r -> {
            JsonObject c = find("challenges", "aid", r.get("aid"));
            return c == null ? fail("约战不存在") : ok("zjdetail", challenge(c));
        });
        routes.put("/home/yuezhan/createteam", r -> {
            if (user(r) == null) return fail("请先登录");
            if (r.get("name").isEmpty()) return fail("请输入战队名称");
            insert("teams", "tid", obj("uid", r.get("uid"), "cid", r.get("cid"), "name", r.get("name"),
                    "img", "images/team.png", "victorynum", "0", "failnum", "0", "description", "新成立的战队"));
            return ok("msg", "创建成功");
        });
        routes.put("/home/yuezhan/allteam", r -> ok("team", each(newestFirst(rows("teams"), "tid"), this::teamRow)));
        routes.put("/home/self/teamdetail", r -> {
            JsonObject t = find("teams", "tid", r.get("tid"));
            if (t == null) return fail("战队不存在");
            String tid = s(t, "tid");
            JsonObject zuijin = rows("challenges").stream().filter(c -> s(c, "tid").equals(tid) || s(c, "ytid").equals(tid))
                    .max(Comparator.comparing((JsonObject c) -> s(c, "time"))).map(c -> {
                        String other = s(c, "tid").equals(tid) ? s(c, "ytid") : s(c, "tid");
                        return obj("vname", s(find("venues", "vid", s(c, "vid")), "vname"), "time", s(c, "time"),
                                "name", other.isEmpty() ? "待应战" : s(find("teams", "tid", other), "name"));
                    }).orElse(obj("vname", "", "time", "", "name", "暂无比赛"));
            return ok("team", pick(t, "tid", "img", "name", "victorynum", "failnum", "description"), "zuijin", zuijin);
        });
        routes.put("/home/self/myteam", r -> user(r) == null ? fail("请先登录")
                : ok("team", each(newestFirst(where("teams", "uid", r.get("uid")), "tid"), this::teamRow)));
        routes.put("/home/self/selfyuezhan", r -> user(r) == null ? fail("请先登录")
                : ok("list", each(newestFirst(where("challenges", "uid", r.get("uid")), "aid"), this::challenge)));
        routes.put("/home/self/selfyingzhan", r -> user(r) == null ? fail("请先登录")
                : ok("list", each(newestFirst(where("challenges", "yuid", r.get("uid")), "aid"), this::challenge)));
        routes.put("/home/self/all_fighting", r -> !s(user(r), "access").equals("1") ? fail("没有权限")
                : ok("list", each(newestFirst(rows("challenges"), "aid"), this::challenge)));
        routes.put("/home/self/confirm", r -> {
            JsonObject c = find("challenges", "aid", r.get("aid"));
            if (!s(user(r), "access").equals("1")) return fail("没有权限");
            if (c == null) return fail("约战不存在");
            c.addProperty("finish", "1");
            return ok("msg", "已确认完成");
        });

        // find: sports circle, competitions, coaches
        routes.put("/home/sportsring/index", r -> {
            if (r.get("status").equals("1")) return ok("category", db.getAsJsonArray("circles"));
            List<JsonObject> notes = newestFirst(rows("notes"), "tid");
            notes.sort(Comparator.comparingInt((JsonObject n) -> where("floors", "tid", s(n, "tid")).size()).reversed());
            return ok("hot", each(notes.subList(0, Math.min(10, notes.size())), this::noteRow));
        });
        routes.put("/home/sportsring/note", r -> ok("note", each(newestFirst(where("notes", "cid", r.get("cid")), "tid"), this::noteRow)));
        routes.put("/home/sportsring/detail", r -> {
            JsonObject n = find("notes", "tid", r.get("tid"));
            if (n == null) return fail("帖子不存在");
            JsonArray rnote = each(where("floors", "tid", s(n, "tid")), f -> {
                JsonObject o = pick(f, "rtid", "uid", "content", "time");
                JsonObject u = find("users", "uid", s(f, "uid"));
                o.addProperty("user", s(u, "user"));
                o.addProperty("head", s(u, "head"));
                o.add("rcontent", each(where("replies", "rtid", s(f, "rtid")), this::replyRow));
                return o;
            });
            return ok("note", noteRow(n), "rnote", rnote);
        });
        routes.put("/home/sportsring/answerlz", r -> {
            if (user(r) == null) return fail("请先登录");
            if (r.get("content").isEmpty()) return fail("回复内容不能为空");
            if (find("notes", "tid", r.get("tid")) == null) return fail("帖子不存在");
            insert("floors", "rtid", obj("tid", r.get("tid"), "uid", r.get("uid"), "content", r.get("content"), "time", now()));
            return ok("msg", "回复成功");
        });
        routes.put("/home/sportsring/answercz", r -> {
            if (user(r) == null) return fail("请先登录");
            if (r.get("content").isEmpty()) return fail("回复内容不能为空");
            if (find("floors", "rtid", r.get("rtid")) == null) return fail("楼层不存在");
            insert("replies", "aid", obj("rtid", r.get("rtid"), "uid", r.get("uid"), "touid", "", "content", r.get("content"), "time", now()));
            return ok("msg", "回复成功");
        });
        routes.put("/home/sportsring/answerother", r -> {
            JsonObject a = find("replies", "aid", r.get("aid"));
            if (user(r) == null) return fail("请先登录");
            if (r.get("content").isEmpty()) return fail("回复内容不能为空");
            if (a == null) return fail("回复不存在");
            insert("replies", "aid", obj("rtid", s(a, "rtid"), "uid", r.get("uid"), "touid", s(a, "uid"), "content", r.get("content"), "time", now()));
            return ok("msg", "回复成功");
        });
        routes.put("/home/sportsring/donote", r -> {
            if (user(r) == null) return fail("请先登录");
            if (find("circles", "cid", r.get("cid")) == null) return fail("圈子不存在");
            if (r.get("content").isEmpty() && r.get("img").isEmpty()) return fail("请输入内容");
            List<String> imgs = new ArrayList<>();
            for (String i : r.get("img").split("\\|")) if (!i.isEmpty()) imgs.add(i);
            insert("notes", "tid", obj("cid", r.get("cid"), "uid", r.get("uid"), "content", r.get("content"), "time", now(), "img", imgs));
            return ok("msg", "发布成功");
        });
        routes.put("/home/Business/upload", r -> r.file == null ? fail("没有收到图片") : ok("msg", "上传成功", "path", storeUpload(r)));
        routes.put("/home/competition/index", r -> ok("saishi", each(rows("competitions"),
                c -> pick(c, "sid", "name", "img", "dizhi", "stime", "etime", "status"))));
        routes.put("/home/competition/xiangqing", r -> {
            JsonObject c = find("competitions", "sid", r.get("id"));
            return c == null ? fail("赛事不存在") : ok("saishi", c.deepCopy());
        });
        routes.put("/home/yuelian/index", r -> ok("teacher", each(rows("teachers"),
                t -> pick(t, "tid", "name", "price", "introduce", "cate", "head"))));
        routes.put("/home/yuelian/lesson", r -> {
            JsonObject t = find("teachers", "tid", r.get("id"));
            if (t == null) return fail("教练不存在");
            return ok("teacher", pick(t, "tid", "name", "exp", "vname", "introduce", "img", "head"),
                    "lesson", each(where("lessons", "tid", s(t, "tid")), l -> {
                        JsonObject o = pick(l, "id", "name", "length", "venues", "price", "time");
                        o.addProperty("teacher", s(t, "name"));
                        return o;
                    }), "pinglun", t.get("pinglun"));
        });
        routes.put("/home/yuelian/dingdan", r -> {
            JsonObject l = find("lessons", "id", r.get("id"));
            if (l == null) return fail("课程不存在");
            JsonObject o = pick(l, "id", "name", "length", "venues", "price", "time");
            o.addProperty("teacher", s(find("teachers", "tid", s(l, "tid")), "name"));
            return ok("lesson", o);
        });
        routes.put("/home/yuelian/tijiao", r -> {
            if (user(r) == null) return fail("请先登录");
            if (find("lessons", "id", r.get("id")) == null) return fail("课程不存在");
            insert("bookings", "bid", obj("id", r.get("id"), "uid", r.get("uid"), "shijian", r.get("shijian"), "time", now()));
            return ok("msg", "预约成功");
        });

        // mine: account and personal information
        routes.put("/home/self/index", r -> {
            JsonObject u = user(r);
            return u == null ? fail("请先登录") : ok("user", pick(u, "uid", "head", "user", "yu_e", "jifen", "kaquan", "access"));
        });
        routes.put("/home/login/index", r -> {
            String token = Long.toHexString(random.nextLong());
            tokens.add(token);
            return ok("token", token);
        });
        routes.put("/home/login/login", r -> {
            JsonObject u = find("users", "phone", r.get("phone"));
            if (!tokens.contains(r.get("token"))) return fail("登录已过期，请重试");
            if (u == null || !s(u, "password").equals(r.get("password"))) return fail("手机号或密码错误");
            return ok("msg", "登录成功", "uid", s(u, "uid"));
        });
        routes.put("/home/login/code", r -> {
            if (r.get("phone").isEmpty()) return fail("请输入手机号");
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(r.get("phone"), code);
            System.out.println("[SMS stand-in] to " + r.get("phone") + ": 您的验证码是 " + code);
            return ok("msg", "验证码已发送");
        });
        routes.put("/home/login/register", r -> {
            String phone = r.get("phone");
            if (phone.isEmpty()) return fail("请输入手机号");
            if (find("users", "phone", phone) != null) return fail("该手机号已注册");
            if (!r.get("code").equals(smsCodes.get(phone))) return fail("验证码错误");
            if (r.get("password").isEmpty()) return fail("请输入密码");
            smsCodes.remove(phone);
            insert("users", "uid", obj("phone", phone, "password", r.get("password"), "user", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "head", "", "gender", "0", "signature", "", "yu_e", "0.00", "jifen", "0", "kaquan", "0", "access", "0"));
            return ok("msg", "注册成功");
        });
        routes.put("/home/login/forget", r -> {
            JsonObject u = find("users", "phone", r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            System.out.println("[SMS stand-in] to " + s(u, "phone") + ": 您的密码是 " + s(u, "password"));
            return ok("msg", "密码已发送到您的手机");
        });
        routes.put("/home/self/self", r -> {
            JsonObject u = user(r);
            return u == null ? fail("请先登录") : ok("user", pick(u, "uid", "phone", "head", "user", "gender", "signature"));
        });
        routes.put("/home/self/save", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            for (String f : new String[]{"gender", "user", "signature"}) if (r.p.containsKey(f)) u.addProperty(f, r.get(f));
            return ok("msg", "保存成功");
        });
        routes.put("/home/self/upload", r -> {
            JsonObject u = user(r);
            if (r.file == null) return fail("没有收到图片");
            String path = storeUpload(r);
            if (u != null) u.addProperty("head", path);
            return ok("msg", "上传成功", "path", path);
        });
        routes.put("/home/self/myforms", r -> user(r) == null ? fail("请先登录")
                : ok("forms", each(newestFirst(where("orders", "uid", r.get("uid")), "did"), this::order)));
        routes.put("/home/self/formdetail", r -> {
            JsonObject d = find("orders", "did", r.get("did"));
            return d == null ? fail("订单不存在") : ok("forms", order(d));
        });
    }
}
