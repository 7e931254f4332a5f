/*
 * Opens the Check Services Reports page from the Check Services menu and edits a named custom
 * report. Navigation refreshes the browser, opens the menu, clicks the reports link, accepts the
 * disclaimer and waits for the Customize Report button as proof that the page loaded. Editing uses
 * the same page-by-page search as the account reports class, reusing that class's name and Edit
 * locators, then checks this page's edit title. Failures are logged through Log.errorHandler and
 * are not thrown.
 */
package uob.applibs.ob.reports;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Link;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.payments.advancedach.PaymentReports;

public class Reports_CheckServices_CheckServicesReports {

	public static String sEditReportPageTitle = "Edit: Custom Check Services Report";
	public static String sCustomReportPageTitle = "Customize Standard Report";
	
	public static Link lnkCheckServicesReports()
    {
        return new Link("//ul[h3[contains(text(),'Reports')]]/div/li/a[text()='Check Services Reports']");
    }
	
	public static void navigateToCheckServicesReports()
    {
        try
        {
        	OBCommon.browserRefresh();
        	// The menu is hovered before it is clicked, and then the reports link is waited for
        	// under the long timeout.
        	CheckServices.lnkCheckServices().hover();
        	CheckServices.lnkCheckServices().click();
        	lnkCheckServicesReports().waitForVisibility(Log.giAutomationLongTO);
        	lnkCheckServicesReports().click();
        	// The disclaimer is accepted before the wait below, so the report page can appear.
        	SAMCommon.acceptDisclaimer();
        	// If the button does not appear within the long timeout, the failure is logged and the
        	// method returns normally.
        	if (!CheckServices_Reports.btnCustomizeReport().waitForVisibility(Log.giAutomationLongTO))
					Log.errorHandler("Error in loading report page");
           
        }
        catch(Exception e){
        	Log.errorHandler("Error in navigating to check services report page");
        	
        }
    }
	
	/**
	 * Name matching is exact, as in Reports_Account_AccountsReports. Searching starts on the
	 * current page and follows page links 2, 3 and onward until the name appears or no next-page
	 * link exists.
	 */
	public static void editCustomCheckServicesReports(Map<String,String> hmCheckServicesReport){
        try{
            Platform.sleep(Log.giAutomationPause2TO);
            int iPageNo=1;
            
            while (iPageNo >= 0) {
            	if (Reports_Account_AccountsReports.lnkAccountReportName(hmCheckServicesReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible()) {
            		Reports_Account_AccountsReports.lnkEditAccountReport(hmCheckServicesReport.get(Reports_Payment_PaymentReports.sReportName)).click();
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

                       
            // These checks run even when no page held the report, so a missing report shows up
            // here as a missing field or title.
            PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
            Browser.validateTextExists(sEditReportPageTitle, Log.giAutomationShortTO);
        }
        catch(Exception e){
            Log.errorHandler("Error in Editing a custom transfer report.");
        }
    }
}
