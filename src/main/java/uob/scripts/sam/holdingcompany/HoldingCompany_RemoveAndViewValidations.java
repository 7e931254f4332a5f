/*
 * Drives the SAM admin web application through a chain of holding-company checks in one JUnit test
 * method. The checks are: create and remove a holding company, create another with fresh values,
 * open the remove prompt, enrol companies and add them as subsidiaries, add holding-company users,
 * and read their approval status before and after linking. setUp prepares logging, loads
 * properties, opens the browser and logs in; tearDown ends logging and quits the shared WebDriver.
 * Each scenario block catches its own exception and hands it to Log.errorHandler instead of
 * letting it leave the method. Later blocks read fields set by earlier ones, such as sHoldCompId,
 * sHoldCompName, hmSearchCompany, sRandomCompanyID and sUserID, so the blocks must run in their
 * written order.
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
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_RemoveAndViewValidations 
{
	/**
	 * Spreadsheet rows loaded as column-to-value maps; selected columns are overwritten with
	 * generated ids and names before each map is passed to an application helper.
	 */
	Map <String, String> hmEnrolCompany;
	Map <String, String> hmCreateHoldingCompany;
	Map <String, String> hmCreateHoldingCompUser;
	Map <String, String> hmSearchCompany;
	Map <String, String> hmCreateUser;
	Map <String, String> hmEditHoldingCompany;
		
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap together with a row number.
	 */
	final String TESTDATA_FILENAME3						= "CreateUser";
	final String TESTDATA_FILENAME2						= "SearchHoldingCompany";
	final String TESTDATA_FILENAME						= "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME		= "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME	= "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME			= "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME		= "CompanyDetails";
	
	final String TESTDATA_FILENAME1 					= "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME ="SearchHoldingCompany";
			
	String sTemplateName,randomUserID,randomGroupName,sHoldCompId;
	
	boolean bFlag;
	
	String sRandomAcctId, sHoldCompName,sRandomCompanyID,sRandomUserID,sRandomCompanyName,sUserId,sPassword,sHoldingCompId,sHoldingCompName;
	boolean verifyPasswordFlag;
	
	/**
	 * Passed unchanged to addSubsidiary; nothing in this class changes it from 0.
	 */
	int i =0;
	String sValue=null;
	List listItemsPerPage=null;
	/**
	 * sUserID holds the second holding-company user, while sUserId on the line above holds the
	 * first; the two names differ only in letter case.
	 */
	String sHoldCompanyName,sHoldCompanyId,sUserID;
	
	@Before
	public void setUp() throws Exception 
	{
		// The fully qualified class name becomes the script name that the test-area path below is
		// built from.
		Log.gsScriptName = getClass().getName ().toString ();  
		Log.gsScriptDescription = "HoldingCompany_RemoveAndViewValidations ";
	    Log.gsScriptAuthor = "Alex Example";
	    // Dots become backslashes, so a.b.C appends a\b\C to the project path.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	   
	    // Called after the Log fields above are set, so initialization can read them.
	    Log.initialize();		
	    Log.logBanner("HoldingCompany_RemoveAndViewValidations");
	    // Properties must be loaded before login, because loginSAM takes its user and password
	    // from UOBSetup fields.
	    UOBSetup.loadUOBProperties();	        
	    Browser.start();
	    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	@Test
	public void testHoldingCompany_RemoveAndViewValidations()
	{
		//---------------------------------------------------------//
		//Navigate to Create Holding Company page [Verification 1]
		//---------------------------------------------------------//
		try
		{
			Log.startTestCase("HC_ManageHC_RemoveHCAdd_I2_UOB5.1 verification 1");		
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			// Id and name come from date-based random values, so each run creates a holding
			// company that does not clash with earlier runs.
			sHoldCompId =  Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
			// The generated values replace the spreadsheet's id and name columns, so the form is
			// filled with them.
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId );
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
	
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// The search map carries the same id and name as the creation map, so the search finds
			// the company just created.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId );
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
						
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.removeHoldingCompany(UOBHoldingCompany.sRemoveHoldingcompany);
			
			// The expected confirmation text is assembled from the company's own values: for name
			// N and id 7 it is sHoldCompany, a space, N, " -7" and then sRemoved.
			Browser.validateTextExists(UOBHoldingCompany.sHoldCompany + " " + sHoldCompName + " -" + sHoldCompId +  UOBHoldingCompany.sRemoved,Log.giAutomationMedTO, true);
		
			//---------------------------------------------------------//
			//Navigate to Create Holding Company page [Verification 2]
			//---------------------------------------------------------//
		
			Log.startTestCase("HC_ManageHC_RemoveHCAdd_I2_UOB5.1 verification 2");		
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			// Fresh values are generated again, so this second holding company is the one every
			// later block searches for and works on.
			sHoldCompId =  Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
		
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId );
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
	
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// The boolean returned by createHoldingCompany alone decides whether this verification
			// is logged as passed or as an error.
			if (bFlag) {
				Log.logScriptInfo("Holding Company successfully created with removed HoldingCompany Id and name");
			} else {
				Log.errorHandler("Holding Company is not created with removed HoldingCompany Id and name");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveHCAdd_I2_UOB5.1 ", e);			
		}

		//------------------------------------------------------------------------------------------------------------//
		//On removal of Holding Company, navigate to view Holding Company Page[HC_ManageHC_RemoveHCButton_I2_UOB5.1]
		//------------------------------------------------------------------------------------------------------------//

		try
		{
			Log.startTestCase("HC_ManageHC_RemoveHCButton_I2_UOB5.1");
			// The search map is rebuilt from the holding company created in verification 2, which
			// was not removed.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Only opens the remove step and checks its prompt text; no removal is confirmed in
			// this block.
			UOBHoldingCompany.navigateToRemoveHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.sRemoveHoldingcompany,Log.giAutomationMedTO, true);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveHCButton_I2_UOB5.1  ", e);						
		}
		//-------------------------------------------------------------------------------------------------//
		//Navigate to view Holding Company Page[HC_ManageHC_ViewActionColumn_I2_UOB5.1] 
		//-------------------------------------------------------------------------------------------------//
				
		try
		{
			Log.startTestCase("HC_ManageHC_ViewActionColumn_I2_UOB5.1");
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,1);
			// A new company with a random id and name is enrolled so that it can be attached as a
			// subsidiary.
			sRandomCompanyID =  Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			// Reuses hmSearchCompany from the previous block, so this block relies on that block
			// having run first.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			// The Action link is found by the subsidiary's company id and is clicked only if it
			// becomes visible within the long timeout; the link checks below run either way.
			if(UOBHoldingCompany.lnkActionForSubsidiary(sRandomCompanyID).waitForVisibility(Log.giAutomationLongTO))
			{
				UOBHoldingCompany.lnkActionForSubsidiary(sRandomCompanyID).click();		
			}
			
			Browser.validateLinkExists(UOBHoldingCompany.sManageRibbon,Log.giAutomationLongTO, true);
			Browser.validateLinkExists(UOBHoldingCompany.sUnlinkSubsidiary,Log.giAutomationLongTO, true);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewActionColumn_I2_UOB5.1  ", e);						
		}

		//---------------------------------------------------------------------------------------------//
		//Add Subsidiary from View Holding Company Page[HC_ManageHC_ViewAddSub_I2_UOB5.1]
		//---------------------------------------------------------------------------------------------//
		
		try
		{
			Log.startTestCase("HC_ManageHC_ViewAddSub_I2_UOB5.1");
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,1);
			// Overwrites sRandomCompanyID, so the company user created in the last block belongs
			// to this second subsidiary.
			sRandomCompanyID =  Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			// Success here is judged by the application's submit confirmation rather than by
			// looking for the company id in the list.
			OBCommon.verifySuccessfulSubmit();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewAddSub_I2_UOB5.1  ", e);						
		}
		
		//---------------------------------------------------------------------------------------------------------//
		//Navigate to view Holding Company Page[HC_ManageHC_ViewHCPageAccess_I2_UOB5.1]
		//---------------------------------------------------------------------------------------------------------//
		
		try
		{
			Log.startTestCase("HC_ManageHC_ViewHCPageAccess_I2_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Reaching the view page is confirmed by finding the SViewHCComp text within the
			// medium timeout.
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,Log.giAutomationMedTO, true);
					
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewHCPageAccess_I2_UOB5.1  ", e);						
		}
		
		//---------------------------------------------------------------------------------------------------------//
		// No Holding company added [HC_ManageHC_ViewManageHCNoHCAdded_I2_UOB5.1]
		//---------------------------------------------------------------------------------------------------------//
		
		try
		{
			Log.startTestCase("HC_ManageHC_ViewManageHCNoHCAdded_I2_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// No users have been added to this holding company yet, so the page is expected to
			// show the no-users text.
			Browser.validateTextExists(UOBHoldingCompany.sNoHoldingCompanyUsers,Log.giAutomationMedTO, true);
					
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewManageHCNoHCAdded_I2_UOB5.1  ", e);						
		}
		
		//---------------------------------------------------------------------------------------------------------------//
		// Holding company user added [HC_ManageHC_ViewManageHCUserAll_I2_UOB5.1]
		//---------------------------------------------------------------------------------------------------------------//
		
		try
		{
			Log.startTestCase("HC_ManageHC_ViewManageHCUserAll_I2_UOB5.1");			
			// Row 1 supplies the first user; only its id is replaced, with a bare random value.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,1);
			
			sUserId=Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			// Row 2 supplies the second user, whose id gets the sHCUserId1 prefix and is written
			// under the column name given by SAMCompanyUsersApplib.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,2);
			
			sUserID = UOBHoldingCompany.sHCUserId1 + Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserID);

			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			// Both ids are checked in a single call, so the block passes only if each user added
			// above appears on the page.
			String[] sUserIds = {sUserId, sUserID};
			List listUserIds = Arrays.asList(sUserIds);

			Browser.validateTextExists(listUserIds, Log.giAutomationMedTO, true);					
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewManageHCUserAll_I2_UOB5.1 ", e);						
		}
		
		//---------------------------------------------------------------------------------------------------------------//
		// Approve Holding company user disabled [HC_ApproveHCUserReadytoLinkDisabled_I3_UOB5.1]
		//---------------------------------------------------------------------------------------------------------------//
		
		try
		{
			Log.startTestCase("HC_ApproveHCUserReadytoLinkDisabled_I3_UOB5.1");
						
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			// Waits for the status cell of the second user; the result of the wait is not checked,
			// and getText is called regardless.
			UOBHoldingCompany.stReadyToLinkStatus(sUserID).waitForVisibility(Log.giAutomationMedTO);
			String sApprovalStatus = UOBHoldingCompany.stReadyToLinkStatus(sUserID).getText();
			
			// The comparison ignores letter case, so a status shown in different capitals still
			// counts as Ready to Link.
			if(sApprovalStatus.equalsIgnoreCase(UOBHoldingCompany.sReadyToLink))
			{
				Log.logScriptInfo("Ready to Link Status appears in Approval status column");
			}
			else
			{
				Log.errorHandler("Ready to Link Status does not appears in Approval status column");
			}			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserReadytoLinkDisabled_I3_UOB5.1 ", e);						
		}	
		
		//----------------------------------------------------------------------------//
 		// Holding company user CSR1 can link [HC_ApproveHCUserCSRFirstLinks_I3_UOB5.1]
		//----------------------------------------------------------------------------//
 		
		try
		{
			Log.startTestCase("HC_ApproveHCUserCSRFirstLinks_I3_UOB5.1");
			
			// Row 2 of the user sheet is used, and the user is tied to the company from
			// sRandomCompanyID, which the ViewAddSub block set last.
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME,2);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
            
			randomUserID =  Randomize.genDateBasedRandVal();
			
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, randomUserID);

			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			// The search map is rebuilt with the same holding-company id and name, so navigation
			// returns to the same view page after user creation.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
  
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			// Linking is done for sUserID, the second holding-company user, whose status was Ready
			// to Link in the previous block.
			UOBHoldingCompany.linkSubsidiaryToUser(sUserID);
			
			// After linking, the status link for the same user is expected to read Pending
			// Approval, again compared without regard to case.
			String sApprovalStatus = UOBHoldingCompany.lnkPendingApprovalStatus(sUserID).getText();
			
			if(sApprovalStatus.equalsIgnoreCase(UOBHoldingCompany.sPendingApproval))
			{
				Log.logScriptInfo("Pending approval Status is present in Approval status column");
			}
			else
			{
				Log.errorHandler("Pending approval Status is not present in Approval status column");
			}			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserCSRFirstLinks_I3_UOB5.1 ", e);						
		}
		
	}	
	
	
	@After
	public void tearDown() throws Exception
	{
		// Logging is closed before the browser quits; the driver is the static field shared
		// through SeleniumCore.
		Log.terminate();
		SeleniumCore.driver.quit();
	}	

}
