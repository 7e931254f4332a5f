/*
 * Drives a browser through one JUnit test of the approval options on the user form reached from
 * the Administration menu's Users page. setUp prepares Log and starts the browser, then the test
 * method calls twelve static scenario methods in a fixed order. Most scenarios open a Create User
 * form, open the Set Approval popup inside a frame, and log a pass or a failure per check through
 * Log. Scenarios 3 to 6 first change a company setting through SAMCompany and log in again, and
 * later scenarios continue in the session those logins leave. The last two scenarios share one
 * map: auditMaintane creates and edits a user under a generated ID taken from it, and
 * checkEditChgFeat searches for that same ID.
 */
package uob.scripts.ob.administration;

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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.ManageUsers;

/**
 * Holds the test-data location and the map shared by the last two scenarios. The scenario methods
 * are static and take their input as arguments, so only setUp, the test method and tearDown touch
 * instance state.
 */
public class UserEntitlementsCreateUsr {
	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap. Together with the sheet name below and row
	 * key "1", it selects the single data row that scenarios 11 and 12 use.
	 */
	final String sTESTDATA_FILENAME = "CreateUser";
	final String sTESTDATA_USER_SHEETNAME = "UserData";
	/**
	 * Filled only at scenario 11 of the test method and then given an extra "Created User ID"
	 * entry. It is null until then, so no earlier scenario may read it.
	 */
	Map<String, String> hmUserData;

