// Stand-in for the B4J jShell library: runs a process in the background (working folder: the app
// folder) and raises <event>_ProcessCompleted(Success, ExitCode, StdOut, StdErr) when it ends.
package anywheresoftware.b4j.objects;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Shell {
	private String eventName;
	private final java.util.List<String> command = new ArrayList<String>();

	public void Initialize(String eventName, String executable, List args) {
		this.eventName = eventName.toLowerCase();
		command.add(executable);
		for (int i = 0; i < args.getSize(); i++)
			command.add(String.valueOf(args.Get(i)));
	}

	/** Starts the process; a timeout of -1 waits for it without limit. */
	public void Run(BA ba, long timeout) throws Exception {
		File out = File.createTempFile("shell", ".out"), err = File.createTempFile("shell", ".err");
		Process p = new ProcessBuilder(command).directory(new File(anywheresoftware.b4a.objects.streams.File.getDirApp()))
			.redirectOutput(out).redirectError(err).start();
		new Thread(() -> {
			boolean ended = true;
			try {
				if (timeout < 0)
					p.waitFor();
				else
					ended = p.waitFor(timeout, TimeUnit.MILLISECONDS);
				if (!ended)
					p.destroyForcibly().waitFor();
				ba.postEvent(this, eventName + "_processcompleted", ended, p.exitValue(), Files.readString(out.toPath()), Files.readString(err.toPath()));
			} catch (Exception e) {
				BA.printException(e, true);
			} finally {
				out.delete();
				err.delete();
			}
		}).start();
	}
}
