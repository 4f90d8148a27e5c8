/*
 * Stand-in for the app's server (HttpConfig.BASE_URL), which can't be had here: the three form
 * POSTs of HttpApi, answered as JSON {code, data} from server-data.json beside this file, and the
 * three web pages of the mine tab. It serves 127.0.0.1 only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

public class StubServer {

    private static final int CODE_SUCCESS = 0;
    private static final int CODE_ILLEGAL = 1002;

    private static final JsonObject DATA = new Gson().fromJson(new InputStreamReader(
            StubServer.class.getResourceAsStream("/server-data.json"), StandardCharsets.UTF_8), JsonObject.class);

    /** The device ids that addStatistics.do was sent, in order. */
    public static final List<String> STATISTICS = Collections.synchronizedList(new ArrayList<>());

    private static HttpServer server;
    private static int port;

    /**
     * Starts the server, on the port it had before if it was stopped, and gives its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            port = server.getAddress().getPort();
            server.createContext("/", StubServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + port;
    }

    /**
     * Stops the server, so that the app finds no server at its address.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/fire/web/") && DATA.getAsJsonObject("pages").has(path.substring(10))) {
            send(exchange, 200, "text/html", DATA.getAsJsonObject("pages").get(path.substring(10)).getAsString());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> params = form(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A"));
        JsonObject answer = new JsonObject();
        if (!signed(params)) {
            answer.addProperty("code", CODE_ILLEGAL);
            send(exchange, 200, "application/json", answer.toString());
            return;
        }
        switch (path) {
            case "/interview/qa/getInterviews.do":
                answer.add("data", page(DATA.getAsJsonArray("interviews"), params.get("categoryId"), params));
                break;
            case "/interview/info/getInfos.do":
                answer.add("data", page(DATA.getAsJsonArray("infos"), null, params));
                break;
            case "/interview/statistics/addStatistics.do":
                STATISTICS.add(params.get("deviceId"));
                answer.add("data", new JsonObject());
                break;
            default:
                send(exchange, 404, "text/plain", "not found");
                return;
        }
        answer.addProperty("code", CODE_SUCCESS);
        send(exchange, 200, "application/json", answer.toString());
    }

    private static Map<String, String> form(Scanner body) throws IOException {
        Map<String, String> params = new TreeMap<>();
        String text = body.hasNext() ? body.next() : "";
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /**
     * The sign is the MD5 of every other parameter as key=value, sorted by key and joined by &.
     */
    private static boolean signed(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equals(params.get("sign"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Page pageNum (from 0) of pageSize items, of those in the category when one is given.
     */
    private static JsonArray page(JsonArray items, String categoryId, Map<String, String> params) {
        int pageNum = Integer.parseInt(params.get("pageNum"));
        int pageSize = Integer.parseInt(params.get("pageSize"));
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement item : items) {
            if (categoryId == null || categoryId.equals(item.getAsJsonObject().get("categoryId").getAsString())) {
                if (index >= pageNum * pageSize && index < (pageNum + 1) * pageSize) {
                    page.add(item);
                }
                index++;
            }
        }
        return page;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