	@Before
	public void setUp() throws Exception {

		// All the Log globals are assigned before Log.initialize is called, so they are already
		// set for anything initialize and logBanner read.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Scenario Description: - UserEntitlements Create User Approvals Access";
		Log.gsScriptAuthor = "Jordan Avery";
		// Appends the class name to the project path with dots turned into backslashes. For
		// example, uob.scripts.ob.administration.UserEntitlementsCreateUsr becomes
		// uob\scripts\ob\administration\UserEntitlementsCreateUsr.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser is started and the properties are loaded before the test method runs. The
		// test reads UOBSetup's corporate ID, first user and password fields for every login.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs the twelve scenarios in sequence, each introduced by Log.startTestCase. The order
	 * matters because several scenarios rely on the session, the page or the company setting left
	 * by the one before.
	 */
	@Test
	public void testUserEntitlementsCreateUserApprovalsAccess() {

		try {
			
			// Applied once, ahead of the first login. Scenarios 3 to 6 later change individual
			// company settings again themselves.
			SAMCommon.setAdvanceDefaultSettings();
			
			Log.startTestCase("Test Scenario 1 Description: - Verify 'Set Approval' Button is disabled when"
					+ " if no Approval Button is Selected UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// The only login before scenarios 1 and 2. Both of them navigate from the
			// Administration menu of this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Leaves a Create User form open with No Approval selected. Scenario 2 opens a new
			// Create User form anyway, so it does not depend on that state.
			setApprovalbtndis();

			Log.startTestCase(
					"Test Scenario 2 Description: - This Scenario Checks whether Set Approval button is Enabled After "
							+ "selecting Set Approval Radio button and also check whether overal is displayed or not."
							+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			setApprovalbtnEnbOveraly();
			
			Log.startTestCase(
					"Test Scenario 3 Description: - Verify Payment Types are displayed according Setting."
							+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// Sets the ACH level to Basic and logs in afresh. From here on, each setting scenario
			// ends still logged in, and the next one builds on that session.
			checkPYMNTTypeAccCOS();
			
			Log.startTestCase(
					"Test Scenario 4 Description: - Verify Payment Types are displayed according to COS Setting."
							+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// Ends with the ACH level set to Advance. checkSelectAll later ticks the eleven boxes
			// that this Advance level lists.
			checkUSACHPYMNTType();
			
			Log.startTestCase(
					"Test Scenario 5 Description: - Depending upon SAM Setting it checks whether approve own check box "
							+ "is displayed or not."
							+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// Ends with approve-own switched on, which is the setting in force for the
			// own-approval checks in checkSelectAll.
			checkApproveOwnCheckBox();
			
			Log.startTestCase(
					"Test Scenario 6 Description: - Depending upon SAM Setting it checks whether Template Authoriastion and "
							+ "Template Dual Authorisation is displayed or not."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			checkTemplateApprDisplay();
			
			Log.startTestCase("Test Scenario 7 Description: - Checks functionality of Select All and Other Checks box "
					+ "present in 'Set Approval' Frame for 'US ACH'."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// Scenarios 7 to 11 do not log in. They continue in the session left by
			// checkTemplateApprDisplay, which last logged in after switching template dual
			// authorisation on.
			checkSelectAll();
			
			Log.startTestCase("Test Scenario 8 Description: - Checks whether 'ACH Authorisation', 'ACH Positive Pay', 'Positive Pay', "
					+ "'Reverse Positive Pay' and 'Issue Maintanace' check boxes are displayed."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			checkCheckBoxDisplay();
			
			Log.startTestCase("Test Scenario 9 Description: - Check Whether 'Cancel' Link, Close Link and Save Button is present at Set Approval Pop up."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			checkSetApproval();
			
			Log.startTestCase("Test Scenario 10 Description: - Check Whether Set Approval Pop up is displayed when Custom button "
					+ "is checked."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			checkSetApprDispWhCstm();
			
			Log.startTestCase("Test Scenario 11 Description: - Verify Audit is going to Maintain."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// Reads row "1" of the UserData sheet as a map of column name to value. UserID and
			// Last Name are read from it, and the whole map is passed to ManageUsers.createUser.
			hmUserData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_USER_SHEETNAME, "1");
		
			// Appends Randomize.genDateBasedRandVal() to the sheet's UserID. For example, UserID
			// TESTUSR with a value of 123 gives TESTUSR123.
			String sCreatedUserID =hmUserData.get("UserID")+Randomize.genDateBasedRandVal();
			
			// Stored under its own key, so auditMaintane and checkEditChgFeat both address the
			// same generated user.
			hmUserData.put("Created User ID", sCreatedUserID);
			auditMaintane(hmUserData);
			
			Log.startTestCase("Test Scenario 12 Description: - Checks for Edited User the System Allows to change Features."
					+ "UserEntitlements_CreateUsr_Approvals_Access_4.0.0");
			// Receives the same map, so it searches for exactly the ID created in scenario 11. If
			// scenario 11 stopped before the user was created, this search has no row to open.
			checkEditChgFeat(hmUserData);

		} catch (Exception e) {
			// Each scenario catches its own exceptions. This handler therefore sees only failures
			// of the steps written directly in this method, such as the Excel read or a
			// startTestCase call.
			Log.errorHandler("Error occurred in testUserEntitlementsCreateUserApprovalsAccess", e);
		}
	}



	/**********************************************************************************************************
	 * Function Name : checkEditChgFeat 
	 * Ref Test Case : This Scenario Checks for Edited User the System Allows to change Features.
	 **********************************************************************************************************/ 
	
	public static void checkEditChgFeat(Map<String, String> hmCreateUser) {
		// Opens the user created by auditMaintane, edits its approval access, and passes only if
		// the save is confirmed with "Successful Submit".
		try {
			// Logs in again instead of reusing the session, so navigation starts from the page
			// that a login leaves.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();

			ManageUsers.btnSearch().waitForVisibility(Log.giAutomationMedTO);
			// Index "3" is paired here with the generated user ID, while auditMaintane pairs index
			// "1" with a last name. The filter index and the search text must be changed together.
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmCreateUser.get("Created User ID"));
			ManageUsers.btnSearch().click();

			// select the user
			ManageUsers.lnkUserID(hmCreateUser.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			// The user link is located by the generated ID itself, so it must match the ID exactly
			// as ManageUsers.createUser saved it.
			ManageUsers.lnkUserID(hmCreateUser.get("Created User ID")).click();

			// The Cancel link becoming visible marks the user detail page as loaded before Edit is
			// looked for.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			
			 // The Save User button appearing marks the edit form as ready before the Set Approval
			 // radio is clicked.
			 ManageUsers.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
			 
			 // Choosing Set Approval is what enables the Set Approval button, as scenario 2
			 // checks. The button click therefore has to come after this radio click.
			 ManageUsers.rdSetApproval().click();
			 ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.btnSetApproval().click();
				ManageUsers. stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				// The approval checkboxes and the popup's own Save button live inside a frame. The
				// driver must switch into it before touching them and back out before clicking
				// Save User on the form.
				OBCommon.switchToframe();
				// Waits on the IATI box as a sign that the frame content is loaded, then clicks
				// IATD. A click toggles IATD, so it ends up in the opposite of its previous state
				// rather than being forced on.
				ManageUsers.chkIATI().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.chkIATD().click();
				ManageUsers.btnSave().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ManageUsers.btnSaveUser().click();
				// The edit counts as saved only if "Successful Submit" appears within the long
				// timeout.
				Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
			
		} catch (Exception e) {
			// Any exception from the steps above stops the remaining steps and is reported here
			// instead of reaching the test method.
			Log.errorHandler("Error occurred in checkEditChgFeat.", e);
		}
	}
	
	/**********************************************************************************************************
	 * Function Name : auditMaintane 
	 * Ref Test Case : This Scenario Verify Audit is going to Maintain.
	 **********************************************************************************************************/ 
	
	public static void auditMaintane(Map<String, String> hmCreateUser) {
		// Creates a user from the map, edits its last name, and then checks that the audit
		// activity row records this edit with the right company, login ID and function name.
		try {
			// No login here: it runs in the session left by checkSetApprDispWhCstm, which ends on
			// a Create User form with the Set Approval button shown.
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			// rdNoApproval becoming visible marks the new Create User form as loaded before
			// createUser fills it.
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);

			// Creates the user from the whole map, including the generated Created User ID that
			// the test method added.
			ManageUsers.createUser(hmCreateUser);

			// Searches with filter index "1" and the last name from the sheet.
			ManageUsers.lstFilter().selectByIndex("1");
			ManageUsers.tfSearchField().setText(hmCreateUser.get("Last Name"));
			ManageUsers.btnSearch().click();

			// select the user
			ManageUsers.lnkUserID(hmCreateUser.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			// Results are searched by last name but the link is picked by generated ID, so other
			// users with the same last name do not get in the way.
			ManageUsers.lnkUserID(hmCreateUser.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			// The Save and Continue link being visible signals that the edit form is open.
			UOBAdministration.lnkSaveContinueUser().waitForVisibility(Log.giAutomationLongTO);
			// Replaces the last name with the generated ID plus "11", so TESTUSR123 becomes
			// TESTUSR12311. This gives the edit an actual change for the audit to record.
			ManageUsers.tfLastName().setText(hmCreateUser.get("Created User ID")+"11");
			ManageUsers.btnSaveUserAftEd().click();
			
			ManageUsers.btnSearch().waitForVisibility(Log.giAutomationMedTO);
			// After Save the Users search button returns. The normal-length pause then gives the
			// edit time before SAMCompany.checkAudit looks up the Company Administration : Edit
			// User activity.
			Platform.sleep(Log.giAutomationNormalTO);
			SAMCompany.checkAudit("Company Administration : Edit User");
			
			// Row 1 of the activity results is taken as the entry for this edit. Column 5 is
			// compared with the company ID, column 4 with the login ID and column 7 with the
			// function name, so these numbers must follow the table's column layout.
			String sCompanyID = ManageUsers.tblActivitySearchResults(1, 5).getText();
			if (sCompanyID.equals(UOBSetup.gsUOBCorpId)) {
				Log.logScriptInfo("'Company ID' is correct.");
			} else {
				Log.errorHandler("'Company ID' is not correct.");
			}
			
			String sLoginID = ManageUsers.tblActivitySearchResults(1, 4).getText();
			// The expected login ID joins the first user and the corporate ID with @. For example,
			// user ADMIN1 of company CORP01 gives ADMIN1@CORP01.
			String sELoginID = UOBSetup.gsUOBCorpFirstUser+"@"+UOBSetup.gsUOBCorpId;
			if (sELoginID.equals(sLoginID)) {
				Log.logScriptInfo("'Login ID' is correct.");
			} else {
				Log.errorHandler("'Login ID' is not correct.");
			}
			
			// The function name must equal "Edit User" exactly. Any extra text in the cell makes
			// the comparison fail.
			String sFunctionName = ManageUsers.tblActivitySearchResults(1, 7).getText();
			if (sFunctionName.equals("Edit User")) {
				Log.logScriptInfo("'Function Name' is correct.");
			} else {
				Log.errorHandler("'Function Name' is not correct.");
			}

			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkEditChgFeat.", e);
		}
	}

	/**********************************************************************************************************
	 * Function Name : checkSetApprDispWhCstm 
	 * Ref Test Case : Check Whether Set Approval Pop up is displayed when Custom button is checked.
	 **********************************************************************************************************/ 

	public static void checkSetApprDispWhCstm() {
		// Selects Custom and then Set Approval on a new Create User form, and checks that the
		// popup opened from there shows the CCD approver box.
		try {
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			// Custom is clicked before Set Approval, so the popup is opened with both radios
			// clicked in that order.
			ManageUsers.rdCustom().click();
			ManageUsers.rdSetApproval().click();
			// Pauses for the Pause2 time so the Set Approval button can enable after the radio
			// click, before the wait below starts.
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);	
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnSave().waitForVisibility(Log.giAutomationMedTO);
			// The popup counts as displayed when the approver checkbox for
			// UOBAchPayments.sCCDPaymentType is visible inside the frame.
			if (ManageUsers.chkPaymentApprover(UOBAchPayments.sCCDPaymentType).isVisible()) {
				Log.logScriptInfo("'Set Approval' pop up is displayed.");	
			} else {
				Log.errorHandler("'Set Approval' pop up is not displayed.");
				}
		
			// Cancel is inside the frame, so it is clicked before switching back. The method then
			// waits for Set Approval on the form, leaving the Create User form open for
			// auditMaintane.
			ManageUsers.lnkCancel().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkSetApprDispWhCstm.", e);
		}
	}
	
	/**********************************************************************************************************
	 * Function Name : checkSetApproval 
	 * Ref Test Case : Check Whether 'Cancel' Link, Close Link and Save Button is present at Set Approval Pop up.
	 **********************************************************************************************************/ 

	public static void checkSetApproval() {
		// Opens the Set Approval popup and checks for its Close button, its Save button and its
		// Cancel link, then closes the popup.
		try {
			
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Clicked straight after the Pause2 delay, without the visibility wait that other
			// scenarios use before this click.
			ManageUsers.btnSetApproval().click();
			Platform.sleep(Log.giAutomationShortTO);
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			
			// Close is checked before switching into the frame because it sits on the outer page.
			// Save and Cancel are checked after the switch because they sit inside the frame.
			if (ManageUsers.btnCloseSetApproval().isVisible()) {
				Log.logScriptInfo("'Close' button is present.");
			} else {
				Log.errorHandler("'Close' button is not present.");
			}
			
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();

			ManageUsers.btnSave().waitForVisibility(Log.giAutomationMedTO);
			// The wait's result above is not used. This isVisible check alone decides what is
			// logged.
			if (ManageUsers.btnSave().isVisible()) {
				Log.logScriptInfo("'Save' button is present on Screen.");
			} else {
				Log.errorHandler("'Save' button is not present.");
				}

			if (ManageUsers.lnkCancel().isVisible()) {
				Log.logScriptInfo("'Cancel' link is present.");
			} else {
				Log.errorHandler("'Cancel' link is not present.");
				}
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
			// Closing from the outer page and then waiting for the Set Approval button again means
			// the next scenario starts from a closed popup on the form.
			ManageUsers.btnCloseSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkSetApproval.", e);
		}
	}
	
	/**********************************************************************************************************
	 * Function Name : checkCheckBoxDisplay 
	 * Ref Test Case : Checks whether 'ACH Authorisation', 'ACH Positive Pay', 'Positive Pay', 'Reverse Positive Pay' 
	 * and 'Issue Maintanace' check boxes are displayed.
	 **********************************************************************************************************/ 

	public static void checkCheckBoxDisplay() {
		// Opens the Set Approval popup and checks, one by one, that five service checkboxes are
		// visible inside its frame.
		try {
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSetApproval().click();
			
			ManageUsers. stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			// Waits on ACH Authorisation first because it is the first of the five boxes checked.
			// The other four are tested with isVisible alone.
			ManageUsers.chkACHAuthorisation().waitForVisibility(Log.giAutomationMedTO);
			
			if (ManageUsers.chkACHAuthorisation().isVisible()) {
				Log.logScriptInfo("'ACH Authorisation' check box is displayed.");	
			} else {
				Log.errorHandler("'ACH Authorisation' check box is not displayed.");
			}
			
			// Each box has its own if/else, so a missing box logs a message naming that box only.
			if (ManageUsers.chkACHPositivePay().isVisible()) {
				Log.logScriptInfo("'ACH Positive Pay' check box is displayed.");	
				} else {
					Log.errorHandler("'ACH Positive Pay' check box is not displayed.");
				}
					
			if (ManageUsers.chkIssueMaintainace().isVisible()) {
				Log.logScriptInfo("'Issue Maintainace' check box is displayed.");	
				} else {
					Log.errorHandler("'Issue Maintainace' check box is not displayed.");
				}
	
		
			if (ManageUsers.chkPositivePay().isVisible()) {
				Log.logScriptInfo("'Positive Pay' check box is displayed.");	
				} else {
					Log.errorHandler("'Positive Pay' check box is not displayed.");
				}
						
			if (ManageUsers.chkReversePositivePay().isVisible()) {
				Log.logScriptInfo("'Reverse Positive Pay' check box is displayed.");	
				} else {
					Log.errorHandler("'Reverse Positive Pay' check box is not displayed.");
				}
			
			Platform.sleep(Log.giAutomationShortTO);
			// The frame is left before Close is clicked, because Close belongs to the outer page.
			OBCommon.switchToDefaultContent();
			
			ManageUsers.btnCloseSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkCheckBoxDisplay.", e);
		}
	}
	
	
	/**********************************************************************************************************
	 * Function Name : checkSelectAll 
	 * Ref Test Case : Checks functionality of Select All and Other Checks box present in 'Set Approval' Frame for 'US ACH'.
	 **********************************************************************************************************/ 

	public static void checkSelectAll() {
		// Checks that the select-all and per-column boxes for several services are shown in the
		// popup. It then ticks every US ACH type and checks that the US ACH select-all box follows
		// those ticks.
		try {

			
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);	
			

			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			// CCD becoming visible marks the frame's checkbox list as loaded before any visibility
			// check runs.
			ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
			/*Select all check box*/	
			if (ManageUsers.chkUSACHAll().isVisible()) {
				
				Log.logScriptInfo("'US ACH' select All Check box is displayed.");	
				
			} else {
				Log.errorHandler("'US ACH' select All Check box is not displayed.");
				}
				
			if (ManageUsers.chkUSACHPaymentApproveNonRepAll().isVisible()) {
				
				Log.logScriptInfo("'US ACH Payment Approve Non Repetative' check box is displayed.");	
				} else {
					Log.errorHandler("'US ACH Payment Approve Non Repetative' check box is not displayed.");
					}
							
			if (ManageUsers.chkUSACHPaymentApproveOwnRepAll().isVisible()) {
				Log.logScriptInfo("'US ACH Payment Approve Own Repetative' check box is displayed.");	
				} else {
					Log.errorHandler("'US ACH Payment Approve Own Repetative' check box is not displayed.");
					}
						
			if (ManageUsers.chkUSWirePaymentApproveAll().isVisible()) {
				Log.logScriptInfo("'US Wire Payment Approve' check box is displayed.");	
				} else {
					Log.errorHandler("'US Wire Payment Approve' check box is not displayed.");
					}
						
			if (ManageUsers.chkUSWirePaymentApproveOwnNonRepAll().isVisible()) {
				// Unlike the other boxes, the two own-approval Wire boxes log info on both
				// branches. Their absence is recorded but is not passed to errorHandler.
				Log.logScriptInfo("'US Wire Payment Approve Own Non Repetative' all check box is displayed.");
			} else {
				Log.logScriptInfo("'US Wire Payment Approve Own Non Repetative' all check box is not displayed.");
				}
						
			if (ManageUsers.chkUSWirePaymentApproveOwnRepAll().isVisible()) {
				Log.logScriptInfo("'US Wire Payment Approve Own Repetative' all check box is displayed.");
			} else {
				Log.logScriptInfo("'US Wire Payment Approve Own Repetative' all check box is not displayed.");
				}
										
				if (ManageUsers.chkCheckOtherServicesAll().isVisible()) {
					Log.logScriptInfo("'Check Other Services' All check box is visible.");
				} else {
					Log.errorHandler("'Check Other Services' All check box is not visible.");
					}
				if (ManageUsers.chkFraudControlAll().isVisible()) {
					Log.logScriptInfo("'Fraud Control' All check box is visible.");
				} else {
					Log.errorHandler("'Fraud Control' All check box is not visible.");
					}
			
			// Ticks all eleven US ACH payment-type boxes one by one. These are the same eleven
			// types that the Advance level lists in checkUSACHPYMNTType, which is the level set at
			// this point.
			ManageUsers.chkCCD().check();
			ManageUsers.chkChildSupport().check();
			ManageUsers.chkCTX().check();
			ManageUsers.chkIATD().check();
			ManageUsers.chkIATI().check();
			ManageUsers.chkPPD().check();
			ManageUsers.chkRCK().check();
			ManageUsers.chkReversals().check();
			ManageUsers.chkTax().check();
			ManageUsers.chkTEL().check();
			ManageUsers.chkWEB().check();
			
			// The inner check runs only if select-all turned on after the eleven ticks. Otherwise
			// the single error in the else branch is logged and RCK is never unticked.
			if (ManageUsers.chkUSACHAll().ischecked()) {
				Log.logScriptInfo("'US ACH Payment Approver' check box is Checked.");
				
				// unchecking one payment type must clear the select-all box
				ManageUsers.chkRCK().uncheck();
				
				if (ManageUsers.chkUSACHAll().ischecked()) {
					Log.errorHandler("'US ACH Payment Approver' check box is Checked.");
				} else {
					Log.logScriptInfo("'US ACH Payment Approver' check box is not Checked.");
					}
			} else {
				Log.errorHandler("'US ACH Payment Approver' check box is not Checked.");
				}
		
			Platform.sleep(Log.giAutomationShortTO);
			// Leaving the frame without saving discards the ticks when Close is clicked. Only
			// checks inside this method depend on them.
			OBCommon.switchToDefaultContent();
			
			ManageUsers.btnCloseSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkUSACHPYMNTType.", e);
		}
	}

	/**********************************************************************************************************
	 * Function Name : checkTemplateApprDisplay 
	 * Ref Test Case  : Depending upon SAM Setting it checks whether Template Authoriastion and Template Dual Authorisation is displayed or not.
	 **********************************************************************************************************/
	public static void checkTemplateApprDisplay() {
		// Runs the same popup check twice: once with template dual authorisation off, when the
		// Templates and TemplatesApproveOwn spans are expected to be hidden, and once with it on,
		// when they are expected to be shown.
		try {
			
			
			// Changes the company setting first, then logs in, so the popup opened below is
			// rendered under the new setting.
			SAMCompany.checkTemplateDualAuth("Uncheck");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			
			OBCommon.switchToframe();
			ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
			// Each span is looked up by its id. In this first half, a visible span takes the
			// errorHandler branch.
			if (ManageUsers.stTextByLocation("//span[@id='Templates']").isVisible()) {
				Log.errorHandler("Templates Approver is not visible.");	
			} else {
				Log.logScriptInfo("Templates Approver is visible.");
				}
			if (ManageUsers.stTextByLocation("//span[@id='TemplatesApproveOwn']").isVisible()) {
				Log.errorHandler("Templates Approve Own is not visible.");	
			} else {
				Log.logScriptInfo("Templates Approve Own is visible.");
				}
			
			OBCommon.switchToDefaultContent();
			
			// Close is clicked without a visibility wait, while the second half waits before
			// clicking it.
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			
			
			
			// Switching the setting on and logging in again repeats the whole navigation, because
			// the popup only shows the setting that was in force when it was opened.
			SAMCompany.checkTemplateDualAuth("Check");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
			// The same two spans as before, with the pass and failure branches swapped to match
			// the setting that is now on.
			if (ManageUsers.stTextByLocation("//span[@id='Templates']").isVisible()) {
				Log.logScriptInfo("Templates Approver is visible.");	
			} else {
				Log.errorHandler("Templates Approver is not visible.");
				}
			if (ManageUsers.stTextByLocation("//span[@id='TemplatesApproveOwn']").isVisible()) {
				Log.logScriptInfo("Templates Approve Own is visible.");	
			} else {
				Log.errorHandler("Templates Approve Own is not visible.");
				}
			
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
			ManageUsers.btnCloseSetApproval().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkUSACHPYMNTType.", e);
		}
	}
	
	/**********************************************************************************************************
	 * Function Name : checkApproveOwnCheckBox 
	 * Ref Test Case : Depending upon SAM Setting it checks whether approve own check box is displayed or not.
	 **********************************************************************************************************/
	
	public static void checkApproveOwnCheckBox() {
		// Checks the own-approval spans of the popup twice: with approve-own switched off in the
		// company settings, when they must be hidden, and switched on, when they must be shown.
		try {
		
			// Turns approve-own off, then logs in, so the popup rendered below reflects that
			// setting.
			SAMCompany.SetApproveOwn("Uncheck");
		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ManageUsers.chkUSACHAll().waitForVisibility(Log.giAutomationMedTO);
			// While approve-own is off, a visible PaymentsApproveOwnNonRep or
			// PaymentsApproveOwnRep span is the failure case.
			if (ManageUsers.stTextByLocation("//span[@id='PaymentsApproveOwnNonRep']").isVisible()) {
				Log.errorHandler("Payments Approve Own Non-Repetitive Text is displayed.");
			} else {
				Log.logScriptInfo("Payments Approve Own Non-Repetitive Text is not displayed.");
				}
				
				
			if (ManageUsers.stTextByLocation("//span[@id='PaymentsApproveOwnRep']").isVisible()) {
				Log.errorHandler("Payments Approve Own Repetitive Text is displayed.");	
			} else {
				Log.logScriptInfo("Payments Approve Own Repetitive Text is not displayed.");
				}
			
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			
			// Approve-own is switched on here and stays on for the rest of the test, including the
			// own-approval Wire checks in checkSelectAll.
			SAMCompany.SetApproveOwn("Check");
			
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkAdministrationMenu().mouseOver();
				ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.lnkUsers().click();
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.btnCreateUser().click();
				ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.rdSetApproval().click();
				Platform.sleep(Log.giAutomationPause2TO);
				ManageUsers.btnSetApproval().click();
				ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				ManageUsers.chkCCD().waitForVisibility(Log.giAutomationMedTO);
				// Same span ids as above, with visibility now being the passing case.
				if (ManageUsers.stTextByLocation("//span[@id='PaymentsApproveOwnNonRep']").isVisible()) {
					Log.logScriptInfo("Payments Approve Own Non-Repetitive Text is displayed.");	
				} else {
					Log.errorHandler("Payments Approve Own Non-Repetitive Text is not displayed.");
					}
					
					
				if (ManageUsers.stTextByLocation("//span[@id='PaymentsApproveOwnRep']").isVisible()) {
					Log.logScriptInfo("Payments Approve Own Repetitive Text is displayed.");	
				} else {
					Log.errorHandler("Payments Approve Own Repetitive Text is not displayed.");
					}
				
				Browser.textExists("Payments Approve Own Non-Repetitive", Log.giAutomationMedTO);
				Browser.textExists("Payments Approve Own Repetitive", Log.giAutomationMedTO);
				
				
				Platform.sleep(Log.giAutomationShortTO);
				// The method ends after leaving the frame. The next scenario,
				// checkTemplateApprDisplay, starts with its own SAMCompany change and loginApp.
				OBCommon.switchToDefaultContent();
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkUSACHPYMNTType.", e);
		}
	}
	
	/**********************************************************************************************************
	 * Function Name : checkUSACHPYMNTType 
	 * Ref Test Case : Verify Payment Types are displayed according to COS Setting.
	 **********************************************************************************************************/

	public static void checkUSACHPYMNTType() {
		// Checks the order and names of the US ACH payment types shown in the popup. It expects
		// eight labels with the ACH level set to Basic and eleven with it set to Advance.
		try {
			
		
			//Need to change Corporate Service Level 
			SAMCompany.SetACHBasicOrAdvance("Basic");
	
			// Logs in after the level change so the popup lists the types for the new level.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ManageUsers.chkUSACHAll().waitForVisibility(Log.giAutomationMedTO);
											
			// Labels are read by position: first the plain XPath match, then (…)[2] to [8]. XPath
			// positions start at 1, so label [n] is compared with sBasicPaymentType[n-1]; for
			// example, [4] is compared with index 3.
			String sCollectI = ManageUsers.stTextByLocation("//label[@id='approverFeatureContainer_BNKCOSAch_form_label']").getText();
			// The comparison uses exact equals on the label text. A type that is present but in a
			// different position, or with different spacing, is still reported as not present.
			if (sCollectI.equals(ManageUsers.sBasicPaymentType[0])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[0] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[0] + " Payment Type is not present.");
				}
			String sCollectIT = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[2]").getText();
			if (sCollectIT.equals(ManageUsers.sBasicPaymentType[1])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[1] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[1] + " Payment Type is not present.");
				}
									
			String sCollectR = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[3]").getText();
			if (sCollectR.equals(ManageUsers.sBasicPaymentType[2])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[2] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[2] + " Payment Type is not present.");
				}
							
			String sPayChild = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[4]").getText();
			if (sPayChild.equals(ManageUsers.sBasicPaymentType[3])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[3] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[3] + " Payment Type is not present.");
				}
								
			String sPayTax = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[5]").getText();
			if (sPayTax.equals(ManageUsers.sBasicPaymentType[4])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[4] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[4] + " Payment Type is not present.");
				}
									
			String sPayBusiness = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[6]").getText();
			if (sPayBusiness.equals(ManageUsers.sBasicPaymentType[5])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[5] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[5] + " Payment Type is not present.");
				}
										
			String sPayInd = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[7]").getText();
			if (sPayInd.equals(ManageUsers.sBasicPaymentType[6])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[6] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[6] + " Payment Type is not present.");
				}
										
			String sReversals = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[8]").getText();
			if (sReversals.equals(ManageUsers.sBasicPaymentType[7])) {
				Log.logScriptInfo(ManageUsers.sBasicPaymentType[7] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sBasicPaymentType[7] + " Payment Type is not present.");
				}
											
			Platform.sleep(Log.giAutomationShortTO);
			// The frame is left before the level is changed and the next login starts.
			OBCommon.switchToDefaultContent();
				
	
			// Need to change Corporate Service Level to Advance
			
			SAMCompany.SetACHBasicOrAdvance("Advance");
			
		//Advance Changes
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Same navigation again after switching to Advance, which is expected to list eleven
			// types instead of eight.
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			Platform.sleep(Log.giAutomationPause2TO);
			ManageUsers.btnSetApproval().click();
			ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ManageUsers.chkUSACHAll().waitForVisibility(Log.giAutomationMedTO);
						
			// The Advance check compares positions 1 to 11 with sAdvancepaymentType indexes 0 to
			// 10. Any label beyond the eleventh is never read.
			String sCCD = ManageUsers.stTextByLocation("//label[@id='approverFeatureContainer_BNKCOSAch_form_label']").getText();
			if (sCCD.equals(ManageUsers.sAdvancepaymentType[0])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[0] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[0] + " Payment Type is not present.");
				}

			String sChildSupport = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[2]").getText();
			if (sChildSupport.equals(ManageUsers.sAdvancepaymentType[1])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[1] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[1] + " Payment Type is not present.");
				}
									
			String sCTX = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[3]").getText();
			if (sCTX.equals(ManageUsers.sAdvancepaymentType[2])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[2] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[2] + " Payment Type is not present.");
			}
									
			String sIATD = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[4]").getText();
			if (sIATD.equals(ManageUsers.sAdvancepaymentType[3])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[3] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[3] + " Payment Type is not present.");
				}
										
			String sIATI = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[5]").getText();
			if (sIATI.equals(ManageUsers.sAdvancepaymentType[4])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[4] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[4] + " Payment Type is not present.");
				}
										
