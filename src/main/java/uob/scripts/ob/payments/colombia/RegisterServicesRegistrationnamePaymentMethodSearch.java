/*
 * JUnit test of searching Manage Registered Services by registration name, payment method and
 * debit account, run as ten logged cases inside one test method. setUp logs in. The test then
 * creates three registered services from rows 1, 3 and 4 of the RegServices sheet, each with a
 * newly generated name. The cases run basic searches, advanced searches by debit account and then
 * by name and payment method, a reset check on statuses, and a check of advanced search defaults.
 * Each case has its own try/catch, but later cases reuse names, maps and page state left by
 * earlier ones.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

public class RegisterServicesRegistrationnamePaymentMethodSearch {
	/**
	 * Properties are loaded before the browser starts, and login happens here rather than in the
	 * test, so the test body begins on an authenticated session and logs out at its own end.
	 */
	@Before
    public void setUp() throws Exception { 
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "RegisterServices1";
        Log.gsScriptAuthor = "QA Engineer";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");       
        Log.initialize();  
        UOBSetup.loadUOBProperties();
        Log.logBanner("Colombia Payments");
        Browser.start();
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
    }
	@Test
	public void testSearchRegistration(){
				String TESTDATA_FILENAME = "RegistrationServices";		
				String TESTDATA_SETRegistrationName_SHEETNAME = "RegServices";
				String sDateRand = Randomize.genDateBasedRandVal();
				String strAdvPayMeth = null;
				String strfilRegistrationNameALL;
				String strRegName;
				String strDebitAcct;
				String strAdvSearch;String strRegName1;
				String sRegName1 = null;
				String sRegName = null;
				String strRegName2;
				String sRegName2 = null;
				String strDebitAcct5 = null;
				// These locals are read in later try blocks, so they start as null, because Java
				// does not count an assignment inside an earlier try as definite; if the first
				// case fails before filling them, later cases that read them throw
				// NullPointerException, which their own catch logs.
				Map<String, String> hmTemplateData1 = null;
				Map<String, String> hmTemplateData2 = null;
				Map<String, String> hmTemplateData = null;
				
				
				//////// Search By Registration Name for All Payment Method//////////
				Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_GBS-33605_TC1");
			    try{		
			    	    System.out.println("hi...........1");
						hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SETRegistrationName_SHEETNAME, 1);
						System.out.println("hi.....3333333333...22222222222...1");
						// Each of the three rows gets a differently generated name, which replaces
						// the sheet's RegistrationName so the searches below look for records
						// created in this run.
						sRegName = Randomize.genDateBasedRandVal();
						System.out.println("hi........22222222222...1");
						hmTemplateData.put("RegistrationName", sRegName);
						
						hmTemplateData1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SETRegistrationName_SHEETNAME, 3);
						sRegName1 = Randomize.genAlphaNumeric(1, 9);
						hmTemplateData1.put("RegistrationName", sRegName1);
						System.out.println("hi...........2");
						hmTemplateData2=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SETRegistrationName_SHEETNAME, 4);
						sRegName2 = Randomize.genAlpha(1, 7);
						hmTemplateData2.put("RegistrationName", sRegName2);	
					
						// All three services are created before the search page is opened, so
						// every case below has its record to find.
						ManagePaymentApplib.createRegisteredServices(hmTemplateData);
						ManagePaymentApplib.createRegisteredServices(hmTemplateData1);
						ManagePaymentApplib.createRegisteredServices(hmTemplateData2);
					
						ColombiaPayments.navigateToRegisterServices();
						Browser.validateTextExists("Manage Registered Services", Log.giAutomationShortTO);
						Platform.sleep(Log.giAutomationPause2TO);
						
						ColombiaPayments.setRegistrationName(sRegName);	
						// The name is read back from the field after typing, and that value is
						// what the result check uses.
						strfilRegistrationNameALL=ColombiaPayments.tfRegistrationName().getValue();			
						ColombiaPayments.lstPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex0);
						ColombiaPayments.btnRegSearch().click();
						Platform.sleep(Log.giAutomationShortTO);						
						ColombiaPayments.validateRegSearch(strfilRegistrationNameALL);
							
						
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in testsrchRegistration Payment Method ALL", e);				    	
			    }
			    
			    /////////Search By Registration Name for Manual Applib //////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_GBS-33605_TC2");
			    try{		    	
			    	
				    // No name is typed here; the search relies on the name field still holding
				    // sRegName from the first case, and only the payment method index changes.
				    ColombiaPayments.lstPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex);
					ColombiaPayments.btnRegSearch().click();
					Platform.sleep(Log.giAutomationShortTO);
						
					ColombiaPayments.validateRegSearch(sRegName);
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in testsrchRegistration Payment Method Manual", e);				    	
			    }
			    
			    
			    /////////Search By Registration Name for Manual Invoice Applib //////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_GBS-33605_TC3");
			    try{		 	
			    	// strRegName1 reads back the value put into row 3's map, which equals
			    	// sRegName1, the value typed and validated below.
			    	strRegName1=hmTemplateData1.get("RegistrationName");
			    	ColombiaPayments.setRegistrationName(sRegName1);
			    	ColombiaPayments.lstPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex1);
					// Waits for the search button to become visible before clicking, a wait the
					// other basic searches do not make.
					ColombiaPayments.btnRegSearch().waitForVisibility(Log.giAutomationShortTO);
					ColombiaPayments.btnRegSearch().click();
					Platform.sleep(Log.giAutomationShortTO);
						
					ColombiaPayments.validateRegSearch(sRegName1);	
							 
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in testsrchRegistration Payment Method Manual Invoice", e);				    	
			    }
			    
			    
			    /////////Search By Registration Name for Direct Debit Applib //////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_GBS-33605_TC4");
			    try{			 	
			    	
			    	strRegName2=hmTemplateData2.get("RegistrationName");
			    	ColombiaPayments.setRegistrationName(sRegName2);
			    	ColombiaPayments.lstPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex2);
					ColombiaPayments.btnRegSearch().click();
					Platform.sleep(Log.giAutomationShortTO);

					ColombiaPayments.validateRegSearch(sRegName2);				
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in testsrchRegistration Payment Method Direct Debit", e);				    	
			    }
			    
			  //////////"PaymentMethod and Debit acct"/////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_afterAdvanced_searchactionGBS-33605_TC5");
			    try{
			    	
			    	// Advanced search opens inside a frame, so the driver switches into it before
			    	// touching its fields and back to the default content before reading results;
			    	// without either switch the lookups would run against the wrong document.
			    	ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			        ColombiaPayments.btnAdvanceSearch().click();			         
			        OBCommon.switchToframe();
			        ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
			        // The row's DebitAcct cell is used as a list index, not as an account name,
			        // and the visible text of the chosen option is captured so the results page
			        // can be checked for it.
			        ColombiaPayments.lstDebitAcct().selectByIndex(hmTemplateData.get("DebitAcct"));
			        strDebitAcct=ColombiaPayments.lstDebitAcct().getSelectedItemText();
			        ColombiaPayments.btnRegAdvSearch().click();
			        Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToDefaultContent();
					
					
					// This check passes if the account text appears anywhere on the page, not only
					// in the results grid.
					if(Browser.textExists(strDebitAcct)) 
					{
							 Log.logScriptInfo("Debit Acct"+ strDebitAcct+ "exists");
			
					} 
					else 
					{
							 Log.errorHandler("Debit acct does not exist");
				    }
			    
					//////////Payment Method for ALL Advance search////////////
			        ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			        ColombiaPayments.btnAdvanceSearch().click();			         
			        OBCommon.switchToframe();
			        ColombiaPayments.tfRegnameAdvSearch().waitForVisibility(Log.giAutomationShortTO);
			        ColombiaPayments.setAdvRegistrationName(sRegName);
			        strAdvSearch=ColombiaPayments.tfRegnameAdvSearch().getValue();
			        ColombiaPayments.lstAdvSrchPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex);
			        ColombiaPayments.btnRegAdvSearch().click();
			        Platform.sleep(Log.giAutomationPause2TO);
			        OBCommon.switchToDefaultContent();
				    ColombiaPayments.tfRegistrationName().setText(" ");
				    ColombiaPayments.validateRegSearch(sRegName);
			    }
			    
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in RegisterServices_Registration Name_PaymentMethod  ALL Advance Search", e);				    	
			    }
			    
			 
			   
			 //////////Manual//////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_afterAdvanced_searchactionGBS-33605_TC6");
			    // Repeats the previous case's steps with row 1's account, the first name and the
			    // same payment method index, adding a short pause before the search click.
			    try{
			    	
			    	 ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			         ColombiaPayments.btnAdvanceSearch().click();				       
			         OBCommon.switchToframe();
				     ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
				     ColombiaPayments.lstDebitAcct().selectByIndex(hmTemplateData.get("DebitAcct"));
				     String strDebitAcct1=ColombiaPayments.lstDebitAcct().getSelectedItemText();
				     ColombiaPayments.btnRegAdvSearch().click();
				     Platform.sleep(Log.giAutomationPause2TO);
				     OBCommon.switchToDefaultContent();
						
						
					    if(Browser.textExists(strDebitAcct1)) 
						{
						 Log.logScriptInfo("Debit Acct"+ strDebitAcct1 + "exists");
			
						} 
						else 
						{
					    Log.errorHandler("Debit acct does not exist");
						}
				    
				         ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
				         ColombiaPayments.btnAdvanceSearch().click();				       
				         OBCommon.switchToframe();
					     ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
					     System.out.println("sRegname........"+sRegName);
					     ColombiaPayments.setAdvRegistrationName(sRegName);
					     ColombiaPayments.lstAdvSrchPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex);
					     Platform.sleep(Log.giAutomationShortTO);
					     ColombiaPayments.btnRegAdvSearch().click();
					     Platform.sleep(Log.giAutomationShortTO);
					     OBCommon.switchToDefaultContent();
					     ColombiaPayments.tfRegistrationName().setText(" ");
					     ColombiaPayments.validateRegSearch(sRegName);
			    }
			    
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in RegisterServices_Registration Name_PaymentMethod  Manual Advance Search", e);				    	
			    }
			    
			    
			 //////////"Manual Invoice"/////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_afterAdvanced_searchactionGBS-33605_TC7");
			    // Uses row 3's account, the second name and sPayIndex1, so it targets the service
			    // created from row 3.
			    try{
			    		
			   			 ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
				         ColombiaPayments.btnAdvanceSearch().click();			         
				         OBCommon.switchToframe();
					     ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
					     ColombiaPayments.lstDebitAcct().selectByIndex(hmTemplateData1.get("DebitAcct"));
					     String strDebitAcct2=ColombiaPayments.lstDebitAcct().getSelectedItemText();
					     ColombiaPayments.btnRegAdvSearch().click();
					     Platform.sleep(Log.giAutomationPause2TO);
					     OBCommon.switchToDefaultContent();
					     
					  		    if(Browser.textExists(strDebitAcct2)) 
								{
								 Log.logScriptInfo("Debit Acct"+ strDebitAcct2 + "exists");
					
								} 
								else 
								{
							    Log.errorHandler("Debit acct does not exist");
								}
					  		    
						         ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
						         ColombiaPayments.btnAdvanceSearch().click();			         
						         OBCommon.switchToframe();
							     ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
							     ColombiaPayments.setAdvRegistrationName(sRegName1);
							     ColombiaPayments.lstAdvSrchPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex1);
							     Platform.sleep(Log.giAutomationPause2TO);
							     ColombiaPayments.btnRegAdvSearch().click();
							     Platform.sleep(Log.giAutomationPause2TO);
							     
							     OBCommon.switchToDefaultContent();
							     ColombiaPayments.tfRegistrationName().setText(" ");
							     ColombiaPayments.validateRegSearch(sRegName1);
							     
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in RegisterServices_Registration Name_PaymentMethod  Manual Invoice Advance Search", e);				    	
			    }
			    
			   
			 //////////DD Mandate/////////////
			    Log.startTestCase("RegisterServices_Registration Name_PaymentMethod_search_afterAdvanced_searchactionGBS-33605_TC8");
			    // Uses row 4's account, the third name and sPayIndex2, so it targets the service
			    // created from row 4.
			    try{
			    		
			       ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
		           ColombiaPayments.btnAdvanceSearch().click();				        
			       OBCommon.switchToframe();
				   ColombiaPayments.tfRegnameAdvSearch().waitForVisibility(Log.giAutomationShortTO);
				   ColombiaPayments.lstDebitAcct().selectByIndex(hmTemplateData2.get("DebitAcct"));
				   String strDebitAcct3=ColombiaPayments.lstDebitAcct().getSelectedItemText();
				   ColombiaPayments.btnRegAdvSearch().click();
				   Platform.sleep(Log.giAutomationPause2TO);
				   OBCommon.switchToDefaultContent();
						
						
						if(Browser.textExists(strDebitAcct3)) 
						{
							 Log.logScriptInfo("Debit Acct"+ strDebitAcct3+ "exists");
			
						} 
						else 
						{
							 Log.errorHandler("Debit acct does not exist");
					    }
			    
						ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
						ColombiaPayments.btnAdvanceSearch().click();				        
						OBCommon.switchToframe();
						ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
						ColombiaPayments.setAdvRegistrationName(sRegName2);
						ColombiaPayments.lstAdvSrchPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex2);
						Platform.sleep(Log.giAutomationPause2TO);
						ColombiaPayments.btnRegAdvSearch().click();
						Platform.sleep(Log.giAutomationPause2TO);
						OBCommon.switchToDefaultContent();
						ColombiaPayments.tfRegistrationName().setText(" ");
						Platform.sleep(Log.giAutomationPause2TO);
						ColombiaPayments.validateRegSearch(sRegName2);
				   
				       
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in RegisterServices_Registration Name_PaymentMethod Direct Debit Advance Search", e);				    	
			    }
			    
			    Log.startTestCase("RegisterServices_search result_reset_AdvancedSearchactionGBS-33605_TC9");
			    try{
			    	
			    	// Refreshing and navigating again clears the filters left by the earlier cases
			    	// before the reset search runs.
			    	Browser.refresh();
			    	ColombiaPayments.navigateToRegisterServices();
			    	String sStatus = null;
			    	 ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			         ColombiaPayments.btnAdvanceSearch().click();			         
			         OBCommon.switchToframe();
				     ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
				     // Both lists are set by fixed indexes rather than from test data: the debit
				     // account list by sPayIndex and the payment method list by sPayIndex1.
				     ColombiaPayments.lstDebitAcct().selectByIndex(ColombiaPayments.sPayIndex);
				     ColombiaPayments.lstAdvSrchPaymentMethod().selectByIndex(ColombiaPayments.sPayIndex1);
				     ColombiaPayments.btnRegAdvSearch().click();
				     Platform.sleep(Log.giAutomationPause2TO);
				     
				     OBCommon.switchToDefaultContent();
				     Platform.sleep(Log.giAutomationPause2TO);
				     ColombiaPayments.tfRegistrationName().setText(" ");
				     // column 7 holds the registration status
				     ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable(ColombiaPayments.sTable,7);						
					 // Scans the status values in order and stops at the first that contains
					 // Deleted or Invalid; for example, with Active, Invalid, Deleted the failure
					 // is logged once, at the second value, and the third is never checked.
					 for (int i=0; i < list.size() ; i++){
					 String sStatus1 = list.get(i);
					 sStatus=sStatus1;
					 if (sStatus.contains("Deleted") || sStatus.contains("Invalid")) {
						 Log.errorHandler("Test case Failed");
						 break;
			         }
					 }
			    Log.logScriptInfo("Test case Passed");
			    }	    
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in RegisterServices_reset Advance Search", e);				    	
			    }
			    
			    
			    Log.startTestCase("RegisteredServices_ RegistrationName_search_GBS-33605 TC10");
			    try{
			    	
		         // Opens advanced search again without changing any list, so the current
		         // selections are taken as the dialog's defaults.
		         ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			     ColombiaPayments.btnAdvanceSearch().click();			         
			     OBCommon.switchToframe();
			     ColombiaPayments.tfRegnameAdvSearch().waitForVisibility(Log.giAutomationShortTO);

			     ColombiaPayments.lstAdvSrchPaymentMethod().waitForVisibility(Log.giAutomationShortTO);
			     strAdvPayMeth = ColombiaPayments.lstAdvSrchPaymentMethod().getSelectedItemText();
				 strDebitAcct5 = ColombiaPayments.lstDebitAcct().getSelectedItemText();
				 String strPaymentStatus= ColombiaPayments.lstPaymentStatusAdvSearch().getSelectedItemText();
				 // All three selections must match, ignoring case: payment method against TAB_ALL,
				 // debit account against sDebitAcctType and status against sStatusAll; any
				 // mismatch logs a failure, yet the name search below still runs.
				 if(strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL) && strDebitAcct5.equalsIgnoreCase(ColombiaPayments.sDebitAcctType) && strPaymentStatus.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
					 
					 Log.logScriptInfo("Advance Search exists with Default Values");
					} 
					else {
						Log.logScriptInfo("Advance Search  Default Values not set");
						Log.errorHandler("Test Case Failed");
					}
				 ColombiaPayments.setAdvRegistrationName(sRegName);
			     ColombiaPayments.btnRegAdvSearch().click();
			     Platform.sleep(Log.giAutomationPause2TO);
				 OBCommon.switchToDefaultContent();
				 ColombiaPayments.tfRegistrationName().setText(" ");
				 Platform.sleep(Log.giAutomationPause2TO);
				 ColombiaPayments.validateRegSearch(sRegName);	
			    
			    }
			    catch(Exception e){
			    	Log.errorHandler("Error occurred in RegisterServices_Registration Name Advance Search", e);				    	
			    }
			    
			    // Because each case catches its own exceptions, a failing case does not stop the
			    // run from reaching this logout, which happens before tearDown closes the log.
			    OBCommon.logoutApp();
			        
		 }

	/**
	 * Only closes the log; login and logout belong to setUp and the test method.
	 */
	@After
    public void tearDown() throws Exception {
		
        Log.terminate();
	}
}
