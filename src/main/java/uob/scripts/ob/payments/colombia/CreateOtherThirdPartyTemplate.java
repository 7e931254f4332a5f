/*
 * Creates a Colombia Other Third Party payment template through the browser UI. First it creates a
 * fresh recipient, then it submits a template that selects a recipient from the existing-recipient
 * picker. Template data comes from row 2 of the OtherThirdParty sheet and recipient data from row
 * 14 of the Colombia recipients sheet. The recipient and template names are overwritten with
 * date-based random values so that each run uses new names. The steps must run in order:
 * preconditions, login, recipient creation, navigation, filling the form, frame-based recipient
 * selection, continue, submit, check the success text, then logout.
 */
package uob.scripts.ob.payments.colombia;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class CreateOtherThirdPartyTemplate {

	/**
	 * Both maps are filled in the test from spreadsheet rows and then edited before use.
	 */
	Map<String, String> hmTemplateData, hmCreateRecipient;
	final String TESTDATA_FILENAME = "ColombiaTemplates";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "OtherThirdParty";

	/*Test Data from ColombiaRecipients*/
	final String TESTDATA_REC_FILENAME = "ColombiaRecipients";
	final String TESTDATA_REC_SHEETNAME = "Colombia";

	/**
	 * The test reassigns this value before the form is filled, so the text typed into the form and
	 * the value stored in the map are the same.
	 */
	String sTemplateName = Randomize.genDateBasedRandVal();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Other Third-Party Template";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Payments");
		Browser.start();
	}

	@Test
	public void testCreateColombiaThirdPartyTemplate() {

		try {

			Log.startTestCase(
					"ColombiaTemplates_OtherThirdPartyTemplates_CreateTemplate_UOB5.1.2_GBS-32609");

			hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 2);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);

            //set the recipient name to random string.
            hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" + Randomize.genDateBasedRandVal());

            //set the Template name to random string.
            sTemplateName = Randomize.genDateBasedRandVal();
            hmTemplateData.put("Template Name" , sTemplateName);

            //If the precondition is not there, set precondition
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser,1, 6);

			// Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Create Recipient
			ColombiaRecipients.createRecipient(hmCreateRecipient);

			// The disclaimer is accepted here after recipient creation, and again once the
			// template page opens.
			SAMCommon.acceptDisclaimer();
            // below code is for navigating to the template page
			ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
			// The payment tab is waited for, hovered over and then clicked, in that order, before
			// the template link is looked for.
			ColombiaTemplate.lnkPaymentTab().mouseOver();
			ColombiaTemplate.lnkPaymentTab().click();

			ColombiaTemplate.lnkThirdPartyTemplate().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkThirdPartyTemplate().click();

			SAMCommon.acceptDisclaimer();
            // below code is for create template
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			// The page heading is checked before any field is filled.
			Browser.validateTextExists("Create Colombia Other Third Party Template", Log.giAutomationLongTO);

			ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1, 0, 0));

			// Template Name
			ColombiaTemplate.tfTempName().setText(sTemplateName);

			// Originating Account/Account Name
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
			// A dashed entry in the account list is only logged as info. It does not stop the
			// test.
			if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------")){
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}

			// Select Recipient of the Template
			ColombiaPayments.btnSelectExisting().click();

			// The fixed pause gives the picker time to open before the frame switch.
			Platform.sleep(Log.giAutomationShortTO);

			// Switching to frame
			OBCommon.switchToframe();

			// The recipient list and its Done button live inside a frame, so the driver must
			// switch into it first.
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);

			// Select the recipient
			ColombiaPayments.chkFirstRecipient().click();

			// Click on Done
			ColombiaPayments.btnDone().click();

			Platform.sleep(Log.giAutomationShortTO);

			// Switching to Default content
			OBCommon.switchToDefaultContent();

			// Click on Continue
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnContinue().click();

			// Validate the confirmation page, click on Submit
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnSubmitTemplate().click();

			Platform.sleep(Log.giAutomationShortTO);

			// Validate the message on decision page
			Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);

			OBCommon.logoutApp();

		} catch (Exception e) {
			// Any exception ends the flow here, so the logout call above is skipped.
			Log.errorHandler("Error occurred in testCreateColombiaThirdPartyTemplate.", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
