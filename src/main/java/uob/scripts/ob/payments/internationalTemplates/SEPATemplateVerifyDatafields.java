/*
 * Runs a JUnit browser test of the SEPA credit transfer template form. Company settings are
 * applied in SAM first, then the test logs into OB and runs four checks in a fixed order: template
 * name length, empty template limit, template limit length, and missing payment account.
 * Spreadsheet rows are loaded into the instance maps hmSEPATemplataData and hmRecipientData just
 * before each check, and each check reads those maps rather than taking parameters. Every check
 * catches and logs its own exceptions, so a failure in one does not stop the ones after it.
 */
package uob.scripts.ob.payments.internationalTemplates;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;

/**
 * One test class whose fields hold spreadsheet column keys, file and sheet names, the row maps,
 * and values read back from the form.
 */
public class SEPATemplateVerifyDatafields {

	/**
	 * Not final, unlike the other keys: each check overwrites it with today's date before typing
	 * it into the activation field.
	 */
	public String sTemplateActivation = "TemplateActivation";
	/**
	 * Column headers used as keys into the row maps returned by Excel.getXlsRowContentAsMap; they
	 * must match the sheet headers exactly, including the space in "Template Limit".
	 */
	public final String sTemplateName = "TemplateName";
	public final String sPymtAccnt = "PymtAccnt";
	public final String sTemplateLimit = "Template Limit";
	public final String sTESTDATA_FILENAME = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_COS = "COSSettings";
	/**
	 * Recipient rows come from this workbook, while template and settings rows come from the one
	 * named below.
	 */
	public final String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	public final String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	public final String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData"; 
	public final String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sEntitlementType = "Full";
	String sIdentifierType="IdentifierType";
	String sIBANID = "IBANID";
	/**
	 * Row maps are filled at run time and shared by the test method and the check methods; a check
	 * always sees whichever row was loaded last.
	 */
	Map<String, String>hmParameters;
	Map<String, String> hmRecipientData;
	Map<String, String> hmSEPATemplataData;
	Map<String, String> hmCmpyEditSetgs;
	Map<String, String> hmCOSDefaultSetgs ;
	Map<String, String> hmCOSFunctAccess ;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmBillandPaySetgs;
	Map<String, String> hmUserCustomEntitlement;
	/**
	 * Values read back from the form, kept so the length checks can compare them.
	 */
	String sMaximumTemplateLimit;
	String sTemplateNameMincharacter;
	String sTemplateNameMaxcharacters;
	/**
	 * Reused by several checks; it is always set from a fresh getValue() before it is compared.
	 */
	int ilength;
	
	
	/**
	 * JUnit runs this before the test: logging metadata must be set before Log.initialize(), and
	 * properties are loaded before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies Datafields Template Activation, Template Name,Template Limit and Payment Account in SEPA Template";
		Log.gsScriptAuthor = "Jordan Blake";
		// Turns the package-qualified class name into a backslash path under the project folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Order matters: SAM settings must be applied before the OB login, and each check expects the
	 * browser to be on a page from which it can open the template form.
	 */
	@Test
	public void sepaTemplateValidatingDataFields()
	{
		try
		{
			// Sam Settings
			Log.logScriptInfo("Performing SAM settings");
		
			// All the company, class-of-service, bill-pay and custom-entitlement maps read the
			// same row 4 of the COS sheet; only feature enablement uses its own sheet (row 1).
			hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			
			// The boolean flags and the "Full" entitlement type are passed straight through to
			// SAMCommon, along with the corporate first user whose settings are changed.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType,
					hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
			
			// Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 9 supplies the name prefix and payment account for the minimum-length case;
			// templateNameCharLimit loads row 10 itself for its maximum case.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,9);
			hmRecipientData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			
			String sTestCaseDescription = "Checks Template Name with Minimum and Maximum Character Limit";
			Log.startTestCase( sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_TemplateName_CharacterLimit_I5_UOB5.1.2");
			templateNameCharLimit();
			
			// Row 1 is used for the empty-limit case, so its Template Limit value is not typed in
			// by templateLimitNoData.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,1);
			hmRecipientData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			
			sTestCaseDescription = "Checks No Error message displayed when Template Limit field is empty";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_TemplateLimit_I5_UOB5.1.2");
			templateLimitNoData();
			
			// Row 13 must carry a "Template Limit" value whose entered length is checked against
			// 13.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,13);
			hmRecipientData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
		
			sTestCaseDescription = "Validates Maximum digits accepted by the Template Limit field. ";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_TemplateLimit_MaxLimit_I5_UOB5.1.2");
			templateLimitMaximumLimit();
			
			// Row 11's payment account may be blank, in which case no account is chosen and the
			// IBAN validation message is expected.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,11);
			hmRecipientData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
		
			sTestCaseDescription = "Validates Error Message when no Payment Account list is selected";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_PaymentAcct_ErrorMsg_I5_UOB5.1.2");
			templateNoPaymentAcctErrMsg();
			
			// Reached only if no exception escapes the checks; since each check catches its own,
			// this normally runs.
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			// Catches failures in the SAM setup, the login or the data loads.
			Log.errorHandler("Error occurred in sepaTemplate Validating DataFields", e);	
		}
	}

	/**
	 * Searches SAM for the corporate company, opens its first account and adds an identifier using
	 * the IdentifierType and IBANID from row 43. Both branches end with a SAM logout.
	 */
	public void sepaAccountSetting()
	{
		try{
		
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,43);
			SAMCompany.lnkHome().click();
			SAMCompany.lstSearchBy().waitForExistence(Log.giAutomationMedTO);
			SAMCompany.lstSearchBy().selectByLabel("Company ID");
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			SAMCompany.btnSearch().click();
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
			SAMCompany.btnEditCompany().waitForExistence(Log.giAutomationMedTO);
			SAMCompany.lnkAccount().click();
			
			// The first-account edit link may not appear within the timeout; the identifier branch
			// below is still attempted either way.
			if(SAMAccount.lnkEditFirstAccnt().waitForVisibility(Log.giAutomationLongTO))
			{
				SAMAccount.lnkEditFirstAccnt().click();
				SAMAccount.btnCreateIdentifier().waitForVisibility(Log.giAutomationLongTO);
				SAMAccount.btnCreateIdentifier().click();
			}
			// Only when the identifier type list is visible are the identifier, account preview
			// and account submit steps run.
			if(SAMAccount.lstIdentifierType().waitForVisibility(Log.giAutomationLongTO))
			{
				SAMAccount.lstIdentifierType().selectByLabel(hmSEPATemplataData.get(sIdentifierType));
				SAMAccount.tfIBANID().setText(hmSEPATemplataData.get(sIBANID));
				SAMAccount.btnSubmitAccntIdentifier().waitForVisibility(Log.giAutomationLongTO);
				SAMAccount.btnSubmitAccntIdentifier().click();
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationLongTO);
				SAMAccount.btnPreviewAcntDetails2().click();
				SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationLongTO);
				SAMAccount.btnSubmitAccount2().click();
				SAMCommon.logoutSAM();
			}
			else
				SAMCommon.logoutSAM();
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while validating the Minimum and Maximum characters accepted by the Template Name field -Test case 1." ,e);
			
			}
		}
	
	/**
	 * Creates two templates: one whose name must end up 1 character long and one whose name must
	 * end up 35 characters long, both submitted in full.
	 */
	public void templateNameCharLimit(){
		try {
			//Create SEPA Template with Mininimum Limit  
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			// Activation date is today in month/day/year form; for example, 5 March is typed as
			// 03/05/...
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy"); 
			sTemplateActivation = sdf.format(new Date());
			SEPA_Template.tfTemplateActivation().setText(sTemplateActivation);
			// The random suffix keeps template names unique across runs.
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 1));
			// Reads the field back rather than using the typed string, so the length compared is
			// what the form actually kept.
			sTemplateNameMincharacter =  SEPA_Template.tfTemplateName().getValue();
			ilength = sTemplateNameMincharacter.length();
			
			if (ilength == 1)
			{
				Log.logScriptInfo("Template Name has Minimum characters");
			}
			else
			{
				Log.errorHandler("Template Name does not have Minimum characters");
				
			}
			// The PymtAccnt cell is passed to selectByIndex as a string position in the payment
			// account list.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.sepaTemplateSubmitTemplate();
			
			//Creating SEPA Template with Maximum Limit
			Log.startTestCase("Flow 2");
			// Reloads the template map with row 10 before the second template; hmRecipientData is
			// not reloaded, so the same recipient row is used again.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 10);
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy"); 
			sTemplateActivation = sdf1.format(new Date());
			SEPA_Template.tfTemplateActivation().setText(sTemplateActivation);
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(35, 35));
			sTemplateNameMaxcharacters = SEPA_Template.tfTemplateName().getValue();
			ilength = sTemplateNameMaxcharacters.length();
			
			// Passes only if the value read back is exactly 35 characters long.
			if (ilength == 35)
			{
				Log.logScriptInfo("Template Name has Maximum characters");
			}
			else
			{
				Log.errorHandler("Template Name does not have Maximum characters");
				
			}
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.sepaTemplateSubmitTemplate();
			// Only the second submission is checked against the success message; the first
			// submission is not checked for it.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while validating the Minimum and Maximum characters accepted by the Template Name field -Test case 1." ,e);
	    }
	}
	
	/**
	 * Leaves Template Limit untouched, previews the template, and treats the appearance of the
	 * Submit button as proof that no validation error blocked the preview.
	 */
	public void templateLimitNoData(){
		try {
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy"); 
			sTemplateActivation = sdf.format(new Date());
			SEPA_Template.tfTemplateActivation().setText(sTemplateActivation);
			// The arguments 1 and 100 are passed to Randomize for the random part of the name.
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 100));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();

			// If Submit never appears, nothing is logged here; the click below then fails and the
			// catch block reports it.
			if(SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationMedTO)) {
				Log.logScriptInfo("No error message displayed when Template limit field is empty");}

			Log.startTestCase("Flow 2");
			SEPA_Template.btnSubmitTemplate().click();
			// Compares the trimmed banner text with the expected success string.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while validating No Error Message is displayed when Template Limit field is empty -Test case 2.",e);
	  
		}
	}

	/**
	 * Types the row's Template Limit value, reads it back, and expects exactly 13 characters
	 * before submitting the template.
	 */
	public void templateLimitMaximumLimit(){
		try {
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy"); 
			sTemplateActivation = sdf.format(new Date());
			SEPA_Template.tfTemplateActivation().setText(sTemplateActivation);
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 20));
			SEPA_Template.tfTemplLimit().setText(hmSEPATemplataData.get(sTemplateLimit));
			sMaximumTemplateLimit = SEPA_Template.tfTemplLimit().getValue();
			ilength = sMaximumTemplateLimit.length();
			
			// A value longer than the field accepts would be cut short on read-back, giving a
			// length other than 13 and logging an error.
			if (ilength == 13)
			{
				Log.logScriptInfo("Template Limit has Maxmimum Limit");
			}
			else
			{
				Log.errorHandler("Template Limit does not has Maxmimum Limit");
				
			}
			Log.startTestCase("Flow 2");
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.sepaTemplateSubmitTemplate();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred While validatings the Maximum digits accepted by the Template Limit field in Test case 3.",e); 
		}
	}
	/**
	 * First previews without a payment account and expects the IBAN validation message, then loads
	 * row 8, picks an account and submits successfully.
	 */
	public void templateNoPaymentAcctErrMsg()
	{
		try{
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy"); 
			sTemplateActivation = sdf.format(new Date());
			SEPA_Template.tfTemplateActivation().setText(sTemplateActivation);
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 20));
			// Skips the selection when the cell is missing or only whitespace, which is how this
			// case leaves the account empty.
			if(hmSEPATemplataData.get(sPymtAccnt)!=null && !hmSEPATemplataData.get(sPymtAccnt).trim().isEmpty())
			{
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			}
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();			
			// Gives the validation message time to render before its text is read.
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(OB_UI_Strings.sPaymentAccntIBANValidationMsg, SEPA_Template.stIBANErrorMsg().getText(), true);
			Log.startTestCase("Flow 2");
			// Row 8 supplies a payment account index; the form is still open from the failed
			// preview, so only the account is chosen before submitting.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 8);
			// Uses SEPA_Template.lstPaymentAccount here, not the SEPA_Common.lstPaymtAcc list used
			// in the other checks.
			SEPA_Template.lstPaymentAccount().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.sepaTemplateSubmitTemplate();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch(Exception e){
			Log.errorHandler("Error occurred While Validating Error Message when Payment Account is not selected in Test case 4.",e);
		}
	}
 /**
  * JUnit runs this after the test even when the test fails; it closes the log but does not stop
  * the browser.
  */
 @After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
