/*
 * Drives a browser through the SAM admin application to check that Colombia Giro payment features
 * show up across its screens. setUp configures and opens the Log, loads the UOB properties and
 * starts the browser. The single test logs in, then runs a fixed sequence of named test cases,
 * each in its own try/catch, and finally logs out; tearDown closes the Log. The cases share state:
 * hmCGQ carries a generated query name from the create case into the edit and delete cases, and
 * hmILVCompany carries a generated group name from the group create case into the group edit case.
 * They must therefore run in the written order.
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
 * Holds one test method, so its cases share the two maps as local state; splitting them into
 * separate tests would mean passing the generated query and group names between them.
 */
public class GBS34008ColombiaGiroPaymentScript2
{
	/**
	 * Runs before the test; the Log fields have to be assigned before Log.initialize, which comes
	 * after them.
	 */
	@Before
	public void setUp() throws Exception
	{

		// The class's fully qualified name, for example
		// uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2, is also used to build
		// the test area path below.
		Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Columbia Giro Payment";
        Log.gsScriptAuthor = "Test Author";
        // Dots in the class name become backslashes and the result is appended to the project
        // path, so uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2 yields
        // <project path>uob\scripts\sam\configuration\GBS34008ColombiaGiroPaymentScript2.
        Log.gsScriptTestArea= "" + Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        UOBSetup.loadUOBProperties();

        Log.logBanner("Columbia Giro Payment");

        // The browser has to be running before the test body, which only clicks and validates and
        // never opens a browser itself.
        Browser.start();
        // Properties are loaded a second time here, after the browser has started.
        UOBSetup.loadUOBProperties();
	}

    @Test
    public void testColumbiaGiroPayment()
    {
		try
		{
			// These file and sheet names go to Excel.getXlsRowContentAsMap together with a row
			// number; the query data comes from row 5 of CustGrpQueryData, and the company data
			// from row 1 of the ILV sheet.
			String sTESTDATA_FILENAME = "SAMCGQ";
			String sTESTDATA_Activity_SHEETNAME = "CustGrpQueryData";
			String sTESTDATA_ILV_FILENAME = "ILVPaymentCompany";
		    String sTESTDATA_ILV_SHEETNAME = "ILV";

			//load test data
			Map<String, String> hmCGQ = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 5);
			// Row 1 of the ILV sheet supplies the company search criteria used by the data
			// retention case. The map is replaced by row 4 in the group cases and loaded again
			// from row 1 before the account cases.
			Map<String, String>  hmILVCompany= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 1);

			// A date based random value becomes the query name and replaces any QueryName cell
			// from row 5. Each run therefore creates a query under a new name, which the edit and
			// delete cases later use to find it.
			String CGQName = Randomize.genDateBasedRandVal();
			hmCGQ.put("QueryName", CGQName);

			// Uses the SAM credentials loaded by UOBSetup in setUp. An exception from the login or
			// from the Excel reads above skips every case and goes straight to the outer catch.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);


			//GBS-34008_SAM_Customer Group Query with Product Services_Create_UOB5.1.2_IT3
			Log.startTestCase("GBS-34008_SAM_Customer Group Query - Product Service_Create_IT3_UOB5.1.2");
			//Create Customer Group Query

