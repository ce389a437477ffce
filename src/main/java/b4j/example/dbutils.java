/*
 * Builds MySQL statements for table changes, inserts, updates, deletes and reads, and runs them
 * through the shared connection main._sqdb. Many methods open that connection on first use with
 * Initialize2 and the _csconector, _csconstring, _csuser and _cspassword fields. So
 * _process_globals (defaults) or _setserverparams (values copied from main) has to run before the
 * first call, and _checkcollection then runs a use statement for a fixed schema. Writes pass
 * values as ? parameters in the same order as the placeholders they build, and most identifiers
 * are wrapped by _escapefield. Read helpers turn a result set into a map, a list of string arrays,
 * an HTML page, a root-keyed map of row maps or rows of a JavaFX TableView, and close it before
 * returning, except _execquery and _execquery2, which hand it to the caller.
 */
package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.util.Arrays;

public class dbutils {
/**
 * Single shared instance, created when the class loads.
 */
public static dbutils mostCurrent = new dbutils();
/**
 * Runtime context that records caught exceptions through setLastException and initializes the
 * JavaFX wrappers in _executetableview and _wraplabel.
 */
public static BA ba;
static {
		// The context has to exist before loadHtSubs registers this class's methods with it.
		ba = new FxBA("b4j.example", "b4j.example.dbutils", null);
		ba.loadHtSubs(dbutils.class);
        // The SHELL and CREATE events are raised only when the context class name ends in ShellBA,
        // and CREATE receives this class name and the context; otherwise the block only creates
        // and loads the context.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.example.dbutils", ba);
		}
        
	}
public static anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Column type names stay empty until _process_globals sets them (for example _db_text becomes
 * varchar(100)); callers pass them as the type strings that _createtable, _addfield and
 * _addcoltotable paste into DDL.
 */
public static String _db_real = "";
public static String _db_integer = "";
public static String _db_blob = "";
public static String _db_text = "";
public static String _db_none = "";
public static String _db_date = "";
public static String _db_money = "";
public static String _db_longtext = "";
public static String _db_verylongtext = "";
/**
 * Style sheet embedded by _executehtml; its .odd rule shades every second row, the ones that get
 * class='odd'.
 */
public static String _htmlcss = "";
public static anywheresoftware.b4j.objects.SQL _sql = null;
/**
 * Connection settings read by each lazy Initialize2 call, in the order driver class, JDBC URL,
 * user, password; _process_globals gives defaults and _setserverparams overwrites them from main.
 */
public static String _csconstring = "";
public static String _csconector = "";
public static String _csuser = "";
public static String _cspassword = "";
/**
 * Schema name; _checkcollection resets it to a fixed name before issuing its use statement.
 */
public static String _csdatabase = "";
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.httputils2service _httputils2service = null;
public static b4j.example.main _main = null;
public static b4j.example.functions _functions = null;

public static Class<?> getObject() {
		return dbutils.class;
	}
/**
 * Adds a nullable column placed after an existing one. Example: ("t","b","bigint","a") runs ALTER
 * Table `t` ADD COLUMN `b` bigint Null  After `a` ; and the returned string is always empty.
 */
public static String  _addcoltotable(String _table,String _fname,String _ftype,String _ftoadd) throws Exception{
String _sq = "";
_sq = "ALTER Table "+_escapefield(_table)+" ADD COLUMN "+_escapefield(_fname)+" "+_ftype+" Null  After "+_escapefield(_ftoadd)+" ;";
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery(_sq);
return "";
}
/**
 * Appends a column at the end of the table with no NULL clause; it does not open the connection
 * itself, so main._sqdb must already be initialized.
 */
public static String  _addfield(String _table,String _fname,String _ftype) throws Exception{
String _ft = "";
_ft = "alter TABLE "+_escapefield(_table)+" ADD COLUMN "+_escapefield(_fname)+" "+_ftype;
main._sqdb.ExecNonQuery(_ft);
return "";
}
/**
 * Builds ALTER TABLE `t` ADD INDEX `name` (`col`); with the index name as the third argument and
 * the column as the second.
 */
public static String  _addindex(String _table,String _idxfield,String _fieldindex) throws Exception{
String _sfk = "";
String _mm = "";
_sfk = "ALTER TABLE "+_escapefield(_table)+" ADD INDEX "+_escapefield(_fieldindex)+" ("+_escapefield(_idxfield)+");";
// A failing statement is logged and swallowed, so the caller gets "" whether or not the index was
// added.
try {
main._sqdb.ExecNonQuery(_sfk);
} 
       catch (Exception e) {
			ba.setLastException(e); 
_mm = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba));
		anywheresoftware.b4a.keywords.Common.LogImpl("72686983",_mm,0);
};
return "";
}
/**
 * Builds one category record as a map with the six fixed keys Code, OnBalanceSheet, MasterGroup,
 * SubGroup, MasterGroupSort and tGroup, without touching the database; if such a map is handed to
 * _insertsingle or _insertmaps, these keys become column names.
 */
