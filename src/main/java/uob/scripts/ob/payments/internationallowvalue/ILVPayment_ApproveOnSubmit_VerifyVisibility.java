/*
 * Runs one JUnit test that uses the SAM admin application to apply low-value payment parameters
 * and a company COS row, then logs the first corporate user into online banking. It checks that
 * the approve-on-submit checkbox is hidden on the create page and the edit page of an
 * international low-value payment. The same checks repeat after COS row 14 is applied, and the
 * finally block applies COS row 5. The helpers share state through the instance maps:
 * getTestDataFromSheets fills the payment and recipient maps, and enterDataOnCreateILVPage then
 * feeds them to the page. Each helper passes its own exceptions to Log.errorHandler rather than
 * rethrowing them.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_ApproveOnSubmit_VerifyVisibility
{
	// Constants to hold the testdata filename and sheetnames
	private final static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private final static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private final static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	/**
	 * COS rows read from this sheet: 15 for the first setup, 14 for the second scenario and 5 in
	 * the finally block.
	 */
	private final static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private final static String sTESTDATA_COS_SHEETNAME = "updatecos";
	private final static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private final static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	/**
	 * Prefix for the scenario banners and for the error messages logged by the catch blocks.
	 */
	private final static String sTestDescription = "ILV_Payment_AppOnSubmit_Verification : ";
	
	/**
	 * Replaced on each getTestDataFromSheets call, so it always holds the rows for the most recent
	 * payment.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	/**
	 * Shared by the test body and updateCOSSettingsAndLoginToOB, and replaced on each read of the
	 * COS sheet.
	 */
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	
	@Before
	public void setUp() throws Exception 
	{
		// The Log globals are set before Log.initialize. The test area turns the class name's dots
		// into backslashes, so "uob.scripts.X" becomes "uob\scripts\X" after the project path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Approve on Submit Checkbox for ILV payments.";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		
		// The browser is started and properties are loaded before the test body reads UOBSetup's
		// corporate id, user and password fields.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testILVPayment_ApproveOnSubmit_VerifyVisibility()
	{
		try
		{
			//Get Test Specific Data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 15);
			// Row 22 of the ILVParameters sheet holds the low-value parameter set for this test.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			/*---------------for COS------------------------*/
			//set the company id
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Configure the low value parameters and submit the feature enablement changes
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The parameter changes only take effect once they are previewed and submitted here,
			// which is done before the COS is changed.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Change COS
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// refresh Approval layers
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			
			// Login to Online Banking
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Scenario1: Verify Approve on submit is not displayed while creating ILV & on edit page
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2");
			// Each scenario has its own try, so an exception in scenario 1 is logged and scenario
			// 2 still runs.
			try
			{
				Log.startTestCase("Flow 1 : Verify that Approve on submit checkbox is not displayed while creating ILV.");
				// Payment row 19 and recipient row 25 are used in both scenarios, so only the COS
				// settings differ between them.
				enterDataOnCreateILVPage(19, 25);
				// Expected value false against the checkbox's actual visibility: the check passes
				// only when the checkbox is hidden.
				Log.altVerify(false, International_ILV_Payments.chkApproveOnSubmit().isVisible(),"Approve on submit checkbox is not displayed.");

				Log.startTestCase("Flow 2 : Verify that Approve on submit checkbox is not displayed while editing ILV.");
				// Submits the payment and opens its edit page, where the same checkbox locator is
				// checked a second time.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				Log.altVerify(false, International_ILV_Payments.chkApproveOnSubmit().isVisible(),"Approve on submit checkbox is not displayed.");
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2",e);
			}
			
			//Scenario2: Update COS and repeat the checks on ILV creation and edit
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2");
			try
			{
				Log.startTestCase("Flow 1 : Verify that Approve on submit checkbox is not displayed while creating ILV.");
				// Update COS
				updateCOSSettingsAndLoginToOB(14, true);
				enterDataOnCreateILVPage(19, 25);
				Log.altVerify(false, International_ILV_Payments.chkApproveOnSubmit().isVisible(),"Approve on submit checkbox is not displayed.");

				Log.startTestCase("Flow 2 : Verify that Approve on submit checkbox is not displayed while editing ILV.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				Log.altVerify(false, International_ILV_Payments.chkApproveOnSubmit().isVisible(),"Approve on submit checkbox is not displayed.");
			} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2",e);
			}
		}
		catch(Exception e)
		{
			// Catches failures outside the scenario blocks, such as the initial sheet reads or the
			// SAM configuration; the finally block still restores COS row 5.
			Log.errorHandler("Error occurred in testILVPayment_ApproveOnSubmit_VerifyVisibility",e);
		}
		finally
		{
			
			//Restore COS settings
			updateCOSSettingsAndLoginToOB(5, true);
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Runs after each test, including when the test body logged an error.
		Log.terminate();
	}
	
	/**
	 * Reads one payment row and one recipient row from the same workbook. The recipient name is
	 * replaced with "Rname" plus a date-based random value, so each run adds a recipient with a
	 * new name. The payment date is set to the library's default marker.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			// Read Payment Data
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			// Use the default payment date
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}
	
	/**
	 * Steps run in a fixed order: read data, open the create page, fill the payment fields, add
	 * the new recipient, then enter its amount. The amount step relies on the recipient being
	 * added first.
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo ,1);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}
	}
	
	/**
	 * Reads the given COS row and applies it to the configured company through SAM. It then
	 * refreshes the first user's approvals and optionally logs in to online banking again; every
	 * caller here passes true.
	 */
	private void updateCOSSettingsAndLoginToOB(int iCOSSheetRowNumber, boolean bLoginToOB)
	{
		try
		{
			// Read COS data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME, iCOSSheetRowNumber);
			// Overwrites the sheet's company id so that the update targets the company from the
			// loaded properties.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
	
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
			// update COS Settings and refresh Approval
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// Approvals are refreshed after the COS change so the first user's approval setup is
			// rebuilt under the new settings.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser);
	
			// Login to Online Banking
			if (bLoginToOB==true)
			{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in updateCOSSettingsAndLoginToOB", e);
		}
	}
}
