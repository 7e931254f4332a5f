/*
 * JUnit script that configures company settings from spreadsheet rows, then logs in to create stop
 * payments and look each one up by check inquiry. setUp must run first, because it starts logging,
 * opens the browser and loads the properties that supply the login values. The test shares its row
 * maps through fields. Random check numbers are written into those maps and then copied into the
 * inquiry data. Each test case has its own try block, so a failure in Test_01 still lets Test_02
 * run, while a failure in the settings step skips both.
 */
package uob.scripts.ob.checkservices;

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
import uob.applibs.ob.checkservices.CheckServices_CheckEnquiry;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

public class Performance_CheckServices {

	Map<String, String> hmCOSDefaultSetgs;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmCOSFunctAccess;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmSingleStopPayData;
	Map<String, String> hmCheckInquiryData;
	Map<String, String> hmMultipleStopPayData;

	/**
	 * Workbook and sheet names passed as the first two arguments of Excel.getXlsRowContentAsMap,
	 * which returns the chosen row as a column-to-value map.
	 */
	public static String sSAMFeatureEnablement = "SAM_SYSTEM_CONFIGURATION";
	public static String sSAMFeatureEnablement_Sheet = "Feature_Enablement";
	public static String sCheckServices = "CheckServices_StopPay";
	public static String sSingleStopPayment = "SingleStopPay_Info";
	public static String sMultipleStopPayment = "Single_MultipleStopPay_Info";
	public static String sCheckEnquiry = "CheckInquiryDetails";
	public static String sCOSSettings = "COSSettings";
	
	/**
	 * Column keys whose values are replaced at runtime in the loaded row maps.
	 */
	String sCheckNum = "CheckNum";
	String sFromChkNum = "FromChkNum";
	String sFromChkNumRange = "FromChkNumRange";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script execute test cases that validates Single and Multiple Stop Payments";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the dotted class name into a backslash path under the project path, so
		// uob.scripts.ob.checkservices.Performance_CheckServices becomes
		// uob\scripts\ob\checkservices\Performance_CheckServices.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This test script execute test cases that validates Single and Multiple Stop Payments");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testPerformance_CheckServices() throws Exception {
		// Row 1 of COSSettings and row 38 of Feature_Enablement feed the first settings call.
		hmCOSSettings = Excel.getXlsRowContentAsMap(sCheckServices, sCOSSettings, 1);
		hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAMFeatureEnablement,
				sSAMFeatureEnablement_Sheet, 38);

		try {			
			SAMCommon.sam_Settings(true, false, false, true, true, true, false,
					true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings,
					hmCOSSettings, hmFeatueEnblSetgs, null, null);			
			// Reloads the same field with row 2, which is then the only map the second settings
			// call receives.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCheckServices, sCOSSettings, 2);			
			SAMCommon.sam_Settings(false, true, false, false, true, false, false,
					false, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, null,
					hmCOSSettings, null, null, null);
			
			Log.startTestCase("Test_01_UOB_Company_Check Services _single Stop Payment");
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCheckServices, sSingleStopPayment, 20);
			// Overwrites the sheet's CheckNum with a random numeric value. The same value is later
			// copied into the inquiry's FromChkNum.
			hmSingleStopPayData.put(sCheckNum, Randomize.genNumeric(8, 12));
			try {
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				Log.logScriptInfo("Create Single stop payment.");
				CheckServices_SingleStopPayment.createSingle_StopPayment(hmSingleStopPayData);
				
				hmCheckInquiryData = Excel.getXlsRowContentAsMap(sCheckServices, sCheckEnquiry, 4);
				// Row 4 of the inquiry sheet is reused, and only FromChkNum is pointed at the
				// check number that was just stopped.
				hmCheckInquiryData.put(sFromChkNum, hmSingleStopPayData.get(sCheckNum));
				Log.logScriptInfo("Running Check inquiry.");
				CheckServices_CheckEnquiry.createCheckInquiry(hmCheckInquiryData);
			} catch (Exception e) {
				// Catching here keeps the failure inside Test_01, so Test_02 below still runs.
				Log.errorHandler("Error occoured while running Test_01_UOB_Company_Check Services _single Stop Payment");
			}
			
			// Test_02 does no login of its own and runs in the session opened in Test_01.
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCheckServices, sMultipleStopPayment, 22);
			hmMultipleStopPayData.put(sFromChkNumRange, Randomize.genNumeric(8, 12));
			Log.startTestCase("Test_02_UOB_Company_Check Services _Multiple Stop Payment");
			try {
				Log.logScriptInfo("Create Multiple stop payment.");
				CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
								
				hmCheckInquiryData = Excel.getXlsRowContentAsMap(sCheckServices, sCheckEnquiry, 4);
				// The random start of the stop range becomes the check number the inquiry looks
				// up.
				hmCheckInquiryData.put(sFromChkNum, hmMultipleStopPayData.get(sFromChkNumRange));
				Log.logScriptInfo("Running Check inquiry.");
				CheckServices_CheckEnquiry.createCheckInquiry(hmCheckInquiryData);
			} catch (Exception e) {
				Log.errorHandler("Error occoured while running Test_02_UOB_Company_Check Services _Multiple Stop Payment");
			}
		
		} catch (Exception e) {
			// Reached only by a failure in the settings calls, since each test case catches its
			// own exceptions.
			Log.errorHandler("Error occoured while running test preconditions",e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it fails, closing the log opened in setUp.
		Log.terminate();
	}

}
