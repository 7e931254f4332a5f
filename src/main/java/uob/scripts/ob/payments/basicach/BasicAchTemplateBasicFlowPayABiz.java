/*
 * JUnit script that drives a Basic ACH "Pay a Business" template through five UI steps in one
 * logged-in browser session. setUp logs in, then the test reads row 1 of the PayABiz sheet and row
 * 9 of the Recipient sheet into maps and gives them fresh random names. It then calls five
 * BasicAchTemplate steps in order, each under its own Log test case. tearDown closes the log.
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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

public class BasicAchTemplateBasicFlowPayABiz{

	
	
	/**
	 * JUnit runs this before the test, so the log, the properties, the browser and the login are
	 * ready before any step starts.
	 */
	@Before
	public void setUp() throws Exception {
		// Set the Script Name variable to the current java file name
		Log.gsScriptName = this.getClass().getName().toString();
		// Set any comments
		Log.gsScriptDescription = "Basic Ach Collect from Business";
		// Set the Script Author
		Log.gsScriptAuthor = "Alex Tester";
		// Set the Test Area variable to the current java file name with
		// Platform.getCurrentProjectPath
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Initialize the Logging Mechanism
		Log.initialize();
		// Load UOB Properties Setup
		UOBSetup.loadUOBProperties();
		// Log the initial banner
		Log.logBanner("Basic Ach Payment");
		// Startup the supported browser.
		Browser.start();
		// Uses the corporate credentials that UOBSetup.loadUOBProperties loaded just above, so
		// this call has to come after it and after Browser.start.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}
	
	
	@Test
	  public void testBasicAchTemplateBasicFlowColFrmBiz() {
		  try {
			  SAMCommon.setBasicDefaultSettings();	
			  String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			  String TESTDATA_CREATEPAYMENT_SHEETNAME = "PayABiz";
			  String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			  
			  // The same random value names the template and, with an "R" prefix, the recipient.
			  String companyEntryDesc = Randomize.genDateBasedRandVal();
			  
			  	Map<String,String>hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			  	// Recipient data comes from row 9 of the Recipient sheet, while the template data
			  	// comes from row 1 of PayABiz.
			  	Map<String,String>hmRecipientData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 9);
			  
			  	hmTemplateData.put("templateName", companyEntryDesc);
				hmTemplateData.put("companyEntryDesc", "companyEn");
				// The "Template" and "limit" flags are set to "Y" whatever the sheet holds.
				hmTemplateData.put("Template","Y");
				hmTemplateData.put("limit","Y");
				
				hmRecipientData.put("recipientName", "R" +  companyEntryDesc);
				hmRecipientData.put("recipientId",Randomize.genDateBasedRandVal());
				
				// The steps share both maps and the browser state, so they must run in this order.
				Log.startTestCase("BasicACHPayABiz_Template_Create_BasicWorkflow_UI_GBS12_Step1");
				BasicAchTemplate.screenValidation(hmTemplateData,hmRecipientData);
				
				Log.startTestCase("BasicACHPayABiz_Template_Create_BasicWorkflow_UI_GBS12_Step2");
				BasicAchTemplate.validateAddRecipientScreenBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				Log.startTestCase("BasicACHPayABiz_Template_Create_BasicWorkflow_UI_GBS12_Step3");
				BasicAchTemplate.addTwoRecipientBasicAchTemplate(hmTemplateData,hmRecipientData);
								
				String sFilterText="Show All,Recipient Name,Recipient ID,Account Number,Account Type";
				String[] FilterContent = sFilterText.split(",");
				for(int i=0;i<FilterContent.length;i++){
				}
											
				Log.startTestCase("BasicACHPayABiz_Template_Create_BasicWorkflow_UI_GBS12_Step4");
				BasicAchTemplate.validateRecipientPaginationScreenBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				Log.startTestCase("BasicACHPayABiz_Template_Create_BasicWorkflow_UI_GBS12_Step5");
				BasicAchTemplate.validateRecipientButtonsScreenBasicAchTemplate(hmTemplateData,hmRecipientData);
			  
		  } catch (Exception e) {
			  // Any exception stops the remaining steps and is handed to Log.errorHandler.
			  Log.errorHandler("Error occurred in testBasicAchTemplateBasicFlowColFrmBiz.",
			  e);
		  }
	  }


	 /**
	  * Runs after the test whether or not it threw, closing the log with Log.terminate.
	  */
	 @After 
	 public void tearDown() throws Exception { 
		 Log.terminate();   
	 }
}
