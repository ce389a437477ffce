/*
 * Wraps the methods of a remote SOAP web service and of a SOAP endpoint on localhost as resumable
 * subs that a caller awaits with Wait For on "complete". A method sub builds an XML fragment from
 * main._theguidmap and the caller's Map and hands it to _callfunction (remote) or
 * _callfunctionlocal (local). Each transport wraps the fragment in a SOAP envelope, posts it with
 * an httpjob, writes copies of the request and the reply under the download folder, and completes
 * with the inner result string, or with "" on failure. The method sub then parses that string with
 * xml2map and completes with a reply Map, a reply_cd 333 Map, _functionfail's map or null,
 * depending on the method. A successful _openasi must run first because it fills main._theguidmap,
 * while _checkemployer, _checkvalididnumber and _returncardnumber open, use and close such a
 * session inside a single sub.
 */
package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Client of the ALLPS service. Each public sub sends one named API method: it wraps the method's
 * fields in a <methods> request (the local device calls in "all:" elements), sends it through
 * _callfunction or _callfunctionlocal and completes with the reply element as a Map, or with a
 * reply_cd/reply_str Map when nothing came back. Callers get the result through Wait For on
 * "complete". guid, org_cd and branch_cd come from main._theguidmap, the other fields from the Map
 * the caller passes in; every value goes through the "xml" formatter.
 *
 * Each ResumableSub_* class below is a state machine. resume() runs from the current state until a
 * WaitFor, then returns. The next call continues at the state stored just before that return.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so the sub table that loadHtSubs builds by reflection for the first instance is
	 * reused by every later instance instead of being rebuilt.
	 */
	public static HashMap<String, Method> htSubs;

	/**
	 * The null check on this.ba creates the FxBA and links the sub table only on the first call.
	 * The class_globals step below runs on every call, so calling this twice resets all global
	 * fields to their _class_globals defaults again.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new FxBA("b4j.example", "b4j.example.mdallpsfunctions", this);
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			this.ba.htSubs = htSubs;
		}
		// In shell mode the globals sub is looked up and invoked by reflection on this instance.
		// Otherwise it is raised as the class_globals event through the sub table loaded above,
		// which reaches _class_globals.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", mdallpsfunctions.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	//Public Global Variables
	public Common __c = null;
	public JFX _fx = null;
	/**
	 * Endpoint that _callfunction reads at the start of each call, so a change to it affects only
	 * requests that start afterwards.
	 */
	public String _allpswebservices = "";
	public String _allpslocalservices = "";
	/**
	 * Written into main._theguidmap as org_cd when OpenAsi returns 207, and put into request maps
	 * by _checkemployer. _initialize overwrites the _class_globals default.
	 */
	public String _org_cd = "";
	/**
	 * Same role as _org_cd, for branch_cd: OpenAsi copies it into main._theguidmap on success, and
	 * later requests read it from there rather than from this field.
	 */
	public String _branch_cd = "";
	/**
	 * These seven values are copied into the OpenCon request each time it runs, under the same key
	 * names. Unset fields go out as empty strings.
	 */
	public String _uid = "";
	public String _pwd = "";
	public String _machine = "";
	public String _user_if = "";
	public String _integrator = "";
	public String _product = "";
	public String _version = "";
	public String _guid = "";
	/**
	 * Appended directly to File.getDirApp() when the call subs write their call.txt and result.txt
	 * copies. _initialize creates the folder when it is missing.
	 */
	public String _downloadfolder = "";
	public String _openasitail = "";
	public dateutils _dateutils = null;
	public httputils2service _httputils2service = null;
	/**
	 * Holds _theguidmap, which every request reads for guid and, in most calls, org_cd and branch_cd.
	 * A successful OpenAsi fills it, so a session must be open before any of these calls.
	 */
	public main _main = null;
	public dbutils _dbutils = null;
	public functions _functions = null;

	/**
	 * Creates the state machine and runs it synchronously up to its first WaitFor, then returns
	 * the wrapper that the caller waits on. The completion value reaches the caller later, through
	 * its own Wait For on "complete".
	 */
	public Common.ResumableSubWrapper _accountstatusxml(Map _output) throws Exception {
		ResumableSub_AccountStatusXml wd = new ResumableSub_AccountStatusXml(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * Queries AccountStatusXml on the local endpoint, sending the caller's ClientNo and
	 * AccountType keys under elements of the same name. Completes with the reply's message node,
	 * or with null when the local call gave back an empty string.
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
						// Local requests carry no <methods> wrapper. The all: prefix on each
						// element is declared by the soapenv envelope that _callfunctionlocal puts
						// around this fragment.
						_xml = "<all:AccountStatusXml>\n<all:Guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</all:Guid>\n<all:ClientNo>" + Common.SmartStringFormatter("xml", _output.Get("ClientNo"))
								+ "</all:ClientNo>\n<all:AccountType>"
								+ Common.SmartStringFormatter("xml", _output.Get("AccountType"))
								+ "</all:AccountType>\n</all:AccountStatusXml>";
						// The second argument must equal the local method name. _callfunctionlocal
						// builds the SOAPAction header and the AccountStatusXmlResponse and
						// AccountStatusXmlResult lookup keys from it.
						Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml, "AccountStatusXml"));
						// The state is stored after WaitFor registers the wait, so the next
						// resume() enters case 7 with the transport's string in result[0].
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						// The transport completes with "" after a failed job or an unreadable
						// envelope. Any other string is taken to be the method's own reply XML.
						if (!_result.equals("")) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						// A new parser is created for each reply, so no parse state carries over
						// between calls or between concurrent subs.
						_x2m = new xml2map();
						_x2m._initialize(ba);
						_responses = new Map();
						_responses = _x2m._parse(_result);
						// Local replies are read from a message node instead of the responses node
						// that remote replies use. If the parsed map has no message key, the
						// wrapper handed back holds no map.
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("message"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						// Nothing is built for an empty reply. The flow runs 5, 6, -1, and case -1
						// completes with null, so a caller has to check for null before reading
						// keys.
						this.state = 6;
						continue;
					case 6:
						this.state = -1;
						continue;
					case 7:
						this.state = 1;
						// Case 7 only stores the awaited value and loops back into case 1. Each
						// WaitFor therefore resumes at one fixed state, and the test stays in a
						// single place.
						_result = (String) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * Named after the event that every Wait For in this class awaits. The body is empty because
	 * completion values reach the waiters through ReturnFromResumableSub, not through this sub.
	 */
	public void _complete(String _result) throws Exception {}

	/**
	 * Same start-and-return pattern as every public sub here. The caller gets the wrapper at once,
	 * and the result arrives when ActivatePromissory completes.
	 */
	public Common.ResumableSubWrapper _activatepromissory(Map _output) throws Exception {
		ResumableSub_ActivatePromissory wd = new ResumableSub_ActivatePromissory(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * Activates the promissory with the caller's promissory_id under the session's guid, org_cd
	 * and branch_cd. Completes with the ActivatePromissory reply node, or with a 333 map when the
	 * remote call returned "".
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
		Map _replies = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						// The xml formatter escapes markup characters, so a value such as A&B goes
						// out as A&amp;B. The fragment stays well formed when _callfunction later
						// places it inside CDATA.
						_xml = "<methods>\n<ActivatePromissory>\n<guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</guid>\n<org_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("org_cd"))
								+ "</org_cd>\n<branch_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("branch_cd"))
								+ "</branch_cd>\n<promissory_id>"
								+ Common.SmartStringFormatter("xml", _output.Get("promissory_id"))
								+ "</promissory_id>\n</ActivatePromissory>\n</methods>";
						// For the remote transport the second argument only names the
						// ActivatePromissorycall.txt and ActivatePromissoryresult.txt copies. The
						// service reads the method from the element inside <methods>.
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "ActivatePromissory"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						// Only the empty-string case is a failure here. A non-empty reply is
						// parsed even when the service reports an error in its reply_cd.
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
						_replies = new Map();
						// The parsed reply has a responses element holding one child per method.
						// The child named after the method is this call's answer, and its fields
						// become the returned map.
						_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _replies.Get("ActivatePromissory"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						// Initialize gives the caller's Map wrapper a new empty map. The keys the
						// caller passed in, promissory_id included, are replaced by the two
						// fallback keys, and the caller's own variable sees the same change.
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
	 * Starts AddClient and returns its wrapper for the caller to await.
	 */
	public Common.ResumableSubWrapper _addclient(Map _output) throws Exception {
		ResumableSub_AddClient wd = new ResumableSub_AddClient(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * Registers a client with the fields taken from the caller's map and completes with the
	 * AddClient reply node or the 333 fallback.
	 */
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
		Map _replies = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						// Six caller keys fill the client fields. A missing key still produces its
						// element, holding whatever text the formatter gives for the absent value,
						// so a caller should supply every key.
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
						// Wait here until _callfunction completes. Its own HTTP wait can take up
						// to the 280-second request timeout set in _callfunction.
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "AddClient"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						// A reply that is not empty always goes to parsing. An empty one goes to
						// the fixed 333 map.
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
						_replies = new Map();
						// If the reply has no responses element, the wrapper holds nothing, and
						// the next Get on it throws out of resume because this sub has no catch
						// state.
						_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _replies.Get("AddClient"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						// Reuses the caller's wrapper for the failure map, so after a 333 result
						// the caller's map no longer holds client_no or the other fields it sent.
						_output.Initialize();
						_output.Put("reply_cd", "333");
						_output.Put("reply_str", "Could not Connect, Generic responce");
						Common.ReturnFromResumableSub(this, _output);
						return;
					// Only reached if neither branch returned. Both branches return, so case 6 is
					// not normally entered.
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
	 * Starts AddClientAccount and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _addclientaccount(Map _output) throws Exception {
		ResumableSub_AddClientAccount wd = new ResumableSub_AddClientAccount(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * Adds a bank account for a client. The bank branch, account number, account type, name and
	 * surname come from the caller's map, and the session codes come from main._theguidmap.
	 */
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
		Map _replies = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						// The caller's key for the first name is name, not first_name as in
						// AddClient. A map prepared for AddClient therefore fills <surname> but
						// leaves <name> without its value.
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
						// Writes AddClientAccountcall.txt before posting. A later call with the
						// same name overwrites it, so only the latest request is kept on disk.
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "AddClientAccount"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						// Tests for the empty string that _callfunction uses for every failure,
						// whether HTTP failed or the SOAP envelope could not be read.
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
						_replies = new Map();
						// The responses child is looked up by the method name AddClientAccount. A
						// change to the element name in the request has to be matched here.
						_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _replies.Get("AddClientAccount"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						// Replaces the contents of the caller's map with the two fallback keys.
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
	 * Starts AddEmployer and returns its wrapper; _checkemployer waits on it when an employer
	 * lookup fails.
	 */
	public Common.ResumableSubWrapper _addemployer(Map _output) throws Exception {
		ResumableSub_AddEmployer wd = new ResumableSub_AddEmployer(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

	/**
	 * Adds an employer using the caller's employer_cd and employer_desc. Completes with the
	 * AddEmployer node or the 333 fallback.
	 */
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
		Map _replies = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						// Only employer_cd and employer_desc are read from the caller's map. The
						// org_cd and branch_cd that _checkemployer puts into that map are not
						// read, since these elements come from main._theguidmap.
						_xml = "<methods>\n<AddEmployer>\n<guid>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("guid"))
								+ "</guid>\n<org_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("org_cd"))
								+ "</org_cd>\n<branch_cd>" + Common.SmartStringFormatter("xml", main._theguidmap.Get("branch_cd"))
								+ "</branch_cd>\n<employer_cd>" + Common.SmartStringFormatter("xml", _output.Get("employer_cd"))
								+ "</employer_cd>\n<employer_desc>"
								+ Common.SmartStringFormatter("xml", _output.Get("employer_desc"))
								+ "</employer_desc>\n</AddEmployer>\n</methods>";
						// Resumes case 7 when the remote call completes.
						Common.WaitFor("complete", ba, this, parent._callfunction(_xml, "AddEmployer"));
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						// A non-empty reply goes to parsing and an empty one to the 333 fallback.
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
						_replies = new Map();
						_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _responses.Get("responses"));
						// _checkemployer reads reply_cd and reply_str from this node to decide
						// between "Done" and the error text.
						_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
								(Map.MyMap) _replies.Get("AddEmployer"));
						Common.ReturnFromResumableSub(this, _output);
						return;
					case 5:
						this.state = 6;
						// When _checkemployer passed its own working map, this replaces that map's
						// contents, which _checkemployer does not read again after the wait.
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
	 * Starts AddInstalment and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _addinstalment(Map _output) throws Exception {
		ResumableSub_AddInstalment wd = new ResumableSub_AddInstalment(this, _output);
		wd.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wd);
	}

/**
 * Adds one instalment to a promissory. This request sends only the session guid from
 * main._theguidmap, and everything else, machine included, comes from the caller's map.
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

// No org_cd or branch_cd elements are built for this method, unlike most <methods> requests in
// this class.
case 0:
this.state = 1;
// Request for the AddInstalment method, filled from the session guid and the given map
_xml = "<methods>\n<AddInstalment>\n<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n<machine>"+Common.SmartStringFormatter("xml",_output.Get("machine"))+"</machine>\n<promissory_id>"+Common.SmartStringFormatter("xml",_output.Get("promissory_id"))+"</promissory_id>\n<client_no>"+Common.SmartStringFormatter("xml",_output.Get("client_no"))+"</client_no>\n<action_dt>"+Common.SmartStringFormatter("xml",_output.Get("action_dt"))+"</action_dt>\n<cycle_dt>"+Common.SmartStringFormatter("xml",_output.Get("cycle_dt"))+"</cycle_dt>\n<track_cd>"+Common.SmartStringFormatter("xml",_output.Get("track_cd"))+"</track_cd>\n<inst_amt>"+Common.SmartStringFormatter("xml",_output.Get("inst_amt"))+"</inst_amt>\n<date_adj>"+Common.SmartStringFormatter("xml",_output.Get("date_adj"))+"</date_adj>\n<track_cd>"+Common.SmartStringFormatter("xml",_output.Get("track_cd"))+"</track_cd>\n<account_type>"+Common.SmartStringFormatter("xml",_output.Get("account_type"))+"</account_type>\n<bank_acc_no>"+Common.SmartStringFormatter("xml",_output.Get("bank_acc_no"))+"</bank_acc_no>\n<bank_branch_cd>"+Common.SmartStringFormatter("xml",_output.Get("bank_branch_cd"))+"</bank_branch_cd>\n<pmt_stream>"+Common.SmartStringFormatter("xml",_output.Get("pmt_stream"))+"</pmt_stream>\n</AddInstalment>\n</methods>";
// Resumes in state 7 with the string from _callfunction. That string is "" on HTTP failure and on
// a parse failure.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"AddInstalment"));
this.state = 7;
return;

// This sub puts the receive case before the test case, but the order of cases in the switch does
// not matter: state 7 sets state 1 and the loop jumps there.
case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
// The null check also sends a null result to the fallback branch, not only the empty string.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
// Reads responses then AddInstalment. Both casts assume map-typed values; a list or text value
// there would throw out of resume.
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The returned map is the service's own reply node for AddInstalment, with whatever keys the
// service put in it.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("AddInstalment"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// No answer from the service: reply with a generic error
_output.Initialize();
// The fixed code 333 marks a transport-level failure, so a caller comparing reply_cd with 207
// takes its failure path, and reply_str holds the fixed message.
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
 * Starts AuthPromWithPresenceXml on the local endpoint and returns its wrapper.
 */
public Common.ResumableSubWrapper _authpromwithpresencexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_AuthPromWithPresenceXml rsub = new ResumableSub_AuthPromWithPresenceXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks the local endpoint to authorise a promissory, sending the caller's promissory_id as PromId.
 * Completes with the message node or with null.
 */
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
// The caller's key is promissory_id, while the element name is PromId. Only the guid comes from
// main._theguidmap, with no org or branch elements.
_xml = "<all:AuthPromWithPresenceXml>\n<all:Guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</all:Guid>\n<all:PromId>"+Common.SmartStringFormatter("xml",_output.Get("promissory_id"))+"</all:PromId>\n</all:AuthPromWithPresenceXml>";
// The local transport uses this name for the SOAPAction and for the
// AuthPromWithPresenceXmlResponse and AuthPromWithPresenceXmlResult keys.
Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"AuthPromWithPresenceXml"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
// A null or empty transport result goes to case 5. Any other string is parsed.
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
// Parses the local reply and takes its message node as the result map.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("message"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
// Falls through 6 and -1 without a value, so an empty transport result completes the caller's wait
// with null.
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
 * Posts a query to the remote service and returns CallResult as a string. A failed HTTP job or a
 * reply that cannot be parsed gives "". The job is released on every path.
 */
public Common.ResumableSubWrapper  _callfunction(String _query,String _callingfunction) throws Exception{
// Runs the job-posting states up to the jobdone wait synchronously, inside the calling method
// sub's own resume.
ResumableSub_callFunction rsub = new ResumableSub_callFunction(this,_query,_callingfunction);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Transport for the remote service. Each call owns one httpjob, and _j is released before every
 * completion so the job's resources are freed whichever branch ends the sub.
 */
public static class ResumableSub_callFunction extends BA.ResumableSub {
public ResumableSub_callFunction(b4j.example.mdallpsfunctions parent,String _query,String _callingfunction) {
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
anywheresoftware.b4a.objects.collections.Map _callresponse = null;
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
// Read when the call starts, so each request goes to the _allpswebservices value current at that
// moment.
_url = parent._allpswebservices;
// The query is sent wrapped in a SOAP envelope
_xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap:Envelope  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n<soap:Body>\n<Call xmlns=\"http://soapvendor.example/webservices/allps/\">\n<xmlrequest><![CDATA[\n"+Common.SmartStringFormatter("",_query)+"\n]]></xmlrequest>\n</Call>\n</soap:Body>\n</soap:Envelope>";
// Copy of the request for troubleshooting, with the password masked
File.WriteString(File.getDirApp()+parent._downloadfolder,_callingfunction+"call.txt",_xml.replaceAll("<pwd>[^<]*</pwd>","<pwd>***</pwd>"));
// Created with an empty job name and this instance as target. The completion is picked up by the
// WaitFor on "jobdone" below, with _j as sender.
_j = new httpjob();
_j._initialize(ba,"",parent);
// Sets up the POST of the whole envelope. The header and timeout changes below go onto the request
// object that this call created.
_j._poststring(_url,_xml);
// SOAP 1.1 expects text/xml. The charset matches the utf-8 encoding that the XML declaration in
// the envelope states.
_j._getrequest().SetContentType("text/xml; charset=utf-8");
// The value is in milliseconds: 280000 is 280 seconds, so a slow remote method may hold the
// calling sub for up to that long before the job reports failure.
_j._getrequest().setTimeout(280000);
// SOAPAction is a fixed single operation, Call. The actual method travels inside the CDATA
// request, so every remote method uses the same action.
_j._getrequest().SetHeader("SOAPAction","\"http://soapvendor.example/webservices/allps/Call\"");
// Waits for this job's jobdone event. Passing _j as sender ties the wait to this job only, so
// concurrent calls do not take each other's replies.
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 13:
this.state = 1;
// The event delivers the job object; it is stored back in _j so the release calls below act on the
// same job.
_j = (httpjob) result[0];
break;

case 1:
this.state = 12;
// _success is false for transport errors and non-success HTTP replies, and those go to case 11,
// which logs the job's error message.
if (_j._success) {
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
// The reply is written before parsing, so even a reply that fails to parse stays on disk. This
// write runs outside the try region, so a failed write throws out of resume.
File.WriteString(File.getDirApp()+parent._downloadfolder,_callingfunction+"result.txt",_j._getstring());
break;

case 4:
this.state = 9;
// Everything in state 6 runs with catchState 8. If the reply lacks any of the expected keys, the
// exception is only logged, and the caller's Wait For receives "".
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// Logged once the HTTP call succeeded, before the envelope is read.
Common.LogImpl("711599898","Succes",0);
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_root = new anywheresoftware.b4a.objects.collections.Map();
// Parses the raw SOAP reply body. A reply that is not XML throws here and goes to case 8.
_root = _x2m._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
// Walks soap:Envelope, soap:Body, CallResponse and CallResult in turn. A missing level leaves a
// wrapper with no map, and the next Get on it throws, which case 8 handles.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _root.Get("soap:Envelope"));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _envelope.Get("soap:Body"));
_callresponse = new anywheresoftware.b4a.objects.collections.Map();
_callresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _body.Get("CallResponse"));
// CallResult holds the method reply as text: the XML that the method subs parse again with
// xml2map.
_result = BA.ObjectToString(_callresponse.Get("CallResult"));
// Released before completing, because the method sub resumes inside ReturnFromResumableSub and
// this sub does not run again.
_j._release();
Common.ReturnFromResumableSub(this, _result);
return;

case 8:
this.state = 9;
this.catchState = 0;
// Logs the exception text, then falls through 9 and 12, where the job is released and the caller
// gets "".
Common.LogImpl("711599908",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 9:
this.state = 12;
this.catchState = 0;
break;

case 11:
this.state = 12;
// Logs the job's error message. The same empty string as a parse failure is returned, so callers
// cannot tell the two apart.
Common.LogImpl("711599911",_j._errormessage,0);
_j._release();
Common.ReturnFromResumableSub(this, "");
return;

// Reached after a caught exception. Case 8 does not release the job, so it is released here before
// completing with "".
case 12:
this.state = -1;
_j._release();
Common.ReturnFromResumableSub(this, "");
return;

default:
break;
            }
        }
        }
        catch (Exception e) {
			// catchState 0 means the failing code ran outside the try region, for example a
			// File.WriteString in case 0 or 3, so the exception leaves resume. Otherwise the loop
			// restarts at the catch state with the exception recorded for LastException.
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
/**
 * Starts the local transport. The method subs pass their XML fragment and the exact local method
 * name.
 */
public Common.ResumableSubWrapper  _callfunctionlocal(String _query,String _callingfunction) throws Exception{
ResumableSub_callFunctionLocal rsub = new ResumableSub_callFunctionLocal(this,_query,_callingfunction);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Transport for the SOAP endpoint on localhost. It follows the same job, copy-file and catch-state
 * flow as _callfunction, but it reads the reply under keys built from _callingfunction.
 */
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
anywheresoftware.b4a.objects.collections.Map _callresponse = null;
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
// The fragment goes straight into soapenv:Body with no CDATA. That is why every value in the local
// requests passes through the xml formatter before reaching this point.
_xml = "\n"+"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" \n"+"xmlns:all=\"soapvendor.example/webservices/allpsls/\">\n"+"<soapenv:Header/>\n"+"<soapenv:Body>\n"+Common.SmartStringFormatter("",_query)+"\n"+"</soapenv:Body>\n"+"</soapenv:Envelope>";
// Copy of the request for troubleshooting
File.WriteString(File.getDirApp()+parent._downloadfolder,_callingfunction+"call.txt",_xml);
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._poststring(_url,_xml);
// 100000 milliseconds, which is 100 seconds, allowing a device operation at the local end time to
// finish.
_j._getrequest().setTimeout(100000);
_j._getrequest().SetContentType("text/xml; charset=utf-8");
// The action is the fixed service path followed by the method name. For example, GetCardNumberXml
// yields a SOAPAction ending in /GetCardNumberXml, wrapped in quotes as the header value requires.
_j._getrequest().SetHeader("SOAPAction","\"soapvendor.example/webservices/allpsls/ATMDispService/"+Common.SmartStringFormatter("",_callingfunction)+"\"");
// Waits for this job's jobdone event only, because the job itself is the sender.
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 13:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 12;
// A failed job goes to case 11; a successful one first has its body saved to the result file.
if (_j._success) {
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
// The raw local reply is saved under <name>result.txt before parsing. The write runs outside the
// try region, so a failed write throws out of resume.
File.WriteString(File.getDirApp()+parent._downloadfolder,_callingfunction+"result.txt",_j._getstring());
break;

case 4:
this.state = 9;
// Opens the try region: from here until case 9, any exception moves the machine to case 8.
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
// Parses the whole reply envelope text from the job.
_root = _x2m._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
// The local reply uses the s: prefix on its envelope and body, not the soap: prefix that the
// remote reply uses, so the two transports cannot share this lookup.
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _root.Get("s:Envelope"));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _envelope.Get("s:Body"));
_callresponse = new anywheresoftware.b4a.objects.collections.Map();
// The response element is the method name plus Response. For GetCardNumberXml that is
// GetCardNumberXmlResponse inside s:Body.
_callresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _body.Get(_callingfunction+"Response"));
// The result element is the method name plus Result. Its text is the XML that the method sub
// parses for its message node.
_result = BA.ObjectToString(_callresponse.Get(_callingfunction+"Result"));
_j._release();
Common.ReturnFromResumableSub(this, _result);
return;

case 8:
this.state = 9;
this.catchState = 0;
// Logs the exception, then cases 9 and 12 release the job and complete with "".
Common.LogImpl("715466557",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 9:
this.state = 12;
this.catchState = 0;
break;

case 11:
this.state = 12;
// HTTP failure at the local endpoint: logs the job's error, frees the job and completes with "".
Common.LogImpl("715466560",_j._errormessage,0);
_j._release();
Common.ReturnFromResumableSub(this, "");
return;

case 12:
this.state = -1;
// Only entered through case 9 after a caught exception. The job is released here because case 8
// does not release it.
_j._release();
Common.ReturnFromResumableSub(this, "");
return;

default:
break;
            }
        }
        }
        catch (Exception e) {
			// The same catch routing as in _callfunction: with no active try region the exception
			// leaves resume, and otherwise the loop restarts at the catch state.
			if (catchState == 0) throw e;
			state = catchState;
			ba.setLastException(e);
        }
        }

}
}
/**
 * Starts CancelPromissory and returns its wrapper.
 */
public Common.ResumableSubWrapper  _cancelpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CancelPromissory rsub = new ResumableSub_CancelPromissory(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Cancels a promissory by the caller's promissory_id under the session codes. Completes with the
 * CancelPromissory node or the 333 fallback.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Only promissory_id comes from the caller; guid, org_cd and branch_cd come from the shared
// session map.
_xml = "<methods>\n<CancelPromissory>\n<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n<promissory_id>"+Common.SmartStringFormatter("xml",_output.Get("promissory_id"))+"</promissory_id>\n</CancelPromissory>\n</methods>";
// The remote transport writes CancelPromissorycall.txt and CancelPromissoryresult.txt for this
// call.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CancelPromissory"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
// Null and "" both count as no reply and lead to the fallback map.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
// The responses node holds one child per method; CancelPromissory is this call's child.
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("CancelPromissory"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// No answer from the service: reply with a generic error
_output.Initialize();
// After Initialize the caller's map holds only these two keys; the promissory_id it carried is no
// longer there.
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
     * Cancels a client's wallet card, identified by client_no and wallet_no from the caller's map.
     * Completes with the CancelWalletCard node or the 333 fallback. The public _cancelwalletcard
     * below starts it.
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
        Map _replies = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
// The request is built element by element, joining lines with Common.CRLF. The element order
// matches the other <methods> requests: guid, org_cd, branch_cd, then the method's own fields.
_xml = "<methods>";
_xml = _xml+Common.CRLF+"<CancelWalletCard>";
_xml = _xml+Common.CRLF+"<guid>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("guid"))))+"</guid>";
_xml = _xml+Common.CRLF+"<org_cd>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>";
_xml = _xml+Common.CRLF+"<branch_cd>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>";
_xml = _xml+Common.CRLF+"<client_no>"+Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("client_no"))))+"</client_no>";
_xml = _xml+Common.CRLF+"<wallet_no>"+Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("wallet_no"))))+"</wallet_no>";
_xml = _xml+Common.CRLF+"</CancelWalletCard>";
_xml = _xml+Common.CRLF+"</methods>";
// The remote transport names its copies CancelWalletCardcall.txt and CancelWalletCardresult.txt.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CancelWalletCard"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// length() > 0 is the same test as not-empty in the other subs; unlike the null-checked versions,
// a null here would throw.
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
_replies = new Map();
// setObject points the existing _replies wrapper at the responses map. It has the same effect as
// the ConvertToWrapper form used in the other subs.
_replies.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("CancelWalletCard"))));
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
// The fallback map replaces the caller's client_no and wallet_no keys in the wrapper the caller
// passed in.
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
 * Starts CancelWalletCard and returns its wrapper for the caller to await.
 */
