/*
 * Drives a payments web application through page widgets to register Colombia services, create,
 * edit and search manual service payments, authorize direct debit, and reject or delete
 * registrations. Every locator method builds a new widget from a locator string, so the workflow
 * methods call the factory again at each use instead of keeping a widget. The workflows follow the
 * same page order: open the Payments menu, accept a disclaimer, fill a form, continue to preview,
 * submit, then check for the success text. Input comes from string maps keyed by field names.
 * Several flows depend on the page an earlier step left open. Some methods catch exceptions and
 * pass them to Log.errorHandler, while others let failures reach the caller.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Static helpers only: locator factories, shared page-text constants and workflow methods that
 * combine them.
 */
public class ManagePaymentApplib {
	  /**
	   * Captured once when the class loads and shared by every use of the class.
	   */
	  public static Calendar calendar = Calendar.getInstance();
	  public static SimpleDateFormat formatter = new SimpleDateFormat(
	            "MM/dd/yyyy hh:mm:ss");
	   /**
	    * An instance field read from the shared static calendar, so it holds the time when the
	    * class loaded, not the time this object was created.
	    */
	   Date date = calendar.getTime();
	
	   /**
	    * Page titles and messages passed to Browser.validateTextExists to confirm that each step
	    * reached the expected page.
	    */
	   public static String sManageService = "Manage Registered Services";
	   public static String sCreateRegister = "Create Registration";
	   public static String sRegisterService = "Register Service";
	   public static String sPreviewService = "Preview Service Registration";
	   /**
	    * Checked after every submit in this class, whether the submit is a registration, a
	    * payment, a deletion or an edit.
	    */
	   public static String sSuccess = "Successful Submit";
	   public static String sCraetePayment = "Create Manual Payment";
	   public static String sPreviewPayment = "Preview Manual Payment";
	   public static String sPaymentCenter = "Payment Center";
	   public static String sServicePayments = "Service Payments Center";
	   public static String sAdvSearch = "Registration Advance Search";
	   public static String sEditPaymentCenter = "Edit Colombia Service Payment";
	   /**
	    * Option labels for the advanced search payment method list, chosen with selectByLabel.
	    */
	   public static String sAllPaymentMethod = "All";
	   public static String sManualPaymentMethod = "Manual";
	   public static String sManualInvoicePaymentMethod = "Manual Invoice";
	   public static String sDirectDebitPaymentMethod = "Direct Debit";
	   /**
	    * Status option that the Status filter always selects before selecting the requested
	    * status.
	    */
	   public static String sAllStatus = "All Statuses";
	   public static String sPendingApprovalStatus = "Pending Approval";
	   public static String sApprovedStatus = "Approved";
	   public static String sRejectedStatus = "Rejected";
	   public static String sConfirmedStatus = "Confirmed";
	   public static String sPendingConfirmationStatus = "Pending Confirmation";
	   public static String sPendingDirectDebitStatus = "Pending Direct Debit";
	   public static String sDirectDebitRejectedStatus = "Direct Debit Rejected";
	   public static String sInvalidDataStatus = "Invalid Data";
	   public static String sDeletedStatus = "Deleted";
	   /**
	    * Same id used by the XPath in tblRegisteredServices, so it can be passed to
	    * getTableRowCount.
	    */
	   public static String sRegisteredServiceListTableId = "templateList_table";
	   
	   public static String sAmountLabel = "Amount";
	   public static String sRecipientNameLabel = "Recipient Name";
	   public static String sRecipientAccountNumberLabel = "Recipient Account Number";
	   public static String sBankNameLabel = "Bank Name";
	   public static String sBankIdLabel = "Bank Id";
	   /**
	    * Header text holds a newline because the column header shows two lines.
	    */
	   public static String sRegistrationNameColumnName = "Registration Name\nAcct Nickname - ID";
	   public static String sServiceCompanyColumnName = "Service Company Name\nService Company Type";
	   public static String sServiceAccountIdColumnName = "Service Account ID";
	   public static String sPaymentMethodColumnName = "Payment Method";
	   public static String sStatusColumnName = "Status";
	   /**
	    * Kept as a string because selectByIndex here takes a String argument.
	    */
	   public static String SELECT1_INDEX_1 = "1";
	   

	   public static String sEditColumbiaServRegHeader = "Edit Colombia Service Registration";
	   public static String sCreatePaymentMethod="Create";
	   public static String sModifyPaymentMethod="Modify";
	   public static String sRejectPaymentMethod="Reject";
	   /**
	    * Same id used by the XPath in tblViewCOPRegHistory.
	    */
	   public static String sViewCOPRegHistoryID = "historyTableUKPmt_table";
	   
	    public static Link lnkPaymentTab() {
	        // Uses the "link=" prefix form of locator rather than XPath; "id=" and "class="
	        // prefixes appear below, and the widget classes accept both forms.
	        return new Link("link=Payments");
	    }
	    public static Link lnkRegisteredServices() {
	    	// Matching on the exact href as well as the text makes this pick only the
	    	// top-navigation Registered Services link, not other links with the same text.
	    	return new Link("//a[text()='Registered Services' and @href='/sbb/payments?go=/paymentslist/sc/servicelist&statusTab=templates&init=clean&fromTopNavigation=true&startWorkflow=true']");
	    }
	   
