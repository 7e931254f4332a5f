/*
 * Provides the shared steps for importing a user-defined payment file and checking the result,
 * plus a JUnit test that uses them for the mandatory-fields case.
 * CreateImportProfile_SEPACreditTransfer fills in and submits a profile from a data map.
 * SarchProfile_SEPACreditTransfer then opens that profile, uploads the file named in the map and
 * expects the status Processing. VerifyImportHistoryStatus branches on the map's ProfileStatus:
 * for Completed it checks the history row, and for Failed it opens the import log frame and reads
 * its details through ImportLogInformations. The helpers are static and read this class's static
 * constants, so other test classes can call them directly.
 */
package uob.scripts.ob.payments.tools;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.tools.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.utility.FileDialogue;

public class ImportProfile_VerifyMandatoryFields {

	/**
	 * Static so that the static helpers, and other test classes that call them, share one copy.
	 */
	public static Map<String, String> hmSamParameters, hmCOSSettings;

	public static Map<String, String> hmCreateImportProfile;

	public static final String sTESTDATA_FILENAMECOSSettings = "SEPA_Payment";
	public final String sTESTFILENAME_PAYMENT ="AdvanceACHPayments";
	public static final String sTESTDATA_SHEETCOSSettings = "SetCosDetails";
	public final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";
	public static final String sTESTDATA_FILENAMECreateImportprof = "SEPA_Import_Profile";
	public static final String sIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	/**
	 * The labels and status words below are what VerifyImportHistoryStatus compares against;
	 * status matching ignores case.
	 */
	public  static String sPHistory ="Payment Import History";
	public static String sframeInfo = "Import Log Information";
	public static String sProfileNameRandomized;
	public static String hmProfileName = "ProfileName";
	public static String sfailed = "Failed";
	public static String sCompleted = "Completed";
	public static String sHmstatus = "ProfileStatus";
	/**
	 * Set by each call to SarchProfile_SEPACreditTransfer and shared by all callers, so it holds
	 * the path of the most recent upload.
	 */
	public static String sFilePath;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Verify that if user can imports User defined import file for payment with mandatory fields.";
		Log.gsScriptAuthor = "Jane Doe";
		// For example, uob.scripts.ob.payments.tools.ImportProfile_VerifyMandatoryFields becomes
		// uob\scripts\ob\payments\tools\ImportProfile_VerifyMandatoryFields after the project
		// path.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner("This Script is to Verify that if user can imports User defined import file for payment with mandatory fields. ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testImportProfile_VerifyMandatoryFields() {
		try {
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters,
					OB_UI_Strings.iOneValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					OB_UI_Strings.iOneValue);
			hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 11);
			sProfileNameRandomized = hmCreateImportProfile.get(hmProfileName) + Randomize.genAlpha(2, 3);
			hmCreateImportProfile.put(hmProfileName, sProfileNameRandomized);
			// The SAM configuration is applied and SAM is logged out before the OB login, so the
			// OB session sees the updated settings.
			Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			SAMCommon.logoutSAM();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Creats Import Profile And Verifies the Mandatory Filds ");
			// Create, then import, then check the history: each step needs the result of the one
			// before it.
			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile, sProfileNameRandomized);
			Log.startTestCase("Import_Payment_ MandatoryFields_I7_UOB5.1.2");
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile, sProfileNameRandomized);
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error in SEPA Feature enablement paramenter ");
		}
	}

	/**
	 * The name check runs for every status value; a value other than Completed or Failed gets no
	 * further checks.
	 */
	public static void VerifyImportHistoryStatus(Map<String, String> hmVerifyStatus, String sProfileName1) {
		try {
				ImportProfileCommon.navigateToImportHistory();
				Log.altVerify(true, Browser.validateTextExists(sProfileName1, Log.giAutomationLongTO),
				sProfileName1 + "is Exists");
				// If the map has no ProfileStatus key, get returns null and equalsIgnoreCase
				// throws; the outer catch logs this.
				if (hmVerifyStatus.get(sHmstatus).equalsIgnoreCase(sCompleted)) {
					Log.altVerify(true, Browser.validateTextExists(sPHistory, Log.giAutomationLongTO),
					"User is Navigated to :: " + sPHistory);
					// The status cell is trimmed and compared ignoring case, so " completed "
					// still matches Completed.
					Log.altVerify(true, ImportProfileCommon.stProfileStatus(sProfileName1).getText().trim().equalsIgnoreCase(sCompleted),
					"The status is Completed for profile ::" + sProfileName1);
				}else if (hmVerifyStatus.get(sHmstatus).equalsIgnoreCase(sfailed)) {
					// The failed-status element is looked up twice, once to test visibility and
					// once to click it.
					if(ImportProfileCommon.stProfileFailedStatus(sProfileName1).isVisible()) {
						ImportProfileCommon.stProfileFailedStatus(sProfileName1).click();
						Log.altVerify(true, Browser.validateTextExists(sframeInfo, Log.giAutomationLongTO), sframeInfo + "is Present");	
						// The sleeps around the frame switch give the log overlay time to load
						// before its cells are read.
						Platform.sleep(Log.giAutomationNormalTO);
						OBCommon.switchToframe();
						Platform.sleep(Log.giAutomationNormalTO);
						// Must run while the frame is switched in, because the log cells it reads
						// are inside the overlay frame.
						ImportLogInformations();
						// Closing the overlay returns control to the main page so the next flow
						// can navigate.
						OBCommon.closeOverlayFrame();
						Platform.sleep(Log.giAutomationNormalTO);
						}else {
						Log.errorHandler("status not found");
					}
				} 
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in Verify Status Import Proife History Method ");
			}
	} 
	
	/**
	 * Reads the line number, field position, field name and error message from the import log, and
	 * checks that each text can be found on the page; the texts are only logged, not compared with
	 * expected values.
	 */
	public static void ImportLogInformations() {
		try {		
						String slineno = ImportProfileCommon.stLineNo().getText();	
						Log.altVerify(true, Browser.validateTextExists(slineno, Log.giAutomationLongTO),"The Error Present in Particular Line " + slineno);
						String sFieldPos = ImportProfileCommon.stFieldPosition().getText();
						Log.altVerify(true, Browser.validateTextExists(sFieldPos, Log.giAutomationLongTO),"The Error present in the particular Field Postion " + sFieldPos);
						String sFieldPosName = ImportProfileCommon.stFieldPositionName().getText();
						Log.altVerify(true, Browser.validateTextExists(sFieldPosName, Log.giAutomationLongTO),"The Error present in the particular Field Postion Name : " + sFieldPosName);
						String sErrorMessage = ImportProfileCommon.stErrormess().getText();
						Log.altVerify(true, Browser.validateTextExists(sErrorMessage, Log.giAutomationLongTO),"The Error Discription is : "+ sErrorMessage);
					}
			
			catch (Exception e) {
				Log.errorHandler("Error occured in ImportLogInformations Method ");
			}
	}


	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}	
		
	
	
	
	/**
	 * Expects an active OB session; the submit button must become visible before it is clicked,
	 * and the submit is then checked for success.
	 */
	public static void CreateImportProfile_SEPACreditTransfer(Map<String, String> hmImportProf) {
		try {
			ImportProfileCommon.navigateToImportProfile();
			ImportProfileCommon.createImportProfile(hmImportProf);
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			PaymentTools.btnSubmit().click();
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error in Creatre Import Profile_SEPACreditTransfer  ");
		}
	}

	/**
	 * The map's FileUploadName picks the file to upload; sProfileName must match the name the
	 * profile was created with.
	 */
	public static void SarchProfile_SEPACreditTransfer(Map<String, String> hmImportProfile, String sProfileName) {
		try {
			ImportProfileCommon.NavigateToPaginationLink(sProfileName);
			ImportProfileCommon.btnImport(sProfileName).waitForVisibility(Log.giAutomationLongTO);
			ImportProfileCommon.btnImport(sProfileName).click();
			// The short sleep after Import gives the upload panel time to open before the Browse
			// button is checked.
			Platform.sleep(Log.giAutomationShortTO);
			// If Browse never appears, the error is logged but the method still goes on to click
			// the import link.
			if(ImportProfileCommon.btnBrowse().waitForVisibility(Log.giAutomationLongTO))
			{
				ImportProfileCommon.btnBrowse().click();
				// No separator is added, so a base of docs/ and a FileUploadName of pay.txt give
				// docs/pay.txt; the base must end with its separator.
				sFilePath = Log.gsAutomationAutoSupportDocs + hmImportProfile.get("FileUploadName");
				FileDialogue.handlingFileUploadDialog(sFilePath);
			}
			else 
			{
				Log.errorHandler("Browse button does not exist!");
			}		
			ImportProfileCommon. lnkImportFile().waitForVisibility(Log.giAutomationLongTO);
			ImportProfileCommon.lnkImportFile().click();
			// Processing is the status expected right after the import; Completed or Failed is
			// checked later by VerifyImportHistoryStatus.
			if (Browser.validateTextExists(sProfileName, Log.giAutomationLongTO)) {
				Log.altVerify(true,
					ImportProfileCommon.stProfileStatus(sProfileName).getText().trim().equalsIgnoreCase("Processing"),"The status is Processing for profile" + sProfileName);
			}else {
				Log.errorHandler("Error occured in validating Processing Status");
			}
		} catch (Exception e) {
			Log.errorHandler("Error in Creatre Import Profile and Verify Status Method  ");
		}
	}

}
