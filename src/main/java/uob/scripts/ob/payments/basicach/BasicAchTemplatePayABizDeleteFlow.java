/*
 * Runs one end-to-end UI check that a Pay a Business ACH template can be created and then deleted.
 * setUp fills the shared Log script fields, loads settings and starts the browser. The test builds
 * template and recipient maps from spreadsheet rows, switches the company to Basic ACH, logs in,
 * creates and then deletes the template, and switches the company back to Advance. tearDown closes
 * the log.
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

public class BasicAchTemplatePayABizDeleteFlow {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach Collect from Business";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area by turning the dotted class name into a backslash path under the
		// project path; for example, a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Basic Ach Payment");
		Browser.start();

	}

	@Test
	public void testBasicAchTemplatePayABizDeleteFlow() {
		try {
			SAMCommon.setBasicDefaultSettings();
			///////////////////////////////// Test Data Preparation ///////////////////////////////////////////////
			String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "PayABiz";
			String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			// The date-based random value becomes the template name, so each run creates and
			// deletes a template of its own. The recipient name is the same value with an R
			// prefix.
			String companyEntryDesc = Randomize.genDateBasedRandVal();
			// Row 1 of PayABiz and row 9 of Recipient give the base data. The puts below override
			// or add keys on these maps.
			Map<String, String> hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 9);
			hmTemplateData.put("templateName", companyEntryDesc);
			hmTemplateData.put("companyEntryDesc", "companyEn");
			hmTemplateData.put("Template", "Y");
			hmTemplateData.put("limit", "Y");
			
			hmRecipientData.put("recipientName", "R"+companyEntryDesc);
			hmRecipientData.put("recipientId", Randomize.genDateBasedRandVal());

			//////////////////////////// Test Data Prepared //////////////////////////////////////////////////////
						

			//////////////////////////// Delete ACH Template from Detail page//////////////////////////////////////////////
			Log.startTestCase("BasicACHPayABiz_Template_Delete_FromDetail_GBS12");
			SAMCompany.SetACHBasicOrAdvance("Basic");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// Create must run before delete. Both calls get the same map, which carries the
			// templateName set above.
			BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);
			BasicAchTemplate.deleteBasicAchTemplate(hmTemplateData);
			// This reset to Advance is reached only when every earlier step returns without
			// throwing, because an exception jumps to the catch.
			SAMCompany.SetACHBasicOrAdvance("Advance");
			
			
			
		} catch (Exception e) {
			// Any exception from data loading, login or the template steps is reported through Log
			// rather than rethrown.
			Log.errorHandler("Error occurred in " + "testBasicAchTemplatePayABizDeleteFlow" + ".", e);
		}
	}

	@After
	public void tearDown() throws Exception {		
		Log.terminate();		
	}

}
