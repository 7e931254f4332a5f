/*
 * Logs into SAM and enables OOBA in four steps, each under its own test case log entry. The steps
 * are the default affiliate's feature parameters, a global class of service, the company class of
 * service, and the non-default affiliate. Both affiliate steps receive the same fixed length,
 * expiration, one-time code, retry and grace values. All four steps sit in one try block, so a
 * failure skips the steps after it.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * @Class: This script will enable OOBA functionality at all 4 levels
 *         Default Affiliate, Global Cos, Customised Cos, & Non Default
 *         Affiliate
 * @Param: None
 */
public class SetOOBAParameters {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify UOB OOBA Functionality";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Loads the SAM credentials passed to loginSAM below.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testOOBA() {
		try {
			// These fixed values are passed unchanged to both affiliate calls.
			String sMinimumLength = "4";
			String sMaximumLength = "6";
			String sExpiration = "50";
			String sOnetimecode = "1";
			String sRetryAttempt = "1";
			String sGracePeriod = "1";
			// A date-based random name gives each run a distinct class of service.
			String sClassofserviceName = Randomize.genDateBasedRandVal();
			String sTestCaseDescription = "UOB OOBA Functionality";

			Log.startTestCase(sTestCaseDescription
							+ " - "
							+ "Enable OOBA on the Feature Enablement Parameters page for the Default Affiliate");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.enableOOBADefaultAffiliate(sMinimumLength,
					sMaximumLength, sExpiration, sOnetimecode, sRetryAttempt,
					sGracePeriod);
			Log.startTestCase(sTestCaseDescription
							+ " - "
							+ "Enable OOBA on the Global Cos");
			UOBHoldingCompany.enableOOBAGlobalCos(sClassofserviceName);
			Log.startTestCase(sTestCaseDescription
							+ " - "
							+ "Enable OOBA on the Company/Customised COS (including Functional access)");
			UOBHoldingCompany.enableOOBACompanyCos();
			Log.startTestCase(sTestCaseDescription
							+ " - "
							+ "Enable OOBA on the Feature Enablement Parameters page for the Non Default Affiliate");
			UOBHoldingCompany.enableOOBAnonDefaultAffiliate(sMinimumLength,
					sMaximumLength, sExpiration, sOnetimecode, sRetryAttempt,
					sGracePeriod);
		} catch (Exception e) {
			// The failure is logged rather than rethrown, so JUnit itself does not see it.
			Log.errorHandler("Error occurred in SetOOBAParameters", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
