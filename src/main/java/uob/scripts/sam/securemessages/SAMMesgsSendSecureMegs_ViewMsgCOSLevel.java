package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit test for the Secure Message Attachments option at class-of-service level. The flows run in
 * a fixed order inside one test method, and each one relies on the page the previous flow left
 * open.
 */
public class SAMMesgsSendSecureMegs_ViewMsgCOSLevel{

	/**
	 * Feature label used to find both the COS option checkbox and the preview check-mark image, so
	 * it must match the text shown on the page.
	 */
	public static String sFeature = "Secure Message Attachments";
	/**
	 * Assigned at the start of the test method and null until then.
	 */
	public static String sTESTDATA_FILENAME = null;
	public static String sTESTDATA_SHEETNAME = null;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Send Secure Message";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("SAM Messages-Send Secure Messages-ViewMessages-COS Level");
		Browser.start();
		// Properties must be loaded before the URL and credential fields on the next two lines are
		// read.
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBSamURL);
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	@Test
	public void testSAMSendSecureMesgsViewCOSLevel() {
		// Each flow has its own try/catch, so a failure is logged and the next flow still runs.
		// The outer catch only covers failures outside those blocks, such as in startTestCase.
		try{
			sTESTDATA_FILENAME = "UOB_testdata";
			sTESTDATA_SHEETNAME = "COSSettings";
			
			Log.startTestCase("GBS12_I1_COS_Flow1");
			try{
				// Flow1 opens the edit class of service defaults page after the login in setUp.
				verifySecrMesgAttchCheckboxDisplay();
			}catch(Exception ex){
				Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow4 -  test case", ex);
			}

			Log.startTestCase("GBS12_I1_COS_Flow4");
			try{
				verifySecurityParamSecrMsgAttachDisplay();
			}catch(Exception ex){
				Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow4 -  test case", ex);
			}
			
			Log.startTestCase("GBS12_I1_COS_Flow7");
			try{
				// Flow7 opens create class of service from the page where Flow4's cancel left off.
				verifySecrMasgAttaCheckBoxUnchecked();
			}catch(Exception ex){
				Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow7 -  test case", ex);
			}

			Log.startTestCase("GBS12_I1_COS_Flow8");
			try{
				// Rows 1 and 2 are the two settings under test. Flow8 and Flow10 expect row 1 to
				// show the option as selected, and Flow11 expects row 2 to show it as not
				// selected.
				Map<String, String> hmEnableSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
				verifySecrMasgAttaCheckBoxchecked(hmEnableSecureMsg);
			}catch(Exception ex){
				Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow8 -  test case", ex);
			}

			Log.startTestCase("GBS12_I1_COS_Flow10");
			try{
				Map<String, String> hmEnableSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
				verifyViewSecrMasgAttaCheckBoxchecked(hmEnableSecureMsg);
			}catch(Exception ex){
				Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow10 -  test case", ex);
			}

			Log.startTestCase("GBS12_I1_COS_Flow11");
			try{
				Map<String, String> hmEnableSecureMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
				verifyViewSecrMasgAttaCheckBoxUnchecked(hmEnableSecureMsg);
			}catch(Exception ex){
				Log.errorHandler("Error occured in validating - GBS12_I1_COS_Flow11 -  test case", ex);
			}
		}catch(Exception ex){
			Log.errorHandler("Error Occured while validating Send Secure Messages parameter in SAM", ex);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/*****************************************************************************************
	 * Function Name		:	verifySecrMesgAttchCheckboxDisplay
	 * Description 			:	Verifies Secure Message attachment check box is displayed with OOTB class of service                
	 * Input Parameters		:	none
	 * Return Value			:	none    
	 * ********************************************************************************/	

	public static void verifySecrMesgAttchCheckboxDisplay(){
		try{

			SAMCompany.navigateToEditCOSDefaultsPage();
			// Only visibility is asserted here; the checked state is tested in later flows.
			Log.altVerify(true,SAMCompany.chkCOSOptions_ChangeCOSDefaults(sFeature).isVisible(),"The Secure Message attachment checkbox is visible");
			// After cancelling, waiting for the Create Class of Service link keeps the next flow
			// from acting on a half-loaded page.
			SAMCompany.btnCancelAlert().click();
			SAMCompany.lnkCreateClassOfService().waitForVisibility(Log.giAutomationShortTO);

		}catch(Exception ex){
			Log.errorHandler("Error occured in verifySecrMesgAttchCheckboxDisplay", ex);
		}
	}	

	/*****************************************************************************************
	 * Function Name		:	verifySecurityParamSecrMsgAttachDisplay
	 * Description 			:	Verifies Secure Message attachment check box is enabled on the edit class of service defaults page                
	 * Input Parameters		:	none
	 * Return Value			:	none    
	 * ********************************************************************************/	

	public static void verifySecurityParamSecrMsgAttachDisplay(){
		try{

			// This flow checks isEnabled on the edit defaults page, where Flow1 only checked
			// visibility.
			SAMCompany.navigateToEditCOSDefaultsPage();
			Log.altVerify(true,SAMCompany.chkCOSOptions_ChangeCOSDefaults(sFeature).isEnabled(),"The Secure Message attachment checkbox is enabled");
			SAMCompany.btnCancelChngClassOfServiceDefaults().click();
			// Waiting for the Preview Disclaimer button confirms the cancel has finished before
			// the next flow starts.
			SAMCompany.btnPreviewDisclaimer().waitForVisibility(Log.giAutomationShortTO);

		}catch(Exception ex){
			Log.errorHandler("Error occured in verifySecurityParamSecrMsgAttachDisplay", ex);
		}
	}	

	/*****************************************************************************************
	 * Function Name		:	verifySecrMasgAttaCheckBoxUnchecked
	 * Description 			:	Verifies Secure Message attachment check box is displayed unchecked when New class of service is created                
	 * Input Parameters		:	none
	 * Return Value			:	none    
	 * ********************************************************************************/	

	public static void verifySecrMasgAttaCheckBoxUnchecked(){
		try{		
			SAMCompany.lnkCreateClassOfService().click();
			// The expected value is false because a new class of service should start with the
			// option cleared.
			Log.altVerify(false,SAMCompany.chkCOSOptions_ChangeCOSDefaults(sFeature).ischecked(),"The Secure Message attachment checkbox is Unchecked with new class of service");
			SAMCompany.btnCancelAlert().click();
			SAMCompany.lnkCreateClassOfService().waitForVisibility(Log.giAutomationShortTO);
		}catch(Exception ex){
			Log.errorHandler("Error occured in verifySecrMasgAttaCheckBoxUnchecked", ex);
		}
	
	}

	/*****************************************************************************************
	 * Function Name		:	verifySecrMasgAttaCheckBoxchecked
	 * Description 			:	Verifies Secure Message attachment check box is checked after the class of service defaults are changed                
	 * Input Parameters		:	Map<String, String> hmEnableSecureMsg
	 * Return Value			:	none      
	 * ********************************************************************************/	

	public static void verifySecrMasgAttaCheckBoxchecked(Map<String, String> hmEnableSecureMsg) {
		try{		
			// Logging in again after saving gives a known starting page before the flow goes back
			// to the edit page to read the saved value.
			SAMCompany.setConfigInChangeCOSDefaults(hmEnableSecureMsg);		
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSDefaultsPage();
			Log.altVerify(true,SAMCompany.chkCOSOptions_ChangeCOSDefaults(sFeature).ischecked(),"The Secure Message attachment checkbox is checked");
			SAMCompany.btnCancelAlert().click();
			SAMCompany.lnkCreateClassOfService().waitForVisibility(Log.giAutomationShortTO);

		}catch(Exception ex){
			Log.errorHandler("Error occured in verifySecrMasgAttaCheckBoxchecked", ex);
		}
	
	}

	/*****************************************************************************************
	 * Function Name		:	verifyViewSecrMasgAttaCheckBoxchecked
	 * Description 			:	Verifies view class of service displays Secure Message attachment selected for Preview when COS is created & Secure message Attachment is selected                 
	 * Input Parameters		:	Map<String, String> hmEnableSecureMsg
	 * Return Value			:	none    
	 * ********************************************************************************/	

	public static void verifyViewSecrMasgAttaCheckBoxchecked(Map<String, String> hmEnableSecureMsg) {
		try{
			// The defaults are reapplied here rather than taken from Flow8, so this flow still
			// holds if Flow8 failed.
			SAMCompany.setConfigInChangeCOSDefaults(hmEnableSecureMsg);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();	      
			SAMCompany.lnkViewClassOfService().click();
			// Used as a wait for the View Company Class of Service heading before the check-mark
			// lookup.
			Browser.textExists("View Company Class of Service", Log.giAutomationShortTO);
			// The preview shows a selected feature as a check-mark image, so a visible image means
			// the option is on.
			Log.altVerify(true,SAMCompany.imgCheckMarkCOSPreview(sFeature).isVisible(),"The Secure Message attachment option is seen selected on View Class of Service Page");
					
		}catch(Exception ex){
			Log.errorHandler("Error occured in verifyViewSecrMasgAttaCheckBoxchecked", ex);
		}
	
	}

	/*****************************************************************************************
	 * Function Name		:	verifyViewSecrMasgAttaCheckBoxUnchecked
	 * Description 			:	Verifies view class of service does not display Secure Message attachment selected for Preview when COS is created & Secure message Attachment is not selected                 
	 * @param hmEnableSecureMsg 
	 * Return Value			:	none    
	 * ********************************************************************************/	

	public static void verifyViewSecrMasgAttaCheckBoxUnchecked(Map<String, String> hmEnableSecureMsg) {
		try{

			// Row 2 is applied, and the assertion below expects the check-mark image to be absent.
			SAMCompany.setConfigInChangeCOSDefaults(hmEnableSecureMsg);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();	      
			SAMCompany.lnkViewClassOfService().click();
			Browser.textExists("View Company Class of Service", Log.giAutomationShortTO);		
			Log.altVerify(false,SAMCompany.imgCheckMarkCOSPreview(sFeature).isVisible(),"The Secure Message attachment option is not seen selected on View Class of Service Page");
					
		}catch(Exception ex){
			Log.errorHandler("Error occured in verifyViewSecrMasgAttaCheckBoxUnchecked", ex);
		}
	
	}
}
