/*
 * Drives a browser through the SAM administration screens to check that SEPA payment labels appear
 * on every page that lists payment types. setUp prepares logging, starts the browser and loads
 * properties once for the class. The single test first calls setSAMPreconditions, which logs in,
 * submits feature enablement values read from a spreadsheet row, enables the International
 * Payments items on the COS defaults page and grants the user all approvals. Sixteen scenarios
 * then run in sequence on that shared session, each catching its own exceptions and handing them
 * to Log.errorHandler. The helper methods open a company section, the first account or the custom
 * entitlement pages, and the finally block re-applies all approvals to the user.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAMUser;

public class SAMSEPAPaymentVerifications {
	/**
	 * Workbook name read in the activity scenarios (TC#15 and TC#16); each row is fetched by
	 * number from the sheet named below.
	 */
	String TESTDATA_FILENAME = "UOB_PanelAuth";
	/**
	 * Sheet inside that workbook whose rows 16 to 47 supply one expected "UserFunction" label
	 * each.
	 */
	String TESTDATA_SHEETNAME = "Reports";
	/**
	 * Prefix put in front of every test case title and every error message, so log lines from this
	 * class can be told apart.
	 */
	String sTestDescription = "SEPA:";
	String sUser = UOBSetup.gsUOBCorpFourthUser;
    /**
     * Shared holder for the current spreadsheet row; each activity loop overwrites it on every
     * pass, so it only ever holds the last row read.
     */
    Map<String, String> hmPanelAuth;
    /**
     * Loop counter kept as a field and reused by all four activity loops, each of which resets it
     * to its own starting row.
     */
    int iCounter;

	/**
	 * Runs once before the test: sets the script metadata that Log needs, then initializes
	 * logging, starts the browser and loads the properties that the user and credential fields are
	 * read from.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the trace is the getStackTrace call itself, so element 1 is setUp and
		// getClassName returns this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName(); // Utilise this method only at the beginning
									// from the script because the value [1] is
									// found in the first element of the array
		Log.gsScriptDescription = "SEPA SAM Payment test cases";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a Windows-style relative path, e.g.
		// "uob.scripts.sam.configuration.SAMSEPAPaymentVerifications" becomes
		// "uob\scripts\sam\configuration\SAMSEPAPaymentVerifications" appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after the four script fields above are set, so logging starts with the name,
		// description and test area already filled in.
		Log.initialize();
		// The browser is started before the properties are loaded; nothing here uses the
		// properties until the test calls loginSAM.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * One JUnit test that runs all sixteen scenarios in order on one browser session. The outer
	 * try only catches what escapes the scenario blocks, such as a precondition failure, and in
	 * that case every scenario is skipped; the finally block runs either way.
	 */
	@Test
	public void testSEPAPaymentLabelSAMVerifications()
			 {
		// Outer guard: an exception from setSAMPreconditions or from a startTestCase call lands in
		// the catch at the bottom, and none of the later scenarios run.
		try {

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331551-SAM Config_PaymentTypeLabel_CutOffTimeOverride_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ "TC#1 - 1331551 - SAM Config_PaymentTypeLabel_CutOffTimeOverride_UI_I3_UOB5.1.2");
			// Called once, before the first scenario; every later scenario depends on the login,
			// feature settings, COS changes and approvals it makes, because none of them logs in
			// again.
			this.setSAMPreconditions(sUser);
			try {
				// Throws when the section's expand button never becomes visible, which sends
				// control to this scenario's catch without checking the item.
				viewCompanySection(SAMCompany.sViewCompCutOffTimeSec);
				// Verify Internation-CutOffTime override section item
				if (SAMCompany
						.stViewCompanySectionItemLabel(
								SAMCompany.sViewCompCutOffTimeSec,
								SAMCompany.sSEPAViewCompCutOffTimeItem)
						.exists()) {
					// The label is located twice, once for the existence check and again here to
					// log the text that is actually shown, followed by a fixed confirmation
					// message.
					Log
							.logScriptInfo(SAMCompany
									.stViewCompanySectionItemLabel(
											SAMCompany.sViewCompCutOffTimeSec,
											SAMCompany.sSEPAViewCompCutOffTimeItem)
									.getText());
					Log.logScriptInfo(SAMCompany.sSEPAViewCompCutOffTimeItem
							+ " is displayed under section "
							+ SAMCompany.sViewCompCutOffTimeSec);
				} else {
					// Reports the missing label through the error handler instead of throwing, so
					// TC#2 still runs afterwards.
					Log.errorHandler(SAMCompany.sSEPAViewCompCutOffTimeItem
							+ " is not displayed under section "
							+ SAMCompany.sViewCompCutOffTimeSec);
				}
			} catch (Exception e) {
				// Unlike the later scenarios, TC#1 to TC#3 pass only a message here, not the
				// caught exception, so the cause is not handed to the error handler.
				Log.errorHandler("Error occured in " + sTestDescription
						+ "SAM Config_PaymentTypeLabel_CutOffTimeOverride_UI_I3_UOB5.1.2");

			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331552- SAM
			 * Config_PaymentTypeLabel_Data Retention
			 * Parameters_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#2 - 1331552 - SAM Config_PaymentTypeLabel_Data Retention Parameters_UI_I3_UOB5.1.2");
			try {
				// Reuses the same helper as TC#1, which searches for the company again first, so
				// this scenario does not depend on the page TC#1 left open.
				viewCompanySection(SAMCompany.sViewCompDataRetentionSec);
				// Verify the Data Retention section SEPA item
				if (SAMCompany
						.stViewCompanySectionItemLabel(
								SAMCompany.sViewCompDataRetentionSec,
								SAMCompany.sSEPAViewCompDataRetentionItem)
						.exists()) {
					Log
							.logScriptInfo(SAMCompany
									.stViewCompanySectionItemLabel(
											SAMCompany.sViewCompDataRetentionSec,
											SAMCompany.sSEPAViewCompDataRetentionItem)
									.getText());
					Log.logScriptInfo(SAMCompany.sSEPAViewCompDataRetentionItem
							+ " item is displayed under section "
							+ SAMCompany.sViewCompDataRetentionSec);
				} else {
					Log.errorHandler(SAMCompany.sSEPAViewCompDataRetentionItem
							+ " item is not displayed under section "
							+ SAMCompany.sViewCompDataRetentionSec);
				}
			} catch (Exception e) {
				Log
						.errorHandler("Error occured in "
								+ sTestDescription
								+ " SAM Config_PaymentTypeLabel_Data Retention Parameters_UI_I3_UOB5.1.2");

			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331556- SAM
			 * Config_PaymentTypeLabel_Process
			 * Schedules_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#3 - 1331556-SAM Config_PaymentTypeLabel_Process Schedules_UI_I3_UOB5.1.2");
			try {
				// Starts from the Operations link, which this code expects to be present on
				// whatever SAM page the previous scenario left open.
				SAMOperations.lnkOperations()
						.waitForVisibility(Log.giAutomationLongTO);
				SAMOperations.lnkOperations().click();
				SAMOperations.lnkSchedules().waitForVisibility(
						Log.giAutomationLongTO);
				// After Operations is clicked, the reports header is checked while waiting for the
				// Schedules link, confirming that the landing page loaded before going deeper.
				Browser.validateTextExists(SAMOperations.sReportsHeader,
						Log.giAutomationLongTO);
				SAMOperations.lnkSchedules().click();
				SAMOperations.lnkCreateProcessSchedule().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(SAMOperations.sSchedulesHeader,
						Log.giAutomationLongTO);
				// Verify the Create Process Schedule item under Process
				// Instructions section
				if (SAMOperations.lnkProcessScheduleItem(
						SAMOperations.sSEPASchedulesProcessItem).isVisible()) {
					Log
							.logScriptInfo(SAMOperations.sSEPASchedulesProcessItem
									+ " is displayed under section "
									+ SAMOperations.sSchedulesProcessSection);
				} else {
					Log
							.errorHandler(SAMOperations.sSEPASchedulesProcessItem
									+ " is not displayed under section "
									+ SAMOperations.sSchedulesProcessSection);
				}
			} catch (Exception e) {
				Log
						.errorHandler("Error occured in "
								+ sTestDescription
								+ " SAM Config_PaymentTypeLabel_Process Schedules_UI_I3_UOB5.1.2");
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331562- SAM Config_PaymentTypeLabel_
			 * Set Approvals_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#4 - 1331562 - SAM Config_PaymentTypeLabel_  Set Approvals_UI_I3_UOB5.1.2");

			try {
				
				// Each user scenario searches the company and opens the edit page again, so a
				// failure in an earlier scenario does not leave this one on the wrong page.
				SAMCompany.searchAndViewCompany();
				SAMCompany.navigateToEditUserPage(sUser);
				SAMUser.rdSetApprovalPrivileges().waitForVisibility(
						Log.giAutomationLongTO);
				// When View Set Approvals is disabled, the Set Approval Privileges radio is
				// selected first before the button is clicked; when it is already enabled, the
				// code only waits for it and clicks.
				if (!(SAMUser.btnViewSetApprovals().isEnabled())) {
					SAMUser.rdSetApprovalPrivileges().click();
					SAMUser.btnViewSetApprovals().click();
				} else {
					SAMUser.btnViewSetApprovals().waitForVisibility(
							Log.giAutomationLongTO);
					SAMUser.btnViewSetApprovals().click();
				}
				// The Save Approvals button appearing is the sign that the approvals grid has
				// loaded and is ready to be searched for the SEPA row.
				SAMUser.btnSaveApprovals().waitForVisibility(
						Log.giAutomationLongTO);
				// Verify the SEPA Credit Transfer item under the INTERNATIONAL
				// approvals section
				if (SAMUser
						.stApprovalSectionSubItem("INTERNATIONAL",
								"SEPA Credit Transfer").exists()) {
					Log.logScriptInfo(SAMUser.stApprovalSectionSubItem(
							"INTERNATIONAL", "SEPA Credit Transfer")
							.getText());
					Log
							.logScriptInfo("SEPA Credit Transfer is displayed under section INTERNATIONAL");
				} else {
					Log
							.errorHandler("SEPA Credit Transfer is not displayed under section INTERNATIONAL");
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331562 - SAM Config_PaymentTypeLabel_  Set Approvals_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331563- SAM Config_PaymentTypeLabel_
			 * Set Limits_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#5 - 1331563 - SAM Config_PaymentTypeLabel_  Set Limits_UI_I3_UOB5.1.2");

			try {
				
				SAMCompany.searchAndViewCompany();
				SAMCompany.navigateToEditUserPage(sUser);
				SAMUser.btnSetCustomLimits().waitForVisibility(
						Log.giAutomationLongTO);
				// The radio is selected before Set Custom Limits is clicked, and both elements are
				// waited for first so neither click hits a page that is still loading.
				SAMUser.rdSetCustomLimits().waitForVisibility(
						Log.giAutomationLongTO);
				SAMUser.rdSetCustomLimits().click();
				SAMUser.btnSetCustomLimits().click();
				SAMUser.btnSubmitCustomLimits().waitForVisibility(
						Log.giAutomationLongTO);
				// Verify the SEPA Credit Transfer item under the International
				// custom limits section
				if (SAMUser
						.stSetCustomLimitSubItem("International",
								"SEPA Credit Transfer").exists()) {
					Log.logScriptInfo(SAMUser.stSetCustomLimitSubItem(
							"International", "SEPA Credit Transfer")
							.getText());
					Log
							.logScriptInfo("SEPA Credit Transfer is displayed under section International");
				} else {
					Log
							.errorHandler("SEPA Credit Transfer is not displayed under section International");
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331563 - SAM Config_PaymentTypeLabel_  Set Limits_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331553- SAM
			 * Config_PaymentTypeLabel_Purge Configuration_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#6 - 1331553 - SAM Config_PaymentTypeLabel_Purge Configuration_UI_I3_UOB5.1.2");
			try {
				
				// Goes straight to the general banking parameters page; no company search is
				// needed because purge configuration is a system-wide setting.
				SAMSystem.navigateToGenBankingParamsPage();
				// Verify the Purge Configuration item- 'SEPA Payment'
				if (SAMSystem
						.stSectionItemLabel(
								SAMSystem.sSystemPurgeConfigSection,
								SAMSystem.sSEPAPurgeConfigPaymentItem).exists()) {
					Log
							.logScriptInfo(SAMSystem
									.stSectionItemLabel(
											SAMSystem.sSystemPurgeConfigSection,
											SAMSystem.sSEPAPurgeConfigPaymentItem)
									.getText());
					Log.logScriptInfo("The option '"
							+ SAMSystem.sSEPAPurgeConfigPaymentItem
							+ "', is found under section "
							+ SAMSystem.sSystemPurgeConfigSection);
				} else {
					Log.errorHandler("The option '"
							+ SAMSystem.sSEPAPurgeConfigPaymentItem
							+ "', is NOT found under section "
							+ SAMSystem.sSystemPurgeConfigSection);
				}
				// Verify the Purge Configuration item-
				// 'SEPA Payment Template'
				if (SAMSystem
						.stSectionItemLabel(
								SAMSystem.sSystemPurgeConfigSection,
								SAMSystem.sSEPAPurgeConfigTemplateItem)
						.exists()) {
					Log
							.logScriptInfo(SAMSystem
									.stSectionItemLabel(
											SAMSystem.sSystemPurgeConfigSection,
											SAMSystem.sSEPAPurgeConfigTemplateItem)
									.getText());
					Log.logScriptInfo("The option: '"
							+ SAMSystem.sSEPAPurgeConfigTemplateItem
							+ "', is found under section - "
							+ SAMSystem.sSystemPurgeConfigSection);
				} else {
					Log
							.errorHandler("The option: '"
									+ SAMSystem.sSEPAPurgeConfigTemplateItem
									+ "', is NOT found under section - "
									+ SAMSystem.sSystemPurgeConfigSection);
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331553 - SAM Config_PaymentTypeLabel_Purge Configuration_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331554- SAM
			 * Config_PaymentTypeLabel_Feature Enablement_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#7 - 1331554 - SAM Config_PaymentTypeLabel_Feature Enablement_UI_I3_UOB5.1.2");
			try {
				
				// Checks the section header first and the SEPA item second; a missing header is
				// reported but does not stop the item check.
				SAMSystem.navigateToFeatureEnablementParams();
				// Verify the International Payments section header
				if (SAMSystem.stSectionHeaderLabel(SAMSystem.sSystemFEIntPaymentSection).exists()) {
					Log.logScriptInfo(SAMSystem.stSectionHeaderLabel(SAMSystem.sSystemFEIntPaymentSection).getText());
					Log.logScriptInfo("The section '" + SAMSystem.sSystemFEIntPaymentSection
							+ "' is displayed");
				} else {
					Log.errorHandler("The section '" + SAMSystem.sSystemFEIntPaymentSection
							+ "' is not displayed");
				}
				// Verify the SEPA Payments item
				if (SAMSystem.stSectionItemLabel(SAMSystem.sSystemFEIntPaymentSection,
						SAMSystem.sSEPAFEIntPaymentsItem).exists()) {
					Log
							.logScriptInfo(SAMSystem
									.stSectionItemLabel(SAMSystem.sSystemFEIntPaymentSection,
											SAMSystem.sSEPAFEIntPaymentsItem)
									.getText());
					Log.logScriptInfo("The option '" + SAMSystem.sSEPAFEIntPaymentsItem
							+ "', is found under section "
							+ SAMSystem.sSystemFEIntPaymentSection);
				} else {
					Log.errorHandler("The option '" + SAMSystem.sSEPAFEIntPaymentsItem
							+ "', is NOT found under section "
							+ SAMSystem.sSystemFEIntPaymentSection);
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331554 - SAM Config_PaymentTypeLabel_Feature Enablement_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331555- SAM
			 * Config_PaymentTypeLabel_Class of Service_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#8 - 1331555 - SAM Config_PaymentTypeLabel_Class of Service_UI_I3_UOB5.1.2");
			try {
				
				// Opens the create COS form; a new COS definition is the route used here to reach
				// the page that lists the Money Transfer items.
				SAMConfiguration.navigateToCreateCOS();
				// Create COS
				SAMConfiguration.tfCOSName().setText(
						Randomize.genDateBasedRandVal());
				// The two authentication lists are only set when they are visible, because the
				// form may not show them; selecting a hidden list could throw and abort the
				// scenario.
				if (SAMConfiguration.lstAAGroupLogin().isVisible()) {
					SAMConfiguration.lstAAGroupLogin().selectByLabel(
							SAMConfiguration.sNoAuthenticationItem);
				}
				if (SAMConfiguration.lstAATransaction().isVisible()) {
					SAMConfiguration.lstAATransaction().selectByLabel(
							SAMConfiguration.sNoAuthenticationItem);
				}
				SAMConfiguration.lstCOSTheme().selectByLabel(
						SAMConfiguration.sClassicTheme);
				// Continue moves from the create form to the section editor; the expand-all button
				// appearing shows that the next page has loaded.
				SAMConfiguration.btnCOSCreateContinue().click();
				SAMConfiguration.btnExpAllSections().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.btnExpAllSections().click(); // Click on the
																// expand all
																// section button
				SAMConfiguration.btnCollapseAllSections().waitForVisibility(
						Log.giAutomationLongTO);
				// Verify the SEPA Payments section item under Money Transfer
				// section
				if (SAMConfiguration
						.stSectionItemLabel(
								SAMConfiguration.sCOSSEPASectionHeader,
								SAMConfiguration.sCOSSEPASectionItem1).exists()) {
					Log
							.logScriptInfo(SAMConfiguration
									.stSectionItemLabel(
											SAMConfiguration.sCOSSEPASectionHeader,
											SAMConfiguration.sCOSSEPASectionItem1)
									.getText());
					Log.logScriptInfo(SAMConfiguration.sCOSSEPASectionItem1
							+ " is displayed under section "
							+ SAMConfiguration.sCOSSEPASectionHeader);
				} else {
					Log.errorHandler(SAMConfiguration.sCOSSEPASectionItem1
							+ " is not displayed under section "
							+ SAMConfiguration.sCOSSEPASectionHeader);
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331555 - SAM Config_PaymentTypeLabel_Class of Service_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331557- SAM
			 * Config_PaymentTypeLabel_Customer Group
			 * Query_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#9 - 1331557 - SAM Config_PaymentTypeLabel_Customer Group Query_UI_I3_UOB5.1.2");
			try {
				// Goes through the Operations menu again, validating each landing header before
				// clicking the next link: Operations, then Customer Group Query, then the create
				// page.
				SAMOperations.lnkOperations()
						.waitForVisibility(Log.giAutomationLongTO);
				SAMOperations.lnkOperations().click();
				SAMOperations.lnkCustomerGroupQuery().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(SAMOperations.sReportsHeader,
						Log.giAutomationLongTO);
				SAMOperations.lnkCustomerGroupQuery().click();
				SAMOperations.lnkCreateCustomerGroupQuery().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMOperations.sCustomerGroupQueryHeader,
						Log.giAutomationLongTO);
				SAMOperations.lnkCreateCustomerGroupQuery().click();
				SAMOperations.tfQueryName().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMOperations.sCreateCustGroupQueryHeader,
						Log.giAutomationLongTO);
				// A date-based random value gives each run a distinct query name.
				SAMOperations.tfQueryName().setText(
						Randomize.genDateBasedRandVal());
				// Clicked unconditionally, so the box's final state depends on its state before
				// the click rather than being forced to checked.
				SAMOperations.chkDataMiningCustomerGroupQuery().click();
				// Selects the frequency by position using the index constant rather than by label,
				// so a reordered list changes which frequency is picked.
				SAMOperations.lstUpdateFrequency().selectByIndex(
						SAMOperations.sSELECT_INDEX_2);
				SAMOperations.lstSelectCriteria().selectByLabel(
						SAMOperations.sProductServiceCriterion);
				// Adding the Product Service criterion is what makes the Product Service list
				// appear, which is why the next step waits for it.
				SAMOperations.btnSelectCriteria().click();
				SAMOperations.lstProductService().waitForVisibility(
						Log.giAutomationLongTO);
				// Verify the SEPA Payments product service item is available in
				// the 'Product Service' list box
				if (SAMOperations.lstProductService().getText().contains(
						SAMOperations.sSEPAProductServiceItem)) {
					Log
							.logScriptInfo(SAMOperations.sSEPAProductServiceItem
									+ " is displayed under in the 'Product Service' list box");
				} else {
					Log
							.errorHandler(SAMOperations.sSEPAProductServiceItem
									+ " is not displayed under in the 'Product Service' list box");
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331557 - SAM Config_PaymentTypeLabel_Customer Group Query_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331560- SAM Config_PaymentTypeLabel_
			 * Accounts - Cumulative
			 * Limits_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#10 - 1331560 - SAM Config_PaymentTypeLabel_ Accounts - Cumulative Limits_UI_I3_UOB5.1.2");
			try {
				// Leaves the browser on the edit account page of the first account in the
				// company's account list, where both TC#10 and TC#11 look for their items.
				viewFirstAccount();
				// Verify International payments daily limit item found under
				// section 'Set International Payments Daily Limit'
				if (SAMCompany
						.stEditAccountSectionItem(
								SAMCompany.sEditAccountDailyLimitSec,
								SAMCompany.sSEPAEditAccountDailyLimitItem)
						.exists()) {
					Log
							.logScriptInfo(SAMCompany
									.stEditAccountSectionItem(
											SAMCompany.sEditAccountDailyLimitSec,
											SAMCompany.sSEPAEditAccountDailyLimitItem)
									.getText());
					Log
							.logScriptInfo(SAMCompany.sSEPAEditAccountDailyLimitItem
									+ " item is displayed under section "
									+ SAMCompany.sEditAccountDailyLimitSec);
				} else {
					Log
							.errorHandler(SAMCompany.sSEPAEditAccountDailyLimitItem
									+ " item is not displayed under section "
									+ SAMCompany.sEditAccountDailyLimitSec);
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331560 - SAM Config_PaymentTypeLabel_ Accounts - Cumulative Limits_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331561 - SAM
			 * Config_PaymentTypeLabel_
			 * Account Services_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#11 - 1331561 - SAM Config_PaymentTypeLabel_  Account Services_UI_I3_UOB5.1.2");
			try {
				// Opens the same first account again rather than reusing TC#10's page, so this
				// check does not depend on TC#10 succeeding.
				viewFirstAccount();
				// Verify 'Sign up SEPA payments'
				if (SAMCompany.stAccountServicesSectionItem(
						SAMCompany.sSEPAAccountServicesItem).exists()) {
					Log
							.logScriptInfo(SAMCompany.sSEPAAccountServicesItem
									+ " item is displayed under section "
									+ SAMCompany.sEditAccountServicesSec);
				} else {
					Log
							.errorHandler(SAMCompany.sSEPAAccountServicesItem
									+ " item is not displayed under section "
									+ SAMCompany.sEditAccountServicesSec);
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331561 - SAM Config_PaymentTypeLabel_  Account Services_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331558- SAM
			 * Config_PaymentTypeLabel_OBO Edit Support
			 * Group_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#12 - 1331558 - SAM Config_PaymentTypeLabel_OBO Edit Support Group_UI_I3_UOB5.1.2");
			try {
				SAMPersonnel.navigateToGroupsPage();
				SAMPersonnel.lstGroupSearchBy().selectByLabel(
						SAMPersonnel.sGroupName);
				// Searches groups with the search-all string so that at least one group row
				// appears, and then the first one is opened.
				SAMPersonnel.tfGroupSearchFor().setText(
						OB_UI_Strings.sSrchAll);
				SAMPersonnel.btnSearchGroup().click();
				// A fixed pause after Search gives the result list time to refresh before waiting
				// on the first group link.
				Platform.sleep(Log.giAutomationShortTO); // Sleep to wait for a
																// result
				SAMPersonnel.lnkFirstGroupName().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.lnkFirstGroupName().click();
				SAMPersonnel.rdViewAndTransact().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMPersonnel.sEditSupportGroupHeader,
						Log.giAutomationLongTO);
				// Select the View & Transact radio button
				if (!SAMPersonnel.rdViewAndTransact().ischecked())
					SAMPersonnel.rdViewAndTransact().click();
				// Preview leads to the submit preview page, and the SEPA access items are checked
				// there rather than on the edit form.
				SAMPersonnel.btnGroupEditPreview().click();
				SAMPersonnel.btnGroupEditSubmitPreview().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMPersonnel.sEditSupportGroupHeader,
						Log.giAutomationLongTO);
				// Reads exactly the first four entries of sSEPAItems; a shorter array throws an
				// index exception that lands in this scenario's catch, and any entries after the
				// fourth are never checked.
				for (int i = 0; i < 4; i++) {
					if (SAMPersonnel.stSupportGroupAccessItem(
							SAMPersonnel.sSEPAItems[i]).exists()) {
						Log
								.logScriptInfo(SAMPersonnel.sSEPAItems[i]
										+ " is displayed under section "
										+ SAMPersonnel.sSupportGroupAccessSection);
					} else {
						Log
								.errorHandler(SAMPersonnel.sSEPAItems[i]
										+ " is not displayed under section "
										+ SAMPersonnel.sSupportGroupAccessSection);
					}
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331558 - SAM Config_PaymentTypeLabel_OBO Edit Support Group_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331564- SAM
			 * Config_PaymentTypeLabel_
			 * UserAccount Access_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#13 - 1331564 - SAM Config_PaymentTypeLabel_  UserAccount Access_UI_I3_UOB5.1.2");

			try {
				// Ends on the functional access page after saving the Custom Entitlement choice;
				// the custom access radio is then waited for on the page that follows.
				chooseCustomEntitlements(sUser);
				SAMUser.rdCustomAccess().waitForVisibility(
						Log.giAutomationLongTO);
				SAMUser.rdCustomAccess().click();
				// The Customize Account box is only clicked when unchecked, so the click always
				// leaves it checked instead of toggling it off.
				if (!SAMUser.chkCustomizeAccount().ischecked())
					SAMUser.chkCustomizeAccount().click();
				SAMUser.btnSetCustomAccess().click();
				SAMUser.lnkSpreadSheetViewTab().waitForVisibility(
						Log.giAutomationLongTO);
				// A disabled List View tab marks list view as the current view, so the text is
				// checked there, the view switches to spreadsheet and the text is checked again;
				// otherwise the same is done in the opposite order, covering both views either
				// way.
				if (SAMUser.lnkListViewTab().isDisabled()) {
					Browser.validateTextExists(
							"International SEPA Credit Transfer",
							Log.giAutomationLongTO);
					SAMUser.lnkSpreadSheetViewTab().click();
					SAMUser.chkInfoReportingAll().waitForVisibility(
							Log.giAutomationLongTO);
					Browser.validateTextExists(
							"International SEPA Credit Transfer",
							Log.giAutomationLongTO);
				} else {
					Browser.validateTextExists(
							"International SEPA Credit Transfer",
							Log.giAutomationLongTO);
					SAMUser.lnkListViewTab().click();
					SAMUser.chkPaymentsListView().waitForVisibility(
							Log.giAutomationLongTO);
					Browser.validateTextExists(
							"International SEPA Credit Transfer",
							Log.giAutomationLongTO);
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331564 - SAM Config_PaymentTypeLabel_  UserAccount Access_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331565- SAM
			 * Config_PaymentTypeLabel_
			 * UserFunctional Access_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#14 - 1331565 - SAM Config_PaymentTypeLabel_  UserFunctional Access_UI_I3_UOB5.1.2");

			try {
				// Runs the custom entitlement path again from the company search, which leaves the
				// functional access page loaded for the checks below.
				this.chooseCustomEntitlements(sUser);
				SAMUser.stFunctionsSectionHeader().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists("Edit Functional Access",
						Log.giAutomationLongTO);
				// International Payments and SEPA Credit Transfer are checked separately, so both
				// results are logged even when the first one is missing.
				if (SAMUser.stFuncAccessSectionItem(
						"International Payments").exists()) {
					Log.logScriptInfo("International Payments is displayed on the 'Set up functional access' page");
				} else {
					Log.errorHandler("International Payments is NOT displayed on the 'Set up functional access' page");
				}
				if (SAMUser
						.stFuncAccessSectionItem("SEPA Credit Transfer")
						.exists()) {
					Log
							.logScriptInfo("SEPA Credit Transfer is displayed on the 'Set up functional access' page");
				} else {
					Log
							.errorHandler("SEPA Credit Transfer is NOT displayed on the 'Set up functional access' page");
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331565 - SAM Config_PaymentTypeLabel_  UserFunctional Access_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331559- SAM
			 * Config_PaymentTypeLabel_Support Person
			 * Activity_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#15 - 1331559 - SAM Config_PaymentTypeLabel_Support Person Activity_UI_I3_UOB5.1.2");
			try {
				SAMPersonnel.lnkPersonnelNew().waitForVisibility(
						Log.giAutomationLongTO);
				// Follows Personnel, then Activity, then View User Activity, checking each page
				// header before the next click.
				SAMPersonnel.lnkPersonnelNew().click();
				Browser.validateTextExists(
						SAMPersonnel.sSupportPersonnelHeader,
						Log.giAutomationLongTO);
				SAMPersonnel.lnkActivity().waitForVisibility(
						Log.giAutomationLongTO);
				SAMPersonnel.lnkActivity().click();
				SAMPersonnel.lnkViewUserActivity().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMPersonnel.sReportsSupPersonActy,
						Log.giAutomationLongTO);
				SAMPersonnel.lnkViewUserActivity().click();
				SAMPersonnel.rdUserFunction().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMPersonnel.sSearchSupPersonActy,
						Log.giAutomationLongTO);
				// Choosing the User Function radio is what fills the list box that the loop below
				// reads.
				SAMPersonnel.rdUserFunction().click();
				// Reads rows 16 to 28 inclusive, 13 rows, each holding one expected label in its
				// "UserFunction" column. If a row has no such column, get returns null, contains
				// throws NullPointerException and the remaining rows are skipped.
				for (iCounter = 16; iCounter <= 28; iCounter++) {
					hmPanelAuth = Excel.getXlsRowContentAsMap(
							TESTDATA_FILENAME, TESTDATA_SHEETNAME, iCounter);
					// Verify the User Functions 'SEPA Credit Transfer' in the
					// list box
					if (SAMPersonnel.lstUserFunction().getText().contains(
							hmPanelAuth.get("UserFunction"))) {
						Log.logScriptInfo("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is found in the User Functions list box ");
					} else {
						Log.errorHandler("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is NOT found in the User Functions list box ");
					}
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331559 - SAM Config_PaymentTypeLabel_Support Person Activity_UI_I3_UOB5.1.2",
								e);
			}

			/*************************************************************************************************************************************************************************
			 * Scenario - UOB Packaging 1331566- SAM
			 * Config_PaymentTypeLabel_
			 * Companies_Activity_UI_I3_UOB5.1.2
			 *************************************************************************************************************************************************************************/
			Log
					.startTestCase(sTestDescription
							+ " TC#16 - 1331566 - SAM Config_PaymentTypeLabel_Companies_Activity_UI_I3_UOB5.1.2");
			try {
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(
						Log.giAutomationLongTO);
				// Enters company activity search from the Companies link rather than from the page
				// TC#15 left open.
				SAMCompany.lnkSAMCOMPANIES().click();
				Browser.validateTextExists(SAMCompany.sCompanyHeader,
						Log.giAutomationLongTO);
				SAMCompany.lnkActivity().waitForVisibility(
						Log.giAutomationLongTO);
				SAMCompany.lnkActivity().click();
				SAMCompany.rbUserFunctions().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						SAMCompany.sSearchCompanyActivityHeader,
						Log.giAutomationLongTO);
				SAMCompany.rbUserFunctions().click();
				// Verfiy User Functions listbox
				for (iCounter = 29; iCounter <= 41; iCounter++) {
					hmPanelAuth = Excel.getXlsRowContentAsMap(
							TESTDATA_FILENAME, TESTDATA_SHEETNAME, iCounter);
					// Verify the User Functions 'SEPA Credit Transfer' in the
					// list box
					if (SAMCompany.lstUserFunctions().getText().contains(
							hmPanelAuth.get("UserFunction"))) {
						Log.logScriptInfo("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is found in the User Functions list box ");
					} else {
						Log.errorHandler("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is NOT found in the User Functions list box ");
					}
				}
				// Verfiy System Functions listbox
				SAMCompany.rbSystemFunctions().click();
				SAMCompany.rbSingleFunction().waitForVisibility(
						Log.giAutomationLongTO);
				SAMCompany.rbSingleFunction().click();
				// Rows 42 to 44, three labels, are expected in the Single Function list.
				for (iCounter = 42; iCounter <= 44; iCounter++) {
					hmPanelAuth = Excel.getXlsRowContentAsMap(
							TESTDATA_FILENAME, TESTDATA_SHEETNAME, iCounter);
					// Verify the Single Functions 'SEPA Credit Transfer' in the
					// list box
					if (SAMCompany.lstSingleFunction().getText().contains(
							hmPanelAuth.get("UserFunction"))) {
						Log.logScriptInfo("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is found in the Single Function list box ");
					} else {
						Log.errorHandler("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is NOT found in the Single Function list box ");
					}
				}
				// Clicked without a wait, and the Multiple Functions list is read at once in the
				// loop that follows.
				SAMCompany.rbMultipleFunctions().click();
				// Rows 45 to 47, three labels, are expected in the Multiple Functions list.
				for (iCounter = 45; iCounter <= 47; iCounter++) {
					hmPanelAuth = Excel.getXlsRowContentAsMap(
							TESTDATA_FILENAME, TESTDATA_SHEETNAME, iCounter);
					// Verify the Multiple Functions 'SEPA Credit Transfer' in
					// the list box
					if (SAMCompany.lstMultipleFunctions().getText().contains(
							hmPanelAuth.get("UserFunction"))) {
						Log.logScriptInfo("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is found in the Multiple Functions list box ");
					} else {
						Log.errorHandler("Option: "
								+ hmPanelAuth.get("UserFunction")
								+ " , is NOT found in the Multiple Functions list box ");
					}
				}
			} catch (Exception e) {
				Log
						.errorHandler(
								"Error occured in "
										+ sTestDescription
										+ " 1331566 - SAM Config_PaymentTypeLabel_Companies_Activity_UI_I3_UOB5.1.2",
								e);
			}
		} catch (Exception e) {
			// Reached only for exceptions thrown outside the scenario blocks, such as a failed
			// login or precondition step.
			Log.errorHandler("Error occurred in SAMSEPAPaymentVerifications", e);
		}

		finally {
			// The finally block runs even after the outer catch; if the browser is not logged in,
			// searchAndViewCompany can throw from here and that exception ends the test.
			Log.logBanner("Reverting settings for users that were changed in the script");		
			SAMCompany.searchAndViewCompany();
			// Repeats the last step of setSAMPreconditions so that the user ends with all
			// approvals, whatever the approval, limit and entitlement scenarios changed.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sUser); // Set
																	// all
																		// approvals of
																		// specific user

		}
	}

	/**
	 * Logs in and puts the system into the state the scenarios expect. The steps run in a fixed
	 * order: feature enablement is submitted before the COS defaults page is opened, and approvals
	 * are set last, after returning to the company.
	 */
	public void setSAMPreconditions(String sUserName) throws Exception {
		// Variables for the Test data to be used in the test case
		String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
		String sTEST_FE_SHEETNAME = "Feature_Enablement";
		// Row 33 of the Feature_Enablement sheet holds the parameter values, passed as a map to
		// the feature enablement setter below.
		Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(
				sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 33);
		// Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// Set and submit the system feature enablement parameters
		SAMSystem.navigateToFeatureEnablementParams();
		// Applies the map values to the page; nothing is stored until the preview-and-submit call
		// on the next step.
		SAM_Configuration_FeatureEnablementParameters
				.setSystemFeatureEnablementParams(hmSysFeatEnablement);
		SAM_Configuration_FeatureEnablementParameters
				.previewAndSubmit_FeatureEnablementParamChanges();	
		// enable SEPA Payments under COS Edit page for 'International Payments'
		// section
		SAMCompany.navigateToEditCOSDefaultsPage();
		// Continue on the COS defaults page opens the section editor; the expand-all button
		// appearing confirms that it has loaded.
		SAMConfiguration.btnCOSCreateContinue().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.btnCOSCreateContinue().click();
		SAMConfiguration.btnExpandAllSections().waitForVisibility(
				Log.giAutomationLongTO);
		// Only the International Payments section is expanded, and its collapse button appearing
		// shows that its checkboxes are now reachable.
		SAMConfiguration.btnExpCOSSection(SAMCompany.sInternationalPayments)
				.click();
		SAMConfiguration.btnCollapseCOSSection(
				SAMCompany.sInternationalPayments).waitForVisibility(
				Log.giAutomationLongTO);
		// Select-all checks every item in that section, the SEPA item included.
		SAMConfiguration.chkSelectAllSectionItems(
				SAMCompany.sInternationalPayments).check();
		// The credit and debit boxes are checked only when visible, because they do not always
		// appear; check on a hidden box could throw and stop the preconditions.
		if (SAMCompany.chkILVCredit().isVisible())
			SAMCompany.chkILVCredit().check();
		if (SAMCompany.chkILVDebit().isVisible())
			SAMCompany.chkILVDebit().check();
		// Saves the COS changes before leaving the page; without this step the checkboxes set
		// above would not take effect.
		SAMCompany.submitCOSSettings();
		// Set all approvals for the user
		SAMCompany.searchAndViewCompany();
		SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sUserName); 
	}

	/**
	 * Opens the company's accounts panel and then the first listed account, ending on the edit
	 * account page. Waiting for the collapse button confirms that the panel expanded before the
	 * first-account link is clicked.
	 */
	public void viewFirstAccount() throws Exception {
		SAMCompany.searchAndViewCompany();
		SAMCompany.btnExpandViewCompAccount().waitForVisibility(
				Log.giAutomationLongTO);
		SAMCompany.btnExpandViewCompAccount().click();
		SAMCompany.btnCollapseViewCompAccount().waitForVisibility(
				Log.giAutomationLongTO);
		// Always picks the first account, so the checks depend on how that account is set up in
		// the company.
		SAMCompany.lnkFirstAccount().click();
		SAMCompany.btnPreviewEditAccount().waitForVisibility(
				Log.giAutomationLongTO);
		Browser.validateTextExists(SAMCompany.sEditAccountHeader,
				Log.giAutomationLongTO);
	}

	/**
	 * Opens the company and expands the named section; the return value of waitForVisibility
	 * decides whether expansion is attempted at all.
	 */
	public void viewCompanySection(String sSectionName) throws Exception {
		SAMCompany.searchAndViewCompany();
		if (SAMCompany.btnExpandViewCompanySection(sSectionName)
				.waitForVisibility(Log.giAutomationLongTO)) {
			SAMCompany.btnExpandViewCompanySection(sSectionName).click();
			SAMCompany.btnCollapseViewCompanySection(sSectionName)
					.waitForVisibility(Log.giAutomationLongTO);
		} else {
			// Turns a missing expand button into an exception so the caller's catch reports it,
			// instead of searching a section that was never expanded.
			throw new Exception("Unable to expand the section " + sSectionName);
		}
	}

	/**
	 * The parameter hides the sUser field; callers pass the field in, so both name the same user.
	 * Selects Custom Entitlement, saves, and then opens Set Up Functional Access, checking the
	 * "Entitle User" text in between.
	 */
	public void chooseCustomEntitlements(String sUser) throws Exception {
		SAMCompany.searchAndViewCompany();
		SAMCompany.navigateToEditUserPage(sUser);
		SAMUser.btnSaveContinueEditUser().waitForVisibility(
				Log.giAutomationLongTO);
		SAMUser.rdCustomEntitlement().waitForVisibility(
				Log.giAutomationLongTO);
		SAMUser.rdCustomEntitlement().click();
		SAMUser.btnSaveContinueEditUser().click();
		SAMUser.lnkSetUpFunctionalAccess().waitForVisibility(
				Log.giAutomationLongTO);
		Browser.validateTextExists("Entitle User",
				Log.giAutomationLongTO);
		SAMUser.lnkSetUpFunctionalAccess().click();
		// A fixed medium pause follows the last click because this method waits on no element of
		// the page that opens; callers add their own waits after it.
		Platform.sleep(Log.giAutomationMedTO);
	}

	/**
	 * Runs once after the test to close logging.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
