package uob.scripts.ob.wire;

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
import uob.applibs.ob.wires.UOBWires;

/**
 * Creates Draft wire payments and checks that they can be found through advanced search.
 */
public class UOBDraftWirePayment {

	/**
	 * The script name has to be set before Log.initialize, because the test area path is derived
	 * from it.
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

	@SuppressWarnings({ "unchecked" })
	@Test
	public void testUOBDraftWirePayment() { // Method for Draft Wire
		// One try covers all three cases, so an exception in one skips the ones that follow.
		try {
			// Update Defaults in SAM
			//
			SAMCommon.setAdvanceDefaultSettings();

			// Variable Declarations section for Payment Type and Test Specific
			// Variables
			//
			String sPaymentType = "Draft";
			String sTestCaseDescription = "Draft Wire";

			String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME = "Draft Wire";
			String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";

			// Load Data for the TestCase
			//
			Map<String, String> hmCreateWirePaymentData = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "Draft Wire", "1");
			Map<String, String> hmOrderingCust = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS",
							"Ordering_Customer", "1");
			Map<String, String> hmAddWireRecipient = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "Recipient", "1");

			// Login to Online Baking as Corporate Initiator and perform the
			// below Transactions.
			//
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			/**
			 * TODO BATCH 4.0.0testcase = "Draft_CreateNRPayment_CORP_FIX_APPROVE_1
			 * NP_UI_Cre8Draft_4.0.0"
			 * 
			 * Step 1-1: Create Draft as having "Principle Debited" and
			 * "Beneficiary allow to select valid date" on
			 * 
			 * Step 2-1: Create draft cancellation and click on Save and Instruct
			 * later to save the draft
			 * 
			 * Step 3-1: Create another cancellation and click Cancel and cancel
			 * the draft. Checkpoints: Step 2-1: After saving Cancellation
			 * details the page is displayed Step 3-1: No Duplicate cancellation
			 * notices.
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Draft_CreateNRPayment_CorpFixApprove1NP_UI_Cre8Draft_4.0.0" + "- Flow1");

			int iSequenceNumber = UOBWires.createWirePayment(sPaymentType,
					hmCreateWirePaymentData, hmOrderingCust,
					hmAddWireRecipient);

			// A sequence number of 0 skips the search and the link check.
			if (iSequenceNumber != 0) {
				String sSequenceNumber = Integer.toString(iSequenceNumber);
				UOBWires.advancedSearchWirePayment(sPaymentType,
						sSequenceNumber);
				Browser.validateLinkExists(sSequenceNumber,
						Log.giAutomationMedTO);
			}

			/**
			 * TODO BATCH 4.0.0testcase = "Draft_CreateNRPayment_CORP_FIX_APPROVE_1_NP_UI_Cre8Draft_4.0.0"
			 *  1. Enter valid values in "Cancel a Wire Form" and click on "Preview Draft Cancellation"  Checkpoints: 
			 *  1.1: Cancellation confirmation page is displayed
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Draft_CreateNRPayment_CorpFixApprove1NP_UI_Cre8Draft_4.0.0" + "- Flow2");

			// Reuses the sequence number from flow 1 without the zero check, so this case depends
			// on flow 1 having created a payment.
			String sSequenceNumber = Integer.toString(iSequenceNumber);
			UOBWires.advancedSearchWirePayment(sPaymentType,
					sSequenceNumber);

			// Clicking the sequence number link opens that payment.
			Browser.click(sSequenceNumber);

			/**
			 * TODO BATCH 4.0.0testcase = "DraftTemplate_Create_ApproveOnSubmit_4.0.0" 
			 * Step 2: Click on "Save and Instruct Later" button 
			 * Step 3: Click on "Cancel Instruction" button Checkpoints: 
			 * Step 3.1: User is redirected to Draft Summary page 
			 * Step 3.2: Draft is present in Draft Summary page Step 4: Create Draft and click on "Save As Template" check box and then save instruction 
			 * Step 5: Search the Template in Initiate Wire Payment page and delete it Checkpoints: Step 5. 1: search returns 1 result & can delete the template 
			 * Step 6: Create Draft again and click on "Save As Template" check box and then save instruction
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "DraftTemplate_Create_ApproveOnSubmit_4.0.0");

			// Logs in again before the third case, then creates another draft from the same data
			// rows.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			int iSeqNumber = UOBWires.createWirePayment(sPaymentType,
					hmCreateWirePaymentData, hmOrderingCust,
					hmAddWireRecipient);

			if (iSeqNumber != 0) {
				String sSeqNumber = Integer.toString(iSeqNumber);
				UOBWires.advancedSearchWirePayment(sPaymentType,
						sSeqNumber);
				Browser.validateLinkExists(sSeqNumber,
						Log.giAutomationMedTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testInternationalWirePayment",
					e);
		}
	}

	/**
	 * Runs after the test even when it fails, and closes the log.
	 */
	@After
	public void tearDown() throws Exception {
		// Clean up procedure
		//
		Log.terminate();
	}

}
