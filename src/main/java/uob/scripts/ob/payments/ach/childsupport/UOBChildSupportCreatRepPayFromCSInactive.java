/*
 * Runs a browser-driven JUnit check that a Child Support ACH template set up with a later
 * activation date cannot be used to start a payment. setUp fills the shared Log globals, starts
 * the browser and loads the UOB properties. The test then reads one spreadsheet row, logs in,
 * overrides several fields with generated values and creates the template. verifyInactiveTemplates
 * searches for that template by name, approves it if an Approve button is offered, then presses
 * Create Payment and checks for the inactive-template message.
 */
package uob.scripts.ob.payments.ach.childsupport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class UOBChildSupportCreatRepPayFromCSInactive
{
	static String stTestName = "EP2.4_CS_ACHTemplate_Create_UI_P_Create_Rep_Pay_Active_Temp";
	public static String sTemplateType = "ChildSupport";
	static final String sCS_TEMP_PAYMENT_TEST_DATA_FILE = "CS_Template";
	static final String sCS_TEMP_PAYMENT_TEST_DATA_SHEET = "CreateTemplate";
	/**
	 * Template row data; the test fills it and passes it to createAchTemplate and
	 * verifyInactiveTemplates, and the latter reads only the batch template name from it.
	 */
	static Map<String, String> hmCSIN;
	static Map<String, String> hmCS_ADD;

	@Before
	public void setUp() throws Exception
	{

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "To verify that a Child Support Payment Created from inactive Template gives error";
		Log.gsScriptAuthor = "Test Author";
		// Turns the class name into a backslash path under the project, e.g. uob.scripts.ob.X
		// becomes uob\scripts\ob\X appended to the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("CS Repetetive Payment Creation From Inactive");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyRemittanceFieldsCTXPayment()
	{
		Log.startTestCase(stTestName + " TC_CCD_TEMPLATE_COPY: Create Payment using an inactive Child Support Template");
		try
		{

			// Row 1 of the CreateTemplate sheet in the CS_Template workbook; the puts below
			// replace or add keys so each run gets a new template name and new descriptions.
			hmCSIN = Excel.getXlsRowContentAsMap(sCS_TEMP_PAYMENT_TEST_DATA_FILE, sCS_TEMP_PAYMENT_TEST_DATA_SHEET, 1);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCSIN.put("PayDate", DateTime.todayPlus(10, 0, 0));
			hmCSIN.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(3, 9));
			hmCSIN.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(5, 6));
			hmCSIN.put(ACH_Advance_Templates.sHmCompanyDescData, Randomize.genAlpha(5, 6));
			hmCSIN.put(ACH_Advance_Templates.sHmBankId, "062001186");
			// The activation date uses a different DateTime.todayPlus offset from PayDate, and the
			// test expects the resulting template to show as inactive.
			hmCSIN.put("TempActivationDate", DateTime.todayPlus(15, 1, 0));
			// The same map is passed as both data arguments of createAchTemplate.
			ACH_Advance_Templates.createAchTemplate(sTemplateType, hmCSIN, hmCSIN);
			verifyInactiveTemplates(hmCSIN);

		} catch (Exception e)
		{
			Log.errorHandler("Error occurred in testVerifyRemittanceFieldsCTXPayment", e);
		}

	}

	public static void verifyInactiveTemplates(Map<String,String> hmCSIN)
	{
		try
		{

			// Searching by the generated name narrows the list, so the first inactive checkbox
			// ticked below should be this template's row.
			boolean blnRemTempName = Payments_TemplateCenter.searchTemplate(hmCSIN.get(ACH_Advance_Templates.sHmBatchTempName), true, false);
			Log.altVerify(true, blnRemTempName, "The Template is Successfully Searched");
			Platform.sleep(Log.giAutomationShortTO);

			// The payment attempt runs only when the inactive availability label is shown;
			// otherwise the method just logs and returns with no verification.
			if (ACH_Advance_Templates.stAvailabilityInactive().isVisible())
			{
				Log.logScriptInfo("Inactive ACH Templates are displayed - Verified!");
				ACH_Advance_Templates.chkFirstInactiveTempOnPage().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Approval is optional and happens only when the Approve button is both visible
				// and enabled.
				if (UOBAchPayments.btnApprove().isVisible() && UOBAchPayments.btnApprove().isEnabled())
				{

					UOBAchPayments.btnApprove().click();

					if (Browser.validateTextExists(ACH_Advance_Templates.sApproveTemplates, Log.giAutomationShortTO))
					{
						UOBAchPayments.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationLongTO);
						UOBAchPayments.btnApproveOnApproveScreen().click();
						// After approval is confirmed, the search and checkbox are repeated so
						// that Create Payment below acts on a selected row.
						blnRemTempName = Payments_TemplateCenter.searchTemplate(hmCSIN.get(ACH_Advance_Templates.sHmBatchTempName), true, false);
						Log.altVerify(true, blnRemTempName, "The Template is Successfully Searched");
						Platform.sleep(Log.giAutomationPause2TO);
						ACH_Advance_Templates.chkFirstInactiveTempOnPage().click();
						Platform.sleep(Log.giAutomationPause2TO);
					}

				}
				UOBAchPayments.btnCreatePayment().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnCreatePayment().click();
				// Passes when the message naming this template appears within the long timeout.
				Log.altVerify(true, UOBAchPayments.lbPaymentInActiveTemplate(hmCSIN.get(ACH_Advance_Templates.sHmBatchTempName)).waitForVisibility(Log.giAutomationLongTO), "Payment cannot be initiated because Template is Inactive");

			} else
			{
				Log.logScriptInfo("No Inactive Templates on this page to display!");
			}

		} catch (Exception ex)
		{
			Log.errorHandler("Error in validating the Create CS Payment from Inactive Template", ex);
		}
	}

	@After
	public void teardown() throws Exception
	{
		Log.terminate();
	}
}
