/*
 * Runs an end-to-end JUnit browser test of scheduled basic ACH payments on the account activity
 * page. setUp names the script in Log, starts logging and the browser, and loads the UOB setup.
 * The single test then applies COS data and full entitlements, logs in as the first corporate
 * user, and runs a fixed chain of test cases. Each case creates a payment from an Excel row, opens
 * account activity and checks links or text, often opening the payment's edit page to change it,
 * save it incomplete or delete it. Cases share hmCreateData and the static iAmount, so later cases
 * act on payments that earlier ones made, and their order matters. Each case has its own try block
 * whose catch logs through Log.errorHandler, so one failing case does not stop the next; tearDown
 * ends logging.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Holds one JUnit test that runs every case in sequence after setUp has started a single browser
 * with Browser.start.
 */
public class UOB_ACHBasic_AccountActivity {
	/**
	 * Set to "20" by the returned-check amount case and read again by the originating-account
	 * case, which finds the edited payment by that amount; being static, it keeps its value from
	 * one case to the next.
	 */
	public static String iAmount;

	@Before
	public void setUp() throws Exception {

		// getName gives the fully qualified name
		// uob.scripts.ob.accounts.UOB_ACHBasic_AccountActivity, which the test-area path below
		// reuses, so this assignment must come first.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "UOB IR-Accounts flows  ";

		Log.gsScriptAuthor = "Alex Sample";

		// Replacing each dot with a backslash turns the class name into a relative folder path,
		// e.g. uob\scripts\ob\accounts\UOB_ACHBasic_AccountActivity appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize console logging and the test results folder.
		Log.initialize();
		Log.logBanner("UOB_ACH Basic payments ");

		// Start a browser.
		Browser.start();
		// Called after Browser.start; the test reads the corporate id, user and password from
		// UOBSetup fields only after this call.
		UOBSetup.loadUOBProperties(); // load properties of UOB setup

	}

	/**
	 * All cases live in this one method and run in source order; a failing case is logged by its
	 * own catch and the next case still runs.
	 */
	@Test
	public void accountsActivityTests() {
		// The outer try catches failures outside the per-case blocks, such as during COS setup or
		// login, and those end the remaining cases at once.
		try {
			// ============================================================
			// Pre-Setup
			// ============================================================
			SAMCommon.setBasicDefaultSettings();
			// Passed to selectByIndex whenever a case changes the account and ACH company id on
			// the edit page.
			String sIndex1="1";
			// Account argument for every goTOAccountActivity call in this test.
			String sAccount1="0";
			String sAccount2="1";
			
			// excel sheet
			String sTESTDATA_FILENAME = "IR_AccountsActivity";
			// The row numbers passed with these sheet names pick each case's data: payment rows 1
			// to 8, recipient rows 1 and 4, and row 2 of the COS and entitlement sheets.
			String sTESTDATA_PAYMENT_SHEETNAME = "ACHBAsicPayment";
			String sTESTDATA_RECIPIENT_SHEETNAME = "BasicRecipient";
			
			String sTESTDATA_PAYMENT1_SHEETNAME = "Entitlements";
			String sTESTDATA_COS_SHEETNAME = "COSData";

			// get data from excel

			// get Cos Data
			Map<String, String> hmCOSdata = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_COS_SHEETNAME, "2");

			Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT1_SHEETNAME, "2");

			// ======================================================================================================
			// set Cos Data
			// ======================================================================================================
			InboxMessageApplib.EditCOS(hmCOSdata);
			// COS changes and full entitlement for the first corporate user are applied before
			// that same user logs in below.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			// ============================================================
			// Test section of script .
			// ============================================================
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			
			Log.startTestCase("CB_AccountActivity_Links_NRCollectFromIndividual_CustomEnt_PayHyplinkDisp_GBS12 : verify the Basic payment link is displayed in scheduled table in  account activity");
			// Row 1 of each sheet is read into maps whose description, recipient name and
			// recipient id are overwritten before the payment is created.
			Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");

