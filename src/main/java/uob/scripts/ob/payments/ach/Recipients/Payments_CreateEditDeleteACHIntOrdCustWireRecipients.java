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
 * This Class creates and saves different types of Recipients and also 
 * deletes the created Recipients.
 */
public class Payments_CreateEditDeleteACHIntOrdCustWireRecipients 
{
	/**
	 * These are assigned by the test method, not by setUp. Being static, they keep their values
	 * after the test ends.
	 */
	public static String ACHAdvancePayments_FILENAME = null;
	public static String ACHAdvancePayments_Recipient_SHEETNAME = null;
	public static Map<String, String> hmEditRecipient;
	public static Map<String,String> hmAddRecipient;

	/**
	 * Initialization method for TestCases.
	 * @throws Exception 
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Create "
				+ ", Edit and Delete different types of Recipients";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		/*-----------------------DO NOT MODIFY BELOW CODE-------------------*/
		// Initialize log
		Log.initialize();

		// Record Test Script Infos
		Log.logBanner(" This script has test cases to Create "
				+ ", Edit and Delete different types of Recipients");

		// Start the browser
		Browser.start();

		// Initialize all the properties from properties file
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Test Case for Creating, Editing and Deleting of different types of Recipients
	 */
	@Test
	public void testPaymentsCreateEditDeleteACHIntOrdCustWireRecipients() 
	{		
		ACHAdvancePayments_FILENAME = "ACHAdvancePayments";
		ACHAdvancePayments_Recipient_SHEETNAME = "Recipient";		


		try
		{			
			// Both Excel rows are read before login: row 21 holds the create data and row 22 the
			// edit data.
			hmAddRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, 
					ACHAdvancePayments_Recipient_SHEETNAME, 21);

			hmEditRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, 
					ACHAdvancePayments_Recipient_SHEETNAME, 22);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/////////////////////RecipientName////////////////////
			Log.startTestCase("EP2.4.1_ACHRecipient_UI_P_Create_ACHInt_WireDraft");

			// Only the create step has its own try. The random name is stored before the call, so
			// edit and delete still look up that name even if the create throws.
			try
			{
				//Generate the random Recipient Name and store it
				hmAddRecipient.put("RecipientName",Randomize.genAlphaNumeric(4, 9));

				//Call method to Create and Save Recipients.
				Payments_Recipient.create_ACHIntAndWireRecipient(hmAddRecipient);

				//verify that the Recipient is created successfully
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients,
						Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);

			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in EP2.4.1_ACHRecipient_UI_P_Create_ACHInt_WireDraft",e);
			}	


			// Edit and delete run whether or not the create succeeded. An exception from either
			// jumps to the outer catch and skips every remaining case, including the ordering
			// customer set.
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndWireRecipient_EditRecipients_GBS-33459");
			//Call method to Edit and Save Recipients.
			Payments_Recipient.editRecipient(hmAddRecipient.get("RecipientName"), hmEditRecipient);

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndWireRecipient_DeleteRecipients_GBS-33459");
			//Call method to Delete Recipients.
			Payments_Recipient.deleteRecipient(hmAddRecipient.get("RecipientName"));



			///////////////////////OrdCust/////////////////////////
			Log.startTestCase("EP2.4.1_ACHRecipient_UI_P_Create_ACHInt_WireDraft_OrdCust");
			// A new random name replaces the first one in the shared map, so the edit and delete
			// below target this recipient.
			try
			{
				//Generate the random Recipient Name and store it
				hmAddRecipient.put("RecipientName",Randomize.genAlphaNumeric(4, 9));

				//Call method to Create and Save Recipients.
				Payments_Recipient.create_ACHInt_OrdCust_WireRecipient(hmAddRecipient);

				//verify that the Recipient is created successfully 
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients,
						Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured in EP2.4.1_ACHRecipient_UI_P_Create_ACHDom_OrdCust",e);
			}
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndWireRecipientAndOrderingCustomer_EditRecipients_GBS-33459");
			//Call method to Edit and Save Recipients.
			Payments_Recipient.editRecipient(hmAddRecipient.get("RecipientName"), hmEditRecipient);

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHInternationalAndWireRecipientAndOrderingCustomer_DeleteRecipients_GBS-33459");
			//Call method to Delete Recipients.
			Payments_Recipient.deleteRecipient(hmAddRecipient.get("RecipientName"));


		} 
		catch (Exception e) 
		{
			// This catches login, Excel and any edit or delete failure. Whatever comes after the
			// failing step is not run.
			Log.errorHandler("Error occurred in testPaymentsCreateEditDeleteACHIntOrdCustWireRecipients",e);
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
