package uob.scripts.sam.configuration;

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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;

/**
 * Automation test script for SAM Configuration
 */
public class ConfigurationRegScript {

	/**
	 * One JUnit test runs every case in this class in a single browser session, so the cases
	 * depend on each other's order. Case 5 starts on the preview page that case 4 leaves open.
	 * Case 10 deletes the class of service created in case 8. Case 11 re-creates that same name.
	 */
	String sCopyCosSuffix = " (copy)";
	/**
	 * Used only by createCOS. Each test method declares its own local copy of this text, which
	 * hides this field inside those methods.
	 */
	final String sSuccessfulSubmit = "Successful Submit";

	/**
	 * Log.gsScriptName must be set first, because the test area folder is built from it.
	 * Log.initialize runs only after both values exist.
	 */
	@Before
	public void setUp() throws Exception {
		// Get the Script Name
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Configuration";
		Log.gsScriptAuthor = "Jordan Tester";
		// Get Script Folder Information
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Initialize the Log file
		Log.initialize();
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, "uob.scripts.sam.configuration.ConfigurationRegScript" becomes
		// "uob\scripts\sam\configuration\ConfigurationRegScript".
		Log.logBanner("Configuration");

		// Start Browser
		Browser.start();

		// Initialize the Data File
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testConfiguration() {
		// Each group method catches its own exceptions, so one failing group does not stop the
		// groups after it. This catch only sees failures from login, logout or code outside those
		// inner catches. If login throws, none of the groups run and logout is skipped.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The groups must run in this order. Each one starts from the SAM landing state that
			// the previous one leaves behind.
			COSIR();
			COSACHPayment();
			COSACHPrenote();
			CreateCOSDefaultAffiliate();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Configuration script.", e);
		}
	}

	/**
	 * Runs test cases 1 to 3, using row 1 of the "COS" sheet. Each case has its own catch, so a
	 * failure in create does not skip edit or copy.
	 */
	public void COSIR() {
		try {
			// Variable for using test data

			final String sTESTDATA_COS_SHEETNAME = "COS";

			// Variable for Successful Submit text
			final String sAccountActivity = "Account Activity";
			final String sSuccessfulSubmit = "Successful Submit";

			// Row 1 supplies the index values for the Account Activity lists and the theme.
			// selectByIndex receives them as the strings read from the sheet.
			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(
					"ConfigurationCOS", sTESTDATA_COS_SHEETNAME, 1);
			String COSName = Randomize.genDateBasedRandVal();

			final String sTestCaseDescription = "Test SAM Configuration";
			// Builds the name from a fixed prefix, the test case number and a date-based random
			// value, so repeated runs do not reuse a name. For example, the prefix plus "1" plus
			// the random value. The digit always matches the case that creates the COS: 1, 4, 6, 8
			// or 12.
			hmCOS.put("COSName", "**##$$" + 1 + COSName);

			// Start TestCase1
			Log.startTestCase("Test case 1 description: " + sTestCaseDescription
					+ " " + "IT6_GBS12_COS_RemoveIRfield_CreateFlow");
			try {
				// Creating first Class of service for testing from excel

				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkCreateClassOfService().click();

				SAMConfiguration.btnCOSContinue().waitForVisibility(
						Log.giAutomationLongTO);
				// The pass condition is that the "Account Activity" text is absent from the create
				// page. If the text is present, nothing is created and only an error is logged.
				if (!Browser.textExists(sAccountActivity)) {

					SAMConfiguration.tfCOSName().setText(
							hmCOS.get("COSName"));
					// Select default options from Account Activity

					if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
						SAMConfiguration.lstAAGroupLogin().selectByIndex(
								hmCOS.get("AAGroupLogin"));
					}

					if ((SAMConfiguration.lstAATransaction())
							.isElementPresent()) {
						SAMConfiguration.lstAATransaction().selectByIndex(
								hmCOS.get("AATransaction"));
					}

					SAMConfiguration.lstCOSTheme().selectByIndex(
							hmCOS.get("Theme"));

					SAMConfiguration.btnCOSContinue().click();

					// Verify Preview button on Create class of service page
					SAMConfiguration.btnCOSPreview().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSPreview().click();

					// Verify Submit button and cilcking on Submit button
					SAMConfiguration.btnCOSSubmit().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSSubmit().click();

					// Verify page submitted successfully
					SAMConfiguration.lnkCreateClassOfService()
							.waitForVisibility(Log.giAutomationLongTO);
					// The boolean result is not checked here. A failed submit only shows up as a
					// timeout on the wait above.
					Browser.textExists(sSuccessfulSubmit);
					Log.logScriptInfo("Account Activity field does not exist");
				} else
					Log.errorHandler("Account Activity field exist");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in IT6_GBS12_COS_RemoveIRfield_CreateFlow",
						e);
			}