public Common.ResumableSubWrapper _cancelwalletcard(Map _output) throws Exception{
ResumableSub_CancelWalletCard rsub = new ResumableSub_CancelWalletCard(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Cancels the cell number on a client's wallet. It mirrors CancelWalletCard except for the element
 * and reply names.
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
        Map _replies = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
    return ;
case 0:
this.state = 1;
// Uses the same key names as CancelWalletCard, client_no and wallet_no, so one caller map can
// serve both requests.
_xml = "<methods>";
_xml = _xml+Common.CRLF+"<CancelWalletCell>";
_xml = _xml+Common.CRLF+"<guid>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("guid"))))+"</guid>";
_xml = _xml+Common.CRLF+"<org_cd>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>";
_xml = _xml+Common.CRLF+"<branch_cd>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>";
_xml = _xml+Common.CRLF+"<client_no>"+Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("client_no"))))+"</client_no>";
_xml = _xml+Common.CRLF+"<wallet_no>"+Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("wallet_no"))))+"</wallet_no>";
_xml = _xml+Common.CRLF+"</CancelWalletCell>";
_xml = _xml+Common.CRLF+"</methods>";
// The transport's copy files for this call are named CancelWalletCellcall.txt and
// CancelWalletCellresult.txt.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CancelWalletCell"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// A non-empty reply is parsed; an empty one gets the 333 map.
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
_replies = new Map();
// The reply child is read under the method name CancelWalletCell.
_replies.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("CancelWalletCell"))));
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
// Same 333 fallback as the other remote requests.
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
 * Starts CancelWalletCell and returns its wrapper.
 */
