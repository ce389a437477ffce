// Stand-in for the B4J runtime: TableView whose rows are Object[] (a cell is a text or a Node).
package anywheresoftware.b4j.objects;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.scene.Node;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class TableViewWrapper extends AbsObjectWrapper<TableView<Object[]>> {
	public List getItems() {
		List l = new List();
		l.setObject(getObject().getItems());
		return l;
	}

	public Object[] getSelectedRowValues() {
		return getObject().getSelectionModel().getSelectedItem();
	}

	public void SetColumns(List headers) {
		getObject().getColumns().clear();
		for (int i = 0; i < headers.getSize(); i++) {
			final int index = i;
			TableColumn<Object[], Object> col = new TableColumn<Object[], Object>(String.valueOf(headers.Get(i)));
			col.setCellValueFactory(c -> new ReadOnlyObjectWrapper<Object>(index < c.getValue().length ? c.getValue()[index] : null));
			col.setCellFactory(c -> new TableCell<Object[], Object>() {
				@Override
				protected void updateItem(Object item, boolean empty) {
					super.updateItem(item, empty);
					setGraphic(!empty && item instanceof Node ? (Node) item : null);
					setText(empty || item == null || item instanceof Node ? null : String.valueOf(item));
				}
			});
			getObject().getColumns().add(col);
		}
	}

	private TableColumn<Object[], ?> column(int index) {
		return getObject().getColumns().get(index);
	}

	public void SetColumnWidth(int index, double width) {
		column(index).setPrefWidth(width);
	}

	public void SetColumnSortable(int index, boolean sortable) {
		column(index).setSortable(sortable);
	}

	public void SetColumnVisible(int index, boolean visible) {
		column(index).setVisible(visible);
	}
}
