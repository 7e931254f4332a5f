/*
 * Drives a browser through a JUnit test that checks holding-company login screens and the
 * first-login change-password flow, running twenty-one cases in one method. setUp fills Log's
 * static script fields, initializes logging, starts the browser and loads UOBSetup properties, and
 * tearDown calls Log.terminate after the test. Cases switch between the SAM admin site, entered
 * through SAMCommon.loginSAM, and the corporate login, entered through OBCommon.loginApp. Each
 * case sits in its own try block, so an exception is reported there and does not skip later cases.
 * Later cases depend on earlier ones: TC8 creates a randomly named holding company that TC9 to
 * TC21 log into, and several cases carry on from the page or user the previous case left.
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * JUnit 4 runs setUp, then the single test method, then tearDown. The class keeps no instance
 * fields, so all state shared between cases lives in the test's local maps and in the static
 * fields of Log and UOBSetup.
 */
public class HoldingCompany_ChangePassword {

	/**
	 * Runs before the test. Log's script fields are assigned first, then Log.initialize and the
	 * banner, then the browser is started and the UOBSetup properties are loaded. The test reads
	 * UOBSetup's gs fields for ids, users, passwords and the subsidiary name, and
	 * loadUOBProperties is the only setup call that touches UOBSetup.
	 */
	@Before
	public void setUp() throws Exception {

		// getName returns the fully qualified class name,
		// uob.scripts.sam.holdingcompany.HoldingCompany_ChangePassword. Calling toString on that
		// String returns the same value.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB Ach Payment";
		Log.gsScriptAuthor= "Alex Morgan";
		// Turns the dotted class name into a backslash-separated path under the project path. For
		// example, uob.scripts.sam.holdingcompany.HoldingCompany_ChangePassword becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_ChangePassword, appended to whatever
		// Platform.getCurrentProjectPath returns, with no separator added between them.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		// The banner is written before Browser.start, so the log records this step even if the
		// browser fails to launch.
		Log.logBanner("Login to UOB Application");
		
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Holds all twenty-one cases in sequence in one method. No catch in it rethrows, so whether
	 * JUnit marks the run failed depends only on what Log.errorHandler does. Running a single case
	 * alone is not possible, because many cases rely on data or screens that earlier cases
	 * produce.
	 */
	@Test
	public void testHoldingCompanyChangePassword(){

		try {
			
			// Workbook and sheet names for the three data rows below. The holding company and its
			// users come from one workbook, and the company to enrol comes from another.
			String sTESTDATA_FILENAME = "HoldingCompany";
			String sTESTDATA_HCUSER_SHEETNAME = "CreateHoldingCompanyUser";
			String sTESTDATA_HC_SHEETNAME = "CreateHoldingCompany";
			String sTESTDATA_COMP_FILENAME = "EnrollCompany";
			String sTESTDATA_ENROLLCOMP_SHEETNAME = "CompanyDetails";
			
			// Row "1" of each sheet is read into a map. Later steps read or overwrite the keys
			// HoldingCompanyName, HoldingCompanyId, UserId, Password, CompanyName and CompanyID.
			// TC8 puts random names into these maps, so the workbook's own values for those keys
			// are only defaults.
			Map<String, String> hmCreateHC = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HC_SHEETNAME, "1");
			// This variable is reassigned from the same sheet row in TC10, TC11, TC14, TC16, TC17
			// and TC18. Each reload brings back the sheet's Password, and each case then sets a
			// fresh UserId. The cases that follow without reloading act on whichever user the last
			// reload created.
			Map<String, String> hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
			Map<String, String> hmEnrolCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMP_FILENAME, sTESTDATA_ENROLLCOMP_SHEETNAME, "1");
			
			// A prefix shared by every Log.startTestCase title below.
			String sTestCaseDescription ="UOB Holding Company";

	//		Start TC 01- HC_Validate regular company all functional access is applicable for Holding Company user_I3_UOB5.1
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC1 - HC_Validate regular company all functional access is applicable for Holding Company user_I3_UOB5.1");

			// TC1 only logs in with the configured holding-company credentials and checks the
			// landing header.
			try {


				// Uses the fixed holding-company corp id, user and password from UOBSetup, not
				// data created by this test. TC1 to TC7 therefore need an existing,
				// already-configured holding company.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId,UOBSetup.gsUOBHCUser,UOBSetup.gsUOBHCPassword);
				// Waits for the medium timeout before reading the header element. No explicit wait
				// on that element is made first.
				Platform.sleep(Log.giAutomationMedTO);

				// The header text is compared with UOBHoldingCompany.sHoldingCompanyText ignoring
				// case, so a header that differs only in letter case still passes.
				String sHCMain5 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain5.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					// On a text mismatch, errorHandler is called without an exception object,
					// unlike in the catch blocks.
					Log.errorHandler("Invalid Holding Company Text");
				}

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Validate regular company all functional access is applicable for Holding Company user_I3_UOB5.1",e);
			}
			
