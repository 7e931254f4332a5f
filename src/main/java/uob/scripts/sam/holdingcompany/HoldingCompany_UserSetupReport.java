/*
 * Drives a browser through one JUnit test that creates a holding company with a generated name,
 * opens it through the holding company search, adds a user to it and checks the user setup report.
 * setUp fills the shared Log fields, initializes logging, loads the application properties and
 * starts the browser before the test runs, and tearDown terminates the log. The test runs two try
 * blocks in sequence, so a failure in the first is logged and the second still runs. The second
 * block logs in again and reaches a holding company view through a helper in
 * HoldingCompany_SubsidiaryVerification. Test data rows come from spreadsheet sheets named by the
 * static string fields.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Test class to add holding company user and later verify the holding company
 * user setup report.
 * 
 */
public class HoldingCompany_UserSetupReport
{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the test reads the holding
	 * company workbook's create sheet and user sheet.
	 */
	public static String sTESTDATA_FILENAME= "HoldingCompany";
	public static String sTESTDATA_FILENAME_Search= "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME="CreateHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME="SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME="CreateHoldingCompanyUser";
	public static String sTESTDATA_FILENAME_Subsidairy="EnrollCompany";
	public static String sTESTDATA_Subsidairy_SHEETNAME="CompanyDetails";	

	public static String sTESTDATA_FILENAME_ACTIVITY="HoldingCompany1";
	public static String sTESTDATA_SHEETNAME_ACTIVITY="HCComp";

	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";

	public static String sTESTDATA_FILENAME_SUBSIDIARY = "SubsidiaryHC";
	public static String sTESTDATA_SHEETNAME_SUBSIDIARY = "SubData";
	public static String sTESTDATA_FILENAME_CREATEUSERSAM = "CreateUser";
	public static String sTESTDATA_SHEETNAME_CREATEUSERSAM = "UserData";

	/**
	 * Each map holds one spreadsheet row as returned by Excel.getXlsRowContentAsMap; the test
	 * overwrites entries in a map before passing it on.
	 */
	public static Map<String,String> hmCreateHoldingCompany;
	public static Map<String,String> hmSearchHoldingCompany;
	public static Map<String,String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSubsidiary;
	public static Map<String, String> hmCreateUser;

	/**
	 * Generated holding company name, used as both name and ID, as the search text and to pick the
	 * search result link.
	 */
	public static String sHoldingCompany1;
	/**
	 * List values read from the report-by-user list in the second test case.
	 */
	ArrayList<String> sReportHCUser;
	/**
	* Function to load predefined profile settings for the test, loads
	* configuration parameters and starts the browser before the start of test.
	* @throws Exception 
	*/
	@Before
	public void setUp() throws Exception
	{

		// Set the scripts name, description, name of the script writer and target module starting path
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company user report generation.";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, so a.b.C becomes a\b\C appended to that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company User Report"); 
		Log.initialize();	

		// Loads the properties that supply the login user and password the test later reads from
		// UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}
	
	@Test
	public void testHoldingCompanySubsidiary()
	{

		
		/**************************************************************************************
		 * TC.NO : 1 - Holding Companies & User Setup Report 
		 * Description : Verify when the report by HC user option is selected, the Holding
		 *  Company User Setup Report is generated.
		 * HC_HCUserSetupRep_ByHCUSerOption_Reportdata_I7_UOB5.1
		 **************************************************************************************/
		Log.startTestCase("TC.NO:1 "+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserSetupRep_ByHCUSerOption_Reportdata_I7_UOB5.1");
		try
		{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
			// Row 1 of the create sheet gives the base fields; name and ID are then replaced so
			// the company created depends on the generated value.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,1);
			
			// The name is the prefix HComp followed by a date-based value generated from
			// UOBHoldingCompany.iValue.
			sHoldingCompany1="HComp"+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName",sHoldingCompany1);
			hmCreateHoldingCompany.put("HoldingCompanyId",sHoldingCompany1);
			// Fixed pause of the normal timeout before the create form is filled.
			Platform.sleep(Log.giAutomationNormalTO);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// After creation the company is found again by name and its result link opened, so the
			// user is added to that company.
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany1);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany1).click();
			
			//Adding HoldingCompany User
			hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,1);
			// The user row is passed unchanged, so the same user data is used on every run.
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			//verifying Report

			UOBHoldingCompany.btnHCUserSetup().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnHCUserSetup().click();
			// Picks the entry returned by lstReportHCUserID for UOBHoldingCompany.iVal3, waiting
			// for it to show before clicking.
			UOBHoldingCompany.lstReportHCUserID(UOBHoldingCompany.iVal3).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lstReportHCUserID(UOBHoldingCompany.iVal3).click();
			UOBHoldingCompany.btnViewReport().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnViewReport().click();
			// The title check runs inside the report frame, and switching back to the main window
			// afterwards returns the driver to the page for later steps.
			PaymentReports.switchToReportFrame();
			Browser.validateTextExists("Holding Company User Setup Report", Log.giAutomationNormalTO);    
			PaymentReports.switchToMainWindow();
		
	}
		catch(Exception e)
		{
			// Any exception from the steps above is logged here and the method carries on to the
			// second case.
			Log.errorHandler("Error Occured in HC_HCUserSetupRep_ByHCUSerOption_Reportdata_I7_UOB5.1", e);
		}
		
		/**************************************************************************************
		 * TC.NO : 2 - Holding Companies & User Setup Report 
		 * Description : Verify the report by HC user list does not contain 
		 *              the Support personnel's user.
		 * HC_HCUserSetupRep_SelectTable_doesnotcontainPersonnel_I7_UOB5.1
		 **************************************************************************************/
	
		Log.startTestCase("TC.NO:2 "+UOBHoldingCompany.sTestCaseDescription+" - "+"HC_HCUserSetupRep_SelectTable_doesnotcontainPersonnel_I7_UOB5.1");
		try
	  	 {		
				// Logs in again, so the second case starts from a fresh login rather than from the
				// page where the first case stopped.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
				UOBHoldingCompany.btnHCUserSetup().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.btnHCUserSetup().click();
				UOBHoldingCompany.lstReportHCUser().waitForVisibility(Log.giAutomationNormalTO);
				sReportHCUser=UOBHoldingCompany.lstReportHCUser().getListValues();
				
				// The case passes when the support login user is absent from the list values; if
				// present, it is reported through errorHandler.
				if(!sReportHCUser.contains(UOBSetup.gsUOBSamUser))
				{	
						Log.logScriptInfo("Report By HC user list doesnot conatin the Support Personnel name");
				}
				else
				{
					Log.errorHandler("Report By HC user list contains Support personnel name");
				}
		}
	  	catch(Exception e)
	  	{
	  		Log.errorHandler("Error Occured in HC_HCUserSetupRep_SelectTable_doesnotcontainPersonnel_I7_UOB5.1", e);
		}
}
			
	/**
	 * Test Function to close the application after execution of the test
	 */
	@After
	public void tearDown() throws Exception 
	{
			// Only the log is closed here; this method makes no browser shutdown call.
			Log.terminate();
	}
	
	
}
