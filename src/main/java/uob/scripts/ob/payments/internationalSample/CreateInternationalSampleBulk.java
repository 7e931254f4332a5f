/*
 * Drives the online banking UI through JUnit to create an international sample bulk payment and
 * then an international sample single payment, each with a new recipient, and checks for a success
 * text after each. setUp fills the shared Log script fields, loads the UOB properties, starts the
 * browser and logs in as the first corporate user, so the test begins in a logged-in session. The
 * test reads rows 1 and 2 of the InternationalBulkPayments sheet and runs the bulk case and then
 * the single case in separate try blocks. tearDown ends the log.
 */
package uob.scripts.ob.payments.internationalSample;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.internationalSample.InternationalSample;

public class CreateInternationalSampleBulk {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "CreateInternationalSampleBulk";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.internationalSample.CreateInternationalSampleBulk becomes
		// uob\scripts\ob\payments\internationalSample\CreateInternationalSampleBulk.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// Properties are loaded before the login, because the login arguments are UOBSetup fields.
		UOBSetup.loadUOBProperties();
		Log.logBanner("International Payments");
		Browser.start();
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
	}

	/**
	 * Verifies that an international sample bulk payment and an international
	 * sample single payment can be created without any error.
	 */
	@Test
	public void testCreateInternationalBulkPayment() {

		String TESTDATA_FILENAME = "InternationalPayments";
		String TESTDATA_CreateIntPayments_SHEETNAME = "InternationalBulkPayments";
		// A date-based random value, used as the template name for the row-2 data.
		String sTemplateName = Randomize.genDateBasedRandVal();
		String strPayAcct = null, strPayCurrency = "sdfdfdf", strPaymentDate = null, strPaymentTypeBulk = null, strBulkMessage = null, strSingleMessage = null;
		Map<String, String> hmTemplateData = null;
		Map<String, String> hmTemplateData1 = null;
		String strPaymentType = null;
		Log
				.startTestCase("Payment_Getting404 error while creating international Sample bulk payment _GBS32460_IT4_UOB5.1.2");
		try {

			// Row 1 of the sheet drives the bulk case, and row 2 drives the single case.
			hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateIntPayments_SHEETNAME, 1);
			hmTemplateData1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateIntPayments_SHEETNAME, 2);
			hmTemplateData1.put("TemplateName", sTemplateName);
			strPaymentType = "bulk";
			// Navigating to Bulk Payment
			BasicAchPayment.lnkPayments().mouseOver();
			// Hovering over the Payments menu shows this link, so the code waits up to the medium
			// timeout for it to become visible before clicking.
			InternationalSample.lnkBulkInternationalSample().waitForVisibility(
					Log.giAutomationMedTO);
			InternationalSample.lnkBulkInternationalSample().click();
			strPaymentTypeBulk = InternationalSample.sIntSampleBulk;
			strBulkMessage = "Create International Sample Bulk Payment";
			InternationalSample.tfDate();
			// For a bulk payment the date field element is passed as the last argument, while the
			// single case passes the single-payment amount field.
			InternationalSample
					.createIntPayment(hmTemplateData, strPaymentType,
							strBulkMessage, InternationalSample.tfDate());
			InternationalSample.btnCreateNewRecep().click();
			// Pauses after opening the new-recipient form and before filling it in.
			Platform.sleep(Log.giAutomationPause2TO);
			InternationalSample.createIntRecp(hmTemplateData);
			// Only the bulk path sets the recipient amount, taken from the RecpAmt column after
			// the recipient details are entered.
			InternationalSample.tfRecepAmt().setText(
					hmTemplateData.get("RecpAmt"));
			InternationalSample.btnContinueRecep().click();
			// Success means the sMessage text appears anywhere on the page; otherwise the failure
			// goes to Log.errorHandler.
			if (Browser.textExists(InternationalSample.sMessage)) {
				Log
						.logScriptInfo("Test Case Passes"
								+ InternationalSample.sMessage + "exists");
			} else {
				Log.errorHandler(" Test case Failed"
						+ InternationalSample.sMessage + " does not exists");
			}
		} catch (Exception e) {
			// The exception is logged here, so the single-payment case below still runs after a
			// bulk failure.
			Log
					.errorHandler(
							"Error occurred in Test Case Payment_Getting404 error while creating international Sample bulk payment _GBS32460_IT4_UOB5.1.2",
							e);
		}

		try {
			Log
					.startTestCase("Payment_Getting404 error while creating international Sample Single payment _GBS32460_IT4_UOB5.1.2");

			// Row 2 is read again here, so this map holds only the sheet values.
			hmTemplateData1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateIntPayments_SHEETNAME, 2);
			String strPaymentTypeSingle = InternationalSample.sIntSampleSingle;
			strSingleMessage = "Create International Sample Single Payment";
			strPaymentType = "single";
			BasicAchPayment.lnkPayments().mouseOver();
			// This link is given the short timeout, while the bulk link gets the medium one.
			InternationalSample.lnkSingleInternationalSample().waitForVisibility(
					Log.giAutomationShortTO);
			InternationalSample.lnkSingleInternationalSample().click();
			InternationalSample
					.createIntPayment(hmTemplateData1, strPaymentType,
							strSingleMessage, InternationalSample
									.tfCreateSinglePayAmt());
			InternationalSample.btnCreateNewSingleRecep().click();
			InternationalSample.createIntRecp(hmTemplateData1);
			InternationalSample.btnContinueRecep().click();
			if (Browser.textExists(InternationalSample.sMessage)) {
				Log
						.logScriptInfo("Test Case Passes"
								+ InternationalSample.sMessage + "exists");
			} else {
				Log.errorHandler(" Test case Failed"
						+ InternationalSample.sMessage + " does not exists");
			}
		} catch (Exception e) {
			Log
					.errorHandler(
							"Error occurred in TestCase Payment_Getting404 error while creating international Sample Single payment _GBS32460_IT4_UOB5.1.2",
							e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
