// Stand-in for the B4J runtime: File keyword. The app folder is the working directory.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import anywheresoftware.b4a.AbsObjectWrapper;

public class File {
	private static java.io.File file(String dir, String name) {
		return new java.io.File(dir, name);
	}

	public static String getDirApp() {
		return System.getProperty("user.dir");
	}

	public static String Combine(String dir, String name) {
		return file(dir, name).getPath();
	}

	public static boolean Exists(String dir, String name) {
		return file(dir, name).exists();
	}

	public static void MakeDir(String parent, String dir) {
		file(parent, dir).mkdirs();
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		Files.copy(file(dirSource, fileSource).toPath(), file(dirTarget, fileTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public static String GetUri(String dir, String name) {
		return file(dir, name).toURI().toString();
	}

	public static void WriteBytes(String dir, String name, byte[] data) throws IOException {
		Files.write(file(dir, name).toPath(), data);
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		WriteBytes(dir, name, text.getBytes(StandardCharsets.UTF_8));
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		in.setObject(new FileInputStream(file(dir, name)));
		return in;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(file(dir, name), append));
		return out;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void InitializeFromBytesArray(byte[] data, int start, int length) {
			setObject(new ByteArrayInputStream(data, start, length));
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void WriteBytes(byte[] data, int start, int length) throws IOException {
			getObject().write(data, start, length);
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
