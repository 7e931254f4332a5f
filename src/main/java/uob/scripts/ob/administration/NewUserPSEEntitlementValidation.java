/*
 * Runs four user-entitlement cases in one JUnit test after a single login as the company's first
 * user. The cases create a user with the electronic service provider option checked, create one
 * with it unchecked, and edit a user to check it and then uncheck it; each ends by searching for
 * the user and viewing its entitlements. Every case has its own try/catch, so a failure is logged
 * under that case and the next case still runs. The outer catch covers the login and the final
 * logout. User data comes from row 5 of the UserData sheet and search criteria from row 2 of the
 * Users sheet in the CreateUser workbook.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class NewUserPSEEntitlementValidation {
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Users";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		// Properties are loaded here before the browser starts; the test reads them only after
		// both steps are done.
		UOBSetup.loadUOBProperties();
		Log.logBanner("Create New User");
		Browser.start(); 
	}

	@Test
	public void testCreateNewUser() 
	{			
		try 
		{
			
			String TESTDATA_FILENAME = "CreateUser"; //Test data file name	for user creation
			String TESTDATA_Data_SHEETNAME = "UserData";
			String TESTDATA_SHEETNAME1 = "Users";
			Map<String, String> hmcompanyData = new HashMap<String, String>();
			hmcompanyData.put("companyID", " ");
			Map<String, String> hmCompany = new HashMap<String, String>();
			hmCompany.put("Company", UOBSetup.gsUOBCorpId);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Check the Component Check box under Entitlement
			Log.startTestCase("CB_Administrater_CreateUser_PSEEntitlement_Checked_GBS-33420_TC1");
			try 
			{
				UOBAdministration.AdminCreateUser();
				Map<String, String> hmUserData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_Data_SHEETNAME, 5);
				// Prefixing "Usr" to a date-based random value gives each run its own user ID,
				// which overwrites the UserId from row 5 in the map.
				String sUserId = "Usr"+ Randomize.genDateBasedRandVal();
				hmUserData.put("UserId", sUserId);
				SAMCompanyUsersApplib.CreateAdminUserSaveandContinue(hmUserData);
				UOBAdministration.ElectronicServiceProvider();
				// hmCompany is reassigned from row 2 of the Users sheet, which replaces the
				// company ID put into it at the start.
				hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 2);
				UOBAdministration.SearchNewUser(hmCompany);
				UOBAdministration.lnkEditAdminUser().click();
				SAMCompanyUsersApplib.ViewEntitlements();
			}catch (Exception ex) 
			{
				Log.errorHandler("Error occurred in CB_Administrater_CreateUser_PSEEntitlement_Checked_GBS-33420_TC1.", ex);
			}
			
			//Check the Component UnCheck box under Entitlement
			Log.startTestCase("CB_Administrater_CreateUser_PSEEntitlement_Unchecked_GBS-33420_TC2");
			try 
			{
				UOBAdministration.AdminCreateUser();
				Map<String, String> hmUserData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_Data_SHEETNAME, 5);
			    // CreateCompanyUserSaveandContinue types its own date-based random UserId, so row 5's
			    // UserId is not used.
			    SAMCompanyUsersApplib.CreateCompanyUserSaveandContinue(hmUserData);
			    UOBAdministration.ElectronicServiceProviderUnCheck();
			    hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 2);
				UOBAdministration.SearchNewUser(hmCompany);
				UOBAdministration.lnkEditAdminUser().click();
				SAMCompanyUsersApplib.ViewEntitlements();
			}catch (Exception ex) 
			{
				Log.errorHandler("Error occurred in CB_Administrater_CreateUser_PSEEntitlement_Unchecked_GBS-33420_TC2.", ex);
			}
			
			//Edit User for Component Check theck box under Entitlement
			Log.startTestCase("CB_Administrater_editUser_PSEEntitlement_checked_GBS-33420_TC3");
			try 
			{
				// The edit cases also begin with AdminCreateUser, but then search for an existing
				// user from row 2 and edit it instead of filling in a new user form.
				UOBAdministration.AdminCreateUser();
				hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 2);
				UOBAdministration.SearchNewUser(hmCompany);
				SAMCompanyUsersApplib.EditUSer();
			    UOBAdministration.ElectronicServiceProvider();
			    // The same row is read again after the edit, so the same search opens the edited
			    // user for viewing its entitlements.
			    hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 2);
				UOBAdministration.SearchNewUser(hmCompany);
				UOBAdministration.lnkEditAdminUser().click();
				SAMCompanyUsersApplib.ViewEntitlements();
			}catch (Exception ex) 
			{
				Log.errorHandler("Error occurred in CB_Administrater_editUser_PSEEntitlement_checked_GBS-33420_TC3.", ex);
			}
			
			//Edit User for Component UnCheck theck box under Entitlement
			Log.startTestCase("CB_Administrater_editUser_PSEEntitlement_Unchecked_GBS-33420_TC4");
			try 
				{
					UOBAdministration.AdminCreateUser();
					hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 2);
					UOBAdministration.SearchNewUser(hmCompany);
					SAMCompanyUsersApplib.EditUSer();
					UOBAdministration.ElectronicServiceProviderUnCheck();
				    hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 2);
				    UOBAdministration.SearchNewUser(hmCompany);
					UOBAdministration.lnkEditAdminUser().click();
					SAMCompanyUsersApplib.ViewEntitlements();
				 }catch (Exception ex) 
				 	{
						Log.errorHandler("Error occurred in CB_Administrater_editUser_PSEEntitlement_Unchecked_GBS-33420_TC4.", ex);
				     }
			// Logout sits outside the four case blocks, so it runs even after a case fails, but
			// not when the login itself threw.
			OBCommon.logoutApp();
		} catch (Exception ex) 
		   {
			Log.errorHandler("Error occurred in testCreateNewUser.", ex);
		   }
	   }
			
	@After
	public void tearDown() throws Exception 
	{
	Log.terminate();
	}	
}
