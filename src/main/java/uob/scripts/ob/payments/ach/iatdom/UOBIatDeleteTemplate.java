/*
 * Sets up the company in the admin (SAM) portal, logs into online banking, creates an IAT Domestic
 * template with random name and descriptions, then finds it in the template list, ticks it and
 * deletes it. SAM settings are changed and the SAM session closed before the banking login, so the
 * user has the needed rights when the template is built. Row data sits in static maps shared with
 * the static helpers. Each step catches its own exceptions and reports them through
 * Log.errorHandler instead of rethrowing.
 */
package uob.scripts.ob.payments.ach.iatdom;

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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

// This Class contains the test cases reagarding the IAT DOM Tempalte Deletion .Test cases are 
// Deleting Generated Templates
public class UOBIatDeleteTemplate
{

	/**
	 * Test case ID put in front of the start-case banner text.
	 */
	static String stTestName = "EP3.5.1.1_Template_Delete_CheckBox_IAT_Dom";

	public static final String sIAT_TEMPLATE_TEST_DATA_FILE = "IAT_Template";
	public static final String sIAT_TEMPLATE_TEST_DATA_SHEET = "Template";
	public static final String sIAT_TEMPLATE_CREATE_RECEP_TEST_DATA_SHEET = "Recipient";

	/**
	 * Static, so the helpers can read them; each test run overwrites them with fresh rows.
	 */
	public static Map<String, String> hmIAT;
	public static Map<String, String> hmRecipeint;
	public static Map<String, String> hmCOSDetails;
	private static final String sCONFIG_TESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	@Before
	public void setUp()
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to Test the Deletion of IAT Domestic Payment Template";
		Log.gsScriptAuthor = "Sam Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("IAT Domestic Payment Template Deletion");

		Log.initialize();

		Browser.start();

