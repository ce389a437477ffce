package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Each request sub builds an XML methods document, sends it through _callfunction and waits for
 * its "complete" event. guid, org_cd and branch_cd are taken from main._theguidmap, which must
 * already hold them. Field values are inserted verbatim, so they must already be valid text inside
 * an XML element.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _org_cd = "";
    public String _branch_cd = "";
    public String _uid = "";
    public String _pwd = "";
    public String _machine = "";
public b4j.example.main _main = null;
/**
 * Fetches a promissory by the caller's loan reference. Running it runs states in order: 0 sends
 * the request, 7 stores the reply, 1 branches on empty, and 3 or 5 returns.
 */
public static class ResumableSub_GetPromissory extends BA.ResumableSub {
public ResumableSub_GetPromissory(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
// Reached only after state 6; every path shown returns earlier with a map.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The contract reference is read from the caller's "loan_ref_no" key but is sent as contract_ref;
// the two other promissory lookups read the key matching their tag.
_xml = "<methods>"+"\n"+"<GetPromissory>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<contract_ref>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("loan_ref_no"))))+"</contract_ref>"+"\n"+"</GetPromissory>"+"\n"+"</methods>";
// Suspends until _callfunction raises "complete"; result[0] then holds the raw reply text.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPromissory"));
this.state = 7;
return;
case 7:
this.state = 1;
// The reply is cast to String, so the event must deliver a String as its first argument.
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
}else {
// An empty reply takes the fallback path; callers recognise it by reply_cd "333" rather than by a
// missing result.
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
// The parsed reply must hold a "responses" map with a child named after the method; the same
// nesting is read by every request here.
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// Success returns a new wrapper around the GetPromissory node, so the caller's own map is left
// untouched and the return value must be used.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get((Object)("GetPromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
// Initialize replaces the contents of the caller's map wrapper, so the request fields passed in
// are lost and only reply_cd and reply_str remain.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * resume runs synchronously until the first WaitFor; the returned wrapper is what callers wait on
 * for the final map.
 */
public Common.ResumableSubWrapper  _getpromissoryusingproid(Map _output) throws Exception{
ResumableSub_GetPromissoryusingProID rsub = new ResumableSub_GetPromissoryusingProID(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetPromissoryusingProID extends BA.ResumableSub {
public ResumableSub_GetPromissoryusingProID(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Same request tag as the loan lookup, but keyed by promissory_id instead of contract_ref.
_xml = "<methods>"+"\n"+"<GetPromissory>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("promissory_id"))))+"</promissory_id>"+"\n"+"</GetPromissory>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPromissory"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get((Object)("GetPromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
// Same fallback as the other lookups: the caller's map is reinitialized and carries reply_cd
// "333".
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public Common.ResumableSubWrapper  _getpromissoryusingref(Map _output) throws Exception{
ResumableSub_GetPromissoryusingRef rsub = new ResumableSub_GetPromissoryusingRef(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetPromissoryusingRef extends BA.ResumableSub {
public ResumableSub_GetPromissoryusingRef(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Here the caller's map must already use the "contract_ref" key.
_xml = "<methods>"+"\n"+"<GetPromissory>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<contract_ref>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("contract_ref"))))+"</contract_ref>"+"\n"+"</GetPromissory>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPromissory"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get((Object)("GetPromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Sets default credentials and organisation codes on this instance; the requests above take their
 * codes from main._theguidmap instead.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_uid = "demo_user";
_pwd = "PASSWORD_PLACEHOLDER";
_machine = "WINDOWS-PC";
_org_cd = "0178";
_branch_cd = "9364";
return "";
}
public Common.ResumableSubWrapper  _lookupclientaccounttype(Map _output) throws Exception{
ResumableSub_LookupClientAccountType rsub = new ResumableSub_LookupClientAccountType(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LookupClientAccountType extends BA.ResumableSub {
public ResumableSub_LookupClientAccountType(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Looks up by client_no within the organisation and branch held in main._theguidmap.
_xml = "<methods>"+"\n"+"<LookupClientAccountType>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("client_no"))))+"</client_no>"+"\n"+"</LookupClientAccountType>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"LookupClientAccountType"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// The result node is named after the method, so renaming the request tag also changes this key.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get((Object)("LookupClientAccountType")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public Common.ResumableSubWrapper  _lookuptrackingcode(Map _output) throws Exception{
ResumableSub_LookupTrackingCode rsub = new ResumableSub_LookupTrackingCode(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LookupTrackingCode extends BA.ResumableSub {
public ResumableSub_LookupTrackingCode(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Only guid and num_days are sent; organisation and branch codes are not part of this request.
_xml = "<methods>"+"\n"+"<LookupTrackingCode>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<num_days>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("num_days"))))+"</num_days>"+"\n"+"</LookupTrackingCode>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"LookupTrackingCode"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get((Object)("LookupTrackingCode")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Opens the session; the caller's map must carry uid, pwd, machine, user_if, integrator, product
 * and version.
 */
public Common.ResumableSubWrapper  _openasi(Map _output) throws Exception{
ResumableSub_OpenAsi rsub = new ResumableSub_OpenAsi(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_OpenAsi extends BA.ResumableSub {
public ResumableSub_OpenAsi(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 12;
// Setting catchState before the try body makes any exception thrown up to the reply handling
// resume at state 11.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// Login fields come from the caller's map, not from the _uid, _pwd and _machine fields set in
// _initialize.
_xml = "<methods>"+"\n"+"\t<OpenAsi>"+"\n"+"\t<uid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("uid"))))+"</uid>"+"\n"+"\t<pwd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("pwd"))))+"</pwd>"+"\n"+"\t<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("machine"))))+"</machine>"+"\n"+"\t<user_if>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("user_if"))))+"</user_if>"+"\n"+"\t<integrator>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("integrator"))))+"</integrator>"+"\n"+"\t<product>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("product"))))+"</product>"+"\n"+"\t<version>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)(("version"))))+"</version>"+"\n"+"\t</OpenAsi>"+"\n"+"\t</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"OpenAsi"));
this.state = 13;
return;
case 13:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
//if
this.state = 9;
if ((_result).equals("") == false) { 
this.state = 6;
}else {
// Unlike the other requests, an empty reply here only falls through to the end, so the sub
// completes with null and no reply_cd.
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// On success the OpenAsi node is returned; failure paths return null rather than a reply_cd map.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get((Object)("OpenAsi")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
//catch
this.state = 12;
// Clearing catchState makes exceptions in later states propagate instead of looping back into the
// catch.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("712255259",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
} catch (Exception e) {
// an exception inside the Try block resumes at the catch state
if (catchState == 0)
throw e;
// The next loop pass runs the catch state; LastException is set so the catch block can log it.
this.state = catchState;
ba.setLastException(e);
}
        }
    }
}
public Common.ResumableSubWrapper  _opencon() throws Exception{
ResumableSub_OpenCon rsub = new ResumableSub_OpenCon(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
