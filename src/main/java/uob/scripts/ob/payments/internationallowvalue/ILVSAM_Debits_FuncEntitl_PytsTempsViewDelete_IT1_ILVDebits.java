/*
 * Runs one JUnit test that checks how per-user functional entitlements govern viewing, deleting
 * and creating or editing international low value debit templates. Four scenarios run in sequence,
 * each with its own try/catch. Each one applies shared company parameters through a helper class,
 * applies one spreadsheet row of user entitlements in SAM, then checks the online banking screens.
 * Scenarios differ only in the entitlement row (8, 9, 10 or 11) and in what is checked afterwards.
 * A finally block restores full entitlement to the fourth corporate user, whatever the outcome.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

/**
 * --------------------------------------------------------------------------------------------------------------------
 * TestCaseID: GBS-39029
 * Description: Functional Access/Feature Enablement on Debit in International Low Value Payments Module 
 * --------------------------------------------------------------------------------------------------------------------
 */

public class ILVSAM_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits
{  
	/**
	 * Runs before each test: fills the Log script fields, starts the logger and the browser, then
	 * loads the properties that supply the corporate ID, users and passwords the test reads.
	 */
	@Before
	public void setUp() throws Exception
	{
		// The script fields are set before Log.initialize, so the logger can use them when it
		// starts.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes to build a folder path under the project, so a
		// class named a.b.C gives a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}

	/**
	 * Every scenario runs even if an earlier one throws. Its own catch logs the error and control
	 * moves on to the next Log.startTestCase. The outer catch only sees exceptions raised outside
	 * those blocks.
	 */
	@Test
	public void testSAMILVDebitFunctionalAccess()
	{
		// Prefix for generated template names. A random suffix is appended in each create
		// scenario, so a later search by name matches only the template made in that run.
		String sAutoTempName = "AutoTemp";
		String sTESTDATA_UOB_SAMSETTINGS_FILENAME = "SAMILVFuncValidations";
		String sTESTDATA_UOB_SAMSETTINGS_SHEETNAME = "ILVParameters";
		String sTESTDATA_ILVPARAMS_SHEETNAME = "updatecos";
		String sTESTDATA_CreateUser_SHEETNAME = "CustomFuncEntitlements";
		String sTESTDATA_ILVReceInfo_SHEETNAME = "ILVRecipient";
		String sTESTDATA_ILVTEMP_SHEETNAME = "ILVTemplate";
		
		// The four scenarios share no maps. Each re-reads row 1 of the parameter sheets, so an
		// edit made to a map in one scenario cannot carry into the next.
		try {
			// The test case name is built by concatenation, and its trailing number marks the
			// validation step: 1 for applying settings, 2 for the follow-up check.
			Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - View"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+1);
			try {
				Map<String,String> hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_UOB_SAMSETTINGS_SHEETNAME, 1);
				
				Map<String,String> hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				// The spreadsheet row's company ID is overwritten with the configured corporate
				// ID, so the settings land on the company this environment logs into.
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
				// Row 8 of the entitlement sheet is the setting for the view scenario. Rows 9, 10
				// and 11 feed the later scenarios.
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 8);
	        	
				// Company-level low value parameters are applied before the user entitlement. This
				// is the first of four identical calls.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				// These static flags on the helper class are set only here and then passed
				// straight back to it. They keep these values for any later reader in the same
				// run.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible = true;
					
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible, ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible);
	        	// Applying the user entitlement takes two steps: the access is set, and nothing
	        	// takes effect until saveEntitleUserSettings is called.
	        	SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				//Validation2
				Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - View"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+2);
				boolean sPymtStatus = false;
				// The false argument is passed as the expected payment status for this
				// entitlement.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
		    }
			catch(Exception e)
				{Log.errorHandler("Error occured in - "+"GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - View"+"_"+"IT1_"+"ILVDebits");}
		
		
		
			Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Delete"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+1);
			try {
				Map<String,String> hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_UOB_SAMSETTINGS_SHEETNAME, 1);
				
