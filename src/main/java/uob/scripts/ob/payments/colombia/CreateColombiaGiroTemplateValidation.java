/*
 * Runs a JUnit browser test that creates Colombia Giro templates in the Openbanking application in
 * five cases, reading recipient and template data from numbered rows of two sheets in one Excel
 * workbook. setUp prepares logging, loads properties and starts the browser, and teardown closes
 * logging. The single test method logs in once, runs each case in its own try/catch and then logs
 * out. Each case overwrites the shared maps hmPayt_RecptInfo and hmGiroTemp_Info before using
 * them, and most cases call enterTempName_PaytAccount to fill the template name and payment
 * account.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class CreateColombiaGiroTemplateValidation {
	
	/**
	 * Messages passed to Log.altVerify with each check; they are public static, so other classes
	 * can read them.
	 */
	public static String sErrorMsg= "Error message: ";
	public static String sCreateColGiroTempNavigation = "User is navigated to Create Colombia Giro Template page.";
	public static String sRecptNameAsNickName = "Recipient NickName is present as Recipient Name in Master Recipient Section";
	public static String sName_NickNameSame = "Recipient Name and Recipient Nick Name are same in Master Recipient Section";
	public static String sNoTaxOption = "Tax option is not present in Payment Type List Box if Payment Account is not selected.";
	
	/**
	 * Prefix that is joined with a case number and title to name each test case in the log.
	 */
	String sTestCaseDescription = "Colombia Giro Templates - ";
	/**
	 * Each map holds one spreadsheet row, read with keys such as FormOfPayment, RecpId and
	 * RecpNickName.
	 */
	Map<String, String> hmPayt_RecptInfo, hmGiroTemp_Info;
	
	// Variables used for data file input
	final String sGIROPAYMENTS_DATA_FILE = "ColombiaGiroPayments";
	/**
	 * Sheet with one row per recipient. Cases pick rows by number, for example rows 3 to 5 in the
	 * mixed tax, cash and check case.
	 */
	final String sGIROPAYMENTS_SHEETNAME = "GiroPayt_RecptInfo";
	/**
	 * Sheet with one row per template, holding the template name and the payment account index.
	 */
	final String sGIROTEMPLATE_SHEETNAME = "GiroTemp_Info";
	
	/**
	 * The Log globals are set before Log.initialize is called. The test area path turns the dotted
	 * class name into backslash-separated folders under the project path, so a.b.C becomes a\b\C.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to perform Verifications and Validation tests on the Create Colombia Giro Templates";
		Log.gsScriptAuthor = "Alex Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("Create Colombia Giro Templates Verifications and Validations - Form Of Payment as Tax, Cash or Cheque test cases");
		Log.initialize();
		
		// Properties are loaded before the browser starts and before the test reads the corporate
		// ID and first-user credentials from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testGiroTemplatesVerifications() {
		// Applies preconditions through a helper in another script of this package, once, before
		// login.
		ColombiaGiro_ErrorMessageValidation.setColombiaGiro_SAMPreconditions();
		
		// Log in to Openbanking application
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Case 1 uses payments row 6 and template row 1. A shared helper validates the
		// create-recipient screen and creates a recipient before the template is submitted.
		Log.startTestCase(sTestCaseDescription + "TC01 - " + " GBS-34933_CreateGiroTemplate_FormofPaymentAsTax_IT8_UOB5.1.2");
		// Each case has its own try/catch, so an exception goes to Log.errorHandler and control
		// moves on to the next case instead of ending the test.
		try {
			// Load data from the payments data sheet
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 6);
			hmGiroTemp_Info = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROTEMPLATE_SHEETNAME, 1);
			
			// Enter details to create a New Template
			ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info);
			// Records whether the template header text is on the page, using the navigation
			// message.
			Log.altVerify(true, Browser.textExists(ColombiaTemplate.sGiroTemplateHeader),sCreateColGiroTempNavigation);
			enterTempName_PaytAccount(hmGiroTemp_Info);
			CreateGiroPayt_PaytTypeTaxValidation.validateCreateRecptScreen_CreateRecpt(hmPayt_RecptInfo);

			// Submit the Template
			ColombiaTemplate.submitTemplate();
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_CreateGiroTemplate_FormofPaymentAsTax_IT8_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestCaseDescription + "TC02 - " + " GBS-34933_CreateGiroTemplate_FormofPaymentAsTax,Cash&Check_Additional Account Identifiers Yes_IT8_UOB5.1.2");
		try {
			// Load data from the payments data sheet
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 3);
			// Case 2 uses template row 2. The payments row loaded just above is replaced on the
			// first pass of the loop below.
			hmGiroTemp_Info = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROTEMPLATE_SHEETNAME, 2);
				
			// Enter details to create a New Template
			ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info);
			Log.altVerify(true, Browser.textExists(ColombiaTemplate.sGiroTemplateHeader), sCreateColGiroTempNavigation);
			enterTempName_PaytAccount(hmGiroTemp_Info);
			
			// Adds three recipients from payments rows 3, 4 and 5. Each pass opens the create
			// dialog. FormOfPayment is compared without regard to case: Tax goes to
			// enterTaxRecptData, Cash or Check goes to enterCash_CheckRecptData, and any other
			// value enters no data. If the column is missing, get returns null, the call throws
			// and the case ends in the catch.
			for(int i=3; i<=5; i++) {
				hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, i);
				
				// Enter Form Of Payment details	
				ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);	
				ColombiaPayments.btnCreateNew().click();
				// The recipient form opens in a frame, so the driver switches into it before the
				// fixed sleep and data entry.
				OBCommon.switchToframe();	
				Platform.sleep(Log.giAutomationLongTO);
				
				if(hmPayt_RecptInfo.get("FormOfPayment").equalsIgnoreCase(ColombiaPayments.sPaytType_Tax)) {
					// Enter data while selecting Form Of Payment as Tax	
					ColombiaRecipients.enterTaxRecptData(hmPayt_RecptInfo);
				}
				
				if(hmPayt_RecptInfo.get("FormOfPayment").equalsIgnoreCase(ColombiaPayments.sPaytType_Cash) || hmPayt_RecptInfo.get("FormOfPayment").equalsIgnoreCase(ColombiaPayments.sPaytType_Check)) {
					// Enter data while selecting Form Of Payment as Cash or Check	
					ColombiaRecipients.enterCash_CheckRecptData(hmPayt_RecptInfo);
				}
			}
				
			// Submit the Template
			ColombiaTemplate.submitTemplate();
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_CreateGiroTemplate_FormofPaymentAsTax,Cash&Check_Additional Account Identifiers Yes_IT8_UOB5.1.2", e);
		}
				
		// Case 3 uses template row 5 and adds payments rows 1 and 2 as tax recipients. It then
		// sets one recipient status to Hold before submitting.
		Log.startTestCase(sTestCaseDescription + "TC03 - " + " GBS-34933_CreateGiroTemplate_ChangeTemplateAccount_Additional Account Identifiers YesNo_RecipientHOLD_IT8_UOB5.1.2");
		try {
			// Load data from the payments data sheet
			hmGiroTemp_Info = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROTEMPLATE_SHEETNAME, 5);
					
			// Enter details to create a New Template
			ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info);
			enterTempName_PaytAccount(hmGiroTemp_Info);
			
			// The upper bound is exclusive, so only rows 1 and 2 are read.
			for(int i=1; i<3; i++) {
				hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, i);
					
				// Enter Form Of Payment details	
				ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCreateNew().click();
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationLongTO);
						
				// Enter data while selecting Form Of Payment as Tax	
				ColombiaRecipients.enterTaxRecptData(hmPayt_RecptInfo);
			}
					
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 9);
				
			// Selects Hold in the recipient status list at index 0 after both recipients have been
			// added.
			ColombiaTemplate.lstRecipientStatus(0).waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lstRecipientStatus(0).selectByLabel("Hold");
					
			// Submit the Template
			ColombiaTemplate.submitTemplate();
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_CreateGiroTemplate_ChangeTemplateAccount_Additional Account Identifiers YesNo_RecipientHOLD_IT8_UOB5.1.2", e );
		} 
				
		// Case 4 creates the recipient before any template name or payment account is entered, and
		// checks that Tax is not offered as a form of payment.
		Log.startTestCase(sTestCaseDescription + "TC04 - " + " GBS-34933_CreateGiroTemplate__Additional Account Identifiers Yes_NotSelectTemplateAccount_IT8_UOB5.1.2");
		try {
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 4);
			hmGiroTemp_Info = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROTEMPLATE_SHEETNAME, 4);
			
			// Enter details to create a New Template
			ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info);

			ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnCreateNew().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);
			
			ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationLongTO);
			// The form of payment from payments row 4 is chosen first, and the list values are
			// read afterwards. The check passes only when Tax is not among them, since no payment
			// account has been selected at this point.
			ColombiaRecipients.lstFormOfPaymentRecipient().selectByLabel(hmPayt_RecptInfo.get("FormOfPayment"));
			
			ArrayList<String> sPaytypeValues = ColombiaRecipients.lstFormOfPaymentRecipient().getListValues();
			Log.altVerify(true, !sPaytypeValues.contains(ColombiaPayments.sPaytType_Tax), sNoTaxOption);
		
			Platform.sleep(Log.giAutomationLongTO);
			// Recipient ID, first name and last name come from the RecpId, RecpPriName and
			// RecpLastName columns.
			ColombiaRecipients.tfID().setText(hmPayt_RecptInfo.get("RecpId"));
			ColombiaPayments.tfRecptPrimaryName().setText(hmPayt_RecptInfo.get("RecpPriName"));
			ColombiaPayments.tfRecptPrimaryLastName().setText(hmPayt_RecptInfo.get("RecpLastName"));
			
			CreateGiroPayt_PaytTypeTaxValidation.selectBank();
			
			Platform.sleep(Log.giAutomationLongTO);
			ColombiaRecipients.lstIDType().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.lstIDType().selectByLabel(hmPayt_RecptInfo.get("RecpIdType"));
			
			// After the recipient is submitted, control leaves the frame so that the template name
			// and account can be filled on the main page.
			ColombiaRecipients.submitRecipient();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
			
			// Enter details to create template
			enterTempName_PaytAccount(hmGiroTemp_Info);
			ColombiaTemplate.submitTemplate();
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_CreateGiroTemplate__Additional Account Identifiers Yes_NotSelectTemplateAccount_IT8_UOB5.1.2", e);
		} 
				
		// Case 5 uses payments row 7 and template row 6. It creates a tax recipient, then opens
		// Select Existing and searches for the recipient's nickname in two ways.
		Log.startTestCase(sTestCaseDescription + "TC05 - " + " GBS-34933_Verify_Save to Recipient List_FormofPayment Tax_IT8_UOB5.1.2");
		try {
			// Load data from payments data sheet
			hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME, 7);
			hmGiroTemp_Info = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROTEMPLATE_SHEETNAME, 6);
			
			//Enter details to create a New Template
			ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info);
			enterTempName_PaytAccount(hmGiroTemp_Info);
			
			//Create recipient
			ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnCreateNew().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaRecipients.enterTaxRecptData(hmPayt_RecptInfo);
			
			// Click the Select Existing button
			OBCommon.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.btnSelectExisting().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);
			
			// On Select Recipient Page select search Recipient Name
			BasicAchRecipient.lstSearchKey().waitForVisibility(Log.giAutomationLongTO);
			// The first search is by Recipient Name using the nickname value, showing 100 items
			// per page. Finding the nickname text supports the claim that the nickname was saved
			// as the recipient name.
			BasicAchRecipient.lstSearchKey().selectByLabel("Recipient Name");
			BasicAchRecipient.tfSearchValue().setText(hmPayt_RecptInfo.get("RecpNickName"));
			BasicAchRecipient.lstItemCountSelector1().selectByLabel("100");
						
			BasicAchPayment.btnSearch().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnSearch().click(); 
			Log.altVerify(true, Browser.textExists(hmPayt_RecptInfo.get("RecpNickName")),sRecptNameAsNickName);
			
						
			BasicAchRecipient.lstSearchKey().waitForVisibility(Log.giAutomationLongTO);
			// The second search uses the same value against Recipient Nickname/ID, to show that
			// the name and nickname match.
			BasicAchRecipient.lstSearchKey().selectByLabel("Recipient Nickname/ID");
			BasicAchRecipient.tfSearchValue().setText(hmPayt_RecptInfo.get("RecpNickName"));
			BasicAchPayment.btnSearch().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnSearch().click(); 
			Log.altVerify(true, Browser.textExists(hmPayt_RecptInfo.get("RecpNickName")),sName_NickNameSame);
			
			// Cancel closes the selection dialog, and the driver returns to the main page before
			// the template is submitted.
			BasicAchPayment.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			
			ColombiaTemplate.submitTemplate();
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in GBS-34933_Verify_Save to Recipient List_FormofPayment Tax_IT8_UOB5.1.2", e);
		} 
    	
		// Logout runs once, after all five cases, whether or not any of them failed.
		OBCommon.logoutApp();
	}
		
	/**
	 * Appends a random number from 0 to 999998 to the sheet's template name, so a name of GiroTemp
	 * might become GiroTemp48213; this makes a clash with an earlier template name unlikely. It
	 * then selects the payment account by the index stored in the sheet. Any exception is logged,
	 * and the caller carries on.
	 */
	public static void enterTempName_PaytAccount(Map<String, String> hmTempInfo) {
		try {
			ColombiaTemplate.tfTempName().waitForVisibility(Log.giAutomationLongTO);
			Random rad= new Random();
			String sRecipientName= hmTempInfo.get(ColombiaTemplate.sHmTemplateName) + rad.nextInt(999999);
			ColombiaTemplate.tfTempName().setText(sRecipientName);
				
			ColombiaPayments.lstPaytAccount().waitForVisibility(Log.giAutomationLongTO);
			// The index is passed as the string read from the sheet, not parsed to a number here.
			ColombiaPayments.lstPaytAccount().selectByIndex(hmTempInfo.get(ColombiaTemplate.sHmPaymentAccount));
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in enterTempName_PaytAccount method", e);
		}
	}
		
	/**
	 * Runs after the test to close logging. The browser is not stopped here.
	 */
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
