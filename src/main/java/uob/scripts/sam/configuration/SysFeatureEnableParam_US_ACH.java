package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Validates Recipient Type showing on create Recipient page under Payment Services
 */
public class SysFeatureEnableParam_US_ACH {
	//File that has COS settings
	final static String sCONFIG_FILE = "ConfigurationCOS";
	//Sheet that has COS settings
	final static String sCONFIG_SHEET = "COSSettings";
	/**
	 * Static, and reassigned for each COS row, so it holds only the last row loaded.
	 */
	static Map<String,String> hmCOSSettings;
	//Test input data details
	String sManage = "Manage";
	/**
	 * Used both as the navigation label and as the key matched in navigateToAddNewRecipient, so
	 * changing the text changes which branch runs.
	 */
	String sCreateRecipients = "Create Recipients";
	/**
	 * Shared by the test method and checkAll_US_ACH_USWIRE; each load replaces the previous row's
	 * map.
	 */
	static Map<String,String> hmFeatureEnablementParam;
	
	//File for Data repository
	final static String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	//Sheet for Data repository
	final static String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	
    
	@Before
	public void setUp() throws Exception{
	   // Log fields are set before Log.initialize so that the banner and log carry this script's
	   // identity.
	   Log.gsScriptName = this.getClass().getName().toString();
	   Log.gsScriptDescription = "Validates Recipient Type showing on create Recipient page under Payment Services";
	   Log.gsScriptAuthor = "Alex Morgan";
	   // Turns the class name into a folder path under the project, e.g.
	   // "uob.scripts.sam.configuration.SysFeatureEnableParam_US_ACH" becomes
	   // "uob\scripts\sam\configuration\SysFeatureEnableParam_US_ACH".
	   Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");

	   Log.logBanner("Recipient Type-Create Recipient");
	   Log.initialize();
	   // Properties are loaded before any UOBSetup user, password or corporate id field is read by
	   // the test.
	   UOBSetup.loadUOBProperties();
	   Browser.start();
   }
   
	@Test
	public void testSysFeatureEnableParam_US_ACH() throws Exception 
	{
		try {
			// Rows 19, 21 and 22 of the COS sheet are applied in turn, and each load replaces
			// hmCOSSettings before its sam_Settings call. Only the first call passes the wider set
			// of true flags.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_FILE, sCONFIG_SHEET, 19);
			SAMCommon.sam_Settings(true, false, false, true, true, false, false, true, UOBSetup.gsUOBCorpFirstUser, "Full", null, hmCOSSettings, hmCOSSettings, null, null, null);
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_FILE, sCONFIG_SHEET, 21);
			SAMCommon.sam_Settings(false, false, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", null, hmCOSSettings, hmCOSSettings, null, null, null);
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCONFIG_FILE, sCONFIG_SHEET, 22);
			SAMCommon.sam_Settings(false, false, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", null, hmCOSSettings, hmCOSSettings, null, null, null);
			
			//In SAM, verify that user should be able to enable/disable system parameters from SAM Configuration
			Log.startTestCase("TC_01_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableOnlyACHIAT-InternationalPayment_GBS-38474");
			// Each case catches its own exception and this catch does not rethrow, so a failure in
			// one case still lets the next case log in and reset the baseline.
			try
			{
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				//Enable US-ACH and US-WIRE payments from System page
				checkAll_US_ACH_USWIRE();
				
				//System Feature Enablement Parameters - as per test scenario
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 7);
				// Scenario rows are applied on the same parameters page and take effect together
				// through the single preview and submit that follows.
				executeTestPreconditions(hmFeatureEnablementParam);
				
				//Click 'Preview' and 'Submit' button from Feature Enablement Params Page
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				
				//Login to OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				// Waits after the online banking login before the Payments menu is hovered.
				Platform.sleep(Log.giAutomationNormalTO);
				
				//OB - Navigate to Payment Services>Manage>Recipients page
				navigateToAddNewRecipient(sManage);
				
				//Verify the Recipient type check boxes as per test scenario
				disableOnlyACHIAT_InternationalPayment();
				
				//OB - Navigate to Payment Services>Create Recipients>Recipients page
				navigateToAddNewRecipient(sCreateRecipients);
				
				//Verify the Recipient type check boxes as per test scenario
				disableOnlyACHIAT_InternationalPayment();
			}
			catch (Exception e) 
			{
				Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableOnlyACHIAT-InternationalPayment_GBS-38474");
			}
			
			//In SAM, verify that user should be able to enable/disable system parameters from SAM Configuration
			Log.startTestCase("TC_02_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableOnlyACHIAT-InternationalPayment_GBS-38474");
			try
			{
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				//Enable US-ACH and US-WIRE payments from System parameter page
				checkAll_US_ACH_USWIRE();
				
				//System Feature Enablement Parameters - as per test scenario
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 12);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				// Row 12 is applied before row 11; keep this order when editing, since both rows
				// are set on the same page before one submit.
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 11);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				//Click 'Preview' and 'Submit' button from Feature Enablement Params Page
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				
				//Login to OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				Platform.sleep(Log.giAutomationNormalTO);
				
