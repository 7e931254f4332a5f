/*
 * Runs a JUnit browser test that creates a SEPA credit transfer template and then checks the
 * screens and results of deleting it. The test method loads spreadsheet rows into static maps,
 * applies class-of-service settings in SAM and logs in as the first corporate user. It then
 * creates a template whose random name is kept in sTemplateName. The static verify methods each
 * open the Template Center and find that name, so they share this static state and depend on the
 * order they are called in. Each case runs in its own try block and passes any exception to
 * Log.errorHandler.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_DeleteTemplateFieldsVerify {

	/*Global Variables/Objects required by the test*/
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates",sSEPATEMPLATE_TESTSHEET= "SEPA_Templ";
	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap; the recipient and COS sheets are
	 * read from the payment workbook, not the template workbook.
	 */
	static final String sSEPARECIPIENT_TESTSHEET="Recipient",sSEPAPAYMENT_TESTFILE="SEPA_Payment",sSEPAPAYMENT_TESTSHEET="SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET="SetCosDetails";
	/**
	 * Filled once in the test method and read by the static helpers, which take no parameters for
	 * this data.
	 */
	static Map<String,String> hmSEPATemplate,hmSEPARecipient,hmSEPAPayment,hmSetCosDetails;
	/**
	 * Offsets passed to SAMCommon.getAddDate together with sFormat; all three are zero here.
	 */
	static int iDay=0,iMonth=0,iYear=0;
	static String sFormat="MM/dd/yyyy",sdate=null,sPaymentDate=null,sSequenceNumber = null,sVerifySequenceNumber = null;
	static String sVerifyStatus = null;
	/**
	 * Set once per run to "Temp" plus random digits; every verify method locates the template by
	 * this link text.
	 */
	static String sTemplateName = null;
	static String sMessagePanel = null;
	/**
	 * Substring expected in the Template Center message panel after either delete path.
	 */
	static String sExpMessage = "deleted successfully.";
	static String spassword = "password";

	@Before
	public void setUp() throws Exception {
		// Dots in the class name become backslashes to build the test area path, e.g.
		// uob.scripts.ob.payments.sepa.SEPA_DeleteTemplateFieldsVerify becomes
		// uob\scripts\ob\payments\sepa\SEPA_DeleteTemplateFieldsVerify appended to the project
		// path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests on Delete SEPA Credit Transfer Template ";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Delete SEPA Credit Transfer Template Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	
	@Test
	public void testSEPA_DeleteTemplateFieldsVerify() {
		try{
			/*Loading test data*/
			sdate = SAMCommon.getAddDate(iDay,iMonth,iYear,sFormat);
			// Template data comes from row 7 of its sheet; the recipient and COS data come from
			// row 1 of theirs.
			hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE,sSEPATEMPLATE_TESTSHEET, 7);
			hmSEPARecipient=Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,sSEPARECIPIENT_TESTSHEET,1);
			// A random numeric suffix makes a clash with templates left by earlier runs unlikely.
			sTemplateName = "Temp" + Randomize.genNumeric(3,8);
			hmSetCosDetails=Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,sSETCOSDETAILS_TESTSHEET,1);
			// Overrides the spreadsheet values, so the created template uses the computed date and
			// the generated name that the verify methods search for.
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", sTemplateName);
			/*Precondition: set COS defaults and functional access in SAM*/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Runs right after the SAM login, before the corporate login, so both configuration
			// changes are made in the SAM session.
			setPrecondition(hmSetCosDetails);
			/*Login as first corporate user*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.btnDisclaimerAccept();
			/*Create International SEPA Credit Transfer Template*/
			SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient,spassword);
			
			//TC ID1:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_PageHeadingHint_I5_UOB5.1.2
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID1:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_PageHeadingHint_I5_UOB5.1.2");
			// TC ID1 and TC ID2 only open the delete page and never confirm, so the template still
			// exists for the following cases.
			try{
				Log.logScriptInfo("Method To Verify Page Heading on on Delete International SEPA Credit Transfer Template");
				verifySEPADeletePgHeadText();		
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC ID1:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_PageHeadingHint_I5_UOB5.1.2",e);
			}

			//TC ID2:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_PageHeadingHint_I5_UOB5.1.2
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID2:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_PageHeadingHint_I5_UOB5.1.2");
			try{
				Log.logScriptInfo(" Method To Verify Page Hint Text on Delete International SEPA Credit Transfer Template");
				verifySEPADeletePgHintText();		
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC ID2:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_PageHeadingHint_I5_UOB5.1.2",e);
			}
			

			
			//TC ID3:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_ButtonsClicks_I5_UOB5.1.2
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID3:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_ButtonsClicks_I5_UOB5.1.2");
			// Must run before TC ID4: it needs the template present, and cancelling leaves it in
			// place for the deletion check.
			try{
				Log.logScriptInfo("Method To Verify Template should not be deleted when click on Cancel Link on Delete International SEPA Credit Transfer Template");
				verifyCancelbtnOnSEPADeletepg();
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC ID3:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_ButtonsClicks_I5_UOB5.1.2",e);
			}
			
			//TC ID4:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_ButtonsClicks_I5_UOB5.1.2
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID4:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_ButtonsClicks_I5_UOB5.1.2");
			// Deletes the template created at the start, so no later step can find it by name.
			try{
				Log.logScriptInfo("Method To Verify Message Template has been deleted successfully On Template Center Page");
				verifyDeletionMsgOnTemplCenterpg();
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC ID4:SEPA_CreateTemplate_DeleteTemplate_DeleteTemplate_ButtonsClicks_I5_UOB5.1.2",e);
			}
			
			//TC ID5:SEPA_CreateTemplate_DeleteTemplate_I5_UOB5.1.2
			Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID5:SEPA_CreateTemplate_DeleteTemplate_I5_UOB5.1.2");
			// Builds a new template from the same maps, so it reuses sTemplateName and the
			// activation date.
			try{
				Log.logScriptInfo("Method To Verify Successful Deletion of  SEPA Template by Selecting check box on TemplateCenter Page");
				/*Create International SEPA Credit Transfer Template*/
				SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
				verifyDeletionOfTempBySelectingChkBox();
			}catch(Exception e){
				Log.errorHandler("Error occurred in TC ID5:SEPA_CreateTemplate_DeleteTemplate_I5_UOB5.1.2",e);
			}
			
			

			
		}catch(Exception e){
			// Catches failures in data loading, precondition, login or the first template
			// creation; such a failure skips all five cases.
			Log.errorHandler("Error occurred in executing testSEPA_EditAndDeleteTemplFieldsVerify()",e);
		}
	}
	
	/**
	 * Opens the saved template from the Template Center, presses its delete button and checks that
	 * the delete page header appears within the long timeout. A missing header is passed to
	 * Log.errorHandler instead of being thrown.
	 */
	public static void verifySEPADeletePgHeadText(){
		try{
			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationNormalTO);
			SEPA_Template.lnkTempName(sTemplateName).click();
			SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();
			// The boolean from waitForVisibility selects between the verify call and the error
			// branch.
			if(SEPA_Template.stDeleteSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true,SEPA_Template.stDeleteSEPACreditXferTemplHeader().isVisible(), 
						"On Delete International SEPA Credit Transfer Template."+"Header is: " + SEPA_Template.sDeleteSEPATemplHeader);
			}
			else{
				Log.errorHandler("On Delete International SEPA Credit Transfer Template " +
						"Page Heading text is not Visible! - Error!");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in executing  verifySEPADeletePgHeadText()",e);
		}
	}
	
	/**
	 * Follows the same path as the heading check but waits on the hint text element instead of the
	 * header.
	 */
	public static void verifySEPADeletePgHintText(){
		try{
			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(sTemplateName).click();
			SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);	
			SEPA_Template.btnDeleteTempl().click();
			if(SEPA_Template.stDeleteSEPACreditXferTemplHintText().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true,SEPA_Template.stDeleteSEPACreditXferTemplHintText().isVisible(), 
						"On Delete International SEPA Credit Transfer Template."+"Hint Text is: " + SEPA_Template.sDeleteSEPATemplHintText);
			}
			else{
				Log.errorHandler("On Delete International SEPA Credit Transfer Template " +
						"Page Hint text is not Visible! - Error!");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in executing  verifySEPADeletePgHintText()",e);
		}
	}
	
	
	/**
	 * Confirms on the delete page, then requires both the general success text from
	 * Payments_PaymentCenter and sExpMessage inside the Template Center message panel.
	 */
	public static void verifyDeletionMsgOnTemplCenterpg(){
		try{
			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lnkTempName(sTemplateName).click();
			SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();
			SEPA_Template.stDeleteSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteOnDeleteSEPATempl().click();
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationShortTO);
			Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sExpMessage),
					"Template has been deleted successfully.");

		}catch(Exception e){
			Log.errorHandler("Error occurred in executing  verifyDeletionMsgOnTemplCenterpg()",e);
		}
	}

	/**
	 * Reaches the delete page and presses cancel. The check passes only if the Template Center
	 * header returns and a link named sTemplateName still exists; if the header never appears,
	 * nothing is verified or logged.
	 */
	public static void verifyCancelbtnOnSEPADeletepg(){
		try{
			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationNormalTO);
			SEPA_Template.lnkTempName(sTemplateName).click();
			SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteTempl().click();
			SEPA_Template.stDeleteSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnCancelOnDeleteSEPATempl().click();
			if(SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true, Browser.linkExists(sTemplateName),
					"Template has NOT been deleted :Verified");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in executing  verifyCancelbtnOnSEPADeletepg()",e);
		}

	}
	
	/**
	 * Deletes through the Template Center list instead of the edit page: a check box is ticked,
	 * the list's delete button opens a confirmation page, and that page's delete button confirms.
	 */
	public static void verifyDeletionOfTempBySelectingChkBox(){
		try{
			SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
			/*Navigate to Template center */
			SEPA_Template.navigateToTemplateCenter();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			// chkTempName takes no name, so the box is chosen without reference to sTemplateName.
			SEPA_Template.chkTempName().check();			
			SEPA_Template.btnDeleteTemplCenter().click();
			SEPA_Template.stDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnDeleteDeleteTemplates().click();
			// Uses the same two success checks as the edit page deletion, so both delete paths are
			// held to one expected message.
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationShortTO);
			Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sExpMessage),
					"Template has been deleted successfully.");
		}catch(Exception e){
			Log.errorHandler("Error occurred in executing  verifyDeletionOfTempBySelectingChkBox()",e);
		}
	}

	/**
	 * Applies both the COS defaults and the functional access settings from a single spreadsheet
	 * row; an exception from either call is passed to Log.errorHandler.
	 */
	public static void setPrecondition(Map<String,String>hmSetCosDetails){
		try{
			SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
		}catch(Exception e){
			Log.errorHandler("Error occurred in executing  setPrecondition()",e);
		}
	}


	@After
	public void teardown() throws Exception {
		// Ends the logging session started in setUp.
		Log.terminate();
	}

}
