/*
 * Drives a browser through the SAM holding-company screens to delete holding-company users, in
 * three blocks that each log in as SAM and sit in their own try/catch, so a failure is passed to
 * Log.errorHandler and the next block still runs. JUnit calls setUp before the test and tearDown
 * after it. The first block works on an existing holding company reached through
 * HoldingCompany_SubsidiaryVerification. The other two create a new holding company with a random
 * name from spreadsheet rows, add a user from row 28 of the user sheet, then search for the
 * company and delete the user. The static maps and sHoldingCompany are overwritten by each block
 * that fills them.
 */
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

public class HoldingCompany_DeleteUser {


	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap; the test below reads rows
	 * from sTESTDATA_FILENAME's holding-company sheet and holding-company user sheet.
	 */
	public static String sTESTDATA_FILENAME = "HoldingCompany";
	public static String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	public static String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	public static String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	public static String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	public static String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	public static String sTESTDATA_FILENAME_SUBSIDIARY = "SubsidiaryHC";
	public static String sTESTDATA_SHEETNAME_SUBSIDIARY = "SubData";
	public static String sTESTDATA_FILENAME_CREATEUSERSAM = "CreateUser";
	public static String sTESTDATA_SHEETNAME_CREATEUSERSAM = "UserData";
	
	
	/**
	 * Row maps returned by Excel.getXlsRowContentAsMap, read and changed by the keys used below
	 * such as HoldingCompanyName, HoldingCompanyId, Email and UserId.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSubsidiary;
	public static Map<String, String> hmCreateUser;
	
	/**
	 * Holding company name made fresh in the second and third blocks; it is both the search text
	 * and the text of the result link that gets clicked.
	 */
	public static String sHoldingCompany;
	

	/**
	 * The Log script fields are set before Log.initialize, and the UOB properties are loaded
	 * before the browser starts; those properties supply the SAM user and password the test logs
	 * in with.
	 */
	@Before
	public void setUp() throws Exception {

	// Common to all scripts
		Log.gsScriptName = this.getClass().getName().toString();                                       
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company  to delete users and to check the user linked to the one or more subsidiary is not deleted";
		Log.gsScriptAuthor = "Alex Sample";
		// Project path plus the class name with dots turned into backslashes, so this class gives
		// ...uob\scripts\sam\holdingcompany\HoldingCompany_DeleteUser.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace('.','\\');
		Log.logBanner("Holding Company Delete User");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
}
	
	@Test
		public void testHoldingCompanyDeleteUser() {

			// Both test case IDs are logged before the one block that covers them, and its catch
			// message names both.
			Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_RemoveUser_HCUserValidationSubUserRelationship_I2_UOB5.1");
			Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_Errormsg_HCuserlinktosubuser_I3_UOB5.1");
			
			try {
				/*Login as SAM*/
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			
				
				Log.startTestCase("Search and view holding Company");
				// Opens the view page of a holding company through the other script's search
				// helper; the SViewHCComp text confirms that page is shown.
				HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
				
				Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
				
				// The save button is waited for before it is clicked, so the click does not run
				// before the manage-links page has loaded.
				UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			    UOBHoldingCompany.btnManageLinkSave().waitForVisibility(Log.giAutomationShortTO);
			    UOBHoldingCompany.btnManageLinkSave().click();
				
			    UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).getText();
				// Opens the holding-company user at index iUserVal; Delete and then Confirm are
				// clicked on that user.
				UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();
						
		
			UOBHoldingCompany.btnDeleteUser().click();
			UOBHoldingCompany.btnConfirmDelete().click();
	
			}
			
			catch(Exception e){
				Log.errorHandler("Error Occured in HC_RemoveUser_HCUserValidationSubUserRelationship_I2_UOB5.1,HC_Errormsg_HCuserlinktosubuser_I3_UOB5.1",e);
			}
			
			Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_RemoveUser_DelUserVerify_I2_UOB5.1");
			Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_CSRAbleToRemoveHC_CSRnotentitled_I3_UOB5.1");
			
