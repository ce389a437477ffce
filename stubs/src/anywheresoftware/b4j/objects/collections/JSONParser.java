// Stand-in for the B4J JSON library: parses a JSON object (through org.json) into Map.MyMap and lists.
package anywheresoftware.b4j.objects.collections;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.objects.collections.Map;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() {
		Map m = new Map();
		// Reparses all the text each call; B4J's parser reads on from where the previous call
		// stopped.
		m.setObject((Map.MyMap) convert(new JSONObject(text)));
		return m;
	}

	private static Object convert(Object value) {
		if (value instanceof JSONObject) {
			Map.MyMap map = new Map.MyMap();
			JSONObject o = (JSONObject) value;
			for (String key : o.keySet())
				map.put(key, convert(o.get(key)));
			return map;
		}
		if (value instanceof JSONArray) {
			java.util.List<Object> list = new ArrayList<Object>();
			for (Object item : (JSONArray) value)
				list.add(convert(item));
			return list;
		}
		if (value instanceof BigDecimal)
			return ((BigDecimal) value).doubleValue();
		return value == JSONObject.NULL ? null : value;
	}
}
