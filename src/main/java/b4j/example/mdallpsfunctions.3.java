package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.JFX;

/**
 * Each ResumableSub_* class below is a state machine. resume() runs from the current state until a
 * WaitFor, then returns. The next call continues at the state stored just before that return.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public JFX _fx = null;
    public String _allpswebservices = "";
    public String _allpslocalservices = "";
    public String _org_cd = "";
    public String _branch_cd = "";
    public String _uid = "";
    public String _pwd = "";
    public String _machine = "";
    public String _user_if = "";
    public String _integrator = "";
    public String _product = "";
    public String _version = "";
    public String _guid = "";
    public String _downloadfolder = "";
    public String _aaa = "";
    public main _main = null;

    /**
     * CancelWalletCard request. guid, org_cd and branch_cd come from main._theguidmap, not from
     * this object's fields. client_no and wallet_no come from the caller's map.
     */
    public static class ResumableSub_CancelWalletCard extends BA.ResumableSub {
        public ResumableSub_CancelWalletCard(b4j.example.mdallpsfunctions parent,Map _output) {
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
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
_xml = "<methods>";
_xml = _xml+Common.CRLF+"<CancelWalletCard>";
_xml = _xml+Common.CRLF+"<guid>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("guid"))))+"</guid>";
_xml = _xml+Common.CRLF+"<org_cd>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>";
_xml = _xml+Common.CRLF+"<branch_cd>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>";
_xml = _xml+Common.CRLF+"<client_no>"+Common.SmartStringFormatter("",(Object)(_output.Get((Object)("client_no"))))+"</client_no>";
_xml = _xml+Common.CRLF+"<wallet_no>"+Common.SmartStringFormatter("",(Object)(_output.Get((Object)("wallet_no"))))+"</wallet_no>";
_xml = _xml+Common.CRLF+"</CancelWalletCard>";
_xml = _xml+Common.CRLF+"</methods>";
// The sub resumes when _callfunction raises "complete". The state must already point to 7 before
// returning, because that is where result[0] is read as the reply string.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CancelWalletCard"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// An empty reply string is the only case treated as a failed call. Any non-empty text goes to the
// XML parser.
if (_result.length()>0) { 
this.state = 3;
;}
else {
this.state = 5;
;}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
// The parsed reply is expected to nest as responses > CancelWalletCard. The inner map becomes the
// completion value.
_openasir.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("CancelWalletCard"))));
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_output);
        return;
    };
};
 if (true) break;

case 5:
this.state = 6;
// no response: reply with a generic connection failure
_output.Initialize();
// Completes with reply_cd "333" so callers can test reply_cd the same way as for a server reply.
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_output);
        return;
    };
};
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
    }
/**
 * Runs the sub up to its first WaitFor and returns a wrapper. Callers wait on it for "complete" to
 * get the reply map.
 */
public Common.ResumableSubWrapper _cancelwalletcard(Map _output) throws Exception{
ResumableSub_CancelWalletCard rsub = new ResumableSub_CancelWalletCard(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same request and reply shape as CancelWalletCard. Only the method tag and the key read from the
 * parsed responses differ.
 */
public static class ResumableSub_CancelWalletCell extends BA.ResumableSub {
        public ResumableSub_CancelWalletCell(b4j.example.mdallpsfunctions parent,Map _output) {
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
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
_xml = "<methods>";
_xml = _xml+Common.CRLF+"<CancelWalletCell>";
_xml = _xml+Common.CRLF+"<guid>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("guid"))))+"</guid>";
_xml = _xml+Common.CRLF+"<org_cd>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>";
_xml = _xml+Common.CRLF+"<branch_cd>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>";
_xml = _xml+Common.CRLF+"<client_no>"+Common.SmartStringFormatter("",(Object)(_output.Get((Object)("client_no"))))+"</client_no>";
_xml = _xml+Common.CRLF+"<wallet_no>"+Common.SmartStringFormatter("",(Object)(_output.Get((Object)("wallet_no"))))+"</wallet_no>";
_xml = _xml+Common.CRLF+"</CancelWalletCell>";
_xml = _xml+Common.CRLF+"</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CancelWalletCell"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
if (_result.length()>0) { 
this.state = 3;
;}
else {
this.state = 5;
;}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
// The key must match the method tag used in the request, here CancelWalletCell.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("CancelWalletCell"))));
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_output);
        return;
    };
};
 if (true) break;

case 5:
this.state = 6;
// no response: reply with a generic connection failure
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_output);
        return;
    };
};
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
    }
