/*
 * Configures the company in SAM and then, in online banking, creates a fixed-width import profile,
 * starts a PPD advanced ACH payment, imports its recipients from a file through that profile and
 * submits the payment. The random profile name stored in hmCreateProfileData links creating the
 * profile to importing with it, so the profile must be created first. An inner try covers the
 * payment case and an outer one covers the SAM set-up, and both only log failures.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 **********************************************************************
 *
 * <p><b>Description:</b> This script execute test cases that validates PPD payment functionality
 * with recipients imported from a file.</p>
 **********************************************************************
 */
public class Performance_PPDPayment
{
	Map<String, String> hmCOSDefaultSetgs;
    Map<String, String> hmCOSSettings;
    Map<String, String> hmCOSFunctAccess;
    Map<String, String> hmFeatueEnblSetgs;
    Map<String, String> hmCmpyEditSetgs;
    Map<String, String> hmCreateProfileData;
    Map<String, String> hmCreateAchBatchInfo;
    Map<String, String> hmMessageData;
    
    //Test data file and sheet names Configuration
    final String sTESTDATA_CONFIGURE_COS_FILE_NAME = "ConfigurationCOS";
    final String sTESTDATA_CONFIGURE_COS_SHEET_NAME = "COSSettings";
    final String sTESTDATA_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	final String sTESTDATA_FEAURE_ENABLEMENT = "Feature_Enablement";
	
	//Test data sheet name advance ACH payments - Import Recipient
	final String sFileServices = "FileServices";
	final String sFixedWidth_FileServices = "FixedWidth";
	final String sACHAdvancePayments = "ACHAdvancePayments";
	final String sPPD_ACHAdvancePayments = "PPD";
	final String sUOB_testdata = "UOB_testdata";
	final String sMessageData_UOB_testdata = "messagedata";
	
	//Strings
	String sProfileName = "ProfileName";
    String sCompanyEntryDesc = "companyEntryDesc";
    String sCreate_ACH_Payments = "Create ACH Payments";
    String sCreate_ACH_Payments_PPD = "PPD";
    String sManage = "Manage";
    String sMasterrRecipient = "Master Recipient List";
    String sImportedRecipient = "Alex";
    
  	@Before
  	public void setUp() throws Exception 
  	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script execute test cases that validates CCD payment functionality.";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("This method execute test cases that validates CCD payment functionality.");
		Browser.start();
		
		 // Load UOB properties
		UOBSetup.loadUOBProperties();
   }
  	
	@Test
  	public void testPerformance_PPDPayment() throws Exception
  	{
		try {
			//Get the COS settings from COSSettings sheet
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_FILE_NAME, sTESTDATA_CONFIGURE_COS_SHEET_NAME, 31);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_SYSTEM_CONFIGURATION, sTESTDATA_FEAURE_ENABLEMENT, 9);
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
		    		null,  hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);
			
			Log.startTestCase("Test_01_UOB_Company_Payment_Advanced ACH Payment_PPD");
			try {
				
				// Row 19 of the FixedWidth sheet is the base import profile, and its name is
				// replaced with a random alphanumeric value so that each run creates a new
				// profile.
				hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 19);
				hmCreateProfileData.put(sProfileName, Randomize.genAlphaNumeric(5, 8));
				
				hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sACHAdvancePayments, sPPD_ACHAdvancePayments, 1);
				// The company entry description from row 1 of the PPD sheet is randomised in the
				// same way.
				hmCreateAchBatchInfo.put(sCompanyEntryDesc, Randomize.genAlphaNumeric(5, 8));
				
				hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata, sMessageData_UOB_testdata, 17);
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				//Create import profile to import the recipient from file.
				PaymentTools.createImportProfile(hmCreateProfileData);
				
				//Navigate to advance Payment, Type ACH Payments and Enter ACH Batch Information, but stays at Payment Page.
				ACH_Advance_Payments.navigatetToACHAdvancePayment(sCreate_ACH_Payments, sCreate_ACH_Payments_PPD);
				ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
				
				//Import recipient
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName), hmMessageData, false);
				
				//Continue to Submit
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationShortTO);
				ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationShortTO);
				ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
				
				//Verify Successfully submitted.
				OBCommon.lbSuccessMessageContainer().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception e) {
				// Only a message is logged here and the exception is not passed on; the outer
				// catch does the same for set-up failures.
				Log.errorHandler("Error occoured while running Test_01_UOB_Company_Payment_Advanced ACH Payment_PPD");
			}
		}catch (Exception e2) {
			Log.errorHandler("Error occoured while running preconditiond");
		}
	}

  	@After
  	public void tearDown() throws Exception {
  		Log.terminate();
  	}

}
