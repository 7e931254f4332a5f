/*
 * Runs a JUnit browser test that creates ACH PPD payments with the save-as-template option and
 * checks the templates that result. setUp fills the static Log fields, starts the browser and
 * loads the properties whose credentials every later login uses. The test method applies one SAM
 * configuration from fixed workbook rows, then calls six flow methods in order. Each flow reads
 * its own rows, builds two recipients, logs into the app, submits through
 * ACH_Advance_Payments.createAchPayment, checks the first returned element and logs out. Three
 * flows also look up the saved template in Template Center and compare its status, and
 * sam_Settings opens a SAM session and applies the configuration steps its flags select.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvancePPDPayment_SaveAsTempValidation {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row index;
	 * every row read in this class comes from the ACHAdvancePayments workbook.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS			= "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD			= "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT		= "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	
	
	/**
	 * Shared by all flows, but only the prenote flow draws from it, where nextInt(9999) gives
	 * recipient suffixes from 0 to 9998.
	 */
	Random rand	= new Random();
	
	/**
	 * Rows loaded at the start of the test method and handed to SAMCommon.sam_Settings. The flow
	 * methods declare locals of the same name, which shadow hmSetFetrEnbleParm inside them.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateCCDPayment;
	Map<String, String>hmSetUserCustomEntitle;
	
	@Before
    public void setUp() throws Exception {
        // getName() gives the fully qualified class name, which the test-area path below is built
        // from.
        Log.gsScriptName 			= this.getClass().getName().toString();
        Log.gsScriptDescription 	= "Test Description: - This test is to validate Save as Template Functionality during the creation of PPD Payment";
        Log.gsScriptAuthor 			= "Jordan Lee";
        // Dots become backslashes, so
        // uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_SaveAsTempValidation becomes
        // uob\scripts\ob\payments\ach\ppd\ACHAdvancePPDPayment_SaveAsTempValidation, appended to
        // the project path.
        Log.gsScriptTestArea 		= Platform.getCurrentProjectPath()
                                        + Log.gsScriptName.replace(".", "\\");
        // Called after the static Log fields above are assigned, so they are already set when
        // logging starts.
        Log.initialize();                                                          
        Log.logBanner("ACH Advance PPD Payment ");

        Browser.start();
        // Loads the UOBSetup values, such as the corporate ID, first user, password and SAM login,
        // that the test method, the flows and sam_Settings read.
        UOBSetup.loadUOBProperties();
    }

@Test
public void ACHAdvancePPDPaymentsValidation() {
	// One try block covers the SAM setup and all six flow calls. An exception thrown here, for
	// instance by the Excel reads or SAMCommon.sam_Settings, skips every later call and goes to
	// Log.errorHandler.
	try{
		Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
		
		// Fixed rows: COSSettings rows 12 and 13, SAMFeatureEnableParam row 5,
		// BillingAndPaymentParam row 6 and CustomFuncEntitlements row 3. Changing the sheet layout
		// means changing these indices.
		hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
		hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,13);
		hmSetACHPymtFunAccParm =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,13);
		hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,5);
		hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,6);
		hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,3);
		
		// Runs once before any flow, with all eight flags true, for the first corporate user with
		// the full-entitlement string. Flows that later call the local sam_Settings apply their
		// own changes after this one.
		SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		
		String sTestCaseDescription= "Test Description: - ACH Advance PPD Payments with save as template checked.";
		
		// Each startTestCase opens a new reporting section, so the flow that follows is logged
		// under its own test case label.
		Log.startTestCase(sTestCaseDescription + " - "+"Test Case: AdvACHPPD_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 1");
		
		//Create ACH PPD Prenote Payment
		createACHSaveAsTemp_PPDPrenotePayment();
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-SaveAsTemp_UI_Batch_4.0.0- Flow 2");
		
		createACHSaveAsTemp_PPDActivePayment();
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 3");
		
		createACHSaveAsTemp_PPDActivePaymentWithUserEntitle();
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 5");
		
		createInactiveACHSaveAsTemp_PPDActivePayment();
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 7");
		
		createPendingApprovalACHSaveAsTemp_PPDActivePayment();
		
		Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 7");
		
		saveInCompleteInactiveACHSaveAsTemp_PPDActivePayment();
		
		
	}
	catch(Exception e){
		Log.errorHandler("Error occurred while validating Create ACH Advance Payments with various prenote.", e);
	}
}
	/**Create Advance PPD Payment with Prenote Recipients**/
