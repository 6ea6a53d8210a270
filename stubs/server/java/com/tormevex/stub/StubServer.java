/*
 * Stand-in for the app's backend server, its live-comment websocket and the payment gateway it
 * bills through, on one loopback port: /api/ (the .php endpoints), /files/ (uploads served back),
 * /socket (websocket relay) and /gateway/ (kiosk bill references and declined card payments, never paid).
 */
package com.tormevex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer extends WebSocketListener {
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Set<WebSocket> sockets = ConcurrentHashMap.newKeySet();
    private final Store db;
    private final Api api;
    private final Gateway gateway;

    private StubServer(Reader seed) {
        db = new Store(seed);
        api = new Api(db);
        gateway = new Gateway(db);
    }

    public static StubServer start(int port) throws IOException {
        String seed = System.getProperty("stub.seed", System.getenv("STUB_SEED") != null ? System.getenv("STUB_SEED") : "stubs/server/seed.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            final StubServer stub = new StubServer(reader);
            SERVER_LOG.setLevel(Level.WARNING);
            stub.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    return stub.dispatch(request);
                }
            });
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
            stub.db.baseUrl = stub.baseUrl();
            return stub;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String apiBaseUrl() {
        return baseUrl() + "api/";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/socket";
    }

    public String gatewayBaseUrl() {
        return baseUrl() + "gateway/";
    }

    /** Copies of the rows the server holds in one of its tables, for a look from outside such as a test's. */
    public List<Map<String, String>> rows(String table) {
        List<Map<String, String>> copies = new ArrayList<>();
        synchronized (db) {
            for (Map<String, String> row : db.table(table)) {
                copies.add(new LinkedHashMap<>(row));
            }
        }
        return copies;
    }

    public void shutdown() throws IOException {
        for (WebSocket socket : sockets) {
            socket.close(1001, null);
        }
        server.shutdown();
    }

    private MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        server.takeRequest(0, TimeUnit.MILLISECONDS);
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.equals("/socket")) {
                return new MockResponse().withWebSocketUpgrade(this);
            }
            if (path.startsWith("/files/")) {
                Store.Upload file;
                synchronized (db) {
                    file = db.files.get(path.split("/")[2]);
                }
                return file == null ? json(404, Api.fail("no file"))
                        : new MockResponse().setHeader("Content-Type", file.type).setBody(new Buffer().write(file.data));
            }
            if (path.startsWith("/gateway/")) {
                JsonElement body = JsonParser.parseString(request.getBody().readUtf8());
                synchronized (db) {
                    return json(200, gateway.handle(path.substring("/gateway/".length()), body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
                }
            }
            Api.Handler handler = path.startsWith("/api/") ? api.routes.get(path.substring("/api/".length())) : null;
            if (handler == null) {
                return json(404, Api.fail("unknown path " + path));
            }
            Req req = new Req(request);
            synchronized (db) {
                return json(200, api.handle(handler, req));
            }
        } catch (RuntimeException | IOException e) {
            return json(500, Api.fail(String.valueOf(e)));
        }
    }

    private MockResponse json(int code, Map<String, Object> body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        sockets.add(webSocket);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        for (WebSocket other : sockets) {
            if (other != webSocket) {
                other.send(text);
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        sockets.remove(webSocket);
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        sockets.remove(webSocket);
    }

    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getProperty("stub.port", System.getenv("STUB_PORT") != null ? System.getenv("STUB_PORT") : "0");
        StubServer stub = start(Integer.parseInt(port));
        System.out.println(stub.baseUrl());
        System.out.println("api " + stub.apiBaseUrl() + "  socket " + stub.socketUrl() + "  gateway " + stub.gatewayBaseUrl());
        Thread.currentThread().join();
    }
}
