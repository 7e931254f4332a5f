/*
 * Page-object helpers and test flows for creating International Sample payments in a web UI under
 * test. Static factory methods wrap XPath locators in widget objects, and the flow methods combine
 * them with shared menus from other page classes to navigate, accept or decline the service
 * agreement, check Import From File errors, fill the payment form and add a recipient inside a
 * frame. The validation flows start by calling acceptBulkInternationalSampleServiceAgreement,
 * which itself calls navigateToBulkInternationalSample, so each check begins from the Payments
 * menu. Every flow catches any exception and hands it to Log.errorHandler instead of rethrowing.
 */
package uob.applibs.ob.payments.internationalSample;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.tools.PaymentTools;

public class InternationalSample 
{	
	/**
	 * Public, non-final static strings holding labels and expected message text; sMessage and
	 * sSingleMessage hold the same sentence.
	 */
	public static String sIntSampleBulk       =  "International Sample Bulk";
	public static String sIntSampleSingle     =  "International Sample Single";
	public static String sMessage             =  "You must select a Recurring Schedule";
	public static String sSingleMessage       =  "You must select a Recurring Schedule";

	
	/**
	 * 3.0 Create Bulk
	 */
	
	public static TextField tfDate() {
		// Each accessor builds a new widget wrapper on every call rather than caching one, so
		// callers that use a widget several times in a row create several wrappers.
		return new TextField("//*[@id='executionDate']");
	}

	public static ListBox lstPaymentAcct() {
		return new ListBox("//*[@id='fromParty']");
	}
	
	public static ListBox lstRecurringSchedule() {
		return new ListBox("//*[@id='frequencySelectId']");
	}


	public static ListBox lstPaymentCurrency() {
		return new ListBox("//*[@id='paymentCurrency_currencyCode']"); 
	}
	
	public static Link lnkCreatePayment() {
		return new Link("//*[@id='paymentType']"); 
	}

	/**
	 * rbRecurring1 points at the element with id recurring_nonrecurring, and rbRecurring at
	 * recurring_recurring; createIntPayment clicks rbRecurring1.
	 */
	public static RadioButton rbRecurring1() {
		return new RadioButton("//*[@id='recurring_nonrecurring']"); 
	}

	public static RadioButton rbRecurring() {
		return new RadioButton("//*[@id='recurring_recurring']"); 
	}
	
	public static RadioButton rbWeekendHolidayScheduleNextProcess() {
		return new RadioButton("//*[@id='rollDate_schedule.hint.NEXT_PROCESSING_DAY']"); 
	}

	
	public static RadioButton rbWeekendHolidaySchedulePrevProcess() {
		return new RadioButton("//*[@id='rollDate_schedule.hint.PREVIOUS_PROCESSING_DAY']"); 
	}

	public static RadioButton rbRecurrentInDef() {
		return new RadioButton("//*[@id='recurrenceDuration_indefinite']");  
	}
	
	public static RadioButton rbRecurrentDef() {
		return new RadioButton("//*[@id='recurrenceDuration_finite']"); 
	}
	
	public static RadioButton rbRecurrentDEfendDate() {
		return new RadioButton("//*[@id='recurrenceDuration_endDate']");  
	}
	
	public static ListBox lstBank() {
		return new ListBox("//*[@id='destinationBankId']");
	}
	
	public static Link lnkCreateBulkPayment() {
		// The bulk and single menu entries are picked by position (17th and 18th anchor), so
		// adding or reordering menu items changes which link is clicked.
		return new Link("//*[@id='paymentType_menu']/a[17]");  
	}

	public static Link lnkCreateSinglePayment() {
		return new Link("//*[@id='paymentType_menu']/a[18]"); 
	}

	public static TextField tfRecepName() {
		return new TextField("//*[@id='name']");
	}
	
	public static TextField tfCreateSinglePayAmt() {
		return new TextField("//*[@id='amount_value_amountId_control']");
	}
	
	public static TextField tfRecepAmt() {
		return new TextField("//*[@id='recipientAcctAmount0']");
	}
	
	public static TextField tfAcctNo() {
		return new TextField("//*[@id='accountNumber']");
	}
	
	public static Button btnCreateNewRecep() {
		return new Button("//*[@id='bulkSubmitButton_Link']");  
	}
	
	public static Button btnCreateNewSingleRecep() {
		return new Button("//*[@id='addThirPartyButton_Link']");   
	}
	
	/**
	 * Continue and Submit share one locator; createIntRecp clicks it once, pauses, then clicks it
	 * again on the following page.
	 */
	public static Button btnContinueRecep() {
		return new Button("//*[@id='submitButton_Link']");
	}
	public static Button btnSubmitRecep() {
		return new Button("//*[@id='submitButton_Link']");   
	}
	
	public static Link lnkSingleInternationalSample() {
		// Matches only an anchor with this exact href and the exact text 'Single'.
		return new Link("//a[@href='/sbb/payments?go=/single/smppyrl/payment/create&startWorkflow=true'and text()='Single']");
	}
	
