package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app-config server: answers "v1/get_app.php" on this machine (127.0.0.1, a free
 * port) with the bytes of a JSON file, by default stubs/configserver/get_app.json. The file is read
 * on every request. baseUrl() is what ads.ApiConfig's setting ("filego.api.base") takes.
 */
public final class ConfigServer {
    public static final String DEFAULT_FILE = "stubs/configserver/get_app.json";
    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    public static ConfigServer start(Path jsonFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/get_app.php", exchange -> {
            byte[] body = Files.readAllBytes(jsonFile);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new ConfigServer(server);
    }

    public static ConfigServer start() throws IOException {
        return start(Paths.get(DEFAULT_FILE));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
