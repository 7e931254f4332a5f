/*
 * Page-object locators and scripted flows for a browser-driven test suite of a back-office web
 * application. Static strings hold expected screen texts, option labels and map keys. Each factory
 * method builds a new widget wrapper from a locator (an XPath, or the "link=" or "name=" form) on
 * every call, so no element state is held between calls. The flow methods chain these locators:
 * open a top menu link, wait for the next element, fill fields from a Map of test data read by
 * fixed keys, preview then submit, and finally compare page or message-panel text. Callers supply
 * every map value, including the expected assertion text.
 */
package uob.applibs.sam.operations;

import static core.libs.Log.giAutomationLogType;
import static core.libs.Log.giAutomationLongTO;
import static core.libs.Log.giAutomationMedTO;
import static core.libs.Log.giAutomationNormalTO;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.sam.companies.SAMCompany;

/**
 * Keywords of SAMOperations Module
 */
public class SAMOperations {

    /**
     * Expected screen texts and labels that callers compare with page content. The upper-case CGQ
     * forms match option text in the Product Service list, the same text the stSelectILV and
     * stSelectColombiaGiroPayment locators search for.
     */
    public static String sInternationalLowValuePayments = "International Low Value Payments";
    public static String sInternationalLowValuePaymentsCGQ = "INTERNATIONAL LOW VALUE PAYMENTS";
    public static String sUsershave = "Users have";
    public static String sUsersdoNOThave = "Users do NOT have";
    public static String sSuccessfullMessage = "Successful Submit";
    public static String sColombiaGiroPayments = "Colombia Giro Payments";
    public static String sColombiaGiroPaymentsCGQ = "COLOMBIA GIRO PAYMENTS";
    public static String sReportsHeader = "Reports:";
    public static String sSchedulesHeader = "Process Schedules:";
    public static String sSchedulesProcessSection = "Process Schedules";
    public static String sSEPASchedulesProcessItem = "International SEPA Credit Transfer Payments";
    public static String sCustomerGroupQueryHeader = "Customer Group Query:";
    public static String sCreateCustGroupQueryHeader = "Create Customer Group Query:";
    public static String sProductServiceCriterion = "Product Service";
    /**
     * Indexes are kept as strings because the selectByIndex calls in this class take the index as
     * a String read from the test-data map.
     */
    public static String sSELECT_INDEX_1 = "1";
    public static String sSELECT_INDEX_2 = "2";
    public static String sSEPAProductServiceItem = "INTERNATIONAL SEPA CREDIT TRANSFER PAYMENTS";
    public static String sRateSuccessSubmitMsg = "Successful Submit:-Exchange rates have been successfully updated.";
    /**
     * Format template with one %s slot for the query name: String.format with "Q1" gives
     * "Successful Submit:-Query Q1 modified successfully."
     */
    public static String sQueryModifySuccessSubmitMsg = "Successful Submit:-Query %s modified successfully.";
    public static String sEditCGQPage = "Edit Customer Group Query";
    public static String sEditCGQPageHint = "Use this screen to edit a customer group query.";
    public static String sErrorACHSummaryReport = "No data found based on your search and filter criteria";
    public static String sACHSummaryReport = "ACH Summary Report";
    public static String sModify = "modified successfully.";
    public static String sNoCustomers ="No customers were found matching the criteria.";
    public static String sNoResult = "No Results";
    /**
     * Map key, not screen text: navigateToReports reads the report's link text from the test data
     * under this key.
     */
    public static String sHmReportName = "Report Name";

    /**
     * The "link=" form finds an anchor by its visible text, so it breaks if the menu label's
     * wording or case changes.
     */
    public static Link lnkOperations() {
        return new Link("link=OPERATIONS");
    }

    public static Link lnkSchedules() {
        return new Link("link=SCHEDULES");
    }

    public static Link lnkACHPayments() {
        return new Link("link=ACH Payments");
    }

    public static TextField tfRealTime() {
        return new TextField("//input[@name='endTime']");
    }

    public static StaticText stFrame() {
        return new StaticText("//iframe");
    }

    public static TextField tfRealTimeStartTime() {
        return new TextField("//input[@name='startTime']");
    }

    public static RadioButton rbRealTime() {
        // Picks the second input named processMode by position. rdlAffiliateRealProcessTime picks
        // a button in the same group by its value instead.
        return new RadioButton("(//input[@name='processMode'])[2]");
    }

    public static Button btnPreviewScheduleACH() {
        return new Button("//input[@name='submit_prepreview']");
    }

