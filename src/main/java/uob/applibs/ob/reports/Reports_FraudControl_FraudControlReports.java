/*
 * Supports tests of the Fraud Control Reports pages. Page titles, hints and field labels are
 * stored for text checks, next to locators for the action, issue type and decision lists and the
 * date-type radio options. navigateToFraudControlReport reaches the page from the Fraud Control
 * menu, accepts the disclaimer and treats a visible Standard tab as success.
 * editCustomFraudControlReports uses the shared paging search to open a named custom report for
 * editing, then checks the edit page title.
 */
package uob.applibs.ob.reports;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.fraudcontrol.FraudControl;
import uob.applibs.ob.payments.advancedach.PaymentReports;

public class Reports_FraudControl_FraudControlReports {

	/**
	 * These texts appear on the report pages and are compared against page content by tests.
	 */
	public static String sFraudControl = "Fraud Control";
	public static String sFraudControlRpt = "Fraud Control Reports";
	public static String sAchPosPayItems = "ACH Positive Pay Items";
	public static String sManualIssueAndVoidIns = "Manual Issue and Void Instructions";
	public static String sPosPayItems = "Positive Pay Items";
	public static String SReversePosPayItems = "Reverse Positive Pay Items";
	public static String sEditReportPageTitle = "Edit: Custom Fraud Control Report";
	public static String sEditPageHint = "Modify the customized report settings, as needed.";
	public static String sCustRptName = "Custom Report Name";
	public static String sUsageLabel = "Usage";
	public static String sAcctLabel = "Accounts";
	public static String sStatusLabel = "Status";
	public static String sTransTypeLabel = "Transaction Type";
	public static String sDateTypeLabel = "Date Type";
	public static String sActions = "Actions";
	public static String sDecision = "Decision";
	public static String sEntry = "Entry";
	public static String sIssue = "Issue";
	
	public static Link lnkFraudControlReports()
	{
		return new Link("//ul[h3[contains(text(),'Reports')]]/div/li/a[text()='Fraud Control Reports']");
	}
	
	public static Link lnkCancelFraudControlReport()
	{
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	public static ListBox lstActionValue() {
		return new ListBox("//select[@id='actionValue']");
	}
	
	public static ListBox lstIssueTransactionType() {
		return new ListBox("//select[@id='issueType']");
	}
	
	public static ListBox lstDecision() {
		return new ListBox("//select[@id='decision']");
	}
	
	public static RadioButton rbEntryDate()
	{
		// This locates the label span that reads Entry Date, inside a div after the one holding a
		// radio input, rather than the input itself.
		return new RadioButton("//div[input[@type='radio']]/following-sibling::div//span[contains(text(),'Entry Date')]");
	}
	
	public static RadioButton rbIssueDate()
	{
		return new RadioButton("//div[input[@type='radio']]/following-sibling::div//span[contains(text(),'Issue Date')]");
	}
	
	public static void navigateToFraudControlReport()
	{

		try{
			// The refresh comes first, then the menu link is waited for, clicked and hovered
			// before the reports link is looked up.
			OBCommon.browserRefresh();
			FraudControl.lnkFraudControl().waitForVisibility(Log.giAutomationShortTO);
			FraudControl.lnkFraudControl().click();
			FraudControl.lnkFraudControl().hover();
			lnkFraudControlReports().waitForVisibility(Log.giAutomationLongTO);
			lnkFraudControlReports().click();
			SAMCommon.acceptDisclaimer();
			// The Standard tab serves as the sign that the reports page loaded. If it is absent
			// after the medium timeout, the failure is logged and not thrown.
			if(!PaymentReports.lnkStandardReportTab().waitForVisibility(Log.giAutomationMedTO))
				Log.errorHandler("Error in navigating to the Fraud Control Reports page,Standard Tab not present.");
		}
		catch(Exception e){
			Log.errorHandler("Error in navigating to Fraud Control Reports page",e);
		}
	}
	
	/**
	 * The report is found by exact name under Reports_Payment_PaymentReports.sReportName, starting
	 * on the current page and following page links 2, 3 and onward until it appears or no further
	 * page link is visible.
	 */
	public static void editCustomFraudControlReports(Map<String,String> hmCustomFraudControlReport){
        try{
            Platform.sleep(Log.giAutomationPause2TO);
            int iPageNo=1;
            
            while (iPageNo >= 0) {
            	if (Reports_Account_AccountsReports.lnkAccountReportName(hmCustomFraudControlReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible()) {
            		Reports_Account_AccountsReports.lnkEditAccountReport(hmCustomFraudControlReport.get(Reports_Payment_PaymentReports.sReportName)).click();
            		break;
            	} else {
                	iPageNo = iPageNo +1;
                	if (Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageNo).isVisible()) {
                		Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageNo).click();
                		Platform.sleep(Log.giAutomationPause2TO);
                	} else {
                	  break;
                	}
            	}
            }

            // The field wait and title check run even when the search ended without a match, and
            // that is where a missing report is detected.
            PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
            Browser.validateTextExists(sEditReportPageTitle, Log.giAutomationShortTO);
        }
        catch(Exception e){
            Log.errorHandler("Error in Editing a custom transfer report.");
        }
    }
}
