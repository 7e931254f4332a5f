/*
 * Runs one end-to-end browser test that creates ACH payments and then edits or deletes them
 * through the links on the account activity page. setUp starts logging and the browser and loads
 * the connection properties. The test first applies administrative settings: a class-of-service
 * edit from the spreadsheet, one approver for five ACH entry classes, and advanced ACH mode. It
 * then logs in as the first corporate user and runs a chain of logged test cases. These cases
 * share the browser page and the spreadsheet-built maps, so several depend on the page the
 * previous case left open.
 */
package uob.scripts.ob.accounts;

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
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit runs setUp, then accountsActivityTests, then tearDown; tearDown runs even when the test
 * method throws.
 */
public class Ir_AccountActivity_Payments {

	/**
	 * The Log fields must be set before Log.initialize so the run is recorded under this class.
	 * The test area is the project path followed by the class name with dots turned into
	 * backslashes, so uob.scripts.ob.accounts.Ir_AccountActivity_Payments is appended as
	 * uob\scripts\ob\accounts\Ir_AccountActivity_Payments.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB IR-Accounts flows  ";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("UOB IR-Accounts activity ");
		Browser.start();
		// The corporate id, user, password and URL used throughout the test are read from UOBSetup
		// fields, which this call fills.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void accountsActivityTests() {

		// The outer try catches failures outside the per-case blocks, such as spreadsheet reads
		// between cases. Its finally block deletes pending payments whether the cases passed or
		// not.
		try{
			// These settings are applied before the first corporate login, so the payments created
			// later are made under them.
			SAMCommon.setAdvanceDefaultSettings();

			// Indexes and the account argument are kept as strings because the helpers take them
			// that way. OrigintngAcct 2 and OrigintngAchCompId 1 are used only in the
			// originating-account edit case.
			String OrigintngAcct = "2";
			String OrigintngAchCompId = "1";
			String sAccount1 = "0";
			String sAccount2 = "1";
			String sNoOfApprover ="1";

			// These are the full entry class labels passed to SAMCompany; five of them each get
			// sNoOfApprover, which is one approver.
			String sUSACHCCD ="CCD - Corporate Credit or Debit";
			String sUSACHPPD ="PPD - Prearranged Payment & Deposit";
			String sUSACHCTX ="CTX - Corporate Trade Exchange";
			String sUSACHWEB ="WEB - Internet-Initiated Entry";
			String sUSACHTEL ="TEL - Telephone-Initiated Entry";

			// CTX is created through createAchPayment on the Payments page, while the other
			// payments go through createPayment.
			String sPaymentType = "CTX";

			String sEditWEB = "company desc ";
			String 	sTESTDATA_FILENAME 										= "IR_AccountsActivity";	
			String  sTESTDATA_PAYMENT_SHEETNAME                             = "CCD";
			String  sTESTDATA_RECIPIENT_SHEETNAME                           = "Recipient";
			String  sTESTDATA_PAYMENT_SHEETNAME1                            = "CTX";
			String  sTESTDATA_COS_SHEETNAME 					            = "COSData";

			Map<String, String> hmCOSdata = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, "1");
			InboxMessageApplib.EditCOS(hmCOSdata);

			SAMCompany.setNumberOfApprovers(sUSACHCCD, sNoOfApprover);
			SAMCompany.setNumberOfApprovers(sUSACHPPD, sNoOfApprover);
			SAMCompany.setNumberOfApprovers(sUSACHCTX, sNoOfApprover);
			SAMCompany.setNumberOfApprovers(sUSACHTEL, sNoOfApprover);

			SAMCompany.setNumberOfApprovers(sUSACHWEB, sNoOfApprover);
			SAMCompany.SetACHBasicOrAdvance("Advance");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// Row 1 of the CCD sheet builds the first payment. Its description, recipient name and
			// recipient id are overwritten with date-based random values prefixed C, RN and RI, so
			// each run enters new values.
			Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
			String sCompanyEntD1 = "C" + Randomize.genDateBasedRandVal();
			hmCreateData.put("Desc", sCompanyEntD1);		
			String sRecipientName1 = "RN" + Randomize.genDateBasedRandVal();
			hmCreateData.put("RecipientName", sRecipientName1);				
			String sRecipientID1 = "RI" + Randomize.genDateBasedRandVal();
			hmCreateData.put("RecipientID", sRecipientID1);	   

			Log.startTestCase("CB_AccountActivity_Links_CCD_CustomEnt_HyplinkDisplay_GBS12 : verify in account activity ccd -credit or debit link ");
			try{
				UOB_AccountsApplib.createPayment(hmCreateData); 

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				// Finding the CCD entry class text on the activity page shows that the new payment
				// is listed there.
				Browser.validateTextExists("CCD - Corporate Credit or Debit", Log.giAutomationLongTO);

			}catch(Exception e){
				Log.errorHandler("error in  CB_AccountActivity_Links_CCD_CustomEnt_HyplinkDisplay_GBS12", e);
			}


			Log.startTestCase(" CB_AccountActivity_Links_CCD_CustomEnt_EditCompDescription_GBS12 : verify in account activity edit CCD payment discription");
			try{
				// This case starts on the activity page left by the previous case, so it fails if
				// that case stopped before reaching that page.
				Browser.click("CCD - Corporate Credit or Debit");

				Browser.validateTextExists("Edit CCD Payment", Log.giAutomationLongTO);

				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				// The company entry description is replaced with the earlier random recipient
				// name, so the edited value differs from the created one.
				UOBAchPayments.tfCompEntDesc().setText(sRecipientName1);

				UOB_AccountsApplib.afterEditPayment();

			}catch(Exception e){
				Log.errorHandler("error in  CB_AccountActivity_Links_CCD_CustomEnt_EditCompDescription_GBS12", e);
			}


			Log.startTestCase(" CB_AccountActivity_Links_PPD_CustomEntbasic_EditCompDescription_GBS12 : verify User should be able to change/edit the Company Entry Description on the Edit payment screen sucessfully ");
			try{

				// A fresh login precedes creating a payment from row 3 of the CCD sheet; the steps
				// below expect this row to produce the PPD link.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);	

				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "3");
				String sCompanyEntD2 = Randomize.genDateBasedRandVal();
				hmCreateData.put("Desc", sCompanyEntD2);		
				String sRecipientName2 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientName", sRecipientName2);				
				String sRecipientID2 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientID", sRecipientID2);

				UOB_AccountsApplib.createPayment(hmCreateData); 

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("PPD - Prearranged Payment and Deposit",Log.giAutomationLongTO);	
				Browser.click("PPD - Prearranged Payment and Deposit");		

				Browser.validateTextExists("Edit PPD Payment",Log.giAutomationLongTO);

				UOBAchPayments.tfCompEntDesc().setText(hmCreateData.get("RecipientName"));

				// The approve-on-submit box is checked only when the page shows it, so the step is
				// skipped where it is absent.
				if(UOBAchPayments.chkApproveOnSubmit().isVisible()){
					UOBAchPayments.chkApproveOnSubmit().check();
				}
				UOB_AccountsApplib.afterEditPayment();

			}catch(Exception e){
				Log.errorHandler("error in  CB_AccountActivity_Links_PPD_CustomEntbasic_EditCompDescription_GBS12", e);
			}	

			Log.startTestCase(" CB_AccountActivity_Links_PPD_CustomEnt_EditOriginatingAccount_GBS12 : verify useris able to modify origin account or not ");
			try{
				// This reopens the same PPD payment without logging in again; the account and ACH
				// company id are then chosen by list position 2 and 1.
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("PPD - Prearranged Payment and Deposit",Log.giAutomationLongTO);	
				Browser.click("PPD - Prearranged Payment and Deposit");

				Browser.validateTextExists("Edit PPD Payment",Log.giAutomationLongTO);

				UOBAchPayments.lstOrigintngAcct().selectByIndex(OrigintngAcct); //OrigintngAcct

				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(OrigintngAchCompId); //OrigintngAchCompId

				UOB_AccountsApplib.afterEditPayment();

			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_PPD_CustomEnt_EditOriginatingAccount_GBS12", e);

			}


			// CTX data come from two sheets, a payment row and a recipient row. Their keys are
			// CompanyEntDesc and RecipientId, not the Desc and RecipientID keys used with the CCD
			// sheet.
			Map<String, String> hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, "1");
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");

			// The payment is created with today's date, and the edit case later types the next
			// business day into the effective date field.
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);
			String sTodaysDate1 = DateTime.getNextBusinessDay();
			hmCreateCTX.put("Date", sTodaysDate);

			String sCompanyEntD3 = Randomize.genDateBasedRandVal();
			hmCreateCTX.put("CompanyEntDesc", sCompanyEntD3);	


			String sRecipientName3 = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("RecipientName",sRecipientName3);

			String sRecipientID3 = Randomize.genDateBasedRandVal() ;
			hmAddRecipient.put("RecipientId",sRecipientID3);

			Log.startTestCase("CB_AccountActivity_Links_Rep_CTX_CustomEnt_EditEffectiveDate_GBS12 : verify user is able to edit effective date  ");
			try{	
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);	

				// Waiting for the Accounts link confirms the login has landed; waiting for the CCD
				// link confirms the Payments page is ready for createAchPayment.
				UOB_AccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationLongTO);

				Browser.click("Payments");
				UOB_AccountsApplib.lnkCCD().waitForVisibility(Log.giAutomationLongTO);

				UOBAchPayments.createAchPayment(sPaymentType, hmCreateCTX, hmAddRecipient);

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("CTX - Corporate Trade Exchange",Log.giAutomationLongTO);	
				Browser.click("CTX - Corporate Trade Exchange");	
				// The wait for the Continue link gives the edit page time to load before its
				// heading is checked.
				UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists("Edit CTX Payment",Log.giAutomationLongTO);	

				UOBAchPayments.tfEffectivDate().setText(sTodaysDate1);

				if(UOBAchPayments.chkApproveOnSubmit().isVisible()){
					UOBAchPayments.chkApproveOnSubmit().check();
				}

				UOB_AccountsApplib.afterEditPayment();		

			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_Rep_CTX_CustomEnt_EditEffectiveDate_GBS12 ", e);
			}


			Log.startTestCase("CB_AccountActivity_Links_CTX_CustomEnt_Continue_GBS12 : verify user able to modify payment");
			try{		
				// This reopens the CTX payment edited in the previous case and sets its company
				// entry description to the third random recipient name.
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("CTX - Corporate Trade Exchange",Log.giAutomationLongTO);	
				Browser.click("CTX - Corporate Trade Exchange");	
				UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists("Edit CTX Payment",Log.giAutomationLongTO);	

				UOBAchPayments.tfCompEntDesc().setText(sRecipientName3);

				if(UOBAchPayments.chkApproveOnSubmit().isVisible()){
					UOBAchPayments.chkApproveOnSubmit().check();
				}
				UOB_AccountsApplib.afterEditPayment();


			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_CTX_CustomEnt_Continue_GBS12 ", e);
			}

			Log.startTestCase(" CB_AccountActivity_Links_Rep_CTX_CustomEntBasic_DeletePayment_GBS12 :verify  user is able to delete Ctx Payment");
			try{	

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("CTX - Corporate Trade Exchange",Log.giAutomationLongTO);	
				Browser.click("CTX - Corporate Trade Exchange");

				UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists("Edit CTX Payment",Log.giAutomationLongTO);	   


				// Deleting may ask for the password again; it is typed only when the field is
				// visible, and then the delete is submitted and Successful Submit is expected.
				UOBAchPayments.btnDeletePayment().click();

				if(OBCommon.tfPassword1().isVisible()){
					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				}

				UOBAchPayments.btnDeleteTemplateSubmit().waitForVisibility(Log.giAutomationLongTO);	
				UOBAchPayments.btnDeleteTemplateSubmit().click();
				Browser.validateTextExists("Successful Submit",Log.giAutomationLongTO);

			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_Rep_CTX_CustomEntBasic_DeletePayment_GBS12 ", e);
			}

			// Row 4 is read outside any case, so a failure here reaches the outer catch and skips
			// every remaining case.
			hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
			String sCompanyEntD4 = Randomize.genDateBasedRandVal();
			hmCreateData.put("Desc", sCompanyEntD4);		
			String sRecipientName4 = Randomize.genDateBasedRandVal();
			hmCreateData.put("RecipientName", sRecipientName4);				
			String sRecipientID4 = Randomize.genDateBasedRandVal();
			hmCreateData.put("RecipientID", sRecipientID4);

			Log.startTestCase(" CB_AccountActivity_Links_WEB_CustomEnt_PayHyplinkDisplay_GBS12 : verify that a hyperlink will be displayed associated to the Non-Repeatative WEB payment type under the transaction column in Scheduled Transaction table. Pre Condition");
			try{	
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);	

				UOB_AccountsApplib.createPayment(hmCreateData); 

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				// The check only confirms that the WEB link is present; the next case clicks it.
				Browser.validateLinkExists("WEB - Internet-Initiated Entry",Log.giAutomationLongTO);		    

			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_WEB_CustomEnt_PayHyplinkDisplay_GBS12", e);
			}

			Log.startTestCase("CB_AccountActivity_Links_Rep_WEB_CustomEnt_ViewPaymentScreen_GBS12 : verify by clicking on respective payment link user is able to see the edit page or not ");
			try{

				// This clicks the WEB link that the previous case found on the activity page.
				Browser.click("WEB - Internet-Initiated Entry");	

				UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists("Edit WEB Payment",Log.giAutomationLongTO);		   
			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_Rep_WEB_CustomEnt_ViewPaymentScreen_GBS12", e);
			}


			Log.startTestCase("CB_AccountActivity_Links_WEB_CustomEntSimplified_SaveIncomplete_GBS12 : verify user is able to save payment as incomplete");
			try{			   
				// This works on the Edit WEB Payment page opened by the previous case and saves it
				// through the Save Incomplete button instead of afterEditPayment.
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

				UOBAchPayments.tfCompEntDesc().setText(sRecipientName4);

				UOB_AccountsApplib.btnSaveInComplete().click();

				Browser.validateTextExists("Successful Submit",Log.giAutomationLongTO);



				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateTextExists(sEditWEB,Log.giAutomationLongTO, false);		   

			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_WEB_CustomEntSimplified_SaveIncomplete_GBS12", e);
			}

			Log.startTestCase("CB_AccountActivity_Links_TEL_CustomEntBasic_Continue_GBS12: verify that user is able to modify TEL pament");
			try{
				// The browser is sent back to the corporate URL before logging in, because it is
				// still on the activity page from the previous case.
				Browser.loadURL(UOBSetup.gsUOBCorpUrl);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);	

				// Row 5 of the CCD sheet is expected to create the TEL payment that the link check
				// below looks for.
				hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				String sCompanyEntD5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("Desc", sCompanyEntD5);		
				String sRecipientName5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientName", sRecipientName5);				
				String sRecipientID5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("RecipientID", sRecipientID5);

				UOB_AccountsApplib.createPayment(hmCreateData); 

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("TEL - Telephone-Initiated Entry",Log.giAutomationLongTO);	
				Browser.click("TEL - Telephone-Initiated Entry");	
				UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists("Edit TEL Payment",Log.giAutomationLongTO);	   

				UOBAchPayments.tfCompEntDesc().setText(hmCreateData.get("RecipientName"));

				if(UOBAchPayments.chkApproveOnSubmit().isVisible()){
					UOBAchPayments.chkApproveOnSubmit().check();
				}

				UOB_AccountsApplib.afterEditPayment();


			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_TEL_CustomEntBasic_Continue_GBS12", e);

			}


			Log.startTestCase("CB_AccountActivity_Links_TEL_CustomEnt_EditAmount_GBS12 : verify user is able to modify amount field in TEL payment in Account activity");
			try{	        		
				// The amount 100 is typed into the field returned by tfAmountArray; this case does
				// not touch the approve-on-submit box.
				String sAmount = "100";

				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

				Browser.validateLinkExists("TEL - Telephone-Initiated Entry",Log.giAutomationLongTO);	
				Browser.click("TEL - Telephone-Initiated Entry");	
				UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists("Edit TEL Payment",Log.giAutomationLongTO);	   

				UOBAchPayments.tfAmountArray().setText(sAmount);

				UOB_AccountsApplib.afterEditPayment();


			}catch(Exception e){
				Log.errorHandler("error in CB_AccountActivity_Links_TEL_CustomEnt_EditAmount_GBS12", e);

			}
		}catch(Exception e){
			// Only exceptions that escape the per-case catches reach this handler.
			Log.errorHandler("error in  accounts script", e);
		}finally{
			// clean up the payments created by this script
			Payments_PaymentCenter.deleteAllPayments("pending");
		}
	}

	/**
	 * This closes the log opened in setUp after the test finishes, whether it passed or failed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
