/*
 * Drives an end-to-end browser check of the approval page for an edited user. After the advanced
 * administration settings are applied, test data rows are read from the IR_AccountsActivity
 * workbook and a COS change is made. The second corporate user then edits the user record linked
 * under its own ID, and the first corporate user opens the Pending Modify Approval entry, checks
 * each section and popup, and approves. The static helpers carryToManageUserspage and editUser are
 * reused by other scripts, and the revert step runs in a finally block whatever the outcome.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.SelectUserEntitlementsApplib;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class UOBApproveEditedUserPageValidations {
	@Before
	public void setUp () throws Exception {
        Log.gsScriptName        = getClass().getName().toString();
        Log.gsScriptDescription = "UOB Approve  User page validations ";
        Log.gsScriptAuthor      = "Jane Tester";
        // Test area is the project path followed by the class name with dots turned into
        // backslashes, so uob.scripts.ob.accounts.UOBApproveEditedUserPageValidations is appended
        // as uob\scripts\ob\accounts\UOBApproveEditedUserPageValidations.
        Log.gsScriptTestArea    = (Platform.getCurrentProjectPath()) + (Log.gsScriptName).replace(".", "\\");
        Log.initialize();		 
		Log.logBanner("UOB Approve User Page Validations ");
		Browser.start();
		// The test body reads UOBSetup fields such as the corporate URL, company ID and both
		// users' credentials, so this load step runs before any test.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void userApprovePagevalidations() {
		try {			
			// Applied before any edit, so the edit the second user makes later is expected to
			// appear as Pending Modify Approval for the first user.
			SAMCommon.setAdvanceSettingsWithAdministrationDualAuthOn();
			String sManageUser="Manage Users";
			String sUserInformation="User Information";
			String sLanguage="English";
			String sLoginInfo="User ID";
			String sContact="Primary Phone";
			String sAccessLevel="Access Level";
			String sApprovalStatus="Approval Status";
			String sAdministrator="System administrator - Yes";
			String sManageconfidentialbatches="Manage confidential batches - Yes";
			String sPendingModifyApproval="Pending Modify Approval";
			String sApproveUserChanges="Approve User Changes";
			String sViewPendingPaymentApprovals="View Pending Payment Approvals";
			String sViewPendingEFDAccess="View Pending EFD Access";
			String sViewPendingPaymentLimits="View Pending Payment Limits";
			String sViewUserAccountServices="View User Account Services";
			String sViewPendingFunctionalAccess="View Pending Functional Access";
			String sViewPendingDataServices="View Pending Data Services";
			// Test Data Variables 
			String sTESTDATA_FILENAME  = "IR_AccountsActivity";		
			String sTESTDATA_COS_SHEETNAME = "COSData";
			String sTESTDATA_USER_SHEETNAME = "EditUser";
			// Row numbers are passed as strings: COSData row 4 drives the COS edit, and EditUser
			// row 1 supplies the values typed in editUser and later expected on the approval page,
			// keyed by column names such as UserNameFirst and AuthenticationID.
			Map<String, String> hmCOSdata=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, "4");
			Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_USER_SHEETNAME, "1");
			// Editing COS 
			InboxMessageApplib.EditCOS(hmCOSdata);	
			// Editing the user as the second user
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);  
			// The second user makes the edit, and the first user reviews it afterwards, so two
			// separate logins are needed in this order.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			editUser(hmEditData);
			Log.startTestCase("UserEntitlements_ManageUsr_ApproveUsr_4.0.0  Flow1 : System should display Approve user page when user clicks on  Pending Modify approval link");
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);  
			// Logs in again as the first user, who opens and approves the change the second user
			// saved.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			 carryToManageUserspage();
			 //validating the Approve page
			InboxMessageApplib.btnPendingModifyApproval().click();
			Browser.validateTextExists(sApproveUserChanges, Log.giAutomationMedTO, true);
			Log.startTestCase("UserEntitlements_ManageUsr_ApproveUsr_4.0.0  Flow2 : approve user page should dispaly Login,Contact,Access level,Approval status");
			Browser.validateTextExists(sUserInformation, Log.giAutomationShortTO, true);
			Browser.validateTextExists(sLoginInfo, Log.giAutomationShortTO, true);
			Browser.validateTextExists(sContact, Log.giAutomationShortTO, true);
			Browser.validateTextExists(sAccessLevel, Log.giAutomationShortTO, true);
			Browser.validateTextExists(sApprovalStatus, Log.giAutomationShortTO, true);
			Log.startTestCase("UserEntitlements_ManageUsr_ApproveUsr_4.0.0  Flow3 : verify the values of userID, External Authentication ,Default Language displaying properly");
			// These value checks reuse the same EditUser row that editUser typed in, so a change
			// to the sheet changes both sides together.
			Browser.validateTextExists(UOBSetup.gsUOBCorpSecondUser, Log.giAutomationShortTO);
			Browser.validateTextExists(hmEditData.get("AuthenticationID"), Log.giAutomationPause2TO);
			// Only the text English is checked, whatever index the Language column selected in
			// editUser.
			Browser.validateTextExists(sLanguage, Log.giAutomationPause2TO);
			Log.startTestCase("UserEntitlements_ManageUsr_ApproveUsr_4.0.0  Flow4 : verify the user contact section while Approving");
			Browser.validateTextExists(hmEditData.get("UserNameFirst"), Log.giAutomationShortTO);
			Browser.validateTextExists(hmEditData.get("UserNameLast"), Log.giAutomationShortTO);
			Browser.validateTextExists(hmEditData.get("Email"), Log.giAutomationShortTO);
			Browser.validateTextExists(hmEditData.get("PrimaryPhone"), Log.giAutomationShortTO);
			Browser.validateTextExists(hmEditData.get("SecondaryPhone"), Log.giAutomationShortTO);
			Browser.validateTextExists(hmEditData.get("FaxNumber"), Log.giAutomationShortTO);
			Log.startTestCase("UserEntitlements_ManageUsr_ApproveUsr_4.0.0  Flow5 : verify the values in user Access level section");
			Browser.validateTextExists("Active", Log.giAutomationShortTO);
			Browser.validateTextExists(sAdministrator, Log.giAutomationShortTO);
			// Each View button opens a popup; for approvals, EFD access and limits, Done sits
			// inside a frame, so the driver switches into it, closes the popup and returns to the
			// main document before the next click.
			InboxMessageApplib.btnApprovals().click();
			Browser.validateTextExists(sViewPendingPaymentApprovals, Log.giAutomationLongTO);
			OBCommon.switchToframe();
			InboxMessageApplib.btnDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			InboxMessageApplib.btnViewEFDAccess().click();
			Browser.validateTextExists(sViewPendingEFDAccess, Log.giAutomationLongTO);
			OBCommon.switchToframe();
			InboxMessageApplib.btnDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			InboxMessageApplib.btnViewLimits().click();
			Browser.validateTextExists(sViewPendingPaymentLimits, Log.giAutomationLongTO);
			OBCommon.switchToframe();
			InboxMessageApplib.btnDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			// Full matches the entitlement radio button chosen in editUser, tying the approval
			// page back to that edit.
			SeleniumCore.getBrowser().verifyEquals(InboxMessageApplib.stEntitlements().getText(), "Full");
			InboxMessageApplib.btnViewAccountAccess().click();
			Browser.validateTextExists(sViewUserAccountServices, Log.giAutomationLongTO);
			// The account services popup is closed with a different cancel control, and this popup
			// and the next two are closed without any frame switching.
			InboxMessageApplib.btnCancel1().click();
			Platform.sleep(Log.giAutomationShortTO);
			InboxMessageApplib.btnViewFunctionalAccess().click();
			Browser.validateTextExists(sViewPendingFunctionalAccess, Log.giAutomationLongTO);
			InboxMessageApplib.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			InboxMessageApplib.btnViewDataServices().click();
			Browser.validateTextExists(sViewPendingDataServices, Log.giAutomationLongTO);
			InboxMessageApplib.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			Log.startTestCase("UserEntitlements_ManageUsr_ApproveUsr_4.0.0  Flow6 : verify the Approval Statu section");
			// For example, with a second user ID of U2 the expected message reads Pending changes
			// for user U2 have been approved.
			String sApprovedSuccess="Pending changes for user "+ UOBSetup.gsUOBCorpSecondUser + " have been approved.";
			Browser.validateTextExists(sPendingModifyApproval, Log.giAutomationShortTO);
			// The pending entry names the user as the user ID, an @ sign and the company ID.
			Browser.validateTextExists(UOBSetup.gsUOBCorpSecondUser + "@" + UOBSetup.gsUOBCorpId, Log.giAutomationShortTO);
			InboxMessageApplib.btnApproveUser().isVisible();
			InboxMessageApplib.btnReject().isVisible();
			InboxMessageApplib.btnCancel().isVisible();
			// Approving is expected to return to Manage Users and show the success message built
			// above.
			InboxMessageApplib.btnApproveUser().click();
			Browser.validateTextExists(sManageUser, Log.giAutomationLongTO);
			Browser.validateTextExists(sApprovedSuccess, Log.giAutomationLongTO, true);
		}
		catch (Exception e) {
            // Exceptions from any step are handed to Log.errorHandler here instead of propagating
            // out of the test method.
            Log.errorHandler("error in  Approve user script script", e);
		}
		finally{
			// Runs after both success and a caught error, so the revert step is attempted on every
			// run.
			SAMCommon.revertCOSSettingsAndUserFuncAccess();	
		}
	}
	 /**
	  * Moves from a logged-in page to the Users list: waits up to the long timeout for the Tools
	  * link to show, hovers over and clicks Administration, then clicks the link text Users.
	  * UOBEditUserPageValidations calls it as well.
	  */
	 public static void carryToManageUserspage(){
		  InboxMessageApplib.lnkTools().waitForVisibility(Log.giAutomationLongTO);
		  Admin_ManageUsers.lnkAdministration().mouseOver();
		  Admin_ManageUsers.lnkAdministration().click();
		  Browser.click("Users");
	  }
	/**
	 * Edits the second user's record with values from one EditUser row and saves it; it must be
	 * called while logged in, and every field is read with get, so a column missing from the row
	 * yields null for that field. Full entitlements are selected on every call.
	 */
	public static void editUser(Map<String,String> hmEditData){
		String sSuccessMessage="Successful Submit";
		//Carry to Manage Users page
		carryToManageUserspage();
		//Navigate To Edit User Page
		new Link("link="+ UOBSetup.gsUOBCorpSecondUser).click();
		SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
		SAMCompanyUsersApplib.lnkEditUser().click();	
		// Editing user Information
		SAMCompanyUsersApplib.lnkSave().waitForVisibility(Log.giAutomationShortTO);
		SAMCompanyUsersApplib.tfUserNameFirst().setText(hmEditData.get("UserNameFirst"));
		SAMCompanyUsersApplib.tfUserNameLast().setText(hmEditData.get("UserNameLast"));
		SAMCompanyUsersApplib.tfEmail().setText(hmEditData.get("Email"));
		// The phone checkbox is ticked before the phone and fax fields are filled.
		SAMCompanyUsersApplib.chkPhoneNumber().check();
		SAMCompanyApplib.tfPrimaryPhone().setText(hmEditData.get("PrimaryPhone"));	
		SAMCompanyApplib.tfSecondaryPhone().setText(hmEditData.get("SecondaryPhone"));
		SAMCompanyApplib.tfFaxNumber().setText(hmEditData.get("FaxNumber"));
		InboxMessageApplib.tfExternalAuthId().setText(hmEditData.get("AuthenticationID"));
		// The Language column holds an index rather than a label, passed as a string to
		// selectByIndex.
		InboxMessageApplib.lstDefaultLanguage().selectByIndex(hmEditData.get("Language"));
		// selecting full entitlements
		SelectUserEntitlementsApplib.rbFull().click();
		Platform.sleep(Log.giAutomationShortTO);
		// click On save Button
		InboxMessageApplib.btnSave().click();
		// Successful Submit confirms the save; the change then waits as a pending modification.
		Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
	
	}	
	@After
    public void tearDown() throws Exception { 
        Log.terminate();
    }
	}
