package uob.applibs.ob.payments.basicach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import uob.applibs.common.UOBSetup;

/***************************************************************************
* DESCRIPTION: All common elements used across ACH Payment creation pages
* ******************************************************************************/
public class ACH_Basic_Payment {
	public static String sFrequencyLabel = "Frequency";
	public static String sEditPayment = "Edit Payment";	
	public static String sPayABusinessPaymentHeading = "Pay a Business";
	public static String sPayABusinessPaymentHint = "Use this page to create a payment to a business.";
	public static String sViewPaymentHistoryPgHead = "View Payment History";
	/**
	 * Built once when the class loads, so it holds the first-user value current at that moment.
	 * Later changes to UOBSetup are not seen.
	 */
	public static ArrayList<String> paymtHistryFields = new ArrayList<String>(Arrays.asList("User ID","Activity","Date/Time",UOBSetup.gsUOBCorpFirstUser));
	
	
	/**
	 * Method to Locate the Link against 'Payment Status'
	 * column for a given Payment 
	 * @return Link
	 */
	public static Link lnkPaymtStatusAuthorizatn(String sPaymtName){	
		// The payment name must equal the small text exactly; the link sits in the next cell,
		// which is the status column.
		return new Link("//td[div[small[text()='"+ sPaymtName +"']]]/following-sibling::td[1]/div[1]/div/div/a");
	}
	
	/**
	 * Method to Locate the StaticText
	 * of 'Payment Status' for a given Payment 
	 * @return StaticText
	 */
	public static StaticText stPaymtStatus(String sPaymtName){	
		return new StaticText("//td[div[small[text()='"+ sPaymtName +"']]]/following-sibling::td[1]/div[1]");
	}	
	
	/**
	 * Method to Locate Pending Approval 
	 * Payment Link CheckBox in Payment Center page
	 * @return CheckBox
	 */
	public static CheckBox chkPendingApprovalPaymtLink(String sPaymentName){
		// Only rows that have an authorise link count. The outer [1] returns the first checkbox
		// before the named payment in document order.
		return
		new CheckBox("(//td[div[div[div[a[@id='authButton_Link']]]]]/preceding::td[1]//small[text()='"+sPaymentName+"']/preceding::input[@type='checkbox'][1])[1]");
	}
	
	/**
	 * Method to Locate View Payment History Button
	 * of Edit Payment
	 * @return Button
	 */
	public static Button btnViewPaymentHistory()
	{
		return new Button("//a[@id='auditHistoryButton_Link']/span");
	}	
	
	/**
	 * Method to Locate the Payment using
	 * CheckBox in Payment Center page
	 * @return CheckBox
	 */
	public static CheckBox chkSelectPaymentCheckBox(String sPaymentName){
		return
		new CheckBox("//td[div[small[text()='"+sPaymentName+"']]]/preceding-sibling::td/div/div/div/div/input");
	}
	
	
	/**
	 * Method to Locate Link against Cancel Advanced Search
	 * @return Link
	 */
	public static Link lnkCancelAdvSearchPaymtCenter(){
		return new Link("//a[@id='cancelAdvSearch_Link']");
	}
	
	/*
	Method to Verify displaying fields of View Payment History overlay
	*/
	public static void viewPaymentHistoryVerifyFields() {
		try {
			Browser.validateTextExists(sEditPayment, Log.giAutomationLongTO, true);
			
			btnViewPaymentHistory().waitForVisibility(Log.giAutomationMedTO);
			if(btnViewPaymentHistory().isVisible())
			{//click on view history
				btnViewPaymentHistory().click();
				Browser.validateTextExists(sViewPaymentHistoryPgHead, Log.giAutomationMedTO, true);
				Browser.validateTextExists(paymtHistryFields, Log.giAutomationPause2TO, true);
				}
		 }
		catch (Exception e) {
			Log.errorHandler("Error occurred in method viewPaymentHistoryVerifyFields() ",e);
							}
	}

	public static void searchPaymentNumber(Map<String, String> hmSearchData) {
		try{
			BasicAchPayment.lstPymentType().waitForVisibility(Log.giAutomationNormalTO);
			// search for recent payment
			BasicAchPayment.tfFromDate().setText(DateTime.todayPlus(-7, 0, 0));
			BasicAchPayment.tfToDate().setText(DateTime.todayPlus(3, 0, 0));
			// An empty string skips that filter. A missing key gives null, which is not "", so the
			// selection is still attempted.
			if (!"".equals(hmSearchData.get(ACH_Basic_Common.sPaymentType)))
				BasicAchPayment.lstPymentType().selectByLabel(hmSearchData.get(ACH_Basic_Common.sPaymentType));
			if (!"".equals(hmSearchData.get("status")))
				BasicAchPayment.lstStatus().selectByIndex(hmSearchData.get("status"));

			BasicAchPayment.lnkSearch().click();

			// Short fixed pause for the results to render before the payment number is checked.
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(true, BasicAchPayment.lnkPaymentNumber(hmSearchData.get(ACH_Basic_Common.sTransactionDesc)).isVisible(),
					"Payment Number is Visible!");
		}
		catch(Exception e){
			Log.errorHandler("error occured in searchPaymentNumber", e);
		}
	}


}
