// Stand-in for the B4J runtime: base of the wrappers that hold one native object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> w, T o) {
		w.setObject(o);
		return w;
	}

	public T getObject() {
		return object;
	}

	public void setObject(T o) {
		object = o;
	}

	@Override
	public String toString() {
		if (object == null)
			return "(" + getClass().getSimpleName() + ") Not initialized";
		return "(" + object.getClass().getSimpleName() + ") " + object;
	}
}
