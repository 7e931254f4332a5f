/*
 * Drives a browser through the SAM admin site to exercise holding-company user, edit, unlink and
 * ribbon screens against data it creates itself. setUp must run first: it sets the log fields,
 * starts the browser, loads UOB properties, opens the SAM URL and waits for the login field. The
 * test then logs in, enrolls a randomly named subsidiary, creates a holding company, links the
 * subsidiary and adds a user. After that it runs ten logged cases. Each case searches for that
 * company, opens it by its name and acts on the first user or subsidiary row. Every case but the
 * first has its own try/catch, so a failure is logged under that case and the next one still runs.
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
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Search Holding Company
 * 
 */
public class HoldingCompanyResetUser {
	@Before
	public void setUp() throws Exception {
		// The test area path is built from the class name by replacing each dot with a backslash,
		// so uob.scripts.sam.holdingcompany.HoldingCompanyResetUser becomes
		// uob\scripts\sam\holdingcompany\HoldingCompanyResetUser, appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString(); 
		Log.gsScriptDescription = "Holding Company Search";
		Log.gsScriptAuthor = "Jordan Ellis";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Holding Company Search");
		Browser.start();
		// The UOBSetup values used later (the SAM URL, user and password) are read only after
		// loadUOBProperties has been called.
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBSamURL);
		// Waits up to the long timeout for the user-name field, so the test begins only once the
		// login page has appeared.
		SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
	}
	@Test
	public void testHoldingCompanySearch() {
		try {
			String sTESTDATA_FILENAME = "HoldingCompany";
			String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
			String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
			String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
			String sTESTDATA_COMP_FILENAME = "EnrollCompany";
			String sTESTDATA_ENROLLCOMP_SHEETNAME = "COS";
			// Row 1 of each sheet gives the base data; these maps are changed below, and the
			// generated values put into them replace what the spreadsheet supplied.
			Map<String, String> hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			Map<String, String> hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 1);
			Map <String , String> hmEnrolCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMP_FILENAME, sTESTDATA_ENROLLCOMP_SHEETNAME,"1");	
			// Login comes before any creation step, so everything after it runs in the logged-in
			// session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);		
			
            String sTestCaseDescription = "UOB Holding Company";
            
            //creating Subsidiary
      		String sSubsidiary = "Sub"+Randomize.genDateBasedRandVal(6);
      		// Each name is a fixed prefix plus a Randomize.genDateBasedRandVal(6) value, so each
      		// run works on records it has just created.
      		String sUserId = "User"+Randomize.genDateBasedRandVal(6);
      		Map<String, String> hmSubsidiary = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy, sTESTDATA_Subsidairy_SHEETNAME, 1);
      		
      		//Create Holding Company
			String sHoldingCompany = "HComp"+Randomize.genDateBasedRandVal(6);
			// Name and ID get the same generated value, which later searches and the click on the
			// company name depend on.
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);			
            // The generated user ID replaces the spreadsheet value before the user is added to the
            // holding company.
            hmCreateHoldingCompUser.put("UserId", sUserId);
            
            //updating details in hashmap
            hmSubsidiary.put("CompanyID", sSubsidiary);
            hmSubsidiary.put("CompanyName", sSubsidiary);         
            
           
            // The subsidiary is enrolled and the holding company created before addSubsidiary and
            // addHoldingCompanyUser use the same maps, so those steps act on records that already
            // exist.
            SAMCompanyApplib.enrollCompany(hmSubsidiary);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);  
			UOBHoldingCompany.addSubsidiary(hmSubsidiary,UOBHoldingCompany.iVal0);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			
			
            // HC_Search_ExistingHCByHCID
			Log.startTestCase(sTestCaseDescription + " - " + "HC_Search_ExistingHCByHCID_I2_UOB5.1");
			// The search row is read again for this case, and again for each later case, so values
			// put in by an earlier case do not carry over; then name and ID are pointed at the
			// generated company.
			Map<String, String> hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			// The result is opened by clicking the text equal to the company name, which is unique
			// because it was generated above.
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			// Acts on the first user row; this test adds only the generated user to the company.
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			UOBHoldingCompany.lnkUnlockUser().click();
			// A missing ID field is not reported here; the title and hint text checks below
			// validate the unlock screen.
			if(UOBHoldingCompany.tfUnlockUserHoldingCompanyId().isElementPresent()) {
				Log.logScriptInfo("Holding Company Id is present");
			}
			Browser.validateTextExists(UOBHoldingCompany.sUserUnlockTitleScreen, Log.giAutomationShortTO);
			Browser.validateTextExists(UOBHoldingCompany.sUserUnlockPageHint, Log.giAutomationShortTO);

			
            // HC_UnlockUserErrorBlankHCUser
			Log.startTestCase(sTestCaseDescription + " - " + "HC_UnlockUserErrorBlankHCUser_I4_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			// From here on, each case wraps its screen steps in its own try, so an exception is
			// logged under that case's name and does not stop the later cases.
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			UOBHoldingCompany.lnkUnlockUser().click();
			// The ID field is cleared before Reset Login is pressed, so the user-ID validation
			// message checked next is expected.
			UOBHoldingCompany.tfUnlockUserHoldingCompanyId().setText("");	
			UOBHoldingCompany.btnHCUserResetLogin().click();
			Browser.validateTextExists(UOBHoldingCompany.sResetLoginUserIdvalidation, Log.giAutomationShortTO);
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_UnlockUserErrorBlankHCUser_I4_UOB5.1", e);
			}

          // HC_ResetPasswordHCUserEntitlement
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ResetPasswordHCUserEntitlement_I4_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			// A missing link is reported through the one-argument errorHandler rather than by
			// throwing, so this case records the problem and carries on.
			if(UOBHoldingCompany.lnkUserResetPassword().isElementPresent()) {
				Log.logScriptInfo("Reset Passord link is present");
			}
			else {
				Log.errorHandler("Reset Passord link is not present");
			}
			
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ResetPasswordHCUserEntitlement_I4_UOB5.1", e);
			
				}
			
			// HC_ResetPasswordHCUserConfirmPasswordManually
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ResetPasswordHCUserConfirmPasswordManually_I4_UOB5.1");
			String password=Randomize.genDateBasedRandVal(8);
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
		
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			UOBHoldingCompany.lnkUserResetPassword().click();
			// The same generated value goes into both the new and the confirm field, so the
			// passwords match and the success message is expected.
			UOBHoldingCompany.tfUserResetNewPassword().setText(password);
			UOBHoldingCompany.tfUserResetConfirmPassword().setText(password);
			UOBHoldingCompany.btnHCUserResetLogin().click();
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationShortTO);
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ResetPasswordHCUserConfirmPasswordManually_I4_UOB5.1", e);
			
				}
			//HC_ManageHC_EditHCIDMandatory
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ManageHC_EditHCIDMandatory_I2_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnEditHoldingCompany().click();
			// The holding company ID is cleared and only Preview is pressed, so the mandatory-ID
			// message should appear.
			UOBHoldingCompany.tfHoldingCompanyId().setText("");
			UOBHoldingCompany.btnPreviewHoldingCompany().click();
			Browser.validateTextExists(UOBHoldingCompany.sHoldingCompanyIdRequired, Log.giAutomationShortTO);
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ManageHC_EditHCIDMandatory_I2_UOB5.1", e);
			
				}
            
			
            // HC_UpdatedSubInfo_UnlinkSubScreen
			Log.startTestCase(sTestCaseDescription + " - " + "HC_UpdatedSubInfo_UnlinkSubScreen_I2_UOB5.1");			
			// The expected values come from hmSubsidiary, the map passed to enrollCompany, so the
			// unlink screen is compared with what was enrolled; ID and name are the generated
			// value.
			String sCompanyID = hmSubsidiary.get("CompanyID");
			String sComapnyName = hmSubsidiary.get("CompanyName");
			String sPhone = hmSubsidiary.get("PrimaryPhone");
			String sCity = hmSubsidiary.get("City");
			String sCountry = hmSubsidiary.get("Country");
			String sStateorProvince = hmSubsidiary.get("StateorProvince");
			
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			// Uses the first subsidiary row; this test links only one subsidiary.
			UOBHoldingCompany.btnSelectActionFirstSubsidiary().click();
			UOBHoldingCompany.lnkUnlinkFirstSubsidiary().click();
			Browser.validateTextExists(sCompanyID, Log.giAutomationShortTO);
			Browser.validateTextExists(sComapnyName, Log.giAutomationShortTO);
			Browser.validateTextExists(sPhone, Log.giAutomationShortTO);
			Browser.validateTextExists(sCountry, Log.giAutomationShortTO);
			Browser.validateTextExists(sStateorProvince, Log.giAutomationShortTO);
			Browser.validateTextExists(sCity, Log.giAutomationShortTO);
			
			}
			catch(Exception e) {
				Log.errorHandler("Error occurred HC_UpdatedSubInfo_UnlinkSubScreen_I2_UOB5.1", e);
			
				}
          // HC_ManageHC_ViewActionColumn
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ManageHC_ViewActionColumn_I2_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnSelectActionFirstSubsidiary().click();
			// The two menu entries are checked separately, so a missing unlink link does not stop
			// the ribbon link check.
			if(UOBHoldingCompany.lnkUnlinkFirstSubsidiary().isElementPresent()) {
				Log.logScriptInfo("Unlink Subsidiary link is present");
			}
			else {
				Log.errorHandler("Unlink Subsidiary link is not present");
			}
			if(UOBHoldingCompany.lnkManageRibbonFirstSubsidiary().isElementPresent()) {
				Log.logScriptInfo("Manage Ribbon link is present");
			}
			else {
				Log.errorHandler("Manage Ribbon link is not present");
			}
			
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ManageHC_ViewActionColumn_I2_UOB5.1", e);
			
				}
            
           
			
            //HC_ManageRibbonscreen_text3_disabledifLogo
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ManageRibbonscreen_text3_disabledifLogo_I4_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnSelectActionFirstSubsidiary().click();
			UOBHoldingCompany.lnkManageRibbonFirstSubsidiary().click();
			
			// The third display-name box is expected to be disabled when the ribbon screen opens,
			// and enabled once the first and second boxes are filled.
			if(UOBHoldingCompany.tfManageRibbonDisplayNameThird().isDisabled()) {
				Log.logScriptInfo("Thirdtext box is disabled");
			}
			else {
				Log.errorHandler("Thirdtext box is not disabled");
			}
			// The logo checkbox is ticked and then unticked after each box is filled, so it ends
			// unticked both times.
			UOBHoldingCompany.tfManageRibbonDisplayNameFirst().setText("sSubsidiary");
			UOBHoldingCompany.chkDisplayLogo().check();
			UOBHoldingCompany.chkDisplayLogo().uncheck();
			UOBHoldingCompany.tfManageRibbonDisplayNameSecond().setText("sSubsidiary");
			UOBHoldingCompany.chkDisplayLogo().check();
			UOBHoldingCompany.chkDisplayLogo().uncheck();
			if(UOBHoldingCompany.tfManageRibbonDisplayNameThird().isEnabled()) {
				Log.logScriptInfo("Thirdtext box is Enabled");
			}
			else {
				Log.errorHandler("Thirdtext box is not Enabled");
			}
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ManageRibbonscreen_text3_disabledifLogo_I4_UOB5.1", e);
			
				}
			
            
            //HC_ManageRibbonscreen_Hint_box3
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ManageRibbonscreen_Hint_box3_I4_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnSelectActionFirstSubsidiary().click();
			UOBHoldingCompany.lnkManageRibbonFirstSubsidiary().click();
			// Both lines of the third box's hint must appear within the short timeout.
			Browser.validateTextExists(UOBHoldingCompany.sPageHintThirdTextBoxFirstLine, Log.giAutomationShortTO);
			Browser.validateTextExists(UOBHoldingCompany.sPageHintThirdTextBoxSecondLine, Log.giAutomationShortTO);
	
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ManageRibbonscreen_Hint_box3_I4_UOB5.1", e);
			
				}
			
            //HC_ManageRibbonscreen_errormsg_textbox1noval
			Log.startTestCase(sTestCaseDescription + " - " + "HC_ManageRibbonscreen_errormsg_textbox1noval_I4_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);	
			try {
			Browser.click(hmSearchHoldingCompany.get("HoldingCompanyName"));
			UOBHoldingCompany.btnSelectActionFirstSubsidiary().click();
			UOBHoldingCompany.lnkManageRibbonFirstSubsidiary().click();
			// Both boxes are filled, then the first is cleared before Submit, so the first-box
			// validation message is expected while the second box still holds text.
			UOBHoldingCompany.tfManageRibbonDisplayNameFirst().setText("sSubsidiary");
			UOBHoldingCompany.chkDisplayLogo().check();
			UOBHoldingCompany.chkDisplayLogo().uncheck();
			UOBHoldingCompany.tfManageRibbonDisplayNameSecond().setText("sSubsidiary");
			UOBHoldingCompany.tfManageRibbonDisplayNameFirst().setText("");
			UOBHoldingCompany.btnSubmitManageRibbon().click();
			Browser.validateTextExists(UOBHoldingCompany.sValidationMessageFirstTextBox, Log.giAutomationShortTO);
			}
			catch(Exception e) {
	
				Log.errorHandler("Error occurred HC_ManageRibbonscreen_errormsg_textbox1noval_I4_UOB5.1", e);
			
				}
			
			}
	        catch (Exception e) {
		// Catches anything thrown outside the per-case tries, such as data loading, login,
		// creating the entities or the first case; when this fires, the remaining cases are
		// skipped.
		Log.errorHandler("Error occurred in testSearchHoldingCompany.", e);
				}}
			

	@After
	public void tearDown() throws Exception {
		// JUnit runs @After methods even when the test throws, so Log.terminate is called after
		// every run.
		Log.terminate();
	}

}
