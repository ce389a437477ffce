/*
 * Shows a modal dialog that lets the user pick a database type ("MySql" or "Sqlite") from a combo
 * box and returns the choice. The caller must call _initialize first: it binds the runtime, runs
 * _class_globals to create the widgets, builds the owned, fixed-size form and fills the combo box.
 * _show then blocks in ShowAndWait until a button handler closes the form, and returns the combo
 * box value. Cancel empties that value before closing, so the caller gets "" on cancel and the
 * selection on OK.
 */
package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class frmdatabasetype extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the reflective scan in loadHtSubs runs only
     * for the first instance initialized.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call on an instance creates the runtime; later calls reuse it and just
        // rerun the globals setup below.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.frmdatabasetype", this);
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
            ba.htSubs = htSubs;
            
        }
        // Both branches run _class_globals, so the widget fields exist before _initialize's body
        // touches them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.example.frmdatabasetype.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * The fields below stay null until _class_globals assigns them.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btnok = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btncancel = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lblmessage = null;
    public anywheresoftware.b4j.objects.Form _frm = null;
    /**
     * Its value is the dialog's result, read by _show after the form closes.
     */
    public anywheresoftware.b4j.objects.ComboBoxWrapper _txtinput = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btnos = null;
    public b4j.example.dateutils _dateutils = null;
    public b4j.example.httputils2service _httputils2service = null;
    public b4j.example.main _main = null;
    public b4j.example.dbutils _dbutils = null;
    public b4j.example.functions _functions = null;
/**
 * Clearing the value before closing makes _show return "", which is how a caller detects
 * cancellation.
 */
public String  _btncancel_action() throws Exception{
 //BA.debugLine="Private Sub btnCancel_Action";
 //BA.debugLine="txtInput.value = \"\"";
_txtinput.setValue((Object)(""));
 //BA.debugLine="frm.Close";
_frm.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes without touching the combo box, so _show returns whatever is currently selected.
 */
public String  _btnok_action() throws Exception{
 //BA.debugLine="Private Sub btnOK_Action";
 //BA.debugLine="frm.Close";
_frm.Close();
 //BA.debugLine="End Sub";
return "";
}
public String  _btnos_action() throws Exception{
 //BA.debugLine="Private Sub btnOS_Action";
 //BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private FX As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Dim btnOK As Button";
_btnok = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private btnCancel As Button";
_btncancel = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private lblMessage As Label";
_lblmessage = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private frm As Form";
_frm = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Private txtInput As ComboBox";
_txtinput = new anywheresoftware.b4j.objects.ComboBoxWrapper();
 //BA.debugLine="Private btnOS As Button";
_btnos = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="End Sub";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.objects.Form _callingform,String _title,String _lblmessagetext,String _inputboxtext) throws Exception{
// Must run first: frm, txtinput and lblmessage are null until it does.
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize (CallingForm As Form, title";
 //BA.debugLine="frm.Initialize(\"frm\",503,229)";
_frm.Initialize(ba,"frm",(double) (503),(double) (229));
 //BA.debugLine="frm.Resizable = False";
_frm.setResizable(__c.False);
 //BA.debugLine="frm.Title = title";
_frm.setTitle(_title);
 //BA.debugLine="frm.SetOwner(CallingForm)";
_frm.SetOwner(_callingform);
 //BA.debugLine="frm.RootPane.LoadLayout(\"frmDatabaseType\")";
_frm.getRootPane().LoadLayout(ba,"frmDatabaseType");
 //BA.debugLine="Try";
try { //BA.debugLine="frm.Stylesheets.Add(File.GetUri(File.DirApp, \"St";
// A missing or unreadable Style.css is only logged; the dialog still opens with default styling.
_frm.getStylesheets().Add(__c.File.GetUri(__c.File.getDirApp(),"Style.css"));
 } 
       catch (Exception e) {
			ba.setLastException(e); //BA.debugLine="Log(LastException)";
__c.LogImpl("73014665",BA.ObjectToString(__c.LastException(ba)),0);
 };
 //BA.debugLine="txtInput.style = \"-fx-text-fill: Black; -fx-font-s";
_txtinput.setStyle("-fx-text-fill: Black; -fx-font-size: 36; ");
 //BA.debugLine="lblMessage.WrapText = True";
_lblmessage.setWrapText(__c.True);
 //BA.debugLine="lblMessage.Text = lblMessageText";
_lblmessage.setText(_lblmessagetext);
 //BA.debugLine="txtInput.items.Add(\"MySql\")";
_txtinput.getItems().Add((Object)("MySql"));
 //BA.debugLine="txtInput.items.Add(\"Sqlite\")";
_txtinput.getItems().Add((Object)("Sqlite"));
 //BA.debugLine="txtInput.value = inputboxtext";
_txtinput.setValue(_inputboxtext);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Blocks until a button handler or the window itself closes the form.
 */
public String  _show() throws Exception{
 //BA.debugLine="Public Sub Show As String";
 //BA.debugLine="frm.ShowAndWait";
_frm.ShowAndWait();
 //BA.debugLine="Return txtInput.value";
return BA.ObjectToString(_txtinput.getValue());
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Every sub name gets SubNotFound; only the sender is recorded.
return BA.SubDelegator.SubNotFound;
}
}
