package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.LoanNotes;
import uob.applibs.sam.companies.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;

public class SAMAccount_LoanNotes3 {
	
	

	/**
	 * Tests navigation to and display of the import commitment notes page.
	 */
	
	@Before
	public void setUp() throws Exception {

		// automation parameters
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "creating and editing loan notes";
		Log.gsScriptAuthor = "Alex Morgan";
		// Converts the class name's dots to backslashes and appends it to the project path; for
		// example, uob.scripts.sam.company.SAMAccount_LoanNotes3 becomes
		// uob\scripts\sam\company\SAMAccount_LoanNotes3.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".","\\");
		// initialize new reporting engine
		Log.initialize(); 

		Log.logBanner("Create/Edit Loan Notes");

		Browser.start();  // opens the browser

        // JUnit runs this before each test, so the SAM user, password and corp ID fields are
        // loaded before the test reads them.
        UOBSetup.loadUOBProperties();
        
    }

	@Test
    public void testReportTeamletTestCases() {

		SAMCommon.setAdvanceDefaultSettings();
		
		//Login to the SAM web application
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		String randomProduct = Randomize.genDateBasedRandVal();
		// The product is created first because the account below is created against it.
		LoanNotes.createProductWithLoanNoteEntitlement(randomProduct);
		
		String randomAccount = Randomize.genDateBasedRandVal();
		LoanNotes.createAccountForNote(randomAccount, randomProduct);
		
		//These test cases test the navigation and display of the import commitment page.
		importCommitmentTestCases(randomProduct, randomAccount);
		
		
    }


   


	/**
    * This method is automatically run and clears up resources used etc  
    * @throws Exception
    */
   @After
   public void tearDown() throws Exception {

       // wrap up this test (but NOT the whole suite)   
       Log.terminate();
                
       // Closes the browser that setUp started, so each test begins with a new browser.
       SeleniumCore.driver.quit();  // closes browser
   }
	
	
	
	
	/**
	 * Runs three cases in order. The first adds a new account under randomProduct. The second and
	 * third reopen the existing randomAccount, so that account must already exist before this is
	 * called.
	 */
	private static void importCommitmentTestCases(String randomProduct, String randomAccount) {
		
		// Set before the try block because the catch handler below includes this description in
		// its error message.
		LoanNotes.sTestCaseDescription = "Loan Note: Import Note UI";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"ImportCommitments/subCommitments Notes_CreateNavigation1_Iteration2_UOB5.1.2");
		
