/*
 * Automates the Check Inquiry search under Check Services research tools: it picks an account,
 * optionally sets check-number range, amount range and status filters, submits, and checks the
 * outcome. Map values equal to OB_UI_Strings.sYes switch each filter group on, and the actual
 * values come from other keys, some defined in CheckServices_Reports and
 * CheckServices_CancelStopPayment. The selected account text and status are written to static
 * fields on other classes, so later checks and other flows see the values from the most recent
 * call. After submitting, either the error panel text is recorded or the results page is checked
 * for the title, account and status.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OB_UI_Strings;

public class CheckServices_CheckEnquiry {

	/* Check Inquiry */
	public static String sHmCheckNumbers = "CheckNumbers";
	/**
	 * Map keys for the account index and the check number range; sHmCheckNumbers holds the Yes
	 * flag that turns the range on.
	 */
	public static String sHmAccountNumber = "AcctNum";
	public static String sHmFromCheckNumber = "FromChkNum";
	public static String sHmToCheckNumber = "ToChkNum";
	
	/**
	 * Each method returns a new widget for its XPath on every call, so every step builds its own
	 * widget from these selectors.
	 */
	public static ListBox lstCheckInquiryAccountFrom() {return new ListBox("//select[@id='accountId']");}
	public static TextField tfCheckInquiryCheckNumbersFrom() {return new TextField("//input[@id='checkNumbersFrom']");}
	public static TextField tfCheckInquiryCheckNumbersTo() {return new TextField("//input[@id='checkNumbersTo']");}
	public static TextField tfCheckInquiryAmountFrom() {return new TextField("//input[@id='amountFrom']");}
	public static TextField tfCheckInquiryAmountTo() {return new TextField("//input[@id='amountTo']");}
	public static ListBox lstCheckInquiryStatus() {return new ListBox("//select[@id='status']");}	
	public static Button btnCheckInquirySubmitRequest() {return new Button("//a[@id='submitButton_Link']");}	
	public static Link lnkCheckInquiry() {return new Link("//a[contains(text(),'Check Inquiry')]");}
	public static StaticText stCheckEnquiryErrorPanel(){return new StaticText("//*[@id='errorpanel']/ol/li");}
	public static Button btnSubmitAndCreateAnother() {return new Button("//*[@id='buttonSubmitCreateAnother_Link']/span");}
	
	
	/**
	 * Menu-driven path to the Check Inquiry page. It waits the long timeout for the menu and link,
	 * pauses, then records whether the page title appears.
	 */
	public static void navigateToCheckInquiry ()
	{
		try{
			CheckServices.lnkCheckServices().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.lnkCheckServices().hover();
			CheckServices.lnkCheckServices().click();
			lnkCheckInquiry().waitForVisibility(Log.giAutomationLongTO);
			lnkCheckInquiry().click();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(CheckServices.sCheckInquiryPagetitle), "User is navigated to "+CheckServices.sCheckInquiryPagetitle);	
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCancelMultipleStopPayment method ",e);
		}
	}
	
	
	/**
	 * The map must contain the account, CheckNumbers, Amount and status flag keys, because their
	 * values are read without a presence check. The from and to values are read only when their
	 * flag is Yes.
	 */
	public static void createCheckInquiry(Map<String, String> hmCheckInquiryData) throws Exception{

		try {
			// Reaches the page through the research-tools submenu helper rather than
			// navigateToCheckInquiry.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sResearchTools, CheckServices.sCheckInquiry);
			lstCheckInquiryAccountFrom().waitForVisibility(Log.giAutomationLongTO);
			lstCheckInquiryAccountFrom().selectByIndex(hmCheckInquiryData.get(sHmAccountNumber));
			// Stores the visible account text in the shared field; the results check below
			// searches the page for this text.
			CheckServices_CancelStopPayment.sAcctNum = lstCheckInquiryAccountFrom().getSelectedItemText();

			if(hmCheckInquiryData.get(sHmCheckNumbers).equalsIgnoreCase(OB_UI_Strings.sYes)) {
				tfCheckInquiryCheckNumbersFrom().waitForVisibility(Log.giAutomationLongTO);
				tfCheckInquiryCheckNumbersFrom().setText(hmCheckInquiryData.get(sHmFromCheckNumber));
				tfCheckInquiryCheckNumbersTo().setText(hmCheckInquiryData.get(sHmToCheckNumber));
			}
			
			// The Amount flag key is borrowed from CheckServices_CancelStopPayment, while the
			// amount range and status keys come from CheckServices_Reports.
			if(hmCheckInquiryData.get(CheckServices_CancelStopPayment.sHmAmount).equalsIgnoreCase(OB_UI_Strings.sYes)) {
				tfCheckInquiryAmountFrom().waitForVisibility(Log.giAutomationLongTO);
				tfCheckInquiryAmountFrom().setText(hmCheckInquiryData.get(CheckServices_Reports.sHmFromAmount));
				tfCheckInquiryAmountTo().setText(hmCheckInquiryData.get(CheckServices_Reports.sHmToAmount));
			}

			if(hmCheckInquiryData.get(CheckServices_Reports.sHmStatus).equalsIgnoreCase(OB_UI_Strings.sYes)) {
				lstCheckInquiryStatus().waitForVisibility(Log.giAutomationLongTO);
				lstCheckInquiryStatus().selectByLabel (hmCheckInquiryData.get(CheckServices_Reports.sHmStatusType));
				// Stores the selected label in CheckServices' shared status field. If the status
				// flag is not Yes, the later status check uses whatever value an earlier call left
				// there.
				CheckServices.sStopPaymentStatus = lstCheckInquiryStatus().getSelectedItemText();
			}

			btnCheckInquirySubmitRequest().waitForVisibility(Log.giAutomationLongTO);
			btnCheckInquirySubmitRequest().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// A visible error panel ends the check with its text; only otherwise are the results
			// title, account and status looked for.
			if (CheckServices.stStopPayErrorPanel().isVisible()) {
				Log.altVerify(true,CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationShortTO), "Error : " + CheckServices.stStopPayErrorPanel().getText());
			} else {				
				Log.altVerify(true,Browser.validateTextExists(CheckServices.sCheckInquiryResultsPageTitle,Log.giAutomationShortTO), "User navigated to " + CheckServices.sCheckInquiryResultsPageTitle + " page");
				Log.altVerify(true,Browser.validateTextExists(CheckServices_CancelStopPayment.sAcctNum,Log.giAutomationShortTO), "Correct Account Number is present");
				Log.altVerify(true,Browser.validateTextExists(CheckServices.sStopPaymentStatus,Log.giAutomationShortTO), "Correct Status is present");
			
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured while performing Check Inquiry.", e);
		}
		
	}
	

	
}
