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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
* Class to contain the test method for Approver Fixed 3 Repetitive MTO Reject  test cases.
* @description   This Script Verifies that when we reject repetitive MTO Transfer having the status as Partially Approved 2 of 3 goes into rejected state.
*/
public class Transfer_AprroverFixed3_RepetitiveMTO_Reject  {

	/**
	 * Only hmMTOTransfer and hmCOSSettings are assigned here. The other maps are still null when
	 * passed to sam_Settings.
	 */
	Map<String, String> hmMTOTransfer,  hmCOSSettings, hmCmpyEditSetgs,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement;
	
	static final String sTESTDATA_FILENAMECOSSettings           ="ACHAdvancePayments";
	static final String sTESTDATA_FILENAMEMTOTRANSFER         	="MTOTransfers";
		
	static final String sTESTDATA_SHEETMTOTRANSFER    			="Create";
	static final String sTESTDATA_SHEETCOSSettings   			="COSSettings";
	
	public static String sTransferID;
	public static String sTransferID1;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName            	=  this.getClass().getName().toString();
	    Log.gsScriptDescription     	=  " This Script Verifies that when we reject repetitive MTO Transfer having the status as Partially Approved 2 of 3 goes into rejected state. ";
	    Log.gsScriptAuthor          	=  "Riley Stone";
	    Log.gsScriptTestArea        	=   Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		//Initialize logs
		Log.logBanner(" Reject Repetitive Transfer which is already Created & having Status Partially Approved 2 of 3 ");
		Log.initialize();
		UOBSetup.loadUOBProperties();
			
		//Initialize Browser
		Browser.start();
	}
          
         
	@Test
	public void testTransfer_AprroverFixed3_RepMTO_Reject() throws IOException, BiffException  {
		
		Log.startTestCase(" EP2.4_CorpFixReject_UI_P_RepMTO Transfer_ModParApp2of3_I4_UOB 5.1.2 ");
		try {
			 // Row 22 supplies the MTO transfer. COS row 39 is applied for this test and row 40
			 // restores the defaults in finally.
			 hmMTOTransfer           =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMEMTOTRANSFER,     sTESTDATA_SHEETMTOTRANSFER,     22);
			 hmCOSSettings        	 =	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings,   	sTESTDATA_SHEETCOSSettings,    39);
		    
			 //SAM - COS Setting "Approver Fixed Transactions"
			 Log.logScriptInfo(" SAM Operations in COS Settings ");
			 
			 // The SAM changes are made before the corporate login, so they apply when the
			 // transfers are created and approved.
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			 SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			 SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId); 
			 SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			 SAMCommon.logoutSAM();
			 
			 //Login as corporate
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			 
			 //Create Repetitive MTO
			 Transfer_MTOTransfer.navigateToManyToOne(); 
			 // Both transfers come from the same data row. Navigation is repeated before each
			 // create.
			 sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer, true); 
			 
			 Transfer_MTOTransfer.navigateToManyToOne(); 
			 sTransferID1 = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer, true);
			 
			 //Approving the Created Transfer from the Transfer Center Pending Tab
			 Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
			 // After this user and the second user approve, each transfer is partially approved, 2
			 // of 3.
			 Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID1);
			 OBCommon.logoutApp();
			 
			 //Login as 2nd corporate user
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			 
			 Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
			 Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID1);
			 OBCommon.logoutApp();
			 
			 // The same case name is logged again to mark where the reject phase starts.
			 Log.startTestCase(" EP2.4_CorpFixReject_UI_P_RepMTO Transfer_ModParApp2of3_I4_UOB 5.1.2 ");
			 //Login as 3rd corporate user
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpThirdUser, UOBSetup.gsUOBCorpThirdPassword);
			 
			 //Rejecting the Transfers having Partially Approved 2 of 3
			 Transfer_TransferCenter.rejectTransferTranfromPendingTabUsingLink(sTransferID);
			 Transfer_TransferCenter.rejectTransferTranfromPendingTabUsingLink(sTransferID1);
			 OBCommon.logoutApp();
			
			
		
		}catch(Exception e){
			// An exception here skips the remaining approvals and rejections, but finally still
			// restores the settings.
			Log.errorHandler(" Error Occured in EP2.4_CorpFixReject_UI_P_RepMTO Transfer_ModParApp2of3_I4_UOB 5.1.2 ",e);
		}finally{
			//Revert to default values for rest of the test
			//Setting back to default  "Approver Fixed Transactions" in COS settings
			hmCOSSettings    = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings,   sTESTDATA_SHEETCOSSettings, 	 40);
			// hmCOSSettings is passed in two argument positions.
			SAMCommon.sam_Settings(true, true, false, true, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", hmCmpyEditSetgs, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
		}
	}
   
		
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		
	}

}
