/*
 * A JUnit Selenium test that creates a Payroll, a Supplier and an Other Third Party bulk template,
 * each with an activation date from DateTime.todayPlus(0, 0, 1). It then checks that every created
 * template is listed with status "Inactive". setUp applies the advance default settings, prepares
 * logging, starts the browser and loads properties. The test switches ACH to Advance, reads one
 * recipient row, logs in, and for each type loads row 1 of that type's sheet and gives it fresh
 * names. After that it calls ColombiaTemplate.createColombiaTemplate. Only when that call returns
 * true does verifyInactiveStatus search for the template and compare its status text.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;

public class CreateTemplateFutureActivationDate extends SeleneseTestBase {
	
	@Before
	public void setUp() throws Exception {

		// The advance default settings are applied before the script name, the logging and the
		// browser are set up.
		SAMCommon.setAdvanceDefaultSettings();		
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "This script verifies that bulk templates can be created with activation date = future date";
		Log.gsScriptAuthor = "Jordan Blake";

		// PROJECT PATH
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		// Load UOB Properties 
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCreateTemplateFutureActivationDate() {
			
		try {
			// SET CONSTANTS =========================================================================================================================
			String	sTESTDATA_TEMPLATE_FILENAME 			= "ColombiaTemplates";
			String	sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME	= "Payroll";
			String	sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME	= "Supplier";
			String	sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME  = "OtherThirdParty";
			String	sTESTDATA_PAYMENTS_FILENAME 			= "ColombiaPayments";
			String	sTESTDATA_RECIPIENT_SHEETNAME 			= "ColombiaRecipients";
			// =======================================================================================================================================
			
			SAMCompany.SetACHBasicOrAdvance("Advance");
			// Read only once and shared by all three cases. Each case replaces only the
			// recipient's "Name".
			Map<String, String	> hmCreateRecipient 	= Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME	, 1);
			
			// Login to Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P43 - Payroll Template");
			
			//Create a new Payroll template
			try {
			
				Map<String, String	> hmCreateTemplate 	= Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);	
				String sTemplateName = Randomize.genDateBasedRandVal();
				hmCreateTemplate 	.put("TemplateName", sTemplateName);
				// The date from DateTime.todayPlus(0, 0, 1) replaces the sheet's
				// TemplateActivationDate, and verifyInactiveStatus later expects the status
				// "Inactive" for this date.
				String sTemplateActivationDate = DateTime.todayPlus(0, 0, 1);
				hmCreateTemplate.put("TemplateActivationDate", sTemplateActivationDate);
				
				String sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient 	.put("Name", sRecipientName);
				
				
				
				// When createColombiaTemplate returns false, the status check is skipped and only
				// a failure is logged.
				if(ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient)){
					//verify payroll template created with inactive status
			
					verifyInactiveStatus(hmCreateTemplate);
					}
				else {
					Log.errorHandler("Failed to create Template");
				}
			}
			catch (Exception e) {
				// This catch logs the failure under the case name, and the Supplier case still
				// runs.
				Log.errorHandler("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P43 - Payroll Template");
			}
			
	    Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P43 - Supplier Template");
			
			//Create a new Supplier Template
			try {
			
			
				Map<String, String	> hmCreateTemplate	= Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME	, 1);	
				String sTemplateName = Randomize.genDateBasedRandVal();
				hmCreateTemplate 	.put("TemplateName", sTemplateName);
				String sTemplateActivationDate = DateTime.todayPlus(0, 0, 1);
				hmCreateTemplate.put("TemplateActivationDate", sTemplateActivationDate);
				
				String sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient 	.put("Name", sRecipientName);
				
				
				
				
				
				if(ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient)){
					//verify supplier template created with inactive status
				
					verifyInactiveStatus(hmCreateTemplate);
					}
				else {
					Log.errorHandler("Failed to create Template");
				}
			}
			catch (Exception e) {
				Log.errorHandler("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P43 - Supplier Template");
			}
			
	         Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P43 - Other Third Party Template");
			//Create a new Other third party template
			try {
				Map<String, String	> hmCreateTemplate 	= Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME	, 1);	
				String sTemplateName = Randomize.genDateBasedRandVal();
				hmCreateTemplate 	.put("TemplateName", sTemplateName);
				String sTemplateActivationDate = DateTime.todayPlus(0, 0, 1);
				hmCreateTemplate.put("TemplateActivationDate", sTemplateActivationDate);
				
				String sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient 	.put("Name", sRecipientName);
					
				if(ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient)){
					//verify other third party template created with inactive status
					verifyInactiveStatus(hmCreateTemplate);
					}
				else {
					Log.errorHandler("Failed to create Template");
				}
	    }
			catch (Exception e) {
				Log.errorHandler("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P43 - Other Third Party Template");
			}
		} catch(Exception e) {
			// Only failures outside the per-case try blocks reach this handler, such as the ACH
			// switch, the recipient sheet read or the login.
			Log.errorHandler("Error occurred in testCreateTemplateCurrentActivationDate script", e);
}
}
	/**
	 * Searches with the same map that created the template and checks that the status text is
	 * exactly "Inactive", with case counting. A mismatch or an exception is logged, not thrown.
	 */
	public static void verifyInactiveStatus(Map<String, String> hmCreateTemplate ){
		// verify Template created in "Inactive" status
		try {
			String sStatus = "Inactive";
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
			if(ColombiaTemplate.stTemplateStatus().getText().equals(sStatus)) {
				Log.logScriptInfo("Template is created with status = "+ sStatus);
			}
			else {
				// The status text is read a second time for the message, so the log shows the
				// status that was actually found.
				Log.errorHandler("Template is created with status = "+ ColombiaTemplate.stTemplateStatus().getText());
			}
		}

		// Catch exception
		catch (Exception e) {
			Log.errorHandler("Error while verifying Active Status", e);
		}
	}
	
	
	
	@After public void tearDown() throws Exception {
		
		// Runs after the test and closes the log.
		Log.terminate();
	}

}
