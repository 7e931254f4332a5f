/*
 * JUnit UI test that sets low-value parameters and company COS settings through SAM, logs into
 * online banking, and checks the hold-recipient total shown on ILV payment pages. The first block
 * follows one payment through create, preview, submission, approval, edit and delete, and uses
 * verifyHoldRecipientStaticText to check that the hold total appears only on the create and edit
 * pages. The second block uses verifyHoldRecipientTotal to remove, add and re-status recipients
 * and compare the displayed count with the recipient count from the sheet, calling
 * refreshRunningTotal to update the page. All steps share the instance maps loaded by
 * getTestDataFromSheets and the payment number captured after submission, so they must run in the
 * written order.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**********************************************************************************************
 * DESCRIPTION
 * Verifying Hold recipient total for ILV payments
 * 
 * TEST_AREA
 * ./ob/payments.internationallowvalue.ILVPayment_HoldRecipientTotalValidation
 * 
 ************************************************************************************************/
public class ILVPayment_HoldRecipientTotalValidation {
	/**
	 * Workbook and sheet names; the test supplies row numbers when reading them.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_HoldRecipientTotal : ";
	
	/**
	 * Payment number taken from the success message; used to open the approval page and then the
	 * edit page of that same payment.
	 */
	private String sCreatedPaymentNumber;
	/**
	 * Current flow's payment and recipient data, replaced whole by each getTestDataFromSheets
	 * call.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam; 
	
	@Before
	public void setUp() throws Exception {
		// Log fields are filled before Log.initialize so the log carries this script's name and a
		// test area built from the project path and the class name.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Hold recipient total for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = String.valueOf(Platform.getCurrentProjectPath())
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize(); // Initializing the log
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start(); // To start the browser instance
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_HoldRecipientTotalValidation() {
		try{
			// Same admin rows as the account-amount test: COS row 12 and parameter row 22, with
			// the company ID overwritten by the configured corporate ID.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId );
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Parameter changes are committed and COS settings updated before the banking login,
			// so the payment pages pick them up.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges(); // Committing parameter changes
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);  
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Hold recipient static text.
			Log.logBanner("ILV_HoldRecipientTotal : GBS-35759__Int Low Value Payment _Recipient_Hold Recipient total_IT6_UOB5.1.2");
			
			try {
				Log.startTestCase("Flow 1 : Verify the Hold recipient static text is displayed on create page and not on preview page.");
				
				// Payment row 19 and recipient row 25 feed the static-text flows.
				getTestDataFromSheets(19, 25);
				
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// true means the hold total is expected to be visible on this page.
				verifyHoldRecipientStaticText(International_ILV_Payments.sCreateILVPageTitle, true);
				
				// previewAndSubmitPayment(false) leaves the payment on the preview page, where the
				// hold total is checked before btnSubmitPayment is clicked below.
				International_ILV_Payments.previewAndSubmitPayment(false);
				
				verifyHoldRecipientStaticText(International_ILV_Payments.sPreviewILVPage, false);
				
				Log.startTestCase("Flow 2 : Verify the Hold recipient static text is not displayed on Approve/Reject page.");
				
				International_ILV_Payments.btnSubmitPayment().click();
				
				// The number read here ties the approval, edit and delete flows to the payment
				// just submitted.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				
				verifyHoldRecipientStaticText(International_ILV_Payments.sApproveILVPage, false);
				
				Log.startTestCase("Flow 3 : Verify the Hold recipient static text is displayed on Edit page.");
				
				// Editing the same payment again must bring the hold total back.
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				
				verifyHoldRecipientStaticText(International_ILV_Payments.sEditILVPageTitle, true);
				
				Log.startTestCase("Flow 4 : Verify the Hold recipient static text is not displayed on Delete page.");
				
				// The delete button comes from the ACH advance payments page library; the wait
				// keeps the click from running before the edit page has finished loading.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				
				verifyHoldRecipientStaticText(International_ILV_Payments.sDeleteILVPage, false);
				
			} catch (Exception e) {
				// Logged rather than rethrown so the running-total block below still runs.
				Log.errorHandler("Error occurred in ILV_HoldRecipientTotal : GBS-35759__Int Low Value Payment _Recipient_Hold Recipient total_IT6_UOB5.1.2", e);
			}
			
			// Hold recipient running total IT - 6.
			Log.logBanner("ILV_HoldRecipientTotal : GBS-35759__Int Low Value Payment _Recipient_Hold Recipient total_IT6_UOB5.1.2");
			
			try {
				Log.startTestCase("Flow 1 : Verify that correct Active recipient Total is displayed while creating ILV.");
				
				// Payment row 69 sets the recipient count that verifyHoldRecipientTotal treats as
				// the expected hold total.
				getTestDataFromSheets(69, 25);
				
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// true skips the remove-and-re-add steps and checks the totals straight after
				// entry.
				verifyHoldRecipientTotal(true);
				
				Log.startTestCase("Flow 2 : Verify that correct Active recipient Total is displayed while editing ILV.");
				
				// Committing payment
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				// false runs the edit path, which first removes the last recipient and then adds a
				// new one.
				verifyHoldRecipientTotal(false);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in ILV_HoldRecipientTotal : GBS-35759__Int Low Value Payment _Recipient_Hold Recipient total_IT6_UOB5.1.2", e);
			}
			
		} catch (Exception e) {
			// Catches failures in SAM setup or login, which come before both blocks.
			Log.errorHandler("Error occurred in testILVPayment_HoldRecipientTotalValidation", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Closing the test log
		Log.terminate();
	}
	
	/********************************************************************************************
	 * Function : void getTestDataFromSheets()
	 * 
	 * Description : This function gets the test data from sheets 
	 * 				 randomize the required fields and create map with all the test data
	 * 
	 * Parameter : int iPaymentTestDataRow
	 * 			   int iRecipientTestDataRow
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		// Recipient names get a date-based random suffix so reruns create distinct recipients, and
		// the payment date is forced to sDefaultData; on a read error the failure is logged and
		// any map not yet reassigned keeps the previous data.
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/********************************************************************************************
	 * Function : void verifyHoldRecipientStaticText() 
	 * 
	 * Description : This function is used to verify the displayed static text for hold 
	 * 				 recipient on payment page
	 * 
	 * Parameter : String sPageName
	 * 			   boolean bEditablePage
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/

	private void verifyHoldRecipientStaticText(String sPageName, boolean bEditablePage){
		// altVerify expects the combined condition to equal bEditablePage: true needs both the
		// page title and a visible hold total, and false needs that combined condition to be
		// false.
		try {
			Log.altVerify(bEditablePage, Browser.textExists(sPageName, Log.giAutomationLongTO) &&
					International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sHoldRecipientTotalLabel).isVisible(), 
					"Hold recipient total is " + ((bEditablePage)? "properly" : "not") + " shown on "+ sPageName +" page.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHoldRecipientStaticText", e);
		}
	}
	
	/********************************************************************************************
	 * Function : void verifyHoldRecipientTotal() 
	 * 
	 * Description : This function is used to verify the correctness of displayed hold 
	 * 				 recipient total on create and edit ILv page
	 * 
	 * Parameter : boolean bWhileCreating
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/
	
	private void verifyHoldRecipientTotal(boolean bWhileCreating){
		// Worked through with N recipients from the sheet, e.g. N = 3. When editing, removing
		// recipient 3 must show 2, then a new recipient set to hold fills slot 3. In both paths,
		// after the refresh the total must read 3, and switching slot 3 to active must bring it
		// back to 2. On create, the first check therefore needs all N entered recipients to be on
		// hold.
		try {
			// While editing, remove the last recipient and add a new hold recipient in its place
			if(!bWhileCreating) {
				// The remove link is indexed by N, the last recipient, and is waited for before
				// the click.
				International_ILV_Payments.lnkRemoveAddedRecipient(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.lnkRemoveAddedRecipient(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).click();
			
				// A fixed short sleep gives the page time to update the total, because the code
				// does not wait for the value itself to change.
				Platform.sleep(Log.giAutomationShortTO);
				
				// Exact string match against N-1 written as a plain integer, e.g. "2" for N = 3.
				Log.altVerify(true, 
						International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sHoldRecipientTotalLabel).getText().trim().equals(Integer.toString(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))-1)), 
						"Correct Hold recipient total is displayed when recipient is removed.");
				
				// Uses the recipient map whose name was made unique in getTestDataFromSheets, so
				// the added recipient does not clash with earlier ones.
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				
				// Putting the new recipient, now in slot N, on hold brings the expected hold total
				// back to N.
				International_ILV_Payments.lstRecipientStatus(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).selectByLabel(International_ILV_Payments.sHoldRecipientStatus);
			}
			
			// The count is only read after the refresh, so the displayed total reflects the
			// recipient changes above.
			refreshRunningTotal();
			
			// Waits for the total to be visible after the overlay closes before reading its text.
			International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sHoldRecipientTotalLabel).waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, 
					International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sHoldRecipientTotalLabel).getText().trim().equals(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)), 
					"Correct Hold recipient total is displayed when recipient is added.");
			
			// Setting slot N to active should take it out of the hold count.
			International_ILV_Payments.lstRecipientStatus(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).selectByLabel(International_ILV_Payments.sActiveRecipientStatus);
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// Same N-1 comparison as after the removal, this time caused by the status change.
			Log.altVerify(true, 
					International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sHoldRecipientTotalLabel).getText().trim().equals(Integer.toString(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))-1)), 
					"Correct Hold recipient total is displayed when recipient is changed.");
		} catch (Exception e) {
			// Any failed step, including a non-numeric recipient count, is logged and skips the
			// remaining checks in this method.
			Log.errorHandler("Error occurred in verifyHoldRecipientTotal", e);
		}
	}
	
	/********************************************************************************************
	 * Function : void refreshRunningTotal() 
	 * 
	 * Description : This function is used to refresh running recipient total after updating 
	 * 				 recipient details
	 * 
	 * Parameter : None
	 * 						 
	 * Returns : None 
	 * 
	 ********************************************************************************************/
	
	private void refreshRunningTotal() {
		// Opens the recipient from its name link and submits it again through the overlay frame so
		// the totals update; the wait on the overlay title keeps the frame switch from running too
		// early.
		try {
			// Refreshing Running Total
			International_ILV_Recipients.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Recipients.lnkRecipientName().click();

			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);

			OBCommon.switchToframe();
			International_ILV_Payments.previewAndSubmitRecipient(true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in refreshRunningTotal", e);
		}
	}

}
