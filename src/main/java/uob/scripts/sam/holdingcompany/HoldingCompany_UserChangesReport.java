/*
 * Drives the SAM web pages through one JUnit test to check the holding company user changes
 * report: blank and badly formatted date errors, a report filtered to a newly created holding
 * company, the users list, the absent affiliate list, and searching by ID or name. setUp prepares
 * logging and starts the browser before the test, and tearDown closes the log afterwards. The test
 * runs nine numbered cases in order, each inside its own try/catch, so an exception is passed to
 * Log.errorHandler and the next case still runs. Cases share the static name and ID fields.
 * searchHCUserActivity reads the static sHoldingCompanyID, so case 3 must set that field before
 * calling it.
 */
package uob.scripts.sam.holdingcompany;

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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_UserChangesReport {

	/**
	 * sTESTDATA_FILENAME and sTESTDATA_HOLDINGCOMPANY_SHEETNAME name the workbook and sheet that
	 * cases 3, 7 and 9 read rows from through Excel.getXlsRowContentAsMap.
	 */
	public static String sTESTDATA_FILENAME = "HoldingCompany";
	public static String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	public static String sTESTDATA_FILENAME_SUBSIDIARY = "EnrollCompany";
	public static String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	public static String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	public static String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	/**
	 * Each row read from Excel becomes a map of column name to cell text. hmCreateHoldingCompany
	 * is reloaded and then changed in place by cases 3, 7 and 9 before it is handed to
	 * createHoldingCompany.
	 */
	public static Map<String, String> hmCreateHoldingCompany, hmSearchHoldingCompany, hmCreateHoldingCompUser, hmActivity,hmEnrolCompany;
	/**
	 * sHoldingCompany and sHoldingCompanyID hold the randomized name and ID of the holding company
	 * created most recently. They are static so that searchHCUserActivity can read them. sStrtDate
	 * and sEndDate keep the date text read back from the report form.
	 */
	public static String sHoldingCompany,sHoldingCompanyID,sDate,sHCIDActivity="HCIdActivity", sHCUserIDActivity="HCUserIdActivity", sHCName = "Holding Company", sStrtDate,sEndDate;
	
	/**
	 * Runs before the test. It fills Log's script metadata, then calls Log.initialize, loads the
	 * UOB properties and starts the browser.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company User changes reports";
		Log.gsScriptAuthor = "Jordan Tester";
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, uob.scripts.sam.holdingcompany.HoldingCompany_UserChangesReport becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_UserChangesReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company User changes report");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Cases 1, 2, 4, 5 and 6 call no login here and go straight to
	 * navigateToPersonnelActivityPage. Cases 3, 7 and 9 call SAMCommon.loginSAM first. Every case
	 * reopens the report page itself rather than relying on where the previous case left the
	 * browser.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void testHoldingCompanyUserReports() {

		/*
		 * VALIDATION OF "USER CHANGES REPORT" ERROR MESSAGES 
		 */
				
		Log.startTestCase("TC.NO:"+1+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_Errormsg_datefield_reptscreen_I6_UOB5.1");

		// Case 1 clears both date fields and then submits the form. Both the begin date and the
		// end date messages are expected.
		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sHCUserChangesReport, Log.giAutomationNormalTO);
			UOBHoldingCompany.tfStrtDate().setText(UOBHoldingCompany.sBlank);
			UOBHoldingCompany.tfEndDate().setText(UOBHoldingCompany.sBlank);
			// If the View Report button does not appear within the timeout, the click is skipped
			// and the text checks that follow decide the result.
			if (UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.btnViewReport().click();
			Browser.validateTextExists(UOBHoldingCompany.sBeginDate, Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBHoldingCompany.sEndDate, Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCChangesRep_search_searchByCriteria__I6_UOB5.1",e);
		}
		
		/*	END : TC:1		*/
		
		
		/*
		 * VALIDATION OF DATE FIELD IN REPORT SCREEN, DATE FIELDS SHOULD NOT BE BLANK
		 */
				
		Log.startTestCase("TC.NO:"+2+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_DatefieldReq_reptscreen_I6_UOB5.1");

		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sHCUserChangesReport, Log.giAutomationNormalTO);
			// Case 2 tests each date field on its own. First only the start date is blank, and the
			// begin date message is expected. Then the start date is filled and only the end date
			// is blank.
			if(UOBHoldingCompany.tfStrtDate().waitForVisibility(Log.giAutomationNormalTO)){
				UOBHoldingCompany.tfStrtDate().setText(UOBHoldingCompany.sBlank);
			if (UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.btnViewReport().click();
			Browser.validateTextExists(UOBHoldingCompany.sBeginDate, Log.giAutomationNormalTO);
			}
			if(UOBHoldingCompany.tfEndDate().waitForVisibility(Log.giAutomationNormalTO)){
				// todayPlus with all three offsets set to iVal0 fills in today's date. That leaves
				// the blank end date as the only cause of the expected message.
				UOBHoldingCompany.tfStrtDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			UOBHoldingCompany.tfEndDate().setText(UOBHoldingCompany.sBlank);
			if (UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.btnViewReport().click();
			Browser.validateTextExists(UOBHoldingCompany.sEndDate, Log.giAutomationNormalTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_DatefieldReq_reptscreen_I6_UOB5.1",e);
		}
		
		/*	END : TC:2		*/
		
		
		/*
		 * VERIFICATION FOR USERS DISPLAYED BASED ON THE FILTER CRITERIA SELECTED
		 */
				
		Log.startTestCase("TC.NO:"+3+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_Displays_AsperfilterCriteria_I6_UOB5.1");

		try {	
			// Case 3 builds its holding company from row 32 of the sheet.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 32);
			// The name and the ID each get a suffix from Randomize.genDateBasedRandVal, so every
			// run creates a holding company that does not already exist. Writing the suffixed
			// values back into the map lets createHoldingCompany use them.
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = hmCreateHoldingCompany.get("HoldingCompanyId")+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Searches for the ID set just above, picks the result and submits the date range. The
			// report then opens in a separate window.
			searchHCUserActivity(hmCreateHoldingCompany);
			// The report content sits in a frame of another window, so the checks must switch to
			// the window and the frame first.
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToframe(HoldingCompany_Activity.sReportWindow);
			Browser.validateTextExists(sHoldingCompany,Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBHoldingCompany.sAllUsers,Log.giAutomationNormalTO);
			// Expects the date that searchHCUserActivity typed into both date fields,
			// todayPlus(iValMinusOne, iVal0, iVal0), to appear in the report.
			Browser.validateTextExists(DateTime.todayPlus(UOBHoldingCompany.iValMinusOne, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0),Log.giAutomationNormalTO);
			Browser.validateTextExists(DateTime.todayPlus(UOBHoldingCompany.iValMinusOne, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0),Log.giAutomationNormalTO);
			// Switching back to the default content and the main window lets later cases drive the
			// main page again.
			OBCommon.switchToDefaultContent();
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_Displays_AsperfilterCriteria_I6_UOB5.1",e);
		}
		
		/*	END : TC:3		*/
		
		
		/*
		 * VALIDATION OF USERS LIST AS PER THE RETAIL CSR
		 */
				
		Log.startTestCase("TC.NO:"+4+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_UserslistDisplays_CSR__I6_UOB5.1");

		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sHCUserChangesReport, Log.giAutomationNormalTO);
			// altVerify compares the expected value true with whether the users list box became
			// visible within the timeout.
			Log.altVerify(true, UOBHoldingCompany.lstAllUsers().waitForVisibility(Log.giAutomationNormalTO),"Users List Box is displayed in Holding Company User changes report page");
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_UserslistDisplays_CSR__I6_UOB5.1",e);
		}
		
		/*	END : TC:4		*/

		/*
		 * VALIDATION OF AFFILATE DROPDOWN
		 */
				
		Log.startTestCase("TC.NO:"+5+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_AffiliateDropdownNotPresent_reptscreen_I6_UOB5.1");

		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			// The result of isVisible is negated, so this check passes only when the affiliate
			// list box is absent. isVisible has no wait, so it reads the page as it is straight
			// after the click.
			Log.altVerify(true, !UOBHoldingCompany.lstAffiliate().isVisible(),"Affiliate Listbox is not visible on Activity page");
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_AffiliateDropdownNotPresent_reptscreen_I6_UOB5.1",e);
		}
		
		/*	END : TC:5		*/

		/*
		 * VALIDATION OF ERROR WHEN AN INCORRECT DATE FORMAT IS ENTERED IN THE FROM AND TO DATE FIELD.
		 */
				
		Log.startTestCase("TC.NO:"+6+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_Errormsg_Incorrectdate_reptscreen_I6_UOB5.1");

		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			// Random alphabetic text from genAlpha, bounded by iVal3 and iVal7, goes into both
			// fields. Letters cannot form a valid date, so both invalid format messages are
			// expected.
			UOBHoldingCompany.tfStrtDate().setText(Randomize.genAlpha(UOBHoldingCompany.iVal3,UOBHoldingCompany.iVal7));
			UOBHoldingCompany.tfEndDate().setText(Randomize.genAlpha(UOBHoldingCompany.iVal3,UOBHoldingCompany.iVal7));
			UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnViewReport().click();
			Browser.validateTextExists(UOBHoldingCompany.sFromDateInvalidErrMsg, Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBHoldingCompany.sToDateInvalidErrMsg, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_Errormsg_Incorrectdate_reptscreen_I6_UOB5.1",e);
		}
		
		/*	END : TC:6		*/
		
		
		/*
		 * VALIDATION OF ERROR MESSAGE WHEN AN INCORRECT HC NAME OR ID IS USED TO SEARCH FOR AN HC
		 */
				
		Log.startTestCase("TC.NO:"+7+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_Errormsg1_searchFor_I6_UOB5.1");

		// Cases 7 and 8 share this try block. They create a holding company from row 33, then
		// search with the column and the value mismatched. An exception in case 7 therefore skips
		// case 8, which is why the error text names both cases.
		try {
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 33);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = hmCreateHoldingCompany.get("HoldingCompanyId")+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sHCUserChangesReport, Log.giAutomationNormalTO);
			// The HC ID column is selected but the name is typed, so no holding company should be
			// found.
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHCId);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompany);
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();
			Browser.validateTextExists(UOBHoldingCompany.sNoHCCompFound, Log.giAutomationNormalTO);
			
			// Case 8 swaps the mismatch: the name column is selected and the ID is typed.
			Log.startTestCase("TC.NO:"+8+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserChangesRep_Errormsg2_searchFor_I6_UOB5.1");
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHCName);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyID);
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();
			Browser.validateTextExists(UOBHoldingCompany.sNoHCCompFound, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_Errormsg1_searchFor_I6_UOB5.1,HC_HCUserChangesRep_Errormsg2_searchFor_I6_UOB5.1", e);
		}
		
		/*	END : TC:8		*/
		
		/*
		 * FOR CSR VALIDATION OF SEACH FOR OPTIONS(ID AND NAME)
		 */

		Log.startTestCase("TC.NO:" + 9
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCUserChangesRep_CSRAble tosearch_searchForopt_I6_UOB5.1");

		// Case 9 reads row 33 again but adds a new random suffix, so this holding company differs
		// from the one created in case 7. This time each search uses the column that matches its
		// value.
		try {
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 33);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = hmCreateHoldingCompany.get("HoldingCompanyId")+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sHCUserChangesReport, Log.giAutomationNormalTO);
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHCId);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyID);
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();

			// Only a visible result is logged, through logScriptInfo. If the result is missing,
			// nothing here fails the case.
			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible()) {
				Log.logScriptInfo("HC present in the list when search based on the HC Id");
			}

			// Searches again by name, using the same company just found by ID.
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHCName);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompany);
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();

			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible()) {
				Log.logScriptInfo("HC present in the list when search based on the HC Id");
			}
					
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_HCUserChangesRep_CSRAble tosearch_searchForopt_I6_UOB5.1",e);
		}
				
	}
	

