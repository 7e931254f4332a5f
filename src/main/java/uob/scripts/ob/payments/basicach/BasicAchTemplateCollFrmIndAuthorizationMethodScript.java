/*
 * Runs, as one JUnit test, eight browser-driven cases that each build a collect-from-an-individual
 * Basic ACH template or check its screen, after a setUp that starts the browser and logs in with
 * the first corporate user. Every case reads one row of the Collect_from_an_Individual sheet and
 * row 1 of the Recipient sheet of the BASIC_ACH_TEMPLATE workbook into maps. It overwrites a few
 * entries with freshly generated values and hands both maps to a BasicAchTemplate call. The static
 * templateName field is reassigned at the start of each case, so it holds the name from the latest
 * case, and tearDown closes the log after the test.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

public class BasicAchTemplateCollFrmIndAuthorizationMethodScript {

	/**
	 * Public static and shared by all cases of the test, so after a run it holds the template name
	 * generated by the last case that started.
	 */
	public static String templateName;

	@Before
	public void setUp() throws Exception {
		// The log metadata fields are filled in before Log.initialize() runs. The test area is the
		// project path plus the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments.basicach.X is appended as uob\scripts\ob\payments\basicach\X.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Template";
		Log.gsScriptAuthor = "Sample Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Basic Ach Payment");

		// No URL is loaded here before loginApp, unlike the create script's setUp; login follows
		// directly on Browser.start().
		Browser.start();
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);

	}

	@Test
	public void testBasicAchTemplateAuthorizationMethodScript() {

		try {

			String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_an_Individual";
			String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";



			// Each case opens with Log.startTestCase and wraps its work in its own try, so an
			// exception in one case goes to Log.errorHandler under that case's name and the
			// remaining cases still run.
			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_AuthorizationMethod_Internet_GBS12");
			{
				try {
					// A new value per case feeds both templateName and companyEntryDesc. With a
					// one-letter prefix it also becomes the recipient name: R plus the value here,
					// then A, B and so on in later cases, which keeps recipient names apart
					// between cases.
					templateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 1);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("companyEntryDesc", templateName);
					// The first three cases set Template to N before creating; the later cases
					// keep whatever the sheet row holds.
					hmTemplateData.put("Template", "N");
					hmRecipientData.put("recipientName", "R"+ templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_AuthorizationMethod_Internet_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_AuthorizationMethod_Telephone_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					// Rows 1, 2 and 3 of the sheet drive the Internet, Telephone and Written cases
					// in that order.
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 2);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("Template", "N");
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName",
							"A" + templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_AuthorizationMethod_Telephone_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_AuthorizationMethod_Written_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 3);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("Template", "N");
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName",
							"B" + templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_AuthorizationMethod_Written_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_AuthorizationMethod_ScreenValidation_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 1);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName",
							"C" + templateName);
					// This case reuses row 1 like the first one but calls
					// validateBasicAchTemplateScreen instead of createBasicAchTemplate, and leaves
					// Template as the sheet gives it.
					BasicAchTemplate.validateBasicAchTemplateScreen(
							hmTemplateData, hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_AuthorizationMethod_ScreenValidation_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_CreateRecp_SaveToThirdParty_Internet_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					// Rows 4, 5 and 6 drive the Save To Third Party Internet, Telephone and
					// Written cases.
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 4);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName", "D" + templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_CreateRecp_SaveToThirdParty_Internet_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_CreateRecp_SaveToThirdParty_Telephone_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 5);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName", "E" + templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_CreateRecp_SaveToThirdParty_Telephone_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Template_Create_CreateRecp_SaveToThirdParty_Written_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 6);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName", "F" + templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Template_Create_CreateRecp_SaveToThirdParty_Written_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Temp_Create_ACHCmpyID_displayed_GBS12");
			{
				try {
					templateName = Randomize.genDateBasedRandVal();
					// The company ID display case reads row 6 again, the same row as the Written
					// third-party case, with its own template name and recipient prefix G.
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 6);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", templateName);
					hmTemplateData.put("companyEntryDesc", templateName);
					hmRecipientData.put("recipientName", "G" + templateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Temp_Create_ACHCmpyID_displayed_GBS12");
				}
			}

		} catch (Exception e) {
			// Reached only by exceptions thrown outside the per-case try blocks; this overload
			// also receives the exception object, while the per-case handlers pass only the case
			// name.
			Log.errorHandler(
					"Error occurred in testBasicAchTemplateAuthorizationMethodScript.",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method, pairing with Log.initialize() in setUp.
		Log.terminate();
	}

}