public static anywheresoftware.b4a.objects.collections.Map  _additemtocats(String _code,String _onbalancesheet,String _mastergroup,String _subgroup,int _mastersort,String _tgroup) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Code"),(Object)(_code));
_m.Put((Object)("OnBalanceSheet"),(Object)(_onbalancesheet));
_m.Put((Object)("MasterGroup"),(Object)(_mastergroup));
_m.Put((Object)("SubGroup"),(Object)(_subgroup));
// MasterGroupSort keeps its int value rather than being turned into text.
_m.Put((Object)("MasterGroupSort"),(Object)(_mastersort));
_m.Put((Object)("tGroup"),(Object)(_tgroup));
return _m;
}
/**
 * Like _addindex but the index is sorted ascending, the connection is not opened here and
 * exceptions reach the caller.
 */
public static String  _addkey(String _table,String _keyname,String _field) throws Exception{
main._sqdb.ExecNonQuery(" ALTER Table "+_escapefield(_table)+"  ADD INDEX "+_escapefield(_keyname)+" ("+_escapefield(_field)+" Asc)");
return "";
}
public static String  _checkcollection() throws Exception{
// An initialization failure is only recorded as the last exception; the use statement below still
// runs.
try {
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
} 
       catch (Exception e) {
			ba.setLastException(e); };
// Overwrites any _csdatabase value copied by _setserverparams.
_csdatabase = "supportforu";
main._sqdb.ExecNonQuery("use "+_csdatabase);
return "";
}
/**
 * Loads the row whose id equals recid into the caller's map, replacing its contents. Example: a
 * row (id 7, name Ann) gives {id: "7", name: "Ann"}; when no row matches, the map ends up as {id:
 * 0}, so callers can test id for zero.
 */
public static String  _createmapofrecord(String _table,long _recid,anywheresoftware.b4a.objects.collections.Map _dict) throws Exception{
int _n = 0;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
// Requires main._sqdb to be initialized already; recid is appended as a number rather than passed
// as a parameter.
_rs = main._sqdb.ExecQuery("select * from "+_table+" where id="+BA.NumberToString(_recid));
if (_rs.NextRow()) { 
_dict.Clear();
{
final int step11 = 1;
final int limit11 = (int) (_rs.getColumnCount()-1);
_n = (int) (0) ;
// Columns are copied by index in result order, so the map order follows the select * column order;
// with zero columns the limit is -1 and nothing is added.
for (;(step11 > 0 && _n <= limit11) || (step11 < 0 && _n >= limit11);_n = ((int)(0 + _n + step11))  ) {
try {
// A column that GetString2 can't read as text is stored as its raw bytes from GetBlob2 instead.
_dict.Put((Object)(_rs.GetColumnName(_n)),(Object)(_rs.GetString2(_n)));
} 
       catch (Exception e) {
			ba.setLastException(e); 
_dict.Put((Object)(_rs.GetColumnName(_n)),(Object)(_rs.GetBlob2(_n)));
};
}
};
}else {
_dict.Clear();
_dict.Put((Object)("id"),(Object)(0));
};
// Closed on both paths, after the map has been filled or reset.
_rs.Close();
return "";
}
/**
 * Builds CREATE TABLE IF NOT EXISTS from an ordered map of field name to type. Example: fields
 * {id: bigint, name: varchar(100)}, key "id", autoincrement true gives (`id` bigint NOT NULL
 * AUTO_INCREMENT, `name` varchar(100), PRIMARY KEY (`id`)) ENGINE=InnoDB DEFAULT CHARSET=latin1;
 * after the escaped table name.
 */