    /**
     * Same locator as btnSubmitScheduleIntPymnt; both resolve to whichever input named
     * submit_submit the page has.
     */
    public static Button btnSubmitScheduleACH() {
        return new Button("//input[@name='submit_submit']");
    }

    public static Link lnkHolidaySchedule() {
        return new Link("//small/a[contains(text(),'Holiday Schedule')]");
    }

    /**
     * The name is placed inside an XPath string literal, so it matches only an anchor whose whole
     * text equals it. A name containing a single quote ends the literal early.
     */
    public static Link lnkHolidayName(String sName) {
        return new Link("//a[text()='" + sName + "']");
    }

    public static Link lnkCreateHolidaySchedule() {
        return new Link("//small/a[contains(text(),'Create Holiday Schedule')]");
    }

    public static TextField tfHolidayNameText() {
        return new TextField("name=holidayNameArr[0]");
    }

    public static RadioButton rdlOneTimeOnly() {
        // Row- and cell-numbered paths like this one depend on the exact table layout of the
        // holiday form and shift if rows are added above.
        return new RadioButton("//tr[10]/td[3]/input");
    }

    public static Button btnPreviewSchedule() {
        return new Button("//tr[31]/td[3]/input");
    }

    public static Button btnSubmitSchedule() {
        // Matches any input in a third table cell, so the element it reaches depends on the page
        // currently shown.
        return new Button("//td[3]/input");
    }

    public static Button btnPreviewScheduleIntPymnt() {
        return new Button("//input[@name='submit_preview']");
    }

    public static Button btnSubmitScheduleIntPymnt() {
        return new Button("//input[@name='submit_submit']");
    }

    public static Link lnkInternationalLowValuePayments() {
        return new Link("link=International Low Value Payments");
    }

    public static Link lnkColombiaGiroPayments() {
        return new Link("link=Colombia Giro Payments");
    }

    public static Link lnkProcessSchedule() {
        return new Link("//small[4]/a");
    }

    public static Link lnkCreateProcessSchedule() {
        return new Link("//small/a[contains(text(),'Create Process Schedule')]");
    }

    public static Link lnkProcessScheduleItem(String sItemName) {
        // Both conditions must hold: the href must start with the update-schedule path, and the
        // link text must equal the item name exactly.
        return new Link("//a[starts-with(@href,'/s1gcb/csr/common/schedule/bom/updateProcSchd') and " +
                "text()='" + sItemName + "']");
        }

    public static ListBox lstChangeAffiliate() {
        return new ListBox("name=selectAffiliate");
    }

    public static ListBox lstTypeOfDate() {
        return new ListBox("//select[@name='dateType']");
    }

    public static Button btnSubmitChangedAffiliate() {
        return new Button("//td/input");
    }

    public static ListBox lstProcess() {
        return new ListBox("name=selProcessName");
    }

    public static ListBox lstProductService() {
        return new ListBox("name=criteria[0].features");
    }

    public static RadioButton rdlAffiliateProcessTime() {
        return new RadioButton("//input[@name='processMode' and @value='B']");
    }

    public static RadioButton rdlAffiliateRealProcessTime() {
        return new RadioButton("//input[@name='processMode' and @value='R']");
    }

    public static TextField tfStartTime() {
        return new TextField("name=startTime");
    }

    public static TextField tfEndTime() {
        return new TextField("name=endTime");
    }

    public static TextField tfBatchTime() {
        return new TextField("//input[@name='batchEndTime']");
    }

    public static CheckBox chkMonday() {
        return new CheckBox("name=monday");
    }

    public static CheckBox chkTuesday() {
        return new CheckBox("name=tuesday");
    }

    public static CheckBox chkWednesday() {
        return new CheckBox("name=wednesday");
    }

    public static CheckBox chkThursday() {
        return new CheckBox("name=thursday");
    }

    public static CheckBox chkFriday() {
        return new CheckBox("name=friday");
    }

    public static Link lnkBillPayments() {
        return new Link("link=Bill Payments");
    }

    public static CheckBox chkHoliday() {
        return new CheckBox("//input[@name='holiday[0]']");
    }

    public static CheckBox chkHoliday(String sHoliday) {
        // Finds a text node containing a space followed by the holiday name, then takes the
        // nearest checkbox before it. For "Christmas", the text must include " Christmas" with
        // that leading space.
        return new CheckBox("//following-sibling::text()[contains(., ' "+ sHoliday + "')]/preceding-sibling::input[1][@type='checkbox']");
    }

    public static Button PreviewProcessSchedule() {
        return new Button("//input[@value='Preview Schedule >>']");
    }

    public static Button SubmitProcessSchedule() {
        return new Button("//input[@value='Submit Schedule >>']");
    }

