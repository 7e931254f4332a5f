/*
 * JUnit UI test for the Canada AFT credit payment screens. After logging in with the corporate
 * credentials in UOBSetup and accepting the disclaimer, it runs a series of checks. Each check
 * starts by navigating to the Canada payment type page and selecting Credit, then calls one
 * CanadaAFTPayment check or cancelOnPreviewPmt. All test data comes from row "1" of the Data sheet
 * in CreateCanadaCreditPayment. The checks share one try/catch, so an exception reaching it stops
 * the rest, while cancelOnPreviewPmt catches its own errors and lets the run go on.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

public class CanadaCreditPayment{
	
	@Before
	public void setUp() throws Exception {
		// These Log fields are set before Log.initialize. loadUOBProperties supplies the corporate
		// credentials used by the login in the test.
		Log.gsScriptName		= this.getClass().getName().toString();
		Log.gsScriptDescription	= "Verify Create Canada Credit AFT Payment flows";
		Log.gsScriptAuthor		= "Pat Sample";
		Log.gsScriptTestArea	= Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Create Canada Credit AFT Payment");
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testCanadaCreditPayment(){
		try{
			// Prefix for every test case name logged below.
			String sTestCaseDescription = "Create Canada AFT Credit Payment Flow - ";
			String sTESTDATA_FILENAME = "CreateCanadaCreditPayment";
			String sTESTDATA_SHEETNAME = "Data";
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.btnDisclaimerAccept();
			
			// Payment and recipient data are read from the same row "1", so one sheet row holds
			// the columns for both.
			Map<String, String> hmcreatePmntUI = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Map<String, String> hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			
			// Short pause after login, before the first navigation.
			Platform.sleep(Log.giAutomationShortTO);
			
			Log.startTestCase(sTestCaseDescription + "TC01-TC04 - UOB5.1.2_Verify_UI_Create Canada AFT Credit Payment");

			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			Log.logScriptInfo(CanadaAFTCommon.sCrHeading);
			Log.logScriptInfo(CanadaAFTCommon.sCrHint);	
			CanadaAFTPayment.verifyCreatePmtUI(hmcreatePmntUI,hmRecipientInfo);	


			// The recipient map is read again from row "1" before each check from TC05 to TC08.
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription+ "TC05 - UOB5.1.2_Verify_Recipient Filter_Pmnt Curr_Create Canada AFT Cr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.recipientFilterPmtCurrency(hmRecipientInfo);


			// TC06 takes a separate map for the account-currency filter data, read from the same
			// row.
			Map<String, String> hmrcpeFilterAcctCurr = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");			
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription+ "TC06 - UOB5.1.2_Verify_Recipient Filter_Accnt Curr_Create Canada AFT Cr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);			
			CanadaAFTPayment.recipientFilterAccntCurrency(hmrcpeFilterAcctCurr,hmRecipientInfo);


			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription+ "TC07 - UOB5.1.2_Verify_Recipient Filter_Single Curr_Create Canada AFT Cr Payment");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.recipientFilterSingleCurrency(hmRecipientInfo);

			
			Map<String, String> hmcancelOnPreviewPmt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription+ "TC08-TC09 - UOB5.1.2_Verify_Cancel_Preview Canada AFT Cr Payment");			
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			cancelOnPreviewPmt(hmcancelOnPreviewPmt, hmRecipientInfo);


			// TC10 to TC12 reuse the recipient map last read for TC08-TC09.
			Log.startTestCase(sTestCaseDescription + "TC10 - UOB5.1.2_GetRate_NotDisplayed_SingleCurrency");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.btnGetRateSingleCurrency(hmRecipientInfo);


			Log.startTestCase(sTestCaseDescription + "TC11 - UOB5.1.2_GetRate_NotDisplayed_SingleCurrency");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.btnGetRateCrossCurrency(hmRecipientInfo);



			Log.startTestCase(sTestCaseDescription + "TC12 - UOB5.1.2_Hyperlink_RecipientAdded");
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTPayment.recipientHyperlink(hmRecipientInfo);



		}catch(Exception e){
			Log.errorHandler("Error occurred in script containing Create Canada AFT Credit Payment test's", e);
		}
		
	}
	
	/**
	 * Fills the create form, continues to the preview, cancels there and checks that the payment
	 * center text appears. It reads the Originator Short Name, Originator ID and Amount columns.
	 * Errors are logged and not rethrown.
	 */
	public static void cancelOnPreviewPmt(Map<String, String> hmcancelOnPreviewPmt, Map<String, String> hmRecipientInfo){
		
		try{
			CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex("1");
           // When the account-currency option is shown, a payment currency is also picked. This
           // branch uses todayPlus(2,0,0) as the date and transaction type index "3"; the other
           // branch uses the next business day and index "4".
           if(CanadaAFTPayment.rbAccntCurrency().isVisible()){
			CanadaAFTPayment.lstPaymentCurrency().selectByIndex("1");
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(2,0,0));
			CanadaAFTPayment.tfOrigShortName().setText(hmcancelOnPreviewPmt.get("Originator Short Name"));
			CanadaAFTPayment.tfOrigID().setText(hmcancelOnPreviewPmt.get("Originator ID"));
			// addAFTRecipient comes first; the code then waits for the amount field of recipient
			// row 0 before typing into it.
			CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
			CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.tfRecpAmount1(0).setText(hmcancelOnPreviewPmt.get("Amount"));
			CanadaAFTPayment.lstTransactionType(0).selectByIndex("3");
			CanadaAFTPayment.btnContinueCreateAFT().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnContinueCreateAFT().click();
			
			CanadaAFTPayment.lnkCancelOnPreviewAFT().waitForVisibility(Log.giAutomationShortTO);
			// Only this branch asserts that the cancel link is visible before clicking it.
			CanadaAFTPayment.lnkCancelOnPreviewAFT().verifyVisible();
			Log.logScriptInfo(CanadaAFTCommon.sPreviewCrHeading);
			Log.logScriptInfo(CanadaAFTCommon.sPreviewCrHint);
			CanadaAFTPayment.lnkCancelOnPreviewAFT().click();						
			// Pause after the cancel, before checking for the payment center text that shows the
			// cancel returned there.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);
	       }else{
	    	   CanadaAFTPayment.tfPaymentDate().setText(DateTime.getNextBusinessDay());  
	    	   CanadaAFTPayment.tfOrigShortName().setText(hmcancelOnPreviewPmt.get("Originator Short Name"));
				CanadaAFTPayment.tfOrigID().setText(hmcancelOnPreviewPmt.get("Originator ID"));
				CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
				CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmcancelOnPreviewPmt.get("Amount"));
				CanadaAFTPayment.lstTransactionType(0).selectByIndex("4");
				CanadaAFTPayment.btnContinueCreateAFT().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTPayment.btnContinueCreateAFT().click();
	    	   Log.logScriptInfo(CanadaAFTCommon.sPreviewCrHeading);
	    	   Log.logScriptInfo(CanadaAFTCommon.sPreviewCrHint);
	    	   CanadaAFTPayment.lnkCancelOnPreviewAFT().waitForVisibility(Log.giAutomationShortTO);
		       CanadaAFTPayment.lnkCancelOnPreviewAFT().click();
		       Platform.sleep(Log.giAutomationShortTO);
		       Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);           
           }
		}
		catch(Exception e){
			Log.errorHandler("Error occurred on Cancel action on Preview Canada AFT Credit Payment", e);
		}
	}
	
	/**
	 * Expects the current page to show the delete button. It clicks delete, then the final delete
	 * in the confirmation, and checks for the payment center text. It has no try/catch, so
	 * failures reach the caller.
	 */
	public static void deleteAFTPayment(){
		
		CanadaAFTPayment.btnDeleteAFT().verifyVisible();
		Log.logScriptInfo(CanadaAFTCommon.sDeleteCrHeading);
		Log.logScriptInfo(CanadaAFTCommon.sDeleteCrHint);			
		CanadaAFTPayment.btnDeleteAFT().verifyVisible();
		CanadaAFTPayment.lnkCancelOnDeleteAFT().isVisible();			
		CanadaAFTPayment.btnDeleteAFT().click();
		CanadaAFTPayment.btnFinalDeleteAFT().waitForExistence(Log.giAutomationShortTO);
		CanadaAFTPayment.btnFinalDeleteAFT().click();
		// Uses giAutomationNormalTO here, unlike the short timeout used for the other waits in
		// this file.
		Platform.sleep(Log.giAutomationNormalTO);
		Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);
		
	}	

	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
