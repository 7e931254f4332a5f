/*
 * A browser-driven JUnit test in two phases that leaves behind no created payment. First it works
 * on the SAM side: it moves the corporate company from the properties onto the ACH Advance COS and
 * switches off the PPD and CCD payment disclaimer. Then it logs into OB, creates a fresh ACH
 * recipient and a PPD payment from spreadsheet rows, and deletes that payment. setUp fills the
 * static Log fields and starts the browser before the test, and tearDown ends logging after it.
 * Each step depends on the page the step before it left open.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

//Test data for this Test Case in excel files UOB_ACH_PAYMENTS, MTOTransferTemplate and CreateTemplateTEL
//Par CASE :VerifyFunctionalAccess_USACHBasic_ViewTransact_DeleteNRPPD_I7_GBS12 
@SuppressWarnings("unused")
public class PPDPaymentDeleteValidation 
{
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString(); 
		Log.gsScriptDescription = "Test Description: -Verifies PPD Delete Payment Validation";
		Log.gsScriptAuthor = "Jordan Avery";
		// Builds the log area by turning the class name's dots into backslashes, so
		// uob.scripts.ob.administration.PPDPaymentDeleteValidation becomes
		// uob\scripts\ob\administration\PPDPaymentDeleteValidation appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize(); 
		
		// Launching Browser
		Log.logBanner("Login to Application");
		Browser.start(); 		
		// The SAM credentials, corporate id and corporate user credentials that the test reads
		// from UOBSetup come from the properties loaded here.
		UOBSetup.loadUOBProperties(); 
	}
	
	//Case :VerifyFunctionalAccess_USACHBasic_ViewTransact_DeleteNRPPD_I7_GBS12 FOR I7       
	@Test
	public void testPPDDeletePaymentValidation()
	{
		// Any Exception from any step jumps straight to the catch block, so every later step,
		// including the OB logout, is skipped.
		try
		{
			//Setting default settings
			SAMCommon.setAdvanceDefaultSettings(); 
			
			//Declare required variables 			
			String sPaymentType = "PPD";
			// This banner text is checked three times: after the company change, after the payment
			// submit and after the delete confirmation.
			String sSuccess="Successful Submit";
			// The payment data comes from row "7" of the PPD sheet, and the company search data
			// from row "1" of COSSettings.
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_FILENAME1="MTOTransferTemplate";
			String sTESTDATA_PAYMENT_SHEETNAME1="COSSettings"; //Search Settings in MTOTransferTemplate
			String sTESTDATA_PAYMENT_SHEETNAME = "PPD";
			String sTESTDATA_RECIPIENT_FILENAME = "CreateTemplateTEL";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
						
			//Map to create PPD payment
			Map<String,String> hmCreatePPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "7");			
						
			//Logging into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
					
			//Change COS of the company to ACH Advance
			Map<String,String> hmSearchCompany = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, "1");			
			//Search and select Company to change the COS
			hmSearchCompany.put("CompanyID", UOBSetup.gsUOBCorpId);//get company id from properties			
			// Waits with the long timeout because this is the first element looked for after the
			// SAM login.
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkCompany().click();
			//Search and select Company
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID,hmSearchCompany.get("CompanyID"));
			// Editing the company found by the search is what opens the COS change link below.
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click(); 
						
			//Changing COS			
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();			
			// Picks ACH Advance, then continues, previews and submits the COS change before the
			// company itself is previewed and submitted.
			UOBAdministration.rbACHAdvance().click(); 
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnPreviewCOS().click(); 
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
            //Preview & Submit Company
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			UOBAdministration.btnSubmitCompany().waitForVisibility(20);
			UOBAdministration.btnSubmitCompany().click();			
			// Confirms the company change went through before the test moves on to the
			// configuration pages.
			Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
	
			
			//Disable Payment Disclaimer
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			// Turns off the disclaimer for PPD and CCD payments with a preview-then-submit pair,
			// waiting for each control before clicking it.
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkPPDandCCDPayments().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkPPDandCCDPayments().click();
			SAMConfiguration.rdDisableDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.rdDisableDisclaimer().click();
			SAMConfiguration.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitDisclaimer().click();
						
			//Log out from SAM
			SAMCommon.logoutSAM();
			
			//TEST CASE START
			Log.startTestCase("Test Case description: - VerifyFunctionalAccess_USACHBasic_ViewTransact_DeleteNRPPD_I7_GBS12");
			// Logs into OB as the first corporate user of the same company whose COS was just
			// changed.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Get today's date
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);
			
			//To populate today's date in the actual data map of excel
			hmCreatePPD.put("Date", sTodaysDate);
			
			//Creating Company Entry Description C + random 6 digit value
			String sCompEntDesc="C"+Randomize.genDateBasedRandVal(6);
			// The entry description is "C" plus a six-character date-based value, so each run
			// creates a payment with a new description.
			hmCreatePPD.put("CompanyEntDesc", sCompEntDesc);		
			
			//Create ACH Recipient
			Map<String,String> hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// Prefixing date-based values with "Rid" and "Rname" gives each run a new recipient id
			// and name.
			hmCreateRecipient.put("RecipientId","Rid"+DateTime.genDateBasedRandVal()); 
			hmCreateRecipient.put("RecipientName","Rname"+DateTime.genDateBasedRandVal());		
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);

						
			//Navigate to ACH and click PPD payment 	
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			// A fixed pause lets the Payments menu open before the PPD entry is clicked.
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
			//To accept the Disclaimer agreement
			OBCommon.acceptDisclaimer();
			//To verify we are on ACH payment creation page
			Browser.validateTextExists("Create PPD Payment",Log.giAutomationMedTO);
			
			//Entering data from excel
			if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreatePPD.get("CompanyEntDesc") != null) 
			{UOBAchPayments.tfCompEntDesc().setText(hmCreatePPD.get("CompanyEntDesc"));}
			// Each optional field is filled only when it is visible and the row has a value;
			// selectByIndex takes the cell text as the index.
			if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreatePPD.get("OriginatingAccount") != null) 
			{UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreatePPD.get("OriginatingAccount"));}
			if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreatePPD.get("OriginatingAchCompId") != null) 
			{UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreatePPD.get("OriginatingAchCompId"));}	
			// Company description data is set with no visibility or null check.
			UOBAchPayments.tfCompDescData().setText(hmCreatePPD.get("CompanyDescData"));
		
			//Select Recipients
			UOBAchPayments.btnSelctExisting().click();		
			Platform.sleep(Log.giAutomationShortTO);//Explicit wait
			// The recipient picker is inside a frame, so the test must switch into it before
			// ticking the recipient and switch back to default content before touching the main
			// form again.
			OBCommon.switchToframe();//Switch to frame
			// Ticks the first recipient row in the picker.
			UOBAchPayments.chkReceipient0().click();
			UOBAchPayments.lnkDonePPDReceipient().click();
			Platform.sleep(Log.giAutomationShortTO);//Explicit wait
			OBCommon.switchToDefaultContent();//Switch to Default content
			
			// The amount is entered only when its field is visible.
			if (UOBAchPayments.tfAmountArray().isVisible())
			{UOBAchPayments.tfAmountArray().setText(hmCreatePPD.get("AmountArray"));}
				
			UOBAchPayments.tfShortAddendaArray().setText(hmCreatePPD.get("Addenda"));
			UOBAchPayments.btnPreviewPaymnt().click();
			
			UOBAchPayments.lnkSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			// Submits the previewed payment; the success banner check that follows confirms the
			// payment exists before it is deleted.
			UOBAchPayments.lnkSubmitPayment().click(); 
			Browser.validateTextExists(sSuccess,Log.giAutomationMedTO);	
			
			//TEST CASE
			UOBAchPayments.chkSelect().click();    
			UOBAchPayments.lnkDeleteTransferCenter().click();    
            Browser.validateTextExists("Delete Payments", Log.giAutomationMedTO);             
            // This second click carries out the deletion, and the success text check after it is
            // the test's final assertion.
            UOBAchPayments.lnkDeleteSelectedPayment().click();    //Confirm delete
            Browser.validateTextExists(sSuccess,Log.giAutomationMedTO);             			

            OBCommon.logoutApp();
		}
			
		catch(Exception e)
		{ 
			// Every failure is logged under this one message together with the caught exception.
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e); 
		} 
	}
	
	/**
	 * Runs after the test whether or not the catch block was reached, closing the log that setUp
	 * opened.
	 */
	@After
	public void tearDown() throws Exception 
	{
		// Exit common objects
		Log.terminate();		
	}
	
		
}
