// Stand-in for the B4J runtime: holder of the mouse event type.
package anywheresoftware.b4j.objects;

import javafx.scene.input.MouseEvent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class NodeWrapper {
	public static class MouseEventWrapper extends AbsObjectWrapper<MouseEvent> {
		static MouseEventWrapper of(MouseEvent e) {
			MouseEventWrapper w = new MouseEventWrapper();
			w.setObject(e);
			return w;
		}

		public double getX() {
			return getObject().getX();
		}

		public double getY() {
			return getObject().getY();
		}
	}
}
