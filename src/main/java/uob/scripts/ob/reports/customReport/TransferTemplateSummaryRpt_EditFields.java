/*
 * A JUnit browser test that runs five flows one after another. Each flow logs in, creates a
 * transfer template through the transfer center, creates a custom "Transfer Template Summary"
 * report and reopens it for editing. It then changes one filter (status Approved, status Deleted,
 * transaction type Many To One, transaction type One To Many, or an amount range), saves and views
 * the report, and checks the report's header and contents in the report window. State passes
 * between methods through static fields: verifyTransferMenu sets TransferTempLink for
 * launchTransferPage, and createCustomReportAndEditReport fills hmTransferReport, whose report
 * name the flow reads later. navigateToReportWindow must run before the verify helpers, and each
 * flow ends with a switch back to the main window.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Link;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * Every field is static, so the instance test method and the static helpers share state without
 * passing it, and each flow overwrites what the previous flow left behind.
 */
public class TransferTemplateSummaryRpt_EditFields
{

    /**
     * Set once in the test method and put into the title of all five test cases.
     */
    static String sTestName;

    /**
     * Holds the random name of the template created in flows 13 and 14; verifyStatusReport
     * searches the report for it. Flows 21 to 23 write their random names straight into the map,
     * so this field keeps the flow 14 value.
     */
    public static String sTempName;

    /**
     * The label passed to btnCustomiseReport, which picks the report type to customise on the
     * transfer report page.
     */
    public static String sRptType = "Transfer Template Summary";

    /**
     * Passed to stTransferDetailReport to find the report header element once the report is
     * viewed.
     */
    public static String sRptTypeName = "Transfer Template Summary Report";

    public static String sScheduled = "Scheduled";

    /**
     * Status label for flow 14, which deletes its template before running the report.
     */
    public static String sDelete = "Deleted";

    public static String sApproved = "Approved";

    /**
     * Serves as the option for verifyTransferMenu, the transaction-type list label and the text
     * searched for in the report, so all three must match.
     */
    public static String sManytoOne = "Many To One";

    public static String sOnetoMany = "One To Many";

    /**
     * Rebuilt on every createCustomReportAndEditReport call; the flows read its report-name entry
     * to check the save message and the header.
     */
    static Map<String, String> hmTransferReport;
    /**
     * Read from the template sheet: row 1 for one-to-many templates and row 3 for many-to-one. The
     * "TempNa" entry is always replaced with a random name.
     */
    static Map<String, String> hmCreateTransferTemplate;
    /**
     * Set by verifyTransferMenu and then clicked by launchTransferPage, so it always points to the
     * menu chosen for the current flow.
     */
    public static Link TransferTempLink;

    // setting up the Excel sheet for the test data
    public static final String sTESTDATA_FILENAME = "TransferReports";
    public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
    public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransferTemplate";

    /**
     * The Log globals are assigned before Log.initialize, so they are already in place when the
     * log starts.
     */
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Custom Report: Transfer Detail Report Edit and Verify the List Box Fields";
        Log.gsScriptAuthor = "Alex Doe";
        // The test area turns the class name's dots into backslashes and appends it to the project
        // path, e.g. "a.b.C" becomes "a\b\C".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();

        Log.logBanner("Custom Report: Transfer Detail Report Edit and Verify the List Box Fields");

        // Loads the corporate id, user and password that the test reads at login and that the
        // header check compares against.
        UOBSetup.loadUOBProperties();

