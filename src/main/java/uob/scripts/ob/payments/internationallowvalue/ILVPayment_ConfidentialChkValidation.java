/*
 * Runs a JUnit UI test that checks the Confidential checkbox on International Low Value payments
 * in online banking. It first uses SAM to set low value parameters, submit the feature enablement
 * changes and update the company COS, then logs into online banking as the first corporate user.
 * Two test cases follow and share the payment and recipient maps filled by getTestDataFromSheets.
 * The first creates and edits a payment with the box left unchecked. The second previews a payment
 * and reads the shown Confidential value before and after ticking the box.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_ConfidentialChkValidation{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row number is given at
	 * each call.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_Payment_Confidential_Verification : ";
	
	/**
	 * Filled by getTestDataFromSheets and used by both test cases; each call replaces them with
	 * maps newly read from the sheets.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Taken from the success message after the first submit, then used to open that same payment
	 * for editing.
	 */
	private String sCreatedPaymentNumber;
		
	/**
	 * Sets the Log script fields, then initializes logging, starts the browser and loads the UOB
	 * properties whose SAM and corporate logins the test reads.
	 */
	@Before
		public void setUp() throws Exception {
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "Verifying Confidential Checkbox for ILV payments.";  
		
			Log.gsScriptAuthor = "Jordan Blake";
		
			// Turns the dots in the class name into backslashes, so a.b.C becomes a\b\C appended
			// to the project path.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
			Log.initialize();
			Log.logBanner("Setup for "+ Log.gsScriptDescription);
			Browser.start();
			UOBSetup.loadUOBProperties();
		}
		
		@Test
	    public void testILVPayment_ConfidentialChkValidation(){
	       try{ 
	    	   	   
	   	//SETTING PRECONDITION IN SAM AND LOGING INTO OB
	   		hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Row 22 of the ILV parameter sheet, paired with row 5 of the COS sheet read just
			// before.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Points the COS row at the configured corporate ID, the same company used by the
			// online banking login below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			// The SAM steps run in this order, all before the online banking login: set the low
			// value parameters, submit the feature enablement changes, then update the COS.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Update Low value param
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			//Submit feature enablement parameter changes
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			//update COS setting
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			
			String sTCId = "GBS-35759__Int Low Value Payment _Workflow_Confidentiale_IT6_UOB5.1.2";
			Log.logBanner(sTestDescription+sTCId);
			try{
				Log.startTestCase("Flow 1 : Verify that Confidential checkbox is an optional and by default not selected while creating ILV.");
				// Enter Data on ILV page
				enterDataOnCreateILVPage(18, 25);
				
				// Checked right after the form is filled and before anything touches the box; the
				// expected false means unchecked.
				Log.altVerify(false, International_ILV_Payments.chkConfidential().ischecked(), "by default Confidential checkbox is unchecked.");
			
				// Called with true here, while the second test case calls it with false and then
				// reads the preview page.
				International_ILV_Payments.previewAndSubmitPayment(true);
				// verify payment submitted successfully
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Payment getting created without selecting Confidential checkbox, hence it is optional.");
				
				Log.startTestCase("Flow 2 : Verify that Confidential checkbox is an optional while editing ILV.");
				// Parsed from the success message of the submit above, so it has to run before
				// leaving that page.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				
				//  navigate to Edit Page
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
			
				// edit payment
				International_ILV_Payments.previewAndSubmitPayment(true);
				
				// verify payment submitted successfully
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Payment getting editted without selecting Confidential checkbox, hence it is optional.");
				
			}catch(Exception e){
				// Logs and swallows the error so the second test case still runs.
				Log.errorHandler("Error occurred in "+sTestDescription+sTCId,e);	
			}
			
			sTCId = "GBS-35759__Int Low Value Payment _Workflow_Confidentiale_IT6_UOB5.1.2";
			Log.logBanner(sTestDescription+sTCId);
			try{
				Log.startTestCase("Flow 1 : Verify that correct status is shown for Confidential as 'Yes' on preview page.");
				// Reloads rows 18 and 25, which gives a new random recipient name for this case.
				getTestDataFromSheets(18, 25);
				
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				// verify Confidental status as 'No'
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sPreviewILVPage,Log.giAutomationLongTO) && International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sConfidentialLabel).getText().trim().equals(SAMCompanyUsersApplib.sNoTestData), "correct Confidential status is displayed on preview page.");
				
				Log.startTestCase("Flow 2 : Verify that correct status is shown for Confidential as 'No' on preview page.");
				
				//			edit payment
				International_ILV_Payments.btnEditPaymentPreview().click();
				
				// Waits for the checkbox after Edit is clicked, so check() does not run before the
				// edit form appears.
				International_ILV_Payments.chkConfidential().waitForVisibility(Log.giAutomationLongTO);
				// Select Confidential checkbox
				International_ILV_Payments.chkConfidential().check();
				
				// Preview and Submit payment
				International_ILV_Payments.previewAndSubmitPayment(false);
				
				// verify Confidental status as 'Yes'
				Log.altVerify(true, Browser.textExists(International_ILV_Payments.sPreviewILVPage,Log.giAutomationLongTO) && International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sConfidentialLabel).getText().trim().equals(SAMCompanyUsersApplib.sYesTestData), "correct Confidential status is displayed on preview page.");
				
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+sTCId,e);	
			}
	    	   
	       }catch(Exception e)
	       {
	       	Log.errorHandler("Error occurred in testILVPayment_ConfidentialChkValidation", e);
	       }
	    }
		
		@After
		public void tearDown() throws Exception {
			// Ends the logging started in setUp.
			Log.terminate();
		}
		
		/**
		 * Reads one payment row and one recipient row from the same workbook, then overrides two
		 * fields. The recipient name becomes "Rname" plus a date-based random value, so each call
		 * adds a distinct recipient. The payment date is set to sDefaultData. If the read fails,
		 * the error is only logged and the maps keep their earlier values or stay null.
		 */
		private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
			try {
				hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,iPaymentTestDataRow);
				hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_RECIPIENT_SHEETNAME,iRecipientTestDataRow);
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in getTestDataFromSheets",e);
			}
		}
		
		/**
		 * Loads data, opens the create page, fills the payment fields, adds a new recipient and
		 * enters the amount for recipient 1. The form is left unsubmitted so the caller can
		 * inspect or submit it.
		 */
		private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow){
			try {
				getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
				International_ILV_Payments.navigateToCreateILVPayment();
				
				// enter data on create ILV Page
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				
				// Enter Recipient Details
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				
				// Enter Recipient Amount Details
				International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in enterDataOnCreateILVPage",e);
			}
		}
	
}
