package uob.scripts.ob.payments.basicach;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;

/**
 * Creates Collect From Biz payments to new recipients, then checks each recipient in Manage
 * Recipient.
 */
public class BasicAchManageRecipient {

	@Before
	public void setUp() throws Exception {
		// SETTING UP THE INITIAL REQUIREMENTS
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Recipient";
		Log.gsScriptAuthor = "Casey Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// INITIALIZING THE ENVIRONMENT AND AUTOMATION
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Manage Recipient");
		Browser.start();

	}

	@Test
	public void testBasicAchManageRecipient() {
		// Default settings and login run inside the test's try, so their failures are caught and
		// logged by the catch below rather than failing setup.
		try {
			// Apply the basic default settings
			SAMCommon.setBasicDefaultSettings();

			// LOGGING IN TO THE APPLICATION
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "COLLECT_FROM_BIZ";
			String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";

			// The random value serves as both the company entry description and the recipient
			// name, with or without a "#" prefix. The recipient checked afterwards is therefore
			// the one this payment created. The value is regenerated for each flow.
			String companyEntryDesc = Randomize.genDateBasedRandVal();

			/******************************************************************************************************************************
			 * Action Flow: UOB Basic Ach – COLLECT FROM BIZ - Manage Recipient
			 * Action/Objective: verify that when an ACH payment is made for the
			 * first time to an account with “International” checkbox UNCHECKED,
			 * the account will be saved as Domestic Recepient Expected Results:
			 * Account saved as Domestic. Recipient should not have "#" as a
			 * prefix to the recipient name
			 ******************************************************************************************************************************/
			Log.startTestCase("BasicACHColFrmBiz_CreateColFrmBiz_CreateNewRecipient_UI_GBS12_flow1");

			Map<String, String> hmPaymentData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			// Recipient row 3 feeds flows 1 and 3, and row 4 feeds flow 2. This matches the
			// unchecked and checked International cases in the flow descriptions.
			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_RECIPIENT_SHEETNAME, 3);

			// creating data
			hmPaymentData.put("companyEntryDesc", companyEntryDesc);
			// Template is forced to "N" in every flow, whatever the sheet row holds.
			hmPaymentData.put("Template", "N");

			hmRecipientData.put("recipientName", companyEntryDesc);

			// creating Payment
			BasicAchPayment
					.createBasicAchPayment(hmPaymentData, hmRecipientData);
			// wait for the new recipient to reflect in the recipient list
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify newly created recipient exists in Manage recipient module
			BasicAchRecipient.validateRecipient(hmRecipientData, true);

			/******************************************************************************************************************************
			 * Action Flow: UOB Basic Ach – COLLECT FROM BIZ - Manage Recipient
			 * Action/Objective: verify that when an ACH payment is made for the
			 * first time to an account with “International” checkbox CHECKED,
			 * the account will be saved as International Recepient Expected
			 * Results: Account saved as International. Recipient should have
			 * "##" as a prefix to the recipient name
			 ******************************************************************************************************************************/
			companyEntryDesc = Randomize.genDateBasedRandVal();

			Log.startTestCase("BasicACHColFrmBiz_CreateColFrmBiz_CreateNewRecipient_UI_GBS12_flow2");

			hmPaymentData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_RECIPIENT_SHEETNAME, 4);

			// creating data
			hmPaymentData.put("companyEntryDesc", companyEntryDesc);
			hmPaymentData.put("Template", "N");

			hmRecipientData.put("recipientName", "##" + companyEntryDesc);

			// creating Payment
			BasicAchPayment
					.createBasicAchPayment(hmPaymentData, hmRecipientData);

			// Verify newly created recipient exists in Manage recipient module
			BasicAchRecipient.validateRecipient(hmRecipientData, false);

			/******************************************************************************************************************************
			 * Action Flow: UOB Basic Ach – COLLECT FROM BIZ - Manage Recipient
			 * Action/Objective: Verify that Single character entered to recipient
			 * name should show character in manage recipient  Expected
			 * Results: Filter should show the character entered in the name filter
			 ******************************************************************************************************************************/
			
			companyEntryDesc = Randomize.genDateBasedRandVal();

			Log.startTestCase("BasicACHColFrmBiz_CreateColFrmBiz_CreateNewRecipient_UI_GBS12_flow3");

			hmPaymentData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_RECIPIENT_SHEETNAME, 3);

			// creating data
			hmPaymentData.put("companyEntryDesc", companyEntryDesc);
			hmPaymentData.put("Template", "N");

			hmRecipientData.put("recipientName", companyEntryDesc);

			// creating Payment
			BasicAchPayment
					.createBasicAchPayment(hmPaymentData, hmRecipientData);

			// Verify newly created recipient exists in Manage recipient module
			BasicAchRecipient.validateRecipient(hmRecipientData, true);
		} catch (Exception e) {
			// One catch covers all three flows, so a failure in an earlier flow skips the later
			// ones.
			Log.errorHandler("Error occurred in testBasicAchManageRecipient.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
