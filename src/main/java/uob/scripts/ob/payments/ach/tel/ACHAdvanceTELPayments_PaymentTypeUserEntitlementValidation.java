/*
 * Drives the online banking UI through a browser to check how a payment-type entitlement limits
 * the first corporate user's TEL payments. The test reads company, payment, feature, billing and
 * custom-entitlement settings from spreadsheet rows and applies them through
 * SAMCommon.sam_Settings. It then runs validateUserCreditORDebitOnlyEntitlement once for credit
 * and once for debit. Each run logs in, opens the TEL page, adds recipients, checks the
 * payment-type label of the first recipient row, and submits a payment through submitTELPayment
 * while still logged in. The settings maps are fields, so they are shared by the test and its
 * helpers, and the finally block can reuse them to restore full entitlement.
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;

/**
 * setUp must run before any test method, because the logging, browser and UOB properties it
 * prepares are used by every helper below.
 */
public class ACHAdvanceTELPayments_PaymentTypeUserEntitlementValidation {
	/**
	 * The workbook name and its sheet names are passed to Excel.getXlsRowContentAsMap, which reads
	 * a single row of the named sheet into a map.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Settings maps shared across methods. The test fills them, and the finally block reuses the
	 * last values, including the row 10 entitlement row once Flow 6 has loaded it.
	 */
	Map<String,String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmCreateTELPayment, hmRecipientInfo, hmCreateRecipient, hmSetUserCustomEntitle ;

