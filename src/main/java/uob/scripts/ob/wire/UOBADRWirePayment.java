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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Drives two Advice to Receive wire flows. Each one creates a payment, then edits, searches for
 * and deletes it in the same session.
 */
public class UOBADRWirePayment {

	/**
	 * The script name has to be set before Log.initialize, because the test area is built from it.
	 * For example, uob.scripts.ob.wire.UOBADRWirePayment becomes the project path plus
	 * "uob\scripts\ob\wire\UOBADRWirePayment".
	 */
	@SuppressWarnings("static-access")
	@Before
	public void setUp() throws Exception {
		// Initialize Framework and Parse the Test Scripts
		//
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Wire Payment";
		Log.gsScriptAuthor = "Alex Morgan";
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

	/**
	 * The outer try covers the SAM setup, the data loading and the login. Each flow has its own
	 * try, so a failure in flow 1 is logged and flow 2 still runs.
	 */
	@SuppressWarnings({ "unchecked" })
	@Test
	public void testUOBADRWirePayment() { // Method for ADR Wire
		try {
			// Update Defaults in SAM
			//
			SAMCommon.setAdvanceDefaultSettings();

			// Variable Declarations section for Payment Type and Test Specific
			// Variables
			//
			String sPaymentType = "Advice to Receive";
			String sTestCaseDescription = "Advice to Receive Wire";

			String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME = "ADR Wire";
			String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";

			// Load Data for the TestCase
			//
			Map<String, String> hmCreateWirePaymentData = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "ADR Wire", "1");
			Map<String, String> hmEditWirePaymentData = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "ADR Wire", "2");
			Excel.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "ADR Wire", "3");
			Map<String, String> hmOrderingCust = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS",
							"Ordering_Customer", "2");
			Map<String, String> hmAddWireRecipient = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "Recipient", "2");

			// Set the number of approvers for Advice to Receive to '0'
			//
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// This SAM setting is made before the online banking login, so it is already in place
			// when the payments are created.
			SAMCompany.setNumberOfApprovers(UOBWires.sAdviceToReceive, "0");

			// Login to Online Baking as Corporate Initiator and perform the
			// below Transactions.
			//
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			/**
			 * TODO BATCH 4.0.0testcase = "ADRWire_DeleteNRPayment_Recurring__Batch_4.0.0"
			 * Flow 1: 
			 * Step 1: Enter future date in "Effective Date" field. 
			 * Step 2: Create a new Payment on Effective Date. 
			 * Step 3: On Wire Payment History screen >> Edit the Payment. 
			 * Step 4: Search for the payment. 
			 * Step 5: Click on Payment to View/Delete. 
			 * Step 6: Delete the payment. Checkpoints:
			 * Checkpoint 1: 1. Payment is "Searched" out Successfully 2. Payment is "Deleted" and the status is modified to "Delete" Successfully
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "ADRWire_DeleteNRPayment_Recurring__Batch_4.0.0"
					+ "_flow1");
			try {
				// Set the Date to future date
				//
				String sEDate = DateTime.todayPlus(7, 0, 0);
				// The put overwrites the sheet value in the shared map. Flow 2 reuses this map, so
				// it also gets the date seven days ahead.
				hmCreateWirePaymentData.put("EffectiveDate", sEDate);

				// Create an Advice to Receive Wire
				//
				int iSequenceNumber = UOBWires.createWirePayment(
						sPaymentType, hmCreateWirePaymentData,
						hmOrderingCust, hmAddWireRecipient);

				// A sequence number of 0 skips the edit, search and delete steps. Nothing is
				// reported as an error in that case.
				if (iSequenceNumber != 0) {
					// The string form is used both as the search key and as the link text that is
					// clicked to open the payment.
					String sSequenceNumber = Integer
							.toString(iSequenceNumber);
					// Edit the payment
					//
					UOBWires.editWirePayment(sPaymentType,
							sSequenceNumber, hmEditWirePaymentData);
					// Search for the payment
					//
					UOBWires.advancedSearchWirePayment(sPaymentType,
							sSequenceNumber);
					// Delete the payment
					//
					Browser.click(sSequenceNumber);
					// Waits up to the long timeout for the radio button before clicking it. The
					// delete step follows this choice.
					UOBWires.rbCurrentPaymentOnly().waitForVisibility(
							Log.giAutomationLongTO);
					UOBWires.rbCurrentPaymentOnly().click();
					UOBWires.deleteWirePayment(sPaymentType,
							sSequenceNumber);

				}
			} catch (Exception e) {
				// Logs the error and lets flow 2 run.
				Log.errorHandler(
						"Error occurred in ADRWire_DeleteNRPayment_Recurring__Batch_4.0.0"
								+ "_flow1", e);
			}

			/**
			 * TODO BATCH 4.0.0testcase = "ADRWire_DeleteNRPayment_Recurring__Batch_4.0.0"
			 * Flow 2: Step 1: Create a new Payment. Step 2: On Wire Payment History
			 * screen >> Edit the Payment. Step 3: Search for the payment. Step 4: Click
			 * on Payment to View/Delete. Step 5: Delete the payment. 
			 * Checkpoints: Checkpoint 1:
			 * 1. Payment is "Searched" out Successfully. 
			 * 2. Payment is "Deleted" and the status is modified to "Delete" Successfully.
			 */
			Log.startTestCase(sTestCaseDescription + " - "
					+ "ADRWire_DeleteNRPayment_Recurring__Batch_4.0.0"
					+ "_flow2");
			try {

				// Create an Advice to Receive Wire
				//
				int iSequenceNumber = UOBWires.createWirePayment(
						sPaymentType, hmCreateWirePaymentData,
						hmOrderingCust, hmAddWireRecipient);

				if (iSequenceNumber != 0) {
					String sSequenceNumber = Integer
							.toString(iSequenceNumber);

					// Edit the payment
					//
					UOBWires.editWirePayment(sPaymentType,
							sSequenceNumber, hmEditWirePaymentData);
					// Search for the payment
					//
					UOBWires.advancedSearchWirePayment(sPaymentType,
							sSequenceNumber);
					// Delete the payment
					//
					Browser.click(sSequenceNumber);
					UOBWires.rbCurrentPaymentOnly().waitForExistence(
							Log.giAutomationLongTO);
					UOBWires.rbCurrentPaymentOnly().click();
					UOBWires.deleteWirePayment(sPaymentType,
							sSequenceNumber);
					
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in ADRWire_DeleteNRPayment_Recurring__Batch_4.0.0"
								+ "_flow2", e);
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testInternationalWirePayment", e);
		}
	}

	/**
	 * Runs after the test even when it fails, and closes the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		// Clean up procedure
		//
		Log.terminate();
	}

}
