/*
 * Sets up a company for Basic ACH, with password signature settings read from one spreadsheet row,
 * and logs in to online banking as the first corporate user. It then runs three flows on a Collect
 * from Business template: create, edit a pending template and delete a pending template. Each flow
 * types a wrong password on the signature step and expects to land back on the login page. Flows
 * share data through the static maps, which the test method reloads and the static helpers read
 * directly. Exceptions in each flow's block are caught and passed to Log.errorHandler.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Each flow leaves the browser on the login page when the lockout works, so each later flow starts
 * by logging in again.
 */
public class BasicACH_PasswordValidation{
	/**
	 * Workbook name and sheet names handed to Excel.getXlsRowContentAsMap, together with a row
	 * number.
	 */
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_COLFRMBIZ = "Collect_from_Biz";
	static final String sTEST_SHEET_COLFRMINDIV = "Collect_from_an_Individual";
	static final String sTEST_SHEET_PAYTAXES = "PayTax";
	static final String sTEST_SHEET_CHILDSUPPORT = "ChildSupport";
	static final String sRECIPIENT_SHEET = "Recipient";
	static final String sCOSSETTINGS_SHEET = "COSSettings";
	public static int i;
	public static int iAdd = -1; 
	/**
	 * Row index passed to tfRecipientAmount and tfShortAddendaArray in flow 6 when filling amount
	 * and addenda.
	 */
	public static int n = 1;
	public static String s;
	public static String sMessage = "";
	public static String sTestCase = "";
	
	/**
	 * Shared between the test method and the static helpers. createColFrMBizEditPwdValidation and
	 * deleteColFrmBizPendngApprovalPwdValidatn read hmTemplateData from this field rather than a
	 * parameter, so it must be loaded before they run.
	 */
	static Map<String, String> hmTemplateData;
	static Map<String, String> hmRecipientData;
	static Map<String, String> hmCosSettingsData;


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to perform various Payment Verification tests and Validation tests";
		Log.gsScriptAuthor = "Jordan Blake";
		// Built from the project path plus the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments becomes uob\scripts\ob\payments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("UOB Basic ACH Payment and Template Verifications and Validations test cases");
		
		Log.initialize();
		UOBSetup.loadUOBProperties();
		
