// Stand-in for the B4J runtime: the language keywords the generated code calls.
package anywheresoftware.b4a.keywords;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final String CRLF = "\n";
	public static final boolean False = false;
	public static final boolean True = true;
	public static final Object Null = null;
	public static DateTime DateTime = new DateTime();
	public static File File = new File();
	public static double density = 1;

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static void LogDebug(String message) {
		System.out.println(message);
	}

	/**
	 * Prints the message to standard output and drops the colour; B4J's LogColor shows the message
	 * in that colour in the IDE log.
	 */
	public static void LogImpl(String id, String message, int color) {
		System.out.println(message);
	}

	/** Ends the sub: the caller waiting for its "complete" event gets the value, after the running sub. */
	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		BA.runLater(() -> new BA(null).raiseEvent(rs, "complete", value));
	}

	public static double Round2(double number, int places) {
		if (!Double.isFinite(number))
			return number;
		return BigDecimal.valueOf(number).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}

	public static void setDensity(double dpi) {
		density = dpi / 96;
	}

	public static String SmartStringFormatter(String format, Object value) {
		String s = value instanceof Double || value instanceof Float ? BA.NumberToString(((Number) value).doubleValue()) : String.valueOf(value);
		if (!format.equals("xml"))
			return s;
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		BA.waitFor(event, ba, rs, sender);
	}
}
