package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_CheckEnquiry;
import uob.applibs.ob.checkservices.CheckServices_ImageSearch;
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.checkservices.CheckServices_RequestCheckCopy;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.ob.payments.advancedach.PaymentReports;

/**
 * Runs all check service flows in one test from OBO mode. Everything sits in one try, so the first
 * exception skips all remaining steps.
 */
public class CheckServicesOBOMode_AllFlows {
	// Variable Declaration
	public static String sCheckAndOtherServices = "Check and Other Services";
	/**
	 * This is the pagination label picked on the report list, so up to 100 reports show on one
	 * page.
	 */
	public static String sHundered = "100";
	
	String sTestCaseDescription = "Check Services- ";
	Map<String, String> hmStopPayData, hmChkServicesReportsData, hmImageSearchData, hmSetFunctionalAccess, hmCheckInquiry,
			hmCheckCopy, hmFeatureEnablement,hmCOSSettings;
	
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sTEST_COS_FILENAME = "ConfigurationCOS";
	final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
	final String sCUSTOMENTITLEMENTS_DATA_FILE = "CreateUser";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "SingleStopPay_Info";
	final String sCHECKSERVICES_CHECKINQUIRY_DATAFILE = "CheckInquiryDetails";
	final String sCHECKSERVICES_REPORTS_DATAFILE = "CheckServicesReports";
	final String sCHECKSERVICES_IMAGESEARCH_DATAFILE = "ImageSearch";
	final String sCHECKSERVICES_CHECKCOPY_DATAFILE = "CheckCopy";
	final String ssCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
	final String sTEST_COS_SHEETNAME = "COSSettings";
	final String sCUSTOMENTITLEMENTS_SHEETNAME = "CustomFuncEntitlements";
	
	/**
	 * The Log fields must be set before Log.initialize(). The test area is the project path plus
	 * the class name with dots turned into backslashes.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Check Services All Flows from OBO Mode";
		Log.gsScriptAuthor = "Robin Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate all flows of check Services from OBO Mode ");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCheckServicesOBOMode() {
		Log.startTestCase(sTestCaseDescription + " TC:01- " + "CheckServices_OBO_StopPayment_AllFlows");
		try {
			
			Log.logScriptInfo("Login to SAM, Search Company, switch to OBO Mode and verify OBO Application is displayed.");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Every later step runs in this OBO session for the corporate ID and first user;
			// nothing logs in again.
			SAMCommon.navigateToCompanyOBOMode(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			

		

			// Navigate to create Single Stop Payment, don't enter any details and Verify Error Message
			Log.startTestCase("Navigate to create Single stop Payment and Verify Error Message for not entering details while creating Stop Payment");
			// Row numbers pick the scenario: row 13 has no details, row 12 has invalid data and
			// row 1 is valid.
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 13);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
						
			// Navigate to create Single stop Payment, enter invalid data and Verify Error Message
			Log.startTestCase("Navigate to create Single stop Payment, Enter invalid data and Verify Error Message");
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 12);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
						
			// Create Single Stop Payment and verify successful message
			Log.startTestCase("Create Single Stop Payment and verify successful message");
			hmStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_STOPPAYMENT_DATAFILE, 1);
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			
			
			// Navigate to create Inquiry and Verify Error Message for entering invalid details while creating Check Inquiry
			Log.startTestCase("Navigate to create Check Inquiry and Verify Error Message for entering invalid details while creating Check Inquiry");
			hmCheckInquiry = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CHECKINQUIRY_DATAFILE, 3);
			CheckServices_CheckEnquiry.createCheckInquiry(hmCheckInquiry);
						
			// Navigate to create check Inquiry and Verify Successful Message
			Log.startTestCase("Create Check Inquiry and Verify successful Message");
			hmCheckInquiry = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CHECKINQUIRY_DATAFILE, 1);
			CheckServices_CheckEnquiry.createCheckInquiry(hmCheckInquiry);
			
			// Navigate to Request Check Copy and Verify Error Message for entering invalid details while creating Request Check copy
			Log.startTestCase("Verification : Navigate to Request Check Copy and Verify Error Message for entering invalid details while creating Request Check copy");
			// Row 1 is the invalid request and row 2 the valid one. Image search below uses the
			// same row order.
			hmCheckCopy = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CHECKCOPY_DATAFILE, 1);
			CheckServices_RequestCheckCopy.requestCheckCopy(hmCheckCopy);
			
			// Navigate to Request Check Copy and Verify Successful Message
			Log.startTestCase("Verification : Create Request Check Copy and Verify Successful Message");
			hmCheckCopy = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_CHECKCOPY_DATAFILE, 2);
			CheckServices_RequestCheckCopy.requestCheckCopy(hmCheckCopy);
			
	
			// Verify the Error Message on entering invalid data for Image Search
			Log.startTestCase("Verify the Error Message on entering invalid data for Image Search");
			hmImageSearchData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_IMAGESEARCH_DATAFILE, 1);
			CheckServices_ImageSearch.searchImage(hmImageSearchData);
			
						
			// Perform Image Search and Verify successful message
			Log.startTestCase("Verification : Perform Image Search and Verify successful message");
			hmImageSearchData= Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_IMAGESEARCH_DATAFILE, 2);
			CheckServices_ImageSearch.searchImage(hmImageSearchData);
			
						
			// Enter Valid Data for the Fields and Verify successful message for Check and other services Report
			Log.startTestCase("Create a Check Service Report");
			hmChkServicesReportsData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE, sCHECKSERVICES_REPORTS_DATAFILE,1);
			CheckServices_Reports.createCustomizedReports(hmChkServicesReportsData);
						
			// Search the Particular Report using the 'Report name', click on the report Name link and verify new window is opened with correct details
			Log.startTestCase("Search for the Report, click on the report Name link and verify new window is opened with correct details");
			// This must follow the report creation above, since the link is looked up by
			// CheckServices_Reports.sReportName.
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sReports, CheckServices.sCheckServicesReports);
			CheckServices_Reports.lnkCustom().waitForVisibility(Log.giAutomationLongTO);
			CheckServices_Reports.lnkCustom().click();
			// With 100 rows per page, the report must be among the first 100 listed or its link is
			// not found.
			CheckServices.lstPagination().selectByLabel(sHundered);
			// A missing link only logs info, so this case does not fail.
			if (CheckServices.lnkReportName(CheckServices_Reports.sReportName).waitForVisibility(Log.giAutomationLongTO)) {
				CheckServices.lnkReportName(CheckServices_Reports.sReportName).click();
				// The header is checked only after switching into the report frame.
				PaymentReports.switchToReportFrame();
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true,CheckServices.stChkServicesTransReportsHeader().isVisible(), "New window is opened");
			} else {
				Log.logScriptInfo("The specified Report name link does not exist.");
			}


		
		} catch (Exception e) {
			// An exception from any step above ends up here and is logged under the TC:01 name.
			Log.errorHandler("Error ocurred in CheckServices_OBO_StopPayment_AllFlows", e);
		}

	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	
}
