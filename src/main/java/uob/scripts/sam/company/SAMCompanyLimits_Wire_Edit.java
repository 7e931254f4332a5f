/*
 * Checks the Daily Wire Limit field on the Edit Company page. The test first enrolls a new company
 * from row 26 of the EditCompanyForLimits sheet, reading its ID from the form before preview and
 * submit. It then reopens that company by ID in every case. Three negative cases preview an edit
 * and expect the range message, the invalid-amount message or SAMCompanyApplib's shared decimal
 * message. One positive group previews and submits an edit. Each case catches its own exceptions,
 * and the run ends by logging out and closing the browser.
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

public class SAMCompanyLimits_Wire_Edit {
	
	/**
	 * The range message states the accepted bounds of 0.01 through 9999999999999999.99. It and the
	 * message above must match the page text exactly.
	 */
	public static String sInvalidDailyWireErr = "Daily Wire Limit amount is not a valid amount.";
	public static String sMaxInDailyWireErr = "Daily Wire Limit amount is not in the range 0.01 through 9999999999999999.99.";

	@BeforeClass
	public static void setUp() throws Exception{
		Log.gsScriptName=Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies Wire Limit field data, combination validation on Edit Company page and successful submit";
		Log.gsScriptAuthor = "Lena Hartwell";
		Log.gsScriptTestArea =Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();	
		Log.logBanner("Setup for verification Wire Limit field for data, combination validation on Edit Company page and successful submit.");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCompanyLimits_Wire_Edit(){
		// Enrolling the base company sits outside the per-case tries. A failure there skips every
		// edit case and goes straight to the outer handler.
		try{
			String sTESTDATA_FILENAME = "Company";
			String sTESTDATA_SHEETNAME = "EditCompanyForLimits";

			// login into the SAM as a SA
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
			// Enroll a company record
			Map<String,String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "26");		
			// The enroll page is opened and filled step by step, rather than through a single
			// helper, so the generated company ID can be read before the form is submitted.
			SAMCompanyApplib.navigateToEnrollCompany();
			SAMCompanyApplib.setDataForCompany(hmEnrollData);
			
			// Waiting for the Preview button ensures the form is ready before the ID field is
			// read.
			SAMCompanyApplib.btnPreviewCompany().waitForExistence(Log.giAutomationShortTO);
					
			// The ID is captured before Preview is clicked. Every edit case below uses it to
			// reopen this company.
			String sCompanyID = SAMCompanyApplib.tfCompanyID().getValue();
							
			SAMCompanyApplib.btnPreviewCompany().click();
			// The Submit button appears only after preview, so it is awaited with the normal
			// timeout before being clicked.
			SAMCompanyApplib.btnSubmitCompany().waitForExistence(Log.giAutomationNormalTO);
			SAMCompanyApplib.btnSubmitCompany().click();
			
			//TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N1_5.1.3_IT1

			try{							
				// Rows 10, 11 and 12 use the same numbers as the enroll script but come from the
				// EditCompanyForLimits sheet.
				Map<String,String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "10");		
				Log.startTestCase("TC01 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N1_5.1.3_IT1");
				// Reopens the company by sCompanyID, applies the row's values and previews them,
				// so the range error is expected on the preview.
				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
				Browser.validateTextExists(sMaxInDailyWireErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N1_5.1.3_IT1",e);
			}
			
			//TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N2_5.1.3_IT1

			try{							
				Map<String,String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "11");		
				Log.startTestCase("TC02 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N2_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
				Browser.validateTextExists(sInvalidDailyWireErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily Wire Limit _N2_5.1.3_IT1",e);
			}
			
			//TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_ACH Wire Limit _N3_5.1.3_IT1

			try{							
				Map<String,String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "12");		
				Log.startTestCase("TC03 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_ACH Wire Limit _N3_5.1.3_IT1");
				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
				// sDecimalErr is defined in SAMCompanyApplib rather than here, so its text is
				// shared with other scripts.
				Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_ACH Wire Limit _N3_5.1.3_IT1",e);
			}
		
			
			//TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _P1_5.1.3_IT1

			try{							
				for (int i = 24; i < 26; i++){
					Map<String,String> hmEditData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "13");		
					Log.startTestCase("TC04 - UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _P1_5.1.3_IT1");
					SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEditData);
					// After preview, the edit page's own Submit button (btnED_SubmitCompany,
					// separate from the enroll page's btnSubmitCompany) is awaited with the medium
					// timeout and then clicked to save the edit.
					SAMCompanyApplib.btnED_SubmitCompany().waitForExistence(Log.giAutomationMedTO);
					SAMCompanyApplib.btnED_SubmitCompany().click();
				}
				Log.logScriptInfo("Company has been successfully created with Daily ACH Debit Limit <== Daily ACH Limit.", Log.giAutomationNormalTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _P1_5.1.3_IT1",e);
			}
			
			// Logout and close run only when nothing escapes the inner handlers, so a failure
			// during setup or enrollment leaves the session open.
			SAMCommon.logoutSAM();
			Browser.close();
		}		
		catch(Exception e){
			Log.errorHandler("Error occured in test case for validations of Daily Wire Limit field on Edit Company page and successful submit",e);
		}		
	}
	
	/**
	 * Closes the log once after the test has finished.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
