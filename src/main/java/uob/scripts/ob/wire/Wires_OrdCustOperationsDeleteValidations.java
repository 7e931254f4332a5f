/*
 * Drives a browser through creating two wire ordering customers and then checking the delete
 * overlay for each: its cancel link, its close button, its help window and finally the confirmed
 * delete. A JUnit class setup starts logging and the browser and loads system properties. The
 * single test first configures SAM feature parameters and COS defaults, then logs into online
 * banking and runs numbered flows in a fixed order. Each flow leaves the browser on the page the
 * next flow starts from, so the flows must run in the order written. The class fields carry the
 * generated names and window handles between steps.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class Wires_OrdCustOperationsDeleteValidations {

    /**
     * Prefix shared by every test case title and error message, so log entries from this script
     * can be told apart.
     */
    String sTestDescription = "Wires Third Party: ";
    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap to load the ordering customer
     * data row.
     */
    final String sTEST_REC_FILENAME = "UOB_RECIPIENTS";
    final String sTEST_ORDCUST_SHEETNAME = "OrderingCustomer";
    /**
     * hmWireOrderingCust holds the spreadsheet row and is changed in place to build each customer
     * before creation.
     */
    Map<String, String> hmWireOrderingCust, hmAddWireRecipient;
    /**
     * Window handles captured by verifyHelpContent, where index 0 is used as the main window and
     * index 1 as the help window.
     */
    String[] sWindowIDs;
    /**
     * Generated names and ids of the two ordering customers; they are set in the test and read by
     * every later flow.
     */
    String sRecipientName, OrderingCust1, OrderingCust2, OrderingCustId1, OrderingCustId2;
    int iCounter, iPaymentNumber;

    @BeforeClass
    public static void setUp() throws Exception {
        // Index 1 of the stack trace is the frame of setUp itself, because index 0 is
        // getStackTrace, so this yields the name of this class.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Validation for third party (ordering customer) delete operations on the overlay frame";
        Log.gsScriptAuthor = "Alex Sample";
        // Turns the package-qualified class name into a backslash path under the project folder,
        // for example uob.scripts.ob.wire.X becomes uob\scripts\ob\wire\X.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Logging must be initialized after the script fields above are set and before the banner
        // and any test case are logged.
        Log.initialize();
        Log.logBanner("Wires: Validation for third party (ordering customer) delete operations");
        // The browser is started once for the whole class, so every flow in the test shares one
        // session and its navigation state.
        Browser.start();

        //Retrieve the system properties
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testWiresOrdCustOperationsCreateDeleteModify() {
        // Outer catch covers failures outside the flows, such as reading the spreadsheet, which
        // would stop the whole test.
        try {

            //Retrieve test data and set the preconditions
            hmWireOrderingCust = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_ORDCUST_SHEETNAME, 1);

            // The distinct OCust1_ and OCust2_ prefixes keep the two names different even if both
            // generated suffixes come out the same.
            OrderingCust1 = new StringBuilder("OCust1_").append(Randomize.genDateBasedRandVal(5)).toString();
            OrderingCust2 = new StringBuilder("OCust2_").append(Randomize.genDateBasedRandVal(6)).toString();

            // Ids get their own OC1 and OC2 prefixes for the same reason, so the two creates never
            // clash on the id.
            OrderingCustId1 = new StringBuilder("OC1").append(Randomize.genDateBasedRandVal(8)).toString();
            OrderingCustId2 = new StringBuilder("OC2").append(Randomize.genDateBasedRandVal(8)).toString();

            Log.startTestCase(sTestDescription + "TC#1 - 1121498 - Delete_OrderingCustomer_4.0 - Flow1");
            // Each flow has its own try and catch, so a failure is logged and the next flow still
            // runs, starting from whatever page the browser was left on.
            try {
                // SAM must be configured before the online banking login below so that the wire
                // options and approval entitlements are in place for the corporate user.
                setPreconditions();

                //Create two ordering customers 
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                Log.logScriptInfo("Set UOB Preconditions: Two Ordering Customers");
                // The same map is overwritten for each customer, so after the second create it
                // holds customer 2's name and id.
                hmWireOrderingCust.put(Wire_Recipient.sHmOrderingCustomerName, OrderingCust1);
                hmWireOrderingCust.put(Wire_Recipient.sHmOrderingCustomerId, OrderingCustId1);
                Wire_Recipient.createOrderingCustomer(hmWireOrderingCust);
                hmWireOrderingCust.put(Wire_Recipient.sHmOrderingCustomerName, OrderingCust2);
                hmWireOrderingCust.put(Wire_Recipient.sHmOrderingCustomerId, OrderingCustId2);
                Wire_Recipient.createOrderingCustomer(hmWireOrderingCust);
                Wire_Recipient.searchRecipient(OrderingCust1);
                // Only the first row of the search results is checked, so the search must narrow
                // the list down to the customer just created.
                if (UOBTable.getRowValuesFromTable(Wire_Recipient.tblListRecipientManageRecipient(), 1).containsValue(OrderingCust1)) {
                    Wire_Recipient.viewDeleteRecipientOverlay(OrderingCust1);
                    // Cancel on the delete overlay is expected to return to the Manage Recipients
                    // page, which the page title check confirms.
                    Wire_Recipient.lnkCancelDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
                    Wire_Recipient.lnkCancelDeletePaymentRecipient().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    OBCommon.switchToDefaultContent();
                    Log.altVerify(Wire_Recipient.sManageRecipientPage, OBCommon.stPageTitle().getText(), true);
                } else {
                    Log.errorHandler("No ordering customer is listed in search results");
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow1", e);
            }

            Log.startTestCase(sTestDescription + "TC#2 - 1121498 - Delete_OrderingCustomer_4.0 - Flow2");
            try {

                // Flow 2 searches again because Flow 1 ended on the Manage Recipients list.
                Wire_Recipient.searchRecipient(OrderingCust1);
                if (UOBTable.getRowValuesFromTable(Wire_Recipient.tblListRecipientManageRecipient(), 1).containsValue(OrderingCust1)) {
                    Wire_Recipient.viewDeleteRecipientOverlay(OrderingCust1);
                    Platform.sleep(Log.giAutomationShortTO);
                    // The close button is looked up only after the driver returns to the main
                    // document.
                    OBCommon.switchToDefaultContent();
                    Wire_Recipient.btnCloseDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
                    Wire_Recipient.btnCloseDeletePaymentRecipient().click();
                    // Both the title and the first edit sub-header must match; closing the overlay
                    // is expected to leave the user on the edit page.
                    if (Log.altVerify(Wire_Recipient.sEditRecipientPage, OBCommon.stPageTitle().getText(), true) && Log.altVerify(Wire_Recipient.sEditRecSubHeader1, OBCommon.stPageHint().getText(), true)) {
                        Log.logScriptInfo("The 'Edit US Payment Recipient' page is displayed");
                    } else {
                        Log.errorHandler("Incorrect page is displayed");
                    }
                } else {
                    Log.errorHandler("No ordering customer is listed in search results");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow2", e);
            }

            Log.startTestCase(sTestDescription + "TC#4 - 1121498 - Delete_OrderingCustomer_4.0 - Flow4");
            try {
                
                // Help is checked before the delete is confirmed because verifyHelpContent needs
                // the delete button on the edit page where Flow 2 ended, and it returns to that
                // same page.
                verifyHelpContent(Wire_Recipient.sHelpContentDeleteRecipient);
                
            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow4", e);
            }
            
            Log.startTestCase(sTestDescription + "TC#3 - 1121498 - Delete_OrderingCustomer_4.0 - Flow3");
            try {
                // Flow 3 reopens the overlay from the edit page left by the help check and this
                // time confirms the delete of customer 1.
                UOBAchRecipient.btnRecipientDelete().waitForVisibility(Log.giAutomationNormalTO);
                UOBAchRecipient.btnRecipientDelete().click();
                Platform.sleep(Log.giAutomationShortTO);
                // The confirm button is found inside the overlay frame, so the driver enters it
                // here and leaves it afterwards to read the success message on the main page.
                OBCommon.switchToframe();
                Wire_Recipient.btnDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
                Wire_Recipient.btnDeletePaymentRecipient().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.switchToDefaultContent();
                // The success message template is filled with the customer name, so the check
                // matches only the message for the customer just deleted.
                Browser.validateTextExists(String.format(Wire_Recipient.sOrdCustDeleteSuccessMsg, OrderingCust1), Log.giAutomationNormalTO);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow3", e);
            }

            Log.startTestCase(sTestDescription + "TC#5 - 1121498 - Delete_OrderingCustomer_4.0 - Flow5");
            try {

                // Flows 5 to 8 repeat the same checks for customer 2, but open the overlay from
                // its edit page instead of from the list.
                Wire_Recipient.searchRecipient(OrderingCust2);
                if (UOBTable.getRowValuesFromTable(Wire_Recipient.tblListRecipientManageRecipient(), 1).containsValue(OrderingCust2)) {
                    // This helper leaves the driver inside the overlay frame, which is where the
                    // cancel link is looked up next.
                    viewDeleteRecOverlayEditPage(OrderingCust2);
                    Wire_Recipient.lnkCancelDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
                    Wire_Recipient.lnkCancelDeletePaymentRecipient().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    OBCommon.switchToDefaultContent();
                    Log.altVerify(Wire_Recipient.sManageRecipientPage, OBCommon.stPageTitle().getText(), true);
                } else {
                    Log.errorHandler("No ordering customer is listed in search results");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow5", e);
            }

            Log.startTestCase(sTestDescription + "TC#6 - 1121498 - Delete_OrderingCustomer_4.0 - Flow6");
            try {

                Wire_Recipient.searchRecipient(OrderingCust2);
                if (UOBTable.getRowValuesFromTable(Wire_Recipient.tblListRecipientManageRecipient(), 1).containsValue(OrderingCust2)) {
                    viewDeleteRecOverlayEditPage(OrderingCust2);
                    Platform.sleep(Log.giAutomationShortTO);
                    OBCommon.switchToDefaultContent();
                    Wire_Recipient.btnCloseDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
                    Wire_Recipient.btnCloseDeletePaymentRecipient().click();
                    // Opening from the edit page is expected to show the second sub-header instead
                    // of the first after close.
                    if (Log.altVerify(Wire_Recipient.sEditRecipientPage, OBCommon.stPageTitle().getText(), true) && Log.altVerify(Wire_Recipient.sEditRecSubHeader2, OBCommon.stPageHint().getText(), true)) {
                        Log.logScriptInfo("The 'Edit US Payment Recipient' page is displayed");
                    } else {
                        Log.errorHandler("Incorrect page is displayed");
                    }
                } else {
                    Log.errorHandler("No ordering customer is listed in search results");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow6", e);
            }

            Log.startTestCase(sTestDescription + "TC#8 - 1121498 - Delete_OrderingCustomer_4.0 - Flow8");
            try {

                // As with Flow 4, the help check runs while still on customer 2's edit page,
                // before Flow 7 deletes that customer.
                verifyHelpContent(Wire_Recipient.sHelpContentDeleteRecipient);

            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow8", e);
            }

            Log.startTestCase(sTestDescription + "TC#7 - 1121498 - Delete_OrderingCustomer_4.0 - Flow7");
            try {
                UOBAchRecipient.btnRecipientDelete().waitForVisibility(Log.giAutomationShortTO);
                UOBAchRecipient.btnRecipientDelete().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.switchToframe();
                Wire_Recipient.btnDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
                Wire_Recipient.btnDeletePaymentRecipient().click();
                Platform.sleep(Log.giAutomationShortTO);
                OBCommon.switchToDefaultContent();
                // The template is filled with customer 2's name because that customer is the one
                // deleted in this flow.
                Browser.validateTextExists(String.format(Wire_Recipient.sOrdCustDeleteSuccessMsg, OrderingCust2), Log.giAutomationNormalTO);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in : " + sTestDescription + " 1121498 - Delete_OrderingCustomer_4.0  - Flow7", e);
            }

        } catch (Exception e) {
            Log.errorHandler("Error occurred in Wires_OrdCustOperationsDeleteValidations", e);
        }

    }

    /**
     * Sets the SAM preconditions: system feature enablement parameters,
     * COS settings for ACH and wires, and user approval entitlements
     */
    public void setPreconditions() {
        try {
            //Retrieve test data from sheet.
            String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
            String sTEST_FE_SHEETNAME = "Feature_Enablement";
            // Row 8 of the Feature_Enablement sheet holds the system feature values applied here.
            Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 8);

            Log.logScriptInfo("--- Set SAM Preconditions ----");
            //Login to SAM
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMSystem.navigateToFeatureEnablementParams();
            SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
            // Changes are only applied after preview and submit, so the COS changes below run
            // against the updated feature parameters.
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

            // SAMCompany.sSelectoption1 is passed as the approver count label used for both ACH
            // and wire fixed approvals.
            enableSAMCOSSettingsACHWires(SAMCompany.sSelectoption1);
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

            Log.logScriptInfo("--- End SAM Preconditions ----");
        } catch (Exception e) {
            // Failures are logged rather than rethrown, so the test goes on to the online banking
            // login even when a SAM step fails.
            Log.errorHandler("Error occurred in setting preconditions", e);
        }
    }

    /**
     * Enables the US ACH and US wire options in the SAM COS defaults with
     * the given fixed approver count
     */
    public void enableSAMCOSSettingsACHWires(String sApproverCount) {
        try {
            SAMCompany.navigateToEditCOSDefaultsPage();

            // Radio choice 1 for automatic account association must be made before the individual
            // user COS option.
            SAMConfiguration.rbAutoAcctAssocCreateCOS(1).waitForVisibility(Log.giAutomationNormalTO);
            SAMConfiguration.rbAutoAcctAssocCreateCOS(1).click();
            SAMConfiguration.rbCOSOption(SAMConfiguration.sCOSIndividualUserOption).click();

            // Each click toggles its checkbox, so the ischecked guard makes the dual admin boxes
            // end up cleared whatever their starting state.
            if (SAMCompany.chkUserAdminDualAdminClient().ischecked()) {
                SAMCompany.chkUserAdminDualAdminClient().click();
            }
            if (SAMCompany.chkUserAdminDualAdminSAM().ischecked()) {
                SAMCompany.chkUserAdminDualAdminSAM().click();
            }

            // check() is used where the box must end up ticked, unlike the guarded clicks that
            // clear boxes.
            SAMCompany.chkCOSUserEntitlementAdmin().check();
            SAMCompany.chkCOSUserApproveOwn().check();
            SAMCompany.chkTempDualAuth().check();

            if (SAMCompany.chkPanelAuthForEFD().ischecked()) {
                SAMCompany.chkPanelAuthForEFD().click();
            }
            if (SAMCompany.chkPanelAuthPayments().ischecked()) {
                SAMCompany.chkPanelAuthPayments().click();
            }
            // Continue moves to the section page; the expand-all button must be clicked before the
            // per-product checkboxes can be reached.
            SAMCompany.btnContinue().click();

            SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.btnExpandAllSectionsCOS().click();

            SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
            // The whole ACH block, including the approver count, runs only when select-all is not
            // yet ticked; if it is already ticked the current settings are kept.
            if (!SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).ischecked()) {

                SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).click();
                // Each credit type is ticked only when still unticked, so clicking never clears a
                // box that select-all has already set.
                if (!SAMCompany.chkCOSCredits(SAMCompany.sCOSIATD).ischecked()) {
                    SAMCompany.chkCOSCredits(SAMCompany.sCOSIATD).click();
                }
                if (!SAMCompany.chkCOSCredits(SAMCompany.sCOSIATInt).ischecked()) {
                    SAMCompany.chkCOSCredits(SAMCompany.sCOSIATInt).click();
                }
                if (!SAMCompany.chkCOSCredits(SAMCompany.sCOSCCD).ischecked()) {
                    SAMCompany.chkCOSCredits(SAMCompany.sCOSCCD).click();
                }
                if (!SAMCompany.chkCOSCredits(SAMCompany.sCOSPPD).ischecked()) {
                    SAMCompany.chkCOSCredits(SAMCompany.sCOSPPD).click();
                }

                // The fixed approver radio must be chosen first, since the waited-for list holding
                // the approver labels is used right after it.
                SAMCompany.rdSetAllFixedApprover(SAMCompany.sUSACH).click();
                SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
                SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSACH).selectByLabel(sApproverCount);
            }

            // The wire block follows the same pattern: it runs only when select-all is unticked,
            // and then clears the wire transfers box if it ends up ticked.
            if (!SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).ischecked()) {
                SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).click();
                if (SAMCompany.chkCOSWireTransfers().ischecked()) {
                    SAMCompany.chkCOSWireTransfers().click();
                }
                SAMCompany.rdSetAllFixedApprover(SAMCompany.sUSWire).click();
                SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSWire).waitForVisibility(Log.giAutomationNormalTO);
                SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSWire).selectByLabel(sApproverCount);
            }

            SAMCompany.submitCOSSettings();
            // The submit is confirmed through the common success check before the precondition
            // step carries on.
            OBCommon.verifySuccessfulSubmit();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in enableSAMCOSSettings())", e);
        }
    }

     /**
     * This function opens the ordering customer from the manage recipients
     * list and opens the delete overlay from its edit page
     *
     * @param sOrderingCustomerName -ordering customer name to be searched
     * @throws Exception
     */
    public void viewDeleteRecOverlayEditPage(String sOrderingCustomerName) throws Exception {
        // The wait gives the search results time to render; the isVisible check then chooses
        // between opening the customer and logging an error.
        Wire_Recipient.lnkRecipientManageRecipients(sOrderingCustomerName).waitForVisibility(Log.giAutomationNormalTO);
        if (Wire_Recipient.lnkRecipientManageRecipients(sOrderingCustomerName).isVisible()) {
            Wire_Recipient.lnkRecipientManageRecipients(sOrderingCustomerName).click();
            // Continue and then the preview button mark the steps of the edit flow; the delete
            // button is pressed only once the preview button is visible.
            UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationNormalTO);
            UOBAchRecipient.btnContinueSubmit().click();
            UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationNormalTO);
            UOBAchRecipient.btnRecipientDelete().click();
            Platform.sleep(Log.giAutomationShortTO);
            // The method returns with the driver inside the overlay frame, so callers must switch
            // back to the main content before using main-page controls.
            OBCommon.switchToframe();

        } else {
            Log.errorHandler("Desired ordering customer link is not displayed.");
        }

    }
    
    /**
     * This function performs verification of help content
     *
     * @param sHelpPageTitle -delete payment/recipient help page title
     * @throws Exception
     */
    public void verifyHelpContent(String sHelpPageTitle) throws Exception {
        // Opens the delete overlay from the current edit page, so callers must already be on that
        // page.
        UOBAchRecipient.btnRecipientDelete().waitForVisibility(Log.giAutomationNormalTO);
        UOBAchRecipient.btnRecipientDelete().click();
        Platform.sleep(Log.giAutomationShortTO);
        // The help link is looked up in the main document rather than inside the overlay frame.
        OBCommon.switchToDefaultContent();
        Wire_Recipient.lnkHelpDeletePaymentRecipient().waitForVisibility(Log.giAutomationShortTO);
        Wire_Recipient.lnkHelpDeletePaymentRecipient().click();
        Platform.sleep(Log.giAutomationShortTO);
        // The help link is expected to open a second window, and the handles are read after a
        // pause so that window is already listed.
        sWindowIDs = Browser.getAllWindowIds();
        SeleniumCore.driver.switchTo().window(sWindowIDs[1]);
        Platform.sleep(Log.giAutomationShortTO);
        // The help text sits inside a named frame of the help window, so the driver enters it
        // before checking the title.
        SeleniumCore.driver.switchTo().frame(Wire_Recipient.sHelpContentFrame);
        Browser.validateTextExists(sHelpPageTitle, Log.giAutomationShortTO, true);
        // Switching back to window 0 and refocusing the browser returns control to the edit page
        // for the flow that follows.
        SeleniumCore.driver.switchTo().window(sWindowIDs[0]);
        Browser.selectWindow(sWindowIDs[0]);
        OBCommon.browserFocus();
    }
    

    @AfterClass
    public static void tearDown() throws Exception {
        // Closes the log started in setUp after all flows have run.
        Log.terminate();
    }

}
