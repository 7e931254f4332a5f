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

/**
 * JUnit test for two cancel paths on the collect-from-an-individual template: cancelling the
 * template itself and cancelling a new recipient with no details entered.
 */
public class BasicAchTemplateCancelFlow {
	@Before
	public void setUp() throws Exception {
		// Set the Script Name variable to the current java file name
		Log.gsScriptName = this.getClass().getName().toString();
		// Set any comments
		Log.gsScriptDescription = "Basic Ach Template";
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
		// Login must follow loadUOBProperties, which provides the corporate credentials.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}
	
	@Test
	  public void testBasicAchTemplateCollFrmIndCreateScript() {
		  try {
			  SAMCommon.setBasicDefaultSettings();	
			  String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			  String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_an_Individual";
			  String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			  
			  // One generated name serves as both template name and company entry description in
			  // both cases.
			  String sTemplateName =Randomize.genDateBasedRandVal();
			  	/**
				 * Cancel Template Creation
				 */
			    Log.startTestCase("BasicACHColFrmInd_Temp_Create_Cancel_Redirection_GBS12");
			    // Row 3 of both sheets feeds the first case.
			    Map<String,String>hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 3);
			  	Map<String,String>hmRecipientData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 3);
			  	hmTemplateData.put("templateName", sTemplateName);
			  	hmTemplateData.put("companyEntryDesc", sTemplateName);
			  	hmRecipientData.put("recipientName","A"+Randomize.genDateBasedRandVal());
			  	
				//Call the cancel template creation function
				BasicAchTemplate.cancelBasicAchTemplate(hmTemplateData);
				
				
				Log.startTestCase("BasicACHColFrmInd_Temp_Create_CreateNewRec_NoInfo_Cancel_GBS12");
				// Row 3 is read again so the second case starts from the sheet values rather than
				// maps the first case used.
				hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 3);
			  	hmRecipientData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 3);
			  	hmTemplateData.put("templateName", sTemplateName);
			  	hmTemplateData.put("companyEntryDesc", sTemplateName);
			  	hmRecipientData.put("recipientName","A"+Randomize.genDateBasedRandVal());
				
				//Call the cancel create recipient
				BasicAchTemplate.cancelRecipientBasicAchTemplate(hmTemplateData);
			  
		  } catch (Exception e) {
			  // Exceptions are handed to Log.errorHandler and never reach JUnit directly.
			  Log.errorHandler("Error occurred in testBasicAchTemplateCollFrmIndCancel.",
			  e);
		  }
	  }


	 @After 
	 public void tearDown() throws Exception { 
		 // JUnit 4 runs this even when setUp throws.
		 Log.terminate();   
	 }

}
