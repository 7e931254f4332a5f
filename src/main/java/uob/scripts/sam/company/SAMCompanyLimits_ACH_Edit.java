/*
 * Runs a JUnit test that enrolls one new company in SAM from an Excel row, then edits that same
 * company nine times with other rows of the same sheet, checking for an expected validation
 * message after each edit. The edits cover three fields (Daily ACH Limit, Daily ACH Credit Limit
 * and Daily ACH Debit Limit), each with three rows: one expected to give an out-of-range message,
 * one an invalid-amount message and one the shared decimal message. Class setup starts logging and
 * the browser, the test logs in and later logs out and closes the browser, and teardown only ends
 * the log.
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

public class SAMCompanyLimits_ACH_Edit {
   /**
    * Expected error texts, matched against the page by Browser.validateTextExists, so each must
    * equal the application's wording exactly.
    */
   public static String sInvalidDailyACHErr = "Daily ACH Limit amount is not a valid amount.";
   public static String sInvalidDailyACHCrErr = "Daily ACH Credit Limit amount is not a valid amount.";
   public static String sInvalidDailyACHDrErr = "Daily ACH Debit Limit amount is not a valid amount.";	   
   /**
    * The out-of-range messages quote the accepted span 0.01 through 9999999999999999.99; rows 1, 4
    * and 7 are checked against these.
    */
   public static String sMaxInDailyACHErr = "Daily ACH Limit amount is not in the range 0.01 through 9999999999999999.99.";
   public static String sMaxInDailyACHCrErr = "Daily ACH Credit Limit amount is not in the range 0.01 through 9999999999999999.99.";
   public static String sMaxInDailyACHDrErr = "Daily ACH Debit Limit amount is not in the range 0.01 through 9999999999999999.99.";   
   
   /**
    * Runs once before the test; frame 1 of the current thread's stack trace is this method, so the
    * script name is this class's fully qualified name.
    */
   @BeforeClass
   public static void setUp() throws Exception {
      //Initialize the execution for the script
      Log.gsScriptName = (Thread.currentThread().getStackTrace()[1].getClassName());
      Log.gsScriptDescription = "This test validates Daily ACH Limit, Daily ACH Credit Limit, "
      		+ "Daily ACH Debit Limit fields on Edit Company page";
      Log.gsScriptAuthor = "Casey Example";
      // The test area path turns the script name's dots into backslashes, so
      // uob.scripts.sam.company.SAMCompanyLimits_ACH_Edit becomes
      // uob\scripts\sam\company\SAMCompanyLimits_ACH_Edit under the project path.
      Log.gsScriptTestArea = Platform.getCurrentProjectPath()
            + Log.gsScriptName.replace(".", "\\");
      Log.initialize();
      Log.logBanner("Setup for validating Daily ACH Limit, Daily ACH Credit Limit, "
      		+ "Daily ACH Debit Limit fields on Edit Company page");
   
      //Start the browser and load the UOB properties
      Browser.start();
      // Loads the settings that the test reads for the SAM user and password at login, so it must
      // run before the test method.
      UOBSetup.loadUOBProperties();
   }
   
   @Test
   public void testCompanyLimits_Edit(){
	  try{
	   //variables to be used with test data file
	   String sTESTDATA_FILENAME = "Company";
	   String sTESTDATA_SHEETNAME = "EditCompanyForLimits";
       SAMCommon.loginSAM(UOBSetup.gsUOBSamUser ,UOBSetup.gsUOBSamPassword);
	 
	   //Enroll company 
	   Map<String, String> hmEnrollData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"26");
	   // Enrollment runs once, and all nine edit cases reuse the company it creates.
	   SAMCompanyApplib.navigateToEnrollCompany();
	   SAMCompanyApplib.setDataForCompany(hmEnrollData);
	   SAMCompanyApplib.btnPreviewCompany().waitForExistence(Log.giAutomationShortTO);
       // The company ID is read from the enroll form before preview and submit; each later case
       // passes this value to find the company to edit.
       String sCompanyID = SAMCompanyApplib.tfCompanyID().getValue();
	   SAMCompanyApplib.btnPreviewCompany().click();
	   // Each button is awaited before its click so the click does not run before the page shows
	   // it.
	   SAMCompanyApplib.btnSubmitCompany().waitForExistence(Log.giAutomationNormalTO);
	   SAMCompanyApplib.btnSubmitCompany().click();
	   
	   //Validate Daily ACH Limit
	   try{
	   //enter data for editing
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"1");
	   Log.startTestCase("TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
	   		+ "Daily ACH Limit _N1_5.1.3_IT1");
	   // Given the company ID and the row's field map; the check that follows expects the
	   // out-of-range message for Daily ACH Limit on the page this call leaves.
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(sMaxInDailyACHErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   // Each case has its own catch, so a failure is logged under that case's name and the
		   // next case still runs against the same company.
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Limit _N1_5.1.3_IT1",e);
	   }
	   
	   try{
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"2");
	   Log.startTestCase("TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
		   		+ "Daily ACH Limit _N2_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   // Row 2 is expected to give the invalid-amount message for Daily ACH Limit.
	   Browser.validateTextExists(sInvalidDailyACHErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Limit _N2_5.1.3_IT1",e);
	   }
	   
	   try{
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"3");
	   Log.startTestCase("TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
		   		+ "Daily ACH Limit _N3_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   // The decimal message comes from SAMCompanyApplib and is shared by rows 3, 6 and 9 across
	   // all three fields.
	   Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);  
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Limit _N3_5.1.3_IT1",e);
	   }
	   
	   //Validate Daily ACH Credit Limit
	   try{
	   //enter data for editing
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"4");
	   // Daily ACH Credit Limit cases use rows 4 to 6 in the same out-of-range, invalid-amount,
	   // decimal order.
	   Log.startTestCase("TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
	   		+ "Daily ACH Credit Limit _N1_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(sMaxInDailyACHCrErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Credit Limit _N1_5.1.3_IT1",e);
	   }
	   
	   try{
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"5");
	   Log.startTestCase("TC05 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
		   		+ "Daily ACH Credit Limit _N2_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(sInvalidDailyACHCrErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Credit Limit _N2_5.1.3_IT1",e);
	   }
	   
	   try{
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"6");
	   Log.startTestCase("TC06 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
		   		+ "Daily ACH Credit Limit _N3_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Credit Limit _N3_5.1.3_IT1",e);
	   }
	   
	   //Validate Daily ACH Debit Limit
	   try{
	   //enter data for editing
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"7");
	   // Daily ACH Debit Limit cases use rows 7 to 9 in the same order as the other two fields.
	   Log.startTestCase("TC07 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
	   		+ "Daily ACH Debit Limit _N1_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(sMaxInDailyACHDrErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Debit Limit _N1_5.1.3_IT1",e);
	   }
	   
	   try{
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"8");
	   Log.startTestCase("TC08 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
		   		+ "Daily ACH Debit Limit _N2_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(sInvalidDailyACHDrErr, Log.giAutomationMedTO);	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Debit Limit _N2_5.1.3_IT1",e);
	   }
	   
	   try{
	   Map<String, String> hmEditData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SHEETNAME,"9");
	   Log.startTestCase("TC09 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
		   		+ "Daily ACH Debit Limit _N3_5.1.3_IT1");
	   SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
	   Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);  
	   
	   }catch(Exception e){
		   Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_"
			   		+ "Daily ACH Debit Limit _N3_5.1.3_IT1",e);
	   }
	   // Reached even when edit cases fail, since each catches its own exception; only a failure
	   // during login or enrollment skips the logout and browser close.
	   SAMCommon.logoutSAM();
	   Browser.close();
	} catch(Exception e){
		Log.errorHandler("Error occured in test cases for validations of Daily ACH Limit, Daily ACH Credit Limit, "
		  		+ "Daily ACH Debit Limit fields on Edit Company page",e);
	}
}
   
   /**
    * Runs once after the test and only ends the log run; the browser is closed inside the test
    * method.
    */
   @AfterClass
   public static void tearDown() throws Exception {
      //Terminate the script run
      Log.terminate();
   }
   
}