public Common.ResumableSubWrapper _cancelwalletcell(Map _output) throws Exception{
ResumableSub_CancelWalletCell rsub = new ResumableSub_CancelWalletCell(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Opens a session with the stored credentials and looks up the employer, adding it when the lookup
 * fails and _addifnotthere is true. It always closes the session once it was opened. Completes
 * with "Done", with the add error's reply_str, or with a connection message when opening fails.
 */
public static class ResumableSub_CheckEmployer extends BA.ResumableSub {
        /**
         * The employer code and name arrive as plain strings, not as a Map. The sub builds every
         * request map itself from them and from this instance's credential fields.
         */
        public ResumableSub_CheckEmployer(b4j.example.mdallpsfunctions parent,String _employercode,String _employername,boolean _addifnotthere) {
            this.parent = parent;
            this._employercode = _employercode;
            this._employername = _employername;
            this._addifnotthere = _addifnotthere;
        }
        b4j.example.mdallpsfunctions parent;
        String _employercode;
        String _employername;
        boolean _addifnotthere;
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
// Starts as "Done", and only the add-failure and connection-failure branches change it, so a found
// or added employer returns "Done".
_returnval = "Done";
_output = new Map();
_output.Initialize();
// The credentials come from this instance's fields, which _initialize set, not from the caller.
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
// OpenAsi completes with its reply node or with _functionfail's map. When it returns 207 it has
// already rebuilt main._theguidmap, which the lookup below reads.
Common.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 25;
return;
case 25:
this.state = 1;
_result = (Map) result[0];
if (true) break;

case 1:
this.state = 24;
// An empty or unreadable OpenAsi reply arrives as _functionfail's map with reply_cd Fail. It fails
// this test and goes to state 23 without opening or closing a session.
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 3;
;}
else {
this.state = 23;
;}if (true) break;

case 3:
this.state = 4;
// The OpenAsi reply map is reused as the request map. The lookup reads only employer_cd from it;
// org_cd and branch_cd reach the request through main._theguidmap.
_result.Put((Object)("employer_cd"),(Object)(_employercode));
_result.Put((Object)("org_cd"),(Object)(parent._org_cd));
_result.Put((Object)("branch_cd"),(Object)(parent._branch_cd));
// GetEmployer's 333 fallback builds a new Map, so this working map is not cleared when the
// connection fails.
Common.WaitFor("complete", ba, this, parent._getemployer(_result));
this.state = 26;
return;
case 26:
this.state = 4;
_result = (Map) result[0];
if (true) break;

case 4:
this.state = 15;
// When the lookup is not 207 and _addifnotthere is false, neither branch changes the state, so it
// stays 15 and the flow closes the session and returns "Done".
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 6;
}else if (_addifnotthere) {
// Any non-"207" lookup reply is taken as "employer not found" and, when _addifnotthere is true,
// triggers an add. This includes failures unrelated to the employer.
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
// The lookup's reply_str is logged for diagnosis; the returned value stays "Done".
Common.LogImpl("711403288",BA.ObjectToString(_result.Get((Object)("reply_str"))),0);
Common.LogImpl("711403289","Employer in the system",0);
 if (true) break;

case 8:
this.state = 9;
Common.LogImpl("711403291","Employer Not in the system",0);
// The add request gets employer_cd and employer_desc, on top of whatever keys the lookup reply
// left in the map.
_result.Put((Object)("employer_cd"),(Object)(_employercode));
_result.Put((Object)("employer_desc"),(Object)(_employername));
_result.Put((Object)("org_cd"),(Object)(parent._org_cd));
_result.Put((Object)("branch_cd"),(Object)(parent._branch_cd));
// Whatever keys the failed lookup left in the map travel with it. AddEmployer reads only
// employer_cd and employer_desc.
Common.WaitFor("complete", ba, this, parent._addemployer(_result));
this.state = 27;
return;
case 27:
this.state = 9;
_result = (Map) result[0];
if (true) break;

case 9:
this.state = 14;
// 207 from the add means the employer now exists; any other code ends with the add's reply_str as
// the return value.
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
// For example, a rejected add whose reply_str is a service message completes this sub with that
// message instead of "Done".
_returnval = BA.ObjectToString(_result.Get((Object)("reply_str")));
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
// _result is whichever reply came last, from the lookup or from the add. CloseAsi builds its
// request only from main._theguidmap's guid, so this map does not change what is sent.
Common.WaitFor("complete", ba, this, parent._closeasi(_result));
this.state = 28;
return;
case 28:
this.state = 16;
_result = (Map) result[0];
if (true) break;

case 16:
this.state = 21;
// The close outcome is only logged. A failed close does not change _returnval.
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
// On a failed close the whole reply map is logged, which shows its reply_cd even when it is Fail
// from _functionfail.
Common.LogImpl("711403308",BA.ObjectToString(_result),0);
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
// Reached only when OpenAsi was not 207, so no session exists to close.
_returnval = "Could not Connect to Alps Server";
 if (true) break;

case 24:
this.state = -1;
if (true) {
    if (true) {
        ;
        // Completes with "Done", the add error's reply_str, or the connection message.
        Common.ReturnFromResumableSub(this,_returnval);
        return;
    };
};
if (true) break;
            }
        }
    }
    }
/**
 * Starts the employer check. A caller awaits a String from it, not a Map.
 */
public Common.ResumableSubWrapper _checkemployer(String _employercode,String _employername,boolean _addifnotthere) throws Exception{
ResumableSub_CheckEmployer rsub = new ResumableSub_CheckEmployer(this,_employercode,_employername,_addifnotthere);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Opens a session, asks the service to validate an ID number, closes the session and completes
 * with "Done", the validation's reply_str or a connection message. Uses the same open-use-close
 * pattern as the employer check.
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
// The default result. Only a failed validation or a failed open replaces it.
_returnval = "Done";
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
// Opens the session with this instance's stored credentials. The result is a reply map or
// _functionfail's map.
Common.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Map) result[0];
if (true) break;

case 1:
this.state = 18;
// 207 means the session opened and main._theguidmap holds the new guid. Anything else skips
// straight to the connection message.
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
// The ID goes in under rsa_id, the only caller key that ValidateRSAID reads besides the session
// guid.
_result.Put((Object)("rsa_id"),(Object)(_idnumber));
// ValidateRSAID returns its reply node or a 333 map; either one has reply_cd, so the test below
// will not find it missing.
Common.WaitFor("complete", ba, this, parent._validatersaid(_result));
this.state = 20;
return;
case 20:
this.state = 4;
_result = (Map) result[0];
if (true) break;

case 4:
this.state = 9;
// Only the reply_cd decides the outcome. A 207 logs the service text; any other code becomes the
// return value.
if (_result.Get((Object)("reply_cd")).equals((Object)("207"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// On success the reply_str is logged and the result stays "Done".
Common.LogImpl("711468819",BA.ObjectToString(_result.Get((Object)("reply_str"))),0);
 if (true) break;

case 8:
this.state = 9;
// On failure the service's reply_str is returned, so the caller can show why the ID was rejected.
_returnval = BA.ObjectToString(_result.Get((Object)("reply_str")));
 if (true) break;

case 9:
this.state = 10;
// The session is closed whether or not validation passed, and main._theguidmap's guid identifies
// it.
Common.WaitFor("complete", ba, this, parent._closeasi(_result));
this.state = 21;
return;
case 21:
this.state = 10;
_result = (Map) result[0];
if (true) break;

case 10:
this.state = 15;
// Both branches are empty, so the close outcome does not change the returned value.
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
// Only reached when OpenAsi did not return 207.
_returnval = "Could not Connect to Alps Server";
 if (true) break;

case 18:
this.state = -1;
if (true) {
    if (true) {
        ;
        // Completes with the string result for the caller's Wait For.
        Common.ReturnFromResumableSub(this,_returnval);
        return;
    };
};
if (true) break;
            }
        }
    }
    }
/**
 * Starts the ID check and returns its wrapper.
 */
public Common.ResumableSubWrapper _checkvalididnumber(String _idnumber) throws Exception{
ResumableSub_CheckValidIdNumber rsub = new ResumableSub_CheckValidIdNumber(this,_idnumber);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Sets every global field back to its default. innerInitialize triggers it, and _initialize then
 * overrides some of the values it sets here.
 */
public String _class_globals() throws Exception{
_fx = new JFX();
// Default remote endpoint read by _callfunction. Only requests started after a change to this
// field use the new value.
_allpswebservices = "https://web2.vendor.example/allpsws/allps.asmx";
_allpslocalservices = "http://localhost:48966/soap";
_org_cd = "";
_branch_cd = "";
_uid = "";
_pwd = "";
_machine = "";
// These four identifiers go unchanged into every OpenAsi request that this class builds from its
// own fields, through the open-session subs.
_user_if = "allps-ws";
_integrator = "ExampleIntegrator";
_product = "GroupsAll";
_version = "0.9.28";
_guid = "";
// Begins with a slash because the call subs concatenate it straight after File.getDirApp(), and
// _initialize passes it as a folder name under that directory.
_downloadfolder = "/uploads/";
_openasitail = "<uid>example_user</uid>\n"+"\t<pwd>PASSWORD_PLACEHOLDER</pwd>\n"+"\t<machine>WINDOWS-PC</machine>\n"+"\t<user_if>allps-ws</user_if>\n"+"\t<integrator>ExampleIntegrator</integrator>\n"+"\t<product>GroupsAll</product>\n"+"\t<version>0.9.28</version>\n"+"\t</OpenAsi>\n"+"\t</methods>";
return "";
}
/**
 * Sends CloseAsi for the guid in main._theguidmap. The completion value is the parsed CloseAsi
 * map. An empty reply or any exception makes it complete with _functionfail's map instead, so
 * callers always get a reply_cd.
 */
public static class ResumableSub_CloseAsi extends BA.ResumableSub {
        /**
         * Builds the close request from main._theguidmap alone. The _output argument is not read
         * for the request; it is only overwritten with the reply node.
         */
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
        Map _replies = null;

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
// Case 1 opens the try region before any request is built, so a failure while building or sending
// lands in case 9.
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// catchState 9 stays in force across the wait, so an exception when the reply is read after
// resuming is also caught.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_xml = "<methods>";
_xml = _xml+Common.CRLF+"<CloseAsi>";
// Only the guid is sent, so the session that main._theguidmap holds at this moment is the one that
// gets closed.
_xml = _xml+Common.CRLF+"<guid>"+Common.SmartStringFormatter("xml",(Object)(main._theguidmap.Get((Object)("guid"))))+"</guid>";
_xml = _xml+Common.CRLF+"</CloseAsi>";
_xml = _xml+Common.CRLF+"</methods>";
// The remote transport writes CloseAsicall.txt and CloseAsiresult.txt for each close.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CloseAsi"));
this.state = 11;
return;
case 11:
this.state = 4;
// The string may be "" after any transport failure, and case 4 tests for that.
_result = (String) result[0];
if (true) break;

case 4:
this.state = 7;
// There is no else branch. An empty reply falls through states 7 and 10, which complete with
// _functionfail's map.
if (_result.length()>0) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
// The reply node under responses named CloseAsi becomes the completion value. Its reply_cd is what
// the session helpers compare with 207.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("CloseAsi"))));
if (true) {
    if (true) {
        ;
        Common.ReturnFromResumableSub(this,_output);
        return;
    };
};
 if (true) break;

case 7:
// Reached after a parse that returned nothing; case 10 then supplies _functionfail's map.
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// The exception is only logged, and the sub then completes with _functionfail's map.
Common.LogImpl("712320788",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
// Clearing catchState before completing means that an exception thrown later in the waiter's
// resume is not routed into this machine.
Common.ReturnFromResumableSub(this,parent._functionfail());
return;
                }
            }
        } 
       catch (Exception e) {
            // outside the try block the error is passed on, inside it goes to the catch state
            if (this.catchState == 0) {
                // With no active try region, the error leaves resume and reaches whichever code
                // called it: the public wrapper on the first run, or the event that resumed it
                // later.
                throw e;
            }
            this.state = this.catchState;
			ba.setLastException(e); }
        }
        }
    }
/**
 * Starts CloseAsi and returns its wrapper.
 */
public Common.ResumableSubWrapper _closeasi(Map _output) throws Exception{
ResumableSub_CloseAsi rsub = new ResumableSub_CloseAsi(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts CloseCon, the close-session companion of _opencon.
 */
public Common.ResumableSubWrapper _closecon(Map _output) throws Exception{
ResumableSub_CloseCon rsub = new ResumableSub_CloseCon(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Closes the current session and completes with CloseAsi's reply when its reply_cd is 207, or with
 * an empty initialized map otherwise.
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
// The caller's map is passed through unchanged; CloseAsi ignores it for the request.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._closeasi(_output));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
if (true) break;

case 1:
//if
this.state = 6;
// A Fail map from _functionfail and a service error code both fail this test and take the else
// branch.
if ((_result.Get((Object)("reply_cd"))).equals((Object)("207"))) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Returns the service's own close reply node, reply_cd 207 included.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

case 5:
this.state = 6;
// A new empty map replaces the failure reply, so a caller sees no reply_cd key at all instead of
// Fail or the service's code.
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
 * Starts CreatePromissory and returns its wrapper.
 */
public Common.ResumableSubWrapper _createpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreatePromissory rsub = new ResumableSub_CreatePromissory(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Creates a promissory whose request shape depends on the caller's AuthenticationType. Completes
 * with the CreatePromissory node or the 333 fallback.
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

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
// Compares AuthenticationType with TT1, TT1 Delayed, SEFT and EFT in that order and picks 0 to 3,
// so SEFT gives 2 and state 7. With no match no case runs, the state stays 10, and the empty _xml
// is still sent.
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
this.state = 10;
// TT1: every field, pmt_stream included, comes from the caller's map, with no mode element.
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("pmt_stream")))+"</pmt_stream>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 5:
this.state = 10;
// TT1 Delayed: the same fields as TT1 plus a fixed <mode>Online</mode> element.
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("pmt_stream")))+"</pmt_stream>\n" +
"<mode>Online</mode>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 7:
this.state = 10;
// SEFT: pmt_stream is fixed to SEFT whatever the caller's map holds under pmt_stream.
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>SEFT</pmt_stream>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 9:
this.state = 10;
// EFT: pmt_stream is fixed to EFT and the caller's pmt_stream key is not read.
_xml = "<methods>\n" +
"<CreatePromissory>\n" +
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n" +
"<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("machine")))+"</machine>\n" +
"<loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</loan_ref_no>\n" +
"<first_dt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</first_dt>\n" +
"<total_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</total_amt>\n" +
"<inst_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</inst_amt>\n" +
"<frequency>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</frequency>\n" +
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n" +
"<date_adj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</date_adj>\n" +
"<track_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</track_cd>\n" +
"<status>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</status>\n" +
"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>\n" +
"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n" +
"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n" +
"<pmt_stream>EFT</pmt_stream>\n" +
"</CreatePromissory>\n" +
"</methods>";
if (true) break;

case 10:
this.state = 11;
// The built request is logged before sending, so the log shows which of the four shapes was
// chosen, or an empty string when no type matched.
anywheresoftware.b4a.keywords.Common.LogImpl("712910682",_xml,0);
// Every branch meets here, so the wait and reply handling are written once for all four request
// shapes.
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
// A null _result would throw on this equals call; the remote transport always completes with a
// String.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// Reads responses and then the CreatePromissory child, the same for all four request shapes.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (Map.MyMap) _replies.Get((Object)("CreatePromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _output);
return;

case 15:
this.state = 16;
// Replaces the caller's map contents with the two fallback keys, including the AuthenticationType
// that chose the request shape.
_output.Initialize();
_output.Put((Object)("reply_cd"),(Object)("333"));
_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _output);
return;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the presence-based creation that takes the caller's lower-case keys and returns its
 * wrapper.
 */
