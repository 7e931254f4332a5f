/*
 * Configures company settings for basic ACH in SAM, logs in to online banking, then runs five
 * Collect from a Business template flows: create and approve, create only, create and delete,
 * create and edit, and create and reject. Each flow loads fresh Excel rows into the static maps
 * and gives the template a random name and entry description. The static helpers below then read
 * those maps, so each helper depends on its flow having filled them first. Each step sits in its
 * own try/catch, so a failure is logged through Log.errorHandler and the next flow still runs.
 * setUp starts logging and the browser before each test, and teardown ends logging afterwards.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.ACH_Basic_Template;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit test class whose static fields carry the current flow's data between the test method and
 * its helper methods.
 */
public class BasicACH_TmplAndPaymtVerifications {

// Defining Test Data File Variables
	static final String sTEST_DATA_FILE 	= "BasicACHTemplate";
	/**
	 * Sheet names inside the sTEST_DATA_FILE workbook; each read picks one row of a sheet by its
	 * index.
	 */
	static final String sTEST_SHEET_COLFRMBIZ = "Collect_from_Biz";
	static final String sRECIPIENT_SHEET	= "Recipient";
	static final String sCOSSETTINGS_SHEET	= "COSSettings";

	/**
	 * Each map holds one Excel row keyed by column. They are static so the no-argument helpers can
	 * read them, and each flow replaces them, so a helper always sees the latest flow's row.
	 */
	static Map<String, String> 	hmTemplateData, hmRecipientData, hmCosSettingsData;
	public static int i, iAdd=-1, n = 1;
	/**
	 * sTestCase is the shared prefix of every flow heading; sMessage holds the success text
	 * expected by editColFrMBiz.
	 */
	public static String s, sMessage = "", sTestCase = "";

	
 	/************************************************************************************************************************
	 '
	 ' SYNOPSIS			: @Before
	 '						Performs initialization for the script
	 '
	 '*************************************************************************************************************************/

	@Before
	public void setUp() throws Exception{
		// The fully qualified class name becomes the script name used by the logger.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to perform various Payment Verification tests and Validation tests";
		Log.gsScriptAuthor = "Test Author";
		// Dots become backslashes to build a path under the project, e.g.
		// uob.scripts.ob.payments.basicach.BasicACH_TmplAndPaymtVerifications becomes
		// uob\scripts\ob\payments\basicach\BasicACH_TmplAndPaymtVerifications.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.logBanner("UOB Basic ACH Payment and Template Verifications and Validations test cases");
		// Logging is initialised before properties are loaded and the browser starts, so later
		// start-up steps can log.
		Log.initialize();		
		UOBSetup.loadUOBProperties();
		Browser.start();
			
	}
	
	
 	/************************************************************************************************************************
	 '
	 ' SYNOPSIS			: testACHTmplAndPaymtVerifications
	 ' PARAMETER DETAILS: "BasicACH_ColFrmBizTemp_Authenication_Password_GBS12":
	 '									
	 '	Flow 1:		1)	Create a ColFrmBiz Template with Pending Approval status, Search for the Template and Approve it.
	 '						
	 '	Flow 2:		1)	Create a ColFrmBiz Template and submit it.
	 '						
	 '	Flow 3:		1)	Create a ColFrmBiz Template and delete it.
	 '	 
	 '	Flow 4:		1)	Create a ColFrmBiz Template and edit it.
	 '					
	 '	Flow 5:		1)	Create a ColFrmBiz Template with Pending Approval status and Reject it.
	 '
	 '*************************************************************************************************************************/

	@Test
	public void testACHTmplAndPaymtVerifications() {
		// If any setup step throws, the error is logged and the flows still run, possibly without
		// the settings or the login.
		try{
	// Reading the COS settings data from the Excel Sheet specific to this script
			hmCosSettingsData= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET,4);
			
// Start of Pre-Requisites - COS setup

			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			// Runs after basic ACH mode is selected, so the settings apply to the basic ACH
			// configuration.
			SAMCompany.setConfigInChangeCOSDefaults (hmCosSettingsData);
			SAMCompany.setConfigInChangeCOSFunctionalAccess (hmCosSettingsData);
			// The SAM session is closed before logging in to online banking as the first corporate
			// user. Every flow below assumes this login.
			SAMCommon.logoutSAM();
			OBCommon.loginApp (UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}
		
		catch (Exception eAllFlows){			
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", eAllFlows);
		}

// End of Pre-Requisites - COS setup
		
		
		sTestCase = "TC ID1: BasicACH_ColFrmBizTemp_Authenication_Password_GBS12";
		// Flows 1 and 5 use row 2 of the Collect_from_Biz sheet, while flows 2 to 4 use row 1. All
		// five flows use row 7 of the Recipient sheet.
		Log.startTestCase(sTestCase+" Flow 1: Search for a Template with status Pending Approval and Approve it.");
		try{ 
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 2);        
			hmRecipientData= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
	        // Template name and entry description get random alphabetic values between iMinChars
	        // and iChars long. Later steps find the template's link by this name.
	        hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
	        Log.startTestCase("Search for the created Template with status Pending Approval and Approve it.");
	        // The search brings the new template into the listing that
	        // searchPendingApprovalAndApprove looks in by name, so it must run first.
	        BasicAchTemplate.searchBasicAchTemplate(hmTemplateData);        
	        searchPendingApprovalAndApprove();
		}
		catch (Exception eflow1){			
			Log.errorHandler("Error occurred in "+sTestCase+" Flow 1: Seatch for a Template with status Pending Approval and Approve it.", eflow1);
		}
		
