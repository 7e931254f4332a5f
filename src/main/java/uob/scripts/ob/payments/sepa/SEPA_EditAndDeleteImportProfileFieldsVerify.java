/*
 * Runs a JUnit check of editing and deleting SEPA payment import profiles through the browser.
 * setUp fills the Log script fields, starts the browser and loads the UOB properties. The test
 * then reads two spreadsheet rows, copies the profile values into static fields of
 * ExportPaymentPages, logs into SAM to apply COS settings, logs into the application and runs
 * seven cases in a fixed order. The verify methods here share state only through those statics,
 * the hmImportProfile map and the open browser session, and each catches its own exceptions and
 * reports them through Log.errorHandler. teardown closes the log.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * This class contains the scripts to verify user able to Delete and Edit SEPA International Payment Import profile's fields
 */
public class SEPA_EditAndDeleteImportProfileFieldsVerify {

	// ******************* Variable Declaration ************************

	// Excel Sheets and File Name
	final static String sSEPAPAYMENT_TESTFILE 			 = "SEPA_Payment";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the SEPA_Payment workbook's
	 * SetCosDetails sheet supplies the corporate COS settings used in the precondition.
	 */
	final static String sSETCOSDETAILS_TESTSHEET		 = "SetCosDetails";
	/**
	 * The import-profile workbook and its CreateProfile sheet are read twice in the test: once for
	 * the shared profile fields and again just before the final create step.
	 */
	final static String  sEXPORTPROFILE_TESTFILE		 = "SEPA_Import_Profile" ;
	final static String  sEXPORTPROFILE_TESTSHEET		 = "CreateProfile" ;


	// Hash-maps for Common test data for All test cases
	static Map <String, String> hmImportProfile	= null ;
	/**
	 * Both maps are static and only filled inside the test method, so they stay null until it
	 * runs; hmImportProfile is also passed as a parameter into the preview and edit steps.
	 */
	static Map<String,String> hmSetCosDetails 			= null ;

	// *****************************************************************
	// -------------------------------------------------------------------------------------------------
	// |||||||||||||||||||||SCRIPT DECLARATION, PRE-CONDITION AND SETUP METHODS |||||||||||||||||||||||
	// -------------------------------------------------------------------------------------------------
	@Before
	public void setUp()throws Exception{
		// The fully qualified class name,
		// uob.scripts.ob.payments.sepa.SEPA_EditAndDeleteImportProfileFieldsVerify, is reused
		// below to build the test area path.
		Log.gsScriptName			= this.getClass().getName().toString();
		Log.gsScriptDescription		= "This class contains the scripts to verify user able to Delete and Edit SEPA International Payment Import profile's fields";
		// The author field is filled here alongside the other Log script fields.
		Log.gsScriptAuthor     		= "Jordan Ellis";

		// Set Test Case Area to the Current Project folder
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Delete and Edit SEPA International Payment Import profile's fields Verifications and Validations Test Cases");

		// Log is initialized after its script name, description, author and test area are
		// assigned, and before the browser is started.
		Log.initialize();
		// Launch browser
		Browser.start();
		// Load the UOB properties
		UOBSetup.loadUOBProperties();
	}
	// ********************************* end of Setup *********************************
	// *******************************************************************************

	@Test
	public void testSEPA_EditAndDeleteImportProfileFieldsVerify() {
		// The outer try covers the shared data loading and logins; after those succeed, each test
		// case has its own try, so an exception in one case is logged and the following cases
		// still run.
		try{
			// ******************* Loading Common Data For All Test Scripts ***************************
			hmSetCosDetails			= Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,sSETCOSDETAILS_TESTSHEET,3);
			// ****************************************************************************************
			hmImportProfile			= Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE,sEXPORTPROFILE_TESTSHEET,7);
			// Prefixes the generated string with "Import" and stores the result both in the shared
			// static and in the map under ProfileName, so both hold the same name.
			ExportPaymentPages.sProfileName = "Import"+ Randomize.genAlphaNumeric(3, 9) ;
			hmImportProfile.put("ProfileName", ExportPaymentPages.sProfileName);