    public static TextField tfDate() {
        return new TextField("//input[@name='dateOneTimeOnly[0]']");
    }

    /**
     * Same locator as btnDeleteSchedule; the delete flows click it once on the schedule page and
     * again on the confirmation page.
     */
    public static Button btnDeletePreviewSchedule() {
        return new Button("//input[@value='Delete Schedule >>' and @name='submit_delete']");
    }

    public static Button btnDeleteSchedule() {
        return new Button("//input[@value='Delete Schedule >>' and @name='submit_delete']");
    }

    public static Button btnEditPreviewProcessSchedule() {
        return new Button("//input[@value='Preview Schedule >>']");
    }

    public static Button btnEditSubmitProcessSchedule() {
        return new Button("//input[@value='Submit Schedule >>']");
    }

    public static Link lnkConfiguration() {
        return new Link("//a[contains(text(),'CONFIGURATION')]");
    }

    public static Link lnkSystem() {
        return new Link("//tr[4]/td/table/tbody/tr/td[10]/a");
    }

    public static Link lnkAffiliatePersonalities() {
        return new Link("//a[contains(text(),'Affiliate Personalities >>')]");
    }

    public static Link lnkCreateAffiliatePersonalities() {
        // Takes the first anchor inside a small element, so the create link must be the first such
        // link on the affiliate list page.
        return new Link("//small/a");
    }

    public static TextField tfAffiliateName() {
        return new TextField("//input[@name='name']");
    }

    public static TextField tfAffiliateId() {
        return new TextField("//tr[10]/td[3]/input");
    }

    public static TextField tfDescription() {
        return new TextField("//textarea");
    }

    public static TextField tfBankInformation() {
        return new TextField("//tr[14]/td[3]/input");
    }

    public static ListBox lstTimeZone() {
        // Matches the first select on the page, which on the affiliate form is the time-zone list.
        return new ListBox("//select");
    }

    public static Button btnPreviewAffiliate() {
        return new Button("//input[@value='Preview Affiliate >>']");
    }

    public static Button btnSubmitAffiliate() {
        return new Button("//input[@value='Submit Affiliate >>']");
    }

    /**
     * Creates an affiliate from the keys AffiliateName, AffiliateId, Description, BankInformation,
     * TimeZone (an option index) and Assert. It walks Configuration, System, Affiliate
     * Personalities and the create link, fills the form, then previews and submits. It returns
     * true once the final text check has been logged, whether the check passed or failed, and
     * false only when an exception reaches the catch block.
     */
    public static boolean createAffiliate(Map<String, String> hmCreateAffiliate) {
        try {

            // Each click is followed by a wait for the next page's element, because the target
            // link exists only after the previous page has loaded.
            lnkConfiguration().click();
            lnkSystem().waitForVisibility(giAutomationLongTO);
            lnkSystem().click();
            lnkAffiliatePersonalities().waitForVisibility(giAutomationLongTO);
            lnkAffiliatePersonalities().click();
            lnkCreateAffiliatePersonalities().waitForVisibility(giAutomationLongTO);
            lnkCreateAffiliatePersonalities().click();
            tfAffiliateName().waitForVisibility(giAutomationLongTO);
            tfAffiliateName().setText(hmCreateAffiliate.get("AffiliateName"));
            tfAffiliateId().setText(hmCreateAffiliate.get("AffiliateId"));
            tfDescription().setText(hmCreateAffiliate.get("Description"));
            tfBankInformation().setText(hmCreateAffiliate.get("BankInformation"));
            // TimeZone is an index string, not a label. For example, "3" selects the option at
            // index 3 of the first select on the page.
            lstTimeZone().selectByIndex(hmCreateAffiliate.get("TimeZone"));
            btnPreviewAffiliate().click();
            btnSubmitAffiliate().waitForVisibility(giAutomationLongTO);
            btnSubmitAffiliate().click();
            // The fixed sleep gives the submit result page time to render before its text is
            // searched for the expected Assert value.
            Platform.sleep(giAutomationLongTO);
            if (Browser.textExists(hmCreateAffiliate.get("Assert"))) {
                Log.logScriptInfo("Test Passed - Affiliate is Successfully Created");
            } else {
                Log.errorHandler("Test Failed");
            }
            // Reached after either branch above, so a failed text check still yields true here.
            return true;

        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Affiliate", ex);
        }
        return false;
    }

