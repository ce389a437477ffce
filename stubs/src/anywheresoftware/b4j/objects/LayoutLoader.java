// Stand-in for the B4J runtime: loads a layout (Files/<name>.fxml), sets each view with an fx:id into the
// module's field _<id lower case> and raises the views' events to the module's subs _<id>_<event>.
package anywheresoftware.b4j.objects;

import java.lang.reflect.Field;
import java.util.Map;

import javafx.collections.ListChangeListener;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TablePosition;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

class LayoutLoader {
	static void load(BA ba, String name, Pane parent) throws Exception {
		// Reads an FXML file from the classpath, whereas B4J loads the .bjl layouts made by its
		// designer.
		FXMLLoader loader = new FXMLLoader(LayoutLoader.class.getResource("/Files/" + name + ".fxml"));
		Parent root = loader.load();
		parent.getChildren().add(root);
		if (parent instanceof AnchorPane) {
			AnchorPane.setLeftAnchor(root, 0.0);
			AnchorPane.setTopAnchor(root, 0.0);
			AnchorPane.setRightAnchor(root, 0.0);
			AnchorPane.setBottomAnchor(root, 0.0);
		}
		for (Map.Entry<String, Object> e : loader.getNamespace().entrySet())
			if (e.getValue() instanceof Node)
				bind(ba, e.getKey().toLowerCase(), (Node) e.getValue());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, String ev, Node node) throws Exception {
		Object w = node;
		try {
			Field f = ba.getModuleClass().getField("_" + ev);
			w = f.getType().getDeclaredConstructor().newInstance();
			((AbsObjectWrapper) w).setObject(node);
			f.set(ba.getTarget(), w);
		} catch (NoSuchFieldException noField) {
		}
		// Only buttons, combo boxes and table views get events here; in B4J, views from a layout
		// also raise their other events, such as mouse events.
		Object sender = w;
		if (node instanceof ButtonBase)
			((ButtonBase) node).setOnAction(e -> ba.raiseEvent(sender, ev + "_action"));
		if (node instanceof ComboBox) {
			ComboBox<Object> cb = (ComboBox<Object>) node;
			cb.getSelectionModel().selectedIndexProperty().addListener((o, old, index) ->
				ba.postEvent(sender, ev + "_selectedindexchanged", index.intValue(), cb.getSelectionModel().getSelectedItem()));
		}
		if (node instanceof TableView) {
			TableView<Object[]> tv = (TableView<Object[]>) node;
			tv.setOnMouseClicked(e -> ba.raiseEvent(sender, ev + "_mouseclicked", NodeWrapper.MouseEventWrapper.of(e)));
			tv.getSelectionModel().getSelectedCells().addListener((ListChangeListener<TablePosition>) c -> {
				if (c.getList().isEmpty())
					return;
				TablePosition p = c.getList().get(0);
				Object[] row = tv.getItems().get(p.getRow());
				if (tv.getSelectionModel().isCellSelectionEnabled())
					ba.postEvent(sender, ev + "_selectedcellchanged", p.getRow(), p.getColumn(), row[p.getColumn()]);
				else
					ba.postEvent(sender, ev + "_selectedrowchanged", p.getRow(), row);
			});
		}
	}
}
