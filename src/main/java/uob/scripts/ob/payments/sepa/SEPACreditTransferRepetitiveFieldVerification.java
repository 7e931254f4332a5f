/*
 * Runs one JUnit test that drives the browser through SAM and the app to check which fields the
 * repetitive SEPA credit-transfer payment page offers for templates built from different
 * spreadsheet rows. setUp fills the Log globals, starts the report and browser and loads
 * properties through UOBSetup. The test logs into SAM to apply the class-of-service row, logs into
 * the app, then creates templates, each followed by one or more logged cases that search the
 * template and open its repetitive-payment page. Most cases sit in their own try, so a failure
 * goes to Log.errorHandler and the next case still runs, while template creation outside those
 * blocks ends the rest through the outer catch.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Keeps spreadsheet names as constants, and the row maps and current template name as instance
 * fields that the single test method overwrites from case to case.
 */
public class SEPACreditTransferRepetitiveFieldVerification {
	 
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; template rows and recipient
	 * rows both come from this workbook.
	 */
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates"; 
	static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	static final String  sSEPARECIPIENT_TESTSHEET = "Recipient";
	
	/**
	 * The payment workbook supplies the payment rows and also the class-of-service row read at the
	 * start of the test.
	 */
	static final String  sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String  sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String  sSETCOSDETAILS_TESTSHEET  = "SetCosDetails";
	
	/**
	 * Each map holds one spreadsheet row keyed by column; hmSEPATemplate is reassigned for every
	 * new template and gets ActivationDate and TemplateName added before use.
	 */
	Map<String,String> hmSEPATemplate;
	Map<String,String> hmSEPARecipient;
	Map<String,String> hmSEPAPayment;
	Map<String,String> hmSetCosDetails;
	/**
	 * Offsets passed to SAMCommon.getAddDate; all three stay zero in this class, and the
	 * future-date cases pass iDay+2 without changing the field.
	 */
	static int iDay=0;
	static int iMonth=0;
	static int iYear=0;
	/**
	 * Pattern handed to getAddDate for both the activation date and the payment dates.
	 */
	static String sFormat="MM/dd/yyyy";
	static String sdate=null;
	static String sPaymentDate=null;
	/**
	 * Name of the template under test; it is replaced each time a new template is built and is the
	 * value passed to searchTemplate and navigateCreateRepetivePayment.
	 */
	String sTemplateName=null;
	
