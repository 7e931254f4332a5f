/*
 * Walks four approval paths for International Low Value templates, using fixed rows 175 to 178 of
 * the template sheet. The first path approves a searched template from its Pending Approval link.
 * The second approves through rejectOrApproveTemplate. The third opens a template for edit,
 * resubmits it, and approves it from the link. The fourth creates two templates from one row and
 * approves them together in the Template Center. SAM preconditions and login run once, so all four
 * stages share one session. The stages run in order inside one try, so a failure logs through
 * errorHandler and skips every later stage.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class ILVTemplates_TemplateCenter_ApprovalValidations {
	/**
	 * Log globals are set before Log.initialize, and the browser starts before the test performs
	 * any page step.
	 */
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates.... ";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	@Test
	public void testILVTemplateCenterValidations() throws Exception{
		// sTestCaseName is only overwritten when a row has a non-empty TestCaseName, so a blank
		// row keeps the earlier stage's name in its banner.
		String sAutoTempName = "AutoTemp", sTestCaseScen = "No test case scenario available", sTestCaseDesc = "No test case description available", sTestCaseName = "No attached test case name";
		// Stays null throughout, so every createILVTemplate call here passes null for the added
		// recipient.
		Map<String, String> hmAddRecipient = null;
		// Holds the sheet row of the current stage and appears in each test-case banner.
		int iRowNum=0;	 
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
    	String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
 		String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";			
 		String sTEST_FE_SHEET_NAME = "Feature_Enablement";
 		String sTEST_COS_FILENAME = "ConfigurationCOS";
 		String sTEST_COS_SHEETNAME = "COSSettings";
 				 
 		Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
 		// COS settings come from row 13, paired with feature-enablement row 6, to set up the SAM
 		// preconditions for these approval flows.
 		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);
 		// These calls sit outside the try, so their failures propagate out of the test method
 		// instead of going to errorHandler.
 		International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
 		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
 		
	try
	{
    		iRowNum = 175;
    			   Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
    			   
    			   // Adds a random numeric suffix after AutoTemp so each created template has a
    			   // fresh name, and an activation date in MM/dd/yyyy form.
    			   hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));    			   
	    			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					sTestCaseDesc = hmTempInfo.get("TestDescription"); 
					sTestCaseScen = hmTempInfo.get("TestScenario");		        	
					if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
					{
					   sTestCaseName = hmTempInfo.get("TestCaseName");
					}
			
				    Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum+ " - " + sTestCaseScen+" - " + sTestCaseName);    			
	    			
					International_ILV_Templates.navigateToILVTemplate();
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient); 
					International_ILV_Templates.verifySubmitBtnClick();
					// The template number is read from the success message. The search and
					// approval steps that follow key on this number, not the name.
					String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					Log.logScriptInfo("Template Number " + sTemplateNumber + " is created....");
					
					International_ILV_Templates.searchILVTemplate(sTemplateNumber);
					Platform.sleep(Log.giAutomationShortTO);
					
					// If the link does not appear within the long timeout, the click is skipped
					// and the page-text checks that follow record the outcome.
					if(International_ILV_Templates.lnkPendingApproval().waitForVisibility(Log.giAutomationLongTO))
					{
						International_ILV_Templates.lnkPendingApproval().click();
					}
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(true, Browser.textExists("Approve International Low Value Template"), "Approve International Low Value Template");
					Log.altVerify(true, Browser.textExists("Use this page to approve an International Low Value Template."), "Use this page to approve an International Low Value Template.");
					
					if(International_ILV_Templates.btnApproveFromLink().waitForVisibility(Log.giAutomationLongTO)){
						 International_ILV_Templates.btnApproveFromLink().click();
						 // The TEMPLATE_NAME placeholder in the approval message is replaced by
						 // the template number. For example, number 1234 yields the message with
						 // 1234 in that position.
						 String successMsg = International_ILV_Templates.sApproveSuccessMsg.replace("TEMPLATE_NAME", sTemplateNumber);
						 Log.altVerify(true, Browser.textExists(successMsg), successMsg);
				    }					
					
					// The second stage repeats creation from row 176 with a new name, then
					// approves by number rather than through the link page.
					iRowNum = 176;
	    			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
	    			
	    			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));    					
		    		hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
		    		sTestCaseDesc = hmTempInfo.get("TestDescription"); 
						sTestCaseScen = hmTempInfo.get("TestScenario");		        	
						if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
						{
						   sTestCaseName = hmTempInfo.get("TestCaseName");
						}
				
				    Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum+ " - " + sTestCaseScen+" - " + sTestCaseName);       			  	    				
					International_ILV_Templates.navigateToILVTemplate();
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
					
					International_ILV_Templates.verifySubmitBtnClick();
					sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					Log.logScriptInfo("Template Number " + sTemplateNumber + " is created....");
					
					// Approval goes through rejectOrApproveTemplate, using the Payment Center
					// approve constant as the action.
					International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber, Payments_PaymentCenter.sApprovePayment);
									
					// The third stage creates a template from row 177, opens it for edit,
					// resubmits it, and then approves it from the Pending Approval link.
					iRowNum = 177;
	    			hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
	    			
	    			hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));    					
		    		hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
		    		
		    		sTestCaseDesc = hmTempInfo.get("TestDescription"); 
					sTestCaseScen = hmTempInfo.get("TestScenario");		        	
					if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
					{
					   sTestCaseName = hmTempInfo.get("TestCaseName");
						}
				
					Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum+ " - " + sTestCaseScen+" - " + sTestCaseName);       			  	    				
					    			
					International_ILV_Templates.navigateToILVTemplate();
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);		
					International_ILV_Templates.verifySubmitBtnClick();
					sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					Log.logScriptInfo("Template Number " + sTemplateNumber + " is created....");
					
					
					International_ILV_Templates.searchILVTemplate(sTemplateNumber);
    				Platform.sleep(Log.giAutomationShortTO);
	    			// The edit page is reached through the link labelled with the generated
	    			// template name, which is unique per run.
	    			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
	    			International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
    				Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
    				Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
    				
    				// Submits the edit page unchanged. The status must then read Pending Approval
    				// for this number before the approval steps below.
    				International_ILV_Templates.verifySubmitBtnClick();
    				International_ILV_Templates.statusToVerify("Pending Approval",sTemplateNumber);
    				Platform.sleep(Log.giAutomationShortTO);
    				if(International_ILV_Templates.lnkPendingApproval().waitForVisibility(Log.giAutomationLongTO))
					{
						International_ILV_Templates.lnkPendingApproval().click();
					}    				
    				Platform.sleep(Log.giAutomationShortTO);
    				Log.altVerify(true, Browser.textExists("Approve International Low Value Template"), "Approve International Low Value Template");
    				Log.altVerify(true, Browser.textExists("Use this page to approve an International Low Value Template."), "Use this page to approve an International Low Value Template.");
    				
    				if(International_ILV_Templates.btnApproveFromLink().waitForVisibility(Log.giAutomationLongTO)){
   					 	International_ILV_Templates.btnApproveFromLink().click();
   					 	String successMsg = International_ILV_Templates.sApproveSuccessMsg.replace("TEMPLATE_NAME", sTemplateNumber);
   					 	Log.altVerify(true, Browser.textExists(successMsg), successMsg);
   					}
					
    				// The fourth stage reads row 178 once. Name and date are set inside the loop
    				// below, so they are not set here.
    				iRowNum = 178;
    				hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
    			    sTestCaseDesc = hmTempInfo.get("TestDescription"); 
				    		sTestCaseScen = hmTempInfo.get("TestScenario");
				    		if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
				    		  sTestCaseName = hmTempInfo.get("TestCaseName");
				    					    		
				    		Log.startTestCase(sTestCaseDesc + " - " + "TC - " + iRowNum+ " - " + sTestCaseScen+" - " + sTestCaseName);       			   
    				
    				// create two templates, then approve them together
    				String[] arrTemplateNames = new String[2];
    				String sTemplateNumber_1="";
    						// Both iterations reuse row 178's data and change only the name and
    						// date, so the two templates differ only in those fields.
    						for(int i=0; i < 2; i++){
    							hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genNumeric(1, 27));    					
    		                    hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));    		                    
								
								International_ILV_Templates.navigateToILVTemplate();
		                   		International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
		                   		International_ILV_Templates.verifySubmitBtnClick();
		                   		
		    					sTemplateNumber_1 = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
		    					Log.logScriptInfo("Template Number " + sTemplateNumber_1 + " is created....");
		    					
		    					// Stores template numbers in creation order, with the first
		    					// template at index 0 and the second at index 1.
		    					arrTemplateNames[i] = sTemplateNumber_1;
							}
    						 	    						    							  						
    						// Approves both template numbers together in one Template Center
    						// action.
    						Payments_TemplateCenter.approveMultipleTemplate(arrTemplateNames);
			}
	catch(Exception e)
	{
		// Reports the description and scenario of the most recently started stage, which is the
		// stage that failed.
		Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
	}
 }
	/** @throws java.lang.Exception */	
	@After
	public void tearDown() throws Exception{
		// Runs after the test even when it throws, and closes the logging started in setUp.
		Log.terminate();
	}
}
