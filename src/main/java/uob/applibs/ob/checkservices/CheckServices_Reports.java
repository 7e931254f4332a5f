/*
 * Automates the Check Services Reports pages with locator factories, label and test-data key
 * constants, and two flows. navigateToViewReport opens the transactions report and switches into
 * its frame before checking the header. createCustomizedReports opens the reports page and
 * customizes a standard report from a map of test data, then saves it and can edit and save it
 * again. It records the report name, usage, transaction type and amounts in public static fields
 * for later verification steps. Those values persist across calls and change only when their step
 * runs. Exceptions in both flows go to Log.errorHandler and are not rethrown.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.advancedach.PaymentReports;

/**
 * This class handles all operations related to check services reports
 */
public class CheckServices_Reports {

	/**
	 * Page text checked after Edit Report is clicked in createCustomizedReports.
	 */
	public static String sEditReportPageTitle = "Edit: Custom Check Services Report";

	public static String sCustomReportPageTitle = "Customize Standard Report";

	/** Variables used for verification purpose **/
	public static String sUsage, sTransType, sFromAmount, sToAmount,
			sReportName;

	public static String sAbsoluteDate = "Absolute";

	public static String sPrivate = "Private";

	/**
	 * All flag comparisons use equalsIgnoreCase, so the lowercase value still matches "Yes" in the
	 * data.
	 */
	public static String sYes = "yes";

	/**
	 * Length bounds passed to Randomize.genAlphaNumeric when a report name is generated.
	 */
	public static int iMinLength = 5;

	public static int iMaxLength = 6;

	public static String sPreviewCustomReport = "Preview: Customized Report";

	public static String sCheckServicesHeader = "Check Services Reports";

	public static String sStopPmnt = "Stop Payment";

	public static String sCancelPmnt = "Cancel Stop";

	public static String sChkInquiryt = "Check Inquiry";

	public static String sAll = "All";

	public static String sSelectRelativeDate = "Select Relative Date";

	public static String sBegofCurrMonth = "Beginning of Current Month";

	public static String sBegofCurrWeek = "Beginning of Current Week";

	public static String sBegofPriorMonth = "Beginning of Prior Month";

	public static String sBegofPriorWeek = "Beginning of Prior Week";

	public static String sPriorBusDay = "Prior Business Day";

	public static String sToday = "Today";

	public static String sEndofPriorMonth = "End of Prior Month";

	public static String sEndofPriorWeek = "End of Prior Week";

	public static String sEndofCurrMonth = "End of Current Month";

	public static String sEndofCurrWeek = "End of Current Week";

	public static String sTodayPlusOneBusDay = "Today + 1 Business Day";

	public static ArrayList<String> sTransaction = new ArrayList<String>(Arrays
			.asList(sStopPmnt, sCancelPmnt, sChkInquiryt, sAll));
	
	/**
	 * Both relative-date lists start with the Select Relative Date prompt. Only the To list holds
	 * the end-of-period entries and Today + 1 Business Day.
	 */
	public static ArrayList<String> sRelativeFromList = new ArrayList<String>(
			Arrays.asList(sSelectRelativeDate, sBegofCurrMonth,
					sBegofCurrWeek, sBegofPriorMonth, sBegofPriorWeek,
					sPriorBusDay, sToday));

	public static ArrayList<String> sRelativeToList = new ArrayList<String>(
			Arrays.asList(sSelectRelativeDate, sEndofPriorMonth,
					sPriorBusDay, sEndofPriorWeek, sEndofCurrMonth,
					sEndofCurrWeek, sTodayPlusOneBusDay, sToday));

	public static String sHmUsage = "Usage";

	public static String sHmPrivateUsage = "Private";

	public static String sHmReportName = "ReportName";

	public static String sHmAccounts = "Accounts";

	public static String sHmTransactionType = "TransactionType";

	public static String sHmDataRange = "DataRange";

	public static String sHmAllAccounts = "AllAccounts";

	public static String sHmFromAbsoluteDate = "FromAbsoluteDate";

	public static String sHmToAbsoluteDate = "ToAbsoluteDate";

	public static String sHmFromRelativeDate = "FromRelativeDate";

	public static String sHmToRelativeDate = "ToRelativeDate";

	public static String sHmAmountRange = "AmountRange";

	public static String sHmFromAmount = "FromAmount";

	public static String sHmToAmount = "ToAmount";

	public static String sHmSerialNumberRange = "SerialNumberRange";

	public static String sHmFromSerialNumberRange = "FromNumber";

	public static String sHmToSerialNumberRange = "ToNumber";

	public static String sHmSave = "Save";

	public static String sHmEditReport = "EditReport";

	public static String sHmStatus = "Status";

	public static String sHmStatusType = "StatusType";

	public static Link lnkCheckServicesReports() {
		return new Link(
				"//ul[h3[contains(text(),'Reports')]]/div/li/a[text()='Check Services Reports']");
	}

	public static Link lnkCheckServicesTransactions() {
		return new Link(
				"//table[@id='checkInquiryReportsListStandard_table']/tbody/tr/td[1]/div/div/a");
	}

