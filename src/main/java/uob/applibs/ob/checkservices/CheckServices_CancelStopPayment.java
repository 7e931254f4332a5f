/*
 * Drives the Cancel Single Stop and Cancel Multiple Stop Payment screens from test-data maps. Each
 * entry point first navigates through the Check Services menu, fills the account, check number and
 * amount fields, and moves on to the preview. It can then verify the previewed amount and submit,
 * depending on the map. The sHm* strings declared here are the map keys, and
 * CheckServices_CheckEnquiry also reuses some of them. Values read back from the page go into
 * public static fields, so they are shared with other classes and overwritten by each run. Any
 * exception is caught and passed to Log.errorHandler with a message naming the method.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;

public class CheckServices_CancelStopPayment {

	/* Cancel Stop Payment */
	public static String sAcctNum;
	/**
	 * Check number as read back from the field after typing, set only on the Single path when a
	 * CheckNum value is given.
	 */
	public static String sCheckNum;
	public static String sAmt;
	public static String sAmt_Preview;
	public static String sSuccessCancelMsg;
	/**
	 * Amount read back from the first amount field on the multiple-stop screen, compared later
	 * with the preview amount.
	 */
	public static String sAmt_CancelScreen;
	/**
	 * Amount read back from the single-stop amount field; the single flow compares it with the
	 * preview when Validation is Yes.
	 */
	public static String sAmt_Cancel;
	/**
	 * Values of the StopType entry, compared case-insensitively, so "single" or "RANGE" also
	 * match.
	 */
	public static String sStopTypeSingle= "Single";
	public static String sStopTypeRange= "Range";
	public static String sAmountDetailsCorrect=" Amount Field details are correct";
	public static String sManageStopPayments="Manage Stop Payments";
	public static String sHmAmount="Amount";
	/**
	 * Test-data map keys; the map passed in must use exactly these strings.
	 */
	public static String sHmStopType="StopType";
	public static String sHmAccountNumber="AccountNum";
	public static String sHmCheckNumber="CheckNum";
	public static String sHmToCheckNumber="ToCheckNum";
	public static String sHmFromCheckNumber="FromCheckNum";
	public static String sHmValidation="Validation";
	public static String sHmSubmit="Submit";
	public static String sHmCancel="Cancel";

		/**
		 * Opens the Check Services menu and follows its Cancel / Single Stop link, then records
		 * whether the page title text appears.
		 */
		public static void navigateToCancelSingleStopPayment ()
		{
			try{
				CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationShortTO);
				// The menu is hovered before it is clicked, so the submenu link can be waited on
				// next.
				CheckServices.lnkCheckServices().hover();
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkParticularCheckServicesLinks("Cancel","Single Stop").waitForVisibility(Log.giAutomationShortTO);
				CheckServices.lnkParticularCheckServicesLinks("Cancel","Single Stop").click();
				// Fixed pause for the page to load before its title text is checked.
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(CheckServices.sCancelStopPaymtTitle), "User is navigated to "+CheckServices.sCancelStopPaymtTitle);	
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in navigateToCancelStopPayment method ",e);
			}
		}


		/**
		 * Fills the cancel-single-stop form from the map, continues to the preview, and optionally
		 * checks the amount and submits. The map must contain AccountNum, StopType and Submit,
		 * because their values are used without a presence check.
		 */
		public static void cancel_CheckSingleStopPayt(Map<String, String> hmCancelSingleStopPay){
			
			try {
				navigateToCancelSingleStopPayment();
				
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
				// The AccountNum value is an index into the account list, not an account number;
				// the visible text of the chosen option is stored in sAcctNum.
				CheckServices.lstAccount().selectByIndex(hmCancelSingleStopPay.get(sHmAccountNumber));
				sAcctNum=CheckServices.lstAccount().getSelectedItemText(); 

				if(hmCancelSingleStopPay.get(sHmStopType).equalsIgnoreCase(sStopTypeSingle)){
			
					// The check number is typed only when the key is present and its trimmed value
					// is not empty.
					if(hmCancelSingleStopPay.containsKey(sHmCheckNumber)&&!hmCancelSingleStopPay.get(sHmCheckNumber).trim().equals("")&&hmCancelSingleStopPay.get(sHmCheckNumber)!=null)
					{
						CheckServices_SingleStopPayment.tfCheckNumber().setText(hmCancelSingleStopPay.get(sHmCheckNumber)); 
						sCheckNum=CheckServices_SingleStopPayment.tfCheckNumber().getValue(); 
					}			
					}
					
				// Range mode clicks the Range radio button first and waits for the check number
				// field before typing the from and to numbers. In this mode sCheckNum is not
				// updated.
				if(hmCancelSingleStopPay.get(sHmStopType).equalsIgnoreCase(sStopTypeRange)){
					CheckServices_SingleStopPayment.rbStopType_Range().click();
					CheckServices_SingleStopPayment.tfCheckNumber().waitForVisibility(Log.giAutomationNormalTO);
					CheckServices_SingleStopPayment.tfCheckNumber().setText(hmCancelSingleStopPay.get(sHmCheckNumber));
					CheckServices_SingleStopPayment.tfToCheckNum().setText(hmCancelSingleStopPay.get(sHmToCheckNumber));
				}
					
				// Amount is optional and follows the same presence and blank rule as the check
				// number.
				if(hmCancelSingleStopPay.containsKey(sHmAmount)&&!hmCancelSingleStopPay.get(sHmAmount).trim().equals("")&&hmCancelSingleStopPay.get(sHmAmount)!=null)
				{
					CheckServices_SingleStopPayment.tfAmount().setText(hmCancelSingleStopPay.get(sHmAmount));  
					sAmt_Cancel = CheckServices_SingleStopPayment.tfAmount().getValue();
				}  
							
				CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationShortTO);
				CheckServices_SingleStopPayment.btnContinue().click(); 
				
				// The amount check runs only when Validation is present and equals Yes, in any
				// case.
				if(hmCancelSingleStopPay.containsKey(sHmValidation)&&hmCancelSingleStopPay.get(sHmValidation).equalsIgnoreCase("Yes")) {
					sAmt = CheckServices_SingleStopPayment.stAmount_PrevScreen().getText(); 
					// the preview amount is followed by the currency
					String[] parts = sAmt.split(" ");
					// The preview text is split on single spaces and the first token is kept, e.g.
					// "150.00 USD" gives "150.00".
					sAmt_Preview = parts[0];
					// Exact string match: the typed value "150" would not equal a preview of
					// "150.00".
					Log.altVerify(true,sAmt_Cancel.equals(sAmt_Preview), sAmountDetailsCorrect);
				}				

				if(hmCancelSingleStopPay.get(sHmSubmit).equalsIgnoreCase("Yes")) {
					CheckServices.btnSubmitCancelRqst().waitForVisibility(Log.giAutomationShortTO);
					CheckServices.btnSubmitCancelRqst().click(); 
					// Runs only after the Submit Cancel Request button has been clicked.
					OBCommon.verifySuccessfulSubmit();
					}
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in cancel_CheckSingleStopPayt method ",e);
			}

		} 


		/**
		 * Same as the single-stop navigation, but follows the Cancel / Multiple Stop link and
		 * checks that screen's title.
		 */
		public static void navigateToCancelMultipleStopPayment ()
		{
			try{
				CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationShortTO);
				CheckServices.lnkCheckServices().hover();
				CheckServices.lnkCheckServices().click();
				CheckServices.lnkParticularCheckServicesLinks("Cancel","Multiple Stop").waitForVisibility(Log.giAutomationShortTO);
				CheckServices.lnkParticularCheckServicesLinks("Cancel","Multiple Stop").click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(CheckServices.sCancelMulStopPaymtTitle), "User is navigated to "+CheckServices.sCancelMulStopPaymtTitle);	
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in navigateToCancelMultipleStopPayment method ",e);
			}
		}


		/**
		 * Fills only the first set of range and amount fields (index 0) on the
		 * cancel-multiple-stop screen, then continues to the preview. Validation, Cancel and
		 * Submit must be in the map, because their values are compared without a presence check.
		 */
		public static void cancel_CheckMultipleStopPayt(Map<String, String> hmCancelMultipleStopPay) {

			try {
				
				navigateToCancelMultipleStopPayment();
				
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
				CheckServices.lstAccount().selectByIndex(hmCancelMultipleStopPay.get(sHmAccountNumber));
				
				// From and to check numbers are typed only when their keys map to a non-null
				// value; a blank string is still typed.
				if(hmCancelMultipleStopPay.get(sHmFromCheckNumber) != null){
					CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(0).setText(hmCancelMultipleStopPay.get(sHmFromCheckNumber)); 
				}
				
				if(hmCancelMultipleStopPay.get(sHmToCheckNumber) != null){
					CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(0).setText(hmCancelMultipleStopPay.get(sHmToCheckNumber)); 
				}
				
				// Amount is typed without a presence check, and the field's value is read back for
				// the preview comparison.
				CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).setText(hmCancelMultipleStopPay.get(sHmAmount));  
				sAmt_CancelScreen=CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(0).getValue(); 
				
				CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
				CheckServices.btnContinue().click();		
				
				// Uses the same first-token split as the single flow, e.g. "150.00 USD" becomes
				// "150.00" before the exact string comparison.
				if(hmCancelMultipleStopPay.get(sHmValidation).equalsIgnoreCase("Yes")) {
					sAmt = CheckServices_MultipleStopPayment.stAmount_PreviewCancelScreen().getText(); 
					// the preview amount is followed by the currency
					String[] parts = sAmt.split(" ");
					sAmt_Preview = parts[0];
					
					Log.altVerify(true,sAmt_CancelScreen.equals(sAmt_Preview), sAmountDetailsCorrect);
				}

				// The Cancel link is checked before Submit, so the cancel step runs first when
				// both are Yes. It verifies a return to the manage page title.
				if(hmCancelMultipleStopPay.get(sHmCancel).equalsIgnoreCase("Yes")) {
					CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.lnkCancelLinkPreviewPage().click();  			
					Log.altVerify(true, Browser.textExists(CheckServices.sManagePageTitle), " User is navigated to "+CheckServices.sManagePageTitle+" page on clicking Cancel Link.");
				}
				
				if(hmCancelMultipleStopPay.get(sHmSubmit).equalsIgnoreCase("Yes")) {
					CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
					CheckServices.btnSubmit().click();				
					
					// Waits for the Manage Stop Payments text before reading the message panel.
					// The message is logged, then the success check runs.
					Browser.validateTextExists(sManageStopPayments,Log.giAutomationShortTO);
					sSuccessCancelMsg= ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText();
					Log.logScriptInfo(sSuccessCancelMsg);
					OBCommon.verifySuccessfulSubmit();
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in cancel_CheckMultipleStopPayt method. ",e);
			}
		}
		
}
