/*
 * Logs into the SAM admin site and runs four loan-note scenarios, in order, against the Feature
 * Enablement page and its transfer-parameter form for the three loan display check boxes. setUp
 * prepares the log, starts the browser and logs in. The single test delegates to
 * featureEnablementTestCases, and tearDown closes the log and quits the shared driver. Each
 * scenario sets LoanNotes.sTestCaseDescription, opens a log test case and has its own try/catch,
 * so an exception is reported through Log.errorHandler and the next scenario still runs. The
 * scenarios share server-side state: the second clears the boxes and then re-checks them, and the
 * later ones run on whatever state that leaves.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.LoanNotes;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.personnel.SAMPersonnel;

public class SAMSystem_FeatureEnablement_LoanNotes {
	static String sTestCaseDescription;
	/**
	 * Exact item text picked from the user-function list in both audit searches; it must match the
	 * list entry character for character or selectItem cannot find it.
	 */
	static String sUserFunction="System Administration : Administer Small Business Internal Transfer Parameters";
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "creating and editing loan notes";
		Log.gsScriptAuthor = "Jordan Tester";
		// Test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.sam.configuration.SAMSystem_FeatureEnablement_LoanNotes becomes
		// uob\scripts\sam\configuration\SAMSystem_FeatureEnablement_LoanNotes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		// Called only after the four script fields above are assigned, so initialization sees this
		// class's name, description and area.
		Log.initialize();
		Log.logBanner("Create/Edit Loan Notes");
		/** Start the browser */
		Browser.start();
		// Properties are loaded before login because the login call reads gsUOBSamUser and
		// gsUOBSamPassword from them.
		UOBSetup.loadUOBProperties();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	@Test
	public void testReportTeamletTestCases() {
		featureEnablementTestCases();
	}

	/**
	 * Method to clean up old SeleniumCore and Log after the execution is
	 * finished
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the static shared driver, so the next test class must start its own browser in its
		// setUp.
		SeleniumCore.driver.quit();
	}
	
	/**
	 * The four scenarios run in this fixed order, and each later one starts from the check-box
	 * state the earlier ones saved on the server.
	 */
	private static void featureEnablementTestCases()
	{
		LoanNotes.sTestCaseDescription = "Loan Note: Feature Enablement Page UI";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription
				+ "SAM_FeatureEnablement_Addition of ELR parameter_UI_I3_UOB5.1.2");
		try
		{
			// First scenario is read-only: it checks the loan reporting text, the Enhanced Loan
			// Reporting check box and its hint text without changing anything.
			SAMSystem.navigateToFeatureEnablementPage();
			Browser.validateTextExists(LoanNotes.sLoanReportingInFeatureEnablement, Log.giAutomationPause1TO);
			SAMSystem.chkEnhancedLoanReporting().verifyVisible();
			// Presence is tested separately so the log gets an explicit pass or error line for the
			// check box.
			if(SAMSystem.chkEnhancedLoanReporting().isElementPresent()){
				Log.logScriptInfo("Enhanced loan reporting check box is present on feature enablement page");
			}else{
				Log.errorHandler("Enhanced loan reporting check box is not present on feature enablement page");
			}
			Browser.validateTextExists(LoanNotes.sHintEnhancedLoanReport, Log.giAutomationNormalTO);
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription);
		}
		
		// Second scenario clears all three loan boxes, submits, and reads the newest audit entry
		// expecting "false". It then re-checks them, submits again and expects "true".
		LoanNotes.sTestCaseDescription = "Loan Note: Transfer Parameter";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription
				+ "SAM Config_FeatureEnablement_TransParameter_Audit_I2_UOB5.1.2");
		try
		{
			SAMSystem.navigateToFeatureEnablementPage();
			SAMSystem.lnkConfigureTransferParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
			// Clicking only when checked leaves a box that was already clear untouched, so after
			// these three steps every box is unchecked whatever the starting state.
			if(SAMSystem.chkDisplayLoanPrincipalAmount().ischecked()){
				SAMSystem.chkDisplayLoanPrincipalAmount().click();
			}
			if(SAMSystem.chkDisplayLoanInterestAmount().ischecked()){
				SAMSystem.chkDisplayLoanInterestAmount().click();
			}
				if(SAMSystem.chkDisplayLoanEscrowAmount().ischecked()){
					SAMSystem.chkDisplayLoanEscrowAmount().click();
					}
			// Saving takes two Preview/Submit rounds: the first saves the transfer parameters and
			// returns to a page with the Preview button, and the second saves the Feature
			// Enablement parameters and ends on the page with the parameter link.
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationMedTO);
			SAMSystem.btnSubmitParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit",Log.giAutomationPause1TO);
			// validateTextExists above only waits and validates; this explicit check writes the
			// success or error message for the first submit.
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Transfer parameter updated successfully");
			}else{
				Log.errorHandler("Error occured while updating transfer parameter");
			}
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationNormalTO);
			SAMSystem.btnSubmitParameter().click();
			SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationMedTO);
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Feature Enablement Parameters updated successfully. ");
			}else{
				Log.errorHandler("Error occured while updating Feature Enablement Parameters ");
			}
			// Audit lookup: searches user activity for the standard admin function named in
			// sUserFunction, performed by the logged-in SAM user, with a window ending on today's
			// date.
			SAMPersonnel.navigateToActivityPage();
			SAMPersonnel.lnkViewUserActivity().click();
			SAMPersonnel.rdStandardAdminUserFunction().waitForVisibility(Log.giAutomationNormalTO);
			SAMPersonnel.rdStandardAdminUserFunction().click();
			SAMPersonnel.lstUserFunction().selectItem(sUserFunction);
			SAMPersonnel.tfStartDate().setText(DateTime.todayPlus(-2, 0, 0));
			SAMPersonnel.tfEndDate().setText(DateTime.todayPlus(0, 0, 0));
			SAMPersonnel.lstSupportPersonId().selectItem(UOBSetup.gsUOBSamUser);
			SAMPersonnel.btnSearchUserActy().click();
			SAMPersonnel.btnViewReport().waitForVisibility(Log.giAutomationNormalTO);
			if(SAMPersonnel.btnViewReport().isElementPresent()){
				Log.logScriptInfo("User is on audit report page");
				}else{
				Log.errorHandler("Error occured while generating audit report");
			}
			// The timestamp column link is clicked twice, with two-second pauses for the table to
			// redraw, before the first object ID is opened, so which audit entry opens depends on
			// the order left by the second click.
			SAMPersonnel.lnkSortByTimeStamp().click();
			Platform.sleep(2);
			SAMPersonnel.lnkSortByTimeStamp().click();
			Platform.sleep(2);
			SAMPersonnel.lnkFirsrObjectID().click();
			SAMPersonnel.btnBackUserActivity().waitForVisibility(Log.giAutomationNormalTO);
			// Absolute path to the second top-level table in the page body; any layout change on
			// the detail page breaks this lookup.
			WebElement table = SeleniumCore.driver.findElement(By.xpath("/html/body/table[2]"));	    	 
	    	ArrayList<WebElement> allRow = (ArrayList<WebElement>) table.findElements(By
	    	   					.tagName("tr"));
	    	// the last entry never matches, so the index stays within the array
	    	String[] dataToCheck={"Display Loan Escrow Amount:","Display Loan Interest Amount:","Display Loan Principal Amount:","hjjk"};
	    	int i=0;
	    	// i advances only on a match, so the labels must appear in the array's order (Escrow,
	    	// then Interest, then Principal). A row for a later label is ignored until the earlier
	    	// ones have matched. Every matched row must contain "false", because the boxes were
	    	// just cleared.
	    	for(WebElement row:allRow){
	    		if (row.getText().contains(dataToCheck[i])) {
	    			System.out.println(row.getText());
	    			if (row.getText().contains("false")){
	    			    Log.logScriptInfo("Display Loan Escrow Amount is showing as per updated");
	    			    	}
	    			else{
	    				Log.errorHandler("Display Loan Escrow Amount is not showing as per updated");
	    					}
	    			i++;
	    		}
	    	}
	    	// Restores all three boxes to checked so the later scenarios and other runs start from
	    	// the enabled state.
	    	SAMSystem.navigateToFeatureEnablementPage();
			SAMSystem.lnkConfigureTransferParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
			if(!SAMSystem.chkDisplayLoanPrincipalAmount().ischecked()){
				SAMSystem.chkDisplayLoanPrincipalAmount().click();
			}
			if(!SAMSystem.chkDisplayLoanInterestAmount().ischecked()){
				SAMSystem.chkDisplayLoanInterestAmount().click();
			}
				if(!SAMSystem.chkDisplayLoanEscrowAmount().ischecked()){
					SAMSystem.chkDisplayLoanEscrowAmount().click();
					}
				// Fixed ten-second pause before previewing the re-checked form.
				Platform.sleep(10);
				SAMSystem.btnPreviewParameter().click();
				SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationMedTO);
				SAMSystem.btnSubmitParameter().click();
				SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists("Successful Submit",Log.giAutomationPause1TO);
				if(Browser.textExists("Successful Submit")){
					Log.logScriptInfo("Transfer parameter updated successfully");
				}else{
					Log.errorHandler("Error occured while updating transfer parameter");
				}
				SAMSystem.btnPreviewParameter().click();
				SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationNormalTO);
				SAMSystem.btnSubmitParameter().click();
				SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationMedTO);
				if(Browser.textExists("Successful Submit")){
					Log.logScriptInfo("Feature Enablement Parameters updated successfully. ");
				}else{
					Log.errorHandler("Error occured while updating Feature Enablement Parameters ");
				}
				SAMPersonnel.navigateToActivityPage();
				SAMPersonnel.lnkViewUserActivity().click();
				SAMPersonnel.rdStandardAdminUserFunction().waitForVisibility(Log.giAutomationNormalTO);
				SAMPersonnel.rdStandardAdminUserFunction().click();
				SAMPersonnel.lstUserFunction().selectItem(sUserFunction);
				SAMPersonnel.tfStartDate().setText(DateTime.todayPlus(-2, 0, 0));
				SAMPersonnel.tfEndDate().setText(DateTime.todayPlus(0, 0, 0));
				SAMPersonnel.lstSupportPersonId().selectItem(UOBSetup.gsUOBSamUser);
				SAMPersonnel.btnSearchUserActy().click();
				SAMPersonnel.btnViewReport().waitForVisibility(Log.giAutomationNormalTO);
				if(SAMPersonnel.btnViewReport().isElementPresent()){
					Log.logScriptInfo("User is on audit report page");
					}else{
					Log.errorHandler("Error occured while generating audit report");
				}
				SAMPersonnel.lnkSortByTimeStamp().click();
				Platform.sleep(2);
				SAMPersonnel.lnkSortByTimeStamp().click();
				Platform.sleep(2);
				SAMPersonnel.lnkFirsrObjectID().click();
				SAMPersonnel.btnBackUserActivity().waitForVisibility(Log.giAutomationNormalTO);
				WebElement table2 = SeleniumCore.driver.findElement(By.xpath("/html/body/table[2]"));	    	 
		    	ArrayList<WebElement> allRow2 = (ArrayList<WebElement>) table2.findElements(By
		    	   					.tagName("tr"));
		    	// Reset so the second audit scan starts again from the first label in dataToCheck.
		    	i=0;
		    	for(WebElement row:allRow2){
		    		if (row.getText().contains(dataToCheck[i])) {
		    			System.out.println(row.getText());
		    			i++;
		    			// Rows are now expected to contain "true", since the boxes were just
		    			// re-checked.
		    			if (row.getText().contains("true")){
		    			    Log.logScriptInfo("Display Loan Escrow Amount is showing as per updated");
		    			    	}
		    			else{
		    				Log.errorHandler("Display Loan Escrow Amount is not showing as per updated");
		    					}
		    			
		    		}
		    	}
	    	}
	    	catch (Exception e)
			{
				Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription);
			}
		
		// Third scenario ensures all three boxes are checked, confirms the preview page lists all
		// three labels, submits both rounds, then reopens the form to confirm the boxes stayed
		// checked.
		LoanNotes.sTestCaseDescription = "Loan Note: Transfer Parameter";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription
				+ "SAM Config_FeatureEnablement_TransParameter_3 New Checkboxes_Selection_I2_UOB5.1.2");
		try
		{
			SAMSystem.navigateToFeatureEnablementPage();
			SAMSystem.lnkConfigureTransferParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
			if(!SAMSystem.chkDisplayLoanPrincipalAmount().ischecked()){
				SAMSystem.chkDisplayLoanPrincipalAmount().click();
			}
			if(!SAMSystem.chkDisplayLoanInterestAmount().ischecked()){
				SAMSystem.chkDisplayLoanInterestAmount().click();
			}
				if(!SAMSystem.chkDisplayLoanEscrowAmount().ischecked()){
					SAMSystem.chkDisplayLoanEscrowAmount().click();
					}
					SAMSystem.btnPreviewParameter().click();
					SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationMedTO);
					WebElement table3 = SeleniumCore.driver.findElement(By.xpath("/html/body/table[2]"));	    	 
			    	ArrayList<WebElement> allRow3 = (ArrayList<WebElement>) table3.findElements(By
			    	   					.tagName("tr"));
			    	
			    	// Labels here have no trailing colon and run Principal, Interest, Escrow,
			    	// which is the order the preview table is scanned in.
			    	String[] dataToCheck3={"Display Loan Principal Amount","Display Loan Interest Amount","Display Loan Escrow Amount","hjjk"};
			    	int j=0;
			    	for(WebElement row:allRow3){
			    		if (row.getText().contains(dataToCheck3[j])) {
			    			System.out.println(row.getText());
			    			j++;
			    			}
			    	}
			    	// j counts in-order matches, so 3 means all three labels were found. If the
			    	// Interest row were missing, j would stop at 1, because Escrow is only looked
			    	// for after Interest.
			    	if(j==3){
			    		Log.logScriptInfo("Loan Transfer Amount Types is showing as per updated in preview page");
			    	}else{
			    		Log.errorHandler("Loan Transfer Amount Types is showing not as per updated in preview page");
			    	}
					// Second save round: unlike the other scenarios, there is no check for the
					// success text here.
					SAMSystem.btnSubmitParameter().click();
					SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
					SAMSystem.btnPreviewParameter().click();
					SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationNormalTO);
					SAMSystem.btnSubmitParameter().click();
					// Reloading the form reads the saved values, so these checks confirm the
					// submission persisted rather than just the on-screen state.
					SAMSystem.navigateToFeatureEnablementPage();
					SAMSystem.lnkConfigureTransferParameter().click();
					SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
					if(SAMSystem.chkDisplayLoanPrincipalAmount().ischecked()){
						Log.logScriptInfo("Display Loan Principal Amount check box is checked");
					}else{
						Log.errorHandler("Display Loan Principal Amount check box is not checked");
					}
			if(SAMSystem.chkDisplayLoanInterestAmount().ischecked()){
				Log.logScriptInfo("Display Loan Interest Amount check box is checked");
			}else{
				Log.errorHandler("Display Loan Interest Amount check box is not checked");
			}
				if(SAMSystem.chkDisplayLoanEscrowAmount().ischecked()){
					Log.logScriptInfo("Display Loan Escrow Amount check box is checked");
				}
				else{
					Log.errorHandler("Display Loan Escrow Amount check box is not checked");
				}			
	    	}
	    	catch (Exception e)
			{
				Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription);
			}
		
		// Fourth scenario checks that the three boxes are present on the transfer-parameter form,
		// then submits the form unchanged through both save rounds and checks for the success text
		// each time.
		LoanNotes.sTestCaseDescription = "Loan Note: Transfer Parameter";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription
				+ "SAM Config_FeatureEnablement_TransParameter_3 New Checkboxes_UI_I2_UOB5.1.2");
		try
		{
			SAMSystem.navigateToFeatureEnablementPage();
			SAMSystem.lnkConfigureTransferParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
			if(SAMSystem.chkDisplayLoanPrincipalAmount().isElementPresent()){
				Log.logScriptInfo("Display Loan Principal Amount check box is present on transfer paremeter page");
				}
				else{
					Log.errorHandler("Display Loan Principal Amount check box is not present on transfer paremeter page");
					}
			if(SAMSystem.chkDisplayLoanInterestAmount().isElementPresent()){
				Log.logScriptInfo("Display Loan Interest Amount check box is present on transfer paremeter page");
				}else{
					Log.errorHandler("Display Loan Interest Amount check box is not present on transfer paremeter page");
					}
			if(SAMSystem.chkDisplayLoanEscrowAmount().isElementPresent()){
				Log.logScriptInfo("Display Loan Escrow Amount check box is present on transfer paremeter page");
			}
			else{
				Log.errorHandler("Display Loan Escrow Amount check box is not present on transfer paremeter page");
				}
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationMedTO);
			SAMSystem.btnSubmitParameter().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit",Log.giAutomationPause1TO);
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Transfer parameter updated successfully");
				}
			else{
					Log.errorHandler("Error occured while updating transfer parameter");
				}
			SAMSystem.btnPreviewParameter().click();
			SAMSystem.btnSubmitParameter().waitForVisibility(Log.giAutomationNormalTO);
			SAMSystem.btnSubmitParameter().click();					
			SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationMedTO);
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Feature Enablement Parameters updated successfully. ");
				}
				else{
					Log.errorHandler("Error occured while updating Feature Enablement Parameters ");
				}
	    	}
	    	catch (Exception e)
			{
				Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription);
			}
	}

}
