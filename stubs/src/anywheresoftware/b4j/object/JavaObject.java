// Stand-in for the B4J JavaObject library: calls methods by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> cls;

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		cls = Class.forName(className);
		return this;
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	/** Calls the public method with that name and number of arguments; a text argument may name an enum constant. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args.clone();
		Class<?> c = getObject() == null ? cls : getObject().getClass();
		while (!Modifier.isPublic(c.getModifiers()) || !c.getModule().isExported(c.getPackageName()))
			c = c.getSuperclass();
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(method) || m.getParameterCount() != a.length)
				continue;
			Class<?>[] types = m.getParameterTypes();
			for (int i = 0; i < a.length; i++)
				if (types[i].isEnum() && a[i] instanceof String)
					a[i] = Enum.valueOf((Class<Enum>) types[i], (String) a[i]);
			return m.invoke(getObject(), a);
		}
		throw new NoSuchMethodException(method);
	}
}