    //HOLIDAY SCHEDULE
    public static void holidaySchedule(Map<String, String> hmHolidaySchedule, Map<String, String> hmProcessSchedule) {

        // Opens the Schedules area under Operations. holidaySchedule reads AffiliateSelect from
        // the process-schedule map, and HolidayName and Date from the holiday map.
        lnkOperations().click();
        lnkOperations().waitForVisibility(giAutomationLongTO);
        lnkSchedules().click();

        // The affiliate list may not appear. If it is not visible within the normal timeout, the
        // switch is skipped and the page stays on whatever affiliate it already shows.
        if (lstChangeAffiliate().waitForVisibility(giAutomationNormalTO)) {
            lstChangeAffiliate().click();
            lstChangeAffiliate().selectByLabel(hmProcessSchedule.get("AffiliateSelect"));
            btnSubmitChangedAffiliate().click();
        }
        // The boolean result is not read, so a heading that does not name the chosen affiliate
        // does not stop the flow.
        Browser.textExists("Process Schedules:" + hmProcessSchedule.get("AffiliateSelect"), giAutomationMedTO);
        lnkHolidaySchedule().waitForVisibility(giAutomationLongTO);
        lnkHolidaySchedule().click();
        lnkCreateHolidaySchedule().waitForVisibility(giAutomationLongTO);

        // A holiday is created only when no link with that exact name shows up within the normal
        // timeout. Running the method twice with the same name therefore creates it once.
        if (!lnkHolidayName(hmHolidaySchedule.get("HolidayName")).waitForVisibility(giAutomationNormalTO)) {
            lnkCreateHolidaySchedule().click();
            tfHolidayNameText().setText(hmHolidaySchedule.get("HolidayName"));
            rdlOneTimeOnly().click();
            // The date is typed as raw text, so the map value must already be in the format the
            // form accepts.
            tfDate().setText(hmHolidaySchedule.get("Date"));
            btnPreviewSchedule().click();
            btnSubmitSchedule().click();
        }
    }

    //PROCESS SCHEDULE
    public static boolean createProcessSchedule(Map<String, String> hmProcessSchedule, Map<String, String> hmHolidaySchedule) {
        // Reads AffiliateSelect, Process, BatchTime and CreateAssert. Any existing schedule for
        // the process is removed first, then a batch-mode schedule is created for Monday to
        // Friday. Returns true after the message check is logged, and false when an exception is
        // caught.
        try {

            lnkOperations().click();
            lnkSchedules().waitForVisibility(giAutomationLongTO);
            lnkSchedules().click();

            if (lstChangeAffiliate().waitForVisibility(giAutomationNormalTO)) {
                lstChangeAffiliate().click();
                lstChangeAffiliate().selectByLabel(hmProcessSchedule.get("AffiliateSelect"));
                btnSubmitChangedAffiliate().click();
                Platform.sleep(giAutomationNormalTO);
                // Unlike the holiday flow, this check uses the overload without a timeout, and its
                // result is not read.
                Browser.textExists("Process Schedules:" + hmProcessSchedule.get("AffiliateSelect"));
            }
            // The process name doubles as link text: if a schedule link with that text exists, it
            // is opened and deleted through the preview and confirm steps before the new one is
            // created.
            if (Browser.linkExists(hmProcessSchedule.get("Process"))) {
                Browser.click(hmProcessSchedule.get("Process"));
                btnDeletePreviewSchedule().click();
                btnDeleteSchedule().click();
            }
            // A Bill Payments schedule link, if visible, is deleted as well. Both delete locators
            // are identical, so the two clicks act on the same button on successive pages.
            if (lnkBillPayments().isVisible()) {
                lnkBillPayments().click();
                btnDeleteSchedule().waitForVisibility(giAutomationLogType);
                btnDeleteSchedule().click();
                btnDeletePreviewSchedule().waitForVisibility(giAutomationLogType);
                btnDeletePreviewSchedule().click();
                Platform.sleep(giAutomationLongTO);
            }
                lnkCreateProcessSchedule().waitForVisibility(giAutomationLongTO);
                lnkCreateProcessSchedule().click();
                // The process list is chosen by label, so the Process value must equal an option's
                // visible text exactly.
                lstProcess().selectByLabel(hmProcessSchedule.get("Process"));
                rdlAffiliateProcessTime().click();
                tfBatchTime().setText(hmProcessSchedule.get("BatchTime"));

                    // Each click toggles a weekday checkbox without reading its current state. The
                    // days end up checked only if the form opens with them unchecked.
                    chkMonday().click();
                    chkTuesday().click();
                    chkWednesday().click();
                    chkThursday().click();
                    chkFriday().click();

                // The first holiday checkbox exists only when holidays are defined for the
                // affiliate, so it is clicked only when visible.
                if (chkHoliday().isVisible()) {
                    chkHoliday().click();

                }
                PreviewProcessSchedule().click();
                SubmitProcessSchedule().waitForVisibility(giAutomationLongTO);
                SubmitProcessSchedule().click();
                // The create link reappearing marks the return to the schedule list, and the
                // message panel is then waited for before its text is read.
                lnkCreateProcessSchedule().waitForVisibility(giAutomationLongTO);
                SAMCompany.stMessagePanel().waitForVisibility(giAutomationLongTO);
            // Passes when the panel text contains CreateAssert as a substring, so a short value
            // such as "Successful Submit" matches longer messages too.
            if (SAMCompany.stMessagePanel().getText().contains(hmProcessSchedule.get("CreateAssert"))) {
                Log.logScriptInfo("Test Passed - Process Schedule successfully Created");
            } else {
                Log.errorHandler("Test Failed");
            }
            return true;

           }catch(Exception ex){
                Log.errorHandler("Error occured while Creating Process Schedule", ex);
           }
        return false;
        }