public static String  _createtable(String _dbtype,String _cs_table,anywheresoftware.b4a.objects.collections.Map _fields,String _primarykey,boolean _autoincrement) throws Exception{
int _j = 0;
String _v = "";
String _myfs = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _primaryfields = "";
String _t = "";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("(");
{
final int step6 = 1;
final int limit6 = (int) (_fields.getSize()-1);
_j = (int) (0) ;
for (;(step6 > 0 && _j <= limit6) || (step6 < 0 && _j >= limit6);_j = ((int)(0 + _j + step6))  ) {
_v = "";
_myfs = BA.ObjectToString(_fields.GetKeyAt(_j));
_v = BA.ObjectToString(_fields.GetValueAt(_j));
// The separator goes before every field but the first, so no trailing comma is left.
if (_j>0) { 
_sb.Append(", ");};
_sb.Append(_escapefield(_myfs)).Append(" ").Append(_v);
// Field names are compared exactly, case included; if none matches, _primaryfields stays empty and
// no key clause is added.
if ((_myfs).equals(_primarykey)) {
_primaryfields = ", PRIMARY KEY ("+_escapefield(_myfs)+")";
if (_autoincrement) {
_sb.Append(" NOT NULL AUTO_INCREMENT");};
};
}
};
// The key clause comes after all columns, inside the closing parenthesis of the column list.
_sb.Append(_primaryfields);
_sb.Append(")");
_sb.Append(" ENGINE=InnoDB DEFAULT CHARSET=latin1;");
_t = "";
_t = "CREATE TABLE IF NOT EXISTS  "+_escapefield(_cs_table)+" "+_sb.ToString();
anywheresoftware.b4a.keywords.Common.LogImpl("71310741","CreateTable: " + _t,0);
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery(_t);
return "";
}
/**
 * Returns true after the statement runs, false for an empty where map or after any exception,
 * which is recorded and swallowed. With option "Base" it deletes; the where map's keys are joined
 * with AND into key = ? tests, and their values go into the parameter list in the same order.
 */
public static boolean  _deleterecord(String _table,anywheresoftware.b4a.objects.collections.Map _wherefieldequals,String _option) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.List _parameters = null;
int _i = 0;
try {
if ((_option).equals("Base")) { 
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("DELETE FROM ").Append(_table).Append(" WHERE ");
// Returning here keeps an empty filter from producing a WHERE with nothing after it.
if (_wherefieldequals.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("72490375","WhereFieldEquals map empty!",0);
return false;};
_parameters = new anywheresoftware.b4a.objects.collections.List();
_parameters.Initialize();
{
final int step12 = 1;
final int limit12 = (int) (_wherefieldequals.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12);_i = ((int)(0 + _i + step12))  ) {
if (_i>0) { 
_sb.Append(" AND ");};
// Where keys are appended as given, without backticks.
_sb.Append("").Append(BA.ObjectToString(_wherefieldequals.GetKeyAt(_i))).Append(" = ?");
_parameters.Add(_wherefieldequals.GetValueAt(_i));
}
};
anywheresoftware.b4a.keywords.Common.LogImpl("72490385","DeleteRecord: " + _sb.ToString(),0);
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery2(_sb.ToString(),_parameters);
return true;
}else {
// Any other option only marks the matching rows as processed instead of deleting them
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// Example: table t with where {id: 4} builds update t set processed=3 WHERE id = ? with parameters
// [4].
_sb.Append("update ").Append(_table).Append(" set processed=3 WHERE ");
if (_wherefieldequals.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("72490397","WhereFieldEquals map empty!",0);
return false;};
_parameters = new anywheresoftware.b4a.objects.collections.List();
_parameters.Initialize();
{
final int step24 = 1;
final int limit24 = (int) (_wherefieldequals.getSize()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24);_i = ((int)(0 + _i + step24))  ) {
if (_i>0) { 
_sb.Append(" AND ");};
_sb.Append("").Append(BA.ObjectToString(_wherefieldequals.GetKeyAt(_i))).Append(" = ?");
_parameters.Add(_wherefieldequals.GetValueAt(_i));
}
};
anywheresoftware.b4a.keywords.Common.LogImpl("72490407","DeleteRecord: " + _sb.ToString(),0);
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery2(_sb.ToString(),_parameters);
return true;
}
} 
       catch (Exception e) {
			ba.setLastException(e); };
return false;
}
/**
 * IF EXISTS keeps a missing table from raising an error.
 */
public static String  _droptable(String _dbtype,String _cs_table) throws Exception{
String _sq = "";
_sq = "DROP TABLE IF EXISTS "+_escapefield(_cs_table);
anywheresoftware.b4a.keywords.Common.LogImpl("71376259","DropTable3: " + _sq,0);
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery(_sq);
return "";
}
/**
 * Wraps an identifier in backticks for MySQL, so order becomes `order`; the name is not otherwise
 * changed.
 */
public static String  _escapefield(String _field) throws Exception{
return "`"+_field+"`";
}
/**
 * Runs a statement without parameters on main._sqdb, opening the connection first if needed.
 */
public static String  _execnonquery(String _dbtype,String _sq) throws Exception{
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery(_sq);
return "";
}
/**
 * Same as _execnonquery, with the ? placeholders filled from args in order; _insertsingle sends
 * its inserts through here.
 */
