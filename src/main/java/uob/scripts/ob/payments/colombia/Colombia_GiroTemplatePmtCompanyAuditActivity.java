/*
 * A JUnit test that drives the OB application and then the SAM admin site to check company audit
 * records for a Giro payment. It creates a Giro template, makes a payment from it, and edits,
 * rejects, approves and deletes that payment. It then searches SAM company activity once for each
 * of five spreadsheet audit rows and compares the detail page with the expected values. The fields
 * hmCreatePayment and hmAuditData are loaded by the test method and read by the helper methods, so
 * the helpers rely on the test method having set them first.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;

public class Colombia_GiroTemplatePmtCompanyAuditActivity {

	/**
	 * Shared state between the test and its helpers: hmCreatePayment is read by
	 * setUOBPreconditions and setData, and hmAuditData is read by validateUserFunctionDetails,
	 * which takes no parameters.
	 */
	Map<String, String> hmSysFeatEnablement, hmCOSSettings, hmAuditData, hmCreatePayment, hmCreateTemplate, hmCreateRecipient;
	int iActivityCount, iCounter;
	/**
	 * The date fields are initialised to today's date in the SAM personnel format. The search
	 * below builds its own dates in another format instead of using these fields.
	 */
	String sTestDescription = "Giro Payment Audit: ", sDateFrom = DateTime.getCurrentDate(SAMPersonnel.sDateFormat), 
			sDateTo = DateTime.getCurrentDate(SAMPersonnel.sDateFormat), sTemplateName, sTemplateStatus;
	
	/**
	 * The sheet and file names below are passed to Excel.getXlsRowContentAsMap. Giro names a sheet
	 * in three different workbooks.
	 */
	final String sTEST_GIRO_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_GIRO_TEMPLATE = "Giro";
	final String sTEST_GIRO_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_GIRO_AUDIT = "SAMAudit";
	final String sTEST_GIRO_PAYMENT = "Giro";
	final String sTEST_GIRO_SEARCH = "SearchPayment";
	final String sTEST_REC_FILENAME = "ColombiaRecipients";
	final String sTEST_REC_GIRO = "Giro";
	String sIPAddressPattern = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

	/**
	 * Runs once before the test. The log names are set first because Log.initialize and logBanner
	 * use them, and the browser starts before the UOB properties are loaded.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is getStackTrace itself and element 1 is setUp, so this
		// yields this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test case verifies that one can view the Colombia Giro Payment company audit record in SAM for Create, Update, Delete, Approve, Reject payment from template functions.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The dotted class name becomes a backslash-separated path under the project path, giving
		// this script's test-area folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/*
	 * Description of the test :
	 * 1. Perform the below steps as preconditions
	 * 	   a. Create a Giro Payment template
	 * 	   b. Create a payment from the template
	 * 	   c. Update the payment
	 * 	   d. Reject the payment
	 * 	   e. Approve the payment
	 * 	   f. Delete the payment
	 * 2. Login to SAM and navigate to the company activity search
	 * 3. Search company audit records using User Functions and validate them
	 *
	 */
	
	@Test
	public void testGiroTemplatePmtCompanyAuditActivity() {

		try {
			// The inner try logs a failure with this case's label, and the outer try catches
			// anything that escapes that handler.
			Log.logBanner(sTestDescription + "TC#1 - 1382168 - GBS-34927_ColombiaGirotemplate_AuditActivity_CompanyActivity_IT5_UOB5.1.2");
			try {
				// The numbers are spreadsheet row numbers for the payment, template and recipient
				// data used by the preconditions.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PAYMENT_FILENAME, sTEST_GIRO_PAYMENT, 2);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_GIRO_TEMPLATE_FILENAME, sTEST_GIRO_TEMPLATE, 1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_GIRO, 5);
				// A date-based random suffix keeps the template name distinct per run, so the
				// audit's Template Name can be matched to this run. This is a local variable and
				// is passed on explicitly.
				String sTemplateName = "Pmt-" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				// Prepares the SAM side before any OB action. The numeric arguments are passed
				// through as given.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 4, 9);
				// All five payment actions must happen before the SAM search so that each of them
				// has an audit record to find.
				setUOBPreconditions(hmCreateTemplate, hmCreateRecipient, sTemplateName);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SamCompanyActivity.navigateToSearchCompanyActivity();
				
				// Reads audit rows 1 to 5, one per user function. Each row is checked separately,
				// and the search form is reused between iterations.
				for (int iRowNumber = 1; iRowNumber <= 5; iRowNumber++) {
					// Assigned to the field, not a local, because validateUserFunctionDetails
					// reads hmAuditData from the field. The same map is also passed as a
					// parameter.
					hmAuditData = Excel.getXlsRowContentAsMap(sTEST_GIRO_PAYMENT_FILENAME, sTEST_GIRO_AUDIT, iRowNumber);
					Log.startTestCase("TC#1 - 1382168 : Verification" + iRowNumber + " - Validating activity report for " + hmAuditData.get("Function"));
					searchAndValidateUserFunctions(hmAuditData, hmCreateTemplate, sTemplateName);
				}	
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in -" + sTestDescription +  "TC#1 - 1382168 - GBS-34927_ColombiaGirotemplate_AuditActivity_CompanyActivity_IT5_UOB5.1.2", e);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroTemplatePmtCompanyAuditActivity.", e);
		}
	}

	//Method created to set UOB Preconditions
		public void setUOBPreconditions(Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient, String sTemplateName) throws Exception {
			
			Log.logScriptInfo("Preconditions: Create Giro Template and create payment from template, approve, update, reject and delete it as a support personnel");
			
			// Login to OB and Create Giro Payment template
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
			
			// Create Giro Payment from template
			String sPaymentNumber = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);
			
			// Modify the payment
			Map<String, String> hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PAYMENT_FILENAME, sTEST_GIRO_SEARCH, 21);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
			ColombiaPayments.searchAndEditPayment(hmSearchPayment, sPaymentNumber);
			
			// Reject the payment
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PAYMENT_FILENAME, sTEST_GIRO_SEARCH, 21);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
			ColombiaPayments.searchAndRejectPayment(hmSearchPayment, sPaymentNumber);

			// Approve the payment
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PAYMENT_FILENAME, sTEST_GIRO_SEARCH, 20);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
			ColombiaPayments.approvePayment(sPaymentNumber,hmSearchPayment);

			// Delete the payment
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PAYMENT_FILENAME, sTEST_GIRO_SEARCH, 20);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
			ColombiaPayments.searchAndDeletePayment(hmSearchPayment, sPaymentNumber);
			
			Log.logScriptInfo("Preconditions: End of UOB configurations");
	}
	
	//Function to search for a Giro company activity through User Functions
	public void searchUserFunction(String sUserID, String sDateFrom, String sDateTo, Map<String, String> hmAuditData) {

		try {
			// This overwrites the login ID that setData stored, here with the user passed in.
			hmAuditData.put(SamCompanyActivity.sHmLoginID, sUserID);
			hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
			
			//Search by function criteria
			SAMCompany.rbUserFunctions().waitForVisibility(Log.giAutomationLongTO);
			// Switches the search to user-function criteria before the function list is used. The
			// short sleep gives the form time to update.
			SAMCompany.rbUserFunctions().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Click any option already selected in the user functions list
			WebElement lstUfunc = SeleniumCore.driver.findElement(By.xpath("//select[@id='userFunctions']"));
			List < WebElement > lstOptions = lstUfunc.findElements(By.tagName("option"));
			for(WebElement option : lstOptions) {
				if (option.isSelected()){
					option.click();
				}
			}
			
			//Select the function from the drop down
			SAMCompany.lstUserFunctions().selectItem(hmAuditData.get(SamCompanyActivity.sHmFunction));
			SAMCompany.tfDateRangeFrom().clickAt();
			SAMCompany.tfDateRangeFrom().setText(sDateFrom);
			SAMCompany.tfDateRangeTo().clickAt();
			SAMCompany.tfDateRangeTo().setText(sDateTo);
			SAMCompany.tfUserId().click();
			SAMCompany.tfUserId().setText(sUserID);
			SAMCompany.btnSearchAct().click();		
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in searchUserFunction()", e);
		}
	}

	//Function to validate activity details
	public void validateUserFunctionDetails() {

		try {
			
			// The Back button and heading confirm the details page has loaded before any field is
			// read.
			SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Company Activity Details", Log.giAutomationLongTO);
			
			if (hmAuditData.get(SamCompanyActivity.sHmLoginID) != null && !hmAuditData.get(SamCompanyActivity.sHmLoginID).isEmpty()) {
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmLoginID), SamCompanyActivity.stActivityDetail("Login ID").getText().trim().toString(), true, " : Login ID validation");
			}

			if (hmAuditData.get(SamCompanyActivity.sHmCompanyID) != null && !hmAuditData.get(SamCompanyActivity.sHmCompanyID).isEmpty()) {
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmCompanyID), SamCompanyActivity.stActivityDetail("Company ID").getText().trim().toString(), true, " : Company ID validation");
			}

			if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sIPAddress).getText().trim().matches(sIPAddressPattern)) {
				Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sIPAddress).getText().trim().toString() + " : IP Address is displayed");
			}
			else {
				Log.errorHandler("IP Address is displayed incorrectly");
			}
			
			if (SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim() != null && !SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim().isEmpty()) {
				Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim().toString() + " : Session ID is displayed");
			}
			else {
				Log.errorHandler("Session ID is not displayed");
			}

			if (hmAuditData.get("ComponentType") != null && !hmAuditData.get("ComponentType").isEmpty()) {
				Log.altVerify(hmAuditData.get("ComponentType"), SamCompanyActivity.stActivityDetail("Component Type").getText().trim().toString(), true, " : Component Type validation");
			}

			if (hmAuditData.get("FunctionType") != null && !hmAuditData.get("FunctionType").isEmpty()) {
				Log.altVerify(hmAuditData.get("FunctionType"), SamCompanyActivity.stActivityDetail("Function Type").getText().trim().toString(), true, " : Function Type validation");
			}

			// This check needs FunctionType to be present: a null value throws
			// NullPointerException, which the catch below handles. Create and modify records show
			// payment-form fields; every other function takes the else branch.
			if (hmAuditData.get("FunctionType").equalsIgnoreCase("Create Giro Payment") || hmAuditData.get("FunctionType").equalsIgnoreCase("Modify Giro Payment")) {
			
				// Approve On Submit and Confidential are compared only when the page shows a
				// value. The expected Yes or No wording comes from setData.
				if (SamCompanyActivity.stActivityDetail("Approve On Submit").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Approve On Submit").getText().trim().isEmpty()) {
					Log.altVerify(hmAuditData.get("ApproveOnSubmit"), SamCompanyActivity.stActivityDetail("Approve On Submit").getText().trim().toString(), true, ": Approve On Submit validation");
				}
				
				if (SamCompanyActivity.stActivityDetail("Confidential").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Confidential").getText().trim().isEmpty()) {
					Log.altVerify(hmAuditData.get("Confidential"), SamCompanyActivity.stActivityDetail("Confidential").getText().trim().toString(), true, ": Confidential validation");
			
				}
				
				if (SamCompanyActivity.stActivityDetail("Originating Account").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Originating Account").getText().trim().isEmpty()) {
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail("Originating Account").getText().trim().toString() + " : Originating Account is displayed");
				}
				else {
					Log.errorHandler("Originating Account is not displayed");
				}
							
				if (SamCompanyActivity.stActivityDetail("Originating Account Type").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Originating Account Type").getText().trim().isEmpty()) {
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail("Originating Account Type").getText().trim().toString() + " : Originating Account Type is displayed");
				}
				else {
					Log.errorHandler("Originating Account Type is not displayed");
				}
							
				if (hmAuditData.get("PaymentFrequency") != null && !hmAuditData.get("PaymentFrequency").isEmpty()) {
					Log.altVerify(hmAuditData.get("PaymentFrequency"), SamCompanyActivity.stActivityDetail("Payment Frequency").getText().trim().toString(), true, " : Payment Frequency validation");
				}

				if (SamCompanyActivity.stActivityDetail("Payment Sequence Number").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Payment Sequence Number").getText().trim().isEmpty()) {
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail("Payment Sequence Number").getText().trim().toString() + " : Payment Sequence Number is displayed");
				}
				else {
					Log.errorHandler("Payment Sequence Number is not displayed");
				}			
				
				if (SamCompanyActivity.stActivityDetail("Recipients in format").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Recipients in format").getText().trim().isEmpty()) {
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail("Recipients in format").getText().trim().toString() + " : Recipients is displayed");
				}
				else {
					Log.errorHandler("Recipients section is empty");
				}
				
				if (hmAuditData.get("SaveAsTemplate") != null && !hmAuditData.get("SaveAsTemplate").isEmpty()) {
					Log.altVerify(hmAuditData.get("SaveAsTemplate"), SamCompanyActivity.stActivityDetail("Save As Template").getText().trim().toString(), true, " : Save As Template validation");
				}
				
				if (hmAuditData.get("CreditAmt") != null && !hmAuditData.get("CreditAmt").isEmpty()) {
					Log.altVerify(hmAuditData.get("CreditAmt"), SamCompanyActivity.stActivityDetail("Total Credit Amount").getText().trim().toString(), true, " : Total Credit Amount validation");
				}

				if (hmAuditData.get("CrAmtCurrency") != null && !hmAuditData.get("CrAmtCurrency").isEmpty()) {
					Log.altVerify(hmAuditData.get("CrAmtCurrency"), SamCompanyActivity.stActivityDetail("Total Credit Amount Currency").getText().trim().toString(), true, " : Total Credit Amount Currency validation");
				}				
			}
			else {
			
				if (hmAuditData.get("CreditAmt") != null && !hmAuditData.get("CreditAmt").isEmpty()) {
					Log.altVerify(hmAuditData.get("CreditAmt"), SamCompanyActivity.stActivityDetail("Amount").getText().trim().toString(), false, " : Amount validation");
				}
				
				if (SamCompanyActivity.stActivityDetail("From Account").getText().trim() != null && !SamCompanyActivity.stActivityDetail("From Account").getText().trim().isEmpty()) {
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail("From Account").getText().trim().toString() + " : Originating/From Account is displayed");
				}
				else {
					Log.errorHandler("Originating/From Account details are not displayed");
				}

				if (SamCompanyActivity.stActivityDetail("Transaction Number").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Transaction Number").getText().trim().isEmpty()) {
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail("Transaction Number").getText().trim().toString() + " : Transaction Number is displayed");
				}
				else {
					Log.errorHandler("Transaction Number details are not displayed");
				}
			}
													
			// The memo is compared only when the page shows one. In that case the expected value
			// comes from the row's AuthorizationMemo column.
			if (SamCompanyActivity.stActivityDetail("Authorization Memo").getText().trim() != null && !SamCompanyActivity.stActivityDetail("Authorization Memo").getText().trim().isEmpty()) {
				Log.altVerify(hmAuditData.get("AuthorizationMemo"), SamCompanyActivity.stActivityDetail("Authorization Memo").getText().trim().toString(), true, ": Authorization Memo validation");
			}
			
			if (hmAuditData.get("PaymentDate") != null && !hmAuditData.get("PaymentDate").isEmpty()) {
				Log.altVerify(hmAuditData.get("PaymentDate"), SamCompanyActivity.stActivityDetail("Payment Date").getText().trim().toString(), true, " : Payment Date validation");
			}
			
			if (hmAuditData.get("PaymentStatus") != null && !hmAuditData.get("PaymentStatus").isEmpty()) {
				Log.altVerify(hmAuditData.get("PaymentStatus"), SamCompanyActivity.stActivityDetail("Payment Status").getText().trim().toString(), true, " : Payment Status validation");
			}

			// The template name was set by setData from the run's generated name, so this links
			// the audit record to the template made in the preconditions.
			if (hmAuditData.get(SamCompanyActivity.sHmTemplateName) != null && !hmAuditData.get(SamCompanyActivity.sHmTemplateName).isEmpty()) {
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateName), SamCompanyActivity.stActivityDetail("Template Name").getText().trim().toString(), true, " : Template Name validation");
			}
			
			Platform.sleep(Log.giAutomationPause2TO);

		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in validateUserFunctionDetails()", e);
		}
	}
	
	/**
	 * Adds the values that vary per run, or that come from other sheets, to an audit row before it
	 * is searched and validated. It needs the hmCreatePayment field to be loaded.
	 */
	public void setData(Map<String, String> hmAuditData, Map<String, String> hmCreateTemplate, String sTemplateName) throws Exception {

		hmAuditData.put(SamCompanyActivity.sHmLoginID, UOBSetup.gsUOBCorpFirstUser);
		hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
		// Copied from the template row and trimmed. A missing column value would throw on trim.
		hmAuditData.put(SamCompanyActivity.sHmTemplateLimit, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateLimit).trim());
		hmAuditData.put(SamCompanyActivity.sHmTemplateName, sTemplateName.trim());
		
		// The payment sheet uses Y flags, while the details page shows Yes or No. Any value other
		// than a case-insensitive "y", such as "N" or an empty string, becomes No.
		if (hmCreatePayment.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
			hmAuditData.put("ApproveOnSubmit", "Yes");
		}
		else {
			hmAuditData.put("ApproveOnSubmit", "No");
		}

		if (hmCreatePayment.get("Confidential").equalsIgnoreCase("Y")) {
			hmAuditData.put("Confidential", "Yes");
		}
		else {
			hmAuditData.put("Confidential", "No");
		}
		
		if (hmCreatePayment.get("SaveAsTemplate").equalsIgnoreCase("Y")) {
			hmAuditData.put("SaveAsTemplate", "Yes");
		}
		else {
			hmAuditData.put("SaveAsTemplate", "No");
		}
		
		// A Y in the Recurring column maps to the page's "Recurring" wording; anything else maps
		// to "One time only".
		if (hmCreatePayment.get("Recurring").equalsIgnoreCase("Y")) {
			hmAuditData.put("PaymentFrequency", "Recurring");
		}
		else {
			hmAuditData.put("PaymentFrequency", "One time only");
		}
	}
	
	//Master function to search and validate company activity based on activity criteria
	public void searchAndValidateUserFunctions(Map<String, String> hmAuditData, Map<String, String> hmCreateTemplate, String sTemplateName) {

		try {
			setData(hmAuditData, hmCreateTemplate, sTemplateName);
			// The from and to dates are both today in MMddyyyy format, so only activity from this
			// run's day is searched.
			searchUserFunction(UOBSetup.gsUOBCorpFirstUser, DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy), DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy),hmAuditData);
			
			// Opens the result link chosen by getSearchResultsLastLink if it appears within the
			// long timeout. Otherwise SAM's message text is logged and reported as having no
			// results.
			if (SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationLongTO)) {
				SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).click();
				SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationNormalTO);		
			}			
			else if (SamCompanyActivity.stMessageBlockText().waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo(SamCompanyActivity.stMessageBlockText().getText());
				Log.errorHandler("No search results are available");
			}

			// Validation runs after either branch, and clicking Back returns to the results list
			// for the next audit row.
			validateUserFunctionDetails();		
			SamCompanyActivity.btnBack().click();
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndValidateUserFunctions()", e);
		}
	}
	
	/**
	 * Runs once after the test to close the log.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