        Browser.start();
    }

    /**
     * The five flows run in sequence inside one method, each in its own try/catch, so a failing
     * flow is logged and the next still runs. If a flow fails before switchToMainWindow, the next
     * flow starts from wherever the browser focus was left.
     */
    @Test
    public void testVeirfyEditTemplateDetailReport()
    {
        sTestName = "EditTransferTempSummRpts_Positive_4.0";

        String sTestCase = "Test Case 12: - " + sTestName
                + " -Flow 13- verify the existing 'Transfer Template Summary Report' can be edit"
                + " to change the Status as 'Approved' and save&view the report.";

        Log.startTestCase(sTestCase);

        try
        {
            // The session is opened once and reused by all five flows.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            // Create Template from the Transfer Center Page
            hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

            // Must run before launchTransferPage, because it chooses which link that call opens.
            verifyTransferMenu(sOnetoMany);
            Transfer_TransferCenter.launchTransferPage(TransferTempLink);

            // create random templatedate everytime for the saved template successfully message
            sTempName = Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);

            // Replacing the spreadsheet value with the random name lets each run create a template
            // that does not clash with one created earlier.
            hmCreateTransferTemplate.put("TempNa", sTempName);

            Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

            // Creates a fresh report and leaves its edit form open, so the following lines change
            // a filter on that form.
            createCustomReportAndEditReport();

            // select the status in the list box
            PaymentReports.lstWireStatus().selectByLabel(sApproved);

            // click on the continue
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
            // The wait ensures the button is visible before the click.
            PaymentReports.btnContinueCustomReport().click();

            // click on Save and View
            PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnSaveAndViewCustomReport().click();

            // The expected message is the random report name followed by " Saved Successfully.",
            // so it only matches the report edited in this flow.
            Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
                    Log.giAutomationShortTO);

            // Focus moves into the report window and its frame, where the verify helpers read the
            // report text.
            navigateToReportWindow();

            // verify the report name and company id in the report header
            verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

            // verify the transfer name
            verifyStatusReport(sTempName);

            // Returns focus to the main application window so that the next flow's menu links can
            // be found.
            PaymentReports.switchToMainWindow();

        }
        catch (Exception e)
        {
            // The failure is logged and the method carries on with flow 14.
            Log.errorHandler(
                    "Error occurred in Flow 13 - verify the existing 'Transfer Template Summary Report' can be edit to change the Status as 'Approved' and save&view the report.",
                    e);
        }

        sTestCase = "Test Case 13: - " + sTestName
                + " -Flow 14- verify the existing 'Transfer Template Summary Report' can be edit"
                + " to change the Status as 'Deleted' and save&view the report.";

        Log.startTestCase(sTestCase);

        try
        {

            // Create new template from the transfer center page
            hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

            verifyTransferMenu(sOnetoMany);
            Transfer_TransferCenter.launchTransferPage(TransferTempLink);

            // create random templatedate everytime for the saved template successfully message
            sTempName = Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);

            hmCreateTransferTemplate.put("TempNa", sTempName);

            Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

            // Delete the template from transfer template page
            Transfer_TemplateCenter.SearchAndDelete(hmCreateTransferTemplate);

            createCustomReportAndEditReport();

            // select the status in the list box
            PaymentReports.lstWireStatus().selectByLabel(sDelete);

            // click on the continue
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
            PaymentReports.btnContinueCustomReport().click();

            // click on Save and View
            PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnSaveAndViewCustomReport().click();

            Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
                    Log.giAutomationShortTO);

            navigateToReportWindow();

            // verify the report name and company id in the report header
            verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

            // verify the template name
            verifyStatusReport(sTempName);

            PaymentReports.switchToMainWindow();
        }
        catch (Exception e)
        {
            Log.errorHandler(
                    "Error occurred in Flow 14 - verify the existing 'Transfer Template Summary Report' can be edit to change the Status as 'Deleted' and save&view the report.",
                    e);
        }

        sTestCase = "Test Case 14: - " + sTestName + " -Flow 21- verify the existing 'Transfer Template Detail Report' can be"
                + " edit to change the Transaction Type as 'Many to One' and Save&View the Report.";

        Log.startTestCase(sTestCase);

        try
        {

            // Row 3 holds the many-to-one template data, which matches the sManytoOne menu chosen
            // below.
            hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 3);

            verifyTransferMenu(sManytoOne);
            Transfer_TransferCenter.launchTransferPage(TransferTempLink);
            // The name is not kept in sTempName, because this flow checks the report for the
            // transaction-type text instead of the template name.
            hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

            Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

            createCustomReportAndEditReport();

            // select the transaction type in the list box
            Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(sManytoOne);

            // click on the continue
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
            PaymentReports.btnContinueCustomReport().click();

            // click on Save and View
            PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnSaveAndViewCustomReport().click();

            Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
                    Log.giAutomationShortTO);

            navigateToReportWindow();

            // verify the report name and company id in the report header
            verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

            // The check passes if the label appears anywhere on the currently shown report page;
            // later pages are not searched.
            Log.altVerify(true, Browser.textExists(sManytoOne),
                    "The reports Transaction Type according to the filter as: " + sManytoOne);

            PaymentReports.switchToMainWindow();
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Flow 21- verifying the existing 'Transfer Template Detail Report' can be"
                    + " edit to change the Transaction Type as 'Many to One' and Save&View the Report.", e);
        }

        sTestCase = "Test Case 15: - " + sTestName + " -Flow 22- verify the existing 'Transfer Template Summary Report' can be"
                + " edit to change the Transaction Type as 'One to Many' and Save&View the Report.";

        Log.startTestCase(sTestCase);

        try
        {

            hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

            verifyTransferMenu(sOnetoMany);
            Transfer_TransferCenter.launchTransferPage(TransferTempLink);
            hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

            Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

            createCustomReportAndEditReport();

            // select the transaction type in the list box
            Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(sOnetoMany);

            // click on the continue
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
            PaymentReports.btnContinueCustomReport().click();

            // click on Save and View
            PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnSaveAndViewCustomReport().click();

            Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
                    Log.giAutomationShortTO);

            navigateToReportWindow();

            // verify the report name and company id in the report header
            verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

            Log.altVerify(true, Browser.textExists(sOnetoMany), "The reports Transaction Type according to the filter is: " + sOnetoMany);

            PaymentReports.switchToMainWindow();
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Flow 22 - verifying the existing 'Transfer Template Summary Report' can be"
                    + " edit to change the Transaction Type as 'One to Many' and Save&View the Report.", e);
        }

        sTestCase = "Test Case 16: - " + sTestName + " -Flow 23- verify the existing 'Transfer Template Detail Report' can be"
                + " edit to select the 'Amount Range' and Save&View the report.";

        Log.startTestCase(sTestCase);

        try
        {

            hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

            verifyTransferMenu(sOnetoMany);
            Transfer_TransferCenter.launchTransferPage(TransferTempLink);
            hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
            Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

            createCustomReportAndEditReport();

            // fill the from amount and to amount in custom report
            Reports_Transfer_TransferReports.tfTransferFromAmount().setText(Reports_Transfer_TransferReports.sAmt1);
            Reports_Transfer_TransferReports.tfTransferToAmount().setText(Reports_Transfer_TransferReports.sAmt2);

            // click on the continue
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
            PaymentReports.btnContinueCustomReport().click();

            // click on Save and View
            PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnSaveAndViewCustomReport().click();

            Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
                    Log.giAutomationShortTO);

            navigateToReportWindow();

            // verify the report name and company id in the report header
            verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

            // Only the lower bound is looked for, and it only needs to appear somewhere on the
            // first report page.
            Log.altVerify(
                    true,
                    Browser.textExists(Reports_Transfer_TransferReports.sAmt1),
                    "The reports Amount Range 'From Amount' according to the filter is: "
                            + Reports_Transfer_TransferReports.sAmt1 + " is present in the report.");

            PaymentReports.switchToMainWindow();

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred ing Flow 23 - verifying the existing 'Transfer Template Summary Report' can be"
                    + " edit to select the 'Amount Range' and Save&View the report.", e);
        }

    }

    /*
     * Creates the custom report and opens it for editing
     */
    public static void createCustomReportAndEditReport()
    {
        try
        {

            // The row is read again on every call, so values put into the map by an earlier flow
            // do not carry over.
            hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
            // Each report gets a random alphanumeric name of fixed length, which is the value the
            // later save and header checks look for.
            hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,
                    Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

            // The start date is todayPlus with all three offsets set to iZero.
            hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(
                    Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,
                    Reports_Transfer_TransferReports.iZero));

            // The end date passes iOne as the middle offset to todayPlus, which gives a range that
            // ends after the start date.
            hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(
                    Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne,
                    Reports_Transfer_TransferReports.iZero));

            // navigate to transfer report page
            PaymentReports.navigateToTransferReportPage1();
            // click on the custom report (transfer template summary report)
            PaymentReports.btnCustomiseReport(sRptType).click();
            // fill the create custom report form
            Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);

            Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
            Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();

            // Checks for the creation message first, then for the save message built from the
            // report name.
            OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
            Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
                    Log.giAutomationPause2TO);

            // Navigate to custom report tab
            PaymentReports.navigateToTransferReportPage1();
            PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.lnkCustomReportTab().click();
            // Edit the custom report
            Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error creating a custom transfer report and editting it");
        }
    }

    /*
     * Verify the message once we run the report
     */
    public static void verifyTransferTemplateReportMessage(String stReportName, String sRptType)
    {

        String sMsg = Reports_Transfer_TransferReports.stTransferDetailReport(sRptType).getText();
        String[] part = sMsg.split(" ");

        // A mismatch in either check records a failure.
        if (stReportName.equals(part[5]))
        {
            Log.logScriptInfo("Custom report name " + part[5] + " is present");
        }
        else
        {
            Log.altVerify(true, false, "Custom report name " + stReportName + " is present, found: " + part[5]);
        }

        if (UOBSetup.gsUOBCorpId.equals(part[7]))
        {
            Log.logScriptInfo("Company ID " + part[7] + " is present");
        }
        else
        {
            Log.altVerify(true, false, "Company ID " + UOBSetup.gsUOBCorpId + " is present, found: " + part[7]);
        }

    }

    /*
     * Method to switch to report window
     */
    public static void navigateToReportWindow()
    {
        try
        {

            Platform.sleep(Log.giAutomationShortTO);
            // Switch to the report window
            OBCommon.switchTOReportWindowUOB();
            // Switch to report frame inside main frame
            OBCommon.switchToReportsframeUOB();

            // A second pause gives the report frame time to load before its text is read.
            Platform.sleep(Log.giAutomationPause2TO);

        }
        catch (Exception e)
        {
            Log.errorHandler("Error switching to report window", e);
        }
    }

    /**
     * Method to select the template to the respective template menu
     */
    public static void verifyTransferMenu(String sOpt)
    {

        if (PaymentReports.lnkTransfer().isVisible())
        {

            if (sOpt.equals(sOnetoMany))
            {
                TransferTempLink = Reports_Transfer_TransferReports.lnkOnetoManyTemplate();
            }
            else
            {
                TransferTempLink = Reports_Transfer_TransferReports.lnkManyToOneTemplate();
            }
        }
        else
        {

            if (sOpt.equals(sOnetoMany))
            {
                TransferTempLink = Reports_Transfer_TransferReports.lnkOnetoManyTemplatePaymentsTab();
            }
            else
            {
                TransferTempLink = Reports_Transfer_TransferReports.lnkManytoOneTemplatePaymentsTab();
            }

        }

    }

    /**
     * Method to verify the status of report/delete etc
     */
    public static void verifyStatusReport(String sTransferName)
    {
        try
        {
            // The current page is checked first. Otherwise the toolbar frame's Next link is
            // clicked until the name turns up or Next is no longer visible. If the name is never
            // found, a failure is logged and focus stays in the toolbar frame.
            if (!Browser.textExists(sTransferName))
            {
                // Focus is inside the report frame at this point, so it returns to the top-level
                // document before entering the toolbar frame.
                OBCommon.switchToDefaultContent();
                // switch to toolbar frame
                OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
                Platform.sleep(Log.giAutomationPause2TO);
                while (Reports_Payment_PaymentReports.lnkNextPage().isVisible())
                {
                    // After each Next click, focus goes back to the report frame so the new page
                    // can be searched, then returns to the toolbar frame to test Next again.
                    Reports_Payment_PaymentReports.lnkNextPage().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    // return to default content
                    OBCommon.switchToDefaultContent();
                    // switch to report content
                    OBCommon.switchToReportsframeUOB();
                    if (Browser.textExists(sTransferName))
                    {
                        Log.logScriptInfo("The transfer with name: " + sTransferName + "is present in the report");
                        return;
                    }
                    else
                    {
                        // switch back to default content
                        OBCommon.switchToDefaultContent();
                        // switch to toolbar frame
                        OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
                        Platform.sleep(Log.giAutomationPause2TO);
                    }
                }
                // Reached only when Next is no longer visible and the name was not found on any
                // page; this records a failure.
                Log.altVerify(true, false, "The transfer with name: " + sTransferName + " is present in the report");
            }
            else
            {
                Log.logScriptInfo("The transfer with name: " + sTransferName + "is present in the report");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occured in verifying the status of the transfer", e);
        }
    }

    /**
     * Ends the log started in setUp after the test method has run.
     */
    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
    }

}