public Common.ResumableSubWrapper _cancelwalletcell(Map _output) throws Exception{
ResumableSub_CancelWalletCell rsub = new ResumableSub_CancelWalletCell(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Opens a session with the stored credentials and looks up the employer, adding it when the lookup
 * fails. It always closes the session once it was opened. Completes with "Done", with the add
 * error's reply_str, or with a connection message when opening fails.
 */
public static class ResumableSub_CheckEmployer extends BA.ResumableSub {
        public ResumableSub_CheckEmployer(b4j.example.mdallpsfunctions parent,String _employercode,String _employername,boolean _addifnothtere) {
            this.parent = parent;
            this._employercode = _employercode;
            this._employername = _employername;
            this._addifnothtere = _addifnothtere;
        }
        b4j.example.mdallpsfunctions parent;
        String _employercode;
        String _employername;
        boolean _addifnothtere;
        String _returnval = "";
        Map _output = null;
        Map _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
_returnval = "Done";
_output = new Map();
_output.Initialize();
// The credentials are read from this object's fields when the sub starts. Later changes to the
// fields do not affect a call already running.
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
Common.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 25;
return;
case 25:
this.state = 1;
_result = (Map) result[0];
if (true) break;

case 1:
this.state = 24;
// Only a reply_cd of "207" lets the flow continue. Any other opening reply skips straight to the
// connection message, and no close is sent.
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 3;
;}
else {
this.state = 23;
;}if (true) break;

case 3:
this.state = 4;
// The open reply map is reused as the request map, so keys it returned travel on to the next call
// along with employer_cd, org_cd and branch_cd.
_result.Put((Object)("employer_cd"),(Object)(_employercode));
_result.Put((Object)("org_cd"),(Object)(parent._org_cd));
_result.Put((Object)("branch_cd"),(Object)(parent._branch_cd));
Common.WaitFor("complete", ba, this, parent._getemployer(_result));
this.state = 26;
return;
case 26:
this.state = 4;
_result = (Map) result[0];
if (true) break;

case 4:
this.state = 15;
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 6;
}else {
// Any non-"207" lookup reply is taken as "employer not found" and triggers an add. This includes
// failures unrelated to the employer.
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
Common.LogImpl("711403288",BA.ObjectToString(_result.Get((Object)("reply_str"))),0);
Common.LogImpl("711403289","Employer in the system",0);
 if (true) break;

case 8:
this.state = 9;
Common.LogImpl("711403291","Employer Not in the system",0);
// The add request gets employer_desc from _employername, on top of whatever keys the lookup reply
// left in the map.
_result.Put((Object)("employer_desc"),(Object)(_employername));
_result.Put((Object)("org_cd"),(Object)(parent._org_cd));
_result.Put((Object)("branch_cd"),(Object)(parent._branch_cd));
Common.WaitFor("complete", ba, this, parent._addemployer(_result));
this.state = 27;
return;
case 27:
this.state = 9;
_result = (Map) result[0];
if (true) break;

case 9:
this.state = 14;
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
Common.LogImpl("711403297",BA.ObjectToString(_result.Get((Object)("reply_str"))),0);
Common.LogImpl("711403298","Employer in the system",0);
 if (true) break;

case 13:
this.state = 14;
// Only a failed add changes the completion value. A failed lookup followed by a successful add
// still completes with "Done".
_returnval = BA.ObjectToString(_result.Get((Object)("reply_str")));
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
// Both the found and the added paths join here. Whatever map the last call returned is what gets
// passed to the close.
Common.WaitFor("complete", ba, this, parent._closeasi(_result));
this.state = 28;
return;
case 28:
this.state = 16;
_result = (Map) result[0];
if (true) break;

case 16:
this.state = 21;
// The close outcome is only logged and never changes _returnval.
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
Common.LogImpl("711403306","User loggod out sucseesfully",0);
 if (true) break;

case 20:
this.state = 21;
Common.LogImpl("711403308",BA.ObjectToString(_result),0);
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
_returnval = "Could not Connect to Alps Server";
 if (true) break;

case 24:
this.state = -1;
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_returnval);
        return;
    };
};
if (true) break;
            }
        }
    }
    }
