package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_Affiliates;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.operations.SAMCustGrpQuery;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * Runs all SAM configuration regression cases inside one test method against one browser session.
 * Each case sits in its own try/catch that passes failures to Log.errorHandler and moves on. Cases
 * therefore share whatever page, login and saved configuration the previous case left behind.
 */
public class SAMConfigRegression {

	/**
	 * Runs once before the test. It sets the Log script fields, starts the browser and logs into
	 * SAM. Properties are loaded before the login, which reads the SAM user and password from
	 * UOBSetup.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Initialize the script and perform any setup.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies regression scenarios related to SAM.";
		Log.gsScriptAuthor = "Sample Author";
		// Frame 1 of the stack trace above is setUp itself, so gsScriptName is this class's fully
		// qualified name. Replacing dots with backslashes turns it into a Windows-style relative
		// path appended to the project path. Example:
		// uob.scripts.sam.configuration.SAMConfigRegression becomes
		// uob\scripts\sam\configuration\SAMConfigRegression.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying regression scenarios related to SAM.");
		// The browser is started before loginSAM, which works through it.
		Browser.start();

		// Load UOB App and Test data properties
		UOBSetup.loadUOBProperties();

		// Login to SAM Application
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	/**
	 * Cases run strictly in the order written and share one session. A case that logs out must log
	 * back in before the next case's navigation.
	 */
	@Test
	public void testSAMConfigRegression() {
		// File and sheet names passed to Excel.getXlsRowContentAsMap. Each case reads a fixed row
		// number from its sheet.
		String sTESTDATA_CGQ_FILENAME = "SAMCGQ";
		String sTESTDATA_CGQ_SHEETNAME = "CustGrpQueryData";
		String sTESTDATA_FEATURE_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_FEATURE_SHEETNAME = "SecureMsgParams";
		String sTESTDATA_AFFILIATE_FILENAME = "ConfigurationAffiliate";
		String sTESTDATA_AFFILIATE_SHEETNAME = "AffiliateData";
		String sTESTDATA_BAICODE_SHEETNAME = "BAISWIFTCodes";
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "COS";
		String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
		String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
		String sTestDescription = "SAM_Regression: ";

		// Verify the user access schedule option is a valid value for User
		// functions list.
		// TC:GBS12_I3_UsrActivity_Display_LoginFail_UsrFunc_Company
		Log.startTestCase("SAM_Regression: GBS12_I3_UsrActivity_Display_LoginFail_UsrFunc_Company");
		try {
			SamCompanyActivity.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SamCompanyActivity.lnkSAMCOMPANIES().click();
			SamCompanyActivity.lnkCompanyActivity().waitForVisibility(Log.giAutomationLongTO);
			SamCompanyActivity.lnkCompanyActivity().click();
			SamCompanyActivity.lstUserFunctions().waitForVisibility(Log.giAutomationLongTO);
			List<String> lsValues = SamCompanyActivity.lstUserFunctions().getListValues();
			// binarySearch needs a list sorted in natural order. Without this sort its result is
			// undefined, and a value that is present could be reported missing. The sort reorders
			// the list returned by getListValues in place.
			Collections.sort(lsValues);
			if (Collections.binarySearch(lsValues, SamCompanyActivity.sUserAccessScheduleOption) >= 0) {
				Log.logScriptInfo("'" + SamCompanyActivity.sUserAccessScheduleOption + "' value is present in the User functions list.");
			} else {
				Log.errorHandler("'" + SamCompanyActivity.sUserAccessScheduleOption + "' value is not present in the User functions list.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: GBS12_I3_UsrActivity_Display_LoginFail_UsrFunc_Company", e);
		}

		// Verify rate is submitted
		// TC:EP2.4.2.2_ExchangeRates_UI_SuccessfulMessage_COR-11549
		Log.startTestCase("SAM_Regression: EP2.4.2.2_ExchangeRates_UI_SuccessfulMessage_COR-11549");
		try {
			SAMOperations.lnkOperations().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.lnkOperations().click();
			SAMOperations.lnkRate().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.lnkRate().click();

			SAMOperations.chkFirstExchangeRate().waitForVisibility(Log.giAutomationLongTO);
			// Flips the first rate's checkbox whatever its state, so the submit always carries a
			// change. The same flip is repeated after the message check to put the checkbox back.
			if (SAMOperations.chkFirstExchangeRate().ischecked()) {
				SAMOperations.chkFirstExchangeRate().uncheck();
			} else {
				SAMOperations.chkFirstExchangeRate().check();
			}

			SAMOperations.btnSubmitRate().click();

			// Verify message shown on the page.
			SAMCompany.stMessagePanel().waitForVisibility(Log.giAutomationLongTO);

			if (SamCompanyActivity.validateMessages(SAMOperations.sRateSuccessSubmitMsg,SAMCompany.stMessagePanel().getText(),"")) {
				Log.logScriptInfo("Proper message is displayed : " + SAMOperations.sRateSuccessSubmitMsg);
			} else {
				Log.errorHandler("Incorrect Message is displayed : " + SAMCompany.stMessagePanel().getText());
			}

			// This second flip undoes the first. Its submit is not followed by a message check.
			SAMOperations.chkFirstExchangeRate().waitForVisibility(Log.giAutomationLongTO);

			if (SAMOperations.chkFirstExchangeRate().ischecked()) {
				SAMOperations.chkFirstExchangeRate().uncheck();
			} else {
				SAMOperations.chkFirstExchangeRate().check();
			}

			SAMOperations.btnSubmitRate().click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: EP2.4.2.2_ExchangeRates_UI_SuccessfulMessage_COR-11549", e);
		}

		// Verify that a modified CGQ parameter is no longer shown on preview
		// and the modified query can be submitted
		// TC:IT4_SAM_CGQ_IMPORT_ModifyCGQ
		Log.startTestCase("SAM_Regression: IT4_SAM_CGQ_IMPORT_ModifyCGQ");
		try {
			// Get data from excel sheet
			Map<String, String> hmCreateCustGrpQuery = Excel.getXlsRowContentAsMap(sTESTDATA_CGQ_FILENAME, sTESTDATA_CGQ_SHEETNAME, 6);
			String sQueryName = "Q" + Randomize.genDateBasedRandVal();
			hmCreateCustGrpQuery.put("QueryName", sQueryName);

			// Create Customer Group query
			SAMOperations.createCustGrpQuery(hmCreateCustGrpQuery);

			// Validate message on page
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

			// Navigate to Operations -> CGQ and edit the created query
			SAMOperations.lnkCustomerGroupQuery().click();
			SAMOperations.btnEditQuery(sQueryName).waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.btnEditQuery(sQueryName).click();
			// Validate message on page
			Browser.validateTextExists(SAMOperations.sEditCGQPage, Log.giAutomationLongTO);

			// Modify Marketing Messages option, uncheck selected option
			SAMCustGrpQuery.chkMarketingMessage().waitForVisibility(Log.giAutomationLongTO);
			// Unchecking here is what the preview check below relies on. The absence of "Marketing
			// messages" is checked with the short timeout.
			SAMCustGrpQuery.chkMarketingMessage().uncheck();

			// Preview the selected options
			SAMOperations.btnEditPreviewQuery().click();

			// Verify Marketing Messages option is not displayed on preview
			Browser.validateTextExists("Marketing messages", Log.giAutomationShortTO, false);

			// Submit CGQ
			SAMOperations.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.btnSubmitQuery().click();

			// Verify message shown on the page.
			SAMCompany.stMessagePanel().waitForVisibility(Log.giAutomationLongTO);

			if (SamCompanyActivity.validateMessages(SAMOperations.sQueryModifySuccessSubmitMsg,SAMCompany.stMessagePanel().getText(), sQueryName)) {
				Log.logScriptInfo("Proper success message is displayed");
			} else {
				Log.errorHandler("Incorrect Message is displayed : " + SAMCompany.stMessagePanel().getText());
			}

			// Delete created CGQ
			SAMOperations.lnkCustomerGroupQuery().click();
			// Cleanup runs only if every earlier step succeeded. After an exception the query
			// stays behind, and the random name keeps it from clashing with later runs.
			SAMOperations.lnkDeleteCGQ(sQueryName).waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.lnkDeleteCGQ(sQueryName).click();
			SAMOperations.btnDeleteQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.btnDeleteQuery().click();

			// Validate message on page
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: IT4_SAM_CGQ_IMPORT_ModifyCGQ", e);
		}

		// Verify user can edit CGQ
		Log.startTestCase("SAM_Regression: Verify user can edit CGQ.");
		try {
			// Get data from excel sheet
			Map<String, String> hmCreateCustGrpQuery = Excel.getXlsRowContentAsMap(sTESTDATA_CGQ_FILENAME, sTESTDATA_CGQ_SHEETNAME, 6);
			String sQueryName = "Q" + Randomize.genDateBasedRandVal();
			hmCreateCustGrpQuery.put("QueryName", sQueryName);

			// Create Customer Group query
			SAMOperations.createCustGrpQuery(hmCreateCustGrpQuery);

			// Validate message on page
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

			// Navigate to Operations -> CGQ and edit the created query
			SAMOperations.lnkCustomerGroupQuery().click();
			SAMOperations.btnEditQuery(sQueryName).waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.btnEditQuery(sQueryName).click();
			// Validate message on page
			Browser.validateTextExists(SAMOperations.sEditCGQPage, Log.giAutomationLongTO);

			// Validate viewed page elements
			Browser.validateTextExists(SAMOperations.sEditCGQPageHint, Log.giAutomationLongTO);
			SAMOperations.tfQueryName().verifyVisible();
			SAMCustGrpQuery.chkDataMining().verifyVisible();
			SAMCustGrpQuery.chkSecMessage().verifyVisible();
			SAMCustGrpQuery.chkMarketingMessage().verifyVisible();

			// Modify Marketing Messages option, uncheck selected option
			SAMCustGrpQuery.chkMarketingMessage().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.chkMarketingMessage().uncheck();

			// Preview the selected options
			SAMOperations.btnEditPreviewQuery().click();

			// Verify Marketing Messages option is not displayed on preview
			Browser.validateTextExists("Marketing messages", Log.giAutomationShortTO, false);

			// Submit CGQ
			SAMOperations.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.btnSubmitQuery().click();

			// Verify message shown on the page.
			SAMCompany.stMessagePanel().waitForVisibility(Log.giAutomationLongTO);

			if (SamCompanyActivity.validateMessages(SAMOperations.sQueryModifySuccessSubmitMsg,SAMCompany.stMessagePanel().getText(), sQueryName)) {
				Log.logScriptInfo("Proper success message is displayed");
			} else {
				Log.errorHandler("Incorrect Message is displayed : " + SAMCompany.stMessagePanel().getText());
			}

			// Delete created CGQ
			SAMOperations.lnkCustomerGroupQuery().click();
			SAMOperations.lnkDeleteCGQ(sQueryName).waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.lnkDeleteCGQ(sQueryName).click();
			SAMOperations.btnDeleteQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMOperations.btnDeleteQuery().click();

			// Validate message on page
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: Verify user can edit CGQ.", e);
		}
		
		// Verify that the Secure Message Parameters keep the entered values
		// when editing from the preview page
		// TC:GBS12_I1_FeatureParameter_SecMsgPar_VerifyEditfunctionality
		Log.startTestCase("SAM_Regression: GBS12_I1_FeatureParameter_SecMsgPar_VerifyEditfunctionality on Preview");
		// Every value entered below is read back with getValue after returning from preview and
		// compared with equals, so it must come back as the exact text. A key missing from the row
		// gives null, and the comparison is then false.
		try {

			// Get Data from Excel Sheet
			Map<String, String> hmSecureMessageParams = Excel.getXlsRowContentAsMap(sTESTDATA_FEATURE_FILENAME, sTESTDATA_FEATURE_SHEETNAME, 1);
			// Go to Configuration -> System -> Feature Enablement Parameters
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to Feature Enablement Parameters Tab
			SAMConfiguration.lnkFeatureEnablementParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkFeatureEnablementParameters().click();

			// Make Secure Messaging feature active
			SAMConfiguration.chkSecureMsgFeature().waitForVisibility(Log.giAutomationLongTO);
			// check() is used rather than a toggle, so an already active feature stays active.
			// Nothing in this case submits the parameters.
			SAMConfiguration.chkSecureMsgFeature().check();

			// Go to Add parameter link available in the Secure Messaging
			// feature box
			SAMConfiguration.lnkConfigAddParamSecureMsg().click();

			// Select Allow Attachment radio button
			SAMConfiguration.rbAllowAttachmentSecureMsg().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.rbAllowAttachmentSecureMsg().click();

			// Select Allow Files for SAM user and End user
			SAMConfiguration.chkAllowFileAttachSam().check();
			SAMConfiguration.chkAllowFileAttachUser().check();

			// Enter values in all the fields
			SAMConfiguration.tfMaxFileSizeSam().setText(hmSecureMessageParams.get("MaxFileSizeSAM"));
			SAMConfiguration.tfMaxInboxSizeSam().setText(hmSecureMessageParams.get("MaxInboxSizeSAM"));
			SAMConfiguration.tfValidFileTypesSam().setText(hmSecureMessageParams.get("ValidFileTypesSAM"));
			SAMConfiguration.tfMaxFileSizeUser().setText(hmSecureMessageParams.get("MaxFileSizeUser"));
			SAMConfiguration.tfMaxInboxSizeUser().setText(hmSecureMessageParams.get("MaxInboxSizeUser"));
			SAMConfiguration.tfValidFileTypesUser().setText(hmSecureMessageParams.get("ValidFileTypesUser"));
			SAMConfiguration.tfMessageExpirationPeriod().setText(hmSecureMessageParams.get("MsgActiveDays"));

			// Click Preview Button
			SAMConfiguration.btnPreviewParameters().click();

			// Click on Edit Parameters button
			SAMConfiguration.btnEditParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnEditParameters().click();

			// Verify Allow Attachment value saved in SAM is selected
			if (SAMConfiguration.rbAllowAttachmentSecureMsg().ischecked()) {
				Log.logScriptInfo("Allow Attachment radio button is showing the value previously selected");
			} else {
				Log.errorHandler("Allow Attachment radio button is not showing the value previously selected");
			}

			// Verify Allow Attachment for SAM user value saved in SAM is
			// selected
			if (SAMConfiguration.chkAllowFileAttachSam().ischecked()) {
				Log.logScriptInfo("Allow Attachment checkbox for SAM user is showing the value previously selected");
			} else {
				Log.errorHandler("Allow Attachment checkbox for SAM user is not showing the value previously selected");
			}

			// Verify Allow Attachment for End user value saved in SAM is
			// selected
			if (SAMConfiguration.chkAllowFileAttachUser().ischecked()) {
				Log.logScriptInfo("Allow Attachment checkbox for End user is showing the value previously selected");
			} else {
				Log.errorHandler("Allow Attachment checkbox for End user is not showing the value previously selected");
			}

			// Verify Max file size for SAM user value saved in SAM
			if (SAMConfiguration.tfMaxFileSizeSam().getValue().equals(hmSecureMessageParams.get("MaxFileSizeSAM"))) {
				Log.logScriptInfo("Max File size field for SAM user is showing the value previously entered");
			} else {
				Log.errorHandler("Max File size field for SAM user is not showing the value previously entered");
			}

			// Verify Max Inbox file size for SAM user value saved in SAM
			if (SAMConfiguration.tfMaxInboxSizeSam().getValue().equals(hmSecureMessageParams.get("MaxInboxSizeSAM"))) {
				Log.logScriptInfo("Max Inbox size field for SAM user is showing the value previously entered");
			} else {
				Log.errorHandler("Max Inbox size field for SAM user is not showing the value previously entered");
			}

			// Verify Valid file type for SAM user value saved in SAM
			if (SAMConfiguration.tfValidFileTypesSam().getValue().equals(hmSecureMessageParams.get("ValidFileTypesSAM"))) {
				Log.logScriptInfo("Valid File types field for SAM user is showing the value previously entered");
			} else {
				Log.errorHandler("Valid File types field for SAM user is not showing the value previously entered");
			}

			// Verify Max file size for End user value saved in SAM
			if (SAMConfiguration.tfMaxFileSizeUser().getValue().equals(hmSecureMessageParams.get("MaxFileSizeUser"))) {
				Log.logScriptInfo("Max File size field for End user is showing the value previously entered");
			} else {
				Log.errorHandler("Max File size field for End user is not showing the value previously entered");
			}

			// Verify Max Inbox file size for End user value saved in SAM
			if (SAMConfiguration.tfMaxInboxSizeUser().getValue().equals(hmSecureMessageParams.get("MaxInboxSizeUser"))) {
				Log.logScriptInfo("Max Inbox size field for End user is showing the value previously entered");
			} else {
				Log.errorHandler("Max Inbox size field for End user is not showing the value previously entered");
			}

			// Verify Valid file type for End user value saved in SAM
			if (SAMConfiguration.tfValidFileTypesUser().getValue().equals(hmSecureMessageParams.get("ValidFileTypesUser"))) {
				Log.logScriptInfo("Valid File types field for End user is showing the value previously entered");
			} else {
				Log.errorHandler("Valid File types field for End user is not showing the value previously entered");
			}

			// Verify Message expiration field value saved in SAM
			if (SAMConfiguration.tfMessageExpirationPeriod().getValue().equals(hmSecureMessageParams.get("MsgActiveDays"))) {
				Log.logScriptInfo("Message expiration period field is showing the value previously entered");
			} else {
				Log.errorHandler("Message expiration period field is not showing the value previously entered");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: GBS12_I1_FeatureParameter_SecMsgPar_VerifyEditfunctionality on Preview", e);
		}
		
		// Verify the validations when creating an affiliate, including the
		// maximum Affiliate ID length
		// TC:EP3.5.1_AffiliatePersonalites_CreateAffiliateID_Validation
		Log.startTestCase("SAM_Regression: EP3.5.1_AffiliatePersonalites_CreateAffiliateID_Validation");
		try {

			Map<String, String> hmAffiliateData = null;

			// Create affiliate with data row 1
			hmAffiliateData = Excel.getXlsRowContentAsMap(sTESTDATA_AFFILIATE_FILENAME, sTESTDATA_AFFILIATE_SHEETNAME, 1);
			// Only the affiliate name is randomized. The affiliate ID and the expected
			// ValidationMessage come from rows 1 to 3 of the sheet.
			hmAffiliateData.put("AffiliateName", Randomize.genDateBasedRandVal());

			SAM_Configuration_Affiliates.createNewAffiliate(hmAffiliateData);

			// Verify Error Message
			SAMCompany.stMessagePanel().waitForVisibility(Log.giAutomationLongTO);
			if (SamCompanyActivity.validateMessages(hmAffiliateData.get("ValidationMessage"),SAMCompany.stMessagePanel().getText(),"")) {
				Log.logScriptInfo("Proper Message is displayed : " + hmAffiliateData.get("ValidationMessage"));
			} else {
				Log.errorHandler("Incorrect message is displayed : " + SAMCompany.stMessagePanel().getText());
			}

			// Create affiliate with data row 2
			hmAffiliateData = Excel.getXlsRowContentAsMap(sTESTDATA_AFFILIATE_FILENAME, sTESTDATA_AFFILIATE_SHEETNAME, 2);
			hmAffiliateData.put("AffiliateName", Randomize.genDateBasedRandVal());

			SAM_Configuration_Affiliates.createNewAffiliate(hmAffiliateData);

			// Verify that Affiliate id field is not taking more than the
			// maximum allowed characters.
			SAMConfiguration.stPreviewPageValuesByLabel(SAMConfiguration.sAffliateIDLabel).waitForVisibility(Log.giAutomationLongTO);
			// Only the first line of the preview value is measured, after trimming. The length
			// must equal iMaxAffiliateIdLength exactly, so the ID in data row 2 must be at least
			// that long. A shorter ID fails this check. Example: with a limit of 10, an ID of 14
			// characters passes only if the preview shows 10.
			if (SAMConfiguration.stPreviewPageValuesByLabel(SAMConfiguration.sAffliateIDLabel).getText().split("\n")[0].trim().length() == SAMConfiguration.iMaxAffiliateIdLength) {
				Log.logScriptInfo("Affiliate ID field is not taking more than " + SAMConfiguration.iMaxAffiliateIdLength + " characters");
			} else {
				Log.errorHandler("Affiliate ID field is taking more than " + SAMConfiguration.iMaxAffiliateIdLength + " characters");
			}

			// Create affiliate with data row 3
			hmAffiliateData = Excel.getXlsRowContentAsMap(sTESTDATA_AFFILIATE_FILENAME, sTESTDATA_AFFILIATE_SHEETNAME, 3);
			hmAffiliateData.put("AffiliateName", Randomize.genDateBasedRandVal());

			SAM_Configuration_Affiliates.createNewAffiliate(hmAffiliateData);

			// Verify Error Message
			SAMCompany.stMessagePanel().waitForVisibility(Log.giAutomationLongTO);
			if (SamCompanyActivity.validateMessages(hmAffiliateData.get("ValidationMessage"),SAMCompany.stMessagePanel().getText(),"")) {
				Log.logScriptInfo("Proper Message is displayed : " + hmAffiliateData.get("ValidationMessage"));
			} else {
				Log.errorHandler("Incorrect message is displayed : " + SAMCompany.stMessagePanel().getText());
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: EP3.5.1_AffiliatePersonalites_CreateAffiliateID_Validation", e);
		}

		// Verify the Time Zone for created Affiliate
		// TC:EP3.5.1.2_MultiTZ_SAM_AffiliatePersonalities_Edit_TimeZone
		Log.startTestCase("SAM_Regression: EP3.5.1.2_MultiTZ_SAM_AffiliatePersonalities_Edit_TimeZone");
		try {

			Map<String, String> hmAffiliateData = null;
			String sSelectedTimeZone = null;

			// Create affiliate with random name and ID
			hmAffiliateData = Excel.getXlsRowContentAsMap(sTESTDATA_AFFILIATE_FILENAME, sTESTDATA_AFFILIATE_SHEETNAME, 4);
			hmAffiliateData.put("AffiliateName", Randomize.genDateBasedRandVal());
			// Row 4 gets a random name and ID so the affiliate can be created and the success
			// message checked.
			hmAffiliateData.put("AffiliateId", Randomize.genDateBasedRandVal());

			SAM_Configuration_Affiliates.createNewAffiliate(hmAffiliateData);

			// Verify Successful message
			Browser.validateTextExists(SAMConfiguration.sSuccessfullmessage, Log.giAutomationLongTO);

			// Click on created Affiliate
			Browser.click(hmAffiliateData.get("AffiliateName"));

			// Select Affiliate TimeZone
			SAMConfiguration.lstAffiliateTimeZone().waitForVisibility(Log.giAutomationLongTO);
			// The time zone label is read after selection, so both checks compare against what the
			// list actually shows. The preview check trims the text, but the listing-page check
			// below compares it untrimmed.
			SAMConfiguration.lstAffiliateTimeZone().selectByIndex(SAMCompany.sSelectoption1);
			sSelectedTimeZone = SAMConfiguration.lstAffiliateTimeZone().getSelectedItemText();

			// Preview Page
			SAMConfiguration.btnPreviewAffiliate().click();

			// Verify time zone on preview page
			if (SAMConfiguration.stPreviewPageValuesByLabel(SAMConfiguration.sAffliateTimeZoneLabel).getText().trim().equals(sSelectedTimeZone)) {
				Log.logScriptInfo("Modified time zone is displayed on preview page.");
			} else {
				Log.errorHandler("Modified time zone is not displayed on preview page.");
			}

			// Submit the data
			SAMConfiguration.btnSubmitAffiliate().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitAffiliate().click();

			// Verify Time zone is displayed on affiliate personalities page
			SAMConfiguration.stTimeZoneForAffiliate(hmAffiliateData.get("AffiliateName")).waitForVisibility(Log.giAutomationLongTO);
			if (SAMConfiguration.stTimeZoneForAffiliate(hmAffiliateData.get("AffiliateName")).getText().equals(sSelectedTimeZone)) {
				Log.logScriptInfo("Modified time zone is displayed for the affiliate on Affiliate Personalities page.");
			} else {
				Log.errorHandler("Modified time zone is not displayed for the affiliate on Affiliate Personalities page.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: EP3.5.1.2_MultiTZ_SAM_AffiliatePersonalities_Edit_TimeZone", e);
		}

		// Verify SAM Exit URL redirects to the configured page
		// TC:EP2.4_ServerExitURLs_UI_P05_ChangeSAMURL_SAMLogin_Exit
		Log.startTestCase("SAM_Regression: EP2.4_ServerExitURLs_UI_P05_ChangeSAMURL_SAMLogin_Exit");
		try {

			// Navigate to System Exit Path Parameters and change the SAM Exit
			// Path URL
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to Application Exit Path Parameters
			SAMConfiguration.lnkAppExitPathParams().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkAppExitPathParams().click();

			// Change SAM Exit URL
			SAMConfiguration.tfSAMExitPath().waitForVisibility(Log.giAutomationLongTO);
			// Points the SAM exit path at the OB URL, so logging out of SAM is checked to land on
			// the OB login page. Further down, the path is set back to gsUOBSamURL by writing that
			// value.
			SAMConfiguration.tfSAMExitPath().setText(UOBSetup.gsUOBCorpUrl);

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			// Submit Data
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();

			// Verify Message
			Browser.validateTextExists(SAMConfiguration.sSuccessfullmessage, Log.giAutomationLongTO);

			// Logout from SAM
			SAMCommon.logoutSAM();

			// Verify that user is navigated to the configured page
			OBCommon.tfUserName().waitForVisibility(Log.giAutomationLongTO);
			// The wait only ensures a login form has loaded. The company ID field is what tells
			// the OB login page from the SAM one.
			if (OBCommon.tfCompanyId().isVisible()) {
				Log.logScriptInfo("User is navigated to the page URL set in Exit path parameters");
			} else {
				Log.errorHandler("User is navigated to the page URL other than the one set in Exit path parameters");
			}

			// Login SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Reset SAM path
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			// SAM links are only reachable once the login above has succeeded. Any exception
			// between the logout and that login skips this reset. The remaining cases then start
			// outside SAM with the exit path still changed.
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to Application Exit Path Parameters
			SAMConfiguration.lnkAppExitPathParams().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkAppExitPathParams().click();

			// Change SAM Exit URL
			SAMConfiguration.tfSAMExitPath().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.tfSAMExitPath().setText(UOBSetup.gsUOBSamURL);

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			// Submit Data
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();

			// Verify Message
			Browser.validateTextExists(SAMConfiguration.sSuccessfullmessage, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: EP2.4_ServerExitURLs_UI_P05_ChangeSAMURL_SAMLogin_Exit", e);
		}

		// Verify CB Exit URL redirects to the configured page
		// TC:EP2.4_ServerExitURLs_UI_P04_ChangeCBURL_CBLogin_Exit
		Log.startTestCase("SAM_Regression: EP2.4_ServerExitURLs_UI_P04_ChangeCBURL_CBLogin_Exit");
		try {

			// Navigate to System Exit Path Parameters and change the CB Exit
			// Path URL
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to Application Exit Path Parameters
			SAMConfiguration.lnkAppExitPathParams().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkAppExitPathParams().click();

			// Change CB Exit URL
			SAMConfiguration.tfCBExitPath().waitForVisibility(Log.giAutomationLongTO);
			// Points the CB exit path at the SAM URL, then logs into OB and out again. The logout
			// is checked to land on the SAM login page.
			SAMConfiguration.tfCBExitPath().setText(UOBSetup.gsUOBSamURL);

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			// Submit Data
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();

			// Verify Message
			Browser.validateTextExists(SAMConfiguration.sSuccessfullmessage, Log.giAutomationLongTO);

			// Logout from SAM
			SAMCommon.logoutSAM();

			// Login in OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Logout from OB
			OBCommon.logoutApp();

			// Verify that user is navigated to the configured page
			SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationLongTO);
			// Absence of the OB company ID field is taken as being on the SAM login page, the
			// inverse of the previous case's check.
			if (!OBCommon.tfCompanyId().isVisible()) {
				Log.logScriptInfo("User is navigated to the page URL set in Exit path parameters");
			} else {
				Log.errorHandler("User is navigated to the page URL other than the one set in Exit path parameters");
			}

			// Login SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Reset CB path
			// Navigate to System Exit Path Parameters and change the CB Exit
			// Path URL
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to Application Exit Path Parameters
			SAMConfiguration.lnkAppExitPathParams().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkAppExitPathParams().click();

			// Change CB Exit URL
			SAMConfiguration.tfCBExitPath().waitForVisibility(Log.giAutomationLongTO);
			// Restores by writing gsUOBCorpUrl, not a value read before the change. The original
			// state comes back only if the CB exit path held that URL to begin with.
			SAMConfiguration.tfCBExitPath().setText(UOBSetup.gsUOBCorpUrl);

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			// Submit Data
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();

			// Verify Message
			Browser.validateTextExists(SAMConfiguration.sSuccessfullmessage, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: EP2.4_ServerExitURLs_UI_P04_ChangeCBURL_CBLogin_Exit", e);
		}

		// Verify an error is shown for blank values between entries in the
		// BAI Top 10 Fields
		// TC:3.7R2_I4_SAM_Add_BlankBetweenEntries_BAI_Top10Codes_BankParameters
		Log.startTestCase("SAM_Regression: 3.7R2_I4_SAM_Add_BlankBetweenEntries_BAI_Top10Codes_BankParameters");
		try {

			int iCounter;
			Map<String, String> hmBAICodes = Excel.getXlsRowContentAsMap(sTESTDATA_FEATURE_FILENAME, sTESTDATA_BAICODE_SHEETNAME, 1);

			// Navigate to Configuration -> System -> General Banking
			// Parmeters
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to General Banking Parameters
			SAMConfiguration.lnkGeneralBankingParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkGeneralBankingParameters().click();

			// Waiting for field 1 is taken to mean all ten fields are ready to be read.
			SAMConfiguration.tfTopBAICodes(1).waitForVisibility(Log.giAutomationLongTO);

			// Read BAI Codes in the Map
			for (iCounter = 1; iCounter <= 10; iCounter++) {
				// Replaces keys Code1 to Code10 in the sheet row map with the values currently on
				// the page. The restore below therefore writes back what the page held, not sheet
				// data. Fields are numbered 1 to 10 inclusive.
				hmBAICodes.put("Code" + iCounter, SAMConfiguration.tfTopBAICodes(iCounter).getValue());
			}

			// Enter Code 1 as per data in the Map
			SAMConfiguration.tfTopBAICodes(1).setText(hmBAICodes.get("Code1"));

			// Skip Code 2 from entering
			SAMConfiguration.tfTopBAICodes(2).setText("");

			// Enter Codes 3 as per data in the Map
			SAMConfiguration.tfTopBAICodes(3).setText(hmBAICodes.get("Code3"));

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			// Verify Error message
			if (SamCompanyActivity.validateMessages(SAMConfiguration.sTopBAIFieldBlankInBetweenErr,SAMCompany.stMessagePanel().getText(),"")) {
				Log.logScriptInfo("Proper error message is displayed : " + SAMConfiguration.sTopBAIFieldBlankInBetweenErr);
			} else {
				Log.errorHandler("Incorrect message is displayed :" + SAMCompany.stMessagePanel().getText());
			}

			// Restore all codes as per data in the Map
			for (iCounter = 1; iCounter <= 10; iCounter++) {
				SAMConfiguration.tfTopBAICodes(iCounter).setText(hmBAICodes.get("Code" + iCounter));
			}

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			// Submit Data
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();

			// Verify Message
			Browser.validateTextExists(SAMConfiguration.sSuccessfullmessage, Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: 3.7R2_I4_SAM_Add_BlankBetweenEntries_BAI_Top10Codes_BankParameters", e);
		}

		Log.startTestCase("SAM_Regression: 3.7R2_I1_BillingAndRoutingParameters_SettlementAccount_InvalidBankID");
		try {
			// Navigate to Configuration -> System -> Billing And Payment
			// Parmeters
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to Billing/Payment Parameters
			SAMConfiguration.lnkBillingPaymentParams().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkBillingPaymentParams().click();

			SAMConfiguration.tfACHPreFundingAccNo().waitForVisibility(Log.giAutomationLongTO);

			// Verify all Funding Account Section is available
			SAMConfiguration.tfACHPreFundingAccNo().verifyVisible();
			SAMConfiguration.tfSettlementAccHostCode().verifyVisible();
			SAMConfiguration.tfSettlementAccBankID().verifyVisible();

			// Enter data
			SAMConfiguration.tfACHPreFundingAccNo().setText(Randomize.genDateBasedRandVal());
			SAMConfiguration.tfSettlementAccHostCode().setText(Randomize.genDateBasedRandVal());
			// The case expects sInvalidACHSettlementBankIDErr for this AU-prefixed ID. Only the
			// error after preview is checked, and nothing is submitted, so no restore follows.
			SAMConfiguration.tfSettlementAccBankID().setText("AU" + Randomize.genDateBasedRandVal());

			// Preview Data
			SAMConfiguration.btnPreviewParameters().click();

			SAMCompany.stMessagePanel().waitForVisibility(Log.giAutomationLongTO);

			// Verify Error message
			if (SamCompanyActivity.validateMessages(SAMConfiguration.sInvalidACHSettlementBankIDErr,SAMCompany.stMessagePanel().getText(),"")) {
				Log.logScriptInfo("Proper error message is displayed : " + SAMConfiguration.sInvalidACHSettlementBankIDErr);
			} else {
				Log.errorHandler("Incorrect message is displayed :" + SAMCompany.stMessagePanel().getText());
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: 3.7R2_I1_BillingAndRoutingParameters_SettlementAccount_InvalidBankID", e);
		}

		// Verify that the Individual/Group label is shown and the Company
		// Users label is not shown in System > General Banking parameters
		// TC: IndividualUser&GroupExistsParameter_Verify_GBS12
		Log.startTestCase("SAM_Regression: IndividualUser&GroupExistsParameter_Verify_GBS12");
		try {
			// Navigate to Configuration -> System -> General Banking
			// Parmeters
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			// Navigate to System Tab
			SAMConfiguration.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystemTab().click();

			// Navigate to General Banking Parameters
			SAMConfiguration.lnkGeneralBankingParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkGeneralBankingParameters().click();

			// Verify message on page
			Browser.validateTextExists(SAMConfiguration.sIndividualGroupLabel, Log.giAutomationLongTO);

			// validate the text does not exist
			Browser.validateTextExists(SAMConfiguration.sCompanyUsersLabel, Log.giAutomationPause1TO, false);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: IndividualUser&GroupExistsParameter_Verify_GBS12", e);
		}
		// Verify to update a company by associating "Adaptive Authentication -
		// Login"
		// TC:SAM_RSA_AALoginGrp_CompanyCOS_Submit_GBS12
		Log.startTestCase("SAM_Regression: SAM_RSA_AALoginGrp_CompanyCOS_Submit_GBS12");
		try {

			// Precondition: Go to feature enablement and enable 'Adaptive
			// Authentication - Login'
			SAMSystem.navigateToFeatureEnablementPage();
			// Enables the Adaptive Authentication Login parameter and submits it. No later step
			// turns it back off.
			SAM_Configuration_FeatureEnablementParameters.chkSectionOption_FeatureEnableParam(SAM_Configuration_FeatureEnablementParameters.sGeneralParamsSection,
					SAM_Configuration_FeatureEnablementParameters.sAdaptiveAuthenticationParam).check();
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// Go to SAM Companies tab
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();

			// Search for the company by 'Company ID'
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);

			// Click on edit company, then 'change class of service' link
			SAMCompany.btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany1().click();

			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();

			// Select the value from 'Adaptive Authentication group login'
			// dropdown other than the selected one and save the parameter name
			SAMCompany.lstAAGroupLogin().waitForVisibility(Log.giAutomationLongTO);
			// Read before any change so the cleanup below can select it again.
			String sExistingAAValue = SAMCompany.lstAAGroupLogin().getSelectedItemText();
			if (sExistingAAValue.equals(SAMCompany.sAdaptiveAuthenticationDefault)) {
				SAMCompany.lstAAGroupLogin().selectByIndex(SAMCompany.sSelectoption1);
			} else {
				// Picks a login group other than the current one. The first entry is dropped, then
				// the current value is removed if more than one entry is left, and the first
				// remaining entry is selected. Example: with [first, A, B] and A selected, the
				// list becomes [A, B], then [B], so B is chosen. With [first, A] and A selected,
				// only [A] remains and the selection stays the same.
				List<String> lsValues = SAMCompany.lstAAGroupLogin().getListValues();
				lsValues.remove(0);
				if (lsValues.size() > 1) {
					// indexOf returns -1 when the current label is not among the values.
					// remove(-1) then throws IndexOutOfBoundsException, and the catch block ends
					// this case. Because indexOf yields an int, this is the positional remove, not
					// remove-by-object.
					lsValues.remove(lsValues.indexOf(sExistingAAValue));
				}
				SAMCompany.lstAAGroupLogin().selectByLabel(lsValues.get(0));
			}
			String sNewAAValue = SAMCompany.lstAAGroupLogin().getSelectedItemText();

			// Select a value which is not default for AA Transaction as well
			if (SAMCompany.lstAATransaction().getSelectedItemText().equals(SAMCompany.sAdaptiveAuthenticationDefault)) {
				// The AA Transaction value is changed only when it is the default. The cleanup
				// does not put it back.
				SAMCompany.lstAATransaction().selectByIndex(SAMCompany.sSelectoption1);
			}

			SAMCompany.btnContinue().click();

			// Go to preview tab of COS page, verify value of 'Adaptive
			// Authentication group login' displayed
			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnPreviewCOS().click();
			SAMConfiguration.stPreviewPageValuesByLabel(SAMCompany.sAALoginCOSLabel).waitForVisibility(Log.giAutomationLongTO);
			if (SAMConfiguration.stPreviewPageValuesByLabel(SAMCompany.sAALoginCOSLabel).getText().trim().equals(sNewAAValue)) {
				Log.logScriptInfo("Selected Adaptive Authentication Group - Login value is displayed on the preview page.");
			} else {
				Log.errorHandler("Selected Adaptive Authentication Group - Login value is not displayed on the preview page.");
			}

			// Submit 'Class of service' page and preview and submit 'Edit
			// company page' to complete the company update
			SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnSubmitCOS().click();
			SAMCompany.btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnPreviewEditCompany().click();
			SAMCompany.btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnSubmitEditCompany().click();

			// Verify success message
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

			// Clean-up: Restore the previous value if it was not the default
			if (!sExistingAAValue.equals(SAMCompany.sAdaptiveAuthenticationDefault)) {
				// Cleanup runs only when the original login group was not the default. When it was
				// the default, the company keeps the new value.
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkSAMCOMPANIES().click();
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				SAMCompany.btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnEditCompany1().click();
				SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkChangeClassOfService().click();
				SAMCompany.lstAAGroupLogin().waitForVisibility(Log.giAutomationLongTO);
				// Restored by label, so the original value must still be in the list.
				SAMCompany.lstAAGroupLogin().selectByLabel(sExistingAAValue);
				SAMCompany.btnContinue().click();
				SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnPreviewCOS().click();
				SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.btnSubmitCOS().click();
				SAMCompany.btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.btnPreviewEditCompany().click();
				SAMCompany.btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.btnSubmitEditCompany().click();

				// Verify success message
				Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: SAM_RSA_AALoginGrp_CompanyCOS_Submit_GBS12", e);
		}

		// Verify to update a company by entering 'Adaptive Authentication -
		// ACH Transactions'
		// TC:SAM_RSA_AATransactionsGrp_CompanyCOS_ACHThreshold_GBS12
		Log.startTestCase("SAM_Regression: SAM_RSA_AATransactionsGrp_CompanyCOS_ACHThreshold_GBS12");
		try {
			// Go to SAM Companies tab
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();

			// Search for the company by 'Company ID'
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);

			// Click on edit company, then 'change class of service' link
			SAMCompany.btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany1().click();

			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();

			// Select any value other than default from 'Adaptive
			// Authentication group login' dropdown
			SAMCompany.lstAAGroupLogin().waitForVisibility(Log.giAutomationLongTO);
			// Unlike the previous case, the option is chosen without checking the current value.
			// This case never submits the class of service, so its changes are not saved.
			SAMCompany.lstAAGroupLogin().selectByIndex(SAMCompany.sSelectoption1);

			// Select a value which is not default for AA Transaction as well
			SAMCompany.lstAATransaction().selectByIndex(SAMCompany.sSelectoption1);

			SAMCompany.btnContinue().click();

			// Expand all sections
			SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnExpandAllSectionsCOS().click();

			// Verify the availability of threshold text field for all the
			// payment types under US ACH
			SAMCompany.stThresholdColumnCOS().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.stThresholdColumnCOS().verifyVisible();
			SAMCompany.tfCommonThresholdCOSACH().verifyVisible();
			SAMCompany.btnSetAllThresholdCOS().verifyVisible();
			// The conditions short-circuit, so the first missing field ends the check. The message
			// does not name which payment type was missing.
			if (SAMCompany.tfThresholdCOS(SAMCompany.sCCDPayment).isVisible() && SAMCompany.tfThresholdCOS(SAMCompany.sChildSupportPayment).isVisible()
					&& SAMCompany.tfThresholdCOS(SAMCompany.sCTXPayment).isVisible() && SAMCompany.tfThresholdCOS(SAMCompany.sIATDomPayment).isVisible()
					&& SAMCompany.tfThresholdCOS(SAMCompany.sIATIntPayment).isVisible() && SAMCompany.tfThresholdCOS(SAMCompany.sPPDPayment).isVisible()
					&& SAMCompany.tfThresholdCOS(SAMCompany.sRCKPayment).isVisible() && SAMCompany.tfThresholdCOS(SAMCompany.sTAXPayment).isVisible()
					&& SAMCompany.tfThresholdCOS(SAMCompany.sTELPayment).isVisible() && SAMCompany.tfThresholdCOS(SAMCompany.sWEBPayment).isVisible()) {
				Log.logScriptInfo("Threshold text field is shown for all payment types under US ACH");
			} else {
				Log.errorHandler("Threshold text field is not shown for all payment types under US ACH");
			}

			// Enter amount in 'Common threshold amount for all US ACH payments'
			// and click on 'Set'
			SAMCompany.tfCommonThresholdCOSACH().setText(SAMCompany.sSampleAmount);
			SAMCompany.btnSetAllThresholdCOS().click();
			// Gives the page time to copy the common amount into each field before they are read.
			// Each field is then compared as exact text with sSampleAmount.
			Platform.sleep(Log.giAutomationShortTO);

			// Verify if the common threshold is added to all payment types under
			// US ACH
			if (SAMCompany.tfThresholdCOS(SAMCompany.sCCDPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sCCDPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sCCDPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sChildSupportPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sChildSupportPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sChildSupportPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sCTXPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sCTXPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sCTXPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sIATDomPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sIATDomPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sIATDomPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sIATIntPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sIATIntPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sIATIntPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sPPDPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sPPDPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sPPDPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sRCKPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sRCKPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sRCKPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sTAXPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sTAXPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sTAXPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sTELPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sTELPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sTELPayment);
			}
			if (SAMCompany.tfThresholdCOS(SAMCompany.sWEBPayment).getValue().equals(SAMCompany.sSampleAmount)) {
				Log.logScriptInfo("Common Amount is added for payment :" + SAMCompany.sWEBPayment);
			} else {
				Log.errorHandler("Common Amount is not added for payment :" + SAMCompany.sWEBPayment);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: SAM_RSA_AATransactionsGrp_CompanyCOS_ACHThreshold_GBS12", e);
		}

		// Verify that the PIN 'Authorization Type Payments' option is not
		// available for ACH Transactions, US Wires, Internal Transfers,
		// External Transfers (Inbound), External Transfers (Outbound), Transfer
		// Rules.
		// TC:SAM_RSA_AATransactionsGrp_CompanyCOS_RemovePIN_GBS12
		Log.startTestCase("SAM_Regression: SAM_RSA_AATransactionsGrp_CompanyCOS_RemovePIN_GBS12");
		// Repeats the navigation and AA selections of the previous case and likewise never
		// submits.
		try {
			// Go to SAM Companies tab
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();

			// Search for the company by 'Company ID'
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);

			// Click on edit company, then 'change class of service' link
			SAMCompany.btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnEditCompany1().click();

			SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkChangeClassOfService().click();

			// Select any value other than default from 'Adaptive
			// Authentication group login' dropdown
			SAMCompany.lstAAGroupLogin().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAAGroupLogin().selectByIndex(SAMCompany.sSelectoption1);

			// Select a value which is not default for AA Transaction as well
			SAMCompany.lstAATransaction().selectByIndex(SAMCompany.sSelectoption1);

			SAMCompany.btnContinue().click();

			// Expand all sections
			SAMCompany.btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnExpandAllSectionsCOS().click();

			// For each of the dropdowns, get values and verify the PIN option
			// is not present
			SAMCompany.lstAuthTypePaymentACH().waitForVisibility(Log.giAutomationLongTO);
			// contains is an exact, case-sensitive match on the option text.
			List<String> lsValues = SAMCompany.lstAuthTypePaymentACH().getListValues();
			if (!lsValues.contains(SAMCompany.sEditFlowPINAuthTypePaymentCOS)) {
				Log.logScriptInfo(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is not present in the Authorization Type Payments dropdown for ACH Payments");
			} else {
				Log.errorHandler(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is present in the Authorization Type Payments dropdown for ACH Payments");
			}
			lsValues = SAMCompany.lstAuthTypePaymentWire().getListValues();
			if (!lsValues.contains(SAMCompany.sEditFlowPINAuthTypePaymentCOS)) {
				Log.logScriptInfo(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is not present in the Authorization Type Payments dropdown for US Wires Payments");
			} else {
				Log.errorHandler(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is present in the Authorization Type Payments dropdown for US Wires Payments");
			}
			lsValues = SAMCompany.lstAuthTypePaymentTransfers(SAMCompany.sInternalTransfersCOS).getListValues();
			if (!lsValues.contains(SAMCompany.sEditFlowPINAuthTypePaymentCOS)) {
				Log.logScriptInfo(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is not present in the Authorization Type Payments dropdown for " + SAMCompany.sInternalTransfersCOS);
			} else {
				Log.errorHandler(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is present in the Authorization Type Payments dropdown for " + SAMCompany.sInternalTransfersCOS);
			}
			lsValues = SAMCompany.lstAuthTypePaymentTransfers(SAMCompany.sExternalTransfersOutboundCOS).getListValues();
			if (!lsValues.contains(SAMCompany.sEditFlowPINAuthTypePaymentCOS)) {
				Log.logScriptInfo(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is not present in the Authorization Type Payments dropdown for "
						+ SAMCompany.sExternalTransfersOutboundCOS);
			} else {
				Log.errorHandler(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is present in the Authorization Type Payments dropdown for "
						+ SAMCompany.sExternalTransfersOutboundCOS);
			}
			lsValues = SAMCompany.lstAuthTypePaymentTransfers(SAMCompany.sExternalTransfersInboundCOS).getListValues();
			if (!lsValues.contains(SAMCompany.sEditFlowPINAuthTypePaymentCOS)) {
				Log.logScriptInfo(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is not present in the Authorization Type Payments dropdown for " + SAMCompany.sExternalTransfersInboundCOS);
			} else {
				Log.errorHandler(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is present in the Authorization Type Payments dropdown for " + SAMCompany.sExternalTransfersInboundCOS);
			}
			lsValues = SAMCompany.lstAuthTypePaymentTransfers(SAMCompany.sTransferRulesCOS).getListValues();
			if (!lsValues.contains(SAMCompany.sEditFlowPINAuthTypePaymentCOS)) {
				Log.logScriptInfo(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is not present in the Authorization Type Payments dropdown for " + SAMCompany.sTransferRulesCOS);
			} else {
				Log.errorHandler(SAMCompany.sEditFlowPINAuthTypePaymentCOS + " Option is present in the Authorization Type Payments dropdown for " + SAMCompany.sTransferRulesCOS);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: SAM_RSA_AATransactionsGrp_CompanyCOS_RemovePIN_GBS12", e);
		}

		// Verify to add new GLOBAL Class of Services
		// TC:SAM_RSA_AATransactionsGrp_GlobalCOS_Submit_GBS12
		Log.startTestCase("SAM_Regression: SAM_RSA_AATransactionsGrp_GlobalCOS_Submit_GBS12");
		try {

			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 9);
			// The COS name is the sheet's name plus a random suffix, so each run creates a new
			// class of service. Row 9 supplies the AA and theme indexes.
			String sCOSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			hmCOS.put("COSName", sCOSName);

			// Navigate to Configuration -> Class of Service
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			SAMConfiguration.lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkClassOfService().click();

			SAMConfiguration.lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkCreateClassOfService().click();

			SAMConfiguration.tfCOSName().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

			// Select the 'Adaptive Authentication group login' value as per
			// data
			SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmCOS.get("AAGroupLogin"));

			// Select the AA Transaction value as per data and save the
			// selected login group
			SAMConfiguration.lstCOSAATransaction().selectByIndex(hmCOS.get("AATransaction"));
			// Read after both AA lists are set. It holds the login group label actually chosen,
			// which the preview must show.
			String sExistingAAValue = SAMConfiguration.lstCOSAAGroupLogin().getSelectedItemText();

			SAMConfiguration.lstCOSTheme1().selectByIndex(hmCOS.get("Theme"));

			SAMConfiguration.btnCOSContinue().click();

			// Go to preview page, verify values
			SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSPreview().click();
			SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);

			// Verify the value of Adaptive Authentication group login
			if (SAMConfiguration.stPreviewPageValuesByLabel(SAMConfiguration.sAdaptiveAuthenticationLoginLabel).getText().trim().equals(sExistingAAValue)) {
				Log.logScriptInfo("Correct Adaptive Authentication Group - Login value is displayed on preview page.");
			} else {
				Log.errorHandler("Incorrect Adaptive Authentication Group - Login value is displayed on preview page.");
			}

			// Submit the changes
			SAMConfiguration.btnCOSSubmit().click();

			// Verify success message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: SAM_RSA_AATransactionsGrp_GlobalCOS_Submit_GBS12", e);
		}

		// Verify that for a company associated with COS which has External
		// Transfer Inbound/Outbound accounts enabled, the Accounts section
		// shows External Transfer Accounts
		// TC:IT3_EnrollCompany_ExternalTransferAcctSection_COSExternalTransferInboudOutboundEnabled_GBS12
		Log.startTestCase("SAM_Regression: IT3_EnrollCompany_ExternalTransferAcctSection_COSExternalTransferInboudOutboundEnabled_GBS12");
		try {

			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 13);
			Map<String, String> hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 1);
			String sCOSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			hmCOS.put("COSName", sCOSName);
			hmEnrolCompany.put("companyID", Randomize.genDateBasedRandVal());
			hmEnrolCompany.put("companyName", Randomize.genDateBasedRandVal());
			// The company refers to the COS by this name, so createNewCOS must run before the
			// enrollment and with the same name.
			hmEnrolCompany.put("cos", sCOSName);

			SAMConfiguration.createNewCOS(hmCOS);

			SAMCompany.EnrollCompanyCurrency(hmEnrolCompany);

			// Verify External Transfer Accounts section in Accounts
			if (SAMCompanyAccountsApplib.lnkExpandExtAccTransferSection().isVisible()) {
				Log.logScriptInfo("External Transfer Accounts is present and is shown expanded");
			} else {
				Log.errorHandler("External Transfer Accounts is not present");
			}

			// Click on Accounts link and verify External Transfer Accounts
			// section is visible
			SAMCompanyAccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyAccountsApplib.lnkAccounts().click();
			SAMCompanyAccountsApplib.stExternalAccTransferSection().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyAccountsApplib.stExternalAccTransferSection().verifyVisible();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: IT3_EnrollCompany_ExternalTransferAcctSection_COSExternalTransferInboudOutboundEnabled_GBS12", e);
		}

		// Verify that Challenge Q&A can be cleared for a company user under
		// the selected affiliate
		// TC:EP3.5.1_Corporations_CurrentAffiliate_Challange Q&A
		Log.startTestCase("SAM_Regression: EP3.5.1_Corporations_CurrentAffiliate_Challange Q&A");
		try {

			Map<String, String> hmAffiliateData = Excel.getXlsRowContentAsMap(sTESTDATA_AFFILIATE_FILENAME, sTESTDATA_AFFILIATE_SHEETNAME, 4);
			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 13);
			Map<String, String> hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 1);
			hmAffiliateData.put("AffiliateName", "Aname" + Randomize.genDateBasedRandVal());
			// Both values come from genDateBasedRandVal. The prefixes keep the name and ID from
			// being the same text even if the two calls return the same value.
			hmAffiliateData.put("AffiliateId", "Aid" + Randomize.genDateBasedRandVal());

			String sCOSName = hmCOS.get("COSName") + Randomize.genDateBasedRandVal();
			hmCOS.put("COSName", sCOSName);
			hmEnrolCompany.put("companyID", Randomize.genDateBasedRandVal());
			hmEnrolCompany.put("companyName", Randomize.genDateBasedRandVal());
			hmEnrolCompany.put("cos", sCOSName);

			// Navigate to Configuration -> Affiliate Personalities tab
			SAM_Configuration_Affiliates.createNewAffiliate(hmAffiliateData);

			// Verify Successful message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			// Associate created Affiliate with SAM CB user(if not associated
			// earlier)
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.tfSearchFor().setText(UOBSetup.gsUOBSamUser);
			SAMPersonnel.btnSearch().click();
			SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).click();

			// Select affiliate access
			SAMPersonnel.lstAffiliateAccess().waitForVisibility(Log.giAutomationLongTO);
			// Gives the SAM user access to the new affiliate. The Select Affiliate list check and
			// selectByLabel below rely on this.
			SAMPersonnel.lstAffiliateAccess().selectByLabel(hmAffiliateData.get("AffiliateName"));

			SAMPersonnel.btnUpdatePreview().click();

			SAMPersonnel.btnPreviewSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnPreviewSubmit().click();

			// Verify successful message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			// Go to SAM Companies tab, go to select Affilate link, verify
			// multiple values in the select Affiliate list box
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);

			List<String> lsValues = SAMCompany.lstSelectAffiliate().getListValues();

			// More than one entry is required. A single entry fails even if it is the new
			// affiliate.
			if (lsValues.size() > 1) {
				Log.logScriptInfo("Multiple Affiliates are present in the Select Affiliate list box.");
			} else {
				Log.errorHandler("Multiple Affiliates are not present in the Select Affiliate list box.");
			}

			// Select an affiliate from the list of Affiliates
			SAMCompany.lstSelectAffiliate().selectByLabel(hmAffiliateData.get("AffiliateName"));
			SAMPersonnel.btnSelectAffiliateSubmit().click();

			// Verify selected affiliate is displayed on the top
			Browser.validateTextExists(hmAffiliateData.get("AffiliateName"), Log.giAutomationLongTO);

			// Create a new COS and enroll a new company with it
			SAMConfiguration.createNewCOS(hmCOS);
			// Runs after the new affiliate is selected. It uses the same sheet rows as the earlier
			// enrollment case but with fresh random names.
			SAMCompany.EnrollCompanyCurrency(hmEnrolCompany);

			// Go to Clear Challenge Q&A
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lnkClearChallengeQA().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkClearChallengeQA().click();

			// Enter the company details
			SAMCompany.tfUserId().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfUserId().setText(SAMCompany.sOBOUserId);
			// Clears the Q&A for user sOBOUserId in the company enrolled just above.
			SAMCompany.tfCompanyId().setText(hmEnrolCompany.get("companyID"));
			SAMCompany.btnClearChallengeQA().click();

			// Verify success message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: EP3.5.1_Corporations_CurrentAffiliate_Challange Q&A", e);
		}

		// Verify Edit Currency format page for Affiliate/default affiliate
		// TC:GBS12_I5_SAM_Currency Format_other than default affiliate
		Log.startTestCase("SAM_Regression: GBS12_I5_SAM_Currency Format_other than default affiliate");
		try {

			Map<String, String> hmAffiliateData = Excel.getXlsRowContentAsMap(sTESTDATA_AFFILIATE_FILENAME, sTESTDATA_AFFILIATE_SHEETNAME, 4);
			hmAffiliateData.put("AffiliateName", "Aname" + Randomize.genDateBasedRandVal());
			hmAffiliateData.put("AffiliateId", "Aid" + Randomize.genDateBasedRandVal());

			// Navigate to Configuration -> Affiliate Personalities tab
			SAM_Configuration_Affiliates.createNewAffiliate(hmAffiliateData);

			// Verify Successful message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			// Associate created Affiliate with SAM CB user(if not associated
			// earlier)
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.tfSearchFor().setText(UOBSetup.gsUOBSamUser);
			SAMPersonnel.btnSearch().click();
			SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).click();

			// Select affiliate access
			SAMPersonnel.lstAffiliateAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lstAffiliateAccess().selectByLabel(hmAffiliateData.get("AffiliateName"));

			SAMPersonnel.btnUpdatePreview().click();

			SAMPersonnel.btnPreviewSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnPreviewSubmit().click();

			// Verify successful message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

			// Navigate to edit currency page
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkSystem().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkSystem().click();
			SAMConfiguration.lnkCurrencyFormats().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkCurrencyFormats().click();

			// Verify title of the page ('Edit Currency Formats for <Selected
			// Affiliate>')
			SAMCompany.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSelectAffiliate().selectByLabel(hmAffiliateData.get("AffiliateName"));
			SAMPersonnel.btnSelectAffiliateSubmit().click();

			// The page title has no wait of its own, so a fixed sleep of giAutomationShortTO
			// follows each affiliate switch.
			Platform.sleep(Log.giAutomationShortTO);

			// The expected title is sEditCurrencyFormat followed directly by the affiliate name.
			// No separator is added here, so the constant must end with whatever the page shows
			// before the name.
			if (SAMConfiguration.stPageTitleFeatureParams().getText().trim().equals(SAMConfiguration.sEditCurrencyFormat + hmAffiliateData.get("AffiliateName"))) {
				Log.logScriptInfo(SAMConfiguration.sEditCurrencyFormat + hmAffiliateData.get("AffiliateName") + " is displayed as page title.");
			} else {
				Log.errorHandler(SAMConfiguration.sEditCurrencyFormat + hmAffiliateData.get("AffiliateName") + " is not displayed as page title.");
			}

			// Verify title of the page for the default affiliate
			SAMCompany.lstSelectAffiliate().selectByLabel(SAMCompany.sDefaultAffiliate);
			// The default affiliate is selected before preview, so the submit below saves the
			// default affiliate's formats with no field edited.
			SAMPersonnel.btnSelectAffiliateSubmit().click();

			Platform.sleep(Log.giAutomationShortTO);

			if (SAMConfiguration.stPageTitleFeatureParams().getText().trim().equals(SAMConfiguration.sEditCurrencyFormat + SAMCompany.sDefaultAffiliate)) {
				Log.logScriptInfo(SAMConfiguration.sEditCurrencyFormat + SAMCompany.sDefaultAffiliate + " is displayed as page title.");
			} else {
				Log.errorHandler(SAMConfiguration.sEditCurrencyFormat + SAMCompany.sDefaultAffiliate + " is not displayed as page title.");
			}

			// Click on preview button
			SAMConfiguration.btnPreviewCurrencyFormat().click();

			// Submit the currency settings
			SAMConfiguration.btnSubmitCurrencyFormat().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitCurrencyFormat().click();

			// Verify success message
			Browser.validateTextExists(SAMConfiguration.sSuccessfulSubmit, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: GBS12_I5_SAM_Currency Format_other than default affiliate", e);
		}

		// Verify Days in past field for product
		// TC:SAM_Product_AccountActivity_DaysinPast_GBS12
		Log.startTestCase("SAM_Regression: SAM_Product_AccountActivity_DaysinPast_GBS12");
		try {

			// Navigate to Configuration -> Product
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();

			SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkProduct().click();

			// Click on first product subtype
			SAMProduct.lnkFirstProductSubtype().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkFirstProductSubtype().click();

			// Verify label 'Days in past'
			SAMProduct.stDefDateRangePastTransacParam().waitForVisibility(Log.giAutomationLongTO);
			// The text is trimmed as a whole and then split, so only the first line is compared.
			// Trailing spaces on that line would still make the equals fail.
			if (SAMProduct.stDefDateRangePastTransacParam().getText().trim().split("\n")[0].equals(SAMProduct.sDaysInPastLabel)) {
				Log.logScriptInfo("Label in front of 'Default Date Range' field is renamed to Days in the past");
			} else {
				Log.errorHandler("Label in front of 'Default Date Range' field is not renamed to \u201cDays in the past");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAM_Regression: SAM_Product_AccountActivity_DaysinPast_GBS12", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all cases. It only calls Log.terminate.
		Log.terminate();
	}
}
