/*
 * Stand-in for the magazine server, which can't be had here. On localhost it serves the catalogue
 * at /api/majalah from stubs/majalah.json, where {server} becomes this server's own address, and
 * the files in stubs/assets/wbc under /assets/wbc/<name>, with their length. From the project root:
 * java stubs/server/MagazineServer.java [port]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class MagazineServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Serving on " + address(server));
    }

    /** Starts a server on the given port, or on a free one when it is 0. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/majalah", exchange -> send(exchange,
                Files.readString(Path.of("stubs/majalah.json")).replace("{server}", address(server))
                        .getBytes(StandardCharsets.UTF_8)));
        server.createContext("/assets/wbc/", exchange -> {
            Path file = Path.of("stubs/assets/wbc").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                send(exchange, Files.readAllBytes(file));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** The server's base URL, ending in a slash. */
    public static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
