/*
 * Runs a JUnit smoke test of Canada AFT credit templates. Setup first configures SAM: AFT
 * parameters, company COS settings, approval refresh and a freshly recreated account identifier.
 * It then logs in as the corporate user and creates one recipient that every later case reuses.
 * Five cases follow: delete from the template page, cancel from the template page, delete from
 * Template Center, rename and submit, and create a payment from a template. Each case has its own
 * try/catch, so a failure is logged and the next case still runs. A failure during setup lands in
 * the outer catch and skips all the cases.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

public class CanadaAFTCreditTempOptionValidationSmoke {

	@Before
	public void setUp() throws Exception {
		// The fully qualified class name becomes the script name, and its dotted form is later
		// turned into a backslash path for the test area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of CanadaAFT "
				+ "Credit Template by Customer user";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying AFT template functionality for "
				+ "Credit Canada Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateCanadaAFTDebitTemplate() {

		// These are workbook and sheet names passed to Excel.getXlsRowContentAsMap, which returns
		// one sheet row as a column-name-to-value map.
		String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
		String sTESTDATA_COS_FILENAME =  "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		String sTESTDATA_CANADAPAYMENT_FILENAME = "CanadaAFTPayments";
		String sTESTDATA_AFTRECIPIENT_SHEETNAME = "Recipients";
		String sTESTDATA_AFTTEMPLATE_SHEETNAME = "CustCreateTempl";
		String sTestDescription = "CanadaAFTCreditTemplate: ";
		try{
			
			// 1. [SETUP] Login to SAM add AFT Parameters and Submit
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1);
			
			// Row 4 of the COS sheet is used, but its companyID is overwritten with the configured
			// corporate id so the settings reach the company that logs in later.
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
			hmUpdateCos.put("companyID",UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Add AFT params to SAM
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
			// The submit button is awaited before the click, because configuring the parameters
			// may still be rendering the page.
			SAMConfiguration.btnSubmitParameters().waitForVisibility(
					Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			// Approvals for the first corporate user are refreshed after the COS change, before
			// that user logs in.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser);
			
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
			// Existing identifiers are deleted before one Canada-type identifier is created. The
			// creation is then previewed and submitted, and the SAM success message is checked.
			SAMCompanyAccountsApplib.delExistingAccountIdentifier();
			SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sCanadaIdentifierType, "abc,abc,abc");
			SAMCompanyAccountsApplib.previewAndSubmitAccount();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			
			// From here on the steps run in the customer application instead of SAM.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Create Recipient for given record from "Recipients" worksheet of
			// CanadaAFTPayments
			Map<String, String> hmRecipientData1 = Excel
					.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
							sTESTDATA_AFTRECIPIENT_SHEETNAME, 1);
			// The date-based random suffix keeps names unique across runs. The same name serves as
			// both the recipient name and its comma-separated ids.
			String sRecipient1 = "Rname1"
					+ Randomize.genDateBasedRandVal();
			hmRecipientData1.put("RecipientName", sRecipient1);
			hmRecipientData1.put("RecipientAccNumber", "Acc1"+ Randomize.genDateBasedRandVal(8));
			hmRecipientData1.put("RecipentIdsCommaSeparated", sRecipient1);
			// hmRecipientData1 is shared by every case: each template is built with it, and case 5
			// reads its RecipientName and RecipientAmount.
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipientData1);
			
			
			// 2. Delete AFT Template from AFT Template UI (Nega)
			Log.startTestCase(sTestDescription
					+ "CanadaAFTTemplate_Credit_Delete_UI_I4_UOB5.1.2");
			try {
				// Template sheet row 27 is used here. The name column is replaced with a new
				// random name so the template can be found and checked alone.
				Map<String, String> hmAFTTemplate = Excel
						.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
								sTESTDATA_AFTTEMPLATE_SHEETNAME, 27);
				String sTemplateName = "AFT"
						+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", sTemplateName);
				
				// The expected message is built from the generated name before the template
				// exists, so it matches only this template.
				String sMessage =  String.format("Canada AFT Credit Template %s has been deleted successfully.",sTemplateName);
				//Crete AFT Template in Template Center
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate,
						hmRecipientData1);
			
				OBCommon.verifySuccessfulSubmit();
				
				//Delete Template from UI
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				
				CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
				// The first Delete click opens a confirmation page titled "Delete Canada AFT
				// Credit Template", where the history button must be hidden. The second click
				// confirms the delete.
				CanadaAFTTemplates.btnDeleteTemplate().click();
				Browser.validateTextExists("Delete Canada AFT Credit Template",Log.giAutomationLongTO);
				CanadaAFTTemplates.btnViewTemplateHistory().verifyVisible(false);
				CanadaAFTTemplates.btnDeleteTemplate().click();
				
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
				
				//checking template not exists
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.tfTemplateNameSearch().setText(hmAFTTemplate.get("TemplateName"));
				
				UOBAchPayments.btnTemplateSearch().click();
				
				// Passing false expects the link to be absent, which proves the template was
				// removed from the search results.
				Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationShortTO, false);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CanadaAFTCreditTemplate: "
								+ "CanadaAFTTemplate_Credit_Delete_UI_I4_UOB5.1.2",
						e);
			}
			
			
			//TC: Verify that user is able to cancel edit template request.
			Log.startTestCase(sTestDescription
					+ "CanadaAFTTemplate_Credit_Edit_Cancle_I4_UOB5.1.2");
			try {
				// Row 27 is read again but given its own name, so this case does not depend on the
				// deleted template.
				Map<String, String> hmAFTTemplate = Excel
						.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
								sTESTDATA_AFTTEMPLATE_SHEETNAME, 27);
				String sTemplateName = "AFT"
						+ Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", sTemplateName);
				
				
				//Crete AFT Template in Template Center
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate,
						hmRecipientData1);
			
				OBCommon.verifySuccessfulSubmit();
				
				//Open the template from UI, then cancel
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
				
				// Cancel is clicked once the Delete button shows the template page has loaded. The
				// case passes if the page returns to Template Center.
				CanadaAFTCommon.lnkCancel().click();
				Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
							
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CanadaAFTCreditTemplate: "
								+ "CanadaAFTTemplate_Credit_Edit_Cancle_I4_UOB5.1.2",
						e);
			}
			
			
			//3. Delete AFT Template from Template Center (Nega)
			Log.startTestCase(sTestDescription
					+ "CanadaAFTTemplate_Credit_DeleteFromTemplateCenter_UI_I4_UOB5.1.2");
			try {
				// Row 28 of the template sheet supplies the data for this case and the two that
				// follow.
				Map<String, String> hmAFTTemplate = Excel
						.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
								sTESTDATA_AFTTEMPLATE_SHEETNAME, 28);
				hmAFTTemplate.put("TemplateName", "AFT"
						+ Randomize.genDateBasedRandVal());
				
				//Crete AFT Template in Template Center
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate,
						hmRecipientData1);
			
				OBCommon.verifySuccessfulSubmit();
				
				//Delete Template from Template Center.
				CanadaAFTTemplates.searchTemplateInTable(hmAFTTemplate.get("TemplateName"));
				
				//Click checkbox for Template Name
				CanadaAFTTemplates.chkSelectTemplate(hmAFTTemplate.get("TemplateName")).check();
				
				// The first click opens the "Delete Templates" screen, where the Cancel link and
				// the button are checked. The second click at 257 confirms the delete.
				CanadaAFTTemplates.btnDeleteTemplateCenter().click();
				Browser.validateTextExists("Delete Templates",Log.giAutomationLongTO);
				Browser.validateTextExists("Use this screen to delete Templates.",Log.giAutomationLongTO);
				CanadaAFTCommon.lnkCancel().verifyVisible();
				CanadaAFTTemplates.btnDeleteTemplateCenter().verifyVisible();
				
				CanadaAFTTemplates.btnDeleteTemplateCenter().click();
				// The confirmation text here starts with "Template", unlike the "Canada AFT Credit
				// Template" wording used when deleting from the template page.
				String sMessage =  String.format("Template %s has been deleted successfully.",hmAFTTemplate.get("TemplateName"));
				
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
				
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				
				Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationNormalTO, false);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CanadaAFTCreditTemplate: "
								+ "CanadaAFTTemplate_Credit_DeleteFromTemplateCenter_UI_I4_UOB5.1.2",
						e);
			}
			
			//4. Edit AFT Template (Happy)
			Log.startTestCase(sTestDescription
					+ "CanadaAFTTemplate_Credit_Edit_Submit_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel
						.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
								sTESTDATA_AFTTEMPLATE_SHEETNAME, 28);
				
				// Two names are made: the template is created with the AFT1 name and renamed to
				// the AFT2 name. The expected message uses the new name and the status Pending
				// Approval.
				String sTemplateName =  "AFT2" + Randomize.genDateBasedRandVal();
				hmAFTTemplate.put("TemplateName", "AFT1"
						+ Randomize.genDateBasedRandVal());
				
				String sMessage =  String.format("Canada AFT Credit Template %s has been modified successfully with status Pending Approval.",sTemplateName);
				
				//Crete AFT Template in Template Center
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate,
						hmRecipientData1);
			
				OBCommon.verifySuccessfulSubmit();
				
				//Modify Template name and submit
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
				CanadaAFTTemplates.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				
				CanadaAFTTemplates.tfTemplateName().setText(sTemplateName);
				
				CanadaAFTTemplates.btnContinuePreview().click();
				CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSubmitTemplate().click();
				
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CanadaAFTCreditTemplate: "
								+ "CanadaAFTTemplate_Credit_Edit_Submit_I4_UOB5.1.2",
						e);
			}
			
			//5. Create Crediat AFT Payment from Template (Happy)
			Log.startTestCase(sTestDescription
					+ "CanadaAFTTemplate_Credit_CreatePayment_I4_UOB5.1.2");
			try {
				Map<String, String> hmAFTTemplate = Excel
						.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME,
								sTESTDATA_AFTTEMPLATE_SHEETNAME, 28);
				
				hmAFTTemplate.put("TemplateName", "AFT"
						+ Randomize.genDateBasedRandVal());
				
				//Crete AFT Template in Template Center
				CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate,
						hmRecipientData1);
			
				OBCommon.verifySuccessfulSubmit();
				CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
				
				// The Select Action menu on the search result offers Create Payment. The currency
				// list appearing shows the payment form has loaded.
				UOBAchPayments.btnSelectAction().click();
				UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkSelectActionCreatePayment().click();
				
				CanadaAFTPayment.lstPaymentCurrency().waitForVisibility(Log.giAutomationLongTO);
				
				// The form must show the template name and the shared recipient, proving it was
				// filled from the template.
				Browser.validateTextExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationLongTO);
				Browser.validateTextExists(hmRecipientData1.get("RecipientName"), Log.giAutomationLongTO);
				
				// The date is set to the next business day. Index 0 targets the amount field of
				// the first recipient row, filled from the recipient sheet's RecipientAmount.
				CanadaAFTPayment.tfPaymentDate().setText(DateTime.getNextBusinessDay());
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmRecipientData1.get("RecipientAmount"));
				
				//Continue
				CanadaAFTPayment.btnContinueCreateAFT().click();
				
				CanadaAFTPayment.btnSubmitAFTPayment().waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTPayment.btnSubmitAFTPayment().click();
				
				OBCommon.verifySuccessfulSubmit();		
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CanadaAFTCreditTemplate: "
								+ "CanadaAFTTemplate_Credit_CreatePayment_I4_UOB5.1.2",
						e);
			}
			
			
					
		}catch(Exception e){
			// Only failures in the shared setup reach here, because each case catches its own
			// exceptions.
			Log.errorHandler("Error occurred in testCreateCanadaAFTDebitTemplate", e);
		}
		
	}
	
	
	@After
	public void tearDown() throws Exception {
		// Log.terminate runs after the test whether the cases passed or were logged as errors.
		Log.terminate();
	}
	
}
