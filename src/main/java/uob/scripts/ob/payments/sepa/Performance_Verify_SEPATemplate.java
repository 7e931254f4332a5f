/*
 * Drives a browser through SEPA credit transfer template and payment cases as one JUnit test.
 * setUp fills the Log script fields, starts the browser and loads the UOB properties. The test
 * then reads its data rows into maps, applies SAM settings, logs in, and builds a seed template by
 * importing recipients from a file. After that it runs six cases, each in its own try/catch, so a
 * failing case is logged through Log.errorHandler and the next one still runs. The cases share
 * hmEnterTemplateDetails, whose template name is regenerated per case, and TC_02 and TC_03 depend
 * on the page state left by the case before them.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_Verify_SEPATemplate {

	/*
	 * This script executes test cases that validates create SEPA template
	 * and payment through template functionality.
	 */
	
		/* Excel Sheet and row details -- Start */
		String sCOSSettings_SEPA_Payment = "SetCosDetails"; //SEPA Payment
		/**
		 * Each pair of names below is passed together as the first two arguments of
		 * Excel.getXlsRowContentAsMap; the Recipient sheet name appears under both SEPA_Payment
		 * and SEPA_Templates.
		 */
		String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION"; //Feature Enablement
		String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement"; //Feature Enablement
		String sSEPA_Payment = "SEPA_Payment"; //SEPA Payment
		String sSEPA_Payment_SEPA_Payment = "SEPA_Payment"; //SEPA Payment
		String sRecipient_SEPA_Payment = "Recipient"; //SEPA Payment
		String sSEPA_Templates = "SEPA_Templates"; //SEPA Templates
		String sSEPA_Templ_SEPA_Templates = "SEPA_Templ"; //SEPA Templates
		String sRecipient_SEPA_Templates = "Recipient"; //SEPA Templates
		String sFileServices = "FileServices"; //File Import Services
		String sFixedWidth_FileServices = "FixedWidth"; //File Import Services
		String sUOB_testdata = "UOB_testdata"; //File Import Services
		String sMessagedata_UOB_testdata = "messagedata"; //File Import Services
		/* Excel Sheet and row details -- End */
		
		/* Excel field names -- Start */
		String sTemplateName = "TemplateName"; // SEPATemplates
		/**
		 * Used as a map key: its value is overwritten with a random string after loading, and that
		 * same value is read back for both recipient imports.
		 */
		String sProfileName = "ProfileName"; // File Import Services
		String sSEPACreditTransfer = "SEPA Credit Transfer"; // SEPATemplates
		String sRecipientName = "RecipientName";

		String sManage = "Manage";
		String sMaster_International_Recipient_List = "International Master Recipient List";
		String sDeleteRecipientName = "Jor";
		/* Excel field names -- End */
		
		/* Map Objects -- Start */
		Map<String, String> hmCOSSettings;
		/**
		 * Filled at the start of the test method; hmEnterTemplateDetails and hmMessageData are
		 * changed again by later cases, so each case sees what the earlier ones left behind.
		 */
		Map<String, String> hmFeatueEnblSetgs;
		Map<String, String> hmPaymentData;
		Map<String, String> hmEnterTemplateDetails;
		Map<String, String> hmCreateProfileData;
		Map<String, String> hmRecipientData;
		Map<String, String> hmMessageData;
		/* Map Objects -- End */
		
		/*
		 * This will execute before every test
		 */
		@Before
		public void setUp() throws Exception {

			// The test area path is built from the fully qualified class name with dots turned
			// into backslashes, e.g. uob.scripts.ob.payments.sepa.Performance_Verify_SEPATemplate
			// becomes uob\scripts\ob\payments\sepa\Performance_Verify_SEPATemplate appended to the
			// project path.
			Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "This script executes test cases that validates create SEPA template and payment through template functionality.";
			Log.gsScriptAuthor = "Jordan";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath()
					+ Log.gsScriptName.replace(".", "\\");

			// Log.initialize and the banner run only after the script fields above are set, and
			// the browser is started before the UOB properties are loaded.
			Log.initialize();
			Log.logBanner(Log.gsScriptDescription);
			Browser.start();
			UOBSetup.loadUOBProperties();
		}

		/*
		 * Maintain all testing methods in this class
		 */
		@Test
		public void testPerformance_Verify_SEPATemplate() throws Exception {

			try {

				// The last argument of each call picks a fixed data row (7, 43, 23, 21, 1, 13), so
				// changing the workbook rows changes what every case uses.
				hmCOSSettings = Excel.getXlsRowContentAsMap(sSEPA_Payment,
						sCOSSettings_SEPA_Payment, 7);
				hmFeatueEnblSetgs= Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION, sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 43);
				hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata,
						sMessagedata_UOB_testdata, 23);
				hmCreateProfileData = Excel
						.getXlsRowContentAsMap(sFileServices,
						sFixedWidth_FileServices, 21);
				// A value from Randomize.genAlphaNumeric(3, 6) replaces the profile name, so each
				// run creates its import profile under a new name.
				hmCreateProfileData.put(sProfileName,
						Randomize.genAlphaNumeric(3, 6));
				hmRecipientData = Excel.getXlsRowContentAsMap(
						sSEPA_Payment, sRecipient_SEPA_Payment, 1);
				hmEnterTemplateDetails = Excel.getXlsRowContentAsMap(
						sSEPA_Templates, sSEPA_Templ_SEPA_Templates,13);
				// The template name is also randomised here, and each case after this replaces it
				// again before creating its own template.
				hmEnterTemplateDetails.put(sTemplateName,
						Randomize.genAlphaNumeric(5, 7));

				// The boolean flags and nulls are positional arguments whose meaning is defined in
				// SAMCommon; hmCOSSettings is passed in two positions, and the entitlement is set
				// for the same first corporate user who logs in next.
				SAMCommon.sam_Settings(true, true, false, true, true, true,
						false, true, UOBSetup.gsUOBCorpFirstUser,
						SAM_UI_Strings.sFullEntitlementAccess, null,
						hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Precondition steps: an exception anywhere here jumps to the outer catch, which
				// skips every test case below.
				Log.logScriptInfo("Creating a profile as test precondition");
				PaymentTools.createImportProfile(hmCreateProfileData);
				SEPA_Template.navigateToSEPACreditTransferTemplate();
				SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName),hmMessageData,true);
				// The seed template is submitted without OBCommon.verifySuccessfulSubmit, so a
				// failed submit here is not reported by a verify step.
				continueAndSubmitTemplate();
				
				Log.startTestCase("#TC_01_Create an SEPA Template by selecting 5 Existing Recipients.");
				
				try {
				
					// The new name is the one TC_02 later searches for in the Template Center.
					hmEnterTemplateDetails.put(sTemplateName,Randomize.genAlphaNumeric(5, 7));
					SEPA_Template.navigateToSEPACreditTransferTemplate();
					SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
					// Ticks the first five rows of the Select Existing dialog, indices 0 to 4.
					selectExistingRecipients(5);
					
					// The transaction type is selected only if the list becomes visible within the
					// long timeout; selectByIndex is given the string "2".
					if(CanadaAFTTemplates.lstTansactionType()
							.waitForVisibility(Log.giAutomationLongTO))
						CanadaAFTTemplates.lstTansactionType().selectByIndex("2");
					
					Platform.sleep(2);
					continueAndSubmitTemplate();
					OBCommon.verifySuccessfulSubmit();
					
					}//TC_01-try
					catch (Exception TC_01) {
						Log.errorHandler("Error while executing #TC_01_Create an SEPA Template by selecting 5 Existing Recipients.",TC_01);
						}//TC_01-Catch

				try {
					
					Log.startTestCase("#TC_02_Create an SEPA Payment through template & verify Non zero amount for each recipients.");
					Payments_TemplateCenter.navigateToTemplateCenter();
					// Searches for the name set in TC_01, so if TC_01 did not submit its template
					// this search has nothing to find.
					Payments_TemplateCenter.searchTemplate(hmEnterTemplateDetails.get(sTemplateName), true,false);
					Log.logScriptInfo("Creating a payment from Template just created.");
					Payments_TemplateCenter.createPayment(false, true,hmEnterTemplateDetails.get(sTemplateName));

					// For rows 0 to 4, altVerify expects equalsIgnoreCase("0") to be false, so it
					// checks that each amount field's text is not exactly "0"; a value such as
					// "0.00" would pass this check.
					for (int i = 0; i < 5; i++) {
						SEPA_Common.tfRecipientAccntAmt(i).waitForVisibility(Log.giAutomationLongTO);
						Log.altVerify(false, SEPA_Common.tfRecipientAccntAmt(i).getText().equalsIgnoreCase("0"),
								SEPA_Common.tfRecipientAccntAmt(i) + "Recipient Amount");

					}
					}//TC_02-Try
					catch (Exception TC_02) {
						Log.errorHandler("Error while executing #TC_02_Create an SEPA Payment through template & verify Non zero amount for each recipients.",TC_02);
						}//TC_02-Catch
					
					try {
						Log.startTestCase("#TC_03_Create an International SEPA Credit Transfer Payment From Template.");
						// TC_03 continues on the payment page opened in TC_02 and fills all five
						// recipient sections from the same recipient data row.
						for(int i=0;i<5;i++){
							SEPA_Recipient.enterRecipientSectionData(hmRecipientData,i );
						}
						SEPA_Payment.rbPaymentAccountCurrency().click();
						Log.logScriptInfo("Submitting payment");
						SEPA_Payment.submitPayment(UOBSetup.gsUOBCorpFirstPassword);
						Log.logScriptInfo("Verifying, payment is successfull or not");
						// Success is checked by looking for the submit message text within the
						// short timeout.
						Browser.validateTextExists(
								Payments_PaymentCenter.sSuccessfullSubmit,
								Log.giAutomationShortTO);
					}
					catch (Exception TC_03) {
						Log.errorHandler("Error while executing #TC_03_Create an International SEPA Credit Transfer Payment From Template.",TC_03);
						}//TC_03-Catch
					
					// startTestCase sits outside the try, so an exception from it goes to the
					// outer catch and ends the remaining cases.
					Log.startTestCase("#TC_04 Create SEPA Template by selecting 50 Existing Recipients with Select All feature.");
					
					try {
					
						hmEnterTemplateDetails.put(sTemplateName,Randomize.genAlphaNumeric(5, 7));
					
						// The default items-per-page label sets the page size of the recipient
						// dialog for this case.
						createSepaTemplate(hmEnterTemplateDetails, OBCommon.sDefaultItemsPerPage);
						OBCommon.verifySuccessfulSubmit();
					}//TC_04-Try
					catch (Exception TC_04) {
						Log.errorHandler("Error while executing #TC_04 Create SEPA Template by selecting 50 Existing Recipients with Select All feature.",TC_04);
						}//TC_04-Catch
						
					Log.startTestCase("#TC_05 Create SEPA Template by selecting 500 Existing Recipients with Select All feature.");
					
					try {
					
						hmEnterTemplateDetails.put(sTemplateName,Randomize.genAlphaNumeric(5, 7));
					
						// Same flow as TC_04, but with the maximum items-per-page label.
						createSepaTemplate(hmEnterTemplateDetails, OBCommon.sMaxItemsPerPage);
						OBCommon.verifySuccessfulSubmit();
					}//TC_05-Try
					catch (Exception TC_05) {
						Log.errorHandler("Error while executing #TC_05 Create SEPA Template by selecting 500 Existing Recipients with Select All feature.",TC_05);
						}//TC_05-Catch
					
					Log.startTestCase("#TC_06_Create an International SEPA Credit Transfer Template by importing 7k recipients.");
					
					try {
						// Message data switches to row 18 for this import and keeps that value;
						// the profile created in the preconditions is reused, with the import flag
						// false this time.
						hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata,sMessagedata_UOB_testdata, 18);
					
						hmEnterTemplateDetails.put(sTemplateName,Randomize.genAlphaNumeric(5, 7));
						// Waits for the payment link before navigating, because this case starts
						// from whatever page TC_05 left open.
						UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
						SEPA_Template.navigateToSEPACreditTransferTemplate();
						SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
						Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName),hmMessageData,false);
						continueAndSubmitTemplate();
						OBCommon.verifySuccessfulSubmit();
					}//TC_06-Try
					catch (Exception TC_06) {
						Log.errorHandler("Error while executing #TC_06_Create an International SEPA Credit Transfer Template by importing 7k recipients.",TC_06);
						}//TC_06-Catch
	
				}//Try
				catch (Exception e) {
					// Only reached when a precondition step fails or a startTestCase call outside
					// an inner try throws.
					Log.errorHandler("Error while executing test preconditions", e);
				}
			} //testPerformance_Verify_SEPATemplate-method
			//createSepaTemplate and payment through template-method
			private void createSepaTemplate(Map<String, String> hmEnterTemplateDetails, String sMaxItemPerPage) {
				try {
					
					UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
					SEPA_Template.navigateToSEPACreditTransferTemplate();
					SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
					selectExisting500Recipients(sMaxItemPerPage);
					execute();
				}//createSepaTemplate and payment through template-try
				catch(Exception createSepaTemplatePaymentFailed){
					Log.errorHandler("Error occoured in createSepaTemplate",createSepaTemplatePaymentFailed);
				}//createSepaTemplate and payment through template-catch
			}//createSepaTemplate and payment through template-method

			// continueAndSubmitTemplate-method
			private void continueAndSubmitTemplate(){
				try{
					
					if (SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO)) 
						SEPA_Template.btnContPreviewTempl().click();
					if (SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)) 
						SEPA_Template.btnSubmitTemplate().click();

					}//continueAndSubmitTemplate-try
				catch(Exception paymentContinueAndSubmitFailed){
					Log.errorHandler("Error occoured in continueAndSubmitTemplate",paymentContinueAndSubmitFailed);
				}//continueAndSubmitTemplate-catch
			}//continueAndSubmitTemplate-method

			// selectExistingRecipients method
			public void selectExistingRecipients(int iIndex) throws Exception {
			try {

				CanadaAFTTemplates.btnSelectExisting().waitForVisibility(
						Log.giAutomationLongTO);
				CanadaAFTTemplates.btnSelectExisting().click();
				OBCommon.switchToframe();

				// A fixed pause lets the dialog rows load before the checkboxes are located by
				// index.
				Platform.sleep(Log.giAutomationPause2TO);

				for (int i = 0; i < iIndex; i++) {
					UOBAchPayments.chkSelectTELByIndex(i).check();

				}
				UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnDone().click();
				Platform.sleep(Log.giAutomationNormalTO);
				// Returning to the default content is needed before the caller's next locators,
				// which look for elements outside the dialog frame.
				OBCommon.switchToDefaultContent();
			} catch (Exception e) {
				Log.errorHandler("Error occoured in selectExistingRecipients",e);
				}
			}
			// execute-method
			private void execute(){
				try{

				OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.lstMaxItemsBottom().selectByLabel(OBCommon.sMaxItemsPerPage);

				for(int i=0;i<5;i++){
					if(OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationNormalTO)) 
						OBCommon.lnkNextPageLink().click();
					else 
						break;
					}
				continueAndSubmitTemplate();				
				}//execute-try
				catch(Exception paymentExecuteFailed){
					Log.errorHandler("Error occoured in execute", paymentExecuteFailed);
				}
			}//execute-method

			// selectExisting500Recipients method
			private void selectExisting500Recipients(String sMaxItemsPerPage) throws Exception{	
				try{
					
					CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
					CanadaAFTTemplates.btnSelectExisting().click();
					OBCommon.switchToframe();
					OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
					OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);

					for (int i = 0; i < 5; i++) {
						if(UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationLongTO))
							UOBAchPayments.btnSelectAll().click();
						if(OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationNormalTO))
							OBCommon.lnkNextPageLink().click();
						else {
							if(UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationLongTO))
								UOBAchPayments.btnSelectAll().click();
							break;
						}
					}
					UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnDone().click();
					Platform.sleep(Log.giAutomationNormalTO);
					OBCommon.switchToDefaultContent();
					} catch (Exception e) {
				Log.errorHandler("Error occoured in selectExisting500Recipients",e);
				}
			}

		/*
		 * This will execute after every test
		 */
		@After
		public void tearDown() throws Exception {
			// Closes the log after each test.
			Log.terminate();
		}
}
