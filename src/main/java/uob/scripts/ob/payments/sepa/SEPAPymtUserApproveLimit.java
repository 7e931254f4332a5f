/*
 * Runs a JUnit browser test checking that a corporate user's custom SEPA approval limit is
 * enforced when that user approves payments. setUp starts logging and the browser. The test then
 * applies admin (SAM) settings from spreadsheet rows, sets the user's SEPA approval limit from
 * template row 46 and logs into the banking app. approveSEPAPayment runs four flows: each creates
 * a payment from a different template row, finds it in the pending table, approves it and expects
 * either the success message or the approval-limit error. Afterwards pending payments are deleted
 * and the finally block restores unlimited limits in SAM.
 */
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
import uob.applibs.sam.personnel.SAMUser;

public class SEPAPymtUserApproveLimit {
		


	/**
	 * Passed to SEPA_Payment.navigateCreateSEPAPayment to pick which SEPA payment form is opened.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap, which returns one sheet row
	 * as a map.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";

	/**
	 * Keys used to read values out of the row maps; sRecipientName is also used as a key when
	 * filling the advanced-search criteria map.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName	= "RecipientName";
	String sIBAN	= "IBAN";

	String sRecipientAccntAmount	= "RecipientAccntAmount";
	String sTransactionReference	= "Transaction Reference";
	String sPaymentAccntAmount	= "PaymentAccntAmount";
	/**
	 * Entitlement type passed to SAMCommon.sam_Settings for the corporate first user.
	 */
	String sEntitlementType = "Full";
	String sRecipName	= "RecipName";
	String sApprovalLimit = "ApprovalLimit";

	/**
	 * hmRecipientData and hmadvSearchPmts are shared fields: createSEPAPayment rewrites the
	 * recipient name in hmRecipientData, and the search steps copy that name into hmadvSearchPmts.
	 */
	Map<String, String> hmRecipientData;
	Map<String, String> hmadvSearchPmts;
	Map<String, String> hmSEPATemplataData;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;


