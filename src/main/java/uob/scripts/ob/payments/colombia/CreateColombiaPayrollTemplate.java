/*
 * Builds a Colombia payroll template through the web UI as a JUnit test and checks that the
 * originating account list holds no separator entry. setUp configures logging, loads properties
 * and starts the browser. The test reads template and recipient rows from spreadsheets, applies
 * SAM preconditions, logs in, creates a recipient, then fills and submits the template. tearDown
 * closes the log after each run.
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

public class CreateColombiaPayrollTemplate {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap for the template row; the
	 * next pair serves the recipient row.
	 */
	final String TESTDATA_FILENAME = "ColombiaTemplates";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Payroll";

	final String TESTDATA_REC_FILENAME = "ColombiaRecipients";
	final String TESTDATA_REC_SHEETNAME = "Colombia";
	/**
	 * Random name generated in the test, typed into the form and stored in the template map.
	 */
	String sTemplateName ;

	Map<String, String> hmTemplateData;
	Map<String, String> hmCreateRecipient;

	@Before
	public void setUp() throws Exception {
		// The test area path comes from the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate becomes
		// uob\scripts\ob\payments\colombia\CreateColombiaPayrollTemplate under the project path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payroll Template: Validation for defect GBS-32609 that the Originating account list does not show a dotted line entry";
		Log.gsScriptAuthor = "John Example";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after the script fields above are set.
		Log.initialize();

		// Load the UOB properties
		UOBSetup.loadUOBProperties();



		// Display the script name under test in the output log
		Log.logBanner("Colombia Payroll Template, defect GBS-32609 validation");

		Browser.start();
	}

	@Test
	public void testCreateColombiaPayrollTemplate(){

		try {
			Log.startTestCase("TC#1 - ColombiaTemplates_PayrollTemplates_CreateTemplate_UOB5.1.2_GBS-32609");
			// The inner catch logs under the test case id; logout sits inside this block, so it
			// runs only when every step before it succeeds.
			try {
				//Get random template name
				sTemplateName = Randomize.genDateBasedRandVal();

				// This retrieves the data from the excel sheet, which is passed into different variables.
				hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,1);
				// Keeps the map in step with the name typed into the form.
				hmTemplateData.put("TemplateName", sTemplateName);

				hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);
				// An "RN" prefix plus a date-based random value gives a fresh recipient name on
				// each run.
				hmCreateRecipient.put(ColombiaRecipients.sHmName,"RN"+Randomize.genDateBasedRandVal());

				// Apply preconditions
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone,SAMCompany.sZeroValue,UOBSetup.gsUOBCorpFirstUser,1,3);

				// Login as corporate user and create recipient
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				// A disclaimer is accepted here and again after opening the template page.
				SAMCommon.acceptDisclaimer();

				ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.lnkPaymentTab().mouseOver();
				ColombiaTemplate.lnkPaymentTab().click();

				//click payroll template link
				ColombiaTemplate.lnkPayrollTemplate().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.lnkPayrollTemplate().click();
				SAMCommon.acceptDisclaimer();
				ColombiaTemplate.tfTempActivationDate().waitForVisibility(Log.giAutomationLongTO);
				// Checked only after the activation date field is visible, so the header test runs
				// on a loaded page.
				Browser.validateTextExists(ColombiaTemplate.sPayrollTemplateHeader,Log.giAutomationLongTO);

				//Add template date
				ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1, 0, 0));

				//Add template name
				ColombiaTemplate.tfTempName().setText(sTemplateName);

				//Add the originating account
				if (!ColombiaTemplate.lstTempOrigintngAccount().equals(ColombiaTemplate.sSeparatorOrNoValues) && !ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains(ColombiaTemplate.sSeparatorOrNoValues)) {
					Log.logScriptInfo(ColombiaTemplate.sSeparatorOrNoValues + " - no such value in Originating account list");
					// The index to select is read from the spreadsheet's OriginatingAccount
					// column.
					ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));

				}
				else
					Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");

				//Select the recipient
				ColombiaPayments.btnSelectExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				// The recipient picker is in a frame, so focus must move there before its controls
				// can be clicked.
				OBCommon.switchToframe();

				// Ticks the first row in the picker, whichever recipient that is.
				ColombiaPayments.chkFirstRecipient().click();
				ColombiaPayments.btnDone().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Returns to the main page so Continue can be found.
				OBCommon.switchToDefaultContent();

				//click continue
				ColombiaPayments.btnContinue().click();
				// The submit button appearing marks the preview step as loaded.
				ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.btnSubmitTemplate().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);

				//logout
				OBCommon.logoutApp();
			}

			catch (Exception e) {
				Log.errorHandler("ColombiaTemplates_PayrollTemplates_CreateTemplate_UOB5.1.2_GBS-32609" , e);

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testCreateColombiaPayrollTemplate." ,e);

		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
