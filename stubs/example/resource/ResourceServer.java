// Stand-in for the resource server at http://resource.example (level lists as JSON, banner images), reached through the JVM's HTTP proxy settings.
package example.resource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Serves /data/getOssUrlByDataId?dataId=... (made-up lists of {answer, banner}) and /img/* (a
 * solid-colour PNG per path); anything else is 404. Requests arrive as proxy requests with an
 * absolute URI, whose path the server routes by.
 */
public final class ResourceServer {
    private static final Map<String, String> DATA = Map.of(
            "dataId=ELPLGNPZ963420271795253248", json("c", "林小雨", "陈默", "苏青岚", "赵铁柱", "叶知秋", "周可可", "顾长风", "白小糖"),
            "dataId=CEMAOSYS963420271065444352", json("t", "山海长歌", "青石巷", "星河守望者", "晚风与灯塔", "北城旧事", "云上小镇", "春江夜话", "白露"));
    private static HttpServer server;

    private ResourceServer() {
    }

    private static String json(String prefix, String... answers) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < answers.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"answer\":\"").append(answers[i])
                    .append("\",\"banner\":\"http://resource.example/img/").append(prefix).append(i + 1).append(".png\"}");
        }
        return sb.append("]").toString();
    }

    /** Starts the server once on 127.0.0.1 (port 0 = any free port) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ResourceServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static int start() throws IOException {
        return start(0);
    }

    /** Starts the server and routes the JVM's plain-HTTP traffic to it (http.proxyHost/Port). */
    public static int startAsProxy() throws IOException {
        int port = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if ("/data/getOssUrlByDataId".equals(path) && DATA.containsKey(query)) {
            body = DATA.get(query).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/img/")) {
            body = png(path.hashCode());
            type = "image/png";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] png(int seed) throws IOException {
        int w = 320, h = 180;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, 0x404040 | (seed & 0xbfbfbf));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("resource.example stand-in on 127.0.0.1:" + port);
    }
}
