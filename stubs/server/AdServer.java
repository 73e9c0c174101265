/*
 * Stand-in for the ad settings server (https://adconfig.example), which can't be had. A single-file
 * Java program on the JDK alone, run from the project folder:
 *     java stubs/server/AdServer.java <keystore.p12> <password>
 * (stubs/server/start.sh makes the keystore and starts it). HTTPS on 127.0.0.1:443.
 *
 * /ads/ads.php?pkg=<package> (any method; the app POSTs) answers with stubs/server/ads/<package>.json:
 * a JSON array of exactly 50 strings, the values of the adview table's column0..column49 in order
 * (column2 is the interstitial ad unit). An unknown package is 404.
 * /videos/<name> answers with the file stubs/server/videos/<name>; a missing file is 404.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AdServer {
    private static final Path DIR = Path.of("stubs/server");

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/ads/ads.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String pkg = query != null && query.startsWith("pkg=") ? query.substring(4) : "";
            send(exchange, pkg.matches("[\\w.]+") ? DIR.resolve("ads/" + pkg + ".json") : null, "application/json");
        });
        server.createContext("/videos/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/videos/".length());
            send(exchange, name.matches("[\\w.]+") ? DIR.resolve("videos/" + name) : null, "video/mp4");
        });
        server.start();
        System.out.println("AdServer listening on https://127.0.0.1:443");
    }

    /** Answers with the file, or 404 when there is none. */
    private static void send(HttpExchange exchange, Path file, String type) throws IOException {
        boolean found = file != null && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "not found\n".getBytes();
        exchange.getResponseHeaders().set("Content-Type", found ? type : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
