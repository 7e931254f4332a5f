package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.Admin_ChangeContactInformation;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.sam.configuration.SAMConfiguration;

/*
 * Script Verify the Alert Delivery Settings enabled on the Manage Alert Settings page.
 * 
 */

public class VerifyDiffAlertsTypesandDeliveryMethods {

	// FILE NAME & SHEET NAME
	public static String sTESTDATA_FILENAME = null;
	/**
	 * These names are assigned in the test method before any helper reads them. A helper called on
	 * its own finds them null.
	 */
	public static String sTESTDATA_SHEETNAME = null;
	public static String sTESTDATA_SHEETNAME_AS = null;
	public static String sTESTDATA_SHEETNAME_NewUser = null;
	public static String sTESTDATA_SHEETNAME_CI = null;
	/**
	 * This is a position in the account dropdown passed to selectByIndex, not an account number.
	 * Reordering the accounts changes which one the Check Number Cleared alert is created for.
	 */
	public static String sAccount = "2";
	public static String sCheckNum = null;
	/**
	 * Shared by three methods and overwritten by each Inbox count, so it holds only the latest
	 * count.
	 */
	public static int iAlertList = 0;
	public static String sUser = null;

	public static String sTimeZone = null;

	@Before
	public void setUp() throws Exception {
		// Initializing and Defining Script Information
		Log.gsScriptName = this.getClass().getName().toString() ;
		Log.gsScriptAuthor = "Sam Rivers" ;
		// The class name's dots become backslashes under the project path. For example,
		// uob.scripts.ob.tools.VerifyDiffAlertsTypesandDeliveryMethods becomes
		// uob\scripts\ob\tools\VerifyDiffAlertsTypesandDeliveryMethods.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\") ;
		// Initialize logger
		Log.initialize() ;
		Log.logBanner("This test script validates test cases related to Manage Alert Settings page");
		// Launch browser
		Browser.start() ;
		// Loading automation properties
		UOBSetup.loadUOBProperties() ;
	}

	@Test
	public void testVerifyAlertsDeliveryMeth() {

		try {
			// Logging on to OB application as a Corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Naviagte through key enrollment screen
			OBCommon.sureKeyEnrollment();


			Map<String, String> hmSamUser = new HashMap();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);


			// << For Main Test Data >> //
			sTESTDATA_FILENAME = "UOB_Tools_Alerts";
			sTESTDATA_SHEETNAME = "AddDeliveryOptions";
			// Sheet names must match the workbook's sheet names character for character, including
			// the accented first letter here. Row numbers are passed as strings.
			sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
			sTESTDATA_SHEETNAME_CI = "ContactInfo";

			// >>>>Verify the Email delivery method in the Add Delivery Option window<<<<<<<<<
			Log.startTestCase("IT5_GBS12_ManageAlerts_AlertDeliverySettings_CreateEmai_DeliveryMethod");
			// Each case has its own try, so a failure is logged and the next case still runs. The
			// outer try only catches failures outside them, such as the first login.
			try {

				verifyDeliveryMethEmail();
			} catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-IT5_GBS12_ManageAlerts_AlertDeliverySettings_CreateEmai_DeliveryMethod-test case", e);
			}