	public static Link lnkCancelCheckServicesReport() {
		return new Link("//a[@id='cancelButton_Link']");
	}

	public static Button btnCustomizeReport() {
		return new Button("//a[@id='submitButton0_Link']");
	}

	public static TextField tfCustomReportName() {
		return new TextField("//input[@id='customRptName']");
	}

	public static RadioButton rbPrivateUsage() {
		return new RadioButton("//input[@id='usage_1']");
	}

	public static RadioButton rbSharedUsage() {
		return new RadioButton("//input[@id='usage_0']");
	}

	public static Link lnkAllAccounts() {
		return new Link("//a[@id='accounts_Link']");
	}

	/**
	 * Matches on a substring of the cell text, then takes the input in a preceding cell of the
	 * same row.
	 */
	public static CheckBox chkAccount(String sAccountNumber) {
		return new CheckBox("//td[contains(text(),'" + sAccountNumber
				+ "')]/preceding-sibling::td/input");
	}

	public static ListBox lstTransactionType() {
		return new ListBox("//select[@id='stopTypeSelected']");
	}

	public static RadioButton rbRelativeDate() {
		return new RadioButton("//input[@id='dateRange_1']");

	}

	public static RadioButton rbAbsoluteDate() {
		return new RadioButton("//input[@id='dateRange_0']");
	}

	public static ListBox lstFromRelativeDate() {
		return new ListBox("//select[@id='fromRelDate']");
	}

	public static ListBox lstToRelativeDate() {
		return new ListBox("//select[@id='toRelDate']");
	}

	public static TextField tfFromAbsoluteDate() {
		return new TextField("//input[@id='fromDate']");
	}

	public static TextField tfToAbsoluteDate() {
		return new TextField("//input[@id='toDate']");
	}

	public static TextField tfToAmountRange() {
		return new TextField("//input[@id='toAmount_value']");
	}

	public static TextField tfFromAmountRange() {
		return new TextField("//input[@id='fromAmount_value']");
	}

	public static TextField tfToSerialNumberRange() {
		return new TextField("//input[@id='toAmount_value']");
	}

	public static TextField tfFromSerialNumberRange() {
		return new TextField("//input[@id='fromAmount_value']");
	}

	public static Button btnContinue() {
		return new Button("//a[@id='continueButton_Link']");
	}

	public static Button btnSave() {
		return new Button("//a[@id='UpdateButton_Link']");
	}

	public static Button btnSaveAndViewReport() {
		return new Button("//a[@id='saveViewButton_Link']");
	}

	public static Button btnEditReport() {
		return new Button("//a[@id='editButton_Link']");
	}
	
    public static Button btnDelete() {
		return new Button("//a[@id='delete_reports_Link']");
	}
	
	/**
	 * The index is spliced into the id, so 2 yields the locator for submitButtonUpdate2_Link.
	 */
	public static Button btnEdit(int iIndex) {
		return new Button("//a[@id='submitButtonUpdate" + iIndex + "_Link']");
	}

	public static Link lnkCustom() {
		return new Link("//a[text()='Custom']");
	}

	/**
	 * Uses the link and header from CheckServices, not this class's lnkCheckServicesTransactions.
	 */
	public static void navigateToViewReport() {
		try {
			CheckServices.lnkCheckServicesTransactions().waitForVisibility(
					Log.giAutomationLongTO);
			CheckServices.lnkCheckServicesTransactions().click();
			// The report renders inside a frame, so focus must move into it before the header can
			// be found. The short sleep gives the frame time to load.
			PaymentReports.switchToReportFrame();
			Platform.sleep(Log.giAutomationShortTO);
			// Verify that Check Services Reports page should be displayed
			Log.altVerify(true, CheckServices.stChkServicesTransReportsHeader()
					.isVisible(), "New window is opened");
		}

		catch (Exception e) {
			Log.errorHandler(
					"Error ocurred in navigateToLinksUnderCheckServices  method ",
					e);
		}

	}

