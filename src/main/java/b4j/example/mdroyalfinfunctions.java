/*
 * Wraps calls to two SOAP services: a remote one reached by _callfunction and a local one reached
 * by _callfunctionlocal. Each posts an XML envelope through httpjob, writes the request and reply
 * to files in the download folder, and unpacks the reply with xml2map. Higher-level methods
 * (_openasi, _closeasi, _createpromissory, _createpromwithpresencexml) build operation XML from a
 * Map, wait for the raw call to complete, and pick the matching reply element out of the result;
 * _opencon and _closecon sit on top and keep a reply only when its reply_cd is "207". _initialize
 * must run first, because it runs the global setup that fills the addresses and folder and then
 * loads the uid, pwd and machine that _opencon sends. Every asynchronous method is a resumable
 * state machine whose locals survive between waits.
 */
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mdroyalfinfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: filled once from the class by loadHtSubs on the
     * first initialization, then handed to each later BA.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's FxBA only when none exists yet, then runs _class_globals: directly
     * by reflection in shell mode, otherwise as the class_globals event. Either way every field
     * that method assigns is reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.example", "b4j.example.mdroyalfinfunctions", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", b4j.example.mdroyalfinfunctions.class).invoke(this, new Object[] {null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Address that _callfunction posts to; assigned in _class_globals.
 */
public String _royalfinwebservices = "";
/**
 * Address that _callfunctionlocal posts to.
 */
public String _royalfinlocalservices = "";
public String _org_cd = "";
public String _branch_cd = "";
/**
 * _uid, _pwd and _machine start empty and are filled by _initialize from the current user's
 * clusers row; _opencon sends them to OpenAsi.
 */
public String _uid = "";
public String _pwd = "";
public String _machine = "";
/**
 * _user_if, _integrator, _product and _version are fixed in _class_globals and passed unchanged
 * into the OpenAsi request by _opencon.
 */
public String _user_if = "";
public String _integrator = "";
public String _product = "";
public String _version = "";
public String _guid = "";
/**
 * Subfolder under File.getDirApp that receives call.txt and result.txt; _initialize creates it if
 * it is absent, and it is joined straight onto the app directory string.
 */
public String _downloadfolder = "";
public b4j.example.dateutils _dateutils = null;
public b4j.example.httputils2service _httputils2service = null;
public b4j.example.main _main = null;
public b4j.example.dbutils _dbutils = null;
public b4j.example.functions _functions = null;

/**
 * Runs the state machine until its first Wait For and returns at once. Callers wait on the
 * wrapper's complete event, which carries the CallResult string, or an empty string when the
 * request or the parsing fails.
 */
public Common.ResumableSubWrapper _callfunction(String _query) throws Exception{
ResumableSub_callFunction rsub = new ResumableSub_callFunction(this, _query);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_callFunction extends BA.ResumableSub {
mdroyalfinfunctions parent;
String _query;
public ResumableSub_callFunction(mdroyalfinfunctions parent, String _query) {
this.parent = parent;
this._query = _query;
}
String _url = "";
String _xml = "";
httpjob _j = null;
xml2map _x2m = null;
Map _root = null;
Map _envelope = null;
Map _body = null;
Map _callresponse = null;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The outer loop catches exceptions from guarded blocks. When catchState is nonzero, the machine
// jumps to that state and stores the exception for LastException; when it is 0, the exception
// propagates to the caller.
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_url = parent._royalfinwebservices;
// wrap the request in a SOAP envelope
_xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap:Envelope  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n<soap:Body>\n<Call xmlns=\"http://webservices.example/webservices/allps/\">\n<xmlrequest><![CDATA[\n"+Common.SmartStringFormatter("",_query)+"\n]]></xmlrequest>\n</Call>\n</soap:Body>\n</soap:Envelope>";
// The call.txt copy masks each pwd element's text; for example <pwd>abc</pwd> becomes
// <pwd>***</pwd>. The pattern only matches values that contain no < character.
File.WriteString(File.getDirApp()+parent._downloadfolder,"call.txt",_xml.replaceAll("<pwd>[^<]*</pwd>","<pwd>***</pwd>"));
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._poststring(_url,_xml);
_j._getrequest().SetContentType("text/xml; charset=utf-8");
_j._getrequest().SetHeader("SOAPAction","\"http://webservices.example/webservices/allps/Call\"");
// Suspends here. When jobdone fires for this job, resume is called again with the job in
// result[0], and state 13 stores it before the success check.
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 1:
//if
this.state = 12;
// A failed request goes to state 11, which logs the job's error message, releases the job and
// completes with an empty string.
if (_j._success) {
this.state = 3;
}else {
this.state = 11;
}
continue;

case 3:
//C
this.state = 4;
// The raw reply is saved to result.txt before parsing, so it is kept even when parsing throws.
File.WriteString(File.getDirApp()+parent._downloadfolder,"result.txt",_j._getstring());
continue;

case 4:
//try
this.state = 9;
// From here, exceptions jump to state 8, which logs them and then passes through states 9 and 12,
// so a reply with an unexpected shape also completes with an empty string.
this.catchState = 8;
this.state = 6;
continue;

case 6:
//C
this.state = 9;
this.catchState = 8;
_x2m = new xml2map();
_x2m._initialize(ba);
_root = new Map();
_root = _x2m._parse(_j._getstring());
_envelope = new Map();
// Walks soap:Envelope, then soap:Body, then CallResponse; each level is looked up by its exact tag
// name, including the prefix.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_root.Get("soap:Envelope")));
_body = new Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_envelope.Get("soap:Body")));
_callresponse = new Map();
_callresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_body.Get("CallResponse")));
// CallResult holds the service's reply text, which is itself XML that callers parse again for a
// responses element.
_result = BA.ObjectToString(_callresponse.Get("CallResult"));
_j._release();
Common.ReturnFromResumableSub(this,_result);
return;

