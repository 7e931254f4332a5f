/*
 * Runs six SAM holding-company edit and remove test cases against one holding company that the
 * first case creates with a random ID and name. setUp logs in once, so all the cases share one SAM
 * session. Every later case reopens the company through searchAndNavigateToViewHoldingComp, using
 * the hmSearchCompany map that the first case fills. Each case is in its own try/catch, so an
 * error is logged through Log.errorHandler and the next case still runs. tearDown ends the log and
 * quits the SeleniumCore driver.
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
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_EditRemoveValidations 
{
	
	//Create the hashmaps
	Map<String,String> hmEnrolCompany,hmCreateHoldingCompany, hmCreateHoldingCompUser,hmSearchCompany,hmCreateUser,hmEditHoldingCompany;

	/**
	 * Workbook and sheet names; the test reads rows 1 and 24 to 27 of the CreateHoldingCompany
	 * sheet and row 1 of the SearchHoldingCompany sheet.
	 */
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String  TESTDATA_HoldingCompany_SHEETNAME= "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	//Declare Variables
	
	String 
	sTemplateName = null,
	randomUserID = null,
	randomGroupName = null,
	sHoldCompId=null;

	boolean bFlag=false;
	String 
	sRandomAcctId = null,
	sHoldCompName=null,
	sRandomCompanyID=null,
	sRandomUserID = null,
	sRandomCompanyName = null,
	sUserId = null,
	sPassword=null,
	sHoldingCompId=null,
	sHoldingCompName=null;
	
	boolean verifyPasswordFlag;

	int i=0;
	String sValue=null;
	List 
	listItemsPerPage=null;
	
	
	/**
	 * Random ID and name used for the first edit in the first case, before the original values are
	 * put back.
	 */
	String sHoldCompanyName=null,sHoldCompanyId=null;
	
	//Initializes automation and logs in to SAM
	@Before
	public void setUp() throws Exception 
	{
	// Common to all scripts
		Log.gsScriptName = this.getClass().getName().toString();                                       
		Log.gsScriptDescription = "HoldingCompany_EditRemoveValidations";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace('.','\\');

		Log.initialize();
		Log.logBanner("HoldingCompany_EditRemoveValidations");
			UOBSetup.loadUOBProperties();
			Browser.start();
		
		// The only login in this class; each case starts from the page the case before it left,
		// and reaches its company by searching.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	
	}
	
	@Test
	public void testHoldingCompany_EditRemoveValidations() 
	{
		
		// Filled in the third case and passed as a list to Browser.validateTextExists.
		String[] sHoldCompFields;
		List listHoldCompFields =null;
		/**
		 * HC_ManageHC_EditRepeat_I2_UOB5.1:
		 * Edits the holding company twice and verifies the submit.
		 */
		
		
		try{
			Log.startTestCase("HC_ManageHC_EditRepeat_I2_UOB5.1");
			
			/** 
			 * Create a holding company with a random id and name
			 * and keep them in sHoldCompId and sHoldCompName.
			 */
			
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			// Both values come from Randomize.genDateBasedRandVal and are stored under the
			// UOBHoldingCompany key constants, so the created company can be searched for later.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// The search row is given the same ID and name so that the search finds the company
			// just created; every later case passes this map to the search helper.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
	 /**
	  * Search for the holding company and open its view page
	  */

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
		/** Edit the holding company with a new random id and name */
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 24);
			// The first edit changes the ID and name to new random values; the second edit sets
			// them back to sHoldCompId and sHoldCompName, the values hmSearchCompany holds for the
			// later searches.
			sHoldCompanyId = Randomize.genDateBasedRandVal();
			sHoldCompanyName = Randomize.genDateBasedRandVal();
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompanyId);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompanyName);
			UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
			
		/** Edit the holding company again with the original id and name */
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 24);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			
			UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
			
			// The submit check follows the second edit only.
			OBCommon.verifySuccessfulSubmit();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Test Case HC_ManageHC_EditRepeat_I2_UOB5.1",e);
			}
			
			/**
			 * HC_ManageHC_PreviewHCAccess_I2_UOB5.1:
			 * Edits the holding company and verifies the preview page is shown.
			 */
			try
			{
				Log.startTestCase("HC_ManageHC_PreviewHCAccess_I2_UOB5.1");
				
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			// Row 25 is edited with the current ID and name, and the preview page text is then
			// expected.
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 25);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
			
			Browser.validateTextExists(UOBHoldingCompany.sPreviewHoldingCompany,Log.giAutomationLongTO, true);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ManageHC_PreviewHCAccess_I2_UOB5.1",e);
			}
			
			
		/**
		 * HC_ManageHC_PreviewHCScreenCancel_I2_UOB5.1:
		 * Edits the holding company with a new id and name and validates the listed fields.
		 */
			
		/** Navigate to View Holding company page for the Holding Company created by Sam*/
		
			try{
				
				Log.startTestCase("HC_ManageHC_PreviewHCScreenCancel_I2_UOB5.1");

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 26);
			
			// New random ID and name, with UOBHoldingCompany.sHold put before the name, are used
			// for this case's edit.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();

			
			 // The list holds sHoldCompanyId, which was last set in the first case, and is checked
			 // with the flag set to false, whereas the other cases pass true.
			 sHoldCompFields = new String[]{
					sHoldCompanyId,
					sHoldCompanyId
			};
			 listHoldCompFields = Arrays.asList(sHoldCompFields);

			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			
			UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
			Browser.validateTextExists(listHoldCompFields,Log.giAutomationMedTO, false);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ManageHC_PreviewHCScreenCancel_I2_UOB5.1",e);
			}
			/**
			 * HC_ManageHC_PreviewHCSEditButton_I2_UOB5.1:
			 * Edits the holding company and verifies the edit page is shown.
			 */

			try{
				
				Log.startTestCase("HC_ManageHC_PreviewHCSEditButton_I2_UOB5.1");

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Row 27 is given sHoldCompId and sHoldCompName as they stand after the third case,
			// then the edit page text sEditHCComp is expected.
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 27);
			sHoldCompanyId = Randomize.genDateBasedRandVal();
			sHoldCompanyId = Randomize.genDateBasedRandVal();
			
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			
			UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
			
			Browser.validateTextExists(UOBHoldingCompany.sEditHCComp, Log.giAutomationMedTO, true);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test CaseHC_ManageHC_PreviewHCSEditButton_I2_UOB5.1",e);
			}

			/**
			 * HC_ManageHC_RemoveHCFromViewHC_I2_UOB5.1:
			 * Validate that user is able to navigate to Remove holding company page from view holding company 
			 */
			
			try{
				
				Log.startTestCase("HC_ManageHC_RemoveHCFromViewHC_I2_UOB5.1");

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			// Goes from the view page to the remove page; only the remove page text is checked.
			UOBHoldingCompany.navigateToRemoveHoldingCompany();
			
			Browser.validateTextExists(UOBHoldingCompany.sRemoveHoldingcompany, Log.giAutomationMedTO, true);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveHCFromViewHC_I2_UOB5.1",e);
			}
			
			/**
			 * HC_ManageHC_SubmitHCButton_I2_UOB5.1:
			 * Edits the holding company and verifies the view page and the submit.
			 */
			
			try{
				
				Log.startTestCase("HC_ManageHC_SubmitHCButton_I2_UOB5.1");

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Row 24, which the first case also used, is given the current ID and name; the view
			// page text and then a successful submit are expected.
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 24);
			sHoldCompanyId = Randomize.genDateBasedRandVal();
			sHoldCompanyId = Randomize.genDateBasedRandVal();
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			
			UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);


			
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationMedTO, true);
			OBCommon.verifySuccessfulSubmit();

			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ManageHC_SubmitHCButton_I2_UOB5.1",e);
			}
}

	//Tear Down Method
	@After
	
	public void tearDown() throws Exception 
	{
		// Ends the log and then quits the WebDriver held in SeleniumCore.driver.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
