/*
 * Runs one JUnit test that creates customer group queries, marketing messages and a campaign
 * through page helpers. It then searches the personnel activity log for those records and checks
 * what their audit detail pages show. setUp fills Log's script fields, starts logging and the
 * browser, and loads project properties; tearDown ends logging. testAuditDetail calls the private
 * check helpers in a fixed order, and each check depends on records made by earlier steps, because
 * every search filters by a user function, the configured user and the one-day window in sDate.
 * Each helper repeats the same menu path to the user activity search, then either checks headings
 * and labels on an opened detail page or compares text read from the result rows, and each passes
 * its failures and caught exceptions to Log.errorHandler.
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
 * Holds the label texts the checks look for, one date value shared by every activity search, and
 * the test with its static helpers; apart from sDate the helpers keep no state between calls.
 */
public class AuditDetail {

	// Data Driven Requirement
	public static final String sCGQCreate = "Customer Group Query : Customer Group Query Create";
	/**
	 * With sCGQCreate above, these hold user-function option texts; the helpers pass the same
	 * texts to lstUserFunction().selectByLabel as inline literals, so a label change on the page
	 * must be made in both places.
	 */
	public static final String sCGQDelete = "Customer Group Query : Customer Group Query Delete";
	public static final String sCGQEdit = "Customer Group Query : Customer Group Query Modify";
	/**
	 * Marketing messages and campaigns are both searched under Administer FI functions, which is
	 * why the campaign checks and the message checks share this prefix.
	 */
	public static final String sMarketingMessage = "Administer FI : Administer Marketing Message";
	public static final String sAdminCampaign = "Administer FI : Administer Campaign";
	
	