	    public static Link lnkCreateRegister() {
	        return new Link("//span[text()='Create Registration']");
	    }
	    public static Link lnkColombiaService() {
	        return new Link("//a[text()='Create a Colombia Service Registration']");
	    }
	    public static Link lnkRegisterService() {
	        // Fixed row id, so this opens whichever service sits in that list position.
	        return new Link("//*[@id='3_Link']");
	    }
	    public static TextField tfRegistrationName() {
	    	return new TextField("//*[@id='templateName']");
	    }
	    public static ListBox lstDebitAccount() {
	    	return new ListBox("//*[@id='fromParty']");
	    }
	    public static TextField tfServiceAcct(){
	    	return new TextField("//input[@id='beneficiaryReference']");
	    }
	    public static Link lnkContinue() {
	    	return new Link("//*[text()='Continue']");
	    }
	    public static Link lnkSubmitRegistration() {
	        return new Link("//*[text()='Submit Registration']");
	    }
	    public static TextField tfRegistrationNameSearch() {
	    	return new TextField("//*[@id='filterName']");
	    }
	    public static Link lnkSearch() {
	        return new Link("//*[text()='Search']");
	    }
	    public static Link lnkSelectAction() {
	        // The outer parentheses with [1] pick the first Select Action link in document order,
	        // which is the first row of the list.
	        return new Link("(//a[span[normalize-space(text())='Select Action']])[1]");
	    }
	    public static Link lnkAuthorizeDirectDebit() {
	        return new Link("//a[contains(text(),'Authorize Direct Debit')]");
	    }
	    public static TextField tfMaxAmountDirectDebit() {
	    	return new TextField("id=maxAmount_value");
	    }
	    public static TextField tfEmailDirectDebit() {
	    	return new TextField("id=email");
	    }
	    public static Link lnkCreatePayment() {
	        // Also takes the first matching create-item link, so it belongs to the same first row
	        // that lnkSelectAction opened.
	        return new Link("(//div//a[@class='linksmall' and starts-with(@id,'TemplateActionCreateItem')])[1]");
	    }
	    public static Link lnkDelete() {
	        return new Link("//*[@id='deleteButton_Link']");
	    }
	    public static Link lnkDeleteSubmission() {
	        return new Link("//*[@id='submitButton_Link']");
	    }
	    public static CheckBox chkAccount() {
	        // Checkbox of the first row; callers filter the list first so that this row is the one
	        // they want.
	        return new CheckBox("//*[@id='selector0']");
	    }
	    public static TextField tfDate() {
	    	// The formInstructions_0__ prefix targets the first payment instruction on the form;
	    	// lnkPaymentAmt and lstDebitAccountID use the same prefix.
	    	return new TextField("//*[@id='formInstructions_0__executionDate']");
	    }
	    public static TextField tfPaymentAmt() {
	    	return new TextField("//*[@id='formInstructions_0__amount_value']");
	    }
	    public static Link lnkPreviewPayment() {
	        return new Link("//a[span[text()='Preview Payment']]");
	    }
	    public static Link lnkSubmitPayment() {
	        return new Link("//span[text()='Submit Payment']");
	    }
	    public static CheckBox chkAllowChange(){
	    	return new CheckBox("//*[@id='debitAcctOption']");
	    }
	    public static Label lbSucessMsg(){
	    	// First item of the message panel; TransactionMsg splits this text to get an
	    	// identifier.
	    	return new Label("//*[@id='messagepanel']/ol/li[1]");
	    }
	    public static Link lnkEdit(){
	    	return new Link("//*[@id='editButton0_Link']");
	    }
	    public static ListBox lstDebitAccountID(){
	    	return new ListBox("//*[@id='formInstructions_0__fromParty']");
	    }
	    
	    public static Link lnkPaymentCenter() {
	        return new Link("//*[text()='Payment Center' and @href='/core/paymentscenter/paymentList?mainTabClicked=true&startWorkflow=true']");
	    }
	    
	    public static CheckBox chkApproveOnSubmit(){
	    	return new CheckBox("//*[@id='approvalChoice']");
	    }
	    
	    public static Link lnkServicePayment() {
	        return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Service Payments']");
	    }
	    
	    public static Link lnkRegistrationOptions() {
	        return new Link("//span[@id='paymentsDropDown' and text()='Registration Options']");
	    }
	    
	    public static Link lnkCreateNewRegistration() {
	        return new Link("//span[@id='paymentsDropDown_menu' and text()='Create New Registration']");
	    }
	    public static Link lnkManualPayment() {
	        return new Link("//*[text()='Manual Payments' and @href='#tab-2']");
	    }
	    
	    public static Link lnkAdvSearch() {
	        return new Link("//a[span[text()='Advanced Search']]");
	    }
	    public static Link lnkAdvSearchManual() {
	        return new Link("//div[@tabid[contains(.,'manual')]]//a[span[text()='Advanced Search']]");
	    }
	    public static ListBox lstPaymentType() {
	    	return new ListBox("//*[@id='paymentTypes']");
	    }
	    public static CheckBox chkManualPayment(){
	    	// Limits the match to the manual tab by requiring a tabid that contains 'manual', then
	    	// takes the element with id 0 inside it.
	    	return new CheckBox("//div[@tabid[contains(.,'manual')]]//*[@id='0']");
	    }
	    public static CheckBox chkEditPayment(){
	    	return new CheckBox("//*[@id='xactSelect2']");
	    }
	    
	    public static CheckBox chkEditPaymentByTab(String sTab){
	    	// Lowercases the tab name to match the tabid attribute; for example, "Manual" becomes
	    	// 'manual'.
	    	return new CheckBox("//div[@tabid[contains(.,'"+ sTab.toLowerCase()+"')]]//*[@id='xactSelect0']");
	    }
	    
	    
	    public static Link lnkEditPayment() {
	        return new Link("//*[@id='editButton_Link']");
	    }
	    
	    public static Link lnkAcceptDisclaimer() {
	        return new Link("class=PrimaryButton");
	    }
	    
	    public static Link lnkManageRegisteredServices() {
	        return new Link("//h3[text()='Manage']/following-sibling::div//a[text()='Registered Services']");
	    }
	    
	    public static TextField tfRegistrationNameAdvSearch() {
	    	return new TextField("id=templateName");
	    }
	    
	    public static TextField tfServiceAccountIdAdvSearch() {
	    	return new TextField("id=serviceRecipientAccountNumber");
	    }
	    
	    public static TextField tfServiceCompNameSearch() {
	    	return new TextField("id=svcCompName");
	    }
	    
	    public static ListBox lstDebitAccountAdvSearch() {
	    	return new ListBox("//select[@id='originatingAccountOid']");
	    }
	    
	    public static ListBox lstPaymentMethodAdvSearch() {
	    	return new ListBox("//select[@id='servicePaymentmethod']");
	    }
	    
