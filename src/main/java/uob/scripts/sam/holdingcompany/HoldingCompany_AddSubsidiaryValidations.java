/*
 * Runs one JUnit test that walks through a series of checks on the screen for adding subsidiaries
 * to a holding company, using a browser session opened in setUp and closed in tearDown. The first
 * block creates a holding company with a generated ID and builds the search map hmSearchCompany,
 * which every later block uses to navigate back to that company's view page. Each later block
 * starts from that view page, opens the add-subsidiary screen, and checks one behaviour against
 * expected page text. Each block has its own try/catch that logs the error and lets the next block
 * run. Blocks share field state, so their order matters: hmEnrolCompany, filled in the
 * no-company-selected block, is reused by the cancel and success blocks.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_AddSubsidiaryValidations {

	/**
	 * Test-data rows read from the Excel workbooks, kept as fields so one block can prepare data
	 * that later blocks reuse.
	 */
	Map<String, String> hmLoginParams, hmCreateHoldingCompany, hmSearchCompany, hmCreateHoldingCompUser,
	hmCustParam, hmEnrolCompany,hmEnrolComp;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap.
	 */
	final String TESTDATA_ENROLLCOMPANY = "EnrollCompany";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_LOGINFILENAME = "LoginParameters";
	final String TESTDATA_Login_SHEETNAME = "LoginParameters";
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";

	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	String sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID = null;
	String sRandomUserID = null;
	String sRandomCompanyName = null;
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	String sSearchByValue = null,sSearchBy=null;
	int i=0;
	
	/**
	 * Runs before the test: sets up logging, loads properties, starts the browser and logs in, so
	 * the test method begins on a logged-in session.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_AddSubsidiaryValidations";
		Log.gsScriptAuthor = "Jane Roe";
		// The class's fully qualified name has dots replaced by backslashes, so
		// "uob.scripts.sam.holdingcompany.HoldingCompany_AddSubsidiaryValidations" becomes a
		// nested path under the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_AddSubsidiaryValidations");
		UOBSetup.loadUOBProperties();

		Browser.start();
		SAMCommon.loginSAM((UOBSetup.gsUOBSamUser),
				(UOBSetup.gsUOBSamPassword));
	}

	@Test
	public void testHoldingCompany_AddSubsidiaryValidations() {

		//HC_AddSubsidiaryAccessAddSubsidiaryScreen_I1_UOB5.1
		try {
			
			Log.startTestCase("HC_AddSubsidiaryAccessAddSubsidiaryScreen_I1_UOB5.1 verification 1");

			hmCreateHoldingCompany=Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompany_SHEETNAME,1);
			
			// A freshly generated ID replaces the sheet's HoldingCompanyId. The name from the
			// sheet is kept so the search below can match on both.
			sHoldCompId=Randomize.genDateBasedRandVal();
			sHoldCompName=hmCreateHoldingCompany.get("HoldingCompanyName");
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			
			bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// Row 11 of the search sheet supplies the search criteria. The sheet-name constant is
			// used here as both the file name and the sheet name.
			hmSearchCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_SearchHoldingCompany_SHEETNAME,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			// Points the search at the holding company just created. Every later block depends on
			// this map being filled here.
			hmSearchCompany.put("HoldingCompanyId",sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
					
			Log.startTestCase("HC_AddSubsidiaryAccessAddSubsidiaryScreen_I1_UOB5.1 verification 2");
		
			UOBHoldingCompany.navigateToAddSubsidiary();
			Browser.validateTextExists(UOBHoldingCompany.sAddSubsidiaries, Log.giAutomationLongTO,true);
				
			} catch (Exception e) {
					Log.errorHandler(
							"Error occurred in Test Case HC_AddSubsidiaryAccessAddSubsidiaryScreen_I1_UOB5.1",
							e);
	}
	
		 /*HC_AddSubsidiaryBlankSearchForResult_I1_UOB5.1 	*/	
		
		try {
			Log.startTestCase("HC_AddSubsidiaryBlankSearchForResult_I1_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToAddSubsidiary();
			// sSearchByValue is never assigned in this class, so null is passed as the search
			// value for the company-name search.
			SAMCompanyApplib.navigateToSearchCompany(
					SAMCompanyApplib.sCompanyname, sSearchByValue);
			Browser.validateTextExists(
					SAMCompanyUsersApplib.sErrorMsg,
					Log.giAutomationLongTO, true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Test Case HC_AddSubsidiaryBlankSearchForResult_I1_UOB5.1",
					e);
		}
		
		//HC_AddSubsidiaryListAllComp_I1_UOB5.1 
		try {
			Log.startTestCase("HC_AddSubsidiaryListAllComp_I1_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.navigateToAddSubsidiary();
			
			Browser.validateLinkExists(UOBHoldingCompany.sListAllComp, Log.giAutomationLongTO, false);			
					
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AddSubsidiaryListAllComp_I1_UOB5.1", e);

		}
		
		//HC_AddSubsidiaryNoCompSelectedSearchResultErrorDisplay_I1_UOB5.1
		try {
			Log.startTestCase("HC_AddSubsidiaryNoCompSelectedSearchResultErrorDisplay_I1_UOB5.1");					
			
			// Row 1 is enrolled as a new company with a generated ID and a name built from
			// sTestComp plus another generated value. The company can then be found from the
			// add-subsidiary screen.
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_ENROLLCOMPANY,TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			sRandomCompanyID=Randomize.genDateBasedRandVal();
			sRandomCompanyName=UOBHoldingCompany.sTestComp+Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put("CompanyID",sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);					
			
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToAddSubsidiary();
			
			// The company is searched for, but no row is selected before submitting. The page is
			// then expected to show the select-subsidiary error text.
			UOBHoldingCompany.searchCompany(hmEnrolCompany);
			
			UOBHoldingCompany.submitSubsidiary();
			Browser.validateTextExists(UOBHoldingCompany.sSelectSubsidiaryErrMsg, Log.giAutomationLongTO,true);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AddSubsidiaryNoCompSelectedSearchResultErrorDisplay_I1_UOB5.1", e);

		}
		
		//HC_AddSubsidiaryNoSearchResult_I1_UOB5.1
		try {
			Log.startTestCase("HC_AddSubsidiaryNoSearchResult_I1_UOB5.1");					
			
					
			// Row 14 is used as read, with no generated ID or name, as search input that should
			// produce the no-companies message.
			hmEnrolComp = Excel.getXlsRowContentAsMap(TESTDATA_ENROLLCOMPANY,TESTDATA_CompanyDetails_SHEETNAME, 14);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToAddSubsidiary();
			
			UOBHoldingCompany.searchCompany(hmEnrolComp);
			Browser.validateTextExists(UOBHoldingCompany.sNoCompanies, Log.giAutomationLongTO, true);
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AddSubsidiaryNoSearchResult_I1_UOB5.1", e);

		}
		
		//HC_AddSubsidiaryScreenCancel_I1_UOB5.1
		try {
			Log.startTestCase("HC_AddSubsidiaryScreenCancel_I1_UOB5.1 verification 1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.navigateToAddSubsidiary();
			
			// Reuses hmEnrolCompany from the earlier block, so this search looks for the company
			// enrolled there by its generated name.
			UOBHoldingCompany.searchCompany(hmEnrolCompany);
			SAMCompanyApplib.verifySearchResults(
					SAMCompanyApplib.sCompanyname, sRandomCompanyName);
			
			Log.startTestCase("HC_AddSubsidiaryScreenCancel_I1_UOB5.1 verification 2");
			
			// The cancel button is clicked and the return to the holding-company view is checked
			// only when it appears within the long timeout. Otherwise this verification does
			// nothing.
			if (UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(
					Log.giAutomationLongTO)) {

				UOBHoldingCompany.btnCancelHoldingCompany().click();
			
				Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationLongTO,true);
				}
			
			
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AddSubsidiaryScreenCancel_I1_UOB5.1", e);

		}
		
		//HC_AddSubsidiarySearchBy_I1_UOB5.1 
		try {
			Log.startTestCase("HC_AddSubsidiarySearchBy_I1_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.navigateToAddSubsidiary();
			
			if (UOBHoldingCompany.lstSearchCompany().waitForVisibility(
					Log.giAutomationLongTO)) {
				
				// Reads the options of the search-by dropdown and compares them with
				// sCompanySearchByList wrapped as a list. List.equals requires the same elements
				// in the same order.
				List  listCompanySearchBy = UOBHoldingCompany.lstSearchCompany().getListValues();
				
				List  listCompanySearchByValues = Arrays.asList(UOBHoldingCompany.sCompanySearchByList);
				
				if (listCompanySearchBy.equals(listCompanySearchByValues)) {
					
					Log.logScriptInfo("listCompanySearchBy contains CompanyName,CompanyID,Class of Service");
					}
				else {
					
					Log.errorHandler("listCompanySearchBy contains CompanyName,CompanyID,Class of Service");

				}
			}
			
					
		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AddSubsidiarySearchBy_I1_UOB5.1", e);

		}
		
		// Enrols a second company with new generated values, but marks it inactive before
		// submitting. Searching for it on the add-subsidiary screen is then expected to show the
		// no-companies message.
		try {
			Log.startTestCase("HC_AddSubsidiaryInactiveCompanyCanNotBeAdded_I1_UOB5.1");
			
						
			hmEnrolComp = Excel.getXlsRowContentAsMap(TESTDATA_ENROLLCOMPANY,
					TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			sRandomCompanyID=Randomize.genDateBasedRandVal();
			sRandomCompanyName=UOBHoldingCompany.sTestComp+Randomize.genDateBasedRandVal();
			
			hmEnrolComp.put("CompanyID",sRandomCompanyID);
			hmEnrolComp.put("CompanyName", sRandomCompanyName);
			
			// Enrolment is done step by step here, not through EnrollCompany, so the inactive
			// status radio can be clicked between filling the form and submitting.
			SAMCompany.navigateToEnrollCompany();
			SAMCompany.setDataForEnrollCompany(hmEnrolComp);
			
			// Throwing jumps straight to this block's catch, so the company is not submitted with
			// its default status.
			if (!SAMCompany.rdInActiveStatus_EditCompany().waitForVisibility(
					Log.giAutomationLongTO)) {
				throw new Exception(
						"SAMCompany.rdInActiveStatus_EditCompany is not visible");
			}
			SAMCompany.rdInActiveStatus_EditCompany().click();
			SAMCompany.submitActionsForEnrollCompany();
						
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.navigateToAddSubsidiary();
			
			UOBHoldingCompany.searchCompany(hmEnrolComp);
			
			Browser.validateTextExists(UOBHoldingCompany.sNoCompanies, Log.giAutomationLongTO, true);
				
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AddSubsidiaryInactiveCompanyCanNotBeAdded_I1_UOB5.1", e);

		}
		
		//HC_AddSubsidiarySuccess_I1_UOB5.1
		try {
			Log.startTestCase("HC_AddSubsidiarySuccess_I1_UOB5.1");
		
		HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		// Adds the company enrolled in the no-company-selected block, not the inactive one,
		// passing field i, which is 0 and never changed in this class.
		UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
		
		OBCommon.verifySuccessfulSubmit();
		
    	}catch (Exception e) {
		Log.errorHandler("Error occurred in Test CaseHC_AddSubsidiarySuccess_I1_UOB5.1", e);

	}
	
	}
	

	/**
	 * Runs after the test: closes the log, then quits the WebDriver that Browser.start opened in
	 * setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();

	}
}