public static String  _execnonquery2(String _dbtype,String _sq,anywheresoftware.b4a.objects.collections.List _args) throws Exception{
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
main._sqdb.ExecNonQuery2(_sq,_args);
return "";
}
/**
 * Returns the result set still open; the caller must call Close after reading it.
 */
public static anywheresoftware.b4j.objects.SQL.ResultSetWrapper  _execquery(String _dbtype,String _sq) throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = main._sqdb.ExecQuery(_sq);
return _rs;
}
/**
 * Parameterized form of _execquery; the caller again owns and closes the result set.
 */
public static anywheresoftware.b4j.objects.SQL.ResultSetWrapper  _execquery2(String _dbtype,String _sql,anywheresoftware.b4a.objects.collections.List _parameters) throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = main._sqdb.ExecQuery2(_sql,_parameters);
return _rs;
}
/**
 * Renders a query result as an HTML page with one header cell per column and one row per record,
 * inserting values as returned. A non-null args array is bound to the ? placeholders; null runs
 * the SQL as given.
 */
public static String  _executehtml(String _dbtype,String _sql,String[] _args,long _timeout) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
long _rowcount = 0L;
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
if (_args!= null) { 
_rs = main._sqdb.ExecQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
}else {
_rs = main._sqdb.ExecQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.LogImpl("72424844","ExecuteHtml: " + _sql,0);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// CRLF after each block only spaces out the markup.
_sb.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<table><thead><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
{
final int step14 = 1;
final int limit14 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14))  ) {
_sb.Append("<th>").Append(_rs.GetColumnName(_i)).Append("</th>");
}
};
_sb.Append("</tr>");
_sb.Append("</thead>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_rowcount = 0L;
while (_rs.NextRow()) {
// Rows 0, 2, 4 get a plain tr and rows 1, 3, 5 get class='odd', which _htmlcss shades.
if (((_rowcount)%(2))==0) { 
_sb.Append("<tr>");
}else {
_sb.Append("<tr class='odd'>");
};
{
final int step21 = 1;
final int limit21 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21);_i = ((int)(0 + _i + step21))  ) {
_sb.Append("<td>");
_sb.Append(_rs.GetString2(_i));
_sb.Append("</td>");
}
};
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_rowcount++;
}
;
// The result set is released before the closing tags are appended.
_rs.Close();
_sb.Append("</table></body></html>");
return _sb.ToString();
}
/**
 * Returns {root: list of row maps}, each mapping column name to string value. _timeout caps the
 * row count: with 3 the loop stops after the third row, and zero or less reads all rows.
 */
public static anywheresoftware.b4a.objects.collections.Map  _executejson(String _dbtype,String _sql,String[] _args,long _timeout) throws Exception{
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _items = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_result = new anywheresoftware.b4a.objects.collections.Map();
_items = new anywheresoftware.b4a.objects.collections.List();
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
if (_args!= null) { 
_rs = main._sqdb.ExecQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
}else {
_rs = main._sqdb.ExecQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.LogImpl("72228237","ExecuteJSON: " + _sql,0);
// The list is initialized only after the query has run, so a failing query throws before any
// result is built.
_items.Initialize();
while (_rs.NextRow()) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
{
final int step12 = 1;
final int limit12 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step12 > 0 && _j <= limit12) || (step12 < 0 && _j >= limit12);_j = ((int)(0 + _j + step12))  ) {
_m.Put((Object)(_rs.GetColumnName(_j)),(Object)(_rs.GetString2(_j)));
}
};
// The underlying map object is stored, not its wrapper, so the list holds plain maps.
_items.Add(_m.getObject());
if (_timeout>0 && _items.getSize() >=_timeout ) { 
break;};
}
;
_rs.Close();
_result.Initialize();
_result.Put((Object)("root"),(Object)(_items.getObject()));
return _result;
}
/**
 * Clears the caller's list and fills it with column 0 of the table built by _executememorytable,
 * whose first entry is the header. Example: select name from t over rows a and b gives [name, a,
 * b].
 */
