package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Builds an XML request for each remote function, sends it through _callfunction and hands the
 * reply back to the caller as a Map.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public main _main = null;

private static String _escapexml(Object _value) {
// Converts any value to text first, so numbers and other non-string map entries can be escaped as
// well.
String _s = Common.SmartStringFormatter("", _value);
// The ampersand is replaced first; replacing it later would turn the "&" inside "&lt;" into
// "&amp;lt;". For example, a<b&c becomes a&lt;b&amp;c.
return _s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
}

// Each ResumableSub below builds a request, waits for _callfunction to complete, then either
// returns the parsed reply or a generic "could not connect" reply when the result is empty.
public static class ResumableSub_DeleteClient extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_DeleteClient(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_xml = "<methods>\n"+
"<DeleteClient>\n"+
"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<client_no>"+_escapexml(_output.Get("client_no"));
_xml = _xml+"</client_no>\n"+
"</DeleteClient>\n"+
"</methods>";
// The sub suspends here, and resume runs again in state 7 when _callfunction raises complete.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"DeleteClient"));
this.state = 7;
return;

case 7:
this.state = 1;
// result[0] is the first argument of the complete event and must be a String for this cast to
// succeed.
_result = (String) result[0];
break;

case 1:
this.state = 6;
// An empty string from _callfunction is the only failure signal checked here. Any other text is
// parsed as XML.
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The reply is found at responses, then DeleteClient. _output is rebound to that inner map, so the
// map the caller passed in is not written to on this path.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("DeleteClient"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// Initialize empties _output, so the fallback reply holds only reply_cd and reply_str and none of
// the input fields.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
Common.ReturnFromResumableSub(this, _output);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Runs the sub synchronously up to its first WaitFor, then returns a wrapper the caller can wait
 * on to get the reply map.
 */
public Common.ResumableSubWrapper  _deleteemployer(Map _output) throws Exception{
ResumableSub_DeleteEmployer resumable = new ResumableSub_DeleteEmployer(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
public static class ResumableSub_DeleteEmployer extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_DeleteEmployer(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_xml = "<methods>\n"+
"<DeleteEmployer>\n"+
"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<employer_cd>"+_escapexml(_output.Get("employer_cd"));
_xml = _xml+"</employer_cd>\n"+
"</DeleteEmployer>\n"+
"</methods>";
// The sub suspends here, and resume runs again in state 7 when _callfunction raises complete.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"DeleteEmployer"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The reply is found at responses, then DeleteEmployer. _output is rebound to that inner map,
// leaving the caller's map untouched on this path.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("DeleteEmployer"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// Initialize empties _output, so the fallback reply holds only reply_cd and reply_str.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
Common.ReturnFromResumableSub(this, _output);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Runs the sub synchronously up to its first WaitFor, then returns a wrapper the caller can wait
 * on.
 */
public Common.ResumableSubWrapper  _editclient(Map _output) throws Exception{
ResumableSub_EditClient resumable = new ResumableSub_EditClient(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
public static class ResumableSub_EditClient extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditClient(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_xml = "<methods>\n"+
"<EditClient>\n"+
"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<client_no>"+_escapexml(_output.Get("client_no"))+"</client_no>\n"+
"<id_no>"+_escapexml(_output.Get("id_no"));
_xml = _xml+"</id_no>\n"+
"<first_name>"+_escapexml(_output.Get("first_name"));
_xml = _xml+"</first_name>\n"+
"<surname>"+_escapexml(_output.Get("surname"));
_xml = _xml+"</surname>\n"+
"<employer_cd>"+_escapexml(_output.Get("employer_cd"));
_xml = _xml+"</employer_cd>\n"+
"<cell_tel_no>"+_escapexml(_output.Get("cell_tel_no"))+"</cell_tel_no>\n"+
"</EditClient>\n"+
"</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditClient"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The reply is found at responses, then EditClient. This key must match the element name written
// into the request.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("EditClient"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
Common.ReturnFromResumableSub(this, _output);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Runs the sub synchronously up to its first WaitFor, then returns a wrapper the caller can wait
 * on.
 */
public Common.ResumableSubWrapper  _editemployer(Map _output) throws Exception{
ResumableSub_EditEmployer resumable = new ResumableSub_EditEmployer(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
public static class ResumableSub_EditEmployer extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditEmployer(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_xml = "<methods>\n"+
"<EditEmployer>\n"+
"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<employer_cd>"+_escapexml(_output.Get("employer_cd"));
_xml = _xml+"</employer_cd>\n"+
"<employer_desc>"+_escapexml(_output.Get("employer_desc"));
_xml = _xml+"</employer_desc>\n"+
"<tel_no>"+_escapexml(_output.Get("tel_no"))+"</tel_no>\n"+
"</EditEmployer>\n"+
"</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditEmployer"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The reply is found at responses, then EditEmployer. This key must match the element name written
// into the request.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("EditEmployer"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
Common.ReturnFromResumableSub(this, _output);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Runs the sub synchronously up to its first WaitFor, then returns a wrapper the caller can wait
 * on. The caller's map must hold promissory_id, inst_num and new_amount.
 */
public Common.ResumableSubWrapper  _editinstalmentamount(Map _output) throws Exception{
ResumableSub_EditInstalmentAmount resumable = new ResumableSub_EditInstalmentAmount(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
public static class ResumableSub_EditInstalmentAmount extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditInstalmentAmount(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_xml = "<methods>\n"+
"<EditInstalment>\n"+
"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<promissory_id>"+_escapexml(_output.Get("promissory_id"));
_xml = _xml+"</promissory_id>\n"+
"<inst_num>"+_escapexml(_output.Get("inst_num"));
_xml = _xml+"</inst_num>\n"+
"<new_amount>"+_escapexml(_output.Get("new_amount"));
_xml = _xml+"</new_amount>\n"+
"</EditInstalment>\n"+
"</methods>";
// The function name passed here is EditInstalmentAmount, but the element written into the request
// is EditInstalment. The reply is read back by the element name, not by this name.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditInstalmentAmount"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// This key must match the element name in the request (EditInstalment), because the reply is
// nested under that element.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("EditInstalment"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
Common.ReturnFromResumableSub(this, _output);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Runs the sub synchronously up to its first WaitFor, then returns a wrapper the caller can wait
 * on. The caller's map must hold promissory_id, inst_num and new_action_dt.
 */
public Common.ResumableSubWrapper  _editinstalmentdate(Map _output) throws Exception{
ResumableSub_EditInstalmentDate resumable = new ResumableSub_EditInstalmentDate(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
public static class ResumableSub_EditInstalmentDate extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditInstalmentDate(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_xml = "<methods>\n"+
"<EditInstalment>\n"+
"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<promissory_id>"+_escapexml(_output.Get("promissory_id"));
_xml = _xml+"</promissory_id>\n"+
"<inst_num>"+_escapexml(_output.Get("inst_num"));
_xml = _xml+"</inst_num>\n"+
"<new_action_dt>"+_escapexml(_output.Get("new_action_dt"));
_xml = _xml+"</new_action_dt>\n"+
"</EditInstalment>\n"+
"</methods>";
// Here the function name and the element name are both EditInstalment. EditInstalmentAmount sends
// the same element under a different function name.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditInstalment"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The reply is found at responses, then EditInstalment, the same element the request was built
// with.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("EditInstalment"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
Common.ReturnFromResumableSub(this, _output);
return;

case 6:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public Common.ResumableSubWrapper  _editinstalmenttracking(Map _output) throws Exception{
ResumableSub_EditInstalmentTracking resumable = new ResumableSub_EditInstalmentTracking(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
}
