package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This class checks the COS daily cumulative limit for non-repetitive SEPA credit transfers across
 * three cases: create, edit, and delete-then-recreate. The cases run in order, because each one
 * depends on the pending payments left by the one before.
 */
public class SEPANonRepPymtCosMaxDailyLimit{


	String sCreatePaymentType = "SEPA Credit Transfer";
	String sTESTDATA_SHEETNAME_COS="COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA ="SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sPaymentAccntAmount = "PaymentAccntAmount";
	String sEntitlementType = "Full";
	String sRecipName = "RecipName";
	String sDailyCumulativeLimit = "DailyCumulativeLimit";


	
	//Declare Hashmap
	
	Map<String, String> hmRecipientData; 
	Map<String, String> hmRecipientData1; 
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmSEPATemplataData;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;


	

	/**
	 * This runs before each test method, so every test gets freshly set log fields and its own
	 * browser start.
	 */
	@Before 
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription ="Script create, edit, delete payment and checks message when payment exceeds the COS max daily limit.";
		Log.gsScriptAuthor="Jordan Reyes";
		// The class name becomes a path by replacing dots with backslashes. For example,
		// "uob.scripts.ob.payments.sepa.SEPANonRepPymtCosMaxDailyLimit" becomes
		// "uob\scripts\ob\payments\sepa\SEPANonRepPymtCosMaxDailyLimit", which is appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		// UOB properties are loaded before the browser starts and before the test reads the
		// UOBSetup user, company and SAM credentials.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	

	/**
	 * Verify warning message is displayed when COS max daily limit is exceeded.
	 * @throws IOException 
	 * @throws BiffException 
	 */	
	
	@Test
	public void testSEPANonRepPymtCosMaxDailyLimit() throws BiffException, IOException{
		try{	
			
			//Access SAM and set the COS for the corporate user
			Log.logScriptInfo("Performing SAM settings");
			
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 12); 
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 12); 
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 12); 
			hmFeatueEnblSetgs= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_FEATENABLPARAM,1);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 12); 
			
			// SAM settings are applied before the corporate login, so the session that creates
			// payments already runs under the row-12 limits.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement);
			//Login as the corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1); 			
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH, sTESTDATA_SHEETNAME_ADVSEARCH, 3); 			
			hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 5); 			

			
		// Test Case => Creates payment and checks the message while submitting payment whether COS max daily limit is reached.	
		String sTestCaseDescription = "Creates payment and checks the message while submitting payment whether COS max daily limit is reached.";
			// The case identifier is appended to the description so log entries can be traced to
			// the test case name.
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_NonRep_Create_COS_MaxDailyLimit_UOB5.1.2");
			createSEPAPaymentCOSMaxDailyLimit(hmSEPATemplataData,hmRecipientData);
				
			

			
		//	Test Case => edit the Sepa payment and checks the message while submitting payment whether COS max daily limit is reached.
		sTestCaseDescription = "edit the Sepa payment and checks the message while submitting payment whether COS max daily limit is reached.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_NonRep_Edit_COS_MaxDailyLimit_UOB5.1.2");
			// This depends on the create case having run first. It searches for the pending row-44
			// payment that the create case's Flow1 left under the name in hmRecipientData.
			editSEPAPaymentCOSMaxDailyLimit(hmSEPATemplataData,hmRecipientData);
			
			