/**
 * Opens the user changes report and types the static sHoldingCompanyID into the search field
 * without changing the search column list. It clicks the matching result when one is visible, sets
 * both dates, saves what the fields show and submits. Exceptions are logged here and not rethrown,
 * so the caller goes on and its own text checks detect any failure.
 */
public static void searchHCUserActivity(Map<String, String> hmActivity) {

		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCUserChanges().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkViewHCUserChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sHCUserChangesReport, Log.giAutomationNormalTO);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyID);
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();

			// Clicking the result selects that holding company for the report. If the result is
			// not visible, the report is requested without a selection.
			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible()) {
				UOBHoldingCompany.lstHCIdOnSearch().click();
				Log.logScriptInfo("HC present in the list when search based on the HC Name");
			}
		
			
			/* To view HC and user activity based on dates BEGIN */

			UOBHoldingCompany.tfStrtDate().waitForVisibility(Log.giAutomationNormalTO);
			// Both the start and the end date get the same todayPlus(iValMinusOne, iVal0, iVal0)
			// value, which gives a one-day range.
			UOBHoldingCompany.tfStrtDate().setText(DateTime.todayPlus(UOBHoldingCompany.iValMinusOne, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			// Reads back the text the field holds after typing and keeps it in the static
			// sStrtDate. sEndDate is filled the same way from the end date field.
			sStrtDate = UOBHoldingCompany.tfStrtDate().getText();
			UOBHoldingCompany.tfEndDate().setText(DateTime.todayPlus(UOBHoldingCompany.iValMinusOne, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			sEndDate =UOBHoldingCompany.tfEndDate().getText();
			// This wait uses giAutomationShortTO, while the other waits in this class use
			// giAutomationNormalTO.
			UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnViewReport().click();
			

			/* To view HC and user activity based on dates END */

		} catch (Exception e) {
			Log.errorHandler("Error occured in searching and viewing an HoldingCompany searchUserActivity() ", e);
		}
	}
	/**
	 * Runs after the test and closes the log session that setUp opened with Log.initialize.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
