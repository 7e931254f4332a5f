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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;

/*
 * <br>Test Name : Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2 <br>
 * Test Description : Verify User (with appropriate
 * entitlements / rights) should be able to reject a MTO transfer instruction 
 * via status link. A transfer instruction can be rejected <br>
 * 
 * Pre-reqs : Precondition-1:User should have appropriate rights for 'Approve' transfers.
 *            Precondition-2:Fixed type of 1 Approver is assigned should be validated 
 *            Precondition-3:Fixed type of 2 Approver is assigned should be validated
 */  

public class ManyToOneTransfer_RejectValidationForDifferentApprovalStatus
{
	public static Map<String, String> hmAddRecipient, hmCreateMTOTransfer,hmCOSSettings,hmCreateSingleRecurringTransfer;
	public static String sPassword,sTransID;
	
	public final static String sTESTDATA_FILENAME_CREATECCDPAYMENTS  = "ACHPAYMENTS";
	public final static String sTESTDATA_FILENAME_EDITMTOTRANSFER  = "MTOTransfers";
	public final static String sTESTDATA_FILENAME_CREATETRANSFER  = "SingleXfer";
	public final static String sTESTDATA_MTOTRANSFER_SHEETNAME = "Create";
	public final static String sTESTDATA_CREATEACHRECIPIENT_SHEETNAME = "RecipientInfoForPayments";
	public final static String sTESTDATA_BATCHINFORMFORCCDPAYMENTS_SHEETNAME = "BatchInfoForPayments";
	public final static String sTESTDATA_APPROVERS_SHEETNAME = "COSSettings";
	public final static String sTESTDATA_TRANSFERDATA_SHEETNAME = "Data";
	//Description constant(s)
	public static String sPreSettingsOneApproverDesc = "Setting Company>> COS >>Transfers To Fixed 1 Approval";
	public static String sPreSettingsTwoApproverDesc = "Setting Company>> COS >>Transfers To Fixed 2 Approval";
	public static String sOneTimePendingApprovalDesc = "Reject MTO Transfer With OneTimeOnly Frequency Via Status Link(PendingApproval)";
	public static String sRecurringEveryWeekPendingApprovalDesc = "Reject MTO Transfer With EveryWeek Schedule Frequency Via Status Link(PendingApproval)";
	public static String sModifyPendingApprovalDesc = "Reject MTO Transfer Via Status Link(ModifyPendingApproval)";
	public static String sPartiallyApprovedlDesc = "Reject MTO Transfer Via Status Link(PartiallyApproved)";
	public static String sModifyPartiallyApprovedDesc = "Reject MTO Transfer Via Status Link(ModifyPartiallyApproved)";
	//Setup method(s) default 
   @Before
	public void setup() throws Exception
	{
		// The script name comes from the class name. Line 68 turns its dots into backslashes to
		// build the test-area path under the project path.
		Log.gsScriptName = this.getClass().getName().toString();//Get the script name automatically from junit test
		Log.gsScriptDescription = "This Test Case is to Verify User (with appropriate" +
							  		" entitlements / rights) should be able to reject a " +
							  		"MTO transfer instruction via status link. A transfer instruction can be rejected";
	    Log.gsScriptAuthor = "Sample Tester";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");
	    // Initialize runs only after the name, description, author and test area have been set.
	    Log.initialize();// create the folder just before we trying to write
	    Log.logBanner("Reject MTO Transfer Via Status Link From Different Approval Status");//Log the Scriptname
	    // Properties are loaded before Browser.start so the browser uses the loaded driver
	    // settings.
	    UOBSetup.loadUOBProperties();// load the driver and other commonproperties based on browser being executed
	    Browser.start();
 	 
	}//End of Setup Method
   
