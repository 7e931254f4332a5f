/*
 * Runs one browser test that creates customer group queries, marketing messages and campaigns
 * through page helpers, then checks how each action shows up in the personnel activity audit
 * search. setUp fills the shared Log fields, starts the browser and loads setup properties;
 * testAuditDetail runs a fixed sequence of logged test cases; tearDown closes the log. Each
 * private check method repeats the same navigation and search, filtered by a user-function label,
 * the configured user and the class-wide date. It then verifies headings, field labels, a result
 * link, or that two result rows differ. Later checks read records made by earlier steps, so the
 * call order in the test matters.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMCustGrpQuery;
import uob.applibs.sam.operations.SAMMarketingMessage;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * All state is static: every check method shares the label constants and sDate, and Log, Browser
 * and UOBSetup are reached only through their static members.
 */
public class TestInitialize {

	/**
	 * User-function option labels, passed to selectByLabel, so each must match the option text
	 * exactly. The create label is used by six check methods, so changing it changes every
	 * customer group query search.
	 */
	public static final String sCGQCreate = "Customer Group Query : Customer Group Query Create";
	public static final String sCGQDelete = "Customer Group Query : Customer Group Query Delete";
	public static final String sCGQEdit = "Customer Group Query : Customer Group Query Modify";
	/**
	 * The marketing message label filters five searches and the campaign label filters three.
	 */
	public static final String sMarketingMessage = "Administer FI : Administer Marketing Message";
	public static final String sAdminCampaign = "Administer FI : Administer Campaign";
	/**
	 * Section headings checked with Browser.validateTextExists after a result's Object ID link has
	 * been opened.
	 */
	public static final String sSupActyDetail = "Support Person Activity Details";
	public static final String sTranInfo = "Transaction Information";
	public static final String sAuditData = "Audit Data";
	/**
	 * Customer group query field labels, each passed to stTextByLocation and tested for visibility
	 * by checkAuditCGQCreate and checkTrxInfoAu; spelling, including any trailing colon, must
	 * match what that lookup expects.
	 */
	public static final String sNameOfQuery = "Name of Query";
	public static final String sQueryUsage = "Query Usage:";
	public static final String sUpdateFrequency = "Update Frequency:";
	public static final String sSystemAdminsOnly = "System Admins Only:";
	public static final String sImport = "Import";
	public static final String sCOS = "Class of Service Users have:";
	/**
	 * Marketing message field labels checked by checkAuditMM and checkMMTrxInfoAu.
	 */
	public static final String sContent = "Content:";
	public static final String sContentType = "Content Type:";
	public static final String sMessageName = "Message Name";
	public static final String sMessageOperation = "Message Operation";
	public static final String sMessageSize = "Message Size:";
	/**
	 * Evaluated once when the class is initialised, as month, day and four-digit year separated by
	 * slashes. Every search uses it as both start and end date, so results are limited to that
	 * single day. It is not final, so any assignment would change the range for all later
	 * searches.
	 */
	public static String sDate = DateTime.getCurrentDate("MM/dd/yyyy");
	/**
	 * Campaign field labels checked by checkAuditCampaign and checkCamTrxInoAu.
	 */
	public static final String sActiveStatus = "Active status";
	public static final String sCampaignName = "Campaign Name";
	public static final String sCampaignOperation = "Campaign Operation";
	public static final String sCustomergroupquery = "Customer group query";
	public static final String sLanguage = "Language";
	public static final String sLocation = "Location";
	public static final String sStartDateTime = "Start Date/Time";
	public static final String sStopDateTime = "Stop Date/Time";
	

	/**
	 * JUnit runs this before the test. The Log static fields are filled first so they hold this
	 * class's values when Log.initialize runs; the browser is then started before the setup
	 * properties are loaded and applied.
	 */
	@Before
	public void setUp() throws Exception {
		// getName gives the fully qualified class name, which also forms the test-area path below.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Case description: - This Test Cases contains Audit Test Cases present in SAM.";
		Log.gsScriptAuthor = "Jordan Smith";
		// Each dot in the class name becomes a backslash, so
		// uob.scripts.sam.company.TestInitialize is appended as
		// uob\scripts\sam\company\TestInitialize after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize logging variables.
		Log.initialize();
		// The banner is written after Log.initialize, so it goes into the log set up for this
		// script.
		Log.logBanner("Setup Description goes here");

		// Browser.start comes before UOBSetup, so the browser is open by the time properties are
		// loaded and initialize runs.
		Browser.start();
		UOBSetup.loadUOBProperties();
		UOBSetup.initialize();
	}

