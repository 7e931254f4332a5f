package uob.scripts.ob.payments.thirdparty;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * Runs five import profile cases inside one try, so the first exception skips every later case.
 */
public class ThirdParty  {
	
	
	@Before
	public void setUp() throws Exception {

		// Set the Script Name
		Log.gsScriptName = this.getClass().getName().toString();
		
		// Set Testcase Description
		Log.gsScriptDescription="Import profile";
		
		Log.gsScriptAuthor="Sam Tester";

		// View the test case area
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the log
		Log.initialize();

		//Print Banner
		Log.logBanner(Log.gsScriptDescription);

		//Start browser...
		Browser.start();

		//Load UOB Properties
		UOBSetup.loadUOBProperties();
	}


	/**
	 * Each case re-reads row 1 and then sets ProfileName, PaymentType and FileFormat itself. The
	 * sheet values for those columns are therefore replaced.
	 */
	@Test
	public void testImportProfiles() {

		// Login and default settings share the same try, so their failure is logged and no case
		// runs.
		try {
			
			//Set Default setting as per Requirement
			SAMCommon.setBasicDefaultSettings();
			
			// Test data file	
			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";

			// Excel sheet name with test data	
			String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "ThirdParty";

			//Random Name for Create Import Profile
			String ProfileName=Randomize.genDateBasedRandVal();

			//HashMap Collect Test Data
			Map<String, String> hmcreateImportProfile;

			// Login to Application... 
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/**
			 * @Objective :To Test User should not be able to create an import
			 *             profile without specifying one or more of the required fields
			 * 
			 * TestCase Input Data :
			 * 		<ID>instFirstUser</ID> 
			 *      <Password>instPassword</Password>
			 *      <AccNo>accountNo</AccNo>
			 * 
			 * Excel Sheet Input Data :BASIC_ACH_PAYMENTS.xls : ThirdParty	 :
			 * <ProfileName>ProfileName</ProfileName>
			 * <PaymentType>PaymentType</PaymentType>
			 * <FileFormat>FileFormat</FileFormat>
			 * 
			 */

			// Start TestCase...
			Log.startTestCase ("BasicACHColFrmInd_Create_RecpImportProfile_CSV_RequiredFields_GBS12");

			//To get Test data
			hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME,"1");

			//Change the Profile Name
			ProfileName=Randomize.genDateBasedRandVal();
			// A fresh date-based value is generated before each case so each created profile gets
			// a new name.
			hmcreateImportProfile.put("ProfileName","**Fix"+ProfileName);
			// This case expects an error, built on the written Individual collection type.
			hmcreateImportProfile.put("PaymentType", "Collect from an Individual (written)");
			hmcreateImportProfile.put("FileFormat", "ACH User-Defined");

			// Call create import profile error method
			PaymentTools.createImportProfileError(hmcreateImportProfile);

			/**
			 * @Objective :To validate the import template type for Collect from a Business payment.
			 * 
			 * TestCase Input Data :
			 * 		<ID>instFirstUser</ID> 
			 *      <Password>instPassword</Password>
			 *      <AccNo>accountNo</AccNo>
			 * 
			 * Excel Sheet Input Data :BASIC_ACH_PAYMENTS.xls : ThirdParty	 :
			 * <ProfileName>ProfileName</ProfileName>
			 * <PaymentType>PaymentType</PaymentType>
			 * <FileFormat>FileFormat</FileFormat>
			 * 
			 */


			// Start TestCase...
			Log.startTestCase("BasicACHCollFrmBiz_Template_Import_CSV_Profile_PaymentTypes_GBS12");

			//To get Test data
			hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME,"1");

			//Change the Profile Name
			ProfileName=Randomize.genDateBasedRandVal();
			// Same base row with a new name and payment type, checking the template type.
			hmcreateImportProfile.put("ProfileName","**Fix"+ProfileName);
			hmcreateImportProfile.put("PaymentType", "Collect from a Business");
			hmcreateImportProfile.put("FileFormat", "ACH User-Defined");

			// Call validate import template type method
			PaymentTools.validateImportTemplateType(hmcreateImportProfile);

