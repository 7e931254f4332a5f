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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * The steps in createDeleteCTXP share one browser session, so their order matters. Each method
 * expects the page or frame the previous one leaves open: edit, validate, add, remove, then
 * update.
 */
public class UOBCTXAddendaCreateDelete 
{
	// Test Script Specific Variables
	static String stTestName = "EP2.4_Edit_CTX_Template_UI_P_Addenda_Add&Delete";
	static String sTemplateType ="CTX";
	
	//Variables to Read data from Excel
	static final String sCTX_TEMPLATE_DATA_FILE = "CTXTemplate";
	static final String sCTX_TEMPLATE_DATA_SHEET = "CreateTemplate";
	static final String sCTX_TEMPLATE_ADDENDA_DATA_SHEET="Addenda";
	static final String sCTX_TEMPLATE_RECIPIENT_DATA_SHEET="Recipient";
	
	
	//Declaring the Hash Maps.
	static Map<String, String> hmCTXTemp;
	static Map<String, String> hmAddRecipient;
	
	@Before
	public void setUp()
	{
		// Optional : Set Script Name, Description, Author name and Test Area (Modular Location)
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to create and Delete the Addendum in the CTX Template";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots become backslashes, so "uob.scripts.ob.payments.ach.ctx.UOBCTXAddendaCreateDelete"
		// is appended as "uob\scripts\ob\payments\ach\ctx\UOBCTXAddendaCreateDelete".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// Mandatory Log initialization (Paths for Logging, Global Properties, Test Data etc.
		Log.logBanner("CTX Template Addendum Creationa and Deletion");
		Log.initialize();

		// Mandatory Browser Initialization
		Browser.start();
		// This must run before the test, which reads the corporate id, user and password set here.
		UOBSetup.loadUOBProperties(); // reads from all data files to set into
										// global variables
	}
	
	
	@Test
	public void createDeleteCTXP() throws Exception
	{
		Log.startTestCase(stTestName + " TC_CREATE_DELETE_ADDENDUM - Verifies the creation and Deletion of CTX templates Addendum");
		
		// Failures from any step are handed to Log.errorHandler and not rethrown here, so later
		// steps in this method are skipped once one fails.
		try
		{
			//Login to the App.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Read the Data from Excel
			hmCTXTemp =Excel.getXlsRowContentAsMap(sCTX_TEMPLATE_DATA_FILE, sCTX_TEMPLATE_DATA_SHEET, 1);
			hmAddRecipient = Excel.getXlsRowContentAsMap(sCTX_TEMPLATE_DATA_FILE, sCTX_TEMPLATE_RECIPIENT_DATA_SHEET, 1);
			hmCTXTemp.put("templateType", sTemplateType);

			// Adding the Template Name and and Entry Description
			hmCTXTemp.put("BatchTemplateName", Randomize.genDateBasedRandVal());
			// The entry description must be set before createAchTemplate, because editCTXTemplate
			// uses it to locate the search result link.
			hmCTXTemp.put("companyEntryDesc",Randomize.genAlphaNumeric(3, 9));
			
			// Create the CTX template without addenda
			ACH_Advance_Templates.createAchTemplate(sTemplateType, hmCTXTemp, hmAddRecipient);
			
			 //Search the Template to Edit the Addendas in a CTX Template
			 editCTXTemplate(hmCTXTemp);
			 
			// Validate the data in the Remittance Advice page.
			 validateAddenda();
			 
			
			 //Add Addenda
			 addAddenda(hmCTXTemp);
			 
			//Remove Addenda
			removeAddenda();
			 
			//Update the CTX Template
			updateTemplate();
		}
		catch(Exception et1)
		{
			Log.errorHandler("Error in the TestCase Creating and Deleting CTX Template", et1);
		}
		
	}
	
	public static void editCTXTemplate(Map<String, String> hmCTXTemp)
	{
		try
		{
			
		// Assertion to check whether the Search is done successfully
		Log.altVerify(true, Payments_TemplateCenter.searchTemplate(hmCTXTemp.get("BatchTemplateName"), true, false), "Successfully Searched the Template");
		
		// Perform Click on the Search Result
		BasicAchPayment.lnkPaymentNumber(hmCTXTemp.get("companyEntryDesc")).waitForVisibility(Log.giAutomationShortTO);
		BasicAchPayment.lnkPaymentNumber(hmCTXTemp.get("companyEntryDesc")).click();
		
		//Perform click on Add Remittance Link
		ACH_Common.lnkAddRemittance(1).waitForVisibility(Log.giAutomationShortTO);
		ACH_Common.lnkAddRemittance(1).click();
		}
		
		catch (Exception h)
		{
			Log.errorHandler("Error in editing CTX Template", h);
		}
	}
	
