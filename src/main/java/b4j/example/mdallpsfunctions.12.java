package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the login values for an ASI session. Each public method here runs as a resumable sub that
 * callers wait on for "complete".
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These seven values are sent under the same key names when opening the session. Unset fields go
 * out as empty strings.
 */
public String _uid = "";
public String _pwd = "";
public String _machine = "";
public String _user_if = "";
public String _integrator = "";
public String _product = "";
public String _version = "";
/**
 * main._theguidmap supplies guid, org_cd and branch_cd for every request built in this class.
 */
public b4j.example.main _main = null;
// Opens an ASI session, reads the card number and closes the session again.
public static class ResumableSub_ReturnCardNumber extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_ReturnCardNumber(b4j.example.mdallpsfunctions parent) {
this.parent = parent;
}
b4j.example.mdallpsfunctions parent;
Map _output = null;
String _returnval = "";
Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The inner loop steps through states until a return. The outer loop restarts it after an
    // exception has been sent to a handler.
    while (true) {
        try {
            while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
_output = new Map();
_output.Initialize();
// This is the result when both the open and the card reply give 207. Otherwise it is replaced by
// the card reply text or a fixed failure message.
_returnval = "Done";
_output.Put("uid", parent._uid);
_output.Put("pwd", parent._pwd);
_output.Put("machine", parent._machine);
_output.Put("user_if", parent._user_if);
_output.Put("integrator", parent._integrator);
_output.Put("product", parent._product);
_output.Put("version", parent._version);
Common.WaitFor("complete", ba, this, parent._openasi(_output));
// The state is set before returning, so the next resume carrying the awaited Map in result[0]
// continues at state 30.
this.state = 30;
return;
case 30:
this.state = 1;
// result[0] is the Map delivered by the awaited open call.
_result = (Map) result[0];
if (true) break;

case 1:
this.state = 29;
// Only reply code 207 counts as an opened session. Any other code skips both the read and the
// close.
if (_result.Get("reply_cd").equals("207")) {
this.state = 3;
}else {
this.state = 28;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// errors while reading the card go to state 14
this.state = 15;
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
Common.WaitFor("complete", ba, this, parent._getcardnumberxml(_result));
this.state = 31;
return;
case 31:
this.state = 7;
_result = (Map) result[0];
if (true) break;

case 7:
this.state = 12;
// On 207 the reply text is only logged and the result stays "Done". Any other code hands the reply
// text back as the result.
if (_result.Get("reply_cd").equals("207")) {
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
Common.LogImpl("711534355", BA.ObjectToString(_result.Get("reply_str")), 0);
if (true) break;

case 11:
this.state = 12;
_returnval = BA.ObjectToString(_result.Get("reply_str"));
if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
// The handler clears catchState first, so an error inside it is not routed back to itself.
this.catchState = 0;
_returnval = "Could not Comunicate with Device";
// LastException returns the exception stored when the jump to this handler was made.
Common.LogImpl("711534362", BA.ObjectToString(Common.LastException(ba)), 0);
if (true) break;

case 15:
// errors while closing the session go to state 25
this.state = 26;
// This state is reached both after the read and from its handler at state 14. So once the open has
// reported 207, the session is closed whether or not the read succeeded.
this.catchState = 0;
this.catchState = 25;
this.state = 17;
if (true) break;

case 17:
this.state = 18;
this.catchState = 25;
// _result holds whichever reply came last. That is the card reply, or still the open reply if the
// read threw before its reply arrived. The close is sent that map either way.
Common.WaitFor("complete", ba, this, parent._closeasi(_result));
this.state = 32;
return;
case 32:
this.state = 18;
_result = (Map) result[0];
if (true) break;

case 18:
this.state = 23;
if (_result.Get("reply_cd").equals("207")) {
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
Common.LogImpl("711534371", BA.ObjectToString(Common.LastException(ba)), 0);
if (true) break;

case 26:
this.state = 29;
// Leaving the close block clears catchState, so later errors are no longer sent to state 25.
this.catchState = 0;
if (true) break;

case 28:
this.state = 29;
// No close is attempted on this path, since the open never reported 207.
_returnval = "Could not Connect to Alps Server";
if (true) break;

case 29:
this.state = -1;
Common.ReturnFromResumableSub(this, _returnval);
return;
default:
if (true) break;

        }
            }
        } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception leaves the sub.
            if (this.catchState == 0) {
                throw e;
            }
            // While a handler state is set, an exception jumps there and is stored so
            // LastException can log it. The outer loop then re-enters the switch at the handler.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Runs the sub at once up to its first Wait For, then returns a wrapper the caller can wait on for
 * "complete". The awaited result is a Map of the reply.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setcollectionallocation(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetCollectionAllocation rsub = new ResumableSub_SetCollectionAllocation(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SetCollectionAllocation extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_SetCollectionAllocation(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// The caller map must carry promissory_id, aet_acc, alloc_ref and alloc_amt. guid, org_cd and
// branch_cd come from main._theguidmap.
_xml = ("<methods>\n<SetCollectionAllocation>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id")))+"</promissory_id>\n<aet_acc>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("aet_acc")))+"</aet_acc>\n<alloc_ref>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("alloc_ref")))+"</alloc_ref>\n<alloc_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("alloc_amt")))+"</alloc_amt>\n</SetCollectionAllocation>\n</methods>");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"SetCollectionAllocation"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
// An empty reply string is treated as no contact and gets the fallback map.
if ((_result).equals("") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
// pull this method's own reply out of the parsed responses
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// The parsed reply must nest as responses, then SetCollectionAllocation. That inner map is
// returned in place of the request map.
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _openasir.Get((Object)("SetCollectionAllocation")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
// Initialize starts the map afresh, so the fallback reply holds only reply_cd and reply_str and
// none of the request keys.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs the sub at once and returns a wrapper to wait on for "complete". Its reply takes the same
 * shape as in _setcollectionallocation.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setwalletcard(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletCard rsub = new ResumableSub_SetWalletCard(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SetWalletCard extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_SetWalletCard(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// The caller map must carry client_no, wallet_no and new_card_no. guid, org_cd and branch_cd come
// from main._theguidmap.
_xml = ("<methods>\n<SetWalletCard>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n<wallet_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("wallet_no")))+"</wallet_no>\n<new_card_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("new_card_no")))+"</new_card_no>\n</SetWalletCard>\n</methods>");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"SetWalletCard"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
// pull this method's own reply out of the parsed responses
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// Only the SetWalletCard element under responses is returned.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _openasir.Get((Object)("SetWalletCard")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
// Initialize starts the map afresh, so the fallback reply holds only reply_cd and reply_str.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs the sub at once and returns a wrapper to wait on for "complete". Its reply takes the same
 * shape as in _setcollectionallocation.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setwalletcell(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletCell rsub = new ResumableSub_SetWalletCell(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SetWalletCell extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_SetWalletCell(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// The caller map must carry client_no, wallet_no and new_cell_no. guid, org_cd and branch_cd come
// from main._theguidmap.
_xml = ("<methods>\n<SetWalletCell>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n<wallet_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("wallet_no")))+"</wallet_no>\n<new_cell_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("new_cell_no")))+"</new_cell_no>\n</SetWalletCell>\n</methods>");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"SetWalletCell"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
// pull this method's own reply out of the parsed responses
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// Only the SetWalletCell element under responses is returned.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _openasir.Get((Object)("SetWalletCell")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
// Initialize starts the map afresh, so the fallback reply holds only reply_cd and reply_str.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs the sub at once and returns a wrapper to wait on for "complete". Its reply takes the same
 * shape as in _setcollectionallocation.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setwalletmailer(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletMailer rsub = new ResumableSub_SetWalletMailer(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SetWalletMailer extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_SetWalletMailer(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// The caller map must carry client_no, wallet_no and new_mailer_no. guid, org_cd and branch_cd
// come from main._theguidmap.
_xml = ("<methods>\n<SetWalletMailer>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n<wallet_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("wallet_no")))+"</wallet_no>\n<new_mailer_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("new_mailer_no")))+"</new_mailer_no>\n</SetWalletMailer>\n</methods>");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"SetWalletMailer"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
// pull this method's own reply out of the parsed responses
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// Only the SetWalletMailer element under responses is returned.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _openasir.Get((Object)("SetWalletMailer")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
// Initialize starts the map afresh, so the fallback reply holds only reply_cd and reply_str.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs the sub at once up to its first Wait For and returns a wrapper to wait on for "complete".
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _setwalletmaintbranchxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletMaintBranchXml rsub = new ResumableSub_SetWalletMaintBranchXml(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
}
