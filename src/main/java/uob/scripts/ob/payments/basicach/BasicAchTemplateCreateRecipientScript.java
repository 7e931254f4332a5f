/*
 * Creates two collect-from-an-individual Basic ACH templates in one JUnit test and, for each, runs
 * recipient-selection checks on the edit-payment and create-payment paths. setUp only initializes
 * the log, loads properties and starts the browser. The test itself applies
 * SAMCommon.setBasicDefaultSettings and SAMCompany.SetACHBasicOrAdvance("Basic") before logging in
 * as the first corporate user, so those two calls always precede login.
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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;

public class BasicAchTemplateCreateRecipientScript {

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
	}

	@Test
	public void testBasicAchTemplateAuthorizationMethodScript() {

		try {
			SAMCommon.setBasicDefaultSettings();
			String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_an_Individual";
			String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";

			String sTemplateName = Randomize.genDateBasedRandVal();

			// Login is done here rather than in setUp, after both settings calls. It sits in the
			// outer try, so a failure in any of them skips both cases.
			SAMCompany.SetACHBasicOrAdvance("Basic");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(
					"BasicACH_Recipients_Create_ColFrmInd_telephone_FromList_ALLFields_GBS12");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					// Rows 8 and 9 drive the telephone and written cases. Both take recipient row
					// 1 and name the recipient with a prefix plus the template value, A here and R
					// in the next case.
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 8);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					hmRecipientData.put("recipientName",
							"A" + sTemplateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
					// The same two maps go to all three calls in order: the template is created
					// first, then the edit-payment check and then the create-payment check receive
					// the same template and recipient names.
					BasicAchTemplate.editPaymentValidateSelectRecipient(
							hmTemplateData, hmRecipientData);
					BasicAchTemplate.createPaymentValidateSelectRecipient(
							hmTemplateData, hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACH_Recipients_Create_ColFrmInd_telephone_FromList_ALLFields_GBS12");
				}
			}

			Log.startTestCase(
					"BasicACH_Recipients_Create_ColFrmInd_written_FromList_ALLFields_GBS12");
			{
				try {
					sTemplateName = Randomize.genDateBasedRandVal();
					Map<String, String> hmTemplateData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Collect_from_an_Individual", 9);
					Map<String, String> hmRecipientData = Excel
							.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE",
									"Recipient", 1);
					hmTemplateData.put("templateName", sTemplateName);
					hmTemplateData.put("companyEntryDesc", sTemplateName);
					hmRecipientData.put("recipientName", "R" + sTemplateName);
					BasicAchTemplate.createBasicAchTemplate(hmTemplateData,
							hmRecipientData);
					BasicAchTemplate.editPaymentValidateSelectRecipient(
							hmTemplateData, hmRecipientData);
					BasicAchTemplate.createPaymentValidateSelectRecipient(
							hmTemplateData, hmRecipientData);
				} catch (Exception e) {
					Log.errorHandler(
							"BasicACH_Recipients_Create_ColFrmInd_written_FromList_ALLFields_GBS12");
				}
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testBasicAchTemplateAuthorizationMethodScript.",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test method.
		Log.terminate();
	}

}
