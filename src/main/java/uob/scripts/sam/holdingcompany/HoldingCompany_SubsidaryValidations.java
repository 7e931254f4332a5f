package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Class : HoldingCompany_SubsidaryValidations 
 * This script Verifies "linking the Unlinked subuser" module in SAM
 */

public class HoldingCompany_SubsidaryValidations {

	Map<String,String> hmCreateHoldingCompany,hmCreateHoldingCompany1,hmEnrolCompany, hmHoldingCompanyUser,hmSearchCompany,hmCreateUser;
	final String  TESTDATA_FILENAME3 = "CreateUser";
	final String  TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String  TESTDATA_FILENAME = "HoldingCompany";
	final String  TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String  TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String  TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String  TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String  TESTDATA_FILENAME1 = "EnrollCompany";
	final String  TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null, randomUserID=null, randomGroupName=null, sHoldCompId=null;
	boolean bFlag = false;
	String sRandomAcctId=null, sHoldCompName=null, sRandomCompanyID=null, sRandomUserID=null,sRandomCompanyName=null;
	
	/**
	 * Setup before the testcase, done in annotation @Before.
	 * 
	 * @param - None
	 * @return - None
	 * @exception - Exception
	 */
	@Before
	public void setUp() throws Exception {

		// Setting Script information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_SubsidaryValidations";
		Log.gsScriptAuthor = "Alex Rowan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initializing log file and copying properties
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();

		// Start the browser
		Browser.start();

		// Setting up the environment
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);
	}

	/**
	 * Test Method testHoldingCompany_SubsidaryValidations, done in annotation @Test.
	 * 
	 *
	 * @param - None
	 * @return - None
	 */
	@Test

	public void testHoldingCompany_SubsidaryValidations() {
		try {
			int iCounter = 0;
			Log.startTestCase("HC _linkingofUnlinkedSubuser_I2_UOB5.1 verification 1");
			// Read the subsidary data
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			hmCreateUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			// Fresh date-based values replace the sheet's IDs, so each run enrols a new company,
			// subuser and holding company rather than reusing the spreadsheet's fixed IDs.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			randomUserID = Randomize.genDateBasedRandVal();
			sRandomCompanyName=new StringBuilder("Hold").append(Randomize.genDateBasedRandVal()).toString();
			// These overwrite the sheet's CompanyID and CompanyName. The same map is later passed
			// to addSubsidiary and read for the unlink message, so all three steps refer to this
			// company.
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			// The subuser is created under the company just enrolled, so EnrollCompany must run
			// before this.
			hmCreateUser.put("companyID", sRandomCompanyID);
			hmCreateUser.put("UserID", randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			// The holding company must exist before a subsidiary or holding company user can be
			// added to it.
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, iCounter);
			OBCommon.verifySuccessfulSubmit();
			hmHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sRandomUserID = Randomize.genDateBasedRandVal();
			// This holding company user ID is the one whose subsidiary links are managed below. It
			// is separate from randomUserID, the subsidiary's subuser.
			hmHoldingCompanyUser.put("UserId", sRandomUserID);
			UOBHoldingCompany.addHoldingCompanyUser(hmHoldingCompanyUser);
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			Log.startTestCase("HC _linkingofUnlinkedSubuser_I2_UOB5.1 verification 2");
			//Navigate to link subsidiary to user page
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sRandomUserID);
			//To Validate 'Manage links' page exists or not
			Browser.validateTextExists(UOBHoldingCompany.sManageLinks, Log.giAutomationShortTO);
			Log.startTestCase("HC _linkingofUnlinkedSubuser_I2_UOB5.1 verification 3");
			//To click on Access toggle
			UOBHoldingCompany.enableAccessToSubsidiary();
			// After access is enabled, the subsidiary's subuser created earlier should be listed
			// for linking.
			Browser.validateTextExists(randomUserID, Log.giAutomationShortTO);
			//To click on save button
			UOBHoldingCompany.saveAccessToSubsidiary();
			//To validate link has been created
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
			Log.startTestCase("HC _linkingofUnlinkedSubuser_I2_UOB5.1 verification 4");
			// This reopens the link page for the same holding company user so the link just saved
			// can be removed.
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sRandomUserID);
			//To disable the Access toggle
			UOBHoldingCompany.disableAccessToSubsidiary();
			// Waits the short timeout before checking the message that appears after access is
			// disabled.
			Platform.sleep(Log.giAutomationShortTO);
			//To validate message appears on UI
			Browser.validateTextExists(
					(UOBHoldingCompany.sMsg +" "+ "" + hmEnrolCompany
						.get("CompanyName")), Log.giAutomationShortTO, true);
			//To click on save button
			UOBHoldingCompany.saveAccessToSubsidiary();
			Log.startTestCase("HC _linkingofUnlinkedSubuser_I2_UOB5.1 verification 5");
			//To validate link has been deleted
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
			
		} catch (Exception e) {
			// Any exception skips the remaining verifications and is reported here instead of
			// propagating.
			Log.errorHandler("Error occurred in Test case HC _linkingofUnlinkedSubuser_I2_UOB5.1", e);
		}
	}

	/**
	 * Tear Down after the testcase, done in annotation @After.
	 * 
	 * @param - None
	 * @return - None
	 * @exception - Exception
	 */
	@After
	public void tearDown() throws Exception {
		// The log is closed before the browser driver quits.
		Log.terminate();
		SeleniumCore.driver.quit();
	}


}
