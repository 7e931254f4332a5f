/*
 * Page helpers that drive the Manage Transfer Rules screen of an online banking web UI through
 * locator-backed widget objects: each static factory returns a fresh Link, Button, ListBox,
 * CheckBox or StaticText bound to an XPath, and the workflow methods combine them. Typical use is
 * to navigate to the screen, optionally filter with searchTransferRule, then delete, reject or
 * approve rules chosen by description or with the Select All toggle. Delete and approve steps fill
 * a password field when it appears, then check for the "Successful Submit" text.
 * cleanUpTransferRuleCenter loops approve, delete and approve passes until no rules are left to
 * delete. All state is held in public static strings and arrays shared with callers.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Holds no instance state; every member is static, so callers use the class name directly and each
 * locator call builds a new widget object.
 */
public class Transfer_ManageTransferRules
{

    /**
     * Pairs each constant with its visible label text, so a label read from test data can be
     * turned back into a constant with getEnum.
     */
    public static enum EnumTransfers
    {
        TRANSFERCENTER ("Transfer Center"),
        TRANSFERTEMPLATECENTER ("Transfer Template Center"),
        EXTERNALACCOUNTS ("External Accounts"),
        SINGLE ("Single"),
        ONETOMANY ("One to Many"),
        MANYTOONE ("Many to One"),
        LOAN ("Loan"),
        IMPORTPROFILES ("Import Profiles"),
        IMPORTHISTORY ("Import History"),
        TRANSFERREPORTS ("Transfer Reports");

        private EnumTransfers ( String sComment )
        {
            text = sComment;
        }

        public String getText()
        {
            return this.text;
        }

        /**
         * Compares case-insensitively against every constant's label and keeps scanning after a
         * match. It returns null when no label matches, for example getEnum("Loans") finds nothing
         * because only "Loan" exists. A null argument throws NullPointerException on the first
         * comparison.
         */
        public static EnumTransfers getEnum(String sText)
        {
            EnumTransfers rom = null;
            for (EnumTransfers t : EnumTransfers.values())
            {
                if(sText.equalsIgnoreCase(t.getText()))
                {
                    rom = t;
                }
            }
            return rom;
        }

        private String text;
    }

    public static String sACIWebPage = "http://www.vendor.example/";
    public static String sNavigationError = "";

    /**
     * Expected page headline texts, one per transfer screen, used for checking that navigation
     * reached the right page.
     */
    public static String sHeadlineTransferCenter = "Transfer Center";
    public static String sHeadlineTransferTemplateCenter = "Transfer Template Center";
    public static String sHeadlineExternalAccounts = "External Transfer Accounts";
    public static String sHeadlineSingleTransfer = "Create Transfer";
    public static String sHeadlineOneToMany = "Create One to Many";
    public static String sHeadlineManyToOne = "Create Many to One";
    public static String sHeadlineLoan = "Create Loan Transfer";
    public static String sHeadlineImportProfiles = "Manage Payment Import Profiles";
    public static String sHeadlineImportHistory = "Payment Import History";
    public static String sHeadlineTransferReports = "Transfer Reports";

    //Headers: Manage Transfer rules
    public static String sColumnHeaderTargetAccount = "Target Account";
    public static String sColumnHeaderRuleDesc = "Rule Description";
    /**
     * Two-line headers hold an embedded newline, so a column lookup by name only matches if the
     * table header text keeps that line break.
     */
    public static String sColumnHeaderThresholdTypeAndAmount = "Threshold Type\nThreshold Amount";
    public static String sColumnHeaderSecondaryAccount = "Secondary Account";
    public static String sColumnHeaderFrequency = "Frequency";
    public static String sColumnHeaderStartDate = "Start Date";
    public static String sColumnHeaderStatus = "Status";
    public static String sColumnLastModifiedByAndUpdated = "Last Modified By\nLast Updated";

    //This determines the number of items on page
    public static int[] nItemsPerPage = {10, 25, 50, 100};

    //delimiter pattern for comma-separated user input
    final static String delims = "[,]";

    /************************** Links ********************************/
    public static Link lnkManageTransferRulesMenu()
    {
        // Targets the "Transfer Rules" anchor inside the first div that follows the "Manage" h3
        // heading, so the menu layout must keep that heading and div order.
        return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Transfer Rules']");
    }
    /************************** Tables ********************************/

    public static Table tblTransferRules()
    {
        return new Table("//table[@id='transferRuleList_ListTable_table']/tbody/tr");
    }

