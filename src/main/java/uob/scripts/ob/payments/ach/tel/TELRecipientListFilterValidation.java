/*
 * Drives a browser test that prepares an admin console, then checks that the TEL recipient list
 * can be filtered in online banking. setUp starts logging and the browser and loads properties,
 * and tearDown ends logging; the test method runs twelve flows in order. Flow 1 applies system
 * feature settings and ACH class-of-service defaults, logs in a corporate user, creates one
 * recipient with a generated name and ID, and opens the TEL payment screen. Each flow then reads
 * one row of the filter sheet and passes its filter type, search string and invalid flag to the
 * filter check. Flows 3, 4, 7, 8, 11 and 12 first replace the search string with the created
 * recipient's name, ID or account number, whole or cut to two characters, so they rely on flow 1
 * having created that recipient.
 */
package uob.scripts.ob.payments.ach.tel;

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
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.AchRecipientSearchFilter;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Tests the filter Recipient List feature for TEL payment type
 */
public class TELRecipientListFilterValidation 
{
	String  sPaymentType = "TEL";
	/**
	 * Holds the filter row for the current flow. Each flow reassigns it from rows 1 to 12 of the
	 * filter sheet, and some flows overwrite its "Search_String" entry before it is read.
	 */
	Map<String, String> hmCreateRecipientSearchData;
	/**
	 * Recipient data from row 1 of the TEL recipient sheet, with name and ID replaced by generated
	 * values. Flows 11 and 12 read its account number back out of this map.
	 */
	Map<String, String> hmAddRecipient;

	/**
	 * Computed once, when JUnit creates the test instance, so every flow in a run searches for the
	 * same name. The "RN" prefix is what flow 4 cuts to two characters.
	 */
	final String sRecipientName = "RN"+ Randomize.genDateBasedRandVal();
	/**
	 * Generated the same way as the name. Its "RI" prefix is what flow 8 cuts to two characters.
	 */
	final String sRecipientID = "RI"+ Randomize.genDateBasedRandVal();
	/**
	 * Workbook and sheet whose rows 1 to 12 each supply one filter flow's "Filter_Type",
	 * "Search_String" and "invalid_flag".
	 */
	final String sTESTDATA_FILENAME = "RecipientSearch";
	final String sTESTDATA_PAYMENT_SHEETNAME = "Recipient_filter";
	//Get recipient data from TEL template data file
	final String sTESTDATA_REC_FILENAME = "CreateTemplateTEL";
	final String sTESTDATA_REC_SHEETNAME = "Add Recipient";
	
	final String sHmSearch_String = "Search_String";
	final String sHmFilterType = "Filter_Type";
	/**
	 * Key under which the recipient sheet row stores the account number that flows 11 and 12
	 * search for.
	 */
	final String sHmAccountNumber = "AccountNumber";	
	
