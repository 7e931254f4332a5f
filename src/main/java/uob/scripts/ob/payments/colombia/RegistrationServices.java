/*
 * Sets up a logged-in browser session, then runs three advanced-search checks against the Manage
 * Registered Services page. The first check creates a registered service from spreadsheet data
 * under a fresh random name, navigates to the page and runs a payment-method combination search.
 * The second check runs a status combination search without navigating again, so it relies on the
 * page the first check left open. The third opens advanced search inside a frame, checks that the
 * fields exist and compares the dropdown entries with spreadsheet rows, then leaves the frame and
 * logs out. Each check catches its own exceptions and reports them through Log.errorHandler, so a
 * failure in one still lets the later ones run.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

public class RegistrationServices{
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "RegisterServices";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area path joins the project path with the class name, dots turned into
		// backslashes, e.g. uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		// Properties must be loaded before login, because loginApp reads the corporate id, user
		// and password from UOBSetup.
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Payments");
		
		Browser.start();
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
	}

	@Test
	public void testCombinationSearch(){
		String TESTDATA_FILENAME = "RegistrationServices";
	    String TESTDATA_SETRegistrationName_SHEETNAME = "RegServices";
	    // The random template name is made once and shared by every row map in the status loop.
	    String sTemplateName=Randomize.genDateBasedRandVal();
	    
	    try
	    {      
	        // Row 1 of the RegServices sheet is the base data; RegistrationName is then
	        // overwritten with a date-based value so each run registers a distinct service.
	        Map<String, String> hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME ,TESTDATA_SETRegistrationName_SHEETNAME, 1);                
	         String sRegName=Randomize.genDateBasedRandVal();
	         hmTemplateData.put("RegistrationName",sRegName);
	         ManagePaymentApplib.createRegisteredServices(hmTemplateData);
	    
	      Log.startTestCase("RegisteredServices_AdvancedSearch_combinatiOf_PaymentMethod_Debitaccount_search_GBS-33605");
	      ColombiaPayments.navigateToRegisterServices();
	      Platform.sleep(Log.giAutomationPause2TO);
	      Browser.validateTextExists("Manage Registered Services", Log.giAutomationShortTO);
	      // Combination search over the payment-method dropdown on the all tab, in "payment" mode.
	      ColombiaPayments.combinationSearch(ColombiaPayments.lstAdvSrchPaymentMethod(),ColombiaPayments.TAB_ALL,"payment");
	    }
	    
	    catch (Exception e)
	    {
	        Log.errorHandler("Error occurred in combination search of paymentmethod and debit account" ,e);
	    }

	  	    
	  	    Log.startTestCase("RegisteredServices_AdvancedSearch_combinatiOf_status_Debitaccount_search_GBS-33605");
	  	    try
	  	    {   
	  	      // Reuses the page state left by the first check; the status dropdown is searched
	  	      // with the value "Pending Approval".
	  	      ColombiaPayments.combinationSearch(ColombiaPayments.lstPaymentStatusAdvSearch(),"Pending Approval","status");
	  	    }
	  	    
	  	    catch (Exception e)
	  	    {
	  	    	 Log.errorHandler("Error occurred in combination search of status and debit account " ,e);
	    
	  	    }
	  		    
	  	    Log.startTestCase("RegisteredServices_AdvancedSearch_Fields_GBS-33605");
	  		try{
	  			ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
	  	   	 	ColombiaPayments.btnAdvanceSearch().click();
	  			// The advanced-search field checks that follow run inside the frame, until
	  			// switchToDefaultContent at the end.
	  			OBCommon.switchToframe();
	  	    	
	  			
	  	    	if(ColombiaPayments.tfRegnameAdvSearch().exists()){
	  	    		Log.logScriptInfo("RegName TextField exists");
	  	    	}
	  			else{
	  	    		// A missing field is reported but does not stop the remaining checks.
	  	    		Log.errorHandler("RegName TextField does not exist "+" test case failed");
	  	    	}
	  			ColombiaPayments.tfServiceAcctID().waitForVisibility(Log.giAutomationShortTO);
	  			if(ColombiaPayments.tfServiceAcctID().exists()){
			    		Log.logScriptInfo("Service Account Id TextField exists");
			    	}
					else{
			    		Log.errorHandler("ServiceAcctId TextField does not exist "+" test case failed");
			    	}
	  			if(ColombiaPayments.lstAdvSrchPaymentMethod().exists()){
	  	    		Log.logScriptInfo("PaymentMethod exists");
	  	    	// Dropdown entries are matched by position against the Method column of sheet rows
	  	    	// 1 to 4: entry i is compared with row i+1, so the first entry must equal row 1's
	  	    	// method, ignoring case.
	  	    	List lstPaymethod=ColombiaPayments.lstAdvSrchPaymentMethod().getListValues();
	  		    	for(int i=0;i<4;i++){
	  		    		String sListPayMethod=(String)lstPaymethod.get(i);
	  		    		Platform.sleep(Log.giAutomationPause2TO);
	  		    		int k=i+1;
	  		    		if (k<=4){
	  		    		Map<String, String> hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SETRegistrationName_SHEETNAME, k);
	  		    		String sPaymentMthd=hmTemplateData.get("Method");
	  		    		if(!sPaymentMthd.equalsIgnoreCase(sListPayMethod))
			 		    		Log.errorHandler("PaymentMethod "+sPaymentMthd+"  does not exist "+" test case failed");
			 		    	else{
			 		    		Log.logScriptInfo("PaymentMethod"+sPaymentMthd+" exists");
			 		    		}
	  		    		}
			    	}
	  		    }	
	  			else{
	  	    		Log.errorHandler("PaymentMethod does not exist "+" test case failed");
			    	}
	  			
			    	if(ColombiaPayments.lstAdvSearchStatus().exists()){
			    		Log.logScriptInfo("list status exists");
			    	List lstStatus=ColombiaPayments.lstAdvSearchStatus().getListValues();
				    	// Same positional check for status, with the first ten dropdown entries
				    	// compared against the Status column of rows 1 to 10.
				    	for(int i=0;i<10;i++){
				    		String sListStatus=(String)lstStatus.get(i);
				    		
				    		int k=i+1;
				    		if (k<=10){
				    		Map<String, String> hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SETRegistrationName_SHEETNAME, k);
				    		hmTemplateData.put("TemplateName",sTemplateName);
				    		String sStatus=hmTemplateData.get("Status");
				    		if(!sStatus.equalsIgnoreCase(sListStatus))
		 		    		Log.errorHandler("status "+sStatus+"  does not exist "+" test case failed");
		 		    		else{
		 		    			Log.logScriptInfo("status"+sStatus+" exists");
		 		    			}
				    		}
				    	}
				    }
				else{
		    		Log.errorHandler("list status does not exist "+" test case failed");
				    	}
			Platform.sleep(Log.giAutomationPause2TO);
			// Leaves the frame before logging out; the logout controls are looked up in the
			// default content.
			OBCommon.switchToDefaultContent();
			OBCommon.logoutApp();
	  	    }catch(Exception e){
	  	    	Log.errorHandler("Error occurred in testing Advance Fields", e);
	  	    }
	  	   
		}
		@After
		 public void tearDown() throws Exception {
		  // Runs after every test and closes the log, even when a check has failed.
		  Log.terminate();
		  }
}
