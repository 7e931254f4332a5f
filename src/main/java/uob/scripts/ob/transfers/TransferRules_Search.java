/*
 * Tests the search on the Manage Transfer Rules page against rules the test creates itself. It
 * reads COS settings and four transfer rule rows from the TransferRule workbook, then applies the
 * COS settings as a SAM user. It then logs in to the corporate app, deletes any existing rules,
 * creates the four, and searches by target account, secondary account, threshold type and their
 * combinations. Each result row is checked through compareAccountValues and
 * compareThresholdValues, and the rules are deleted again at the end. setUp and tearDown open and
 * close the shared Log session around the test.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class TransferRules_Search {

	@Before
	public void setUp() throws Exception {
		// Must be set before gsScriptTestArea, which turns the dots into backslashes, e.g.
		// uob.scripts.ob.transfers.TransferRules_Search becomes
		// uob\scripts\ob\transfers\TransferRules_Search under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates the search function in Transfer Rules";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Transfer Rules...");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_Search() {
		try {
			// Initialize test data

			String sTestCaseDescription = "Transfer Rule Search Functionality";
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_SHEETNAME = "TransferRule";
			String sCOSSHEET = "COSSettings";
			
			// Begin test
			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT7_Transfers_TransferRules_ManageTransferRules_Search_GBS12 (ID: 1169534)");

			try{
				ArrayList<Map<String, String>> myTransferRuleList = new ArrayList<Map<String, String>>();
				// Row 1 of the COSSettings sheet holds the COS values. Rows 2, 18, 19 and 20 of
				// the TransferRule sheet are the rules under test, so the default search later
				// expects exactly four rows.
				Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(	sTESTDATA_FILENAME,	sCOSSHEET, 1);
			
				Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 18);
				Map<String, String> hmTransferRule3 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 19);
				Map<String, String> hmTransferRule4 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 20);
				
				myTransferRuleList.add(hmTransferRule);
				myTransferRuleList.add(hmTransferRule2);
				myTransferRuleList.add(hmTransferRule3);
				myTransferRuleList.add(hmTransferRule4);
				
				// Order matters: the SAM configuration runs and logs out before
				// validateTransferRulesSearch logs in to the corporate app.
				setCOSTransferRuleValues(hmCOSDefault);
				validateTransferRulesSearch(myTransferRuleList);
				
			}catch (Exception e){
				Log.errorHandler("Error occurred in test case IT7_Transfers_TransferRules_ManageTransferRules_Search_GBS12 (ID: 1169534)",e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow",	e);
		}
	}

	/**
	 * Logs in to SAM, applies the COS transfer rule values from the map, and logs out again.
	 * Exceptions are not caught here, so they reach the test's inner catch.
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues){
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);

		SAMCommon.logoutSAM();
		Log.logScriptInfo("*****SAM: Log out of SAM.*****");
	}

	/**
	 * Each search block follows the same steps: search, wait one second, count the table rows,
	 * read the criterion text back from the dropdown, then compare the matching cell of every row.
	 * Column 2 is the target account, 4 the threshold type and 5 the secondary account. Any
	 * exception skips the remaining searches and is reported by the catch at the end.
	 */
	public void validateTransferRulesSearch(ArrayList<Map<String, String>> transferRuleList){
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,	UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Delete all existing transfer rules
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			// Clearing every existing rule first is what lets the default search expect exactly
			// the list size. If the Delete button does not appear within the short timeout,
			// deletion is skipped. After deleting, the pending changes are approved.
			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				Transfer_ManageTransferRules.deleteTransferRule("All");
				Transfer_ManageTransferRules.approveAllPendingTransferRules();
			}

			int i;
			// Reopens the create page for every rule, so each creation starts from the Transfer
			// Center link.
			for(i = 0; i < transferRuleList.size(); i++){
				// Create each transfer rule from the test data
				Map<String, String> hmTransferRuleTemp = transferRuleList.get(i);
				// Go to the create transfer rule page
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
				// Add transfer rule.
				Transfer_TransferRule.createTransferRule(hmTransferRuleTemp, true);
			}
			
			// DEFAULT
			Log.logBanner("Search Criteria: Default (All)");
			// The three arguments cover target account, secondary account and threshold type; the
			// banner calls all "0" the default (All) search.
			Transfer_ManageTransferRules.searchTransferRule("0", "0", "0");  
			// The one-second pause gives the table time to refresh before its rows are counted.
			Platform.sleep(1);
			int nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			System.out.println("Default Rows: " + nRows);
			// With four rules created, nRows must be 4. Any rule left over from the initial delete
			// would make this check fail.
			Log.altVerify(transferRuleList.size(), nRows, "Search results should return all available items.");
		
			// ONLY TARGET ACCOUNT
			Log.logBanner("Search Criteria: Only Target Account specified");
			Transfer_ManageTransferRules.searchTransferRule("1", "0", "0");  
			Platform.sleep(1);
			nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			System.out.println("Row count: " + nRows);
			// The criterion is read from the dropdown after the search, so it is whatever option
			// the search selected, not a value from the test data.
			String sCriterion = Transfer_ManageTransferRules.lstManageTransferRuleTargetAccounts().getSelectedItemText();

			// A visible Delete button is taken as the sign that the search returned rows. Table
			// rows are 1-based, so the loop runs from 1 to nRows.
			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				for(i = 1; i <= nRows; i++){
					String sCell = Transfer_ManageTransferRules.stTransferRulesCell(i, 2).getText();
					compareAccountValues(sCell, sCriterion, "Target", i);
				}
			}else
				Log.errorHandler("No search results found.");
			
			// ONLY SECONDARY ACCOUNT
			Log.logBanner("Search Criteria: Only Secondary Account specified");
			Transfer_ManageTransferRules.searchTransferRule("0", "1", "0");  
			Platform.sleep(1);
			nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			sCriterion = Transfer_ManageTransferRules.lstManageTransferRuleSecondaryAccounts().getSelectedItemText();

			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				for(i = 1; i <= nRows; i++){
					// Column 5 holds the secondary account, where the target search used column 2.
					String sCell = Transfer_ManageTransferRules.stTransferRulesCell(i, 5).getText();
					compareAccountValues(sCell, sCriterion, "Secondary", i);
					}
			}else
				Log.errorHandler("No search results found.");
			
			// ONLY THRESHOLD TYPE - ABOVE
			Log.logBanner("Search Criteria: Only Threshold Type - Above specified");
			// Threshold-only searches go through validateSearchByThresholdType, which has no
			// Delete button check and loops zero times on an empty table.
			validateSearchByThresholdType("Above");
			
			// ONLY THRESHOLD TYPE - BELOW
			Log.logBanner("Search Criteria: Only Threshold Type - Below specified");
			validateSearchByThresholdType("Below");	
			
			// Target + secondary account
			Log.logBanner("Search Criteria: Target + Secondary Account");
			// Both account dropdowns are set, so each row must match both criteria. A row that
			// fails one check still has the other checked.
			Transfer_ManageTransferRules.searchTransferRule("1", "2","0");
			Platform.sleep(1);
			nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			System.out.println("Row count: " + nRows);
			String sCriterionTargetAcct = Transfer_ManageTransferRules.lstManageTransferRuleTargetAccounts().getSelectedItemText();
			String sCriterionSecondaryAcct = Transfer_ManageTransferRules.lstManageTransferRuleSecondaryAccounts().getSelectedItemText();
						
			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				for(i = 1; i <= nRows; i++){
					String sCellTargetAcct = Transfer_ManageTransferRules.stTransferRulesCell(i, 2).getText();
					String sCellSecondaryAcct = Transfer_ManageTransferRules.stTransferRulesCell(i, 5).getText();
					compareAccountValues(sCellTargetAcct, sCriterionTargetAcct, "Target", i );
					compareAccountValues(sCellSecondaryAcct, sCriterionSecondaryAcct, "Secondary", i	);
				}
			}else
				Log.errorHandler("No search results found.");		
			
			// Target + threshold TYPE == ABOVE
			Log.logBanner("Search Criteria: Target Account + Threshold Type (Above)");
			// Unlike the account criteria, the threshold criterion is the literal passed to the
			// search, so rows are compared against "Above" directly.
			String sCriterionThresholdType = "Above";
			Transfer_ManageTransferRules.searchTransferRule("1", "0", sCriterionThresholdType);  
			Platform.sleep(1);
			nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			System.out.println("Row count: " + nRows);
			sCriterionTargetAcct = Transfer_ManageTransferRules.lstManageTransferRuleTargetAccounts().getSelectedItemText();

			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				for(i = 1; i <= nRows; i++){
					String sCellTargetAcct = Transfer_ManageTransferRules.stTransferRulesCell(i, 2).getText();
					String sCellThresholdType = Transfer_ManageTransferRules.stTransferRulesCell(i, 4).getText();
					// Keeps only the first five characters, because "Above" and "Below" are both
					// five letters and the cell can hold more text after the type. A cell shorter
					// than five characters throws, which ends the remaining searches through the
					// outer catch.
					sCellThresholdType = sCellThresholdType.substring(0, 5);
					compareAccountValues(sCellTargetAcct, sCriterionTargetAcct, "Target", i);
					compareThresholdValues(sCellThresholdType, sCriterionThresholdType, i);
				}
			}else
				Log.errorHandler("No search results found.");		

			// Secondary + threshold TYPE
			Log.logBanner("Search Criteria: Secondary Account + Threshold Type (Above)");
			sCriterionThresholdType = "Above";
			Transfer_ManageTransferRules.searchTransferRule("0", "2", sCriterionThresholdType);  
			Platform.sleep(1);
			nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			System.out.println("Row count: " + nRows);
			sCriterionSecondaryAcct = Transfer_ManageTransferRules.lstManageTransferRuleSecondaryAccounts().getSelectedItemText();
			
			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				for(i = 1; i <= nRows; i++){
					String sCellSecondaryAcct = Transfer_ManageTransferRules.stTransferRulesCell(i, 5).getText();
					String sCellThresholdType = Transfer_ManageTransferRules.stTransferRulesCell(i, 4).getText();
					sCellThresholdType = sCellThresholdType.substring(0, 5);

					compareAccountValues(sCellSecondaryAcct, sCriterionSecondaryAcct, "Secondary", i);
					compareThresholdValues(sCellThresholdType, sCriterionThresholdType, i);
				}
			}else
				Log.errorHandler("No search results found.");	
			
			// Target Account + Secondary Account + Threshold TYPE
			Log.logBanner("Search Criteria: Target Account + Secondary Account + Threshold Type (Above)");
			sCriterionThresholdType = "Above";
			// All three criteria at once: each row is checked for target account, secondary
			// account and threshold type together.
			Transfer_ManageTransferRules.searchTransferRule("1", "2", sCriterionThresholdType);  
			Platform.sleep(1);
			nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
			sCriterionTargetAcct = Transfer_ManageTransferRules.lstManageTransferRuleTargetAccounts().getSelectedItemText();
			sCriterionSecondaryAcct = Transfer_ManageTransferRules.lstManageTransferRuleSecondaryAccounts().getSelectedItemText();			

			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				for(i = 1; i <= nRows; i++){
					String sCellTargetAcct = Transfer_ManageTransferRules.stTransferRulesCell(i, 2).getText();
					String sCellSecondaryAcct = Transfer_ManageTransferRules.stTransferRulesCell(i, 5).getText();
					String sCellThresholdType = Transfer_ManageTransferRules.stTransferRulesCell(i, 4).getText();
					sCellThresholdType = sCellThresholdType.substring(0, 5);

					compareAccountValues(sCellTargetAcct, sCriterionTargetAcct, "Target", i);
					compareAccountValues(sCellSecondaryAcct, sCriterionSecondaryAcct, "Secondary", i	);
					compareThresholdValues(sCellThresholdType, sCriterionThresholdType, i);
				}
			}else
				Log.errorHandler("No search results found.");	
			
			// DEFAULT
			// Delete all transfer rules created by this test
			Transfer_ManageTransferRules.searchTransferRule("0", "0", "0");
			// Cleanup repeats the unfiltered search so that every remaining rule is listed before
			// Delete All. The deletion is then approved like the initial one.
			if (Transfer_ManageTransferRules.btnManageTransferRulesDelete().waitForVisibility(Log.giAutomationShortTO)){
				Transfer_ManageTransferRules.deleteTransferRule("All");
				Transfer_ManageTransferRules.approveAllPendingTransferRules();
			}
			
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in method validateTransferRulesSearch", e);
		}
		
	}
	
	/**
	 * Passes when the criterion text contains the table cell text, so a longer dropdown label
	 * still matches a shorter cell. For example, the criterion "Savings 1234" matches the cell
	 * "1234".
	 */
	public void compareAccountValues(String sAccountInTable, String sAccountInSearch, String sAccountType, int nRow){

		if (sAccountInSearch.contains(sAccountInTable))
			Log.logScriptInfo("Validated correct " + sAccountType	+ " Account value in row: " + nRow, 1);
		else
			Log.errorHandler("Incorrect " + sAccountType + " Account value in row: "
							+ nRow	+ ". Value: " + sAccountInTable	+ " . "	+ sAccountType + " Account search criterion: " + sAccountInSearch);
	}
	
	/**
	 * Case is ignored, so a cell reading "ABOVE" matches the criterion "Above". The outcome is
	 * only logged; nothing is returned.
	 */
	public void compareThresholdValues(String sThresholdInTable, String sThresholdInSearch, int nRow){

		if (sThresholdInSearch.equalsIgnoreCase(sThresholdInTable))
			Log.logScriptInfo("Validated correct Threshold Type value in row: "	+ nRow, 1);
		else
			Log.errorHandler("Incorrect Threshold Type value in row "	+ nRow + ". Value: "
							+ sThresholdInTable	+ " . Threshold Type search criterion: " + sThresholdInSearch);
	}
	/**
	 * Runs a threshold-only search and checks column 4 of each row. There is no try block here, so
	 * an exception, such as a cell under five characters, propagates to the catch in
	 * validateTransferRulesSearch.
	 */
	public void validateSearchByThresholdType(String sThreshold){
		String sCriterion = sThreshold;
		Transfer_ManageTransferRules.searchTransferRule("0", "0", sThreshold); 
		Platform.sleep(1);
		int nRows = Transfer_ManageTransferRules.tblTransferRules().countXpaths();
		
		for (int i = 1; i <= nRows; i++){
			String sCell = Transfer_ManageTransferRules.stTransferRulesCell(i, 4).getText(); // Threshold result
			sCell = sCell.substring(0, 5);
					
			compareThresholdValues(sCell, sCriterion, i);
		}
	}
	

	/**
	 * Closes the Log session opened in setUp; JUnit runs this after the test even when the test
	 * reported errors.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
