/*
 * Creates, edits and deletes four kinds of recipients one after another: ACH domestic; domestic
 * with ordering customer; domestic with wire; and all three together. Rows 21 and 22 of the
 * Recipient sheet in the ACHAdvancePayments workbook are read into maps for create data and edit
 * data. Before each create, a random alphanumeric suffix is added to the name and a random numeric
 * id is set; the matching edit and delete then find the recipient by that name. The steps must run
 * in this order because each edit and delete relies on the name written by the create before it.
 */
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
 * Test Script includes the test cases to Create , Edit and Delete different types of Recipients
 */

public class Payments_CreateEditDeleteACHDomOrdCustWireRecipients {

	/**
	 * The file and sheet names are only set inside the test, so they are null until it starts.
	 */
	public static String ACHAdvancePayments_FILENAME = null;
	public static String ACHAdvancePayments_Recipient_SHEETNAME = null;
	/**
	 * hmAddRecipient holds the create data; it is changed in place and twice replaced by a fresh
	 * sheet read.
	 */
	public static Map<String, String> hmAddRecipient;
	/**
	 * hmEditRecipient holds row 22 and is passed unchanged to three of the four edits.
	 */
	public static Map<String, String> hmEditRecipient;


	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Create , Edit and Delete different types of Recipients";
		Log.gsScriptAuthor = "Sample Scripter";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner(" This script has test cases to Create , Edit and Delete different types of Recipients");

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testPaymentCreateEditDeleteACHDomOrdCustWireRecipients() {

		ACHAdvancePayments_FILENAME = "ACHAdvancePayments";
		ACHAdvancePayments_Recipient_SHEETNAME = "Recipient";
		// sRecipientName holds the name of the domestic-with-wire recipient, because
		// hmAddRecipient is overwritten before that recipient is edited and deleted.
		String sRecipientName="";


		try {

			// The create data comes from row 21 and the edit data from row 22 of the same sheet.
			hmAddRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, ACHAdvancePayments_Recipient_SHEETNAME,21);
			hmEditRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, ACHAdvancePayments_Recipient_SHEETNAME,22);

			// login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("EP2.4.1_ACHRecipient_UI_P_Create_ACHDomestic");
			try{

				// A suffix is appended to the name already in the map, so the first name is the
				// sheet value plus one suffix.
				hmAddRecipient.put(Payments_Recipient.sRecipientName, hmAddRecipient.get(Payments_Recipient.sRecipientName) + Randomize.genAlphaNumeric(4, 8));
				hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genNumeric(4, 9));


