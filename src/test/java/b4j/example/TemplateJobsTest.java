/*
 * Before each test the data is reloaded and the program is started or reopened. The tests then
 * select rows of the policy table, fire buttons of the main window and read back either the text
 * area or the files in "Working Copies". The expected templates are built from A, where each
 * placeholder appears both as plain text and inside brackets. A filled file therefore shows each
 * value twice, and any placeholder left unfilled is easy to spot. All UI work goes through onFx.
 */
package b4j.example;

import static b4j.example.ProgramRun.onFx;
import static b4j.example.ProgramRun.until;
import static b4j.example.ProgramRun.view;
import static b4j.example.ProgramRun.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import org.junit.Before;
import org.junit.Test;

/** Jobs 2–5: click a policy row, Parse HTML, Update HTML and Convert To PDF, as a user does them. */
public class TemplateJobsTest {
	/** Example A of parsepolicy-example.md: each placeholder of the test templates and the value it gets. */
	static final String[] A = {"zzzSalManName", "Manager Twenty", "zzzSalManAddress", "2 Mgr St", "zzzSalManCellNumber", "0110000020",
		"zzzRegNumber", "REG20", "zzzClientSurname", "Doe", "zzzClientAddLine1", "1 Main Rd", "zzzClientName", "Jane",
		"zzzClientAddLine2", "Unit 2", "zzzClientIdnumber", "8001015009087", "zzzBenName", "John", "zzzBenSurname", "Doe",
		"zzzBenRelation", "Spouse", "zzzBenContact", "0821111111", "zzzClientAddSuburb", "Central", "zzzClientDOB", "1980-01-01",
		"zzzClientAddTown", "Springfield", "zzzClientGender", "F", "zzzClientAddCode", "0001", "zzzClientCode", "C001",
		"zzzClientTelCell", "0820000000", "zzzLoanRepaymentCycle", "Monthly", "zzzCertificatenumber", "POL-1234",
		"zzzLoanApplicationDate", "2024-01-15", "zzzClientSignature", "<img src=\"client.png\">",
		"zzzAgentSignature", "<img src=\"agent.png\">", "zzzManagingRepresentativeAddress", "3 Agent St",
		"zzzManagingRepresentativeContact", "0110000030", "zzzManagingRepresentative", "Agent Thirty",
		"zzzClientBankAccNr", "123456789", "zzzClientBankBranch", "250655", "zzzBank", "Bank A", "zzzLoanCapital", "1000",
		"zzzLoanFirstDate", "2024-02-01", "zzzLoanLastDate", "2025-01-01", "zzzCreditLifePremium", "60",
		"zzzClientBankAccType", "Cheque", "zzzClientExcess", "260", "zzzLoanTotalInstalments", "12", "zzzPREMAvolandCred", "55",
		"zzzPREMA", "50", "zzzPREMD", "600", "zzzPREMB", "105", "zzzPREMC", "155", "zzzPREMF", "1860", "zzzPREME", "1260",
		"zzzAirTimeBenefit", "100 Airtime Benefit", "zzzTombstoneBenefit", "500 TombStone Benefit",
		"zzzGroceryBenefit", "300 Grocery Benefit", "zzzFuneralAssistance", "200 Funeral Assistance",
		"zzzVoluntaryLifeCover", "11100", "zzzCover", "11100", "zzzVoluntaryLifeBaseCover", "10000.00",
		"zzzbasecover60", "6000", "zzzbasecover30", "3000", "zzzbasecover", "10000", "zzzLoandetails", null};

	@Before
	public void start() throws Exception {
		ProgramRun.sqlResource("policies.sql");
		// After the first test the program is already running, so this opens it again in a new
		// window.
		ProgramRun.startAndWait();
	}

	/** The raw template of policies.sql with this prefix ("VL:" or "CL:"). */
	static String template(String prefix) {
		// For "VL:" the output starts VL:<p>zzzSalManName=[zzzSalManName]</p> and ends with
		// zzzCreditLife outside any paragraph.
		StringBuilder sb = new StringBuilder(prefix);
		for (int i = 0; i < A.length; i += 2)
			sb.append("<p>").append(A[i]).append("=[").append(A[i]).append("]</p>");
		// The filled file must end in </p>, so zzzCreditLife has to be replaced by text that ends
		// that way.
		return sb.append("zzzCreditLife").toString();
	}

	static void select(String id) throws Exception {
		onFx(() -> {
			TableView<Object[]> table = main._tbllistpolicies.getObject();
			for (Object[] row : table.getItems())
				if (row[0].equals(id))
					table.getSelectionModel().select(row);
			return null;
		});
	}