    /**
     * Reads AffiliateSelect, Process and DeleteAssert. It has no try block, so any exception from
     * the widget calls propagates to the caller. Nothing is deleted or logged when the process
     * link is absent.
     */
    public static void deleteProcessSchedule(Map<String, String> hmProcessSchedule) {

        lnkOperations().click();
        lnkSchedules().waitForVisibility(giAutomationLongTO);
        lnkSchedules().click();

        if (lstChangeAffiliate().waitForVisibility(giAutomationNormalTO)) {
            lstChangeAffiliate().click();
            // Uses select rather than selectByLabel, unlike the create flow.
            lstChangeAffiliate().select(hmProcessSchedule.get("AffiliateSelect"));
            btnSubmitChangedAffiliate().click();
            Platform.sleep(giAutomationNormalTO);
            Browser.textExists("Process Schedules:" + hmProcessSchedule.get("AffiliateSelect"), giAutomationNormalTO);
        }
        // Waits up to the long timeout for the schedule link before concluding that there is
        // nothing to delete.
        if (Browser.linkExists(hmProcessSchedule.get("Process"), giAutomationLongTO)) {
            Browser.click(hmProcessSchedule.get("Process"));
            btnDeletePreviewSchedule().click();
            btnDeleteSchedule().waitForVisibility(giAutomationLongTO);
            btnDeleteSchedule().click();
            SAMCompany.stMessagePanel().waitForVisibility(giAutomationLongTO);
            if (SAMCompany.stMessagePanel().getText().contains(hmProcessSchedule.get("DeleteAssert"))) {
                Log.logScriptInfo("Test Passed - Process Schedule successfully Deleted");
            } else {
                Log.logScriptInfo("Test Failed");
            }
        }
    }

    //EDIT PROCESS SCHEDULE
    public static boolean editProcessSchedule(Map<String, String> hmProcessSchedule, Map<String, String> hmHolidaySchedule) {

        // Reads AffiliateSelect, Process, StartTime, EndTime and ModifyAssert, and switches an
        // existing schedule to real-time mode with a start and end time. Returns false at once
        // when the schedule link is missing, true after the message check is logged, and false
        // when an exception is caught.
        try{

        lnkOperations().click();
        lnkSchedules().waitForVisibility(giAutomationLongTO);
        lnkSchedules().click();
        if (lstChangeAffiliate().waitForVisibility(giAutomationNormalTO)) {
            lstChangeAffiliate().click();
            lstChangeAffiliate().select(hmProcessSchedule.get("AffiliateSelect"));
            btnSubmitChangedAffiliate().click();
            // Waits for the page to be ready after the affiliate change, where the other schedule
            // flows use a fixed sleep instead.
            Browser.waitForReady();
            Browser.textExists("Process Schedules:" + hmProcessSchedule.get("AffiliateSelect"), giAutomationNormalTO);
        }

        // A missing schedule is reported as false without logging, which the caller cannot tell
        // apart from a caught exception by the return value alone.
        if (!Browser.linkExists(hmProcessSchedule.get("Process"))) {
            return false;
        }
                Browser.click(hmProcessSchedule.get("Process"));

                // Selects processMode value R, which enables the start and end time fields filled
                // next.
                rdlAffiliateRealProcessTime().click();
                tfStartTime().setText(hmProcessSchedule.get("StartTime"));
                tfEndTime().setText(hmProcessSchedule.get("EndTime"));

                // A click toggles the first holiday checkbox, so consecutive edits of the same
                // schedule flip its state each time.
                if (chkHoliday().isVisible()) {
                    chkHoliday().click();
                }
                btnEditPreviewProcessSchedule().click();
                btnEditSubmitProcessSchedule().waitForVisibility(giAutomationLongTO);
                btnEditSubmitProcessSchedule().click();

                SAMCompany.stMessagePanel().waitForVisibility(giAutomationLongTO);
                // Substring check against ModifyAssert. The sModify constant is a suffix callers
                // can use as this value.
                if (SAMCompany.stMessagePanel().getText().contains(hmProcessSchedule.get("ModifyAssert"))) {
                    Log.logScriptInfo("Test Passed - Process Schedule Successfully Edited");
                } else {
                    Log.errorHandler("Test Failed");
                }
                return true;
                }catch(Exception ex){
                Log.errorHandler("Error occured while Editing Process Schedule", ex);
                }
                return false;
                }

