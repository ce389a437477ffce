/*
 * Each test reloads policies.sql and changes one row with direct SQL. It then runs
 * main._parsepolicy for policy 1234 as Voluntary Life on a template of placeholders joined by "|".
 * The check is which placeholders get replaced and with what. The program starts once for the
 * class, but the data is reloaded before every test so no change carries over.
 */
package b4j.example;

import static b4j.example.ProgramRun.onFx;
import static b4j.example.ProgramRun.sql;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules main._parsepolicy rests on: example A of parsepolicy-example.md, changed a row at a time. */
public class ParsePolicyTest {
	@BeforeClass
	public static void program() throws Exception {
		ProgramRun.startAndWait();
	}

	@Before
	public void data() throws Exception {
		ProgramRun.sqlResource("policies.sql");
	}

	static String parse(String template) throws Exception {
		// Runs on the JavaFX thread through onFx and returns the filled template. Only the
		// template varies between calls; the policy id, extension and type stay fixed.
		return onFx(() -> main._parsepolicy(template, 1234, "htm", "", "Voluntary Life"));
	}

	/**
	 * Prefix of a statement that edits LoanApplicationDetails in place; each test appends the text
	 * to find and its replacement, for example the repayment 1200 swapped for 1000.
	 */
	static final String LOAN = "UPDATE clcustomerpolicies SET LoanApplicationDetails=REPLACE(LoanApplicationDetails, ";

	@Test
	public void benefitsComeFromTheFixedOrTheReducingColumns() throws Exception {
		String benefits = "zzzAirTimeBenefit|zzzTombstoneBenefit|zzzGroceryBenefit|zzzFuneralAssistance|zzzCover";
		sql("UPDATE clsalesreps SET LoanFixedOrReducing='Fixed' WHERE id=10");
		// With 'Fixed' the benefit names are filled and the cover rises from the base 10000 to
		// 10010, that is, by the fixed band's 1+2+3+4.
		assertEquals("1 Airtime Benefit|2 TombStone Benefit|3 Grocery Benefit|4 Funeral Assistance|10010", parse(benefits));
		sql("UPDATE clsalesreps SET LoanFixedOrReducing=NULL WHERE id=10");
		// With the rule cleared, no benefit is filled and the cover is the base 10000 alone.
		assertEquals("zzzAirTimeBenefit|zzzTombstoneBenefit|zzzGroceryBenefit|zzzFuneralAssistance|10000", parse(benefits));
	}

	@Test
	public void theBandRowFollowsTheSelectionRuleAndTheEmployment() throws Exception {
		// repayment 1200 lies above the band: no band row, so benefits and covers stay as they are
		sql("UPDATE clsalesrepspolicyproducts SET endamount=1100");
		String covers = "zzzAirTimeBenefit|zzzVoluntaryLifeCover|zzzCover|zzzVoluntaryLifeBaseCover|zzzbasecover60|zzzbasecover30|zzzbasecover|zzzLoandetails|zzzPREMB";
		// Only zzzPREMB is filled (105); every benefit and cover placeholder, the base covers
		// included, stays as written.
		assertEquals(covers.replace("zzzPREMB", "105"), parse(covers));
		// 'Loan Amount' picks the band by the capital, 1000
		sql("UPDATE clsalesreps SET BandSelectionRule='Loan Amount' WHERE id=10");
		// The capital 1000 lies inside the band that ends at 1100, so the cover is 10000 plus
		// benefits of 1100, giving 11100.
		assertEquals("11100", parse("zzzCover"));
		// a client not employed needs a 'Not Employed' band row
		sql(LOAN + "'\"ClientEmployed\":\"Yes\"', '\"ClientEmployed\":\"No\"')");
		// With ClientEmployed set to No and no 'Not Employed' row yet, zzzCover stays unreplaced.
		assertEquals("zzzCover", parse("zzzCover"));
		sql("INSERT INTO clsalesrepspolicyproducts VALUES (10,5,0,5000,'Not Employed',10,20,30,40,1,2,3,4)");
		// The new row's benefits 10, 20, 30 and 40 add up to 100, so the cover is 10100 and the
		// airtime benefit is 10.
		assertEquals("10 Airtime Benefit|10100", parse("zzzAirTimeBenefit|zzzCover"));
	}

	@Test
	public void aPolicyWithoutASubRowHasTheBenefitsAsCover() throws Exception {
		sql("DELETE FROM tblpolicysub");
		// With no sub row, both covers take the benefit total 1100, the base cover is empty, and
		// the 60 percent base cover and zzzbasecover are 0.
		assertEquals("Jane|1100|1100||0|0", parse("zzzClientName|zzzVoluntaryLifeCover|zzzCover|zzzVoluntaryLifeBaseCover|zzzbasecover60|zzzbasecover"));
	}

	@Test
	public void managingRepresentativeFallsBackToTheGrandparent() throws Exception {
		String rep = "zzzManagingRepresentative|zzzManagingRepresentativeAddress|zzzManagingRepresentativeContact";
		sql("UPDATE clsalesreps SET RepAgent=NULL WHERE id=10");
		// With RepAgent cleared, the name, address and contact come from the structure row whose
		// child is 20. Deleting that row below leaves all three empty.
		assertEquals("Grand Forty|4 Grand St|0110000040", parse(rep));
		sql("DELETE FROM clsalesrepsstructure WHERE ChildID=20");
		assertEquals("||", parse(rep));
	}

	@Test
	public void missingQuoteValuesFallBack() throws Exception {
		// example B: no VoluntaryLifePremium, so PreParlour × instalments stands in
		sql(LOAN + "'\"LoanTotalRepaymentAmount\":1200', '\"LoanTotalRepaymentAmount\":1000')",
			"UPDATE clcustomerpolicies SET QuoteDetails='{\"CreditLifePremium\":50}'", "UPDATE tblpolicysub SET PreParlour=45.50");
		String premiums = "zzzPREMAvolandCred|zzzPREMA|zzzPREMB|zzzPREMC|zzzPREMD|zzzPREME|zzzPREMF|zzzClientExcess";
		// The expected values mix rounded ones (49.67) with unrounded ones (87.49666666666667), so
		// these strings fix exactly which placeholders the program rounds.
		assertEquals("49.67|45.5|87.49666666666667|133|546|1050|1596|50", parse(premiums));
		// no quote at all: the credit life premium is 0
		sql("UPDATE clcustomerpolicies SET QuoteDetails=NULL");
		// Clearing QuoteDetails makes zzzCreditLifePremium 0 and lowers zzzPREMB from 87.49… to
		// 83.33.
		assertEquals("0|45.5|83.33", parse("zzzCreditLifePremium|zzzPREMAvolandCred|zzzPREMB"));
	}

	@Test
	public void instalmentsFallBackToOneAndZeroGivesInfinity() throws Exception {
		String premb = "zzzLoanTotalInstalments|zzzPREMB";
		sql(LOAN + "'\"LoanTotalInstalments\":12', '\"LoanTotalInstalments\":0')");
		// Zero instalments print as 0, and zzzPREMB becomes Infinity, which shows the premium is
		// divided by the instalment count as a double.
		assertEquals("0|Infinity", parse(premb));
		sql(LOAN + "',\"LoanTotalInstalments\":0', '')");
		// Removing the key altogether makes the count fall back to 1, so zzzPREMB is the whole
		// 1260.
		assertEquals("1|1260", parse(premb));
	}
}
