// Stand-in for the B4J HTTP library's client: the program only initializes it.
package anywheresoftware.b4a.http;

public class HttpClientWrapper {
	public String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName;
	}
}
