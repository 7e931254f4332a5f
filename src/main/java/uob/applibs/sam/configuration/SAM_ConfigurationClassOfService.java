/*
 * Automates Class of Service (COS) setup in SAM. doesCOSExist and selectCOS both open the COS list
 * and walk through its numbered pages until the named COS link appears or the next page link is
 * missing. createClassOfService opens the create form for an affiliate and fills in the name and
 * default options. It then applies checkbox rows from a spreadsheet and sets the entitlement
 * checkboxes and dashboard widget positions. Finally it previews, submits and checks the success
 * message. Each public method catches its exceptions and reports them through Log.errorHandler
 * instead of rethrowing them.
 */
package uob.applibs.sam.configuration;

import core.libs.Excel;
import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class SAM_ConfigurationClassOfService {

	/**
	 * These row labels are passed to SAMCompany's COS-default list and radio locators. Several are
	 * copied from other classes' constants when the class initializes.
	 */
	public static String sCOSUserLogonAuthType = "User Logon Authentication Type";
	public static String sCOSAdaptiveAuthGroupLogin = "Adaptive Authentication Group - Login";
	public static String sCOSAdaptiveAuthGroupTrans = "Adaptive Authentication Group - Transactions";
	public static String sCOSTheme = "Class of Service Theme";
	public static String sCOSDashaoardTitle = SAMConfiguration.sDashboardTitle;
	public static String sCOSUSACH = SAMSystem.sUSACH;
	public static String sCOSTransferNavigation = "Transfer Navigation";
	public static String sCOSBulkTransfers = "Bulk Transfers";
	public static String sUserFuncEnt = "User Functional Entitlements";
	public static String sUserSetupType = "User Setup Type";

	public static String sClassicTheme = SAMConfiguration.sClassicTheme;
	public static String sPassword = "Password";
	public static String sNoAuth = SAMConfiguration.sNoAuthenticationItem;
	public static String sEnabled = "Enabled";
	public static String sHome = SAMConfiguration.sDashboardHome;
	public static String sAdvanced = ColombiaTemplate.sAdvanced;
	public static String sSecondary = "Secondary";
	public static String sExtended = SAMCompanyUsersApplib.sExtended;
	public static String sIndividualUser = SAMConfiguration.sCOSIndividualUserOption;

	public static String sColombiaPayments = SAMConfiguration.sColombiaPayments;
	public static String sInternationalPayments = SAMConfiguration.sInternatioanlPayment;
	public static String sCanadaPayments = "Canada Payments";
	public static String sInformationReporting = "Information Reporting";
	public static String sUSACH = SAMSystem.sUSACH;
	public static String sUSWire = SAMCompany.sUSWire;
	public static String sTransfers = "Transfers";
	public static String sFraudControl = "Fraud Control";
	public static String sCheckandOtherServices = SAMCompany.sCheckAndOtherServices;
	public static String sBillPayment = SAMConfiguration.sCOSBillPaySectionHeader;
	public static String sElectronicFileDelivery = SAMConfiguration.sCOSEFDSectionHeader;
	public static String sOFXDownload = "OFX/Download";
	public static String sDashboardWidgets = SAMConfiguration.sCOSDashboardSectionHeader;

	// NACHA Batch Types
	public static String sLowValue = SAMConfiguration.sLowValue;
	public static String sAFT = "AFT";
	public static String sCCD = "CCD - Corporate Credit or Debit";
	public static String sIATDom = "IAT - Domestic";
	public static String sIATInt = "IAT - International";
	public static String sPPD = "PPD - Prearranged Payment & Deposit";
	public static String sACHAuth = "ACH Authorization";
	// Dashboard Widgets
	public static String sBalChart = "Balances Chart (default column size: 1)";
	public static String sReports = "Reports (default column size: 1)";
	public static String sShortcuts = "Shortcuts (default column size: 1)";;
	public static String sSpecialReports = "Special Reports (default column size: 1)";
	public static String sWireTransWithRemit = "Wire Transfers With Remittance";
	// COS Check Boxes
	public static String sCredit = "Credit";
	public static String sDebit = "Debit";

	public static TextField tfCOSName() {
		return new TextField("//tr/td/input[@name='name']");
	}

	public static RadioButton rbAccountAnalysis() {
		// This is the first input cell after the 'Billing Method' label; rbHardCharge takes the
		// second, so the two radios differ only in sibling index.
		return new RadioButton("//tr/td[contains(text(),'Billing Method')]/following-sibling::td[1]/input");
	}

	public static RadioButton rbUserGroups() {
		return new RadioButton("//tr/td[contains(text(),'User Setup Type')]/following-sibling::td[1]/input");
	}

	public static RadioButton rbHardCharge() {
		return new RadioButton("//tr/td[contains(text(),'Billing Method')]/following-sibling::td[2]/input");
	}

	public static RadioButton rbEnabled() {
		return new RadioButton(
				"//tr/td[contains(text(),'Automatic Account Association:')]/following-sibling::td[1]/input");
	}

	// sChkLabel need to be passed as 1st argument and 2nd argument as 'Credit' /
	// 'Debit'.
	public static CheckBox chkCreditOrDebit(String sChkLabel, String sCreditOrDebit) {
		// For ('AFT', 'Credit') the XPath finds the bold cell text containing AFT, steps up to its
		// td, then picks an input in a later cell whose name contains Credit. Because contains()
		// is used, any label that merely includes the text also matches.
		return new CheckBox("//tr/td/b[contains(text(),'" + sChkLabel
				+ "')]/../following-sibling::td/input[contains(@name,'" + sCreditOrDebit + "')]");
	}

	// sChkLabel need to be passed as 1st argument
	public static CheckBox chkFunction(String sChkLabel) {
		// This matches the checkbox in a cell before the label's cell, unlike chkCreditOrDebit,
		// which looks after it.
		return new CheckBox("//td/b[contains(text(),'" + sChkLabel
				+ "')]/../preceding-sibling::td/input[@type='checkbox']");
	}

	// sChkLabel need to be passed as 1st argument
	public static TextField tfDefaultLayoutPos(String sChkLabel) {
		// This is the position box in a cell after the widget label, picked by a name containing
		// dashbrdWidgt.
		return new TextField("//tr/td/b[contains(text(),'" + sChkLabel
				+ "')]/../following-sibling::td/input[contains(@name,'dashbrdWidgt')]");
	}

	public static RadioButton rbDisabled() {
		return new RadioButton(
				"//tr/td[contains(text(),'Automatic Account Association:')]/following-sibling::td[2]/input");
	}

	public static ListBox lstUserLogonAuthType() {
		return new ListBox("//tr/td[contains(text(),'User Logon Authentication Type')]/following-sibling::td/select");
	}

	public static Link lnkCreateCOS() {
		return new Link("//td/small/a[@title='Create Class of Service']");
	}

	public static Link lnkFirstCOSName() {
		// This is the first cell of the first body row, waited on after paging as a sign that the
		// new page has loaded.
		return new Link("//tbody[@class='tableBody']/tr[1]/td[1]");
	}

	public static Link lnkCOSName(String sCOSName) {
		// This uses an exact text match, so the name must equal the link text in full.
		return new Link("//tbody/tr/td/a[text()='" + sCOSName + "']");
	}

	/**
	 * The search starts on the first page. If the link is absent there, it clicks page link i
	 * (starting at 2) and checks again, and it returns false once page i has no link. Example: the
	 * COS is on page 3, so page 1 misses, page 2 is clicked and misses, page 3 is clicked and the
	 * link is found, giving true.
	 */
	public static boolean doesCOSExist(String sAffiliateID, String sAffiliateName, String sCOSName) {
		Boolean bExists = false;
		Boolean bNextPageExists = true;

		SAMProduct.open_COSScreen();
		try {
			// The first page is already shown after open_COSScreen, so the page numbering starts
			// at the second page link.
			int i = 2;
			while (!bExists && bNextPageExists) {
				if (lnkCOSName(sCOSName).exists(Log.giAutomationPause2TO)) {
					bExists = true;
					break;
				} else if (!SAMCommon.lnkPage(i).exists(Log.giAutomationPause2TO)) {
					bNextPageExists = false;
					break;
				} else {
					SAMCommon.lnkPage(i).click();
					// Waiting for the first row makes the next existence check run against the
					// newly loaded page rather than the old one.
					lnkFirstCOSName().waitForExistence(Log.giAutomationNormalTO);
					i++;
				}
			}
		} catch (Exception e) {
			// The failure is logged, not rethrown, so the method still returns bExists, which is
			// false unless the name was already found.
			Log.errorHandler("Error in doesCOSExist()");
		}
		return bExists;
	}

	/**
	 * This uses the same paging walk as doesCOSExist, but clicks the matching link. If no page
	 * contains the name, the method returns quietly, leaving the last list page on screen.
	 */
	public static void selectCOS(String sAffiliateID, String sAffiliateName, String sCOSName) {
		Boolean bExists = false;
		Boolean bNextPageExists = true;

		SAMProduct.open_COSScreen();

		try {
			int i = 2;
			while (!bExists && bNextPageExists) {
				if (lnkCOSName(sCOSName).exists(Log.giAutomationPause2TO)) {
					lnkCOSName(sCOSName).click();
					// bExists is never set here; the break alone ends the loop after the click.
					break;
				} else if (!SAMCommon.lnkPage(i).exists(Log.giAutomationPause2TO)) {
					bNextPageExists = false;
					break;
				} else {
					SAMCommon.lnkPage(i).click();
					lnkFirstCOSName().waitForExistence(Log.giAutomationNormalTO);
					i++;
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error in selectCOS()");
		}
	}

	public static void createClassOfService(
			String sAffiliateID, String sAffiliateName, Map<String, String> hmCOSInfo, String sSETUP_TESTDATA_FILENAME,
			String sSETUP_TESTDATA_COSCHK_SHEETNAME) {
		try {

			String sChkBoxLbl = "";
			String sChkBoxValue = "";
			String sChkBoxName = "";

			Map<String, String> hmCOSChk = Excel.getXlsRowContentAsMap(sSETUP_TESTDATA_FILENAME,
					sSETUP_TESTDATA_COSCHK_SHEETNAME, 1);
			// i starts at 1, so the first read inside the loop takes spreadsheet row 1.
			int i = 1;

			SAMProduct.open_COSScreen();
			SAMConfiguration.selectAffiliate(sAffiliateID, sAffiliateName);
			lnkCreateCOS().click();

			tfCOSName().waitForExistence(Log.giAutomationNormalTO);

			tfCOSName().setText(hmCOSInfo.get("COSName"));

			Log.logScriptInfo("Test");

			// Change default 'User Logon Authentication Type' & 'Adaptive Authentication
			// Group'
			if (SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSUserLogonAuthType)
					.exists(Log.giAutomationPause1TO)) {
				SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSUserLogonAuthType).selectByLabel(sPassword);
			}
			if (SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSAdaptiveAuthGroupLogin)
					.exists(Log.giAutomationPause1TO)) {
				SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSAdaptiveAuthGroupLogin).selectByLabel(sNoAuth);
			}
			if (SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSAdaptiveAuthGroupTrans)
					.exists(Log.giAutomationPause1TO)) {
				SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSAdaptiveAuthGroupTrans).selectByLabel(sNoAuth);
			}
			if (SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSTheme).exists(Log.giAutomationPause1TO)) {
				SAMCompany.lstCODOptions_ChangeCOSDefaults(sCOSTheme).selectByLabel(sClassicTheme);
			}

			// Selecting the checkbox and Radio button options and their sub-options
			do {
				// The first pass runs with the three empty strings, and each later pass applies
				// the row read in the pass before. Example: with labeled rows 1 and 2 and an empty
				// label in row 3, the calls use the empty strings, then row 1, then row 2. The
				// loop stops after reading row 3, which is never applied.
				SAMProduct.selectChkBoxesForSubType(sChkBoxLbl, sChkBoxValue, sChkBoxName);
				hmCOSChk = Excel.getXlsRowContentAsMap(sSETUP_TESTDATA_FILENAME, sSETUP_TESTDATA_COSCHK_SHEETNAME, i++);
				sChkBoxLbl = hmCOSChk.get("CheckBox Label");
				sChkBoxValue = hmCOSChk.get("YorN");
				sChkBoxName = hmCOSChk.get("ChkboxName");

			} while (!"".equals(hmCOSChk.get("CheckBox Label")));

			// Each radio option is clicked only when present, with the same reasoning as the
			// default lists above.
			if (SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSDashaoardTitle, sHome)
					.exists(Log.giAutomationPause2TO)) {
				SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSDashaoardTitle, sHome).click();
			}
			if (SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSUSACH, sAdvanced).exists(Log.giAutomationPause2TO)) {
				SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSUSACH, sAdvanced).click();
			}
			if (SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSTransferNavigation, sSecondary)
					.exists(Log.giAutomationPause2TO)) {
				SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSTransferNavigation, sSecondary).click();
			}
			if (SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSBulkTransfers, sEnabled)
					.exists(Log.giAutomationPause2TO)) {
				SAMCompany.rdCODOptions_ChangeCOSDefaults(sCOSBulkTransfers, sEnabled).click();
			}
			if (SAMCompany.rdCODOptions_ChangeCOSDefaults(sUserFuncEnt, sExtended).exists(Log.giAutomationPause2TO)) {
				SAMCompany.rdCODOptions_ChangeCOSDefaults(sUserFuncEnt, sExtended).click();
			}
			if (SAMCompany.rdCODOptions_ChangeCOSDefaults(sUserSetupType, sIndividualUser)
					.exists(Log.giAutomationPause2TO)) {
				SAMCompany.rdCODOptions_ChangeCOSDefaults(sUserSetupType, sIndividualUser).click();
			}

			// Continue leads to the entitlement page, whose sections are expanded before any
			// checkbox in them is touched.
			SAMCompany.btnContinue().click();
			SAMCompany.btnExpandAllSection().waitForExistence(Log.giAutomationMedTO);
			SAMCompany.btnExpandAllSection().click();

			// These two section boxes are clicked rather than checked, so they toggle from
			// whatever state the page shows.
			SAMConfiguration.chkSelectAllSectionItems(sColombiaPayments).click();
			SAMConfiguration.chkSelectAllSectionItems(sInternationalPayments).click();

			// Selecting the checkbox and Radio button options and their sub-options
			if (!chkCreditOrDebit(sLowValue, sCredit).ischecked()) {
				chkCreditOrDebit(sLowValue, sCredit).check();
			}
			if (!chkCreditOrDebit(sLowValue, sDebit).ischecked()) {
				chkCreditOrDebit(sLowValue, sDebit).check();
			}

			if (!SAMConfiguration.chkSelectAllSectionItems(sCanadaPayments).ischecked()) {
				SAMConfiguration.chkSelectAllSectionItems(sCanadaPayments).check();
			}

			if (!chkCreditOrDebit(sAFT, sCredit).ischecked()) {
				chkCreditOrDebit(sAFT, sCredit).check();
			}
			if (!chkCreditOrDebit(sAFT, sDebit).ischecked()) {
				chkCreditOrDebit(sAFT, sDebit).check();
			}
			if (!SAMConfiguration.chkSelectAllSectionItems(sInformationReporting).ischecked()) {
				SAMConfiguration.chkSelectAllSectionItems(sInformationReporting).check();
			}

			if (!SAMConfiguration.chkSelectAllSectionItems(sUSACH).ischecked()) {
				SAMConfiguration.chkSelectAllSectionItems(sUSACH).check();
			}

			if (!chkCreditOrDebit(sCCD, sCredit).ischecked()) {
				chkCreditOrDebit(sCCD, sCredit).check();
			}
			if (!chkCreditOrDebit(sCCD, sDebit).ischecked()) {
				chkCreditOrDebit(sCCD, sDebit).check();
			}

			if (!chkCreditOrDebit(sIATDom, sCredit).ischecked()) {
				chkCreditOrDebit(sIATDom, sCredit).check();
			}
			if (!chkCreditOrDebit(sIATDom, sDebit).ischecked()) {
				chkCreditOrDebit(sIATDom, sDebit).check();
			}

			if (!chkCreditOrDebit(sIATInt, sCredit).ischecked()) {
				chkCreditOrDebit(sIATInt, sCredit).check();
			}
			if (!chkCreditOrDebit(sIATInt, sDebit).ischecked()) {
				chkCreditOrDebit(sIATInt, sDebit).check();
			}

			if (!chkCreditOrDebit(sPPD, sCredit).ischecked()) {
				chkCreditOrDebit(sPPD, sCredit).check();
			}
			if (!chkCreditOrDebit(sPPD, sDebit).ischecked()) {
				chkCreditOrDebit(sPPD, sDebit).check();
			}

			if (!SAMConfiguration.chkSelectAllSectionItems(sUSWire).ischecked()) {
				SAMConfiguration.chkSelectAllSectionItems(sUSWire).check();
			}

			// This runs after the US Wire section box is set, so this function ends unchecked
			// whatever that box did.
			if (chkFunction(sWireTransWithRemit).ischecked()) {
				chkFunction(sWireTransWithRemit).uncheck();
			}

			// Select all 'Transfers' & 'Fraud Control' Section items
			SAMConfiguration.chkSelectAllSectionItems(sTransfers).check();
			SAMConfiguration.chkSelectAllSectionItems(sFraudControl).check();

			if (!chkCreditOrDebit(sACHAuth, sCredit).ischecked()) {
				chkCreditOrDebit(sACHAuth, sCredit).check();
			}
			if (!chkCreditOrDebit(sACHAuth, sDebit).ischecked()) {
				chkCreditOrDebit(sACHAuth, sDebit).check();
			}

			SAMConfiguration.chkSelectAllSectionItems(sCheckandOtherServices).check();
			SAMConfiguration.chkSelectAllSectionItems(sDashboardWidgets).check();

			// Only these four widgets get layout positions, numbered 1 to 4 in this order.
			tfDefaultLayoutPos(sBalChart).setText("1");
			tfDefaultLayoutPos(sReports).setText("2");
			tfDefaultLayoutPos(sShortcuts).setText("3");
			tfDefaultLayoutPos(sSpecialReports).setText("4");

			// The Submit button only appears after Preview, which is why the code waits for it
			// before clicking.
			SAMConfiguration.btnCOSPreview().click();
			SAMConfiguration.btnCOSSubmit().waitForExistence(Log.giAutomationMedTO);
			SAMConfiguration.btnCOSSubmit().click();
			// The affiliate list reappearing marks the return to the list page, where the success
			// message is read.
			SAMProduct.lstSelectAffiliate().waitForExistence(Log.giAutomationMedTO);
			// The check passes only if the message text contains "successfully created".
			Log.altVerify(true,
					SAMProduct.stSuccessMessageContainer().getText().contains("successfully created"),
					" the Class of Service: " + hmCOSInfo.get("COSName") + " was created successfully.");

		} catch (Exception e) {
			Log.errorHandler("Error in createClassOfService()");
		}
	}

}
