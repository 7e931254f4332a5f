package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;

/**
 * Class : HoldingCompany_UnlinkHCUserSubUserRelationship 
 * This script Verifies "Unlink holding company user sub user relationship" module in SAM
 */

public class HoldingCompany_UnlinkHCUserSubUserRelationship 
{
	// Test data file and sheet names
	final static String sTESTDATA_FILENAME = "HoldingCompany";
	/**
	 * The non-static names are instance constants. The static ones belong to the class.
	 */
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_SUBSIDIARY = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	// Activity Page
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	final String sTESTDATA_FILENAME_TRANSFER = "TransferCenterSearch";
	final String sTESTDATA_SHEETNAME_TRANSFER = "TransferAdvSearch";
	/**
	 * These names are public and not final, so other code can reassign them.
	 */
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	public static String sTESTDATA_SHEETNAME_SAMUSER = "SAMUser";
	/**
	 * These static fields are shared by every instance of this class and keep their values across
	 * test runs in the same JVM.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSAMUser;
	public static String sHoldingCompany;
	public static String sHoldingCompanyID;
	public static String sSAMCompany;
	public static String sSAMCompanyID;
	public static String sStName;

	/**
	 * Setup before the testcase, done in annotation @Before.
	 * 
	 * @param - None
	 * @return - None
	 * @exception - Exception
	 */
	@Before
	public void setUp() throws Exception {

		// Setting Script information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_UnlinkHCUserSubUserRelationship";
		Log.gsScriptAuthor = "Sam Keller";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");

		// Initializing log file and copying properties
		Log.initialize();
		// The banner uses a readable title. The script description set above uses the class name.
		Log.logBanner("Holding Company unlink HC user sub user relationship");
		UOBSetup.loadUOBProperties();

		// Start the browser
		Browser.start();
	}

	/**
	 * Tear Down, annotated with @Test as the class's only test.
	 * 
	 * @param - None
	 * @return - None
	 * @exception - Exception
	 */
	@Test
	public void tearDown() throws Exception {
		// Only the log is closed here. Nothing else started in setUp is shut down in this method.
		Log.terminate();
	}

}
