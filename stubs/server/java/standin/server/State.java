package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in backend's state, kept in memory as JSON objects and seeded from seed.json.
 * A user is a person with an account (phone, password, token); a membership ("cuv", the id the
 * app calls id/cuvId/userVillageId) ties a person to a house with a user type and a review state.
 * Family members without an account are memberships that carry their own name and identity.
 */
class State {

    // review state of a membership
    static final String REVIEW_WAIT = "0";
    static final String REVIEW_PASS = "1";
    static final String REVIEW_FAIL = "2";
    // isReal: identity verification state
    static final String REAL_NO = "0";
    static final String REAL_PASS = "1";
    static final String REAL_WAIT = "2";
    static final String REAL_FAIL = "3";
    // user types, in the order of the app's picker
    static final String[] TYPE_NAMES = {"户主", "家人", "租客", "雇主", "雇员"};

    final JsonObject appVersion;
    final List<JsonObject> regions = new ArrayList<>();
    final Map<String, JsonObject> villages = new LinkedHashMap<>();
    final Map<String, JsonObject> buildings = new LinkedHashMap<>();
    final Map<String, JsonObject> units = new LinkedHashMap<>();
    final Map<String, JsonObject> houses = new LinkedHashMap<>();
    final Map<String, JsonObject> doors = new LinkedHashMap<>();
    final Map<String, JsonObject> bills = new LinkedHashMap<>();
    final List<JsonObject> functionMenu = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> sp = new ArrayList<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> memberships = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> msgCodes = new HashMap<>();
    final List<JsonObject> doorLogs = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> visitors = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> repairs = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    private int sequence = 1000;