			String sPPD = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[6]").getText();
			if (sPPD.equals(ManageUsers.sAdvancepaymentType[5])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[5] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[5] + " Payment Type is not present.");
				}
							
			String sRCK = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[7]").getText();
			if (sRCK.equals(ManageUsers.sAdvancepaymentType[6])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[6] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[6] + " Payment Type is not present.");
				}
										
			String sRevel = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[8]").getText();
			if (sRevel.equals(ManageUsers.sAdvancepaymentType[7])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[7] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[7] + " Payment Type is not present.");
				}
												
			String sTx = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[9]").getText();
			if (sTx.equals(ManageUsers.sAdvancepaymentType[8])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[8] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[8] + " Payment Type is not present.");
				}
										
			String sTEL = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[10]").getText();
			if (sTEL.equals(ManageUsers.sAdvancepaymentType[9])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[9] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[9] + " Payment Type is not present.");
				}
			
			// The last comparison: position [11] against index 10. Adding a payment type to the
			// array also needs a matching positional check here.
			String sWEB = ManageUsers.stTextByLocation("(//label[@id='approverFeatureContainer_BNKCOSAch_form_label'])[11]").getText();
			if (sWEB.equals(ManageUsers.sAdvancepaymentType[10])) {
				Log.logScriptInfo(ManageUsers.sAdvancepaymentType[10] + " Payment Type is present.");	
			} else {
				Log.errorHandler(ManageUsers.sAdvancepaymentType[10] + " Payment Type is not present.");
				}
			
			
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkUSACHPYMNTType.", e);
		}
	}

	/**********************************************************************************************************
	 * Function Name : checkPYMNTTypeAccCOS 
	 * Ref Test Case : Verify Payment Types are displayed according Setting.
	 **********************************************************************************************************/

	public static void checkPYMNTTypeAccCOS() {
		// Sets the ACH level to Basic and checks that each of the eight Basic payment-type names
		// appears in the popup. It does not check their order.
		try {
			// SAM Setting
			
					SAMCompany.SetACHBasicOrAdvance("Basic");
			
				//Access COS
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Logs in after the setting change so the popup opened below is rendered at the
				// Basic level.
				UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkAdministrationMenu().mouseOver();
				ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
				ManageUsers.lnkUsers().click();
				ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.btnCreateUser().click();
				ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
				ManageUsers.rdSetApproval().click();
				Platform.sleep(Log.giAutomationPause2TO);
				ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationLongTO);	
				ManageUsers.btnSetApproval().click();
				Platform.sleep(Log.giAutomationShortTO);	
				ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.switchToframe();
				ManageUsers.chkUSACHAll().waitForVisibility(Log.giAutomationMedTO);
						
				// Presence is tested with Browser.textExists for each name. Order on the page does
				// not matter here, unlike the positional label check in checkUSACHPYMNTType.
				if (Browser.textExists(ManageUsers.sBasicPaymentType[0])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[0] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[0] + " Payment Type is not present.");
				}
				
				if (Browser.textExists(ManageUsers.sBasicPaymentType[1])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[1] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[1] + " Payment Type is not present.");
				}
				
				if (Browser.textExists(ManageUsers.sBasicPaymentType[2])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[2] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[2] + " Payment Type is not present.");
				}
			
				if (Browser.textExists(ManageUsers.sBasicPaymentType[3])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[3] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[3] + " Payment Type is not present.");
				}
				
				if (Browser.textExists(ManageUsers.sBasicPaymentType[4])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[4] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[4] + " Payment Type is not present.");
				}
				
				if (Browser.textExists(ManageUsers.sBasicPaymentType[5])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[5] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[5] + " Payment Type is not present.");
				}
				
				if (Browser.textExists(ManageUsers.sBasicPaymentType[6])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[6] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[6] + " Payment Type is not present.");
				}
				
				if (Browser.textExists(ManageUsers.sBasicPaymentType[7])) {
					Log.logScriptInfo(ManageUsers.sBasicPaymentType[7] + " Payment Type is present.");	
				} else {
					Log.errorHandler(ManageUsers.sBasicPaymentType[7] + " Payment Type is not present.");
				}
				
				Platform.sleep(Log.giAutomationShortTO);
				// The method returns to the main page but leaves the popup open.
				// checkUSACHPYMNTType, which follows, starts with its own setting change and
				// login.
				OBCommon.switchToDefaultContent();
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkUSACHPYMNTType.", e);
		}
	}

	/**********************************************************************************************************
	 * Function Name : setApprovalbtndis 
	 * Ref Test Case : Verify 'Set Approval' Button is disabled when  if no Approval Button is Selected
	 **********************************************************************************************************/

	public static void setApprovalbtndis() {
		// On a new Create User form with No Approval selected, checks that the Set Approval button
		// reports itself disabled.
		try {
		
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			// No Approval is clicked explicitly rather than assumed to be the form's starting
			// choice.
			ManageUsers.rdNoApproval().click();
			

			// The disabled state is read from aria-disabled as the string "true". If getAttribute
			// returned null, equals would throw and the catch below would report it.
			if (ManageUsers.btnSetApproval().getAttribute("aria-disabled").equals("true")) {
				Log.logScriptInfo("'Set Approval' button is disabled.");
			} else {
				Log.errorHandler("'Set Approval' button is not disabled.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setApprovalbtndis.", e);
		}
	}

	/**********************************************************************************************************
	 * Function Name : setApprovalbtnEnbOveraly 
	 * Ref Test Case : This Scenario Checks whether Set Approval button is Enabled After selecting Set Approval Radio button
	 * and also check whether overal is displayed or not.
	 **********************************************************************************************************/

	public static void setApprovalbtnEnbOveraly() {
		// Selects Set Approval on a new Create User form, checks that the Set Approval button is
		// enabled, opens the popup, and confirms that its US ACH select-all box appears.
		try {
		
			
			UOBAdministration.lnkAdministrationMenu().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdministrationMenu().mouseOver();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			ManageUsers.rdNoApproval().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.rdSetApproval().click();
			// The Pause2 delay gives the button time to change state after the radio click, before
			// its attribute is read.
			Platform.sleep(Log.giAutomationPause2TO);
			// Enabled means aria-disabled reads exactly "false". Any other value takes the else
			// branch.
			if (ManageUsers.btnSetApproval().getAttribute("aria-disabled").equals("false")) {
				ManageUsers.btnSetApproval().click();
				ManageUsers.stSetApprovalFrameHeader().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.switchToframe();
				// The boolean returned by the wait decides the result: the popup counts as shown
				// if the select-all box becomes visible within the medium timeout.
				if (ManageUsers.chkUSACHAll().waitForVisibility(Log.giAutomationMedTO)) {
					Log.logScriptInfo("'Set Approval' Pop up is displayed.");
				} else {
					Log.errorHandler("'Set Approval' Pop up is not displayed.");
				}

			} else {
				Log.errorHandler("'Set Approval' button is not Enabled.");
			}
			// Runs on both branches, so the Close and Set Approval lookups below address the outer
			// page.
			OBCommon.switchToDefaultContent();
			ManageUsers.btnCloseSetApproval().waitForVisibility(Log.giAutomationLongTO);	
			ManageUsers.btnCloseSetApproval().click();
			ManageUsers.btnSetApproval().waitForVisibility(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SetApprovalbtnEnbOveraly.", e);
		}
	}

	/**
	 * JUnit runs this after the test method whether it passed or failed. It only finalises Log.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
