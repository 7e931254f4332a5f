/*
 * Runs a browser-driven UI test that submits a recurring TEL ACH payment, edits only its current
 * occurrence, and checks the discretionary data on the first two pending payments found by company
 * entry description: original on the first, edited on the second. setUp prepares logging, the
 * browser and UOB properties. The test applies SAM settings from spreadsheet rows, loads
 * recipients, logs in once and runs the same check for three flows, each fed by a different TEL
 * row. The helpers share the open session and the field hmCreateTELPayment, so login must come
 * first and each flow reloads that field before its check.
 */
package uob.scripts.ob.payments.ach.tel;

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

public class ACHAdvanceTELPayments_EditCurrentPaymentRecurringPayments {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each sheet is then read by
	 * row index in the test method.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Replacement value written into the payment data before the edit; the second pending payment
	 * is expected to show it after trimming and a case-insensitive comparison.
	 */
	final String sCompanyDiscretionaryData="Edit Compnay Desc";
	/**
	 * Labels only appended to the logged test case names, telling the three runs of the same check
	 * apart.
	 */
	final String sflow1 = "Flow 1";
	final String sflow3 = "Flow 3";
	final String sflow5 = "Flow 5";

	
	/**
	 * Each map holds one spreadsheet row keyed by column and is assigned in the test method.
	 * hmCreateTELPayment is also read and overwritten by validateEditRecurringOnlyCurrentPayment.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateTELPayment;
	Map<String, String> hmSetUserCustomEntitle;

	
	/**
	 * Log globals are set before Log.initialize, and the browser is started before the UOB
	 * properties that supply the login credentials are loaded.
	 */
	@Before
	public void setUp() throws Exception 
	{	
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script edit an recurring TEL payment with Current Only payment option selected and verifies only the current payment is modified and not the entire series.";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test area path from the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob becomes uob\scripts\ob appended to the project path.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner("Advacne ACH TEL Payments - This script edit an recurring TEL payment with Current Only payment option selected and verifies only the current payment is modified and not the entire series.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Applies the SAM configuration for the first corporate user, then logs in and runs three
	 * flows from TEL rows 18, 5 and 4. Any exception thrown here skips the remaining steps, logout
	 * included, and goes to Log.errorHandler instead of leaving the method.
	 */
	@Test
	public void testACHAdvanceTELPayments_EditCurrentPaymentRecurringPayments() throws BiffException, IOException 
	{
		try
		{
			Log.logBanner("Performing SAM Default settings for Advance ACH TEL Payment......");
			// COSSettings row 12 feeds the company settings; row 34 is read twice, into separate
			// maps for the ACH defaults and the funding account parameters.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
            hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// The eight boolean flags and the maps are passed by position, so their order must
			// match the parameter list of sam_Settings.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm,hmSetUserCustomEntitle);

            ArrayList<Map<String, String>>hmRecipientList=new ArrayList<Map<String,String>>();
            // The bounds 1 and 2 load only recipient row 1, so every payment here has one
            // recipient; raising the upper bound to 4 would add rows 2 and 3.
            for(int iRCount=1;iRCount<2;iRCount++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");	
			// One login serves all three flows; submitTELPayment is later called with bLogin and
			// bLogout false, so it relies on this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

							
			//Edit recurring payment and select current payment option for flow 1
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 18);
			// Each call changes hmCreateTELPayment, so the fresh read from the sheet before the
			// next flow is what resets the discretionary data and originating account.
			validateEditRecurringOnlyCurrentPayment(hmCreateTELPayment, hmRecipientList,sflow1);
			
			//Edit recurring payment and select current payment option for flow 3
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 5);
			validateEditRecurringOnlyCurrentPayment(hmCreateTELPayment, hmRecipientList,sflow3);
			
			//Edit recurring payment and select current payment option for flow 5
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 4);
			validateEditRecurringOnlyCurrentPayment(hmCreateTELPayment, hmRecipientList,sflow5);
			
            OBCommon.logoutApp();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while executing test case AdvACHTEL_NRPayment-EditRecurring_UI_Batch_4.0.0",e);
		}
	}
	
	// This method is used to submit the recurring payment and then edit it and verifies the payment info before and after editing thru the payment number view page
	public void validateEditRecurringOnlyCurrentPayment(Map<String, String> hmPaymentData,ArrayList<Map<String, String>> hmRecipientList,String sFlow)
	{
	
		// All payment data comes from the field hmCreateTELPayment, which the caller has just
		// loaded; the original discretionary value is saved before the map is changed so it can be
		// compared later.
		try
		{
				
			//Store the original company discretionary data from the xls file
			String sOriginalCompanyDescData =hmCreateTELPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);
			
			//Submit TEL As corp first user
			String[] sCurrPaymentNumber = submitTELPayment(false,false,hmCreateTELPayment,hmRecipientList);
			
			
			//Change the company discretionary data to a different value
			hmCreateTELPayment.put(AdvanceACH_Common_Strings.sCompanyDescData, sCompanyDiscretionaryData);
			//Change the originating account to a different value
			hmCreateTELPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount, OB_UI_Strings.sTwoValue);
			// Read back from the map after the put, so the expected value is exactly what
			// editTELPayment will enter.
			String sEditedCompanyDescData = hmCreateTELPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);
			
			//Edit recurring payment and select current payment
			editTELPayment(sCurrPaymentNumber[0],OB_UI_Strings.sCurrentpayment,hmCreateTELPayment);
			
			//Get all the new recurring payment generated against the series
			String[] sPaymentNumbers =  Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),hmCreateTELPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));
			
			// Combined with the test ID and flow label to name each verification, e.g. ending in
			// Flow 3 - Verification 2.
			String sTestCaseDescription = "This scenario validates the Edit current recurring payment functionality for TEL payments.";
			
			//Validate the first payment details are not chanaged with the edit current payment is only option selected
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHTEL_NRPayment-EditRecurring_UI_Batch_4.0.0"+" - "+ sFlow +"  - Verification 1");			
			// Index 0 of the lookup is expected to keep the original data and index 1 to carry the
			// edit; if fewer than two payments are found, reading index 1 throws and the error
			// goes to Log.errorHandler.
			validateEditPaymentInfo(sPaymentNumbers[0],sOriginalCompanyDescData);

			
			//Validate the second payment details carry the edited data
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHTEL_NRPayment-EditRecurring_UI_Batch_4.0.0"+" - "+ sFlow + " - Verification 2");			
			validateEditPaymentInfo(sPaymentNumbers[1],sEditedCompanyDescData);
			
						
		}catch(Exception e)
		{
			// The exception is not rethrown, so a failure in one flow lets the test method
			// continue with the next flow.
			Log.errorHandler("Error occured in method validateEditRecurringOnlyCurrentPayment",e);			
		}
	}
	
	//This method is used to edit the TEL data for the payment search from the payment view page
	public void editTELPayment(String sPaymentNumber,String sRecurringPayment,Map<String, String> hmEditTELPayment)
	{
		// Searches the pending tab by payment number, opens the payment, picks the series scope,
		// then re-enters the batch information from the map and submits it.
		try
		{
			Log.logScriptInfo("Search the Payment "+sPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber);
						
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).isVisible())
			{
				Log.errorHandler("The Payment "+sPaymentNumber+" is not displayed in the "+OB_UI_Strings.sPaymentCenterHeadLine);
			}
			
			Log.logScriptInfo("Navigate to edit the Payment "+sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).click();
			// Waits for the edit page headline with the normal timeout before touching the radio
			// buttons, since they appear only on that page.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditTELPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			Log.logScriptInfo("Select current payment");
			
			//Select the entire series or the current payment only option, then enter and save the edited payment data
						
			if (sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries)) {
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			}
			else {
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();;
			}
			Log.logScriptInfo("Edit and Save the payment");
			// The whole edited map is entered, so the new discretionary data and the originating
			// account value set by the caller are applied here.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditTELPayment);
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method editTELPayment",e);
		}
	}
	
	//This method is used to submit a TEL payment
	public String[] submitTELPayment(boolean bLogin, boolean bLogout,Map<String, String> hmCreateTELPayment,ArrayList<Map<String, String>>hmRecipientList)
	{
		// Stays null if an exception occurs before createAchPayment returns, and that null is what
		// the caller receives.
		String[] sPaymentnumber = null;
		try
		{
			if(bLogin)
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");	
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Navigate to TEL Payments page 
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL);
						
			//Enter and submit the TEL Payment data
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL,hmCreateTELPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
			
			// Element 0 holds either the new payment number or a warning or error marker, with the
			// message in element 1; the caller uses element 0 as the current payment number.
			if(!(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)) && !(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)))
			{
				Log.logScriptInfo("TEL Payment is created successfully.");
			}
			else
			{
				Log.errorHandler("Warning/Error message "+ sPaymentnumber[1]+" displayed when submitting TEL Payment. The expected behavior is a successful TEL Payment is created");
			}
			
			// The caller passes false so the session stays open for the edit that follows.
			if(bLogout)
			{
				OBCommon.logoutApp();
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method SubmitTELPayment.",e);
		}
		return sPaymentnumber;		
	}
	
	//This method is used to validate the company discretionarty data field is edited successfully for the payment search
	public void validateEditPaymentInfo(String sPaymentNumber,String sCompanyDescData)
	{
		
			
		// Opens the payment on the edit page and reads the discretionary data field without
		// saving; the value is trimmed and compared ignoring case, so a trailing space or
		// different letter case still passes.
		try
		{
			Log.logScriptInfo("Search the payment "+sPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber);
						
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).isVisible())
			{
				Log.errorHandler("The Payment "+sPaymentNumber+" is not displayed in the "+OB_UI_Strings.sPaymentCenterHeadLine);
			}
			
			Log.logScriptInfo("Navigate to edit payment "+sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditTELPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			//Validating the company discretionary data is edited correctly
			if(ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim().equalsIgnoreCase(sCompanyDescData))
			{
				Log.logScriptInfo("The edit recurring payment is modified correctly as expected.");
			}
			else
			{
				// The field is read a second time to put its actual trimmed value in the error
				// message.
				Log.errorHandler("The edit recurring payment is modified incorrectly. The expected Company Discretionary data is "+sCompanyDescData+" but the actual is "+ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim());
			}
		}
        catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateEditPaymentInfo",e);
		}
	}

	/**
	 * Closes the log that setUp initialised; runs after each test even when the test logged
	 * errors.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
	
}
