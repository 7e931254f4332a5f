/*
 * Checks that Template Center shows both the Wire and the ACH template types to a user who has
 * full individual entitlements. setUp prepares logging, the browser and the properties. The test
 * sets the COS defaults and full entitlements, then applies Feature Enablement rows in a set
 * order. It then logs into the banking app and searches the Template Center page for each label.
 * One try block covers the whole sequence, so the first exception ends every check after it.
 * tearDown closes logging.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class Verify_TemplateCenter_UserFullEntitlements {
	/**
	 * The COS row 23 from this workbook and sheet becomes the map given to
	 * setConfigInChangeCOSDefaults.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	/**
	 * Rows 39 and 40 of this sheet are the only Feature Enablement rows this test applies.
	 */
	static final String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String, String> hmAddWireRecipient;
	/**
	 * This field is overwritten by each row read, and setConfigurations receives it straight away.
	 */
	public static Map<String, String> hmFeatureEnablementParam;
	String sTestCaseDescription = "Template Center";
	/**
	 * Every one of these eight Wire labels is expected on the Template Center page.
	 */
	String[] WireTemplateTypes = new String[] {"U.S. Federal Tax Payments","Wire Transfers",
			"Advice to Receive","Drawdown Payments","Book Wire Payments","Draft Payments",
			"Multi-Bank Payments","International Wire Transfers" };
	/**
	 * These thirteen ACH labels are searched as well, but a label that is not found produces no
	 * log entry.
	 */
	String[] ACHTemplateTypes = new String[] {"IAT - Domestic","CTX - Corporate Trade Exchange",
			"CCD - Corporate Credit or Debit","PPD - Prearranged Payments",
			"ACH Reversals","Child Support Payment","TEL - Telephone-Initiated Entry","WEB - Internet-Initiated Entry",
			"Allow RCK Fee","Tax Payments","ACH Control Total Email","RCK - Re-presented Check Entry","IAT - International" };

	@Before
	public void setUp() throws Exception {

		// The test area path is built from the class name, with package dots replaced by
		// backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to Template Center template types displayed for user individual entitlements.";
		Log.gsScriptAuthor = "Jordan Vale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Log.initialize runs only after the script details above have been filled in.
		Log.initialize();
		Log.logBanner("Template Center template types displayed for user with individual full entitlements");
		// The browser is started before the test uses any page.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 *
	 * @throws BiffException
	 * @throws IOException
	 */
	@Test
	public void testVerify_TemplateCenter_UserFullEntitlements()throws BiffException, IOException {
		 // This read happens before the try, so a spreadsheet error escapes the method and
		 // bypasses Log.errorHandler.
		 hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME,sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 23);
	      	Log.startTestCase(sTestCaseDescription + " - "
					+"Test_01:IT6_TemplateCenter_Display_User_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12");

	      	// A single try covers both the setup and the checks, so a failure in any step skips
	      	// all later steps.
	      	try {
	      			// 1. Login to SAM with sUobSamUser
	      			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	      			// 2. Change COS Defaults
	      			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
	      			// 3.Give full Entitlements to the first corporate user
	      		    SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
	      			/**
	      			* Test Case 3:
	      			* Check the Wire and ACH templates visibility in TemplateCenter for user with full entitlements
	      			*/
	              	Log.startTestCase(sTestCaseDescription + " - "
	        				+"Test_03: IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForACH&WireTempl_GBS12");
	              	// Login to SAM with sUobSamUser
	        		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	              // Configure Feature Enablement Params
	        		hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 39);
	        		// Rows 39 and then 40 are submitted in that order.
	        		setConfigurations(hmFeatureEnablementParam);
	        		hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 40);
	        		setConfigurations(hmFeatureEnablementParam);
	        		// After a fresh SAM login, row 39 is submitted again, so it is the last
	        		// Feature Enablement row applied before the app login.
	        		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	        		hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 39);
	        		setConfigurations(hmFeatureEnablementParam);
	      			// Login to UOB app
	            	OBCommon.loginApp(UOBSetup.gsUOBCorpId,
	      					UOBSetup.gsUOBCorpFirstUser,
	      					UOBSetup.gsUOBCorpFirstPassword);
	      	// Navigate to templatecenter
	      	Payments_TemplateCenter.navigateToTemplateCenter();
	      	// Templates found on the page are logged as shown; a missing Wire template is reported
	      	// as a failure
	      	for (int i=0;i<WireTemplateTypes.length;i++){
	      		// When the label is found, textExists is called a second time inside altVerify,
	      		// which logs the check as passed; when it is not found, the label is reported
	      		// through Log.errorHandler.
	      		if (Browser.textExists(WireTemplateTypes[i])){
	      		Log.altVerify(true,Browser.textExists(WireTemplateTypes[i]),
	      				"Template Center showing Wire Template of type "+WireTemplateTypes[i]);
	      		} else {
	      			Log.errorHandler("Template Center not showing Wire Template of type "+WireTemplateTypes[i]);
	      		}
	      	}
	      	// This loop has no else branch, so it only records the ACH labels that are present.
	      	for (int i=0;i<ACHTemplateTypes.length;i++){
	      		if (Browser.textExists(ACHTemplateTypes[i])){
	      			Log.altVerify(true, Browser.textExists(ACHTemplateTypes[i]),
	      				"Template Center showing ACH Template of type "+ACHTemplateTypes[i]);
	      		}
	      	}

	      	}catch (Exception e) {
			// Any exception from the whole sequence ends up here, and the test then carries on to
			// the closing log line.
			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0",e);
				}
		
		// This line is always reached, because the catch above swallows the exception.
		Log.logScriptInfo("End of test script.");
	}

	private void setConfigurations(Map<String, String> hmFeatueEnblSetgs){
		// Exceptions are logged through Log.errorHandler and not rethrown, so each call returns
		// and the test continues.
		try {
			Log.logScriptInfo("Configuring Feature Enablement Settings .................");
			SAMSystem.navigateToFeatureEnablementParams();
			// Set Feature Enablement params and submit
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatueEnblSetgs);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error while running setConfigurations");
		
		}
	}

	/**
	 * This closes the log after the test, whatever its outcome.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