public static String  _executelist(String _dbtype,String _sql,String[] _args,long _timeout,anywheresoftware.b4a.objects.collections.List _data) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _rs = null;
_data.Clear();
_rs = new anywheresoftware.b4a.objects.collections.List();
// The header counts toward _timeout, so 3 yields the header and two rows.
_rs = _executememorytable(_dbtype,_sql,_args,_timeout);
if (_rs.getSize()==0) { 
return "";};
String[] _curr = null;
_curr = new String[0];
Arrays.fill(_curr,"");
{
final int step7 = 1;
final int limit7 = (int) (_rs.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7))  ) {
_curr = (String[])(_rs.Get(_i));
_data.Add((Object)(_curr[(int) (0)]));
}
};
return "";
}
/**
 * Reads only the first row into a map keyed by lower-cased column name, so columns NAME and name
 * share one key and the later one wins. When there is no row, the result set is closed and the Map
 * is returned without being initialized.
 */
public static anywheresoftware.b4a.objects.collections.Map  _executemap(String _dbtype,String _sql,String[] _args) throws Exception{
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
int _j = 0;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_result = new anywheresoftware.b4a.objects.collections.Map();
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
if (_args!= null) { 
_rs = main._sqdb.ExecQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
}else {
_rs = main._sqdb.ExecQuery(_sql);
};
anywheresoftware.b4a.keywords.Common.LogImpl("71769485","ExecuteMap: " + _sql,0);
if (_rs.NextRow()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71769487","No records found.",0);
_rs.Close();
return _result;};
_result.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3);_j = ((int)(0 + _j + step3))  ) {
_result.Put((Object)(_rs.GetColumnName(_j).toLowerCase()),(Object)(_rs.GetString2(_j)));
}
};
_rs.Close();
return _result;
}
/**
 * Returns a list of String arrays: entry 0 holds the column names and each later entry one row's
 * values as strings. A null args becomes an empty array, so ExecQuery2 runs in every case.
 */
public static anywheresoftware.b4a.objects.collections.List  _executememorytable(String _dbtype,String _sql,String[] _args,long _timeout) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
int _j = 0;
String[] _a = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
if (_args==null) { 
_args = new String[0];
Arrays.fill(_args,"");};
_rs = main._sqdb.ExecQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
anywheresoftware.b4a.keywords.Common.LogImpl("71703947","ExecuteMemoryTable: " + _sql,0);
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_a = new String[_rs.getColumnCount()];
Arrays.fill(_a,"");
{
final int step8 = 1;
final int limit8 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8);_j = ((int)(0 + _j + step8))  ) {
_a[_j] = _rs.GetColumnName(_j);
}
};
_result.Add((Object)(_a));
while (_rs.NextRow()) {
// Each row gets a new array, since the list keeps references and one reused array would make every
// entry show the last row.
_a = new String[_rs.getColumnCount()];
Arrays.fill(_a,"");
{
final int step13 = 1;
final int limit13 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step13 > 0 && _j <= limit13) || (step13 < 0 && _j >= limit13);_j = ((int)(0 + _j + step13))  ) {
_a[_j] = _rs.GetString2(_j);
}
};
_result.Add((Object)(_a));
// The size includes the header, so _timeout 10 keeps the header plus nine rows; zero or less reads
// everything.
if (_timeout>0 && _result.getSize() >= _timeout) { 
break;};
}
;
_rs.Close();
return _result;
}
/**
 * Builds the same header-plus-rows list as _executememorytable, but runs the SQL through ExecQuery
 * with no parameters, under the same _timeout cap that counts the header.
 */
public static anywheresoftware.b4a.objects.collections.List  _executepivot(String _dbtype,String _sql,long _timeout,String _rowcolumnindexes,String _colcolumnindex,String _valuecolumnindex) throws Exception{
int _j = 0;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _result = null;
String[] _a = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = main._sqdb.ExecQuery(_sql);
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_a = new String[_rs.getColumnCount()];
Arrays.fill(_a,"");
{
final int step15 = 1;
final int limit15 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step15 > 0 && _j <= limit15) || (step15 < 0 && _j >= limit15);_j = ((int)(0 + _j + step15))  ) {
_a[_j] = _rs.GetColumnName(_j);
}
};
_result.Add((Object)(_a));
while (_rs.NextRow()) {
_a = new String[_rs.getColumnCount()];
Arrays.fill(_a,"");
{
final int step21 = 1;
final int limit21 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step21 > 0 && _j <= limit21) || (step21 < 0 && _j >= limit21);_j = ((int)(0 + _j + step21))  ) {
_a[_j] = _rs.GetString2(_j);
}
};
_result.Add((Object)(_a));
if (_timeout>0 && _result.getSize() >= _timeout) { 
break;};
}
;
_rs.Close();
return _result;
}
/**
 * Replaces the TableView's columns with the query's column names and adds one row per record.
 * main._sqdb must already be initialized and the query must return at least two columns, because
 * each row holds column 0 as a label and column 1 as a right-aligned label from _wraplabel.
 * _timeout caps the row count, with no header counted.
 */
