/*
 * JUnit test that, as a corporate customer user, builds Canada AFT credit templates with
 * recipients read from an Excel workbook and then checks the template's recipient filter and
 * search. setUp prepares logging and the browser. The test enables the needed settings and runs
 * filterRecipientDropList, which logs in, and then filterRecipientAccountAmount, which logs in
 * again only if it has its own login step, and it has none, so it works in the session the first
 * method opened. The static maps hold the spreadsheet rows in use and are reloaded by each helper.
 * Each helper catches its own exceptions, so a failure in the first does not stop the second.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;

public class FilterRecipientsOnCanAFTCRTemplates {

	/**
	 * Workbook name and the sheet names read from it through Excel.getXlsRowContentAsMap.
	 */
	final static String sMODULE_TESTDATA 			= "CanadaAFTPayments";
	final static String sTESTDATA_TESTCASE_INFO		= "TestCaseInfo";
	final static String sTESTDATA_CUSTCREATETEMPL_INFO	= "CustCreateTempl";
	final static String sTESTDATA_RECIPIENTS_INFO	= "Recipients";

	/**
	 * These shared maps are overwritten by each helper, so values from the first helper do not
	 * carry over into the second.
	 */
	static Map<String, String> msTestCaseInfo 		= new HashMap<String, String>();	
	static Map<String, String> msAFTTemplateInfo		= new HashMap<String, String>();
	static Map<String, String> msAFTCreateRecip1 	= new HashMap<String, String>();
	static Map<String, String> msAFTCreateRecip2 	= new HashMap<String, String>();
	static Map<String, String> msAFTCreateRecip3 	= new HashMap<String, String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing Filter Recipient dropdown list of CanadaAFT Credit Template by Customer user";
		Log.gsScriptAuthor = "Jane Roe";
		// Turns the dotted class name into a backslash path under the project, e.g. uob.scripts.ob
		// becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Browser.start();		
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaAFTTemplateFilterRecipient() {
		// The finally block logs out even when a setting or helper step throws.
		try {
			// Set Features
			SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();
			// Validate feature in Payments tab
			this.filterRecipientDropList();
			// Has no login of its own, so it relies on the session and page state left by
			// filterRecipientDropList.
			this.filterRecipientAccountAmount();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testCanadaPmt_ValidateNavigation.", e);
		} finally {
			OBCommon.logoutApp();
		}
	}

	private void filterRecipientDropList() {
		try {	
			//Call test case data from excel
			msTestCaseInfo = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, 1);
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
			msAFTTemplateInfo = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, 36);
			// A date-based random suffix gives each run a distinct template name.
			msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());	
			msAFTCreateRecip1 = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, 8);
			msAFTCreateRecip2 = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, 9);
			msAFTCreateRecip3 = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, 10);
			// Spreadsheet rows 8 to 10 supply the recipient details, and the names are replaced
			// with R1_, R2_ and R3_ plus a date-based random value so searches match only this
			// run's recipients.
			msAFTCreateRecip1.put(CanadaAFTRecipient.sRecipName, "R1_" + Randomize.genDateBasedRandVal());	
			msAFTCreateRecip2.put(CanadaAFTRecipient.sRecipName, "R2_" + Randomize.genDateBasedRandVal());
			msAFTCreateRecip3.put(CanadaAFTRecipient.sRecipName, "R3_" + Randomize.genDateBasedRandVal());

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Navigation
			CanadaAFTTemplates.open();	

			//Select CanadaAFT Template type
			CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get(CanadaAFTRecipient.sCRDBType), true);

			// ACTUAL TEST BEGINS
			Log.logBanner("Create data to execute search test cases");
			// The template details are entered before any recipient is added; recipients are then
			// created and given an amount in the order 1, 2, 3, and that index is the row position
			// used later.
			CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo);	
			//Add New Recipient
			CanadaAFTRecipient.createCanadaAFTRecip(msAFTCreateRecip1);
			// Add amount and transaction type to Recipient
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip1, 1);	
			//Add New Recipient
			CanadaAFTRecipient.createCanadaAFTRecip(msAFTCreateRecip2);
			// Add amount and transaction type to Recipient
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip2, 2);	
			//Add New Recipient
			CanadaAFTRecipient.createCanadaAFTRecip(msAFTCreateRecip3);
			// Add amount and transaction type to Recipient
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip3, 3);	

			//		**********Start Execution of Test Cases**********

			//Search for AFT Recipient by recipient Amount
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT Recipient Amount.");
			// Replaces the spreadsheet amount of recipient 3 with the value read back from its
			// amount field at row 3, so the search uses the amount as the page shows it.
			msAFTCreateRecip3.put(CanadaAFTRecipient.sRecipAmount, CanadaAFTTemplates.tfRecipientAccountAmount(3).getValue());
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sRecpAmt, msAFTCreateRecip3.get(CanadaAFTRecipient.sRecipAmount),  true);

			//Search for AFT Recipient by recipient Name
			Log.logBanner("Searching for AFT Recipient Name.");
			// Searches by the randomized name of recipient 3 set earlier.
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sRecpName , msAFTCreateRecip3.get(CanadaAFTRecipient.sRecipName), true);

			//Search for AFT Recipient by recipient Nickname
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT  Recipient Nickname.");
			// The nickname value comes from recipient 1's data, not recipient 3's.
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sRecpID, msAFTCreateRecip1.get(CanadaAFTRecipient.sRecipNickName), true);

			//Search for AFT Recipient by recipient Account number
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT Account Number.");
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sAccountNo, msAFTCreateRecip3.get(CanadaAFTRecipient.sRecipAccountNumber), true);

			//Search for AFT Recipient by recipient Bank ID
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT Bank ID.");
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sRecpBankId, msAFTCreateRecip3.get(CanadaAFTRecipient.sRecipBankID), true);

			//Search for AFT Recipient by recipient Bank Name
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT Bank Name.");
			// The bank name value comes from recipient 2's data.
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sBankNameFilterType, msAFTCreateRecip2.get(CanadaAFTRecipient.sRecipBankName), true);

			//Search for AFT Recipient by Status
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT Status.");
			// The status value comes from recipient 1's data.
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sStatus, msAFTCreateRecip1.get(CanadaAFTRecipient.sRecipStatus), true);

		} catch (Exception e) {
			// The error is logged and not rethrown, so the test goes on to
			// filterRecipientAccountAmount.
			Log.errorHandler("An exception occured in Filter Recipient Drop List tests: ", e);
		}
	}

	private void filterRecipientAccountAmount() {
		try {	
			//Call test case data from excel
			msTestCaseInfo = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, 2);
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
			msAFTTemplateInfo = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, 37);
			msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());	
			msAFTCreateRecip1 = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, 8);
			msAFTCreateRecip2 = Excel.getXlsRowContentAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, 9);
			msAFTCreateRecip1.put(CanadaAFTRecipient.sRecipName, "R1_" + Randomize.genDateBasedRandVal());	
			msAFTCreateRecip2.put(CanadaAFTRecipient.sRecipName, "R2_" + Randomize.genDateBasedRandVal());

			//Navigation
			CanadaAFTTemplates.open();	

			//Select CanadaAFT Template type
			CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get(CanadaAFTRecipient.sCRDBType), true);

			// ACTUAL TEST BEGINS
			CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo);	
			//Add New Recipient
			CanadaAFTRecipient.createCanadaAFTRecip(msAFTCreateRecip1);
			// Add amount and transaction type to Recipient
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip1, 1);	
			//Add New Recipient
			CanadaAFTRecipient.createCanadaAFTRecip(msAFTCreateRecip2);
			// Add amount and transaction type to Recipient
			CanadaAFTRecipient.addRecipAmountAndTransact(msAFTCreateRecip2, 2);

			//		**********Start Execution of Test Cases**********

			//Verify the Recipient 'Filter' field dropdown value 'Show All'
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verify the Recipient 'Filter' field dropdown value 'Show All'.");
			// Waits for the filter list before reading its values, then checks that sShowAll is
			// one of the entries.
			CanadaAFTPayment.lstRecpFilter().waitForVisibility(Log.giAutomationLongTO);
			if (CanadaAFTPayment.lstRecpFilter().getListValues().contains(CanadaAFTRecipient.sShowAll)) {
				Log.logScriptInfo("Show All option is present in user search filter");
			} else {
				// A missing option is reported, and the method then goes on to the amount search.
				Log.errorHandler("Show All option is not present in user search filter");
			}

			//Search for AFT Recipient by recipient Account Amount
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Searching for AFT Recipient Account Amount.");
			// The amount is taken from recipient 1's spreadsheet data, not read back from the page
			// as in the first helper.
			CanadaAFTRecipient.verifySearch(CanadaAFTRecipient.sRecpAcctAmt, msAFTCreateRecip1.get(CanadaAFTRecipient.sRecipAmount),  true);									

		} catch (Exception e) {
			Log.errorHandler("An exception occured in Filter Recipient Account Amount tests: ", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test to close the log.
		Log.terminate();
	}

}
