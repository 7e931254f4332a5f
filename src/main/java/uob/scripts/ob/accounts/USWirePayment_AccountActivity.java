/*
 * Runs a JUnit test against Account Activity for a single non-repeating US Wire payment. setUp
 * fills the Log fields, starts the browser and loads the UOB properties, and then the test sets
 * the approver count and reads one spreadsheet row each for the payment, the ordering customer and
 * the recipient. The three test cases depend on each other: the first creates and approves a
 * payment under a random recipient name, the second finds that name to edit the value date, and
 * the third finds it again to delete the payment. approvePayment carries the approval step for the
 * first case, and tearDown closes the log.
 */
package uob.scripts.ob.accounts;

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
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;

/**
 * @summary The objective of the test is to verify Account Activity screen for US Wire payments
 */
public class USWirePayment_AccountActivity {

	/**
	 * @throws java.lang.Exception
	 * @summary loads the class object for all the child classes and env setup
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB IR-Accounts flows  ";
		Log.gsScriptAuthor = "Alex Tester";
		// The test area is the project path plus the class name with its dots turned into
		// backslashes, so uob.scripts.ob.accounts.USWirePayment_AccountActivity becomes
		// uob\scripts\ob\accounts\USWirePayment_AccountActivity.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// The Log fields above are assigned first, and only then is initialize called.
		Log.initialize();
		Log.logBanner("WirePayment Payments ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@SuppressWarnings("unused")
	@Test
	public void accountsActivityTests() {
		try {
			// String Variables
			String sPaymentType = "US Wire";
			String sPaymentTypeCOS = "Wire Transfers";
			String sEditPayment = "Edit US Wire Payment";
			String sAccount1 = "0";
			String sNumberOfApprovers = "1";
			String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME = "US Wire";
			String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";

			// Setting Payment approval details
			SAMCommon.setAdvanceDefaultSettings();
			// The approver count for the Wire Transfers category is set here, before any payment
			// is created, so approvePayment works against this setting.
			SAMCompany.setNumberOfApprovers(sPaymentTypeCOS, sNumberOfApprovers);

			// Geting Test Data
			Map<String, String> hmCreateWirePaymentData = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_PAYMENT_SHEETNAME, "1");
			// Row "1" is read from each of the three sheets, and the recipient map is then changed
			// in memory before it is used.
			Map<String, String> hmOrderingCust = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER,
					"1");
			Map<String, String> hmAddWireRecipient = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT,
					"1");
			// Login to UOB apps
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);


			Log.startTestCase("CB_AccountActivity_Links_NR_USWire_CustomEnt_HyplinkDisplay_GBS12 :  verify that a hyperlink will be displayed associated to the Non-Repeatative US Wire payment type under the transaction column in Scheduled Transaction table");
			try {
				String date;
				Randomize.genDateBasedRandVal();
				// One date-based random value serves as both the recipient name and the recipient
				// id, and the later cases find the payment through recipientName alone.
				String sRecepId = Randomize.genDateBasedRandVal();
				hmAddWireRecipient.put("recipientName", sRecepId);
				hmAddWireRecipient.put("recipientId", sRecepId);
				// The effective date comes from SAMCommon.getAddDate with offsets (2, 0, 0),
				// formatted as MM/dd/yyyy, and it overwrites the spreadsheet value.
				date = SAMCommon.getAddDate(2, 0, 0, "MM/dd/yyyy");
				hmCreateWirePaymentData.put("EffectiveDate", date);
				Log.logScriptInfo(hmAddWireRecipient
						.get("recipientName"));
				// createWirePayment returns the payment's sequence number, which approvePayment
				// needs to find the row to approve.
				int iSequenceNumber = UOBWires.createWirePayment(sPaymentType,
						hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);
				approvePayment(iSequenceNumber);
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				Browser.validateLinkExists(sPaymentType,
						Log.giAutomationLongTO);

			} catch (Exception e) {
				// Each of the first two cases has its own catch, so a failure is logged and the
				// next case still runs.
				Log.errorHandler("error in CB_AccountActivity_Links_NR_USWire_CustomEnt_HyplinkDisplay_GBS12", e);
			}
			

			Log.startTestCase("CB_AccountActivity_Links_NR_USWire_CustomEntBasic_ValueDate_GBS12 :  verify that a User should be able to change the Value Date on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen");
			try {
				// The value date is changed to the next business day, which differs from the date
				// set in the first case.
				String sDate = DateTime.getNextBusinessDay();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmAddWireRecipient
						.get("recipientName"));
				// validate edit payment
				Browser.validateTextExists(sEditPayment,
						Log.giAutomationLongTO);
				UOB_AccountsApplib.chkApprovalType().check();
				BasicAchPayment.tfEffectiveDate().setText(sDate);
				UOBWires.btnPreviewWirePayment().click();
				UOBWires.btnPreviewWirePayment().click();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			} catch (Exception e) {
				Log.errorHandler("error in CB_AccountActivity_Links_NR_USWire_CustomEntBasic_ValueDate_GBS12", e);
			}
			
			
			Log.startTestCase("CB_AccountActivity_Links_NR_USWire_CustomEnt_DeletePayment_GBS12 : verify that on clicking the Delete Payment button the user will proceed through the normal Delete workflow which should lead to Payment Center");
			// This case has no catch of its own, so an exception here skips the rest and lands in
			// the outer handler.
			UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			UOB_AccountsApplib.findPayment(hmAddWireRecipient.get("recipientName"));
			// validate edit payment
			Browser.validateTextExists(sEditPayment, Log.giAutomationLongTO);
			BasicAchPayment.tfCompanyEntryDesc().waitForVisibility(Log.giAutomationLongTO);
			UOBWires.btnDeleteWirePayment().waitForVisibility(Log.giAutomationMedTO);
			UOBWires.btnDeleteWirePayment().click();
			UOBWires.btnDeleteUSWirePayment().waitForVisibility(Log.giAutomationMedTO);
			// A signature is typed only when the field is shown, and the same check is used in
			// approvePayment.
			if (OBCommon.tfSignature().isVisible()) {
				OBCommon.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			UOBWires.btnDeleteUSWirePayment().click();
			// A fixed pause gives the delete time to finish before Account Activity is loaded
			// again and searched for the recipient name.
			Platform.sleep(Log.giAutomationMedTO);
			UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			Browser.validateTextExists(hmAddWireRecipient.get("recipientName"), Log.giAutomationShortTO, false);
			
		} catch (Exception e) {
			Log.errorHandler("error in  accounts script", e);
		}
	}

	/**
	 * Turns the sequence number into text, waits for it on the page and ticks that pending row.
	 * The approval steps run only if the Payment Center approve button appears within the long
	 * timeout; otherwise the method returns without approving.
	 */
	public static void approvePayment(int iSequenceNumber) {
		String SeqNO = iSequenceNumber+"";
		Browser.textExists(SeqNO, Log.giAutomationLongTO);
		Payments_PaymentCenter.chkPaymentPaymentCenter("pending", SeqNO).check();
		if (UOBWires.btnApproveOnPaymentCenter().waitForVisibility(Log.giAutomationLongTO)) {
			UOBWires.btnApproveOnPaymentCenter().click();
			UOBWires.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationLongTO);
			if (OBCommon.tfSignature().isVisible()) {
				OBCommon.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			UOBWires.btnApproveOnApproveScreen().click();
		}
	}
	
	/**
	 * @throws java.lang.Exception
	 * @summary logout application and test termination
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
