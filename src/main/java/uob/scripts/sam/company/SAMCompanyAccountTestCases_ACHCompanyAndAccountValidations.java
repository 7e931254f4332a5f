/*
 * Runs a JUnit UI test against the SAM console in which each numbered sub-case reads a spreadsheet
 * row into a map, overwrites its ID fields with values from Randomize, and drives SAMAccount,
 * SAMCompany and related page helpers. setUp logs in before the test and tearDown closes the log
 * and the browser after it. The first sub-case enrolls a company and creates an account, and the
 * later sub-cases reuse that company ID, and some reuse that account ID, through fields. Each
 * sub-case has its own try/catch, so a failure is logged through Log.errorHandler and the run
 * moves on to the next one.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.SAMAccount;
import uob.applibs.sam.companies.LoanNotes;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

public class SAMCompanyAccountTestCases_ACHCompanyAndAccountValidations {
	
	/**
	 * Workbook and sheet that supply the company enrollment row.
	 */
	final String TESTDATA_COMPFILENAME = "EnrollCompany";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	
	/**
	 * Row maps filled from spreadsheet rows, one or more per sub-case; their ID keys are replaced
	 * with generated values before the maps are passed to the page helpers.
	 */
	Map<String, String> hmAccount;
	Map<String, String> hmAccount1;
	Map<String, String> hmAccount2;
	Map<String, String> hmAccount4;
	Map<String, String> hmAccount5;
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmAccounts;
	/**
	 * Workbook and sheet names for account rows; TESTDATA_FILENAME1 with
	 * TESTDATA_Account_SHEETNAME is used only by verification14.
	 */
	final String TESTDATA_FILENAME = "Account";
	final String TESTDATA_FILENAME1 = "SAM_SYSTEM_CONFIGURATION";
	final String TESTDATA_CreateAccount_SHEETNAME = "AccountData";
	final String TESTDATA_Account_SHEETNAME = "Account";
	String sTemplateName = null;
	
	String randomUserID = null;
	String randomGroupName = null;
	String sRandomUserID = null;
	String sRandomAcctId = null;
	/**
	 * Result of the latest create call, reassigned by each sub-case that checks one.
	 */
	boolean bFlag = false;
	String sAcctId = null;
	String sCompId = null;
	String sCompId1 = null;
	
	boolean bankFlag = false;
	
	/**
	 * Set in verification9 and read by every later sub-case, so they all work under the company
	 * enrolled there.
	 */
	String sRandomCompanyID = null;
	String sRandomCompanyName = null;
	
	/**
	 * Starts logging, loads the UOB properties, opens the browser and logs in; the login needs
	 * both the properties and a running browser.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to  verify CreateACHCompanyCreation by selecting different combinations of Input Fields and Adding AccountServices To an Account and Veryfying BankList displayed on Everypage on Searching";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("SAMCompanyAccountTestCases_ACHCompanyAndAccountValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	@Test
	public void testSAMCompanyAccountTestCases_ACHCompanyAndAccountValidations() {
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification9");
			
			// Row 11 of the AccountData sheet holds the account and ACH company field values for
			// this sub-case.
			hmAccount = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 11);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_COMPFILENAME, TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName = "Hold" + Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			
			sRandomAcctId = Randomize.genDateBasedRandVal();
			sCompId = Randomize.genDateBasedRandVal();
			
			hmAccount.put("AcctId", sRandomAcctId);
			hmAccount.put("ACHCompId", sCompId);
			
			// The company is enrolled before the account is created, because hmAccount is then
			// pointed at this company's ID.
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			hmAccount.put("CompanyId", sRandomCompanyID);
			
			// A false result is reported through Log.errorHandler, but the ACH company step below
			// still runs.
			bFlag = SAMAccount.createAccount(hmAccount);
			if (bFlag) {
				Log.logScriptInfo("Account created successfully");
			} else {
				
				Log.errorHandler("Account Craetion Failed ");
			}
			
			bFlag = SAMAccount.createACHCompany(hmAccount, hmAccounts);
			if (bFlag == true) {
				Log.logScriptInfo("ACHCompany created successfully");
			} else {
				
				Log.errorHandler("ACHCompany Craetion Failed ");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured in Test Case Account_Add_UI_Real_4.0.0 verification9", e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification10");
			// Keeps the account and company from verification9 and uses only a new ACH company ID,
			// so this adds a further ACH company under the same account.
			hmAccount1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 12);
			sCompId = Randomize.genDateBasedRandVal();
			
			hmAccount1.put("AcctId", sRandomAcctId);
			hmAccount1.put("CompanyId", sRandomCompanyID);
			
			hmAccount1.put("ACHCompId", sCompId);
			
			bFlag = SAMAccount.createACHCompany(hmAccount1, hmAccounts);
			
			if (bFlag == true) {
				Log.logScriptInfo("ACHComp created successfully");
			} else {
				
				Log.errorHandler("ACHCompany Craetion Failed ");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured in Test Case Account_Add_UI_Real_4.0.0 verification10", e);
		}
		
		try {
			
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification11");
			
			hmAccount2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 13);
			hmAccount4 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 14);
			
			sCompId = Randomize.genDateBasedRandVal();
			
			hmAccount2.put("AcctId", sRandomAcctId);
			hmAccount2.put("CompanyId", sRandomCompanyID);
			// Here the ACH company ID goes into the second row map, not into the map that holds
			// the account and company IDs.
			hmAccount4.put("ACHCompId", sCompId);
			
			bFlag = SAMAccount.createACHCompany(hmAccount2, hmAccount4);
			if (bFlag == true) {
				Log.logScriptInfo("ACHComp created successfully");
			} else {
				
				Log.errorHandler("ACHCompany Craetion Failed ");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured while creating Account", e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification12");
			
			hmAccount2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 13);
			hmAccount2.put("AcctId", sRandomAcctId);
			hmAccount2.put("CompanyId", sRandomCompanyID);
			
			// Opens the ACH company page and cancels it; the check passes only if the account page
			// text SAMAccount.sAcct is shown afterwards.
			SAMAccount.navigateToCreateACHCompany(hmAccount2);
			
			SAMAccount.btnCancelACH().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnCancelACH().click();
			
			Browser.validateTextExists(SAMAccount.sAcct, Log.giAutomationShortTO, true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured  in Test Case Account_Add_UI_Real_4.0.0 verification12", e);
		}
		
		try {
			
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification14");
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_Account_SHEETNAME, 9);
			// The account ID is SAMCompany.sZeroValue followed by the value from
			// Randomize.genNumeric(9, 9), and it is stored under the key "AccountID" that this
			// configuration sheet row uses.
			sRandomAcctId = SAMCompany.sZeroValue + Randomize.genNumeric(9, 9);
			Log.logScriptInfo(" sRandomAcctId......" + sRandomAcctId);
			hmAccount5.put("AccountID", sRandomAcctId);
			// The company is searched and opened first so that addAccount runs from that company's
			// view.
			SAMCompany.searchAndViewCompany(sRandomCompanyID);
			SAMCompanyAccountsApplib.addAccount(hmAccount5);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in Test Case Account_Add_UI_Real_4.0.0 verification14", e);
		}
		try {
			
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification15");
			
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 18);
			sRandomAcctId = Randomize.genDateBasedRandVal();
			hmAccount5.put("AcctId", sRandomAcctId);
			hmAccount5.put("CompanyId", sRandomCompanyID);
			
			SAMAccount.navigateToAddAccount(hmAccount5);
			SAMAccount.setAccountData(hmAccount5);
			
			// Previews the new account and then presses Edit; the sub-case passes if the add
			// account page text appears again.
			LoanNotes.btnPreviewAccount().click();
			SAMAccount.btnEditAccount().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnEditAccount().click();
			
			Browser.validateTextExists(SAMAccount.sAddAcct, Log.giAutomationShortTO, true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in Test case Account_Add_UI_Real_4.0.0 verification15 ", e);
		}
		// This startTestCase sits outside the try, and the sub-case reuses hmAccount5 from
		// verification15; if verification15 failed before reloading it, the map still holds the
		// verification14 row.
		Log.startTestCase("Account_Add_UI_Real_4.0.0 verification16");
		try {
			hmAccount5.put("CompanyId", sRandomCompanyID);
			
			SAMAccount.navigateToAddAccount(hmAccount5);
			
			SAMAccount.btnCancelNotes().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnCancelNotes().click();
			Browser.validateTextExists(SAMAccount.sCompanyaccounts, Log.giAutomationShortTO, true);
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured in Test Case Account_Add_UI_Real_4.0.0 verification16", e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification17");
			
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 16);
			
			sRandomAcctId = Randomize.genDateBasedRandVal();
			
			hmAccount5.put("AcctId", sRandomAcctId);
			hmAccount5.put("CompanyId", sRandomCompanyID);
			bFlag = SAMAccount.createAccount(hmAccount5);
			
			if (bFlag == true) {
				Log.logScriptInfo("Account created successfully");
			} else {
				
				Log.errorHandler("Account Craetion Failed ");
			}
			
			// Opens the new account through its ID link, then cancels; the company accounts page
			// text must appear.
			SAMAccount.lnkAcctId(sRandomAcctId).waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.lnkAcctId(sRandomAcctId).click();
			
			SAMAccount.btnCancelNotes().click();
			Browser.validateTextExists(SAMAccount.sCompanyaccounts, Log.giAutomationShortTO, true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in Test Case Account_Add_UI_Real_4.0.0 verification17", e);
		}
		
		try {
			Log.startTestCase("Account_Add_UI_Real_4.0.0 verification18");
			hmAccount5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateAccount_SHEETNAME, 17);
			sRandomAcctId = Randomize.genDateBasedRandVal();
			// This row is given its generated ID under "AccountID" rather than "AcctId".
			hmAccount5.put("AccountID", sRandomAcctId);
			hmAccount5.put("CompanyId", sRandomCompanyID);
			SAMAccount.navigateToAddAccount(hmAccount5);
			
			SAMAccount.btnSearchFID().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnSearchFID().click();
			List lstFID = LoanNotes.lstFIIDType().getListValues();
			System.out.println("lstFID" + lstFID);
			System.out.println("BankId" + hmAccount5.get("BankIdType"));
			// The bank ID type is picked by its label from the row's BankIdType value, trimmed
			// because the spreadsheet cell may carry surrounding spaces.
			LoanNotes.lstFIIDType().selectByLabel(hmAccount5.get("BankIdType").trim());
			// Searches banks using SAMAccount.sStar as the FID value.
			SAMAccount.tfFid().setText(SAMAccount.sStar);
			SAMAccount.btnSearchBank().waitForVisibility(Log.giAutomationShortTO);
			SAMAccount.btnSearchBank().click();
			// Column values from the first results page; the loop then visits each further page
			// while a Next link is visible.
			List<String> lstValues = UOBTable.getColValuesFromTable(SAMAccount.sECTable, SAMAccount.iCol1);
			while (SAMAccount.lnkNext().isVisible()) {
				SAMAccount.lnkNext().click();
				Platform.sleep(Log.giAutomationShortTO);
				List<String> lstBankValues = UOBTable.getColValuesFromTable(SAMAccount.sECTable, SAMAccount.iCol1);
				
				// Any later page with an empty column raises an error, and any page with values
				// sets bankFlag.
				if (lstBankValues.isEmpty()) {
					
					Log.errorHandler("List Of banks on the page is not displayed");
				} else {
					bankFlag = true;
				}
			}
			// The summary is logged only when the first page and at least one later page had
			// values; with a single results page bankFlag stays false and nothing is logged.
			if ((bankFlag == true) && (!lstValues.isEmpty())) {
				Log.logScriptInfo("Bank list displayed on all pages");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in Test case Account_Add_UI_Real_4.0.0 verification18", e);
		}
		
	}
	
	/**
	 * Sets payment amount limits through SAMCompany.setPaymentAmountLimits using the shared
	 * SAMCommon and SAMAccount constants; the account ID argument is only printed, and exceptions
	 * go to Log.errorHandler.
	 */
	public static boolean searchAndAddCumulativeDailyLimit(String sRandomAcctId) {
		
		boolean bFlag = false;
		
		try {
			System.out.println("randomACCtid" + sRandomAcctId);
			
			SAMCompany.setPaymentAmountLimits(SAMCommon.sAccDailyLimit, SAMAccount.sLimit,
					SAMAccount.sBookWirePayments);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured while Searching and adding an cumulativedailylimit", e);
		}
		return bFlag;
	}
	
	/**
	 * Closes the log, then quits the WebDriver session that Browser.start opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