	@Before
	public void setUp() throws Exception {

		// Set the script name.
		Log.gsScriptName = this.getClass().getName().toString();
		
		// Log.initialize runs after these fields are set, so they must be assigned first.
		Log.gsScriptDescription = "Test Description: - This scripts validates the user view/create credit only TEL payment when credit only TEL payment entitlement provided. "
				+ "Also it validates the user can view/create debit only TEL payment when debit only TEL payment entitlement provided.";
		Log.gsScriptAuthor = "Jordan Tester";
		
        // Set the script test area.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 
		
        // Initialize the log file.
        Log.initialize();

		Log.logBanner("Advacne ACH TEL Payments - This scripts validates the user view/create credit only or debit only TEL payment when credit only or debit only TEL payment entitlement provided.");

		// Start the browser.
		Browser.start();

		// Load UOBSetup paramteres.
		UOBSetup.loadUOBProperties();
	}

//	* Testcase - AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 Testcase - Flow #3. Also include Flow 2,5,6
	@Test
	public void testACHAdvanceTELPayments_UserEntitlementValidation_Set2()	throws BiffException, IOException {


		// Any exception ends both flows and is logged by errorHandler. The finally block still
		// restores full entitlement.
		try {
			
			//***Getting input parameter from the Excel data file***
			
			//Setting COS settings for Executing Flow 3. 
	        Log.logBanner("Performing SAM Default settings and Flow 3......");
	        // The company, default, funding-account, feature and billing rows are read once and
	        // are reused unchanged for both flows and for the restore.
	        hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 36);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);	
			// Entitlement row 9 is used for the credit-only check. Row 10, loaded below, is used
			// for the debit-only check.
			hmSetUserCustomEntitle =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 9);
	        
			//Setting COS settings for Executing Flow 3. 
	        SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			// The entitlement has to be applied before login, because the UI is checked as the
			// user who received it.
			validateUserCreditORDebitOnlyEntitlement(OB_UI_Strings.sCreditPaymentType);
			
			//Setting COS settings for Executing Flow 6. 
			hmSetUserCustomEntitle =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 10);
	        // Unlike the first call, only the first two flags and the last one are true. Only the
	        // custom entitlement row changes between the two flows.
	        SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
	        // Flow 6 repeats the same checks and payment submission for the debit type.
	        validateUserCreditORDebitOnlyEntitlement(OB_UI_Strings.sDebitPaymentType);
			

		} catch (Exception e) {

			// The same handler also logs any exception from the helpers, but those helpers catch
			// and log their own errors first.
			Log.errorHandler("Error occurred while executing test case AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2." ,
					e);

		} finally {
			
			// Revert the user entitlement to full access.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
		}

	}
	
	/**
	 * Description  : This function validates a CSR is able to view/create Debit/Credit TEL payment based on the Debit/Credit Payment entitlement.
	 **/
	public void validateUserCreditORDebitOnlyEntitlement(String sPaymentType){
		// Stays null if the exception comes before submitTELPayment returns.
		String[] sPaymentnumber = null;
		
		try {
			// The type is compared ignoring case. TEL row 1 is used for credit, and every other
			// value falls back to row 17.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
				hmCreateTELPayment =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 1);
			}else{
				hmCreateTELPayment =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 17);
			}
			
			//Store recipient details in Arraylist object.
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs only once, for iRCount 1, so the list holds a single recipient row.
			for (int iRCount = 1; iRCount < 2; iRCount++){
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			//Validate the CSR can view the Credit Only TEL Payment.
			String sTestCaseDescription = "Validating a CSR with" + sPaymentType + "only TEL payment entitlement can view cerdit only payment.";
			// Only the test case label changes with the type: Flow 3 for credit, Flow 6 for debit.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
					Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 3");
			}else{
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 6");
			}
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// The user stays logged in after this. submitTELPayment is later called with bLogin
			// false and reuses this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The same page is opened again inside submitTELPayment before the payment is created.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL);
			
			//Validating the accessibility for viewing the credit payments for the created TEL payment. 
			addRecipientToPayment(hmCreateTELPayment, hmRecipientList);
			// The check passes when the trimmed label of the recipient row picked by
			// OB_UI_Strings.sOneValue does not equal the requested type, ignoring case. It logs an
			// error when the label does equal it.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
				if (!ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).getText().trim().equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
					Log.logScriptInfo("Credit only is not displayed as expected");
				}else{
					Log.errorHandler("Credit only is displayed in the recipient section. The expected behavior is the Credit type should not be displayed");
				}
			}else{
				if (!ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).getText().trim().equalsIgnoreCase(OB_UI_Strings.sDebitPaymentType)){
					Log.logScriptInfo("Debit only TEL Payment is not displayed as expected");
				}else{
					Log.errorHandler("Debit only is displayed in the recipient section. The expected behavior is the Debit type should not be displayed");
				}
			}
			
			//Validate the CSR can only Create credit only TEL payment.
			sTestCaseDescription = "Validating a CSR with" + sPaymentType + " only TEL payment entitlement can only create cerdit only payment.";
			// The second part of the check is labelled Flow 2 for credit and Flow 5 for debit.
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)){
					Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 2");
			}else{
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 5");
			}
			// No login is done here, because the session from above is reused. The user is logged
			// out after the payment is submitted.
			sPaymentnumber = submitTELPayment(OB_UI_Strings.bFalse, OB_UI_Strings.bTrue, hmCreateTELPayment, hmRecipientList);
			// Element 0 of the result is compared with the warning and error markers, and element
			// 1 holds the message text.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)){
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] +" displayed when submitting TEL Payment. The expected behavior is a successful" + sPaymentType + " Only TEL Payment is created");
			}else{
				Log.logScriptInfo("TEL Payment with " + sPaymentType + " Only recipient is created successfully as expected.");
			}
			
			
		}catch (Exception e){
			// This catch also handles anything that escapes submitTELPayment, such as indexing its
			// result when it is null.
			Log.errorHandler("Error occurred in method validateUserCreditORDebitOnlyEntitlement.",e);
		}
	
	}
	
	/**
	 * Description  : This function add a payee to TEL payment.
	 **/
	public void addRecipientToPayment(Map<String,String>hmCreateAch, ArrayList<Map<String, String>>hmAddRecipientList){
		// The recipient-type tokens and the recipient list are matched by position: token i pairs
		// with list entry i.
		Map <String,String> hmAddRecipient;
		String sRecipientTypeToken[];
		String delims = "[,]";
		
		try {
				
			// A count that is not an integer throws NumberFormatException, which the catch below
			// logs. No recipient is added in that case.
			int iNumberOfRecipient = Integer.parseInt(hmCreateAch.get(OB_UI_Strings.sNoOfRecipient));
			String sRecipientType = hmCreateAch.get(OB_UI_Strings.sRecipientTypeArray);
			// The regex "[,]" splits on each comma. Spaces are kept, so a token with spaces around
			// it will not match the create-new marker.
			sRecipientTypeToken = sRecipientType.split(delims);				
			int iRepCount = 1;
			
			// Example: with a count of 2 and tokens [create-new marker, anything else], entry 0 is
			// created and the method then returns at the second token. There must be at least as
			// many tokens and list entries as the leading create-new tokens, or the index error is
			// caught and logged.
			while (iRepCount <= iNumberOfRecipient){
				
				//Creating a new recipient.
				if (sRecipientTypeToken[iRepCount-1].equalsIgnoreCase(OB_UI_Strings.sCreateNew)){
					hmAddRecipient = hmAddRecipientList.get(iRepCount-1);
					ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);
				}else{
					//Stop at the first recipient that is not to be created new.
					return;
				}
				
				//Incrementing to next recipient.
				iRepCount = iRepCount +1;
			}
		}catch(Exception e){
			// Errors are logged but not rethrown, so the caller goes on to its UI checks anyway.
			Log.errorHandler("Error occurred in method addRecipientToPayment",e);
		}
	}

	/**
	 * Description  : This function creates the TEL payment using the valid details specified.
	 **/
	public String[] submitTELPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateTELPayment,  ArrayList<Map<String, String>>hmRecipientList){
		
		// Stays null if an exception comes before createAchPayment returns, and null is then
		// returned.
		String sPaymentnumber[] = null;
		
		try{
			// bLogin false means the caller has already logged in as the first corporate user.
			if (bLogin){
				//Login to UOB-OB application as same company user.
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Navigating to TEL Payments page.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL);
			
		    //Creates payment using the valid details provided or invalid data specified in negative testcases.
		    sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL, hmCreateTELPayment, hmRecipientList,  OB_UI_Strings.sPaymentSubmit);
		    
			
			// If the transaction is error free.
			if (!(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)) && !(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))){				
				// Success here only means neither marker came back in element 0. Any other value
				// is treated as a created payment.
				Log.logScriptInfo("TEL Payment is created successfully.");
			}else{
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] +" displayed when submitting TEL Payment. The expected behavior is a successful TEL Payment is created");
			}
			
			// Logout is skipped if an exception happens above, so the session stays open.
			if (bLogout){
				//Logout from UOB-OB application.
				OBCommon.logoutApp();
			}
		}catch(Exception e){
			// The exception is logged, not rethrown. The caller only learns of the failure from a
			// null or partial result.
			Log.errorHandler("Error occured in method SubmitTELPayment.", e);		
		}
		
		// The returned array is exactly what ACH_Advance_Payments.createAchPayment gave back.
		return sPaymentnumber;
	}
	/**
	 * Only closes logging. Browser cleanup is left to the shared libraries.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate logging.
		Log.terminate();

	}
}
