// Stands in for the backends' database and session state: the data file held in memory, handshake seeds and logon tokens.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    private static final Pattern SEED = Pattern.compile("handshakeseed:([^,\\s]+)");
    private static final Pattern TOKEN = Pattern.compile("access_token=\"?([^\"&,\\s]+)");

    /** The whole data set, seeded from the data file; every change stays in memory. */
    final JsonObject data;

    /** The folder of the data file; files the data names (PDFs ...) are read from it. */
    final Path dir;

    /** A handshake: the user name it was made for (lower case) and the device that asked. */
    record Handshake(String userName, String deviceId) {
    }

    /** A signed-in user: the participant record and the device it signed in from. */
    record Session(JsonObject participant, String deviceId) {
    }

    private final Map<String, Handshake> handshakes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path file) throws IOException {
        dir = file.toAbsolutePath().getParent();
        String text = Wire.shiftYears(Files.readString(file, StandardCharsets.UTF_8), java.time.Year.now(java.time.ZoneOffset.UTC).getValue() - Wire.SEED_YEAR);
        data = Wire.normalizeDates(JsonParser.parseString(text)).getAsJsonObject();
    }

    JsonArray participants() {
        return array(data, "Participants");
    }

    /** The participant whose Login.UserName matches (case-insensitive), or null. */
    JsonObject byUserName(String userName) {
        for (JsonElement e : participants()) {
            JsonObject p = e.getAsJsonObject();
            if (userName != null && userName.equalsIgnoreCase(str(p.getAsJsonObject("Login"), "UserName"))) {
                return p;
            }
        }
        return null;
    }

    /** Random upper-case hex, for seeds, tokens and generated ids. */
    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().withUpperCase().formatHex(b);
    }

    String newHandshake(String userName, String deviceId) {
        String seed = randomHex(16);
        handshakes.put(seed, new Handshake(userName.toLowerCase(), deviceId));
        return seed;
    }

    /** The handshake named by the "handshakeseed:" part of the Authorization header, or null. */
    Handshake handshake(Req req) {
        String auth = req.header("Authorization");
        Matcher m = auth == null ? null : SEED.matcher(auth);
        return m != null && m.find() ? handshakes.get(m.group(1)) : null;
    }

    /** The handshake of the request, which must have been made for this user; 401 otherwise. */
    Handshake requireHandshake(Req req, String userName) {
        Handshake h = handshake(req);
        if (h == null || userName == null || !h.userName().equalsIgnoreCase(userName)) {
            throw new ApiError(401, "Unauthorized: the handshake is missing or was made for another user.");
        }
        return h;
    }

    String openSession(JsonObject participant, String deviceId) {
        String token = randomHex(24);
        sessions.put(token, new Session(participant, deviceId));
        return token;
    }

    /** The session of the "WRAP access_token=..." Authorization header; 401 when there is none. */
    Session session(Req req) {
        String auth = req.header("Authorization");
        Matcher m = auth == null ? null : TOKEN.matcher(auth);
        Session s = m != null && m.find() ? sessions.get(m.group(1)) : null;
        if (s == null) {
            throw new ApiError(401, "Unauthorized: the access token is missing or not valid.");
        }
        return s;
    }

    /**
     * The signed-in participant, who must be the one the path's tpaId/employerId/employeeId name
     * (UserInfo.TpaId/EmployerId/EmployeeId); 401 without a session, 403 for another participant's ids.
     */
    JsonObject participant(Req req, String tpaId, String employerId, String employeeId) {
        JsonObject p = session(req).participant();
        JsonObject info = p.getAsJsonObject("UserInfo");
        if (!eq(str(info, "TpaId"), tpaId) || !eq(str(info, "EmployerId"), employerId) || !eq(str(info, "EmployeeId"), employeeId)) {
            throw new ApiError(403, "Forbidden: the participant does not match the signed-in user.");
        }
        return p;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    // ---- small JSON helpers for the areas ----

    /** The array member, created empty when missing. */
    static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    /** The object member, created empty when missing. */
    static JsonObject object(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) {
            o.add(name, new JsonObject());
        }
        return o.getAsJsonObject(name);
    }

    /** A member as text (numbers and booleans too), or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static long num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsLong();
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    /** The first object of the array whose member equals value (as text, case-insensitive), or null. */
    static JsonObject find(JsonArray a, String name, String value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), name))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest numeric member in the array, for new keys. */
    static long nextKey(JsonArray a, String name) {
        long max = 0;
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                max = Math.max(max, num(e.getAsJsonObject(), name));
            }
        }
        return max + 1;
    }
}
