/*
 * Drives a browser through the advanced search panel of the registered services list and checks
 * its fields and filters in ten cases that run one after another inside a single JUnit test
 * method. setUp names the run after its own class, starts logging and the browser, and loads
 * properties once before the test, and tearDown closes the log afterwards. The first case changes
 * the company's service settings through the admin login and then logs in the corporate user, and
 * no later case logs in again, so all of them reuse that browser session. Most cases create
 * registered services from spreadsheet rows with date-based random names, open the search panel by
 * switching into its frame and back out, and compare table column values with the filter that was
 * chosen. Each case has its own try/catch that passes exceptions, with the case label, to
 * Log.errorHandler instead of letting them leave the method directly.
 */
package uob.scripts.ob.payments.manage;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Holds no fields, so the test method keeps all of its data in local variables, and the static
 * setup and teardown frame the run.
 */
public class RegisteredServiceAdvanceSearch 
{	  
	/**
	 * Runs once before the test method, so the log and browser it starts are shared by all ten
	 * cases.
	 */
	@BeforeClass
	public static void setUp() throws Exception 
	{
		// Initialize script name and description
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test case validates advance search for Registered Services";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash-separated path under the project path, so a
		// name a.b.C becomes a\b\C appended to it.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// Initialize and setup browser
		Log.initialize();
		// The browser is started only after logging is initialised, so browser start-up problems
		// can be written to the log.
		Log.logBanner("Setup for validating advance search for Registered Services");
		Browser.start();

		// Load UOB properties
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * One test method holds all ten cases, and their order matters because the later cases rely on
	 * the login done in the first case.
	 */
	@Test
	public void testRegisteredServiceAdvanceSearch()
	{  	
		// Workbook and sheet names used with the Excel helpers; every case that creates registered
		// services reads its rows from this one sheet.
		final String sTESTDATA_FILENAME = "CreateRegisteredService";
		final String sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME = "Create Registered Service";
		// Prefix joined to each case label, both when the case starts and in its catch message, so
		// failures are reported under the same name.
		String sTestDescription = "Registered Service Advance search: ";
		final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		final String sTESTDATA_COS_SHEETNAME = "updatecos";
		
		Log.startTestCase(sTestDescription+"TC#1_1328402 : GBS-33011_RegisteredServices_AdvancedSearch_Fields_IT2_UOB5.1.2");
		try
		{	
			// Loads row 26 of the configuration sheet as a column-to-value map, which is then used
			// to update the company settings.
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME, 26);
			// Replaces the company ID read from the sheet with the configured corporate ID, so the
			// settings update targets the same company that logs in below.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);
			
			// The admin login, the settings update and the approval refresh all run before the
			// corporate login on the next lines.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			// Refreshes approvals for the first corporate user, who is the user that performs
			// every later step of the test.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			
			//----------Login to App with first corporate user-------------
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Opens the registered services list, where the advanced search link appears.
			ManagePaymentApplib.navigateToManageRegisteredServices();

			// Waits for the link before clicking it; the short sleep then gives the panel time to
			// open before the frame switch.
			ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ManagePaymentApplib.lnkAdvSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The panel's fields are found inside a frame, so every field lookup below has to
			// happen after this switch and before the switch back to default content.
			OBCommon.switchToframe();
			
			//---------Checking Registration name field-------------
			if(ManagePaymentApplib.tfRegistrationNameAdvSearch().isVisible())
			{
				// The label is checked only after its field is found visible, so the field's
				// visibility decides which branch runs.
				if(ManagePaymentApplib.stRegistrationNameAdvSearch().isVisible())
				{
					Log.logScriptInfo("Registration Name Text Field and Label are present");
				}
			}
			else
				Log.errorHandler("Registration Name Text Field and Label are not present");
			
			//---------Checking Service Account Id field-------------
			if(ManagePaymentApplib.tfServiceAccountIdAdvSearch().isVisible())
			{
				if(ManagePaymentApplib.stServiceAccountIdAdvSearch().isVisible())
				{
					Log.logScriptInfo("Service Account Id Text Field and Label are present");
				}
			}
			else
				Log.errorHandler("Service Account Id Text Field and Label are not present");
			
			//---------Checking Debit account drop down-------------
			if(ManagePaymentApplib.lstDebitAccountAdvSearch().isVisible())
			{
				if(ManagePaymentApplib.stDebitAccountAdvSearch().isVisible())
				{
					Log.logScriptInfo("Debit Account dropdown and Label are present");
				}
			}
			else
				Log.errorHandler("Debit Account dropdown and Label are not present");
			
			//---------Checking Payment method drop down-------------
			if(ManagePaymentApplib.lstPaymentMethodAdvSearch().isVisible())
			{
				if(ManagePaymentApplib.stPaymentMethodAdvSearch().isVisible())
				{
					Log.logScriptInfo("Payment method dropdown and Label are present");
					
					// Reads the text of each option once and checks the expected options against
					// that list with exact string matches.
					List<String> lstValues = ManagePaymentApplib.lstPaymentMethodAdvSearch().getListValues();
					if(lstValues.contains(ManagePaymentApplib.sAllPaymentMethod))
						Log.logScriptInfo("All option is present in Payment Method dropdown");
					else
						Log.errorHandler("All option is not present in Payment Method dropdown");
					
					if(lstValues.contains(ManagePaymentApplib.sManualInvoicePaymentMethod))
						Log.logScriptInfo("Manual Invoice option is present in Payment Method dropdown");
					else
						Log.errorHandler("Manual Invoice option is not present in Payment Method dropdown");
					
					if(lstValues.contains(ManagePaymentApplib.sManualPaymentMethod))
						Log.logScriptInfo("Manual option is present in Payment Method dropdown");
					else
						Log.errorHandler("Manual option is not present in Payment Method dropdown");
					
					if(lstValues.contains(ManagePaymentApplib.sDirectDebitPaymentMethod))
						Log.logScriptInfo("Direct Debit option is present in Payment Method dropdown");
					else
						Log.errorHandler("Direct Debit option is not present in Payment Method dropdown");
				}
			}
			else
				Log.errorHandler("Payment method dropdown and Label are not present");
			
			//---------Checking status drop down-------------
			if(ManagePaymentApplib.lstStatusAdvSearch().isVisible())
			{
				if(ManagePaymentApplib.stStatusAdvSearch().isVisible())
				{
					Log.logScriptInfo("Status List Box and Label are present");
					
					// The selected text is read before anything in the panel is changed, so it
					// shows the status that is selected by default.
					List<String> lstValues = ManagePaymentApplib.lstStatusAdvSearch().getListValues();
					// Requires the default selection to be exactly the all-statuses text, checked
					// separately from whether that option exists in the list.
					if(ManagePaymentApplib.lstStatusAdvSearch().getSelectedItemText().equals(ManagePaymentApplib.sAllStatus))
						Log.logScriptInfo("All Statuses option is default selected option in Status List");
					else
						Log.errorHandler("All Statuses option is not default selected option in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sAllStatus))
						Log.logScriptInfo("All Statuses option is present in Status List");
					else
						Log.errorHandler("All Statuses option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sApprovedStatus))
						Log.logScriptInfo("Approved option is present in Status List");
					else
						Log.errorHandler("Approved option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sConfirmedStatus))
						Log.logScriptInfo("Confirmed option is present in Status List");
					else
						Log.errorHandler("Confirmed option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sDeletedStatus))
						Log.logScriptInfo("Deleted option is present in Status List");
					else
						Log.errorHandler("Deleted option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sDirectDebitRejectedStatus))
						Log.logScriptInfo("Direct Debit Rejected option is present in Status List");
					else
						Log.errorHandler("Direct Debit Rejected  option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sInvalidDataStatus))
						Log.logScriptInfo("Invalid Data option is present in Status List");
					else
						Log.errorHandler("Invalid Data option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sPendingApprovalStatus))
						Log.logScriptInfo("Pending Approval option is present in Status List");
					else
						Log.errorHandler("Pending Approval option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sPendingConfirmationStatus))
						Log.logScriptInfo("Pending Confirmation option is present in Status List");
					else
						Log.errorHandler("Pending Confirmation option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sPendingDirectDebitStatus))
						Log.logScriptInfo("Pending Direct Debit option is present in Status List");
					else
						Log.errorHandler("Pending Direct Debit option is not present in Status List");
					
					if(lstValues.contains(ManagePaymentApplib.sRejectedStatus))
						Log.logScriptInfo("Rejected option is present in Status List");
					else
						Log.errorHandler("Rejected option is not present in Status List");
				}
			}
			else
				Log.errorHandler("Status List Box and Label are not present");
			
			//--------Checking remaining labels-----------
			Browser.validateTextExists(ManagePaymentApplib.sAmountLabel, 0, false);
			Browser.validateTextExists(ManagePaymentApplib.sRecipientNameLabel, 0, false);
			Browser.validateTextExists(ManagePaymentApplib.sRecipientAccountNumberLabel, 0, false);
			Browser.validateTextExists(ManagePaymentApplib.sBankNameLabel, 0, false);
			Browser.validateTextExists(ManagePaymentApplib.sBankIdLabel, 0, false);
			
			// Closes the panel without searching, then returns to default content so the next case
			// starts outside the frame.
			ManagePaymentApplib.lnkCancel().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		}
		catch(Exception e)
		{
			// Any exception thrown in this case, including one from reading the spreadsheet or
			// from the admin steps, ends up here and is reported under the first case's label.
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#1_1328402 : GBS-33011_RegisteredServices_AdvancedSearch_Fields_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#2_1328403 : GBS-33011_RegisteredServices_AdvancedSearch_PaymentMethod_search_IT2_UOB5.1.2");
		try
		{	 
			// Each case reads fresh maps for the rows it uses, so names written into the maps by
			// earlier cases are not carried over.
			Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
			Map<String, String> hmCreateRegisterService2= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "2");
			Map<String, String> hmCreateRegisterService3= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "6");
			
			// Adds a date-based random value to a fixed prefix, for example RS1 followed by that
			// value, so each case creates registrations with new names.
			hmCreateRegisterService1.put("RegistrationName","RS1"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService2.put("RegistrationName","RS2"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService3.put("RegistrationName","RS3"+Randomize.genDateBasedRandVal());
			
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService3);
			// Only the third service, read from row 6, goes through this authorisation step after
			// being created.
			ManagePaymentApplib.authorizeDirectDebitRegService(hmCreateRegisterService3);
			// Returns to the list page after the creation steps before any search is run.
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			// Unlike the manual flows in later cases, opening the panel, filling it and submitting
			// it are all left to performAdvanceSearchRegisteredService here.
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.PaymentMethod, ManagePaymentApplib.sManualPaymentMethod);
			// Unique values of the payment method column are copied into an ArrayList so the first
			// one can be read by index.
			List<String> lstValues = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sPaymentMethodColumnName));
			// Passes only when exactly one distinct method is shown and it is the chosen one, for
			// example [Manual] passes while [Manual, Direct Debit] fails; an empty result makes
			// get(0) throw, which the catch below reports.
			if(lstValues.get(0).equals(ManagePaymentApplib.sManualPaymentMethod) && lstValues.size() == 1)
				Log.logScriptInfo("Advance search for Payment method is working correctly for Manual");
			else
				Log.errorHandler("Advance search for Payment method is not working correctly for Manual");
			
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.PaymentMethod, ManagePaymentApplib.sManualInvoicePaymentMethod);
			lstValues = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sPaymentMethodColumnName));
			if(lstValues.get(0).equals(ManagePaymentApplib.sManualInvoicePaymentMethod) && lstValues.size() == 1)
				Log.logScriptInfo("Advance search for Payment method is working correctly for Manual Invoice");
			else
				Log.errorHandler("Advance search for Payment method is not working correctly for Manual Invoice");
			
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.PaymentMethod, ManagePaymentApplib.sDirectDebitPaymentMethod);
			lstValues = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sPaymentMethodColumnName));
			if(lstValues.get(0).equals(ManagePaymentApplib.sDirectDebitPaymentMethod) && lstValues.size() == 1)
				Log.logScriptInfo("Advance search for Payment method is working correctly for Direct Debit");
			else
				Log.errorHandler("Advance search for Payment method is not working correctly for Direct Debit");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#2_1328403 : GBS-33011_RegisteredServices_AdvancedSearch_PaymentMethod_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#3_1328404 : GBS-33011_RegisteredServices_AdvancedSearch_PaymentMethod_search_IT2_UOB5.1.2");
		try
		{	 
			Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
			Map<String, String> hmCreateRegisterService2= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "2");
			Map<String, String> hmCreateRegisterService3= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "6");
			
			hmCreateRegisterService1.put("RegistrationName","RS1"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService2.put("RegistrationName","RS2"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService3.put("RegistrationName","RS3"+Randomize.genDateBasedRandVal());
			
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService3);
			ManagePaymentApplib.authorizeDirectDebitRegService(hmCreateRegisterService3);
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			// Filtering by the all option should leave every method in the results, so this case
			// checks that each method is present rather than that only one is.
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.PaymentMethod, ManagePaymentApplib.sAllPaymentMethod);
			List<String> lstValues = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sPaymentMethodColumnName));
			
			// The three methods are expected because this case has just created services from the
			// same three rows as the previous case.
			if(lstValues.contains(ManagePaymentApplib.sManualPaymentMethod))
				Log.logScriptInfo("Manual Payment method is there in search results for All search");
			else
				Log.errorHandler("Manual Payment method is not there in search results for All search");
			
			if(lstValues.contains(ManagePaymentApplib.sManualInvoicePaymentMethod))
				Log.logScriptInfo("Manual Invoice Payment method is there in search results for All search");
			else
				Log.errorHandler("Manual Invoice Payment method is not there in search results for All search");
			
			if(lstValues.contains(ManagePaymentApplib.sDirectDebitPaymentMethod))
				Log.logScriptInfo("Direct Debit Payment method is there in search results for All search");
			else
				Log.errorHandler("Direct Debit Payment method is not there in search results for All search");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#3_1328404 : GBS-33011_RegisteredServices_AdvancedSearch_PaymentMethod_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#4_1328405 : GBS-33011_RegisteredServices_AdvancedSearch_DebitAccount_dropdown_search_IT2_UOB5.1.2");
		try
		{	 
			// Starts true and is cleared at the first registration name that does not match, so a
			// result with no rows leaves it true.
			boolean bFlag = true;
			String sAccount;
			String sSelectedAccount;
			
			Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
			Map<String, String> hmCreateRegisterService2= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "7");
			hmCreateRegisterService1.put("RegistrationName","RS1"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService2.put("RegistrationName","RS2"+Randomize.genDateBasedRandVal());
			
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ManagePaymentApplib.lnkAdvSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			
			//---------Select first Debit account from dropdown--------------
			ManagePaymentApplib.lstDebitAccountAdvSearch().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
			// The selected option's text is read after the selection and used below as a substring
			// to look for in each row.
			sSelectedAccount = ManagePaymentApplib.lstDebitAccountAdvSearch().getSelectedItemText();
			ManagePaymentApplib.lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The search is submitted inside the frame, and the results table is then read after
			// switching back to default content.
			OBCommon.switchToDefaultContent();
			
			// Checking if results are updated 
			List<String> lstValues = UOBTable.getAllColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sRegistrationNameColumnName);
			for(Iterator<String> iterator = lstValues.iterator(); iterator.hasNext();)
			{
				sAccount = iterator.next();
				
				// Any row whose registration name does not contain the selected account text stops
				// the loop and marks the case as failed.
				if(!sAccount.contains(sSelectedAccount))
				{
					bFlag = false;
					break;
				}
			}
			
			if(bFlag == true)
				Log.logScriptInfo("Search Results are shown for selected Debit account");
			else
				Log.errorHandler("Search Results are shown for wrong Debit account");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#4_1328405 : GBS-33011_RegisteredServices_AdvancedSearch_DebitAccount_dropdown_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#5_1328406 : GBS-33011_RegisteredServices_AdvancedSearch_RegistrationName_ValidInput_search_IT2_UOB5.1.2");
		try
		{	 
			Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
			// A single fixed prefix plus the random value gives a name that the search below is
			// expected to match exactly once.
			hmCreateRegisterService1.put("RegistrationName","RS"+Randomize.genDateBasedRandVal());
			
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			//----------Search for the created registration name-------------
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.RegistrationName, hmCreateRegisterService1.get("RegistrationName"));
			
			// First checks that the created name appears as a link, waiting up to the long timeout
			// for the results to load.
			if(Browser.linkExists(hmCreateRegisterService1.get("RegistrationName"),Log.giAutomationLongTO))
				Log.logScriptInfo("Registration Service with the searched name is present in search results");
			else
				Log.errorHandler("Registration Service with the searched name is not present in search results");
			
			//----------Checking only one name is returned------------
			List<String> lstValues = UOBTable.getAllColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sRegistrationNameColumnName);
			
			// Counts all rows, not only distinct values, so two registrations sharing the name
			// would fail this check.
			if(lstValues.size() == 1)
				Log.logScriptInfo("Only one result returned for Registration Service advance search by name");
			else
				Log.errorHandler("More than one results returned for Registration Service advance search by name");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#5_1328406 : GBS-33011_RegisteredServices_AdvancedSearch_RegistrationName_ValidInput_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#6_1328407 : GBS-33011_RegisteredServices_AdvancedSearch_RegistrationNameInvalid_search_IT2_UOB5.1.2");
		try
		{	
			// The random suffix makes the search value differ from every registration name this
			// test creates.
			String sInvalidSearchValue = "Invalid"+Randomize.genDateBasedRandVal();
			
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			//----------Search for an invalid registration name-------------
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.RegistrationName, sInvalidSearchValue);
			// Waits for the empty-result message before its visibility is checked on the next
			// line.
			ManagePaymentApplib.stNoRegistrationFound().waitForVisibility(Log.giAutomationLongTO);
			
			if(ManagePaymentApplib.stNoRegistrationFound().isVisible())
				Log.logScriptInfo("\"No Registrations.\" message is displayed properly");
			else
				Log.errorHandler("\"No Registrations.\" message is not displayed");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#6_1328407 : GBS-33011_RegisteredServices_AdvancedSearch_RegistrationNameInvalid_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#7_1328408 : GBS-33011_RegisteredServices_AdvancedSearch_ServiceAccountID_ValidInput_Search_IT2_UOB5.1.2");
		try
		{	
			// The service account ID is taken unchanged from row 1, so services created from that
			// row in earlier cases carry the same ID as this one.
			Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
			hmCreateRegisterService1.put("RegistrationName","RS"+Randomize.genDateBasedRandVal());
			
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			//----------Search for the created service account id-------------
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.ServiceAccountID, hmCreateRegisterService1.get("ServiceAccountID"));
					
			// Distinct values are compared, so several rows all showing the searched ID still give
			// a single value and pass, while any other ID in the results makes the size larger
			// than one.
			List<String> lstValues=new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sServiceAccountIdColumnName));
			// The size check runs first, so an empty result fails here without calling get(0).
			if(lstValues.size() ==1 && lstValues.get(0).equals(hmCreateRegisterService1.get("ServiceAccountID")))
				Log.logScriptInfo("Correct Service Id is returned in the search results");
			else
				Log.errorHandler("Service Id advance search is not returning correct results");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#7_1328408 : GBS-33011_RegisteredServices_AdvancedSearch_ServiceAccountID_ValidInput_Search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#8_1328409 : GBS-33011_RegisteredServices_AdvancedSearch_ServiceAccoutID_Invalidinput_search_IT2_UOB5.1.2");
		try
		{	
			// An ID built from a fixed prefix and a random value, expected to match no
			// registration.
			String sInvalidSearchValue = "Invalid"+Randomize.genDateBasedRandVal();
			
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			//----------Search for an invalid service account id-------------
			ManagePaymentApplib.performAdvanceSearchRegisteredService(ManagePaymentApplib.RegSerAdvFilterOptions.ServiceAccountID, sInvalidSearchValue);
			ManagePaymentApplib.stNoRegistrationFound().waitForVisibility(Log.giAutomationLongTO);
			
			if(ManagePaymentApplib.stNoRegistrationFound().isVisible())
				Log.logScriptInfo("\"No Registrations.\" message is displayed properly");
			else
				Log.errorHandler("\"No Registrations.\" message is not displayed");
					
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#8_1328409 : GBS-33011_RegisteredServices_AdvancedSearch_ServiceAccoutID_Invalidinput_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#9_1328410 : GBS-33011_RegisteredServices_AdvancedSearch_combinatiOf_PaymentMethod_Debitaccount_search_IT2_UOB5.1.2");
		try
		{	 
			boolean bFlag=true;
			String sAccount;
			String sSelectedAccount;
			List<String> lstValues;
			// The starting value 4 only decides whether the loop is entered the first time; inside
			// the loop the bound is reset to the real number of options.
			int iCounter2, iPaymentMethodCount = 4;
			String sPaymentMethod,sSelectedPaymentMethod;
			
			Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
			Map<String, String> hmCreateRegisterService2= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "2");
			Map<String, String> hmCreateRegisterService3= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "6");
			
			hmCreateRegisterService1.put("RegistrationName","RS1"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService2.put("RegistrationName","RS2"+Randomize.genDateBasedRandVal());
			hmCreateRegisterService3.put("RegistrationName","RS3"+Randomize.genDateBasedRandVal());
			
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService3);
			ManagePaymentApplib.authorizeDirectDebitRegService(hmCreateRegisterService3);
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			// Indexes start at 1, so the option at index 0 is never selected in this loop.
			iCounter2=1;
			while(iCounter2 < iPaymentMethodCount)
			{
				bFlag=false;
				ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				ManagePaymentApplib.lnkAdvSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				
				// Re-reads the number of payment method options each time the panel opens, so a
				// dropdown with four options gives passes for indexes 1, 2 and 3.
				iPaymentMethodCount = ManagePaymentApplib.lstPaymentMethodAdvSearch().getListValues().size();
				
				//---------Select first Debit account from dropdown--------------
				ManagePaymentApplib.lstDebitAccountAdvSearch().selectByIndex(ManagePaymentApplib.SELECT1_INDEX_1);
				// selectByIndex takes the index as text, so the counter is turned into a string.
				ManagePaymentApplib.lstPaymentMethodAdvSearch().selectByIndex(Integer.toString(iCounter2));
				
				//---------Getting name of the selected Debit Account---------------
				sSelectedAccount = ManagePaymentApplib.lstDebitAccountAdvSearch().getSelectedItemText();
				// Both selected texts are read after both selections are made and before the
				// search is submitted, and they are what the results are compared against.
				sSelectedPaymentMethod = ManagePaymentApplib.lstPaymentMethodAdvSearch().getSelectedItemText();
				
				ManagePaymentApplib.lnkSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
				// Checking if results are updated 
				lstValues=new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sPaymentMethodColumnName));
				
				for(Iterator<String> iterator = lstValues.iterator(); iterator.hasNext();)
				{
					sPaymentMethod = iterator.next();
					
					// Marks the pass as successful if any of the distinct methods in the results
					// equals the selected one.
					if(sPaymentMethod.equals(sSelectedPaymentMethod))
						bFlag = true;
				}
				
				// Reads distinct registration names for the same results and looks for the
				// selected account text in them.
				lstValues=new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sRegistrationNameColumnName));
				
				for(Iterator<String> iterator = lstValues.iterator(); iterator.hasNext();)
				{
					sAccount = iterator.next();
					
					// Either match is enough to set the flag, so one pass succeeds when at least
					// one of the two checks finds a match.
					if(sAccount.contains(sSelectedAccount))
						bFlag=true;
				}
				
				if(bFlag == true)
					Log.logScriptInfo("Advance search for Payment method is working correctly for "+sSelectedAccount+" and "+sSelectedPaymentMethod+" combination.");
				else
					Log.errorHandler("Advance search for Payment method is not working correctly for "+sSelectedAccount+" and "+sSelectedPaymentMethod+" combination.");
				
				// Moves to the next option; the loop ends once the counter reaches the count read
				// in this pass.
				iCounter2++;
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#9_1328410 : GBS-33011_RegisteredServices_AdvancedSearch_combinatiOf_PaymentMethod_Debitaccount_search_IT2_UOB5.1.2", e);
		}
		
		Log.startTestCase(sTestDescription+"TC#10_1328411 : GBS-33011_RegisteredServices_AdvancedSearch_combinatiOf_status _Debitaccount_search_IT2_UOB5.1.2");
		try
		{	 
			// Reset to false at the start of each status pass before the result columns are
			// scanned.
			boolean bFlag=false;
			String sAccount;
			// The four statuses searched for in order; each one gets its own panel opening and
			// search.
			String[] Statuses = {ManagePaymentApplib.sDeletedStatus,ManagePaymentApplib.sApprovedStatus,ManagePaymentApplib.sPendingApprovalStatus,ManagePaymentApplib.sRejectedStatus};
			String sSelectedAccount,sSelectedStatus,sStatusResults;
			
			// Creating 4 Registered Service with different status
			for(int iCount=1;iCount<=4;iCount++)
			{
				String sRowNumber = Integer.toString(iCount);
				Map<String, String> hmCreateRegisterService1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, sRowNumber);
				hmCreateRegisterService1.put("RegistrationName","RS"+sRowNumber+Randomize.genDateBasedRandVal());
				
				ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
				
				// A Y in the Deleted column makes the test find the new service by name, open it
				// and delete it; any missing column makes get return null and the equals call
				// throw, which the catch reports.
				if(hmCreateRegisterService1.get("Deleted").equals("Y"))
				{
					// Delete the registration service
					ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService1.get("RegistrationName"));
					ManagePaymentApplib.lnkSearch().click();
					UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).click();
					ManagePaymentApplib.lnkDelete().waitForVisibility(Log.giAutomationLongTO);
					ManagePaymentApplib.lnkDelete().click();
					ManagePaymentApplib.btnDeleteSubmission().waitForVisibility(Log.giAutomationLongTO);
					ManagePaymentApplib.btnDeleteSubmission().click();
					// Checks that the delete submission was accepted before the next row is
					// processed.
					OBCommon.verifySuccessfulSubmit();					
				}
				
				// A Y in the Rejected column makes the test search by name, open the pending
				// approval entry and reject it.
				if(hmCreateRegisterService1.get("Rejected").equals("Y"))
				{
					// Reject the registration service
					ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService1.get("RegistrationName"));
					ManagePaymentApplib.lnkSearch().click();
					UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
					// After waiting for the searched name's link to appear, this clicks the
					// pending approval link instead of the name link.
					ManagePaymentApplib.lnkPendingApproval().click();
					ManagePaymentApplib.btnReject().waitForVisibility(Log.giAutomationLongTO);
					ManagePaymentApplib.btnReject().click();
					OBCommon.verifySuccessfulSubmit();					
				}
			}
			
			// Returns to the list page after the create, delete and reject steps before the status
			// searches begin.
			ManagePaymentApplib.navigateToManageRegisteredServices();
			
			for(String sStatus : Statuses )
			{
				bFlag=false;
				ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				ManagePaymentApplib.lnkAdvSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				
				//---------Select first Debit account from dropdown--------------
				ManagePaymentApplib.lstDebitAccountAdvSearch().selectByIndex(ManagePaymentApplib.SELECT1_INDEX_1);
				
				// Selects the all-statuses label first and then the target status, and the status
				// text read back afterwards is what the results are compared against.
				ManagePaymentApplib.lstStatusAdvSearch().selectByLabel(ManagePaymentApplib.sAllStatus);
				ManagePaymentApplib.lstStatusAdvSearch().selectByLabel(sStatus);
				
				//---------Getting name of the selected Debit Account---------------
				sSelectedAccount = ManagePaymentApplib.lstDebitAccountAdvSearch().getSelectedItemText();
				sSelectedStatus = ManagePaymentApplib.lstStatusAdvSearch().getSelectedItemText();
				
				ManagePaymentApplib.lnkSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
				// Checking if results are updated 
				List<String> lstValues=new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sStatusColumnName));
				
				for(Iterator<String> iterator = lstValues.iterator(); iterator.hasNext();)
				{
					sStatusResults = iterator.next();
					
					if(sStatusResults.equals(sSelectedStatus))
						bFlag = true;
				}
				
				lstValues=new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(ManagePaymentApplib.sRegisteredServiceListTableId,ManagePaymentApplib.sRegistrationNameColumnName));
				
				for(Iterator<String> iterator = lstValues.iterator(); iterator.hasNext();)
				{
					sAccount = iterator.next();
					
					// As in the previous case, a registration name containing the selected account
					// text also sets the flag.
					if(sAccount.contains(sSelectedAccount))
						bFlag = true;
				}
				
				if(bFlag == true)
					Log.logScriptInfo("Advance search for Status is working correctly for "+sSelectedAccount+" and "+sSelectedStatus+" combination.");
				else
					Log.errorHandler("Advance search for Status method is not working correctly for "+sSelectedAccount+" and "+sSelectedStatus+" combination.");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in "+sTestDescription+"TC#10_1328411 : GBS-33011_RegisteredServices_AdvancedSearch_combinatiOf_status _Debitaccount_search_IT2_UOB5.1.2", e);
		}
	}
	
	/**
	 * Runs once after the test method has finished all ten cases.
	 */
	@AfterClass
	public static void tearDown() throws Exception 
	{
		// Close the current Test Run
		Log.terminate();
	}
}