	    public static ListBox lstStatusAdvSearch() {
	    	return new ListBox("//select[@id='statusCode']");
	    }
	    
	    public static ListBox lstServiceCompanyType() {
	    	return new ListBox("id=svcCompType");
	    }

	    public static Link lnkRegisterServiceFirst() {
	        return new Link("//*[@id='0_Link']");
	    }
	    
	    public static Link lnkRegisterServiceByName(String sServiceName, String sServiceCompType) {
	        // Both values go inside single-quoted XPath literals, so neither may contain a single
	        // quote; [1] takes the first row whose cells match the name and the type.
	        return new Link("(//tr[td[text()='"+sServiceName+"'] and td[text()='"+sServiceCompType+"']])[1]//a");
	    }

	    
	    public static StaticText stRegistrationNameAdvSearch() {
	    	return new StaticText("//label[text()='Registration Name']");
	    }
	    
	    public static StaticText stServiceAccountIdAdvSearch() {
	    	return new StaticText("//label[text()='Service Account ID']");
	    }
	    
	    public static StaticText stDebitAccountAdvSearch() {
	    	return new StaticText("//label[text()='Debit Account']");
	    }
	    
	    public static StaticText stPaymentMethodAdvSearch() {
	    	return new StaticText("//label[text()='Payment Method']");
	    }
	    
	    public static StaticText stStatusAdvSearch() {
	    	return new StaticText("//label[text()='Status']");
	    }
	    
	    public static StaticText stNoRegistrationFound() {
	    	return new StaticText("//td[contains(text(),'No Registrations.')]");
	    }
	    
	    public static Link lnkCancel() {
	    	return new Link("//a[contains(text(),'Cancel')]");
	    }
	    public static Table tblRegisteredServices() {
	    	return new Table("//table[@id='templateList_table']");
	    }
	    
	    public static Button btnDeleteSubmission() {
	        return new Button("//a[span[text()='Delete Registration']]");
	    }
	    
	    public static Link lnkPendingApproval() {
	    	return new Link("//a[contains(text(),'Pending Approval')]");
	    }
	    
	    public static Button btnReject() {
	        return new Button("//a/span[contains(text(),'Reject')]");
	    }
	    
	    public static ListBox lstRegServicePaymentMethod() {
	    	return new ListBox("//select[@id='pmtMethod']");
	    }
	    
	    public static Button btnViewRegHistory() {
	        return new Button("//a[@id='historyButton_Link']");
	    }
	    
	    public static Button btnBackToReg() {
	        return new Button("//a[@id='backButton_Link']");
	    }
	    
	    public static Table tblViewCOPRegHistory() {
	    	return new Table("//table[@id='historyTableUKPmt_table']");
	    }
	    
	    public static RadioButton rbEmailNotificationYes() {
	    	return new RadioButton("//input[@id='isEmail_true']");
	    }
	    
	    public static Button btnSearchSelectAll() {
	    	return new Button ("//a[@id='selectall_Link']");
	    }
	    
	    public static Link lnkRegEdit(String sRegName) {
	    	// Uses contains(), so a name that is part of another link's text also matches that
	    	// link.
	    	return new Link("//a[contains(text(),'" + sRegName + "')]");
	    }
	    
	    public static Link lnkSelectActionByReg(String sRegistrationName) {
	        // The span text must match exactly, including the three trailing spaces after "Select
	        // Action".
	        return new Link("//tr[contains(.,'"+ sRegistrationName +"')]//span[text()='Select Action   ']");
	    }
	    
	    /**
	     * One constant for each case handled in performAdvanceSearchRegisteredService.
	     */
	    public enum RegSerAdvFilterOptions{RegistrationName, ServiceAccountID, DebitAccount, PaymentMethod, Status}
    
	    /**
	     * Advanced Search Option for Registered Service
	     * 
	     * @param option Search Type RegistrationName, ServiceAccountID, DebitAccount, PaymentMethod, Status
	     * @param sFilterValue Filter value.
	     */
	    public static void performAdvanceSearchRegisteredService(RegSerAdvFilterOptions option, String sFilterValue) {
	    	
	    	// Exceptions are logged through Log.errorHandler and not rethrown, so the caller
	    	// continues whether or not the search ran.
	    	try {
		    	//Click Advanced search.
	    		lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
	    		lnkAdvSearch().click();
				// Short pause after opening the search panel before switching into its frame.
				Platform.sleep(Log.giAutomationShortTO);
				
				// The filter fields are inside a frame; the driver switches back only on the
				// normal path, so an exception here leaves it inside the frame.
				OBCommon.switchToframe();
				
				switch(option) {
					case RegistrationName:
						tfRegistrationNameAdvSearch().setText(sFilterValue);
						break;
					case ServiceAccountID:
						tfServiceAccountIdAdvSearch().setText(sFilterValue);
						break;
					case DebitAccount:
						// For DebitAccount, the filter value is an option index, not a visible
						// label.
						lstDebitAccountAdvSearch().selectByIndex(sFilterValue);
						break;
					case PaymentMethod:
						// When the value is "All", the debit account list is set to index "1"
						// before the method list, and String.equals throws on a null value, which
						// the catch logs.
						if(sFilterValue.equals(sAllPaymentMethod)) {
							lstDebitAccountAdvSearch().selectByIndex(SELECT1_INDEX_1);
						}
						lstPaymentMethodAdvSearch().selectByLabel(sFilterValue);
						break;
					case Status:
						if(sFilterValue.equals(sAllStatus)) {
							lstDebitAccountAdvSearch().selectByIndex(SELECT1_INDEX_1);
						}
						// The status list is always reset to "All Statuses" first; when
						// sFilterValue is also "All Statuses", the same label is selected twice.
						lstStatusAdvSearch().selectByLabel(sAllStatus);
						lstStatusAdvSearch().selectByLabel(sFilterValue);
						break;
				}
				
				//Click Search
				lnkSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Returns to the main document so later locators outside the frame can be found.
				OBCommon.switchToDefaultContent();
			}catch(Exception e) {
				// Logs the error and passes the exception to the logger.
				Log.errorHandler("Error occurred in performAdvanceSearchRegisteredService", e);
			}
	    }
	    
