/*
 * Drives a browser through three Colombia Giro template scenarios in turn (delete, reject,
 * approve), each creating two templates, acting on them from a pending-approval search, then
 * searching again to confirm the final status. The one test method shares instance fields across
 * all three scenarios: the current template name, the loaded spreadsheet rows, the loop index and
 * the checkbox flag. Each scenario has its own try/catch, so a failure is logged and the next
 * scenario still runs. setCOSTemplateAuthType works in the SAM admin application, so an OB login
 * has to follow it before OB screens are used again.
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
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/*
 * @Description: Colombia Giro Template validations for approve, delete, reject operations
 */

public class Colombia_GiroTemplateApproveRejectDeleteValidations {

	/**
	 * Spreadsheet rows loaded as column-name to value maps; they are reloaded or overwritten on
	 * each iteration, so they hold only the latest row.
	 */
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSearchTemplate;
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;

	/**
	 * Prefix for every logged test case title.
	 */
	String sTestDescription ="Colombia Giro Template:";
	String sTemplateName;
	String sMessage;
	/**
	 * Kept as a field, so all three loops share one counter; each loop resets it to 1.
	 */
	int iIndex;
	/**
	 * Passed to the search-and-act helpers: true on each scenario's first iteration, false on its
	 * second, so both values get exercised.
	 */
	Boolean bCheckBox = true;

    final String sTEST_FE_FILENAME ="SAM_SYSTEM_CONFIGURATION";
    final String sTEST_FE_GIRO = "FE_ColombiaPayments";

    final String sTEST_COS_FILENAME ="ConfigurationCOS";
    final String sTEST_COS_SHEETNAME ="COSSettings";

    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number.
     */
    final String sTEST_TEMPLATE_FILENAME ="ColombiaTemplates";
    final String sTEST_TEMPLATE_GIRO = "Giro";
    final String sTEST_TEMPLATE_RECIPIENT = "Recipients";
    final String sTEST_TEMPLATE_SEARCH = "SearchTemplate";



	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is getStackTrace itself and element 1 is setUp, so this
		// yields this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = " Colombia Giro Template validations for approve, delete, reject operations";
		Log.gsScriptAuthor = "Jane Tester  ";
		// Turns the package-qualified name into a backslash path under the project, e.g.
		// "uob.scripts.ob" becomes "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser and UOB properties must be ready before any test step logs in.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