public static String  _executetableview(String _query,String[] _args,int _timeout,anywheresoftware.b4j.objects.TableViewWrapper _tv) throws Exception{
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _columns = null;
int _i = 0;
anywheresoftware.b4j.objects.LabelWrapper[] _items = null;
int _j = 0;
// Old rows are cleared first so repeated calls don't append to earlier results.
_tv.getItems().Clear();
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
if (_args==null) { 
_args = new String[0];
Arrays.fill(_args,"");};
_rs = main._sqdb.ExecQuery2(_query,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
_columns = new anywheresoftware.b4a.objects.collections.List();
_columns.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6);_i = ((int)(0 + _i + step6))  ) {
_columns.Add((Object)(_rs.GetColumnName(_i)));
}
};
_tv.SetColumns(_columns);
while (_rs.NextRow()) {
_items = new anywheresoftware.b4j.objects.LabelWrapper[_rs.getColumnCount()];
{
// A new array holds nulls, so every slot gets a LabelWrapper before Initialize and setText below.
final anywheresoftware.b4j.objects.LabelWrapper[] group6 = _items;
final int groupLen6 = group6.length
;int index6 = 0;
;
for (; index6 < groupLen6;index6++) {
group6[index6] = new anywheresoftware.b4j.objects.LabelWrapper();
}
};
{
final int step7 = 1;
final int limit7 = (int) (_rs.getColumnCount()-1);
_j = (int) (0) ;
for (;(step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7);_j = ((int)(0 + _j + step7))  ) {
_items[_j].Initialize(ba,"");
_items[_j].setText(_rs.GetString2(_j));
}
};
// The row array has two cells, built from the labels of columns 0 and 1 only.
_tv.getItems().Add((Object)(new Object[] {(_items[(int) (0)].getObject()),(_wraplabel(_items[(int) (1)],"CENTER_RIGHT").getObject())}));
if (_timeout>0 && _tv.getItems().getSize() >=_timeout ) { 
break;};
}
;
_rs.Close();
return "";
}
/**
 * Returns the current time in milliseconds as text, so two calls within the same millisecond
 * return the same string.
 */
public static String  _getuid() throws Exception{
String _s = "";
_s = "";
_s = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
return _s;
}
/**
 * Inserts each map of the list as one row inside a single transaction; each map's keys, in order,
 * become backticked column names and its values ? parameters. Example: {a: 1, b: 2} gives INSERT
 * INTO `t` (`a`, `b`) VALUES (?, ?) with [1, 2]. The return value is "" in every path.
 */
public static String  _insertmaps(String _tablename,anywheresoftware.b4a.objects.collections.List _data) throws Exception{
int _j = 0;
String _b = "";
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.collections.List _params = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
String _k = "";
Object _v = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_b = "";
// Only the first two entries are compared; when they are equal the method logs and returns before
// any transaction starts.
if (_data.getSize()>1) { 
if ((_data.Get((int) (0))).equals(_data.Get((int) (1)))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71441801","Same Map found twice in list. Each item in the list should include a different map object.",0);
return _b;};};
// A failing insert jumps to the catch, which rolls back the rows inserted so far and logs the
// error.
main._sqdb.BeginTransaction();
try {
{
final int step14 = 1;
final int limit14 = (int) (_data.getSize()-1);
_j = (int) (0) ;
for (;(step14 > 0 && _j <= limit14) || (step14 < 0 && _j >= limit14);_j = ((int)(0 + _j + step14))  ) {
_b = "";
_v = new Object();
_k = "";
// The builders and the parameter list are reset for each map so columns from one row don't carry
// into the next.
_sb.Initialize();
_sb1.Initialize();
_sb2.Initialize();
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_sb.Append("INSERT INTO `"+_tablename+"` (");
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_j))));
{
final int step31 = 1;
final int limit31 = (int) (_item.getSize()-1);
_i = (int) (0) ;
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31);_i = ((int)(0 + _i + step31))  ) {
_k = "";
_v = new Object();
_k = BA.ObjectToString(_item.GetKeyAt(_i));
_v = _item.GetValueAt(_i);
if (_i>0) { 
_sb1.Append(", ");
_sb2.Append(", ");};
_sb1.Append(_escapefield(_k));
_sb2.Append("?");
_params.Add((_v));
}
};
_sb.Append(_sb1.ToString());
_sb.Append(") VALUES (");
_sb.Append(_sb2.ToString());
_sb.Append(")");
// Only the first statement is logged, together with the total row count.
if (_j==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71441833","InsertMaps (first query out of " + BA.NumberToString(_data.getSize())+ "): " + _sb.ToString(),0);
};
main._sqdb.ExecNonQuery2(_sb.ToString(),_params);
}
};
// Committed once, after every row has been inserted.
main._sqdb.TransactionSuccessful();
} 
       catch (Exception e) {
			ba.setLastException(e); 
_b = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba));
anywheresoftware.b4a.keywords.Common.LogImpl("71441838",_b,0);
main._sqdb.Rollback();
};
return "";
}
/**
 * Inserts one map as a row; keys become backticked columns in map order and values ? parameters,
 * sent through _execnonquery2. With _transaction true the insert runs in its own transaction,
 * committed on success and rolled back on an exception; returns true on success and false after
 * any logged exception.
 */
