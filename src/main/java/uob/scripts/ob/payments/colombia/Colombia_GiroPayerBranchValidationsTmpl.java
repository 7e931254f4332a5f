/*
 * Drives a browser through two JUnit test cases that create a Colombia Giro payment template with
 * a new recipient and check the recipient's Payer Branch field. First the bank admin (SAM) is set
 * up: feature flags and class-of-service defaults come from spreadsheet rows, and the corporate
 * user gets approval entitlements. Then the corporate user logs in. Case one picks a branch from
 * the full branch list, removes it, picks it again, previews, adds the recipient and submits the
 * template. Case two takes the Payer Branch radio path instead. Instance fields carry spreadsheet
 * rows and branch values between methods, so getTestData must run before the navigation and
 * verification methods that read them.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * This script verifies new recipient creation(Field “Payer Branch”) in Colombia Giro Payments: Method of Payment - Enter
 * Branch info and Select from Branch List
 */
public class Colombia_GiroPayerBranchValidationsTmpl {
	/**
	 * Template and recipient rows for the current test case; getTestData replaces both maps per
	 * case and overwrites their name entries with generated values.
	 */
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	/**
	 * Feature-enablement and COS rows, loaded once in setSAMPreconditions and passed straight to
	 * the SAM helpers.
	 */
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;

	/**
	 * Branch values read from the first row of the full branch list in verifyPayerBranchData,
	 * upper-cased so they can be compared with the values shown after the branch is selected.
	 */
	String sBankName;
	String sBranchID;
	String sBranchAddrLn1;
	String sBranchAddrLn3;
	String sBranchCountry;
	String sBranchCity;
	String sAddrLn3;
	/**
	 * Full recipient name built by setRecipientName; it locates the recipient link on the template
	 * page.
	 */
	String sRecipientName;
	String sTemplateName;
	int iLenBkName;
	/**
	 * Line count of the branch address text; iLenBrAddr - 1 indexes the address's last line.
	 */
	int iLenBrAddr;

	/**
	 * One label per test case, filled at the start of the test and prefixed to every verification
	 * title of that case.
	 */
	final String[] sTESTCASENAME = new String[2];
	final String sTestDescription = "Colombia Giro Payer Branch: ";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number.
	 */
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
	sTEST_RECIPIENT_SHEETNAME = "Giro";
	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
	sTEST_TEMPLATE_SHEETNAME = "Giro";
	/**
	 * System configuration workbook and the sheet holding the Colombia payments feature flags.
	 */
	final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION",
	sTEST_FE_GIRO = "FE_ColombiaPayments";
	final String sTEST_COS_FILENAME = "ConfigurationCOS",
	sTEST_COS_SHEETNAME = "COSSettings";