public Common.ResumableSubWrapper _checkemployer(String _employercode,String _employername,boolean _addifnothtere) throws Exception{
ResumableSub_CheckEmployer rsub = new ResumableSub_CheckEmployer(this,_employercode,_employername,_addifnothtere);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same open, call, close pattern as CheckEmployer, with a single validation call. Completes with
 * "Done", the validation reply_str, or the connection message.
 */
public static class ResumableSub_CheckValidIdNumber extends BA.ResumableSub {
        public ResumableSub_CheckValidIdNumber(b4j.example.mdallpsfunctions parent,String _idnumber) {
            this.parent = parent;
            this._idnumber = _idnumber;
        }
        b4j.example.mdallpsfunctions parent;
        String _idnumber;
        Map _output = null;
        String _returnval = "";
        Map _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
_output = new Map();
_output.Initialize();
_returnval = "Done";
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
Common.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Map) result[0];
if (true) break;

case 1:
this.state = 18;
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
// The ID is sent under the key rsa_id, added to the map returned by the open call.
_result.Put((Object)("rsa_id"),(Object)(_idnumber));
Common.WaitFor("complete", ba, this, parent._validatersaid(_result));
this.state = 20;
return;
case 20:
this.state = 4;
_result = (Map) result[0];
if (true) break;

case 4:
this.state = 9;
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
Common.LogImpl("711468819",BA.ObjectToString(_result.Get((Object)("reply_str"))),0);
 if (true) break;

case 8:
this.state = 9;
_returnval = BA.ObjectToString(_result.Get((Object)("reply_str")));
 if (true) break;

case 9:
this.state = 10;
Common.WaitFor("complete", ba, this, parent._closeasi(_result));
this.state = 21;
return;
case 21:
this.state = 10;
_result = (Map) result[0];
if (true) break;

case 10:
this.state = 15;
// Both branches do nothing, so the close reply has no effect on the result.
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
_returnval = "Could not Connect to Alps Server";
 if (true) break;

case 18:
this.state = -1;
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_returnval);
        return;
    };
};
if (true) break;
            }
        }
    }
    }
public Common.ResumableSubWrapper _checkvalididnumber(String _idnumber) throws Exception{
ResumableSub_CheckValidIdNumber rsub = new ResumableSub_CheckValidIdNumber(this,_idnumber);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Default field values. org_cd, branch_cd, uid, pwd and machine start empty, and requests built
 * from them send empty values until they are assigned.
 */
public String _class_globals() throws Exception{
_fx = new JFX();
_allpswebservices = "https://web2.vendor.example/allpsws/allps.asmx";
_allpslocalservices = "http://localhost:48966/soap";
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
// This is the tail of an OpenAsi request body. It starts at <uid> and ends with the closing tags,
// so it has no opening <methods> or <OpenAsi> tag.
_aaa = "<uid>example_user</uid>\n"+"\t<pwd>PASSWORD_PLACEHOLDER</pwd>\n"+"\t<machine>WINDOWS-PC</machine>\n"+"\t<user_if>allps-ws</user_if>\n"+"\t<integrator>ExampleIntegrator</integrator>\n"+"\t<product>GroupsAll</product>\n"+"\t<version>0.9.28</version>\n"+"\t</OpenAsi>\n"+"\t</methods>";
return "";
}
/**
 * Sends CloseAsi for the guid in main._theguidmap. The completion value is the parsed CloseAsi
 * map. An empty reply or any exception makes it complete with null instead, so callers get no map
 * in those cases.
 */
public static class ResumableSub_CloseAsi extends BA.ResumableSub {
        public ResumableSub_CloseAsi(b4j.example.mdallpsfunctions parent,Map _output) {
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

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// While catchState is 9, an exception thrown by the request or the parsing jumps to state 9
// instead of leaving resume().
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_xml = "<methods>";
_xml = _xml+Common.CRLF+"<CloseAsi>";
_xml = _xml+Common.CRLF+"<guid>"+Common.SmartStringFormatter("",(Object)(main._theguidmap.Get((Object)("guid"))))+"</guid>";
_xml = _xml+Common.CRLF+"</CloseAsi>";
_xml = _xml+Common.CRLF+"</methods>";
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CloseAsi"));
this.state = 11;
return;
case 11:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
this.state = 7;
// There is no else branch. An empty reply falls through states 7 and 10 to -1, which completes
// with null.
if (_result.length()>0) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_openasir = new Map();
_openasir.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("CloseAsi"))));
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_output);
        return;
    };
};
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// The exception is only logged, and the sub then completes with null.
Common.LogImpl("712320788",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 10:
this.state = -1;
// Clearing catchState means any later exception is rethrown to the caller rather than looping back
// into state 9.
this.catchState = 0;
if (true) break;
                }
            }
        } 
       catch (Exception e) {
            // outside the try block the error is passed on, inside it goes to the catch state
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
			ba.setLastException(e); }
        }
        }
    }
public Common.ResumableSubWrapper _closeasi(Map _output) throws Exception{
ResumableSub_CloseAsi rsub = new ResumableSub_CloseAsi(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same start-and-wrap pattern as the other public subs, built on ResumableSub_CloseCon.
 */
public Common.ResumableSubWrapper _closecon(Map _output) throws Exception{
ResumableSub_CloseCon rsub = new ResumableSub_CloseCon(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
