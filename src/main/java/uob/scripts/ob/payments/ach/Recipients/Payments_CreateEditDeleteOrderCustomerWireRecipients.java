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
public class Payments_CreateEditDeleteOrderCustomerWireRecipients 
{

	public static String ACHAdvancePayments_FILENAME = null;
	public static String ACHAdvancePayments_Recipient_SHEETNAME = null;
	public static Map<String, String> hmAddRecipient;
	public static Map<String, String> hmEditRecipients;

	/**
	 * Initialization method for TestCases.
	 * @throws Exception 
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Create "
				+ ", Edit and Delete Order Customer and Wire Recipients.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		/*-----------------------DO NOT MODIFY BELOW CODE-------------------*/
		//Initialize log
		Log.initialize();

		//Record Test Script Infos
		Log.logBanner(" This script has test cases to Create "
				+ ", Edit and Delete Order Customer and Wire Recipients.");

		//Start the browser
		Browser.start();

		//Initialize all the properties from properties file
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Test Case for Creating, Saving and Deleting of
	 * Wire and Ordering Customer Recipients
	 */
	@Test
	public void testPaymentCreateEditDeleteOrderCustomerWireRecipients() {		
		String ACHAdvancePayments_FILENAME = "ACHAdvancePayments";
		String ACHAdvancePayments_Recipient_SHEETNAME = "Recipient";

		try
		{			
			// Login comes before reading rows 21 (create data) and 22 (edit data). A failure in
			// either ends the whole test at the outer catch.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);


			hmAddRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, 
					ACHAdvancePayments_Recipient_SHEETNAME, 21);


			hmEditRecipients = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, 
					ACHAdvancePayments_Recipient_SHEETNAME, 22);

			//-------------------------------------------------------------------------------------------------------------------------------------------------

			Log.startTestCase("EP2.4."+1+"_ACHRecipient_UI_P_Create_WireDraft");

			// Only the create is wrapped. The random name is put in the map before the call, so
			// edit and delete still use it if the create throws.
			try{
				//Generate the random Recipient Name and store it
				hmAddRecipient.put("RecipientName",Randomize.genAlphaNumeric(4, 9));

				Payments_Recipient.create_WireRecipient(hmAddRecipient);

				//verify that the Recipient is created successfully 
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients,
						Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("EP2.4."+1+"_ACHRecipient_UI_P_Create_WireDraft",e);
			}

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_WireRecipients_EditRecipients_GBS-33459");
			// Wire recipients use their own edit method, while the ordering customer set below
			// uses editOrdCustRecipient. Neither edit nor delete is wrapped, so an exception here
			// skips all later cases.
			Payments_Recipient.editWireRecipient(hmAddRecipient.get("RecipientName"),hmEditRecipients);

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_WireRecipient_DeleteRecipients_GBS-33459");


			//Call method to Delete Recipients.
			Payments_Recipient.deleteRecipient(hmAddRecipient.get("RecipientName"));


			//-------------------------------------------------------------------------------------------------------------------------------------------------

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_WireRecipientsAndOrderingCustomer_CreateRecipients_GBS-33459");

			// The shared add map gets a new random name, so the second create does not reuse the
			// name of the wire recipient deleted above.
			try
			{
				//Generate Random Recipient Name and store it
				hmAddRecipient.put("RecipientName",Randomize.genAlphaNumeric(4, 9));
				Payments_Recipient.create_OrdCustAndWireRecipient(hmAddRecipient);

				//verify that the Recipient is created successfully 
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients,
						Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured in EP2.4."+1+"_ACHRecipient_UI_P_Create_ACHDom_WireDraft",e);
			}

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_WireRecipientsAndOrderingCustomer_EditRecipients_GBS-33459");
			//Call method to Edit and Save Recipients.
			Payments_Recipient.editOrdCustRecipient(hmAddRecipient.get("RecipientName"), hmEditRecipients);

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_OrderingCustomerAndWireRecipient_DeleteRecipients_GBS-33459");
			//Call method to Delete Recipients.
			Payments_Recipient.deleteRecipient(hmAddRecipient.get("RecipientName"));

		}

		catch(Exception e)
		{
			// This catches login, Excel, edit and delete failures. After any of them, the
			// remaining cases are not run.
			Log.errorHandler("Error occurred in testPaymentCreateEditDeleteOrderCustomerWireRecipients",e);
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
