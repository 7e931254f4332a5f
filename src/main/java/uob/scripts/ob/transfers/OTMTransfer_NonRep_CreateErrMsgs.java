/*
 * A JUnit browser test that checks the error messages shown when a non-repetitive one-to-many
 * transfer is created with a date in a given format. The test method reads row 5 of the "Create"
 * sheet in the "OTMTransfers" workbook and passes that map to
 * validateCreateNonRepInvalidDateFormat. That method logs in, opens the one-to-many transfer page,
 * fills the form and replaces the date. It then presses Continue and compares the page errors with
 * the list given in the row's error-message column. Failures at each stage go to Log.errorHandler.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_OTMTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class OTMTransfer_NonRep_CreateErrMsgs {

	//==================================
	// OTMTransfer Variables

	public final String sFILENAME_OTMTRANSFER = "OTMTransfers";
	public final String sSHEETNAME_OTMTRANSFER_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_OTMTRANSFER_CREATE  = "Create";


	//==================================
	// SETUP Methods

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates Error Messages for Creating Non-Repetitive OTM Transfers";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("OTM Transfers - Create Non-Repetitive Transfers Error Validations");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testOTMTransfer_NonRep_CreateErrMsgs() {

		try {
			String sTestCaseDescription = "This test script validates Error Messages for Creating Non-Repetitive OTM Transfers.";

			Log.startTestCase(sTestCaseDescription + " - "+"EP3.7.R1.FP3_Create_Non-Repetitive__OTM_Tranfer_Payment_Date_Validation_ErrorMessage_COR-37201");
			// The row is given as the int 5 to getXlsRowContentAsMap.
			Map<String, String> hmOTMTransfer = Excel.getXlsRowContentAsMap(sFILENAME_OTMTRANSFER, sSHEETNAME_OTMTRANSFER_CREATE, 5);
			validateCreateNonRepInvalidDateFormat(hmOTMTransfer);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying Max Limits for Many To One Transfers", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}


	/**
	 * The map must hold the keys Transfer_OTMTransfer.sKeys_DateFormat and
	 * sKeys_ErrMsgValidations; other keys are read by enterDatainOTMPage.
	 */
	public void validateCreateNonRepInvalidDateFormat(Map<String, String> hmOTMTransfer) {

		try {

			//Log in
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Navigate to OTM Transfer page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());

			//Enter OTM Transfer details
			Transfer_OTMTransfer.enterDatainOTMPage(hmOTMTransfer);

			//Enter New Date format
			String sDate = Transfer_TransferCenter.getDateAsString(1, hmOTMTransfer.get(Transfer_OTMTransfer.sKeys_DateFormat) );
			// The date is set after the other details are filled, so this value is what the form
			// holds when Continue is pressed.
			Transfer_OTMTransfer.tfCreateOTMDate().setText(sDate);

			//Click on Continue button
			Transfer_OTMTransfer.btnOTMTransferContinue().click();

			// The column must be present and non-empty; for example, a missing key yields null and
			// an empty cell yields "", and both go to the "No error specified" branch.
			if (hmOTMTransfer.get(Transfer_OTMTransfer.sKeys_ErrMsgValidations) != null && hmOTMTransfer.get(Transfer_OTMTransfer.sKeys_ErrMsgValidations).isEmpty() == Boolean.FALSE){
				ArrayList<String> arrErrorList = Transfer_OTMTransfer.generateErrorList(hmOTMTransfer.get(Transfer_OTMTransfer.sKeys_ErrMsgValidations));
				// generateErrorList returning null is reported apart from the pages' own errors.
				if (arrErrorList != null) {
					Transfer_OTMTransfer.verifyPageErrors(arrErrorList);
				} else {
					Log.errorHandler ("Error occurred when splitting error message validations into list of strings.");
				}
			} else {
				Log.errorHandler ("No error specified in input to validate.");
			}

		} catch (Exception ex) {
			// Exceptions from any step, login included, are logged here and not rethrown to the
			// test method.
			Log.errorHandler("Exception occurred in method validateCreateNonRepInvalidDateFormat", ex);
		}
	}

}
