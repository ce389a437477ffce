// Plain stand-in of the ALLPS / RoyalFin SOAP services (remote Call service and local device service): the HTTP
// server, the log of received requests and a main to run it alone. It lets the clients run; it collects no money.
package allpsstandin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SoapStandIn {
	/** One request received: the method element (without prefix) and its fields in order. */
	public record Received(String method, Map<String, String> fields) {
	}

	/** Paths of the local services (ALLPS device, RoyalFin); every other path is the remote service. */
	static final List<String> LOCAL_PATHS = List.of("/soap", "/SoapCalls/sc1526");

	final Set<String> sessions = ConcurrentHashMap.newKeySet();
	private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
	private final RemoteService remote = new RemoteService(this);
	private final LocalService local = new LocalService(this);
	private final List<HttpServer> servers = new ArrayList<>();

	/** Listens on port (0: a free one; see getAddress().getPort()); may be called for several ports. */
	public synchronized HttpServer start(int port) throws IOException {
		HttpServer s = HttpServer.create(new InetSocketAddress(port), 0);
		s.createContext("/", this::handle);
		s.start();
		servers.add(s);
		return s;
	}

	public synchronized void stop() {
		servers.forEach(s -> s.stop(0));
		servers.clear();
	}

	/** The requests received so far, in order. */
	public List<Received> requests() {
		synchronized (received) {
			return new ArrayList<>(received);
		}
	}

	public void clear() {
		received.clear();
	}

	void log(String method, Map<String, String> fields) {
		received.add(new Received(method, fields));
	}

	private void handle(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		int status = 200;
		String reply;
		try {
			reply = LOCAL_PATHS.contains(ex.getRequestURI().getPath()) ? local.answer(body) : remote.answer(body);
		} catch (Exception e) {
			status = 500;
			reply = e.toString();
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** Arguments: remote port (default 8089), local port (default 48966, the ALLPS device port). */
	public static void main(String[] args) throws IOException {
		SoapStandIn s = new SoapStandIn();
		for (String a : args.length > 0 ? args : new String[] { "8089", "48966" })
			System.out.println("SOAP stand-in listening on port " + s.start(Integer.parseInt(a)).getAddress().getPort());
	}
}
