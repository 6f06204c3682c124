// Stands in for the backends' wire rules: URL values encoded twice by the app, "/Date(ms+0000)/" dates, JSON-quoted text.
package fismobile.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Wire {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern DATE = Pattern.compile("^/Date\\((-?\\d+)([+-]\\d*)?\\)/$");
    /** The year the data file's dates are set in; the server moves them to the current year as it reads the file. */
    static final int SEED_YEAR = 2026;
    /** A date of the data file: "/Date(ms", "yyyy-MM-dd..." or "yyyyMMdd", a TaxYear or a year key ("2026": {). */
    private static final Pattern SEED_DATE = Pattern.compile("/Date\\((-?\\d+)|\"((?:19|20)\\d\\d)(-?)([01]\\d)\\3([0-3]\\d)(?=[\"T])"
            + "|(\"TaxYear\":\\s*\"?|\"(?=\\d{4}\":\\s*\\{))(\\d{4})");

    private Wire() {
    }

    /** Percent-decodes once ("+" stays "+"); text that is not valid percent-encoding is kept as it is. */
    static String decode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < in.length; i++) {
            if (in[i] == '%') {
                if (i + 2 >= in.length) {
                    return s;
                }
                int hi = Character.digit(in[i + 1], 16);
                int lo = Character.digit(in[i + 2], 16);
                if (hi < 0 || lo < 0) {
                    return s;
                }
                out.write(hi * 16 + lo);
                i += 2;
            } else {
                out.write(in[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Path and query values: the app's EncodingInterceptor escapes them and OkHttp encodes them again. */
    static String decodeTwice(String s) {
        return decode(decode(s));
    }

    /** application/x-www-form-urlencoded values, encoded once. */
    static String formDecode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String date(long millis) {
        return "/Date(" + millis + "+0000)/";
    }

    /** Milliseconds of a "/Date(ms[+-]hhmm)/" value, or null. */
    static Long millis(String wire) {
        Matcher m = wire == null ? null : DATE.matcher(wire.trim());
        return m != null && m.matches() ? Long.valueOf(m.group(1)) : null;
    }

    /** The data file's text with each of its dates moved by whole years (a Feb 29 to Feb 28 where the year has none). */
    static String shiftYears(String json, int years) {
        return SEED_DATE.matcher(json).replaceAll(m -> m.group(1) != null
                ? "/Date(" + Instant.ofEpochMilli(Long.parseLong(m.group(1))).atZone(ZoneOffset.UTC).plusYears(years).toInstant().toEpochMilli()
                : m.group(2) != null ? "\"" + LocalDate.parse(m.group(2) + "-" + m.group(4) + "-" + m.group(5)).plusYears(years).toString().replace("-", m.group(3))
                : m.group(6) + (Integer.parseInt(m.group(7)) + years));
    }

    /** JSON-quoted text answer, e.g. "Email" becomes "\"Email\"". */
    static String quote(String text) {
        return GSON.toJson(text);
    }

    /**
     * Dates the app writes carry a garbled offset ("/Date(ms-0360000000)/"); they are stored as
     * "/Date(ms+0000)/" so that the app can read them back.
     */
    static JsonElement normalizeDates(JsonElement e) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                entry.setValue(normalizeDates(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, normalizeDates(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Long ms = millis(e.getAsString());
            if (ms != null) {
                return new JsonPrimitive(date(ms));
            }
        }
        return e;
    }
}
