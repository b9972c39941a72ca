// Stand-in for the app's update server (http://updates.example/hondadatabase/): a small HTTP
// server on 127.0.0.1 that serves the files of a folder by their path, with their length. The
// app keeps its own address; the JVM's proxy settings (http.proxyHost, http.proxyPort) send its
// requests here, so no name is looked up.
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class UpdateServer {
	/** The folder of the files this stand-in serves. */
	public static final File FILES = new File("stubs/updateserver/files");

	private final HttpServer server;

	/** Serves root on a free port of 127.0.0.1 and points the JVM's HTTP proxy at it. */
	public UpdateServer(File root) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The URL path is looked up under root: /hondadatabase/update.txt reads
			// root/hondadatabase/update.txt.
			File file = new File(root, exchange.getRequestURI().getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Stops serving and takes the proxy settings back. */
	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}
}
