/*
 * Runs a JUnit browser test that performs Colombia Giro template actions and then checks the SAM
 * support-personnel activity audit record for each one. setUp prepares logging, the browser and
 * UOB properties once. The test reads template and recipient rows from spreadsheets, then runs
 * setUOBPreconditions, which creates, submits, rejects, approves and deletes templates as the
 * corporate user and through SAM. It then loops over five audit rows, and for each one
 * searchAndValidateUserFunctions fills the expected values (setData), runs the activity search
 * (searchUserFunction), opens the last result and compares it field by field
 * (validateUserFunctionDetails). The hmAuditData and hmCreateTemplate fields are shared by these
 * methods, so the preconditions must run before any audit search.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_GiroTemplatePersonnelAuditActivity {
    /**
     * Each map holds one spreadsheet row keyed by column name; hmAuditData is also read directly
     * by validateUserFunctionDetails, so it must be the same map that the loop passes to
     * searchAndValidateUserFunctions.
     */
    Map<String, String> hmSysFeatEnablement;
    Map<String, String> hmCOSSettings;
    Map<String, String> hmAuditData;
    /**
     * Template input row; setUOBPreconditions overwrites its template-name entry twice, and
     * setData reads its limit, activation date, approve-on-submit and confidential columns.
     */
    Map<String, String> hmCreateTemplate;
    Map<String, String> hmCreateRecipient;


    int iActivityCount;
    /**
     * Verification number shown in each row's log title; it starts at 1 and goes up once per audit
     * row, so the five rows are numbered 1 to 5.
     */
    int iCounter=1;
    int iRowNumber;

    String sTestDescription = "Giro Template Audit: ";
    String sDateFrom = DateTime.getCurrentDate(SAMPersonnel.sDateFormat);
    String sDateTo = DateTime.getCurrentDate(SAMPersonnel.sDateFormat);
    /**
     * JUnit builds a new instance for each test method, so both names are generated fresh for each
     * run; sTemplateName is the template whose audit records are checked.
     */
    String sTemplateName = "OBO."+Randomize.genDateBasedRandVal(7);
    /**
     * Name of the second template, the one created after the SAM login and submitted twice in
     * setUOBPreconditions.
     */
    String sTemplateNameOBO = "OBO-"+Randomize.genDateBasedRandVal(8);
	String sTemplateStatus;

    /**
     * Workbook holding both the template input sheet (Giro) and the expected audit rows sheet
     * (SAMAudit).
     */
    final String sTEST_GIRO_FILENAME = "ColombiaTemplates";
    final String sTEST_GIRO_TEMPLATE = "Giro";
    final String sTEST_GIRO_AUDIT = "SAMAudit";
    
    /**
     * Separate workbook for recipient data; its Giro sheet supplies the recipient used by both
     * template creations.
     */
    final String sTEST_REC_FILENAME = "ColombiaRecipients";
    final String sTEST_REC_GIRO = "Giro";

    @BeforeClass
    public static void setUp() throws Exception {
        // Index 0 of the stack trace is the getStackTrace frame and index 1 is setUp itself, so
        // this yields the fully qualified name of this class.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "This test case verifies that one can view the Colombia Giro Template company audit record in SAM for Create, Update, Delete, Approve, Reject functions for a support personnel";
        Log.gsScriptAuthor = "John Sample";
        // Replacing dots with backslashes turns the class name into a Windows-style relative path,
        // e.g. uob.scripts.ob.payments.colombia.X becomes uob\scripts\ob\payments\colombia\X,
        // appended to the project path.
        Log.gsScriptTestArea =
            Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Log must be initialized before logBanner writes anything, so these two calls keep this
        // order.
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
        // Properties are loaded here, in the one-time setup, before the test reads the UOBSetup
        // ids, users and passwords.
        UOBSetup.loadUOBProperties();
        
    }

    /**
     * This test case is used to view the Colombia Giro Template company audit record in SAM for Create, Update, Delete, Approve, Reject functions for a support
     * personnel
     * 
     */
    @Test
    public void testGiroTemplatePersonnelAuditActivity() {
        // The outer catch is reached only by a failure outside the inner block, such as the
        // opening banner; everything after it is handled by the inner catch.
        try {

            Log.logBanner(sTestDescription
                + "TC#1 - 1381094 - GBS-34931_ColombianGiroTemplate_PERSONNEL _Audit_IT5_UOB5.1.2");
            try {
                // Row 2 of the Giro template sheet and row 5 of the recipient sheet are the inputs
                // for every template created in the preconditions.
                hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_GIRO_FILENAME, sTEST_GIRO_TEMPLATE, 2);
                hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_GIRO, 5);
                International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 4, 9);
                // Must follow the spreadsheet reads because it writes into hmCreateTemplate; with
                // the map still null, the put would throw and the inner catch would end the test.
                setUOBPreconditions();
                // The preconditions end inside the template pages, so the test logs in to SAM
                // afresh and opens the user activity page once; each loop pass ends with Back, and
                // searchUserFunction then waits for the search form.
                SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                SAMPersonnel.navigateToActivityPage();
                SAMPersonnel.lnkViewUserActivity().click();
                // Rows 6 through 10 inclusive give five audit checks; each row's Function column
                // is used only in the log title.
                for (int iRowNumber = 6; iRowNumber <= 10; iRowNumber++) {
                    hmAuditData = Excel.getXlsRowContentAsMap(sTEST_GIRO_FILENAME, sTEST_GIRO_AUDIT, iRowNumber);
                    Log.startTestCase("TC#1 - 1381094 : " + "Verification " + iCounter + " - Validating activity report for "
                        + hmAuditData.get("Function"));
                    // The corporate-created name sTemplateName, not the second template's name, is
                    // passed as the expected template name for every row.
                    searchAndValidateUserFunctions(hmAuditData, hmCreateTemplate, sTemplateName);
                    iCounter++;
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in -" + sTestDescription + "TC#1 - 1381094 - GBS-34931_ColombianGiroTemplate_PERSONNEL _Audit_IT5_UOB5.1.2",
                    e);
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Colombia_GiroTemplatePersonnelAuditActivity.", e);
        }
    }


	public void setUOBPreconditions() throws Exception {
		// Put before the corporate user creates the template, so the first template carries
		// sTemplateName.
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

		Log.logScriptInfo(
				"Preconditions: Create Giro Template and save incomplete, approve, update, reject and delete it as a support personnel");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
		 // After the corporate creation the flow moves to SAM, and the map is renamed so the
		 // second creation does not reuse the first name; setData later takes the expected name
		 // from its own parameter, so this overwrite does not change it.
		 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		 hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateNameOBO);
			// Opens the corporate banking side for the corporate first user; the Payments menu
			// must be hovered before the Giro Template link becomes visible to click.
			SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			ColombiaTemplate.lnkGiroTemplate().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaTemplate.lnkGiroTemplate().click();
			ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
			// A CreateNew value of Y (any case) builds a new recipient, and any other value picks
			// an existing one; a missing column would throw on the null value. Both branches
			// switch to the OBO company frame so the submit below runs inside it.
			if (!hmCreateTemplate.get(ColombiaPayments.sHmCreateNew).equalsIgnoreCase("Y")) {
				ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
				 SAMUser.switchToframeCompanyOBO();
			} else {
				ColombiaPayments.createNewRecipient(hmCreateRecipient);
				 SAMUser.switchToframeCompanyOBO();
			}
			// The second template is submitted, then found by name, opened and submitted again
			// unchanged, giving two submit actions for it.
			ColombiaTemplate.submitColombiaTemplate();
			ColombiaTemplate.searchTemplate(sTemplateNameOBO);
			ColombiaTemplate.lnkTemplateName(sTemplateNameOBO).waitForVisibility(Log.giAutomationShortTO);
			ColombiaTemplate.lnkTemplateName(sTemplateNameOBO).click();
			ColombiaTemplate.submitColombiaTemplate();
			
			// The first template is rejected while in Pending Approval, then looked up with status
			// Rejected and approved, then deleted; each lookup expects the status left by the step
			// before, so these steps cannot be reordered.
			ColombiaTemplate.searchTemplate(sTemplateName);
			ColombiaTemplate.searchAndRejectTemplate(sTemplateName, ColombiaTemplate.sStatusPendingApproval, UOBSetup.gsUOBSamPassword, false);
			ColombiaTemplate.searchTemplate(sTemplateName);
			ColombiaTemplate.searchAndApproveTemplate(sTemplateName, ColombiaTemplate.sStatusRejected, UOBSetup.gsUOBSamPassword, false);
			// Reads the success message shown after the approval, before the delete replaces the
			// page.
			Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			ColombiaTemplate.searchAndDeleteTemplate(sTemplateName);
			Log.logScriptInfo("Preconditions: End of UOB configurations");
	}

    //Method to search for Personnel Audit details
    public void searchUserFunction(String sUserID, String sDateFrom, String sDateTo, Map<String, String> hmAuditData) {
        try {
            // Overwrites the login and company ids that setData stored; the caller passes the
            // corporate first user, so the values match those setData set.
            hmAuditData.put(SamCompanyActivity.sHmLoginID, sUserID);
            hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
            // Date from and to has been hardcoded as current date
            SAMPersonnel.rdUserFunction().waitForVisibility(Log.giAutomationNormalTO);
            // Confirms the page header before using the form, so a wrong page fails here rather
            // than at a later locator.
            Browser.validateTextExists(SAMPersonnel.sViewUserActivityHeader, Log.giAutomationNormalTO);
            SAMPersonnel.rdUserFunction().click();
            // Pause after choosing the user-function radio, before the function list is read.
            Platform.sleep(Log.giAutomationPause2TO);
            // The list is read through the raw Selenium driver, after converting the library
            // locator to a By, so its option elements can be inspected one by one.
            WebElement lstUfunc = SeleniumCore.driver
                .findElement(SeleniumCore.getBrowser().convertLocatorToBy(SAMPersonnel.lstUserFunction().sLocator));
            List<WebElement> lstOptions = lstUfunc.findElements(By.tagName(OB_UI_Strings.sOptionTagName));
            // Clicks every option currently selected, so that only the item chosen next is left
            // for the search.
            for (WebElement option : lstOptions) {
                if (option.isSelected()) {
                    option.click();
                }
            }
            // The same function item is selected for every audit row; the row-specific check
            // happens later when the opened result is compared with hmAuditData.
            SAMPersonnel.lstUserFunction().selectItem(SAMPersonnel.sUserFuncPAModifyProductSubtype);
            // Each date field is clicked before its text is set, and both use today's date in
            // SAMPersonnel's format, so only today's activity is searched.
            SAMPersonnel.tfStartDate().clickAt();
            SAMPersonnel.tfStartDate().setText(DateTime.getCurrentDate(SAMPersonnel.sDateFormat));
            SAMPersonnel.tfEndDate().clickAt();
            SAMPersonnel.tfEndDate().setText(DateTime.getCurrentDate(SAMPersonnel.sDateFormat));
            // Restricts results to the SAM user, the same login used for the SAM-side actions in
            // the preconditions.
            SAMPersonnel.lstSupportPerID().selectItem(UOBSetup.gsUOBSamUser);
            SAMPersonnel.btnSearchUserActy().click();
            // The View Report button is the sign that the search has returned.
            SAMPersonnel.btnViewReport().waitForVisibility(Log.giAutomationLongTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in searchUserFunction()", e);
        }
    }

    //Method to validate Personnel Audit data
    public void validateUserFunctionDetails() {
        try {

            // Fields fall into two groups: expected values from hmAuditData are compared with
            // altVerify, while the others are only checked for non-empty trimmed text and logged.
            // Text of only whitespace counts as missing.
            SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(SAMPersonnel.sSupportPersonActivityDetails, Log.giAutomationLongTO);
            // The login ID is always set by setData and searchUserFunction before this runs, so
            // this branch normally compares it with the displayed Support Person ID.
            if (hmAuditData.get(SamCompanyActivity.sHmLoginID) != null && !hmAuditData.get(SamCompanyActivity.sHmLoginID).isEmpty()) {
                Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmLoginID),
                    SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSupportPersonID).getText().trim(), true, " : Support Person ID validation");
            } else {
                Log.errorHandler("Login ID could not be compared.");
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSupportPersonName).getText().trim() != null
                && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSupportPersonName).getText().trim().isEmpty()) {
                Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSupportPersonName).getText().trim()
                    + " : Support person name is displayed");
            } else {
                Log.errorHandler("Support person name is not displayed");
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim() != null
                && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim().isEmpty()) {
                Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim()
                    + " : Session ID is displayed");
            } else {
                Log.errorHandler("Session ID is not displayed");
            }
            // Component and function types come straight from the SAMAudit row; an empty cell is
            // reported as an error instead of being compared.
            if (hmAuditData.get(SamCompanyActivity.sHmComponentType) != null && !hmAuditData.get(SamCompanyActivity.sHmComponentType).isEmpty()) {
                Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmComponentType),
                    SamCompanyActivity.stActivityDetail(SamCompanyActivity.sComponentType).getText().trim(), true, " : Component Type validation");
            } else {
                Log.errorHandler("Component Type could not be verified.");
            }
            if (hmAuditData.get(SamCompanyActivity.sHmFunctionType) != null && !hmAuditData.get(SamCompanyActivity.sHmFunctionType).isEmpty()) {
                Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmFunctionType),
                    SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFunctionType).getText().trim(), true, " : Function Type validation");
            } else {
                Log.errorHandler("Function Type could not be verified.");
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim() != null
                && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim().isEmpty()) {
                Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim() + " : Timestamp is displayed");
            } else {
                Log.errorHandler("Timestamp is not displayed");
            }
            // Unlike the checks above, this condition tests the displayed value; the expected
            // value is the template's activation date or, when that cell is empty, today's date as
            // set in setData.
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim() != null
                && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim().isEmpty()) {
                Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmActivationDate),
                    SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim(), true, " : Activation Date validation");
            } else {
                Log.errorHandler("Activation date could not be verified.");
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim() != null
            		&& !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim().isEmpty()) {
            	// setData turns the sheet's Y flag into Yes and anything else into No, so the page
            	// is expected to show Yes or No.
            	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmApproveOnSubmit),
            			SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim(), true, ": Approve On Submit");
            
            } else {
            	Log.errorHandler("Approve on Submit could not be verified.");
            	
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim() != null
            		&& !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim().isEmpty()) {
            	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmConfidential),
            			SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim(), true, ": Confidential");
            
            } else {
            	Log.errorHandler("Confidential value could not be verified.");
            	
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim() != null
                    && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim().isEmpty()) {
                    Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim() + " : Originating Account is displayed");
                } else {
                    Log.errorHandler("Originating Account is not displayed");
                }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim() != null
                    && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim().isEmpty()) {
                    Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim() + " : Originating Account Type is displayed");
                } else {
                    Log.errorHandler("Originating Account Type is not displayed");
                }
            
            // Payment sequence number and recipients are only checked for presence, because their
            // values are not known in advance.
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim() != null
            		&& !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim().isEmpty()) {
            	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim() + " : Payment Sequence Number is displayed");
            } else {
            	Log.errorHandler("Payment Sequence Number is not displayed");
            }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim() != null
            		&& !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim().isEmpty()) {
            	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim() + " : Recipients is displayed");
            } else {
            	Log.errorHandler("Recipients section is empty");
            }	
            if (hmAuditData.get(SamCompanyActivity.sHmTemplateLimit) != null
                    && !hmAuditData.get(SamCompanyActivity.sHmTemplateLimit).isEmpty()) {
                    // Expected limit is the trimmed template-row value from setData; this is the
                    // only comparison that passes false as the third argument.
                    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateLimit).getText().trim(), false,
                        " : Template Limit validation");
                } else {
                    Log.errorHandler("Template Limit value is displayed incorrectly");
                }
            // The status is also compared further down; this first check has no else, so a missing
            // expected status is reported only once, by the later check.
            if (hmAuditData.get(SamCompanyActivity.sHmTemplateStatus) != null
                    && !hmAuditData.get(SamCompanyActivity.sHmTemplateStatus).isEmpty()) {
                    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus),
                        SamCompanyActivity.stActivityDetail(SamCompanyActivity.sKey_Status).getText().trim(), true, " : Template Status validation");
            } 
            // The expected name is the template name that setData put in the audit data.
            Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateName),
                    SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateName).getText().trim(), true, " : Template Name validation");
            // An empty authorization memo is only logged, not reported as an error, unlike the
            // neighbouring fields.
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sAuthorizationMemo).getText().trim() != null
                    && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sAuthorizationMemo).getText().trim().isEmpty()) {
                    Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sAuthorizationMemo).getText().trim() + " : Authorization memo is displayed");
                } else {
                    Log.logScriptInfo("Authorization memo details are not displayed");
                }
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim() != null
                    && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim().isEmpty()) {
                    Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim() + " : From Account is displayed");
                } else {
                    Log.errorHandler("From Account details are not displayed");
                }
            
            if (hmAuditData.get(SamCompanyActivity.sHmTemplateStatus) != null
                    && !hmAuditData.get(SamCompanyActivity.sHmTemplateStatus).isEmpty()) {
                    Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus),
                        SamCompanyActivity.stActivityDetail(SamCompanyActivity.sKey_Status).getText().trim(), true, " : Template Status validation");
            }  else {
                    Log.errorHandler("Template Status could not be verified.");
            }
            
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim() != null
                    && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim().isEmpty()) {
                    Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim() + " : Transaction Number is displayed");
                } else {
                    Log.errorHandler("Transaction Number details are not displayed");
                }
            Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateName),
                SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateName).getText().trim(), true, " : Template Name validation");
           
            // Checked only when the OBO field shows text; the expected value joins the corporate
            // first user, OB_UI_Strings.sAtSymbol and the corporate id in that order. An empty
            // field is neither compared nor reported.
            if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sUserOBO).getText().trim() != null
            	&& !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sUserOBO).getText().trim().isEmpty()) {
            	Log.altVerify((UOBSetup.gsUOBCorpFirstUser + OB_UI_Strings.sAtSymbol + UOBSetup.gsUOBCorpId),
            	SamCompanyActivity.stActivityDetail(SamCompanyActivity.sUserOBO).getText().trim(), true, ": User OBO verification");
            	
            }
            
            
           
            // Pause before the caller clicks Back to return to the search form.
            Platform.sleep(Log.giAutomationPause2TO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in validateUserFunctionDetails()", e);
        }
    }

    // Method to set expected data for Personnel Audit
    public void setData(Map<String, String> hmAuditData, Map<String, String> hmCreateTemplate, String sTemplateName) throws Exception {
        // Expected values are filled into the shared audit map before each search; the login and
        // company ids match what searchUserFunction writes again.
        hmAuditData.put(SamCompanyActivity.sHmLoginID, UOBSetup.gsUOBCorpFirstUser);
        hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
        // A missing limit column in the template row makes trim throw;
        // searchAndValidateUserFunctions then catches it and skips that row's search.
        hmAuditData.put(SamCompanyActivity.sHmTemplateLimit, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateLimit).trim());
        hmAuditData.put(SamCompanyActivity.sHmTemplateName, sTemplateName.trim());
        // Falls back to today's date when the template row gives no activation date, e.g. an empty
        // cell gives today's date in SamCompanyActivity.sDateddMMMyyyy format.
        if (hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate) != null && !hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate).isEmpty()) {
            hmAuditData.put(SamCompanyActivity.sHmActivationDate, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate));
        } else {
            hmAuditData.put(SamCompanyActivity.sHmActivationDate, DateTime.getCurrentDate(SamCompanyActivity.sDateddMMMyyyy));
        }
        // Case-insensitive match: y or Y gives Yes, while N or an empty cell gives No; a missing
        // column would be null and throw here.
        if (hmCreateTemplate.get(SamCompanyActivity.sHmApproveOnSubmit).equalsIgnoreCase("Y")) {
        	hmAuditData.put(SamCompanyActivity.sHmApproveOnSubmit, "Yes");
        }
        else {
        	hmAuditData.put(SamCompanyActivity.sHmApproveOnSubmit, "No");
        }
        if (hmCreateTemplate.get(SamCompanyActivity.sHmConfidential).equalsIgnoreCase("Y")) {
        	hmAuditData.put(SamCompanyActivity.sHmConfidential, "Yes");
        }
        else {
        	hmAuditData.put(SamCompanyActivity.sHmConfidential, "No");
        }
    }

    // Method to set search fields and validate Personnel Audit details
    public void searchAndValidateUserFunctions(Map<String, String> hmAuditData, Map<String, String> hmCreateTemplate, String sTemplateName) {
        try {
            // setData must run first so the expected values are in hmAuditData before the page is
            // compared.
            setData(hmAuditData, hmCreateTemplate,  sTemplateName);
            searchUserFunction(UOBSetup.gsUOBCorpFirstUser, DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy),
                DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy), hmAuditData);
            // Opens the last result link of the search; if no link appears in time, the message
            // block text is logged and reported as no results, and validation still runs against
            // whatever page is shown.
            if (SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationLongTO)) {
                SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).click();
                SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationNormalTO);
            } else {
                if (SamCompanyActivity.stMessageBlockText().waitForVisibility(Log.giAutomationLongTO)) {
                    Log.logScriptInfo(SamCompanyActivity.stMessageBlockText().getText());
                    Log.errorHandler("No search results are available");
                }
            }
            validateUserFunctionDetails();
            // Back returns to the search form, which the next row's searchUserFunction waits for.
            SamCompanyActivity.btnBack().click();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in searchAndValidateUserFunctions()", e);
        }
    }

    /**
     * Runs once after all tests in the class, closing the log started in setUp.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        Log.terminate();
    }
}