	public static void validateAddenda()
	{
		try
		{
			//Switch to Frame
			OBCommon.switchToframe();
			// This pause gives the frame time to load, because the existing-remittance link is
			// clicked without a visibility wait.
			Platform.sleep(Log.giAutomationShortTO);
			
			//Existing Remittance
			ACH_Advance_Templates.lnkExistingRemittance().click();
			
			//Set the Values in the Text fields and submit
			UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationNormalTO);
			UOBAchPayments.tfInvAmtPaid().setText("0.00");
			
			// The original invoice amount is cleared and the paid amount is set to zero before
			// this remittance is submitted.
			UOBAchPayments.tfOrgInvAmt().setText("");
			
			//Submit the Remittance
			UOBAchPayments.btnSubmitRemittance().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSubmitRemittance().click();
			
			//Perform Done in Remittance Display Page.
			UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnDoneRemittance().click();
			
			//Switch to Default Content
			OBCommon.switchToDefaultContent();
			
			//Validate the amount text on the page
			Browser.validateTextExists(ACH_Advance_Templates.sAmt,Log.giAutomationShortTO);
		}
		catch(Exception vl)
		{
			Log.errorHandler("Error in validating the data", vl);
		}
	}

	//Create two Remittance Addendas
	public static void addAddenda(Map<String, String> hmAddenda)
	{
		try
		{ 

		//perform Add Remittance
		UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationNormalTO);
		// validateAddenda ends outside the frame, so this button reopens the remittance frame
		// before the loop switches into it.
		UOBAchPayments.btnAddRemittance().click();

		//Switch to Frame
		OBCommon.switchToframe();
		Platform.sleep(Log.giAutomationShortTO);
		

		// Loop to add two remittances for CCD,CTX template
		for (int i = 0; i < 2; i++) 
		{
		
		//Click on Add Remittance
		UOBAchPayments.btnAddRem().waitForVisibility(Log.giAutomationLongTO);
		// Each iteration ends at the display page without clicking Done, so the next remittance
		// starts from Add here.
		UOBAchPayments.btnAddRem().click();
		
		//Verify the Page
		UOBAchPayments.btnSubmitRemittance().waitForVisibility(Log.giAutomationLongTO);
		
		//Remittance Number Qualifier
		UOBAchPayments.lstRMNumQualifier().selectByIndex(hmAddenda.get("ReferenceNumberQualifier"));
				
		//Reference Number
		UOBAchPayments.tfRMRefNum().setText(hmAddenda.get("Refnum")+i);
				
		//Date Qualifier.
		UOBAchPayments.lstDateQualifier().selectByIndex(hmAddenda.get("DateQualifier"));
				
		//Date
		UOBAchPayments.tfRMDate().setText(DateTime.todayPlus(1,0,0));
		//Invoice Amount
		UOBAchPayments.tfInvAmtPaid().setText(hmAddenda.get("InvAmtPaid"));
				
		//Original Invoice Amount
		UOBAchPayments.tfOrgInvAmt().setText(hmAddenda.get("OrigInvAmt"));
		Platform.sleep(Log.giAutomationShortTO);
		
		//Submit the Remittance
		UOBAchPayments.btnSubmitRemittance().click();
		
		//Done button In Remittance Display page
		UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
		}
		
		//Validate The Remittance Created Successfully
		Browser.validateLinkExists(ACH_Advance_Templates.sRemit2, Log.giAutomationShortTO);
		Browser.validateLinkExists(ACH_Advance_Templates.sRemit3, Log.giAutomationPause2TO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Adding the Addenda", e);
        }
	}
	
	
	//Remove the Remittance
	public static void removeAddenda()
	{
		try
		{
			//Click on Remove Remittance First record
			UOBAchPayments.imgRemittanceFirst().click();
			Platform.sleep(Log.giAutomationPause2TO);

			//Click on Remove Remittance Record
			UOBAchPayments.imgRemittanceSecond().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			
			//Validate that the Link does not exists.
			if(Browser.linkExists(ACH_Advance_Templates.sRemit2, Log.giAutomationPause2TO)&&
					Browser.linkExists(ACH_Advance_Templates.sRemit3, Log.giAutomationPause2TO))
			{
				Log.logScriptInfo("Remittance 2 and Remittance 3 are Not Deleted");
			}
			else
			{
				Log.logScriptInfo("Remittance 2 and Remittance 3 are Deleted");
			}
			
			}
		catch(Exception e)
		{
			Log.errorHandler("Error Removing the Addenda", e);
		   }
	   }
		
	//Update the CTX Template
	public static void updateTemplate()
	{
			try
			{
				
				//Click Done in Remittance Advice
				UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnDoneRemittance().click();
				
				// Switch to Default Content
				OBCommon.switchToDefaultContent();
								
				// Click Preview Button
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnPreviewPaymnt().click();
								
				//Enter the password if the password field is shown
				if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
							OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				//Click on the Submit Button
				UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnSubmitTemplate().click();
				
				// Mandatory Method to Assert the Success of a Transaction
				OBCommon.verifySuccessfulSubmit("Successfully Updated the CTX Template and verifed the Addendas.");

			}
	 
			catch(Exception up)
			{
				Log.errorHandler("Error Updating the CTX Template", up);
			}
	}
	
	@After
	public void tearDown() throws Exception {
			Log.terminate();
	}
	}
