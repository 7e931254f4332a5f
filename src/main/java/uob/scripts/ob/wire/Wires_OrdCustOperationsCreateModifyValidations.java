/*
 * Drives a browser through end-to-end checks of wire third-party ordering customers: creation by
 * the corporate user, creation and modification by a SAM user assisting that corporate user, and a
 * COS change after which the multibank payment type must not be shown. The JUnit class setup
 * starts logging, the browser and UOB properties. A single test method then runs four logged test
 * cases in a fixed order, each in its own try block, so a failure is logged and the next case
 * still runs. Cases share instance fields: the name created in the second case is searched for in
 * the third, which also stays in the second case's assisted session. setPreconditions and
 * enableSAMCOSSettingsACHWires prepare feature enablement, COS defaults and entitlements before
 * the first corporate login.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * UOB / Wires / Third Party - Ordering Customer operations like create etc. by User and CSR
 */

public class Wires_OrdCustOperationsCreateModifyValidations {

        /**
         * Prefix put in front of every test-case title and every error message below, so the
         * report groups them under one heading.
         */
        String sTestDescription = "Wires Third Party: ";

        Map<String, String> hmCreateWireTemp;
        /**
         * Holds one spreadsheet row as column-to-value pairs and is reloaded by each case. The
         * first two cases overwrite OrderingCustomerName with a fresh value, and
         * viewDeleteRecOverlayEditPage reads that key to find the recipient link.
         */
        Map<String, String> hmWireOrderingCust;
        Map<String, String> hmAddWireRecipient;
        Map<String, String> hmCreateWirePayment;
        Map<String, String> hmCreateRepWire;
        Map<String, String> lsPaymentDetails;
        
        /**
         * Workbook and sheet passed to Excel.getXlsRowContentAsMap; row 11 of the sheet feeds the
         * create cases and row 12 the modify case.
         */
        final String sTEST_TEMPLATE_FILENAME = "UOB_WIRE_TEMPLATE";
        final String sTEST_TEMPLATE_ORDERINGCUST = "Ordering Customer";
        
        String[] sWindowIDs;
        /**
         * Assigned only in the second case and read in the third; if the second case fails before
         * the assignment, the third searches with null.
         */
        String sRecipientName;

    int iCounter;
    int iPaymentNumber;
    
