/*
 * Runs a browser-driven JUnit check that a company user can approve a US wire payment carrying
 * remittance data in two ways: through the payment's check box and Approve buttons, and through
 * its approve link. Before any payment is made, spreadsheet row 27 of the COS settings sheet is
 * applied through SAMCommon and SAMCompany, and a finally block applies row 28 afterwards. Each
 * payment is created, submitted and found by search in
 * createUsWireWithRemittanceInfoAndSearchForPayment, which reaches the remittance helpers through
 * addRemitanceInfoForUSWirePayment. That method opens the remittance frame and dispatches on a
 * numeric type code to the structured, unstructured or related entry steps. Test data travels in
 * static string maps read from spreadsheets, and the new payment number is shared through the
 * static Wire_Payments.sPaymentID field between creation and approval.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.wires.TemplateGroups;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * @Objective: 	Verify that user is able to approve USwire Payment with Remittance Data added in it via Pending Approval link
 * as well as approve button.
 * @Expected Results:
 * 1. User should be able approve a 'PendingAdd' State Us Wire Payment With Remittance Data For Repetitive Method
 * @Dependency files: 
 * For US Wire Payment
 * For Advanced ACH Payment
 */

public class USWireRep_RemittanceInfo_Related_Approve
{
	/* Test data maps */
	public static Map<String, String> hmCreateWirePayment, hmAddWireRecipient, hmRemitanceInfo, hmSearchData, hmCOSSettings;
	
	/* Remitance Type */	
	public static String sRemittanceType 						= "RemittanceType";
	/**
	 * Option label chosen in the remittance type list when the type code is 2; it goes to
	 * selectByLabel rather than selectByPartialLabel, so it has to carry the option's full text.
	 */
	public static String sUnstructuredRemittanceInformation		= "Unstructured Remittance Information";
	/**
	 * Label selected inside the structured branch, for type code 1, in
	 * addRemitanceInfoForUSWirePayment.
	 */
	public static String sStructuredRemittanceInformation		= "Structured Remittance Information";
	/**
	 * Label chosen by enterRelatedRemittanceInfo, which is the path taken when the RemittanceType
	 * value in the remittance map parses to 3.
	 */
	public static String sRelatedRemittanceInformation			= "Related Remittance Information";
	
	/* Remitance Information for Unstructured */
	public static String sLocalInstrumentCode 					= "Local Instrument Code";
	/**
	 * Like the other unstructured and related constants whose text matches a field label, this one
	 * serves twice: as the key looked up in the remittance map and as the label handed to the
	 * unstructured and related field locators.
	 */
	public static String sAddendaInformation 					= "Addenda Information";
	
	/* Remitance Information for Related */
	public static String sIdentification	 					= "Identification";
	/**
	 * Map key and locator label for the Related location method list, whose value is matched with
	 * selectByPartialLabel.
	 */
	public static String sLocationMethod	 					= "Location Method";
	/**
	 * Map key and locator label for the Related location address text field, typed as given.
	 */
	public static String sLocationAddress	 					= "Location Address";
	
	/* Remitance Information for Structured */
	public static String sIDCode	 							= "IDCode";
	/**
	 * From here the structured constants split into two kinds: plain map keys naming spreadsheet
	 * columns, and section titles such as sOriginatorInformation, sBeneficiaryInformation and
	 * sAmounts that are passed as the first argument to the structured-page field locators.
	 */
	public static String sOriginatorName	 					= "OriginatorName";
	public static String sIDNumber	 							= "IDNumber";
	public static String sBeneficiaryName	 					= "BeneficiaryName";	
	public static String sPrimaryDocumentTypeCode				= "PrimaryDocumentTypeCode";
	public static String sPrimaryDocumentIDNumber				= "PrimaryDocumentIDNumber";
	public static String sPrimaryRemittanceFreeText				= "PrimaryRemittanceFreeText";
	public static String sPrimeryIssuer							= "PrimeryIssuer";
	public static String sPrimaryRemittanceFreeText2			= "PrimaryRemittanceFreeText2";
	public static String sPrimaryRemittanceFreeText3			= "PrimaryRemittanceFreeText3";
	public static String sInvoiceAmountPaid						= "InvoiceAmountPaid";
	public static String sInvoiceAmountPaidCurrency				= "InvoiceAmountPaidCurrency";
	public static String sOriginalInvoiceAmount					= "OriginalInvoiceAmount";
	public static String sOriginalInvoiceAmountCurrency			= "OriginalInvoiceAmountCurrency";
	public static String sDiscountAmount						= "DiscountAmount";
	public static String sDiscountAmountCurrency				= "DiscountAmountCurrency";
	public static String sOriginatorInformation					= "Originator Information";
	public static String sOriginatorAddressType					= "OriginatorAddressType";
	public static String sBeneficiaryAddressType				= "BeneficiaryAddressType";
	public static String sOriginatorAddress						= "OriginatorAddress";
	public static String sOriginatorAddressLine2				= "OriginatorAddressLine2";
	public static String sOriginatorAddressLine3				= "OriginatorAddressLine3";
	public static String sIDNumberIssuer						= "IDNumberIssuer";
	public static String sBeneficiaryInformation				= "Beneficiary Information";
	public static String sAddAdjustmentInformation				= "Add Adjustment Information";
	public static String sAdjustmentInformation					= "Adjustment Information";
	public static String sAddSecondaryDocumentInformation		= "Add Secondary Document Information";
	public static String sSecondaryDocumentInformation			= "Secondary Document Information";	
	public static String sAmounts								= "Amounts";
	public static String sPrimaryDocumentInformation			= "Primary Document Information";
	public static String sAddBeneficiaryIDInformation			= "Add Beneficiary ID Information";
	public static String sOrganizationID						= "Organization ID";
	public static String sOrganizationIDCode					= "OrganizationIDCode";
	public static String sBeneficiaryOrganizationIDNumber		= "BeneficiaryOrganizationIDNumber";
	public static String sBeneficiaryOrganizationIDNumberIssuer	= "BeneficiaryOrganizationIDNumberIssuer";
	public static String sPrivateID								= "Private ID";
	public static String sPrivateIDCode							= "PrivateIDCode";
	public static String sBeneficiaryPrivateIDNumber			= "BeneficiaryPrivateIDNumber";
	public static String sBeneficiaryPrivateIDNumberIssuer		= "BeneficiaryPrivateIDNumberIssuer";
	public static String sBeneficiaryPrivateDateandPlaceofBirth	= "BeneficiaryPrivateDateandPlaceofBirth";
	public static String sBeneficiaryAddress					= "BeneficiaryAddress";
	public static String sBeneficiaryAddressLine2				= "BeneficiaryAddressLine2";
	public static String sBeneficiaryAddressLine3				= "BeneficiaryAddressLine3";
	public static String sSecDocumentTypeCode					= "SecDocumentTypeCode";
	public static String sSecDocumentIDNumber					= "SecDocumentIDNumber";
	public static String sSecIssuer								= "SecIssuer";
	public static String sAdjustmentReasonCode					= "AdjustmentReasonCode";
	public static String sAdjPaymentType						= "AdjPaymentType";
	public static String sAdjAmount								= "AdjAmount";
	public static String sAdjCurrency							= "AdjCurrency";
	public static String sAdjAdditionalInformation				= "AdjAdditionalInformation";
	/**
	 * Compared case-insensitively with the text actually selected in the private ID code list;
	 * only on a match is the date and place of birth field filled.
	 */
	public static String sDPOBDatePlaceofBirth					= "DPOB  Date & Place of Birth";
	/**
	 * When the organization ID code text read back from the page equals this value, the issuer
	 * field is left untouched.
	 */
	public static String sSWBBSWIFTBICorBEI						= "SWBB  SWIFT BIC or BEI";
	/**
	 * Map key whose value, when it equals OB_UI_Strings.sYes ignoring case, makes the structured
	 * branch click the Add Document Information button; a missing key skips the click.
	 */
	public static String sAddDocumnetInformation				= "AddDocumnetInformation";
	/**
	 * Map key whose Yes value makes the structured branch click Continue after all optional
	 * sections; a missing key or any other value skips the click.
	 */
	public static String sContinue								= "Continue";
	
