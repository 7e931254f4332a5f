/*
 * Drives a JUnit browser test that sets company pre-conditions through SAMCompany, logs in,
 * creates a recipient and then walks a WEB ACH template's recipient section through a fixed chain
 * of flows: cancelling Select Existing, opening and closing the edit-recipient frame, editing ID
 * and account number before previewing, cancelling or submitting, checking the Select Recipient
 * column headers, adding two recipients that share a name and ID, and entering an over-limit
 * amount. All flows run in one test method and depend on each other, because each expects to start
 * on the Create WEB Template page where the previous one left it, and they share the static maps
 * and sRecipientName. Every flow and every helper catches its own exceptions and hands them to
 * Log.errorHandler, so a failed step is logged and the later flows still run, possibly from an
 * unexpected page. Helpers switch into the overlay frame after opening it, and
 * switchToTemplatePage switches back to the default content.
 */
package uob.scripts.ob.payments.ach.web;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Recipient;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class ACHAdvanceWEBTemplateRecipientValidations
{
	/**
	 * Workbook name passed to Excel.getXlsRowContentAsMap; the two sheet names below select the
	 * template and recipient rows read from it.
	 */
	private static final String	sTEST_DATA_FILE				= "ACH_TEMPLATES";
	private static final String	sTEST_SHEET_WEBCOMMON		= "WEBCommon";
	private static final String	sRECIPIENT_SHEET			= "Recipient";
	/**
	 * Prefix shared by the Log.startTestCase titles of the flows; it is reassigned before TC ID2
	 * and TC ID3, so later error messages carry the newer ID.
	 */
	public static String		sTestCase					= "";
	/**
	 * Set by switchToEditFirstRecipientFrame from the first recipient link and read by
	 * verifyRecipientName; if that link never shows, the value from an earlier call stays in
	 * place.
	 */
	public static String		sRecipientName				= "";
	/**
	 * Both maps are filled in the first flow and reused by every later flow, including the second
	 * template created in TC ID3 Flow 2, so their keys added at run time carry over.
	 */
	static Map<String, String>	hmCreateData, hmRecipientData;

	@Before
	public void setUp() throws Exception
	{
		// The script fields are set before Log.initialize and the banner; the test area path below
		// is built from the class name with each dot replaced by a backslash.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script performs Recipient Validations on the Edit Recipient data frame for the Advance ACH WEB Template.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("WEB - Internet Initiated Entry Template Edit Recipient Validations");
		Log.initialize();
		// Properties are loaded before the browser starts, and the login fields read later come
		// from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHAdvanceWEBTemplateRecipientValidations()
	{
		// The pre-conditions switch the company to advance ACH, give the first user all approval
		// entitlements and log out; a failure here is only logged, and the template flows still
		// run.
		Log.startTestCase("Settings Pre-Conditions to enable WEB in COS");
		try
		{
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TC ID1: TempCr8AdvACHWEB_Create-Select Recipient-Edit Recipient_UI_Batch_4.0.0";
		Log.startTestCase(sTestCase + " Flow 1: Scenario validates that if Cancel is clicked on SelectExisting frame Create WEB Template page is displayed with Recipient section unpopulated.");
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Template data comes from one row of the WEBCommon sheet and recipient data from
			// another row of the Recipient sheet, as picked by the OB_UI_Strings row constants.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEBCOMMON, OB_UI_Strings.iOneValue);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, OB_UI_Strings.iTwoValue);
			// The recipient name and ID are replaced with random values so each run creates its
			// own recipient instead of reusing the sheet's values.
			hmRecipientData.put(Payments_Recipient.sRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			hmRecipientData.put(Payments_Recipient.sRecipientId, Randomize.genNumeric(OB_UI_Strings.iOneValue, OB_UI_Strings.iTwoValue));
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmRecipientData);
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle),
					"User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);
			OBCommon.acceptDisclaimer();
			// The template name and company entry description are randomized after the disclaimer,
			// just before the template information is entered.
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);
			//Select Recipient and click Cancel
			selectRecipient();
			cancelEditRecipientInfo();
			switchToTemplatePage();
			// Passes only when the empty-section label, trimmed, reads exactly "No Recipient
			// Selected".
			Log.altVerify(
					true,
					ACH_Advance_Recipients.stNoRecipientsSelected().getText().trim().equals("No Recipient Selected"),
					"Create WEB Template page is displayed with Recipient section unpopulated!");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 1", e);
		}

		Log.startTestCase(sTestCase + " Flow 2: After clicking on recipient name and clicking on Close recipient info remains unchanged.");
		try
		{
			// Adds the recipient created earlier, so from this point the template has a first
			// recipient link for the edit flows.
			UOBAchRecipient.addRecipientToPayment(hmRecipientData);
			switchToEditFirstRecipientFrame();
			// The frame opened just before is left by switching to the default content, where the
			// overlay close link is then waited for and clicked.
			switchToTemplatePage();
			OBCommon.lnkOverLayClose().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lnkOverLayClose().click();
			// Compares against the name captured when the first recipient link was clicked, so a
			// changed link text fails the check.
			verifyRecipientName();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 2", e);
		}

		Log.startTestCase(sTestCase + " Flow 3: Scenario validates that addenda can be created, edited and deleted for a WEB Template.");
		try
		{
			switchToEditFirstRecipientFrame();
			// Random values are written to the recipient ID and account number and previewed, then
			// cancelled, and the check confirms the edit frame's preview button is shown again.
			editRecipientIDAccountNumber();
			previewRecipientInfo();
			Log.altVerify(true, UOBAchRecipient.btnPreviewEditRecipient().waitForVisibility(Log.giAutomationLongTO),
					"Navigated to Edit Recipient data frame - Verified!");
			cancelEditRecipientInfo();
			switchToTemplatePage();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 3", e);
		}

		Log.startTestCase(sTestCase + " Flow 4: After modifying recipient, SaveAndContinue to preview modified data, click on Close. Recipient info remains unchanged in Recipient Section.");
		try
		{
			switchToEditFirstRecipientFrame();
			editRecipientIDAccountNumber();
			previewRecipientInfo();
			// Unlike Flow 3, the preview is left open and closed through the overlay close link
			// from the default content rather than the cancel link.
			switchToTemplatePage();
			OBCommon.lnkOverLayClose().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.lnkOverLayClose().click();
			verifyRecipientName();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 4", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 5: After modifying recipient, SaveAndContinue to preview modified data, click on cancel. Recipient info remains unchanged in Recipient Section.");
		try
		{
			switchToEditFirstRecipientFrame();
			editRecipientIDAccountNumber();
			previewRecipientInfo();
			cancelEditRecipientInfo();
			switchToTemplatePage();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 5", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 6: After modifying recipient if user clicks on Submit, Create Template page is displayed.");
		try
		{
			switchToEditFirstRecipientFrame();
			editRecipientIDAccountNumber();
			previewRecipientInfo();
			// Submit goes through the edit frame's preview and then the submit button, after the
			// edit and preview in the lines before it.
			submitEditRecipientInfo();
			switchToTemplatePage();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 6", e);
		}

		Log.startTestCase(sTestCase
				+ " Flow 7: After clicking on edit recipient, click on Submit. Create Template page is displayed.");
		try
		{
			switchToEditFirstRecipientFrame();
			editRecipientIDAccountNumber();
			// Submits straight after editing, without the separate previewRecipientInfo step used
			// in Flow 6.
			submitEditRecipientInfo();
			switchToTemplatePage();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 7", e);
		}

		sTestCase = "TC ID2: TempCr8AdvACHWEB_Create-Select RecipientGUI_UI_Batch_4.0.0";
		Log.startTestCase(sTestCase
				+ " This test validates that the Recipient List meets the GUI standards set forth for GBS.");
		try
		{
			// Reopens the Select Existing overlay only to check its headers, the Done button and
			// the cancel link, then cancels it.
			selectRecipient();
			Log.startTestCase("Verify the Column Headers on the Select Existing Recipients Overlay.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeader("Recipient Name").isVisible(),
					"Recipient Name Column is present on Select Recipient frame.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeader("Recipient ID").isVisible(),
					"Recipient ID Column is present on Select Recipient frame.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeader("Account Type").isVisible(),
					"Account Type Column is present on Select Recipient frame.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeader("Bank ID").isVisible(),
					"Bank ID Column is present on Select Recipient frame.");
			Log.altVerify(true, ACH_Basic_Recipient.stCreateRecipColumnHeader("Account Number").isVisible(),
					"Account Number Column is present on Select Recipient frame.");
			Log.altVerify(true, UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO),
					"Done button is present on Select Recipient frame.");
			Log.altVerify(true, BasicAchRecipient.lnkCancelRecipient().isVisible(),
					"Cancel Link is present for Create Recipient.");
			cancelEditRecipientInfo();
			switchToTemplatePage();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		sTestCase = "TC ID3: TempCr8AdvACHWEB_Recipient Validations_UI_Batch_4.0.0";
		Log.startTestCase(sTestCase
				+ " Flow 1: This test validates multiple recipients can be created with the same name and ID but must have different account information.");
		try
		{
			//Add first recipient to this ACH Payment
			UOBAchRecipient.btnCreateRecipient().click();
			hmRecipientData.put(Payments_Recipient.sRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			hmRecipientData.put(Payments_Recipient.sRecipientId, Randomize.genNumeric(OB_UI_Strings.iOneValue, OB_UI_Strings.iTwoValue));

			// Waits a fixed time before switching into the overlay frame that the create button
			// opened.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			// The first recipient uses a Checking account and the second a Savings account, each
			// with its own random account number, so only the account data differs.
			enterRecipientInfoAndPreview("Checking");
			ACH_Basic_Recipient.btnAddAnotherRecipient().click();
			Log.startTestCase("Click on Submit and Add Another to add second recipient.");
			enterRecipientInfoAndPreview("Savings");
			//Submit Recipient
			UOBAchRecipient.btnSubmitRecipient().click();
			switchToTemplatePage();
			// Previewing and submitting finishes the first template before Flow 2 starts a new one
			// with the same hmCreateData.
			ACH_Advance_Templates.previewAndSubmitTemplate();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

		Log.startTestCase(sTestCase + " Flow 2: This test validates that the Recipient Amount cannot be greater than 99,999,999.99");
		try
		{
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle),
					"User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);
			//Enter Template Information
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);
			//Add first recipient to this ACH Payment
			UOBAchRecipient.addRecipientToPayment(hmRecipientData);
			UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
			// The over-limit amount is an int, so it is entered as whole units with no decimal
			// part.
			UOBAchPayments.tfAmountArray().setText(Integer.toString(AdvanceACH_Common_Strings.iExceedRecipAmtLimit));
			// Preview is clicked only when its button shows within the medium timeout; the error
			// panel check below runs either way.
			if (ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationMedTO))
				ACH_Advance_Templates.btnPreviewTemplate().click();
			Log.altVerify(
					true,
					ACH_Basic_Common.stErrorPanel(AdvanceACH_Common_Strings.sRecipientAmtExceededErrorMsg).waitForVisibility(
							Log.giAutomationLongTO),
					ACH_Basic_Common.stErrorPanel(AdvanceACH_Common_Strings.sRecipientAmtExceededErrorMsg).getText());
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}

	}

	public static void switchToEditFirstRecipientFrame()
	{
		try
		{
			// Waits for the template preview button first, so the recipient link is looked for
			// only once the template page has loaded.
			ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationLongTO);
			// If the first recipient link does not show within the long timeout, nothing is
			// clicked and no frame is entered.
			if (UOBAchRecipient.lnkFirstRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				sRecipientName = UOBAchRecipient.lnkFirstRecipient().getText().trim();
				UOBAchRecipient.lnkFirstRecipient().click();
				// A fixed pause lets the overlay load before switching into its frame; the two
				// waits after it make sure the edit frame's buttons are present.
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToframe();
				UOBAchRecipient.btnPreviewEditRecipient().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in switchToEditFirstRecipientFrame()", e);
		}
	}

	public static void editRecipientIDAccountNumber()
	{
		try
		{
			// The new recipient ID and account number are random numeric strings bounded by the
			// OB_UI_Strings constants, replacing whatever the fields held.
			UOBAchRecipient.tfRecipientId().setText(Randomize.genNumeric(OB_UI_Strings.iOneValue, OB_UI_Strings.iThreeValue));
			UOBAchRecipient.tfAccountNumber().setText(
					Randomize.genNumeric(OB_UI_Strings.iOneValue, OB_UI_Strings.iThreeValue));
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in editRecipientIDAccountNumber()", e);
		}
	}

	public static void switchToTemplatePage()
	{
		try
		{
			// A short pause comes before switching to the default content, so any overlay action
			// can finish before the template page is checked.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationLongTO);
			// Passes only when the Create WEB Template title shows within the long timeout; the
			// preview button wait above does not fail the flow on its own.
			Log.altVerify(true, Browser.validateTextExists(OB_UI_Strings.sCreateWebTemplate, Log.giAutomationLongTO),
					"Navigated to Create WEB Template page - Verified!");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in switchToTemplatePage()", e);
		}
	}

	public static void verifyRecipientName()
	{
		try
		{
			// Looks up the recipient link by the name saved in sRecipientName, waiting up to the
			// long timeout.
			Log.altVerify(true, BasicAchRecipient.lnkRecipientName(sRecipientName).waitForVisibility(Log.giAutomationLongTO),
					"Recipient Name unchanged - Verified!");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyRecipientName()", e);
		}
	}

	public static void previewRecipientInfo()
	{
		try
		{
			// Clicks the edit frame's preview button and then a second preview button inside that
			// frame, waiting for it to show first.
			UOBAchRecipient.btnPreviewEditRecipient().click();
			UOBAchRecipient.btnEditRecip_PreviewOnEditRecipFrame().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnEditRecip_PreviewOnEditRecipFrame().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in previewRecipientInfo()", e);
		}
	}

	public static void submitEditRecipientInfo()
	{
		try
		{
			UOBAchRecipient.btnPreviewEditRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnPreviewEditRecipient().click();
			UOBAchRecipient.btnEditRecip_PreviewOnEditRecipFrame().waitForVisibility(Log.giAutomationLongTO);
			// After the second preview button shows, the submit button on the select-recipient
			// page is clicked to save the edit.
			ACH_Advance_Recipients.btnSubmitRecipient_CreateSelectRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Recipients.btnSubmitRecipient_CreateSelectRecipientPage().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in submitEditRecipientInfo()", e);
		}
	}

	public static void cancelEditRecipientInfo()
	{
		try
		{
			// The same cancel link closes the Select Existing overlay, the edit frame and the
			// recipient preview, depending on where it is called from.
			UOBAchRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.lnkCancelRecipient().click();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in cancelEditRecipientInfo()", e);
		}
	}

	public static void selectRecipient()
	{
		try
		{
			// After opening the overlay and pausing, the frame switch must happen before the Done
			// button and checkbox can be found.
			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
			// The existing-recipient checkbox is checked only if it is visible, so an empty
			// recipient list leaves nothing selected without an error.
			if (UOBAchRecipient.chkSelctExisting().isVisible())
				UOBAchRecipient.chkSelctExisting().check();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in selectRecipient", e);
		}
	}

	public static void enterRecipientInfoAndPreview(String sAccountType)
	{
		try
		{
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// The name and ID are read from hmRecipientData, so two calls with no change in
			// between enter the same values.
			UOBAchRecipient.tfRecipientName().setText(hmRecipientData.get(UOBAchRecipient.sHmRecipientName));
			UOBAchRecipient.tfRecipientId().setText(hmRecipientData.get(UOBAchRecipient.sHmRecipientId));
			UOBAchRecipient.lstAccountType().selectByPartialLabel(sAccountType);
			UOBAchRecipient.tfAccountNumber().setText(Randomize.genNumeric(OB_UI_Strings.iOneValue, OB_UI_Strings.iTwoValue));
			// A bank is picked from the full bank list, then the recipient is previewed, and the
			// waits for Add Another and Submit confirm the preview page.
			ACH_Advance_Recipients.btnFullBankList_CreateRecipientPage().click();
			UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBank().click();
			UOBAchRecipient.btnPreviewRecipient().click();
			ACH_Basic_Recipient.btnAddAnotherRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in enterRecipientInfoAndPreview()", e);
		}
	}

	@After
	public void teardown() throws Exception
	{
		// Ends logging after the test method, whether or not its flows logged errors.
		Log.terminate();
	}
}
