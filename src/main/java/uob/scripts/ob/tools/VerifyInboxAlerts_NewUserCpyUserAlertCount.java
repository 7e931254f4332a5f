package uob.scripts.ob.tools;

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
import uob.applibs.ob.administration.Admin_ChangeContactInformation;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Unlike the other script, setUp here does not log in. Every case logs into SAM and then the
 * corporate app itself.
 */
public class VerifyInboxAlerts_NewUserCpyUserAlertCount {

	/**
	 * Exclusive upper bound for ContactInfo rows in the edit loops. j runs 2 to 3, so two contact
	 * edits are made.
	 */
	public static int iUpdateContactInfo = 4;
	public static String sFirstAlert = "0"; // 0 refers firstAlert
	public static String sSecondAlert = "1"; // 1 refers second alerts

	@Before
	public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptAuthor = "Alex Morgan";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
        Log.gsScriptDescription="This Script validates Alerts for Copy User/New User/Alert Counts displayed on Alerts Tab/Delete alerts";
        Log.initialize();
        Log.logBanner("This test script validates test cases related to Inbox and User/Contact Information");
        Browser.start();

        //Load the properties from UOBSetup
        UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyInboxAlerts_NewUser() {
		try{
			String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
			String sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
			String sTESTDATA_SHEETNAME_CI = "ContactInfo";
			String sTESTDATA_SHEETNAME_NewUser = "CreateNewUser";
			String sTESTDATA_SHEETNAME_COS = "COSSettings";
			String sSubject="New User";
			String sTestCaseName="";

			//Login & Update User/ Contact Information & Navigate to Inbox Page
			Log.startTestCase("GBS12_I4_Verify_Alert_Decrease_Count- Validation1 - Read Alert");
			try {
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "4");

				/*
				 * Login SAM
				 * Login SAM Configure
				 */
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);

				//Login to CB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				//Delete any Existing Alerts
				Tools_Alerts_UserDefined.deleteAlert();
				InboxMessageApplib.lnkTools().waitForVisibility(Log.giAutomationLongTO);

				//Edit the Contact Information
				for (int j=2; j<iUpdateContactInfo;j++)
				{
					hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CI, j);
					Admin_ChangeContactInformation.editContactInfo(hmAppDataEntry);
				}

				//Capture The Alert Count from Alerts Tab
				int iAlertCountBfr = captureAlertCount();

				// Launch the Inbox Page and click on the First Alert
				InboxMessageApplib.lnkSubjectAlertInbox(sFirstAlert).click();
				OBCommon.switchToframe();

				//Click on the Cancel button to Close the Overlay page
				InboxMessageApplib.btnCancelViewMessageInbox().waitForVisibility(Log.giAutomationLongTO);
				InboxMessageApplib.btnCancelViewMessageInbox().click();
				OBCommon.switchToDefaultContent(false);

				//Capture the New Count
				int iAlertCountAftr = captureAlertCount();

				//Verify that the Count of the Alerts in Alert Tabs are decreased
				Log.altVerify(true, iAlertCountBfr > iAlertCountAftr, "The Alert count displayed on the Alert Tab is decreased after the received Alert is marked as read");

				// Runs in the same try as Validation1 and needs a second alert at index "1", which
				// the two contact edits above are meant to provide.
				Log.startTestCase("GBS12_I4_Verify_Alert_Decrease_Count- Validation2 - Delete Alert");
				//Follow the Above Processing steps & Delete the Alert Message
				InboxMessageApplib.lnkSubjectAlertInbox(sSecondAlert).click();
				OBCommon.switchToframe();

				//Delete Alert button is clicked
				InboxMessageApplib.btnCancelViewMessageInbox().waitForVisibility(Log.giAutomationLongTO);
				InboxMessageApplib.btnDeleteViewMessageInbox().click();

				//Alert message is deleted by clicking on Yes button
				InboxMessageApplib.btnDeleteAlert().waitForVisibility(Log.giAutomationLongTO);
				InboxMessageApplib.btnDeleteAlert().click();
				// Waits for the success message so the recount runs after the deletion has
				// completed.
				Tools_DeliveryOption.stSuccessfulSubmit().waitForExistence(Log.giAutomationLongTO);

				//Capture the New Count
				int iAlertCountAftrDel = captureAlertCount();

