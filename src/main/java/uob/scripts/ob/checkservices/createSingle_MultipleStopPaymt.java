/*
 * Drives one JUnit browser test of the single and multiple stop-payment creation screens under the
 * Check Services menu. setUp points the Log globals at this class, loads the UOB properties and
 * starts the browser. The test method then applies SAM preconditions and logs into the banking app
 * once. It runs numbered cases, each reading one row of the Single_MultipleStopPay_Info sheet into
 * a shared map and driving the page either through the library classes or through three static
 * helpers defined below. Every case sits in its own try/catch that hands exceptions to
 * Log.errorHandler, and tearDown ends with Log.terminate.
 */
package uob.scripts.ob.checkservices;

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
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_MultipleStopPayment;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

public class createSingle_MultipleStopPaymt {

	/**
	 * Reassigned at the start of each zero-check-number case with that case's sheet row, then
	 * handed to validateZeroChkNum_ErrorMessage.
	 */
	Map<String, String> hmSingleStopPayData;
	/**
	 * Reassigned at the start of each multiple-stop case; the helpers read keys such as
	 * AccountNum, FromChkNumRange, ToChkNumRange, NewFromChkNumRange and Amount from it.
	 */
	Map<String, String> hmMultipleStopPayData;
	/**
	 * Both SAM maps are filled once from the SAM_SYSTEM_CONFIGURATION workbook and passed together
	 * to CheckServices.setCheckServices_SAMPreconditions.
	 */
	Map<String, String> hmFeatureEnablement;
    Map<String, String> hmAccountData;
    
    /**
     * Prefix joined with a case number and name for each Log.startTestCase title, e.g. "Check
     * Services- " + " TC:04-" + "CreateMultipleStopPaymt_4.0" gives "Check Services-
     * TC:04-CreateMultipleStopPaymt_4.0".
     */
    String sTestCaseDescription = "Check Services- ";
	/**
	 * Workbook passed to Excel.getXlsRowContentAsMap for every stop-payment case; the next
	 * constant names the sheet inside it.
	 */
	final String sCHECKSERVICES_DATA_FILE = "CheckServices_StopPay";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE = "Single_MultipleStopPay_Info";
    /**
     * Workbook used only for SAM setup; the two constants after it name its feature-enablement and
     * account sheets.
     */
    final String sCHECKSERVICES_SAMCONFIGURATION_SETTINGS = "SAM_SYSTEM_CONFIGURATION";
    final String sCHECKSERVICES_FEATUREENABLEMENTS = "Feature_Enablement";
    final String sCHECKSERVICES_ACCOUNT_SHEET = "Account";
    /**
     * Log messages: this one is written by validateErrorMessage, and the three "removed" ones by
     * the Remove-row case, each only when its own check passes.
     */
    public static String sErrorIndPresent = "Error Indicator is present";
	public static String sAmtTextBoxRmvd = "Amount Text box is removed.";
	public static String sToTextBoxRmvd = "TO Check Number Text box is removed." ;
	public static String sFromTextBoxRmvd = "FROM Check Number Text box is removed.";
	public static String sSameInfoPresent = "Validating all information is present same as entered while creating Stop Payment";

	@Before
	public void setUp() throws Exception {

		// Fully qualified class name; the test-area line below appends it to the project path with
		// each dot turned into a backslash, so
		// uob.scripts.ob.checkservices.createSingle_MultipleStopPaymt becomes
		// uob\scripts\ob\checkservices\createSingle_MultipleStopPaymt.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate Single and Multiple Stop Payments Under Check services Menu";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Check Services - Single and Multiple Stop Payments");

		// The Log globals above are all assigned before Log.initialize is called, and the UOB
		// properties are loaded before the test reads the UOBSetup users and passwords.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	/**
	 * Exceptions caught inside this method never reach JUnit, so case outcomes show up through Log
	 * rather than as JUnit failures, unless Log.errorHandler itself throws.
	 */
	@Test
	public void testValidate_SingleAndMultipleStopPayments() throws Exception {
		
		 Log.startTestCase("Check Services SAM Preconditions");
	        try
	          {
	            // Rows 30 and 17 of the two sheets are read as column-to-value maps before the SAM
	            // login and handed to the precondition call along with the first corporate user's
	            // ID.
	            hmFeatureEnablement = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_FEATUREENABLEMENTS, 30);
	            hmAccountData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_SAMCONFIGURATION_SETTINGS, sCHECKSERVICES_ACCOUNT_SHEET, 17);

	            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	            CheckServices.setCheckServices_SAMPreconditions(hmFeatureEnablement, hmAccountData,UOBSetup.gsUOBCorpFirstUser);
	
	          }
	        catch (Exception e)
	          {
	            // If Log.errorHandler returns, the test goes on to the banking login even when SAM
	            // setup failed, so later cases may run without the intended settings.
	            Log.errorHandler("Error while setting Preconditions", e);
	          }
	      	
	        
		// The only banking-app login; every case below reuses this session, and the sleep gives
		// the landing page time to load.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		Platform.sleep(Log.giAutomationShortTO);
		
