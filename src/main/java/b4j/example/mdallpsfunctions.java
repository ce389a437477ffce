package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public static HashMap<String, Method> htSubs;

	/**
	 * Runs once per instance. The sub table is loaded by reflection only on the first
	 * initialization and then stored in the static htSubs, so later instances reuse it instead of
	 * scanning the class again.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new FxBA("b4j.example", "b4j.example.mdallpsfunctions", this);
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			// Each new FxBA gets the shared table assigned here, including when it was filled by
			// an earlier instance.
			this.ba.htSubs = htSubs;
		}
		// In shell mode class_globals is called by reflection; otherwise it is raised as an event.
		// Either way the fields below are reset to their defaults.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", mdallpsfunctions.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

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
	public dateutils _dateutils = null;
	public httputils2service _httputils2service = null;
	public main _main = null;
	public dbutils _dbutils = null;
	public functions _functions = null;

	/**
	 * Starts the call and returns a wrapper the caller can wait on. The first resume runs
	 * synchronously up to the WaitFor in state 0. _output must hold ClientNo and AccountType.
	 */
	public Common.ResumableSubWrapper _accountstatusxml(Map _output) throws Exception {
		ResumableSub_AccountStatusXml wd = new ResumableSub_AccountStatusXml(this, _output);
		// The result argument is null on this first resume; state 0 never reads it.
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * State machine for AccountStatusXml. Its fields keep local values between resumes, because
	 * each resume returns from the method.
	 */
	public static class ResumableSub_AccountStatusXml extends BA.ResumableSub {
		public ResumableSub_AccountStatusXml(b4j.example.mdallpsfunctions parent, Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		Map _responses = null;

		// State 0 sends the request and waits; state 7 receives the reply; states 1/3/5 handle it.
		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						// Element names use the "all:" prefix and the request goes through
						// _callfunctionlocal. The other calls wrap theirs in <methods> and use
						// _callfunction.
						_xml = "<all:AccountStatusXml>\n<all:Guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</all:Guid>\n<all:ClientNo>" + Common.SmartStringFormatter("xml", _output.Get("ClientNo"))
								+ "</all:ClientNo>\n<all:AccountType>"
								+ Common.SmartStringFormatter("xml", _output.Get("AccountType"))
								+ "</all:AccountType>\n</all:AccountStatusXml>";
						// Before returning, state is set to 7, so the next resume lands in case 7
						// with the "complete" result. State 1 set above is only a placeholder and
						// is overwritten here.
						Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml, "AccountStatusXml"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						if (!_result.equals("")) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						_x2m = new xml2map();
						_x2m._initialize(ba);
						_responses = new Map();
						// The parsed reply is read under the "message" key. The other calls in
						// this class read "responses" and then their method name instead.
						_responses = _x2m._parse(_result);
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("message"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					// Here, unlike the other calls, an empty reply falls through to state -1. The
					// caller gets null rather than a generic reply map.
					case 5:
						this.state = 6;
						continue;
					case 6:
						this.state = -1;
						continue;
					case 7:
						this.state = 1;
						// The reply is taken from result[0] as a String. An empty string is
						// treated as "no connection" by case 1.
						_result = (String) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	public void _complete(String _result) throws Exception {}

	/**
	 * Sends ActivatePromissory with _output's promissory_id. The result is the ActivatePromissory
	 * reply map, or the "333" map when the reply is empty.
	 */
	public Common.ResumableSubWrapper _activatepromissory(Map _output) throws Exception {
		ResumableSub_ActivatePromissory wd = new ResumableSub_ActivatePromissory(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * Same state layout as AccountStatusXml: 0 send, 7 receive, 1 branch, 3 parse, 5 empty reply,
	 * 6 and -1 finish.
	 */
	public static class ResumableSub_ActivatePromissory extends BA.ResumableSub {
		public ResumableSub_ActivatePromissory(b4j.example.mdallpsfunctions parent, Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		Map _responses = null;
		Map _openasir = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						// guid, org_cd and branch_cd come from main._theguidmap, so that map must
						// hold them before any call. Every value is passed through the "xml"
						// formatter before it is placed between tags.
						_xml = "<methods>\n<ActivatePromissory>\n<guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</guid>\n<org_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("org_cd"))
								+ "</org_cd>\n<branch_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("branch_cd"))
								+ "</branch_cd>\n<promissory_id>"
								+ Common.SmartStringFormatter("xml", _output.Get("promissory_id"))
								+ "</promissory_id>\n</ActivatePromissory>\n</methods>";
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "ActivatePromissory"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						if (!_result.equals("")) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						_x2m = new xml2map();
						_x2m._initialize(ba);
						_responses = new Map();
						_responses = _x2m._parse(_result);
						_openasir = new Map();
						// The reply must have a "responses" map containing an entry named after
						// the method. The entry is wrapped as a Map even if the key is absent.
						_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _openasir.Get("ActivatePromissory"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						// An empty reply reinitializes _output, so the request fields the caller
						// put in it are dropped. It then returns a fixed reply_cd of "333" and a
						// matching reply_str, letting callers check a reply code whether or not
						// the call got through.
						_output.Initialize();
						_output.Put("reply_cd", "333");
						_output.Put("reply_str", "Could not Connect, Generic responce");
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 6:
						this.state = -1;
						continue;
					case 7:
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
	 * Sends AddClient using client_no, id_no, first_name, surname, employer_cd and cell_tel_no
	 * from _output. It resolves to the AddClient reply map or the "333" map.
	 */
	public Common.ResumableSubWrapper _addclient(Map _output) throws Exception {
		ResumableSub_AddClient wd = new ResumableSub_AddClient(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	public static class ResumableSub_AddClient extends BA.ResumableSub {
		public ResumableSub_AddClient(b4j.example.mdallpsfunctions parent, Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		Map _responses = null;
		Map _openasir = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						_xml = "<methods>\n<AddClient>\n<guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</guid>\n<org_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("org_cd"))
								+ "</org_cd>\n<branch_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("branch_cd"))
								+ "</branch_cd>\n<client_no>" + Common.SmartStringFormatter("xml", _output.Get("client_no"))
								+ "</client_no>\n<id_no>" + Common.SmartStringFormatter("xml", _output.Get("id_no"))
								+ "</id_no>\n<first_name>" + Common.SmartStringFormatter("xml", _output.Get("first_name"))
								+ "</first_name>\n<surname>" + Common.SmartStringFormatter("xml", _output.Get("surname"))
								+ "</surname>\n<employer_cd>" + Common.SmartStringFormatter("xml", _output.Get("employer_cd"))
								+ "</employer_cd>\n<cell_tel_no>"
								+ Common.SmartStringFormatter("xml", _output.Get("cell_tel_no"))
								+ "</cell_tel_no>\n</AddClient>\n</methods>";
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "AddClient"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						if (!_result.equals("")) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						_x2m = new xml2map();
						_x2m._initialize(ba);
						_responses = new Map();
						_responses = _x2m._parse(_result);
						_openasir = new Map();
						_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _openasir.Get("AddClient"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						_output.Initialize();
						_output.Put("reply_cd", "333");
						_output.Put("reply_str", "Could not Connect, Generic responce");
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 6:
						this.state = -1;
						continue;
					case 7:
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
	 * Sends AddClientAccount using client_no, bank_branch_cd, bank_acc_no, account_type, name and
	 * surname from _output. The result has the same shape as the other calls.
	 */
	public Common.ResumableSubWrapper _addclientaccount(Map _output) throws Exception {
		ResumableSub_AddClientAccount wd = new ResumableSub_AddClientAccount(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	public static class ResumableSub_AddClientAccount extends BA.ResumableSub {
		public ResumableSub_AddClientAccount(b4j.example.mdallpsfunctions parent, Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		Map _responses = null;
		Map _openasir = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						_xml = "<methods>\n<AddClientAccount>\n<guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</guid>\n<org_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("org_cd"))
								+ "</org_cd>\n<branch_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("branch_cd"))
								+ "</branch_cd>\n<client_no>" + Common.SmartStringFormatter("xml", _output.Get("client_no"))
								+ "</client_no>\n<bank_branch_cd>" + Common.SmartStringFormatter("xml", _output.Get("bank_branch_cd"))
								+ "</bank_branch_cd>\n<bank_acc_no>" + Common.SmartStringFormatter("xml", _output.Get("bank_acc_no"))
								+ "</bank_acc_no>\n<account_type>" + Common.SmartStringFormatter("xml", _output.Get("account_type"))
								+ "</account_type>\n<name>" + Common.SmartStringFormatter("xml", _output.Get("name"))
								+ "</name>\n<surname>" + Common.SmartStringFormatter("xml", _output.Get("surname"))
								+ "</surname>\n</AddClientAccount>\n</methods>";
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "AddClientAccount"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						if (!_result.equals("")) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						_x2m = new xml2map();
						_x2m._initialize(ba);
						_responses = new Map();
						_responses = _x2m._parse(_result);
						_openasir = new Map();
						_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _openasir.Get("AddClientAccount"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						_output.Initialize();
						_output.Put("reply_cd", "333");
						_output.Put("reply_str", "Could not Connect, Generic responce");
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 6:
						this.state = -1;
						continue;
					case 7:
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
	 * Sends AddEmployer with employer_cd and employer_desc from _output. It resolves to the
	 * AddEmployer reply map or the "333" map.
	 */
	public Common.ResumableSubWrapper _addemployer(Map _output) throws Exception {
		ResumableSub_AddEmployer wd = new ResumableSub_AddEmployer(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	public static class ResumableSub_AddEmployer extends BA.ResumableSub {
		public ResumableSub_AddEmployer(b4j.example.mdallpsfunctions parent, Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		Map _responses = null;
		Map _openasir = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						_xml = "<methods>\n<AddEmployer>\n<guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</guid>\n<org_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("org_cd"))
								+ "</org_cd>\n<branch_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("branch_cd"))
								+ "</branch_cd>\n<employer_cd>" + Common.SmartStringFormatter("xml", _output.Get("employer_cd"))
								+ "</employer_cd>\n<employer_desc>"
								+ Common.SmartStringFormatter("xml", _output.Get("employer_desc"))
								+ "</employer_desc>\n</AddEmployer>\n</methods>";
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "AddEmployer"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						if (!_result.equals("")) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						_x2m = new xml2map();
						_x2m._initialize(ba);
						_responses = new Map();
						_responses = _x2m._parse(_result);
						_openasir = new Map();
						_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _openasir.Get("AddEmployer"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						_output.Initialize();
						_output.Put("reply_cd", "333");
						_output.Put("reply_str", "Could not Connect, Generic responce");
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 6:
						this.state = -1;
						continue;
					case 7:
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
	 * Starts the AddInstalment call with the same start-and-wrap pattern as the calls above.
	 */
	public Common.ResumableSubWrapper _addinstalment(Map _output) throws Exception {
		ResumableSub_AddInstalment wd = new ResumableSub_AddInstalment(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}
}