    /****************** Customer Group Query *******************/
    public static Link lnkCustomerGroupQuery() {
        return new Link("link=CUSTOMER GROUP QUERY");
    }

    public static Button btnEditFirstQuery(String sGroupName) {
        // Starts at the anchor whose text contains the group name and takes the first Edit button
        // after it in document order, which may sit in a later row if that row has none.
        return new Button("//td/a[contains(text(),'" + sGroupName + "')]//following::input[@type='button' and @value='Edit'][1]");
    }
    public static Button btnEditFirstQuery2() {
        // First Edit button on the page, whatever row it belongs to.
        return new Button("(//input[@value='Edit'])[1]");
    }

    public static CheckBox chkDataMiningCustomerGroupQuery() {
        return new CheckBox("name=forDataMining");
    }

    public static Button btnPreviewQueryCreate() {
        return new Button("name=submit");
    }

    public static Button btnPreviewQuery() {
        return new Button("//input[@value='Preview Query >>']");
    }

    public static Button btnSubmitQuery() {
        return new Button("//input[@value='Submit Query >>']");
    }

    public static Button btnEditPreviewQuery() {
        return new Button("name=submit_preview");
    }

    public static Link lnkCreateCustomerGroupQuery() {
        return new Link("link=Create Customer Group Query >>");
    }

    public static TextField tfQueryName() {
        return new TextField("name=name");
    }

    public static ListBox lstUpdateFrequency() {
        // Matches the select, whose name contains updateFreqStatCD, inside the row whose cell text
        // includes Update Frequency. This holds even if the column position changes.
        return new ListBox("//tr[td[contains(text(), 'Update Frequency')]]//select[contains(@name,'updateFreqStatCD')]");
    }

    public static ListBox lstSelectCriteria() {
        return new ListBox("name=selectCriterion");
    }

    public static Button btnSelectCriteria() {
        return new Button("name=selectButton");
    }

    public static ListBox lstClassOfService() {
        return new ListBox("//select[@name='criteria[0].classOfServices']");
    }

    public static ListBox lstProductType() {
        return new ListBox("//select[@name='criteria[0].productTypes']");
    }

    public static StaticText stAllLoanType() {
        // Absolute positional path to the first option of a nested list; any added row or table
        // above breaks it.
        return new StaticText("//table[2]/tbody/tr[15]/td[2]/div/table/tbody/tr[5]/td[2]/select/option[1]");
    }

    public static Link lnkDeleteFirstQuery() {
        return new Link("(//a[text()='Delete'])[1]");
    }

    public static Button btnDeleteQuery() {
        return new Button("name=submit_delete");
    }

    public static Link lnkFirstQuery() {
        // From the first Edit button, goes up to its row (input, cell, row) and returns the first
        // anchor in that row's cells, which is the query name link.
        return new Link("((//input[@value='Edit'])[1]/../../td/a)[1]");
    }

    public static Link lnkSecondQuery() {
        return new Link("//table[2]/tbody/tr[12]/td[3]/a");
    }

    public static Button btnBackOnQueryPage() {
        return new Button("//input[@name='submit_done']");
    }

    public static TextField tfSearchForQuery() {
        return new TextField("//input[@name='columnValue']");
    }

    public static Button btnSearchOnQueryPage() {
        return new Button("//input[@name='submit_search']");
    }

    public static Link lnkMarketing() {
        return new Link("link=MARKETING");
    }

    public static Link lnkCreateMarketingMessage() {
        return new Link("link=Create Marketing Message >>");
    }

    public static TextField tfMessageNameMarketting() {
        return new TextField("//input[@name='messageName']");
    }

    public static RadioButton rdEnterTextMarkettingMessage() {
        return new RadioButton("(//input[@name='file'])[2]");
    }

    public static TextField tfEnterMessageTextMarketting() {
        return new TextField("//*[@id='MMsourceEditor']");
    }

