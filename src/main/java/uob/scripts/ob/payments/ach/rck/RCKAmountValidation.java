/*
 * Drives a browser through six RCK payment scenarios in a single JUnit test. They are: a full
 * create and submit; a check that the RCK page shows REDEPCHECK; three previews that must raise
 * the error panel; and a submit that checks two fields are absent from the preview. setUp fills
 * the static Log fields, starts the browser and waits for the login field, and the test then logs
 * in once so every flow shares that session. Each flow has its own try/catch, so a failing flow is
 * logged and the next one still runs. Each flow begins from whatever page the previous flow left
 * open.
 */
package uob.scripts.ob.payments.ach.rck;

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
import uob.applibs.ob.payments.advancedach.AchRecipientSearchFilter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.wires.UOBWires;

/**
 * Holds no fields; all shared state lives in the static Log, Browser and page-object helpers the
 * methods call.
 */
public class RCKAmountValidation {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This scenario validates mandatory fields,amount and company entry description for RCK";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so this class gives the project path followed
		// by uob\scripts\ob\payments\ach\rck\RCKAmountValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Runs after the name, description and test area are assigned, so those values are already
		// in place when logging starts.
		Log.initialize();
		Log.logBanner("Setup for Create RCK payment");
		Browser.start();
		UOBSetup.loadUOBProperties();
		// Setup counts as complete only once the login user name field exists, waiting up to the
		// long timeout.
		SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
	}
	@Test
	public void testAchCTXPaymentSaveAsTemp() {
		try {
			// Applied before login, so the settings are in effect for the whole session.
			SAMCommon.setAdvanceDefaultSettings();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME= "RCK";
			// The only login in the test; flows 2 to 6 reuse this session without logging in
			// again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationNormalTO);
			String sTestCaseDescription = "RCK Payment - ";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_Create_Validation_UI_Batch_4.0.0"+" - Flow1");
			try {
				// Row "1" of the RCK sheet; the keys read below are Confidential, AmountArray and
				// CheckNumber.
				Map<String, String> hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME , "1");// Getting 1st set of test data 
				UOBWires.lnkPayment().waitForExistence(Log.giAutomationLongTO);
				// Both sides are lower-cased, so the engine name matches in any case. Under
				// WebDriver the Payment menu is hovered first so the RCK link can be clicked; any
				// other engine clicks the link through a locator string.
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				}
				else{
					Browser.click("link=RCK");
				}
				// The disclaimer appears only sometimes, so it is clicked only when visible and
				// the flow continues either way.
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				// Selectinf origiNating account
				UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationLongTO);
				// Each list is set only if it is shown; the account takes the SELECT1_INDEX_2
				// option and the company id the SELECT1_INDEX_1 option.
				if (UOBAchPayments.lstOrigintngAcct().isVisible()){
					UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_2);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()){
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				}
				// If confidential is Y, check the checkbox, else leave as is (N)
				if (UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")){
					// Reached only when the checkbox is visible, because the && evaluates the map
					// lookup only then. A missing Confidential column returns null, and the
					// resulting NullPointerException is caught and reported by this flow's catch.
					UOBAchPayments.chkConfidentalBatch().check();
				}
				//Select the first recipient
				AchRecipientSearchFilter.btnSelctExisting().click();
				// The recipient filter lives inside a frame, so focus must move into it before the
				// list can be found.
				OBCommon.switchToframe();
				AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationMedTO);
				// Flow 1 clicks the first recipient, while the later flows call check on it
				// instead.
				AchRecipientSearchFilter.chk1stRecipient().click();
				AchRecipientSearchFilter.btnDone().click();
                Thread.sleep(2);
				// Returns to the main document so the amount and check number fields are looked up
				// there and not inside the frame.
				OBCommon.switchToDefaultContent();
				//Setting the amount,check number
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationPause2TO);
				UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get("AmountArray"));
				UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get("CheckNumber"));
				//Preview the payment
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				// The submit button becoming visible is what shows the preview page has loaded.
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				//Submit the payment
				UOBAchPayments.btnSubmitPaymnt().click();
				// The flow passes only if the success message text appears within the long
				// timeout.
				Browser.validateTextExists(UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);
			    } catch (Exception e) {
				// Logs the failure and lets execution continue to Flow 2.
				Log.errorHandler("Error occured in AdvACHRCK_Create_Validation_UI_Batch_4.0.0- flow1", e);
			}
			// Check the RCK page shows REDEPCHECK
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_Create_Validation_UI_Batch_4.0.0"+" - Flow2");
			try {
				// Navigates to RCK again after Flow 1's submission, then only checks page text.
				UOBWires.lnkPayment().waitForExistence(Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				}
				else{
					Browser.click("link=RCK");
				}
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				// Passes only if REDEPCHECK appears on the page within the long timeout.
				Browser.validateTextExists("REDEPCHECK", Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occured in AdvACHRCK_Create_Validation_UI_Batch_4.0.0- flow1", e);
			}
			// check invalid amount is not considered
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_Create_Validation_UI_Batch_4.0.0"+" - Flow3");
			try {
				// Getting 2nd set of test data 
				Map<String, String> hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME , "2");
				// Flow 3 never clicks the RCK link, so it works on the RCK page that Flow 2
				// opened.
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.lstOrigintngAcct().isVisible()){
					UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_2);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible())
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				// If confidential is Y, check the checkbox, else leave as is (N)
				if (UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")){
					UOBAchPayments.chkConfidentalBatch().check();
				}
				//Select the first recipient
				AchRecipientSearchFilter.btnSelctExisting().click();
				OBCommon.switchToframe();
				AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
                Thread.sleep(2);
				OBCommon.switchToDefaultContent();
				// Entering an invalid amount
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationPause2TO);
				UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get("AmountArray"));
				UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get("CheckNumber"));
				//Preview the payment
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
		        // A fixed short pause gives the page time to show errors before the panel's
		        // visibility is read once.
		        Platform.sleep(Log.giAutomationShortTO);
				// Records a verification that expects true, passes the error panel's visibility,
				// and uses the panel text as the message.
				Log.altVerify(true, BasicAchTemplate.stErrorPanel().isVisible(), BasicAchTemplate.stErrorPanel().getText());
			} catch (Exception e) {
				Log.errorHandler("Error occured in AdvACHRCK_Create_Validation_UI_Batch_4.0.0- flow1", e);
			}
			// Check that preview without a check number shows an error
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_Create_Validation_UI_Batch_4.0.0"+" - Flow4");
			try {
				// Getting 2nd set of test data 
				Map<String, String> hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME , "2");
				UOBWires.lnkPayment().waitForExistence(Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				}
				else{
					Browser.click("link=RCK");
				}
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				// Selectinf origiNating account
				UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.lstOrigintngAcct().isVisible()){
					UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_2);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()){
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				}
				// If confidential is Y, check the checkbox, else leave as is (N)
				if (UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")){
					UOBAchPayments.chkConfidentalBatch().check();
				}
				//Select the first recipient
				AchRecipientSearchFilter.btnSelctExisting().click();
				OBCommon.switchToframe();
				AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
                Thread.sleep(2);
				OBCommon.switchToDefaultContent();
				//Setting the amount
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationPause2TO);
				// Only the amount is set, so the preview runs with the check number empty.
				UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get("AmountArray"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
		        Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, BasicAchTemplate.stErrorPanel().isVisible(), BasicAchTemplate.stErrorPanel().getText());
			} catch (Exception e) {
				Log.errorHandler("Error occured in AdvACHRCK_Create_Validation_UI_Batch_4.0.0- flow1", e);
			}
			// Check mandatory fields
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_Create_Validation_UI_Batch_4.0.0"+" - Flow5");
			try {
				// No data row is loaded and no account, company id or confidential choice is made
				// in this flow.
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				}
				else{
					Browser.click("link=RCK");
				}
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				//Select the first recipient
				AchRecipientSearchFilter.btnSelctExisting().click();
				OBCommon.switchToframe();
				AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
                Thread.sleep(2);
				OBCommon.switchToDefaultContent();
				// The amount field is awaited but left empty, so the preview runs with mandatory
				// fields blank.
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationPause2TO);
				//Preview the payment
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
		        Platform.sleep(Log.giAutomationShortTO);
				// Expects the error panel, as in Flows 3 and 4.
				Log.altVerify(true, BasicAchTemplate.stErrorPanel().isVisible(), BasicAchTemplate.stErrorPanel().getText());
			} catch (Exception e) {
				Log.errorHandler("Error occured in AdvACHRCK_Create_Validation_UI_Batch_4.0.0- flow1", e);
			}
			// Check company entry description and originating account are read only
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_Create_Validation_UI_Batch_4.0.0"+" - Flow6");
			try {
				// Getting 3rd set of test data 
				Map<String, String> hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME , "3");
				UOBWires.lnkPayment().waitForExistence(Log.giAutomationLongTO);
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWires.lnkPayment().mouseOver();
					UOBAchPayments.lnkRCK().click();
				}
				else{
					Browser.click("link=RCK");
				}
				if(UOBAchPayments.btnServiceDisclaimers().isVisible()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				// Selectinf origiNating account
				UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.lstOrigintngAcct().isVisible()){
					UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_2);
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible()){
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				}
				// If confidential is Y, check the checkbox, else leave as is (N)
				if (UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")){
					UOBAchPayments.chkConfidentalBatch().check();
				}
				//Select the first recipient
				AchRecipientSearchFilter.btnSelctExisting().click();
				OBCommon.switchToframe();
				AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationMedTO);
				AchRecipientSearchFilter.chk1stRecipient().check();
				AchRecipientSearchFilter.btnDone().click();
                Thread.sleep(2);
				OBCommon.switchToDefaultContent();
				//Setting the amount,check number and addnl fees
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationPause2TO);
				UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get("AmountArray"));
				UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get("CheckNumber"));
				UOBAchPayments.tfadditionailFees().setText(hmCreateRCK.get("AdditionalFees"));	
				//Preview the payment
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				// Waiting for the submit button confirms the preview page loaded before its fields
				// are checked.
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				// Negated visibility, so each check passes when the field is not shown on the
				// preview; the message states the expected outcome.
				Log.altVerify(true, !UOBAchPayments.stCompEntryDesc().isVisible(), "Company Entry Description Field is read only");
				Log.altVerify(true, !UOBAchPayments.stOriginatingAcct().isVisible(), "Originating Account Field is read only");
				//Submit the payment with password screen
			    ACH_Basic_Common.enterPassword();
				UOBAchPayments.btnSubmitPaymnt().click();
			} catch (Exception e) {
				Log.errorHandler("Error occured in AdvACHRCK_Create_Validation_UI_Batch_4.0.0- flow1", e);
			} 
			}catch (Exception e) {
				// Catches failures outside the six inner blocks, such as applying the settings or
				// logging in; in that case no flow runs.
				Log.errorHandler("Error occurred in testAchRCKPayment.", e);
			}
		    }
	@After
	public void tearDown() throws Exception {
		// Runs after the test whether or not any flow failed, closing the log opened in setUp.
		Log.terminate();	
    }
}
