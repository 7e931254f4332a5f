/*
 * JUnit test that applies a settings row to a company's transfer configuration, then checks that a
 * new external transfer waits in the Transfer Center as pending with zero of N approvals. Settings
 * row 7 is applied first. The helper method then logs into OB, recreates an external account,
 * submits the transfer, checks its status and deletes both the transfer and the account. The
 * finally block reapplies the default row 1 whether or not the steps succeeded. setUp fills the
 * static Log fields, starts the browser and loads UOBSetup properties before the test runs, and
 * tearDown ends the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalTransfers_CreateWithAuthNoneApprovalRequired{	
	
	@Before
    public void setUp() throws Exception {
        // The Log fields are set before Log.initialize() is called. The test area is the project
        // path plus the class name with dots turned into backslashes, e.g. uob.scripts.X becomes
        // uob\scripts\X.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This class is for validating the scheduling of External Transfers with no Authorization and Approval required.";
        Log.gsScriptAuthor 		= "Sample Author";
        
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();        
        Log.logBanner("External Transfers: Authorization none and Approval required.");
        Browser.start();
        // Properties are loaded after the browser starts and before the test reads UOBSetup's
        // login fields.
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testExternalTransfers_CreateWithAuthNoneApprovalRequired() throws BiffException, IOException 
    {                	
    	String sTestCaseDescription = "This test script is for validating the scheduling of External Transfers with no Authorization and Approval required.";
    	String sTESTDATA_EXTERNALACCOUNTS 	= "ExternalAccounts";
    	String sTESTDATA_EXTERNALTRANSFERS 	= "ExternalTransfers";
    	String sTESTDATA_SHEETNAME 			= "Data";
    	String sTESTSETTINGS_SHEETNAME 		= "COSSettings";
    	Map<String, String> hmCOSSettings;
    	Map<String, String> hmCOSDefault = null;     
    	
    	// Row 7 of the COSSettings sheet is the configuration under test and row 1 is the default
    	// that the finally block reapplies. Both reads sit outside the try, so a read failure is
    	// thrown as BiffException or IOException and the finally block is never reached.
    	hmCOSSettings 		= Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTSETTINGS_SHEETNAME, 7);
		hmCOSDefault    	= Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTSETTINGS_SHEETNAME, 1);  
        
		try 
        {                                       
			// The suffix after the dash names the test case for the log.
			Log.startTestCase(sTestCaseDescription + " - " + "IT4_Transfer_CreateEXTXfer_Inbound_AuthorizationNoneandApprovalRequired_2_GBS12_I4_UOB 5.1.2 (ID: 1169032)");
			// Account data comes from row 2 of the ExternalAccounts Data sheet and transfer data
			// from row 5 of the ExternalTransfers Data sheet.
			Map<String, String> hmAccount 		= Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALACCOUNTS, sTESTDATA_SHEETNAME, 2);
	    	Map<String, String> hmTransfer 		= Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTDATA_SHEETNAME, 5);
	    
    		//EXTERNAL TRANSFER: COS Configuration
    		SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);	    			    	
    		
    		//EXTERNAL TRANSFER: create transfer with authorization none and approval required
        	validateCreateExtTransferWithAuthNoneApprovalRequired(hmAccount, hmTransfer, true, 2);
        } 
        catch (Exception e)
        {
        	// The exception is logged, not rethrown, and the finally block still reapplies the row
        	// 1 defaults.
        	Log.errorHandler("Error occurred in verifying transfer basic flow", e);
        }
        finally
        {
        	//EXTERNAL TRANSFER: Reset configuration
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
        }
    }
    
    /**
     * bInbound chooses inbound or outbound creation, and nApprovers sets the approval count
     * expected in the status. The method catches its own exceptions, so the caller's catch only
     * sees errors thrown before it is entered.
     */
    public void validateCreateExtTransferWithAuthNoneApprovalRequired(Map<String, String> hmAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
    { 
    	try		
		{
    		String sTransferID 				= "";    		
    		// With nApprovers = 2 the expected text is Transfer_TransferCenter.sPending, a
    		// newline, then "0 of 2".
    		String sExpectedStatus 			= Transfer_TransferCenter.sPending + "\n" + "0 of " + nApprovers;
    		
	        //Initialize Test Data
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);					
								
			//Login to Corp Admin
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
							
			//Navigate to External Accounts
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			//If the account already exists, delete the account
			if(Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO))
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			
			//Click on Add External Account button
			if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationShortTO))
			{
				// The account is added only if the Add button appears. Otherwise nothing is
				// created here, and the visibility check that follows logs that the account could
				// not be found.
				Transfer_ExternalAccounts.btnAddExternalAccount().click();

				//Add the external account
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);		
			}				
			
			//Navigate to External Accounts
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			//Verify that the account has been added
			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO))
			{
				// The transfer steps run only once the account link is visible on the External
				// Accounts page.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				
				//Create transfer
				if (bInbound)
					Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				else
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
										
				//Get Transfer ID
				sTransferID = "";
				// The code pauses one short timeout before reading the message panel, whose text
				// getTransferDetails parses for the transfer ID.
				Platform.sleep(Log.giAutomationShortTO);				
				String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText(); 

				// The message text is captured before this check, so a failed submit still leaves
				// sResultMessage set, but it is not parsed.
				if (OBCommon.verifySuccessfulSubmit())
				{
					sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);
				}
				else
				{
					// With the ID "fail" the status lookup finds no row, so the errorHandler
					// branch runs, and deleteTransfer is still called with "fail".
					sTransferID = "fail";
				}
				
	        	System.out.println("Transfer ID: " + sTransferID);

				//Verify the status of the transfer
				if (Transfer_TransferCenter.stStatusInPending(sTransferID).waitForVisibility(Log.giAutomationShortTO))
				{
					// The expected pending text is compared with the status cell read for this
					// transfer ID.
					Log.altVerify(sExpectedStatus, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				}
				else
				{
					Log.errorHandler("Unable to find the Transfer Status in the Transfer Center.");
				}

				//Delete the transfer
				Transfer_TransferCenter.deleteTransfer(sTransferID, 1);
				
				//Navigate to External Accounts and delete the account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());				
				// Cleanup runs only on this branch. An exception earlier in the method skips it
				// and leaves the account and transfer in place.
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));				
			}
			else
			{
				Log.errorHandler("Unable to find the created external account.");
			}
		} 
    	catch (Exception e)
    	{
    		// The error is logged and the method returns normally, so the caller's finally block
    		// still runs.
    		Log.errorHandler("Error occurred in method validateCreateExtTransferWithAuthNoneApprovalRequired", e);
		}    								
    }
    
    @After
    public void tearDown() throws Exception {
    	// Runs after each test, even when the test method logged errors.
    	Log.terminate();
    }
}
