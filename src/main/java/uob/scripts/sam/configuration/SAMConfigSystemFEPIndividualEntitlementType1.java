/*
 * Runs one JUnit test that applies an entitlement type in the SAM Feature Enablement Parameters
 * configuration and then checks that user pages no longer show the User Group Access section.
 * setUp fills Log's static script fields, starts logging and the browser, and loads the settings
 * the test reads through UOBSetup; tearDown closes the log. The test logs into SAM and applies row
 * 1 of the EntitlementType sheet. It then opens the create, view, edit, copy and delete user
 * pages, first on the SAM side and then after OBCommon.loginApp. Each page gets its own try block,
 * which logs a test case and checks that the page heading appears while the User Group Access text
 * does not.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class SAMConfigSystemFEPIndividualEntitlementType1
{

	@Before
	public void setUp() throws Exception
	{
		// Log's script fields are static and are filled ahead of Log.initialize, so each test
		// class overwrites the values left by the one before it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script Set the Individual Entitlement Type in Feature Enablement Parameters page and Verify the Functionality.";
		Log.gsScriptAuthor = "Alex Sample";
		// The class name with dots turned into backslashes is appended to the project path, so
		// uob.scripts.sam.configuration.X becomes uob\scripts\sam\configuration\X after it.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" This script has test cases to select Individual Entitlement Type and Verify Functionality");

		// JUnit runs @Before first, so the browser and UOBSetup's static fields (SAM credentials,
		// corporate ID, first user) are ready before the test reads them.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testSAMConfigSystemFEPIndividualEntitlementType1()
	{
		// Each name pair is a workbook and a sheet for Excel.getXlsRowContentAsMap, which returns
		// one row as a map; the number passed after them picks the row.
		String FeatureEnableParamsConfig_FILENAME = "FeatureEnableParamsConfig";
		String EntitlementType_SHEETNAME = "EntitlementType";
		String sTESTDATA_CreateUser_FILENAME = "CreateUser";
		String sTESTDATA_UserData_SHEET_NAME = "UserData";
		try
		{
			// If this login, or reading or applying the entitlement-type row, throws, control
			// jumps to the outer catch and every check below is skipped.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Row 1 of the EntitlementType sheet supplies what selectEntitlementType applies;
			// every later check depends on this setting, so it has to run first.
			Map<String, String> hmselectEntitlementType = Excel
					.getXlsRowContentAsMap(FeatureEnableParamsConfig_FILENAME, EntitlementType_SHEETNAME, 1);
			SAM_Configuration_FeatureEnablementParameters.selectEntitlementType(hmselectEntitlementType);

			// Each check has its own try, so an exception while navigating one page is logged
			// under its test case and the next check still runs.
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				// Row 10 of the UserData sheet gives the new-user fields; the company ID entry is
				// then replaced with UOBSetup.gsUOBCorpId, so the user goes under the configured
				// company whatever the sheet holds.
				Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME,
						sTESTDATA_UserData_SHEET_NAME, 10);
				hmCreateUser.put(SAMCompanyUsersApplib.sHmcompanyID, UOBSetup.gsUOBCorpId);
				SAMCompanyUsersApplib.navigateToCreateNewCompanyUser(hmCreateUser);
				// Passes only when the page heading is found within the long timeout and the User
				// Group Access text is not found within the shorter pause timeout; every block
				// below repeats this shape with its own heading.
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sCreateNewUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				// The view, edit, copy and delete pages on the SAM side are all opened for
				// UOBSetup.gsUOBCorpFirstUser, so that user has to exist in the configured
				// company.
				SAMCompany.navigateToViewUserPage(UOBSetup.gsUOBCorpFirstUser);
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sViewUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sEditUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				SAMCompany.navigateToCopyUserPage(UOBSetup.gsUOBCorpFirstUser);
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sCopyUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				SAMCompany.navigateToDeleteUserPage(UOBSetup.gsUOBCorpFirstUser);
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sDeleteUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_samside_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			// From here the pages are reached through Admin_ManageUsers instead of the SAM company
			// pages, but the headings checked are still the SAM_Companies_Users texts.
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				// Each application-side block logs in again with the corporate ID and the first
				// user's credentials, so it starts from a fresh login rather than from the page
				// the previous block left.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Admin_ManageUsers.navigateToCreateUser();
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sCreateNewUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Admin_ManageUsers.navigateToViewUser();
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sViewUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Admin_ManageUsers.navigateToEditUser();
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sEditUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Admin_ManageUsers.navigateToCopyUser();
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sCopyUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}
			Log.startTestCase(
					"Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1");
			try
			{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Admin_ManageUsers.navigateToDeleteUser();
				Log.altVerify(true,
						Browser.textExists(SAM_Companies_Users.sDeleteUser, Log.giAutomationLongTO)
								&& !Browser.textExists(SAM_Companies_Users.sUserGroupAccess,
										Log.giAutomationPause2TO),
						"User Group Access is not present");
			} catch (Exception e)
			{

				Log.errorHandler(
						"Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_Userlevel_AppliationSide_Individual_UI_P_UOB5.1.3_IT1",
						e);
			}

		} catch (Exception e)
		{
			// Only failures from the SAM login or the entitlement-type steps reach this catch; the
			// inner blocks catch their own exceptions.
			Log.errorHandler("Error occurred in testSAMFeatureEnablementParamEntitlementType1", e);
		}

	}

	/**
	 * Runs after the test even when errors were logged, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
