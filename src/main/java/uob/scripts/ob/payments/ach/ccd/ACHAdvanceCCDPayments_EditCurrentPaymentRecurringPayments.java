/*
 * Runs a browser-driven JUnit check that editing one occurrence of a recurring CCD ACH payment
 * with the current-payment-only option changes that occurrence and leaves the rest of the series
 * as it was. setUp prepares logging, the browser and properties. The test method then loads
 * spreadsheet rows, applies admin settings through SAMCommon, logs in once, and runs
 * validateEditRecurringOnlyCurrentPayment for three CCD data rows. Each run creates a payment with
 * submitCCDPayment, edits it with editCCDPayment, then checks two pending payments of the series
 * with validateEditPaymentInfo. The test method and validateEditRecurringOnlyCurrentPayment share
 * the hmCreateCCDPayment field, so it must hold a run's row before that run starts.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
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
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvanceCCDPayments_EditCurrentPaymentRecurringPayments {

	// Testdata Sheet and File names
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names inside the ACHAdvancePayments workbook; each pairs with a row number when a data
	 * map is read.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	//Other string constants
	final String sCompanyDiscretionaryData = "Edit Compnay Desc";
	final String sflow1 = "Flow 1";
	final String sflow3 = "Flow 3";
	final String sflow5 = "Flow 5";
	
	//Testdata Map variables
	Map<String, String> hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmCreateCCDPayment=null,hmSetUserCustomEntitle;

	
	@Before
	public void setUp() throws Exception {
		// The script name is set first because the test-area path below is built from it: each dot
		// in the fully qualified class name becomes a backslash, so
		// uob.scripts.ob.payments.ach.ccd.X becomes the folder path
		// uob\scripts\ob\payments\ach\ccd\X under the project path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script edit an recurring CCD payment with Current Only payment option selected and verifies only the current payment is modified and not the entire series.";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - This script edit an recurring CCD payment with Current Only payment option selected and verifies only the current payment is modified and not the entire series.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceCCDPayments_EditCurrentPaymentRecurringPayments() throws BiffException, IOException {

		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// Both ACH payment parameter maps come from the same COSSettings row 7, so one row
			// drives the default settings and the funding-account settings.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(	sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,	5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,	6);
			hmSetUserCustomEntitle=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// Runs before the corporate login below, as the first corporate user with full
			// entitlement access, and takes the six maps just read.
			SAMCommon.sam_Settings(	true, true, true, true,	true, true,	true, true,	UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
			
			//Recipient details
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Starts at 1 and stops before 2, so only recipient row 1 is read and the list holds
			// exactly one recipient.
			for (int iRCount = 1; iRCount < 2; iRCount++) 
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This single login serves all three flows, which is why submitCCDPayment is later
			// called with its login and logout flags set to false.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			String sFlow ="Flow 1";
			// Assigns the shared field that validateEditRecurringOnlyCurrentPayment reads and
			// mutates; each flow reloads it, here CCD rows 18, 5 and 4 in turn.
			hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 18);
			validateEditRecurringOnlyCurrentPayment(hmCreateCCDPayment, hmRecipientList, sFlow);
			
			sFlow ="Flow 3";
			hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 5);
			validateEditRecurringOnlyCurrentPayment(hmCreateCCDPayment, hmRecipientList, sFlow);
			
			sFlow = "Flow 5";
			hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 4);
			validateEditRecurringOnlyCurrentPayment(hmCreateCCDPayment, hmRecipientList, sFlow);
			
			// Reached only when no exception escapes the flows; on the catch path the session is
			// left logged in.
			OBCommon.logoutApp();
		} 
		catch (Exception e) {
			// Exceptions are handed to Log.errorHandler rather than rethrown, so whether JUnit
			// marks a failure depends on that handler.
			Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0",e);
		}
	}
	
	
	/**
	 * Custom method to verify the editing of particular recurring payment functionality.
	 * The payment data is taken from the hmCreateCCDPayment field.
	 * 
	 * @param hmPaymentData - Datapool to create an CCD payment.
	 * @param hmRecipientList - Datapool to get the recipient details.
	 * @param sFlow - Different flow to attain this.
	 */
	public void validateEditRecurringOnlyCurrentPayment(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList, String sFlow) 
	{
		// The original company description is read before the map is overwritten below, because
		// Verification 1 compares against it.
		try
		{
			//Create CCD Payment
			String sOriginalCompanyDescData = hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);
			// Both flags are false because the caller has already logged in. Element 0 of the
			// result is the new payment number when creation succeeds.
			String[] sCurrPaymentNumber = submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList) ;
			
			//Edit the Payment which is created
			hmCreateCCDPayment.put(AdvanceACH_Common_Strings.sCompanyDescData, sCompanyDiscretionaryData);
			// The edit also switches the originating account to sTwoValue, so
			// enterAchPaymentBatchInformation receives both changes, but only the company
			// description is verified afterwards.
			hmCreateCCDPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount,OB_UI_Strings.sTwoValue);
			
			// Read back from the map, so it equals sCompanyDiscretionaryData ("Edit Compnay
			// Desc").
			String sEditedCompanyDescData = hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);
			// Only the first element of the creation result is edited, with the
			// current-payment-only option.
			editCCDPayment(sCurrPaymentNumber[0], OB_UI_Strings.sCurrentpayment,
					hmCreateCCDPayment);
			
			//Get the payment numbers of the payments with this payment name
			String[] sPaymentNumbers = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(
					OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
					hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));
			String sTestCaseDescription = "This scenario validates the Edit current recurring payment functionality for CCD payments.";

			//VP1. Navigate to Payment centre and check the first payment has the original company data
			Log.startTestCase(sTestCaseDescription +" - "+"AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+"  - Verification 1");
			// The lookup above uses the company entry description, which the edit leaves
			// unchanged, so it finds the pending payments of this series. Index 0 is expected to
			// keep the original description and index 1 to carry the edited one. The check
			// therefore depends on the order in which the Payment Center table lists them.
			validateEditPaymentInfo(sPaymentNumbers[0],sOriginalCompanyDescData);
			
			//VP2. Navigate to Payment centre and check the second payment has the edited company data
			Log.startTestCase(sTestCaseDescription +" - "+"AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+" - Verification 2");
			// If the lookup returns fewer than two numbers, this index throws, and the catch below
			// reports it.
			validateEditPaymentInfo(sPaymentNumbers[1],sEditedCompanyDescData);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateEditRecurringOnlyCurrentPayment",e);
		}
	}
	
	/**
	 * Custom method to Edit the payments.
	 * 
	 * @param sPaymentNumber - Payment number of the payment to be edit.
	 * @param hmEditCCDPayment - Datapool to get the values need to edit the payment.
	 */
	public void editCCDPayment(String sPaymentNumber,String sRecurringPayment, Map<String, String> hmEditCCDPayment) 
	{
		try 
		{
			Log.logScriptInfo("Search the Payment " + sPaymentNumber);
			// Searching the pending tab by number narrows the table, so the link lookup that
			// follows targets that payment's row.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber);
			// The error is reported, but execution carries on to the click. If the link is absent,
			// the click's exception lands in the catch below.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).isVisible()) 
			{
				Log.errorHandler("The Payment "+sPaymentNumber+" is not displayed in the "+ OB_UI_Strings.sPaymentCenterHeadLine);
			}
			
			// Navigate to edit Payment
			Log.logScriptInfo("Navigate to edit the Payment " +sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// Waits, with the normal timeout, for the edit page headline before touching the
			// series radio buttons.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			Log.logScriptInfo("Select current payment");
			// A case-insensitive match on the entire-series label picks the whole series. Any
			// other value, including sCurrentpayment, selects current payment only.
			if(sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries))
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			else
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();
				
			//Edit and Save the Payment
			Log.logScriptInfo("Edit and Save the payment");
			// Fills the batch fields from the map, so keys the caller changed beforehand are what
			// get entered.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditCCDPayment);
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in method editCCDPayment",e);
		}
	}
	

	/**
	 * Custom method to submitt the CCD payments.
	 * 
	 * @param bLogin - True to login, False skip login.
	 * @param bLogout - True to logout, False skip logout.
	 * @param hmCreateCCDPayment -  Datapool to create an CCD payment
	 * @param hmRecipientList - Datapool to get the recipient details.
	 * @return Result of the CCD payment creation.
	 */
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment, ArrayList<Map<String, String>> hmRecipientList) 
	{
		// Stays null if an exception occurs before createAchPayment returns, and callers then
		// receive null.
		String[] sPaymentnumber = null;
		try 
		{
			if (bLogin) 
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			}
			
			// Navigate to CCD Payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuCCD);

			// Create ACH Payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD,hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// Element 0 holds a warning or error marker when submission fails, with the message in
			// element 1. Any other value is treated as a successful payment number.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) 
			{
				Log.errorHandler("Warning/Error message "+ sPaymentnumber[1]+" displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			}
			else
			{
				Log.logScriptInfo("CCD Payment is created successfully.");
			}
			// Logout is optional, so a caller can keep the session for further steps.
			if (bLogout) 
			{
				OBCommon.logoutApp();
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in method SubmitCCDPayment.",e);
		}
		return sPaymentnumber;
	}
	
	/**
	 * Custom method to verify the edited information.
	 * 
	 * @param sPaymentNumber - Payment number to verify the edit payment data.
	 * @param sCompanyDescData - Company Data to check with.
	 */
	public void validateEditPaymentInfo(String sPaymentNumber,String sCompanyDescData)
	{
		try 
		{
			Log.logScriptInfo("Search the payment " + sPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber);
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).isVisible()) 
			{
				Log.errorHandler("The Payment "+sPaymentNumber+" is not displayed in the "+ OB_UI_Strings.sPaymentCenterHeadLine);
			}
			
			// Navigate to edit Payment
			Log.logScriptInfo("Navigate to edit payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// The payment is reopened on its edit page, where the company description field is
			// read, trimmed and compared ignoring case. For example, " edit compnay desc " matches
			// "Edit Compnay Desc".
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
				
			// Verify the edit payment
			if (ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim().equalsIgnoreCase(sCompanyDescData)) 
			{
				Log.logScriptInfo("The edit recurring payment is modified correctly as expected.");
			}
			else
			{
				// The field is read again here only to show the actual value in the error message.
				Log.errorHandler("The edit recurring payment is modified incorrectly. The expected Company Discretionary data is " +sCompanyDescData+ " but the actual is "+ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim());
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in method validateEditPaymentInfo",e);
		}
	}	
	
	@After
	public void tearDown() throws Exception{
		// Closes the log after each test; nothing else is released here.
		Log.terminate();
	}
}
