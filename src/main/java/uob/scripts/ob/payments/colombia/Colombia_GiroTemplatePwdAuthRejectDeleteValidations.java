package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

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
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Runs the Reject case and then the Delete case against Colombia Giro templates, with password
 * authentication switched on in SAM. Part 2 reuses the SAM setup and the login done in Part 1.
 */
public class Colombia_GiroTemplatePwdAuthRejectDeleteValidations
{
	/*
	 Script Name		: Colombia_GiroTemplatePwdAuthRejectDeleteValidations.java
	 Script Description	: 	Colombia Giro Template, reject and delete validations when password authentication is enabled in COS
							Validations:
							1. Enter Password field is displayed for Reject/Delete actions in Template Center and when opening a template
							2. Error message displayed when clicking Reject/Delete without entering password
							3. Error message displayed when clicking Reject/Delete after entering invalid password
							4. Success message displayed when clicking Reject/Delete after entering valid password
	 Pre-Conditions		:	ConfigurationCOS file and COS Settings sheet
	*/

	// Commons objects
	Map<String, String> hmCOSSettings, hmCreateTemplate, hmCreateRecipient, hmSearchTemplate;

	// Test description
	String sTestDescription = "Colombia Giro Template :";

	// Global Variables
	String sTemplate;
	String sAction;
	String[] sTemplateName;
	String[] sTestCaseName = new String[2];
	int iCounter;

	// Test case related data files and sheet names
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_GIRO = "Giro";
	String sTEST_TEMPLATE_RECIPIENT = "Recipients";
	String sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME = "COSSettings";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_SHEETNAME = "Giro";

	/**
	 * Runs once before the class. Stack frame 1 is this method, so the script name becomes this
	 * class's fully qualified name.
	 */
	@BeforeClass
	public static void setUp() throws Exception
	{
		// Common initialization
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro Template, reject and delete validations when password authentication is enabled in COS.";
		Log.gsScriptAuthor = "Alex Tester  ";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();

		// Log the Script Description
		Log.logBanner(Log.gsScriptDescription);

		// Open a new browser
		Browser.start();

		// Load the UOB properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroTemplatePwdAuthRejectDeleteValidations()
	{
		// The finally block always sets the auth type back to none. It passes false, so
		// hmCOSSettings is never read and may still be null if loading failed.
		try
		{
			sTestCaseName[0] = "TC#1 - 1381136 - GBS-34931_ColombianGiroTemplate_Reject_password_IT5_UOB5.1.2";			
			sTestCaseName[1] = "TC#2 - 1381134 - GBS-34931_ColombianGiroTemplate_Delete_password_IT5_UOB5.1.2";

			//Part 1 - Reject
			Log.logBanner(sTestDescription + sTestCaseName[0]);

			try
			{	
				// Variable initialization
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
				// Reject uses template row 2 and search row 4. Delete reloads with its own rows, 4
				// and 3.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 2);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
				hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 4);

				// sAction is passed to every helper and picks which buttons they click and which
				// messages they expect.
				sAction = ColombiaPayments.sReject;

				// Update SAM configuration with password authentication and fixed workflow for Colombian payments and templates
				settingsSAM(hmCOSSettings, SAMCompany.sPassword, true);

				// Create templates
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Two templates are created because each success check consumes one: first from
				// the Template Center list, then from the opened template.
				for(iCounter=1;iCounter<=2;iCounter++)
				{
					//Assign a random name to the template
					sTemplate = "Rej" + Randomize.genDateBasedRandVal(7) + iCounter;
					hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplate);

					//Create a new template
					ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				}

				//Verify password text field is displayed in Template Center
				verifyPwdFieldDisplayed(true, ColombiaPayments.sReject);

				// Order matters. The empty, invalid and valid checks all act on the password pane
				// that verifyPwdFieldDisplayed left open, and the valid check ends the action.
				Log.startTestCase("Verification 1:" + sTestCaseName[0]);
				verifyErrorEmptyPwd(true, sAction);

				Log.startTestCase("Verification 2:" + sTestCaseName[0]);
				verifyErrorInvalidPwd(true, sAction);

				Log.startTestCase("Verification 3:" + sTestCaseName[0]);
				verifySuccesValidPwd(true, sAction);
				
				//Verify password text field is displayed when clicking a pending approval template
				verifyPwdFieldDisplayed(false, sAction);

				Log.startTestCase("Verification 4:" + sTestCaseName[0]);
				verifyErrorEmptyPwd(false, sAction);

				Log.startTestCase("Verification 5:" + sTestCaseName[0]);
				verifyErrorInvalidPwd(false, sAction);

				Log.startTestCase("Verification 6:" + sTestCaseName[0]);
				verifySuccesValidPwd(false, sAction);
			}
			catch(Exception e)
			{
				// Errors are logged and not rethrown, so Part 2 still runs after a Part 1 failure.
				Log.errorHandler("Error occurred in :" + sTestCaseName[0], e);
			}
			
			//Part 2 - Delete
			Log.logBanner(sTestDescription + sTestCaseName[1]);

			// There is no new SAM setup or login here. Part 2 depends on the session and settings
			// from Part 1.
			try
			{	
				// Variable initialization
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 4);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
				hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 3);
				
