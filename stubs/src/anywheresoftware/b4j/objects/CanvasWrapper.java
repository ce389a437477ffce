// Stand-in for the B4J runtime: Canvas; an event name makes it raise <name>_MouseMoved / _MousePressed.
package anywheresoftware.b4j.objects;

import javafx.scene.Cursor;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	public void Initialize(BA ba, String eventName) {
		Canvas c = new Canvas();
		setObject(c);
		String ev = eventName.toLowerCase();
		if (ev.isEmpty())
			return;
		// Only MouseMoved and MousePressed are raised here; a B4J canvas also raises its other
		// mouse events, such as MouseClicked, MouseReleased and MouseDragged.
		c.setOnMouseMoved(e -> ba.raiseEvent(this, ev + "_mousemoved", NodeWrapper.MouseEventWrapper.of(e)));
		c.setOnMousePressed(e -> ba.raiseEvent(this, ev + "_mousepressed", NodeWrapper.MouseEventWrapper.of(e)));
	}

	private GraphicsContext g() {
		return getObject().getGraphicsContext2D();
	}

	public void ClearRect(double x, double y, double width, double height) {
		g().clearRect(x, y, width, height);
	}

	public void DrawRect(double x, double y, double width, double height, Paint color, boolean filled, double strokeWidth) {
		if (filled) {
			g().setFill(color);
			g().fillRect(x, y, width, height);
		} else {
			g().setStroke(color);
			g().setLineWidth(strokeWidth);
			g().strokeRect(x, y, width, height);
		}
	}

	public void DrawText(String text, double x, double y, Font font, Paint color, TextAlignment alignment) {
		g().setFont(font);
		g().setFill(color);
		g().setTextAlign(alignment);
		g().fillText(text, x, y);
	}

	public double getWidth() {
		return getObject().getWidth();
	}

	public double getHeight() {
		return getObject().getHeight();
	}

	public void setMouseCursor(Cursor cursor) {
		getObject().setCursor(cursor);
	}
}
