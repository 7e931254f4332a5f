/*
 * A JUnit Selenium test that, for the Payroll, Supplier and Other Third Party template types in
 * turn, fills in a bulk payment template and goes to the preview screen. It then clicks Edit
 * Template and checks that the template name, the amount and the first recipient are still shown
 * on the edit screen. setUp prepares logging, starts the browser and loads properties, and the
 * test then logs in once. Each case loads row 1 of its own sheet, replaces the template and
 * recipient names with fresh generated values and calls editTemplateFromPreviewAndValidate. The
 * static maps and amount fields are shared state that every case overwrites. Each case has its own
 * try block, so a failure is logged and the next case still runs.
 */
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
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class CreateTemplateEditTemplateFromPreviewScreen extends SeleneseTestBase {
	
	// ===================================================================================================
	// GLOBAL VARIABLES
	// ===================================================================================================
		public static String sRecipientName;
		/**
		 * Assigned by each case in the test. Inside editTemplateFromPreviewAndValidate a local
		 * variable with the same name hides this field.
		 */
		public static String sTemplateName;
		
	// ===================================================================================================
	// Global CONSTANTS
	// ===================================================================================================
		public static final String	sTESTDATA_TEMPLATE_FILENAME			 = "ColombiaTemplates";
	    public static final String	sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME	    = "Payroll";
	    public static final String	sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME	    = "Supplier";
	    public static final String	sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME  = "OtherThirdParty";
	    public static final String	sTESTDATA_PAYMENTS_FILENAME			 = "ColombiaPayments";
		public static final String	sTESTDATA_RECIPIENT_SHEETNAME 				= "ColombiaRecipients";
		
	// ===================================================================================================
	// Global VARIABLES
	// ===================================================================================================
	static Map<String, String>	hmCreateTemplate;
	/**
	 * Read only once, at the start of the test, and reused by all three cases. Only its "Name"
	 * entry is replaced each time, so every other recipient column carries over from case to case.
	 */
	static Map<String, String>	hmCreateRecipient;
	/**
	 * These three amount fields are written only during the amount check in
	 * editTemplateFromPreviewAndValidate, so they hold the values from the most recent case.
	 */
	public static String sHmRecipAmt;
	public static String sRecipAmt;
	public static float fHmRecipAmt;
	
	@Before
	public void setUp() throws Exception {

		// The class name with dots turned into backslashes is appended to the project path, so
		// a.b.C becomes a\b\C under the project folder.
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Creates a Bulk Payment template and navigates to preview screen, and if the user clicks Edit template button on Preview screen then user should be able to navigate back to Edit Template screen and data should get retained for all the field ";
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
	public void testCreateTemplateEditTemplateFromPreviewScreen() {
			
		try {
			// Set advance settings
			SAMCommon.setAdvanceDefaultSettings();
			// Row 1 of the ColombiaRecipients sheet in the ColombiaPayments workbook supplies the
			// recipient fields for all cases.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			// Login to Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P33 - Payroll Template");
			
			//Payroll template
			try {
					
				// The map is reloaded from row 1 of this case's sheet, so any TemplateName a
				// previous case put into it does not leak into this one.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);
				// The generated value replaces the sheet's TemplateName, and the edit screen is
				// later checked against this same value.
				sTemplateName = Randomize.genDateBasedRandVal();
				hmCreateTemplate .put("TemplateName", sTemplateName);
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient .put("Name", sRecipientName);
				editTemplateFromPreviewAndValidate(hmCreateTemplate, hmCreateRecipient);
				}
			catch (Exception e) {
				// Any exception thrown in this case ends up here, gets logged under the case name,
				// and then the Supplier case starts.
				Log.errorHandler("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P33 - Payroll Template");
			}
			
	    Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P33 - Supplier Template");
			
		    //Supplier Template
			try {
			
		    hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME , 1);
		    sTemplateName  = Randomize.genDateBasedRandVal();
		    hmCreateTemplate.put("TemplateName", sTemplateName);
		    sRecipientName  = Randomize.genDateBasedRandVal();
		    hmCreateRecipient.put("Name", sRecipientName);
		    editTemplateFromPreviewAndValidate(hmCreateTemplate, hmCreateRecipient);
			}
			catch (Exception e) {
				Log.errorHandler("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P33 - Supplier Template");
			}
			
	 Log.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P33 - Other Third Party Template");
			//Other third party template
			try {
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME, 1);
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate .put("TemplateName", sTemplateName);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient .put("Name", sRecipientName);
			editTemplateFromPreviewAndValidate(hmCreateTemplate, hmCreateRecipient);
			}
			catch (Exception e) {
				Log.errorHandler("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P33 - Other Third Party Template");
			}
		} 
		catch(Exception e) {
			// Only failures outside the per-case try blocks reach this handler, such as the
			// settings call, the recipient sheet read or the login.
			Log.errorHandler("Error occurred in testCreateTemplateCurrentActivationDate script", e);
		}
	}
	
	/**
	 * Drives a single template from the Payments menu through the form and the preview, back to
	 * the edit screen, and then compares what that screen shows with the input maps. The template
	 * map needs TemplateType, TemplateName, OriginatingAccount, TemplateLimit, CreateNew and
	 * Amount, and TemplateActivationDate is optional. Mismatches are reported through
	 * Log.errorHandler or Log.altVerify and are not thrown.
	 */
	public static void editTemplateFromPreviewAndValidate(Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient ) {
		
		try {	
			
			//Go to payments
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			
			//Navigate to template
			switch(ColombiaTemplate.TemplateType.valueOf(hmCreateTemplate.get("TemplateType"))) {
			case Payroll:  
				ColombiaTemplate.lnkPayrollTemplate().click();
				break;
			case Supplier: 
				ColombiaTemplate.lnkSupplierTemplate().click();
				break;
			case OtherThirdParty:
				ColombiaTemplate.lnkThirdPartyTemplate().click();
				break;
			case Collection  :
				ColombiaTemplate.lnkCollectionTemplate().click();
				break;
			default:
				break;
			}
		
		    // The disclaimer is accepted after the template link is opened and before any field is
		    // filled in.
		    SAMCommon.acceptDisclaimer();
		    
		    //Fill in template details
			switch(ColombiaTemplate.TemplateType.valueOf(hmCreateTemplate.get("TemplateType"))){
			case Payroll:  
			case Supplier: 
			case OtherThirdParty:
			case Collection:
				
			// Enter template activation date
						    	if (!"".equals(hmCreateTemplate.get("TemplateActivationDate"))) {
								ColombiaTemplate.tfTempActivationDate().setText(hmCreateTemplate.get("TemplateActivationDate"));
								Platform.sleep(Log.giAutomationPause2TO);
							}
							else {
								Log.logScriptInfo("Template Activation Date = "+ColombiaTemplate.tfTempActivationDate().getValue());
							}
						   // Enter template name 
						   ColombiaTemplate.tfTempName().setText(hmCreateTemplate.get("TemplateName"));
						   //Select the origination account 
						   ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get("OriginatingAccount"));
						   // Enter template limit 
						   ColombiaTemplate.tfTemplateLimit().setText(hmCreateTemplate.get("TemplateLimit"));
						   // Select Recipient
						   if(hmCreateTemplate.get("CreateNew").equalsIgnoreCase("Y")){
								ColombiaPayments.createNewRecipient(hmCreateRecipient);
							}
							else {
								ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
							}
						   
						   // Remember the first recipient name
						   String sRecipient = ColombiaTemplate.lnkFirstRecName().getText();
							//Enter template activation date
								if(!"".equals(hmCreateTemplate.get("TemplateActivationDate"))){
								ColombiaTemplate.tfTempActivationDate().setText(hmCreateTemplate.get("TemplateActivationDate"));
								Platform.sleep(Log.giAutomationPause2TO);
							}
								// Wait for Continue button
						 ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationMedTO);
			
				
						 // Enter Amount
							ColombiaTemplate.tfAmount().setText(hmCreateTemplate.get("Amount"));
						
							// Enter Collection details if Template type is Collection
							if(hmCreateTemplate.get("TemplateType").equals(ColombiaPayments.sCollection)){
							ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get("CollectionType"));
							ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));
							}
							
							//Click on continue button
							ColombiaTemplate.btnContinue().click();
							
							//Edit template from preview screen
							ColombiaTemplate.btnEditTemplate().waitForVisibility(Log.giAutomationNormalTO);
							ColombiaTemplate.btnEditTemplate().click();
							// The short pause comes before waiting for the name field, so the edit
							// screen has time to start loading.
							Platform.sleep(Log.giAutomationShortTO);
							
							//verify data
							ColombiaTemplate.tfTempName().waitForExistence(Log.giAutomationNormalTO);	
							// verify Template Name
							String sTemplateName = ColombiaTemplate.tfTempName().getValue();
							if(sTemplateName.equals(hmCreateTemplate.get("TemplateName"))){
								Log.logScriptInfo("Template Name is correct = "+ hmCreateTemplate.get("TemplateName"));
							} else {
								Log.errorHandler("Template Name is Incorrect = "+ sTemplateName);
							}
							
							// Amount verification
							fHmRecipAmt = Float.parseFloat(hmCreateTemplate.get("Amount"));
							sHmRecipAmt = String.format("%.2f", fHmRecipAmt);
							sRecipAmt = ColombiaPayments.tfAmount().getValue();							
							// Log.altVerify records whether the field text exactly equals the
							// formatted sheet amount.
							Log.altVerify(true, sHmRecipAmt.equals(sRecipAmt), "Amount is correct - Verified!");
							
							// Recipient verification
							if(ColombiaTemplate.lnkFirstRecName().getText().equals(sRecipient)){
								Log.logScriptInfo("Recipient is correct = "+ sRecipient);
							}
							else {
								Log.errorHandler("Recipient is Incorrect = " + ColombiaTemplate.lnkFirstRecName().getText());
							}
							break;
			default:
				break;
			}
		}
		catch (Exception e) {
			// Any exception in the steps above, such as a missing element or a bad number in
			// Amount, is logged here and not rethrown, so the calling case goes on.
			Log.errorHandler("Error occured while Validating template data ", e);
		}
	}
	
	@After public void tearDown() throws Exception {
		// Runs after the test and closes the log.
		Log.terminate();
	}
}