	    /**
	     * Create Registered Service
	     * 
	     * @param hmCreateRegisterService Parameters 
	     */
	    public static void createRegisteredServices(Map<String, String> hmCreateRegisterService) {
	    	
	    	try {
				lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
				// Hovers before clicking so the Payments menu opens and the Registered Services
				// entry can become visible.
				lnkPaymentTab().mouseOver();
				lnkPaymentTab().click();
				lnkManageRegisteredServices().waitForVisibility(Log.giAutomationLongTO);
				lnkManageRegisteredServices().click();
				// The disclaimer is accepted before looking for the Create Registration link.
				SAMCommon.acceptDisclaimer();
				
				lnkCreateRegister().waitForVisibility(Log.giAutomationLongTO);
				lnkCreateRegister().click();
				
				lnkColombiaService().waitForVisibility(Log.giAutomationLongTO);
				lnkColombiaService().click();
				
				
				lstServiceCompanyType().waitForVisibility(Log.giAutomationLongTO);
				// Uses the map key "ServiceCompanyType" to narrow the service list before
				// searching.
				lstServiceCompanyType().selectByLabel(hmCreateRegisterService.get("ServiceCompanyType"));
				
				lnkSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				// Waiting for the first row ensures the results have loaded before checking for
				// the page-size list.
				lnkRegisterServiceFirst().waitForVisibility(Log.giAutomationLongTO);
				
				// When the page-size list is shown, the largest page size is chosen so that the
				// wanted service is more likely to appear on the current page.
				if(OBCommon.lstMaxItems().isVisible()) {
					OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
					Platform.sleep(Log.giAutomationNormalTO);
				}
				
				//Prefer the service matching company name and type, otherwise take the first one
				if(lnkRegisterServiceByName(hmCreateRegisterService.get("ServiceCompanyName"), hmCreateRegisterService.get("ServiceCompanyType"))
				.waitForVisibility(Log.giAutomationShortTO)) {
					// Clicks the row matching both the company name and the type; otherwise the
					// first row is used, so a missing name still produces a registration, but for
					// a different service.
					lnkRegisterServiceByName(hmCreateRegisterService.get("ServiceCompanyName"), hmCreateRegisterService.get("ServiceCompanyType")).click();
				} else {
					lnkRegisterServiceFirst().click();
				}
				
				// The Continue link shows that the registration form has loaded.
				lnkContinue().waitForVisibility(Log.giAutomationLongTO);
				
				tfRegistrationName().setText(hmCreateRegisterService.get("RegistrationName"));
				// "DebitAccount" holds an option index string, not an account label.
				lstDebitAccount().selectByIndex(hmCreateRegisterService.get("DebitAccount"));
				Platform.sleep(Log.giAutomationPause2TO);
				tfServiceAcct().setText(hmCreateRegisterService.get("ServiceAccountID"));
				
									
				// isVisible is evaluated first, so the "ApproveOnSubmit" key only matters when the
				// checkbox is shown; if the key is then missing, get returns null and equals
				// throws into the catch.
				if(chkApproveOnSubmit().isVisible() && (hmCreateRegisterService.get("ApproveOnSubmit").equals("Y"))) {
		    		chkApproveOnSubmit().check();
		    	}
				
				// check is used here, so the box ends up ticked whatever its state was before.
				chkAllowChange().check();
				
				lnkContinue().click();
						
				
				lnkSubmitRegistration().waitForVisibility(Log.giAutomationLongTO);
				lnkSubmitRegistration().click();
				// The registration counts as created only when the success text appears within the
				// long timeout.
				Browser.validateTextExists(sSuccess , Log.giAutomationLongTO);
	    	}catch (Exception e) {
	    		Log.errorHandler("Error occurred in createRegisteredServices", e);
			}
	    	
	    }
	    
	    /**
	     * Navigate to Payment > Registered Services
	     * 
	     */
	    public static void navigateToManageRegisteredServices() {
	    	
			// Has no try/catch, so a missing element throws to the caller; this follows the same
			// path as the start of createRegisteredServices.
			lnkPaymentTab().waitForVisibility(Log.giAutomationNormalTO);
			lnkPaymentTab().mouseOver();
			lnkPaymentTab().click();
			lnkManageRegisteredServices().waitForVisibility(Log.giAutomationNormalTO);
			lnkManageRegisteredServices().click();
			SAMCommon.acceptDisclaimer();
	    }
	    
