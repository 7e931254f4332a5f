/*
 * Drives a browser through four checks on Colombia Giro templates: editing a template, rejecting
 * an invalid Template Activation date, saving and re-reading a future activation date, and
 * renaming a template that is in Pending Approval. setUp prepares logging, the browser and
 * properties once for the class, and tearDown closes the log. setPreconditions runs inside TC#1
 * because it configures SAM, logs in, and creates the recipient and the template that TC#1 to TC#3
 * reopen through sTemplateName. Each case has its own try/catch, so a failure is logged and the
 * next case still runs.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroTemplateEditErrorStatusValidations {
	/**
	 * These maps are static, so they are shared across instances; hmEditTemplate is loaded only in
	 * TC#2, and TC#4 reloads the create maps itself.
	 */
	static Map<String, String> hmCreateRecipient, hmCreateTemplate, hmSearchTemplate, hmEditTemplate;
	/**
	 * sTemplateName is made once per instance and used by setPreconditions and TC#1 to TC#3 until
	 * TC#4 overwrites it; sFutureDate is computed once, so TC#3 writes and compares the same
	 * string.
	 */
	String sTemplateName = "TN" + Randomize.genDateBasedRandVal(8), sFutureDate = DateTime.todayPlus(1, 1, 1), sTemplateNameNew = null;

	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_SHEETNAME = "Giro";
	String sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	/**
	 * Row 1 of this sheet supplies the activation date that TC#2 expects the page to reject.
	 */
	String sTEST_TEMPLATE_EDIT = "EditTemplate";


	/**
	 * Setup method will run before every class to set the automation test
	 * information.
	 * 
	 * @Pre-Cond: Browser is not initialized.
	 * @Post-Cond: Browser is initialized, properties are loaded.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 1 of the current thread's stack trace is setUp, so this yields this class's fully
		// qualified name; its dots become backslashes to form the test area path under the project
		// path.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validates editing of Colombia Giro Templates with error message validation.";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The Log fields are set before initialize and logBanner, and logBanner prints the
		// gsScriptDescription set above.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Description: Verifies editing of Colombian Giro templates, the error on an invalid Template Activation date,
	 * saving a future Template Activation date and editing a template in Pending Approval status
	 * Preconditions: configure SAM for users, create template and co-responding recipients based 
	 * on test requirement set during data setup 
	 * Test Case ID's: 1381226, 1381227, 1381228, 1381229			
	 */
	@Test
	public void testGiroTemplateEditErrorStatusValidations() {
		try {	
			/**
			 * TC#1: 1381226 -
			 * GBS-34931_ColombianGiroPayment_EditGiroTemp_IT5_UOB5.1.2
			 */
			Log.startTestCase(
					"TC#1 - 1381226 - GBS-34931_ColombianGiroPayment_EditGiroTemp_IT5_UOB5.1.2");
			try {
				// setPreconditions runs inside TC#1's try, so a failure there is logged as TC#1,
				// and the later cases still run against a template that may not exist.
				setPreconditions();				
				// Edit the Giro template
				ColombiaTemplate.modifyTemplate(sTemplateName, true, true);
			} catch (Exception e) {				
				Log.errorHandler(
						"TC#1 - 1381226 - GBS-34931_ColombianGiroPayment_EditGiroTemp_IT5_UOB5.1.2", e);
			}
			/**
			 * TC#2: 1381227 -
			 * GBS-34931_ColombianGiroPayment_EditGiroTemp_Effective date_IT5_UOB5.1.2
			 */

			Log.startTestCase(
					"TC#2 - 1381227 - GBS-34931_ColombianGiroPayment_EditGiroTemp_Effective date_IT5_UOB5.1.2");
			try {				
				hmEditTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_EDIT, 1);
				// Reopens the template created in setPreconditions, enters the spreadsheet date
				// and presses Continue, which should show a page error instead of moving on.
				ColombiaTemplate.modifyTemplate(sTemplateName, false, false);			
				ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				ColombiaTemplate.tfTempActivationDate().setText(hmEditTemplate.get(ColombiaTemplate.sTemplActivDate));				
				ColombiaTemplate.btnContinue().click();
				// The shown error text is compared with ColombiaTemplate.sTemplateActivationError;
				// if no page error appears, the missing error is itself logged as a failure.
				if (OBCommon.stPageError().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(ColombiaTemplate.sTemplateActivationError, UOBAchPayments.stErrorText().getText(), true);
				} else {
					Log.errorHandler(
							"Page errors are not displayed on clicking Continue with invalid Template Activation date.");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"TC#2 - 1381227 - GBS-34931_ColombianGiroPayment_EditGiroTemp_Effective date_IT5_UOB5.1.2", e);
			}
			/**
			 * TC#3: 1381228 -
			 * GBS-34931_ColombianGiroPayment_EditGiroTemp_Effective date_IT5_UOB5.1.2
			 */
			Log.startTestCase(
					"TC#3 - 1381228 - GBS-34931_ColombianGiroPayment_EditGiroTemp_Effective date_IT5_UOB5.1.2");
			try {
				ColombiaTemplate.modifyTemplate(sTemplateName, false, false);
				ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				// The date is typed only when its field becomes visible, but the template is
				// submitted either way.
				if (ColombiaTemplate.tfTempActivationDate().waitForVisibility(Log.giAutomationLongTO)) {
					ColombiaTemplate.tfTempActivationDate().setText(sFutureDate);
				}
				ColombiaTemplate.submitTemplate();
				
				// Reopening after submit and reading the field back checks that the date was
				// stored; the comparison ignores case, but the date format must match the field's
				// text exactly.
				ColombiaTemplate.modifyTemplate(sTemplateName, false, false);
				ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				if (ColombiaTemplate.tfTempActivationDate().getValue().equalsIgnoreCase(sFutureDate)) {
					Log.logScriptInfo(
							"The template was edited successfully with future Template Activation date.");
				} else {
					Log.errorHandler(
							"The future Template Activation date was not saved successfully when editing the Template.");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"TC#3 - 1381228 - GBS-34931_ColombianGiroPayment_EditGiroTemp_Effective date_IT5_UOB5.1.2", e);
			}
			/**
			 * TC#4: 1381229 -
			 * GBS-34931_ColombianGiroPayment_EditGiroTemp_Pendingapproval_IT5_UOB5.1.2
			 */
			Log.startTestCase(
					"TC#4 - 1381229 - GBS-34931_ColombianGiroPayment_EditGiroTemp_Pendingapproval_IT5_UOB5.1.2");
			try {
				// TC#4 uses fresh names, so it does not depend on the template that the earlier
				// cases edited.
				sTemplateName = "TN4" + Randomize.genDateBasedRandVal(7);
				sTemplateNameNew = "TNew4" + Randomize.genDateBasedRandVal(7);
				//Fetching template data
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 23);
				//Fetching recipient data
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);				
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				//Search for the template
				ColombiaTemplate.searchTemplate(sTemplateName);
				//Verify if template is returned in search results
				if (!(UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1,
						UOBAchPayments.sTemplateNameDescColumnName).isEmpty())) {
					//Verify if the template status is pending approval
					if (UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1,
							UOBAchPayments.sTemplateStatusAvlbColumnName).contains(ColombiaTemplate.sStatusPendingApproval)) {	
						//open template from its respective edit link and edit the template name 
						ColombiaTemplate.lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
						// Reached only when row 1 of the results has a non-empty name cell and its
						// status cell contains the Pending Approval text.
						ColombiaTemplate.lnkTemplateEdit(sTemplateName).click();
						ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
						// Replaces the template name, so the search that follows looks under
						// sTemplateNameNew to confirm the rename was saved.
						ColombiaTemplate.tfTempName().setText(sTemplateNameNew);
						ColombiaTemplate.submitTemplate();
						//After updating, verify template is returned in template center
						ColombiaTemplate.searchTemplate(sTemplateNameNew);
						// Any non-empty name cell in row 1 counts as found; the cell is not
						// compared with sTemplateNameNew.
						if (!(UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1,
								UOBAchPayments.sTemplateNameDescColumnName).isEmpty())) {
							Log.logScriptInfo("Template in Pending Approval state is edited successfully");

						} else {
							Log.errorHandler(
									"Template not found in search results. Template was not edited successfully.");
						}
					} else {
						Log.errorHandler("Template status is not Pending Approval. Blocked from further validation.");
					}
				} else {
					Log.errorHandler("Template not found in search results. Blocked from further validation.");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"TC#4 - 1381229 - GBS-34931_ColombianGiroPayment_EditGiroTemp_Pendingapproval_IT5_UOB5.1.2",
						e);
			}
		} catch (Exception e) {
			// Reached only by exceptions thrown outside the per-case try blocks, such as from
			// startTestCase, and logged without the exception object.
			Log.errorHandler("Error occurred in Colombia_GiroTemplateEditErrorStatusValidations");
		}
	}


	/**
	 * @throws Exception Description: method to set Pre-conditions
	 */
	public void setPreconditions() throws Exception {
		//Fetching recipient data
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 1);
		//Fetching template data
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 24);
		// Random suffixes give each run a distinct recipient; the last name starts with
		// ColombiaRecipients.sCash.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
				ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		// SAM is configured before the OB login below, and the argument values are passed through
		// unchanged to International_Columbia_Payments.setSAMPreconditions.
		International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser,
				1, 9);//Set SAM Preconditions
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		ColombiaRecipients.createRecipient(hmCreateRecipient);
		// The row-1 recipient has just been created, and the map is then reloaded from row 5,
		// which is the data the template is built with.
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
		ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
	}

	/**
	 * Method automation test required tear down
	 * 
	 * @throws Exception
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests in the class, after setUp's Log.initialize.
		Log.terminate();
	}
}