	/**
	 * Workbook names handed to Excel.getXlsRowContentAsMap; the wire workbook supplies the
	 * payment, recipient and remittance rows.
	 */
	public static final String sTESTDATA_FILENAME_CREATEWIREPAYMENTS		= "UOB_WIRE_PAYMENTS";
	public static final String sTESTDATA_FILNAME_ACHPAYMENTS				= "ACHPAYMENTS";
	/**
	 * Workbook holding the settings rows applied before the approval stages and reapplied after
	 * them.
	 */
	public static final String sTESTDATA_FILENAME_CONFIGURATIONCOS			= "ConfigurationCOS";	
	public static final String sTESTDATA_FILENAME_CREATETRANSFER			= "SingleXfer";
	
	/**
	 * Sheet of the wire workbook read for the payment row.
	 */
	public static final String sTESTDATA_CREATEWIREPAYMENTS_SHEETNAME 		= "US Wire";
	
	/**
	 * Sheet names inside the workbooks; each read in the test pairs one of them with a fixed row
	 * number.
	 */
	public static final String sTESTDATA_CREATEWIRERECIPIENT_SHEETNAME 		= "Recipient";
	public static final String sTESTDATA_SEARCHPAYMENT_SHEETNAME 			= "SearchData";	
	/**
	 * Sheet read at row 27 before the stages and at row 28 in the finally block.
	 */
	public static final String sTESTDATA_COSSETTINGS_SHETNAME 				= "updatecos";
	/**
	 * Sheet whose row 1 supplies the RemittanceType code and the remittance field values.
	 */
	public static final String sTESTDATA_REMITTANCEINFO_SHEETNAME 				= "RemittanceInfo";
	/**
	 * Stage descriptions logged between asterisks at the start of each part of the test, so log
	 * readers can tell the setup, the two approval paths and the revert apart.
	 */
	public static String sPreSettingsOneApproverDesc						= "Enabling 'WireTransferswithRemittanceInfo' And Repetitive UsWire Payment Should be in 'PendingAdd' Approval State";
	public static String sRevertThePresettings                                             		  = "Enable Wire Transfer And Make Approval To Zero As It Before";
	public static String sApprovePaymentThroughCheckBox										= "Verifying Approve The Payment By Clicking The Approve Button In Approve Payments Page";
	public static String sApprovePaymentInAuthorizePaymentUsWirePage								= "Verifying For Approve The Payment In Authorize In Authorize Us Wire Payment Page";
	/**
	* This method is to perform the steps to setup the initial requirements for the Script 
	* @throws Exception
	*/
	@Before
	public void setup() throws Exception
	{
		// The fully qualified class name becomes the script name, and the test area path is
		// derived from it.
		Log.gsScriptName 			= this.getClass().getName().toString();
		Log.gsScriptDescription	= "Verify That User Is Able To Approve USwire Payment With Remittance Data Added In It Via Pending Approval Link As Well As Approve Button."; 
		Log.gsScriptAuthor			= "Alex Sample";
		// Dots become backslashes and the result is appended to the project path, so
		// uob.scripts.ob.wire.USWireRep_RemittanceInfo_Related_Approve becomes
		// uob\scripts\ob\wire\USWireRep_RemittanceInfo_Related_Approve under that path.
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Runs after the script name, description and area are assigned and before any logging
		// call in this class.
		Log.initialize();
		
		Log.logBanner("Verify That User Is Able To Approve USwire Payment With Remittance Data Added In It");
		
		// Properties are loaded before the browser starts and before the test reads the setup
		// class's login and corporate ID fields.
		UOBSetup.loadUOBProperties();									
		Browser.start();		
	}
	
