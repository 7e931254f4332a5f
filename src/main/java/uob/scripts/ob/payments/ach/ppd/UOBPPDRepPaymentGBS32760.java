/*
 * Runs a JUnit browser test that logs in, creates one ACH recipient, and then runs five logged
 * scenarios. Each scenario creates a PPD template and then a repetitive payment from it. The
 * helper methods write a generated BatchTemplateName and a date into the spreadsheet row maps
 * before calling UOBAchPayments. The template map is read once and reused, so each helper call
 * overwrites its Date and BatchTemplateName keys.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

public class UOBPPDRepPaymentGBS32760 {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName= this.getClass().getName().toString();
		Log.gsScriptDescription ="Create repetative PPD payment";
		Log.gsScriptAuthor="Jane Doe";	
		// The dotted class name becomes a backslash path under the project path, e.g.
		// uob.scripts.ob.payments.ach.ppd.UOBPPDRepPaymentGBS32760 becomes
		// uob\scripts\ob\payments\ach\ppd\UOBPPDRepPaymentGBS32760.
		Log.gsScriptTestArea =Platform.getCurrentProjectPath() + "" + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for Create PPD payment");		
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testUOBPPDPaymentGBS32760() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			String TESTDATA_FILENAME="UOB_ACH_TEMPLATE";
			String TESTDATA_RECIPIENT_SHEETNAME="Recipient";
			String TESTDATA_TEMPLATE_SHEETNAME="PPD";
			String sTemplateType ="PPD";

			String sTESTDATA_RECIPIENT_FILENAME = "CreateTemplateTEL";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";

			// Login happens once, after the default settings are applied, so every scenario below
			// runs in this one session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Add a Recipient
			Map<String, String> hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// The sheet's RecipientId and RecipientName are replaced with prefixed generated
			// values, so the recipient does not reuse the row's fixed values.
			hmCreateRecipient.put("RecipientId","Rid"+DateTime.genDateBasedRandVal());
			hmCreateRecipient.put("RecipientName", "Rname"+DateTime.genDateBasedRandVal());

			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);

			/*Create Template and Repetative Payment*/
			Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, 1);
			Map<String, String> hmCreateRepPmt = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, 1);
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, 1);

			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce37_IT1_UOB5.1.2");
			// Scenarios 37 and 38 vary the payment row (PPD rows 2-4, then 5-7) against recipient
			// row 1.
			for(int i=2;i<=4;i++){
				hmCreateRepPmt = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, i);
				validateAchRepPayment(sTemplateType, hmCreateTemplate, hmCreateRepPmt, hmRecipientData);				
			}

			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce38_IT1_UOB5.1.2");
			for(int i=5;i<=7;i++){
				hmCreateRepPmt = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, i);
				validateAchRepPayment(sTemplateType, hmCreateTemplate, hmCreateRepPmt, hmRecipientData);
			}

			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce39_IT1_UOB5.1.2");
			// Scenarios 39 to 41 fix payment row 1 and vary the recipient row (rows 9-11, 12-14,
			// then 7-9); both maps are reread each pass because the helper writes into them.
			for(int i=9;i<=11;i++){
				hmCreateRepPmt = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, 1);
				hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, i);
				validateAchRepPaymentRecipient(sTemplateType, hmCreateTemplate, hmCreateRepPmt, hmRecipientData);
			}

			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce40_IT1_UOB5.1.2");
			for(int i=12;i<=14;i++){
				hmCreateRepPmt = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, 1);
				hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, i);
				validateAchRepPaymentRecipient(sTemplateType, hmCreateTemplate, hmCreateRepPmt, hmRecipientData);
			}
			
			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce41_IT1_UOB5.1.2");
			for(int i=7;i<=9;i++){
				hmCreateRepPmt = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_TEMPLATE_SHEETNAME, 1);
				hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME, i);
				validateAchRepPaymentRecipient(sTemplateType, hmCreateTemplate, hmCreateRepPmt, hmRecipientData);
			}


		} catch (Exception e) {

			// An exception from login, a sheet read or any scenario ends up here, and the
			// scenarios after it are not run.
			Log.errorHandler("Error occurred in testUOBPPDPaymentGBS32760.", e);			
		}

	}

	/**
	 * The repetitive payment is validated only when createAchTemplate returns true; a false result
	 * skips it without a log entry here.
	 */
	public void validateAchRepPayment(String sTemplateType, Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRepPmt, Map<String, String> hmRecipientData ){
		
		// Both maps get the same generated name and date, so the payment row carries the name of
		// the template created just before it.
		String sBatchTemplateName = Randomize.genDateBasedRandVal();
		String sTodaysDate = DateTime.todayPlus(7, 0, 0);
		hmCreateTemplate.put("Date",sTodaysDate);
		hmCreateRepPmt.put("Date",sTodaysDate);
		hmCreateTemplate.put("BatchTemplateName", sBatchTemplateName);
		hmCreateRepPmt.put("BatchTemplateName", sBatchTemplateName);
		
		if(UOBAchPayments.createAchTemplate(sTemplateType, hmCreateTemplate, hmRecipientData)){
			UOBAchPayments.validateCreateRepetativePayment(sTemplateType, hmCreateRepPmt);
		}
	}

	/**
	 * For the recipient scenarios, the payment's Date is the literal "Default", and the computed
	 * date goes into EffectiveDate instead; createNew=Y is then passed to both steps.
	 */
	public void validateAchRepPaymentRecipient(String sTemplateType, Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRepPmt, Map<String, String> hmRecipientData ){
		
		String sTodaysDate = DateTime.todayPlus(7, 0, 0);
		String sBatchTemplateName = Randomize.genDateBasedRandVal();
		hmCreateTemplate.put("BatchTemplateName", sBatchTemplateName);
		hmCreateRepPmt.put("BatchTemplateName", sBatchTemplateName);
		hmCreateTemplate.put("Date",sTodaysDate);
		hmCreateRepPmt.put("Date","Default");
		hmRecipientData.put("createNew","Y");
		hmCreateRepPmt.put("EffectiveDate",DateTime.todayPlus(7, 0, 0));
		if(UOBAchPayments.createAchTemplate(sTemplateType, hmCreateTemplate, hmRecipientData)){
			UOBAchPayments.validateCreateRepetativePaymentRecipient(sTemplateType, hmCreateRepPmt, hmRecipientData);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();

	}

}
