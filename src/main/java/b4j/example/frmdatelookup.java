package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import javafx.scene.text.TextAlignment;

/**
 * Month-grid date picker. cvsBackground holds the hover highlight, and cvs on top of it holds the
 * selected box and day numbers and receives the mouse events. Dates go in and come out as ticks.
 */
public class frmdatelookup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The sub table is static and built once per class. Class_Globals must then run so the fields
     * below are created before Initialize uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.frmdatelookup", this);
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4j.example.frmdatelookup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4j.objects.JFX _fx = null;
    public anywheresoftware.b4j.objects.Form _frm = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _cmbyears = null;
    public anywheresoftware.b4j.objects.ComboBoxWrapper _cmbmonths = null;
    /**
     * month runs from 1 to 12, and cmbMonths index 0 maps to month 1.
     */
    public long _month = 0L;
    public long _year = 0L;
    public float _boxw = 0f;
    public float _boxh = 0f;
    public float _vcorrection = 0f;
    public long _tempselectedday = 0L;
    /**
     * This is the grid column (0 to 6) of day 1 in the shown month. Every day's cell is derived
     * from it.
     */
    public long _dayofweekoffset = 0L;
    public long _daysinmonth = 0L;
    public anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _dayspane = null;
    public anywheresoftware.b4j.objects.CanvasWrapper _cvs = null;
    public anywheresoftware.b4j.objects.CanvasWrapper _cvsbackground = null;
    public long _selecteddate = 0L;
    public long _selectedyear = 0L;
    public long _selectedmonth = 0L;
    public long _selectedday = 0L;
    public anywheresoftware.b4j.objects.JFX.PaintWrapper _tempselectedcolor = null;
    public anywheresoftware.b4j.objects.JFX.PaintWrapper _selectedcolor = null;
    /**
     * Show sets this to true before opening, and only a real pick sets it back to false. Callers
     * read it after Show to tell a pick from a dismissal.
     */
    public boolean _cancel = false;
    public double _lastleft = 0;
    public double _lasttop = 0;
    public anywheresoftware.b4j.objects.CanvasWrapper _cvsdays = null;
    public long _ccgivendate = 0L;
    public anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _daystitlespane = null;
    public b4j.example.dateutils _dateutils = null;
    public b4j.example.httputils2service _httputils2service = null;
    public b4j.example.main _main = null;
    public b4j.example.dbutils _dbutils = null;
    public b4j.example.functions _functions = null;
/**
 * Leaves cancel as Show set it (true), so the caller sees a dismissal.
 */
public String  _btncancel_action() throws Exception{
 //BA.debugLine="Private Sub btnCancel_Action";
 //BA.debugLine="frm.Close";
_frm.Close();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Counts as a pick: today becomes the selected date and cancel is cleared.
 */
public String  _btntoday_action() throws Exception{
 //BA.debugLine="Private Sub btnToday_Action";
 //BA.debugLine="setDate(DateTime.Now)";
_setdate(__c.DateTime.getNow());
 //BA.debugLine="cancel = False";
_cancel = __c.False;
 //BA.debugLine="frm.Close";
_frm.Close();
 //BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private FX As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Private frm As Form";
_frm = new anywheresoftware.b4j.objects.Form();
 //BA.debugLine="Private cmbYears As ComboBox";
_cmbyears = new anywheresoftware.b4j.objects.ComboBoxWrapper();
 //BA.debugLine="Private cmbMonths As ComboBox";
_cmbmonths = new anywheresoftware.b4j.objects.ComboBoxWrapper();
 //BA.debugLine="Dim month, year As Long";
_month = 0L;
_year = 0L;
 //BA.debugLine="Dim boxw, boxh As Float";
_boxw = 0f;
_boxh = 0f;
 //BA.debugLine="Dim vCorrection As Float";
_vcorrection = 0f;
 //BA.debugLine="Dim tempselectedday As Long";
_tempselectedday = 0L;
 //BA.debugLine="Dim DayOfWeekOffset As Long";
_dayofweekoffset = 0L;
 //BA.debugLine="Dim DaysInMonth As Long";
_daysinmonth = 0L;
 //BA.debugLine="Private daysPane As AnchorPane";
_dayspane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
 //BA.debugLine="Private cvs As Canvas";
_cvs = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Private cvsBackground As Canvas";
_cvsbackground = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Public selecteddate As Long";
_selecteddate = 0L;
 //BA.debugLine="Private selectedyear As Long";
_selectedyear = 0L;
 //BA.debugLine="Private selectedmonth As Long";
_selectedmonth = 0L;
 //BA.debugLine="Private selectedday As Long";
_selectedday = 0L;
 //BA.debugLine="Private tempselectedcolor As Paint";
_tempselectedcolor = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
 //BA.debugLine="tempselectedcolor = fx.Colors.Cyan";
_tempselectedcolor = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4j.objects.JFX.PaintWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Cyan)));
 //BA.debugLine="Private selectedcolor As Paint";
