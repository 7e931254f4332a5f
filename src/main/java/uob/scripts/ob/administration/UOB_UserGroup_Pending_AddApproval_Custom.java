/*
 * Drives an end-to-end browser test that sets up data in SAM and then checks it in the corporate
 * application. The single JUnit test logs into SAM, creates two loan products with loan notes on
 * the last one, and enables the user group feature parameter and COS defaults. It then creates
 * four user groups from spreadsheet rows and assigns one of them to the first corporate user. Next
 * it logs into the corporate application and, for rows 2 to 4, finds each group by approval status
 * and entitlement and checks its loan notes. Generated names pass between stages through static
 * fields, so the stages must run in this order, and the finally block restores COS defaults and
 * approval entitlements.
 */
package uob.scripts.ob.administration;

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
import uob.applibs.ob.administration.Admin_ManageUserGroup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyLoanNotes;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class UOB_UserGroup_Pending_AddApproval_Custom {

	/**
	 * Shared between the test and the static helpers. createUserGroup writes hmUserGroup and
	 * enableUserGroup_FEP writes hmFeatureEnablementParam1 directly, so a helper call can replace
	 * what the test method last stored.
	 */
	public static Map<String, String> hmCreateProduct, hmFeatureEnablementParam, hmParameters, hmloanNotes, hmUserGroup,
			hmFeatureEnablementParam1;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, which returns one
	 * spreadsheet row as a column-to-value map.
	 */
	public static final String sTESTDATA_MANAGERECIPIENT_FILENAME = "ManageRecipient",
			sTESTDATA_CREATEUSERGROUP_FILENAME = "CreateUserGroup", sTESTDATA_CREATEACCOUNT_FILENAME = "Account",
			sTESTDATA_FEATUREENABLEMENTPARAMENTERS_SHEETNAME = "SAMSettingsUSACHandUSWire",
			sTESTDATA_COSSETTINGS_SHEETNAME = "COS", sTESTDATA_LOANDATA_SHEETNAME = "Loan",
			sTESTDATA_ENTITLEMENT_SHEETNAME = "ManageUserGroup", sTESTDATA_USERGROUP_SHEETNAME = "CustomGroup",
			sTESTDATA_ACCOUNT_SHEETNAME = "AccountData", sTESTDATA_CUSTOMACCOUNT_SHEETNAME = "CustomAcctAccess",
			sTESTDATA_CUSTOMFUNCTION_SHEETNAME = "CustomFuncEntitlements";
	/**
	 * sProductCode and sLoan serve as map keys and sheet names. The group and product names stay
	 * null until the test assigns generated values to them.
	 */
	public static String sProductCode = "ProductCode", sLoan = "Loan", sCreate = "Create", sUserGroupName, sUserGroupName1,
			sUserGroupName2, sUserGroupName3, sLoanProduct;
	public static String[] sUserGroup = { null, null, sUserGroupName1, sUserGroupName2, sUserGroupName3 };

	@Before
	public void setUp() throws Exception {
		// Log's script fields must be set before Log.initialize, which comes later in this method.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = ""; // description for Script
		Log.gsScriptAuthor = "Jamie Rivers";
		// The class name becomes a backslash path under the project, so a.b.C becomes a\b\C
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testUOB_UserGroup_Pending_AddApproval() throws BiffException, IOException {

		
		Log.startTestCase(
				"UOB_UserGroup_PendingAddApproval_Custom_IT5_UOB5.1.2\n"
						+"+Creating A Loan Product And Sub Product With Loan EntitleMents And Also Creating Loan Accounts With Loan Notes");

		{
		try {
		
			// Each stage has its own try/catch, so an exception inside a stage goes to
			// Log.errorHandler within that stage's block.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Creating A Loan Product And Loan For Loan Notes EnableMent
			for (int i = 1; i <= 2; i++) {
				// Iterations read rows 1 and 2 of the Loan sheet, and each gets a fresh random
				// code. Only the second code is left in sLoanProduct, so the loan notes below
				// attach to the product built from row 2.
				hmCreateProduct = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sLoan, i);
				hmCreateProduct.put(sProductCode, sLoan + Randomize.genAlpha(3, 4));
				sLoanProduct = hmCreateProduct.get(sProductCode);
				SAMProduct.createAnyProduct(hmCreateProduct, sLoan, sCreate);
			}
			// Waiting before the click keeps it from running while the product pages are still
			// loading.
			SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkHome().click();
			// Creating Loan Notes For The Same Loan
			hmloanNotes = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEACCOUNT_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, 19);
			// Overrides the spreadsheet's product with the product just generated, since the sheet
			// cannot know the random code.
			hmloanNotes.put(SAMAccount.sProduct, sLoanProduct);
			SamCompanyLoanNotes.createLoanNotes(hmloanNotes);
			
		} catch (Exception e) {
			Log.errorHandler("Error In Script testUOB_UserGroup_Pending_AddApproval ( ) While Creating A Loan Product And Sub Product With Loan EntitleMents "
			+ " And Also Creating Loan Accounts With Loan Notes", e);
		}
		
		}
		
		Log.startTestCase("UOB_UserGroup_PendingAddApproval_Custom_IT5_UOB5.1.2+\n"
						+"+Creating A User Group And Enabling,Selecting User Group In Edit User Page ");
		{
		try {

			// Enabling Feature Enablement Parameter UserGroup
			enableUserGroup_FEP(hmFeatureEnablementParam);
            // COS Settings
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_COSSETTINGS_SHEETNAME, 3);
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

			// creating user group
			Log.logScriptInfo("Creating User Group");
			SAMUser.navigateToManageUserGroupInSAM();
			hmUserGroup = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSERGROUP_FILENAME, sTESTDATA_USERGROUP_SHEETNAME, 5);
			// A random suffix keeps group names unique across runs. The name is saved in a static
			// field because chkUserGroupInEditUser reads it from there.
			hmUserGroup.put(SAM_Companies_Users.sGrpName, "Jamie" + Randomize.genAlphaNumeric(3, 4));
			sUserGroupName = hmUserGroup.get(SAM_Companies_Users.sGrpName);
			Log.logScriptInfo(sUserGroupName);
			CreateUserGroupWithCustomEntitleMents(hmUserGroup);
			// Re-reads row 5, which discards the generated name from the map.
			// chkUserGroupInEditUser selects the group through sUserGroupName, not through this
			// map.
			hmUserGroup = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSERGROUP_FILENAME, sTESTDATA_USERGROUP_SHEETNAME, 5);
			chkUserGroupInEditUser(hmUserGroup);

		} catch (Exception e) {
			Log.errorHandler("Error In Script testUOB_UserGroup_Pending_AddApproval ( ) While Enabling UserGroup In Company COS Default "
			+"Settings And Enabling The UserGroup In SAM System Feature EnableMent Parameters And "
			+ "Also Creating A User Group And Enabling,Selecting User Group In Edit User Page", e);
		}
		}
		
		Log.startTestCase("UOB_UserGroup_PendingAddApproval_Custom_IT5_UOB5.1.2+\n"

		+"+Creating A User Group With Custom EntitleMent And ");
		{
			try {

				// Creating A User Group in SAM With Custom EntitleMent
				createUserGroup(hmParameters, 1);

			} 
			catch (Exception e) {
				Log.errorHandler("Error In Script testUOB_UserGroup_Pending_AddApproval ( ) While Creating A User Group With Custom EntitleMent And",e);
			}
		}
		
		Log.startTestCase("UOB_UserGroup_PendingAddApproval_Full_IT5_UOB5.1.2+\n"
		+"+Creating A User Group With Null EntitleMent And ");
		{
			try {

				// Creating A User Group With Null EntitleMent
				hmUserGroup = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSERGROUP_FILENAME, sTESTDATA_USERGROUP_SHEETNAME, 3);
				hmUserGroup.put(SAM_Companies_Users.sGrpName, "Jamie" + Randomize.genAlphaNumeric(3, 4));
				// Row 3's name goes into sUserGroupName2, which the validation loop matches with
				// index 3.
				sUserGroupName2 = hmUserGroup.get(SAM_Companies_Users.sGrpName);
				Log.logScriptInfo(sUserGroupName2);
				CreateUserGroupWithCustomEntitleMents(hmUserGroup);

			} catch (Exception e) {
				Log.errorHandler("Error In Script testUOB_UserGroup_Pending_AddApproval ( ) While Creating A User Group With Null EntitleMent And",e);
			}
			}
			
		Log.startTestCase("UOB_UserGroup_PendingAddApproval_None_IT5_UOB5.1.2+\n"
				+"+Creating A User Group With Full EntitleMent And ");
		try {

				// Creating User Group With Full EntitleMents
				hmUserGroup = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSERGROUP_FILENAME, sTESTDATA_USERGROUP_SHEETNAME, 4);
				hmUserGroup.put(SAM_Companies_Users.sGrpName,"Jamie" + Randomize.genAlphaNumeric(3, 4));
				// Row 4's name goes into sUserGroupName3, for index 3 in the loop. The SAM logout
				// closes the SAM session before the corporate login below.
				sUserGroupName3 = hmUserGroup.get(SAM_Companies_Users.sGrpName);
				Log.logScriptInfo(sUserGroupName3);
				CreateUserGroupWithCustomEntitleMents(hmUserGroup);
				SAMCommon.logoutSAM();

		} catch (Exception e) {
						Log.errorHandler("Error In Script testUOB_UserGroup_Pending_AddApproval ( ) While Creating  A User Group With Full EntitleMent And Pending Add Approval Status", e);
		}
		
		
		try {
			// Validating Loan Notes In Company 
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

				// Indexed by spreadsheet row, so slots 0 and 1 are empty. Row 2 gives the label
				// "Custom", row 3 "Full" and row 4 "None".
				String[] sStatus = { "", "", "Custom", "Full", "None" };

			// rows 2 to 4 of the user group test data
			for (int iCount = 2; iCount <= 4; iCount++) {
	
			{	Log.startTestCase("UOB_UserGroup_PendingAddApproval_" + sStatus[iCount] + "_IT5_UOB5.1.2"
				+ "+\n" + "+" + "Validating Loan Notes In UOB Application " );				
				// Each row supplies the Entitlement value used to locate the group link. The same
				// iCount picks that row's group name inside verifyLoanNotesInUOB.
				hmUserGroup = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSERGROUP_FILENAME,
						sTESTDATA_USERGROUP_SHEETNAME, iCount);
				verifyLoanNotesInUOB(hmUserGroup, iCount, SAMCompany.sPendingAddApproval, hmUserGroup.get("Entitlement"));
				
		   }
			}
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			Log.errorHandler("Error In Script testUOB_UserGroup_Pending_AddApproval ( ) While Validating Loan Notes In UOB Application", e);
		} finally {
			System.out.println("finally block");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// COS Settings 
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME,
					sTESTDATA_COSSETTINGS_SHEETNAME, 2);
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();

		}

	}

	@After
	public void teardown() throws Exception {
		// Runs after each test, including a failing one, to close out the logging that setUp
		// started.
		Log.terminate();
	}

	/**
	 * Waits for the Select Action button as a sign that the Manage User Group page has loaded. It
	 * then opens Create Group and fills the form from the map. Failures are passed to
	 * Log.errorHandler rather than thrown.
	 */
	public static void CreateUserGroupWithCustomEntitleMents(Map<String, String> hmUserGroup) {
		try {
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnCreateGrp().click();
			SAM_Companies_Users.createUserGroupEntitlement(hmUserGroup);
		} catch (Exception e) {
			Log.errorHandler("Error In CreateUserGroupWithCustomEntitleMents()", e);
		}

	}

	public static void verifyLoanNotesInUOB(Map<String, String> hmUserGroup, int iCount, String sApprovalStatus,
			String sEntitleMent) {
		try {
			// Built on every call so it holds the names assigned earlier in the test. Index 2
			// gives sUserGroupName1, 3 gives sUserGroupName2 and 4 gives sUserGroupName3.
			String[] sUserGroup = { "", "", sUserGroupName1, sUserGroupName2, sUserGroupName3 };

			Admin_ManageUserGroup.navigateToManageUserGroups();
			Browser.validateTextExists("Manage User Groups", Log.giAutomationLongTO);
			Admin_ManageUsers.lstItemsPerPage(2).waitForVisibility(Log.giAutomationLongTO);
			// A group's link is found by approval status, entitlement and name together. If it is
			// not on the current page, the other branch switches the list to 100 items per page
			// and clicks it there.
			if (SAMCompany.lnkApprovalStatus(sApprovalStatus, hmUserGroup.get("Entitlement"), sUserGroup[iCount])
					.isVisible()) {
				Log.logScriptInfo("A UserGroup:" + sUserGroup[iCount]
						+ "is Present With Approval Status As Pending Add Approval And EntitleMent As: " + hmUserGroup.get("Entitlement"));

				SAMCompany
						.lnkApprovalStatus(sApprovalStatus, hmUserGroup.get("Entitlement"), sUserGroup[iCount]).click();
			} else {
				if ((Admin_ManageUsers.lstItemsPerPage(1).isVisible()))
				
				{
					
					Admin_ManageUsers.lstItemsPerPage(1).selectByLabel("100"); // selects
																				// 100
																				// records
					SAMCompany
							.lnkApprovalStatus(sApprovalStatus, hmUserGroup.get("Entitlement"), sUserGroup[iCount])
							.isVisible();
					Log.logScriptInfo("A UserGroup:" + sUserGroup[iCount]
							+ "is Present With Approval Status As Pending Add Approval And EntitleMent As: "
							+ hmUserGroup.get("Entitlement"));
					SAMCompany
							.lnkApprovalStatus(sApprovalStatus, hmUserGroup.get("Entitlement"), sUserGroup[iCount])
							.click();
					
				} else {
					// Reached only when neither the link nor the items-per-page list is visible.
					// The message uses the row's GroupName column, not the generated name.
					Log.errorHandler("A UserGroup:" + hmUserGroup.get("GroupName")
							+ "is Not Present With Approval Status As Pending Add Approval And EntitleMent As: " + hmUserGroup.get("Entitlement"));
				}
			}
			
			// The Cancel link is used as the signal that the account access view has loaded.
			SamCompanyLoanNotes.btnViewAccountAccess().waitForVisibility(Log.giAutomationLongTO);
			SamCompanyLoanNotes.btnViewAccountAccess().click();
			UOBAchPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			// The custom account changes button is visible only for some groups. When it is
			// missing, the code only logs that no loan notes were added; it does not fail a check.
			if(SamCompanyLoanNotes.btnViewCustomAccountChanges().isVisible())
			{
			{
				
				SamCompanyLoanNotes.btnViewCustomAccountChanges().click();
				SamCompanyLoanNotes.stLoanNotes().waitForVisibility(Log.giAutomationLongTO);
				// Log.altVerify compares the expected true with whether the added loan note
				// showing OB_UI_Strings.sOneValue is visible.
				Log.altVerify(true, SamCompanyLoanNotes.stViewAddedLoanNotes(OB_UI_Strings.sOneValue).isVisible(), "Loan Notes Is Present");
			}
			}
			else
			{
				Log.logScriptInfo("Loan Notes Is Not Added For UserGroup  "+hmUserGroup.get("GroupName")+"Having EntitleMent"+hmUserGroup.get("Entitlement")+" EntitleMents");
				
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error In verifyLoanNotesInUOB()", e);
		}

		
	}

	public static void enableUserGroup_FEP(Map<String, String> hmFeatureEnablementParam) {
		try {
			// Set the Values of the Parameters
			SAMSystem.navigateToFeatureEnablementParams();
			// Row 13 of the feature enablement sheet is assigned only to the parameter, so the
			// caller's field is left unchanged.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME,
					sTESTDATA_FEATUREENABLEMENTPARAMENTERS_SHEETNAME, 13);
			hmFeatureEnablementParam1 = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME,
					sTESTDATA_ENTITLEMENT_SHEETNAME, 1);
			// Waiting for the Preview button ensures the parameters page is ready before values
			// are set. Preview and submit must follow, or the changes are not applied.
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatureEnablementParam);
			// Preview and Submit the values
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

		} catch (Exception e) {
			Log.errorHandler("Error In enableUserGroup_FEP()", e);
		}
	}

	public static void chkUserGroupInEditUser(Map<String, String> hmUserGroup) {
		try {

			// check the created group in edituser page
			SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
			// Switches the user to group-based access. It then clears the default group checkbox
			// and checks the group named in sUserGroupName before saving.
			SAMCompany.rdlSetUserGroupAccess().click();
			SAMCompany.btnSelectAll().doubleClick();
			SAMCompany.chkUserGroup().uncheck();
			SAMCompany.chkUserGroup(sUserGroupName).check();
			SAMCompany.btnSaveEditUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error In chkUserGroupInEditUser()", e);
		}

	}

	public static void createUserGroup(Map<String, String> hmParameters, int iRow) {
		try {

			// iRow picks the COS row. The test passes 1, and the finally block later reapplies row
			// 2.
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME,
					sTESTDATA_COSSETTINGS_SHEETNAME, iRow);
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

			// creating user group
			Log.logScriptInfo("Creating User Group");
			SAMUser.navigateToManageUserGroupInSAM();
			hmUserGroup = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSERGROUP_FILENAME, sTESTDATA_USERGROUP_SHEETNAME, 2);
			hmUserGroup.put(SAM_Companies_Users.sGrpName, "Jamie" + Randomize.genAlphaNumeric(3, 4));
			// Stored for verifyLoanNotesInUOB, which uses it when looking up spreadsheet row 2.
			sUserGroupName1 = hmUserGroup.get(SAM_Companies_Users.sGrpName);
			Log.logScriptInfo(sUserGroupName1);
			CreateUserGroupWithCustomEntitleMents(hmUserGroup);
			
		} catch (Exception e) {
			Log.errorHandler("Error In createUserGroup()", e);
		}

	}

}
