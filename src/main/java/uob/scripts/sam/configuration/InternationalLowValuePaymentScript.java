/*
 * Runs one browser test of International Low Value Payment support in SAM. It creates, edits and
 * deletes a customer group query, checks company screens, creates and edits a support group,
 * checks account and cutoff screens, then inspects the support person activity list and logs out.
 * setUp must run first to start logging, load properties and open the browser, and tearDown closes
 * the log. Each case opens with Log.startTestCase and has its own try/catch that reports through
 * Log.errorHandler and carries on, so one failing case does not stop the rest. Cases pass state
 * through locals: the query name in hmCGQ, GroupName and the company row in hmILVCompany.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * A JUnit 4 class with no fields: run settings live in the static members of Log and UOBSetup, and
 * per-run data lives in locals of the single test method.
 */
public class InternationalLowValuePaymentScript {

		@Before
		public void setUp() throws Exception{
			// The Log metadata is assigned before Log.initialize() is called, so initialisation
			// runs with this script's name, description and area already set.
			Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "International Low Value Payment";
			Log.gsScriptAuthor = "Jordan Tester";
			// Turns the package-qualified class name into a backslash-separated path appended to
			// the project path; uob.scripts.sam.configuration.InternationalLowValuePaymentScript
			// becomes uob\scripts\sam\configuration\InternationalLowValuePaymentScript.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
			Log.initialize();
			UOBSetup.loadUOBProperties();
			Log.logBanner("International Low Value Payment");
			// The browser is started only after logging is initialised and properties are loaded.
			Browser.start();
			UOBSetup.loadUOBProperties();
		}		

		@Test
		public void testInternationalLowValuePayment(){

			try
			{

				// Workbook and sheet names for the two data sources; GroupName stays null until
				// the support group case generates a value for it.
				String  sTESTDATA_FILENAME = "ConfigurationCOS",  sTESTDATA_Activity_SHEETNAME = "CGQ", sTESTDATA_ILV_FILENAME = "ILVPaymentCompany",sTESTDATA_ILV_SHEETNAME = "ILV",GroupName = null;
				ArrayList<String> list1 = new ArrayList<String>();
				// Reads row 1 of sheet CGQ, which supplies the query's Frequency and Criterion
				// labels.
				Map<String, String> hmCGQ = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 1);
				// Row 1 of the ILV sheet identifies the company searched in the company cases; the
				// support group cases reload it from row 4 and the accounts case reloads row 1.
				Map<String, String> hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 1);
				String CGQName = Randomize.genDateBasedRandVal();
				// Overwrites any QueryName from the sheet, so every later lookup of the query
				// (edit, reopen, delete) uses this generated name.
				hmCGQ.put("QueryName", CGQName);

				// This single login serves all three query cases; the company case logs in again.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

				Log.startTestCase("GBS-33083_SAM_Customer Group Query - Product Service_Create_IT2_UOB5.1.2");			

				try
				{
					// Each query case starts from the Operations menu rather than from wherever
					// the previous step left the page.
					SAMOperations.lnkOperations().click();		
					SAMOperations.lnkCustomerGroupQuery().click();
					SAMOperations.lnkCreateCustomerGroupQuery().click();
					SAMOperations.tfQueryName().setText(hmCGQ.get("QueryName"));
					SAMOperations.chkDataMiningCustomerGroupQuery().check();
					// Frequency and Criterion are selected by visible label, using the values from
					// the CGQ row.
					SAMOperations.lstUpdateFrequency().selectByLabel(hmCGQ.get("Frequency"));
					SAMOperations.lstSelectCriteria().selectByLabel(hmCGQ.get("Criterion"));


					//Check the UserDonot Have Radio Button

					SAMOperations.btnSelectCriteria().click();
					// The "do not have" option is previewed first; the flow then returns to edit
					// and switches to "have", so both wordings are checked and the query is saved
					// with "have".
					SAMOperations.rdlCriteriaUserDoNotHave().click();
					SAMOperations.stSelectILV().click();

					//Validate Preview Query Screen for User do not have International Low Value Payments :
					if(SAMOperations.btnPreviewQuery().waitForVisibility(Log.giAutomationShortTO))
					{
						SAMOperations.btnPreviewQuery().click();
					}
					Browser.validateTextExists(SAMOperations.sUsersdoNOThave,Log.giAutomationShortTO);
					Browser.validateTextExists(SAMOperations.sInternationalLowValuePaymentsCGQ,Log.giAutomationShortTO);

					// Returns from the preview to the edit form so the criteria radio can be
					// changed.
					SAMOperations.btnPreviewEditQuery().click();


					//Check the User Have Radio Button
					SAMOperations.rdlCriteriaUserHave().click();

					//Validate Preview Query Screen for User have International Low Value Payments :        	
					SAMOperations.btnPreviewQuery().click();

					Browser.validateTextExists(SAMOperations.sUsershave,Log.giAutomationShortTO);	
					Browser.validateTextExists(SAMOperations.sInternationalLowValuePaymentsCGQ,Log.giAutomationShortTO);

					//Submit the Query
					SAMOperations.btnSubmitQuery().click();

					// After the success message, the list page is reopened so the saved query can
					// be found by its generated name.
					Browser.validateTextExists(SAMOperations.sSuccessfullMessage,Log.giAutomationShortTO);
					SAMOperations.lnkCustomerGroupQuery().click();

					//Edit the same Query
					SAMOperations.btnEditFirstQuery(hmCGQ.get("QueryName")).click();
					// Previewing the saved query confirms the International Low Value criterion
					// was stored.
					SAMOperations.btnEditPreviewQuery().click();
					Browser.validateTextExists(SAMOperations.sInternationalLowValuePaymentsCGQ,Log.giAutomationShortTO);
					

				}
				catch(Exception e) {
					Log.errorHandler("Error occurred in GBS-33083_SAM_Customer Group Query - Product Service_Create_IT2_UOB5.1.2", e);
				}

