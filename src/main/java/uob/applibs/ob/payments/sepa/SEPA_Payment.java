/*
 * Drives the International SEPA Credit Transfer screens of the online banking web application for
 * automated tests: expected-text constants, XPath-based widget accessors and multi-step flows that
 * create payments directly or from a saved template. Test data arrives as String maps, is copied
 * into static fields here and in SEPA_Common, and is then typed or selected into the page widgets.
 * A typical run is navigateCreateSEPAPayment or navigateCreateRepetivePayment, then
 * addPaymentInformation, then SEPA_Recipient data entry, then submitPayment, then a check for
 * Payments_PaymentCenter.sSuccessfullSubmit. Template-based runs need setRepetitivePmtPrecondition
 * first, since it configures the class of service through SAM, logs in and creates the template.
 * Most flows catch exceptions and pass them to Log.errorHandler instead of rethrowing; the two
 * precondition methods do not.
 */
package uob.applibs.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_Payment 
{
	/**
	 * Page headers that the navigation methods pass to Browser.validateTextExists to confirm the
	 * right screen opened; editing them changes what counts as a successful navigation.
	 */
	public static String sPaymentType = "International SEPA Credit Transfer";
	public static String sSEPARepetitivePaymentHeader = "Create International SEPA Credit Transfer Payment From Template";
	public static String sSEPAPaymentHeader = "Create International SEPA Credit Transfer Payment";
	/**
	 * addPaymentInformation overwrites every field from sPaymentDate to sNumberOfPaymentsValue on
	 * each call, so they hold only the most recent payment's data and are shared by all callers in
	 * the same run.
	 */
	public static String sPaymentDate = null;
	public static String sFrequency = null;
	public static String sRecurringSchedule = null;
	public static String sHolidaySchedule = null;
	public static String sNumberOfPayments = null;
	public static String sEndOnDate = null;
	public static String sSaveAsTemplate = null;
	public static String sApproveOnSubmit = null;
	public static String sNumberOfPaymentsValue = null;
	public static String sSequenceNumber = null;
	public static String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Expected validation messages; several stXxx locators below embed the same text in their
	 * XPath, so a wording change must be made in both places or the locator stops matching.
	 */
	public static String sFutureDateErrorMsg = "The selected birth date is in the future.";
	public static String sCityOfBirthInvalidCharacters = "City of Birth contains invalid characters.";
	public static String sIBANErrorMsg = "IBAN is required.";
	public static String sOrderingCustomeNameErrorMsg = "Ordering Customer Name is required.";
	public static String sFinalRecipientNameErrorMsg = "Final Recipient Name is required.";
	public static String sTestCaseDesc = "SEPA Payments";
	public static String sExpMsg_ErrorHolidayPaymentDate = "Payment Date is not a valid processing date";
	public static String sExpMsg_ErrorEndOnThisDateFieldBlank = "End Date is required.";
	public static String sExpMsg_ErrorEndOnThisDateFieldInvalid = "Date is not a valid date.";
	public static String sExpMsg_ErrorEndOnThisDateFieldValueLessthanPmtDate = "End Date should be greater than Value Date.";
	public static String sExpDefaultOpton = "Select a Schedule";
	public static String sExpMsg_ErrorRecurringScheduleDefaultOption = "You must select a Recurring Schedule.";
	public static String sExpMsg_ErrorSpecialCharecterInNumberOfPayments = "Date is not a valid date";
	public static String sExpMsg_ErrorNumberOfPaymentsBlank = "End Date is required" ;
	public static String sExpMsg_ErrorInvalidPaymentDate = "The Payment Date is not a valid";
	/**
	 * Limit-related messages, each paired with a stXxx locator further down that searches an li
	 * element for the identical sentence.
	 */
	public static String sCorpDailyLimitErrorMsg = "The transaction amount causes the maximum allowable daily limit for your company to be exceeded.";
    public static String sCorpTransLimitErrorMsg = "The transaction amount exceeds the allowable limit for a transaction.";
    public static String sCorpMaxTransLimitErrorMsg = "The amount entered is greater than the transaction type limit maximum amount.";
    public static String sUserApproveLimitErrorMsg = "The transaction amount exceeds the limit for which you are an authorized approver.";
    public static String sDailyCumulativeLimitErrorMsg = "The amount entered is greater than the user daily cumulative limit amount.";
    public static String sCOSMaxDailyLimitErrorMsg = "The transaction amount causes the maximum allowable daily limit for this transaction type to be exceeded.";
	// Index of the ordering customer address line being filled
	static int addressIndex;

	
	
	/**
	 * Value-date field; addPaymentInformation waits for it to appear and only fills the rest of
	 * the form when it does, so it acts as the signal that the payment page is loaded.
	 */
	public static TextField tfPaymentdate() {
		return new TextField("//input[@id='valuedate']");
	}

	/**
	 * Recurring schedule dropdown, filled by label from the RecurringSchedule map value once the
	 * Recurring radio is clicked.
	 */
	public static ListBox lstRecurringSchedule() {
		return new ListBox("//select[@id='frequencySelectId']");
	}
	
	/**
	 * Holiday roll option chosen whenever HolidaySchedule is anything other than "Previous Day"
	 * (compared ignoring case).
	 */
	public static RadioButton rbMoveNextProcessingDay() {
		return new RadioButton("//input[@id='rollDate_schedule.hint.NEXT_PROCESSING_DAY']");
	}
	
	/**
	 * Holiday roll option chosen only when HolidaySchedule equals "Previous Day" ignoring case.
	 */
	public static RadioButton rbMovePreviousProcessingDay() {
		return new RadioButton("//input[@id='rollDate_schedule.hint.PREVIOUS_PROCESSING_DAY']");
	}

	/**
	 * Shares its XPath with btnEditPayment; the two differ only in the widget type wrapping the
	 * same anchor.
	 */
	public static Link lnkEditPayment() {
		return new Link("//a[@id='editButton_Link']");
	}
	
	public static Link lnkStatusAuthLink() {
		return new Link("//a[@id='authButton_Link']");
	}
	
	/**
	 * Same XPath as btnSave, so both return a wrapper for the one submitButton_Link anchor.
	 */
	public static Button btnApprovePayment() {
		return new Button("//a[@id='submitButton_Link']");
	}
	public static CheckBox chkBox(){
		return new CheckBox("//input[@name='xactSelect']");
	}
	
	public static Button btnApprove(){
		return new Button("//a[@id='approveButton1_Link']");
	}
	
	public static Button btnDelete(){
		return new Button("//a[@id='deleteButton1_Link']");
	}
	
	public static Button btnDelete1(){
		return new Button("//a[@id='deleteButton_Link']");
	}
	
	public static Button btnApprove1(){
		return new Button("//a[@id='approveButton_Link']");
	}
	
	public static Button btnEditPayment(){
		return new Button("//a[@id='editButton_Link']");
	}
	
	public static CheckBox chkOrderingCustomer()
    {
    	return new CheckBox("//input[@id='orderingCustomer']");
    }
    public static CheckBox chkConfidential()
    {
        return new CheckBox("//input[@id='confidential']");
    }
    public static CheckBox chkRemittanceInfo()
    {
        return new CheckBox("//input[@id='showRemittanceInfo0']");
    }
    public static ListBox lstPaymentPurpose()
    {
        return new ListBox("//select[@id='paymentPurpose0']");
    }
    
    /**
     * Heading text of the preview page, matched by substring so extra words around the title still
     * match.
     */
    public static StaticText stPreviewPaymentPage() {
		return new StaticText("//h1[contains(text(),'Preview International SEPA Credit Transfer Payment')]");
	}
    
    /**
     * Each error accessor from here on looks for an li element whose text contains one fixed
     * sentence, matching the corresponding constant declared above.
     */
    public static StaticText stUserApproveLimit() {
		return new StaticText("//li[contains(text(),'The transaction amount exceeds the limit for which you are an authorized approver.')]");
	}
    public static StaticText stOrderingCustomerErrorMsg() {
		return new StaticText("//li[contains(text(),'Ordering Customer Name is required.')]");
	}
    public static StaticText stFutureDateErrorMsg() {
		return new StaticText("//li[contains(text(),'The selected birth date is in the future.')]");
	}
    public static StaticText stIBANErrorMsg() {
		return new StaticText("//li[contains(text(),'IBAN is required.')]");
	}
    
    public static StaticText stCorpTransLimitErrorMsg() {
		return new StaticText("//li[contains(text(),'The transaction amount exceeds the allowable limit for a transaction.')]");
	}
    
    public static StaticText stRateLabel() {
		return new StaticText("//label[@id='rate_form_label']");
	}
    
    /**
     * Matches any element type carrying this id, unlike the neighbouring label-specific locators.
     */
    public static StaticText stSendDateLabel() {
		return new StaticText("//*[@id='scheduledExecutionDate_form_label']");
	}
    
    /**
     * Advice textarea for the first line item; the 0 index in the id ties it to recipient row
     * zero.
     */
    public static TextField tfAdviceContent() {
		return new TextField("//textarea[@id='formLineItems_0__receiverAdvice_content']");
	}
	
	
    public static StaticText stTotalAmountLabel() {
		return new StaticText("//label[@id='totalamount_form_label']");
	}
    
    public static StaticText stRateValue() {
		return new StaticText("//span[@id='rate']");
	}
	
    public static StaticText stSendDateValue() {
		return new StaticText("//span[@id='scheduledExecutionDate']");
	}
    
    public static StaticText stTotalAmountValue() {
		return new StaticText("//span[@id='totalamount']");
	}
    
    public static StaticText stCityOfBirthInvalidCharacters() {
		return new StaticText("//li[contains(text(),'City of Birth contains invalid characters.')]");
	}

	
	public static Button btnViewPaymentHistory(){
		return new Button("//a[@id='historyButton_Link']");
	}
	
	/**
	 * Radio selecting whether the amount is expressed in the payment account currency, located by
	 * the invert_true id suffix.
	 */
	public static RadioButton rbPaymentAccountCurrency(){
		return new RadioButton("//input[@id='amount_value_invert_true']");
	}
	
	/**
	 * Structured and unstructured remittance radios are separate inputs identified by the STRCT
	 * and UNSTRCT id suffixes.
	 */
	public static RadioButton rbStructuredRemittance() {

		return new RadioButton("//input[@id='remittanceType_STRCT']");
	}
	
	public static RadioButton rbUnstructuredRemittance() {

		return new RadioButton("//input[@id='remittanceType_UNSTRCT']");
	}
	
	/**
	 * Creditor reference and issuer fields for the first remittance row, indexed 0 like the other
	 * line-item fields.
	 */
	public static TextField tfCreditorReference() {
        return new TextField("//input[@id='creditorReference0']");
    }
	
    public static TextField tfIssuer() {

		return new TextField("//input[@id='issuer0']");
	}
    
    /**
     * Final recipient add and modify controls for row zero; the modify link only has an id once a
     * recipient has been added.
     */
    public static Button btnAddFinalRecipient(){
		return new Button("//a[@id='addFinalRecipient0_Link']");
	}
    
	public static Link lnkEditFinalRecipient() {

		return new Link("//a[@id='modifyFinalRecipient0_Link']");
	}
	
    public static Link lnkCancel() {

		return new Link("//a[@id='cancelButton_Link']");
	}
	
    public static Button btnAddReceiverInfo(){
		return new Button("//a[@id='addReceiverInfoButton0_Link']");
	}
    
    public static Button btnSave(){
		return new Button("//a[@id='submitButton_Link']");
	}
    public static Button btnBack(){
		return new Button("//a[@id='backButton_Link']");
	}
    
    
    public static StaticText stFinalRecipientErrorMsg() {
		return new StaticText("//li[contains(text(),'Final Recipient Name is required.')]");
	}
    

public static StaticText stCumulativeDailyLimitErrorMsg() {
		return new StaticText("//li[contains(text(),'The amount entered is greater than the user daily cumulative limit amount.')]");
	}
	
public static StaticText stCOSMaxDailyLimitErrorMsg() {
	return new StaticText("//li[contains(text(),'The transaction amount causes the maximum allowable daily limit for this transaction type to be exceeded.')]");
}

public static StaticText stCorpDailyLimitErrorMsg() {
	return new StaticText("//li[contains(text(),'The transaction amount causes the maximum allowable daily limit for your company to be exceeded.')]");
}

public static StaticText stCorpMaxTransLimitErrorMsg() {
	return new StaticText("//li[contains(text(),'The amount entered is greater than the transaction type limit maximum amount.')]");
}

	
	/**
	 * The three duration radios are driven by the NumberOfPayments value in addPaymentInformation:
	 * "Fixed", "EndOnDate", or anything else for indefinite.
	 */
	public static RadioButton rbContinueUntilfurtherNotice() {
		return new RadioButton("//input[@id='recurrenceDuration_indefinite']");
	}
	
	public static RadioButton rbSendNumberOfPayment() {
		return new RadioButton("//input[@id='recurrenceDuration_finite']");
	}

	public static RadioButton rbEndOnDate() {
		return new RadioButton("//input[@id='recurrenceDuration_endDate']");
	}
	
	/**
	 * Located by its visible span text rather than an id, so a label change on the page breaks
	 * this locator.
	 */
	public static Button btnSubmitPayment() {
		return new Button("//span[text()='Submit Payment']");
	}

	public static TextField tfSendNumberOfPayment() {
		return new TextField("//input[@id='recurrenceNumber']");
	}
	
	public static TextField tfEndOnDate() {
		return new TextField("//input[@id='endDate']");
	}
	
	/**
	 * Takes the first input preceding the span labelled Recurring in document order, which relies
	 * on the radio sitting just before its label.
	 */
	public static RadioButton rbRecurring() {
		return new RadioButton("//span[contains(text(),'Recurring')]//preceding::input[1]");
	}
	
	/**
	 * Same preceding-input lookup as rbRecurring, keyed on the 'One-Time only' label text.
	 */
	public static RadioButton rbOneTimeOnly() {
		return new RadioButton("//span[contains(text(),'One-Time only')]//preceding::input[1]");
	}
	
	public static CheckBox chkSaveASTemplate() {
		return new CheckBox("//input[@id='saveAsTemplate']");
	}
	
	public static CheckBox  chkApproveOnSubmit(){
		return new CheckBox("//input[@id='approvalChoice']");
	}
	

	
	/**
	 * XPath limits the search to the SEPA Credit Transfer link under the Create International
	 * Payments heading.
	 */
	public static Link lnkCreateSEPAPmt(String sPmtName) {
		return new Link("//h3[text()='Create International Payments']//following-sibling::div//a[text()='SEPA Credit Transfer']");
	}
	
	//Method to retrieve SEPA sequence number.
		public static String getSEPASequenceNumber() {
			String[] sSuccessMessage = UOBAchPayments.stSequenceNumber().getText().split(" ");
			String iSequenceNumber = sSuccessMessage[5].trim();

			return iSequenceNumber;
		}
	
	
	 /************************************************************************************************************************************************************
     *         Method Name: navigateCreateRepetivePayment                                                                                                           *
     *         Purpose of method:  To select template and navigate to create payment page                                                                                                                     *
     *         Arguments: Template Name                                                                                                                       *
     *         Return Value: NA                                                                                                                                          *
     ************************************************************************************************************************************************************/
    public static void navigateCreateRepetivePayment (String sTemplateName)
    {
      
         try  
            {   
               // Finds the template row by name; the booleans are passed through to
               // Payments_TemplateCenter and their meaning is defined there.
               Payments_TemplateCenter.searchTemplate(sTemplateName,true,false);
               // Opens the action menu for the matching template row, using row 1 as chosen by
               // btnSelectAction.
               Payments_TemplateCenter.btnSelectAction(sTemplateName,1).click();
               // Waits for the create-payment entry to become visible before clicking, since the
               // action menu appears after the previous click.
               Payments_TemplateCenter.lnkCreatePaymentTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
               Payments_TemplateCenter.lnkCreatePaymentTemplateCenter().click();
               // Confirms the template-based creation page opened by checking its header text.
               Browser.validateTextExists(sSEPARepetitivePaymentHeader,Log.giAutomationLongTO);
           
            }
         catch (Exception e)  
            {
               // Failures are logged rather than rethrown, so a caller continues to the next step
               // even if navigation failed.
               Log.errorHandler("Error occurred in selectCreateRepetivePayment", e);
               
            }
      
   }
	
	/************************************************************************************************************************************************************
     *         Method Name: createRepetivePayment                                                                                                           *
     *         Purpose of method:  To create SEPA Payment from template                                                                                                           *
     *         Arguments: Payment data, Recipient data, Template Name, Password                                                                                                          *
     *         Return Value: NA                                                                                                                                          *
     ************************************************************************************************************************************************************/
	public static void createRepetivePayment (Map<String, String> hmPaymentData, Map<String, String> hmRecipientData,String sTemplateName,String sPassword)
	{
		try 
		{
			// addPaymentInformation reads PaymentDate again from its own map, so this assignment
			// is superseded once the form is filled.
			sPaymentDate = hmPaymentData.get("PaymentDate");
			// Search runs here and again inside navigateCreateRepetivePayment, so the template
			// list is filtered before the row action is used.
			Payments_TemplateCenter.navigateToTemplateCenter();
			Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
			SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
			SEPA_Payment.addPaymentInformation(hmPaymentData);
			// Recipient data goes into row 0; unlike createPayment no recipient is added first,
			// because the template already carries one.
			SEPA_Recipient.enterRecipientSectionData(hmRecipientData,0);
			SEPA_Payment.submitPayment(sPassword);
			// Success is judged by the confirmation text; any exception in the chain is logged and
			// the method returns normally with no result for the caller.
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationLongTO);
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in createRepetivePayment", e);
			
		} 
	}
	
	/************************************************************************************************************************************************************
     *         Method Name: addPaymentInformation                                                                                                         *
     *         Purpose of method:  to enter details in repetitive payment page                                                                                                              *
     *         Arguments: Map<String, String>                                                                                                                       *
     *         Return Value: NA                                                                                                                                          *
     ************************************************************************************************************************************************************/
