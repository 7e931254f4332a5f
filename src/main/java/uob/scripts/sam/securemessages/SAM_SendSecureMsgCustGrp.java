/*
 * Runs a SAM end-to-end test of secure messages sent to a customer group. It logs in, applies
 * feature parameters and enables file attachments, creates a customer group query and keeps its
 * name. It then sends three messages from spreadsheet rows 3 to 5 addressed to that query,
 * updating each one's status and notes. Finally it deletes one message from its view page and then
 * deletes from the message list. Static fields carry state between stages: sQueryName from the
 * setup step feeds every message, and sSubject keeps the last sent subject for the single delete.
 * Each stage catches and logs its own exceptions, so later stages still run.
 */
package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.operations.SAMCustGrpQuery;
import uob.applibs.sam.securemessages.SAM_SecureMesages;

public class SAM_SendSecureMsgCustGrp{

	/**
	 * Holds row 14 of the SAMSettingsUSACHandUSWire sheet, which setFeatureEnablementParam
	 * applies.
	 */
	public static  Map<String, String> hmFeatureEnablementParam;
	public static  Map<String, String> hmCreateCustGrpQuery;
	/**
	 * Holds first the row being sent and then row 3, which is reloaded for the status update.
	 */
	public static  Map<String, String> hmMessage;
	public static final String sTESTDATA_Messages_FILENAME = "MarketingMessage";
	public static final String sTESTDATA_MANAGERECIPIENT_FILENAME = "ManageRecipient";
	public static final String sCUSTOMERGROUPQUERY_DATAFILE = "SAMCGQ";
	public static final String sTESTDATA_FEATUREENABLEMENTPARAMENTERS_SHEETNAME = "SAMSettingsUSACHandUSWire";
	public static final String sCUSTOMER_GROUP_QUERY_SHEETNAME = "CustGroupQueryInfo";
	public static final String sTESTDATA_Messages_SHEETNAME = "SecureMessages";
	/**
	 * Overwritten on each loop pass, so after the loop it names the row-5 message, which the
	 * view-page delete case opens.
	 */
	public static String sSubject;
	/**
	 * Set only when query creation succeeds; if the setup block throws, it stays null and is still
	 * written as each message's CustomerGroup.
	 */
	public static String sQueryName;

