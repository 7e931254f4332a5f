/*
 * Runs one JUnit browser test covering five Canada AFT template cases: deleting a template from
 * its edit page, cancelling that delete, deleting from the template center, copying a template,
 * and copying then saving as incomplete. setUp sets the Log globals, loads properties and starts
 * the browser. The test first applies SAM company and user settings from spreadsheet rows, then
 * logs into the app, and each case reads its template and search rows from one workbook by row
 * number. Each case creates a template and then works with the name found afterwards in
 * CanadaAFTTemplates.sTemptName. search_CreateCopyTemplate stores the copy's name in the static
 * sCopyTempName, so it must run before case 05 reads that field.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class CanadaAFT_Templates {
	/**
	 * Amount typed into the copied template's amount-limit field in case 05.
	 */
	public static String sAmountLimit = "1122";
	/**
	 * Null until search_CreateCopyTemplate runs; it then holds the name read back from the copy's
	 * name field, and case 05 searches for it.
	 */
	public static String sCopyTempName ;
		
	/**
	 * Data maps for the current case, reassigned from spreadsheet rows at the start of each case.
	 */
	Map<String, String> hmTempInfo;
	Map<String,String>hmTemplateSearch;
	Map<String,String>hmParameters;
	Map<String,String>hmUserAccess;
	
	String sTestCaseDescription = "Canada AFT Template - ";
	/**
	 * Both the creation sheet and the search sheet are read from this workbook, and the same row
	 * number is used on both sheets for a case (rows 1, 2, 3, 5 and 6).
	 */
	final String sCANADA_AFT_TEMPLATE_DATA_FILE ="CanadaAFT_TemplateDetails";//General excel file to read data -template sheet.
	final String sSAM_PRESONDITIONS ="ACHAdvancePayments";//SAM Prerequesite data file
	final String sSAM_USER_APPROVAL_ACCESS = "ApproveUserEntitlements";//SAM user approval access to set the payment authorization setting.
	final String sSAM_PRECONDITIONS_CANADA_SHEET = "COSSettings";//SAM COS setting sheet.
	final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME = "Template_Info";//Canada AFT creation sheet name form the excel
	final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME = "TempSearchInfo";//Search sheet name which has the search details of the template.
	final String sUSER_APPROVAL_SHEET = "SetApprovals";//Set the user approval entitlements in the SAM.
	
	@Before
	public void setUp() throws Exception {
		/*
		 * **************************Log Variables******************************
		 */
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate Canada AFT Templates";
		Log.gsScriptAuthor = "Jane Doe";

		// Appends the class name, with dots turned into backslashes, to the project path; for
		// example uob.scripts.ob.payments.canada.CanadaAFT_Templates becomes
		// uob\scripts\ob\payments\canada\CanadaAFT_Templates.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\") ;

		Log.logBanner("AFT Payment-Canada AFT Templates flow");
		Log.initialize();

		/*
		 * **************************Application Start******************************
		 */
		UOBSetup.loadUOBProperties();//loads the properties file
		// Properties are loaded before the browser starts because the SAM and app logins in the
		// test read their ids and passwords from UOBSetup.
		Browser.start();
	}

	@Test 
	public void testValidateCanadaAFTTemplates() throws Exception {
		/*
		 * **************************Configure SAM preconditions******************************
		 */
		try {
			Log.logScriptInfo("*****SAM Preconditions******");

			// Row 29 of the COS settings sheet drives the company configuration, and row 3 of the
			// approval sheet drives the user entitlements.
			hmParameters = Excel.getXlsRowContentAsMap(sSAM_PRESONDITIONS,sSAM_PRECONDITIONS_CANADA_SHEET,29);
			hmUserAccess = Excel.getXlsRowContentAsMap(sSAM_USER_APPROVAL_ACCESS,sUSER_APPROVAL_SHEET,3);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

			// The same parameter row is applied to both the COS defaults and the functional access
			// screens.
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);

			/*
			 * Set the Initiator user entitlements
			 */
			SAMCompanyUsersApplib.navigateToEditUserPage();
			SAMCompanyUsersApplib.setCustomUserApprovalAccess(hmUserAccess);
			
			
			SAMCompanyUsersApplib.rdlFullUserEntitlements().waitForVisibility(Log.giAutomationLongTO);
			// Clicking only when the option is unchecked leaves it selected whatever its starting
			// state was.
			if(!SAMCompanyUsersApplib.rdlFullUserEntitlements().ischecked()){
				SAMCompanyUsersApplib.rdlFullUserEntitlements().click();
			}
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnSaveEditUser().click();
			}
		catch(Exception e){
			// A precondition failure is only logged, so the run still continues to the app login
			// and all five cases.
			Log.errorHandler("Error occurred while setting Preconditions.", e);
		}
		/*
		 * **************************PRECONDITION END********************************
		 */
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		Log.startTestCase(sTestCaseDescription
				+ "TC01 - "
				+ "GBS-34710_CanadaAFTTemplate_DeletTemplate_EditPage_IT5_UOB5.1.2");
		/*
		 * *****************************TEST CASE 01 Delete Canada AFT template from EDIT page and validate
		 * the deleted template************************
		 */
		try {
			// Template row 1; the created template's name is then read from
			// CanadaAFTTemplates.sTemptName.
			hmTempInfo=Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 1);
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,1);
			// Opens the template's edit page if the search finds it.
			searchCanadaAFTTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			
			CanadaAFTTemplates.btnDelTemplate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnDelTemplate().click();
			Browser.validateTextExists(CanadaAFTCommon.sDeletePageTitle, Log.giAutomationShortTO);
			// The checks below only log a message when a control is missing or read-only; an
			// editable field does not fail the case.
			if(!CanadaAFTTemplates.lnkViewTemplateHistory().exists()){
				Log.logScriptInfo(CanadaAFTTemplates.sBtnInvisible);
			}
			Platform.sleep(Log.giAutomationShortTO);
			if(CanadaAFTTemplates.tfTemplateName().isDisabled()){
				Log.logScriptInfo(CanadaAFTTemplates.sTNameReadOnly);
			}
			if(CanadaAFTTemplates.tfAmountLimit().isDisabled()){
				Log.logScriptInfo(CanadaAFTTemplates.sAmtLimitReadOnly);
			}
			if(CanadaAFTCommon.lstPaymentAccount().isDisabled()){
				Log.logScriptInfo(CanadaAFTPayment.sPayAcctReadOnly);
			}
			if(CanadaAFTCommon.lstRecipientCurrency().isDisabled()){
				Log.logScriptInfo(CanadaAFTTemplates.sRecCurrReadOnly);
			}
			
			// The authorisation password is typed only when the page shows that field.
			if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()){
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			CanadaAFTTemplates.btnSubmitDeleteTemplate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
			Platform.sleep(Log.giAutomationShortTO);
			CanadaAFTTemplates.validateDeleteCanadaTemplate(CanadaAFTTemplates.sTemptName);

			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,1);
			// Searching again after deletion is expected to take the "Template not found." branch
			// of searchCanadaAFTTemplate.
			searchCanadaAFTTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
		}

		catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_DeletTemplate_EditPage_IT5_UOB5.1.2",e);
		}
		/*
		 * ****************************Test Case 02-Delete template and cancel the Delete process in "EDIT PAGE"***********
		 */
		Log.startTestCase(sTestCaseDescription 
				+ "TC02 - "
				+ " GBS-34710_CanadaAFTTemplate_DeletTemplate_EditPageCancel_IT5_UOB5.1.2");
		
		try {
			// Template and search row 2.
			hmTempInfo=Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 2);
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,2);
			searchCanadaAFTTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			
			CanadaAFTTemplates.btnDelTemplate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnDelTemplate().click();
			Browser.validateTextExists(CanadaAFTCommon.sDeletePageTitle, Log.giAutomationShortTO);
			if(!CanadaAFTTemplates.lnkViewTemplateHistory().exists()){
				Log.logScriptInfo(CanadaAFTTemplates.sBtnInvisible);
			}
			
			CanadaAFTCommon.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			// Cancelling should return to Template Center; the template is then searched for and
			// its name checked on the page to show it was not deleted.
			CanadaAFTCommon.lnkCancel().click();
			Browser.validateTextExists("Template Center", Log.giAutomationShortTO);
			
			searchCanadaAFTTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
			
		} catch (Exception e) {
			Log.errorHandler("error ocurred in  GBS-34710_CanadaAFTTemplate_DeletTemplate_EditPageCancel_IT5_UOB5.1.2",e);
		}
		/*
		 * Test Case 03-Delete template and from template center page
		 * *****************************************************
		 */
		Log.startTestCase(sTestCaseDescription
				+ "TC03 - "
				+ "GBS-34710_CanadaAFTTemplate_DeletTemplate_TemplateCenter_IT5_UOB5.1.2");

		try {
			hmTempInfo=Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 3);
			// Row 3 for both sheets; the search map is read before creation here, unlike the first
			// two cases.
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,3);
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

			// Ticks the row's checkbox instead of opening the template, so the delete runs from
			// the template center list.
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);

			CanadaAFTTemplates.btnDelete_TemplateCenterScreen().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnDelete_TemplateCenterScreen().click();

			Browser.validateTextExists(CanadaAFTCommon.sDeleteTemplatesTitle, Log.giAutomationShortTO);
			if(!CanadaAFTTemplates.lnkViewTemplateHistory().exists()){
				Log.logScriptInfo(CanadaAFTTemplates.sBtnInvisible);
			}
			
			if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()){
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			// On the confirmation page this button confirms the delete, and waiting for the
			// template name search field checks that the browser is back on the search screen.
			CanadaAFTTemplates.btnDelTemplate().click();
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);

			// Uses validateDeleteTemp, the template-center check, rather than
			// validateDeleteCanadaTemplate used in the first case.
			CanadaAFTTemplates.validateDeleteTemp(CanadaAFTTemplates.sTemptName);

			// Expected to log that the template was not found.
			searchCanadaAFTTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_DeletTemplate_TemplateCenter_IT5_UOB5.1.2",e);
		}

		/*
		 * Test Case 04-Create a copy of the template from template center screen
		 * *****************************************************
		 */
		Log.startTestCase(sTestCaseDescription
				+ "TC04 - "
				+ "GBS-34710_CanadaAFTTemplate_CopyTemplate_FromTempltCenter_IT5_UOB5.1.2");

		try {
			hmTempInfo=Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 5);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,5);

			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

			// Submits a copy under a new random name and records that name in sCopyTempName.
			search_CreateCopyTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
		} catch (Exception e) {
			Log.errorHandler("Error occured in GBS-34710_CanadaAFTTemplate_CopyTemplate_FromTempltCenter_IT5_UOB5.1.2",e);
		}

		/*
		 * Test Case 05-copy template, edit amount limit and save as incomplete
		 * *****************************************************
		 */
		Log.startTestCase(sTestCaseDescription			
				+ "TC05 - "
				+ "GBS-34710_CanadaAFTTemplate_CopyTemplate_SaveIncomplete_TempltCenter_IT5_UOB5.1.2");

		try {
			hmTempInfo=Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 6);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,6);

			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

			// After the copy is submitted, the search below looks for the copy's name with only
			// the payment type filter and opens it without checking the edit page title.
			search_CreateCopyTemplate(hmTemplateSearch,CanadaAFTTemplates.sTemptName);

			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.tfTemplateNameSearch().setText(sCopyTempName);
			
			if(!"".equals(hmTemplateSearch.get("PayType")))
			{
				BasicAchPayment.lstPymentType().selectItem(hmTemplateSearch.get("PayType"));
			}
			UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTTemplates.lnkTempName(sCopyTempName).waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.lnkTempName(sCopyTempName).click();

			CanadaAFTTemplates.tfAmountLimit().waitForVisibility(Log.giAutomationShortTO);
			// Changes the copy's amount limit to sAmountLimit ("1122"), then saves it as
			// incomplete instead of submitting it.
			CanadaAFTTemplates.tfAmountLimit().setText(sAmountLimit);
			
			CanadaAFTTemplates.btnSaveInComplete().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnSaveInComplete().click();

			// OBCommon.verifySuccessfulSubmit checks the result of the save-incomplete action.
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CopyTemplate_SaveIncomplete_TempltCenter_IT5_UOB5.1.2",e);
		}
		}
	/**
	 * Types the name, applies the optional payment type and status filters, and searches. If the
	 * link appears within the long timeout, it opens the template and checks the edit page title;
	 * otherwise it logs that nothing was found. The caller therefore uses the same method both to
	 * open a template and to confirm a deletion. Exceptions are logged here and not rethrown.
	 */
	public static void searchCanadaAFTTemplate(Map<String,String>hmAFT_TemplateSearchInfo,String sTempName){

		try{
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.tfTemplateNameSearch().setText(sTempName);

			// A filter is skipped only when its cell is the empty string; a missing key gives
			// null, which does not equal "", so the select still runs.
			if(!"".equals(hmAFT_TemplateSearchInfo.get("PayType"))){
				BasicAchPayment.lstPymentType().selectItem(hmAFT_TemplateSearchInfo.get("PayType"));
			}
			if(!"".equals(hmAFT_TemplateSearchInfo.get("TempStatus")))
			{
				BasicAchPayment.lstStatus().selectItem(hmAFT_TemplateSearchInfo.get("TempStatus"));
			}

			UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);//search result

			// The boolean from waitForVisibility chooses the branch, so a missing template costs
			// the full long timeout before the log message.
			if(CanadaAFTTemplates.lnkTempName(sTempName).waitForVisibility(Log.giAutomationLongTO)){
				CanadaAFTTemplates.lnkTempName(sTempName).click();
				Platform.sleep(Log.giAutomationShortTO);

				Browser.validateTextExists(CanadaAFTCommon.sEditPageTitle, Log.giAutomationShortTO);
			}
			else
			{
				Log.logScriptInfo("Template not found.");
			}
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occured in searchCanadaAFTTemplate.", e);
		}

	}
	/**
	 * Has no try block, so any failure goes to the calling case's catch. The row must have a
	 * Validation column, because its value is dereferenced directly.
	 */
	public static void search_CreateCopyTemplate(Map<String,String>hmSearchTemplate, String sTemplateName){

		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);

		if(!"".equals(hmSearchTemplate.get("PayType"))){
			BasicAchPayment.lstPymentType().selectItem(hmSearchTemplate.get("PayType"));
		}
		UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.btnTemplateSearch().click();
		Platform.sleep(Log.giAutomationShortTO);//search result

		// The return of this wait is ignored; the Select Action button is clicked whether or not
		// the link appeared.
		CanadaAFTTemplates.lnkTempName(sTemplateName).waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.btnSelectAction().click();

		CanadaAFTTemplates.lnkCopyTemplate().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTTemplates.lnkCopyTemplate().click();

		Browser.validateTextExists("Create Canada AFT Credit Template", Log.giAutomationShortTO);
		Platform.sleep(Log.giAutomationShortTO);

		// With Validation set to Yes, it checks that the payment account and recipient currency
		// were carried into the copy, and logs when the copied name field is empty.
		if(hmSearchTemplate.get("Validation").equalsIgnoreCase("Yes")){

			Browser.validateTextExists(CanadaAFTTemplates.sPayAcct, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTTemplates.sRecpCurrency, Log.giAutomationShortTO);

			String sTempNameValue = CanadaAFTTemplates.tfTemplateName().getValue();
			int TempNameLength = sTempNameValue.length();
			if(TempNameLength ==  0){
				Log.logScriptInfo(CanadaAFTTemplates.sTempNameEmpty);
			}
		}

		// Random alphabetic text is typed and then read back from the field, so sCopyTempName
		// holds what the page actually kept.
		CanadaAFTTemplates.tfTemplateName().setText(Randomize.genAlpha(5, 6));
		sCopyTempName = CanadaAFTTemplates.tfTemplateName().getValue();

		CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
		CanadaAFTTemplates.btnContinuePreview().click();
		Platform.sleep(Log.giAutomationShortTO);

		// The authorisation password is filled only when that field is visible.
		if(CanadaAFTTemplates.tfPasswordAuthorisation().isVisible()){
			CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
		}

		CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		CanadaAFTTemplates.btnSubmitTemplate().click();

		OBCommon.verifySuccessfulSubmit();
		Platform.sleep(Log.giAutomationShortTO);


	}
	/**
	 * Searches by name and optional payment type, without the status filter, and ticks the
	 * selection checkbox only if the template link is visible. It checks visibility with no wait,
	 * relying on the sleep after the search click. It has no try block, so failures reach the
	 * caller's catch.
	 */
	public static void searchTemp_CheckBoxClick(Map<String,String>hmSearchTemplate, String sTemplateName){

		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);

		if(!"".equals(hmSearchTemplate.get("PayType")))
		{
			BasicAchPayment.lstPymentType().selectItem(hmSearchTemplate.get("PayType"));
		}	
		UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.btnTemplateSearch().click();
		Platform.sleep(Log.giAutomationShortTO);

		if(CanadaAFTTemplates.lnkTempName(sTemplateName).isVisible()){
			UOBAchPayments.chkSelectPayment().click();
		}
		Platform.sleep(Log.giAutomationShortTO);


	}
	/**
	 * Runs after the test to end the Log session.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