			try
			{
				    // The create flow runs Operations, then Customer Group Query, then Create; the
				    // edit and delete cases repeat the first two clicks to reach the query list.
				    SAMOperations.lnkOperations().click();
					SAMOperations.lnkCustomerGroupQuery().click();
					SAMOperations.lnkCreateCustomerGroupQuery().click();


					SAMOperations.tfQueryName().setText(hmCGQ.get("QueryName"));
					SAMOperations.chkDataMiningCustomerGroupQuery().check();
					// The Frequency cell's string is handed to selectByIndex, so the sheet has to
					// hold an option index rather than a label.
					SAMOperations.lstUpdateFrequency().selectByIndex(hmCGQ.get("Frequency"));
					SAMOperations.lstSelectCriteria().selectByLabel(hmCGQ.get("Criterion"));
					SAMOperations.btnSelectCriteria().click();

					//UI-1 user doesnt have product service Giro payment
					SAMOperations.rdlCriteriaUserDoNotHave().click();
					// With the "do not have" criterion chosen, the query is only previewed, never
					// submitted; the two validations below check that the preview shows that
					// wording and the Colombia Giro service.
					SAMOperations.stSelectColombiaGiroPayment().click();
					SAMOperations.btnPreviewQuery().click();

					Browser.validateTextExists(SAMOperations.sUsersdoNOThave, Log.giAutomationShortTO);
					Browser.validateTextExists(SAMOperations.sColombiaGiroPaymentsCGQ, Log.giAutomationShortTO);

					// Returns from the preview to the edit form, so the "have" criterion can be
					// chosen on the same unsaved query.
					SAMOperations.btnPreviewEditQuery().click();

					//UI-2 - user have Product Service Giro Payment
					SAMOperations.rdlCriteriaUserHave().click();
					SAMOperations.btnPreviewQuery().click();

					Browser.validateTextExists(SAMOperations.sUsershave, Log.giAutomationShortTO);
					Browser.validateTextExists(SAMOperations.sColombiaGiroPaymentsCGQ, Log.giAutomationShortTO);

					// Only the "have" variant is submitted, so the saved query should hold the
					// criterion for users who have Colombia Giro Payment.
					SAMOperations.btnSubmitQuery().click();

					Browser.validateTextExists(SAMOperations.sSuccessfullMessage, Log.giAutomationShortTO);

					//Verify Created CGQ
					SAMOperations.lnkCustomerGroupQuery().click();
					// The edit button is located by the generated query name, so this step finds
					// only the query created in this run.
					SAMOperations.btnEditFirstQuery(hmCGQ.get("QueryName")).click();

					SAMOperations.btnEditPreviewQuery().click();
					Browser.validateTextExists(SAMOperations.sColombiaGiroPaymentsCGQ, Log.giAutomationShortTO);

			}
			catch (Exception e)
			{
				// Any exception in this case is caught here and handed to Log.errorHandler along
				// with the case name, and control moves on to the edit case rather than to the
				// outer catch.
				Log.errorHandler(
						"Error occurred in GBS-34008_SAM_Customer Group Query - Product Service_Create_IT3_UOB5.1.2",
						e);

			}

			//GBS-34008_SAM_Customer Group Query with Product Services_Edit_UOB5.1.2_IT3
			Log.startTestCase("GBS-34008_SAM_Customer Group Query - Product Service_Edit_IT3_UOB5.1.2");
					try
					{
							SAMOperations.lnkOperations().click();
							SAMOperations.lnkCustomerGroupQuery().click();

							// The edit case opens the query saved by the create case, using the
							// same generated name; it relies on that submit having succeeded.
							SAMOperations.btnEditFirstQuery(hmCGQ.get("QueryName")).click();



							//UI-1 user doesnt have product service Giro payment
							SAMOperations.rdlCriteriaUserDoNotHave().click();
							// Inside the edit form the preview button is btnEditPreviewQuery, not
							// the btnPreviewQuery used while creating.
							SAMOperations.btnEditPreviewQuery().click();

							Browser.validateTextExists(SAMOperations.sUsersdoNOThave, Log.giAutomationShortTO);
							Browser.validateTextExists(SAMOperations.sColombiaGiroPaymentsCGQ, Log.giAutomationShortTO);

							SAMOperations.btnPreviewEditQuery().click();

							//UI-2 - user have Product Service Giro Payment
							SAMOperations.rdlCriteriaUserHave().click();
							SAMOperations.btnEditPreviewQuery().click();

							Browser.validateTextExists(SAMOperations.sUsershave, Log.giAutomationShortTO);
							Browser.validateTextExists(SAMOperations.sColombiaGiroPaymentsCGQ, Log.giAutomationShortTO);

							// Submitting after the second preview saves the query again with the
							// "have" criterion.
							SAMOperations.btnSubmitQuery().click();

							Browser.validateTextExists(SAMOperations.sSuccessfullMessage, Log.giAutomationShortTO);

					}
					catch (Exception e)
					{
						Log.errorHandler(
								"Error occurred in GBS-34008_SAM_Customer Group Query - Product Service_Edit_IT3_UOB5.1.2",
								e);

					}

