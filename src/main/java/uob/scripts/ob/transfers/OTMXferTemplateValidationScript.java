/*
 * Drives one browser session through a class-of-service change in the SAM admin site, then through
 * a run of one-to-many transfer template checks as a corporate user. Each check reads one row of
 * the OTMXferTemplateValidation workbook into a map, often adds a generated template name, opens a
 * log test case and passes the map to an OTMXferTemplateValidationAppLib method. JUnit calls
 * setUp, then the single test, then tearDown, which closes the log that setUp opened.
 */
package uob.scripts.ob.transfers;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.Transfers.OTMXferTemplateValidationAppLib;

public class OTMXferTemplateValidationScript extends SeleneseTestBase{
		@Before
		public void setUp() throws Exception {	
			
			//Set current script name
			Log.gsScriptName = this.getClass().getName().toString();
			
			//Set script description
			Log.gsScriptDescription = "Validate One to Many Transfer Template fields";
			
			//Set script author
			Log.gsScriptAuthor = "Alex Morgan";
			
			//Set the name of the test area script belongs to
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		
			// Logging is initialised after its four script fields are filled in and before
			// Browser.start, so a failure starting the browser happens with logging already open.
			Log.initialize(); 
			Log.logBanner("Validate One to Many Transfer Template fields");	
		
			Browser.start();
			UOBSetup.loadUOBProperties();
			
			//Open application.
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);
		}

		@Test
		public void testOTMXferTemplateValidation() {
			// One try spans the whole flow, so the first exception ends every remaining check and
			// the error goes to Log.errorHandler.
			try {
				String sTestCaseDescription = "Validate fields while creating One to Many Transfer Template - ";
				
				final String sTESTDATA_FILENAME = "OTMXferTemplateValidation";
				final String sTESTDATA_PAYMENT_SHEETNAME = "COSSettings";
				final String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";
				
				// Generated once and used only by the remove-account case; the looping cases build
				// their own names.
				String TemplateName = Randomize.genDateBasedRandVal();
			
			////// Change COS settings in SAM
			Browser.loadURL(UOBSetup.gsUOBSamURL);		
			
			//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			Map<String, String> hmSearchCompany = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
			
			//Change COS
			OTMXferTemplateValidationAppLib.ChangeCOS(hmSearchCompany);
			
			//Logout from SAM
			SAMCommon.logoutSAM();
			
			
			
			////////Login as Corp User
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Covers Data rows 1, 2 and 3, since x stops before 4, each read by integer index.
			for (int x=1; x<4; x++)
			{
				Map<String, String> hmValidateOTMTempCreate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,x);

			
			// The prefix carries the row number, so row 2 gives "T2" followed by the generated
			// value.
			String sTemplateName = "T"+x+Randomize.genDateBasedRandVal();
			hmValidateOTMTempCreate.put("TemplateName", sTemplateName);
			
			
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Validate_One to Many Transfer Template fields");
			
			//Create Template
			OTMXferTemplateValidationAppLib.ValidateOTMTemplateCreate(hmValidateOTMTempCreate);
			}

			// Covers Data rows 7 through 10; rows 4, 5 and 6 go to the single cases that follow.
			for (int i=7; i<11; i++)
			{
				String sTemplateName = "T"+i+Randomize.genDateBasedRandVal();
				Map<String, String> hmValidateOTMTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,i);
				hmValidateOTMTemp.put("TemplateName", sTemplateName);
			
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Validate_One to Many Transfer Template fields");
			
		     	OTMXferTemplateValidationAppLib.ValidateOTMTemplate(hmValidateOTMTemp);
			}
			
			Map<String, String> hmValidateOTMTempRemoveAccnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"4");
			hmValidateOTMTempRemoveAccnt.put("TemplateName", TemplateName);
			
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Validate_One to Many Transfer Template fields");
			
	     	OTMXferTemplateValidationAppLib.ValidateOTMTemplateRemoveAcct(hmValidateOTMTempRemoveAccnt);

	     			
	     	
	     	// Generated with both length arguments at 36, and stored under the key TempName rather
	     	// than TemplateName.
	     	String TempName = Randomize.genAlpha(36, 36);
	     	Map<String, String> hmValidateOTMTempName = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"5");
	     	hmValidateOTMTempName.put("TempName", TempName);
			
	     	Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Validate_One to Many Transfer Template fields");
			
	     	OTMXferTemplateValidationAppLib.ValidateOTMTemplateName(hmValidateOTMTempName);
	     	
	     	Map<String, String> hmValidateOTMTempNameST = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"6");
			
	     	Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Validate_One to Many Transfer Template fields");
			
	     	OTMXferTemplateValidationAppLib.ValidateOTMTemplateNameST(hmValidateOTMTempNameST);
	     
			
			// Reached only when every step above succeeds; after an exception, control goes to the
			// catch and logout is skipped.
			OBCommon.logoutApp();
	     
			}
			
		
			catch (Exception e) {
				Log.errorHandler("Error occurred in test validate single transfer tempalte fields.", e);
			}
		}	

		@After
		public void tearDown() throws Exception {			
			Log.terminate();
		}
	
	}
