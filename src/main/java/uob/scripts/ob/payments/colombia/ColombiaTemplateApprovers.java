/*
 * Drives a JUnit scenario against the corporate online banking site that creates one Colombia
 * recipient and then a series of payment templates from rows of the ColombiaTemplates workbook.
 * The templates are of four kinds: payroll, other third party, supplier and collection. The first
 * five cases create templates through createColombiaTemplateApproveValidation and then start a
 * payment from the template center; the remaining five use createColombiaTemplateUncheckApprove
 * and stop there. All cases share one browser session opened in the first case and one base
 * template name, while hmTemplateData is reloaded for each case. Every case has its own try/catch,
 * so a failure is logged and the next case still runs.
 */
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class ColombiaTemplateApprovers {

	Map<String, String> hmTemplateData;
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmCreateRecipient;
	/**
	 * Workbook holding the template rows; each sheet constant below names one template kind, and
	 * the test reads row 3 of every sheet, plus row 6 of the Collection sheet in the fourth case.
	 */
	final String TESTDATA_FILENAME = "ColombiaTemplates";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Payroll";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME1 = "Supplier";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME2 = "Collection";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME3 = "OtherThirdParty";
	/**
	 * Recipient workbook and sheet; only row 14 is read, once, for the recipient created in the
	 * first case.
	 */
	final String TESTDATA_REC_FILENAME = "ColombiaRecipients";
	final String TESTDATA_REC_SHEETNAME = "Colombia";
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payment Template";
		Log.gsScriptAuthor = "Alex Sample";
		// Builds the log folder from the project path and the class name with dots turned into
		// backslashes, so uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers becomes
		// uob\scripts\ob\payments\colombia\ColombiaTemplateApprovers under that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testCreateColombiaPayroll() {

		try {
			// Runs before any login; if it throws, the outer catch logs the error and none of the
			// ten cases run.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone,
					SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 10);

			hmCreateRecipient = Excel
					.getXlsRowContentAsMap(
							TESTDATA_REC_FILENAME,
							TESTDATA_REC_SHEETNAME,
							14);
			// Overwrites the sheet's recipient name with RN plus the value from
			// Randomize.genDateBasedRandVal, so the created recipient does not reuse the name
			// stored in the spreadsheet.
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN"
					+ Randomize.genDateBasedRandVal());

			// One base name serves every case, each appending its own suffix (-TC1, TC2, .TC3,
			// TC4, TC4-2, TC5, TC6, TC7*, &TC8, TC9, TC10$), so with a base value X the first
			// template is X-TC1 and the last X-TC10$, and no two cases in a run share a name.
			String sTemplateName = Randomize.genDateBasedRandVal();

			Log.startTestCase("CB_CreateTemplate_PayrollTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC1");
			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "-TC1");
				// The only login in the test: later cases reuse this session, so if login fails
				// they run without being logged in.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				// The recipient is created once, after login and before the first template, and
				// the later cases do not create another.
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				ColombiaTemplate
						.createColombiaTemplateApproveValidation(hmTemplateData);
				// Starts a payment from the template just created, using the same map, so template
				// creation has to come first.
				ColombiaTemplate.TemplateCenterCreatePayment(hmTemplateData);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_PayrollTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC1",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_OtherThirdPartyTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC2");
			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME3,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC2");

				ColombiaTemplate
						.createColombiaTemplateApproveValidation(hmTemplateData);
				ColombiaTemplate.TemplateCenterCreatePayment(hmTemplateData);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_OtherThirdPartyTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC2",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_SupplierlTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC3");
			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME1,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + ".TC3");

				ColombiaTemplate
						.createColombiaTemplateApproveValidation(hmTemplateData);
				ColombiaTemplate.TemplateCenterCreatePayment(hmTemplateData);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_SupplierlTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC3",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_CollectionTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC4");
			try {

				// The Collection case first reads row 6 and only creates and validates that
				// template; a second template from row 3 follows and is the one used for a
				// payment. Both share one try block, so an exception on the first skips the
				// second.
				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME2,
								6);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC4");

				ColombiaTemplate
						.createColombiaTemplateApproveValidation(hmTemplateData);

				// TC 4.2

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME2,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC4-2");

				ColombiaTemplate
						.createColombiaTemplateApproveValidation(hmTemplateData);
				ColombiaTemplate.TemplateCenterCreatePayment(hmTemplateData);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_CollectionTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC4",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_OtherThirdPartyTemplate_Uncheck_ChangeNumberOfApproversFromDefaultSettingOptionCheckBOX_GBS-33427_TC5");

			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME3,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC5");
				ColombiaTemplate
						.createColombiaTemplateApproveValidation(hmTemplateData);
				ColombiaTemplate.TemplateCenterCreatePayment(hmTemplateData);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_OtherThirdPartyTemplate_Uncheck_ChangeNumberOfApproversFromDefaultSettingOptionCheckBOX_GBS-33427_TC5",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_PayrollTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC6");

			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC6");
				// From here on templates are created with createColombiaTemplateUncheckApprove and
				// no payment is started from them.
				ColombiaTemplate
						.createColombiaTemplateUncheckApprove(hmTemplateData);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_PayrollTemplate_ChangeNumberOfApproversFromDefault SettingOption_GBS-33427_TC6",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_OtherThirdPartyTemplate_Uncheck_ChangeNumberOfApproversFromDefaultSettingOptionCheckBOX_GBS-33427_TC7");

			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME3,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC7*");
				ColombiaTemplate
						.createColombiaTemplateUncheckApprove(hmTemplateData);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_OtherThirdPartyTemplate_Uncheck_ChangeNumberOfApproversFromDefaultSettingOptionCheckBOX_GBS-33427_TC7",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_SupplierlTemplate__Uncheck_ChangeNumberOfApproversFromDefault SettingOptionCheckBox_GBS-33427_TC8");

			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME1,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "&TC8");
				ColombiaTemplate
						.createColombiaTemplateUncheckApprove(hmTemplateData);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_SupplierlTemplate__Uncheck_ChangeNumberOfApproversFromDefault SettingOptionCheckBox_GBS-33427_TC8",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_CollectionTemplate__Uncheck_ChangeNumberOfApproversFromDefault SettingOptionCheckBox_GBS-33427_TC9");

			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME2,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC9");
				ColombiaTemplate
						.createColombiaTemplateUncheckApprove(hmTemplateData);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_CollectionTemplate__Uncheck_ChangeNumberOfApproversFromDefault SettingOptionCheckBox_GBS-33427_TC9",
						e);
			}

			Log.startTestCase("CB_CreateTemplate_PayrollTemplate__Uncheck_ChangeNumberOfApproversFromDefault SettingOption_CheckBoxGBS-33427_TC10");

			try {

				hmTemplateData = Excel
						.getXlsRowContentAsMap(
								TESTDATA_FILENAME,
								TESTDATA_CREATEPAYMENT_SHEETNAME,
								3);
				hmTemplateData.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName + "TC10$");
				ColombiaTemplate
						.createColombiaTemplateUncheckApprove(hmTemplateData);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in CB_CreateTemplate_PayrollTemplate__Uncheck_ChangeNumberOfApproversFromDefault SettingOption_CheckBoxGBS-33427_TC10",
						e);
			}

			// Logout runs once after all ten cases; because each case catches its own exception,
			// it is reached even when cases fail, but not when an outer step such as the
			// preconditions throws.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testCreateColombiaTemplateApprovers", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test method, whatever happened inside it.
		Log.terminate();
	}

}
