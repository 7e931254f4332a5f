package uob.scripts.ob.payments.ach.ctx;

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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * Five flows run inside one test method. Each flow has its own try, so a failure is logged and the
 * next flow still runs. hmCreateCTX and hmAddRecipient are shared and changed by every flow, so
 * values set in one flow carry into the next.
 */
public class UOBCTXPayment_SaveAsTemp {

 
	@Before
	public void setUp() throws Exception 
	{
		// Optional : Set Script Name, Description, Author name and Test Area (Modular Location)
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create CTX payment Save as Template workflow";
		Log.gsScriptAuthor = "John Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// Mandatory Log initialization (Paths for Logging, Global Properties,
		// Test Data etc.
		Log.initialize();
		Log.logBanner("Setup for Create CTX payment");

		// Mandatory Browser Initialization
		Browser.start();
		UOBSetup.loadUOBProperties(); // reads from all data files to set into
										// global variables
		
		OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO);

	}

	@Test
	public void testAchCTXPaymentSaveAsTemp() 
	{
		
		// This outer catch covers only steps outside the flows: default settings, the Excel reads
		// and login. If any of these fails, no flow runs.
		try
		{
			SAMCommon.setAdvanceDefaultSettings();
			
			// Variable Declarations
	
			String sPaymentType              =  "CTX";
			String batchDescription          =  Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME        =  "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME  = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = sPaymentType;
		
			
			// Read the test data from Excel
			Map<String, String> hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "10");
			// The payment sheet is named after the payment type, so this reads row "10" of sheet
			// "CTX" and row "1" of the recipient sheet.
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
		
			// Login to the Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			hmCreateCTX.put("batchDescription", batchDescription);
		
	        // This value is written as "Date" only in flows 1 to 3. Flows 4 and 5 keep what flow 3
	        // left in the map.
	        String sTodaysDate = DateTime.todayPlus(1,0,0);

	        /*****************************************************************************
	        * 1. Flow - 1 Create a CTX Payment and verify that the Create Template page is shown
	        */
	        
	        // Test case Auto Traceability.
	        String sTestCaseDescription = sPaymentType+" Payment - ";
	        //
	        Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0" + " - Flow1");
	        try
	        {
		        hmCreateCTX.put("Date", sTodaysDate);
		        // The C, R and Id prefixes with fresh random parts give each flow its own entry
		        // description and recipient, distinct from earlier flows.
		        String sCompanyEntDesc  = "C"+ Randomize.genDateBasedRandVal(6);
		        String sRecepName = "R"+ Randomize.genDateBasedRandVal(6);
		        String sRecepId = "Id"+ Randomize.genDateBasedRandVal(6);
		        hmAddRecipient.put("RecipientName", sRecepName);
		        hmAddRecipient.put("RecipientId", sRecepId);
		        hmCreateCTX.put("CompanyEntDesc",sCompanyEntDesc);
		        // This flag is set only in flow 1 but stays in the shared map, so every later flow
		        // also adds a recipient.
		        hmAddRecipient.put("AddRecipient","Y");
		     
		        UOBAchPayments.lnkPayment().mouseOver();
		        UOBAchPayments.createAchPayment(sPaymentType , hmCreateCTX,hmAddRecipient);
		        UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
		        // Flow 1 passes once the Create Template page shows its name field and heading.
		        // Nothing is saved in this flow.
		        Browser.validateTextExists(UOBAchPayments.sCreateTemplateHeading, Log.giAutomationLongTO);
	        }
	        // Exception Handling to be at the Flow level & not at the Script level, to be able to continue
	        // the other Flows if exception occurs in any specific Flow(s)
	        catch(Exception e)
	        {
	        	Log.errorHandler("Error occurred in AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0, Flow1.", e);
	        }
	        
	        /*****************************************************************************
	        * 2. Flow - 2 Create a CTX Payment, Save As Template & Verify
	        *                a. Supply the Template name
	        *                b. Preview & Submit the Template
	        *                c. Validation: Template Should be saved and found in the search
	        */
	        
	        // Test case Auto Traceability.
	        Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0" + " - Flow2");
	        try
	        {
		        hmCreateCTX.put("Date", sTodaysDate);
		        String sCompanyEntDesc  = "C"+ Randomize.genDateBasedRandVal(6);
		        String sRecepName = "R"+ Randomize.genDateBasedRandVal(6);
		        String sRecepId = "Id"+ Randomize.genDateBasedRandVal(6);
		        hmAddRecipient.put("RecipientName", sRecepName);
		        hmAddRecipient.put("RecipientId", sRecepId);
		        hmCreateCTX.put("CompanyEntDesc",sCompanyEntDesc);
		        String sBatchTemplateName  = "B"+ Randomize.genDateBasedRandVal(6);
		     
		        // The refresh discards the page the previous flow left open, such as flow 1's
		        // unsaved Create Template page, before a new payment starts.
		        OBCommon.browserRefresh();
		        UOBAchPayments.lnkPayment().mouseOver();
		        
		        // Create the CTX Payment
		        UOBAchPayments.createAchPayment(sPaymentType , hmCreateCTX,hmAddRecipient);
		     
		        // Create Template
		        UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.tfBatchTemplateName().setText(sBatchTemplateName);
		        
		        // Perform Preview Click & Submit Click
		        UOBAchPayments.btnPreviewPaymnt().click();
		        UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.btnSubmitTemplate().click();
		        
		        // Assertion to verify the creation of an Pending/Under Review/Saved Transaction
		        Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);
		        
		        // Searching the Template & validating the same
		        UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.tfTemplateNameSearch().setText(sBatchTemplateName);
		        UOBAchPayments.btnTemplateSearch().click();
		        // The saved template must appear as a link whose text is its name, found by
		        // searching for that name; this is what proves the save.
		        Browser.validateLinkExists(sBatchTemplateName, Log.giAutomationMedTO);
	        }
	         // Exception Handling to be at the Flow level & not at the Script level, to be able to continue
	        // the other Flows if exception occurs in any specific Flow(s)
	        catch(Exception e)
	        {
	             	Log.errorHandler("Error occurred in AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0, Flow2.", e);
	        }
	        
	   
	        
	    	/*****************************************************************************
	         * 3. Flow - 3 Create a CTX Payment, Save As a Confidential Template & Verify
	        *         a. Supply the Template name and check Confidential Batch if present
	        *         b. Preview & Submit the Template
	        *         c. Validation: Template Should be saved and found in the search
	        */
	       
	       // Test case Auto Traceability.
	       Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0" + " - Flow3");
	       try
	       {
		        hmCreateCTX.put("Date", sTodaysDate);
		        String sCompanyEntDesc  = "C"+ Randomize.genDateBasedRandVal(6);
		        String sRecepName = "R"+ Randomize.genDateBasedRandVal(6);
		        String sRecepId = "Id"+ Randomize.genDateBasedRandVal(6);
		        hmAddRecipient.put("RecipientName", sRecepName);
		        hmAddRecipient.put("RecipientId", sRecepId);
		        hmCreateCTX.put("CompanyEntDesc",sCompanyEntDesc);
		        String sBatchTemplateName  = "B"+ Randomize.genDateBasedRandVal(6);
		     
		        OBCommon.browserRefresh();
		        UOBAchPayments.lnkPayment().mouseOver();
		        UOBAchPayments.createAchPayment(sPaymentType , hmCreateCTX,hmAddRecipient);

		        // Create Template
		        UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.tfBatchTemplateName().setText(sBatchTemplateName);
		       
		        // Make Payment Confidential if the Checkbox is present
		        if(UOBAchPayments.chkConfidentalBatch().exists())
		             UOBAchPayments.chkConfidentalBatch().check();
		       
		        // Perform Preview Click & Submit Click
		        UOBAchPayments.btnPreviewPaymnt().click();
		        UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.btnSubmitTemplate().click();
		        
		        Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);
		        
		        // Searching the Template & validating the same
		        UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.tfTemplateNameSearch().setText(sBatchTemplateName);
		        UOBAchPayments.btnTemplateSearch().click();
		        Browser.validateLinkExists(sBatchTemplateName, Log.giAutomationMedTO);
	       }
	       catch(Exception e)
	       {
	            	Log.errorHandler("Error occurred in AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0, Flow3.", e);
	       }
	       
	       
	       
	       
	        /*******************************************************************************************
	        * 4. Flow-4 To check whether the Template is saved with a future date in the Activation Date field.
	        *               a. Supply the Template name and specify a future date in "Activation Date" field.
	        *               b. Preview & Submit the Template.
	        *               c. Validation: Template Should be saved and found in the search
	        */
	       
	       // Test case Auto Traceability.
	       Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0" + " - Flow4");
	       try
	       {
		        // The activation date uses the same DateTime.todayPlus(1,0,0) call that gives
		        // sTodaysDate.
		        String sFutureDate = DateTime.todayPlus(1,0,0);
		        String sCompanyEntDesc  = "C"+ Randomize.genDateBasedRandVal(6);
		        String sRecepName = "R"+ Randomize.genDateBasedRandVal(6);
		        String sRecepId = "Id"+ Randomize.genDateBasedRandVal(6);
		        hmAddRecipient.put("RecipientName", sRecepName);
		        hmAddRecipient.put("RecipientId", sRecepId);
		        hmCreateCTX.put("CompanyEntDesc",sCompanyEntDesc);
		        String sBatchTemplateName  = "B"+ Randomize.genDateBasedRandVal(6);
		     
		        OBCommon.browserRefresh();
		        UOBAchPayments.lnkPayment().mouseOver();
		        UOBAchPayments.createAchPayment(sPaymentType , hmCreateCTX,hmAddRecipient);

		        // Create Template
		        UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.tfBatchTemplateName().setText(sBatchTemplateName);
		        UOBAchPayments.tfActivationDate().setText(sFutureDate);
		        
		        // Perform Preview Click & Submit Click
		        UOBAchPayments.btnPreviewPaymnt().click();
		        UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.btnSubmitTemplate().click();
		        
		        // Assertion to verify the creation of an Pending/Under Review/Saved Transaction
		        Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);
		        
		        UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.tfTemplateNameSearch().setText(sBatchTemplateName);
		        UOBAchPayments.btnTemplateSearch().click();
		        Browser.validateLinkExists(sBatchTemplateName, Log.giAutomationMedTO);
	       }
	       catch(Exception e)
	       {
            	Log.errorHandler("Error occurred in AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0, Flow4.", e);
	       }
	       
	    	       
	       /*************************************************************************************************
	        * 5. Flow-5 Fill in a CTX Payment with a Remittance and save it as incomplete.
	        */
	       
	       // Test case Auto Traceability.
	       Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0" + " - Flow5");
	       // This flow fills the form step by step instead of calling createAchPayment, so it can
	       // stop at Save Incomplete. The remittance fields come from the CTX sheet's row 10.
	       try
	       {
		        String sCompanyEntDesc  = "C"+ Randomize.genDateBasedRandVal(6);
		        String sRecepName = "R"+ Randomize.genDateBasedRandVal(6);
		        String sRecepId = "Id"+ Randomize.genDateBasedRandVal(6);
		        hmAddRecipient.put("RecipientName", sRecepName);
		        hmAddRecipient.put("RecipientId", sRecepId);
		        hmCreateCTX.put("CompanyEntDesc",sCompanyEntDesc);
		     
		        OBCommon.browserRefresh();
		        UOBAchPayments.lnkPayment().mouseOver();
		        // After the hover, the menu entry whose text equals the payment type is clicked.
		        Browser.click(sPaymentType);
		        UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));
		        
		        // Index "1" picks the first option in both the originating account and ACH company
		        // lists.
		        UOBAchPayments.lstOrigintngAcct().selectByIndex("1");
		        UOBAchPayments.lstOrigintngAchCompId().selectByIndex("1");
		        UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));

		        // Map.get returns null when the row has no EffectiveDate key, and then the field
		        // is left untouched. An empty value is still typed.
		        if(hmCreateCTX.get("EffectiveDate") != null)
						UOBAchPayments.tfEffectivDate().setText(hmCreateCTX.get("EffectiveDate"));
		        UOBAchRecipient.addRecipientAch(hmAddRecipient);
		        // The remittance is added only after the recipient, so this waits for the Add
		        // Remittance button the recipient step brings up.
		        UOBAchPayments.btnAddRem().waitForVisibility(Log.giAutomationLongTO);
		        UOBAchPayments.addRemittance(hmCreateCTX);

		        UOBAchPayments.lnkSaveInComplete().click();
		        Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationMedTO);
	       }
	      catch(Exception e)
	      {
           	Log.errorHandler("Error occurred in AdvACHCTX_NRPayment-SaveAsTemp_UI_Batch_4.0.0, Flow5.", e);
	      }
	                                                                            
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testAchCTXPayment.", e);
		}
		
	}

				
	@After
	public void tearDown() throws Exception 
	{
Log.terminate();
		
	}

}
