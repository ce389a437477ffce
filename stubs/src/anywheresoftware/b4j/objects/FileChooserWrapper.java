// Stand-in for the B4J runtime: FileChooser.
package anywheresoftware.b4j.objects;

import java.util.ArrayList;

import javafx.stage.FileChooser;

import anywheresoftware.b4a.objects.collections.List;

public class FileChooserWrapper {
	private FileChooser chooser;

	public void Initialize() {
		chooser = new FileChooser();
	}

	@SuppressWarnings("unchecked")
	public void SetExtensionFilter(String description, List patterns) {
		chooser.getExtensionFilters().add(new FileChooser.ExtensionFilter(description, new ArrayList<String>(patterns.getObject())));
	}
}
