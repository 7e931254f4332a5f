/*
 * Runs a JUnit browser test that logs in and runs five logged scenarios, each validating the
 * creation of a PPD ACH template from spreadsheet rows. The first two scenarios vary the payment
 * row and reuse one recipient map that has a generated name and ID. The last three scenarios fix
 * payment row 1 and vary the recipient row. Before calling UOBAchPayments, the helpers put the
 * todayPlus(7, 0, 0) date into the template map, and the recipient variant also sets createNew to
 * Y.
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

public class UOBPPDTemplateGBS32760 {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName= this.getClass().getName().toString();
		Log.gsScriptDescription ="Create PPD payment Addenda validation workflow";
		Log.gsScriptAuthor="Jane Doe";	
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
			String batchDescription = Randomize.genDateBasedRandVal();
			String TESTDATA_FILENAME="UOB_ACH_TEMPLATE";
			String TESTDATA_RECIPIENT_SHEETNAME="Recipient";
			String TESTDATA_PAYMENT_SHEETNAME="PPD";

			Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_PAYMENT_SHEETNAME,1);
			Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME,1);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateTemplate.put("batchDescription", batchDescription);
			hmCreateTemplate.put("CompanyEntDesc","C"+Randomize.genDateBasedRandVal(6));
			hmCreateTemplate.put("Date", DateTime.todayPlus(7, 0, 0));
			String sRecepN="R"+Randomize.genDateBasedRandVal();
			String sRecepientId="Id"+Randomize.genDateBasedRandVal(6);
			// These recipient overrides, with AddRecipient and createNew both N, reach only
			// scenarios 43 and 44, because the later loops replace hmAddRecipient with freshly
			// read rows.
			hmAddRecipient.put("RecipientName", sRecepN);
			hmAddRecipient.put("AddRecipient", "N");
			hmAddRecipient.put("RecipientId", sRecepientId);
			hmAddRecipient.put("createNew","N");

			Log.startTestCase("GBS-32760_Templates_ACH_PPD_CreateTemplate_Sce43_IT1_UOB5.1.2");
			// Payment rows 2-4 and then 5-7 are each checked against the same recipient map.
			for(int i=2;i<=4;i++){
				hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_PAYMENT_SHEETNAME,i);
				validateAchTemplate(hmCreateTemplate, hmAddRecipient);				
			}

			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreateTemplate_Sce44_IT1_UOB5.1.2");
			for(int i=5;i<=7;i++){
				hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_PAYMENT_SHEETNAME,i);
				validateAchTemplate(hmCreateTemplate, hmAddRecipient);
			}
			
			Log.startTestCase("GBS-32760_Templates_ACH_PPD_CreateTemplate_Sce45_IT1_UOB5.1.2");
			// Template row 1 is paired with recipient rows 9-11, 12-14 and then 7-9. Both maps are
			// reread on each pass, so the createNew=Y that the helper sets never carries over to
			// the next row.
			for(int i=9;i<=11;i++){
				hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_PAYMENT_SHEETNAME,1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME,i);
				validateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
			}

			Log.startTestCase("GBS-32760_Templates_ACH_PPD_CreateTemplate_Sce46_IT1_UOB5.1.2");
			for(int i=12;i<=14;i++){
				hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_PAYMENT_SHEETNAME,1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME,i);
				validateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
			}
			
			Log.startTestCase("GBS-32760_Templates_ACH_PPD_CreateTemplate_Sce47_IT1_UOB5.1.2");
			for(int i=7;i<=9;i++){
				hmCreateTemplate = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_PAYMENT_SHEETNAME,1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_RECIPIENT_SHEETNAME,i);
				validateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);
			}

		} catch (Exception e) {

			// An exception anywhere stops the remaining scenarios and is passed to
			// Log.errorHandler.
			Log.errorHandler("Error occurred in testUOBPPDPaymentGBS32760.", e);			
		}

	}

	/**
	 * Only Date is set here, so the recipient map's createNew value is passed on unchanged.
	 */
	public void validateAchTemplate(Map<String, String> hmCreateTemplate, Map<String, String> hmAddRecipient ){
		String sTodaysDate = DateTime.todayPlus(7, 0, 0);
		hmCreateTemplate.put("Date",sTodaysDate);
		UOBAchPayments.validateCreateAchTemplate(hmCreateTemplate, hmAddRecipient);		
	}

	/**
	 * Forces createNew=Y on the current recipient row before validation, whereas the plain variant
	 * keeps the N set in the test.
	 */
	public void validateAchTemplateRecipient(Map<String, String> hmCreateTemplate, Map<String, String> hmAddRecipient ){

		String sTodaysDate = DateTime.todayPlus(7, 0, 0);
		hmCreateTemplate.put("Date",sTodaysDate);
		hmAddRecipient.put("createNew","Y");		
		UOBAchPayments.validateCreateAchTemplateRecipient(hmCreateTemplate, hmAddRecipient);		
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();

	}

}