	//		End TC 01- HC_Validate regular company all functional access is applicable for Holding Company user_I3_UOB5.1

	//		Start TC 02- Verify a blank Ribbon is displayed when the HC is not linked to any Subsidiaries_I3_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC2 - HC_Verify a blank Ribbon is displayed when the HC is not linked to any Subsidiaries_I3_UOB5.1");

			// TC2 logs into SAM, opens the holding company area and searches for the configured
			// holding-company corp id.
			try {


				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				// SAM has finished loading once the companies link is visible; the holding company
				// link is clicked only after that.
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				// The enrol link appearing is the sign that the holding company page has opened,
				// before the search controls are used.
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				// Chooses the search-by option at index UOBHoldingCompany.sSelectIndex0. All five
				// search-based cases use this same index before entering their value.
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				// TC2 and TC4 type into tfSearchCompany, while TC10 onward type into
				// tfSearchColumnValue. Changing one locator does not change the other.
				UOBHoldingCompany.tfSearchCompany().setText(UOBSetup.gsUOBHCCorpId);
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				// A fixed short sleep lets the result list render; no element is waited on before
				// the click.
				Platform.sleep(Log.giAutomationShortTO);
		
				// Browser.click is given the same corp id that was searched for, to open that
				// entry from the results.
				Browser.click(UOBSetup.gsUOBHCCorpId);
				Platform.sleep(Log.giAutomationShortTO);
				
				// After the entry opens, the corp id must appear as text within the long timeout
				// for the case to pass this step.
				Browser.validateTextExists(UOBSetup.gsUOBHCCorpId, Log.giAutomationLongTO);		

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Verify a blank Ribbon is displayed when the HC is not linked to any Subsidiaries_I3_UOB5.1" ,e);
			}

	//		End TC 02- Verify a blank Ribbon is displayed when the HC is not linked to any Subsidiaries_I3_UOB5.1
			
		    
	//		Start TC 03- HC_Verify configured for the Subsidiary_I3_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC3 - HC_Verify configured for the Subsidiary_I3_UOB5.1");

			// TC3 logs into the corporate site again and checks that the first subsidiary link is
			// shown.
			try {


				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId,UOBSetup.gsUOBHCUser,UOBSetup.gsUOBHCPassword);
				// A service disclaimer may or may not appear after login, so it is clicked only
				// when shown. Otherwise it would cover the page checks that follow. This case
				// tests isVisible, while TC10 onward test exists.
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				Platform.sleep(Log.giAutomationShortTO);
				
