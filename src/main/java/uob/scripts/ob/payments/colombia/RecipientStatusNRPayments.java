/*
 * Automates a browser test of Colombia non-recurring payments: it builds Payroll, Supplier, Other
 * Third Party and Collection payments, each with recipients set to prenote, hold and active,
 * submits them, then checks the recipient statuses on the sent payment's preview. Data comes from
 * Excel rows loaded into maps, and each case runs the same steps in order: add payment info, add
 * recipients, submit, verify. The helper methods that create recipients write the generated names
 * back into the shared recipient map under PrenoteRecName, HoldRecName and ActiveRecName, and the
 * verification step reads those keys. For Collection, a first payment creates three prenote
 * recipients, and a second payment then reselects them by name and gives them the three statuses.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;

/**
 * JUnit runs setUp, then the single test, then tearDown; the static fields below carry state
 * between the test and its static helpers.
 */
public class RecipientStatusNRPayments extends SeleneseTestBase {
	/*****************************Global Variables ***************************/
	public static String sPaymentNumber;
	
	/*****************************TestData Filename / SheetName **************/	
	public static final String sTESTDATA_FILENAME = "ColombiaPayments";
	/**
	 * Sheet names in the ColombiaPayments workbook; every read takes row 1 of the sheet, so each
	 * case uses exactly one data row.
	 */
	public static final String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
	public static final String sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME = "Supplier";
	public static final String sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME = "OtherThirdParty";
	public static final String sTESTDATA_COLLECTION_PAYMENT_SHEETNAME = "Collection";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	
	/**
	 * Both maps are shared and mutable: hmCreatePayment is replaced for each case, while
	 * hmCreateRecipient is loaded once and then overwritten in place by the recipient helpers
	 * (Name and the three role keys), so each case's names replace the previous case's.
	 */
	static Map<String, String>hmCreatePayment;
	static Map<String, String>hmCreateRecipient;

	/*************************************************************
	 * Method: setUp Description: This method contains script information
	 * and does the initial setup actions
	 **************************************************************/
	@Before
	public void setUp() throws Exception {
		// The class name also builds the test area path at the next step, where dots become
		// backslashes, e.g. uob.scripts.ob.payments.colombia.RecipientStatusNRPayments becomes
		// uob\scripts\ob\payments\colombia\RecipientStatusNRPayments under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify status of Active,Hold and Prenote recipient, display correct when NR payment is in sent status.";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		/* Initialize the Script */
		Log.initialize();

		// Logging is initialized before the banner and before the browser starts, so browser
		// start-up is recorded in this script's log.
		Log.logBanner("Login to UOB Application");

		// Start the browser
		Browser.start();

		// Loads the settings that supply the corporate id, user and password used by the login in
		// the test.
		UOBSetup.loadUOBProperties();
	}
	
