/*
 * Drives third-party ACH recipient create, edit and delete actions in a company's OBO mode from a
 * SAM session, then fills in data for a personnel activity check after each one. The test logs in
 * to SAM once, then for each case loads a spreadsheet row, gives it a generated name and id, and
 * hands it to an audit wrapper. Each wrapper calls an OBO helper that enters OBO mode for the
 * company and user in hmSamUser, performs the recipient action, leaves OBO mode and waits for the
 * SAM companies link. On success the wrapper passes the shared personnel activity map to
 * personnelActivity, and that one map object is reused by every case.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.sam.companies.SAMCompany;

public class BasicAchRecipientOBOAuditScript {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Recipient";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.basicach.BasicAchRecipientOBOAuditScript becomes
		// uob\scripts\ob\payments\basicach\BasicAchRecipientOBOAuditScript.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();

		Log.logBanner("Audit Recipient");
		Browser.start();
	}

	@Test
	public void testBasicAchRecipientOBOAuditScript() {

		try {
			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			String TESTDATA_Recipient_SHEETNAME = "ThirdParty";

			String sTESTAUDITDATA_FILENAME = "Personnel";
			String sTESTAUDITDATA_SHEETNAME = "Activity";

			// The key is spelled "Compnay ID" here and in every helper lookup, so the spellings
			// must change together. The whole map, including searchBy and userId, is passed only
			// to SAMCompany.samOBOUser in the direct deposit step, while the helpers read just
			// Compnay ID and User Id.
			Map<String, String> hmSamUser = new HashMap<String, String>();
			hmSamUser.put("Compnay ID", UOBSetup.gsUOBCorpId);
			hmSamUser.put("User Id", UOBSetup.gsUOBCorpFirstUser);
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);

			// Row 5 is the collect-from-business case; recipientName and recipientId are
			// overwritten with values from Randomize so each case works on a newly named
			// recipient.
			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_Recipient_SHEETNAME, 5);
			hmRecipientData.put("recipientName", "Co"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			/*
			 * set test data for personnel activity
			 */
			Map<String, String> hmAddPersonnelActivity = Excel
					.getXlsRowContentAsMap(sTESTAUDITDATA_FILENAME,
							sTESTAUDITDATA_SHEETNAME, 1);

			// The single Activity row loaded above serves every case, and personnelActivity writes
			// into that same map each time. SAM login happens once here, and each OBO helper
			// enters and leaves company OBO mode on its own.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			Log.startTestCase("BasicACH_Recipients_Create_ColFrmBiz_Audit_OBO_GBS12");
			createAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			// Delete recipient
			Log.startTestCase("BasicACH_Recipients_Delete_ColFrmBiz_Audit_OBO_GBS12");
			// Deletes the collect-from-business recipient created just above, since the map still
			// holds its generated name and id.
			deleteAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			// Create Pay an Individual
			Log.startTestCase("BasicACH_Recipients_Create_PayAnInd_Audit_OBO_GBS12");
			hmRecipientData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_Recipient_SHEETNAME, 9);
			hmRecipientData.put("recipientName", "P"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			createAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			// Pay a Business
			hmRecipientData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_Recipient_SHEETNAME, 6);
			hmRecipientData.put("recipientName", "PZ"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			Log.startTestCase("BasicACH_Recipients_Create_PayABiz_Audit_OBO_GBS12");
			createAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			// Collect from an Individual - Written
			hmRecipientData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_Recipient_SHEETNAME, 10);
			hmRecipientData.put("recipientName", "Co"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			Log.startTestCase("BasicACH_Recipients_Create_ColFrmInd_Written_Audit_OBO_GBS12");
			createAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			// Collect from an Individual - Internet
			hmRecipientData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_Recipient_SHEETNAME, 1);
			hmRecipientData.put("recipientName", "Co"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			Log.startTestCase("BasicACH_Recipients_Create_ColFrmInd_Internet_Audit_OBO_GBS12");
			createAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			// Edit Recipient ColFrmInd (Internet)
			Log.startTestCase("BasicACH_Recipients_Edit_ColFrmInd_Internet_Audit_OBO_GBS12");
			// Edits the collect-from-individual internet recipient added in the previous step,
			// because hmRecipientData still holds row 1 with its generated name and id.
			editAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

			hmRecipientData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_Recipient_SHEETNAME, 2);
			hmRecipientData.put("recipientName", "Co"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			Log.startTestCase("BasicACH_Recipients_Delete_ColFrmInd_Telephone_Audit_OBO_GBS12");
			// Adds and deletes the row 2 recipient inside one OBO session, then fills the activity
			// data only if that helper returned true.
			if (createdeleteOBORecipient(hmRecipientData, hmSamUser))
				personnelActivity(hmAddPersonnelActivity);
			// OBO for Direct Deposit
			// Create first and use same for edit and delete
			hmRecipientData = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_Recipient_SHEETNAME, 4);
			hmRecipientData.put("recipientName", "D"
					+ Randomize.genDateBasedRandVal());
			hmRecipientData.put("recipientId",
					Randomize.genDateBasedRandVal());
			// The direct deposit recipient is created through samOBOUser rather than
			// navigateToCompanyOBOMode and gets no activity step of its own. The edit and delete
			// below reuse the same map, so they work with this recipient's name and id.
			SAMCompany.samOBOUser(hmSamUser);
			BasicAchRecipient.addThirdParty(hmRecipientData);
			SAMCompany.samOBODone();
			// Edit Recipient DirectDeposit
			Log.startTestCase("BasicACH_Recipients_Edit_DirectDeposit_Audit_OBO_GBS12");
			editAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);
			// Delete Recipient DirectDeposit
			Log.startTestCase("BasicACH_Recipients_Delete_DirectDeposit_Audit_OBO_GBS12");
			deleteAuditOBORecipient(hmRecipientData,
					hmAddPersonnelActivity, hmSamUser);

		} catch (Exception e) {
			// Any exception ends the remaining cases and is handed to Log.errorHandler instead of
			// propagating from here.
			Log.errorHandler(
					"Error occurred in testBasicAchRecipientOBOAuditScript.",
					e);
		}
	}

	/**
	 * Returns true whenever no exception escapes, including when addOBORecipient reports false, so
	 * the result shows only that the wrapper ran. The activity step runs only on a true result
	 * from addOBORecipient.
	 */
	public boolean createAuditOBORecipient(
			Map<String, String> hmRecipientData,
			Map<String, String> hmAddPersonnelActivity,
			Map<String, String> hmSamUser) {

		try {
			if (addOBORecipient(hmRecipientData, hmSamUser))
				personnelActivity(hmAddPersonnelActivity);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in createAuditOBORecipient.",
					ex);
			return false;
		}
	}

	/**
	 * Same pattern as createAuditOBORecipient, wrapped around editOBORecipient.
	 */
	public boolean editAuditOBORecipient(Map<String, String> hmRecipientData,
			Map<String, String> hmAddPersonnelActivity,
			Map<String, String> hmSamUser) {

		try {
			if (editOBORecipient(hmRecipientData, hmSamUser))
				personnelActivity(hmAddPersonnelActivity);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in editAuditOBORecipient.",
					ex);
			return false;
		}
	}

	/**
	 * Same pattern as createAuditOBORecipient, wrapped around deleteOBORecipient.
	 */
	public boolean deleteAuditOBORecipient(Map<String, String> hmRecipientData,
			Map<String, String> hmAddPersonnelActivity,
			Map<String, String> hmSamUser) {

		try {
			if (deleteOBORecipient(hmRecipientData, hmSamUser))
				personnelActivity(hmAddPersonnelActivity);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in deleteAuditOBORecipient.", ex);
			return false;
		}
	}

	/**
	 * Enters OBO mode for the company and user in hmSamUser, adds the recipient, and leaves OBO
	 * mode. It then waits up to Log.giAutomationLongTO for the SAM companies link, so the next
	 * step starts once the SAM page is back. Any exception is logged and gives false.
	 */
	public boolean addOBORecipient(Map<String, String> hmRecipient,
			Map<String, String> hmSamUser) {

		try {
			SAMCommon.navigateToCompanyOBOMode(hmSamUser.get("Compnay ID"),
					hmSamUser.get("User Id"));
			BasicAchRecipient.addThirdParty(hmRecipient);
			SAMCompany.samOBODone();
			SAMCompany.lnkSAMCOMPANIES()
					.waitForVisibility(Log.giAutomationLongTO);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in addOBORecipient.", ex);
			return false;
		}
	}

	/**
	 * Same sequence as addOBORecipient, with editThirdParty as the action.
	 */
	public boolean editOBORecipient(Map<String, String> hmRecipient,
			Map<String, String> hmSamUser) {
		try {
			SAMCommon.navigateToCompanyOBOMode(hmSamUser.get("Compnay ID"),
					hmSamUser.get("User Id"));
			BasicAchRecipient.editThirdParty(hmRecipient);
			SAMCompany.samOBODone();
			SAMCompany.lnkSAMCOMPANIES()
					.waitForVisibility(Log.giAutomationLongTO);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in editOBORecipient.", ex);
			return false;
		}
	}

	/**
	 * Same sequence as addOBORecipient, with deleteThirdParty as the action.
	 */
	public boolean deleteOBORecipient(Map<String, String> hmRecipient,
			Map<String, String> hmSamUser) {
		try {
			SAMCommon.navigateToCompanyOBOMode(hmSamUser.get("Compnay ID"),
					hmSamUser.get("User Id"));
			BasicAchRecipient.deleteThirdParty(hmRecipient);
			SAMCompany.samOBODone();
			SAMCompany.lnkSAMCOMPANIES()
					.waitForVisibility(Log.giAutomationLongTO);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in deleteOBORecipient.", ex);
			return false;
		}
	}

	/**
	 * Adds and then deletes the same recipient within one OBO session, leaving OBO mode once at
	 * the end.
	 */
	public boolean createdeleteOBORecipient(Map<String, String> hmRecipient,
			Map<String, String> hmSamUser) {
		try {
			SAMCommon.navigateToCompanyOBOMode(hmSamUser.get("Compnay ID"),
					hmSamUser.get("User Id"));
			BasicAchRecipient.addThirdParty(hmRecipient);
			BasicAchRecipient.deleteThirdParty(hmRecipient);
			SAMCompany.samOBODone();
			SAMCompany.lnkSAMCOMPANIES()
					.waitForVisibility(Log.giAutomationLongTO);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in createdeleteOBORecipient.",
					ex);
			return false;
		}
	}

	public boolean editdeleteOBORecipient(Map<String, String> hmRecipient,
			Map<String, String> hmSamUser) {
		try {
			SAMCommon.navigateToCompanyOBOMode(hmSamUser.get("Compnay ID"),
					hmSamUser.get("User Id"));
			// Edit and delete run only if the add reports true. OBO mode is left either way, and
			// the method still returns true when the add fails.
			if (BasicAchRecipient.addThirdParty(hmRecipient)) {
				BasicAchRecipient.editThirdParty(hmRecipient);
				BasicAchRecipient.deleteThirdParty(hmRecipient);
			}
			SAMCompany.samOBODone();
			SAMCompany.lnkSAMCOMPANIES()
					.waitForVisibility(Log.giAutomationLongTO);
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in editdeleteOBORecipient.", ex);
			return false;
		}
	}

	/**
	 * Prepares the activity map only and does not open or check any screen. It sets a date window
	 * from DateTime.todayPlus(-1, 0, 0) to todayPlus(0, 0, 0), the corporate id as companyId and
	 * the SAM user as csr.
	 */
	public void personnelActivity(Map<String, String> hmCompanyActivity) {

		try {

			hmCompanyActivity.put("startDate", DateTime.todayPlus(-1, 0, 0));
			hmCompanyActivity.put("endDate", DateTime.todayPlus(0, 0, 0));
			hmCompanyActivity.put("companyId", UOBSetup.gsUOBCorpId);

			// Because the same map comes in on every call, the user id is appended again each
			// time: an assert of "Added" becomes "Added,U" and then "Added,U,U". If the row has no
			// assert value, the result starts with the text null.
			String sAssert = hmCompanyActivity.get("assert");
			sAssert = sAssert + "," + UOBSetup.gsUOBCorpFirstUser;
			hmCompanyActivity.put("assert", sAssert);

			hmCompanyActivity.put("csr", UOBSetup.gsUOBSamUser);

		} catch (Exception ex) {
			Log.errorHandler("Error occurred in companyActivity.", ex);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp initialized.
		Log.terminate();
	}

}
