package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Modal message box with a single OK button. Show reports whether OK was pressed.
 */
public class frmdialogok extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The sub table is static and built once per class. Class_Globals must run next so the fields
     * exist before Initialize uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.frmdialogok", this);
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.example.frmdialogok.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
    public anywheresoftware.b4j.objects.ButtonWrapper _btnok = null;
    public anywheresoftware.b4j.objects.LabelWrapper _lblmessage = null;
    public anywheresoftware.b4j.objects.Form _frm = null;
    /**
     * Starts false and becomes true only through OK. Nothing in this class sets it back to false.
     */
    public boolean _rettrue = false;
    public b4j.example.dateutils _dateutils = null;
    public b4j.example.httputils2service _httputils2service = null;
    public b4j.example.main _main = null;
    public b4j.example.dbutils _dbutils = null;
    public b4j.example.functions _functions = null;
/**
 * Set before Close so that the value Show reads after ShowAndWait returns already reflects the
 * press.
 */
public String  _btnok_action() throws Exception{
 //BA.debugLine="Private Sub btnOK_Action";
 //BA.debugLine="retTrue = True";
_rettrue = __c.True;
 //BA.debugLine="frm.Close";
_frm.Close();
 //BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private FX As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Dim btnOK As Button";
_btnok = new anywheresoftware.b4j.objects.ButtonWrapper();
 //BA.debugLine="Private lblMessage As Label";
_lblmessage = new anywheresoftware.b4j.objects.LabelWrapper();
 //BA.debugLine="Private frm As Form";
_frm = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Private retTrue As Boolean";
_rettrue = false;
 //BA.debugLine="End Sub";
return "";
}
public String  _dolang() throws Exception{
 //BA.debugLine="Sub doLang()";
 //BA.debugLine="End Sub";
return "";
}
public String  _dosublang(anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane) throws Exception{
 //BA.debugLine="Public Sub doSubLang(pane As Pane)";
 //BA.debugLine="End Sub";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.objects.Form _callingform,String _title,String _msgbodytext,String _buttontext) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize (CallingForm As Form, title A";
 //BA.debugLine="frm.Initialize(\"frm\", 303, 129)";
_frm.Initialize(ba,"frm",(double) (303),(double) (129));
 //BA.debugLine="frm.Resizable = False";
_frm.setResizable(__c.False);
 //BA.debugLine="frm.Title = title";
_frm.setTitle(_title);
 //BA.debugLine="frm.SetOwner(CallingForm)";
_frm.SetOwner(_callingform);
 //BA.debugLine="frm.RootPane.LoadLayout(\"frmDialogOK\")";
_frm.getRootPane().LoadLayout(ba,"frmDialogOK");
 //BA.debugLine="lblMessage.WrapText = True";
_lblmessage.setWrapText(__c.True);
 //BA.debugLine="lblMessage.Text = msgBodyText";
_lblmessage.setText(_msgbodytext);
 //BA.debugLine="doLang";
_dolang();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Blocks until the form closes, then returns retTrue as text. Closing the window without OK
 * returns the false value as text.
 */
public String  _show() throws Exception{
 //BA.debugLine="Public Sub Show As String";
 //BA.debugLine="frm.ShowAndWait";
_frm.ShowAndWait();
 //BA.debugLine="Return retTrue";
return BA.ObjectToString(_rettrue);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