    /*********************** StaticText *******************************/
    public static StaticText stTransferRulesCell ( int nRow, int nColumn )
    {
        // XPath indices start at 1, so stTransferRulesCell(1, 1) is the first body row's first
        // cell.
        return  new StaticText("//table[@id='transferRuleList_ListTable_table']/tbody/tr[" + nRow + "]/td[" + nColumn + "]");
    }

    /*********************** Button ***********************************/
    public static Button btnCreateTransferRule()
    {
        // Requires both the visible text and the shared submitButton_Link id, which tells this
        // button apart from other submit links that use the same id.
        return new Button ("//a[contains(.,'Create Transfer Rule') and @id='submitButton_Link']");
    }

    /**
     * These filter dropdowns are driven by option index in searchTransferRule, apart from the
     * threshold list, which also accepts a label.
     */
    public static ListBox lstManageTransferRuleTargetAccounts(){return new ListBox("//select[@id='forAccountSearch']");}
    public static ListBox lstManageTransferRuleSecondaryAccounts(){ return new ListBox("//select[@id='useAccountSearch']");}
    public static ListBox lstManageTransferRuleThresholdType() {return new ListBox("//select[@id='triggerTypeSearch']");}
    public static ListBox lstItemsPerPage(){ return new ListBox("//select[@id='itemCountSelector1']");}
    public static Button btnManageTransferRulesSearch() { return new Button("//a[@id='transferruleCenterSearchButton_Link']"); }
    public static Label lbManageTransferRulesMessagePanel() { return new Label("//section[@id='messagepanel']/ol/li"); }

    /**
     * Matches the submitButton_Link id alone, without the text check used by
     * btnCreateTransferRule.
     */
    public static Button	btnManageTransferRulesCreateTransferRule()	{return new	Button("//a[@id='submitButton_Link']");}
    public static Button	btnManageTransferRulesSelectAll() {return new Button("//a[@id='selectall_Link']"); }
    public static Button	btnManageTransferRulesDelete()	{return new	Button("//a[@id='deleteButton_Link']");}
    public static Button	btnRejectManageTransferRule()	{return new	Button("//a[@id='rejectButton_Link']");}
    public static Button btnApproveManageTransferRule()        {return new Button("//a[@id='approveButton_Link']");}
    public static Button	btnManageTransferRulesApprove()	{return new	Button("//a[@id='approveButton_Link']");}


    /*********************** CheckBox *********************************/
    public static CheckBox	chkManageTransferRulesRowId(String sRowNumber)	{
        // Checkbox ids start at zero while callers pass one-based row numbers, so "3" becomes id
        // '2'. A non-numeric string throws NumberFormatException.
        int iRownumber = Integer.parseInt(sRowNumber) - 1;
        return new CheckBox("//table[@id='transferRuleList_ListTable_table']//input[@id='" + Integer.toString(iRownumber) + "']");
    }
    public static CheckBox	chkManageTransferRulesRowIdUsingRuleDesc(String sRuleDesc)	{
        // Finds the row whose link text equals the description exactly, with no case folding or
        // trimming, and returns that row's checkbox.
        return new CheckBox("//table[@id='transferRuleList_ListTable_table']//tr[td//a[text()='" + sRuleDesc + "']]//input[@type='checkbox']");
    }

    /*********************** Link/Button *****************************/
    public static Link	lnkManageTransferRulesRuleDescription(String sRuleDesc)	{return new	Link("//tr[td//a[text()='" + sRuleDesc + "']]//a[text()='" + sRuleDesc +"']");}

    /*********************Transfer Rule status - Manage Transfer Rules screen ******************/
    public static Link lnkRuleStatusManageTransferRules(String sRuleDesc) {return new Link("//tr[td//a[text()='" + sRuleDesc + "']]//a[@id='editstatusButton_Link']")  ; }
    /**
     * Reads the eighth td of the row whose link text matches the description.
     */
    public static StaticText stRuleStatusManageTransferRules(String sRuleDesc){ return new StaticText("//tr[td//a[text()='" + sRuleDesc + "']]//td[8]") ; }

    /************************* Delete Transfer Rules Modal ***********************************/
    public static Button	btnDeleteTransferRulesDelete()			{return new	Button("//a[@id='buttonDeleteTrasferRule_Link']");}
    public static Link	lnkDeleteTransferRulesCancel()			{return new	Link("//a[@id='cancelButton_Link']");}

    /**
     * Hovering over the Transfers menu comes first so that the submenu holding the Transfer Rules
     * link is shown before it is launched.
     */
    public static void navigateToManageTransferRules()
    {
        Transfer_TransferCenter.lnkTransfers().mouseOver();
        Transfer_TransferCenter.launchTransferPage(lnkManageTransferRulesMenu());
    }

