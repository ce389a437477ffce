// Stand-in for the B4J runtime: Bit keyword (stream helper).
package anywheresoftware.b4a.keywords;

import java.io.IOException;
import java.io.InputStream;

public class Bit {
	public static byte[] InputStreamToBytes(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}
}
