/*
 * Automates approval and entitlement steps for users and user groups from the Administration menu,
 * mostly through widgets and helpers in the SAM company classes. The navigation methods open the
 * user group pages. verify_ApprovalStatus chains that navigation with
 * Admin_ApprovalViewCustomAccountAccess, which picks a pending approval link, opens the account
 * access views and checks the custom account services text. Each method wraps its steps in a try
 * block and hands failures to Log.errorHandler, so a failed step ends only that method's remaining
 * steps.
 */
package uob.applibs.ob.administration;

import core.libs.Browser;
import core.libs.Log;

import java.util.Map;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyLoanNotes;

public class Admin_ManageUserGroup {

	/**
	 * Page text used in checks; sViewUserCustomMsg and sViewUser hold the same text under two
	 * names.
	 */
	public static String sUserList = "User List";
	public static String sViewUserCustomMsg = "View User";

	public static String sEntitleUser = "Entitle User";
	public static String sViewUser = "View User";
	public static String sAccounts = "Accounts";
	public static String sTempPasswrd = "Temp Password";
	public static String sUserId = "UserID";

	public static String sApproveUsergroupchanges = "Approve User Group Changes";
	public static String sHeaderTextonAppUserChanges = "Use this page to approve or reject a new user group or "
			+ "changes to an existing user group.";
	public static String sUserGroupInformation = "User Group Information";
	public static String sAcessLevel = "Access Level";
	public static String sApprovestatus = "Approval Status";

	public static void verify_ApprovalStatus() {
		try {
			// The pending approval links are looked for only after this navigation has run, so the
			// two calls must stay in this order.
			navigateToManageUserGroups();
			Admin_ApprovalViewCustomAccountAccess();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verify_ApprovalStatus()", e);
		}
	}

	/**
	 * This method will navigate to new user group page
	 * 
	 */
	public static void navigateToCreateUserGroups() {
		try {
			Admin_ManageUsers.lnkAdministration().mouseOver();
			Admin_ManageUsers.lnkAdministration().click();
			UOBAdministration.lnkNewUserGroup().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkNewUserGroup().click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToCreateUserGroups", e);
		}
	}

	/**
	 * This method will navigate to user groups page
	 * 
	 */
	public static void navigateToManageUserGroups() {
		try {
			Admin_ManageUsers.lnkAdministration().mouseOver();
			Admin_ManageUsers.lnkAdministration().click();
			Admin_ManageUsers.lnkUserGroups().waitForVisibility(Log.giAutomationLongTO);
			Admin_ManageUsers.lnkUserGroups().click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToManageUserGroups", e);
		}
	}

	/**
	 * This method will view account access details in approval process
	 * 
	 */
	public static void Admin_ApprovalViewCustomAccountAccess() {
		try {
			selectUserPendingApprovalLink();
			ViewAccountAccess();

			SamCompanyLoanNotes.stLoanNotes().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SamCompanyLoanNotes.sViewUserCustomAccountServices, Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Admin_ApprovalViewCustomAccountAccess", e);
		}
	}

	/**
	 * This method will select add or modify user group link
	 * 
	 */
	public static void selectUserPendingApprovalLink() {
		try {
			// The result of waitForVisibility picks the branch. The add-approval link is clicked
			// if it appears within the long timeout; otherwise the modify-approval link is clicked
			// without any wait.
			if (SamCompanyLoanNotes.lnkPendingAddApproval().waitForVisibility(Log.giAutomationLongTO))

			{
				SamCompanyLoanNotes.lnkPendingAddApproval().click();

			}

			else
				SamCompanyLoanNotes.lnkPendingModifyApproval().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectUserPendingApprovalLink", e);

		}
	}

	/**
	 * This method will click account access and custom account changes links
	 * 
	 */
	public static void ViewAccountAccess() {
		try {
			// Each button is checked on its own. If the first is missing, it is reported through
			// the single-argument Log.errorHandler, and the second button is still looked for
			// unless that call throws.
			if (SamCompanyLoanNotes.btnViewAccountAccess().waitForVisibility(Log.giAutomationLongTO)) {
				SamCompanyLoanNotes.btnViewAccountAccess().click();
			} else
				Log.errorHandler("View Account Access button is not visible");

			if (SamCompanyLoanNotes.btnViewCustomAccountChanges().waitForVisibility(Log.giAutomationLongTO)) {
				SamCompanyLoanNotes.btnViewCustomAccountChanges().click();
			} else
				Log.errorHandler("View Custom Account Changes button is not visible");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in ViewAccountAccess", e);
		}
	}

	/**
	 * This method will verify from admin user setup
	 * 
	 */
	public static void Admin_VerifyLoanNotes() {
		try {
			Admin_ManageUsers.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ManageUsers.lnkAdministration().click();

			// Users is clicked if it shows within the long timeout; otherwise User Groups is
			// clicked without waiting. Either way, the page must then show the Manage Users text.
			if (Admin_ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO))
				Admin_ManageUsers.lnkUsers().click();
			else
				Admin_ManageUsers.lnkUserGroups().click();
			Browser.validateTextExists(Admin_ManageUsers.sManageUsers, Log.giAutomationShortTO);

			// Unlike selectUserPendingApprovalLink, both approval links are waited for here. If
			// neither appears, nothing is clicked and the method goes on to the account access
			// button.
			if (SamCompanyLoanNotes.lnkPendingAddApproval().waitForVisibility(Log.giAutomationLongTO)) {
				SamCompanyLoanNotes.lnkPendingAddApproval().click();

			} else if (SamCompanyLoanNotes.lnkPendingModifyApproval().waitForVisibility(Log.giAutomationLongTO)) {
				SamCompanyLoanNotes.lnkPendingModifyApproval().click();
			}

			if (SamCompanyLoanNotes.btnViewAccountAccess().waitForVisibility(Log.giAutomationLongTO)) {
				SamCompanyLoanNotes.btnViewAccountAccess().click();
			} else
				Log.errorHandler("View Account Access button is not visible");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Admin_VerifyLoanNotes", e);
		}
	}

	/**
	 * This method will create a custom company user
	 * @param hmCreateUser user data
	 * @param sUserID user id
	 * 
	 */
	public static void createCustomCompanyUser(Map<String, String> hmCreateUser, String sUserID) {

		try {
			// The user is created first because the edit page for sUserID is opened only
			// afterwards. The new user's data comes from hmCreateUser alone.
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			// The edit page is opened for sUserID, so the custom entitlement
			// is saved for that user.
			SAMCompany.navigateToEditUserPage(sUserID);
			SAM_Companies_Users.SaveCustomEntitlementUser();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CreateCustomCompanyUser)", e);
		}
	}

	/**
	 * This method will create custom account access for an user
	 * @param hmAcctAccess account access data
	 * @param sUserID user id
	 * 
	 */
	public static void setUpCustomEntitlementAccess(Map<String, String> hmAcctAccess, String sUserID) {

		try {
			// The three steps run in order, each acting on the page the one before it opened: the
			// user edit page, then the entitlement page, then the custom access form filled from
			// hmAcctAccess.
			SAMCompany.navigateToEditUserPage(sUserID);
			SAM_Companies_Users.navigateToEntitleUserPage();
			SAM_Companies_Users.setCustomAcctAccess(hmAcctAccess);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setUpCustomEntitlementAccess)", e);
		}
	}

}