public Common.ResumableSubWrapper _createpromwithpresenceaedoxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreatePromWithPresenceAedoXml rsub = new ResumableSub_CreatePromWithPresenceAedoXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Creates a promissory through the local endpoint. Its caller keys are written without
 * underscores, such as clientno and acctype, and its PmtStream is fixed by AuthenticationType.
 * Completes with the message node or null.
 */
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
// SEFTWithPresence: reads clientno, acctype, firstpresdate, loanrefno, promvalue, instval,
// repaycycle and active from the caller's map. The string is finished on the next lines.
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("clientno"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("acctype"))))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("firstpresdate"))))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("loanrefno"))))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("promvalue"))))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("instval"))))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("repaycycle"))))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("active"))));
_xml = _xml+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("bankbranchcode"))));
_xml = _xml+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("bankaccno"))));
_xml = _xml+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("tracking"))));
// This branch fixes PmtStream to SEFT. The remaining fields are still read from the caller's map.
_xml = _xml+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PmtStream>SEFT</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("dateadj"))));
_xml = _xml+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t</all:CreatePromWithPresenceXml>";
if (true) break;

case 5:
this.state = 8;
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("clientno"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("acctype"))))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("firstpresdate"))))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("loanrefno"))))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("promvalue"))))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("instval"))))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("repaycycle"))))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("active"))));
_xml = _xml+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("bankbranchcode"))));
_xml = _xml+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("bankaccno"))));
_xml = _xml+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("tracking"))));
// EFTWithPresence differs from the SEFT branch only by this fixed EFT value.
_xml = _xml+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PmtStream>EFT</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("dateadj"))));
_xml = _xml+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t</all:CreatePromWithPresenceXml>";
if (true) break;

case 7:
this.state = 8;
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("clientno"))))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("acctype"))))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("firstpresdate"))))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("loanrefno"))))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("promvalue"))))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("instval"))))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("repaycycle"))))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("active"))));
_xml = _xml+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("bankbranchcode"))));
_xml = _xml+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("bankaccno"))));
_xml = _xml+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("tracking"))));
// TT3 is the only branch that reads the payment stream from the caller, under pmtstream.
_xml = _xml+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:PmtStream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("pmtstream"))));
_xml = _xml+"</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(_output.Get((Object)("dateadj"))));
_xml = _xml+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"\t</all:CreatePromWithPresenceXml>";
if (true) break;

case 8:
this.state = 9;
// Logs the request before sending. With an unmatched type it logs an empty line.
anywheresoftware.b4a.keywords.Common.LogImpl("711731006",_xml,0);
// Uses the same local method name as _createpromwithpresencexml, so both subs share the
// SOAPAction, the response keys and the copy file names.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"CreatePromWithPresenceXml"));
this.state = 15;
return;
case 15:
this.state = 9;
_result = (String) result[0];
if (true) break;

case 9:
this.state = 14;
// The local transport completes with "" on failure; any other text is parsed.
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
// The message node becomes the result, as in the other local requests.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 13:
// No fallback map is built, so an empty reply completes the caller's wait with null after states
// 14 and -1.
this.state = 14;
if (true) break;

