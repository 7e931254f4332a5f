package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * One JUnit test that logs in to SAM and runs eight company-search checks in a fixed order. Each
 * check re-navigates to the search page before it verifies.
 */
public class SAMCompanyHomeSearch {

	/**
	 * These fields keep the last value read from the results table and carry over between
	 * verifySearchResultsForCompany calls.
	 */
	String sSearchCompanyID = null, sSearchCompanyName = null, sSearchCity = null;
	/**
	 * bFlag is set true on a match and never set back to false in this class. JUnit makes a new
	 * instance per test method, so it starts false, but once set it stays true for every later
	 * verify call in the same test.
	 */
	Boolean bFlag = false, bUserFlag = false;
	
	String sSearchPhone = null;

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "SAMCompanyHomeSearch";
        Log.gsScriptAuthor = "Jordan Example";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                                + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("SAMCompanyHomeSearch");

		UOBSetup.loadUOBProperties();
		Browser.start();
		// Login runs before each test because every search below assumes an open SAM session.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	@Test
	public void SAMCompanyHomeSearchFunctionality() {
		//Searching for Company with Company ID & verifying exact search result
		Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification1");
		// One try covers all eight checks, so an exception in any check skips the remaining ones.
		try {
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sSearchByCompanyID, SAMCompanyApplib.sCompanyValue);
			verifySearchResultsForCompany(SAMCompanyApplib.sSearchByCompanyID, SAMCompanyApplib.sCompanyValue);
			
			//Searching for user with User ID & verifying exact search result
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification2");
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sLoginId, SAMCompanyApplib.sLoginValue);
			verifySearchResultsForCompany(SAMCompanyApplib.sLoginId, SAMCompanyApplib.sLoginValue);
			
