/*
 * Runs a JUnit browser test that searches companies by seven criteria in turn: company name,
 * mobile number, city, login ID, phone number, user last name and company ID. After each search it
 * checks that the search-by dropdown still shows the chosen criterion and that the COMPANIES link
 * is visible. setUp fills Log's static script fields, starts logging, loads properties and opens
 * the browser, and tearDown ends the log. The cases run in a fixed order in one browser session.
 * Only the first case logs in, and a case that throws logs in again so the next case can still
 * run. Failures go to Log.errorHandler, not to JUnit assertions.
 */
package uob.scripts.sam.company;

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
import uob.applibs.sam.companies.SAMCompany;

public class SAMHomeCompanySearchResults 
{
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		// This text describes the run in the log; it does not affect how the test executes.
		Log.gsScriptDescription = "This test script is to Verify that, "
				+ "after Clicking on Search Button Search Results should be displayed under COMPANIES Tab and the Search By Criteria should retain as current selection instead of switches back to Company Name. ";
		Log.gsScriptAuthor = "Jordan Smith";
		// Turns the class name into a folder path under the project, so
		// "uob.scripts.sam.company.SAMHomeCompanySearchResults" becomes
		// "uob\scripts\sam\company\SAMHomeCompanySearchResults" after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the script fields above are assigned, so they are already set when
		// logging starts.
		Log.initialize();            
		Log.logBanner("Setting up test conditions for testSAMHomeCompanySearchResults");
		// Must run before the test body, which reads the login user and password from UOBSetup.
		UOBSetup.loadUOBProperties();
		// Because this is @Before, a new browser starts before each @Test method; this class has
		// one.
		Browser.start();
	}
	
	@Test
	public void testSAMHomeCompanySearchResults() 
	{
		// Workbook and sheet names used by every case; each case reads the same sheet.
		String sTESTDATA_SEARCHCOMPANY_FILENAME = "SearchCompany";
		String sTESTDATA_SEARCHCOMPANY_SHEETNAME ="Parameters";
		String sTestDescription="Companies_EnrollCancel_UI_Real_4.0.0 ";
		
		
		Log.startTestCase( "TC#01_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_CompanyName_GBS-31638" );
			try
			{
				// Reads row 1 of the sheet as a map from column header to cell. All seven cases
				// read this same row and differ only in the column they take.
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				// Login happens only here. Cases 2 to 7 reuse this session unless a catch block
				// logged in again.
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
				// The criterion label passed here is also the text the check below expects to see
				// selected.
				searchCompany(SAMCompany.sSearchCompanyName, hmSearchParameter.get("Company Name"));
							
				// Both conditions must hold: the selected dropdown text must equal the criterion,
				// ignoring case, and the COMPANIES link must be visible. searchCompany catches its
				// own exceptions, so a failed search usually shows up here as a failed check, not
				// in the catch block.
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchCompanyName)
						&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
					Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
					+ " and the Search By Criteria retains as Compnay Name instead of switches back to Company Name");
				}
					
				else
					Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
					+ " or the Search By Criteria doesn't retains as Company Name "
					+ " instead of switches back to Company Name");			
			}
			
			catch(Exception e)
			{
				// Logs the exception and names the case that failed; the remaining cases still
				// run.
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_CompanyName_GBS-31638",e);
				// Logs in again so the next case starts from a signed-in session. This call sits
				// outside the try, so an unchecked exception from it leaves the test method and
				// skips every later case.
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}
		
			// Starts with no login of its own and relies on the session left by case 1 or its
			// recovery login.
			Log.startTestCase("TC#02_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_MobileNumber_GBS-31638");
			try
			{
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				searchCompany(SAMCompany.sSearchMobileNumber, hmSearchParameter.get("Mobile Number"));
								
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchMobileNumber)
						&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
					Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
					+ " and the Search By Criteria retains as Mobile Number instead of switches back to Company Name");
				}
					
				else
					Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
					+ " or the Search By Criteria doesn't retains as Mobile Number"
					+ " instead of switches back to Company Name");			
			}
			
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_MobileNumber_GBS-31638",e);
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}
					
			Log.startTestCase("TC#03_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_City_GBS-31638");
			try
			{
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				// Same flow as the cases above, using the City column and criterion label.
				searchCompany(SAMCompany.sSearchCity, hmSearchParameter.get("City"));
								
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchCity)
						&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
				Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
					+ " and the Search By Criteria retains as City instead of switches back to Company Name");
				}
					
			else
				Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
					+ " or the Search By Criteria doesn't retains as City "
					+ " instead of switches back to Company Name");			
			}
			
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_City_GBS-31638",e);
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}

			Log.startTestCase("TC#04_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_LoginID_GBS-31638");
			try
			{
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				// Same flow, using the Login ID column.
				searchCompany(SAMCompany.sSearchLoginID, hmSearchParameter.get("Login ID"));
								
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchLoginID)
							&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
						Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
						+ " and the Search By Criteria retains as Login ID instead of switches back to Company Name");
				}
						
				else
						Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
						+ " or the Search By Criteria doesn't retains as Login ID "
						+ " instead of switches back to Company Name");			
			}
				
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_LoginID_GBS-31638",e);
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}
						
			Log.startTestCase("TC#05_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_PhoneNumber_GBS-31638");
			try
			{
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				// Same flow, using the Phone Number column.
				searchCompany(SAMCompany.sSearchPhoneNumber, hmSearchParameter.get("Phone Number"));
									
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchPhoneNumber)
								&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
							Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
							+ " and the Search By Criteria retains as Phone Number instead of switches back to Company Name");
				}
							
				else
							Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
							+ " or the Search By Criteria doesn't retains as Phone Number"
							+ " instead of switches back to Company Name");			
			}
					
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_PhoneNumber_GBS-31638",e);
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}
						
			Log.startTestCase("TC#06_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_UserLastName_GBS-31638");
			try
			{
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				// Same flow, using the User Last Name column.
				searchCompany(SAMCompany.sSearchUserLastName, hmSearchParameter.get("User Last Name"));
								
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchUserLastName)
						&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
							Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
							+ " and the Search By Criteria retains as User Last Name instead of switches back to Company Name");
				}
							
				else
							Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
							+ " or the Search By Criteria doesn't retains as User Last Name"
							+ " instead of switches back to Company Name");			
			}
					
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_UserLastName_GBS-31638",e);
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}

					
			Log.startTestCase("TC#07_" + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_CompanyID_GBS-31638");
			try
			{
				Map<String, String> hmSearchParameter = Excel.getXlsRowContentAsMap(sTESTDATA_SEARCHCOMPANY_FILENAME, sTESTDATA_SEARCHCOMPANY_SHEETNAME,1);
				// Last case, using the Company ID column. Nothing follows its recovery login
				// except tearDown.
				searchCompany(SAMCompany.sSearchCompanyID, hmSearchParameter.get("Company ID"));
								
				if(SAMCompany.lstCompanySearchBy().getSelectedItemText().equalsIgnoreCase(SAMCompany.sSearchCompanyID)
							&& SAMCompany.lnkSAMEnrollCOMPANIES().isVisible())
				{
					Log.logScriptInfo("Search Results are displayed under COMPANIES Tab"
							+ " and the Search By Criteria retains as Company ID instead of switches back to Company Name");
				}
							
				else
					Log.errorHandler("Either Search Results not displayed under COMPANIES Tab"
							+ " or the Search By Criteria doesn't retains as Company ID"
							+ " instead of switches back to Company Name");			
			}
					
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "5.1.1.FP2_SAM_Home_SearchBy_Criteria_CompanyID_GBS-31638",e);
				SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );
			}			
	}
	
	
	
	/**
	 * Runs one search from the home page: go Home, choose the criterion by its visible label, type
	 * the value, click Search, then wait until the results page shows the dropdown and the
	 * COMPANIES link. Any exception is logged and swallowed, so the caller cannot tell a failed
	 * search from a finished one except by its own check.
	 */
	public static void searchCompany(String sSearchByCriteria,String value)
	{
		try
		{
			SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
			// Going Home first means every search starts from the same page, whatever the previous
			// case left on screen.
			SAMCompany.lnkHome().click();
		
			SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			// Selects by label text, so sSearchByCriteria must match an option's visible text
			// exactly.
			SAMCompany.lstCompanySearchBy().selectByLabel(sSearchByCriteria);
			SAMCompany.tfSearchFor().setText(value);
		
			SAMCompany.btnSearchCompany().click();
		
			// Waits for the dropdown again after Search, so the caller reads the selected label
			// from the results page. The wait ends when the elements appear or the long timeout
			// runs out.
			SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		}
		
		catch(Exception e)
		{
			// Only logs the error; nothing is rethrown to the test case.
			Log.errorHandler("Error occurred in searchCompany",e);
		}
	}
	
	
	
	@After
	public void tearDown() throws Exception
	{
		// Closes the log started in setUp; runs after the test even when cases have failed.
		Log.terminate();
	}


	
}