case 14:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Starts the presence-based creation that takes CreatePromissory-style keys and returns its
 * wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _createpromwithpresencexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreatePromWithPresenceXml rsub = new ResumableSub_CreatePromWithPresenceXml(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds the same local CreatePromWithPresenceXml request from keys named as in CreatePromissory,
 * plus fee and limit fields. Completes with the message node or null.
 */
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
// Renames keys on the way: client_no to ClientNo, account_type to AccType, first_dt to
// FirstPresDate, loan_ref_no to LoanRefNo, total_amt to PromValue, inst_amt to InstVal, frequency
// to RepayCycle, status to Active, track_cd to Tracking, pmt_stream to PmtStream and date_adj to
// DateAdj.
_xml = "<all:CreatePromWithPresenceXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:AccType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</all:AccType>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_dt")))+"</all:FirstPresDate>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("loan_ref_no")))+"</all:LoanRefNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:PromValue>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("total_amt")))+"</all:PromValue>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_amt")))+"</all:InstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("frequency")))+"</all:RepayCycle>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:Active>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("status")))+"</all:Active>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</all:BankBranchCode>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</all:BankAccNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:Tracking>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("track_cd")))+"</all:Tracking>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:PmtStream>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("pmt_stream")))+"</all:PmtStream>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:DateAdj>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("date_adj")))+"</all:DateAdj>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:ClientFeeType>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("ClientFeeType")))+"</all:ClientFeeType>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:ClientFeePercentage>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("ClientFeePercentage")))+"</all:ClientFeePercentage>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:MaxInstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("MaxInstVal")))+"</all:MaxInstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"	<all:FirstInstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("FirstInstVal")))+"</all:FirstInstVal>"+anywheresoftware.b4a.keywords.Common.CRLF+"	</all:CreatePromWithPresenceXml>";
// The full request is logged before it is sent to the local endpoint.
anywheresoftware.b4a.keywords.Common.LogImpl("711665436",_xml,0);
// The name passed must match the local method, because it becomes part of the SOAPAction and the
// response keys.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunctionlocal(_xml,"CreatePromWithPresenceXml"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// A non-empty reply is parsed; an empty one ends without a value.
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
// The message node is returned whatever its reply code; callers inspect its keys themselves.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
// Falls through to completion with null, as no fallback map is built for this local call.
this.state = 6;
if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Starts CreateWallet and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _createwallet(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_CreateWallet rsub = new ResumableSub_CreateWallet(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Creates a wallet for the caller's client_no. Completes with the CreateWallet node or the 333
 * fallback.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The only field from the caller's map is client_no; the session codes come from main._theguidmap.
_xml = "<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"<CreateWallet>"+anywheresoftware.b4a.keywords.Common.CRLF+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("guid"))))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",(Object)(parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"</CreateWallet>"+anywheresoftware.b4a.keywords.Common.CRLF+"</methods>";
// The transport's copies are named CreateWalletcall.txt and CreateWalletresult.txt.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"CreateWallet"));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// An empty string from the transport is the only failure signal tested here.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The wallet reply node is the completion value, with whatever keys the service returns for it.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("CreateWallet")))));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
// Initialize empties the caller's map wrapper, so client_no is no longer in it after a failed
// call.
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
/**
 * Starts DeleteClient and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _deleteclient(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_DeleteClient rsub = new ResumableSub_DeleteClient(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}

// Each ResumableSub below builds a request, waits for _callfunction to complete, then either
// returns the parsed reply or a generic "could not connect" reply when the result is empty.
public static class ResumableSub_DeleteClient extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
/**
 * Keeps the caller's map so the client number can be read in state 0 and the wrapper reused for
 * the fallback.
 */
public ResumableSub_DeleteClient(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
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
this.state = 1;
// The request is assembled over several statements. Each one closes the previous element and opens
// the next, ending with client_no from the caller's map.
_xml = "<methods>\n"+
"<DeleteClient>\n"+
"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<client_no>"+Common.SmartStringFormatter("xml",_output.Get("client_no"));
_xml = _xml+"</client_no>\n"+
"</DeleteClient>\n"+
"</methods>";
// Waits for the remote transport; its copy files are DeleteClientcall.txt and
// DeleteClientresult.txt.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"DeleteClient"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
// Parses any non-empty reply; an empty one gets the 333 map.
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// Reads the DeleteClient child of responses as the reply.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("DeleteClient"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// The caller's client_no is replaced by the fallback keys in the shared wrapper.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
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
 * Starts DeleteEmployer and returns its wrapper.
 */
public Common.ResumableSubWrapper  _deleteemployer(Map _output) throws Exception{
ResumableSub_DeleteEmployer resumable = new ResumableSub_DeleteEmployer(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
/**
 * Deletes an employer by the caller's employer_cd. Completes with the DeleteEmployer node or the
 * 333 fallback.
 */
public static class ResumableSub_DeleteEmployer extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_DeleteEmployer(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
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
this.state = 1;
// employer_cd is the only key read from the caller's map; the other elements come from the session
// map.
_xml = "<methods>\n"+
"<DeleteEmployer>\n"+
"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<employer_cd>"+Common.SmartStringFormatter("xml",_output.Get("employer_cd"));
_xml = _xml+"</employer_cd>\n"+
"</DeleteEmployer>\n"+
"</methods>";
// The copy files for this call are named DeleteEmployercall.txt and DeleteEmployerresult.txt.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"DeleteEmployer"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The DeleteEmployer child under responses holds the reply code and text.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("DeleteEmployer"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// Replaces the caller's employer_cd with the fallback keys.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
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
 * Starts EditClient and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editclient(Map _output) throws Exception{
ResumableSub_EditClient resumable = new ResumableSub_EditClient(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
/**
 * Updates a client with the same six caller keys that AddClient uses. Completes with the
 * EditClient node or the 333 fallback.
 */
public static class ResumableSub_EditClient extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditClient(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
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
this.state = 1;
// client_no through cell_tel_no use the same keys as AddClient, so one prepared map can serve both
// requests.
_xml = "<methods>\n"+
"<EditClient>\n"+
"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<client_no>"+Common.SmartStringFormatter("xml",_output.Get("client_no"))+"</client_no>\n"+
"<id_no>"+Common.SmartStringFormatter("xml",_output.Get("id_no"));
_xml = _xml+"</id_no>\n"+
"<first_name>"+Common.SmartStringFormatter("xml",_output.Get("first_name"));
_xml = _xml+"</first_name>\n"+
"<surname>"+Common.SmartStringFormatter("xml",_output.Get("surname"));
_xml = _xml+"</surname>\n"+
"<employer_cd>"+Common.SmartStringFormatter("xml",_output.Get("employer_cd"));
_xml = _xml+"</employer_cd>\n"+
"<cell_tel_no>"+Common.SmartStringFormatter("xml",_output.Get("cell_tel_no"))+"</cell_tel_no>\n"+
"</EditClient>\n"+
"</methods>";
// The transport writes EditClientcall.txt and EditClientresult.txt.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditClient"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The EditClient child of responses is the answer.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("EditClient"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// After this the caller's map holds only reply_cd and reply_str.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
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
 * Starts EditEmployer and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editemployer(Map _output) throws Exception{
ResumableSub_EditEmployer resumable = new ResumableSub_EditEmployer(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
/**
 * Updates an employer's description and telephone number. Completes with the EditEmployer node or
 * the 333 fallback.
 */
public static class ResumableSub_EditEmployer extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditEmployer(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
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
this.state = 1;
// Reads employer_cd, employer_desc and tel_no from the caller's map; AddEmployer takes no
// telephone number.
_xml = "<methods>\n"+
"<EditEmployer>\n"+
"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<employer_cd>"+Common.SmartStringFormatter("xml",_output.Get("employer_cd"));
_xml = _xml+"</employer_cd>\n"+
"<employer_desc>"+Common.SmartStringFormatter("xml",_output.Get("employer_desc"));
_xml = _xml+"</employer_desc>\n"+
"<tel_no>"+Common.SmartStringFormatter("xml",_output.Get("tel_no"))+"</tel_no>\n"+
"</EditEmployer>\n"+
"</methods>";
// The transport's copies are EditEmployercall.txt and EditEmployerresult.txt.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditEmployer"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// Returns the EditEmployer child of the parsed responses.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("EditEmployer"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// The caller's employer fields are replaced by the fallback keys.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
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
 * Starts the amount edit of an instalment and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editinstalmentamount(Map _output) throws Exception{
ResumableSub_EditInstalmentAmount resumable = new ResumableSub_EditInstalmentAmount(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
/**
 * Changes an instalment's amount. The service method is EditInstalment, and this sub fills only
 * the new_amount variant of it.
 */
public static class ResumableSub_EditInstalmentAmount extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditInstalmentAmount(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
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
this.state = 1;
// The element is EditInstalment, the same as in the date and tracking edits; only the last field,
// new_amount, differs.
_xml = "<methods>\n"+
"<EditInstalment>\n"+
"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<promissory_id>"+Common.SmartStringFormatter("xml",_output.Get("promissory_id"));
_xml = _xml+"</promissory_id>\n"+
"<inst_num>"+Common.SmartStringFormatter("xml",_output.Get("inst_num"));
_xml = _xml+"</inst_num>\n"+
"<new_amount>"+Common.SmartStringFormatter("xml",_output.Get("new_amount"));
_xml = _xml+"</new_amount>\n"+
"</EditInstalment>\n"+
"</methods>";
// The name EditInstalmentAmount only sets the copy file names; the service reads EditInstalment
// from the XML.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditInstalmentAmount"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// The reply is looked up as EditInstalment, the element name sent, not the file label used above.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("EditInstalment"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// Replaces promissory_id, inst_num and new_amount in the caller's map with the fallback keys.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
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
 * Starts the date edit of an instalment and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editinstalmentdate(Map _output) throws Exception{
ResumableSub_EditInstalmentDate resumable = new ResumableSub_EditInstalmentDate(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}
/**
 * Changes an instalment's action date through EditInstalment with a new_action_dt field. Completes
 * with the EditInstalment node or the 333 fallback.
 */
public static class ResumableSub_EditInstalmentDate extends BA.ResumableSub {
b4j.example.mdallpsfunctions parent;
Map _output;
public ResumableSub_EditInstalmentDate(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
String _xml = "";
String _result = "";
b4j.example.xml2map _x2m = null;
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
this.state = 1;
// The same three caller keys as the amount edit, except that the last one is new_action_dt.
_xml = "<methods>\n"+
"<EditInstalment>\n"+
"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"));
_xml = _xml+"</guid>\n"+
"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"));
_xml = _xml+"</org_cd>\n"+
"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"));
_xml = _xml+"</branch_cd>\n"+
"<promissory_id>"+Common.SmartStringFormatter("xml",_output.Get("promissory_id"));
_xml = _xml+"</promissory_id>\n"+
"<inst_num>"+Common.SmartStringFormatter("xml",_output.Get("inst_num"));
_xml = _xml+"</inst_num>\n"+
"<new_action_dt>"+Common.SmartStringFormatter("xml",_output.Get("new_action_dt"));
_xml = _xml+"</new_action_dt>\n"+
"</EditInstalment>\n"+
"</methods>";
// Here the file label is EditInstalment itself, so these copies and any other call labelled
// EditInstalment overwrite each other.
Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"EditInstalment"));
this.state = 7;
return;

case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if ((_result).equals("") == false) {
this.state = 3;}
else {
this.state = 5;}
break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
// Reads the EditInstalment reply node.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("EditInstalment"));
Common.ReturnFromResumableSub(this, _output);
return;

case 5:
this.state = 6;
// The caller's instalment keys are replaced by the fallback pair.
_output.Initialize();
_output.Put("reply_cd", "333");
_output.Put("reply_str", "Could not Connect, Generic responce");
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
 * Starts the tracking-code edit of an instalment and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editinstalmenttracking(Map _output) throws Exception{
ResumableSub_EditInstalmentTracking resumable = new ResumableSub_EditInstalmentTracking(this,_output);
resumable.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
}

    // Each resumable sub builds a request, waits for the call to complete and unwraps the reply map.
    public static class ResumableSub_EditInstalmentTracking extends BA.ResumableSub {
        /**
         * Changes an instalment's tracking code through EditInstalment with a new_track_cd field.
         * Completes with the EditInstalment node or the 333 fallback.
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
        anywheresoftware.b4a.objects.collections.Map _replies = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
// parent.__c reaches the same Common keywords as the direct Common calls in other subs.
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Session values (guid, org_cd, branch_cd) must be in main._theguidmap before this runs. Values go
// in as XML-escaped text, so a value holding '<' or '&' cannot change the XML structure.
_xml = ("<methods>\n"+
"<EditInstalment>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>\n"+
"<inst_num>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_num")))+"</inst_num>\n"+
"<new_track_cd >"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("new_track_cd")))+"</new_track_cd >\n"+
"</EditInstalment>\n"+
"</methods>");
// The file label EditInstalmentTracking keeps this call's copies apart from the other instalment
// edits.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"EditInstalmentTracking")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
;
if (true) break;

case 1:
this.state = 6;
// Parses any non-empty reply; an empty one gets the generic failure.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The reply node is EditInstalment, the element that was sent.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("EditInstalment")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
// Sets the two fallback keys on the caller's wrapper after clearing it.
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
 * Starts EditPromissory and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_EditPromissory __ref = new ResumableSub_EditPromissory(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
/**
 * Replaces a promissory's loan reference. Completes with the EditPromissory node or the 333
 * fallback.
 */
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
    anywheresoftware.b4a.objects.collections.Map _replies = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Reads promissory_id and new_loan_ref_no from the caller's map, with the session codes added from
// main._theguidmap.
_xml = ("<methods>\n"+
"<EditPromissory>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>\n"+
"<new_loan_ref_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("new_loan_ref_no")))+"</new_loan_ref_no>\n"+
"</EditPromissory>\n"+
"</methods>");
// The transport writes EditPromissorycall.txt and EditPromissoryresult.txt.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// Returns the EditPromissory child under responses.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("EditPromissory")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
// The fallback reuses the caller's wrapper after clearing it.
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
 * Starts the local promissory edit and returns its wrapper.
 */
public Common.ResumableSubWrapper  _editpromwithpresencexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_EditPromWithPresenceXml __ref = new ResumableSub_EditPromWithPresenceXml(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
/**
 * Changes a promissory's instalment value through the local endpoint. Completes with the message
 * node or null.
 */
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
// The caller's keys here are PromissoryId and InstVal, with capital letters, matching the element
// names, not the underscore keys of the remote requests.
_xml = ("<all:EditPromWithPresenceXml>\n"+
"<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</all:Guid>\n"+
"<all:PromissoryId>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("PromissoryId")))+"</all:PromissoryId>\n"+
"<all:InstVal>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("InstVal")))+"</all:InstVal>\n"+
"</all:EditPromWithPresenceXml>");
// The local method name drives the SOAPAction and the EditPromWithPresenceXmlResponse lookup.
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
// The message node becomes the result.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
// No fallback: an empty reply completes the wait with null.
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
 * Builds a new map whose only key is reply_cd = Fail. The 207 tests in the session helpers see the
 * code and take their failure branch; there is no reply_str to show.
 */
public Map  _functionfail() throws Exception{
anywheresoftware.b4a.objects.collections.Map _output = null;
_output = new anywheresoftware.b4a.objects.collections.Map();
_output.Initialize();
// Fail is not one of the service's codes, so callers can tell this local failure apart from 333
// and from service replies.
_output.Put((Object)("reply_cd"),(Object)("Fail"));
return _output;
}
/**
 * Starts GetBinDetail and returns its wrapper.
 */
public Common.ResumableSubWrapper  _getbindetail(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetBinDetail __ref = new ResumableSub_GetBinDetail(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
/**
 * Looks up BIN details for the caller's pan. Completes with the GetBinDetail node or the 333
 * fallback.
 */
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
    anywheresoftware.b4a.objects.collections.Map _replies = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Sends only the session guid and pan, without org_cd or branch_cd.
_xml = ("<methods>\n"+
"<GetBinDetail>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<pan>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("pan")))+"</pan>\n"+
"</GetBinDetail>\n"+
"</methods>");
// The copy files are GetBinDetailcall.txt and GetBinDetailresult.txt; the result file holds the
// raw reply as received.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The GetBinDetail child under responses is the answer.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("GetBinDetail")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
// The caller's pan is no longer in its map after this fallback.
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
 * Starts the local card-number read and returns its wrapper; _returncardnumber awaits it.
 */
public Common.ResumableSubWrapper  _getcardnumberxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetCardNumberXml __ref = new ResumableSub_GetCardNumberXml(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
/**
 * Asks the local endpoint for a card number using only the session guid. Completes with the
 * message node or null.
 */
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
// The caller's map is not read for this request; only main._theguidmap's guid is sent.
_xml = ("<all:GetCardNumberXml>\n"+
"<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</all:Guid> \n"+
"</all:GetCardNumberXml>");
// Its name forms the GetCardNumberXmlResponse and GetCardNumberXmlResult keys that
// _callfunctionlocal looks for.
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
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// The message node is what _returncardnumber reads reply_cd and reply_str from.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
// An empty reply completes with null. In _returncardnumber the next Get on that null throws, and
// its catch state turns it into the device message.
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
 * Starts GetClient and returns its wrapper.
 */
public Common.ResumableSubWrapper  _getclient(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetClient __ref = new ResumableSub_GetClient(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
/**
 * Fetches one client by client_no. Completes with the GetClient node or the 333 fallback.
 */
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
    anywheresoftware.b4a.objects.collections.Map _replies = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Only client_no comes from the caller's map.
_xml = ("<methods>\n"+
"<GetClient>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n"+
"</GetClient>\n"+
"</methods>");
// The transport writes GetClientcall.txt and GetClientresult.txt.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// The client record is the GetClient child of responses.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("GetClient")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
// The caller's client_no is replaced by the fallback keys.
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
 * Starts GetClientAccount and returns its wrapper.
 */
public Common.ResumableSubWrapper  _getclientaccount(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetClientAccount __ref = new ResumableSub_GetClientAccount(this, _output);
__ref.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), __ref));
}
/**
 * Fetches the accounts of a client. Completes with the GetClientAccount node or the 333 fallback.
 */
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
    anywheresoftware.b4a.objects.collections.Map _replies = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// restart is sent with the fixed value T; only client_no comes from the caller.
_xml = ("<methods>\n"+
"<GetClientAccount>\n"+
"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>\n"+
"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n"+
"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n"+
"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n"+
"<restart>T</restart>\n"+
"</GetClientAccount>\n"+
"</methods>");
// The copies for this call are GetClientAccountcall.txt and GetClientAccountresult.txt.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// Returns the GetClientAccount child of responses as a Map. The cast assumes the child is a single
// map, not a list.
_output = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("GetClientAccount")))));
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(_output));
return;};
 if (true) break;

case 5:
this.state = 6;
// No reply: answer with a generic failure
_output.Initialize();
// Replaces the caller's keys with the fallback pair.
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
	 * The following Subs build a method request and send it through _callfunction.
	 */
	public Common.ResumableSubWrapper _getdocument(final Map _output) throws Exception{
		// Creates the state machine, runs it to its first wait, and hands back the wrapper.
		ResumableSub_GetDocument rsub = new ResumableSub_GetDocument(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	/**
	 * Fetches one document by document_id, with include_content passed through from the caller.
	 * Completes with the GetDocument node or the 333 fallback.
	 */
	public static class ResumableSub_GetDocument extends BA.ResumableSub {
		/**
		 * The final modifier only stops reassignment inside the constructor; the map itself is
		 * still the caller's object.
		 */
		public ResumableSub_GetDocument(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _replies = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetDocument>\n" + 
							"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<document_id>"+Common.SmartStringFormatter("xml",_output.Get("document_id"))+"</document_id>\n" + 
							"<include_content>"+Common.SmartStringFormatter("xml",_output.Get("include_content"))+"</include_content>\n" + 
							"</GetDocument >\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetDocument"));
					state = 7;
					return;
				case 1: //Check the XML String received
					state = 6;
					// Jumps straight on with continue, so the non-empty test and the branch take
					// one pass of the loop.
					if (!_result.equals("")){
						state = 3;
						continue;
					}
					state = 5;
					continue;
				case 3: //Parse the Result to a Map
					state = 6;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_replies = new Map();
					//Wrap Response
					_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// Reads the GetDocument child. The closing tag in the request, </GetDocument
					// >, is valid XML because an end tag may hold a space before its >.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("GetDocument"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// On a failed call the caller's document_id and include_content are replaced
					// by the fallback keys.
					_output.Initialize();
					_output.Put("reply_cd","333");
					_output.Put("reply_str","Could not Connect, Generic responce");
					Common.ReturnFromResumableSub(this,_output); //No reply was received
					return;	
				case 6: //End
					state = -1;
					continue;
					
				case 7: // Receive the XML String
					state = 1;
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
			}
		}
	}
	
	/**
	 * Starts GetEmployer and returns its wrapper; _checkemployer awaits it.
	 */
	public Common.ResumableSubWrapper _getemployer(final Map _output) throws Exception{
		ResumableSub_GetEmployer rsub = new ResumableSub_GetEmployer(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	/**
	 * Looks up an employer by employer_cd. Completes with the GetEmployer node or with a 333 map
	 * built on a new Map.
	 */
	public static class ResumableSub_GetEmployer extends BA.ResumableSub {
		public ResumableSub_GetEmployer(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _replies = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetEmployer>\n" + 
							"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<employer_cd>"+Common.SmartStringFormatter("xml",_output.Get("employer_cd"))+"</employer_cd>\n" + 
							"</GetEmployer>\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetEmployer"));
					state = 7;
					return;
				case 1: //Check the XML String received
					state = 6;
					// A non-empty reply moves to parsing; otherwise the 333 branch follows.
					if (!_result.equals("")){
						state = 3;
						continue;
					}
					state = 5;
					continue;
				case 3: //Parse the Result to a Map
					state = 6;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_replies = new Map();
					//Wrap Response
					_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// _checkemployer compares this node's reply_cd with 207 to decide whether the
					// employer exists.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("GetEmployer"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// Unlike the other fallbacks, a new Map is created first, so the caller's own
					// map keeps its keys after a failed call.
					_output = new Map();
					_output.Initialize();
					_output.Put("reply_cd","333");
					_output.Put("reply_str","Could not Connect, Generic responce");
					Common.ReturnFromResumableSub(this,_output); //No reply was received
					return;	
				case 6: //End
					state = -1;
					continue;
					
				case 7: // Receive the XML String
					state = 1;
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
			}
		}
	}
	
	/**
	 * Starts GetInstalment and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _getinstalment(final Map _output) throws Exception{
		ResumableSub_GetInstalment rsub = new ResumableSub_GetInstalment(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	/**
	 * Fetches one instalment by promissory_id and inst_num. Completes with the GetInstalment node
	 * or the 333 fallback.
	 */
	public static class ResumableSub_GetInstalment extends BA.ResumableSub {
		public ResumableSub_GetInstalment(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _replies = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetInstalment>\n" + 
							"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<promissory_id>"+Common.SmartStringFormatter("xml",_output.Get("promissory_id"))+"</promissory_id>\n" + 
							"<inst_num>"+Common.SmartStringFormatter("xml",_output.Get("inst_num"))+"</inst_num>\n" + 
							"</GetInstalment>\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetInstalment"));
					state = 7;
					return;
				case 1: //Check the XML String received
					state = 6;
					// Tests the string received in case 7 for emptiness.
					if (!_result.equals("")){
						state = 3;
						continue;
					}
					state = 5;
					continue;
				case 3: //Parse the Result to a Map
					state = 6;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_replies = new Map();
					//Wrap Response
					_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The GetInstalment child under responses holds the instalment record.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("GetInstalment"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// The fallback clears the caller's promissory_id and inst_num.
					_output.Initialize();
					_output.Put("reply_cd","333");
					_output.Put("reply_str","Could not Connect, Generic responce");
					Common.ReturnFromResumableSub(this,_output); //No reply was received
					return;	
				case 6: //End
					state = -1;
					continue;
					
				case 7: // Receive the XML String
					state = 1;
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
			}
		}
	}
	
	/**
	 * Starts GetNextReply and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _getnextreply(final Map _output) throws Exception{
		ResumableSub_GetNextReply rsub = new ResumableSub_GetNextReply(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	/**
	 * Polls the next queued reply using fixed type and start_dt values. Completes with a single
	 * GetNextReply node or the 333 fallback.
	 */
	public static class ResumableSub_GetNextReply extends BA.ResumableSub {
		public ResumableSub_GetNextReply(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _replies = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					// The caller's map is not read when the request is built; it is only used as
					// the wrapper for the fallback.
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetNextReply>\n" + 
							"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<type>503</type>\n" + 
							"<start_dt>20211210</start_dt>\n" + 
							"</GetNextReply>\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetNextReply"));
					state = 7;
					return;
				case 1: //Check the XML String received
					state = 6;
					if (!_result.equals("")){
						state = 3;
						continue;
					}
					state = 5;
					continue;
				case 3: //Parse the Result to a Map
					state = 6;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_replies = new Map();
					//Wrap Response
					_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// Read as a single map. When several replies come back, the list-aware sub
					// _getnextreplylist is the one to use.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("GetNextReply"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// The caller's map is cleared and filled with the fallback keys.
					_output.Initialize();
					_output.Put("reply_cd","333");
					_output.Put("reply_str","Could not Connect, Generic responce");
					Common.ReturnFromResumableSub(this,_output); //No reply was received
					return;	
				case 6: //End
					state = -1;
					continue;
					
				case 7: // Receive the XML String
					state = 1;
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
			}
		}
	}
	
	//Returns a List of replies, or a Map when the reply can not be read as a List
	public Common.ResumableSubWrapper _getnextreplylist(final Map _output) throws Exception{
		ResumableSub_GetNextReplyList rsub = new ResumableSub_GetNextReplyList(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	/**
	 * Asks for several queued replies at once and completes with a List when the parsed value is a
	 * list, with a Map when it is a single node, or with the caller's own map when the call
	 * failed.
	 */
	public static class ResumableSub_GetNextReplyList extends BA.ResumableSub {
		public ResumableSub_GetNextReplyList(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		/**
		 * Initialized before the call, though the success path replaces it with the converted
		 * reply list.
		 */
		List _outputlist = null; //List output variable
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _replies = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetNextReply>\n" + 
							"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<type>650</type>\n" + 
							"<rsp_count>20</rsp_count>\n" + 
							"</GetNextReply>\n" + 
							"</methods>";
					//End build the XML Function
					_outputlist = new List();
					_outputlist.Initialize();
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetNextReply"));
					// The receive state is 13 here, not 7, because this machine has more states.
					// The wait uses the file label GetNextReply, so these copies overwrite those
					// of _getnextreply.
					state = 13;
					return;
				case 1: //Check the XML String received
					state = 12;
					if (!_result.equals("")){
						state = 3;
						continue;
					}
					state = 11;
					continue;
				case 3: //Parse the Result to a Map
					// Parsing runs with catchState 0, so an unreadable reply throws out of resume
					// instead of reaching the list-or-map fallback.
					state = 4;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_replies = new Map();
					//Wrap Response
					_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// Continues into case 4, which opens the try region for the list attempt.
					continue;
				case 4: //Enter the try block, a failure continues at state 8
					state = 9;
					// catchState 8 applies to case 6 only: a failed cast there resumes in case 8.
					catchState = 8;
					state = 6;
					continue;
				case 6: //Attempt a List Output
					state = 9;
					catchState = 8;
					// When the parsed GetNextReply value is a java.util.List, it is wrapped and
					// returned as the List. A single map makes this cast throw, which sends
					// control to case 8.
					_outputlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _replies.Get("GetNextReply"));
					Common.ReturnFromResumableSub(this,_outputlist); //Return the List of replies found in the response
					return;
				case 8: //Else Attempt a single Map
					state = 9;
					catchState = 0;
					// catchState is 0 again here, so if the value is neither a list nor a map this
					// cast throws out of resume.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("GetNextReply"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;	
				case 9:
					state = 12;
					catchState = 0;
					continue;
				case 11:
					state = 12;
					// The caller's map is returned unchanged, without reply_cd, so a caller has to
					// check its type or keys to detect the failure.
					Common.ReturnFromResumableSub(this,_output); //No reply was received, return the Map passed in
					return;	
				case 12: //End
					state = -1;
					continue;
				
				case 13: // Receive the XML String
					state = 1;
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
				} catch (Exception e) {
					// The exception from the list cast is recorded for LastException, and the loop
					// restarts at case 8.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	
	/**
	 * Starts GetPreCreatedPromissory and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _getprecreatedpromissory(final Map _output) throws Exception{
		ResumableSub_GetPreCreatedPromissory rsub = new ResumableSub_GetPreCreatedPromissory(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	/**
	 * Looks up a pre-created promissory by loan reference. Completes with the
	 * GetPreCreatedPromissory node or the 333 fallback.
	 */
	public static class ResumableSub_GetPreCreatedPromissory extends BA.ResumableSub {
		public ResumableSub_GetPreCreatedPromissory(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _replies = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					// The request reads the caller's key loanrefno, without underscores, and sends
					// it as <loan_ref_no>; a map prepared with loan_ref_no leaves this element
					// without its value.
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetPreCreatedPromissory>\n" + 
							"<guid>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("xml",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<loan_ref_no>"+Common.SmartStringFormatter("xml",_output.Get("loanrefno"))+"</loan_ref_no>\n" + 
							"</GetPreCreatedPromissory>\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPreCreatedPromissory"));
					state = 7;
					return;
				case 1: //Check the XML String received
					state = 6;
					if (!_result.equals("")){
						state = 3;
						continue;
					}
					state = 5;
					continue;
				case 3: //Parse the Result to a Map
					state = 6;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_replies = new Map();
					//Wrap Response
					_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The GetPreCreatedPromissory child under responses is the answer.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get("GetPreCreatedPromissory"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// Clears the caller's map and sets the fallback keys.
					_output.Initialize();
					_output.Put("reply_cd","333");
					_output.Put("reply_str","Could not Connect, Generic responce");
					Common.ReturnFromResumableSub(this,_output); //No reply was received
					return;	
				case 6: //End
					state = -1;
					continue;
					
				case 7: // Receive the XML String
					state = 1;
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
			}
		}
	}
	
	/**
	 * Starts GetPromissory by loan reference and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _getpromissory(final Map _output) throws Exception{
		ResumableSub_GetPromissory rsub = new ResumableSub_GetPromissory(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

/**
 * Fetches a promissory, sending the caller's loan_ref_no in the contract_ref element. Completes
 * with the GetPromissory node or the 333 fallback.
 */
public static class ResumableSub_GetPromissory extends BA.ResumableSub {
public ResumableSub_GetPromissory(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The caller's loan_ref_no key becomes <contract_ref>. _getpromissoryusingref sends the same
// element from a contract_ref key instead.
_xml = "<methods>"+"\n"+"<GetPromissory>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<contract_ref>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("loan_ref_no"))))+"</contract_ref>"+"\n"+"</GetPromissory>"+"\n"+"</methods>";
// The three GetPromissory variants share this file label, so their call.txt and result.txt copies
// overwrite each other.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPromissory"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// The reply is read under GetPromissory, whichever key filled the request.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get((Object)("GetPromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
// Clears the caller's loan_ref_no and sets the fallback keys.
_output.Initialize();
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
/**
 * Starts the lookup by promissory ID and returns its wrapper.
 */
public Common.ResumableSubWrapper  _getpromissoryusingproid(Map _output) throws Exception{
ResumableSub_GetPromissoryusingProID rsub = new ResumableSub_GetPromissoryusingProID(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fetches a promissory by its ID instead of a reference, through the same GetPromissory method.
 * Completes with the GetPromissory node or the 333 fallback.
 */
public static class ResumableSub_GetPromissoryusingProID extends BA.ResumableSub {
public ResumableSub_GetPromissoryusingProID(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Sends <promissory_id> where the other two variants send <contract_ref>; the rest of the request
// is the same.
_xml = "<methods>"+"\n"+"<GetPromissory>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("promissory_id"))))+"</promissory_id>"+"\n"+"</GetPromissory>"+"\n"+"</methods>";
// Shares the GetPromissory file label with the other two variants.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPromissory"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// Reads the same GetPromissory reply node as the reference-based lookups.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get((Object)("GetPromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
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
/**
 * Starts the lookup by contract reference and returns its wrapper.
 */
public Common.ResumableSubWrapper  _getpromissoryusingref(Map _output) throws Exception{
ResumableSub_GetPromissoryusingRef rsub = new ResumableSub_GetPromissoryusingRef(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fetches a promissory by the caller's contract_ref key. Completes with the GetPromissory node or
 * the 333 fallback.
 */
public static class ResumableSub_GetPromissoryusingRef extends BA.ResumableSub {
public ResumableSub_GetPromissoryusingRef(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Key and element share the name contract_ref here, unlike _getpromissory, which reads
// loan_ref_no.
_xml = "<methods>"+"\n"+"<GetPromissory>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<contract_ref>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("contract_ref"))))+"</contract_ref>"+"\n"+"</GetPromissory>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetPromissory"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// The GetPromissory child of responses is the answer.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get((Object)("GetPromissory")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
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
/**
 * Must run before any sub here, because it creates ba. The public subs pass ba to resume and to
 * WaitFor, so a call before this one has no ba to run with.
 */
public String  _initialize(BA ba) throws Exception{
// Runs class_globals first, so the assignments below override its defaults. Reversed, uid, pwd,
// machine, org_cd and branch_cd would end up as the empty strings set there.
innerInitialize(ba);
// These credentials feed the OpenAsi maps built by _opencon and the session helpers.
_uid = "demo_user";
_pwd = "PASSWORD_PLACEHOLDER";
_machine = "WINDOWS-PC";
// These codes reach main._theguidmap only when an OpenAsi later succeeds; requests read them from
// there.
_org_cd = "0178";
_branch_cd = "9364";
// Checks for the download folder under the app directory and creates it when missing, so the call
// and result copies written by both transports have a folder to go into.
if (File.Exists(File.getDirApp(),_downloadfolder)==false) { 
File.MakeDir(File.getDirApp(),_downloadfolder);}
return "";
}
/**
 * Starts LookupClientAccountType and returns its wrapper.
 */
public Common.ResumableSubWrapper  _lookupclientaccounttype(Map _output) throws Exception{
ResumableSub_LookupClientAccountType rsub = new ResumableSub_LookupClientAccountType(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Looks up the account type of a client. Completes with the LookupClientAccountType node or the
 * 333 fallback.
 */
public static class ResumableSub_LookupClientAccountType extends BA.ResumableSub {
public ResumableSub_LookupClientAccountType(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Only client_no comes from the caller's map.
_xml = "<methods>"+"\n"+"<LookupClientAccountType>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+"\n"+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+"\n"+"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("client_no"))))+"</client_no>"+"\n"+"</LookupClientAccountType>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"LookupClientAccountType"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// The LookupClientAccountType child of responses is the answer.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get((Object)("LookupClientAccountType")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
// The fallback replaces the caller's client_no.
_output.Initialize();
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
/**
 * Starts LookupTrackingCode and returns its wrapper.
 */
public Common.ResumableSubWrapper  _lookuptrackingcode(Map _output) throws Exception{
ResumableSub_LookupTrackingCode rsub = new ResumableSub_LookupTrackingCode(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Looks up tracking codes for a number of days. Completes with the LookupTrackingCode node or the
 * 333 fallback.
 */
public static class ResumableSub_LookupTrackingCode extends BA.ResumableSub {
public ResumableSub_LookupTrackingCode(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // builds the request, waits for the Complete event of CallFunction, then unpacks the reply
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Sends the session guid and the caller's num_days, without org_cd or branch_cd.
_xml = "<methods>"+"\n"+"<LookupTrackingCode>"+"\n"+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",main._theguidmap.Get((Object)("guid")))+"</guid>"+"\n"+"<num_days>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("num_days"))))+"</num_days>"+"\n"+"</LookupTrackingCode>"+"\n"+"</methods>";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"LookupTrackingCode"));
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
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// The LookupTrackingCode child under responses holds the codes.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get((Object)("LookupTrackingCode")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 5:
this.state = 6;
_output.Initialize();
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
/**
 * Starts OpenAsi and returns its wrapper; _opencon and the session helpers await it.
 */
public Common.ResumableSubWrapper  _openasi(Map _output) throws Exception{
ResumableSub_OpenAsi rsub = new ResumableSub_OpenAsi(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Opens a session with the credentials in the caller's map. On success it rebuilds
 * main._theguidmap, which almost every other request here depends on.
 */
public static class ResumableSub_OpenAsi extends BA.ResumableSub {
public ResumableSub_OpenAsi(b4j.example.mdallpsfunctions parent,Map _output) {
this.parent = parent;
this._output = _output;
}
b4j.example.mdallpsfunctions parent;
Map _output;
String _xml = "";
String _result = "";
xml2map _x2m = null;
Map _responses = null;
Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 12;
// catchState 11 covers building, sending, parsing and the 207 test, so any exception there ends in
// case 11 and then in _functionfail's map.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// uid, pwd, machine, user_if, integrator, product and version come from the caller's map.
// _callfunction replaces the pwd element's text with *** in its saved call.txt copy, so the file
// does not hold the password.
_xml = "<methods>"+"\n"+"\t<OpenAsi>"+"\n"+"\t<uid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("uid"))))+"</uid>"+"\n"+"\t<pwd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("pwd"))))+"</pwd>"+"\n"+"\t<machine>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("machine"))))+"</machine>"+"\n"+"\t<user_if>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("user_if"))))+"</user_if>"+"\n"+"\t<integrator>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("integrator"))))+"</integrator>"+"\n"+"\t<product>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("product"))))+"</product>"+"\n"+"\t<version>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)(("version"))))+"</version>"+"\n"+"\t</OpenAsi>"+"\n"+"\t</methods>";
// The copy files are OpenAsicall.txt and OpenAsiresult.txt.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"OpenAsi"));
this.state = 13;
return;
case 13:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
//if
this.state = 9;
if ((_result).equals("") == false) { 
this.state = 6;
}else {
// Unlike the other requests, an empty reply here only falls through to the end, so the sub
// completes with _functionfail's map.
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_x2m = new xml2map();
_x2m._initialize(ba);
_responses = new Map();
_responses = _x2m._parse(_result);
_replies = new Map();
_replies = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get((Object)("responses")));
// On success the OpenAsi node is returned; failure paths return _functionfail's map.
_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _replies.Get((Object)("OpenAsi")));
// 207 is the success code that every session helper here tests. Any other code returns the node
// without touching main._theguidmap, so the previous session's values stay in place.
if ((_output.Get((Object)("reply_cd"))).equals((Object)("207"))) { 
// Initialize discards the earlier session's entries before the new guid is stored.
main._theguidmap.Initialize();
// The guid comes from the reply, while org_cd and branch_cd come from this instance's fields, not
// from the service.
main._theguidmap.Put((Object)("guid"),_output.Get((Object)("guid")));
main._theguidmap.Put((Object)("org_cd"),(Object)(parent._org_cd));
main._theguidmap.Put((Object)("branch_cd"),(Object)(parent._branch_cd));
}
// The parsed node is returned whatever its reply_cd, and callers make their own 207 test.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
return;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
//catch
this.state = 12;
this.catchState = 0;
// Logs the exception; case 12 then completes with _functionfail's map.
anywheresoftware.b4a.keywords.Common.LogImpl("712255259",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
// Reached after an empty reply or a caught exception, so callers always receive a map with a
// reply_cd to test.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._functionfail());
return;

            }
} catch (Exception e) {
// an exception inside the Try block resumes at the catch state
if (catchState == 0)
throw e;
// Moves to case 11 and keeps the exception for LastException, which case 11 logs.
this.state = catchState;
ba.setLastException(e);
}
        }
    }
}
/**
 * Starts a session with this instance's stored credentials and returns its wrapper.
 */
public Common.ResumableSubWrapper  _opencon() throws Exception{
ResumableSub_OpenCon rsub = new ResumableSub_OpenCon(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Builds the OpenAsi map from this instance's credential fields, and completes with OpenAsi's
 * reply on 207 or with an empty initialized map otherwise.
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
// A new map, so the caller has nothing to prepare.
_output = new anywheresoftware.b4a.objects.collections.Map();
_output.Initialize();
_output.Put((Object)("uid"),(Object)(parent._uid));
_output.Put((Object)("pwd"),(Object)(parent._pwd));
_output.Put((Object)("machine"),(Object)(parent._machine));
_output.Put((Object)("user_if"),(Object)(parent._user_if));
_output.Put((Object)("integrator"),(Object)(parent._integrator));
_output.Put((Object)("product"),(Object)(parent._product));
_output.Put((Object)("version"),(Object)(parent._version));
// OpenAsi rebuilds main._theguidmap on 207 before this sub resumes.
parent.__c.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
if (true) break;

case 1:
//if
this.state = 6;
// Fail, 333-style codes and any service error take the else branch.
if ((_result.Get((Object)("reply_cd")).equals((Object)("207")))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Returns the OpenAsi node, whose guid has already been copied to the shared map.
parent.__c.ReturnFromResumableSub(this,_result);
return;

case 5:
this.state = 6;
// An empty map with no reply_cd, so a caller's test of reply_cd against 207 sees a missing key.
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
/**
 * Pays an amount into a client's account. Completes with the PayToClientAccount node or the 333
 * fallback. The public _paytoclientaccount below starts it.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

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
// value goes through the "xml" formatter so markup characters in field data cannot break the request.
_xml = "<methods>\n<PayToClientAccount>\n<guid>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<payer_ref>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("payer_ref")))+"</payer_ref>\n<recipient_ref>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("recipient_ref")))+"</recipient_ref>\n<bank_branch_cd1>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd1")))+"</bank_branch_cd1>\n<bank_acc_no1>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no1")))+"</bank_acc_no1>\n<account_type1>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("account_type1")))+"</account_type1>\n<amount1>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("amount1")))+"</amount1>\n</PayToClientAccount>\n</methods>";
// The copy files are PayToClientAccountcall.txt and PayToClientAccountresult.txt.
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
// Tests the transport string for emptiness; null would throw here.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
// The PayToClientAccount child of responses is the answer.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("PayToClientAccount"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 5:
this.state = 6;
// Replaces the payment fields in the caller's map with the fallback keys.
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
 * Starts PayToClientAccount and returns its wrapper.
 */
public Common.ResumableSubWrapper _paytoclientaccount(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PayToClientAccount rsub = new ResumableSub_PayToClientAccount(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks the local endpoint to capture a signature for a printed promissory. Completes with the
 * message node, the reply node, or null after an empty reply or a logged exception.
 * _posdevsigcapturexml starts it.
 */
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
// The outer try region, with catch state 23, covers everything from building the request to
// returning.
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// DocSource is fixed to PrintPromissory; client_no and contract_ref come from the caller, and org
// and branch come from the session map.
_xml = ("<all:PosdevsigCaptureXml>\n<all:Guid>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</all:Guid>\n<all:OrgCd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</all:OrgCd>\n<all:BranchCd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</all:BranchCd>\n<all:ClientNo>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</all:ClientNo>\n<all:ContractRef>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("contract_ref")))+"</all:ContractRef>\n<all:DocSource>PrintPromissory</all:DocSource>\n</all:PosdevsigCaptureXml>");
// The request is logged before it is sent to the local endpoint.
parent.__c.LogImpl("712124171",_xml,0);
// The local name PosdevsigCaptureXml drives the SOAPAction and the response keys.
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
// An empty reply goes to state 20 and ends with null.
if ((_result.equals("")==false)) { 
this.state = 6;
}else {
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
// The inner try region, with catch state 17, covers reading the message node and choosing between
// message and reply.
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
// A missing message key gives a wrapper that holds no map; the test below checks for that.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("message"))));
if (true) break;

case 10:
//if
this.state = 15;
// Prefers message. When the reply carries no message node, the reply node is returned instead.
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
// Fallback to the reply node when message was absent.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("reply"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 15:
this.state = 18;
if (true) break;

case 17:
this.state = 18;
// catchState is put back to 23, so an exception while reading reply here goes to the outer catch
// and ends with null.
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

case 23:
this.state = 24;
this.catchState = 0;
// Logs the exception; case 24 then completes with null.
parent.__c.LogImpl("712124199",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 24:
// Clears catchState before completion. The -1 case then completes with null.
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
/**
 * Starts the signature capture and returns its wrapper.
 */
public Common.ResumableSubWrapper _posdevsigcapturexml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PosdevsigCaptureXml rsub = new ResumableSub_PosdevsigCaptureXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Sends a question to the local device and completes with the reply node, or with null after an
 * empty reply or a logged exception. _posdevsigreturnxml starts it.
 */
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
// catchState 11 covers building, waiting and parsing, so any exception there ends in a log entry
// and a null completion.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// Sends the caller's Question key with the session guid, org_cd and branch_cd.
_xml = ("<all:PosdevsigReturnXml>\n<all:Guid>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</all:Guid>\n<all:OrgCd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</all:OrgCd>\n<all:BranchCd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</all:BranchCd>\n<all:Question>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("Question")))+"</all:Question>\n</all:PosdevsigReturnXml>");
// The local name PosdevsigReturnXml forms the response keys that the transport looks up.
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
// A non-empty reply is parsed; an empty one ends with null.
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
// This local reply is read from its reply node, not from message as in most local calls.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("reply"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// Logs the caught exception, then completes with null.
parent.__c.LogImpl("712189725",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 12:
// Clears catchState so later code is not routed here; case -1 then completes with null.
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
/**
 * Starts PosdevsigReturnXml and returns its wrapper.
 */
public Common.ResumableSubWrapper _posdevsigreturnxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PosdevsigReturnXml rsub = new ResumableSub_PosdevsigReturnXml(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Requests a card issue receipt document. Completes with the PrintCardIssueReceipt node or the 333
 * fallback. _printcardissuereceipt starts it.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Reads client_no, card_bin, card_seq and doc_format from the caller's map.
_xml = "<methods>\n<PrintCardIssueReceipt>\n<guid>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+parent.__c.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<card_bin>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("card_bin")))+"</card_bin>\n<card_seq>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("card_seq")))+"</card_seq>\n<doc_format>"+parent.__c.SmartStringFormatter("xml",_output.Get((Object)("doc_format")))+"</doc_format>\n</PrintCardIssueReceipt>\n</methods>";
// The copy files are PrintCardIssueReceiptcall.txt and PrintCardIssueReceiptresult.txt; the result
// copy holds the full reply as received.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses"))));
// The PrintCardIssueReceipt child of responses holds the document reply.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("PrintCardIssueReceipt"))));
parent.__c.ReturnFromResumableSub(this,_output);
return;

case 5:
this.state = 6;
// Replaces the caller's card fields with the fallback keys.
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
 * Starts PrintCardIssueReceipt and returns its wrapper.
 */
public Common.ResumableSubWrapper _printcardissuereceipt(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PrintCardIssueReceipt rsub = new ResumableSub_PrintCardIssueReceipt(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts PrintClientCredit and returns its wrapper.
 */
public Common.ResumableSubWrapper _printclientcredit(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_PrintClientCredit rsub = new ResumableSub_PrintClientCredit(this,_output);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	/**
	 * Requests a client credit document for a transaction. Completes with the PrintClientCredit
	 * node or the 333 fallback.
	 */
	public static class ResumableSub_PrintClientCredit extends BA.ResumableSub {
		public ResumableSub_PrintClientCredit(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		anywheresoftware.b4a.objects.collections.Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		anywheresoftware.b4a.objects.collections.Map _responses = null;
		anywheresoftware.b4a.objects.collections.Map _replies = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba,
		Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						state = 1;
						// build the request and wait for callFunction to complete
						_xml = ("<methods>\n<PrintClientCredit>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<trans_seq>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("trans_seq")))+"</trans_seq>\n<doc_format>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("doc_format")))+"</doc_format>\n</PrintClientCredit>\n</methods>");
						// Reads client_no, trans_seq and doc_format from the caller; the
						// transport's copy files are PrintClientCreditcall.txt and
						// PrintClientCreditresult.txt.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"PrintClientCredit"));
						state = 7;
						return;
					case 1:
						// an empty result means the call failed
						state = 6;
						if (_result.equals("")==false) { 
							state = 3;
						}
						else {
							state = 5;
						}
						if (true) break;

					case 3:
						state = 6;
						_x2m = new b4j.example.xml2map();
						_x2m._initialize(ba);
						_responses = new anywheresoftware.b4a.objects.collections.Map();
						_responses = _x2m._parse(_result);
						_replies = new anywheresoftware.b4a.objects.collections.Map();
						_replies = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						// The PrintClientCredit child of responses is the answer.
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("PrintClientCredit")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
						// The caller's map is cleared and given the fallback keys.
						_output.Initialize();
						_output.Put((Object)("reply_cd"),(Object)("333"));
						_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 6:
						state = -1;
						;
						if (true) break;
					case 7:
						state = 1;
						// Stores the transport string and moves to case 1 for the emptiness test.
						_result = (String) result[0];
						;
						 if (true) break;
					default:break;
				}
			}
		}
	}
	/**
	 * Starts PrintPromissory and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _printpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_PrintPromissory rsub = new b4j.example.mdallpsfunctions.ResumableSub_PrintPromissory(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Requests a promissory document in the caller's doc_format. Completes with the PrintPromissory
 * node or the 333 fallback.
 */
public static class ResumableSub_PrintPromissory extends BA.ResumableSub {
		public ResumableSub_PrintPromissory(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		anywheresoftware.b4a.objects.collections.Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		anywheresoftware.b4a.objects.collections.Map _responses = null;
		anywheresoftware.b4a.objects.collections.Map _replies = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba,
		Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						state = 1;
						// build the request and wait for callFunction to complete
						_xml = ("<methods>\n<PrintPromissory>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>\n<doc_format>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("doc_format")))+"</doc_format>\n</PrintPromissory >\n</methods>");
						// The closing tag </PrintPromissory > in the request carries a space
						// before its >, which XML allows in an end tag.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"PrintPromissory"));
						state = 7;
						return;
					case 1:
						// an empty result means the call failed
						state = 6;
						if (_result.equals("")==false) { 
							state = 3;
						}
						else {
							state = 5;
						}
						if (true) break;

					case 3:
						state = 6;
						_x2m = new b4j.example.xml2map();
						_x2m._initialize(ba);
						_responses = new anywheresoftware.b4a.objects.collections.Map();
						_responses = _x2m._parse(_result);
						_replies = new anywheresoftware.b4a.objects.collections.Map();
						_replies = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						// Reads the PrintPromissory child of responses.
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("PrintPromissory")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
						// Replaces promissory_id and doc_format in the caller's map with the
						// fallback keys.
						_output.Initialize();
						_output.Put((Object)("reply_cd"),(Object)("333"));
						_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 6:
						state = -1;
						;
						if (true) break;
					case 7:
						state = 1;
						_result = (String) result[0];
						;
						 if (true) break;
					default:break;
				}
			}
		}
	}
	/**
	 * Starts RecallInstalment and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _recallinstalment(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_RecallInstalment rsub = new b4j.example.mdallpsfunctions.ResumableSub_RecallInstalment(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Recalls one instalment by promissory_id and inst_num. Completes with the RecallInstalment node
 * or the 333 fallback.
 */
public static class ResumableSub_RecallInstalment extends BA.ResumableSub {
		public ResumableSub_RecallInstalment(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		anywheresoftware.b4a.objects.collections.Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		anywheresoftware.b4a.objects.collections.Map _responses = null;
		anywheresoftware.b4a.objects.collections.Map _replies = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba,
		Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						state = 1;
						// build the request and wait for callFunction to complete
						_xml = ("<methods>\n<RecallInstalment>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>\n<inst_num>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_num")))+"</inst_num>\n</RecallInstalment>\n</methods>");
						// The copy files are RecallInstalmentcall.txt and
						// RecallInstalmentresult.txt.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"RecallInstalment"));
						state = 7;
						return;
					case 1:
						// an empty result means the call failed
						state = 6;
						if (_result.equals("")==false) { 
							state = 3;
						}
						else {
							state = 5;
						}
						if (true) break;

					case 3:
						state = 6;
						_x2m = new b4j.example.xml2map();
						_x2m._initialize(ba);
						_responses = new anywheresoftware.b4a.objects.collections.Map();
						_responses = _x2m._parse(_result);
						_replies = new anywheresoftware.b4a.objects.collections.Map();
						_replies = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						// The RecallInstalment child of responses is the answer.
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("RecallInstalment")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
						// The caller's instalment keys are replaced by the fallback pair.
						_output.Initialize();
						_output.Put((Object)("reply_cd"),(Object)("333"));
						_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 6:
						state = -1;
						;
						if (true) break;
					case 7:
						state = 1;
						_result = (String) result[0];
						;
						 if (true) break;
					default:break;
				}
			}
		}
	}
	/**
	 * Starts RegisterMandate and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _registermandate(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_RegisterMandate rsub = new b4j.example.mdallpsfunctions.ResumableSub_RegisterMandate(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Registers a mandate for a promissory. Completes with the RegisterMandate node or the 333
 * fallback.
 */
public static class ResumableSub_RegisterMandate extends BA.ResumableSub {
		public ResumableSub_RegisterMandate(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		anywheresoftware.b4a.objects.collections.Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		anywheresoftware.b4a.objects.collections.Map _responses = null;
		anywheresoftware.b4a.objects.collections.Map _replies = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba,
		Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						state = 1;
						// build the request and wait for callFunction to complete
						_xml = ("<methods>\n<RegisterMandate>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>\n</RegisterMandate>\n</methods>");
						// Only promissory_id comes from the caller's map; the copy files are
						// RegisterMandatecall.txt and RegisterMandateresult.txt.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"RegisterMandate"));
						state = 7;
						return;
					case 1:
						// an empty result means the call failed
						state = 6;
						if (_result.equals("")==false) { 
							state = 3;
						}
						else {
							state = 5;
						}
						if (true) break;

					case 3:
						state = 6;
						_x2m = new b4j.example.xml2map();
						_x2m._initialize(ba);
						_responses = new anywheresoftware.b4a.objects.collections.Map();
						_responses = _x2m._parse(_result);
						_replies = new anywheresoftware.b4a.objects.collections.Map();
						_replies = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						// Reads the RegisterMandate child of responses.
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("RegisterMandate")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
						// Clears the caller's promissory_id and sets the fallback keys.
						_output.Initialize();
						_output.Put((Object)("reply_cd"),(Object)("333"));
						_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 6:
						state = -1;
						;
						if (true) break;
					case 7:
						state = 1;
						_result = (String) result[0];
						;
						 if (true) break;
					default:break;
				}
			}
		}
	}
	/**
	 * Starts RequestAccountVerification and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _requestaccountverification(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_RequestAccountVerification rsub = new b4j.example.mdallpsfunctions.ResumableSub_RequestAccountVerification(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Same flow as the other calls. Every personal and bank field passes through the "xml" formatter, so names
 * holding & or < still give well-formed XML.
 */
public static class ResumableSub_RequestAccountVerification extends BA.ResumableSub {
		/**
		 * The map needs client_no, id_no, first_name, surname, account_type, bank_acc_no,
		 * bank_branch_cd and mode.
		 */
		public ResumableSub_RequestAccountVerification(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		anywheresoftware.b4a.objects.collections.Map _output;
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		anywheresoftware.b4a.objects.collections.Map _responses = null;
		anywheresoftware.b4a.objects.collections.Map _replies = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba,
		Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						state = 1;
						// build the request and wait for callFunction to complete
						_xml = ("<methods>\n<RequestAccountVerification>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<id_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("id_no")))+"</id_no>\n<first_name>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_name")))+"</first_name>\n<surname>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("surname")))+"</surname>\n<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>\n<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>\n<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>\n<mode>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("mode")))+"</mode>\n</RequestAccountVerification>\n</methods>");
						// The mode value comes from the caller here, while CreatePromissory fixes
						// its mode for TT1 Delayed.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"RequestAccountVerification"));
						state = 7;
						return;
					case 1:
						// an empty result means the call failed
						state = 6;
						if (_result.equals("")==false) { 
							state = 3;
						}
						else {
							state = 5;
						}
						if (true) break;

					case 3:
						state = 6;
						_x2m = new b4j.example.xml2map();
						_x2m._initialize(ba);
						_responses = new anywheresoftware.b4a.objects.collections.Map();
						_responses = _x2m._parse(_result);
						_replies = new anywheresoftware.b4a.objects.collections.Map();
						_replies = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						// The RequestAccountVerification child of responses is the answer.
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("RequestAccountVerification")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
						// The caller's personal and bank keys are replaced by the fallback pair.
						_output.Initialize();
						_output.Put((Object)("reply_cd"),(Object)("333"));
						_output.Put((Object)("reply_str"),(Object)("Could not Connect, Generic responce"));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 6:
						state = -1;
						;
						if (true) break;
					case 7:
						state = 1;
						_result = (String) result[0];
						;
						 if (true) break;
					default:break;
				}
			}
		}
	}
	/**
	 * Starts the card-number flow and returns its wrapper; the caller awaits a String.
	 */
	public Common.ResumableSubWrapper _returncardnumber() throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_ReturnCardNumber rsub = new b4j.example.mdallpsfunctions.ResumableSub_ReturnCardNumber(this);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}

