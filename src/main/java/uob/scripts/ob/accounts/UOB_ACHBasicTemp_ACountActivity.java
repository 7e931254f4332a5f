/*
 * Logs into the corporate web app, applies a row of user entitlements from the spreadsheet, then
 * runs six account-activity scenarios one after another on the same browser session. Each scenario
 * reads a payment row and a recipient row, replaces the template name, company entry description
 * and recipient fields with generated values, and creates a payment from a basic ACH template. It
 * then finds that payment from the account activity screen and saves it incomplete, edits it, or
 * only checks the screen. Each scenario has its own try/catch, so a failure is logged through
 * Log.errorHandler and the next scenario still runs. setUp must run before the test because it
 * initializes logging, starts the browser and loads the settings; tearDown closes the log.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.StaticText;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.SelectUserEntitlementsApplib;
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

public class UOB_ACHBasicTemp_ACountActivity {

	@Before
	public void setUp() throws Exception 
	{
		// The script fields are assigned before Log.initialize is called. The test area is the
		// project path plus the class name with dots turned into backslashes, so
		// uob.scripts.ob.accounts.UOB_ACHBasicTemp_ACountActivity becomes
		// uob\scripts\ob\accounts\UOB_ACHBasicTemp_ACountActivity.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "UOB IR-Accounts flows  ";
		Log.gsScriptAuthor = "Alex Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("UOB_ACHBasicTemplates ");
		Browser.start();
		// Properties are loaded here, before the test reads UOBSetup's URL and login fields.
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void accountsActivityTests() 
	{
		try {
	
		SAMCommon.setBasicDefaultSettings();
			/*ACountActivity Script objects */
			String sAccount1="0";
			String sViewPayment="View Collect from a Business";
			
			/* Test data file and sheets */
			String sTESTDATA_FILENAME = "IR_AccountsActivity";
			String sTESTDATA_PAYMENT_SHEETNAME = "BasicTemp";
			String sTESTDATA_RECIPIENT_SHEETNAME = "BasicRecipient";
			String sTESTDATA_PAYMENT1_SHEETNAME = "Entitlements";
			String sTESTDATA_COS_SHEETNAME = "COSData";			
			Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, "2");
			// Row "1" of the Entitlements sheet is applied once, right after login, and it governs
			// every scenario below.
			Map<String, String> Entitlements = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT1_SHEETNAME,"1");
			
			/**
			 *  Login as first user and select user entitlements
			 *   */
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);	
			// The login must complete before selectUserEntitlements, which works inside the
			// logged-in session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			SelectUserEntitlementsApplib.selectUserEntitlements(Entitlements);

		  /**
			 *  Log Test Step
			 */
			Log.startTestCase("CB_AccountActivity_Links_Rep_PayBusiness_SaveIncomplete_GBS12 : verify user is able to do  repetitive paybussiness  save incomplete payment  ");			
			/**
			 * Open the payment from Account Activity screen and save it incomplete
			 */
		    try{
		    	
		    	// Each scenario reads its own BasicTemp row (2, 3, 4, 5, 6 and 8) and recipient
		    	// row "1". The generated values written into these maps replace the spreadsheet
		    	// values before anything is created.
		    	Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "2");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
		    	/*Create ach payment*/
				String cTempName1 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName1);
				
				/* Generating ramndom Company entry description */
				String sCompanyEntD1 = Randomize.genDateBasedRandVal();		
				// The generated description is later passed to findPayment to pick this payment
				// out of the account activity list.
				hmCreateData.put("companyEntryDesc", sCompanyEntD1);
				
				/**
				 * Add Recipient
				 */
				String sRecipientName1 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName1);
				String sRecipientID1 = Randomize.genDateBasedRandVal();	
				hmAddRecipient.put("recipientId", sRecipientID1);
				// This creates the payment from a template and approves it, leaving it ready to be
				// found on the account activity screen.
				createBasicAchPaymentThroughTEMP(hmCreateData,hmAddRecipient);
				
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				/**
				 * Save incomplete
				 */
			BasicAchPayment.chkApproveOnSubmit().uncheck();
			BasicAchPayment.btnSavePartial().click();
			UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			// After the partial save, the template name must show up on the account activity
			// screen.
			Browser.validateTextExists(hmCreateData.get("BatchTemplateName"), Log.giAutomationShortTO, false);
			
		    }catch(Exception e){
		    	Log.errorHandler("error in  CB_AccountActivity_Links_Rep_PayBusiness_SaveIncomplete_GBS12",e);
		    }
		    
		  /**
			 *  Log Test Step
			 */
			Log.startTestCase("CB_AccountActivity_Links_Rep_DirectDeposit_CustomEnt_EditAddenda_GBS12 :verify user is able to edit DirectDeposit addenda in account activity ");			
			/**
			 * Edit the payment amount from Account Activity screen
			 */
		    try{		    	
		    	Entitlements = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT1_SHEETNAME,"2");
		    	Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "3");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");	
				/* Creating ach payment */
				String cTempName2 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName2);
				
				/* Generating ramndom Company entry description */
				String sCompanyEntD2 = Randomize.genDateBasedRandVal();		
				hmCreateData.put("companyEntryDesc", sCompanyEntD2);
				
				/**
				 * Add Recipient
				 */
				String sRecipientName2 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName2);
				String sRecipientID2 = Randomize.genDateBasedRandVal();	
				hmAddRecipient.put("recipientId", sRecipientID2);
				// This amount is typed over the first recipient's amount once the payment is open
				// for edit.
				String samount ="100.00";
				createBasicAchPaymentThroughTEMP(hmCreateData,hmAddRecipient);
				
				/**
				 * Edit Existing Payment amount From Account Activity
				 */
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				BasicAchPayment.chkApproveOnSubmit().check();
				// Index 0 is the first recipient row, which is the single recipient built from
				// recipient row "1".
				BasicAchPayment.tfRecipientAmount(0).setText(samount);
				// afterEditPayment finishes each edit, and the test then returns to account
				// activity so the next step starts from a known screen.
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

		    }catch(Exception e){
		    	Log.errorHandler("error in  CB_AccountActivity_Links_Rep_DirectDeposit_CustomEnt_EditAddenda_GBS12",e);
		    }
		    
		    /**
			 *  Log Test Step
			 */
			Log.startTestCase("CB_AccountActivity_Links_Rep_CollectFromIndividual_CustomEnt_EditEffectiveDate_GBS12 :To verify that a User should be able to change/edit the Effective Date on the Edit payment screen sucessfully ");			
			/**
			 * View  Payment Activity Link from Account Activity screen
			 */
		    try{
		    	Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
				
				/*Create ach payment*/
				String sTempName3 = Randomize.genDateBasedRandVal();
				// Both templateName and BatchTemplateName get the same value, because this
				// scenario builds the template and searches for it directly instead of using the
				// helper.
				hmCreateData.put("templateName", sTempName3);
				hmCreateData.put("BatchTemplateName", sTempName3);
				/* Generating ramndom Company entry description */
				String sCompanyEntD3 = Randomize.genDateBasedRandVal();		
				hmCreateData.put("companyEntryDesc", sCompanyEntD3);
				/**
				 * Add Recipient
				 */
				String sRecipientName3 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName3);				
				String sRecipientID3 = Randomize.genDateBasedRandVal();	
				hmAddRecipient.put("recipientId", sRecipientID3);
				
				/**
				 * date should be next business day
				 */
				String sDate=DateTime.getNextBusinessDay();
				// The next business day is stored under "Date" and is typed into the effective
				// date field after the payment is reopened.
				hmCreateData.put("Date", sDate);
				
				/** 
				 * Create Basic Ach Template
				 */
				BasicAchTemplate.createBasicAchTemplate(hmCreateData,hmAddRecipient);	
				/**
				 * Search template and select create payment action
				 */
				UOBAchPayments.searchTemplate(hmCreateData);							
				BasicAchPayment.lnkSelectAction().click();
				Platform.sleep(Log.giAutomationShortTO);
				BasicAchPayment.lnkCreatePayment().click();
				BasicAchPayment.chkApproveOnSubmit().check();
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				BasicAchPayment.chkApproveOnSubmit().check();
				// The effective date is overwritten on the reopened payment, and afterEditPayment
				// then saves the change.
				BasicAchPayment.tfEffectiveDate().setText(hmCreateData.get("Date"));
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);

		    }catch(Exception e){
		    	Log.errorHandler("error in CB_AccountActivity_Links_Rep_CollectFromIndividual_CustomEnt_EditEffectiveDate_GBS12",e);
		    }
		    
		  /**
			 *  Log Test Step
			 */
			Log.startTestCase("CB_AccountActivity_Links_Rep_PayIndividual_EditPaymentScreen_GBS12 : verify that a User should be able to navigate to the Edit payment screen on clicking the hyperlink for the associated payment type under the tra"
        				+ "nsaction column");			
			/**
			 * View  Payment Activity Link from Account Activity screen
			 */
		    try{
		    	Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
				
				/*Create ach payment*/
				String cTempName6 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName6);
				/* Generating ramndom Company entry description */
				String sCompanyEntD6 = Randomize.genDateBasedRandVal();		
				hmCreateData.put("companyEntryDesc", sCompanyEntD6);
				/**
				 * Add Recipient
				 */
				String sRecipientName6 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName6);				
				String sRecipientID6 = Randomize.genDateBasedRandVal();	
				hmAddRecipient.put("recipientId", sRecipientID6);
				
				createBasicAchPaymentThroughTEMP(hmCreateData, hmAddRecipient);		
				
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				// This step checks only that opening the payment from account activity lands on a
				// screen that shows "Edit Payment".
				Browser.validateTextExists( "Edit Payment", Log.giAutomationMedTO);
		    }catch(Exception e){
		    	Log.errorHandler("error in CB_AccountActivity_Links_Rep_PayIndividual_EditPaymentScreen_GBS12",e);
		    }
		    
		  /**
			 *  Log Test Step
			 */
			Log.startTestCase("CB_AccountActivity_Links_Rep_CollectFromBusiness_CustomEnt_EditAddenda_GBS12 :verify that a User should be able to Edit/Modify the Amount on the Edit payment screen sucessfully & these changes should get reflected on "
        				+ "the Account Activity screen.");			
			/**
			 * View  Payment Activity Link from Account Activity screen
			 */
		    try{
		    	Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
				
				/*Create ach payment*/
				String cTempName5 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName5);
				/* Generating ramndom Company entry description */
				String sCompanyEntD5 = Randomize.genDateBasedRandVal();		
				hmCreateData.put("companyEntryDesc", sCompanyEntD5);
				/**
				 * Add Recipient
				 */
				String sRecipientName5 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName5);				
				String sRecipientID5 = Randomize.genDateBasedRandVal();	
				hmAddRecipient.put("recipientId", sRecipientID5);
				
				// The amount typed over the first recipient's amount in this scenario.
				String sAmount="200.00";
				
				createBasicAchPaymentThroughTEMP(hmCreateData, hmAddRecipient);		
				
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));
				BasicAchPayment.chkApproveOnSubmit().check();
				BasicAchPayment.tfRecipientAmount(0).setText(sAmount);
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
		    }catch(Exception e){
		    	Log.errorHandler("error in CB_AccountActivity_Links_Rep_CollectFromBusiness_CustomEnt_EditAddenda_GBS12",e);
		    }
		    
			
		  /**
			 *  Log Test Step
			 */
			Log.startTestCase("CB_AccountActivity_Links_Rep_PayChildSupport_CustomEnt_EditEffectiveDate_GBS12 :  verify that a User should be able to change/edit the Effective Date on the Edit payment screen sucessfully");			
			/**
			 * View  Payment Activity Link from Account Activity screen
			 */
		    try{		    	
		    	Map<String, String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "8");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
				
				/*Create ach payment*/
				String cTempName7 = Randomize.genDateBasedRandVal();
				hmCreateData.put("BatchTemplateName", cTempName7);				
				/* Generating ramndom Company entry description */
				String sCompanyEntD7 = Randomize.genDateBasedRandVal();		
				hmCreateData.put("companyEntryDesc", sCompanyEntD7);
				/**
				 * Add Recipient
				 */
				String sRecipientName7 = Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientName", sRecipientName7);				
				String sRecipientID7 = Randomize.genDateBasedRandVal();	
				hmAddRecipient.put("recipientId", sRecipientID7);
				String sDate1=DateTime.getNextBusinessDay();
				// Here the date is placed in the data before the payment is created, and it is not
				// typed again after the payment is reopened.
				hmCreateData.put("Date", sDate1);
				
				createBasicAchPaymentThroughTEMP(hmCreateData, hmAddRecipient);		
				
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				UOB_AccountsApplib.findPayment(hmCreateData.get("companyEntryDesc"));		
				BasicAchPayment.chkApproveOnSubmit().check();
				UOB_AccountsApplib.afterEditPayment();
				UOB_AccountsApplib.goTOAccountActivity(sAccount1);
				
		    }catch(Exception e){
		    	Log.errorHandler("error in CB_AccountActivity_Links_Rep_PayChildSupport_CustomEnt_EditEffectiveDate_GBS12",e);
		    }
		
		}
		
		catch(Exception e){
			// This catch covers the settings, the data reads, the login and the entitlement
			// selection. Failures inside the scenario blocks are handled by their own catches.
			Log.errorHandler("error in  accounts script", e);
		}
				
	}

	/**
	 * Finds the amount of the scheduled payment with the given description
	 * @param Desc payment description
	 * @return credit amount, or debit amount when credit is 0.00 USD; empty if not found
	 */
	public static String  findPaymentAmount(String Desc)
	{
		// Rows 1 to 99 of scheduledSortList_table are scanned, comparing column 3 with Desc. On
		// the first match, the credit amount in column 6 is returned, unless it reads "0.00 USD";
		// in that case the debit amount in column 5 is returned. For example, a credit of "0.00
		// USD" and a debit of "150.00 USD" give "150.00 USD". If nothing matches, "" is returned.
		String sAmount="";
		try{
			for(int i=1;i<100;i++)
			{
				String	sDescXpath	="//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[3]";
				String	sCreditAmountXpath	="//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[6]";
				String	sDebitAmountXpath	="//*[@id='scheduledSortList_table']/tbody/tr[" + i + "]/td[5]";
				// The comparison is an exact match. A null Desc, or a row lookup that throws, ends
				// the scan in the catch below, and whatever sAmount holds at that point is
				// returned.
				if(Desc.equals(new StaticText(sDescXpath).getText()))
				{
					sAmount=new StaticText(sCreditAmountXpath).getText();
					if(sAmount.equals("0.00 USD"))
					{
						sAmount=new StaticText(sDebitAmountXpath).getText();
					}
					break;					
				}				
			}

		}
		catch(Exception e)
		{
			Log.errorHandler(" payment not found", e);
		}
		return sAmount;
	}
	
	/**
	 * createBasicAchPaymentThroughTEMP
	 * @param hmCreateData
	 * @param hmAddRecipient
	 */
	public static void createBasicAchPaymentThroughTEMP(Map<String, String> hmCreateData,Map<String, String> hmAddRecipient)
	{
		// The payment data, including BatchTemplateName, goes to createBasicAchPayment first. The
		// template is then searched by that same map, opened through Select Action and Create
		// Payment, approved on submit and finished with afterEditPayment. Callers navigate away
		// afterwards.
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmAddRecipient);		
		UOBAchPayments.searchTemplate(hmCreateData);			
		Platform.sleep(Log.giAutomationShortTO);
		BasicAchPayment.lnkSelectAction().click();				
		BasicAchPayment.lnkCreatePayment().click();
		BasicAchPayment.chkApproveOnSubmit().check();
		UOB_AccountsApplib.afterEditPayment();		
	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test and pairs with the Log.initialize call in setUp.
		Log.terminate();
	}

}
