package uob.scripts.ob.payments.ach.web;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/********************************************************************************************************
 * @SCRIPT PURPOSE : Adds Addenda to a WEB Template and validates if addenda gets created successfully on
 * Preview page. Also verify addenda when removed on template is no longer displayed on Preview Page.
 *
 */

public class ACHAdvanceWEBTemplateAddendaValidation
{
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> DECLARE SCRIPT LEVEL VARIABLES HERE >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	private static final String sTEST_DATA_FILE = "ACH_TEMPLATES";
	private static final String sTEST_SHEET_WEB = "WEB";
	private static final String sRECIPIENT_SHEET = "Recipient";

	/**
	 * Static so that Flow 4 can reuse the template name that Flow 3 stored here. Flow 3 must run
	 * before Flow 4 and must not reload this map after setting the name.
	 */
	static  Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;

	public static String sTestCase = "";
	/**
	 * Shared between flows. verifyAddendaOnPreview overwrites it with the trimmed Preview text,
	 * and Flow 4 overwrites it again with the field value before clearing it.
	 */
	public static String sAddendaValue = "";
	/**
	 * Ten special characters, well under the 80 character addenda limit, so any mismatch on
	 * Preview comes from the characters themselves and not from truncation.
	 */
	public static String sSplCharsAddenda = "!@#$%^&*()";
	/**
	 * Row and column of the Preview page recipient table that is read back as the addenda; the
	 * first recipient's addenda is expected in column 6.
	 */
	public static int iRowNo = 1;
	public static int iColumnNo = 6;


	// <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< DECLARE SCRIPT LEVEL VARIABLES HERE <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

	/* @SCRIPT INITIALIZATION - Initialize Script Level Variables */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();

		Log.gsScriptDescription = "This script performs Addenda validations on the WEB - Internet Initiated Entry Template.";

		Log.gsScriptAuthor = "Alex Tester";

		// Built from the fully qualified class name with dots turned into backslashes. For
		// example, "uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTemplateAddendaValidation"
		// becomes "uob\scripts\ob\payments\ach\web\ACHAdvanceWEBTemplateAddendaValidation",
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\"));

		Log.logBanner("WEB - Internet Initiated Entry Template Addenda Validations");

		// Called only after the script name, description and test area fields above have been
		// assigned.
		Log.initialize();

		// load the 'uob.Application properties' file
		UOBSetup.loadUOBProperties();

