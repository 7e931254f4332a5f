package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class RecipientSummaryRpt_Customize {

	/**
	 * These statics are shared by the test method and the static helpers. The helpers read
	 * hmCreateRecipient and sRecName directly.
	 */
	static String sTestName;
	public static String sRptName, sErrorMsg, sRecName;
	static Map<String, String> hmRecipientReport, hmCreateRecipient, hmCOSDetails;

	final String sTESTDATA_FILENAME = "RecipientReports";
	final String sTESTDATA_REPORT_SHEETNAME = "RecipientSummary";
	
	final String sTESTDATA_RECIPIENT_FILENAME = "Create_Recipient";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "ACHRecipient";

	private static final String sCONFIG_TESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	/**
	 * sRptType picks the Customise Report button, and sRptTypeName is the report type that
	 * verifyReportMessage checks on the generated report.
	 */
	public static String sRptType = "Recipient Summary";
	public static String sRptTypeName = "Recipient Summary Report";
	public static String sFilterCriteria = "Filter Criteria";
	/**
	 * createRecipient compares its type argument against these exact strings.
	 */
	public static String sAchDomestic = "ACH Domestic", sOrderingRec = "Ordering Recipient", sWireRec = "Wire Recipient";

	@Before
	public void setUp() throws Exception {
		// Log.initialize runs after these fields are set, and the browser starts only after the
		// properties have loaded.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Recipient Summary Report Field Validation";
		Log.gsScriptAuthor = "Jordan Blake";
		// The dots in the class name become backslashes, for example uob.scripts.ob becomes
		// uob\scripts\ob, added after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * The flows run in order in one browser session. Each flow has its own try, so one failure is
	 * logged and the next flow still starts. Each report flow navigates to the Payment Report page
	 * again instead of relying on the page the last flow left.
	 */
	@Test
	public void testVeirfyCustomRecipientSummaryReport() {

		// TEST CASE ID
		sTestName = "4.0GBS_13_Customize_RecipientSummaryRpt";

		Log.startTestCase("Test Case 01: - " + sTestName + " -"
				+ "Flow 1- verify the error message for a custom report name generated on previewing a custom recipient summary report without a report name.");
		try {
			/* Step 1 - Login into app. */
			// Update COS
			hmCOSDetails = Excel.getXlsRowContentAsMap(sCONFIG_TESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 24);
			// The company ID in COS row 24 is replaced with the configured corporate ID, so the
			// COS update applies to the company that logs in below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// The COS settings and approval entitlements are set through SAM, and SAM is logged
			// out before the OB login that every later flow uses.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Entitle user with all approvals.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		} catch (Exception e) {
			// Failures are logged and execution goes on, so the later flows run even if the login
			// step failed.
			Log.errorHandler("Error Login into the sb user account.", e);
		}

		try {
			/* Step 2 - Navigate to the Payment Report screen */
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();

			/* Step 3 - Click on 'Customise Report' for Recipient Summary */
			PaymentReports.btnCustomiseReport(sRptType).click();

			/* Step 4 - Enter the report name as 'Blank value' */
			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			// A single space is entered, not an empty value, and Flow 1 expects the
			// report-name-required error for it, so whitespace-only counts as no name.
			PaymentReports.tfCustomerReportName().setText(" ");

			/* Step 5 - Click on 'Continue Button' */
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();

			// The text is trimmed before the exact equals check, so surrounding whitespace on the
			// label does not fail the match.
			sErrorMsg = ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();

			// Verification Point - Verify the error message displayed in 'Custom
			// Report' screen when 'Report Name' is left as blank.
			Log.altVerify(true, sErrorMsg.equals(Reports_Payment_PaymentReports.sReportNameErrorMessage),
					"'" + sErrorMsg + "' is present");

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 1- verifying the error message for a custom report name generated on previewing a custom recipient summary report without a report name.",
					e);
		}

		Log.startTestCase("Test Case 02: - " + sTestName + " -"
				+ "Flow 2- verify the usage as 'Private', enter the other data and report name in the report and create a custom recipient summary report and view report.");
		// Flows labelled 'Private' read report row 1, flows labelled 'Shared' read row 2, and the
		// 'All Recipient Usage' flows read row 3.
		try {

			/* Step 1 - Read the data from the data file */
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			/* Step 2 - Create & View the recipient report */
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);

			// Verification Point - Verify the 'Filter Criteria' heading is displayed
			Log.altVerify(true, Browser.textExists(sFilterCriteria),
					"The Filter heading '" + sFilterCriteria + "' is as expected.");

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 2- verifying the usage as 'Private', enter the other data and report name in the report and create a custom recipient summary report and view report.",
					e);
		}

		Log.startTestCase("Test Case 03: - " + sTestName + " -"
				+ "Flow 3- verify the usage as 'Shared', enter the other data and report name in the report and create a custom recipient summary report and view report.");
		try {

			/* Step 1 - Read the data from the data file */
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			/* Step 2 - Create & View the recipient report */
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);

			// Verification Point - Verify the 'Filter Criteria' heading is displayed
			Log.altVerify(true, Browser.textExists(sFilterCriteria),
					"The Filter heading '" + sFilterCriteria + "' is as expected.");

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 3- verifying the usage as 'Shared', enter the other data and report name in the report and create a custom recipient summary report and view report.",
					e);
		}

		Log.startTestCase("Test Case 04: - " + sTestName + " -"
				+ "Flow 4- verify the usage as 'Private' and 'Recipient Name' in the report for a custom recipient summary report.");
		try {

			// Step 1 - Read the data from the data file
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Create a New Recipient with unique name to perform recipient reporting
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME,
					1);

			// Generate the unique recipient name
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);

			// The same sRecName goes into the recipient data and the report filter, so the report
			// created next filters on the recipient created just before it.
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientId, Randomize.genDateBasedRandVal());
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientName, sRecName);
			// The recipient name is checked twice: first inside the report frame, then on the last
			// page, where the filter is shown.
			hmRecipientReport.put(Reports_Payment_PaymentReports.sThirdPartyRecName, sRecName);

			// Create recipient and a custom report then verify the recipient name in the
			// report.
			createCustomRptAndVerifyRecName(hmRecipientReport);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 4- verifying the usage as 'Private' and 'Recipient Name' in the report for a custom recipient summary report.",
					e);
		}

		Log.startTestCase("Test Case 05: - " + sTestName + " -"
				+ "Flow 5- verify the usage as 'Shared' and 'Recipient Name' in the report for a custom recipient summary report.");
		try {

			// Step 1 - Read the data from the data file
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Create a New Recipient with unique name to perform recipient reporting
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME,
					1);

			// Generate the unique recipient name
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);

			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientId, Randomize.genDateBasedRandVal());
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientName, sRecName);
			hmRecipientReport.put(Reports_Payment_PaymentReports.sThirdPartyRecName, sRecName);

			// Create recipient and a custom report then verify the recipient name in the
			// report.
			createCustomRptAndVerifyRecName(hmRecipientReport);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 5- verifying the usage as 'Shared' and 'Recipient Name' in the report for a custom recipient summary report.",
					e);
		}

		Log.startTestCase("Test Case 06: - " + sTestName + " -"
				+ "Flow 6 verify the usage as 'Private' and report name in the report for a custom recipient summary report");
		try {

			/* Step 1 - Read the data from the data file */
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			/* Step 2 - Create & View the recipient report */
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);

			// Verification Point - Verify the 'Filter Criteria' heading is displayed
			Log.altVerify(true, Browser.textExists(sFilterCriteria),
					"The Filter heading '" + sFilterCriteria + "' is as expected.");

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 6- verifying the usage as 'Private' and report name in the report for a custom recipient summary report.",
					e);
		}

		Log.startTestCase("Test Case 07: - " + sTestName + " -"
				+ "Flow 7- verify the usage as 'Shared' and report name in the report for a custom recipient summary report");
		try {

			/* Step 1 - Read the data from the data file */
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			/* Step 2 - Create & View the recipient report */
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);

			// Verification Point - Verify the 'Filter Criteria' heading is displayed
			Log.altVerify(true, Browser.textExists(sFilterCriteria),
					"The Filter heading '" + sFilterCriteria + "' is as expected.");

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 7- verifying the usage as 'Shared' and report name in the report for a custom recipient summary report.",
					e);
		}

		Log.startTestCase("Test Case 08: - " + sTestName + " -"
				+ "Flow 8- verify that the recipient summary report created with usage as 'Private' and recipient usage as 'All Recipient Usage' and view the e-report.");
		try {

			// Step 1 - Read the data from the data file
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Step 2- Create the recipient report then view the e-report & switch to
			// default window
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);

			// Verification Point - Verify the recipient usage in the filter is displayed
			// as selected

			for (int iCount = 0; iCount < 3; iCount++) {

				// This checks indexes 0 to 2 of sRecipientUsageTypes, so the array needs at least
				// three entries. A shorter array throws, and the catch for this flow handles it.
				Log.altVerify(true,
						Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[iCount]),
						"The recipient usage in filter is "
								+ Reports_Payment_PaymentReports.sRecipientUsageTypes[iCount]);

			}

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 8- verifying that the recipient summary report created with usage as 'Private' and recipient usage as 'All Recipient Usage' and view the e-report.",
					e);
		}

		Log.startTestCase("Test Case 09: - " + sTestName + " -"
				+ "Flow 9- verify that the recipient summary report created with usage as 'Shared' and recipient usage as 'All Recipient Usage' and view the e-report.");
		try {

			// Step 1 - Read the data from the data file
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);

			// Set the new report name
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Step 2- Create the recipient report then view the e-report & switch to
			// default window
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);

			// Verification Point - Verify the recipient usage in the filter is displayed
			// as selected

			for (int iCount = 0; iCount < 3; iCount++) {

				Log.altVerify(true,
						Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[iCount]),
						"The recipient usage in filter is "
								+ Reports_Payment_PaymentReports.sRecipientUsageTypes[iCount]);

			}

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Flow 9- verifying that the recipient summary report created with usage as 'Shared' and recipient usage as 'All Recipient Usage' and view the e-report.",
					e);
		}
	}

	/**
	 * This method creates the respective recipient
	 * 
	 * @param sRecType-
	 *            The recipient type value is passed as parameter
	 * @param hmCreateRec-
	 *            The data for the recipient is passed as parameter.
	 */
	public static void createRecipient(String sRecType, Map<String, String> hmCreateRec) {
		// Any failure while creating the recipient goes to Log.errorHandler instead of being
		// thrown to the caller.
		try {
			// A null sRecType throws here and is passed to the catch below. A type that matches
			// none of the three constants creates nothing and reports nothing.
			if (sRecType.equals(sAchDomestic)) {
				// Create the New ACH Domestic Recipient
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRec);
			} else if (sRecType.equals(sOrderingRec)) {
				// Create the Ordering Recipient
				Wire_Recipient.createOrderingCustomer(hmCreateRec);
			} else if (sRecType.equals(sWireRec)) {
				// Create the Wire Recipient
				Wire_Recipient.createWireRecipient(hmCreateRec);
			}
		} catch (Exception e) {
			Log.errorHandler("Error creating a recipient", e);
		}

	}

	/**
	 * This method creates the custom recipient summary report and then view the
	 * report then navigate to the last
	 * 
	 * @param hmRecipientReport-
	 *            The test data for creating custom recipient summary report is
	 *            passed as parameter.
	 */
	public static void createCustomRecSummaryRptAndViewRpt(Map<String, String> hmRecipientReport) {
		// createCustomRecipientRpt handles its own exceptions, so this catch only sees failures in
		// the frame switch or the last-page navigation.
		try {
			// Create & View the recipient report
			createCustomRecipientRpt(hmRecipientReport);

			// Switch to default frame
			OBCommon.switchToDefaultContent();

			// Navigate the report to last page
			Reports_Payment_PaymentReports.navigateReportToLastPage();
		} catch (Exception e) {
			Log.errorHandler("Error creating a custom recipient report and navigation to last page", e);
		}
	}

	/**
	 * This method creates the recipient then look for the recipient name in the
	 * Filter
	 * 
	 * @param hmRecipientReport-
	 *            The test data for creating custom recipient summary report is
	 *            passed as parameter.
	 */
	public static void createCustomRptAndVerifyRecName(Map<String, String> hmRecipientReport) {
		// This reads the static hmCreateRecipient and sRecName, not the parameter, so the caller
		// must set both before calling, as Flows 4 and 5 do.
		try {

			// Create the New ACH Domestic Recipient
			createRecipient(sAchDomestic, hmCreateRecipient);

			// Create & View the recipient report
			createCustomRecipientRpt(hmRecipientReport);

			// Verification Point - Verify the 'Recipient Name' is displayed in the report
			// properly
			Log.altVerify(true, Browser.textExists(sRecName),
					"The Recipient with the corresponding name: '" + sRecName + "' is present in the report.");

			// Switch to default frame
			OBCommon.switchToDefaultContent();

			// Navigate the report to last page
			Reports_Payment_PaymentReports.navigateReportToLastPage();

			// Verification Point - Verify the Filter displays the corresponding 'Recipient
			// Name'
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");

			// Switch back to the parent window
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Error creating a custom recipient report and verifying the recipient name", e);
		}

	}

	/**
	 * This method creates the custom recipient report
	 * 
	 * @param hmRecipientReport-
	 *            The test data for creating custom recipient summary report is
	 *            passed as parameter.
	 * 
	 */
	public static void createCustomRecipientRpt(Map<String, String> hmRecipientReport) {

		// The report name in the data map is passed on, and the generated report is checked
		// against it, so the name set by the caller must be in the map.
		try {

			/* Navigate to the Payment Report screen */
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();

			/* Click on 'Customise Report' for Recipient Summary */
			PaymentReports.btnCustomiseReport(sRptType).click();

			// Create the recipient report using the test data
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmRecipientReport);

			// Save & view the recipient report
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			// This is a fixed pause for the medium timeout, so the report frame has loaded before
			// switchToReportFrame runs.
			Platform.sleep(Log.giAutomationMedTO);

			// Switch to the report frame
			PaymentReports.switchToReportFrame();

			// Verify the e-report generated as expected
			Reports_Payment_PaymentReports.verifyReportMessage(
					hmRecipientReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

		} catch (Exception e) {
			Log.errorHandler("Error creating a custom recipient report", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// This runs after the test method, even when the flows logged errors.
		Log.terminate();
	}

}