	@Before
	public void setUp() throws Exception {

		// Log fields are set before Log.initialize so the run is registered under this class's
		// name.
		Log.gsScriptName = this.getClass().getName()
				.toString();
		Log.gsScriptDescription = "Script creates payment, approve it and checks message if Approval limit is reached.";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.sepa.SEPAPymtUserApproveLimit becomes
		// uob\scripts\ob\payments\sepa\SEPAPymtUserApproveLimit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\") ;
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		UOBSetup.loadUOBProperties();
		Browser.start();


	}
	@Test
	public void testSEPAPymtUserApproveLimit() throws BiffException, IOException {

		try{
			

			Log.logScriptInfo("Performing SAM settings");
			// Five of the six settings maps come from the same COS row 9; only the
			// feature-enablement map uses its own sheet, row 1.
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,9);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,9);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,9);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_FEATENABLPARAM,1);
			hmBillandPaySetgs= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,9);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,9);


			SAMCommon.sam_Settings(true, true, true, true, true, true, false,true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs,
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);

			// Row 46 is used here only to supply the approval limit; approveSEPAPayment loads its
			// own rows per flow.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,46);

			// Logs into SAM and out again itself, so it finishes before the banking login on the
			// next call.
			setCustomApprovalLimit(hmSEPATemplataData);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			
			// Recipient row 1 supplies the IBAN; its recipient name is replaced with a random
			// value each time a payment is created.
			hmRecipientData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			// Advanced-search row 3 is the base criteria; each flow overwrites the recipient name
			// and lower amount bound in this same map.
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,sTESTDATA_SHEETNAME_ADVSEARCH,3);

			String sTestCaseDescription = "Create payment, Search, edit and submit the payment check the error message when payment exceeds daily limit";		
			Log.startTestCase(sTestCaseDescription+"-"+"SEPAPayment_SEPAPmt_UserApproveLimit_UOB5.1.2");


			approveSEPAPayment(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);

			// Clears the pending table so payments left by the flows are removed.
			deletecreatedpayment();

			OBCommon.logoutApp();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPAPymtUserApproveLimit", e);
			// The return does not skip the finally block, so the limit reset below still runs
			// after a failure.
			return;
		}finally {
			// Restore unlimited payment limits for the user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,4);
			// Runs whether the test passed or failed, so the user does not keep the custom limit
			// set earlier.
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}

	/**
	 * Ignores the passed hmSEPATemplataData and reloads a row per flow: row 40 approved from the
	 * status link expects success, row 45 the same way expects the approval-limit error, row 39
	 * approved via checkbox expects success, row 34 via checkbox expects the error. Each flow has
	 * its own try, so one failing flow is logged and the next still runs.
	 */
	public void approveSEPAPayment(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) throws BiffException, IOException {

		try {	
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 40);
			
			createSEPAPayment(hmSEPATemplataData,hmRecipientData);

			// The payment must be submitted successfully before it can be found in the pending
			// table.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			try {	

				Log.startTestCase("Flow2");


				
				// Searching by the freshly generated recipient name, with the amount as the lower
				// end of the range, narrows the pending table to the payment just created.
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);


				// The status link opens the payment detail, where the single-payment approve
				// button appears.
				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();
				
				// Fixed pause so the result message has rendered before its text is read.
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			}catch (Exception e) {
				Log.errorHandler("Error occurred in Flow2 in Test case 1", e);
			}



			try {
				Log.startTestCase("Flow3");

				// Row 45 drives the flow that approves from the status link and expects the limit
				// error.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 45);

			createSEPAPayment(hmSEPATemplataData,hmRecipientData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

				
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);

				SEPA_Payment.lnkStatusAuthLink().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.lnkStatusAuthLink().click();
				SEPA_Payment.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprovePayment().click();

			// Here the expected result is the approval-limit error text instead of the success
			// message.
			Log.altVerify(SEPA_Payment.sUserApproveLimitErrorMsg, SEPA_Payment.stUserApproveLimit().getText().trim(), true);

				

			}catch (Exception e) {
				Log.errorHandler("Error occurred in Flow3 in Test case 1", e);
			}

			try {
				Log.startTestCase("Flow4");

				// Row 39 drives the flow that approves from the list with a checkbox.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 39);

				createSEPAPayment(hmSEPATemplataData, hmRecipientData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);



				// List approval takes two clicks: btnApprove, then btnApprove1 once it becomes
				// visible.
				SEPA_Payment.chkBox().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.chkBox().check();
				SEPA_Payment.btnApprove().click();
				SEPA_Payment.btnApprove1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprove1().click();


				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			

			}catch (Exception e) {
				Log.errorHandler("Error occurred in Flow4 in Test case 1", e);
			}

			try {
				Log.startTestCase("Flow5");

				// Row 34 repeats the checkbox approval but expects the limit error.
				hmSEPATemplataData = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_SEPATEMPLATEDATA,
						sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 34);

				createSEPAPayment(hmSEPATemplataData, hmRecipientData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);


				SEPA_Payment.chkBox().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.chkBox().check();
				SEPA_Payment.btnApprove().click();
				SEPA_Payment.btnApprove1().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnApprove1().click();
				// Same list approval as the previous flow, but checked against the approval-limit
				// error message.
				Log.altVerify(SEPA_Payment.sUserApproveLimitErrorMsg, SEPA_Payment.stUserApproveLimit().getText().trim(), true);


			}catch (Exception e) {
				Log.errorHandler("Error occurred in Flow5 in Test case 1", e);
			}

		}catch (Exception e) {
			Log.errorHandler("Error occurred in approveSEPAPayment in Test case 1", e);
		}
	}


	/**
	 * Opens the corporate first user in SAM, switches to a custom limit and writes the
	 * ApprovalLimit column into the SEPA approval-limit field. Custom limits are submitted first,
	 * then the user edit. A failure is logged and not rethrown, so the test continues with
	 * whatever limit the user already had.
	 */
	public void setCustomApprovalLimit(Map<String, String> hmSEPATemplataData){
		try {
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMCompany.rbSetCustomLimit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbSetCustomLimit().click();
			SAMCompany.btnCustomLimit().click();
			SAMCompany.tfApprovalLimitSEPA().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfApprovalLimitSEPA().setText(hmSEPATemplataData.get(sApprovalLimit));
			SAMCompany.btnSubmitCustLimits().click();
			SAMCompany.btnSubmitEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnSubmitEditUser().click();

			SAMCommon.logoutSAM();



		}catch(Exception e){
			Log.errorHandler("Error occurred in setCustomLimitTrans.", e);
		}



	}


	/**
	 * Reads the hmadvSearchPmts and hmRecipientData fields, so both must be loaded first; a null
	 * map throws inside the try and is only logged.
	 */
	public void searchPaymentEdit(Map<String, String> hmSEPATemplataData){
		try {

			hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
			hmadvSearchPmts.put(Payments_PaymentCenter.sAmountRangeFrom, hmSEPATemplataData.get(sRecipientAccntAmount));

			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending,hmadvSearchPmts);


			// waitForVisibility returns whether the link appeared, so a missing edit link is
			// logged instead of clicked.
			if(SEPA_Payment.lnkEditPayment().waitForVisibility(Log.giAutomationLongTO)) {
				SEPA_Payment.lnkEditPayment().click();
			}else {
				Log.errorHandler("Edit Payment link not found");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in searchPaymentEdit.", e);
		}
	}

	/**
	 * Fills the payment-account amount from the RecipientAccntAmount column, submits and expects
	 * the corporate transaction-limit error. It then cancels so the payment is not left open.
	 */
	public void enterPaymentSubmitCheckErrorMsg(Map<String, String> hmSEPATemplataData){
		try {

			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.sepaTemplateSubmitPayment();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(SEPA_Payment.sCorpTransLimitErrorMsg,SEPA_Payment.stCorpTransLimitErrorMsg().getText().trim(),true);
			SEPA_Payment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.lnkCancel().click();

		}catch(Exception e){
			Log.errorHandler("Error occurred in enterPaymentSubmitCheckErrorMsg.", e);
		}
	}

	/**
	 * Unlike enterPaymentSubmitCheckErrorMsg, this fills the amount from the PaymentAccntAmount
	 * column and expects a successful submit.
	 */
	public void enterPaymentEditSubmit(Map<String, String> hmSEPATemplataData){
		try {

			SEPA_Template.tfPaymentAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfPaymentAccntAmountField().setText(hmSEPATemplataData.get(sPaymentAccntAmount));

			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		}catch(Exception e){
			Log.errorHandler("Error occurred in enterPaymentEdit.", e);
		}
	}

	/**
	 * Builds and submits a payment with a brand-new recipient. Recipient fields live in a frame,
	 * so the code switches into it and must switch back to default content before the amount
	 * fields can be reached. Errors are logged, not thrown, so callers detect failure only through
	 * the message check that follows.
	 */
	public void createSEPAPayment(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData){

		try {

			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			 
			 // The PymtAccnt cell is passed as the index of the payment account to select.
			 SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			 SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			 SEPA_Recipient.btnCreateNewRecip().click();
			 

		        OBCommon.switchToframe();
		        SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
		        // A random name of iMinChars to iMaxChars letters makes each recipient distinct,
		        // and the caller's search later reads it back from hmRecipientData.
		        hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMaxChars));
		        SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
		        SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
		        SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
		        UOBAchRecipient.btnFullBankList().click();
		        SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
		        SEPA_Recipient.btnSelectFirstBank().click();
		        SEPA_Recipient.sepaRecipientSubmit();
		        OBCommon.switchToDefaultContent();
		        enterRecipientAccntTransactionRef(hmSEPATemplataData);
		        // Chooses the payment-account currency option before the payment is submitted.
		        SEPA_Payment.rbPaymentAccountCurrency().click();
		        SEPA_Template.sepaTemplateSubmitPayment();
		}catch(Exception e){
			Log.errorHandler("Error occurred in createSEPAPayment", e);
		}
	}

	/**
	 * Fills the recipient amount and transaction reference from the row; it does not submit, which
	 * createSEPAPayment does next.
	 */
	public void enterRecipientAccntTransactionRef(

			Map<String, String> hmSEPATemplataData){

		try {

			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));

		}catch(Exception e){
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}

	}

	/**
	 * Select-all acts on every row in the pending table, not only this test's payments; btnDelete1
	 * confirms the deletion.
	 */
	public void deletecreatedpayment(){

		try {
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
			Payments_PaymentCenter.btnSelectAllPaymentCenter(Payments_PaymentCenter.sTablePending).click();
			SEPA_Payment.btnDelete().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete().click();
			SEPA_Payment.btnDelete1().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnDelete1().click();
		}catch(Exception e){
			Log.errorHandler("Error occurred in deletecreatedpayment", e);
		}
	}
	/**
	 * Runs once after all tests in the class, closing the log that setUp opened.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();
	}
}