			// end test case1

			// start test case2
			Log.startTestCase("Test case 2 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT6_GBS12_COS_RemoveIRfield_EditFlow");

			try {
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verifying presence of first class of service
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);

				// Opens whichever class of service is listed first, which is not necessarily the
				// one case 1 just created.
				SAMConfiguration.lnkClassOfServiceFirst().click();
				SAMConfiguration.btnCOSEditContinue().waitForVisibility(
						Log.giAutomationLongTO);
				if (!Browser.textExists(sAccountActivity)) {
					SAMConfiguration.btnCOSEditContinue().click();
					Platform.sleep(Log.giAutomationShortTO);

					SAMConfiguration.btnCOSEditPreview().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSEditPreview().click();

					SAMConfiguration.btnCOSEditSubmit().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSEditSubmit().click();

					// Verify page submitted successfully
					SAMConfiguration.lnkCreateClassOfService()
							.waitForVisibility(Log.giAutomationLongTO);
					Browser.textExists(sSuccessfulSubmit);
					Log.logScriptInfo("Account Activity field does not exist");

				}

				else
					Log.errorHandler("Account Activity field exist");
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in IT6_GBS12_COS_RemoveIRfield_EditFlow",
						e);
			}

			// end of test case 2

			// start of test case3
			Log.startTestCase("Test case 3 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT6_GBS12_COS_RemoveIRfield_CopyFlow");

			try {
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verifying presence of first class of service
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);

				// The argument 1 selects the copy button on the first row. If the button is
				// missing, an error is logged but the steps below still run.
				if (SAMConfiguration.btnCopyCOS(1).waitForVisibility(
						Log.giAutomationLongTO)) {
					SAMConfiguration.btnCopyCOS(1).click();
				} else

				{
					Log.errorHandler("Copy button is not found");

				}
				// Waits for the page to be ready, then pauses a fixed time, so the list is redrawn
				// before the first entry's name is read.
				Browser.waitForReady();
				Platform.sleep(Log.giAutomationPause1TO);
				// verifying copy page
				String sStr = SAMConfiguration.lnkClassOfServiceFirst()
						.getText();
				// The copy is found by name: the first entry's text plus the suffix. For example,
				// "X" becomes "X (copy)".
				if (SAMConfiguration.lnkClassOfServiceName(sStr + sCopyCosSuffix)
						.waitForVisibility(Log.giAutomationLongTO)) {
					SAMConfiguration.lnkClassOfServiceName(
							sStr + sCopyCosSuffix).click();
				} else {
					Log.errorHandler("COS " + sStr + sCopyCosSuffix
							+ " is not found");
				}

				SAMConfiguration.btnCOSEditContinue().waitForVisibility(
						Log.giAutomationLongTO);

				if (!Browser.textExists(sAccountActivity)) {
					SAMConfiguration.btnCOSEditContinue().click();
					Platform.sleep(Log.giAutomationShortTO);

					// Verify Preview button on create COS page
					SAMConfiguration.btnCOSEditPreview().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSEditPreview().click();

					// Verify Submit button and cilcking and then user will be
					// redirect on create class of service-landing page
					SAMConfiguration.btnCOSEditSubmit().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSEditSubmit().click();

					// Verify page submitted successfully
					SAMConfiguration.lnkCreateClassOfService()
							.waitForVisibility(Log.giAutomationLongTO);
					Browser.textExists(sSuccessfulSubmit);
					Log.logScriptInfo("Account Activity field does not exist");
				} else
					Log.errorHandler("Account Activity field exist");

				// Points the map at the copy's name so that removeCOS deletes the copy, not the
				// COS named in case 1. This keeps copies from piling up over repeated runs.
				hmCOS.put("COSName", sStr + sCopyCosSuffix);

				SAMConfiguration.removeCOS(hmCOS);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in IT6_GBS12_COS_RemoveIRfield_CopyFlow",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in COSIR script.", e);
		}
	}

	/**
	 * Runs test cases 4 to 7, using row 2 of the "COS" sheet. The three texts below are what mark
	 * Advanced ACH payments on the page.
	 */
	public void COSACHPayment() {
		try {
			// Variable for using test data
			final String sTESTDATA_COS_SHEETNAME = "COS";

			final String sCTX = "CTX - Corporate Trade Exchange";
			final String sIATDom = "IAT - Domestic";
			final String sIATInt = "IAT - International";

			// Variable for Successful Submit text
			final String sSuccessfulSubmit = "Successful Submit";

			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(
					"ConfigurationCOS", sTESTDATA_COS_SHEETNAME, 2);
			String COSName = Randomize.genDateBasedRandVal();

			final String sTestCaseDescription = "Test SAM Configuration";
			// Case 4 uses digit 4 in the name. Case 6 later replaces it with a new random name
			// that uses digit 6.
			hmCOS.put("COSName", "**##$$" + 4 + COSName);

			// start of test case4
			Log.startTestCase("Test case 4 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT8_GBS12_VerifyPayments_USACHFlagBasic_CreateFlow");

			try {
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkCreateClassOfService().click();

				SAMConfiguration.btnCOSContinue().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));
				// Chooses Basic ACH. Under Basic, the Advanced ACH rows are expected to be absent.
				SAMConfiguration.rdlBasic().click();

				// Select default options from Account Activity

				if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
					SAMConfiguration.lstAAGroupLogin().selectByIndex(
							hmCOS.get("AAGroupLogin"));
				}

				if ((SAMConfiguration.lstAATransaction()).isElementPresent()) {
					SAMConfiguration.lstAATransaction().selectByIndex(
							hmCOS.get("AATransaction"));
				}

				SAMConfiguration.lstCOSTheme()
						.selectByIndex(hmCOS.get("Theme"));
				SAMConfiguration.btnCOSContinue().click();

				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationLongTO);
				// Expands all sections and ticks the US ACH items, so any Advanced ACH rows that
				// exist are rendered before the text check.
				checkAllUSACHCOS();

				// An error is raised only when all three texts are found. If any one of them is
				// missing, the check counts as "does not exist".
				if (Browser.textExists(sCTX, 1) && Browser.textExists(sIATDom, 1)
						&& Browser.textExists(sIATInt, 1)) {

					Log.errorHandler("Advance ACH Payments exist on Create COS screen");
				} else {
					Log.logScriptInfo("Advance ACH Payments does not exist on Create COS screen");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in IT8_GBS12_VerifyPayments_USACHFlagBasic_CreateFlow",
						e);
			}

			// end of test case 4

			// start of test case5
			Log.startTestCase("Test case 5 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT8_GBS12_VerifyPayments_USACHFlagBasic_PreviewFlow");

			// Case 5 does not navigate. It continues on the preview step that case 4 left open, so
			// it fails if case 4 stopped earlier.
			try {
				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.btnCOSPreview().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Submit happens only if the submit button appears. If it does not, an error is
				// logged and the deletion below is still attempted.
				if (SAMConfiguration.btnCOSSubmit().waitForVisibility(
						Log.giAutomationLongTO)) {
					if (Browser.textExists(sCTX, 1) && Browser.textExists(sIATDom, 1)
							&& Browser.textExists(sIATInt, 1)) {
						Log.errorHandler("Advance ACH Payments exist on Preview COS screen");
					} else {
						Log.logScriptInfo("Advance ACH Payments does not exist on Preview COS screen");
					}
					SAMConfiguration.btnCOSSubmit().click();

				} else {
					Log.errorHandler("Error occurred. Unable to submit COS");
				}

				// Verify page submitted successfully and then verifying newly
				// created COS name is present on page
				Platform.sleep(Log.giAutomationShortTO);
				if (SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO)) {
					SAMConfiguration.lnkClassOfServiceFirst().getText();
					Browser.textExists(sSuccessfulSubmit);
					// Finds the COS submitted in case 4 by its generated name and deletes it
					// through edit, preview and confirm.
					SAMConfiguration.searchAndSelectCOS(hmCOS.get("COSName"));
					SAMConfiguration.btnCOSEditContinue().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.tfCOSName().waitForVisibility(
							Log.giAutomationLongTO);

					// Verify Continue button on edit COS page and then user
					// will be redirect on Review changes page
					SAMConfiguration.btnCOSEditContinue().click();
					Platform.sleep(Log.giAutomationShortTO);

					// Verify Delete button on Review changes page
					SAMConfiguration.btnCOSPreviewDelete().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSPreviewDelete().click();

					// Verify delete button on confirm deletion page

					SAMConfiguration.btnCOSSubmitDelete().waitForVisibility(
							Log.giAutomationLongTO);
					SAMConfiguration.btnCOSSubmitDelete().click();
				} else {
					Log.errorHandler("Error occurred. Unable to delete COS");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in IT8_GBS12_VerifyPayments_USACHFlagBasic_PreviewFlow",
						e);
			}

			// end of test case 5

			// start of test case 6
			Log.startTestCase("Test case 6 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT8_GBS12_VerifyPayments_USACHFlagAdvanced_CreateFlow");

			try {
				// Variable for a standard random name for Advance ACH COS

				COSName = Randomize.genDateBasedRandVal();
				// A new name is needed because the case 4 name was just deleted. Digit 6 marks
				// this case.
				hmCOS.put("COSName", "**##$$" + 6 + COSName);

				// Clicking on Configuration tab from SAM header

				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkCreateClassOfService().click();

				SAMConfiguration.btnCOSContinue().waitForVisibility(
						Log.giAutomationLongTO);
				// Chooses Advanced ACH. Here the expectation is reversed, and all three payment
				// texts must be present.
				SAMConfiguration.rdlAdvanceACH().click();
				SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

				// Select default options from Account Activity

				if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
					SAMConfiguration.lstAAGroupLogin().selectByIndex(
							hmCOS.get("AAGroupLogin"));
				}

				if ((SAMConfiguration.lstAATransaction())
						.isElementPresent()) {
					SAMConfiguration.lstAATransaction().selectByIndex(
							hmCOS.get("AATransaction"));
				}

				SAMConfiguration.lstCOSTheme().selectByIndex(
						hmCOS.get("Theme"));

				// Verify Continue button on Create class of service page
				SAMConfiguration.btnCOSContinue().click();

				// Verify Preview button on Create class of service page
				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationLongTO);

				checkAllUSACHCOS();

				if (Browser.textExists(sCTX, 1) && Browser.textExists(sIATDom, 1)
						&& Browser.textExists(sIATInt, 1)) {

					Log.logScriptInfo("Advance ACH Payments exist on Create COS screen");
				} else {
					Log.errorHandler("Advance ACH Payments does not exist on Create COS screen");
				}

				// The COS created in case 6 is not deleted in this method.
				SAMConfiguration.btnCOSPreview().click();

				// Verify Submit button and clicking on Submit button and then
				// user will be redirect on create class of service-landing page
				if (SAMConfiguration.btnCOSSubmit().waitForVisibility(
						Log.giAutomationLongTO)) {
					SAMConfiguration.btnCOSSubmit().click();
					// Verify page submitted successfully
					SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
							Log.giAutomationLongTO);
					Browser.textExists(sSuccessfulSubmit);
				} else {
					Log.errorHandler("Error occurred. Unable to submit COS");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in IT8_GBS12_VerifyPayments_USACHFlagAdvanced_CreateFlow",
						e);

			}

			// end of test case 6

			// start of test case 7
			Log.startTestCase("Test case 7 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT8_GBS12_VerifyPayments_ExistingCOS_CopyFlow");

			// Case 7 copies the first listed COS. It reads that entry's name before copying,
			// because the copy's name is derived from it.
			try {
				// Clicking on Configuration tab from SAM header
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				// Verifying copy page name should be same as we had selected
				String sStr = SAMConfiguration.lnkClassOfServiceFirst()
						.getText();
				if (SAMConfiguration.btnCopyCOS(1).waitForVisibility(
						Log.giAutomationLongTO)) {
					SAMConfiguration.btnCopyCOS(1).click();
				} else {
					Log.errorHandler("Copy button is not found");

				}
				Browser.waitForReady();
				SAMConfiguration.lnkClassOfServiceName(
						sStr + sCopyCosSuffix)
						.click();

				// The map is updated to the copy's name before any edits, so that removeCOS at the
				// end targets the copy.
				hmCOS.put("COSName", sStr + sCopyCosSuffix);
				SAMConfiguration.tfCOSName().waitForVisibility(
						Log.giAutomationLongTO);

				// Switches the copy to Basic. The Advanced ACH texts must then be absent on both
				// the edit page and the preview page.
				SAMConfiguration.rdlBasic().click();

				// Select default options from Account Activity

				if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
					SAMConfiguration.lstAAGroupLogin().selectByIndex(
							hmCOS.get("AAGroupLogin"));
				}

				if ((SAMConfiguration.lstAATransaction())
						.isElementPresent()) {
					SAMConfiguration.lstAATransaction().selectByIndex(
							hmCOS.get("AATransaction"));
				}

				SAMConfiguration.lstCOSTheme().selectByIndex(
						hmCOS.get("Theme"));

				SAMConfiguration.btnCOSEditContinue().click();

				// Verify Preview button on Create class of service page
				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationLongTO);

				checkAllUSACHCOS();

				if (Browser.textExists(sCTX, 1) && Browser.textExists(sIATDom, 1)
						&& Browser.textExists(sIATInt, 1)) {

					Log.errorHandler("Advance ACH Payments exist on copy COS screen");
				} else {
					Log.logScriptInfo("Advance ACH Payments does not exist on copy COS screen");
				}

				SAMConfiguration.btnCOSEditPreview().click();

				SAMConfiguration.btnCOSEditSubmit().waitForVisibility(
						Log.giAutomationLongTO);

				if (Browser.textExists(sCTX, 1) && Browser.textExists(sIATDom, 1)
						&& Browser.textExists(sIATInt, 1)) {
					Log.errorHandler("Advance ACH Payments exist on Preview COS screen");
				} else {
					Log.logScriptInfo("Advance ACH Payments does not exist on Preview COS screen");
				}
				SAMConfiguration.btnCOSEditSubmit().click();

				// Verify page submitted successfully
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.textExists(sSuccessfulSubmit);

				// Deleting Class of service after Copy test case completed

				SAMConfiguration.removeCOS(hmCOS);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in IT8_GBS12_VerifyPayments_ExistingCOS_CopyFlow",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in COSACHPayment script.", e);
		}
	}

	/**
	 * Runs test cases 8 to 11 and an unnumbered copy case, using row 2 of the sheet. The pass
	 * condition throughout is that the "ACH Prenote" text is absent.
	 */
	public void COSACHPrenote() {
		try {

			// Variable for using test data
			final String sTESTDATA_COS_SHEETNAME = "COS";

			final String sPrenote = "ACH Prenote";

			// Variable for Successful Submit text
			final String sSuccessfulSubmit = "Successful Submit";

			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(
					"ConfigurationCOS", sTESTDATA_COS_SHEETNAME, 2);
			String COSName = Randomize.genDateBasedRandVal();

			final String sTestCaseDescription = "Test SAM Configuration";
			// This one name is used by case 8's create, case 10's delete, the copy search and case
			// 11's re-create.
			hmCOS.put("COSName", "**##$$" + 8 + COSName);

			// Start test case8
			Log.startTestCase("Test case 8 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT9_GBS12_Verify_ACHPrenote_RadioButton_CreateCOS_DefaultAffiliate");
			try {
				// Clicking on Configuration tab from SAM header
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkCreateClassOfService().click();

				SAMConfiguration.tfCOSName().waitForVisibility(
						Log.giAutomationLongTO);

				// The Basic option is chosen before the name is typed, the same order createCOS
				// uses.
				SAMConfiguration.rdlBasic().click();
				SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

				// Select default options from Account Activity
				if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
					SAMConfiguration.lstAAGroupLogin().selectByIndex(
							hmCOS.get("AAGroupLogin"));
				}

				if ((SAMConfiguration.lstAATransaction())
						.isElementPresent()) {
					SAMConfiguration.lstAATransaction().selectByIndex(
							hmCOS.get("AATransaction"));
				}

				SAMConfiguration.lstCOSTheme().selectByIndex(
						hmCOS.get("Theme"));

				// Verify Continue button on Create class of service page
				SAMConfiguration.btnCOSContinue().click();

				// Verify Preview button on Create class of service page
				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationLongTO);
				// Verifying that ACH Prenote should not present on COS page
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field  does not exist on Create COS screen");
				} else {
					Log.errorHandler("ACH Prenote field  exist on Create COS screen");
				}
				SAMConfiguration.btnCOSPreview().click();

				// Verify Submit button and cilcking on Submit button
				SAMConfiguration.btnCOSSubmit().waitForVisibility(
						Log.giAutomationLongTO);

				// Verifying that ACH Prenote should not present on Preview page
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field does not exist on Preview COS screen");
				} else {
					Log.errorHandler("ACH Prenote field exist on Preview COS screen");
				}

				SAMConfiguration.btnCOSSubmit().click();

				// Verify page submitted successfully
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.textExists(sSuccessfulSubmit);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in IT9_GBS12_Verify_ACHPrenote_RadioButton_CreateCOS_DefaultAffiliate",
						e);
			}

			// end test case8

			// Start test case9
			Log.startTestCase("Test case 9 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT9_GBS12_Verify_ACHPrenote_RadioButton_EditCOS_DefaultAffiliate");
			try {
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verifying presence of first class of service
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfServiceFirst().getText();
				// Case 9 edits the first listed COS, which may differ from the one case 8 created.
				SAMConfiguration.lnkClassOfServiceFirst().click();
				SAMConfiguration.tfCOSName().waitForVisibility(
						Log.giAutomationLongTO);
				// Verify ACH Prenote should not present on Edit COS page
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field  does not exist on Edit COS screen");
				} else {
					Log.errorHandler("ACH Prenote field  exist on Edit COS screen");
				}
				SAMConfiguration.btnCOSEditContinue().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Verify Preview button on Edit COS page
				SAMConfiguration.btnCOSEditPreview().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.btnCOSEditPreview().click();

				SAMConfiguration.btnCOSEditSubmit().waitForVisibility(
						Log.giAutomationLongTO);
				// Verify ACH Prenote should not present on Preview page
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field does not exist on Edit Preview COS screen");
				} else {
					Log.errorHandler("ACH Prenote field exist on Edit Preview COS screen");
				}
				SAMConfiguration.btnCOSEditSubmit().click();

				// Verify page submitted successfully
				Browser.textExists(sSuccessfulSubmit);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in IT9_GBS12_Verify_ACHPrenote_RadioButton_EditCOS_DefaultAffiliate",
						e);
			}

			// end test case9

			// start test case 10
			Log.startTestCase("Test case 10 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT9_GBS12_Verify_ACHPrenote_RadioButton_DeleteCOS_DefaultAffiliate");
			try {
				// Clicking on Configuration tab from SAM header
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Deletes the COS created in case 8, looked up by its generated name.
				SAMConfiguration.searchAndSelectCOS(hmCOS.get("COSName"));

				SAMConfiguration.btnCOSContinue().waitForVisibility(
						Log.giAutomationLongTO);

				// Verify ACH Prenote should not present on Delete COS page
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field  does not exist on Edit COS screen");
				} else {
					Log.errorHandler("ACH Prenote field  exist on Edit COS screen");
				}
				SAMConfiguration.btnCOSContinue().click();
				// Verify Delete button on Edit COS page - preview screen

				SAMConfiguration.btnCOSPreviewDelete().click();

				// Waiting for submit delete element

				if (SAMConfiguration.btnCOSSubmitDelete().waitForVisibility(
						Log.giAutomationLongTO)) {

					// Verifying that ACH Prenote should not present on COS page
					if (!Browser.textExists(sPrenote, 1)) {
						Log.logScriptInfo("ACH Prenote field does not exist on Delete Preview COS screen");
					} else {
						Log.errorHandler("ACH Prenote field exist on Delete Preview COS screen");

					}
					SAMConfiguration.btnCOSSubmitDelete().click();

					// Verify page submitted successfully
					Browser.textExists(sSuccessfulSubmit);

				} else {
					Log.errorHandler("Error occurred. Unable to delete COS");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in IT9_GBS12_Verify_ACHPrenote_RadioButton_DeleteCOS_DefaultAffiliate",
						e);
			}

			// end of test case 10

			// start copy COS test case
			Log.startTestCase("Test Case description: - "
					+ sTestCaseDescription
					+ "IT9_GBS12_Verify_ACH_Prenote_NotPresent_CopyCOS_Edit_PreviewFlow_DefaultAffiliate");
			// Creates the COS again under the name that case 10 deleted, so the search below has a
			// row to copy.
			createCOS(hmCOS);
			// This copy case has no try block of its own. Any exception here jumps to the method's
			// outer catch and also skips case 11.
			SAMConfiguration.lnkConfiguration().click();

			// Clicking on Class of service
			SAMConfiguration.lnkClassOfService().waitForVisibility(
					Log.giAutomationLongTO);
			SAMConfiguration.lnkClassOfService().click();

			// Verify Create Class of service page
			SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
					Log.giAutomationLongTO);

			// Verify copy button and clicking on copy button and then user will
			// be redirect on copy COS Page

			String saText;
			// i starts at 11 and is increased twice per pass, so the rows read are 11, 13, 15 and
			// so on up to 37: fourteen rows in all. j runs from 1 to 14 alongside i, one step per
			// row.
			int j = 1;
			String sLocator = null;

			// Rows are read at every second index; j counts the copy buttons
			for (int i = 11; i < 39; i++) {
				saText = SAMConfiguration.lnkClassOfServiceName(i).getText();

				// The name comparison ignores case. If no row matches, no copy button is clicked
				// and the loop ends once i reaches 39.
				if (saText.equalsIgnoreCase(hmCOS.get("COSName"))) {
					if (j == 1) {
						sLocator = "//input[@name='']";
					} else {
						sLocator = "xpath=(//input[@name=''])[" + Integer.toString(j) + "]";
					}
					// Only the first match is copied. The break stops the search.
					SAMConfiguration.btnCOSCopy(sLocator).click();
					Platform.sleep(5);
					SAMConfiguration.lnkClassOfServiceNameCopy(
							hmCOS.get("COSName")).click();
					break;

				}
				j++;
				i++;
			}
			// Waiting for COS in edit mode
			SAMConfiguration.tfCOSName().waitForVisibility(Log.giAutomationLongTO);

			// Verify continue button on edit COS page before copy page
			SAMConfiguration.btnCOSEditContinue().click();
			// Selecting all checkbox on COS Page
			SAMConfiguration.chkSelectAllACH().waitForVisibility(
					Log.giAutomationLongTO);
			// Ticks every ACH item, so a prenote entry would be rendered if it existed.
			SAMConfiguration.chkSelectAllACH().check();
			// Verifying ACH Prenote not present on copy COS page
			if (!(Browser.textExists(sPrenote, 1))) {
				Log.logScriptInfo("ACH Prenote does not exist on copy COS screen");

			} else {
				Log.errorHandler("ACH Prenote exist on copy COS screen");

			}

			SAMConfiguration.btnCOSEditPreview().click();
			SAMConfiguration.btnCOSEditSubmit().waitForVisibility(
					Log.giAutomationLongTO);

			// Verifying ACH Prenote not present on preview - edit COS page
			if (!(Browser.textExists(sPrenote, 1))) {
				Log.logScriptInfo("ACH Prenote does not exist on Preview COS screen");
			} else {
				Log.errorHandler("ACH Prenote exist on Preview COS screen");
			}
			SAMConfiguration.btnCOSEditSubmit().click();

			// Verify page submitted successfully
			SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
					Log.giAutomationLongTO);
			Browser.textExists(sSuccessfulSubmit);

			// Removes the original again, so case 11 can create it under the same name.
			SAMConfiguration.removeCOS(hmCOS);

			// end copy COS test case

			Log.startTestCase("Test case 11 description: "
					+ sTestCaseDescription
					+ " "
					+ "IT9_GBS12_Verify_ACHPrenote_RadioButton_DeleteCOS_DefaultAffiliate");

			// Re-creates a COS under the same name that case 10 deleted, then deletes it again
			// through the edit flow.
			try {
				// Create class of service- before delete
				createCOS(hmCOS);

				// clicking on configuration tab of header
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);

				SAMConfiguration.searchAndSelectCOS(hmCOS.get("COSName"));

				// Waiting for COS name text box
				SAMConfiguration.tfCOSName().waitForVisibility(
						Log.giAutomationLongTO);

				// Verifying ACH prenote not present on Edit COS page -before
				// deletion
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field  does not exist on Edit COS screen");
				} else {
					Log.errorHandler("ACH Prenote field  exist on Edit COS screen");
				}
				SAMConfiguration.btnCOSEditContinue().click();

				// Verify Delete button on Edit COS page - preview screen
				SAMConfiguration.btnCOSPreviewDelete().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.btnCOSPreviewDelete().click();

				// Waiting for submit delete element
				SAMConfiguration.btnCOSSubmitDelete().waitForVisibility(
						Log.giAutomationLongTO);

				// Verifying that ACH Prenote should not present on COS page
				if (!Browser.textExists(sPrenote, 1)) {
					Log.logScriptInfo("ACH Prenote field does not exist on Delete Preview COS screen");
				} else {
					Log.errorHandler("ACH Prenote field exist on Delete Preview COS screen");
				}

				SAMConfiguration.btnCOSSubmitDelete().click();
				// Verify page submitted successfully
				if (SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO)) {

					// If neither the landing page nor a page error appears after the delete,
					// nothing is logged.
					Browser.textExists(sSuccessfulSubmit);
				} else if (OBCommon.stPageError().isVisible()) {
					Log.errorHandler("Error occurred on page. Unable to delete COS");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in IT9_GBS12_Verify_ACHPrenote_RadioButton_DeleteCOS_DefaultAffiliate",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in COSACHPrenote script.", e);
		}

	}

	public void CreateCOSDefaultAffiliate() {
		try {

			// Variable for using test data
			final String sTESTDATA_COS_SHEETNAME = "COS";

			final String sDefaultAffiliate = "Create Class of Service: Default Affiliate";

			// Variable for Successful Submit text
			final String sSuccessfulSubmit = "Successful Submit";

			// Row 1, the same row case 1 uses. The COS created here is left in place and is not
			// removed by this class.
			Map<String, String> hmCOS = Excel.getXlsRowContentAsMap(
					"ConfigurationCOS", sTESTDATA_COS_SHEETNAME, 1);

			String COSName = Randomize.genDateBasedRandVal();

			final String sTestCaseDescription = "Test SAM Configuration";
			hmCOS.put("COSName", "**##$$" + 12 + COSName);

			// start test case12
			Log.startTestCase("Test case 12 description: "
					+ sTestCaseDescription + " "
					+ "IT8_GBS12_VerifyCOS_COS_DefaultAffiliatepage");
			// Creating first Class of service for testing from excel
			try {
				SAMConfiguration.lnkConfiguration().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkConfiguration().click();

				// Clicking on Class of service
				SAMConfiguration.lnkClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkClassOfService().click();

				// Verify Create Class of service page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.lnkCreateClassOfService().click();

				SAMConfiguration.tfCOSName().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

				// Select default options from Account Activity

				if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
					SAMConfiguration.lstAAGroupLogin().selectByIndex(
							hmCOS.get("AAGroupLogin"));
				}

				if ((SAMConfiguration.lstAATransaction())
						.isElementPresent()) {
					SAMConfiguration.lstAATransaction().selectByIndex(
							hmCOS.get("AATransaction"));
				}

				SAMConfiguration.lstCOSTheme().selectByIndex(
						hmCOS.get("Theme"));

				SAMConfiguration.btnCOSContinue().click();
				SAMConfiguration.btnCOSPreview().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.btnCOSPreview().click();

				SAMConfiguration.btnCOSSubmit().waitForVisibility(
						Log.giAutomationLongTO);
				SAMConfiguration.btnCOSSubmit().click();

				// Verify page submitted successfully and then verifying newly
				// created COS name is present on page
				SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
						Log.giAutomationLongTO);
				Browser.textExists(sSuccessfulSubmit);
				Browser.textExists(hmCOS.get("COSName"));
				Log.logScriptInfo("Class of service created successfully");
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in IT8_GBS12_VerifyCOS_COS_DefaultAffiliatepage",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in CreateCOSDefaultAffiliate script.", e);
		}
	}

	/**
	 * Expands all sections first, because the US ACH select-all checkbox is waited for only after
	 * the expand click. Throws to the caller, so the caller's catch decides whether later steps
	 * run.
	 */
	public void checkAllUSACHCOS() throws Exception {
		SAMConfiguration.btnExpandAllSections().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.btnExpandAllSections().click();

		SAMConfiguration.chkSelectAllSectionItems(SAMSystem.sUSACH)
				.waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.chkSelectAllSectionItems(SAMSystem.sUSACH)
				.check();

		// Each credit default checkbox is ticked only when it is visible. This way a payment type
		// that is not rendered does not raise an exception and end the check.
		if (SAMCompany.chkCreditCOSDeflts(SAMCompany.sPPDPayment).isVisible()) {
			SAMCompany.chkCreditCOSDeflts(SAMCompany.sPPDPayment).check();
		}

		if (SAMCompany.chkCreditCOSDeflts(SAMCompany.sCCDPayment).isVisible()) {
			SAMCompany.chkCreditCOSDeflts(SAMCompany.sCCDPayment).check();
		}

		if (SAMCompany.chkCreditCOSDeflts(SAMCompany.sIATDomPayment).isVisible()) {

			SAMCompany.chkCreditCOSDeflts(SAMCompany.sIATDomPayment).check();
		}

		if (SAMCompany.chkCreditCOSDeflts(SAMCompany.sIATIntPayment).isVisible()) {

			SAMCompany.chkCreditCOSDeflts(SAMCompany.sIATIntPayment).check();
		}
	}

	/**
	 * Creates a Basic class of service named from hmCOS.get("COSName"), using the list indexes and
	 * theme from the same map. Any failure is thrown to the caller.
	 */
	public void createCOS(Map<String, String> hmCOS)
			throws Exception {
		SAMConfiguration.lnkConfiguration().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.lnkConfiguration().click();

		// Clicking on Class of service
		SAMConfiguration.lnkClassOfService().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.lnkClassOfService().click();

		// Verify Create Class of service page
		SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.lnkCreateClassOfService().click();

		SAMConfiguration.tfCOSName().waitForVisibility(
				Log.giAutomationLongTO);

		SAMConfiguration.rdlBasic().click();
		SAMConfiguration.tfCOSName().setText(hmCOS.get("COSName"));

		// Select default options from Account Activity
		if ((SAMConfiguration.lstAAGroupLogin()).isElementPresent()) {
			// The Account Activity lists are filled only when they are present. The theme list is
			// always set, so a missing theme list throws.
			SAMConfiguration.lstAAGroupLogin().selectByIndex(
					hmCOS.get("AAGroupLogin"));
		}

		if ((SAMConfiguration.lstAATransaction()).isElementPresent()) {
			SAMConfiguration.lstAATransaction().selectByIndex(
					hmCOS.get("AATransaction"));
		}

		SAMConfiguration.lstCOSTheme()
				.selectByIndex(hmCOS.get("Theme"));

		// Verify Continue button on Create class of service page
		SAMConfiguration.btnCOSContinue().click();

		// Verify Preview button on Create class of service page
		SAMConfiguration.btnCOSPreview().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.btnCOSPreview().click();

		SAMConfiguration.btnCOSSubmit().waitForVisibility(
				Log.giAutomationLongTO);
		SAMConfiguration.btnCOSSubmit().click();

		// Verify page submitted successfully
		SAMConfiguration.lnkCreateClassOfService().waitForVisibility(
				Log.giAutomationLongTO);
		// Uses the class-level success text, because this method declares no local copy of it.
		Browser.textExists(sSuccessfulSubmit);
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test even when steps inside it have failed, because the test method
		// catches its own exceptions.
		Log.terminate();
	}

}