// Opens an ASI session, reads the card number and closes the session again.
public static class ResumableSub_ReturnCardNumber extends anywheresoftware.b4a.BA.ResumableSub {
/**
 * Takes no arguments: credentials come from this instance's fields and the card request needs only
 * the session guid.
 */
public ResumableSub_ReturnCardNumber(b4j.example.mdallpsfunctions parent) {
this.parent = parent;
}
b4j.example.mdallpsfunctions parent;
Map _output = null;
String _returnval = "";
Map _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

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
// Stays "Done" unless the card read fails or OpenAsi fails. A successful read's reply_str is only
// logged, so this sub never returns it.
_returnval = "Done";
_output.Put("uid", parent._uid);
_output.Put("pwd", parent._pwd);
_output.Put("machine", parent._machine);
_output.Put("user_if", parent._user_if);
_output.Put("integrator", parent._integrator);
_output.Put("product", parent._product);
_output.Put("version", parent._version);
// Opens the session. A 207 rebuilds main._theguidmap for the card request below.
Common.WaitFor("complete", ba, this, parent._openasi(_output));
this.state = 30;
return;
case 30:
this.state = 1;
_result = (Map) result[0];
if (true) break;

case 1:
this.state = 29;
// A non-207 reply, including _functionfail's Fail map, skips to the connection message without a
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
// catchState 14 covers the card request and the reading of its reply.
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
// The OpenAsi reply map is passed in, but GetCardNumberXml reads only the session guid.
Common.WaitFor("complete", ba, this, parent._getcardnumberxml(_result));
this.state = 31;
return;
case 31:
this.state = 7;
_result = (Map) result[0];
if (true) break;

case 7:
this.state = 12;
// If GetCardNumberXml completed with null after an empty reply, this Get throws and catch state 14
// sets the device message.
if (_result.Get("reply_cd").equals("207")) {
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// A 207 reply's reply_str is written to the log and nothing else is done with it.
Common.LogImpl("711534355", BA.ObjectToString(_result.Get("reply_str")), 0);
if (true) break;

case 11:
this.state = 12;
// A non-207 device reply returns its reply_str as this sub's result.
_returnval = BA.ObjectToString(_result.Get("reply_str"));
if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// Any exception during the card read, a null reply included, ends with this fixed message, and the
// session is still closed below.
_returnval = "Could not Comunicate with Device";
Common.LogImpl("711534362", BA.ObjectToString(Common.LastException(ba)), 0);
if (true) break;

case 15:
// errors while closing the session go to state 25
this.state = 26;
this.catchState = 0;
// The second try region, with catch state 25, covers only the close, so a failure there is logged
// without replacing the result.
this.catchState = 25;
this.state = 17;
if (true) break;

case 17:
this.state = 18;
this.catchState = 25;
// _result may be null after a failed card read. CloseAsi builds its request from the guid alone,
// so the close still goes out.
Common.WaitFor("complete", ba, this, parent._closeasi(_result));
this.state = 32;
return;
case 32:
this.state = 18;
_result = (Map) result[0];
if (true) break;

case 18:
this.state = 23;
// Both branches are empty, so the close outcome does not affect the result.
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
this.catchState = 0;
if (true) break;

case 28:
this.state = 29;
// Reached only when OpenAsi did not return 207; no session was opened, so none is closed.
_returnval = "Could not Connect to Alps Server";
if (true) break;

case 29:
this.state = -1;
// Completes with "Done", the device's reply_str, the device message or the connection message.
Common.ReturnFromResumableSub(this, _returnval);
return;
default:
if (true) break;

        }
            }
        } catch (Exception e) {
            // Outside any try region the exception leaves resume; inside one, the loop restarts at
            // the recorded catch state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Starts SetCollectionAllocation and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setcollectionallocation(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetCollectionAllocation rsub = new ResumableSub_SetCollectionAllocation(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Allocates a collection amount against a promissory. Completes with the SetCollectionAllocation
 * node or the 333 fallback.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// Reads promissory_id, aet_acc, alloc_ref and alloc_amt from the caller's map.
_xml = ("<methods>\n<SetCollectionAllocation>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>\n<aet_acc>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("aet_acc")))+"</aet_acc>\n<alloc_ref>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("alloc_ref")))+"</alloc_ref>\n<alloc_amt>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("alloc_amt")))+"</alloc_amt>\n</SetCollectionAllocation>\n</methods>");
// The copy files are SetCollectionAllocationcall.txt and SetCollectionAllocationresult.txt.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// The reply is read under the method name, which must match the element sent.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _replies.Get((Object)("SetCollectionAllocation")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
// Replaces the allocation keys in the caller's map with the fallback pair.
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
 * Starts SetWalletCard and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setwalletcard(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletCard rsub = new ResumableSub_SetWalletCard(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Assigns a new card number to a client's wallet. Completes with the SetWalletCard node or the 333
 * fallback.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// Reads client_no, wallet_no and new_card_no from the caller, the same first two keys as
// CancelWalletCard.
_xml = ("<methods>\n<SetWalletCard>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<wallet_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("wallet_no")))+"</wallet_no>\n<new_card_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("new_card_no")))+"</new_card_no>\n</SetWalletCard>\n</methods>");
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// Returns the SetWalletCard child of the parsed responses.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _replies.Get((Object)("SetWalletCard")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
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
 * Starts SetWalletCell and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setwalletcell(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletCell rsub = new ResumableSub_SetWalletCell(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Assigns a new cell number to a client's wallet. Completes with the SetWalletCell node or the 333
 * fallback.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// The last field is new_cell_no; client_no and wallet_no match the other wallet requests.
_xml = ("<methods>\n<SetWalletCell>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<wallet_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("wallet_no")))+"</wallet_no>\n<new_cell_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("new_cell_no")))+"</new_cell_no>\n</SetWalletCell>\n</methods>");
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// Reads the SetWalletCell child of responses.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _replies.Get((Object)("SetWalletCell")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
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
 * Starts SetWalletMailer and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setwalletmailer(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletMailer rsub = new ResumableSub_SetWalletMailer(this,_output);
rsub.resume(ba, null);
 return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Assigns a new mailer number to a client's wallet. Completes with the SetWalletMailer node or the
 * 333 fallback.
 */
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
anywheresoftware.b4a.objects.collections.Map _replies = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
// The last field is new_mailer_no, read from the caller's map.
_xml = ("<methods>\n<SetWalletMailer>\n<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>\n<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>\n<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>\n<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>\n<wallet_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("wallet_no")))+"</wallet_no>\n<new_mailer_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("new_mailer_no")))+"</new_mailer_no>\n</SetWalletMailer>\n</methods>");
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
_replies = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _responses.Get((Object)("responses")));
// Returns the SetWalletMailer child of responses.
_output = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _replies.Get((Object)("SetWalletMailer")));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_output);
return;