				sAction = ColombiaPayments.sDelete;
				
				for(iCounter=1;iCounter<=2;iCounter++)
				{
					//Assign a random name to the template
					sTemplate = "Del" + Randomize.genDateBasedRandVal(7) + iCounter;
					hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplate);

					//Create a new template
					ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				}

				//Verify password text field is displayed in Template Center
				verifyPwdFieldDisplayed(true, sAction);

				Log.startTestCase("Verification 1:" + sTestCaseName[1]);
				verifyErrorEmptyPwd(true, sAction);

				Log.startTestCase("Verification 2:" + sTestCaseName[1]);
				verifyErrorInvalidPwd(true, sAction);

				Log.startTestCase("Verification 3:" + sTestCaseName[1]);
				verifySuccesValidPwd(true, sAction);
				
				//Verify password text field is displayed when clicking a template name
				verifyPwdFieldDisplayed(false, sAction);

				Log.startTestCase("Verification 4:" + sTestCaseName[1]);
				verifyErrorEmptyPwd(false, sAction);

				Log.startTestCase("Verification 5:" + sTestCaseName[1]);
				verifyErrorInvalidPwd(false, sAction);

				Log.startTestCase("Verification 6:" + sTestCaseName[1]);
				verifySuccesValidPwd(false, sAction);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in :" + sTestCaseName[1], e);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in GiroTemplatePwdAuthRejectDeleteValidations", e);
		}
		finally
		{
			// Restore SAM configuration
			settingsSAM(hmCOSSettings, SAMCompany.sNone, false);
		}
	}

	/**
	 * Logs in to SAM on every call. With bFlag true it applies the sheet's COS defaults, sets the
	 * auth type, and selects a fixed workflow with zero approvers. With false it only sets the
	 * auth type. Failures are logged and swallowed.
	 */
	public void settingsSAM(Map<String, String> hmCOSSettings, String sTemplateAuthType, Boolean bFlag)
	{
		try
		{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//Change the settings if flag is true
			if(bFlag)
			{
				//Preconditions
				Log.logScriptInfo("Preconditions: SAM configurations for Company COS and Giro Template Password Authentication");

				//Edit COS capabilities
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			}

			//Navigate to Edit COS defaults page
			SAMCompany.navigateToEditCOSDefaultsPage();

			//In Create COS page click on continue
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();

			//Expand the Colombia payments section
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			// Waiting for the collapse button confirms the section is expanded before its controls
			// are used.
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			
			//Set the authentication type for payment and template
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// The payment and template auth types are always set to the same label.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(sTemplateAuthType);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(sTemplateAuthType);

			if(bFlag)
			{
				//Select the fixed workflow for all the items in the section
				SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
				// The fixed workflow and approver count are set only when enabling. Restoring
				// leaves them as they are.
				SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();

				//Set approvers to 0
				SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);
			}

			//Submit COS settings
			SAMCompany.submitCOSSettings();

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in setting SAM configurations", e);
		}
	}

	/**
	 * bCheckbox true ticks the first search result and uses the Template Center button. False
	 * opens the first row instead: the pending approval link for Reject, the template name for
	 * Delete. A null bCheckbox throws. The password field is still checked when the search returns
	 * nothing.
	 */
	public void verifyPwdFieldDisplayed(Boolean bCheckbox, String sAction) throws Exception
	{
		//Enter search template details and search
		ColombiaTemplate.searchTemplate(hmSearchTemplate);
		// Fixed pause after searching, before the result checkbox is looked for.
		Platform.sleep(Log.giAutomationMedTO);

		//Check the search results are displayed in Template Center
		if(ColombiaTemplate.chkEditTemplate().waitForVisibility(Log.giAutomationLongTO))
		{

			if(bCheckbox.equals(true))
			{
				//Select the template
				ColombiaTemplate.chkEditTemplate().check();
				Platform.sleep(Log.giAutomationShortTO);

				if(sAction.equalsIgnoreCase(ColombiaPayments.sReject))
				{
					//Click Reject button in Template Center
					UOBAchPayments.btnReject().click();

					//Verify secondary pane is displayed
					ColombiaTemplate.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaTemplate.sRejectTemplatesHeader, OBCommon.stPageTitle().getText(), true, ": verify page displayed on rejecting template on Template Center");
				}

				if(sAction.equalsIgnoreCase(ColombiaPayments.sDelete))
				{
					//Click Delete button in Template Center
					Payments_TemplateCenter.btnDelete().click();

					//Verify secondary pane is displayed
					ColombiaTemplate.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaTemplate.sDeleteTemplatesHeader, OBCommon.stPageTitle().getText(), true, ": verify page displayed on deleting template on Template Center");
				}
			}

			else
			{
				if(sAction.equalsIgnoreCase(ColombiaPayments.sReject))
				{
					//Click the pending approval status link in the grid
					Payments_TemplateCenter.lnkPendingApproval(1).click();

					//Verify approve page is displayed
					ColombiaTemplate.btnViewTemplateHistory().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaTemplate.sGiroApproveTemplateHeader, OBCommon.stPageTitle().getText(), true, ": verify page displayed on clicking pending approval status link in Template Center");
				}

				if(sAction.equalsIgnoreCase(ColombiaPayments.sDelete))
				{
					//Click the template name link in the grid
					Payments_TemplateCenter.lnkTemplateName(1).click();

					//Verify edit page is displayed
					ColombiaTemplate.btnViewTemplateHistory().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaTemplate.sGiroEditTemplateHeader, OBCommon.stPageTitle().getText(), true, ": verify page displayed on clicking approved template name in Template Center");
				}
			}

		}
		else
		{
			Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);
		}

		//Verify text field is displayed
		if(UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO))
			Log.logScriptInfo("The 'Enter password*' text field is displayed");
		else
			Log.errorHandler("The 'Enter password*' text field is not displayed");

	}

	/**
	 * Clicks the action with the password field still empty and expects the password-required text
	 * in the warning panel. Reject has one button in both contexts, while Delete has a different
	 * button on the opened template.
	 */
	public void verifyErrorEmptyPwd(Boolean bCheckbox, String sAction)
	{
		//Click Reject/Delete button
		if(sAction.equalsIgnoreCase(ColombiaPayments.sReject))
			UOBAchPayments.btnReject().click();

		if(sAction.equalsIgnoreCase(ColombiaPayments.sDelete))
		{
			if(bCheckbox.equals(true))
				Payments_TemplateCenter.btnDelete().click();
			else
				UOBAchPayments.btnDeleteTemp().click();
		}		

		//Verify error message is displayed
		if(UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationLongTO))
			Browser.validateTextExists(UOBAchPayments.sPwdIsRequired, Log.giAutomationLongTO);
		else
			Log.errorHandler("No error message displayed when clicking " + sAction + " without entering password");
	}
	
	public void verifyErrorInvalidPwd(Boolean bCheckbox, String sAction) throws Exception
	{
		//Enter invalid Password
		UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO);
		// An 8-character generated value serves as the wrong password. The error panel is expected
		// to show the invalid-password text.
		UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));

		//Click Reject/Delete button
		if(sAction.equalsIgnoreCase(ColombiaPayments.sReject))
			UOBAchPayments.btnReject().click();

		if(sAction.equalsIgnoreCase(ColombiaPayments.sDelete))
		{
			if(bCheckbox.equals(true))
				Payments_TemplateCenter.btnDelete().click();
			else
				UOBAchPayments.btnDeleteTemp().click();
		}	

		//Verify error message is displayed
		if(UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationLongTO))
			Browser.validateTextExists(UOBAchPayments.sPwdInvalidTwoAttempts, Log.giAutomationLongTO);
		else
			Log.errorHandler("No error message displayed when clicking " + sAction + " after entering invalid password");
	}

	/**
	 * Submits the real password and expects the Template Center page with the matching reject or
	 * delete message.
	 */
	public void verifySuccesValidPwd(Boolean bCheckbox, String sAction) throws Exception
	{
		String[] sTemplateName = new String[2];
		
		//Enter valid password
		UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);

		//Template name
		sTemplateName = UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1, UOBAchPayments.sTemplateNameDescColumnName).split("\n");
		
		//Click Reject/Delete button
		if(sAction.equalsIgnoreCase(ColombiaPayments.sReject))
			UOBAchPayments.btnReject().click();

		if(sAction.equalsIgnoreCase(ColombiaPayments.sDelete))
		{
			if(bCheckbox.equals(true))
				Payments_TemplateCenter.btnDelete().click();
			else
				UOBAchPayments.btnDeleteTemp().click();
		}	

		//Verify status banner is displayed on Success message is displayed
		OBCommon.verifySuccessfulSubmit();
		
		//Verify page title
		Log.altVerify(UOBAchPayments.sTemplateCenter, OBCommon.stPageTitle().getText(), true, ": verify page displayed on successful reject");
		
		// The message format is filled with the name captured before submitting.
		if(sAction.equalsIgnoreCase(ColombiaPayments.sReject))
			Browser.validateTextExists(String.format(ColombiaTemplate.sTemplateReject, sTemplateName[0]), Log.giAutomationLongTO);
		
		if(sAction.equalsIgnoreCase(ColombiaPayments.sDelete))
			Browser.validateTextExists(String.format(ColombiaTemplate.sTemplateDelete, sTemplateName[0]), Log.giAutomationLongTO);

	}

	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
