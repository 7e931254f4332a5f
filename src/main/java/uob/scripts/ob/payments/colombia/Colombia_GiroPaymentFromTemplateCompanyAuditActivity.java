/*
 * Drives a browser-based end-to-end check that Giro template and payment actions done in the
 * online banking app appear correctly in the SAM company activity audit. setUp starts logging and
 * the browser once. The single test then applies SAM preconditions and runs setUOBPreconditions,
 * which creates a template and takes a payment from it through edit, reject, approve and delete.
 * It then logs into SAM and checks five audit rows read from a spreadsheet, each through
 * searchAndValidateUserFunctions, which fills expected values with setData, searches with
 * searchUserFunction and compares the detail page in validateUserFunctionDetails. State is shared
 * through instance fields: hmCreateTemplate and sTemplateName must be set by the preconditions
 * before the audit loop, and validateUserFunctionDetails reads the hmAuditData field rather than a
 * parameter.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * This script verifies the Company Audit Activity in SAM for actions performed for a Giro template- Create, Update, Approve, Delete, Reject
 */
public class Colombia_GiroPaymentFromTemplateCompanyAuditActivity {

	/**
	 * hmAuditData holds one audit spreadsheet row at a time and is replaced on each loop pass;
	 * setData and searchUserFunction add expected values into that same map, which
	 * validateUserFunctionDetails then reads through the field.
	 */
	Map<String, String> hmSysFeatEnablement, hmCOSSettings, hmAuditData, hmCreateTemplate,
						hmCreateRecipient, hmCreatePayment, hmSearchPayment;

	int iActivityCount, iCounter;
	
	String sTemplateName, sPaymentStatus, sPaymentNumber;

	/**
	 * Prefix placed before the test case label, both in the banner and in the inner error message.
	 */
	String sTestDescription = "Giro Template Audit: ";
	/**
	 * Both dates are taken once, when the instance is created, in the SAMPersonnel date format;
	 * searchUserFunction has its own parameters with these names, so inside it the parameters are
	 * the values used.
	 */
	String sDateFrom = DateTime.getCurrentDate(SAMPersonnel.sDateFormat);
	String sDateTo = DateTime.getCurrentDate(SAMPersonnel.sDateFormat);
	
	/**
	 * Spreadsheet workbook and sheet names; the row numbers read from them are chosen in
	 * setUOBPreconditions and in the audit loop.
	 */
	final String sTEST_GIRO_FILENAME = "ColombiaTemplates";
	final String sTEST_GIRO_TEMPLATE = "Giro";
	final String sTEST_GIRO_PMTFILENAME = "ColombiaPayments";
	final String sTEST_GIRO_PAYMENT = "Giro";
	final String sTEST_GIRO_PMTAUDIT = "SAMAudit";
	final String sTEST_GIRO_PMTSEARCH = "SearchPayment";

	final String sTEST_REC_FILENAME = "ColombiaRecipients";
	final String sTEST_REC_GIRO = "Giro";

	