    /**
     * getTransferRuleNameFromMessagePanel
     * @return the transfer rule description taken from the message panel text
     */
    public static String getTransferRuleNameFromMessagePanel()
    {
        // Reads the first list item of the message panel after a submit.
        String sMessage = lbManageTransferRulesMessagePanel().getText();
        //Depends on the message displayed provide the start and end index of Transfer Rules Desc
        String sTransferRuleDesc = sMessage.substring(14,sMessage.indexOf(" has been"));
        return sTransferRuleDesc;
    }

    /**************************************************************************************************
     * Method:          searchTransferRule
     * Input Param:        index of List box values
     * Description:     This method search manage transfer rule based on search fields,
     *                  user must pass index as input parameter to select search filed values.
     **************************************************************************************************/
    public static void searchTransferRule( String sTargetAcctIndex, String sSecondaryAcctIndex, String sThresholdTypeIndex) {
        // Each filter is applied only when its argument is non-null and non-empty, so passing null
        // or "" leaves that dropdown at its current value. The short sleeps give the page time to
        // react between selections and after the search click.
        Platform.sleep(2);
        if(sTargetAcctIndex!= null && !sTargetAcctIndex.isEmpty()){
            lstManageTransferRuleTargetAccounts().waitForVisibility(Log.giAutomationShortTO);
            lstManageTransferRuleTargetAccounts().selectByIndex(sTargetAcctIndex);
            Platform.sleep(1);
        }
        if(sSecondaryAcctIndex!= null && !sSecondaryAcctIndex.isEmpty()){
            lstManageTransferRuleSecondaryAccounts().waitForExistence(Log.giAutomationShortTO);
            lstManageTransferRuleSecondaryAccounts().selectByIndex(sSecondaryAcctIndex);
            Platform.sleep(1);
        }
        if(sThresholdTypeIndex!= null && !sThresholdTypeIndex.isEmpty()){
            lstManageTransferRuleThresholdType().waitForExistence(Log.giAutomationShortTO);
            // "above" and "below" in any case are chosen by visible label, and any other value is
            // taken as an option index. For example "Below" selects the Below label, while "2"
            // selects the option at index 2.
            if(sThresholdTypeIndex.equalsIgnoreCase("above") || sThresholdTypeIndex.equalsIgnoreCase("below")){
                lstManageTransferRuleThresholdType().selectByLabel(sThresholdTypeIndex);
            }else{
                lstManageTransferRuleThresholdType().selectByIndex(sThresholdTypeIndex);
            }
            Platform.sleep(1);
        }
        btnManageTransferRulesSearch().waitForExistence(Log.giAutomationShortTO);
        btnManageTransferRulesSearch().click();
        Platform.sleep(2);
    }

    /**************************************************************************************************
     * Method:          deleteTransferRule
     * Input Param:		Transfer Description as String
     * Description:		This method selects the delete transfer rule from the table and deletes the corresponding record
     **************************************************************************************************/
    public static String deleteTransferRule(String sTransferrule) {

        // Returns "norecords" when the empty-list text shows, "success" or "fail" from the result
        // text after confirming, and null if any exception is caught along the way.
        String sConfirmDelete = null;
        try {

            //Check for records
            if (Browser.textExists("No Transfer Rules", 3)) {
                Log.logScriptInfo ( "No Transfer rule is available to delete" );
                sConfirmDelete = "norecords";
            } else {
                // "all" in any case selects every row through the Select All toggle. Any other
                // value is taken as an exact rule description.
                if (sTransferrule.equalsIgnoreCase("all")) {
                    // Clicks only while the toggle still reads "select all", so a page that is
                    // already fully selected is not toggled back to none.
                    if (btnManageTransferRulesSelectAll().getText().equalsIgnoreCase("select all")) {
                        btnManageTransferRulesSelectAll().click();
                    }
                } else {
                    chkManageTransferRulesRowIdUsingRuleDesc(sTransferrule).check();

                }

                // Waits for and clicks the page Delete button, then waits for the modal's own
                // Delete button, which shows the modal has opened.
                btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationNormalTO);
                btnManageTransferRulesDelete().click();

                btnDeleteTransferRulesDelete().waitForVisibility(Log.giAutomationNormalTO);

                // If the password field is shown, authenticate with the password
                if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)) {
                    // The password comes from the shared setup class and is typed only when the
                    // field becomes visible within the short timeout.
                    Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
                }