				//Edit the Customer Group Query

				Log.startTestCase("GBS-33083_SAM_Customer Group Query - Product Service_Edit_IT2_UOB5.1.2");			

				try
				{

					// The edit case finds the query by the name created above, so it depends on
					// the create case having saved it.
					SAMOperations.lnkOperations().click();		
					SAMOperations.lnkCustomerGroupQuery().click();
					SAMOperations.btnEditFirstQuery(hmCGQ.get("QueryName")).click();


					//Check the UserDonot Have Radio Button
					SAMOperations.rdlCriteriaUserDoNotHave().click();
					// The edit flow uses btnEditPreviewQuery, where the create flow used
					// btnPreviewQuery.
					SAMOperations.btnEditPreviewQuery().click();

					//Validate Preview Query Screen for User do not have International Low Value Payments CGQ :   				  				
					Browser.validateTextExists(SAMOperations.sUsersdoNOThave,Log.giAutomationShortTO);
					Browser.validateTextExists(SAMOperations.sInternationalLowValuePaymentsCGQ,Log.giAutomationShortTO);

					// Same do-not-have then have sequence as the create case, this time on the
					// saved query.
					SAMOperations.btnPreviewEditQuery().click();

					//Check the User Have Radio Button

					SAMOperations.rdlCriteriaUserHave().click();


					//Validate Preview Query Screen for User have International Low Value Payments :        	
					SAMOperations.btnEditPreviewQuery().click();

					Browser.validateTextExists(SAMOperations.sUsershave,Log.giAutomationShortTO);
					Browser.validateTextExists(SAMOperations.sInternationalLowValuePaymentsCGQ,Log.giAutomationShortTO);

					//Submit the Query
					SAMOperations.btnSubmitQuery().click();
					Browser.validateTextExists(SAMOperations.sSuccessfullMessage,Log.giAutomationShortTO);
					

				}
				catch(Exception e) {
					Log.errorHandler("Error occurred in GBS-33083_SAM_Customer Group Query - Product Service_Edit_IT2_UOB5.1.2", e);
				}			
				
				
				
				// Deletion also locates the query by its generated name, so it fails through
				// errorHandler if the query was never created.
				Log.startTestCase("GBS-33083_SAM_Customer Group Query - Product Service_Delete_IT2_UOB5.1.2");			

				try
				{

					SAMOperations.lnkOperations().click();		
					SAMOperations.lnkCustomerGroupQuery().click();
					SAMOperations.btnEditFirstQuery(hmCGQ.get("QueryName")).click();
					SAMOperations.btnDeleteQuery().click();

					// Checks that the International Low Value text appears on the page shown after
					// the delete click.
					Browser.validateTextExists(SAMOperations.sInternationalLowValuePaymentsCGQ,Log.giAutomationShortTO);
				


				}
				catch(Exception e) {
					Log.errorHandler("Error occurred in GBS-33083_SAM_Customer Group Query - Product Service_Delete_IT2_UOB5.1.2", e);
				}

				
				// This case is logged under the same name as the later cutoff time case, but it
				// opens the data retention parameter screen.
				Log.startTestCase("GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2");			