   // Test scripts section
 	     @Test
		public void testManyToOneTransfer_RejectValidationForDifferentApprovalStatus() throws BiffException, IOException
		{
 		   Log.startTestCase("Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
 		   
 		   // sTransferID is reassigned by each case, so every case works only on the transfer it
 		   // created.
 		   String sTransferID;//Transfer ID
 		   try
 		   {
 		   //=====pre-Setting ================================
 		  /*
 		   * Before execution script Set COS Setting From SAM
           * Setting Company>> COS-->set Transfers To Fixed
 		   * 1 Approval
          */
 		  try
			{
 			  SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Row 5 of COSSettings holds the Fixed 1 Approval setting for the first three
				// cases.
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, 5);
				// The company ID is overwritten so the COS update targets the configured
				// corporate, whatever the sheet row holds.
				hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);//Setting Company ID
	            SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
	            SAMCommon.logoutSAM();
			} catch (Exception e)
			{
				// Each case has its own try, so an exception is handled here rather than in the
				// outer catch.
				Log.errorHandler("Error Occured In"+sPreSettingsOneApproverDesc,e);
			}
 		   ////////======= End of pre-setting================////////
 		  //=START: One Time Only/ Once Income Transfer PendingApproval=
 		   Log.startTestCase("Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
 		  try
			{
 		   OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);    
		   Transfer_MTOTransfer.navigateToManyToOne();
		   // Row 20 of the Create sheet is the one-time transfer and row 21 is the every-week
		   // recurring one. Rows 20 and 21 are reused by the later cases.
		   hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITMTOTRANSFER, sTESTDATA_MTOTRANSFER_SHEETNAME, 20);
		   Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
		   // The transaction number read from the success message identifies the transfer in every
		   // later search, modify, approve and reject step.
		   sTransferID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmCreateMTOTransfer);
		   rejectCurrentTransfer(sTransferID);
			} catch (Exception e)
			{
				Log.errorHandler("Error Occured In"+sOneTimePendingApprovalDesc,e);
			}//End of One Time Only/ Once Income Transfer PendingApproval
 		   
 		  //=START: Reject on Every Week Recurring Transfer PendingApproval=
 		   Log.startTestCase("Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
 		  try
			{
 			  //Create Recurring MTO Transfer and Reject
 			  hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITMTOTRANSFER, sTESTDATA_MTOTRANSFER_SHEETNAME, 21);
 			  // There is no login here; this case relies on the first user's session from the
 			  // one-time case.
 			  Transfer_MTOTransfer.navigateToManyToOne();
 			  Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
 			  sTransferID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmCreateMTOTransfer);
 			  rejectCurrentTransfer(sTransferID);

 			} catch (Exception e)
			{
				Log.errorHandler("Error Occured In"+sRecurringEveryWeekPendingApprovalDesc,e);
 			}//End of Every Week Recurring Transfer PendingApproval
 		   
 		  //=START: Reject on Modify PendingApproval status Transfer=
 		   Log.startTestCase("Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
 		  try
			{
 			  //Create MTO Transfer, Modify and Reject
 			  hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITMTOTRANSFER, sTESTDATA_MTOTRANSFER_SHEETNAME, 20);
 			  Transfer_MTOTransfer.navigateToManyToOne();
 			  Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
 			  sTransferID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmCreateMTOTransfer);
 			  // Modifying and resubmitting before the reject is what puts the transfer into
 			  // ModifyPendingApproval.
 			  sPassword = UOBSetup.gsUOBCorpFirstPassword;
 			  modifyAndSubmitTransfer(hmCreateMTOTransfer,sTransferID);//Modify and submit
 			  rejectCurrentTransfer(sTransferID);
 			} catch (Exception e)
			{
				Log.errorHandler("Error Occured In"+sModifyPendingApprovalDesc,e);
 			}//End of ModifyPendingApproval Transfer=
 		   
 		   //----X----Pre-Setting-start---Fixed 2 Approver Setting Start--SAM-----------X-
 		   Log.logScriptInfo(" Do Setting Company>> COS >>Transfers To Fixed 2 Approval and Check User Can Approve on own Payment");
 		   // Unlike the Fixed 1 pre-setting, this switch to Fixed 2 Approval (row 6) has no try of
 		   // its own. An exception here skips both PartiallyApproved cases and goes to the outer
 		   // catch.
 		   SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
 		   hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, 6);
 		   hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);//Setting Company ID
 		   SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
 		   SAMCommon.logoutSAM();
 		   ////----X-----Fixed 2 Approver Setting End--SAM--------X----pre-setting--END---X--
 		   
 		   //****** -MTO Transfer Reject with 2 Fixed Approver Start**********
 		   
 		   //=START: Reject on PartiallyApproved status Transfer=
 		   Log.startTestCase("Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
 		  
 		  try
			{
 			  //Create MTO Transfer, approve with first user and reject with second user
 			  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
			     			    		UOBSetup.gsUOBCorpFirstPassword);
 			  Transfer_MTOTransfer.navigateToManyToOne();
			  hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITMTOTRANSFER, sTESTDATA_MTOTRANSFER_SHEETNAME, 20);
			  Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
 			  sTransferID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmCreateMTOTransfer);
 			  Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
 			  OBCommon.logoutApp();
 			  // With Fixed 2 Approval, the first user's approval only leaves the transfer
 			  // partially approved. The second user then rejects it in that PartiallyApproved
 			  // state.
 			  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,
		    			                UOBSetup.gsUOBCorpSecondPassword);
 			  rejectCurrentTransfer(sTransferID);
 			} catch (Exception e)
			{
				Log.errorHandler("Error Occured In"+sPartiallyApprovedlDesc,e);
 			}//End of PartiallyApproved status Transfer Reject=
 		   
 		   //=START: Reject on Modify PartiallyApproved status Transfer=
 		   Log.startTestCase("Reject_M2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
 		  
 		  try
			{
 			  // There is no login here, so this case runs in whatever session the previous case
 			  // left open. That is the second user if that case reached its login.
 			  Transfer_MTOTransfer.navigateToManyToOne();
 			  hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITMTOTRANSFER, sTESTDATA_MTOTRANSFER_SHEETNAME, 20);
 			  Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
 			  sTransferID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmCreateMTOTransfer);
 			  sPassword = UOBSetup.gsUOBCorpSecondPassword;
 			  modifyAndSubmitTransfer(hmCreateMTOTransfer,sTransferID);
 			  Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
 			  OBCommon.logoutApp();
 			  // The first user logs back in to reject the transfer that the current user modified
 			  // and partially approved.
 			  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
	    			                UOBSetup.gsUOBCorpFirstPassword);
 			  rejectCurrentTransfer(sTransferID);
 			} catch (Exception e)
			{
				Log.errorHandler("Error Occured In"+sModifyPartiallyApprovedDesc,e);
 			}//End of ModifyPartiallyApproved status Transfer=
 		   }
 		   catch (Exception e)
 		   {
 			   Log.errorHandler("Error Occured In testManyToOneTransfer_RejectValidationForDifferentApprovalStatus() Method",e);
 			   return;
 		   }
 		   finally
 		   {
 			   //Restore COS Setting to Fixed 0 Approval
 			   Log.logScriptInfo("Do Setting Company>> COS >>Transfers To Fixed 0 Approval As It Before");
 			   // This finally block runs even after the catch returns, so COS is always written
 			   // back to row 7 (Fixed 0 Approval). It also runs when the Fixed 1 or Fixed 2
 			   // pre-setting failed.
 			   SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
 			   hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME, 7);
 			   hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);//Setting Company ID
 			   SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
 			   SAMCommon.logoutSAM();
 		   }
 		   
		}//End of Test(s) Method
 	 
 	 //   Utility method section 
 	 	   
 	    /**
		 * Description:-Do the reject payment using reject status link---
		 */
       public static void rejectCurrentTransfer(String sTransferID)
	   {
		  try
		    {
		    	// After the reject, the transfer is searched again so that its status in the
		    	// pending list can be checked against the reject status string.
		    	Transfer_TransferCenter.rejectTransferTranfromPendingTabUsingLink(sTransferID);
		    	Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
		    	Log.altVerify(OB_UI_Strings.sRejectStatus,
		    		  Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true);
		    }
		 catch (Exception e)
		    {
			  Log.errorHandler("Error in getSuccessfulSubmitMsgAndSearchTransaction()",e);
		    }

		}//End of rejectCurrentTransfer method
		 
		 
		 /**
		  * Description:-Can be used to modify and submit the transfer
		  * in other word could resubmit the transfer with new modified data
		  * @param hmCreateMTOTransfer
		  * @param sTransNo
		  */
		 public static void modifyAndSubmitTransfer(Map<String, String> hmCreateMTOTransfer,String sTransNo)
		   {
			  try
			    {
			    	Transfer_TransferCenter.searchTransferTransaction(sTransNo);
			    	// The link is clicked only if it becomes visible within the long timeout.
			    	// Otherwise the preview and submit go ahead on the current page.
			    	if(Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransNo).waitForVisibility(Log.giAutomationLongTO))
			    	 {
			    		 Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransNo).click();
			    	 }
			    	Platform.sleep(Log.giAutomationShortTO);
			    	// sPassword is passed exactly as it is held in the static field.
			    	Transfer_MTOTransfer.previewAndSubmitMTOTransfer(sPassword, false);
			    	// The submit counts as done once the modify status text appears within the
			    	// long timeout.
			    	Browser.validateTextExists(OB_UI_Strings.sModifyStatus, Log.giAutomationLongTO); 	
			    }
			 catch (Exception e)
			    {
				  Log.errorHandler("Error Occured In previewAndSubmitTransfer( ) Method",e);
			    }

			}//End of modifyAndSubmitTransfer method
	//End of Utility section
   	
     @After
	public void tearDown() throws Exception
	{
	    Log.terminate();
	
	}//End of tearDown method
 		
 	  

}//End of TC Class