	/**
	 * Page heading and the two section headings that every detail-page check passes to
	 * Browser.validateTextExists before it looks at any field label.
	 */
	public static final String sSupActyDetail = "Support Person Activity Details";
	public static final String sTranInfo = "Transaction Information";
	public static final String sAuditData = "Audit Data";	
	/**
	 * Field labels expected on a customer group query detail page, located through
	 * SAMPersonnel.stTextByLocation; some carry a trailing colon and some do not, and each text is
	 * passed exactly as written, so changing its punctuation changes what is located.
	 */
	public static final String sNameOfQuery = "Name of Query";
	public static final String sQueryUsage = "Query Usage:";
	public static final String sUpdateFrequency ="Update Frequency:";
	public static final String sSystemAdminsOnly = "System Admins Only:";
	public static final String sImport = "Import";
	public static final String sCOS = "Class of Service Users have:";
	/**
	 * Field labels expected on a marketing message detail page, checked in this order by
	 * checkAuditMM and checkMMTrxInfoAu.
	 */
	public static final String sContent = "Content:";
	public static final String sContentType = "Content Type:";
	public static final String sMessageName = "Message Name";
	public static final String sMessageOperation = "Message Operation";
	public static final String sMessageSize = "Message Size:";
	/**
	 * Today's date as MM/dd/yyyy, computed once when the class is initialized and used as both
	 * start and end date of every activity search, so each search covers a single day; a run that
	 * passes midnight keeps searching the day on which the class was loaded.
	 */
	public static String sDate = DateTime.getCurrentDate("MM/dd/yyyy");
	/**
	 * Field labels expected on a campaign detail page, checked by checkAuditCampaign and
	 * checkCamTrxInoAu.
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
	 * JUnit runs this before the test method; properties are loaded last, before any test code
	 * reads UOBSetup fields such as gsUOBSamUser and gsUOBSamPassword.
	 */
	@Before
	public void setUp() throws Exception {
		// Variable to hold the script name	
		Log.gsScriptName = getClass().getName().toString();
		// The test area assigned next joins the project path with the class name after its dots
		// are replaced by backslashes, so uob.scripts.sam.company.AuditDetail becomes
		// uob\scripts\sam\company\AuditDetail, appended straight after the project path with no
		// separator added.
		Log.gsScriptDescription = "Test Case description: - This Test Cases contains Audit Test Cases present in SAM.";

		// Variable to hold the script author
		Log.gsScriptAuthor = "Pat Doe";

		// Builds the relative path from the project folder
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + 
		Log.gsScriptName.replace(".", "\\");

		// Initializes test logging
		Log.initialize();
		// Written once Log.initialize has run; the browser starts only after this banner.
		Log.logBanner("Setup Description goes here");

		// Launch browser
		Browser.start();

		// Load Project Level Properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * A single JUnit test runs every audit scenario in sequence, and each Log.startTestCase call
	 * opens a new logged case; later cases reuse records made by earlier ones, so reordering or
	 * removing steps can leave a later search with fewer matching rows than it needs.
	 */
	@Test
	public void testAuditDetail() {
		// One try covers all scenarios, so an exception in any step skips every later scenario and
		// is passed to Log.errorHandler at the end of this method.
		try {
			// Applied once, before any data is created or searched.
			SAMCommon.setAdvanceDefaultSettings();

			// Workbook and sheet names for the three data sources: customer group queries,
			// marketing messages and campaigns; each is read by row number below.
			String 	 sTESTDATA_FILENAME="SAMCGQ";
			String 	 sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME="CustGroupQueryInfo";
			
			String 	 sTESTDATA_FILENAME2="MarketingMessage";
			String 	 sTESTDATA_MM_SHEETNAME="CreateMessage";
			
			String 	 sTESTDATA_FILENAME3="SAMCampaigns";
			String 	 sTESTDATA_CAMPAIGNS_SHEETNAME="Campaigns";
			
			// Opens the field-order case for a created customer group query; the long description
			// is only text for the log and does not drive any check.
			Log.startTestCase("Test Case Description: - To verify the fields under 'Audit Data' section " +
					"for CGQ should be displayed as : " +
					"Name of Query: " +
					"Query Usage: " +
					"Import: " +
					"values would be 'Yes' or 'No' " +
					"System Admins Only: " +
					"Update Frequency: " +
					"Class of Service: " +
					"Users have: 11112222 , 11112222 (copy) , 11112222 (copy2) , 11112222 (copy3) or " +
					"Product Service: " +
					"Users have: ccd, ppd or " +
					"Product Type: " +
					"User have: all deposit types or " +
					"Enrollment Date: " +
					"since date or " +
					"Last Login: " +
					"from date to dateIT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_CGQ");
			// Test data read from the excel
			Map<String, String> hmCreateCustGrpQuery =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME,13);
			// Generate random query name using current date and time and update the datasheet
			String sQueryName = "Cust" + Randomize.genDateBasedRandVal();
			// Replaces the QueryName read from the sheet with "Cust" plus a time-based value, so
			// each run creates a query under a name that earlier runs did not use.
			hmCreateCustGrpQuery.put("QueryName", sQueryName);
			// Creates the query from row 13 of CustGroupQueryInfo; this is the first of the two
			// create records that the Object ID and Session ID checks later compare.
			SAMCustGrpQuery.createCustGrpQuery(hmCreateCustGrpQuery);
			// Goes back to the customer group query page and waits for its create link, so the
			// flow reaches the personnel menu only once that page has loaded.
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationMedTO);
			// Searches today's create records and checks the opened detail page's headings and
			// query labels.
			checkAuditCGQCreate();
			
			Log.startTestCase("Test Case Description: - Verify Audit Data for Marketing Messages." +
					"IT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_MM");
			
			// Row 1 of the CreateMessage sheet supplies the message fields, and MessageName is
			// replaced next with "Market" plus a time-based value.
			Map<String, String> hmCreateMarketingMessage =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME2,sTESTDATA_MM_SHEETNAME,1);
			String sMarketingName = "Market" + Randomize.genDateBasedRandVal();
			hmCreateMarketingMessage.put("MessageName", sMarketingName);
			// Fixed pauses on each side of the create give the pages time to settle, since no
			// element wait is used around this call.
			Platform.sleep(Log.giAutomationNormalTO);
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			Platform.sleep(Log.giAutomationNormalTO);
			// This message record is found again through the marketing message user function and
			// opened for its label checks.
			checkAuditMM();
			Log.startTestCase("Test Case Description: - Verify Audit Data for Campaign." +
			"IT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_Campaign");
			// Row 1 of the Campaigns sheet supplies the campaign fields, and CampaignName is
			// replaced next with "Camp" plus a time-based value.
			Map<String, String> hmCreateCampaign =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME3,sTESTDATA_CAMPAIGNS_SHEETNAME,1);
			String sCampaignsName = "Camp" + Randomize.genDateBasedRandVal();
			hmCreateCampaign.put("CampaignName", sCampaignsName);
			// The campaign is created through SAMMarketingMessage, and its audit record is then
			// searched under the Administer Campaign function.
			SAMMarketingMessage.createCampaign(hmCreateCampaign);
			
			checkAuditCampaign();

			Log.startTestCase("Test Case Description: - To verify the 'Audit Details' for create CGQ with status as processed should be " +
					"displayed in search results using 'Customer Group Query : Customer Group Query Create' user function." +
					"IT8_GBS12_AuditDetail_Customer Group Query Create_UserFunction");

			// Needs no new data: it searches the create record made at the start of the test and
			// only checks that its Object ID shows as a link.
			checkAuditCGQCr();
		
			Log.startTestCase("Test Case Description: - To verify the 'Audit Details' for delete CGQ should be " +
					"displayed in search criteria using 'Customer Group Query : Customer Group Query delete' user function." +
					"IT8_GBS12_AuditDetail_Customer Group Query delete_UserFunction");
			// Row 15 of the same sheet drives the delete scenario, and QueryName in the map is
			// replaced with a fresh time-based value before deleteCustGrpQuery receives it.
			Map<String, String> hmDeleteCustGrpQuery =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME,15);
			// Generate random query name using current date and time and update the datasheet
			String sDeleteQueryName = "Cust" + Randomize.genDateBasedRandVal();
			hmDeleteCustGrpQuery.put("QueryName", sDeleteQueryName);
			SAMCustGrpQuery.deleteCustGrpQuery(hmDeleteCustGrpQuery);
		    // Same return to the query page and wait for its create link as after the create,
		    // before switching to the personnel menu.
		    SAMCustGrpQuery.lnkCustGrpQuery().click();
			SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationMedTO);			
			// Searches today's records under the delete user function.
			checkAuditCGQDel();
			
			Log.startTestCase("Test Case Description: - To verify the 'Audit Details' for edit CGQ with status as processed should be " +
					"displayed in search criteria using 'Customer Group Query : Customer Group Query Modify' user function." +
					"IT8_GBS12_AuditDetail_Customer Group Query Modify_UserFunction");				
			// Row 14 drives the edit scenario, again with QueryName replaced by a fresh time-based
			// value before editCustGrpQuery receives the map.
			Map<String, String> hmEditCustGrpQuery =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME,14);
			// Generate random query name using current date and time and update the datasheet
			String sEditQueryName = "Cust" + Randomize.genDateBasedRandVal();
			hmEditCustGrpQuery.put("QueryName", sEditQueryName);
			SAMCustGrpQuery.editCustGrpQuery(hmEditCustGrpQuery);
            SAMCustGrpQuery.lnkCustGrpQuery().click();
            SAMCustGrpQuery.lnkCreateCustGrpQuery().waitForVisibility(Log.giAutomationMedTO);
		    // Searches today's records under the modify user function.
		    checkAuditCGQEdit();
		    
		    Log.startTestCase("Test Case Description: - To verify the two section under 'Support Person Activity Details' page, " +
		    		"two section 'Transaction Information' and 'Audit Data' should be displayed with read only format in 'Campaign'." +
					"IT8_GBS12_AuditDetail_VerifyTwoSection_Campaign");
		    // The three section checks that follow open detail pages for campaign, customer group
		    // query create and marketing message records made earlier, and test only the page
		    // heading and its two section headings.
		    checkCamTrxInoAudit(); 
		    
		    Log.startTestCase("Test Case Description: - To verify the two section under 'Support Person Activity Details' page, " +
		    		"two section 'Transaction Information' and 'Audit Data' should be displayed with read only format for CGQ." +
					"IT8_GBS12_AuditDetail_VerifyTwoSection_CGQ");
		    
		    checkTrxInfoAudit();
		    
		    Log.startTestCase("Test Case Description:" +
		    "To verify the two section under 'Support Person Activity Details' page, " +
		    		"two section 'Transaction Information' and 'Audit Data' should be displayed with read only format in 'MM'." +
					"IT8_GBS12_AuditDetail_VerifyTwoSection_MM");
		    checkMMTrxInfoAudit();
		    
		    // The three field-order checks that follow repeat those section checks and add each
		    // object type's own label checks.
		    Log.startTestCase("Test Case Description: - To verify the fields under 'Transaction Information' section for Campaign should be displayed " +
					"IT8_GBS12_AuditDetail_Transaction InformationSection_FieldOrder_Campaign");
		    
		    checkCamTrxInoAu();
		    
		    Log.startTestCase("Test Case Description: - To verify the fields under 'Transaction Information' section for CGQ should be displayed" +
					"IT8_GBS12_AuditDetail_Transaction InformationSection_FieldOrder_CGQ");
		    
		    checkTrxInfoAu();
		    
		    Log.startTestCase("Test Case Description: - To verify the fields under 'Transaction Information' section for Marketing Message should be displayed" +
					"IT8_GBS12_AuditDetail_Transaction InformationSection_FieldOrder_MM");
			checkMMTrxInfoAu();
			
		    // Object ID case for customer group queries: the logout and login before the second
		    // create puts that create in a new session, which the Session ID case further down
		    // relies on.
		    Log.startTestCase("Test Case Description: - To verify while performing any operation " +
		    		"like (cretae, edit and delete) in CGQ multiple times 'Object ID' should be displayed as different - different ." +
					"IT8_GBS12_AuditDetail_VerifyObjectID_CGQ");	    
			
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Re-reads row 13 so the second create starts again from the sheet values with a fresh
			// QueryName; with the create at the start of the test this gives at least two create
			// records for today.
			hmCreateCustGrpQuery =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERQUERYDATA_SHEETNAME,13);
			// Generate random query name using current date and time and update the datasheet
			String sQueryName5 = "Cust" + Randomize.genDateBasedRandVal();
			hmCreateCustGrpQuery.put("QueryName", sQueryName5);
			SAMCustGrpQuery.createCustGrpQuery(hmCreateCustGrpQuery);		
			// Compares the first two Object ID links in today's create results; they are expected
			// to differ because each create makes its own record.
			checkObjectIDUniqCGQCreate();
			Log.startTestCase("Test Case Description: - To verify while performing any operation " +
		    		"like (cretae, edit and delete) in 'MM' multiple times 'Object ID' should be displayed as different - different." +
					"IT8_GBS12_AuditDetail_VerifyObjectID_MM");
				
			// Same logout and login before the second marketing message, so that message is
			// created in a session other than the first one's.
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCreateMarketingMessage =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME2,sTESTDATA_MM_SHEETNAME,1);
			String sMarketingName2 = "Market" + Randomize.genDateBasedRandVal();
			hmCreateMarketingMessage.put("MessageName", sMarketingName2);
			Platform.sleep(Log.giAutomationNormalTO);
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			// Compares the first two Object ID links in today's marketing message results, made by
			// the create near the start of the test and the one just above.
			checkObjectIDUniqMMCreate();
			
			Log.startTestCase("Test Case Description: - " +
		    		"To verify the 'Session ID' should be change while login and logout the " +
		    		"SAM and performing any operation like (create, edit and delete) in CGQ, " +
		    		"different session id should be displayed." +
					"IT8_GBS12_AuditDetail_VerifySessionID_CGQ");
			// Creates no data: it relies on the first query create happening before the logout and
			// the second after the login, so their session IDs are expected to differ.
			checkSessionIDUniqCGQCreate();
			
			Log.startTestCase("Test Case Description: - " +
		    		"To verify the 'Session ID' should be change while logout and login the " +
		    		"SAM and performing any operation like (create, edit and delete) in 'MM' " +
		    		"different session id should be displayed." +
					"IT8_GBS12_AuditDetail_VerifySessionID_MM");	
		    // Creates no data: the first message was created before any logout and the second
		    // after two logout and login cycles, so their session IDs are expected to differ.
		    checkSessionIDUniqMMCreate();
		

		} catch (Exception e) {
			// Any exception from the scenarios above ends up here, and the scenarios after the
			// failing step do not run.
			Log.errorHandler("Error occurred in testAuditDetail", e);
		}
	}
	
	/**
	 * User-defined method to verify session for MM.
	 */
	private static void checkSessionIDUniqMMCreate() {
		// Opens Personnel, then Activity, then View User Activity, waiting for each link before
		// clicking it because each click loads the next level; every helper in this class begins
		// with this same path.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForExistence(Log.giAutomationLongTO);
			// Switches the search to user-function mode, then narrows it to the marketing message
			// function, the configured user and the one-day window from sDate to sDate.
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Marketing Message");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			// Waiting for an Object ID link means the search returned at least one row before any
			// row text is read.
			SAMPersonnel.lnkObjectID().waitForExistence(Log.giAutomationMedTO);
			// Reads the two session-ID elements and passes only when their texts differ; equal
			// texts are reported through Log.errorHandler.
			String sSessionID1 = SAMPersonnel.stSessionID1().getText();
			String sSessionID2 = SAMPersonnel.stSessionID2().getText();
			if (!sSessionID1.equals(sSessionID2))
			{
				Log.logScriptInfo("'Session ID' is different.");
			}
			else
			{
				Log.errorHandler("'Session ID' is same.");
			}	
		}
		catch (Exception e) {
			// Navigation, search or read failures land here, reported under this helper's name.
			Log.errorHandler("Error occurred in checkSessionIDUniqMMCreate. ", e);
		}
	}	

	/**
	 * User-defined method to verify session for CGQ.
	 */
	private static void checkSessionIDUniqCGQCreate() {
		// Same search as the marketing message session check, except that the customer group query
		// create function is selected.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Create");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			// Passes when the two session texts differ, which is what the logout and login between
			// the two query creates should produce.
			String sSessionID1 = SAMPersonnel.stSessionID1().getText();
			String sSessionID2 = SAMPersonnel.stSessionID2().getText();
			if (!sSessionID1.equals(sSessionID2))
			{
				Log.logScriptInfo("'Session ID' is different.");
			}
			else
			{
				Log.errorHandler("'Session ID' is same.");
			}	
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in checkSessionIDUniqCGQCreate. ", e);
		}	
	}

	/**
	 * User-defined method to verify the Object ID unique for MM
	 */
	private static void checkObjectIDUniqMMCreate() {
		// Object ID check for marketing messages, using the same search as the session checks.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Marketing Message");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			// Compares the texts of the first and second Object ID links; two rows showing the
			// same Object ID text are reported as an error.
			String sObjectID1 = SAMPersonnel.lnkObjectID().getText();
			String sObjectID2 = SAMPersonnel.lnkObjectID2().getText();
			if (!sObjectID1.equals(sObjectID2))
			{
				Log.logScriptInfo("'Object ID' is different.");
			}
			else
			{
				Log.errorHandler("'Object ID' is same.");
			}	
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in checkObjectIDUniqMMCreate.", e);
		}	
	}

	/**
	 * User-defined method to verify the Object ID unique for CGQ
	 */
	private static void checkObjectIDUniqCGQCreate() {
		// Object ID check for customer group query creates, with the same navigation and search as
		// the marketing message version.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Create");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			// The two create records compared here come from the creates at the start of the test
			// and in the Object ID case.
			String sObjectID1 = SAMPersonnel.lnkObjectID().getText();
			String sObjectID2 = SAMPersonnel.lnkObjectID2().getText();
			if (!sObjectID1.equals(sObjectID2))
			{
				Log.logScriptInfo("'Object ID' is different.");
			}
			else
			{
				Log.errorHandler("'Object ID' is same.");
			}	
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in checkObjectIDUniqCGQCreate.", e);
		}		
	}
	
	
	/**
	* User-defined method to verify field for CGQ Create.
	*/
	private static void checkAuditCGQCreate() {
	// Field-order check for a created customer group query: search today's create records, re-sort
	// them, open one record's detail page, then confirm the headings and labels.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Create");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		
		// Short pauses around the first sort click give the results grid time to redraw before it
		// is clicked again.
		Platform.sleep(Log.giAutomationShortTO);
		//Resorting object ID
		SAMPersonnel.lnkTimestamp().click();
		Platform.sleep(Log.giAutomationShortTO);
		SAMPersonnel.lnkTimestamp().click();
		// The Object ID link is clicked only after sorting, so the detail page opened belongs to
		// whichever row that link resolves to in the new order.
		SAMPersonnel.lnkObjectID().click();
		// A fixed pause before the text checks gives the detail page time to load, since no
		// element wait follows the click.
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
		Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
		Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);			
		
		
		// Each label is checked on its own: a visible label is logged as info and a missing one
		// goes to Log.errorHandler, and neither branch skips the labels after it.
		if (SAMPersonnel.stTextByLocation(sNameOfQuery).isVisible())
			Log.logScriptInfo(sNameOfQuery + " is present.");
		else
			Log.errorHandler(sNameOfQuery + " is not present.");			
		if (SAMPersonnel.stTextByLocation(sQueryUsage).isVisible())
			Log.logScriptInfo(sQueryUsage + " is present.");
		else
			Log.errorHandler(sQueryUsage + " is not present.");
		if (SAMPersonnel.stTextByLocation(sUpdateFrequency).isVisible())
			Log.logScriptInfo(sUpdateFrequency + " is present.");
		else
			Log.errorHandler(sUpdateFrequency + " is not present.");	
		if (SAMPersonnel.stTextByLocation(sSystemAdminsOnly).isVisible())
			Log.logScriptInfo(sSystemAdminsOnly + " is present.");
		else
			Log.errorHandler(sSystemAdminsOnly + " is not present.");
		if (SAMPersonnel.stTextByLocation(sImport).isVisible())
			Log.logScriptInfo(sImport + " is present.");
		else
			Log.errorHandler(sImport + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCOS).isVisible())
			Log.logScriptInfo(sCOS + " is present.");
		else
			Log.errorHandler(sCOS + " is not present.");
	}
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkAuditCGQCreate.", e);}
	}
	
	/**
	* User-defined method to verify field for MM.
	*/
	private static void checkAuditMM() {
	// Field-order check for marketing messages, run right after the first message is created.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Marketing Message");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);				
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		//Resorting object ID
		SAMPersonnel.lnkTimestamp().click();
		// Unlike the customer group query check, the two sort clicks here have no pause between
		// them.
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkObjectID().click();
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
		Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
		Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);				
		
		// Five message labels are checked in the same independent pattern.
		if (SAMPersonnel.stTextByLocation(sContent).isVisible())
			Log.logScriptInfo(sContent + " is present.");
		else
			Log.errorHandler(sContent + " is not present.");	
		if (SAMPersonnel.stTextByLocation(sContentType).isVisible())
			Log.logScriptInfo(sContentType + " is present.");
		else
			Log.errorHandler(sContentType + " is not present.");
		if (SAMPersonnel.stTextByLocation(sMessageName).isVisible())
			Log.logScriptInfo(sMessageName + " is present.");
		else
			Log.errorHandler(sMessageName + " is not present.");
		if (SAMPersonnel.stTextByLocation(sMessageOperation).isVisible())
			Log.logScriptInfo(sMessageOperation + " is present.");
		else
			Log.errorHandler(sMessageOperation + " is not present.");
		if (SAMPersonnel.stTextByLocation(sMessageSize).isVisible())
			Log.logScriptInfo(sMessageSize + " is present.");
		else
			Log.errorHandler(sMessageSize + " is not present.");
	}
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkAuditMM.", e);}
	}

	/**
	* User-defined method to verify field for Campaign.
	*/
	private static void checkAuditCampaign() {
	// Field-order check for the campaign created just before this call, searched under the
	// Administer Campaign function.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Campaign");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);
		SAMPersonnel.btnSearchPerAct().click();
		// Waits for the Object ID link to exist rather than to be visible before the sort clicks.
		SAMPersonnel.lnkObjectID().waitForExistence(Log.giAutomationMedTO);
		//Resorting object ID
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkObjectID().click();
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
		Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
		Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);						
		
		// Eight campaign labels are checked in the same independent pattern, from status and name
		// through the start and stop date/time.
		if (SAMPersonnel.stTextByLocation(sActiveStatus).isVisible())
			Log.logScriptInfo(sActiveStatus + " is present.");
		else
			Log.errorHandler(sActiveStatus + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCampaignName).isVisible())
			Log.logScriptInfo(sCampaignName + " is present.");
		else
			Log.errorHandler(sCampaignName + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCampaignOperation).isVisible())
			Log.logScriptInfo(sCampaignOperation + " is present.");
		else
			Log.errorHandler(sCampaignOperation + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCustomergroupquery).isVisible())
			Log.logScriptInfo(sCustomergroupquery + " is present.");
		else
			Log.errorHandler(sCustomergroupquery + " is not present.");
		if (SAMPersonnel.stTextByLocation(sLanguage).isVisible())
			Log.logScriptInfo(sLanguage + " is present.");
		else
			Log.errorHandler(sLanguage + " is not present.");
		if (SAMPersonnel.stTextByLocation(sLocation).isVisible())
			Log.logScriptInfo(sLocation + " is present.");
		else
			Log.errorHandler(sLocation + " is not present.");
		if (SAMPersonnel.stTextByLocation(sStartDateTime).isVisible())
			Log.logScriptInfo(sStartDateTime + " is present.");
		else
			Log.errorHandler(sStartDateTime + " is not present.");
		if (SAMPersonnel.stTextByLocation(sStopDateTime).isVisible())
			Log.logScriptInfo(sStopDateTime + " is present.");
		else
			Log.errorHandler(sStopDateTime + " is not present.");
		

		
				

	}
	
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkAuditMM.", e);}
	}
	
	/**
	* User-defined method to verify field for CGQ Create.
	*/
	private static void checkAuditCGQCr() {
	// Only confirms that at least one create record exists for today and this user, by checking
	// that its Object ID is shown as a link; no detail page is opened.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Create");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);				
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		
		// getText reads the first Object ID link's text, then validateLinkExists looks on the page
		// for a link with that same text.
		Browser.validateLinkExists(SAMPersonnel.lnkObjectID().getText(), Log.giAutomationMedTO);
	}
	
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkAuditCGQCr.", e);}		
	}
	
	/**
	* User-defined method to verify field for CGQ Edit.
	*/
	private static void checkAuditCGQEdit() {
	// Same link-only check, but for records of the modify user function made by the edit scenario.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Modify");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);				
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		
		// Passes when the first Object ID text in the modify results is found as a link.
		Browser.validateLinkExists(SAMPersonnel.lnkObjectID().getText(), Log.giAutomationMedTO);
	}
	
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkAuditCGQEdit.", e);}
	}
	
	/**
	* User-defined method to verify field for CGQ Delete.
	*/
	private static void checkAuditCGQDel() {
	// Same link-only check, but for records of the delete user function made by the delete
	// scenario.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Delete");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);				
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		// An extra fixed pause after the results appear, before the link check reads them.
		Platform.sleep(Log.giAutomationMedTO);
		
		Browser.validateLinkExists(SAMPersonnel.lnkObjectID().getText(), Log.giAutomationMedTO);
	}
	
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkAuditCGQEdit.", e);}
	}
	
	/**
	 * User-defined method to verify the two section in campaign.
	 */
	private static void checkCamTrxInoAudit() {
		// Section-only check for a campaign record: it opens a detail page but tests no field
		// labels.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Campaign");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForExistence(Log.giAutomationMedTO);
			//Resorting object ID
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkTimestamp().click();
			SAMPersonnel.lnkObjectID().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			// Only the page heading and its two sections are checked here; campaign labels are
			// covered by checkCamTrxInoAu.
			Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);	
			Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);	
			Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkTrxInfoAudit.", e);
		}	
		
	}
	
	/**
	 * User-defined method to verify the two section in MM.
	 */
	private static void checkMMTrxInfoAudit() {
		// Section-only check for a marketing message record, with the same sort-then-open steps as
		// the campaign version.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Marketing Message");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			//Resorting object ID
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
	 * User-defined method to verify the two section .
	 */
	private static void checkTrxInfoAudit() {
		// Section-only check for a customer group query create record.
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.rdUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Create");
			SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
			SAMPersonnel.tfStartDate().setText(sDate);
			SAMPersonnel.tfEndDate().setText(sDate);
			SAMPersonnel.btnSearchPerAct().click();
			SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
			//Resorting object ID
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
	* User-defined method to verify trx info field for Campaign.
	*/
	private static void checkCamTrxInoAu() {
	// Repeats the campaign search and detail page, then checks the headings and all eight campaign
	// labels under the transaction information case.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Campaign");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		//Resorting object ID
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkObjectID().click();
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
		Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
		Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);	

		// Same independent label checks as checkAuditCampaign, so a change to the campaign labels
		// has to be made in both helpers.
		if (SAMPersonnel.stTextByLocation(sActiveStatus).isVisible())
			Log.logScriptInfo(sActiveStatus + " is present.");
		else
			Log.errorHandler(sActiveStatus + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCampaignName).isVisible())
			Log.logScriptInfo(sCampaignName + " is present.");
		else
			Log.errorHandler(sCampaignName + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCampaignOperation).isVisible())
			Log.logScriptInfo(sCampaignOperation + " is present.");
		else
			Log.errorHandler(sCampaignOperation + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCustomergroupquery).isVisible())
			Log.logScriptInfo(sCustomergroupquery + " is present.");
		else
			Log.errorHandler(sCustomergroupquery + " is not present.");
		if (SAMPersonnel.stTextByLocation(sLanguage).isVisible())
			Log.logScriptInfo(sLanguage + " is present.");
		else
			Log.errorHandler(sLanguage + " is not present.");
		if (SAMPersonnel.stTextByLocation(sLocation).isVisible())
			Log.logScriptInfo(sLocation + " is present.");
		else
			Log.errorHandler(sLocation + " is not present.");
		if (SAMPersonnel.stTextByLocation(sStartDateTime).isVisible())
			Log.logScriptInfo(sStartDateTime + " is present.");
		else
			Log.errorHandler(sStartDateTime + " is not present.");
		if (SAMPersonnel.stTextByLocation(sStopDateTime).isVisible())
			Log.logScriptInfo(sStopDateTime + " is present.");
		else
			Log.errorHandler(sStopDateTime + " is not present.");
	}
	
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkCamTrxInoAu.", e);}
	}
	
	/**
	* User-defined method to verify trx info field for CGQ.
	*/
	 private static void checkTrxInfoAu() {
	// Repeats the customer group query create search and detail page, then checks the headings and
	// the query labels.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Customer Group Query : Customer Group Query Create");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);				
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);

		//Resorting object ID
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkObjectID().click();
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
		Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
		Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);				

		// Same independent label checks as checkAuditCGQCreate, reading the label texts from the
		// shared constants.
		if (SAMPersonnel.stTextByLocation(sNameOfQuery).isVisible())
			Log.logScriptInfo(sNameOfQuery + " is present.");
		else
			Log.errorHandler(sNameOfQuery + " is not present.");			
		if (SAMPersonnel.stTextByLocation(sQueryUsage).isVisible())
			Log.logScriptInfo(sQueryUsage + " is present.");
		else
			Log.errorHandler(sQueryUsage + " is not present.");
		if (SAMPersonnel.stTextByLocation(sUpdateFrequency).isVisible())
			Log.logScriptInfo(sUpdateFrequency + " is present.");
		else
			Log.errorHandler(sUpdateFrequency + " is not present.");	
		if (SAMPersonnel.stTextByLocation(sSystemAdminsOnly).isVisible())
			Log.logScriptInfo(sSystemAdminsOnly + " is present.");
		else
			Log.errorHandler(sSystemAdminsOnly + " is not present.");
		if (SAMPersonnel.stTextByLocation(sImport).isVisible())
			Log.logScriptInfo(sImport + " is present.");
		else
			Log.errorHandler(sImport + " is not present.");
		if (SAMPersonnel.stTextByLocation(sCOS).isVisible())
			Log.logScriptInfo(sCOS + " is present.");
		else
			Log.errorHandler(sCOS + " is not present.");


	}

	catch (Exception e)
	{Log.errorHandler("Error occurred in checkTrxInfoAu.", e);}

	}
	
	/**
	* User-defined method to verify field for MM.
	*/
	private static void checkMMTrxInfoAu() {
	// Repeats the marketing message search and detail page, then checks the headings and the five
	// message labels.
	try {
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkActivity().click();
		SAMPersonnel.lnkViewUserAct().waitForVisibility(Log.giAutomationMedTO);
		SAMPersonnel.lnkViewUserAct().click();
		SAMPersonnel.btnSearchPerAct().waitForVisibility(Log.giAutomationLongTO);
		SAMPersonnel.rdUserFunction().click();
		SAMPersonnel.lstUserFunction().selectByLabel("Administer FI : Administer Marketing Message");
		SAMPersonnel.lstSupportPerID().selectByLabel(UOBSetup.gsUOBSamUser);
		SAMPersonnel.tfStartDate().setText(sDate);
		SAMPersonnel.tfEndDate().setText(sDate);				
		SAMPersonnel.btnSearchPerAct().click();
		SAMPersonnel.lnkObjectID().waitForVisibility(Log.giAutomationMedTO);
		//Resorting object ID
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkTimestamp().click();
		SAMPersonnel.lnkObjectID().click();
		Platform.sleep(Log.giAutomationMedTO);
		Browser.validateTextExists(sSupActyDetail, Log.giAutomationMedTO);
		Browser.validateTextExists(sTranInfo, Log.giAutomationMedTO);
		Browser.validateTextExists(sAuditData, Log.giAutomationMedTO);				

		// Same independent label checks as checkAuditMM, reading the label texts from the shared
		// constants.
		if (SAMPersonnel.stTextByLocation(sContent).isVisible())
			Log.logScriptInfo(sContent + " is present.");
		else
			Log.errorHandler(sContent + " is not present.");	
		if (SAMPersonnel.stTextByLocation(sContentType).isVisible())
			Log.logScriptInfo(sContentType + " is present.");
		else
			Log.errorHandler(sContentType + " is not present.");
		if (SAMPersonnel.stTextByLocation(sMessageName).isVisible())
			Log.logScriptInfo(sMessageName + " is present.");
		else
			Log.errorHandler(sMessageName + " is not present.");
		if (SAMPersonnel.stTextByLocation(sMessageOperation).isVisible())
			Log.logScriptInfo(sMessageOperation + " is present.");
		else
			Log.errorHandler(sMessageOperation + " is not present.");
		if (SAMPersonnel.stTextByLocation(sMessageSize).isVisible())
			Log.logScriptInfo(sMessageSize + " is present.");
		else
			Log.errorHandler(sMessageSize + " is not present.");
	}
	
	catch (Exception e)
	{Log.errorHandler("Error occurred in checkMMTrxInfoAu.", e);}
	}
	

	/**
	 * JUnit runs this after the test method whether or not it threw, ending the logging that setUp
	 * started.
	 */
	@After
	public void tearDown() throws Exception {
	
		// Cleanup after the test case
		Log.terminate();
	}
}
