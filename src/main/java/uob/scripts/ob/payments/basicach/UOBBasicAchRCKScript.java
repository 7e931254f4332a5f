/*
 * JUnit script that updates the company's COS settings in SAM from row 13, logs the corporate user
 * into the app, and then runs a chain of test cases on "Collect on a Returned Check" (RCK)
 * payments. The cases cover check number validation on edit, the per-recipient maximum amount, the
 * hidden Recurring section, editing, deleting and creating recipients, and the REDEPCHECK
 * transaction value. All cases share one browser session and reuse hmCreateData and
 * hmAddRecipient, so each case depends on the payments and page state left by the ones before it.
 * searchByPaymentType reopens the first pending payment of the type for editing, and the finally
 * block restores advance ACH.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.sam.companies.SAMCompany;

public class UOBBasicAchRCKScript {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB_ACH Basic payments  ";
		Log.gsScriptAuthor = "Casey Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("RCK Tests ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void basicAchPaymentTests() {

		try {
			SAMCommon.setBasicDefaultSettings();
			String sRecurring = "Recurring";
			String sPaymentType ="Collect on a Returned Check";
			String sTESTDATA_FILENAME = "IR_AccountsActivity";
			String sTESTDATA_PAYMENT_SHEETNAME = "ACHBAsicPayment";
			String sTESTDATA_RECIPIENT_SHEETNAME = "BasicRecipient";
			String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
			String sTESTDATA_COS_SHEETNAME = "updatecos";
			
			Map<String, String> hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 13);
			// The company id in the COS row is replaced with the configured corporate id, so the
			// update applies to the same company the app login uses.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The COS update happens before the app login, so every later payment step runs under
			// these settings.
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//BasicACHRCK_EditRCK_CheckNumber_Validation_GBS12
			Log.startTestCase("BasicACHRCK_EditRCK_CheckNumber_Validation_GBS12 : validates that while editing the RCK payment, the Check number is required fields & can be modified");
			
			Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT_SHEETNAME, "7");
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// Date-based random values give each run a new recipient name and id.
			String sRecipientName = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("recipientName", sRecipientName);

			String sRecipientID = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("recipientId", sRecipientID);
			// The expected error embeds the recipient id, so it is built only after the id has
			// been put into the map.
			String sErrMSG = String.format("Please enter Check number for Recipient %s", hmAddRecipient.get("recipientId"));
			String  ChkNo =Randomize.genDateBasedRandVal(9);
			BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);
			// The steps rely on the first pending RCK payment in the list being the one just
			// created.
			searchByPaymentType(sPaymentType);			
			BasicAchPayment.tfRckNumArray().setText(ChkNo);
			UOB_AccountsApplib.afterEditPayment();
			
			searchByPaymentType(sPaymentType);	
			// Clearing the check number and previewing must raise the required-field error; the
			// final true argument asserts that the text is present.
			BasicAchPayment.tfRckNumArray().setText("");
			BasicAchPayment.btnPreview().click();		
			Browser.validateTextExists(sErrMSG, Log.giAutomationLongTO, true);
			
			//BasicACHDD_EditRCK_Max_RecipientAmount_GBS12
			Log.startTestCase("BasicACHDD_EditRCK_Max_RecipientAmount_GBS12");
			// Row 17 supplies the CheckNO and amount; the case expects that amount to exceed the
			// $2,499.99 RCK per-recipient maximum.
			hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "17");	
			// This starts a new RCK payment instead of editing one, and picks the first existing
			// recipient from the selection frame.
			BasicAchPayment.lnkPayments().click();			
			Browser.click(sPaymentType);
			BasicAchRecipient.lnkSelectExisting().waitForExistence(Log.giAutomationLongTO);
			BasicAchRecipient.lnkSelectExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);		
			OBCommon.switchToframe();
			UOBAchPayments.chkReceipient0().check();				
			BasicAchRecipient.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);					
			// The pauses give the frame time to load and close, and the switch back to default
			// content is needed before main-page fields can be reached.
			OBCommon.switchToDefaultContent();
			
			BasicAchPayment.tfRckNumArray().setText(hmCreateData.get("CheckNO"));			 
			BasicAchPayment.tfRecipientAmount(0).setText(hmCreateData.get("amount"));
			BasicAchPayment.btnPreview().click();	
			Browser.validateTextExists("The maximum amount for an individual recipient of a RCK transaction is $2,499.99", Log.giAutomationLongTO, true);
			
			//BasicACHRCK_EditRCK_RecurringSection_Validation_GBS12 
			Log.startTestCase("BasicACHRCK_EditRCK_RecurringSection_Validation_GBS12 : validates that while editing theRCK payment, the 'Recurring' section is not displayed");
			searchByPaymentType(sPaymentType);	
			// The false argument asserts that the Recurring text is absent from the edit page.
			Browser.validateTextExists(sRecurring, Log.giAutomationShortTO, false);
			
			//BasicACHRCK_EditRCK_ModifyRecipientsInfo_GBS12
			Log.startTestCase("BasicACHRCK_EditRCK_ModifyRecipientsInfo_GBS12 : validates that while editing the RCK payment user is able to modify the Recipient Information successfully");
			// The old name is saved before hmAddRecipient is reloaded, because editRecipient finds
			// the row to change by that name.
			String sTargetRecName = hmAddRecipient.get("recipientName");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
	
			String sRecipientName2 = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("recipientName", sRecipientName2);

			String sRecipientID2 = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("recipientId", sRecipientID2);
			searchByPaymentType(sPaymentType);	
			BasicAchRecipient.editRecipient(sTargetRecName, hmAddRecipient);
			Browser.validateTextExists(hmAddRecipient.get("recipientName"), Log.giAutomationLongTO, true);		
			UOB_AccountsApplib.afterEditPayment();
			
			//BasicACHRCK_EditRCK_DeleteRecipients_GBS12 
			Log.startTestCase("BasicACHRCK_EditRCK_DeleteRecipients_GBS12 : validates that while editing the RCK payment user is able to delete the recipients from payments");
			// This is the name set by the previous edit case.
			String sRecName = hmAddRecipient.get("recipientName");
			searchByPaymentType(sPaymentType);	
			
			// Only recipient rows 1 to 4 are scanned, and the first match is deleted; if none
			// matches, nothing is deleted and the absence check below fails.
			for(int i = 1; i < 5; i++){
				if(sRecName.equals(BasicAchPayment.stRecipientName(i).getText())){
					BasicAchPayment.imgDeleteRecipient(i).click();	
					Platform.sleep(Log.giAutomationPause2TO);
					break;

				}
			}
		    Browser.validateTextExists(sRecName,Log.giAutomationShortTO,false);	

		    //BasicACHRCK_EditRCK_CreateNewRecipients_GBS12
		    Log.startTestCase("BasicACHRCK_EditRCK_CreateNewRecipients_GBS12 : validates that while editing the RCK payment user is able to add recipients by Create New recipients functionality");
		    
		    // No payment is reopened here, so createRecipient works on the page left by the
		    // previous case.
		    hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "7");
		    hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");	
		    String sRecipientName1 = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("recipientName", sRecipientName1);

			String sRecipientID1 = Randomize.genDateBasedRandVal();
			hmAddRecipient.put("recipientId", sRecipientID1);				
			BasicAchRecipient.createRecipient(hmAddRecipient);		
			Browser.validateTextExists(hmAddRecipient.get("recipientId"), Log.giAutomationMedTO);
			Platform.sleep(Log.giAutomationShortTO);
			// The amount goes into recipient row 0, and the check number is set before the payment
			// is saved.
			BasicAchPayment.tfRecipientAmount(0).setText(hmCreateData.get("amount"));	
			BasicAchPayment.tfRckNumArray().setText(hmCreateData.get("CheckNO"));		
			UOB_AccountsApplib.afterEditPayment();	
			
			//BasicACHRCK_CreateRCK_TransactionName_GBS12
			Log.startTestCase("BasicACHRCK_CreateRCK_TransactionName_GBS12 : Verify the name of field is Transaction Name"+
					"Verify the Transaction Name is displayed as REDEPCHECK and is read-only");
			// A fresh RCK payment form is opened only to check that the Transaction Description
			// label and the REDEPCHECK value are shown.
			BasicAchPayment.lnkPayments().click();			
			Browser.click(sPaymentType);
			String TxnDesc = "Transaction Description";
			String RCK="REDEPCHECK";
			Browser.validateTextExists(TxnDesc, Log.giAutomationLongTO);
			Browser.validateTextExists(RCK, Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("error in  accounts script", e);
		} finally {
			// This runs after errorHandler too, so advance ACH is restored even when a case fails
			// partway.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
		}
	}

	/**
	 * Goes to the payment center, filters pending payments by the given type label, and opens the
	 * first result for editing. It returns once the RCK check number field is visible, so callers
	 * can type into it right away.
	 */
	public static void searchByPaymentType(String sPaymentType){
		
		UOBAchPayments.navigateToPaymentCenter();
		BasicAchPayment.lstSearchPaymentTypePending().waitForVisibility(Log.giAutomationLongTO);
		BasicAchPayment.lstSearchPaymentTypePending().selectByLabel(sPaymentType);
		BasicAchPayment.lstPymentType().waitForVisibility(Log.giAutomationLongTO);
		// Waiting for the type list and then the first payment link keeps the click from landing
		// before the filtered results appear.
		BasicAchPayment.lnkFirstPayment().waitForVisibility(Log.giAutomationLongTO);
		BasicAchPayment.lnkFirstPayment().click();
		BasicAchPayment.tfRckNumArray().waitForVisibility(Log.giAutomationLongTO);	
	}

	
	@After
	public void tearDown() throws Exception {
		Log.terminate();	
	}
}
