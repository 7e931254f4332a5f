package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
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
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Description: This test cases verifies scenarios related Holding Company Unlock User
 */
public class HoldingCompany_UnlockUser 
{
	// Testdata File Name and Sheet Name for HoldingCompany
	final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	// Holding Company Data to modify
	Map<String,String> hmCreateHoldingCompany;
	Map<String,String> hmSearchHoldingCompany;
	Map<String,String> hmCreateHoldingCompUser;
	Map<String, String> 			hmActivity;
	/**
	 * This holds the company created by the most recent test case. Each case overwrites it.
	 */
	public static String sHoldingCompany;
	public static String sSubsidiaryRibFrame = "bianca1"; 
	public static String sSubsidiaryDone = "bianca";

	
	/**
	 * Runs before each test method. It starts the browser, but login happens inside each test
	 * case.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Get the Script name in the static member gsScriptName of Log Class
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company Unlock User Flow ";
		Log.gsScriptAuthor = "Alex Rowan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("Holding Company Unlock User");
		Log.initialize();
		
        // Load the application properties
		UOBSetup.loadUOBProperties();
		
		// Starts the browser and navigates to the application URL stored in the Application properties
		Browser.start();
	}
	@Test
	
	public void testHoldingCompanyUser()
	{
		// Error display in theUnlock User screen for blank HC
		Log.startTestCase("TC.NO:" + 1 + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_UnlockUserErrorBlankHCUser_I4_UOB5.1");
		// Each test case has its own try block, so a failure is logged by errorHandler and the
		// next case still runs.
		try
		{
			// Login to Bank Application Manager
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,1);
			// The random suffix gives a new company on each run. The same value is used as both
			// name and id, so the search below finds it whichever search-by field is selected.
			sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			// Replace HoldingCompany Name and HoldingCompany Id with random value
			hmCreateHoldingCompany.put("HoldingCompanyName",sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			// Create a Holding Company Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Data for Holding Company user
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,28);
			// Add the Holding Company user
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// Navigate to the Holding company screen and search for the created Holding Company
			if(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO))
			{
				// Navigate to the Holding Company screen.
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName))
			{
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			else
			{
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			// Cliks on the seacrh button link
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			// Clicks on the link of holding existing holding company
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			// To validate that view holding company is displayed
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
			// Select the action link for the user
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			// Select the Unlock User link
			UOBHoldingCompany.lnkUnlockUser1().click();
			// Enter the value of the holding company
			UOBHoldingCompany.tfUnlockUserHoldingCompanyId().setText(UOBHoldingCompany.sBlank);
			// Click the Reset Login Button without wntering the Holding company id
			UOBHoldingCompany.btnHCUserResetLogin().click();
			// The error image is only logged, not asserted. The case passes or fails on the
			// sIdRequired text check below.
			if(UOBHoldingCompany.imgError().isVisible())
			{
				Log.logScriptInfo("Error image exists after the HC Company User ID Text Feild");
			}
			else
			{
				Log.logScriptInfo("Error image does not exists after the HC Company User ID Text Feild");
			}
			// Pauses for the short automation timeout after Reset Login, before the message is
			// checked.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(UOBHoldingCompany.sIdRequired, Log.giAutomationShortTO);


		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in HC_UnlockUserErrorBlankHCUser_I4_UOB5.1.", e);
		}
		// View Unlock User Screen
		Log.startTestCase("TC.NO:" + 2 + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_UnlockUserScreenDetails_I4_UOB5.1");
		// This case logs in again and creates a fresh company and user instead of reusing the
		// state left by case 1.
		try
		{
			// Login to Bank Application Manager
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,1);
			sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			// Replace HoldingCompany Name and HoldingCompany Id with random value
			hmCreateHoldingCompany.put("HoldingCompanyName",sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			// Create a Holding Company Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Data for Holding Company user
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,28);
			// Add the Holding Company user
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// Navigate to the Holding company screen and search for the created Holding Company
			if(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO))
			{
				// Navigate to the Holding Company screen.
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName))
			{
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			else
			{
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			// Cliks on the seacrh button link
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			// Clicks on the link of holding existing holding company
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			// To validate that view holding company is displayed
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
			// Select the action link for the user
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			// Select the Unlock User link
			UOBHoldingCompany.lnkUnlockUser1().click();
			// These texts and the id field are the expected contents of the Unlock User screen.
			// They are checked without submitting anything.
			Browser.validateTextExists(UOBHoldingCompany.sResetPage, Log.giAutomationShortTO);
			Browser.validateTextExists(UOBHoldingCompany.sResetPageHint, Log.giAutomationShortTO);
			Browser.validateTextExists(UOBHoldingCompany.sHCUserId, Log.giAutomationShortTO);
			// The text field's presence is only logged, not asserted.
			if(UOBHoldingCompany.tfUnlockUserHoldingCompanyId().isVisible())
			{
				Log.logScriptInfo("User holding company id textfield is present");
			}
			else
			{
				Log.logScriptInfo("User holding company id textfield is not present");
			}
			Browser.validateTextExists(UOBHoldingCompany.sHCCompanyId, Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in HC_UnlockUserScreenDetails_I4_UOB5.1", e);
		}
	}
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
