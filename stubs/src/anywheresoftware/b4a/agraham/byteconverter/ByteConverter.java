// Stand-in for the ByteConverter library: text to bytes.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	public byte[] StringToBytes(String text, String charset) throws Exception {
		return text.getBytes(charset);
	}
}
