// Stand-in for the B4J runtime: Label.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Label;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends AbsObjectWrapper<Label> {
	/**
	 * The event name is ignored here, so the label raises no events, unlike B4J.
	 */
	public void Initialize(BA ba, String eventName) {
		setObject(new Label());
	}

	public void setText(String text) {
		getObject().setText(text);
	}

	public void setWrapText(boolean wrap) {
		getObject().setWrapText(wrap);
	}
}