    public static Button btnSubmitMessage() {
        return new Button("//input[@name='submit_submit']");
    }

    public static Button btnPreviewMessage() {
        return new Button("//input[@name='submit_preview']");
    }

    public static Link lnkCreateCampaign() {
        return new Link("link=Create Campaign >>");
    }

    public static TextField tfCampaignNameMarketting() {
        return new TextField("//input[@name='campaignName']");
    }

    public static TextField tfStartDateMarketting() {
        return new TextField("//input[@name='startDttm']");
    }

    public static TextField tfStopDateMarketting() {
        return new TextField("//input[@name='endDttm']");
    }

    public static TextField chkDashBoardMarketting() {
        return new TextField("//input[@name='dashboard']");
    }

    public static TextField chkPaymentCenterMarketting() {
        return new TextField("//input[@name='paymentCenter']");
    }

    public static Button btnContinueCampaign() {
        return new Button("//input[@name='submit_continue']");
    }

    public static ListBox lstLanguage() {
        return new ListBox("//select[@name='defaultLocale']");
    }

    public static Button btnPreviewCampaign() {
        return new Button("//input[@name='submit_preview']");
    }

    public static Link lnkFirstMarketingMessage() {
        // Goes up three levels from the Message Name header cell to its table and returns the
        // first anchor anywhere inside that table.
        return new Link("(//td[text()='Message Name']/../../..//a)[1]");
    }

    public static CheckBox chkMarketing() {
        return new CheckBox("//input[@name='isMarketingInfo']");
    }

    public static RadioButton rdlCriteriaUserHave() {
        // The two criteria[0].userHave radio buttons are told apart only by position: index 1 here
        // and index 2 in rdlCriteriaUserDoNotHave.
        return new RadioButton("(//input[@name='criteria[0].userHave'])[1]");
    }

    public static RadioButton rdlCriteriaUserDoNotHave() {
        return new RadioButton("(//input[@name='criteria[0].userHave'])[2]");
    }

    public static ListBox lstSelectProductService() {
        return new ListBox("name=criteria[0].features");
    }

    public static ListBox lstSelectSecondProductService() {
        return new ListBox("name=criteria[1].features");
    }

    public static ListBox stSelectILV() {
        // Locates the option element itself by its text, wrapped as a ListBox.
        return new ListBox("//option[contains(text(),'INTERNATIONAL LOW VALUE PAYMENTS')]");
    }

    public static ListBox stSelectColombiaGiroPayment() {
        return new ListBox("//option[contains(text(),'COLOMBIA GIRO PAYMENTS')]");
    }

    public static ListBox stSelectEditILV() {
        // Fixed path to option 49 of a nested select; it depends on both the table layout and the
        // option order.
        return new ListBox("html/body/table[2]/tbody/tr[14]/td[2]/div/table/tbody/tr[5]/td[2]/select/option[49]");
    }

    public static Button btnPreviewEditQuery() {
        return new Button("name=submit_edit");
    }

    public static Link lnkRate() {
        return new Link("link=RATES");
    }

    public static Button btnSubmitRate() {
        return new Button("//input[@name='submit_update']");
    }

    public static CheckBox chkFirstExchangeRate() {
        return new CheckBox("//input[@name='exchRatesSubForms[0].enabled']");
    }

    public static Link lnkStatusGroupQuery() {
        return new Link("link=Status");
    }

    /************************* Reports *****************************/
    public static Link lnkACHSummaryReport() {
        return new Link("link=ACH Summary Report >>");
    }

    public static Link lnkReports(String sReportName) {
        return new Link("//a[contains(text(),'" + sReportName + "')]");
    }

    public static Link lnkReportOperation() {
        return new Link("link=REPORTS");
    }

    public static TextField tfSearchBy(){
        return new TextField("//input[@name='columnValue']");
    }

    public static Button btnSearchReport(){
        return new Button("//input[@name='submit_search']");
    }

    public static ListBox lstSearchResultbyID(){
        return new ListBox("//select[@name='companyId']");
    }

    public static ListBox lstSearchResultAllCompanies(){
        return new ListBox("//select[@name='companyName']");
    }

    public static StaticText stAllCompanies(){
        return new StaticText("//select[@name='companyName']//option[text()='All Companies']");
    }

    public static ListBox lstSearchResultAccNumber(){
        return new ListBox("//select[@name='accountNumber']");
    }

    public static TextField tfFromDateReport(){
        return new TextField("//input[@name='fromDate']");
    }

    public static TextField tfToDateReport(){
        return new TextField("//input[@name='toDate']");
    }

    public static TextField tfFromAmount(){
        return new TextField("//input[@name='fromAmount.value']");
    }

