// Stand-in for the B4J runtime: panes.
package anywheresoftware.b4j.objects;

import javafx.scene.Node;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PaneWrapper {
	public static class ConcretePaneWrapper extends AbsObjectWrapper<Pane> {
		public void LoadLayout(BA ba, String layout) throws Exception {
			LayoutLoader.load(ba, layout, getObject());
		}
	}

	public static class AnchorPaneWrapper extends AbsObjectWrapper<AnchorPane> {
		/**
		 * The eventName argument is ignored in this stub, so the pane raises no events, unlike
		 * B4J, where Initialize sets the subs that handle the pane's events.
		 */
		public void Initialize(BA ba, String eventName) {
			setObject(new AnchorPane());
		}

		/** Adds the node at (left, top); a width or height of -1 keeps the node's own size. */
		public void AddNode(Node node, double left, double top, double width, double height) {
			AnchorPane.setLeftAnchor(node, left);
			AnchorPane.setTopAnchor(node, top);
			if (node instanceof javafx.scene.canvas.Canvas) {
				javafx.scene.canvas.Canvas c = (javafx.scene.canvas.Canvas) node;
				if (width >= 0)
					c.setWidth(width);
				if (height >= 0)
					c.setHeight(height);
			} else if (node instanceof Region) {
				Region r = (Region) node;
				if (width >= 0)
					r.setPrefWidth(width);
				if (height >= 0)
					r.setPrefHeight(height);
			}
			getObject().getChildren().add(node);
		}

		public void FillHorizontally(Node node, double left, double right) {
			AnchorPane.setLeftAnchor(node, left);
			AnchorPane.setRightAnchor(node, right);
		}

		public double getPrefWidth() {
			return getObject().getPrefWidth();
		}

		public double getPrefHeight() {
			return getObject().getPrefHeight();
		}
	}
}
