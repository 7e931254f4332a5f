/*
 * Runs a browser UI test of Colombia Giro payments. It logs into the SAM console, assists into a
 * corporate user's session, creates a one-time payment and a payment from a new template, and
 * checks each one's status. Later steps edit, delete, and then create and reject payments.
 * getTestData loads spreadsheet rows into shared map fields that the test and
 * verifyPaymentOperations read, so it must run before each step. Each numbered case has its own
 * try/catch, so a failure is logged and the next case still runs.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_GiroNonRecurringPaymentsOBOOperations {

	 /**
	  * getTestData replaces all four maps on every call. Any later put on them, such as
	  * approve-on-submit or days to expiration, lasts only until the next getTestData call.
	  */
	 Map<String, String> hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateTemplate;

	 int iTestDataRowNo;

	 /**
	  * Each operation in verifyPaymentOperations overwrites this with the date read from the
	  * screen, then passes it to verifySuccessMsg.
	  */
	 String sPaymentDate  = null;
	 String sTestDescription="OBO Operations for Giro Payments"; 
	 /**
	  * sPaymentNumberOT holds the one-time payment and sPaymentNumberREP the payment made from a
	  * template. Cases 2 and 3 act on the numbers set in case 1, and case 4 reassigns both.
	  */
	 String sPaymentNumber, sPaymentNumberOT, sPaymentNumberREP, sPaymentStatus,
			sTEST_PAYMENT_FILENAME="ColombiaPayments", sTEST_PAYMENT_GIRO="Giro",
			sTEST_RECIPIENT_FILENAME = "ColombiaRecipients", sTEST_RECIPIENT_GIRO="Giro",sTEST_PAYMENT_SEARCH="SearchPayment";
			final String sTEST_TEMP_FILENAME="ColombiaTemplates";
			final String sTEST_TEMP_GIRO="Giro";
			/**
			 * Built once per instance. With the single test method, the template created in case 1
			 * and the template-based payments in cases 1 and 4 share this name.
			 */
			String sTemplateName="GR"+Randomize.genDateBasedRandVal(7);

	 /**
	  * Runs once before the test. The log metadata must be set before Log.initialize. Stack frame
	  * [1] is setUp itself, so gsScriptName is this class's name; for example
	  * "uob.scripts.ob.payments..." becomes "uob\scripts\ob\payments..." in the test area path.
	  */
	 @BeforeClass
	 public static void setUp() throws Exception {

		 Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		 Log.gsScriptDescription = "OBO Operations:  Create, edit, save, delete for Colombia Giro Non Recurring and Recurring Payments";
		 Log.gsScriptAuthor = "Test Author  ";
		 Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		 Log.initialize();
		 Log.logBanner(Log.gsScriptDescription);
		 Browser.start();
		 UOBSetup.loadUOBProperties();

	 }

	 @Test
	 public void testGiroPaymentsOneTimeOBOOperations(){

		 // The outer catch picks up anything thrown outside the per-case blocks, such as from
		 // startTestCase.
		 try{

			 Log.startTestCase(sTestDescription+" TC#1 - 1380837 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Create_OBO_Commit_IT4_UOB5.1.2");
			 try{
				 // The preconditions are set before the SAM login that follows.
				 International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone,SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser,5,9);
				 // Loads payment row 7, search row 20 and template row 28, with an empty template
				 // name because no template is made yet.
				 getTestData(7,20,28,OB_UI_Strings.sEmptyString);				
				 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				 // Later payment actions run in the corporate user's session opened here.
				 SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);

				 //new payment
				 sPaymentNumberOT = ColombiaPayments.createPaymentOBOMode(hmCreatePayment, hmCreateRecipient);
				 verifyPaymentStatus(sPaymentNumberOT, hmSearchPayment);

				 //payment from template
				 getTestData(17,20,28,sTemplateName);				
				 ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);				 				
				 sPaymentNumberREP = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);
				 verifyPaymentStatus(sPaymentNumberREP, hmSearchPayment);


			 }catch(Exception paymentOBOs1E){
				 Log.errorHandler("Error occurred in :"+sTestDescription+"1380837 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Create_OBO_Commit_IT4_UOB5.1.2", paymentOBOs1E);
			 }

			 Log.startTestCase(sTestDescription+" TC#2 - 1380838 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Update_OBO_Commit_IT4_UOB5.1.2");

			 try{					
				 //edit new payment				
				 getTestData(18,20,28,OB_UI_Strings.sEmptyString);				
				 hmCreatePayment.put(ColombiaPayments.sHmDaysToExpiration, ColombiaPayments.sDayToExpPlusOne);
				 verifyPaymentOperations(ColombiaPayments.sModify,  sPaymentNumberOT, hmSearchPayment,true);

				//  edit template payment				
				 getTestData(18,20,28,OB_UI_Strings.sEmptyString);				
				 hmCreatePayment.put(ColombiaPayments.sHmDaysToExpiration, ColombiaPayments.sDayToExpPlusOne);
				 // The false flag marks a template payment; the Modify path does not read it.
				 verifyPaymentOperations(ColombiaPayments.sModify,  sPaymentNumberREP, hmSearchPayment,false);
			 }catch(Exception paymentOBOs2E){
				 Log.errorHandler("Error occurred in :"+sTestDescription+"1380838 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Update_OBO_Commit_IT4_UOB5.1.2", paymentOBOs2E);
			 }

			 Log.startTestCase(sTestDescription+" TC#3 -1380839 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Delete_OBO_Commit_IT4_UOB5.1.2");
			 try{					
				 //delete new payment
				 getTestData(18,20,28,OB_UI_Strings.sEmptyString);

				 verifyPaymentOperations(ColombiaPayments.sDelete,  sPaymentNumberOT, hmSearchPayment,true);

				 //delete template payment
				 getTestData(18,20,28,sTemplateName);

				 verifyPaymentOperations(ColombiaPayments.sDelete,  sPaymentNumberREP, hmSearchPayment,false);						


			 }catch(Exception paymentOBOs3E){
				 Log.errorHandler("Error occurred in :"+sTestDescription+"1380839 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Delete_OBO_Commit_IT4_UOB5.1.2", paymentOBOs3E);
			 }

			 Log.startTestCase(sTestDescription+" TC#4 -1380840 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Reject_OBO_Commit_IT4_UOB5.1.2");
			 try{				

				 // Uses search row 21 instead of 20.
				 getTestData(7,21,28,OB_UI_Strings.sEmptyString);			
				 // Setting "N" overrides the "Y" from getTestData so the payment stays pending
				 // approval. The Reject path needs the pending-approval link that only such a
				 // payment shows.
				 hmCreatePayment.put(ColombiaPayments.sHmApproveOnSubmit,"N");

				 sPaymentNumberOT = ColombiaPayments.createPaymentOBOMode(hmCreatePayment, hmCreateRecipient);
				 verifyPaymentStatus(sPaymentNumberOT, hmSearchPayment);

				 verifyPaymentOperations(ColombiaPayments.sReject,sPaymentNumberOT, hmSearchPayment,true);

				 getTestData(17,21,28,sTemplateName);

				 hmCreatePayment.put(ColombiaPayments.sHmApproveOnSubmit,"N");
				 sPaymentNumberREP = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);
				 verifyPaymentStatus(sPaymentNumberREP, hmSearchPayment);		

				 verifyPaymentOperations(ColombiaPayments.sReject,sPaymentNumberREP, hmSearchPayment,false);				

			 }catch(Exception paymentOBOs4E){
				 Log.errorHandler("Error occurred in :"+"1380840 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Reject_OBO_Commit_IT4_UOB5.1.2", paymentOBOs4E);   
			 }

		 }catch(Exception initializeE){
			 Log.errorHandler("Error occurred in Colombia_GiroNonRecurringPaymentsOBOOperations", initializeE);	 		    
		 }


	 }


	 /**
	  * Searches by payment number and waits for the no-results label. If it stays hidden, each
	  * unique value in the status column must contain Scheduled or Pending Approval, and the first
	  * one that doesn't ends the loop as a failure. For example, {"Scheduled"} passes but
	  * {"Scheduled","Rejected"} fails.
	  */
	 public void verifyPaymentStatus(String sPaymentNumber, Map<String, String> hmSearchPayment)throws Exception{

		 // Starting at true means an empty status column is logged as a pass.
		 boolean bStatus=true;
		 String sStatusColname=UOBAchPayments.sStatusConfNumberCol;

		 hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		 ColombiaPayments.searchPayment(hmSearchPayment);	

		 if(!(UOBAchPayments.stNoSearchResultsReturned().waitForVisibility(Log.giAutomationNormalTO))){

			 for (String sPayStatus : UOBTable.getUniqueColValuesFromTable(Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll),
					 sStatusColname)){

				 if(!(sPayStatus.contains(Payments_PaymentCenter.sStatusScheduled) || sPayStatus.contains(Payments_PaymentCenter.sStatusPendingApproval))){
					 bStatus=false;
					 break;
				 }	
				 else {
					 bStatus=true;
				 }
			 }

			 if(!bStatus){
				 Log.errorHandler("Status of created payment is not Scheduled or Pending Approval. Status shown -"+UOBTable.getUniqueColValuesFromTable(Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll),
						 sStatusColname));
			 }
			 else{

				 Log.logScriptInfo("Status of created payment is Scheduled or Pending Approval. Status shown - "+UOBTable.getUniqueColValuesFromTable(Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll),
						 sStatusColname));

			 }
		 }

		 else{
			 Log.errorHandler("Blocked from further validation as no search results are displayed");
		 }


	 }

	 /**
	  * valueOf throws IllegalArgumentException for a name that is not a PaymentOperations
	  * constant. Modify and Update share one path. bNonRep only picks the expected page title when
	  * deleting.
	  */
	 public void verifyPaymentOperations(String sOperationType, String sPaymentNumber, Map<String, String> hmSearchPayment, Boolean bNonRep)throws Exception{

		 hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		 ColombiaPayments.searchPayment(hmSearchPayment);
		 // A short pause after the search before the result links are looked up.
		 Platform.sleep(Log.giAutomationShortTO);

		 String sAmount;

		 switch(ColombiaPayments.PaymentOperations.valueOf(sOperationType)){			
		 case Modify:
		 case Update:

			 if(ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)){

				 ColombiaPayments.lnkPaymentEdit(sPaymentNumber).click();				
				 ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);

				 // The date is captured before editing because the expected success message
				 // includes it.
				 sPaymentDate = ColombiaPayments.tfDate().getValue();

				 //edit logic starts
				 ColombiaPayments.tfDaysToExpire(0).waitForVisibility(Log.giAutomationLongTO);
				 ColombiaPayments.tfDaysToExpire(0).setText(hmCreatePayment.get(ColombiaPayments.sHmDaysToExpiration));

				 // getTestData always puts this key, so the lookup has a value after any
				 // getTestData call.
				 if (hmCreatePayment.get(ColombiaPayments.sHmApproveOnSubmit).equalsIgnoreCase("Y")){
					 ColombiaPayments.chkApproveOnSubmit().check();
				 }
				 //edit logic ends

				 ColombiaPayments.btnContinue().click();

				 ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				 // The amount is read on the review page before submitting, since that page is
				 // gone after submit.
				 sAmount = ColombiaPayments.getPaymentTotalAmount();

				 ColombiaPayments.btnSubmitPayment().click();

				 // The Pending tab link appearing is taken as the return to the payment center
				 // before the message check.
				 Payments_PaymentCenter.lnkTabPaymentCenter(Payments_PaymentCenter.sPendingTab).waitForVisibility(Log.giAutomationLongTO);	
				 // An edit is expected to report the payment as Scheduled.
				 verifySuccessMsg("update payment",ColombiaPayments.sModifyPaymentSuccessMsg,sPaymentNumber,sPaymentDate, sAmount,  Payments_PaymentCenter.sStatusScheduled);
			 }
			 else{
				 Log.errorHandler(ColombiaPayments.sBlockedOnSearchMsg);
			 }

			 break;

		 case Reject:
			 if (ColombiaPayments.lnkPendingApproval(sPaymentNumber).waitForVisibility(Log.giAutomationNormalTO)){
				 ColombiaPayments.lnkPendingApproval(sPaymentNumber).click();
				 ColombiaPayments.btnRejectSubmit().waitForVisibility(Log.giAutomationNormalTO);

				 // Here the date comes from static text, while the edit and delete paths read it
				 // from the date field.
				 sPaymentDate = ColombiaPayments.stDate().getText().trim();

				 ColombiaPayments.btnRejectSubmit().waitForVisibility(Log.giAutomationNormalTO);
				 Browser.validateTextExists(ColombiaPayments.sGiroApprovePaymentHeader,Log.giAutomationNormalTO);

				 sAmount = ColombiaPayments.getPaymentTotalAmount();
				 ColombiaPayments.btnRejectSubmit().click();

				 Payments_PaymentCenter.lnkTabPaymentCenter(Payments_PaymentCenter.sPendingTab).waitForVisibility(Log.giAutomationLongTO);

				 // An empty status fills the fourth placeholder for both reject and delete.
				 verifySuccessMsg("reject payment",ColombiaPayments.sGiroRejectSuccessMsg,sPaymentNumber, sPaymentDate, sAmount,OB_UI_Strings.sEmptyString);

			 }
			 else{
				 Log.errorHandler(ColombiaPayments.sBlockedOnSearchMsg);
			 }

			 break;

		 case Delete: 
			 // Delete is reached through the edit page's delete button, not from the search
			 // results.
			 if(ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)){				

				 ColombiaPayments.lnkPaymentEdit(sPaymentNumber).click();
				 ColombiaPayments.btnDeleteOnEdit().waitForVisibility(Log.giAutomationNormalTO);

				 sPaymentDate = ColombiaPayments.tfDate().getValue();
				 // A one-time payment and a template payment show different edit page titles.
				 if(bNonRep){
					 Log.altVerify(ColombiaPayments.sGiroEditPaymentHeader, OBCommon.stPageTitle().getText(),true);
				 }else{
					 Log.altVerify(ColombiaPayments.sGiroEditPaymentTmpHeader, OBCommon.stPageTitle().getText(),true);
				 }

				 ColombiaPayments.btnDeleteOnEdit().click();

				 ColombiaPayments.btnDeletePaymentSubmit().waitForVisibility(Log.giAutomationNormalTO);
				 Browser.validateTextExists(ColombiaPayments.sGiroDeletePaymentHeader,Log.giAutomationNormalTO);

				 sAmount = ColombiaPayments.getPaymentTotalAmount();
				 ColombiaPayments.btnDeletePaymentSubmit().click();

				 Payments_PaymentCenter.lnkTabPaymentCenter(Payments_PaymentCenter.sPendingTab).waitForVisibility(Log.giAutomationLongTO);
				 verifySuccessMsg("delete payment",ColombiaPayments.sGiroDeleteSuccessMsg,sPaymentNumber, sPaymentDate, sAmount,OB_UI_Strings.sEmptyString);

			 }
			 else{
				 Log.errorHandler(ColombiaPayments.sBlockedOnSearchMsg);
			 }
			 break;

		 default:
			 break;
		 }

	 }






	 /**
	  * sMsg is a format string whose placeholders are filled in the order number, date, amount,
	  * status; String.format ignores unused trailing arguments. If the banner does not appear
	  * within the long timeout, an error is logged and the text is not checked.
	  */
	 public void verifySuccessMsg(String sAction, String sMsg, String sPaymentNumber,String sPaymentDate,
			 String sAmount,String sStatus) throws Exception
	 {
		 if(ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO)){

			 Log.logScriptInfo("Message Displayed : "+ColombiaPayments.stSuccessMessageText().getText());
			 Browser.validateTextExists(String.format(sMsg,sPaymentNumber, sPaymentDate, sAmount,sStatus), Log.giAutomationNormalTO);			
		 }
		 else{
			 Log.errorHandler("Success message for "+sAction+" is not displayed");		
		 }

	 }

	 /**
	  * The recipient row is fixed at 10 whatever the arguments. Every call replaces the four maps
	  * with fresh reads, sets approve-on-submit to "Y" and stores TemplateName. The parameter
	  * sTemplateName shadows the field of the same name.
	  */
	 public void getTestData(int iPmtRow, int iPmntSrchRow,int iTemprow, String sTemplateName) throws Exception
	 {
		 //get the test data
		 hmCreateRecipient  = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_GIRO, 10);				
		 hmCreatePayment  = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, iPmtRow);
		 hmCreatePayment.put(ColombiaPayments.sHmApproveOnSubmit ,"Y");

		 hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME,sTEST_PAYMENT_SEARCH,iPmntSrchRow);			
		 hmCreateTemplate =Excel.getXlsRowContentAsMap(sTEST_TEMP_FILENAME,sTEST_TEMP_GIRO, iTemprow);
		 hmCreateTemplate.put("TemplateName", sTemplateName);
	 }

	 /**
	  * Runs once after the test to close the log.
	  */
	 @AfterClass
	 public static void tearDown() throws Exception {
		 Log.terminate();
	 }
}
