/*
 * Drives every public call of mdallpsfunctions against a local SOAP service that records each
 * request, awaiting each resumable call the way the program's callers do. The program starts once
 * per class; before each test the service address is reset, the record cleared and a session
 * opened with OpenAsi, so request 0 of a test is that open. The plain helper invokes a call by
 * name with an input map whose missing keys read as the key plus "1", then checks that exactly one
 * request of the expected method went out and that the chosen fields match in both the request and
 * the reply map. Other tests cover the session calls, calls that open and close a session of their
 * own, and replies that fail.
 */
package b4j.example;

import static b4j.example.ProgramRun.await;
import static b4j.example.ProgramRun.onFx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import allpsstandin.SoapStandIn;
import allpsstandin.SoapStandIn.Received;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/** Job 9: every public call of mdallpsfunctions against the SOAP service stand-in, waited on as its callers wait. */
public class AllpsClientTest {
	private static final SoapStandIn service = new SoapStandIn();
	private static String url;

	@BeforeClass
	public static void start() throws Exception {
		// Starting on port 0 lets the system choose a free port, and url is built from the port
		// the server actually got.
		url = "http://localhost:" + service.start(0).getAddress().getPort() + "/allps.asmx";
		service.start(48966);
		ProgramRun.startAndWait();
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	/** Each test starts with an open session (main._theguidmap filled by OpenAsi). */
	@Before
	public void open() throws Exception {
		// Some tests point _allpswebservices elsewhere, so the address is restored first; clearing
		// before opencon makes its OpenAsi request index 0 of each test's record.
		main._alp._allpswebservices = url;
		service.clear();
		assertEquals("207", ((Map) await(() -> main._alp._opencon())).Get("reply_cd"));
	}

	/** A call's input map: pairs as given, every other key reads as "<key>1". */
	private static Map input(String... pairs) {
		// Overriding get lets a call read any field it was not given: input() then
		// Get("client_no") gives "client_no1", while a key set in pairs returns its own value
		// because containsKey is checked first.
		Map.MyMap m = new Map.MyMap() {
			@Override
			public Object get(Object key) {
				return containsKey(key) ? super.get(key) : key + "1";
			}
		};
		for (int i = 0; i < pairs.length; i += 2)
			m.put(pairs[i], pairs[i + 1]);
		// The raw map is wrapped so the call receives the framework Map type while the overridden
		// get stays in effect.
		return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), m);
	}

	private static String methods() {
		return service.requests().stream().map(Received::method).collect(Collectors.joining(" "));
	}

	/**
	 * Runs _sub(input(inputs)): the stand-in got one request of method carrying the fields, and the reply map has
	 * reply_cd 207 and echoes them. A field is "name" (input key name), "name=key" (input key) or "name:literal".
	 */
	private static void plain(String sub, String method, String fields, String... inputs) throws Exception {
		Map in = input(inputs);
		service.clear();
		// The sub is found by reflection as "_" plus its name taking one Map and invoked on
		// main._alp; await waits for the resumable result. Since the session is already open and
		// the record was just cleared, the method check also proves the call sent no OpenAsi or
		// CloseAsi of its own.
		Map reply = (Map) await(() -> (Common.ResumableSubWrapper) mdallpsfunctions.class.getMethod("_" + sub, Map.class).invoke(main._alp, in));
		assertEquals(sub, method, methods());
		assertEquals(sub, "207", reply.Get("reply_cd"));
		for (String f : fields.isEmpty() ? new String[0] : fields.split(" ")) {
			// The split stops at the first '=' or ':'. "contract_ref=loan_ref_no" expects
			// in.Get("loan_ref_no"), that is "loan_ref_no1"; "restart:T" expects "T"; a bare
			// "client_no" expects "client_no1". An empty fields string checks nothing.
			String[] p = f.split("[=:]", 2);
			String expected = f.contains(":") ? p[1] : (String) in.Get(p[p.length - 1]);
			// The value must appear in the first recorded request and again in the reply, so each
			// field is checked going out and coming back.
			assertEquals(sub + " " + f, expected, service.requests().get(0).fields().get(p[0]));
			assertEquals(sub + " " + f, expected, reply.Get(p[0]));
		}
	}

	@Test
	public void session() throws Exception {
		// Request 0 is the OpenAsi sent by open().
		Received opened = service.requests().get(0);
		assertEquals("OpenAsi demo_user allps-ws 0.9.28", opened.method() + " " + opened.fields().get("uid") + " " + opened.fields().get("user_if") + " " + opened.fields().get("version"));
		// The call log written under uploads must show the password masked.
		assertTrue(Files.readString(Path.of("uploads", "OpenAsicall.txt")).contains("<pwd>***</pwd>"));
		String guid = (String) main._theguidmap.Get("guid");
		assertEquals("0178 9364", main._theguidmap.Get("org_cd") + " " + main._theguidmap.Get("branch_cd"));
		// The close, request 1, must carry the guid that the open stored in main._theguidmap.
		assertEquals("207", ((Map) await(() -> main._alp._closecon(input()))).Get("reply_cd"));
		assertEquals(guid, service.requests().get(1).fields().get("guid"));
		// With the session closed, a call gets reply_cd 102 instead of 207, and a second close
		// returns an empty map.
		assertEquals("102", ((Map) await(() -> main._alp._getclient(input()))).Get("reply_cd"));
		assertEquals(0, ((Map) await(() -> main._alp._closecon(input()))).getSize());
		// openasi takes its uid from the input map, so the default gives "uid1"; index 4 counts
		// every request since the open in @Before. The new guid must replace the old one in
		// main._theguidmap and be the one closeasi sends.
		Map reopened = (Map) await(() -> main._alp._openasi(input()));
		assertEquals("207", reopened.Get("reply_cd"));
		assertEquals("uid1", service.requests().get(4).fields().get("uid"));
		assertNotEquals(guid, reopened.Get("guid"));
		assertEquals(reopened.Get("guid"), main._theguidmap.Get("guid"));
		assertEquals("207", ((Map) await(() -> main._alp._closeasi(input()))).Get("reply_cd"));
		assertEquals(reopened.Get("guid"), service.requests().get(5).fields().get("guid"));
	}

	@Test
	public void clients() throws Exception {
		// Values with &, <, > and ' must come back unchanged in both request and reply, which
		// shows they survive the XML round trip; org_cd and branch_cd come from the session, not
		// the input.
		plain("addclient", "AddClient", "org_cd:0178 branch_cd:9364 client_no id_no first_name surname employer_cd cell_tel_no", "first_name", "Ann & Co");
		plain("editclient", "EditClient", "client_no id_no surname cell_tel_no", "surname", "O'Neil <Jr>");
		plain("deleteclient", "DeleteClient", "client_no");
		plain("getclient", "GetClient", "client_no");
		// Nothing is expected to listen on port 1, yet the call must still complete, with reply_cd
		// 333 and a generic message rather than an exception.
		main._alp._allpswebservices = "http://127.0.0.1:1/allps.asmx";
		assertEquals("(MyMap) {reply_cd=333, reply_str=Could not Connect, Generic responce}", await(() -> main._alp._addclient(input())).toString());
	}

	@Test
	public void accountsAndPayments() throws Exception {
		plain("addclientaccount", "AddClientAccount", "client_no bank_branch_cd bank_acc_no account_type name surname", "name", "A & B");
		// restart is always sent as T, whatever the input holds.
		plain("getclientaccount", "GetClientAccount", "client_no restart:T");
		plain("lookupclientaccounttype", "LookupClientAccountType", "client_no");
		plain("accountstatusxml", "AccountStatusXml", "ClientNo AccountType");
		plain("requestaccountverification", "RequestAccountVerification", "client_no id_no first_name surname account_type bank_acc_no bank_branch_cd mode", "surname", "O'Neil <Jr>");
		plain("validateaccountcdv", "ValidateAccountCDV", "client_no id_no surname account_type bank_acc_no bank_branch_cd");
		// Names ending in 1 are ordinary input keys here, so bank_branch_cd1 expects
		// "bank_branch_cd11".
		plain("paytoclientaccount", "PayToClientAccount", "client_no payer_ref recipient_ref bank_branch_cd1 bank_acc_no1 account_type1 amount1");
	}

	@Test
	public void employers() throws Exception {
		plain("addemployer", "AddEmployer", "employer_cd employer_desc", "employer_desc", "Smith & Sons");
		plain("getemployer", "GetEmployer", "employer_cd");
		plain("editemployer", "EditEmployer", "employer_cd employer_desc tel_no");
		plain("deleteemployer", "DeleteEmployer", "employer_cd");
		// checkemployer runs its own session. Adding E1 the first time sends AddEmployer after
		// GetEmployer; the second time GetEmployer finds it and no add is sent, and with the third
		// argument false nothing is added either.
		service.clear();
		assertEquals("Done", await(() -> main._alp._checkemployer("E1", "Acme", true)));
		assertEquals("OpenAsi GetEmployer AddEmployer CloseAsi", methods());
		// Request 2 is the AddEmployer, after OpenAsi and GetEmployer.
		java.util.Map<String, String> added = service.requests().get(2).fields();
		assertEquals("E1 Acme", added.get("employer_cd") + " " + added.get("employer_desc"));
		service.clear();
		assertEquals("Done", await(() -> main._alp._checkemployer("E1", "Acme", true)));
		assertEquals("OpenAsi GetEmployer CloseAsi", methods());
		service.clear();
		assertEquals("Done", await(() -> main._alp._checkemployer("E2", "Beta", false)));
		assertEquals("OpenAsi GetEmployer CloseAsi", methods());
	}

	@Test
	public void promissories() throws Exception {
		// AuthenticationType picks the stream: TT1 sends the input's pmt_stream, "TT1 Delayed"
		// also sends mode Online, and SEFT or EFT send that fixed stream name.
		plain("createpromissory", "CreatePromissory", "machine loan_ref_no first_dt total_amt inst_amt frequency client_no date_adj track_cd status account_type bank_acc_no bank_branch_cd pmt_stream", "AuthenticationType", "TT1");
		plain("createpromissory", "CreatePromissory", "mode:Online pmt_stream", "AuthenticationType", "TT1 Delayed");
		plain("createpromissory", "CreatePromissory", "loan_ref_no pmt_stream:SEFT", "AuthenticationType", "SEFT");
		plain("createpromissory", "CreatePromissory", "loan_ref_no pmt_stream:EFT", "AuthenticationType", "EFT");
		plain("activatepromissory", "ActivatePromissory", "promissory_id");
		plain("cancelpromissory", "CancelPromissory", "promissory_id");
		plain("editpromissory", "EditPromissory", "promissory_id new_loan_ref_no");
		// getpromissory sends contract_ref taken from the input's loan_ref_no; the two variants
		// below send promissory_id or contract_ref instead, all under method GetPromissory.
		plain("getpromissory", "GetPromissory", "contract_ref=loan_ref_no");
		plain("getpromissoryusingproid", "GetPromissory", "promissory_id");
		plain("getpromissoryusingref", "GetPromissory", "contract_ref");
		plain("getprecreatedpromissory", "GetPreCreatedPromissory", "loan_ref_no=loanrefno");
		plain("registermandate", "RegisterMandate", "promissory_id");
		plain("setcollectionallocation", "SetCollectionAllocation", "promissory_id aet_acc alloc_ref alloc_amt");
	}

	@Test
	public void promissoriesWithPresence() throws Exception {
		// The request uses capitalized field names filled from lower-case input keys, so ClientNo
		// expects "client_no1"; the last four fields are read from input keys of their own name.
		plain("createpromwithpresencexml", "CreatePromWithPresenceXml", "ClientNo=client_no AccType=account_type FirstPresDate=first_dt LoanRefNo=loan_ref_no PromValue=total_amt InstVal=inst_amt RepayCycle=frequency Active=status BankBranchCode=bank_branch_cd BankAccNo=bank_acc_no Tracking=track_cd PmtStream=pmt_stream DateAdj=date_adj ClientFeeType ClientFeePercentage MaxInstVal FirstInstVal");
		// The AEDO variant reads compact keys such as clientno; the WithPresence types send SEFT
		// or EFT as the stream, any other type sends the input's pmtstream.
		plain("createpromwithpresenceaedoxml", "CreatePromWithPresenceXml", "ClientNo=clientno AccType=acctype LoanRefNo=loanrefno DateAdj=dateadj PmtStream:SEFT", "AuthenticationType", "SEFTWithPresence");
		plain("createpromwithpresenceaedoxml", "CreatePromWithPresenceXml", "ClientNo=clientno PmtStream:EFT", "AuthenticationType", "EFTWithPresence");
		plain("createpromwithpresenceaedoxml", "CreatePromWithPresenceXml", "ClientNo=clientno PmtStream=pmtstream", "AuthenticationType", "TT3");
		plain("authpromwithpresencexml", "AuthPromWithPresenceXml", "PromId=promissory_id");
		plain("editpromwithpresencexml", "EditPromWithPresenceXml", "PromissoryId InstVal");
	}

	@Test
	public void instalments() throws Exception {
		plain("addinstalment", "AddInstalment", "machine promissory_id client_no action_dt cycle_dt track_cd inst_amt date_adj account_type bank_acc_no bank_branch_cd pmt_stream");
		plain("getinstalment", "GetInstalment", "promissory_id inst_num");
		// The three edit variants share method EditInstalment and differ only in the new_ field
		// they send.
		plain("editinstalmentamount", "EditInstalment", "promissory_id inst_num new_amount");
		plain("editinstalmentdate", "EditInstalment", "promissory_id inst_num new_action_dt");
		plain("editinstalmenttracking", "EditInstalment", "promissory_id inst_num new_track_cd", "new_track_cd", "T<1>&2");
		plain("recallinstalment", "RecallInstalment", "promissory_id inst_num");
		plain("suspendinstalment", "SuspendInstalment", "promissory_id inst_num");
	}

	@Test
	public void walletsAndCards() throws Exception {
		plain("createwallet", "CreateWallet", "client_no");
		plain("cancelwalletcard", "CancelWalletCard", "client_no wallet_no");
		plain("cancelwalletcell", "CancelWalletCell", "client_no wallet_no");
		plain("setwalletcard", "SetWalletCard", "client_no wallet_no new_card_no");
		plain("setwalletcell", "SetWalletCell", "client_no wallet_no new_cell_no");
		plain("setwalletmailer", "SetWalletMailer", "client_no wallet_no new_mailer_no");
		// BranchCd comes from the session, the other fields from input keys of the same name.
		plain("setwalletmaintbranchxml", "SetWalletMaintBranchXml", "OrgCd BranchCd:9364 ClientNo WalletNo");
		plain("getbindetail", "GetBinDetail", "pan");
		plain("getcardnumberxml", "GetCardNumberXml", "");
		// returncardnumber opens and closes a session of its own around GetCardNumberXml.
		service.clear();
		assertEquals("Done", await(() -> main._alp._returncardnumber()));
		assertEquals("OpenAsi GetCardNumberXml CloseAsi", methods());
	}

	@Test
	public void documentsAndPrinting() throws Exception {
		plain("getdocument", "GetDocument", "document_id include_content");
		plain("uploaddocument", "UploadDocument", "category document_name encoded_doc content_type client_no reference promissory_id");
		plain("printpromissory", "PrintPromissory", "promissory_id doc_format");
		plain("printclientcredit", "PrintClientCredit", "client_no trans_seq doc_format");
		plain("printcardissuereceipt", "PrintCardIssueReceipt", "client_no card_bin card_seq doc_format");
		// OrgCd and BranchCd come from the session and DocSource is fixed, not read from input.
		plain("posdevsigcapturexml", "PosdevsigCaptureXml", "OrgCd:0178 BranchCd:9364 ClientNo=client_no ContractRef=contract_ref DocSource:PrintPromissory");
		plain("posdevsigreturnxml", "PosdevsigReturnXml", "OrgCd:0178 Question");
	}

	/** A reply that is not the service's envelope, or a close that fails, still completes each call with a result. */
	@Test
	public void failedReplies() throws Exception {
		// The /soap path does not answer with the service's envelope, so the call falls back to
		// reply_cd 333 and checkvalididnumber reports that it could not connect.
		main._alp._allpswebservices = url.replace("/allps.asmx", "/soap");
		assertEquals("333", ((Map) await(() -> main._alp._editinstalmenttracking(input()))).Get("reply_cd"));
		assertEquals("Could not Connect to Alps Server", await(() -> main._alp._checkvalididnumber("8001015009087")));
		HttpClient client = HttpClient.newHttpClient();
		HttpServer closeFails = HttpServer.create(new InetSocketAddress(0), 0);
		// A relay that forwards each body to the real service and returns its reply, except that a
		// CloseAsi body gets status 500 with no body; -1 as the length tells the server none
		// follows.
		closeFails.createContext("/", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
			try {
				byte[] out = body.contains("<CloseAsi>") ? new byte[0] : client.send(HttpRequest.newBuilder(URI.create(url))
						.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
				ex.sendResponseHeaders(out.length == 0 ? 500 : 200, out.length == 0 ? -1 : out.length);
				ex.getResponseBody().write(out);
			} catch (InterruptedException e) {
				// The handler may only throw IOException, so an interrupted forward is wrapped in
				// one.
				throw new java.io.IOException(e);
			}
			ex.close();
		});
		closeFails.start();
		try {
			main._alp._allpswebservices = "http://localhost:" + closeFails.getAddress().getPort() + "/allps.asmx";
			service.clear();
			// Both calls still return Done when their close fails. CloseAsi bodies never reach the
			// recording service, so the record lacks them.
			assertEquals("Done", await(() -> main._alp._checkvalididnumber("8001015009087")));
			assertEquals("Done", await(() -> main._alp._checkemployer("E3", "Gamma", true)));
			assertEquals("OpenAsi ValidateRSAID OpenAsi GetEmployer AddEmployer", methods());
		} finally {
			closeFails.stop(0);
		}
	}

	@Test
	public void lookupsAndQueuedReplies() throws Exception {
		plain("lookuptrackingcode", "LookupTrackingCode", "num_days");
		// type and start_dt are sent as fixed values, not read from the input.
		plain("getnextreply", "GetNextReply", "type:503 start_dt:20211210");
		// The list form returns one map per queued reply; the third has type 650 and rsp_count 20.
		List replies = (List) await(() -> main._alp._getnextreplylist(input()));
		assertEquals(3, replies.getSize());
		assertEquals("650 20", ((java.util.Map<?, ?>) replies.Get(2)).get("type") + " " + ((java.util.Map<?, ?>) replies.Get(2)).get("rsp_count"));
	}

	@Test
	public void idValidation() throws Exception {
		plain("validatersaid", "ValidateRSAID", "rsa_id", "rsa_id", "8001015009087");
		service.clear();
		// checkvalididnumber opens and closes its own session per call, returning Done for a
		// number the service accepts and "Invalid ID number" otherwise; request 4 is the second
		// ValidateRSAID and must carry the second number.
		assertEquals("Done", await(() -> main._alp._checkvalididnumber("8001015009087")));
		assertEquals("Invalid ID number", await(() -> main._alp._checkvalididnumber("8001015009088")));
		assertEquals("OpenAsi ValidateRSAID CloseAsi OpenAsi ValidateRSAID CloseAsi", methods());
		assertEquals("8001015009088", service.requests().get(4).fields().get("rsa_id"));
	}
}
