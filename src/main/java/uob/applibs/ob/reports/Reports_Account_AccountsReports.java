/*
 * Holds locators and helpers for the account reports pages. The locators cover the report filter
 * form (serial numbers, codes, transaction groups and types) and the custom report list, where
 * rows are found by exact report name. editCustomAccountReports pages through that list until the
 * named report appears, clicks its Edit link and checks the edit page header.
 * navigateReportToLastPage works in the toolbar frame, clicks the last-page link while it has
 * class LinkOff, then switches into the reports frame. Other report classes reuse the name and
 * Edit locators defined here.
 */
package uob.applibs.ob.reports;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.advancedach.PaymentReports;

public class Reports_Account_AccountsReports {
    
    public static String sEditCustomAccountReportHeader = "Edit: Custom Account Report";
    public static String sAccountReportHeader = "Account Reports";
    public static String sPreviewCustomrReportHeader = "Preview: Custom Report";
    public static String sCustomReportHeader = "Customize Standard Report";

    public static TextField tfFromSerialNum(){
        return new TextField("//input[@id='fromSerialNumber']");
    }
    public static TextField tfToSerialNum(){
        return new TextField("//input[@id='toSerialNumber']");
    }
    public static TextField tfBIACode(){
        return new TextField("//input[@id='baiCodes']");
    }
    public static CheckBox chkTransactionGroup(){
    	return new CheckBox("//input[@id='trnGroup']");
    }
    
    public static CheckBox chkTransactionCode(){
    	return new CheckBox("//input[@id='trnCode']");
    }
    
    public static ListBox lstTransactionGroup(){
    	return new ListBox("//select[@id='txnGrps']");
    }
   
    /**
     * iType is appended directly, so 0 yields tranTypeOption_0.
     */
    public static RadioButton rbTransactionTypes(int iType){
    	return new RadioButton("//input[@id='tranTypeOption_"+iType+"']");
    }
   
    public static Link lnkSelectAllTransaction(){
        return new Link("//a[@id='selectAllTransactionsLink_Link']");
    }
    public static Link lnkAllCreditTransaction(){
        return new Link("//a[@id='selectAllCreditTransactionsLink_Link']");
    }
    public static Link lnkAllDebitTransaction(){
        return new Link("//a[@id='selectAllDebitTransactionsLink_Link']");
    }
    

    public static Link lnkAccountReportName(String sName){
        return new Link("//a[text()='"+sName+"']");
    }
    /**
     * The cell is found through nested div/div/a whose text equals sRptName exactly. The Edit span
     * is then taken from a following sibling cell in the same row.
     */
    public static Link lnkEditAccountReport(String sRptName){
        return new Link("//td[div[div[a[text()='"+sRptName+"']]]]/following-sibling::td//span[text()='Edit']");
    }
    public static Link lnkCancelAccountReport(){
        return new Link("//a[@id='cancelButton_Link']");
    }
    public static Link btnEditAccountReport(){
        return new Link("//a[@id='editButton_Link']");    
    }
    /**
     * This matches any input inside a body-row cell of tranTypeArr_table, not one specific row.
     */
    public static CheckBox chkTranTypetable(){
        return new CheckBox("//table[@id='tranTypeArr_table']/tbody/tr/td/input");
    }
    
    /**
     * This takes the second cell after the one that holds the report name link.
     */
    public static StaticText stCustomReportCreatedTimeStamp(String sReportName){
    	return new StaticText("//td[div[div[a[text()='"+sReportName+"']]]]/following-sibling::td[2]");
    }
    /**
     * The report name comes from the map under Reports_Payment_PaymentReports.sReportName. The
     * page links come from Reports_Transfer_TransferReports.
     */
    public static void editCustomAccountReports(Map<String,String> hmAccountReport){
        try{
            Platform.sleep(Log.giAutomationPause2TO);
            // Page 1 is the page already shown, so the first link the loop tries is for page 2.
            int iPageNo=1;
            
            // iPageNo only grows from 1, so the condition is always true and the loop ends only
            // through a break.
            while (iPageNo >= 0) {
            	if (lnkAccountReportName(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible()) {
            		lnkEditAccountReport(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)).click();
            		break;
            	} else {
                	iPageNo = iPageNo +1;
                	// For example, with the report on page 3: a miss on page 1 clicks the page 2
                	// link, a miss there clicks page 3, and the name is then visible, so Edit is
                	// clicked. If no link exists for the next page, the search stops.
                	if (Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageNo).isVisible()) {
                		Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageNo).click();
                		Platform.sleep(Log.giAutomationPause2TO);
                	} else {
                	  break;
                	}
            	}
            }

            // These checks run even when the loop stopped without finding the report, and they are
            // what reveal that case.
            PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
            Browser.validateTextExists(sEditCustomAccountReportHeader, Log.giAutomationShortTO);
        }
        catch(Exception e){
            Log.errorHandler("Error in Editing a custom transfer report.");
        }
    }

    public static void navigateReportToLastPage(){
    	
    	try{
    		// The pager link lives in the toolbar frame, so its lookup must happen after this
    		// switch.
    		OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
    		if (Reports_Payment_PaymentReports.lnkLastPage().isVisible())
    		{
                // Each pass clicks and pauses. The loop stops once the link's class is no longer
                // LinkOff.
                while (Reports_Payment_PaymentReports.lnkLastPage().getAttribute("class").equals("LinkOff")) {
                	Reports_Payment_PaymentReports.lnkLastPage().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                }
                OBCommon.switchToDefaultContent();
                Platform.sleep(Log.giAutomationPause2TO);
            }
            // The reports frame is entered from the top-level document, so later lookups by the
            // caller run inside that frame.
            OBCommon.switchToDefaultContent();	
            OBCommon.switchToReportsframeUOB();
    	}
    	catch(Exception e){
            Log.errorHandler(e+"Error in going to Last Page in the Rerport Page");
        }
    }

}
