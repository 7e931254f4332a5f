/*
 * Runs one JUnit test that first turns on SEPA payment settings in SAM and then logs into the
 * online banking app to check that the SEPA credit transfer option shows up in the app. The static
 * setUp runs once before the test to set the log globals, start the browser and load the
 * properties. testSEPAPaymentVerifications reads two Excel rows, logs into SAM and applies them
 * through setSAMPreconditions, then logs into the app as the first corporate user and runs nine
 * checks in a row. The checks share the menu-name fields and ListItems, which each case overwrites
 * before it reads them. tearDown ends the log after the test.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class SEPA_PaymentVerifications {
	
	/**
	 * Prefix put before every label passed to Log.startTestCase, so TC#1 is logged as "SEPA: TC#1
	 * - ...".
	 */
	final String sTestDescription = "SEPA: ";
	/**
	 * Workbook and sheet that TC#9 reads, rows 29 through 41, to get the expected user-function
	 * names.
	 */
	final String TESTDATA_FILENAME = "UOB_PanelAuth";
	final String TESTDATA_SHEETNAME = "Reports";
	
	/**
	 * Feature-enablement workbook; the test reads only its row 5.
	 */
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	String sTEST_FE_SHEETNAME ="Feature_Enablement";
	
	/**
	 * Class-of-service workbook; the test reads only its row 1.
	 */
	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME ="COSSettings";
	
	/**
	 * Replaced on each TC#9 loop pass with the next Excel row; only its "UserFunction" key is
	 * read.
	 */
	Map<String, String> hmPanelAuth;
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	/**
	 * Starts empty and is replaced by the getListValues result in TC#4, TC#6, TC#7 and TC#8, so
	 * each case checks only its own dropdown.
	 */
	ArrayList<String> ListItems=new ArrayList<String> ();
	
	/**
	 * sMenuHeader, sMenuSubHeader and sMenSubHeaderItem are set at the start of TC#1 and TC#2 and
	 * hold the menu path that the locators are built from.
	 */
	String sSEPAOption, sMenuHeader, sMenuSubHeader, sMenSubHeaderItem;
		
	/**
	 * Runs once before the test method, so the log and the browser are ready before any step.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Frame [1] of the current thread's stack is setUp itself, so this gives the fully
		// qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "SEPA UOB Payment test cases";
		Log.gsScriptAuthor = "testauthor";
		// Turns the dotted class name into a backslash path under the project path, e.g. "a.b.C"
		// becomes "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the script globals above are set, so initialize can use them.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Loads the UOBSetup values that the test reads later: the SAM credentials and the
		// corporate id, user and password.
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testSEPAPaymentVerifications(){
		
		// Outer catch for anything not handled by a case's own try, such as a failed Excel read or
		// login, which sends the whole run to one errorHandler call.
		try{
			Log.logBanner("Ensure SEPA options are enabled in SAM");
			// Row 5 of the feature sheet and row 1 of the COS sheet become column-keyed maps that
			// are passed straight to setSAMPreconditions.
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 5);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
								
			// The SAM session has to exist before setSAMPreconditions, which only navigates and
			// edits SAM pages.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Runs before the app login, so the checks below see the changed SAM settings;
			// setSAMPreconditions catches its own errors, so the test goes on even when the setup
			// failed.
			setSAMPreconditions(hmSysFeatEnablement, hmCOSSettings);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			SAMCommon.acceptDisclaimer();
			// Short pause after the disclaimer so the app's landing page can settle before the
			// first menu lookup.
			Platform.sleep(Log.giAutomationShortTO);
			
			//TC#1
			Log.startTestCase(sTestDescription + "TC#1 - 1331568 - UOB Config_PaymentTypeLabel_UOBPayments_UI_I3_UOB5.1.2");
			
			// Each case has its own try, so an exception here goes to errorHandler with this
			// case's label instead of to the outer catch.
			try{
				sMenuHeader = UOBAchPayments.sPayments; 
				sMenuSubHeader = UOBAchPayments.sPaymentsSubHeader;
				sMenSubHeaderItem = UOBAchPayments.sPaymentsSubHeaderItem;
				
				// Waits for the Payments menu link and gives it focus before any lookup, since the
				// sub-header locator is built under this menu.
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkPayments().focus();
				
				// waitForVisibility returns a boolean, and the long timeout lets the menu open
				// before the sub-header is judged missing.
				if (UOBAchPayments.stMenuSubHeader(UOBAchPayments.sPayments, sMenuSubHeader).waitForVisibility(Log.giAutomationLongTO)) {
					Log.logScriptInfo(UOBAchPayments.stMenuSubHeader(UOBAchPayments.sPayments, sMenuSubHeader).getText());
					Log.logScriptInfo(sMenuSubHeader + " is displayed as a sub-menu header under menu " + UOBAchPayments.sPayments);
					
				//Validate the menu item under the Payments sub-menu header
						
					if (UOBAchPayments.stMenuSubHeaderItem(UOBAchPayments.sPayments, sMenuSubHeader, sMenSubHeaderItem).exists()){
						Log.logScriptInfo(UOBAchPayments.stMenuSubHeaderItem(UOBAchPayments.sPayments, sMenuSubHeader, sMenSubHeaderItem).getText());
						Log.logScriptInfo(sMenSubHeaderItem + " is displayed as a menu item under sub menu " + sMenuSubHeader);
					}else{
						Log.errorHandler("The option '" + sMenSubHeaderItem + "', is NOT found under section " + sMenuSubHeader);
					}
				}else{
					Log.errorHandler("The option '" + sMenSubHeaderItem + "', is NOT found under section " + sMenuSubHeader);
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331568 - UOB Config_PaymentTypeLabel_UOBPayments_UI_I3_UOB5.1.2", e);
			}

			//TC#2
			Log.startTestCase(sTestDescription + "TC#2 - 1331569 - UOB Config_PaymentTypeLabel_UOBTemplate_UI_I3_UOB5.1.2");
			
			try{
				// Same steps as TC#1, but under the Templates sub-header; the menu fields are
				// reassigned because TC#1 left its own values in them.
				sMenuHeader = UOBAchPayments.sPayments; 
				sMenuSubHeader = UOBAchPayments.sPaymentsTemplateSubHeader;
				sMenSubHeaderItem = UOBAchPayments.sPaymentsSubHeaderItem;
				
				UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.lnkPayments().focus();
				
				if (UOBAchPayments.stMenuSubHeader(sMenuHeader, sMenuSubHeader).waitForVisibility(Log.giAutomationLongTO)) {
					Log.logScriptInfo(UOBAchPayments.stMenuSubHeader(sMenuHeader, sMenuSubHeader).getText());
					Log.logScriptInfo(sMenuSubHeader + " is displayed as a sub-menu header under menu " + sMenuHeader);
					
				//Validate the menu item under the Templates sub-menu header
						
					if (UOBAchPayments.stMenuSubHeaderItem(sMenuHeader, sMenuSubHeader, sMenSubHeaderItem).exists()){
						Log.logScriptInfo(UOBAchPayments.stMenuSubHeaderItem(sMenuHeader, sMenuSubHeader, sMenSubHeaderItem).getText());
						Log.logScriptInfo(sMenSubHeaderItem + " is displayed as a menu item under sub menu " + sMenuSubHeader);
					}else{
						Log.errorHandler("The option '" + sMenSubHeaderItem + "', is NOT found under section " + sMenuSubHeader);
					}
				}else{
					Log.errorHandler("The option '" + sMenSubHeaderItem + "', is NOT found under section " + sMenuSubHeader);
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331569 - UOB Config_PaymentTypeLabel_UOBTemplate_UI_I3_UOB5.1.2", e);
			}
			
			//TC#3
			Log.startTestCase(sTestDescription + "TC#3 - 1331570 - UOB Config_PaymentTypeLabel_UOBCreatePayment_UI_I3_UOB5.1.2");
			
			try{
				// Goes to Payment Center and confirms its page text before clicking Create a
				// Payment, so the button is looked for on the right page.
				UOBAchPayments.navigateToPaymentCenter();
				Browser.validateTextExists(UOBAchPayments.sPaymentCenter, Log.giAutomationNormalTO);
				UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnCreateAPayment().click();
				
				// The SEPA credit transfer link is looked for only after the click, among the
				// options that the Create a Payment button shows.
				if (UOBAchPayments.lnkCreatePaymentOption(UOBAchPayments.sSEPACreditTransfer).waitForVisibility(Log.giAutomationLongTO)){
					Log.logScriptInfo(UOBAchPayments.lnkCreatePaymentOption(UOBAchPayments.sSEPACreditTransfer).getText());
					Log.logScriptInfo("Option: '" + UOBAchPayments.sSEPACreditTransfer  + "', is displayed on clicking the Create a Payment button");
				}else {
					Log.errorHandler("Option: '" + UOBAchPayments.sSEPACreditTransfer +"', is NOT displayed on clicking the Create a Payment button");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331570 - UOB Config_PaymentTypeLabel_UOBCreatePayment_UI_I3_UOB5.1.2", e);
			}
			
			//TC#4
			Log.startTestCase(sTestDescription + "TC#4 - 1331571 -UOB Config_PaymentTypeLabel_PaymentCenterSearch_UI_I3_UOB5.1.2");
			
			try{
				// Goes back to Payment Center first, since TC#3 left the Create a Payment options
				// open.
				UOBAchPayments.navigateToPaymentCenter();
				UOBAchPayments.lstPaymentType().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists(UOBAchPayments.sPaymentCenter, Log.giAutomationNormalTO);
				Log.logScriptInfo("Options in the Payment Center - Payment Type dropdown");
				
				// getListValues gives the dropdown's option texts, and contains needs an exact,
				// whole-string match with sSEPACreditTransfer.
				ListItems = UOBAchPayments.lstPaymentType().getListValues();
				System.out.println(ListItems);
				
				if (ListItems.contains(UOBAchPayments.sSEPACreditTransfer)){
					Log.logScriptInfo("Option: " + UOBAchPayments.sSEPACreditTransfer + " is displayed in the Payment Center - Payment Type dropdown");
				}else{
					Log.errorHandler("Option: " + UOBAchPayments.sSEPACreditTransfer + ", is NOT displayed in the Payment Center - Payment Type dropdown");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331571 -UOB Config_PaymentTypeLabel_PaymentCenterSearch_UI_I3_UOB5.1.2", e);
			}
			
			//TC#5
			Log.startTestCase(sTestDescription + "TC#5 - 1331574 - UOB Config_PaymentTypeLabel_UOBCreateTemplate_UI_I3_UOB5.1.2");
			
			try{
				// Same check as TC#3, but in Template Center through the Create Template button.
				UOBAchPayments.navigateToTemplateCenter();
				Browser.validateTextExists(UOBAchPayments.sTemplateCenter, Log.giAutomationNormalTO);
				UOBAchPayments.btnCreateTemplate().click();
				
				if (UOBAchPayments.lnkCreateTemplateOption(UOBAchPayments.sSEPACreditTransfer).waitForVisibility(Log.giAutomationLongTO)){
					Log.logScriptInfo(UOBAchPayments.lnkCreateTemplateOption(UOBAchPayments.sSEPACreditTransfer).getText());
					Log.logScriptInfo("Option: '" + UOBAchPayments.sSEPACreditTransfer  + "', is displayed in the Template Center - Create Template dropdown menu");
				}else {
					Log.errorHandler("Option: '" + UOBAchPayments.sSEPACreditTransfer + "', is NOT displayed in the Template Center - Create Template dropdown menu");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331574 - UOB Config_PaymentTypeLabel_UOBCreateTemplate_UI_I3_UOB5.1.2", e);
			}
			
			//TC#6
			Log.startTestCase(sTestDescription + "TC#6 - 1331575 - UOB Config_PaymentTypeLabel_TemplateCenterSearch_UI_I3_UOB5.1.2");
			
			try{
				UOBAchPayments.navigateToTemplateCenter();
				// Uses the same lstPaymentType locator as TC#4, now on the Template Center page.
				UOBAchPayments.lstPaymentType().waitForVisibility(Log.giAutomationNormalTO);			
				Browser.validateTextExists(UOBAchPayments.sTemplateCenter, Log.giAutomationNormalTO);
				
				ListItems = UOBAchPayments.lstPaymentType().getListValues();
				Log.logScriptInfo("Options in the Template Center - Payment Type dropdown");
				if (ListItems.contains(UOBAchPayments.sSEPACreditTransfer)){
					Log.logScriptInfo("Option: '" +UOBAchPayments.sSEPACreditTransfer + "', is displayed in the Template Center - Payment Type dropdown");
				}else{
					Log.errorHandler("Option: '" + UOBAchPayments.sSEPACreditTransfer + "', is NOT displayed in the Template Center - Payment Type dropdown");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331575 - UOB Config_PaymentTypeLabel_TemplateCenterSearch_UI_I3_UOB5.1.2", e);
			}
			
			//TC#7
			Log.startTestCase(sTestDescription + "TC#7 - 1331576 - UOB Config_PaymentTypeLabel_TemplateCenterAdvSearch_UI_I3_UOB5.1.2");
			
			try{
				// Opens Template Center Advanced Search, whose fields sit inside a frame.
				UOBAchPayments.navigateToTemplateCenter();
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationNormalTO);			
				Browser.validateTextExists(UOBAchPayments.sTemplateCenter, Log.giAutomationNormalTO);
				UOBAchPayments.btnAdvSearch().click();
				
				// Short pause so the advanced search frame can load before switchToframe.
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				
				// lstPaymentTypeAdvSrch can be found only after the switch into the frame.
				UOBAchPayments.lstPaymentTypeAdvSrch().waitForVisibility(Log.giAutomationNormalTO);
				ListItems = UOBAchPayments.lstPaymentTypeAdvSrch().getListValues();
				Log.logScriptInfo("Options in the Template Center Advanced Search - Payment Type dropdown");
				
				if (ListItems.contains(UOBAchPayments.sSEPACreditTransfer)){
					Log.logScriptInfo("Option: '" + UOBAchPayments.sSEPACreditTransfer + "', is displayed in the Template Center Advanced Search - Payment Type dropdown");
				}else{
					Log.errorHandler("Option: '" + UOBAchPayments.sSEPACreditTransfer + "', is NOT displayed in the Template Center Advanced Search - Payment Type dropdown");
				}

				// Cancel is clicked while still inside the frame; only after that does control go
				// back to the main document, so later cases can find the page elements.
				UOBAchPayments.lnkCancel().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331576 - UOB Config_PaymentTypeLabel_TemplateCenterAdvSearch_UI_I3_UOB5.1.2", e);
			}
			
			//TC#8
			Log.startTestCase(sTestDescription + "TC#8 - 1331572 - UOB Config_PaymentTypeLabel_PaymentCenterAdvSearch_UI_I3_UOB5.1.2");
			
			try{
				// Same frame steps as TC#7, this time from Payment Center.
				UOBAchPayments.navigateToPaymentCenter();
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationNormalTO);			
				Browser.validateTextExists(UOBAchPayments.sPaymentCenter, Log.giAutomationNormalTO);
				UOBAchPayments.btnAdvSearch().click();
				
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				
				UOBAchPayments.lstPaymentTypeAdvSrch().waitForVisibility(Log.giAutomationNormalTO);
				ListItems = UOBAchPayments.lstPaymentTypeAdvSrch().getListValues();
				Log.logScriptInfo("Options in the Payment Center Advanced Search - Payment Type dropdown");
				
				if (ListItems.contains(UOBAchPayments.sSEPACreditTransfer)){
					Log.logScriptInfo("Option: '" + UOBAchPayments.sSEPACreditTransfer + "', is displayed in the Payment Center Advanced Search - Payment Type dropdown");
				}else{
					Log.errorHandler("Option: '" + UOBAchPayments.sSEPACreditTransfer + "', is NOT displayed in the Payment Center Advanced Search - Payment Type dropdown");
				}

				// Closes the dialog and leaves the frame, as at the end of TC#7, so TC#9 can reach
				// the admin menu.
				UOBAchPayments.lnkCancel().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331572 - UOB Config_PaymentTypeLabel_PaymentCenterAdvSearch_UI_I3_UOB5.1.2", e);
			}
						
			//TC#9
			Log.startTestCase(sTestDescription + "TC#9 - 1331579 - UOBConfig_PaymentTypeLabel_UOBUserActivity_UI_I3_UOB5.1.2");
			
			try{
				// Hovers over the admin menu and then focuses it, so the User Activity Report link
				// can become visible before the wait.
				UOBAdministration.lnkAdminMenu().waitForVisibility(Log.giAutomationNormalTO);
				UOBAdministration.lnkAdminMenu().mouseOver();
				UOBAdministration.lnkAdminMenu().focus();
				UOBAdministration.lnkUserActivityReport().waitForVisibility(Log.giAutomationNormalTO);
				UOBAdministration.lnkUserActivityReport().click();
				UOBAdministration.lstUserFunctions().waitForVisibility(Log.giAutomationNormalTO);
				
				// Loops over 13 rows, 29 to 41 inclusive, and checks one expected user function
				// per row.
				for(int iCounter = 29; iCounter<= 41; iCounter++){
				hmPanelAuth = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, iCounter);
				
				// Matches against the list box's whole text as a substring, so a name also passes
				// if it appears inside a longer entry.
				if (UOBAdministration.lstUserFunctions().getText().contains(hmPanelAuth.get("UserFunction"))){
					Log.logScriptInfo("Option: " + hmPanelAuth.get("UserFunction") + " , is found in the User Functions list box ");
				}else{
					Log.errorHandler("Option: " + hmPanelAuth.get("UserFunction") + " , is NOT found in the User Functions list box ");
				}
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1331579 - UOBConfig_PaymentTypeLabel_UOBUserActivity_UI_I3_UOB5.1.2", e);
			}

			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SEPA_PaymentVerifications", e);
		}
	}
	
	/**
	 * Applies the SAM setup in a set order: system feature-enablement parameters, class-of-service
	 * defaults with the SEPA payment item, then approval entitlements for the first corporate
	 * user. Needs an active SAM session. Any exception is logged and not rethrown, so the caller
	 * always continues.
	 */
	public void setSAMPreconditions(Map<String, String> hmSysFeatEnablement, Map<String, String> hmCOSSettings) {
		try {
			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Company COS and Company Users");
			
			// Feature changes are set from the map and then go through preview-and-submit before
			// the COS pages are opened.
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			// The COS values from the map are applied before the edit page is opened, and the edit
			// page must show its Continue button before any section can be expanded.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
						
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			
			// Waiting for Expand All confirms the section view has loaded; only the International
			// Payments section is then expanded.
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sInternationalPayments).click();
							
			// The collapse button for the section appears once it is expanded, so waiting on it
			// comes before ticking items inside it.
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sInternationalPayments).waitForVisibility(Log.giAutomationNormalTO);
			// Ticks the SEPA payment item, clicks the section's fixed-approval radio button and
			// picks the sZeroValue label in its all-approvers list.
			SAMConfiguration.chkSelectCOSSectionItem(SAMCompany.sSEPAPayment).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sInternationalPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sInternationalPayments).selectByLabel(SAMCompany.sZeroValue);
				
			// COS changes are submitted before the user entitlements are set, and the entitlements
			// go to gsUOBCorpFirstUser, the same user who logs into the app later.
			SAMCompany.submitCOSSettings();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		
			Log.logScriptInfo("Preconditions: End of SAM configurations");
			
		} catch (Exception e) {
			// The error is logged and the method returns normally, so testSEPAPaymentVerifications
			// still goes on to the app login.
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}
	
	/***************************************************************************************************************************************************************
	 * Summary: Tear Down method called after all the test cases have run and terminates the script.
	 ***************************************************************************************************************************************************************/
	@AfterClass
	public static void tearDown() throws Exception {
		// Pairs with the Log.initialize call in setUp and runs once after the test method ends.
		Log.terminate();
	}
}
