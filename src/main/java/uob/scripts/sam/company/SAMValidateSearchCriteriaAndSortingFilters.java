/*
 * Drives a browser-based regression of the SAM Companies pages: log in, make sure Companies runs
 * under the default affiliate, then run six spreadsheet-driven passes. Each pass searches
 * companies by a chosen criterion and checks that the criterion stays selected. It then lists the
 * found company's accounts and checks that the first three rows sort ascending and then
 * descending. The first four passes also run an advanced search, click eight column headers and
 * check that the filter selections survive each click. setUp must run first, since it loads the
 * SAM credentials and starts the browser; teardown closes the log.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

@SuppressWarnings("unused")
public class SAMValidateSearchCriteriaAndSortingFilters
{
	
	public static Map<String,String> hmEnrolCompany = null;
	/**
	 * Holds the current Company sheet row. It is reassigned at the start of each test pass and
	 * read for the search criterion, search text and sort header.
	 */
	public static Map<String,String> hmSearchCompBy = null;
	public static Map<String,String> hmEditSupportPerson = null;
	public static Map<String,String> hmAffliate = null;
	/**
	 * The workbook supplies Company rows 1 to 6, AdvanceSearch rows 1 to 8 and CreatePersonnel row
	 * 9.
	 */
	public static final String sTESTDATA_SAM_SEARCH_COMPANY_FILENAME = "SAM_SearchCompany";
	public static final String sTESTDATA_SAM_SEARCH_COMPANY_SHEETNAME = "Company";
	public static final String sTESTDATA_SAM_COMPANY_AdvSearch_SHEETNAME ="AdvanceSearch";
	public static final String  sTESTDATA_SAM_PERSONNEL_SHEETNAME = "CreatePersonnel";
	/**
	 * Column names looked up in each Company sheet row.
	 */
	public static String sSearchCompBy  = "SearchCompBy";
	 public static String sText ="Text";
	 public static String sAccHeader = "AccHeader";
	 /**
	  * Used as a partial label, so any affiliate option whose text contains it can be selected.
	  */
	 public static String sDefault = "Default";
	 public static String sUserID = "User ID";
	 public static String sAffliate = "AffiliateAccess";
	 public static String sAffliateAccess;
	@Before
	public void setUp() throws Exception
	{  
		// The test area path is built by turning the dots of the class name into backslashes and
		// appending the result to the project path.
		Log.gsScriptName =  this.getClass().getName().toString();
		Log.gsScriptDescription = " This Test Case is to Verify that,After Clicking on Search Button Search Search By Criteria should retain Same as Before .";
		Log.gsScriptAuthor="Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Testing - This Test Case is to Verify that,After Clicking on Search Button Search Search By Criteria should retain Same as Before .");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	@Test
	public void testSAMValidateSearchCriteriaAndSortingFilters() throws Exception
	{
		
		// The credentials come from loadUOBProperties in setUp, so login depends on setUp having
		// run.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lnkSAMCOMPANIES().click();
	
		// The helper loads its own personnel row, and the map passed here is replaced before it is
		// read.
		selectDefaultAffliate(hmEditSupportPerson );
		// One pass per Company sheet row 1 to 6; the case number only selects the test-case name
		// logged for that row.
		for (int iLoop = 1;  iLoop<=6;iLoop++)
		{
			switch(iLoop)
			{
				
				case 1:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_CompanyID_GBS-31638 ");
					break;
				case 2:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_LoginID_GBS-31638");
					break;
				case 3:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_UserLastName_GBS-31638 ");
					break;
				case 4:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_PhoneNumber_GBS-31638 ");
					break;
				case 5:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_City_GBS-31638 ");
					break;
				case 6:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_CompanyName_GBS-31638 ");
					break;
			}
		
			try 
			{
				hmSearchCompBy = Excel.getXlsRowContentAsMap(sTESTDATA_SAM_SEARCH_COMPANY_FILENAME, sTESTDATA_SAM_SEARCH_COMPANY_SHEETNAME, iLoop);
				
				searchAndViewCompany(hmSearchCompBy,hmSearchCompBy.get(sSearchCompBy),hmSearchCompBy.get(sText) );
			
				// After the company search, its Account link leads to a page whose title must read
				// "Accounts: DefaultAffiliate".
				SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkAccount().click();
				Log.altVerify("Accounts: DefaultAffiliate", SAMCommon.stPageTitle().getText().trim(), true, "Accounts: DefaultAffiliate Is Present");
		
				SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
				// A "*" search term is submitted to fill the accounts table, and its first three
				// rows are then checked.
				SAMCompany.tfSearchFor().setText("*");
				SAMCompany.btnSearchAccountt().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSearchAccountt().click();
				// The header to sort by comes from the row's AccHeader column; the short sleep
				// lets the table redraw before rows are read.
				SAMCompany.btnTHSearchresults(hmSearchCompBy.get(sAccHeader)).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnTHSearchresults(hmSearchCompBy.get(sAccHeader)).click();
				Platform.sleep(Log.giAutomationShortTO);
				// For each of the first three rows, all three Account ID texts are re-read and
				// sorted, and row iRow must equal sorted entry iRow-1. For example, reading
				// "B","A","C" sorts to A,B,C, so row 1 showing "B" fails its check.
				for (int iRow = 1; iRow <= 3; iRow ++ )
				{
					SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  iRow).waitForVisibility(Log.giAutomationLongTO);
					String[] strComapnyNameValues = { SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  1).getText().trim(), SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  2).getText().trim(), SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  3).getText().trim()};
					String[] strCompanyIDValues     = { SAMCompany.stSearchedResults(SAMCompany.sAccountID, iRow, iRow).getText().trim() };
					
					Arrays.sort(strComapnyNameValues);
					{ 
						String sValue = strComapnyNameValues[iRow - 1];
						
						Log.altVerify(sValue, SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  iRow).getText().trim(), true, "SuccessFully Sorted In Ascending Order");
					}          
				
					for (String sValue : strCompanyIDValues)
					{ 
				
						Log.altVerify(sValue, SAMCompany.stSearchedResults(SAMCompany.sAccountID, iRow, iRow).getText().trim(), true, "SuccessFully Sorted In Ascending Order");
					}            
				}
				//Descending Order
				
				SAMCompany.btnTHSearchresults(SAMCompany.sAccountID).waitForVisibility(Log.giAutomationLongTO);
				// Clicking the Account ID header is expected to flip the order, so the same three
				// rows are compared against a reverse-sorted copy.
				SAMCompany.btnTHSearchresults(SAMCompany.sAccountID).click();
				Platform.sleep(Log.giAutomationShortTO);
				for (int kRow = 1; kRow <= 3; kRow ++ )
				{
					SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  kRow).waitForVisibility(Log.giAutomationLongTO);
					String sStringCompName = SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  kRow).getText().trim();
					Log.logScriptInfo(SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  kRow).getText().trim());
					String[] strComapnyNameValues = { SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  1).getText().trim(), SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  2).getText().trim(), SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  3).getText().trim()};
					String[] strCompanyIDValues     = { SAMCompany.stSearchedResults(SAMCompany.sAccountID, kRow, kRow).getText().trim() };
					// For example, rows reading "C","B","A" stay C,B,A after the reverse sort, so
					// every row matches.
					Arrays.sort(strComapnyNameValues, Collections.reverseOrder());
					 
					
					{ 
						String sValue = strComapnyNameValues[kRow - 1];
						Log.altVerify(sValue, SAMCompany.lnkSearchedResults(SAMCompany.sAccountID,  kRow).getText().trim(), true, "SuccessFully Sorted In Descending Order");
						
					}          
				
					for (String sValue : strCompanyIDValues)
					{ 
				
						Log.altVerify(sValue, SAMCompany.stSearchedResults(SAMCompany.sAccountID, kRow, kRow).getText().trim(), true, "SuccessFully Sorted In Descending Order");
					}
					
				}
			
			}
			catch(Exception e)
			{
				// The catch sits inside the loop, so a failed pass still reaches the
				// advanced-search step and the remaining passes unless errorHandler itself throws.
				Log.errorHandler("Error in script testSAMValidateSearchCriteriaAndSortingFilters()",e);
			}
			// Only rows 1 to 4 (company ID, login ID, user last name, phone number) run the
			// advanced-search check; rows 5 and 6 skip it.
			if (iLoop <= 4 )
			{
				switch(iLoop)
				{
				
				case 1:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_CompanyID_GBS-31638 ");
					break;
				case 2:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_LoginID_GBS-31638");
					break;
				case 3:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_UserLastName_GBS-31638 ");
					break;
				case 4:
					Log.startTestCase("5.1.1.FP2_SAM_Companies_SearchBy_Criteria_PhoneNumber_GBS-31638 ");
					break;
			
				}
				try 
				{
					
					// advanceSearch overwrites its parameter with AdvanceSearch sheet rows, so the
					// Company row passed here is not read.
					advanceSearch(hmSearchCompBy);

				}
				catch(Exception e)
				{
					Log.errorHandler("Error in script testSAMValidateSearchCriteriaAndSortingFilters()",e);
				}
			}
			
			
		}
			// Runs once after all six passes and lies outside both try blocks.
			SAMCommon.logoutSAM();
			
		
		
		
		
	}
		
	
	
	@After
	public void teardown() throws Exception 
	{
		// JUnit runs @After even when the test method throws, so the log is terminated after every
		// run.
		Log.terminate();
	}
	
	
	
	/**
	 * Picks an affiliate whose label contains "De" and a cos option containing "All Cust", then
	 * searches. For each of AdvanceSearch rows 1 to 8, it clicks the header named in the Headers
	 * column and checks that both list selections still read as they did before the search.
	 */
	public static void advanceSearch(Map<String,String> hmSearchCompBy)
	{
		
		// Entries 0 and 2 name listboxes, entry 1 is a sheet column and entry 3 is a partial label
		// for the affiliate list.
		String[] columnKeys = {"cos","Headers","affiliateOid" , "De"};
		String sCOS = "All Cust";
		
		try
		{
	
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lnkAdvanceSearch().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkAdvanceSearch().click();
			SAMCompany.btnSearchAct().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstbxOnAdvanceSearchCompany(columnKeys[2]).selectByPartialLabel(columnKeys[3]);
			// Selected texts captured before the search are the baseline for all eight
			// comparisons.
			String AffliateBefore =  SAMCompany.lstbxOnAdvanceSearchCompany(columnKeys[2]).getSelectedItemText();
			SAMCompany.lstbxOnAdvanceSearchCompany(columnKeys[0]).selectByPartialLabel(sCOS);
			String COSBefore = SAMCompany.lstbxOnAdvanceSearchCompany(columnKeys[0]).getSelectedItemText();
			SAMCompany.btnSearchAct().click();
			for (int iLoop = 1; iLoop <= 8; iLoop++)
			{
				// Reassigning the parameter each pass means the caller's map is never used here.
				hmSearchCompBy = Excel.getXlsRowContentAsMap(sTESTDATA_SAM_SEARCH_COMPANY_FILENAME, sTESTDATA_SAM_COMPANY_AdvSearch_SHEETNAME, iLoop);
				SAMCompany.btnTHSearchresults(hmSearchCompBy.get(columnKeys[1])).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnTHSearchresults(hmSearchCompBy.get(columnKeys[1])).click();
				Log.logScriptInfo("Clicking On"+ SAMCompany.btnTHSearchresults(hmSearchCompBy.get(columnKeys[1])).getText());
				// Both lists are re-read after every header click, so a sort that resets a filter
				// shows up as a mismatch on that pass.
				String AffliateAfter =  SAMCompany.lstbxOnAdvanceSearchCompany(columnKeys[2]).getSelectedItemText();
				String COSAfter = SAMCompany.lstbxOnAdvanceSearchCompany(columnKeys[0]).getSelectedItemText();
				
				Log.altVerify(AffliateBefore,AffliateAfter,true,"Criteria Remains Same As Before");
				Log.altVerify(COSBefore,COSAfter,true,"Criteria Remains Same As Before");
				
			}
			
			
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error In advanceSearch()", e );
		}
	
		
		
		
	}
	
	/**
	 * Opens Companies, selects the search-by option, types the search text and submits it. It
	 * waits for the first result and then checks that the search-by list still shows the chosen
	 * option.
	 */
	public static void searchAndViewCompany(Map<String,String> hmSearchCompBy,String sSearchCompBy,String sText  )
	{
		
		try
		{
			
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			// selectByLabel needs an exact match, unlike the partial-label selects elsewhere, so
			// the sheet's SearchCompBy value must equal an option's text.
			SAMCompany.lstCompanySearchBy().selectByLabel(sSearchCompBy);
			SAMCompany.tfSearchFor().setText(sText);
			SAMCompany.btnSearchCompany().click();
			// A search with no hits never shows this link, so each sheet row's text must match at
			// least one company.
			SAMCompany.lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
			Log.logScriptInfo("The Company Found By Criteria"+ "+ +"+sSearchCompBy +"+ +"+"is:"+SAMCompany.lnkSearchedFirstCompany().getText().trim());
			
			// The selected option is read back after the search to prove the criterion was
			// retained.
			Log.altVerify(sSearchCompBy,SAMCompany.lstCompanySearchBy().getSelectedItemText().trim(),true,"Search By Criteria Retained As Before SuccessFully");
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error In searchAndViewCompany()", e);
		}
		
	}
	
	/**
	 * Takes one of three paths. If the affiliate picker shows, it picks the default option. If the
	 * page title already reads "Companies: DefaultAffiliate", it does nothing. Otherwise it edits
	 * the logged-in user's support personnel record, writing their current affiliate access as the
	 * default affiliate, then reopens Companies and picks the default if the picker appears.
	 */
	public static void selectDefaultAffliate(Map<String, String> hmEditSupportPerson)
	{
		
		try
		{ 
		
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			if(SAMPersonnel.lstSelectAffiliate().isVisible())
			{
				SAMPersonnel.lstSelectAffiliate().selectByPartialLabel(sDefault);
				SAMPersonnel.btnSelectAffiliateSubmit().click();
				Log.altVerify("Companies: DefaultAffiliate", SAMCommon.stPageTitle().getText().trim(), true, "Companies: DefaultAffiliate Is Present");
				
			}
		
			else if (!SAMCommon.stPageTitle().getText().trim().equalsIgnoreCase("Companies: DefaultAffiliate"))
			{
				SAMPersonnel.navigateToSearchSupportPersonnel(UOBSetup.gsUOBSamUser, sUserID);
				
				SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).waitForVisibility(Log.giAutomationLongTO);
				
				SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).click();
				SAMPersonnel.btnUpdatePreview().waitForVisibility(Log.giAutomationLongTO);
			    // This local hides the static field of the same name, so the field keeps its
			    // value.
			    String sAffliateAccess = SAMPersonnel.lstAffiliateAccess().getSelectedItemText();
				Log.logScriptInfo(sAffliateAccess);
			
				// Row 9 of the CreatePersonnel sheet supplies the edit data, with the user ID and
				// default affiliate overwritten so the edit targets the logged-in user and keeps
				// their current access.
				hmEditSupportPerson=Excel.getXlsRowContentAsMap(SAMValidateSearchCriteriaAndSortingFilters.sTESTDATA_SAM_SEARCH_COMPANY_FILENAME,SAMValidateSearchCriteriaAndSortingFilters.sTESTDATA_SAM_PERSONNEL_SHEETNAME,9);
				hmEditSupportPerson.put(SAMPersonnel.sHmCreateUserId, UOBSetup.gsUOBSamUser);
				hmEditSupportPerson.put(SAMPersonnel.sHmDefaultAffliate,sAffliateAccess);
			
				SAMPersonnel.editSupportPersonnel(hmEditSupportPerson);
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkSAMCOMPANIES().click();
				// After the edit the affiliate picker may appear on Companies, so the default is
				// selected again there.
				if(SAMPersonnel.lstSelectAffiliate().isVisible())
				{
					SAMPersonnel.lstSelectAffiliate().selectByPartialLabel(sDefault);
					SAMPersonnel.btnSelectAffiliateSubmit().click();
					Log.altVerify("Companies: DefaultAffiliate", SAMCommon.stPageTitle().getText().trim(), true, "Companies: DefaultAffiliate Is Present");
					
				}
			
		  }
		
		}
		catch(Exception  e)
		{
			
			Log.errorHandler("Error In selectDefaultAffliate()", e);
			
		}
		
	}


}
