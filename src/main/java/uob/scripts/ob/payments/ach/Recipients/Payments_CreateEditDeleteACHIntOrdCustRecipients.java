package uob.scripts.ob.payments.ach.Recipients;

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
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;

/**
 * This Class creates and saves different type of Recipients and also deletes 
 * the created Recipients.
 */
public class Payments_CreateEditDeleteACHIntOrdCustRecipients {

	/**
	 * Initialization method for TestCases.
	 * @throws Exception 
	 */
	@Before
	public void setUp() throws Exception {

		// The script name's dots become backslashes, so a name like "a.b.C" is appended to the
		// project path as "a\b\C".
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Create "
				+ ", Edit and Delete different types of Recipients";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		/*-----------------------DO NOT MODIFY BELOW CODE-------------------*/
		//Initialize log
		Log.initialize();

		//Record Test Script Infos
		Log.logBanner(" This script has test cases to Create "
				+ ", Edit and Delete different types of Recipients");

		//Start the browser
		Browser.start();
		
		//Initialize all the properties from properties file
		UOBSetup.loadUOBProperties();
		
	}	

	/**
	 * Test Case for Creating, Saving and Deleting of
	 * Different types of Recipients
	 */
	@Test
	public void testPaymentCreateEditDeleteACHIntOrdCustRecipients() {		
		String ACHAdvancePayments_FILENAME = "ACHAdvancePayments";
		String ACHAdvancePayments_Recipient_SHEETNAME = "Recipient";		
		// This flag gates the edit and delete cases. Each create case stores its own result here,
		// so those cases run only against a recipient reported as created.
		boolean isRecipientCreated = false;
		
		try
		{			
			//Login to the OB application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Map to store the Recipient data to create Recipient
			Map<String, String> hmAddRecipientACHDom = null;
			Map<String, String> hmEditRecipientACHDom = null;
			
			//return the Map of row number 21 from Excel sheet
			hmAddRecipientACHDom = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, 
					ACHAdvancePayments_Recipient_SHEETNAME, 21);
			
			// Row 21 supplies the create data and row 22 the edit data. Both maps are reused by
			// the two create, edit and delete sequences below.
			hmEditRecipientACHDom = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, 
					ACHAdvancePayments_Recipient_SHEETNAME, 22);
			
			//-------------------------------------------------------------------------------------------------------------------------------------------------
			Log.startTestCase("EP2.4."+1+"_PBR_ACHRecipient_UI_P_Create_ACHInt");

			// Each case has its own try, so a failure is logged against that case and the
			// following cases still run.
			try
			{
				//Generate the random Recipient Name
				hmAddRecipientACHDom.put("RecipientName",Randomize.genAlphaNumeric(4, 9));
				
				// The returned flag decides whether the edit and delete cases run, not the screen
				// check below.
				isRecipientCreated = Payments_Recipient.create_ACHInternational(hmAddRecipientACHDom);

				//verify that the Recipient is created successfully 
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients,
						Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);
			}
			catch (Exception e)
			{
				Log.errorHandler("EP2.4."+1+"_PBR_ACHRecipient_UI_P_Create_ACHInt", e);
			}		


			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternational_EditRecipients_GBS-33459");
			try{
				
				// Throwing here sends the case to the error handler, so it is logged as failed
				// instead of editing a recipient that was never created.
				if (!isRecipientCreated)
					throw new Exception("Create recipient failed");
				//Call method to Edit and Save Recipients.
				
				Payments_Recipient.editRecipient(hmAddRecipientACHDom.get("RecipientName"), hmEditRecipientACHDom);
			}
			catch(Exception e1)
			{
				Log.errorHandler("Error Occured in 5.1.1.FP1_CB_Payments_Recipients_ACHInternational_EditRecipients_GBS-33459",e1);
			}
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternational_DeleteRecipients_GBS-33459");
			
			try{
				
				if (!isRecipientCreated)
					throw new Exception("Create recipient failed");
				//Call method to delete the Recipients.
				Payments_Recipient.deleteRecipient(hmAddRecipientACHDom.get("RecipientName"));
			}
			catch(Exception e1)
			{
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_Recipients_ACHInternational_DeleteRecipients_GBS-33459",e1);
			}
			
			//-------------------------------------------------------------------------------------------------------------------------------------------------

			Log.startTestCase("EP2.4."+1+"_ACHRecipient_UI_P_Create_ACHInt_OrdCust");
			// The same add map is reused. A fresh random name keeps this recipient distinct from
			// the first one, and the edit and delete below look it up by that name.
			try
			{
				//Generate the random Recipient Name and store it
				hmAddRecipientACHDom.put("RecipientName",Randomize.genAlphaNumeric(4, 9));	
				
				// When this call returns, its result replaces the flag from the first create, so
				// the next edit and delete depend on this result.
				isRecipientCreated = Payments_Recipient.create_ACHIntAndOrdCustRecipient(hmAddRecipientACHDom);
					//verify that the Recipient is created successfully 
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients,
						Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);			
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured in EP2.4."+1+"_ACHRecipient_UI_P_Create_ACHDom_OrdCust",e);
			}
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndOrderingCustomer_EditRecipients_GBS-33459");
			try{
				
				if (!isRecipientCreated)
					throw new Exception("Create recipient failed");
				//Call method to Edit and Save Recipients.
				
				Payments_Recipient.editRecipient(hmAddRecipientACHDom.get("RecipientName"), hmEditRecipientACHDom);
			}
			catch(Exception e1)
			{
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndOrderingCustomer_EditRecipients_GBS-33459",e1);
			}
			
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndOrderingCustomer_DeleteRecipients_GBS-33459");
			try{
				
				if (!isRecipientCreated)
					throw new Exception("Create recipient failed");
				//Call method to Delete Recipients.
				
				Payments_Recipient.deleteRecipient(hmAddRecipientACHDom.get("RecipientName"));
			}
			
			catch(Exception e)
			{	
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndOrderingCustomer_EditRecipients_GBS-33459",e);
			
			}

		}

		catch(Exception e)
		{
			// Reached when login, reading the Excel rows or starting a test case throws, since
			// each case body catches its own exceptions.
			Log.errorHandler("Error occurred in testPaymentCreateEditDeleteACHIntOrdCustRecipients",e);
		}
	}

	/**
	 * Clean-up/Tear down method of Test Case.
	 * @throws Exception 
	 */
	@After
	public void tearDown() throws Exception {

		//Terminate the log
		Log.terminate();

	}


}