	public static Link lnkBulkInternationalSample() {
		// Takes the first 'Bulk' link that follows the International Sample heading, so a 'Bulk'
		// link under another heading is not matched.
		return new Link("//h3[contains(text(),'Create International Sample Payments')]//following::a[contains(text(),'Bulk')][1]");
	}
	
	public static Button btnImportFromFile() {
		return new Button("//a[@id='importRecipientButton_Link']");
	}
	
	public static Link lnkSelectProfile() {
		return new Link("//a[@id='profileButton_Link']");
	}
	
	public static StaticText stErrorPanel() {
		return new StaticText("//section[@id='errorpanel']");
	}
	
	/**
	 * 1.0 Decline Bulk International Sample
	 */

	public static void declineBulkInternationalSampleServiceAgreement() {
		try 
		{
			navigateToBulkInternationalSample();

			// Decline is clicked only when the link is shown; the short sleep runs in either case.
			if (SAMCommon.lnkDecline().isVisible()) {
				SAMCommon.lnkDecline().click();
			}
			Platform.sleep(Log.giAutomationShortTO);
		} 
		catch (Exception e) {
			Log.errorHandler("error occured in declineServiceAgreement", e);
		}
	}
	
	
	/**
	 * 2.0 Accept Bulk International Sample
	 */
	
	public static void acceptBulkInternationalSampleServiceAgreement() {
		try 
		{
			navigateToBulkInternationalSample();
			
			// The SAMCommon.lnkAccept link is clicked only when it is visible. When it is not
			// visible, the header text is never validated.
			if (SAMCommon.lnkAccept().isVisible()) {
				SAMCommon.lnkAccept().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists("Create International Sample Bulk Payment", Log.giAutomationLongTO);						
			}					
		} 
		catch (Exception e) {
			Log.errorHandler("error occured in acceptServiceAgreement", e);
		}
	}
	
	/**
	 * 3.0 Navigate To the Create International Sample Payments
	 */
	
	public static void navigateToBulkInternationalSample()
	{
		try {
			// Payments is clicked and then hovered so its dropdown is open before waiting for the
			// Bulk entry.
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().click();
			BasicAchPayment.lnkPayments().mouseOver();
			lnkBulkInternationalSample().waitForVisibility(Log.giAutomationLongTO);
			lnkBulkInternationalSample().verifyVisible();
			lnkBulkInternationalSample().click();
		}
		catch (Exception e) {
			Log.errorHandler("error occured in navigateToBulkInternationalSample", e);
		}
	}
	
	/**
	 * 4.0 Validate No Profiles Available Error Message in Import Recipient Popup
	 */
	
	public static void validateNoProfileError()
	{
		try 
		{
			// Reaches the bulk page through the accept flow, so navigation and agreement handling
			// happen first.
			acceptBulkInternationalSampleServiceAgreement();
			
			btnImportFromFile().waitForVisibility(Log.giAutomationShortTO);
			btnImportFromFile().click();
			// The expected text is verified only when the error panel is visible; if no panel
			// appears, nothing is checked and no error is logged.
			if(PaymentTools.stErrorpanel().isVisible()) {
				Log.altVerify("No Profiles are available for Recipient Import.", PaymentTools.stErrorpanel().getText(), false);
			}
		}
		catch (Exception e) {
			Log.errorHandler("error occured in validateNoProfileError", e);
		}
	}
	
	/**
	 * 5.0 Validate Import From File Button is Enabled
	 */
	
	public static void validateImportFromFileButton()
	{
		try 
		{
			acceptBulkInternationalSampleServiceAgreement();
			// Reads the aria-disabled attribute and expects the string "false", meaning the button
			// is reported as enabled.
			Log.altVerify("false", btnImportFromFile().getAttribute("aria-disabled"), true);
			
		}
		
		catch (Exception e) {
			Log.errorHandler("error occured in validateImportFromFileButton", e);
		}
	}
	
	/**
	 * 6.0 Validate Error Message Select a Profile to import the Recipient.
	 */
	public static void validateErrorMsgSelectImportRecipient()
	{
		try 
		{
			acceptBulkInternationalSampleServiceAgreement();
			btnImportFromFile().click();
			// The import popup content is inside the overlayContainerFrame frame, so the driver
			// must switch before clicking the profile button; this method does not switch back to
			// the main document.
			Browser.switchToFrame("overlayContainerFrame");
			
			lnkSelectProfile().click();
			
			// Waits for the panel and then checks its visibility again, so verification is skipped
			// if it never appears within the long timeout.
			PaymentTools.stErrorpanel().waitForVisibility(Log.giAutomationLongTO);
			if(PaymentTools.stErrorpanel().isVisible()) {
				Log.altVerify("Select a Profile to import the Recipient.", PaymentTools.stErrorpanel().getText(), false);
			}	
		}
		
		catch (Exception e) {
			Log.errorHandler("error occured in validateErrorMsgSelectImportRecipient", e);
		}
	}
	
