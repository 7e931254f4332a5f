package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * Creates a CCD template, then opens it to add an addenda with a reference number and paid amount
 * before resubmitting.
 */
public class UOBCCDModifyTemplate
{
	// Test Variables
	final static String stTestName      = "EP2.4_Modify_CCD_Template_UI_P_NoAddenda_ModifyRemittanceAdvice";
	
	// Test data file variables
	final static String sCCD_TEMPLATE_TEST_DATA_FILE            = "EditCCD";
	final static String sCCD_TEMPLATE_TEST_DATA_SHEET           = "CreateTemp";
	final static String sCCD_TEMPLATE_ADD_TEST_DATA_SHEET       = "Recipient";
	
	// Map names containing test data used in different TCs
	static Map<String,String> hmCCD;
	static Map<String,String> hmCCD_ADD;
	
	String tempType = "CCD";
	
	@Before public void setUp() throws Exception 
	{
		Log.gsScriptName                  = getClass().getName().toString();
		Log.gsScriptDescription           = "Procedure to modify CCD Template Addenda";
		Log.gsScriptAuthor                = "John Smith";
		Log.gsScriptTestArea              = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");   
		Log.logBanner("CCD Template Modification");
		Log.initialize();                     
		Browser.start();  
		UOBSetup.loadUOBProperties();
	}
	
	/*******
	 * <pre>
	 * This Script Validates:
	 * Ability modify ACH Advance Template 
	 * 
	 * Precondition (UI):
	 * PreCondition: Login to the Application with the Corporate user.
	 * Scenario (UI Perform): 
	 * Create CCD Template 
	 * Search the Template in the Template Center and open it
	 * Modify the CCD Template Addenda
	 * Click on Preview
	 * Submit the Template
	 * ********************************************************************/
	@Test public void editCCDTemplate ()   
	{

		Log.startTestCase(stTestName
				+ " TC_CCD_TEMPLATE_EDIT: Modify the CCD Template Addenda"); 
		try { 
			// Reading the Testdata for Editing the CCD Template
			hmCCD    = Excel.getXlsRowContentAsMap(sCCD_TEMPLATE_TEST_DATA_FILE,
					sCCD_TEMPLATE_TEST_DATA_SHEET,1);
			
			hmCCD_ADD  = Excel.getXlsRowContentAsMap(sCCD_TEMPLATE_TEST_DATA_FILE,
					sCCD_TEMPLATE_ADD_TEST_DATA_SHEET,1);

			// Log in to the Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Creating a new CCD Template
			hmCCD.put("templateType", tempType);
			hmCCD.put("BatchTemplateName", Randomize.genAlpha(3, 9));
			hmCCD.put("companyEntryDesc", Randomize.genAlpha(3, 9));
			hmCCD.put("CompanyDescData", Randomize.genAlpha(3, 9));
			hmCCD.put("Free_Form", Randomize.genAlphaNumeric(3, 6));
			ACH_Advance_Templates.createAchTemplate("CCD", hmCCD, hmCCD_ADD);

			// Modifying the Addenda Information
			editCCDTemp(hmCCD);

		}catch (Exception e) { Log.errorHandler("Error in Modifying a CCD Template", e); }
	}

	// Helper methods
	public static void editCCDTemp(Map<String, String> hmCCD) {
		// The parameter shadows the static hmCCD. hmCCD_ADD is still the static field, so this
		// must run after editCCDTemplate has read the Recipient sheet.
		try {
			// The search result is only asserted, and the run continues even if the template is
			// not found. The click below is skipped when the link does not appear.
			Log.altVerify(true, Payments_TemplateCenter.searchTemplate(hmCCD.get("BatchTemplateName"), true, false), 
					"The Template has been found successfully.");

			if (Payments_TemplateCenter.lnkTemplateName(hmCCD.get("BatchTemplateName")).waitForVisibility(Log.giAutomationLongTO))
				Payments_TemplateCenter.lnkTemplateName(hmCCD.get("BatchTemplateName")).click();

			UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnAddAddenda().click();

			// Addenda entry happens inside a frame. A failure there is logged, and the flow still
			// goes on to Preview and Submit.
			try {
			// Switching to Iframe for Addenda details
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Addenda type, reference qualifier, reference number and paid amount all come from
			// the Recipient sheet row, not from hmCCD.
			UOBAchPayments.lstAddendaType().selectItem(hmCCD_ADD.get("Addenda_Type"));
			UOBAchPayments.lnkSelectAddenda().click();
			UOBAchPayments.lstReferenceNumberQualifier().waitForVisibility(Log.giAutomationShortTO);
			
			UOBAchPayments.lstReferenceNumberQualifier().selectItem(hmCCD_ADD.get("Ref_Num_Qual"));
			UOBAchPayments.tfAddendaReferenceNumber().setText(hmCCD_ADD.get("Ref_Num"));
			

			// Entering Invoice Details
			UOBAchPayments.tfAddendaPaidAmount().setText(hmCCD_ADD.get("RMR_Invoice"));
			
			UOBAchPayments.lnkAddendaSaveLink().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkAddendaSaveLink().click();
			// Returns to the main page so the Preview and Submit buttons can be found.
			OBCommon.switchToDefaultContent();
			
			}catch(Exception e) {Log.errorHandler("Error Modifying the Addenda", e); }
			
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSubmitTemplate().click();
			OBCommon.verifySuccessfulSubmit("SuccessFully Create the CCD Template with modified addenda.");

		}catch(Exception tm) {
			Log.errorHandler("Error Modifying CCD Template", tm);
		}
	}

	@After public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
