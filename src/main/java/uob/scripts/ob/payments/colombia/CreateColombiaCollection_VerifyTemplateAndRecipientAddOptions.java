/*
 * A JUnit script that drives the Colombia Collections Template page through the browser and checks
 * three things in a fixed order: the recipient add options (create new, select existing, import
 * from file), saving a template with a new recipient, and selecting each number-of-approvers
 * option. Test data is read from Excel rows into static maps, which the helper methods read
 * directly, so each map must be loaded before the helpers that use it run. Only the first check
 * logs in, and the other two reuse that session until the logout in the finally block. Helpers
 * send exceptions to Log.errorHandler.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;



/*******************************************************************************
 * -Test Description: This script verifies First Approver with 4 optiosn from dropdown, Second verifies second  verifies add Recipient Options and Verify The Template saved successfully 
 *  
 ******************************************************************************/

public class CreateColombiaCollection_VerifyTemplateAndRecipientAddOptions {
	
	/**
	 * Workbook and sheet names for template data; the Excel reads pair them with a row number, for
	 * example row "17" of the "Giro" sheet.
	 */
	static final String sMODULE_TESTDATA_TEMPLATES = "ColombiaTemplates";
	static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
	static final String sTESTDATA_CREATETEMPL_INFO = "Giro";
	
	/**
	 * Workbook and sheet names for recipient data; "Colombia" row "13" supplies the recipient that
	 * both recipient-creating checks enter.
	 */
	static final String sMODULE_TESTDATA_RECIPIENTS = "ColombiaRecipients";
	static final String sTESTDATA_RECIPIENTS_INFO = "Colombia";
	
	/**
	 * Picks which template data map verifyApproveOptions reads its dropdown label from, one map
	 * per constant.
	 */
	public enum ApproversOptions {NoApprovers, OneApprover, TwoApprovers, ThreeAprovers}
	
	/**
	 * Shared state: these maps are reassigned by each check and read by the static helpers, so a
	 * helper sees whichever row was loaded last.
	 */
	static Map<String,String> msTestCaseInfo = new HashMap<String,String>();
	static Map<String,String> msCreateRecip = new HashMap<String,String>();
	static Map<String, String> msTemplateInfo = new HashMap<String, String>();
	static Map<String, String> msTemplateInfo1 = new HashMap<String, String>();
	static Map<String, String> msTemplateInfo2 = new HashMap<String, String>();
	static Map<String, String> msTemplateInfo3 = new HashMap<String, String>();
	