				//Verify that the Count of the Alerts in Alert Tabs are decreased
				Log.altVerify(true, iAlertCountAftr > iAlertCountAftrDel, "The Alert count displayed on the Alert Tab is decreased after the received Alert is Deleted");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_Alert_Decrease_Count-test case", e);
			}


			//OPERATIONS - change contact information and verify the alert count increases
			Log.startTestCase("GBS12_I4_Verify_Alert_Increase_Count");
			try{
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "4");

				//Login SAM & apply the alert configuration
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);

				//Login to Corporate Banking
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				//Delete Existing Alert Messages
				Tools_Alerts_UserDefined.deleteAlert();
				InboxMessageApplib.lnkTools().waitForVisibility(Log.giAutomationLongTO);

				//Capture the Before Update Count displayed on the Alert Tab
				int iAlertCountBfr = captureAlertCount();

				//Edit the Contact Information
				for (int j=2; j<iUpdateContactInfo;j++)
				{
					hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CI, j);
					Admin_ChangeContactInformation.editContactInfo(hmAppDataEntry);
				}


				//Capture the Alert Count Displayed on the Alert Tab
				int iAlertCountAftr = captureAlertCount();

				//Verify that the Alert Count is increased and the Count value in Alert Tab is greater than the Before Update Count
				Log.altVerify(true, iAlertCountAftr > iAlertCountBfr, "The Alert count displayed on the Alert Tab is increased after the alerts are received in Inbox");

			}
			catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_Alert_Increase_Count", e);
			}


			Log.startTestCase("GBS12_I4_Verify_NoAlert_Recvd_DualAuthClient_AddUsr-Validation1");
			try{

				sTestCaseName = "GBS12_I4_Verify_NoAlert_Recvd_DualAuthClient_AddUsr";
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 6);
				// COS row 1 is used for the dual-authorization client. The add-user case takes
				// NewUser row 1 and the copy-user case row 2.
				Map<String, String> hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_COS, 1);
				Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, 1);

				//Method triggered for Corporate user ID, Dual Authorization required - Yes
				newCopyUserDualAuthClientVerifyAlert(hmAppDataEntry,hmParameters,hmCreateUser,sTestCaseName,sSubject);
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in -GBS12_I4_Verify_NoAlert_Recvd_DualAuthClient_AddUsr", e);
			}

			Log.startTestCase("GBS12_I4_Verify_NoAlert_Recvd_DualAuthClient_CopyUsr-Validation1");
			try{
				sTestCaseName = "GBS12_I4_Verify_NoAlert_Recvd_DualAuthClient_CopyUsr";
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 6);
				Map<String, String> hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_COS, 1);
				Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, 2);

				//Method triggered for Copy user and verify that no Alert is received from SAM END
				newCopyUserDualAuthClientVerifyAlert(hmAppDataEntry,hmParameters,hmCreateUser,sTestCaseName,sSubject);
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in -GBS12_I4_Verify_NoAlert_Recvd_DualAuthClient_CopyUsr", e);
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in testVerifyInboxAlerts_NewUser",e);
		}
	}

	@After
	public void tearDown() throws Exception {
        Log.terminate();
	}

	/**
	 * Capture the Alert Count displayed in Alert Tab
	 * @return the alert count, or 0 if it cannot be read
	 */
	public static int captureAlertCount()
	{
		// Stays 0 if any step below throws.
		int iAlertCount=0;
		try{
			InboxMessageApplib.launchInboxPg();
			Platform.sleep(Log.giAutomationShortTO);
			String SAlertText=InboxMessageApplib.lnkAlertSettingsTab().getText();
			// The count is the text between the first "(" and the first ")", e.g. "Alerts (12)"
			// gives "12" and then 12. Text without ")" makes substring throw, and a non-numeric
			// value makes parseInt throw. Both end in the catch and return 0.
			String SAlertCount=SAlertText.substring(SAlertText.indexOf("(")+1,SAlertText.indexOf(")"));
			iAlertCount=Integer.parseInt(SAlertCount);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in captureAlertCount",e);
		}
		return iAlertCount;
	}

	/**
	 * OPERATIONS -- Verify No Alerts Received
	 */
	public static void newCopyUserDualAuthClientVerifyAlert(Map<String, String> hmAppDataEntry,Map<String, String> hmParameters,Map<String, String> hmCreateUser,String sTestCaseName,String sSubject) {

		try{
			//Login SAM & Login SAM Configure
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

			//Operation Validation
			Log.startTestCase(sTestCaseName+" - Validation2");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Launch the Inbox Page
			InboxMessageApplib.launchInboxPg();

			//Delete the Exsisting Alerts
			Tools_Alerts_UserDefined.deleteAlert();

			//Create a New User
			Admin_ManageUsers.createNewUser(hmCreateUser);

			//Launch the Inbox Page & user is not able to receive any alerts
			InboxMessageApplib.launchInboxPg();
			// Expected value is false: the case passes only if the New User alert link is absent.
			Log.altVerify(false, InboxMessageApplib.lnkNewUser().isVisible(), "The New User alert is not triggered");
		}

		catch (Exception e) {
			Log.errorHandler("Error occured in newCopyUserDualAuthClientVerifyAlert", e);
		}
	}
}
