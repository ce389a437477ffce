// Stand-in for the B4J runtime: the event context of a JavaFX program.
package anywheresoftware.b4j.objects;

import javafx.application.Application;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
	public static Application application;

	public FxBA(String packageName, String className, Object target) {
		super(target);
	}
}
