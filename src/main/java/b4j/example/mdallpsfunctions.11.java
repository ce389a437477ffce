package b4j.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Each public method builds one named XML request from the caller's map, waits for _callfunction
 * to complete, and resolves to a reply Map.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	//Public Global Variables
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Every request takes guid, org_cd and branch_cd from _theguidmap, so main must be set and
     * that map filled before any of these calls.
     */
    public b4j.example.main _main = null;

	/**
	 * Escapes text for use as element content. The ampersand must be replaced first; otherwise the
	 * entities made for < and > would be escaped again, and "a<b" would come out as "a&amp;lt;b"
	 * instead of "a&lt;b". Quotes are left alone; every call site puts the value between tags,
	 * never in an attribute.
	 */
	private static String _xmltext(String _s) {
		return _s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * State machine for PrintClientCredit. It reads client_no, trans_seq and doc_format from the
	 * given map. It ends with either the parsed PrintClientCredit reply or the 333 fallback.
	 */
	public static class ResumableSub_PrintClientCredit extends BA.ResumableSub {
		public ResumableSub_PrintClientCredit(b4j.example.mdallpsfunctions parent,anywheresoftware.b4a.objects.collections.Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		b4j.example.mdallpsfunctions parent;
		anywheresoftware.b4a.objects.collections.Map _output;
		/**
		 * This starts empty, but state 7 always overwrites it before state 1 tests it.
		 */
		String _xml = "";
		String _result = "";
		b4j.example.xml2map _x2m = null;
		anywheresoftware.b4a.objects.collections.Map _responses = null;
		anywheresoftware.b4a.objects.collections.Map _openasir = null;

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
						_xml = ("<methods>\n<PrintClientCredit>\n<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<client_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</client_no>\n<trans_seq>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("trans_seq"))))+"</trans_seq>\n<doc_format>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("doc_format"))))+"</doc_format>\n</PrintClientCredit>\n</methods>");
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"PrintClientCredit"));
						// WaitFor resumes in state 7, not in the state 1 set above, so the reply
						// is stored before the empty-string test runs.
						state = 7;
						return;
					case 1:
						// an empty result means the call failed
						state = 6;
						// Any non-empty text goes to the parser, even one that is not a valid
						// reply. Only an exactly empty string takes the fallback.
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
						_openasir = new anywheresoftware.b4a.objects.collections.Map();
						_openasir = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						// The reply sits two levels deep: under responses, then under an element
						// named exactly like the request method. Renaming the method string in the
						// WaitFor call without this key breaks the lookup. The request map is
						// replaced, so none of its fields come back to the caller.
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("PrintClientCredit")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
						// Initialize gives a fresh empty map, so the request fields are dropped
						// and the result holds only reply_cd and reply_str. The fixed code 333
						// marks this fallback apart from a parsed reply.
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
						// The first value raised with the complete event is the raw reply text,
						// and the test in state 1 relies on it being a String.
						_result = (String) result[0];
						;
						 if (true) break;
					default:break;
				}
			}
		}
	}
	/**
	 * Runs the sub synchronously up to its first WaitFor, then returns the wrapper. The reply
	 * arrives as the wrapper's completion value, not in the map passed in. The map must hold
	 * promissory_id and doc_format.
	 */
	public Common.ResumableSubWrapper _printpromissory(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_PrintPromissory rsub = new b4j.example.mdallpsfunctions.ResumableSub_PrintPromissory(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Same flow as PrintClientCredit, keyed on PrintPromissory both in the request and in the reply
 * lookup.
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
		anywheresoftware.b4a.objects.collections.Map _openasir = null;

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
						_xml = ("<methods>\n<PrintPromissory>\n<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<promissory_id>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id"))))+"</promissory_id>\n<doc_format>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("doc_format"))))+"</doc_format>\n</PrintPromissory >\n</methods>");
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
						_openasir = new anywheresoftware.b4a.objects.collections.Map();
						_openasir = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("PrintPromissory")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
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
	 * Starts RecallInstalment and returns its wrapper. The map must hold promissory_id and
	 * inst_num.
	 */
	public Common.ResumableSubWrapper _recallinstalment(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_RecallInstalment rsub = new b4j.example.mdallpsfunctions.ResumableSub_RecallInstalment(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Same flow as the other calls. The reply is read from responses under RecallInstalment, with the
 * 333 fallback on an empty result.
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
		anywheresoftware.b4a.objects.collections.Map _openasir = null;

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
						_xml = ("<methods>\n<RecallInstalment>\n<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<promissory_id>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id"))))+"</promissory_id>\n<inst_num>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("inst_num"))))+"</inst_num>\n</RecallInstalment>\n</methods>");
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
						_openasir = new anywheresoftware.b4a.objects.collections.Map();
						_openasir = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("RecallInstalment")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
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
	 * Starts RegisterMandate and returns its wrapper. Only promissory_id is read from the map
	 * besides the shared guid fields.
	 */
	public Common.ResumableSubWrapper _registermandate(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_RegisterMandate rsub = new b4j.example.mdallpsfunctions.ResumableSub_RegisterMandate(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Same flow as the other calls. The reply is read from responses under RegisterMandate.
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
		anywheresoftware.b4a.objects.collections.Map _openasir = null;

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
						_xml = ("<methods>\n<RegisterMandate>\n<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<promissory_id>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("promissory_id"))))+"</promissory_id>\n</RegisterMandate>\n</methods>");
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
						_openasir = new anywheresoftware.b4a.objects.collections.Map();
						_openasir = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("RegisterMandate")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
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
	 * Starts RequestAccountVerification and returns its wrapper. The map must hold client_no,
	 * id_no, first_name, surname, account_type, bank_acc_no, bank_branch_cd and mode. They are
	 * sent in that element order.
	 */
	public Common.ResumableSubWrapper _requestaccountverification(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_RequestAccountVerification rsub = new b4j.example.mdallpsfunctions.ResumableSub_RequestAccountVerification(this,_output);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Same flow as the other calls. Every personal and bank field passes through _xmltext, so names
 * holding & or < still give well-formed XML.
 */
public static class ResumableSub_RequestAccountVerification extends BA.ResumableSub {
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
		anywheresoftware.b4a.objects.collections.Map _openasir = null;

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
						_xml = ("<methods>\n<RequestAccountVerification>\n<guid>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("guid"))))+"</guid>\n<org_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("org_cd"))))+"</org_cd>\n<branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._theguidmap.Get((Object)("branch_cd"))))+"</branch_cd>\n<client_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("client_no"))))+"</client_no>\n<id_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("id_no"))))+"</id_no>\n<first_name>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("first_name"))))+"</first_name>\n<surname>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("surname"))))+"</surname>\n<account_type>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("account_type"))))+"</account_type>\n<bank_acc_no>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_acc_no"))))+"</bank_acc_no>\n<bank_branch_cd>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("bank_branch_cd"))))+"</bank_branch_cd>\n<mode>"+_xmltext(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_output.Get((Object)("mode"))))+"</mode>\n</RequestAccountVerification>\n</methods>");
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
						_openasir = new anywheresoftware.b4a.objects.collections.Map();
						_openasir = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_responses.Get((Object)("responses")))));
						_output = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(anywheresoftware.b4a.objects.collections.Map.MyMap)(_openasir.Get((Object)("RequestAccountVerification")))));
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_output));
							return;};
						 if (true) break;

					case 5:
						state = 6;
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
	 * Takes no input map. It starts ResumableSub_ReturnCardNumber the same way as the other calls
	 * and returns its wrapper.
	 */
	public Common.ResumableSubWrapper _returncardnumber() throws Exception{
b4j.example.mdallpsfunctions.ResumableSub_ReturnCardNumber rsub = new b4j.example.mdallpsfunctions.ResumableSub_ReturnCardNumber(this);
rsub.resume(this.ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
}
