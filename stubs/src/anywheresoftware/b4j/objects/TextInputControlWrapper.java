// Stand-in for the B4J runtime: holder of the TextArea type.
package anywheresoftware.b4j.objects;

import javafx.scene.control.TextArea;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TextInputControlWrapper {
	public static class TextAreaWrapper extends AbsObjectWrapper<TextArea> {
		public void setText(String text) {
			getObject().setText(text);
		}

		public void setWrapText(boolean wrap) {
			getObject().setWrapText(wrap);
		}
	}
}
