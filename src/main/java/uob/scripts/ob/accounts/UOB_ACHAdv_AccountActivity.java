/*
 * Drives one end-to-end JUnit scenario against a web banking application. It first configures the
 * admin side: SAM login, default settings, a COS edit from spreadsheet data, and one approver for
 * each of six ACH payment types. It then logs into the online banking app and runs a chain of
 * logged test cases. Each case creates an ACH payment from a spreadsheet row, opens it from the
 * account activity page, edits one field and checks the change. Every case has its own try/catch,
 * so a failure is logged and the next case still runs. Several cases depend on descriptions or
 * browser state left by an earlier case.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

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
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompany;

public class UOB_ACHAdv_AccountActivity {
	
	/**
	 * Set by the PPD description case; like the other static fields, it is assigned just before
	 * that case's payment is created.
	 */
	public static String sRecipientID2;
	/**
	 * New PPD company entry description; the originating-account case searches for it, so that
	 * case only finds a payment if the PPD edit before it saved this value.
	 */
	public static String sNewCompanyEntD2;
	/**
	 * Set by the WEB creation case; the save-incomplete case that follows types sRecipientName4
	 * into the company entry description field.
	 */
	public static String sRecipientID4,sRecipientName4;
	/**
	 * New TEL description written by the TEL edit case and searched again by the amount-edit case.
	 */
	public static String sNewDEC;
	
	/**
	 * JUnit runs this before the test: it fills the Log script fields, initialises logging, starts
	 * the browser and loads the properties that supply the logins used later.
	 */
	@Before
	public void setUp() throws Exception {
		core.libs.Log.gsScriptName = getClass().getName().toString();
		core.libs.Log.gsScriptDescription = "UOB IR-Accounts flows  ";
		core.libs.Log.gsScriptAuthor = "Test Author";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.ob.accounts.UOB_ACHAdv_AccountActivity becomes
		// uob\scripts\ob\accounts\UOB_ACHAdv_AccountActivity.
		core.libs.Log.gsScriptTestArea=Platform.getCurrentProjectPath()+core.libs.Log.gsScriptName.replace(".", "\\");
		// Called only after the four gsScript fields above are set.
		core.libs.Log.initialize();

		core.libs.Log.logBanner("UOB_ACHAdvanced Payments ");
		core.libs.Browser.start();
		uob.applibs.common.UOBSetup.loadUOBProperties();
	}

	/**
	 * One JUnit test holding many logged cases; an exception outside the per-case blocks is caught
	 * by the outer catch, which ends the run.
	 */
	@Test
	public void accountsActivityTests() {
        try {
		    // Passed to selectByIndex as a string; index 2 of the originating account list.
		    String OrigintngAcct  =  "2";
		    String OrigintngAchCompId="1";
		    // Both account selectors are "0", so goTOAccountActivity(sAccount2) opens the same
		    // activity view as sAccount1.
		    String sAccount1 ="0";
		    String sAccount2 ="0";
		    String sPaymentType ="CTX";
		 
		    String sEditWEB ="company desc ";
            String sTESTDATA_FILENAME="IR_AccountsActivity";
            String sTESTDATA_PAYMENT_SHEETNAME="CCD";
            String sTESTDATA_RECIPIENT_SHEETNAME="Recipient";
            String sTESTDATA_PAYMENT_SHEETNAME1="CTX";
            String sTESTDATA_PAYMENT1_SHEETNAME="Entitlements";
            String sTESTDATA_COS_SHEETNAME="COSData";
            String  sNoOfApprover ="1";
		    String sUSACHCCD="CCD - Corporate Credit or Debit";
		    // Exactly six labels, indexed 0 to 5 by the approver loop below.
		    String[] sPaymentTypes={
                    "CCD - Corporate Credit or Debit",
                    "Child Support",
                    "CTX - Corporate Trade Exchange",
                    "PPD - Prearranged Payment & Deposit",
                    "TEL - Telephone-Initiated Entry",
                    "WEB - Internet-Initiated Entry",
        };
    
         
        // COS sheet row "1" is read here and applied through EditCOS after the SAM login.
        Map<String,String> hmCOSdata  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, "1");
        Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT1_SHEETNAME, "2");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
        SAMCommon.setAdvanceDefaultSettings();
        InboxMessageApplib.EditCOS(hmCOSdata);
        // i runs 0 through 5 inclusive, so each of the six payment types gets sNoOfApprover ("1")
        // approvers.
        for(int i=0;i<=5;i++) {
        SAMCompany.setNumberOfApprovers(sPaymentTypes[i], sNoOfApprover);
        }
        // Switches from the admin site to the banking app; waiting for the payment link confirms
        // the login page has gone before any case starts.
        OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
        UOBAchPayments.lnkPayment().waitForVisibility(core.libs.Log.giAutomationMedTO);
          
        Map<String,String> hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
  Log.startTestCase("CB_AccountActivity_Links_CCD_CustomEnt_HyplinkDisplay_GBS12 : verify in account activity ccd credit or debit link ");
   try {
   String sCompanyEntD1 =Randomize.genDateBasedRandVal();
     hmCreateData.put("Desc",sCompanyEntD1);
   String sRecipientName1 =Randomize.genDateBasedRandVal();
     hmCreateData.put("RecipientName",sRecipientName1);
   String sRecipientID1 =Randomize.genDateBasedRandVal();
     hmCreateData.put("RecipientID",sRecipientID1);
   // Replaces the first two characters of a generated value with "CD", so the length is kept: a
   // ten-character value gives a ten-character description starting with CD.
   String sNewCompanyEntD1="CD"+Randomize.genDateBasedRandVal().substring(2);
     
    // Creates the CCD payment from row "1" with the random description, recipient name and ID,
    // then opens the activity page to check the CCD label.
    UOB_AccountsApplib.createPayment(hmCreateData);
    UOB_AccountsApplib.goTOAccountActivity(sAccount1);
    Browser.validateTextExists(sUSACHCCD,Log.giAutomationLongTO);
   
    Log.startTestCase(" CB_AccountActivity_Links_CCD_CustomEnt_EditCompDescription_GBS12 : verify in account activity edit CCD payment discription");	
       // Opens the payment by its original description; after saving with approve-on-submit, the
       // new description must appear on the activity page.
       UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
       Browser.validateTextExists("Edit CCD Payment",Log.giAutomationLongTO);
       UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
       UOBAchPayments.tfCompEntDesc().setText(sNewCompanyEntD1);
       BasicAchPayment.chkApproveOnSubmit().check();
       UOB_AccountsApplib.afterEditPayment();
       UOB_AccountsApplib.goTOAccountActivity(sAccount1);
       Browser.validateTextExists(sNewCompanyEntD1,Log.giAutomationLongTO,true);
   } catch(Exception e) {
	    Log.errorHandler("CB_AccountActivity_Links_CCD_CustomEnt_HyplinkDisplay_GBS12 : verify in account activity ccd credit or debit link");
    }
    Log.startTestCase(" CB_AccountActivity_Links_PPD_CustomEntbasic_EditCompDescription_GBS12 : verify User should be able to change/edit the Company Entry Description on the Edit payment screen sucessfully ");	
          try {
        	// Refreshes and waits for the payment link, so this case starts from a known page even
        	// if the previous case failed midway.
        	OBCommon.browserRefresh();
   	        UOBAchPayments.lnkPayment().waitForVisibility(core.libs.Log.giAutomationMedTO);
            // Row "3" supplies the PPD payment; hmCreateData is reassigned per case, so later rows
            // overwrite earlier data.
            hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "3");     
            String sCompanyEntD2 =Randomize.genDateBasedRandVal();
              hmCreateData.put("Desc",sCompanyEntD2);
            String sRecipientName2 =Randomize.genDateBasedRandVal();
              hmCreateData.put("RecipientName",sRecipientName2);
             sRecipientID2 =Randomize.genDateBasedRandVal();
              hmCreateData.put("RecipientID",sRecipientID2);
             // Assigned before createPayment, so if creation fails the next case still searches
             // for this description.
             sNewCompanyEntD2="CD"+ Randomize.genDateBasedRandVal().substring(2);
        UOB_AccountsApplib.createPayment(hmCreateData);
        UOB_AccountsApplib.goTOAccountActivity(sAccount1);
        Browser.validateLinkExists("PPD - Prearranged Payment and Deposit",Log.giAutomationLongTO);
        UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
        Browser.validateTextExists("Edit PPD Payment",Log.giAutomationLongTO);
        UOBAchPayments.tfCompEntDesc().setText(sNewCompanyEntD2);
        BasicAchPayment.chkApproveOnSubmit().check();
        UOB_AccountsApplib.afterEditPayment();
        UOB_AccountsApplib.goTOAccountActivity(sAccount1);  
        Browser.validateTextExists(sNewCompanyEntD2,Log.giAutomationLongTO,true);
        } catch(Exception e) {
       Log.errorHandler("CB_AccountActivity_Links_PPD_CustomEntbasic_EditCompDescription_GBS12 : verify User should be able to change/edit the Company Entry Description on the Edit payment screen sucessfully");
      } 
    Log.startTestCase(" CB_AccountActivity_Links_PPD_CustomEnt_EditOriginatingAccount_GBS12 : verify useris able to modify origin account or not ");
    
       try {
	    // Works on the PPD payment edited by the previous case, found by its new description
	    // sNewCompanyEntD2.
	    UOB_AccountsApplib.goTOAccountActivity(sAccount1);
	    Browser.validateLinkExists("PPD - Prearranged Payment and Deposit",Log.giAutomationLongTO);
	    UOB_AccountsApplib.findPayment(sNewCompanyEntD2);
	    Browser.validateTextExists("Edit PPD Payment",Log.giAutomationLongTO);
	    // Changes the originating account by index 2 and the ACH company ID by index 1, then saves
	    // with approve-on-submit.
	    UOBAchPayments.lstOrigintngAcct().selectByIndex(OrigintngAcct);
	    UOBAchPayments.lstOrigintngAchCompId().selectByIndex(OrigintngAchCompId);
	    BasicAchPayment.chkApproveOnSubmit().check();
	    UOB_AccountsApplib.afterEditPayment();
	    // Checks the same description is still listed after the account change; sAccount2 equals
	    // sAccount1 here.
	    UOB_AccountsApplib.goTOAccountActivity(sAccount2);  	 
	    Browser.validateTextExists(sNewCompanyEntD2,Log.giAutomationLongTO,true);
    	
	} catch(Exception e) {
    Log.errorHandler("CB_AccountActivity_Links_PPD_CustomEnt_EditOriginatingAccount_GBS12 : verify useris able to modify origin account or not");
}
    Log.startTestCase(" CB_AccountActivity_Links_WEB_CustomEnt_PayHyplinkDisplay_GBS12 : verify that a hyperlink will be displayed associated to the Non-Repeatative WEB payment type under the transaction column in Scheduled Transaction table. Pre Condition");
    
    try {
          // Row "4" creates the WEB payment; the case only checks that the WEB link shows in
          // account activity.
          hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");	
          String sCompanyEntD4 =Randomize.genDateBasedRandVal();
            hmCreateData.put("Desc",sCompanyEntD4);
          sRecipientName4 =Randomize.genDateBasedRandVal();
            hmCreateData.put("RecipientName",sRecipientName4);
            sRecipientID4 =Randomize.genDateBasedRandVal();
            hmCreateData.put("RecipientID",sRecipientID4);
     
        UOB_AccountsApplib.createPayment(hmCreateData); 
        UOB_AccountsApplib.goTOAccountActivity(sAccount1);
        Browser.validateLinkExists("WEB - Internet-Initiated Entry",Log.giAutomationLongTO);
    
     } catch(Exception e) {
            Log.errorHandler("CB_AccountActivity_Links_WEB_CustomEnt_PayHyplinkDisplay_GBS12 : verify that a hyperlink will be displayed associated to the Non-Repeatative WEB payment type under the transaction column in Scheduled Transaction table. Pre Condition");
         } 
    

	             Log.startTestCase("CB_AccountActivity_Links_WEB_CustomEntSimplified_SaveIncomplete_GBS12 : verify user is able to save payment as incomplete"); 
	           try {
	           // Clicks the WEB link on the activity page the previous case left open, so this
	           // case relies on that case having reached account activity.
	           Browser.click("WEB - Internet-Initiated Entry");
		       UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
		       UOBAchPayments.tfCompEntDesc().setText(sRecipientName4);
		       // Saves through Save Incomplete instead of afterEditPayment, and the confirmation
		       // text "Successful Submit" is checked before returning to activity.
		       UOB_AccountsApplib.btnSaveInComplete().click();
		       Browser.validateTextExists("Successful Submit",Log.giAutomationLongTO);
	    	   UOB_AccountsApplib.goTOAccountActivity(sAccount1);
	      	   Browser.validateTextExists(sEditWEB,Log.giAutomationMedTO,false);
                } catch(Exception e) {
          	      Log.errorHandler("CB_AccountActivity_Links_WEB_CustomEntSimplified_SaveIncomplete_GBS12 : verify user is able to save payment as incomplete");
    
               }
	                  Log.startTestCase("CB_AccountActivity_Links_TEL_CustomEntBasic_Continue_GBS12: verify that user is able to modify TEL pament");
	                  try {
	           	      // Row "5" creates the TEL payment; its new description sNewDEC is kept for
	           	      // the amount case.
	           	      hmCreateData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");	
	           	      String sCompanyEntD5 =Randomize.genDateBasedRandVal();
	                    hmCreateData.put("Desc",sCompanyEntD5);
			          String sRecipientName5 =Randomize.genDateBasedRandVal();
			            hmCreateData.put("RecipientName",sRecipientName5);
			          String sRecipientID5 =Randomize.genDateBasedRandVal();
			            hmCreateData.put("RecipientID",sRecipientID5);
			             sNewDEC="CD"+Randomize.genDateBasedRandVal().substring(2);
			          UOB_AccountsApplib.createPayment(hmCreateData);       
			          UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			          Browser.validateLinkExists("TEL - Telephone-Initiated Entry",Log.giAutomationLongTO);
			          UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
			          Browser.validateTextExists("Edit TEL Payment",Log.giAutomationLongTO);
			          UOBAchPayments.tfCompEntDesc().setText(sNewDEC);
			          BasicAchPayment.chkApproveOnSubmit().check();
			          UOB_AccountsApplib.afterEditPayment();
			          UOB_AccountsApplib.goTOAccountActivity(sAccount1);
			          Browser.validateTextExists(sNewDEC,Log.giAutomationLongTO,true);
			          
			      } catch(Exception e) {
			         Log.errorHandler("CB_AccountActivity_Links_TEL_CustomEntBasic_Continue_GBS12: verify that user is able to modify TEL pament");
			
			       }
   	
			        Log.startTestCase("CB_AccountActivity_Links_TEL_CustomEnt_EditAmount_GBS12 : verify user is able to modify amount field in TEL payment in Account activity"); 
					    try {
                          String sAmount ="19.00";
 				          // Reopens the TEL payment by sNewDEC and waits for the continue link
 				          // before checking the edit screen heading.
 				          UOB_AccountsApplib.goTOAccountActivity(sAccount1);
 				          Browser.validateLinkExists("TEL - Telephone-Initiated Entry",Log.giAutomationLongTO);
 				          UOB_AccountsApplib.findPayment(sNewDEC);
 				          UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationLongTO);
 				          Browser.validateTextExists("Edit TEL Payment",Log.giAutomationLongTO);
 				          BasicAchPayment.chkApproveOnSubmit().check();
 					      // Writes "19.00" into the amount field, saves, then reopens the payment
 					      // and compares the field value with that same string.
 					      UOBAchPayments.tfAmountArray().setText(sAmount);
 					      UOB_AccountsApplib.afterEditPayment();
 				          UOB_AccountsApplib.goTOAccountActivity(sAccount1);
 				          UOB_AccountsApplib.findPayment(sNewDEC);
 				          SeleniumCore.getBrowser().verifyEquals(sAmount,UOBAchPayments.tfAmountArray().getValue());
 	   	                 } catch(Exception e) {
                          Log.errorHandler("CB_AccountActivity_Links_TEL_CustomEnt_EditAmount_GBS12 : verify user is able to modify amount field in TEL payment in Account activity");

                        }
							 
	    		          Log.startTestCase("CB_AccountActivity_Links_ChildSupport_CustomEnt_EditAddenda_GBS12 : ");
	    					try {
	   						 // Uses the content-based reader with an integer row (11) instead of
	   						 // the string row keys used above.
	   						 hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,11);
	   						 String sEditAddenda ="Edit Addenda";
	   						 String sCompanyEntD7 =Randomize.genDateBasedRandVal();
	  				         hmCreateData.put("Desc",sCompanyEntD7);
	  				         String sRecipientName7 =Randomize.genDateBasedRandVal();
	  					     hmCreateData.put("RecipientName",sRecipientName7);
	  					     String sRecipientID7 =Randomize.genDateBasedRandVal();
	   						 hmCreateData.put("RecipientID",sRecipientID7);
	    					 String sCASEID = "12345";
	    				     // Pauses for the medium timeout before creating the Child Support
	    				     // payment.
	    				     Platform.sleep(core.libs.Log.giAutomationMedTO);
	                         UOB_AccountsApplib.createPayment(hmCreateData);
	                         UOB_AccountsApplib.goTOAccountActivity(sAccount1);
	                         UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
	                         Browser.validateTextExists("Edit Child Support Payment",Log.giAutomationLongTO);
	                         Browser.click(sEditAddenda);
	                         // The addenda editor is inside a frame, so lookups switch into it for
	                         // the case ID and save link and back to default content before the
	                         // approve checkbox on the main page.
	                         OBCommon.switchToframe();
	                         BasicAchPayment.tfCaseIdentifier().setText(sCASEID);
	   						 UOBAchPayments.lnkAddendaChildSupportSavebtnlink().click();
	   						 OBCommon.switchToDefaultContent();
	                         BasicAchPayment.chkApproveOnSubmit().check();
	 					     UOB_AccountsApplib.afterEditPayment();
	 					     UOB_AccountsApplib.goTOAccountActivity(sAccount1);
	    					 UOB_AccountsApplib.findPayment(hmCreateData.get("Desc"));
                    
	    				} catch(Exception e) {
	    					 Log.errorHandler("CB_AccountActivity_Links_ChildSupport_CustomEnt_EditAddenda_GBS12 : ");

	    						  }
	    					 Log.startTestCase("CB_AccountActivity_Links_CTX_CustomEnt_Continue_GBS12 : verify user able to modify payment");
				        try {
				        	
				    	       // The CTX case builds its payment and recipient from separate
				    	       // sheets, with keys "CompanyEntDesc" and "RecipientId" instead of
				    	       // "Desc" and "RecipientID".
				    	       String sNewCompanyEntD3="CD"+Randomize.genDateBasedRandVal().substring(2);
				    	       Map<String,String> hmCreateCTX = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,1);
				    	       Map<String,String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,1);
				    	       String sAddApproval = "Pending Add Approval (0 of 1)";
				    	       // The payment date is set to the next business day from DateTime,
				    	       // whatever the variable name says.
				    	       String sTodaysDate = DateTime.getNextBusinessDay();
				    		    hmCreateCTX.put("Date",sTodaysDate);
				    	       String sCompanyEntD3 =Randomize.genDateBasedRandVal();
				    		     hmCreateCTX.put("CompanyEntDesc",sCompanyEntD3);
				    	       String sRecipientName3 =Randomize.genDateBasedRandVal();
     				    	     hmAddRecipient.put("RecipientName",sRecipientName3);
				    	       String sRecipientID3 =Randomize.genDateBasedRandVal();
				    		     hmAddRecipient.put("RecipientId",sRecipientID3);
				    	       OBCommon.browserRefresh();
				    	       Platform.sleep(core.libs.Log.giAutomationMedTO);
				    	       Browser.click("Payments");
				    	       // Creates a CTX payment through the advanced ACH flow with its own
				    	       // recipient data, then goes back through Payments and the payment
				    	       // center before opening account activity.
				    	       UOBAchPayments.createAchPayment(sPaymentType, hmCreateCTX,hmAddRecipient);
				    	       Browser.click("Payments");
				    	       UOBAchPayments.lnkPaymentCenter().click();
				  			   UOB_AccountsApplib.goTOAccountActivity(sAccount2);
    						   Browser.validateLinkExists("CTX - Corporate Trade Exchange",Log.giAutomationLongTO);
				    	       UOB_AccountsApplib.findPayment(hmCreateCTX.get("CompanyEntDesc"));
				    	       Browser.validateTextExists("Edit CTX Payment",Log.giAutomationLongTO);
				    	       UOBAchPayments.tfCompEntDesc().setText(sNewCompanyEntD3);
				    	       BasicAchPayment.chkApproveOnSubmit().check();
				    	       UOB_AccountsApplib.afterEditPayment();
				    	       // After the description edit is saved, activity is reopened and the
				    	       // new CTX description must be shown.
				    	       UOB_AccountsApplib.goTOAccountActivity(sAccount2);
				    	       Browser.validateTextExists(sNewCompanyEntD3,Log.giAutomationLongTO,true);
				    }catch(Exception e){
				    
				    Log.errorHandler("CB_AccountActivity_Links_CTX_CustomEnt_Continue_GBS12 : verify user able to modify payment");
			    }
	                 
    			           
    }
		
		
		catch(Exception e)
		{
			// Only this outer handler receives the exception object; the per-case handlers log the
			// case name alone.
			Log.errorHandler("error in  accounts script",e);
		}
		
		
	}

 
	/**
	 * JUnit runs this after the test even when it fails, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		core.libs.Log.terminate();
	}
}
