/*
 * Runs a browser-driven JUnit check of the Holding Company Activity pages in the SAM site, and
 * reports each result through Log rather than through assertions. setUp prepares logging,
 * properties and the browser. The single test first builds its fixture with
 * CreateHoldingCompanyUserSubsidiary: one holding company, six users and six subsidiary companies.
 * It then runs numbered cases, each in its own try/catch, so a failing case is logged and the next
 * one still runs. The cases share static state (the suffixed holding company name and ID and the
 * spreadsheet row maps), so they depend on the fixture step and on their written order.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Most data fields are static so that the static helpers and the test method read and write the
 * same values, which persist from one case to the next within a run.
 */
public  class HoldingCompany_Activity
{
	/**
	 * Workbook read with the CreateHoldingCompany and CreateHoldingCompanyUser sheets; it and
	 * those sheet names are static because the static fixture helper uses them.
	 */
	final static String sTESTDATA_FILENAME= "HoldingCompany";	
	final String sTESTDATA_FILENAME_Search= "SearchHoldingCompany";
	final static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME  = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME  = "SearchHoldingCompany";
	final static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_SUBSIDIARY="EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME="CompanyDetails";
	/**
	 * Workbook and sheet for hmActivity, loaded from row 1 by TC.NO:1, 2 and 5 and from row 2 by
	 * TC.NO:9.
	 */
	final String sTESTDATA_FILENAME_ACTIVITY="HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY="HCComp";
	final String sTESTDATA_FILENAME_TRANSFER= "TransferCenterSearch";
	final String sTESTDATA_SHEETNAME_TRANSFER="TransferAdvSearch";
	/**
	 * Enrolment workbook and sheet; each of rows 25 to 30 becomes one subsidiary company in the
	 * fixture step.
	 */
	public static String sTESTDATA_FILENAME_ENROLCOMP="EnrollCompany";
	public static  String sTESTDATA_SHEETNAME_ENROLCOMP="CompanyDetails";
		   
	
	/**
	 * Row 25 of CreateHoldingCompany; the fixture step overwrites its HoldingCompanyName and
	 * HoldingCompanyId entries with the suffixed values, and TC.NO:9 reads the ID back from here
	 * to log in.
	 */
	public static Map<String,String> hmCreateHoldingCompany  ;
	public static Map<String,String> hmSearchHoldingCompany  ;
	/**
	 * Holds whichever user row was read last: rows 28 to 33 in the fixture loop, then row 4 in
	 * TC.NO:1 and row 30 in TC.NO:9. TC.NO:2 does not reload it, so it searches with the row
	 * TC.NO:1 left.
	 */
	public static Map<String,String> hmCreateHoldingCompUser ;
	
	public static Map<String,String> hmActivity   ;
	/**
	 * Replaced on every pass of the enrolment loop and passed to both EnrollCompany and
	 * addSubsidiary, so both calls see the same suffixed company.
	 */
	public static Map<String,String> hmEnrolCompany   ;
	
	/**
	 * Set by CreateHoldingCompanyUserSubsidiary to the name with its generated suffix. TC.NO:4
	 * types it into a search field, so it stays null if creation fails.
	 */
	public static String sHoldingCompany;
	
	/**
	 * Column keys, not data: searchUserActivity looks up sHCUserIDActivity in the map it receives
	 * to find the user ID it types.
	 */
	public static String sHCIDActivity = "HCIdActivity";
	public static String sHCUserIDActivity = "HCUserIdActivity";
	
	public static String sHCName="Holding Company";					
	public static String sHCUserId="HCUserId";				
		
