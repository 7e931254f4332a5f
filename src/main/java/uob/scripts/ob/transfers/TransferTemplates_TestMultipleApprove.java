/*
 * Logs in as the first corporate user, opens the transfer template center and approves two
 * fixed-name templates in one action. The call passes Transfer_TemplateCenter.sAll, the names and
 * the user's password to approveMultipleTransferTemplate. An inner catch logs failures in the
 * approve step, and an outer catch logs login failures. setUp and tearDown start and end logging
 * and the browser.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Class to contain the test method for Approve Template Multiple transfers test cases.
 */
public class TransferTemplates_TestMultipleApprove {
	
	/**
	 * This list is created empty for each test instance.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName            =  this.getClass().getName().toString();
	    Log.gsScriptDescription     =  "Validate International Low Value Templates for ILV Debits ";
	    Log.gsScriptAuthor          =  "Morgan Hale";
	    Log.gsScriptTestArea        =  Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		//Initialize logs
		Log.logBanner("Validate International Low Value Templates for ILV Debits....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		
		
		 
		//Initialize Browser
		Browser.start();
	}
	 
    @Test
	public void testTransfersMultipleApprove() throws Exception {
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("Test the Approve multiple method");
			try
			{
				// split(",") yields exactly the two names "AutoTestApprove3" and
				// "AutoTestApprove1". Nothing is trimmed, so a space after a comma would become
				// part of the next name.
				String 		sTemplateNames=	"AutoTestApprove3,AutoTestApprove1";
				String []   sArrTemplateNames=	sTemplateNames.split(",");
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
				// The first user's password is passed along with the names and the sAll mode.
				Transfer_TemplateCenter.approveMultipleTransferTemplate(Transfer_TemplateCenter.sAll,sArrTemplateNames,UOBSetup.gsUOBCorpFirstPassword);		
			}
			catch(Exception e)
			{
				Log.errorHandler("Error ocurred in test method",e);
			}
			
		}catch(Exception e){
			Log.errorHandler("Error ocurred in Test Multiple Approve Template test case execution. Please see the Log for debug information.",e);
		}
    }
    
        
	
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
}
