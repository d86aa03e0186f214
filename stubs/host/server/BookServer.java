// Stand-in for the app's server, which can't be had here: on this machine, at the app's MAIN_URL
// (http://localhost:8912/) under u1/u2 (notes/class12), it answers the book list from stubs/data/books.tsv
// and the book files from stubs/data/files.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BookServer {
	static final Path DATA = Paths.get("stubs/data");
	static final Path BOOKS = DATA.resolve("files");
	static final String FILES = "/notes/class12/admin/files/";
	private static HttpServer server;

	// Starts it unless it already runs, here or in another class loader of this process.
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress("localhost", 8912), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/notes/class12/books", BookServer::list);
		server.createContext(FILES, BookServer::file);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	// The posted form's std and subject pick the entries: std, subject, filename and name, tab-separated.
	static void list(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			String[] field = pair.split("=", 2);
			if (field.length == 2) {
				form.put(URLDecoder.decode(field[0], UTF_8), URLDecoder.decode(field[1], UTF_8));
			}
		}
		JSONArray books = new JSONArray();
		for (String line : Files.readAllLines(DATA.resolve("books.tsv"))) {
			String[] book = line.split("\t");
			if (book[0].equals(form.get("std")) && book[1].equals(form.get("subject"))) {
				books.put(new JSONObject(Map.of("std", book[0], "subject", book[1], "filename", book[2], "name", book[3])));
			}
		}
		byte[] body = books.toString().getBytes(UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// Honours "Range: bytes=N-" with 206. Sends 1 KB every 20 ms, as a slow network would, so that a
	// download can be paused midway.
	static void file(HttpExchange exchange) throws IOException {
		Path path = BOOKS.resolve(exchange.getRequestURI().getPath().substring(FILES.length())).normalize();
		if (!path.getParent().equals(BOOKS) || !Files.isRegularFile(path)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = Files.readAllBytes(path);
		String range = exchange.getRequestHeaders().getFirst("Range");
		int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.replaceAll("\\D", "")) : 0;
		if (from >= bytes.length) {
			from = 0;
		}
		if (from > 0) {
			exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
		}
		exchange.sendResponseHeaders(from > 0 ? 206 : 200, bytes.length - from);
		try (OutputStream out = exchange.getResponseBody()) {
			for (int i = from; i < bytes.length; i += 1024) {
				out.write(bytes, i, Math.min(1024, bytes.length - i));
				out.flush();
				Thread.sleep(20);
			}
		} catch (IOException | InterruptedException e) {
			// The app paused or cancelled the download.
		}
	}
}
