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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Nine test cases run in sequence inside one JUnit test, each in its own try/catch, so a failure
 * is logged through Log.errorHandler and the next case still runs. The static fields carry names
 * and data from one case to the next.
 */
public class HoldingCompany_ManageSubsidiaries{
	
	//Test data sheet for Holding Company created
	public static String sTESTDATA_FILENAME = "HoldingCompany";
	public static String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	
	//Test data sheet for Holding Company User
	public static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";

	//Test Data which has all the Subsidiary details
	public static String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	/**
	 * This file and sheet are the same pair as sTESTDATA_FILENAME_ENROLCOMP and
	 * sTESTDATA_SHEETNAME_ENROLCOMP below.
	 */
	public static String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	
	//Test Data which has the Activity details
		public static String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
		public static String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	
	//Test Data which has all the enroll Company SAM details
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";

	//Test Data which has all the Subsidiary details and count
	public static String sTESTDATA_FILENAME_SUBSIDIARY = "SubsidiaryHC";
	public static String sTESTDATA_SHEETNAME_SUBSIDIARY = "SubData";
	
	//Test data sheet for Create User in SAM
	public static String sTESTDATA_FILENAME_CREATEUSERSAM = "CreateUser";
	public static String sTESTDATA_SHEETNAME_CREATEUSERSAM = "UserData";

	
	/**
	 * These maps are loaded again from an Excel row inside each case that uses them. Later cases
	 * see whatever the last case put into them.
	 */
	public static Map<String, String> hmCreateHoldingCompany; //Map for Holding Company Details
	public static Map<String, String> hmSubsidiarySearch; //Map for Subsidiary Search Details
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSubsidiary;
	public static Map<String, String> hmCreateUser;
	
	/**
	 * These are read from the page during the unlink cases. sSubsidiaryName must be set before
	 * addUnlinkedSubsidiary runs, because that method searches by it.
	 */
	public static String sSubsidiaryName;
	public static String sSubsidairyName1;
	public static String sUserID;
	public static String sUserID1;
	
	//Unique subsidiary name which are present in Test data
	public static String sSubsidiaryNameList = "examplecomp";
	
	/**
	 * These hold the randomised company and holding company names. Test cases 1, 7 and 9 overwrite
	 * them.
	 */
	public static String sSAMCompany;
	public static String sSAMCompanyID;
	public static String sHoldingCompany;
	
	/**
	 * The order matters: log in, enroll the company, create the holding company, then add the
	 * enrolled company as a subsidiary. addSubsidiary gets the same hmEnrollComp map, so it looks
	 * for the suffixed name set by the caller. Any exception is logged and not rethrown, so the
	 * caller carries on.
	 */
	public static void enrollSAMHCCompAddSub(Map<String, String> hmEnrollComp,Map<String, String> hmCreateHoldingCompany){
		try{
			//login to UOB
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Enroll Company in SAM
			SAMCompany.EnrollCompany(hmEnrollComp);
			
			//Create a Holding Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			//Add Subsidiary to the Holding Company
			UOBHoldingCompany.addSubsidiary(hmEnrollComp, UOBHoldingCompany.iVal0);
		}catch(Exception exp){
			Log.errorHandler("Error occured in enroling Company and searching and viewing HoldingCompany 'enrolCompSearchViewHC(Map<String,String> hmEnrollComp)'", exp);
		}
	}
	
	
	//To add the Unlinked Subsidiary to Holding Company
	public static void addUnlinkedSubsidiary(int i)
	{
		// Searches the Add Subsidiary screen by company name for sSubsidiaryName. It then ticks
		// the result row at index i and submits. Errors are logged, not rethrown.
		try{
			UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnAddSubsidiary().click();
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().setText(sSubsidiaryName);
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();
			
			// The index refers to a row in the search results. The search on sSubsidiaryName
			// narrows those results first.
			UOBHoldingCompany.chkAddSubsidiarySelect(i).check();
			UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
		}catch(Exception exp){
			Log.errorHandler("Error occured in adding the unlinked subsidiary to Holding Company", exp);
		}
	}
	
