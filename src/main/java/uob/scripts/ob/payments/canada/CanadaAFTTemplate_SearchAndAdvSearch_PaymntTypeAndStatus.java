package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * Runs the Template Center search checks for Canada AFT templates. All test data comes from the
 * CanadaAFTPayments workbook, read one row at a time by row key.
 */
public class CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus {

	// MODULE_TESTDATA
	static final String sMODULE_TESTDATA = "CanadaAFTPayments";
	static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	static final String sTESTDATA_SEARCH_TEMPLATE = "SearchTemplateCenter";

	/**
	 * These maps are static and shared by all instances. Each search step overwrites them with a
	 * freshly read row, so nothing carries over between steps.
	 */
	static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
	static Map<String, String> msAFTTemplateInfo = new HashMap<String, String>();
	static Map<String, String> msAFTTemplateInfo1 = new HashMap<String, String>();
	static Map<String, String> msAFTTemplateName = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception {
		// Get the current script name and store it in a field
		Log.gsScriptName = this.getClass().getName().toString();

		// Set the test case description. This is defined by the person
		// writing the test.
		Log.gsScriptDescription = "Testing search and advance search of CanadaAFT Payment on Template Center page.";
		Log.gsScriptAuthor = "Alex Tester";

		// Turns the dotted class name into a backslash path under the project folder, e.g.
		// "uob.scripts.ob" becomes "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSearchCanadaAFTTemplate() {

		// Exceptions are handed to Log.errorHandler here instead of propagating out of the test
		// method.
		try {
			// SetAdvanceSettings
			SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();

			// Search and advanced search on Template Center
			searchAndAdvancedSearchTemplateTests();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSearchCanadaAFTTemplate.", e);
		}
	}

	// Search and Advance Search - Template Center
	private void searchAndAdvancedSearchTemplateTests() {

		// The basic search logs in and the advanced search does not, so the advanced search runs
		// inside the session the basic search opened. The finally block logs out whether or not
		// either step throws.
		try {

			searchCanadaAFTTemplate();
			searchAdvancedCanadaAFTTemplate();
		}

		catch (Exception e) {
			Log.errorHandler("An exception occured in Search and Advance Search Template tests: ", e);
		}

		finally {
			// Log out the application
			OBCommon.logoutApp();
		}

	}

	private void searchCanadaAFTTemplate() {

		try {

			// Row "21" of TestCaseInfo describes the basic search case. Row keys are passed as
			// strings to getXlsRowDataAsMap.
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "21");

            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

			// Get data file containing template details
			msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_SEARCH_TEMPLATE, "1");

			// Row 3 drives the payment type and status checks below. Row 1 is used only for the
			// name search.
			msAFTTemplateInfo1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_SEARCH_TEMPLATE, "3");

			// Login

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            // Navigate to Template Center
            UOBAchPayments.navigateToTemplateCenter();

            // Wait for Template Center Page to load
            if (!Payments_TemplateCenter.btnCreateTemplate().waitForVisibility(Log.giAutomationMedTO)) {
                throw new Exception("Template Center page did not open. Waited " + (Log.giAutomationMedTO) + " seconds.");
            }

            // Verification 1: Enter Canada AFT Template Name and search
            Log.startTestCase(
                    msTestCaseInfo.get("TestCaseName") + ": " + "Verification 1: Enter Canada AFT Template Name and search.");

            Payments_TemplateCenter.searchTemplate(msAFTTemplateInfo.get("TemplateName"), true, false);
            Payments_TemplateCenter.verifySearchTemplate(msAFTTemplateInfo.get("TemplateName"), true);

			// Verification 2: Select Canada AFT from payment type drop down list and click on Search button
	        Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 2: Select Canada AFT from payment type drop down list and click on Search button.");
	        
	        // Navigates to Template Center again so this search starts from the page itself rather
	        // than from the previous search's results.
	        UOBAchPayments.navigateToTemplateCenter();
	        Payments_TemplateCenter.verifySearchTemplatePaymentType(msAFTTemplateInfo1,true);
	        
	     // Verification 3: Select 'Canada AFT' from Payment Type drop down with 'Approved' Template Status and click on Search button.
	        Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
	                + "Verification 3: Select 'Canada AFT' from Payment Type drop down with 'Approved'Template Status and click on Search button.");
	        
	        // Reuses row 3 as in Verification 2; only the status filter check differs.
	        UOBAchPayments.navigateToTemplateCenter();
	        Payments_TemplateCenter.verifySearchTemplateStatus(msAFTTemplateInfo1, true);

			
		}
		
		catch (Exception e) {
			Log.errorHandler("An exception occured in searchCanadaAFTTemplate test: ", e);

		}

	}
	
	private void searchAdvancedCanadaAFTTemplate() {

		try {

			// Row "22" of TestCaseInfo describes the advanced search case, and row 2 of the search
			// sheet feeds both advanced verifications.
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "22");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

			// Get data file containing template details
			msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_SEARCH_TEMPLATE, "2");

			// Navigate to Template Center
			UOBAchPayments.navigateToTemplateCenter();

			// Verification 1: Advance Search CanadaAFT Payment Type
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 1: Advance Search CanadaAFT Payment Type.");

			Payments_TemplateCenter.searchAdvancedOptions(Payments_TemplateCenter.SearchAdvFilterOptions.PaymentType, msAFTTemplateInfo, true);
			Payments_TemplateCenter.verifySearchAdvOptions(msAFTTemplateInfo, "PaymentType");

			// Verification 2: Advance Search CanadaAFT Payment Type and with specific Template Status
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": "
                    + "Verification 2: Advance Search CanadaAFT Payment Type and with specific Template Status.");

            // Reuses the same row with the PaymntAndStatus filter and checks the TemplateStatus
            // column instead of PaymentType.
            Payments_TemplateCenter.searchAdvancedOptions(Payments_TemplateCenter.SearchAdvFilterOptions.PaymntAndStatus, msAFTTemplateInfo, true);
            Payments_TemplateCenter.verifySearchAdvOptions(msAFTTemplateInfo, "TemplateStatus");

        }

        catch (Exception e) {
            Log.errorHandler("An exception occured in searchAdvancedCanadaAFTTemplate test: ", e);

		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
