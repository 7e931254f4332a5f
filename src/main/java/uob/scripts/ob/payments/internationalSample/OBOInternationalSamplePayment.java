/*
 * Runs the bulk international sample checks on behalf of the first corporate user. After the
 * advanced default settings are applied and the user logs in, each check runs through a helper
 * that opens an on-behalf-of session with SAMCompany.samOBOUser, calls one InternationalSample
 * step and closes the session with samOBODone. The user is chosen by a map whose searchBy is "User
 * ID" and whose userId is the first user's ID. Each helper catches and logs its own exceptions, so
 * the test's sequence continues to the next case after a failed step.
 */
package uob.scripts.ob.payments.internationalSample;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.internationalSample.InternationalSample;
import uob.applibs.sam.companies.SAMCompany;

/**
 * @script OBOInternationalSamplePayment
 * 
 * @description This class include scripts related to create international
 *              Payment.
 */
public class OBOInternationalSamplePayment {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "International Sample Payment";
		Log.gsScriptAuthor = "John Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/*
	 * Validates, on behalf of the user, the bulk international sample service
	 * agreement, the Import from File button and the error shown when no
	 * import recipient is selected.
	 */
	@Test
	public void testImportProfilesValidation() {
		try {
			// The advanced default settings are applied before any data is read or the user logs
			// in.
			SAMCommon.setAdvanceDefaultSettings();
			String TESTDATA_FILENAME = "FileServices";
			String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
			// OBO
			Map<String, String> hmSamUser = new HashMap<String, String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);

			// Create Profile Data
			Map<String, String> hmcreateImportProfile = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);

			hmcreateImportProfile.put("ProfileName", Randomize
					.genDateBasedRandVal());

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log
					.startTestCase("GBS-32538-Create SampleInternationalpayment_ServiceAgreements_I1_UOB5.1.2");

			// Service Agreements
			OBOServiceAgreement(hmSamUser);
			
			Log
			.startTestCase("Create SampleInternationalpayment_bulk_in paymentdropdown_OBO_I1_UOB5.1.2");
			// Navigate to BulkInternational Sample PAyment
			OBONavigateToBulkInternationalSample(hmSamUser);
			
			Log
			.startTestCase("Create SampleInternationalpayment_bulk_imoprtfromfile _buttonEnabled_OBO_I1_UOB5.1.2");

			OBOValidateImportFromFileButton(hmSamUser);
			
			Log
			.startTestCase("Create SampleInternationalpayment_bulk_imoprtfromfile _buttonEnabled_ImoprtprofileOverlay_OBO_I1_UOB5.1.2");
			// The same helper is called again, logged under the import-profile overlay case.
			OBOValidateImportFromFileButton(hmSamUser);
			
			
			Log
			.startTestCase("Create SampleInternationalpayment_bulk_importfromfile_validation3_OBO_I1_UOB5.1.2");

			OBOValidateErrorMsgSelectImportRecipient(hmSamUser);

		} catch (Exception e) {
			Log
					.errorHandler("Error occurred in the testImportProfilesValidation"
							, e);
		}
	}

	/**
	 * Declines and then accepts the bulk international sample service
	 * agreement on behalf of the user.
	 * 
	 * @param :
	 *            hmSamUser
	 * @throws Exception
	 */
	public void OBOServiceAgreement(Map<String, String> hmSamUser)
			throws Exception {

		try {
			SAMCompany.samOBOUser(hmSamUser);
			InternationalSample
					.declineBulkInternationalSampleServiceAgreement();
			InternationalSample.acceptBulkInternationalSampleServiceAgreement();
			SAMCompany.samOBODone();
		} catch (Exception e) {
			// Because the error is handled here, the caller's try block is not reached and its
			// next case still runs.
			Log.errorHandler("error occured in OBOServiceAgreement", e);
		}
	}

	/**
	 * Opens an on-behalf-of session for the user, navigates to the bulk international sample page
	 * and closes the session, logging any exception instead of passing it on.
	 */
	public void OBONavigateToBulkInternationalSample(
			Map<String, String> hmSamUser) throws Exception {

		try {
			SAMCompany.samOBOUser(hmSamUser);
			InternationalSample.navigateToBulkInternationalSample();
			SAMCompany.samOBODone();
		} catch (Exception e) {
			Log.errorHandler("error occured in OBONavigateToBulkInternationalSample", e);
		}
	}
	
	
	/**
	 * This Method OBOValidateImportFromFileButton.
	 * 
	 * @param :
	 *            hmSamUser
	 * @throws Exception
	 */
	public void OBOValidateImportFromFileButton(
			Map<String, String> hmSamUser) throws Exception {

		try {
			SAMCompany.samOBOUser(hmSamUser);
			InternationalSample.validateImportFromFileButton();
			SAMCompany.samOBODone();
		} catch (Exception e) {
			Log.errorHandler("error occured in OBOValidateImportFromFileButton", e);
		}
	}
	
	/**
	 * This Method OBOValidateErrorMsgSelectImportRecipient.
	 * 
	 * @param :
	 *            hmSamUser
	 * @throws Exception
	 */
	public void OBOValidateErrorMsgSelectImportRecipient(
			Map<String, String> hmSamUser) throws Exception {

		try {
			SAMCompany.samOBOUser(hmSamUser);
			InternationalSample.validateErrorMsgSelectImportRecipient();
			SAMCompany.samOBODone();
		} catch (Exception e) {
			Log.errorHandler("error occured in OBOValidateErrorMsgSelectImportRecipient", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
