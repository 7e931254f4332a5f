/*
 * Runs a browser test that creates a Colombia other-third-party template and then edits it.
 * Spreadsheet rows supply the template and recipient data, and random values make the template and
 * recipient names distinct. The test logs in, creates a recipient, fills and submits the template
 * form with that recipient picked inside a frame, and reads a reference from the success message.
 * It then searches for that reference, opens the edit link, reselects the account and submits
 * again. Everything runs in one try block, so the first failure ends the test and is logged.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class EditOtherThirdPartyTemplate {
	final String TESTDATA_FILENAME = "ColombiaTemplates";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "OtherThirdParty";
	/**
	 * Gets a value when the class is built, then is replaced inside the test before any use.
	 */
	String sTemplateName = Randomize.genDateBasedRandVal();

	final String TESTDATA_REC_FILENAME = "ColombiaRecipients";
	final String TESTDATA_REC_SHEETNAME = "Colombia";

	/**
	 * Both maps are filled at the start of the test and then changed in place with the generated
	 * names.
	 */
	Map<String, String> hmTemplateData;
	Map<String, String> hmCreateRecipient;

	@Before
	public void setUp() throws Exception {
		/** Initialize Log **/
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia ThirdParty Template";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Payments");
		Browser.start();
	}

	@Test
	public void testEditColombiaThirdPartyTemplate() {
		try {
			Log.startTestCase("ColombiaTemplates_OtherThirdPartyTemplates_EditTemplate_UOB5.1.2_GBS-32609");
			// This workbook call takes the row as an int, here row 1 of the OtherThirdParty sheet.
			hmTemplateData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME,
					TESTDATA_CREATEPAYMENT_SHEETNAME, 1);

			// Recipient data comes from row 14 of the Colombia recipients sheet.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(
					TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);

			sTemplateName = Randomize.genDateBasedRandVal();
			// The recipient name is "RN" followed by a date-based random value and replaces the
			// sheet's value under ColombiaRecipients.sHmName.
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN"
					+ Randomize.genDateBasedRandVal());
			// The "Template Name" entry is updated, but the form field further down is set
			// straight from sTemplateName.
			hmTemplateData.put("Template Name", sTemplateName);

			// SAM preconditions setup for the first corporate user.
			International_Columbia_Payments.setSAMPreconditions(
					SAMCompany.sNone, SAMCompany.sZeroValue,
					UOBSetup.gsUOBCorpFirstUser, 1, 6);

			// Uses the three-argument loginApp, with no language map.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Creates Colombia Recipients
			ColombiaRecipients.createRecipient(hmCreateRecipient);

			SAMCommon.acceptDisclaimer();

			// Clicks on Payment and select Third party template
			ColombiaTemplate.lnkPaymentTab().waitForVisibility(
					Log.giAutomationLongTO);
			// The tab is hovered before the click; the template link is waited for only after
			// that.
			ColombiaTemplate.lnkPaymentTab().mouseOver();
			ColombiaTemplate.lnkPaymentTab().click();

			ColombiaTemplate.lnkThirdPartyTemplate().waitForVisibility(
					Log.giAutomationLongTO);
			ColombiaTemplate.lnkThirdPartyTemplate().click();

			SAMCommon.acceptDisclaimer();

			// Create Colombia others third party template
			ColombiaPayments.btnSelectExisting().waitForVisibility(
					Log.giAutomationLongTO);
			Browser.validateTextExists(
					"Create Colombia Other Third Party Template",
					Log.giAutomationLongTO);

			// The activation date comes from DateTime.todayPlus(1, 0, 0).
			ColombiaTemplate.tfTempActivationDate().setText(
					DateTime.todayPlus(1, 0, 0));

			ColombiaTemplate.tfTempName().setText(sTemplateName);

			// The originating account is chosen by the index in the row's "OriginatingAccount"
			// column.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(
					hmTemplateData.get("OriginatingAccount"));
			// A dashed separator entry in the dropdown is only logged as info and does not stop
			// the test.
			if (ColombiaTemplate.lstTempOrigintngAccount()
					.getListValues().contains("-----------------")) {
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}

			// Add an created Recipients
			ColombiaPayments.btnSelectExisting().click();
			// A fixed pause lets the recipient picker load; its controls sit in a frame, so the
			// driver switches into it before looking for them.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();

			ColombiaPayments.btnDone().waitForVisibility(
					Log.giAutomationLongTO);
			// Ticks the first recipient row in the picker, whichever recipient that is.
			ColombiaPayments.chkFirstRecipient().click();

			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Switches back to the main document so the Continue button and later page controls
			// can be found.
			OBCommon.switchToDefaultContent();

			ColombiaTemplate.btnContinue().waitForVisibility(
					Log.giAutomationLongTO);
			ColombiaTemplate.btnContinue().click();

			// Validate the success message
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(
					Log.giAutomationLongTO);
			Browser.validateTextExists(
					"Preview Colombia Other Third Party Template",
					Log.giAutomationShortTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			ColombiaTemplate.tfTemplateName().waitForVisibility(
					Log.giAutomationLongTO);
			Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit,
					Log.giAutomationShortTO);

			Browser.validateTextExists("Template Center",
					Log.giAutomationShortTO);

			// The reference used for the search is the sixth space-separated word of the success
			// message. For "w0 w1 w2 w3 w4 R1 w6", temp[5] is "R1". A message with fewer than six
			// words throws, and the outer catch logs it.
			String s = ColombiaPayments.stSuccessMessageText().getText();
			String temp[] = s.split(" ");

			String transactionNum = temp[5];
			Collection<String> PaymentValues = ColombiaPayments
					.lstPaymentType().getListValues();
			Iterator<String> it = PaymentValues.iterator();
			// Scans the payment type options and selects the one equal to "Colombia Other Third
			// Party". If no option matches, nothing is selected.
			while (it.hasNext()) {
				String sPaymentValue = it.next();
				if (sPaymentValue.equals("Colombia Other Third Party")) {
					ColombiaPayments.lstPaymentType().select(sPaymentValue);
				}

			}
			// searching the template records
			ColombiaTemplate.tfTemplateName().setText(transactionNum);
			// Searches with the reference parsed from the success message typed into the template
			// name field.
			ColombiaTemplate.btnSearch().click();

			// Click on edit button
			Platform.sleep(Log.giAutomationShortTO);
			// The edit link is opened once it is visible after the search results load.
			ColombiaTemplate.lnkEditTransactionNo().waitForVisibility(
					Log.giAutomationLongTO);

			ColombiaTemplate.lnkEditTransactionNo().click();

			ColombiaTemplate.btnContinue().waitForVisibility(
					Log.giAutomationLongTO);

			// In edit mode the same originating account index is selected again, with the same
			// dashed-entry check, before continuing to the preview.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(
					hmTemplateData.get("OriginatingAccount"));
			if (ColombiaTemplate.lstTempOrigintngAccount()
					.getListValues().contains("-----------------")) {
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}
			ColombiaTemplate.btnContinue().click();

			Browser.validateTextExists(
					"Preview Colombia Other Third Party Template",
					Log.giAutomationLongTO);

			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(
					Log.giAutomationLongTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			// A fixed pause follows the second submit before the success text is checked.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit,
					Log.giAutomationLongTO);

			OBCommon.logoutApp();
		} catch (Exception e) {

			// Any exception from login through logout lands here and skips all remaining steps.
			Log.errorHandler(
					"Error occurred in testEditColombiaThirdPartyTemplate.", e);

		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test, whether it passed or failed.
		Log.terminate();
	}

}