		//GBS-34008_SAM_Customer Group Query with Product Services_Delete_UOB5.1.2_IT3
    	Log.startTestCase("GBS-34008_SAM_Customer Group Query - Product Service_Delete_IT3_UOB5.1.2");
        //Delete Customer Group Query
        try
        {
            SAMOperations.lnkOperations().click();
            SAMOperations.lnkCustomerGroupQuery().click();

            // The delete case reopens the same generated query before pressing delete.
            SAMOperations.btnEditFirstQuery(hmCGQ.get("QueryName")).click();

            SAMOperations.btnDeleteQuery().click();

            // After the delete, the page is checked for the Colombia Giro Payments query text.
            Browser.validateTextExists(SAMOperations.sColombiaGiroPaymentsCGQ, Log.giAutomationShortTO);

        }
        catch (Exception e)
        {
            Log.errorHandler(
                    "Error occurred in GBS-34008_SAM_Customer Group Query - Product Service_Delete_IT3_UOB5.1.2",
                    e);

        }

    	//GBS-34008_SAM_Company_Data_Retention_Parameters_IT3_UOB5.1.2
    	Log.startTestCase("GBS-34008_SAM_Company_Data_Retention_Parameters_IT3_UOB5.1.2");
    	//SAM to view Data retention parameters are retained SAM

        try
        {
        	// Starting from Home puts the browser on a known page before the company search,
        	// whatever screen the query cases ended on.
        	SAMCompanyUsersApplib.lnkHome().click();

       	 	//SearchCompanyusersScreen
        	SAMCompanyUsersApplib.SearchCompany(hmILVCompany);

        	//on companyuser select company is present click data retention
        	SAMCompanyApplib.imgDataRetentionParameter().click();

        	// After the company search with ILV row 1, the data retention screen should list both
        	// Colombia payments and Colombia templates.
        	Browser.validateTextExists(SAMCompanyApplib.sColombiaPayments, Log.giAutomationShortTO);
        	Browser.validateTextExists(SAMCompanyApplib.sColombiaTemplates, Log.giAutomationShortTO);

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in GBS-34008_SAM_Company_Data_Retention_Parameters_IT3_UOB5.1.2", e);
        }

		//GBS-34008_SAM_Personnel Groups_OBO Role_Edit Support Group_Checkbox_Create_UOB5.1.2_IT3
		Log.startTestCase("GBS-34008_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Create_IT3_UOB5.1.2");
		try
		{
					 // The map now holds ILV row 4, and a fresh date based value is stored under
					 // GroupName so the following edit case can find the group.
					 hmILVCompany= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 4);
					 String GroupName = Randomize.genDateBasedRandVal();
					 hmILVCompany.put("GroupName", GroupName);

					 SAMPersonnel.lnkPersonnel().click();
					 SAMPersonnel.lnkGroup().click();
					 SAMPersonnel.lnkCreateSupportGroup().click();

