/*
 * A browser-driven JUnit test with two phases, checking that a PPD payment can be created. On the
 * SAM side it moves the corporate company from the properties onto the ACH Advance COS and
 * switches off the PPD and CCD payment disclaimer. It then logs into OB, creates a fresh ACH
 * recipient, and fills, previews and submits a PPD payment from spreadsheet row "7", checking for
 * the success banner. setUp fills the static Log fields and starts the browser; tearDown ends
 * logging. Each step depends on the page the step before it left open.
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
//Case :VerifyFunctionalAccess_USACHBasic_ViewTransact_CreateEditNRPPD_I7_GBS12 
@SuppressWarnings("unused")
public class PPDPaymentValidation 
{
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString(); 
		Log.gsScriptDescription = "Test Description: -Verifies PPD Payments Validation";
		Log.gsScriptAuthor = "Jordan Avery";
		// Builds the log area by turning the class name's dots into backslashes, so
		// uob.scripts.ob.administration.PPDPaymentValidation becomes
		// uob\scripts\ob\administration\PPDPaymentValidation after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize(); 
		
		// Launching Browser
		Log.logBanner("Login to Application");
		Browser.start(); 		
		// The credentials and corporate id the test reads from UOBSetup come from the properties
		// loaded here.
		UOBSetup.loadUOBProperties(); 
	}
	
	//Case :VerifyFunctionalAccess_USACHBasic_ViewTransact_CreateEditNRPPD_I7_GBS12 FOR I7       
	@Test
	public void testPPDPaymentValidation()
	{
		// Any Exception skips every remaining step, including the OB logout, and goes to the catch
		// block.
		try
		{
			//Setting default settings
			SAMCommon.setAdvanceDefaultSettings(); 
			
			//Declare required variables 
			String sPaymentType = "PPD";
			// Expected banner text after the company submit and after the payment submit.
			String sSuccess="Successful Submit";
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
			// Uses the long timeout because this is the first element looked for after the SAM
			// login.
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkCompany().click();
			//Search and select Company
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID,hmSearchCompany.get("CompanyID"));
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click(); 
						
			//Changing COS			
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			// Waits for the ACH Advance option before choosing it, then continues, previews and
			// submits the COS change.
			UOBAdministration.rbACHAdvance().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.rbACHAdvance().click(); 
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnPreviewCOS().click(); 
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
            //Preview & Submit Company
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			UOBAdministration.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.btnSubmitCompany().click();			
			// Confirms the company submit before the test moves to the configuration pages.
			Browser.validateTextExists(sSuccess,Log.giAutomationLongTO);
	
			
			//Disable Payment Disclaimer
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			// Opens the PPD and CCD payment settings and disables the disclaimer through a
			// preview-then-submit pair.
			SAMConfiguration.lnkConfiguration().click();
			SAMConfiguration.lnkPPDandCCDPayments().click();
			SAMConfiguration.rdDisableDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.rdDisableDisclaimer().click();
			SAMConfiguration.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnPreviewDisclaimer().click();
			SAMConfiguration.btnSubmitDisclaimer().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitDisclaimer().click();
			
			//TEST CASE START
			Log.startTestCase("Test Case description: - VerifyFunctionalAccess_USACHBasic_ViewTransact_CreateEditNRPPD_I7_GBS12");
			// Logs into OB as the first corporate user of the same company whose COS was changed
			// above.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Get today's date
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);
			
			//To populate today's date in the actual data map of excel
			hmCreatePPD.put("Date", sTodaysDate);
			
			//Creating Company Entry Description C + random 6 digit value
			String sCompEntDesc="C"+Randomize.genDateBasedRandVal(6);
			// The entry description is "C" plus a six-character date-based value, so each run
			// submits a payment with a new description.
			hmCreatePPD.put("CompanyEntDesc", sCompEntDesc);		
			
			//Create ACH Recipient
			Map<String,String> hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// The date-based suffixes after "Rid" and "Rname" give each run a new recipient id and
			// name.
			hmCreateRecipient.put("RecipientId","Rid"+DateTime.genDateBasedRandVal()); 
			hmCreateRecipient.put("RecipientName","Rname"+DateTime.genDateBasedRandVal());		
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);

						
			//Navigate to ACH and click PPD payment 	
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			// Hovers over Payments and clicks it, then waits for the PPD menu entry to appear
			// instead of sleeping a fixed time.
			UOBAchPayments.lnkPayments().mouseOver();
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
			//To accept the Disclaimer agreement
			OBCommon.acceptDisclaimer();
			//To verify we are on ACH payment creation page
			Browser.validateTextExists("Create PPD Payment",Log.giAutomationMedTO);
			
			//Entering data from excel
			if (UOBAchPayments.tfCompEntDesc().exists() && hmCreatePPD.get("CompanyEntDesc") != null) 
			{UOBAchPayments.tfCompEntDesc().setText(hmCreatePPD.get("CompanyEntDesc"));}
			// Each optional field is filled only when exists() reports it and the row has a value;
			// selectByIndex takes the cell text as the index.
			if (UOBAchPayments.lstOrigintngAcct().exists() && hmCreatePPD.get("OriginatingAccount") != null) 
			{UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreatePPD.get("OriginatingAccount"));}
			if (UOBAchPayments.lstOrigintngAchCompId().exists() && hmCreatePPD.get("OriginatingAchCompId") != null)
			{UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreatePPD.get("OriginatingAchCompId"));}			
			// Company description data is set with no presence or null check.
			UOBAchPayments.tfCompDescData().setText(hmCreatePPD.get("CompanyDescData"));
		
			//Select Recipients
			UOBAchPayments.btnSelctExisting().click();		
			Platform.sleep(Log.giAutomationShortTO);//Explicit wait
			// The recipient picker is inside a frame, so the test switches into it to tick the
			// first recipient and then back to default content for the rest of the form.
			OBCommon.switchToframe();//Switch to frame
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
			// Submitting from the preview page creates the payment; the check after it is the
			// test's final assertion.
			UOBAchPayments.lnkSubmitPayment().click();
			Browser.validateTextExists(sSuccess,Log.giAutomationMedTO);			

			//Logout OB
            OBCommon.logoutApp();
            
			
		}
			
		catch(Exception e)
		{ 
			// Every failure is logged under this one message together with the caught exception.
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e); 
		} 
	}
	
	/**
	 * Runs after the test even when the catch block ran, closing the log that setUp opened.
	 */
	@After
	public void tearDown() throws Exception 
	{
		// Exit common objects
		Log.terminate();		
	}		
}