	@Before
	public void setUp() throws Exception{
	    Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "Testing different features of Colombia Collections Template by Customer user";
	    Log.gsScriptAuthor = "Alex Sample";
	    // Test area is the project path plus the class name with dots turned into backslashes,
	    // e.g. uob.scripts.ob.payments.colombia.X becomes uob\scripts\ob\payments\colombia\X.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
	                        +Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    Log.logBanner("This script verifies add Recipient options, also verifies second Approver option and the presence of other options from the Change Number of approvers from default setting drop down field "
		  		+ " and that the Template is successful saved for Colombia Collections Template.");
	    Browser.start();
		// Properties are loaded here because loginApp in verifyAddRecipientOptions reads the
		// corporate id, user and password from UOBSetup.
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testColombiaCollectionTemplate(){
		try{
			// Order matters: verifyAddRecipientOptions is the only step that logs in, and the two
			// template checks run in the same session afterwards.
			verifyAddRecipientOptions();
			verifyTemplateSecondApprover();
			verifyTemplateApprover();
						
		}catch(Exception e){
			Log.errorHandler("An exception occured when verify Colombia Collection Template Tests: ",e);
		}finally{
			// Logout runs even when a check threw, so the session is closed before tearDown ends
			// logging.
			OBCommon.logoutApp();
		}
	}
	
	private void verifyAddRecipientOptions() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_TESTCASE_INFO, "2");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+": " +msTestCaseInfo.get("TestCaseDesc"));
			try {
				msCreateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS,sTESTDATA_RECIPIENTS_INFO ,"13");
				// Suffixes the sheet's recipient name with DateTime.genDateBasedRandVal, e.g. a
				// sheet name N is entered as N followed by that value.
				msCreateRecip.put(ColombiaRecipients.sRecipName, msCreateRecip.get(ColombiaRecipients.sRecipName) + DateTime.genDateBasedRandVal());	
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// The three add-recipient paths all run on the Create Collection Template page, so
				// navigation must come first; sleeps between them give the page time to settle
				// after each popup closes.
				navigateColombiaCollectionTemplate();
				createNewColombiaRecipient();
				Platform.sleep(Log.giAutomationNormalTO);
				// Ticks the checkbox with index 1 in the existing-recipient popup.
				selectExistingRecipient(1);
				Platform.sleep(Log.giAutomationNormalTO);
				importFromFile();
			} catch (Exception e) {
				Log.errorHandler("Error occurred when verify Recipient add options ", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred when log in the verifyAddRecipientOptions Test ", e);
		}

	}
	

	private void verifyTemplateApprover() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "11");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+": " +msTestCaseInfo.get("TestCaseDesc"));
			try {
				// Rows 18, 19, 22 and 21 feed the NoApprovers, OneApprover, TwoApprovers and
				// ThreeAprovers cases of verifyApproveOptions, in that order.
				msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES,sTESTDATA_CREATETEMPL_INFO ,"18");
				msTemplateInfo1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES,sTESTDATA_CREATETEMPL_INFO ,"19");
				msTemplateInfo2 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES,sTESTDATA_CREATETEMPL_INFO ,"22");
				msTemplateInfo3 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES,sTESTDATA_CREATETEMPL_INFO ,"21");
				Log.startTestCase("Verification 1: Verify that the user navigates to Create Colombia Collection Template page.");
				navigateColombiaCollectionTemplate();
				Log.startTestCase("Verification 2: Verify for Change Number of approvers from default setting drop down field contain below options with by default selection as Select Number of Approvers :No Approvers, 1 Approver, 2 Approvers,3 Approvers.");
				ColombiaTemplate.chkChangeApprovers().waitForVisibility(Log.giAutomationLongTO);
				// The change-approvers checkbox is ticked before any selection is made in
				// lstNoOfApprovers.
				ColombiaTemplate.chkChangeApprovers().check();
				verifyApproveOptions(ApproversOptions.NoApprovers);
				// After each selection the page is searched for the sNoApprov label from
				// msTemplateInfo (row 18), and the result is logged under the option's constant.
				Log.altVerify(true, Browser.textExists(msTemplateInfo.get(ColombiaTemplate.sNoApprov)), ColombiaTemplate.sNoApprovers);
				verifyApproveOptions(ApproversOptions.OneApprover);
				Log.altVerify(true, Browser.textExists(msTemplateInfo.get(ColombiaTemplate.sNoApprov)), ColombiaTemplate.s1Approvers);
				verifyApproveOptions(ApproversOptions.TwoApprovers);
				Log.altVerify(true, Browser.textExists(msTemplateInfo.get(ColombiaTemplate.sNoApprov)), ColombiaTemplate.s2Approvers);
				verifyApproveOptions(ApproversOptions.ThreeAprovers);
				Log.altVerify(true, Browser.textExists(msTemplateInfo.get(ColombiaTemplate.sNoApprov)), ColombiaTemplate.s3Approvers);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred when loggin in to verifyTemplateApprover ", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplateApprover Test ", e);
		}
		
	}
	
	private void verifyTemplateSecondApprover() {
		try {
			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES, sTESTDATA_TESTCASE_INFO, "10");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName")+": " +msTestCaseInfo.get("TestCaseDesc"));
			try {
				msTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_TEMPLATES,sTESTDATA_CREATETEMPL_INFO ,"17");
				// The template name gets a generated suffix just like the recipient name; the same
				// map then drives form entry, the preview check and the save check.
				msTemplateInfo.put(ColombiaTemplate.sHmTemplateName, msTemplateInfo.get(ColombiaTemplate.sHmTemplateName) + DateTime.genDateBasedRandVal());
				msCreateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS,sTESTDATA_RECIPIENTS_INFO ,"13");
				msCreateRecip.put(ColombiaRecipients.sRecipName, msCreateRecip.get(ColombiaRecipients.sRecipName) + DateTime.genDateBasedRandVal());
				Log.startTestCase("Verification 1: Verify that the user navigates to navigate to Create Colombia Collection Template page.");
				navigateColombiaCollectionTemplate();
				Log.startTestCase("Verification 2: Verify that the user Selects 2 Approver' options for 'Change number of approvers from default settings' in Create Template flow and enters valid data in rest of the mandatory fields and the template should save successfully.");
				// Fills template information, creates the recipient, then fills amount and invoice
				// on the first recipient row before Continue opens the preview.
				createTemplAndRecip();
				ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.btnContinue().click();
				verifyPreviewTemplate(msTemplateInfo);
				ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.btnSubmitTemplate().click();
				// The expected success message carries the token TEMPLATE_NAME and is passed to
				// verifySave together with the suffixed template name.
				CanadaAFTTemplates.verifySave(msTemplateInfo.get(ColombiaTemplate.sHmTemplateName), "Colombia Collection Template TEMPLATE_NAME has been created successfully with status Pending Approval.");

			} catch (Exception e) {
				Log.errorHandler("Error occurred when verifyTemplateSecondApprover ", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplateSecondApprover Test ", e);
		}
		
	}
	/**
	 * Opens the Payments tab, clicks the collection template link, and treats a visible Select
	 * Existing button as the sign the create page loaded; only then is the page title compared
	 * with sCollectionsTemplateHeader.
	 */
	public static void navigateColombiaCollectionTemplate() throws Exception {
		try {
			ColombiaPayments.navigateToPaymentsTab();
			ColombiaTemplate.lnkCollectionTemplate().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkCollectionTemplate().click();
			if (ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(ColombiaTemplate.sCollectionsTemplateHeader, CanadaAFTTemplates.stPageTitle().getText().trim(),true);
			} else {
				Log.errorHandler("Create Colombia Collections Template page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occured when navigating to Colombia Collection Templates ", e);
		}
	}
	
	/**
	 * Selects one entry in lstNoOfApprovers by label, taking the label from the sNoApprov column
	 * of the map that matches the option; the maps must be loaded first, as verifyTemplateApprover
	 * does.
	 */
	public static void verifyApproveOptions(ApproversOptions option) throws Exception {
		try
		{
			switch (option)
			{
			case NoApprovers:
				
					ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
					ColombiaTemplate.lstNoOfApprovers().selectByLabel(msTemplateInfo.get(ColombiaTemplate.sNoApprov));
				break;
			case OneApprover:
				
				ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.lstNoOfApprovers().selectByLabel(msTemplateInfo1.get(ColombiaTemplate.sNoApprov));
				break;
			case TwoApprovers:
				
				ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.lstNoOfApprovers().selectByLabel(msTemplateInfo2.get(ColombiaTemplate.sNoApprov));
				break;
			case ThreeAprovers:
				
				ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.lstNoOfApprovers().selectByLabel(msTemplateInfo3.get(ColombiaTemplate.sNoApprov));
				break;
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred when verifyApproveOptions ", e);
		}
	}
	
	private static void createNewColombiaRecipient() {
		try {
			// The wait only gates a logged visibility check; the click below runs whether or not
			// the button appeared.
			if (ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, ColombiaRecipients.btnCreateNewRecip().isVisible(),
						"Create New button is present on UI.");
			}
			ColombiaRecipients.btnCreateNewRecip().click();
			// Recipient entry happens inside a frame, so the driver switches in before entering
			// data and back to the default content after submit.
			OBCommon.switchToframe();
			// Reads the shared msCreateRecip map, so the caller must have loaded and suffixed it
			// first.
			ColombiaRecipients.enterRecipientData(msCreateRecip);
			ColombiaRecipients.submitRecipient();
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("An exception occured when create Colombia Recipient And Submit ", e);
		}
	}

	/**
	 * Opens the existing-recipient popup, ticks the checkbox at the given index when it is
	 * visible, and closes it with Done.
	 */
	public static void selectExistingRecipient(int iSelectRecipient) throws Exception 
	{
		try {
			Platform.sleep(Log.giAutomationLongTO);
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelectExisting().click();
			Log.altVerify(true, ColombiaPayments.btnSelectExisting().isVisible(),
					"Select Existing button is present on UI.");
			//verify the Recipient list pop up appears

			OBCommon.switchToframe();
			
			// A visible Done button is taken as the sign the popup loaded; Done is clicked even if
			// the checkbox was not shown.
			if (SEPA_Recipient.btnDoneRecipient().waitForVisibility(Log.giAutomationLongTO)) {
				if (SEPA_Recipient.ChkSelectRecipient(iSelectRecipient).isVisible()) {
					SEPA_Recipient.ChkSelectRecipient(iSelectRecipient).check(); }
			}
			SEPA_Recipient.btnDoneRecipient().click();
		OBCommon.switchToDefaultContent();	
		}catch (Exception e) {
			Log.errorHandler("Error occured when selecting Existing Recipient ", e);
		}
		}
	
	
/**
 * Opens the import popup, picks the profile named in msCreateRecip's sImportProfile column, checks
 * that a Browse button is shown, then cancels so no file is uploaded.
 */
public static void importFromFile() throws Exception 
	{
		try {
			ColombiaPayments.btnImportFromFile().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, ColombiaPayments.btnImportFromFile().isVisible(),
					"Import From File button is present on UI.");
			ColombiaPayments.btnImportFromFile().click();
			OBCommon.switchToframe();
			
			//verify the import file pop up appears with below and select profile from the list
	
			  ColombiaRecipients.lstImportProfile().waitForVisibility(Log.giAutomationLongTO);
			  ColombiaRecipients.lstImportProfile().selectByLabel(msCreateRecip.get(ColombiaRecipients.sImportProfile));
			  ColombiaRecipients.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			  ColombiaRecipients.btnSelect().click();
			  Platform.sleep(Log.giAutomationNormalTO); 
			  
			  
			  // Frames are toggled after Select is clicked and before the Browse button is looked
			  // for.
			  OBCommon.toggleFrames();
			  
			  if (ColombiaRecipients.btnBrowse().waitForVisibility(Log.giAutomationLongTO)) {
				    Log.altVerify(true, ColombiaRecipients.btnBrowse().isVisible(),
					"Browse button is present on UI to upload files for recipient."); 
				  }
			  
			  
			  ColombiaRecipients.lnkCancelImportFile().waitForVisibility(Log.giAutomationLongTO);
			  ColombiaRecipients.lnkCancelImportFile().click();
			  OBCommon.switchToDefaultContent();
			 
		}catch (Exception e) {
			Log.errorHandler("Error occured when importing from file ", e);
		}
	}
	