//	Test Case => Delete the created SEPA payments and try to make payment again and Error message about COS max daily limit should not be displayed while submitting payment.				
		sTestCaseDescription = "Delete the created Sepa payment and try to make payment and error message about COS max daily limit should not be displayed.";
			Log.startTestCase(sTestCaseDescription + "-" +"SEPA_NonRep_Delete_COS_MaxDailyLimit_UOB5.1.2");
			deleteSEPAPaymentCOSMaxDailyLimit(hmSEPATemplataData,hmRecipientData);
			// This selects every row in the pending table, so it removes all pending payments,
			// including any not created by this test.
			deletecreatedpayment();
			

			OBCommon.logoutApp();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPANonRepPymtCosMaxDailyLimit", e);
		}finally{			
			// This runs whether or not the steps above failed. It reapplies company details from
			// row 4 of the COS sheet, so the company does not keep the row-12 settings applied at
			// the start.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4); 	
			SAMCompany.setCompanyDetailsInEditCompany(true,hmCmpyEditSetgs,true);			
			SAMCommon.logoutSAM();

		}
	}


	//<< Function Name 	 : createSEPAPaymentCOSMaxDailyLimit 
	//<< Function Details: Creates a payment with amount higher than COS max daily limit.

		public void createSEPAPaymentCOSMaxDailyLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) throws BiffException, IOException 
		{
			try{
				// Each flow has its own try, so a failure in one flow is logged and the next flow
				// still runs. The outer catch only sees what escapes these blocks.
				try {
					//Create payment with amount equal to COS max daily limit set in SAM settings
					hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44); 
					createSEPAPayment(hmSEPATemplataData,hmRecipientData);
					Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),true);
				} catch (Exception e) {Log.errorHandler("Error occurred in Flow1 in Test case 1", e);}	
				
		
				try {
					//Create payment when COS daily cumulative limit of payment amount is exceeded.
					Log.startTestCase("Flow2");		
				// Flow1 leaves a pending payment that counts toward the daily total. This row-36
				// amount on top of it is expected to raise the COS max daily limit message. It
				// uses hmRecipientData1 so the Flow1 recipient name stays in hmRecipientData for
				// the edit search.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 36); 
				createSEPAPayment(hmSEPATemplataData,hmRecipientData1);
				Log.altVerify(SEPA_Payment.sCOSMaxDailyLimitErrorMsg, SEPA_Payment.stCOSMaxDailyLimitErrorMsg().getText().trim(),true);
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel();
			} catch (Exception e) {Log.errorHandler("Error occurred in Flow2 in Test case 1", e);}
			}catch (Exception e) {
    			Log.errorHandler("Error occurred in CreateSEPAPaymentCOSMaxDailyLimit in Test case 1", e);
    		}
		}

		//<< Function Name 	 : editSEPAPaymentCOSMaxDailyLimit 
		//<< Function Details: edit the SEPA payment when COS daily cumulative limit of payment amount is exceeded.

		public void editSEPAPaymentCOSMaxDailyLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) throws BiffException, IOException 
		{
			try{				
				//searchPayment
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44); 
			searchPaymentEdit(hmSEPATemplataData);
			
			//Editing the payment and Submitting payment
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40); 
			enterPaymentEditSubmit(hmSEPATemplataData);
			
			Log.altVerify(SEPA_Payment.sCOSMaxDailyLimitErrorMsg, SEPA_Payment.stCOSMaxDailyLimitErrorMsg().getText().trim(),true);
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel();
			}catch (Exception e) {
    			Log.errorHandler("Error occurred in editSEPAPaymentCOSMaxDailyLimit in Test case 2", e);
    		}
		}
		
	//<< Function Name 	 : deleteSEPAPaymentCOSMaxDailyLimit 
	//<< Function Details: Delete the SEPA payment when COS daily cumulative limit of payment amount is exceeded.
		public void deleteSEPAPaymentCOSMaxDailyLimit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) throws BiffException, IOException 
		{
			try {
				try {
					//Create payment with amount equal to COS max daily limit set in SAM settings
					hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48); 
					createSEPAPayment(hmSEPATemplataData,hmRecipientData);
					Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),true);
				} catch (Exception e) {Log.errorHandler("Error occurred in Flow1 in Test case 3", e);}	
				
				try {
					//Create payment when COS daily cumulative limit of payment amount is exceeded.
					Log.startTestCase("Flow2");		
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 44); 
				createSEPAPayment(hmSEPATemplataData,hmRecipientData1);
				Log.altVerify(SEPA_Payment.sCOSMaxDailyLimitErrorMsg, SEPA_Payment.stCOSMaxDailyLimitErrorMsg().getText().trim(),true);
				SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkCancel();
			} catch (Exception e) {Log.errorHandler("Error occurred in Flow2 in Test case 3", e);}
				
				try {
					//Delete the payment which makes the cumulative payment amount less than COS daily cumulative limit.
					Log.startTestCase("Flow3");		
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48);
				// This search finds the Flow1 payment of this test case. It uses the recipient
				// name Flow1 just generated, and the row-48 amount as the lower end of the amount
				// range. The Flow2 payment used hmRecipientData1, so its recipient name differs.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				//Search the payment using Advanced Search
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 48); 
				//Click payment and delete the payment
				SEPA_Payment.chkBox().check();
				SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();
			} catch (Exception e) {Log.errorHandler("Error occurred in Flow3 in Test case 3", e);}
				
				try {
					//Create the payment and validate that it is submitted successfully now that the cumulative amount is below the COS daily limit
					Log.startTestCase("Flow4");		
				// This succeeds only if Flow3 deleted the row-48 payment. Otherwise the pending
				// total from this test case still includes it.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 49); 
				createSEPAPayment(hmSEPATemplataData,hmRecipientData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(),true);
			} catch (Exception e) {Log.errorHandler("Error occurred in Flow4 in Test case 3", e);}
			}catch (Exception e) {
    			Log.errorHandler("Error occurred in deleteSEPAPaymentCOSMaxDailyLimit in Test case 3", e);
    		}
		}
	