				// verifyVisible(true) on the first subsidiary link is this case's only assertion.
				UOBHoldingCompany.lnkFirstSubsidiary().verifyVisible(true);



			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Verify configured for the Subsidiary_I3_UOB5.1" ,e);
			}

	//		End TC 03- HC_Verify configured for the Subsidiary_I3_UOB5.1


	//		Start TC 04- HC_Verify a blank Ribbon is displayed when the HC user does not have access to any Subsidiaries_I3_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC4 - HC_Verify a blank Ribbon is displayed when the HC user does not have access to any Subsidiaries_I3_UOB5.1");

			// TC4 runs the same SAM search and open steps as TC2, with the same corp id and the
			// same search field.
			try {


				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				UOBHoldingCompany.tfSearchCompany().setText(UOBSetup.gsUOBHCCorpId);
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(UOBSetup.gsUOBHCCorpId);
				Platform.sleep(Log.giAutomationShortTO);
				
				Browser.validateTextExists(UOBSetup.gsUOBHCCorpId, Log.giAutomationLongTO);		

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Verify a blank Ribbon is displayed when the HC user does not have access to any Subsidiaries_I3_UOB5.1" ,e);
			}

	//		End TC 04- HC_Verify a blank Ribbon is displayed when the HC user does not have access to any Subsidiaries_I3_UOB5.1
			
            
	//		Start TC 05- HC_Verify the fields on login form page_I3_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC5 - HC_Verify the fields on login form page_I3_UOB5.1");

			// TC5 loads the corporate URL directly instead of calling OBCommon.loginApp. This lets
			// it check that the company id, user name and password fields are visible before it
			// fills them in.
			try {


				Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationMedTO);
				
				// Waits up to the long timeout for the user name field, because the page is
				// checked right after loadURL returns.
				OBCommon.tfUserName().waitForVisibility(Log.giAutomationLongTO);

				OBCommon.tfCompanyId().verifyVisible(true);
				OBCommon.tfUserName().verifyVisible(true);
				OBCommon.tfPassword().verifyVisible(true);
				
	
				// The fields are filled in the same order as the visibility checks above, then
				// submitted with btnSubmitLogin.
				OBCommon.tfCompanyId().setText(UOBSetup.gsUOBHCCorpId);
				OBCommon.tfUserName().setText(UOBSetup.gsUOBHCUser);
				OBCommon.tfPassword().setText(UOBSetup.gsUOBHCPassword);
				
				OBCommon.btnSubmitLogin().click();

				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				// The medium sleep comes after the disclaimer is handled, so the header is read
				// only once the page after login has settled.
				Platform.sleep(Log.giAutomationMedTO);
				
				String sHCMain = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Verify the fields on login form page_I3_UOB5.1" ,e);
			}

	//		End TC 05- HC_Verify the fields on login form page_I3_UOB5.1

	//		Start TC 06- HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a Selected subsidiary upon logging into a Subsidiary_I3_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC6 - HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a Selected subsidiary upon logging into a Subsidiary_I3_UOB5.1");

			// TC6 checks the header, the first subsidiary link, then switches into the configured
			// subsidiary.
			try {


				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId,UOBSetup.gsUOBHCUser,UOBSetup.gsUOBHCPassword);
				Platform.sleep(Log.giAutomationShortTO);

				String sHCMainText = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMainText.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
	
				UOBHoldingCompany.lnkFirstSubsidiary().verifyVisible(true);

				// btnFirstSubsidiary takes the subsidiary name from UOBSetup.gsUOBHCSubsidiary, so
				// it locates the button by that value.
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				
				// After switching into the subsidiary, the holding company button must be visible.
				// This case calls verifyVisible with no argument, where most others pass true.
				UOBHoldingCompany.btnHoldingCompany().verifyVisible();

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a Selected subsidiary upon logging into a Subsidiary_I3_UOB5.1" ,e);
			}

	//		End TC 06- HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a Selected subsidiary upon logging into a Subsidiary_I3_UOB5.1
	

	//		Start TC 07- HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a non selected subsidiary_I3_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC7 - HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a non selected subsidiary_I3_UOB5.1");

			// TC7 logs in fresh and checks that the configured subsidiary button is shown without
			// selecting it.
			try {


				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId,UOBSetup.gsUOBHCUser,UOBSetup.gsUOBHCPassword);

				Platform.sleep(Log.giAutomationShortTO);
				String sHCMainText2 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMainText2.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}	
				
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a non selected subsidiary_I3_UOB5.1" ,e);
			}

	//		End TC 07- HC_Verify that the Subsidiary button on the Ribbon respects the UI requirements for a non selected subsidiary_I3_UOB5.1
			
			
	//		Start TC 08- Change Holding Company (HC) User Password-Change Password-New User First Login - Default affiliate_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC8 - Change Holding Company (HC) User Password-Change Password-New User First Login - Default affiliate_I5_UOB5.1");

			// TC8 creates a new company, a new holding company with that company as subsidiary,
			// and a holding-company user. TC9 to TC21 use the holding company it creates, so a
			// failure here affects all of them.
			try {


				// The one generated value is used for both the holding company name and id.
				// Because of that, later loginApp calls can pass HoldingCompanyName where a
				// company id is expected.
				String sHoldingCompanyName = "C"+Randomize.genDateBasedRandVal(7);
				String sUserId = "Usr"+Randomize.genDateBasedRandVal();
				String sCompanyName = "C"+Randomize.genDateBasedRandVal();

				// If the generated value were "C" followed by X, both HoldingCompanyName and
				// HoldingCompanyId would hold "CX". Later steps read only HoldingCompanyName.
				hmCreateHC.put("HoldingCompanyName", sHoldingCompanyName);
				hmCreateHC.put("HoldingCompanyId", sHoldingCompanyName);
		
				hmAddHCUser.put("UserId", sUserId);
				
				// Name and id of the enrolled company are likewise set to one shared random value.
				hmEnrolCompany.put("CompanyName", sCompanyName);
				hmEnrolCompany.put("CompanyID",sCompanyName);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				// The company is enrolled before the holding company exists, because addSubsidiary
				// below attaches this same enrolled company's map.
				SAMCompany.EnrollCompany(hmEnrolCompany);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				// Order matters here. The holding company is created first, then the enrolled
				// company is added as subsidiary at position UOBHoldingCompany.iVal0, then the
				// user is added. The user keeps the sheet's Password, since only UserId was
				// replaced.
				UOBHoldingCompany.createHoldingCompany(hmCreateHC);
				
				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);


			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change Holding Company (HC) User Password-Change Password-New User First Login - Default affiliate_I5_UOB5.1" ,e);
			}

	//		End TC 08- Change Holding Company (HC) User Password-Change Password-New User First Login - Default affiliate_I5_UOB5.1
			
	//		Start TC 09- Change HC User Password-Change Password-New User First Login UI_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC9 - Change HC User Password-Change Password-New User First Login UI_I5_UOB5.1");

			// TC9 logs in as the user TC8 created, for the first time, and completes the
			// change-password form with matching new passwords.
			try {
				
				// The holding company name serves as the company id, which works because TC8 set
				// the name and id to the same value.
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
					
				Platform.sleep(Log.giAutomationShortTO);
				
				// A first login is expected to land on the reset form rather than the home page.
				// Waiting here for the old-password field is what checks that.
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				// The old password is the sheet password the user was created with.
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				// New and confirm fields get the same UOBSetup.gsUOBCorpId value, so they match.
				// That value becomes the user's password, which later subsequent-login cases
				// depend on.
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
					
				// Reaching the holding company header after submitting shows that the reset was
				// accepted.
				String sHCMain6 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain6.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User First Login UI_I5_UOB5.1" ,e);
			}

	//		End TC 09- Change HC User Password-Change Password-New User First Login UI_I5_UOB5.1
	

	//		Start TC 10- Change HC User Password-Change Password-New User First Login Workflow_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC10 - Change HC User Password-Change Password-New User First Login Workflow_I5_UOB5.1");

			// TC10 opens the TC8 holding company in SAM, adds another new user, and repeats the
			// first-login reset for that user.
			try {
				
				// A fresh map is read so that this case's user starts from the sheet's values,
				// with only UserId replaced by a new random id.
				hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
				String sUserId1 = "Usr"+Randomize.genDateBasedRandVal();
		
				hmAddHCUser.put("UserId", sUserId1);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				// Searches for the holding company created in TC8 by its stored name.
				UOBHoldingCompany.tfSearchColumnValue().setText(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(hmCreateHC.get("HoldingCompanyName"));
				
				// The Add Subsidiary button appearing shows the holding company's detail page is
				// open, so the user can be added to it.
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationMedTO);
				
				// Adds the new user to the open holding company; the user's Password is still the
				// sheet value.
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
				
				// Here and in the later cases, exists rather than isVisible decides whether to
				// click the disclaimer.
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
				
				// Same reset as TC9: the old value is the sheet password, and new and confirm are
				// both gsUOBCorpId.
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
					
				String sHCMain16 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain16.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User First Login Workflow_I5_UOB5.1" ,e);
			}

	//		End TC 10- Change HC User Password-Change Password-New User First Login Workflow_I5_UOB5.1
			
	//		Start TC 11- Change HC User Password-Change Password-New User First Login Passwords don't match_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC11 - Change HC User Password-Change Password-New User First Login Passwords don't match_I5_UOB5.1");

			// TC11 creates another user and submits the reset form with differing new and confirm
			// values. It expects a mismatch error.
			try {

				hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
				String sUserId2 = "Usr"+Randomize.genDateBasedRandVal();
		
				hmAddHCUser.put("UserId", sUserId2);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				UOBHoldingCompany.tfSearchColumnValue().setText(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationMedTO);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
				
				
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				// The new field gets gsUOBCorpId while the confirm field gets gsUOBHCCorpId. The
				// two differ only if those UOBSetup values differ.
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBHCCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				// The error text is read from stLoginErrorPanel and compared, ignoring case, with
				// UOBHoldingCompany.sPasswordNotMatch.
				String sHCResetPass = UOBHoldingCompany.stLoginErrorPanel().getText();
				if (sHCResetPass.equalsIgnoreCase(UOBHoldingCompany.sPasswordNotMatch)){
					Log.logScriptInfo("Valid Error Message is displayed");
				} else {
					Log.errorHandler("Invalid Error Message displayed");
				}
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User First Login Passwords don't match_I5_UOB5.1" ,e);
			}

	//		End TC 11- Change HC User Password-Change Password-New User First Login Passwords don't match_I5_UOB5.1
			
	//		Start TC 12- Change HC User Password-Change Password-New User First Login - Cancel process, re-login_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC12 - Change HC User Password-Change Password-New User First Login - Cancel process, re-login_I5_UOB5.1");

			// TC12 makes no fresh login at the start. It acts on the reset form TC11 left on
			// screen, for TC11's user, which hmAddHCUser still holds.
			try {
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				// The two values are the reverse of TC11's: gsUOBHCCorpId goes to the new field
				// and gsUOBCorpId to confirm. This causes the same mismatch from the other side.
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBHCCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				String sHCResetPass1 = UOBHoldingCompany.stLoginErrorPanel().getText();
				if (sHCResetPass1.equalsIgnoreCase(UOBHoldingCompany.sPasswordNotMatch)){
					Log.logScriptInfo("Valid Error Message is displayed");
				} else {
					Log.errorHandler("Invalid Error Message displayed");
				}
				
				// Logs in again with the sheet password. Because neither mismatched submit changed
				// the password, the reset form should be shown again.
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
				
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
							
				// Seeing the old-password field again within the long timeout is this case's final
				// check that the password was left unchanged.
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User First Login - Cancel process, re-login_I5_UOB5.1" ,e);
			}

	//		End TC 12- Change HC User Password-Change Password-New User First Login - Cancel process, re-login_I5_UOB5.1
			

	//		Start TC 13- Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC13 - Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1");

			// TC13 completes, with matching values, the reset form that TC12's re-login left open
			// for TC11's user.
			try {
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
					
				// The header appears only if the matching submit went through from the reset form
				// that TC12 reopened.
				String sHCMain7 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain7.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1" ,e);
			}

	//		End TC 13- Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1
			
	//		Start TC 14- Change HC User Password-Change Password-New User First Login - Non-Default affiliate_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC14 - Change HC User Password-Change Password-New User First Login - Non-Default affiliate_I5_UOB5.1");

			// TC14 creates another user on the TC8 holding company and completes its first-login
			// reset. TC15 then logs in as this same user.
			try {

				hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
				String sUserId3 = "Usr"+Randomize.genDateBasedRandVal();
		
				hmAddHCUser.put("UserId", sUserId3);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				UOBHoldingCompany.tfSearchColumnValue().setText(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationMedTO);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
				
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				// Old value is the sheet password; new and confirm are both gsUOBCorpId, the value
				// TC15 logs in with.
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
					
				String sHCMain8 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain8.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User First Login - Non-Default affiliate_I5_UOB5.1" ,e);
			}

	//		End TC 14- Change HC User Password-Change Password-New User First Login - Non-Default affiliate_I5_UOB5.1
			
	//		Start TC 15- Change HC User Password-Change Password-New User Subsequent Login - Non-Default affiliate_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC15 - Change HC User Password-Change Password-New User Subsequent Login - Non-Default affiliate_I5_UOB5.1");

			try {



				// hmAddHCUser here still holds the user created in TC14, whose password TC14
				// already changed, so this login uses that password and no reset form follows.
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),UOBSetup.gsUOBCorpId);

				// No reset form is expected after this login, so the case goes straight to the
				// header check once the disclaimer is handled.
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
					
				String sHCMain9 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain9.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User Subsequent Login - Non-Default affiliate_I5_UOB5.1" ,e);
			}

	//		End TC 15- Change HC User Password-Change Password-New User Subsequent Login - Non-Default affiliate_I5_UOB5.1
			
	//		Start TC 16- Change HC User Password-Change Password-New User Subsequent Logins UI_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC16 - Change HC User Password-Change Password-New User Subsequent Logins UI_I5_UOB5.1");

			// TC16 creates a new user and logs in once. It checks only that the reset form appears
			// and submits nothing, so this user's password stays the sheet value.
			try {

				hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
				String sUserId4 = "Usr"+Randomize.genDateBasedRandVal();
		
				hmAddHCUser.put("UserId", sUserId4);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				UOBHoldingCompany.tfSearchColumnValue().setText(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationMedTO);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
								
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
			
				// The only assertion is that the old-password field is visible. There is no wait
				// before it apart from the short sleep.
				SAMCompany.tfResetOldPassword().verifyVisible();
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User Subsequent Logins UI_I5_UOB5.1" ,e);
			}

	//		End TC 16- Change HC User Password-Change Password-New User Subsequent Logins UI_I5_UOB5.1
			
	//		Start TC 17- Change HC User Password-Change Password-New User Subsequent Logins Workflow_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC17 - Change HC User Password-Change Password-New User Subsequent Logins Workflow_I5_UOB5.1");

			// TC17 repeats TC16's steps with another fresh user: create, log in, and check that
			// the reset form is shown.
			try {
				
				hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
				String sUserId5 = "Usr"+Randomize.genDateBasedRandVal();
		
				hmAddHCUser.put("UserId", sUserId5);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				UOBHoldingCompany.tfSearchColumnValue().setText(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationMedTO);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
				
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
				
				// As in TC16, the form is left unsubmitted, so no later case relies on this user.
				SAMCompany.tfResetOldPassword().verifyVisible();
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User Subsequent Logins Workflow_I5_UOB5.1" ,e);
			}

	//		End TC 17- Change HC User Password-Change Password-New User Subsequent Logins Workflow_I5_UOB5.1
			
	//		Start TC 18- Change HC User Password-Change Password-New User Subsequent Logins Passwords don't match-non-default affiliate_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC18 - Change HC User Password-Change Password-New User Subsequent Logins Passwords don't match-non-default affiliate_I5_UOB5.1");

			// TC18 creates another user, logs in for the first time, and submits mismatched
			// passwords. TC19 and TC20 continue with this user.
			try {

				hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
				String sUserId6 = "Usr"+Randomize.genDateBasedRandVal();
		
				hmAddHCUser.put("UserId", sUserId6);
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lnkHoldingCompany().click();
				
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				
				UOBHoldingCompany.tfSearchColumnValue().setText(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnSearchCompanyButton().click();
				
				Platform.sleep(Log.giAutomationShortTO);
		
				Browser.click(hmCreateHC.get("HoldingCompanyName"));
				
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationMedTO);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
								
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				// The confirm value is gsUOBHCCorpId against gsUOBCorpId in the new field,
				// matching TC11's order.
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBHCCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				String sHCResetP = UOBHoldingCompany.stLoginErrorPanel().getText();
				if (sHCResetP.equalsIgnoreCase(UOBHoldingCompany.sPasswordNotMatch)){
					Log.logScriptInfo("Valid Error Message is displayed");
				} else {
					Log.errorHandler("Invalid Error Message displayed");
				}
					
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User Subsequent Logins Passwords don't match-non-default affiliate_I5_UOB5.1" ,e);
			}

	//		End TC 18- Change HC User Password-Change Password-New User Subsequent Logins Passwords don't match-non-default affiliate_I5_UOB5.1
			
			
	//		Start TC 19- Change HC User Password-Change Password-New User First Login - Cancel process, re-login, non-default affiliate_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC19 - Change HC User Password-Change Password-New User First Login - Cancel process, re-login, non-default affiliate_I5_UOB5.1");

			// TC19 starts on the error-bearing reset form TC18 left, and tries the reversed
			// mismatch before logging in again.
			try {
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				// Values are swapped relative to TC18, as TC12 swaps them relative to TC11.
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBHCCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				String sHCReset = UOBHoldingCompany.stLoginErrorPanel().getText();
				if (sHCReset.equalsIgnoreCase(UOBHoldingCompany.sPasswordNotMatch)){
					Log.logScriptInfo("Valid Error Message is displayed");
				} else {
					Log.errorHandler("Invalid Error Message displayed");
				}

				// Logs in again with the unchanged sheet password, expecting the reset form once
				// more.
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),hmAddHCUser.get("Password"));
				
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				Platform.sleep(Log.giAutomationShortTO);
				
				// Reappearance of the old-password field shows that neither mismatched attempt
				// changed the password.
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);

			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User First Login - Cancel process, re-login, non-default affiliate_I5_UOB5.1" ,e);
			}

	//		End TC 19- Change HC User Password-Change Password-New User First Login - Cancel process, re-login, non-default affiliate_I5_UOB5.1
			

	//		Start TC 20- Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "TC20 - Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1");

			// TC20 submits matching values on the form TC19 reopened, setting TC18's user's
			// password to gsUOBCorpId.
			try {
				
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				SAMCompany.tfResetPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.tfResetConfirmPassword().setText(UOBSetup.gsUOBCorpId);
				SAMCompany.btnSubmitResetPassword().click();
				Platform.sleep(Log.giAutomationShortTO);
					
				// The header check confirms the reset went through for TC18's user.
				String sHCMainText1 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMainText1.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
			} catch (Exception e){
				Log.errorHandler("Exception occured while executing test case "
						+ "Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1" ,e);
			}

	//		End TC 20- Change HC User Password-Change Password-New User Subsequent Logins_I5_UOB5.1
			
	//		Start TC 21- Change HC User Password-Change Password-New User Subsequent Logins - Non-Default affiliate_I5_UOB5.1
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Change HC User Password-Change Password-New User Subsequent Logins - Non-Default affiliate_I5_UOB5.1");

			// TC21 logs in as TC18's user with the new password and checks that the home header
			// appears directly.
			try {

				// hmAddHCUser still holds the user created in TC18, and this login uses the
				// password that TC20 set for that user.
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyName"),hmAddHCUser.get("UserId"),UOBSetup.gsUOBCorpId);

				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
					
				// A short sleep after the optional disclaimer click, before the header is read.
				Platform.sleep(Log.giAutomationShortTO);
				
				String sHCMaint = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMaint.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)){
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}

			} catch (Exception e){
				Log.errorHandler("Exception occured in test "
						+ "Change HC User Password-Change Password-New User Subsequent Logins - Non-Default affiliate_I5_UOB5.1" ,e);
			}
			
	//		End TC 21- Change HC User Password-Change Password-New User Subsequent Logins - Non-Default affiliate_I5_UOB5.1
			

		} catch (Exception e) {

			// Reached only by exceptions thrown outside the per-case try blocks, such as from the
			// three initial Excel reads, the prefix assignments or a Log.startTestCase call.
			Log.errorHandler("Error occurred in testHoldingCompanyChangePassword.", e);
		}

	}

	/**
	 * Runs after the test whether it passed or threw. It only ends logging; nothing here closes
	 * the browser.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

}