/**
 * Relies on msTemplateInfo and msCreateRecip being loaded; both fields are required, e.g. an empty
 * amount throws before either text field is filled, and the catch hands that to Log.errorHandler.
 */
public static void createTemplAndRecip(){
	try {
		ColombiaTemplate.addDataColombiaTemplateInformation(msTemplateInfo);
		createNewColombiaRecipient();
		if (msTemplateInfo.get(ColombiaTemplate.sAmount) == null || msTemplateInfo.get(ColombiaTemplate.sAmount).isEmpty()) {
			throw new Exception("Amount Data provided is null.");
		}
		// Index 0 targets the first recipient row in the amount and invoice fields.
		ColombiaPayments.tfAmountRecip(0).setText(msTemplateInfo.get(ColombiaTemplate.sAmount));
		if (msTemplateInfo.get(ColombiaTemplate.sInvoiceNo) == null || msTemplateInfo.get(ColombiaTemplate.sInvoiceNo).isEmpty()) {
			throw new Exception("Invoice Number Data provided is null.");
		}
		ColombiaPayments.tfInvoiceNo(0).setText(msTemplateInfo.get(ColombiaTemplate.sInvoiceNo));
		
	} catch (Exception e) {
		Log.errorHandler("Error occurred while creating Template and Recipient", e);
	}
		
	}


