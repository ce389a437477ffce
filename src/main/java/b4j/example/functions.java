package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

/**
 * Static helpers for values read from the database and from JSON.
 */
public class functions {
public static functions mostCurrent = new functions();
public static BA ba;
static {
		ba = new FxBA("b4j.example", "b4j.example.functions", null);
		ba.loadHtSubs(functions.class);
	}
public static anywheresoftware.b4a.keywords.Common __c = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.example.httputils2service _httputils2service = null;
public static b4j.example.main _main = null;
public static b4j.example.dbutils _dbutils = null;

public static Class<?> getObject() {
		return functions.class;
	}
/**
 * A value that is not numeric gives _default.
 */
public static double  _checkdouble(String _value,double _default) throws Exception{
try {
return Double.parseDouble(_value);
} 
       catch (Exception e) {
			ba.setLastException(e);
return _default;
 }
}
/**
 * A null value, or the text "null" that a missing value turns into, gives _default.
 */
public static String  _checknull(String _value,String _default) throws Exception{
if (_value == null || _value.equals("null")) { 
return _default;
 }
return _value;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rounds a cover amount to a whole number, halves up.
 */
public static double  _roundcover(double _amount) throws Exception{
return Math.floor(_amount + 0.5);
}
}
