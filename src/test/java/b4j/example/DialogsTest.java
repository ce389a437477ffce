/*
 * Drives the message box and the date picker through their windows as a user would. A dialog's
 * show call blocks until it closes, so open runs it on the JavaFX thread and returns a future,
 * while the test thread waits for the window, presses buttons or the canvas through onFx, and then
 * reads the result. The picker tests select a year and month in the combos, wait for the posted
 * change handlers, and check the day grid and the returned date.
 */
package b4j.example;

import static b4j.example.ProgramRun.onFx;
import static b4j.example.ProgramRun.until;
import static b4j.example.ProgramRun.view;
import static b4j.example.ProgramRun.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.geometry.Point2D;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 6 and 11: the message box and the date picker, driven as a user would. */
public class DialogsTest {
	@BeforeClass
	public static void program() throws Exception {
		ProgramRun.startAndWait();
	}

	/** Runs a dialog's blocking call on the JavaFX thread; the test thread drives the dialog meanwhile. */
	private static <T> CompletableFuture<T> open(Callable<T> dialog) {
		CompletableFuture<T> f = new CompletableFuture<T>();
		Platform.runLater(() -> {
			try {
				// Any exception completes the future too, so get rethrows it instead of waiting
				// out the timeout.
				f.complete(dialog.call());
			} catch (Throwable e) {
				f.completeExceptionally(e);
			}
		});
		return f;
	}

	private static void fire(Stage stage, String button) throws Exception {
		onFx(() -> {
			((Button) view(stage, button)).fire();
			return null;
		});
	}

	private static String messageBox(boolean ok) throws Exception {
		CompletableFuture<String> r = open(() -> {
			frmdialogok d = new frmdialogok();
			d._initialize(main.ba, main._mainform, "Question", "Go on?", "");
			return d._show();
		});
		// The window appears only once the FX thread runs show, so the test polls for it.
		until(() -> window("Question") != null);
		Stage dialog = onFx(() -> window("Question"));
		if (ok)
			fire(dialog, "btnOK");
		else
			onFx(() -> {
				// A close request on the window acts as the user closing it, which makes the box
				// answer "false".
				dialog.fireEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSE_REQUEST));
				return null;
			});
		return r.get(60, TimeUnit.SECONDS);
	}

	@Test
	public void messageBoxShowsTheTextOverTheMainWindowAndTellsOkFromClose() throws Exception {
		Stage mainWindow = onFx(() -> window(null));
		CompletableFuture<String> r = open(() -> main._msgbox("Policy saved.", "Notice"));
		until(() -> window("Notice") != null);
		Stage dialog = onFx(() -> window("Notice"));
		assertEquals("Policy saved.", onFx(() -> ((Label) view(dialog, "lblMessage")).getText()));
		// The message box must be owned by the main window.
		assertSame(mainWindow, dialog.getOwner());
		fire(dialog, "btnOK");
		assertEquals("", r.get(60, TimeUnit.SECONDS));
		assertFalse(dialog.isShowing());
		assertEquals("true", messageBox(true));
		assertEquals("false", messageBox(false));
	}

	private static frmdatelookup picker(long ticks) throws Exception {
		frmdatelookup d = new frmdatelookup();
		onFx(() -> d._initialize(main.ba, main._mainform, ticks));
		// JavaFX runs posted tasks in order, so this empty task finishes only after the handlers
		// the combos posted during initialize.
		onFx(() -> null); // the combos' posted SelectedIndexChanged has run
		return d;
	}

	/** Shows the month of that year in the picker (as picking it in the combos does). */
	private static void month(frmdatelookup d, int year, int month) throws Exception {
		onFx(() -> {
			d._cmbyears.getObject().getSelectionModel().select(Integer.valueOf(year));
			// Months are selected by index, so month 2 is index 1.
			d._cmbmonths.getObject().getSelectionModel().select(month - 1);
			return null;
		});
		onFx(() -> null);
	}

	/** Presses the mouse on the day box at grid column and row. */
	private static void press(frmdatelookup d, long column, long row) throws Exception {
		onFx(() -> {
			Canvas c = d._cvs.getObject();
			// The centre of a box: column 4, row 4 is at 4.5 box widths and 4.5 box heights.
			double x = (column + 0.5) * d._boxw, y = (row + 0.5) * d._boxh;
			Point2D s = c.localToScene(x, y); // the event takes scene coordinates; the handler reads them local
			Event.fireEvent(c, new MouseEvent(MouseEvent.MOUSE_PRESSED, s.getX(), s.getY(), 0, 0, MouseButton.PRIMARY, 1,
				false, false, false, false, true, false, false, false, false, false, null));
			return null;
		});
	}

	@Test
	public void datePickerReturnsTheClickedDayTodayOrTheGivenDate() throws Exception {
		// Ten hours past midnight; the Cancel case below expects the same day without them.
		long given = dateutils._setdate(2024, 3, 15) + 10 * 3600000L;
		frmdatelookup d = picker(given);
		CompletableFuture<Long> r = open(d::_show);
		until(() -> d._cvs.getObject().getScene().getWindow().isShowing());
		month(d, 2024, 2);
		press(d, 4, 4); // Feb 2024 starts on a Thursday: 29 is column 4 of row 4
		assertEquals(dateutils._setdate(2024, 2, 29), (long) r.get(60, TimeUnit.SECONDS));
		assertFalse(d._cancel);

		for (String button : new String[] {"btnToday", "btnCancel"}) {
			frmdatelookup p = picker(given);
			CompletableFuture<Long> pr = open(p::_show);
			Stage w = onFx(() -> (Stage) p._cvs.getObject().getScene().getWindow());
			until(w::isShowing);
			month(p, 2023, 7);
			fire(w, button);
			long now = DateTime.getNow();
			// Today returns the current date; Cancel returns the given day although July 2023 was
			// shown, and sets _cancel.
			long expected = button.equals("btnToday") ? dateutils._setdate(DateTime.GetYear(now), DateTime.GetMonth(now), DateTime.GetDayOfMonth(now)) : dateutils._setdate(2024, 3, 15);
			assertEquals(button, expected, (long) pr.get(60, TimeUnit.SECONDS));
			assertEquals(button.equals("btnCancel"), p._cancel);
		}
	}

	@Test
	public void datePickerGridFollowsTheMonthAndYear() throws Exception {
		frmdatelookup d = picker(dateutils._setdate(2024, 3, 15));
		// {year, month, days in month, grid column of day 1 (Sunday = 0)}
		int[][] months = {{2024, 2, 29, 4}, {2023, 2, 28, 3}, {2000, 2, 29, 2}, {2024, 9, 30, 0}, {2024, 6, 30, 6}, {2023, 12, 31, 5}};
		// Each row checks the day count, leap and common Februaries included, and the Sunday-based
		// column of day 1.
		for (int[] m : months) {
			month(d, m[0], m[1]);
			assertEquals(m[0] + "-" + m[1], m[2], d._daysinmonth);
			assertEquals(m[0] + "-" + m[1], m[3], d._dayofweekoffset);
		}
		press(d, 4, 0); // December 2023 starts on a Friday: the box before day 1 picks nothing
		assertEquals(dateutils._setdate(2024, 3, 15), onFx(d::_getdate).longValue());
		// With an offset of 5, column 5 of row 0 is day 1, so the date becomes the first of
		// December 2023.
		press(d, 5, 0);
		assertEquals(dateutils._setdate(2023, 12, 1), onFx(d::_getdate).longValue());
	}
}
