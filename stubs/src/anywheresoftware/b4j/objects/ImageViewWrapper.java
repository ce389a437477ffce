// Stand-in for the B4J runtime: holder of the Image type.
package anywheresoftware.b4j.objects;

import java.io.InputStream;

import javafx.scene.image.Image;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ImageViewWrapper {
	public static class ImageWrapper extends AbsObjectWrapper<Image> {
		public void Initialize2(InputStream in) {
			setObject(new Image(in));
		}
	}
}
