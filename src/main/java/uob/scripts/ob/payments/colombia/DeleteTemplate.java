package uob.scripts.ob.payments.colombia;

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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class DeleteTemplate extends SeleneseTestBase{
	
	/** Data Driver Related Global Variables that are used throughout the script **/
	public static String sRecipientName;
	public static String sTemplateName;
	public static final String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
	public static final String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
	public static final String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
	public static final String sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME = "OtherThirdParty";
	public static final String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	
	static Map<String, String> hmCreateTemplate;
	static Map<String, String> hmCreateRecipient;
	
	@Before
	public void setUp() throws Exception {
		
		//Initialize Log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script verifies Delete bulk template functionality";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testDeleteTemplate() {
		try {
			// The recipient row is read once and reused by all three cases. Only "Name" is
			// replaced per case.
			SAMCommon.setAdvanceDefaultSettings();
						
			/* Get test data from excel */
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
						
			/*****************************************************************************
			 1. Login to online banking
			 2. Navigate to Payments > Templates tab > Payroll Template
			 3. Create Payroll template
			 4. Delete created template
			 *****************************************************************************/
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Delete_P07 - Payroll Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);
			
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			// The date-based name gives each case its own template to create and then delete.
			hmCreateTemplate.put("TemplateName", sTemplateName);
			
			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			// The create call returns a boolean, and the template is deleted only when creation
			// reports success. A failed create therefore skips the delete for that type.
			hmCreateRecipient.put("Name", sRecipientName);
			
			/* Create template */
			if (ColombiaTemplate.createColombiaTemplate (hmCreateTemplate, hmCreateRecipient)) {
			
				/* Delete template */		
				ColombiaTemplate.deleteColombiaTemplate(hmCreateTemplate);
			}
			
			/*****************************************************************************
			 1. Login to online banking
			 2. Navigate to Payments > Templates tab > Supplier Template
			 3. Create Supplier template
			 4. Delete created template
			 *****************************************************************************/
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Delete_P07 - Supplier Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 1);			
			
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			
			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			/* Create template */
			if (ColombiaTemplate.createColombiaTemplate (hmCreateTemplate, hmCreateRecipient)) {
				
				/* Delete template */
				ColombiaTemplate.deleteColombiaTemplate(hmCreateTemplate);	
			}
			
			/*****************************************************************************
			 1. Login to online banking
			 2. Navigate to Payments > Templates tab > Other Third Party Template
			 3. Create Other Third Party template
			 4. Delete created template
			 *****************************************************************************/
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Delete_P07 - Other Third Party Template");
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME, 1);			
			
			/* Set Template name to date-based randomized value */
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			
			/* Create new Recipient with date-based randomized name value */
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			
			/* Create template */
			if (ColombiaTemplate.createColombiaTemplate (hmCreateTemplate, hmCreateRecipient)) {
				
				/* Delete template */
				ColombiaTemplate.deleteColombiaTemplate(hmCreateTemplate);
			}	
		
		} catch (Exception e) {
			// All three cases share one try block, so an exception thrown in any case ends the
			// cases after it.
			Log.errorHandler("Error occurred in DeleteTemplate script", e);
		}
	}

	@After
	public void tearDown() throws Exception {	
		Log.terminate();
	}
}
