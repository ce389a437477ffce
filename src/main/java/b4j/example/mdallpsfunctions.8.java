package b4j.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Each public Sub sends one named API method. It wraps the method's fields in a <methods>
 * envelope, sends it through _callfunction and returns the reply element as a Map. If the reply is
 * empty, it returns a reply_cd/reply_str Map instead.
 */
public class mdallpsfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public main _main = null;
	
	/**
	 * The following Subs build a method request and send it through _callfunction.
	 */
	public Common.ResumableSubWrapper _getdocument(final Map _output) throws Exception{
		// Creating the sub and calling resume runs it synchronously up to its first WaitFor. The
		// returned wrapper lets the caller Wait For the result.
		ResumableSub_GetDocument rsub = new ResumableSub_GetDocument(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
	public static class ResumableSub_GetDocument extends BA.ResumableSub {
		public ResumableSub_GetDocument(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		/**
		 * The owning instance supplies _callfunction for the request.
		 */
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _openasir = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					// Every path shown returns earlier, so this is reached only if the sub runs
					// past its end.
					Common.ReturnFromResumableSub(this,null); //Return null when the sub ends without a result
					return;
				case 0: //Start of Sub
					state = 1;
					//Build the XML Function
					_xml = "<methods>\n" + 
							"<GetDocument>\n" + 
							"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<document_id>"+Common.SmartStringFormatter("",_output.Get("document_id"))+"</document_id>\n" + 
							"<include_content>"+Common.SmartStringFormatter("",_output.Get("include_content"))+"</include_content>\n" + 
							"</GetDocument >\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetDocument"));
					// The state is set after WaitFor registers the wait. When _callfunction raises
					// "complete", resume runs again at state 7 with the reply string in result[0].
					state = 7;
					return;
				case 1: //Check the XML String received
					state = 6;
					// Only a non-empty reply is parsed. An empty one returns the
					// reply_cd/reply_str map built in state 5.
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
					_openasir = new Map();
					//Wrap Response
					_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The returned Map is the contents of the GetDocument element. The caller's
					// Map object is not updated with it.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("GetDocument"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// This initializes the Map the caller passed in, not a new one. The failure
					// codes are written into that same wrapper.
					_output.Initialize();
					// Callers see reply_cd "333" with this reply_str whenever the call produced an
					// empty reply.
					_output.Put("reply_cd","333");
					_output.Put("reply_str","Could not Connect, Generic responce");
					Common.ReturnFromResumableSub(this,_output); //No reply was received
					return;	
				case 6: //End
					state = -1;
					continue;
					
				case 7: // Receive the XML String
					state = 1;
					// The reply string from the "complete" event. An empty string means no reply
					// and routes to the generic failure map.
					_result = (String) result[0];
					continue;
				default:
					continue;
				}
			}
		}
	}
	
	public Common.ResumableSubWrapper _getemployer(final Map _output) throws Exception{
		ResumableSub_GetEmployer rsub = new ResumableSub_GetEmployer(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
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
		Map _openasir = null; //Result receiver Map
		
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
							"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<employer_cd>"+Common.SmartStringFormatter("",_output.Get("employer_cd"))+"</employer_cd>\n" + 
							"</GetEmployer>\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetEmployer"));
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
					_openasir = new Map();
					//Wrap Response
					_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The returned Map is the contents of the GetEmployer element.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("GetEmployer"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
					// Here a fresh Map is used, so the caller's Map is left as it was.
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
	
	public Common.ResumableSubWrapper _getinstalment(final Map _output) throws Exception{
		ResumableSub_GetInstalment rsub = new ResumableSub_GetInstalment(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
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
		Map _openasir = null; //Result receiver Map
		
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
							"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<promissory_id>"+Common.SmartStringFormatter("",_output.Get("promissory_id"))+"</promissory_id>\n" + 
							"<inst_num>"+Common.SmartStringFormatter("",_output.Get("inst_num"))+"</inst_num>\n" + 
							"</GetInstalment>\n" + 
							"</methods>";
					//End build the XML Function
					//Make API call
					Common.WaitFor("complete", ba, this, parent._callfunction(_xml,"GetInstalment"));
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
					_openasir = new Map();
					//Wrap Response
					_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The returned Map is the contents of the GetInstalment element.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("GetInstalment"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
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
	
	public Common.ResumableSubWrapper _getnextreply(final Map _output) throws Exception{
		ResumableSub_GetNextReply rsub = new ResumableSub_GetNextReply(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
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
		Map _openasir = null; //Result receiver Map
		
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
							"<GetNextReply>\n" + 
							"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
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
					_openasir = new Map();
					//Wrap Response
					_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The returned Map is the contents of the GetNextReply element.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("GetNextReply"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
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
	
	public static class ResumableSub_GetNextReplyList extends BA.ResumableSub {
		public ResumableSub_GetNextReplyList(mdallpsfunctions parent, final Map _output) {
			this.parent = parent;
			this._output = _output;
		}
		mdallpsfunctions parent;
		Map _output;
		
		
		String _xml = ""; //Function XML
		List _outputlist = null; //List output variable
		String _result = ""; //XMLResult
		xml2map _x2m = null; //XMLtoMap Helper
		Map _responses = null; //Result Holder for parsed XML as Map
		Map _openasir = null; //Result receiver Map
		
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				// The try sits inside the loop so that, after a caught exception, the loop carries
				// on at whatever state catchState named.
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
							"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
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
					state = 4;
					_x2m = new xml2map(); 
					_x2m._initialize(ba);
					_responses = new Map();
					_responses = _x2m._parse(_result);
					_openasir = new Map();
					//Wrap Response
					_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					continue;
				case 4: //Enter the try block, a failure continues at state 8
					// These assignments leave state at 6 with state 8 armed as the catch target.
					// The earlier state = 9 is overwritten at once.
					state = 9;
					catchState = 8;
					state = 6;
					continue;
				case 6: //Attempt a List Output
					state = 9;
					catchState = 8;
					// The element holds a List only when the response carries several replies. A
					// single reply is a Map, so this cast throws and execution moves to state 8.
					_outputlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _openasir.Get("GetNextReply"));
					Common.ReturnFromResumableSub(this,_outputlist); //Return the List of replies found in the response
					return;
				case 8: //Else Attempt a single Map
					state = 9;
					// The fallback is disarmed before the Map cast, so a response that is neither
					// a List nor a Map throws to the caller.
					catchState = 0;
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("GetNextReply"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;	
				case 9:
					state = 12;
					catchState = 0;
					continue;
				case 11:
					state = 12;
					// Unlike the other subs, an empty reply here returns the caller's Map as
					// passed in, with no reply_cd or reply_str added.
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
					// A catchState of 0 means no fallback is armed, so the exception leaves resume
					// and reaches the caller of the sub.
					if (catchState == 0) {
						throw e;
					}
					// A failure in state 6 lands here with state set to 8, so the loop retries the
					// same element as a Map. The exception is kept through ba.setLastException.
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	
	public Common.ResumableSubWrapper _getprecreatedpromissory(final Map _output) throws Exception{
		ResumableSub_GetPreCreatedPromissory rsub = new ResumableSub_GetPreCreatedPromissory(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	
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
		Map _openasir = null; //Result receiver Map
		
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
							"<GetPreCreatedPromissory>\n" + 
							"<guid>"+Common.SmartStringFormatter("",main._theguidmap.Get("guid"))+"</guid>\n" +
							"<org_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("org_cd"))+"</org_cd>\n" +
							"<branch_cd>"+Common.SmartStringFormatter("",main._theguidmap.Get("branch_cd"))+"</branch_cd>\n" + 
							/*function dependant fields*/ 
							"<loan_ref_no>"+Common.SmartStringFormatter("",_output.Get("loanrefno"))+"</loan_ref_no>\n" + 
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
					_openasir = new Map();
					//Wrap Response
					_openasir = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _responses.Get("responses"));
					// The returned Map is the contents of the GetPreCreatedPromissory element.
					_output = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _openasir.Get("GetPreCreatedPromissory"));
					Common.ReturnFromResumableSub(this,_output); //Return the Map of the Response
					return;
				
				case 5:
					state = 6;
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
	 * The wrapper follows the same pattern as the other Subs: it starts the sub synchronously and
	 * returns a wrapper the caller can Wait For.
	 */
	public Common.ResumableSubWrapper _getpromissory(final Map _output) throws Exception{
		ResumableSub_GetPromissory rsub = new ResumableSub_GetPromissory(this,_output);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
}
