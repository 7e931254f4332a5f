/*
 * Runs one JUnit browser scenario that builds ILV templates and makes payments from them. The
 * setup steps are the same as in the low value payment test: data rows, admin settings, login and
 * a random import profile. As a precondition it then submits a template whose recipients are
 * imported from file. Next come seven test cases, each with its own catch: templates with 1 and 5
 * existing recipients, a payment from the 5-recipient template, templates filled page by page with
 * Select All, and a template imported from file. hmILVDetails is reloaded in each case, but TC_03
 * uses the template name left by TC_02, and TC_04 carries on from the payment page TC_03 opened.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_Verify_ILVTemplate {

	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "COSSettings";

	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	String sFileServices = "FileServices";
	String sFixedWidth_FileServices = "FixedWidth";
	String sUOB_testdata = "UOB_testdata";
	String sMessagedata_UOB_testdata = "messagedata";

	final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
	final String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
	final String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Master Recipient List";

	Map<String, String> hmCOSSettings, hmFeatueEnblSetgs, hmPaymentData, hmEnterTemplateDetails, hmCreateProfileData,
			hmRecipientData, hmMessageData;

	public static Map<String, String> hmSetFeatueEnable, hmCOSDetails, hmILVPaymentInfo, hmILVRecipientInfo,
			hmILVDetails, hmAddRecipient, hmCreateMasterRecipient;

	@Before
	public void setUp() throws Exception {
		// Setup debug log file.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test varifies ILV payment and ILV template related tests.";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("International Low Value");

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testPerformance_Verify_ILVTemplate() throws Exception {
		try {
			// ---------------------------- Enable/Disable feature for customer
			// ----------------------------
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 34);
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION,
					sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 6);
			// Message data row 25 is used for the precondition import; TC_07 replaces it with row
			// 21.
			hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 25);

			hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 25);
			hmCreateProfileData.put("ProfileName", Randomize.genAlphaNumeric(3, 6));

			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings, hmCOSSettings, hmSetFeatueEnable, null,
					null);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// ****Create import Profile *****
			PaymentTools.createImportProfile(hmCreateProfileData);

			// The precondition template uses row 203 and a random name; it is not inside a test
			// case's try, so a failure here skips every test case and goes to the outer catch.
			hmILVDetails = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
					sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, 203);
			hmILVDetails.put("TemplateName", "Rname" + Randomize.genDateBasedRandVal());
			// *****Unique Templates Names ******
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.enterILVTemplateInfo(hmILVDetails);
			// Recipients are imported with the profile created above, passing true, while TC_07
			// passes false for the same argument.
			Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData, true);
			// ****Created unique template name & imported recipients with submit ***
			International_ILV_Templates.verifySubmitBtnClick();
			OBCommon.verifySuccessfulSubmit();

			try {
				Log.startTestCase("#TC_01_Create an ILV Template by selecting 1 Existing Recipients.");
				hmILVDetails = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, 203);
				hmILVDetails.put("TemplateName", "Rname" + Randomize.genDateBasedRandVal());
				// Row 203 is reloaded fresh, then its name and recipient count are overridden;
				// createILVTemplate gets Existing as the mode plus hmAddRecipient.
				hmILVDetails.put("NoOfRecipients", "1");
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.createILVTemplate("Existing", hmILVDetails, hmAddRecipient);
				International_ILV_Templates.verifySubmitBtnClick();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occoured in " + "#TC_01_Create a Colombia Giro Template by selecting 1 Existing Recipients.",
						e);
			}

			try {
				Log.startTestCase("#TC_02_Create an ILV Template by selecting 5 Existing Recipients.");
				// Row 204 with five recipients; the TemplateName left in hmILVDetails here is what
				// TC_03 searches for.
				hmILVDetails = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, 204);
				hmILVDetails.put("TemplateName", "Rname" + Randomize.genDateBasedRandVal());
				hmILVDetails.put("NoOfRecipients", "5");
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.createILVTemplate("Existing", hmILVDetails, hmAddRecipient);
				International_ILV_Templates.verifySubmitBtnClick();
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occoured in "
								+ "TC_02_Create a Colombia Giro Template by selecting 5 Existing Recipients.", e);
			}

			// ******Created a template with 5 Recipients********
			try {
				Log.startTestCase("#TC_03_Create a ILV Payment through template & verify Non zero amount for each recipients.");
				// Finds the template submitted in TC_02 by name, then starts a payment from it,
				// which leaves the browser on that payment page.
				Payments_TemplateCenter.searchTemplate(hmILVDetails.get("TemplateName"), true, false);
				Payments_TemplateCenter.createPayment(false, true, hmILVDetails.get("TemplateName"));
				// ****Verify Non Zero Amount of all Recipients*****
				for (int i = 0; i < 5; i++) {
					// Indexes 0 to 4 match the five recipients the TC_02 template was built with;
					// each amount field is waited for before it is read.
					International_ILV_Templates.tfRecipientAccountAmount(i).waitForVisibility(Log.giAutomationLongTO);
					// altVerify expects false for an exact string match with 0, so a value such as
					// 10 passes and only the text 0 fails.
					Log.altVerify(
							false,
							International_ILV_Templates.tfRecipientAccountAmount(i).getValue()
									.equalsIgnoreCase("0"), "Recipient " + i + " has Non Zero amount");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occoured in "
								+ "#TC_03_Create a ILV Payment through template & verify Non zero amount for each recipients.",
						e);
			}

			try {
				Log.startTestCase("#TC_04_Create an ILV Payment From Template having 5 recipients.");

				// No navigation here: this case relies on the payment page that TC_03 opened, so
				// it runs on whatever page TC_03 left.
				International_ILV_Payments.rbAmountCurrencyPayment().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.rbAmountCurrencyPayment().click();

				// ****Enter amount and reference for all Recipients*****
				for (int i = 0; i < 5; i++) {
					// Each of the five rows gets amount 5 and reference Ref before preview and
					// submit.
					International_ILV_Templates.tfRecipientAccountAmount(i).setText("5");
					International_ILV_Payments.tfTransacReference(i).setText("Ref");
				}
				International_ILV_Payments.previewAndSubmitPayment(true);
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception e) {
				Log.errorHandler("Error occoured in " + "#TC_04_Create an ILV Payment From Template having 5 recipients.",
						e);
			}

			try {
				Log.startTestCase("#TC_05 Create ILV Template by selecting 50 Existing Recipients with Select All feature.");
				// Row 204 again with a new name; recipients are chosen in the Select Existing
				// dialog with the default page size.
				hmILVDetails = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, 204);
				hmILVDetails.put("TemplateName", "Rname" + Randomize.genDateBasedRandVal());
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.enterILVTemplateInfo(hmILVDetails);
				selectExisting500_Recipients(OBCommon.sDefaultItemsPerPage);
				International_ILV_Templates.verifySubmitBtnClick();
			} catch (Exception e) {
				Log.errorHandler("Error occoured in "
						+ "#TC_05 Create ILV Template by selecting 50 Existing Recipients with Select All feature.", e);
			}

			try {
				Log.startTestCase("#TC_06 Create Colombia Giro Template by selecting 500 Existing Recipients with Select All feature.");
				hmILVDetails = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, 204);
				hmILVDetails.put("TemplateName", "Rname" + Randomize.genDateBasedRandVal());
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.enterILVTemplateInfo(hmILVDetails);
				// Same steps as TC_05 but with the maximum page size, so more recipients are
				// picked across the same limit of at most six pages.
				selectExisting500_Recipients(OBCommon.sMaxItemsPerPage);
				International_ILV_Templates.verifySubmitBtnClick();
			} catch (Exception e) {
				Log.errorHandler("Error occoured in "
						+ "#TC_06 Create Colombia Giro Template by selecting 500 Existing Recipients with Select All feature.",
						e);
			}

			try {
				Log.startTestCase("#TC_07_Create a Colombia Giro Template by importing 7k recipients.");
				// Message data switches to row 21 for this import, the same row the low value
				// payment test uses.
				hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 21);
				hmILVDetails = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,
						sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, 203);
				hmILVDetails.put("TemplateName", "Rname" + Randomize.genDateBasedRandVal());
				// *****Unique Templates Names with Import from File *****
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.enterILVTemplateInfo(hmILVDetails);
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get("ProfileName"), hmMessageData, false);
				International_ILV_Templates.verifySubmitBtnClick();
			} catch (Exception ex) {
				Log.errorHandler("Error while executing "
						+ "#TC_07_Create a Colombia Giro Template by importing 7k recipients.", ex);
			}

		} catch (Exception ex) {
			// Only failures outside the test cases reach here: setup, login, profile or the
			// precondition template.
			Log.errorHandler("Error while executing test preconditions", ex);
		}
	}

	/**
	 * Opens the Select Existing dialog, sets the page size and clicks Select All on each page. At
	 * most 5 next-page clicks are made: iCount goes from 1 to 6, so up to 6 pages are selected. On
	 * the sixth page, if a next link is still shown, the loop stops without another click.
	 * With fewer pages, the loop ends when no next link appears within the normal timeout.
	 * Exceptions are printed, not thrown, so the caller goes on to submit.
	 */
	private void selectExisting500_Recipients(String sMaxItemsPerPage) throws Exception {
		try {
			// bNextPage ends the loop once no next-page link shows up within the normal timeout.
			boolean bNextPage = false;
			int iCount = 1;
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			// The recipient list is inside a frame, so the driver switches into it here and
			// switches back to the default content after Done.
			OBCommon.switchToframe();
			OBCommon.lstMaxItemsBottom().waitForVisibility(Log.giAutomationLongTO);
			// The page size is picked by its visible label, so the value passed in must match an
			// option label exactly.
			OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);
			do {

				// Select All is clicked only if it becomes visible within the long timeout;
				// otherwise the page is left unselected and the loop goes on.
				if (UOBAchPayments.btnSelectAll().waitForVisibility(Log.giAutomationLongTO)) {
					UOBAchPayments.btnSelectAll().click();
				}
				bNextPage = OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationNormalTO);
				if (bNextPage) {
					// Prints the page counter to standard output before the page limit is checked.
					System.out.println(iCount);
					if (iCount <= 5) {
						OBCommon.lnkNextPageLink().click();
						// Pauses for the normal timeout after moving to the next page, before the
						// next Select All.
						Platform.sleep(Log.giAutomationNormalTO);
						iCount++;
					} else {
						break;
					}
				}

			} while (bNextPage);

			// Done confirms the selection made across all pages and closes the dialog.
			UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);

			OBCommon.switchToDefaultContent();
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp once the test ends.
		Log.terminate();
	}

}
