/*
 * Keeps string settings in a map loaded from a key=value text file in the application folder and
 * writes the whole map back after each change. Initialize must run first: it sets up the framework
 * object through innerInitialize, which also raises class_globals to create the empty map, then
 * records the file name and loads any existing lines. Getini reads only the map, and putini
 * rewrites the file in map order, so the file holds every key currently in the map.
 */
package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Settings store: key=value lines in a file in the app folder. Every Put saves the file at once.
 */
public class mdini extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The framework object is built once per instance, while htSubs is static, so the reflective
     * sub table is loaded only by the first instance and shared by the rest.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.mdini", this);
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
            ba.htSubs = htSubs;
            
        }
        // Raising class_globals runs _class_globals, which clears _filename and replaces _values
        // with a fresh empty map, so anything put before this call would be lost.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _filename = "";
    public anywheresoftware.b4a.objects.collections.Map _values = null;
public String  _class_globals() throws Exception{
_filename = "";
_values = new anywheresoftware.b4a.objects.collections.Map();
_values.Initialize();
return "";
}
/**
 * Returns _default when the key is missing.
 */
public String  _getini(String _key,String _default) throws Exception{
if (_values.Get(_key) == null) { 
return _default;
 }
return BA.ObjectToString(_values.Get(_key));
}
/**
 * Reads the file when it exists; a missing file is created on the first Put.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _file) throws Exception{
innerInitialize(_ba);
_filename = _file;
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirApp(), _filename)) { 
// Only the first '=' splits a line, so " theme = dark " gives key "theme" and value "dark", and
// "a=b=c" gives key "a" and value "b=c". Lines without '=' are skipped, and a repeated key keeps
// its last value.
for (String _line : java.nio.file.Files.readAllLines(new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirApp(), _filename).toPath())) {
if (_line.contains("=")) { 
_values.Put(_line.substring(0, _line.indexOf("=")).trim(), _line.substring(_line.indexOf("=") + 1).trim());
 }
}
 }
return "";
}
public String  _putini(String _key,String _value) throws Exception{
_values.Put(_key, _value);
StringBuilder _text = new StringBuilder();
// Every key in the map is written, in the map's order, as key=value with a newline.
for (int _i = 0; _i < _values.getSize(); _i++) {
_text.append(BA.ObjectToString(_values.GetKeyAt(_i))).append("=").append(BA.ObjectToString(_values.GetValueAt(_i))).append("\n");
}
// The file is overwritten each time rather than appended, so a failed write here leaves the new
// value only in memory.
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirApp(), _filename, _text.toString());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
