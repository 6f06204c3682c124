// Stands in for what the backends read from a request: path and query values decoded twice, form fields, JSON bodies, headers.
package fismobile.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    final String method;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final String body;
    private Map<String, String> form;

    Req(HttpExchange ex, Map<String, String> params) throws IOException {
        this.exchange = ex;
        this.method = ex.getRequestMethod();
        this.params = params;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = Wire.decodeTwice(eq < 0 ? pair : pair.substring(0, eq));
                query.putIfAbsent(name.toLowerCase(), eq < 0 ? "" : Wire.decodeTwice(pair.substring(eq + 1)));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A {name} segment of the route, already decoded twice. */
    String path(String name) {
        return params.get(name);
    }

    /** A query value (name case-insensitive, as the .NET servers read it), or null. */
    String query(String name) {
        return query.get(name.toLowerCase());
    }

    String query(String name, String otherwise) {
        String v = query(name);
        return v == null ? otherwise : v;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String body() {
        return body;
    }

    /** A field of a form-url-encoded body, or null. */
    String form(String name) {
        if (form == null) {
            form = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                form.putIfAbsent(Wire.formDecode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(),
                        eq < 0 ? "" : Wire.formDecode(pair.substring(eq + 1)));
            }
        }
        return form.get(name.toLowerCase());
    }

    /** The JSON body with its dates stored as "/Date(ms+0000)/"; JsonNull when there is none. */
    JsonElement json() {
        if (body.isBlank()) {
            return JsonNull.INSTANCE;
        }
        try {
            return Wire.normalizeDates(JsonParser.parseString(body));
        } catch (RuntimeException e) {
            throw new ApiError(400, "The request body is not valid JSON.");
        }
    }

    /** The JSON body as an object; 400 when it is not one. */
    JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) {
            throw new ApiError(400, "The request body must be a JSON object.");
        }
        return e.getAsJsonObject();
    }
}