    public static TextField tfToAmount(){
        return new TextField("//input[@name='toAmount.value']");
    }

    public static Button btnViewReport(){
        return new Button("//input[@name='submit_viewReport']");
    }

    public static Link lnkPostitivePayDecesionReport() {
        return new Link("link=Positive Pay Decision Report >>");
    }

    public static Link lnkPostitivePayIssueFileReport() {
        return new Link("link=Positive Pay Issue File Report >>");
    }

    public static Link lnkStopPaymentDetailReport() {
        return new Link("link=Stop Payment Detail Report >>");
    }

    public static ListBox lstSearchByReport(){
        return new ListBox("//select[@name='columnName']");
    }

    public static Link lnkTransferSummaryReport() {
        return new Link("link=Transfer Summary Report >>");
    }

    public static Link lnkRunForAllCompanies() {
        return new Link("//a[normalize-space(text())='Run Report for All Companies >>']");
    }

    public static Button btnSelectNewCriterion() {
        return new Button("//input[@name='selectButton']");
    }

    public static ListBox lstClassOfServiceCriteria() {
        return new ListBox("//select[@name='criteria[0].classOfServices']");
    }

    public static Button btnEditQuery(String sQueryName) {
        // Matches a row whose full text contains the query name, so "Q1" also matches a row for
        // "Q10".
        return new Button("//tr[contains(.,'"+ sQueryName +"')]//input[@value='Edit']");
    }

    public static Link lnkDeleteCGQ(String sQueryName){
        // Same row-text substring match as btnEditQuery, returning that row's Delete link.
        return new Link("//tr[contains(.,'" + sQueryName + "')]//a[text()='Delete']");
    }

    /**
     * Reads QueryName, Frequency (an option index), Criterion (a label) and COS (an option index).
     * Three option checkboxes from SAMCustGrpQuery are ticked. Returns true right after submit
     * without reading any result message, and false when an exception is caught.
     */
    public static boolean createCustGrpQuery(Map<String, String> hmCreateCustGrpQuery){
        try {
            lnkOperations().waitForVisibility(giAutomationLongTO);
            lnkOperations().click();
            lnkCustomerGroupQuery().waitForVisibility(giAutomationLongTO);
            lnkCustomerGroupQuery().click();
            lnkCreateCustomerGroupQuery().waitForVisibility(giAutomationLongTO);
            lnkCreateCustomerGroupQuery().click();
            tfQueryName().waitForVisibility(giAutomationLongTO);
            tfQueryName().setText(hmCreateCustGrpQuery.get("QueryName"));
            // check() is used here, unlike the weekday clicks in the schedule flow.
            SAMCustGrpQuery.chkDataMining().check();
            SAMCustGrpQuery.chkSecMessage().check();
            SAMCustGrpQuery.chkMarketingMessage().check();
            lstUpdateFrequency().selectByIndex(hmCreateCustGrpQuery.get("Frequency"));
            lstSelectCriteria().selectByLabel(hmCreateCustGrpQuery.get("Criterion"));
            btnSelectCriteria().click();
            // The class-of-service list is waited for before use because it appears only after the
            // criterion is chosen and the select button is pressed.
            lstClassOfServiceCriteria().waitForVisibility(giAutomationLongTO);
            lstClassOfServiceCriteria().selectByIndex(hmCreateCustGrpQuery.get("COS"));
            btnPreviewQuery().click();
            btnSubmitQuery().waitForVisibility(giAutomationLongTO);
            btnSubmitQuery().click();
            return true;
        } catch (Exception e) {
            Log.errorHandler("Error occured while Creating Customer Group query", e);
        }
        return false;
    }

    /**
     * Opens Operations, then Reports, then the report whose link text contains the value stored
     * under the "Report Name" key. For example, "ACH Summary" matches "ACH Summary Report >>".
     * Exceptions are logged and not rethrown, so callers get no signal of failure.
     */
    public static void navigateToReports(Map<String, String> hmDataEntry){
        try{
            lnkOperations().waitForVisibility(giAutomationLongTO);
            lnkOperations().click();
            lnkReportOperation().waitForVisibility(giAutomationLongTO);
            lnkReportOperation().click();
            // The same locator is built twice, once to wait and once to click, so the map value
            // must stay unchanged between the two lookups.
            lnkReports(hmDataEntry.get(sHmReportName)).waitForVisibility(giAutomationLongTO);
            lnkReports(hmDataEntry.get(sHmReportName)).click();
        } catch (Exception e) {
            Log.errorHandler("Error occured while Creating Customer Group query", e);
        }
    }
}