				Map<String,String> hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
				// Row 9 holds the entitlement for the delete scenario. It then runs the same
				// apply, save and payment check sequence as the view scenario.
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 9);
	        	
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				//Validation2
				Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Delete"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+2);
				boolean sPymtStatus = false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
		    }
			catch(Exception e)
				{Log.errorHandler("Error occured in - "+"GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Delete"+"_"+"IT1_"+"ILVDebits");}
			
			
			
			Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+1);
			try {
				Map<String,String> hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_UOB_SAMSETTINGS_SHEETNAME, 1);
				
				Map<String,String> hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
				// Row 10 holds the entitlement for the create/edit scenario. Template and
				// recipient data are read alongside it.
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 10);
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME, 1);
				hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
				
				Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
	        	// A random suffix gives the recipient a new name on each run.
	        	hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genAlpha(1, 61));
	        		        	
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				// Logs in as the fourth corporate user, the user whose entitlement was just saved,
				// so the screens that follow reflect that setting.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				
				Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+2);
				// The activation date is set to a generated date in MM/dd/yyyy form just before
				// the template is created.
				hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
                International_ILV_Templates.navigateToILVTemplate();
				// The recipient argument comes from the template row's "Recipient" column.
				// hmAddRecipient supplies the details for the recipient being added.
				International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
				International_ILV_Templates.verifySubmitBtnClick();
				// Both checks read the page after submit, which must show the success text and the
				// new template name.
				Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");
				Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is displayed in the View");
        		
				Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+3);
				International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
				// Waits until the link is visible, then pauses a medium timeout before clicking
				// it.
				International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationMedTO);
				International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
				// Both page texts must appear, confirming the link opened the edit page and not a
				// read-only view.
				Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
				Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
				
				//Delete button should not be displayed for this entitlement
				Log.altVerify(false, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is Visible - Payment cannot be deleted");
		    }
			catch(Exception e)
				{Log.errorHandler("Error occured in "+"GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits");}
			
			
			
			Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - View"+"_"+"Templates - Delete"+"_"+"Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+1);
			try {
				Map<String,String> hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_UOB_SAMSETTINGS_SHEETNAME, 1);
				
				Map<String,String> hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 1);
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
				
				// Row 11 combines view, delete and create/edit access. The first two validations
				// run exactly as in the create/edit scenario, and their log names reuse the
				// "Create/Edit" labels.
				Map<String,String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_CreateUser_SHEETNAME, 11);
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME, 1);
				hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
				
				Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_UOB_SAMSETTINGS_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
	        	hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+Randomize.genAlpha(1, 61));
	        		        	
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				
				Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+2);
				hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
                International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
				International_ILV_Templates.verifySubmitBtnClick();
				Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");
				Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is displayed in the View");
        		
				Log.startTestCase("GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits"+" - Validation"+""+3);
				International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
				International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationMedTO);
				International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
				Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");
				Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a template.");
				
				// With this entitlement the delete button must be visible. If it is not, this
				// check records the failure and the guarded block below is skipped, so no deletion
				// is tried.
				Log.altVerify(true, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is Visible - Payment can be deleted");
				if(International_ILV_Templates.btnDeleteTemplate().isVisible()) {
					International_ILV_Templates.btnDeleteTemplate().click();
					// Deletion is confirmed on a preview page, so its button is awaited and
					// clicked before the success message is checked.
					International_ILV_Templates.btnDeleteTemplatePreview().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnDeleteTemplatePreview().click();
					
					Log.altVerify(true, Browser.textExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO), "Successful message after template deletion");
					
					// The name search is repeated after deletion. The check expects no link with
					// that name.
					International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
					Log.altVerify(false, Browser.linkExists(hmTempInfo.get("TemplateName"), Log.giAutomationLongTO), "Deleted template is removed from the view");
				}
		    }
			catch(Exception e)
				{Log.errorHandler("Error occured in "+"GBS-"+39029+""+"_SAM_Functional_Entitlement_Debits_Templates - View"+"_"+"Templates - Delete"+"_"+"Templates - Create/Edit"+"_"+"IT1_"+"ILVDebits");}
			
		}
	    catch(Exception e)
	    {
	        // Unlike the scenario handlers, this one passes the exception to Log.errorHandler.
	        Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess", e);
	    }

	    finally 
	    {
	    	// Logs out of online banking before logging into SAM, since restoring entitlements
	    	// needs the SAM session.
	    	OBCommon.logoutApp();
	    	
	    	//Enable all FullEntitlement for User
	    	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Full entitlement is restored to the fourth corporate user here, so later scripts do
			// not inherit the reduced access set by this test.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
			// Ends the SAM session opened for the restore.
			SAMCommon.logoutSAM();
	    }
   
	}

	/**
	 * Closes the logger after each test, after the finally block has already run the restore.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}

}