	@Before
	public void setUp() throws Exception {
		// The script name comes from the class name. The area path swaps dots for backslashes:
		// "uob.scripts.sam.holdingcompany.HoldingCompany_ManageSubsidiaries" becomes
		// "uob\scripts\sam\holdingcompany\HoldingCompany_ManageSubsidiaries" appended to the
		// project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company Subsidiary Verifications";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company Manage Subsidiaries");
		Log.initialize();
		// UOB properties are loaded before the browser starts. They supply the SAM credentials
		// used by every loginSAM call.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testHoldingCompanyManageSubsidiary(){
		Log.startTestCase("TC.NO:1 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_CSREntitledAffSubsidiary__ViewHC_I3_UOB5.1");
		try{
			
			// Row 5 of the enroll sheet is used. The name and ID each get a date-based suffix so
			// every run enrolls a new company. The suffixed values are written back into the map
			// for the later steps.
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP, 5);
			sSAMCompany=hmEnrolCompany.get("CompanyName")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID=hmEnrolCompany.get("CompanyID")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			// The holding company ID is set to the same value as its name, so either search field
			// finds it.
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			
			/********************************************************************************************************************
			' Description	:CSR is able to view only the subsidiary added on View Holding Company Page
			                 
			' Precondition	: 
				1.	A holding company has an added subsidiary.
				2.	The user is CSR.
		    ' Steps:
				1. 	View Holding Company page 
				2.	Perform Search of holding company
			'Expected Outcome:
			    1.  CSR is able to view only the subsidiary added on View Holding Company Page
			**********************************************************************************************************************/
			
			enrollSAMHCCompAddSub(hmEnrolCompany,hmCreateHoldingCompany);
			// A fixed pause runs before the page text is checked.
			Platform.sleep(Log.giAutomationNormalTO);
			
			// The key into hmEnrolCompany comes from
			// HoldingCompany_SubsidiaryVerification.sCompName, so the text looked for is the
			// suffixed value stored under that key.
			if(Browser.validateTextExists(hmEnrolCompany.get(HoldingCompany_SubsidiaryVerification.sCompName), Log.giAutomationNormalTO)){
				Log.logScriptInfo("CSR is able to view only the subsidiary added on View Holding Company Page");
			}else{
				Log.errorHandler("CSR is not able to view the Subsidiary added on View Holding Company Page");
			}
		}
		catch(Exception exp){
			Log.errorHandler("Error Occured in HC_CSREntitledAffSubsidiary__ViewHC_I3_UOB5.1", exp);
		}
		
		Log.startTestCase("TC.NO:2 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_UnlinkSubScreen_AddUnlinkedSub_I2_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: To Unlink the subsidairy and again add the Unlinked Subsidiary to Holding Company
			' Precondition	: 
				1.	A holding company user group has an added unlinked Subsidiary to it.
				2.	A lone subsidiary(subsidiary that has only a holding company) has been unlinked from it holding company.
				3.	The user is CSR.
		    ' Steps:
				1. 	View Holding Company page 
				2.	Unlink the Subsidiary and Add the Subsidiary which has been Unlinked
			'Expected Outcome:
			    1.  Subsidiary should again be added sucessfully
			**********************************************************************************************************************/
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Each unlink case logs in again and opens the holding company through
			// HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany.
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			
			//Store the Subsidiary Name which needs to be Unlinked
			sSubsidiaryName = UOBHoldingCompany.stSubsidiariesName(UOBHoldingCompany.iUserVal, UOBHoldingCompany.iUserVal).getText();
			// The subsidiary name is read before unlinking. addUnlinkedSubsidiary then searches
			// for that same company to link it back.
			UOBHoldingCompany.unlinkSubsidiary(UOBHoldingCompany.iUserVal, UOBHoldingCompany.iVal0);
			addUnlinkedSubsidiary(UOBHoldingCompany.iVal0);
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_UnlinkSubScreen_AddUnlinkedSub_I2_UOB5.1", exp);
		}
		
