/*
 * Starts a local SOAP server on a free port and points the program's client module at it, using
 * one address for the web service and one for the local path. The client's resumable subs are
 * driven through ProgramRun.await. The credentials row with id 0 is inserted before the program
 * starts and removed at the end. The uploads folder is emptied so the test can see the client
 * create it again. Each request the server logs is checked field by field against the promissory
 * map the test built, and each reply is checked by its reply code.
 */
package b4j.example;

import static b4j.example.ProgramRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import allpsstandin.SoapStandIn;
import anywheresoftware.b4a.objects.collections.Map;

/** Job 10: the RoyalFin client, credentials from clusers, against the SOAP stand-in on both transports. */
public class RoyalFinClientTest {
	static final SoapStandIn service = new SoapStandIn();
	static mdroyalfinfunctions rf;
	static String url;

	@BeforeClass
	public static void start() throws Exception {
		// The password contains & and <, so the check on the sent credentials passes only if the
		// client escapes XML characters.
		ProgramRun.sql("DELETE FROM clusers WHERE id=0", "INSERT INTO clusers VALUES (0,'rfuser','p&w<d','RFPC')");
		if (Files.exists(Path.of("uploads")))
			try (Stream<Path> s = Files.walk(Path.of("uploads"))) {
				// Sorting paths in reverse order deletes files before the folders holding them, so
				// uploads itself goes last.
				s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		ProgramRun.startAndWait();
		// Port 0 asks the system for a free port; the actual port is read back from the server's
		// address.
		url = "http://localhost:" + service.start(0).getAddress().getPort();
		rf = main._royalfin;
	}

	@Before
	public void services() {
		// Reset before every test because aReplyInAnotherEnvelopeFails points the web service
		// address at the local path.
		rf._royalfinwebservices = url + "/allps.asmx";
		rf._royalfinlocalservices = url + "/SoapCalls/sc1526";
	}

	@AfterClass
	public static void stop() throws Exception {
		service.stop();
		ProgramRun.sql("DELETE FROM clusers WHERE id=0");
	}

	/** The fields of the last request the service received, which must be of this method. */
	static java.util.Map<String, String> sent(String method) {
		// Only the newest logged request is read, so this must be called right after the call
		// under test.
		SoapStandIn.Received r = service.requests().get(service.requests().size() - 1);
		assertEquals(method, r.method());
		return r.fields();
	}

	/**
	 * The fields the remote call must send, in this order; the test compares the server's key
	 * order against this array.
	 */
	static final String[] REMOTE = {"guid", "machine", "loan_ref_no", "first_dt", "total_amt", "inst_amt", "frequency",
			"client_no", "date_adj", "track_cd", "status", "account_type", "bank_acc_no", "bank_branch_cd", "pmt_stream"};
	/** Local element = map key. */
	static final String[][] LOCAL = {{"Guid", "guid"}, {"ClientNo", "client_no"}, {"AccType", "account_type"},
			{"FirstPresDate", "first_dt"}, {"LoanRefNo", "loan_ref_no"}, {"PromValue", "total_amt"}, {"InstVal", "inst_amt"},
			{"RepayCycle", "frequency"}, {"Active", "status"}, {"BankBranchCode", "bank_branch_cd"}, {"BankAccNo", "bank_acc_no"},
			{"Tracking", "track_cd"}, {"PmtStream", "pmt_stream"}, {"DateAdj", "date_adj"}, {"ClientFeeType", "ClientFeeType"},
			{"ClientFeePercentage", "ClientFeePercentage"}, {"MaxInstVal", "MaxInstVal"}, {"FirstInstVal", "FirstInstVal"}};

	/**
	 * Every value is its key plus "-v", so a field sent under the wrong name shows up as a
	 * mismatch. loan_ref_no carries <, > and & to test escaping in both directions.
	 */
	static Map promissory(Object guid) {
		Map p = new Map();
		p.Initialize();
		for (String k : REMOTE)
			p.Put(k, k + "-v");
		for (String[] l : LOCAL)
			p.Put(l[1], l[1] + "-v");
		p.Put("loan_ref_no", "L<1>&2");
		p.Put("guid", guid);
		return p;
	}

	@Test
	public void opensCreatesOnBothTransportsAndCloses() throws Exception {
		service.clear();
		// 207 is the server's success code; the open reply also carries the session guid that
		// later calls need.
		Map open = await(rf::_opencon);
		assertEquals("207", open.Get("reply_cd"));
		java.util.Map<String, String> cred = sent("OpenAsi");
		assertEquals("rfuser|p&w<d|RFPC|allps-ws", cred.get("uid") + "|" + cred.get("pwd") + "|" + cred.get("machine") + "|" + cred.get("user_if"));
		assertTrue(Files.isDirectory(Path.of("uploads")));
		// The request saved to uploads/call.txt shows the password masked as ***.
		assertTrue(Files.readString(Path.of("uploads", "call.txt")).contains("<pwd>***</pwd>"));

		Map p = promissory(open.Get("guid"));
		Map remote = await(() -> rf._createpromissory(p));
		java.util.Map<String, String> f = sent("CreatePromissory");
		// The remote request sends exactly the REMOTE fields, in this order, and none of the
		// LOCAL-only ones.
		assertEquals(java.util.List.of(REMOTE), java.util.List.copyOf(f.keySet()));
		for (String k : REMOTE)
			assertEquals(k, p.Get(k), f.get(k));
		assertEquals("207", remote.Get("reply_cd"));
		assertEquals("L<1>&2", remote.Get("loan_ref_no"));

		Map local = await(() -> rf._createpromwithpresencexml(p));
		f = sent("CreatePromWithPresenceXml");
		// The local call renames each map key to its own element, for example first_dt is sent as
		// FirstPresDate.
		assertEquals(LOCAL.length, f.size());
		for (String[] l : LOCAL)
			assertEquals(l[0], p.Get(l[1]), f.get(l[0]));
		assertEquals("207", local.Get("reply_cd"));
		// The server echoes the fields, so the escaped loan reference must come back unchanged
		// under LoanRefNo.
		assertEquals("L<1>&2", local.Get("LoanRefNo"));

		Map closed = await(() -> rf._closecon(open));
		assertEquals("207", closed.Get("reply_cd"));
		assertEquals(open.Get("guid"), sent("CloseAsi").get("guid"));
	}

	@Test
	public void aGuidThatIsNotOpenIsRefused() throws Exception {
		Map p = promissory("no-such-session");
		// 102 is the server's answer for a guid it never opened, on both the remote path and the
		// local path.
		assertEquals("102", ((Map) await(() -> rf._createpromissory(p))).Get("reply_cd"));
		assertEquals("102", ((Map) await(() -> rf._createpromwithpresencexml(p))).Get("reply_cd"));
		Map closed = await(() -> rf._closeasi(p));
		assertEquals("102", closed.Get("reply_cd"));
		// A refused close must still carry a reason text.
		assertFalse(closed.Get("reply_str").toString().isEmpty());
	}

	/** A reply that is not the service's envelope completes each call with a failure map, not null. */
	@Test
	public void aReplyInAnotherEnvelopeFails() throws Exception {
		// The web service address now reaches the local path, which wraps its answer in a
		// different envelope.
		rf._royalfinwebservices = url + "/SoapCalls/sc1526";
		// Each call fails in its own way: opencon returns an empty map, createpromissory returns
		// code 333 and closeasi returns "Fail".
		assertEquals(0, ((Map) await(rf::_opencon)).getSize());
		assertEquals("333", ((Map) await(() -> rf._createpromissory(promissory("g")))).Get("reply_cd"));
		assertEquals("Fail", ((Map) await(() -> rf._closeasi(promissory("g")))).Get("reply_cd"));
	}
}
