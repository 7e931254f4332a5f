/*
 * A JUnit browser test that runs three Colombia Giro scenarios in a fixed order, with spreadsheet
 * rows read as maps and given random names before use. TC#1 creates two master recipients, picks
 * them from the Select Existing dialog on a new payment, adds a new recipient inline and submits
 * the payment. TC#2 repeats the picking on a new template. TC#3 opens the payment submitted in
 * TC#1 and edits the payer branch of its first recipient. The cases share state through fields:
 * sRecipients is filled by TC#1 and read by TC#2, and sPaymentNumber from TC#1 is the payment TC#3
 * edits, so each later case depends on TC#1 getting far enough.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroMasterRecipientValidationsPmntTmpl {

	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	String sRecipientName;
	String sPaymentNumber;
	/**
	 * Holds the two recipient names built in TC#1 as "first last", the same form that
	 * verifyExistingRecipient types into the search field; entries stay null if TC#1 fails before
	 * setting them.
	 */
	String[] sRecipients = new String[2];
	/**
	 * Prefixes passed to Log.startTestCase so that each verification is logged under its case
	 * label.
	 */
	String[] sTestCaseName = new String[3];
	/**
	 * Kept as a field rather than a local, so after verifyExistingRecipient returns it holds the
	 * array length, or the index at which the loop broke.
	 */
	int iCounter;
	String sTestDescription = "Colombia Giro Recipient: ";
	/**
	 * The FILENAME and SHEETNAME pairs are the workbook and sheet arguments given to
	 * Excel.getXlsRowContentAsMap together with a row number.
	 */
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_SHEETNAME = "Giro";
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_SHEETNAME = "Giro";
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	String sTEST_FE_GIRO = "FE_ColombiaPayments";
	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME = "COSSettings";

	@BeforeClass
	public static void setUp() throws Exception {

		// Index 0 of the trace is Thread.getStackTrace itself and index 1 is setUp, so this yields
		// the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colomabia Giro Master Recipient Validations for Payments and Templates";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a backslash-separated path under the project path, for
		// example
		// uob\scripts\ob\payments\colombia\Colombia_GiroMasterRecipientValidationsPmntTmpl.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Log must be initialized before the banner below is written.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testGiroMasterRecipientValidationsPmntTmpl() {

		try {

			sTestCaseName[0] = "TC#1 - 1383195";
			sTestCaseName[1] = "TC#2 - 1383196";
			sTestCaseName[2] = "TC#3 - 1384891";

			Log.logBanner(sTestDescription +"TC#1 - 1383195 - GBS-34936_MasterRecipient_CreateRecipient_Create Colombia Payments_IT6_UOB5.1.2");

			try {
				// Preconditions are applied before login, so the corporate user's session starts
				// with them in place.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 1);
				// The 8-character date-based suffix makes each run's recipient name unique, so a
				// later search by name matches only the recipient created here.
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash);
				sRecipients[0] = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				ColombiaRecipients.createRecipient(hmCreateRecipient);

				// Row 4 supplies the second recipient, whose last name is overwritten with the
				// check constant instead of the cash one.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 4);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "CRCk" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCheck);
				sRecipients[1] = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);
				ColombiaRecipients.createRecipient(hmCreateRecipient);

				Log.startTestCase("Verification 1:" + sTestCaseName[0]);
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 25);
				// Row 5 is not used until Verification 3, where its name fields are overwritten
				// before the recipient is added inline to the payment.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				// Waiting for the Select Existing button makes sure the page has loaded before its
				// title is compared.
				ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader2, OBCommon.stPageTitle().getText(), true, ": verify page");
				ColombiaPayments.addPaymentInformation(hmCreatePayment); 
				// Payment information is filled in first, and only then are both TC#1 recipients
				// picked from the dialog.
				verifyExistingRecipient(sRecipients);

				Log.startTestCase("Verification 2:" + sTestCaseName[0]);
				verifyPageAfterCancel(ColombiaPayments.sGiroCreatePaymentHeader2);

				Log.startTestCase("Verification 3:" + sTestCaseName[0]);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "NRCk" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash);
				sRecipientName = (hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName));
				ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);

				Log.startTestCase("Verification 4:" + sTestCaseName[0]);
				// The returned number is kept in a field because TC#3 opens this exact payment for
				// editing.
				sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);

				Log.startTestCase("Verification 5:" + sTestCaseName[0]);
				// Searching under the full inline-added name checks that adding a recipient during
				// payment creation also saved it to Manage Recipients.
				hmCreateRecipient.put(ColombiaRecipients.sHmName, sRecipientName);
				Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage, Payments_ManageRecipients.sInternationalRecipients);
				ColombiaRecipients.searchRecipient(hmCreateRecipient);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1383195 - GBS-34936_MasterRecipient_CreateRecipient_Create Colombia Payments_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription +"TC#2 - 1383196 - GBS-34936_MasterRecipient_CreateRecipient_Create Colombia Template_IT6_UOB5.1.2");

			try {

				Log.startTestCase("Verification 1:" + sTestCaseName[1]);
				// Template row 11 and recipient row 6 play the roles that payment row 25 and
				// recipient row 5 play in TC#1.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 11);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 6);
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				Log.altVerify(ColombiaTemplate.sGiroTemplateHeader, OBCommon.stPageTitle().getText(), true, ": verify page");
				ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
				// Reuses the two names created in TC#1, so this check works only if TC#1 created
				// them.
				verifyExistingRecipient(sRecipients);

				Log.startTestCase("Verification 2:" + sTestCaseName[1]);
				verifyPageAfterCancel(ColombiaTemplate.sGiroTemplateHeader);

				Log.startTestCase("Verification 3:" + sTestCaseName[1]);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "NRCk" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCheck);
				sRecipientName = (hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName));
				ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				Log.startTestCase("Verification 4:" + sTestCaseName[1]);
				ColombiaTemplate.submitColombiaTemplate();

				Log.startTestCase("Verification 5:" + sTestCaseName[1]);
				hmCreateRecipient.put(ColombiaRecipients.sHmName, sRecipientName);
				Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage, Payments_ManageRecipients.sInternationalRecipients);
				ColombiaRecipients.searchRecipient(hmCreateRecipient);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1383196 - GBS-34936_MasterRecipient_CreateRecipient_Create Colombia Template_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription +"TC#3 - 1384891 - GBS-35752_EditColombiaGiroPayment_EditRecipient_PayerBranch_IT6_UOB5.1.2");

			try {
				
				// Cleared so that a stale name from TC#2 cannot be checked if reading the link
				// text below fails.
				sRecipientName = "";
				
				Log.startTestCase("Verification 1: TC#3 - 1384891 - Verify the Edit Recipient frame");
				// Depends on sPaymentNumber from TC#1 Verification 4; if that step did not run,
				// the field is still null here.
				Payments_PaymentCenter.navigateToEditPaymentPage(sPaymentNumber);
				ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(ColombiaPayments.sEditColombiaGiroPayment, OBCommon.stPageTitle().getText(), true, ": page validation");
				
				ColombiaTemplate.lnkFirstRecName().waitForVisibility(Log.giAutomationLongTO);
				// The link text has to be read before the click leaves the page, since
				// Verification 3 checks that a link with this name still exists after the edit.
				sRecipientName = ColombiaTemplate.lnkFirstRecName().getText();
				ColombiaTemplate.lnkFirstRecName().click();
				
				Platform.sleep(Log.giAutomationShortTO);
				// waitForVisibility returns whether the heading appeared; if it did not, the case
				// is logged as an error instead of comparing text.
				if(UOBAchRecipient.stCreateRecipientHeading().waitForVisibility(Log.giAutomationLongTO))
					Log.altVerify(ColombiaRecipients.sEditRecipient, UOBAchRecipient.stCreateRecipientHeading().getText(), true, ": frame validation");
				else
					Log.errorHandler("Unable to verify frame name");
				
				
				Log.startTestCase("Verification 2: TC#3 - 1384891 - Verify the payer branch information can be edited and recipient can be modified");
				// The recipient form sits inside a frame, so focus must move into it before its
				// buttons can be reached.
				OBCommon.switchToframe();
				// Removing the payer branch only when the button shows lets this step pass for
				// recipients that have no branch set.
				if(ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationNormalTO))
					ColombiaRecipients.btnRemovePayerBranch().click();
				
				UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnFullBankList().click();
				
				Platform.sleep(Log.giAutomationShortTO);
				// The bank list opens in a different frame context, so frames are toggled before
				// the first bank (index 0) is picked and toggled again before the preview.
				OBCommon.toggleFrames();			
				UOBAchRecipient.btnSelectBank(0).waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSelectBank(0).click();
				Platform.sleep(Log.giAutomationShortTO);
				
				OBCommon.toggleFrames();	
				ColombiaRecipients.previewRecipientData();
				// The heading is read from the default content, outside the recipient frame.
				OBCommon.switchToDefaultContent();
				
				Platform.sleep(Log.giAutomationShortTO);				
				UOBAchRecipient.stCreateRecipientHeading().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(ColombiaRecipients.sPreviewModifiedRecipient, UOBAchRecipient.stCreateRecipientHeading().getText(), true, ": frame validation");
				
				// Focus goes back into the frame to submit, then returns to the default content so
				// the payment page can be used again.
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationShortTO);
				ColombiaRecipients.submitRecipientData();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
				Log.startTestCase("Verification 3: TC#3 - 1384891 - Verify the edited recipient is displayed in Payments page and payment is submitted successfully");
				ColombiaTemplate.lnkFirstRecName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateLinkExists(sRecipientName, Log.giAutomationLongTO);
				ColombiaPayments.submitPayment();
				// The Create a Payment button serves as the sign that the Payment Center has
				// loaded before its title and the success message are checked.
				UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(UOBAchPayments.sPaymentCenter, OBCommon.stPageTitle().getText(), true, ": page validation");	
				OBCommon.verifySuccessfulSubmit();
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#3 - 1384891 - GBS-35752_EditColombiaGiroPayment_EditRecipient_PayerBranch_IT6_UOB5.1.2", e);
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroMasterRecipientValidationsPmntTmpl", e);
		}
	}
	
	/**
	 * For each name, this opens the Select Existing dialog, searches by recipient name and ticks
	 * the row whose column matches the name. In both the found and not-found branches the dialog
	 * is closed with Done and focus returns to the default content, which the next loop pass needs
	 * because it clicks Select Existing on the main page. If the dialog shows no first checkbox,
	 * the list is taken as empty: an error is logged and the loop stops, so the remaining names
	 * are not tried.
	 */
	public void verifyExistingRecipient(String[] sRecipientName) throws Exception {
		
		for (iCounter = 0; iCounter < sRecipientName.length; iCounter++) {
			
			ColombiaPayments.btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationNormalTO);
			
			if (ColombiaPayments.chkFirstRecipient().isVisible()) {
				
				UOBAchRecipient.lstRecipientSearchKey().selectByLabel(ColombiaRecipients.sRecipientName);
				UOBAchRecipient.tfRecipientSearchValue().setText(sRecipientName[iCounter]);
				UOBAchRecipient.btnRecipientSearchBtn().click();
				// Search results load in another frame context, so frames are toggled before
				// waiting for the result checkbox.
				OBCommon.toggleFrames();
				
				if (ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationLongTO)) {
					UOBAchRecipient.chkRecipientByColomnData(sRecipientName[iCounter]).check();
					ColombiaPayments.btnDone().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
				}

				else {
					Log.errorHandler("Recipient was not found in search results");
					ColombiaPayments.btnDone().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
				}

			}

			else {
				Log.errorHandler("Existing recipients were not found.");
				break;
			}

		}

	}

	/**
	 * Opens the Select Existing dialog and closes it with Cancel, then checks that the page title
	 * still equals sPageName. Waiting for Done confirms the dialog has loaded before Cancel is
	 * clicked.
	 */
	public void verifyPageAfterCancel(String sPageName) throws Exception {

		ColombiaPayments.btnSelectExisting().click();
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.switchToframe();
		ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationNormalTO);
		ColombiaPayments.lnkCancel().click();
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.switchToDefaultContent();
		Log.altVerify(sPageName, OBCommon.stPageTitle().getText(), true, ": page displayed on clicking Cancel");

	}
	
	/**
	 * Runs once after the test and closes the Log started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