	    /**
	     * Authorize direct debit for Registered Services
	     * 
	     * @param hmCreateRegisterService Parameters
	     */
	    public static void authorizeDirectDebitRegService(Map<String, String> hmCreateRegisterService) {

			// Expects the registered services list page to be open already, for example after
			// navigateToManageRegisteredServices.
			tfRegistrationNameSearch().waitForVisibility(Log.giAutomationLongTO);
			tfRegistrationNameSearch().setText(hmCreateRegisterService.get("RegistrationName"));
			lnkSearch().click();
			
			// Waits for a link with the registration's text so the row exists before its Select
			// Action link is clicked.
			UOBAchPayments.lnkByText(hmCreateRegisterService.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
			lnkSelectActionByReg(hmCreateRegisterService.get("RegistrationName")).click();
			
			lnkAuthorizeDirectDebit().waitForVisibility(Log.giAutomationLongTO);
			lnkAuthorizeDirectDebit().click();
			tfMaxAmountDirectDebit().waitForVisibility(Log.giAutomationLongTO);
			// Expects the map to contain "MaxAmountAllowed" and "Email", alongside
			// "RegistrationName".
			tfMaxAmountDirectDebit().setText(hmCreateRegisterService.get("MaxAmountAllowed"));
			tfEmailDirectDebit().setText(hmCreateRegisterService.get("Email"));
			
			if(chkApproveOnSubmit().isVisible()) {
	    		// Uses click, which flips the current state, unlike the check call in
	    		// createRegisteredServices, so an already ticked box would be unticked.
	    		chkApproveOnSubmit().click();
	    	}
			
			lnkContinue().click();
			
			lnkSubmitRegistration().waitForVisibility(Log.giAutomationLongTO);
			lnkSubmitRegistration().click();
			
			// Assert the Initial page message
			OBCommon.verifySuccessfulSubmit();
	    }
	    
	    /**
	     * End to end flow: create a registration, make a payment from it, then delete that
	     * registration. It has no try/catch, so any failure propagates.
	     */
	    public static void CreateRegistrations(Map<String, String> hmCreateregister){
			
			// Expects map keys "Registration Name" (with a space), "DebitAccount",
			// "ServiceAccountID" and "PaymentAmount".
			lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
			lnkPaymentTab().mouseOver();
			lnkPaymentTab().click();
			lnkRegisteredServices().waitForVisibility(Log.giAutomationLongTO);
			lnkRegisteredServices().click();
			// Uses the OBCommon disclaimer helper, while the other registration flows use the
			// SAMCommon helper.
			OBCommon.acceptDisclaimer();
			Browser.validateTextExists(sManageService , Log.giAutomationLongTO);
			//click on create registeration
			lnkCreateRegister().click();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkColombiaService().click();
			
			Browser.validateTextExists(sCreateRegister, Log.giAutomationLongTO);
			// Opens the service at the fixed row id behind lnkRegisterService, without filtering
			// by company type first.
			lnkRegisterService().click();
			
			Browser.validateTextExists(sRegisterService, Log.giAutomationLongTO);
			//Enter the values in Register Service page
			tfRegistrationName().setText(hmCreateregister.get("Registration Name"));
			lstDebitAccount().selectByIndex(hmCreateregister.get("DebitAccount"));
			
			
			tfServiceAcct().setText(hmCreateregister.get("ServiceAccountID"));
			
			
			if(chkApproveOnSubmit().isVisible()) {
	    		chkApproveOnSubmit().check();
	    	}
			
			chkAllowChange().check();
			
			
			
			lnkContinue().click();
			
			//Validate the Preview Service page 
			
			Browser.validateTextExists(sPreviewService, Log.giAutomationLongTO);
			// The success message produced here is what TransactionMsg reads on the next step.
			lnkSubmitRegistration().click();
			
			/*Assert values after Submission of Registration*/
			
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
			/*Search the Registration created in above steps*/
			String sCreatedRegistration = TransactionMsg();
			// The list is narrowed with the value read from the success message, so the first row
			// and selector0 below belong to this registration.
			tfRegistrationNameSearch().setText(sCreatedRegistration);
			lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The Edit link in the first row shows that the search results have loaded.
			lnkEdit().waitForVisibility(Log.giAutomationLongTO);
			
			//create transaction for the created registrations
			
			lnkSelectAction().waitForVisibility(Log.giAutomationLongTO);
			lnkSelectAction().click();
			// Longer pause so the action menu finishes opening before the Create Payment link is
			// clicked.
			Platform.sleep(Log.giAutomationNormalTO);
			lnkCreatePayment().click();
			
			//enter in create manual payment
			Browser.validateTextExists(sCraetePayment, Log.giAutomationLongTO);
			
			// Sets the date from TransactionDate, the same value the date checks in this class
			// compare against.
			tfDate().setText(TransactionDate());
			lstDebitAccountID().selectByIndex(hmCreateregister.get("DebitAccount"));
			
			// Reports through Log.errorHandler when the selected option is the dashed separator
			// rather than an account.
			if(lstDebitAccountID().getSelectedItemText().equals("-----------------")){
			// If condition for  Validated  dotted lines are not given
				Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
			}
			
			tfPaymentAmt().setText(hmCreateregister.get("PaymentAmount"));
			tfPaymentAmt().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(chkApproveOnSubmit().isVisible()) {
	    		chkApproveOnSubmit().click();
	    	}
			lnkPreviewPayment().click();
			
			/*Validate the Title after Preview Payment*/
			Browser.validateTextExists(sPreviewPayment, Log.giAutomationLongTO);
			
			lnkSubmitPayment().click();
			
			/*Assert the success message after Submit of Payment*/
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
			/*Delete a Registration which was created in above step*/
			lnkPaymentTab().mouseOver();
			lnkPaymentTab().click();
			lnkRegisteredServices().click();
			// The list is narrowed to the registration created above, so selector0 is that row.
			tfRegistrationNameSearch().waitForVisibility(Log.giAutomationLongTO);
			tfRegistrationNameSearch().setText(sCreatedRegistration);
			lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			chkAccount().waitForVisibility(Log.giAutomationLongTO);
			// Ticks the first row, which the search above has narrowed to the created
			// registration.
			chkAccount().click();
			lnkDelete().click();
			// Delete opens a confirmation step, and this second link submits it.
			lnkDeleteSubmission().click();
			/*Assert the Successful Message*/
			
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
					
		}
	    
	    public static void EditRegisteredPayment(Map<String, String> hmCreateregister){
			
	    	// Works on the All tab of the payment center and expects a Colombia service payment to
	    	// exist.
	    	Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTableAll);
	    	//Search Created Transaction in Payment Center
	    	Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableAll, "", "", "", Payments_PaymentCenter.sColombiaService, "");
			// The tab's first-row checkbox shows that the results have loaded before the
			// transaction link is opened.
			chkEditPaymentByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
			//enter in create manual payment edit page
			Browser.validateTextExists(sEditPaymentCenter, Log.giAutomationLongTO);
						
			// The edit page uses the fromParty list, not the formInstructions list used on the
			// create page.
			lstDebitAccount().selectByIndex(hmCreateregister.get("DebitAccount"));
			if((lstDebitAccount().getSelectedItemText().equals("-----------------"))){
			// If condition for  Validated  dotted lines are not given
				Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
			}
			
			
			
			
			// Only the debit account changes before continuing and submitting.
			lnkContinue().click();
			lnkSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkSubmitPayment().click();
			
