package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * This class basically used to Verify and Validate Edit and Delete Export Profile Recipient fields of SEPA Payments 
 *
 */
public class SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify {

	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	static final String sEXPORTPROFILE_TESTFILE = "SEPA_Export_Profile";
	static final String sEXPORTPROFILE_TESTSHEET = "CreateProfile";


	/**
	 * These maps are static and are filled only by the test method. The helper methods that read
	 * hmExportProfile directly get null if they run before that.
	 */
	static Map<String, String> hmExportProfile, hmSetCosDetails;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class contains the scripts to verify Edit and Delete SEPA International Payment Export profile's Recipient fields.";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Turns the class name into a path under the project folder by replacing dots with
		// backslashes. For example,
		// "uob.scripts.ob.payments.sepa.SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify"
		// becomes
		// "uob\scripts\ob\payments\sepa\SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify".
		// No separator is added between the two parts here.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ (Log.gsScriptName).replace(".", "\\");

		Log.logBanner("Edit and Delete International SEPA Credit Transfer Payment Exprot Profile Recipient Field Verifications and Validations Test Cases");

		Log.initialize();      // Initialization of Log function                                    
		Browser.start();       //Initialization of browser
		UOBSetup.loadUOBProperties();   //Loading UOB Properties
	}

	@Test
	public void testSEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify() {
		// This outer try only catches failures in data loading, the random names, and the two
		// logins. Any of those skips every test case. Each test case below has its own try, so a
		// failure in one is logged and the next one still runs.
		try {
			// Read all the test data(TestName, ProfileName, Desc details etc.,) from excel workbook for each profile's tests
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			hmExportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET, 2);

			// The generated name is written into the map so that later steps that take
			// hmExportProfile, such as enterProfileInfoAndClickOnSelectBtn, use the same name as
			// ExportPaymentPages.
			ExportPaymentPages.sProfileName = ("ExportProfile" + Randomize.genAlphaNumeric(3, 9));
			hmExportProfile.put("ProfileName", ExportPaymentPages.sProfileName);

			ExportPaymentPages.sProfileDescription = ("ExportProfile" + Randomize.genAlphaNumeric(3, 9));
			hmExportProfile.put("Description", ExportPaymentPages.sProfileDescription);

			// Getting data from excel file
			ExportPaymentPages.sProfileName = hmExportProfile.get("ProfileName");
			ExportPaymentPages.sProfileDescription = hmExportProfile.get("Description");
			
			//Drop-down    Values
			ExportPaymentPages.sFileFormat = hmExportProfile.get("FileFormat");
			ExportPaymentPages.sFormatType = hmExportProfile.get("FormatType");
			ExportPaymentPages.sPaymentType = hmExportProfile.get("PaymentType");

			// Login to SAM and Setting the COS Details for Corporate ID, which is required to do SEPA payment.    
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Runs once, before the corporate login, so every test case below works against the
			// same COS setup.
			SEPA_Recipient.setPrecondition(hmSetCosDetails);

			//Login into Corporate ID,from where SEPA Payment will execute and perform test cases for each Payment profiles
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The disclaimer is accepted before any test case navigates inside the corporate
			// session.
			OBCommon.btnDisclaimerAccept();

			//TC ID1:Group UI ID Verify and Validate  Export Profile Details Header Text.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID1: CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2"));
			try {
				Log.logScriptInfo("Calling Method to verify Page Heading of Edit Export Profile by click on Edit Link on Manage Payment Export Profiles page");
				
				verifyEditExportProfilePgHeadText();
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID1:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID2:Group UI ID Verify and Validate  Export Profile Details Hint Text.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID2:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2"));
			try {
				Log.logScriptInfo("Calling Method to verify Page Heading of Edit Export Profile by click on Edit Link on Manage Payment Export Profiles page");
				
				verifyEditExportProfilePgHintText();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID2:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID3:Group UI ID Verify and Validate Able to Click on Continue button on Edit Export Profile Details page.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID3:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2"));
			try {
				Log.logScriptInfo("Calling Method to verify  Preview Export Profile page is displayed when click on Continue button on Edit Export Profile page");
				
				verifyPreviewEditExportProfilePgDisp(hmExportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID3:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID4:Group UI Verify and Validate User able to Edit Export Profile Details on Edit Export Profile Details Page.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID4:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2"));
			try {
				Log.logScriptInfo("Calling Method to verify User able to Edit profile name text filed on Edit Export Profile page");
				verifyExportProfileModify();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID4:CreateExportProfile_EditExportProfile1_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID5:Group ID Verify and Validate Delete Export Profile Details Header Text.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID5: CreateExportProfile_DeleteExportProfile1_Recipient_UI_I4_UOB5.1.2"));
			try {
				Log.logScriptInfo("Calling Method to verify Page Heading of Edit Export Profile by click on Edit Link on Manage Payment Export Profiles page");
				
				verifyDeleteExportProfilePgHeadText();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID5:CreateExportProfile_DeleteExportProfile1_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID6:Group ID Verify and Validate User able to Delete Export Profile Details.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID6: CreateExportProfile_DeleteExportProfile1_Recipient_UI_I4_UOB5.1.2"));
			try {
				Log.logScriptInfo("Calling Method to verify User able to Delete Export Profile");
				verifyDeleteExportProfile();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID6:CreateExportProfile_DeleteExportProfile1_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID7: Verify and Validate on Create Export Profile details User able to select Payment type as Bulk. 
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID7: CreateExportProfile_PaymentType_Recipient_UI_I4_UOB5.1.2"));  
			try { 
				Log.logScriptInfo("Calling  Method to verify on Create Export Profile User able to select Payment type as Bulk"); 
				verifyPaymentTypeOptionAsBulk(); 
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID7:CreateExportProfile_PaymentType_Recipient_UI_I4_UOB5.1.2",e);
			}

			//TC ID8: Verify and Validate on Create Export Profile details File Format drop down contains an option Comma separated. 
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc + (" TC ID8: CreateExportProfile_FormatType_Recipient_UI_I4_UOB5.1.2")); 
			try { 
				Log.logScriptInfo("Calling  Method to verify on Create Export Profile File Format type Drop down contains the Option Comma separated"); 
				verifyFileFormatTypeOptionAsCommaSeparated(); 
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID8:CreateExportProfile_FormatType_Recipient_UI_I4_UOB5.1.2",e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing testSEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify( )", e);
		}
	}

	// Function to verify Page Heading of Edit Export Profile by click on Edit Link on Manage Payment Export Profiles page
	public static void verifyEditExportProfilePgHeadText() {
		
		try {
			
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();  //Navigates to Manage Payment Export Profiles page
			//Click On Edit link
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnEdit().click();
	
			// The wait's boolean result picks the branch. A timeout is reported through
			// errorHandler without throwing, so the caller's catch is not reached.
			if (ExportPaymentPages.stEditExportProfile().waitForVisibility(Log.giAutomationLongTO)) {
				
				Log.altVerify(true, ExportPaymentPages.stEditExportProfile().isVisible(), "Edit Export Profile Header is: " + ExportPaymentPages.sEditExportProfileHeader);
			} else {
				//If Edit Export Profile Page Heading text is not Visible!!
				Log.errorHandler("Edit Export Profile Page Heading text is not Visible! - Error!");
			}
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyEditExportProfilePgHeadText ( )", e);
		}
	}

	//Function to verify Hint Text on Edit Export Profile Details by click on Edit Link on Manage Payment Export Profiles page
	public static void verifyEditExportProfilePgHintText() { 
		
		try {
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();
			//Click On Edit link
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnEdit().click();
			if (ExportPaymentPages.stEditExportProfileHintText().waitForVisibility(Log.giAutomationLongTO)) {	
				Log.altVerify(true, ExportPaymentPages.stEditExportProfileHintText().isVisible(), "Edit Export Profile Hint Text is: " + ExportPaymentPages.sEditExportProfileHintText);
			} else {
				//If Edit Export Profile Page Hint text is not Visible!!
				Log.errorHandler("Edit Export Profile Page Hint text is not Visible! - Error!");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyEditExportProfilePgHintText ( )", e);
		}
	}
	
	// Function to click on Continue button on Edit Export Profile page
	public static void verifyPreviewEditExportProfilePgDisp(Map<String, String> hmExportProfile) {
		
		try {
			
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage(); //Navigate to Manage Payment Export Profiles page
			//Click On Edit link
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnEdit().click();
			
			// Click Continue button
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();
			if (ExportPaymentPages.stPreviewExportProfile().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true,ExportPaymentPages.stPreviewExportProfile().isVisible(),"Preview Export Profile Header is: "+ ExportPaymentPages.sPreviewExportProfileHeader);
				
			} else {
				//If Preview Export Profile  Page Heading text is not Visible!!
				Log.errorHandler("Preview Export Profile  Page Heading text is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyPreviewEditExportProfilePgDisp (  )", e);
		}
	}
	
		// Function to User able to Edit profile name text filed on Edit Export Profile page
	public static void verifyExportProfileModify() {
		
		try {
			
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage(); //Navigate to Manage Payment Export Profiles page
			
			//generate random profile name
			ExportPaymentPages.sProfileName = ("ExportProfile" + Randomize.genAlphaNumeric(3, 9));
			hmExportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
			//Click On Edit link
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnEdit().click();
			
			// Entering Profile details		
			if (ExportPaymentPages.sProfileName != null
					&& !ExportPaymentPages.sProfileName.isEmpty()) {
				
				

				ExportPaymentPages.tfProfileName().setText(ExportPaymentPages.sProfileName);
				

			}
			// click on continue 
			 
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();
			ExportPaymentPages.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnSubmitProfile().click();
			
			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(
					Log.giAutomationLongTO)) {
				// Two checks are made: first the generic successful-submit text anywhere on the
				// page, then the modified-specific message inside the message panel.
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
				Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Modified), "Export profile has been successfully Modified.");


			} else {
				//If on Manage Payment Export Profiles Message Pannel is not Visible!!
				Log.errorHandler("On Manage Payment Export Profiles Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyExportProfileModify ( )", e);
		}
	}
	
	//Function to verify Delete Export Profile Details by click on Delete Link on Manage Payment Export Profiles page
	public static void verifyDeleteExportProfilePgHeadText() {
		
		try {
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage();//Navigate to Manage Payment Export Profiles page
		
			//Click On Delete link
			ExportPaymentPages.lnkDeleteExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.lnkDeleteExportProfile().click();
			if (ExportPaymentPages.stDeleteExportProfile().waitForVisibility(Log.giAutomationLongTO)) {	
				Log.altVerify(true, ExportPaymentPages.stDeleteExportProfile().isVisible(), "Delete Export Profile Header is: " + ExportPaymentPages.sDeleteExportProfileHeader);
			} else {
				//If Delete Export Profile Page Heading text is not Visible!!
				Log.errorHandler("Delete Export Profile Page Heading text is not Visible! - Error!");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyDeleteExportProfilePgHeadText ( )", e);
		}
	}
	
	//Function to click on Continue button to Delete Export Profile
	public static void verifyDeleteExportProfile() {
		
		try {
			ExportPaymentPages.navigateToManagePaymentExportProfilesPage(); //Navigate to Manage Payment Export Profiles page
		
		//Click On Delete link
		ExportPaymentPages.lnkDeleteExportProfile().waitForVisibility(Log.giAutomationLongTO);
		ExportPaymentPages.lnkDeleteExportProfile().click();
		
		// Click Continue button
		
		ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
		// On the delete flow, Continue submits directly. There is no separate Submit step as in
		// verifyExportProfileModify, and the result panel is checked right after this click.
		ExportPaymentPages.btnContinueOnExportProfile().click();
		
		
		// The same message panel as the modify flow is used, but the expected text here is
		// sExpMsg_Deleted.
		if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(
				Log.giAutomationLongTO)) {
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Deleted), "Export profile has been successfully Deleted.");
		} else {
			//If on Manage Payment Export Profiles Message Pannel is not Visible!!
			Log.errorHandler("On Manage Payment Export Profiles Message Pannel is not Visible! - Error!");
		}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyDeleteExportProfile ( )", e);
		}
	}
	
	//Function to select Payment Type Option as BULK
	public static void verifyPaymentTypeOptionAsBulk() { 
		
		try {
			// The profile details are filled from hmExportProfile, which at this point holds the
			// name set by TC ID4.
			ExportPaymentPages.enterProfileInfoAndClickOnSelectBtn(hmExportProfile); //Entering Export profile information and Clicking on Select Button.
				
			if (ExportPaymentPages.lstPaymentType().waitForVisibility(Log.giAutomationLongTO)) {
				// When sPaymentType is null, selection is skipped, and the contains call below
				// throws NullPointerException, which the catch logs. When it is empty,
				// contains("") is true for any text.
				if (ExportPaymentPages.sPaymentType != null
						&& !ExportPaymentPages.sPaymentType.isEmpty()) {
					ExportPaymentPages.lstPaymentType().selectByLabel(ExportPaymentPages.sPaymentType);
				}


				// Assertion
				Log.altVerify(true, ExportPaymentPages.lstPaymentType().getText()
						.contains(ExportPaymentPages.sPaymentType),
						"Payment Option Bulk has been  Selected.");
			} else {
				//If Create Export Profiles Payement Type Option  is not Visible!!
				Log.errorHandler("On Create Export Profiles Payement Type Option  is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyPaymentTypeOptionAsBulk ( )", e);
		}
	}
		
	//Function to select File Format Type option as Comma Separated.
	public static void verifyFileFormatTypeOptionAsCommaSeparated() {
			
		try {
			ExportPaymentPages.enterProfileInfoAndClickOnSelectBtn(hmExportProfile); //Entering Export profile information and Clicking on Select Button.
			
			if (ExportPaymentPages.lstFormatType().waitForVisibility(Log.giAutomationLongTO)) {
			
				
				 // The option list is read before any selection is made. The assertion therefore
				 // checks that sFormatType is one of the offered options, not which option is
				 // currently selected.
				 ArrayList<String> list=ExportPaymentPages.lstFormatType().getListValues();
				 
				// When sFormatType is null or empty, nothing is selected. The assertion then
				// depends on whether the list holds that exact value.
				if (ExportPaymentPages.sFormatType != null
						&& !ExportPaymentPages.sFormatType.isEmpty()) {
					ExportPaymentPages.lstFormatType().selectByLabel(ExportPaymentPages.sFormatType);
				}

				// Assertion
				Log.altVerify(true, list.contains(ExportPaymentPages.sFormatType), "Payment Option Bulk has been  Selected.");
			} else {
				//If Create Export Profiles File Format Type Option  is not Visible!!
				Log.errorHandler("On Create Export Profiles File Format Type Option  is not Visible! - Error!");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyFileFormatTypeOptionAsCommaSeparated ( )", e);
		}		
	}
				
	@After
	public void teardown() throws Exception {
		// Runs after the test method whether or not its test cases passed. The failures inside it
		// are caught and logged, not thrown.
		Log.terminate();		//Termination of the Testcase
	}

}
