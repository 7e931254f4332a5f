/*
 * Drives a browser session against the SAM web application to exercise account creation and
 * alternate FID creation, cancellation and editing. setUp configures logging, loads properties,
 * starts the browser and logs in. The single test then runs eight steps in order. Each step reads
 * one row of the AccountData sheet as a map, fills in generated IDs and calls SAMAccount helpers.
 * tearDown closes the log and quits the driver. The company ID generated in the first step is used
 * by every later step, and earlier steps' maps supply the AcctId for later ones, so the steps
 * cannot be reordered freely.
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
import uob.applibs.sam.companies.SAMCompany;

public class SAMAccountTestCases_AlternateFID {

	
	/**
	 * Row maps, one per step; hmAccount2, hmAccount5 and hmAccount7 are read again by later steps,
	 * so they have to be fields rather than locals.
	 */
	Map<String, String> hmAccount,hmAccount2,hmAccount3,hmAccount4,hmAccount5,hmAccount6,hmAccount7,hmAccount8,hmAccount9;
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmAccounts;

	final String TESTDATA_FILENAME = "Account";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";

	final String TESTDATA_CreateAccount_SHEETNAME = "AccountData";

	
	String sTemplateName=null;
	String randomUserID = null;
	String randomGroupName = null;
	String sRandomUserID = null;
	String sRandomAcctId = null;
	boolean bFlag = false;
	String sAcctId = null;
	String sRandomCompanyID = null;
	String sRandomCompanyName = null;


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAMAccountTestCases_AlternateFID";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the class name into a backslash-separated path under the project path, e.g.
		// uob.scripts.sam.company.SAMAccountTestCases_AlternateFID becomes
		// uob\scripts\sam\company\SAMAccountTestCases_AlternateFID.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Users and Users Group");
		// Properties are loaded before login, because the login call below reads the SAM user and
		// password from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void SAMAccountTestCases_AlternateFIID() {
		// Each step has its own try/catch, so an exception is handed to Log.errorHandler with that
		// step's name instead of propagating straight out of the test method.
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification1");
			hmAccount = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 1);
			hmEnrolCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
					TESTDATA_CompanyDetails_SHEETNAME, 1);
			// The generated company ID is kept in a field because every later step puts it into
			// its account map as CompanyId; if this step fails before here it stays null.
			sRandomCompanyID=Randomize.genDateBasedRandVal();
			sRandomCompanyName="Hold"+Randomize.genDateBasedRandVal();
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			sRandomAcctId=Randomize.genDateBasedRandVal();
			hmAccount.put("AcctId", sRandomAcctId);
			// The company is enrolled before the account is created, so the CompanyId put into the
			// account map on the next line refers to a company that already exists.
			SAMCompany.EnrollCompany(hmEnrolCompany);
			hmAccount.put("CompanyId", sRandomCompanyID);
			bFlag=SAMAccount.createAccount(hmAccount);
			if (bFlag) {
				Log.logScriptInfo("Account created successfully");
			} else {
				Log.errorHandler("Account Creation Failed ");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification1",
					e);
		}

		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification2");
			hmAccount2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 2);
			// This account's AcctId is read back from hmAccount2 by steps 3 and 4, which attach
			// alternate FIDs to it.
			sRandomAcctId=Randomize.genDateBasedRandVal();
			hmAccount2.put("AcctId", sRandomAcctId);
			hmAccount2.put("CompanyId", sRandomCompanyID);
			bFlag=SAMAccount.createAccount(hmAccount2);
			if (bFlag) {
				Log.logScriptInfo("Account created successfully");
			} else {
				Log.errorHandler("Account Craetion Failed ");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification2",
					e);
		}

		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification3");
			hmAccount3 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 3);
			// Reuses the step 2 account instead of a new random ID; if step 2 failed before
			// loading hmAccount2 this throws a NullPointerException that the catch logs.
			sAcctId=hmAccount2.get("AcctId");
			hmAccount3.put("AcctId", sAcctId);
			hmAccount3.put("CompanyId", sRandomCompanyID);
			bFlag=SAMAccount.createAlternateFID(hmAccount3,hmAccounts);
			if (bFlag) {
				Log.logScriptInfo("Alternate FID created successfully");
			} else {
				Log.errorHandler("Alternate FID Creation Failed ");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification3",
					e);
		}

		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification4");
			hmAccount4 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 4);
			sAcctId=hmAccount2.get("AcctId");
			hmAccount4.put("AcctId", sAcctId);
			hmAccount4.put("CompanyId", sRandomCompanyID);
			// Unlike step 3, the boolean result is not examined, so this step only logs an error
			// when an exception is thrown.
			SAMAccount.createAlternateFID(hmAccount4,hmAccounts);
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification4",
					e);
		}

		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification5");
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 5);
			hmAccount6 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 6);
			sRandomAcctId=Randomize.genDateBasedRandVal();
			hmAccount5.put("AcctId", sRandomAcctId);
			hmAccount5.put("CompanyId", sRandomCompanyID);
			bFlag=SAMAccount.createAccount(hmAccount5);
			if (bFlag) {
				Log.logScriptInfo("Account created successfully");
			} else {
				Log.errorHandler("Account Craetion Failed ");
			}
			// Row 6 gets the same AcctId as the account just created from row 5, and the two maps
			// are passed together to createAlternateFID.
			hmAccount6.put("AcctId", sRandomAcctId);
			bFlag=SAMAccount.createAlternateFID(hmAccount5,hmAccount6);
			if (bFlag) {
				Log.logScriptInfo("AlternateAccount created successfully");
			} else {
				Log.errorHandler("AlternateAccount Creation Failed ");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification5",
					e);
		}


		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification6");
			hmAccount7 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 7);

			// Takes the account created in step 5; if hmAccount5 was never loaded this throws a
			// NullPointerException that the catch below logs.
			String sAcctID= hmAccount5.get("AcctId");
			hmAccount7.put("AcctId",sAcctID);
			hmAccount7.put("CompanyId", sRandomCompanyID);
			SAMAccount.navigateTOCreateAlternateFID(hmAccount7);
			// Trims the AltFIDType cell so that leading or trailing spaces in the sheet do not
			// break the label match.
			SAMAccount.lstAlternateFIDType().selectByLabel(hmAccount7.get("AltFIDType").trim());
			SAMAccount.btnSearchFID().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnSearchFID().click();
			SAMAccount.btnSubmitCancel().waitForVisibility(
					Log.giAutomationShortTO);
			SAMAccount.btnSubmitCancel().click();
			// The step passes only if the sAltFID text appears within the short timeout after
			// search and submit/cancel.
			Browser.validateTextExists(SAMAccount.sAltFID,Log.giAutomationShortTO,true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification6",
					e);
		}

		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification7");
			// Starts again from the company's account page instead of relying on where step 6 left
			// the browser, then reopens the alternate FID form with the same hmAccount7 data.
			SAMAccount.navigateToAccountPage(hmAccount7.get("CompanyId"));
			SAMAccount.navigateTOCreateAlternateFID(hmAccount7);
			SAMAccount.btnCancelNotes().waitForVisibility(
					Log.giAutomationShortTO);
			SAMAccount.btnCancelNotes().click();
			// Passes when cancelling lands on a page showing the sEditAcct text.
			Browser.validateTextExists(SAMAccount.sEditAcct,Log.giAutomationShortTO,true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification7",
					e);
		}

		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification8");
			hmAccount8 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 8);
			hmAccount9 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CreateAccount_SHEETNAME, 9);
			sRandomAcctId=Randomize.genDateBasedRandVal();
			hmAccount8.put("AcctId", sRandomAcctId);
			hmAccount8.put("CompanyId", sRandomCompanyID);
			bFlag=SAMAccount.createAccount(hmAccount8);
			if (bFlag) {
				Log.logScriptInfo("Account created successfully");
			} else {
				Log.errorHandler("Account Creation Failed ");
			}

			bFlag=SAMAccount.createAlternateFID(hmAccount8,hmAccounts);
			if (bFlag) {
				Log.logScriptInfo("AlternateAccount created successfully");
			} else {
				Log.errorHandler("AlternateAccount Creation Failed ");
			}

			String sAccId=hmAccount8.get("AcctId");
			// Reads AltFID back from hmAccount8 after createAlternateFID and copies it with AcctId
			// into the row 9 map, so the edit targets the same account and alternate FID.
			String sAltFID=hmAccount8.get("AltFID");

			hmAccount9.put("AcctId",sAccId);
			hmAccount9.put("AltFID",sAltFID);
			hmAccount9.put("CompanyId", sRandomCompanyID);
			bFlag=SAMAccount.editAltFID(hmAccount9);
			if (bFlag) {
				Log.logScriptInfo("AlternateAccount edited successfully");
			} else {
				Log.errorHandler("AlternateAccount edition Failed ");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in Test Case Account_Add_UI_Real_4.0.0 verification8",
					e);
		}


	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