	@Before
	public void setUp() throws Exception {
		// Log Variable Initializations
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing repetitive SEPA Credit tranafer";
		Log.gsScriptAuthor = "Test Author";
		// Builds the report area from the project path plus the class name with dots turned into
		// backslashes, so
		// uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification becomes
		// uob\scripts\ob\payments\sepa\SEPACreditTransferRepetitiveFieldVerification.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		// Initialize report log, and start the access Browser
		Log.initialize();
		Browser.start();
		// Load UOB Properties
		UOBSetup.loadUOBProperties();
	}

		
	@Test
	public void testSEPACreditTransferRepetivePayment(){
		
		try {
			
			// Row 1 of SetCosDetails is read first because the SAM step right after it consumes
			// the map.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
			
			// login in SAM and change the CoS for repetitive function
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The SAM class-of-service change runs before the app login, so the settings from
			// hmSetCosDetails are applied before any template is created.
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Computed once with offsets (0, 0, 0) and reused as the ActivationDate of every
			// template below.
			sdate =  SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
		
			
			
			
			// Create template with repetitive check box checked
			hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 3);
			// The recipient row is read once and shared by every template and by the repetitive
			// payments created later.
			hmSEPARecipient=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			sTemplateName= "Temp"+ Randomize.genDateBasedRandVal();
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", sTemplateName);
			SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			// Re-reads the name from the map, so later searches use whatever name the map holds
			// once createSEPACreditTransferTemplate returns.
			sTemplateName= hmSEPATemplate.get("TemplateName");
			try {
				// Here startTestCase is called inside the try, while the later cases open their
				// case before entering the try.
				Log.startTestCase("SEPA_CreatePayment_Rep_Checkbox_PageheadingHint_I6_UOB5.1.2");				//Create repetitive payment using the created repetitive template			
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				// Passes when the repetitive-payment header text appears within the short
				// automation timeout.
				Browser.validateTextExists(SEPA_Payment.sSEPARepetitivePaymentHeader, Log.giAutomationShortTO);

			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Checkbox_PageheadingHint_I6_UOB5.1.2.", ex);
			}
			
			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_Unchecked_CustomerRefr_I6_UOB5.1.2");									

			try {
				
				// verify the customer reference field is read only
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				// Verify the customer reference 
				if(SEPA_Common.tfCustomerReference().isVisible() == false){
					Log.logScriptInfo(" Customer reference field is displayed read only");
				}else{
					Log.errorHandler("Customer reference field is not displayed as read only");
				}

			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_Unchecked_CustomerRefr_I6_UOB5.1.2.", ex);
			}
			
			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_UnChecked_PostingIndictor_I6_UOB5.1.2");									
			
			try {
				
								// verify the posting indicator field is read only
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				// Verify the posting indicator
				if(SEPA_Common.lstPostingIndicator().isVisible() == false){
					Log.logScriptInfo(" Posting Indicator field is displayed read only");
				}else{
					Log.errorHandler("Posting Indicator field is not displayed as read only");
				}
				

			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_UnChecked_PostingIndictor_I6_UOB5.1.2.", ex);
			}
			
			
 			// Create template with repetitive check box unchecked
			hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 2);
			// Row 2 feeds the second template; its name gets the @@ prefix, and it reuses the
			// recipient row and activation date from before.
			sTemplateName= "@@Temp"+ Randomize.genDateBasedRandVal();
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", sTemplateName);
			// Unlike the first template, the name is not read back from the map after creation, so
			// the generated value in sTemplateName is what the next two cases search for.
			SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_Checked_CustomerRefr_I6_UOB5.1.2");									

	
			try {
				
								// verify the customer reference field is enabled 
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				
				// Verify the customer reference is editable 
				if (SEPA_Common.tfCustomerReference().isElementPresent() == true){
					Log.logScriptInfo(" Customer Reference field is displayed as editable");
				}else{
					Log.errorHandler("Customer Reference field is not displayed as editable");
				}

				
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_Checked_CustomerRefr_I6_UOB5.1.2.", ex);
			}
			
			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_Checked_PostingIndictor_I6_UOB5.1.2");									
			
