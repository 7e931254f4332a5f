package uob.scripts.ob.payments.manage;

import static uob.applibs.common.OBCommon.sMaxItemsPerPage;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sAllPaymentMethod;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sApprovedStatus;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sDeletedStatus;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sInvalidDataStatus;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sManageService;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sManualInvoicePaymentMethod;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sPaymentMethodColumnName;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sPendingApprovalStatus;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sRegisteredServiceListTableId;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sRegistrationNameColumnName;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sRejectedStatus;
import static uob.applibs.ob.payments.advancedach.ManagePaymentApplib.sStatusColumnName;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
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
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib.RegSerAdvFilterOptions;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;

public class RegisteredServiceStatusAdvanceSearch {

    @BeforeClass
    public static void setUp() throws Exception {
        // get the script name. Just make sure the script name is the same as
        // the class name for this method to work correctly. You need to use
        // the fully qualified name
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();

        // provide general description of this script
        Log.gsScriptDescription = "This test case validates Status advance search for Registered Services";

        // specify who is maintaining this script
        Log.gsScriptAuthor = "Jordan Sample";

        // provide the path to the test area. If you are running the script from
        // your local test area then make sure you provide the proper path to it.
        // The directory needs to be the one where you placed your automation data
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");

        // Initializes the test script. Do not edit unless needed!
        Log.initialize();

        // Log banner start *******************************************************
        Log.logBanner("Setup for validating Status advance search for Registered Services");
        // start the browser
        Browser.start();
        //Load application properties variables
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testRegisteredServiceStatusAdvanceSearch() {

        String sTESTDATA_FILENAME = "CreateRegisteredService";
        String sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME = "Create Registered Service";
        String sTestDescription="Registered Service Advance search: ";
        String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
        String sTESTDATA_COS_SHEETNAME = "updatecos";  
        
        Log.startTestCase(sTestDescription+"TC#1_1328415 : GBS-33011_RegisteredServices_AdvancedSearch_Status_Delete_Search_IT2_UOB5.1.2");
        try {

            Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
                    sTESTDATA_COS_SHEETNAME, 26);
            hmUpdateCos.put("companyID",UOBSetup.gsUOBCorpId);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
            SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
            
            hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
            
            //Create Registered service
            ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);           
            
            ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService1.get("RegistrationName"));
            