case 8:
//C
this.state = 9;
this.catchState = 0;
Common.LogImpl("717170464",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 9:
//C
this.state = 12;
this.catchState = 0;
continue;

case 11:
//C
this.state = 12;
Common.LogImpl("717170467",_j._errormessage,0);
_j._release();
Common.ReturnFromResumableSub(this,"");
return;

case 12:
//C
this.state = -1;
// Reached only after a caught exception; it releases the job and completes with the same empty
// string that the HTTP failure path returns.
_j._release();
Common.ReturnFromResumableSub(this,"");
return;

case 13:
//C
this.state = 1;
// The event delivers the finished job as its single argument.
_j = (httpjob) result[0];
continue;

default:
continue;
            }
        }
} catch (Exception e) {
if (this.catchState == 0)
throw e;
this.state = this.catchState;
ba.setLastException(e);
}
    }
}
}
/**
 * Empty body; job completions are consumed by the Wait For calls in the resumable subs, which read
 * the job from the event arguments.
 */
public void _jobdone(httpjob _j) throws Exception{
}
/**
 * Same flow as _callfunction against the local address. _callingfunction names the SOAP operation:
 * it is appended to the SOAPAction header and selects the reply elements.
 */
public Common.ResumableSubWrapper _callfunctionlocal(String _query,String _callingfunction) throws Exception{
ResumableSub_callFunctionLocal rsub = new ResumableSub_callFunctionLocal(this, _query, _callingfunction);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_callFunctionLocal extends BA.ResumableSub {
mdroyalfinfunctions parent;
String _query;
String _callingfunction;
public ResumableSub_callFunctionLocal(mdroyalfinfunctions parent, String _query, String _callingfunction) {
this.parent = parent;
this._query = _query;
this._callingfunction = _callingfunction;
}
String _url = "";
String _xml = "";
httpjob _j = null;
xml2map _x2m = null;
Map _root = null;
Map _envelope = null;
Map _body = null;
Map _callresponse = null;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_url = parent._royalfinlocalservices;
// Unlike the remote call, the query is placed directly inside the Body, so it is expected to be a
// complete operation element; the envelope declares the all prefix that such elements use.
_xml = "\n"+"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" \n"+"xmlns:all=\"localhost:52200/SoapCalls/sc1526/\">"+"\n"+"<soapenv:Header/>"+"\n"+"<soapenv:Body>"+"\n"+Common.SmartStringFormatter("",_query)+"\n"+"</soapenv:Body>"+"\n"+"</soapenv:Envelope>";
File.WriteString(File.getDirApp()+parent._downloadfolder,"call.txt",_xml);
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._poststring(_url,_xml);
// Allows up to 100000 ms, that is 100 seconds, for the local call to answer.
_j._getrequest().setTimeout((int) (100000));
_j._getrequest().SetContentType("text/xml; charset=utf-8");
// SOAPAction is the quoted namespace with the operation name appended.
_j._getrequest().SetHeader("SOAPAction","\"localhost:52200/SoapCalls/sc1526/"+Common.SmartStringFormatter("",_callingfunction)+"\"");
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 1:
//if
this.state = 12;
if (_j._success) {
this.state = 3;
}else {
this.state = 11;
}
continue;

case 3:
//C
this.state = 4;
File.WriteString(File.getDirApp()+parent._downloadfolder,"result.txt",_j._getstring());
continue;

case 4:
//try
this.state = 9;
this.catchState = 8;
this.state = 6;
continue;

case 6:
//C
this.state = 9;
this.catchState = 8;
_x2m = new xml2map();
_x2m._initialize(ba);
_root = new Map();
_root = _x2m._parse(_j._getstring());
_envelope = new Map();
// The local service's envelope uses the s prefix, not the soap prefix that _callfunction reads.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_root.Get("s:Envelope")));
_body = new Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_envelope.Get("s:Body")));
_callresponse = new Map();
// the response element is named after the called function
_callresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_body.Get(_callingfunction+"Response")));
// For example, with CreatePromWithPresenceXml the value is read from
// CreatePromWithPresenceXmlResponse and then from its CreatePromWithPresenceXmlResult child.
_result = BA.ObjectToString(_callresponse.Get(_callingfunction+"Result"));
_j._release();
Common.ReturnFromResumableSub(this,_result);
return;

