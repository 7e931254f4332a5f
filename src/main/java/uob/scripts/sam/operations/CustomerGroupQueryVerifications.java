package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMCustGrpQuery;

/**
 * ============================FileHeaderBegin=====================================
 *
 *  Script :  CustomerGroupQueryVerifications 
 *  Program : SAM
 *  Program Language: Java
 *  Test Procedure : 
 * 		Verifications:
 * 		| TC:01: Verify error message on Preview Query if fields are blank
 *   	| TC:02 - TC:08: Create Customer Group Queries for the Enrollment Date and Last Login criteria
 *   	| TC:09: Verify Remove button functionality for a New Criterion
 *   	| TC:10: Create a Customer group Query and delete it from the list
 *
* ============================FileHeaderEnd=======================================
*/

public class CustomerGroupQueryVerifications {

	Map<String,String> hmCGQData;
	String sTestCaseDescription="Customer Group Query - ";
	final String sCUSTOMERGROUPQUERY_DATAFILE="SAMCGQ";
	final String sCUSTOMER_GROUP_QUERY_SHEETNAME="CustGroupQueryInfo";

	/**
	 * Method contains pre-requisites required for scripts 
	 * @throws java.lang.Exception :
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription ="Verification and Validation of Create Customer Group Query Flow.";
		Log.gsScriptAuthor="Jane Tester";
		// As in the other script, the class name is turned into a folder path under the project
		// path. For example, uob.scripts.sam.operations.CustomerGroupQueryVerifications becomes
		// uob\scripts\sam\operations\CustomerGroupQueryVerifications.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
	
		
		Log.logBanner("Verification of Error Messages and Validations of Customer Group Query test Flows");
		Log.initialize();
		//Initialize & load properties
		UOBSetup.loadUOBProperties();
		Browser.start();
		 
		
		

	}

	/**
	 * Test method which will call resusable method
	 */
	
	@Test
	public void testVerifyCustomerGroupQuery() {
	
		//Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
		
		
		// Each case has its own try/catch, so one failure is logged and the following cases still
		// run in the same session.
		Log.startTestCase(sTestCaseDescription+" TC:01 - "+"GBS12_I3_CGQ_BlankInvalidfields_Error Msg");
		
		try {
			
			//Navigate to Create Customer Group Query page
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			
			//Click On Preview Query
			SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnPreviewQuery().click();
			// The script waits the full long timeout every time, before the error box is checked.
			Platform.sleep(Log.giAutomationLongTO);
			
			Log.altVerify(true, SAMCustGrpQuery.stErrorMessageBox().isVisible(), "Error Message present: "+SAMCustGrpQuery.stErrorMessageBox().getText());
		
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_BlankInvalidfields_Error Msg ", e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:02 - "+"GBS12_I3_CGQ_Cancellink_OnClick");
		try  {
			// TC:02 to TC:08 differ only in the sheet row they read, rows 1 to 7. The criterion
			// each case tests therefore comes entirely from that row's data.
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 1);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
		}
		catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_Cancellink_OnClick ", e);
		}
		
			
		Log.startTestCase(sTestCaseDescription+" TC:03 - "+"GBS12_I3_CGQ_CGQ_Criterion_EnrollmentDate_Between"); 
		
		try{  
			
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
	
			
		}catch(Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_Criterion_EnrollmentDate_Between ", e);
			
		}

		Log.startTestCase(sTestCaseDescription+" TC:04 - "+"GBS12_I3_CGQ_CGQ_Criterion_EnrollmentDate_PriorTo"); 
		
		try {
		
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 3);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
						
			
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_Criterion_EnrollmentDate_PriorTo", e);
		}
		

		Log.startTestCase(sTestCaseDescription+" TC:05 - "+"GBS12_I3_CGQ_CGQ_Criterion_EnrollmentDate_Since"); 
		
		try {
			
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,sCUSTOMER_GROUP_QUERY_SHEETNAME, 4);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
						
		
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_Criterion_EnrollmentDate_Since", e);
		}

		
		Log.startTestCase(sTestCaseDescription+" TC:06 - "+"GBS12_I3_CGQ_CGQ_Criterion_LastLogin_Between");
		
		try {
			
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 5);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
				
				
		} catch (Exception e) {  
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_Criterion_LastLogin_Between", e);
		}
		


		Log.startTestCase(sTestCaseDescription+" TC:07 - "+"GBS12_I3_CGQ_CGQ_Criterion_LastLogin_PriorTo"); 
		
		try {
			
			hmCGQData =Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 6);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);		
				

		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_Criterion_LastLogin_PriorTo", e);
		}
		
	

		Log.startTestCase(sTestCaseDescription+" TC:08 - "+"GBS12_I3_CGQ_CGQ_Criterion_LastLogin_Since"); 
		
		try {
			
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 7);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
							
				
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_Criterion_LastLogin_Since", e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:09 - "+"GBS12_I3_CGQ_CGQ_RemovCriterion"); 
		
		
		try {
			
			// Row 5 is the same row TC:06 uses. Here the details are entered but the query is not
			// created, and the same map is passed to the remove check.
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE,sCUSTOMER_GROUP_QUERY_SHEETNAME, 5);
			
			Log.logScriptInfo("Verification 1: Craeting a Customer group Query");
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			SAMCustGrpQuery.enterCustGrpQueryDetails(hmCGQData);
			
			Log.startTestCase("Verification 2: Remove and verify the New Criterion");
			SAMCustGrpQuery.verifyRemoveNewCriterion(hmCGQData);
							
				
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQ_RemovCriterion", e);
		}
		
				
		Log.startTestCase(sTestCaseDescription+" TC:10 - "+"GBS12_I3_CGQ_CGQList_Deletebutton");
		try {
			
			// Row 9 is used only by this case.
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME,9);
							
			Log.logScriptInfo("Verification 1: Craeting a Customer group Query");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			Log.startTestCase("Verification 2: Extracting the Query Name");
			// This case keeps the name in a local variable rather than a shared field.
			String sName =SAMCustGrpQuery.extractQueryName();
			
			Log.startTestCase("Verification 3: Deleting a Customer Group Query");
			SAMCustGrpQuery.deleteSpecificCustomerGroupQuery(sName);
			
		} catch (Exception e) {
			//Capture any exception and proceed
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_CGQList_Deletebutton", e);
		}
	
	
	}
	/**
	 * Method to cleanup after script execution
	 * @throws java.lang.Exception :
	 *  
	 */
	@After
	public void tearDown() throws Exception {
		 // Every case catches its own exceptions, so this cleanup runs even after failures.
		 Log.terminate();
	}

}