		Log.startTestCase(sTestCaseDescription + " TC:01- " + " 5.1.1.FP2_UOB_SingleStopPayment_CheckNumber0_Create_dualOff_GBS-33485");

		// Rows 1 to 3 all go through the same zero-check-number helper; each row's StopType column
		// decides whether the single or the range path runs.
		try {
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 1);
			validateZeroChkNum_ErrorMessage(hmSingleStopPayData);
		} catch (Exception e) {
			Log.errorHandler("Error occured in  5.1.1.FP2_UOB_SingleStopPayment_CheckNumber0_Create_dualOff_GBS-33485", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:02- " +  "5.1.1.FP2_UOB_MultipleStopPayment_FromCheckNumber0_Create_dualOff_GBS-33485");

		try {
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 2);
			validateZeroChkNum_ErrorMessage(hmSingleStopPayData);
		} catch (Exception e) {
			Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_FromCheckNumber0_Create_dualOff_GBS-33485", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:03- " + "5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualOff_GBS-33485");

		try {
			hmSingleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 3);
			validateZeroChkNum_ErrorMessage(hmSingleStopPayData);
		} catch (Exception e) {
			Log.errorHandler("Error occured in 5.1.1.FP2_UOB_MultipleStopPayment_ToCheckNumber0_Create_dualOff_GBS-33485", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:04-" + "CreateMultipleStopPaymt_4.0");

		try {
			// Creation is delegated to the multiple-stop library, and the confirmation message is
			// checked through the single-stop class's validator.
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 4);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:05- " + "CreateMultipleStopPaymt1_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 5);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt1_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:06- " +  "CreateMultipleStopPaymt2_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 6);
			// This row is only created; no confirmation message is checked afterwards.
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt2_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:07- " +  "CreateMultipleStopPaymt3_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 7);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt3_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:08- " + "CreateMultipleStopPaymt4_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 8);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt4_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:09- " + "CreateMultipleStopPaymt5_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 9);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt5_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:10- " + "CreateMultipleStopPaymt6_4.0");

		try {
			// "FromChknum" matches the helper's "FromChkNum" branch because the comparison is
			// equalsIgnoreCase, so nine rows with only a From number are added.
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 10);
			createMultiStopPayt_AddAnother(hmMultipleStopPayData,"FromChknum");
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt6_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:11- " + "CreateMultipleStopPaymt7_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 11);
			// "All" fills both From and To on each of the nine added rows before submitting.
			createMultiStopPayt_AddAnother(hmMultipleStopPayData,"All");
			CheckServices_SingleStopPayment.validateCreateStopPaytMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt7_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:13- " + "CreateMultipleStopPaymt9_4.0");

		// Builds the form by hand: it fills the first row, adds a second row, then removes it and
		// checks that its fields are gone. Nothing is submitted; later cases navigate back to the
		// Create page.
		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 13);
			CheckServices.navigateToLinksUnderCheckServices("Create", "Multiple Stop");
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(hmMultipleStopPayData.get("AccountNum"));
			CheckServices.tfCheckNumberRangeFrom().setText(hmMultipleStopPayData.get("FromChkNumRange"));
			CheckServices.tfCheckNumberRangeTo().setText(hmMultipleStopPayData.get("ToChkNumRange"));
			// Click on Add Another button and add one more row
			CheckServices.btnAddAnother().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnAddAnother().click();		
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Index 1 addresses the row created by the click above, while the first row is reached
			// through the unindexed CheckServices fields.
			CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(1)
					.setText(hmMultipleStopPayData.get("NewFromChkNumRange"));
			CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(1)
					.setText(hmMultipleStopPayData.get("NewToChkNumRange"));
			
			// Delete 2nd row
			if(CheckServices_MultipleStopPayment.btnMultipleStopRemove().isVisible())
			{	Log.logScriptInfo(CheckServices_MultipleStopPayment.sRmvButtonPresent, Log.giAutomationShortTO);
				CheckServices_MultipleStopPayment.btnMultipleStopRemove().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				// Each vanished field logs its own message; a field that is still visible is
				// passed over without a failure.
				if(!CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(1).isVisible())
				{
					Log.logScriptInfo(sFromTextBoxRmvd);
				}
				
				if(!CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(1).isVisible())
				{
					Log.logScriptInfo(sToTextBoxRmvd);
				}
				
				if(!CheckServices_MultipleStopPayment.tfAmount_MultiStopPay(1).isVisible())
				{
					Log.logScriptInfo(sAmtTextBoxRmvd);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt9_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:14- " +  "CreateMultipleStopPaymt10_11_12_4.0");

		// Creates a range, goes to review, returns through Edit, overwrites the range with the New
		// columns, then submits and checks that the edited numbers are shown.
		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 14);
			CheckServices.navigateToLinksUnderCheckServices("Create", "Multiple Stop");	
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lstAccount().selectByIndex(hmMultipleStopPayData.get("AccountNum"));
			CheckServices.tfCheckNumberRangeFrom().setText(hmMultipleStopPayData.get("FromChkNumRange"));
			CheckServices.tfCheckNumberRangeTo().setText(hmMultipleStopPayData.get("ToChkNumRange"));
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnContinue().click();
			
			CheckServices.btnEditStopPay().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnEditStopPay().click();
			// Confirms that Edit returned to the Create Multiple Stop page before the fields are
			// overwritten.
			Browser.validateTextExists(CheckServices.sCrtMultiStopPayTitle, Log.giAutomationShortTO);
			
			CheckServices.tfCheckNumberRangeFrom().setText(hmMultipleStopPayData.get("NewFromChkNumRange"));
			// The value is read back from the field after setText, so the later check uses what
			// the page holds rather than the raw sheet value.
			String sFromChkNum = CheckServices.tfCheckNumberRangeFrom().getValue();
			CheckServices.tfCheckNumberRangeTo().setText(hmMultipleStopPayData.get("NewToChkNumRange"));
			String sToChkNum = CheckServices.tfCheckNumberRangeTo().getValue();
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			CheckServices.btnContinue().click();
			
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			// Both edited check numbers must appear after submit, showing that the edited range,
			// not the original one, went through.
			Browser.validateTextExists(sFromChkNum,Log.giAutomationShortTO);
			Browser.validateTextExists(sToChkNum,Log.giAutomationShortTO);
			// Done is clicked only if it appears within the short timeout; the manage-page title
			// and the submit status are checked either way.
			if(CheckServices.btnDone().waitForVisibility(Log.giAutomationShortTO))
			{
				CheckServices.btnDone().click();
			}
			Browser.validateTextExists(CheckServices.sManagePageTitle, Log.giAutomationPause2TO);
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt10_11_12_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:15- " + "CreateMultipleStopPaymt13_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 15);
			// Row 15 is only created; no message check follows.
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt13_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:16- " + "CreateMultipleStopPaymt15_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 16);
			// Rows 16 to 18 each create a payment and then report any inline error through
			// validateErrorMessage; only row 16 pauses first.
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			Platform.sleep(Log.giAutomationShortTO);
			validateErrorMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt15_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:17-" + "CreateMultipleStopPaymt16_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 17);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			validateErrorMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt16_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:18-" + "CreateMultipleStopPaymt17_4.0");

		try {
			hmMultipleStopPayData = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,
					sCHECKSERVICES_STOPPAYMENT_DATAFILE, 18);
			CheckServices_MultipleStopPayment.create_MultipleStopPayment(hmMultipleStopPayData);
			validateErrorMessage();
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateMultipleStopPaymt17_4.0", e);
		}
	}
	
	/**
	 * Opens Create Single Stop, picks the account when AccountNum is non-empty, and expects the
	 * check-number-greater-than-zero message. For StopType Single it tries "0" and then "0000",
	 * expecting the message both times. For Range it switches the radio button and types
	 * FromCheckNum and ToCheckNum from the row. Any other StopType only sleeps, and a missing
	 * StopType throws a NullPointerException that the catch below logs.
	 */
	public static void validateZeroChkNum_ErrorMessage(Map<String, String> hmStopPayInfo)
	{
		try
		{
			CheckServices.navigateToLinksUnderCheckServices("Create", "Single Stop");
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			if(!"".equals(hmStopPayInfo.get("AccountNum"))) {
				CheckServices.lstAccount().selectByIndex(hmStopPayInfo.get("AccountNum"));
			}				
			if(hmStopPayInfo.get("StopType").equalsIgnoreCase("Single"))
			{
				CheckServices_SingleStopPayment.tfCheckNumber().setText("0");
				CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				CheckServices_SingleStopPayment.btnContinue().click();
				
				Browser.validateTextExists(CheckServices.sChkNumGrtThanZeroMsg, Log.giAutomationShortTO);
				
				// Waits for the field to be usable again after the first rejection before the
				// padded zeros are typed.
				CheckServices_SingleStopPayment.tfCheckNumber().waitForVisibility(Log.giAutomationShortTO);
				CheckServices_SingleStopPayment.tfCheckNumber().setText("0000");
				CheckServices_SingleStopPayment.btnContinue().click();
				
				Browser.validateTextExists(CheckServices.sChkNumGrtThanZeroMsg, Log.giAutomationShortTO);
				
				Platform.sleep(Log.giAutomationShortTO);
			}
			else if(hmStopPayInfo.get("StopType").equalsIgnoreCase("Range"))
			{
				CheckServices_SingleStopPayment.rbStopType_Range().click();
				CheckServices_SingleStopPayment.tfFromCheckNum().setText(hmStopPayInfo.get("FromCheckNum"));
				CheckServices_SingleStopPayment.tfToCheckNum().setText(hmStopPayInfo.get("ToCheckNum"));
				CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				CheckServices_SingleStopPayment.btnContinue().click();
				Browser.validateTextExists(CheckServices.sChkNumGrtThanZeroMsg, Log.giAutomationShortTO);
			}
			
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in validateZeroChkNum_ErrorMessage.", e);
		}
	}
	
	/**
	 * Fills the first row from the non-empty columns only. Depending on sChoice it may add nine
	 * more rows with random numbers. It then clicks Continue and Submit, and clicks Done when it
	 * is shown.
	 */
	public static void createMultiStopPayt_AddAnother(Map<String, String> hmMultiStopPayInfo,String sChoice)
	{
		try
		{
			CheckServices.navigateToLinksUnderCheckServices("Create", "Multiple Stop");
			
			CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
			if(!"".equals(hmMultiStopPayInfo.get("AccountNum"))) {
				CheckServices.lstAccount().selectByIndex(hmMultiStopPayInfo.get("AccountNum"));
			}
			if(!"".equals(hmMultiStopPayInfo.get("FromChkNumRange")))
			{
				CheckServices.tfCheckNumberRangeFrom().setText(hmMultiStopPayInfo.get("FromChkNumRange"));
			}
			if(!"".equals(hmMultiStopPayInfo.get("ToChkNumRange")))
			{
				CheckServices.tfCheckNumberRangeTo().setText(hmMultiStopPayInfo.get("ToChkNumRange"));
			}
			
			if(!"".equals(hmMultiStopPayInfo.get("Amount")))
			{
				CheckServices.tfCheckAmount().setText(hmMultiStopPayInfo.get("Amount"));
			}
			
			// Both choices are compared case-insensitively; any other value adds no rows, and only
			// the first row is submitted.
			if(sChoice.equalsIgnoreCase("FromChkNum"))
			{
				// Nine clicks make ten rows in all, with i = 1 being the row from the first click;
				// the wait and pause let each new row render before its indexed field is written.
				for (int i=1;i<=9;i++)
				{		
					CheckServices.btnAddAnother().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnAddAnother().click();
					Platform.sleep(Log.giAutomationPause2TO);
					// Each From number comes from Randomize.genNumericExcluding, with "0" passed
					// as the excluded argument.
					CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(2, 2, "0"));
				}
			}
			if(sChoice.equalsIgnoreCase("All"))
			{
				for (int i=1;i<=9;i++)
				{		
					CheckServices.btnAddAnother().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnAddAnother().click();
					Platform.sleep(Log.giAutomationPause2TO);
					CheckServices_MultipleStopPayment.tfCheckNumberRangeFrom_MultiStopPay(i).setText(Randomize.genNumericExcluding(1, 2, "0"));
					CheckServices_MultipleStopPayment.tfCheckNumberRangeTo_MultiStopPay(i).setText(Randomize.genNumericExcluding(3, 3, "0"));
				}
			}
			
			CheckServices.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnContinue().click();
			CheckServices.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnSubmit().click();
			
			// Done is checked for visibility only once, so if it has not appeared yet the helper
			// moves on without clicking it.
			if(CheckServices.btnDone().isVisible()) {
				CheckServices.btnDone().waitForVisibility(Log.giAutomationShortTO);
				CheckServices.btnDone().click();
			}
			
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in createMultiStopPayt_AddAnother.", e);
		}
	}
	
	/**
	 * Reports rather than asserts. A visible multiple-stop error is recorded through
	 * Log.altVerify, with its own text as the message. When no error is shown, "No Error..." is
	 * logged, so a missing error does not fail here. The error-indicator image is checked
	 * separately in either case.
	 */
	public static void validateErrorMessage()
	{
		try
		{			
			if(CheckServices_MultipleStopPayment.stMultiStopPay_ErrorMsg().isVisible())
			{
				String sErrorMsg = CheckServices_MultipleStopPayment.stMultiStopPay_ErrorMsg().getText();
				Log.altVerify(true, CheckServices_MultipleStopPayment.stMultiStopPay_ErrorMsg().isVisible(), sErrorMsg);
			}
			else
				Log.logScriptInfo("No Error...");
			
			if(CheckServices_SingleStopPayment.imgErrorIndicator().isVisible())
			{
				Log.logScriptInfo(sErrorIndPresent);
			}
				
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in validateErrorMessage", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
