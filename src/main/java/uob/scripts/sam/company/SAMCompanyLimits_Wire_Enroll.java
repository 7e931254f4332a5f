/*
 * Checks the Daily Wire Limit field on the Enroll Company page. It mirrors the edit-page script,
 * except that no company is created first: every case starts from the enroll form. Rows 10, 11 and
 * 12 of the CompanyForLimits sheet drive three negative cases that preview and expect the range,
 * invalid-amount or shared decimal message. A positive group enrolls companies through
 * enrollCompany. Each case catches its own exceptions, and setUp and tearDown run once around the
 * single test.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyApplib;

public class SAMCompanyLimits_Wire_Enroll {
	
	/**
	 * These texts are the same as those in the edit-page script and are matched exactly against
	 * the page after preview.
	 */
	public static String sInvalidDailyWireErr = "Daily Wire Limit amount is not a valid amount.";
	public static String sMaxInDailyWireErr = "Daily Wire Limit amount is not in the range 0.01 through 9999999999999999.99.";

	@BeforeClass
	public static void setUp() throws Exception{
		// Frame 1 of the stack trace is setUp, so this gives this class's fully qualified name
		// from a static method.
		Log.gsScriptName=Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies Wire Limit field data, combination validation on Enroll Company page and successful submit";
		Log.gsScriptAuthor = "Lena Hartwell";
		Log.gsScriptTestArea =Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();	
		Log.logBanner("Setup for verification Wire Limit field for data, combination validation on Enroll Company page and successful submit.");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCompanyLimits_Wire_Enroll(){
		// The outer try covers login and closing the browser. If login fails, every case is
		// skipped and only the outer handler logs the error.
		try{
			String sTESTDATA_FILENAME = "Company";
			String sTESTDATA_SHEETNAME = "CompanyForLimits";

			// login into the SAM as a SA
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N1_5.1.3_IT1

			try{							
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "10");		
				Log.startTestCase("TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N1_5.1.3_IT1");
				// Fills and previews the enroll form with row 10. The range message is then
				// expected within the medium timeout.
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sMaxInDailyWireErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N1_5.1.3_IT1",e);
			}
			
			//TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N2_5.1.3_IT1

			try{							
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "11");		
				Log.startTestCase("TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N2_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sInvalidDailyWireErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N2_5.1.3_IT1",e);
			}
			
			//TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_ACH Wire Limit _N3_5.1.3_IT1

			try{							
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "12");		
				Log.startTestCase("TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_ACH Wire Limit _N3_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				// The expected text is SAMCompanyApplib's shared decimal message, not a constant
				// of this class.
				Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_ACH Wire Limit _N3_5.1.3_IT1",e);
			}
			
			//TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _P1_5.1.3_IT1

			try{							
				for (int i = 24; i < 26; i++){
					Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "13");		
					Log.startTestCase("TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _P1_5.1.3_IT1");
					// enrollCompany runs the whole enroll flow for the row. Any exception leaves
					// the loop, skips the success line and is logged by the catch below.
					SAMCompanyApplib.enrollCompany(hmEnrollData);
				}
				Log.logScriptInfo("Company has been successfully created with Daily ACH Debit Limit <== Daily ACH Limit.", Log.giAutomationNormalTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _P1_5.1.3_IT1",e);
			}
			
			// Reached when no exception escapes the per-case handlers.
			Browser.close();
		}		
		catch(Exception e){
			Log.errorHandler("Error occured in test case for validations of Daily Wire Limit field on Enroll Company page and successful submit",e);
		}		
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