			try {
				// Generated values replace the sheet's description, recipient name and id; the
				// description is what findPayment and the text checks later use to pick out this
				// payment.
				String sCompanyEntD1 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD1);
				String sRecipientName1 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName1);
				String sRecipientID1 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID1);

				// Creates the payment from both maps before account activity is opened, so the new
				// payment is the one the following checks look for.
				BasicAchPayment.createBasicAchPayment(hmCreateData,hmAddRecipient);

				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				// Only checks that a link with this payment-type label exists on the page, not
				// that it belongs to the payment just made.
				Browser.validateLinkExists("Collect from an Individual (written)",Log.giAutomationLongTO);
				
				// This case has no try block of its own and runs inside the previous one, so a
				// failure here is logged under the previous case's name.
				Log.startTestCase("CB_AccountActivity_Links_NRCollectFromIndividual_EditPaymentScreen_GBS12 : verify  user is able to move editpage by clickinhg on pyment link ");
				
				// Opens the payment found by its description; the Edit Payment text check that
				// follows confirms the edit page loaded.
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);
				
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRCollectFromIndividual_CustomEnt_PayHyplinkDisp_GBS12 : verify the Basic payment link is displayed in scheduled table in  account activity");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_NRCollectFromIndividual_Continue_GBS12 : verify the Basic payment user is able to edit through account activity");
			// Continues on the edit page opened in the previous case; if that case failed, these
			// steps run against whatever page is showing.
			try {
				String sTemp=Randomize.genDateBasedRandVal();
				BasicAchPayment.tfCompanyEntryDesc().setText(sTemp);

				// The approve-on-submit box is checked only when the page shows it, so the same
				// steps serve users with and without that option.
				if (BasicAchPayment.chkApproveOnSubmit().exists()) {
					BasicAchPayment.chkApproveOnSubmit().check();
				}
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// After preview, the password is typed only if its field becomes visible within
				// the short timeout; the if without braces governs just the setText line.
				if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				
				// Submitting saves the new description sTemp, which the check below then looks for
				// on account activity with the flag set to true.
				BasicAchPayment.btnSubmitTemplate().click();
				// go to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				Browser.validateTextExists(sTemp, Log.giAutomationLongTO,true);
			
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRCollectFromIndividual_Continue_GBS12 : verify the Basic payment user is able to edit through account activity");
			}
			
			Log.startTestCase("CB_AccountActivity_CollectFromBusiness_PendingList_GBS12 :CollectFromBusines payment should not be dispalyed under the Scheduled Transactions  with other than scheduled status ");
			
			try {
				
				// Reassigns both maps, so later cases that read hmCreateData see this row-2
				// payment until the next reassignment.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "2");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");

				String sCompanyEntD2 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD2);
				String sRecipientName2 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName2);
				String sRecipientID2 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID2);

				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				// Uses false as the third argument, as the delete and save-incomplete cases do,
				// where the description is expected not to appear; the short timeout keeps that
				// wait brief.
				Browser.validateTextExists(hmCreateData.get("companyEntryDesc"),Log.giAutomationShortTO,false);
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_CollectFromBusiness_PendingList_GBS12 :CollectFromBusines payment should not be dispalyed under the Scheduled Transactions  with other than scheduled status ");
			}
			 
			
			Log.startTestCase("CB_AccountActivity_Links_NRPayBusiness_CustEnt_PayHypLinkDisp_GBS12 : displayed associated to the Non-Repeatative Pay a Business payment type under the transaction column in Scheduled Transaction table.");

			try {
				// Row 4 of both sheets; the next case edits this same payment through
				// hmCreateData.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "4");

				String sCompanyEntD4 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD4);
				String sRecipientName4 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName4);
				String sRecipientID4 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID4);

				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("Pay a Business",Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRPayBusiness_CustEnt_PayHypLinkDisp_GBS12 : displayed associated to the Non-Repeatative Pay a Business payment type under the transaction column in Scheduled Transaction table.");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_NRPayBusiness_CustEnt_EditAccount_GBS12  : verify that a User should be able to change the Account on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen.");

			try {
				
				// Relies on hmCreateData still holding the row-4 payment from the previous case.
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);
				// Waits for the account list before selecting, then sets both the account list and
				// the ACH company id list to index sIndex1.
				BasicAchPayment.lstAccount().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.lstAccount().selectByIndex(sIndex1);
				BasicAchPayment.lstAchCompanyId().selectByIndex(sIndex1);

				if (BasicAchPayment.chkApproveOnSubmit().exists()) {
					BasicAchPayment.chkApproveOnSubmit().check();
				}
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				
				BasicAchPayment.btnSubmitTemplate().click();
				// Confirms the submit succeeded before leaving for account activity.
				Browser.validateTextExists("Successful Submit",Log.giAutomationLongTO);

				// go to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				Browser.validateLinkExists("Pay a Business",Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRPayBusiness_CustEnt_EditAccount_GBS12  : verify that a User should be able to change the Account on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen.");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_NRPayIndividual_CustEnt_ViewPayment_GBS12 : verify that a User should be able to navigate to the View payment screen on clicking the hyperlink for the associated payment type under the transaction column.");

			try {
				// Row 5 payment; its description is used both for the link check and to open the
				// edit page within this case.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");

				String sCompanyEntD5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD5);
				String sRecipientName5 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName5);
				String sRecipientID5 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID5);

				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				Browser.validateLinkExists("Pay an Individual",Log.giAutomationLongTO);
				
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRPayIndividual_CustEnt_ViewPayment_GBS12 : verify that a User should be able to navigate to the View payment screen on clicking the hyperlink for the associated payment type under the transaction column.");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_NRDirectDeposit_CustEnt_Display_GBS12 : verify that a payment will display in Scheduled Transaction section for a User with Payments View entitlement checked.");

			try {
				// Row 6 payment; the save-incomplete case that follows reopens it by description.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			
				String sCompanyEntD6 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD6);
				String sRecipientName6 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName6);
				String sRecipientID6 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID6);

				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				Browser.validateLinkExists("Direct Deposit",Log.giAutomationLongTO);
				
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRDirectDeposit_CustEnt_Display_GBS12 : verify that a payment will display in Scheduled Transaction section for a User with Payments View entitlement checked.");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_NRDirectDeposit_CustEnt_SaveIncomplete_GBS12 : verify that on clicking the Save Incomplete button the user will proceed through the normal Edit workflow which should lead to Payment Center.");
			
			try {
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);
				
				// Saves the opened payment as incomplete without changing it; the check below with
				// false expects its description to be gone from account activity.
				BasicAchPayment.btnSavePartial().click();
				
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				Browser.validateTextExists(hmCreateData.get("companyEntryDesc"),Log.giAutomationShortTO,false);
				
			} catch (Exception e) {
				Log.errorHandler("CB_AccountActivity_Links_NRDirectDeposit_CustEnt_SaveIncomplete_GBS12 : verify that on clicking the Save Incomplete button the user will proceed through the normal Edit workflow which should lead to Payment Center.");
			}
			
			Log.startTestCase("CB_AccountActivity_CollectFromBusiness_ValueDate_GBS12 : Verify that for Collect from a business payment ,Date column in Scheduled Transaction table should show the Value date.");
			
			try{

				// Row 3 payment with the next business day as its date; the delete case after this
				// one acts on it.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "3");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");

				
				
				String sCompanyEntD3 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD3);
				String sRecipientName3 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName3);
				String sRecipientID3 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID3);
				// Stored under Date for createBasicAchPayment and kept in sDate for comparison
				// with the table's date cell below.
				String sDate=DateTime.getNextBusinessDay();				
				hmCreateData.put("Date", sDate);
			
				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				Browser.validateLinkExists("Collect from a Business",Log.giAutomationLongTO);
				Browser.validateTextExists(hmCreateData.get("companyEntryDesc"),Log.giAutomationLongTO, true);
				// This scans table rows 1 to 99. Column 3 holds the description and column 1 the
				// date. The loop stops at the first match and checks its date against the value
				// date. If no row matches, the case fails.
				boolean bFound = false;
				for (int i = 1; i < 100; i++) {
					// Rows and cells are addressed by 1-based XPath positions in the table with id
					// scheduledSortList_table.
					String sDecXpath = "//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[3]";
					String sDateXpath = "//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[1]";
					StaticText paymentDesc = new StaticText(sDecXpath);
					// Requires the cell text to equal the generated description exactly before the
					// row's date is read.
					if (hmCreateData.get("companyEntryDesc").equals(	paymentDesc.getText()))
					{
						String sShownDate = new StaticText(sDateXpath).getText();
						Log.logScriptInfo(	"Payment is dispalayed with respective value date"+ sShownDate);
						// contains rather than equals lets the cell hold other text around the
						// date, so a cell with sDate followed by more text still passes, while a
						// null cell fails the case.
						if (sShownDate == null || !sShownDate.contains(sDate)) {
							throw new Exception("Expected value date " + sDate + " but found " + sShownDate);
						}
						bFound = true;
						break;
					}
				}
				if (!bFound) {
					throw new Exception("Payment " + hmCreateData.get("companyEntryDesc") + " not found in scheduled table");
				}
				
			}
			catch(Exception e){
				Log.errorHandler("CB_AccountActivity_CollectFromBusiness_ValueDate_GBS12 : Verify that for Collect from a business payment ,Date column in Scheduled Transaction table should show the Value date.");
			}
		    
			Log.startTestCase("CB_AccountActivity_Links_NRCollectFromBusiness_DeletePayment_GBS12:verify user is able to delete CollectFromBusiness  form account activity ");
			try{
	
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				Browser.validateLinkExists("Collect from a Business",Log.giAutomationLongTO);
				// Acts on the row-3 payment made in the value-date case, still held in
				// hmCreateData.
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);
				BasicAchPayment.tfCompanyEntryDesc().waitForVisibility(Log.giAutomationLongTO);
				// Reads the description from the edit form before deleting, because that text is
				// what must be absent from account activity afterwards.
				String sDesc=BasicAchPayment.tfCompanyEntryDesc().getValue();
				BasicAchPayment.btnDeleteTemplate().waitForVisibility(Log.giAutomationMedTO);
				BasicAchPayment.btnDeleteTemplate().click();
				if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				// After the optional password, the delete is confirmed with a second submit
				// button.
				BasicAchPayment.btnDeleteTemplateSubmit().waitForVisibility(Log.giAutomationMedTO);
				BasicAchPayment.btnDeleteTemplateSubmit().click();
				Platform.sleep(Log.giAutomationMedTO);
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				Browser.validateTextExists(sDesc,Log.giAutomationShortTO,false);
				
			}
	
			catch(Exception e){
				 Log.errorHandler("CB_AccountActivity_Links_NRCollectFromBusiness_DeletePayment_GBS12:verify user is able to delete CollectFromBusiness  form account activity ");
			}

			Log.startTestCase("CB_AccountActivity_Links_NRCollectReturnedCheck_EditAmount_GBS12 :  verify that a User should be able to Edit the Amount on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen.");

			try{
				// Row 7 keeps its sheet description, so this payment is found by amount through
				// findRCKPayment rather than by description.
				iAmount="20";
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "7");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");


				String sRecipientName7 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName7);
				String sRecipientID7 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", sRecipientID7);

				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				Browser.validateLinkExists("Collect on a Returned Check",Log.giAutomationLongTO);
				// Opens the row whose amount equals the sheet's amount value.
				findRCKPayment(hmCreateData.get("amount"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);

				if (BasicAchPayment.chkApproveOnSubmit().exists()) {
					BasicAchPayment.chkApproveOnSubmit().check();
				}

				// Sets the first recipient amount, index 0, to 20, then afterEditPayment runs
				// before returning to account activity.
				BasicAchPayment.tfRecipientAmount(0).setText(iAmount);
				Platform.sleep(Log.giAutomationShortTO);

				UOB_AccountsApplib.afterEditPayment();
				// go to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				// Searches again with the new amount 20 and then waits for the edit page's amount
				// field, which only appears if a row was opened.
				findRCKPayment(iAmount);
				BasicAchPayment.tfRecipientAmount(0).waitForVisibility(Log.giAutomationLongTO);
			}
			catch(Exception e){
				Log.errorHandler("CB_AccountActivity_Links_NRCollectReturnedCheck_EditAmount_GBS12 :  verify that a User should be able to Edit the Amount on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen.");

			}
			
			
			Log.startTestCase("CB_AccountActivity_Links_RCK_CustomEnt_EditOriginatingAccount_GBS12 : verify that a User should be able to change the Originating Account on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen");
				
			try{
				
				// Reopens the payment by iAmount, so it depends on the previous case having saved
				// the amount 20.
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				findRCKPayment(iAmount);
				BasicAchPayment.tfRecipientAmount(0).waitForVisibility(Log.giAutomationLongTO);

				// Changes the account and ACH company id to index sIndex1, as in the Pay a
				// Business case.
				BasicAchPayment.lstAccount().selectByIndex(sIndex1);
				BasicAchPayment.lstAchCompanyId().selectByIndex(sIndex1);
				if (BasicAchPayment.chkApproveOnSubmit().exists()) {
					BasicAchPayment.chkApproveOnSubmit().check();
				}

				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				findRCKPayment(iAmount);	
			}
			catch (Exception e){
				Log.errorHandler("CB_AccountActivity_Links_RCK_CustomEnt_EditOriginatingAccount_GBS12 : verify that a User should be able to change the Originating Account on the Edit payment screen sucessfully & these changes should get reflected on the Account Activity screen");
			}
			
			//////////////All data for ChildSupport start//////////////
			
			Log.startTestCase("CB_AccountActivity_Links_NRPayChildSupport_HyperlinkDisplay_GBS12 :verify user is able to see the link PayChildSupport");
			
			try{
				
				// Row 8 child support payment; the next two cases reopen it by this description.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "8");
				// No recipient row is read for this payment type, and null is what
				// createBasicAchPayment receives.
				hmAddRecipient = null;
				String sCompanyEntD8 = Randomize.genDateBasedRandVal();
				hmCreateData.put("companyEntryDesc", sCompanyEntD8);
				String sDate1=DateTime.getNextBusinessDay();				
				hmCreateData.put("Date", sDate1);
			
				BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
				// navigate to account activity
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
				Browser.validateLinkExists("Pay Child Support",Log.giAutomationMedTO);
				
			}
			catch(Exception e){
				Log.errorHandler("CB_AccountActivity_Links_NRPayChildSupport_HyperlinkDisplay_GBS12 :verify user is able to see the link PayChildSupport");
			}
			
			Log.startTestCase("CB_AccountActivity_Links_NRPayChildSupport_CustomEnt_EditAddenda_GBS12  : verify user is able to edit Addenda of ChildSupport ");
			
			try{
				
				String sMoney="100";
				String sEditAddenda="Edit Addenda";
				
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);

				if (BasicAchPayment.chkApproveOnSubmit().exists()) {
					BasicAchPayment.chkApproveOnSubmit().check();
				}
				
				// Clicks the element found by the text Edit Addenda; the addenda amount is then
				// set after switching into a frame.
				Browser.click(sEditAddenda);
				
				// Addenda fields are set between switchToframe and switchToDefaultContent; the
				// edit-page calls that follow must come after the switch back.
				OBCommon.switchToframe();
				BasicAchPayment.tfCSAmount().setText(sMoney);
				BasicAchPayment.lnkSave().click();
				OBCommon.switchToDefaultContent();
				Platform.sleep(5);
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				// Reopening the payment by its unchanged description is the last step, so it is
				// what shows the edited payment is still listed.
				UOB_AccountsApplib.findPayment(	hmCreateData.get("companyEntryDesc"));
		
			}
			catch(Exception e){
				Log.errorHandler("CB_AccountActivity_Links_NRPayChildSupport_CustomEnt_EditAddenda_GBS12  : verify user is able to edit Addenda of ChildSupport");
			}
			 
			Log.startTestCase("CB_AccountActivity_Links_NRPayChildSupport_CustomEnt_SaveIncomplete_GBS12  : verify user is able to edit  PayChildSupport");
			
			try{
				// A new description replaces the old one and is saved incomplete; the false check
				// then expects the new text not to show on account activity.
				String sTemp1=Randomize.genDateBasedRandVal();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				Browser.validateTextExists("Edit Payment",Log.giAutomationLongTO);
				BasicAchPayment.tfCompanyEntryDesc().setText(sTemp1);
				UOB_AccountsApplib.btnSaveInComplete().click();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				Browser.validateTextExists(sTemp1,Log.giAutomationShortTO,false);
				
			}
			catch(Exception e){
				Log.errorHandler("CB_AccountActivity_Links_NRPayChildSupport_CustomEnt_SaveIncomplete_GBS12  : verify user is able to edit  PayChildSupport");
			}
			
			//////////////All Data for ChildSupport end//////////////
		}
		
		
		catch (Exception e) {
			// Logs with the exception, unlike the per-case handlers, which pass only the case
			// name.
			Log.errorHandler("error in  accounts script", e);
		}
	}
	
	/**
	 * Opens the first scheduled-transaction row whose amount cell (column 6) contains sAmount, by
	 * clicking the link in column 2. Only rows 1 to 99 are checked. The match compares the numeric
	 * values, so "20" matches 20.00 but not 120.00 or 200.00. Errors are logged and not rethrown, so callers continue
	 * and rely on their next check to fail.
	 */
	public void findRCKPayment (String sAmount) {
		try {
			for (int i = 1; i < 100; i++) {
				String sAmountXpath = "//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[6]";
				// Column 2 holds the link that opens the edit page; the //a step targets the
				// anchor inside that cell.
				String  sPaymentXpath = "//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[2]//a";
				StaticText amountRck = new StaticText(sAmountXpath);
				String sAmountRck = amountRck.getText();
				// sameAmount returns false for an empty or non-numeric cell, so such rows are
				// skipped and the scan goes on.
				if (sameAmount(sAmountRck, sAmount)){
					Link paymentRCKEdit = new Link(sPaymentXpath);
					paymentRCKEdit.click();
					// Stops at the first match, so later rows with the same amount are never
					// opened.
					break;
				}
			}
		}
		catch (Exception e) {
			Log.errorHandler("RCK payment with amount " + sAmount + "not found", e);
		}
	}

	/**
	 * Strips every character other than digits and dots from both strings and compares them as
	 * BigDecimal values with compareTo, which ignores scale: "$20.00" and "20" both become 20 and
	 * match, and "1,234.50" becomes 1234.50. A minus sign is stripped too, so "-20.00" also
	 * matches "20".
	 */
	private static boolean sameAmount(String sCell, String sAmount) {
		try {
			return new BigDecimal(sCell.replaceAll("[^0-9.]", ""))
					.compareTo(new BigDecimal(sAmount.replaceAll("[^0-9.]", ""))) == 0;
		} catch (RuntimeException e) {
			// A null cell throws NullPointerException and an empty or multi-dot string throws
			// NumberFormatException; both are RuntimeExceptions and yield false.
			return false;
		}
	}

	@After
	public void tearDown() throws Exception {
		// Ends the logging that setUp started with Log.initialize.
		Log.terminate();
	}
}