			//Searching for user with Last name & verifying exact search result
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification3");
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sLastname, "Newuser");
			verifySearchResultsForCompany(SAMCompanyApplib.sLastname, "Newuser");
			
			//Searching for Company with Company name & verifying exact search result
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification4");
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sCompanyname, SAMCompanyApplib.sCompanyValue);
			verifySearchResultsForCompany(SAMCompanyApplib.sCompanyname, SAMCompanyApplib.sCompanyValue);

			//Searching for Company with City & verifying exact search result
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification5");
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sCity, SAMCompanyApplib.sCityValue);
			verifySearchResultsForCompany(SAMCompanyApplib.sCity, SAMCompanyApplib.sCityValue);

			//Searching for Company with Phone & verifying exact search result
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification6");
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sPhone, SAMCompanyApplib.sPhoneValue);
			verifySearchResultsForCompany(SAMCompanyApplib.sPhone, SAMCompanyApplib.sPhoneValue);
			
			//Verifying search with star & expecting error message
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification7");
			// Both the star search and the blank search below expect the same sErrorMsg text.
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sCompanyname, SAMCompanyUsersApplib.sStar);
			Browser.validateTextExists(SAMCompanyUsersApplib.sErrorMsg, Log.giAutomationShortTO, true);
			
			//Verifying search with blank value & expecting error message
			Log.startTestCase("HomeApplicationManagerSearch_Validate_UI_Real_4.0.0 verification8");
			SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sCompanyname, "");
			Browser.validateTextExists(SAMCompanyUsersApplib.sErrorMsg, Log.giAutomationShortTO, true);
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in Test case" + "HomeApplicationManagerSearch_Validate_UI_Real_4.0.0", e);
		}
	}
	
	
	/**
	 * Picks the check by matching sSearchKey case-insensitively against the SAMCompanyApplib key
	 * constants. An unmatched key does nothing. Returns bFlag, which may still be true from an
	 * earlier call. Exceptions are logged and not rethrown.
	 */
	public boolean verifySearchResultsForCompany(String sSearchKey, String sSearchValue) {
		int j = 0;
			try {
				// Fixed wait so the results table has rendered before its columns are read.
				Platform.sleep(Log.giAutomationNormalTO);
				
				if(sSearchKey.equalsIgnoreCase(SAMCompanyApplib.sSearchByCompanyID)){
					// Only the first row (index 0) is compared for company ID. An empty table
					// makes get(0) throw, which ends in the catch below.
					List listCompanyId = UOBTable.getColValuesFromTable(SAMCompanyApplib.sEcTable, SAMCompanyApplib.companyIDColumnNumber2);
					sSearchCompanyID = (String) listCompanyId.get(j);
					
					if (sSearchCompanyID.equalsIgnoreCase(sSearchValue)) {
						Log.logScriptInfo("Exact Search is working fine for CompanyID");
					} else if(Browser.validateTextExists(SAMCompanyApplib.sNoCompanies, Log.giAutomationNormalTO)){
						Log.logScriptInfo("Exact Search is not working fine for CompanyID");
					}else{
						Log.errorHandler("Exact Search is not working fine for CompanyID");
					}
					
				}else if (sSearchKey.equalsIgnoreCase(SAMCompanyApplib.sLoginId)) {
					
					//get all the company names listed for the criteria
					List listCompanyName = UOBTable.getColValuesFromTable(SAMCompanyApplib.sEcTable, SAMCompanyApplib.companyIDColumnNumber1);
					
					// Clicking a company leaves the results page. For every row after the first,
					// the same search is run again to get back to the list. The name list is read
					// once, so the result order is assumed not to change between searches.
					for(int i=0;i<listCompanyName.size();i++) {
						if(i>0) {
							SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sLoginId, SAMCompanyApplib.sLoginValue);
						}
						String sCompanyName = (String)listCompanyName.get(i);
						//search for user for each company
						SAMCompanyApplib.lnkComapnyName(sCompanyName).waitForVisibility(Log.giAutomationNormalTO);
						SAMCompanyApplib.lnkComapnyName(sCompanyName).click();
						
						SAMCompanyUsersApplib.searchCompanyUser(sSearchValue);
						
						//check if the user exists with the login id searched
						if (Browser.textExists(sSearchValue)) {
							Log.logScriptInfo("user  existed with"+sSearchValue);
							bFlag= true;
						} else {
							// The first company without the user stops the loop. bFlag keeps any
							// true value set by earlier rows.
							Log.errorHandler("user not existed with"+sSearchValue);
							break;
						}
					}
					//if the search does not find anything then a error is shown as "No matching Companies found"
					if (bFlag == true || Browser.textExists(SAMCompanyApplib.sNoCompanies) ) {
						Log.logScriptInfo("Exact Search is working fine for Login Id");
					}
					
				}else if (sSearchKey.equalsIgnoreCase(SAMCompanyApplib.sLastname)) {
					//get all the company names listed for the criteria
					List listCompanyName = UOBTable.getColValuesFromTable(SAMCompanyApplib.sEcTable, SAMCompanyApplib.companyIDColumnNumber1);
					
					for(int i=0;i<listCompanyName.size();i++) {
						if(i>0) {
							// Re-runs the last-name search to return to the result list before the
							// next company link is clicked.
							SAMCompanyApplib.navigateToSearchCompany(SAMCompanyApplib.sLastname, sSearchValue);
						}
						String sCompanyName = (String)listCompanyName.get(i);
						//search for user for each company
						SAMCompanyApplib.lnkComapnyName(sCompanyName).click();
						
						bUserFlag = SAMCompanyUsersApplib.searchUser(SAMCompanyUsersApplib.sUserLastname, sSearchValue);
						
						//check if the user exists with the last name searched
						if (bUserFlag == true) {
							Log.logScriptInfo("user  existed with"+sSearchValue);
							bFlag= true;
						} else {
							Log.errorHandler("user not existed with"+sSearchValue);
							break;
						}
					}
					//if the search does not find anything then a error is shown as "No matching Companies found"
					if (bFlag == true || Browser.textExists(SAMCompanyApplib.sNoCompanies) ) {
						Log.logScriptInfo("Exact Search is working fine for Last name");
					}
					
				}else if(sSearchKey.equalsIgnoreCase(SAMCompanyApplib.sCompanyname)){
					List listCompanyName = UOBTable.getColValuesFromTable(SAMCompanyApplib.sEcTable, SAMCompanyApplib.companyIDColumnNumber1);
					
					// Every listed name must equal the searched value, ignoring case. The first
					// mismatch logs an error and stops the scan.
					for(int i =0;i<listCompanyName.size();i++){
	                	sSearchCompanyName = (String)listCompanyName.get(i);
	                	if(sSearchCompanyName.equalsIgnoreCase(sSearchValue)){
	                		bFlag = true;
	                	} else {
	                		//a listed value does not match the searched value
	                		Log.errorHandler("Company name not existed with"+ sSearchValue);
	                		break;
	                	}
	                }
					if(bFlag == true || Browser.textExists(SAMCompanyApplib.sNoCompanies) ){
						Log.logScriptInfo("Exact Search is working fine for Company Name");
					}
				} else if(sSearchKey.equalsIgnoreCase(SAMCompanyApplib.sCity)){
					//get all the city listed for the search crieteria
					List listCity = UOBTable.getColValuesFromTable(SAMCompanyApplib.sEcTable, SAMCompanyApplib.companyIDColumnNumber4);
					
					// City values come from the companyIDColumnNumber4 column. The same
					// all-rows-must-match rule applies.
					for(int i =0;i<listCity.size();i++){
	                	sSearchCity = (String)listCity.get(i);
	                	if(sSearchCity.equalsIgnoreCase(sSearchValue)){
	                		bFlag = true;
	                	} else {
	                		//a listed value does not match the searched value
	                		Log.errorHandler("Company name not existed with"+ sSearchValue);
	                		break;
	                	}
	                }
					if(bFlag == true || Browser.textExists(SAMCompanyApplib.sNoCompanies) ){
						Log.logScriptInfo("Exact Search is working fine for City");
					}
				} else if(sSearchKey.equalsIgnoreCase(SAMCompanyApplib.sPhone)){
					//get all the phone numbers listed for the search crieteria
					List listPhone = UOBTable.getColValuesFromTable(SAMCompanyApplib.sEcTable, SAMCompanyApplib.companyIDColumnNumber3);
					
					// Phone values come from the companyIDColumnNumber3 column and are compared as
					// text, ignoring case.
					for(int i =0;i<listPhone.size();i++){
	                	sSearchPhone = (String)listPhone.get(i);
	                	if(sSearchPhone.equalsIgnoreCase(sSearchValue)){
	                		bFlag = true;
	                	} else {
	                		//a listed value does not match the searched value
	                		Log.errorHandler("Company name not existed with"+ sSearchValue);
	                		break;
	                	}
	                }
					if(bFlag == true || Browser.textExists(SAMCompanyApplib.sNoCompanies) ){
						Log.logScriptInfo("Exact Search is working fine for Phone");
					}
				} 
				
			} catch (Exception e) {
				// The exception is not passed to errorHandler here, and bFlag is returned
				// unchanged.
				Log.errorHandler("Error occurred in verifying Search Results For Company");
			}
			return bFlag;
		}


	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