	/**
	 * @desc Setting up Log file, Report file, App libs and launching browser
	 * @throws Exception
	 * @param None
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is the frame of setUp itself, so this yields this class's
		// fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
						.getClassName();
		Log.gsScriptDescription = "View the Colombia Giro Payment from Template  company audit record in SAM for Create, Update, Delete, Approve, Reject user functions";
		Log.gsScriptAuthor = "Alex Example";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser is started once for the whole class, and the UOB properties are loaded
		// before the test reads UOBSetup values such as the corporate ID and users.
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	/**
	 * Order matters here: the SAM preconditions and setUOBPreconditions run before the SAM login
	 * and audit loop, because the loop needs hmCreateTemplate and sTemplateName and the audited
	 * actions must already exist.
	 */
	@Test
	public void testGiroPaymentFromTemplateCompanyAuditActivity() {
		try {
			Log.logBanner(sTestDescription+"TC#1 - 1382168 - GBS-34927_ColombiaGirotemplate_AuditActivity_CompanyActivity_IT5_UOB5.1.2");

		
			// The inner try reports failures with the test case label; the outer try only catches
			// what is thrown outside it.
			try {
				
				// Configures SAM for the corporate first user before any online banking action
				// takes place; the meaning of the arguments lies in
				// International_Columbia_Payments.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue ,
																	UOBSetup.gsUOBCorpFirstUser, 
																	4, 9);
				setUOBPreconditions();
				
				// SAM login happens only after all online banking actions, so every audit record
				// to be checked already exists.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				SamCompanyActivity.navigateToSearchCompanyActivity();
				
				//Verify auditing of Activities in all company roles for various functions
				for(int iRowNumber=1;iRowNumber<=5;iRowNumber++)
				{
					// Each of rows 1 to 5 of the SAMAudit sheet describes one expected audit
					// record, keyed by its function; a fresh map per row replaces the field.
					hmAuditData = Excel.getXlsRowContentAsMap(sTEST_GIRO_PMTFILENAME, sTEST_GIRO_PMTAUDIT , iRowNumber);
					Log.startTestCase("TC#1 - 1382168 : Verification "+iRowNumber+" - Validating activity report for "+hmAuditData.get(SamCompanyActivity.sHmFunction));
					// The fields are passed in, so inside the helper the hmAuditData parameter and
					// the field refer to the same map.
					searchAndValidateUserFunctions(hmAuditData, hmCreateTemplate, sTemplateName);
				}
			
			} catch (Exception e) {
				// Errors are logged and not rethrown, so the test method itself does not end
				// through an exception here.
				Log.errorHandler("Error occurred in -" + sTestDescription+"TC#1 - 1382168 - GBS-34927_ColombiaGirotemplate_AuditActivity_CompanyActivity_IT5_UOB5.1.2" ,e);
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Colombia_GiroPaymentFromTemplateCompanyAuditActivity.",
					e);
		}
	}
	
	/*********************************************************************************************************
	 * @function setUOBPreconditions()
	 * @description This function creates template and payment and performs various actions on payment to be able to check the same on company audit activity
	 * @throws Exception
	 ********************************************************************************************************/
	
	public void setUOBPreconditions() throws Exception {		
		
		// Row 16 of the template sheet, row 2 of the payment sheet, row 5 of the recipient sheet
		// and row 9 of the search sheet supply the input for the whole precondition chain.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_GIRO_FILENAME, sTEST_GIRO_TEMPLATE, 16);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PMTFILENAME, sTEST_GIRO_PAYMENT, 2);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_GIRO, 5);
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_GIRO_PMTFILENAME, sTEST_GIRO_PMTSEARCH, 9);
			
		// A date-based random suffix makes the template name differ per run, so the template name
		// checked in the audit details belongs to this run.
		sTemplateName = "Audit-" + Randomize.genDateBasedRandVal(7);
		
		// The same name goes into the template input map here and later into the expected audit
		// data through setData.
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		
		Log.logScriptInfo("Preconditions: Create Giro Template and approve, update, reject and delete it");
		
		//User logs in to UOB to create template and payment activities
		OBCommon.loginApp(UOBSetup.gsUOBCorpId ,
				UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		//Create Giro Template
		ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
		
		// The returned payment number is the key for every later edit, reject, approve and delete
		// step.
		sPaymentNumber = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);	//Create Giro payment from Giro template
		
		//Edit Giro payment
		ColombiaPayments.searchAndEditPayment(hmSearchPayment,sPaymentNumber);
		
		//Reject Giro payment
		ColombiaPayments.searchAndRejectPayment(hmSearchPayment, sPaymentNumber);
		
		//Approve and delete Giro payment
		ColombiaPayments.searchPayment( hmSearchPayment );
		// Runs after searchPayment so the approval acts on the listed results, finding the payment
		// by its number on the All tab.
		Payments_PaymentCenter.rejectOrApprovePayments( Payments_PaymentCenter.sAllTab, sPaymentNumber,
				Payments_PaymentCenter.sApprovePayment, true );
		// Delete comes last because it removes the payment that all the earlier steps act on.
		ColombiaPayments.searchAndDeletePayment(hmSearchPayment,sPaymentNumber);
		
		Log.logScriptInfo("Preconditions: End of UOB configurations");	
		
	}
	
	/*********************************************************************************************************
	 * @function searchUserFunction()
	 * @param sUserID,Date From,Date To,hmAuditData
	 * @description This function searches the company activity in SAM
	 ********************************************************************************************************/
	
	public void searchUserFunction(String sUserID, String sDateFrom, String sDateTo,Map<String,String> hmAuditData) {

		// Any exception is logged and swallowed, so the caller still goes on to look for search
		// results.
		try {
			
			//Set test data to fetch
			hmAuditData.put(SamCompanyActivity.sHmLoginID,sUserID);
			// Expected login and company IDs are written into the shared audit map here, so the
			// detail check compares against the same user that is searched for.
			hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);

			//set search criteria
			SAMCompany.rbUserFunctions().waitForVisibility(Log.giAutomationLongTO);
			// The wait comes first because this runs right after navigation or after Back from a
			// detail page.
			SAMCompany.rbUserFunctions().click();
			
			// Short fixed pause before the function list is read.
			Platform.sleep(Log.giAutomationShortTO);
			
			//Deselect all options
			WebElement lstUfunc = SeleniumCore.driver.findElement(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompany.lstUserFunctions().sLocator));
			// Every option of the user function list is found by its tag so earlier selections can
			// be cleared.
			List<WebElement> lstOptions = lstUfunc.findElements(By.tagName(OB_UI_Strings.sOptionTagName));
			for(WebElement option:lstOptions)
			{
				// Only selected options are clicked, toggling them off, so that after the next
				// selection only this row's function is chosen.
				if (option.isSelected())
					option.click();
			}
			
			// The function name from the audit row picks the single function to search.
			SAMCompany.lstUserFunctions().selectItem(hmAuditData.get(SamCompanyActivity.sHmFunction));

			// Both dates arrive in MM/dd/yyyy form from searchAndValidateUserFunctions and are
			// both today, giving a one-day window.
			SAMCompany.tfDateRangeFrom().clickAt();
			SAMCompany.tfDateRangeFrom().setText(sDateFrom); 

			SAMCompany.tfDateRangeTo().clickAt();
			SAMCompany.tfDateRangeTo().setText(sDateTo); 

			SAMCompany.tfUserId().click();
			SAMCompany.tfUserId().setText(sUserID);

			// The search is narrowed by function, date range and the user ID typed above.
			SAMCompany.btnSearchAct().click();
			
		} catch (Exception e) {
			// A failure anywhere above leaves the form partly filled, and the search may not have
			// run.
			Log.errorHandler("Error occurred in searchUserFunction()", e);
		}

	}
	
	/*********************************************************************************************************
	 * @function validateUserFunctionDetails()
	 * @description This function verifies the audit activity details on company audit activity page
	 ********************************************************************************************************/
	
	public void validateUserFunctionDetails() {

		// Each check either compares an expected value from the hmAuditData field with the trimmed
		// text shown for a label through Log.altVerify, or, for values not known in advance such
		// as customer name, session ID and timestamp, only logs them when non-empty; the IP
		// address must match sIPAddressPattern. A missing expected value is reported through
		// errorHandler rather than skipped.
		try {
			
			
			// Waiting for the Back button confirms the detail page has opened before any field is
			// read.
			SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationLongTO);
			
			// After the common fields, a function type of Create Giro Template or Modify Giro
			// Template, matched ignoring case, selects the template checks (activation date,
			// approve on submit, confidential, accounts, sequence number, recipients, limit,
			// status); any other function type checks From Account, Max Amount against the
			// template limit, the status under sKey_Status and the transaction number. Template
			// name is checked in both cases. If the row has no function type, equalsIgnoreCase
			// throws and the catch ends the remaining checks.
			Browser.validateTextExists("Company Activity Details", Log.giAutomationLongTO);
			
			//Login ID
			if(hmAuditData.get(SamCompanyActivity.sHmLoginID)!=null&&!hmAuditData.get(SamCompanyActivity.sHmLoginID).isEmpty())
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmLoginID),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sLoginID).getText().trim(), true, " : Login ID validation");				
			else
				Log.errorHandler("Login ID could not be compared.");
			
			//Customer Name
			if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCustomerName).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCustomerName).getText().trim().isEmpty())
				Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCustomerName).getText().trim() + " : Customer name is displayed");	
			else
				Log.errorHandler("Customer name is not displayed");
			
			//Company ID
			if(hmAuditData.get(SamCompanyActivity.sHmCompanyID)!=null&&!hmAuditData.get(SamCompanyActivity.sHmCompanyID).isEmpty())
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmCompanyID),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCompanyID).getText().trim(), true, " : Company ID validation");				
			else
				Log.errorHandler("Company ID could not be compared.");
			
			//IP address
			if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sIPAddress).getText().trim().matches(SamCompanyActivity.sIPAddressPattern))
				Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sIPAddress).getText().trim() + " : IP Address is displayed");	
			else
				Log.errorHandler("IP Address is displayed incorrectly");
			
			//Session ID
			if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim().isEmpty())
				Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim() + " : Session ID is displayed");	
			else
				Log.errorHandler("Session ID is not displayed");
				
			//Component Type
			if(hmAuditData.get(SamCompanyActivity.sHmComponentType)!=null&&!hmAuditData.get(SamCompanyActivity.sHmComponentType).isEmpty())
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmComponentType),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sComponentType).getText().trim(), true, " : Component Type validation");				
			else
				Log.errorHandler("Component Type could not be verified.");
			
			//Function Type
			if(hmAuditData.get(SamCompanyActivity.sHmFunctionType)!=null&&!hmAuditData.get(SamCompanyActivity.sHmFunctionType).isEmpty())
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmFunctionType),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFunctionType).getText().trim(), true, " : Function Type validation");				
			else
				Log.errorHandler("Function Type could not be verified.");
			
			//Timestamp
			if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim().isEmpty())
				Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim() + " : Timestamp is displayed");	
			else
				Log.errorHandler("Timestamp is not displayed");
			
			//Template create / modify details
			if(hmAuditData.get(SamCompanyActivity.sHmFunctionType).equalsIgnoreCase("Create Giro Template") || hmAuditData.get(SamCompanyActivity.sHmFunctionType).equalsIgnoreCase("Modify Giro Template"))
			{
				//Activation Date
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim().isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmActivationDate),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim(), true, " : Activation Date validation");				
				else
					Log.errorHandler("Activation date could not be verified.");
				
				//Approve on submit
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim().isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmApproveOnSubmit),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim(), true, ": Approve On Submit");				
				else
					Log.errorHandler("Approve on Submit could not be verified.");
				
				//Confidential
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim().isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmConfidential),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim(), true, ": Confidential");				
				else
					Log.errorHandler("Confidential value could not be verified.");
				
				//Originating Account
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim().isEmpty())
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim() + " : Originating Account is displayed");	
				else
					Log.errorHandler("Originating Account is not displayed");
				
				//Originating Account Type
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim().isEmpty())
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim() + " : Originating Account Type is displayed");	
				else
					Log.errorHandler("Originating Account Type is not displayed");
				
				//Payment Sequence Number
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim().isEmpty())
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim() + " : Payment Sequence Number is displayed");	
				else
					Log.errorHandler("Payment Sequence Number is not displayed");
				
				//Recipients in format
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim().isEmpty())
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim() + " : Recipients is displayed");	
				else
					Log.errorHandler("Recipients section is empty");
				
				//Template Limit
				if(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit)!=null&&!hmAuditData.get(SamCompanyActivity.sHmTemplateLimit).isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateLimit).getText().trim(), false, " : Template Limit validation");				
				else
					Log.errorHandler("Template Limit value is displayed incorrectly");
				
				//Template Status
				if(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus)!=null&&!hmAuditData.get(SamCompanyActivity.sHmTemplateStatus).isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateStatus).getText().trim(), true, " : Template Status validation");				
				else
					Log.errorHandler("Template Status value is displayed incorrectly");	
			}
			else
			{
				//Originating / From Account
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim().isEmpty())
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim() + " : Originating/From Account is displayed");	
				else
					Log.errorHandler("Originating/From Account details are not displayed");
				
				//Max Amount / Template Limit
				if(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit)!=null&&!hmAuditData.get(SamCompanyActivity.sHmTemplateLimit).isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sMaxAmount).getText().trim(), false, " : Template Limit/Max Amount validation");				
				else
					Log.errorHandler("Template Limit could not be verified.");
				
				//Template Status	
				if(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus)!=null&&!hmAuditData.get(SamCompanyActivity.sHmTemplateStatus).isEmpty())
					Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sKey_Status).getText().trim(), true, " : Template Status validation");				
				else
					Log.errorHandler("Template Status could not be verified.");
				
				//Transaction Number	
				if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim()!=null&&!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim().isEmpty())
					Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim() + " : Transaction Number is displayed");	
				else
					Log.errorHandler("Transaction Number details are not displayed");	
			}
			
			//Template Name
			if(hmAuditData.get(SamCompanyActivity.sHmTemplateName)!=null&&!hmAuditData.get(SamCompanyActivity.sHmTemplateName).isEmpty())
				Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateName),SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateName).getText().trim(), true, " : Template Name validation");				
			else
				Log.errorHandler("Template Name could not be verified.");	
			
			// Pause after the checks, before the caller clicks Back.
			Platform.sleep(Log.giAutomationPause2TO);
						
		} catch (Exception e) {
			// An exception from any check stops the remaining checks for this record, and the
			// caller still clicks Back.
			Log.errorHandler("Error occurred in validateUserFunctionDetails()", e);
		}

	}
	
	/*********************************************************************************************************
	 * @function setData()
	 * @param hmAuditData, hmCreateTemplate, sTemplateName
	 * @description This function sets the data required for audit activity validation
	 * @throws Exception
	 ********************************************************************************************************/
	
	public void setData(Map<String,String> hmAuditData,Map<String,String> hmCreateTemplate,String sTemplateName) throws Exception{
		
		// Login ID is the corporate first user, who performed every precondition action.
		hmAuditData.put(SamCompanyActivity.sHmLoginID,UOBSetup.gsUOBCorpFirstUser);
		hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
		// The template limit is read from the template input map under the same key used in the
		// audit map, then trimmed; a missing limit throws, which ends this row before the search.
		hmAuditData.put(SamCompanyActivity.sHmTemplateLimit, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateLimit).trim());
		hmAuditData.put(SamCompanyActivity.sHmTemplateName, sTemplateName.trim());
		
		// With no activation date in the template row, today's date in the sDateddMMMyyyy format
		// is expected instead.
		if(hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate)!=null&&!hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate).isEmpty())
			hmAuditData.put(SamCompanyActivity.sHmActivationDate, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate));
		else
			hmAuditData.put(SamCompanyActivity.sHmActivationDate, DateTime.getCurrentDate(SamCompanyActivity.sDateddMMMyyyy));
		
		// Spreadsheet flags become the words compared on the detail page: "Y" or "y" gives "Yes",
		// any other value gives "No"; a missing flag throws instead.
		if(hmCreateTemplate.get(SamCompanyActivity.sHmApproveOnSubmit).equalsIgnoreCase("Y"))
			hmAuditData.put(SamCompanyActivity.sHmApproveOnSubmit, "Yes");
		else
			hmAuditData.put(SamCompanyActivity.sHmApproveOnSubmit, "No");
		
		// Same mapping for the confidential flag, for example "N" gives "No".
		if(hmCreateTemplate.get(SamCompanyActivity.sHmConfidential).equalsIgnoreCase("Y"))
			hmAuditData.put(SamCompanyActivity.sHmConfidential, "Yes");
		else
			hmAuditData.put(SamCompanyActivity.sHmConfidential, "No");
	}
	
	/*********************************************************************************************************
	 * @function searchAndValidateUserFunctions()
	 * @param hmAuditData, hmCreateTemplate, sTemplateName
	 * @description This function sets the data required for audit activity validation and searches company activity in SAM
	 ********************************************************************************************************/
	
	public void searchAndValidateUserFunctions(Map<String,String> hmAuditData,Map<String,String> hmCreateTemplate,String sTemplateName) {
		
		// All steps share one catch, so a failure in setData skips the search and validation for
		// this row and the loop moves on; the final Back click returns to the search page so the
		// next row's search can start.
		try {
			
			setData(hmAuditData, hmCreateTemplate, sTemplateName);
			// Both ends of the range are today in MM/dd/yyyy, so only activity from the current
			// day is searched.
			searchUserFunction(UOBSetup.gsUOBCorpFirstUser,
					DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy), 
					DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy),
					hmAuditData);
			
			//Verify corresponding UserFunction activity
			if(SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationLongTO))
			{
				//The last search result is taken as the activity just performed
				SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).click();
				// The Back button's appearance marks that the detail page has loaded.
				SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationNormalTO);

			}
			else if(SamCompanyActivity.stMessageBlockText().waitForVisibility(Log.giAutomationLongTO))
			{
				// When no result link appears, the page message is logged and an error reported,
				// yet validation below still runs on whatever page is shown.
				Log.logScriptInfo(SamCompanyActivity.stMessageBlockText().getText());
				Log.errorHandler("No search results are available");
			}
			//Validate activity details
			validateUserFunctionDetails();	

			//Navigate to Activity List
			SamCompanyActivity.btnBack().click();
					
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndValidateUserFunctions()", e);
		}

	}
	
	/**
	 * @desc Performs teardown tasks.
	 * @param None
	 * @return None
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log started in setUp, once after every test in the class has run.
		Log.terminate();
	}	

}
