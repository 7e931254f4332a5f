/*
 * Runs one JUnit test that drives the SAM web UI through seven cases in a fixed order, sharing one
 * support group, one support user and a class-of-service name held in instance fields. The test
 * first logs in, then builds the group and a user assigned to it from spreadsheet rows. Each case
 * then changes the group's access settings, submits them through previewAndSubmitGroup, and checks
 * which links, options or labels the UI shows. Each case has its own try/catch, so a failure is
 * logged and the next case still runs. Cases 3 to 5 reuse the group created at the start, and case
 * 5 deletes it.
 */
package uob.scripts.sam.personnel;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.personnel.SAMPersonnel;

public class SAM_PersonnelSupportGroupCOSVerifications {

	// Variables
	final String sTESTDESCRIPTION = "SAM 5.1 Mini Reg : ";

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, which returns one
	 * spreadsheet row as a column-to-value map.
	 */
	final String sTESTDATA_PERSONNEL_FILENAME = "Personnel";
	final String sTESTDATA_PERSONNELGROUP_SHEETNAME = "Group";
	final String sTESTDATA_PERSONNELCREATE_SHEETNAME = "CreatePersonnel";
	final String sTESTDATA_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTESTDATA_COS_SHEETNAME = "COS";

	/**
	 * State shared across cases: the generated group, user and class-of-service names, plus the
	 * spreadsheet maps whose keys later steps read.
	 */
	String sUserID, sSupportGroup, sCOSName;
	Map<String, String> hmCreateSupportPerson, hmCreateSupportGroup, hmCreateCOS;
	ArrayList<String> lsAffiliates;
	String lsNames[];
	/**
	 * Working values for the affiliate count in case 2 and the dashboard label loop in case 7.
	 */
	int iLsAffiliatesSize, iXPathCount, iIndex, iCounter;

