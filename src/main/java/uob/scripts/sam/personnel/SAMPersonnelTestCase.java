/*
 * Runs six SAM personnel checks in order inside one JUnit test method. Each check has its own try
 * block, so a failure is logged and the next check still runs. The checks share the browser
 * session and several fields. The third check creates a support group whose name is kept in
 * randomSupportGroup, and the fourth check searches for and deletes that group from the page the
 * third one leaves open. The fifth check ends on the login screen after locking out a new user, so
 * the sixth logs in again if it has to. setUp starts logging, properties and the browser. tearDown
 * closes the log and quits the shared driver.
 */
package uob.scripts.sam.personnel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.sam.configuration.SAMNotice;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAMUser;

public class SAMPersonnelTestCase {

	/**
	 * Reused by two checks. The first fills it from row 1 with getXlsRowContentAsMap. The fifth
	 * replaces it with getXlsRowDataAsMap, which takes the row as the string "1".
	 */
	Map<String, String> hmCreateSuppPers;
	final String sTESTDATA_FILENAME = "UnlockSupportPersonnel";
	final String sTESTDATA_SUPPORTPERSONNEL_SHEETNAME = "SupportPersonnel";

	final String sTESTDATA_PERSONNEL_FILENAME = "Personnel";
	final String sTESTDATA_PERSONNEL_SHEETNAME = "CreatePersonnel";

	/**
	 * Built once per test instance from a date-based random value with "2" appended. The first
	 * check creates and searches for the user under this id. The fifth check declares a local of
	 * the same name, which shadows this field.
	 */
	String randomSAMUser = Randomize.genDateBasedRandVal() + "2";
	Map<String, String> hmEditSupportPerson;
	/**
	 * Given a value when the instance is built. The third check overwrites it before creating the
	 * group, and the fourth check searches for that new value.
	 */
	String randomSupportGroup = Randomize.genDateBasedRandVal();