public void createACHSaveAsTemp_PPDPrenotePayment(){
	try{
		
		// Company-setting and feature-enablement rows, both row 1 of their sheets.
		Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,1);
		Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,1);
		
		// Only this flow uses PPD row 14; the other flows read row 13.
		Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,14);
		// Appending a random number varies the template name between runs. For example, a sheet
		// value of T with pick 1234 gives T1234, which is written back into the map so that
		// createAchPayment uses it.
		int pick = Randomize.generateRandomInt(3000);
		String sTemplateName = hmCreatePPDPayment.get("BatchTemplateName") + pick;
		hmCreatePPDPayment.put("BatchTemplateName", sTemplateName);
		
		String [] sPaymentnumber;
		
		
		
		// Applies company settings and feature enablement only. With the COS flag false the third
		// map is never read, so passing the feature row there has no effect.
		sam_Settings(true, true,false, false, hmSetACHPymtParm, hmSetFetrEnbleParm, hmSetFetrEnbleParm);
		
		//get the All the recipients and add it in a list;
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		// Reads recipient rows 1 and 2, so each payment carries exactly two recipients.
		for(int iRCount=1;iRCount<=2;iRCount++){
			
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount);
			// pick is reassigned for each recipient. With pick 42 the name gets the suffix 42 and
			// RecipientId becomes the string 142, so name and ID change together on each run.
			pick = rand.nextInt(9999);
			String sRecipientName = hmCreateRecipient.get("RecipientName") + pick;
			hmCreateRecipient.put("RecipientName", sRecipientName);
			hmCreateRecipient.put("RecipientId", "1"+pick);
			
			hmRecipientList.add(hmCreateRecipient);
			
		}
		

		Log.logScriptInfo("Logging to UOB");
		// Logs into the app as the first corporate user. The flow logs out at its end, so the next
		// flow starts from a fresh login.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","PPD");

		Log.logScriptInfo("Creating PPD Payment with Save as Template option enabled");
		// The first element of the returned array carries the outcome. "submit" is the action
		// passed here, in contrast to "saveincomplete" in the last flow.
		sPaymentnumber = ACH_Advance_Payments.createAchPayment("PPD", hmCreatePPDPayment, hmRecipientList , "submit");
		
		Log.logScriptInfo("Verifying the PPD Payment is successfully created");
		// Matching is case-insensitive. Any first element other than error or warning counts as
		// success, and the payment number itself is not checked.
		if(sPaymentnumber[0].equalsIgnoreCase("error")){
			Log.errorHandler("Error Creating PPD Payment with Save as template option enabled");
		}else if(sPaymentnumber[0].equalsIgnoreCase("warning")){
			Log.errorHandler("Warning message Creating PPD Payment with Save as template option enabled");
		}
		
		
		// Logout sits inside the try, so it runs only when every step before it completes.
		OBCommon.logoutApp();
			
		
	}catch (Exception ex){
		// Exceptions are caught inside each flow, so a failure here is reported without reaching
		// the test method's catch.
		Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1", ex);
	}
}


/***To Create PPD Active Payment**/
public void createACHSaveAsTemp_PPDActivePayment(){
	try{
		
		Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,1);
		Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,1);
		
		// Recipients in this flow and the later flows are taken unchanged from the sheet, without
		// the random suffixes used in the prenote flow.
		Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,13);
		int pick = Randomize.generateRandomInt(3000);
		String sTemplateName = hmCreatePPDPayment.get("BatchTemplateName") + pick;
		hmCreatePPDPayment.put("BatchTemplateName", sTemplateName);
		
		String [] sPaymentnumber;
		
		
		//get the All the recipients and add it in a list;
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		for(int iRCount=1;iRCount<=2;iRCount++){
			
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount);
			
			hmRecipientList.add(hmCreateRecipient);
			
		}
		

		Log.logScriptInfo("Logging to UOB");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","PPD");

		sPaymentnumber = ACH_Advance_Payments.createAchPayment("PPD", hmCreatePPDPayment, hmRecipientList , "submit");
		
		
		if(sPaymentnumber[0].equalsIgnoreCase("error")){
			Log.errorHandler("Error Creating PPD Active Payment with Save as template option enabled");
		}else if(sPaymentnumber[0].equalsIgnoreCase("warning")){
			Log.errorHandler("Warning message Creating PPD Payment with Save as template option enabled");
		}
		
		
		OBCommon.logoutApp();
			
		
	}catch (Exception ex){
		Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2", ex);
	}
}

