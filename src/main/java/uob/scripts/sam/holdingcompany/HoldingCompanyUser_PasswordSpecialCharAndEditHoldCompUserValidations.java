/*
 * Runs one JUnit scenario against a holding company admin web screen, driven by spreadsheet rows.
 * It logs in, creates a holding company, applies customer password parameters, then adds two users
 * whose passwords are judged under that policy. Later cases reuse the first company's ID and name
 * and the last added user ID to open the Edit Holding Company User screen. There they check error
 * messages, field visibility, a mobile number length and the user ID link. Each case sits in its
 * own try block, so a failure is logged and the next case still runs, though it may start from
 * whatever state the failed case left.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations {
	
	/**
	 * Working maps, one per spreadsheet row. Each step reassigns them with a fresh read, so a map
	 * holds only the row last loaded for it.
	 */
	Map<String, String> hmCreateHoldingCompany, hmSearchCompany,
	hmCreateHoldingCompUser, hmCustParam,hmEditHoldingCompanyUser; 
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each call pairs one workbook
	 * name with one sheet name and a row number.
	 */
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	/**
	 * ID generated for the first holding company; every edit case searches by this value, so it
	 * must stay unchanged after the first case sets it.
	 */
	String sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID =null;
	String sRandomUserID =null;
	String sRandomCompanyName =null;
	/**
	 * User ID of the most recently added user; it is set twice in the first case, and the edit
	 * cases all target the second value.
	 */
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId =null;
	String sHoldingCompName =null;
	

	/*
	 * setup() function contains code which will perform login functionality with specified user name and password
	 */

	boolean verifyPasswordFlag;
	/**
	 * JUnit runs this before the test method. The log must be initialised before any logging call,
	 * and the properties must be loaded before login because the credentials come from UOBSetup
	 * fields.
	 */
	@Before
	public void setUp() throws Exception
	{	
		// Each dot in the fully qualified class name becomes a backslash, so the package segments
		// become nested folders under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");	
		Log.initialize();
		Log.logBanner("HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations");

		UOBSetup.loadUOBProperties();
		Browser.start();
		// Needs the browser started on the line above and the SAM credentials read by
		// loadUOBProperties.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}	

	/*
	 * testHoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations() function contains the code which will perform Create Holding company user functionality with password parameters set
	 * and the Edit Holding company user screen validations
	 */

	@Test
	public void testHoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations()
	{
		try
		{
			// First case: set a password policy, then add one user whose password should fail it
			// and one whose password should pass.
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberspecialChar_I1_UOB5.1" +
					" verification 1");
			
			//Import data from Excel
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);		
			// Row 1 of the create sheet; its HoldingCompanyId is overwritten below, while its
			// HoldingCompanyName is kept for the search map.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName");
			// Overwrites any spreadsheet ID, so this run creates its company under the generated
			// value.
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			
			//call function to create holding company
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Row 11 supplies the remaining search fields; ID and name are replaced so the search
			// finds the company just created.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
		

			//call function to set customer password parameters
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 15);	
		
			// Applied before either user is added, so the password checks in verifications 2 and 3
			// run under these parameters.
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			OBCommon.verifySuccessfulSubmit();

			Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberspecialChar_I1_UOB5.1"+
					"  verification 2");
			
			//Import data from Excel
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 17);
			// A new ID per added user, so the two adds in this case do not share one ID.
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);
			
			//call function to Add HoldingComp User to SearchHoldinComp Page Table
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			
			//Verify Message when Password Entered Matches Character
			Browser.validateTextExists(UOBHoldingCompany.sPasswrdEnoughSpMsg,Log.giAutomationLongTO, true);

			Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberspecialChar_I1_UOB5.1"+
					"  verification 3");
			
			//Import data from Excel
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 18);
			// This second ID stays in sUserId, and every later case edits or looks up this user.
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);
			
			//call function to Add HoldingComp User to SearchHoldinComp Page Table
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			
			//Verify Successful Submit to ensure Password entered matches Regular Expression
			OBCommon.verifySuccessfulSubmit();

		}

		catch (Exception e) {
			// Logs the failure and lets the method continue; sHoldCompId or sUserId may then still
			// be null or unchanged for the cases below.
			Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Passwordset_numberspecialChar_I1_UOB5.1", e);
		}

		try
		{
			// Second case: fill a new holding company form and preview it without submitting,
			// expecting a required-field message.
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Errormsg_AuthenticationType_I1_UOB5.1"+
					" verification 1");
			
			//enter data to create holding company 
			sHoldingCompId = Randomize.genDateBasedRandVal();
			// Reuses the map from the first case, so it throws here if that case failed before
			// loading it. Overwriting its ID leaves sHoldCompId untouched, so later cases still
			// search for the first company.
			sHoldingCompName = hmCreateHoldingCompany.get("HoldingCompanyName");
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompId);

			UOBHoldingCompany.navigateTocreateHoldingCompany();
			UOBHoldingCompany.setDataTocreateHoldingCompany(hmCreateHoldingCompany);

			// The adaptive group is chosen only when the list appears within the normal timeout;
			// otherwise preview runs with no group selected.
			if (UOBHoldingCompany.lstHCAdaptiveGroup().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBHoldingCompany.lstHCAdaptiveGroup().selectByIndex(UOBHoldingCompany.sSelectIndex0);
			}

			//preview the Holding Company
			UOBHoldingCompany.btnPreviewHoldingCompany().click();
			
			// Passes only when the required message appears after preview, because no submit
			// follows.
			Browser.validateTextExists(UOBHoldingCompany.sAArequired,Log.giAutomationLongTO);


		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Errormsg_AuthenticationType_I1_UOB5.1" ,e);
		}

		try
		{

			// Each edit case follows one pattern: load an edit row, set UserId to sUserId, rebuild
			// the search map, open the company view, edit and check.
			Log.startTestCase("HC_EditHCuserscreen_Errormsg_defaultlanguage_I2_UOB5.1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 19);
			// The spreadsheet row supplies the edit values, but the target user is always the one
			// added in the first case.
			hmEditHoldingCompanyUser.put("UserId", sUserId);
			
			
			// Rebuilt in each block rather than reused, so it holds the first company's search
			// values even if an earlier block changed or failed to set the map.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			
			//call function to search and navigate to view holding company
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
			// The edit data in row 19 should trigger the default language message checked next.
			UOBHoldingCompany.editHoldingCompanyUser(hmEditHoldingCompanyUser);
			Browser.validateTextExists(UOBHoldingCompany.sDefLang,Log.giAutomationLongTO);

		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Errormsg_defaultlanguage_I2_UOB5.1" ,e);
		}
		
		try
		{

			Log.startTestCase("HC_EditHCuserscreen_Errormsg_EmailID_I2_UOB5.1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 20);
			hmEditHoldingCompanyUser.put("UserId", sUserId);
			
			
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			
			//call function to search and navigate to view holding company
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
			UOBHoldingCompany.editHoldingCompanyUser(hmEditHoldingCompanyUser);
			Browser.validateTextExists(UOBHoldingCompany.sEmailErrMsg,Log.giAutomationLongTO);

		}catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Errormsg_EmailID_I2_UOB5.1" ,e);
		}

		
		try
		{
			Log.startTestCase("HC_EditHCuserscreen_Errormsg_Username_I2_UOB5.1"+
					" verification 1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 21);
			// Row 21 feeds both the navigation to the edit screen and, in verification 2, the
			// values saved there.
			hmEditHoldingCompanyUser.put("UserId", sUserId);

			//call function to Search and Navigate to view Holding Comp Page
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			//call function to navigate to Edit Holding company user screen
			UOBHoldingCompany.navigateToEditHoldingCompanyUser(hmEditHoldingCompanyUser);
			//validate fields are visisble in Edit Holding company User Screen
			List listUserName = Arrays.asList(UOBHoldingCompany.sUserName);
			// The user name label must be on screen before the name fields are checked.
			Browser.validateTextExists(listUserName, Log.giAutomationMedTO,true);
			// All three name fields must be visible; if any one is hidden, the error branch runs.
			if (UOBHoldingCompany.tfFirstName().isVisible() && UOBHoldingCompany.tfMiddleName().isVisible() && UOBHoldingCompany.tfLastName().isVisible()) {

				Log.logScriptInfo("TextFields FirstName,MiddleName and LastName are visible");
			} else {
				Log.errorHandler("TextFields FirstName,MiddleName and LastName are not visible");

			}

			Log.startTestCase("HC_EditHCuserscreen_Errormsg_Username_I2_UOB5.1"+
					" verification 2");
			
			//Call function to set data to Edit Holding Company User Screen
			UOBHoldingCompany.setDataToEditHoldingCompanyUser(hmEditHoldingCompanyUser);
			//Click on save button
			UOBHoldingCompany.saveEditHoldingCompanyUser();
			//Verify Error Messages are displayed
			List listUserNameErrMsgs = Arrays.asList(UOBHoldingCompany.sUserNameErrMsgs);
			Browser.validateTextExists(listUserNameErrMsgs, Log.giAutomationMedTO,true);

		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Errormsg_Username_I2_UOB5.1 " ,e);
		}

		try
		{
			Log.startTestCase("HC_EditHCuserscreen_ExternalAuthID_notMandatory_I2_UOB5.1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 22);
			// Row 22 is expected to save successfully, which verifySuccessfulSubmit confirms on
			// the next step.
			hmEditHoldingCompanyUser.put("UserId", sUserId);

			//call function to Search and Navigate to view Holding Comp Page
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
			UOBHoldingCompany.editHoldingCompanyUser(hmEditHoldingCompanyUser);
			OBCommon.verifySuccessfulSubmit();
		
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_ExternalAuthID_notMandatory_I2_UOB5.1 " ,e);
		}

		try
		{
			Log.startTestCase("HC_EditHCuserscreen_Fieldvalidation_emailID_I2_UOB5.1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 23);
			// Row 23 is used again by the last case, there only to open the company view.
			hmEditHoldingCompanyUser.put("UserId", sUserId);

			//call function to Search and Navigate to view Holding Comp Page
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
			UOBHoldingCompany.editHoldingCompanyUser(hmEditHoldingCompanyUser);
			// A valid email is judged by landing back on the view holding company page rather than
			// by a success message.
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationLongTO);
		
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Fieldvalidation_emailID_I2_UOB5.1 " ,e);
		}

		try
		{
			Log.startTestCase("HC_EditHCuserscreen_Fieldvalidation_mobilenoField_I2_UOB5.1"+
					" verification 1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 24);
			// Row 24 should produce the mobile number error; verification 2 then enters row 22's
			// values on the same screen.
			hmEditHoldingCompanyUser.put("UserId", sUserId);

			//call function to Search and Navigate to view Holding Comp Page
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
	
			UOBHoldingCompany.editHoldingCompanyUser(hmEditHoldingCompanyUser);
			Browser.validateTextExists(UOBHoldingCompany.sMobNumErrMsg, Log.giAutomationLongTO);
			
			Log.startTestCase("HC_EditHCuserscreen_Fieldvalidation_mobilenoField_I2_UOB5.1"+
					" verification 2");
			
			//call function to data to Edit Holding Company User screen
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 22);

			UOBHoldingCompany.setDataToEditHoldingCompanyUser(hmEditHoldingCompanyUser);
			
			//verify the mobile number entered does not exceed 10 digits
			if (UOBHoldingCompany.tfMobileNumber().getValue().length() > 10) {
				Log.errorHandler("Mobile nUmber cannot be greater than 10 digits");
			} else
			{
				Log.logScriptInfo("Mobile Number is less than 10 digits");
			}
			
			// Saves after the length check, so a too-long number is logged and still submitted.
			UOBHoldingCompany.saveEditHoldingCompanyUser();
			OBCommon.verifySuccessfulSubmit();
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Fieldvalidation__mobilenoField_I2_UOB5.1_UOB5.1 " ,e);
		}

		try
		{
			// Last case: only opens the company view and looks for the added user; no edit is
			// made.
			Log.startTestCase("HHC_EditHCuserscreen_ExternalAuthID_acceptsExistingID_I2_UOB5.1");
			
			//Import data from Excel
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 23);
			hmEditHoldingCompanyUser.put("UserId", sUserId);

			//call function to Search and Navigate to view Holding Comp Page
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);


			// The user's row on the view page is found by a link whose text is sUserId; if it is
			// not visible within the long timeout, an error is logged.
			if (UOBHoldingCompany.lnkUserID(sUserId).waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Existing userId is visible as Link");
			} else {
				Log.errorHandler("Existing userId is not  visible as Link");
			}
			
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_ExternalAuthID_acceptsExistingID_I2_UOB5.1 " ,e);
		}


	}


	/*
	 * tearDown() function contains code which will quit browser instance and terminates the log
	 */

	@After
	public void tearDown() throws Exception{
		// Closes the log before quitting the shared static driver; this runs after the test even
		// when a case logged errors.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
