/*
 * Runs a JUnit browser test of US Wire payments. Create and edit data come from rows 10 to 14 of
 * one spreadsheet sheet, plus one ordering customer row and one recipient row. The recipient gets
 * a fresh name and id, company service settings are applied, and then the first corporate user
 * logs in. Four flows each create a payment effective seven days ahead and then edit it, delete
 * it, or both, using the sequence number the create returns. Each flow has its own try/catch, so
 * one failure is logged and the next flow still runs.
 */
package uob.scripts.ob.wire;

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
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;

public class UOBUSWirePayment {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Wire Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area path is the project path plus the class name with dots replaced by
		// backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Wires");

		Browser.start();
		UOBSetup.loadUOBProperties();

		SAMCommon.setAdvanceDefaultSettings();


	}

	@Test
	public void testUOBUSWirePayment() {
		try {
			String sPaymentType = "US Wire";
			String sSetPaymentType="Advance";
			String sTestCaseDescription = "US Wire";
			String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME = "US Wire";
			String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";
			//Get Payment Data
			Map<String, String> hmCreateWirePaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 10);
			Map<String, String> hmEditWirePaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 11);
			Map<String, String> hmBlankEditWirePaymentData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 12);
			Map<String, String> hmEditNRPaymentRec1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 13);
			Map<String, String> hmEditNRPaymentRec2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 14);
			//Get Payment Customer
			Map<String, String> hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER, 1);
			Map<String, String> hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT, 1);
			// The generated name and id override the spreadsheet recipient values, and this one
			// recipient map is passed to all four creates.
			String sRecepName = "R" + Randomize.genDateBasedRandVal();
			String sRecepId = "Id" + Randomize.genDateBasedRandVal();					
			hmAddWireRecipient.put("recipientName", sRecepName);
			hmAddWireRecipient.put("recipientId", sRecepId);
			// The number of payments from row 10 is passed along with the US Wire type and Advance
			// setting, and this runs before the login.
			SAMCompany.SetACHCOSDetails(sPaymentType, sSetPaymentType,hmCreateWirePaymentData.get("numberOfPayments"));
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase(sTestCaseDescription+" - "+"USWire_EditNRPayment_Recurring_4.0.0_flow1");
			try{
				// The create map gets a computed date, while the edit map below gets the literal
				// string "7,0,0", which editWirePayment receives unchanged.
				hmCreateWirePaymentData.put("EffectiveDate", DateTime.todayPlus(7, 0, 0));
				int iSequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);				
				// A sequence number of 0 is treated as a failed create: the follow-up steps are
				// skipped without raising an error.
				if(iSequenceNumber!=0){
					String sSequenceNumber = String.valueOf(iSequenceNumber);				
					hmEditWirePaymentData.put("EffectiveDate", "7,0,0");
					//Edit Payment
					UOBWires.editWirePayment(sPaymentType,sSequenceNumber,hmEditWirePaymentData);
				}
			} catch(Exception e){
				Log.errorHandler("Error occurred in USWire_EditNRPayment_Recurring_4.0.0_flow1", e);
			}	
			Log.startTestCase(sTestCaseDescription+" - "+"USWire_EditNRPayment_Recurring_4.0.0_flow2");
			try{
				// The shared create map is given a fresh effective date at the start of each flow
				// before it is reused.
				hmCreateWirePaymentData.put("EffectiveDate", DateTime.todayPlus(7, 0, 0));
				int iSequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);				
				if(iSequenceNumber!=0){
					String sSequenceNumber = String.valueOf(iSequenceNumber);
					// Flow 2 deletes the new payment without editing it first.
					UOBWires.deleteWirePayment(sPaymentType,sSequenceNumber);
				}				
			} catch(Exception e){
				Log.errorHandler("Error occurred in USWire_EditNRPayment_Recurring_4.0.0_flow2", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"USWire_EditNRPayment_Recurring_4.0.0_flow3");
			try{
				hmCreateWirePaymentData.put("EffectiveDate", DateTime.todayPlus(7, 0, 0));
				int iSequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);				
				if(iSequenceNumber!=0){
					String sSequenceNumber = String.valueOf(iSequenceNumber);
					hmEditNRPaymentRec1.put("EffectiveDate", "7,0,0");
					// The delete runs only if the edit with row 13 data returns without throwing;
					// otherwise the catch skips it.
					UOBWires.editWirePayment(sPaymentType,sSequenceNumber,hmEditNRPaymentRec1);
					UOBWires.deleteWirePayment(sPaymentType,sSequenceNumber);
				}				
			} catch(Exception e){
				Log.errorHandler("Error occurred in USWire_EditNRPayment_Recurring_4.0.0_flow3", e);
			}
			Log.startTestCase(sTestCaseDescription+" - "+"USWire_EditNRPayment_Recurring_4.0.0_flow4");
			try{
				hmCreateWirePaymentData.put("EffectiveDate", DateTime.todayPlus(7, 0, 0));
				int iSequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);				
				if(iSequenceNumber!=0){
					String sSequenceNumber = String.valueOf(iSequenceNumber);
					hmEditNRPaymentRec2.put("EffectiveDate", "7,0,0");
					// Flow 4 repeats flow 3 but edits with row 14 data.
					UOBWires.editWirePayment(sPaymentType,sSequenceNumber,hmEditNRPaymentRec2);
					UOBWires.deleteWirePayment(sPaymentType,sSequenceNumber);
				}				
			} catch(Exception e){
				Log.errorHandler("Error occurred in USWire_EditNRPayment_Recurring_4.0.0_flow4", e);
			}
		}catch (Exception exp){
			Log.errorHandler("Error occurred in testUOBUSWirePayment", exp);
		}


	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