	/*************************************************************
	 * Method: testRecipientStatusNRPayments 
	 * 
	 * Description: Creates Payroll, Supplier, Other Third Party and
	 * 		Collection payments with Prenote, Hold and Active recipients
	 * 		and verifies the recipient statuses of the sent payments.
	 ************************************************************/
	@Test
	public void testRecipientStatusNRPayments() {
		// One try block wraps all four cases, so an exception escaping any step goes to
		// errorHandler and the remaining cases do not run.
		try {
			SAMCommon.setAdvanceDefaultSettings();
			// The recipient row is read once and shared by all four cases; only the keys the
			// helpers overwrite change between cases.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Create Payroll payment with multiple recipients and statuses and submit.					
			Log.startTestCase("GBS-32764_NRPayrollPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
			// The payment map also carries the payment type key that advPaymentSearch later turns
			// into the advanced-search type label.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);			
			ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
			// Must run after the payment info is filled and before submission, because it fills
			// the recipient rows of the payment form that is currently open.
			addPrenoteHoldAndActiveRecipient(hmCreatePayment, hmCreateRecipient);			
			sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			// The returned payment number is the key for the advanced search, which looks for it
			// with status Sent on the Processed tab.
			varifyRecipientStatus(sPaymentNumber, hmCreatePayment, hmCreateRecipient);
				
			
			// Create Supplier payment with multiple recipients and status and submit.			
			Log.startTestCase("GBS-32764_NRSupplierPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 1);			
			ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);			
			addPrenoteHoldAndActiveRecipient(hmCreatePayment, hmCreateRecipient);		
			sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			varifyRecipientStatus(sPaymentNumber, hmCreatePayment, hmCreateRecipient);
			
					
			// Create Other Third Party payment with multiple recipients and status and submit.	
			Log.startTestCase("GBS-32764_NROTPPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME, 1);	
			ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);		
			addPrenoteHoldAndActiveRecipient(hmCreatePayment, hmCreateRecipient);
			sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			varifyRecipientStatus(sPaymentNumber, hmCreatePayment, hmCreateRecipient);
						
		
			// Create Collection payment with multiple recipients and preNote status and update the status after submission	
			Log.startTestCase("GBS-32764_NRCollectionPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
			ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);	
			// All three recipients get prenote status, amount 0 and the sheet's invoice number;
			// this submission only registers them for the second payment below.
			addThreePrenoteRecipients(hmCreatePayment, hmCreateRecipient);
			// This payment number is not verified; it is overwritten if the second payment is
			// submitted.
			sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			
			// Create a new Collection payment with the prenoted recipients set to PreNote\Hold\Active, submit and verify status
			ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
			// Submission and verification happen only when the helper returns true; on false this
			// case ends with no further log entry here.
			if (selectPrenotedRecAndChangeStatuses(hmCreatePayment, hmCreateRecipient) == true){
				sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
				varifyRecipientStatus(sPaymentNumber, hmCreatePayment, hmCreateRecipient);
			}							

		} catch (Exception e) {Log.errorHandler("Error occurred in RecipientStatusNRPayments", e);}				
	}
	/**************************************************************************************
	 * Name: addPrenoteHoldAndActiveRecipient
	 * 
	 * Description: This method adds a Prenote, a Hold and an Active recipient
	 *              to the payment being created.        
	 * 
	 **************************************************************************************/	
	public static void addPrenoteHoldAndActiveRecipient(Map<String, String>hmCreatePayment, Map<String, String>hmCreateRecipient) {
		
		// The three blocks repeat one pattern: generate a name, create the recipient, store the
		// name under its role key, then set status and amount on the row-1, row-2 or row-3
		// controls. The n-th created recipient is configured through the n-th row controls, so the
		// order of the blocks must match the form's row order.
		try {
			// Add Prenote recipient.
			hmCreateRecipient.put("Name", "");
			// Name is set from Randomize.genDateBasedRandVal on each call, giving the recipient a
			// new name that the status check can match on the preview.
			String sRecipientName = Randomize.genDateBasedRandVal();		
			hmCreateRecipient.put("Name", sRecipientName);			
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
			// Stored under the role key, because Name is overwritten by the next block and
			// verification needs all three names.
			hmCreateRecipient.put("PrenoteRecName", sRecipientName);			
			ColombiaPayments.lstStatus1().selectByLabel(ColombiaPayments.sStatusPreNote);
			// The prenote row gets amount 0, while the hold and active rows take the Amount column
			// of the payment sheet.
			ColombiaPayments.tfAmount().setText("0");			
			
			// Add Hold recipient
			hmCreateRecipient.put("Name", "");
			sRecipientName = Randomize.genDateBasedRandVal();		
			hmCreateRecipient.put("Name", sRecipientName);			
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
			hmCreateRecipient.put("HoldRecName", sRecipientName);			
			ColombiaPayments.lstStatus2().selectByLabel(ColombiaPayments.sStatusHold);
			ColombiaPayments.tfAmount2().setText(hmCreatePayment.get("Amount"));
			
			// Add Active recipient
			hmCreateRecipient.put("Name", "");
			sRecipientName = Randomize.genDateBasedRandVal();		
			hmCreateRecipient.put("Name", sRecipientName);			
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
			hmCreateRecipient.put("ActiveRecName", sRecipientName);			
			ColombiaPayments.lstStatus3().selectByLabel(ColombiaPayments.sStatusActive);
			ColombiaPayments.tfAmount3().setText(hmCreatePayment.get("Amount"));
		}
		catch (Exception e) {Log.errorHandler("Error occurred while adding recipients", e);}
	}
	
	/**************************************************************************************
	 * Name: addThreePrenoteRecipients
	 * 
	 * Description: This method adds 3 prenote recipients  
	 * 
	 **************************************************************************************/	
	public static void addThreePrenoteRecipients(Map<String, String>hmCreatePayment, Map<String, String>hmCreateRecipient) {
		
		// Same pattern as addPrenoteHoldAndActiveRecipient, but all three rows get prenote status,
		// amount 0 and the invoice number from the payment map's InvoiceNumber column.
		try {
			// Add three Prenote recipient.
			hmCreateRecipient.put("Name", "");
			String sRecipientName = Randomize.genDateBasedRandVal();		
			hmCreateRecipient.put("Name", sRecipientName);			
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
			hmCreateRecipient.put("PrenoteRecName", sRecipientName);			
			ColombiaPayments.lstStatus1().selectByLabel(ColombiaPayments.sStatusPreNote);
			ColombiaPayments.tfAmount().setText("0");
			ColombiaPayments.tfInvoiceNo1().setText(hmCreatePayment.get("InvoiceNumber"));
			
			
			hmCreateRecipient.put("Name", "");
			sRecipientName = Randomize.genDateBasedRandVal();		
			hmCreateRecipient.put("Name", sRecipientName);			
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
			// Stored as HoldRecName although the status here is prenote: the key names the status
			// this recipient receives when selectPrenotedRecAndChangeStatuses reselects it.
			hmCreateRecipient.put("HoldRecName", sRecipientName);			
			ColombiaPayments.lstStatus2().selectByLabel(ColombiaPayments.sStatusPreNote);
			ColombiaPayments.tfAmount2().setText("0");
			ColombiaPayments.tfInvoiceNo2().setText(hmCreatePayment.get("InvoiceNumber"));			
			
			hmCreateRecipient.put("Name", "");
			sRecipientName = Randomize.genDateBasedRandVal();		
			hmCreateRecipient.put("Name", sRecipientName);			
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
			hmCreateRecipient.put("ActiveRecName", sRecipientName);			
			ColombiaPayments.lstStatus3().selectByLabel(ColombiaPayments.sStatusPreNote);
			ColombiaPayments.tfAmount3().setText("0");
			ColombiaPayments.tfInvoiceNo3().setText(hmCreatePayment.get("InvoiceNumber"));
		}
		catch (Exception e) {Log.errorHandler("Error occurred while adding recipients", e);}
	}

	/**************************************************************************************
	 * Name: selectPrenotedRecAndChangeStatuses
	 * 
	 * Description: This method selects the three prenoted recipients from 'Select Beneficiary'
	 *              and sets their statuses to PreNote, Hold and Active. Returns true only
	 *              if all three recipients were selected.
	 * 
	 **************************************************************************************/		
	public static boolean selectPrenotedRecAndChangeStatuses(Map<String, String>hmCreatePayment, Map<String, String>hmCreateRecipient) {
		
		// Runs three lookups in the 'Select Existing' dialog, one per stored name. Each successful
		// lookup assigns its own position (1, 2 or 3) to iRecsChanged rather than adding to it,
		// and the method returns true when iRecsChanged ends at 3.
		try {
			boolean bResult = false;
			int iRecsChanged = 0;
			String sSearchRecBy = "Recipient Name";
			// Amount used for the hold and active rows, while the prenote row gets 0.
			String sAmount = "10";
			// The three names are logged before searching so a failed lookup can be matched to the
			// name it searched for.
			Log.logScriptInfo(hmCreateRecipient.get("PrenoteRecName"));
			Log.logScriptInfo(hmCreateRecipient.get("HoldRecName"));
			Log.logScriptInfo(hmCreateRecipient.get("ActiveRecName"));		
			// Select Prenote recipients
			ColombiaPayments.btnSelectExisting().click();
			// The selection dialog is in a frame: its controls are used after switching into it,
			// and the row controls after switching back to the default content.
			OBCommon.switchToframe();	
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstFilter1().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstFilter1().selectByLabel(sSearchRecBy);
			ColombiaPayments.tfSearchText1().setText(hmCreateRecipient.get("PrenoteRecName"));
			ColombiaPayments.btnSearchBen1().click();
			// A first-row checkbox appearing within the normal timeout means the search found the
			// recipient; it is checked and the dialog closed with Done.
			if (ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationNormalTO)) {
				ColombiaPayments.chkFirstRecipient().check();
				ColombiaPayments.btnDone().click();	
				// The pause after Done gives the dialog time to close before control returns to
				// the main page and the row controls are looked up.
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				if (ColombiaPayments.lstStatus1().waitForVisibility(Log.giAutomationLongTO)){
					ColombiaPayments.lstStatus1().selectByLabel(ColombiaPayments.sStatusPreNote);
				}
				// Amount and invoice are set only when the fields are visible, because the code
				// does not assume the form shows them for every payment type.
				if (ColombiaPayments.tfAmount().isVisible()){
					ColombiaPayments.tfAmount().setText("0");
				}
				if (ColombiaPayments.tfInvoiceNo1().isVisible()){
					ColombiaPayments.tfInvoiceNo1().setText(hmCreatePayment.get("InvoiceNumber"));
				}
				iRecsChanged = 1;
			}
			else {
				// When nothing is found the dialog is still closed and content reset, so the next
				// block can reopen it; iRecsChanged keeps its previous value.
				ColombiaPayments.btnDone().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
			}
			
			// Select existing recipient from Multiple Recipients Selection screen
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelectExisting().click();				
			OBCommon.switchToframe();	
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstFilter1().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstFilter1().selectByLabel(sSearchRecBy);
			ColombiaPayments.tfSearchText1().setText(hmCreateRecipient.get("HoldRecName"));
			ColombiaPayments.btnSearchBen1().click();
			if (ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationNormalTO)) {
				ColombiaPayments.chkFirstRecipient().check();
				ColombiaPayments.btnDone().click();	
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				if (ColombiaPayments.lstStatus2().waitForVisibility(Log.giAutomationLongTO)){
					ColombiaPayments.lstStatus2().selectByLabel(ColombiaPayments.sStatusHold);
				}
				if (ColombiaPayments.tfAmount2().isVisible()){
					ColombiaPayments.tfAmount2().setText(sAmount);
				}
				if (ColombiaPayments.tfInvoiceNo2().isVisible()){
					ColombiaPayments.tfInvoiceNo2().setText(hmCreatePayment.get("InvoiceNumber"));
				}
				iRecsChanged = 2;
			}
			else {
				ColombiaPayments.btnDone().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
			}
			// Select existing recipient from Multiple Recipients Selection screen
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelectExisting().click();				
			// Only the third lookup pauses between the click and the frame switch.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();	
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstFilter1().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lstFilter1().selectByLabel(sSearchRecBy);
			ColombiaPayments.tfSearchText1().setText(hmCreateRecipient.get("ActiveRecName"));
			ColombiaPayments.btnSearchBen1().click();
			if (ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationNormalTO)) {
				ColombiaPayments.chkFirstRecipient().check();
				ColombiaPayments.btnDone().click();	
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				if (ColombiaPayments.lstStatus3().waitForVisibility(Log.giAutomationLongTO)){
					ColombiaPayments.lstStatus3().selectByLabel(ColombiaPayments.sStatusActive);
				}
				if (ColombiaPayments.tfAmount3().isVisible()){
					ColombiaPayments.tfAmount3().setText(sAmount);
				}
				if (ColombiaPayments.tfInvoiceNo3().isVisible()){
					ColombiaPayments.tfInvoiceNo3().setText(hmCreatePayment.get("InvoiceNumber"));
				}
				iRecsChanged = 3;
			}
			else {
				ColombiaPayments.btnDone().click();
				Platform.sleep(Log.giAutomationNormalTO);				
				OBCommon.switchToDefaultContent();
			}
			
