package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the remote calls as resumable subs. Each one sends an XML request and returns its reply to
 * the caller as a Map. Session fields come from main._theguidmap, and the per-call fields come
 * from the Map the caller passes in.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public main _main = null;

    // Each resumable sub builds a request, waits for the call to complete and unwraps the reply map.
    public static class ResumableSub_EditInstalmentTracking extends BA.ResumableSub {
        /**
         * The caller's map serves as both the request fields and the result slot. It is replaced
         * by the reply, or reinitialized on failure, so the request fields never come back to the
         * caller.
         */
        public ResumableSub_EditInstalmentTracking(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
            this.parent = parent;
            this._output = _output;
        }
        b4j.example.mdallpsfunctions parent;
        anywheresoftware.b4a.objects.collections.Map _output;
        String _xml = "";
        String _result = "";
        xml2map _x2m = null;
        anywheresoftware.b4a.objects.collections.Map _responses = null;
        anywheresoftware.b4a.objects.collections.Map _openasir = null;

        /**
         * Each pass through resume runs states until one returns. State 0 returns at the WaitFor,
         * and the remaining states run when "complete" fires.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                // Only reached through state 6. That happens when neither branch has returned, and
                // the waiter then receives null.
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Session values (guid, org_cd, branch_cd) must be in main._theguidmap before this runs. Values go
// in as text with no escaping, so a value holding '<' or '&' changes the XML structure.
_xml = ("<methods>\n"+
"<EditInstalment>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id")))+"</promissory_id>\n"+
"<inst_num>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_num")))+"</inst_num>\n"+
"<new_track_cd >"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("new_track_cd")))+"</new_track_cd >\n"+
"</EditInstalment>\n"+
"</methods>");
// The object returned by _callfunction must raise "complete". Its first parameter arrives as
// result[0] when this sub resumes in state 7.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"EditInstalmentTracking")));
this.state = 7;
return;
case 7:
this.state = 1;
// The "complete" event must pass a String first, or this cast throws.
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
// An empty reply is the only thing treated as a connection failure. Any non-empty text goes to the
// parser, even if it is an error page.
if ((_result).equals("") == false) { 
this.state = 3;
} 
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
// The reply is expected as responses > EditInstalment. If either level is missing, the wrapper
// below holds null and that is what gets returned.
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// Rebinds _output to the reply's inner map, so the caller gets a new map object and not its own.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("EditInstalment")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
// Callers detect a failed connection by reply_cd "333". This differs from the "Fail" code that
// _functionfail uses.
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
            }
        }
        
    }
}
/**
 * resume(ba, null) runs synchronously up to the first WaitFor. The wrapper returned here is what
 * the caller waits on for the reply Map.
 */
public Common.ResumableSubWrapper  _editpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_EditPromissory __ref = new ResumableSub_EditPromissory(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
public static class ResumableSub_EditPromissory extends BA.ResumableSub {
    public ResumableSub_EditPromissory(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
        this.parent = parent;
        this._output = _output;
    }
    b4j.example.mdallpsfunctions parent;
    anywheresoftware.b4a.objects.collections.Map _output;
    String _xml = "";
    String _result = "";
    xml2map _x2m = null;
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
// Same flow as EditInstalmentTracking, with new_loan_ref_no as the only changed field.
_xml = ("<methods>\n"+
"<EditPromissory>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id")))+"</promissory_id>\n"+
"<new_loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("new_loan_ref_no")))+"</new_loan_ref_no>\n"+
"</EditPromissory>\n"+
"</methods>");
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"EditPromissory")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
} 
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The reply is read from responses > EditPromissory. A missing level yields a wrapper around null.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("EditPromissory")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * This variant goes through _callfunctionlocal with "all:"-prefixed elements. On an empty reply
 * the caller receives null, not a failure map.
 */
public Common.ResumableSubWrapper  _editpromwithpresencexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_EditPromWithPresenceXml __ref = new ResumableSub_EditPromWithPresenceXml(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
public static class ResumableSub_EditPromWithPresenceXml extends BA.ResumableSub {
    public ResumableSub_EditPromWithPresenceXml(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
        this.parent = parent;
        this._output = _output;
    }
    b4j.example.mdallpsfunctions parent;
    anywheresoftware.b4a.objects.collections.Map _output;
    String _xml = "";
    String _result = "";
    xml2map _x2m = null;
    anywheresoftware.b4a.objects.collections.Map _responses = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Unlike the <methods> requests, this one carries only the guid from the session map. The keys
// read from the caller's map are capitalised (PromissoryId, InstVal).
_xml = ("<all:EditPromWithPresenceXml>\n"+
"<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</all:Guid>\n"+
"<all:PromissoryId>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("PromissoryId")))+"</all:PromissoryId>\n"+
"<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("InstVal")))+"</all:InstVal>\n"+
"</all:EditPromWithPresenceXml>");
// _callfunctionlocal must raise "complete" with a String, the same as _callfunction.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunctionlocal(_xml,"EditPromWithPresenceXml")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
} 
else 
{ 
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// Local replies have no "responses" layer. The result map is the "message" element directly.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

// Sets nothing and does not return. Flow falls through state 6 to -1, which hands null to the
// waiter.
case 5:
this.state = 6;
;
if (true) break;

case 6:
this.state = -1;
;
if (true) break;
            }
        }
        
    }
}
/**
 * Returns a new map with only reply_cd "Fail". There is no reply_str, so callers reading reply_str
 * get nothing from this map.
 */
