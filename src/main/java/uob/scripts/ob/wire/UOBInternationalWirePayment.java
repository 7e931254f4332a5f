/*
 * Runs a JUnit test that logs into online banking as the corporate initiator and creates an
 * international wire payment with an effective date seven days from today. Payment, ordering
 * customer and recipient data come from rows of the UOB_WIRE_PAYMENTS workbook. JUnit calls setUp
 * first to set up logging, start the browser and load properties, then the test, then tearDown to
 * close the log.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWires;

public class UOBInternationalWirePayment {

	@SuppressWarnings("static-access")
	@Before
	public void setUp() throws Exception {
		// Initialize Framework and Parse the Test Scripts
		//
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Wire Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.wire.UOBInternationalWirePayment becomes
		// uob\scripts\ob\wire\UOBInternationalWirePayment.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Wires");

		// Start the Browser
		//
		Browser.start();
		// Loading the UOB Properties File.
		//
		UOBSetup.loadUOBProperties();
	}

	@SuppressWarnings({ "unchecked" })
	@Test
	public void testUOBInternationalWirePayment() { // Method for International
													// Wire
		try {
			// Variable Declarations section for Payment Type and Test Specific
			// Variables
			//
			String sPaymentType = "International Wire";

			String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME = "International Wire";
			String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";

			// Load Data for the TestCase
			//
			Map<String, String> hmCreateWirePaymentData = Excel
					.getXlsRowContentAsMap("UOB_WIRE_PAYMENTS",
							"International Wire", 2);
			Map<String, String> hmOrderingCust = Excel
					.getXlsRowContentAsMap("UOB_WIRE_PAYMENTS",
							"Ordering_Customer", 1);
			Map<String, String> hmAddWireRecipient = Excel
					.getXlsRowContentAsMap("UOB_WIRE_PAYMENTS", "Recipient", 1);
			// The value is today plus seven days, and put replaces any EffectiveDate the sheet row
			// held.
			String sTodaysDate = DateTime.todayPlus(7, 0, 0);
			hmCreateWirePaymentData.put("EffectiveDate", sTodaysDate);

			// Login to Online Baking as Corporate Initiator and perform the
			// below Transactions.
			//
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			String sTestCaseDescription = "International Wire";

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "International Wire_CreateNRPayment_EveryTwoWeek_Batch_4.0.0");
			UOBWires.createWirePayment(sPaymentType,
					hmCreateWirePaymentData, hmOrderingCust,
					hmAddWireRecipient);

		} catch (Exception e) {
			// Any exception from data loading, login or payment creation is caught and reported
			// here.
			Log.errorHandler("Error occurred in testInternationalWirePayment",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Clean up procedure
		//
		Log.terminate();
	}

}