	/**
	 * Method to perform Customized Reports
	 * 
	 * @param hmCustomizedReportsData
	 * @throws Exception
	 */
	public static void createCustomizedReports(
			Map<String, String> hmCustomizedReportsData) throws Exception {
		// The Usage, TransactionType, DataRange, AmountRange, SerialNumberRange, Save and
		// EditReport keys must all be present. A missing one makes get return null, the chained
		// call throws, and the catch logs it and ends the flow.
		try {
			// Navigate to Check Services Reports
			CheckServices.navigateToLinksUnderCheckServices(
					CheckServices.sReports,
					CheckServices.sCheckServicesReportsPagetitle);
			btnCustomizeReport().waitForVisibility(Log.giAutomationLongTO);
			btnCustomizeReport().click();
			// Enter the Report Name
			tfCustomReportName().waitForVisibility(Log.giAutomationLongTO);
			// A fresh random name is used each run, so repeated runs create distinct reports.
			tfCustomReportName().setText(
					Randomize.genAlphaNumeric(iMinLength, iMaxLength));

			// The name is read back from the field, not kept from the generator, so sReportName
			// holds what the page actually contains.
			sReportName = tfCustomReportName().getValue();

			// Select Private / Shared Usage
			rbPrivateUsage().waitForVisibility(Log.giAutomationLongTO);
			// Select Private or Shared
			if (hmCustomizedReportsData.get(sHmUsage).equalsIgnoreCase(
					sPrivate)) {
				// Private is clicked only if not already selected. Any usage value other than
				// Private, in any case, selects Shared.
				if (!rbPrivateUsage().ischecked()) {
					rbPrivateUsage().click();
				}
			} else {
				rbSharedUsage().click();
			}
			// Store the selected usage
			sUsage = hmCustomizedReportsData.get(sHmUsage);

			// Use the given Account number
			if (hmCustomizedReportsData.containsKey(sHmAccounts)
					&& hmCustomizedReportsData.get(sHmAccounts) != null
					&& !hmCustomizedReportsData.get(sHmAccounts).trim()
							.equals("")) {
				// Only one account is ticked, found by its trimmed number. A missing, null or
				// blank Accounts entry selects all accounts instead.
				chkAccount(hmCustomizedReportsData.get(sHmAccounts).trim())
						.click();
			} else {
				// Click on All Accounts
				lnkAllAccounts().click();
			}
			// Select Transaction Type
			lstTransactionType().selectByLabel(
					hmCustomizedReportsData.get(sHmTransactionType));
			// The stored type is read back from the list after selection, so it matches the label
			// the page shows.
			sTransType = lstTransactionType().getSelectedItemText();

			// To Check Absolute Date range
			if (hmCustomizedReportsData.get(sHmDataRange).equalsIgnoreCase(
					sAbsoluteDate)) {
				// The absolute dates are computed from today by DateTime.todayPlus, not taken from
				// the map. Any DataRange value other than Absolute takes the relative-date branch.
				rbAbsoluteDate().click();
				tfFromAbsoluteDate().setText(DateTime.todayPlus(-2, 0, 0));
				tfToAbsoluteDate().setText(DateTime.todayPlus(0, 0, 0));
			} else {
				// To Check Relative Date range
				lstFromRelativeDate().selectByLabel(
						hmCustomizedReportsData.get(sHmFromRelativeDate));
				lstToRelativeDate().selectByLabel(
						hmCustomizedReportsData.get(sHmToRelativeDate));
			}

			// Enter From Amount Range
			if (hmCustomizedReportsData.get(sHmAmountRange).equalsIgnoreCase(
					sYes)) {
				// sFromAmount and sToAmount are assigned only inside this branch. When AmountRange
				// is not yes, they keep the values from an earlier call.
				tfFromAmountRange().waitForVisibility(Log.giAutomationLongTO);
				tfFromAmountRange().setText(
						hmCustomizedReportsData.get(sHmFromAmount));

				sFromAmount = tfFromAmountRange().getValue();

				// Enter To Amount Range
				tfToAmountRange().setText(
						hmCustomizedReportsData.get(sHmToAmount));

				sToAmount = tfToAmountRange().getValue();
			}
			// To verify Serial Number
			if (hmCustomizedReportsData.get(sHmSerialNumberRange)
					.equalsIgnoreCase(sYes)) {
				// Enter From Serial Number Range
				tfFromSerialNumberRange().waitForVisibility(
						Log.giAutomationLongTO);
				tfFromSerialNumberRange().setText(
						hmCustomizedReportsData.get(sHmFromSerialNumberRange));

				// Enter To Serial Number Range
				tfToSerialNumberRange().setText(
						hmCustomizedReportsData.get(sHmToSerialNumberRange));
			}
			// Click On Continue button
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// Continue moves to the preview, where the report is saved either alone or with its
			// view opened.
			btnContinue().click();

			// Click on Save Button
			if (hmCustomizedReportsData.get(sHmSave).equalsIgnoreCase(sYes)) {
				btnSave().waitForVisibility(Log.giAutomationLongTO);
				btnSave().click();
				OBCommon.verifySuccessfulSubmit();

			} else {
				// Click on Save and View Report button
				btnSaveAndViewReport().click();
				OBCommon.verifySuccessfulSubmit();

			}
			// To verify for Edit Report
			if (hmCustomizedReportsData.get(sHmEditReport).equalsIgnoreCase(
					sYes)) {
				// Click on Edit Report
				btnEditReport().waitForVisibility(Log.giAutomationLongTO);
				// The edit path reopens the saved report, checks the edit page title, then goes
				// through Continue and Save again. It ends with a second submit check.
				btnEditReport().click();
				Log.altVerify(true, Browser.textExists(sEditReportPageTitle),
						"User is navigated to " + sEditReportPageTitle);
				// Click on Continue
				btnContinue().waitForVisibility(Log.giAutomationLongTO);
				btnContinue().click();
				// Click on Save
				btnSave().waitForVisibility(Log.giAutomationLongTO);
				btnSave().click();
				OBCommon.verifySuccessfulSubmit();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in while creating Customized report",
					e);
		}

	}

}
