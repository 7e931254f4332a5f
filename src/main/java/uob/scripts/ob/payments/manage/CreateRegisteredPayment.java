/*
 * Runs one JUnit scenario that first changes a corporate company's COS settings in SAM and then
 * creates and edits manual registered services in online banking. setUp fills in the Log fields
 * and starts the browser, the test drives SAM and then the banking app through shared helper
 * libraries, and tearDown only terminates the log. Every test case shares one data map read from
 * row 1 of the registration sheet, so each create step stamps a new registration name into it and
 * each later edit works from the name set last.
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

public class CreateRegisteredPayment {

	@Before
	public void setUp() throws Exception {

		// Initialize the scriptapplib-logging class for current script...
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Manage Registered Payment";
		Log.gsScriptAuthor = "Jamie Rivera";

		// Test area is <ProjectPath><ScriptName.ReplaceDot2Backslash>
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log.initialize runs only after the script name, description and test area are set; the
		// area is the project path plus the class name with dots turned into backslashes, e.g.
		// uob\scripts\ob\payments\manage\CreateRegisteredPayment.
		Log.initialize();

		// Load required config properties
		UOBSetup.loadUOBProperties();
		
		Log.logBanner("Registered Payments");
		// Initialize the driver, browser-configurations
		Browser.start();

	}
	
	@Test
	public void testCreateEditRegisterPayment() {
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		try {
			// Getting the Input data rows
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 26);
			
			// Overwrites the sheet's company id with the configured corporate id so the COS update
			// in SAM targets the same company the later login uses.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Update the COS for this company
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);

			// Approvals are refreshed for the first corporate user after the COS change and before
			// that user logs in to online banking below.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			String TESTDATA_FILENAME = "CreateRegisteredService";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "Create Registered Service";
			
			//Manage Registered Payment
			
			
			//Verify User is able to do a manual service payments
			Log.startTestCase("ServicePayments_ManageRegistered_ManualService_CreatePayments_UOB5.1.2_GBS-32609_TC1");
			Map<String, String> hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,1);
			// A date-based random value gives the registration a fresh name; the map is reused
			// throughout, so the edits that follow act on whichever name was put last.
			hmPaymentData.put("Registration Name", Randomize.genDateBasedRandVal());
			ManagePaymentApplib.CreateRegistrations(hmPaymentData);
			//Verify User is able to edit a manual service payments
			Log.startTestCase("ServicePayments_ManageRegistered_ManualService_EditPayments_UOB5.1.2_GBS-32609_TC2");
			ManagePaymentApplib.EditRegisteredPayment(hmPaymentData);
			
			Log.startTestCase("ManageRegistered_ManualService_CreateService_UOB5.1.2_GBS-32609_TC3");
			hmPaymentData.put("Registration Name", Randomize.genDateBasedRandVal());
			ManagePaymentApplib.CreateRegistrations(hmPaymentData);
			
			Log.startTestCase("ManageRegistered_ManualInvoiceService_CreateService_UOB5.1.2_GBS-32609_TC4");
			hmPaymentData.put("Registration Name", Randomize.genDateBasedRandVal());
			ManagePaymentApplib.CreateRegistrations(hmPaymentData);
			
			
			Log.startTestCase("ManageRegistered_ManualService_EditService_UOB5.1.2_GBS-32609_TC5");
			ManagePaymentApplib.EditRegisteredPayment(hmPaymentData);
			
			Log.startTestCase("ManageRegistered_ManualInvoiceService_EditService_UOB5.1.2_GBS-32609_TC6");
			ManagePaymentApplib.EditRegisteredPayment(hmPaymentData);
			
			Log.startTestCase("ServicePayments_ManageRegistered_ManualInvoiceService_CreatePayments_UOB5.1.2_GBS-32609_TC7");
			hmPaymentData.put("Registration Name", Randomize.genDateBasedRandVal());
			ManagePaymentApplib.CreateRegistrations(hmPaymentData);
			
			//Verify User is able to do edit created manual invoice services
			Log.startTestCase("ServicePayments_ManageRegistered_ManualInvoiceService_EditPayments_UOB5.1.2_GBS-32609_TC8");
			ManagePaymentApplib.EditRegisteredPayment(hmPaymentData);
			// Logout is reached only when every step above completes; any exception skips it and
			// goes straight to Log.errorHandler.
			OBCommon.logoutApp();
			

			
 
		} catch (Exception exc) {
			Log.errorHandler("Error occurred in testCreateEditRegisterPayment", exc);
		}

	}	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
