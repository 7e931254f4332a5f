/*
 * Drives a browser through the SAM admin site and the corporate login to check on-behalf-of
 * (assist) behaviour for holding companies and their users. JUnit calls setUp first to fill the
 * Log script metadata, load the UOB properties and start the browser. The single test method then
 * runs seven scenarios in turn, each wrapped in its own try/catch so a failure is logged through
 * Log.errorHandler and the next scenario still runs. The scenarios share the instance maps and the
 * static sHoldingCompany field, which is overwritten whenever a scenario generates a new holding
 * company name and is reused later in that scenario for search and link lookups. Most scenario
 * outcomes are written with Log.logScriptInfo rather than asserted; only TC7 records verifications
 * through Log.altVerify.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * JUnit test class with no constructor logic; all state lives in the fields below and is
 * reassigned inside the test.
 */
public class HoldingCompany_OBOValidation {

	/* Test data file name */
	final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	/**
	 * Workbook and sheet used only by TC7 to enroll a plain SAM company that later becomes a
	 * subsidiary.
	 */
	public static String sTESTDATA_FILENAME_ENROLCOMP="EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP="CompanyDetails";
	
	
	
	/* Map */
	Map<String, String> hmCreateHoldingCompany, hmSearchHoldingCompany, hmCreateHoldingCompUser,hmActivity,hmGroup,hmEnrolCompany;
	/**
	 * sHoldingCompany and sSAMCompany hold the most recently generated names; sSubsidiaryRibFrame
	 * and sSubsidiaryDone are frame names passed to Browser.selectFrame in TC1.
	 */
	public static String sHoldingCompany, sSAMCompany, sSubsidiaryRibFrame = "bianca1", sSubsidiaryDone = "bianca";
/**
 * Same workbook and sheet values as sTESTDATA_FILENAME_ACTIVITY and sTESTDATA_SHEETNAME_ACTIVITY,
 * which are the ones the test reads.
 */
static final String sHCCOMP_TEST_DATA_FILE = "HoldingCompany1";
	static final String sHCCOMP_TEST_SHEET_NAME = "HCComp";

