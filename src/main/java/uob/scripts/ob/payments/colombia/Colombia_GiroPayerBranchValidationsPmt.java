/*
 * Automates a web UI test that creates a Colombia Giro payment, opens the 'Create Recipient' frame
 * from inside the payment and checks how a payer branch is shown, removed and entered by hand.
 * JUnit calls setUp once to start logging and the browser, then runs the single test method, which
 * performs two test cases in sequence. Each case first loads its Excel rows through getTestData
 * into shared map fields, and then calls the helper methods in a fixed order.
 * verifyCreateRecipientFrameTitle must come first because it opens the frame that the branch
 * helpers work in. verifyPayerBranchData fills the branch string fields that it then compares
 * against the screen.
 */
package uob.scripts.ob.payments.colombia;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPayerBranchValidationsPmt {

	/**
	 * Payment and recipient data rows read from the spreadsheet; getTestData replaces both maps at
	 * the start of each test case.
	 */
	Map<String, String> hmCreatePayment;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	String sRecipientName;
	/**
	 * Branch values read from the first row of the full branch list in verifyPayerBranchData,
	 * upper-cased so they can be compared with the payer branch panel.
	 */
	String sBankName, sBranchID, sBranchAddrLn1, sBranchAddrLn3, sBranchCountry, sBranchCity;
	String[] sAddrLn3;
	/**
	 * iLenBrAddr holds how many newline-separated lines the selected branch's address text has, so
	 * the last line can be indexed.
	 */
	int iLenBkName, iLenBrAddr;

	String sTestDescription = "Colombia Giro Payer Branch: ";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_SHEETNAME = "Giro";

	/**
	 * Holds one label prefix per test case, used in the verification headings.
	 */
	final String[] sTESTCASENAME = new String[2];

	@BeforeClass
	public static void setUp() throws Exception {
		// Frame [1] of the stack trace is setUp itself, so this yields the fully qualified name of
		// this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify the Colombia Giro Payer Branch details and 'Enter Branch info' for new recipient created from a Payment";
		Log.gsScriptAuthor = "Test Author";
		// Dots become backslashes, which turns the package-qualified class name into a folder path
		// under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPayerBranchValidationsPmt() {
		try {
			Log.logBanner(sTestDescription
					+ "TC#1 - 1384889 - GBS-35752_CreateColombiaGiroPayment_CreateNew Recipient_PayerBranch_SelectFromList_IT6_UOB5.1.2");
			// Each test case has its own try, so an error in TC#1 goes to errorHandler and control
			// can still reach TC#2.
			try {
				sTESTCASENAME[0] = "TC#1 - 1384889 - ";

				// Payment row 25 and recipient row 5 with prefix "N1"; TC#2 reuses payment row 25
				// with recipient row 7 and prefix "N2".
				getTestData(25, 5, "N1");
				Log.startTestCase("Verification 1:" + sTESTCASENAME[0]
						+ "Verify payer branch info on the 'Create Recipient' frame");
				// SAM preconditions are applied before login, so the session starts with those
				// company settings.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
						UOBSetup.gsUOBCorpFirstUser, 1, 9);
				// Login happens only here; TC#2 runs in this same browser session.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				verifyCreateRecipientFrameTitle();
				verifyPayerBranchData();

				Log.startTestCase("Verification 2:" + sTESTCASENAME[0]
						+ "Remove payer branch info and verify display is reverted back before selection of payer branch");
				// Removing the branch and then calling verifyPayerBranchData again checks that the
				// selection controls are fully restored and usable.
				verifyNoPayerBranchData();

				Log.startTestCase(
						"Verification 3:" + sTESTCASENAME[0] + "Verify payer branch info on the 'Create Recipient' frame after re-introduction");
				verifyPayerBranchData();

				Log.startTestCase(
						"Verification 4:" + sTESTCASENAME[0] + "Verify details on Preview page, addition of recipient to payment, payment submission");
				verifyPayerBranchDataPreview();
				verifyRecipientAddition();
				submitPayment();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#1 - 1384889 - GBS-35752_CreateColombiaGiroPayment_CreateNew Recipient_PayerBranch_SelectFromList_IT6_UOB5.1.2",
						e);
			}

			Log.logBanner(sTestDescription
					+ "TC#2 - 1384890 - GBS-35752_CreateColombiaGiroPayment_CreateNew Recipient_PayerBranch_EnterBranchInformation_IT6_UOB5.1.2");
			try {
				sTESTCASENAME[1] = "TC#2 - 1384890 - ";

				getTestData(25, 7, "N2");

				Log.startTestCase("Verification 1:" + sTESTCASENAME[1]
						+ "Verify the 'Create Recipient' page is displayed and the the 'Enter Branch Info' section details");
				verifyCreateRecipientFrameTitle();
				verifyAddBankInfo();

				Log.startTestCase("Verification 2:" + sTESTCASENAME[1] + "Verify details on Preview page are read only");
				verifyPayerBranchDataPreview();

				Log.startTestCase("Verification 3:" + sTESTCASENAME[1] + "Verify addition of recipient to payment, payment submission");
				verifyRecipientAddition();
				submitPayment();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#2 - 1384890 - GBS-35752_CreateColombiaGiroPayment_CreateNew Recipient_PayerBranch_EnterBranchInformation_IT6_UOB5.1.2",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPayerBranchValidationsPmt", e);
		}
	}

	public void getTestData(int iPmtRow, int iRecRow, String sPrefix) throws Exception {
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, iPmtRow);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, iRecRow);

		// Prefix and random suffix on the name fields keep each recipient unique
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, sPrefix + "PF" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, sPrefix + "PL" + Randomize.genDateBasedRandVal(8));
	}

	/**
	 * Joins first and last name with one space and caches the result in sRecipientName, which
	 * verifyRecipientAddition logs and uses to find the recipient link.
	 */
	public String setRecipientName() {
		return (sRecipientName = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " "
				+ hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName));
	}

	public void verifyCreateRecipientFrameTitle() {
		try {
			ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
			// The originating account list appearing is treated as the sign that the Create
			// Payment page has loaded.
			ColombiaPayments.lstOrigintngAccount().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader2, OBCommon.stPageTitle().getText(), true, ": page validation");

			ColombiaPayments.addPaymentInformation(hmCreatePayment);
			ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnCreateNew().click();
			Platform.sleep(Log.giAutomationNormalTO);

			UOBAchRecipient.stCreateRecipientHeading().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(ColombiaRecipients.sCreateRecipient, UOBAchRecipient.stCreateRecipientHeading().getText(), true, ": frame validation");
			// Switching into the frame makes later recipient-form element lookups resolve inside
			// it; errors here are logged, not rethrown, so the caller goes on.
			OBCommon.switchToframe();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in openCreatePmtRecipientFrame()", e);
		}
	}

	public void verifyPayerBranchData() throws Exception {
		String sBranch[];
		ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationNormalTO);
		ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(hmCreateRecipient.get(ColombiaRecipients.sHmFormOfPayment));
		// The pause gives the form time to update after the form of payment is chosen, before the
		// Full Bank List button is looked for.
		Platform.sleep(Log.giAutomationPause2TO);

		// The full list is opened only if its button appears; toggleFrames then moves focus into
		// the list's frame.
		if (UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationNormalTO)) {
			UOBAchRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.toggleFrames();
		}

		if (UOBAchRecipient.btnSelectBank(0).waitForVisibility(Log.giAutomationNormalTO)) {
			// A "+" sign marks a collapsed row; clicking the bank name expands it so that the
			// address text can be read.
			if (ColombiaRecipients.stBankSignBranchList().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPlus)) {
				ColombiaRecipients.stBankNameBranchList().clickAt();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			sBranch = ColombiaRecipients.stBankAddressBranchList().getText().split("\n");
			iLenBrAddr = ColombiaRecipients.stBankAddressBranchList().getText().split("\n").length;

			String sBank = ColombiaRecipients.stBankNameBranchList().getText();
			// Drops everything before the first space, e.g. "001 Banco Demo" becomes "BANCO DEMO";
			// a name with no space makes indexOf return -1 and substring throw
			// StringIndexOutOfBoundsException.
			sBankName = sBank.substring(sBank.indexOf(" ")).toUpperCase().trim();
			// Branch ID type and branch ID from table row 1 are joined with a space, matching how
			// the payer branch panel shows them.
			sBranchID = UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1, ColombiaRecipients.sBranchIDType).trim() + " "
					+ UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1, ColombiaRecipients.sBranchID).trim();
			sBranchID = sBranchID.toUpperCase();
			sBranchCity = UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1, ColombiaRecipients.sCity).trim();
			sBranchCity = sBranchCity.toUpperCase();
			sBranchCountry = UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1, ColombiaRecipients.sCountry).trim();
			sBranchCountry = sBranchCountry.toUpperCase();
			sBranchAddrLn1 = sBranch[0].trim().toUpperCase();

			// Last address line of the first row without its final token, followed by the country
			sBranchAddrLn3 = sBranch[iLenBrAddr - 1].substring(0, sBranch[iLenBrAddr - 1].lastIndexOf(" ")).toUpperCase();
			sBranchAddrLn3 = sBranchAddrLn3 + " " + sBranchCountry;

			// Selecting the row closes the list, and toggleFrames returns focus to the recipient
			// frame where the payer branch panel is read.
			UOBAchRecipient.btnSelectBank(0).click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.toggleFrames();
		} else {
			// If the list is empty, the branch fields keep their earlier values (null on the first
			// call) and the checks below still run.
			Log.errorHandler("No banks loaded in list");
		}

		Log.altVerify(sBankName, ColombiaRecipients.stBankNamePayerBranch().getText().trim().toUpperCase(), true);
		Log.altVerify(sBranchID, ColombiaRecipients.stBankIDPayerBranch().getText().trim().toUpperCase(), true);
		Log.altVerify(sBranchAddrLn1, ColombiaRecipients.stBankAddr1PayerBranch().getText().trim().toUpperCase(), true);
		// All whitespace is removed on both sides so differences in spacing or line wrapping do
		// not fail the comparison.
		Log.altVerify(sBranchAddrLn3.replaceAll("\\s", ""), ColombiaRecipients.stBankAddr3PayerBranch().getText().trim().toUpperCase().replaceAll("\\s", ""), true);
		Log.altVerify(true, ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationNormalTO), ": The 'Remove' button is visible");
	}

	public void verifyNoPayerBranchData() throws Exception {
		if (ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationLongTO)) {
			ColombiaRecipients.btnRemovePayerBranch().click();
			Platform.sleep(Log.giAutomationNormalTO);

			Log.logScriptInfo("Verify Payer branch field is returned to original format on clicking 'Remove'");
			Log.altVerify(true, ColombiaRecipients.btnPreferredBrList().waitForVisibility(Log.giAutomationNormalTO), "'Preferred Branch List' button is visible");
			Log.altVerify(true, UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationShortTO), "'Full Branch List' button is visible");

			// waitForVisibility returns false once the short timeout passes, which is the expected
			// result for each hidden branch element.
			Log.altVerify(false, ColombiaRecipients.stBankNamePayerBranch().waitForVisibility(Log.giAutomationShortTO), ": Branch name is not displayed");
			Log.altVerify(false, ColombiaRecipients.stBankIDPayerBranch().waitForVisibility(Log.giAutomationShortTO), ": Branch ID is not displayed");
			Log.altVerify(false, ColombiaRecipients.stBankAddr1PayerBranch().waitForVisibility(Log.giAutomationShortTO), ": Branch Addr line 1 is not displayed");
			Log.altVerify(false, ColombiaRecipients.stBankAddr3PayerBranch().waitForVisibility(Log.giAutomationShortTO), ": Branch Addr line 2 is not displayed");
			Log.altVerify(false, ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationShortTO), ": The 'Remove' button is not visible");
		} else {
			Log.errorHandler("The 'Remove' button is not displayed.");
		}
	}

	public void verifyPayerBranchDataPreview() throws Exception {
		// The recipient data is entered and previewed before the preview fields are checked for
		// editability.
		ColombiaRecipients.enterGiroRecipientData(hmCreateRecipient);
		ColombiaRecipients.previewRecipientData();
		OBCommon.toggleFrames();
		ColombiaRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
		if (ColombiaPayments.tfInputFieldsPreviewPayment().waitForVisibility(Log.giAutomationNormalTO)) {
			// Preview input fields are addressed by 1-based index up to the count of matching
			// XPaths; each editable field is reported separately.
			for (int iCounter = 1; iCounter <= ColombiaPayments.tfInputFieldsPreviewPayment().countXpaths(); iCounter++) {
				if (ColombiaPayments.tfInputFieldsPreviewPayment(iCounter).isEditable()) {
					Log.errorHandler("Editable fields displayed on the Preview page");
				}
			}
			Log.logScriptInfo("Preview page is displayed in the read only format");
		} else {
			Log.logScriptInfo("Preview page is displayed in the read only format");
		}
	}

	public void verifyRecipientAddition() throws Exception {
		setRecipientName();
		ColombiaRecipients.submitRecipientData();
		Platform.sleep(Log.giAutomationShortTO);
		// After the recipient is submitted, focus goes back to the main page, and the Continue
		// button appearing marks the return to the payment form.
		OBCommon.switchToDefaultContent();
		ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
		Log.logScriptInfo("Verify recipient, " + sRecipientName + ", is added to the recipient list.");
		ColombiaTemplate.lnkRecName(sRecipientName).verifyVisible(true);
	}

	public void verifyAddBankInfo() throws Exception {
		// Choosing the Payer Branch radio switches to manual entry, which should show the branch
		// ID type label and a branch ID textbox.
		if (ColombiaRecipients.rbPayerBranch().waitForVisibility(Log.giAutomationLongTO)) {
			ColombiaRecipients.rbPayerBranch().click();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(true, ColombiaRecipients.stBankIDTypePayerBranch().waitForVisibility(Log.giAutomationNormalTO), ": verify Branch ID Type field is visible");
			Log.altVerify(ColombiaRecipients.sColombiaGiroBranches, ColombiaRecipients.stBankIDTypePayerBranch().getText(), true, ":Branch ID Type is 'Colombia Giro Branches' ");
			Log.altVerify(true, ColombiaRecipients.tfBranchIDPayerBranch().waitForVisibility(Log.giAutomationNormalTO), ": verify Branch ID textbox is visible");
		} else {
			Log.errorHandler("The 'Payer Branch' radio button is not available.");
		}
	}

	public void submitPayment() throws Exception {
		// Payment information is entered again before the new recipient is attached with
		// addRecipientData and the payment is submitted.
		ColombiaPayments.addPaymentInformation(hmCreatePayment);
		ColombiaPayments.addRecipientData(hmCreatePayment, true);
		ColombiaPayments.submitPayment();
		Platform.sleep(Log.giAutomationShortTO);
		ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
		ColombiaPayments.stSuccessMessageText().getText();
		// A successful submission is confirmed by the page title changing to Payment Center.
		Log.altVerify(UOBAchPayments.sPaymentCenter, OBCommon.stPageTitle().getText(), true, ": page validation");
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests to close the log started in setUp.
		Log.terminate();
	}
}
