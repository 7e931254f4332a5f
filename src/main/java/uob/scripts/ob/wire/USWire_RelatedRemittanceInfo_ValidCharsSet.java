package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;

/**
 * Checks the three remittance types (related, structured, unstructured). Data with special
 * characters other than asterisk should be accepted and show formatted remittance. Data with an
 * asterisk should give Page Errors on preview. ConfigurationCOS row 27 is applied first and row 28
 * restores it.
 */
public class USWire_RelatedRemittanceInfo_ValidCharsSet
{
	public static Map<String, String> hmAddWireRecipient;
	public static Map<String, String> hmRemitanceInfo; //Remittance Info
	public static Map<String,String> hmCOSSettings;
	public static Map<String, String> hmCreateWirePayment;
	public static Map<String, String> hmOrderingCust; //Ordering Customer Information
	
	
	public static final String sTESTDATA_FILENAME_CREATEWIREPAYMENTS="UOB_WIRE_PAYMENTS";
	public static final String sTESTDATA_FILENAME_CREATEACHPAYMENTS="ACHPAYMENTS";
	public static final String sTESTDATA_FILENAME_CREATETRANSFER="SingleXfer";
	public static final String sTESTDATA_FILENAME_CONFIGURATIONCOS="ConfigurationCOS";
	public static final String sTESTDATA_CREATEWIREPAYMENTS_SHEETNAME="US Wire";
	public static final String sTESTDATA_CREATEWIRERECIPIENT_SHEETNAME="Recipient";
	public static final String sTESTDATA_SEARCHPAYMENT_SHEETNAME="SearchData";
	public static final String sTESTDATA_COSSETTINGS_SHETNAME="updatecos";
	public static final String sTESTDATA_REMITTANCEINFO_SHEETNAME = "RemittanceInfo"; //Remittance Info
	public static final String sTESTDATA_ORDERINGCUSTINFO_SHEETNAME = "OrderingCustInfo"; //Ordering Customer Information
	
	
	public static String sPreSettingsOneApproverDesc="Enabling 'WireTransferswithRemittanceInfo' And Repetitive UsWire Payment Should be in 'PendingAdd' Approval State";
	public static String sRevertThePresettings = "Enable Wire Transfer And Make Approval To Zero As It Before";
	
	public static String sValidateRelatedRemittanceInfoWithSpecialChar="Verifying For Related Remittance Information Fields With Special Character Excepts Asterisk(*)";
	public static String sValidateStructuredRemittanceInfoWithSpecialChar="Verifying For Structured Remittance Information Fields With Special Character Asterisk(*)";
	public static String sValidateUnstructuredRemittanceInfoWithSpecialChar="Verifying For UnStructured Remittance Information Fields With Special Character Asterisk(*)";
	public static String sValidatesExistanceOfRemittanceInfoAndCreateNewBtn="Verifying The Exitance Of 'Remittance Information' And 'Create new' Button Next To It In Edit US Wire Page";
	public static String sValidateUnstructuredRemittanceInfoWithAsterisk="Verifying For Related Remittance Information Fields With Special Character Asterisk(*)";
	public static String sValidateStructuredRemittanceInfoWithAsterisk="Verifying For Structured Remittance Information Fields With Special Character Asterisk(*)";
	public static String sValidateRelatedRemittanceInfoWithAsterisk="Verifying For UnStructured Remittance Information Fields With Special Character Asterisk(*)";
	
	@Before
	public void setup() throws Exception{

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify All The Fields Of Remittance With Special Character Excepts Asterisk(*) And With Asterisk(*)";
		Log.gsScriptAuthor ="Jordan Reyes";
		// Example: uob.scripts.ob.wire.X becomes the project path followed by
		// uob\scripts\ob\wire\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");

		// Initialize Logger
		Log.initialize();

		// Log banner
		Log.logBanner("Verify All The Fields Of Remittance In Add Remittance Information Page");

		// Load Data
		UOBSetup.loadUOBProperties();

		// Start Execution
		Browser.start();
		

	}

