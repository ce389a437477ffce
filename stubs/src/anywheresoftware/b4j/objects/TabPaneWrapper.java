// Stand-in for the B4J runtime: TabPane; LoadLayout adds a tab holding the layout.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.layout.AnchorPane;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TabPaneWrapper extends AbsObjectWrapper<TabPane> {
	public static class TabWrapper extends AbsObjectWrapper<Tab> {
	}

	public TabWrapper LoadLayout(BA ba, String layout, String title) throws Exception {
		AnchorPane content = new AnchorPane();
		LayoutLoader.load(ba, layout, content);
		TabWrapper tab = new TabWrapper();
		tab.setObject(new Tab(title, content));
		getObject().getTabs().add(tab.getObject());
		return tab;
	}
}
