/*
 * Drives a browser through the admin site (SAM) and the business app to check panel authorisation
 * profiles and class-of-service (COS) settings, using rows from Excel sheets as input. setUp fills
 * the Log script fields, initialises logging, starts the browser and loads the shared setup
 * properties before the single test runs. The test runs four cases in turn, each inside its own
 * try block. The first two set up a company and a user, then create eight profiles from
 * spreadsheet rows and compare the on-screen message with the expected one. The third toggles a
 * COS checkbox on an existing company and the fourth creates a new COS through createNewCos.
 * tearDown ends logging after the class finishes.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

public class CBPanelAuthProfile {

	@BeforeClass
	public static void setUp() throws Exception {
		// Initialize global script properties
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test validates Panel Auth Profile creation/modification in SAM for EUR company";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots in the class name become backslashes to form a folder path, so
		// uob.scripts.ob.administration.CBPanelAuthProfile becomes
		// uob\scripts\ob\administration\CBPanelAuthProfile appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize global parameters
		Log.initialize();
		Log.logBanner("Setup for validating Panel Auth Profile creation/modification in CB");
		// Start browser instance
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Each case calls Log.startTestCase and reports failures through Log.errorHandler instead of
	 * throwing. A failing case is logged and the next case still runs.
	 */
	@Test
	public void testCBPanelAuthProfile() {

		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";

		String sTESTDATA_PROFILE_FILENAME = "UOB_PanelAuth";

		String sTESTDATA_USER_FILENAME = "CreateUser";

		String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		String sTESTDATA_EFD_SHEETNAME = "MinMaxCheck";
		String sTESTDATA_USER_SHEETNAME = "UserData";

		String sTestDescription = "CBPanelAuthProfile: ";

		// The outer catch only receives exceptions raised outside the per-case try blocks, such as
		// from Log.startTestCase.
		try {
			String sProfileName = "";
			Log.startTestCase(
					sTestDescription + "TC#1_CB_PanelAuth_Create_Modify_and_Delete_Profile_ElectronicFileDelivery_Sce42_GBS-33600");
			try {
				// Row "3" of the updatecos sheet supplies the COS settings; the configured
				// corporate ID is added so the update targets the existing company.
				Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
				String sCompanyID = UOBSetup.gsUOBCorpId;

				hmCOSDetails.put("companyID", sCompanyID);

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
				SAMCommon.logoutSAM();

				OBCommon.loginApp(sCompanyID, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// The logged-in user is put into panel auth group A, and any existing
				// electronic-file-delivery profile is deleted, before new profiles are created.
				UOBAdministration.addUserPanelAuthGroups(UOBSetup.gsUOBCorpFirstUser, SAMCompany.sPanelAuthGroupA);
				UOBAdministration.delEFDPanelAuthProfile();

				// iCounter 0..7 reads rows "1" to "8" of the MinMaxCheck sheet, one profile
				// attempt per row.
				for (int iCounter = 0; iCounter < 8; iCounter++) {
					// Create a profile from the test data row and verify the displayed message
					Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME,
					                                                                 Integer.toString(iCounter + 1));
					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					sProfileName = "Profile" + Randomize.genDateBasedRandVal();
					hmCreatePanelAuth.put("ProfileName", sProfileName);
					// The sheet's CreationErrorMessage is a format template, and the freshly
					// generated profile name is substituted into it.
					String sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);

					UOBAdministration.addUserPanelAuthProfile(hmCreatePanelAuth);

					String[] messagesDisplayed = UOBAdministration.stMessagePanel().getText().split("\n");
					// The expected text uses "-" to separate lines while the panel text uses line
					// breaks. For example "A-B" splits to [A, B] and matches a panel showing "A",
					// a newline, then "B"; the count and order of parts must match exactly.
					String[] messagesRequired =  sMessage.split("-");

					if (Arrays.equals(messagesDisplayed, messagesRequired)) {
						Log.logScriptInfo("Proper Message is displayed: " + sMessage);
					} else {
						Log.errorHandler("Incorrect message is displayed: " + UOBAdministration.stMessagePanel().getText());
					}
				}

				// sProfileName still holds the name generated on the eighth iteration, so that is
				// the profile deleted by name here.
				UOBAdministration.delPanelAuthProfileByName(sProfileName);
				OBCommon.logoutApp();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
				                         + "TC#1_CB_PanelAuth_Create_Modify_and_Delete_Profile_ElectronicFileDelivery_Sce42_GBS-33600", e);
			}

			Log.startTestCase(
					sTestDescription + "TC#2_CB_PanelAuth_Create_Modify_and_Delete_Profile_ElectronicFileDelivery_Sce42_GBS-33600");
			try {
				Map<String, String> hmEnrollCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, "3");

				Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
				Map<String, String> hmCreateUser = Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, "6");

				// Each generated ID and name gets its own date-based random suffix, so repeated
				// runs create a new COS, company and user rather than reusing old ones.
				String sCOSName = "COS" + Randomize.genDateBasedRandVal();
				hmCOSDetails.put("COSName", sCOSName);

				String sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
				String sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
				hmEnrollCompany.put("companyID", sCompanyID);
				hmEnrollCompany.put("companyName", sCompanyName);
				hmEnrollCompany.put("cos", sCOSName);

				// The new company is enrolled with the COS created just before it, so createNewCos
				// must finish before EnrollCompanyCurrency runs.
				hmCOSDetails.put("companyID", sCompanyID);

				String sUserId = "Au" + Randomize.genDateBasedRandVal();
				hmCreateUser.put("UserID", sUserId);
				hmCreateUser.put("companyID", sCompanyID);

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				createNewCos(hmCOSDetails);

				SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);

				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				SAMCommon.logoutSAM();

				// The new user first signs in with the temporary password from the user sheet,
				// then immediately sets the new password from the same row.
				OBCommon.loginApp(sCompanyID, sUserId, hmCreateUser.get("Temp Password"));
				UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));

				UOBAdministration.addUserPanelAuthGroups(sUserId, SAMCompany.sPanelAuthGroupA);
				UOBAdministration.delEFDPanelAuthProfile();

				for (int iCounter = 0; iCounter < 8; iCounter++) {
					// Create a profile from the test data row and verify the displayed message
					Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME,
					                                                                 Integer.toString(iCounter + 1));
					sProfileName = "Profile" + Randomize.genDateBasedRandVal();
					hmCreatePanelAuth.put("ProfileName", sProfileName);
					String sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
					UOBAdministration.addUserPanelAuthProfile(hmCreatePanelAuth);

					String[] messagesDisplayed = UOBAdministration.stMessagePanel().getText().split("\n");
					String[] messagesRequired =  sMessage.split("-");

					if (Arrays.equals(messagesDisplayed, messagesRequired)) {
						Log.logScriptInfo("Proper Message is displayed: " + sMessage);
					} else {
						Log.errorHandler("Incorrect message is displayed: " + UOBAdministration.stMessagePanel().getText());
					}

				}
				UOBAdministration.delPanelAuthProfileByName(sProfileName);
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
				                         + "TC#2_CB_PanelAuth_Create_Modify_and_Delete_Profile_ElectronicFileDelivery_Sce42_GBS-33600", e);
			}

			Log.startTestCase(sTestDescription + "TC#3_SAM_Companies_Modify_ExitingCOS");
			try {
				// bIsChecked ends up holding the checkbox state after the toggle below, and the
				// preview check that follows depends on it.
				boolean bIsChecked = true;
				Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
				hmCOSDetails.put("companyID", UOBSetup.gsUOBCorpId);

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);

				SAMCompany.btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.btnEditCompany1().click();

				SAMCompany.lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.lnkEditCos().click();

				SAMCompany.btnContinue().waitForVisibility(Log.giAutomationNormalTO);

				// Toggle the Panel Auth Payments setting and remember its new state
				if (SAMCompany.chkPanelAuthPayments().ischecked()) {
					SAMCompany.chkPanelAuthPayments().uncheck();
					bIsChecked = false;
				} else {
					SAMCompany.chkPanelAuthPayments().check();
					bIsChecked = true;
				}

				// An account-access list is set only when it is shown and the sheet value is not
				// blank; the sheet value is passed as the index to select.
				if (SAMConfiguration.lstCOSAAGroupLogin().isVisible() && !hmCOSDetails.get("AAGroupLogin").trim().equals("")) {
					SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmCOSDetails.get("AAGroupLogin"));
				}
				if (SAMConfiguration.lstCOSAATransaction().isVisible() && !hmCOSDetails.get("AATransaction").trim().equals("")) {
					SAMConfiguration.lstCOSAATransaction().selectByIndex(hmCOSDetails.get("AATransaction"));
				}

				SAMCompany.lstCompanyTheme().selectByIndex(SAMCompany.sSelectoption1);

				SAMCompany.btnContinue().click();

				SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnPreviewCOS().click();

				SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);

				// The preview page should show the Panel Auth Payments check mark exactly when the
				// box was left checked, and no mark when it was left unchecked.
				if (bIsChecked) {
					if (SAMCompany.imgCheckMarkCOSPreview(SAMCompany.sPanelAuthPaymentsLabel).isVisible()) {
						Log.logScriptInfo("Changes made to the feature are shown on preview page");
					} else {
						Log.errorHandler("Changes made to the feature are not shown on preview page");
					}
				}else {
					if (!SAMCompany.imgCheckMarkCOSPreview(SAMCompany.sPanelAuthPaymentsLabel).isVisible()) {
						Log.logScriptInfo("Changes made to the feature are shown on preview page");
					} else {
						Log.errorHandler("Changes made to the feature are not shown on preview page");
					}
				}

				SAMCompany.btnSubmitCOS().click();

				SAMCompany.btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.btnPreviewEditCompany().click();

				SAMCompany.btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
				// The company name is read from the preview before submitting, because the success
				// message template needs it after the page changes.
				String sCompanyName = SAMCompany.stCompanyNameFromPreviewCOS().getText().trim();
				SAMCompany.btnSubmitEditCompany().click();

				String sMessage = String.format(SAMCompany.sCompanyEditSuccessMessage, sCompanyName);

				String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
				String[] messagesRequired =  sMessage.split("-");

				if (Arrays.equals(messagesDisplayed, messagesRequired)) {
					Log.logScriptInfo("Proper Message is displayed: " + sMessage);
				} else {
					Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());
				}

				// After the edit is confirmed, the row-3 COS settings are applied to the same
				// company again through the shared update routine.
				SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#3_SAM_Companies_Modify_ExitingCOS", e);
			}

			Log.startTestCase(sTestDescription + "TC#4_SAM_Configuration_ClassOfService_Create_NewC OS");
			try {
				Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
				String sCOSName = "COS" + Randomize.genDateBasedRandVal();
				hmCOSDetails.put("COSName", sCOSName);
				// The expected success text is built from the generated COS name before creation,
				// then compared with the message panel that createNewCos leaves on screen.
				String sMessage = String.format(SAMCompany.sCOSSubmitSuccessMsg, sCOSName);

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				createNewCos(hmCOSDetails);

				String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
				String[] messagesRequired =  sMessage.split("-");

				if (Arrays.equals(messagesDisplayed, messagesRequired)) {
					Log.logScriptInfo("Proper Message is displayed: " + sMessage);
				} else {
					Log.errorHandler("Incorrect message is displayed: " + SAMCompany.stMessagePanel().getText());
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#4_SAM_Configuration_ClassOfService_Create_NewC OS", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testCBPanelAuthProfile", e);
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Clean up
		Log.terminate();
	}

	/**
	 * Expects an active SAM session; it does not log in or out. It opens Configuration, then Class
	 * of Service, then Create, fills the form from the map and submits. The keys COSName,
	 * PanelAuthPayment, PanelAuthEFD, approveown, templatedualAuth, AAGroupLogin, AATransaction
	 * and USWire must all be present. A missing key yields null, and the following
	 * equalsIgnoreCase or trim call throws NullPointerException. The browser is left on the page
	 * shown after submit.
	 */
	public static void createNewCos(Map<String, String> hmCOSDetails) {
		SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.lnkConfiguration().click();

		SAMConfiguration.lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.lnkClassOfService().click();

		SAMConfiguration.lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.lnkCreateClassOfService().click();

		SAMConfiguration.tfCOSName().setText(hmCOSDetails.get("COSName"));

		// This box is changed with click(), which flips its current state, while the options below
		// use check().
		if (SAMCompany.chkPanelAuthPayments().isVisible() && hmCOSDetails.get("PanelAuthPayment").equalsIgnoreCase("Yes")) {
			SAMCompany.chkPanelAuthPayments().click();
		}
		
		if (SAMCompany.chkPanelAuthForEFD().isVisible() && hmCOSDetails.get("PanelAuthEFD").equalsIgnoreCase("Yes")) {
			SAMCompany.chkPanelAuthForEFD().check();
		}

		if (SAMCompany.chkApproveOwn().isVisible() && hmCOSDetails.get("approveown").equalsIgnoreCase("Yes")) {
			SAMCompany.chkApproveOwn().check();
		}

		if (SAMCompany.chkTempDualAuth().isVisible() && hmCOSDetails.get("templatedualAuth").equalsIgnoreCase("Yes")) {
			SAMCompany.chkTempDualAuth().check();
		}

		if (SAMConfiguration.lstCOSAAGroupLogin().isVisible() && !hmCOSDetails.get("AAGroupLogin").trim().equals("")) {
			SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmCOSDetails.get("AAGroupLogin"));
		}
		if (SAMConfiguration.lstCOSAATransaction().isVisible() && !hmCOSDetails.get("AATransaction").trim().equals("")) {
			SAMConfiguration.lstCOSAATransaction().selectByIndex(hmCOSDetails.get("AATransaction"));
		}

		// The company theme is set from SAMCompany.sSelectoption1 before continuing to the second
		// page of the form.
		SAMCompany.lstCompanyTheme().selectByIndex(SAMCompany.sSelectoption1);

		SAMCompany.btnContinue().click();

		// All sections are expanded first so that the wire checkboxes are reachable.
		SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
		SAMCompany.btnExpandAllSectionsCOS().click();

		// Select the US Wire options when the test data asks for them
		if (hmCOSDetails.get("USWire").equalsIgnoreCase("Yes")) {
			SAMCompany.chkSelectAllUSWire().check();
			// Toggle the check box -> Wire with Remittance Required
			SAMCompany.chkWireWithRemitence().click();
		}

		// Preview and submit are each waited for, because each button only appears after the
		// previous page loads.
		SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationNormalTO);
		SAMConfiguration.btnCOSPreview().click();

		SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationNormalTO);
		SAMConfiguration.btnCOSSubmit().click();

	}
}
