// Stand-in for the B4J runtime: Button (its Action event is hooked by the layout loader).
package anywheresoftware.b4j.objects;

import javafx.scene.control.Button;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ButtonWrapper extends AbsObjectWrapper<Button> {
}