public Map  _functionfail() throws Exception{
anywheresoftware.b4a.objects.collections.Map _output = null;
_output = new anywheresoftware.b4a.objects.collections.Map();
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("Fail"));
return _output;
}
public Common.ResumableSubWrapper  _getbindetail(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetBinDetail __ref = new ResumableSub_GetBinDetail(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
public static class ResumableSub_GetBinDetail extends BA.ResumableSub {
    public ResumableSub_GetBinDetail(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
        this.parent = parent;
        this._output = _output;
    }
    b4j.example.mdallpsfunctions parent;
    anywheresoftware.b4a.objects.collections.Map _output;
    String _xml = "";
    String _result = "";
    xml2map _x2m = null;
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
// The request carries only guid and pan. org_cd and branch_cd are not sent for this call.
_xml = ("<methods>\n"+
"<GetBinDetail>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<pan>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("pan")))+"</pan>\n"+
"</GetBinDetail>\n"+
"</methods>");
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"GetBinDetail")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
} 
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The reply is read from responses > GetBinDetail. A missing level leaves a wrapper around null.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("GetBinDetail")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * A local call whose request needs only the session guid. Any content in the passed map is ignored
 * until it is replaced by the reply.
 */
public Common.ResumableSubWrapper  _getcardnumberxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetCardNumberXml __ref = new ResumableSub_GetCardNumberXml(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
public static class ResumableSub_GetCardNumberXml extends BA.ResumableSub {
    public ResumableSub_GetCardNumberXml(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
        this.parent = parent;
        this._output = _output;
    }
    b4j.example.mdallpsfunctions parent;
    anywheresoftware.b4a.objects.collections.Map _output;
    String _xml = "";
    String _result = "";
    xml2map _x2m = null;
    anywheresoftware.b4a.objects.collections.Map _responses = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Local request with the "all:" prefix. The space before the newline after </all:Guid> is sent as
// is.
_xml = ("<all:GetCardNumberXml>\n"+
"<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</all:Guid> \n"+
"</all:GetCardNumberXml>");
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunctionlocal(_xml,"GetCardNumberXml")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
} 
else 
{ 
// An empty reply leads through state 5 to -1, so the waiter receives null.
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// The card data is returned as the "message" element itself, with no "responses" layer.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
;
if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
public Common.ResumableSubWrapper  _getclient(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetClient __ref = new ResumableSub_GetClient(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
public static class ResumableSub_GetClient extends BA.ResumableSub {
    public ResumableSub_GetClient(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
        this.parent = parent;
        this._output = _output;
    }
    b4j.example.mdallpsfunctions parent;
    anywheresoftware.b4a.objects.collections.Map _output;
    String _xml = "";
    String _result = "";
    xml2map _x2m = null;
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
// The client_no value must be present in the passed map. A missing key is not checked here.
_xml = ("<methods>\n"+
"<GetClient>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n"+
"</GetClient>\n"+
"</methods>");
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"GetClient")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
if ((_result).equals("") == false) { 
this.state = 3;
} 
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The reply is read from responses > GetClient. A missing level leaves a wrapper around null.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("GetClient")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
public Common.ResumableSubWrapper  _getclientaccount(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetClientAccount __ref = new ResumableSub_GetClientAccount(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
public static class ResumableSub_GetClientAccount extends BA.ResumableSub {
    public ResumableSub_GetClientAccount(b4j.example.mdallpsfunctions parent, anywheresoftware.b4a.objects.collections.Map _output) {
        this.parent = parent;
        this._output = _output;
    }
    b4j.example.mdallpsfunctions parent;
    anywheresoftware.b4a.objects.collections.Map _output;
    String _xml = "";
    String _result = "";
    xml2map _x2m = null;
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
// Same request shape as GetClient, plus a fixed restart element set to "T". That element is sent
// on every call.
_xml = ("<methods>\n"+
"<GetClientAccount>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n"+
"<restart>T</restart>\n"+
"</GetClientAccount>\n"+
"</methods>");
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"GetClientAccount")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
// Only the empty string counts as failure, the same as in the other <methods> calls.
if ((_result).equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The reply is read from responses > GetClientAccount. A missing level yields a wrapper around
// null.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("GetClientAccount")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
}
