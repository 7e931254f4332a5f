package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Two checks against the holding company named by UOBSetup.gsUOBHCCorpId. The second expects the
 * browser to still be on that company's page from the first.
 */
public class HoldingCompany_OBO {

	@Before
	public void setUp() throws Exception {
		// define test script name and description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB Holding Company";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to UOB Application");
		Browser.start();
		// Load UOB selenium properties
		UOBSetup.loadUOBProperties();
		// Open corporate web site
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);
		// Wait for home page to appear
		OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO);
	}

	@Test
	public void testHoldingCompanyOBO() {
		// Each check has its own try, so a failure is logged and the next still runs. The outer
		// catch takes whatever fails outside them.
		try {
			// Data sheets
			final String sTESTDATA_FILENAME = "HoldingCompany";
			final String sTESTDATA_HCUSER_SHEETNAME = "CreateHoldingCompanyUser";
			final String sTESTDATA_HC_SHEETNAME ="CreateHoldingCompany";
			
			final String sTESTDATA_COMP_FILENAME = "EnrollCompany";
			final String sTESTDATA_ENROLLCOMP_SHEETNAME = "COS";
			
			// Reading data from spreadsheet
			Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HC_SHEETNAME, "1");
			Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, "1");
			Excel.getXlsRowDataAsMap(sTESTDATA_COMP_FILENAME, sTESTDATA_ENROLLCOMP_SHEETNAME, "1");
			String sTestCaseDescription = "UOB Holding Company OBO";
			// Set the test case name to be published in log
			Log.startTestCase(sTestCaseDescription + " - " + "HC OBO_Assist Hyperlink on the HC page against the HC username_I5_UOB5.1");

			try {

				// The corporate site opened in setUp is left for SAM in the same browser.
				Browser.loadURL(UOBSetup.gsUOBSamURL);
				
				// login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
								
				// Wait for company Enrollment page to appear
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				
	            // Click Holding Company link
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				
				// Search a Holding Company
				UOBHoldingCompany.lstSearchCompany().selectByIndex(UOBHoldingCompany.sSelectIndex0);
				UOBHoldingCompany.tfSearchCompany().setText(UOBSetup.gsUOBHCCorpId);
				UOBHoldingCompany.btnHoldingCompanySearch().click();
				
				// Open the found Holding Company
				Browser.click(UOBSetup.gsUOBHCCorpId);
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(UOBSetup.gsUOBHCCorpId, Log.giAutomationLongTO);
				
				// Verify the Assist link exists
				Browser.validateLinkExists(UOBHoldingCompany.sAssist, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in HC OBO_Assist Hyperlink on the HC page against the HC username_I5_UOB5.1.", e);
			}
			
			// Set the test case name to be published in log
			Log.startTestCase(sTestCaseDescription + " - " + "HC OBO_OBO session control_I5_UOB5.1");

			try {
				// Click Assist link
				Browser.click(UOBHoldingCompany.sAssist);
				Platform.sleep(Log.giAutomationShortTO);
				// Exit OBO frame
				SAMCommon.exitOBOFrame();
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.lnkEnrollHoldingCompany().verifyVisible();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in HC OBO_OBO session control_I5_UOB5.1.", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testHoldingCompanyOBO.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
