/*
 * Checks that a child support ACH payment is rejected with the "maximum days configured" message
 * when its effective date is pushed too far ahead, both while it is created and while an already
 * submitted payment is edited. The test applies the basic settings, logs in, and loads one
 * spreadsheet row each for payment and addenda data. It then runs the create step and the edit
 * step in that order on the same two maps. Each step writes a fresh description and related keys
 * into those maps before it drives the pages. Each step catches its own exceptions and reports
 * them to Log.errorHandler, so a failed create step does not stop the edit step.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.basicach.BasicAchPayment;

/**
 * Test to validate the CS payment Creation and Editing with a Future date beyond the configured maximum
 */
public class BasicAchCSValidateWithFutureDate {

	@SuppressWarnings({ "static-access" })
	String sMessage = "The date exceeds the maximum days configured. Please select another date.";
	String stEdate ;
	static String stTestName = "BasicACHCS_NRPayment-MaxFutureDate_UI_GBS12";
	static String stPaymentType = "Pay Child Support";
	
	/**
	 * Static and reassigned by each step, so every payment built here carries its own random
	 * description.
	 */
	static String companyEntryDesc;
	static String sACHPaymtType = "Basic";
	final String TESTDATA_FILENAME = "CS_Pay";
	final String TESTDATA_CS_SHEETNAME = "CreatePayment";
	final String TESTDATA_RECIPIENT_SHEETNAME = "Addenda";
	String sEntitlementType = "Full";	
	/**
	 * Filled once by the test and then changed in place by both steps through their parameters.
	 */
	static Map<String, String> hmCSPaymentData;
	static Map<String, String> hmCSRecipientData;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Max Future Date";
		Log.gsScriptAuthor = "Alex Rivera";
		// Turns the dotted class name into a backslash path under the project path, for example
		// a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Create and Edit Payment with Future Date");
		Browser.start();
	}

	@Test
	public void testBasicAchChildSupportChangeFutureDate() {
		
		Log.startTestCase(stTestName + "_Step1 - Validate- Edit CS Payment with Future Date");
		try {
			
			// The basic default settings are applied through SAM, and that session is closed
			// before the online banking login on the next line.
			SAMCommon.setBasicDefaultSettings();
			
			SAMCommon.logoutSAM();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Both maps come from row 1 of their sheets in the same workbook.
			hmCSPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CS_SHEETNAME, 1);
			hmCSRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 1);
			
			createCSPaymentWithFutureDate(hmCSPaymentData,hmCSRecipientData);
			
			Log.startTestCase(stTestName + "_Step2 - Validate- Edit CS Payment with Future Date");
			editCSPaymentWithFutureDate(hmCSPaymentData,hmCSRecipientData);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testBasicAchChildSupportSaveIncomplete.", e);
		}
	}

	public void createCSPaymentWithFutureDate(Map<String, String> hmCSPaymentData, Map<String, String> hmCSRecipientData) {
		try {
			
			// Written into both maps so the payment row and its addenda share the description, and
			// the recipient name is the same value with an "R" prefix.
			companyEntryDesc = Randomize.genDateBasedRandVal();
			
			hmCSPaymentData.put("companyEntryDesc", companyEntryDesc);
			hmCSRecipientData.put("companyEntryDesc", companyEntryDesc);
			hmCSPaymentData.put("Template", "N");
			hmCSPaymentData.put("paymentType", stPaymentType);
			hmCSRecipientData.put("recipientName", "R" + companyEntryDesc);
			
			BasicAchPayment.navigateTocreatePayment(hmCSPaymentData);
			BasicAchPayment.fillCreatePaymentData(hmCSPaymentData);
			
			// A date offset of 62 from today, which this test expects to exceed the configured
			// maximum. It is typed straight into the effective date field.
			BasicAchPayment.tfEffectiveDate().setText(DateTime.todayPlus(62, 0, 0));
			
			BasicAchPayment.addRecipientCSPaymentData();
			BasicAchPayment.addAddendumCSPaymentData(hmCSRecipientData);
			
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnContinue().click();
			
			// Passes only if the rejection text in sMessage shows up within the short timeout.
			Browser.validateTextExists(sMessage, Log.giAutomationShortTO);
			
		} catch (Exception e2) {
			Log.errorHandler("Error in validating the CS Payment with Future date", e2);
		}
		
	}
	
	public void editCSPaymentWithFutureDate(Map<String, String> hmCSPaymentData, Map<String, String> hmCSRecipientData) {
		
		try {
		
			// A new value, so the payment submitted below is told apart from the one rejected in
			// the create step.
			companyEntryDesc = Randomize.genDateBasedRandVal();
			
			hmCSPaymentData.put("companyEntryDesc", companyEntryDesc);
			hmCSRecipientData.put("companyEntryDesc", companyEntryDesc);
			hmCSPaymentData.put("Template", "N");
			hmCSPaymentData.put("paymentType", stPaymentType);
			hmCSRecipientData.put("recipientName", "R" + companyEntryDesc);
			
			BasicAchPayment.navigateTocreatePayment(hmCSPaymentData);
			BasicAchPayment.fillCreatePaymentData(hmCSPaymentData);
			
			BasicAchPayment.addRecipientCSPaymentData();
			BasicAchPayment.addAddendumCSPaymentData(hmCSRecipientData);
			
			// A next business day is accepted, so this payment can be submitted and then reopened
			// for editing.
			BasicAchPayment.tfEffectiveDate().setText(DateTime.getNextBusinessDay());
			
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnContinue().click();
			
			// The password prompt is filled only when it appears within the short timeout, so the
			// flow works whether or not the prompt is shown.
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnSubmitTemplate().click();
			OBCommon.verifySuccessfulSubmit();
			
			BasicAchPayment.navigateToPaymentCenter();
			// Searches with the map that now holds this step's description, so it finds the
			// payment just submitted.
			BasicAchPayment.searchPayment(hmCSPaymentData);
			
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// The far date is set only after the payment is reopened, so the continue click below
			// should raise the same rejection message.
			BasicAchPayment.tfEffectiveDate().setText(DateTime.todayPlus(62, 0, 0));
			BasicAchPayment.btnContinue().click();
			
			Browser.validateTextExists(sMessage, Log.giAutomationShortTO);
			
		} catch (Exception e3) {
			Log.errorHandler("Error Editing the Existing CS Payment", e3);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