public static void addPaymentInformation(Map<String, String> hmEnterPaymentDetails) 
	{
		try
		{
			// Copies every map value into static fields first, so later steps and other classes
			// read them from SEPA_Common and this class instead of the map.
			sPaymentDate = hmEnterPaymentDetails.get("PaymentDate");
			SEPA_Common.sPaymentAccount = hmEnterPaymentDetails.get("PaymentAccount");
			SEPA_Common.sCustomerRef = hmEnterPaymentDetails.get("CustomerRef");
			SEPA_Common.sCategoryPurpose = hmEnterPaymentDetails.get("CategoryPurpose");
			SEPA_Common.sPostingIndicator = hmEnterPaymentDetails.get("PostingIndicator");
			SEPA_Common.sOrderingCustomerAddInformation = hmEnterPaymentDetails.get("OrderingCustomerAddInformation");
			SEPA_Common.sOrderingCustomerName  = hmEnterPaymentDetails.get("OrderingCustomerName");
			SEPA_Common.sOrderingCustomerCountry =hmEnterPaymentDetails.get("OrderingCustomerCountry");
			SEPA_Common.sOrderingCustomerIdType=hmEnterPaymentDetails.get("OrderingCustomerIdType");
			SEPA_Common.sOrderingCustomerIdNumber=hmEnterPaymentDetails.get("OrderingCustomerIdType");
			SEPA_Common.sOrderingCustomerAddress1=hmEnterPaymentDetails.get("OrderingCustomerAddress1");
			SEPA_Common.sOrderingCustomerAddress2=hmEnterPaymentDetails.get("OrderingCustomerAddress2");
			SEPA_Common.sOrderingCustomerAddress3=hmEnterPaymentDetails.get("OrderingCustomerAddress3");
			// The key for the amount currency contains a space, unlike the other keys, so test
			// data must spell it exactly that way.
			SEPA_Common.sAmountCurrency = hmEnterPaymentDetails.get("Amount Currency");
			sPaymentDate = hmEnterPaymentDetails.get("PaymentDate");
			sFrequency = hmEnterPaymentDetails.get("Frequency");
			sRecurringSchedule = hmEnterPaymentDetails.get("RecurringSchedule");
			sHolidaySchedule = hmEnterPaymentDetails.get("HolidaySchedule");
			sNumberOfPayments = hmEnterPaymentDetails.get("NumberOfPayments");
			sEndOnDate = hmEnterPaymentDetails.get("EndOnDate");
			sSaveAsTemplate = hmEnterPaymentDetails.get("SaveAsTemplate");
			sApproveOnSubmit = hmEnterPaymentDetails.get("ApproveOnSubmit"); 
			sNumberOfPaymentsValue = hmEnterPaymentDetails.get("NumberOfPaymentsValue");
			// The whole form is filled only if the value-date field appears within the long
			// timeout; otherwise only an error is logged.
			if(tfPaymentdate().waitForVisibility(Log.giAutomationLongTO))
			{
				// A null PaymentDate throws here and the catch logs it, leaving every later field
				// unfilled; an empty value keeps whatever date the page already shows.
				if (!sPaymentDate.isEmpty()) 
				{tfPaymentdate().setText(sPaymentDate);
				}
				
				// Each optional field is touched only if its widget becomes visible within the
				// short timeout and the value passes the null and "" checks.
				if (SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationShortTO)&&(SEPA_Common.sPaymentAccount!=null)&&(SEPA_Common.sPaymentAccount!=""))
				{
					
					// Payment account is picked by index using the map value, unlike the
					// label-based dropdowns below.
					SEPA_Common.lstPaymtAcc().selectByIndex(SEPA_Common.sPaymentAccount);
				}
				
				if (SEPA_Common.tfCustomerReference().waitForVisibility(Log.giAutomationShortTO)&&(SEPA_Common.sCustomerRef!=null)&&(SEPA_Common.sCustomerRef!=""))
				{
					
					SEPA_Common.tfCustomerReference().setText(SEPA_Common.sCustomerRef);
				}
				
				if (SEPA_Common.lstCategoryPurpose().waitForVisibility(Log.giAutomationShortTO)&&(SEPA_Common.sCategoryPurpose!=null)&&(SEPA_Common.sCategoryPurpose!=""))
				{
					
					SEPA_Common.lstCategoryPurpose().selectByLabel(SEPA_Common.sCategoryPurpose);
				}
				
				if (SEPA_Common.lstPostingIndicator().waitForVisibility(Log.giAutomationShortTO)&&(SEPA_Common.sPostingIndicator!=null)&&(SEPA_Common.sPostingIndicator!=""))
				{
					
					SEPA_Common.lstPostingIndicator().selectByLabel(SEPA_Common.sPostingIndicator);
				}
				// Ordering customer details are entered only when the checkbox appears and the
				// flag is "Y" ignoring case; a null flag throws and ends the method through the
				// catch.
				if(SEPA_Common.chkOrderingCust().waitForVisibility(Log.giAutomationShortTO)&& SEPA_Common.sOrderingCustomerAddInformation.equalsIgnoreCase("Y"))
				{
					SEPA_Common.chkOrderingCust().check();
					if((SEPA_Common.sOrderingCustomerName!=null)&&(SEPA_Common.sOrderingCustomerName!="")) 
		            SEPA_Common.tfOrdCustName().setText(SEPA_Common.sOrderingCustomerName);
					if((SEPA_Common.sOrderingCustomerCountry!=null)&&(SEPA_Common.sOrderingCustomerCountry!="")) 
		            SEPA_Common.lstOrdCustCountry().selectByLabel(SEPA_Common.sOrderingCustomerCountry);
		            if((SEPA_Common.sOrderingCustomerIdType!=null)&&(SEPA_Common.sOrderingCustomerIdType!="")) 
		            SEPA_Common.lstIDType().selectByLabel(SEPA_Common.sOrderingCustomerIdType);
		            if((SEPA_Common.sOrderingCustomerIdNumber!=null)&&(SEPA_Common.sOrderingCustomerIdNumber!="")) 
		            SEPA_Common.tfIDNumber().setText(SEPA_Common.sOrderingCustomerIdNumber);
		            	if((SEPA_Common.sOrderingCustomerAddress1!=null)&&(SEPA_Common.sOrderingCustomerAddress1!="")) 
		            	{
		            		addressIndex=1;
		                SEPA_Common.tfOrderingCustomerAddress(addressIndex).setText(SEPA_Common.sOrderingCustomerAddress1);
		            	}
		                if((SEPA_Common.sOrderingCustomerAddress2!=null)&&(SEPA_Common.sOrderingCustomerAddress2!="")) 
		                {
		                	addressIndex=2;
		                SEPA_Common.tfOrderingCustomerAddress(addressIndex).setText(SEPA_Common.sOrderingCustomerAddress2);
		                }
		                if((SEPA_Common.sOrderingCustomerAddress3!=null)&&(SEPA_Common.sOrderingCustomerAddress3!="")) 
		                {
		                	addressIndex=3;
		                SEPA_Common.tfOrderingCustomerAddress(addressIndex).setText(SEPA_Common.sOrderingCustomerAddress3);
		            	}
				}
				
				// A null Frequency throws here; any value other than "Recurring" (ignoring case)
				// selects One-Time only.
				if (sFrequency.equalsIgnoreCase("Recurring")) 
				{
					
					rbRecurring().click();
					// Schedule is chosen by its visible label, so the map value must match the
					// dropdown text exactly.
					lstRecurringSchedule().selectByLabel(sRecurringSchedule);
					if (sHolidaySchedule.equalsIgnoreCase("Previous Day")) 
					{
						rbMovePreviousProcessingDay().click();
					} 
					else 
					{
						   rbMoveNextProcessingDay().click();
					}
					
					// Both the fixed count and the end date are typed from NumberOfPaymentsValue;
					// NumberOfPayments only decides which field receives it.
					if (sNumberOfPayments.equalsIgnoreCase("Fixed")) {
						rbSendNumberOfPayment().click();
						tfSendNumberOfPayment().setText(sNumberOfPaymentsValue);
					}
					
					else if(sNumberOfPayments.equalsIgnoreCase("EndOnDate"))
					{	rbEndOnDate().click();
						// Sleeps for the short timeout between clicking the end-date radio and
						// typing, so the text is entered after the radio has been selected.
						Platform.sleep(Log.giAutomationShortTO);
						tfEndOnDate().setText(sNumberOfPaymentsValue);
					}
					else 

					{
						rbContinueUntilfurtherNotice().click();
					}
				}
				else {
					rbOneTimeOnly().click();
				}
				// SaveAsTemplate and ApproveOnSubmit must be non-null; "Y" ignoring case ticks the
				// box and any other value leaves it as the page set it.
				if(sSaveAsTemplate.equalsIgnoreCase("Y"))
				{
					chkSaveASTemplate().check();
				}
				if(sApproveOnSubmit.equalsIgnoreCase("Y"))
				{
					chkApproveOnSubmit().check();
				}
			}
			else {
				// Reached when the payment page did not load in time; no field is filled and no
				// exception is thrown.
				Log.errorHandler("Payment date does not exist");
			}
	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addPaymentInformation", e);
			
		}
	}
	
	
    /**********************************************************************************************************************************
     *         Method Name:  setRepetitivePmtPrecondition                                                                                          *
     *         Purpose of method:  To set precondition for create repetitive payment test cases                                                                                                    *
     *         Arguments: COS details, Template data, Recipient data, CorpId, UserId, Password                                                                                                          *
     *         Return Value: NA                                                                                                           *
     **********************************************************************************************************************************/
	public static void setRepetitivePmtPrecondition(Map<String, String> hmSetCosDetails,Map<String, String> hmSEPATemplate, Map<String, String> hmSEPARecipient,String CorpId, String UsetID, String Password)
	{
		// Logs into SAM with the global admin credentials from UOBSetup before changing
		// class-of-service settings; the same map feeds both the defaults and the functional
		// access screens.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
		// Switches to the corporate user only after SAM changes are saved, so the new settings
		// apply to this session.
		OBCommon.loginApp(CorpId, UsetID, Password);
		// The template is created with the corporate first password from UOBSetup rather than the
		// Password argument, which is used only for login.
		SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient,UOBSetup.gsUOBCorpFirstPassword);
		// Stores the template name for later template-based payment steps; there is no try block,
		// so any failure above propagates to the caller.
		SEPA_Template.sTemplateName = hmSEPATemplate.get("TemplateName");	
	}
	
	
	/**********************************************************************************************************************************
     *         Method Name:  submitPayment                                                                                          *
     *         Purpose of method:  To submit the payment                                                                                                    *
     *         Arguments: Password                                                                                                          *
     *         Return Value: NA                                                                                                           *
     **********************************************************************************************************************************/
	public static void submitPayment(String sPassword)
	{
		try 
		{
			// Continue moves from the entry form to the review page where the Submit Payment
			// button lives.
			SEPA_Common.btnContinue().click();
			if (btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO)) 
			{
				// Password is typed only when the field is shown, since the review page does not
				// always ask for it.
				if (OBCommon.tfPassword1().isVisible())
				{
					OBCommon.tfPassword1().setText(sPassword);
				}
				btnSubmitPayment().click();
			}
			else {
				// Missing Submit button means the form did not advance, usually because validation
				// errors stayed on the entry page.
				Log.errorHandler("Submit Payment button does not exist");
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Delete_FutureDate_I6_UOB5.1.2 Verification Point 1", e);
		
		}
	}
	
	public static void navigateCreateSEPAPayment (String sPmtType)
    {
       try  
          {   
       	   	  // Refreshes first so the Payments menu starts from a known state regardless of the
       	   	  // previous page.
       	   	  OBCommon.browserRefresh();
       	   	  UOBAchPayments.lnkPayment().click();
       	   	  // Hovering after the click keeps the menu open so the Create International Payments
       	   	  // links become visible.
       	   	  UOBAchPayments.lnkPayment().mouseOver();
       	   	  lnkCreateSEPAPmt(sPmtType).waitForVisibility(Log.giAutomationShortTO);
       	   	  lnkCreateSEPAPmt(sPmtType).click();
       	   	  // A disclaimer is accepted before the creation page header is checked, because it
       	   	  // appears between the menu link and the form.
       	   	  OBCommon.acceptDisclaimer();
       	   	  Browser.validateTextExists(sSEPAPaymentHeader,Log.giAutomationShortTO);
          }
       catch (Exception e)  
          {
    	  	Log.errorHandler("Error occurred in navigateCreateSEPAPayment", e);      	   
          }  
    }
	
	public static boolean createPayment (Map<String, String> hmPaymentData, Map<String, String> hmRecipientData,String sPassword)
	{
		try 
		{
			// Each call starts from the menu, so it can run after any page, and the static fields
			// are refreshed by addPaymentInformation.
			navigateCreateSEPAPayment (sCreatePaymentType);
			addPaymentInformation(hmPaymentData);
			// Adds a recipient with index 1 and then fills section row 0, which matches how
			// SEPA_Recipient numbers new recipients versus form rows.
			SEPA_Recipient.addSEPARecipient(hmRecipientData , 1);
			SEPA_Recipient.enterRecipientSectionData(hmRecipientData,0);
			submitPayment(sPassword);
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			// True means no exception reached this method; whether a missing success text throws
			// depends on Browser.validateTextExists.
			return true;
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in createRepetivePayment", e);
			return false;
		} 
	}
	
	/**
	 * Follows the same path as createPayment, with the recipient add step controlled by
	 * addNewRecipient so existing recipient rows can be filled without adding one.
	 */
	public static boolean editPayment(Map<String, String> hmPaymentData, Map<String, String> hmRecipientData, boolean addNewRecipient,String sPassword)
	{
		try 
		{
			
			navigateCreateSEPAPayment(sCreatePaymentType);
			addPaymentInformation(hmPaymentData);
			if(addNewRecipient==true)
			{
				SEPA_Recipient.addSEPARecipient(hmRecipientData, 1);
			}
			
			SEPA_Recipient.enterRecipientSectionData(hmRecipientData,0);
			submitPayment(sPassword);
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			return true;
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in createRepetivePayment", e);
			return false;
		} 
	} 
	
	
	
	/**
	 * Only the SAM half of setRepetitivePmtPrecondition: applies class-of-service settings without
	 * logging in as a corporate user or creating a template.
	 */
	public static void setCosPrecondition(Map<String, String> hmSetCosDetails) {
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
	}
	
	
	/**
	 * Ordering customer entry on its own, reading the same keys and filling the same fields as the
	 * block inside addPaymentInformation.
	 */
	public static void addOrderingCustInfo(Map<String, String> hmEnterPaymentDetails)
	{
		try {
			
			SEPA_Common.sOrderingCustomerAddInformation = hmEnterPaymentDetails.get("OrderingCustomerAddInformation");
			SEPA_Common.sOrderingCustomerName  = hmEnterPaymentDetails.get("OrderingCustomerName");
			SEPA_Common.sOrderingCustomerCountry =hmEnterPaymentDetails.get("OrderingCustomerCountry");
			SEPA_Common.sOrderingCustomerIdType=hmEnterPaymentDetails.get("OrderingCustomerIdType");
			SEPA_Common.sOrderingCustomerIdNumber=hmEnterPaymentDetails.get("OrderingCustomerIdType");
			SEPA_Common.sOrderingCustomerAddress1=hmEnterPaymentDetails.get("OrderingCustomerAddress1");
			SEPA_Common.sOrderingCustomerAddress2=hmEnterPaymentDetails.get("OrderingCustomerAddress2");
			SEPA_Common.sOrderingCustomerAddress3=hmEnterPaymentDetails.get("OrderingCustomerAddress3");
			
			// Throws on a null flag, handled by the catch; unlike addPaymentInformation it waits
			// the long timeout for the checkbox instead of testing its visibility.
			if(SEPA_Common.sOrderingCustomerAddInformation.equalsIgnoreCase("Y"))
			{
				SEPA_Common.chkOrderingCust().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Common.chkOrderingCust().check();
				if((SEPA_Common.sOrderingCustomerName!=null)&&(SEPA_Common.sOrderingCustomerName!="")) 
	            SEPA_Common.tfOrdCustName().setText(SEPA_Common.sOrderingCustomerName);
				if((SEPA_Common.sOrderingCustomerCountry!=null)&&(SEPA_Common.sOrderingCustomerCountry!="")) 
	            SEPA_Common.lstOrdCustCountry().selectByLabel(SEPA_Common.sOrderingCustomerCountry);
	            if((SEPA_Common.sOrderingCustomerIdType!=null)&&(SEPA_Common.sOrderingCustomerIdType!="")) 
	            SEPA_Common.lstIDType().selectByLabel(SEPA_Common.sOrderingCustomerIdType);
	            if((SEPA_Common.sOrderingCustomerIdNumber!=null)&&(SEPA_Common.sOrderingCustomerIdNumber!="")) 
	            SEPA_Common.tfIDNumber().setText(SEPA_Common.sOrderingCustomerIdNumber);
	            	if((SEPA_Common.sOrderingCustomerAddress1!=null)&&(SEPA_Common.sOrderingCustomerAddress1!="")) 
	            	{
	            		addressIndex=1;
	                SEPA_Common.tfOrderingCustomerAddress(addressIndex).setText(SEPA_Common.sOrderingCustomerAddress1);
	            	}
	                if((SEPA_Common.sOrderingCustomerAddress2!=null)&&(SEPA_Common.sOrderingCustomerAddress2!="")) 
	                {
	                	addressIndex=2;
	                SEPA_Common.tfOrderingCustomerAddress(addressIndex).setText(SEPA_Common.sOrderingCustomerAddress2);
	                }
	                if((SEPA_Common.sOrderingCustomerAddress3!=null)&&(SEPA_Common.sOrderingCustomerAddress3!="")) 
	                {
	                	addressIndex=3;
	                SEPA_Common.tfOrderingCustomerAddress(addressIndex).setText(SEPA_Common.sOrderingCustomerAddress3);
	            	}
			}
			else
			{
				// Logged as information, not an error, whenever the flag is not "Y", so the test
				// continues.
				Log.logScriptInfo("Ordering customer add information check box  is Not Visible");
			}
		
		} 
		catch (Exception e) 
		{
			// Prints the stack trace to standard error as well as passing the exception to
			// Log.errorHandler.
			e.printStackTrace(); 
			Log.errorHandler("Error occurred in method addOrderingCustInfo() ", e);
		}
	}
	
	public static boolean createPaymentWithSaveAsTemplateOption(Map<String, String> hmPaymentData, String sPassword)
	{
		try 
		{
			// Runs on the page reached after choosing save-as-template, so the caller must already
			// be there.
			SEPA_Common.sTemplateName  = hmPaymentData.get("TemplateName");
			// With no TemplateName the method does nothing and still returns true.
			if((SEPA_Common.sTemplateName!=null)&&(SEPA_Common.sTemplateName!=""))
			{
				SEPA_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Common.tfTemplateName().setText(SEPA_Common.sTemplateName);
				// Submission goes through SEPA_Template.submitTemplate with the given password,
				// then the shared success text is checked.
				SEPA_Template.submitTemplate(sPassword);
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			}
			return true;
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in createPaymentWithSaveAsTemplateOption", e);
			return false;
		} 
	}

}
