/*
 * Runs a JUnit scenario on the holding-company enrolment and search screens. setUp logs in, and
 * tearDown closes the log and quits the driver. The test method runs a fixed series of scenarios,
 * each in its own try/catch that passes any exception to Log.errorHandler, so a failed scenario
 * does not stop the later ones. Each scenario reads an Excel row into a map, drives the screens
 * through UOBHoldingCompany helpers and checks the expected text or links. Scenarios share the map
 * fields, sRandomAcctId and the browser's current page, so each one starts wherever the previous
 * one left off.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_FieldAndSearchvalidations {

	/**
	 * Holds row data across scenarios; the second scenario reuses the row 1 map loaded by the
	 * first, and later enrolment scenarios replace it.
	 */
	Map<String,String> hmCreateHoldingCompany;
	/**
	 * Second map, used for rows that must not overwrite the first map, such as the duplicate-ID
	 * check that re-reads row 5 after creating a company from it.
	 */
	Map<String,String> hmCreateHoldingCompany1;

	final String TESTDATA_FILENAME = "HoldingCompany";  
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_FILENAME1 = "SearchHoldingCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	String sRandomUserID = null;
	/**
	 * Starts true and is overwritten by the result of createHoldingCompany before it is read.
	 */
	boolean bFlag = true;
	/**
	 * Reassigned by each enrolment scenario that needs a fresh ID, so values never carry between
	 * those scenarios.
	 */
	String sRandomAcctId = null;


	@Before
	public void setUp() throws Exception {

		// The class name feeds the test-area path below, where each dot becomes a backslash to
		// form a folder path appended to the project path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_FieldAndSearchvalidations";
		Log.gsScriptAuthor ="Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script fields are assigned before Log.initialize runs, and logging is set up before
		// anything else in setUp.
		Log.initialize();
		Log.logBanner("HoldingCompany_FieldAndSearchvalidations ");
		// Properties are loaded before the browser starts and before the login reads the SAM user
		// and password fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testHoldingCompany_FieldAndSearchvalidations(){

		//HC_EnrollCancelAction_I1_UOB5.1
		try
		{
			// Row 1 is the only data the second scenario uses; if this read throws, the map stays
			// null and the second scenario fails in its own catch.
			Log.startTestCase("HC_EnrolCancelAction_I1_UOB5.1 verification 1");
			// preparing test data
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			Browser.validateLinkExists(UOBHoldingCompany.sHoldingCompany, Log.giAutomationShortTO);			
			Log.startTestCase("HC_EnrolCancelAction_I1_UOB5.1 verification 2");	
			// waitForVisibility returns a boolean, so a false result is turned into an exception
			// to skip the rest of this scenario.
			if(!(UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationShortTO)))
				throw new Exception("linkHoldingCompany is not visible");
			UOBHoldingCompany.lnkHoldingCompany().click();
			Browser.validateLinkExists(UOBHoldingCompany.sHoldingCompany, Log.giAutomationShortTO);
			Browser.validateLinkExists(UOBHoldingCompany.sActivity, Log.giAutomationShortTO);
			Log.startTestCase("HC_EnrolCancelAction_I1_UOB5.1 verification 3");
			UOBHoldingCompany.navigateTocreateHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.sEnrollHoldingCompany, Log.giAutomationShortTO);			
			if(!(UOBHoldingCompany.tfHoldingCompanyId().waitForVisibility(Log.giAutomationShortTO)))
				throw new Exception("tfHoldingCompanyId is not visible");
			UOBHoldingCompany.setDataTocreateHoldingCompany(hmCreateHoldingCompany);
			// Values are read back after being typed. The fields count as editable only if both
			// are non-empty: an ID of "ABC" with an empty name in the sheet logs the not-editable
			// error, and the scenario continues.
			String sCompanyname = UOBHoldingCompany.tfHoldingCompanyName().getValue();
			String sCompanyId = UOBHoldingCompany.tfHoldingCompanyId().getValue();
			//Verify Holding Company ID and Name can be edited
			if(sCompanyname.length() > 0 && sCompanyId.length() > 0)
			{
				Log.logScriptInfo("HoldingCompanyId and HoldingCompanyName Fields are editable");			
			}
			else
			{
				Log.errorHandler("HoldingCompanyId and HoldingCompanyName Fields are not editable");
			}
			Log.startTestCase("HC_EnrolCancelAction_I1_UOB5.1 verification 4");				
			// The same row is typed into the form again before Cancel is tried.
			UOBHoldingCompany.setDataTocreateHoldingCompany(hmCreateHoldingCompany);			
			// When Cancel is not visible, nothing is clicked and no exception is raised; the link
			// check that follows is what reports the failure.
			if(UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(Log.giAutomationShortTO))			
				UOBHoldingCompany.btnCancelHoldingCompany().click();				
			//cancel button to return back to Holding Company screen
			Browser.validateLinkExists(UOBHoldingCompany.sHoldingCompany, Log.giAutomationShortTO);	

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case" + "HC_EnrolCancelAction_I1_UOB5.1 ", e);
		}
		try
		{
			Log.startTestCase("HC_EnrollEditHCButton_I1_UOB5.1 verification 1");
			// Starts from the screen the Cancel step returned to, or from wherever the first
			// scenario stopped if it failed.
			UOBHoldingCompany.navigateTocreateHoldingCompany();
			UOBHoldingCompany.setDataTocreateHoldingCompany(hmCreateHoldingCompany);
			if(UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationShortTO))				
				UOBHoldingCompany.btnPreviewHoldingCompany().click();				
			//Verify that the following data is displayed in Preview Holding Company screen
			Browser.validateTextExists(hmCreateHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyId), Log.giAutomationShortTO);
			Browser.validateTextExists(hmCreateHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName), Log.giAutomationShortTO);			
			if(UOBHoldingCompany.btnEditHoldingCompany().waitForVisibility(Log.giAutomationShortTO))			
				UOBHoldingCompany.btnEditHoldingCompany().click();	
			Log.startTestCase("HC_EnrollEditHCButton_I1_UOB5.1 verification 2");
			Browser.validateTextExists(UOBHoldingCompany.sEditHoldingCompany, Log.giAutomationShortTO);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollEditHCButton_I1_UOB5.1 verification 1 ", e);
		}

		try
		{
			Log.startTestCase("HC_EnrollIDMandatory_I1_UOB5.1");
			// Replaces the shared map with row 3; the preview is expected to show the generic
			// error message.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 3);
			navigateToPreviewHoldingCompany(hmCreateHoldingCompany);
			Browser.validateTextExists(UOBHoldingCompany.sErrorMsg,Log.giAutomationShortTO);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollIDMandatory_I1_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_EnrollIDNotAcceptsPercentChar_I1_UOB5.1");
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 4);
			navigateToPreviewHoldingCompany(hmCreateHoldingCompany);
			//Verify that the Invalid Holding Company ID error message is displayed
			Browser.validateTextExists(UOBHoldingCompany.sErrorMsgInvalidHoldCompId,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollIDNotAcceptsPercentChar_I1_UOB5.1 ", e);
		}
		try
		{
			Log.startTestCase("HC_EnrollIDUniqueAllAffiliates_I1_UOB5.1");
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 5);
			// The generated ID overrides the sheet's HoldingCompanyId, so the first create uses an
			// ID not used before. A second map is then read from the same row with that same ID
			// and previewed, and the in-use error is expected.
			sRandomAcctId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put("HoldingCompanyId", sRandomAcctId); 
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 5);
			hmCreateHoldingCompany1.put("HoldingCompanyId", sRandomAcctId);
			navigateToPreviewHoldingCompany(hmCreateHoldingCompany1);
			// The expected message is trimmed before the text check.
			Browser.validateTextExists(UOBHoldingCompany.sErrorMsgHoldCompIdInUse.trim(),Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollIDUniqueAllAffiliates_I1_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_EnrollNameAcceptsAlphaNumeric_I1_UOB5.1");
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 6);
			// A fresh ID keeps this row from reusing the ID created at 152, so only the name field
			// decides the outcome; the preview title is expected.
			sRandomAcctId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany1.put("HoldingCompanyId", sRandomAcctId);
			navigateToPreviewHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sPreviewHoldingCompany,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollNameAcceptsAlphaNumeric_I1_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_EnrollNameMandatory_I1_UOB5.1");
			// Row 7 gets a fresh ID, and the name-mandatory error is expected.
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 7);
			sRandomAcctId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany1.put("HoldingCompanyId", sRandomAcctId);
			navigateToPreviewHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sErrorMsgHoldCompNameMand,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollNameMandatory_I1_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_EnrollNameNotAcceptsPercentChar_I1_UOB5.1");
			// Row 8 gets a fresh ID, and the invalid-name error is expected.
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 8);
			sRandomAcctId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany1.put("HoldingCompanyId", sRandomAcctId);
			navigateToPreviewHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sErrorMsgHoldCompNameInvalid,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollNameNotAcceptsPercentChar_I1_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_EnrollSubmitlButton_I1_UOB5.1");
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 9);
			sRandomAcctId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany1.put("HoldingCompanyId", sRandomAcctId);
			// When createHoldingCompany returns false, the submit check is skipped and this block
			// logs nothing further.
			bFlag =UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany1);
			if(bFlag){
				OBCommon.verifySuccessfulSubmit();
			}

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_EnrollSubmitlButton_I1_UOB5.1", e);
		}

		try
		{
			Log.startTestCase("HC_Search_ListAllHCNoResult_I2_UOB5.1");
			// Search scenarios read a different workbook and sheet; row 5 is expected to produce
			// the no-company-found text.
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_SearchHoldingCompany_SHEETNAME, 5);
			UOBHoldingCompany.searchHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sNoCompFound,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_Search_ListAllHCNoResult_I2_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_Search_MinCharEntrySearchByHCName_I2_UOB5.1 ");
			// Row 7 of the search sheet is expected to produce the minimum-characters message.
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_SearchHoldingCompany_SHEETNAME, 7);
			UOBHoldingCompany.searchHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sMinCharSearch,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_Search_MinCharEntrySearchByHCName_I2_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_Search_MinCharEntrySearchByHCID_I2_UOB5.1 verification 1");
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_SearchHoldingCompany_SHEETNAME, 6);
			// Unlike the first scenario, the link is clicked without waiting for it, and the
			// result of the dropdown wait is ignored.
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().waitForVisibility(Log.giAutomationShortTO);
			// The raw List is checked with contains, so both option labels must match the list
			// values exactly.
			List listHoldingComp= UOBHoldingCompany.lstHoldingCompanySearchBy().getListValues();
			// Logged when both options are present; if one is missing, an error is logged and the
			// search below still runs.
			if(listHoldingComp.contains(UOBHoldingCompany.sSearchHoldingCompanyName) && listHoldingComp.contains(UOBHoldingCompany.sHoldingCompId)){
				// Logged only when both options are present; if either is missing, an error is
				// logged and the search below still runs.
				Log.logScriptInfo("Search By Holding Company contains Holding Company name and Holding Company ID");
			}else 
				Log.errorHandler("Search By Holding Company does not contain Holding Company name and Holding Company ID");
			Log.startTestCase("HC_Search_MinCharEntrySearchByHCID_I2_UOB5.1 verification 2");
			UOBHoldingCompany.searchHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sMinCharSearch,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_Search_MinCharEntrySearchByHCID_I2_UOB5.1 ", e);
		}

		try
		{
			Log.startTestCase("HC_Search_NoSearchInputErrorMsg_I2_UOB5.1");
			// Row 10, with no usable search input, is expected to give the same minimum-characters
			// message as rows 6 and 7.
			hmCreateHoldingCompany1=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_SearchHoldingCompany_SHEETNAME, 10);
			UOBHoldingCompany.searchHoldingCompany(hmCreateHoldingCompany1);
			Browser.validateTextExists(UOBHoldingCompany.sMinCharSearch,Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in Test Case " + "HC_Search_NoSearchInputErrorMsg_I2_UOB5.1 ", e);
		}

	}

	/**
	 * Opens the enrolment form, fills it from the given map and clicks Preview. It catches its own
	 * exceptions, so the caller's text check still runs after a failed navigation and then reports
	 * the failure. The wait's result is ignored, and the click is tried even if the button never
	 * appeared.
	 */
	public static void navigateToPreviewHoldingCompany(Map<String, String> hmCreateHoldingCompany)
	{

		try{
			UOBHoldingCompany.navigateTocreateHoldingCompany();
			UOBHoldingCompany.setDataTocreateHoldingCompany(hmCreateHoldingCompany);
			UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnPreviewHoldingCompany().click();

		}catch (Exception e) {
			// The logged text names createHoldingCompany even though this helper only previews.
			Log.errorHandler("Error occurred in createHoldingCompany", e);
		}
	}


	@After
	public void tearDown() throws Exception {
		// The log is terminated before the shared static driver is quit.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
