package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAM_PersonnelActivity;

/**
 * THis Test Script includes Test Cases for the following flows 
 * 1. Login to SAM Navigate to Enroll Company page and Click on preview company date
 * 2. SAM- Login to SAM Navigate  to Enroll Company Page,Enter all valid  data and Click on Preview Company,Validate the CompanyDetails
 * 
 */
public class SAM_EnrollCompany_AllFlows {
		
	 Map<String, String> hmEnrolCompany;
	 Map<String, String> hmuserActivity;
	 final String TESTDATA_ENROLLCOMPANY = "EnrollCompany";
	 final String TESTDATA_USERACTIVITYFILENAME = "Personnel";
	 final String TESTDATA_CompanyDetails_SHEETNAME 		= "CompanyDetails";
	 final String TESTDATA_USERACTIVITY_SHEETNAME 	= "PersonnelActivity";
	 public static String sTestcaseDescription = "It includes test cases that verifies scenarios related to SAM Enroll Company having different Flows";
	 /**
	  * Flows 6 and 9 search for the company enrolled in Flow 4 by sRandomCompanyName1. If Flow 2
	  * fails before assigning it, it stays null and those searches run with null. The fields are
	  * static, so they keep their values across the JUnit instance created for each test method.
	  */
	 public static String sRandomCompanyID1=null, sRandomCompanyName1=null;
	 public static String sRandomCompanyID2=null, sRandomCompanyName2=null;;

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = sTestcaseDescription;
		Log.gsScriptAuthor = "Alex Morgan";
		// The test-area path is the project path plus the class name with dots turned into
		// backslashes. For example, uob.scripts.sam.company.SAM_EnrollCompany_AllFlows becomes
		// uob\scripts\sam\company\SAM_EnrollCompany_AllFlows. gsScriptName must therefore be
		// assigned first.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner("This Test Script includes Test Case that Enroll a Company having different flows ");
        Log.initialize();
        // The properties are loaded before the browser starts. The login credentials used by every
        // flow, gsUOBSamUser and gsUOBSamPassword, are read from UOBSetup.
        UOBSetup.loadUOBProperties();
        Browser.start();
	}

	/*
	 * 1. Flow1: Login to SAM - Login to  SAM  Navigate to Enroll Company page and Click on preview company date
	 * 2. Flow2: Enter all valid values and Rest all fields are left blank.Click on Preview Company Button and Validate the data
	 * 3. Flow3: Click on Edit Company button and verify the data
	 * 4. Flow4: Click on Submit Company to Enroll Company
	 * 5. Flow5: Login to SAM and Navigate to Enroll Company page,Click on Cancel Button, Again Navigate to Enroll company page ,Enter data and Click on Cancel button in House Preview Company page and verify navigation
	 * 6. Flow6:Login to SAM,Search Company and Edit the desired Company and Click on Preview Company button and Submit Company button
	 * 7. Flow7:Verify the audit record
	 * 8. Flow8:Verify the Audit record Company Administration: Enroll Company
	 * 9. Flow9:Login to SAM ,Search Company and Click on Company Name link navigates to View Company page and Click on Remove Company
	 * 10. Flow10:Verify the Audit record
	 */
	
	@Test
	public void testSAM_EnrollCompany_AllFlows() { 
		// All ten flows run in one method, and each is wrapped in its own try/catch. A failure is
		// logged and the next flow still starts, but every flow begins from whatever page the
		// previous one left open.
		Log.startTestCase("Flow 1:Login to SAM ,navigate to  Enroll Company Page, Click Preview Company without entering any data and Verify the validation messages displays");
		 try {
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	//SAM Login
			 SAMCompany.lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.lnkSAMEnrollCOMPANIES().click();			//Navigate to Enroll companies.
			 SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			 SAMCompany.btnSubmitPreview().click();					//Click on Preview company button.
			// Error Message Displays as Company Name and Company ID is Mandatory when no data is entered.
			 Log.altVerify(true, Browser.textExists(SAMCompany.sCompanyName, Log.giAutomationLongTO), "Error message as "+SAMCompany.sCompanyName+" is displayed in the screen ");  
			 Log.altVerify(true, Browser.textExists(SAMCompany.sCompanyID, Log.giAutomationLongTO), "Error message as "+SAMCompany.sCompanyID+" is displayed in the screen ");  
			 } catch (Exception e) {
				Log.errorHandler("Error occured in Flow 1", e);
			 }
		 // There is no navigation here. Flow 2 fills the Enroll Company page that Flow 1 left open
		 // with its validation errors.
		 Log.startTestCase("Flow 2:Enter all valid values on Enroll Company page ,Click on Preview Company Button and Validate the data");
		 try {
			 hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_ENROLLCOMPANY, TESTDATA_CompanyDetails_SHEETNAME, 32);
			    	 // The same generated value is both the company ID and the suffix of the name
			    	 // (sComp + ID). This keeps both unique per run, and Flow 6 and Flow 9 can
			    	 // find the company again by name.
			    	 sRandomCompanyID1 = Randomize.genDateBasedRandVal();		//Generate Random Value 
			    	sRandomCompanyName1 = UOBHoldingCompany.sComp+sRandomCompanyID1;	//appending to the company name 
			    	// These puts overwrite any ID and name from spreadsheet row 32 with the
			    	// generated values.
			    	hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID1);		// putting company ID value into Hashmap
			    	hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName1);	// putting company name value into Hashmap
			    	SAMCompany.setDataForEnrollCompany(hmEnrolCompany);		// Passing hashmaps values to enter the data in the fields
			    	SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			    	SAMCompany.btnSubmitPreview().click();					//Click on Preview company button.
			    	SAMCompany.btnSubmitSubmit2().waitForVisibility(Log.giAutomationLongTO);
			    	//Verifies the Values in the Preview Company Page
			    	Log.altVerify(true, Browser.textExists(hmEnrolCompany.get(SAMCompany.sHmCompanyName), Log.giAutomationLongTO), "Company Name exixts ");  
			    	Log.altVerify(true, Browser.textExists(hmEnrolCompany.get(SAMCompany.sHmContactName), Log.giAutomationLongTO), "Contact Name exixts ");  
			    	Log.altVerify(true, Browser.textExists(hmEnrolCompany.get(SAMCompany.sHmCountry), Log.giAutomationLongTO), "Country Name exixts ");  
			    	Log.altVerify(true, Browser.textExists(hmEnrolCompany.get(SAMCompany.sHmStateorProvince), Log.giAutomationLongTO), "State of Provision  Name exixts ");  
		    	 } catch (Exception e) {
			    		Log.errorHandler("Error occured in Flow 2 ", e);
	    	 }
		 // This depends on Flow 2 ending on the Preview Company page, because the Edit Company
		 // button is only looked for there.
		 Log.startTestCase("Flow 3: Click on Edit Company Button and verifies whether it is editable or not");
	    	 try {
	    		 SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
	    		 SAMCompany.btnEditCompany().click();
	    		 SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
	    		 // A field counts as editable here only because it is visible again after Edit
	    		 // Company is clicked.
	    		 Log.altVerify(true, SAMCompany.tfcompanyName().isVisible(), "Company Name is editable");  
		    	 Log.altVerify(true, SAMCompany.tfcustomerId().isVisible(), "Company Id is editable");  
		    	 Log.altVerify(true, SAMCompany.tfContactName().isVisible(), "Contact Name is editable");  
		    	 Log.altVerify(true, SAMCompany.tfState().isVisible(), "State  is editable");  
	    	 } catch (Exception e) {
	    		Log.errorHandler("Error occured in Flow 3 ", e);
    	 }
	    	 // This submits the form left open by Flow 3. The company enrolled here is the one
	    	 // Flows 6 and 9 look up by sRandomCompanyName1.
	    	 Log.startTestCase("Flow 4: Click on Preview Company button and Submit Company button in Enroll Company Page");
		    	 try {
		    		 SAMCompany.submitActionsForEnrollCompany();
		    		 OBCommon.verifySuccessfulSubmit();	//Verify the success message after submit
		 		} catch (Exception e) {
		 			Log.errorHandler("Error occured in Flow 4 ", e);
		    	 }
		 Log.startTestCase("Flow 5: Login to SAM Enroll Company ,Click on Cancel Button and again navigate to Enroll Company page,Enter valid data click on Preview Company, Click on Cancel button and verify navigation ");
		    	 try {
		    		 // A fresh login is done because the page after a successful submit is not the
		    		 // starting point this flow needs.
		    		 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	//SAM Login
		    		 SAMCompany.lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		    		 SAMCompany.lnkSAMEnrollCOMPANIES().click();		//Navigate to Enroll companies.
		    		 SAMCompany.btnCancelProfile().waitForVisibility(Log.giAutomationLongTO);
		    		 SAMCompany.btnCancelProfile().click();				//Click on Cancel button.
		    		// Verify Navigation to House Companies Page after Clicking on Cancel button.
		    		 Log.altVerify(true, Browser.textExists(SAMCompany.sCompanyHeader, Log.giAutomationLongTO), "Successfully navigated to Company Page after cancel action");  
		    		 
		    		//Navigate to Enroll companies and fill details and click on Cancel in Enroll Company Preview page and verify navigation
		    		 SAMCompany.lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		    		 SAMCompany.lnkSAMEnrollCOMPANIES().click();				//Navigate to Enroll companies.
		    		 // Row 33 gets its own generated ID and name, so this preview never collides
		    		 // with the company enrolled in Flow 4. Cancel discards it.
		    		 hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_ENROLLCOMPANY, TESTDATA_CompanyDetails_SHEETNAME, 33);
					 sRandomCompanyID2 = Randomize.genDateBasedRandVal();		//Generate Random Value 
			    	sRandomCompanyName2 = UOBHoldingCompany.sComp+sRandomCompanyID2;	//appending to the company name 
			    	hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID2);		// putting company ID value into Hashmap
			    	hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName2);	// putting company name value into Hashmap
			    	SAMCompany.setDataForEnrollCompany(hmEnrolCompany);			// Passing hashmaps values to enter the data in the fields
			    	SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			    	SAMCompany.btnSubmitPreview().click();						//Click on Preview company button.
			    	SAMCompany.btnCancelProfile().waitForVisibility(Log.giAutomationLongTO);
			    	SAMCompany.btnCancelProfile().click();						//Click on Cancel button.
			    	// Verify Navigation to House Companies Page after Clicking on Cancel button.
			    	Log.altVerify(true, Browser.textExists(SAMCompany.sCompanyHeader, Log.giAutomationLongTO), "Successfully navigated to Company Page after cancel action");  
		    	 } catch (Exception e) {
		    		Log.errorHandler("Error occured in Flow 5  ", e);
	    	}
		    	 Log.startTestCase("Flow 6:Login to SAM,Search Company and Edit the desired Company and Click on Preview Company and Submit Company button");
	    	 try {
	    		 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	//SAM Login
	    		// Search for the desired Company which was Enrolled before.
	    		 navigateToSearchCompanyPage( SAMCompanyApplib.sCompanyname, sRandomCompanyName1);
	    		 SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
				 SAMCompany.btnEditCompany().click();
				 // Row 33 is read again from the sheet, so the edit applies that row's own cells,
				 // not the generated ID and name that Flow 5 put into the map.
				 hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_ENROLLCOMPANY, TESTDATA_CompanyDetails_SHEETNAME, 33);
				 setDataInEditCompany(hmEnrolCompany);
				 SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
				 SAMCompany.btnSubmitPreview().click();
				 SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
				 SAMCompany.btnSubmitCompany().click();
	    	 }	
			 catch (Exception e) {
				Log.errorHandler("Error occured in Flow 6  ", e);
			 }
	    	 Log.startTestCase("Flow 7:Verify the audit record");
	    	 try {
	    		//Verify System action Done for the particular action in SAM
		    	 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	//SAM Login
	    		 // In this flow and in Flows 8 and 10, each spreadsheet row (1, 2 and 3) holds the
	    		 // search criteria for one expected audit entry.
	    		 SAMPersonnel.navigateToViewUserActivity();
	    		 hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 1); //Put the data from Persoanelactivity file to hashmap
	    		 // Zero day, month and year offsets give the current date. Start and end are
	    		 // therefore the same day, and only activity from the day of the run is searched.
	    		 hmuserActivity.put(SAM_PersonnelActivity.sStartDateRange, SAMCommon.getAddDate(0, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));	//Add Todays's Date as start date
	    		 hmuserActivity.put(SAM_PersonnelActivity.sEndDateRange, SAMCommon.getAddDate(0, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy)); 	//Add Todays's as end date
	    		 SAM_PersonnelActivity.search_VerifyUserFunction(hmuserActivity);		//Search with given details and Verify for the particular action.
	    	 } catch (Exception e) {
		    		Log.errorHandler("Error occured in Flow 7  ", e);
	    	 }
	    	 Log.startTestCase("Flow 8:Verify the Audit record Company Administration: Enroll Company");
	    	 try {
	    		// Verify System action Done for the particular action in SAM
		    	 SAMPersonnel.navigateToViewUserActivity();
	    		 hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 2);	//Put the data from Persoanelactivity file to hashmap
	    		 hmuserActivity.put(SAM_PersonnelActivity.sStartDateRange, SAMCommon.getAddDate(0, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));	//Add Todays's Date as start date
	    		 hmuserActivity.put(SAM_PersonnelActivity.sEndDateRange, SAMCommon.getAddDate(0, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));	//Add Todays's as end date
	    		 SAM_PersonnelActivity.search_VerifyUserFunction(hmuserActivity);			//Search with given details and Verify for the particular action.
	    	 } catch (Exception e) {
		    		Log.errorHandler("Error occured in Flow 8  ", e);
	    	 }
		     Log.startTestCase("Flow 9:Login to SAM ,Search Company and Click on Company Name link navigates to View Company page and Click on Remove Company");
		     try {
		    	 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	//SAM Login
		    	// Search for the desired Company which was Enrolled before.
		    	 navigateToSearchCompanyPage(SAMCompanyApplib.sCompanyname, sRandomCompanyName1);
		    	 SAMCompany.btnRemoveCompany().waitForVisibility(Log.giAutomationLongTO);
		    	 SAMCompany.btnRemoveCompany().click();
		     }	
			 catch (Exception e) {
				Log.errorHandler("Error occured in Flow 9  ", e);
			 }
		     Log.startTestCase("Flow 10:Verify the Audit record");
		     try {
		    	 //Verify System action Done for the particular action in SAM
		    	 SAMPersonnel.navigateToViewUserActivity();
		    	 hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 3);		//Put the data from Persoanelactivity file to hashmap
		    	 hmuserActivity.put(SAM_PersonnelActivity.sStartDateRange, SAMCommon.getAddDate(0, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));		//Add Todays's Date as start date
		    	 hmuserActivity.put(SAM_PersonnelActivity.sEndDateRange, SAMCommon.getAddDate(0, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy)); 		//Add Todays's as end date
	    		 SAM_PersonnelActivity.search_VerifyUserFunction(hmuserActivity);		 //Search with given details and Verify for the particular action.
	    	 } catch (Exception e) {
		    		Log.errorHandler("Error occured in Flow 10  ", e);
	    	 }
		     
	}
	
    /**
    * This method will navigate to Search Company page.
    * @param String sSerchBy
    * @param String sSearchByValue
    */
    public static void  navigateToSearchCompanyPage( String sSerchBy, String sSearchByValue) {
		// Exceptions are logged and not rethrown. The caller carries on with its next step even if
		// the company link was never clicked.
		try{
			
			// The search page is treated as loaded once the Search Company button is visible. Only
			// then are the search fields filled.
			SAMCompany.btnSearchCompany().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstCompanySearchBy().selectByLabel(sSerchBy);			//Search by Company Name
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(sSearchByValue);					//Search for the Company Name which was Enrolled before
			SAMCompany.btnSearchCompany().click();
			// This waits, with the medium timeout, until any company name link exists. Then it
			// clicks only the link whose text matches sSearchByValue.
			SAMCompanyApplib.lnkComapnyName().waitForExistence(Log.giAutomationMedTO);
			SAMCompanyApplib.lnkComapnyName(sSearchByValue).click();			//Clicking on the searched Company Name link
			
		}
		catch (Exception e) {
			Log.errorHandler("Error Occured in navigating to Search Company", e);

		}
	}
	/**
	 * Setting the value to Modify the Company.
	 * @param hmEnrolCompany
	 */
	public static void setDataInEditCompany(Map<String,String> hmEnrolCompany){ 
		//Method to modify  the values of existing Comapnies 
		  try {
			  	// This waits for the Preview Company button so the edit form is loaded before any
			  	// field is checked with exists().
			  	SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			  	if ((hmEnrolCompany.get(SAMCompany.sHmCompanyName) != null) && !(hmEnrolCompany.get(SAMCompany.sHmCompanyName).isEmpty()))
			  	{
				  	if(SAMCompany.tfcompanyName().exists())
				  	{
				  		 SAMCompany.tfcompanyName().setText(hmEnrolCompany.get(SAMCompany.sHmCompanyName));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmCompanyID) != null) && !(hmEnrolCompany.get(SAMCompany.sHmCompanyID).isEmpty()))
			  	{
				  	if(SAMCompany.tfcustomerId().exists())
				  	{
				  		 SAMCompany.tfcustomerId().setText(hmEnrolCompany.get(SAMCompany.sHmCompanyID));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmContactName) != null) && !(hmEnrolCompany.get(SAMCompany.sHmContactName).isEmpty()))
			  	{
				  	if(SAMCompany.tfContactName().exists())
				  	{
				  		 SAMCompany.tfContactName().setText(hmEnrolCompany.get(SAMCompany.sHmContactName));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmTaxID) != null) && !(hmEnrolCompany.get(SAMCompany.sHmTaxID).isEmpty()))
			  	{
				  	if(SAMCompany.tfTaxIDName().exists())
				  	{
				  		 SAMCompany.tfTaxIDName().setText(hmEnrolCompany.get(SAMCompany.sHmTaxID));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmCity) != null) && !(hmEnrolCompany.get(SAMCompany.sHmCity).isEmpty()))
			  	{
				  	if(SAMCompany.tfCity().exists())
				  	{
				  		 SAMCompany.tfCity().setText(hmEnrolCompany.get(SAMCompany.sHmCity));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmStateorProvince) != null) && !(hmEnrolCompany.get(SAMCompany.sHmStateorProvince).isEmpty()))
			  	{
				  	if(SAMCompany.tfState().exists())
				  	{
				  		 SAMCompany.tfState().setText(hmEnrolCompany.get(SAMCompany.sHmStateorProvince));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmCountry) != null) && !(hmEnrolCompany.get(SAMCompany.sHmCountry).isEmpty()))
			  	{
				  	if(SAMCompany.lstCountry().exists())
				  	{
				  		 // Country and the cos list are chosen by visible label, so the cell text
				  		 // must match an option label exactly.
				  		 SAMCompany.lstCountry().selectByLabel(hmEnrolCompany.get(SAMCompany.sHmCountry));
				  	}
			  	}
			  	if ((hmEnrolCompany.get(SAMCompany.sHmcos) != null) && !(hmEnrolCompany.get(SAMCompany.sHmcos).isEmpty()))
			  	{
				  	if(SAMCompany.lstSelectCos().exists())
				  	{
				  		 SAMCompany.lstSelectCos().selectByLabel(hmEnrolCompany.get(SAMCompany.sHmcos));
				  	}
			  	}
			   } catch (Exception e) {
			   Log.errorHandler("Error occured while editing the existing company", e);
			   }
		 }	
 
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
