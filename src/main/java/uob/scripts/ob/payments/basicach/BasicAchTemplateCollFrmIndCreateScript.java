/*
 * Runs six browser-driven cases, in one JUnit test, around creating collect-from-an-individual
 * Basic ACH templates with a focus on new recipients. setUp starts the browser, loads the
 * corporate URL, waits for the user name field and then logs in with the first corporate user, and
 * the test first applies SAMCommon.setBasicDefaultSettings. Each case fills template and recipient
 * maps from rows of the BASIC_ACH_TEMPLATE workbook, sets generated names and creates the
 * template. The later cases then check the saved recipient with
 * BasicAchRecipient.searchThirdParty, or check an error message instead.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;

public class BasicAchTemplateCollFrmIndCreateScript {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Template";
		Log.gsScriptAuthor = "Sample Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Basic Ach Payment");

		Browser.start();
		// Waiting for the user name field before loginApp means login starts only once the page
		// shows that field, within Log.giAutomationMedTO.
		Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationMedTO);
		OBCommon.tfUserName().waitForExistence(Log.giAutomationMedTO);
		
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);

	}

	@Test
	public void testBasicAchTemplateCollFrmIndCreateScript() {

		try {

			SAMCommon.setBasicDefaultSettings();
			String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_an_Individual";
			String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";

			// The first case uses this value; every later case replaces it with a fresh one before
			// reading its rows.
			String sTemplateName = Randomize.genDateBasedRandVal();


			Log.startTestCase(
					"BasicACHColFrmInd_Temp_Create_CreateNewRecipients_GBS12");
			{
				try {
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 3);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 3);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					// Unlike the template name, recipient names in the first three cases come from
					// a separate call to genDateBasedRandVal, prefixed A, B or S1.
					hmRecipientData.put("recipientName",
							"A" + Randomize.genDateBasedRandVal());
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Temp_Create_CreateNewRecipients_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Temp_Create_Invalid_TransacDesc_GBS12");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					// This case alone gives companyEntryDesc a Comp prefix, so it differs from the
					// template name, and it reads row 7.
					String sCompanyEntryDesc = "Comp" + sTemplateName;
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 7);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sCompanyEntryDesc);
					hmRecipientData.put("recipientName",
							"B" + Randomize.genDateBasedRandVal());
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Temp_Create_Invalid_TransacDesc_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step1");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 10);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					hmRecipientData.put("recipientName", "S1" + Randomize.genDateBasedRandVal());
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
					// Runs after the template is saved and takes the same recipient map, so it
					// searches for the name just set; the second argument is true here and false
					// in the Step2 case.
					BasicAchRecipient.searchThirdParty(hmRecipientData, true);

				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step1");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step2");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 10);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 2);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					// From here on the recipient name is built from the template name, so it is S2
					// plus the template value.
					hmRecipientData.put("recipientName", "S2" + sTemplateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
					BasicAchRecipient.searchThirdParty(hmRecipientData, false);

				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step2");
				}
			}

			Log.startTestCase(
					"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step3");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 10);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 5);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					hmRecipientData.put("recipientName", "S3" + sTemplateName);
					// A second name is derived by appending 1: for a template value X the two
					// searches look for S3X and then S3X1, the latter using the same map with only
					// recipientName replaced.
					String sRecipientName = "S3" + sTemplateName + "1";
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
					BasicAchRecipient.searchThirdParty(hmRecipientData, true);
					hmRecipientData.put("recipientName", sRecipientName);
					BasicAchRecipient.searchThirdParty(hmRecipientData, true);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step3");
				}
			}
			
			Log.startTestCase(
					"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step4");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 10);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 6);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					// Step4 reads recipient row 6 without overriding recipientName and calls
					// validateCreateRecipientErrorMsg rather than createBasicAchTemplate, so the
					// recipient values come straight from the sheet.
					BasicAchTemplate.validateCreateRecipientErrorMsg(hmTemplateData,
							hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACHColFrmInd_Create_CreateNewRecipient_UI_4.0.0_Step4");
				}
			}

		} catch (Exception e) {
			// Only exceptions outside the per-case try blocks land here, such as one from
			// setBasicDefaultSettings, and they end the remaining cases.
			Log.errorHandler(
					"Error occurred in testBasicAchTemplateCollFrmIndCreateScript.",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log started in setUp after the test method returns.
		Log.terminate();
	}

}
