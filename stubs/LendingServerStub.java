/*
 * Stand-in for the lending server, which is not to be had here: a plain HTTP server (JDK only) that answers
 * any method on <request path> with the file <data dir>/<request path>.json, read afresh on each request,
 * or 404 when there is none, and prints one line per request: method, path and the form parameters it got.
 *
 * Start: java stubs/LendingServerStub.java <port> <data dir>
 */

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class LendingServerStub {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), System.out);
        System.out.println("serving " + args[1] + " on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port, Path dataDir, PrintStream log) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = exchange.getRequestURI().getRawQuery();
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                if (body.size() > 0) {
                    form = (form == null ? "" : form + "&") + body.toString(StandardCharsets.UTF_8);
                }
            }
            log.println(exchange.getRequestMethod() + " " + path + " "
                    + (form == null ? "" : URLDecoder.decode(form, StandardCharsets.UTF_8)));
            Path file = dataDir.resolve(path.substring(1) + ".json");
            byte[] reply = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
