// Stand-in for the academy's API server (v3.0 edu/peoples/accounts endpoints the app calls), in memory, for the start command and the tests.
// State comes from seed.json beside this file; what the app sends changes it and every answer is computed from it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AcademyServer {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String V3 = "/api/v3.0/";
    private static final Set<String> CALLS = Set.of("POST user/mobileaccess", "GET edu/academy", "GET edu/classes", "GET edu/class-count",
            "GET edu/kiz-count", "GET edu/attend-count", "GET edu/attendance", "POST edu/attendance", "PUT edu/attendance",
            "GET edu/attend-check", "GET edu/card", "GET peoples");

    private final HttpServer http;
    private final JsonObject account;
    private final JsonObject academy;
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> people = new LinkedHashMap<>();
    private final List<JsonObject> attendance = new ArrayList<>();
    private final Set<String> tokens = new HashSet<>();
    private final List<String> requests = new ArrayList<>();
    private final List<JsonObject> mobileAccess = new ArrayList<>();
    private long lastSyncId = 1000000; // same digit count for all ids: the app sorts syncIds as strings (Person.getLastSyncId)
    private long lastAttendId = 0;

    private static final class Reply {
        final int status;
        final JsonObject body;
        String cookie;
        Reply(int status, JsonObject body) { this.status = status; this.body = body; }
    }

    public static AcademyServer start() {
        try (Reader in = new InputStreamReader(AcademyServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            AcademyServer server = new AcademyServer(JsonParser.parseReader(in).getAsJsonObject());
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private AcademyServer(JsonObject seed) throws IOException {
        String now = now();
        account = seed.getAsJsonObject("account");
        academy = seed.getAsJsonObject("academy");
        String owner = account.get("id").getAsString();
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("owner", owner);
            c.addProperty("createdAt", now);
            c.addProperty("updatedAt", now);
            if (!c.has("extension")) c.addProperty("extension", false);
            classes.put(c.get("classesId").getAsString(), c);
        }
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            card.addProperty("owner", owner);
            cards.put(card.get("kizCardId").getAsString(), card);
        }
        for (JsonElement e : seed.getAsJsonArray("people")) {
            JsonObject p = e.getAsJsonObject();
            String id = p.get("personId").getAsString();
            p.addProperty("clientId", "seed-" + id);
            p.addProperty("syncId", String.valueOf(++lastSyncId));
            p.addProperty("createdAt", now);
            p.addProperty("updatedAt", now);
            JsonObject c = classes.get(p.getAsJsonObject("kizClass").get("classesId").getAsString());
            JsonObject kizClass = new JsonObject();
            kizClass.add("classesId", c.get("classesId"));
            kizClass.add("name", c.get("name"));
            kizClass.add("age", c.get("age"));
            p.add("kizClass", kizClass);
            if (p.has("kizCardInfo")) p.add("kizCardInfo", cards.get(p.getAsJsonObject("kizCardInfo").get("kizCardId").getAsString()).deepCopy());
            people.put(id, p);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public String apiBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<JsonObject> attendance() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : attendance) list.add(a.deepCopy());
        return list;
    }

    public synchronized JsonObject person(String personId) {
        JsonObject p = people.get(personId);
        return p == null ? null : p.deepCopy();
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The mobile-access reports received, oldest first. */
    public synchronized List<JsonObject> mobileAccessReports() {
        return new ArrayList<>(mobileAccess);
    }

    /** Stores a record as if another device had posted it now (attendId given if missing); returns the stored copy. */
    public synchronized JsonObject addAttendance(JsonObject record) {
        JsonObject a = record.deepCopy();
        if (!a.has("attendId")) a.addProperty("attendId", "A" + (++lastAttendId));
        a.addProperty("createdAt", now());
        a.addProperty("updatedAt", now());
        attendance.add(a);
        return a.deepCopy();
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        Reply reply;
        synchronized (this) {
            requests.add(method + " " + path + (query == null ? "" : "?" + query));
            try {
                byte[] raw = ex.getRequestBody().readAllBytes();
                JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                reply = route(method, path, params(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders().getFirst("Authorization"));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(400, "bad_request", String.valueOf(e));
            }
        }
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.getResponseHeaders().add("Cache-Control", "no-store");
        if (reply.cookie != null) {
            // Headers.add would send "Set-cookie" (the JDK normalises names), but the app looks up "Set-Cookie" in a
            // case-sensitive map (GcmParser.login). Headers.putAll keeps the name as given (JDK 17).
            ex.getResponseHeaders().putAll(Map.of("Set-Cookie", List.of(reply.cookie)));
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(String method, String path, Map<String, String> q, JsonObject body, String authorization) {
        String r = path.startsWith(V3) ? path.substring(V3.length()) : "";
        String call = method + " " + r;
        if (call.equals("POST accounts/garvebex/signin")) return signin(body);
        if (!CALLS.contains(call) && !call.startsWith("PUT peoples/")) return error(404, "not_found", "no such endpoint: " + method + " " + path);
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        if (token.isEmpty() || token.equals("null")) {
            // No "code":401 in the body: it would log the app out (BaseNetworkModel.parseError); no token is not a stale session.
            Reply reply = error(401, "token_required", "Authorization: Bearer <token> required");
            reply.body.addProperty("code", 0);
            return reply;
        }
        if (!tokens.contains(token)) return error(401, "invalid_token", "unknown or expired token");

        switch (call) {
            case "POST user/mobileaccess": {
                mobileAccess.add(body.deepCopy());
                JsonObject data = new JsonObject();
                data.add("transaction_id", body.get("uuid"));
                Reply reply = ok(data);
                reply.body.add("transaction_id", body.get("uuid")); // read at the top level (GsonRequest<MobileAccess>)
                return reply;
            }
            case "GET edu/academy":
                return ok(academy.deepCopy());
            case "GET edu/classes": {
                JsonArray list = new JsonArray();
                for (JsonObject c : classes.values()) {
                    JsonObject item = c.deepCopy();
                    JsonArray ids = new JsonArray();
                    for (JsonObject p : people.values()) {
                        if (p.has("kizClass") && p.getAsJsonObject("kizClass").get("classesId").equals(c.get("classesId"))) ids.add(p.get("personId"));
                    }
                    item.add("people", ids);
                    list.add(item);
                }
                return ok(list);
            }
            case "GET edu/class-count":
                return ok(count(classes.size()));
            case "GET edu/kiz-count":
            case "GET edu/attend-count":
                return ok(count(people.size()));
            case "GET edu/attendance": {
                if (q.get("attendDate") == null) return error(400, "no_param", "attendDate required");
                JsonArray list = new JsonArray();
                for (JsonObject a : attendance) {
                    if (q.get("attendDate").equals(str(a, "attendDate"))
                            && (q.get("classId") == null || q.get("classId").equals(str(a, "classId")))) list.add(a.deepCopy());
                }
                return ok(list);
            }
            case "POST edu/attendance": {
                if (str(body, "personId") == null || str(body, "attendDate") == null) {
                    return error(400, "no_param", "personId and attendDate required");
                }
                if (findAttendance(str(body, "personId"), str(body, "attendDate")) != null) {
                    return error(409, "duplicated", "attendance for this person and date exists");
                }
                JsonObject a = body.deepCopy();
                a.addProperty("attendId", "A" + (++lastAttendId));
                a.addProperty("createdAt", now());
                a.addProperty("updatedAt", now());
                attendance.add(a);
                JsonObject item = new JsonObject();
                item.add("attendId", a.get("attendId"));
                item.addProperty("isDuplicated", false);
                JsonArray data = new JsonArray();
                data.add(item);
                return ok(data);
            }
            case "PUT edu/attendance": {
                JsonObject a = null;
                for (JsonObject x : attendance) {
                    if (str(body, "attendId") != null && str(body, "attendId").equals(str(x, "attendId"))) a = x;
                }
                for (JsonObject x : attendance) {
                    if (a == null && str(body, "clientId") != null && str(body, "clientId").equals(str(x, "clientId"))) a = x;
                }
                if (a == null) return error(404, "not_found", "no such attendance record");
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getKey().equals("attendId") && !e.getKey().equals("createdAt")) a.add(e.getKey(), e.getValue());
                }
                a.addProperty("updatedAt", now());
                JsonArray data = new JsonArray();
                data.add(a.deepCopy());
                return ok(data);
            }
            case "GET edu/attend-check": {
                JsonObject a = findAttendance(q.get("personId"), q.get("attendDate"));
                if (a == null) return error(404, "not_found", "no attendance for this person and date");
                JsonObject item = new JsonObject();
                item.add("attendId", a.get("attendId"));
                JsonArray data = new JsonArray();
                data.add(item);
                return ok(data);
            }
            case "GET edu/card": {
                JsonObject card = null;
                for (JsonObject c : cards.values()) {
                    for (JsonElement k : c.getAsJsonArray("keys")) {
                        if (k.getAsString().equals(q.get("key"))) card = c;
                    }
                }
                if (card == null) return error(404, "no_card", "no card with this key");
                for (JsonObject p : people.values()) {
                    if (p.has("kizCardInfo") && card.get("kizCardId").equals(p.getAsJsonObject("kizCardInfo").get("kizCardId"))) {
                        return error(409, "already_registered", "card already registered to " + p.get("personId").getAsString());
                    }
                }
                return ok(card.deepCopy());
            }
            case "GET peoples": {
                String from = q.getOrDefault("syncId", "");
                long after = from.isEmpty() ? 0 : Long.parseLong(from);
                int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "100"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : people.values()) {
                    if (syncId(p) > after) list.add(p);
                }
                list.sort(Comparator.comparingLong(AcademyServer::syncId));
                JsonArray data = new JsonArray();
                for (JsonObject p : list.subList(0, Math.min(pageSize, list.size()))) data.add(p.deepCopy());
                return ok(data);
            }
            default: { // PUT peoples/{id[,id...]}: the body is one person (PersonGson.toPutString of the first)
                List<String> ids = List.of(r.substring("peoples/".length()).split(","));
                String id = ids.contains(str(body, "personId")) ? str(body, "personId") : ids.get(0);
                JsonObject p = people.get(id);
                if (p == null) return error(404, "not_found", "no such person: " + id);
                // the class comes as "authinfo" (an app slip) and is left alone; garvebex/ids/dates are the server's
                for (String key : new String[] {"fullName", "phoneNumbers", "emails", "birthday", "isFavorite", "notifyMessage", "recordCall",
                        "extension", "kizCardInfo"}) {
                    if (body.has(key) && body.get(key).isJsonNull()) p.remove(key);
                    else if (body.has(key)) p.add(key, body.get(key).deepCopy());
                }
                JsonObject cardInfo = p.getAsJsonObject("kizCardInfo"); // the server assigns the owner (RegisterCardActivity)
                if (cardInfo != null && !cardInfo.has("owner") && cards.containsKey(str(cardInfo, "kizCardId"))) {
                    cardInfo.add("owner", cards.get(str(cardInfo, "kizCardId")).get("owner"));
                }
                p.addProperty("syncId", String.valueOf(++lastSyncId));
                p.addProperty("updatedAt", now());
                JsonArray data = new JsonArray();
                data.add(p.deepCopy());
                return ok(data);
            }
        }
    }

    private Reply signin(JsonObject body) {
        if (!account.get("email").equals(body.get("email")) || !account.get("password").equals(body.get("password"))) {
            return error(400, "invalid_credentials", "wrong email or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject user = account.deepCopy();
        user.remove("password");
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.addProperty("token", token);
        data.add("user", user);
        Reply reply = ok(data);
        reply.cookie = "sid=" + UUID.randomUUID().toString().replace("-", "");
        return reply;
    }

    private JsonObject findAttendance(String personId, String attendDate) {
        for (JsonObject a : attendance) {
            if (personId != null && personId.equals(str(a, "personId")) && attendDate != null && attendDate.equals(str(a, "attendDate"))) return a;
        }
        return null;
    }

    private static Reply ok(JsonElement data) {
        Reply reply = error(200, "", "OK");
        reply.body.add("data", data);
        return reply;
    }

    private static Reply error(int status, String errCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("message", message);
        body.addProperty("errCode", errCode);
        return new Reply(status, body);
    }

    private static JsonObject count(int n) {
        JsonObject data = new JsonObject();
        data.addProperty("count", n);
        return data;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long syncId(JsonObject p) {
        return Long.parseLong(p.get("syncId").getAsString());
    }

    private static String now() {
        return ISO.format(Instant.now());
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