		// The browser is started here because the test begins with SAM steps that need it, before
		// any Online Banking login.
		Browser.start();
	}


	@Test
	public void testACHAdvanceWEBTemplateAddendaValidation()
	{
		/*
		 *
		 **************************************************************************************************************************************************************************
		 *
		 * TEST CASES - TEST CASES - TEST CASES
		 *
		 **************************************************************************************************************************************************************************
		 *
		 */


		/*        SETTING SAM PRE-CONDITIONS TO RUN SCRIPT
		 *         ---------------------------------------
		 *         Ensure payment enabled for corporate profile in SAM.
		 *
		 *
		 *        CLASS NAME								: ACHAdvanceWEBTemplateAddendaValidation
		 *
		 */

		Log.startTestCase("Settings Pre-Conditions to enable WEB in COS");

		// SAM settings are applied and SAM is logged out before Online Banking login. Advanced ACH
		// support and the first user's approvals and entitlements must already be in place when
		// the template pages load.
		try {

			// Ensure advance ACH is set as supported for a login
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);

			//setting approval and entitlements for the First user
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			//Logout of SAM
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}



		/*        TC ID1: TempCr8AdvACHWEB_Addenda_UI_Batch_4.0.0
		 *         ---------------------------------------
		 *		  Verifies that Addenda field accepts only 80 characters.
		 *
		 *		 TC ID1: Addenda Scenarios (only for WEB)
		 *		 		- Add Addenda less than and more than 80 chars.
		 *				- Add Addenda in Special Characters.
		 *				- Create a second WEB Template with Addenda.
		 *				- Addenda can be removed from a WEB Template.
		 *
		 *        CLASS NAME								: ACHAdvanceWEBTemplateAddendaValidation
		 *        SCRIPT DATA FILE							: ACH_TEMPLATES
		 *		 SCRIPT DATA SHEET							: WEB
		 *        TESTCASE/AUTOMATION FRAMEWORK NAME		: @testACHAdvanceWEBTemplateAddendaValidation
		 *
		 * @param :  <code><b>Data Columns</b>
		 *			iRow - Row no. 	: 	1
		 */

		// ###################################################################################################################################################################

		sTestCase = "TC ID1: TempCr8AdvACHWEB_Addenda_UI_Batch_4.0.0";
		// Flow 1 leaves the template form open and unsubmitted. Flow 2 has no navigation of its
		// own and types into the same addenda field, replacing the text entered here.
		Log.startTestCase(sTestCase + "Flow 1: Scenario validates that addenda can be created, edited and deleted for a WEB Template. ");

		try {

			//##################################################################################################

			// Log into Online Banking
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//####################################################################################################

			// ############################ Create a new Addenda #############################################


			//  **********************  TEMPLATE CREATION BEGINS HERE *********************************************

			//load Web Data from sheet
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEB, 1);
			// Both flows read row 1 of the WEB and Recipient sheets. The random name and ID put
			// into these maps afterwards replace sheet values for this run only.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 1);

			// Navigate to Create ACH advance template page-Web
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);
			// A missing WEB page title is reported through altVerify, with no exception thrown
			// here.
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);

			// Accept Disclaimer
			OBCommon.acceptDisclaimer();

			// Enter random template name
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));

			// Add a company entry description
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));

			// Enter ACH Template Information - For ACH Debit and Credit Template
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);

			//************************************* CREATE A SINGLE RECIPIENT BEGINS*************************************

			// Create single Recipient
			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			// Minimum and maximum length are both iMinChars, so the recipient ID always has
			// exactly that many digits.
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId, Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			ACH_Advance_Recipients.createNewRecipient(hmRecipientData);

			//****************************************** VALIDATE ENTERING 		*********************************************
			//****************************************** 80 CHARS IN ADDENDA FIELD *********************************************

			// Wait for the Preview button to be visible
			ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationShortTO);

			//Wait for control to be visible
			UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);

			//Set Text of iMaxNumber characters
			UOBAchPayments.tfShortAddendaArray().setText(Randomize.genAlpha(ACH_Basic_Common.iMaxNumber, ACH_Basic_Common.iMaxNumber));

			//Validate total number of characters as the addenda maximum
			Log.altVerify(true, UOBAchPayments.tfShortAddendaArray().getValue().length() == AdvanceACH_Common_Strings.iMaxAddendaChars, "User can only enter 80 characters in Addenda field!");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 1", e);
		}

		// ###############################################################################################################################################################

		Log.startTestCase(sTestCase + "Flow 2: Add Addenda under 80 characters that contains special characters.");

		// This flow relies on the form left open by Flow 1. The special-character addenda replaces
		// the maximum-length text, and this template is the one that gets submitted.
		try {

			//****************************************** SPECIAL CHARACTERS ADDED TO ADDENDA *********************************************

			//Verify user can enter characters in Addenda and verify it on Preview page
			verifyAddendaOnPreview(sSplCharsAddenda, iRowNo, iColumnNo);
			Log.logScriptInfo("Special Characters less than 80 characters successfully added in Addenda field! ");

			//Submit template for approval
			ACH_Advance_Templates.previewAndSubmitTemplate();
			// The template is submitted from the Preview page reached inside
			// verifyAddendaOnPreview.
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 2", e);
		}


		// ###############################################################################################################################################################

		Log.startTestCase(sTestCase + "Flow 3: Verifies that while creating the template, Activation date is always = system date. ");

		// Both sheets are reloaded from row 1, which drops the random values put into the maps by
		// Flow 1. A new template is then built with a new random name.
		try {

			//  **********************  TEMPLATE CREATION BEGINS HERE *********************************************

			//load Web Data from sheet
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEB, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 1);

			// Navigate to Create ACH advance template page-Web
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);

			// Accept Disclaimer
			OBCommon.acceptDisclaimer();

			// Enter random template name
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));

			// Add a company entry description
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));

			// Enter ACH Template Information - For ACH Debit and Credit Template
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);

			//************************************* CREATE A SINGLE RECIPIENT BEGINS *****************************************

			// Create single Recipient
			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId, Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			ACH_Advance_Recipients.createNewRecipient(hmRecipientData);

			//****************************************** CHARACTERS ADDED TO ADDENDA *********************************************

			//Generate a random Addenda value
			hmCreateData.put(AdvanceACH_Common_Strings.sAddenda, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));

			//Verify user can enter characters in Addenda and verify it on Preview page
			verifyAddendaOnPreview(hmCreateData.get(AdvanceACH_Common_Strings.sAddenda), iRowNo, iColumnNo);
			Log.logScriptInfo("Addenda less than 80 characters succesfully added! ");

			//Submit template for approval
			ACH_Advance_Templates.previewAndSubmitTemplate();
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 3", e);
		}


		// ###############################################################################################################################################################


		/**
		 * TEST CASE: TC ID1 - «Flow 4»
		 * verifies that Addenda created in Flow 3 can be removed from the Template.
		 */

		Log.startTestCase(sTestCase + "Flow 4: Verifies that Addenda can be removed from a WEB Template.");

		// The template link is clicked only when the search finds the name saved by Flow 3.
		// Otherwise the waits below run against whatever page is currently shown.
		try {

			//Search for the template
			if(Payments_TemplateCenter.searchTemplate(hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName),OB_UI_Strings.bFalse, OB_UI_Strings.bFalse))
			{
				//Click on the link to get into the template
				Payments_TemplateCenter.lnkTemplateName(hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName)).click();
			}

			//Wait for the Preview button to be visible
			ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationShortTO);

			//Wait for control to be visible
			UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);

			//Set as global Variable for reuse and verification on Preview page
			sAddendaValue = UOBAchPayments.tfShortAddendaArray().getValue();
			// The current addenda is captured before the field is cleared. This gives the Preview
			// check a value that must no longer appear in the same row 1, column 6 cell.
			Log.logScriptInfo("Addenda entered is : " + sAddendaValue);

			//Erase the Addenda and verify it has been removed on Preview page
			Log.logScriptInfo("Erase the entered Addenda and verify that it is not displayed on Preview page");

			//Remove the addenda from the Addenda array
			UOBAchPayments.tfShortAddendaArray().setText(null);

			//Navigate to preview screen
			ACH_Advance_Templates.btnPreviewTemplate().click();

			//Wait for button to be visible
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

			//Value in First row and 6th column is not addenda which was entered in UI - Verified!!
			Log.altVerify(false, ((ACH_Basic_Common.stRecipientTablePreviewPage(iRowNo, iColumnNo).getText()).trim()).equals(sAddendaValue),
					"The addenda is no longer displayed! Addenda removed - Verified!");

			//Verify addenda has been removed
			Log.altVerify(true, ((ACH_Basic_Common.stRecipientTablePreviewPage(iRowNo, iColumnNo).getText()).trim()).isEmpty(),
					"Addenda has been removed!");

			//Submit the template
            ACH_Advance_Templates.previewAndSubmitTemplate();
            // Submitting saves the edited template with its addenda removed. Without this step the
            // removal would stay only in the unsaved form.
            OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 4",e);
		}

	}


	// 					############################# METHOD CREATION BEGINS FROM HERE #############################
	// 		   ##########################################################################################################


	/*********************************************************************************************************************************************************************
	 * Method Name: verifyAddendaOnPreview(String sAddenda, int iRecipientNo, int iColumnNumber)
	 * This method enters Addenda in the COS Application and verifies if it is displayed on preview page.
	 **/

	public static void verifyAddendaOnPreview(String sAddenda, int iRecipientNo, int iColumnNumber)
	{
		// Expects a template form with the addenda field to be open, and leaves the browser on the
		// Preview page. The check is an exact match against the trimmed cell text, so an addenda
		// with leading or trailing spaces would not match.
		try {

			//Wait for the Preview button to be visible
			ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationShortTO);
			//Wait for control to be visible
			UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
			//Set Text as Addenda entered in the method call
			UOBAchPayments.tfShortAddendaArray().setText(sAddenda);
			//Navigate to preview screen
			ACH_Advance_Templates.btnPreviewTemplate().click();
			//Wait for button to be visible
			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			//Addenda value displayed on preview page
			sAddendaValue = (ACH_Basic_Common.stRecipientTablePreviewPage(iRecipientNo, iColumnNumber).getText()).trim();
			//Verify addenda on Preview page is same as entered in Addenda field while creating payment
			Log.altVerify(true, sAddendaValue.equals(sAddenda), "Addenda on Preview Page is same as entered in Addenda field while creating payment.");

		} catch (Exception e) {
			Log.errorHandler("Error occured in verifyAddendaOnPreview", e);
		}
	}


	// ###################################### METHOD CREATION ENDS HERE #######################################


	// 				############################## TERMINATE THE SCRIPT ##############################
	//				##########################################################################################################
	/* @SCRIPT TERMINATION - Terminate logging */
	@After
	public void teardown() throws Exception
	{
		// Closes the logging started by Log.initialize in setUp.
		Log.terminate();
	}

}
