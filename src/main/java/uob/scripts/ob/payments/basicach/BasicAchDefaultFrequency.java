/*
 * JUnit script that checks the default payment frequency on three basic ACH payment screens: child
 * support, tax and direct deposit. For each screen it reads row 1 of the matching sheet, opens the
 * create payment page through navigateTocreatePayment, and calls validateButton. That method
 * requires the one-time and recurring options to be visible and the one-time option to be checked.
 * An exception from reading data or navigating goes to the outer catch and skips the remaining
 * screens, while errors inside validateButton are caught there.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class BasicAchDefaultFrequency {

	/**
	 * Prepares logging and the browser; login is left to the test method.
	 */
	@Before
	public void setUp() throws Exception {

		// Set "Suite Details"
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach";
		Log.gsScriptAuthor = "Morgan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Method to initialize the logging process
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Basic Ach");
		Browser.start();
	}

	@Test
	public void testBasicAchDefaultFrequency() {
		try {
			SAMCommon.setBasicDefaultSettings();
			// Default settings are applied before logging in.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			String TESTDATA_CS_SHEETNAME = "Child_Support";
			String TESTDATA_PAYTAXES_SHEETNAME = "PayTaxes";
			String TESTDATA_DD_SHEETNAME = "DirectDeposit";

			// Child Support

			Log.startTestCase("BasicACHCS_Freqncy_Default_ChildSupport_GBS12");
			// Configuring child support
			Map<String, String> hmpaymentData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_CS_SHEETNAME, 1);
			// hmpaymentData is reused for each screen and replaced by the next sheet's row 1
			// before navigating.
			BasicAchPayment.navigateTocreatePayment(hmpaymentData);
			validateButton();

			// Pay Taxes
			Log.startTestCase("BasicACHTAX_Freqncy_Default_Tax_GBS12");
			// Configuring tax
			hmpaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_PAYTAXES_SHEETNAME, 1);
			BasicAchPayment.navigateTocreatePayment(hmpaymentData);
			validateButton();

			// Direct Deposit
			Log.startTestCase("BasicACHDD_Freqncy_Default_Directdeposit_GBS12");
			// Configuring Direct Deposit
			hmpaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_DD_SHEETNAME, 1);
			BasicAchPayment.navigateTocreatePayment(hmpaymentData);
			validateButton();
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in testBasicAchDefaultFrequency.",
					e);
		}
	}

	/**
	 * Any exception from the checks is caught here and logged by its message, so the test moves on
	 * to the next screen instead of reaching the outer catch.
	 */
	public void validateButton() {
		try {
			/*
			 * Validating one time button is appearing on directdeposit,
			 * child_support,tax screen.
			 */
			BasicAchPayment.rbOneTime().verifyVisible();
			BasicAchPayment.rbRecurring().verifyVisible();
			// Passes only when one-time is the selected default; anything else is logged as a
			// failure.
			if (BasicAchPayment.rbOneTime().ischecked()) {
				Log.logScriptInfo("One time frequency is selected");
			} else {
				Log.errorHandler("One time frequency is not selected");
			}

		} catch (Exception ex) {
			Log.errorHandler(ex.getMessage());

		}
	}

	/**
	 * Ends the logging session after the test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
