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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Test class to validate all possible attributes for verifying buttons in Active HC and user's table
 *
 */
public class HoldingCompany_ViewEditRemove {
		/**
		 * JUnit builds a new instance for each test method, so these fields carry values only
		 * between the cases inside testHoldingCompany_ViewEditRemove.
		 */
		Map<String,String> hmEnrolCompany;
		Map<String,String> hmCreateHoldingCompany;
		Map<String,String> hmCreateHoldingCompUser;
		Map<String,String> hmSearchCompany;
		Map<String, String> hmCreateUser;
		Map<String, String> hmEditHoldingCompany;	
		
		final String TESTDATA_FILENAME3 = "CreateUser";
		final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	
		final String TESTDATA_FILENAME 							= 	"HoldingCompany";
		final String TESTDATA_HoldingCompany_SHEETNAME			=  	"CreateHoldingCompany";
		final String TESTDATA_HoldingCompanyUser_SHEETNAME		=  	"CreateHoldingCompanyUser";
		final String TESTDATA_CreateUser_SHEETNAME				=  	"UserData";
		final String TESTDATA_CompanyDetails_SHEETNAME			=  	"CompanyDetails";
		final String TESTDATA_FILENAME1 						= 	"EnrollCompany";
		final String TESTDATA_SearchHoldingCompany_SHEETNAME	=	"SearchHoldingCompany";
		String sTemplateName=null;
		String randomUserID=null;
		String randomGroupName=null;
		String sHoldCompId=null;
		boolean bFlag=false;
		String sRandomAcctId=null;
		String sHoldCompName=null;
		String sRandomCompanyID=null;
		String sRandomUserID=null;
		String sRandomCompanyName=null;
		String sUserId=null;
		String sPassword=null;
		String sHoldingCompId=null;
		String sHoldingCompName=null;
		boolean verifyPasswordFlag;
		int i=0;
		String sValue=null;
		List listItemsPerPage=null;
		String sHoldCompanyName=null;
		String sHoldCompanyId=null;
		
