/*
 * A JavaFX desktop app built on the B4J runtime. It lists activated Credit Life and Voluntary Life
 * policies from a MySQL database and loads each policy's HTML template from its admin profile. It
 * fills that template's zzz placeholders with customer, loan, quote and sales-rep data, then
 * either writes the HTML to disk and opens it, or turns it into a PDF with an external converter.
 * Everything runs through static fields: the JDBC connection, the UI wrappers and two template
 * caches keyed by admin profile. The static initializer runs first, then start, then
 * initializeProcessGlobals, then _appstart; only after that can the table and button handlers run.
 */
package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.ImageViewWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.Shell;
import anywheresoftware.b4j.objects.TabPaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.collections.JSONParser;

import javafx.application.Application;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Every handler and helper is static and shares the static fields below; start is the only
 * instance method, called by JavaFX after launch.
 */
public class main extends Application {
	
	/**
	 * Plain record with three text fields; they stay null until Initialize sets them to empty
	 * strings and marks the record initialized, and toString prints the fields through
	 * BA.TypeToString.
	 */
	public static class _dog{
public boolean IsInitialized;

public String DateofBirth;
public String Color;
public String Breed;
public void Initialize() {
IsInitialized = true;
DateofBirth = "";
Color = "";
Breed = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record for one account row, following the same pattern as _dog: all ten fields stay null until
 * Initialize sets them to empty strings and sets IsInitialized.
 */
public static class _account{
public boolean IsInitialized;

public String id;
public String Code;
public String Description;
public String FinancialCat;
public String ReportCategory;
public String JournalContra;
public String IncludeInPos;
public String CurrentStatus;
public String PaymentMultipleId;
public String PaymentMultiple;
public void Initialize() {
IsInitialized = true;
id = "";
Code = "";
Description = "";
FinancialCat = "";
ReportCategory = "";
JournalContra = "";
IncludeInPos = "";
CurrentStatus = "";
PaymentMultipleId = "";
PaymentMultiple = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static main mostCurrent = new main();
public static BA ba;
static {
		// Runs once when the class loads, before main, and builds the shared BA context that every
		// raiseEvent call and ResumableSub below receives; the next line loads this class's subs
		// into it.
		ba = new FxBA("b4j.example", "b4j.example.main", null);
		ba.loadHtSubs(main.class);
        // Only when the context's class name ends in ShellBA are the SHELL and CREATE events
        // raised here, passing this class's name and the context itself.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.example.main", ba);
		}
	}

public static Common __c = null;
public static FileChooserWrapper _fc = null;
public static long _csuserid = 0L;
public static JFX _fx = null;
/**
 * One connection shared by every query in this class; _appstart opens it once and nothing in this
 * class closes it.
 */
public static SQL _sqdb = null;
/**
 * Connection settings read only by _appstart; the connection string names no schema, so the schema
 * is chosen with a use statement right after connecting.
 */
public static String _csconstring = "";
public static String _csconector = "";
public static String _csuser = "";
public static String _cspassword = "";
public static String _csdatabase = "";
public static mdroyalfinfunctions _royalfin = null;
public static Form _mainform = null;
public static PaneWrapper.AnchorPaneWrapper _pnl = null;
/**
 * INI store opened on PosVars.ini in _appstart; only the DatabaseType key is read and written in
 * this class.
 */
public static mdini _csvar = null;
public static String _downloadfolder = "";
public static HttpClientWrapper _httpclient1 = null;
public static String _allpsuid = "";
public static String _allpspwd = "";
public static String _machine = "";
public static long _cssystemuserid = 0L;
public static String _allpswebservices = "";
public static String _allpslocalservices = "";
public static String _org_cd = "";
public static String _branch_cd = "";
public static String _uid = "";
public static String _pwd = "";
public static String _user_if = "";
public static String _integrator = "";
public static String _product = "";
public static String _version = "";
public static String _guid = "";
public static Map _theguidmap = null;
public static Map _output = null;
public static mdallpsfunctions _alp = null;
public static TabPaneWrapper.TabWrapper _tbviewtext = null;
public static TableViewWrapper _tbllistpolicies = null;
public static TextInputControlWrapper.TextAreaWrapper _txtarealoadtext = null;
public static ButtonWrapper _btnparsehtml = null;
public static ButtonWrapper _btnconverttopdf = null;
public static mdlang _lt = null;
public static String _csdatabasetype = "";
public static String _csshopname = "";
/**
 * Cache of Voluntary Life certificate templates, keyed by the value in column 3 of the policy list
 * (PaymentMethodID) and filled the first time that profile's template is read from the database;
 * entries are never removed.
 */
public static Map _adminprofiles = null;
public static Map _credadendum = null;
/**
 * Cache of Credit Life templates with the same key and fill rule as _adminprofiles.
 */
public static Map _creddoc = null;
/**
 * These three hold the last selected row index, column index and cell value, written only by
 * _tbllistpolicies_selectedcellchanged.
 */
public static long _growllistpoliciesindex = 0L;
public static long _gcolllistpoliciesindex = 0L;
public static long _gcellllistpoliciesindex = 0L;
public static ButtonWrapper _btnupdatehtml = null;
/**
 * Holds the last filled Credit Life HTML; only _btnupdatehtml_action sets it, and only on its
 * Credit Life path.
 */
public static String _httmain = "";
public static TabPaneWrapper _tabpane1 = null;
public static dateutils _dateutils = null;
public static httputils2service _httputils2service = null;
public static dbutils _dbutils = null;
public static functions _functions = null;
/**
 * Guard that makes initializeProcessGlobals run its body a single time per process.
 */
private static boolean processGlobalsRun;

	public static Class<?> getObject() {
		return main.class;
	}

	/**
	 * launch creates the JavaFX application and calls start on the JavaFX thread; it does not
	 * return until the application exits.
	 */
	public static void main(String[] args) {
		launch(args);
	}

    /**
     * Globals must exist before _appstart runs, because _appstart uses _fc, _mainform, the maps
     * and the table without null checks; any failure during startup prints the exception and ends
     * the process with status 1.
     */
    public void start(Stage stage) {
         try {
         	// Set before any window is built, so JavaFX uses grayscale text antialiasing instead
         	// of LCD subpixel rendering for all text.
         	System.setProperty("prism.lcdtext", "false");
			FxBA.application = this;
            // Scale factor for layouts comes from the primary screen's DPI, so it must be set
            // before the first layout loads in _appstart.
            Common.setDensity(Screen.getPrimary().getDpi());
            Common.LogDebug("Program started.");
            initializeProcessGlobals();
            Form form = new Form();
			// The 1900 by 1000 size is only a starting value; _appstart resizes the window to the
			// full screen.
			form.initWithStage(ba, stage, 1900.0, 1000.0);
			// The raw command-line arguments are copied into a String array and handed to
			// _appstart together with the form.
			ba.raiseEvent(null, "appstart", form, (String[]) getParameters().getRaw().toArray(new String[0]));
        } catch (Throwable e) {
			BA.printException(e, true);
            System.exit(1);
        }
    }

/**
 * Startup order matters: the layouts load before any view is touched, the INI and maps are
 * initialized before the database step, and the connection opens before _poplineslistpolicies
 * queries it; the window is shown last.
 */
public static String _appstart(Form frm, String[] args) throws Exception {
_fc.Initialize();
// Two filters are registered, each allowing one extension; calling SetExtensionFilter twice adds a
// second entry rather than replacing the first.
_fc.SetExtensionFilter("Excel File", Common.ArrayToList(new String[]{"*.xls"}));
_fc.SetExtensionFilter("CSV File", Common.ArrayToList(new String[]{"*.csv"}));
JavaObject jo = new JavaObject();
jo.InitializeStatic("java.awt.Toolkit");
// the AWT toolkit reports the full screen size
JavaObject jats = jo.RunMethodJO("getDefaultToolkit", (Object[]) Common.Null);
// getScreenSize is called once per dimension; each result is a double that is truncated to an int,
// for example 1920.0 becomes 1920.
int width = (int) BA.ObjectToNumber(jats.RunMethodJO("getScreenSize", (Object[]) Common.Null).RunMethod("getWidth", (Object[]) Common.Null));
int height = (int) BA.ObjectToNumber(jats.RunMethodJO("getScreenSize", (Object[]) Common.Null).RunMethod("getHeight", (Object[]) Common.Null));
Common.LogImpl("765547", "Screen Resolution =  " + Common.SmartStringFormatter("", width) + "  x  " + Common.SmartStringFormatter("", height), 0);
_mainform = frm;
// The window takes the full screen size, e.g. 1920 by 1080, replacing the 1900 by 1000 set in
// start.
_mainform.setWindowHeight(height);
_mainform.setWindowWidth(width);
// MainInternalD fills the root pane, and then the textarea layout is added to _tabpane1 as a new
// tab titled Edit Text; _tbllistpolicies and _txtarealoadtext are used further down, so both
// layouts must load before those calls.
_mainform.getRootPane().LoadLayout(ba, "MainInternalD");
_tabpane1.LoadLayout(ba, "textarea", "Edit Text");
// A missing stylesheet is only logged; the window still opens, just without that styling.
try {
_mainform.getStylesheets().Add(File.GetUri(File.getDirApp(), "background.css"));
_mainform.getStylesheets().Add(File.GetUri(File.getDirApp(), "Aluminium.css"));
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("765566", BA.ObjectToString(Common.LastException(ba)), 0);
 }
_csvar._initialize(ba, "PosVars.ini");
_alp._initialize(ba);
_adminprofiles.Initialize();
_credadendum.Initialize();
_creddoc.Initialize();
// The default "Error" marks a missing key, so the database-type dialog appears only on a first
// run; the chosen value, offered with MySql preselected, is saved back so later runs skip the
// dialog.
if (BA.ObjectToString(_csvar._getini("DatabaseType", "Error")).equals("Error")) { 
frmdatabasetype frmdatabasetype = new frmdatabasetype();
frmdatabasetype._initialize(ba, _mainform, "Main Server", "Please select the type of database you are connecting to", "MySql");
String databasetype = frmdatabasetype._show();
_csvar._putini("DatabaseType", databasetype);
 }
_csconstring = _csvar._getini("ConString", _csconstring);
_csuser = _csvar._getini("DBUser", _csuser);
_cspassword = _csvar._getini("DBPassword", _cspassword);
// The connection opens only if it is not already open; the use statement then sets the schema for
// every query, since the connection string carries none.
if (!_sqdb.IsInitialized()) { 
_sqdb.Initialize2(_csconector, _csconstring, _csuser, _cspassword);
_sqdb.ExecNonQuery("use supportforu");
 }
_royalfin._initialize(ba);
// Working Copies must exist before the button handlers and the PDF conversion write or copy files
// into it.
if (!File.Exists(File.getDirApp(), "Working Copies")) { 
File.MakeDir(File.getDirApp(), "Working Copies");
 }
// The policy list needs the open connection, so it is filled only after the connection step.
_poplineslistpolicies();
// HttpTEST is the event prefix for this client's callbacks.
_httpclient1.Initialize("HttpTEST");
_output.Initialize();
_txtarealoadtext.setWrapText(true);
// The form is shown only once the list, maps and text area are ready.
_mainform.Show();
return "";
}

/**
 * The string is first turned into UTF-8 bytes, so a non-ASCII character counts as several bytes
 * before encoding; for example "ab" gives the bytes 0x61 0x62 and the result "YWI=".
 */
public static String _base64encode(String input) throws Exception {
byte[] by = input.getBytes("UTF8");
return new StringUtils().EncodeBase64(by);
}

public static void _btnconverttopdf_action() throws Exception {
// The handler returns as soon as the resumable sub reaches its Wait For, while the conversion
// keeps running; the parent is null because the sub touches only static state.
new ResumableSub_btnConvertToPDF_Action(null).resume(ba, null);
}

/**
 * A state machine: state picks the next step and catchState names the step an exception jumps to,
 * so the nested try blocks map onto cases such as 11, 26 and 64. A catchState of 0 means the
 * exception is rethrown. The loop ends at state -1, or returns at the Wait For and picks up again
 * when resume is called with the Shell result.
 */
public static class ResumableSub_btnConvertToPDF_Action extends BA.ResumableSub {
public ResumableSub_btnConvertToPDF_Action(b4j.example.main parent) {
this.parent = parent;
}
b4j.example.main parent;
/**
 * Locals are kept as fields so their values survive the pause at Wait For.
 */
Object[] _row = null;
String _thelineid = "";
String _theadminprofile = "";
String _thetypeofpolicy = "";
String _ast = "";
String _htt = "";
List _lst = null;
SQL.ResultSetWrapper _ars = null;
byte[] _b = null;
ByteConverter _bc = null;
Shell _sh = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
continue;

case 1:
this.state = 65;
// Outer try: any error not handled by an inner catch goes to case 64, which logs it and ends the
// sub.
this.catchState = 64;
this.state = 3;
continue;

case 3:
this.state = 4;
this.catchState = 64;
// Selected row layout comes from _poplineslistpolicies: index 0 is the policy id, index 2 the
// policy type and index 3 the PaymentMethodID, which is used as the admin profile id.
_row = main._tbllistpolicies.getSelectedRowValues();
_thelineid = BA.ObjectToString(_row[0]);
_theadminprofile = BA.ObjectToString(_row[3]);
_thetypeofpolicy = BA.ObjectToString(_row[2]);
continue;

case 4:
this.state = 51;
// Credit Life goes to 6 and Voluntary Life to 29; any other type jumps straight to 51 with _htt
// still empty, so an empty page is written and converted.
switch (BA.switchObjectToInt(_thetypeofpolicy, "Credit Life", "Voluntary Life")) {
case 0:
this.state = 6;
continue;
case 1:
this.state = 29;
continue;
default:
continue;
}

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
continue;

case 9:
this.state = 12;
this.catchState = 11;
// A failing cache lookup is logged by case 11 and leaves _ast empty, which forces the database
// read below.
_ast = functions._checknull(BA.ObjectToString(main._creddoc.Get(_theadminprofile)), "");
continue;

case 11:
this.state = 12;
this.catchState = 64;
Common.LogImpl("7524364", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 12:
this.state = 21;
this.catchState = 64;
// A non-empty cached template is used as is; an empty one counts as a cache miss.
if (!_ast.equals("")) {
this.state = 14;
continue;
}
this.state = 16;
continue;

case 14:
this.state = 21;
_htt = _ast;
continue;

case 16:
this.state = 17;
_lst = new List();
_lst.Initialize();
_lst.Clear();
_lst.Add(_theadminprofile);
_ars = new SQL.ResultSetWrapper();
// The query takes the admin profile id as its single parameter.
_ars = main._sqdb.ExecQuery2("\n\t\t\t\tSELECT  CreditLifeTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", _lst);
continue;

case 17:
this.state = 20;
// With no matching profile row, _htt stays empty and _parsepolicy gets an empty template.
if (_ars.NextRow()) {
this.state = 19;
}
continue;

case 19:
this.state = 20;
_b = _ars.GetBlob("CreditLifeTemplate");
// Blob bytes are decoded as UTF-8 and cached, so later clicks for the same profile skip the query.
_htt = Common.BytesToString(_b, 0, _b.length, "UTF-8");
main._creddoc.Put(_theadminprofile, _htt);
continue;

case 20:
this.state = 21;
_ars.Close();
continue;

case 21:
this.state = 22;
// The id text is parsed as a double and truncated, e.g. "1234" gives 1234L; a non-numeric id
// throws and lands in case 64.
_htt = main._parsepolicy(_htt, (long) Double.parseDouble(_thelineid), "htm", "", "Credit Life");
continue;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
continue;

case 24:
this.state = 27;
this.catchState = 26;
// Any leftover zzzCreditLife marker is removed; a failure here is logged by case 26 and the
// unstripped HTML is kept.
_htt = _htt.replace("zzzCreditLife", "");
continue;

case 26:
this.state = 27;
this.catchState = 64;
Common.LogImpl("7524392", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 27:
this.state = 51;
this.catchState = 64;
continue;

case 29:
this.state = 30;
continue;

case 30:
this.state = 35;
this.catchState = 34;
this.state = 32;
continue;

case 32:
this.state = 35;
this.catchState = 34;
// Voluntary Life mirrors the Credit Life path but uses the _adminprofiles cache and the
// CertificateTemplate column.
_ast = functions._checknull(BA.ObjectToString(main._adminprofiles.Get(_theadminprofile)), "");
continue;

case 34:
this.state = 35;
this.catchState = 64;
Common.LogImpl("7524400", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 35:
this.state = 44;
this.catchState = 64;
if (!_ast.equals("")) {
this.state = 37;
continue;
}
this.state = 39;
continue;

case 37:
this.state = 44;
_htt = _ast;
continue;

case 39:
this.state = 40;
_lst = new List();
_lst.Initialize();
_lst.Clear();
_lst.Add(_theadminprofile);
_ars = new SQL.ResultSetWrapper();
_ars = main._sqdb.ExecQuery2("\n\t\t\t\tSELECT  CertificateTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", _lst);
continue;

case 40:
this.state = 43;
if (_ars.NextRow()) {
this.state = 42;
}
continue;

case 42:
this.state = 43;
_b = _ars.GetBlob("CertificateTemplate");
_htt = Common.BytesToString(_b, 0, _b.length, "UTF-8");
// Stores the fetched certificate template under the profile id so later clicks for this profile
// skip the query.
main._adminprofiles.Put(_theadminprofile, _htt);
continue;

case 43:
this.state = 44;
_ars.Close();
continue;

case 44:
this.state = 45;
_htt = main._parsepolicy(_htt, (long) Double.parseDouble(_thelineid), "htm", "", "Voluntary Life");
continue;

case 45:
this.state = 50;
this.catchState = 49;
this.state = 47;
continue;

case 47:
this.state = 50;
this.catchState = 49;
_htt = _htt.replace("zzzCreditLife", "");
continue;

case 49:
this.state = 50;
this.catchState = 64;
Common.LogImpl("7524426", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 50:
this.state = 51;
this.catchState = 64;
continue;

case 51:
this.state = 52;
_b = new byte[0];
_bc = new ByteConverter();
// The HTML is written as UTF-8 into the app folder as <id>.htm; the converter then gets the bare
// names, input first and output second, e.g. 1234.htm and 1234.pdf.
_b = _bc.StringToBytes(_htt, "UTF-8");
File.WriteBytes(File.getDirApp(), "/" + _thelineid + ".htm", _b);
_sh = new Shell();
_lst = new List();
_lst.Initialize();
_lst.Add(_thelineid + ".htm");
_lst.Add(_thelineid + ".pdf");
continue;

case 52:
this.state = 57;
this.catchState = 56;
this.state = 54;
continue;

case 54:
this.state = 57;
this.catchState = 56;
// The converter executable is expected in the app folder; -1 runs it without a timeout.
_sh.Initialize("ConverthtmlToPDF", File.Combine(File.getDirApp(), "wkhtmltopdf.exe"), _lst);
_sh.Run(ba, -1L);
// Wait For pauses here, and state 66 is set just before returning, so the next resume reads the
// Shell's success flag and then goes on to the copy step.
Common.WaitFor("converthtmltopdf_processcompleted", ba, this, null);
this.state = 66;
return;

// A failure to start the converter is only logged; the flow still continues to the copy step at
// 57.
case 56:
this.state = 57;
this.catchState = 64;
Common.LogImpl("7524447", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 57:
this.state = 62;
this.catchState = 64;
this.catchState = 61;
this.state = 59;
continue;

case 59:
this.state = 62;
this.catchState = 61;
// The PDF is copied into Working Copies before both temporary files are deleted from the app
// folder, and the copy is what gets opened in the system's default viewer.
File.Copy(File.getDirApp(), _thelineid + ".pdf", File.getDirApp() + "/Working Copies", _thelineid + ".pdf");
File.Delete(File.getDirApp(), _thelineid + ".htm");
File.Delete(File.getDirApp(), _thelineid + ".pdf");
main._fx.ShowExternalDocument(File.GetUri(File.getDirApp() + "/Working Copies", _thelineid + ".pdf"));
continue;

case 61:
this.state = 62;
this.catchState = 64;
Common.LogImpl("7524459", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 62:
this.state = 65;
this.catchState = 64;
continue;

// Final handler: logs the error and ends the sub; catchState is reset to 0 so that anything thrown
// after this point propagates.
case 64:
this.state = 65;
this.catchState = 0;
Common.LogImpl("7524462", BA.ObjectToString(Common.LastException(ba)), 0);
continue;

case 65:
this.state = -1;
this.catchState = 0;
continue;

case 66:
this.state = 57;
// result[0] is the success flag passed to _converthtmltopdf_processcompleted by the Shell.
_success = (Boolean) result[0];
continue;

default:
continue;
            }
            }
        } catch (Exception e) {
            // No active handler, so the exception leaves resume; otherwise execution jumps to the
            // recorded catch step with the exception stored for LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

// Raised by the Shell when the conversion ends; the result is picked up through Wait For.
public static void _converthtmltopdf_processcompleted(boolean success) throws Exception {
}

/**
 * Writes the raw, unfilled template for the selected policy into Working Copies, as <id>.html for
 * Credit Life or <id>workingdoc.html for Voluntary Life, using the same cache-then-database lookup
 * as the PDF path.
 */
public static String _btnparsehtml_action() throws Exception {
String ast = "";
try {
Object[] row = _tbllistpolicies.getSelectedRowValues();
String rowidstring = BA.ObjectToString(row[0]);
String adminprofile = BA.ObjectToString(row[3]);
switch (BA.switchObjectToInt(BA.ObjectToString(row[2]), "Credit Life", "Voluntary Life")) {
case 0: {
try {
ast = functions._checknull(BA.ObjectToString(_creddoc.Get(adminprofile)), "");
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7655372", BA.ObjectToString(Common.LastException(ba)), 0);
 }
// A cached template is written straight away and the case ends; only on a cache miss is the
// database queried.
if (!ast.equals("")) { 
File.WriteString(File.getDirApp() + "/Working Copies", rowidstring + ".html", ast);
break;
 }
List lst = new List();
lst.Initialize();
lst.Clear();
lst.Add(adminprofile);
SQL.ResultSetWrapper ars = _sqdb.ExecQuery2("\n\t\t\t\tSELECT  CreditLifeTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", lst);
if (ars.NextRow()) {
byte[] b = ars.GetBlob("CreditLifeTemplate");
String tmp = Common.BytesToString(b, 0, b.length, "UTF-8");
File.WriteString(File.getDirApp() + "/Working Copies", rowidstring + ".html", tmp);
// The fetched template is cached only when the profile row exists; with no row, nothing is
// written.
_creddoc.Put(adminprofile, tmp);
 }
ars.Close();
 break; }
case 1: {
try {
ast = functions._checknull(BA.ObjectToString(_adminprofiles.Get(adminprofile)), "");
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7655411", BA.ObjectToString(Common.LastException(ba)), 0);
 }
if (!ast.equals("")) { 
File.WriteString(File.getDirApp() + "/Working Copies", rowidstring + "workingdoc.html", ast);
break;
 }
List lst = new List();
lst.Initialize();
lst.Clear();
lst.Add(adminprofile);
SQL.ResultSetWrapper ars = _sqdb.ExecQuery2("\n\t\t\t\tSELECT  CertificateTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", lst);
if (ars.NextRow()) {
byte[] b = ars.GetBlob("CertificateTemplate");
String tmp = Common.BytesToString(b, 0, b.length, "UTF-8");
File.WriteString(File.getDirApp() + "/Working Copies", rowidstring + "workingdoc.html", tmp);
_adminprofiles.Put(adminprofile, tmp);
 }
ars.Close();
 break; }
default:
 break;
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7655446", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}

/**
 * Unlike the other handlers, this one always reads the template from the database, so template
 * edits show up without a restart; it does not refresh either cache. It fills the template, saves
 * it as <id>.html in Working Copies and opens it in the system's default application.
 */
public static String _btnupdatehtml_action() throws Exception {
String tmp = "";
try {
Object[] row = _tbllistpolicies.getSelectedRowValues();
String rowidstring = BA.ObjectToString(row[0]);
String adminprofile = BA.ObjectToString(row[3]);
switch (BA.switchObjectToInt(BA.ObjectToString(row[2]), "Credit Life", "Voluntary Life")) {
case 0: {
List lst = new List();
lst.Initialize();
lst.Clear();
lst.Add(adminprofile);
SQL.ResultSetWrapper ars = _sqdb.ExecQuery2("\n\t\t\t\tSELECT  CreditLifeTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", lst);
if (ars.NextRow()) {
byte[] b = ars.GetBlob("CreditLifeTemplate");
tmp = Common.BytesToString(b, 0, b.length, "UTF-8");
 }
ars.Close();
// With no profile row, tmp stays empty and an empty template is filled.
String parsed = _parsepolicy(tmp, (long) Double.parseDouble(rowidstring), "htm", "", "Credit Life");
try {
String html = parsed.replace("zzzCreditLife", "");
// Only the Credit Life path keeps a copy of the filled HTML in _httmain.
_httmain = html;
File.WriteString(File.getDirApp() + "/Working Copies", rowidstring + ".html", html);
_fx.ShowExternalDocument(File.GetUri(File.getDirApp() + "/Working Copies", rowidstring + ".html"));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7917612", BA.ObjectToString(Common.LastException(ba)), 0);
 }
 break; }
case 1: {
List lst = new List();
lst.Initialize();
lst.Clear();
lst.Add(adminprofile);
SQL.ResultSetWrapper ars = _sqdb.ExecQuery2("\n\t\t\t\tSELECT  CertificateTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", lst);
if (ars.NextRow()) {
byte[] b = ars.GetBlob("CertificateTemplate");
tmp = Common.BytesToString(b, 0, b.length, "UTF-8");
 }
ars.Close();
String parsed = _parsepolicy(tmp, (long) Double.parseDouble(rowidstring), "htm", "", "Voluntary Life");
try {
String html = parsed.replace("zzzCreditLife", "");
File.WriteString(File.getDirApp() + "/Working Copies", rowidstring + ".html", html);
_fx.ShowExternalDocument(File.GetUri(File.getDirApp() + "/Working Copies", rowidstring + ".html"));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7917654", BA.ObjectToString(Common.LastException(ba)), 0);
 }
 break; }
default:
 break;
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7917658", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}

public static String _bytestofile(String dir, String filename, byte[] data) throws Exception {
// Append is false, so an existing file is overwritten; all bytes are written and the stream is
// closed.
File.OutputStreamWrapper out = File.OpenOutput(dir, filename, false);
out.WriteBytes(data, 0, data.length);
out.Close();
return "";
}

/**
 * Builds an image from an in-memory stream over the whole array; the stream is closed once the
 * image has been created from it.
 */
public static ImageViewWrapper.ImageWrapper _bytestoimage(byte[] data) throws Exception {
File.InputStreamWrapper in = new File.InputStreamWrapper();
in.InitializeFromBytesArray(data, 0, data.length);
ImageViewWrapper.ImageWrapper image = new ImageViewWrapper.ImageWrapper();
image.Initialize2(in.getObject());
in.Close();
return image;
}

/**
 * Reads the whole file into memory; on any failure it logs the error and returns null, so callers
 * must check for null.
 */
public static byte[] _filetobytes(String dir, String filename) throws Exception {
try {
return Bit.InputStreamToBytes(File.OpenInput(dir, filename).getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7393220", BA.ObjectToString(Common.LastException(ba)), 0);
return null;
 }
}

/**
 * Opens the OK dialog over the main form, with the title and the content text passed in and an
 * empty third argument.
 */
public static String _msgbox(String content, String title) throws Exception {
frmdialogok frmd = new frmdialogok();
frmd._initialize(ba, _mainform, title, content, "");
frmd._show();
return "";
}

// Fills the template placeholders with the policy, loan and quote details.
// A failed replacement falls back to the unmodified template.
public static String _parsepolicy(String template, long id, String type, String tmp, String thepolicytype) throws Exception {
// Running sum of the band benefit amounts, added to TCover for the cover placeholders.
double benefittotal = 0.0;
List lst = new List();
lst.Initialize();
lst.Add(id);
// Reads one row per policy id: customer fields, the policy sub row, the sales rep, the rep's
// parent (jr*), that parent's own parent (alt*) and the rep's RepAgent (magrep/manrep*); outer
// joins leave a field null when that link is absent.
SQL.ResultSetWrapper rs = _sqdb.ExecQuery2("\nSELECT\n  clcustomerpolicies.id,\n  clcustomerpolicies.customerID,\n  clcustomerpolicies.PaymentMethodID,\n  clsalesreps.Description AS 'SalesAgentName',\n  clsalesreps.ContactNumber AS 'SalesAgentContact',\n  clsalesreps.Address AS 'SalesAgentAddress',\n  clsalesreps_1.Description AS 'jrName',\n  clsalesreps_1.IDNumber AS 'jrRegNumber',\n  clsalesreps_1.ContactNumber AS 'jrContact',\n  clsalesreps_1.Address AS 'jrAddress',\n  clsalesreps_2.Description AS 'magrepname',\n  clsalesreps_2.Address AS 'manrepaddress',\n  clsalesreps_2.ContactNumber AS 'manrepcontact',\n  clcustomers.Surname,\n  clcustomers.FirstName,\n  clcustomers.IDNumber,\n  clcustomers.Add1,\n  clcustomers.Add2,\n  clcustomers.Add3,\n  clcustomers.Add4,\n  clcustomers.Phone1,\n  clcustomers.ClientDOB,\n  clcustomers.ClientGender,\n  clcustomers.Code,\n  clcustomerpolicies.ClientSig,\n  clcustomerpolicies.LoanApplicationDetails,\n  clcustomerpolicies.QuoteDetails,\n  tblpolicysub.TCover,\n  tblpolicysub.PreParlour,\n  clsalesreps.LatestAgentSign,\n  clcustomers.Bank,\n  clcustomers.Branch,\n  clcustomers.aNumber,\n  clcustomers.aType,\n  clcustomerpolicies.PolicyNumber,\n  clcustomerpolicies.SalesRep,\n  clsalesreps.LoanFixedOrReducing,\n  clsalesreps.BandSelectionRule,\n  clsalesreps_3.Description AS 'altmagrepname',\n  clsalesreps_3.Address AS 'altmanrepaddress',\n  clsalesreps_3.ContactNumber AS 'altmanrepcontact'\n  FROM clcustomerpolicies\n  LEFT OUTER JOIN tblpoliciessales\n    ON clcustomerpolicies.policyID = tblpoliciessales.id\n  LEFT OUTER JOIN tblpolicysub\n    ON tblpoliciessales.id = tblpolicysub.MasterPolicyID\n  LEFT OUTER JOIN clpolicytypes\n    ON tblpolicysub.policyID = clpolicytypes.id\n  INNER JOIN clcustomers\n    ON clcustomerpolicies.customerID = clcustomers.id\n  LEFT OUTER JOIN clsalesreps\n    ON clcustomerpolicies.SalesRep = clsalesreps.id\n  LEFT OUTER JOIN clsalesrepsstructure\n    ON clsalesreps.id = clsalesrepsstructure.ChildID\n  LEFT OUTER JOIN clsalesreps clsalesreps_1\n    ON clsalesrepsstructure.ParentID = clsalesreps_1.id\n  LEFT OUTER JOIN clsalesreps clsalesreps_2\n    ON clsalesreps.RepAgent = clsalesreps_2.id\n  LEFT OUTER JOIN clsalesrepsstructure clsalesrepsstructure_1\n    ON clsalesreps_1.id = clsalesrepsstructure_1.ChildID\n  LEFT OUTER JOIN clsalesreps clsalesreps_3\n    ON clsalesrepsstructure_1.ParentID = clsalesreps_3.id\nWHERE clcustomerpolicies.id = ?\t\n\t", lst);
// The NextRow result is not checked; with no matching policy, the reads that follow throw and the
// exception reaches the caller.
rs.NextRow();
JSONParser loanparser = new JSONParser();
// LoanApplicationDetails must be valid JSON; it is parsed outside any try, so a parse failure
// propagates to the caller.
loanparser.Initialize(rs.GetString("LoanApplicationDetails"));
Map loan = loanparser.NextObject();
JSONParser quoteparser = new JSONParser();
Map quote;
try {
// A missing or invalid QuoteDetails gives an empty map, so the quote-based values below use their
// fallbacks.
quoteparser.Initialize(rs.GetString("QuoteDetails"));
quote = quoteparser.NextObject();
 } 
       catch (Exception e) {
			ba.setLastException(e);
quote = new Map();
quote.Initialize();
 }
String html = template;
try {
html = html.replace("zzzSalManName", functions._checknull(rs.GetString("jrName"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzSalManAddress", functions._checknull(rs.GetString("jrAddress"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzSalManCellNumber", functions._checknull(rs.GetString("jrContact"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzRegNumber", functions._checknull(rs.GetString("jrRegNumber"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientSurname", functions._checknull(BA.ObjectToString(loan.Get("ClientSurname")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientAddLine1", functions._checknull(BA.ObjectToString(loan.Get("ClientAddLine1")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientName", functions._checknull(BA.ObjectToString(loan.Get("ClientName")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientAddLine2", functions._checknull(BA.ObjectToString(loan.Get("ClientAddLine2")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientIdnumber", functions._checknull(BA.ObjectToString(loan.Get("ClientIdnumber")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzBenName", functions._checknull(BA.ObjectToString(loan.Get("BenName")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzBenSurname", functions._checknull(BA.ObjectToString(loan.Get("BenSurname")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzBenRelation", functions._checknull(BA.ObjectToString(loan.Get("BenRelationship")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzBenContact", functions._checknull(BA.ObjectToString(loan.Get("BenContact")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientAddSuburb", functions._checknull(BA.ObjectToString(loan.Get("ClientAddSuburb")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientDOB", functions._checknull(BA.ObjectToString(loan.Get("ClientDOB")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientAddTown", functions._checknull(BA.ObjectToString(loan.Get("ClientAddTown")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientGender", functions._checknull(BA.ObjectToString(loan.Get("ClientGender")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientAddCode", functions._checknull(BA.ObjectToString(loan.Get("ClientAddCode")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientCode", functions._checknull(rs.GetString("Code"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientTelCell", functions._checknull(rs.GetString("Phone1"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzLoanRepaymentCycle", functions._checknull(BA.ObjectToString(loan.Get("LoanRepaymentCycle")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzCertificatenumber", functions._checknull(rs.GetString("PolicyNumber"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzLoanApplicationDate", functions._checknull(BA.ObjectToString(loan.Get("LoanApplicationDate")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientSignature", functions._checknull(rs.GetString("ClientSig"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzAgentSignature", functions._checknull(rs.GetString("LatestAgentSign"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
// the longer placeholders go first so the shorter name does not swallow them
try {
// Each managing-representative field uses the RepAgent's value and falls back to the alt rep's
// value through the default argument of _checknull.
html = html.replace("zzzManagingRepresentativeAddress", functions._checknull(rs.GetString("manrepaddress"), functions._checknull(rs.GetString("altmanrepaddress"), "")));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzManagingRepresentativeContact", functions._checknull(rs.GetString("manrepcontact"), functions._checknull(rs.GetString("altmanrepcontact"), "")));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzManagingRepresentative", functions._checknull(rs.GetString("magrepname"), functions._checknull(rs.GetString("altmagrepname"), "")));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientBankAccNr", functions._checknull(rs.GetString("aNumber"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientBankBranch", functions._checknull(rs.GetString("Branch"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzBank", functions._checknull(rs.GetString("Bank"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzLoanCapital", functions._checknull(BA.ObjectToString(loan.Get("LoanCapital")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzLoanFirstDate", functions._checknull(BA.ObjectToString(loan.Get("LoanFirstDate")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzLoanLastDate", functions._checknull(BA.ObjectToString(loan.Get("LoanLastDate")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
// Premium rounded to two decimals, with "0" as the fallback; e.g. 59.999 becomes 60.0.
double creditlifepremium = Common.Round2(Double.parseDouble(functions._checknull(BA.ObjectToString(quote.Get("CreditLifePremium")), "0")), 2);
try {
html = html.replace("zzzCreditLifePremium", BA.NumberToString(creditlifepremium));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzClientBankAccType", functions._checknull(BA.ObjectToString(loan.Get("ClientBankAccType")), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
// Instalment count with 1 as the fallback; a count of 0 makes the divisions below give infinite or
// NaN values rather than throw.
long instalments = (long) Double.parseDouble(functions._checknull(BA.ObjectToString(loan.Get("LoanTotalInstalments")), BA.NumberToString(1)));
double prema = Common.Round2(Double.parseDouble(functions._checknull(rs.GetString("PreParlour"), BA.NumberToString(0))), 2);
// Worked example with repayment 1200, premium 60 and 12 instalments: 1200/12 rounds to 100, plus
// the unrounded 60/12 = 5, gives premb = 105.
double premb = Common.Round2(BA.ObjectToNumber(loan.Get("LoanTotalRepaymentAmount")) / instalments, 2) + creditlifepremium / instalments;
// Continuing the example with PreParlour 50: prema = 50, so premc = 155.
double premc = Common.Round2(prema + premb, 2);
// Continuing: premd = 50 × 12 = 600, preme = 1200 + 60 = 1260, premf = 1260 + 600 = 1860.
double premd = Common.Round2(Double.parseDouble(functions._checknull(rs.GetString("PreParlour"), "0")) * instalments, 2);
double preme = Common.Round2(BA.ObjectToNumber(loan.Get("LoanTotalRepaymentAmount")) + creditlifepremium, 2);
double premf = Common.Round2(preme + premd, 2);
// Per-instalment credit-life premium without rounding, 60/12 = 5 in the example.
double creditlifeinstalment = Double.parseDouble(functions._checknull(BA.ObjectToString(quote.Get("CreditLifePremium")), "0")) / instalments;
String voluntarylifepremium = BA.ObjectToString(quote.Get("VoluntaryLifePremium"));
// The voluntary premium falls back to PreParlour × instalments; in the example that is 600, and
// 600/12 = 50 plus 5 gives premavolandcred = 55.
double premavolandcred = Common.Round2(creditlifeinstalment + Double.parseDouble(functions._checknull(voluntarylifepremium, BA.NumberToString(Double.parseDouble(functions._checknull(rs.GetString("PreParlour"), "0")) * instalments))) / instalments, 2);
try {
// Excess is the total repayable minus the capital; with capital 1000 in the example, 1260 − 1000 =
// 260.
html = html.replace("zzzClientExcess", BA.NumberToString(Common.Round2(preme - BA.ObjectToNumber(loan.Get("LoanCapital")), 2)));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzLoanTotalInstalments", BA.NumberToString(instalments));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
// zzzPREMAvolandCred is replaced before zzzPREMA; the other order would turn the start of the
// longer placeholder into 50 and leave "volandCred" behind.
html = html.replace("zzzPREMAvolandCred", BA.NumberToString(premavolandcred));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzPREMA", BA.NumberToString(prema));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzPREMD", BA.NumberToString(premd));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzPREMB", BA.NumberToString(premb));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzPREMC", BA.NumberToString(premc));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzPREMF", BA.NumberToString(premf));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzPREME", BA.NumberToString(preme));
 } catch (Exception e) { ba.setLastException(e); html = template; }
// band lookup parameters: amount twice (start/end), sales rep, policy category, employment status
List bandparams = new List();
// The parameters must be added in the same order as the question marks in the band query below.
bandparams.Initialize();
// "Loan Amount" matches the band on LoanCapital; "Standard Rule", a missing rule or any other
// value matches on LoanTotalRepaymentAmount.
switch (BA.switchObjectToInt(functions._checknull(rs.GetString("BandSelectionRule"), "Standard Rule"), "Standard Rule", "Loan Amount")) {
case 0:
bandparams.Add(loan.Get("LoanTotalRepaymentAmount"));
bandparams.Add(loan.Get("LoanTotalRepaymentAmount"));
break;
case 1:
bandparams.Add(loan.Get("LoanCapital"));
bandparams.Add(loan.Get("LoanCapital"));
break;
default:
bandparams.Add(loan.Get("LoanTotalRepaymentAmount"));
bandparams.Add(loan.Get("LoanTotalRepaymentAmount"));
break;
}
bandparams.Add(rs.GetString("SalesRep"));
bandparams.Add(thepolicytype);
// Only "No" maps to Not Employed; "Yes", a missing value or anything else maps to Employed.
switch (BA.switchObjectToInt(loan.Get("ClientEmployed"), "Yes", "No")) {
case 0:
bandparams.Add("Employed");
break;
case 1:
bandparams.Add("Not Employed");
break;
default:
bandparams.Add("Employed");
break;
}
SQL.ResultSetWrapper band = _sqdb.ExecQuery2("\nSELECT\n  clsalesrepspolicyproducts.*\nFROM clsalesrepspolicyproducts\n  INNER JOIN clpolicytypes\n    ON clsalesrepspolicyproducts.policyproductid = clpolicytypes.id\nWHERE clsalesrepspolicyproducts.startamount <= ?\nAND clsalesrepspolicyproducts.endamount >= ?\nAND clsalesrepspolicyproducts.salesrepid = ?\nAND clpolicytypes.PolicyCategorytype = ?\nand clsalesrepspolicyproducts.EmploymentStatus = ?\n", bandparams);
// Only the first matching band is used; with no match, none of the benefit, cover or base-cover
// placeholders below are replaced.
if (band.NextRow()) {
// LoanFixedOrReducing picks the Reducing or the Fixed set of benefit columns; any other value adds
// nothing and leaves the benefit placeholders in place.
switch (BA.switchObjectToInt(rs.GetString("LoanFixedOrReducing"), "Reducing", "Fixed")) {
case 0: {
try {
benefittotal += functions._checkdouble(band.GetString("AirtimeReducing"), 0.0);
html = html.replace("zzzAirTimeBenefit", BA.NumberToString(functions._checkdouble(band.GetString("AirtimeReducing"), 0.0)) + " Airtime Benefit");
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
benefittotal += functions._checkdouble(band.GetString("TombStoneReducing"), 0.0);
html = html.replace("zzzTombstoneBenefit", BA.NumberToString(functions._checkdouble(band.GetString("TombStoneReducing"), 0.0)) + " TombStone Benefit");
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
benefittotal += functions._checkdouble(band.GetString("GroceryReducing"), 0.0);
html = html.replace("zzzGroceryBenefit", BA.NumberToString(functions._checkdouble(band.GetString("GroceryReducing"), 0.0)) + " Grocery Benefit");
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
benefittotal += functions._checkdouble(band.GetString("AdminReducing"), 0.0);
html = html.replace("zzzFuneralAssistance", BA.NumberToString(functions._checkdouble(band.GetString("AdminReducing"), 0.0)) + " Funeral Assistance");
 } catch (Exception e) { ba.setLastException(e); html = template; }
break; }
case 1: {
try {
benefittotal += functions._checkdouble(band.GetString("AirtimeFixed"), 0.0);
html = html.replace("zzzAirTimeBenefit", BA.NumberToString(functions._checkdouble(band.GetString("AirtimeFixed"), 0.0)) + " Airtime Benefit");
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
benefittotal += functions._checkdouble(band.GetString("TombStoneFixed"), 0.0);
html = html.replace("zzzTombstoneBenefit", BA.NumberToString(functions._checkdouble(band.GetString("TombStoneFixed"), 0.0)) + " TombStone Benefit");
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
benefittotal += functions._checkdouble(band.GetString("GroceryFixed"), 0.0);
html = html.replace("zzzGroceryBenefit", BA.NumberToString(functions._checkdouble(band.GetString("GroceryFixed"), 0.0)) + " Grocery Benefit");
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
benefittotal += functions._checkdouble(band.GetString("AdminFixed"), 0.0);
html = html.replace("zzzFuneralAssistance", BA.NumberToString(functions._checkdouble(band.GetString("AdminFixed"), 0.0)) + " Funeral Assistance");
 } catch (Exception e) { ba.setLastException(e); html = template; }
break; }
default:
break;
}
try {
// Cover is TCover (0 without a policy sub row) plus the band benefits, e.g. 10000 + (100 + 500 +
// 300 + 200) = 11100.
html = html.replace("zzzVoluntaryLifeCover", functions._checknull(BA.NumberToString(Double.parseDouble(functions._checknull(rs.GetString("TCover"), "0")) + benefittotal), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzCover", functions._checknull(BA.NumberToString(Double.parseDouble(functions._checknull(rs.GetString("TCover"), "0")) + benefittotal), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzVoluntaryLifeBaseCover", functions._checknull(rs.GetString("TCover"), ""));
 } catch (Exception e) { ba.setLastException(e); html = template; }
// The 60% and 30% figures are taken from the already rounded base cover and then rounded again
// through _roundcover; zzzbasecover is replaced last so it doesn't break the two longer
// placeholders.
double basecover = functions._roundcover(Double.parseDouble(functions._checknull(rs.GetString("TCover"), "0")));
double basecover60 = functions._roundcover(basecover * 0.6);
double basecover30 = functions._roundcover(basecover * 0.3);
try {
html = html.replace("zzzbasecover60", BA.NumberToString(basecover60));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzbasecover30", BA.NumberToString(basecover30));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
html = html.replace("zzzbasecover", BA.NumberToString(basecover));
 } catch (Exception e) { ba.setLastException(e); html = template; }
try {
// Puts the loan map's text form into the page as is.
html = html.replace("zzzLoandetails", BA.ObjectToString(loan));
 } catch (Exception e) { ba.setLastException(e); html = template; }
 }
band.Close();
rs.Close();
return html;
}

/**
 * Rebuilds the policy table, which supplies the id, type and PaymentMethodID values that every
 * handler reads from the selected row; a failure is logged and leaves the table empty.
 */
public static String _poplineslistpolicies() throws Exception {
// column widths; a width of 0 hides the column
List mycolumn = new List();
mycolumn.Initialize();
// Width list, one entry per column in order; the id column gets width 0, so it is hidden but still
// present in each row, which keeps row[0] available to the handlers.
mycolumn.Add(0);
mycolumn.Add(200);
mycolumn.Add(150);
mycolumn.Add(150);
try {
_tbllistpolicies.getItems().Clear();
// Returns one row per payment method, type and PaymentMethodID group, carrying the highest policy
// id in that group, sorted by payment method and capped at 50 rows.
SQL.ResultSetWrapper rs = _sqdb.ExecQuery("Select\n\t\tMax(clcustomerpolicies.id) As id,\n\t\tclcustomerpolicies.PaymentMethod,\n\t\tclcustomerpolicies.TypeOfPolicy,\n\t\tclcustomerpolicies.PaymentMethodID\n\t\tFROM clcustomerpolicies\n\t\tWHERE clcustomerpolicies.CurrentStatus = 'Policy activated by Underwriter'\n\t\tAnd (clcustomerpolicies.TypeOfPolicy like 'Voluntary Life'\n\t\tOr clcustomerpolicies.TypeOfPolicy like 'Credit Life')\n\t\tGROUP BY clcustomerpolicies.PaymentMethod,\n\t\tclcustomerpolicies.TypeOfPolicy,\n\t\tclcustomerpolicies.PaymentMethodID\n\t\tORDER BY clcustomerpolicies.PaymentMethod\n\t\tLIMIT 50");
List mycols = new List();
mycols.Initialize();
mycols.Add("id");
mycols.Add("Payment Method");
mycols.Add("Type Of Policy");
mycols.Add("Payment Method ID");
_tbllistpolicies.SetColumns(mycols);
// Loops over the width list, which must have the same number of entries as the four column titles;
// sorting is switched off on every column.
final int limit = mycolumn.getSize() - 1;
for (int i = 0; i <= limit; i++) {
_tbllistpolicies.SetColumnWidth(i, BA.ObjectToNumber(mycolumn.Get(i)));
_tbllistpolicies.SetColumnSortable(i, false);
if (0.0 == BA.ObjectToNumber(mycolumn.Get(i))) { 
_tbllistpolicies.SetColumnVisible(i, false);
 }else {
_tbllistpolicies.SetColumnVisible(i, true);
 }
}
while (rs.NextRow()) {
// Row values are stored as strings in the fixed order id, PaymentMethod, TypeOfPolicy,
// PaymentMethodID, which the handlers rely on through row[0], row[2] and row[3].
_tbllistpolicies.getItems().Add(new Object[]{rs.GetString("id"), rs.GetString("PaymentMethod"), rs.GetString("TypeOfPolicy"), rs.GetString("PaymentMethodID")});
 }
// The result set is closed only on success; an error skips straight to the log.
rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7131117", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}

/**
 * Creates the globals of every module, including this one, once per process; any failure is
 * rethrown unchecked, so start logs it and exits.
 */
public static void initializeProcessGlobals() {
if (!processGlobalsRun) {
processGlobalsRun = true;
try {
dateutils._process_globals();
httputils2service._process_globals();
_process_globals();
dbutils._process_globals();
functions._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

public static String _process_globals() throws Exception {
// Each wrapper here is created but not yet initialized; _appstart initializes the ones it needs
// before use.
_fc = new FileChooserWrapper();
_csuserid = 0L;
_fx = new JFX();
_sqdb = new SQL();
_csconstring = "jdbc:mysql://192.168.193.1/?useSSL=false";
_csconector = "com.mysql.jdbc.Driver";
_csuser = "<DB_USER>";
_cspassword = "<DB_PASSWORD>";
_csdatabase = "supportforu";
_royalfin = new mdroyalfinfunctions();
_mainform = new Form();
_pnl = new PaneWrapper.AnchorPaneWrapper();
_csvar = new mdini();
_downloadfolder = "/uploads/";
_httpclient1 = new HttpClientWrapper();
_allpsuid = "";
_allpspwd = "";
_machine = "";
_cssystemuserid = 5L;
_allpswebservices = "https://services.example/allpsws/allps.asmx";
_allpslocalservices = "http://localhost:48966/soap";
_org_cd = "<ORG_CODE>";
_branch_cd = "<BRANCH_CODE>";
_uid = "<SERVICE_USER>";
_pwd = "<SERVICE_PASSWORD>";
// _machine is assigned twice in this method; this later value is the one kept.
_machine = "workstation.example";
_user_if = "allps-ws";
_integrator = "<INTEGRATOR>";
_product = "<PRODUCT>";
_version = "0.9.28";
_guid = "";
_downloadfolder = "/uploads/";
_theguidmap = new Map();
_output = new Map();
_alp = new mdallpsfunctions();
_tbviewtext = new TabPaneWrapper.TabWrapper();
_tbllistpolicies = new TableViewWrapper();
_txtarealoadtext = new TextInputControlWrapper.TextAreaWrapper();
_btnparsehtml = new ButtonWrapper();
_btnconverttopdf = new ButtonWrapper();
_lt = new mdlang();
_csdatabasetype = "MySql";
_csshopname = "";
_adminprofiles = new Map();
_credadendum = new Map();
_creddoc = new Map();
_growllistpoliciesindex = 0L;
_gcolllistpoliciesindex = 0L;
_gcellllistpoliciesindex = 0L;
_btnupdatehtml = new ButtonWrapper();
_httmain = "";
_tabpane1 = new TabPaneWrapper();
return "";
}

/**
 * Shows the selected policy's raw template in the text area, using the same cache-then-database
 * lookup, and then runs it through _parsepolicy; any failure there, such as an unreadable policy
 * row, ends in the outer catch and is logged.
 */
public static String _tbllistpolicies_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception {
String ast = "";
String tmp = "";
try {
Object[] row = _tbllistpolicies.getSelectedRowValues();
String rowidstring = BA.ObjectToString(row[0]);
String adminprofile = BA.ObjectToString(row[3]);
switch (BA.switchObjectToInt(BA.ObjectToString(row[2]), "Credit Life", "Voluntary Life")) {
case 0: {
try {
ast = functions._checknull(BA.ObjectToString(_creddoc.Get(adminprofile)), "");
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7851981", BA.ObjectToString(Common.LastException(ba)), 0);
 }
if (!ast.equals("")) { 
tmp = ast;
_txtarealoadtext.setText("");
_txtarealoadtext.setText(tmp);
 }else {
List lst = new List();
lst.Initialize();
lst.Clear();
lst.Add(adminprofile);
SQL.ResultSetWrapper ars = _sqdb.ExecQuery2("\n\t\t\t\tSELECT  CreditLifeTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", lst);
// The area is cleared before the row check, so a profile with no template leaves the area empty
// and tmp empty.
_txtarealoadtext.setText("");
if (ars.NextRow()) {
byte[] b = ars.GetBlob("CreditLifeTemplate");
tmp = Common.BytesToString(b, 0, b.length, "UTF-8");
_txtarealoadtext.setText(tmp);
_creddoc.Put(adminprofile, tmp);
 }
ars.Close();
 }
String parsed = _parsepolicy(tmp, (long) Double.parseDouble(rowidstring), "htm", "", "Credit Life");
try {
parsed.replace("zzzCreditLife", "");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7852015", BA.ObjectToString(Common.LastException(ba)), 0);
 }
 break; }
case 1: {
try {
ast = functions._checknull(BA.ObjectToString(_adminprofiles.Get(adminprofile)), "");
} 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7852023", BA.ObjectToString(Common.LastException(ba)), 0);
 }
if (!ast.equals("")) { 
tmp = ast;
_txtarealoadtext.setText("");
_txtarealoadtext.setText(tmp);
 }else {
List lst = new List();
lst.Initialize();
lst.Clear();
lst.Add(adminprofile);
SQL.ResultSetWrapper ars = _sqdb.ExecQuery2("\n\t\t\t\tSELECT  CertificateTemplate\nFROM  clfuneralpolicyadminprofiles\n   WHERE id = ?\n\t\t\t\t\t", lst);
_txtarealoadtext.setText("");
if (ars.NextRow()) {
byte[] b = ars.GetBlob("CertificateTemplate");
tmp = Common.BytesToString(b, 0, b.length, "UTF-8");
_txtarealoadtext.setText(tmp);
_adminprofiles.Put(adminprofile, tmp);
 }
ars.Close();
 }
// Voluntary Life follows the same steps using _adminprofiles and CertificateTemplate.
String parsed = _parsepolicy(tmp, (long) Double.parseDouble(rowidstring), "htm", "", "Voluntary Life");
try {
parsed.replace("zzzCreditLife", "");
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7852057", BA.ObjectToString(Common.LastException(ba)), 0);
 }
 break; }
default:
 break;
}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7852062", BA.ObjectToString(Common.LastException(ba)), 0);
 }
return "";
}

/**
 * Records the selected cell's row index, column index and value in the shared globals.
 */
public static String _tbllistpolicies_selectedcellchanged(int index, int column, Object value) throws Exception {
_growllistpoliciesindex = index;
_gcolllistpoliciesindex = column;
// The cell value is converted to a long number, e.g. "1234" becomes 1234; text or no value gives 0.
_gcellllistpoliciesindex = (long) functions._checkdouble(BA.ObjectToString(value), 0);
return "";
}

/**
 * Does nothing; the click and button handlers read the selection themselves through
 * getSelectedRowValues.
 */
public static String _tbllistpolicies_selectedrowchanged(int index, Object[] values) throws Exception {
return "";
}
}