	@BeforeClass
	public static void setUp() throws Exception {
		// setUp is static, so there is no instance to call getClass on; element 1 of the stack
		// trace is setUp's own frame, and its class name is this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "SAM Configuration, Personnel and Support Group verifications";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the qualified class name into a relative path, e.g.
		// "uob.scripts.sam.personnel.SAM_PersonnelSupportGroupCOSVerifications" becomes
		// "uob\scripts\sam\personnel\SAM_PersonnelSupportGroupCOSVerifications" appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The log must be initialized before the banner and any case logging.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// Runs once for the whole class under @BeforeClass, so every case shares this browser
		// session.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPersonnelSupportGroupCOSVerifications() {
		try {
			// Test Data read and retrieval from excel
			hmCreateSupportPerson = Excel.getXlsRowContentAsMap(
					sTESTDATA_PERSONNEL_FILENAME,
					sTESTDATA_PERSONNELCREATE_SHEETNAME, 6);
			// Reads row 8 of the Group sheet; its values are then overwritten with generated names
			// before the group is created.
			hmCreateSupportGroup = Excel.getXlsRowContentAsMap(
					sTESTDATA_PERSONNEL_FILENAME,
					sTESTDATA_PERSONNELGROUP_SHEETNAME, 8);
			// Test Case Steps for Support Group and Support Person Creation
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The generated group name is what every later case searches for and opens, so it must
			// stay unchanged until case 5 deletes the group.
			sSupportGroup = "SG"
					+ Randomize.genDateBasedRandVal(9);
			hmCreateSupportGroup.put("GroupName", sSupportGroup);
			hmCreateSupportGroup.put("SecureMessageGroupName", "SMG"
					+ Randomize.genAlphaNumeric(4, 5));
			SAMPersonnel.createSupportGroup(hmCreateSupportGroup);
			sUserID = "CSR" + Randomize.genDateBasedRandVal();
			hmCreateSupportPerson.put("CreateUserId", sUserID);
			// Assigns the new user to the new group, so later access changes to the group apply to
			// this user.
			hmCreateSupportPerson.put("SupportGroups", sSupportGroup);
			SAMPersonnel.createSupportPersonnelNew(hmCreateSupportPerson);
			

			// Sets Personnel access to Custom and clears the reset-password option, then logs in
			// as the new user with the temporary password and completes the forced password
			// change.
			Log.startTestCase(sTESTDESCRIPTION + "TC#1 - "
					+ "1177798 - EP2.4.1.2_SAM_CSR_CustomersGroup_ResetPassword_NoAccess_COR-11856 ");
			try {
				SAMPersonnel.searchSupportGroup(sSupportGroup);
				SAMPersonnel.lnkGroupName(sSupportGroup).click();
				Platform.sleep(Log.giAutomationShortTO);
				SAMPersonnel.tfGroupName().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel
						.rbPersonnelSGAccess(
								SAMPersonnel.sSupportGroupAccessCustom).click();
				SAMPersonnel.btnContinue().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.btnContinue().click();
				// Uncheck Personnel Reset Password option
				if (SAMPersonnel.chkSGItem(
						SAMPersonnel.sPersonnelOption2).ischecked()) {
					SAMPersonnel.chkSGItem(SAMPersonnel.sPersonnelOption2)
							.click();
				}
				previewAndSubmitGroup();

				// From here the browser session belongs to the new user, and cases 2 to 5 run in
				// that session until case 6 logs in as the admin again.
				SAMCommon.loginSAM(sUserID,
						hmCreateSupportPerson.get("TemporaryPassword"));
				SAMPersonnel.tfOldPassword().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMPersonnel.tfOldPassword().setText(
						hmCreateSupportPerson.get("TemporaryPassword"));
				SAMPersonnel.tfNewPassword().setText(
						hmCreateSupportPerson.get("NewPassword"));
				SAMPersonnel.tfRepeatPassword().setText(
						hmCreateSupportPerson.get("NewPassword"));
				SAMPersonnel.btnChangePassword().click();

				// Waits for the message container first, so the short text check runs against a
				// loaded result page.
				OBCommon.lbSuccessMessageContainer().waitForVisibility(
						Log.giAutomationLongTO);
				if (Browser.textExists("Successful Submit",
						Log.giAutomationShortTO)) {
					Log.logScriptInfo("User is able to change password");
				} else {
					Log.errorHandler("User is not able to change password");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTESTDESCRIPTION
						+ "1177798 - EP2.4.1.2_SAM_CSR_CustomersGroup_ResetPassword_NoAccess_COR-11856",
						e);
			}
			// Checks that the affiliate list is hidden before Advanced Search is opened, and that
			// it lists the user's affiliate afterwards.
			Log.startTestCase(sTESTDESCRIPTION + "TC#2 - "
					+ "1177805 - EP3.5.1_Personnel_AdvSearch_Affiliate");
			try {
				SAMPersonnel.lnkPersonnel().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.lnkPersonnel().click();
				SAMPersonnel.lnkAdvanceSearch().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.lstSelectAffiliate().verifyVisible(false);
				SAMPersonnel.lnkAdvanceSearch().click();

				SAMPersonnel.lstSearchAffiliate().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.lstSearchAffiliate().verifyVisible(true);

				lsAffiliates = SAMPersonnel.lstSearchAffiliate()
						.getListValues();
				iLsAffiliatesSize = lsAffiliates.size();
				if (iLsAffiliatesSize == 3) {
					Log.logScriptInfo("Only one affiliate is displayed");
					// Matches the whole list entry against the value in the spreadsheet's
					// "AffliateAccess" column, so the key must match that column header exactly.
					if (lsAffiliates.contains(hmCreateSupportPerson
							.get("AffliateAccess"))) {
						Log.logScriptInfo("Affiliate "
								+ hmCreateSupportPerson.get("AffliateAccess")
								+ " is displayed in the list");
					} else {
						Log.errorHandler("Affiliate "
								+ hmCreateSupportPerson.get("AffliateAccess")
								+ " is not displayed in the list");
					}
				} else {
					Log.errorHandler("Incorrect number of affiliates displayed");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTESTDESCRIPTION
						+ "1177805 - EP3.5.1_Personnel_AdvSearch_Affiliate", e);
			}

			// Sets Configuration to Custom and Personnel back to Full, and clears Edit Currency
			// Formats; the Currency Formats link under System must then be hidden.
			Log.startTestCase(sTESTDESCRIPTION + "TC#3 - "
					+ "1175596 - GBS12_I5_SAM_Currency Format_SupportGrp_ConfigCustAccess_NotEnt_EditCurrencyFormats_VerifyCurForLink");
			try {
				SAMPersonnel.searchSupportGroup(sSupportGroup);
				SAMPersonnel.lnkGroupName(sSupportGroup).click();
				SAMPersonnel.tfGroupName().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.rbConfigurationSGAccess(
						SAMPersonnel.sSupportGroupAccessCustom).click();
				SAMPersonnel.rbPersonnelSGAccess(
						SAMPersonnel.sSupportGroupAccessFull).click();
				SAMPersonnel.btnContinue().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.btnContinue().click();
				// Uncheck Edit Currency Formats option
				if (SAMPersonnel.chkSGItem(
						SAMPersonnel.sConfigurationOption18).ischecked()) {
					SAMPersonnel.chkSGItem(SAMPersonnel.sConfigurationOption18)
							.click();
				}
				previewAndSubmitGroup();

				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.lnkConfiguration().click();
				SAMConfiguration.lnkSystem().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.lnkSystem().click();
				SAMSystem.lnkCurrencyFormats().verifyVisible(false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in the "
						+ sTESTDESCRIPTION
						+ "1175596 - GBS12_I5_SAM_Currency Format_SupportGrp_ConfigCustAccess_NotEnt_EditCurrencyFormats_VerifyCurForLink",
						e);
			}
			// Sets Companies to Custom and Configuration back to Full, and clears Clear Challenge
			// Questions and Answers; that link under the companies tab must then be hidden.
			Log.startTestCase(sTESTDESCRIPTION
					+ "TC#4 - "
					+ "1177625-3.7R2_I2_Create_support_group_Clear Challenge Question and Answer_no entitled_no link under Corporation Tab ");
			try {
				SAMPersonnel.searchSupportGroup(sSupportGroup);
				SAMPersonnel.lnkGroupName(sSupportGroup).click();
				SAMPersonnel.tfGroupName().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.rbCompaniesSGAccess(
						SAMPersonnel.sSupportGroupAccessCustom)
						.waitForVisibility(Log.giAutomationLongTO);
				SAMPersonnel.rbCompaniesSGAccess(
						SAMPersonnel.sSupportGroupAccessCustom).click();
				SAMPersonnel.rbConfigurationSGAccess(
						SAMPersonnel.sSupportGroupAccessFull).click();
				SAMPersonnel.btnContinue().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.btnContinue().click();
				// Uncheck Clear Challenge Questions and Answers option
				if (SAMPersonnel.chkSGItem(
						SAMPersonnel.sCompaniesOption24).ischecked()) {
					SAMPersonnel.chkSGItem(
							SAMPersonnel.sCompaniesOption24).click();
				}
				previewAndSubmitGroup();
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMCompany.lnkSAMCOMPANIES().click();
				SAMCompany.lnkClearChallengeQAndA().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMCompany.lnkClearChallengeQAndA().verifyVisible(false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in the "
						+ sTESTDESCRIPTION
						+ "1177625-3.7R2_I2_Create_support_group_Clear Challenge Question and Answer_no entitled_no link under Corporation Tab ",
						e);
			}

			// Sets Operations to Custom and Companies back to Full, and clears the three marketing
			// options. It then checks that the Marketing link is gone, opens the group's delete
			// page, confirms that none of those options is listed, and submits the delete.
			Log.startTestCase(sTESTDESCRIPTION
					+ "TC#5 - "
					+ "1177648 - 3.7R2_I2_Delete_support_group_Marketing Messages_not entitled_no link in Operation");
			try {
				SAMPersonnel.searchSupportGroup(sSupportGroup);
				SAMPersonnel.lnkGroupName(sSupportGroup).click();
				SAMPersonnel.rbOperationsSGAccess(
						SAMPersonnel.sSupportGroupAccessCustom)
						.waitForVisibility(Log.giAutomationLongTO);
				SAMPersonnel.rbOperationsSGAccess(
						SAMPersonnel.sSupportGroupAccessCustom).click();
				SAMPersonnel.rbCompaniesSGAccess(
						SAMPersonnel.sSupportGroupAccessFull).click();
				SAMPersonnel.btnContinue().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.btnContinue().click();
				// Uncheck All Marketing Messages options
				if (SAMPersonnel.chkSGItem(
						SAMPersonnel.sOperationsOption0).ischecked()) {
					SAMPersonnel.chkSGItem(SAMPersonnel.sOperationsOption0)
							.click();
				}
				if (SAMPersonnel.chkSGItem(
						SAMPersonnel.sOperationsOption1).ischecked()) {
					SAMPersonnel.chkSGItem(SAMPersonnel.sOperationsOption1)
							.click();
				}
				if (SAMPersonnel.chkSGItem(
						SAMPersonnel.sOperationsOption2).ischecked()) {
					SAMPersonnel.chkSGItem(SAMPersonnel.sOperationsOption2)
							.click();
				}
				previewAndSubmitGroup();

				SAMOperations.lnkOperations().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMOperations.lnkOperations().click();
				// isVisible is used rather than verifyVisible, so the result is logged as info or
				// as an error.
				if (!SAMOperations.lnkMarketing().isVisible()) {
					Log.logScriptInfo("The Marketing link is not displayed to the user");
				} else
					Log.errorHandler("The Marketing link is displayed to the user");
				SAMPersonnel.searchSupportGroup(sSupportGroup);
				SAMPersonnel.lnkGroupName(sSupportGroup).click();
				SAMPersonnel.btnDeleteGroup().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMPersonnel.btnDeleteGroup().click();
				Browser.validateTextExists(
						SAMPersonnel.sDeleteSupportGroupHeader,
						Log.giAutomationNormalTO);
				SAMPersonnel.btnSubmitDeleteGroup().waitForVisibility(
						Log.giAutomationNormalTO);
				// Each of these checks reads the delete confirmation page, which must not list the
				// cleared entitlements.
				if (!Browser.textExists(
						SAMPersonnel.sOperationsOption0,
						Log.giAutomationNormalTO)) {
					Log.logScriptInfo(SAMPersonnel.sOperationsOption0
							+ " entitlements is not displayed.");
				} else
					Log.errorHandler(SAMPersonnel.sOperationsOption0
							+ " entitlements is displayed.");

				if (!Browser.textExists(
						SAMPersonnel.sOperationsOption1,
						Log.giAutomationNormalTO)) {
					Log.logScriptInfo(SAMPersonnel.sOperationsOption1
							+ " entitlements is not displayed.");
				} else
					Log.errorHandler(SAMPersonnel.sOperationsOption1
							+ " entitlements is displayed.");

				if (!Browser.textExists(
						SAMPersonnel.sOperationsOption2,
						Log.giAutomationNormalTO)) {
					Log.logScriptInfo(SAMPersonnel.sOperationsOption2
							+ " entitlements is not displayed.");
				} else
					Log.errorHandler(SAMPersonnel.sOperationsOption2
							+ " entitlements is displayed.");

				// After this submit the group no longer exists, so no later step may search for
				// sSupportGroup.
				SAMPersonnel.btnSubmitDeleteGroup().click();
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in the "
						+ sTESTDESCRIPTION
						+ "1177648 - 3.7R2_I2_Delete_support_group_Marketing Messages_not entitled_no link in Operation",
						e);
			}

			// Logs in as the admin again, turns on User Groups under Feature Enablement Parameters
			// if needed, and creates a class of service with the User Groups option. It then
			// reopens that class of service to confirm the option stayed selected, and starts its
			// deletion to check what the confirmation page shows.
			Log.startTestCase(sTESTDESCRIPTION
					+ "TC#6 - "
					+ "1174807- UserSetupTypeDeleteCOS_Verify_GBS12");
			try {
				hmCreateCOS = Excel.getXlsRowContentAsMap(
						sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
				// The generated name is what searchAndSelectExistingCOS looks up below.
				sCOSName = "##A" + Randomize.genDateBasedRandVal();
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				// SAM->S&I->FeatureEnablement Parameters
				SAMSystem.navigateToFeatureEnablementParams();
				// Enable User Groups under Feature Enablement Parameters
				if (!SAMSystem.chkFuncAccessItem(
						SAMPersonnel.sUsersGroup).ischecked()) {
					SAMSystem.chkFuncAccessItem(SAMPersonnel.sUsersGroup)
							.click();
					Log.logScriptInfo("'User Groups' is now enabled under Feature Enablement Parameters.");

				} else {
					Log.logScriptInfo("'User Groups' is enabled under Feature Enablement Parameters.");
				}
				SAMSystem.btnPreviewParameters().click();
				SAMSystem.btnSubmitParameters().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMSystem.btnSubmitParameters().click();
				// Create a Class Of Service
				hmCreateCOS.put("COSName", sCOSName);
				SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
				// Select User Groups Radio Button and then continue
				SAMConfiguration.rbCOSOption(SAMPersonnel.sUsersGroup)
						.click();
				SAMConfiguration.btnCOSCreateContinue().click();
				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.btnCOSPreview().click();
				SAMConfiguration.btnCOSSubmit().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.btnCOSSubmit().click();
				OBCommon.verifySuccessfulSubmit();
				// Edit the created Class Of Service
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.lnkConfiguration().click();
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.lnkClassOfService().click();
				SAMConfiguration.lnkCreateClassOfService()
						.waitForVisibility(Log.giAutomationNormalTO);
				SAMConfiguration.searchAndSelectExistingCOS(sCOSName);
				// Verify if the option selected is User GroupsRadio Button
				if (!SAMConfiguration
						.rbCOSOption(SAMPersonnel.sUsersGroup).ischecked()) {
					// The mismatch is logged, and the option is then selected so the flow can
					// still continue to the delete step.
					Log.errorHandler("'User Groups' was not enabled under Edit Class of Service.");
					SAMConfiguration.rbCOSOption(SAMPersonnel.sUsersGroup).click();
				} else {
					Log.logScriptInfo("'User Groups' is enabled under Edit Class of Service.");
				}
				SAMConfiguration.btnCOSCreateContinue().click();
				// Delete Class Of Service
				SAMConfiguration.btnDeleteCOS().waitForVisibility(
						Log.giAutomationNormalTO);
				SAMConfiguration.btnDeleteCOS().click();
				// Both texts must appear on the delete page: the delete-COS text and the User
				// Groups option chosen at creation.
				Browser.validateTextExists(SAMConfiguration.sDeleteCOS,
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMPersonnel.sUsersGroup,
						Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in the " + sTESTDESCRIPTION
						+ "1174807- UserSetupTypeDeleteCOS_Verify_GBS12", e);
			}

			// Fills the create-COS form with a new name and moves to the function access page
			// without submitting it, then expands the Dashboard section and checks each item
			// label.
			Log.startTestCase(sTESTDESCRIPTION
					+ "TC#7 - "
					+ "1174701 - IT6_GBS12_SAM_Dashboard Widgets_RemoveWidgetWord_CreatePage");
			try {
				hmCreateCOS = Excel.getXlsRowContentAsMap(
						sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 1);
				sCOSName = "##A" + Randomize.genDateBasedRandVal();
				hmCreateCOS.put("COSName", sCOSName);
				SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
				SAMConfiguration.btnCOSCreateContinue().click();
				SAMConfiguration.btnExpAllSections().waitForVisibility(
						Log.giAutomationNormalTO);
				Browser.validateTextExists(
						SAMConfiguration.sCOSCreateFunctAccessHeader,
						Log.giAutomationNormalTO);
				SAMConfiguration.btnExpCOSSection(
						SAMConfiguration.sCOSDashboardSectionHeader)
						.waitForVisibility(Log.giAutomationNormalTO);

				SAMConfiguration.btnExpCOSSection(
						SAMConfiguration.sCOSDashboardSectionHeader).click();
				SAMConfiguration
						.btnCollapseCOSSection(
								SAMConfiguration.sCOSDashboardSectionHeader)
						.waitForVisibility(Log.giAutomationNormalTO);
				// Counts the label elements in the Dashboard section; the loop then fetches each
				// by its 1-based position, so with a count of 3, iCounter runs 1 to 3 and fills
				// lsNames[0] to lsNames[2].
				iXPathCount = SAMConfiguration
						.stSectionItemLabel(
								SAMConfiguration.sCOSDashboardSectionHeader)
						.countXpaths();
				lsNames = new String[iXPathCount];

				for (iCounter = 1; iCounter <= iXPathCount; iCounter++) {
					lsNames[iCounter - 1] = SAMConfiguration
							.stSectionItemLabel(
									SAMConfiguration.sCOSDashboardSectionHeader,
									iCounter).getText();
					Log.logScriptInfo(lsNames[iCounter - 1]);
					if (lsNames[iCounter - 1].contains(SAMConfiguration.sWidget1)
							|| lsNames[iCounter - 1]
									.contains(SAMConfiguration.sWidget2)) {
						Log.errorHandler("The word 'widgets' appears in the label");
					}
					// Finds the first "(" in the label; the character just before it must be
					// whitespace, so "Balances (" passes and "Balances(" fails.
					iIndex = lsNames[iCounter - 1].indexOf("(");

					if (Character.isWhitespace(lsNames[iCounter - 1]
							.charAt(iIndex - 1))) {
						Log.logScriptInfo(" There is a space between the Label and the open parentheses for default column width");
					} else
						Log.errorHandler(" There is no space between the Label and the open parentheses for default column width");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in the " + sTESTDESCRIPTION
						+ "1174701 - IT6_GBS12_SAM_Dashboard Widgets_RemoveWidgetWord_CreatePage",
						e);
			}

		} catch (Exception e) {
			// Catches failures in the data reads, login and group and user creation before case 1;
			// such a failure skips every case.
			Log.errorHandler("Error occurred in SAM_PersonnelSupportGroupCOSVerifications",
					e);
		}
	}

	/**
	 * Submits a support-group edit in two steps. It waits for each button because the final submit
	 * appears only after the preview loads, then checks for the success message. The caller must
	 * already be on the group's access page with its changes made.
	 */
	public void previewAndSubmitGroup() throws Exception {
		SAMPersonnel.btnGroupEditSubmitPreview().waitForVisibility(
				Log.giAutomationLongTO);
		SAMPersonnel.btnGroupEditSubmitPreview().click();
		SAMPersonnel.btnGroupEditSubmit().waitForVisibility(
				Log.giAutomationLongTO);
		SAMPersonnel.btnGroupEditSubmit().click();
		OBCommon.verifySuccessfulSubmit();
	}

	/**
	 * Runs once after the test and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