	/**
	 * Runs once before the test. The script fields on Log are filled before Log.initialize is
	 * called, and then the banner prints the description.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is the getStackTrace frame itself, so index 1 is setUp and
		// getClassName gives this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify the Colombia Giro Payer Branch details and 'Enter Branch info' for "
				+ "new recipient created from a Template";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so the class name becomes a path under the project, e.g.
		// uob.scripts.ob.payments.colombia.X turns into uob\scripts\ob\payments\colombia\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// The UOB properties loaded here supply the SAM and corporate login ids and passwords used
		// later in the test.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Case one has its own try, so an exception there goes to Log.errorHandler and case two can
	 * still run if that handler returns. Case two has no inner try, so its failures fall to the
	 * outer catch.
	 */
	@Test
	public void testGiroPayerBranchValidationsTmpl() {
		try {
			sTESTCASENAME[0] = "TC#1 - 1384892 - ";
			sTESTCASENAME[1] = "TC#2 - 1384893 - ";

			/**
			 * Precondition:
			 */
			setSAMPreconditions();

			/**
			 * Login
			 */
			Log.logScriptInfo("Login to UOB");
			// The corporate user logged in here is the one whose entitlements setSAMPreconditions
			// just set.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/**
			 * TC#1 - GBS-35752_CreateColombiaGiroTemplate_CreateNew Recipient_PayerBranch_SelectFromList_IT6_UOB5.1.2
			 */
			Log.logBanner("Colombia Giro Payer Branch: TC#1 -  1384892 - "
					+ "GBS-35752_CreateColombiaGiroTemplate_CreateNew Recipient_PayerBranch_SelectFromList_IT6_UOB5.1.2");
			try {
				// Both cases read template row 4, but the recipient rows differ (5 here, 7 in case
				// two), and the prefixes N1 and N2 keep the generated recipient names of the two
				// cases apart.
				getTestData(4, 5, "N1");

				/**
				 * 1. Select the Payer Branch info on the create recipient frame
				 */
				Log.startTestCase("Verification 1:" + sTESTCASENAME[0]
						+ "Verify payer branch info on the 'Create Recipient' frame");
				// Leaves the driver inside the Create Recipient frame, which the following methods
				// rely on.
				verifyCreateRecipientFrameTitle();
				verifyPayerBranchData();

				Log.startTestCase("Verification 2:" + sTESTCASENAME[0] + "Remove payer branch info and verify "
						+ "display is reverted back before selection of payer branch");
				// Depends on the Remove button that verifyPayerBranchData leaves visible.
				verifyNoPayerBranchData();

				Log.startTestCase("Verification 3:" + sTESTCASENAME[0]
						+ "Verify payer branch info on the 'Create Recipient' frame after re-introduction");
				// Selecting again reads the first list row afresh and overwrites the stored branch
				// values before comparing.
				verifyPayerBranchData();

				Log.startTestCase("Verification 4:" + sTESTCASENAME[0] + "Verify details on Preview page, "
						+ "addition of recipient to template, template submission");
				// Order matters: the recipient is previewed, then submitted and found on the
				// template, and only then is the template submitted.
				verifyPayerBranchDataPreview();
				verifyRecipientAddition();
				submitTemplate();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 -  1384892-"
						+ "GBS-35752_CreateColombiaGiroTemplate_CreateNew Recipient_PayerBranch_SelectFromList_IT6_UOB5.1.2", e);
			}

			/**
			 * TC#2 - GBS-35752_CreateColombiaGiroTemplate_CreateNew
			 * Recipient_PayerBranch_EnterBranchInformation_IT6_UOB5.1.2
			 */
			Log.logBanner("Colombia Giro Payer Branch: TC#2 - 1384893 -"
					+ "GBS-35752_CreateColombiaGiroTemplate_CreateNew Recipient_PayerBranch_EnterBranchInformation_IT6_UOB5.1.2");
			// Case two never opens the branch list, so the stored sBank* and sBranch* values are
			// not used by its checks.
			getTestData(4, 7, "N2");

			/**
			 * 1. Click on Payer Branch, the Create recipient page is displayed.
			 */
			Log.startTestCase("Verification 1:" + sTESTCASENAME[1]
					+ "Verify the 'Create Recipient' page is displayed and the the 'Enter Branch Info' section details");
			// Each case opens a new template before creating its recipient, so case two does not
			// reuse case one's template.
			verifyCreateRecipientFrameTitle();
			verifyAddBankInfo();

			/**
			 * 2. Verify details on Preview page
			 */
			Log.startTestCase("Verification 2:" + sTESTCASENAME[1] + "Verify details on Preview page are read only");
			// Fills the recipient form from the case-two row before previewing it.
			verifyPayerBranchDataPreview();

			/**
			 * 3. Verify addition to template, template submission
			 */
			Log.startTestCase("Verification 3:" + sTESTCASENAME[1] + "Verify addition of recipient to template, "
					+ "template submission");
			verifyRecipientAddition();
			submitTemplate();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPayerBranchValidationsTmpl", e);
		}
	}

	/**
	 * Preconditions Enabling system level feature enablement Setting COS
	 */
	public void setSAMPreconditions() {
		// Any exception in the whole SAM setup is routed to a single error handler and not
		// rethrown.
		try {
			/**
			 * 1. Set preconditions
			 */
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");
			// Feature flags are changed and submitted through preview before the COS defaults are
			// edited.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			/**
			 * Set the COS
			 */
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);

			// The section is expanded, and the collapse button appearing is the signal that
			// expansion has finished.
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);

			// All items in the section are selected, approvals are set to fixed, and the approver
			// count takes the SAMCompany.sZeroValue label.
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();

			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);

			// Authorization type is set to SAMCompany.sNone for both the payment and the template
			// entries, after waiting for the payment list to render.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);

			SAMCompany.submitCOSSettings();

			// Runs after the COS is submitted and grants the first corporate user every approval
			// entitlement.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			Log.logScriptInfo("Preconditions: End of SAM configurations");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}

	/**
	 * Reading from Excel
	 * @param iTempRowNum template sheet row
	 * @param iRecRowNum recipient sheet row
	 * @param sPrefix prefix for the generated recipient names
	 * @throws Exception
	 */
	public void getTestData(int iTempRowNum, int iRecRowNum, String sPrefix) throws Exception {
		// Each call replaces both maps, so values left over from the previous case cannot leak
		// into the next one.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, iTempRowNum);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, iRecRowNum);

		// Replace names with system random ones
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, sPrefix + "PF" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, sPrefix + "PL" + Randomize.genDateBasedRandVal(8));

		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, "MR-" + Randomize.genDateBasedRandVal(9));
	}

	/**
	 * Set bene name
	 * @return the recipient's first and last name
	 */
	public String setRecipientName() {
		// Assigns the field and returns it, joining first and last name with one space, e.g.
		// "N1PFabc" and "N1PLdef" give "N1PFabc N1PLdef".
		return sRecipientName = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " "
				+ hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);
	}

	/**
	 * Verify create recipient frame is invoked
	 */
	public void verifyCreateRecipientFrameTitle() {
		// Starts a new template from the template row, fills its details and opens the Create
		// Recipient frame. It ends inside that frame.
		try {
			/**
			 * 1. Click on Add Payment or Recipient
			 */
			ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);

			/**
			 * 2. Verify the Pay via Colombia (Giro) Payment page has opened. Add template name
			 */
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);

			// Validate page header
			Log.altVerify(ColombiaTemplate.sGiroTemplateHeader, OBCommon.stPageTitle().getText(), true,
					": page validation");

			// Template details must be entered before Create New is clicked to add a recipient.
			ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);

			/**
			 * 3. Navigate to the Create Recipient frame
			 */
			ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnCreateNew().click();
			// A fixed pause follows the click before the frame heading is awaited.
			Platform.sleep(Log.giAutomationNormalTO);

			UOBAchRecipient.stCreateRecipientHeading().waitForVisibility(Log.giAutomationNormalTO);
			// The heading is read before switching frames, so it lives in the outer page; every
			// step after the switch works inside the recipient frame.
			Log.altVerify(ColombiaRecipients.sCreateRecipient, UOBAchRecipient.stCreateRecipientHeading().getText(), true,
					": frame validation");

			// Switch into the recipient frame
			OBCommon.switchToframe();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in openCreatePmtRecipientFrame()", e);
		}

	}

	/**
	 * Verify Payer branch details are matching
	 * @throws Exception
	 */
	public void verifyPayerBranchData() throws Exception {
		/**
		 * 1. In the Create Recipient frame,
		 */
		/**
		 * a. Select the form of payment pick list
		 */
		ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationNormalTO);
		// The form of payment comes from the recipient row; the pause lets the form re-render for
		// that choice before the branch buttons are used.
		ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(hmCreateRecipient.get(ColombiaRecipients.sHmFormOfPayment));
		Platform.sleep(Log.giAutomationPause2TO);

		/**
		 * b. Click on Full Branch List
		 */
		if (UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationNormalTO)) {
			// After the list opens, toggleFrames changes the frame context so the list's elements
			// can be found; a second toggle after Select Branch changes it back.
			UOBAchRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.toggleFrames();
		}

		/**
		 * c. Select a bank from the list
		 */
		if (UOBAchRecipient.btnSelectBank(0).waitForVisibility(Log.giAutomationNormalTO)) {

			// Expand the branch and store values
			if (ColombiaRecipients.stBankSignBranchList().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPlus)) {
				// A plus sign means the first bank's branch row is collapsed; clicking the bank
				// name expands it so its address and table cells can be read.
				ColombiaRecipients.stBankNameBranchList().clickAt();
				Platform.sleep(Log.giAutomationPause2TO);
			}

			String sBranchAVal[] = ColombiaRecipients.stBankAddressBranchList().getText().split("\n");
			iLenBrAddr = ColombiaRecipients.stBankAddressBranchList().getText().split("\n").length;

			// Store values of the link for later comparison.
			String sBank = ColombiaRecipients.stBankNameBranchList().getText();
			// Drops the text before the first space, e.g. "01 BANCO X" becomes "BANCO X". The text
			// must contain a space, since indexOf returns -1 otherwise and substring(-1) throws.
			sBankName = sBank.substring(sBank.indexOf(" ")).toUpperCase().trim();

			// Branch ID is the ID type and the ID from table row 1, joined by a space, e.g. "TYPE"
			// + " " + "123" gives "TYPE 123".
			sBranchID = (UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1,
					ColombiaRecipients.sBranchIDType).trim() + " "
					+ UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1,
							ColombiaRecipients.sBranchID).trim()).toUpperCase();

			sBranchCity = UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1,
					ColombiaRecipients.sCity).trim().toUpperCase();
			sBranchCountry = UOBTable.getCellValuesFromTable(Payments_ManageRecipients.tblPayerBranchFullBranchList(), 1,
					ColombiaRecipients.sCountry).trim().toUpperCase();

			sBranchAddrLn1 = sBranchAVal[0].trim().toUpperCase();
			// Removes the last space-separated token of the final address line and appends the
			// country, e.g. "BOGOTA 110111" with country "COLOMBIA" gives "BOGOTA COLOMBIA". That
			// line must contain a space.
			sBranchAddrLn3 = sBranchAVal[iLenBrAddr - 1].substring(0, sBranchAVal[iLenBrAddr - 1].lastIndexOf(" "))
					.toUpperCase()
					+ " "
					+ sBranchCountry;

			// click 'Select Branch'
			UOBAchRecipient.btnSelectBank(0).click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.toggleFrames();
		} else {
			Log.errorHandler("No banks loaded in list");
		}

		/**
		 * Verification: Branch info displayed after their selection
		 */
		Log.altVerify(sBankName, ColombiaRecipients.stBankNamePayerBranch().getText().trim().toUpperCase(), true);
		// Each displayed field is trimmed and upper-cased before comparison, because the stored
		// values were normalised the same way.
		Log.altVerify(sBranchID, ColombiaRecipients.stBankIDPayerBranch().getText().trim().toUpperCase(), true);
		Log.altVerify(sBranchAddrLn1, ColombiaRecipients.stBankAddr1PayerBranch().getText().trim().toUpperCase(), true);
		// All whitespace is removed from both sides, so differences in spacing or line breaks
		// between the list and the display do not count.
		Log.altVerify(sBranchAddrLn3.replaceAll("\\s", ""),
				ColombiaRecipients.stBankAddr3PayerBranch().getText().trim().toUpperCase().replaceAll("\\s", ""), true);

		// A visible Remove button confirms that a branch is selected; verifyNoPayerBranchData
		// starts from this state.
		Log.altVerify(true, ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationNormalTO),
				": The 'Remove' button is visible");
	}

	/**
	 * Verify on clicking on remove, the branch fields are no longer displayed
	 * @throws Exception
	 */
	public void verifyNoPayerBranchData() throws Exception {
		/**
		 * 2. Click on 'Remove'
		 */
		if (ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationLongTO)) {
			// After removal, both list buttons should be back and every branch field and the
			// Remove button gone. Absence checks use the short timeout, so each one waits at most
			// that long before returning false.
			ColombiaRecipients.btnRemovePayerBranch().click();
			Platform.sleep(Log.giAutomationNormalTO);

			/**
			 * Verification: On Clicking 'Remove', the fields are blank and initial format is displayed
			 */
			Log.logScriptInfo("Verify Payer branch field is returned to original format on clicking 'Remove'");

			/**
			 * Verify the initial format is displayed
			 */
			Log.altVerify(true, ColombiaRecipients.btnPreferredBrList().waitForVisibility(Log.giAutomationNormalTO),
					"'Preferred Branch List' button is visible");
			Log.altVerify(true, UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationShortTO),
					"'Full Branch List' button is visible");
			Log.altVerify(false, ColombiaRecipients.stBankNamePayerBranch().waitForVisibility(Log.giAutomationShortTO),
					": Branch name is not displayed");
			Log.altVerify(false, ColombiaRecipients.stBankIDPayerBranch().waitForVisibility(Log.giAutomationShortTO),
					": Branch ID is not displayed");
			Log.altVerify(false, ColombiaRecipients.stBankAddr1PayerBranch().waitForVisibility(Log.giAutomationShortTO),
					": Branch Addr line 1 is not displayed");
			Log.altVerify(false, ColombiaRecipients.stBankAddr3PayerBranch().waitForVisibility(Log.giAutomationShortTO),
					": Branch Addr line 2 is not displayed");
			Log.altVerify(false, ColombiaRecipients.btnRemovePayerBranch().waitForVisibility(Log.giAutomationShortTO),
					": The 'Remove' button is not visible");
		} else {
			Log.errorHandler("The 'Remove' button is not displayed.");
		}
	}

	/**
	 * Verify on clicking on preview, the content is read only
	 * @throws Exception
	 */
	public void verifyPayerBranchDataPreview() throws Exception {
		/**
		 * 4.  On the recipient creation frame, enter the recipient data and click preview
		 */
		ColombiaRecipients.enterGiroRecipientData(hmCreateRecipient);

		// After preview the frame context is toggled and the Submit button is awaited before the
		// inputs are inspected.
		ColombiaRecipients.previewRecipientData();
		OBCommon.toggleFrames();
		ColombiaRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);

		// Preview inputs are checked one by one from 1 up to the count of matches, and any
		// editable one is reported. When no inputs are found at all, the page is treated as read
		// only.
		if (ColombiaPayments.tfInputFieldsPreviewPayment().waitForVisibility(Log.giAutomationNormalTO)) {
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

	/**
	 * Submit recipient and add to template
	 * @throws Exception
	 */
	public void verifyRecipientAddition() throws Exception {
		/**
		 * 5.  Click Submit
		 */
		setRecipientName();
		// The recipient is submitted, then the driver returns to the top-level page, where the
		// template should now list a link with the full recipient name.
		ColombiaRecipients.submitRecipientData();
		Platform.sleep(Log.giAutomationShortTO);

		OBCommon.switchToDefaultContent();
		ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
		ColombiaTemplate.lnkRecName(sRecipientName).verifyVisible(true);
	}

	/**
	 * Add all recipients to template and submit
	 * @throws Exception
	 */
	public void submitTemplate() throws Exception {
		/**
		 * 6. Add the recipients to the template and submit it
		 */
		ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
		// Recipients are added from the same template and recipient maps before submitting;
		// reaching the Template Center page title marks success.
		ColombiaTemplate.submitColombiaTemplate();

		// Validate page title
		Payments_TemplateCenter.tfTemplateName().waitForVisibility(Log.giAutomationNormalTO);
		Log.altVerify("Template Center", OBCommon.stPageTitle().getText(), true, ": page validation");
	}

	/**
	 * Check the 'Enter Branch Info' fields of the payer branch
	 * @throws Exception
	 */
	public void verifyAddBankInfo() throws Exception {
		/**
		 * 1. Click on Payer Branch, the Create recipient page is displayed.
		 */
		if (ColombiaRecipients.rbPayerBranch().waitForVisibility(Log.giAutomationLongTO)) {
			// Clicking the Payer Branch radio should reveal a Branch ID Type label whose text
			// equals ColombiaRecipients.sColombiaGiroBranches, plus a Branch ID text box.
			ColombiaRecipients.rbPayerBranch().click();
			Platform.sleep(Log.giAutomationShortTO);

			Log.altVerify(true,
					ColombiaRecipients.stBankIDTypePayerBranch().waitForVisibility(Log.giAutomationNormalTO),
					": verify Branch ID Type field is visible");

			Log.altVerify(ColombiaRecipients.sColombiaGiroBranches,
					ColombiaRecipients.stBankIDTypePayerBranch().getText(), true,
					":Branch ID Type is 'Colombia Giro Branches' ");

			Log.altVerify(true, ColombiaRecipients.tfBranchIDPayerBranch().waitForVisibility(Log.giAutomationNormalTO),
					": verify Branch ID textbox is visible");

		} else {
			Log.errorHandler("The 'Payer Branch' radio button is not available.");
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after the test and closes the log opened in setUp.
		Log.terminate();
	}

}