            ManagePaymentApplib.lnkSearch().click();
            
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
            
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).click();
            
            //Deleting the service
            ManagePaymentApplib.lnkDelete().waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.lnkDelete().click();
            
            ManagePaymentApplib.btnDeleteSubmission().waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.btnDeleteSubmission().click();
            
            ManagePaymentApplib.btnDeleteSubmission().click();
            
            OBCommon.verifySuccessfulSubmit();            
            
            ManagePaymentApplib.navigateToManageRegisteredServices();
            
            ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.Status, sDeletedStatus);
            
            List<String> lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sStatusColumnName));            
   
            if(lstValues1.size()==1 && lstValues1.get(0).equals(sDeletedStatus))
            	Log.logScriptInfo("Correct search results are returned for "+sDeletedStatus+" Status");
            else
            	Log.errorHandler("Search results are returned for status other than "+sDeletedStatus+" Status");
            
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#1_1328415 : GBS-33011_RegisteredServices_AdvancedSearch_Status_Delete_Search_IT2_UOB5.1.2", e);
        }

        Log.startTestCase(sTestDescription+"TC#2_1328416 : GBS-33011_RegisteredServices_AdvancedSearch_Status_approved_Search_IT2_UOB5.1.2");
        try {

            Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
            
            hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
            
            ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
            
            ManagePaymentApplib.navigateToManageRegisteredServices();
            
            ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.Status, sApprovedStatus);
            
            List<String> lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sStatusColumnName));            
   
            if(lstValues1.size()==1 && lstValues1.get(0).equals(sApprovedStatus))
            	Log.logScriptInfo("Correct search results are returned for "+sApprovedStatus+" Status");
            else
            	Log.errorHandler("Search results are returned for status other than "+sApprovedStatus+" Status");
            
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#2_1328416 : GBS-33011_RegisteredServices_AdvancedSearch_Status_approved_Search_IT2_UOB5.1.2", e);
        }

        Log.startTestCase(sTestDescription+"TC#3_1328419 : GBS-33011_RegisteredServices_AdvancedSearch_Status_Pending Approval_Search_IT2_UOB5.1.2");
        try {

            Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "4");
            
            hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
            
            ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
            
            ManagePaymentApplib.navigateToManageRegisteredServices();
            
            ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.Status, sPendingApprovalStatus);
            
            List<String> lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sStatusColumnName));            
   
            if(lstValues1.size()==1 && lstValues1.get(0).equals(sPendingApprovalStatus))
            	Log.logScriptInfo("Search results are returned for "+sPendingApprovalStatus+" Status");
            else
            	Log.errorHandler("Search results are returned for status other than "+sPendingApprovalStatus+" Status");
            
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#3_1328419 : GBS-33011_RegisteredServices_AdvancedSearch_Status_Pending Approval_Search_IT2_UOB5.1.2", e);
        }
        
        Log.startTestCase(sTestDescription+"TC#4_1328422 : GBS-33011_RegisteredServices_AdvancedSearch_Status_Rejected_Search_IT2_UOB5.1.2");
        try {

            Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "4");
            
            hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
            
            ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
            
            ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService1.get("RegistrationName"));
            
            ManagePaymentApplib.lnkSearch().click();
            
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.lnkPendingApproval().click();
            
            ManagePaymentApplib.btnReject().waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.btnReject().click();
            
            OBCommon.verifySuccessfulSubmit();            
            
            ManagePaymentApplib.navigateToManageRegisteredServices();
            
            ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.Status, sRejectedStatus);
            
            List<String> lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sStatusColumnName));            
   
            if(lstValues1.size()==1 && lstValues1.get(0).equals(sRejectedStatus))
            	Log.logScriptInfo("Search results are returned for "+sRejectedStatus+" Status");
            else
            	Log.errorHandler("Search results are returned for status other than "+sRejectedStatus+" Status");
            
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#4_1328422 : GBS-33011_RegisteredServices_AdvancedSearch_Status_Rejected_Search_IT2_UOB5.1.2", e);
        }
        
        Log.startTestCase(sTestDescription+"TC#5_1328424 : GBS-33011_RegisteredServices_ RegistrationName_search_IT2_UOB5.1.2");
        try {
        	
        	Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
            
        	hmCreateRegisterService1.put("RegistrationName", "RS"+Randomize.genDateBasedRandVal());
            
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
        	
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	
        	ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService1.get("RegistrationName"));
            
            ManagePaymentApplib.lnkSearch().click();
            
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
            
            if(Browser.linkExists(hmCreateRegisterService1.get("RegistrationName"),Log.giAutomationLongTO))
                Log.logScriptInfo("Registration Service with the searched name is present in search results");
            else
                Log.errorHandler("Registration Service with the searched name is not present in search results");
        	
            List<String> lstValues1 = UOBTable.getAllColValuesDefaultContent(sRegisteredServiceListTableId,sRegistrationNameColumnName);

            if (lstValues1.size() == 1)
                Log.logScriptInfo("Only one result returned for Registration Service advance search by name");
            else
                Log.errorHandler("More than one results returned for Registration Service advance search by name");
        	
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#5_1328424 : GBS-33011_RegisteredServices_ RegistrationName_search_IT2_UOB5.1.2", e);
        }
        
        Log.startTestCase(sTestDescription+"TC#6_1328429 : GBS-33011_RegisterServices_search result_reset_AdvancedSearchaction_IT2_UOB5.1.2");
        try {
        	
        	Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
            
        	hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
            
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
        	
        	ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService1.get("RegistrationName"));
            
            ManagePaymentApplib.lnkSearch().click();
            
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
            
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).click();
            
          //Deleting the service
            ManagePaymentApplib.lnkDelete().waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.lnkDelete().click();
            
            ManagePaymentApplib.btnDeleteSubmission().waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.btnDeleteSubmission().click();
            
            ManagePaymentApplib.btnDeleteSubmission().click();
            
            OBCommon.verifySuccessfulSubmit();            
            
            ManagePaymentApplib.navigateToManageRegisteredServices();
            
            OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationLongTO);
            OBCommon.lstMaxItems().selectByLabel(sMaxItemsPerPage);
            Platform.sleep(Log.giAutomationMedTO);
            
            String  sSearchResults1 = ManagePaymentApplib.tblRegisteredServices().getText();
            
            ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.Status, sDeletedStatus);
            
            List<String> lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sStatusColumnName)); 
            
            if(lstValues1.size()==1 && lstValues1.get(0).equals(sDeletedStatus))
            	Log.logScriptInfo("Search Results are filtered as per criteria selected");
            else
            	Log.errorHandler("Search Results are not filtered as per criteria selected");
            
            ManagePaymentApplib.lnkSearch().click(); 
            
            Platform.sleep(Log.giAutomationMedTO);
            
            if(ManagePaymentApplib.tblRegisteredServices().getText().equals(sSearchResults1))
            	 Log.logScriptInfo("All the Registered services are shown again");
            else
            	Log.errorHandler("Not showing all the registered services");
            
            lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sStatusColumnName)); 
            
            if(!lstValues1.contains(sDeletedStatus))
            	Log.logScriptInfo("Deleted Status is not shown in the search results");
            else
            	Log.errorHandler("Deleted Status is shown in the search results");
            
            if(!lstValues1.contains(sInvalidDataStatus))
            	Log.logScriptInfo("Invalid Data Status is not shown in the search results");
            else
            	Log.errorHandler("Invalid Data Status is shown in the search results");
            
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#6_1328429 : GBS-33011_RegisterServices_search result_reset_AdvancedSearchaction_IT2_UOB5.1.2", e);
        }
        
        Log.startTestCase(sTestDescription+"TC#7_1328426 : GBS-33011_RegisterServices_Registration Name_PaymentMethod_search_IT2_UOB5.1.2");
        try {
        	
        	Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
        	Map<String, String> hmCreateRegisterService2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "2");
        	Map<String, String> hmCreateRegisterService3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "6");
        	
        	hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
        	hmCreateRegisterService2.put("RegistrationName", "RS2"+Randomize.genDateBasedRandVal());
        	hmCreateRegisterService3.put("RegistrationName", "RS3"+Randomize.genDateBasedRandVal());
        	
        	String[] createdRegistrations = new String[3];
        	
        	createdRegistrations[0] = hmCreateRegisterService1.get("RegistrationName");
        	createdRegistrations[1] = hmCreateRegisterService2.get("RegistrationName");
        	createdRegistrations[2] = hmCreateRegisterService3.get("RegistrationName");
            
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService3);
        	ManagePaymentApplib.authorizeDirectDebitRegService(hmCreateRegisterService3);
        	
        	String sSelectedPaymentMethod;
        	
        	for(int iCounter=1;iCounter<=3;iCounter++) {
        		
        		ManagePaymentApplib.navigateToManageRegisteredServices();
        		
            	ManagePaymentApplib.tfRegistrationNameSearch().waitForVisibility(Log.giAutomationLongTO);
            	
            	ManagePaymentApplib.tfRegistrationNameSearch().setText(createdRegistrations[iCounter-1]);
            	
            	ManagePaymentApplib.lstRegServicePaymentMethod().selectByIndex(Integer.toString(iCounter));
            	
            	sSelectedPaymentMethod = ManagePaymentApplib.lstRegServicePaymentMethod().getSelectedItemText();
                        
            	ManagePaymentApplib.lnkSearch().click();
            	
            	UOBAchPayments.lnkByText(createdRegistrations[iCounter-1]).waitForVisibility(Log.giAutomationLongTO);
            	
            	List<String> lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sPaymentMethodColumnName));            
            	List<String> lstValues2 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sRegistrationNameColumnName));            
            	
                
            	if(lstValues1.size()==1 && lstValues1.get(0).equals(sSelectedPaymentMethod) && lstValues2.get(0).contains(createdRegistrations[iCounter-1]))            		
            		Log.logScriptInfo("Advance search for Payment method is working correctly for "+createdRegistrations[iCounter-1]+" and "+sSelectedPaymentMethod+" combination.");
            	else
            		Log.errorHandler("Advance search for Payment method is not working correctly for "+createdRegistrations[iCounter-1]+" and "+sSelectedPaymentMethod+" combination.");
            	
            	ManagePaymentApplib.navigateToManageRegisteredServices();
        		
            	ManagePaymentApplib.tfRegistrationNameSearch().waitForVisibility(Log.giAutomationLongTO);
            	
            	ManagePaymentApplib.tfRegistrationNameSearch().setText(createdRegistrations[iCounter-1]);
            	
            	ManagePaymentApplib.lstRegServicePaymentMethod().selectByLabel(sAllPaymentMethod);
            	
            	sSelectedPaymentMethod = ManagePaymentApplib.lstRegServicePaymentMethod().getSelectedItemText();
                        
            	ManagePaymentApplib.lnkSearch().click();
            	
            	UOBAchPayments.lnkByText(createdRegistrations[iCounter-1]).waitForVisibility(Log.giAutomationLongTO);
            	
            	lstValues1 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sPaymentMethodColumnName));            
            	lstValues2 = new ArrayList<String>(UOBTable.getAllUniqueColValuesDefaultContent(sRegisteredServiceListTableId , sRegistrationNameColumnName));            
            		                
            	if(lstValues1.size()==1 && lstValues2.get(0).contains(createdRegistrations[iCounter-1]))            		
            		Log.logScriptInfo("Advance search for Payment method is working correctly for "+createdRegistrations[iCounter-1]+" and "+sSelectedPaymentMethod+" combination.");
            	else
            		Log.errorHandler("Advance search for Payment method is not working correctly for "+createdRegistrations[iCounter-1]+" and "+sSelectedPaymentMethod+" combination.");
        	}
                
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#7_1328426 : GBS-33011_RegisterServices_Registration Name_PaymentMethod_search_IT2_UOB5.1.2", e);
        }
        Log.startTestCase(sTestDescription+"TC#8_1328428 : GBS-33011_RegisterServices_Registration Name_PaymentMethod_search_afterAdvanced_searchaction_IT2_UOB5.1.2");
        try {
        	
        	Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
        	Map<String, String> hmCreateRegisterService2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "2");
        	
        	hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
        	hmCreateRegisterService2.put("RegistrationName", "RS2"+Randomize.genDateBasedRandVal());
            
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
        	               
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	        	
        	ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.RegistrationName,hmCreateRegisterService1.get("RegistrationName"));
            	
            UOBAchPayments.lnkByText(hmCreateRegisterService1.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
        	
            List<String> lstValues1 = UOBTable.getAllColValuesDefaultContent(sRegisteredServiceListTableId, sRegistrationNameColumnName);
            
            if(lstValues1.size()==1 && Browser.linkExists(hmCreateRegisterService1.get("RegistrationName")))            	
            	Log.logScriptInfo("Advance search is working correctly");
            else
            	Log.errorHandler("Advance search is not working correctly");
            
            ManagePaymentApplib.tfRegistrationNameSearch().setText(hmCreateRegisterService2.get("RegistrationName"));
            
        	ManagePaymentApplib.lstRegServicePaymentMethod().selectByLabel(sManualInvoicePaymentMethod);
        	
            ManagePaymentApplib.lnkSearch().click();
            
            UOBAchPayments.lnkByText(hmCreateRegisterService2.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
            
            lstValues1 = UOBTable.getAllColValuesDefaultContent(sRegisteredServiceListTableId, sRegistrationNameColumnName);
            
            if(lstValues1.size()==1 && Browser.linkExists(hmCreateRegisterService2.get("RegistrationName")))            	
            	Log.logScriptInfo("Normal search is working correctly");
            else
            	Log.errorHandler("Normal search is not working correctly");
        	
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#8_1328428 : GBS-33011_RegisterServices_Registration Name_PaymentMethod_search_afterAdvanced_searchaction_IT2_UOB5.1.2", e);
        }
        Log.startTestCase(sTestDescription+"TC#9_1328412 : GBS-33011_RegisteredServices_AdvancedSearch_Cancle_Link_Action_IT2_UOB5.1.2");
        try {
        	
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	
        	ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
            
            ManagePaymentApplib.lnkAdvSearch().click();
            
            Platform.sleep(Log.giAutomationShortTO);
            OBCommon.switchToframe();
            
            ManagePaymentApplib.lnkCancel().click();
            
            Platform.sleep(Log.giAutomationShortTO);
            
            OBCommon.switchToDefaultContent();
            
            Browser.validateTextExists(sManageService,Log.giAutomationLongTO);
        	
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#9_1328412 : GBS-33011_RegisteredServices_AdvancedSearch_Cancle_Link_Action_IT2_UOB5.1.2", e);
        }
        Log.startTestCase(sTestDescription+"TC#10_1328413 : GBS-33011_ServicePayments_ RegistrationNameInvalid_search_IT2_UOB5.1.2");
        try {
        	
        	String sInvalidSearchValue ="Invalid"+Randomize.genDateBasedRandVal();
        	
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	
        	ManagePaymentApplib.tfRegistrationNameSearch().waitForVisibility(Log.giAutomationLongTO);
        	
        	ManagePaymentApplib.tfRegistrationNameSearch().setText(sInvalidSearchValue);
        	
        	ManagePaymentApplib.lnkSearch().click();
        	
        	ManagePaymentApplib.stNoRegistrationFound().waitForVisibility(Log.giAutomationLongTO);
        	
        	if(ManagePaymentApplib.stNoRegistrationFound().isVisible())
        		Log.logScriptInfo("\"No Registrations.\" message is displayed properly");
        	else
        		Log.errorHandler("\"No Registrations.\" message is not displayed");
        	
        	            
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	             
        	ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.RegistrationName,sInvalidSearchValue);
        	          
        	ManagePaymentApplib.stNoRegistrationFound().waitForVisibility(Log.giAutomationLongTO);
        	
        	if(ManagePaymentApplib.stNoRegistrationFound().isVisible())
        		Log.logScriptInfo("\"No Registrations.\" message is displayed properly");
        	else
        		Log.errorHandler("\"No Registrations.\" message is not displayed");
           
        	
        }catch(Exception e) {
            Log.errorHandler("Error occurred in "+sTestDescription+"TC#10_1328413 : GBS-33011_ServicePayments_ RegistrationNameInvalid_search_IT2_UOB5.1.2", e);
        }