case 5:
// no reply: answer with the generic 333 code
this.state = 6;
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
 * Starts the local wallet branch change and returns its wrapper.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _setwalletmaintbranchxml(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SetWalletMaintBranchXml rsub = new ResumableSub_SetWalletMaintBranchXml(this,_output);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}

    /**
     * Sets the maintaining branch of a wallet through the local endpoint. Completes with the
     * message node or with null after an empty reply.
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
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

// An unknown state loops without change; the states used here are -1, 0, 1, 3, 6 and 7.
default:
continue;
case 0:
this.state = 1;
// build the request and wait for the local call to complete
_xml = "";
_xml = _xml+"<all:SetWalletMaintBranchXml>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<all:Guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</all:Guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// OrgCd comes from the caller's map under the key OrgCd, not from the session map.
_xml = _xml+"<all:OrgCd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("OrgCd")))+"</all:OrgCd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// BranchCd comes from the session map, so the branch sent is the one stored when the session
// opened.
_xml = _xml+"<all:BranchCd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</all:BranchCd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<all:ClientNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("ClientNo")))+"</all:ClientNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<all:WalletNo>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("WalletNo")))+"</all:WalletNo>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</all:SetWalletMaintBranchXml>";
// The local method name forms the SOAPAction and the SetWalletMaintBranchXmlResponse lookup.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunctionlocal(_xml,"SetWalletMaintBranchXml")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 6;
// There is no else branch: an empty reply leaves the state at 6 and the sub completes with null.
if ((_result).equals("") == false) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
_x2m = new b4j.example.xml2map();
_x2m._initialize(ba);
_responses = new anywheresoftware.b4a.objects.collections.Map();
_responses = _x2m._parse(_result);
// Returns the message node of the local reply.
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
/**
 * Starts SuspendInstalment and returns its wrapper.
 */
