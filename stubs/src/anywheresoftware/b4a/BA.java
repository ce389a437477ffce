// Stand-in for the B4J runtime: a module's event context. It finds the module's subs, raises events
// to them, and resumes the resumable subs that wait for an event (Wait For).
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javafx.application.Platform;

public class BA {
	public HashMap<String, Method> htSubs;
	public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	private final Object target;
	private Class<?> moduleClass;
	private Exception lastException;
	private static final java.util.List<Object[]> waiters = new ArrayList<Object[]>();

	public BA(Object target) {
		this.target = target;
		if (target != null)
			moduleClass = target.getClass();
	}

	public interface IterableList {
		Object Get(int index);
		int getSize();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public Object getTarget() {
		return target;
	}

	public Class<?> getModuleClass() {
		return moduleClass;
	}

	public void loadHtSubs(Class<?> cls) {
		moduleClass = cls;
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(), m);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes the sub waiting for this event from this sender, or else calls the sub named after it. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		event = event.toLowerCase();
		if (resumeWaiter(sender, event, params))
			return null;
		try {
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			senderHolder.set(sender);
			Method m = htSubs == null ? null : htSubs.get("_" + event);
			if (m == null) {
				if (throwIfMissing)
					throw new RuntimeException("Sub not found: " + event);
				return null;
			}
			Object[] args = params == null ? new Object[0] : Arrays.copyOf(params, m.getParameterCount());
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Raises the event on the JavaFX thread, after the running sub; callable from any thread. */
	public void postEvent(Object sender, String event, Object... params) {
		runLater(() -> raiseEvent(sender, event, params));
	}

	public static void runLater(Runnable r) {
		Runnable logged = () -> {
			try {
				r.run();
			} catch (Throwable e) {
				printException(e, true);
			}
		};
		Platform.runLater(logged);
	}

	public static void waitFor(String event, BA ba, ResumableSub rs, Object sender) {
		synchronized (waiters) {
			waiters.add(new Object[] {event.toLowerCase(), ba, rs, unwrap(sender)});
		}
	}

	private static boolean resumeWaiter(Object sender, String event, Object[] params) {
		Object[] w = null;
		synchronized (waiters) {
			for (Iterator<Object[]> it = waiters.iterator(); it.hasNext();) {
				Object[] x = it.next();
				if (x[0].equals(event) && (x[3] == null || x[3] == unwrap(sender))) {
					w = x;
					it.remove();
					break;
				}
			}
		}
		if (w == null)
			return false;
		try {
			((ResumableSub) w[2]).resume((BA) w[1], params);
		} catch (Exception e) {
			printException(e, true);
		}
		return true;
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	/**
	 * Always false in this stub, whereas the B4J runtime returns true when the program runs in its
	 * rapid debug (shell) mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static String NumberToString(double d) {
		String s = Double.toString(d);
		return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		try {
			return Long.parseLong(String.valueOf(o).trim());
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(String.valueOf(o));
		}
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static void printException(Throwable e, boolean all) {
		e.printStackTrace();
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; test != null && i < values.length; i++)
			if (test.equals(values[i]))
				return i;
		return -1;
	}

	public static String TypeToString(Object o, boolean all) {
		StringBuilder sb = new StringBuilder("[");
		try {
			for (Field f : o.getClass().getFields())
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.append("]").toString();
	}
}