    State(Path seedFile) throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        appVersion = seed.getAsJsonObject("appVersion");
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            regions.add(e.getAsJsonObject());
        }
        for (JsonElement ve : seed.getAsJsonArray("villages")) {
            JsonObject village = ve.getAsJsonObject();
            String villageId = str(village, "id");
            villages.put(villageId, village);
            for (JsonElement be : village.getAsJsonArray("buildings")) {
                JsonObject building = be.getAsJsonObject();
                building.addProperty("villageId", villageId);
                buildings.put(str(building, "id"), building);
                for (JsonElement ue : building.getAsJsonArray("units")) {
                    JsonObject unit = ue.getAsJsonObject();
                    unit.addProperty("buildingId", str(building, "id"));
                    units.put(str(unit, "id"), unit);
                    for (JsonElement he : unit.getAsJsonArray("houses")) {
                        JsonObject house = he.getAsJsonObject();
                        house.addProperty("unitId", str(unit, "id"));
                        house.addProperty("buildingId", str(building, "id"));
                        house.addProperty("villageId", villageId);
                        house.addProperty("fullName", str(building, "name") + str(unit, "name") + str(house, "name"));
                        houses.put(str(house, "id"), house);
                    }
                }
            }
            for (JsonElement de : village.getAsJsonArray("doors")) {
                JsonObject door = de.getAsJsonObject();
                door.addProperty("villageId", villageId);
                doors.put(str(door, "doorId"), door);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            bills.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        addAll(functionMenu, seed.getAsJsonArray("functionMenu"));
        addAll(banners, seed.getAsJsonArray("banners"));
        addAll(sp, seed.getAsJsonArray("sp"));
        for (JsonElement ue : seed.getAsJsonArray("users")) {
            JsonObject user = ue.getAsJsonObject();
            // the seed names the plain password; the state keeps only its MD5
            user.addProperty("passwordMd5", md5(str(user, "password")));
            user.remove("password");
            defaults(user);
            users.put(str(user, "userId"), user);
            for (JsonElement me : user.getAsJsonArray("memberships")) {
                JsonObject m = me.getAsJsonObject();
                m.addProperty("userId", str(user, "userId"));
                memberDefaults(m);
                memberships.put(str(m, "id"), m);
                if (str(user, "currentCuvId").isEmpty()) {
                    user.addProperty("currentCuvId", str(m, "id"));
                }
            }
            for (JsonElement msg : user.getAsJsonArray("messages")) {
                JsonObject o = msg.getAsJsonObject();
                addMessage(str(user, "userId"), str(user, "currentCuvId"), str(o, "type"), str(o, "title"), str(o, "content"));
            }
            user.remove("memberships");
            user.remove("messages");
        }
        for (JsonElement me : seed.getAsJsonArray("members")) {
            JsonObject m = me.getAsJsonObject();
            memberDefaults(m);
            memberships.put(str(m, "id"), m);
        }
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
    }

    /** Fields every user carries. */
    static void defaults(JsonObject user) {
        String[] keys = {"name", "headImage", "idType", "identity", "identityIs", "identityThe", "faceImageUrl",
                "alipay", "currentCuvId"};
        for (String k : keys) {
            if (!user.has(k)) user.addProperty(k, "");
        }
        if (!user.has("isReal")) user.addProperty("isReal", REAL_NO);
        if (!user.has("status")) user.addProperty("status", "1");
        if (!user.has("faceLogin")) user.addProperty("faceLogin", "0");
        if (!user.has("isPush")) user.addProperty("isPush", "1");
        if (!user.has("loginCount")) user.addProperty("loginCount", 0);
        if (!user.has("balance")) user.addProperty("balance", "0.00");
        if (!user.has("income")) user.addProperty("income", "0.00");
        if (!user.has("expenditure")) user.addProperty("expenditure", "0.00");
        if (!user.has("receivedRedpacks")) user.add("receivedRedpacks", new JsonArray());
    }

    /** Fields every membership carries. */
    static void memberDefaults(JsonObject m) {
        String[] keys = {"userId", "rentImg", "endTime", "name", "mobile", "idType", "identity", "identityIs",
                "identityThe", "faceImageUrl", "headImage"};
        for (String k : keys) {
            if (!m.has(k)) m.addProperty(k, "");
        }
        if (!m.has("isReal")) m.addProperty("isReal", REAL_NO);
        if (!m.has("isRemind")) m.addProperty("isRemind", "0");
        if (!m.has("review")) m.addProperty("review", REVIEW_WAIT);
        if (!m.has("userType")) m.addProperty("userType", "1");
        if (!m.has("doorSort")) m.add("doorSort", new JsonObject());
        if (!m.has("addTime")) m.addProperty("addTime", now());
    }

    synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String userId = tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (str(u, "mobile").equals(mobile)) return u;
        }
        return null;
    }

    List<JsonObject> membershipsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : memberships.values()) {
            if (str(m, "userId").equals(userId)) list.add(m);
        }
        return list;
    }

    /** The person a membership stands for: its user account, or the membership itself for a member without one. */
    JsonObject person(JsonObject m) {
        JsonObject u = users.get(str(m, "userId"));
        return u != null ? u : m;
    }

    JsonObject villageOf(JsonObject m) {
        JsonObject house = houses.get(str(m, "houseId"));
        return house == null ? null : villages.get(str(house, "villageId"));
    }

    /** The doors a membership may open: the village's gates and the doors of its own building. */
    List<JsonObject> doorsOf(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject house = houses.get(str(m, "houseId"));
        if (house == null || !REVIEW_PASS.equals(str(m, "review"))) return list;
        for (JsonObject d : doors.values()) {
            if (!str(d, "villageId").equals(str(house, "villageId"))) continue;
            String building = str(d, "buildingId");
            if (building.isEmpty() || building.equals(str(house, "buildingId"))) list.add(d);
        }
        return list;
    }

    JsonObject addMessage(String userId, String cuvId, String type, String title, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", nextId("msg"));
        msg.addProperty("userId", userId);
        msg.addProperty("cuvId", cuvId);
        msg.addProperty("type", type);
        msg.addProperty("title", title);
        msg.addProperty("content", content);
        msg.addProperty("addTime", now());
        msg.addProperty("isRead", "0");
        messages.add(0, msg);
        return msg;
    }

    static String typeName(String type) {
        try {
            return TYPE_NAMES[Integer.parseInt(type)];
        } catch (RuntimeException e) {
            return "";
        }
    }

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