	@Test
	public void testUSWire_RelatedRemittanceInfo_ValidCharsSet( ) throws BiffException, IOException{

		try{
			
			Log.logScriptInfo("***************"+sPreSettingsOneApproverDesc +"****************");
			// Unlike the sections below, this step has no local catch. A failure here skips every
			// section and lands in the outer catch, though finally still restores row 28.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CONFIGURATIONCOS,sTESTDATA_COSSETTINGS_SHETNAME,27);
			USWireRep_RemittanceInfo_Related_Approve.enableOrDiableUSWireRemittanceInfoAndChangeApprover(hmCOSSettings);
	
			// Verifying For Related Remittance Data
			Log.startTestCase("USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0");
			try{
				Log.logScriptInfo("***************"+sValidateRelatedRemittanceInfoWithSpecialChar+"****************");
				
				// Logs in once; every later section depends on this session staying open.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_REMITTANCEINFO_SHEETNAME,6);
				// Each section reopens the create page with its own spreadsheet row. Related uses
				// rows 6 and 9, structured rows 8 and 11, and unstructured rows 7 and 10.
				Wire_Payments.navigateToCreateWirePayment(hmRemitanceInfo);
				
				/** 
				 * Parameter Order : a) hmRemitanceInfo -- Map Which Contains Remittance Info Data
				 * 					 b) sType -- Type Of Remittance Information(Related Remittance Info,Structured Remittance Info,Unstructured Remittance)
				 * 					 c) bAddInvoiceData -- For Adding Invoice Data Present In Remittance Info Data Map
				 * 					 d) bInvoiceTableAlreadyExist -- Boolean Flag To Know Whether Invoice Table Already Exists Or Not
				 * 					 e) bAddInvoiceForInvoiceTableExists -- Boolean Flag To Know 'Add Invoice' Link For Invoice Table Exists Or Not
				 * 					 f) bInvObjectExists -- Boolean Flag To Know Whether Associated Object For Specific Row Of Invoice Table Exists Or Not
				 * 					 g) bInvDescExists -- Boolean Flag To Know Whether Associated Description For Specific Row Of Invoice Table Exists Or Not
				 * 					 h) bVerifyFormattedRemittance -- Boolean Flag To Know Whether Formatted Remittance Information Displayed Or Not(For Related & Structured Remittance it should be displayed)
				 */
				
				USWireRep_RemittanceInfo_Related_Approve.addRemitanceInfoForUSWirePayment(hmRemitanceInfo,OB_UI_Strings.iThreeValue, false, false, false, false, true, true);
				
				
				// The formatted text is only logged, not compared. If it does not appear within
				// the long timeout, nothing fails here.
				if(UOBWires.stFormattedRemittance().waitForVisibility(Log.giAutomationLongTO)){
					String sRemittanceInfo = UOBWires.stFormattedRemittance().getText();
					Log.logScriptInfo(sRemittanceInfo);
				}
				
				
																		
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0",e);
			}
			
			// Verifying For Structured Remittance Information
			Log.startTestCase("USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0");
			try{
				Log.logScriptInfo("***************"+sValidateStructuredRemittanceInfoWithSpecialChar+"****************");
				
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_REMITTANCEINFO_SHEETNAME,8);
				Wire_Payments.navigateToCreateWirePayment(hmRemitanceInfo);
				
				// Only the structured valid-character case passes true for the invoice flags, so
				// invoice data from row 8 is added to the invoice table.
				USWireRep_RemittanceInfo_Related_Approve.addRemitanceInfoForUSWirePayment(hmRemitanceInfo,OB_UI_Strings.iOneValue, true, true, true, true, true, true);
				
				
				if(UOBWires.stFormattedRemittance().waitForVisibility(Log.giAutomationLongTO)){
					String sRemittanceInfo = UOBWires.stFormattedRemittance().getText();
					Log.logScriptInfo(sRemittanceInfo);
				}
				
				
				
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0",e);
			}
			
			//verifying For UnStructured Remittance Information
			Log.startTestCase("USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0");
			try{
				Log.logScriptInfo("***************"+sValidateUnstructuredRemittanceInfoWithSpecialChar+"****************");
				
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_REMITTANCEINFO_SHEETNAME,7);
				Wire_Payments.navigateToCreateWirePayment(hmRemitanceInfo);
				
				// iTwoValue selects unstructured here, as iThreeValue does related and iOneValue
				// does structured in the other sections.
				USWireRep_RemittanceInfo_Related_Approve.addRemitanceInfoForUSWirePayment(hmRemitanceInfo,OB_UI_Strings.iTwoValue, false, false, false, false, true, true);
				
				
				if(UOBWires.stFormattedRemittance().waitForVisibility(Log.giAutomationLongTO)){
					String sRemittanceInfo = UOBWires.stFormattedRemittance().getText();
					Log.logScriptInfo(sRemittanceInfo);
				}
				
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0",e);
			}
			
			/**
			 * Verifying For Asterisk(*) Character In Related Remittance Information Fields
			 */
			Log.startTestCase("USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0");
			try{
				Log.logScriptInfo("***************"+sValidateRelatedRemittanceInfoWithAsterisk+"****************");
				
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_REMITTANCEINFO_SHEETNAME,9);
				Wire_Payments.navigateToCreateWirePayment(hmRemitanceInfo);
				