				try
				{

					// Logs in again and waits, with the long timeout, for the Home link before
					// searching.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
					SAMCompanyUsersApplib.lnkHome().waitForVisibility(Log.giAutomationLongTO);

					SAMCompanyUsersApplib.lnkHome();		
					// Finds the company described by the row 1 map.
					SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
					SAMCompanyApplib.imgDataRetentionParameter().click();
					Browser.validateTextExists(SAMCompanyApplib.sInternationalPayments,Log.giAutomationShortTO);
				

				}
				catch(Exception e) {
					Log.errorHandler("Error occurred in GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2", e);
				}



			


			Log.startTestCase("GBS-33083_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Create_IT2_UOB5.1.2");			

			// The generated group name is kept in GroupName so the edit case can search for the
			// same group.
			GroupName = Randomize.genDateBasedRandVal();

			try
			{

				// Switches the map to row 4 for the support group cases; the accounts case later
				// reloads row 1.
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 4);
				// The generated name fills both the group name and the message name fields.
				hmILVCompany.put("GroupName", GroupName);


				SAMPersonnel.lnkPersonnel().click();
				SAMPersonnel.lnkGroup().click();
				SAMPersonnel.lnkCreateSupportGroup().click();

				SAMPersonnel.tfGroupName().setText(hmILVCompany.get("GroupName"));
				SAMPersonnel.tfGroupMessageName().setText(hmILVCompany.get("GroupName"));
				// With the on-behalf-of view-and-transact option chosen, the preview is expected
				// to list the three International Low Value features checked next.
				SAMPersonnel.rdlOBOViewAndTransact().click();
				SAMPersonnel.btnCreatePreview().click();
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sApproveInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValueTemplates,Log.giAutomationShortTO);
				// Each checkbox is located by its feature label text.
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValuePayments).check();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveInternationalLowValuePayments).check();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValueTemplates).check();

				// The submitted preview must list all three selected features.
				SAMPersonnel.btnSubmitPreview().click();
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sApproveInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValueTemplates,Log.giAutomationShortTO);
				// Goes back to edit, clears all three features and previews again, to check that
				// unselected features are not shown.
				SAMPersonnel.btnEditGroupPreviewScreen().click();

				SAMPersonnel.rdlOBOViewAndTransact().click();
				SAMPersonnel.btnCreatePreview().click();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValuePayments).uncheck();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveInternationalLowValuePayments).uncheck();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValueTemplates).uncheck();
				SAMPersonnel.btnSubmitPreview().click();
				// A negative check: if the text is present it is reported through errorHandler,
				// and if it is absent only an info line is logged; the next two checks do the
				// same.
				if(Browser.textExists(SAMPersonnel.sManageInternationalLowValuePayments,Log.giAutomationShortTO))
				{

					Log.errorHandler("Manage International Low Value Payments is present");

				}
				else
				{

					Log.logScriptInfo("Manage International Low Value Payments is not present");

				}
				if(Browser.textExists(SAMPersonnel.sApproveInternationalLowValuePayments,Log.giAutomationShortTO))
				{

					Log.errorHandler("Approve International Low Value Payments");

				}
				else
				{

					Log.logScriptInfo("Approve International Low Value Payments is not present");

				}
				if(Browser.textExists(SAMPersonnel.sManageInternationalLowValueTemplates,Log.giAutomationShortTO))
				{

					Log.errorHandler("Manage International Low Value Templates");

				}
				else
				{

					Log.logScriptInfo("Manage International Low Value Templates is not present");

				}
				// Final submit; the group is expected to exist afterwards under GroupName.
				SAMPersonnel.btnSubmitGroup().click();


				Browser.validateTextExists("Successful Submit",Log.giAutomationShortTO);





			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in GBS-33083_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Create_IT2_UOB5.1.2", e);		
			}





			Log.startTestCase("GBS-33083_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Edit_IT2_UOB5.1.2");			

			try
			{

				// Row 4 is reloaded, but the search uses the local GroupName and not the map.
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 4);
				SAMPersonnel.lnkPersonnel().click();
				SAMPersonnel.lnkGroup().click();
				SAMPersonnel.tfGroupSearchFor().setText(GroupName);
				SAMPersonnel.btnSearchGroup().click();
				// Waits for the search result link before clicking it.
				SAMPersonnel.lnkGroupName(GroupName).waitForVisibility(Log.giAutomationShortTO);
				SAMPersonnel.lnkGroupName(GroupName).click();
				// Repeats the create case's select, preview, clear and re-preview cycle, using the
				// edit-flow buttons.
				SAMPersonnel.rdlOBOViewAndTransact().click();
				SAMPersonnel.btnGroupEditPreview().click();
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sApproveInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValueTemplates,Log.giAutomationShortTO);

				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValuePayments).check();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveInternationalLowValuePayments).check();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValueTemplates).check();

				SAMPersonnel.btnGroupEditSubmitPreview().click();
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sApproveInternationalLowValuePayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMPersonnel.sManageInternationalLowValueTemplates,Log.giAutomationShortTO);
				SAMPersonnel.btnEditGroupPreviewScreen().click();
				SAMPersonnel.rdlOBOViewAndTransact().click();
				SAMPersonnel.btnGroupEditPreview().click();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValuePayments).uncheck();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveInternationalLowValuePayments).uncheck();
				SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageInternationalLowValueTemplates).uncheck();
				SAMPersonnel.btnGroupEditSubmitPreview().click();
				// Same negative checks as in the create case: any remaining feature text is an
				// error.
				if(Browser.textExists(SAMPersonnel.sManageInternationalLowValuePayments,Log.giAutomationShortTO))
				{

					Log.errorHandler("Manage International Low Value Payments is present");

				}
				else
				{

					Log.logScriptInfo("Manage International Low Value Payments is not present");

				}
				if(Browser.textExists(SAMPersonnel.sApproveInternationalLowValuePayments,Log.giAutomationShortTO))
				{

					Log.errorHandler("Approve International Low Value Payments");

				}
				else
				{

					Log.logScriptInfo("Approve International Low Value Payments is not present");

				}
				if(Browser.textExists(SAMPersonnel.sManageInternationalLowValueTemplates,Log.giAutomationShortTO))
				{

					Log.errorHandler("Manage International Low Value Templates");

				}
				else
				{

					Log.logScriptInfo("Manage International Low Value Templates is not present");

				}

				// Submits the edited group; success is matched on the literal text "Successful
				// Submit".
				SAMPersonnel.btnGroupEditSubmit().click();			

				
				Browser.validateTextExists("Successful Submit",Log.giAutomationShortTO);	
			

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in GBS-33083_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Edit_IT2_UOB5.1.2", e);		
			}



			Log.startTestCase("GBS-33083_SAM_Company _ Accounts _Cumulative Limits_Edit_IT2_UOB5.1.2");

			try
			{
				// Row 1 is reloaded so this case and the next two search the same company as the
				// first company case.
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME,1);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyApplib.imgAccount().click();
				// Opens whichever account is listed first.
				SAMCompanyApplib.lnkSelectFirstAccount().click();
				// The text is checked on the account page and again on its preview.
				Browser.validateTextExists(SAMCompanyApplib.sInternationalLowValuePayments,Log.giAutomationShortTO);
				SAMCompanyApplib.btnPreviewAccount().click();
				Browser.validateTextExists(SAMCompanyApplib.sInternationalLowValuePayments,Log.giAutomationShortTO);
			
				

			}

			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in GBS-33083_SAM_Company _ Accounts _Cumulative Limits_Edit_IT2_UOB5.1.2", e);	

			}

			Log.startTestCase("GBS-33083_SAM_Companies_Accounts_Account Services _Payments_IT2_UOB5.1.2");

			try
			{
				// Follows the same navigation as the previous case but checks the shorter
				// sInternationalLowValue text.
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyApplib.imgAccount().click();
				SAMCompanyApplib.lnkSelectFirstAccount().click();
				Browser.validateTextExists(SAMCompanyApplib.sInternationalLowValue,Log.giAutomationShortTO);
				SAMCompanyApplib.btnPreviewAccount().click();
				Browser.validateTextExists(SAMCompanyApplib.sInternationalLowValue,Log.giAutomationShortTO);
				
				
				
			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Accounts_Account Services _Payments_IT2_UOB5.1.2", e);	

			}

			Log.startTestCase("GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2");


			try
			{
				// Waits with the long timeout for the Home link before clicking it.
				SAMCompanyUsersApplib.lnkHome().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyApplib.imgCutoffTimeOverrides().click();
				
				Browser.validateTextExists(SAMCompanyApplib.sInternationalLowValuePayments,Log.giAutomationShortTO);
				

			}
			catch(Exception e) {
				Log.errorHandler("Error occurred in GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2", e);
			}

			Log.startTestCase("GBS-33083_SAM_Personnel_Activity _Support Person Activity_IT2_UOB5.1.2");


			try
			{

				SAMPersonnel.lnkPersonnel().click();
				SAMPersonnel.lnkActivity().click();
				SAMPersonnel.lnkViewUserActivity().click();


				// Choosing the standard administration user function option fills the list that is
				// read next.
				SAMPersonnel.rdlStandardAdministrationUserFunction().click();

				// The list values are read once; each later contains check uses String.equals, so
				// a label must match exactly to count as present.
				list1=SAMPersonnel.lstStandardAdministrationUserFunctions().getListValues();


				// A missing entry is reported through errorHandler and a present one is logged as
				// info; the checks that follow use the same pattern.
				if(list1.contains(SAMPersonnel.sCreateLowValuePayment))
				{
					Log.logScriptInfo("International Low Value Payment : OBO_Create Low Value Payment is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Payment : OBO_Create Low Value Payment is not present");
				}
				// This entry is checked as text on the page with textExists, not against list1,
				// and without a timeout argument.
				if(Browser.textExists(SAMPersonnel.sApproveLowValuePayment))
				{
					Log.logScriptInfo("International Low Value Payment : OBO_Approve Low Value Payment is present");	
				}
				else
				{
					
					Log.errorHandler("International Low Value Payment : OBO_Approve Low Value Payment is not present");
				}
				if(list1.contains(SAMPersonnel.sDeleteLowValuePayment))
				{
					Log.logScriptInfo("International Low Value Payment : OBO_Delete Low Value Payment is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Payment : OBO_Delete Low Value Payment is not present");
				}
				if(list1.contains(SAMPersonnel.sModifyLowValuePayment))
				{
					Log.logScriptInfo("International Low Value Payment : OBO_Modify Low Value Payment is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Payment : OBO_Modify Low Value Payment is not present");
				}
				if(list1.contains(SAMPersonnel.sRejectLowValuePayment))
				{
					Log.logScriptInfo("International Low Value Payment : OBO_Reject Low Value Payment is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Payment : OBO_Reject Low Value Payment is not present");
				}
				if(list1.contains(SAMPersonnel.sCreateLowValueRecipient))
				{
					Log.logScriptInfo("International Low Value Recipient : OBO_Create International Low Value Recipient is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Recipient : OBO_Create International Low Value Recipient is not present");
				}
				if(list1.contains(SAMPersonnel.sDeleteLowValueRecipient))
				{
					Log.logScriptInfo("International Low Value Recipient : OBO_Delete International Low Value Recipient is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Recipient : OBO_Delete International Low Value Recipient is not present");
				}
				if(list1.contains(SAMPersonnel.sModifyLowValueRecipient))
				{
					Log.logScriptInfo("International Low Value Recipient : OBO_Modify International Low Value Recipient is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Recipient : OBO_Modify International Low Value Recipient is not present");
				}
				if(list1.contains(SAMPersonnel.sCreateLowValueTemplate))
				{
					Log.logScriptInfo("International Low Value Template : OBO_Create Low Value Template is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Template : OBO_Create Low Value Template is not present");
				}
				if(list1.contains(SAMPersonnel.sDeleteLowValueTemplate))
				{
					Log.logScriptInfo("International Low Value Template : OBO_Delete Low Value Template is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Template : OBO_Delete Low Value Template is not present");

				}
				if(list1.contains(SAMPersonnel.sModifyLowValueTemplate))
				{
					Log.logScriptInfo("International Low Value Template : OBO_Modify Low Value Template is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Template : OBO_Modify Low Value Template is not present");
				}
				if(list1.contains(SAMPersonnel.sApproveLowValueTemplate))
				{
					Log.logScriptInfo("International Low Value Template : OBO_Approve Low Value Template is present");	
				}
				else
				{
					Log.errorHandler("International Low Value Template : OBO_Approve Low Value Template is not present");
				}

			}
			catch(Exception e) {
				Log.errorHandler("Error occurred in GBS-33083_SAM_Personnel_Activity _Support Person Activity_IT2_UOB5.1.2", e);
			}



			// Logout is reached after all cases, because each inner catch absorbs its own failure;
			// only an exception from the Excel reads, the first login or the code between cases
			// jumps past it.
			SAMCommon.logoutSAM();





}
			catch(Exception e) {
				// Catches anything thrown outside the per-case try blocks, such as data loading or
				// the first login.
				Log.errorHandler("Error occurred in testInternationalLowValuePayment.", e);
			}


		}

		@After
		public void tearDown() throws Exception{
			// Closes the log opened in setUp after the test method finishes.
			Log.terminate();
		}
}
