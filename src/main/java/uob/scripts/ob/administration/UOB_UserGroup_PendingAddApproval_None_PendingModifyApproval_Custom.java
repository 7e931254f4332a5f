/*
 * Drives the administration application as a JUnit test to check how loan notes show up for a user
 * group in the pending add approval and pending modify approval states. The test method loads
 * workbook rows into shared map fields. It then runs SAMPreconditions as the main user to set
 * feature parameters and class-of-service defaults and to create the group, followed by
 * PendingAddApprovals as a second user. A second case reopens the group, approves it and edits it
 * again through PendingModifyApprovals, which ends in sam_VerifyUserGroupLoanNotes. A finally
 * block then logs in as the main user and applies another row of class-of-service defaults.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUserGroup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyLoanNotes;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class UOB_UserGroup_PendingAddApproval_None_PendingModifyApproval_Custom 
{
	/**
	 * Shared map fields loaded from workbook rows; hmCustomUserGroup is loaded again in the second
	 * case, so each case reads its own copy of row 3.
	 */
	Map<String, String> hmSysFeatEnablement, hmParameters, hmAcctData, hmCreateProduct, hmCustomUserGroup, hmCreateSuppPers, hmCustomUserGroup1;
	static final String sTESTDATA_FILENAME_ACCOUNT="Account";
	static final String sTESTDATA_SHEETNAME_CREATEACCOUNT="AccountData";
	static final String sTESTDATA_FILENAME_MANAGERECIPIENT="ManageRecipient";
	static final String sTESTDATA_FILENAME_FEATURENABLE="SAM_SYSTEM_CONFIGURATION";

	static final String sTESTDATA_SHEETNAME_FEATUREENABLE= "SAMSettingsUSACHandUSWire";
	static final String sTESTDATA_SHEETNAME_COSSETTINGS="COS";
	static final String sTESTDATA_SHEETNAME_USERGROUP="CustomGroup";
	static final String sTESTDATA_SHEETNAME_PRODUCT="Loan";
	static final String sTESTDATA_FILENAME_USERGROUP="CreateUserGroup";
	

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName 			= this.getClass().getName().toString();
		Log.gsScriptDescription		= " This Test Case is to for  User group having pending add approval status and pending Modify Approval status  will add loan notes ection in the account access screen form application. ";
		Log.gsScriptAuthor			= "Casey Example";		
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		
		Log.logBanner("User group having pending add approval status and pending Modify Approval status ");
			
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testUOB_UserGroup_PendingAddApproval_None_PendingModifyApproval_Custom() throws BiffException, IOException {
		
		Log.startTestCase("UOB_UserGroup_PendingAddApproval_None_IT5_UOB5.1.2");
		
		// An exception in the preconditions or the pending-add check is logged here, and the
		// second case still runs afterwards.
		try {
			
			// Row 13 of the feature sheet feeds the feature-enablement parameters, row 1 of the
			// COS sheet feeds the class-of-service defaults, and row 3 of CustomGroup defines the
			// group that is created.
			hmAcctData 	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACCOUNT, sTESTDATA_SHEETNAME_CREATEACCOUNT, 19);
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MANAGERECIPIENT, sTESTDATA_SHEETNAME_FEATUREENABLE, 13);
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MANAGERECIPIENT, sTESTDATA_SHEETNAME_COSSETTINGS, 1);
			hmCustomUserGroup  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_USERGROUP, sTESTDATA_SHEETNAME_USERGROUP, 3);
			  
						
			//Set the test conditions as required for this test scenario
			SAMPreconditions(hmAcctData, hmParameters,  hmSysFeatEnablement, hmCustomUserGroup);
			Log.startTestCase("verifying Loan notes is not added");
			PendingAddApprovals(hmCustomUserGroup);
			
			
		}catch (Exception e) {

			Log.errorHandler(
					"Error occured in UOB_UserGroup_PendingAddApproval_None_IT5_UOB5.1.2");
		}
		
		
		Log.startTestCase("UOB_UserGroup_PendingmodifyApproval_Custom_IT5_UOB5.1.2");
		try {

			hmCustomUserGroup  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_USERGROUP, sTESTDATA_SHEETNAME_USERGROUP, 3);
			// Row 3 names the group that is still pending add approval; row 2 holds the
			// entitlements applied when the group is edited again.
			hmCustomUserGroup1  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_USERGROUP, sTESTDATA_SHEETNAME_USERGROUP, 2);

		    // The same second user as in PendingAddApprovals opens the group's pending add
		    // approval screen, which PendingModifyApprovals expects to be already open.
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
			
			
			SAMUser.navigateToManageUserGroupInSAM();
			SAMUser.lnkPendingAddApprovals(hmCustomUserGroup.get("GroupName")).waitForVisibility(Log.giAutomationLongTO);
			SAMUser.lnkPendingAddApprovals(hmCustomUserGroup.get("GroupName")).click();
			
							
			PendingModifyApprovals(hmCustomUserGroup1);
			
			 			
			
      }
			catch (Exception e) {
				Log.errorHandler("Error occured in UOB_UserGroup_PendingmodifyApproval_Custom_IT5_UOB5.1.2");

			}
	    
			
			
      finally
      {
    	  System.out.println("finally block");
			// Runs whether or not the second case failed, and applies COS row 2 rather than the
			// row 1 used during setup.
			SAMCommon.loginSAM( UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);					
			hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MANAGERECIPIENT, sTESTDATA_SHEETNAME_COSSETTINGS, 2);
		    SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

	    
      }
			
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	
	/**
	 * Creates two loan products from rows 1 and 2 of the Loan sheet, each with "loan" plus a
	 * random alphanumeric code; the try wraps the loop, so a failure on row 1 skips row 2.
	 */
	public static void CreateProduct()
	{
		try
		{
			
			for(int i=1;i<=2;i++)
			{
				Map<String, String> hmCreateProduct = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MANAGERECIPIENT, sTESTDATA_SHEETNAME_PRODUCT, i);  
				hmCreateProduct.put("ProductCode", "loan"+ Randomize.genAlphaNumeric(3, 4)); 
				   

		        SAMProduct.createAnyProduct(hmCreateProduct, "Loan", "Create");
		       
			}

			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in CreateProduct");
		}
		
	}
	
	/**
	 * Has no try of its own, so an exception skips PendingAddApprovals and reaches the test's
	 * catch. The steps run in order: feature parameters are submitted, COS defaults are set, and
	 * the group is created. The final logout lets the next step log in as a different user.
	 */
	public static  void  SAMPreconditions(Map<String, String> hmAcctData1, Map<String, String> hmParameters1, Map<String, String> hmSysFeatEnablement1, Map<String, String> hmCustomUserGroup1)
	{
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);				
		Log.logScriptInfo("Verfication 1:Setting the preconditions in sam");
		
		SAMSystem.navigateToFeatureEnablementParams();		
		SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmParameters1);
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		
		SAMCompany.setConfigInChangeCOSDefaults(hmSysFeatEnablement1);

		SAMUser.navigateToManageUserGroupInSAM();
		
		SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnCreateGrp().click();
		SAM_Companies_Users.createUserGroupEntitlement(hmCustomUserGroup1);
		 
		
		SAMCommon.logoutSAM();	
		
	}
	
	/**
	 * Depends on the group created in SAMPreconditions appearing under pending add approvals. It
	 * checks the approval screen texts, opens account access and logs whether the custom account
	 * changes button is shown.
	 */
	public void PendingAddApprovals(Map<String, String> hmCustomUser)
	{
		try
		{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
			SAMUser.navigateToManageUserGroupInSAM();
			
			SAMUser.lnkPendingAddApprovals(hmCustomUser.get("GroupName")).waitForVisibility(Log.giAutomationLongTO);
			SAMUser.lnkPendingAddApprovals(hmCustomUser.get("GroupName")).click();
			
			SAMCompany.btnSaveApprvUsergrpScreen().waitForVisibility(Log.giAutomationLongTO);
		    
			Browser.validateTextExists(Admin_ManageUserGroup.sApproveUsergroupchanges,Log.giAutomationLongTO);
			Browser.validateTextExists(Admin_ManageUserGroup.sHeaderTextonAppUserChanges,Log.giAutomationShortTO);
		    Browser.validateTextExists(Admin_ManageUserGroup.sUserGroupInformation,Log.giAutomationLongTO);
			Browser.validateTextExists(Admin_ManageUserGroup.sAcessLevel,Log.giAutomationLongTO);
			Browser.validateTextExists(Admin_ManageUserGroup.sApprovestatus,Log.giAutomationLongTO);
						
			SamCompanyLoanNotes.btnViewAccountAccess().waitForVisibility(Log.giAutomationLongTO);
			SamCompanyLoanNotes.btnViewAccountAccess().click();
					
	  	    // The button's visibility only chooses which message is logged; neither branch reports
	  	    // an error.
	  	    if(SamCompanyLoanNotes.btnViewCustomAccountChanges().isVisible())
	  		 {
	  			Log.logScriptInfo("Loan notes is added");
	  		 }
	  	    	else
	  	    	{
	  	    	
	  	    	Log.logScriptInfo("None Entitlements:Loan Notes is not added");
	  	    	
	  	    	}
	  	    
			SAMCommon.logoutSAM();
			
			
		}
		catch (Exception e) {

			Log.errorHandler(
					"Error occured in ApprovePendingApprovals ");
		}
	}
	
	/**
	 * Expects the pending add approval screen to be open already. It approves the group, reopens
	 * it as Approved with None entitlements, and applies the row-2 entitlements, which leaves it
	 * pending modify approval. Then it switches to the main user to verify the loan notes.
	 */
	public void PendingModifyApprovals(Map<String, String> hmCustomUserGroup1)
	{
		Log.startTestCase("UOB_UserGroup_PendingmodifyApproval_Custom_IT5_UOB5.1.2 Verfication 2:approving Pending Approvals");
		try
		{
			
			SAMCompany.btnSaveApprvUsergrpScreen().waitForVisibility(Log.giAutomationLongTO);
		    // Saving the approval is what moves the group into the Approved status that the next
		    // locator filters on.
		    SAMCompany.btnSaveApprvUsergrpScreen().click();
					    
		    SAMCompany.lnkUserGroupAsPerEntitleAndApproveStatus("Approved", "None", hmCustomUserGroup1.get("GroupName")).waitForVisibility(Log.giAutomationLongTO);
		    SAMCompany.lnkUserGroupAsPerEntitleAndApproveStatus("Approved", "None", hmCustomUserGroup1.get("GroupName")).click();
		    
		    SAM_Companies_Users.createUserGroupEntitlement(hmCustomUserGroup1);
		        
			SAMCommon.logoutSAM();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);				
			SAMUser.navigateToManageUserGroupInSAM();
			
			Log.startTestCase("UOB_UserGroup_PendingmodifyApproval_Custom_IT5_UOB5.1.2Verifying Loan Notes");

			sam_VerifyUserGroupLoanNotes(hmCustomUserGroup1);		
		}
		catch (Exception e) {

			Log.errorHandler(
					"Error occured in ApprovePendingApprovals ");
		}
		
	}
	
	/**
	 * Each waitForVisibility result decides whether the button is clicked or an error is logged.
	 * The final altVerify expects the added loan notes entry for OB_UI_Strings.sOneValue to be
	 * visible.
	 */
	public static void sam_VerifyUserGroupLoanNotes(Map<String,String> hmCustom)
	{
		try{
			
			if(SAMUser.lnkPendingModifyApproval(hmCustom.get("GroupName")).waitForVisibility(Log.giAutomationLongTO));
			SAMUser.lnkPendingModifyApproval(hmCustom.get("GroupName")).click();
			
			if(SamCompanyLoanNotes.btnViewAccountAccess().waitForVisibility(Log.giAutomationLongTO))
			{
				SamCompanyLoanNotes.btnViewAccountAccess().click();
			}
			else
			{
				Log.errorHandler("View Account Access button is not visible");
			}
				
			if(SamCompanyLoanNotes.btnViewCustomAccountChanges().waitForVisibility(Log.giAutomationLongTO))
			{
				SamCompanyLoanNotes.btnViewCustomAccountChanges().click();
			}
			else
			{
				Log.errorHandler("View Custom Account Changes button is not visible and loan notes is not added");
			}		
			

			SamCompanyLoanNotes.stLoanNotes().waitForVisibility(Log.giAutomationLongTO); 
			// Log.altVerify compares the expected true with the actual visibility and labels the
			// check "Loan Notes Is Present".
			Log.altVerify(true,SamCompanyLoanNotes.stViewAddedLoanNotes(OB_UI_Strings.sOneValue).isVisible() ,"Loan Notes Is Present");
			
			
			
		}
		catch (Exception e) {

			Log.errorHandler("Error occured in ApprovePendingApprovals ", e);
		}
		
	}	

}