public static boolean  _insertsingle(String _tablename,anywheresoftware.b4a.objects.collections.Map _item,boolean _transaction) throws Exception{
String _b = "";
anywheresoftware.b4a.objects.collections.List _params = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
String _k = "";
Object _v = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_b = "";
if (_transaction) { 
main._sqdb.BeginTransaction();};
try {
_b = "";
_v = new Object();
_k = "";
_sb.Initialize();
_sb1.Initialize();
_sb2.Initialize();
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_sb.Append("INSERT INTO  "+_tablename+" (");
{
final int step14 = 1;
final int limit14 = (int) (_item.getSize()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14))  ) {
_k = "";
_v = new Object();
_k = BA.ObjectToString(_item.GetKeyAt(_i));
_v = _item.GetValueAt(_i);
if (_i>0) { 
_sb1.Append(", ");
_sb2.Append(", ");};
_sb1.Append(_escapefield(_k));
_sb2.Append("?");
_params.Add((_v));
}
};
_sb.Append(_sb1.ToString());
_sb.Append(") VALUES (");
_sb.Append(_sb2.ToString());
_sb.Append(")");
anywheresoftware.b4a.keywords.Common.LogImpl("71507364",_sb.ToString(),0);
_execnonquery2("Data",_sb.ToString(),_params);
if (_transaction) { 
main._sqdb.TransactionSuccessful();};
return true;
} 
       catch (Exception e) {
			ba.setLastException(e); 
_b = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba));
anywheresoftware.b4a.keywords.Common.LogImpl("71507369",_b,0);
if (_transaction) { 
main._sqdb.Rollback();};
};
return false;
}
/**
 * Sets the column type names, the HTML style sheet and the default connection settings; the lazy
 * Initialize2 calls use these defaults unless _setserverparams runs afterwards.
 */
public static String  _process_globals() throws Exception{
// Each field is cleared before it is given its value.
_db_real = "";
_db_integer = "";
_db_blob = "";
_db_text = "";
_db_none = "";
_db_date = "";
_db_money = "";
_db_longtext = "";
_db_verylongtext = "";
_db_real = "double";
_db_money = "decimal(19,2)";
_db_integer = "bigint";
_db_blob = "LONGBLOB";
_db_text = "varchar(100)";
_db_longtext = "varchar(1000)";
_db_verylongtext = "TEXT";
_db_none = "NONE";
_db_date = "DATETIME";
_htmlcss = "table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;	background-color: #acf;	border-bottom: 1px solid #cef; }td,th {	padding: 4px 5px; }.odd {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}";
_sql = new anywheresoftware.b4j.objects.SQL();
_csconstring = "";
_csconector = "";
_csuser = "";
_cspassword = "";
_csdatabase = "";
_csconstring = "jdbc:mysql://192.168.193.1/?useSSL=false";
_csconector = "com.mysql.jdbc.Driver";
_csuser = "db_user";
_cspassword = "<DB_PASSWORD>";
_csdatabase = "supportforu";
return "";
}
/**
 * Copies the five connection settings from main over the defaults; to take effect it has to run
 * before the connection is first opened, since the other methods call Initialize2 only while
 * main._sqdb is not initialized.
 */
public static String  _setserverparams() throws Exception{
_csconstring = main._csconstring;
_csconector = main._csconector;
_csuser = main._csuser;
_cspassword = main._cspassword;
_csdatabase = main._csdatabase;
return "";
}
/**
 * Sets one column on the rows matching every key/value of the where map. Example: (t, name, "x",
 * {id: 5}) builds UPDATE `t` SET `name` = ? WHERE `id` = ? with parameters ["x", 5]. An empty
 * where map logs and returns "" without running anything.
 */