public Common.ResumableSubWrapper _suspendinstalment(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        ResumableSub_SuspendInstalment rsub = new ResumableSub_SuspendInstalment(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Suspends one instalment by promissory_id and inst_num. Completes with the SuspendInstalment
     * node or the 333 fallback.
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
        anywheresoftware.b4a.objects.collections.Map _replies = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

// An unknown state loops without change.
default:
continue;
case 0:
this.state = 1;
// build the request and wait for the call to complete
_xml = "";
_xml = _xml+"<methods>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<SuspendInstalment>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// The instalment is identified by the caller's promissory_id and inst_num.
_xml = _xml+"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<inst_num>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("inst_num")))+"</inst_num>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</SuspendInstalment>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
// The copy files are SuspendInstalmentcall.txt and SuspendInstalmentresult.txt.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._callfunction(_xml,"SuspendInstalment")));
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// Reads the SuspendInstalment child of responses.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("SuspendInstalment")))));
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
 * Starts UploadDocument and returns its wrapper.
 */
public Common.ResumableSubWrapper _uploaddocument(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        ResumableSub_UploadDocument rsub = new ResumableSub_UploadDocument(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Uploads a document whose content the caller has already encoded. Completes with the
     * UploadDocument node or the 333 fallback.
     */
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
        anywheresoftware.b4a.objects.collections.Map _replies = null;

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
_xml = _xml+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<category>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("category")))+"</category>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<document_name>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("document_name")))+"</document_name>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// encoded_doc goes through the xml formatter like every other field, and the result is sent inside
// _callfunction's CDATA block.
_xml = _xml+"<encoded_doc>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("encoded_doc")))+"</encoded_doc>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<content_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("content_type")))+"</content_type>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<reference>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("reference")))+"</reference>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<promissory_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("promissory_id")))+"</promissory_id>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// The space before > in this end tag is valid XML.
_xml = _xml+"</UploadDocument >"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
// The whole encoded document is also written to UploadDocumentcall.txt, so the copy grows with the
// document size.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// Reads the UploadDocument child of responses.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("UploadDocument")))));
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
 * Starts ValidateAccountCDV and returns its wrapper.
 */
public Common.ResumableSubWrapper _validateaccountcdv(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        ResumableSub_ValidateAccountCDV rsub = new ResumableSub_ValidateAccountCDV(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Validates a bank account for a client. Completes with the ValidateAccountCDV node or the 333
     * fallback.
     */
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
        anywheresoftware.b4a.objects.collections.Map _replies = null;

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
_xml = _xml+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<org_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("org_cd")))+"</org_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("branch_cd")))+"</branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<client_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("client_no")))+"</client_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<id_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("id_no")))+"</id_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<first_name>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("first_name")))+"</first_name>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<surname>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("surname")))+"</surname>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// Uses the same personal and bank keys as RequestAccountVerification, without mode.
_xml = _xml+"<account_type>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("account_type")))+"</account_type>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<bank_acc_no>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_acc_no")))+"</bank_acc_no>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"<bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("bank_branch_cd")))+"</bank_branch_cd>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</ValidateAccountCDV>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
// The copy files are ValidateAccountCDVcall.txt and ValidateAccountCDVresult.txt.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// Reads the ValidateAccountCDV child of responses.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("ValidateAccountCDV")))));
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
 * Starts ValidateRSAID and returns its wrapper; _checkvalididnumber awaits it.
 */
public Common.ResumableSubWrapper _validatersaid(anywheresoftware.b4a.objects.collections.Map _output) throws Exception {
        ResumableSub_ValidateRSAID rsub = new ResumableSub_ValidateRSAID(this,_output);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Validates an ID number sent under rsa_id. Completes with the ValidateRSAID node or the 333
     * fallback.
     */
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
        anywheresoftware.b4a.objects.collections.Map _replies = null;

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
_xml = _xml+"<guid>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",parent._main._theguidmap.Get((Object)("guid")))+"</guid>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
// Sends only the session guid and rsa_id, without org_cd or branch_cd.
_xml = _xml+"<rsa_id>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("xml",_output.Get((Object)("rsa_id")))+"</rsa_id>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</ValidateRSAID>"+anywheresoftware.b4a.keywords.Common.CRLF+"";
_xml = _xml+"</methods>";
// The copy files are ValidateRSAIDcall.txt and ValidateRSAIDresult.txt.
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
_replies = new anywheresoftware.b4a.objects.collections.Map();
_replies = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
// _checkvalididnumber compares this node's reply_cd with 207 and returns its reply_str on failure.
_output = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_replies.Get((Object)("ValidateRSAID")))));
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
      @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender so that code run during the call can read it from BA.senderHolder.
        BA.senderHolder.set(sender);
            // Returns SubNotFound for any name, so no sub of this class is reached through this
            // dispatch route.
            return BA.SubDelegator.SubNotFound;
    }
}
