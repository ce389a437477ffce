package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Wraps the service methods as resumable subs. Callers get each result through Wait For on
 * "complete".
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
/**
 * URL that _callfunction posts to.
 */
public String _allpswebservices = "";
/**
 * Folder under DirApp that receives the request and reply copies.
 */
public String _downloadfolder = "";
public b4j.example.main _main = null;

/**
 * AddInstalment call. The reply map comes from responses/AddInstalment; if nothing came back, a
 * map with reply_cd "333" is returned.
 */
public static class ResumableSub_AddInstalment extends BA.ResumableSub {
public ResumableSub_AddInstalment(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
anywheresoftware.b4a.objects.collections.Map _output;
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
anywheresoftware.b4a.objects.collections.Map _responses = null;
anywheresoftware.b4a.objects.collections.Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Request for the AddInstalment method, filled from the session guid and the given map
_xml = "<methods>\n<AddInstalment>\n<guid>"+xmlText(Common.SmartStringFormatter("",main._theguidmap.Get("guid")))+"</guid>\n<machine>"+xmlText(Common.SmartStringFormatter("",_output.Get("machine")))+"</machine>\n<promissory_id>"+xmlText(Common.SmartStringFormatter("",_output.Get("promissory_id")))+"</promissory_id>\n<client_no>"+xmlText(Common.SmartStringFormatter("",_output.Get("client_no")))+"</client_no>\n<action_dt>"+xmlText(Common.SmartStringFormatter("",_output.Get("action_dt")))+"</action_dt>\n<cycle_dt>"+xmlText(Common.SmartStringFormatter("",_output.Get("cycle_dt")))+"</cycle_dt>\n<track_cd>"+xmlText(Common.SmartStringFormatter("",_output.Get("track_cd")))+"</track_cd>\n<inst_amt>"+xmlText(Common.SmartStringFormatter("",_output.Get("inst_amt")))+"</inst_amt>\n<date_adj>"+xmlText(Common.SmartStringFormatter("",_output.Get("date_adj")))+"</date_adj>\n<track_cd>"+xmlText(Common.SmartStringFormatter("",_output.Get("track_cd")))+"</track_cd>\n<account_type>"+xmlText(Common.SmartStringFormatter("",_output.Get("account_type")))+"</account_type>\n<bank_acc_no>"+xmlText(Common.SmartStringFormatter("",_output.Get("bank_acc_no")))+"</bank_acc_no>\n<bank_branch_cd>"+xmlText(Common.SmartStringFormatter("",_output.Get("bank_branch_cd")))+"</bank_branch_cd>\n<pmt_stream>"+xmlText(Common.SmartStringFormatter("",_output.Get("pmt_stream")))+"</pmt_stream>\n</AddInstalment>\n</methods>";
// Resumes in state 7 with the string from _callfunction. That string is "" on HTTP failure and may
// be null on a parse failure.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"AddInstalment"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
// Both null and "" lead to the generic error reply.
if (_result != null && (_result).equals("") == false) {
this.state = 3;
}
else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The parsed reply replaces _output, so what is returned is not the map the caller passed in.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("AddInstalment"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// No answer from the service: reply with a generic error
_output.Initialize();
// Same keys as a parsed reply, so callers read reply_cd and reply_str the same way in both cases.
_output.Put("reply_cd","333");
_output.Put("reply_str","Could not Connect, Generic responce");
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
 * Runs the sub at once up to its first wait and returns the wrapper the caller waits on.
 */
public Common.ResumableSubWrapper _authpromwithpresencexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_AuthPromWithPresenceXml rsub = new ResumableSub_AuthPromWithPresenceXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_AuthPromWithPresenceXml extends BA.ResumableSub {
public ResumableSub_AuthPromWithPresenceXml(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
anywheresoftware.b4a.objects.collections.Map _output;
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
anywheresoftware.b4a.objects.collections.Map _responses = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Goes through the local service. The promissory id comes from the argument map.
_xml = "<all:AuthPromWithPresenceXml>\n<all:Guid>"+xmlText(Common.SmartStringFormatter("",main._theguidmap.Get("guid")))+"</all:Guid>\n<all:PromId>"+xmlText(Common.SmartStringFormatter("",_output.Get("promissory_id")))+"</all:PromId>\n</all:AuthPromWithPresenceXml>";
Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"AuthPromWithPresenceXml"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if (_result != null && (_result).equals("") == false) {
this.state = 3;
}
else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// This reply is read from the "message" element, not from "responses".
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("message"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
// Unlike the other methods, an empty reply sets no error map. The sub ends in state -1, so the
// caller receives null.
this.state = 6;
break;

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
 * Posts a query to the remote service and returns CallResult as a string. A failed HTTP job gives
 * "". A reply that cannot be parsed gives null, because that path runs through state 12 to -1.
 */
public Common.ResumableSubWrapper  _callfunction(String _query,String _callerfunction) throws Exception{
ResumableSub_callFunction rsub = new ResumableSub_callFunction(this,_query,_callerfunction);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_callFunction extends BA.ResumableSub {
public ResumableSub_callFunction(b4j.example.mdallpsfunctions parent,String _query,String _callerfunction) {
this.parent = parent;
this._query = _query;
this._callerfunction = _callerfunction;
}
b4j.example.mdallpsfunctions parent;
String _query;
String _callerfunction;
String _url = "";
String _xml = "";
httpjob _j = null;
b4j.example.xml2map _x2m = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _callresponce = null;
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
this.state = 1;
// The query is placed inside a CDATA section as-is, so its own markup reaches the service
// unescaped.
_url = parent._allpswebservices;
// The query is sent wrapped in a SOAP envelope
_xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap:Envelope  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n<soap:Body>\n<Call xmlns=\"http://soapvendor.example/webservices/allps/\">\n<xmlrequest><![CDATA[\n"+Common.SmartStringFormatter("",_query)+"\n]]></xmlrequest>\n</Call>\n</soap:Body>\n</soap:Envelope>";
// Copy of the request for troubleshooting
File.WriteString(File.getDirApp()+parent._downloadfolder,_callerfunction+"call.txt",_xml);
_j = new httpjob();
// The job raises jobdone on this class, which the Wait For in this sub intercepts.
_j._initialize(ba,"",parent);
_j._poststring(_url,_xml);
_j._getrequest().SetContentType("text/xml; charset=utf-8");
// 280000 ms is 280 s.
_j._getrequest().setTimeout(280000);
// The SOAPAction value is sent with its surrounding quotes.
_j._getrequest().SetHeader("SOAPAction","\"http://soapvendor.example/webservices/allps/Call\"");
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 13:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 12;
if (_j._success) {
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
// The raw reply is saved before parsing, so the file exists even when parsing fails.
File.WriteString(File.getDirApp()+parent._downloadfolder,_callerfunction+"result.txt",_j._getstring());
break;

case 4:
this.state = 9;
// Everything in state 6 runs with catchState 8. If the reply lacks any of the expected keys, the
// exception is only logged, and the caller's Wait For receives null.
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
Common.LogImpl("711599898","Succes",0);
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _x2m._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
// The keys include the namespace prefix the service uses, here "soap:". A reply with another
// prefix leaves these lookups empty.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _root.Get("soap:Envelope"));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _envelope.Get("soap:Body"));
_callresponce = new anywheresoftware.b4a.objects.collections.Map();
_callresponce = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _body.Get("CallResponse"));
_result = BA.ObjectToString(_callresponce.Get("CallResult"));
Common.ReturnFromResumableSub(this, _result);
return;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("711599908",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 9:
this.state = 12;
this.catchState = 0;
break;

case 11:
this.state = 12;
Common.LogImpl("711599911",_j._errormessage,0);
Common.ReturnFromResumableSub(this, "");
return;

case 12:
this.state = -1;
_j._release();
break;

default:
break;
            }
        }
        }
        catch (Exception e) {
			// catchState 0 means no handler is active, so the exception propagates. Otherwise
			// execution resumes in the catch state, with the exception kept for LastException.
			if (catchState == 0) throw e;
			state = catchState;
			ba.setLastException(e);
        }
        }

}
}
// Event sub of the jobs; the results are taken through Wait For
public void  _jobdone(httpjob _j) throws Exception{
}
// Text content of an XML element
private static String xmlText(String value) {
if (value == null) return "";
// Replace & first. Otherwise the & inside the entities added for < and > would be escaped again,
// so "a<b" would become "a&amp;lt;b" instead of "a&lt;b". Quotes are left as they are, which is
// enough for element text. A null value gives "".
return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
}
/**
 * Same flow as _callfunction against the local service. The element names are derived from
 * _callingfunction.
 */
public Common.ResumableSubWrapper  _callfunctionlocal(String _query,String _callingfunction) throws Exception{
ResumableSub_callFunctionLocal rsub = new ResumableSub_callFunctionLocal(this,_query,_callingfunction);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_callFunctionLocal extends BA.ResumableSub {
public ResumableSub_callFunctionLocal(b4j.example.mdallpsfunctions parent,String _query,String _callingfunction) {
this.parent = parent;
this._query = _query;
this._callingfunction = _callingfunction;
}
b4j.example.mdallpsfunctions parent;
String _query;
String _callingfunction;
String _url = "";
String _xml = "";
httpjob _j = null;
b4j.example.xml2map _x2m = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _callresponce = null;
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
this.state = 1;
// Local SOAP service
_url = "http://localhost:48966/soap";
// The envelope declares the "all" prefix, so queries for this service must use it, as
// AuthPromWithPresenceXml does.
_xml = "\n"+"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" \n"+"xmlns:all=\"soapvendor.example/webservices/allpsls/\">\n"+"<soapenv:Header/>\n"+"<soapenv:Body>\n"+Common.SmartStringFormatter("",_query)+"\n"+"</soapenv:Body>\n"+"</soapenv:Envelope>";
// Copy of the request for troubleshooting
File.WriteString(File.getDirApp()+parent._downloadfolder,_callingfunction+"call.txt",_xml);
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._poststring(_url,_xml);
// 100000 ms is 100 s.
_j._getrequest().setTimeout(100000);
_j._getrequest().SetContentType("text/xml; charset=utf-8");
// For "AuthPromWithPresenceXml" the action is ".../ATMDispService/AuthPromWithPresenceXml".
_j._getrequest().SetHeader("SOAPAction","\"soapvendor.example/webservices/allpsls/ATMDispService/"+Common.SmartStringFormatter("",_callingfunction)+"\"");
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 13:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 12;
if (_j._success) {
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
File.WriteString(File.getDirApp()+parent._downloadfolder,_callingfunction+"result.txt",_j._getstring());
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
Common.LogImpl("715466547","Succes",0);
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _x2m._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
// This service answers with the "s:" prefix, not "soap:".
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _root.Get("s:Envelope"));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _envelope.Get("s:Body"));
_callresponce = new anywheresoftware.b4a.objects.collections.Map();
// For "AuthPromWithPresenceXml" this reads AuthPromWithPresenceXmlResponse, then
// AuthPromWithPresenceXmlResult.
_callresponce = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _body.Get(_callingfunction+"Response"));
_result = BA.ObjectToString(_callresponce.Get(_callingfunction+"Result"));
Common.ReturnFromResumableSub(this, _result);
return;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("715466557",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 9:
this.state = 12;
this.catchState = 0;
break;

case 11:
this.state = 12;
Common.LogImpl("715466560",_j._errormessage,0);
Common.ReturnFromResumableSub(this, "");
return;

case 12:
this.state = -1;
_j._release();
break;

default:
break;
            }
        }
        }
        catch (Exception e) {
			if (catchState == 0) throw e;
			state = catchState;
			ba.setLastException(e);
        }
        }

}
}
/**
 * CancelPromissory call. It has the same reply handling and "333" fallback as AddInstalment.
 */
