/*
 * Drives a browser session against the SAM web application. It checks that a billing statement
 * entitlement set on a new account is saved, and that the external transfer account form rejects a
 * series of customer ID values. setUp configures logging, loads properties, starts the browser and
 * logs in. The test enrols a company, creates an account with the billing statement box checked
 * and reopens it to confirm the box. It then opens the external transfer form and submits it
 * through previewExternalTransfer with each SAMAccount customer ID constant, expecting an error
 * text each time. Steps share the random account ID field and the page the browser is on, so they
 * must run in order.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.SAMAccount;
import uob.applibs.sam.companies.LoanNotes;
import uob.applibs.sam.companies.SAMCompany;

public class SAMAccountTestCases_CustomerIdAndStatementValidations {

	final String TESTDATA_COMPFILENAME = "EnrollCompany";
	
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	
	Map<String, String> hmAccount,hmAccount1,hmAccount2,hmAccount4,hmAccount5;
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmAccounts;

	final String TESTDATA_FILENAME = "Account";
	final String TESTDATA_FILENAME1 = "SAM_SYSTEM_CONFIGURATION";
	final String TESTDATA_CreateAccount_SHEETNAME = "AccountData";
	final String TESTDATA_Account_SHEETNAME = "Account";
	
	String sTemplateName=null;
	String randomUserID = null;
	String randomGroupName = null;
	String sRandomUserID = null;
	String sRandomAcctId = null;
	boolean bFlag = false;
	String sAcctId = null;
	String sCompId = null;
	boolean bankFlag = false;
	String sRandomCompanyID = null;
	String sRandomCompanyName = null;


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAMAccountTestCases_CustomerIdAndStatementValidations";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the class name into a backslash-separated path under the project path, one folder
		// per package segment.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("SAMAccountTestCases_CustomerIdAndStatementValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testSAMAccountTestCases_CustomerIdAndStatementValidations() {
		
	
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification19");
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 17);
			hmEnrolCompany=Excel.getXlsRowContentAsMap(TESTDATA_COMPFILENAME,
					TESTDATA_CompanyDetails_SHEETNAME, 1);
			// Company ID and name are generated on each run rather than taken from the sheet; the
			// ID becomes the new account's CompanyId below.
			sRandomCompanyID=Randomize.genDateBasedRandVal();
			sRandomCompanyName="Hold"+Randomize.genDateBasedRandVal();
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			sRandomAcctId=Randomize.genDateBasedRandVal();
			hmAccount5.put("AcctId", sRandomAcctId);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			hmAccount5.put("CompanyId", sRandomCompanyID);
			// Account creation is done as explicit UI steps so that the billing statement box can
			// be checked between the first submit and the account-details submit.
			SAMAccount.navigateToAddAccount(hmAccount5);
			SAMAccount.setAccountData(hmAccount5);
			LoanNotes.btnPreviewAccount().click();
			LoanNotes.btnSubmitAccount().waitForVisibility(Log.giAutomationShortTO);
			LoanNotes.btnSubmitAccount().click();
			SAMAccount.lnkCollapseMenu().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.lnkCollapseMenu().click();
			SAMAccount.chkBillingStatement().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.chkBillingStatement().check();
			SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnPreviewAcntDetails().click();
			SAMAccount.btnSubmitAccountCreate().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnSubmitAccountCreate().click();
			// Returns to the company's account page and searches by the generated AcctId, leaving
			// the result on screen for step 20 to click.
			SAMAccount.navigateToAccountPage(hmAccount5.get("CompanyId"));
			bFlag=SAMAccount.searchAccount(SAMAccount.sAcctID,sRandomAcctId);
		} catch (Exception e) {
			Log.errorHandler("Error occured while seeting statement Enttilements to an Account",e);
			}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification20");
			// Depends on step 19 having left the search result for sRandomAcctId on screen;
			// opening the account shows whether the billing statement check was saved.
			SAMAccount.lnkAcctId(sRandomAcctId).waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.lnkAcctId(sRandomAcctId).click();
			// An unchecked box is reported through Log.errorHandler as a failure rather than by
			// throwing.
			if(SAMAccount.chkBillingStatement().ischecked())
			{
				Log.logScriptInfo("Billingstatement checkbox is checked");
			} else
			{
				Log.errorHandler("Billingstatement checkbox is  not checked");	
			}
		
		} catch (Exception e) {
		  Log.errorHandler("Error occured while veryfying check mark on Billing Statements",e);
		}
			
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification21");
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 17);
			// Opens the external transfer account form that steps 22 to 27 fill in; the step
			// passes if the sExternalAcct text appears.
			SAMAccount.navigateTocreateExternalTransferAccount();
			Browser.validateTextExists(SAMAccount.sExternalAcct,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while navigating to External Transfer Accounts Page",e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification22");
			// No navigation happens between steps 22 and 27, so each one fills the form on the
			// page left by the previous preview.
			previewExternalTransfer(SAMAccount.sAcctId1);
			Browser.validateTextExists(SAMAccount.sCustErrorMsg,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating CustomerId Field for @",e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification23");
			previewExternalTransfer(SAMAccount.sAcctId2);
			// In steps 23 to 26 the expected error text is the entered customer ID followed by
			// sCustErrorMesg, whereas steps 22 and 27 expect fixed messages.
			Browser.validateTextExists(SAMAccount.sAcctId2+SAMAccount.sCustErrorMesg,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating CustomerId Field for space and %",e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification24");
			previewExternalTransfer(SAMAccount.sAcctId3);
			Browser.validateTextExists(SAMAccount.sAcctId3+SAMAccount.sCustErrorMesg,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating CustomerId Field for #",e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification25");
			previewExternalTransfer(SAMAccount.sAcctId4);
			Browser.validateTextExists(SAMAccount.sAcctId4+SAMAccount.sCustErrorMesg,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating CustomerId Field for $",e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification26");
			previewExternalTransfer(SAMAccount.sAcctId5);
			Browser.validateTextExists(SAMAccount.sAcctId5+SAMAccount.sCustErrorMesg,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating CustomerId Field for !",e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification27");
			previewExternalTransfer(SAMAccount.sAcctId6);
			Browser.validateTextExists(SAMAccount.sCustErrorMsg1,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler("Error occured while validating CustomerId Field for *",e);
		}
		
		
	}
	/**
	 * Fills the external transfer form, using the given value as customer ID and
	 * SAMAccount.sAccountID for the remaining fields through setDataToExternalTransferAccount,
	 * then clicks preview. Exceptions are caught here and logged with this method's message, so
	 * they do not reach the caller's catch block.
	 */
	public static void previewExternalTransfer(String sAcctId) {
		try {
			// The first wait uses the long timeout and the preview button wait the medium one; the
			// button is awaited for existence, not visibility.
			SAMAccount.tfCustomerID().waitForVisibility(Log.giAutomationLongTO);
			SAMAccount.tfCustomerID().setText(sAcctId);
			SAMAccount.setDataToExternalTransferAccount(SAMAccount.sAccountID);
			SAMAccount.btnPreviewAcntDetails().waitForExistence(Log.giAutomationMedTO);
			SAMAccount.btnPreviewAcntDetails().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured while Navigating to PreviewExternalTranferAccounts",e);
		
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