				//OB - Navigate to Payment Services>Manage>Recipients page
				navigateToAddNewRecipient(sManage);
				
				//Verify the Recipient type check boxes as per test scenario
				EnableOnlyACHIAT_InternationalPayment();
				
				//OB - Navigate to Payment Services>Create Recipients>Recipients page
				navigateToAddNewRecipient(sCreateRecipients);
				
				//Verify the Recipient type check boxes as per test scenario
				EnableOnlyACHIAT_InternationalPayment();
			}
			catch (Exception e) 
			{
				Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableOnlyACHIAT-InternationalPayment_GBS-38474");
			}
					
			//In SAM, verify that user should be able to enable/disable system parameters from SAM Configuration
			Log.startTestCase("TC_03_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474");
			try
			{
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				//Enable US-ACH and US-WIRE payments from System page
				checkAll_US_ACH_USWIRE();
				
				//System Feature Enablement Parameters - as per test scenario
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 13);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				// Rows 13, 14 and 15 together form this scenario and are submitted as one change.
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 14);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 15);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				//Click 'Preview' and 'Submit' button from Feature Enablement Params Page
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				
				//Login to OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				Platform.sleep(Log.giAutomationNormalTO);
				
				//OB - Navigate to Payment Services>Manage>Recipients page
				navigateToAddNewRecipient(sManage);
				
				//Verify the Recipient type check boxes as per test scenario
				DisableAllACHPaymentTypesExceptIAT_InternationalPayment();
				
				//OB - Navigate to Payment Services>Create Recipients>Recipients page
				navigateToAddNewRecipient(sCreateRecipients);
				
				//Verify the Recipient type check boxes as per test scenario
				DisableAllACHPaymentTypesExceptIAT_InternationalPayment();
			}
			catch (Exception e) 
			{
				Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474");
			}
						
			Log.startTestCase("TC_04_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewACH PaymentTypes (not all)AlongWithIAT-InternationalPayment_GBS-38474");
			try
			{
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				//Enable US-ACH and US-WIRE payments from System page
				checkAll_US_ACH_USWIRE();
				
				//System Feature Enablement Parameters - as per test scenario
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 21);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				// Rows are read in the order 21, 20, 19.
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 20);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 19);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				//Click 'Preview' and 'Submit' button from Feature Enablement Params Page
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				
				//Login to OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				Platform.sleep(Log.giAutomationNormalTO);
				
				//OB - Navigate to Payment Services>Manage>Recipients page
				navigateToAddNewRecipient(sManage);
				
				//Verify the Recipient type check boxes as per test scenario
				disableFewACH_PaymentTypes_Not_All_AlongWithIAT_International();
				
				//OB - Navigate to Payment Services>Create Recipients>Recipients page
				navigateToAddNewRecipient(sCreateRecipients);
				
				//Verify the Recipient type check boxes as per test scenario
				disableFewACH_PaymentTypes_Not_All_AlongWithIAT_International();
			}
			catch (Exception e) 
			{
				Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewACH PaymentTypes (not all)AlongWithIAT-InternationalPayment_GBS-38474");
			}
			
			//In SAM, verify that user should be able to enable/disable system parameters from SAM Configuration
			Log.startTestCase("TC_05_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474");
			try
			{
				//Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				
				//Enable US-ACH and US-WIRE payments from System page
				checkAll_US_ACH_USWIRE();
				
				//System Feature Enablement Parameters - as per test scenario
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 18);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				// Rows are read in the order 18, 17, 16.
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 17);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 16);
				executeTestPreconditions(hmFeatureEnablementParam);
				
				//Click 'Preview' and 'Submit' button from Feature Enablement Params Page
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				
				//Login to OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				Platform.sleep(Log.giAutomationNormalTO);
				
				//OB - Navigate to Payment Services>Manage>Recipients page
				navigateToAddNewRecipient(sManage);
				
				//Verify the Recipient type check boxes as per test scenario
				EnableAllACHPaymentTypesExceptIAT_InternationalPayment();
				
				//OB - Navigate to Payment Services>Create Recipients>Recipients page
				navigateToAddNewRecipient(sCreateRecipients);
				
				//Verify the Recipient type check boxes as per test scenario
				EnableAllACHPaymentTypesExceptIAT_InternationalPayment();
				
				//In SAM, enable US ACH and US-Wire from System page
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				// Re-applies the baseline and submits it, so a later run starts with US ACH and US
				// wire enabled. This sits inside the TC_05 try, so a failure earlier in TC_05
				// skips it.
				checkAll_US_ACH_USWIRE();
				
				//Click 'Preview' and 'Submit' button from Feature Enablement Params Page
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
				
				//Set all approval entitlements for the corporate user
				SAMCompany.searchAndViewCompany();
				// Sets every approval entitlement for the first corporate user after the company
				// is opened.
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
				
				checkAll_US_ACH_USWIRE();
			}
			catch (Exception e) 
			{
				Log.errorHandler("Error while executing SAM side settings in 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474");
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error while executing test case: 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474");
		}
   }
	
	
	//==========================================================================================================
	//'[Description]:After class to close log
	//==========================================================================================================
	@AfterClass
	public static void tearDown() throws Exception{
       	Log.terminate();
	}
	
	//==========================================================================================================
	//'[Description]:To select input values in SAM system parameter page
	//'[Parameters]:Map<String, String>
	//==========================================================================================================
    private void executeTestPreconditions(Map<String, String> hmFeatureEnablementParam)
    {
    	try 
    	{
			// Pauses before each row is set, so three rows in one case add three pauses.
			Platform.sleep(Log.giAutomationPause2TO);
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatureEnablementParam);
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing executeTestPreconditions");
		}
    }
    
    
    /**
     * The argument is compared, ignoring case, with sManage and sCreateRecipients. A value
     * matching neither does only the menu mouse-over and navigates nowhere.
     */
    private void navigateToAddNewRecipient(String sNavigationType)
    {
    	try 
    	{
    		// The Payments menu is hovered first so that its sub-items can be waited on and
    		// clicked.
    		OB_Menu_Navigation.lnkPayments().mouseOver();
    		
    		if(sNavigationType.equalsIgnoreCase(sManage))
    		{
    			Log.logScriptInfo("Navigating to Create Recipients page by Manage>Recipients");
    			OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").waitForVisibility(Log.giAutomationLongTO);
	    		OB_Menu_Navigation.lnkPaymentMenuItem("Manage", "Recipients").click();
	    		// The Manage path opens the recipient list, so Add Recipient must be clicked to
	    		// reach the create page. The Create Recipients path lands there directly.
	    		RecipientPage.btnAddRecipient().waitForVisibility(Log.giAutomationNormalTO);
	    		RecipientPage.btnAddRecipient().click();
	    		Platform.sleep(Log.giAutomationPause2TO);
    		}
    		if(sNavigationType.equalsIgnoreCase(sCreateRecipients))
    		{
    			Log.logScriptInfo("Navigating to Create Recipients page by Create Recipients>Recipients");
    			OB_Menu_Navigation.lnkPaymentMenuItem("Create Recipients", "Recipients").waitForVisibility(Log.giAutomationLongTO);
	    		OB_Menu_Navigation.lnkPaymentMenuItem("Create Recipients", "Recipients").click();
	    		Platform.sleep(Log.giAutomationPause2TO);
    		}
    		
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing navigateToAddNewRecipient");
		}
    }
    
    /**
     * Restores the same starting state before every case: it opens the feature enablement page,
     * then applies rows 9 and 8, so the scenario rows only change parameters from that state.
     */
    private void checkAll_US_ACH_USWIRE()
    {
    	try 
    	{
    		//Enable US-ACH and US-WIRE payments from System page
    		SAMSystem.navigateToFeatureEnablementParams();
    		// This overwrites the shared hmFeatureEnablementParam field, so every caller reads its
    		// own scenario row only after this method returns, never before.
    		hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 9);
    		executeTestPreconditions(hmFeatureEnablementParam);
    		
    		hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 8);
    		executeTestPreconditions(hmFeatureEnablementParam);
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing method checkAll_USACH_USWIRE");
		}
    }
    
    private void disableFewACH_PaymentTypes_Not_All_AlongWithIAT_International()
    {
    	try 
    	{
			// Uses the long timeout here, where the other verifiers use the normal timeout.
			// Expected pattern: only the Domestic box is shown.
			Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(false, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is not displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is not displayed");
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing disableFewACH_PaymentTypes_Not_All_AlongWithIAT_International");
		}
    }
    
    private void EnableAllACHPaymentTypesExceptIAT_InternationalPayment()
    {
    	try 
    	{
    		// Expects the same pattern as
    		// disableFewACH_PaymentTypes_Not_All_AlongWithIAT_International: only the Domestic box
    		// is shown.
    		Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(false, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is not displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is not displayed");
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing EnableAllACHPaymentTypesExceptIAT_InternationalPayment");
		}
    }
    
    private void DisableAllACHPaymentTypesExceptIAT_InternationalPayment()
    {
    	try 
    	{
    		// Expected pattern for this scenario: the International, Wire and Domestic Ordering
    		// boxes are shown and the Domestic box is hidden.
    		Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(true, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is not displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is displayed");
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing DisableAllACHPaymentTypesExceptIAT_InternationalPayment");
		}
    }
    
    private void EnableOnlyACHIAT_InternationalPayment()
    {
    	try 
    	{
    		// Expected pattern when only ACH international is enabled: the International box is
    		// shown, and the Domestic, Wire and Domestic Ordering boxes are hidden.
    		Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(true, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is not displayed.");
			Log.altVerify(false, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is not displayed");
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing EnableOnlyACHIAT_InternationalPayment");
		}
    }
    
    private void disableOnlyACHIAT_InternationalPayment()
    {
    	try 
    	{
    		// Expected pattern when only ACH international is disabled: the International box is
    		// hidden, and the Domestic, Wire and Domestic Ordering boxes are shown. The first
    		// argument of each check is the expected visibility.
    		Payments_Recipient.chkACHIntRecipient().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(false, Payments_Recipient.chkACHIntRecipient().isVisible(), "ACH International Recipient types check box is not displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomRecipient().isVisible(), "ACH Domestic Recipient types check box is displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "ACH Wire Recipient types check box is displayed.");
			Log.altVerify(true, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "ACH Domestic Ordering Recipient types check box is displayed");
		} 
    	catch (Exception e) 
    	{
    		Log.errorHandler("Error while executing disableOnlyACHIAT_InternationalPayment");
		}
    }
}