	/**
	 * Runs before the test: all Log metadata is assigned before Log.initialize, and properties are
	 * loaded before Browser.start so the later logins can read the UOBSetup credentials.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company OBO Validation flow";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes, so a name such as uob.scripts.sam.X turns
		// into the relative path uob\scripts\sam\X appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Holding Company OBO Validations");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Seven scenarios run in fixed order in one method; each calls Log.startTestCase with a TC
	 * number and its own catch, so an exception ends only the current scenario.
	 */
	@Test
	public void testHoldingCompanyOBO() {

  //HC OBO_OBO Entitlement Levels View and Transact UI
  		
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC OBO_OBO Entitlement Levels View and Transact UI_I5_UOB5.2");
		try {
			// TC1 starts from a fresh SAM login using the configured admin credentials.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.lnkHoldingCompany().click();
			
			//Create Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// Name is "HComp" followed by a date-based random value whose argument is
			// UOBHoldingCompany.iValue; the same string is used as name, ID and search text.
			sHoldingCompany = "HComp"	+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
				
			//Creating a Holding Company User under the holding company
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			//Searching the Holding Company
			if (UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)) {
			UOBHoldingCompany.lnkHoldingCompany().click();
			}
			// Search mode is picked by the label sHoldCompName before the generated name is typed
			// in.
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHoldCompName);
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			
			//Click on the Assist link under the HC user
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			// Opens the assist link for the user at position iVal2 on the holding company page,
			// starting the on-behalf-of session.
			UOBHoldingCompany.lnkHCAssistUser(UOBHoldingCompany.iVal2).click();
			Platform.sleep(Log.giAutomationShortTO);
			//Check for the disclaimer if present click on accept
			if(OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO)){
				OBCommon.btnDisclaimerAccept().click();}
			
			//Click Ribbon to go back the HC
			Browser.selectFrame(sSubsidiaryRibFrame);
			Platform.sleep(Log.giAutomationShortTO);
			// Nested checks: ribbon visible, then click it, then the login image must be visible
			// before the done frame is handled; each missing element only logs info instead of
			// failing.
			if(UOBHoldingCompany.lnkSubsidiaryRibbon().isVisible()){
			UOBHoldingCompany.lnkSubsidiaryRibbon().click();
			if(UOBHoldingCompany.imgLoginFin().isVisible()){
			// Returns to the top document before selecting the sSubsidiaryDone frame, since
			// Browser.selectFrame is called with a frame name from the default content.
			OBCommon.switchToDefaultContent();
			Browser.selectFrame(sSubsidiaryDone);
			UOBHoldingCompany.imgSubsidiaryDone().click();
			OBCommon.switchToDefaultContent();
			// Confirms the return to the holding company list; the result of this check is not
			// used in any branch.
			Browser.validateTextExists("Holding Companies", Log.giAutomationShortTO);
			
			//Login to the application with the same user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			if(UOBHoldingCompany.imgLoginFin().isVisible()){
				Log.logScriptInfo("UI is the same for Subsidiary when Logged in Independently");
			}
			else{
				Log.logScriptInfo("UI Is not same when the Subsidiary login Independently");
			}
			}
			else{
				Log.logScriptInfo("UOB Login Image Not present");
			}}
			else{
				Log.logScriptInfo("Subsidiary Ribbon not present");
			}
			}
		 catch (Exception e) {
			 
				// Any exception in TC1 ends up here and is logged, and control falls through to
				// TC2.
				Log.errorHandler("HC OBO_OBO Entitlement Levels View and Transact UI_I5_UOB5.2", e);				
			} 
		
		
		
  // "HC OBO_Assisted HC user inactive_I5_UOB5.1";
  		
		Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC OBO_Assisted HC user inactive_I5_UOB5.1");
		try {
			// TC2 creates a holding company from row 1 and then adds a user through the
			// inactive-user path.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			//Create Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			sHoldingCompany = "HComp"	+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			//Add Holding Company User
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			// No check follows, so this scenario counts as passed when neither creation step
			// throws.
			UOBHoldingCompany.addHoldingCompanyInactiveUser(hmCreateHoldingCompUser);
			
			
		}catch (Exception e) {
				 
					Log.errorHandler("Error occurred in HC OBO_Assisted HC user inactive_I5_UOB5.1", e);				
				} 
		
  // HC OBO_OBO Entitlement Level None
  		
		Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC OBO_OBO Entitlement Level None_I5_UOB5.1");
		try {
			// TC3 reads row 2 of the HCComp sheet and applies the OBO "None" group setting before
			// the holding company and its user are created.
			hmGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY,2);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.grpOBOSettingNone(hmGroup);
			Platform.sleep(Log.giAutomationShortTO);
			
			//Create Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp"	+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
				
			//Creating a Holding Company User under the holding company
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			//Searching the Holding Company
			UOBHoldingCompany.lnkHoldingCompany().click();
			// Selects the search mode by index "1" here, unlike the label used in TC1.
			UOBHoldingCompany.lstSearchCompany().selectByIndex("1");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			
			//Open the holding company and check the assist link of the user
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			// The assist link for the user at position iUserVal is only reported as present or
			// absent; neither outcome fails the scenario.
			if(UOBHoldingCompany.lnkHCAssistUser(UOBHoldingCompany.iUserVal).isVisible()){
				
				Log.logScriptInfo("Assist Link is present");
			}
			else{
				Log.logScriptInfo("Assist Link is not present");
			}
			
		}catch (Exception e) {
			 
			Log.errorHandler("Error occurred in HC OBO_OBO Entitlement Level None_I5_UOB5.1", e);				
		} 

  // "HC OBO_OBO Entitlement Level None";
  		
		Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC OBO_OBO Entitlement Level None_I5_UOB5.1");
		try {
			// TC4 skips SAM and reads row 1 of HCComp, which supplies the HCID, HCUserId and
			// HCUsrPassword keys for the second login.
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY , sTESTDATA_SHEETNAME_ACTIVITY, 1);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// Seeing both the login image and the treasury image is taken as being on the
			// subsidiary user page.
			if(UOBHoldingCompany.imgLoginFin().isVisible() && UOBHoldingCompany.imgTreasuryOnline().isVisible()){
					Log.logScriptInfo("On Sbuser page");
			}
			else{
					Log.logScriptInfo("Not on sbuser page");
			}
			
			//Trying to log in as the HC User
			if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationShortTO)){
			OBCommon.loginApp(hmActivity.get("HCID"),hmActivity.get("HCUserId"),hmActivity.get("HCUsrPassword"));
			//check for invalid login error
			if(Browser.validateTextExists(UOBHoldingCompany.sInvalidLoginError,Log.giAutomationShortTO)){
				Log.logScriptInfo("Invalid Login error");
			
			}
			else{
				Platform.sleep(Log.giAutomationNormalTO);
				if(UOBHoldingCompany.imgLoginFin().isVisible() && UOBHoldingCompany.imgTreasuryOnline().isVisible()){
				Log.logScriptInfo("On Sbuser page and the UI is the same for both the users");
				}
				else{
					Log.logScriptInfo("Not on sbuser page");
				}
			}
			}
			else {
				Log.logScriptInfo("User cant login to the application");
			}
		}catch (Exception e) {
			 
			Log.errorHandler("Error occurred in HC OBO_OBO Entitlement Level None_I5_UOB5.1", e);				
		} 

  //"HC OBO_Assist Hyperlink on the HC page against the HC username";
  		
		Log.startTestCase("TC.NO:5" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC OBO_Assist Hyperlink on the HC page against the HC username_I5_UOB5.1");
		try {
			// TC5 creates a holding company from row 1, opens it from the search results and adds
			// two active users.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			
			//Create Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			sHoldingCompany = "HComp"	+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			if (UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)){
				
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			else{
				
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			UOBHoldingCompany.btnHoldingCompanySearch().click();
				
			//Open the holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			// Checks that the holding company view page text SViewHCComp is shown after opening
			// the result.
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
			
			//Add Holding Company User
			for(int iRow = 28; iRow <= 29; iRow++){
		
			// Rows 28 and 29 each add one user, so two users are created under the company.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, iRow);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);}
			
			// Checks assist links at positions 2 and 3, one position for each added user, and logs
			// each result separately.
			for (int iUserRow = 2; iUserRow <=3; iUserRow++) {
				if (UOBHoldingCompany.lnkHCAssistUser(iUserRow).isVisible()) {
					Log.logScriptInfo("Assist link is present for the users under HC");
				}

				else {
					Log.logScriptInfo("Assist link is not present for the users under HC");
				}

			}
			
			}
	
		catch (Exception e) {
			 
			// Logged under the TC5 description; TC6 starts next whatever the outcome.
			Log.errorHandler("Error occurred in HC OBO_Assist Hyperlink on the HC page against the HC username_I5_UOB5.1", e);				
		} 
		
  ;    
  		// "HC OBO_Assist Hyperlink on the HC page against the HC username";
  		
		Log.startTestCase("TC.NO:6" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC OBO_Assist Hyperlink on the HC page against the HC username_I5_UOB5.1");
		try {
			// TC6 repeats TC5 step by step, except that both users are added through the
			// inactive-user path.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			
			
			//Create Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			sHoldingCompany = "HComp"	+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			if (UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)){
				
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			else{
				
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			UOBHoldingCompany.btnHoldingCompanySearch().click();
				
			//Open the holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
			
			//Add Holding Company User
			
			for(int iRow = 28; iRow <= 29; iRow++){
			
			// Same rows 28 and 29 as TC5, but each user goes through
			// addHoldingCompanyInactiveUser.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, iRow);
			UOBHoldingCompany.addHoldingCompanyInactiveUser(hmCreateHoldingCompUser);}
			
			// The same positions 2 and 3 are checked, so the logged results can be compared with
			// TC5 for inactive users.
			for (int iUserRow = 2; iUserRow <=3; iUserRow++) {
				if (UOBHoldingCompany.lnkHCAssistUser(iUserRow).isVisible()) {
					Log.logScriptInfo("Assist link is present for the users under HC");
				}

				else {
					Log.logScriptInfo("Assist link is not present for the users under HC");
				}

			}
	
		}catch (Exception e) {
			Log.errorHandler("Error occurred in HC OBO_Assist Hyperlink on the HC page against the HC username_I5_UOB5.1", e);		
		} 

//HC_linkSubScreen_NotLinkSubuser

		Log.startTestCase("TC.NO:7" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_linkSubScreen_NotLinkSubuser_I2_UOB5.1");
		try{
			// TC7 first enrolls a separate SAM company from EnrollCompany row 12, named "SAMComp"
			// plus a random value, to be linked later as a subsidiary.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmEnrolCompany=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP, 12);
			sSAMCompany="SAMComp"+Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompany);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			//Create Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp"	+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
				
			//Creating a Holding Company User under the holding company
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			// One user from row 28 is added so the company has a user before the subsidiary link
			// screen is checked.
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			if (UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			// Search mode is set through lstHoldingCompanySearchBy here, not the lstSearchCompany
			// list used in TC1.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.sHoldCompName);
			if(UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)){
			
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);	
			}
			else{
			
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			
			//Add Subsdiary
			HoldingCompany_SearchViewAuditActivity.addSubsidiarySearch(sSAMCompany);
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).click();
			// Only records whether the submit button is visible; the click on the next line runs
			// either way.
			Log.altVerify(true, UOBHoldingCompany.btnSubsidiarySubmit().isVisible(), HoldingCompany_SubsidiaryVerification.sSubsidiaryBtn);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(Log.giAutomationNormalTO);
			// Opens the manage-links entry at position iVal2 before subsidiary access is enabled.
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			UOBHoldingCompany.enableAccessToSubsidiary();
			// Passes only when the text "OBO_USER" is not found within the normal timeout, hence
			// the negated textExists.
			Log.altVerify(true, !Browser.textExists("OBO_USER", Log.giAutomationNormalTO), "OBO User is not present under the subsidiary list");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in HC_linkSubScreen_NotLinkSubuser_I2_UOB5.1", e);
		}
	}
	/**
	 * Runs after the test method whether it passes or throws, closing the Log session.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
