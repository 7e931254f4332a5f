package uob.scripts.ob.payments.colombia;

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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ColombiaGiro_ErrorMessageValidation {
	
	/**
	 * Checks present:
	 * 1.Error scenarios: Proceed with No data in Mandatory fields
	 * Payment Account without Additional Account identifier.
	 * Cash/Check Recipient Form of Payment without selecting Recipient Id type
	 * 
	 */
	 public static String sErrorMsg = "Error message: "; 
	 /**
	  * These strings are message fragments that are appended after element text or prefixed with
	  * sErrorMsg in log entries.
	  */
	 public static String sCreateColGiroTempNavigation = "User is navigated to Create Colombia Giro Template page.";
	 public static String sRecptNameAsNickName = "Recipient NickName is present as Recipient Name in Master Recipient Section";
	 public static String sName_NickNameSame = "Recipient Name and Recipient Nick Name are same in Master Recipient Section";
	 public static String sRecptNameAdded = ": Recipient Name is added in the Recipient Section.";
	 public static String sRecptAccountnumberAdded = ": Recipient Account number is added in the Recipient Section.";
	 public static String sRecptIdtypeAdded = ": Recipient ID type is added in the Recipient Section.";
	 public static String sRecptNameNotPresent = ": Recipient Name is not present if an Account without Additional Account Identifiers is selected.";
	 public static String sErrorMessage_NoDetails = " present if Continue button is clicked without entering mandatory details for Recipient.";
	 public static String sErrorMessage_NotemplateDetails = " present if Continue button is clicked without entering mandatory details for Template.";
	 public static String sTemplateName; 
	 String sTestCaseDescription = "Colombia Giro Templates-Payments Verifications - ";
	 /**
	  * These static maps are reassigned for each test case, so their content reflects the most
	  * recent Excel read.
	  */
	 public static Map<String, String> hmPayt_RecptInfo;
	 public static Map<String, String> hmGiroTemp_Info;
	 public static Map<String, String> hmSysFeatEnablement;
	 public static Map<String, String> hmCOSSettings;
	 //Excel data file and sheet names
	 static final String sGIROPAYMENTS_DATA_FILE = "ColombiaGiroPayments";
	 static final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	 static final String sTEST_COS_FILENAME ="ConfigurationCOS";
	 static final String sGIROPAYMENTS_SHEETNAME = "GiroPayt_RecptInfo";
	 static final String sGIROTEMPLATE_SHEETNAME = "GiroTemp_Info";
	 static final String sTEST_FE_GIRO= "FE_ColombiaPayments";
	 static final String sTEST_COS_SHEETNAME = "COSSettings";
	
	 @Before 
	 public void setUp() throws Exception 
	 {
		 /**
		  * Log testscript details, load UOB properties and start the browser
		  */
		//Logging the script name, description, author and location
		 	Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "Tests include steps to perform UI Verifications and Error Message Validation tests on the Create Colombia Giro Payments- Payment type As Tax.";
			Log.gsScriptAuthor = "Jane Doe";
			// The class name is turned into a relative path by replacing dots with backslashes.
			// For example, "uob.scripts.ob.payments.colombia.ColombiaGiro_ErrorMessageValidation"
			// becomes "uob\scripts\ob\payments\colombia\ColombiaGiro_ErrorMessageValidation",
			// appended to the project path.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		//Start the Log
			Log.logBanner("Create Colombia Giro Payments - Payment type as Tax UI Verifications and Error Message Validations test cases"); 
		//starting log for TestCase
			Log.initialize();
		//Read UOB Properties
			UOBSetup.loadUOBProperties();
		//Start the browser
			Browser.start();
		 
	 }
	 
	 @Test
	 public void testGiroPayments_ErrorMessageValidations()
	 {
		 //Login To Assigned Company First User
		 OBCommon.loginApp(UOBSetup.gsUOBCorpId,
		 UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		 
		 Log.startTestCase(sTestCaseDescription + "TC01 - "+" GBS-34933_EditGiroTemplate_FormofPaymentAsTax_Additional Account Identifiers No_IT8_UOB5.1.2");
		 try
		 {
			//Get the hashmap for required input data sheets
			 hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME,3); 
			 hmGiroTemp_Info = Excel.getXlsRowContentAsMap( sGIROPAYMENTS_DATA_FILE,sGIROTEMPLATE_SHEETNAME, 3);
			 //Navigate to create colombia giro template
			 ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info);
			// Enter Template name and select Payment account 
			 enterTempName_PaytAccount(hmGiroTemp_Info);
			 
			 ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			 ColombiaPayments.btnSelectExisting().click();
			 Platform.sleep(Log.giAutomationShortTO);
			 // The recipient picker is located inside a frame, so the switch must come before
			 // waiting for Done or the checkbox.
			 OBCommon.switchToframe();
			 ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			 // The checkbox is checked and the frame left only when a recipient row shows within
			 // the long timeout. The template is submitted either way.
			 if(ColombiaPayments.chkFirstRecipient().waitForVisibility(Log.giAutomationLongTO))
			 {
				 ColombiaPayments.chkFirstRecipient().check();
				 ColombiaPayments.btnDone().click();
				 Platform.sleep(Log.giAutomationShortTO);
				 OBCommon.switchToDefaultContent();
			 }
			//Submit Template
			 ColombiaTemplate.submitTemplate();
			 
			 UOBAchPayments.navigateToTemplateCenter();

			//Search already created Template
			 searchColombiaTemplate(sTemplateName);
			 	//Navigate to Template
			 CanadaAFTTemplates.lnkTempName(hmGiroTemp_Info.get(ColombiaTemplate.sHmTemplateName)).click();
		//Select a Payment account without Additional Account identifiers
			 ColombiaPayments.lstPaytAccount().waitForVisibility(Log.giAutomationLongTO);
			 // Index "1" picks the account the test expects to lack Additional Account
			 // Identifiers. selectByIndex takes the index as a string.
			 ColombiaPayments.lstPaytAccount().selectByIndex("1");
			 Platform.sleep(Log.giAutomationShortTO);
		
			 Log.altVerify(true, Browser.textExists(ColombiaTemplate.sNoIdentifierErrorMsg),sErrorMsg + ColombiaTemplate.sNoIdentifierErrorMsg);
			//Verify that Recipient is not added in the recipient section
			 Log.altVerify(true, !ColombiaRecipients.lnkRecptName_RecptSection().isVisible(),
					 "Recipient Section"+ sRecptNameNotPresent);
			//Select Payment account having Additional account identifier
			 ColombiaPayments.lstPaytAccount().waitForVisibility(Log.giAutomationLongTO);
			 // This account index comes from the sheet and must point to an account that has
			 // Additional Account Identifiers.
			 ColombiaPayments.lstPaytAccount().selectByIndex(hmGiroTemp_Info.get(ColombiaTemplate.sHmPaymentAccount));
			
			//Verify that Recipient fields are present on the Template
			 Log.altVerify(true, !Browser.textExists(ColombiaTemplate.sNoIdentifierErrorMsg),sErrorMsg + ColombiaTemplate.sNoIdentifierErrorMsg);
			 ColombiaRecipients.lnkRecptName_RecptSection().waitForVisibility(Log.giAutomationLongTO);
			 Log.altVerify(true,Browser.textExists(ColombiaRecipients.lnkRecptName_RecptSection().getText()), 
					 ColombiaRecipients.lnkRecptName_RecptSection().getText()+sRecptNameAdded);
			 Log.altVerify(true,Browser.textExists(ColombiaRecipients.stRecptAcctNum_RecptSection().getText()), 
					 ColombiaRecipients.stRecptAcctNum_RecptSection().getText()+sRecptAccountnumberAdded);
			 Log.altVerify(true,Browser.textExists(ColombiaRecipients.stRecptIdType_RecptSection().getText()), 
					 ColombiaRecipients.stRecptIdType_RecptSection().getText()+sRecptIdtypeAdded);
				
			//Submit Template
			 ColombiaTemplate.submitTemplate();
			 // isVisible is read once without waiting, and the outcome is only logged as info, not
			 // verified.
			 if(ColombiaPayments.stSuccessSubmit().isVisible())
		        	Log.logScriptInfo(ColombiaTemplate.sTemplateModified);
		 }
		 catch (Exception e)
		 {
			 // The exception is logged rather than rethrown, so TC02 still runs after TC01 fails.
			 Log.errorHandler("Error occurred in GBS-34933_EditGiroTemplate_FormofPaymentAsTax_Additional Account Identifiers No_IT8_UOB5.1.2",e);
		 }
	//TC02: GBS-34933_UI_CreateGiroTemplate_RecipientFormofPaymentAsTax_IT8_UOB5.1.2
		 Log.startTestCase(sTestCaseDescription + "TC02 - "+" GBS-34933_UI_CreateGiroTemplate_RecipientFormofPaymentAsTax_IT8_UOB5.1.2" );
		 try
		 {
			//Get the hashmap for required input data sheets
			 hmPayt_RecptInfo = Excel.getXlsRowContentAsMap(sGIROPAYMENTS_DATA_FILE, sGIROPAYMENTS_SHEETNAME,4); 
			 // The template row index differs from the recipient row index, so the two sheets are
			 // not aligned by row.
			 hmGiroTemp_Info = Excel.getXlsRowContentAsMap( sGIROPAYMENTS_DATA_FILE,sGIROTEMPLATE_SHEETNAME, 7);
		//Navigate to create colombia giro template
			 ColombiaTemplate.navigateToCreateTemplate(hmGiroTemp_Info); 
			 Log.altVerify(true, Browser.textExists(ColombiaTemplate.sGiroTemplateHeader),sCreateColGiroTempNavigation);
			 navigateToCreateNewRecipient();
			//Click Continue without entering recipient details and verify the error message
			 ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO); 
			 ColombiaPayments.btnContinue().click();
			 // The long sleep gives the error panel time to render, because isVisible below is
			 // checked once.
			 Platform.sleep(Log.giAutomationLongTO);
			 Log.altVerify(true, BasicAchTemplate.stErrorPanel().isVisible(),
					 sErrorMsg +BasicAchTemplate.stErrorPanel().getText()+ sErrorMessage_NoDetails); 
			
		//Select only the Form of Payment and click Continue button 	 
			 ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationLongTO); 
			 ColombiaRecipients.lstFormOfPaymentRecipient().selectItem(hmPayt_RecptInfo.get(ColombiaTemplate.sHmFormOfPayment));
			 ColombiaPayments.btnContinue().click();
			 Platform.sleep(Log.giAutomationLongTO);
			 // This second check uses the same panel and message as the first, now with only the
			 // Form of Payment chosen.
			 Log.altVerify(true, BasicAchTemplate.stErrorPanel().isVisible(),
					 sErrorMsg +BasicAchTemplate.stErrorPanel().getText()+ sErrorMessage_NoDetails); 
		//Enter Cash/Check recipient details 	
			 ColombiaRecipients.lstFormOfPaymentRecipient().waitForVisibility(Log.giAutomationLongTO); 
			 ColombiaRecipients.enterCash_CheckRecptData(hmPayt_RecptInfo);
		//Click Continue button without template details and verify the error message 
			 ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			 ColombiaTemplate.btnContinue().click();
			 Platform.sleep(Log.giAutomationShortTO);
			 // Template name and payment account are still empty here, so the template-level
			 // message is expected. Line 193 fills them in before submitting.
			 Log.altVerify(true, BasicAchTemplate.stErrorPanel().isVisible(),
					 sErrorMsg +BasicAchTemplate.stErrorPanel().getText()+ sErrorMessage_NotemplateDetails); 
			 Platform.sleep(Log.giAutomationLongTO);
			 enterTempName_PaytAccount(hmGiroTemp_Info);
			 ColombiaTemplate.submitTemplate();
		
		 } 
		 catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in GBS-34933_UI_CreateGiroTemplate_RecipientFormofPaymentAsTax_IT8_UOB5.1.2",e);
		 }
		 
		//Logout
		OBCommon.logoutApp(); 
}

	 /**
	  * The name is stored in the static sTemplateName as a side effect. Any exception is logged
	  * and not rethrown, so later steps run even if these fields were not set.
	  */
	 public static void enterTempName_PaytAccount(Map<String, String> hmTempInfo)
	 {
		 try
		 {
		 //Set Template Name and Payment Account
			 ColombiaTemplate.tfTempName().waitForVisibility(Log.giAutomationLongTO);
			 // The two-digit numeric suffix from Randomize.genNumeric keeps repeated runs from
			 // reusing a template name. For example, a sheet name "GiroTemp" becomes "GiroTemp47".
			 // The result is kept in the static sTemplateName so that searchColombiaTemplate can
			 // look it up later.
			 sTemplateName = hmTempInfo.get(ColombiaTemplate.sHmTemplateName) + Randomize.genNumeric(2, 2);
			 ColombiaTemplate.tfTempName().setText(sTemplateName);
		 //Select Payment Account from drop down list 
		 	ColombiaPayments.lstPaytAccount().waitForVisibility(Log.giAutomationLongTO);
		 	ColombiaPayments.lstPaytAccount().selectByIndex(hmTempInfo.get(ColombiaTemplate.sHmPaymentAccount));	
		 }catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in enterTempName_PaytAccount method",e);
		 }
		
	 }
	 //Click Create New button on payment page to navigate to create new recipient page
	 public static void navigateToCreateNewRecipient()
	 {
		 try
		 {
				//Click on Create New button
			 	ColombiaPayments.btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
			 	ColombiaPayments.btnCreateNew().click();
				// The Create New form is driven inside a frame, and this method leaves the caller
				// in that frame.
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationLongTO);
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in navigateToCreateNewRecipient method", e);
		 }
			
	 }
	 
	 //Search Colombia Template using template name as search input
		public static void searchColombiaTemplate(String sTempName)
		{
			try
			{
				// Short timeouts are used here, unlike the long ones used for page loads
				// elsewhere.
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.tfTemplateNameSearch().setText(sTempName);
				UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnTemplateSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in search template",e);
			}
			
		}	 
		
	 //Set SAM Configurations required to implement preconditions for Giro Payment and Template tests
	 public static void setColombiaGiro_SAMPreconditions()
	 {
		 try
		 {
		 //Get the hashmap for required input data sheets
			 hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9); 
			 hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			 Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");
		 // 1.Enable required configrations at System level
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAMSystem.navigateToFeatureEnablementParams();
			 SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			 SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		// 2.Set approval count and payment type authentication Mode to password for required Apply Change for COS template
		 	SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			 SAMCompany.navigateToEditCOSDefaultsPage();
			 SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
		 	 SAMConfiguration.btnCOSCreateContinue().click();
		 	 SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
		 	 SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
		 	 // Waiting for the collapse button confirms the Colombia section has expanded before
		 	 // its items are checked.
		 	 SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
		 	 SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
		 	 SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
		 	 // The approver count for all fixed items is set to the label in sZeroValue.
		 	 SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);
		 	 SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
		 	 // The payment and template authentication types are both set to the sPassword label.
		 	 // Only the first dropdown is waited for.
		 	 SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sPassword);  
		 	 SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sPassword);   	
		 	 SAMCompany.submitCOSSettings();
		 //3. Set Approval Limits entitlements to All user
			 SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		 //4.Navigate to System Tab of company profile
			 SAMCompany.navigateToSystemTab();
		//Click on Currency Formats and select ISO code behind amount
			 SAMCompany.lnkCurrencyFormats().click();
			 SAMCompany.rbISOCodeBehindAmount().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.rbISOCodeBehindAmount().click();
			 SAMCompany.btnPreviewCurrencyFormat().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.btnPreviewCurrencyFormat().click();
			 SAMCompany.btnSubmitCurrencyFormat().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.btnSubmitCurrencyFormat().click();
			 Log.logScriptInfo("Preconditions: End of SAM configurations");
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in setting preconditions",e);
		 }
			  
	 }
	 
	 @After
	 public void teardown() throws Exception {
			
			Log.terminate();

		}

}