	/**
	 * A single JUnit test that runs many logged test cases in sequence, each opened by
	 * Log.startTestCase. Records created early are searched again by later cases, so steps cannot
	 * be reordered or removed on their own without checking what later checks read.
	 */
	@Test
	public void testAuditDetail() {
		// One try covers the whole sequence: an exception thrown directly here skips every
		// remaining case. The check methods catch their own exceptions, so a failure inside one of
		// them does not stop the sequence.
		try {

			// Applies the shared default settings before any create action.
			SAMCommon.setAdvanceDefaultSettings();
			
			// Workbook and sheet names for the three kinds of test data; the customer group query
			// sheet is read at rows 13, 14 and 15.
			String sTESTDATA_FILENAME = "SAMCGQ";
			String sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME = "CustGroupQueryInfo";
			String sTESTDATA_FILENAME2 = "MarketingMessage";
			String sTESTDATA_MM_SHEETNAME = "CreateMessage";
			String sTESTDATA_FILENAME3 = "SAMCampaigns";
			String sTESTDATA_CAMPAIGNS_SHEETNAME = "Campaigns";
			
			// Test case descriptions are logged text only; they do not control which checks run.
			Log.startTestCase("Test Case Description: - To verify the fields under 'Audit Data' section for CGQ "
					+ "should be displayed as : Name of Query: Query Usage: Import: values would be 'Yes' or 'No' System Admins Only: Update Frequency: Class of Service: Users have: 11112222 ,"
					+ " 11112222 (copy) , 11112222 (copy2) , 11112222 (copy3) or Product Service: Users have: ccd, ppd or Product Type: User have: all deposit types or Enrollment Date:"
					+ " since date or Last Login: from date to dateIT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_CGQ");
			
			
			// Row 13 supplies the create data as a column-to-value map.
			Map<String, String> hmCreateCustGrpQuery = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME, 13);
			
			// A date-based random suffix gives a new query name each run, for example Cust
			// followed by the generated value; it replaces whatever QueryName the sheet row held.
			String sQueryName = "Cust" + Randomize.genDateBasedRandVal();
			hmCreateCustGrpQuery.put("QueryName", sQueryName);
		
			// Creates the query and so produces the create record that the following search looks
			// for.
			SAMCustGrpQuery.createCustGrpQuery(hmCreateCustGrpQuery);
			
			// Returns to the customer group query page and waits for its create link, so the page
			// has settled before the check navigates to Personnel.
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationMedTO);
			// Opens the newest create record and verifies the headings and customer group query
			// field labels.
			checkAuditCGQCreate();
			
			Log.startTestCase("Test Case Description: - Verify Audit Data for Marketing Messages.IT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_MM");
			