		Browser.start();

	}
	@Test
	public void testBasicACHPasswordValidation()
	{
		try {
			// Row 4 of COSSettings drives both the COS defaults and the functional access
			// settings, applied after the company is switched to Basic ACH.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sCOSSETTINGS_SHEET,4);
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			SAMCompany.setConfigInChangeCOSDefaults(hmCosSettingsData);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
			
			// The SAM session is closed before the online banking login, which uses credentials
			// from the properties loaded in setUp.
			SAMCommon.logoutSAM();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}
		
		sTestCase = "TC ID1: BasicACH_ColFrmBizTemp_Authenication_Password_GBS12";
		Log.startTestCase(sTestCase + " Flow 6: Password Validation while creating template. Enter invalid Password thrice and user is logged out.");
		
		try {
			// Flow 6 uses row 1 of the template sheet and row 7 of the recipient sheet.
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
			
			BasicAchTemplate.navigateToCreateTemplate(hmTemplateData);
			// Replaces templateName and companyEntryDesc in the map with random text, so checks
			// further down compare against the generated values.
			createBasicAchTmpl(hmTemplateData, hmRecipientData);
			
			Log.startTestCase("Enter amount, preview and enter password incorrectly thrice.");
			BasicAchTemplate.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Create Template ("+hmTemplateData.get("paymentType")+")", Log.giAutomationLongTO);
			
			BasicAchTemplate.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
			BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
			
			// The amount and addenda fields are only filled when the form shows them.
			if(BasicAchTemplate.tfRecipientAmount(n).isVisible()){
				BasicAchTemplate.tfRecipientAmount(n).setText(hmTemplateData.get("amount"));			
			}			
			if(BasicAchTemplate.tfShortAddendaArray(n).isVisible()){
				BasicAchTemplate.tfShortAddendaArray(n).setText(hmTemplateData.get("addenda"));	
			}
			
			// companyEntryDesc here is the random value written by createBasicAchTmpl, so the
			// check confirms the field kept what was typed.
			if(hmTemplateData.get("validateTempDesc").equalsIgnoreCase(OB_UI_Strings.sYChar)){
				Log.altVerify(BasicAchTemplate.tfCompanyEntryDesc().getValue(), hmTemplateData.get("companyEntryDesc"),false);
			}
			
			BasicAchTemplate.btnPreview().click();
			BasicAchTemplate.btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Preview Template ("+hmTemplateData.get("paymentType")+")", Log.giAutomationMedTO);
			
			// A signature field on the preview page means the company requires a password, so the
			// wrong-password loop runs. Without it the template is submitted normally.
			if(ACH_Common.tfSignature().isVisible()){
				verifyPasswordAuthUserLoggdOut();
			}else{
				BasicAchTemplate.btnSubmitTemplate().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestCase + " Flow 6: Password Validation while creating template. Enter invalid Password thrice and user is logged out.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 7: Click the Pending status link of a ColFrmBiz Template and Edit any field.Enter invalid password 3 times.");
		
		try {
			// Reloading row 2 discards the values generated in flow 6.
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 2);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
			
			// A new login is needed because flow 6 is expected to end on the login page.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Random name and description make the new template unique, so the search and the link
			// lookup by templateName find this one.
			hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			Log.startTestCase("Call method to create Basic ACH Template");
			BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
			Log.startTestCase("Select Template, edit itand on Preview page enter password incorrectly thrice.");
			BasicAchTemplate.searchBasicAchTemplate(hmTemplateData);
			Log.startTestCase("Edit ColFrmBiz Template and on Preview page enter password incorrectly thrice.");
			// The helper reads templateName and paymentType from the same static map that was
			// filled above.
			createColFrMBizEditPwdValidation();	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestCase + " Flow 7: Password Validation while creating template. Enter invalid Password thrice and user is logged out.", e);
		}
		
		Log.startTestCase(sTestCase + " Flow 8: Click the Pending status link of a ColFrmBiz Template and click Delete. Enter invalid password 3 times.");
		
		try {
			hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 2);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
			
			// If the login page is already showing within the long timeout, the fields are filled
			// in directly. Otherwise loginApp performs the whole login.
			if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)){
				OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
				OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
				OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
				OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				OBCommon.btnSubmitLogin().click();
			}else{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			// Fresh random values again, so the template deleted below is the one created in this
			// flow.
			hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
			Log.startTestCase("Select Template with Pending Approval status, click delete and on Delete page enter password incorrectly thrice.");
			deleteColFrmBizPendngApprovalPwdValidatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "+sTestCase + " Flow 7: Password Validation while creating template. Enter invalid Password thrice and user is logged out.", e);
		}
		
	}
	
	/**
	 * Fills in the Basic ACH Template form and selects or creates a recipient
	 * @param hmTemplateData - Test Data provided for creating Template
	 * @param hmRecipientData - Test Data provided for creating a Recipient
	 */
	public static void createBasicAchTmpl(Map<String, String> hmTemplateData, Map<String, String> hmRecipientData){
		// Any exception here is logged through Log.errorHandler and not rethrown, so the caller
		// carries on with a partly filled form.
		try {
			if(BasicAchTemplate.tfBatchTemplateName().isVisible()){
				// The length lies between iMinChars and iChars. The value is stored in the map so
				// later searches and checks use it.
				hmTemplateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
				BasicAchTemplate.tfBatchTemplateName().setText(hmTemplateData.get("templateName"));
			}
			
			if(BasicAchTemplate.tfCompanyEntryDesc().isVisible()){
				hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
				BasicAchTemplate.tfCompanyEntryDesc().setText(hmTemplateData.get("companyEntryDesc"));
			}
			
			// origAcctId, when present, is taken as the option index. Otherwise SELECT_INDEX_1 is
			// used.
			if(BasicAchTemplate.lstAccount().isVisible()){
				if(hmTemplateData.containsKey("origAcctId")){
					BasicAchTemplate.lstAccount().selectByIndex(hmTemplateData.get("origAcctId"));					
				}else{
					BasicAchTemplate.lstAccount().selectByIndex(ACH_Basic_Common.SELECT_INDEX_1);
				}
			}
			
			// Gives the company list time to load before its visibility is tested.
			BasicAchTemplate.lstAchCompanyId().waitForVisibility(Log.giAutomationNormalTO);
			
			if (BasicAchTemplate.lstAchCompanyId().isVisible()) {
				// Case-insensitive engine check. Under WebDriver the list index "1" is chosen;
				// other engines select the achCompanyId text.
				if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					BasicAchTemplate.lstAchCompanyId().selectByIndex("1");	
				} else {
					BasicAchTemplate.lstAchCompanyId().select(hmTemplateData.get("achCompanyId"));
				}				
			}
			
			// A Y value clicks the box and an N value unchecks it. Any other value leaves it
			// alone, and a missing key clicks it.
			if(BasicAchPayment.chkApproveOnSubmit().isVisible()) {
				if(hmTemplateData.containsKey("ApproveOnSubmit")){
					if(hmTemplateData.get("ApproveOnSubmit").equalsIgnoreCase(OB_UI_Strings.sYChar)){
						BasicAchPayment.chkApproveOnSubmit().click();				
					}
					if(hmTemplateData.get("ApproveOnSubmit").equalsIgnoreCase(OB_UI_Strings.sNChar)){
						BasicAchPayment.chkApproveOnSubmit().uncheck();
					}
				}else{
					BasicAchPayment.chkApproveOnSubmit().click();
				}
			}
			
			// createNew must be in the row. A missing key gives null, and calling equalsIgnoreCase
			// on it throws a NullPointerException, which the catch below logs.
			if(hmTemplateData.get("createNew").equalsIgnoreCase(OB_UI_Strings.sYChar)){
				BasicAchRecipient.createRecipient(hmRecipientData);
				
				if(hmRecipientData.get("validateRecipientName").equalsIgnoreCase(OB_UI_Strings.sYChar)){
					Browser.validateLinkExists(hmRecipientData.get("recipientName"), Log.giAutomationLongTO);
				}
			}else{
				BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method createBasicAchTmpl() ", e);
		}
	}
	
	/**
	 * Edits the Template in pending Approval Status
	 */
	public static void createColFrMBizEditPwdValidation(){
		try {
			// The link text is the templateName stored in the shared map by the test method.
			BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);
			if(BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).isVisible()) {
				BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).click();
				
				BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
				
				// Changing the description is the edit that sends the template back through
				// preview and the signature step.
				if(BasicAchTemplate.tfCompanyEntryDesc().isVisible()){
					hmTemplateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
					BasicAchTemplate.tfCompanyEntryDesc().setText(hmTemplateData.get("companyEntryDesc"));
				}
				
				BasicAchTemplate.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
				
				BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
				BasicAchTemplate.btnPreview().click();
				BasicAchTemplate.btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
				Browser.validateTextExists("Preview Template ("+hmTemplateData.get("paymentType")+")", Log.giAutomationMedTO);
				
				if(ACH_Common.tfSignature().isVisible()){
					verifyPasswordAuthUserLoggdOut();
				}else{
					// A missing signature field is reported as password validation not being
					// enabled in SAM.
					Log.errorHandler("Error occured : Password validation not enabled in SAM");
				}
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in createColFrMBizEditPwdValidation", e);
		}
	}
	
	/**
	 * Verifies Password Validation Authentication
	 * Enters an incorrect password up to three times or until the signature field disappears,
	 * then checks that the user is logged out
	 */
	public static void verifyPasswordAuthUserLoggdOut(){
		try {
			
			// Each pass types a wrong password and submits. The loop ends once the signature
			// field no longer appears within the medium timeout, or after three tries, so a
			// missing logout is reported by the checks below.
			int iAttempts = 0;
			do {
			if(ACH_Common.tfSignature().isVisible()){
				// A random alphabetic string between iMinChars and iMaxChars long is typed as the
				// wrong password.
				ACH_Common.tfSignature().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMaxChars));				
				if(BasicAchTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
					BasicAchTemplate.btnSubmitTemplate().click();					
				}
			}
			
			// Waits for the server's reply to the submit before the loop checks for the signature
			// field again.
			Platform.sleep(Log.giAutomationNormalTO);
				
			} while (++iAttempts < 3 && ACH_Common.tfSignature().waitForVisibility(Log.giAutomationMedTO));
				
			
			// Each login-page control is checked on its own, so the log shows which ones were
			// missing after the failed attempts.
			Log.altVerify(true, OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationNormalTO),"Company ID TextField is Visible!"); 
			Log.altVerify(true, OBCommon.tfUserName().waitForVisibility(Log.giAutomationNormalTO),"User ID TextField is Visible!"); 
			Log.altVerify(true, OBCommon.tfPassword().waitForVisibility(Log.giAutomationNormalTO),"Password TextField is Visible!"); 
			Log.altVerify(true, OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationNormalTO),"Access Accounts button is Visible!"); 
			
			// Confirms the login text appears, as a final check that the session ended.
			Browser.validateTextExists(OBCommon.sLogin, Log.giAutomationPause2TO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in verifyPasswordAuthUserLoggdOut", e);
		}
	}

	
	/**
	 * Deletes ColFrmBiz Template with Pending Approval Status
	 * User forced to re-login after entering incorrect password repeatedly
	 */
	public static void deleteColFrmBizPendngApprovalPwdValidatn(){
		try {
			// Searches first so that the new template's name link is listed.
			BasicAchTemplate.searchBasicAchTemplate(hmTemplateData);
			BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);
			if(BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).isVisible()) {
				BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).click();
				BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
				
				// Waits before the visibility test so that a slow page is not reported as a
				// missing Delete button.
				BasicAchTemplate.btnDeleteTemplate().waitForVisibility(Log.giAutomationMedTO);
				
				if(BasicAchTemplate.btnDeleteTemplate().isVisible()){
					BasicAchTemplate.btnDeleteTemplate().click();
					BasicAchTemplate.btnPreviewDeleteTemplate().waitForVisibility(Log.giAutomationNormalTO);
					
					// The signature field is awaited on the delete preview page. Its absence is
					// reported as password validation not being enabled.
					ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);
					
					if(ACH_Common.tfSignature().isVisible()){
						verifyPasswordAuthUserLoggdOut();
					}else{
						Log.errorHandler("Password Validation not enabled in SAM!");
					}
					
				}else{
					Log.errorHandler("Delete Template button does not exist!");
				}
			}else{
				Log.errorHandler("Template Name link does not exist!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in deleteColFrmBizPendngApprovalPwdValidatn", e);
		}
	}
	
	/**
	 * Runs after the test even when a flow failed, ending the Log session started in setUp.
	 */
	@After
	public void teardown() throws Exception {	
		Log.terminate();
	}

}