/**
 * Treats a visible Submit button as the sign the preview opened, and checks each field only when
 * the sheet gives it a non-empty value, so blank columns are skipped rather than failed.
 */
public static void verifyPreviewTemplate(Map<String, String> msPreviewInfo) throws Exception {
	try {
		Platform.sleep(Log.giAutomationLongTO);
		if (ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)) {
			// Verify template preview Data
			if (msPreviewInfo.get(ColombiaTemplate.sTemplActivDate) != null
					&& !msPreviewInfo.get(ColombiaTemplate.sTemplActivDate).isEmpty()) {
				Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaTemplate.sTemplActivDate)),
						"Template Activation: " + msPreviewInfo.get(ColombiaTemplate.sTemplActivDate));
			}
			if (msPreviewInfo.get(ColombiaTemplate.sHmTemplateName) != null
					&& !msPreviewInfo.get(ColombiaTemplate.sHmTemplateName).isEmpty()) {
				Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaTemplate.sHmTemplateName)),
						"Template Name: " + msPreviewInfo.get(ColombiaTemplate.sHmTemplateName));
			}
			if (msPreviewInfo.get(ColombiaTemplate.sHmTemplCollectionType) != null
					&& !msPreviewInfo.get(ColombiaTemplate.sHmTemplCollectionType).isEmpty()) {
				Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaTemplate.sHmTemplCollectionType)),
						"Collection Type: " + msPreviewInfo.get(ColombiaTemplate.sHmTemplCollectionType));
			}
			// For approvers the check looks for the fixed sChangeNoOfApprovers label on the page
			// rather than the selected value; the sheet value is used only in the log message.
			if (msPreviewInfo.get(ColombiaTemplate.sNoApprov) != null && !msPreviewInfo.get(ColombiaTemplate.sNoApprov).isEmpty()) {
				Log.altVerify(true, Browser.textExists(ColombiaTemplate.sChangeNoOfApprovers),
							"Change Number of Approvers: " + msPreviewInfo.get(ColombiaTemplate.sNoOfApprovers));	
			}
		}else {
			Log.errorHandler("Page '" + ColombiaTemplate.sCollectionsPreviewTemplateHeader + "' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds."); 
		}
	} catch (Exception e) {
		Log.errorHandler("Error occurred while verifyPreviewTemplate", e);
	}


}
	
	@After
	public void tearDown() throws Exception{
	    // Runs after each test, closing the log that setUp opened with Log.initialize.
	    Log.terminate();
	  }

}
