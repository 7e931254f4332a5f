/*
 * Runs one CCD payment scenario in a JUnit test. setUp starts logging and the browser and loads
 * the properties. The test first reads COS and feature-enablement rows from spreadsheets and
 * applies them through SAMCommon.sam_Settings for the first corporate user. It then logs into the
 * corporate application, creates an import profile under a random name, imports recipients with
 * that same profile, submits the batch and checks the success message.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_CCDPayment {
	
	/**
	 * Each map holds one spreadsheet row as column-to-value pairs and is filled inside the test.
	 */
	Map<String, String>  hmCOSDefaultSetgs, hmCOSSettings, hmCOSFunctAccess, hmFeatueEnblSetgs, hmCmpyEditSetgs,
	hmCreateProfileData, hmCreateAchBatchInfo, hmMessageData;
	
	/**
	 * Workbook and sheet names passed to the Excel reader; the row numbers are given where each
	 * row is read.
	 */
	final String sTESTDATA_CONFIGURE_COS_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_SHEET_NAME = "COSSettings";
	final String sTESTDATA_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	final String sTESTDATA_FEAURE_ENABLEMENT = "Feature_Enablement";
	final String sFileServices = "FileServices";
	final String sFixedWidth_FileServices = "FixedWidth";
	final String sACHAdvancePayments = "ACHAdvancePayments";
	final String sCCD_ACHAdvancePayments = "CCD";
	final String sUOB_testdata="UOB_testdata";
	final String sMessageData_UOB_testdata = "messagedata";
	/**
	 * Map keys under which the test stores its random values.
	 */
	String sProfileName="ProfileName";
	String sCompanyEntryDesc = "companyEntryDesc";
	String sCreate_ACH_Payments = "Create ACH Payments";
	String sCreate_ACH_Payments_CCD = "CCD";
	String sManage = "Manage";
	String sMasterrRecipient = "Master Recipient List";
	String sImportedRecipient = "Rob";


	/**
	 * The script name comes from the class name, and the test area turns its dots into backslashes
	 * under the project path. Both are set before Log.initialize runs.
	 */
	@Before public void setUp() throws Exception
	{

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This script execute test cases that validates CCD payment functionality.";
		Log.gsScriptAuthor = "Robin";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() 
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This method execute test cases that validates CCD payment functionality.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * <pre>
	 * Scenario:
	 *  	Apply the SAM settings (COS settings and feature enablement)
	 *  	Login to corporate user application
	 *  	Create an import profile
	 *  	Navigate to Create ACH Payments - CCD
	 *  	Enter the batch information
	 *  	Import recipients from file
	 *  	Click on Continue
	 *  	Submit the payment
	 *  	Verify the success message
	 * </pre>
	*/

	@Test public void testPerformance_CCDPayment() throws Exception
	{
		// This outer block covers the spreadsheet reads and the SAM settings, so a failure there
		// is reported as a precondition error.
		try {
			// Reading Test data for the Configuration COS settings
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_FILE_NAME, sTESTDATA_CONFIGURE_COS_SHEET_NAME, 32);

			// Reading Test data for the Feature Enablement settings
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_SYSTEM_CONFIGURATION, sTESTDATA_FEAURE_ENABLEMENT, 9);

			// Setting the SAMSettings
			SAMCommon.sam_Settings(
					true, true, false, true, true, true, false, true,
					UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess,
					null,
					hmCOSSettings,
					hmCOSSettings,
					hmFeatueEnblSetgs,
					null,
					null
					);




			// Test case # 1.
			Log.startTestCase("Test_01_UOB_Company_Payment_Advanced ACH Payment_CCD"); 

			// The inner block logs a failure in the test case under its own message, and the outer
			// catch does not see it.
			try {
				
				hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 20);
				// The random 5 to 8 character name is stored under sProfileName so the import step
				// below reads back the same profile.
				hmCreateProfileData.put(sProfileName, Randomize.genAlphaNumeric(5,8));
				hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sACHAdvancePayments, sCCD_ACHAdvancePayments, 1);
				hmCreateAchBatchInfo.put(sCompanyEntryDesc, Randomize.genAlphaNumeric(5,8));
				// This message-data row is handed to the recipient import.
				hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessageData_UOB_testdata, 17);
				
				// Login comes after sam_Settings so the new COS and feature settings are already
				// in place.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, 
						UOBSetup.gsUOBCorpFirstPassword);

				//create profile
				PaymentTools.createImportProfile(hmCreateProfileData);
				
				//create CCD Payments
				ACH_Advance_Payments.navigatetToACHAdvancePayment(sCreate_ACH_Payments, sCreate_ACH_Payments_CCD);
				// Batch information is entered before the recipients are imported onto the same
				// page.
				ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName), hmMessageData, false);
				
				// The result of waitForVisibility is not checked, so the click is still attempted
				// after a timeout.
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationShortTO);
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationShortTO);
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
				
				//Validating Success message
				OBCommon.lbSuccessMessageContainer().waitForVisibility(Log.giAutomationLongTO);
				// Checks the success message once its container is visible.
				OBCommon.verifySuccessfulSubmit();
				


			}catch(Exception e)
			{
				Log.errorHandler("Error occoured while running UOB_Company_Payment_Advanced ACH Payment_CCD");
			}



		}catch( Exception e)
		{
			// Handles failures from the reads and the settings step.
			Log.errorHandler("Error occoured while executing preconditions", e);
		}
	}


	/**
	 * JUnit runs this after the test whether it passed or failed.
	 */
	@After public void tearDown() throws Exception {

		Log.terminate();}
}
