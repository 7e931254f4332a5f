/*
 * A JUnit test that first sets up a SAM company, then checks dashboard widgets in the online
 * application. It writes class-of-service settings from four spreadsheet rows and gives the first
 * corporate user full entitlement. It then logs into the application, switches on four widgets and
 * checks that each one shows. Finally it removes each widget and checks that it is gone. setUp
 * fills the static Log fields, starts the browser and loads the UOBSetup values the test reads;
 * tearDown ends logging. Both test cases run in one browser session, so TC#2 works on the
 * dashboard that TC#1 left behind.
 */
package uob.scripts.ob.dashboard;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.dashboard.Dashboard_AddWidget;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Performance_AddAndRemoveWidgets {

	Map<String, String> hmCOSDefaultSetgs;
	/**
	 * Only hmCOSSettings is read. It is reassigned for each spreadsheet row, so it holds only the
	 * most recently read row.
	 */
	Map<String, String> hmCOSSettings, hmCOSFunctAccess, hmFeatueEnblSetgs, hmCmpyEditSetgs, hmCreateTemp,
			hmAddRecipient;
	/**
	 * The workbook name and sheet name passed to Excel.getXlsRowContentAsMap with a row number.
	 */
	String sConfigurationCOS = "ConfigurationCOS";
	String sConfigurationCOS_COSSettings = "COSSettings";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script execute test cases that validates Add new Widgets and remove widgets functionality.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes. For example,
		// uob.scripts.ob.dashboard.Performance_AddAndRemoveWidgets becomes
		// uob\scripts\ob\dashboard\Performance_AddAndRemoveWidgets, added after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();

		// The test reads the SAM and corporate credentials and the corp id from UOBSetup static
		// fields after this call.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testPerformance_AddAndRemoveWidgets() throws Exception {
		try {
			// Row 25 is the only row applied to both the COS defaults and the functional-access
			// pages; rows 26 to 28 below update only functional access.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sConfigurationCOS, sConfigurationCOS_COSSettings, 25);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.logScriptInfo("Configuring Change COS default and Functional settings.................");
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			// Each functional-access call uses just the row read before it, so rows 26, 27 and 28
			// are written one after another in that order.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sConfigurationCOS, sConfigurationCOS_COSSettings, 26);
			Log.logScriptInfo("Configuring Change COS Functional settings.................");
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			hmCOSSettings = Excel.getXlsRowContentAsMap(sConfigurationCOS, sConfigurationCOS_COSSettings, 27);
			Log.logScriptInfo("Configuring Change COS Functional settings.................");
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			hmCOSSettings = Excel.getXlsRowContentAsMap("ConfigurationCOS", sConfigurationCOS_COSSettings, 28);
			Log.logScriptInfo("Configuring Change COS Functional settings.................");
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			Log.logScriptInfo("Configuring Full Entitlement for User.................");
			// This runs in SAM before the application login, for the same user who logs in at the
			// start of TC#1.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			// Inner try: an exception in either test case is reported by the inner handler. An
			// exception in the SAM setup skips both cases and reaches the outer handler.
			try {

				/*************************************************************
				 * Test Case Name :
				 * TC#1 - Verify Dashboard Widgets enabled
				 * Test Steps:
				 * 		1.Set Add Dashboard Widget 
				 * Verifications:
				 * 		1.Verify Reports Widget is displayed
				 * 		2.Verify Special Reports Widget is displayed
				 * 		3.Verify Balances Chart Widget is displayed
				 * 		4.Verify Shortcuts Widget is displayed
				 *************************************************************/
				Log.startTestCase("TC#1 - Verify Dashboard Widgets enabled ");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Called with all four flags true. The four checks below each expect a widget
				// title to appear within Log.giAutomationLongTO.
				Dashboard_AddWidget.activeDashboardWidget(true, true, true, true);
				// altVerify compares the expected true with the result of textExists, using the
				// last argument as the message.
				Log.altVerify(true, Browser.textExists(Dashboard_AddWidget.sReports, Log.giAutomationLongTO),
						"Reports widget is displayed");
				Log.altVerify(true, Browser.textExists(Dashboard_AddWidget.sSpecialReports, Log.giAutomationLongTO),
						"Special Reports widget is displayed");
				Log.altVerify(true, Browser.textExists(Dashboard_AddWidget.sBalancesChart, Log.giAutomationLongTO),
						"Balances Chart widget is displayed");
				Log.altVerify(true, Browser.textExists(Dashboard_AddWidget.sShortCuts, Log.giAutomationLongTO),
						"Shortcuts widget is displayed");
				
				/*************************************************************
				 * Test Case Name :
				 * TC#2 - Verify Dashboard Widgets Disabled
				 * Precondition:
				 * 		1.Set Add Dashboard Widget
				 *		2.Verify Reports Widget is displayed
				 * 		3.Verify Special Reports Widget is displayed
				 * 		4.Verify Balances Chart Widget is displayed
				 * 		5.Verify Shortcuts Widget is displayed
				 * Test Steps:
				 * 		6.Remove widget
				 * Verifications:
				 * 		1.Verify Reports Widget is removed
				 * 		2.Verify Special Reports Widget is removed
				 * 		3.Verify Balances Chart Widget is removed
				 * 		4.Verify Shortcuts Widget is removed
				 *************************************************************/
				Log.startTestCase("TC#2 - Verify Dashboard Widgets Disabled ");
				// TC#2 does not log in again; it removes the widgets shown in TC#1's session. If
				// TC#1 throws, control jumps to the inner catch and TC#2 never runs.
				Dashboard_AddWidget.removeWidget(Dashboard_AddWidget.sReports);
				Dashboard_AddWidget.removeWidget(Dashboard_AddWidget.sSpecialReports);
				Dashboard_AddWidget.removeWidget(Dashboard_AddWidget.sBalancesChart);
				Dashboard_AddWidget.removeWidget(Dashboard_AddWidget.sShortCuts);
				// Removal is checked through each widget's change-settings link being not visible,
				// not through title text, so the expected value is false.
				Log.altVerify(false, Dashboard_AddWidget.lnkChangeSettings(Dashboard_AddWidget.sReports).isVisible(),
						"Reports widget has been removed successfully");
				Log.altVerify(false,
						Dashboard_AddWidget.lnkChangeSettings(Dashboard_AddWidget.sSpecialReports).isVisible(),
						"Special Reports widget has been removed successfully");
				Log.altVerify(false, Dashboard_AddWidget.lnkChangeSettings(Dashboard_AddWidget.sBalancesChart).isVisible(),
						"Balances Chart widget  has been removed successfully");
				Log.altVerify(false, Dashboard_AddWidget.lnkChangeSettings(Dashboard_AddWidget.sShortCuts).isVisible(),
						"Shortcuts widget  has been removed successfully");
				
			} catch (Exception e) {
				Log.errorHandler("Error occoured while running test Performance_AddAndRemoveWidgets", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occoured while running test precondition.", e);
		}

	}

	
	@After
	public void tearDown() throws Exception {
		// Runs after the test method even when it fails, since it is a JUnit @After method.
		Log.terminate();
	}
}
