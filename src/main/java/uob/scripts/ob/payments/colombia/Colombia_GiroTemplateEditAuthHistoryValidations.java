package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class Colombia_GiroTemplateEditAuthHistoryValidations {

	Map<String, String> hmCreateTemplate, hmCreateRecipient, 
	hmSearchTemplate, hmHistoryTable, hmSysFeatEnablement, hmCOSSettings;
	int iNoOfRecipients, iCounter;
	Set<String> hmHistoryTableKeySet; 
	/**
	 * These are the exact column headers the history table must show. HashSet equality ignores
	 * column order, but any extra or missing header fails the check.
	 */
	Set<String> hmHistoryTableCompare= new HashSet<String>(
			Arrays.asList(ColombiaTemplate.sUserID, ColombiaTemplate.sActivity, ColombiaTemplate.sDateTime));	
	String sTestCaseDescription = "Colombia Giro Template: ";
	/**
	 * A date-based random suffix gives each run a new template name, so the search finds only the
	 * template this run creates.
	 */
	String sTemplateName = "temp-" + ((Randomize.genDateBasedRandVal(8)));
	String sNewName = (sTemplateName + (Randomize.genAlphaNumeric(2, 5)));
	/**
	 * sStatusActual has exactly two slots, so the status cell of template row 23 must list exactly
	 * two comma-separated statuses. More would overrun the array, and fewer would leave a null
	 * slot to sort.
	 */
	String[] sStatusActual = new String[2], sStatusExpected;

	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_SHEETNAME = "Giro";
	String sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_SHEETNAME = "Giro";

	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	String sTEST_FE_GIRO = "FE_ColombiaPayments";
	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME = "COSSettings";

	/**
	 * Setup method will run before every class to set the automation test information. 
	 * @Pre-Cond: Browser is not initialized.
	 * @Post-Cond: Browser is initialized, properties are loaded.  
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is this setUp frame, so the log takes the fully qualified
		// name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro Template: Validations for success message, recipient type, password field , history table validation ";
		Log.gsScriptAuthor = "Jordan Example";
		// Dots become backslashes, so the package path becomes a folder path under the project
		// root.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\") ;
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
	
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	/**
	 * Description : Verifies the recipient statuses of a Colombian Giro template on its edit screen
	 * and also checks the history table validations
	 * Preconditions configure SAM for users based on test requirement
	 * Test Case ID's: 1381223, 1381132 			
	 * 1. Create a Giro template with recipients in hold and active status
	 * 2. Verify the recipient statuses
	 * 3. click preview and check the contents of History table
	 * 4. Enter the signature password
	 * 5. Click Submit and assure success message
	 */
	@Test
	public void testGiroTemplateEditAuthHistoryValidations() {

		// Each test case has its own try block, so a failure in TC#1 is logged and TC#2 still
		// runs. This outer catch only handles failures outside those blocks.
		try {			
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 23);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME,sTEST_RECIPIENT_SHEETNAME, 5 );
			
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			hmCreateTemplate.put(ColombiaTemplate.sHmPassword, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.logBanner("Set preconditions");		
							
			// The SAM setup logs into SAM, so it has to finish before the OB login below.
			setSAMPreconditions();
			
			//** login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		
			/**
			 * TC#1: 1381223 – GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with some Hold status and some Active status_UI_IT5_UOB5.1.2
			 */ 		
			Log.startTestCase(sTestCaseDescription + "TC#1 - 1381223 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with some Hold status "
					+ "and some Active status_UI_IT5_UOB5.1.2");
			
			try {
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
				ColombiaTemplate.searchTemplate(sTemplateName);
				
				// Edit opens only when the search returned the link. Otherwise the case is logged
				// as blocked, not failed on a missing element.
				if(ColombiaTemplate.lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
					ColombiaTemplate.lnkTemplateEdit(sTemplateName).click();					
					ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);					
					
					iNoOfRecipients = Integer.parseInt(hmCreateTemplate.get(ColombiaTemplate.sHmNoOfRecipients));					
					sStatusExpected = hmCreateTemplate.get(ColombiaTemplate.sHmStatus).split(",");	
					//to retrieve the recipient's status and add it to an array
					for(iCounter = 0; iCounter < sStatusExpected.length; iCounter++) {
						sStatusExpected[iCounter] = sStatusExpected[iCounter].trim();
						ColombiaTemplate.lstRecipientStatus(iCounter).waitForVisibility(Log.giAutomationLongTO);
						sStatusActual[iCounter] = ColombiaTemplate.lstRecipientStatus(iCounter).getSelectedItemText();						 
						sStatusActual[iCounter] = sStatusActual[iCounter].trim();
					}
					// Both arrays are sorted before comparing, so the check does not depend on
					// which recipient is shown first.
					Arrays.sort(sStatusExpected);
					Arrays.sort(sStatusActual);
					Log.altVerify(true, Arrays.equals(sStatusExpected, sStatusActual), ": verify recipients have status hold and active");
					Log.logScriptInfo("Expected status:" + Arrays.toString(sStatusExpected)+ ", Actual status: " + Arrays.toString(sStatusActual));
				}
				else {
					Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);					
				} 
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1381223 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_Template get saved with some Hold status "
						+ "and some Active status_UI_IT5_UOB5.1.2");
			}
			
			/**
			 * TC#2: 1381132 - GBS-34931_ColombianGiroTemplate_ViewTemplate_PreviewScreen_IT5_UOB5.1.2
			 */ 		
			Log.startTestCase(sTestCaseDescription + "TC#2 -1381132 - GBS-34931_ColombianGiroTemplate_ViewTemplate_PreviewScreen_IT5_UOB5.1.2");
			
			try {
				ColombiaTemplate.searchTemplate(sTemplateName);
				// The template is searched again because TC#1 left the browser on the edit screen.
				if(ColombiaTemplate.lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationNormalTO)) {
					ColombiaTemplate.lnkTemplateEdit(sTemplateName).click();					
					ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);					
					
					// The history table is checked once on the edit screen and again on the
					// preview screen reached through Continue.
					verifyViewHistoryTable();				
					ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					ColombiaTemplate.btnContinue().click();
					
					ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
					
					verifyViewHistoryTable();		
					
					// The signature is entered only when the field is shown. Submit is clicked
					// either way.
					if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO)) {
						UOBAchPayments.tfSignature().setText(hmCreateTemplate.get(ColombiaTemplate.sHmPassword).trim());
					}
					
					ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
					ColombiaTemplate.btnSubmitTemplate().click();					
					OBCommon.verifySuccessfulSubmit();	
				}
				else {
					Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);					
				} 
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 -1381132 - GBS-34931_ColombianGiroTemplate_ViewTemplate_PreviewScreen_IT5_UOB5.1.2") ;
			}
						
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroTemplateEditAuthHistoryValidations", e);
		}
			
	}

	/**
	 * Description: method to set Pre-conditions
	 */
	public void setSAMPreconditions() {
		try {
			//Set Preconditions in SAM
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");					

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//** 1. navigate to feature enablement: enable payments
			SAMSystem.navigateToFeatureEnablementParams();
			// Feature enablement is submitted before the COS edit, so the Colombia payment section
			// can be configured in company COS.
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			//** 2. navigate and edit the company COS to configure payment approvals
			/* set COS defaults */
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);		

			//expand the payment section for editing
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);			

			//** to check all options and list element is visible to prepare some approvers
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();

			//** select one approver from dynamic list item			
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sOneValue);

			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// Authorization type None is set for both payments and templates, so the template can
			// be saved and edited by the same user.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);

			//submit the company COS
			SAMCompany.submitCOSSettings();

			//** assign approvals and entitlements to the first corporate user
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);		
			Log.logScriptInfo("Preconditions: End of SAM configurations");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}	
	
	/**
	 * Description: Method to verify the view history table 
	 */
	public void verifyViewHistoryTable() {
		
		try {
			//view history link
			ColombiaPayments.btnViewPaymentHistory().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnViewPaymentHistory().click();		
			// A fixed wait gives the history frame time to open before its title is read.
			Platform.sleep(Log.giAutomationNormalTO);
			
			//verify the frame header
			Log.altVerify(ColombiaTemplate.sGiroViewHistoryFrameHeader, 
					ColombiaTemplate.stTempViewHistoryFrameTitle().getText(),
					true, ": verify the frame title");						
			
			//switch to frame to verify table
			OBCommon.switchToframe();
			ColombiaPayments.btnBack().waitForVisibility(Log.giAutomationLongTO);
			
			
			//verify the table is visible, has the expected columns and is not empty
						
			if(ColombiaTemplate.tblViewHistory().waitForVisibility(Log.giAutomationLongTO)) {
				// Only the first data row is read. Its keys are the column headers compared below.
				hmHistoryTable = UOBTable.getRowValuesFromTable(ColombiaTemplate.tblViewHistory(), 1);					
				hmHistoryTableKeySet = hmHistoryTable.keySet(); 
				// An empty row map would also have an empty key set, so the header check alone
				// already fails on an empty table. The emptiness test makes the log say which
				// problem occurred.
				if (hmHistoryTableKeySet.equals(hmHistoryTableCompare) && !hmHistoryTable.isEmpty()) {
					Log.logScriptInfo("The " + ColombiaTemplate.sGiroViewHistoryFrameHeader + " table is visible and populated on the page");
				} else {
					if(!hmHistoryTableKeySet.equals(hmHistoryTableCompare)) {
						Log.errorHandler("The " + ColombiaTemplate.sGiroViewHistoryFrameHeader + " table has missing columns");
					}
					if(hmHistoryTable.isEmpty()) {
						Log.errorHandler("The " + ColombiaTemplate.sGiroViewHistoryFrameHeader + " table shows no data");
					}
				}				
			} else {
				Log.errorHandler("The " + ColombiaTemplate.sGiroViewHistoryFrameHeader + " table is not visible on the frame");
			}					
			
			//come out of the frame and switch back to default content
			ColombiaPayments.btnBack().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Returning to the default content is required before later calls look up Continue or
			// Submit on the main page.
			OBCommon.switchToDefaultContent();

		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in verifyViewHistoryTable()");
		
		}
	}


	/**
	 * Method automation test required tear down 
	 * @throws Exception 
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