				// Every flag is false here, including bVerifyFormattedRemittance, because asterisk
				// data is expected to be rejected. The check is the Page Errors text after
				// preview.
				USWireRep_RemittanceInfo_Related_Approve.addRemitanceInfoForUSWirePayment(hmRemitanceInfo, OB_UI_Strings.iThreeValue, false, false, false, false, false, false);
				
				// Click On Preview Remitatnce Button
				if(UOBWires.btnPreviewRemittance().waitForVisibility(Log.giAutomationLongTO)){
					// If the preview button never appears, the click is skipped, and the Page
					// Errors check below is what fails.
					UOBWires.btnPreviewRemittance().click();
				}
				// Verifying Error Message With Clicking The Preview Remittance Button
				Browser.validateTextExists("Page Errors", Log.giAutomationLongTO);
				
				// Click On Cancel Button Now
				if(UOBWires.lnkCancel().waitForVisibility(Log.giAutomationLongTO)){
					UOBWires.lnkCancel().click();
				}
				// Cancel leaves the remittance form. Returning to the default content puts the
				// next section's navigation back on the top-level page.
				OBCommon.switchToDefaultContent(); 						
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0",e);
			}
			
			/**
			 * Verifying For Asterisk(*) Character In Structured Remittance Information Fields
			 */
			Log.startTestCase("USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0");
			try{
				Log.logScriptInfo("***************"+sValidateStructuredRemittanceInfoWithAsterisk+"****************");
				
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_REMITTANCEINFO_SHEETNAME,11);
				Wire_Payments.navigateToCreateWirePayment(hmRemitanceInfo);
				
				USWireRep_RemittanceInfo_Related_Approve.addRemitanceInfoForUSWirePayment(hmRemitanceInfo, OB_UI_Strings.iOneValue, false, false, false, false, false, false);
				
				// Click On Preview Remitatnce Button
				if(UOBWires.btnPreviewRemittance().waitForVisibility(Log.giAutomationLongTO)){
					UOBWires.btnPreviewRemittance().click();
				}
				// Verifying Error Message With Clicking The Preview Remittance Button
				Browser.validateTextExists("Page Errors", Log.giAutomationLongTO);
				
				// Click On Cancel Button Now
				if(UOBWires.lnkCancel().waitForVisibility(Log.giAutomationLongTO)){
					UOBWires.lnkCancel().click();
				}
				OBCommon.switchToDefaultContent(); 						
												
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0",e);
			}
			
			/**
			 * Verifying For Asterisk(*) Character In UnStructured Remittance Information Fields
			 */
			Log.startTestCase("USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0");
			try{
				Log.logScriptInfo("***************"+sValidateUnstructuredRemittanceInfoWithAsterisk+"****************");
				
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS,sTESTDATA_REMITTANCEINFO_SHEETNAME,10);
				Wire_Payments.navigateToCreateWirePayment(hmRemitanceInfo);
				
				USWireRep_RemittanceInfo_Related_Approve.addRemitanceInfoForUSWirePayment(hmRemitanceInfo, OB_UI_Strings.iTwoValue, false, false, false, false, false, false);
				
				// Click On Preview Remitatnce Button
				if(UOBWires.btnPreviewRemittance().waitForVisibility(Log.giAutomationLongTO)){
					UOBWires.btnPreviewRemittance().click();
				}
				// Verifying Error Message With Clicking The Preview Remittance Button
				Browser.validateTextExists("Page Errors", Log.giAutomationLongTO);
				
				// Click On Cancel Button Now
				if(UOBWires.lnkCancel().waitForVisibility(Log.giAutomationLongTO)){
					UOBWires.lnkCancel().click();
				}
				OBCommon.switchToDefaultContent(); 
										
												
			}catch(Exception e){
				Log.errorHandler("Error Occured In "+"USWire_RemittanceInfo_RelatedRemittanceInfo_ValidCharsSet_4.0.0",e);
			}
			

		}catch(Exception e){
			Log.errorHandler("Error Occured In testUSWire_RelatedRemittanceInfo_ValidCharsSet( )",e);
		}finally{
			Log.logScriptInfo("***************"+sRevertThePresettings +"****************");
			// Runs in finally so row 28 is restored whatever happened. An exception here is not
			// caught and fails the test.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CONFIGURATIONCOS,sTESTDATA_COSSETTINGS_SHETNAME,28);
			USWireRep_RemittanceInfo_Related_Approve.enableOrDiableUSWireRemittanceInfoAndChangeApprover(hmCOSSettings);
		}
	}
	
	
	@After
	public void tearDown() throws Exception{
		// Terminate Current Log
		Log.terminate();
	}
	
}
