// Stand-in for the B4J runtime: ComboBox (its SelectedIndexChanged event is hooked by the layout loader).
package anywheresoftware.b4j.objects;

import javafx.scene.control.ComboBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class ComboBoxWrapper extends AbsObjectWrapper<ComboBox<Object>> {
	public List getItems() {
		List l = new List();
		l.setObject(getObject().getItems());
		return l;
	}

	public Object getValue() {
		return getObject().getValue();
	}

	public void setValue(Object value) {
		getObject().setValue(value);
	}

	public void setSelectedIndex(int index) {
		getObject().getSelectionModel().select(index);
	}

	public void setStyle(String style) {
		getObject().setStyle(style);
	}
}