		// Flow 2 only creates a template from row 1. The warning and password steps named in its
		// heading happen, if anywhere, inside createBasicAchTemplate.
		Log.startTestCase(sTestCase+" Flow 2: Create ColFrmBiz Template and Submit without entering Password. Verify warning, enter Password and Submit again.");
		try{ 
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 1);        
			hmRecipientData= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);

	        Log.logScriptInfo("Calling Method To create Collect from a Business Template");
	        hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        
	        BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
		}
		catch (Exception eflow2){			
			Log.errorHandler("Error occurred in "+sTestCase+" Flow 2: Create ColFrmBiz Template and Submit without entering Password. Verify warning, enter Password and Submit again.", eflow2);
		}
		
		Log.startTestCase(sTestCase+" Flow 3: Create ColFrmBiz Template and delete it.");        
		try{ 
			// Reloading the rows replaces the static maps from flow 2 before this template is
			// created and renamed.
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 1);        
			hmRecipientData= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);

	        Log.logScriptInfo("Calling Method To create Collect from a Business Template");
	        hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
	        
	        Log.startTestCase("Select Collect From a Business template and Delete it.");
	        // Deletion uses the map holding the name just generated.
	        BasicAchTemplate.deleteBasicAchTemplate(hmTemplateData);
	    }
		catch(Exception eflow3){
			Log.errorHandler("Error occurred in "+sTestCase+" Flow 3: Create ColFrmBiz Template and delete it.", eflow3);
		}
		
		Log.startTestCase(sTestCase+" Flow 4: Create ColFrmBiz Template and Edit it");        
		try{ 
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 1);        
			hmRecipientData= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);

	        Log.logScriptInfo("Calling Method To create Collect from a Business Template");
	        hmTemplateData.put("templateName"	, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
	        
	        Log.startTestCase("Search for a template just created, edit it and submit.");
	        
	        // Search only if the new template is not already listed
	        if(!Browser.linkExists(hmTemplateData.get("templateName"), Log.giAutomationShortTO))  
	        	BasicAchTemplate.searchBasicAchTemplate(hmTemplateData);
	        
	        // editColFrMBiz clicks the template link straight away, so the listing must already
	        // show it. The check above makes sure of that.
	        editColFrMBiz();
	    }
		catch(Exception eflow4){
			Log.errorHandler("Error occurred in "+sTestCase+" Flow 4: Create ColFrmBiz Template and Edit it.", eflow4);
		}
		
		Log.startTestCase(sTestCase+" Flow 5: Create a ColFrmBiz Template with Pending Approval status and Reject it");        
		try{ 
			// Row 2 is used again here, as in flow 1.
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 2);        
			hmRecipientData= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
	        hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
	        BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
	        Log.startTestCase("Search for a Collect From a Business Template with Pending Approval status and Reject it.");
	        
	        // Unlike flow 1, no search is done here, because the helper runs its own search.
	        createColFrMBizPendApprovalAndReject();
	    }
		catch(Exception eflow5){
			Log.errorHandler("Error occurred in "+sTestCase+" Flow 5: Create a ColFrmBiz Template with Pending Approval status and Reject it", eflow5);
		}
	}

	/************************************************************************************************************************
	 '
	 ' SYNOPSIS	:	editApproveOnSubAchPayment Method						   																
	 ' PARAMETER	:	1) hmTemplateData 											
	 ' 				2) hmRecipientData											
	 ' RETURN		:	N/A																				
	 ' ASSUMPTION	:	User is already logged in.
	 '
	 ' DESCRIPTION	:	1)	Create a basic ACH payment with "Approve On Submit" set to "N".
	 '					2)	Verify the payment status is "Pending Approval" in the landing page.
	 '					3)	Edit the payment, tick "Approve On Submit", sign with password if required and submit.
	 '					4)	Verify the payment status is "Partially Approved" in the landing page.
	 '
	 '*************************************************************************************************************************/

	public static void editApproveOnSubAchPayment(Map<String, String> hmTemplateData, Map<String, String> hmRecipientData)
	{
		// Takes its data as parameters instead of the static maps and writes into the caller's
		// map, so ApproveOnSubmit and companyEntryDesc stay changed after the call.
		try{
    		hmTemplateData.put("ApproveOnSubmit", "N");
    		// Minimum and maximum are both iMinChars, so the description always has exactly
    		// iMinChars letters. It is the key used to find this payment's rows in Payment Center.
    		String sTransDescription = Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);
    		hmTemplateData.put("companyEntryDesc", sTransDescription); 
    		BasicAchPayment.createBasicAchPayment(hmTemplateData, hmRecipientData);
    		Browser.validateTextExists("Payment Center", Log.giAutomationLongTO);
    		BasicAchPayment.lstCreatePayment().waitForVisibility(Log.giAutomationLongTO);
    		
    		// Status text is compared on its first two words only
    		String sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(sTransDescription).getText();
    		String[] sAuthParts = sStatusAuth.split(" "); 
    		// Both status reads keep only the first two space-separated words, e.g. "Pending
    		// Approval by checker" becomes "Pending Approval". A one-word status throws an index
    		// exception, which the catch below logs.
    		sStatusAuth = sAuthParts[0].concat(" "+sAuthParts[1]);
    		Log.altVerify(true, sStatusAuth.equals("Pending Approval"), " The Payment status: "+sStatusAuth+" - Verified.");
    		BasicAchPayment.lnkPaymentNumber(sTransDescription).click();
    		BasicAchPayment.tfCompanyEntryDesc().waitForVisibility(Log.giAutomationShortTO);
    		
    		// The payment was created with ApproveOnSubmit set to N, so this click ticks the box
    		// while editing.
    		BasicAchPayment.chkApproveOnSubmit().click();
    		BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationShortTO);
    		BasicAchPayment.btnContinue().click();

    		BasicAchPayment.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
    		// The password is entered only when the signature field is shown.
    		if (UOBAchPayments.tfSignature().isVisible())
    			UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
    		BasicAchPayment.btnSubmit().click();
    		
    		OBCommon.verifySuccessfulSubmit("Successfully edited the payment");
    		Browser.validateTextExists("Payment Center", Log.giAutomationShortTO);
    		BasicAchPayment.lstCreatePayment().waitForVisibility(Log.giAutomationNormalTO);
    		// After the edit, the status comes from stPaymtStatus instead of the authorization
    		// link read before the edit.
    		sStatusAuth = ACH_Basic_Payment.stPaymtStatus(sTransDescription).getText();
    		sAuthParts = sStatusAuth.split(" ");
    		sStatusAuth = sAuthParts[0].concat(" "+sAuthParts[1]);
    		Log.altVerify(true, sStatusAuth.equals("Partially Approved"), " The Payment status: "+sStatusAuth+" is verified.");
    	
		}
		catch(Exception e){
			Log.errorHandler("Error occured in editApproveOnSubAchPayment", e);
		}
    	
	}
	
	
	/*******************************************************************************************************************************************
	 '
	 ' SYNOPSIS			: searchPendingApprovalAndApprove - 
	 '						Opens the template in hmTemplateData, sets "Approve On Submit", previews and submits it.
	 ' PARAMETER DETAILS:
	 '						1) N/A
	 '															   
	 ' RETURN VALUE		:
	 '						N/A
	 ' 
	 '********************************************************************************************************************************/
	public static void searchPendingApprovalAndApprove(){
		 
		 try{  
			 // Waits up to the normal timeout for the link, then checks it is visible. If it is
			 // not, only "Template not found!" is logged.
			 BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);
			 if (BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).isVisible()){
				 BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).click();
				 BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
        	
				 BasicAchPayment.chkApproveOnSubmit().waitForVisibility(Log.giAutomationNormalTO);
				 if (BasicAchPayment.chkApproveOnSubmit().isVisible()){            		
					 // Presence of the ApproveOnSubmit key decides the branch, but
					 // ApprovePending's value decides the action. Y clicks the checkbox and N
					 // unchecks it, while any other value leaves it as it is. With no
					 // ApproveOnSubmit key, the checkbox is clicked.
					 if(hmTemplateData.containsKey("ApproveOnSubmit")){
						 if(hmTemplateData.get("ApprovePending").equals("Y"))
							 BasicAchPayment.chkApproveOnSubmit().click();

						 if(hmTemplateData.get("ApprovePending").equals("N"))
							 BasicAchPayment.chkApproveOnSubmit().uncheck();  	
					 }  
					 else
						 BasicAchPayment.chkApproveOnSubmit().click();
				 }

				 BasicAchTemplate.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);  	
				 BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
				 BasicAchTemplate.btnPreview().click();
				 BasicAchTemplate.btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
				 // The preview heading must contain the row's paymentType, e.g. "Preview Template
				 // (X)" for a paymentType of X.
				 Browser.validateTextExists("Preview Template ("+hmTemplateData.get("paymentType")+")", Log.giAutomationMedTO);
				 
				 // As in the other helpers, the password is typed only when the signature field is
				 // visible.
				 if(ACH_Common.tfSignature().isVisible())    			
					 ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
					
				 BasicAchTemplate.btnSubmitTemplate().click();
				 // The boolean from verifySuccessfulSubmit is passed to altVerify, which records
				 // the check.
				 Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Successful Submit!");
			 }
			 else 
					 Log.errorHandler("Template not found!");		 
		 }
		 
		 catch(Exception e){
			 Log.errorHandler("Error occured in searchPendingApprovalAndApprove", e);
		 }
	 }
	
	 
	 /*******************************************************************************************************************************************
		 '
		 ' SYNOPSIS			: editColFrMBiz - 
		 '						Opens the template in hmTemplateData, changes its Company Entry Description and submits it.
		 ' PARAMETER DETAILS:
		 '						1) N/A
		 '															   
		 ' RETURN VALUE		:
		 '						N/A
		 ' 
	 '********************************************************************************************************************************/
		public static void editColFrMBiz(){
		 
		 try{    		
			 // The helper expects the template link to be on the page already; flow 4 searches
			 // first only when it is missing.
			 BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).click();
			 BasicAchTemplate.tfCompanyEntryDesc().waitForVisibility(Log.giAutomationLongTO);
			 // The new description is stored in the map before it is typed, so the map matches
			 // what is submitted.
			 hmTemplateData.put("companyEntryDesc", Randomize.genDateBasedRandVal());
			 BasicAchTemplate.tfCompanyEntryDesc().setText(hmTemplateData.get("companyEntryDesc"));
			 BasicAchTemplate.btnPreview().click();
			 BasicAchTemplate.btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
			 Browser.validateTextExists("Preview Template ("+hmTemplateData.get("paymentType")+")", Log.giAutomationMedTO);
			 
			 if(ACH_Common.tfSignature().isVisible())    			
				 ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
				
			 BasicAchTemplate.btnSubmitTemplate().click();
		            
			 // After submitting, the code waits for the message panel. Success text is checked
			 // only when no error panel is shown, and otherwise nothing is verified here.
			 ACH_Basic_Common.stMessagePanel().waitForVisibility(Log.giAutomationNormalTO);
			 if(!BasicAchTemplate.stErrorPanel().isVisible()){
				 // Expected text is the template name followed by the fixed phrase, e.g. "ABC has
				 // been edited successfully".
				 sMessage = hmTemplateData.get("templateName")+" has been edited successfully"; 
				 Browser.validateTextExists(sMessage, Log.giAutomationLongTO);	
			 }	
		 }
		 
		 catch(Exception e){
			 Log.errorHandler("Error occured in createColFrMBizAndEdit", e);
		 }
	 }
	 
	/*******************************************************************************************************************************************
	 '
	 ' SYNOPSIS			: createColFrMBizPendApprovalAndReject - 
	 '						Searches the template in hmTemplateData, opens it from its Pending Approval link and rejects it.
	 ' PARAMETER DETAILS:
	 '						1) N/A
	 '															   
	 ' RETURN VALUE		:
	 '						N/A
	 ' 
	 '********************************************************************************************************************************/
		public static void createColFrMBizPendApprovalAndReject(){
			 
			 try{  
				 // Searches by the static map's name so that template's Pending Approval link
				 // appears in the results.
				 BasicAchTemplate.searchBasicAchTemplate(hmTemplateData);
				 ACH_Basic_Template.lnkPendingApproval(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);
				 if (ACH_Basic_Template.lnkPendingApproval(hmTemplateData.get("templateName")).isVisible()){
					 ACH_Basic_Template.lnkPendingApproval(hmTemplateData.get("templateName")).click();
					 ACH_Basic_Template.btnRejectTmpl().waitForVisibility(Log.giAutomationMedTO);
					 // Clicks Reject only when it appears within the medium timeout, and ends
					 // after the click without checking the outcome.
					 if(ACH_Basic_Template.btnRejectTmpl().isVisible())	
						 ACH_Basic_Template.btnRejectTmpl().click();
					 else
						 Log.errorHandler("Reject button does not exist!");
				 }
				 else
					 Log.errorHandler("Template with Pending Approval status does not exist!");	
			 }		        
			 
		 	 catch(Exception e){
		 		 Log.errorHandler("Error occured in createColFrMBizPendApprovalAndReject", e);
		 	 }
		}
	
	/**
	 * Runs after each test and ends the logging session that setUp started.
	 */
	@After
	public void teardown() throws Exception{ 
			Log.terminate();
	}
	
	
}
