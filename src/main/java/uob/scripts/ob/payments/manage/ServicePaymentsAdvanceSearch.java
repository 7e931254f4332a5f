/*
 * Runs one JUnit scenario that creates a registered service, makes service payments against it,
 * searches for them and edits them. setUp fills in the Log fields and starts the browser; the test
 * first applies COS row 26 to the configured company in SAM and refreshes the first user's
 * approvals, then logs in to online banking and calls the payment helpers in sequence. tearDown
 * only terminates the log.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.sam.companies.SAMCompany;

public class ServicePaymentsAdvanceSearch {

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
	public void testManualPaymentsAdvanceSearch() {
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
			
			String TESTDATA_FILENAME = "CreateRegisteredService";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "Create Registered Service";
			
			//Manage Payments
			
			//Verify User is able to search manual service payments
			Log.startTestCase("ServicePayments_ManualRegisteredService_AdvanceSearch_UOB5.1.2_GBS-32703_TC1");
			Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,1);
			// Only the first test case sets a random registration name; the service is registered
			// before CreateServicePayments and SearchServicePayments use the same map.
			hmPaymentData.put("RegistrationName", Randomize.genDateBasedRandVal());
			ManagePaymentApplib.createRegisteredServices(hmPaymentData);
			ManagePaymentApplib.CreateServicePayments(hmPaymentData);
			ManagePaymentApplib.SearchServicePayments(hmPaymentData);
			
			Log.startTestCase("ServicePayments_ServicePayments_ManualService_CreatePayments_UOB5.1.2_GBS-32609_TC2");
			// Row 1 is read again into a new map, so the calls below get the sheet's values rather
			// than the random RegistrationName put above.
			hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			ManagePaymentApplib.CreateServicePayments(hmPaymentData);
			
			//Verify User is able to edit manual service payments
			Log.startTestCase("ServicePayments_ServicePayments_ManualService_EditPayments_UOB5.1.2_GBS-32609_TC3");
			// Creates and edits alternate on this one map, so each edit works from the data the
			// preceding create used.
			ManagePaymentApplib.EditRegisteredPayment(hmPaymentData);
			
			
			Log.startTestCase("ServicePayments_ServicePayments_ManualInvoiceService_CreatePayments_UOB5.1.2_GBS-32609_TC4");
			ManagePaymentApplib.CreateServicePayments(hmPaymentData);
			
			
			//Verify User is able to do edit created manual invoice services
			Log.startTestCase("ServicePayments_ServicePayments_ManualInvoiceService_EditPayments_UOB5.1.2_GBS-32609_TC5");
			ManagePaymentApplib.EditRegisteredPayment(hmPaymentData);
			// Logout runs only if every step succeeds; an exception jumps to the handler below.
			OBCommon.logoutApp();
			

			

		} catch (Exception exc) {
			// Log.errorHandler receives the exception instead of it leaving the test method, which
			// is why the method declares no checked exceptions.
			Log.errorHandler("Error occurred in testManualPaymentsAdvanceSearch", exc);
		}

	}	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