			// Variable
			ExportPaymentPages.sProfileName  = hmImportProfile.get("ProfileName") ;
			// Sheet values are copied into static fields of ExportPaymentPages, which the verify
			// methods read instead of taking parameters; verifyImportProfileModify and
			// verifyEditImportProfile both select sDateFormat.
			ExportPaymentPages.sFileFormat   = hmImportProfile.get("FileFormatType") ;
			ExportPaymentPages.sFormatType   = hmImportProfile.get("FormatType") ;
			ExportPaymentPages.sPaymentType  = hmImportProfile.get("PaymentType") ;
			ExportPaymentPages.sDateFormat   = hmImportProfile.get("DateFormat") ;

			// ******************* Pre Condition: ***************************
			// *************************************************************
			// Logging into UOB SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Setting the COS Details to the Corporate
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
			// Login to Application with First User
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// TC1 to TC5 each start from the Manage Payment Import Profiles page and need an Edit
			// or Delete control to be present there; TC6 and TC7 create profiles through the entry
			// form instead.
			Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID1: CreateImportProfile_ Editbutton_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling Method to verify Page Heading of Edit Import Profile by click on Edit Link on Manage Payment Export Profiles page"); 
				verifyEditImportProfilePgHeadText() ;
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID1: CreateImportProfile_ Editbutton_Template_I7_UOB5.1.2",ex);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID2:CreateImportProfile_ Editbutton_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling Method to verify  Preview Export Profile page is displayed when click on Continue button on Edit Export Profile page"); 
				verifyPreviewEditImportProfilePgDisp(hmImportProfile) ;
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID2:CreateImportProfile_ Editbutton_Template_I7_UOB5.1.2",ex);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID3:CreateImportProfile_ Editbutton_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling Method to verify User able to Edit Date Format filed on Edit Import Profile page"); 
				verifyImportProfileModify() ;
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID3:CreateImportProfile_ Editbutton_Template_I7_UOB5.1.2",ex);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID4: CreateImportProfile_ DeleteProfile_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling Method to verify Page Heading of Delete Import Profile by click on Delete Link on Manage Payment Import Profiles page"); 
				verifyDeleteImportProfilePgHeadText() ;
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID4: CreateImportProfile_ DeleteProfile_Template_I7_UOB5.1.2",ex);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID5: CreateImportProfile_ DeleteProfile_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling Method to verify User able to Delete Import Profile"); 
				verifyDeleteImportProfile() ;
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID5:CreateImportProfile_ DeleteProfile_Template_I7_UOB5.1.2",ex);
			}

			Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID6: CreateImportProfile_Import _EditProfile_Import_Profile_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling  Method to verify User able to Edit Import Profile by clicking Edit profile button on Preview import profile page"); 
				verifyEditImportProfile(hmImportProfile);
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID6:CreateImportProfile_Import _EditProfile_Import_Profile_Template_I7_UOB5.1.2",ex);
			}

			Log.startTestCase(ImportProfileCommon.sTestCaseDesc +" TC ID7: CreateImportProfile_ Import_Submit_Profile_Template_I7_UOB5.1.2");

			try{
				Log.logScriptInfo("Calling  Method to verify Import profile has been successfully created when user clicks on submit profile button on preview import profile page.");
				ExportPaymentPages.sProfileName = "Import"+ Randomize.genAlphaNumeric(3, 9) ; 
				hmImportProfile.put("ProfileName",  ExportPaymentPages.sProfileName);
				hmImportProfile			= Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE,sEXPORTPROFILE_TESTSHEET,7);
				// Call method and verify Import Profile has been successfully created
				ImportProfileCommon.verfiyCreateImportProfile(hmImportProfile);
			} catch(Exception ex) {
				Log.errorHandler("Error occurred in TC ID7: CreateImportProfile_ Import_Submit_Profile_Template_I7_UOB5.1.2",ex);
			}

		} catch(Exception ex) {
			Log.errorHandler("Error occurred in executing testSEPA_EditAndDeleteImportProfileFieldsVerify( )", ex);
		}
	}

	/**
	 * Verify Page Heading of Edit Import Profile by click on Edit Link on Manage Payment Export Profiles page
	 */
	public static void verifyEditImportProfilePgHeadText() {
		try{   
			// Navigate to Manage Payment Import Profiles page 
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			// Click on Edit button
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			// The result of this wait is not checked; only the heading check below decides pass or
			// fail.
			ExportPaymentPages.btnEdit().click(); 
			// waitForVisibility returns whether the heading appeared within
			// Log.giAutomationLongTO; only when it is true is altVerify called, comparing true
			// against isVisible() and logging the header text held by ImportProfileCommon.
			if(ImportProfileCommon.stEditImportProfile().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true, ImportProfileCommon.stEditImportProfile().isVisible(),	"Edit Import Profile Header is: " + ImportProfileCommon.sEditImportProfileHeader);     
			} else{
				Log.errorHandler("Edit Import Profile Page Heading text is not Visible! - Error!");
			}
		}catch(Exception ex){
			Log.errorHandler("Error occurred in executing  verifyEditImportProfilePgHeadText ( )", ex);
		} 
	} 

	/**
	 * Verify  Preview Export Profile page is displayed when click on Continue button on Edit Export Profile page
	 */
	public static void verifyPreviewEditImportProfilePgDisp(Map <String, String> hmImportProfile  ) {
		try{     
			//  Navigate to Manage Payment Import Profiles page 
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			// Click on Edit button
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnEdit().click();        
			// Pauses for the whole long timeout, the same value used as the wait limit, before
			// looking for the Continue button; the same pause follows the Continue click.
			Platform.sleep(Log.giAutomationLongTO);
			// Click on Continue Btn
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();
			Platform.sleep(Log.giAutomationLongTO);
			// Pressing Continue on the edit form is expected to show the Preview Import Profile
			// heading; a false wait goes to the error branch instead.
			if(ImportProfileCommon.stPreviewImportProfile().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true, ImportProfileCommon.stPreviewImportProfile().isVisible(),"Preview Import Profile Header is: " + ImportProfileCommon.sPreviewImportProfileHeader );     
			}else{
				Log.errorHandler("Preview Import Profile  Page Heading text is not Visible! - Error!");
			}  
		}catch(Exception ex){
			Log.errorHandler("Error occurred in executing  verifyPreviewEditImportProfilePgDisp (  )", ex);
		}
	} 

	/**
	 *  Verify User able to Edit the Date Format of an Import Profile
	 */
	public static void verifyImportProfileModify() {
		try{   
			//  Navigate to Manage Payment Import Profiles page
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			// Click on Edit button
			ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnEdit().click();      
			// Select date format value
			if(ExportPaymentPages.sDateFormat != null && !ExportPaymentPages.sDateFormat.isEmpty() && PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO)){
				PaymentTools.lstDateFormat().selectByLabel(ExportPaymentPages.sDateFormat);             
			} else{
				Log.errorHandler("Date Format Field is not Visible! - Error!");
			}
			//   Click on Continue Btn
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			// Continue and then Submit Profile save the edited profile; the check below expects
			// sExpMsg_Modified in the message panel.
			ExportPaymentPages.btnContinueOnExportProfile().click();
			//  Click on Submit Profile button 
			ExportPaymentPages.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnSubmitProfile().click();
			// Verify Message Pannel
			if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)){
				// Verify page
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationLongTO); 
				// Two checks: validateTextExists looks for the general success text on the page,
				// then altVerify passes only if the panel text contains the modified message.
				Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Modified),"Import profile has been successfully Modified.");     
			}else{
				Log.errorHandler("On Manage Payment Import Profiles Message Pannel is not Visible! - Error!");
			} 
		}catch(Exception ex){
			Log.errorHandler("Error occurred in executing  verifyImportProfileModify ( )", ex);
		} 
	}

	/**
	 * Verify Page Heading of Delete Import Profile by click on Delete Link on Manage Payment Import Profiles page
	 */
	public static void verifyDeleteImportProfilePgHeadText() {
		try{   
			// Each verify method navigates again rather than relying on where the previous case
			// left the browser.
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			// Click on Delete link
			ExportPaymentPages.lnkDeleteExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.lnkDeleteExportProfile().click(); 

			// Same pattern as the edit heading check: altVerify runs only when the Delete Import
			// Profile heading appears in time.
			if(ImportProfileCommon.stDeleteImportProfile().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true, ImportProfileCommon.stDeleteImportProfile().isVisible(), "Delete Import Profile Header is: " + ImportProfileCommon.sDeleteImportProfileHeader); 
			} else{
				Log.errorHandler("Delete Import Profile Page Heading text is not Visible! - Error!");
			}
		}catch(Exception ex){
			Log.errorHandler("Error occurred in executing  verifyDeleteImportProfilePgHeadText ( )", ex);
		} 
	}     

	/**
	 * Verify User able to Delete Import Profile
	 */
	public static void verifyDeleteImportProfile() {
		try{   
			//  Navigate to Manage Payment Import Profiles page
			ImportProfileCommon.navigateToManagePaymentImportProfilesPage();
			// Click on Delete link
			ExportPaymentPages.lnkDeleteExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.lnkDeleteExportProfile().click();
			//Click on Continue Btn
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			// On the delete page Continue confirms the deletion directly; there is no separate
			// Submit Profile step as in the modify flow.
			ExportPaymentPages.btnContinueOnExportProfile().click();   

			// Verify Message Pannel
			if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)){
				// Verify page
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationLongTO); 
				// Passes only when the panel text contains sExpMsg_Deleted.
				Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Deleted),"Import profile has been successfully Deleted.");     
			}else{
				Log.errorHandler("On Manage Payment Import Profiles Message Pannel is not Visible! - Error!");
			} 
		}catch(Exception ex){
			Log.errorHandler("Error occurred in executing  verifyDeleteImportProfile ( )", ex);
		} 
	}     

	/**
	 *  Verify User able to Edit Import Profile from the Preview Import Profile page
	 */
	public static void verifyEditImportProfile(Map<String, String> hmImportProfile) {
		try{   
			//  Create Import Profile 
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);
			// This wait's result is unused; the condition below waits again and decides whether a
			// value is selected.
			PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO);
			// Select date format value
			if(ExportPaymentPages.sDateFormat != null && !ExportPaymentPages.sDateFormat.isEmpty() && PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO)){
				PaymentTools.lstDateFormat().selectByLabel(ExportPaymentPages.sDateFormat);             
			}else{
				Log.errorHandler("Date Format Field is not Visible! - Error!");
			}
			// Click on Continue Btn
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();
			// Clicking on Edit Import Profile Btn
			ImportProfileCommon.btnEditImportProfile().waitForVisibility(Log.giAutomationLongTO);
			// Returning from the preview to the edit form is the behaviour under test; the same
			// date format is then selected a second time.
			ImportProfileCommon.btnEditImportProfile().click();     
			// Select date format value
			if(ExportPaymentPages.sDateFormat != null && !ExportPaymentPages.sDateFormat.isEmpty() && PaymentTools.lstDateFormat().waitForVisibility(Log.giAutomationLongTO)){
				PaymentTools.lstDateFormat().selectByLabel(ExportPaymentPages.sDateFormat);             
			} else{
				Log.errorHandler("Date Format Field is not Visible! - Error!");
			}
			//   Click on Continue Btn
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click(); 
			//  Click on Continue Btn again to submit the profile
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();
			// Verify Message Pannel
			if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)){
				// Verify page
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationLongTO); 
				// The profile was newly entered in this method, so the expected panel text is
				// sExpMsg_Created rather than the modified message.
				Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Created),"Import Profile has been created successfully.");     
			}else{
				Log.errorHandler("On Manage payment import profile Message Pannel is not Visible! - Error!");
			} 
		}catch(Exception ex){
			Log.errorHandler("Error occurred in executing  verifyEditImportProfile ( )", ex);
		} 
	}

	// *************************************************
	// ||||||||||||||||||||| TearDOwn |||||||||||||||||||||
	// *************************************************
	@After
	public void teardown() throws Exception{
		// Runs after the test method whether its cases passed or failed, closing the log session
		// opened in setUp.
		Log.terminate();
	}
}
