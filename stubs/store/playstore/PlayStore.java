// Stand-in for the store's servers, which can't be reached here: serves the app details page and
// the androidquery market lookup on localhost from the catalogue given on its command line.
//   java stubs/store/playstore/PlayStore.java PORT PKG=VERSION ...
package playstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PlayStore {

	public static void main(String[] args) throws IOException {
		HttpServer server = serve(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		System.out.println("store stand-in on http://localhost:" + server.getAddress().getPort());
	}

	/** Starts the server on the loopback address; port 0 takes a free one. */
	public static HttpServer serve(int port, String... catalogue) throws IOException {
		Map<String, String> versions = new HashMap<String, String>();
		for (String entry : catalogue) {
			String[] pair = entry.split("=", 2);
			versions.put(pair[0], pair[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/store/apps/details", exchange -> {
			String version = versions.get(parameter(exchange, "id"));
			if (version == null) {
				reply(exchange, 404, "text/html", "<html><body>Not found</body></html>");
			} else {
				reply(exchange, 200, "text/html", "<html><body><div itemprop=\"softwareVersion\"> " + version + " </div></body></html>");
			}
		});
		server.createContext("/api/market", exchange -> {
			String app = parameter(exchange, "app");
			String version = versions.get(app);
			reply(exchange, 200, "application/json", "{\"app\":\"" + app + "\",\"version\":" + (version == null ? "null" : "\"" + version + "\"") + "}");
		});
		server.start();
		return server;
	}

	private static String parameter(HttpExchange exchange, String name) {
		String query = exchange.getRequestURI().getQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return "";
	}

	private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