	@Before
	public void setUp() throws Exception
	{
		// Index 0 of the stack trace is the getStackTrace frame itself, so index 1 is setUp. Its
		// class name is therefore the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test validates that the Recipient List can be filtered for each of the available filter criteria and works correctly for positive and negative flows.";
		Log.gsScriptAuthor = "Jane Tester";
		// Turns the dotted class name into a backslash path under the project path. For example,
		// uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		Browser.start();
		

		// Loads the UOBSetup values that the test reads later, such as the corporate ID, the first
		// corporate user and the admin console credentials.
		UOBSetup.loadUOBProperties();
	}
	
	
	@Test 
	public void testTEL_recipient_list_filter_validation() 
	{
		// Each flow has its own try/catch, so an exception in one flow is logged through
		// Log.errorHandler and the next flow still runs. This outer catch only sees exceptions
		// raised outside those blocks.
		try
		{
			String sTestCaseDescription = "Validates that the Recipient List can be filtered";
				

			// Flow 1: set preconditions, create a recipient and filter with row 1 data
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow1");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 1);
				
				hmAddRecipient =  Excel.getXlsRowContentAsMap(sTESTDATA_REC_FILENAME,
						sTESTDATA_REC_SHEETNAME, 1);

				// Overwrites the sheet's name and ID with the generated values. This makes the
				// recipient distinct from others, and flows 3, 4, 7 and 8 can search for exactly
				// these values.
				hmAddRecipient.put(UOBAchRecipient.sHmRecipientName,sRecipientName);
				hmAddRecipient.put(UOBAchRecipient.sHmRecipientId, sRecipientID);


				//UOB Corp specific preconditions.
				setPreconditions();

				// Runs after setPreconditions, which does its own admin console login, so the
				// corporate session starts with the new settings already submitted.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	

				//create a recipient
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmAddRecipient);	

				// Navigate to TEL payments
				OB_Menu_Navigation.navigateToPaymentsMenuItem(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuTEL);

				// Filter Recipient list	
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));

			}
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow1", exception);
				
			}
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow2");
			// Flows 2 to 12 neither log in nor navigate again. They reuse the session and TEL
			// screen left by flow 1.
			try {
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 2);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow2",exception);
				
			}
			
			
			// Search by the created recipient name
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow3");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 3);
				// Searches for the full generated name. With the row's filter type, this should
				// match the recipient created in flow 1.
				hmCreateRecipientSearchData.put("Search_String", sRecipientName);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow3",exception);
				
			}
			
			
			// Search by the first two characters of the recipient name
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow4");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 4);
				// Cuts the name to its first two characters and appends OB_UI_Strings.sSrchAll.
				// For a name such as "RN" followed by digits, the search string becomes "RN" plus
				// that constant.
				hmCreateRecipientSearchData.put("Search_String",sRecipientName.substring(0, 2)+OB_UI_Strings.sSrchAll);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow4",exception);
				
			}
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow5");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 5);

				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow5",exception);
				
			}
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow6");
			try
			{
				hmCreateRecipientSearchData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 6);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow6",exception);
				
			}
			
			// Search by the created recipient ID
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow7");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 7);
				// Searches for the full generated recipient ID from flow 1.
				hmCreateRecipientSearchData.put("Search_String",sRecipientID);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow7",exception);
				
			}
			
			// Search by the first two characters of the recipient ID
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow8");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 8);
				// Same two-character cut as flow 4, applied to the ID. An ID of "RI" followed by
				// digits yields "RI" plus OB_UI_Strings.sSrchAll.
				hmCreateRecipientSearchData.put("Search_String",sRecipientID.substring(0, 2)+OB_UI_Strings.sSrchAll);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			 {
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow8",exception);
				
			}
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow9");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 9);

				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow9",exception);
				
			}

			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow10");
			try
			{
				hmCreateRecipientSearchData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 10);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow10",exception);
				
			}
			
			// Search by the created recipient's account number
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow11");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 11);
				// The account number is not generated; it comes unchanged from the recipient sheet
				// row loaded in flow 1.
				hmCreateRecipientSearchData.put("Search_String",hmAddRecipient.get(sHmAccountNumber));
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow11",exception);
				
			}
			
			// Search by the first two characters of the account number
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow12");
			try 
			{
				hmCreateRecipientSearchData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, 12);
				
				// substring(0, 2) throws if the account number is missing or shorter than two
				// characters. That exception is caught below and logged as a flow 12 error.
				hmCreateRecipientSearchData.put("Search_String",hmAddRecipient.get(sHmAccountNumber).substring(0, 2)+OB_UI_Strings.sSrchAll);
				AchRecipientSearchFilter.serachRecipient_filter(hmCreateRecipientSearchData.get("Filter_Type"), 
						hmCreateRecipientSearchData.get("Search_String"), hmCreateRecipientSearchData.get("invalid_flag"));
				// Logout happens only here, after the last filter check succeeds. If any step in
				// flow 12 throws, this call is skipped.
				OBCommon.logoutApp();
			} 
			catch (Exception exception) 
			{
				Log.errorHandler("Error occurred in AdvACHTEL_Create-FilterRecipients_UI_Batch_4.0.0_flow12",exception);
				
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TELRecipientListFilterValidation", e);
		}
	}
	
	/**
	 * Called from flow 1 before the corporate login. Any exception is logged and the method
	 * returns, so the test goes on to log in whether or not the settings were applied.
	 */
	public void setPreconditions() 
	{
		try 
		{
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			//Get feature enablement params from excel and set it
			Map<String,String> hmSysFeatEnablement =  Excel.getXlsRowContentAsMap(
					sTEST_FE_FILENAME,sTEST_FE_SHEETNAME, 32);
			Map<String,String> hmCOSSettings =  Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,
					sTEST_COS_SHEETNAME, 1);
			// Login to SAM and change system feature enablement parameters
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);		
			// Opens the feature enablement page, applies the row's values, then previews and
			// submits them. Submitting without setting values first would leave the system
			// settings unchanged.
			SAMSystem.navigateToFeatureEnablementParams();	
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);	
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			//Apply COS default settings
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			
			// Applies the COS row through setConfigInChangeCOSDefaults, then opens the edit page
			// to make the ACH-specific changes below.
			SAMCompany.navigateToEditCOSDefaultsPage();
			//Selecting default settings
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			//Expand ACH section
			SAMConfiguration.btnExpCOSSection(SAMCompany.sUSACH).click();
			// Waiting for the section's collapse button confirms the ACH section has expanded
			// before any checkbox inside it is used.
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sUSACH).waitForVisibility(Log.giAutomationNormalTO);
			
			//Check IAT checkboxes
			if(SAMCompany.chkIATCredit().isVisible())
			{
				SAMCompany.chkIATCredit().check();
				SAMCompany.chkIATDebit().check();
			}
			if(SAMCompany.chkIATICredit().isVisible())
			{
				SAMCompany.chkIATICredit().check();
				SAMCompany.chkIATIDebit().check();
			}
			
			//Check Changed PPD&CCD checkboxes
			if(SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sPPDPayment).isVisible())
				SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sPPDPayment).check();
			if(SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sCCDPayment).isVisible())
				SAMCompany.chkCreditChngCOSDeflts(SAMCompany.sCCDPayment).check();
			if(SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sPPDPayment).isVisible())
				SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sPPDPayment).check();
			if(SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sCCDPayment).isVisible())
				SAMCompany.chkDebitChngCOSDeflts(SAMCompany.sCCDPayment).check();
				
					
			//Select all section items for ACH
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sUSACH).check();
			
			//Authorization: Select Checkall: None
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sUSACH).click();
			//Authorization: Select # of Approvers: None
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sUSACH).selectByLabel(SAMCompany.sZeroValue);
			//Payment based auth: Select Auth type None for Payments
			SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			//Template based auth: select none
			SAMCompany.lstAuthType(SAMCompany.sUSACHPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			
			
			// Submits all the ACH class-of-service changes made above in one step.
			SAMCompany.submitCOSSettings();
			
			//Give the first corporate user all approval entitlements
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
		}
		catch (Exception exception) {
			Log.errorHandler("Error occurred in setting preconditions", exception);
		}
	}
	//Main Cleanup method
	@After 
	public void tearDown() throws Exception 
	{
		// Runs after each test method and closes the log opened in setUp.
		Log.terminate();
	}
}
