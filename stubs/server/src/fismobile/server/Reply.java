// Stands in for the backends' HTTP answers: JSON, JSON-quoted text, plain text, and empty bodies sent with Content-Length 0.
package fismobile.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    private int status = 200;
    private final byte[] body;
    private final String type;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(byte[] body, String type) {
        this.body = body;
        this.type = type;
    }

    /** JSON as the data holds it (PascalCase keys for ServiceProvider/gateway/SMA, camelCase for SMS campaign). */
    static Reply json(JsonElement e) {
        return new Reply(Wire.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A text answer the app reads as a JSON-quoted string and strips the quotes from. */
    static Reply text(String s) {
        return new Reply(Wire.quote(s).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A raw text answer (handshake seed, logon token, Boolean scalars). */
    static Reply plain(String s) {
        return new Reply(s.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** No body; sent with Content-Length 0, which the app's NullConverterFactory turns into null. */
    static Reply empty() {
        return new Reply(null, null);
    }

    Reply status(int status) {
        this.status = status;
        return this;
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    void send(HttpExchange ex) throws IOException {
        headers.forEach((n, v) -> ex.getResponseHeaders().add(n, v));
        if (body == null || body.length == 0 || status == 204) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
