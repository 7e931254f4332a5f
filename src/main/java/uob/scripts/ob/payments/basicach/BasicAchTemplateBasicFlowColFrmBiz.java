/*
 * JUnit script that drives a Basic ACH "Collect from Business" template through five UI steps in
 * one logged-in browser session. setUp logs in, then the test reads row 1 of two spreadsheet
 * sheets into maps and gives them fresh random names. It then calls five BasicAchTemplate steps in
 * order, each under its own Log test case. tearDown closes the log.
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

public class BasicAchTemplateBasicFlowColFrmBiz{

	
	
	/**
	 * JUnit runs this before the test, so the log, the properties, the browser and the login are
	 * all in place before any step touches the page.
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
		// Logs in with the corporate ID and first-user credentials that UOBSetup.loadUOBProperties
		// filled in, so it must follow that call and Browser.start.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}
	
	
	@Test
	  public void testBasicAchTemplateBasicFlowColFrmBiz() {
		  try {
			  // Applies the default settings before any template data is read or entered.
			  SAMCommon.setBasicDefaultSettings();	
			  String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			  String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_Biz";
			  String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			  
			  // One date-based value serves as the template name and, with an "R" prefix, as the
			  // recipient name, so each run gets its own names.
			  String companyEntryDesc = Randomize.genDateBasedRandVal();
			  
			  	// Row 1 of each sheet becomes a map, and the puts below then override the sheet's
			  	// values for those keys.
			  	Map<String,String>hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			  	Map<String,String>hmRecipientData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 1);
			  
			  	hmTemplateData.put("templateName", companyEntryDesc);
				hmTemplateData.put("companyEntryDesc", "companyEn");
				// "Template" and "limit" are forced to "Y" whatever the sheet holds.
				hmTemplateData.put("Template","Y");
				hmTemplateData.put("limit","Y");
				
				hmRecipientData.put("recipientName", "R" +  companyEntryDesc);
				// The recipient ID comes from a separate call, not from the name value above.
				hmRecipientData.put("recipientId",Randomize.genDateBasedRandVal());
				
				// Every step gets both maps and runs in the same browser session, so each one
				// starts on whatever screen the step before it left.
				Log.startTestCase("BasicACH_ColFrmBizTemp_Create_BasicWorkflow_UI_GBS12_Step1");
				BasicAchTemplate.screenValidation(hmTemplateData,hmRecipientData);
				
				Log.startTestCase("BasicACH_ColFrmBizTemp_Create_BasicWorkflow_UI_GBS12_Step2");
				BasicAchTemplate.validateAddRecipientScreenBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				Log.startTestCase("BasicACH_ColFrmBizTemp_Create_BasicWorkflow_UI_GBS12_Step3");
				BasicAchTemplate.addTwoRecipientBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				OBCommon.switchToframe();
				OBCommon.switchToDefaultContent();
				String sFilterText="Show All,Recipient Name,Recipient ID,Account Number,Account Type";
				String[] FilterContent = sFilterText.split(",");
				for(int i=0;i<FilterContent.length;i++){
				}
											
				Log.startTestCase("BasicACH_ColFrmBizTemp_Create_BasicWorkflow_UI_GBS12_Step4");
				BasicAchTemplate.validateRecipientPaginationScreenBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				Log.startTestCase("BasicACH_ColFrmBizTemp_Create_BasicWorkflow_UI_GBS12_Step5");
				BasicAchTemplate.validateRecipientButtonsScreenBasicAchTemplate(hmTemplateData,hmRecipientData);
			  
		  } catch (Exception e) {
			  // An exception from any step skips the remaining steps and is passed to
			  // Log.errorHandler instead of being thrown out of the test.
			  Log.errorHandler("Error occurred in testBasicAchTemplateBasicFlowColFrmBiz.",
			  e);
		  }
	  }


	 /**
	  * JUnit runs this after the test even if it threw, so Log.terminate always closes the log.
	  */
	 @After 
	 public void tearDown() throws Exception { 
		 Log.terminate();   
	 }
}
