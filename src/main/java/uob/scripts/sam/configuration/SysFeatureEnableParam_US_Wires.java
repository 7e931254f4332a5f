package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * 
 * @description This script validates the Feature enablement parameters for US ACH and US Wire under Configuration
 */
public class SysFeatureEnableParam_US_Wires {

	//USACH Config file details
	final static String sCONFIG_FILE     = "ConfigurationCOS";
	final static String sCONFIG_SHEET    = "COSSettings";

	/**
	 * Used both as the menu label and as the selector matched in navigateToAddNewRecipient, so
	 * changing the text changes both.
	 */
	String sManage = "Manage";
	String sCreateRecipients = "Create Recipients";
	/**
	 * Shared across methods and overwritten on every row read; checkAll_US_ACH_USWIRE also
	 * reassigns hmFeatureEnablementParam, leaving row 8 in it after each call.
	 */
	static Map<String, String> hmFeatureEnablementParam;
	static Map<String, String> hmCOSSettings;

	//Values read from Excel
	final static String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	final static String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";


	/**
	 * Sets up logging, loads the properties and starts the browser
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validates Recipient Type showing on create Recipient page under Payment Services";
		Log.gsScriptAuthor = "Alex Rowan";
		// Turns the class name into a backslash path under the project, e.g.
		// uob.scripts.sam.configuration.SysFeatureEnableParam_US_Wires becomes
		// uob\scripts\sam\configuration\SysFeatureEnableParam_US_Wires.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Recipient Type-Create Recipient");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Tests Performed: 
	 * ____________________________________
	 * 1. Apply the SAM settings for the company
	 * 2. Navigate to system configuration > Feature Enablement Parameters and set the parameters > Preview & Submit
	 * 3. Log in to the application and validate the recipient types on the Create Recipient page
	 */

	@Test
	public void testSysFeatureEnableParam_US_Wires() throws Exception {

		// Each test case has its own try, so a failure is logged and the next case still runs;
		// only the company settings and the startTestCase calls are left to this outer block.
		try{
			//Set Features
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_FILE, sCONFIG_SHEET, 19);
			// COS rows 19, 21 and 22 are applied in that order, each map passed for both settings
			// arguments; a failure here skips all three test cases.
			SAMCommon.sam_Settings(true, false, false, true, true, false, false, true, UOBSetup.gsUOBCorpFirstUser, "Full", null, hmCOSSettings, hmCOSSettings, null, null, null);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_FILE, sCONFIG_SHEET, 21);
			SAMCommon.sam_Settings(false, false, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", null, hmCOSSettings, hmCOSSettings, null, null, null);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_FILE, sCONFIG_SHEET, 22);
			SAMCommon.sam_Settings(false, false, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", null, hmCOSSettings, hmCOSSettings, null, null, null);
				
			Log.startTestCase("TC_01_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableAllWirePayment Types_GBS-38474");
			
			try{
				// SAM Configuration > System > Feature Enablement Parameters page: check all the US ACH and US Wire parameters
				checkAll_US_ACH_USWIRE();
			
				//Set the params on the Feature Enablement page > Preview & Submit
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 23);
				// Rows 23 and 22 are set on top of the rows 9 and 8 baseline; nothing is applied
				// until the single Preview & Submit below.
				executeTestPreconditions(hmFeatureEnablementParam);
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 22);
				executeTestPreconditions(hmFeatureEnablementParam);
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
				//Log in to the application
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Gives the application time to finish loading after login before the Payments
				// menu is hovered.
				Platform.sleep(Log.giAutomationNormalTO);

				//Navigate to Recipients page by Manage > Recipients > Add Recipient and Validate the US ACH Recipient 
				navigateToAddNewRecipient(sManage);
				// Runs once per navigation path, so both routes to the Create Recipient page must
				// show the same recipient types.
				disableAllWirePayment();
									
				//Navigate to Recipients page by Create Recipients > Recipients and Validate the US ACH Recipient
				navigateToAddNewRecipient(sCreateRecipients);
				disableAllWirePayment();
				
			} catch (Exception e){
				Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableAllWirePayment Types_GBS-38474");
			}
			/*
		     * Enable the parameters and validate the recipient types are displayed in Recipient Type page
			 */
			Log.startTestCase("TC_02_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllWirePaymentTypes _GBS-38474");
			
