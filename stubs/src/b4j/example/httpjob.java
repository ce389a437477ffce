// Stands in for the B4X library module httpjob: one HTTP POST through java.net.http, "jobdone" raised when done.
package b4j.example;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class httpjob {
	private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	public boolean _success;
	public String _errormessage = "";
	private BA ba;
	private Request request;
	private String body = "";

	/** The pending request; content type, headers and timeout may be set until the send starts. */
	public static class Request {
		String url, text, contentType;
		final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
		int timeout;

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}

		public void setTimeout(int ms) {
			timeout = ms;
		}
	}

	/** target: the jobdone sub is found through ba's own target, so it is not kept. */
	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		return "";
	}

	/** Only schedules the POST: it is sent after the calling sub has returned (reached its Wait For). */
	public String _poststring(String url, String text) {
		request = new Request();
		request.url = url;
		request.text = text;
		BA.runLater(this::send);
		return "";
	}

	public Request _getrequest() {
		return request;
	}

	private void send() {
		try {
			HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(request.url))
					.POST(HttpRequest.BodyPublishers.ofString(request.text, StandardCharsets.UTF_8));
			if (request.contentType != null)
				b.header("Content-Type", request.contentType);
			request.headers.forEach(b::header);
			if (request.timeout > 0)
				b.timeout(Duration.ofMillis(request.timeout));
			CLIENT.sendAsync(b.build(), HttpResponse.BodyHandlers.ofString()).whenComplete((r, ex) -> {
				if (ex != null)
					fail(ex.getCause() != null ? ex.getCause() : ex);
				else {
					body = r.body();
					_success = r.statusCode() / 100 == 2;
					if (!_success)
						_errormessage = "HTTP " + r.statusCode() + (body.isEmpty() ? "" : ": " + body);
					ba.postEvent(this, "jobdone", this);
				}
			});
		} catch (Exception e) {
			fail(e);
		}
	}

	private void fail(Throwable e) {
		_success = false;
		_errormessage = e.toString();
		ba.postEvent(this, "jobdone", this);
	}

	public String _getstring() {
		return body == null ? "" : body;
	}

	public String _release() {
		body = null;
		return "";
	}
}
