/*
 * Drives a single JUnit browser test of Canada AFT payments through the online banking pages,
 * using page objects from the payments libraries. setUp fills the Log script metadata, starts
 * logging and the browser, and loads the bank properties. The test then logs in once and runs
 * eleven cases in a fixed order, each in its own try/catch, before logging out. Each case reads a
 * template row, a search row and a payment row from one workbook, creates and approves a template,
 * finds it in the template center, and creates, edits, deletes or saves a payment from it. The
 * helpers share the static fields sRecurringSch and sPaymentDate and read the payment number out
 * of the success message so later steps can open that payment.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

/**
 * The three data maps are instance fields that each case reassigns at its start; if a workbook
 * read throws before an assignment, the map still holds the row from the previous case, and the
 * catch for that case handles the exception.
 */
public class CanadaAFTPayments
{
	/**
	 * Prefix for every case title, joined with "TCnn - " and the case id when each case starts.
	 */
	String sTestCaseDescription = "Canada AFT Payment - ";
	
	/**
	 * Template creation data: a row from the Template_Info sheet, passed to
	 * CanadaAFTTemplates.createCanadaAFT_Template.
	 */
	Map<String, String> hmTempInfo;
	/**
	 * Search data: a row from the TempSearchInfo sheet at the same index as the template row, read
	 * by searchTemp_CheckBoxClick for its "PayType" filter.
	 */
	Map<String, String> hmTemplateSearch;
	/**
	 * Payment data: a row from the PaymentData sheet, supplying keys such as Amount1, Amount2,
	 * RecurringSch and ReccurenceNo; its index runs separately from the template row.
	 */
	Map<String, String> hmPaymentData;
	/**
	 * Page text checked after a payment number is clicked in the payment center; cases TC09 to
	 * TC11 use it to confirm the edit page for the payment opened.
	 */
	public static String sEditPaytFromTemplate="Edit Canada AFT Payment from Template";
	/**
	 * Static, so one value is shared by all calls; stays null until createCanadaReptPayment stores
	 * the schedule text the page shows as selected.
	 */
	public static String sRecurringSch=null;
	/**
	 * Static; createCanadaReptPayment fills it with the value read back from the date field, so it
	 * holds the date as the page formatted it rather than the string that was typed.
	 */
	public static String sPaymentDate=null;
	public static String sSuccessMsg;
	/**
	 * Workbook that all eleven cases read; each of the three sheet names below selects the part of
	 * the data one step of a case needs.
	 */
	final String sCANADA_AFT_TEMPLATE_DATA_FILE = "CanadaAFT_TemplateDetails";
	final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME = "Template_Info";
	final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME = "TempSearchInfo";
	final String sCANADA_AFT_PAYMENT_DATA_SHEET_NAME = "PaymentData";
	
