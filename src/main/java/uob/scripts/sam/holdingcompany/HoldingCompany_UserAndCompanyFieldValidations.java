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
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Description	: Verification of User and Company Field Validations on HoldingCompany
 */

public class HoldingCompany_UserAndCompanyFieldValidations 
{
	// Holding Company Data to modify
	Map<String,String> hmCreateHoldingCompany,hmCreateHoldingCompany1,hmEnrolCompany,hmHoldingCompanyUser,hmSearchCompany,hmCustParam;
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
		/**
		 * These fields are shared by all cases in the test method. Each case overwrites
		 * sHoldCompId, bFlag and the maps it uses.
		 */
		String sTemplateName = null;
		String randomUserID = null;	
		String randomGroupName = null;
		String sHoldCompId = null;
		boolean bFlag=false;		
		String sRandomAcctId = null;
		String sHoldCompName=null;
		String sRandomCompanyID=null;
		String sRandomUserID=null;
		
	/**
	 * Runs before each test method. Login happens once here, so every case below shares that
	 * session and starts from the page the previous case left open.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Get the Script name in the static member gsScriptName of Log Class
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_UserAndCompanyFieldValidations";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_UserAndCompanyFieldValidations");		
        //Load the application properties
		UOBSetup.loadUOBProperties();
		//Starts the browser and navigates to the application URL stored in the Application properties
		Browser.start();	
		//to Login to SAM application
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	@Test
	public void testHoldingCompany_UserScreenValidations()
	{				
		//  Enroll Name of a Holding Company Accepts Max 32 Alphanumerics.
		try
		{			
			// Types the spreadsheet name and reads the field back. A value over 32 characters
			// means the field accepted input past the limit.
			Log.startTestCase("HC_EnrollNameAcceptsMaxChar_I1_UOB5.1");
			//Data to create a Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			UOBHoldingCompany.navigateTocreateHoldingCompany();
			UOBHoldingCompany.tfHoldingCompanyName().setText(hmCreateHoldingCompany.get("HoldingCompanyName"));
			String sCompName=UOBHoldingCompany.tfHoldingCompanyName().getValue();
			
			if (sCompName.length()>32){
				
					Log.errorHandler("CompanyName length is greater than 32 characters");			
			}else 
				Log.logScriptInfo("CompanyName length is less than 32 characters");			

		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_EnrollNameAcceptsMaxChar_I1_UOB5.1",e);
		}
		//  Enroll Company Id for Holding Company Accepts Max 32 Alphanumerics.
		try
		{			
			// This is the same read-back check applied to the id field with the same 32-character
			// limit.
			Log.startTestCase("HC_EnrollIDAcceptsMaxChar_I1_UOB5.1");
			//Data to create a Holding Company
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			UOBHoldingCompany.navigateTocreateHoldingCompany();
			UOBHoldingCompany.tfHoldingCompanyId().setText(hmCreateHoldingCompany.get("HoldingCompanyId"));
			String sCompId=UOBHoldingCompany.tfHoldingCompanyId().getValue();
			
			if (sCompId.length()>32){
				
					Log.errorHandler("CompanyId length is greater than 32 characters");			
			}else 
				Log.logScriptInfo("CompanyId length is less than 32 characters");			

		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_EnrollIDAcceptsMaxChar_I1_UOB5.1",e);
		}
		//Search By Feild
		try
		{
			Log.startTestCase("HC_Search_HCNameHCIDColumnsSearchByHCID_I2_UOB5.1 verification 1");
			// Navigate to the Holding Company screen.
			UOBHoldingCompany.lnkHoldingCompany().click();
		//to verify list contain 'HoldingCompanyName' and 'HoldingCompanyID'
			UOBHoldingCompany.lstHoldingCompanySearchBy().waitForVisibility(Log.giAutomationShortTO);	
			// The list is compared with equals, so both options must match exactly, case included.
			// If either is missing, an error is logged.
			List listHoldingComp=UOBHoldingCompany.lstHoldingCompanySearchBy().getListValues();
			if(listHoldingComp.contains( UOBHoldingCompany.sSearchHoldingCompanyName)&& listHoldingComp.contains(UOBHoldingCompany.sHoldingCompId)){				
				Log.logScriptInfo("Search By Holding Company contains Holding Company name and Holding Company ID");
			}else 
				Log.errorHandler("Search By Holding Company does not contain Holding Company name and Holding Company ID");
			//To verify the texts on the holding Company screen
			Log.startTestCase("HC_Search_HCNameHCIDColumnsSearchByHCID_I2_UOB5.1 verification2");	
			// The expected screen texts come from the sHoldingCompanyValues array. They are
			// checked together within the medium timeout.
			List listSearchHoldingCompany=Arrays.asList(UOBHoldingCompany.sHoldingCompanyValues);
			Browser.validateTextExists(listSearchHoldingCompany, Log.giAutomationMedTO,true);		
			//To verify the created Holding Company link is displayed in the search result
			Log.startTestCase("HC_Search_HCNameHCIDColumnsSearchByHCID_I2_UOB5.1  verification 3");	
			hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);			
			// Only the id is randomised. The name stays as read from row 1, and the link checks
			// below look it up by that name.
			sHoldCompId=Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Row 9 is paired with a name search: the name is put in, and the id is also set for
			// this first lookup.
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,9);
			hmSearchCompany.put("HoldingCompanyId",sHoldCompId);
			sHoldCompName=hmCreateHoldingCompany.get("HoldingCompanyName");
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
			Browser.validateLinkExists(sHoldCompName,Log.giAutomationShortTO );
			//   to verify search by HC ID and  Holding company search value exists then search result should have the searched Holding Company and  Enroll Holding Company Displayed  after clicking on  the search result link	
			Log.startTestCase("HC_Search_HCNameHCIDColumnsSearchByHCID_I2_UOB5.1 verification 4");	
			// Only the id is overwritten in row 8, so that row drives the search-by-id checks here
			// and in the next two cases.
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,8);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
			bFlag=UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);
			//to verify if seacrh by holding company name :  search felid for  holding company name is displayed properly and   Holding Company screen with 'Enroll Holding Company should be displayed
			Log.startTestCase("HC_Search_HCNameHCIDColumnsSearchByHCID_I2_UOB5.1 verification 5");	
			// Row 9 is reloaded so the id put into it earlier does not carry over. Only the name
			// is set this time.
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,9);
			hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
			bFlag=UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);

		}
		catch(Exception e){
			Log.errorHandler("Error occured in Test Case HC_Search_HCNameHCIDColumnsSearchByHCID_I2_UOB5.1 ",e);
		}
		//search hc by alphanumeric values
		try
		{
			Log.startTestCase("HC_Search_SearchForAlphaNumByHCID_I2_UOB5.1");	
			hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			// This id mixes letters and digits, unlike the date-based ids elsewhere, to cover
			// alphanumeric search.
			sHoldCompId=Randomize.genAlphaNumeric(4, 10);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,8);
			hmSearchCompany.put("HoldingCompanyId",sHoldCompId);		
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
			bFlag=UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);
		}
		catch(Exception e){
			Log.errorHandler("Error occured in Test CaseHC_Search_SearchForAlphaNumByHCID_I2_UOB5.1 ",e);
		}
		//search hc by id containing special char
		try
		{
			Log.startTestCase("HC_Search_SearchForSplCharSearchByHCID_I2_UOB5.1");	
			hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			// The '#' exercises search on an id with a special character. The date-based suffix
			// keeps the id distinct on each run.
			sHoldCompId="Test#Hold"+Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,8);
			hmSearchCompany.put("HoldingCompanyId",sHoldCompId);		
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);	
			bFlag=UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occured in Test Case HC_Search_SearchForSplCharSearchByHCID_I2_UOB5.1 ",e);
		}
		//Action: To Access Edit HC User Screen 
		try
		{
			int i=0;
			
			Log.startTestCase("HC_AccessSditHCUserscreen_I2_UOB5.1 verification1");	
			hmCustParam= Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,1);
			// Customer password parameters from row 1 are applied first, before any company or
			// user is created in this case.
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);

			hmEnrolCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			//to get new company ID to company field
			sRandomCompanyID=Randomize.genDateBasedRandVal();
			// A fresh company id on each run keeps this enrollment from clashing with companies
			// enrolled earlier.
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			//to enroll Company
			SAMCompany.EnrollCompany(hmEnrolCompany);			
			//Data to Create Holding Company
			hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);			
			sHoldCompId=Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			//add subsidiary			
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			OBCommon.verifySuccessfulSubmit();
			//add holding company user
			hmHoldingCompanyUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,1);
			// The user id is randomised, and the later user link and Action lookups find the row
			// by this id.
			sRandomUserID=Randomize.genDateBasedRandVal();
			hmHoldingCompanyUser.put("UserId", sRandomUserID);
			UOBHoldingCompany.addHoldingCompanyUser(hmHoldingCompanyUser);
			//search  the holding company
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
			//view Holding company screen is Displayed after clicking on search link
			UOBHoldingCompany.lnkHoldingCompanyName(hmCreateHoldingCompany.get("HoldingCompanyName")).waitForVisibility(Log.giAutomationShortTO);
			// The company link is found by its name from row 1. Its id was randomised above.
			UOBHoldingCompany.lnkHoldingCompanyName(hmCreateHoldingCompany.get("HoldingCompanyName")).click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,Log.giAutomationShortTO);
			//View Holding Company User screen is displayed after clicking on Search link for Holding company user
			Log.startTestCase("HC_AccessSditHCUserscreen_I2_UOB5.1 verification2");				
			UOBHoldingCompany.lnkUserID(sRandomUserID).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkUserID(sRandomUserID).click();
			Browser.validateTextExists(UOBHoldingCompany.sUserPage,Log.giAutomationShortTO);
			//EDit Holding Company is displayed after clicking on Edit User Button from View Holding Company User screen 
			Log.startTestCase("HC_AccessSditHCUserscreen_I2_UOB5.1 verification3");	
			UOBHoldingCompany.btnEditUser().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnEditUser().click();
			Browser.validateTextExists(UOBHoldingCompany.sEditUser,Log.giAutomationShortTO);
			//View Holding Company screen is Displayed after clicking on Cancel
			Log.startTestCase("HC_AccessSditHCUserscreen_I2_UOB5.1 verification4");	
			UOBHoldingCompany.lnkCancelEditHC().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkCancelEditHC().click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,Log.giAutomationShortTO);
			//View Holding company user is Displayed after Clicking on Action > View HC User link from View Holding Company screen
			Log.startTestCase("HC_AccessSditHCUserscreen_I2_UOB5.1 verification5");	
			// The Action menu is opened from the row of the user added above, then View User is
			// chosen.
			UOBHoldingCompany.lnkAction(sRandomUserID).waitForVisibility(Log.giAutomationShortTO);			
			UOBHoldingCompany.lnkAction(sRandomUserID).click();
			UOBHoldingCompany.lnkViewUser().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkViewUser().click();
			Browser.validateTextExists(UOBHoldingCompany.sUserPage,Log.giAutomationShortTO);
			//Edit Holding company user is Displayed after Clicking on save from Edit holding company user screen
			Log.startTestCase("HC_AccessSditHCUserscreen_I2_UOB5.1 verification6");	
			UOBHoldingCompany.btnEditUserSave().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnEditUserSave().click();
			Browser.validateTextExists(UOBHoldingCompany.sEditUser,Log.giAutomationShortTO);

					
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in createHoldingCompany",e);
		}
	}
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Ends the browser session started in setUp after the log is closed.
		SeleniumCore.driver.quit();
		}
	}