//To create PPD Active Payment with save as template enabled
public void createACHSaveAsTemp_PPDActivePaymentWithUserEntitle(){
	try{
		
		Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,1);
		Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,1);
		
		// Same data and steps as the previous flow. No SAM call is made here, so the outcome
		// depends on the configuration applied earlier in the test method.
		Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,13);
		int pick = Randomize.generateRandomInt(3000);
		String sTemplateName = hmCreatePPDPayment.get("BatchTemplateName") + pick;
		hmCreatePPDPayment.put("BatchTemplateName", sTemplateName);
		
		String [] sPaymentnumber;
		
		
		//get the All the recipients and add it in a list;
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		for(int iRCount=1;iRCount<=2;iRCount++){
			
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount);
			
			hmRecipientList.add(hmCreateRecipient);
			
		}
		

		Log.logScriptInfo("Logging to UOB");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","PPD");


		sPaymentnumber = ACH_Advance_Payments.createAchPayment("PPD", hmCreatePPDPayment, hmRecipientList , "submit");
		
		
		if(sPaymentnumber[0].equalsIgnoreCase("error")){
			Log.errorHandler("Error in assgning full entitlement to user and create PPD payment with save as template enabled");
		}else if(sPaymentnumber[0].equalsIgnoreCase("warning")){
			Log.errorHandler("Warning message Creating PPD Payment with Save as template option enabled");
		}
		
		
		OBCommon.logoutApp();
			
		
	}catch (Exception ex){
		Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3", ex);
	}
}


//To Create PPD Active Payment with Template Active Date in Future
public void createInactiveACHSaveAsTemp_PPDActivePayment(){
	try{
		
		Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,1);
		Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,1);
		
		Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,13);
		int pick = Randomize.generateRandomInt(3000);
		String sTemplateName = hmCreatePPDPayment.get("BatchTemplateName") + pick;
		hmCreatePPDPayment.put("BatchTemplateName", sTemplateName);
		// Overrides the sheet's activation-date value. The Template Center check below expects the
		// resulting template to be Inactive.
		hmCreatePPDPayment.put("TempActivationDate", "3");
		
		String [] sPaymentnumber;
		
		
		//get the All the recipients and add it in a list;
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		for(int iRCount=1;iRCount<=2;iRCount++){
			
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount);
			
			hmRecipientList.add(hmCreateRecipient);
			
		}
		

		Log.logScriptInfo("Logging to UOB");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","PPD");

		Log.logScriptInfo("Creating PPD Payment");
		sPaymentnumber = ACH_Advance_Payments.createAchPayment("PPD", hmCreatePPDPayment, hmRecipientList , "submit");
		
		if(sPaymentnumber[0].equalsIgnoreCase("error")){
			Log.errorHandler("Error in creating PPD payment with save as template enabled and set the active date as future date");
		}else if(sPaymentnumber[0].equalsIgnoreCase("warning")){
			Log.errorHandler("Warning message Creating PPD Payment with Save as template option enabled");
		}
		
		Log.logScriptInfo("Navigating to template center and Verify the status of the template");
		// Runs in the same app session, after the payment is submitted and before logout.
		Payments_TemplateCenter.navigateToTemplateCenter();
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
		
		// Index 1 of the returned list is compared with Inactive here, while the pending-approval
		// flow compares index 0 with Pending Approval.
		List<String> sStatusAvailability = Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
		
		if(sStatusAvailability.get(1).equalsIgnoreCase("Inactive")){
			Log.logScriptInfo("The Futute enabled Template is created with "+ sStatusAvailability.get(1) +" status as Expected.");
		}else{
			Log.errorHandler("The future enabled template is created as "+sStatusAvailability.get(1)+" .The expected status is Inactive");
		}
		
		OBCommon.logoutApp();
			
		
	}catch (Exception ex){
		Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5", ex);
	}
}

//To Create PPD Active Payment with PEnding approval Template 
public void createPendingApprovalACHSaveAsTemp_PPDActivePayment(){
	try{
		
		Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,1);
		Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,1);
		
		Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,13);
		// COS row 3 is the only row passed as COS defaults in this class.
		Map<String, String> hmSetCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,3);
		int pick = Randomize.generateRandomInt(3000);
		String sTemplateName = hmCreatePPDPayment.get("BatchTemplateName") + pick;
		hmCreatePPDPayment.put("BatchTemplateName", sTemplateName);
		
		String [] sPaymentnumber;
		Log.logScriptInfo("Performing SAM Settins.....");
		// Applies company settings, feature enablement and COS defaults, but not user entitlement.
		// sam_Settings logs out of SAM before the app login below.
		sam_Settings(true, true,true, false, hmSetACHPymtParm, hmSetFetrEnbleParm, hmSetCOSDefault);
		
		//get the All the recipients and add it in a list;
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		for(int iRCount=1;iRCount<=2;iRCount++){
			
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount);
			
			hmRecipientList.add(hmCreateRecipient);
			
		}
		

		Log.logScriptInfo("Logging to UOB");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","PPD");

		Log.logScriptInfo("Creating PPD Payment with save as template enabled");
		sPaymentnumber = ACH_Advance_Payments.createAchPayment("PPD", hmCreatePPDPayment, hmRecipientList , "submit");
		
		if(sPaymentnumber[0].equalsIgnoreCase("error")){
			Log.errorHandler("Error in creating PPD payment with save as template enabled and set the active date as future date");
		}else if(sPaymentnumber[0].equalsIgnoreCase("warning")){
			Log.errorHandler("Warning message Creating PPD Payment with Save as template option enabled");
		}
		Log.logScriptInfo("navigate to template center and verifies the status as Pending approval");
		Payments_TemplateCenter.navigateToTemplateCenter();
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
		
		List<String> sStatusAvailability = Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
		
		// Index 0 is compared case-insensitively, and any other status text is reported as a
		// failure.
		if(sStatusAvailability.get(0).equalsIgnoreCase("Pending Approval")){
			Log.logScriptInfo("The template "+ sTemplateName + " is created with the status "+ sStatusAvailability.get(0) +" as Expected.");
		}else{
			Log.errorHandler("The template is expected to be created as Pending Approval status. The Actual statu of the template is "+sStatusAvailability.get(0));
		}
		
		OBCommon.logoutApp();
			
		
	}catch (Exception ex){
		Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6", ex);
	}
}

