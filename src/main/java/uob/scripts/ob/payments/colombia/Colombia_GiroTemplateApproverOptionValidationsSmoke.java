/*
 * A smoke test that creates Colombia Giro templates through the browser and checks that they were
 * submitted: first through the preview screen's submit path, then with one, two and three
 * approvers. setPreconditions first uses the SAM admin application to set the company COS
 * defaults, fixing all Colombian payment approvers at zero, and only then does the test log into
 * OB. The approver cases share the create map, the recipient map and sTemplateName through fields.
 * The test sets the name before each call to createGiroTemplateChooseApproverCount, which writes
 * the name and approver choice into the map, creates the template, reopens it from search and
 * compares the selected approver label.
 */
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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/*
 * @Description: (Smoke Tests) Colombia Giro Template - create template by selecting different approver options, verify successful submission
 *               Approver options 1 to 3 only verified for template create scenario
 */

public class Colombia_GiroTemplateApproverOptionValidationsSmoke {

	/**
	 * Spreadsheet rows as column-name to value maps; hmCreateTemplate is changed in place by the
	 * approver cases.
	 */
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCOSSettings;


	String sTestDescription ="Colombia Giro Template Operations (Smoke Tests):";
	String sTemplateName;
	String sTemplateStatus;

	Boolean bStatus;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number.
	 */
	String sTEST_TEMPLATE_FILENAME ="ColombiaTemplates";
	String sTEST_TEMPLATE_GIRO = "Giro";
    String sTEST_TEMPLATE_RECIPIENT = "Recipients";

    String sTEST_COS_FILENAME ="ConfigurationCOS";
    String sTEST_COS_SHEETNAME ="COSSettings";

	/**
	 * A separate recipient workbook, used only by the first case.
	 */
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
    String sTEST_RECIPIENT_SHEETNAME ="Giro";


	@BeforeClass
	public static void setUp() throws Exception {
		// Element 1 of the stack trace is setUp, so this gives this class's qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "(Smoke Tests) Colombia Giro Template - create template by selecting different approver options, verify successful submission";
		Log.gsScriptAuthor = "Jane Tester  ";
		// Dots become backslashes to form a path under the project.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("(Smoke Tests) Colombia Giro Template - create template by selecting different approver options" );
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroTemplateApproverOptionValidationsSmoke()
	{
		try
		{
	        Log.logBanner("Set preconditions");
		    // Runs before the OB login because it works in SAM.
		    setPreconditions();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(sTestDescription + "TC#1 - 1381127 - GBS-34931_ColombianGiroTemplate_Submit Template button validation on Preview screen_UI_IT5_UOB5.1.2");
			try
			{
                // Row 23 holds the data for the preview-screen submit case.
                hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 23);
                hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
                // Appends a generated suffix to the sheet's name and writes it back under the same
                // key, so the template is created under the new name.
                sTemplateName = hmCreateTemplate.get("TemplateName") + Randomize.genDateBasedRandVal();
                hmCreateTemplate.put("TemplateName", sTemplateName);
                ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				// Checks that creation lands on the Template Center page, then that the message
				// contains the name and the pending-approval status.
				Log.altVerify("Template Center", OBCommon.stPageTitle().getText(), true, ": Template Center page validation");
				Log.altVerify(String.format(ColombiaTemplate.sGiroTemplateSuccess2, sTemplateName, ColombiaTemplate.sStatusPendingApproval), ColombiaPayments.stSuccessMessageText().getText(), true, ": success message validation");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC#1 - 1381127 - GBS-34931_ColombianGiroTemplate_Submit Template button validation on Preview screen_UI_IT5_UOB5.1.2", e);
			}

			Log.startTestCase(sTestDescription + " TC#2 - 1381195 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_1 Approver option  selected_UI_IT5_UOB5.1.2 ");
            try
            {
                // Replaces the first case's recipient with row 1 of the templates workbook; the
                // later approver cases reuse it.
                hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_RECIPIENT, 1);
                hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 2);
                // Must be set before the call, because the method reads this field rather than
                // taking the name as a parameter.
                sTemplateName = "1Appr-" + Randomize.genDateBasedRandVal(7);
                createGiroTemplateChooseApproverCount(1, hmCreateTemplate, hmCreateRecipient);
            }
            catch (Exception e)
            {
            	Log.errorHandler("Error occurred in :" + sTestDescription + "TC#2 - 1381195 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_1 Approver option  selected_UI_IT5_UOB5.1.2", e);
            }