case 8:
//C
this.state = 9;
this.catchState = 0;
Common.LogImpl("717498172",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 9:
//C
this.state = 12;
this.catchState = 0;
continue;

case 11:
//C
this.state = 12;
// An HTTP failure logs the job error and completes with an empty string; parse failures reach
// state 12 and complete with the same empty string.
Common.LogImpl("717498175",_j._errormessage,0);
_j._release();
Common.ReturnFromResumableSub(this,"");
return;

case 12:
//C
this.state = -1;
_j._release();
Common.ReturnFromResumableSub(this,"");
return;

case 13:
//C
this.state = 1;
_j = (httpjob) result[0];
continue;

default:
continue;
            }
        }
} catch (Exception e) {
if (this.catchState == 0)
throw e;
this.state = this.catchState;
ba.setLastException(e);
}
    }
}
}
/**
 * Sets the service addresses, fixed identity values and download folder. Because innerInitialize
 * runs it on every initialization, _uid, _pwd and _machine are reset to empty before _initialize
 * reloads them.
 */
public String  _class_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_royalfinwebservices = "https://iserv.webservices.example/allpsws_test/allps.asmx";
_royalfinlocalservices = "http://localhost:52200/SoapCalls/sc1526";
_org_cd = "";
_branch_cd = "";
_uid = "";
_pwd = "";
_machine = "";
_user_if = "allps-ws";
_integrator = "ExampleIntegrator";
_product = "GroupsAll";
_version = "0.9.28";
_guid = "";
_downloadfolder = "/uploads/";
return "";
}
/**
 * Sends a CloseAsi request carrying the guid from _output and completes with the CloseAsi element
 * of the reply's responses map. An empty reply or any exception completes with the _functionfail
 * map instead.
 */
public Common.ResumableSubWrapper _closeasi(Map _output) throws Exception{
ResumableSub_CloseAsi rsub = new ResumableSub_CloseAsi(this, _output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CloseAsi extends BA.ResumableSub {
mdroyalfinfunctions parent;
Map _output;
public ResumableSub_CloseAsi(mdroyalfinfunctions parent, Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
continue;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
continue;

case 3:
//C
this.state = 4;
this.catchState = 9;
// The xml formatter escapes XML special characters in the guid before it is placed in the element.
_xml = "<methods>\n"+"<CloseAsi>\n"+"<guid>"+Common.SmartStringFormatter("xml",_output.Get("guid"))+"</guid>"+"\n"+"</CloseAsi>\n"+"</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml));
this.state = 11;
return;

case 4:
//if
this.state = 7;
// An empty string from _callfunction means the call or its parsing failed; flow then passes
// through states 7 and 10, which complete with _functionfail.
if ((_result).equals("") == false) {
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_responses.Get("responses")));
// Expected reply shape: a responses element containing CloseAsi; the map under CloseAsi becomes
// the result.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_replies.Get("CloseAsi")));
Common.ReturnFromResumableSub(this,_output);
return;

case 7:
//C
this.state = 10;
continue;

case 9:
//C
this.state = 10;
this.catchState = 0;
Common.LogImpl("717367060",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 10:
//C
this.state = -1;
this.catchState = 0;
// Reached after an empty reply or a caught exception, so callers always get a map, here with
// reply_cd "Fail".
Common.ReturnFromResumableSub(this,parent._functionfail());
return;

case 11:
//C
this.state = 4;
// The complete event's argument is the string returned by _callfunction.
_result = (String) result[0];
continue;

default:
continue;
            }
        }
} catch (Exception e) {
if (this.catchState == 0)
throw e;
this.state = this.catchState;
ba.setLastException(e);
}
    }
}
}
/**
 * Empty body; the complete events are consumed by the Wait For calls in the resumable subs.
 */