_selectedcolor = new anywheresoftware.b4j.objects.JFX.PaintWrapper();
 //BA.debugLine="selectedcolor = fx.Colors.RGB(144, 176, 248)";
_selectedcolor = (anywheresoftware.b4j.objects.JFX.PaintWrapper)(anywheresoftware.b4j.objects.JFX.PaintWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.RGB((int) (144),(int) (176),(int) (248)))));
 //BA.debugLine="Public cancel As Boolean";
_cancel = false;
 //BA.debugLine="Public lastleft, lasttop As Double";
_lastleft = 0;
_lasttop = 0;
 //BA.debugLine="Private cvsDays As Canvas";
_cvsdays = new anywheresoftware.b4j.objects.CanvasWrapper();
 //BA.debugLine="Private CCGivenDate As Long";
_ccgivendate = 0L;
 //BA.debugLine="Private daysTitlesPane As AnchorPane";
_daystitlespane = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Combo indexes are 0-based and months are 1-based, so index 3 gives month 4.
 */
public String  _cmbmonths_selectedindexchanged(long _index,Object _value) throws Exception{
 //BA.debugLine="Private Sub cmbMonths_SelectedIndexChanged (Index";
 //BA.debugLine="month = Index + 1";
_month = (long) (_index+1);
 //BA.debugLine="drawDays";
_drawdays();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The year is taken from the item text itself, not from its position in the list.
 */
public String  _cmbyears_selectedindexchanged(long _index,Object _value) throws Exception{
 //BA.debugLine="Private Sub cmbYears_SelectedIndexChanged (Index A";
 //BA.debugLine="year = Value";
_year = BA.ObjectToLongNumber(_value);
 //BA.debugLine="drawDays";
_drawdays();
 //BA.debugLine="End Sub";
return "";
}
public String  _cvs_mousemoved(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Private Sub cvs_MouseMoved (EventData As MouseEven";
 //BA.debugLine="Dim L As Double = EventData.X";
double _l = _event.getX();
 //BA.debugLine="Dim T As Double = EventData.Y";
double _t = _event.getY();
 //BA.debugLine="handleMouse(L, T, True)";
_handlemouse(_l,_t,__c.True);
 //BA.debugLine="End Sub";
return "";
}
public String  _cvs_mousepressed(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _event) throws Exception{
 //BA.debugLine="Private Sub cvs_MousePressed (EventData As MouseEv";
 //BA.debugLine="Dim L As Double = EventData.X";
double _l = _event.getX();
 //BA.debugLine="Dim T As Double = EventData.Y";
double _t = _event.getY();
 //BA.debugLine="handleMouse(L, T, False)";
_handlemouse(_l,_t,__c.False);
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
/**
 * column and row are grid cells, not pixels. Cell (2, 1) fills the box starting at (2*boxw, boxh).
 */
public String  _drawbox(anywheresoftware.b4j.objects.CanvasWrapper _cvs1,anywheresoftware.b4j.objects.JFX.PaintWrapper _color,long _column,long _row) throws Exception{
 //BA.debugLine="Sub drawBox(cvs As Canvas, color As Paint, column";
 //BA.debugLine="cvs.DrawRect(column * boxw, row * boxh, boxw, box";
_cvs1.DrawRect(_column*(double)(_boxw),_row*(double)(_boxh),(double)(_boxw),(double)(_boxh),(javafx.scene.paint.Paint)(_color.getObject()),__c.True,(double) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Both canvases are cleared, so any hover highlight disappears whenever the month or year changes.
 */
public String  _drawdays() throws Exception{
long _dayofweek = 0L;
Object _textsize = null;
int _d = 0;
long _rown = 0L;
anywheresoftware.b4j.objects.JFX.FontWrapper _font = null;
 //BA.debugLine="Sub drawDays";
 //BA.debugLine="Dim dayOfWeek";
_dayofweek = 0L;
 //BA.debugLine="Dim textSize As Object";
_textsize = null;
 //BA.debugLine="Dim d, rowN";
_d = 0;
_rown = 0L;
 //BA.debugLine="cvs.ClearRect(0, 0, cvs.Width, cvs.Height)";
_cvs.ClearRect((double) (0),(double) (0),_cvs.getWidth(),_cvs.getHeight());
 //BA.debugLine="cvsBackground.ClearRect(0, 0, cvsBackground.Widt";
_cvsbackground.ClearRect((double) (0),(double) (0),_cvsbackground.getWidth(),_cvsbackground.getHeight());
 //BA.debugLine="DayOfWeekOffset = DateTime.GetDayOfWeek(datesUti";
_dayofweekoffset = (long) (__c.DateTime.GetDayOfWeek(_dateutils._setdate((int) (_year),(int) (_month),(int) (1))-1)%7);
 //BA.debugLine="DaysInMonth = datesUtils.NumberOfDaysInMonth(mont";
_daysinmonth = _dateutils._numberofdaysinmonth((int) (_month),(int) (_year));
 //BA.debugLine="If year = selectedyear And month = selectedmonth";
if (_year==_selectedyear && _month==_selectedmonth) { 
 //BA.debugLine="drawBox(cvs, selectedcolor, (selectedday - 1 + D";
_drawbox(_cvs,_selectedcolor,(long) ((_selectedday-1+_dayofweekoffset)%7),(long) ((_selectedday-1+_dayofweekoffset)/(double)7));
 };
 //BA.debugLine="Dim ff As JFX.FontWrapper";
_font = new anywheresoftware.b4j.objects.JFX.FontWrapper();
 //BA.debugLine="ff = fx.CreateFont(\"\", 14, True, False)";
_font = _fx.CreateFont("",(double) (14),__c.True,__c.False);
 //BA.debugLine="For d = 1 To DaysInMonth";
{
final int step = 1;
// If DaysInMonth is 0 the loop body never runs and the grid stays empty.
final int limit = (int) (_daysinmonth);
_d = (int) (1) ;
for (;_d <= limit ;_d = _d + step ) {
 //BA.debugLine="rowN = (d - 1 + DayOfWeekOffset) / 7";
_rown = (long) ((_d-1+_dayofweekoffset)/(double)7);
 //BA.debugLine="cvs.DrawText(d, (d - 1 + dayOfWeekOffset) Mo";
_cvs.DrawText(BA.NumberToString(_d),((_d-1+_dayofweekoffset)%7+0.5)*_boxw,(_rown+0.5)*_boxh+_vcorrection,(javafx.scene.text.Font)(_font.getObject()),_fx.Colors.Black,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 }
};
 //BA.debugLine="End Sub";
return "";
}
public long  _getdate() throws Exception{
 //BA.debugLine="Public Sub getDate As Long";
 //BA.debugLine="Return selecteddate";
return _selecteddate;
}
/**
 * draw=true is a hover and only moves the highlight. draw=false is a click, which picks the day
 * and closes the form.
 */
public String  _handlemouse(double _left,double _top,boolean _draw) throws Exception{
long _xx = 0L;
long _yy = 0L;
long _daynum = 0L;
boolean _dayinmonth = false;
 //BA.debugLine="Sub handleMouse(left As Double, top As Double, dra";
 //BA.debugLine="Dim xx As Long = left / boxw";
_xx = (long) (_left/(double)_boxw);
 //BA.debugLine="Dim yy As Long = top / boxh";
_yy = (long) (_top/(double)_boxh);
 //BA.debugLine="Dim day As Long = xx + yy * 7 + 1 - DayOfWeekOffs";
_daynum = (long) (_xx+_yy*7+1-_dayofweekoffset);
 //BA.debugLine="Dim dayInMonth As Boolean = (day > 0 And day <= Da";
_dayinmonth = (_daynum>0 && _daynum<=_daysinmonth);
 //BA.debugLine="If draw Then";
if (_draw) { 
 //BA.debugLine="If day = tempselectedday Then Return";
if (_daynum==_tempselectedday) { 
return "";};
 //BA.debugLine="cvsBackground.ClearRect(0, 0, cvsBackground.Widt";
_cvsbackground.ClearRect((double) (0),(double) (0),_cvsbackground.getWidth(),_cvsbackground.getHeight());
 //BA.debugLine="tempselectedday = day";
_tempselectedday = _daynum;
 //BA.debugLine="If dayInMonth Then";
if (_dayinmonth) { 
 //BA.debugLine="drawBox(cvsBackground, tempselectedcolor, xx, y";
_drawbox(_cvsbackground,_tempselectedcolor,_xx,_yy);
 };
 }else {
 //BA.debugLine="cvsBackground.ClearRect(0, 0, cvsBackground.Widt";
_cvsbackground.ClearRect((double) (0),(double) (0),_cvsbackground.getWidth(),_cvsbackground.getHeight());
 //BA.debugLine="If dayInMonth Then";
if (_dayinmonth) { 
 //BA.debugLine="selectDay(day)";
_selectday(_daynum);
 //BA.debugLine="cancel = False";
_cancel = __c.False;
 //BA.debugLine="frm.Close";
_frm.Close();
 //BA.debugLine="End If";
};
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * date is in ticks. Both combos must be filled before setDate, because setDate reads the first
 * year item and moves both selections.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.objects.Form _callingform,long _date) throws Exception{
innerInitialize(_ba);
int _yearnumbers = 0;
BA.IterableList _listmonths = null;
String _monthname = "";
BA.IterableList _listdays = null;
long _dayofweek = 0L;
String _dayn = "";
anywheresoftware.b4j.objects.JFX.FontWrapper _font = null;
long _c = 0L;
 //BA.debugLine="Public Sub Initialize (CallingForm As Form, date A";
 //BA.debugLine="frm.Initialize(\"frm\", 300, 340)";
_frm.Initialize(ba,"frm",(double) (300),(double) (340));
 //BA.debugLine="frm.RootPane.LoadLayout(\"frmDateLookup\")";
_frm.getRootPane().LoadLayout(ba,"frmDateLookup");
 //BA.debugLine="frm.SetOwner(CallingForm)";
_frm.SetOwner(_callingform);
 //BA.debugLine="frm.Resizable = False";
_frm.setResizable(__c.False);
 //BA.debugLine="frm.SetFormStyle(\"UTILITY\")";
_frm.SetFormStyle("UTILITY");
 //BA.debugLine="CCGivenDate = date";
_ccgivendate = _date;
 //BA.debugLine="month = DateTime.GetMonth(CCGivenDate)";
_month = (long) (__c.DateTime.GetMonth(_ccgivendate));
 //BA.debugLine="year = DateTime.GetYear(CCGivenDate)";
_year = (long) (__c.DateTime.GetYear(_ccgivendate));
 //BA.debugLine="For yearNumbers  = 1980 To 2030";
{
// The year list is fixed to 1980 through 2030 and item 0 is 1980. A date outside that range yields
// an index outside the list in setDate.
final int step = 1;
final int limit = (int) (2030);
_yearnumbers = (int) (1980) ;
for (;_yearnumbers <= limit ;_yearnumbers = _yearnumbers + step ) {
 //BA.debugLine="cmbYears.Items.Add(yearNumbers)";
_cmbyears.getItems().Add((Object)(_yearnumbers));
 }
};
 //BA.debugLine="Dim listMonths As List = datesUtils.getMonthsName";
_listmonths = _dateutils._getmonthsnames();
 //BA.debugLine="For Each monthName As String In listMonths";
_monthname = "";
{
final int monthcount = _listmonths.getSize();
int monthindex = 0;
for (;monthindex < monthcount ;monthindex++ ) {
_monthname = BA.ObjectToString(_listmonths.Get(monthindex));
 //BA.debugLine="cmbMonths.Items.Add(monthName)";
_cmbmonths.getItems().Add((Object)(_monthname));
 }
};
 //BA.debugLine="setDate(CCGivenDate)";
_setdate(_ccgivendate);
 //BA.debugLine="cvs.Initialize(\"cvs\")";
_cvs.Initialize(ba,"cvs");
 //BA.debugLine="cvsBackground.Initialize(\"\")";
_cvsbackground.Initialize(ba,"");
 //BA.debugLine="daysPane.AddNode(cvsBackground, 0, 0, daysPane.Pr";
_dayspane.AddNode((javafx.scene.Node)(_cvsbackground.getObject()),(double) (0),(double) (0),_dayspane.getPrefWidth(),_dayspane.getPrefHeight());
 //BA.debugLine="daysPane.AddNode(cvs, 0, 0, daysPane.PrefWidth, d";
_dayspane.AddNode((javafx.scene.Node)(_cvs.getObject()),(double) (0),(double) (0),_dayspane.getPrefWidth(),_dayspane.getPrefHeight());
 //BA.debugLine="boxw = cvs.Width / 7";
_boxw = (float) (_cvs.getWidth()/(double)7);
 //BA.debugLine="boxh = cvs.Height / 6";
_boxh = (float) (_cvs.getHeight()/(double)6);
 //BA.debugLine="vCorrection = 5";
_vcorrection = (float) (5);
 //BA.debugLine="cvsDays.Initialize(\"\")";
_cvsdays.Initialize(ba,"");
 //BA.debugLine="daysTitlesPane.AddNode(cvsDays,0, 0, daysTitlesPa";
_daystitlespane.AddNode((javafx.scene.Node)(_cvsdays.getObject()),(double) (0),(double) (0),_daystitlespane.getPrefWidth(),_daystitlespane.getPrefHeight());
 //BA.debugLine="Dim fff As JFX.FontWrapper";
_font = new anywheresoftware.b4j.objects.JFX.FontWrapper();
 //BA.debugLine="fff = fx.CreateFont(\"\", 14, True, False)";
_font = _fx.CreateFont("",(double) (14),__c.True,__c.False);
 //BA.debugLine="Dim c As Long = 0";
_c = (long) (0);
 //BA.debugLine="Dim listDays As List = datesUtils.getDaysNames()";
_listdays = _dateutils._getdaysnames();
 //BA.debugLine="For Each dayn As String In listDays";
_dayn = "";
{
final int daycount = _listdays.getSize();
int dayindex = 0;
for (;dayindex < daycount ;dayindex++ ) {
_dayn = BA.ObjectToString(_listdays.Get(dayindex));
 //BA.debugLine="cvsDays.DrawText(dayn.SubString2(0, 2), (c + 0.";
_cvsdays.DrawText(_dayn.substring((int) (0),(int) (2)),(_c+0.5)*_boxw,(double) (20),(javafx.scene.text.Font)(_font.getObject()),_fx.Colors.Gray,BA.getEnumFromString(TextAlignment.class,"CENTER"));
 //BA.debugLine="c = c + 1";
_c = (long) (_c+1);
 }
};
 //BA.debugLine="cvs.MouseCursor = fx.Cursors.Hand";
_cvs.setMouseCursor(_fx.Cursors.HAND);
 //BA.debugLine="doLang";
_dolang();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The year, month and day are kept alongside the ticks so drawDays can tell when the selected
 * month is on screen.
 */
public String  _selectday(long _day) throws Exception{
 //BA.debugLine="Private Sub selectDay (day As Long)";
 //BA.debugLine="selecteddate = datesUtils.setDate(year, month, da";
_selecteddate = _dateutils._setdate((int) (_year),(int) (_month),(int) (_day));
 //BA.debugLine="selectedday = day";
_selectedday = _day;
 //BA.debugLine="selectedmonth = month";
_selectedmonth = _month;
 //BA.debugLine="selectedyear = year";
_selectedyear = _year;
 //BA.debugLine="End Sub";
return "";
}
/**
 * year and month must be set before selectDay, because selectDay builds the ticks from them.
 */
public String  _setdate(long _date) throws Exception{
 //BA.debugLine="Private Sub setDate (date As Long)";
 //BA.debugLine="year = DateTime.GetYear(date)";
_year = (long) (__c.DateTime.GetYear(_date));
 //BA.debugLine="month = DateTime.GetMonth(date)";
_month = (long) (__c.DateTime.GetMonth(_date));
 //BA.debugLine="selectDay(DateTime.GetDayOfMonth(date))";
_selectday((long) (__c.DateTime.GetDayOfMonth(_date)));
 //BA.debugLine="cmbYears.SelectedIndex = CInt(year - cmbYears.Ite";
_cmbyears.setSelectedIndex((int) (_year-BA.ObjectToNumber(_cmbyears.getItems().Get((int) (0)))));
 //BA.debugLine="cmbMonths.SelectedIndex = (month - 1)";
_cmbmonths.setSelectedIndex((int) ((_month-1)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Blocks until the form closes. On a dismissal the returned value is the previously selected date,
 * which at first is the date passed to Initialize.
 */
public long  _show() throws Exception{
 //BA.debugLine="Public Sub Show As Long";
 //BA.debugLine="drawDays";
_drawdays();
 //BA.debugLine="cancel = True";
_cancel = __c.True;
 //BA.debugLine="If lastleft <> 0 And lasttop <> 0 Then";
if (_lastleft!=0 && _lasttop!=0) { 
 //BA.debugLine="frm.WindowLeft = lastleft";
_frm.setWindowLeft(_lastleft);
 //BA.debugLine="frm.WindowTop = lasttop";
_frm.setWindowTop(_lasttop);
 };
 //BA.debugLine="frm.ShowAndWait";
_frm.ShowAndWait();
 //BA.debugLine="lastleft = frm.WindowLeft";
_lastleft = _frm.getWindowLeft();
 //BA.debugLine="lasttop = frm.WindowTop";
_lasttop = _frm.getWindowTop();
 //BA.debugLine="Return selecteddate";
return _selecteddate;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