	/**
	 * Runs before the test, so the logging, browser and UOBSetup credentials that the test reads
	 * are ready when it starts.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Create And Validate Canada AFT Payments";
		Log.gsScriptAuthor = "Jane Tester";
		// Builds the test area path from the project path and the class name with dots turned into
		// backslashes, so uob.scripts.ob.payments.canada.CanadaAFTPayments becomes
		// uob\scripts\ob\payments\canada\CanadaAFTPayments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Canada AFT Payment flow");

		Log.initialize();
		// The browser is started before the properties are loaded; every page-object call in the
		// test needs this browser session.
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	/**
	 * One test method holds all eleven cases, so they share one login session and run in sequence;
	 * a case that throws is logged and the next case still runs.
	 */
	@Test
	public void testValidateCanadaAFTPayments()
	{
		// Logs in once with the first corporate user; the same password is typed into every
		// password-authorisation field later in the test.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		/***********************************************************************************************************
		 * TestCase : GBS-34710_CanadaAFTTemplate_TemplateCenter_CreatePaymentFromTemp_IT5_UOB5.1.2                *
		 ***********************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC01 - " + "GBS-34710_CanadaAFTTemplate_TemplateCenter_CreatePaymentFromTemp_IT5_UOB5.1.2");
		try
		{
			// TC01 reads template and search row 11 and payment row 1; later cases use template
			// rows 17 to 25 with payment rows 2 to 10, and TC11 uses 27 with 12.
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,11);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,11);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,1);
			
			Log.logScriptInfo("Create Canada AFT Template");
			// The template name is taken from CanadaAFTTemplates.sTemptName right after this call,
			// so each case approves and searches for the template it has just created.
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			// The payment map is passed as search info; searchTemplate reads only its payment type
			// key, and an empty value there skips the type filter.
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Payment and verify payment");
			// Unlike the later cases, this helper finds the template, fills the form and clicks
			// Done on the preview itself, and does not check the result.
			searchTemplate_CreatePayment(hmTemplateSearch,hmPaymentData);
			
			// The success check and payment-number check come after the helper, since
			// searchTemplate_CreatePayment does neither.
			OBCommon.verifySuccessfulSubmit();
			// Stores the payment number from the success message in CanadaAFTTemplates.sPayNum and
			// checks that a link with that text exists.
			extractAndCheckPaymentNumber();
		}
		catch(Exception e)
		{
			// errorHandler receives the exception, and control then moves on to the next case
			// rather than ending the test.
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_TemplateCenter_CreatePaymentFromTemp_IT5_UOB5.1.2",e);
		}
		
		/***********************************************************************************************************
		 * TestCase : GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryWeek_IT5_UOB5.1.2*
		 ***********************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC02 - "+"GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryWeek_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,17);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,17);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,2);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Repetative Payment as Recurring every week and verify payment");
			// searchTemp_CheckBoxClick does not navigate, so it relies on the page that
			// approveTemplate leaves open still showing the template name search field.
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			// createCanadaReptPayment already checks for a successful submit, so the case goes
			// straight to reading the payment number.
			createCanadaReptPayment(hmPaymentData);
			extractAndCheckPaymentNumber();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryWeek_IT5_UOB5.1.2",e);
		}
		/**************************************************************************************************************
		 * TestCase : GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoWeeks_IT5_UOB5.1.2
		 **************************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC03 - "+"GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoWeeks_IT5_UOB5.1.2	");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,18);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,18);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,3);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Repetative Payment as Recurring every two weeks and verify payment");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			createCanadaReptPayment(hmPaymentData);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoWeeks_IT5_UOB5.1.2",e);
		}
		/**************************************************************************************************************
		 * TestCase : GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryMonth_IT5_UOB5.1.2 *
		 **************************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC04 - "+"GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryMonth_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,19);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,19);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,4);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Repetative Payment as Recurring every month and verify payment");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			createCanadaReptPayment(hmPaymentData);	
			extractAndCheckPaymentNumber();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryMonth_IT5_UOB5.1.2",e);
		}
		/*****************************************************************************************************************
		 * TestCase : GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryLastDayOfMonth_IT5_UOB5.1.2*
		 *****************************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC05 - "+"GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryLastDayOfMonth_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,20);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,20);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,5);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Repetative Payment as Recurring every last day of month and verify payment");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			createCanadaReptPayment(hmPaymentData);	
			extractAndCheckPaymentNumber();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryLastDayOfMonth_IT5_UOB5.1.2",e);
		}
		/**************************************************************************************************************** 
		 * TestCase : GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoMonth_IT5_UOB5.1.2 *
		 ****************************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC06 - "+"GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoMonth_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,21);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,21);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,6);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Repetative Payment as Recurring every two months and verify payment");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			createCanadaReptPayment(hmPaymentData);	
			extractAndCheckPaymentNumber();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoMonth_IT5_UOB5.1.2",e);
		}
		/*************************************************************************************************************** 
		 * TestCase : GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoMonth_IT5_UOB5.1.2 *
		 ***************************************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC07 - "+"GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoMonth_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,22);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,22);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,7);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template and Create Repetative Payment as Recurring every three months and verify payment");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			createCanadaReptPayment(hmPaymentData);	
			extractAndCheckPaymentNumber();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_CreateRepetativePayment_Recurring_Frequency_EveryTwoMonth_IT5_UOB5.1.2",e);
		}
		/********************************************************************************************* 
		 * TestCase : GBS-34710_CanadaAFTTemplate_RepetativePayment_SaveIncomplete_IT5_UOB5.1.2 *
		 *********************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC08 - "+"GBS-34710_CanadaAFTTemplate_RepetativePayment_SaveIncomplete_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,23);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,23);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,8);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search Template, Create Repetative Payment and Save as Incomplete");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			// TC08 builds the recurring payment inline instead of calling createCanadaReptPayment:
			// it only chooses Recurring and a schedule, then saves incomplete without a preview or
			// password.
			UOBAchPayments.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreatePayment().click();
			Browser.validateTextExists(CanadaAFTCommon.sCreatePaymentTitle, Log.giAutomationShortTO);
			
			CanadaAFTPayment.rbPaySchRecurring().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.rbPaySchRecurring().click();
			// The schedule is chosen by the label in the RecurringSch column, so that text must
			// match an option in the list exactly.
			CanadaAFTPayment.lstRecurringSchedule().selectItem(hmPaymentData.get("RecurringSch"));

			CanadaAFTTemplates.btnSaveInComplete().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnSaveInComplete().click();
			
			// After Save Incomplete the case expects the payment center page, and checks for it
			// before the common success check.
			Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_RepetativePayment_SaveIncomplete_IT5_UOB5.1.2",e);
		}
		/********************************************************************************************* 
		 * TestCase : GBS-34710_CanadaAFTTemplate_RepetativePayment_EditFlow_IT5_UOB5.1.2*
		 *********************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC09 - "+"GBS-34710_CanadaAFTTemplate_RepetativePayment_EditFlow_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,24);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,24);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,9);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search template and create Payment and edit payment");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			// create_EditPayment ends on the success message, which extractAndClickPaymentNumber
			// then reads to find the new payment.
			create_EditPayment(hmPaymentData);
			
			Log.startTestCase("Verification : Search Payment, Edit Payment and verify successful submit");
			// Opens the payment just submitted by clicking its number link in the payment center;
			// if no success message is visible, nothing is clicked and the next check runs on the
			// current page.
			extractAndClickPaymentNumber();
			Browser.validateTextExists(sEditPaytFromTemplate, Log.giAutomationShortTO);
			
			CanadaAFTTemplates.lstTansactionType().waitForVisibility(Log.giAutomationLongTO);
			// Picks the transaction type by position with the string "3" rather than by label, so
			// it depends on the order of the options in the list.
			CanadaAFTTemplates.lstTansactionType().selectByIndex("3");
			CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnContinuePreview().click();
			CanadaAFTPayment.btnSubmitPayment_PreviewPage().waitForVisibility(Log.giAutomationShortTO);
			
			// The password field is filled only when it appears within the long timeout, so the
			// step also works when the page asks for no authorisation.
			if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			CanadaAFTPayment.btnSubmitPayment_PreviewPage().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSubmitPayment_PreviewPage().click();
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_RepetativePayment_EditFlow_IT5_UOB5.1.2",e);
		}
		/********************************************************************************************* 
		 * TestCase : GBS-34710_CanadaAFTTemplate_RepetativePayment_DeleteFlow_IT5_UOB5.1.2 *
		 *********************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC10 - "+" GBS-34710_CanadaAFTTemplate_RepetativePayment_DeleteFlow_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,25);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,25);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,10);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);
			
			Log.startTestCase("Verification : Search template and create Payment and Edit it");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			// Fixed pause before opening the create page; TC10 and TC11 wait here, while TC09 does
			// not.
			Platform.sleep(Log.giAutomationShortTO);
			create_EditPayment(hmPaymentData);	
			
			Log.startTestCase("Verification : Search Payment and Delete it");
			extractAndClickPaymentNumber();
			Browser.validateTextExists(sEditPaytFromTemplate, Log.giAutomationShortTO);
			// Deleting starts from the edit page that the payment number link opened.
			ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationLongTO))
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			// The delete is confirmed with the same button locator that approves templates.
			CanadaAFTTemplates.btnApproveTemp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnApproveTemp().click();
			
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_RepetativePayment_DeleteFlow_IT5_UOB5.1.2",e);
		}
		/********************************************************************************************* 
		 * TestCase : GBS-34710_CanadaAFTTemplate_RepetativePayment_SaveIncomplateFlow_IT5_UOB5.1.2*
		 *********************************************************************************************/
		Log.startTestCase(sTestCaseDescription + "TC11 - "+"GBS-34710_CanadaAFTTemplate_RepetativePayment_SaveIncomplateFlow_IT5_UOB5.1.2");
		try
		{
			hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME,27);
			hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME,27);
			hmPaymentData = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE,
					sCANADA_AFT_PAYMENT_DATA_SHEET_NAME,12);
			
			Log.logScriptInfo("Create Canada AFT Template");
			CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);
			
			Log.startTestCase("Verification : Approve template");
			approveTemplate(hmPaymentData,CanadaAFTTemplates.sTemptName);

			Log.startTestCase("Verification : Search template and create Payment and Edit it");
			searchTemp_CheckBoxClick(hmTemplateSearch,CanadaAFTTemplates.sTemptName);
			Platform.sleep(Log.giAutomationShortTO);
			create_EditPayment(hmPaymentData);	
			
			Log.startTestCase("Verification : Search Payment and Save As Incomplete");
			extractAndClickPaymentNumber();
			Browser.validateTextExists(sEditPaytFromTemplate, Log.giAutomationShortTO);

			// Saves the opened payment as incomplete directly from its edit page, without changing
			// any field.
			CanadaAFTTemplates.btnSaveInComplete().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnSaveInComplete().click();
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_RepetativePayment_SaveIncomplateFlow_IT5_UOB5.1.2",e);
		}
		// Reached after all eleven cases, since each case catches its own Exception.
		OBCommon.logoutApp();	
	}	

	/**********************************************************************************************************
	 *                                   Create Recurring Payment			                               	  *
	 **********************************************************************************************************/
	public static void createCanadaReptPayment(Map<String, String> hmPaymentData)
	{
		// Needs the template checkbox to be selected already (searchTemp_CheckBoxClick does this);
		// creates a recurring payment from the template, checks the preview shows the chosen
		// schedule, submits, and verifies success, all in this one call.
		try 
		{
			UOBAchPayments.btnCreatePayment().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnCreatePayment().click();
			Browser.validateTextExists(CanadaAFTCommon.sCreatePaymentTitle, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTCommon.sCreatePaymentSubTitle,Log.giAutomationShortTO);
			
			// The date comes from DateTime.todayPlus(7, 0, 0); the value is then read back from
			// the field so sPaymentDate holds it in the page's own format.
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(7, 0, 0));
			sPaymentDate= CanadaAFTPayment.tfPaymentDate().getValue();
			CanadaAFTPayment.rbPaySchRecurring().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.rbPaySchRecurring().click();
			// Checks that the schedule list, the weekend and holiday options and the three end
			// options are shown once Recurring is chosen, before any of them is used.
			CanadaAFTPayment.lstRecurringSchedule().verifyVisible();
			Browser.validateTextExists(CanadaAFTTemplates.sWk_HolSchLabel, Log.giAutomationShortTO);
			CanadaAFTPayment.rbNxtProsDay().verifyVisible();
			CanadaAFTPayment.rbPrevProsDay().verifyVisible();
			Browser.validateTextExists(CanadaAFTPayment.sNoOfPayLabel, Log.giAutomationShortTO);
			CanadaAFTPayment.rbCntUntlFurtherNtc().verifyVisible();
			CanadaAFTPayment.rbSendTotalPay().verifyVisible();
			CanadaAFTPayment.rbEndDate().verifyVisible();
			CanadaAFTPayment.lstRecurringSchedule().selectItem(hmPaymentData.get("RecurringSch"));
			// Stores the text the list actually shows as selected, so the preview check below
			// compares page text with page text and not with the spreadsheet value.
			sRecurringSch = CanadaAFTPayment.lstRecurringSchedule().getSelectedItemText();
			// Chooses to end after a set total number of payments, which enables the recurrence
			// number field filled from the ReccurenceNo column.
			CanadaAFTPayment.rbSendTotalPay().click();
			CanadaAFTPayment.tfRecurrenceNumber().setText(hmPaymentData.get("ReccurenceNo"));
			
			
			// Approve-on-submit is ticked only if the checkbox appears within the short timeout,
			// so users without that option still get through.
			if (CanadaAFTTemplates.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				CanadaAFTTemplates.chkApproveOnSubmit().click();

			// Each amount field is filled only when visible, so a template with one recipient or
			// with two both work; a missing Amount column would pass null to setText.
			if (CanadaAFTPayment.tfRecpAmount1(0).isVisible())
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmPaymentData.get("Amount1"));
			if (CanadaAFTPayment.tfRecpAmount2().isVisible())
				CanadaAFTPayment.tfRecpAmount2().setText(hmPaymentData.get("Amount2"));

			CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnContinuePreview().click();

			// Fixed pause after Continue before checking the preview for the schedule text stored
			// in sRecurringSch.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(sRecurringSch,Log.giAutomationShortTO);

			if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO))
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);

			CanadaAFTPayment.btnSubmitPayment_PreviewPage().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSubmitPayment_PreviewPage().click();
			// The success check runs here, so callers go straight on to the payment number.
			OBCommon.verifySuccessfulSubmit();
			
		} 
		catch (Exception e) 
		{
			// Any failure in the flow is reported under this method's name and the method returns
			// normally to the calling case.
			Log.errorHandler("Error occured in createCanadaReptPayment.", e);
		}
	}

	/**********************************************************************************************************
	 * 										Search Template													  *
	 **********************************************************************************************************/

	public static void searchTemplate(Map<String, String> hmSearchTemplate, String sTemplateName)
	{
		// Opens the Template Center from the Payments menu, accepts the disclaimer if one appears,
		// enters the template name and an optional payment type, and runs the search;
		// approveTemplate calls it first.
		try 
		{
			// Hovers before clicking, so the menu is open before Template Center is clicked.
			BasicAchPayment.lnkPayments().hover();
			BasicAchPayment.lnkPayments().click();

			CanadaAFTTemplates.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.lnkTemplateCenter().click();

			// Waits a short time before checking for the disclaimer, because isVisible does not
			// wait and would miss a dialog that is still loading.
			Platform.sleep(Log.giAutomationShortTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();

				Platform.sleep(Log.giAutomationNormalTO);
			}

			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);

			// An empty payment type skips the filter; a missing key gives null, which does not
			// equal "", so selectItem is then called with null.
			if(!"".equals(hmSearchTemplate.get(ColombiaPayments.sHmPaymentType)))
			{
				BasicAchPayment.lstPymentType().selectItem(hmSearchTemplate.get(ColombiaPayments.sHmPaymentType));
			}


			UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnTemplateSearch().click();

			// Pause after searching so that callers find the result rows loaded.
			Platform.sleep(Log.giAutomationShortTO);	
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in searchTemplate." , e);
		}
	}

	/**********************************************************************************************************
	 * 					Search Template and click on checkbox related to Template		  					  *
	 **********************************************************************************************************/
	public static void searchTemp_CheckBoxClick(Map<String, String> hmSearchTemplate, String sTemplateName)
	{
		// Works on the page that is already open, so the caller must leave the template search
		// form showing; unlike searchTemplate it reads the "PayType" key.
		if (OBCommon.btnDisclaimerAccept().isVisible())
		{
			OBCommon.btnDisclaimerAccept().click();
			Platform.sleep(Log.giAutomationNormalTO);
		}
		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);

		if(!"".equals(hmSearchTemplate.get("PayType")))
		{
			BasicAchPayment.lstPymentType().selectItem(hmSearchTemplate.get("PayType"));
		}

		UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
		UOBAchPayments.btnTemplateSearch().click();
		Platform.sleep(Log.giAutomationShortTO);
		// The row checkbox is ticked only when a link with the template name shows in the results;
		// otherwise nothing is selected and the caller's Create Payment click runs without a
		// chosen template.
		if (CanadaAFTTemplates.lnkTempName(sTemplateName).isVisible()) 
		{
			// chkSelectPayment takes no template name, so this relies on the search having
			// narrowed the results to the template just created.
			UOBAchPayments.chkSelectPayment().click();
		}
	}

	public static void approveTemplate(Map<String, String> hmSearchTemplateInfo, String sTemplateName)
	{
		// Finds the template through searchTemplate, opens its pending-approval link, enters the
		// password, approves, and checks the success message, in that order.
		try 
		{
			searchTemplate(hmSearchTemplateInfo, sTemplateName);
			CanadaAFTTemplates.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.lnkPendingApproval().click();
			// Unlike the payment flows, this method waits for the password field and fills it
			// every time instead of checking whether it appears.
			CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			CanadaAFTTemplates.btnApproveTemp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTTemplates.btnApproveTemp().click();
			OBCommon.verifySuccessfulSubmit();
		}
		catch (Exception e) 
		{
			
		}
	}

	public static void searchTemplate_CreatePayment(Map<String, String> hmSearchTemplate, Map<String, String> hmAppTemplate)
	{
		// Searches for and selects the template, opens Create Payment, logs which fields are
		// read-only or editable, sets the date and amounts, previews, enters the password if
		// asked, and clicks Done; the caller checks the outcome.
		try 
		{			
			//Search template and select checkbox
			searchTemp_CheckBoxClick(hmSearchTemplate,CanadaAFTTemplates.sTemptName);

			//Click on Create Payment Button
			UOBAchPayments.btnCreatePayment().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTCommon.sCreatePaymentTitle, Log.giAutomationShortTO);

			// These checks only log a message when a field has the expected state; a field in
			// another state is not reported as a failure.
			if (CanadaAFTTemplates.tfTemplateName().isDisabled())
				Log.logScriptInfo(CanadaAFTTemplates.sTNameReadOnly);

			if (CanadaAFTCommon.lstPaymentAccount().isDisabled())
				Log.logScriptInfo(CanadaAFTPayment.sPayAcctReadOnly);

			if (CanadaAFTCommon.tfOriginatorName().isDisabled())
				Log.logScriptInfo(CanadaAFTTemplates.sOrgNameReadOnly);

			if(CanadaAFTCommon.lstRecipientCurrency().isEnabled())
				Log.logScriptInfo(CanadaAFTTemplates.sRecCurrEditable);

			// The payment date is always overwritten and then logged as editable, whatever the
			// field's state.
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(7, 0, 0));
			Log.logScriptInfo(CanadaAFTPayment.sPayDateEditable);

			if (CanadaAFTPayment.tfRecpAmount1(0).isVisible())
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmAppTemplate.get("Amount1"));
			if (CanadaAFTPayment.tfRecpAmount2().isVisible())
				CanadaAFTPayment.tfRecpAmount2().setText(hmAppTemplate.get("Amount2"));

			CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnContinuePreview().click();

			// The preview title must show before the optional password and the Done button are
			// handled.
			Browser.validateTextExists(CanadaAFTCommon.sPreviewPaymentTitle, Log.giAutomationShortTO);
			if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO))
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);

			// The flow ends with Done rather than a submit button; the caller then checks for a
			// successful submit.
			CanadaAFTPayment.btnDone().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTPayment.btnDone().click();

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in createCanadaReptPayment.", e);
		}

	}
	public static void extractAndClickPaymentNumber()
	{
		// Reads the payment number from the success message and opens that payment from the
		// payment center; does nothing when the message is not visible.
		try 
		{
			if(CanadaAFTPayment.stPaySuccssSubmitMsg().isVisible())
			{
				String sMsg = CanadaAFTPayment.stPaySuccssSubmitMsg().getText();
				// Checks that the text just read from the message can be found on the page, then
				// logs that the payment was submitted.
				Browser.validateTextExists(sMsg, Log.giAutomationShortTO);
				Log.logScriptInfo(CanadaAFTPayment.sPaySubmit);

				// Splits the message on single spaces and takes the fifth word: if that word is
				// 12345, then parts[4] is 12345, and any punctuation attached to it stays in the
				// string.
				String[] parts = sMsg.split(" ");
				// A message of fewer than five words throws ArrayIndexOutOfBoundsException, which
				// the catch below reports.
				String sPaytNum = parts[4]; // Payment No
				Platform.sleep(Log.giAutomationShortTO);
				// Waits a short time, then clicks the link whose text is the extracted number,
				// which opens the payment's edit page in TC09 to TC11.
				CanadaAFTPayment.lnkPaymentNumberPaymentCenter(sPaytNum).click();
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in extractAndClickPaymentNumber.", e);
		}
	}
	
	public static void create_EditPayment(Map<String, String> hmPaymentData)
	{
		// Needs the template already selected; it previews a new payment, goes back to edit it,
		// changes the date, then submits, so the test covers editing before submit as well as
		// after.
		try
		{
			UOBAchPayments.btnCreatePayment().click();
			Browser.validateTextExists(CanadaAFTCommon.sCreatePaymentTitle, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTCommon.sCreatePaymentSubTitle,Log.giAutomationShortTO);

			if (CanadaAFTPayment.rbPaySchOneTimeOnly().isDisabled())
				CanadaAFTPayment.rbPaySchOneTimeOnly().click();

			// The first date comes from DateTime.todayPlus(7, 0, 0); after the edit it becomes
			// todayPlus(8, 0, 0), so the submitted payment carries a changed date.
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(7, 0, 0));
			if (CanadaAFTPayment.tfRecpAmount1(0).isVisible())
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmPaymentData.get("Amount1"));
			if (CanadaAFTPayment.tfRecpAmount2().isVisible())
				CanadaAFTPayment.tfRecpAmount2().setText(hmPaymentData.get("Amount2"));

			CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnContinuePreview().click();

			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTCommon.sPreviewPaymentTitle, Log.giAutomationShortTO);

			// Edit on the preview page goes back to the create form, which the altVerify below
			// checks by its title text.
			CanadaAFTPayment.btnEditAFTPayment().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTPayment.btnEditAFTPayment().click();

			Log.altVerify(true,Browser.textExists(CanadaAFTCommon.sCreatePaymentTitle),"User navigated to Create Template page");

			CanadaAFTPayment.tfPaymentDate().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(8, 0, 0));
			
			// Approve-on-submit is ticked only during the edit pass, just before the second
			// preview.
			if (CanadaAFTTemplates.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO))
				CanadaAFTTemplates.chkApproveOnSubmit().click();

			CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTTemplates.btnContinuePreview().click();

			Platform.sleep(Log.giAutomationShortTO);
			// The password field is optional here too, so the method works whether or not the
			// second preview asks for authorisation.
			if (CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO))
				CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			CanadaAFTPayment.btnSubmitPayment_PreviewPage().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSubmitPayment_PreviewPage().click();

			// Leaves the success message on screen, which extractAndClickPaymentNumber needs next.
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in searchTemplate_CreatePayment.", e);
		}
	}
	public static void extractAndCheckPaymentNumber()
	{
		// Reads the fifth space-separated word of the success message into
		// CanadaAFTTemplates.sPayNum and checks that a link with that text exists; does nothing
		// when the message is not visible.
		if(CanadaAFTPayment.stPaySuccssSubmitMsg().isVisible())
		{
			String sMsg = CanadaAFTPayment.stPaySuccssSubmitMsg().getText();

			// This method has no catch, so a message of fewer than five words throws out to the
			// catch of the calling case.
			String[] parts = sMsg.split(" ");
			// The number is stored in a static field of CanadaAFTTemplates, so it stays there
			// after the case finishes.
			CanadaAFTTemplates.sPayNum = parts[4];
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateLinkExists(CanadaAFTTemplates.sPayNum, Log.giAutomationShortTO);
		}
	}
	/**
	 * Runs after the test whether it passed or failed, so logging always ends even when a case
	 * threw.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
