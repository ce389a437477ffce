// Part of the plain stand-in of the ALLPS / RoyalFin SOAP services: the little XML reading and writing it needs.
package allpsstandin;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

final class SoapXml {
	private SoapXml() {
	}

	/** Root element; not namespace-aware, so tag names keep their prefixes. */
	static Element parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	static List<Element> children(Element e) {
		List<Element> l = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				l.add((Element) n);
		return l;
	}

	/** Tag name without its prefix ("all:Guid" gives "Guid"). */
	static String name(Element e) {
		String t = e.getTagName();
		return t.substring(t.indexOf(':') + 1);
	}

	/** The child elements of a method element: name without prefix to text, in order. */
	static Map<String, String> fields(Element method) {
		Map<String, String> f = new LinkedHashMap<>();
		for (Element c : children(method))
			f.put(name(c), c.getTextContent());
		return f;
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** {@code <tag><reply_cd>cd</reply_cd><reply_str>str</reply_str><k>v</k>…</tag>} */
	static String reply(String tag, String cd, String str, Map<String, String> fields) {
		StringBuilder sb = new StringBuilder("<" + tag + "><reply_cd>" + cd + "</reply_cd><reply_str>" + esc(str) + "</reply_str>");
		fields.forEach((k, v) -> sb.append('<').append(k).append('>').append(esc(v)).append("</").append(k).append('>'));
		return sb.append("</").append(tag).append('>').toString();
	}

	/** Envelope with prefix p whose {@code <res><result>} holds the inner document as escaped text. */
	static String envelope(String p, String res, String result, String ns, String inner) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><" + p + ":Envelope xmlns:" + p
				+ "=\"http://schemas.xmlsoap.org/soap/envelope/\"><" + p + ":Body><" + res + " xmlns=\"" + esc(ns) + "\"><"
				+ result + ">" + esc(inner) + "</" + result + "></" + res + "></" + p + ":Body></" + p + ":Envelope>";
	}
}