//To save an incomplete PPD Payment with Template Active Date in Future
public void saveInCompleteInactiveACHSaveAsTemp_PPDActivePayment(){
	try{
		
		Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,1);
		Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,1);
		
		Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,13);
		
		int pick = Randomize.generateRandomInt(3000);
		String sTemplateName = hmCreatePPDPayment.get("BatchTemplateName") + pick;
		hmCreatePPDPayment.put("BatchTemplateName", sTemplateName);
		// Same activation-date override as the Inactive flow, here combined with the
		// saveincomplete action below.
		hmCreatePPDPayment.put("TempActivationDate", "3");
		
		
		String [] sPaymentnumber;
		Log.logScriptInfo("Performing SAM Settings...");
		
		//get the All the recipients and add it in a list;
		ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		
		for(int iRCount=1;iRCount<=2;iRCount++){
			
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount);
			
			hmRecipientList.add(hmCreateRecipient);
			
		}
		

		Log.logScriptInfo("Logging to UOB");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		Log.logScriptInfo("Navigate to PPD Payment and Creates the payments");
		ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","PPD");

		// Uses the saveincomplete action instead of submit. The result is still checked the same
		// way as for submitted payments, and the template lookup follows.
		sPaymentnumber = ACH_Advance_Payments.createAchPayment("PPD", hmCreatePPDPayment, hmRecipientList , "saveincomplete");
		
		
		if(sPaymentnumber[0].equalsIgnoreCase("error")){
			Log.errorHandler("Error in creating PPD payment with save as template enabled and set the active date as future date");
		}else if(sPaymentnumber[0].equalsIgnoreCase("warning")){
			Log.errorHandler("Warning message Creating PPD Payment with Save as template option enabled");
		}
		Log.logScriptInfo("Navigating to template center and verifies the status as Inactive");
		Payments_TemplateCenter.navigateToTemplateCenter();
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
		
		List<String> sStatusAvailability = Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
		
		// Expects the same Inactive value at index 1 as the submitted future-date flow.
		if(sStatusAvailability.get(1).equalsIgnoreCase("Inactive")){
			Log.logScriptInfo("The Futute enabled Template is created with "+ sStatusAvailability.get(1) +" status as Expected.");
		}else{
			Log.errorHandler("The future enabled template is created as "+sStatusAvailability.get(1)+" .The expected status is Inactive");
		}
		
		OBCommon.logoutApp();
			
		
	}catch (Exception ex){
		Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5", ex);
	}
}
	/**
	 * Opens a SAM session, applies the selected steps in a fixed order (company change-of-class
	 * access, full entitlement for the first corporate user, feature enablement, COS defaults) and
	 * then logs out. A map is read only when its flag is true. An exception in any step skips the
	 * remaining steps and the SAM logout, and is passed to Log.errorHandler.
	 */
	public void sam_Settings(boolean bCmpySetgs, boolean bFeatueEnblSetgs, boolean bCmpyCOSSettings, boolean bUserEntitlement,Map<String, String> hmCmpySetgs, Map<String, String> hmFeatueEnblSetgs, Map<String, String> hmCOSSetgs){
		
		try {
			
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			if(bCmpySetgs){
				
				Log.logScriptInfo("Configuring Company Change of class settins.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
			}
			
			if(bUserEntitlement){
				
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				// Takes no map; the user comes from the loaded properties.
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
							
			}
			
			if(bFeatueEnblSetgs){
				
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
				
			}

			
			if(bCmpyCOSSettings){
				
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSetgs);
			}
			
			Log.logScriptInfo("Logging out from SAM................");
			SAMCommon.logoutSAM();
			
		} catch (Exception e) {
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
		
		
	}
	

	@After
    public void tearDown() throws Exception {
        // Runs after the test method and closes the log opened by Log.initialize() in setUp.
        Log.terminate();
  }
}