			/**
			 * @Objective :To validate the import template type for ACH collections from an Individual.
			 * 
			 * TestCase Input Data :
			 * 		<ID>instFirstUser</ID> 
			 *      <Password>instPassword</Password>
			 *      <AccNo>accountNo</AccNo>
			 * 
			 * Excel Sheet Input Data :BASIC_ACH_PAYMENTS.xls : ThirdParty	 :
			 * <ProfileName>ProfileName</ProfileName>
			 * <PaymentType>PaymentType</PaymentType>
			 * <FileFormat>FileFormat</FileFormat>
			 * 
			 */
			
			// Start TestCase...
			Log.startTestCase("BasicACHCollFrmInd_Template_Import_CSV_Profile_PaymentTypes_GBS12");

			//To get Test data
			hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME,"1");

			//Change the Profile Name
			ProfileName=Randomize.genDateBasedRandVal();
			// Differs from the case above only in payment type and name.
			hmcreateImportProfile.put("ProfileName","**Fix"+ProfileName);
			hmcreateImportProfile.put("PaymentType", "Collect from an Individual");
			hmcreateImportProfile.put("FileFormat", "ACH User-Defined");

			// Call validate import template type method
			PaymentTools.validateImportTemplateType(hmcreateImportProfile);
			
			/**
			 * @Objective :To Verify that user can go the mapping fields screen by moving all the mandatory fields to the export fields 
			 * and delete the import profle.
			 * 
			 * TestCase Input Data :
			 * 		<ID>instFirstUser</ID> 
			 *      <Password>instPassword</Password>
			 *      <AccNo>accountNo</AccNo>
			 * 
			 * Excel Sheet Input Data :BASIC_ACH_PAYMENTS.xls : ThirdParty	 :
			 * <ProfileName>ProfileName</ProfileName>
			 * <PaymentType>PaymentType</PaymentType>
			 * <FileFormat>FileFormat</FileFormat>
			 * <FieldName>MandatoryFieldsArry</FieldName>
			 * 
			 */
			
			// Start TestCase...
			Log.startTestCase("BasicACHPayChildSpt_Payment_Import_CSV_MoveMandatoryFields_GBS12");

			//To get Test data
			hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME,"1");

			//Change the Profile Name
			ProfileName=Randomize.genDateBasedRandVal();
			hmcreateImportProfile.put("ProfileName","**Fix"+ProfileName);
			hmcreateImportProfile.put("PaymentType", "Pay Child Support");
			hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
			// Passed as is: "Account Number" followed by seven spaces, an asterisk and a space.
			// Trimming or changing the spacing changes the value sent.
			hmcreateImportProfile.put("FieldName", "Account Number"+"       * ");

			// Call import profile mandatory fields error method
			PaymentTools.createImportProfileMandatoryFieldsError(hmcreateImportProfile);
			
			/**
			 * @Objective :To Verify that application should not allow a user to navigate to mapping fields screen 
			 * if he has not selected all the mandatory fields.
			 * 
			 * TestCase Input Data :
			 * 		<ID>instFirstUser</ID> 
			 *      <Password>instPassword</Password>
			 *      <AccNo>accountNo</AccNo>
			 * 
			 * Excel Sheet Input Data :BASIC_ACH_PAYMENTS.xls : ThirdParty	 :
			 * <ProfileName>ProfileName</ProfileName>
			 * <PaymentType>PaymentType</PaymentType>
			 * <FileFormat>FileFormat</FileFormat>
			 * <FieldName>FiledName</FieldName>
			 * 
			 */
			
			// Start TestCase...
			Log.startTestCase("BasicACHPayBiz_Payment_Import_Screen_Validation_GBS12");

			//To get Test data
			hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME,"1");

			//Change the Profile Name
			ProfileName=Randomize.genDateBasedRandVal();
			hmcreateImportProfile.put("ProfileName","**Fix"+ProfileName);
			hmcreateImportProfile.put("PaymentType", "Pay a Business");
			hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
			// Only this case sets FileFormatText. The earlier cases rely on the row for it.
			hmcreateImportProfile.put("FileFormatText", "Comma Separated");  
			hmcreateImportProfile.put("FieldName", "Account Number"+"       * ");
			

			// Call import profile screen validation method
			PaymentTools.createImportProfileValidateScreen(hmcreateImportProfile);

		} 

		catch (Exception e) 
		{
			// Log the Error Message
			Log.errorHandler("Error occurred in the testImportProfiles", e);

		}

	} //End Test


	/**
	 * Closes the log even when the test method throws.
	 */
	@After
	public void tearDown() throws Exception {
		// Close the Log file
		Log.terminate();
	}

	

}
