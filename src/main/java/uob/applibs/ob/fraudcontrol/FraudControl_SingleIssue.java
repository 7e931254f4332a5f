/*
 * Fills and submits the Fraud Control Single Issue form from a map of test data. createSingleIssue
 * first navigates through FraudControl to the Create, Single Issue page and waits for its Submit
 * button. It then sets each field whose key holds a non-blank value, skipping the rest, and ends
 * with FraudControl.submitIssueRequest. Keys and widgets for check numbers, amount, date and payee
 * come from CheckServices_SingleStopPayment, so the two classes share those data names and
 * locators.
 */
package uob.applibs.ob.fraudcontrol;

import core.libs.Log;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

public class FraudControl_SingleIssue {

	/**
	 * Map keys read by createSingleIssue; changing a string changes which data entry is used.
	 */
	public static String sHmAccountNum = "AccountNumber";
	public static String sHmTransactionType= "TransactionType";
	public static String sHmReference= "Reference";
	
	/**
	 * Each form widget is found by its element id.
	 */
	public static ListBox lstDestinationAccount(){
		return new ListBox("//select[@id='accountNumber']");
	}
	
	public static ListBox lstTransactionType(){
		return new ListBox("//select[@id='transactionType']");
	}
	
	public static TextField tfAmount(){
		return new TextField("//input[@id='amount_value']");
	}
	
	public static TextField tfIssueDate(){
		return new TextField("//input[@id='writtenDate']");
	}
	
	public static TextField tfReference(){
		return new TextField("//input[@id='reference']");
	}
	
	/**
	 * Method to create Single Issue for fraud control request
	 * @param hmSingleIssueData
	 */
	public static void createSingleIssue(Map<String,String> hmSingleIssueData){		
		try{
			
			FraudControl.navigateToLinksUnderFraudControl(CheckServices.sCreate, FraudControl.sSingleIssue, FraudControl.sSingleIssuePageTitle);
			
			// The boolean result is ignored, so filling goes ahead even if Submit does not appear
			// within the timeout.
			FraudControl.btnSubmit().waitForVisibility(Log.giAutomationShortTO);			
			
			// A field is touched only when its key exists, its value is non-null and it is
			// non-empty after trim; a value of "  " is skipped and the page keeps its default.
			if(hmSingleIssueData.containsKey(sHmAccountNum) && hmSingleIssueData.get(sHmAccountNum) != null && 
					!hmSingleIssueData.get(sHmAccountNum).trim().equals("")){
				// The account value goes to selectByIndex, while the transaction type below uses
				// selectByLabel.
				lstDestinationAccount().selectByIndex(hmSingleIssueData.get(sHmAccountNum));
			}
			
			if(hmSingleIssueData.containsKey(CheckServices_SingleStopPayment.sHmFromChkNumber) && 
					hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmFromChkNumber) != null && 
					!hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmFromChkNumber).trim().equals("")){
				// The check number fields use locators from the stop payment class rather than
				// this one.
				CheckServices_SingleStopPayment.tfFromCheckNum().setText(hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmFromChkNumber));
			}
			
			if(hmSingleIssueData.containsKey(CheckServices_SingleStopPayment.sHmToChkNumber) && 
					hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmToChkNumber) != null && 
					!hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmToChkNumber).trim().equals("")){
				CheckServices_SingleStopPayment.tfToCheckNum().setText(hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmToChkNumber));
			}
			
			if(hmSingleIssueData.containsKey(sHmTransactionType) && hmSingleIssueData.get(sHmTransactionType) != null && 
					!hmSingleIssueData.get(sHmTransactionType).trim().equals("")){
				lstTransactionType().selectByLabel(hmSingleIssueData.get(sHmTransactionType));
			}
			
			if(hmSingleIssueData.containsKey(CheckServices_SingleStopPayment.sHmAmount) && 
					hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmAmount) != null && 
					!hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmAmount).trim().equals("")){
				tfAmount().setText(hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmAmount));
			}
			
			if(hmSingleIssueData.containsKey(CheckServices_SingleStopPayment.sHmDate) && 
					hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmDate) != null && 
					!hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmDate).trim().equals("")){
				// The date text is typed exactly as given, so its format must be what the page
				// accepts.
				tfIssueDate().setText(hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmDate));
			}
			
			if(hmSingleIssueData.containsKey(CheckServices_SingleStopPayment.sHmPayee) && 
					hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmPayee) != null && 
					!hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmPayee).trim().equals("")){
				CheckServices_SingleStopPayment.tfPayee().setText(hmSingleIssueData.get(CheckServices_SingleStopPayment.sHmPayee));
			}
			
			if(hmSingleIssueData.containsKey(sHmReference) && hmSingleIssueData.get(sHmReference) != null && 
					!hmSingleIssueData.get(sHmReference).trim().equals("")){
				tfReference().setText(hmSingleIssueData.get(sHmReference));
			}
			
			//Submit the Issue Request
			FraudControl.submitIssueRequest();
			
		} catch (Exception e) {
			// An exception at any step stops the steps after it, submission included.
			Log.errorHandler("Error occurred while creating a Single Issue for Fraud Control", e);
		}
		
	}
	
}