public static String  _updaterecord(String _dbtype,String _table,String _fieldname,Object _value,anywheresoftware.b4a.objects.collections.Map _wherefieldequals) throws Exception{
anywheresoftware.b4a.objects.collections.List _parameters = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("UPDATE ").Append(_escapefield(_table)).Append(" SET ").Append(_escapefield(_fieldname)).Append(" = ? WHERE ");
if (_wherefieldequals.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71572876","WhereFieldEquals map empty!",0);
return "";};
_parameters = new anywheresoftware.b4a.objects.collections.List();
_parameters.Initialize();
// The new value goes first because its ? comes before the where placeholders.
_parameters.Add(_value);
{
final int step8 = 1;
final int limit8 = (int) (_wherefieldequals.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8))  ) {
if (_i>0) { 
_sb.Append(" AND ");};
_sb.Append(_escapefield(BA.ObjectToString(_wherefieldequals.GetKeyAt(_i)))).Append(" = ?");
_parameters.Add(_wherefieldequals.GetValueAt(_i));
}
};
anywheresoftware.b4a.keywords.Common.LogImpl("71572887","UpdateRecord: " + _sb.ToString(),0);
// Exceptions from the statement propagate to the caller.
main._sqdb.ExecNonQuery2(_sb.ToString(),_parameters);
return "";
}
/**
 * Sets several columns at once. Example: fields {a: 1, b: 2}, where {id: 9} builds UPDATE `t` SET
 * `a`=?,`b`=? WHERE `id` = ? with [1, 2, 9]. Returns false when either map is empty or when an
 * exception is caught and logged, true after the statement runs.
 */
public static boolean  _updaterecord2(String _table,anywheresoftware.b4a.objects.collections.Map _fields,anywheresoftware.b4a.objects.collections.Map _wherefieldequals) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.List _parameters = null;
int _i = 0;
int _j = 0;
try {
if (main._sqdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
main._sqdb.Initialize2(_csconector,_csconstring,_csuser,_cspassword);};
if (_wherefieldequals.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71638408","WhereFieldEquals map empty!",0);
return false;};
if (_fields.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71638412","Fields empty",0);
return false;};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("UPDATE ").Append(_escapefield(_table)).Append(" SET ");
_parameters = new anywheresoftware.b4a.objects.collections.List();
_parameters.Initialize();
{
final int step12 = 1;
final int limit12 = (int) (_fields.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12);_i = ((int)(0 + _i + step12))  ) {
// The comma is left off the last field so the SET list doesn't end with one.
if (_i !=(_fields.getSize()-1)) { 
_sb.Append(_escapefield(BA.ObjectToString(_fields.GetKeyAt(_i)))).Append("=?").Append(",");
}else {
_sb.Append(_escapefield(BA.ObjectToString(_fields.GetKeyAt(_i)))).Append("=?");
};
// Field values enter the list before the where values, matching placeholder order.
_parameters.Add(_fields.GetValueAt(_i));
}
};
_sb.Append(" WHERE ");
{
final int step20 = 1;
final int limit20 = (int) (_wherefieldequals.getSize()-1);
_j = (int) (0) ;
for (;(step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20);_j = ((int)(0 + _j + step20))  ) {
if (_j>0) { 
_sb.Append(" AND ");};
_sb.Append(_escapefield(BA.ObjectToString(_wherefieldequals.GetKeyAt(_j)))).Append(" = ?");
_parameters.Add(_wherefieldequals.GetValueAt(_j));
}
};
anywheresoftware.b4a.keywords.Common.LogImpl("71638437","UpdateRecord: " + _sb.ToString(),0);
main._sqdb.ExecNonQuery2(_sb.ToString(),_parameters);
return true;
} 
       catch (Exception e) {
			ba.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("71638441", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)), 0);
};
return false;
}
/**
 * Puts the label in an AnchorPane and sets its alignment by calling the label's setAlignment with
 * the given name, such as CENTER_RIGHT from _executetableview; the pane is returned for use as a
 * table cell.
 */
public static anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper  _wraplabel(anywheresoftware.b4j.objects.LabelWrapper _lbl,String _textalignment) throws Exception{
anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_p = new anywheresoftware.b4j.objects.PaneWrapper.AnchorPaneWrapper();
_p.Initialize(ba,"");
_p.AddNode((javafx.scene.Node)(_lbl.getObject()),0,0,-1,-1);
// Anchoring both sides at 0 stretches the label to the pane's width, so a right alignment moves
// the text to the cell's right edge.
_p.FillHorizontally((javafx.scene.Node)(_lbl.getObject()),0,0);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (javafx.scene.Node)(_lbl.getObject())));
_jo.RunMethod("setAlignment",new Object[] {_textalignment});
return (anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper(), (javafx.scene.layout.Pane)(_p.getObject())));
}
}