			/*Assert the success message after modification of Payment*/
			Browser.validateTextExists(sSuccess, Log.giAutomationPause2TO);
					
		}

	    /**
	     * Creates a payment from the first row of the Manual Payments tab, using map keys
	     * "DebitAccount" and "PaymentAmount".
	     */
	    public static void CreateServicePayments(Map<String, String> hmCreateregister){
			
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().mouseOver();
			UOBAchPayments.lnkPayments().click();
	       
	        lnkServicePayment().waitForVisibility(Log.giAutomationLongTO);
			lnkServicePayment().click();
			// The disclaimer is accepted before the Service Payments title is checked.
			OBCommon.acceptDisclaimer();
			Browser.validateTextExists(sServicePayments, Log.giAutomationLongTO);
			// Switches to the Manual Payments tab, where Select Action and Create Payment take the
			// first row.
			lnkManualPayment().click();
			
			lnkSelectAction().waitForVisibility(Log.giAutomationLongTO);
			lnkSelectAction().click();
			
			
			
			lnkCreatePayment().waitForVisibility(Log.giAutomationLongTO);
			lnkCreatePayment().click();
			Browser.validateTextExists(sCraetePayment, Log.giAutomationLongTO);
			
			tfDate().setText(TransactionDate());
			lstDebitAccountID().selectByIndex(hmCreateregister.get("DebitAccount"));
			
			// Same separator check as in CreateRegistrations, so a debit account index that points
			// at the dashed row is reported.
			if((lstDebitAccountID().getSelectedItemText().equals("-----------------"))){
			// If condition for  Validated  dotted lines are not given
				Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
			}
			
			tfPaymentAmt().setText(hmCreateregister.get("PaymentAmount"));
			tfPaymentAmt().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(chkApproveOnSubmit().isVisible()) {
	    		// Uses click, so the approval box flips state.
	    		chkApproveOnSubmit().click();
	    	}
			lnkPreviewPayment().click();
			
			Browser.validateTextExists(sPreviewPayment, Log.giAutomationLongTO);
			
			lnkSubmitPayment().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationPause2TO);
					
	}
	    
	    /**
	     * Declares a checked exception and has no catch, so failures go to the caller.
	     */
	    public static void SearchServicePayments(Map<String, String> hmCreateregister) throws Exception{
			
	    	
			//Payments ->Service Payments ->manual Payments
			
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().mouseOver();
			UOBAchPayments.lnkPayments().click();
			// Unlike the other flows, no disclaimer is accepted here; the title check on the next
			// line confirms the page opened.
			lnkServicePayment().click();
			Browser.validateTextExists(sServicePayments, Log.giAutomationLongTO);
			lnkManualPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkManualPayment().click();
			
			lnkAdvSearchManual().waitForVisibility(Log.giAutomationLongTO);
			// Opens the advanced search for the manual tab, whose fields are inside a frame.
			lnkAdvSearchManual().click();
			Browser.validateTextExists(sAdvSearch, Log.giAutomationLongTO);
			
			OBCommon.switchToframe();
			// Inside the frame, the templateName id is the registration name search field, the
			// same locator used for the name on the create form.
			tfRegistrationName().setText(hmCreateregister.get("RegistrationName"));
			
 
			lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Switches back before looking for tab and checkbox locators in the main document.
			OBCommon.switchToDefaultContent();
			
			lnkManualPayment().waitForVisibility(Log.giAutomationLongTO);
			// The manual tab is selected again after the search so that its results are shown.
			lnkManualPayment().click();
            Browser.validateTextExists(sServicePayments, Log.giAutomationLongTO);
			
			// Ticks the first manual payment row in the filtered results.
			chkManualPayment().check();
			
			// Reports an error when the first manual row checkbox is not visible.
			if(!chkManualPayment().isVisible()){
				
				Log.errorHandler("Error occurred in searching the service payments");
			}
			
	}
	    
	    public static String TransactionMsg() {
	    	
	    	String transactionNum;
	    	// Reads the first message-panel item, so it must be called while a success message is
	    	// displayed.
	    	String s = lbSucessMsg().getText();
	    	// Splits on single spaces, so repeated spaces create empty tokens and shift the word
	    	// positions.
	    	String temp[] = s.split(" ");
	    	// Returns the fourth word; for text "w0 w1 w2 w3 w4" the result is "w3", and text with
	    	// fewer than four words throws ArrayIndexOutOfBoundsException.
	    	transactionNum = temp[3];
	    	return transactionNum;
	    	
	    	
	    	
	    	
	    }
	    
	    public static String TransactionDate() {
	    	// Each call computes the value again through DateTime.todayPlus(1, 0, 0) rather than
	    	// caching it.
	    	return DateTime.todayPlus(1, 0, 0);
	    }
	    /**
	     * Walks from the Payments menu to the first manual row's Create Payment form, checks the
	     * date field, then submits a payment.
	     */
	    public static void verifyServicePaymentDate(Map<String, String> hmCreateregister){
			
			lnkPaymentTab().mouseOver();
			lnkPaymentTab().click();
	       
	        lnkServicePayment().waitForVisibility(Log.giAutomationLongTO);
			lnkServicePayment().click();
			OBCommon.acceptDisclaimer();
			Browser.validateTextExists(sServicePayments, Log.giAutomationLongTO);
			lnkManualPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkManualPayment().click();
			
			lnkSelectAction().waitForVisibility(Log.giAutomationLongTO);
			lnkSelectAction().click();
			lnkCreatePayment().waitForVisibility(Log.giAutomationLongTO);
			lnkCreatePayment().click();
			
			//enter in create manual payment
			Browser.validateTextExists(sCraetePayment, Log.giAutomationLongTO);
			//Code to verify Valid Date Format
			tfDate().waitForVisibility(Log.giAutomationLongTO);
			
			String Date = tfDate().getValue();
			// Logs an info line only when the field shows the literal "DD/MM/YYYY"; any other
			// value is neither logged nor treated as an error.
			if(Date.equals("DD/MM/YYYY")){
				Log.logScriptInfo("valid  Date format is shown in TextBox");
			}
			tfDate().setText(TransactionDate());
			// Reads "Payment Amount" with a space, unlike the "PaymentAmount" key in
			// CreateRegistrations and CreateServicePayments.
			tfPaymentAmt().setText(hmCreateregister.get("Payment Amount"));
			if(chkApproveOnSubmit().isVisible()) {
	    		chkApproveOnSubmit().click();
	    	}
			// No debit account is selected in this flow, so the form's default account is used.
			tfPaymentAmt().clickAt();
			
			lnkPreviewPayment().click();
			
			
			Browser.validateTextExists(sPreviewPayment, Log.giAutomationLongTO);
			
			lnkSubmitPayment().click();
			
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
	}
	    /**
	     * Same path and form entry as verifyServicePaymentDate, but it goes back from preview to
	     * edit before submitting.
	     */
	    public static void editServicePaymentDate(Map<String, String> hmCreateregister){
			
			lnkPaymentTab().mouseOver();
			lnkPaymentTab().click();
	       
	        lnkServicePayment().waitForVisibility(Log.giAutomationLongTO);
	        lnkServicePayment().click();
			OBCommon.acceptDisclaimer();
			Browser.validateTextExists(sServicePayments, Log.giAutomationLongTO);
			lnkManualPayment().waitForVisibility(Log.giAutomationLongTO);
			lnkManualPayment().click();
			
			
			lnkSelectAction().waitForVisibility(Log.giAutomationLongTO);
			lnkSelectAction().click();
			
			
			lnkCreatePayment().waitForVisibility(Log.giAutomationLongTO);
			lnkCreatePayment().click();
			
			//enter in create manual payment
			Browser.validateTextExists(sCraetePayment, Log.giAutomationLongTO);
			
			//Code to verify Valid Date Format
			tfDate().waitForVisibility(Log.giAutomationLongTO);
			// The format check only logs on a match and never stops the flow.
			String Date = tfDate().getValue();
			if(Date.equals("DD/MM/YYYY")){
				Log.logScriptInfo("valid  Date format is shown in TextBox");
			}
			
			tfDate().setText(TransactionDate());
			tfPaymentAmt().setText(hmCreateregister.get("Payment Amount"));
			tfPaymentAmt().clickAt();
			if(chkApproveOnSubmit().isVisible()) {
	    		chkApproveOnSubmit().click();
			}
			
			lnkPreviewPayment().click();
			
			
			Browser.validateTextExists(sPreviewPayment, Log.giAutomationLongTO);
			
			//Edit a Payment
			lnkEditPayment().click();
			
			//Code to verify date in DatePicker

			tfDate().waitForVisibility(Log.giAutomationLongTO);
			String Date1 = tfDate().getValue();
			// Compares against a fresh TransactionDate call, so if the day changes between the two
			// calls the values differ and only the info log is skipped.
			if(Date1.equals(TransactionDate())){
				Log.logScriptInfo("valid  Date is selected from DatePicker");
			}
			if(chkApproveOnSubmit().isVisible()) {
	    		// Approval is clicked again on the reopened form, and because click flips the
	    		// state, the result depends on whether the form kept the earlier tick.
	    		chkApproveOnSubmit().click();
	    	}
			lnkPreviewPayment().click();
			Browser.validateTextExists(sPreviewPayment, Log.giAutomationLongTO);
		
			lnkSubmitPayment().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			}
	    
	    /**
	     * Counts the rows by querying the driver directly rather than through a widget class.
	     */
	    public static int getTableRowCount(String sTableId)
    	{
            int iRowCount = 0;
            try{
                    // Counts every tr under tbody of the table with this id; the id goes inside a
                    // single-quoted XPath literal.
                    iRowCount = SeleniumCore.driver.findElements(By.xpath("//table[@id='" + sTableId+ "']/tbody/tr")).size();
            }catch(Exception e){
                    // On failure the error is logged and the count stays 0, so a return of 0 can
                    // also mean the lookup failed.
                    Log.errorHandler("Error occurred in getTableRowCount()", e);
            }
            return iRowCount;
    	}
	    
	    /**
	     * Search Registered Service using Simple Search (Quick find) by Registration Name.
	     * 
	     * @param sRegistrationName represents the registration name that will used to search Registered Service.
	     */
	    public static void searchSimple(String sRegistrationName){
	            try{
                // Navigates by calling ColombiaPayments.navigateToPaymentsTab before opening
                // Registered Services.
                ColombiaPayments.navigateToPaymentsTab();
               
                lnkRegisteredServices().waitForVisibility(Log.giAutomationLongTO);
                lnkRegisteredServices().click();
               
                SAMCommon.acceptDisclaimer();
               
                tfRegistrationNameSearch().waitForVisibility(Log.giAutomationLongTO);
                tfRegistrationNameSearch().setText(sRegistrationName);
                lnkSearch().click();
 
                // Short pause so the filtered list can start refreshing before the caller reads
                // it.
                Platform.sleep(Log.giAutomationShortTO);
            }catch(Exception e){
                    // The exception object is not passed to the logger here, so only the message
                    // is recorded.
                    Log.errorHandler("Error occurred in searchSimple()");
            }
	    }	

	    /**
         * Click on View Registration History button.
         * You will be switch to frame once this method is called.
         * It is manually assumed that the tester will handle the switching of frame back the parent once done.
         */
        public static void viewRegHistory(){
                try{
                        // Waits for the history button before checking the page header; if it
                        // never appears, the else branch logs the error.
                        if(btnViewRegHistory().waitForVisibility(Log.giAutomationLongTO)){
                                Browser.validateTextExists(sEditColumbiaServRegHeader, Log.giAutomationLongTO);
                                
                                btnViewRegHistory().click();
                                Platform.sleep(Log.giAutomationShortTO);
                                // The method never switches back, so on success the driver is left
                                // inside the history frame.
                                OBCommon.switchToframe();
                                
                                // The Back button appearing inside the frame shows that the
                                // history has loaded.
                                btnBackToReg().waitForVisibility(Log.giAutomationLongTO);
                        }else{
                                Log.errorHandler("Unable to view the "+ sEditColumbiaServRegHeader+ " page. Blocked from further validation.");
                        }
                }catch(Exception e){
                        Log.errorHandler("Error occurred in viewRegHistory()");
                }
        }
        
        /**
         * Search and Reject the Registered Service.
         * 
         * @param sRegServName Represent Registered Service Name.
         */
        public static void searchAndRejectRegService(String sRegServName){
                try{
                        // Quick-finds by name first, so it lands on the registered services list
                        // filtered to matching registrations.
                        searchSimple(sRegServName);
                        // The link lookup uses contains(), so a name that is part of another
                        // registration's name also counts as found.
                        if(lnkRegEdit(sRegServName).waitForVisibility(Log.giAutomationLongTO)){
                                btnSearchSelectAll().waitForVisibility(Log.giAutomationLongTO);
                                // Select All ticks every row the search returned, which can
                                // include more than one registration when names overlap.
                                btnSearchSelectAll().click();
                                if(btnReject().waitForVisibility(Log.giAutomationLongTO)){
                                        // The Reject locator is clicked, then waited for and
                                        // clicked again, so the flow expects a Reject control to
                                        // appear a second time before the success check.
                                        btnReject().click();
                                        
                                        btnReject().waitForVisibility(Log.giAutomationLongTO);
                                        btnReject().click();
                                        
                                        OBCommon.verifySuccessfulSubmit();
                                }else{
                                        Log.errorHandler("Reject button/link is not displayed for service." +
                                                                        "Blocked from further validation.");
                                }
                        }else{
                                Log.errorHandler("Unable to find service." +
                                                        "Blocked from further validation.");
                        }
                }catch(Exception e){
                        Log.errorHandler("Error occurred in searchAndRejectRegService()");
                }
        }
        
        /**
         * Search and Delete the Registered Service.
         * 
         * @param sRegServName Represent Registered Service Name.
         */
        public static void searchAndDeleteRegService(String sRegServName){
                try{
                        // Same search and selection as searchAndRejectRegService, so every listed
                        // match is deleted.
                        searchSimple(sRegServName);
                        if(lnkRegEdit(sRegServName).waitForVisibility(Log.giAutomationLongTO)){
                                btnSearchSelectAll().waitForVisibility(Log.giAutomationLongTO);
                                btnSearchSelectAll().click();
                                if(lnkDelete().waitForVisibility(Log.giAutomationLongTO)){
                                        // Delete opens a confirmation step that the submit link
                                        // below completes.
                                        lnkDelete().click();
                                        
                                        lnkDeleteSubmission().waitForVisibility(Log.giAutomationLongTO);
                                        lnkDeleteSubmission().click();
                                        
                                        OBCommon.verifySuccessfulSubmit();
                                }else{
                                        Log.errorHandler("Delete button/link is not displayed for service." +
                                                                        "Blocked from further validation.");
                                }
                        }else{
                                Log.errorHandler("Unable to find service." +
                                                        "Blocked from further validation.");
                        }
                }catch(Exception e){
                        Log.errorHandler("Error occurred in searchAndDeleteRegService()");
                }
        }
        
        /**
         * Like createRegisteredServices, but it always takes the first service row and does not
         * change the page size.
         */
        public static void searchAndCreateRegService(Map<String, String> hmCreateRegisterService) {
                try{
		        	ColombiaPayments.navigateToPaymentsTab();
		         
			        lnkRegisteredServices().waitForVisibility(Log.giAutomationLongTO);
			        lnkRegisteredServices().click();
			        
			        SAMCommon.acceptDisclaimer();
			        
			        lnkCreateRegister().waitForVisibility(Log.giAutomationLongTO);
			        Browser.validateTextExists(sManageService, Log.giAutomationLongTO);
			                              
			        lnkCreateRegister().click();
			        
			        lnkColombiaService().waitForVisibility(Log.giAutomationLongTO);
			        lnkColombiaService().click();
			              
			        // The Search link shows that the service search page has loaded before the
			        // company type is chosen.
			        lnkSearch().waitForVisibility(Log.giAutomationLongTO);
			        
					lstServiceCompanyType().waitForVisibility(Log.giAutomationLongTO);
					lstServiceCompanyType().selectByLabel(hmCreateRegisterService.get("ServiceCompanyType"));
					
					lnkSearch().click();
					
					lnkRegisterServiceFirst().waitForVisibility(Log.giAutomationLongTO);
					// Checks that the selected company type text appears in the results before the
					// first row is opened.
					Browser.validateTextExists(hmCreateRegisterService.get("ServiceCompanyType"), Log.giAutomationLongTO);
					lnkRegisterServiceFirst().click();
					
					lnkContinue().waitForVisibility(Log.giAutomationLongTO);
					
					tfRegistrationName().waitForVisibility(Log.giAutomationLongTO);
					tfRegistrationName().setText(hmCreateRegisterService.get("RegistrationName"));
					lstDebitAccount().selectByIndex(hmCreateRegisterService.get("DebitAccount"));
					
				
                	// Uses click rather than check, so an already ticked Allow Change box would be
                	// unticked.
                	chkAllowChange().click();
                	tfServiceAcct().setText(hmCreateRegisterService.get("ServiceAccountID"));
				
					// The "ApproveOnSubmit" key is read only when the checkbox is visible; a
					// missing key then throws into the catch.
					if(chkApproveOnSubmit().isVisible() && (hmCreateRegisterService.get("ApproveOnSubmit").equals("Y"))) {
			    		chkApproveOnSubmit().click();
					}
				
	                    
	                lnkContinue().click();
					
					lnkSubmitRegistration().waitForVisibility(Log.giAutomationLongTO);
					lnkSubmitRegistration().click();
					
					// Short pause after submit, then waits for the success text with the Pause2
					// timeout.
					Platform.sleep(Log.giAutomationShortTO);
					Browser.validateTextExists(sSuccess , Log.giAutomationPause2TO);
                }catch (Exception e) {
                        // The message names createRegisteredServices, so a log search for that
                        // name finds failures from both methods.
                        Log.errorHandler("Error occurred in createRegisteredServices", e);
                }
        }
}
