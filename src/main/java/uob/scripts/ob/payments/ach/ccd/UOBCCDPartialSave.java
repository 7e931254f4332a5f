/*
 * Runs a JUnit browser test that creates a CCD ACH template through the Save Incomplete link and
 * then checks that it can be found in the Template Center. searchCCDTemp reads row 1 of the
 * SearchParam and Recipient sheets from the SearchPartial workbook, logs in, and adds a random
 * template name and descriptions to the parameter map. The same map feeds createCCDIncomplete,
 * which fills the mandatory fields and adds a recipient. It then feeds searchPartialCCD, which
 * looks the template up by that name. Each helper catches its own exceptions, so a failure during
 * creation is logged and the search still runs.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.wires.UOBWires;

public class UOBCCDPartialSave {

	/**
	 * Prefix of the test case name logged by searchCCDTemp.
	 */
	static final String stTestName = "EP2.4_PartialSave_UI_P_Search_Template_CCD";

	/**
	 * Hold the two sheet rows read by searchCCDTemp; being static, they are shared by every
	 * instance, and the static helpers receive them as parameters of the same names.
	 */
	static Map<String, String> hmSEARCH_CCD;
	static Map<String, String> hmSEARCH_ADD;
	String tempType = "CCD";

	@Before
	public void setUp() {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to verify Partial Save CCD template search using normal search and the Advance Search ";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Save Incomplete CCD Template Search");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/* To fill in the Mandatory fields in the CCD Dialog Box and create the CCD Dialog Box */

	static final String sCCD_TEMP_SEARCH_TEST_DATA_FILE = "SearchPartial";
	/**
	 * Sheet names in the SearchPartial workbook; only row 1 of each is read.
	 */
	static final String sCCD_TEMP_SEARCH_TEST_DATA_SHEET = "SearchParam";
	static final String sCCD_TEMP_SEARCH_RECIP_TEST_DATA_SHEET = "Recipient";

	@Test
	public void searchCCDTemp() {

		Log.startTestCase(stTestName+" TC_CCD_TEMPLATE_COPY: verifies that user is able to search for a Partial Save");

		try {

			hmSEARCH_CCD = Excel.getXlsRowContentAsMap(sCCD_TEMP_SEARCH_TEST_DATA_FILE, sCCD_TEMP_SEARCH_TEST_DATA_SHEET, 1);
			hmSEARCH_ADD = Excel.getXlsRowContentAsMap(sCCD_TEMP_SEARCH_TEST_DATA_FILE, sCCD_TEMP_SEARCH_RECIP_TEST_DATA_SHEET, 1);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmSEARCH_CCD.put("templateType", tempType);
			// Random letters give each run its own template name, which the later searches use as
			// their key, so the search targets this run's template rather than one left by an
			// earlier run.
			hmSEARCH_CCD.put("BatchTemplateName", Randomize.genAlpha(3, 9));
			hmSEARCH_CCD.put("companyEntryDesc", Randomize.genAlpha(3, 9));
			hmSEARCH_CCD.put("CompanyDescData", Randomize.genAlpha(3, 9));
			hmSEARCH_CCD.put("Free_Form", Randomize.genAlphaNumeric(3, 6));

			createCCDIncomplete(hmSEARCH_CCD,hmSEARCH_ADD);

			searchPartialCCD(hmSEARCH_CCD);

		} catch (Exception e) {
			// Handles exceptions from the sheet reads and login; the two helpers catch their own.
			Log.errorHandler("Error Creating a Child Support Template", e);
		}
	}

	public static void createCCDIncomplete(Map<String, String> hmSEARCH_CCD,Map<String, String> hmSEARCH_ADD) {

		try {
			OBCommon.browserRefresh();

			/* Navigating to the CCD Dialog Box and creating the same */
			UOBWires.lnkPayment().waitForVisibility(Log.giAutomationShortTO);
			// The Create CCD template link is waited for only after Payment is hovered, and
			// clicked once it is visible.
			UOBWires.lnkPayment().hover();
			UOBAchPayments.lnkCreateACHTemp("CCD").waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkCreateACHTemp("CCD").click();

			/* To Accept the disclaimer if they appear */
			if (OBCommon.btnDisclaimerAccept().isVisible())
				OBCommon.btnDisclaimerAccept().click();

			/* Filling in the Mandatory fields to creating the Template */
			UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.tfBatchTemplateName().setText(hmSEARCH_CCD.get("BatchTemplateName"));

			// OrigAcc and OrigACHCompID are passed from the sheet to selectByIndex as strings,
			// with a pause between the two selections.
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmSEARCH_CCD.get("OrigAcc"));
			Platform.sleep(Log.giAutomationPause1TO);
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmSEARCH_CCD.get("OrigACHCompID"));

			UOBAchPayments.tfCompDescData().setText(hmSEARCH_CCD.get("CompanyDescData"));
			UOBAchPayments.tfCompEntDesc().setText(hmSEARCH_CCD.get("companyEntryDesc"));

			// The recipient comes from the Recipient sheet row, not the parameter map.
			UOBAchRecipient.addRecipientAch(hmSEARCH_ADD);
			
			/* Save THe Save Incomplete Template */
			UOBAchPayments.lnkSaveInComplete().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkSaveInComplete().click();

			/* Verifying here to see if the template has been successfully created */
			OBCommon.verifySuccessfulSubmit("Successfully Created the CCD Template with Partial Save option");

		} catch (Exception e2) {

			// The caught exception is not passed to errorHandler here, and the method returns
			// normally, so the caller goes on to the search.
			Log.errorHandler("Error creating save incomplete CS Template");

		}
	}

	/* Searching for the recently create templates using both normal search and advanced search */

	public static void searchPartialCCD(Map<String, String> hmSEARCH_CCD) {

		try {
			UOBAchPayments.navigateToTemplateCenterPage();

			// Both quick searches pass the template name and true as the second argument,
			// differing only in the third; each must return true for its altVerify to pass.
			Log.altVerify(true,
					Payments_TemplateCenter.searchTemplate(hmSEARCH_CCD.get("BatchTemplateName"),true, false),
					"The Template has been successfully created and is there in the Template Center.");

			Log.altVerify(true,
					Payments_TemplateCenter.searchTemplate(hmSEARCH_CCD.get("BatchTemplateName"), true, true),
					"The Template has been successfully created and is there in the Template Center.");

			// Each advanced filter list gets the sheet's value selected, followed by a click on
			// its deselect-all option, before the name is typed and Search is clicked.
			UOBAchPayments.lstSelPaymntType().selectItem(hmSEARCH_CCD.get("Payment_Type"));
			ACH_Advance_Templates.lstDeselectAllPaymentTypesOption().click();

			UOBAchPayments.lstPaymentStatus().selectItem(hmSEARCH_CCD.get("Status"));
			ACH_Advance_Templates.lstDeselectAllStatuses().click();

			UOBAchPayments.tfBatchTemplateName().setText(hmSEARCH_CCD.get("BatchTemplateName"));
			UOBAchPayments.btnSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSearch().click();
			OBCommon.switchToDefaultContent();
			
			// Passes when the sheet's Status value appears anywhere on the page after switching
			// back to default content; it does not tie that status to this template's row.
			Log.altVerify(true,
					Browser.textExists(hmSEARCH_CCD.get("Status")),
					"The Template with status " + hmSEARCH_CCD.get("Status") + " is found in the Template Centre.");

		} catch (Exception pr) {
			// Unlike createCCDIncomplete, this handler passes the exception to Log.errorHandler.
			Log.errorHandler("Error Creating Partial Save CCD", pr);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