			// >>>>Add a new delivery option using email in Delivery option tab and Status as InActive<<<<<<<<<<
			Log.startTestCase("IT5_GBS12_ManageAlerts_AlertSettings_AddEmailDeliveryOption_With_QuietWind_InActive");
			try {
				// Reading Input Data from Test Data sheet
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
				// Invoke the verify Delivery Name and Status Method
				verifyDeliveryNameStatus(hmAppDataEntry);

			} catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-IT5_GBS12_ManageAlerts_AlertSettings_AddEmailDeliveryOption_With_QuietWind_InActive-test case", e);
			}


			// >>>>Deliver TO as Mobile no in Delivery options tab<<<<<<<<<<
			Log.startTestCase("IT5_GBS12_ManageAlerts_AlertTextMsgDeliveryOption_AlertSettings_DeliverTo");
			try {
				// Reading Input Data from Test Data sheet
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
				// Invoke the Verify Delivery To Method
				verifyTextMessageDeliveryTo(hmAppDataEntry);

			} catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-IT5_GBS12_ManageAlerts_AlertTextMsgDeliveryOption_AlertSettings_DeliverTo-test case", e);
			}

			// >>>>Add a new email delivery option, select it and delete it<<<<<<<<<
			Log.startTestCase("IT5_GBS12_ManageAlerts_AlertTextMsgDeliveryOption_InactiveDeleteButton_WithoutConfirmation");
			try {
				// Reading Input Data from Test Data sheet
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
				// Invoke the Verify Delivery Method Delete Method
				verifyDeliveryMethDelete(hmAppDataEntry);

			} catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-IT5_GBS12_ManageAlerts_AlertTextMsgDeliveryOption_InactiveDeleteButton_WithoutConfirmation-test case", e);
			}

			// >>>>Add a new Alerts option as Account Balance Over<<<<<<<<<<
			Log.startTestCase("GBS12_I6_Verify_AccBalOvr_Alert_Delete");
			// The SAM configuration is done first. The corporate user then logs in to OB again and
			// passes key enrollment, because the alert steps below run in OB.
			try{
				// Reading Input Data from Test Data sheet
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "1");
				// Log in to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// SAM Module
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
				// Logging on to OB application as a Corporate user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Naviagte through key enrollment screen
				OBCommon.sureKeyEnrollment();
				// Invoke the Verify Account Balance Over Alert Delete Method
				verifyAccBalOvrAlertDelete(hmAppDataEntry);

			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I6_Verify_AccBalOvr_Alert_Delete-test case", e);
			}

			// >>>>Edit a security alert and verify the alert received in the Inbox<<<<<<<<<<
			Log.startTestCase("GBS12_I5_Verify_Email&InboxAlert_Recvd_EditSecAlert_Ext_trnsfrAcct");
			try{
				// Reading Input Data from Test Data sheet
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "2");
				// Log in to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// SAM Module
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
				// Logging on to OB application as a Corporate user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Naviagte through key enrollment screen
				OBCommon.sureKeyEnrollment();
				// Invoke the Verify Inbox Alert Received Method
				verifyInboxAlertReceived(hmAppDataEntry);

			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I5_Verify_Email&InboxAlert_Recvd_EditSecAlert_Ext_trnsfrAcct-test case", e);
			}

			// >>>>Add a new  Alerts option as Check Number Cleared<<<<<<<<<<
			Log.startTestCase("GBS12_I6_AddEmail_CheckNoCleared");
			// This case does no login of its own and runs on the OB session left by the previous
			// case, so it must stay after a case that ends logged in to OB.
			try{
				// Reading Input Data from Test Data sheet 
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "3");
				// Invoke the Verify Add Check Number Cleared Alert Method
				verifyCheckNoClearedAlert(hmAppDataEntry);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I6_AddEmail_CheckNoCleared-test case", e);
			}

			// >>>>Update contact information and verify the alert received in the Inbox<<<<<<<<<<
			Log.startTestCase("GBS12_I4_Verify_EmailAlert_Received_EndUsr_City");
			// Row 4 of the alert sheet feeds only the SAM step. After the existing alerts are
			// deleted, the map is replaced by ContactInfo row 1 for the contact edit.
			try{
				// Reading Input Data from Test Data sheet 
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "4");
				// Log in to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// SAM Module
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
				// Logging on to OB application as a Corporate user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Naviagte through key enrollment screen
				OBCommon.sureKeyEnrollment();
				//delete all previous created alerts
				Tools_Alerts_UserDefined.deleteAlert();
				// Reading Input Data from Test Data sheet for Contact Information
				hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CI, "1");
				// Invoke the Verify Alert Update Contact Info Method
				verifyAlertUpdateContactInfo(hmAppDataEntry);

			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_EmailAlert_Received_EndUsr_City-test case", e);
			}

			// >>>>Add a new  Alerts option as External Transfer Account Expiration<<<<<<<<<<
			Log.startTestCase("GBS12_I6_Verify_NewAlertAdded_ExtTransf_Acct_exp");
			try{
				// Reading Input Data from Test Data sheet 
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "5");
				// Invoke the Verify External Account Expiration Alert Added Method
				verifyExternalAcctExpAlertAdded(hmAppDataEntry);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I6_Verify_NewAlertAdded_ExtTransf_Acct_exp-test case", e);
			}

			// >>>>Add a new  Alerts option End account Add new user<<<<<<<<<<
			Log.startTestCase("GBS12_I4_Verify_InboxAlert_Received_EndAddUser");
			try{
				// Reading Input Data from Test Data sheet 
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "6");
				// sUser picks the CreateNewUser sheet row, "1" here and "2" in the next case. Both
				// cases read AlertSettings row 6 for SAM, so the new-user row is the only input
				// that differs between them. Inside verifySecAlertNewUser, the parameter of the
				// same name shadows this field.
				sUser = "1";
				// Invoke the Verify Security Alert New User Method
				verifySecAlertNewUser(hmAppDataEntry,sUser);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_EmailAlert_Received_EndAddUser-test case", e);
			}

			// >>>>Add a new  Alerts option End account Copy new user<<<<<<<<<<
			Log.startTestCase("GBS12_I4_Verify_InboxAlert_Received_EndCopyUser");
			try{
				sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
				// Reading Input Data from Test Data sheet 
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "6");
				sUser = "2";
				// Invoke the Verify Security Alert New User Method
				verifySecAlertNewUser(hmAppDataEntry,sUser);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_InboxAlert_Received_EndCopyUser-test case", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred While verifying the Alert Delivery Settings ", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate() ;
	}


	/**
	 * <p>
	 * This method Verify the Verify the Alert Delivery Settings:Delivery method for Email 
	 * on the Manage Alert Settings page.
	 * </p>
	 */
	//>>>>Verify the Email delivery method in the Add Delivery Option window<<<<<<<<<	
	public static void verifyDeliveryMethEmail() {
		// Cancel closes the window, so this check adds no delivery option.
		try {			
			// Launch Alert Delivery Settings
			Tools_DeliveryOption.launchAlertDeliverySettings();	
			// Click on add delivery options button
			Tools_DeliveryOption.btnAddDeliveryOptions().click(); 
			// Click on email option
			Tools_DeliveryOption.lnkDeliveryOpEmail().click(); 											
			// Navigate control to frame
			OBCommon.switchToframe();
			// wait 
			Tools_DeliveryOption.stDeliveryMethod().waitForVisibility(Log.giAutomationMedTO);
			// Assert to verify delivery method email
			Log.altVerify(true, Tools_DeliveryOption.stDeliveryMethod().exists(Log.giAutomationMedTO), "The Delivery Method Static Text-Email is displayed");						
			// Click on Cancel link
			Tools_DeliveryOption.lnkCancel().click();			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying delivery method on Add Delivery Option Window", e);
		}
	}

	/**
	 * <p>
	 * This method Add a new delivery option using email in Delivery option tab and Status as InActive.
	 * on the Manage Alert Settings page.
	 * </p>
	 * @param appDataEntry The application data of the delivery option.
	 */
	//>>>Add a new delivery option using email in Delivery option tab and Status as InActive<<<
	public static void verifyDeliveryNameStatus(Map<String, String> appDataEntry) {
		// Status is set to InActive before Done, so the option is added inactive.
		try {	
			// Launch Alert Delivery Settings
			Tools_DeliveryOption.launchAlertDeliverySettings();
			// Click on add delivery options button
			Tools_DeliveryOption.btnAddDeliveryOptions().click();
			// Click on email option
			Tools_DeliveryOption.lnkDeliveryOpEmail().click();
			// Navigate control to frame	
			OBCommon.switchToframe();
			// Method to enter data in Add Delivery option window
			String sDeliveryName = Tools_DeliveryOption.dataEntryAddDeliveryOptions(appDataEntry);
			// Assert to verify delivery method email
			Log.altVerify(true, Tools_DeliveryOption.stDeliveryMethod().exists(Log.giAutomationMedTO), "The Delivery Method Static Text-Email is displayed");			
			// Click on the radio button called 'InActive' in the status
			Tools_DeliveryOption.rbDeliAddrStInActive().click();
			// Click on Done button
			Tools_DeliveryOption.btnDone().click();
			// Navigate control to the default content of the page
			OBCommon.switchToDefaultContent();
			// Verify the Successfully Submit  message
			Tools_DeliveryOption.btnAddDeliveryOptions().waitForVisibility(Log.giAutomationMedTO);
			// The add button is waited for first, so the page is back in the default content
			// before the success message is checked.
			Log.altVerify(true, Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationMedTO), "The Successfully Submit Message is displayed"); 
			// Wait
			Platform.sleep(Log.giAutomationMedTO);
			// Get all the List of values from Delivery Method List page
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("alertDestinations_ListTable_table", 2);
			// The list is searched for the name that data entry returned, so that name must be the
			// value shown in column 2.
			Log.altVerify(true, list.contains(sDeliveryName), "The Delivery Option is Successfully added to the list");

		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying Delivery Name and Status", e);
		} 

	}

	/**
	 * <p>
	 * This method Deliver TO as Mobile no in Delivery options tab.
	 * on the Manage Alert Settings page.
	 * </p>
	 * @param appDataEntry The application data of the delivery option.
	 */
	//>>>>Deliver TO as Mobile no in Delivery options tab<<<<<<<<<
	public static void verifyTextMessageDeliveryTo(Map<String, String> appDataEntry) {
		try {
			// Launch Alert Delivery Settings
			Tools_DeliveryOption.launchAlertDeliverySettings();
			// Click on add delivery options button
			Tools_DeliveryOption.btnAddDeliveryOptions().click();
			// Click on text message option
			Tools_DeliveryOption.lnkDeliveryOpTextMsg().click();
			// Navigate control to frame
			OBCommon.switchToframe();
			// Method to enter data in Add Delivery option window
			String sReturnStr = Tools_DeliveryOption.dataEntryAddDeliveryOptions(appDataEntry);
			// Asserts to verify delivery method Text Message
			Log.altVerify(true, Tools_DeliveryOption.stDeliveryMethod().exists(Log.giAutomationMedTO), "The Delivery Method Static Text-Text Message is displayed");			
			// Click on the radio button called 'InActive' in the status
			Tools_DeliveryOption.rbDeliAddrStInActive().click();
			// Click on Done button
			Tools_DeliveryOption.btnDone().click();
			// Navigate control to the default content of the page
			OBCommon.switchToDefaultContent();
			// Verify the Successfully Submit  message
			Tools_DeliveryOption.btnAddDeliveryOptions().waitForVisibility(Log.giAutomationMedTO);
			Log.altVerify(true, Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationMedTO), "The Successfully Submit Message is displayed"); 
			// Wait
			Platform.sleep(Log.giAutomationMedTO);
			// Get all the List of values from Delivery Method List page
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("alertDestinations_ListTable_table", 3);
			// Column 3 is read here rather than column 2. The value that data entry returned for
			// the text-message option is looked for there.
			Log.altVerify(true, list.contains(sReturnStr), "The Delivery Option is Successfully added to the list");
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying Delivery Method - Text Message", e);
		}

	}

	/**
	 * <p>
	 * This method adds a new email delivery option, selects it and deletes it
	 * on the Manage Alert Settings page.
	 * </p>
	 * @param appDataEntry The application data of the delivery option.
	 */
	//>>>> Add a new email delivery option, select it and delete it<<<<<<<<<
	public static void verifyDeliveryMethDelete(Map<String, String> appDataEntry) {
		// The check below expects the row count to fall by exactly one. Only the option just
		// created should be checked, and the before count is taken once the list is shown again
		// after Done.
		try {

			String sDeliveryName = null;

			// Launch Alert Delivery Settings
			Tools_DeliveryOption.launchAlertDeliverySettings();
			// Click on add delivery options button
			Tools_DeliveryOption.btnAddDeliveryOptions().click();
			// Click on email option
			Tools_DeliveryOption.lnkDeliveryOpEmail().click();
			// Navigate control to frame
			OBCommon.switchToframe();
			// Method to enter data in Add Delivery option window
			sDeliveryName = Tools_DeliveryOption.dataEntryAddDeliveryOptions(appDataEntry);
			// Click on Done button
			Tools_DeliveryOption.btnDone().click();
			// Navigate control to the default content of the page
			OBCommon.switchToDefaultContent();
			// Wait for add delivery options button
			Tools_DeliveryOption.btnAddDeliveryOptions().waitForVisibility(Log.giAutomationMedTO);
			// Count row in Alert Settings page
			int iBfrRowCount = Tools_DeliveryOption.tblGetRowCountAlertSettings().countXpaths();
			// Click on select check box
			Tools_DeliveryOption.chkSelectAlertSettings(sDeliveryName).check();
			// Wait 
			Platform.sleep(Log.giAutomationShortTO);
			// Click on the delete button 
			Tools_DeliveryOption.btnDeleteAlertSettings().click();
			// Assert to verify delete button is successful
			Log.altVerify(true, Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationMedTO), "Delete Alert");
			// Count rows in alert settings page after delete
			int iAftrRowCount = Tools_DeliveryOption.tblGetRowCountAlertSettings().countXpaths();
			// Verify the delivery option is deleted
			Log.altVerify(iAftrRowCount, (iBfrRowCount-1), "Delete Delivery Option - Delivery Options Count BeforeDel and AfterDel");

		} catch (Exception e) {
			Log.errorHandler("Error occured while verifying the delete functionality on the Alert Delivery Settings tab", e);
		}

	}

	// >>>Add a new Alerts option as Account Balance Over<<<
	/**
	 * <p>
	 * This method  Add a new Alerts option as Account Balance Over
	 * on the Manage Alert Settings page.
	 * </p>
	 * @param appDataEntry The application data of the alert.
	 */
	public static void verifyAccBalOvrAlertDelete(Map<String, String> appDataEntry) {
		// Existing alerts are selected and deleted only when the delete button is enabled. When it
		// is not, the delete is skipped and the create step still runs.
		try {			
			// Launch Alert Delivery Settings
			Tools_DeliveryOption.launchAlertDeliverySettings();
			// Click on Alert settings link 
			Tools_DeliveryOption.lnkAlertSettings().click();
			// wait
			Tools_Alerts_UserDefined.btnCancelCreateAlert().waitForVisibility(Log.giAutomationMedTO);
			//click on select all check box
			Tools_Alerts_UserDefined.btnSelectAllAlertSettings().click();
			// Delete all alert using select all check box
			if (Tools_DeliveryOption.btnDeleteAlertDlrSettings().isEnabled()) {
				//Click on delete button
				Tools_DeliveryOption.btnDeleteAlertDlrSettings().click();
				//Wait
				Platform.sleep(Log.giAutomationShortTO);																			
			}
			//Click on Create alert button
			Tools_Alerts_UserDefined.btnCreateAlertAlertSettings().click();
			//click on Account balance Over
			Tools_Alerts_UserDefined.lnkAccountBalOverCreateAlert().click();
			// Navigate control to the frame of the page
			OBCommon.switchToframe();
			//wait
			Tools_Alerts_UserDefined.btnSubmitCreateAlert().waitForVisibility(Log.giAutomationMedTO);
			// Data entry for create alert Account Balanced Over
			Tools_Alerts_UserDefined.createAlertDataEntry();
			// Wait for the success message
			Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationMedTO);
			// Navigate control to the default page of the page
			OBCommon.switchToDefaultContent();
			// Click on checkbox
			Tools_Alerts_UserDefined.chkSelectAlertAlertSettings().check();
			// Click on delete button
			Tools_DeliveryOption.btnDeleteAlertDlrSettings().click();
			//Wait
			Platform.sleep(Log.giAutomationShortTO);
			// Get all the values of the Type column of the alerts table
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("manageAlertsListTable_table",2);
			//Assert to verify delete functionality			
			Log.altVerify(false, list.contains(appDataEntry.get("Type")), "Deleted Alert Exist");				

		} catch (Exception e) {
			Log.errorHandler("Error occured while verifying the delete functionality on the Alert Settings tab", e);
		}

	}


	// >>>Edit a security alert and verify the alert received in the Inbox<<<
	/**
	 *<p>
	 * This method edits an existing alert on the Manage Alert Settings page
	 * and verifies the alert received in the Inbox.
	 * </p>
	 * @param appDataEntry The application data of the alert.
	 */
	public static void verifyInboxAlertReceived(Map<String, String> appDataEntry) {
		// The edit button is found by the Type value from the sheet, so an alert of that Type must
		// still be listed after deleteAlert has run.
		try {

			// Delete all previous created alerts.
			Tools_Alerts_UserDefined.deleteAlert();
			// Launch alert delivery settings
			Tools_DeliveryOption.launchAlertDeliverySettings();
			//Click on alert settings link
			Tools_DeliveryOption.lnkAlertSettings().click();
			// Get the value of type to edit an alert.
			String sAlertType = appDataEntry.get("Type");
			//Click on edit button against Defined alert.
			Tools_Alerts_UserDefined.btnEditAlertSettings(sAlertType).click();
			//Edit existing alert.
			Tools_Alerts_UserDefined.editAlert();
			//Click on Inbox link and wait for the Inbox page
			Tools_DeliveryOption.lnkInbox().click();
			// The Manage Alert Settings button marks the Inbox page as present before rows are
			// counted. Counting earlier could read a page that has not finished loading.
			Tools_DeliveryOption.btnManageAlertSettingsInbox().waitForExistence(Log.giAutomationMedTO);
			//Count no. of alerts in the Inbox
			iAlertList = Tools_DeliveryOption.tblAlertsListsInbox().countXpaths();		 
			// A count of zero means no alert row reached the Inbox. Only the subject text of the
			// element returned by lnkSubjectAlertsListsInbox is checked.
			if(iAlertList>0)
			{
				//Log that the alert is received in the Inbox
				Log.logScriptInfo("Editing the Automatic or security alert-Alert is recieved in Inbox");
				//Goto alterts inbox page and verify received alert info in the subject column of Alert table 				
				String sSubjectAlertsInbox = Tools_DeliveryOption.lnkSubjectAlertsListsInbox().getText();
				// The subject is compared ignoring case and leading or trailing spaces.
				if(sSubjectAlertsInbox.trim().equalsIgnoreCase("Delivery Options Modified for an Automatic or Security Alert")){
					Log.logScriptInfo("Editing the Automatic or security alert-Correct Information is logged in the Subject column");
				}else{
					Log.errorHandler("Editing the Automatic or security alert-Correct Information is not logged in the Subject column");
				}
			}else{
				Log.errorHandler("Editing the Automatic or security alert-Alert is not recieved in Inbox");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured while verifying Inbox Alert", e);
		}
	}

	// >>>Add a new  Alerts option as Check Number Cleared<<<
	/**
	 * <p>
	 * This method Add a new  Alerts option as Check Number Cleared
	 * on the Manage Alert Settings page.
	 * </p>
	 * @param appDataEntry The application data of the alert.
	 */
	public static void verifyCheckNoClearedAlert(Map<String, String> appDataEntry) {
		// Same clean-up as verifyAccBalOvrAlertDelete: existing alerts are deleted when the delete
		// button is enabled, before the new alert is created.
		try {
			// Launch Alert Delivery Settings
			Tools_DeliveryOption.launchAlertDeliverySettings();
			//Click on alert settings link 
			Tools_DeliveryOption.lnkAlertSettings().click();
			//Click on select all checkbox
			Tools_Alerts_UserDefined.btnSelectAllAlertSettings().click();
			//Delete alerts in Alert Settings page
			if (Tools_DeliveryOption.btnDeleteAlertDlrSettings().isEnabled()) {
				//Click on delete button
				Tools_DeliveryOption.btnDeleteAlertDlrSettings().click();
				//Wait
				Platform.sleep(Log.giAutomationShortTO);																							
			}
			//Click on create alert
			Tools_Alerts_UserDefined.btnCreateAlertAlertSettings().click();
			//click on create alert for 'Check Number Cleared'
			Tools_Alerts_UserDefined.lnkCheckNumberCleared().click();
			//Navigate control to the frame of the page
			OBCommon.switchToframe();
			//wait
			Tools_Alerts_UserDefined.btnSubmitCreateAlert().waitForVisibility(Log.giAutomationMedTO);
			//select a particular account for to create alert
			Tools_Alerts_UserDefined.lstAccountCreateAlert().selectByIndex(sAccount);
			//Enter check no
			sCheckNum = Randomize.genNumeric(4, 7);
			Tools_Alerts_UserDefined.tfCheckNoCreateAlert().setText(sCheckNum);
			//click on select check box
			Tools_Alerts_UserDefined.chkSelectEditAlert().check();
			//Submit the created alert
			Tools_Alerts_UserDefined.btnSubmitCreateAlert().click();
			//Navigate control to the default page
			OBCommon.switchToDefaultContent();
			//Wait for the success message
			Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationMedTO);			   
			// Get all the List of values in the table for type
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("manageAlertsListTable_table",2);
			// The Type is looked up in column 2 of the alerts table here.
			Log.altVerify(true, list.contains(appDataEntry.get("Type")), "Check Number Cleared Alert Added");			   					 

		} catch (Exception e) {
			Log.errorHandler("Error occured while verifying Add Check number cleared alert", e);
		}
	}

	//>>>> Update contact information and verify the alert received in the Inbox<<<<<<<<<<
	/**
	 * <p>
	 *This method updates the contact information and verifies the
	 * Contact Information Updated alert received in the Inbox.
	 * </p>
	 * @param appDataEntry The application data that store the contact information details.
	 */
	public static void verifyAlertUpdateContactInfo(Map<String, String> appDataEntry) {
		try{

			//Enter the contact information details
			Admin_ChangeContactInformation.editContactInfo(appDataEntry);
			OBCommon.browserRefresh();
			//Navigate to Inbox -alerts
			Tools_DeliveryOption.lnkInbox().click();
			Tools_DeliveryOption.btnManageAlertSettingsInbox().waitForExistence(Log.giAutomationMedTO);
			//Count no. of alerts in the Inbox
			iAlertList = Tools_DeliveryOption.tblAlertsListsInbox().countXpaths();		 
			// Same Inbox check as in verifyInboxAlertReceived, expecting the subject Contact
			// Information Updated.
			if(iAlertList>0)
			{
				//Log that the alert is received in the Inbox
				Log.logScriptInfo("Contact Information Updated alert is recieved in Inbox");
				//Goto alerts inbox page and verify received alert info in the subject column of Alert table 				
				String sSubjectAlertsInbox = Tools_DeliveryOption.lnkSubjectAlertsListsInbox().getText();
				if(sSubjectAlertsInbox.trim().equalsIgnoreCase("Contact Information Updated")){
					Log.logScriptInfo("Editing Contact Information-Correct Information is logged in the Subject column");
				}else{
					Log.errorHandler("Editing Contact Information-Correct Information is not logged in the Subject column");
				}
			}else{
				Log.errorHandler("Editing Contact Information-Alert is not recieved in Inbox");
			}
		}catch (Exception e) {
			Log.errorHandler("Error occured in Editing Contact Info", e);
		}
	}

	//>>>>Add a new  Alerts option as External Transfer Account Expiration<<<<<<<<<<

	/**
	 * <p>
	 * This method Add a new  Alerts option as External Transfer Account Expiration
	 * on the Manage Alert Settings page.
	 * </p>
	 * @param appDataEntry The application data of the alert.
	 */
	public static void verifyExternalAcctExpAlertAdded(Map<String, String> appDataEntry) {
		// This method logs in to SAM and OB itself, so it does not depend on the session the
		// previous case left.
		try{

			// Log in to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// SAM Module
			SAMConfiguration.loginSAMConfigAlert(appDataEntry);
			// Logging on to OB application as a Corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Naviagte through key enrollment screen
			OBCommon.sureKeyEnrollment();
			// Wait for Inbox page
			Tools_DeliveryOption.lnkInbox().waitForVisibility(Log.giAutomationMedTO);
			//Navigate to Alert Delivery Settings page 				   
			Tools_DeliveryOption.launchAlertDeliverySettings();
			//Click on Alert Settings
			Tools_DeliveryOption.lnkAlertSettings().click();
			// Wait for the Cancel button
			Tools_Alerts_UserDefined.btnCancelCreateAlert().waitForVisibility(Log.giAutomationMedTO);
			// Get all the values of the Type column of the alerts table
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("manageAlertsListTable_table",2);
			Log.altVerify(true, list.contains(appDataEntry.get("Type")), "External Transfer Account Expiration Alert is added on the Alert Settings tab");			   					 		  
		}catch (Exception e) {
			Log.errorHandler("Error occured while verifying External Account Expiration Alert is added Alert Settinsg tab", e);
		}
	}

	//>>>>Add a new  Alerts option End account Add new user<<<<<<<<<<
	/**
	 * <p>
	 *   This method creates a new user and verifies the New User alert received in the Inbox
	 * </p>
	 * @param appDataEntry The application data of the alert.
	 * @param sUser The row of the new user test data.
	 */

	public static void verifySecAlertNewUser(Map<String, String> appDataEntry,String sUser) {
		// Same login sequence as the SAM cases in the test method. The SAM configuration uses the
		// AlertSettings row passed in.
		try{
			// Log in to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// SAM Module
			SAMConfiguration.loginSAMConfigAlert(appDataEntry);
			// Logging on to OB application as a Corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Naviagte through key enrollment screen
			OBCommon.sureKeyEnrollment();
			// Create a new user 
			sTESTDATA_SHEETNAME_NewUser = "CreateNewUser";
			// The parameter is reassigned to the CreateNewUser row chosen by sUser, so the
			// AlertSettings row passed in is used only for the SAM step above; the caller's own
			// map variable is not replaced. This read needs sTESTDATA_FILENAME to be set already,
			// because this method does not set it.
			appDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, sUser);
			Admin_ManageUsers.createNewUser(appDataEntry);	

			//Naviagte to Inbox->Alerts
			Tools_DeliveryOption.lnkInbox().click();
			Tools_DeliveryOption.btnManageAlertSettingsInbox().waitForExistence(Log.giAutomationMedTO);
			//Count no. of alerts in the Inbox
			iAlertList = Tools_DeliveryOption.tblAlertsListsInbox().countXpaths();	
			// Same Inbox check as in verifyInboxAlertReceived, expecting the subject New User.
			if(iAlertList>0)
			{
				//Log that the alert is received in the Inbox
				Log.logScriptInfo("New User alert is recieved in Inbox");
				//Goto alterts inbox page and verify received alert info in the subject column of Alert table 					
				String sSubjectAlertsInbox = Tools_DeliveryOption.lnkSubjectAlertsListsInbox().getText();
				if(sSubjectAlertsInbox.trim().equalsIgnoreCase("New User")){
					Log.logScriptInfo("Add New User-Correct Information is logged in the Subject column of Inbox -Alerts");
				}else{
					Log.errorHandler("Add New User-Correct Information is not logged in the Subject column of Inbox-Alerts");
				}
			}else{
				Log.errorHandler("Add New User-Alert is not recieved in Inbox");
			}

		}catch (Exception e) {
			Log.errorHandler("Error occurred while verify alert gerenated by adding new user", e);
		}
	}
}