		// Load the default setup data values from the Properties File
		UOBSetup.loadUOBProperties();
	}

	/*
	 * Procedure Name : deleteIATPayment() Desciption :This Procedure tests the
	 * deletion of a Template by selecting the check box Input
	 * Parameters : None Return Value : None
	 * EP3.5.1.1_Template_Delete_CheckBox_IAT_Dom
	 */

	@Test
	public void deleteIATPayment()
	{

		Log.startTestCase(stTestName + " TC_DELETE_IAT_DOMESTIC_TEMPLATE: Delete Template by Selecting Check Box");

		try
		{
			// Row 24 of the "updatecos" sheet; its company ID is replaced with the configured
			// corporate ID so the COS changes land on the company that logs in below.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sCONFIG_TESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 24);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Update cos settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// add approvals & entitlements to the user
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			SAMCommon.logoutSAM();

			// Row 1 of both the "Template" and "Recipient" sheets of the IAT_Template workbook.
			hmIAT = Excel.getXlsRowContentAsMap(sIAT_TEMPLATE_TEST_DATA_FILE, sIAT_TEMPLATE_TEST_DATA_SHEET, 1);

			hmRecipeint = Excel.getXlsRowContentAsMap(sIAT_TEMPLATE_TEST_DATA_FILE, sIAT_TEMPLATE_CREATE_RECEP_TEST_DATA_SHEET, 1);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// A random alphanumeric part gives each run its own template name; the delete step
			// later searches and ticks the template by the name stored in this map.
			hmIAT.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlphaNumeric(5, 6));

			hmIAT.put(ACH_Advance_Templates.sHmCompanyEntryDesc, "CED" + Randomize.genAlphaNumeric(5, 6));

			hmIAT.put(ACH_Advance_Templates.sHmCompanyDescData, "CD" + Randomize.genAlphaNumeric(5, 6));

			ACH_Advance_Templates.createAchTemplate(ACH_Advance_Templates.sIatDomestic, hmIAT, hmRecipeint);

			// Works only on the template just created in this same banking session.
			deleteIATDomestic(hmIAT);

		} catch (Exception e)
		{
			// The exception is logged and swallowed, so the test method returns normally and
			// tearDown still runs.
			Log.errorHandler("Error deleting IAT Template", e);
		}

	}

	public static void createIATDomestic(Map<String, String> hmIAT, Map<String, String> hmRecipeint)
	{
		try
		{
			// Refreshing first puts the menu in a known state before hovering over Payments.
			OBCommon.browserRefresh();

			UOBWires.lnkPayment().waitForVisibility(Log.giAutomationShortTO);
			UOBWires.lnkPayment().hover();

			UOBAchPayments.lnkTemplate("IatDomTmpl", "IAT Domestic").waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkTemplate("IatDomTmpl", "IAT Domestic").click();

			// The disclaimer does not always appear, so it is accepted only when it is visible.
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
			}

			UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfBatchTemplateName().setText(hmIAT.get("BatchTemplateName"));

			// The sheet gives list positions as strings, which are passed to selectByIndex.
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmIAT.get("Originating_Account"));
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmIAT.get("OrigACHCompID"));

			UOBAchPayments.tfCompEntDesc().setText(hmIAT.get("Company_Entry_Description"));

			UOBAchPayments.lnkFullBankList().click();
			// The full bank list opens inside a frame; the code must switch back to the default
			// content before the recipient and amount fields can be reached.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			ACH_Advance_Templates.btnSelectfirstBank().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Templates.btnSelectfirstBank().click();
			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationPause2TO);
			UOBAchRecipient.addRecipientAch(hmRecipeint);

			// These fields are filled only when they are shown and the data row has the key, so
			// rows without them skip these steps.
			if (UOBAchPayments.tfAmountArray().isVisible() && hmIAT.containsKey("AmountArray"))
				UOBAchPayments.tfAmountArray().setText(hmIAT.get("AmountArray"));

			if (UOBAchPayments.lstStatusArray().isVisible() && hmIAT.containsKey("StatusArray"))
				UOBAchPayments.lstStatusArray().selectByIndex(hmIAT.get("StatusArray"));

			if (UOBAchPayments.btnSetAll().isVisible())
				UOBAchPayments.btnSetAll().click();

			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();

			// The password prompt is optional; waitForVisibility returns a boolean, which is used
			// here as the condition.
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
			{
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}

			UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSubmitTemplate().click();

			// Waiting for the Payment Center link confirms the page has moved on after submit,
			// before the success message is checked.
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception d)
		{
			Log.errorHandler("Errror in creating IAT Template");
		}

	}

	public static void deleteIATDomestic(Map<String, String> hmIAT)
	{
		try
		{

			// Asserts that the template search with flags (true, false) finds the template name.
			Log.altVerify(true, Payments_TemplateCenter.searchTemplate(hmIAT.get("BatchTemplateName"), true, false), "Successfully Found the IAT Template.");
			Platform.sleep(Log.giAutomationShortTO);

			// The row checkbox is found by the template's name.
			UOBAchPayments.chkTemplate(hmIAT.get(ACH_Advance_Templates.sHmBatchTempName)).check();

			UOBAchPayments.btnDeleteTemplate().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnDeleteTemplate().click();

			UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationShortTO);
			// As in creation, the password is entered only if the delete preview asks for it.
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
			{
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}

			UOBAchPayments.btnDelPreview().click();
			OBCommon.verifySuccessfulSubmit();

			// A second check that the success element is present on the page after the delete.
			Log.altVerify(true, ACH_Advance_Templates.stSuccessSubmit().isElementPresent(), "Template " + hmIAT.get(ACH_Advance_Templates.sHmBatchTempName) + "  Deleted Succesfully");

		} catch (Exception es)

		{
			Log.errorHandler("Error Deleting an IAT Template", es);
		}

	}

	@After
	public void tearDown() throws Exception
	{
		// Closes the logging session started in setUp.
		Log.terminate();
	}

}