    @Test
    public void testGiroTemplateApproveRejectDeleteValidations()
    {
        // Its finally block sets the auth types back to sNone whether the scenarios pass or fail.
        try
        {
            Log.startTestCase(sTestDescription+ " TC#1 - 1381164 - GBS-34931_ColombianGiroTemplate_Delete_IT5_UOB5.1.2");
            try
            {
                bCheckBox = true;
                // Sets up the SAM side before the OB login below, because this runs while no OB
                // session is open yet.
                International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
                // Loaded only here; the reject and approve scenarios reuse this recipient, so they
                // depend on this line having run.
                hmCreateRecipient = Excel.getXlsRowContentAsMap (sTEST_TEMPLATE_FILENAME , sTEST_TEMPLATE_RECIPIENT, 1);
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                // Two iterations; the name joins a prefix, the iteration number and a generated
                // suffix, e.g. iteration 2 gives "PendApprD2" plus the suffix.
                for (iIndex = 1; iIndex <= 2; iIndex++)
                {
                    hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 5);
                    // Only this scenario puts the OB password into the create map.
                    hmCreateTemplate.put(ColombiaTemplate.sHmPassword, UOBSetup.gsUOBCorpFirstPassword);
                    sTemplateName = "PendApprD" + iIndex + Randomize.genDateBasedRandVal(5);
                    hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

                    // Search row 4 finds the new template before the action; row 1 is used
                    // afterwards to find it in its deleted state.
                    hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 4);
                    hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.searchTemplate(hmSearchTemplate);
                    // Short pause so the search results render before the next step reads them.
                    Platform.sleep(Log.giAutomationShortTO);
                    ColombiaTemplate.searchAndDeleteTemplate(sTemplateName, UOBSetup.gsUOBCorpFirstPassword, bCheckBox);
                    // The delete message is checked only when a successful submit is detected;
                    // either way the status check below runs.
                    if (OBCommon.verifySuccessfulSubmit())
                    {
                        Browser.validateTextExists(String.format(ColombiaTemplate.sTemplateDelete, sTemplateName), Log.giAutomationLongTO);
                    }

                    hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 1);
                    hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.searchTemplate(hmSearchTemplate);
                    Platform.sleep(Log.giAutomationShortTO);
                    ColombiaTemplate.verifyTemplateStatus(sTemplateName, ColombiaTemplate.sStatusDeleted);
                    bCheckBox = false;
                }
            }
            catch (Exception e)
            {
                // Logs the failure and moves on to the reject scenario.
                Log.errorHandler("Error occurred in : TC#1 - 1381164 - GBS-34931_ColombianGiroTemplate_Delete_IT5_UOB5.1.2", e);
            }

            Log.startTestCase(sTestDescription+ " TC#2 - 1381162 - GBS-34931_ColombianGiroTemplate_Reject_IT5_UOB5.1.2");
            try
            {
                bCheckBox = true;
                // Logs into SAM to change the auth types, which is why the OB login is repeated
                // right after.
                setCOSTemplateAuthType(SAMCompany.sNone);
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                for (iIndex = 1; iIndex <= 2; iIndex++)
                {
                    hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 5);
                    sTemplateName = "PendApprR" + iIndex + Randomize.genDateBasedRandVal(5);
                    hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

                    hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 4);
                    hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.searchTemplate(hmSearchTemplate);
                    Platform.sleep(Log.giAutomationShortTO);
                    // Rejection targets the template in its pending-approval status.
                    ColombiaTemplate.searchAndRejectTemplate(sTemplateName, ColombiaTemplate.sStatusPendingApproval, UOBSetup.gsUOBCorpFirstPassword, bCheckBox);
                    if (OBCommon.verifySuccessfulSubmit())
                    {
                    	sMessage = ColombiaPayments.stSuccessSubmit().getText();
                    	// Either of two message formats counts as success; a mismatch logs nothing
                    	// here, and the status check below still runs.
                    	if ((sMessage.equals(String.format(ColombiaTemplate.sTemplateReject, sTemplateName)))||(sMessage.equals(String.format(ColombiaTemplate.sTemplateReject2, sTemplateName))))
                    		{
                                Log.logScriptInfo("The template is rejected successfully.");
                    		}
                    }

                    // Search row 5 is used after the action to find the template in its final
                    // state.
                    hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 5);
                    hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.searchTemplate(hmSearchTemplate);
                    Platform.sleep(Log.giAutomationShortTO);
                    ColombiaTemplate.verifyTemplateStatus(sTemplateName, ColombiaTemplate.sStatusRejected);
                    bCheckBox = false;
                }
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in : TC#2 - 1381162 - GBS-34931_ColombianGiroTemplate_Reject_IT5_UOB5.1.2", e);
            }

            Log.startTestCase(sTestDescription+ " TC#3 - 1381161 - GBS-34931_ColombianGiroTemplate_Approve_IT5_UOB5.1.2");
            try
            {
                bCheckBox = true;
                // There is no new login here; this scenario runs in the OB session opened in the
                // reject scenario.
                for (iIndex = 1; iIndex <= 2; iIndex++)
                {
                    hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 5);
                    sTemplateName ="PendApprA" + iIndex + Randomize.genDateBasedRandVal(5);
                    hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

                    hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 4);
                    hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.searchTemplate(hmSearchTemplate);
                    Platform.sleep(Log.giAutomationShortTO);
                    ColombiaTemplate.searchAndApproveTemplate(sTemplateName, ColombiaTemplate.sStatusPendingApproval, UOBSetup.gsUOBCorpFirstPassword,bCheckBox);
                    if(OBCommon.verifySuccessfulSubmit())
                    {
                        sMessage = ColombiaPayments.stSuccessSubmit().getText();
                        // Accepts either the Giro-specific or the general approval message, each
                        // formatted with the template name.
                        if ((sMessage.equals(String.format(ColombiaTemplate.sGiroTemplateApprove, sTemplateName) )) || (sMessage.equals(String.format(ColombiaTemplate.sTemplateApprove, sTemplateName) )))
                        {
                            Log.logScriptInfo("The template is approved successfully.");
                        }

                    }
                    hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH, 5);
                    hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
                    ColombiaTemplate.searchTemplate(hmSearchTemplate);
                    Platform.sleep(Log.giAutomationShortTO);
                    // The status check after searching again is the final check for this
                    // iteration.
                    ColombiaTemplate.verifyTemplateStatus(sTemplateName, ColombiaTemplate.sStatusApproved);
                    bCheckBox = false;
                }
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in : TC#3 - 1381161 - GBS-34931_ColombianGiroTemplate_Approve_IT5_UOB5.1.2", e);
            }

        }
        catch (Exception e)
        {
            // Catches anything thrown outside the per-scenario handlers.
            Log.errorHandler("Error occurred in Colombia_GiroTemplateApproveRejectDeleteValidations", e);
        }
        finally
        {
            // Post condition
            setCOSTemplateAuthType(SAMCompany.sNone);
        }
    }

	/**
	 * Clicks Continue, waits for the submit button to appear, then clicks it, so it must start
	 * from a template form where Continue is shown.
	 */
	public void submitTemplate () throws Exception
	{
		ColombiaTemplate.btnContinue().click();
		ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
		ColombiaTemplate.btnSubmitTemplate().click();
	}

	/**
	 * Logs into SAM, opens the COS functional page, and sets both the Colombian payment and
	 * template auth-type lists to the given label; errors are logged, not rethrown, so callers
	 * carry on.
	 */
	public void setCOSTemplateAuthType(String sTemplateAuthType)
	{
		try
		{
			SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();

			//expand Colombian payments section in SAM

			SAMConfiguration.btnCollapseAllSections().waitForVisibility(Log.giAutomationLongTO);
			// If the collapse button is visible, the section is already open; otherwise it is
			// expanded, because clicking expand on an open section could close it.
			if (!SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO))
			{
				SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
				SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			}

			// set Payment and Template Auth Type

			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(sTemplateAuthType);
			// Both lists get the same label, so payments and templates always end up with the same
			// auth type.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(sTemplateAuthType);

			// submit

			SAMCompany.submitCOSSettings();
		}
		catch (Exception e)
		{
			// Swallowing the error lets the caller's test or cleanup continue.
			Log.errorHandler("Error occurred in setCOSTemplateAuthType()", e);
		}

	}

	/**
	 * Closes logging once all tests in the class have run.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{Log.terminate();}

}