            Log.startTestCase(sTestDescription + " TC#3 - 1381196 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_2 Approver option  selected_UI_IT5_UOB5.1.2");

            try
            {
                sTemplateName = "2Appr-" + Randomize.genDateBasedRandVal(8);
                // Reuses the map from the previous case; the method overwrites both the name and
                // the approver entries, so leftovers from the previous case do not carry over.
                createGiroTemplateChooseApproverCount(2, hmCreateTemplate, hmCreateRecipient);
            }
            catch (Exception e)
            {
            	Log.errorHandler("Error occurred in :" + sTestDescription + "TC#3 - 1381196 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_2 Approver option  selected_UI_IT5_UOB5.1.2", e);
            }

            Log.startTestCase(sTestDescription + " TC#4 - 1381197 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_3 Approver option  selected_UI_IT5_UOB5.1.2");

            try
            {
                sTemplateName = "3Appr-" + Randomize.genDateBasedRandVal(7);
                createGiroTemplateChooseApproverCount(3, hmCreateTemplate, hmCreateRecipient);
            }
            catch (Exception e)
            {
            	Log.errorHandler("Error occurred in :" + sTestDescription + "TC#4 - 1381197 - GBS-34931_ColombianGiroPayment_CreateGiroTemp_3 Approver option  selected_UI_IT5_UOB5.1.2", e);
            }

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Colombia_GiroTemplateApproverOptionValidationsSmoke", e);
		}
	}

	/**
	 * Runs in SAM: loads COS row 1, applies it through the change-defaults flow, then opens the
	 * defaults edit page to fix all Colombian payment approvers at zero before submitting.
	 */
	public void setPreconditions ()
	{
	    try
        {
            hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
            Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");
            SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            // set COS settings

            SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
            SAMCompany.navigateToEditCOSDefaultsPage();
            SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
            SAMConfiguration.btnCOSCreateContinue().click();
            SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
            // Clicks expand without first checking whether the section is already open.
            SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
            SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);

            // set approvers to zero

            SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
            // Picks the fixed option for every item in the section, so the zero value below
            // applies to all of them.
            SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
            SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);

            // submit changes

            SAMCompany.submitCOSSettings();
            Log.logScriptInfo("Preconditions: End of SAM configurations");
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in setting preconditions", e);
        }
	}

	/**
	 * Fills the shared create map from the count and sTemplateName, creates the template, finds it
	 * by name, opens it and checks that the approvers list shows the matching label; failures are
	 * logged, not thrown.
	 */
	public void createGiroTemplateChooseApproverCount (int iApproverCount, Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient)
	{
		try
		{
			String sLstNoOfApproversLabel = null;
			// The stored option value is the count plus one, e.g. 2 approvers gives "3".
			String sLstNoOfApproversLableIndex = Integer.toString(iApproverCount + 1);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			// Only counts 1 to 3 are handled; any other count leaves the label null and stores no
			// approver value, so the later equalsIgnoreCase(null) check returns false and logs an
			// error.
			switch (iApproverCount)
			{
			case 1:
				sLstNoOfApproversLabel = ColombiaTemplate.s1Approvers;
				hmCreateTemplate.put(ColombiaTemplate.sHMNoofApprovers, sLstNoOfApproversLableIndex);
				break;
			case 2:
				sLstNoOfApproversLabel = ColombiaTemplate.s2Approvers;
				hmCreateTemplate.put(ColombiaTemplate.sHMNoofApprovers, sLstNoOfApproversLableIndex);
				break;
			case 3:
				sLstNoOfApproversLabel = ColombiaTemplate.s3Approvers;
				hmCreateTemplate.put(ColombiaTemplate.sHMNoofApprovers, sLstNoOfApproversLableIndex);
				break;
			default:
				break;
			}
			ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
			ColombiaTemplate.searchTemplate(sTemplateName);
			// Waits up to the long timeout for the created template's link in the search results.
			if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO))
			{
				ColombiaTemplate.lnkTemplateName(sTemplateName).click();
				ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
				// Compares without regard to case against the label chosen above.
				if (ColombiaTemplate.lstNoOfApprovers().getSelectedItemText().equalsIgnoreCase(sLstNoOfApproversLabel))
				{
					Log.logScriptInfo("Template created successfully with " + iApproverCount + " approver(s)");
				}
				else
				{
					Log.errorHandler("Template was not created successfully with " + iApproverCount + " approver(s)");
				}

			}
			else
			{
				Log.errorHandler("Blocked on verification as template is not found in search results.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in setting preconditions", e);
		}
	}


	/**
	 * Closes logging after the class's tests finish.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