Log.startTestCase(sTestDescription+"TC#11_1328414 : GBS-33011_ServicePayments_Reset_Advancedsearch_Result_IT2_UOB5.1.2");
        
        try {
        	Map<String, String> hmCreateRegisterService1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "1");
        	Map<String, String> hmCreateRegisterService2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, "2");
        	hmCreateRegisterService1.put("RegistrationName", "RS1"+Randomize.genDateBasedRandVal());
        	hmCreateRegisterService2.put("RegistrationName", "RS2"+Randomize.genDateBasedRandVal());
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService1);
        	ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService2);
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	ManagePaymentApplib.performAdvanceSearchRegisteredService(RegSerAdvFilterOptions.RegistrationName,hmCreateRegisterService1.get("RegistrationName"));
        	ManagePaymentApplib.tblRegisteredServices().waitForVisibility(Log.giAutomationLongTO);
        	String   sSearchResults1 = ManagePaymentApplib.tblRegisteredServices().getText();
        	ManagePaymentApplib.navigateToManageRegisteredServices();
        	String   sSearchResults2 = ManagePaymentApplib.tblRegisteredServices().getText();
        	if(!sSearchResults1.equals(sSearchResults2))
                Log.logScriptInfo("Search results from previous advance search are not shown");
            else
                Log.errorHandler("Search results from previous advance search are still shown");
        }
         catch(Exception e)
    {
        Log.errorHandler("Error occurred in "+sTestDescription+"TC#11_1328414 : GBS-33011_ServicePayments_Reset_Advancedsearch_Result_IT2_UOB5.1.2", e);
    }
    }

    @AfterClass
    public static void tearDown() throws Exception {

        // close the log file
        Log.terminate();
    }
}
