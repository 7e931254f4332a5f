/*
 * Configures the company in SAM, then in online banking creates a PPD ACH template with a random
 * name and makes a payment from it with active status. The template data filled in by the first
 * test case is kept in fields and read back by the second, so the two cases must run in this order
 * inside the one test method. Each case has its own try block, so a failure in the first is logged
 * and the second still runs.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 **********************************************************************
 *
 * <p><b>Description:</b> This script execute test cases that validates Advance ACH Template and payment through template functionality..</p>
 * 
 * <p><b>Imp Preconditions:</b> None </p>
 **********************************************************************
 */
public class Performance_PPD
{
    Map<String, String> hmCOSDefaultSetgs;
    Map<String, String> hmCOSSettings;
    Map<String, String> hmCOSFunctAccess;
    Map<String, String> hmFeatueEnblSetgs;
    Map<String, String> hmCmpyEditSetgs;
    /**
     * Filled in the first test case and read in the second, so it stays null if the first case
     * fails before reading its sheet.
     */
    Map<String, String> hmCreateTemp;
    Map<String, String> hmAddRecipient;
    
    //Test data file and sheet names
    final String sTESTDATA_CONFIGURE_COS_FILE_NAME = "ConfigurationCOS";
    final String sTESTDATA_CONFIGURE_COS_SHEET_NAME = "COSSettings";
	final String sTESTDATA_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	final String sTESTDATA_FEAURE_ENABLEMENT = "Feature_Enablement";
    final String sACH_TEMPLATES = "ACH_TEMPLATES";
    final String sACH_TEMPLATES_COS = "COSSettings";
    final String sACH_TEMPLATES_WEB_COMMON = "WEBCommon";
    final String sACH_TEMPLATES_RECIPIENT = "Recipient";
    
	/**
	 * These strings are keys in the test data maps, and the date and random values are stored
	 * under them.
	 */
	String sTempActivationDate = "TempActivationDate";
	String sBatchTemplateName = "BatchTemplateName";
	String sRecipientName = "RecipientName";

	String sZero = "0.00";
	
	//Strings containing data
	String sProfile_PPD = "PPD";
	
	@Before
  	public void setUp() throws Exception 
  	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script execute test cases that validates Advance ACH Template and payment through template functionality..";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("This script execute test cases that validates Advance ACH Template and payment through template functionality.");
		Browser.start();
		
		 // Load UOB properties
		UOBSetup.loadUOBProperties();
   }

  	/**
	 **********************************************************************
	 *  <p><b>Description:</b> This script execute test cases that validates Advance ACH Template and payment through template functionality.</p>
	 * 
	 * @throws Exception
	 **********************************************************************
	 */
	@Test
	public void testPerformance_PPD() throws Exception{
		
		try{
			
			//Get the COS settings from COSSettings sheet
			hmCOSSettings = Excel.getXlsRowContentAsMap(sACH_TEMPLATES, sACH_TEMPLATES_COS, 2);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_SYSTEM_CONFIGURATION, sTESTDATA_FEAURE_ENABLEMENT, 9);
			// hmCOSSettings is passed in two argument positions, so both receive row 2 of the
			// ACH_TEMPLATES COSSettings sheet.
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
		    		null,  hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);
			
			
		    Log.startTestCase("Test_01_UOB_Company_Payment_Advanced ACH Template");
			try {
				
				hmCreateTemp = Excel.getXlsRowContentAsMap(sACH_TEMPLATES, sACH_TEMPLATES_WEB_COMMON, 3);
				hmAddRecipient =  Excel.getXlsRowContentAsMap(sACH_TEMPLATES, sACH_TEMPLATES_RECIPIENT, 1);
				
				hmCreateTemp.put(sTempActivationDate, DateTime.todayPlus(0, 0, 0));
				// A random alphanumeric template name lets each run create a new template instead
				// of reusing an earlier one.
				hmCreateTemp.put(sBatchTemplateName, Randomize.genAlphaNumeric(4, 8));
				hmAddRecipient.put(sRecipientName, Randomize.genAlphaNumeric(4, 8));
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				ACH_Advance_Templates.createAchTemplate(sProfile_PPD, hmCreateTemp, hmAddRecipient);
				
			} catch (Exception e) {
				// This call passes only a message, while the outer handler also passes the
				// exception.
				Log.errorHandler("Error occoured while running UOB_Company_Payment_Advanced ACH Template");
				
			}
			
			Log.startTestCase("Test_02_UOB_Company_Payment_ACH Payment from Template");
			try {
				//Locate and search the template and Make Payment.
				Payments_TemplateCenter.searchTemplate(hmCreateTemp.get(sBatchTemplateName), true, false);
				// The literal BatchTemplateName is the same key as sBatchTemplateName, so the
				// search and the payment both use the generated name.
				Payments_TemplateCenter.createPayment(false, true, hmCreateTemp.get("BatchTemplateName"));
			
				//Validate that amount array contains some value
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
				// equalsIgnoreCase is true only when the amount text reads 0.00, and false is
				// given as the expected outcome, matching the message that asks for a non-zero
				// amount such as 125.00.
				Log.altVerify(false, UOBAchPayments.tfAmountArray().getText().equalsIgnoreCase(sZero), "Template showing non-Zero value in amount array.");
			    
				//Submit the payments to Back-end system
			    UOBAchPayments.lstStatusArray().waitForVisibility(Log.giAutomationLongTO);
			    // The status is set to active before Continue, so the payment goes through preview
			    // and submit with that status.
			    UOBAchPayments.lstStatusArray().selectByLabel(UOBAchPayments.sActiveStatus);
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationShortTO);
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationShortTO);
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
				OBCommon.verifySuccessfulSubmit();
				
				
			} catch (Exception e) {
				Log.errorHandler("Error occoured while running UOB_Company_Payment_ACH Payment from Template");
			
			}
			
			
		} catch (Exception e2) {
			Log.errorHandler("Error occoured while running test pre-conditions.", e2);
		}
	}
	
  	@After
  	public void tearDown() throws Exception {
  		Log.terminate();
  	}
}
