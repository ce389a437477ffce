/*
 * Declares a class with no subs of its own: callSub records the sender and answers every name with
 * SubNotFound.
 */
package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Language module; the program only creates it.
 */
public class mdlang extends B4AClass.ImplB4AClass implements BA.SubDelegator{
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
