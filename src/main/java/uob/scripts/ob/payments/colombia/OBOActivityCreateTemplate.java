/*
 * Runs a JUnit browser test that logs into the corporate application in OBO mode, creates Payroll,
 * Supplier and Collection templates in turn, and checks that each creation is recorded against the
 * bank user. For each template the test method calls create, then search, then
 * verifyDetailRecordCreateActivity, in that order. Template data comes from row 1 of each sheet.
 * One recipient map is shared by all three templates, with only its Name replaced.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class OBOActivityCreateTemplate extends SeleneseTestBase {

	
	
	@Before
	public void setUp() throws Exception {
		// The script name must be set first, because the test area on the next statement is
		// derived from it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script verifies the details recorded for Colombia Template Creation activity through OBO mode";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Dots become backslashes, so uob.scripts.ob.payments.colombia.OBOActivityCreateTemplate
		// is appended to the project path as
		// uob\scripts\ob\payments\colombia\OBOActivityCreateTemplate.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}

	@Test
	public void testOBOActivityCreateTemplate() {
		try {
			/**************************** Variable Declaration *******************************/
			
			String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
			String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
			String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
			String sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME = "Collection";

			String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
			String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
			
		
			Map<String, String> hmSamUser = new HashMap<String, String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);
		
			// Recipient row 1 is read once and reused by every section below. Only Name is
			// overwritten, so the other recipient fields stay as they are in the sheet.
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
					sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			// OBO mode is a static field of UOBSetup rather than a login argument, so it is set
			// before loginApp is called.
			UOBSetup.gsOBOMode = "true";
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			/**************************** Payroll Template *******************************/
			Log
					.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaPayrollTemplate_ CreationActivity _IT1_UOB5.1.2");

			Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(
					sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);
			
			// The sheet's template name is replaced with a generated value, which the later search
			// and link click use to find this template.
			String sTemplateName = Randomize.genDateBasedRandVal();
			
			hmCreateTemplate.put("TemplateName", sTemplateName);
			String sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			// Search must follow creation, because verifyDetailRecordCreateActivity reads Last
			// Modified By from the screen and clicks the link chosen by the same TemplateName.
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
		
			verifyDetailRecordCreateActivity(hmCreateTemplate);




			/**************************** Supplier Template *******************************/
			Log
					.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaSupplierTemplate_ CreationActivity_IT1_UOB5.1.2");

			// The template map is replaced with a fresh row, so no Payroll fields carry over. The
			// recipient map, by contrast, keeps its earlier fields.
			hmCreateTemplate = Excel.getXlsRowContentAsMap(
					sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 1);
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
			verifyDetailRecordCreateActivity(hmCreateTemplate);



			

			/**************************** Collection Template *******************************/
			Log
					.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaCollection_Template_ CreationActivity_IT1_UOB5.1.2");

			hmCreateTemplate = Excel.getXlsRowContentAsMap(
					sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 1);
			
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
			verifyDetailRecordCreateActivity(hmCreateTemplate);



		} catch (Exception e) {
			// All three sections share one try block, so an exception in any of them skips the
			// sections after it.
			Log.errorHandler("Error occurred in testOBOActivityCreateTemplate",
					e);
		}
	}

	/********************************************************************************/
	/* Verifies that the bank user is recorded as last modifier of the created */
	/* template and as user ID of its creation activity */
	/* Parameters : Template test data map */
	/********************************************************************************/
	public void verifyDetailRecordCreateActivity(Map<String, String> hmCreateTemplate) {
		try 
		{
			String sLastModifiedBy = "";
			
			
			// Reads Last Modified By from the page that the preceding search leaves on screen.
			sLastModifiedBy= ColombiaTemplate.stLastModifiedBy().getText();
			if(sLastModifiedBy.equals(ColombiaPayments.sBankUser)){
				Log.logScriptInfo("'Last Modified By' of created template is : "+ColombiaPayments.sBankUser);
 			}else{
 				// A mismatch is reported with both values and the method continues, so the
 				// activity user ID is still checked.
 				Log.errorHandler("'Last Modified By' of created template is not "+ColombiaPayments.sBankUser+". It's "+sLastModifiedBy);
 			
 			}
			// Opens the template through the link chosen by the caller's generated TemplateName.
			ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();
			
			ColombiaPayments.btnViewPaymentHistory().waitForExistence(Log.giAutomationNormalTO);
			ColombiaPayments.btnViewPaymentHistory().click();
			// The short pause and the frame switch must come before the user ID lookup, which is
			// done inside that frame.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			
			ColombiaTemplate.stUserIDCreateActivity().waitForExistence(Log.giAutomationNormalTO);
			if(ColombiaTemplate.stUserIDCreateActivity().getText().equals(ColombiaPayments.sBankUser)){
				Log.logScriptInfo("'User ID' of created Template is : "+ColombiaPayments.sBankUser);
 			}else{
 				Log.errorHandler("'User ID' of created Template is not "+ColombiaPayments.sBankUser+". It's "+ColombiaTemplate.stUserIDCreateActivity().getText());
 			
 			}
			// Closes the overlay frame opened by View Payment History before control returns to
			// the next section.
			OBCommon.closeOverlayFrame();



		} catch (Exception e) {
			// Exceptions are handled inside this method, so the caller's remaining template
			// sections still run.
			Log.errorHandler("Error occurred in create verifyDetailRecordCreateActivity.", e);
		}
	}
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