	/**
	 * Holds the suffixed ID written back into hmCreateHoldingCompany. TC.NO:4, 5 and 9 search by it.
	 */
	public static String sHoldingCompanyID;;
	/**
	 * Overwritten on each enrolment pass, so after the fixture step these hold the sixth company's
	 * suffixed name and ID.
	 */
	public static String sSAMCompany ;
	public static String sSAMCompanyID ;
	public static String sSubsidiaryRibFrame="bianca1";	
	public static String sSubsidiaryDone="bianca";
	public static String sReportWindow="reportframe";
	

	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name, and the test area swaps its dots for
		// backslashes. For example, uob.scripts.sam.holdingcompany.HoldingCompany_Activity becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_Activity appended to the project path.
		Log.gsScriptName =(this.getClass().getName()).toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company Activity tab";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company Activity tab");
		// The script metadata above is assigned before Log.initialize, and the properties are
		// loaded before the browser starts.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		
        /*Start The Browser*/
		Browser.start();
	}
	
	@Test
	public void testHoldingCompanyActivity() 
	{
		
		// Fixture step. CreateHoldingCompanyUserSubsidiary catches its own exceptions, so this
		// catch sees only failures from the login or from the logging calls.
		try 
		{
			Log.startTestCase("Verification 1:Create Holding Company,Holding Company Users and Add Subsidiary to the Holding Company");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			CreateHoldingCompanyUserSubsidiary();
		}
		catch(Exception e)
		
		{
			Log.errorHandler("Error Occured in HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDExists_I6_UOB5.1",e);	
			
		}
		
		// TC.NO:1
		Log.startTestCase("TC.NO:1"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDExists_I6_UOB5.1"); 
			try
			{
				
				// TC.NO:1 takes user row 4 for the user ID. searchUserActivity pairs that ID with
				// a randomly generated HC ID rather than the one created in the fixture step.
				hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY, 1);
				hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 4);
				navigateToActivityPage();
				
				// The radio button is clicked only when it is shown; searchUserActivity clicks it
				// again before it fills the form.
				if (UOBHoldingCompany.rbHCUserFunctions().isVisible())
				{
					UOBHoldingCompany.rbHCUserFunctions().click();
					
				}
				
				// The search runs only when the AA Login entry is offered in the user function
				// list; otherwise the case just logs that it is missing.
				if (UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sAALogin).isVisible())
				{
					searchUserActivity(hmCreateHoldingCompUser);
					
				}
				else 
				{
					Log.logScriptInfo("The required activity is not found under the list");
				}
				
				// The outcome is decided by whether the error text appears within the short
				// timeout, and either way it is only logged, so this case never fails on the
				// result.
				if (Browser.validateTextExists(UOBHoldingCompany.sErrorActivity, Log.giAutomationShortTO) )
				{
					Log.logScriptInfo("Activity error message displayed");
				}
				else 
				{
					
					Log.logScriptInfo("Error message not displayed ");
					
				}
				
			}
			
					
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDExists_I6_UOB5.1",e);	
				
			}
		
		//3. Verify that if the HC user performs user functions in session, the Activity page should list the user functions
		// TC.NO:2
		Log.startTestCase("TC.NO:2"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditFunctionHCIDAllHCUserActions_I6_UOB5.1"); 
		try
		{
			// TC.NO:2 reloads hmActivity but reuses hmCreateHoldingCompUser from TC.NO:1.
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY, 1);
			navigateToActivityPage();
			
			if (UOBHoldingCompany.rbHCUserFunctions().isVisible())
			{
				UOBHoldingCompany.rbHCUserFunctions().click();
			}
			
			if (UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sAALogin).isVisible())
			{
				searchUserActivity(hmCreateHoldingCompUser);
				
			}
			else 
			{
				Log.logScriptInfo("The required activity is not found under the list");
			}
			
			// A visible user function link on the results page is taken as the sign that the
			// search returned functions.
			if (UOBHoldingCompany.lnkHCUserFun().isVisible())
			{
				
				Log.logScriptInfo("HC user Functions are displayed");
			}
			else 
			{
				Log.logScriptInfo("No transactions Found in this criteria");
				
				
			}
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_SearchHCUserAuditFunctionHCIDAllHCUserActions_I6_UOB5.1",e);	
		}
		
		
		
		//4 - Verify that the affiliate of the logged in CSR is offered on the user activity page
		
		// TC.NO:3
		Log.startTestCase("TC.NO:3"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_AuditSearchView_HCBelongsToAffiliateCSRValidateAllColumns_I6_UOB5.1"); 
		try
		{
			// TC.NO:3 reaches the activity page through Home and Personnel instead of the Holding
			// Company tab.
			navigateToPersonnelActivityPage();
			
			// The wait comes before the click so the link has rendered; its boolean result is not
			// checked.
			UOBHoldingCompany.lnkViewUsrActivity().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkViewUsrActivity().click();
			//Verify that the CSR's affiliate is listed under the select affiliate section
			if(UOBHoldingCompany.lstSelectAffliate(UOBHoldingCompany.sDefaultAffliate).isVisible())
			{
				Log.logScriptInfo("The Affliate of the CSR logged is present under select affiliate section");
			}
			else 
			{
				Log.logScriptInfo("The Affliate of the CSR logged is not present under select affiliate section");
			}
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_HCBelongsToAffiliateCSRValidateAllColumns_I6_UOB5.1",e);	
			
		}
		
		//5 - Verify that the CSR can search the Holding Company Changes report by HC Name and HC ID
		
		// TC.NO:4
		Log.startTestCase("TC.NO:4"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCChangesRep_CSRAble tosearch_searchForopt_I6_UOB5.1"); 
		try
		{
			// TC.NO:4 searches the changes report by the name and the ID from the fixture step; if
			// that step failed, both are null.
			navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCChanges().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkViewHCChanges().click();
			//Verify that system displays "Holding Company Changes" page
			Browser.validateTextExists(UOBHoldingCompany.sChangesReport, Log.giAutomationShortTO);
			//Search based on Holding company name, then on HC ID
			UOBHoldingCompany.lstSearchBy().selectByLabel(UOBHoldingCompany.sHCName);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompany);
			//Verify that HC name fulfilled with searched criteria.
			UOBHoldingCompany.btnSearch().click();
			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible())
			{
				Log.logScriptInfo("HC present in the list when search based on the HC Name");
			}
			else 
			{
				Log.logScriptInfo("HC not present in the list when search based on the HC Name");
			}
			// The second search is run on the same page. Clicking the match is what leads to the
			// date fields, which are waited for below.
			UOBHoldingCompany.lstSearchBy().selectByLabel(UOBHoldingCompany.sHCId);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyID);
			UOBHoldingCompany.btnSearch().click();
			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible())
			{
				Log.logScriptInfo("HC present in the list when searched using Criteria HC ID");
				UOBHoldingCompany.lstHCIdOnSearch().click();
			}
			else 
			{
				Log.logScriptInfo("HC not present in the list when searched using Criteria HC ID");
			}
			//Enter the Start Date and End Date and view the report
			UOBHoldingCompany.tfStrtDate().waitForVisibility(Log.giAutomationNormalTO);
		    // Both report dates come from DateTime.todayPlus with offset constants from
		    // UOBHoldingCompany, so the window moves with the run date.
		    UOBHoldingCompany.tfStrtDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iValMinusFour, UOBHoldingCompany.iVal0));
		    UOBHoldingCompany.tfEndDate().setText(DateTime.todayPlus(UOBHoldingCompany.iValMinusOne, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
		    UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationShortTO);
		    UOBHoldingCompany.btnViewReport().click();
		    
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in HC_HCChangesRep_CSRAble tosearch_searchForopt_I6_UOB5.1",e);
		}
		
		
		//7 Verify that if the user tried to perform the tasks in the portal unsuccessfully for more than five times, then system generates activity entry under HC user profile Activity page (audit page).
				
		// TC.NO:5
		Log.startTestCase("TC.NO:5"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditActionMaxAttemptHCUser_I6_UOB5.1"); 
		try
		{
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,sTESTDATA_SHEETNAME_ACTIVITY, 1);
			navigateToActivityPage();
			// Unlike TC.NO:1 and 2, this click has no visibility check, so a missing radio button
			// throws and goes straight to the catch.
			UOBHoldingCompany.rbHCUserFunctions().click();
				
			if (UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sAALogin).isVisible())
			{
				UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sAALogin).click();
				UOBHoldingCompany.tfStrtDate().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.tfStrtDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iValMinusFive, UOBHoldingCompany.iVal0));
				UOBHoldingCompany.tfEndDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
				// The suffixed HC ID from CreateHoldingCompanyUserSubsidiary is typed into the
				// HC ID field.
				UOBHoldingCompany.tfActivityHCId().setText(sHoldingCompanyID);
				UOBHoldingCompany.btnSearchActvity().waitForVisibility(Log.giAutomationShortTO);
				UOBHoldingCompany.btnSearchActvity().click();
				// A visible object ID on the results page is treated as proof that matching
				// activity was found; the outcome is only logged.
				if (UOBHoldingCompany.stObjectID().isVisible())
				{
					Log.logScriptInfo("Required details are present on the Activity tab page");
				}
				else 
				{
					Log.logScriptInfo("Required details are not present on the Activity tab page");
				}
			}
			else 
			{
				Log.logScriptInfo("The required user function is not displayed in the list");
			}
				
		}
		catch(Exception e)
		  {
			Log.errorHandler("HC_SearchHCUserAuditActionMaxAttemptHCUser_I6_UOB5.1",e);
		  }
		
		//9. Verify that the HC Activity page is displayed
		
		// TC.NO:6
		Log.startTestCase("TC.NO:6"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCActivityScreenEntitlement_I5_UOB5.1"); 
		try
		{
			// TC.NO:6 checks only that the activity page heading text appears;
			// navigateToActivityPage already checked the same text once.
			navigateToActivityPage();
			Browser.validateTextExists(UOBHoldingCompany.sActivityPage, Log.giAutomationNormalTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("HC_SearchHCActivityScreenEntitlement_I5_UOB5.1",e);
		}
		
		
		// TC.NO:9
		Log.startTestCase("TC.NO:9"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditActionLoginFailHCUser_I5_UOB5.1"); 
		try
		{
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,sTESTDATA_SHEETNAME_ACTIVITY, 2);
			// User row 30 is one of rows 28 to 33 added during the fixture step.
			// hmCreateHoldingCompany holds the suffixed ID, so the failed login targets a user
			// that exists under this run's company.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 30);
			
			// Log in with a random password to produce a login failure entry
			OBCommon.loginApp(hmCreateHoldingCompany.get("HoldingCompanyId"),hmCreateHoldingCompUser.get("UserId"), Randomize.genAlpha(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal5));
			// navigateToActivityPage logs back into SAM, so the portal session opened by the
			// failed login does not carry over.
			navigateToActivityPage();
			UOBHoldingCompany.rbHCUserFunctions().click();
			if (UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sLoginFailure).isVisible())
			{
				UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sLoginFailure).click();
				UOBHoldingCompany.tfStrtDate().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.tfStrtDate().setText(DateTime.todayPlus(UOBHoldingCompany.iValMinusFive, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
				UOBHoldingCompany.tfEndDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
				UOBHoldingCompany.tfActivityHCId().setText(sHoldingCompanyID);
				// Filling both the HC ID and the user ID narrows the results to this user's login
				// failures.
				UOBHoldingCompany.tfActivityHCUserId().setText(hmCreateHoldingCompUser.get("UserId"));
				UOBHoldingCompany.btnSearchActvity().waitForVisibility(Log.giAutomationShortTO);
				UOBHoldingCompany.btnSearchActvity().click();
				if (UOBHoldingCompany.stObjectID().isVisible())
				{
					Log.logScriptInfo("The acivity performed by the user are displayed on search");
				}
				else 
				{
					Log.logScriptInfo("The acivity performed by the user are  not displayed on search");
				}
				
			}
			else 
			{
				Log.logScriptInfo("The required user function is not displayed in the list");
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("HC_SearchHCUserAuditActionLoginFailHCUser_I5_UOB5.1",e);
			
		}
		
		//10. Verify that HC Activity page contains the Session ID and HC User Function search radio buttons
		
		// TC.NO:10
		Log.startTestCase("TC.NO:10"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditActionSearchCriteria_I5_UOB5.1"); 
		try
		{
			navigateToActivityPage();
			// altVerify records the expected true against each radio button's visibility, so a
			// missing button shows as a failed check without throwing.
			Log.altVerify(true, UOBHoldingCompany.rbHCSessionId().isVisible(),"Radio Button Session ID is present on activity page");
			Log.altVerify(true,UOBHoldingCompany.rbHCUserFunctions().isVisible(),"Radio button HC user function is present on activity page");
		}
		catch(Exception e)
		{
			Log.errorHandler("HC_SearchHCUserAuditActionSearchCriteria_I5_UOB5.1",e);
			
		}
		
		//11. Verify that HC Activity page contains search by radio button (Session ID and HC User Function ) and Search result  both radio button should be enabled
		
		// TC.NO:11
		Log.startTestCase("TC.NO:11"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditSessionIDUserFunctionEnabled_I5_UOB5.1"); 
		try
		{
			navigateToActivityPage();
			Log.altVerify(true, UOBHoldingCompany.rbHCSessionId().isVisible(),"Radio Button Session ID is present on activity page");
			Log.altVerify(true,UOBHoldingCompany.rbHCUserFunctions().isVisible(),"Radio button HC user function is present on activity page");
			
			// Each disabled check runs only when the other radio button reports not enabled.
			// Clicking the user function button between the two checks flips which button is
			// selected.
			if (!UOBHoldingCompany.rbHCSessionId().isEnabled())
			{
				Log.altVerify(true, UOBHoldingCompany.rbHCUserFunctions().isDisabled(),"Radio button HC user Function is disabled when session id radio button is enabled");
			}
			UOBHoldingCompany.rbHCUserFunctions().click();
			if (!UOBHoldingCompany.rbHCUserFunctions().isEnabled())
			{
				Log.altVerify(true, UOBHoldingCompany.rbHCSessionId().isDisabled(),"Radio button session id is disabled when HC user Function id radio button is enabled");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("HC_SearchHCUserAuditSessionIDUserFunctionEnabled_I5_UOB5.1",e);
			
		}
		
		//12. Verify that System displays an error message "Enter a value for Session ID"
		
		// TC.NO:12
		Log.startTestCase("TC.NO:12"+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_SearchHCUserAuditSearchByBlankSessionID_I5_UOB5.1"); 
		try
		{
			navigateToActivityPage();
			// The Session ID button is selected and the search is submitted with its field left
			// empty, which should produce the literal validation text checked below.
			if (UOBHoldingCompany.rbHCSessionId().isVisible())
			{
				UOBHoldingCompany.rbHCSessionId().click();
			}
			UOBHoldingCompany.btnSearchActvity().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSearchActvity().click();
			Browser.validateTextExists("Enter a value for Session ID", Log.giAutomationNormalTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("HC_SearchHCUserAuditSearchByBlankSessionID_I5_UOB5.1",e);
		}
		
	}
	
	
	
	
	/**
	 * Builds the fixture shared by every later case. It creates one holding company with unique
	 * suffixes, adds the six users from rows 28 to 33, then enrols the six companies from rows 25
	 * to 30 and attaches each one as a subsidiary. A single try covers the whole body, so the
	 * first exception logs and skips all remaining users and companies.
	 */
	public  static void CreateHoldingCompanyUserSubsidiary()
	{
		
		try
		{
			
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			// genDateBasedRandVal is called once for the name and once for the ID, so each suffix
			// is drawn on its own call.
			sHoldingCompany=hmCreateHoldingCompany.get("HoldingCompanyName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID= hmCreateHoldingCompany.get("HoldingCompanyId") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			// The suffixed values are written back so that createHoldingCompany receives them and
			// so that TC.NO:9 can later read the suffixed ID from this map.
			hmCreateHoldingCompany.put("HoldingCompanyName",sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId",sHoldingCompanyID);
			
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// Inclusive bounds, so rows 28 through 33 add six users.
			for (int i=28;i<=33;i++)
			{
				hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, i);
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			}
			
			// Rows 25 through 30, so six companies are enrolled and attached.
			for (int j=25;j<=30;j++)
			{
				hmEnrolCompany	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP, j);
				// Each company gets its own suffixed name and ID, which are written back into the
				// row map before enrolment.
				sSAMCompany= hmEnrolCompany.get("CompanyName")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				sSAMCompanyID= hmEnrolCompany.get("CompanyID")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				hmEnrolCompany.put("CompanyName",sSAMCompany);
				hmEnrolCompany.put("CompanyID",sSAMCompanyID);
				SAMCompany.EnrollCompany(hmEnrolCompany);
			
				// After each enrolment the holding company is found again by its suffixed name and
				// opened, so addSubsidiary works on this run's holding company.
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
				UOBHoldingCompany.btnHoldingCompanySearch().click();
				UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);
			}
			
		}

		catch (Exception e) 
		{
			Log.errorHandler("Error occured in navigating to Activity page navigateToActivityPage() ",e);
		}
	}
	
	/* This function is navigating to the Holding Company Activity page	*/
		
	public static void navigateToActivityPage()
	{
		// Logs into SAM on every call, so each case starts from a fresh login no matter where the
		// last case stopped.
		try
		{
		    
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    
			// waitForVisibility returns whether the link appeared. Each click happens only when it
			// did; otherwise the method moves on and the final text check logs the result.
			if(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationShortTO))
			{
				Log.logScriptInfo("Holding Company link is displayed");
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			
			if(UOBHoldingCompany.lnkActivity().waitForVisibility(Log.giAutomationShortTO))
			{
				Log.logScriptInfo("Activity tab is displayed under Holding Company");
				UOBHoldingCompany.lnkActivity().click();
			}
			
			Browser.validateTextExists(UOBHoldingCompany.sActivityPage, Log.giAutomationShortTO);
		
		}
		
		catch (Exception e) 
		{
			// Errors are logged and swallowed, so callers continue on whatever page the browser
			// shows.
			Log.errorHandler("Error occured in navigating to Activity page navigateToActivityPage() ",e);
		}
	
	}
	
	/**
	 * Walks Holding Company, Home, Personnel and then Activity after a fresh login. Each wait's
	 * result is ignored, so a missing link throws on its click and the rest of the path is
	 * skipped.
	 */
	public static void navigateToPersonnelActivityPage()
	{
		try
		{
		    
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
		    UOBHoldingCompany.lnkHoldingCompany().click();
		    
		    UOBHoldingCompany.lnkHOME().waitForVisibility(Log.giAutomationShortTO);
		    UOBHoldingCompany.lnkHOME().click();
		    
		    UOBHoldingCompany.lnkPersonnel().waitForVisibility(Log.giAutomationShortTO);;
		    UOBHoldingCompany.lnkPersonnel().click();
		    
		    UOBHoldingCompany.lnkActivity().waitForVisibility(Log.giAutomationShortTO);;
			UOBHoldingCompany.lnkActivity().click();
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in navigating to Activity page navigateToActivityPage() ",e);
		}
	
	}
	
	
	//  This function searches the HC user activity for the AA Login user function
	
	public static void searchUserActivity(			
											Map<String, String> hmActivity)
	{			
		try 
		{
			// Clicked again even if the caller already selected it, so the form is in user
			// function mode before the Session ID button's state is read.
			UOBHoldingCompany.rbHCUserFunctions().click();
			// The Session ID button's state is only logged, never verified.
			if (UOBHoldingCompany.rbHCSessionId().isDisabled())
			{
				Log.logScriptInfo("Session Id Radio Button is disabled after Clicking On user Functions");
			}
			else 
			{
				Log.logScriptInfo("Session ID Radio Button is Enabled after Clicking On user Functions");
			}
			UOBHoldingCompany.lstUserFunctions(UOBHoldingCompany.sAALogin).click();
			// The HC ID is random letters from genAlpha with the UOBHoldingCompany length
			// constants, not an ID from the fixture step.
			UOBHoldingCompany.tfActivityHCId().setText(Randomize.genAlpha(UOBHoldingCompany.iVal2, UOBHoldingCompany.iVal7));
			// The user ID is read under the key HCUserIdActivity from the map passed in, so the
			// caller's row must have that column.
			UOBHoldingCompany.tfActivityHCUserId().setText(hmActivity.get(sHCUserIDActivity));
			UOBHoldingCompany.tfStrtDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iValMinusFive, UOBHoldingCompany.iVal0));
			UOBHoldingCompany.tfEndDate().setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iValMinusOne, UOBHoldingCompany.iVal0));
			UOBHoldingCompany.btnSearchActvity().waitForVisibility(Log.giAutomationShortTO);
			// The method submits the search without checking the results; each caller inspects the
			// results page itself.
			UOBHoldingCompany.btnSearchActvity().click();

		}
	
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in searching and viewing an HoldingCompany searchUserActivity() ",e);
		}
		
	}
	

	
	/**
	 * JUnit runs this after the test, even when cases failed, and it ends the log begun in setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		/* Terminate the Log file generation */
		Log.terminate();	
	}


}
