/*
 * JUnit test that creates a Pay Child Support payment and sets a past effective date, then checks
 * that submitting it shows the "Effective Date is in the past" message. Login and test data
 * loading happen in setUp, so a failure there stops the test method from running. The test fills
 * both data maps with the same random description before building the payment.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class BasicAchCSValidateEffectiveDateWithPastDate {
	/**
	 * Prefix of the single logged test case title.
	 */
	private String stTestName = "BasicACHCS_EffectiveDte_pastdte_ChildSupport_GBS12";
	static String companyEntryDesc;
	static String stErrMsg = "The Effective Date is in the past.";

	static String TESTDATA_CS_FILE = "CS_Pay";
	static String TESTDATA_CS_SHEET = "CreatePayment";
	static String TESTDATA_CS_RECIP_SHEET = "Addenda";

	static Map<String, String> hmCSPmtEff, hmCreateRec;
	/**
	 * Overrides the paymentType column from the sheet, so the payment built is always a child
	 * support payment.
	 */
	private String stPaymentType = "Pay Child Support";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach CS Validate Effective Date";
		Log.gsScriptAuthor = "Tomas Ferreira";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Basic set up for test script
		Log.initialize();

		Log.logBanner("Validate A CS Payment Effective Date Fields");
		UOBSetup.loadUOBProperties();
		Browser.start();

		// Logging in here means every test method starts already signed in.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);

		hmCSPmtEff = Excel.getXlsRowContentAsMap(TESTDATA_CS_FILE, TESTDATA_CS_SHEET, 1);
		hmCreateRec = Excel.getXlsRowContentAsMap(TESTDATA_CS_FILE, TESTDATA_CS_RECIP_SHEET, 1);

	}

	@Test
	public void testBasicAchCSPmtEffectiveDateFields() {

		Log.startTestCase(stTestName + " - Validate- CS Payment Effective date by giving past date");

		try {
			// The same random value goes into both maps, so the payment and its addenda share one
			// description; the recipient name is that value prefixed with "R".
			companyEntryDesc = Randomize.genDateBasedRandVal();
			hmCSPmtEff.put("companyEntryDesc", companyEntryDesc);
			hmCreateRec.put("companyEntryDesc", companyEntryDesc);
			// "N" makes the flow create a payment rather than a template.
			hmCSPmtEff.put("Template", "N");
			hmCSPmtEff.put("paymentType", stPaymentType);
			hmCreateRec.put("recipientName", "R" + companyEntryDesc);
			BasicAchPayment.navigateTocreatePayment(hmCSPmtEff);
			BasicAchPayment.fillCreatePaymentData(hmCSPmtEff);
			BasicAchPayment.addRecipientCSPaymentData();
			BasicAchPayment.addAddendumCSPaymentData(hmCreateRec);
			
			BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationPause2TO);
			// Replaces the effective date filled earlier with a past date from
			// DateTime.todayPlus(-3, 0, 0), which should trigger the validation.
			BasicAchPayment.tfEffectiveDate().setText(DateTime.todayPlus(-3, 0, 0));

			BasicAchPayment.btnContinue().click();
			// The password prompt is filled only if it appears within the short timeout.
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			BasicAchPayment.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.btnSubmitTemplate().click();

			// The check passes only if the past-date message appears after submit.
			Browser.validateTextExists(stErrMsg, Log.giAutomationShortTO);

		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in Validating the Effective Date with past date", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test, closing the log.
		Log.terminate();
	}

}
