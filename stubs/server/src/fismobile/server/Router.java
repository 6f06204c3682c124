// Stands in for the backends' request routing: METHOD + path patterns with {name} segments, one lock around the data.
package fismobile.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {
    /** One endpoint: reads the request, works on the data, answers (or throws ApiError). */
    interface Handler {
        Reply handle(Req req);
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Object lock;

    Router(Object lock) {
        this.lock = lock;
    }

    void get(String pattern, Handler h) {
        add("GET", pattern, h);
    }

    void post(String pattern, Handler h) {
        add("POST", pattern, h);
    }

    void put(String pattern, Handler h) {
        add("PUT", pattern, h);
    }

    void delete(String pattern, Handler h) {
        add("DELETE", pattern, h);
    }

    /** pattern: the path from the server root, e.g. "ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}". */
    void add(String method, String pattern, Handler h) {
        routes.add(new Route(method, split(pattern), h));
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String[] raw = split(ex.getRequestURI().getRawPath());
            String[] segments = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                segments[i] = Wire.decodeTwice(raw[i]);
            }
            Route found = null;
            Map<String, String> params = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> p = match(r.parts, segments);
                if (p != null) {
                    pathKnown = true;
                    if (r.method.equalsIgnoreCase(ex.getRequestMethod())) {
                        found = r;
                        params = p;
                        break;
                    }
                }
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "The requested resource does not support http method '" + ex.getRequestMethod() + "'.")
                        : new ApiError(404, "No HTTP resource was found that matches the request URI '" + ex.getRequestURI() + "'.");
            }
            Req req = new Req(ex, params);
            synchronized (lock) {
                reply = found.handler.handle(req);
            }
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new ApiError(500, "An error has occurred: " + e).reply();
        }
        reply.send(ex);
    }

    private static Map<String, String> match(String[] parts, String[] segments) {
        if (parts.length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part.startsWith("{") && part.endsWith("}")) {
                params.put(part.substring(1, part.length() - 1), segments[i]);
            } else if (!part.equalsIgnoreCase(segments[i])) {
                return null;
            }
        }
        return params;
    }
}