		Log.startTestCase("TC.NO:3 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_UnlinkSubScreen_UnlinkSubwithusergp_I2_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: To Unlink the subsidairy which has no subsidairy users 
			' Precondition	: 
			 	1.	A holding company user group has a subsidiary added to it.
			    2.	The subsidiary has no subsidiary users.
			    3.	The user is CSR.
			    ' Steps:
				1. 	View Holding Company page 
				2.	Click on Take Actions and select Unlink subsidiary option.
				3.	Click on Unlink Subsidiary.
			'Expected Outcome:
			    1.  Subsidiary should be removed from the Holding company.
			**********************************************************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY, 1);
			
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			//Store the Subsidiary Name which needs to be Unlinked
			sSubsidairyName1 = UOBHoldingCompany.stSubsidiariesName(UOBHoldingCompany.iUserVal, UOBHoldingCompany.iUserVal).getText();
			UOBHoldingCompany.unlinkSubsidiary(UOBHoldingCompany.iUserVal, UOBHoldingCompany.iVal0);
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_UnlinkSubScreen_UnlinkSubwithusergp_I2_UOB5.1", exp);
		}
		Log.startTestCase("TC.NO:4 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_UnlinkSubScreen_Cancel_UnlinkSub_I2_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: To click the cancel button in Unlink Subsidairy Page 
			' Precondition	: 
				1.	A holding company has a subsidiary added to it.
				2.	The user is CSR.
			' Steps:
				1. 	View Holding Company page.
				2.	Click on Take Actions and select Unlink subsidiary option.
				3.	Click on Unlink Subsidiary, on the overlay screen click on cancel.
			'Expected Outcome:
			    1. On click of cancel button in Unlink Subsidiary page, should be navigated to View Holding Company Page.
			**********************************************************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			
			// The flow is: open the action menu, choose Unlink, then Cancel on the overlay. The
			// check after it expects the View Holding Company text again.
			UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal).click();
			UOBHoldingCompany.lnkUnlinkSubsidiary(UOBHoldingCompany.iVal0).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkUnlinkSubsidiary(UOBHoldingCompany.iVal0).click();
			UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnCancelHoldingCompany().click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp , Log.giAutomationNormalTO);
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_UnlinkSubScreen_Cancel_UnlinkSub_I2_UOB5.1", exp);
		}
		
		Log.startTestCase("TC.NO:5 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_EnabledAccessToAll_OverlayEnable AccessToAll_I2_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: CSR can Overlay Enable Access to All
			' Precondition	: 
				 	1.	A holding company user group has a holding company user assigned to it.
				    2.	The subsidiary has no subsidiary users.
				    3.	The user is CSR.
				    ' Steps:
					1. 	View Holding Company page 
					2.	Perform search holding company
					3.	click on the manage link tab
					3.	click on Enable access to all subsidiaries button
			'Expected Outcome:
			    1.  All the subsidiaries are changed to enabled
			**********************************************************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			// The holding company user ID is read here because the confirmation overlay text below
			// includes it.
			sUserID1 = UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).getText();
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			
			// The status buttons are counted before enabling. The check after confirming compares
			// against this count.
			int iEnableCount=UOBHoldingCompany.btnEnabledDisabledSubAccess().countXpaths();
			Log.logScriptInfo("Printed Value : "+iEnableCount);
			Log.altVerify(true, UOBHoldingCompany.btnEnableAccessSubsidiary().isVisible(), "Button Enable access to all button is visible ");
			
			UOBHoldingCompany.btnEnableAccessSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnEnableAccessSubsidiary().click();
			
			// The confirmation overlay sits in a frame, so the confirm button is only found after
			// switching into it. Switching back to default content is needed before the buttons on
			// the main page can be counted again.
			OBCommon.switchToframe();
			UOBHoldingCompany.btnEnableAccessConfirm().waitForVisibility(Log.giAutomationNormalTO);
			// The overlay text must match exactly, including sUserID1 in the middle of the
			// sentence.
			Browser.validateTextExists("Are you sure you want holding company user "+sUserID1+" to have access to all subsidiaries? Once subsidiaries are enabled, you must link the preferred subsidiary users to holding company user", Log.giAutomationNormalTO);
			UOBHoldingCompany.btnEnableAccessConfirm().click();
			OBCommon.switchToDefaultContent();
			
			int iDisableCount=UOBHoldingCompany.btnEnabledDisabledSubAccess().countXpaths();
			Log.logScriptInfo("Printed Value : "+iDisableCount);
			
			// The case passes only when the status button count after confirming equals the count
			// taken before.
			if(iEnableCount==iDisableCount){
				Log.logScriptInfo("All the status of the subsidiary are changed to enabled");
			}else{
				Log.errorHandler("All the status of the subsidiary are not changed to enabled");
			}
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_EnabledAccessToAll_OverlayEnable AccessToAll_I2_UOB5.1", exp);
		}
		
		Log.startTestCase("TC.NO:6 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_DisableAccessButton_SubgetDisabled_I2_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: CSR Can Overlay Verify Disable Access to All Message.
			' Precondition	: 
				 	1.	A holding company user group has a holding company user assigned to it.
				    2.	The subsidiary has no subsidiary users.
				    3.	The user is CSR.
			'Steps:
			 	1.	Click on Disable access to all subsidiary button
				2.	Verifying the confirmation overlay for Disable Access to all subsidairies
			'Expected Outcome:
			1.  On confirming the Disable Access to all overlay,
			Make sure if all the subsidiaries are getting Disabled.
			**********************************************************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			sUserID = UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).getText();
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			
			//Verify if Disable access to all button is present
			int iEnableCount=UOBHoldingCompany.btnEnabledDisabledSubAccess().countXpaths();
			Log.logScriptInfo("Printed Value : "+iEnableCount);
			Log.altVerify(true, UOBHoldingCompany.btnDisableAccessSubsidiary().isVisible(), "Button Disable access to all button is visible ");
			
			UOBHoldingCompany.btnDisableAccessSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			// When Disable access to all is disabled, one subsidiary is switched to enabled first.
			// The button can then be clicked below.
			if(UOBHoldingCompany.btnDisableAccessSubsidiary().isDisabled())
			{
				//Enable the access to any of the Subsidiary in the List
				UOBHoldingCompany.btnSubsidiaryAccessStatus(UOBHoldingCompany.iVal2).click();
				UOBHoldingCompany.lstSubsidiaryAccessEnabled(UOBHoldingCompany.iVal2).click();
			}
			else{
				Log.logScriptInfo("Disable access to all subsidiary is not visible");
			}
				
			//Click on Disable Access to all Subsidiary
			UOBHoldingCompany.btnDisableAccessSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnDisableAccessSubsidiary().click();
		
			//Verify the disable Overlay
			OBCommon.switchToframe();
			UOBHoldingCompany.btnDisableAccessConfirm().waitForVisibility(Log.giAutomationNormalTO);
			// The expected message contains sUserID twice. Both must match the user read from the
			// page.
			Browser.validateTextExists("Are you sure you want to remove all subsidiary access for holding company user "+sUserID+
					"? When disabling access to all subsidiaries, you will unlink all subsidiary users from holding company user "+sUserID+".", Log.giAutomationNormalTO);
			
			//Confirm to disable access to all Subsidiary
			UOBHoldingCompany.btnDisableAccessConfirm().click();
			OBCommon.switchToDefaultContent();
			
			int iDisableCount=UOBHoldingCompany.btnEnabledDisabledSubAccess().countXpaths();
			Log.logScriptInfo("Printed Value : "+iDisableCount);
			
			if(iEnableCount==iDisableCount){
				Log.logScriptInfo("All the status of the subsidiary are changed to disabled");
			}else{
				Log.logScriptInfo("All the status of the subsidiary are not changed to disabled");
			}
			
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_DisableAccessButton_SubgetDisabled_I2_UOB5.1", exp);
		}
		
		
		Log.startTestCase("TC.NO:7 " + UOBHoldingCompany.sTestCaseDescription + " - " + "Copy (1) of HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description:CSR can view subsidairies once the search subsidiary results page 
			' Precondition	: 
			 1. User is a CSR, and	
			 2. CSR is on the Search subsidiary results page.		
			' Steps:
 			1. 	Click on Holding Company tab and Search Holding Company by holding company name.
 			2. 	Go to Add Subsidiary screen and select Search Company by Company name and press search for the enrolled company.
			' Expected Outcome:
			1. Search results should be displayed. 
			**********************************************************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// A new holding company from row 25 gets a fresh suffix. Test case 7 therefore works
			// on its own company, not the one from test case 1.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// Logs in again after creating the holding company and before enrolling the company.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP, 26);
			sSAMCompany=hmEnrolCompany.get("CompanyName")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			// Here the company ID is set to the suffixed name, unlike test case 1, which suffixes
			// the sheet's CompanyID.
			hmEnrolCompany.put("CompanyID", sSAMCompany);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			
			//Add Subsdiary by Company name
			UOBHoldingCompany.btnAddSubsidiary().click();
			// A short pause gives the Add Subsidiary screen time to load before the search type is
			// chosen.
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.tfSearchColumnValue().setText(sSAMCompany);
			UOBHoldingCompany.btnSearch().click();
			// The search results are given the normal timeout before the Choose subsidiary text is
			// checked.
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Verify the Choose subsidiary page is displayed
			Browser.validateTextExists("Select a Subsidiary to link to the Holding Company.", Log.giAutomationNormalTO);
			
			
		}catch(Exception exp){
			Log.errorHandler("Error Occured in Copy (1) of HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1", exp);
		}
		
		
		Log.startTestCase("TC.NO:8 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_AddSubsidiarySearchByClassOfService_I1_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: CSR can view subsidairies once add subsidairy search results are shown. 
			' Precondition	: 1. User is a CSR, and 2. CSR is on the add subsidairy page 
			' Steps:
	  			1.	Click on Holding Company tab.
	  			2.	Search holding company by name or id or user 
	  			3.	Click the link for the holding company
	  			4.	Navigate to Add Subsidiary screen. 
	  			5. 	Select Search Company by - Class of Service. 
	  			6. 	Select COS. 
	  			7. 	Click Search and select all fields. 
	  			8. 	Verify the Headers.
			'Expected Outcome: 1. Add Subsidiary screen headers will show: 
		 		Company Name 
		 		Company ID 
		 		Phone Number 
		 		City 
		 		State/Region 
		 		Name of Affiliate	
			**********************************************************************************************************************/			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Row 1 of the holding company sheet supplies the class of service value under
			// "SubSearchCOS".
			hmSubsidiarySearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,1);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			
			//Go to Add subsidiary page
			UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnAddSubsidiary().click();
			
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCOS);
			UOBHoldingCompany.tfSearchColumnValue().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.tfSearchColumnValue().setText(hmSubsidiarySearch.get("SubSearchCOS"));
			UOBHoldingCompany.btnSearch().click();
			
			//Verify the headers in Add Subsidiary page
			Log.altVerify(true, UOBHoldingCompany.lnkSubCompName().isVisible(), HoldingCompany_SubsidiaryVerification.sCompNameLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkSubCompID().isVisible(), HoldingCompany_SubsidiaryVerification.sCompIdLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkSubPhoneNumber().isVisible(), HoldingCompany_SubsidiaryVerification.sCompPhoneLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkCity().isVisible(), HoldingCompany_SubsidiaryVerification.sCompCityLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkStateRegion().isVisible(), HoldingCompany_SubsidiaryVerification.sCompStateRegionLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkAffiliateName().isVisible(), HoldingCompany_SubsidiaryVerification.sCompAffiliateLnk);
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_AddSubsidiarySearchByClassOfService_I1_UOB5.1", exp);
		}
		
		Log.startTestCase("TC.NO:9 " + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_Succmsg _Unlinkingof userAndLinkinguser_I2_UOB5.1");
		try{
			/********************************************************************************************************************
			' Description	: CSR links a subsidiary to a holding company user and saves manage Links. 
			' Precondition	: User is a CSR, and CSR is on the view holding company page. 
			' Steps:
	  			1.	Select Holding company tab.
			**********************************************************************************************************************/			

			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			Log.altVerifyFatal(true, UOBHoldingCompany.lnkActivity().isVisible(), "Activity tab is present");
			Browser.validateTextExists(UOBHoldingCompany.sPageHint, Log.giAutomationShortTO);
			
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// This holding company name is a fixed "HComp" prefix plus the suffix, not a value
			// from the sheet.
			sHoldingCompany = "HComp"+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// A holding company user from row 29 is added so the Manage Links tab has a user to
			// manage.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 29);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			
			// Row 26 is the same enroll row as in test case 7. Only the date-based suffix keeps
			// the two companies apart.
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP, 26);
			sSAMCompany=hmEnrolCompany.get("CompanyName")+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompany);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			
			//Search and click on Holding Comapny Link
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			
			//Add Subsdiary
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);
			
			//View Holding Company
			if(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)){
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)){
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}else{
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			
			// Access to all subsidiaries is enabled first. This makes the newly added subsidiary
			// selectable in the relationship table.
			UOBHoldingCompany.btnEnableAccessSubsidiary().click();
			
			OBCommon.switchToframe();
			UOBHoldingCompany.btnEnableAccessConfirm().click();
			OBCommon.switchToDefaultContent();
			
			
			// The table gets focus first. Then the subsidiary button is found by the company
			// enrolled in this case.
			UOBHoldingCompany.tblSubRelationship().focus();
			UOBHoldingCompany.btnSubsidiaryNameList(sSAMCompany).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiaryNameList(sSAMCompany).click();
			// A fixed pause runs before saving Manage Links.
			Platform.sleep(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSaveManageLinks().click();
		}catch(Exception exp){
			Log.errorHandler("Error Occured in HC_Succmsg _Unlinkingof userAndLinkinguser_I2_UOB5.1", exp);
		}
	}
	

	@After
	public void tearDown() throws Exception {
		 // This runs after the test method even when a case has failed.
		 Log.terminate();
	}
}
