/*
 * A JUnit test that drives one SAM session and then one application session through six logged
 * test cases about approval settings and user setup reports. setUp fills the Log script fields,
 * initializes logging, loads properties and starts the browser before the test runs, and tearDown
 * terminates logging afterwards. Each case has its own try, so a failure is passed to
 * Log.errorHandler and the next case still runs. The cases share one browser session, so their
 * order matters: the three SAM cases run after loginSAM, and the three application cases run after
 * loginApp.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class PSEApprovalValidation {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Users";
		Log.gsScriptAuthor = "Test Author";
		// The class name's dots become backslashes, so
		// uob.scripts.sam.company.PSEApprovalValidation is appended to the project path as
		// uob\scripts\sam\company\PSEApprovalValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		// This runs before the test reads UOBSetup values such as gsUOBCorpId and the SAM
		// credentials.
		UOBSetup.loadUOBProperties();

		Log.logBanner("Create New User");
		Browser.start();

	}

	@Test
	public void testCreateNewUser() {

		try {
			SAMCommon.setAdvanceDefaultSettings();

			String TESTDATA_FILENAME = "CreateUser";
			String TESTDATA_SHEETNAME1 = "Users";

			Map<String, String> hmcompanyData = new HashMap<String, String>();
			hmcompanyData.put("companyID", " ");

			Map<String, String> hmCompany = new HashMap<String, String>();
			// Each case replaces this map with row 3 of the Users sheet in the CreateUser workbook
			// before it searches for a company.
			hmCompany.put("Company", UOBSetup.gsUOBCorpId);
			//SAM//
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			
			Log.startTestCase("SAM_PSE_Payment_ExistingUser_NoApprover_overlay_GBS-32781_TC1");
			try {
				hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 3);

				SAMCompanyUsersApplib.SearchCompany(hmCompany);
				SAMCompanyUsersApplib.searchACompanyUser();
				SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
				UOBAdministration.rbSetApprovals().click();
				UOBAdministration.lnkSetApproval().click();
				Browser.validateTextExists("Set Approvals", Log.giAutomationMedTO);
				// The whole page text is searched rather than one element, and both branches only
				// log, so the result is recorded without stopping the case.
				String PageSource = Browser.getPageText();
				if (PageSource.contains("Electronic Service Provider")) {
					Log.logScriptInfo("Electronic Service Provider is visible on the page for colombia payments");
				} else {
					Log.logScriptInfo("Electronic Service Provider is  not visible on the page for colombia payments");
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in SAM_PSE_Payment_ExistingUser_NoApprover_overlay_GBS-32781_TC1", e);

			}
			
			
			Log.startTestCase("SAM_PSE_Payment_UserSetupReport_GBS-32781_TC3");
			try {
				hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 3);
				
				SAMCompanyUsersApplib.lnkHome().click();
				SAMUser.navigateToUserPageInSAM();//Users
				SAMCompanyUsersApplib.searchUserUserSetUpReport();
				
			
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in SAM_PSE_Payment_UserSetupReport_GBS-32781_TC3", e);

			}
			Log.startTestCase("SAM_PSE_Payment_CreateUser_NoApprover_overlay_GBS-32781_TC5");
			try {
				hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1, 3);

				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmCompany);
				// The company search comes first, and the long timeout gives its results time to
				// show the Users link.
				SAMCompanyUsersApplib.lnkUsers().waitForExistence(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkAddUser().waitForExistence(Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkAddUser().click();
				UOBAdministration.searchAdministrationUser();
				// The SAM session is closed here, inside this case, so if an earlier step in this
				// case throws, the logout is skipped.
				SAMCommon.logoutSAM();
				

			} catch (Exception e) {
				Log.errorHandler("Error occured in SAM_PSE_Payment_CreateUser_NoApprover_overlay_GBS-32781_TC5", e);

			}
			
			Log.startTestCase("CB_PSE_Payment_ExistingUser_NoApprover_overlay_GBS-32781_TC2");
			try {

				//Using Common Applib
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				UOBAdministration.lnkAdministration().mouseOver();
				// The pause after the hover gives the Administration menu time to open before
				// Manage Users is clicked.
				Platform.sleep(Log.giAutomationShortTO);
				UOBAdministration.lnkManageUsers().click();
				UOBAdministration.lnkEditAdminUser().waitForVisibility(Log.giAutomationShortTO);
				 UOBAdministration.lnkEditAdminUser().click();
				UOBAdministration.searchAdministrationUser();

			} catch (Exception e) {
				Log.errorHandler("Error occured in CB_PSE_Payment_ExistingUser_NoApprover_overlay_GBS-32781_TC2", e);

			}
			
			Log.startTestCase("CB_PSE_Payment_CreateUser_NoApprover_overlay_GBS-32781_TC6");
			
			try {

				
				// No login happens here; this case reuses the application session opened in the
				// previous case.
				UOBAdministration.lnkAdministration().mouseOver();
				UOBAdministration.lnkAdministration().click();
				UOBAdministration.lnkCreateNewUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkCreateNewUserunderAdmin().click();
				UOBAdministration.verifyAdministrationCreateUserApprovals();
				

			} catch (Exception e) {
				Log.errorHandler("Error occured in CB_PSE_Payment_CreateUser_NoApprover_overlay_GBS-32781_TC6", e);

			}
			
			Log.startTestCase("CB_PSE_Payment_UserSetupReport_CB_GBS-32781_TC4");

			try {

	
				// This case also runs in the same application session, before the final logout.
				SAMCompanyUsersApplib.searchApplicationUserUserSetUpReport();
				

			} catch (Exception e) {
				Log.errorHandler("Error occured in CB_PSE_Payment_UserSetupReport_CB_GBS-32781_TC4", e);

			}
			
			// This line sits outside the per-case try blocks, so it is reached even when those
			// cases fail.
			OBCommon.logoutApp();

		} catch (Exception ex) {
			// This outer handler catches failures in the default settings, the SAM login and the
			// final application logout.
			Log.errorHandler("Error occurred in testCreateNewUser.", ex);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
