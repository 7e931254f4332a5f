/*
 * Drives a browser through Canada AFT debit template screens as a corporate customer user and
 * checks the messages and controls each screen shows. The before-test method opens the log and
 * browser and loads the properties that hold the logins and company id. The test then uses the
 * admin (SAM) site to set the Canada AFT parameters, company settings and an account identifier,
 * and logs in to online banking to create one recipient. A series of cases follows, each in its
 * own try/catch, all sharing that recipient map and the browser session the previous case left
 * behind. The after-test method closes the log.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Holds one JUnit test with setup and teardown around it. The cases in the test depend on one
 * another's session state, so they must run in the written order.
 */
public class CreateCanadaAFTDebitTemplate {

	/**
	 * Runs before the test. The log metadata is set first and the browser started, and only then
	 * are the static UOBSetup credentials read from properties.
	 */
	@Before
	public void setUp() throws Exception {
		// Each string is recorded in the static Log fields before Log.initialize runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of CanadaAFT Debit Template by Customer user";
		Log.gsScriptAuthor = "Sam Tester";
		// Turns the package-qualified class name into a backslash path under the project path. For
		// example, "uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplate" becomes
		// "uob\scripts\ob\payments\canada\CreateCanadaAFTDebitTemplate".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying AFT template functionality for Debit Canada Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs every case in one method. The outer try covers the shared setup, so a failure there
	 * skips all cases. Each inner try covers one case, so its failure is logged and the next case
	 * still runs.
	 */
	@Test
	public void testCreateCanadaAFTDebitTemplate() {
		// Payments Test Data file name, sheet name
		String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
		// The names come in workbook/sheet pairs. Each Excel lookup below reads a single row, by
		// its number, from one pair as a map of column name to value.
		String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		String sTESTDATA_CANADAPAYMENT_FILENAME = "CanadaAFTPayments";
		String sTESTDATA_AFTRECIPIENT_SHEETNAME = "Recipients";
		String sTESTDATA_AFTTEMPLATE_SHEETNAME = "CustCreateTempl";
		String sTESTDATA_USER_FILENAME = "CreateUser";
		String sTESTDATA_USER_SHEETNAME = "UserData";
		// Test case description
		String sTestDescription = "CanadaAFTDebitTemplate: ";

		try {
			// Reads row 1 of the AFT parameter sheet and row 4 of the COS sheet.
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1);
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
			// Overwrites companyID so the COS update applies to the same corporate company the
			// customer logs in to later.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
			// configureCanadaAFTParam is followed by an explicit wait-and-click on Submit, which
			// saves the parameters before the company settings change.
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			// Refreshes approvals for the first corporate user, the user who builds the templates
			// below.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
			// Deletes any existing identifier before creating the Canada-type one, then previews
			// and submits. The success text check confirms the account save before the customer
			// login.
			SAMCompanyAccountsApplib.delExistingAccountIdentifier();
			SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sCanadaIdentifierType,"abc,abc,abc");
			SAMCompanyAccountsApplib.previewAndSubmitAccount();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			// Switches from the admin site to online banking as the first corporate user. Every
			// case up to the confidential one runs in this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Creating Canada AFT recipients
			Map<String, String> hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
					sTESTDATA_AFTRECIPIENT_SHEETNAME, 1);
			// The date-based random suffix keeps recipient names distinct across runs. The same
			// name also goes into RecipentIdsCommaSeparated.
			String sRecipient1 = "Rname1" + Randomize.genDateBasedRandVal();
			hmRecipientData1.put("RecipientName", sRecipient1);
			// The account number gets its own random value, generated with an argument of 8.
			hmRecipientData1.put("RecipientAccNumber", "Acc1" + Randomize.genDateBasedRandVal(8));			
			hmRecipientData1.put("RecipentIdsCommaSeparated", sRecipient1);
			// hmRecipientData1 and sRecipient1 are reused by every template case. If creation
			// throws here, the outer catch ends the whole test.
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipientData1);

			// Testcase ID : CanadaAFTTemplate_SelectCandaAFTTemplateType_CancleButtons_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_SelectCandaAFTTemplateType_CancleButtons_I4_UOB5.1.2";
			// Each case follows the same pattern: reset sTestDescription, open a log test case
			// with the fixed prefix, then run in its own try.
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Payments is clicked and then hovered, so its menu is open when the AFT Template
				// link is waited for and clicked.
				BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().click();
				BasicAchPayment.lnkPayments().mouseOver();
				CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTCommon.lnkAFTTemplate().click();
				// The disclaimer is accepted before the template type page can be used.
				OBCommon.acceptDisclaimer();
				// Waiting for the Credit radio button confirms the type selection page has loaded.
				// Cancel should then return to the Template Center.
				CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTCommon.btnCancel().click();
				Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: " + sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Create_PageHint_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Create_PageHint_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkPayments().click();
				BasicAchPayment.lnkPayments().mouseOver();
				CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTCommon.lnkAFTTemplate().click();
				OBCommon.acceptDisclaimer();
				// Chooses Debit and continues, which should land on the create page with its title
				// and hint text.
				CanadaAFTCommon.rbDebit().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTCommon.rbDebit().click();
				CanadaAFTCommon.btnContinue().click();
				Browser.validateTextExists("Create Canada AFT Debit Template", Log.giAutomationLongTO);
				Browser.validateTextExists("Use this page to create a new Canada AFT Debit template.",Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription,e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Originator Information_Approveonsubmit_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Originator Information_Approveonsubmit_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 11);
				String sTemplateName = "AFT"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName",sTemplateName);
				String sMessage = String.format("Canada AFT Debit Template %s has been created successfully with status Approved.",sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Originator Information_Changenumberofapprovers_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Originator Information_Changenumberofapprovers_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 12);
				String sTemplateName = "AFT"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName",sTemplateName);
				String sMessage = String.format("Canada AFT Debit Template %s has been created successfully with status Pending Approval.", sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				// Checks that the approvers dropdown still shows its placeholder. A different
				// selection is logged through errorHandler, but the case goes on to preview and
				// submit.
				if (CanadaAFTTemplates.lstNoOfApprovers().getSelectedItemText().equals("Select Number of Approvers")) {
					Log.logScriptInfo("Select Number of Approvers is the default selected value in No of approvers dropdown.");
				} else {
					Log.errorHandler(CanadaAFTTemplates.lstNoOfApprovers().getSelectedItemText()+ " is the default selected value in No of approvers dropdown.");
				}
				CanadaAFTTemplates.btnContinuePreview().click();
				CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSubmitTemplate().click();
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Preview_Data_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Preview_Data_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 14);
				String sTemplateName = "AFT"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName",sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				Browser.validateTextExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationLongTO);
				Browser.validateTextExists(sRecipient1, Log.giAutomationLongTO);
				Browser.validateTextExists("Preview Canada AFT Debit Template", Log.giAutomationLongTO);
				Browser.validateTextExists("Use this page to preview Canada AFT Debit template information.",Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSubmitTemplate().verifyVisible();
				CanadaAFTCommon.lnkCancel().verifyVisible();
				CanadaAFTTemplates.btnEditTemplate().verifyVisible();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Preview_EditTemplateButton_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Preview_EditTemplateButton_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 14);
				String sTemplateName = "AFT"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName",sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				Browser.validateTextExists("Preview Canada AFT Debit Template", Log.giAutomationLongTO);
				CanadaAFTTemplates.btnEditTemplate().click();
				Browser.validateTextExists("Create Canada AFT Debit Template",Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Delete_cancle_UI_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Delete_cancle_UI_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 15);
				String sTemplateName = "AFT"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName",sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnDeleteTemplate().click();
				Browser.validateTextExists("Delete Canada AFT Debit Template",Log.giAutomationLongTO);
				Browser.validateTextExists("Use this page to delete a Canada AFT Debit template.",Log.giAutomationLongTO);
				// The same Delete button locator is checked again on the delete page. Cancel there
				// should return to the Template Center without deleting.
				CanadaAFTTemplates.btnDeleteTemplate().verifyVisible();
				CanadaAFTCommon.lnkCancel().verifyVisible();
				CanadaAFTCommon.lnkCancel().click();
				Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Edit_Continue_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Edit_Continue_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 15);
				String sTemplateName = "AFT"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName",sTemplateName);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnContinuePreview().click();
				Browser.validateTextExists("Preview Canada AFT Debit Template", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Edit_SaveIncomple_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Edit_SaveIncomple_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Creating Canada AFT template for test
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 15);
				// Two names are in play. The template is created as "AFT1<random>", then renamed
				// to "AFT2<random>" before Save Incomplete. The expected message uses the new
				// name, so sTemplateName must not be the one put in the map.
				String sTemplateName = "AFT2"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName","AFT1"+Randomize.genDateBasedRandVal());
				String sMessage = String.format("Canada AFT Debit Template %s has been saved with a status of Incomplete.",sTemplateName);			
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.tfTemplateName().setText(sTemplateName);
				CanadaAFTTemplates.btnSaveIncomplete().click();
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Originator Information_Confidential_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Originator Information_Confidential_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Reads rows 16 and 17 for two templates, named with the prefixes AFT_Conf and
				// AFT_NonConf, plus row 12 of the user sheet.
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 16);
				Map<String, String> hmAFTTemplate2 = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 17);
				Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,sTESTDATA_USER_SHEETNAME, 12);
				hmAFTTemplate.put("TemplateName","AFT_Conf"+Randomize.genDateBasedRandVal());
				hmAFTTemplate2.put("TemplateName","AFT_NonConf"+Randomize.genDateBasedRandVal());
				// A random user id gives a new company user on each run, created in the same
				// corporate company.
				String sUserId = "Au" + Randomize.genDateBasedRandVal();
				hmCreateUser.put("UserID",sUserId);
				hmCreateUser.put("companyID",UOBSetup.gsUOBCorpId);
				// Logs in to the admin site to create the user, then back in as the first
				// corporate user to create both templates.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate2, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				// Logs in as the new user with the temporary password from the sheet and changes
				// it to the sheet's new password. The Template Center is then opened in that
				// user's session.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserId, hmCreateUser.get("Temp Password"));
				UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"),hmCreateUser.get("New Password"));
				UOBAchPayments.navigateToTemplateCenter();
				// verifying hide template
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				// Passing false expects no link for the first template, while true below expects
				// the second to be listed. Each search runs just before its own check.
				Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"),Log.giAutomationNormalTO, false);
				// verifying show template
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate2.get("TemplateName"));
				Browser.validateLinkExists(hmAFTTemplate2.get("TemplateName"),Log.giAutomationLongTO, true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}

			// Testcase ID : CanadaAFTTemplate_Debit_Edit_Submit_I4_UOB5.1.2
			sTestDescription = "CanadaAFTTemplate_Debit_Edit_Submit_I4_UOB5.1.2";
			Log.startTestCase("CanadaAFTDebitTemplate: " + sTestDescription);
			try {
				// Runs in whatever session the previous case left, which is the new user's session
				// if that case got past its login. Row 16 is reused with a fresh "AFT1" name.
				Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,sTESTDATA_AFTTEMPLATE_SHEETNAME, 16);
				String sTemplateName = "AFT2"+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName","AFT1"+Randomize.genDateBasedRandVal());
				// Like the save-incomplete case, the message is built from the rename target. The
				// modify flow is expected to end in Pending Approval after preview and submit.
				String sMessage = String.format("Canada AFT Debit Template %s has been modified successfully with status Pending Approval.",sTemplateName);				
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.tfTemplateName().setText(sTemplateName);
				CanadaAFTTemplates.btnContinuePreview().click();
				CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSubmitTemplate().click();
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in CanadaAFTDebitTemplate: "+ sTestDescription, e);
			}
		} catch (Exception e) {
			// Reached only by failures outside the inner tries, such as the admin setup, the first
			// login or recipient creation. Any remaining cases are skipped.
			Log.errorHandler("Error occurred in testCreateCanadaAFTDebitTemplate", e);
		}
	}

	/**
	 * Runs after the test even when cases failed, closing the log that setUp opened.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
