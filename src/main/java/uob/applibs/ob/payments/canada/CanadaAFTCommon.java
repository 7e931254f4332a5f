/*
 * Holds the expected headings, hint texts, validation messages and locators for the Canada AFT
 * payment and template screens, plus helpers that drive the browser to them.
 * navigateToCanadaPaymentTypePage opens the payment type page. selectTypeOption then picks Credit
 * or Debit and presses Continue or Cancel. The two navigateToCreateRecipientOverlay methods chain
 * these steps, open the recipient overlay and fill in a name and account number with random
 * suffixes. Every helper catches exceptions and hands them to Log.errorHandler, so a caller
 * carries on after a failed step instead of seeing an exception.
 */
package uob.applibs.ob.payments.canada;

import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class CanadaAFTCommon {
	
	public static String sPaymentTypeHeading = "Select a Canada AFT Payment Type";		
	public static String sPaymentTypeHint = "Use this page to select a new Canada AFT Payment Type";
	public static String sPaymentCenter = "Payment Center";
	public static String sCrHeading="Create Canada AFT Credit Payment";
	public static String sCrHint="Use this page to create a new Canada AFT Credit Payment.";
	public static String sDrHeading="Create Canada AFT Debit Payment";
	public static String sDrHint="Use this page to create a new Canada AFT Debit Payment.";
	public static String sPreviewCrHeading="Preview Canada AFT Credit Payment";
	public static String sPreviewCrHint="Use this page to preview Canada AFT Credit payment information.";
	public static String sPreviewDrHeading="Preview Canada AFT Debit Payment";
	public static String sPreviewDrHint="Use this page to preview Canada AFT Debit payment information.";
	public static String sSuccessfulSubmit="Successful Submit";
	public static String sDeleteCrHeading="Delete Canada AFT Credit Payment";
	public static String sDeleteCrHint="Use this page to delete a Canada AFT Credit Payment.";
	public static String sDeleteDrHeading="Delete Canada AFT Debit Payment";
	public static String sDeleteDrHint="Use this page to delete a Canada AFT Debit Payment.";
	public static final String sPageTitle = "Select a Canada AFT Payment Type";
	public static final String sCrTemplatePgTitle="Create Canada AFT Credit Template";
	public static final String sCrTemplateHintMsg = "Use this page to create a new Canada AFT Credit template.";
	public static final String sCrTemplatePreviewPgTitle="Preview Canada AFT Credit Template";
	public static final String sCrTemplatePreviewHintMsg="Use this page to preview Canada AFT Credit template information.";	
	public static String sLoginTitle = "Login";
	public static String sEditPageTitle = "Edit Canada AFT Credit Template";
	public static String sDeletePageTitle = "Delete Canada AFT Credit Template";
	public static String sEditCrPaytTitle="Edit Canada AFT Credit Payment";
	public static String sEditDrPaytTitle="Edit Canada AFT Debit Payment";
	public static String sEditCrPaytHint="Use this page to edit a payment";
	public static String sEditDrPaytHint="Use this page to edit a payment";
	public static String sDeleteTemplatesTitle="Delete Templates";
	public static String sCreatePaymentTitle="Create Canada AFT Credit Payment From Template";
	public static String sPreviewPaymentTitle="Preview Canada AFT Credit Payment From Template";
	public static String sCreatePaymentSubTitle="Use this page to create a Canada AFT Credit Payment based on a template.";
	public static String sOrigName = "Name";
	public static String sOrigShrtName = "Short Name";
	public static String sOrigID = "ID";	
	
	/**
	 * These are the only two values selectTypeOption accepts, compared ignoring case. Any other
	 * string is logged as an error, and no button is pressed.
	 */
	public static final String sCreditType = "Credit";
	public static final String sDebitType = "Debit";
	public static String sCADRecipientCurrency = "CAD Canadian Dollar";
	/**
	 * Matches text whose last character is a literal dollar sign. For "Checking 1234 $", the
	 * pattern .* takes "Checking 1234 " and [$]$ requires the final $.
	 */
	public static String sUSDPaymentAccRegex = ".*[$]$";
	public static String sTxnType = "Transaction Type";
	public static String sTxnTypeDropDown="Select a Transaction Type";
	public static String sTxnReference = "Transaction Reference";
	public static String sTxnCrossReference = "Transaction Cross Reference";
	public static String sRecpName = "Recipient Name";
	public static String sRecpID = "Recipient Nickname/ID";
	public static String sRecpNName = "Recipient Nickname";
	public static String sAccountNo = "Account Number";
	public static String sRecpAcctAmt = "Recipient Account Amount";
	public static String sStatus = "Status";
	public static String sPmtAcctAmt = "Payment Account Amount";
	public static String sRecpAmt = "Recipient Amount";
	public static String sRecpAdvising = "Recipient Advising";
	public static String sRemove = "Remove";
	public static String sGetRate="Get Rate button is present.";
	public static String sNoGetRate="Get Rate button is not present.";
	public static String sPageErr="Page Errors";
	public static String sActivationDate ="Activation date is required.";
	public static String sTemplateName ="Template Name is required.";
	public static String sPmtAccountErr = "Payment Account is required.";
	public static String sAmountErr = "Amount is required if you have selected the payee to be included in this payment.";
	public static String sTxnTypeErr = "Please select a Transaction Type.";
	public static String sOrigNameErr = "Originator Name is required.";
	public static String sOrigShortNameErr = "Originator Short Name is required.";
	
	public static String sRecpExists="Recipient is added.";
	public static String sContractNumberValidation="Contract Number is required";
	public static String sContractRateValidation="Contract Rate is required";
	public static String sUniqueTemplateName="The template name entered already exists. It must be unique.";
	public static String sFinalAttemtMsg="The password entered is invalid. This is the final attempt to enter the correct password. An incorrect password will result in being logged out of the application.";
	public static String sInvalidPassMsg="Invalid password.";
	public static String sPassReqMsg="Your password is required.";
	public static String sIndexValue1 = "1";
	public static String sOverlayFrame="overlayContainerFrame";
	public static String sNoInfo = "No Information to Display";
	public static String sPaymtType = "Canada AFT";
	public static String sIndexValue2 = "2";
	public static String sIndexValue3 = "3";
	
	//Error Messages
	public static String sErrorEntitlement="You don't have access to any accounts enabled for this operation or accounts which are valid for the available currencies for this payment type.";
	public static String sErrorAccount="Your account is not set up properly. Please contact your financial institution for assistance.";	
	
	/**
	 * Picks an anchor containing 'AFT' within the ul whose h3 heading reads exactly 'Create Canada
	 * Templates'. lnkAFTPayment below uses the same pattern under the payments heading.
	 */
	public static Link lnkAFTTemplate(){
		return new Link ("//ul[h3[text()='Create Canada Templates']]//a[contains(text(),'AFT')]");	
	}

	public static Link lnkAFTPayment(){
		return new Link ("//ul[h3[text()='Create Canada Payments']]//a[contains(text(),'AFT')]");
	}

	public static StaticText stCanadaAFTPmtType(){
		return new StaticText ("id=crDrTypeContainer_form_label");
	}
	
	public static RadioButton rbCredit(){
		return new RadioButton ("id=crDrType_credit");
	}
	
	public static StaticText stCredit(){
		return new StaticText ("id=crDrType_credit_label");
	}
	
	public static RadioButton rbDebit(){
		return new RadioButton ("id=crDrType_debit");
	}
	
	public static StaticText stDebit(){
		return new StaticText ("id=crDrType_debit_label");
	}

	public static Button btnContinue(){
		return new Button ("id=continueButtonCustom_Link");
	}
	
	public static Button btnCancel(){
		return new Button ("id=cancelButtonCustom_Link");
	}
	
	public static TextField tfOriginatorName(){
		return new TextField ("id=orderingName");
	}
	
	public static TextField tfOriginatorShortName(){
		return new TextField ("id=orderingNickName");
	}
	
	public static Link lnkCancel(){
		// Because @class= compares the whole attribute value, the class must read exactly 'link
		// tertiaryButton'. Extra classes or a different order would stop the match.
		return new Link("//a[@id='cancelButton_Link' and @class='link tertiaryButton']");
	}
	
	public static ListBox lstPaymentAccount(){
		return new ListBox ("//select[@id='fromParty']");
	}
	
	public static ListBox lstRecipientCurrency(){
		return new ListBox ("id=paymentCurrency_currencyCode");
	}
	
	public static Table tblSelectedRecipients(){
		return new Table("//table[@id='bulkRecipients_table']");
	}
	
	
	/**
	 * Waits up to the long timeout for the payment type label. If the label never appears, it only
	 * logs and clicks nothing. A null sTransactionType throws NullPointerException at
	 * equalsIgnoreCase, and the catch block logs it. Although the method declares throws
	 * Exception, everything is caught inside, so callers never receive an exception from it.
	 */
	public static void selectTypeOption(String sTransactionType, boolean bContinue) throws Exception{
		try{
			// Set to false whenever a radio button is missing or the type is unrecognised. This
			// stops the Continue or Cancel button from being pressed after a failed selection.
			boolean bProceed = true;
			if(stCanadaAFTPmtType().waitForVisibility(Log.giAutomationLongTO)){
				// With sTransactionType "debit", this test fails, and the debit branch below
				// matches because the comparison ignores case.
				if(sTransactionType.equalsIgnoreCase(sCreditType)){
					if(rbCredit().waitForVisibility(Log.giAutomationLongTO)){
						rbCredit().click();					
					}else{
						Log.errorHandler("Credit radio button not present on '"+sPageTitle+"' page. Waited " + Log.giAutomationLongTO + " seconds.");
						bProceed = false;
					}
				}else if(sTransactionType.equalsIgnoreCase(sDebitType)){
					if(rbDebit().waitForVisibility(Log.giAutomationLongTO)){
						rbDebit().click();					
					}else{
						Log.errorHandler("Debit radio button not present on '"+sPageTitle+"' page. Waited " + Log.giAutomationLongTO + " seconds.");
						bProceed = false;
					}
				}else{
					// This branch also runs for any non-null string other than Credit or Debit,
					// for example "Wire", despite the wording of the message.
					Log.errorHandler("Information for 'TransactionType' is null.");	
					bProceed = false;
				} 
				// This is reached only when a radio button was actually clicked.
				if(bProceed){
					// check if controls are present to the screen or not
					if(bContinue){
						if(btnContinue().waitForVisibility(Log.giAutomationLongTO)){
							btnContinue().click();
						}else{
							Log.errorHandler("Button 'Continue' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
							bProceed = false;
						}
					}else{
						if(btnCancel().waitForVisibility(Log.giAutomationLongTO)){
							btnCancel().click();
						}else{
							Log.errorHandler("Button 'Cancel' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
							bProceed = false;
						}
					}
				}
			}else{
				// This is reached when the payment type label did not become visible within
				// Log.giAutomationLongTO.
				Log.errorHandler("Page"+ sPageTitle+" did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred on Canada AFT Templates",e);
		}
	}
	
	/**
	 * Refreshes the page, hovers over the payments menu and clicks the AFT link under 'Create
	 * Canada Payments' using clickExactMatch. It then pauses for a fixed Log.giAutomationNormalTO
	 * through Platform.sleep instead of waiting on an element, and finally accepts the disclaimer.
	 */
	public static void navigateToCanadaPaymentTypePage() {
		try {
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayments().mouseOver();
			lnkAFTPayment().clickExactMatch();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.acceptDisclaimer();
		} catch (Exception e) {
			Log.errorHandler("Error occurred on Canada AFT Templates",e);
		}
	}
	
	/**
	 * The map must supply the keys RecipientName and AccountNumber. If a key is missing, get
	 * returns null and Java string concatenation writes the text "null" before the suffix. Because
	 * selectTypeOption logs its own failures, this method still tries to open the overlay even
	 * when the credit selection failed.
	 */
	public static void navigateToCreateRecipientOverlayCreditOption( Map<String, String> hmRecipientData) {
		try {
			// The page is refreshed here and again at the start of
			// navigateToCanadaPaymentTypePage.
			OBCommon.browserRefresh();
			navigateToCanadaPaymentTypePage();
			selectTypeOption(sCreditType, true);
			CanadaAFTRecipient.navigateToCreateRecpOverlay();
			// A date-based random value is appended to the name, and a
			// Randomize.genAlphaNumeric(4, 4) value to the account number, so each call enters
			// different recipient data.
			CanadaAFTRecipient.tfRecipientName().setText(hmRecipientData.get("RecipientName") + Randomize.genDateBasedRandVal());
			CanadaAFTRecipient.tfAccountNumber().setText(hmRecipientData.get("AccountNumber") + Randomize.genAlphaNumeric(4, 4));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigating to Create Recipient Overlay from Create Canada AFT Credit Payment page.", e);
		}	
	}
	
	/**
	 * Same sequence as the credit variant, except that it selects sDebitType and logs a
	 * debit-specific message. The map keys RecipientName and AccountNumber are required in the
	 * same way.
	 */
	public static void navigateToCreateRecipientOverlayDebitOption( Map<String, String> hmRecipientData) {
		try {
			OBCommon.browserRefresh();
			navigateToCanadaPaymentTypePage();
			selectTypeOption(sDebitType, true);
			CanadaAFTRecipient.navigateToCreateRecpOverlay();
			CanadaAFTRecipient.tfRecipientName().setText(hmRecipientData.get("RecipientName") + Randomize.genDateBasedRandVal());
			CanadaAFTRecipient.tfAccountNumber().setText(hmRecipientData.get("AccountNumber") + Randomize.genAlphaNumeric(4, 4));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigating to Create Recipient Overlay from Create Canada AFT Debit Payment page.", e);
		}	
	}
	
	/**
	 * Must run while the Create Recipient overlay is open. The result of each waitForVisibility is
	 * not checked, so the wait only pauses for up to Log.giAutomationNormalTO and the following
	 * click runs whether or not the element appeared.
	 */
	public static void selectFullBankFromList()
	{
		try
		{
			CanadaAFTRecipient.btnFullBankList().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnFullBankList().click();
			//select Full Bank List frame
			OBCommon.toggleFrames();
			// The select button inside the full bank list is looked up only after
			// OBCommon.toggleFrames has run.
			CanadaAFTRecipient.btnSelectBankFullList().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnSelectBankFullList().click();
			// The method ends by waiting for the Remove bank control, which appears after a bank
			// has been chosen. Its result is not checked either.
			CanadaAFTRecipient.btnRemoveBank().waitForVisibility(Log.giAutomationNormalTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in selecting bank from Full Bank List on Create Recipient Overlay.", e);
		}	
	}
}
