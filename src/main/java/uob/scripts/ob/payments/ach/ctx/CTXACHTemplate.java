/*
 * Builds CTX ACH templates through the Template Center in two test cases within one JUnit test,
 * after a single login. The first case deletes every existing template when any are listed, then
 * creates a template from Create Template row 5 and Add Recipient row 2 under a generated name.
 * The second case reloads the page and creates another template from row 3 of both sheets, then
 * calls the company dual-authorization helper with "uncheck". Each case has its own try, so a
 * failure in the first case does not stop the second.
 */
package uob.scripts.ob.payments.ach.ctx;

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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;

public class CTXACHTemplate {
	
	@Before
	public void setUp() throws Exception {

		// Initialize Logs
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Case description: - To verify repetitive CTX Payment";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("CTX Payment Validation -");

		// Perform setup for running the script
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCTXPaymentValidate() {
		// The outer try covers the settings and login that both cases depend on.
		try {
			// apply advanced default settings
			SAMCommon.setAdvanceDefaultSettings();
			// Passed to createAchTemplate as the template type for both cases.
			String sTemplateType = "CTX";
			String sTESTDATA_RECIPIENTDATA_SHEETNAME = "Add Recipient"; 
			String sTESTDATA_FILENAME = "CreateTemplateCTX";
			String sTESTDATA_CreateTemplate_SHEETNAME = "Create Template";
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
			Log.startTestCase("Test Case: EP2.4_CTX_ACHTemplate_Create_UI_P_Create_Rep_Pay");
			try {			

					//Get data from excel
					Map<String,String>hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CreateTemplate_SHEETNAME, "5");
					Map<String,String> hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, "2");
					// The value "Y" is put into the recipient data under AddRecipient before it is
					// handed to createAchTemplate.
					hmRecipientData.put("AddRecipient","Y");				
					UOBAchPayments.lnkPayment().mouseOver();
					UOBAchPayments.lnkTemplateCenter().click();
					UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationMedTO);
					// A visible row checkbox means templates are listed, so all of them are
					// selected and deleted, and the confirm button is clicked once it appears.
					if (UOBAchPayments.chkSelect().isVisible()) 
					{
						UOBAchPayments.btnSelectAll().click();
						UOBAchPayments.btnDeleteTemplate().click();
						UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationMedTO);
						UOBAchPayments.btnDeleteTemp().click();
					}
						
					//Create Template
					String sBatchname = "T" + Randomize.genDateBasedRandVal(6);
					// The generated name is stored under BatchTemplateName, which
					// createAchTemplate receives as part of the template map.
					hmCreateTemplate.put("BatchTemplateName",sBatchname);
					UOBAchPayments.createAchTemplate(sTemplateType,hmCreateTemplate,hmRecipientData);

		} 
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in EP2.4_CTX_ACHTemplate_Create_UI_P_Create_Rep_Pay.", e);
			}
		   // The second case starts a new test-case log entry and reuses the sheet names and
		   // template type declared above.
		   Log.startTestCase("Test Case-EP2.4_CTX_ACHTemplate_Create_UI_P_Create_Rep_Pay_Active_Temp");
		   try {

				//Get data from excel  
				Map<String,String> hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CreateTemplate_SHEETNAME, "3");
				Map<String,String> hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, "3");
				// The refresh resets the page after the first case before the Template Center is
				// reopened.
				OBCommon.browserRefresh();	
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkTemplateCenter().click();
				UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationMedTO);
				// This name is a bare generated value, without the "T" prefix used in the first
				// case.
				hmCreateTemplate.put("BatchTemplateName",Randomize.genDateBasedRandVal());
				//Create Template
				UOBAchPayments.createAchTemplate(sTemplateType,hmCreateTemplate,hmRecipientData);
				// Runs only after createAchTemplate returns without an exception.
				SAMCompany.checkTemplateDualAuth("uncheck"); 
		
		         }
				 catch (Exception e)
				 {
				 Log.errorHandler("Error occurred in EP2.4_CTX_ACHTemplate_Create_UI_P_Create_Rep_Pay_Active_Temp.", e);
				 }
			
	 } catch (Exception e) {
			Log.errorHandler("Error occurred in testCTXPaymentValidate.", e);			
		}
	}
   @After
   public void tearDown() throws Exception {
		Log.terminate();

	}

}
