package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

public class Colombia_GiroTemplateEditValidations {

	Map<String, String> hmCreateTemplate, hmCreateRecipient, hmSearchTemplate, hmHistoryTable, hmSysFeatEnablement, hmCOSSettings;
	int iNoOfRecipients, iCounter;
	Set<String> hmHistoryTableKeySet;
	Set<String> hmHistoryTableCompare = new HashSet<String>(
			Arrays.asList(ColombiaTemplate.sUserID, ColombiaTemplate.sActivity, ColombiaTemplate.sDateTime));

	/**
	 * JUnit builds a new instance for each test method, so each run gets fresh random names.
	 * sNewName is fixed here from the first name and does not follow later changes to
	 * sTemplateName.
	 */
	String sTestCaseDescription = "Colombia Giro Template: ", sTemplateName = "temp-" + Randomize.genDateBasedRandVal(8),
			sNewName = sTemplateName + Randomize.genAlphaNumeric(2, 5);
	String[] sStatusActual = new String[2], sStatusExpected;
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates", sTEST_TEMPLATE_SHEETNAME = "Giro", sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients", sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION", sTEST_FE_GIRO = "FE_ColombiaPayments";
	String sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings";

	/**
	 * __________________________TEST-CASE
	 * DESCRIPTION____________________________________________
	 *
	 * scriptName= uob.scripts.ob.payments.colombia.
	 * Colombia_GiroTemplateEditValidations.java
	 *
	 * testCaseName= testColombia_GiroTemplateEditValidations
	 *
	 * flowSummary= Steps 1:1 - Create a template and search for it on the
	 * "Templates" page. 1:2- Click the Actions to Edit the template. 1:3-
	 * Change the template name and click continue. 1:4- Verify the password
	 * field is displayed. 1:5- Valid password on submit displays "Templates"
	 * page and the modified template remains in pending approval status. 1:6-
	 * Perform Reject operation for Valid password. 1:7- Perform Approval
	 * operation for Valid password on a newly created template.
	 *
	 *
	 * pointsValidated= 1. Verify User is able to edit the template by
	 * supplying valid password. 2. Verify User is able to reject pending
	 * approval template by supplying valid password. 3. Verify User is able to
	 * approve pending approval template by supplying valid password.
	 *
	 * */
	@BeforeClass
	public static void setUp() throws Exception {

		// Index 1 is the frame of setUp itself, because index 0 is getStackTrace, so this yields
		// this class's name even though the method is static.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro Template: Colombia Giro Template edit, reject approve password field validations";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes, which turns it into a Windows-style folder
		// path under the project.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroTemplateEditValidations() {
		try {
			/* Login to OB Front End as Corporate user */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logBanner(sTestCaseDescription + "TC#1 - 1381163 - GBS-34931_ColombianGiroTemplate_Edit_IT5_UOB5.1.2");

			/*
			 * importing and processing the test forms data
			 */
			try {
				getTestData();
				// getTestData replaces the maps, so the generated name must be put back after
				// every load.
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				/* Verification 1: Modify template successfully by adding password */
				Log.startTestCase(
						"Verification 1: TC#1 - 1381163 - Modify template successfully by adding password");
				Log.logScriptInfo("Set preconditions . Set Template Authorization Type to password");
				setSAMPreconditions();

				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				ColombiaTemplate.searchTemplate(sTemplateName);

				if (ColombiaTemplate.lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
					// -- Click the edit action from Template center page
					ColombiaTemplate.lnkTemplateEdit(sTemplateName).click();
					ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);

					// -- Provide template name while editing
					ColombiaTemplate.tfTempName().setText(sNewName);
					ColombiaTemplate.btnContinue().click();
					ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

					// A submit step without a password field means the authorization precondition
					// did not take effect.
					if (!UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO)) {
						throw new Exception("The password field is not displayed");
					} else {
						Log.logScriptInfo("The password field is displayed");

						UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
						ColombiaTemplate.btnSubmitTemplate().click();

						if (OBCommon.verifySuccessfulSubmit()) {
							UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
							Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
							Browser.validateTextExists(
									String.format(ColombiaTemplate.sGiroTmplModifiedSuccessMsg, sNewName,
											ColombiaTemplate.sStatusPendingApproval),
									Log.giAutomationLongTO);

							// The edit renamed the template, so it can now only be found under
							// sNewName.
							ColombiaTemplate.searchTemplate(sNewName);
							UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
							// Row 1 is the only search hit. This column holds status and
							// availability on separate lines, so the status is the first line.
							Log.altVerify(ColombiaTemplate.sStatusPendingApproval,
									UOBTable.getCellValuesFromTable(
											Payments_TemplateCenter.tblTable_TemplateCenter(), 1, "Status\nAvailability")
											.split("\n")[0].trim(),
									true, ": verify status remains 'Pending Approval'");

						} else {
							throw new Exception("Template was not modified successfully");
						}

					}
				} else {
					Log.errorHandler("Templates of status Pending Approval were not found in search results.");
				}
				/*
				 * Verification 2: Reject template successfully by adding password
				 */
				Log.startTestCase(
						"Verification 2: TC#1 - 1381163 - Reject template successfully by adding password");

				ColombiaTemplate.searchAndRejectTemplate(sNewName, ColombiaTemplate.sStatusPendingApproval,
						UOBSetup.gsUOBCorpFirstPassword, true);

				/*
				 * Verification 3: Approve template successfully by adding password
				 */
				Log.startTestCase(
						"Verification 3: TC#1 - 1381163 - Approve template successfully by adding password");
				// The maps are reloaded and the name re-put so this template starts from the sheet
				// values, not what the earlier steps left.
				getTestData();
				// The suffix keeps this name distinct from the template rejected in verification
				// 2.
				sTemplateName = sNewName + Randomize.genAlphaNumeric(2, 5);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				// The map-based search below reads the name from this map, so it must match the
				// created template.
				hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				ColombiaTemplate.searchTemplate(hmSearchTemplate);
				ColombiaTemplate.searchAndApproveTemplate(sTemplateName, ColombiaTemplate.sStatusPendingApproval,
						UOBSetup.gsUOBCorpFirstPassword, true);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#1 - 1381163 - GBS-34931_ColombianGiroTemplate_Edit_IT5_UOB5.1.2");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Colombia_GiroTemplateEditValidations", e);
		} finally {
			// This runs even when a verification fails, so later scripts do not inherit password
			// authorization for Colombia payments and templates.
			Log.logBanner("Set Template Authorization Type to none");
			setCOSTemplateAuthType(SAMCompany.sNone);
		}
	}

	/**
	 * Set SAM preconditions required for the test, with password
	 * authorization for the first corporate user
	 *
	 * @return none
	 * @throws none
	 */
	public void setSAMPreconditions() {
		try {
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sOneValue,
					UOBSetup.gsUOBCorpFirstUser, 1, 9);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM preconditions", e);
		}
	}

	/**
	 * setCOSTemplateAuthType() Sets the template authentication type to
	 * password / none / one-time-pin
	 *
	 * @param sTemplateAuthType
	 * @throws none
	 */
	public void setCOSTemplateAuthType(String sTemplateAuthType) {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			SAMConfiguration.btnCollapseAllSections().waitForVisibility(Log.giAutomationLongTO);

			// -- Click the Expand button in case the Colombia payments COS
			// section is collapsed
			if (!SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments)
					.waitForVisibility(Log.giAutomationNormalTO)) {
				SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
				SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments)
						.waitForVisibility(Log.giAutomationNormalTO);
			}

			// -- Select the given authentication type for Templates
			// & Payments
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// The same label is applied to the payment and template dropdowns. Only the payment
			// list is waited on, on the assumption that both render together.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(sTemplateAuthType);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(sTemplateAuthType);
			SAMCompany.submitCOSSettings();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setCOSTemplateAuthType()", e);
		}
	}

	/**
	 * Load template, recipient and search test data from the spreadsheets
	 *
	 * @return none
	 */
	public void getTestData() throws Exception {

		// Fixed data rows are used: template row 23, recipient row 5 and search row 6.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 23);

		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);

		hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 6);
		// The password is added after loading and overrides any sheet value, so template creation
		// can sign with the current user's password.
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, UOBSetup.gsUOBCorpFirstPassword);
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