	/**
	 * @throws BiffException 
	 * @throws IOException  
	 * @Objective: User is able to approve a 'Pending Add' State US Wire  Transfer Payment With Remittance Information that Added In The Payment.
	 */
	@Test
	public void testUSWireRep_RemittanceInfo_Related_Approve() throws BiffException, IOException
	{
		// Each stage opens its own logged test case and its own try block, so a failure in one
		// stage is logged and the next stage still runs.
		Log.startTestCase("3.7R3_I2_USWireRep_RemittanceInfo_Related_Approve");
		try
		{
			try
					
			{
				Log.logScriptInfo("***************"+sPreSettingsOneApproverDesc+"****************");
				 // Row 27 of the settings sheet is applied before any payment is created; the
				 // finally block applies row 28 to reverse it even if a stage fails.
				 hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CONFIGURATIONCOS , sTESTDATA_COSSETTINGS_SHETNAME , 27);
				// Logs into the admin console and back out within the call, so the corporate login
				// in the next stage starts from a separate session.
				enableOrDiableUSWireRemittanceInfoAndChangeApprover(hmCOSSettings);	
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured In"+sPreSettingsOneApproverDesc,e);
			}
			Log.startTestCase("3.7R3_I2_USWireRep_RemittanceInfo_Related_Approve");
			try
			{
				Log.logScriptInfo("***************"+ sApprovePaymentThroughCheckBox +"****************");

				// Login as the corporate first user happens once; both approval stages run in this
				// session, and the only logout comes at the end of the second stage.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Rows 15 and 9 of the wire workbook give the payment and recipient data; both
				// maps stay in the static fields and are reused by the second stage.
				hmCreateWirePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS , sTESTDATA_CREATEWIREPAYMENTS_SHEETNAME , 15);				
				hmAddWireRecipient	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS , sTESTDATA_CREATEWIRERECIPIENT_SHEETNAME , 9);
				// The recipient ID is replaced with a random alphanumeric string generated from
				// the two ACH template bounds, overwriting whatever the sheet row held.
				hmAddWireRecipient.put("recipientId", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				// Row 1 of the remittance sheet gives both the type code that drives the dispatch
				// in addRemitanceInfoForUSWirePayment and the field values.
				hmRemitanceInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEWIREPAYMENTS , sTESTDATA_REMITTANCEINFO_SHEETNAME , 1);		
				// The returned payment number is stored in the shared static
				// Wire_Payments.sPaymentID and then used to locate the payment's check box.
				Wire_Payments.sPaymentID			= createUsWireWithRemittanceInfoAndSearchForPayment(hmCreateWirePayment, hmAddWireRecipient,hmRemitanceInfo);
				// Relies on the search results left on screen by the creation helper, since the
				// check box is located by payment number on that page.
				approveUSWirePaymentThruButton(Wire_Payments.sPaymentID);
				// The success check after approval is the assertion for this stage; the approval
				// helper itself only logs errors.
				OBCommon.verifySuccessfulSubmit();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured In 3.7R3_I2_USWireRep_RemittanceInfo_Related_Approve",e);
			}
			
			Log.startTestCase("3.7R3_I2_USWireRep_RemittanceInfo_Related_Approve");
			try
			{
				// Second stage: the same maps are reused, with only the randomized fields changed.
				Log.logScriptInfo("***************"+ sApprovePaymentInAuthorizePaymentUsWirePage +"****************");
				
				// Fresh random values for recipient ID and the Related remittance Identification
				// make the second payment differ from the first in those fields, while every other
				// map entry carries over unchanged.
				hmAddWireRecipient.put("recipientId", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				hmRemitanceInfo.put(sIdentification, Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				Wire_Payments.sPaymentID= createUsWireWithRemittanceInfoAndSearchForPayment(hmCreateWirePayment, hmAddWireRecipient,hmRemitanceInfo);
				// This stage approves through the payment's approve link instead of the check box
				// and Approve buttons.
				approveUSWirePaymentThruLink(Wire_Payments.sPaymentID);
				OBCommon.verifySuccessfulSubmit();
				// Logout sits inside this stage, so it runs only when the stage reaches its end
				// without an exception.
				OBCommon.logoutApp();
			} 
			catch(Exception e)
			{
				Log.errorHandler("Error Occured In 3.7R3_I2_USWireRep_RemittanceInfo_Related_Approve",e);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In testUSWireRep_RemittanceInfo_Related_Approve()",e);
		}
		finally
		{
			Log.logScriptInfo("***************"+ sRevertThePresettings +"****************");
			 // Runs whether or not the stages failed, applying row 28 so the company settings go
			 // back to their state before row 27 was applied.
			 hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CONFIGURATIONCOS , sTESTDATA_COSSETTINGS_SHETNAME , 28);
			enableOrDiableUSWireRemittanceInfoAndChangeApprover(hmCOSSettings);	
		}
      }
	
	/**
	 * Reads the payment sequence number from the confirmation message
	 * @return
	 */
	public static String getPaymentNo()
	{
		// Stays null if reading or parsing the confirmation fails; the catch logs a message
		// without the exception, and the caller receives null.
		String sPayNo = null;
		try
		{
			// The confirmation element's full text is handed to Wire_Payments.getSequenceNumber,
			// which yields an int; String.valueOf turns a value such as 4512 into "4512" for the
			// search and the locators.
			String sFullMessage = UOBAchPayments.stSequenceNumber().getText();
			int sPaymentNo		= Wire_Payments.getSequenceNumber(sFullMessage);
			sPayNo =String.valueOf(sPaymentNo);
		}
		catch(Exception e)
		{
			Log.logScriptInfo("Error Occured In getPaymentNo()");
		}
		return sPayNo;		
	}
	
	/**
	 * Approves a pending Approve US wire payment by checking its check box and clicking approve button on payment center screen
	 * @param sPaymentID
	 */
	public static void approveUSWirePaymentThruButton(String sPaymentID)
	{
		try
		{
			// Each of the three steps runs only if its element becomes visible within the long
			// timeout; an absent element is skipped without an error, leaving the outcome to the
			// caller's later success check.
			if(UOBWires.chkSelectPayment(sPaymentID).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.chkSelectPayment(sPaymentID).check();
			
			// The order matters: the payment must be selected before Approve on the payment
			// center, and that screen's Approve button confirms the action.
			if(UOBWires.btnApproveOnPaymentCenter().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.btnApproveOnPaymentCenter().click();
			
			// Final confirmation on the approve screen that the payment center button opens.
			if(UOBWires.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.btnApproveOnApproveScreen().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In approvePaymentThruButton()",e);
		}	
	}
	
	/**
	 * Approves a pending approve US wire payment  by clicking on approve link on authorize US wire payment screen
	 * @param sPaymentID
	 */
	public static void approveUSWirePaymentThruLink(String sPaymentID)
	{
		try
		{
			// Uses the approve link tied to the payment number, then the Approve button on the
			// screen that link opens; each click is skipped if its element never appears.
			if(UOBWires.lnkApprovePayment(sPaymentID).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lnkApprovePayment(sPaymentID).click();
			
			if(UOBWires.btnApproveOnApproveWithLinkScreen().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.btnApproveOnApproveWithLinkScreen().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In approveUSWirePaymentThruLink( )",e);
		}	
	}
	
/**
 * @param hmRemitanceInfo: Map To hold the Remitance Related Informatin
 * @param nRemittanceType: Remittance information can be -
 * 		1-Structured, 2-Unstructured or 3-Related..,
 * @param bPrimaryDocumentInfo: TRUE- Will add Primary Document Information if Structured Remittance Is Selected
 * @param bRemittanceAmont: TRUE- Will add Remitance Amount For Strucutured Remittance
 * @param bAdjustmentInfo: TRUE- Will add Adjustment Information For Structured Remitance
 * @param bSecondaryDocumentInfo: TRUE- Will add secondary document Information For Structured Remitance
 * @param sPreviewAndSubmit: TRUE- Will preview and submit the Remittance Information
 * @param bswitchToDefault: TRUE-Will switch to default frame
 	@Description: To Add Remittance Information For A US Wire Payment
 	*/
	public static void addRemitanceInfoForUSWirePayment(Map<String, String> hmRemitanceInfo, int nRemittanceType,boolean bPrimaryDocumentInfo, 
			boolean bRemittanceAmont,boolean bAdjustmentInfo,boolean bSecondaryDocumentInfo, boolean sPreviewAndSubmit,boolean bswitchToDefault)		
	{
		try
		{
			// Opens the remittance frame first; every field helper below then looks up its
			// elements inside that frame.
			navigatesToRemittanceInformationFrame();
			
			// The type code comes from the caller; from
			// createUsWireWithRemittanceInfoAndSearchForPayment it is Integer.parseInt of the
			// RemittanceType cell, so "3" dispatches to enterRelatedRemittanceInfo, "1" to the
			// structured steps here, "2" to the unstructured helper and any other number to the
			// default branch.
			switch(nRemittanceType)
			{
				// Structured entry selects its type and clicks Select here, while the helpers for
				// cases 2 and 3 do that themselves.
				case 1:
					if(UOBWires.lstRemitanceType().waitForVisibility(Log.giAutomationLongTO))
						UOBWires.lstRemitanceType().selectByLabel(sStructuredRemittanceInformation);	
					
					if(UOBWires.btnSelect().waitForVisibility(Log.giAutomationLongTO))
						UOBWires.btnSelect().click();
					
					// Originator then beneficiary sections are entered in every structured run;
					// both helpers skip their fields unless the Add Document Information button is
					// visible.
					enterOriginatorInformationForRemitance(hmRemitanceInfo);
					
					enterBeneficiaryInformation(hmRemitanceInfo);
					// Add Document Information is clicked only after both party sections are
					// filled and only when the map says Yes; the optional section flags then
					// follow in the order primary document, amounts, adjustment, secondary
					// document.
					if(hmRemitanceInfo.containsKey(sAddDocumnetInformation)&&
							hmRemitanceInfo.get(sAddDocumnetInformation).equalsIgnoreCase(OB_UI_Strings.sYes))
						if(UOBWires.btnAddDocumentInformation().waitForVisibility(Log.giAutomationLongTO))
							UOBWires.btnAddDocumentInformation().click();
					
					if(bPrimaryDocumentInfo)
						enterPrimaryDocumentInformation(hmRemitanceInfo);
					
					if(bRemittanceAmont)					
						enterRemitanceAmount(hmRemitanceInfo);
					
					if(bAdjustmentInfo)
						enterAdjustmentInformationForRemittance(hmRemitanceInfo);
					
					if(bSecondaryDocumentInfo)
						enterSecondaryDocumentInformationForRemittance(hmRemitanceInfo);
					
					// Continue is clicked last in the structured branch, after all optional
					// sections, and only when the map holds Yes for it.
					if(hmRemitanceInfo.containsKey(sContinue)&&
							hmRemitanceInfo.get(sContinue).equalsIgnoreCase(OB_UI_Strings.sYes))
						if(UOBWires.btnContinue().waitForVisibility(Log.giAutomationLongTO))
							UOBWires.btnContinue().click();
					break;
				case 2:
					enterUnStructuredRemittanceInfo(hmRemitanceInfo);
					break;
				case 3:
					enterRelatedRemittanceInfo(hmRemitanceInfo);
					break;
				// Any code outside 1 to 3 is logged as an error and no remittance fields are
				// filled, though preview and the frame exit below still run when requested.
				default:
					Log.errorHandler("Error Occured While Adding Remitance Info For US Wire Payment");
					break;
			}
			
			// Preview and submit happen after the type-specific entry and before leaving the
			// frame, since both buttons are looked up while the frame is still current.
			if(sPreviewAndSubmit)
				previewAndSubmitRemittance();
			
			// Returns to the main page so that later page actions, such as the wire payment submit
			// in the creation helper, are not looked up inside the remittance frame.
			if(bswitchToDefault)
				OBCommon.switchToDefaultContent();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In addRemitanceInfoForWirePayment( )",e);
		}	
	}
	
	/**
	 * @param hmOriginatorInformation:Originator Information Details
	 * @Description: To Enter Originator Information For Remitance For A Structured US Wire
	 */
	public static void enterOriginatorInformationForRemitance(Map<String, String> hmOriginatorInformation)
	{
		try
		{					
			// The Add Document Information button serves as a readiness marker for the structured
			// page; if it does not appear within the long timeout, no originator field is touched.
			if(UOBWires.btnAddDocumentInformation().waitForVisibility(Log.giAutomationLongTO))
			{					
				// Each field follows the same three-part guard: key present, value non-empty,
				// element visible. A key mapped to an empty string is skipped just like a missing
				// key. The ID code cell is passed to selectByIndex, so it holds an index rather
				// than a label.
				if(hmOriginatorInformation.containsKey(sIDCode) && !hmOriginatorInformation.get(sIDCode).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sOriginatorInformation, OB_UI_Strings.iOneValue).selectByIndex(hmOriginatorInformation.get(sIDCode));				
				
				// Text fields and lists in the Originator section are numbered separately: text
				// fields use iOneValue to iSixValue and lists use iOneValue and iTwoValue.
				if(hmOriginatorInformation.containsKey(sOriginatorName) && !hmOriginatorInformation.get(sOriginatorName).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iOneValue).setText(hmOriginatorInformation.get(sOriginatorName));
				
				if(hmOriginatorInformation.containsKey(sIDNumber) && !hmOriginatorInformation.get(sIDNumber).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iTwoValue).setText(hmOriginatorInformation.get(sIDNumber));
				
				if(hmOriginatorInformation.containsKey(sIDNumberIssuer) && !hmOriginatorInformation.get(sIDNumberIssuer).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iThreeValue).setText(hmOriginatorInformation.get(sIDNumberIssuer));
				
				// Address type is matched with selectByPartialLabel, so the cell may hold only
				// part of the option text.
				if(hmOriginatorInformation.containsKey(sOriginatorAddressType) && !hmOriginatorInformation.get(sOriginatorAddressType).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iTwoValue).selectByPartialLabel(hmOriginatorInformation.get(sOriginatorAddressType));
				
				if(hmOriginatorInformation.containsKey(sOriginatorAddress)  && !hmOriginatorInformation.get(sOriginatorAddress).isEmpty() &&
						UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iFourValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iFourValue).setText(hmOriginatorInformation.get(sOriginatorAddress));
				
				if(hmOriginatorInformation.containsKey(sOriginatorAddressLine2)   && !hmOriginatorInformation.get(sOriginatorAddressLine2).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iFiveValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iFiveValue).setText(hmOriginatorInformation.get(sOriginatorAddressLine2));
				
				if(hmOriginatorInformation.containsKey(sOriginatorAddressLine3)   && !hmOriginatorInformation.get(sOriginatorAddressLine3).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iSixValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sOriginatorInformation,OB_UI_Strings.iSixValue).setText(hmOriginatorInformation.get(sOriginatorAddressLine3));
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured In enterOriginatorInformationForRemitance()",e);
		}
	}
	
	/**
	 * @param hmBeneficiaryInformation: Will contain Beneficiary Information
	 * @Description: To Enter Beneficiary Information For A Structured Remitance For US Wire
	 */
	public static void enterBeneficiaryInformation(Map<String, String> hmBeneficiaryInformation)
	{
		// Hold the option text read back after selection; it decides below whether the issuer and
		// date of birth fields apply.
		String sOrgIdCode=null;
		String sPriIDCode=null;
		try
		{
			// Same readiness marker as the originator section; without that button nothing in the
			// beneficiary section is entered.
			if(UOBWires.btnAddDocumentInformation().waitForVisibility(Log.giAutomationLongTO))
			{	
				if(hmBeneficiaryInformation.containsKey(sBeneficiaryName) && !hmBeneficiaryInformation.get(sBeneficiaryName).isEmpty() &&
						UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).setText(hmBeneficiaryInformation.get(sBeneficiaryName));
				
				// The flag keys for adding ID information, Organization ID and Private ID are read
				// without a containsKey check, so the row must supply them; a missing one raises
				// an exception that the catch below logs, skipping the remaining beneficiary
				// fields.
				if(hmBeneficiaryInformation.get(sAddBeneficiaryIDInformation).equalsIgnoreCase(OB_UI_Strings.sYes) &&
						UOBWires.chkAddBeneficiaryIDInformation().waitForVisibility(Log.giAutomationLongTO))
				{
					UOBWires.chkAddBeneficiaryIDInformation().check();
					
					// Organization ID is tested first; Private ID is considered only when
					// Organization ID is not Yes, and when neither is Yes the error branch logs
					// the problem after the ID check box has already been checked.
					if(hmBeneficiaryInformation.get(sOrganizationID).equalsIgnoreCase(OB_UI_Strings.sYes))
					{
						// ID type radio iThreeValue selects organization IDs and iFourValue
						// private IDs; the organization fields are filled only if this radio
						// appears.
						if(UOBWires.rbIDType(OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
						{
							UOBWires.rbIDType(OB_UI_Strings.iThreeValue).click();
						
							if(hmBeneficiaryInformation.containsKey(sOrganizationIDCode) && !hmBeneficiaryInformation.get(sOrganizationIDCode).isEmpty() && 
									UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
							{
								UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).selectByPartialLabel(hmBeneficiaryInformation.get(sOrganizationIDCode));											
								// Reads back the option text actually selected, so later
								// comparisons use the page's label rather than the cell value,
								// which may be partial.
								sOrgIdCode = UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).getSelectedItemText();
								Log.logScriptInfo(sOrgIdCode);
							}
							
							if(hmBeneficiaryInformation.containsKey(sBeneficiaryOrganizationIDNumber) && !hmBeneficiaryInformation.get(sBeneficiaryOrganizationIDNumber).isEmpty() && 
									UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSixValue).waitForVisibility(Log.giAutomationLongTO))
								UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSixValue).setText(hmBeneficiaryInformation.get(sBeneficiaryOrganizationIDNumber));
							
							// Uses sOrgIdCode, which is assigned only when the organization code
							// step above ran, so that step's key and value are needed here; with
							// the SWIFT BIC or BEI code selected, the issuer field at iSevenValue
							// is left empty.
							if(!sOrgIdCode.equalsIgnoreCase(sSWBBSWIFTBICorBEI))
								if(hmBeneficiaryInformation.containsKey(sBeneficiaryOrganizationIDNumberIssuer) && !hmBeneficiaryInformation.get(sBeneficiaryOrganizationIDNumberIssuer).isEmpty()&& 
										UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSevenValue).waitForVisibility(Log.giAutomationLongTO))
									UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSevenValue).setText(hmBeneficiaryInformation.get(sBeneficiaryOrganizationIDNumberIssuer));
						}
					}
					// PRIVATE-ID
					else if(hmBeneficiaryInformation.get(sPrivateID).equalsIgnoreCase(OB_UI_Strings.sYes))
					{
						// Unlike the organization branch, the private ID fields below are
						// attempted even if this radio button never appears.
						if(UOBWires.rbIDType(OB_UI_Strings.iFourValue).waitForVisibility(Log.giAutomationLongTO))
							UOBWires.rbIDType(OB_UI_Strings.iFourValue).click();
						
						if(hmBeneficiaryInformation.containsKey(sPrivateIDCode) && !hmBeneficiaryInformation.get(sPrivateIDCode).isEmpty()  &&
								UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
						{
							UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).selectByPartialLabel(hmBeneficiaryInformation.get(sPrivateIDCode));											
							// Read back for the same reason as the organization code: the date of
							// birth check compares against the page's own option text.
							sPriIDCode = UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iOneValue).getSelectedItemText();
							Log.logScriptInfo(sPriIDCode);
						}
						if(hmBeneficiaryInformation.containsKey(sBeneficiaryPrivateIDNumber) && !hmBeneficiaryInformation.get(sBeneficiaryPrivateIDNumber).isEmpty() && 
								UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSixValue).waitForVisibility(Log.giAutomationLongTO))
							UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSixValue).setText(hmBeneficiaryInformation.get(sBeneficiaryPrivateIDNumber));
						
						if(hmBeneficiaryInformation.containsKey(sBeneficiaryPrivateIDNumberIssuer) && !hmBeneficiaryInformation.get(sBeneficiaryPrivateIDNumberIssuer).isEmpty() && 
								UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSevenValue).waitForVisibility(Log.giAutomationLongTO))
							UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iSevenValue).setText(hmBeneficiaryInformation.get(sBeneficiaryPrivateIDNumberIssuer));
						
						// sPriIDCode is assigned only when the private code list step ran; the
						// date and place of birth field at iEightValue is filled only when that
						// text matches sDPOBDatePlaceofBirth.
						if(sPriIDCode.equalsIgnoreCase(sDPOBDatePlaceofBirth)
								&& hmBeneficiaryInformation.containsKey(sBeneficiaryPrivateDateandPlaceofBirth)
								&& !hmBeneficiaryInformation.get(sBeneficiaryPrivateDateandPlaceofBirth).isEmpty()
								&& UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iEightValue).waitForVisibility(Log.giAutomationLongTO))
							UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iEightValue).setText(hmBeneficiaryInformation.get(sBeneficiaryPrivateDateandPlaceofBirth));
					}
					else
					{
						// Reached when the ID information flag is Yes but neither ID type is Yes;
						// the address fields below are still entered.
						Log.errorHandler("Error Occured In Entering Add Beneficiary ID Information For Remittance");
					}
				}
				
				
				// Address fields are filled whether or not ID information was added; their text
				// ordinals iNineValue to iElevenValue come after the ID fields' iSixValue to
				// iEightValue.
				if(hmBeneficiaryInformation.containsKey(sBeneficiaryAddressType) && !hmBeneficiaryInformation.get(sBeneficiaryAddressType).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iTwoValue).selectByPartialLabel(hmBeneficiaryInformation.get(sBeneficiaryAddressType)); 								
				
				if(hmBeneficiaryInformation.containsKey(sBeneficiaryAddress)&& !hmBeneficiaryInformation.get(sBeneficiaryAddress).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iNineValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iNineValue).setText(hmBeneficiaryInformation.get(sBeneficiaryAddress));
				
				if(hmBeneficiaryInformation.containsKey(sBeneficiaryAddressLine2) && !hmBeneficiaryInformation.get(sBeneficiaryAddressLine2).isEmpty()  && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iTenValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iTenValue).setText(hmBeneficiaryInformation.get(sBeneficiaryAddressLine2));
				
				if(hmBeneficiaryInformation.containsKey(sBeneficiaryAddressLine3) && !hmBeneficiaryInformation.get(sBeneficiaryAddressLine3).isEmpty()  &&
						UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iElevenValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sBeneficiaryInformation,OB_UI_Strings.iElevenValue).setText(hmBeneficiaryInformation.get(sBeneficiaryAddressLine3));			
			}	
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured In enterBeneficiaryInformation( )",e);
		}
	}
	
	/**
	 * @param hmPrimaryDocumentInformation: Will contain Primary Document Information
	 * @Description: To Enter Primary Document Informatin For A Structured Remitance For US Wire
	 */
	public static void enterPrimaryDocumentInformation(Map<String, String> hmPrimaryDocumentInformation)
	{
		try
		{		
			// Visibility of the Continue button gates this section, so nothing is entered unless
			// the structured page shows that button within the long timeout.
			if(UOBWires.btnContinue().waitForVisibility(Log.giAutomationLongTO))
			{	
				// The type code is picked by index from the cell value; text fields then use
				// ordinals iTwoValue, iThreeValue, iFiveValue, iSixValue and iSevenValue, and no
				// field is filled at iFourValue.
				if(hmPrimaryDocumentInformation.containsKey(sPrimaryDocumentTypeCode) && !hmPrimaryDocumentInformation.get(sPrimaryDocumentTypeCode).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iOneValue).selectByIndex(hmPrimaryDocumentInformation.get(sPrimaryDocumentTypeCode));				
				if(hmPrimaryDocumentInformation.containsKey(sPrimaryDocumentIDNumber) && !hmPrimaryDocumentInformation.get(sPrimaryDocumentIDNumber).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iTwoValue).setText(hmPrimaryDocumentInformation.get(sPrimaryDocumentIDNumber));				
				if(hmPrimaryDocumentInformation.containsKey(sPrimeryIssuer) && !hmPrimaryDocumentInformation.get(sPrimeryIssuer).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iThreeValue).setText(hmPrimaryDocumentInformation.get(sPrimeryIssuer));				
				if(hmPrimaryDocumentInformation.containsKey(sPrimaryRemittanceFreeText) && !hmPrimaryDocumentInformation.get(sPrimaryRemittanceFreeText).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iFiveValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iFiveValue).setText(hmPrimaryDocumentInformation.get(sPrimaryRemittanceFreeText));
				if(hmPrimaryDocumentInformation.containsKey(sPrimaryRemittanceFreeText2) && !hmPrimaryDocumentInformation.get(sPrimaryRemittanceFreeText2).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iSixValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iSixValue).setText(hmPrimaryDocumentInformation.get(sPrimaryRemittanceFreeText2));
				if(hmPrimaryDocumentInformation.containsKey(sPrimaryRemittanceFreeText3) && !hmPrimaryDocumentInformation.get(sPrimaryRemittanceFreeText3).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iSevenValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sPrimaryDocumentInformation,OB_UI_Strings.iSevenValue).setText(hmPrimaryDocumentInformation.get(sPrimaryRemittanceFreeText3));	
				
			}				
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterPrimaryDocumentInformation() ",e);
		}
	}
	
	/**
	 * @param hmRemitanceAmount: Will enter Remitance Amount information
	 * @Description: To Enter Amount Information For A Structured Remitance For US Wire
	 */
	public static void enterRemitanceAmount(Map<String, String> hmRemitanceAmount)
	{
		try
		{			
			// Uses the same Continue button gate as the primary document section.
			if(UOBWires.btnContinue().waitForVisibility(Log.giAutomationLongTO))
			{				
				// Each amount text field shares its ordinal with its currency list: paid amount
				// and currency use iOneValue, original invoice iTwoValue and discount iThreeValue.
				// The literal key in the paid amount lookup is the same text as
				// sInvoiceAmountPaid.
				if(hmRemitanceAmount.containsKey(sInvoiceAmountPaid) && !hmRemitanceAmount.get(sInvoiceAmountPaid).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iOneValue).setText(hmRemitanceAmount.get("InvoiceAmountPaid"));				
				if(hmRemitanceAmount.containsKey(sInvoiceAmountPaidCurrency) && !hmRemitanceAmount.get(sInvoiceAmountPaidCurrency).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iOneValue).selectByPartialLabel(hmRemitanceAmount.get(sInvoiceAmountPaidCurrency));
				if(hmRemitanceAmount.containsKey(sOriginalInvoiceAmount) && !hmRemitanceAmount.get(sOriginalInvoiceAmount).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iTwoValue).setText(hmRemitanceAmount.get(sOriginalInvoiceAmount));
				if(hmRemitanceAmount.containsKey(sOriginalInvoiceAmountCurrency) && !hmRemitanceAmount.get(sOriginalInvoiceAmountCurrency).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iTwoValue).selectByPartialLabel(hmRemitanceAmount.get(sOriginalInvoiceAmountCurrency));
				if(hmRemitanceAmount.containsKey(sDiscountAmount) && !hmRemitanceAmount.get(sDiscountAmount).isEmpty() && 
						UOBWires.tfInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.tfInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iThreeValue).setText(hmRemitanceAmount.get(sDiscountAmount));
				if(hmRemitanceAmount.containsKey(sDiscountAmountCurrency) && !hmRemitanceAmount.get(sDiscountAmountCurrency).isEmpty() && 
						UOBWires.lstInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
					UOBWires.lstInAddStructuredRemittanceInfoPage(sAmounts,OB_UI_Strings.iThreeValue).selectByPartialLabel(hmRemitanceAmount.get(sDiscountAmountCurrency));
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterRemitanceAmount()",e);
		}
	}
	
	/**
	 * @param hmAdjustmentInformation: Will contain information of '
	 * 3. Add Adjustment Information' for struturtured Remittance
	 * @Description: Will Enter Adjustment Information For Structured Remitance For US Wire
	 */
	public static void enterAdjustmentInformationForRemittance(Map<String, String> hmAdjustmentInformation)
	{
		try
		{
			// Checks the Add Adjustment Information option before any field; there is no outer
			// gate here, so each field is still attempted even if the check box did not appear.
			if(UOBWires.chkAddStructuredRemittanceOptionalInfo(sAddAdjustmentInformation).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.chkAddStructuredRemittanceOptionalInfo(sAddAdjustmentInformation).check();
			// Ordinals in this section: lists iOneValue for reason code, iTwoValue for payment
			// type and iThreeValue for currency; text fields iTwoValue for amount and iThreeValue
			// for additional information.
			if(hmAdjustmentInformation.containsKey(sAdjustmentReasonCode) && !hmAdjustmentInformation.get(sAdjustmentReasonCode).isEmpty() && 
					UOBWires.lstInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lstInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iOneValue).selectByPartialLabel(hmAdjustmentInformation.get(sAdjustmentReasonCode));
			if(hmAdjustmentInformation.containsKey(sAdjPaymentType) && !hmAdjustmentInformation.get(sAdjPaymentType).isEmpty() && 
					UOBWires.lstInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lstInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iTwoValue).selectByPartialLabel(hmAdjustmentInformation.get(sAdjPaymentType));
			if(hmAdjustmentInformation.containsKey(sAdjAmount) && !hmAdjustmentInformation.get(sAdjAmount).isEmpty() && 
					UOBWires.tfInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iTwoValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.tfInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iTwoValue).setText(hmAdjustmentInformation.get(sAdjAmount));
			if(hmAdjustmentInformation.containsKey(sAdjCurrency) && !hmAdjustmentInformation.get(sAdjCurrency).isEmpty() && 
					UOBWires.lstInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lstInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iThreeValue).selectByPartialLabel(hmAdjustmentInformation.get(sAdjCurrency));
			if(hmAdjustmentInformation.containsKey(sAdjAdditionalInformation) && !hmAdjustmentInformation.get(sAdjAdditionalInformation).isEmpty() && 
					UOBWires.tfInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.tfInAddStructuredRemittanceInfoPage(sAdjustmentInformation,OB_UI_Strings.iThreeValue).setText(hmAdjustmentInformation.get(sAdjAdditionalInformation));			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterAdjustmentInformationForRemittance( )",e);
		}
	}
	
	/**
	 * @param hmSecondaryDocumentInfo: Will contain Secondarry document information for remittance
	 * 4. Add Secondarry Document Information
	 * @Description: Will Enter secondary document information for struturtured Remittance For US Wire
	 */
	public static void enterSecondaryDocumentInformationForRemittance(Map<String, String> hmSecondaryDocumentInfo)
	{
		try
		{
			// Checks the Add Secondary Document Information option first, with no outer gate, in
			// the same pattern as the adjustment section.
			if(UOBWires.chkAddStructuredRemittanceOptionalInfo(sAddSecondaryDocumentInformation).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.chkAddStructuredRemittanceOptionalInfo(sAddSecondaryDocumentInformation).check();
			// The type code list uses iOneValue and a partial label match, while ID number and
			// issuer go to text fields iThreeValue and iFourValue.
			if(hmSecondaryDocumentInfo.containsKey(sSecDocumentTypeCode) && !hmSecondaryDocumentInfo.get(sSecDocumentTypeCode).isEmpty() && 
					UOBWires.lstInAddStructuredRemittanceInfoPage(sSecondaryDocumentInformation,OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lstInAddStructuredRemittanceInfoPage(sSecondaryDocumentInformation,OB_UI_Strings.iOneValue).selectByPartialLabel(hmSecondaryDocumentInfo.get(sSecDocumentTypeCode));
			if(hmSecondaryDocumentInfo.containsKey(sSecDocumentIDNumber) && !hmSecondaryDocumentInfo.get(sSecDocumentIDNumber).isEmpty() && 
					UOBWires.tfInAddStructuredRemittanceInfoPage(sSecondaryDocumentInformation,OB_UI_Strings.iThreeValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.tfInAddStructuredRemittanceInfoPage(sSecondaryDocumentInformation,OB_UI_Strings.iThreeValue).setText(hmSecondaryDocumentInfo.get(sSecDocumentIDNumber));
			if(hmSecondaryDocumentInfo.containsKey(sSecIssuer) && !hmSecondaryDocumentInfo.get(sSecIssuer).isEmpty() && 
					UOBWires.tfInAddStructuredRemittanceInfoPage(sSecondaryDocumentInformation,OB_UI_Strings.iFourValue).waitForVisibility(Log.giAutomationLongTO))
				UOBWires.tfInAddStructuredRemittanceInfoPage(sSecondaryDocumentInformation,OB_UI_Strings.iFourValue).setText(hmSecondaryDocumentInfo.get(sSecIssuer));
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterSecondaryDocumentInformationForRemittance( )",e);
		}
	} 
	
	/**
	 * @Description: To Preview And Continue Entered Remittance Information For US Wire Payment
	 */
	public static void previewAndSubmitRemittance()
	{
		try
		{
			// Preview is clicked first, then the Continue button located through the ACH
			// create/edit payment page helper; either step is skipped if its button does not
			// become visible.
			if(UOBWires.btnPreviewRemittance().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.btnPreviewRemittance().click();
			
			if(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(	Log.giAutomationLongTO))
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In previewAndSubmitRemittance( )",e);
		}
	}
	
	/**
	 * Creates a US wire payment with remittance information, submits it and searches for it by its payment number
	 * @param hmCreateWirePayment
	 * @param hmAddWireRecipient
	 * @param hmRemitanceInfo
	 * @return the payment number
	 */
	public static String createUsWireWithRemittanceInfoAndSearchForPayment(Map<String, String> hmCreateWirePayment,Map<String, String> hmAddWireRecipient, Map<String, String> hmRemitanceInfo ) 
	{
		// Stays null if any step throws before the payment number is read, and that null is what
		// the test receives.
		String sPaymentNo				= null;
		try
		{				
			// Steps run in a fixed order: open the create page, fill payment fields for
			// TemplateGroups.sPaymentType, add the recipient, then add remittance data before the
			// payment is submitted.
			Wire_Payments.navigateToCreateWirePayment(hmCreateWirePayment);
			Wire_Payments.enterWirePaymentInfo(TemplateGroups.sPaymentType, hmCreateWirePayment);			
			Wire_Payments.addRecipientToWire(hmCreateWirePayment, hmAddWireRecipient);
			// Passes false for every optional structured section and true for preview and frame
			// exit. A non-numeric RemittanceType cell makes Integer.parseInt throw
			// NumberFormatException, which the catch logs, so creation stops before submit.
			addRemitanceInfoForUSWirePayment(hmRemitanceInfo, Integer.parseInt(hmRemitanceInfo.get(sRemittanceType)), false, false, false, false, true, true);
			// Submits the wire, then checks for the success message before the sequence number is
			// read from the confirmation.
			UOBWires.previewOrSubmitWirePayment(true);
			OBCommon.verifySuccessfulSubmit();
			sPaymentNo				= getPaymentNo();
			// Searching by the new number leaves the payment listed on screen, and both approval
			// helpers look for it there.
			UOBWires.advancedSearchWirePayment(TemplateGroups.sPaymentType, sPaymentNo);	
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In createUsWireWithRemittanceInfoAndSearchForPayment( )",e);
		}
		return sPaymentNo;
	}
	
	/**
	 * @param hmCOSSettings to Enable/Disable Wire Transfers With Remittance Info Change The User Approve The Payment
	 */
	public static void enableOrDiableUSWireRemittanceInfoAndChangeApprover(Map<String, String> hmCOSSettings)
	{
		try
		{
			// Logs into the admin console, updates and logs out within this one call, so the
			// corporate session is started separately afterwards.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Writes the configured corporate ID into the caller's map under SAMCompany's company
			// ID key, replacing any value the row held, so the update targets the company the test
			// logs into.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enableWireTransfersWithRemittanceInfo( )",e);
		}
	}
	
	/** @param hmRelatedRemittanceInfo: Map To hold the Remitance Related Informatin
	 	 @Description: To Add Remittance information for a Related Remitance Type
		 */	
	public static void enterRelatedRemittanceInfo(Map<String, String> hmRelatedRemittanceInfo)
	{
		try
		{
						
			// Selects the Related type and clicks Select before any field is filled; each of those
			// two clicks is skipped if its element does not appear.
			if(UOBWires.lstRemitanceType().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lstRemitanceType().selectByLabel(sRelatedRemittanceInformation);	
			
			if(UOBWires.btnSelect().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.btnSelect().click();
				
				// Each field is filled only when its key is present with a non-empty value and its
				// element becomes visible; the second test stage overwrites Identification with a
				// random value before reaching here.
				if(hmRelatedRemittanceInfo.containsKey(sIdentification) && !hmRelatedRemittanceInfo.get(sIdentification).isEmpty())
				{	
					if(UOBWires.tfIdentification().waitForVisibility(Log.giAutomationLongTO))
						UOBWires.tfIdentification().setText(hmRelatedRemittanceInfo.get(sIdentification));
				}
				
				if(hmRelatedRemittanceInfo.containsKey(sLocationMethod) && !hmRelatedRemittanceInfo.get(sLocationMethod).isEmpty())
				{
					// sLocationMethod is both the map key and the label argument to the list
					// locator; the value is matched with selectByPartialLabel.
					if(UOBWires.lstUnstructuredAndRelatedRemittanceInfo(sLocationMethod).waitForVisibility(Log.giAutomationLongTO))
						UOBWires.lstUnstructuredAndRelatedRemittanceInfo(sLocationMethod).selectByPartialLabel(hmRelatedRemittanceInfo.get(sLocationMethod));						
				}
				
				if(hmRelatedRemittanceInfo.containsKey(sLocationAddress) && !hmRelatedRemittanceInfo.get(sLocationAddress).isEmpty())
				{
					if(UOBWires.tfUnstructuredAndRelatedRemittanceInfo(sLocationAddress).waitForVisibility(Log.giAutomationLongTO))
						UOBWires.tfUnstructuredAndRelatedRemittanceInfo(sLocationAddress).setText(hmRelatedRemittanceInfo.get(sLocationAddress));
				}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterRelatedRemittanceInfo( )",e);
		}
	}
	
	/** @param hmUnStructuredRemittanceInfo: Map To hold the Remitance Related Informatin
	 @Description: To Add Remittance information for a Un- Structured Remitance Type
	 */
	
	public static void enterUnStructuredRemittanceInfo(Map<String, String> hmUnStructuredRemittanceInfo) 
	{
		try
		{
						
			// Selects the Unstructured type and clicks Select before the fields, in the same
			// pattern as the related helper.
			if(UOBWires.lstRemitanceType().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lstRemitanceType().selectByLabel(sUnstructuredRemittanceInformation);	
			
			if(UOBWires.btnSelect().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.btnSelect().click();
				
				if(hmUnStructuredRemittanceInfo.containsKey(sLocalInstrumentCode) && !hmUnStructuredRemittanceInfo.get(sLocalInstrumentCode).isEmpty())
				{
					// Local instrument code is selected by an index taken from the cell, while the
					// addenda text below is typed as given.
					if(UOBWires.lstUnstructuredAndRelatedRemittanceInfo(sLocalInstrumentCode).waitForVisibility(Log.giAutomationLongTO))
						UOBWires.lstUnstructuredAndRelatedRemittanceInfo(sLocalInstrumentCode).selectByIndex(hmUnStructuredRemittanceInfo.get(sLocalInstrumentCode));	
				}
				
				if(hmUnStructuredRemittanceInfo.containsKey(sAddendaInformation) && !hmUnStructuredRemittanceInfo.get(sAddendaInformation).isEmpty())
				{
					if(UOBWires.tfUnstructuredAndRelatedRemittanceInfo(sAddendaInformation).waitForVisibility(Log.giAutomationLongTO))
						UOBWires.tfUnstructuredAndRelatedRemittanceInfo(sAddendaInformation).setText(hmUnStructuredRemittanceInfo.get(sAddendaInformation));
				}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterRelatedRemittanceInfo( )",e);
		}
	}	
	
	/**
	 * Opens the create remittance link and switches into the remittance information frame
	 */
	public static void navigatesToRemittanceInformationFrame()
	{
		try
		{
			// The create link click is skipped if the link never appears, but the frame switch and
			// text check below run regardless.
			if(UOBWires.lnkCreateNewRemitance().waitForVisibility(Log.giAutomationLongTO))
				UOBWires.lnkCreateNewRemitance().click();
			
			// After this switch, element lookups run inside the remittance frame until
			// addRemitanceInfoForUSWirePayment switches back to default content.
			OBCommon.switchToframe();
			// Short fixed pause before checking for the Remittance Information text, which is then
			// awaited for up to the long timeout.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(Wire_Payments.sRemittanceInformation, Log.giAutomationLongTO);
		}		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured In enterRelatedRemittanceInfo( )",e);
		} 		
	}
	
	
	/**
	 * This method is to perform clean up tasks for the Script after its execution 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		// Closes logging after the test, pairing with Log.initialize in setup.
		Log.terminate();		
	}
}