			try{
				Payments_TemplateCenter.navigateToTemplateCenter();
				
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				
				// Verify the posting indicator is editable 
				if (SEPA_Common.lstPostingIndicator().isVisible() == true){
					Log.logScriptInfo(" Posting Indicator field is displayed as editable");
				}else{
					Log.errorHandler("Posting Indicator field is not displayed as editable");
				}


			} catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_Checked_PostingIndictor_I6_UOB5.1.2", ex);
			}
			
			
			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_Radiobutton_DefineAmount_I6_UOB5.1.2");									

			try {
				// Create template with Amount field to "Define Amount"
				hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 4);
				// Rows 4, 5 and 6 each build their template inside the case's own try, so a
				// creation failure is reported for that case alone and the next case still runs.
				sTemplateName= "##Temp"+ Randomize.genDateBasedRandVal();
				
				hmSEPATemplate.put("ActivationDate", sdate);
				hmSEPATemplate.put("TemplateName", sTemplateName);
		
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				// Waits for Continue as the sign that the payment page has loaded; if it is not
				// visible within the short timeout, the amount field is not checked and a
				// missing-button error is logged.
				if (SEPA_Common.btnContinue().waitForVisibility(Log.giAutomationShortTO))
				{
					// Verify the amount field is editable
					if(SEPA_Common.tfRecipientAccntAmt(0).isElementPresent()==true){
						Log.logScriptInfo(" Amount field is displayed as editable");
					}else{
						Log.errorHandler("Amount field is not displayed as editable");
					}
					
				}
				else
				{
					Log.errorHandler("Continue button is not present");
					
				}

			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_Radiobutton_DefineAmount_I6_UOB5.1.2", ex);
			}
			
			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_Radiobutton_ChnageableAmount_I6_UOB5.1.2");									

			try{

				// Create template with Amount field to "Changeable Amount"
				hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 5);
				// Same flow as the previous case but with row 5; the expected outcome is again a
				// present amount field.
				sTemplateName= "##Temp"+ Randomize.genDateBasedRandVal();
				hmSEPATemplate.put("ActivationDate", sdate);
				hmSEPATemplate.put("TemplateName", sTemplateName);
		
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				if (SEPA_Common.btnContinue().waitForVisibility(Log.giAutomationShortTO))
				{
					// Verify the amount field is editable
					if(SEPA_Common.tfRecipientAccntAmt(0).isElementPresent()==true){
						Log.logScriptInfo(" Amount field is displayed as editable");
					}else{
						Log.errorHandler("Amount field is not displayed as editable");
					}
					
				}
				else
				{
					Log.errorHandler("Continue button is not present");
					
				}

				
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_Radiobutton_ChnageableAmount_I6_UOB5.1.2", ex);
			}
			
			
			Log.startTestCase("SEPA_CreatePayment_Rep_Temp_Radiobutton_ExactAmount_I6_UOB5.1.2");									

			try{

				// Create template with Amount field to "Exact Amount"
				hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 6);
				sTemplateName= "##Temp"+ Randomize.genDateBasedRandVal();
				
				hmSEPATemplate.put("ActivationDate", sdate);
				hmSEPATemplate.put("TemplateName", sTemplateName);
		
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				SEPA_Payment.navigateCreateRepetivePayment(sTemplateName);
				if (SEPA_Common.btnContinue().waitForVisibility(Log.giAutomationShortTO))
				{
					// Verify the amount field is not present
					if(SEPA_Common.tfRecipientAccntAmt(0).isElementPresent()==false){
						Log.logScriptInfo(" Amount field is not present");
					}else{
						Log.errorHandler("Amount field is present");
					}
					
				}
				else
				{
					Log.errorHandler("Continue button is not present");
					
				}

			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Temp_Radiobutton_ExactAmount_I6_UOB5.1.2", ex);
			}

			
			// Future date creation
			Log.startTestCase("SEPA_CreatePayment_Rep_FutureDate_I6_UOB5.1.2");									
			
			try {
				
				// Create template
				hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
				sTemplateName= "##Temp"+ Randomize.genDateBasedRandVal();
				
				hmSEPATemplate.put("ActivationDate", sdate);
				hmSEPATemplate.put("TemplateName", sTemplateName);					
				
				// Pick a future date for payment date by adding 2 days to system date
				sPaymentDate =  SAMCommon.getAddDate(iDay+2,iMonth,iYear, sFormat);
				// Row 1 of the payment sheet supplies the payment fields, with PaymentDate
				// overridden by the shifted date.
				hmSEPAPayment =Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 1);
				hmSEPAPayment.put("PaymentDate", sPaymentDate);
		
				// Both the template (row 7) and the payment map are ready before creation; the
				// template reuses the shared recipient row.
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

				// Create repetitive payment from the templates
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				
				// createRepetivePayment receives the template name after searchTemplate has listed
				// it, along with the payment and recipient maps and the first user's password.
				SEPA_Payment.createRepetivePayment(hmSEPAPayment, hmSEPARecipient,sTemplateName, UOBSetup.gsUOBCorpFirstPassword);		
				
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_FutureDate_I6_UOB5.1.2", ex);
			}
			Log.startTestCase("SEPA_CreatePayment_Rep_Edit_FutureDate_I6_UOB5.1.2");									

			try{
				// Create template
				hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
				// Repeats the previous case's steps with a newly named template from row 7, so
				// this case gets its own template and payment independent of the one created just
				// before.
				sTemplateName= "##Temp"+ Randomize.genDateBasedRandVal();
				
				hmSEPATemplate.put("ActivationDate", sdate);
				hmSEPATemplate.put("TemplateName", sTemplateName);					
				
				// Pick a future date for payment date by adding 2 days to system date
				sPaymentDate =  SAMCommon.getAddDate(iDay+2,iMonth,iYear, sFormat);
				hmSEPAPayment =Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 1);
				hmSEPAPayment.put("PaymentDate", sPaymentDate);
		
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
				
				// Create repetitive payment from the templates
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				
				SEPA_Payment.createRepetivePayment(hmSEPAPayment, hmSEPARecipient,sTemplateName, UOBSetup.gsUOBCorpFirstPassword);		
			}catch(Exception ex){
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Rep_Edit_FutureDate_I6_UOB5.1.2", ex);

			}
		}catch (Exception ex) {
			// Reached only for exceptions outside the per-case blocks; cases not yet started are
			// then not logged at all.
			Log.errorHandler("Error occurred in testSEPACreditTransferRepetivePayment.", ex);
			}
		
	}

	/**
	 * JUnit 4 calls this after the test method even when it throws, so the report is closed on
	 * every run.
	 */
	@After
	public void tearDown() throws Exception {
//		 Terminate ReportLog and kill the browser
		Log.terminate();
	}

}