			// Row 1 of the message sheet holds the marketing message data.
			Map<String, String> hmCreateMarketingMessage = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME2,
							sTESTDATA_MM_SHEETNAME, 1);
			
			// The MessageName column is overwritten with a Market-prefixed random value so each
			// run's message is distinct.
			String sMarketingName = "Market" + Randomize.genDateBasedRandVal();
			hmCreateMarketingMessage.put("MessageName", sMarketingName);
			// Fixed waits before and after creating the message, using the normal timeout from
			// Log.
			Platform.sleep(Log.giAutomationNormalTO);
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			
			Platform.sleep(Log.giAutomationNormalTO);
			// Searches the marketing message function and checks the message field labels.
			checkAuditMM();
			
			Log.startTestCase("Test Case Description: - Verify Audit Data for Campaign.IT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_Campaign");
			
			// Row 1 of the campaigns sheet supplies the campaign data; CampaignName is replaced
			// with a Camp-prefixed random value below.
			Map<String, String> hmCreateCampaign = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME3,
							sTESTDATA_CAMPAIGNS_SHEETNAME, 1);
			String sCampaignsName = "Camp" + Randomize.genDateBasedRandVal();
			hmCreateCampaign.put("CampaignName", sCampaignsName);
			
			// Campaigns are created through the marketing message helper class, which produces the
			// record checkAuditCampaign searches under the campaign function.
			SAMMarketingMessage.createCampaign(hmCreateCampaign);
			
			// Verifies headings and the eight campaign labels on the opened record.
			checkAuditCampaign();
			
			Log.startTestCase("Test Case Description: - To verify the 'Audit Details' for create CGQ with status as processed should be displayed in search results using 'Customer Group Query : Customer Group Query Create' user function."
					+ "IT8_GBS12_AuditDetail_Customer Group Query Create_UserFunction");
			// No new action is performed here; it relies on the create record from the first step
			// still being listed for today's date.
			checkAuditCGQCr();
	
			Log.startTestCase("Test Case Description: - To verify the 'Audit Details' for delete CGQ should be displayed in search criteria using 'Customer Group Query : Customer Group Query delete' user function."
					+ "IT8_GBS12_AuditDetail_Customer Group Query delete_UserFunction");
			
			// Row 15 feeds the delete step; the QueryName is again replaced with a fresh random
			// value before the call.
			Map<String, String> hmDeleteCustGrpQuery = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME, 15);
			String sDeleteQueryName = "Cust" + Randomize.genDateBasedRandVal();
			hmDeleteCustGrpQuery.put("QueryName", sDeleteQueryName);
			// Produces the activity record that checkAuditCGQDel searches for under the delete
			// function.
			SAMCustGrpQuery.deleteCustGrpQuery(hmDeleteCustGrpQuery);
			
			// Same return-and-wait step as after the create, so the check starts from a settled
			// page.
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationMedTO);
			checkAuditCGQDel();
			
			
			Log.startTestCase("Test Case Description: - To verify the 'Audit Details' for edit CGQ with status as processed should be displayed in search criteria using 'Customer Group Query : Customer Group Query Modify' user function."
					+ "IT8_GBS12_AuditDetail_Customer Group Query Modify_UserFunction");
			
			// Row 14 feeds the edit step, with a new random QueryName.
			Map<String, String> hmEditCustGrpQuery = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME, 14);
			String sEditQueryName = "Cust" + Randomize.genDateBasedRandVal();
			hmEditCustGrpQuery.put("QueryName", sEditQueryName);
			// Produces the record that checkAuditCGQEdit searches for under the modify function.
			SAMCustGrpQuery.editCustGrpQuery(hmEditCustGrpQuery);
			
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationMedTO);
			checkAuditCGQEdit();
			
			Log.startTestCase("Test Case Description: - To verify the two section under 'Support Person Activity Details' page, two section 'Transaction Information' and 'Audit Data' should be displayed with read only format in 'Campaign'."
					+ "IT8_GBS12_AuditDetail_VerifyTwoSection_Campaign");
			// The three section checks reuse the campaign, query and message records made earlier
			// in the run; no new objects are created.
			checkCamTrxInoAudit();
			
			Log.startTestCase("Test Case Description: - To verify the two section under 'Support Person Activity Details' page, two section 'Transaction Information' and 'Audit Data' should be displayed with read only format for CGQ."
					+ "IT8_GBS12_AuditDetail_VerifyTwoSection_CGQ");
			checkTrxInfoAudit();
			
			Log.startTestCase("Test Case Description:To verify the two section under 'Support Person Activity Details' page, two section 'Transaction Information' and 'Audit Data' should be displayed with read only format in 'MM'."
					+ "IT8_GBS12_AuditDetail_VerifyTwoSection_MM");
			checkMMTrxInfoAudit();
			
			Log.startTestCase("Test Case Description: - To verify the fields under 'Transaction Information' section for Campaign should be displayed IT8_GBS12_AuditDetail_Transaction InformationSection_FieldOrder_Campaign");
			// The field-order checks repeat the earlier label checks after the section checks,
			// again against existing records.
			checkCamTrxInoAu();
		
			Log.startTestCase("Test Case Description: - To verify the fields under 'Transaction Information' section for CGQ should be displayedIT8_GBS12_AuditDetail_Transaction InformationSection_FieldOrder_CGQ");
			checkTrxInfoAu();
			
			Log.startTestCase("Test Case Description: - To verify the fields under 'Transaction Information' section for Marketing Message should be displayedIT8_GBS12_AuditDetail_Transaction InformationSection_FieldOrder_MM");
			checkMMTrxInfoAu();
			
			Log.startTestCase("Test Case Description: - To verify while performing any operation like (cretae, edit and delete) in CGQ multiple times 'Object ID' should be displayed as different - different ."
					+ "IT8_GBS12_AuditDetail_VerifyObjectID_CGQ");
			// Logging out and back in as the same configured user starts a new login, so the next
			// create is recorded separately from the first one.
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// A fresh row map is read rather than reusing the map already changed by the first
			// create.
			hmCreateCustGrpQuery = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME, 13);
			// A new random name keeps this second create distinct from the first.
			String sQueryName5 = "Cust" + Randomize.genDateBasedRandVal();
			hmCreateCustGrpQuery.put("QueryName", sQueryName5);
		
			SAMCustGrpQuery.createCustGrpQuery(hmCreateCustGrpQuery);
			// Needs at least two create records for today: the one made at the start and the one
			// just made after the re-login.
			checkObjectIDUniqCGQCreate();
			
			Log.startTestCase("Test Case Description: - To verify while performing any operation like (cretae, edit and delete) in 'MM' multiple times 'Object ID' should be displayed as different - different."
					+ "IT8_GBS12_AuditDetail_VerifyObjectID_MM");
			// A second re-login before the next message create, so that create is recorded under
			// yet another login.
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			hmCreateMarketingMessage = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME2,
							sTESTDATA_MM_SHEETNAME, 1);
			// New random MessageName, distinct from the first message.
			String sMarketingName2 = "Market" + Randomize.genDateBasedRandVal();
			hmCreateMarketingMessage.put("MessageName", sMarketingName2);
			Platform.sleep(Log.giAutomationNormalTO);
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			// Compares Object IDs of the two marketing message records now present for today.
			checkObjectIDUniqMMCreate();
			
			Log.startTestCase("Test Case Description: - To verify the 'Session ID' should be change while login and logout the SAM and performing any operation like (create, edit and delete) in CGQ,"
					+ " different session id should be displayed."
					+ "IT8_GBS12_AuditDetail_VerifySessionID_CGQ");
			// No new action: compares Session IDs of the two create records listed for today,
			// which come from logins on either side of the re-login.
			checkSessionIDUniqCGQCreate();
			
			Log.startTestCase("Test Case Description: - To verify the 'Session ID' should be change while logout and login the SAM and performing any operation like (create, edit and delete) in 'MM' different session id should be displayed."
					+ "IT8_GBS12_AuditDetail_VerifySessionID_MM");
			// Same session comparison for the marketing message records made before and after the
			// re-logins.
			checkSessionIDUniqMMCreate();
			
		} catch (Exception e) {
			// Reached only by exceptions thrown outside the check methods; the message names the
			// test method, not the step that failed.
			Log.errorHandler("Error occurred in testAuditDetail", e);
		}
	}

	/**
	 * Searches today's marketing message activity for the configured user and compares the Session
	 * ID text of the first and second located rows. A pass needs at least two records made under
	 * different logins, which the re-logins in testAuditDetail provide.
	 */
	private static void checkSessionIDUniqMMCreate() {
		try {
			// Same navigation as every check: Personnel, then Activity, then View User Activity,
			// each waited for before it is clicked.
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			// Unlike most checks, this one waits only for the search button to exist, not for it
			// to be visible.
			SAMPersonnel.btnSearchPerAct().waitForExistence(Log.giAutomationLongTO);

			// The user-function radio is selected before the function list is used, then the list
			// is filtered to this function and the configured user.
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sMarketingMessage);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			// Start and end are both sDate, so only that one day's activity is searched.
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();

			// Waits for the first Object ID link to exist as the sign that results have loaded
			// before the session cells are read.
			SAMPersonnel.lnkObjectID().waitForExistence(Log.giAutomationMedTO);
			String sSessionID1 = SAMPersonnel.stSessionID1().getText();
			String sSessionID2 = SAMPersonnel.stSessionID2().getText();
			// Equal texts are reported through Log.errorHandler, and different texts are logged as
			// info; for example, two rows from the same login would read the same ID and be
			// reported.
			if (!sSessionID1.equals(sSessionID2)) {
				Log.logScriptInfo("'Session ID' is different.");
			} else {
				Log.errorHandler("'Session ID' is same.");
			}
		} catch (Exception e) {
			// Any exception in navigation or lookup, including a missing second row, is logged
			// here and not rethrown, so testAuditDetail goes on to its next case.
			Log.errorHandler("Error occurred in checkSessionIDUniqMMCreate. ",
					e);
		}

	}

	/**
	 * Same session comparison as the marketing message version, but filtered by the customer group
	 * query create function and waiting for visibility rather than existence.
	 */
	private static void checkSessionIDUniqCGQCreate() {
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQCreate);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();

			// Results are treated as loaded once the first Object ID link is visible.
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			String sSessionID1 = SAMPersonnel.stSessionID1().getText();
			String sSessionID2 = SAMPersonnel.stSessionID2().getText();
			if (!sSessionID1.equals(sSessionID2)) {
				Log.logScriptInfo("'Session ID' is different.");
			} else {
				Log.errorHandler("'Session ID' is same.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkSessionIDUniqCGQCreate. ",
					e);
		}

	}

	/**
	 * Compares the text of the first and second Object ID links from today's marketing message
	 * search; identical texts are reported through Log.errorHandler.
	 */
	private static void checkObjectIDUniqMMCreate() {

		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sMarketingMessage);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();

			// Both Object ID links are read only after the first is visible, so a second row that
			// never appears shows up as an exception caught below.
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			String sObjectID1 = SAMPersonnel.lnkObjectID().getText();
			String sObjectID2 = SAMPersonnel.lnkObjectID2().getText();
			if (!sObjectID1.equals(sObjectID2)) {
				Log.logScriptInfo("'Object ID' is different.");
			} else {
				Log.errorHandler("'Object ID' is same.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkObjectIDUniqMMCreate.", e);
		}
	}

	/**
	 * Same Object ID comparison, filtered by the customer group query create function; it depends
	 * on the two creates made before and after the re-login.
	 */
	private static void checkObjectIDUniqCGQCreate() {

		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQCreate);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();

			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			// A pass needs the two rows to carry different Object ID text, for example two
			// separate creates of differently named queries.
			String sObjectID1 = SAMPersonnel.lnkObjectID().getText();
			String sObjectID2 = SAMPersonnel.lnkObjectID2().getText();
			if (!sObjectID1.equals(sObjectID2)) {
				Log.logScriptInfo("'Object ID' is different.");
			} else {
				Log.errorHandler("'Object ID' is same.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkObjectIDUniqCGQCreate.",
					e);
		}
	}

	/**
	 * Searches today's customer group query create records, opens the Object ID found after the
	 * two Timestamp clicks, then checks the three headings and six field labels. Each label
	 * outcome goes to Log separately, either as info or through errorHandler.
	 */
	private static void checkAuditCGQCreate() {

		try {
			// Navigation waits use the medium timeout for links and the long timeout for the
			// Activity link and search button.
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			// Filters to the create function and the configured user; the labels must match the
			// list's option text.
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQCreate);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			// The first Object ID link becoming visible is used as the sign that the result list
			// has loaded.
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			// Only this check pauses for the short timeout around the Timestamp clicks; the other
			// checks click twice without waiting.
			Platform.sleep(Log.giAutomationShortTO);

			// The Timestamp link is clicked twice before lnkObjectID is used, so the record opened
			// is whichever row lnkObjectID finds after both clicks.
			SAMPersonnel.lnkTimestamp().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMPersonnel.lnkTimestamp().click();
			// Opening the Object ID link leads to the detail page, and the medium sleep gives it
			// time to render before the text checks.
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			// The three headings are checked with the medium timeout before the individual field
			// labels.
			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

			// Each label is tested for visibility on its own, so one missing label does not skip
			// checking the others in this block.
			if (SAMPersonnel.stTextByLocation(sNameOfQuery).isVisible())
				Log.logScriptInfo("Name of Query is present.");
			else
				Log.errorHandler("Name of Query is not present.");

			if (SAMPersonnel.stTextByLocation(sQueryUsage).isVisible())
				Log.logScriptInfo("Query Usage: is present.");
			else
				Log.errorHandler("Query Usage: is not present.");

			if (SAMPersonnel.stTextByLocation(sUpdateFrequency).isVisible())
				Log.logScriptInfo("Update Frequency: is present.");
			else
				Log.errorHandler("Update Frequency: is not present.");

			if (SAMPersonnel.stTextByLocation(sSystemAdminsOnly).isVisible())
				Log.logScriptInfo("System Admins Only: is present.");
			else
				Log.errorHandler("System Admins Only: is not present.");


			if (SAMPersonnel.stTextByLocation(sImport).isVisible())
				Log.logScriptInfo("Import is present.");
			else
				Log.errorHandler("Import is not present.");

			if (SAMPersonnel.stTextByLocation(sCOS).isVisible())
				Log.logScriptInfo("Class of Service Users have: is present.");
			else
				Log.errorHandler("Class of Service Users have: is not present.");

		} catch (Exception e) {
			// Any exception in this method is logged with its name and not rethrown.
			Log.errorHandler("Error occurred in checkAuditCGQCreate.", e);
		}
	}

	/**
	 * Same flow as checkAuditCGQCreate but filtered by the marketing message function and checking
	 * the five message labels. It waits the medium rather than the long timeout for the Activity
	 * link and does not pause between the Timestamp clicks.
	 */
	private static void checkAuditMM() {

		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sMarketingMessage);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			// The results are treated as loaded once the first Object ID link is visible; there is
			// no extra sleep before the Timestamp clicks.
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);

			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

			// The five message labels are checked in turn, each logged as present or reported
			// through errorHandler.
			if (SAMPersonnel.stTextByLocation(sContent).isVisible())
				Log.logScriptInfo("Content: is present.");
			else
				Log.errorHandler("Content: is not present.");

			if (SAMPersonnel.stTextByLocation(sContentType).isVisible())
				Log.logScriptInfo("Content Type: is present.");
			else
				Log.errorHandler("Content Type: is not present.");

			if (SAMPersonnel.stTextByLocation(sMessageName).isVisible())
				Log.logScriptInfo("Message Name is present.");
			else
				Log.errorHandler("Message Name is not present.");

			if (SAMPersonnel.stTextByLocation(sMessageOperation).isVisible())
				Log.logScriptInfo("Message Operation is present.");
			else
				Log.errorHandler("Message Operation is not present.");

			if (SAMPersonnel.stTextByLocation(sMessageSize).isVisible())
				Log.logScriptInfo("Message Size: is present.");
			else
				Log.errorHandler("Message Size: is not present.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkAuditMM.", e);
		}
	}

	/**
	 * Searches today's campaign administration records, opens the Object ID found after the
	 * Timestamp clicks, and checks the headings plus eight campaign labels.
	 */
	private static void checkAuditCampaign() {
		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sAdminCampaign);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			// Waits for the Object ID link to exist rather than be visible before clicking
			// Timestamp.
			SAMPersonnel.lnkObjectID().waitForExistence(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

			// Campaign labels are checked one by one with the same present or not-present logging
			// as the other label checks.
			if (SAMPersonnel.stTextByLocation(sActiveStatus).isVisible())
				Log.logScriptInfo("Active status is present.");
			else
				Log.errorHandler("Active status is not present.");

			if (SAMPersonnel.stTextByLocation(sCampaignName).isVisible())
				Log.logScriptInfo("Campaign Name is present.");
			else
				Log.errorHandler("Campaign Name is not present.");

			if (SAMPersonnel.stTextByLocation(sCampaignOperation).isVisible())
				Log.logScriptInfo("Campaign Operation is present.");
			else
				Log.errorHandler("Campaign Operation is not present.");

			if (SAMPersonnel.stTextByLocation(sCustomergroupquery).isVisible())
				Log.logScriptInfo("Customer group query is present.");
			else
				Log.errorHandler("Customer group query is not present.");

			if (SAMPersonnel.stTextByLocation(sLanguage).isVisible())
				Log.logScriptInfo("Language is present.");
			else
				Log.errorHandler("Language is not present.");

			if (SAMPersonnel.stTextByLocation(sLocation).isVisible())
				Log.logScriptInfo("Location is present.");
			else
				Log.errorHandler("Location is not present.");

			if (SAMPersonnel.stTextByLocation(sStartDateTime).isVisible())
				Log.logScriptInfo("Start Date/Time is present.");
			else
				Log.errorHandler("Start Date/Time is not present.");

			if (SAMPersonnel.stTextByLocation(sStopDateTime).isVisible())
				Log.logScriptInfo("Stop Date/Time is present.");
			else
				Log.errorHandler("Stop Date/Time is not present.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkAuditMM.", e);
		}

	}

	/**
	 * Confirms that a create record is listed for today: it reads the first Object ID link's text
	 * and asserts that a link with that same text exists. The detail page is not opened.
	 */
	private static void checkAuditCGQCr() {

		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQCreate);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);

			// The link's own text is the argument, so this passes whenever the first Object ID
			// link has readable text that Browser can find as a link.
			Browser.validateLinkExists(SAMPersonnel.lnkObjectID().getText(),
					Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkAuditCGQCr.", e);
		}
	}
	
	/**
	 * Same list-only check as checkAuditCGQCr, filtered by the modify function, so it depends on
	 * the edit made just before it in testAuditDetail.
	 */
	private static void checkAuditCGQEdit() {

		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQEdit);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);

			Browser.validateLinkExists(SAMPersonnel.lnkObjectID().getText(),
					Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkAuditCGQEdit.", e);
		}

	}
	
	/**
	 * Same list-only check for the delete function, with an extra medium sleep before the Object
	 * ID text is read.
	 */
	private static void checkAuditCGQDel() {
		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQDelete);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);

			// Pauses after the link is visible and before its text is read and used in the link
			// check.
			Platform.sleep(Log.giAutomationMedTO);
			Browser.validateLinkExists(SAMPersonnel.lnkObjectID().getText(),
					Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkAuditCGQEdit.", e);
		}
	}
	
	/**
	 * Opens today's campaign record found after the Timestamp clicks and checks only the three
	 * headings, without the field labels.
	 */
	private static void checkCamTrxInoAudit() {
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sAdminCampaign);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			// As in checkAuditCampaign, this step waits for existence rather than visibility
			// before the Timestamp clicks.
			SAMPersonnel.lnkObjectID().waitForExistence(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkTrxInfoAudit.", e);
		}

	}

	/**
	 * Heading-only check for the marketing message record, using the long timeout for the Activity
	 * link.
	 */
	private static void checkMMTrxInfoAudit() {
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sMarketingMessage);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkTrxInfoAudit.", e);
		}

	}

	/**
	 * Heading-only check for the customer group query create record; it opens the record in the
	 * same way as checkAuditCGQCreate but without the short pauses.
	 */
	private static void checkTrxInfoAudit() {

		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQCreate);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkTrxInfoAudit.", e);
		}

	}

	/**
	 * Repeats the checkAuditCampaign checks of headings and eight campaign labels, but waits for
	 * the Object ID link to be visible and uses the long timeout for the Activity link.
	 */
	private static void checkCamTrxInoAu() {
		
		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sAdminCampaign);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

			// Each campaign label is checked on the opened detail page and logged either way.
			if (SAMPersonnel.stTextByLocation(sActiveStatus).isVisible())
				Log.logScriptInfo("Active status is present.");
			else
				Log.errorHandler("Active status is not present.");

			if (SAMPersonnel.stTextByLocation(sCampaignName).isVisible())
				Log.logScriptInfo("Campaign Name is present.");
			else
				Log.errorHandler("Campaign Name is not present.");

			if (SAMPersonnel.stTextByLocation(sCampaignOperation).isVisible())
				Log.logScriptInfo("Campaign Operation is present.");
			else
				Log.errorHandler("Campaign Operation is not present.");

			if (SAMPersonnel.stTextByLocation(sCustomergroupquery).isVisible())
				Log.logScriptInfo("Customer group query is present.");
			else
				Log.errorHandler("Customer group query is not present.");

			if (SAMPersonnel.stTextByLocation(sLanguage).isVisible())
				Log.logScriptInfo("Language is present.");
			else
				Log.errorHandler("Language is not present.");

			if (SAMPersonnel.stTextByLocation(sLocation).isVisible())
				Log.logScriptInfo("Location is present.");
			else
				Log.errorHandler("Location is not present.");

			if (SAMPersonnel.stTextByLocation(sStartDateTime).isVisible())
				Log.logScriptInfo("Start Date/Time is present.");
			else
				Log.errorHandler("Start Date/Time is not present.");

			if (SAMPersonnel.stTextByLocation(sStopDateTime).isVisible())
				Log.logScriptInfo("Stop Date/Time is present.");
			else
				Log.errorHandler("Stop Date/Time is not present.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCamTrxInoAu.", e);
		}
	}

	/**
	 * Repeats the checkAuditCGQCreate heading and six-label checks without the short pauses around
	 * the Timestamp clicks.
	 */
	private static void checkTrxInfoAu() {

		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sCGQCreate);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

			// Label checks run in the same order as in checkAuditCGQCreate, each logged on its
			// own.
			if (SAMPersonnel.stTextByLocation(sNameOfQuery).isVisible())
				Log.logScriptInfo("Name of Query is present.");
			else
				Log.errorHandler("Name of Query is not present.");

			if (SAMPersonnel.stTextByLocation(sQueryUsage).isVisible())
				Log.logScriptInfo("Query Usage: is present.");
			else
				Log.errorHandler("Query Usage: is not present.");

			if (SAMPersonnel.stTextByLocation(sUpdateFrequency).isVisible())
				Log.logScriptInfo("Update Frequency: is present.");
			else
				Log.errorHandler("Update Frequency: is not present.");

			if (SAMPersonnel.stTextByLocation(sSystemAdminsOnly).isVisible())
				Log.logScriptInfo("System Admins Only: is present.");
			else
				Log.errorHandler("System Admins Only: is not present.");

			if (SAMPersonnel.stTextByLocation(sImport).isVisible())
				Log.logScriptInfo("Import is present.");
			else
				Log.errorHandler("Import is not present.");

			if (SAMPersonnel.stTextByLocation(sCOS).isVisible())
				Log.logScriptInfo("Class of Service Users have: is present.");
			else
				Log.errorHandler("Class of Service Users have: is not present.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkTrxInfoAu.", e);
		}

	}

	/**
	 * Repeats the checkAuditMM heading and five-label checks against today's marketing message
	 * records.
	 */
	private static void checkMMTrxInfoAu() {

		try {

			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);

			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(sMarketingMessage);
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);

			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);

			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);

			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);

			// Each message label is tested for visibility and logged as present or reported
			// through errorHandler.
			if (SAMPersonnel.stTextByLocation(sContent).isVisible())
				Log.logScriptInfo("Content: is present.");
			else
				Log.errorHandler("Content: is not present.");

			if (SAMPersonnel.stTextByLocation(sContentType).isVisible())
				Log.logScriptInfo("Content Type: is present.");
			else
				Log.errorHandler("Content Type: is not present.");

			if (SAMPersonnel.stTextByLocation(sMessageName).isVisible())
				Log.logScriptInfo("Message Name is present.");
			else
				Log.errorHandler("Message Name is not present.");

			if (SAMPersonnel.stTextByLocation(sMessageOperation).isVisible())
				Log.logScriptInfo("Message Operation is present.");
			else
				Log.errorHandler("Message Operation is not present.");

			if (SAMPersonnel.stTextByLocation(sMessageSize).isVisible())
				Log.logScriptInfo("Message Size: is present.");
			else
				Log.errorHandler("Message Size: is not present.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkMMTrxInfoAu.", e);
		}

	}

	/**
	 * JUnit runs this after the test; it calls only Log.terminate, which ends the logging that
	 * setUp started.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