					 // The generated value fills both the group name and the group message name
					 // fields.
					 SAMPersonnel.tfGroupName().setText(hmILVCompany.get("GroupName"));
					 SAMPersonnel.tfGroupMessageName().setText(hmILVCompany.get("GroupName"));
					 // Choosing the On Behalf Of view and transact role before the preview is what
					 // the three Colombia Giro feature checks below expect to see.
					 SAMPersonnel.rdlOBOViewAndTransact().click();
					 SAMPersonnel.btnCreatePreview().click();

					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sApproveColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroTemplates, Log.giAutomationShortTO);

					 // Each checkbox is located by its feature label, using the same label strings
					 // that the validations check.
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroPayments).check();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveColombiaGiroPayments).check();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroTemplates).check();

					 SAMPersonnel.chkManageILVPayments().check();
					 SAMPersonnel.chkApproveILVPayments().check();
					 SAMPersonnel.chkManageILVTemplates().check();

					 // A fixed pause comes before the preview submit.
					 Platform.sleep(30);
					 SAMPersonnel.btnSubmitPreview().click();

					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sApproveColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroTemplates, Log.giAutomationShortTO);

					 //edit
					 SAMPersonnel.btnEditGroupPreviewScreen().click();

					 // Back in the edit form, the role is selected again and previewed so the
					 // three Colombia features can be unchecked.
					 SAMPersonnel.rdlOBOViewAndTransact().click();
					 SAMPersonnel.btnCreatePreview().click();

					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroPayments).uncheck();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveColombiaGiroPayments).uncheck();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroTemplates).uncheck();

					 SAMPersonnel.btnSubmitPreview().click();

					 // textExists returns a boolean, so each of these three checks passes when the
					 // label is absent. If the label is still present after unchecking, it is
					 // reported through Log.errorHandler; if absent, it is logged as info.
					 if(Browser.textExists(SAMPersonnel.sManageColombiaGiroPayments, Log.giAutomationShortTO))
					 {
							Log.errorHandler("Manage Colombia Giro Payments is present");
					 }
					 else
					 Log.logScriptInfo("Manage Colombia Giro Payments is not present");


					 if(Browser.textExists(SAMPersonnel.sApproveColombiaGiroPayments, Log.giAutomationShortTO))
					 {
							Log.errorHandler("Approve Colombia Giro Payments");
					 }
					 else
					 Log.logScriptInfo("Approve Colombia Giro Payments is not present");


					 if(Browser.textExists(SAMPersonnel.sManageColombiaGiroTemplates, Log.giAutomationShortTO))
					 {
							Log.errorHandler("Manage Colombia Giro Templates");
					 }
					 else
					 Log.logScriptInfo("Manage Colombia Giro Templates is not present");


					 // The final submit saves the group, and the literal "Successful Submit"
					 // confirmation is then expected.
					 SAMPersonnel.btnSubmitGroup().click();

					 Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);



		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in GBS-34008_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Create_IT3_UOB5.1.2", e);
		}


		//GBS-34008_SAM_Personnel Groups_OBO Role_Edit Support Group_Browse Text Fields_Edit_UOB5.1.2_IT3
		Log.startTestCase("GBS-34008_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Edit_IT3_UOB5.1.2");
   		try
   		{
					 // Reloads row 4 into the map, keeping the GroupName generated by the create
					 // case, before searching for the group by its GroupName value.
					 String sCreatedGroupName = hmILVCompany.get("GroupName");
					 hmILVCompany= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 4);
					 hmILVCompany.put("GroupName", sCreatedGroupName);

					 SAMPersonnel.lnkPersonnel().click();
					 SAMPersonnel.lnkGroup().click();

					 // The group is found through the search field and then opened by a link
					 // located by its generated name; if the create case failed, no such group
					 // exists.
					 SAMPersonnel.tfGroupSearchFor().setText(hmILVCompany.get("GroupName"));
					 SAMPersonnel.btnSearchGroup().click();
					 SAMPersonnel.lnkGroupName(hmILVCompany.get("GroupName")).click();

					 SAMPersonnel.rdlOBOViewAndTransact().click();
					 // The edit flow uses btnGroupEditPreview, btnGroupEditSubmitPreview and
					 // btnGroupEditSubmit in place of the create flow's buttons.
					 SAMPersonnel.btnGroupEditPreview().click();

					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sApproveColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroTemplates, Log.giAutomationShortTO);


					 // These are the same three feature checkboxes as in the create case, checked
					 // and then unchecked again, but this time on an existing group.
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroPayments).check();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveColombiaGiroPayments).check();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroTemplates).check();

					 SAMPersonnel.btnGroupEditSubmitPreview().click();

					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sApproveColombiaGiroPayments, Log.giAutomationShortTO);
					 Browser.validateTextExists(SAMPersonnel.sManageColombiaGiroTemplates, Log.giAutomationShortTO);


					 //edit
					 SAMPersonnel.btnEditGroupPreviewScreen().click();

					 SAMPersonnel.rdlOBOViewAndTransact().click();
					 SAMPersonnel.btnGroupEditPreview().click();

					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroPayments).uncheck();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sApproveColombiaGiroPayments).uncheck();
					 SAMPersonnel.chkSupportPersonFeatbylable(SAMPersonnel.sManageColombiaGiroTemplates).uncheck();

					 SAMPersonnel.btnGroupEditSubmitPreview().click();

					 // As in the create case, a label that is still present after unchecking is
					 // reported as an error and an absent one as info.
					 if(Browser.textExists(SAMPersonnel.sManageColombiaGiroPayments, Log.giAutomationShortTO))
					 {
							Log.errorHandler("Manage Colombia Giro Payments is present");
					 }
					 else
					 Log.logScriptInfo("Manage Colombia Giro Payments is not present");


					 if(Browser.textExists(SAMPersonnel.sApproveColombiaGiroPayments, Log.giAutomationShortTO))
					 {
							Log.errorHandler("Approve Colombia Giro Payments");
					 }
					 else
					 Log.logScriptInfo("Approve Colombia Giro Payments is not present");


					 if(Browser.textExists(SAMPersonnel.sManageColombiaGiroTemplates, Log.giAutomationShortTO))
					 {
							Log.errorHandler("Manage Colombia Giro Templates");
					 }
					 else
					 Log.logScriptInfo("Manage Colombia Giro Templates is not present");


					 SAMPersonnel.btnGroupEditSubmit().click();

					 Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);



		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in GBS-34008_SAM_Personnel Groups_On Behalf Of Edit SupportGroup_Edit_IT3_UOB5.1.2", e);
		}

		//GBS-33083_SAM_Company _ Accounts _Cumulative Limits_Edit_IT2_UOB5.1.2
		Log.startTestCase("GBS-33083_SAM_Company _ Accounts _Cumulative Limits_Edit_IT2_UOB5.1.2");
		try
		{
			 // ILV row 1 is loaded again because the group cases replaced the map with row 4; the
			 // next two cases reuse this map without reading the sheet.
			 hmILVCompany= Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 1);
			 SAMCompanyUsersApplib.lnkHome().click();

			 //SearchCompanyusersScreen
			 SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
			 SAMCompanyApplib.imgAccount().click();

			 // Only the first account in the company's list is opened and checked, both before and
			 // after the preview.
			 SAMCompanyApplib.lnkSelectFirstAccount().click();
			 Browser.validateTextExists(SAMCompanyApplib.sColombiaGiroPayments, Log.giAutomationShortTO);

			 SAMCompanyApplib.btnPreviewAccount().click();

			 Browser.validateTextExists(SAMCompanyApplib.sColombiaGiroPayments, Log.giAutomationShortTO);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in GBS-33083_SAM_Company _ Accounts _Cumulative Limits_Edit_IT2_UOB5.1.2", e);
		}

		//GBS-34008_SAM_Companies_Accounts_Account Services _Payments_IT3_UOB5.1.2
		Log.startTestCase("GBS-34008_SAM_Companies_Accounts_Account Services _Payments_IT3_UOB5.1.2");
	    try
		{
			 SAMCompanyUsersApplib.lnkHome().click();
	 		 SAMCompanyUsersApplib.SearchCompany(hmILVCompany);

	 		 SAMCompanyApplib.imgAccount().click();
	 		 SAMCompanyApplib.lnkSelectFirstAccount().click();

	 		 // This case validates the sColombiaGiro text on the same first-account screens, while
	 		 // the cumulative limits case validated sColombiaGiroPayments.
	 		 Browser.validateTextExists(SAMCompanyApplib.sColombiaGiro, Log.giAutomationShortTO);

	 		 SAMCompanyApplib.btnPreviewAccount().click();

	 		 Browser.validateTextExists(SAMCompanyApplib.sColombiaGiro, Log.giAutomationShortTO);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in GBS-34008_SAM_Companies_Accounts_Account Services _Payments_IT3_UOB5.1.2", e);
		}

		//GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2
		Log.startTestCase("GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2");
   		try
   		{
   			SAMCompanyUsersApplib.lnkHome().click();

   			 //SearchCompanyusersScreen
   			 SAMCompanyUsersApplib.SearchCompany(hmILVCompany);

   			 // The cutoff time overrides screen for the row 1 company should list Colombia Giro
   			 // Payments.
   			 SAMCompanyApplib.imgCutoffTimeOverrides().click();

   			 Browser.validateTextExists(SAMCompanyApplib.sColombiaGiroPayments, Log.giAutomationShortTO);
		}
   		catch (Exception e)
		{
			Log.errorHandler("Error occurred in GBS-33083_SAM_Company_Cutoff_ Time_Overrides_IT2_UOB5.1.2", e);
		}

		//GBS-34008_SAM_Personnel_Activity _Support Person Activity_IT3_UOB5.1.2
		Log.startTestCase("GBS-34008_SAM_Personnel_Activity _Support Person Activity_IT3_UOB5.1.2");
   		try
		{
   			 			SAMPersonnel.lnkPersonnel().click();
   						SAMPersonnel.lnkActivity().click();
   						SAMPersonnel.lnkViewUserActivity().click();

   						// Choosing the standard administration user function option fills the
   						// function list that is read just below.
   						SAMPersonnel.rdlStandardAdministrationUserFunction().click();

   						ArrayList<String> list1 = new ArrayList<>();
   						// The list values are read once, and every later check except the approve
   						// one is an exact string match against this list.
   						list1 = SAMPersonnel.lstStandardAdministrationUserFunctions().getListValues();

   						// A missing function is reported through Log.errorHandler and a present
   						// one is logged as info, so each check is independent and all eleven run.
   						if(list1.contains(SAMPersonnel.sCreateGiroPayment))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Payment : OBO_Create Giro Payment is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Payment : OBO_Create Giro Payment is not present");
   						}

   			    		// Unlike the other checks, the approve payment function is looked up as
   			    		// text on the page through textExists without a timeout, not in list1.
   			    		if(Browser.textExists(SAMPersonnel.sApproveGiroPayment))
   			    		{
   			    			Log.logScriptInfo("Colombia Giro Payment : OBO_Approve Giro Payment is present");
   			    		}
   			    		else
   			    		{
   							Log.errorHandler("Colombia Giro Payment : OBO_Approve Giro Payment is not present");
   						}

   			    		if(list1.contains(SAMPersonnel.sDeleteGiroPayment))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Payment : OBO_Delete Giro Payment is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Payment : OBO_Delete Giro Payment is not present");
   						}

   			    		if(list1.contains(SAMPersonnel.sModifyGiroPayment))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Payment : OBO_Modify Giro is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Payment : OBO_Modify Giro is not present");
   						}


   						if(list1.contains(SAMPersonnel.sRejectGiroPayment))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Payment : OBO_Reject Giro Payment is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Payment : OBO_Reject Giro Payment is not present");
   						}

   						if(list1.contains(SAMPersonnel.sCreateGiroRecipient))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Recipient : OBO_Create Colombia Giro Recipient is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Recipient : OBO_Create Colombia Giro Recipient is not present");
   						}

   						if(list1.contains(SAMPersonnel.sDeleteGiroRecipient))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Recipient : OBO_Delete Colombia Giro Recipient is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Recipient : OBO_Delete Colombia Giro Recipient is not present");
   						}

   						if(list1.contains(SAMPersonnel.sModifyGiroRecipient))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Recipient : OBO_Modify Colombia Giro Recipient is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Recipient : OBO_Modify Colombia Giro Recipient is not present");
   						}

   						if(list1.contains(SAMPersonnel.sCreateGiroTemplate))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Template : OBO_Create Giro Template is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Template : OBO_Create Giro Template is not present");
   						}

   						if(list1.contains(SAMPersonnel.sDeleteGiroTemplate))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Template : OBO_Delete Giro Template is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Template : OBO_Delete Giro Template is not present");
   						}

   						if(list1.contains(SAMPersonnel.sModifyGiroTemplate))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Template : OBO_Modify Giro Template is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Template : OBO_Modify Giro Template is not present");
   						}

   						if(list1.contains(SAMPersonnel.sApproveGiroTemplate))
   					    {
   			    			Log.logScriptInfo("Colombia Giro Template : OBO_Approve Giro Template is present");
   			    		}
   						else
   						{
   							Log.errorHandler("Colombia Giro Template : OBO_Approve Giro Template is not present");
   						}

   		}
		   catch(Exception e)
		{
			Log.errorHandler("Error occurred in GBS-34008_SAM_Personnel_Activity _Support Person Activity_IT3_UOB5.1.2", e);
		}

   		// Logout is inside the outer try, so it runs only when nothing outside the per-case blocks
   		// has thrown.
   		SAMCommon.logoutSAM();
  	}

	catch (Exception e)
	{
		// Handles failures outside the per-case blocks, such as the initial data loads, the login,
		// or a Log.startTestCase call.
		Log.errorHandler("Error occurred in testColumbiaGiroPayment.", e);

	}

  }
    /**
     * Log.terminate runs after the test, whether the test passed or failed.
     */
    @After
    public void tearDown() throws Exception
    {
    	Log.terminate();
    }
}
