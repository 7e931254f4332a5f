package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

//=========================================================================================================================================
// Script Name   : ILVPayment_RecipientRemoveValidation
// Use           : Script to verify Remove column on ILV Payment
// Jira          : GBS-35759 : Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2
//=========================================================================================================================================

public class ILVPayment_RecipientRemoveValidation{
	
	final private static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	final private static String	sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	final private static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	final private static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	final private static String sTESTDATA_COS_SHEETNAME = "updatecos";
	final private static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final private static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
		
	final private static String sTestDescription = "ILV_RecipientRemove : ";
	
	// Variables
	private String sCreatedPaymentNumber;
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;

	@Before
	public void setUp() throws Exception{
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Remove column for ILV payments.";
		Log.gsScriptAuthor =  "Alex Sample";
		// The dotted class name becomes a backslash path below the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	 
	@Test
	public void testILVPayment_RecipientRemoveValidation(){
		
		try{
			// Get required data from sheets.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			// Row indexes select fixed rows of the configuration sheets.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Update low value param and company COS in sam
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// The feature parameter is changed and submitted before the company COS is updated,
			// and both happen before the application login so that the session sees them.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			// Login to ob app.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
			// Verify Recipient Remove column presence on create, preview, approve, edit and delete pages
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2");
			// Each section has its own try block, so a failure is logged and the next section
			// still runs.
			try {
				//Flow 1 : Verify the column header for Remove displayed on create page but not on preview page.
				Log.startTestCase("Flow 1 : Verify the column header for Remove displayed on create page but not on preview page.");
				getTestDataFromSheets(19,25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
				verifyRemoveColumnHeader(International_ILV_Payments.sCreateILVPageTitle,true);
				// False is passed so that the preview page stays open; the submit click happens in
				// Flow 2.
				International_ILV_Payments.previewAndSubmitPayment(false);
				verifyRemoveColumnHeader(International_ILV_Payments.sPreviewILVPage,false);
				
				//Flow 2 : Verify the column header for remove is not displayed on Approve page.
				Log.startTestCase("Flow 2 : Verify the column header for remove is not displayed on Approve page.");
				International_ILV_Payments.btnSubmitPayment().click();
				// The number from the success message is the only link to this payment; the
				// approval and edit navigation below both use it.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				verifyRemoveColumnHeader(International_ILV_Payments.sApproveILVPage, false);
				
				//Flow 3 : Verify the column header for remove displayed on Edit page.
				Log.startTestCase("Flow 3 : Verify the column header for remove displayed on Edit page.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyRemoveColumnHeader(International_ILV_Payments.sEditILVPageTitle, true);
				
				//Flow 4 : Verify the column header for remove is not displayed on Delete page.
				Log.startTestCase("Flow 4 : Verify the column header for remove is not displayed on Delete page.");
				// Flow 4 starts from the edit page that Flow 3 opened, so it depends on Flow 3
				// reaching that page.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				verifyRemoveColumnHeader(International_ILV_Payments.sDeleteILVPage, false);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + (sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2"), e);
			}
		
			// Verify Remove 'x' link on create and edit ILV page
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2");
			try {
				// Flow 1 : Verify that remove 'x' link is displayed while creating ILV.
				Log.startTestCase("Flow 1 : Verify that remove 'x' link is displayed while creating ILV.");
				// Test data is reloaded so that this section gets its own recipient name instead
				// of the one used by the previous section.
				getTestDataFromSheets(19,25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
				Log.altVerify(true,International_ILV_Payments.lnkRemoveAddedRecipient(1).waitForVisibility(Log.giAutomationLongTO), "Remove link is displayed on Create ILV page.");
				
				// Flow 2 : Verify that remove 'x' link is displayed while editing ILV.
				Log.startTestCase("Flow 2 : Verify that remove 'x' link is displayed while editing ILV.");
				// This submits the payment created above and opens it for editing, so the link is
				// checked on a saved payment.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				Log.altVerify(true,International_ILV_Payments.lnkRemoveAddedRecipient(1).waitForVisibility(Log.giAutomationLongTO),"Remove link is displayed on edit ILV page."); 
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + (sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2"), e);
			}
		
		// Verify Remove 'x' link remove recipient from add to payment recipient table
		Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2");
		try{
			// Flow 1 : Verify that clicking remove link removes the selected recipeint while creating ILV.
			Log.startTestCase("Flow 1 : Verify that clicking remove link removes the selected recipeint while creating ILV.");
			getTestDataFromSheets(19,25);
			verifyRemoveSelectedRecipient(true);
			
			// Flow 2 : Verify that clicking remove link removes the selected recipeint while editing ILV.
			Log.startTestCase("Flow 2 : Verify that clicking remove link removes the selected recipeint while editing ILV.");
			verifyRemoveSelectedRecipient(false);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + (sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Remove_IT6_UOB5.1.2"), e);
		}
		} catch (Exception e){
			Log.errorHandler("Error occurred in testILVPayment_RecipientRemoveValidation", e);
		}
	}
	@After
	public void tearDown() throws Exception{
		
		Log.terminate();
	}
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		// Errors are logged, not rethrown, so the caller carries on with whatever the maps hold.
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,iPaymentTestDataRow);
			hmILVRecipientInfo= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,iRecipientTestDataRow);
			// A date-based random name is set on each load, so every section adds a recipient
			// under a new name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			// The payment date is replaced with the default value whatever the sheet row holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * Method to verify Remove column is shown on editable pages and not shown on the other pages.
	 * @param sPageName : page title to check for
	 * @param bEditablePage : to determine page is editable or not
	 */
	private void verifyRemoveColumnHeader(String sPageName, boolean bEditablePage){	
		
		try{
			ColombiaPayments.tblRecipientsList().waitForVisibility(Log.giAutomationLongTO);
			// Column headers are read from the keys of the first row, so at least one recipient
			// must already be in the table.
			Map<String, String> hmRecipientRowData = UOBTable.getRowValuesFromTable(ColombiaPayments.tblRecipientsList(), 1);
			Set<String> sRowHeaders = hmRecipientRowData.keySet();
			if(bEditablePage)
				Log.altVerify(true, Browser.textExists(sPageName,Log.giAutomationLongTO) && sRowHeaders.contains(International_ILV_Payments.sRemoveColumnHeader), "Remove column header is shown properly on "+sPageName+" page.");
			else
			    Log.altVerify(false, Browser.textExists(sPageName,Log.giAutomationLongTO) && sRowHeaders.contains(International_ILV_Payments.sRemoveColumnHeader), "Remove column header is not shown on "+sPageName+" page.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRemoveColumnHeader",e);
		}
	}

	/**
	 * Method to verify selected recipient is removed successfully from add to payment recipient list.
	 * @param bWhileCreating : true if case is create and false if it is edit
	 */
	private void verifyRemoveSelectedRecipient(boolean bWhileCreating){
		
		try{	
			if (bWhileCreating) 
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,hmILVRecipientInfo);
			else{
				// In edit mode, this adds a recipient and its amount for row 1 on the page left by
				// the create flow, then submits so there is a saved payment to edit.
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo,1);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
			}
			International_ILV_Payments.lnkRemoveAddedRecipient(1).waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.lnkRemoveAddedRecipient(1).click();
			// The empty-selection text shows only once no recipient is left, so this relies on a
			// single recipient having been added.
			Log.altVerify(true, Browser.validateTextExists(OB_UI_Strings.sNoRecipientSelected , Log.giAutomationNormalTO),"Recipient got removed on clicking remove link.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRemoveSelectedRecipient", e);			
		}
	}
}
