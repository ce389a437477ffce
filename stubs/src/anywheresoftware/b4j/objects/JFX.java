// Stand-in for the B4J runtime: JFX keyword (colours, cursors, fonts, opening documents).
package anywheresoftware.b4j.objects;

import javafx.scene.Cursor;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JFX {
	public ColorsHolder Colors = new ColorsHolder();
	public CursorsHolder Cursors = new CursorsHolder();

	/**
	 * Only three colours and one cursor are defined here, while B4J's Colors and Cursors hold many
	 * more.
	 */
	public static class ColorsHolder {
		public Color Black = Color.BLACK;
		public Color Cyan = Color.CYAN;
		public Color Gray = Color.GRAY;

		public Paint RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class CursorsHolder {
		public Cursor HAND = Cursor.HAND;
	}

	public static class FontWrapper extends AbsObjectWrapper<Font> {
	}

	public static class PaintWrapper extends AbsObjectWrapper<Paint> {
	}

	public FontWrapper CreateFont(String family, double size, boolean bold, boolean italic) {
		FontWrapper f = new FontWrapper();
		f.setObject(Font.font(family.isEmpty() ? Font.getDefault().getFamily() : family,
			bold ? FontWeight.BOLD : FontWeight.NORMAL, italic ? FontPosture.ITALIC : FontPosture.REGULAR, size));
		return f;
	}

	/** Opens the document with the desktop's default program. */
	public void ShowExternalDocument(String uri) {
		FxBA.application.getHostServices().showDocument(uri);
	}
}