public void _complete(String _result) throws Exception{
}
/**
 * Closes the session through _closeasi and passes its reply on only when reply_cd is "207"; any
 * other reply yields a new empty map.
 */
public Common.ResumableSubWrapper _closecon(Map _output) throws Exception{
ResumableSub_CloseCon rsub = new ResumableSub_CloseCon(this, _output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CloseCon extends BA.ResumableSub {
mdroyalfinfunctions parent;
Map _output;
public ResumableSub_CloseCon(mdroyalfinfunctions parent, Map _output) {
this.parent = parent;
this._output = _output;
}
Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
Common.WaitFor("complete", ba, this, parent._closeasi(_output));
this.state = 7;
return;

case 1:
//if
this.state = 6;
// Compared with equals against the string "207". For example, _functionfail's reply_cd "Fail" does
// not match, so a failed close goes to state 5.
if ((_result.Get((Object)("reply_cd"))).equals((Object)("207"))) {
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
//C
this.state = 6;
Common.ReturnFromResumableSub(this,_result);
return;

case 5:
//C
this.state = 6;
_result = new Map();
_result.Initialize();
Common.ReturnFromResumableSub(this,_result);
return;

case 6:
//C
this.state = -1;
continue;

case 7:
//C
this.state = 1;
_result = (Map) result[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Builds a CreatePromissory request from 15 keys of _output, each XML-escaped, sends it through
 * _callfunction, and completes with the CreatePromissory element of the reply's responses map.
 */
public Common.ResumableSubWrapper _createpromissory(Map _output) throws Exception{
ResumableSub_CreatePromissory rsub = new ResumableSub_CreatePromissory(this, _output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CreatePromissory extends BA.ResumableSub {
mdroyalfinfunctions parent;
Map _output;
public ResumableSub_CreatePromissory(mdroyalfinfunctions parent, Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_xml = "<methods>\n"+"<CreatePromissory>\n"+"<guid>"+Common.SmartStringFormatter("xml",_output.Get((Object)("guid")))+"</guid>"+"\n"+"<machine>"+Common.SmartStringFormatter("xml",_output.Get((Object)("machine")))+"</machine>"+"\n"+"<loan_ref_no>"+Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>"+"\n"+"<first_dt>"+Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</first_dt>"+"\n"+"<total_amt>"+Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</total_amt>"+"\n"+"<inst_amt>"+Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</inst_amt>"+"\n"+"<frequency>"+Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</frequency>"+"\n"+"<client_no>"+Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>"+"\n"+"<date_adj>"+Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</date_adj>"+"\n"+"<track_cd>"+Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</track_cd>"+"\n"+"<status>"+Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</status>"+"\n"+"<account_type>"+Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>"+"\n"+"<bank_acc_no>"+Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>"+"\n"+"<bank_branch_cd>"+Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>"+"\n"+"<pmt_stream>"+Common.SmartStringFormatter("xml",_output.Get((Object)("pmt_stream")))+"</pmt_stream>"+"\n"+"</CreatePromissory>\n"+"</methods>";
Common.LogImpl("717432602",_xml,0);
Common.WaitFor("complete", ba, this, parent._callfunction(_xml));
this.state = 7;
return;

case 1:
//if
this.state = 6;
// An empty reply goes to state 5, which puts a reply_cd of "333" and a reply_str message into
// _output in place of a service reply.
if ((_result).equals("") == false) {
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
//C
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_replies.Get((Object)("CreatePromissory"))));
Common.ReturnFromResumableSub(this,_output);
return;

case 5:
//C
this.state = 6;
// Initialize replaces _output's contents with an empty map, so the request values are dropped
// before the two failure entries are added.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
Common.ReturnFromResumableSub(this,_output);
return;

case 6:
//C
this.state = -1;
continue;

case 7:
//C
this.state = 1;
_result = (String) result[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Sends a CreatePromWithPresenceXml operation to the local service, mapping 18 keys of _output to
 * all-prefixed elements; a successful reply completes with the message element of the parsed
 * result.
 */
public Common.ResumableSubWrapper _createpromwithpresencexml(Map _output) throws Exception{
ResumableSub_CreatePromWithPresenceXml rsub = new ResumableSub_CreatePromWithPresenceXml(this, _output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CreatePromWithPresenceXml extends BA.ResumableSub {
mdroyalfinfunctions parent;
Map _output;
public ResumableSub_CreatePromWithPresenceXml(mdroyalfinfunctions parent, Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
// Keys shared with CreatePromissory are renamed here; for example, total_amt becomes PromValue and
// frequency becomes RepayCycle. ClientFeeType, ClientFeePercentage, MaxInstVal and FirstInstVal
// are read only by this method.
_xml = "<all:CreatePromWithPresenceXml>\n"+"\t<all:Guid>"+Common.SmartStringFormatter("xml",_output.Get((Object)("guid")))+"</all:Guid>\n"+"\t<all:ClientNo>"+Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</all:ClientNo>\n"+"\t<all:AccType>"+Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</all:AccType>\n"+"\t<all:FirstPresDate>"+Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</all:FirstPresDate>\n"+"\t<all:LoanRefNo>"+Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</all:LoanRefNo>\n"+"\t<all:PromValue>"+Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</all:PromValue>\n"+"\t<all:InstVal>"+Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</all:InstVal>\n"+"\t<all:RepayCycle>"+Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</all:RepayCycle>\n"+"\t<all:Active>"+Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</all:Active>\n"+"\t<all:BankBranchCode>"+Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</all:BankBranchCode>\n"+"\t<all:BankAccNo>"+Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</all:BankAccNo>\n"+"\t<all:Tracking>"+Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</all:Tracking>\n"+"\t<all:PmtStream>"+Common.SmartStringFormatter("xml",_output.Get((Object)("pmt_stream")))+"</all:PmtStream>\n"+"\t<all:DateAdj>"+Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</all:DateAdj>\n"+"\t<all:ClientFeeType>"+Common.SmartStringFormatter("xml",_output.Get((Object)("ClientFeeType")))+"</all:ClientFeeType>\n"+"\t<all:ClientFeePercentage>"+Common.SmartStringFormatter("xml",_output.Get((Object)("ClientFeePercentage")))+"</all:ClientFeePercentage>\n"+"\t<all:MaxInstVal>"+Common.SmartStringFormatter("xml",_output.Get((Object)("MaxInstVal")))+"</all:MaxInstVal>\n"+"\t<all:FirstInstVal>"+Common.SmartStringFormatter("xml",_output.Get((Object)("FirstInstVal")))+"</all:FirstInstVal>\n"+"\t</all:CreatePromWithPresenceXml>";
Common.LogImpl("717235996",_xml,0);
// The operation name passed here also sets the SOAPAction and the names of the reply elements that
// _callfunctionlocal reads.
Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"CreatePromWithPresenceXml"));
this.state = 7;
return;

case 1:
//if
this.state = 6;
// An empty reply goes through states 5 and 6 to state -1, which completes with null, so callers
// receive null rather than a map.
if ((_result).equals("") == false) {
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
//C
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
// The result string is parsed again, and the map under its message element is returned.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_responses.Get((Object)("message"))));
Common.ReturnFromResumableSub(this,_output);
return;

case 5:
//C
this.state = 6;
continue;

case 6:
//C
this.state = -1;
continue;

case 7:
//C
this.state = 1;
_result = (String) result[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Failure map completed by _openasi and _closeasi, holding a single reply_cd entry set to "Fail".
 */
public Map _functionfail() throws Exception{
Map _results = null;
_results = new Map();
_results.Initialize();
_results.Put((Object)("reply_cd"),(Object)("Fail"));
return _results;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Checked after innerInitialize, because _class_globals supplies _downloadfolder; before that, the
// field is empty.
if (!File.Exists(File.getDirApp(), _downloadfolder)) { 
File.MakeDir(File.getDirApp(), _downloadfolder);
 }
List _args = null;
SQL.ResultSetWrapper _rs = null;
_args = new List();
_args.Initialize();
// main._csuserid selects the row. If no row matches, _uid, _pwd and _machine keep the empty values
// set by _class_globals.
_args.Add((Object)(main._csuserid));
_rs = new SQL.ResultSetWrapper();
// load the service credentials of the current user
_rs = main._sqdb.ExecQuery2("Select * From clusers Where id = ?",_args);
if (_rs.NextRow()) { 
_uid = _rs.GetString("allpsuser");
_pwd = _rs.GetString("allpspwd");
_machine = _rs.GetString("allpsmachine");
 };
_rs.Close();
return "";
}
/**
 * Sends an OpenAsi request built from seven keys of _output and completes with the OpenAsi element
 * of the reply's responses map. An empty reply or an exception completes with _functionfail.
 */
public Common.ResumableSubWrapper _openasi(Map _output) throws Exception{
ResumableSub_OpenAsi rsub = new ResumableSub_OpenAsi(this, _output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_OpenAsi extends BA.ResumableSub {
mdroyalfinfunctions parent;
Map _output;
public ResumableSub_OpenAsi(mdroyalfinfunctions parent, Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
continue;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
continue;

case 3:
//C
this.state = 4;
this.catchState = 11;
// Each value is XML-escaped into its own element; _callfunction masks the pwd element only in the
// call.txt copy, not in the request it sends.
_xml = "<methods>\n"+"\t<OpenAsi>\n"+"\t<uid>"+Common.SmartStringFormatter("xml",_output.Get((Object)("uid")))+"</uid>\n"+"\t<pwd>"+Common.SmartStringFormatter("xml",_output.Get((Object)("pwd")))+"</pwd>\n"+"\t<machine>"+Common.SmartStringFormatter("xml",_output.Get((Object)("machine")))+"</machine>\n"+"\t<user_if>"+Common.SmartStringFormatter("xml",_output.Get((Object)("user_if")))+"</user_if>\n"+"\t<integrator>"+Common.SmartStringFormatter("xml",_output.Get((Object)("integrator")))+"</integrator>\n"+"\t<product>"+Common.SmartStringFormatter("xml",_output.Get((Object)("product")))+"</product>\n"+"\t<version>"+Common.SmartStringFormatter("xml",_output.Get((Object)("version")))+"</version>\n"+"\t</OpenAsi>\n"+"\t</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml));
this.state = 13;
return;

case 4:
//if
this.state = 9;
// An empty reply passes through states 8, 9 and 12, and state 12 completes with _functionfail.
if ((_result).equals("") == false) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
//C
this.state = 9;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_replies.Get((Object)("OpenAsi"))));
Common.ReturnFromResumableSub(this,_output);
return;

case 8:
//C
this.state = 9;
continue;

case 9:
//C
this.state = 12;
continue;

case 11:
//C
this.state = 12;
this.catchState = 0;
Common.LogImpl("717301531",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 12:
//C
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this,parent._functionfail());
return;

case 13:
//C
this.state = 4;
_result = (String) result[0];
continue;

default:
continue;
            }
        }
} catch (Exception e) {
if (this.catchState == 0)
throw e;
this.state = this.catchState;
ba.setLastException(e);
}
    }
}
}
/**
 * Collects the stored credentials and fixed identity values into a map and opens the session
 * through _openasi, so _initialize must have loaded _uid, _pwd and _machine first.
 */
public Common.ResumableSubWrapper _opencon() throws Exception{
ResumableSub_OpenCon rsub = new ResumableSub_OpenCon(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_OpenCon extends BA.ResumableSub {
mdroyalfinfunctions parent;
public ResumableSub_OpenCon(mdroyalfinfunctions parent) {
this.parent = parent;
}
Map _output = null;
Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_output = new Map();
_output.Initialize();
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
Common.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 7;
return;

case 1:
//if
this.state = 6;
// Only reply_cd "207" keeps the OpenAsi reply; for example, _functionfail's "Fail" leads to state
// 5 and a new empty map.
if ((_result.Get((Object)("reply_cd"))).equals((Object)("207"))) {
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
//C
this.state = 6;
Common.ReturnFromResumableSub(this,_result);
return;

case 5:
//C
this.state = 6;
_result = new Map();
_result.Initialize();
Common.ReturnFromResumableSub(this,_result);
return;

case 6:
//C
this.state = -1;
continue;

case 7:
//C
this.state = 1;
_result = (Map) result[0];
continue;

default:
continue;
            }
        }
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
