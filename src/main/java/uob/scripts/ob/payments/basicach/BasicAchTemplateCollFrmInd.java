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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

/**
 * JUnit test for the collect-from-an-individual template: template-name max length, the
 * duplicate-name error, and deleting a template from its detail view.
 */
public class BasicAchTemplateCollFrmInd {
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
		// Login must follow loadUOBProperties, which supplies the corporate credentials.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}
	
	@Test
	  public void testBasicAchTemplateCollFrmIndCreateScript() {
		  try {
			  String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			  String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_an_Individual";
			  String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			  				  
			  Map<String,String>hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 3);
			  Map<String,String>hmRecipientData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 3);
			  // The name is random letters with length between ACH_Basic_Common.iMinChars and
			  // iMaxChars. The description below follows the same rule.
			  hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMaxChars));
			  hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMaxChars));
			  
				Log.startTestCase("BasicACHColFrmInd_Temp_Create_Invalid_TempName_GBS12_Step1");
				// The maxlength value is passed as the string "10" in the template map.
				hmTemplateData.put("maxlength", "10");
				hmRecipientData.put("recipientName","A"+ Randomize.genDateBasedRandVal());
				
				//Call the max length validation function
				BasicAchTemplate.validateTemplateNameMaxLength(hmTemplateData);
				// The template is created twice with unchanged maps. The second attempt reuses the
				// same name, which should raise the duplicate-name message checked below.
				Log.startTestCase("BasicACHColFrmInd_Temp_Create_Invalid_TempName_GBS12_Step2");
				//Call the create basic ACH template function
				BasicAchTemplate.createBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				//Call the create basic ACH template function
				BasicAchTemplate.createBasicAchTemplate(hmTemplateData,hmRecipientData);
				
				//Validate error message
				String sMessage="A Template with this name already exists. Please choose another name";
				// Waits up to Log.giAutomationLongTO for the message text to appear.
				Browser.validateTextExists(sMessage,Log.giAutomationLongTO);
				Log.startTestCase("BasicACHColFrmInd_Temp_Delete_FromDetail_GBS12");
				 // Re-reading row 3 drops the random name and description, so the delete case uses
				 // the sheet's own template name.
				 hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 3);
				 hmRecipientData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 3);
				 hmTemplateData.put("maxlength", "10");
				hmRecipientData.put("recipientName","A"+ Randomize.genDateBasedRandVal());
				
				//Call the create basic ACH template function
				BasicAchTemplate.createBasicAchTemplate(hmTemplateData,hmRecipientData);
				//Call the delete basic ACH template function
				BasicAchTemplate.deleteBasicAchTemplate(hmTemplateData);
			  
		  } catch (Exception e) {
			  // Exceptions go to Log.errorHandler instead of JUnit.
			  Log.errorHandler("Error occurred in testBasicAchTemplateCollFrmIndCreateScript.",
			  e);
		  }
	  }


	 @After 
	 public void tearDown() throws Exception { 
		 Log.terminate();   
	 }
}
