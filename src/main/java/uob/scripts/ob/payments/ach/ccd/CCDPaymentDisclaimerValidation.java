/*
 * Checks that the PPD and CCD payment disclaimer, once enabled in SAM, controls whether a CCD
 * payment can be created. The test first enables the disclaimer through the SAM configuration
 * pages. It then logs in as the first corporate user, accepts the disclaimer, fills and submits a
 * CCD payment from spreadsheet row "1", and checks for the success message. Finally it logs in
 * again, declines the disclaimer and checks that the sPriorDay text is shown instead. setUp
 * prepares logging, the browser and properties before the test, and tearDown closes logging.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.configuration.SAMConfiguration;

public class CCDPaymentDisclaimerValidation {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies CCD Payments Disclaimer";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so "uob.scripts.ob.payments.ach.ccd.CCDPaymentDisclaimerValidation" becomes
		// "uob\scripts\ob\payments\ach\ccd\CCDPaymentDisclaimerValidation".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// All four script fields are assigned before this call.
		Log.initialize();

		Log.logBanner("Login to Application");
		Browser.start();

		// Load the properties file for the project.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCCDPaymentDisclamers() {
		try {

			String sPaymentType = "CCD";
			
			// Default settings are applied before either login.
			SAMCommon.setAdvanceDefaultSettings();

			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			// Workbook and sheet names for the data lookup below; the row map it returns is read
			// under the keys CompanyEntDesc, OriginatingAccount, OriginatingAchCompId and
			// AmountArray.
			String sTESTDATA_PAYMENT_SHEETNAME = "CCD";
			// get data
			Map<String, String> hmCreateCCD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
			
			Log.startTestCase(
					"Test Case description: - 4.0FP4_CB_Payments_ACH_CCDPayment_NonRepetitives_Sce8_GBS-27303");

			//Setting the CCD ,PPD payments disclaimer field as enable
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Menu order: configuration, then the PPD and CCD page, enable the disclaimer,
			// preview, then submit.
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkPPDandCCDPayments().click();
			SAMConfiguration.rdEnableDisclaimer().click();
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().click();		
				
			
			//Verifying the disclaimer ,after accepting if we can submit the payment successfully
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAchPayments.lnkPayment().mouseOver();
			// The payment type text "CCD" is clicked in the menu opened by the hover above.
			Browser.click(sPaymentType);

			// The disclaimer button is clicked only if it becomes visible within the long timeout,
			// so the flow still goes on when no disclaimer appears.
			UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
			if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
				UOBAchPayments.btnServiceDisclaimers().click();
			}
			
			Browser.validateTextExists("Create CCD Payment", Log.giAutomationMedTO);
			
			// Each field is filled only if it is on screen and the row has a value for it.
			if (UOBAchPayments.tfCompEntDesc().isVisible()
					&& hmCreateCCD.get("CompanyEntDesc") != null) {
				UOBAchPayments.tfCompEntDesc().setText((hmCreateCCD.get("CompanyEntDesc")));
			}
			
			if (UOBAchPayments.lstOrigintngAcct().isVisible()
					&& hmCreateCCD.get("OriginatingAccount") != null) {
				// For both lists the row value only decides whether to select; the choice is
				// always the sSelectOption1 index.
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.sSelectOption1);
			}
			
			if (UOBAchPayments.lstOrigintngAchCompId().isVisible()
					&& hmCreateCCD.get("OriginatingAchCompId") != null) {
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.sSelectOption1);
			}

			UOBAchPayments.btnSelctExisting().click();
			// The recipient picker lives in a frame, so focus moves into it and returns to the
			// main content before the page is used again.
			OBCommon.switchToframe();
			UOBAchPayments.chkReceipient0().click();
			UOBAchPayments.lnkDonePPDReceipient().click();
			OBCommon.switchToDefaultContent();
			
			// Pauses, then scrolls so the amount field can be reached.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.scrollDownScreen();
			
			UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.tfAmountArray().setText(hmCreateCCD.get("AmountArray"));
			
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSubmitPaymnt().click();


			// Waits for the payment center link after submitting, then checks for the success
			// message.
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);
			
			
			//Verifying the payment disclaimer, after declining we should not able to submit the payment .
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Second pass: the same user opens CCD again, this time to decline the disclaimer.
			UOBAchPayments.lnkPayment().mouseOver();
			Browser.click(sPaymentType);
			
			UOBAchPayments.btnServiceDisclaimers().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.lnkDeclineDisclaimer().isVisible()) {
				UOBAchPayments.lnkDeclineDisclaimer().click();
			}
			// After declining, the sPriorDay text is expected instead of the create page.
			Browser.validateTextExists(UOBAchPayments.sPriorDay, Log.giAutomationMedTO);
					
		} catch (Exception e) {
			// Any exception from the steps above is passed to errorHandler with this message.
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
