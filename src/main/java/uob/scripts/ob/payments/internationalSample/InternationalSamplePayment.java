/*
 * Runs JUnit checks on the bulk international sample payment flow as the first corporate user. It
 * declines and then accepts the service agreement, checks the Import from File button twice, opens
 * the bulk page, creates an import profile from row 24 of the FixedWidth sheet and checks the
 * error shown when no import recipient is selected. setUp fills the shared Log fields, starts the
 * browser and loads properties, and the login happens inside the test. All steps share one try
 * block, so the first exception skips every later step.
 */
package uob.scripts.ob.payments.internationalSample;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.internationalSample.InternationalSample;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * @script InternationalSamplePayment
 * 
 * @description This class include scripts related to create international
 *              Payment.
 */
public class InternationalSamplePayment {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "International Sample Payment";
		Log.gsScriptAuthor = "John Smith";
		// Builds the test area from the project path and the class name with its dots replaced by
		// backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Properties are loaded here, before the login in the test, whose arguments are UOBSetup
		// fields.
		UOBSetup.loadUOBProperties();
	}

	/*
	 * Validates the bulk international sample service agreement, the Import
	 * from File button and the error shown when no import recipient is
	 * selected.
	 */
	@Test
	public void testImportProfilesValidation() {
		try {
			String TESTDATA_FILENAME = "FileServices";
			String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
			// Create Profile Data
			Map<String, String> hmcreateImportProfile = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,
							TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);

			// Replaces the sheet's ProfileName with a date-based random value before the profile
			// is created.
			hmcreateImportProfile.put("ProfileName", Randomize
					.genDateBasedRandVal());

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log
					.startTestCase("GBS-32538-Create SampleInternationalpayment_ServiceAgreements_I1_UOB5.1.2");

			// Declining first and then accepting leaves the agreement accepted for the steps that
			// follow.
			InternationalSample.declineBulkInternationalSampleServiceAgreement();
				
			InternationalSample.acceptBulkInternationalSampleServiceAgreement();
			Log
					.startTestCase("GBS-32538-Create SampleInternationalpayment_bulk_imoprtfromfile _buttonEnabled_I1_UOB5.1.2");
			InternationalSample.validateImportFromFileButton();
			Log
					.startTestCase("GBS-32538-Create SampleInternationalpayment_bulk_imoprtfromfile _buttonEnabled_ImoprtprofileOverlay_I1_UOB5.1.2");
			// The same button check runs a second time, logged under the import-profile overlay
			// case.
			InternationalSample.validateImportFromFileButton();

			Log
					.startTestCase("GBS-32538-Create SampleInternationalpayment_bulk_in paymentdropdown_I1_UOB5.1.2");
			InternationalSample.navigateToBulkInternationalSample();

			Log
					.startTestCase("GBS-32538-Create SampleInternationalpayment_bulk_importfromfile_validation3_I1_UOB5.1.2");
			// The import profile is created from the row-24 map before checking the
			// missing-recipient error.
			PaymentTools.createImportProfile(hmcreateImportProfile);

			InternationalSample.validateErrorMsgSelectImportRecipient();

		} catch (Exception e) {
			// One handler serves the whole test, so its message does not name the step that
			// failed.
			Log.errorHandler("Error occurred in the testImportProfilesValidation"
					, e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
