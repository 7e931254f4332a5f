/*
 * JUnit test that checks that the external-transfer approval checkboxes and limit textfields
 * appear on the Edit User page in both the OB app and the SAM admin app. Each of four validate
 * methods logs in, opens Edit User, selects a radio button, clicks the matching button, runs one
 * of two shared verify methods, then logs out. The OB methods switch into a frame before verifying
 * and back to default content after, while the SAM methods verify without switching. Both apps are
 * checked with the same Admin_ManageUsers locators. Each method catches its own exceptions, so one
 * failure does not stop the later checks.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class ExternalTransfers_EditUserDisplayFields{		
	  
	@Before
    public void setUp() throws Exception {
        // Same setup order as the other transfer scripts: the Log fields are set, then the log is
        // initialized, the browser is started and properties are loaded.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This validates the existence of External Transfers-related fields in OB and SAM Edit User pages.";
        Log.gsScriptAuthor 		= "Sample Author";
        
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();        
        Log.logBanner("External Transfers Edit User Display Fields");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    /**
     * Two test cases are logged in sequence inside this one JUnit method, and each runs an OB
     * check followed by a SAM check.
     */
    @Test
    public void testExternalTransfers_CreateWithApproveOnSubmit() throws BiffException, IOException 
    {                	
    	String sTestCaseDescription = "This test script validates the existence of External Transfers-related objects in OB and SAM Edit User pages.";
        
		try 
        {                                       
			//1. EXTERNAL TRANSFER: Validate existence of Approve Payments checkboxes in OB and SAM Edit User
			Log.startTestCase(sTestCaseDescription + " - " + "IT5_Transfers_Approve_ExtXfer_EditUser_SetApproval_Display_GBS12 (ID: 1168982)");
			// Each validate method ends by logging out, so the next one starts with a fresh login
			// to its own app.
			validateExternalTransfersSetApproval_OB();
			validateExternalTransfersSetApproval_SAM();

			//2. EXTERNAL TRANSFER: Validate existence of Set Limits textfields in OB and SAM Edit User
			Log.startTestCase(sTestCaseDescription + " - " + "IT5_Transfers_Approve_ExtXfer_EditUser_SetLimits_Display_GBS12 (ID: 1168983)");
			validateExternalTransfersSetLimits_OB();
			validateExternalTransfersSetLimits_SAM();
								    	
        } 
        catch (Exception e)
        {
        	Log.errorHandler("Error occurred in verifying transfer basic flow", e);
        }
    }
    
    /**
     * Logs into OB as the first corporate user and opens that same user's Edit User page to reach
     * the Set Approvals panel. If navigation returns false, nothing is logged and the method goes
     * straight to logout.
     */
    public void validateExternalTransfersSetApproval_OB() 
	{   
    	try 
    	{
    		//Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.browserRefresh();
			
			//Navigate to Edit User page
			if (Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser))
			{
				//Click on Set Approvals radio button, then click on Set Approvals button
				if (Admin_ManageUsers.rbSetApprovPrevCreateNewUser().waitForVisibility(Log.giAutomationLongTO))
				{
					// The Set Approvals button is only waited for after the radio button has been
					// clicked.
					Admin_ManageUsers.rbSetApprovPrevCreateNewUser().click();				
					
					if (Admin_ManageUsers.btnSetApprovals().waitForVisibility(Log.giAutomationLongTO))
					{
						Admin_ManageUsers.btnSetApprovals().click();
						// The checkbox checks run inside the frame. Switching back to default
						// content before logout keeps the logout lookup on the top-level page.
						OBCommon.switchToframe();
						verifySetApprovalCheckboxesVisibility();
						OBCommon.switchToDefaultContent();
					}
					else
					{
						// errorHandler is called without an exception here, and logout below still
						// runs.
						Log.errorHandler("Unable to find the Set Approvals button.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Set Approvals radio button.");
				}
			}
										
			//Logout from OB
			OBCommon.logoutApp();
    	}
    	catch (Exception e)
    	{
    		// Any exception, including one thrown while inside the frame, skips the switch back
    		// and the logout.
    		Log.errorHandler("Error occurred in method validateExternalTransfersSetApproval_OB", e);
    	}
	}
    
    /**
     * SAM counterpart of the OB approval check. It logs in with the SAM credentials, and
     * navigateToEditUserPage takes no user name, so which user is edited is decided inside
     * SAMCompanyUsersApplib.
     */
    public void validateExternalTransfersSetApproval_SAM() 
	{   
    	try 
    	{
    		//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Navigate to Edit User page
			if (SAMCompanyUsersApplib.navigateToEditUserPage())
			{
				//Click on Set Approvals radio button, then click on Set Approvals button
				if (SAMCompanyUsersApplib.rbSetApprovalPrivileges().waitForVisibility(Log.giAutomationLongTO))
				{
					SAMCompanyUsersApplib.rbSetApprovalPrivileges().click();				
					
					if (SAMCompanyUsersApplib.btnSetApprovals().waitForVisibility(Log.giAutomationLongTO))
					{
						SAMCompanyUsersApplib.btnSetApprovals().click();								
						// No frame switch is made on the SAM page before looking up the
						// checkboxes.
						verifySetApprovalCheckboxesVisibility();
					}
					else
					{
						Log.errorHandler("Unable to find the Set Approvals button.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Set Approvals radio button.");
				}
			}
										
			//Logout from SAM
			SAMCommon.logoutSAM();
    	}
    	catch (Exception e)
    	{
    		// As in the OB method, an exception skips logout.
    		Log.errorHandler("Error occurred in method validateExternalTransfersSetApproval_SAM", e);
    	}
	}
    
    /**
     * Follows the same steps as validateExternalTransfersSetApproval_OB but selects Set Custom
     * Limits and checks the limit textfields instead of the approval checkboxes.
     */
    public void validateExternalTransfersSetLimits_OB() 
	{   
    	try 
    	{
    		//Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.browserRefresh();
			
			//Navigate to Edit User page
			if (Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser))
			{
				//Click on Set Custom Limits radio button, then click on Set Custom Limits button
				if (Admin_ManageUsers.rbSetCustLimitsCreateNewUser().waitForVisibility(Log.giAutomationLongTO))
				{
					Admin_ManageUsers.rbSetCustLimitsCreateNewUser().click();				
					
					if (Admin_ManageUsers.btnSetCustomLimits().waitForVisibility(Log.giAutomationLongTO))
					{
						Admin_ManageUsers.btnSetCustomLimits().click();
						OBCommon.switchToframe();
						// The textfield checks run inside the frame and the code then returns to
						// the main page before logout.
						verifySetLimitsTextfieldsVisibility();
						OBCommon.switchToDefaultContent();
					}
					else
					{
						Log.errorHandler("Unable to find the Set Custom Limits button.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Set Custom Limits radio button.");
				}
			}
										
			//Logout from OB
			OBCommon.logoutApp();
    	}
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in method validateExternalTransfersSetApproval_OB", e);
    	}
	}
    
    /**
     * Follows the same steps as validateExternalTransfersSetApproval_SAM but uses the SAM
     * custom-limits radio button and button, then checks the limit textfields.
     */
    public void validateExternalTransfersSetLimits_SAM() 
	{   
    	try 
    	{
    		//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Navigate to Edit User page
			if (SAMCompanyUsersApplib.navigateToEditUserPage())
			{
				//Click on Set Custom Limits radio button, then click on Set Custom Limits button
				if (SAMCompanyUsersApplib.rdlSetCustomLimits().waitForVisibility(Log.giAutomationLongTO))
				{
					SAMCompanyUsersApplib.rdlSetCustomLimits().click();				
					
					if (SAMCompanyUsersApplib.btnSetCustomLimits().waitForVisibility(Log.giAutomationLongTO))
					{
						SAMCompanyUsersApplib.btnSetCustomLimits().click();
						// As on the SAM approvals page, the textfields are checked without a frame
						// switch.
						verifySetLimitsTextfieldsVisibility();
					}
					else
					{
						Log.errorHandler("Unable to find the Set Approvals button.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Set Approvals radio button.");
				}
			}
										
			//Logout from SAM
			SAMCommon.logoutSAM();
    	}
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in method validateExternalTransfersSetApproval_SAM", e);
    	}
	}
    
    /**
     * Makes four checks, covering the Payments Approve and Approve Own Payments Non-Repetitive
     * checkboxes for both inbound and outbound. Each compares true with whether the element became
     * visible within giAutomationNormalTO, so the slowest run waits four normal timeouts. The
     * caller must already be in the right frame or page.
     */
    public void verifySetApprovalCheckboxesVisibility()
    {
    	try 
    	{
    	Log.altVerify(true, Admin_ManageUsers.chkExtTransferInPaymentsApprover().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Inbound: Payments Approve checkbox");
    	
    	Log.altVerify(true, Admin_ManageUsers.chkExtTransferInApproveOwnPaymentsNonRep().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Inbound: Approve Own Payments Non-Repetitive checkbox");
    	
    	Log.altVerify(true, Admin_ManageUsers.chkExtTransferOutPaymentsApprover().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Outbound: Payments Approve checkbox");
    	
    	Log.altVerify(true, Admin_ManageUsers.chkExtTransferOutApproveOwnPaymentsNonRep().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Outbound: Approve Own Payments Non-Repetitive checkbox");    	    
	}
    	catch (Exception e)
    	{
    		// An exception stops the remaining checks, and the caller's frame switch back still
    		// runs because this catch does not rethrow.
    		Log.errorHandler("Error occurred in method verifySetApprovalCheckboxes", e);
    	}
    }
    
    /**
     * Makes six checks, covering the Transaction, Approval and Daily Cumulative limit fields for
     * inbound and then outbound. Each waits up to giAutomationNormalTO, so the slowest run waits
     * six normal timeouts.
     */
    public void verifySetLimitsTextfieldsVisibility()
    {
    	try 
    	{
    	Log.altVerify(true, Admin_ManageUsers.tfLimitExtTransferInTransaction().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Inbound: Transaction Limits textfield");
    	
    	Log.altVerify(true, Admin_ManageUsers.tfLimitExtTransferInApproval().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Inbound: Approval Limits textfield");
    	
    	Log.altVerify(true, Admin_ManageUsers.tfLimitExtTransferInCumulative().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Inbound: Daily Cumulative Limits textfield");
    	
    	Log.altVerify(true, Admin_ManageUsers.tfLimitExtTransferOutTransaction().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Outbound: Transaction Limits textfield");
    	
    	Log.altVerify(true, Admin_ManageUsers.tfLimitExtTransferOutApproval().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Outbound: Approval Limits textfield");
    	
    	Log.altVerify(true, Admin_ManageUsers.tfLimitExtTransferOutCumulative().
    			waitForVisibility(Log.giAutomationNormalTO), "External Transfers Outbound: Daily Cumulative Limits textfield");
    	}
    	catch (Exception e)
    	{
    		// As in the checkbox method, the exception is logged here so the caller carries on to
    		// the frame switch and logout.
    		Log.errorHandler("Error occurred in method verifySetLimitsTextfieldsVisibility", e);
    	}
    }
	
    @After
    public void tearDown() throws Exception {
    	// Closes the log after each test.
    	Log.terminate();
    }
}