                // Confirms only when the modal title reads "Delete Transfer Rules", ignoring case
                // and surrounding spaces.
                if (OBCommon.stPageTitle().getText().trim().equalsIgnoreCase("Delete Transfer Rules")) {

                    btnDeleteTransferRulesDelete().click();
                    if (Browser.textExists("Successful Submit", Log.giAutomationMedTO)) {
                        Log.logScriptInfo("Transfer Rules are deleted successfully");
                        sConfirmDelete = "success";
                    } else {
                        Log.errorHandler("Error in deleting Transfer rules record");
                        sConfirmDelete = "fail";
                    }
                } else {
                    // Any other title falls into the catch below, which logs the error and leaves
                    // the result null.
                    throw new Exception();
                }
            }
        } catch (Exception e) {
            Log.errorHandler("Error Occured deleting transfer rule", e);
        }
        return sConfirmDelete;
    }

    /**
     * Uses the same selection rules as deleteTransferRule but clicks Reject without checking the
     * Select All toggle text first, and it has no exception handling, so widget failures reach the
     * caller. Returns "norecords", "success" or "fail".
     */
    public static String rejectTransferRule(String sTransferrule) {
        String sConfirmDelete=null;

        if (Browser.textExists("No Transfer Rules")) {
            Log.logScriptInfo("No Transfer rule is available to reject");
            sConfirmDelete="norecords";

        }
        else{

        if (sTransferrule.equalsIgnoreCase("all")){
            btnManageTransferRulesSelectAll().click();
        }
        else{
            chkManageTransferRulesRowIdUsingRuleDesc(sTransferrule).check();

        }

        // Waits for the Delete button to exist as a sign that the row actions are ready, then uses
        // the Reject action.
        btnManageTransferRulesDelete().waitForExistence(Log.giAutomationShortTO);
        btnRejectManageTransferRule().click();

        Transfer_TransferRule.btnRejectRejectTransferRule().waitForExistence(Log.giAutomationShortTO);
        Transfer_TransferRule.btnRejectRejectTransferRule().click();
        // The short timeout value is also used as the pause length before the result text is
        // checked.
        Platform.sleep(Log.giAutomationShortTO);

        if(Browser.textExists("Successful Submit",Log.giAutomationShortTO)){
            Log.logScriptInfo("Transfer Rules is rejected successfully");
            sConfirmDelete="success";
        } else {
            Log.errorHandler("Error in rejecting Transfer rules record");
            sConfirmDelete="fail";
        }
    }
         return sConfirmDelete;
    }

    /**
     * If the transfer rule is listed, this method will
     * a) Delete it
     * b) as approver, approve the pending deletion
     * and checks for the success message.
     *
     */
    public static void cleanUpTransferRule(Map<String, String> hmTransferRule) {
            // Runs only when the rule's description link becomes visible, so a rule that is not
            // listed is skipped without error. After the delete request, the rule's
            // pending-deletion status is approved and the final submit is checked.
            if (lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationShortTO)) {
                deleteTransferRule(hmTransferRule.get("RuleDescription"));
                approvePendingDeleteTransferRule(hmTransferRule);
                OBCommon.verifySuccessfulSubmit();
            }
    }

    /**
     * This method approves the pending deletion of the transfer rule
     */
    public static void approvePendingDeleteTransferRule(Map<String, String> hmTransferRule) {
        // The status link in the rule's row opens the approval step, and the password is filled
        // only if the field appears.
        if (lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationShortTO)) {
            lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();
            if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)) {
                Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            Transfer_TransferRule.btnApproveTransferRule().click();

            // Runs only after the approve click; if the status link never shows, the method does
            // nothing.
            OBCommon.verifySuccessfulSubmit();
        }
    }

    /**
     * Method : - approveAllPendingTransferRules
     * Brief Description : - Method to approve all pending transfer rules
     */
    public static void approveAllPendingTransferRules() {
        // Selects every rule on the current page, approves them all, then checks both the success
        // message and that the Transfer Rules headline is back. Failures are logged through
        // errorHandler rather than thrown.
        try {
            //Check for Select All button
            if(btnManageTransferRulesSelectAll().waitForVisibility(Log.giAutomationMedTO)){
                //Check if the button status is 'Select All'
                if(btnManageTransferRulesSelectAll().getText().equalsIgnoreCase("select all")){
                    //Select All the rules on page.
                    btnManageTransferRulesSelectAll().click();
                }
                // Pauses after the Select All click before looking for the Approve button; if
                // Approve never shows, the method ends without logging anything.
                Platform.sleep(2);
                if(btnManageTransferRulesApprove().waitForVisibility(Log.giAutomationPause2TO)){
                    //Selecting the approve button from manage transfer rule page
                    btnManageTransferRulesApprove().click();
                        //checking for the password field
                    if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
                        Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
                    }
                    //Click on approve button from the popup
                     if(Transfer_TransferRule.btnApproveTransferRule().waitForVisibility(Log.giAutomationNormalTO)){
                      Transfer_TransferRule.btnApproveTransferRule().click();
                      // The headline check confirms the approval returned to the rule list page.
                      OBCommon.verifySuccessfulSubmit();
                      Browser.validateTextExists(Transfer_TransferCenter.sHeadlineTransferRules, Log.giAutomationMedTO);
                     }else{
                            Log.errorHandler("Approve button not found.");
                        }
                 }
            } else {
                // Logged when Select All is not visible within the medium timeout, which can also
                // mean the list is empty.
                Log.errorHandler("Unable to find the Select All button.");
            }
        } catch(Exception e){
            Log.errorHandler("Error encountered in method approveAllPendingTransferRules",e);
        }
    }

    /**
     * Method : - cleanUpTransferRuleCenter
     * Brief Description : - This method approves, deletes and approves the deletion of all Transfer rules,
     * repeating while records remain after the deletion and approval of records
     */
    public static void cleanUpTransferRuleCenter(){
        // Uses the largest page size, 100 from nItemsPerPage[3], so each pass clears as many rules
        // as one page can show.
        try {
            //Getting the nItemsPerPage from this Class.
            int nMaxNumOfItems = nItemsPerPage[3];

            //Navigating to Transfer Rule Center only if not present.
            if(!lstItemsPerPage().waitForVisibility(Log.giAutomationNormalTO)){
                // Opens the rule list only when the items-per-page dropdown is not already
                // visible, which avoids reloading a page that is already open.
                Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            }

            // Each pass approves pending rules, deletes every rule on the page, then approves
            // those deletions. The loop repeats while the deletion succeeded and the Delete button
            // is still visible, which means rules remain beyond the first page or were left over.
            String sDeleteResult;
            // The page size is set again at the start of every pass because the list can reload
            // after each submit. The first approve pass makes pending rules deletable, and the
            // second approves the deletions. A result of "norecords", "fail" or null ends the loop
            // after one pass.
            do {
                //Selecting number of items from nItemsPerPage
                lstItemsPerPage().select(String.valueOf(nMaxNumOfItems));
                //Approve All Transfer rules
                approveAllPendingTransferRules();

                //Delete All transfer rules
                sDeleteResult = deleteTransferRule("all");
                //Approve deleted transfer rules
                approveAllPendingTransferRules();
            } while ("success".equals(sDeleteResult) && btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO));

        } catch(Exception e){
            Log.errorHandler("Error occured in method cleanUpTransferRuleCenter.", e);
        }
    }

    /**
     * Method : - verifyRuleTableColumnExists
     * Brief Description : - This method will verify if column exists
     * @param sColumnName :- name of the column, which we need to verify
     */
    public static void verifyRuleTableColumnExists(String sColumnName)
    {
        try {
            boolean bColumnExists = false;
            // Looks up the header in the table locator of the transfer rule class, not in
            // tblTransferRules here.
            int nColumn = UOBTable.getColumnNumberFromName(Transfer_TransferRule.tblTransferRuleList(),sColumnName);
            // A column number above zero counts as found, so zero or a negative result is reported
            // as missing.
            if(nColumn > 0){
                bColumnExists = true;
            }
            // Records a non-fatal verification that the column exists, so one missing column does
            // not stop later checks.
            Log.altVerify(true, bColumnExists, "if " + sColumnName + " exists.");
        } catch (Exception e) {
            Log.errorHandler("Error occurred in method verifyColumnExists",e);
        }
    }

    /**
     * Method : - verifyRuleTableColumnsExistence
     * Brief Description :- This method verifies all columns in table exists
     */
    public static void verifyRuleTableColumnsExistence()
    {
        // Checks the eight expected headers in order. Each call catches its own exceptions, so a
        // failing column is logged and the remaining columns are still checked.
        try {
            verifyRuleTableColumnExists(sColumnHeaderTargetAccount);
            verifyRuleTableColumnExists(sColumnHeaderRuleDesc);
            verifyRuleTableColumnExists(sColumnHeaderThresholdTypeAndAmount);
            verifyRuleTableColumnExists(sColumnHeaderSecondaryAccount);
            verifyRuleTableColumnExists(sColumnHeaderFrequency);
            verifyRuleTableColumnExists(sColumnHeaderStartDate);
            verifyRuleTableColumnExists(sColumnHeaderStatus);
            verifyRuleTableColumnExists(sColumnLastModifiedByAndUpdated);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in method verifyRuleTableColumnsExistence.",e);
        }
    }
}
