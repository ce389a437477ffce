// Stand-in for the B4J runtime: a window (Stage) with an AnchorPane as its root pane.
package anywheresoftware.b4j.objects;

import javafx.scene.Scene;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Form {
	private Stage stage;
	private AnchorPane root;

	/**
	 * The event name is ignored here, so the window raises no CloseRequest or Closed events,
	 * unlike a B4J form.
	 */
	public void Initialize(BA ba, String eventName, double width, double height) {
		initWithStage(ba, new Stage(), width, height);
	}

	public void initWithStage(BA ba, Stage stage, double width, double height) {
		this.stage = stage;
		root = new AnchorPane();
		stage.setScene(new Scene(root, width, height));
	}

	public PaneWrapper.ConcretePaneWrapper getRootPane() {
		return (PaneWrapper.ConcretePaneWrapper) AbsObjectWrapper.ConvertToWrapper(new PaneWrapper.ConcretePaneWrapper(), root);
	}

	public List getStylesheets() {
		List l = new List();
		l.setObject(stage.getScene().getStylesheets());
		return l;
	}

	public void SetFormStyle(String style) {
		stage.initStyle(StageStyle.valueOf(style));
	}

	public void SetOwner(Form owner) {
		stage.initOwner(owner.stage);
	}

	public void setResizable(boolean resizable) {
		stage.setResizable(resizable);
	}

	public void setTitle(String title) {
		stage.setTitle(title);
	}

	public double getWindowLeft() {
		return stage.getX();
	}

	public void setWindowLeft(double x) {
		stage.setX(x);
	}

	public double getWindowTop() {
		return stage.getY();
	}

	public void setWindowTop(double y) {
		stage.setY(y);
	}

	public void setWindowWidth(double width) {
		stage.setWidth(width);
	}

	public void setWindowHeight(double height) {
		stage.setHeight(height);
	}

	public void Show() {
		stage.show();
	}

	/** Shows the window and runs a nested event loop until it is closed. */
	public void ShowAndWait() {
		stage.showAndWait();
	}

	public void Close() {
		stage.close();
	}
}
