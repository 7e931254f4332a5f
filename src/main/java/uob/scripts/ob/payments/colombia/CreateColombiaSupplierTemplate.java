/*
 * Runs one browser test that sets payment preconditions for the first corporate user, logs in,
 * creates a recipient, then fills in a supplier template, checks the originating-account dropdown
 * for the separator value and submits the template with the first recipient picked from a popup
 * frame. JUnit runs setUp first to fill the Log script fields, load properties and start the
 * browser, and tearDown last to close the log. The test reads fixed spreadsheet rows into two maps
 * and replaces their name values with generated ones before any screen is touched.
 */
package uob.scripts.ob.payments.colombia;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class CreateColombiaSupplierTemplate {
	
	/**
	 * Workbook and sheet that hold the template data; the test reads row 1 of this sheet.
	 */
	final String TESTDATA_FILENAME = "ColombiaTemplates" ;
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Supplier";

	/**
	 * Workbook and sheet that hold the recipient data; the test reads row 14 of this sheet.
	 */
	final String TESTDATA_REC_FILENAME = "ColombiaRecipients" ;
	final String TESTDATA_REC_SHEETNAME = "Colombia";
	
	/**
	 * Filled once per test from Randomize.genDateBasedRandVal and then used both in the template
	 * data map and in the template name field, so the two agree.
	 */
	String sTemplateName=null; 
	Map<String, String> hmTemplateData;
	Map<String, String> hmCreateRecipient;

	@Before
	
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Supplier Template: Validation for defect GBS-32609 that the Originating account list does not show a dotted line entry";
		Log.gsScriptAuthor = "Alex Sample";

		// Appends the class name to the project path with each dot turned into a backslash, so
		// "uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate" becomes
		// "uob\scripts\ob\payments\colombia\CreateColombiaSupplierTemplate".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\"));

		// The script name, description and test area are all assigned above, so they are already
		// set when Log.initialize runs.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Supplier Template, defect GBS-32609 validation");
		Browser.start();
		
	}

	@Test
	
	public void testCreateColombiaSupplierTemplate() {
		
		String sTestName = "ColombiaTemplates_SupplierTemplates_CreateTemplate_UOB5.1.2_GBS-32609";
		
		try {
			Log.startTestCase(sTestName);
			
			sTemplateName	 = Randomize.genDateBasedRandVal();
			hmTemplateData 	 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
			hmCreateRecipient= Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME,14);
			// Puts the generated name into the template map under "Template Name", so the map
			// holds the same name that is typed into the form.
			hmTemplateData.put("Template Name", sTemplateName);
			
			// Gives the recipient the name "RN" followed by a generated value; createRecipient
			// receives this map.
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" +Randomize.genDateBasedRandVal());
			
			// Preconditions are set before login, with SAMCompany.sZeroValue and the numbers 1 and
			// 5 passed as they stand.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 5);			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ColombiaRecipients.createRecipient(hmCreateRecipient);
			// A disclaimer is accepted after the recipient is created and again after the supplier
			// template page opens.
			SAMCommon.acceptDisclaimer();
			
			ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkPaymentTab().mouseOver();
			ColombiaTemplate.lnkPaymentTab().click();
			
			ColombiaTemplate.lnkSupplierTemplate().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkSupplierTemplate().click();
			SAMCommon.acceptDisclaimer();
			// Waiting for the Select Existing button confirms the template form has loaded before
			// its header text is checked.
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			
			Browser.validateTextExists(ColombiaTemplate.sSupplierTemplateHeader, Log.giAutomationLongTO);
			
			ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1,0,0));
			ColombiaTemplate.tfTempName().setText(sTemplateName);
			// The dotted separator line must not be offered as an originating account
			if(!ColombiaTemplate.lstTempOrigintngAccount().equals(ColombiaTemplate.sSeparatorOrNoValues) && !ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains(ColombiaTemplate.sSeparatorOrNoValues))
			{
				// Reached only when the separator check passes; the account is then chosen by the
				// index stored in the sheet's "OriginatingAccount" column.
				Log.logScriptInfo(ColombiaTemplate.sSeparatorOrNoValues + " - no such value in Originating account list");
				ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
			}
			else{
				// On this branch the message is only logged, no account is selected, and the flow
				// carries on.
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}
			
			ColombiaPayments.btnSelectExisting().click();
			// The recipient picker opens in a frame, so after a fixed pause the driver switches
			// into it, ticks the first recipient, closes it with Done and switches back to the
			// main page.
			Platform.sleep(Log.giAutomationShortTO);
			
			OBCommon.switchToframe();
			ColombiaPayments.chkFirstRecipient().click();
			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			OBCommon.switchToDefaultContent();
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnContinue().click();
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Success is judged by the submit confirmation text showing up within the long
			// timeout.
			Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		}catch (Exception e) {
			// Any exception from the steps above is caught here and passed to Log.errorHandler
			// with a message naming this test.
			Log.errorHandler("Error occurred in testCreateColombiaSupplierTemplate.", e);
		
		}
	}
	
	@After
	
	public void tearDown() throws Exception {
		
		
		// Runs after the test whatever its outcome and closes the log started in setUp.
		Log.terminate();
		
	}


}
