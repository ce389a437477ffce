package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public static class ResumableSub_CreatePromWithPresenceAedoXml extends BA.ResumableSub {
public ResumableSub_CreatePromWithPresenceAedoXml(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the payment stream element depends on the authentication type; an unknown type leaves the xml empty
this.state = 8;
switch (BA.switchObjectToInt(_output.Get((Object)("AuthenticationType")),"SEFTWithPresence","EFTWithPresence","TT3")) {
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
}
if (true) break;

case 3:
this.state = 8;
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("clientno"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("acctype"))))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("firstpresdate"))))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("loanrefno"))))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("promvalue"))))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("instval"))))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("repaycycle"))))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("active"))));
_xml = _xml+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("bankbranchcode"))));
_xml = _xml+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("bankaccno"))));
_xml = _xml+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("tracking"))));
_xml = _xml+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PmtStream>SEFT</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("dateadj"))));
_xml = _xml+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t</all:CreatePromWithPresenceXml>";
if (true) break;

case 5:
this.state = 8;
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("clientno"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("acctype"))))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("firstpresdate"))))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("loanrefno"))))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("promvalue"))))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("instval"))))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("repaycycle"))))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("active"))));
_xml = _xml+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("bankbranchcode"))));
_xml = _xml+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("bankaccno"))));
_xml = _xml+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("tracking"))));
_xml = _xml+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PmtStream>EFT</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("dateadj"))));
_xml = _xml+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t</all:CreatePromWithPresenceXml>";
if (true) break;

case 7:
this.state = 8;
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("clientno"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("acctype"))))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("firstpresdate"))))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("loanrefno"))))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("promvalue"))))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("instval"))))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("repaycycle"))))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("active"))));
_xml = _xml+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("bankbranchcode"))));
_xml = _xml+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("bankaccno"))));
_xml = _xml+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("tracking"))));
_xml = _xml+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PmtStream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("pmtstream"))));
_xml = _xml+"</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_output.Get((Object)("dateadj"))));
_xml = _xml+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t</all:CreatePromWithPresenceXml>";
if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("711731006",_xml,0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"CreatePromWithPresenceXml"));
this.state = 15;
return;
case 15:
this.state = 9;
_result = (String) result[0];
if (true) break;

case 9:
this.state = 14;
if ((_result).equals("") == false) { 
this.state = 11;
}
else {
this.state = 13;
}
if (true) break;

case 11:
this.state = 14;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
if (true) break;
            }
        }
    }
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _createpromwithpresencexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreatePromWithPresenceXml rsub = new ResumableSub_CreatePromWithPresenceXml(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CreatePromWithPresenceXml extends BA.ResumableSub {
public ResumableSub_CreatePromWithPresenceXml(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type")))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_dt")))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("loan_ref_no")))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("total_amt")))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_amt")))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("frequency")))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("status")))+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd")))+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no")))+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("track_cd")))+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:PmtStream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("pmt_stream")))+"</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("date_adj")))+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:ClientFeeType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("ClientFeeType")))+"</all:ClientFeeType>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:ClientFeePercentage>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("ClientFeePercentage")))+"</all:ClientFeePercentage>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:MaxInstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("MaxInstVal")))+"</all:MaxInstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:FirstInstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("FirstInstVal")))+"</all:FirstInstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"	</all:CreatePromWithPresenceXml>";
anywheresoftware.b4a.keywords.Common.LogImpl("711665436",_xml,0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"CreatePromWithPresenceXml"));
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
}
else {
this.state = 5;
}
if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _createwallet(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreateWallet rsub = new ResumableSub_CreateWallet(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CreateWallet extends BA.ResumableSub {
public ResumableSub_CreateWallet(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_xml = "<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"<CreateWallet>"+anywheresoftware.b4a.keywords.Common.CRLF+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no")))+"</client_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"</CreateWallet>"+anywheresoftware.b4a.keywords.Common.CRLF+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CreateWallet"));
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
}
else {
this.state = 5;
}
if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_openasir = new anywheresoftware.b4a.objects.collections.Map();
_openasir = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("CreateWallet")))));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
// 333: could not connect, generic response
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
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _deleteclient(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_DeleteClient rsub = new ResumableSub_DeleteClient(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
}
