/*
 * A JUnit test that checks US wire payments carrying unstructured remittance data can be deleted
 * in two ways. It first applies a settings row from a spreadsheet, then creates one payment and
 * deletes it from its edit page, then creates a second and deletes it by ticking its checkbox in
 * the payment list. Each scenario has its own try block, so a failure is logged through
 * Log.errorHandler and the next scenario still runs. The finally block reads row 11 of the same
 * settings sheet to put the settings back. The static maps hold spreadsheet rows used by both
 * scenarios, and Wire_Payments.sPaymentID carries each created payment's ID into the delete
 * helpers.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.ob.wires.Wire_Recipient;

public class USWireRep_RemittanceInfo_Unstructured_Delete 
{

	public static Map<String, String> hmCreateWirePayment;
	/**
	 * Used for both payments; its recipientId entry is replaced with a new random value before
	 * each payment is created.
	 */
	public static Map<String, String> hmAddWireRecipient;
	public static Map<String, String> hmRemitanceInfo; //Remittance Info
	public static Map<String, String> hmSearchData;
	public static Map<String,String> hmCOSSettings;
	
	
	public static final String sTESTDATA_FILENAME_CREATEWIREPAYMENTS="UOB_WIRE_PAYMENTS";
	public static final String sTESTDATA_FILENAME_CREATEACHPAYMENTS="ACHPAYMENTS";
	public static final String sTESTDATA_FILENAME_CREATETRANSFER="SingleXfer";
	public static final String sTESTDATA_CREATEWIREPAYMENTS_SHEETNAME="US Wire";
	public static final String sTESTDATA_CREATEWIRERECIPIENT_SHEETNAME="Recipient";
	public static final String sTESTDATA_SEARCHPAYMENT_SHEETNAME="SearchData";
	public static final String sTESTDATA_COSSETTINGS_SHETNAME="COSSettings";
	public static final String sTESTDATA_REMITTANCEINFO_SHEETNAME = "RemittanceInfo"; //Remittance Info
	
	public static String sPreSettingsOneApproverDesc="Enabling 'WireTransferswithRemittanceInfo' And Repetitive UsWire Payment Should be in 'PendingAdd' Approval State";
	public static String sRevertThePresettings = "Enable Wire Transfer And Make Approval To Zero As It Before";
	
	public static String sDeletePaymentThroughCheckBox="Verifying For Delete The Payment By Checking The CheckBox In Payment Center Page";
	public static String sDeletePaymentInAuthorizePaymentUsWirePage="Verifying For Delete The Payment In Authorize Payment Page";
	
	
	@Before
	public void setup() throws Exception{

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify that user is able to delete any UsWire payment with remittance data added in it,In Delete Payments Page and Delete Us Wire Oayment Page";
		Log.gsScriptAuthor ="Jordan Reyes";
		// The class name's dots become backslashes, so uob.scripts.ob.wire.X is appended to the
		// project path as uob\scripts\ob\wire\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");

		// Initialize Logger
		Log.initialize();

		// Log banner
		Log.logBanner("Verify that user is able to delete any USWire payment with remittance data added in it");

		// Load Data
		UOBSetup.loadUOBProperties();

		// Start Execution
		Browser.start();
		

	}

	@Test
	public void testUSWireRep_RemittanceInfo_Unstructured_Delete( ) throws BiffException, IOException{

		Log.startTestCase("3.7R3_I2_USWireRep_RemittanceInfo_Unstructured_Fedwire_Delete");
		try{
		
			try{
				
				Log.logScriptInfo("***************"+sPreSettingsOneApproverDesc +"****************");
				// Row 10 of the settings sheet holds the pre-settings and row 11, read in the
				// finally block, undoes them. If this step throws, the error is logged and the
				// delete scenarios still run.
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,sTESTDATA_COSSETTINGS_SHETNAME,10);
				USWireRep_RemittanceInfo_Related_Approve.enableOrDiableUSWireRemittanceInfoAndChangeApprover(hmCOSSettings);
	
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+sPreSettingsOneApproverDesc,e);
			}
			
			/************************************************************************************************
			Verifying  For Delete The Payment In Delete US Wire Payment Page And Checking The Check Box Of Payment In Payment Center Page
			************************************************************************************************/
			
			/**
			 * Verifying  For Delete The Payment In Delete US Wire Payment Page
			 */
			Log.startTestCase("3.7R3_I2_USWireRep_RemittanceInfo_Unstructured_Fedwire_Delete");
			try{
				Log.logScriptInfo("***************"+sDeletePaymentInAuthorizePaymentUsWirePage+"****************");
				// Login happens only here, so the second scenario runs in the session this one
				// opens.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				
				hmCreateWirePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_CREATEWIREPAYMENTS_SHEETNAME,16);
				hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_CREATEWIRERECIPIENT_SHEETNAME,9);
				// The length bounds come from ACH_Advance_Templates.iMinIndex and iMaxIndex.
				hmAddWireRecipient.put("recipientId", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS, sTESTDATA_REMITTANCEINFO_SHEETNAME,3); //Remittance Info
				
				// The helper creates the payment, searches for it and returns its ID. The ID is
				// stored in the static Wire_Payments.sPaymentID and then used as the text of the
				// link to click.
				Wire_Payments.sPaymentID = USWireRep_RemittanceInfo_Related_Approve.createUsWireWithRemittanceInfoAndSearchForPayment(hmCreateWirePayment,hmAddWireRecipient,hmRemitanceInfo);
				
				//Navigate To Edit US Wire Payment Page
				Browser.click(Wire_Payments.sPaymentID);
				// These checks confirm the edit page shows the remittance section with its Edit
				// and Remove controls before anything is deleted.
				Browser.validateTextExists(Wire_Payments.sEditUSWirePayment, Log.giAutomationLongTO);
				Browser.validateTextExists(Wire_Payments.sRemittanceInformation, Log.giAutomationNormalTO);
				Browser.validateTextExists(Wire_Recipient.sEdit,Log.giAutomationLongTO);
				Browser.validateTextExists(Wire_Payments.sRemove,Log.giAutomationLongTO);
				
				// Delete Payment in US Wire
				deleteWirePaymentInDeleteUSWirePaymentPage(Wire_Payments.sPaymentID);
				// This check decides whether the delete counted as successful. The delete helper
				// itself skips any button it cannot see.
				OBCommon.verifySuccessfulSubmit();
				
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"3.7R3_I2_USWireRep_RemittanceInfo_Unstructured_Fedwire_Delete",e);
			}
			
			/**
			 * Verifying  For Delete The Payment By Checking The CheckBox Of Payment In Payment Center Page
			 */
			Log.startTestCase("3.7R3_I2_USWireRep_RemittanceInfo_Unstructured_Fedwire_Delete");
			try{
				Log.logScriptInfo("***************"+sDeletePaymentThroughCheckBox+"****************");
				
				// Same payment and remittance rows as before; only the recipient ID changes, so a
				// second, separate payment is created.
				hmAddWireRecipient.put("recipientId", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				Wire_Payments.sPaymentID = USWireRep_RemittanceInfo_Related_Approve.createUsWireWithRemittanceInfoAndSearchForPayment(hmCreateWirePayment,hmAddWireRecipient,hmRemitanceInfo);
				// Delete Payment In Payment Center Page
				deleteWirePaymentInDeletePaymentsPage(Wire_Payments.sPaymentID);
				OBCommon.verifySuccessfulSubmit();
				
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"3.7R3_I2_USWireRep_RemittanceInfo_Unstructured_Fedwire_Delete",e);
			}
			

		}catch(Exception e){
			Log.errorHandler("Error Occured In testUSWireRep_RemittanceInfo_Unstructured_Delete( )",e);
		}finally{
			Log.logScriptInfo("***************"+sRevertThePresettings +"****************");
			// Runs even if a scenario failed, so the settings changed at row 10 are put back.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,sTESTDATA_COSSETTINGS_SHETNAME,11);
			USWireRep_RemittanceInfo_Related_Approve.enableOrDiableUSWireRemittanceInfoAndChangeApprover(hmCOSSettings);
		}
	}
	
	/**
	 * Description : Delete The Payment In Delete US Wire Payment Page
	 * @param sID
	 */
	public static void deleteWirePaymentInDeleteUSWirePaymentPage(String sID){
		
		try{
			
			// Each click happens only if its button becomes visible within the long timeout;
			// otherwise the step is skipped without error. The first button opens the delete page
			// and the second confirms the delete.
			if(UOBWires.btnDeleteWirePayment().waitForVisibility(Log.giAutomationLongTO)){
				UOBWires.btnDeleteWirePayment().click();
			}
			if(UOBWires.btnDeleteUSWirePayment().waitForVisibility(Log.giAutomationLongTO)){
				UOBWires.btnDeleteUSWirePayment().click();
			}
				
		}catch(Exception e){
			Log.errorHandler("Error Occured In", e);
		}
	}
	
	/**
	 * Description : Delete The Payment By Checking The CheckBox Of Payment In Payment Center Page
	 * @param sPaymentID
	 */
	public static void deleteWirePaymentInDeletePaymentsPage(String sPaymentID){
		
		try{
			
			// The checkbox is found by payment ID, so only the payment just created is selected.
			// Delete then opens the confirmation and the last button completes it.
			if(UOBWires.chkSelectPayment(sPaymentID).waitForVisibility(Log.giAutomationLongTO)){
				UOBWires.chkSelectPayment(sPaymentID).check();
			}
			if(UOBWires.btnDelete().waitForVisibility(Log.giAutomationLongTO)){
				UOBWires.btnDelete().click();
			}
			if(UOBWires.btnDeletePayment().waitForVisibility(Log.giAutomationLongTO)){
				UOBWires.btnDeletePayment().click();
			}
			
		}catch(Exception e){
			Log.errorHandler("Error Occured In", e);
		}
	}
	
	/**
	 * JUnit runs this after the test even when the test fails, closing the log that setup opened.
	 */
	@After
	public void tearDown() throws Exception{
		// Terminate Current Log
		Log.terminate();
	}
	
}