	/**
	 * Replaced wholesale by the dropdown values read in the second check.
	 */
	ArrayList<String> allAffiliate = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Personnel Test Cases";
		Log.gsScriptAuthor = "Casey Reed";
		// The test area joins the project path with the class name, with dots turned into
		// backslashes, for example uob\scripts\sam\personnel\SAMPersonnelTestCase.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSAMPersonnelSupportTestCases() {
		String sTestCaseDescription = "Support Person: Phone Number -";
		Log.startTestCase(
				"TC01 - 1177816 - " + sTestCaseDescription + " "
						+ "EP3.5.1_SAM_EnrollSupportPerson_COR_15300");
		try {

			hmCreateSuppPers = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SUPPORTPERSONNEL_SHEETNAME,
					1);
			// First and last names are replaced with random values prefixed Fn and Ln, so repeated
			// runs do not reuse a name from the sheet.
			hmCreateSuppPers.put(SAMUser.sHmFname,
					"Fn" + Randomize.genDateBasedRandVal());
			hmCreateSuppPers.put(SAMUser.sHmLname,
					"Ln" + Randomize.genDateBasedRandVal());

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The new person is created under randomSAMUser. The same id is then typed into the
			// search box so its record can be opened and the saved phone number read back.
			SAMUser.createSupportPersonnel(randomSAMUser, hmCreateSuppPers);
			SAMPersonnel.tfSearchFor().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.tfSearchFor().setText(randomSAMUser);
			SAMPersonnel.btnSearchSupportPerson().click();
			SAMPersonnel.lnkSearchedSupportGroup(randomSAMUser)
					.waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkSearchedSupportGroup(randomSAMUser).click();
			SAMPersonnel.tfPhoneNumber().waitForVisibility(
					Log.giAutomationMedTO);
			// The exact string 123456789 must match the stored value. Any other text, including a
			// formatted number, is logged as an error.
			if (SAMPersonnel.tfPhoneNumber().getValue().equals("123456789")) {
				Log.logScriptInfo("Phone number is same as provided");
			} else {
				Log.errorHandler("phone number is not same as provided");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case - "
					+ "TC01 - 1177816 - " + sTestCaseDescription, e);
		}

		sTestCaseDescription = "Default Affiliate - ";
		Log.startTestCase("TC02 - 1177805 - " + sTestCaseDescription + " "
				+ "EP3.5.1_Personnel_AdvSearch_Affiliate");
		try {

			hmEditSupportPerson = Excel.getXlsRowContentAsMap(
					sTESTDATA_PERSONNEL_FILENAME,
					sTESTDATA_PERSONNEL_SHEETNAME, 8);
			// The create-user id from sheet row 8 is overwritten with the admin login user before
			// the edit runs.
			hmEditSupportPerson.put(SAMPersonnel.sHmCreateUserId,
					UOBSetup.gsUOBSamUser);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMPersonnel.editSupportPersonnel(hmEditSupportPerson);
			// The check logs in again after the edit, then walks through Personnel, Support and
			// Advanced Search to reach the affiliate dropdown.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMPersonnel.lnkPersonnel().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkSupport().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkSupport().click();
			SAMPersonnel.lnkAdvanceSearch().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.lnkAdvanceSearch().click();

			SAMPersonnel.lstSearchAffiliate().waitForVisibility(
					Log.giAutomationMedTO);
			allAffiliate = SAMPersonnel.lstSearchAffiliate().getListValues();
			// This passes only if Default Affiliate is present and the list has exactly three
			// entries. For example, a four-entry list that includes Default Affiliate still fails.
			if (allAffiliate.contains("Default Affiliate")
					&& allAffiliate.size() == 3) {
				Log.logScriptInfo("Only default affiliate result is shown");
			} else {
				Log.errorHandler("Result with affiliate other that default affiliate is present");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ "TC02 - 1177805 " + sTestCaseDescription, e);
		}
		
		sTestCaseDescription = "Support Group: Mobili OBO";
		Log.startTestCase("TC03 - 1175974 -" + sTestCaseDescription + " "
				+ "3.7R3_I1_SupportGrp_CreateNew_MobileOBO_FullAccess");
		try {
			// A fresh random name is used as both the group name and the message name. The fourth
			// check depends on this field to find the group.
			randomSupportGroup = Randomize.genDateBasedRandVal();
			SAMPersonnel.lnkPersonnel().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkGroup().click();
			SAMPersonnel.lnkCreateSupportGroup().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.lnkCreateSupportGroup().click();
			SAMPersonnel.tfGroupName().setText(randomSupportGroup);
			SAMPersonnel.tfGroupMessageName().setText(randomSupportGroup);
			// When the full Mobile OBO option is not shown, an error is logged and the group is
			// still submitted without it.
			if (SAMPersonnel.rdMobileOBOFull().isVisible()) {
				SAMPersonnel.rdMobileOBOFull().click();
			} else {
				// The failure is only logged and the flow continues. The group is therefore still
				// submitted without the full Mobile OBO option, and the success-text check below
				// can still pass.
				Log.errorHandler("Full Mobile OBO option is not displayed on create support group page");
			}
			SAMPersonnel.btnCreatePreview().click();
			SAMPersonnel.btnSubmitPreview().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.btnSubmitPreview().click();
			SAMPersonnel.btnSubmitGroup().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.btnSubmitGroup().click();
			// The create-group link reappearing marks the return to the group page before the
			// success text is looked for.
			SAMPersonnel.lnkCreateSupportGroup().waitForVisibility(
					Log.giAutomationMedTO);
			if (Browser.textExists("Successful Submit",
					Log.giAutomationShortTO)) {
				Log.logScriptInfo("Support Group created with full Mobile OBO");
			} else {
				Log.errorHandler("Error occured in creating support group with full Mobile OBO");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case, TC03 - 1175974"
							+ sTestCaseDescription, e);

		}
		
		sTestCaseDescription = "Delete Support Group:Marketting Message";
		Log.startTestCase("TC04 - 1177648 -" + sTestCaseDescription
				+ " "
				+ "3.7R2_I2_Delete_support_group_Marketing Messages_not entitled_no link in Operation");
		try {
			// No navigation happens here. The search box is expected on the page the third check
			// left open. If that check failed before creating the group, the wait or the search
			// link lookup fails and control goes to the catch.
			SAMPersonnel.tfGroupSearchFor().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.tfGroupSearchFor().setText(randomSupportGroup);
			SAMPersonnel.btnSearchGroup().click();
			SAMPersonnel.lnkSearchedSupportGroup(randomSupportGroup)
					.waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkSearchedSupportGroup(randomSupportGroup).click();
			SAMPersonnel.btnDeleteGroup().waitForVisibility(
					Log.giAutomationMedTO);
			// A visible marketing message is reported as an error. Its absence is logged.
			if (!Browser.textExists(SAMPersonnel.sMarketingMsg,
					Log.giAutomationShortTO)) {
				Log.logScriptInfo("Marketting message is not entitled for this group");
			} else {
				Log.errorHandler("Marketting message is displayed for a group that is not entitled");
			}
			SAMPersonnel.btnDeleteGroup().click();
			SAMPersonnel.btnSubmitDeleteGroup().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.btnSubmitDeleteGroup().click();
			SAMPersonnel.lnkCreateSupportGroup().waitForVisibility(
					Log.giAutomationMedTO);
			if (Browser.textExists("Successful Submit",
					Log.giAutomationShortTO)) {
				Log.logScriptInfo("Support Group deleted successfully");
			} else {
				Log.errorHandler("error occured in deleted support group");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occured while executing test case - TC04 - 1177648 -"
							+ sTestCaseDescription, e);
		}
			
		sTestCaseDescription = "SAM Person: Login Parameter";
		Log.startTestCase("TC05 - 1175817 - "
				+ sTestCaseDescription
				+ " "
				+ "EP3.5.1_MultiTZ_SAM_VerifyNOTimeZone_LoginPage_FailedLoginErrorMessage");
		try {	
			
			hmCreateSuppPers = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SUPPORTPERSONNEL_SHEETNAME,
					"1");
			// A new local user id shadows the field, so the locked-out person is separate from the
			// one created in the first check.
			String randomSAMUser=Randomize.genDateBasedRandVal() + "2";				
			SAMNotice.lnkConfiguration().waitForVisibility(
					Log.giAutomationMedTO);
			SAMNotice.lnkConfiguration().click();
			SAMSystem.lnkSystem().waitForVisibility(Log.giAutomationMedTO);
			SAMSystem.lnkSystem().click();
			SAMSystem.lnkLoginParameter().waitForVisibility(
					Log.giAutomationMedTO);
			SAMSystem.lnkLoginParameter().click();
			SAMSystem.tfNumOfLoginAttempt()
			.waitForVisibility(Log.giAutomationMedTO);
			// The login parameter page is changed only when the attempt count differs from
			// sIndexValue3. The field is emptied before the new value is typed. Lock out
			// indefinitely is selected only on this path, so an existing matching count leaves the
			// lockout option as it was.
			if (!SAMSystem.tfNumOfLoginAttempt().getValue()
					.equals(CanadaAFTCommon.sIndexValue3)) {
				SAMSystem.tfNumOfLoginAttempt().setText("");
				SAMSystem.tfNumOfLoginAttempt().setText(CanadaAFTCommon.sIndexValue3);
				SAMSystem.rdLockOutIndifintly().click();
				SAMSystem.btnPreviewParameter().click();
				SAMSystem.btnSubmitParameter()
						.waitForVisibility(Log.giAutomationMedTO);
				SAMSystem.btnSubmitParameter().click();
			}
			SAMUser.createSupportPersonnel(randomSAMUser, hmCreateSuppPers);
			// After creating the person, the check logs out and reloads the SAM URL, so the next
			// login attempts start from a fresh login page.
			SAMCommon.logoutSAM();
			Browser.loadURL(UOBSetup.gsUOBSamURL,
					Log.giAutomationNormalTO);

			SAMCommon.tfSAMUserName().waitForVisibility(
					Log.giAutomationLongTO);
			SAMCommon.tfSAMUserName().setText(randomSAMUser);
			// The password is set to the user id, and each of the three attempts is expected to be
			// rejected.
			SAMCommon.tfSAMPassword().setText(randomSAMUser);
			SAMCommon.btnSAMLogin().click();
			
			if (Browser.textExists(" Invalid login",
					Log.giAutomationNormalTO)) {
				Log.logScriptInfo("First Invalid login success");
				
			} else {
				Log.errorHandler("No invalid login error message on first invalid login");
			}
			// Both fields are emptied and filled again before each retry, so the same credentials
			// are submitted each time.
			SAMCommon.tfSAMUserName().setText("");
			SAMCommon.tfSAMPassword().setText("");
			SAMCommon.tfSAMUserName().setText(randomSAMUser);
			SAMCommon.tfSAMPassword().setText(randomSAMUser);
			SAMCommon.btnSAMLogin().click();
			if (Browser.textExists(" Invalid login",
					Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Second Invalid login success");
				
			} else {
				Log.errorHandler("No invalid login error message on Second invalid login");
			}
			SAMCommon.tfSAMUserName().setText("");
			SAMCommon.tfSAMPassword().setText("");
			SAMCommon.tfSAMUserName().setText(randomSAMUser);
			SAMCommon.tfSAMPassword().setText(randomSAMUser);
			SAMCommon.btnSAMLogin().click();
			// On the third attempt the lockout text from sMaxFailedAttempts is expected instead of
			// the invalid login message.
			if (Browser.textExists(SAMPersonnel.sMaxFailedAttempts,
					Log.giAutomationNormalTO)) {
				Log.logScriptInfo("SAM User ID locked after 3 unsuccessful login attempts");
			} else {
				Log.errorHandler("No proper error message is displayed");
			}
			// These three checks are inverted: date, time or time zone text showing in the lockout
			// message is logged as an error.
			if (Browser.textExists(SAMPersonnel.sDate,
					Log.giAutomationShortTO)) {
				Log.errorHandler("Date is displayed in SAM User lockout error message");
			} else {
				Log.logScriptInfo("Date is not displayed in SAM User lockout error message");
			}
			if (Browser.textExists(SAMPersonnel.sTime,
					Log.giAutomationShortTO)) {
				Log.errorHandler("Time is displayed in SAM User lockout error message");
			} else {
				Log.logScriptInfo("Time is not displayed in SAM User lockout error message");
			}
			if (Browser.textExists(SAMPersonnel.sTimeZone,
					Log.giAutomationShortTO)) {
				Log.errorHandler("Time Zone is displayed in SAM User lockout error message");
			} else {
				Log.logScriptInfo("Time Zone is not displayed in SAM User lockout error message");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case - TC05 - 1175817 -"+ sTestCaseDescription, e);
			
		}
		
		sTestCaseDescription = "SAM Person: User activity";
		Log.startTestCase("TC06 - 1176336 -" + sTestCaseDescription
				+ " "
				+ "IT8_GBS12_AuditDetail_Audit DataSection_FieldOrder_MM");
		try {
			
			// The fifth check normally ends on the login screen, so a login happens only when the
			// Personnel link is missing.
			if(!SAMPersonnel.lnkPersonnel().isVisible()){
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			}
			SAMPersonnel.lnkPersonnel().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkActivity().waitForVisibility(Log.giAutomationMedTO);
			SAMPersonnel.lnkActivity().click();
			SAMPersonnel.lnkViewUserAct().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.lnkViewUserAct().click();
			SAMPersonnel.rdStandardAdminUserFunction().waitForVisibility(
					Log.giAutomationMedTO);
			SAMPersonnel.rdStandardAdminUserFunction().click();
			SAMPersonnel.lstUserFunction().selectByLabel(SAMPersonnel.sUserFunction);
			// The start date is todayPlus(0, 0, -1) and the end date is todayPlus(0, 0, 0), so the
			// search window ends today.
			SAMPersonnel.tfStartDate().setText(DateTime.todayPlus(0, 0, -1));
			SAMPersonnel.tfEndDate().setText(DateTime.todayPlus(0, 0, 0));
			SAMPersonnel.lstSupportPersonId().selectByLabel(SAMPersonnel.sSupportPersonId);
			SAMPersonnel.btnSearchUserActy().click();
			SAMPersonnel.lnkFirsrObjectID().waitForVisibility(
					Log.giAutomationMedTO);
			// The first object id in the results is opened. The Back button appearing shows the
			// detail page has loaded before both section headings are checked.
			SAMPersonnel.lnkFirsrObjectID().click();
			SAMPersonnel.btnBackUserActivity()
						.waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists(SAMPersonnel.sTxnInfo,
					Log.giAutomationShortTO)) {
				Log.logScriptInfo("Transaction Information section is present in user activity");
			} else {
				Log.errorHandler("Transaction Information section is not present in user activity");	
			}
			
			if (Browser.textExists(SAMPersonnel.sAudit,
					Log.giAutomationShortTO)) {
				Log.logScriptInfo("Audit Data section is present in user activity");
			} else {
				Log.errorHandler("Audit Data section is not present in user activity");	
			}
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case - TC06 - 1176336 - "+ sTestCaseDescription, e);
			
		}
			
	}
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// The shared WebDriver is quit after the log is closed, which ends the browser session
		// that all six checks used.
		SeleniumCore.driver.quit();
	}
}
