package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public main _main = null;
/**
 * Closes the connection through _closeasi and waits for its "complete" event. It returns the reply
 * map when reply_cd is "207" and an empty map otherwise.
 */
public static class ResumableSub_CloseCon extends BA.ResumableSub {
public ResumableSub_CloseCon(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
anywheresoftware.b4a.objects.collections.Map _output;
anywheresoftware.b4a.objects.collections.Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// State 7 is stored before returning so that, when "complete" fires, resume re-enters at case 7
// with the reply in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._closeasi(_output));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
// Breaking out of the switch loops back to run the state just set, here case 1.
if (true) break;

case 1:
//if
this.state = 6;
// The reply code is compared as the string "207". Only that code passes the reply map through.
if ((_result.Get((Object)("reply_cd"))).equals((Object)("207"))) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

case 5:
this.state = 6;
// Any reply code other than "207" yields a new empty map, so callers see either the full reply or
// an empty map.
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.Initialize();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * resume runs the sub at once up to its first WaitFor. The caller then waits on the returned
 * wrapper for "complete".
 */
public Common.ResumableSubWrapper _createpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreatePromissory rsub = new ResumableSub_CreatePromissory(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds a CreatePromissory XML request whose shape depends on AuthenticationType. It sends the
 * request and returns the parsed CreatePromissory reply map, or a fallback map with reply_cd
 * "333".
 */
public static class ResumableSub_CreatePromissory extends BA.ResumableSub {
public ResumableSub_CreatePromissory(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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

case 0:
this.state = 1;
if (true) break;

case 1:
//select
this.state = 10;
// AuthenticationType must equal one of these four strings exactly, giving index 0 to 3. A missing
// or unmatched value selects no branch, so _xml stays empty and that empty string is still logged
// and sent.
switch (BA.switchObjectToInt(_output.Get((Object)("AuthenticationType")),BA.ObjectToString("TT1"),BA.ObjectToString("TT1 Delayed"),BA.ObjectToString("SEFT"),BA.ObjectToString("EFT"))) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
case 3: {
this.state = 9;
break;
}
}
if (true) break;

case 3:
// TT1 sends every field from the caller's map, including its own pmt_stream. The guid always comes
// from main's _theguidmap, never from the input map.
this.state = 10;
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("pmt_stream")))+"</pmt_stream>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 5:
// TT1 Delayed sends the same fields as TT1 plus a fixed <mode>Online</mode> element.
this.state = 10;
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("pmt_stream")))+"</pmt_stream>\n" +
"<mode>Online</mode>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 7:
// SEFT ignores the caller's pmt_stream and always sends SEFT.
this.state = 10;
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>SEFT</pmt_stream>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 9:
// EFT ignores the caller's pmt_stream and always sends EFT.
this.state = 10;
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>EFT</pmt_stream>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 10:
this.state = 11;
// The full request XML is logged before sending, including the account and client fields.
anywheresoftware.b4a.keywords.Common.LogImpl("712910682",_xml,0);
// The method name passed here must match the CreatePromissory element inside the XML.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CreatePromissory"));
this.state = 17;
return;
case 17:
this.state = 11;
_result = (String) result[0];
if (true) break;

case 11:
//if
this.state = 16;
// A non-empty reply is parsed. An empty reply is treated as a failed connection.
if ((_result.equals(""))==false) { 
this.state = 13;
}
else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
// The reply must nest as responses, then CreatePromissory. The inner map becomes the return value
// instead of the input map.
_openasir = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap) _responses.Get((Object)("responses")));
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap) _openasir.Get((Object)("CreatePromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _output);
return;

case 15:
this.state = 16;
// _output is re-initialised to carry the fallback reply with code "333", so callers can tell a
// failed connection from a server reply.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _output);
return;

case 16:
// Setting state -1 ends the sub. Every branch above has already returned its map before reaching
// here.
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Follows the same start-then-wait pattern as _createpromissory.
 */
public Common.ResumableSubWrapper _createpromwithpresenceaedoxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreatePromWithPresenceAedoXml rsub = new ResumableSub_CreatePromWithPresenceAedoXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