			try {
				
				/*Login as SAM*/
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				// The menu link is waited for before the click; the two altVerifyFatal calls then
				// compare true with the visibility of the Activity tab and the Subsidiary Holding
				// Company tab.
				UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationShortTO);
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				Log.altVerifyFatal(true, UOBHoldingCompany.lnkActivity().isVisible(), HoldingCompany_SubsidiaryVerification.sActivityTab); // Verify Activity tab is displayed
				Log.altVerifyFatal(true, UOBHoldingCompany.lnkSubHoldingCompany().isVisible(), HoldingCompany_SubsidiaryVerification.sHCTab); // Verify Subsidiary Holding Company tab is displayed
				Browser.validateTextExists(UOBHoldingCompany.sPageHint, Log.giAutomationShortTO);
				
				Log.startTestCase("Search and view holding Company");
				// Row 1 of the create sheet is reused; its name and ID are replaced with "HComp"
				// plus a date-based random value, so the company created is new and its name can
				// be searched for.
				hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
				sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
				hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
				UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
				
				// Row 28 of the user sheet gives the user that is added to the newly created
				// holding company.
				hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
				
				/*Search & view holding company */
				if(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)){
					UOBHoldingCompany.lnkHoldingCompany().click();  
				}
				if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)){
					UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
				}
				else{
					UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
				}
				UOBHoldingCompany.btnHoldingCompanySearch().click();
				// The result link is looked up by the generated name and waited for, so only the
				// company made in this block is opened.
				UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
				UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
							
				/*Delete HC user*/
				Log.startTestCase("Delete Holding Company User");
				
				UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).getText();
				UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();
		
			UOBHoldingCompany.btnDeleteUser().click();
			UOBHoldingCompany.btnConfirmDelete().click();
	
			}
			
			catch(Exception e){
				Log.errorHandler("Error Occured in HC_RemoveUser_DelUserVerify_I2_UOB5.1,HC_CSRAbleToRemoveHC_CSRnotentitled_I3_UOB5.1",e);
			}
			
			Log.startTestCase("TC.NO:5" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_RemoveUser_DelUserValuesValidation_I2_UOB5.1");
			
			try {
		
			/*Login as SAM*/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			
			/*Create a holding company and add a user to it*/
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			
			/*Search & view holding company */
			if(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)){
				UOBHoldingCompany.lnkHoldingCompany().click();  
			}
		   
			// This block chooses the holding-company-name search option before typing the name.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.sHoldCompName);
		   
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)){
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			else{
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
				
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			
			
			/*Click on newly created user link to Delete*/
	
			if(UOBHoldingCompany.lnkUserID(hmCreateHoldingCompUser.get("UserId")).waitForVisibility(Log.giAutomationNormalTO))	        {
				UOBHoldingCompany.lnkUserID(hmCreateHoldingCompUser.get("UserId")).click();
			}
			
			/*Verify Delete user page information*/
			if(UOBHoldingCompany.btnDeleteUser().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBHoldingCompany.btnDeleteUser().click();
		     
			}
			// A match is logged; a mismatch fails the verification. A row with no Email
			// or UserId value makes get return null, and the resulting NullPointerException is
			// reported through the catch below.
			if(hmCreateHoldingCompUser.get("Email").equals(UOBHoldingCompany.stEmail().getText())){
				Log.logScriptInfo("Email is same on both the pages");
				
			}
			else{
				Log.errorHandler("Email is not same on both the pages");
			}
			if(hmCreateHoldingCompUser.get("UserId").equals(UOBHoldingCompany.stUserID().getText())){
				Log.logScriptInfo("User ID is same on both the pages");
			}
			else{
				Log.errorHandler("User ID is not same on both the pages");
			}
		
			}		
			
			catch(Exception e){
				Log.errorHandler("Error Occured in HC_RemoveUser_DelUserValuesValidation_I2_UOB5.1",e);
			}
			
			
		}

/**
 * Runs after the test and ends the log.
 */
@After
	public void tearDown() throws Exception 
	{
		
		
				Log.terminate();
	}

}
