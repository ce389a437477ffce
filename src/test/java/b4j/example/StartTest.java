/*
 * Reloads policies.sql once, then starts the program to check the first-run database dialog and
 * the policy table. firstRun clears the saved type so that the program shows the "Main Server"
 * dialog. It presses one of the dialog's buttons and waits until the dialog is gone and the main
 * window holds its table. It then reads the DatabaseType line back from PosVars.ini.
 */
package b4j.example;

import static b4j.example.ProgramRun.onFx;
import static b4j.example.ProgramRun.until;
import static b4j.example.ProgramRun.view;
import static b4j.example.ProgramRun.window;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import javafx.stage.Stage;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 1: the program starts, asks the database type on the first run and lists the policies. */
public class StartTest {
	@BeforeClass
	public static void data() throws Exception {
		ProgramRun.sqlResource("policies.sql");
	}

	/** Starts without a saved database type, answers the dialog with the button and returns the saved line. */
	private static String firstRun(String button) throws Exception {
		// With no DatabaseType line in the settings, the program asks for the type.
		ProgramRun.settings("");
		ProgramRun.start();
		until(() -> window("Main Server") != null);
		Stage dialog = onFx(() -> window("Main Server"));
		// The dialog offers MySql as its preselected value.
		assertEquals("MySql", onFx(() -> ((ComboBox<?>) view(dialog, "txtInput")).getValue()));
		onFx(() -> {
			((Button) view(dialog, button)).fire();
			return null;
		});
		// Waits for the dialog to close and for the main window to hold tblListPolicies before
		// reading the settings file.
		until(() -> window("Main Server") == null && window(null) != null && window(null).getScene().lookup("#tblListPolicies") != null);
		return Files.readAllLines(Path.of("PosVars.ini")).stream().filter(l -> l.startsWith("DatabaseType=")).findFirst().orElse(null);
	}

	@Test
	public void firstRunSavesTheChosenTypeAndListsThePolicies() throws Exception {
		assertEquals("DatabaseType=MySql", firstRun("btnOK"));
		TableView<Object[]> table = main._tbllistpolicies.getObject();
		// Compares the program's table with the node found by id in the newest untitled window,
		// the one this run opened.
		assertEquals(onFx(() -> window(null).getScene().lookup("#tblListPolicies")), table);
		assertEquals(4, table.getColumns().size());
		assertEquals("id", table.getColumns().get(0).getText());
		assertFalse(table.getColumns().get(0).isVisible());
		assertEquals("Payment Method", table.getColumns().get(1).getText());
		assertEquals(2, table.getItems().size());
		// Rows are arrays of strings in column order with the id first, and policy 1300 is listed
		// before 1234.
		assertArrayEquals(new Object[] {"1300", "Cash", "Credit Life", "7"}, table.getItems().get(0));
		assertArrayEquals(new Object[] {"1234", "Debit Order", "Voluntary Life", "7"}, table.getItems().get(1));
		assertEquals("Edit Text", main._tabpane1.getObject().getTabs().get(1).getText());
	}

	@Test
	public void cancelSavesAnEmptyType() throws Exception {
		// Cancel still writes the key, with an empty value.
		assertEquals("DatabaseType=", firstRun("btnCancel"));
	}

	@Test
	public void laterRunsAskNothing() throws Exception {
		// startAndWait writes DatabaseType=MySql first, so no dialog should appear.
		ProgramRun.startAndWait();
		assertNull(onFx(() -> window("Main Server")));
		assertEquals(2, main._tbllistpolicies.getObject().getItems().size());
	}
}