		/**
		* Function to load predefined profile settings for the test, loads
		* configuration parameters and login to application before the start of test.
		* @throws Exception 
		*/
		@Before
		public void setUp() throws Exception
		{
			// Set the scripts name, description, name of the script writer and target module starting path
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "HoldingCompany_ViewEditRemove";
			Log.gsScriptAuthor = "Jordan Example";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
	
			Log.initialize();					
	
			Log.logBanner("HoldingCompany_ViewEditRemove");
			UOBSetup.loadUOBProperties();
	
			// Setup the browser for execution
			Browser.start();
			// Login happens here, so the first case starts on an authenticated session without
			// logging in itself.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		}
	
		
		/**
		 * One test method runs every case in order, and the cases share state through the fields
		 * below. Reordering or removing a case changes what the later ones operate on.
		 */
		@Test
		public void testHoldingCompany_ViewEditRemove()
		{
			
				/*******************************************************************
				 * Test Case    : HC_ManageHC_ActionList_I2_UOB5.1-Verify that click on the Action link for a Holding Company user displays View, Remove and Unlock links
				 *******************************************************************/
				
				try
				{
					Log.startTestCase("HC_ManageHC_ActionList_I2_UOB5.1");
					hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
					sHoldingCompId=Randomize.genDateBasedRandVal();
					sHoldingCompName=UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
					hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldingCompId);
					hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldingCompName);
					//creating Holding Company
					bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
					hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
					hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldingCompId);
					hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldingCompName);

					hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,1);
					sUserId = Randomize.genDateBasedRandVal();
					hmCreateHoldingCompUser.put("UserId", sUserId);
					
					UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
					// sUserId and hmSearchCompany set in this case are reused by the cases below.
					// If this case throws before setting them, those cases fail and are logged by
					// their own catch blocks.
					UOBHoldingCompany.lnkAction(sUserId).waitForVisibility(Log.giAutomationLongTO);
					UOBHoldingCompany.lnkAction(sUserId).click();
									
					Browser.validateLinkExists(UOBHoldingCompany.sViewUser, Log.giAutomationLongTO,true);
					Browser.validateLinkExists(UOBHoldingCompany.sRemoveUser, Log.giAutomationLongTO,true);
					Browser.validateLinkExists(UOBHoldingCompany.sUnlockUser, Log.giAutomationLongTO,true);
					
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in Test Case HC_ManageHC_ActionList_I2_UOB5.1", e);
				}

				/**************************************************************************************
				 * Test Case    : HC_ManageHC_ActionRemoveUser_I2_UOB5.-Verify that Mouse click on removeuser link displays a message
				 *******************************************************************/
				
				try
				{
					Log.startTestCase("HC_ManageHC_ActionRemoveUser_I2_UOB5.");
					// There is no navigation first, so this relies on the action menu opened by
					// the previous case still being displayed.
					UOBHoldingCompany.lnkAction(sUserId).waitForVisibility(Log.giAutomationLongTO);
					Browser.validateLinkExists(UOBHoldingCompany.sRemoveUser, Log.giAutomationLongTO,true);
					UOBHoldingCompany.lnkRemoveUser().mouseOver();
					UOBHoldingCompany.lnkRemoveUser().click();
					Browser.validateTextExists(UOBHoldingCompany.sDeleteHoldingCompUser, Log.giAutomationLongTO,true);
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in Test CaseHC_ManageHC_ActionRemoveUser_I2_UOB5.1", e);
				}
				

				/**************************************************************************************
				 * Test Case    : HC_ManageHC_ActionViewUser_I2_UOB5.1-Verify that Mouse click on view user link label and Action link button displays User page
				 *******************************************************************/
				
				try
				{
					Log.startTestCase("HC_ManageHC_ActionViewUser_I2_UOB5.1");
					// The company's view page is reopened because the previous case ended after
					// clicking the remove link.
					HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
					UOBHoldingCompany.lnkAction(sUserId).click();
					Browser.validateLinkExists(UOBHoldingCompany.sViewUser, Log.giAutomationLongTO,true);
					UOBHoldingCompany.lnkViewUser().mouseOver();
					UOBHoldingCompany.lnkViewUser().click();															
					Browser.validateTextExists(UOBHoldingCompany.sUserPage, Log.giAutomationLongTO,true);
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in Test Case HC_ManageHC_ActionViewUser_I2_UOB5.1", e);
				}
			
				/**************************************************************************************
				 * Test Case    : HC_ManageHC_CancelButtonViewHC_I2_UOB5.1-Verify Cancel button on View Holding Company and returns to Manage Holding Companies page.
				 *******************************************************************/
				
				try
				{
					Log.startTestCase("HC_ManageHC_CancelButtonViewHC_I2_UOB5.1");
					HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);					
					// waitForVisibility returns false when the button never appears. Throwing here
					// logs the case as an error instead of clicking a missing element.
					if(!UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(Log.giAutomationLongTO))
					{
						throw new Exception("Button cancel is not visible");
					}
					UOBHoldingCompany.btnCancelHoldingCompany().click();
					Browser.validateTextExists(UOBHoldingCompany.sHoldingCompanies, Log.giAutomationLongTO,true);
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in Test Case HC_ManageHC_CancelButtonViewHC_I2_UOB5.1", e);
				}

				/**************************************************************************************
				 * Test Case    : HC_ManageHC_EditHCAccess_I2_UOB5.1-Verify click on Edit button,  displays the Edit Holding Company page
				 *******************************************************************/
				
				try
				{   
						Log.startTestCase("HC_ManageHC_EditHCAccess_I2_UOB5.1");
						HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);	
						UOBHoldingCompany.navigateToEditHoldingCompany();
						Browser.validateTextExists(UOBHoldingCompany.sEditHCComp, Log.giAutomationLongTO,true);
				  	}
					catch(Exception e)
						{
							Log.errorHandler("Error occurred in Test Case HC_ManageHC_EditHCAccess_I2_UOB5.1",e);	
						}
	
					
					/**************************************************************************************
					 * 			TC.No		  			:       HC_ManageHC_EditHCBackButton_I2_UOB5.1
					 * 			Description   			:       Verify click on back button link on Edit Holding Company page returns  to View Holding Company page
					 *			AUT					  	:		Secure Access Manager Module of UOB
					 * 			Test Data   		  	:	    	Provide required test data from Test Data Sheet for verification
					 **************************************************************************************/
					
				  	try
				  	{
					  	 	Log.startTestCase("HC_ManageHC_EditHCBackButton_I2_UOB5.1");
					  	 	// Edit data comes from a different sheet row than creation. A fresh ID
					  	 	// and name override whatever that row holds, so the edit does not
					  	 	// clash with an existing company.
					  	 	hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,20);
							sHoldCompId=Randomize.genDateBasedRandVal();
							sHoldCompName=UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
							hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
							hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
							HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
							UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
					  	}
					  	catch(Exception e)
						{
							Log.errorHandler("Error occurred in Test Case HC_ManageHC_EditHCBackButton_I2_UOB5.1",e);	
						}
					  	
					  	/**************************************************************************************
						 * 			TC.No		  			:       HC_ManageHC_EditHCIDUnique_I2_UOB5.1
						 * 			Description   			:       Verify giving same holding company id in holding company id text box results in error message
						 *			AUT					  	:		Secure Access Manager Module of UOB
						 * 			Test Data   		  	:	    	Provide required test data from Test Data Sheet for verification
						 **************************************************************************************/
					  	
				  	try
				  	{   
					  	 	Log.startTestCase("HC_ManageHC_EditHCIDUnique_I2_UOB5.1");
					  	 	// A second holding company is created so the edit below can hit an ID
					  	 	// that already exists. The edit map then takes the first company's ID
					  	 	// and name (sHoldingCompId, sHoldingCompName), so saving over the
					  	 	// second company should produce the duplicate-ID error checked below.
					  	 	hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
							sHoldCompanyId=Randomize.genDateBasedRandVal();
							sHoldCompanyName=UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
							hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompanyId);
							hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompanyName);
							bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
							
							// From here on hmSearchCompany points at the second company, so the
							// remaining cases open that one, not the company from the first case.
							hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
							hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompanyId);
							hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompanyName);
							hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,21);
							hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldingCompId);
							hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldingCompName);
							HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
							UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
							Browser.validateTextExists(UOBHoldingCompany.sexistingHoldCompIdErrMsg, Log.giAutomationLongTO,true);
					  	}
						catch(Exception e)
						{
							Log.errorHandler("Error occurred in Test Case HC_ManageHC_EditHCIDUnique_I2_UOB5.1",e);	
						}
					  	
				   /**************************************************************************************
					 * 			TC.No		  			:       HC_ManageHC_EditHCNameMandatory_I2_UOB5.1
					 * 			Description   			:       Verify mandatory Holding Company name
					 *			AUT					  	:		Secure Access Manager Module of UOB
					 * 			Test Data   		  	:	    	Provide required test data from Test Data Sheet for verification
					 **************************************************************************************/
						
				   try
				  	{	   
						 Log.startTestCase("HC_ManageHC_EditHCNameMandatory_I2_UOB5.1");
				  		 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
						 // The ID is set from sHoldCompId (generated in the back-button case), and
						 // the name is left as read from this row. The expected result is the
						 // name-required message.
						 hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,22);
						 sHoldCompanyId=Randomize.genDateBasedRandVal();
						 hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
						 UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
						 Browser.validateTextExists(UOBHoldingCompany.sHoldingCompanynameReqdMsg, Log.giAutomationLongTO,true);
				  	}
					catch(Exception e)
					{
						Log.errorHandler("Error occurred in Test Case HC_ManageHC_EditHCNameMandatory_I2_UOB5.1",e);	
					}
				  	
				   /**************************************************************************************
					 * 			TC.No		  			:       HC_ManageHC_EditPageFields_I2_UOB5.1
					 * 			Description   			:       Verify that Edit Holding Company page contains name and toggle buttons for "Is address same as parent?" and "Is the Default Currenct same as Parent?" consisting of Yes or No and a text box.
					 *			AUT					  	:		Secure Access Manager Module of UOB
					 * 			Test Data   		  	:	    	Provide required test data from Test Data Sheet for verification
					 **************************************************************************************/
				   
				   try
				  	{   
						 Log.startTestCase("HC_ManageHC_EditPageFields_I2_UOB5.1");
						 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
						 hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,23);
						 sHoldCompanyId=Randomize.genDateBasedRandVal();
						 hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
						 UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
						 // The name checked here is whatever row 23 supplies, since this case does
						 // not overwrite it.
						 Browser.validateTextExists(hmEditHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName), Log.giAutomationLongTO,true);
						 Browser.validateTextExists(UOBHoldingCompany.sPreviewHoldingCompany, Log.giAutomationLongTO,true);
				  	}
					catch(Exception e)
					{
						Log.errorHandler("Error occurred in Test Case HC_ManageHC_EditPageFields_I2_UOB5.1",e);	
					}
				   
				   /**************************************************************************************
					 * 			TC.No		  			:       HC_ManageHC_EditPageFieldsID_I2_UOB5.1
					 * 			Description   			:       Verify that Edit Holding Company page contains name and toggle buttons for "Is address same as parent?" and "Is the Default Currenct same as Parent?" consisting of Yes or No and a text box.
					 *			AUT					  	:		Secure Access Manager Module of UOB
					 * 			Test Data   		  	:	    	Provide required test data from Test Data Sheet for verification
					 **************************************************************************************/
				   
				   try
				  	{   
				  	 		Log.startTestCase("HC_ManageHC_EditPageFieldsID_I2_UOB5.1");
							HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
							// This reads the same row as the previous case, but the ID is replaced
							// with a fresh value, and that same value is then looked for on the
							// preview page.
							hmEditHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,23);
							sHoldCompanyId=Randomize.genDateBasedRandVal();
							hmEditHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompanyId);
							UOBHoldingCompany.editHoldingCompany(hmEditHoldingCompany);
							Browser.validateTextExists(sHoldCompanyId, Log.giAutomationLongTO,true);
							Browser.validateTextExists(UOBHoldingCompany.sPreviewHoldingCompany, Log.giAutomationLongTO,true);
							
				  	}
					catch(Exception e)
					{
						Log.errorHandler("Error occurred in Test Case C_ManageHC_EditPageFieldsID_I2_UOB5.1",e);	
					}
		}
	
			@After
			public void tearDown() throws Exception
			{
				Log.terminate();
				// Closes the browser session started in setUp once logging has been terminated.
				SeleniumCore.driver.quit();
		    }
}
