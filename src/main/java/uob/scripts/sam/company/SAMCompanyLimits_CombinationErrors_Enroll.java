/*
 * Uses JUnit to drive the Enroll Company page and check how the limit fields are validated against
 * each other. Class-level setup prepares the log, starts the browser and loads the properties
 * before the single test runs. The test logs in once and takes rows from the CompanyForLimits
 * sheet of the Company workbook. Four negative cases preview a row and expect one of the class's
 * four messages on the page. Three positive groups enroll two rows each. Each case has its own
 * try/catch, so a failure is logged through Log.errorHandler and the next case still runs.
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

public class SAMCompanyLimits_CombinationErrors_Enroll {
	
	/**
	 * These four messages are matched as visible page text after preview. Each names the larger
	 * limit first and the limit that must not exceed it second. The wording must match the page's
	 * text exactly for validateTextExists to find it.
	 */
	public static String sLessDailyACHErr = "Company Daily Limit should not be less than the Daily ACH Limit.";
	public static String sLessDailyWireErr = "Company Daily Limit should not be less than the Daily Wire Limit.";
	public static String sLessDailyACHCrErr = "Daily ACH Limit should not be less than the Daily ACH Credit Limit.";
	public static String sLessDailyACHDrErr = "Daily ACH Limit should not be less than the Daily ACH Debit Limit.";

	@BeforeClass
	public static void setUp() throws Exception{
		// In the stack trace, frame 0 is getStackTrace itself and frame 1 is setUp, so this yields
		// the fully qualified name of this class from a static context, where getClass() is not
		// available.
		Log.gsScriptName=Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies combination validations, for Limit fields on Enroll Company page";
		Log.gsScriptAuthor = "Lena Hartwell";
		// The class name has its dots turned into backslashes and is appended to the project path.
		// For example, uob.scripts.sam.company.SAMCompanyLimits_CombinationErrors_Enroll becomes
		// uob\scripts\sam\company\SAMCompanyLimits_CombinationErrors_Enroll.
		Log.gsScriptTestArea =Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// The script name, description and test area are assigned before Log.initialize and the
		// banner, so they are already set when logging starts.
		Log.initialize();	
		Log.logBanner("Setup for validating combination of Limit fields on Enroll Company page");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCompanyLimits_Enroll(){
		// The outer try covers login and the final browser close, and each case below has its own
		// inner try. If login throws, no case runs and only the outer handler logs the failure.
		try{
			String sTESTDATA_FILENAME = "Company";
			String sTESTDATA_SHEETNAME = "CompanyForLimits";

			// login into the SAM as a SA
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _N1_5.1.3_IT1

			try{							
				// The row number is passed as a string here. Rows 14, 15, 16 and 17 feed the four
				// negative cases, one row each.
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "14");		
				Log.startTestCase("TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _N1_5.1.3_IT1");
				// The row's values drive the enroll page up to preview, where sLessDailyACHErr is
				// expected to appear within Log.giAutomationMedTO.
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sLessDailyACHErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _N1_5.1.3_IT1",e);
			}
			
			//TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _N1_5.1.3_IT1

			try{							
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "15");		
				Log.startTestCase("TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _N1_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sLessDailyACHCrErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _N1_5.1.3_IT1",e);
			}
			
			//TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _N1_5.1.3_IT1

			try{							
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "16");		
				Log.startTestCase("TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _N1_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sLessDailyACHDrErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _N1_5.1.3_IT1",e);
			}
			
			//TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _N1_5.1.3_IT1

			try{							
				Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "17");		
				Log.startTestCase("TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _N1_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sLessDailyWireErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _N1_5.1.3_IT1",e);
			}
			
			//TC04-05 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _P1_5.1.3_IT1

			try{							
				// The positive groups use getXlsRowContentAsMap with an int row index, unlike the
				// string form used above. Here i takes 18 and 19, so two rows are enrolled; the
				// next groups use rows 20–21 and 22–23.
				for (int i = 18; i < 20; i++){
					Map<String,String> hmEnrollData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);
					Log.startTestCase("TC04-05 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _P1_5.1.3_IT1");
					// If enrolling the first row throws, the second row is skipped, the success
					// line below is not logged, and the catch logs the group's error instead.
					SAMCompanyApplib.enrollCompany(hmEnrollData);
				}
				// Reached only after both rows in the loop have enrolled without an exception.
				Log.logScriptInfo("Company has been successfully created with Daily ACH Limit <== Company Daily Limit.", Log.giAutomationNormalTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in successfully creating company with Daily ACH Limit <== Company Daily Limit.",e);
			}
			
			//TC06-07 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _P1_5.1.3_IT1

			try{							
				for (int i = 20; i < 22; i++){
					Map<String,String> hmEnrollData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);
					Log.startTestCase("TC06-07 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _P1_5.1.3_IT1");
					SAMCompanyApplib.enrollCompany(hmEnrollData);
				}
				Log.logScriptInfo("Company has been successfully created with Daily ACH Credit Limit <== Daily ACH Limit.", Log.giAutomationNormalTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _P1_5.1.3_IT1",e);
			}
			
			//TC08-09 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _P1_5.1.3_IT1

			try{							
				for (int i = 22; i < 24; i++){
					Map<String,String> hmEnrollData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);
					Log.startTestCase("TC08-09 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _P1_5.1.3_IT1");
					SAMCompanyApplib.enrollCompany(hmEnrollData);
				}
				Log.logScriptInfo("Company has been successfully created with Daily ACH Debit Limit <== Daily ACH Limit.", Log.giAutomationNormalTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _P1_5.1.3_IT1",e);
			}
			
			// Runs unless an exception escapes the inner handlers, for example one thrown during
			// login.
			Browser.close();
		}		
		catch(Exception e){
			Log.errorHandler("Error occured in test cases for combination validations for Limit fields on Enroll Company page.",e);
		}		
	}
	
	/**
	 * Runs once after the test to close the log session opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
