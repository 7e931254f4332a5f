package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
* This class contains the Basic Entitlement Scenarios in Send Secure Message Feature in SAM
*
*/
public class SAMMesgsSendSecureMegs_ViewMsgBasicEntitlements
{

	public static String sFeature = "Secure Message Attachments";
	public static String sTESTDATA_FILENAME = null;
	public static String sTESTDATA_SHEETNAME = null;
	public static String sTESTDATA_SHEETNAME_USERDATA = null;


	@Before
	public void setUp() throws Exception
	{
	Log.gsScriptName = this.getClass().getName().toString();
	Log.gsScriptDescription = "Send Secure Message";
	Log.gsScriptAuthor = "Jordan Lee";
	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	Log.initialize();
	Log.logBanner("SAM Messages-Send Secure Messages-ViewMessages-COS Level");
	Browser.start();
	UOBSetup.loadUOBProperties();
	// The setup logs in before the test, so the first flow starts in an active SAM session.
	Browser.loadURL(UOBSetup.gsUOBSamURL);	
	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	}

		
	@Test
	public void testSAMSendSecureMesgsViewMsgBasicEntl()
	{
		try
		{
		sTESTDATA_FILENAME = "UOB_testdata";
		sTESTDATA_SHEETNAME = "COSSettings";
		sTESTDATA_SHEETNAME_USERDATA = "CreateUser";
		Log.startTestCase("GBS12_I1_COS_Flow1");
		// Each flow has its own try block, so one failing flow is logged and the next still runs.
		try
		{
			// All three flows read COSSettings row 2 and CreateUser row 1. Each flow reapplies the
			// class of service defaults itself, so no flow depends on what an earlier flow left
			// behind.
			Map<String, String> hmEnableSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,2);
			Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_USERDATA, 1);
			verifySecureMesgAttchCheckboxVisibleNewUser(hmEnableSecureMsg,hmCreateUser);		
		} 
		catch (Exception e)
		{
			Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow1 -  test case", e);
		}	

		
		Log.startTestCase("GBS12_I1_Basic_Entit_Flow2");
		try
		{
			Map<String, String> hmEnableSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,2);
			Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_USERDATA, 1);
			verifySecureMesgAttchCheckboxVisibleEditUser(hmEnableSecureMsg, hmCreateUser);		
		} 
		catch (Exception e)
		{
			Log.errorHandler("Error occured in validating - GBS12_I1_Basic_Entit_Flow2 -  test case", e);
		}

		Log.startTestCase("GBS12_I1_Basic_Entit_Flow3");
		try
		{
			Map<String, String> hmEnableSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,2);
			Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_USERDATA, 1);
			verifySecureMesgAttchCheckboxVisibleCopyUser(hmEnableSecureMsg,hmCreateUser);		
		} 
		catch (Exception e)
		{
			Log.errorHandler("Error occured in validating - GBS12_I1_Basic_Entit_Flow3 -  test case", e);
		}
		}catch (Exception e) {
			Log.errorHandler("Error Occured while validating Send Secure Messages parameter in SAM", e);
		}
	}

	@After
	public void tearDown() throws Exception
	{
	Log.terminate();
	}
	
	
	/**
	 * This method logged in SAM as Corp Admin, comes to create user page,
	 * select options as per user data sheet and verifies the Secure Message Check
	 * box on Functional Access page for the new user
	 *
	 */
	public static void verifySecureMesgAttchCheckboxVisibleNewUser(Map<String, String> hmEnableSecureMsg,Map<String, String> hmCreateUser){
		
		// Every verify method catches its own exceptions. The caller's catch therefore only sees
		// failures from reading the sheet.
		try {

			//Get the current COS settings and enable disable appropriate parameteters
		SAMCompany.setConfigInChangeCOSDefaults(hmEnableSecureMsg);

			//Logout as Corp admin and login again as default corp admin
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

			// Comes to the search and view page
			SAMCompany.searchAndViewCompany();

			SAMCompanyUsersApplib.CreateCompanyUser(hmCreateUser);

			//Select New user and click on save button
			Admin_ManageUsers.rbUserEntlCustCreateNewUser().click();
			Admin_ManageUsers.btnSavenContinueCreateNewUser().click();

			//Verify the successful message
			Browser.textExists(Admin_ManageUsers.sSuccessfulMsg, Log.giAutomationShortTO);
			Admin_ManageUsers.btnSetFunAccessEntitleUser().click();

			//Verify the Security Check Box and Secure Message Attachment Check Box visibility on 
			// functional Access page for the new user
			Admin_ManageUsers.chkInfoReportingEditFunAccess().waitForVisibility(Log.giAutomationShortTO);
			// altConfirm with false passes only when the checkbox is not visible under the row 2
			// settings. The message text describes the failing case.
			Log.altConfirm(false, Admin_ManageUsers.chkSecurityEditFunAccess().isVisible(), "Security Check box is visible on Functional Access page for New user");
			Log.altConfirm(false, Admin_ManageUsers.chkSecMesgAttachEditFunAccess().isVisible(), "Secure Message Attachment Check box is visible on Functional Access page for New user");

			//Come back to Company Search Page
			SAMCompany.lnkSAMCOMPANIES().click();
			// Returning to the company search page leaves a known starting point for the next
			// flow.
			Browser.validateTextExists(SAMCompany.sCompanyHeader, Log.giAutomationNormalTO);

		}catch (Exception e) {
			Log.errorHandler("Error occured in verifySecureMesgAttchCheckboxVisibleNewUser", e);
		}

	}


	/**
	 * This method logged in SAM as Corp Admin, comes to edit user page,
	 * edits the user and verifies the Secure Message Check box on Functional Access page for
	 * the edited user
	 *
	 */
	public static void verifySecureMesgAttchCheckboxVisibleEditUser(Map<String, String> hmEnableSecureMsg,Map<String, String> hmCreateUser) {

		try {
		//Get the current COS settings and enable disable appropriate parameteters
		SAMCompany.setConfigInChangeCOSDefaults(hmEnableSecureMsg);

			//Logout as Corp admin and login again as default corp admin
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

			//Comes to the search and view page
			SAMCompany.searchAndViewCompany();

			//Click on Users to go to users page
			SAMCompanyUsersApplib.lnkUsers().click();

			//Wait for User page and verify
			SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);

			//Select the user to edit and click on Edit button
			Browser.click(UOBSetup.gsUOBCorpFirstUser); 
			// The Edit button appearing shows that the selected user's view page has loaded.
			Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationShortTO);
			Admin_ManageUsers.btnEditUserViewUser().click();
			// The Copy User button is used here as the marker that the edit page is ready.
			Admin_ManageUsers.btnCopyUserEditUser().waitForVisibility(Log.giAutomationShortTO);

			//Select New user and click on save button
			Admin_ManageUsers.rbUserEntlCustCreateNewUser().click();
			Admin_ManageUsers.btnSavenContinueCreateNewUser().click();

			//Verify the successful message
			Browser.textExists(Admin_ManageUsers.sSuccessfulMsg, Log.giAutomationShortTO);
			Admin_ManageUsers.btnSetFunAccessEntitleUser().click();

			//Verify the Security Check Box and Secure Message Attachment Check Box visibility on 
			// functional Access page for the edited user
			Admin_ManageUsers.chkInfoReportingEditFunAccess().waitForVisibility(Log.giAutomationShortTO);
			Log.altConfirm(false, Admin_ManageUsers.chkSecurityEditFunAccess().isVisible(), "Security Check box is visible on Functional Access page for the Edit user");
			Log.altConfirm(false, Admin_ManageUsers.chkSecMesgAttachEditFunAccess().isVisible(), "Secure Message Attachment Check box is visible on Functional Access page for Edit user");

			//Come back to Company Search Page
			SAMCompany.lnkSAMCOMPANIES().click();
			Browser.validateTextExists(SAMCompany.sCompanyHeader, Log.giAutomationNormalTO);

		}catch (Exception e) {
			Log.errorHandler("Error occured in verifySecureMesgAttchCheckboxVisibleEditUser", e);
		}

	}


	/**
	 * This method logged in SAM as Corp Admin, comes to copy user page,
	 * Create user and verifies the Secure Message Check box on Functional Access page for
	 * the copied user
	 * 
	 *
	 */
	public static void verifySecureMesgAttchCheckboxVisibleCopyUser(Map<String, String> hmEnableSecureMsg,Map<String, String> hmCreateUser){

		try {
			//Get the current COS settings and enable disable appropriate parameteters
		SAMCompany.setConfigInChangeCOSDefaults(hmEnableSecureMsg);

			//Logout as Corp admin and login again as default corp admin
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

			// Comes to the search and view page
			SAMCompany.searchAndViewCompany();

			//Click on Users to go to users page
			SAMCompanyUsersApplib.lnkUsers().click();

			//Wait for User page and verify
			SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);

			//Select the user to copy
			Browser.click(UOBSetup.gsUOBCorpFirstUser); 
			Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationShortTO);

			//Click on Copy User button
			Admin_ManageUsers.btnCopyUserEditUser().click();
			Admin_ManageUsers.btnCopyUserEditUser().waitForVisibility(Log.giAutomationShortTO);

			//Enter values into text boxes
			dataEntryCopyEditNewUser(hmCreateUser);

			//Select New user and click on save button
			Admin_ManageUsers.rbUserEntlCustCreateNewUser().click();
			Admin_ManageUsers.btnSavenContinueCreateNewUser().click();

			//Verify the successful message
			Browser.textExists(Admin_ManageUsers.sSuccessfulMsg, Log.giAutomationShortTO);
			Admin_ManageUsers.btnSetFunAccessEntitleUser().click();

			//Verify the Security Check Box and Secure Message Attachment Check Box visibility on 
			// functional Access page for the copied user
			Admin_ManageUsers.chkInfoReportingEditFunAccess().waitForVisibility(Log.giAutomationShortTO);
			// The copied user is checked the same way as a new or edited user: both checkboxes are
			// expected to be hidden.
			Log.altConfirm(false, Admin_ManageUsers.chkSecurityEditFunAccess().isVisible(), "Security Check box is visible on Functional Access page for the Copy user");
			Log.altConfirm(false, Admin_ManageUsers.chkSecMesgAttachEditFunAccess().isVisible(), "Secure Message Attachment Check box is visible on Functional Access page for Copy user");

			//Come back to Company Search Page
			SAMCompany.lnkSAMCOMPANIES().click();
			Browser.validateTextExists(SAMCompany.sCompanyHeader, Log.giAutomationNormalTO);

		}catch (Exception e) {
			Log.errorHandler("Error occured in verifySecureMesgAttchCheckboxVisibleCopyUser", e);
		}

	}

	/**
	 * This method takes user data as parameter and enters data into 
	 * text boxes of create user page
	 * 
	 *
	 */
	public static void dataEntryCopyEditNewUser(Map<String, String> hmCreateUser) {

		// Exceptions are only logged here, so the caller goes on to the save steps even if data
		// entry failed.
		try {
			//Enter values into text box
			SAMCompanyUsersApplib.tfUserNameFirst().waitForExistence(Log.giAutomationNormalTO);
			// The first name and user ID get a date-based random value with the prefixes "s" and
			// "Au". A generated value v gives first name "s"+v and user ID "Au"+v, so repeated
			// runs do not reuse a user ID.
			SAMCompanyUsersApplib.tfUserNameFirst().setText("s"+Randomize.genDateBasedRandVal());
			SAMCompanyUsersApplib.tfUserNameLast().setText(hmCreateUser.get("Last Name"));
			SAMCompanyUsersApplib.tfEmail().setText(hmCreateUser.get("Email"));
			SAMCompanyUsersApplib.tfUserID().setText("Au"+Randomize.genDateBasedRandVal());
			SAMCompanyUsersApplib.tfTemporaryPassword().setText(hmCreateUser.get("Temp Password"));
			SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(hmCreateUser.get("Confirm Password"));
			// The DefaultLang column is passed to selectByIndex, so it must hold a list index, not
			// a language name.
			SAMCompanyUsersApplib.lstDefaultLanguage().selectByIndex(hmCreateUser.get("DefaultLang"));
		} catch (Exception e) {
			Log.errorHandler("Error occured in dataEntryCopyEditNewUser", e);
		}

	}
}