	public static void navigateToPaymentsCenter()  {
		try {
			// Here the menu is hovered before it is clicked, the reverse of the order used in
			// navigateToBulkInternationalSample.
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			ColombiaPayments.lnkPaymentCenter().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred navigating to Payments tab", e);    
		}
	}
	
	public static void createIntPayment(Map<String, String> hmTemplateData, String strPaymentType, String strBulkMessage, TextField tfPayments)
	{
		try
		{
			// Values come from the template map by key; a missing key yields null, which is passed
			// on to the widgets unchanged.
			String strSingleAmt 	= hmTemplateData.get("PaymentSingleAmt");
			String strPayAcct 			= hmTemplateData.get("PaymentAcct");
			String strPayCurrency 		= hmTemplateData.get("PaymentCurrency");
			String strPaymentDate 		= hmTemplateData.get("PaymentDate");
			String strPayIndex			= hmTemplateData.get("PaymentAccount"); 
			
			lstPaymentAcct().waitForVisibility(Log.giAutomationShortTO);
			// The account list is chosen using the PaymentAccount entry, and selectByIndex
			// receives the raw string from the map.
			lstPaymentAcct().selectByIndex(strPayIndex);
			lstPaymentCurrency().selectByIndex(strPayCurrency);
			
			// The comparison ignores case, so "Bulk" or "BULK" counts as bulk and the field gets
			// the date; any other value makes the field get the single amount. A null
			// strPaymentType throws, and the catch block logs it.
			if(strPaymentType.equalsIgnoreCase("bulk")) {
				tfPayments.setText(strPaymentDate);
				
			}
			else {
				tfPayments.setText(strSingleAmt);
				
			}
			
			// The recurrence checks below run only if this radio reports checked after the pause;
			// otherwise the method ends without checking the recurrence controls.
			rbRecurring1().waitForVisibility(Log.giAutomationShortTO);
			rbRecurring1().click();
			Platform.sleep(Log.giAutomationPause2TO);
			if(rbRecurring1().ischecked()) {

				System.out.println("inside if ..........");
				lstRecurringSchedule().waitForVisibility(Log.giAutomationShortTO);
				// Each missing control is reported through errorHandler, but the checks carry on,
				// so one run can log several failures.
				if(lstRecurringSchedule().isVisible()) {

					System.out.println("inside if visible**********..........");
					Log.logScriptInfo("Recurring Schedule drop down is visible Test Case Passed");	    			
				}
				else
					Log.errorHandler("Test Case failed Recurring Schedule drop down not visible");
				if(rbWeekendHolidayScheduleNextProcess().isVisible())
					Log.logScriptInfo("rbWeekendHolidayScheduleNextProcess Radio Button is visible Test Case Passed");	    			
				else
					Log.errorHandler("Test Case failedrbWeekendHolidayScheduleNextProcess Radio Button not visible");
				if(rbWeekendHolidaySchedulePrevProcess().isVisible())
					Log.logScriptInfo("rbWeekendHolidaySchedulePrevProcess Radio Button is visible Test Case Passed");	    			
				else
					Log.errorHandler("Test Case failedrbWeekendHolidaySchedulePrevProcess Radio Button not visible");
				if(rbRecurrentDef().isVisible())
					Log.logScriptInfo("rbRecurrentDef() Radio Button is visible Test Case Passed");	    			
				else
					Log.errorHandler("Test Case failed rbRecurrentDef()Radio Button not visible");
				if(rbRecurrentInDef().isVisible())
					Log.logScriptInfo("rbRecurrentInDef() Radio Button is visible Test Case Passed");	    			
				else
					Log.errorHandler("Test Case failed rbRecurrentInDef()Radio Button not visible");
				if(rbRecurrentDEfendDate().isVisible())
					Log.logScriptInfo("rbRecurrentDEfendDate Radio Button is visible Test Case Passed");	    			
				else
					Log.errorHandler("Test Case failed rbRecurrentDEfendDate Radio Button not visible");

			}

		}	

		catch (Exception e) {
			Log.errorHandler("Error occurred while creating  Recepients", e);
		}	
	}

	public static void createIntRecp(Map<String,String> hmTemplateData)  {
		try {
			// The recipient form is inside a frame, so the driver switches into it before filling
			// the name, account number and bank.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);
			tfRecepName().waitForVisibility(Log.giAutomationShortTO);
			tfRecepName().setText(hmTemplateData.get("RecepName"));
			tfAcctNo().setText(hmTemplateData.get("AcctNo"));
			// The bank is chosen by index, taken as a string from the BankId entry.
			lstBank().selectByIndex(hmTemplateData.get("BankId"));
			btnContinueRecep().click();
			Platform.sleep(Log.giAutomationPause2TO);
			btnSubmitRecep().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitRecep().click();
			// Switching back to the default content is required before waiting for the first
			// recipient amount field (row 0), which is on the main page and not in the frame.
			OBCommon.switchToDefaultContent();
			tfRecepAmt().waitForVisibility(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating  Recepients", e);
		}
	}

}
