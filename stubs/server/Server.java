/*
 * Stands in for the app's server: the hosts ending in .example that http/api/ApiService and
 * http/api/ApiStaticJson name, with the static JSON files the screens build URLs for. Plain JDK
 * HttpServer and Gson, one file, so it also starts without a build:
 *     java -cp <gson.jar> stubs/server/Server.java <port>
 * The data comes from stubs/server/data.json (system property hc.data gives another path); what
 * the app writes (sessions, consent, collections, follows, reservations, read and deleted
 * notifications, interests, settings, hidden flag, avatar, feedback) is kept in memory. Replies
 * use the envelope of http.api.BaseModel, {"body":{"result":0,"desc":"..","content":..}}; a
 * result other than 0 is a refusal, and HTTP 401 an unknown session (the app then logs out).
 * Times are relative to today (data "day" offsets) in GMT+8, the zone the app shows.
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

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    private static final ZoneId ZONE = ZoneId.of("GMT+08:00");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<Integer, String> RESERVE = Map.of(130002, "Not open for reservation",
            130003, "Reservations have closed", 130004, "Fully booked", 130023, "Overlaps another reservation",
            130024, "Already started", 130025, "Already ended");
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, String[]> sessions = new HashMap<>();   // sess -> contactId, seminarId
    private final Map<String, Set<String>> sets = new HashMap<>();    // kind|owner -> ids
    private final Map<String, String> settings = new HashMap<>();     // kind|uuid -> value
    private final Map<String, byte[]> files = new HashMap<>();        // mappingId -> upload
    private final List<JsonObject> feedback = new ArrayList<>();
    // The request being answered: the default executor handles one exchange at a time.
    private String path;
    private String host;
    private JsonObject q;
    private Matcher m;

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in server on http://localhost:" + start(Integer.parseInt(args[0])).port());
    }

    /** Starts on the loopback interface; port 0 takes a free one. */
    public static Server start(int port) throws IOException {
        return new Server(port, System.getProperty("hc.data", "stubs/server/data.json"));
    }

    private Server(int port, String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static class Refused extends RuntimeException {
        final int code;
        final Object reply;

        Refused(int code, Object reply) {
            this.code = code;
            this.reply = reply;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            // The raw target: some URLs of the app have "//" in their path, which URI would read as a host.
            path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/{2,}", "/");
            host = ex.getRequestHeaders().getFirst("Host");
            q = params(ex);
            reply = route();
            if (reply == null) throw new Refused(404, "Not found: " + path);
        } catch (Refused r) {
            code = r.code;
            reply = r.reply;
        } catch (RuntimeException e) {
            code = 400;
            reply = "Bad request: " + e;
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** The JSON body, or the fields of a multipart form, plus the query parameters. */
    private JsonObject params(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject o = new JsonObject();
        if (type.startsWith("multipart/")) {
            for (String part : body.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (h > 0 && n.find() && n.start() < h) o.addProperty(n.group(1), part.substring(h + 4, part.length() - 2));
            }
        } else if (!body.trim().isEmpty()) {
            JsonElement e = new JsonParser().parse(new String(body.getBytes(ISO_8859_1), UTF_8));
            if (e.isJsonObject()) o = e.getAsJsonObject();
        }
        String target = ex.getRequestURI().toString(), query = target.contains("?") ? target.replaceAll("^[^?]*\\?|#.*", "") : "";
        for (String kv : query.isEmpty() ? new String[0] : query.split("&")) {
            String[] p = kv.split("=", 2);
            o.addProperty(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
        return o;
    }

    private boolean is(String regex) {
        m = Pattern.compile(regex).matcher(path);
        return m.matches();
    }

    private Object route() {
        // Static JSON (ApiStaticJson); several hosts serve the same paths.
        if (is("/app/menu/menuList\\.json")) return data.get("menuList");
        if (is("/eventsapp/front/glob/bannerList/(\\w+)\\.json")) return ok(banners(m.group(1)));
        if (is("/eventsapp/front/glob/privacyClause\\.json")) return ok(data.get("privacy"));
        if (is("/eventsapp/front/glob/\\d+/meetingList\\.json")) return ok(meetingList());
        if (is("/booth/(\\w+)/(booth-list|category-list|pavilion)\\.json")) return booth(event(m.group(1)), m.group(2));
        if (is("/eventsapp/front/miniSite/search/getAgendaFilter/\\w+/(\\w+)\\.json")) return ok(screening(event(m.group(1))));
        if (is("/eventsapp/front/miniSite/meeting/getArticleList/(\\w+)/([^/]+)/info\\.json")) return ok(partners(m.group(1), m.group(2), 0, 1000));
        if (is("/\\w+/seminar/(\\w+)/guest\\.json")) return ok(guests(event(m.group(1))));
        if (is("/\\w+/seminar/(\\w+)/info\\.json")) return ok(info(event(m.group(1))));
        if (is("/\\w+/seminar/(\\w+)/subSeminar/listsmall\\.json")) return ok(page(event(m.group(1)), 0, 1000));
        if (is("/SBase/index\\.php")) return files.get(s("mappingId"));
        switch (path) {
            // Start, consent, settings
            case "/front/glob/privacyClause": return ok(data.get("privacy"));
            case "/front/glob/checkAgreePrivacyClause": return ok(obj("isAgree", settings.containsKey("consent|" + need("uuid")) ? "1" : "0"));
            case "/front/glob/agreePrivacyClause": settings.put("consent|" + need("uuid"), "" + now()); return ok(obj("isAgree", "1"));
            case "/front/glob/firstStart": settings.putIfAbsent("firstStart|" + need("uuid"), "" + now()); return ok(settings.get("firstStart|" + s("uuid")));
            case "/front/glob/user/setting/setLanguage": settings.put("language|" + need("uuid"), need("language")); return ok(true);
            case "/front/glob/user/setting/setNotice": settings.put("notice|" + need("uuid"), need("status")); return ok(s("status"));
            case "/front/glob/user/setting/feedback": need("content"); feedback.add(q); return ok(true);
            // menuType 6 and 7 both name the "About us" page; mid (the event, "0" for the app) is not told apart.
            case "/front/glob/getAboutus": return "6".equals(need("menuType")) || "7".equals(s("menuType")) ? ok(data.get("aboutUs")) : fail(1, "No page for menuType " + s("menuType"));
            case "/front/glob/latestVersion": {
                JsonElement v = data.getAsJsonObject("version").get(need("system"));
                return v == null ? fail(1, "No version for " + s("system")) : ok(v);
            }
            case "/front/glob/meetingList": return ok(meetingList());
            case "/front/glob/bannerList": return ok(banners(need("seminarId")));
            case "/front/miniSite/meeting/enter": {
                String key = "enter|" + need("uuid") + "|" + event(need("seminarId")).get("seminarId").getAsString();
                settings.merge(key, "1", (a, b) -> "" + (Integer.parseInt(a) + 1));
                return ok(settings.get(key));
            }
            // Event content
            case "/front/miniSite/meeting/getMeetingConfig": return ok(config(event(need("seminarId"))));
            case "/seminar/get": return ok(info(event(need("seminarId"))));
            case "/seminar/guest/getList": return ok(guests(event(need("seminarId"))));
            case "/api/seminar/subseminar/information/query": return ok(page(event(need("seminarId")), num("start", 0), num("num", 50)));
            case "/front/miniSite/search/getAgendaFilter": return ok(screening(event(need("seminarId"))));
            case "/front/miniSite/meeting/getArticleList": return ok(partners(need("tenantId"), s("categoryId"), num("start", 0), num("num", 50)));
            case "/front/miniSite/personal/getInterestSourceList": {
                JsonArray cn = new JsonArray(), en = new JsonArray();
                for (JsonElement e : arr(event(need("seminarId")), "interests")) {
                    cn.add(e.getAsJsonArray().get(0));
                    en.add(e.getAsJsonArray().get(1));
                }
                JsonObject o = new JsonObject();
                o.add("interest", cn);
                o.add("interestEn", en);
                return ok(o);
            }
            // Notifications: read and delete carry only the ids, so their marks are global.
            case "/front/glob/user/notice/messageList": return ok(messages());
            case "/front/glob/user/notice/readMessage": set("read", "").addAll(Arrays.asList(need("messagelogId").split(","))); return ok(true);
            case "/front/glob/user/notice/deleteMessage": set("deleted", "").addAll(Arrays.asList(need("messagelogId").split(","))); return ok(true);
            // Login (login_url of the event, SMS code, badge QR code) and logout
            case "/front/glob/user/login": return login(u -> str(u, "email").equalsIgnoreCase(need("email")) && str(u, "password").equals(need("password")));
            case "/front/glob/user/smsCodeLogin": return login(u -> str(u, "email").equalsIgnoreCase(need("email")) && str(u, "smsCode").equals(need("smsCode")));
            case "/front/glob/user/qrCodeLogin": {
                String code = openQr(need("qrCode"), str(event(need("seminarId")).getAsJsonObject("config"), "hcHxSalt"));
                return login(u -> str(u, "qrCode").equals(code));
            }
            case "/front/glob/user/logout": return ok(sessions.remove(s("sess")) != null);
            // The logged-in visitor's own lists
            case "/front/miniSite/personal/collectionAgenda": return toggle("collect", item(need("subSeminarId")));
            case "/front/miniSite/personal/myCollectionAgendaList": return ok(set("collect", owner()));
            case "/front/miniSite/personal/followGuest": return toggle("guest", guest(need("seminarGuestId")));
            case "/front/miniSite/personal/myFollowGuestList": return ok(set("guest", owner()));
            case "/api/seminar/subseminar/reserve/getidlist": {
                JsonObject o = new JsonObject();
                o.add("items", GSON.toJsonTree(set("reserve", owner())));
                return ok(o);
            }
            case "/front/miniSite/personal/reserveAgenda": return reserve(true);
            case "/front/miniSite/personal/unReserveAgenda": return reserve(false);
            case "/front/miniSite/personal/setInterest": {
                JsonObject me = user(session()[0]);
                me.add("interest", q.getAsJsonArray("interest"));
                me.add("interestEn", q.getAsJsonArray("interestEn"));
                return ok(true);
            }
            case "/front/miniSite/personal/fileUpload": {
                session();
                String id = token();
                files.put(id, need("file").getBytes(ISO_8859_1));
                return ok(obj("mappingId", id, "url", "http://" + host + "/SBase/index.php?mappingId=" + id));
            }
            case "/front/miniSite/personal/updateAvatar": {
                JsonObject me = user(session()[0]);
                if (!files.containsKey(need("mapId"))) return fail(1, "Unknown file");
                me.addProperty("avatar", "http://" + host + "/SBase/index.php?mappingId=" + s("mapId"));
                me.addProperty("imageMapId", GSON.toJson(obj("mapId", s("mapId"))));
                return ok(true);
            }
            // Contacts and chat
            case "/front/glob/user/setHidden": user(session()[0]).addProperty("isHidden", num("hidden", 0) == 1 ? 1 : 0); return ok(null);
            case "/front/glob/user/getHideState": return hideState();
            case "/front/miniSite/contact/getAllList": return contacts();
            case "/front/miniSite/contact/followContact": return follow(true);
            case "/front/miniSite/contact/cancelFollow": return follow(false);
            default: return null;
        }
    }

    // ---- replies

    private static JsonObject ok(Object content) {
        return reply(0, "Operate Successfully.", content);
    }

    private static JsonObject fail(int result, String desc) {
        return reply(result, desc, null);
    }

    private static JsonObject reply(int result, String desc, Object content) {
        JsonObject body = new JsonObject();
        body.addProperty("result", result);
        body.addProperty("desc", desc);
        body.add("content", GSON.toJsonTree(content));
        JsonObject o = new JsonObject();
        o.add("body", body);
        o.addProperty("cmd", "WebCall");
        return o;
    }

    // ---- request helpers

    private String s(String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String need(String key) {
        if (s(key).isEmpty()) throw new Refused(200, fail(1, key + " is missing"));
        return s(key);
    }

    private int num(String key, int def) {
        return s(key).isEmpty() ? def : (int) Double.parseDouble(s(key));
    }

    private String[] session() {
        String[] who = sessions.get(s("sess"));
        if (who == null) throw new Refused(401, "401 Unauthorized: unknown session");
        return who;
    }

    private String owner() {
        String[] who = session();
        return who[0] + "@" + who[1];
    }

    // ---- data helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray slice(JsonArray a, int start, int num) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(start, 0); i < a.size() && i < start + num; i++) out.add(a.get(i));
        return out;
    }

    private Set<String> set(String kind, String owner) {
        return sets.computeIfAbsent(kind + "|" + owner, k -> new LinkedHashSet<>());
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    /** Seconds of day + "HH:mm" (or the pair of "HH:mm-HH:mm"), counted from today in GMT+8. */
    private static long[] at(long day, String time) {
        LocalDate d = LocalDate.now(ZONE).plusDays(day);
        String[] t = time.split("-");
        long[] out = new long[t.length];
        for (int i = 0; i < t.length; i++) out[i] = d.atTime(LocalTime.parse(t[i])).atZone(ZONE).toEpochSecond();
        return out;
    }

    private static long day(JsonObject o) {
        return o.get("day").getAsLong();
    }

    private JsonObject event(String id) {
        JsonObject ev = find(data.getAsJsonArray("events"), "seminarId", id);
        if (ev == null) throw new Refused(404, "No event " + id);
        return ev;
    }

    private JsonObject user(String id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "contactId").equals(id) || str(u, "easeMobUserName").equals(id)) return u;
        }
        return null;
    }

    // ---- events, agenda, guests, booths, partners

    private JsonObject meetingList() {
        JsonObject lists = new JsonObject();
        for (String k : new String[]{"willStart", "meeting", "finished"}) lists.add(k, new JsonArray());
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject(), s = new JsonObject();
            for (String k : ev.keySet()) if (ev.get(k).isJsonPrimitive()) s.add(k, ev.get(k));
            long start = at(day(ev), "00:00")[0], end = at(day(ev) + ev.get("days").getAsLong(), "00:00")[0] - 1;
            String status = now() < start ? "willStart" : now() > end ? "finished" : "meeting";
            s.addProperty("startTime", "" + start);
            s.addProperty("endTime", "" + end);
            s.addProperty("status", status);
            lists.getAsJsonArray(status).add(s);
        }
        return lists;
    }

    private JsonElement banners(String seminarId) {
        return "0".equals(seminarId) ? data.get("banners") : event(seminarId).getAsJsonObject("config").get("bannerList");
    }

    private JsonObject config(JsonObject ev) {
        JsonObject c = ev.getAsJsonObject("config").deepCopy(), widgets = (JsonObject) c.remove("widgets");
        JsonArray list = new JsonArray(), menu = new JsonArray();
        for (String k : widgets.keySet()) list.add(obj("widgetName", k, "visible", str(widgets, k)));
        for (JsonElement e : (JsonArray) c.remove("menu")) {
            JsonArray x = e.getAsJsonArray();
            JsonObject o = obj("key", x.get(0).getAsString(), "name", x.get(1).getAsString(), "nameEn", x.get(2).getAsString(), "isShow", "1");
            o.add("isBottom", x.get(3));
            if (x.size() > 4) o.add("url", x.get(4));
            if (x.size() > 5) o.add("urlEn", x.get(5));
            menu.add(o);
        }
        c.add("config", list);
        c.add("menu", menu);
        c.addProperty("id", str(ev, "seminarId"));
        return c;
    }

    private JsonObject info(JsonObject ev) {
        JsonObject o = new JsonObject(), values = ev.getAsJsonObject("info").deepCopy();
        for (String k : new String[]{"seminarId", "customLoginUrl", "loginPlatform"}) values.add(k, ev.get(k));
        o.add("values", values);
        o.add("customFields", new JsonArray());
        return o;
    }

    private JsonArray guests(JsonObject ev) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(ev, "guests")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.add("seminarId", ev.get("seminarId"));
            out.add(g);
        }
        return out;
    }

    /** Sub-seminars start..start+num with times, reservation figures and guests filled in. */
    private JsonObject page(JsonObject ev, int start, int num) {
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(ev, "items")) {
            JsonObject it = e.getAsJsonObject(), o = it.deepCopy(), day = new JsonObject();
            long[] t = at(day(ev) + day(it), str(it, "time"));
            JsonArray agendas = new JsonArray(), days = new JsonArray();
            for (JsonElement a : (JsonArray) o.remove("agendas")) {
                JsonObject ag = a.getAsJsonObject();
                long[] span = at(day(ev) + day(it), str(ag, "time"));
                JsonArray gs = new JsonArray();
                for (JsonElement id : (JsonArray) ag.remove("guests")) gs.add(find(guests(ev), "seminarGuestId", id.getAsString()));
                ag.remove("time");
                ag.addProperty("startTime", span[0]);
                ag.addProperty("endTime", span[1]);
                ag.addProperty("address", str(it, "hotel"));
                ag.add("guests", gs);
                agendas.add(ag);
            }
            day.addProperty("agendaDate", at(day(ev) + day(it), "00:00")[0]);
            day.add("agendas", agendas);
            days.add(day);
            o.add("agendaList", days);
            o.remove("day");
            o.remove("time");
            o.addProperty("seminarId", ev.get("seminarId").getAsLong());
            o.addProperty("startTime", t[0]);
            o.addProperty("endTime", t[1]);
            o.addProperty("reserveStartTime", t[0] - 30 * 86400);
            o.addProperty("reserveEndTime", t[0] - 900);
            o.addProperty("reserveCount", "" + reserved(ev, str(it, "subSeminarId")));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", slice(items, start, num));
        return o;
    }

    /** The agenda filter, built from the categories the sub-seminars carry. */
    private JsonObject screening(JsonObject ev) {
        JsonObject out = new JsonObject();
        for (int l = 0; l < 2; l++) {
            JsonArray groups = new JsonArray();
            for (JsonElement f : arr(ev, "filters")) {
                String field = f.getAsJsonArray().get(0).getAsString() + (l == 0 ? "Cn" : "En");
                Set<String> names = new LinkedHashSet<>();
                for (JsonElement it : arr(ev, "items")) for (JsonElement v : arr(it.getAsJsonObject(), field)) names.add(v.getAsString());
                JsonArray items = new JsonArray();
                int i = 0;
                for (String n : names) {
                    JsonObject o = obj("dicId", field + i, "name", n, "pid", field, "cid", "" + i);
                    o.addProperty("order", i++);
                    items.add(o);
                }
                JsonObject g = obj("name", f.getAsJsonArray().get(l + 1).getAsString(), "fieldName", field);
                g.addProperty("hide", false);
                g.add("items", items);
                groups.add(g);
            }
            out.add(l == 0 ? "zh" : "en", groups);
        }
        return out;
    }

    /** booth-list, category-list (halls > areas > categories, flat with pid) or pavilion (hall -> map). */
    private JsonElement booth(JsonObject ev, String file) {
        JsonArray cats = new JsonArray(), booths = new JsonArray();
        JsonObject maps = new JsonObject();
        Map<String, String[]> where = new HashMap<>();
        for (JsonElement h : arr(ev, "halls")) {
            JsonObject hall = h.getAsJsonObject();
            cats.add(obj("id", str(hall, "id"), "pid", "0", "nameCn", str(hall, "nameCn"), "nameEn", str(hall, "nameEn")));
            maps.addProperty(str(hall, "nameCn"), str(hall, "map"));
            // Each level below a hall opens with an "All" node (id = parent id + "0", first by id), as the filter expects.
            cats.add(obj("id", str(hall, "id") + "0", "pid", str(hall, "id"), "nameCn", "全部", "nameEn", "All"));
            for (JsonElement a : arr(hall, "areas")) {
                JsonObject area = a.getAsJsonObject();
                cats.add(obj("id", str(area, "id"), "pid", str(hall, "id"), "nameCn", str(area, "nameCn"), "nameEn", str(area, "nameEn")));
                cats.add(obj("id", str(area, "id") + "0", "pid", str(area, "id"), "nameCn", "全部", "nameEn", "All"));
                for (JsonElement c : arr(area, "cats")) {
                    JsonArray x = c.getAsJsonArray();
                    cats.add(obj("id", x.get(0).getAsString(), "pid", str(area, "id"), "nameCn", x.get(1).getAsString(), "nameEn", x.get(2).getAsString()));
                    where.put(x.get(0).getAsString(), new String[]{str(hall, "nameCn"), str(area, "nameCn"), str(hall, "nameEn"), str(area, "nameEn")});
                }
            }
        }
        if (file.equals("category-list")) return cats;
        if (file.equals("pavilion")) return maps;
        for (JsonElement e : arr(ev, "booths")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            String[] w = where.get(str(b, "boothCategory"));
            b.addProperty("pavilion", w[0]);
            b.addProperty("boothAddressCn", w[0] + " " + w[1] + " " + str(b, "boothCode"));
            b.addProperty("boothAddressEn", w[2] + " " + w[3] + " " + str(b, "boothCode"));
            b.add("seminarId", ev.get("seminarId"));
            booths.add(b);
        }
        return booths;
    }

    private JsonObject partners(String tenantId, String categoryId, int start, int num) {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (!str(ev, "tenantId").equals(tenantId)) continue;
            for (JsonElement p : arr(ev, "partners")) {
                JsonObject o = p.getAsJsonObject().deepCopy();
                if (!categoryId.isEmpty() && !categoryId.equals("-1") && !categoryId.equals(str(o, "categoryId"))) continue;
                o.add("seminarId", ev.get("seminarId"));
                o.add("tenantId", ev.get("tenantId"));
                all.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", slice(all, start, num));
        return o;
    }

    /** Notifications of one event ("0": the start page) or of all; deleted ones are left out. */
    private JsonArray messages() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String id = str(o, "id");
            if (set("deleted", "").contains(id) || !s("seminarId").isEmpty() && !s("seminarId").equals(str(o, "seminarId"))) continue;
            JsonArray when = (JsonArray) o.remove("at");
            long t = at(when.get(0).getAsLong(), when.get(1).getAsString())[0];
            o.addProperty("sendTime", t * 1000);
            o.addProperty("formatSendTime", Instant.ofEpochSecond(t).atZone(ZONE).toLocalDateTime().toString().replace('T', ' '));
            o.addProperty("status", set("read", "").contains(id) ? "1" : "0");
            o.addProperty("isDelete", false);
            out.add(o);
        }
        return out;
    }

    // ---- visitors

    private Object login(Predicate<JsonObject> match) {
        JsonObject ev = event(need("seminarId"));
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!match.test(u)) continue;
            String sess = token();
            sessions.put(sess, new String[]{str(u, "contactId"), str(ev, "seminarId")});
            JsonObject s = u.deepCopy();
            s.remove("password");
            s.remove("smsCode");
            s.addProperty("session", sess);
            s.addProperty("activeSession", token());
            s.addProperty("loginId", str(u, "email"));
            s.add("canReserve", ev.getAsJsonObject("config").get("canReserve"));
            return ok(s);
        }
        return fail(10001, "en".equals(s("language")) ? "Wrong account or password" : "账号或密码错误");
    }

    /** The badge text sealed by AESUtils.encryptNew with the event's hcHxSalt, or "" if it is not. */
    private static String openQr(String sealed, String salt) {
        try {
            byte[] d = Base64.getDecoder().decode(sealed);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(salt.getBytes(UTF_8)), 16);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, d, 0, 12));
            return new String(c.doFinal(d, 12, d.length - 12), UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private String item(String id) {
        if (find(arr(event(session()[1]), "items"), "subSeminarId", id) == null) throw new Refused(200, fail(1, "No session " + id));
        return id;
    }

    private String guest(String id) {
        if (find(arr(event(session()[1]), "guests"), "seminarGuestId", id) == null) throw new Refused(200, fail(1, "No guest " + id));
        return id;
    }

    /** status 1 adds the id to the visitor's list, 0 removes it; the reply is the list. */
    private Object toggle(String kind, String id) {
        Set<String> mine = set(kind, owner());
        if (num("status", 1) == 1) mine.add(id);
        else mine.remove(id);
        return ok(mine);
    }

    private int reserved(JsonObject ev, String id) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : sets.entrySet())
            if (e.getKey().startsWith("reserve|") && e.getKey().endsWith("@" + str(ev, "seminarId")) && e.getValue().contains(id)) n++;
        return n;
    }

    private Object reserve(boolean add) {
        String[] who = session();
        String id = item(need("subSeminarId"));
        JsonObject ev = event(who[1]), it = find(arr(ev, "items"), "subSeminarId", id);
        Set<String> mine = set("reserve", who[0] + "@" + who[1]);
        long[] t = at(day(ev) + day(it), str(it, "time"));
        int code = now() > t[1] ? 130025 : now() >= t[0] ? 130024 : now() > t[0] - 900 ? 130003 : 0;
        if (code == 0 && add && !mine.contains(id)) {
            if (!"1".equals(str(it, "canReserve"))) code = 130002;
            else if (reserved(ev, id) >= it.get("maxCount").getAsInt()) code = 130004;
            for (String other : mine) {
                JsonObject o = find(arr(ev, "items"), "subSeminarId", other);
                long[] u = at(day(ev) + day(o), str(o, "time"));
                if (code == 0 && u[0] < t[1] && t[0] < u[1]) code = 130023;
            }
        }
        if (code != 0) return fail(code, RESERVE.get(code));
        if (add) mine.add(id);
        else mine.remove(id);
        return ok(mine);
    }

    /** Flags of the visitor and the contact; the app reads the fifth character (the contact's). */
    private Object hideState() {
        String[] who = session();
        JsonObject me = user(who[0]), other = user(need("contactId"));
        if (other == null) return fail(1, "No contact " + s("contactId"));
        boolean hidden = other.get("isHidden").getAsInt() == 1;
        String flags = "" + me.get("isHidden").getAsInt() + str(me, "canChat") + str(other, "canChat")
                + (set("contact", who[0] + "@" + who[1]).contains(str(other, "contactId")) ? 1 : 0);
        return ok(obj("isHidden", flags + (hidden ? 1 : 0), "canChat", flags + (!hidden && str(other, "canChat").equals("1") ? 1 : 0)));
    }

    /** Other visitors who do not hide, matching the keyword, with the visitor's follow mark. */
    private Object contacts() {
        String[] who = session();
        String keyword = s("keyword").toLowerCase();
        Set<String> follows = set("contact", who[0] + "@" + who[1]);
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = str(u, "contactId");
            if (id.equals(who[0]) || u.get("isHidden").getAsInt() == 1
                    || !(str(u, "name") + " " + str(u, "enterprise") + " " + str(u, "partnerName")).toLowerCase().contains(keyword)) continue;
            all.add(obj("contactId", id, "name", str(u, "name"), "enterprise", str(u, "enterprise"), "partnerName", str(u, "partnerName"),
                    "easeMobUserName", str(u, "easeMobUserName"), "imageMapId", str(u, "imageMapId"), "follow", follows.contains(id) ? "1" : "0"));
        }
        JsonObject o = new JsonObject();
        o.add("items", slice(all, num("start", 0), num("num", 20)));
        o.addProperty("total", "" + all.size());
        return ok(o);
    }

    private Object follow(boolean add) {
        JsonObject other = user(need("followContactId"));
        if (other == null || user(need("contactId")) == null) return fail(1, "No contact");
        Set<String> mine = set("contact", s("contactId") + "@" + event(need("seminarId")).get("seminarId").getAsString());
        if (add) mine.add(str(other, "contactId"));
        else mine.remove(str(other, "contactId"));
        return ok(mine);
    }
}