	@Before
	public void setUp() throws Exception {	
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify SAM user is able to Send Secure Message to Customer Group with Multiple attachments,"
				+ "no attachments And Edit, delete messages ";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Testing - Verify SAM user is able to Send Secure Message to Customer Group with Multiple attachments,"
				+ "no attachments And Edit, delete messages  ");	
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();		
	}

	@Test
	public void testSAM_SendSecureMsgCustGrp() throws Exception{
		try
		{
			Log.startTestCase("GBS12_I2_SendSecMesg_CustGrp_with_Multipleattachmt");
			// Login happens here rather than in setUp, so setUp only starts the browser and loads
			// properties.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					
			//Set Feature Enablement Parameter
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_FEATUREENABLEMENTPARAMENTERS_SHEETNAME, 14);
			setFeatureEnablementParam(hmFeatureEnablementParam);
			
			hmCreateCustGrpQuery = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 16);	
			//Create Customer group Query in SAM
			SAMCustGrpQuery.createCustGrpQuery(hmCreateCustGrpQuery);
			sQueryName=SAMCustGrpQuery.extractQueryName();
			Log.logScriptInfo(sQueryName);
		} catch (Exception ex){
			Log.errorHandler("Error Occured In Script testSAM_SendSecureMsgCustGrp While setting PreConditions",ex);
		}
		
		
		// Rows 3, 4 and 5 of the SecureMessages sheet drive the multiple-attachment,
		// attachment-size and no-attachment cases; the switch only picks the test case name for
		// each row.
		for (int iRow = 3; iRow <= 5; iRow++){
			switch(iRow){
			case 3:  Log.startTestCase("GBS12_I2_SendSecMesg_CustGrp_with_Multipleattachmt");
			break;
			case 4:  Log.startTestCase("GBS12_I2_Verify_Attachement size_while create ");	
			break;
			case 5:  Log.startTestCase("GBS12_I2_SendSecMesg_Cust_without_attachmt ");	
			break;
			}
			try
			{				
				hmMessage = Excel.getXlsRowContentAsMap(sTESTDATA_Messages_FILENAME, sTESTDATA_Messages_SHEETNAME, iRow);				
				hmMessage.put("CustomerGroup", sQueryName);				
				//Set Subject dynamically..	
				hmMessage.put("Subject","Msg" + Randomize.genAlpha(3,4));
				sSubject = hmMessage.get("Subject");
				SAM_SecureMesages.sendMessage(hmMessage);
				// Status and notes always come from row 3, whichever row the message was sent
				// from.
				hmMessage = Excel.getXlsRowContentAsMap(sTESTDATA_Messages_FILENAME, sTESTDATA_Messages_SHEETNAME, 3);
				updateStatusSAMMessage(hmMessage,sSubject);
				// updateStatusSAMMessage only fills in the fields; this submit saves them, and the
				// text check confirms the save.
				SAM_SecureMesages.btnSubmitStatusViewSecureMsg().click();
				Browser.validateTextExists("The workqueue status has been updated successfully.", Log.giAutomationShortTO);
				
			} catch (Exception ex) {
				Log.errorHandler("Error Occured In Script testSAM_SendSecureMsgCustGrp While Creating Secure Messages",ex);
				
			}
		}
		
	
		Log.startTestCase("GBS12_I2_Verify_Delete_from ViewMsg");			
		try {
			// Opens the last message sent in the loop, then confirms the deletion on the preview
			// page.
			navigateToViewSecureMsg(sSubject);
			SAM_SecureMesages.btnDeleteMesgViewSecureMessage().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnDeleteMesgViewSecureMessage().click();
			SAM_SecureMesages.btnDeleteMsgPreviewDelSecureMsg().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnDeleteMsgPreviewDelSecureMsg().click();	
			OBCommon.verifySuccessfulSubmit();	

		}catch(Exception ex){
			Log.errorHandler("Error Occured In Script testSAM_SendSecureMsgCustGrp While Deleting a Secure Message",ex);		
		}
		Log.startTestCase("GBS12_I2_Verify_Delete_MultipleMsg");			
		try {
			SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
			SAMHome.lnkMessages().click();
			SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnSecureMsgSelectAll().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnSecureMsgSelectAll().click();
			SAM_SecureMesages.btnDelete().waitForVisibility(Log.giAutomationLongTO);			
			SAM_SecureMesages.btnDelete().click();	
			// The confirmation reuses the view page's delete button locator.
			SAM_SecureMesages.btnDeleteMesgViewSecureMessage().waitForVisibility(Log.giAutomationLongTO);
			SAM_SecureMesages.btnDeleteMesgViewSecureMessage().click();
			OBCommon.verifySuccessfulSubmit();				
		}catch(Exception ex){
			Log.errorHandler("Error Occured In Script testSAM_SendSecureMsgCustGrp While Deleting Mutiple Secure Messages",ex);
		}	
	}
	@After
	public void teardown() throws Exception{
		Log.terminate();
	}

	/**
	 * Applies the sheet row to the system feature parameters, then opens the Secure Messages
	 * section, ticks the allow-file-attachments box and previews and submits. A second
	 * preview-and-submit runs once the Secure Messages link is visible again. Waiting for the
	 * Preview Parameters button after each navigation ensures the page has loaded before any field
	 * is set.
	 */
	public static void setFeatureEnablementParam(Map<String, String> hmFeatureEnablementParam){				
		try{
			                              
			//Navigate to Feature Enablement parameter page
			SAMSystem.navigateToFeatureEnablementParams();			
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			// Update the parameter values from test data sheet		
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatureEnablementParam);
			SAM_SecureMesages.lnkConfigAddParams("Secure Messages").click();			
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
		    SAM_SecureMesages.chkSecureMsgAllowFileAttachmentsSAM().check();
		    SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		    SAM_SecureMesages.lnkConfigAddParams("Secure Messages").waitForVisibility(Log.giAutomationLongTO);
			//Preview and submit changes
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();			
		} 
		catch(Exception ex)
		{
			Log.errorHandler("Error In setFeatureEnablementParam()", ex);
		}			
	}

	/**
	 * Finds the message by clicking its subject text in the Messages list, so the subject must be
	 * unique there. The Create Message link serves as the sign that the list has loaded. A failure
	 * is logged without the exception.
	 */
	public static void navigateToViewSecureMsg(String sSubject){
		try{
			SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
			SAMHome.lnkMessages().click();
			SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
			Browser.click(sSubject);
			Browser.validateTextExists("View Secure Message",Log.giAutomationShortTO);

		}catch(Exception ex){
			Log.errorHandler("Error In navigateToViewSecureMsg()");
		}
	}

	/************************************************************************************************************************
	 * Function Name 		: updateStatusSAMMessage
	 * Description 			: This function used to update status and notes for a message in SAM	
	 * Input Parameters 	: hmMessage, sSubject
	 * Return Value 		: None
	 * ****************************************************************************************************************************/

	public static void updateStatusSAMMessage(Map<String, String> hmMessage,String sSubject){
		try{ 
			navigateToViewSecureMsg(sSubject);
			// An empty Status or NewNotes cell leaves that field unchanged. A missing key makes
			// get return null, which throws and is logged by the catch. No submit happens here;
			// the caller submits.
			if(!hmMessage.get("Status").isEmpty()){	
				SAM_SecureMesages.lstMsgStatus().selectByLabel(hmMessage.get("Status"));
			}
			if(!hmMessage.get("NewNotes").isEmpty()){
				SAM_SecureMesages.tfMsgNewNotes().setText(hmMessage.get("NewNotes"));
			}
		} catch(Exception ex)
		{
			Log.errorHandler("Error occured while updating secure message in SAM",ex);
		}
	}
}
