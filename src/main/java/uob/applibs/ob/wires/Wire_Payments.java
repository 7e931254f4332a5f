/*
 * Automates the bank's web pages for wire payments through XPath-located widgets: creating a US or
 * international wire from scratch, creating one from a saved template, and filling
 * ordering-customer, recipient, tax, schedule and amount sections. Every workflow reads its input
 * from string maps keyed by the constant names declared here, and each one catches any exception
 * and hands it to Log.errorHandler. Creation flows call each other in a fixed order: navigate,
 * pick the debit account, add the ordering customer and the recipient through an overlay iframe,
 * set frequency and date, preview and submit. The payment number is then parsed from the success
 * text. Overlay steps must switch into the frame before touching overlay widgets and back to
 * default content before touching the main page again.
 */
package uob.applibs.ob.wires;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class Wire_Payments {

	/**
	 * Expected warning and error texts for wire validation, kept as public strings so checks
	 * elsewhere can compare them against page text.
	 */
	public static String sWarningUSD_VEF = "The system does not support wire payments between USD and VEF. Please contact your bank representative in order to have standard exchange rates between USD and VEF loaded in the system for limit checking.";
	public static String sWarningGBP_GBP = "The system does not support wire payments between GBP and VEF. Please contact your bank representative in order to have standard exchange rates between USD and VEF loaded in the system for limit checking.";
	public static String sWarning_MaxDigitAllowed = "The maximum number of fractional digits allowed for amount with currency USD is 2.";
	public static String sWarningAmountFormat = "Amount format is invalid for selected currency";
	public static String sErrorContractNumber = "Contract Number is required if a Contract Rate is entered.";
	public static String sErrorContractRate = "Contract Rate is required if a Contract Number is entered.";
	public static String sErrorValueDate = "Value date entered is invalid.";
	public static String sErrorTransactionLimit = "The amount entered is greater than the transaction type limit maximum amount.";

	/**
	 * Labels of payment sections or menu entries, used when locating those sections by visible
	 * text.
	 */
	public static String sAdviceToReceive = "Advice to Receive Payments";
	public static String sMultibank = "Multi-Bank Payments";
	/**
	 * Map keys read by enterOrderingCustomerInfo; they hold the same strings as the sHm keys
	 * below, so one ordering-customer map works with both that method and
	 * addOrderingCustomerToWire.
	 */
	public static String OrderingCustomerName = "OrderingCustomerName";
	public static String OrderingCustIdType = "OrderingCustIdType";
	public static String OrderingCustomerId = "OrderingCustomerId";
	public static String OrderingCustomerAddress1 = "OrderingCustomerAddress1";
	public static String OrderingCustomerAddress2 = "OrderingCustomerAddress2";
	public static String OrderingCustomerAddress3 = "OrderingCustomerAddress3";
	public static String SaveToList = "SaveToList";
	/**
	 * Map keys read by addOrderingCustomerToWire, addRecipientToWire, createNewWirePayment and
	 * navigateToCreateWirePayment.
	 */
	public static String sHmOrderingCustomerName = "OrderingCustomerName";
	public static String sHmOrderingCustIdType = "OrderingCustIdType";
	public static String sHmOrderingCustomerId = "OrderingCustomerId";
	public static String sHmOrderingCustomerAddress1 = "OrderingCustomerAddress1";
	public static String sHmOrderingCustomerAddress2 = "OrderingCustomerAddress2";
	public static String sHmRecipientSearchBy = "recipientSearchBy";
	public static String sHmRecipientSearchValue = "recipientSearchValue";
	public static String sHmpaymentType = "paymentType";
	public static String sHmDebitAccountByLabel = "DebitAccountByLabel";
	public static String sPaymentID;
	/**
	 * Labels and keys for payment editing and listing screens that other classes can reference.
	 */
	public static String sPaymentNumber = "PaymentNumber";
	public static String sEditUSWirePayment = "Edit US Wire Payment";
	public static String sRemove = "Remove";
	public static String sRemittanceInformation="Remittance Information";
	public static String sMore = "more";

	/**
	 * The payment type is pasted verbatim inside single quotes in the XPath, so it must match the
	 * link text exactly and must not itself contain a single quote.
	 */
	public static Link lnkPaymentName(String sPaymentType) {
		// Looks only in the first div right after a heading that contains 'Create Wire Payments',
		// so links with the same text elsewhere on the page are ignored.
		return new Link("//h3[contains(text(),'Create Wire Payments')]/following-sibling::div[1]//a[text()='" + sPaymentType + "']");
	}

	public static Link lnkInternationalWirePayment() {
		// Takes the first 'International Wire' link anywhere after a heading whose text is exactly
		// 'Create Wire Payments'.
		return new Link("//h3[text()='Create Wire Payments']/following::a[text()='International Wire'][1]");
	}

	public static Link lnkUSWirePayment() {
		return new Link("//h3[text()='Create Wire Payments']/following::a[text()='US Wire'][1]");
	}

	public static Button btnExistingSelectOrderingCustomer() {
		// Select-existing button for ordering customers, told apart from the recipient one by the
		// id of its parent anchor.
		return new Button("//a[@id='submit_addOrderingCust_Link']/span[text()='Select Existing']");
	}

	public static Button btnExistingSelectRecipient() {
		return new Button("//a[@id='selectBeneficiary_Link']/span[text()='Select Existing']");
	}

	public static ListBox lstFilterSelectOrdCustomer() {
		// Both filter accessors use the same select id because the ordering-customer and recipient
		// overlays share one search layout.
		return new ListBox("//select[@id='searchKey']");
	}

	public static ListBox lstFilterSelectRecipient() {
		return new ListBox("//select[@id='searchKey']");
	}

	public static Table tblListExistingSelectOrdCustomer() {
		// The selection table of both overlays has the same id; its text is checked for the
		// no-results message to decide whether a new entry must be created.
		return new Table("//table[@id='thirdPartyList_table']");
	}

	public static Table tblListExistingSelectRecipient() {
		return new Table("//table[@id='thirdPartyList_table']");
	}

	public static Button btnSelectOrdCustomer() {
		// Confirms the selection made in the select-existing overlay.
		return new Button("//a[@id='fromListSubmitButton_Link']");
	}

	public static Link lnkCancelSelectOrdCustomer() {
		// Closes the overlay without selecting anything; both cancel accessors point at the same
		// anchor.
		return new Link("//a[@id='fromListCancelButton_Link']");
	}

	public static Link lnkCancelSelectRecipient() {
		return new Link("//a[@id='fromListCancelButton_Link']");
	}

	public static RadioButton rbEndDateRecurringPayments() {
		// End-date option of a recurring schedule, used by selectFrequency when the map's endDate
		// flag is Y.
		return new RadioButton("//input[@id='recurrenceDuration_endDate']");
	}

	public static TextField tfEndDate() {
		return new TextField("//input[@id='endDate']");
	}

	public static RadioButton rbAmountTypeDebit() {
		// The debit and credit radio buttons decide which side of the exchange the entered amount
		// is taken for, chosen from the AmountType key.
		return new RadioButton("//input[@id='debitOrCreditAmount_DebitAmount']");
	}
	public static RadioButton rbAmountTypeCredit() {
		return new RadioButton("//input[@id='debitOrCreditAmount_CreditAmount']");
	}
	public static RadioButton rbStandardRate() {
		// Choosing the contract rate reveals the contract number and rate fields, which
		// enterWirePaymentInfo waits for before typing.
		return new RadioButton("//input[@id='currencyType_StandardRate']");
	}
	public static RadioButton rbContractRate() {
		return new RadioButton("//input[@id='currencyType_ContractRate']");
	}
	public static TextField tfContractNumber() {
		return new TextField("//input[@id='contractNumber']");
	}
	public static TextField tfContractRate() {
		return new TextField("//input[@id='contractRate']");
	}
	public static Button btnGetValueDate() {
		// The Get Value Date control is a div, not an input, so it is wrapped as a Button only to
		// be clicked.
		return new Button("//div[@id='valueDate']");
	}

	/******* Wire Payments functions **********/

	public static int createNewWirePayment(Map<String, String> hmCreateWire, Map<String, String> hmOrderingCust,
			Map<String, String> hmAddWireRecipient) {

		// Stays 0 unless the success message is found and parsed, so callers can treat 0 as "no
		// payment created".
		int iSequenceNumber = 0;

		try {
			// Navigate to Payments tab
			ColombiaPayments.navigateToPaymentsTab();
			// valueOf throws for a name that is not a UOBWireType constant or for a missing key;
			// the exception goes to the catch below, so the default branch only handles constants
			// other than USWire and InternationalWire.
			UOBWires.UOBWireType PaymentTypeValue = UOBWires.UOBWireType.valueOf(hmCreateWire.get("PaymentType"));
			switch (PaymentTypeValue) {
			case USWire:
				lnkUSWirePayment().waitForVisibility(Log.giAutomationNormalTO);
				lnkUSWirePayment().click();
				break;
			case InternationalWire:
				lnkInternationalWirePayment().waitForVisibility(Log.giAutomationNormalTO);
				lnkInternationalWirePayment().click();
				break;
			default:
				Log.errorHandler("Invalid entry for Wire payment type.");
			}

			// Accept the Disclaimer
			SAMCommon.acceptDisclaimer();
								
			 // Verify if next step is available
            UOBWires.btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
											
			// Reads the lowercase paymentType key, separate from PaymentType used above, so both
			// keys must be present; a missing one makes get return null and the call throws into
			// the catch.
			if (hmCreateWire.get(sHmpaymentType).equalsIgnoreCase("US Wire")) {
				// An empty DebitAccountByLabel only logs an error and leaves the drop-down
				// untouched; for non-US wires the account is instead chosen by index 1 regardless
				// of this value.
				if (!hmCreateWire.get(sHmDebitAccountByLabel).isEmpty()) {
					// Selecting the debit account from debit account drop-down menu.
					UOBWires.lstDebitAccount().selectByPartialLabel(hmCreateWire.get(sHmDebitAccountByLabel));
				} else {
					Log.errorHandler(
							"Account with partial text " + hmCreateWire.get(sHmDebitAccountByLabel) + " is not available");
				}
			} else {
				// Index "1" is passed as a string, which picks the option after the first one if
				// the list counts from 0.
				UOBWires.lstDebitAccount().selectByIndex("1");
			}
			
			// Enter Sender reference
			if (UOBWires.tfSendersReference().isVisible())
				UOBWires.tfSendersReference().setText(hmCreateWire.get("SenderReference"));

			//Enter the reference for beneficiary
			if (UOBWires.tfRefforBeneficiary().isVisible())
				UOBWires.tfRefforBeneficiary().setText(hmCreateWire.get("RefBeneficiary"));
			
			//Enter the payment details
			if (UOBWires.tfDetailsOfPayment1().isVisible())
				UOBWires.tfDetailsOfPayment1().setText(hmCreateWire.get("DetailsOfPayment"));

			//Enter debit amount
			if (UOBWires.tfDebitAmountValue().exists())
				UOBWires.tfDebitAmountValue().setText(hmCreateWire.get("DebitAmount"));
			
			// Short pause so the filled amount fields settle before the ordering-customer overlay
			// is opened.
			Platform.sleep(Log.giAutomationShortTO);
			// Adding ordering customer to wire
			addOrderingCustomerToWire(hmCreateWire, hmOrderingCust);
			
			// Adding Created Recipient to wire
			addRecipientToWire(hmCreateWire, hmAddWireRecipient);
			
			//selecting one time only or recurring wire
			UOBWires.rbOneTimeOnly().waitForVisibility(Log.giAutomationLongTO);
			// frequency is required; OneTimeOnly (any case) picks a single payment, and any other
			// value is used as the visible label of the recurring schedule drop-down.
			if (hmCreateWire.get("frequency").equalsIgnoreCase("OneTimeOnly")) {
				UOBWires.rbOneTimeOnly().click();
			} else {
				UOBWires.rbRecurringWire().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.rbRecurringWire().click();
				UOBWires.lstRecSchedule().selectByLabel(hmCreateWire.get("frequency"));
				UOBWires.rbIndefiniteRecurringPayments().waitForVisibility(Log.giAutomationLongTO);

				// noEnd Y makes the recurrence open-ended; any other value needs numberOfPayments
				// to give the count of finite payments.
				if (hmCreateWire.get("noEnd").equalsIgnoreCase("Y")) {
					UOBWires.rbIndefiniteRecurringPayments().click();
				} else {
					UOBWires.rbFiniteRecurringPayments().click();
					UOBWires.tfNumberofPayments().setText(hmCreateWire.get("numberOfPayments"));
				}
			}
			
			// The checkbox is clicked only when it is unchecked, so it always ends up checked if
			// it is shown, and running the flow twice does not toggle it off.
			if (UOBWires.chkApproveOnSubmit().isVisible()) {
				if (!UOBWires.chkApproveOnSubmit().ischecked()) {
					UOBWires.chkApproveOnSubmit().click();
				}
			}
			
			// EffectiveDate must be present in the map even when empty; empty means next business
			// day from DateTime, otherwise the given text is typed as is.
			if(UOBWires.tfEffectiveDate().isVisible()==true) {
				// The first clickAt opens the date picker, and the clickAt after the value is set
				// closes it again so the picker does not cover later fields.
				UOBWires.tfEffectiveDate().clickAt();
				if(!hmCreateWire.get("EffectiveDate").equalsIgnoreCase("")){
					UOBWires.tfEffectiveDate().setText(hmCreateWire.get("EffectiveDate"));
				}else {
					UOBWires.tfEffectiveDate().clickAt();
					UOBWires.tfEffectiveDate().setText(DateTime.getNextBusinessDay());
					Platform.sleep(Log.giAutomationShortTO);
				}
				// click out of calendar object
				UOBWires.tfEffectiveDate().clickAt();
			    // Waits after closing the picker so that value-date dependent parts of the page
			    // can refresh before the currency is chosen.
			    Platform.sleep(Log.giAutomationNormalTO);
			} 
					
			// Selecting Credit Currency
			if (UOBWires.lstCreditCurrency().isVisible()) {
				// Credit currency is only picked when the drop-down is visible, and is matched by
				// its exact label.
				UOBWires.lstCreditCurrency().selectByLabel(hmCreateWire.get("CreditCurrencyCode"));
			}
			
			// Preview and submit Wire payment
			UOBWires.previewOrSubmitWirePayment(true);
			// Gives the submit request time before the success text is searched for.
			Platform.sleep(Log.giAutomationNormalTO);
			
			// The sequence number is only parsed once the success text is present; without it the
			// stSequenceNumber text would not hold the expected message.
			if (Browser.validateTextExists(UOBWires.sSuccessfulSubmit, Log.giAutomationLongTO)) {
				// Grabbing the Sequence number
				iSequenceNumber = getSequenceNumber(UOBWires.stSequenceNumber().getText());
				// Logged so the run record keeps the number for later lookup of the payment.
				Log.logScriptInfo("The payment number is: "+iSequenceNumber);
			} else {
				Log.errorHandler("Unable to view the success message and thus find sequence number");
			}
		} catch (Exception e) {
			// Any failure, including a missing map key or an unparsable message, ends up here, and
			// the method then returns whatever iSequenceNumber held, normally 0.
			Log.errorHandler("Error occurred in createNewWirePayment()",e);
		}
		return iSequenceNumber;
	}

	/**
	 * Method to get sequence number from success message
	 * @param sSuccessMsg- Success message received on submitting payment
	 * @return Payment Sequence number
	 */
	public static int getSequenceNumber(String sSuccessMsg) throws Exception {
		// Splits on single spaces, so two spaces in a row create an empty token and shift every
		// later word by one position.
		String sSuccessMessage[] = sSuccessMsg.split(" ");
		// The number must be the tenth word; for a message like "Payment ... number is 12345" with
		// 12345 as word ten, it returns 12345. Fewer than ten words throws
		// ArrayIndexOutOfBoundsException, and a word like "12345." throws NumberFormatException
		// since trim does not remove punctuation.
		int iSequenceNumber = Integer.parseInt(sSuccessMessage[9].trim());
		return iSequenceNumber;
	}
	
	/**
	 * Finds the named template, opens a payment from it through the template center, optionally
	 * overrides amount and effective date, then submits and returns the parsed payment number, or
	 * 0 when any step fails.
	 */
	public static int createWirePaymentFromTemplate(String sTemplateName, Boolean bCreatePmtLink,Boolean bFirstPmt, Map<String, String> hmCreateWirePaymentData) {

		int iSequenceNumber = 0;

		try {
			
			//Search for Template by name and then click Submit Payment link
			ColombiaTemplate.searchTemplate(sTemplateName);	
			// bCreatePmtLink and bFirstPmt are passed through unchanged to
			// Payments_TemplateCenter, which decides how the payment is opened from the search
			// results.
			Payments_TemplateCenter.createPayment(bCreatePmtLink, bFirstPmt, sTemplateName);
			// Create payment from wire template center
			
			if (UOBWires.btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO)) {
				
				// The amount is copied only when the field is visible; otherwise the template's
				// own amount stays.
				if(UOBWires.tfDebitAmountValue().isVisible())
					UOBWires.tfDebitAmountValue().setText(hmCreateWirePaymentData.get("DebitAmount"));

				if(UOBWires.tfEffectiveDate().isVisible()) {
					// Unlike createNewWirePayment, a missing EffectiveDate key is tolerated here
					// and falls back to the next business day.
					if (hmCreateWirePaymentData.get("EffectiveDate") != null && !hmCreateWirePaymentData.get("EffectiveDate").isEmpty())
						UOBWires.tfEffectiveDate().setText(hmCreateWirePaymentData.get("EffectiveDate"));
					else {
						UOBWires.tfEffectiveDate().clickAt();
						UOBWires.tfEffectiveDate().setText(DateTime.getNextBusinessDay());
						Platform.sleep(Log.giAutomationShortTO);
					}
				}
												
				// Preview, Verify and submit Wire payment
				UOBWires.previewOrSubmitWirePayment(true);
				// Pause between submitting and looking for the success text, as in
				// createNewWirePayment.
				Platform.sleep(Log.giAutomationNormalTO);

				if (Browser.validateTextExists(UOBWires.sSuccessfulSubmit, Log.giAutomationLongTO)) {
					// Grabbing the Sequence number
					iSequenceNumber = getSequenceNumber(UOBWires.stSequenceNumber().getText());
					Log.logScriptInfo("The payment number is: " + iSequenceNumber);
				} else {
					Log.errorHandler("Unable to view the success message and thus find sequence number");
				}
			} else {
				// Reached when the preview button does not appear within the long timeout, meaning
				// the create page from the template never loaded.
				Log.errorHandler("Unable to view the Create Payment page");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createWirePaymentFromTemplate()", e);
		}
		return iSequenceNumber;
	}
	
	/**
	 * This method is helpful to add previously created ordering customer to wire
	 * payment
	 */
	public static void addOrderingCustomerToWire(Map<String, String> hmCreateWire, Map<String, String> hmOrderingCust) {
		// Opens the select-existing overlay; when the list is empty it creates a new ordering
		// customer from hmOrderingCust, otherwise it confirms the existing selection. In both
		// paths control ends on the default content of the create page.
		try {
			
			//Click on select existing button
			btnExistingSelectOrderingCustomer().click();
			// Pause lets the overlay start loading before switching into its frame.
			Platform.sleep(Log.giAutomationShortTO);

			// Switch to the iframe in case of EB.
			OBCommon.switchToframe();

			// Verifying if the existing ordering customer list has any ordering customer or not.
			lstFilterSelectOrdCustomer().waitForVisibility(Log.giAutomationNormalTO);
			// Extra pause after the filter appears so the table has its rows, or its no-results
			// message, before its text is read.
			Platform.sleep(Log.giAutomationPause2TO);
			// A table containing the no-results text means there is nothing to select, so a new
			// ordering customer has to be created.
			if (tblListExistingSelectOrdCustomer().getText().contains(UOBAchPayments.sNoSearchResultsReturned)) {

				// Cancel Ordering customer exist searching
				lnkCancelSelectOrdCustomer().click();
				// The cancel must finish and the frame be left before the create button on the
				// main page can be clicked.
				Platform.sleep(Log.giAutomationShortTO);

				// Switch To Default Content
				OBCommon.switchToDefaultContent();

				// Click On Create Ordering Customer
				UOBWires.btnCreateOrderingCustomer().click();
				Platform.sleep(Log.giAutomationShortTO);

				// Switch To Iframe
				OBCommon.switchToframe();

				//Enter ordering customer details
				UOBWires.tfOrdCustNameNew().waitForVisibility(Log.giAutomationLongTO);
				// Unlike enterOrderingCustomerInfo, every field is typed here even when its value
				// is empty, and all five keys must be present in the map.
				UOBWires.tfOrdCustNameNew().setText(hmOrderingCust.get(sHmOrderingCustomerName));
				UOBWires.lstOrdCustIdType().selectByLabel(hmOrderingCust.get(sHmOrderingCustIdType));
				UOBWires.tfOrdCustId().setText(hmOrderingCust.get(sHmOrderingCustomerId));
				UOBWires.tfOrdCustAddress1().setText(hmOrderingCust.get(sHmOrderingCustomerAddress1));
				UOBWires.tfOrdCustAddress2().setText(hmOrderingCust.get(sHmOrderingCustomerAddress2));

				// Click on continue button
				UOBWires.btnOrdCustContinue().click();
				// The summary step's submit button is only located after OBCommon.toggleFrames, so
				// this call must stay between continue and the wait.
				OBCommon.toggleFrames();
				UOBWires.btnOrdCustomerSubmit().waitForVisibility(Log.giAutomationLongTO);

				// Verify the Summary page and click on submit
				// Click on Submit button
				UOBWires.btnOrdCustomerSubmit().click();
				Platform.sleep(Log.giAutomationShortTO);

				// Switch To Default Content
				OBCommon.switchToDefaultContent();
				// Waiting for the create button on the main page confirms the overlay has closed
				// before the caller moves on to the recipient.
				UOBWires.btnCreateOrderingCustomer().waitForVisibility(Log.giAutomationLongTO);
			}
			// If corresponding ordering Customer is available to Wire
			else {
				// Click on select button
				btnSelectOrdCustomer().click();
				// Pause lets the overlay close before leaving its frame.
				Platform.sleep(Log.giAutomationShortTO);

				// Switch To Default Content
				OBCommon.switchToDefaultContent();

				// Waits until the main page shows its select-existing button again, proving
				// control is back on the create page.
				btnExistingSelectOrderingCustomer().waitForVisibility(Log.giAutomationLongTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addOrderingCustomerToWire", e);
		}
	}

	/**
	 * This method is helpful to select already existing recipient for the payment
	 * type if no recipient matches criteria then this method creates one and adds to wire
	 */
	public static void addRecipientToWire(Map<String, String> hmCreateWire, Map<String, String> hmAddWireRecipient) {

		// Opens the recipient overlay, optionally filters it, and either selects the listed
		// recipient or, when nothing matches, creates one through UOBWireRecipient for the map's
		// PaymentType.
		try {
			// Click on existing select button
			btnExistingSelectRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnExistingSelectRecipient().click();
			// Pause lets the overlay start loading before switching into its frame.
			Platform.sleep(Log.giAutomationShortTO);
			
			//Switch To Iframe
			OBCommon.switchToframe();
			
			// Verifying if the existing recipient list has any recipient or not.
			lstFilterSelectRecipient().waitForVisibility(Log.giAutomationLongTO);
			// Gives the recipient list time to load before it is filtered or read.
			Platform.sleep(Log.giAutomationPause2TO);
			
			// recipientSearchBy must be present; when it is empty the unfiltered list is used as
			// shown.
			if(!hmAddWireRecipient.get(sHmRecipientSearchBy).isEmpty()) {
				
				//Selecting Search by 
				lstFilterSelectRecipient().selectByLabel(hmAddWireRecipient.get(sHmRecipientSearchBy));
				
				//Enter the search text
				UOBAchPayments.tfSearch().setText(hmAddWireRecipient.get(sHmRecipientSearchValue));
				
				//Clicking on search button
				UOBAchPayments.btnSearchTEL().click();
				// Pause lets the search results replace the table before its text is checked.
				Platform.sleep(Log.giAutomationShortTO);			
				
			}
			
			// No rows after the optional search means no match, so a new recipient is added
			// instead.
			if (tblListExistingSelectRecipient().getText().contains(UOBAchPayments.sNoSearchResultsReturned)) {
				// Cancel recipient exist searching
				lnkCancelSelectRecipient().click();
				// The overlay must be closed and the frame left before the main page's add action
				// is used.
				Platform.sleep(Log.giAutomationShortTO);
				
				//Switch To Default Content
				OBCommon.switchToDefaultContent();
				
				// Get the payment type 
				String sPaymentType = hmCreateWire.get("PaymentType");
				
				// Click on Add Beneficiary and enter data of created recipient
				UOBWireRecipient.addWireRecipient(sPaymentType, hmAddWireRecipient);
			}
			// if corresponding recipient is available to add to Wire
			else {
				
				// Click on select button
				UOBWireRecipient.btnSelect().click();
				// Pause lets the overlay close before leaving its frame.
				Platform.sleep(Log.giAutomationShortTO);
				
				//Switch To Default Content
				OBCommon.switchToDefaultContent();
							
				// The main page's select-existing button appearing again shows the overlay is
				// gone.
				btnExistingSelectRecipient().waitForVisibility(Log.giAutomationNormalTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addRecipientToWire()", e);
		}
	}

	/**
	 * Opens the payments menu and the create page for the type named under paymentType, then waits
	 * for the page heading "Create " plus that type.
	 */
	public static void navigateToCreateWirePayment(Map<String, String> hmCreateData) {
		// Navigate to Create payment page
		try {
			UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			// Hovers first so the menu shows its entries before the click.
			UOBWires.lnkPayment().mouseOver();
			UOBWires.lnkPayment().click();
			
			lnkPaymentName(hmCreateData.get(sHmpaymentType)).waitForVisibility(Log.giAutomationLongTO);
			lnkPaymentName(hmCreateData.get(sHmpaymentType)).click();
			// The heading text is built from the same paymentType value, so the value must match
			// both the link text and the page heading.
			Browser.validateTextExists("Create "+hmCreateData.get(sHmpaymentType), Log.giAutomationLongTO);
		}catch(Exception e) {
			Log.errorHandler("error occured in navigateToCreateWirePayment",e);
		}
	}
	
	/**
	 * This method is helpful to add and get the formated date
	 * @param sDay: Amount of days to be added to current date
	 * @param sMonth: Amount of months to be added to current date
	 * @param sYear: Amount of years to be added to current date
	 * @param sExpectedFormat: format expected for output date 
	 * @return Date after adding mentioned days, month and year
	 */
	public static String addAndGetFormattedDate(String sDay,String sMonth,String sYear, String sExpectedFormat) {
		// Stays null if the format or any number cannot be parsed; callers check for null before
		// typing the date.
		String output = null;
		try {
			// A null pattern or an invalid one makes the constructor throw, which the catch logs,
			// and the method returns null.
			SimpleDateFormat sdf = new SimpleDateFormat(sExpectedFormat);
			Calendar c = Calendar.getInstance();
			c.setTime(new Date());
			// Days are added first, then months, then years, and the order matters at month ends:
			// from 30 January of a non-leap year, day "1" gives 31 January, then month "1" clamps
			// to 28 February.
			if (sDay != null && !sDay.isEmpty())
				c.add(Calendar.DATE, Integer.parseInt(sDay));
			else
				c.add(Calendar.DATE, UOBWires.iZero);
			if (sMonth != null && !sMonth.isEmpty())
				c.add(Calendar.MONTH, Integer.parseInt(sMonth));
			else
				c.add(Calendar.MONTH, UOBWires.iZero);
			if (sYear != null && !sYear.isEmpty())
				c.add(Calendar.YEAR, Integer.parseInt(sYear));
			else
				c.add(Calendar.YEAR, UOBWires.iZero);
			// The date is formatted in the default time zone and locale, as given by
			// Calendar.getInstance.
			output = sdf.format(c.getTime());
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addAndGetFormattedDate()", e);
		}
		return output;
	}
	
	/**
	 * Fills the amount section of the create page: the US federal tax type gets tax-form or
	 * tax/interest/penalty fields, every other type gets amounts, currencies, rate, schedule and
	 * reference fields. Each field is typed only when it is visible and its key holds a non-empty
	 * value.
	 */
	public static void enterWirePaymentInfo(String sPaymentType,Map<String, String> hmCreateWirePayment) {
		
		try {
			// Verify if next step is available
			UOBWires.btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
			
			// containsKey guards the get, so a missing SenderReference is skipped rather than
			// throwing.
			if (UOBWires.tfSendersReference().isVisible() && hmCreateWirePayment.containsKey("SenderReference")
					&& !hmCreateWirePayment.get("SenderReference").isEmpty()) 
				UOBWires.tfSendersReference().setText(hmCreateWirePayment.get("SenderReference"));

			
			// Only the payment type equal to UOBWires.sUSFederalTax takes the tax branch; every
			// other type goes to the general amount branch below.
			if(sPaymentType.equalsIgnoreCase(UOBWires.sUSFederalTax)) {
								
				if (UOBWires.lstDebitAccount().isVisible())
					UOBWires.lstDebitAccount().selectByIndex(UOBWires.sSelectIndex1);
				
				// TaxInterestPenalty N selects the tax-form subcategory; any other value, or a
				// missing key, falls to the tax/interest/penalty radio in the else.
				if(hmCreateWirePayment.containsKey("TaxInterestPenalty") && hmCreateWirePayment.get("TaxInterestPenalty").equalsIgnoreCase("N")) {
					
					Wire_Templates.rbSubcategoryForms().waitForVisibility(Log.giAutomationLongTO);
					Wire_Templates.rbSubcategoryForms().click();
					// The tax-form switch only runs when AmountType is non-empty, and then TaxType
					// must be present, because a switch on a null String throws
					// NullPointerException into the catch.
					if(hmCreateWirePayment.containsKey("AmountType") && !hmCreateWirePayment.get("AmountType").isEmpty()) {
						
						switch(hmCreateWirePayment.get("TaxType")) {
						// Form 941 takes up to three amounts: social security, Medicare and
						// withholdings.
						case "941 Tax Form":
							Wire_Templates.rbTaxForm941().click();
							if(Wire_Templates.tfSocialSecurityAmt().isVisible() && hmCreateWirePayment.containsKey("SocialSecurityAmt") && !hmCreateWirePayment.get("SocialSecurityAmt").isEmpty())
								Wire_Templates.tfSocialSecurityAmt().setText(hmCreateWirePayment.get("SocialSecurityAmt"));
							if(Wire_Templates.tfMedicareAmt().isVisible() && hmCreateWirePayment.containsKey("MedicareAmt") && !hmCreateWirePayment.get("MedicareAmt").isEmpty())
								Wire_Templates.tfMedicareAmt().setText(hmCreateWirePayment.get("MedicareAmt"));
							if(Wire_Templates.tfWithholdingsAmt().isVisible() && hmCreateWirePayment.containsKey("WithholdingsAmt") && !hmCreateWirePayment.get("WithholdingsAmt").isEmpty())
								Wire_Templates.tfWithholdingsAmt().setText(hmCreateWirePayment.get("WithholdingsAmt"));
							
							break;
						// Form CT-1 takes the FICA-equivalent and industry-portion amounts.
						case "CT-1 Tax Form":
							Wire_Templates.rbTaxFormCT1().click();
							if(Wire_Templates.tfFICAEquivalentAmt().isVisible() && hmCreateWirePayment.containsKey("FICAEquivalentAmt") && !hmCreateWirePayment.get("FICAEquivalentAmt").isEmpty())
								Wire_Templates.tfFICAEquivalentAmt().setText(hmCreateWirePayment.get("FICAEquivalentAmt"));
							if(Wire_Templates.tfIndustryPortionAmt().isVisible() && hmCreateWirePayment.containsKey("IndustryPortionAmt") && !hmCreateWirePayment.get("IndustryPortionAmt").isEmpty())
								Wire_Templates.tfIndustryPortionAmt().setText(hmCreateWirePayment.get("IndustryPortionAmt"));
							
							break;
						// Form 720 takes up to three pairs of abstract number and amount, each
						// field filled independently.
						case "720 Tax Form":
							Wire_Templates.rbTaxForm720().click();
							if(Wire_Templates.tfAbstractNumber1().isVisible() && hmCreateWirePayment.containsKey("AbstractNumber1") && !hmCreateWirePayment.get("AbstractNumber1").isEmpty()) 
								Wire_Templates.tfAbstractNumber1().setText(hmCreateWirePayment.get("AbstractNumber1"));							
							if(Wire_Templates.tfAmount1Changeable720TaxForm().isVisible() && hmCreateWirePayment.containsKey("Amount1Changeable720TaxForm") && !hmCreateWirePayment.get("Amount1Changeable720TaxForm").isEmpty()) 
								Wire_Templates.tfAmount1Changeable720TaxForm().setText(hmCreateWirePayment.get("Amount1Changeable720TaxForm"));
							if(Wire_Templates.tfAbstractNumber2().isVisible() && hmCreateWirePayment.containsKey("AbstractNumber2") && !hmCreateWirePayment.get("AbstractNumber2").isEmpty())
								Wire_Templates.tfAbstractNumber2().setText(hmCreateWirePayment.get("AbstractNumber2"));							
							if(Wire_Templates.tfAmount2Changeable720TaxForm().isVisible() && hmCreateWirePayment.containsKey("Amount2Changeable720TaxForm") && !hmCreateWirePayment.get("Amount2Changeable720TaxForm").isEmpty()) 
								Wire_Templates.tfAmount2Changeable720TaxForm().setText(hmCreateWirePayment.get("Amount2Changeable720TaxForm"));
							if(Wire_Templates.tfAbstractNumber3().isVisible() && hmCreateWirePayment.containsKey("AbstractNumber3") && !hmCreateWirePayment.get("AbstractNumber3").isEmpty())
								Wire_Templates.tfAbstractNumber3().setText(hmCreateWirePayment.get("AbstractNumber3"));							
							if(Wire_Templates.tfAmount3Changeable720TaxForm().isVisible() && hmCreateWirePayment.containsKey("Amount3Changeable720TaxForm") && !hmCreateWirePayment.get("Amount3Changeable720TaxForm").isEmpty()) 
								Wire_Templates.tfAmount3Changeable720TaxForm().setText(hmCreateWirePayment.get("Amount3Changeable720TaxForm"));
							
							break;
						// Any other TaxType leaves the forms subcategory selected without choosing
						// a form.
						default:
							break;
						}
					}
				}
				else {
					// Tax, interest and penalty amounts are each optional and typed only when
					// given.
					UOBWires.rbTaxInterestPenalty().click();
					if(hmCreateWirePayment.containsKey("TaxAmountValue") && !hmCreateWirePayment.get("TaxAmountValue").isEmpty())
						UOBWires.tfTaxAmountValue().setText(hmCreateWirePayment.get("TaxAmountValue"));
					if(hmCreateWirePayment.containsKey("InterestAmountValue") && !hmCreateWirePayment.get("InterestAmountValue").isEmpty())
						UOBWires.tfInterestAmountValue().setText(hmCreateWirePayment.get("InterestAmountValue"));
					if(hmCreateWirePayment.containsKey("PenaltyAmountValue") && !hmCreateWirePayment.get("PenaltyAmountValue").isEmpty())
						UOBWires.tfPenaltyAmountValue().setText(hmCreateWirePayment.get("PenaltyAmountValue"));
				}
			}
			else {
			
				//Selecting the debit account from debit account drop-down menu.
				if (UOBWires.lstDebitAccount().isVisible())
					UOBWires.lstDebitAccount().selectByIndex(UOBWires.sSelectIndex1);

				// AmountType Debit or Credit picks the matching radio, case-insensitively; any
				// other value clicks neither.
				if(hmCreateWirePayment.containsKey("AmountType") && !hmCreateWirePayment.get("AmountType").isEmpty()) {
					if(hmCreateWirePayment.get("AmountType").equalsIgnoreCase("Debit"))
						rbAmountTypeDebit().click();				
					if(hmCreateWirePayment.get("AmountType").equalsIgnoreCase("Credit"))
						rbAmountTypeCredit().click();					
				}			
				
				// Debit and credit amounts are checked separately, so both can be typed when both
				// fields are visible.
				if(UOBWires.tfDebitAmount().isVisible() && hmCreateWirePayment.containsKey("DebitAmount") && !hmCreateWirePayment.get("DebitAmount").isEmpty()) 
					UOBWires.tfDebitAmount().setText(hmCreateWirePayment.get("DebitAmount"));	
								
				if(UOBWires.tfCreditAmount().isVisible() && hmCreateWirePayment.containsKey("CreditAmount") && !hmCreateWirePayment.get("CreditAmount").isEmpty()) 
					UOBWires.tfCreditAmount().setText(hmCreateWirePayment.get("CreditAmount"));			
				
// Currency is matched by partial label, so a code such as USD can match an option whose label also
// carries a name.
if(UOBWires.lstPaymentAmountCurrencyCode().isVisible() && hmCreateWirePayment.containsKey("CurrencyCode") && !hmCreateWirePayment.get("CurrencyCode").isEmpty()) 
					
					UOBWires.lstPaymentAmountCurrencyCode().selectByPartialLabel(hmCreateWirePayment.get("CurrencyCode"));					
				
				// CreditCurrencyRate Contract chooses the contract rate and types ContractNumber
				// and ContractRate once their fields appear; any other non-empty value chooses the
				// standard rate, and an empty or missing value chooses neither.
				if(hmCreateWirePayment.containsKey("CreditCurrencyRate") && !hmCreateWirePayment.get("CreditCurrencyRate").isEmpty()) {
					if(hmCreateWirePayment.get("CreditCurrencyRate").equalsIgnoreCase("Contract")) {
						rbContractRate().click();
						if(tfContractNumber().waitForVisibility(Log.giAutomationLongTO))
							tfContractNumber().setText(hmCreateWirePayment.get("ContractNumber"));
						
						if(tfContractRate().waitForVisibility(Log.giAutomationLongTO))
							tfContractRate().setText(hmCreateWirePayment.get("ContractRate"));
						
					}else
						rbStandardRate().click();										
				}
				if(UOBWires.lstCreditCurrencyCode().isVisible() && hmCreateWirePayment.containsKey("CreditCurrencyCode") && !hmCreateWirePayment.get("CreditCurrencyCode").isEmpty()) 
					UOBWires.lstCreditCurrencyCode().selectByPartialLabel(hmCreateWirePayment.get("CreditCurrencyCode"));			
									
				// Value date, frequency and Get Value Date are entered after currencies, so the
				// date is set once the currency pair is known.
				enterPaymentScheduleInfo(hmCreateWirePayment);  //METHOD to enter payment Schedule information
				
				// Related reference, beneficiary reference and payment details are optional and
				// typed only when their fields are visible and values given.
				if(Wire_Templates.tfRelatedRefCreateTemplate().isVisible() && hmCreateWirePayment.containsKey("RelatedReference") && !hmCreateWirePayment.get("RelatedReference").isEmpty()) 
					Wire_Templates.tfRelatedRefCreateTemplate().setText(hmCreateWirePayment.get("RelatedReference"));			
											
				//Enter the reference for beneficiary
				if (UOBWires.tfRefforBeneficiary().isVisible() && hmCreateWirePayment.containsKey("RefBeneficiary") && !hmCreateWirePayment.get("RefBeneficiary").isEmpty()) 
					UOBWires.tfRefforBeneficiary().setText(hmCreateWirePayment.get("RefBeneficiary"));			
				
				//Enter the payment details
				if (UOBWires.tfDetailsOfPayment1().isVisible() && hmCreateWirePayment.containsKey("DetailsOfPayment") && !hmCreateWirePayment.get("DetailsOfPayment").isEmpty())
					UOBWires.tfDetailsOfPayment1().setText(hmCreateWirePayment.get("DetailsOfPayment"));		
			}
		
		}catch (Exception e) {
			// Any exception stops the remaining fields, so fields after the failing one stay
			// unfilled.
			Log.errorHandler("Error occurred in entering Wire Payment Information, enterWirePaymentInfo()", e);
		}
	}

	/**
	 * This method is helpful to create ordering customer details to wire payment
	 * and this method works for any country payment type.
	 */
	public static void createOrderingCustomerToWire(Map<String, String> hmOrderingCust) {
		// Creates a new ordering customer from the main create page: opens the create overlay,
		// fills it, continues and submits, then returns to the default content.
		try {

			// Click On Create Ordering Customer
			UOBWires.btnCreateOrderingCustomer().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Switch To Iframe
			OBCommon.switchToframe();

			// Enter details in create ordering customer page
			enterOrderingCustomerInfo(hmOrderingCust);
			// Must run while still inside the overlay frame entered above, since it clicks the
			// overlay's continue and submit buttons.
			oderingCustomerSubmitAction();

			// Switch To the Default content
			OBCommon.switchToDefaultContent();

			// Verify Use Saved Ordering Customer button appears on create wire page
			UOBWires.btnCreateOrderingCustomer().waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addOrderingCustomerToWire", e);
		}
	}
	
	/**
	 * The method is to enter all the details in create ordering customer page
	 * 
	 * @param hmOrderingCust
	 *            - This hashmap contains the details of ordering customer
	 */
	public static void enterOrderingCustomerInfo(Map<String, String> hmOrderingCust) {

		// Each field is filled only when its value is non-empty, so a partial map can be used, but
		// every key read here must be present, since a null value throws and the remaining fields
		// are skipped.
		try {
			// Verify the presence of create ordering customer page.
			if (UOBWires.btnOrdCustContinue().waitForVisibility(Log.giAutomationLongTO)) {
				if (!hmOrderingCust.get(OrderingCustomerName).isEmpty())
					UOBWires.tfOrdCustNameNew().setText(hmOrderingCust.get(OrderingCustomerName));

				if (!hmOrderingCust.get(OrderingCustIdType).isEmpty())
					UOBWires.lstOrdCustIdType().selectByLabel(hmOrderingCust.get(OrderingCustIdType));

				if (!hmOrderingCust.get(OrderingCustomerId).isEmpty())
					UOBWires.tfOrdCustId().setText(hmOrderingCust.get(OrderingCustomerId));

				if (!hmOrderingCust.get(OrderingCustomerAddress1).isEmpty())
					UOBWires.tfOrdCustAddress1().setText(hmOrderingCust.get(OrderingCustomerAddress1));

				if (!hmOrderingCust.get(OrderingCustomerAddress2).isEmpty())
					UOBWires.tfOrdCustAddress2().setText(hmOrderingCust.get(OrderingCustomerAddress2));

				if (!hmOrderingCust.get(OrderingCustomerAddress3).isEmpty())
					UOBWires.tfOrdCustAddress3().setText(hmOrderingCust.get(OrderingCustomerAddress3));

				// SaveToList is optional: a missing key or the value Yes leaves the save-to-list
				// control as it is; any other value is passed to it.
				if (hmOrderingCust.get(SaveToList) != null
						&& !hmOrderingCust.get(SaveToList).equalsIgnoreCase("Yes")) {
					UOBWires.chkOrdCustSaveToList().setText(hmOrderingCust.get(SaveToList));
				}
			} else {
				// Logged when the create overlay never shows its continue button within the long
				// timeout.
				Log.errorHandler("Continue button does not exist on the create ordering customer overlay");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterOrderingCustomerInfo", e);
		}
	}
	/**
	 * This method performs the submit actions after entering details in create ordering customer page 
	 *
	 */
	public static void oderingCustomerSubmitAction() {
		// Continues from the entry step to the summary step and submits; the caller must already
		// be in the overlay frame and must switch back to default content afterwards.
		try {
			// Click on continue button 
			UOBWires.btnOrdCustContinue().click();
			// Called between continue and the wait so the submit button of the summary step can be
			// found.
			OBCommon.toggleFrames();
			UOBWires.btnOrdCustomerSubmit().waitForVisibility(Log.giAutomationLongTO);			
			UOBWires.btnOrdCustomerSubmit().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in submitAction", e);
		}		
	}
	
	/**
	 * This method is helpful to set value date either using Effective Date or by using Day, Month and Year
	 * @param hmValueDate: Map containing input data to be set as effective date
	 */
	public static void setValueDate(Map <String, String > hmValueDate) {
		// SetValueDate Y builds a relative date from DayOfMonth, Month and Year offsets; otherwise
		// the literal EffectiveDate is typed, and nothing happens when neither is given.
		try {
			if (hmValueDate.containsKey("SetValueDate") && hmValueDate.get("SetValueDate").equalsIgnoreCase("Y")) {
				// Missing or empty offsets stay null, and addAndGetFormattedDate treats them as no
				// change, so only the given parts shift today's date.
				String sDay = null, sMonth = null, sYear = null;
				if (hmValueDate.containsKey("DayOfMonth") && !hmValueDate.get("DayOfMonth").isEmpty()) {
					sDay = hmValueDate.get("DayOfMonth");
				}
				if (hmValueDate.containsKey("Month") && !hmValueDate.get("Month").isEmpty()) {
					sMonth = hmValueDate.get("Month");
				}
				if (hmValueDate.containsKey("Year") && !hmValueDate.get("Year").isEmpty()) {
					sYear = hmValueDate.get("Year");
				}

				// For DayOfMonth "5" and no Month or Year, this gives today plus five days in
				// UOBWires.sExpectedFormat.
				String output = addAndGetFormattedDate(sDay, sMonth, sYear, UOBWires.sExpectedFormat);
				// A null result, from a bad offset or format, leaves the field untouched.
				if (UOBWires.tfEffectiveDate().isVisible() && output != null)
					UOBWires.tfEffectiveDate().setText(output);

			} else {
				if (UOBWires.tfEffectiveDate().isVisible() && hmValueDate.containsKey("EffectiveDate") && !hmValueDate.get("EffectiveDate").isEmpty())
					UOBWires.tfEffectiveDate().setText(hmValueDate.get("EffectiveDate"));
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting Value Date.", e);
		}
	}
	
	/**
	 * This method is helpful to select Payment Frequency Once or Recurring
	 * @param hmFrequency: Map containing data to select Frequency
	 */
	public static void selectFrequency(Map <String, String > hmFrequency) {
		// Does nothing when frequency is missing or empty; OneTimeOnly picks a single payment only
		// if that radio is visible, and every other case goes to the recurring controls.
		try {
			if(hmFrequency.containsKey("frequency") && !hmFrequency.get("frequency").isEmpty()) {
				if (UOBWires.rbOneTimeOnly().isVisible() && hmFrequency.get("frequency").equalsIgnoreCase("OneTimeOnly")) {
					UOBWires.rbOneTimeOnly().click();
				} else {
					if (UOBWires.rbRecurringWire().waitForVisibility(Log.giAutomationLongTO)) {
						UOBWires.rbRecurringWire().click();
						// The schedule is matched by partial label, so the frequency value may be
						// just part of the option text.
						if (UOBWires.lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO))
							UOBWires.lstRecurringSchedule().selectByPartialLabel(hmFrequency.get("frequency"));
						// The end of the recurrence is picked in priority order: noEnd Y first,
						// then endDate Y, otherwise a fixed count from numberOfPayments.
						if (hmFrequency.containsKey("noEnd") && hmFrequency.get("noEnd").equalsIgnoreCase("Y")) {
							UOBWires.rbIndefiniteRecurringPayments().click();
						} else if(hmFrequency.containsKey("endDate") && hmFrequency.get("endDate").equalsIgnoreCase("Y")){
							rbEndDateRecurringPayments().click();
							String sDay = null, sMonth = null, sYear = null;
							// End-date offsets are read from the addEndDate keys and added to
							// today, not to the start date.
							if (hmFrequency.containsKey("addEndDateDay") && !hmFrequency.get("addEndDateDay").isEmpty()) {
								sDay = hmFrequency.get("addEndDateDay");
							}
							if (hmFrequency.containsKey("addEndDateMonth") && !hmFrequency.get("addEndDateMonth").isEmpty()) {
								sMonth = hmFrequency.get("addEndDateMonth");
							}
							if (hmFrequency.containsKey("addEndDateYear") && !hmFrequency.get("addEndDateYear").isEmpty()) {
								sYear = hmFrequency.get("addEndDateYear");
							}

							// For addEndDateMonth "1" and nothing else, the end date becomes one
							// month from today in UOBWires.sExpectedFormat.
							String output = addAndGetFormattedDate(sDay, sMonth, sYear, UOBWires.sExpectedFormat);
							if (tfEndDate().isVisible() && output != null)
								tfEndDate().setText(output);
						}else {
							// The finite count comes from numberOfPayments, which is read without
							// a containsKey check.
							UOBWires.rbFiniteRecurringPayments().click();
							UOBWires.tfNumberofPayments().setText(hmFrequency.get("numberOfPayments"));
						}
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in selecting Frequency.", e);
		}
	}
	
	/**
	 * This methof is helpful to enter payment schedule information like value date, get value date and frequency
	 * @param hmPaymentSchedule: Map containing data to enter Payment Schedule information
	 */
	public static void enterPaymentScheduleInfo(Map <String, String> hmPaymentSchedule) {
		// Runs the value date first, then frequency, then the Get Value Date control, all from the
		// same map.
		try {
		setValueDate(hmPaymentSchedule);
		selectFrequency(hmPaymentSchedule);
		// The Get Value Date control is clicked only when it is shown and GetValueDate is Y, after
		// the date and frequency are set.
		if(btnGetValueDate().isVisible() && hmPaymentSchedule.containsKey("GetValueDate") && hmPaymentSchedule.get("GetValueDate").equalsIgnoreCase("Y"))
			btnGetValueDate().click();
		}catch(Exception e) {
			Log.errorHandler("Error occurred in entering Payment Schedule infomation", e);
		}
	}
	
	
	/**
	 * Fills the taxpayer fields of a tax payment; each one is typed only when it is visible and
	 * its key holds a non-empty value, so any subset can be given.
	 */
	public static void enterTaxpayerInformation(Map <String, String> hmTaxpayerInfo) {
		try {
			
			if (UOBWires.tfTaxTypeCode().isVisible() && hmTaxpayerInfo.containsKey("TaxTypeCode") && !hmTaxpayerInfo.get("TaxTypeCode").isEmpty())
				UOBWires.tfTaxTypeCode().setText(hmTaxpayerInfo.get("TaxTypeCode"));
			
			if (UOBWires.tfTaxYear().isVisible() && hmTaxpayerInfo.containsKey("TaxYear") && !hmTaxpayerInfo.get("TaxYear").isEmpty())
				UOBWires.tfTaxYear().setText(hmTaxpayerInfo.get("TaxYear"));
			
			if (UOBWires.tfTaxMonth().isVisible() && hmTaxpayerInfo.containsKey("TaxMonth") && !hmTaxpayerInfo.get("TaxMonth").isEmpty())
				UOBWires.tfTaxMonth().setText(hmTaxpayerInfo.get("TaxMonth"));
			
			if (UOBWires.tfTaxPayerIdNumber().isVisible() && hmTaxpayerInfo.containsKey("TaxpayerIdentificationNumber") && !hmTaxpayerInfo.get("TaxpayerIdentificationNumber").isEmpty())
				UOBWires.tfTaxPayerIdNumber().setText(hmTaxpayerInfo.get("TaxpayerIdentificationNumber"));
			
			if (UOBWires.tfTaxPayerNameControl().isVisible() && hmTaxpayerInfo.containsKey("TaxpayerNameControl") && !hmTaxpayerInfo.get("TaxpayerNameControl").isEmpty())
				UOBWires.tfTaxPayerNameControl().setText(hmTaxpayerInfo.get("TaxpayerNameControl"));
			
			// Taxpayer name and address are typed into the beneficiary name and address fields,
			// since the page uses those for the taxpayer.
			if (UOBWires.tfBeneTaxPayerName().isVisible() && hmTaxpayerInfo.containsKey("TaxpayerName") && !hmTaxpayerInfo.get("TaxpayerName").isEmpty())
				UOBWires.tfBeneTaxPayerName().setText(hmTaxpayerInfo.get("TaxpayerName"));
			
			if (UOBWires.tfBeneBankAddress1().isVisible() && hmTaxpayerInfo.containsKey("Address") && !hmTaxpayerInfo.get("Address").isEmpty())
				UOBWires.tfBeneBankAddress1().setText(hmTaxpayerInfo.get("Address"));
			
			if (UOBWires.tfBeneBankAddrLine2().isVisible() && hmTaxpayerInfo.containsKey("AddressLine2") && !hmTaxpayerInfo.get("AddressLine2").isEmpty())
				UOBWires.tfBeneBankAddrLine2().setText(hmTaxpayerInfo.get("AddressLine2"));
			
			if (UOBWires.tfBeneBankAddrLine3().isVisible() && hmTaxpayerInfo.containsKey("AddressLine3") && !hmTaxpayerInfo.get("AddressLine3").isEmpty())
				UOBWires.tfBeneBankAddrLine3().setText(hmTaxpayerInfo.get("AddressLine3"));
			
		}catch(Exception e) {
			// A failure stops the remaining fields, which then stay unfilled.
			Log.errorHandler("Error occurred in entering Taxpayer infomation.", e);
		}
	}

}