			// E.g. if the first two lookups fail and the third succeeds, iRecsChanged is 3 and the
			// result is true.
			if (iRecsChanged == 3){
				bResult = true;
			}			
			return bResult;
			
		}
		catch (Exception e) {Log.errorHandler("Error occurred while creating recipient", e);}
		// Reached only after an exception was passed to errorHandler, so every failure of that
		// kind yields false.
		return false;
	}

	/**************************************************************************************
	 * Name: advPaymentSearch
	 * 
	 * Description: This method uses advance search to search a payment by type and status. 
	 * 
	 **************************************************************************************/	
	public static void advPaymentSearch(String sPaymentNumber, String sStatus, String sTab, Map<String, String>hmCreatePayment) {
		
		// Turns the payment type in the map into the advanced-search type label, opens the chosen
		// tab and searches by type, status and number. Enum.valueOf throws for a value that is not
		// a PaymentType constant name, or for a null one, and the catch below handles both; a
		// constant with no case leaves the label empty.
		try {			
			String sPaymentType="";
			ColombiaPayments.navigateToPaymentsCenter();
			switch(ColombiaPayments.PaymentType.valueOf(hmCreatePayment.get(ColombiaPayments.sHmPaymentType))) {
			case Payroll:
				sPaymentType = ColombiaPayments.sColombiaPayroll;
				break;
			case Supplier:
				sPaymentType = ColombiaPayments.sColombiaSupplier;
				break;
			case OtherThirdParty:
				sPaymentType = ColombiaPayments.sColombiaOtherThirdParty;
				break;
			case Collection:
				sPaymentType = ColombiaPayments.sColombiaCollections;				
				break;
			default:
				break;
			}
			Platform.sleep(Log.giAutomationShortTO);
			// Each match clicks the tab link and rewrites sTab in lower case for
			// btnAdvSearchPaymtCenter, e.g. "Processed" becomes "processed"; a value matching none
			// of the three is passed on as given.
			if (sTab.equalsIgnoreCase("Pending")) {
				ColombiaPayments.lnkPending().click();
				sTab ="pending";
			}
			if (sTab.equalsIgnoreCase("Processed")) {
				ColombiaPayments.lnkProcessed().click();
				sTab="processed";
			}
			if (sTab.equalsIgnoreCase(ColombiaPayments.TAB_ALL)) {
				ColombiaPayments.lnkAll().click();
				sTab="all";				
			}
			BasicAchPayment.btnAdvSearchPaymtCenter(sTab).waitForVisibility(Log.giAutomationLongTO);			
			BasicAchPayment.btnAdvSearchPaymtCenter(sTab).click();

			Platform.sleep(Log.giAutomationShortTO);		
			// The advanced search form is in a frame, so the type, status and number filters are
			// set after switching in, and the result link is checked after switching back.
			OBCommon.switchToframe();	
			ColombiaPayments.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.lstPaymentTypeAdvSearch().selectByLabel(sPaymentType);
			ColombiaPayments.lstPaymentStatusAdvSearch().selectByLabel(sStatus);
			ColombiaPayments.tfPaymentNumber().setText(sPaymentNumber);
			ColombiaPayments.btnSearch().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			// Only logs on success; a missing result is not reported here, and the caller's own
			// check decides whether the preview opens.
			if (ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)){Log.logScriptInfo("Payment "+sPaymentNumber+" Searched Sucessfully");}
		}
		catch (Exception e) {Log.errorHandler("Error occurred while searching Payment (Advanced Search)", e);}
	}

	/**************************************************************************************
	 * Name: varifyRecipientStatus
	 * 
	 * Description: This method varifies correct status of active,hold and prenote recipient in 
	 * 				payement preview page
	 * 
	 **************************************************************************************/		
	public static void varifyRecipientStatus(String sPaymentNumber, Map<String, String>hmCreatePayment, Map<String, String>hmCreateRecipient){
		try { 
			
			// Tab and status are fixed, so only payments already Sent and on the Processed tab are
			// examined.
			advPaymentSearch(sPaymentNumber, "Sent", "Processed", hmCreatePayment);
			if (ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationMedTO)) {
				ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();			
			}
			
			// Walks the preview's recipient rows from 1 upward until row i's name element is not
			// found within the normal timeout; rows whose name matches none of the three stored
			// names are skipped.
			for (Integer i=1 ; ColombiaPayments.stRecipientName(i).exists(Log.giAutomationNormalTO) ; i++) {
				if (ColombiaPayments.stRecipientName(i).getText().equals(hmCreateRecipient.get("PrenoteRecName"))){
					// The prenote recipient is expected to show sStatusPending, not
					// sStatusPreNote.
					if (ColombiaPayments.stRecipientStatus(i).getText().equals(ColombiaPayments.sStatusPending)){
						Log.logScriptInfo("Prenote Recipient Status = "+ColombiaPayments.sStatusPending);
					}
					else{
						// A mismatch is logged with the displayed status and the loop goes on, so
						// all three recipients are checked even after one fails.
						Log.errorHandler("Prenote Recipient status is incorrect. It's "+ColombiaPayments.stRecipientStatus(i).getText());
					}
				}
				if (ColombiaPayments.stRecipientName(i).getText().equals(hmCreateRecipient.get("HoldRecName"))){
					// Only the hold recipient is expected to keep the status it was given.
					if (ColombiaPayments.stRecipientStatus(i).getText().equals(ColombiaPayments.sStatusHold)){
						Log.logScriptInfo("Hold Recipient Status = "+ColombiaPayments.sStatusHold);
					}
					else{
						Log.errorHandler("Hold Recipient status is incorrect. It's "+ColombiaPayments.stRecipientStatus(i).getText());
					}
				}
				if (ColombiaPayments.stRecipientName(i).getText().equals(hmCreateRecipient.get("ActiveRecName"))){
					// The active recipient is also expected to show sStatusPending.
					if (ColombiaPayments.stRecipientStatus(i).getText().equals(ColombiaPayments.sStatusPending)){
						Log.logScriptInfo("Active Recipient Status = "+ColombiaPayments.sStatusPending);
					}
					else{
						Log.errorHandler("Active Recipient status is incorrect. It's "+ColombiaPayments.stRecipientStatus(i).getText());
					}
				}
			}						
		}
		catch (Exception e) {Log.errorHandler("Error occurred while verifying recipient status", e);}
	}

	/**************************************************************************************************
	 * Name: tearDown
	 * 
	 * Description: This method contains script termination actions
	 * 
	 ***************************************************************************************************/
	@After
	public void tearDown() throws Exception {
		// Closes the script's log after the test, whether or not it passed.
		Log.terminate();
	}
}
