// Stands in for the B4X library module xml2map: XML text to nested maps (JDK DOM parser).
package b4j.example;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class xml2map {
	public String _initialize(BA ba) {
		return "";
	}

	/** Returns {rootName: value}; names keep their prefixes. Throws on malformed XML. */
	public Map _parse(String xml) throws Exception {
		// Not namespace-aware, so "soap:Envelope" stays the key.
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		Map m = new Map();
		m.Initialize();
		m.Put(root.getTagName(), valueOf(root));
		return m;
	}

	/** Text of a leaf element, or a MyMap of the child elements (repeated names become a java.util.List). */
	@SuppressWarnings("unchecked")
	private Object valueOf(Element e) {
		Map.MyMap children = null;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element c = (Element) n;
			if (children == null)
				children = new Map.MyMap();
			Object v = valueOf(c);
			Object old = children.get(c.getTagName());
			if (old == null)
				children.put(c.getTagName(), v);
			else if (old instanceof ArrayList)
				((ArrayList<Object>) old).add(v);
			else {
				ArrayList<Object> l = new ArrayList<>();
				l.add(old);
				l.add(v);
				children.put(c.getTagName(), l);
			}
		}
		return children != null ? children : e.getTextContent();
	}
}
