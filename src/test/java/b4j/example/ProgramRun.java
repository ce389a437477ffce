package b4j.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.stage.Stage;
import javafx.stage.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

/** Runs the program in the test's app folder (the working directory) against this machine's MariaDB. */
final class ProgramRun {
	static final String URL = "jdbc:mysql://127.0.0.1/?useSSL=false", USER = "policyapp", PASSWORD = "policyapp";

	static void settings(String databaseTypeLine) throws Exception {
		Files.writeString(Path.of("PosVars.ini"), "ConString=" + URL + "\nDBUser=" + USER + "\nDBPassword=" + PASSWORD + "\n" + databaseTypeLine);
	}

	/** Starts the program as its main method does (the first time) or opens it again in a new window. */
	static void start() {
		Platform.setImplicitExit(false);
		if (FxBA.application == null)
			new Thread(() -> Application.launch(main.class)).start();
		else
			Platform.runLater(() -> ((main) FxBA.application).start(new Stage()));
	}

	/** Starts the program with the database type already chosen and waits until its window shows. */
	static void startAndWait() throws Exception {
		settings("DatabaseType=MySql\n");
		Stage before = FxBA.application == null ? null : onFx(() -> window(null));
		start();
		until(() -> FxBA.application != null && window(null) != before);
	}

	static void until(BooleanSupplier done) throws Exception {
		for (long end = System.currentTimeMillis() + 60000; FxBA.application == null || !onFx(done::getAsBoolean);) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(50);
		}
	}

	static <T> T onFx(Callable<T> job) throws Exception {
		CompletableFuture<T> f = new CompletableFuture<T>();
		Platform.runLater(() -> {
			try {
				f.complete(job.call());
			} catch (Throwable e) {
				f.completeExceptionally(e);
			}
		});
		return f.get(60, TimeUnit.SECONDS);
	}

	/** The showing window with this title; null names the main window (the newest one without a title). */
	static Stage window(String title) {
		Stage found = null;
		for (Window w : Window.getWindows())
			if (w instanceof Stage && w.isShowing() && String.valueOf(title).equals(String.valueOf(((Stage) w).getTitle())))
				found = (Stage) w;
		return found;
	}

	@SuppressWarnings("unchecked")
	static <T extends Node> T view(Stage window, String id) {
		return (T) window.getScene().lookup("#" + id);
	}

	static void sql(String... statements) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD); Statement st = c.createStatement()) {
			st.execute("use supportforu");
			for (String s : statements)
				st.execute(s);
		}
	}

	static void sqlResource(String name) throws Exception {
		sql(new String(ProgramRun.class.getResourceAsStream("/" + name).readAllBytes(), "UTF-8").split(";\\s*\n"));
	}

	/** Waits as the program's callers do: a resumable sub that starts the call and waits for its "complete". */
	@SuppressWarnings("unchecked")
	static <T> T await(Callable<Common.ResumableSubWrapper> sub) throws Exception {
		CompletableFuture<Object> done = new CompletableFuture<Object>();
		BA.ResumableSub caller = new BA.ResumableSub() {
			@Override
			public void resume(BA ba, Object[] result) throws Exception {
				if (state++ == 0)
					Common.WaitFor("complete", ba, this, sub.call());
				else
					done.complete(result[0]);
			}
		};
		onFx(() -> {
			caller.resume(main.ba, null);
			return null;
		});
		return (T) done.get(30, TimeUnit.SECONDS);
	}
}
