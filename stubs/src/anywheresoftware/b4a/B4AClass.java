// Stand-in for the B4J runtime: marker of class modules and their base class.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