//<< Function Name 	 : searchPaymentEdit
//<< Function Details: search the SEPA payment when COS daily cumulative limit of payment amount is exceeded.
		
		public void searchPaymentEdit(Map<String, String> hmSEPATemplataData)
		{
			try{
				// hmadvSearchPmts must already be loaded by the test method, and its name and
				// amount entries are overwritten on each search. The amount comes from the map
				// passed in, while the name always comes from the hmRecipientData field.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));
				//Search the payment using Advanced Search
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				//Click the payment to Edit
				SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkEditPayment().click();
							
			}catch(Exception e){
				Log.errorHandler("Error occurred in searchPaymentEdit.",e);
			}
		}
		
		//<< Function Name 	 : enterPaymentEditSubmit
		//<< Function Details: Edit the SEPA payment when COS daily cumulative limit of payment amount is exceeded.
		
		public void enterPaymentEditSubmit(Map<String, String> hmSEPATemplataData)
		{
			try{							
				//Enter the Payment Account Amount and submit the payment
				SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
				// Only the payment account amount is changed before resubmitting. The recipient
				// and reference stay as they were saved.
				SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));
				SEPA_Template.sepaTemplateSubmitPayment();
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in enterPaymentEdit.",e);
			}
		}
		
		//<< Function Name 	 : createSEPAPayment
		//<< Function Details: Creates a SEPA credit Payment.
		
		public void createSEPAPayment(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
		{
			try
			{
				//Navigate to create payment lightbox and select payment type			
				SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);			
				//Select Payment Account
				SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
				//Click on create new recipient and created a recipient
				SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Recipient.btnCreateNewRecip().click();
				// The recipient form sits inside a frame. The amount and reference fields filled
				// afterwards are reached only after switching back to the default content.
				OBCommon.switchToframe();
				SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// The random name is stored in the map passed in. The test passes its
				// hmRecipientData field, so searchPaymentEdit and Flow3 later find the payment by
				// the name from the most recent create that used that map. Creates that pass
				// hmRecipientData1 leave that name unchanged.
				hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
				//Enter recipient name
				SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));				
				//Enter IBAN
				SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
				//Go to Full Bank List to get all recipient country
				UOBAchRecipient.btnFullBankList().click();					
				//Select first bank from the bank list
				SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Recipient.btnSelectFirstBank().click();
				//Save and Continue the recipient creation
				SEPA_Recipient.sepaRecipientSubmit();
				OBCommon.switchToDefaultContent();	
				
				//Enter the Recipient Account Amount and Transaction Reference
				enterRecipientAccntTransactionRef(hmSEPATemplataData);				
				
				//Select the debit account currency settings
				SEPA_Payment.rbPaymentAccountCurrency().click();
				//Submit the payment
				SEPA_Template.sepaTemplateSubmitPayment();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in createSEPAPayment",e);
			}
		}
		//<< Function Name 	 : enterRecipientAccntTransactionRef
		//<< Function Details: Enter the Recipient Account Amount and Transaction Reference.
		
		public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData)
		{
			try{						
				//Enter the Recipient Amount and Transaction reference
										
				SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
				SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
				
				
			
			}catch(Exception e){
				Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment",e);
			}
		}
		//<< Function Name 	 : deletecreatedpayment
		//<< Function Details: Delete the created SEPA payment.
		
		public void deletecreatedpayment(){
			try {
				//Navigate to the pending table in payment center 
				Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
				//Select all pending payments in Payment center
				Payments_PaymentCenter.btnSelectAllPaymentCenter(Payments_PaymentCenter.sTablePending).click();
				//Delete the selected payments
				SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete().click();
				SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnDelete1().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in deletecreatedpayment", e);
			}
		}
	


	/**
	 * This runs once after all tests in the class, which ends logging only when the whole class is
	 * done.
	 */
	@AfterClass 
	public static void tearDown() throws Exception {
		Log.terminate();
	}
	
}
