package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    
/**
 * Holds _theguidmap, which every request reads for guid and, in most calls, org_cd and branch_cd.
 */
public main _main = null;

    /**
     * Resumable state machine for SetWalletMaintBranchXml. State 0 builds and sends the request, 7
     * stores the reply, 1 branches on it, 3 parses it, and 6 leads to the end state -1.
     */
    public static class ResumableSub_SetWalletMaintBranchXml extends BA.ResumableSub {
        public ResumableSub_SetWalletMaintBranchXml(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
// State -1 is the end state. Reaching it without an earlier return completes the sub with null.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

default:
continue;
case 0:
this.state = 1;
// build the request and wait for the local call to complete
_xml = "";
_xml = _xml+"<all:SetWalletMaintBranchXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// guid and branch_cd are shared session values read from _theguidmap, while the per-call fields
// come from the caller's map. SmartStringFormatter turns each value into text before it is
// escaped.
_xml = _xml+"<all:Guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// OrgCd is taken from the caller's map here, while the other calls take org_cd from _theguidmap.
_xml = _xml+"<all:OrgCd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("OrgCd"))))+"</all:OrgCd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<all:BranchCd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</all:BranchCd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<all:ClientNo>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("ClientNo"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<all:WalletNo>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("WalletNo"))))+"</all:WalletNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</all:SetWalletMaintBranchXml>";
// This request uses "all:" prefixed elements with no methods wrapper, and it is sent through
// _callfunctionlocal rather than _callfunction.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunctionlocal(_xml,"SetWalletMaintBranchXml")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// Only a non-empty reply is parsed. There is no else branch here, so an empty reply goes through
// state 6 to state -1 and completes with null, not with the reply_cd 333 map the other calls
// return.
if ((_result).equals("") == false) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// This reply is read from the top-level "message" key of the parsed document, not from a
// "responses" map as in the other calls.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
    }
public Common.ResumableSubWrapper _suspendinstalment(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        // Calling resume here runs state 0 at once, so the request is built and sent before the
        // wrapper is returned. The caller then waits on the wrapper for the resulting map.
        ResumableSub_SuspendInstalment rsub = new ResumableSub_SuspendInstalment(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Same state layout as the wallet call, plus state 5. That state is taken when the reply is
     * empty and completes with a generic error map instead of null.
     */
    public static class ResumableSub_SuspendInstalment extends BA.ResumableSub {
        public ResumableSub_SuspendInstalment(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

default:
continue;
case 0:
this.state = 1;
// build the request and wait for the call to complete
_xml = "";
_xml = _xml+"<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<SuspendInstalment>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<promissory_id>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id"))))+"</promissory_id>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<inst_num>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_num"))))+"</inst_num>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</SuspendInstalment>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"SuspendInstalment")));
this.state = 7;
return;
case 7:
this.state = 1;
// Resumed by the "complete" event. Its first argument is the raw reply text, and state 1 treats an
// empty string as no reply.
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
;}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
// The parsed reply must hold a "responses" map. The entry read from it is keyed by the same method
// name that was sent as the element in state 0, so renaming one means renaming the other.
_openasir = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// _output now refers to the reply map. On this path the map the caller passed in is not written
// to, so its request fields stay as they were.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("SuspendInstalment")))));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 5:
this.state = 6;
// no reply: return a generic error
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
    }
public Common.ResumableSubWrapper _uploaddocument(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        // Same start-up as _suspendinstalment: state 0 runs and the request is sent before the
        // wrapper is returned.
        ResumableSub_UploadDocument rsub = new ResumableSub_UploadDocument(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    public static class ResumableSub_UploadDocument extends BA.ResumableSub {
        public ResumableSub_UploadDocument(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

default:
continue;
case 0:
this.state = 1;
// build the request and wait for the call to complete
_xml = "";
_xml = _xml+"<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<UploadDocument>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// Session fields go first, then the document fields taken from the caller's map under the keys
// named in each element.
_xml = _xml+"<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<category>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("category"))))+"</category>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<document_name>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("document_name"))))+"</document_name>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<encoded_doc>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("encoded_doc"))))+"</encoded_doc>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<content_type>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("content_type"))))+"</content_type>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<client_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</client_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<reference>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("reference"))))+"</reference>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<promissory_id>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id"))))+"</promissory_id>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</UploadDocument >"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"UploadDocument")));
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
;}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("UploadDocument")))));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 5:
this.state = 6;
// no reply: return a generic error
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
    }
public Common.ResumableSubWrapper _validateaccountcdv(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        // Same start-up as _suspendinstalment: state 0 runs and the request is sent before the
        // wrapper is returned.
        ResumableSub_ValidateAccountCDV rsub = new ResumableSub_ValidateAccountCDV(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    public static class ResumableSub_ValidateAccountCDV extends BA.ResumableSub {
        public ResumableSub_ValidateAccountCDV(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

default:
continue;
case 0:
this.state = 1;
// build the request and wait for the call to complete
_xml = "";
_xml = _xml+"<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<ValidateAccountCDV>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// Every field below is read from the caller's map by the key matching its element name. A key that
// is absent still produces an element.
_xml = _xml+"<client_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</client_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<id_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("id_no"))))+"</id_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<first_name>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_name"))))+"</first_name>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<surname>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("surname"))))+"</surname>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<account_type>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type"))))+"</account_type>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<bank_acc_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no"))))+"</bank_acc_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<bank_branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd"))))+"</bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</ValidateAccountCDV>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"ValidateAccountCDV")));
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
;}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("ValidateAccountCDV")))));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 5:
this.state = 6;
// no reply: return a generic error
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
    }
public Common.ResumableSubWrapper _validatersaid(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        // Same start-up as _suspendinstalment: state 0 runs and the request is sent before the
        // wrapper is returned.
        ResumableSub_ValidateRSAID rsub = new ResumableSub_ValidateRSAID(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    public static class ResumableSub_ValidateRSAID extends BA.ResumableSub {
        public ResumableSub_ValidateRSAID(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

default:
continue;
case 0:
this.state = 1;
// build the request and wait for the call to complete
_xml = "";
_xml = _xml+"<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<ValidateRSAID>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// This request sends only guid and rsa_id. org_cd and branch_cd are not included, unlike the other
// methods.
_xml = _xml+"<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<rsa_id>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("rsa_id"))))+"</rsa_id>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</ValidateRSAID>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"ValidateRSAID")));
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
;}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("ValidateRSAID")))));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 5:
this.state = 6;
// no reply: return a generic error
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);return;};
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
    }
    /**
     * Every value goes through this before it is placed between element tags, so a field holding
     * "<" or "&" cannot close an element or break the request document.
     */
    private static String _xmltext(String s) {
        // Ampersands must be replaced first, or the "&" of an inserted "&lt;" would be turned into
        // "&amp;lt;". For example "a<b&c" becomes "a&lt;b&amp;c". Both quote characters are
        // escaped too, so the result also fits inside attribute values.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }
      @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender before answering. Every sub name gets SubNotFound, so no sub is
        // dispatched by name through this class.
        BA.senderHolder.set(sender);
            return BA.SubDelegator.SubNotFound;
    }
}
