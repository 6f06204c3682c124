// Stands in for the app's backend servers (ServiceProvider API, gateway/SMA API, SMS campaign API, SendGrid) on one localhost port.
package fismobile.server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One server for every backend the app calls. Point the app at it with the system property
 * fismobile.api.base = baseUrl(); the app then reaches, on this one origin:
 * base API "/", gateway and SMA "/gateway/api/", SMS campaign "/sms/", SendGrid "/v3/mail/".
 */
public final class BackendServer {
    /** The data file, relative to the project root. */
    public static final Path DATA = Path.of("stubs", "server", "data.json");

    private final HttpServer http;
    private final ExecutorService executor;
    private Store store;
    private final java.util.concurrent.atomic.AtomicLong busy = new java.util.concurrent.atomic.AtomicLong();
    private final java.util.concurrent.atomic.AtomicLong lastAnswer = new java.util.concurrent.atomic.AtomicLong();
    private volatile java.util.concurrent.CountDownLatch held;
    private volatile String heldPath;

    private BackendServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data of stubs/server/data.json. */
    public static BackendServer start(int port) {
        return start(port, DATA);
    }

    public static BackendServer start(int port, Path dataFile) {
        try {
            Store store = new Store(dataFile);
            Router router = new Router(store);
            for (Area area : Areas.all()) {
                area.routes(router, store);
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            BackendServer server = new BackendServer(http, executor);
            server.store = store;
            http.createContext("/", ex -> {
                server.busy.incrementAndGet();
                try {
                    java.util.concurrent.CountDownLatch held = server.held;
                    if (held != null && ex.getRequestURI().getPath().contains(server.heldPath)) {
                        held.await(20, java.util.concurrent.TimeUnit.SECONDS);
                    }
                    router.handle(ex);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    server.busy.decrementAndGet();
                    server.lastAnswer.set(System.currentTimeMillis());
                }
            });
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value for the app's fismobile.api.base property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: [port (0 = any free port)] [data file]. Prints the port, then serves until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println(server.port());
        System.out.flush();
    }

    /** The texts the server has mailed or texted (sign-up and recovery codes, user names), oldest first. */
    public java.util.List<String> outbox() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        synchronized (store) {
            for (com.google.gson.JsonElement e : Store.array(store.data, "Outbox")) {
                texts.add(Store.str(e.getAsJsonObject(), "Text"));
            }
        }
        return texts;
    }

    /** For a test: requests whose path holds the part are answered only once release() is called (20 s at most). */
    public void hold(String pathPart) {
        heldPath = pathPart;
        held = new java.util.concurrent.CountDownLatch(1);
    }

    /** Answers the held requests and holds no more. */
    public void release() {
        java.util.concurrent.CountDownLatch latch = held;
        held = null;
        if (latch != null) {
            latch.countDown();
        }
    }

    /** True when no request is being served and none has been answered for the given time. */
    public boolean quietFor(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer.get() >= millis;
    }

    /** A copy of the seeded user's whole record as the server holds it now (saved changes included). */
    public com.google.gson.JsonObject record(String userName) {
        synchronized (store) {
            return store.byUserName(userName).deepCopy();
        }
    }

    /** Copies of the mails sent through the SendGrid endpoint (SentMail), oldest first. */
    public com.google.gson.JsonArray sentMail() {
        synchronized (store) {
            return Store.array(store.data, "SentMail").deepCopy();
        }
    }
}