	static void click(String id) throws Exception {
		select(id);
		onFx(() -> {
			// A primary-button click with click count 1 at (5,5). The nine false flags cover the
			// modifier keys, the button states, synthesized and popupTrigger; the final true is
			// stillSincePress.
			main._tbllistpolicies.getObject().fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5, MouseButton.PRIMARY, 1,
				false, false, false, false, false, false, false, false, false, true, null));
			return null;
		});
	}

	static void press(String button) throws Exception {
		onFx(() -> {
			((Button) view(window(null), button)).fire();
			return null;
		});
	}

	static String shown() throws Exception {
		return onFx(() -> main._txtarealoadtext.getObject().getText());
	}

	static String read(String name) throws Exception {
		return Files.readString(Path.of("Working Copies", name));
	}

	@Test
	public void clickShowsTheTemplateAndTheSecondClickTakesItFromTheCache() throws Exception {
		click("1234");
		assertEquals(template("VL:"), shown());
		click("1300");
		assertEquals(template("CL:"), shown());
		// The templates in the database change, but the shown text must not, which proves the
		// later clicks reuse a cache instead of reloading.
		ProgramRun.sql("UPDATE clfuneralpolicyadminprofiles SET CreditLifeTemplate='changed', CertificateTemplate='changed'");
		click("1234");
		assertEquals(template("VL:"), shown());
		click("1300");
		assertEquals(template("CL:"), shown());
	}

	@Test
	public void parseHtmlWritesTheRawTemplate() throws Exception {
		Files.deleteIfExists(Path.of("Working Copies", "1234workingdoc.html"));
		// Voluntary Life writes <id>workingdoc.html and Credit Life writes <id>.html. Deleting
		// them first makes sure the files read were written by this test.
		Files.deleteIfExists(Path.of("Working Copies", "1300.html"));
		select("1234");
		press("btnParseHtml");
		assertEquals(template("VL:"), read("1234workingdoc.html"));
		select("1300");
		press("btnParseHtml");
		assertEquals(template("CL:"), read("1300.html"));
	}

	@Test
	public void updateHtmlWritesTheFilledTemplate() throws Exception {
		Files.deleteIfExists(Path.of("Working Copies", "1234.html"));
		Files.deleteIfExists(Path.of("Working Copies", "1300.html"));
		select("1234");
		press("btnUpdateHtml");
		String html = read("1234.html");
		assertTrue(html, html.startsWith("VL:") && html.endsWith("</p>"));
		// Matches each paragraph lazily: group 1 is the text before "=[" and group 2 the bracketed
		// text.
		Matcher m = Pattern.compile("<p>(.*?)=\\[(.*?)\\]</p>").matcher(html);
		for (int i = 0; i < A.length; i += 2) {
			assertTrue(A[i], m.find());
			// zzzLoandetails has no single expected value, so here only its paragraph is required
			// to exist; its content is checked below.
			if (A[i + 1] != null) {
				assertEquals(A[i], A[i + 1], m.group(1));
				assertEquals(A[i], A[i + 1], m.group(2));
			}
		}
		// After the loop m still holds the last paragraph, zzzLoandetails, whose filled value must
		// include ClientName=Jane.
		assertTrue(m.group(2), m.group(2).contains("ClientName=Jane"));
		select("1300");
		press("btnUpdateHtml");
		html = read("1300.html");
		// For Credit Life only a few values are checked, plus the rule that no placeholder at all
		// is left.
		assertTrue(html, html.startsWith("CL:<p>Manager Twenty=") && html.contains("[POL-1300]") && html.contains("[7 Airtime Benefit]") && !html.contains("zzz"));
	}

	@Test
	public void convertToPdfLeavesThePdfInWorkingCopies() throws Exception {
		// The program runs wkhtmltopdf.exe from the working directory, so a link to the system
		// binary is placed there. NOFOLLOW_LINKS makes an existing link count even when its target
		// is missing, so it is never created twice.
		Path exe = Path.of("wkhtmltopdf.exe");
		if (!Files.exists(exe, LinkOption.NOFOLLOW_LINKS))
			Files.createSymbolicLink(exe, Path.of("/usr/bin/wkhtmltopdf"));
		// the cover adds the policy type's own band: Voluntary Life 100+500+300+200, Credit Life 7+8+9+10
		for (String[] policy : new String[][] {{"1234", "11100"}, {"1300", "10034"}}) {
			Path pdf = Path.of("Working Copies", policy[0] + ".pdf");
			Files.deleteIfExists(pdf);
			select(policy[0]);
			press("btnConvertToPDF");
			// The conversion finishes in the background; wait until the PDF exists and the
			// intermediate <id>.htm has been removed.
			until(() -> Files.exists(pdf) && !Files.exists(Path.of(policy[0] + ".htm")));
			// The PDF must end up in Working Copies, not beside the program.
			assertFalse(Files.exists(Path.of(policy[0] + ".pdf")));
			// Checks the four-byte header that every PDF file starts with.
			assertEquals("%PDF", new String(Files.readAllBytes(pdf), 0, 4, StandardCharsets.ISO_8859_1));
			Process p = new ProcessBuilder("pdftotext", pdf.toString(), "-").start();
			String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			// Needs pdftotext on the path. The text must contain a filled paragraph and the
			// policy's cover value in brackets.
			assertTrue(text, text.contains("Manager Twenty=[Manager Twenty]") && text.contains("[" + policy[1] + "]"));
		}
	}
}