				Payments_Recipient.create_ACHDomestic(hmAddRecipient);	

				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients, Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);

			}catch(Exception e){
				Log.errorHandler("Error occured in EP2.4.1_ACHRecipient_UI_P_Create_ACHDomestic", e);				
			}

			// The edit and delete calls have no try of their own, so an exception there skips
			// every later case and goes to the final catch.
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomestic_EditRecipients_GBS-33459");

			Payments_Recipient.editRecipient(hmAddRecipient.get(Payments_Recipient.sRecipientName), hmEditRecipient);			


			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomestic_DeleteRecipients_GBS-33459");

			Payments_Recipient.deleteRecipient(hmAddRecipient.get(Payments_Recipient.sRecipientName));


			Log.startTestCase("EP2.4.1_ACHRecipient_UI_P_Create_ACHDom_OrdCust");
			try{

				// This appends to the previous recipient's suffixed name, so the name here carries
				// two random suffixes and the next one carries three.
				hmAddRecipient.put(Payments_Recipient.sRecipientName, hmAddRecipient.get(Payments_Recipient.sRecipientName) + Randomize.genAlphaNumeric(4, 8));
				hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genNumeric(4, 9));

				Payments_Recipient.create_ACHDomAndOrdCustRecipient(hmAddRecipient);

				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients, Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);

			}catch(Exception e){
				Log.errorHandler("Error occured in EP2.4.1_ACHRecipient_UI_P_Create_ACHDom_OrdCust", e);				
			}

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomesticAndOrderingCustomer_EditRecipients_GBS-33459");

			Payments_Recipient.editRecipient(hmAddRecipient.get(Payments_Recipient.sRecipientName), hmEditRecipient);


			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomesticAndOrderingCustomer_DeleteRecipients_GBS-33459");

			Payments_Recipient.deleteRecipient(hmAddRecipient.get(Payments_Recipient.sRecipientName));
			
			Log.startTestCase("EP2.4.1_ACHRecipient_UI_P_Create_ACHDom_WireDraft");
			try{

				hmAddRecipient.put(Payments_Recipient.sRecipientName, hmAddRecipient.get(Payments_Recipient.sRecipientName) + Randomize.genAlphaNumeric(4, 8));
				hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genNumeric(4, 9));		
				
				// The name is saved before the create call, so it is captured even if the create
				// throws.
				sRecipientName = hmAddRecipient.get(Payments_Recipient.sRecipientName);
				
				Payments_Recipient.create_ACHDomAndWireRecipient(hmAddRecipient);
				
				Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients, Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);

			}catch(Exception e){
				Log.errorHandler("Error occured in EP2.4.1_ACHRecipient_UI_P_Create_ACHDom_WireDraft", e);				
			}

			
			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomesticAndWireRecipient_EditRecipients_GBS-33459");

			// Row 22 is re-read into hmAddRecipient and used as the edit data here, replacing the
			// create data.
			hmAddRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, ACHAdvancePayments_Recipient_SHEETNAME,22);
			Payments_Recipient.editRecipient(sRecipientName, hmAddRecipient);


			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomesticAndWireRecipient_DeleteRecipients_GBS-33459");

			Payments_Recipient.deleteRecipient(sRecipientName);
			
			Log.startTestCase("EP2.4.1_ACHRecipient_UI_P_Create");
			try{
			// Row 21 is re-read so this name starts again from the sheet value with a single
			// suffix instead of the accumulated ones.
			hmAddRecipient = Excel.getXlsRowContentAsMap(ACHAdvancePayments_FILENAME, ACHAdvancePayments_Recipient_SHEETNAME,21);
			hmAddRecipient.put(Payments_Recipient.sRecipientName, hmAddRecipient.get(Payments_Recipient.sRecipientName) + Randomize.genAlphaNumeric(4, 8));
			hmAddRecipient.put(Payments_Recipient.sRecipientId, Randomize.genNumeric(4, 9));

			Payments_Recipient.create_ACHDom_OrdCust_WireRecipient(hmAddRecipient);

			Log.altVerify(true, Browser.textExists(Payments_Recipient.sManageRecipients, Log.giAutomationLongTO), Payments_Recipient.sManageRecipientsScreen);
			
			}catch(Exception e){
				Log.errorHandler("Error occured in EP2.4.1_ACHRecipient_UI_P_Create", e);				
			}

			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomesticAndWireRecipientAndOrderingCutomer_EditRecipients_GBS-33459");

			// The name comes from the row 21 map refreshed above, while the edit data is the row
			// 22 map read at the start.
			Payments_Recipient.editRecipient(hmAddRecipient.get(Payments_Recipient.sRecipientName), hmEditRecipient);


			Log.startTestCase("5.1.1.FP1_CB_Payments_Recipients_ACHDomesticAndWireRecipientAndOrderingCustomer_DeleteRecipients_GBS-33459");

			Payments_Recipient.deleteRecipient(hmAddRecipient.get(Payments_Recipient.sRecipientName));



		} catch (Exception e) {
			Log.errorHandler("Error occurred in testPaymentCreateEditDeleteACHDomOrdCustWireRecipients", e);
		}

	}

	/**
	 * Log.terminate runs after the test whether its cases passed or failed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
