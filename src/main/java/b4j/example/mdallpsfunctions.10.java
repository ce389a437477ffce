package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These connection fields are copied into the OpenCon request each time it runs.
 */
public String _uid = "";
public String _pwd = "";
public String _machine = "";
public String _user_if = "";
public String _integrator = "";
public String _product = "";
public String _version = "";
public b4j.example.main _main = null;
/**
 * Each case is one step of the sub. Returning right after WaitFor suspends it, and the next resume
 * continues at the state set just before that return.
 */
public static class ResumableSub_OpenCon extends BA.ResumableSub {
public ResumableSub_OpenCon(b4j.example.mdallpsfunctions parent) {
this.parent = parent;
}
b4j.example.mdallpsfunctions parent;
anywheresoftware.b4a.objects.collections.Map _output = null;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_output = new anywheresoftware.b4a.objects.collections.Map();
_output.Initialize();
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
// The connection fields are read at this moment, so they must be set before OpenCon starts.
parent.__c.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 7;
return;
case 7:
this.state = 1;
// result[0] is the value the awaited _openasi passed back when it completed.
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
if (true) break;

case 1:
//if
this.state = 6;
// Only a reply_cd equal to the string "207" hands back the returned map. Any other code yields a
// new empty map, so callers see no keys at all rather than the reply_cd.
if ((_result.Get((Object)("reply_cd")).equals((Object)("207")))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,_result);
return;

case 5:
this.state = 6;
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.Initialize();
parent.__c.ReturnFromResumableSub(this,_result);
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_PayToClientAccount extends BA.ResumableSub {
public ResumableSub_PayToClientAccount(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// guid, org_cd and branch_cd come from main's shared map and the rest from the caller's map. Every
// value goes through _escapexml so markup characters in field data cannot break the request.
_xml = "<methods>\n<PayToClientAccount>\n<guid>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<client_no>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</client_no>\n<payer_ref>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("payer_ref"))))+"</payer_ref>\n<recipient_ref>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("recipient_ref"))))+"</recipient_ref>\n<bank_branch_cd1>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd1"))))+"</bank_branch_cd1>\n<bank_acc_no1>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("bank_acc_no1"))))+"</bank_acc_no1>\n<account_type1>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("account_type1"))))+"</account_type1>\n<amount1>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("amount1"))))+"</amount1>\n</PayToClientAccount>\n</methods>";
parent.__c.WaitFor("complete", ba, this, parent._callfunction(_xml,"PayToClientAccount"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
//if
this.state = 6;
if ((_result.equals(""))==false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
// The reply is nested as responses, then PayToClientAccount. The map returned is that inner node,
// a new wrapper and not the caller's map.
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("PayToClientAccount"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

// An empty response returns a fixed reply with reply_cd "333" instead of a parsed one.
case 5:
this.state = 6;
// Initialize is called on the caller's own map object, so the request map passed in ends up
// holding this fixed reply.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Escapes the five XML special characters so that any field value can be placed inside element
 * text.
 */
private String _escapexml(String _s) {
// The ampersand must be replaced first. Otherwise the "&" inside the entities added by the later
// replacements would be escaped again, so "<" would end up as "&amp;lt;". For example, a&b<c
// becomes a&amp;b&lt;c.
return _s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&apos;");
}
public Common.ResumableSubWrapper _paytoclientaccount(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PayToClientAccount rsub = new ResumableSub_PayToClientAccount(this,_output);
// Runs the sub synchronously up to its first WaitFor. The returned wrapper lets the caller wait
// for the final value.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_PosdevsigCaptureXml extends BA.ResumableSub {
public ResumableSub_PosdevsigCaptureXml(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
        try {
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 24;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// This request uses all:-prefixed elements with no methods wrapper and goes through
// _callfunctionlocal. DocSource is always PrintPromissory.
_xml = ("<all:PosdevsigCaptureXml>\n<all:Guid>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>\n<all:OrgCd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</all:OrgCd>\n<all:BranchCd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</all:BranchCd>\n<all:ClientNo>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</all:ClientNo>\n<all:ContractRef>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("contract_ref"))))+"</all:ContractRef>\n<all:DocSource>PrintPromissory</all:DocSource>\n</all:PosdevsigCaptureXml>");
// Logs the full request, including the guid from main's map.
parent.__c.LogImpl("712124171",_xml,0);
parent.__c.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"PosdevsigCaptureXml"));
this.state = 25;
return;
case 25:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
//if
this.state = 21;
if ((_result.equals("")==false)) { 
this.state = 6;
}else {
// An empty response builds no fallback map, and the caller receives null. PayToClientAccount
// returns a "333" map in this case instead.
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
if (true) break;

case 7:
//try
this.state = 18;
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
// A "message" entry takes precedence over "reply".
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message"))));
if (true) break;

case 10:
//if
this.state = 15;
// A missing "message" entry leaves an uninitialized wrapper, so the sub falls back to the "reply"
// entry instead.
if (_output.IsInitialized()) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 14:
this.state = 15;
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("reply"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 15:
this.state = 18;
if (true) break;

// Reached when reading "message" throws, for example when the entry is not a map. catchState goes
// back to the outer handler, so a failure while reading "reply" is logged there.
case 17:
this.state = 18;
this.catchState = 23;
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("reply"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 18:
this.state = 21;
this.catchState = 23;
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
if (true) break;

// Any failure in building, sending or parsing is only logged. The sub then runs out to state -1,
// so the caller receives null rather than a map.
case 23:
this.state = 24;
this.catchState = 0;
parent.__c.LogImpl("712124199",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        } catch (Exception e) {
            // no active catch block: rethrow, otherwise continue in the catch state
            if (this.catchState == 0) {
                throw e;
            }
            // A nonzero catchState names the state that holds the active catch body. Recording the
            // exception lets that state read it through LastException.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public Common.ResumableSubWrapper _posdevsigcapturexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PosdevsigCaptureXml rsub = new ResumableSub_PosdevsigCaptureXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_PosdevsigReturnXml extends BA.ResumableSub {
public ResumableSub_PosdevsigReturnXml(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
anywheresoftware.b4a.objects.collections.Map _output;
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
anywheresoftware.b4a.objects.collections.Map _responses = null;
anywheresoftware.b4a.objects.collections.Map _theo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_xml = ("<all:PosdevsigReturnXml>\n<all:Guid>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>\n<all:OrgCd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</all:OrgCd>\n<all:BranchCd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</all:BranchCd>\n<all:Question>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("Question"))))+"</all:Question>\n</all:PosdevsigReturnXml>");
parent.__c.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"PosdevsigReturnXml"));
this.state = 13;
return;
case 13:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
//if
this.state = 9;
if ((_result.equals("")==false)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_theo = new anywheresoftware.b4a.objects.collections.Map();
// Only the "reply" node is returned. If it is missing, the returned wrapper is uninitialized.
_theo = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("reply"))));
_output = _theo;
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 8:
// An empty response leaves the sub to finish with null.
this.state = 9;
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// The failure is only logged, and the caller gets null, the same as with an empty response.
parent.__c.LogImpl("712189725",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        } catch (Exception e) {
            // no active catch block: rethrow, otherwise continue in the catch state
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public Common.ResumableSubWrapper _posdevsigreturnxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PosdevsigReturnXml rsub = new ResumableSub_PosdevsigReturnXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_PrintCardIssueReceipt extends BA.ResumableSub {
public ResumableSub_PrintCardIssueReceipt(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Same layout as PayToClientAccount, with card_bin, card_seq and doc_format as the method fields.
_xml = "<methods>\n<PrintCardIssueReceipt>\n<guid>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+parent._escapexml(parent.__c.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<client_no>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</client_no>\n<card_bin>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("card_bin"))))+"</card_bin>\n<card_seq>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("card_seq"))))+"</card_seq>\n<doc_format>"+parent._escapexml(parent.__c.SmartStringFormatter("",_output.Get((Object)("doc_format"))))+"</doc_format>\n</PrintCardIssueReceipt>\n</methods>";
parent.__c.WaitFor("complete", ba, this, parent._callfunction(_xml,"PrintCardIssueReceipt"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
//if
this.state = 6;
if ((_result.equals(""))==false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
// The reply is nested as responses, then PrintCardIssueReceipt.
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("PrintCardIssueReceipt"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 5:
this.state = 6;
// As in PayToClientAccount, the caller's map object is reinitialized to hold the fixed "333"
// reply.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public Common.ResumableSubWrapper _printcardissuereceipt(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PrintCardIssueReceipt rsub = new ResumableSub_PrintCardIssueReceipt(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same start-and-wrap pattern as the other public subs.
 */
public Common.ResumableSubWrapper _printclientcredit(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PrintClientCredit rsub = new ResumableSub_PrintClientCredit(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