			// The previous case ends logged in to the application, so SAM is logged into again
			// before the parameters are changed.
			try{
				//Log in to SAM, then SAM Configuration > System > Feature Enablement Parameters page: check all the US ACH and US Wire parameters
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Starts again from rows 9 and 8 so this case does not build on the parameters
				// TC_01 submitted.
				checkAll_US_ACH_USWIRE();
				
				//Set the params on the Feature Enablement page > Preview & Submit
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 24);
				executeTestPreconditions(hmFeatureEnablementParam);
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 25);
				executeTestPreconditions(hmFeatureEnablementParam);
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
									
				//Log in to the application
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Platform.sleep(Log.giAutomationNormalTO);
				
				//Navigate to Create Recipients page by Manage > Recipients> Add New Recipient and validate the Recipient type US ACH and US Wire is displayed
				navigateToAddNewRecipient(sManage);
				enableAllWirePaymentTypes();
									
				// Navigate to Create Recipients page by Create Recipients > Recipients and validate the Recipient type US ACH and US Wire is displayed
				navigateToAddNewRecipient(sCreateRecipients);
				enableAllWirePaymentTypes();
				
			} catch (Exception e){
				Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllWirePaymentTypes _GBS-38474");
			}
			/*
			 * Disable few Parameters and validate the recipient types displayed as per the preference.
			 */
			Log.startTestCase("TC_03_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewWirePayment(not all)Types_GBS-38474");
			try{	
				//Log in to SAM, then SAM Configuration > System > Feature Enablement Parameters page: check all the US ACH and US Wire parameters
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				checkAll_US_ACH_USWIRE();
			
				//Set the params on the Feature Enablement page > Preview & Submit
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 26);
				// Rows are applied as 26, 28, 27, not in sheet order; keep this order if rows
				// touch the same parameter.
				executeTestPreconditions(hmFeatureEnablementParam);
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 28);
				executeTestPreconditions(hmFeatureEnablementParam);
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 27);
				executeTestPreconditions(hmFeatureEnablementParam);
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
									
				//Log in to the application
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Platform.sleep(Log.giAutomationNormalTO);
				
				//Navigate to Create Recipients page by Manage > Recipients> Add New Recipient and validate the Recipient type US ACH and US Wire is displayed
				navigateToAddNewRecipient(sManage);
				disableFewWirePayment_Not_All_Types();
										
				//Navigate to Create Recipients page by Create Recipients > Recipients and validate the Recipient type US ACH and US Wire is displayed
				navigateToAddNewRecipient(sCreateRecipients);
				disableFewWirePayment_Not_All_Types();
				
				// Cleanup: reapplies rows 9 and 8 and submits so later runs start from that
				// baseline, then resets the user's approval entitlements. It sits inside TC_03's
				// try, so any earlier TC_03 failure skips it.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				checkAll_US_ACH_USWIRE();				
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		
				//Search and view the company and set the user approval entitlements
				SAMCompany.searchAndViewCompany();
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			}
			catch (Exception e){
				Log.errorHandler("Error while executing SAM settings: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewWirePayment(not all)Types_GBS-38474");
			}
		} catch (Exception e){
			Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewWirePayment(not all)Types_GBS-38474");
		}
	}

	/**
	 * End of the test
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests of the class, while setUp runs before each test.
		Log.terminate();     
	}

	/**
	 * Sets the system feature enablement parameters from the given map
	 * 
	 * @param hmFeatureEnablementParam
	 *            contains the feature enable parameters
	 */
	private void executeTestPreconditions(Map<String, String> hmFeatureEnablementParam) {
		// Errors are logged and swallowed, so a failing row does not stop the caller from setting
		// later rows and submitting. The parameter shadows the static field of the same name.
		try {
			// Pause before each row so the page is ready for the next set of values.
			Platform.sleep(Log.giAutomationPause2TO);
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatureEnablementParam);
		} catch (Exception e) {
			Log.errorHandler("Error while executing executeTestPreconditions");
		}
	}
	
	/**
	 * Method to navigate to Create Recipient page
	 * @param sNavigationType
	 */
	private void navigateToAddNewRecipient(String sNavigationType) {
		try {
			// The menu is hovered first so its items can appear. Matching is case-insensitive; a
			// type equal to neither label only hovers the menu and returns without error.
			OB_Menu_Navigation.lnkPayments().mouseOver();
			
			//Navigate to Create Recipients page by Manage > Recipients > Add New Recipient
			if(sNavigationType.equalsIgnoreCase(sManage)) {
				Log.logScriptInfo("Navigating to Create Recipients page by Manage>Recipients");
				// The Master Recipient item is waited on as the sign the Manage menu is open
				// before Recipients is clicked.
				OB_Menu_Navigation.lnkPaymentMenuItem(sManage, "Master Recipient").waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPaymentMenuItem(sManage, "Recipients").click();
				
				//Click Add Recipient
				RecipientPage.btnAddRecipient().waitForVisibility(Log.giAutomationNormalTO);
				RecipientPage.btnAddRecipient().click();
				// Lets the Create Recipient page load before the caller checks the recipient
				// boxes.
				Platform.sleep(Log.giAutomationPause2TO);
			}
			
			//Navigate to Create Recipients page by Create Recipients > Recipients
			if(sNavigationType.equalsIgnoreCase(sCreateRecipients)) {
				Log.logScriptInfo("Navigating to Create Recipients page by Create Recipients>Recipients");
				OB_Menu_Navigation.lnkPaymentMenuItem(sCreateRecipients, "Recipients").waitForVisibility(Log.giAutomationLongTO);
				OB_Menu_Navigation.lnkPaymentMenuItem(sCreateRecipients, "Recipients").click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error while executing navigateToAddNewRecipient");
		}
	}
	
	/**
	 * 1. Set all the feature enablement params for US ACH and US Wire
	 */
	private void checkAll_US_ACH_USWIRE() {
		// Navigates to the page and sets rows 9 then 8 without submitting; callers must call
		// previewAndSubmit_FeatureEnablementParamChanges for the values to apply.
		try {
			SAMSystem.navigateToFeatureEnablementParams();

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 9);
			executeTestPreconditions(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 8);
			executeTestPreconditions(hmFeatureEnablementParam);
		} catch (Exception e) {
			Log.errorHandler("Error while executing method checkAll_USACH_USWIRE");
		}
	}

	/**
	 * 1. Validates the recipient type check boxes when few wire payment types are disabled
	 */
	private void disableFewWirePayment_Not_All_Types() {
		try {
			Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			// The true/false argument is the visibility each box is checked against; here
			// international and domestic ACH hidden, wire and ordering-customer shown.
			Log.altVerify(false, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is not displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is displayed");
		} catch (Exception e) {
			Log.errorHandler("Error while executing disableFewWirePayment_Not_All_Types");
		}

	}
	
	/**
	 * 1. Validates the recipient type check boxes when all wire payment types are enabled
	 */
	private void enableAllWirePaymentTypes() {
		try {
			Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(false, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is not displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is displayed");
		} catch (Exception e) {
			Log.errorHandler("Error while executing enableAllWirePaymentTypes");
		}
	}
	
	/**
	 * 1. Validates the recipient type check boxes when all wire payment types are disabled
	 */
	private void disableAllWirePayment() {
		try {
			// Waits for the international box, which this case expects to be shown, before
			// checking all four.
			Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			// The reverse of the other two checks: ACH boxes shown, wire and ordering-customer
			// boxes hidden.
			Log.altVerify(true, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is not displayed");
		} catch (Exception e) {
			Log.errorHandler("Error while executing disableAllWirePayment");
		}
	}

}
