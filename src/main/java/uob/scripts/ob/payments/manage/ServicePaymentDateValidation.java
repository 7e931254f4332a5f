/*
 * Runs one JUnit scenario that checks the payment date field of a manual service payment and then
 * edits that date. After setUp fills in the Log fields and starts the browser, the test applies
 * COS row 26 to the configured company in SAM, refreshes the first user's approvals, logs in to
 * online banking, creates a registered service from row 1 of the registration sheet, verifies its
 * payment date and edits it. tearDown only terminates the log.
 */
package uob.scripts.ob.payments.manage;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.sam.companies.SAMCompany;

public class ServicePaymentDateValidation {

	@Before
	public void setUp() throws Exception {

		// Initialize the scriptapplib-logging class for current script...
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Manage Service Payment";
		Log.gsScriptAuthor = "Jamie Rivera";

		// Test area is <ProjectPath><ScriptName.ReplaceDot2Backslash>
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		// Load required config properties
		UOBSetup.loadUOBProperties();
		
		Log.logBanner("Service Payments");
		// Initialize the driver, browser-configurations
		Browser.start();

	}
	
	@Test
	public void testManualPaymentsDate() {
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		try {
			// Getting the Input data rows
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 26);
			
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Update the COS for this company
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			String sTESTDATA_FILENAME = "CreateRegisteredService";
			String sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME = "Create Registered Service";
			
			//Manage Payments
			

			
			//Verify User is able to validate date field for Manual Payment form
			Log.startTestCase("ManualServicePayment_PaymentDate_Blank_GBS-32999_TC1");
			Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, 1);
			// The registration name is "RS1" followed by a date-based random value, so repeated
			// runs use different names; the key here is written without a space.
			hmCreateRegisterService1.put("RegistrationName", "RS1"+ Randomize.genDateBasedRandVal());
			// The payment amount from the sheet is replaced with a shared UI string constant
			// before the service is created.
			hmCreateRegisterService1.put("Payment Amount" , OB_UI_Strings.sTwoValue);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			// The same map flows into the create, the date check and the date edit, so all three
			// calls act on the one service set up here.
			ManagePaymentApplib.verifyServicePaymentDate(hmCreateRegisterService1);
			
			//Verify User is able to edit manual payment with date field 
			Log.startTestCase("ManualServicePayment_PaymnetDate_EditPayment_GBS-32999_TC2");
			ManagePaymentApplib.editServicePaymentDate(hmCreateRegisterService1);
			OBCommon.logoutApp();
			

			

		} catch (Exception exc) {
			// An exception from any step ends the sequence here, so the logout above runs only
			// when every step succeeds.
			Log.errorHandler("Error occurred in testManualPaymentsDate", exc);
		}

	}	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