public Common.ResumableSubWrapper  _cancelpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CancelPromissory rsub = new ResumableSub_CancelPromissory(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CancelPromissory extends BA.ResumableSub {
public ResumableSub_CancelPromissory(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
anywheresoftware.b4a.objects.collections.Map _output;
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
anywheresoftware.b4a.objects.collections.Map _responses = null;
anywheresoftware.b4a.objects.collections.Map _openasir = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// org_cd and branch_cd come from the session map. Only promissory_id is taken from the argument.
_xml = "<methods>\n<CancelPromissory>\n<guid>"+xmlText(Common.SmartStringFormatter("",main._theguidmap.Get("guid")))+"</guid>\n<org_cd>"+xmlText(Common.SmartStringFormatter("",main._theguidmap.Get("org_cd")))+"</org_cd>\n<branch_cd>"+xmlText(Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd")))+"</branch_cd>\n<promissory_id>"+xmlText(Common.SmartStringFormatter("",_output.Get("promissory_id")))+"</promissory_id>\n</CancelPromissory>\n</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CancelPromissory"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if (_result != null && (_result).equals("") == false) {
this.state = 3;
}
else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// Replaces _output with the responses/CancelPromissory map.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("CancelPromissory"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// No answer from the service: reply with a generic error
_output.Initialize();
_output.Put("reply_cd","333");
_output.Put("reply_str","Could not Connect, Generic responce");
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
}
