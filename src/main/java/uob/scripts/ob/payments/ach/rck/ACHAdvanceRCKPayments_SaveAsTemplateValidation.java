/*
 * A JUnit test that checks that Advance ACH RCK payments offer no template features in the UI. It
 * first reads several spreadsheet rows and applies them as SAM settings for the first corporate
 * user, then logs in as that user and runs two checks in one browser session. The first check
 * opens the Create RCK Payment page and expects the Save as Template check box to be hidden. The
 * second hovers over the Payments menu and expects no RCK entry under the ACH template header.
 * setUp prepares logging, the browser and properties before the test, and tearDown ends logging
 * after it; failures are reported through Log.errorHandler instead of being thrown.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;

/**
 * This class contains the script validating that Save as Template is not available for Advance ACH RCK payments
 * 
 */
public class ACHAdvanceRCKPayments_SaveAsTemplateValidation
{
	//Test data constants
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names inside the ACHAdvancePayments workbook, each paired with a row index when read
	 * through Excel.getXlsRowContentAsMap.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK = "RCK";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	/**
	 * Each map holds the content of one spreadsheet row, filled at the start of the test method
	 * and passed on to SAMCommon.sam_Settings.
	 */
	Map<String, String> hmEditCmpySettings;

	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateRCKPayment;
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmRecipients;
	Map<String, String> hmUserApproval;

	/**
	 * This method is using for initiatlating the setup
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		// The fully qualified class name becomes the script name, and the test area path is built
		// from it by turning dots into backslashes, so uob.scripts.ob becomes uob\scripts\ob
		// appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script is for validating the Save as Template checkbox in the RCK button is not visible and RCK is not displayed in Create Template Menu header";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The Log script fields are assigned before initialization and the banner, so they are
		// already set when logging starts.
		Log.initialize();
		Log.logBanner("Advacne ACH RCK Payments - This script is for validating the Save as Template checkbox in the RCK button is not visible and RCK is not displayed in Create Template Menu header");

		// The browser is started here once per test, and the UOB properties loaded next supply the
		// corp id, user and password used at login.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * This is the entry point to the script
	 * 
	 * @throws IOException
	 * @throws BiffException
	 */
	@Test
	public void testACHAdvanceRCKPayments_SaveAsTemplateValidation() throws BiffException, IOException
	{
		// Any exception in the flow goes to Log.errorHandler; if it happens before the last step,
		// logoutApp is skipped.
		try
		{
			Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");

			// Getting Test data from Excel sheet for method usable methods
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// These two maps are read from the same row of the COSSettings sheet.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// The settings are applied before login, so the user logs in with the entitlements
			// under test already in place; the user given here is the same one that logs in below.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			// First user logging to UOB URL
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			String sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 1");

			// Both checks share the logged-in session; the first leaves the browser on the Create
			// RCK Payment page and the second starts from the main menu.
			validateSaveAsTemplateNotExists();
			
			sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during creating of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 2");
			
			validateRCKCreateTemplateMenu();
			
			//Log out the UOB corp first user
			OBCommon.logoutApp();

		}catch(Exception e)
		{
			Log.errorHandler("Error occurred while executing test case AdvACHRCK_NRPayment-SaveAsTemp_UI_Batch_4.0.0 ", e);
		}
	}
	
	/**
	 * This method will validate the Save as Template check box in the Create RCK payment page is not exists as Expeceted
	 */
	public void validateSaveAsTemplateNotExists()
	{
		try
		{
			// Navigating to create ACH Advance - RCK Payment
			Log.logScriptInfo("Navigate to Create RCK Payment Page");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuRCK);
			// Waiting on the originating account list confirms the page has loaded; without this
			// return the check box test could pass only because the page never appeared.
			if(!ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO))
			{
				Log.errorHandler("The Create RCK Payment page did not load within the timeout, so the Save as Template check box could not be validated.");
				return;
			}
			
			//Validate Save as Template check box 
			if(!ACH_Advance_Payments.chkSaveAsTemplate_CreateEditPaymentpage().isVisible())
			{
				Log.logScriptInfo("The Save as Template is not visible as expected in the Advance ACH Create RCK payment.");
			}
			else
			{
				Log.errorHandler("The Save as Templete check box is visible in Create RCK Payment. The expected behavior is the Save As Template should not be visible");
			}
			
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateSaveAsTemplateNotExists", e);
		}
	}
	
	/**
	 * This method will validate RCK payment type is not displayed under the Advance ACH Template header as Expeceted
	 */
	public void validateRCKCreateTemplateMenu()
	{
		try
		{
			Log.logScriptInfo("Verify the RCK is not displated under the Advance ACH Template menu header.");
			//Hover over the Payments main menu
			ACH_Advance_Payments.lnkPayment_MainMenu().waitForVisibility(Log.giAutomationNormalTO);
			ACH_Advance_Payments.lnkPayment_MainMenu().mouseOver();
			// A false result, meaning the RCK link did not appear within the normal timeout,
			// counts as a pass, so a passing run always spends the full timeout here.
			if(!ACH_Advance_Payments.lnkAdvancePaymentMenu(OB_UI_Strings.sSubMenuACHTemplateHeader, OB_UI_Strings.sPaymentTypeRCK).waitForVisibility(Log.giAutomationNormalTO))
			{
				Log.logScriptInfo("RCK payment type is not displayed under the menu header " + OB_UI_Strings.sSubMenuACHTemplateHeader + " as Expected.");
			}
			else
			{
				Log.errorHandler("RCK payment type is displayed under the menu header " + OB_UI_Strings.sSubMenuACHTemplateHeader + " . The expected behavior is the RCK payment should not be displayed.");
			}					
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateRCKCreateTemplateMenu", e);
		}
	}


	/**
	 * This is the tear down method
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		// Runs after every test, even when errors were only logged, so the log is closed each
		// time.
		Log.terminate();
	}
}