		// Each case has its own try block, so an exception in one case is caught here and the
		// later cases still run.
		try {
			//Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			
			//Navigate to create account page
			SAMCompany.lnkAddAccount().click();	
			
			//Fill in the add account page details and click on preview account details button.
			//Generate a random account id
			String randomAccountID = Randomize.genDateBasedRandVal();
			// Uses a fresh account ID rather than randomAccount, so this case goes through the
			// add-account flow instead of editing an existing account.
			SAMAccount.accountDataFill(randomAccountID, randomProduct);
			
			//wait till preview account details button is visible
			SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
			
			//Click on import commitment notes button.
			SAMAccount.btnImportCommitmentNote().click();
			
			//wait till import button is visible
			SAMAccount.btnImport().waitForVisibility(Log.giAutomationMedTO);
			
			if(SAMAccount.btnImport().isElementPresent()){
				Log.logScriptInfo("User is navigated to import commitment page");
			}else{
				Log.errorHandler("Error occured while navigating to import commitment page");
			}
			
			//Click on cancel button
			SAMAccount.btnCancelNotes().click();
			
			// Waits for the details page after cancelling, so the text check below runs against
			// that page rather than the import page.
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			
			//Verify that user is navigated to account detail page
			if(Browser.textExists(LoanNotes.sAccountDetails)){
				Log.logScriptInfo("User is navigated to edit account detail page");
			}else{
				Log.errorHandler("Error occured while navigating to account detail page");
			}
			
					

		} catch ( Exception e ) {
			Log.errorHandler( "Exception occured while executing test case " + LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		LoanNotes.sTestCaseDescription = "Loan Note: Import Note Cancel button";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"ImportCommitments/subCommitments Notes_CreateNavigation2_Iteration2_UOB5.1.2");
		
		// Searches for the account created in the test method; this is the edit flow, so it
		// expects the edit account details text rather than the add flow's text.
		try {
			//Navigate to account page and search the account
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			//Open the searched account
			SAMCompany.lnkSearchedAccount(randomAccount).click();	
			
			//wait till preview account details button is visible
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			
			//Click on import commitment notes button.
			SAMAccount.btnImportCommitmentNote().click();
			
			//wait till import button is visible
			SAMAccount.btnImport().waitForVisibility(Log.giAutomationMedTO);
			
			if(SAMAccount.btnImport().isElementPresent()){
				Log.logScriptInfo("User is navigated to import commitment page");
			}else{
				Log.errorHandler("Error occured while navigating to import commitment page");
			}
			
			//Click on cancel button
			SAMAccount.btnCancelNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			
			//Verify that user is navigated to edit account detail page
			if(Browser.textExists(LoanNotes.sEditAccountDetails)){
				Log.logScriptInfo("User is navigated to edit account detail page");
			}else{
				Log.errorHandler("Error occured while navigating to account detail page");
			}
			
					

		} catch ( Exception e ) {
			Log.errorHandler( "Exception occured while executing test case " + LoanNotes.sTestCaseDescription + e.getMessage());
		}
		

		LoanNotes.sTestCaseDescription = "Loan Note: Import Note Cancel button";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"ImportCommitments/subCommitments Notes_UI_Iteration2_UOB5.1.2");
		
		try {
			//Navigate to account page and search the account
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			//Open the searched account
			SAMCompany.lnkSearchedAccount(randomAccount).click();	
			
			//wait till preview account details button is visible
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			
			//Click on import commitment notes button.
			SAMAccount.btnImportCommitmentNote().click();
			
			//wait till import button is visible
			SAMAccount.btnImport().waitForVisibility(Log.giAutomationMedTO);
			
			if(SAMAccount.btnImport().isElementPresent()){
				Log.logScriptInfo("User is navigated to import commitment page");
			}else{
				Log.errorHandler("Error occured while navigating to import commitment page");
			}
			
			//Validate the page title
			String pageTitle = SeleniumCore.driver.getTitle();
			// The title comparison ignores case, so only the characters must match.
			if(pageTitle.equalsIgnoreCase(LoanNotes.sImportCommitmentPageTitle)){
				Log.logScriptInfo("Displayed page title is correct: "+pageTitle);
			}else{
				Log.errorHandler("Displayed page title is Incorrect: "+pageTitle);
			}
			
			//Validate the hint text
			Browser.validateTextExists(LoanNotes.sHintImportCommitment, Log.giAutomationPause1TO);
			
			//Validate that the corp id is present on the page
			Browser.validateTextExists(UOBSetup.gsUOBCorpId, Log.giAutomationPause1TO);
			
			//Validate import file text field is present
			if(SAMAccount.tfImportFile().isElementPresent())
				Log.logScriptInfo("Import file text box is present on import commitment page");
			else
				Log.errorHandler("Import file text box is not present on import commitment page");
			
			//Validate import button is present
			if(SAMAccount.btnImport().isElementPresent())
				Log.logScriptInfo("Import button is present on import commitment page");
			else
				Log.errorHandler("Import button is not present on import commitment page");
			
			//Click on cancel button
			SAMAccount.btnCancelNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			
			//Verify that user is navigated to account detail page
			if(Browser.textExists("Account Details")){
				Log.logScriptInfo("User is navigated to edit account detail page");
			}else{
				Log.errorHandler("Error occured while navigating to account detail page");
			}
			
					

		} catch ( Exception e ) {
			Log.errorHandler( "Exception occured while executing test case " + LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
	}
	
	
	
	
}
