/*
 * JUnit test that checks the Configure Subtype Display page error when a subtype display is
 * configured without the required field. Setup fills in the Log script fields, loads the UOB
 * properties and starts the browser. The test logs into SAM, grants the product entitlements, and
 * opens the page using spreadsheet row 6. It enters a nickname, expects the error text, then
 * retries with row 7 before preview, submit and logout. The shared static map is reassigned with
 * each row read.
 */
package uob.scripts.sam.configuration;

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

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;

public class ConfigureSubtypeDisplay_AccNickname_PageErrorMsg {

	/**
	 * Holds whichever spreadsheet row was read last; the helper's parameter of the same name
	 * shadows it.
	 */
	public static Map<String, String> hmSearchUserfunction;
	/**
	 * Column header used as the key into the row map for the display name text.
	 */
	public static String sNickname="Nickname";
	public static String sDisplayPage="Configure Subtype Display";

	public final static String sTESTDATA_FILENAME_CREATEACHPAYMENTS 		= "ACHPAYMENTS";
	public final static String sTESTDATA_SHEETNAME_STANDARDBANKSEARCH 		= "SearchAndAuditProduct";

	@Before
	public void setup() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify do not select account ID or Nickname then (Page Errors You must configure at least the Account ID or Nickname field)should get displayed In Configure SubType Display Page";
		Log.gsScriptAuthor = "Test Author";
		// Converts the dotted class name into a backslash-separated path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
				
		Log.logBanner("Configuration_Configure Subtype Display- Verify do not select AccountID then Page Errors  should get displayed");
		UOBSetup.loadUOBProperties();
        Browser.start();
	}

    //@throws BiffException @throws IOException
	@Test
	public void testConfigureSubtypeDisplay_AccNickname_PageErrorMsg() throws BiffException, IOException{
		Log.startTestCase("Iteration1_SAM_CONFIGURATION_PRODUCTS_Entitlements_Configure Subtype Display_Account ID or Nickname_PageErrorMsg_GBS12");

		try {
			// Row 1 feeds only the entitlement step before rows 6 and 7 replace the map.
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_STANDARDBANKSEARCH, 1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); // Login SAM
			SAM_Audit_PriorDayDetailsMaxSearch.entitlementsToEditProductSubtypeANDProduct(hmSearchUserfunction);//Entitlements to Edit Product Subtype and Product

			// Row 6 drives both the navigation and the first entry, which is followed by the error
			// check.
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_STANDARDBANKSEARCH, 6);			
			SAMConfiguration.navigatesToConfigureSubtypeDisplayPage(hmSearchUserfunction);

			entersInfoAndPreviewProductSybType(hmSearchUserfunction);
			Browser.validateTextExists(OB_UI_Strings.sCreateAlertErrorMsg, Log.giAutomationLongTO);
			// Row 7 supplies the second entry that proceeds to preview and submit.
			hmSearchUserfunction = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_SHEETNAME_STANDARDBANKSEARCH, 7);
			entersInfoAndPreviewProductSybType(hmSearchUserfunction);
			SAMConfiguration.previewAndSubmitSubTypeDisplay();//Configure/Preview Submit

			SAMCommon.logoutSAM();//Logout SAM

		} catch (Exception e) {
			// Any failure in the flow is passed to Log.errorHandler and not rethrown from this
			// method.
			Log.errorHandler("Error in testConfigureSubtypeDisplay_AccNickname_PageErrorMsg ( )", e);
		}
	}

	public static void entersInfoAndPreviewProductSybType(Map<String, String> hmSearchUserfunction)
	{
		try {
			// If Continue never becomes visible within the long timeout, nothing is entered or
			// clicked and no error is raised.
			if(SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO)){
				if(SAMProduct.btnConfigureSubtypeContinue().isVisible()) {
					//Enter the nickname into the display name field
					if(SAMProduct.tfDisplayName(null).waitForVisibility(Log.giAutomationLongTO)){
						// A missing Nickname column makes get return null, which is passed to
						// setText unchanged.
						SAMProduct.tfDisplayName(null).setText(hmSearchUserfunction.get(sNickname));
					}
					SAMProduct.btnConfigureSubtypeContinue().click();//Click Continue button
				}
			} 

		} catch (Exception e) {
			Log.errorHandler("Error Occured In entersInfoAndPreviewProductSybType( )", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the logging that setup initialized.
		Log.terminate();
	}	
}