        @BeforeClass
        public static void setUp() throws Exception {
                // Element 0 of the trace is Thread.getStackTrace itself, so element 1 is setUp,
                // and its class name is this class's fully qualified name.
                Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
                Log.gsScriptDescription = "Validation for third party (ordering customer) operations "
                                                                + "like create, modify as user and CSR, COS configurations etc.";
                Log.gsScriptAuthor = "Jane Doe";
                // Turns the package path into a folder path, e.g. "uob.scripts.ob.wire.Wires_..."
                // becomes "uob\scripts\ob\wire\Wires_..." appended to the project path.
                Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));

                // Logging is initialised before the banner and browser start, so every later step
                // has a report to write to.
                Log.initialize();
                Log.logBanner(Log.gsScriptDescription); // Display Script Description in Test Report
                Browser.start(); // Start the Browser
                // Loads the corporate ID, corporate user and password, and SAM credentials that
                // every case reads from UOBSetup.
                UOBSetup.loadUOBProperties();
        }

        @Test
        public void testWiresOrdCustOperationsCreateDeleteModify() {
                // This outer catch only sees exceptions that escape the per-case try blocks, such
                // as ones thrown by Log.startTestCase.
                try {
                    
                    // *** Starting a test Case
                    Log.startTestCase(sTestDescription + "TC#1 - 1121968-EP3.5_BookWire_ThirdParty_OrderCust_Create");
                    try {
                            // Get Recipient data from template
                            hmWireOrderingCust =Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME,sTEST_TEMPLATE_ORDERINGCUST,11);
                            // "BW" plus a date-based random value gives each run a new ordering
                            // customer name instead of reusing one already created.
                            hmWireOrderingCust.put("OrderingCustomerName","BW"+  Randomize.genDateBasedRandVal());

                            // Set pre-requisites
                            setPreconditions();
                            
                            // Log-in
                            OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
                            
                            // Create ordering customer
                            Wire_Recipient.createOrderingCustomer(hmWireOrderingCust);
                    } catch (Exception e) {
                            // The error is logged and execution falls through to the second case;
                            // nothing is rethrown.
                            Log.errorHandler("Error occurred in :" + sTestDescription + "1121968-EP3.5_BookWire_ThirdParty_OrderCust_Create",e);
                    }
                                            
                    // *** Starting a test Case
                    Log.startTestCase(sTestDescription+ "TC#2 - 1121966-EP2.1_CreateThirdParty_UI_P_OrderingCust_CSROnBehalfOf");
                    try {
                            // Get Recipient data from template
                            hmWireOrderingCust =Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME,sTEST_TEMPLATE_ORDERINGCUST,11);
                            // Kept in a field so the modify case can search for this same
                            // customer.
                            sRecipientName = "BW"+  Randomize.genDateBasedRandVal();
                            hmWireOrderingCust.put("OrderingCustomerName",sRecipientName);

                            // Log-in and switch to OBO Frame
                            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                            SAMCompany.searchAndViewCompany();
                            // Each element is waited for before it is clicked, because the page
                            // loads after the company view.
                            SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationNormalTO);
                            SAMCompany.lnkUsers().click();
                            SAMUser.lnkAssist(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
                            SAMUser.lnkAssist(UOBSetup.gsUOBCorpFirstUser).click();
                            // Fixed pause after the assist click, giving the assisted session time
                            // to open before the frame switch.
                            Platform.sleep(Log.giAutomationShortTO);
                            // From here on, OB page actions run inside the assisted company frame,
                            // so no corporate login is needed.
                            SAMUser.switchToframeCompanyOBO();
                            SAMCommon.acceptDisclaimer();
                            // Pause after the disclaimer, before the create form is used.
                            Platform.sleep(Log.giAutomationNormalTO);
                            
                            // Create ordering customer
                            Wire_Recipient.createOrderingCustomer(hmWireOrderingCust);

                    } catch (Exception e) {
                            // Logged, then the third case runs even though the assisted session
                            // may not be open.
                            Log.errorHandler("Error occurred in :"+ sTestDescription+ "1121966-EP2.1_CreateThirdParty_UI_P_OrderingCust_CSROnBehalfOf",e);
                    }
                    
                    // *** Starting a test Case
                    Log.startTestCase(sTestDescription+ "TC#3 - 1121998-EP2.1ModifyThirdParty_UI_P_OrderingCust_CSROnBehalfOf");
                    try {
                            // Get Recipient data from template
                            hmWireOrderingCust =Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME,sTEST_TEMPLATE_ORDERINGCUST,12);

                            // Modify ordering customer
                            Wire_Recipient.btnAddRecipientManageRecipients().waitForVisibility(Log.giAutomationLongTO);
                            // No new login: this case continues in the assisted frame left open by
                            // the second case and searches for the name stored there, while row 12
                            // only supplies the values to change.
                            UOBAchRecipient.tfThirdPartyName().setText(sRecipientName);
                            UOBAchRecipient.btnRecipientSearch().click();
                            // Short pause so the search results replace the list before the
                            // recipient link is awaited.
                            Platform.sleep(Log.giAutomationShortTO);
                            Wire_Recipient.lnkRecipientManageRecipients(sRecipientName).waitForVisibility(Log.giAutomationLongTO);
                            Wire_Recipient.lnkRecipientManageRecipients(sRecipientName).click();
                            UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationLongTO);
                            // Confirms the edit page opened, by its text, before the name field is
                            // compared with the stored name.
                            Browser.validateTextExists(Wire_Recipient.sEditRecipientPage, Log.giAutomationLongTO);
                            Log.altVerify(sRecipientName, UOBAchRecipient.tfThirdPartyName().getText(), true);
                            // Only logs the checkbox state; a disabled checkbox records an error
                            // but the modification still goes ahead.
                            if(Wire_Recipient.chkOrderingCustCreateRecipient().isEnabled()){
                                Log.logScriptInfo("Ordering customer checkbox is enabled and can be edited");
                            }else{
                                    Log.errorHandler("Ordering customer checkbox is not enabled and cannot be edited");
                            }
                            
                            // Continue leads to the data entry page, where row 12 values are
                            // entered over the existing ones.
                            UOBAchRecipient.btnContinueSubmit().click();
                            
                            // Enter mandatory ordering customer data
                            Wire_Recipient.enterMandatoryDataCreateOrdCust(hmWireOrderingCust);
                            
                            // Preview must come before submit; the submit button is awaited
                            // because it appears only after preview.
                            UOBAchRecipient.btnPreviewAchRecipient().click();
                            UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationLongTO);
                            UOBAchRecipient.btnSubmitAchRecipient().click();
                            
                            // Verify successful submit
                            OBCommon.verifySuccessfulSubmit();                          
                            
                    } catch (Exception e) {
                            Log.errorHandler("Error occurred in :"+ sTestDescription+ "1121998-EP2.1ModifyThirdParty_UI_P_OrderingCust_CSROnBehalfOf",e);
                    }
                                
                    // *** Starting a test Case
                    Log.startTestCase(sTestDescription+ "TC#4 - 1122003-EP3.5_Third_Party_Add_Modify_Case_2_COR-2276");
                    try {
                            // Fresh SAM login for the COS change; the assisted session from the
                            // earlier cases is not reused here.
                            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                            SAMCompany.searchAndViewCompany();

                            // Edit COS settings
                            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationNormalTO);
                            SAMCompany.btnEditCompany().click();
                            SAMCompany.lnkEditCos().click();
                            SAMCompany.btnContinue().click();
                            SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
                            SAMCompany.btnExpandAllSectionsCOS().click();
                            
                            // Select all US Wire options, then toggle advice to receive, multibank and wire transfers
                            if (!SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).ischecked()) {
                                // Runs only when the US Wire select-all box is clear: it is
                                // clicked first, then each following click toggles one box from
                                // the state select-all left. If the box is already checked,
                                // nothing is changed, and the multibank check at the end depends
                                // on the settings already saved.
                                SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).click();
                                SAMCompany.chkCOSFunctionalAccessOption(Wire_Payments.sAdviceToReceive).click();
                                SAMCompany.chkCOSFunctionalAccessOption(Wire_Payments.sMultibank).click();
                                SAMCompany.chkCOSWireTransfers().click();
                            }

                            // Save settings
                            SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationNormalTO);
                            // The COS preview and submit are followed by a separate preview and
                            // submit of the company edit, each awaited before it is clicked.
                            SAMCompany.btnPreviewCOS().click();
                            SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
                            SAMCompany.btnSubmitCOS().click();
                            SAMCompany.btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
                            SAMCompany.btnPreviewEditCompany().click();
                            SAMCompany.btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
                            SAMCompany.btnSubmitEditCompany().click();
                
                            OBCommon.verifySuccessfulSubmit();
                            
                            // SAM logout before the corporate login, so the corporate session
                            // starts after the COS change has been submitted.
                            SAMCommon.logoutSAM();

                            OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
                            
                            // Navigate to recipient page
                            Wire_Recipient.navigateToManageRecipientsPage();

                            // Add third party and select only ordering customer
                            Wire_Recipient.chkOrderingCustCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
                            // A random name is enough here because this third party is never
                            // submitted; only the ordering customer box is checked.
                            UOBAchRecipient.tfThirdPartyName().setText(Randomize.genDateBasedRandVal());
                            Wire_Recipient.chkOrderingCustCreateRecipient().check();
                            
                            // Click on continue
                            UOBAchRecipient.btnContinueSubmit().click();
                            // The ID type list is awaited as the sign that the ordering customer
                            // details page has loaded.
                            Wire_Recipient.lstOrdCustIDTypeCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
                            // Check that multibank is not present
                            
                            Wire_Recipient.chkPaymentTypeCreateRecipient(Wire_Recipient.sMultibank).verifyVisible(false);
                    } catch (Exception e) {
                            // Last case; its error is logged and the test method then ends
                            // normally.
                            Log.errorHandler("Error occurred in :"+ sTestDescription+ "1122003-EP3.5_Third_Party_Add_Modify_Case_2_COR-2276",e);
                    }                       
                } catch (Exception e) {
                // Catches only what no inner case handled, so the JUnit test itself is not failed
                // by an exception.
                Log.errorHandler("Error occurred in Wires_OrdCustOperationsCreateModifyValidations", e);
        }
      }
        
        /** Set system and company level preconditions for wires */
        public void setPreconditions()  {
            // Errors are logged and swallowed, so the first case still logs in and tries to create
            // the customer after a failed setup.
            try {
                final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
                final String sTEST_FE_SHEETNAME = "Feature_Enablement";
    
                // Row 8 of the Feature_Enablement sheet holds the system feature values applied
                // below.
                Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 8);            
                Log.logScriptInfo("--- Set SAM Preconditions ----");
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                
                // Set and store system feature enablement params
                SAMSystem.navigateToFeatureEnablementParams();
                // Feature enablement is set and submitted before the COS defaults are edited,
                // within the same SAM login.
                SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
                SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
                
                // Set COS settings
                enableSAMCOSSettingsACHWires(SAMCompany.sSelectoption1);                
                // Gives the first corporate user every approval entitlement, after the COS
                // defaults that enable the ACH and wire options.
                SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
    
                Log.logScriptInfo("--- End SAM Preconditions ----");
            } catch (Exception e) {
                Log.errorHandler("Error occurred in setting preconditions", e);
            }
        }
        
        /**
         * Sets the COS defaults for US ACH and US Wire with a fixed approver count.
         * 
         * @param sApproverCount
         */

        public void enableSAMCOSSettingsACHWires(String sApproverCount) {
            // A click toggles a checkbox, so boxes that must end clear are clicked only when
            // checked; check() is used for boxes that must end set.
            try {
                // Edit and set COS defaults
                SAMCompany.navigateToEditCOSDefaultsPage();
                SAMConfiguration.rbAutoAcctAssocCreateCOS(1).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.rbAutoAcctAssocCreateCOS(1).click();
                SAMConfiguration.rbCOSOption(SAMConfiguration.sCOSIndividualUserOption).click();
                // Both dual-admin boxes are cleared, each only when currently checked.
                if(SAMCompany.chkUserAdminDualAdminClient().ischecked()) SAMCompany.chkUserAdminDualAdminClient().click();
                if(SAMCompany.chkUserAdminDualAdminSAM().ischecked()) SAMCompany.chkUserAdminDualAdminSAM().click();
                // Entitlement admin, approve own and temp dual auth must end checked, whatever
                // their prior state.
                SAMCompany.chkCOSUserEntitlementAdmin().check();
                SAMCompany.chkCOSUserApproveOwn().check();
                SAMCompany.chkTempDualAuth().check();
                // Both panel authorisation boxes are cleared, each only when checked.
                if(SAMCompany.chkPanelAuthForEFD().ischecked()) SAMCompany.chkPanelAuthForEFD().click();
                if(SAMCompany.chkPanelAuthPayments().ischecked()) SAMCompany.chkPanelAuthPayments().click();
                SAMCompany.btnContinue().click();
                SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
                SAMCompany.btnExpandAllSectionsCOS().click();
                
                // The US ACH group is awaited because the sections only render after expanding
                // all.
                SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
                // The whole block, including the credit boxes and approver count, runs only when
                // the US ACH select-all box is clear; if it is already checked, those settings are
                // left as saved.
                if (!SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).ischecked()) {
                    SAMCompany.chkSelectAllOptions(SAMCompany.sUSACH).click();
                    // Each of the four credit boxes is clicked only if select-all left it clear,
                    // so all four end checked.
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
                    
                    // Choosing the fixed-approver radio reveals the list; sApproverCount must
                    // match one of the list's labels exactly, since selectByLabel picks by text.
                    SAMCompany.rdSetAllFixedApprover(SAMCompany.sUSACH).click();
                    SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
                    SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSACH).selectByLabel(sApproverCount);
                }

                if (!SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).ischecked()) {
                    SAMCompany.chkSelectAllOptions(SAMCompany.sUSWire).click();
                    // After select-all, wire transfers is cleared if checked; approver count then
                    // follows the same fixed-approver steps as ACH.
                    if(SAMCompany.chkCOSWireTransfers().ischecked()) SAMCompany.chkCOSWireTransfers().click();
                    SAMCompany.rdSetAllFixedApprover(SAMCompany.sUSWire).click();
                    SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSWire).waitForVisibility(Log.giAutomationNormalTO);
                    SAMCompany.lstSetAllFixedApprover(SAMCompany.sUSWire).selectByLabel(sApproverCount);
                }
                
                // Submit COS settings
                SAMCompany.submitCOSSettings();
                // Confirms the COS submit succeeded; a failure is logged by the catch below and
                // not rethrown.
                OBCommon.verifySuccessfulSubmit();
            } catch (Exception e) {
                // Logged and swallowed, so setPreconditions carries on to set user entitlements.
                Log.errorHandler("Error occurred in enableSAMCOSSettings())", e);
            }
        }
        
        /** Opens the ordering customer for editing and clicks delete
         * @throws Exception */
        public void viewDeleteRecOverlayEditPage()
                        throws Exception {
                    // Relies on hmWireOrderingCust already holding OrderingCustomerName; unlike
                    // the other helpers, exceptions propagate to the caller.
                    Wire_Recipient.lnkRecipientManageRecipients(hmWireOrderingCust.get("OrderingCustomerName")).waitForVisibility(Log.giAutomationNormalTO);
                    // If the link never becomes visible after the wait, an error is logged and
                    // nothing is clicked.
                    if (Wire_Recipient.lnkRecipientManageRecipients(hmWireOrderingCust.get("OrderingCustomerName")).isVisible()) {
                        // Click link to view recipient
                            Wire_Recipient.lnkRecipientManageRecipients(hmWireOrderingCust.get("OrderingCustomerName")).click();
                            UOBAchRecipient.btnContinueSubmit().waitForVisibility(Log.giAutomationNormalTO);
                            UOBAchRecipient.btnContinueSubmit().click();
                            UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationNormalTO);
                            // Delete is clicked from the edit page once preview is visible, which
                            // marks the page as loaded.
                            UOBAchRecipient.btnRecipientDelete().click();
                            Platform.sleep(Log.giAutomationShortTO);
                            // After a short pause, switches to the frame opened by the delete
                            // click so later steps can act inside it.
                            OBCommon.switchToframe();
                    }
                    else {Log.errorHandler("Desired ordering customer link is not displayed.");}
        }
        
        @AfterClass
        public static void tearDown() throws Exception {
                // Runs once after all tests in the class to close the log.
                Log.terminate();
        }
}
