/*
 * A JUnit test drives a browser through the loan-note screens of the SAM application, using one
 * product and one account that it creates itself. setUp fills the static Log fields, initializes
 * logging, starts the browser and loads the runtime properties. The test then logs in, creates the
 * product and the account, and runs a long fixed sequence of test cases in
 * loanNoteAccountTestCases. Several cases depend on notes created by earlier cases or on the page
 * an earlier case left open, so their order matters. tearDown closes the log and quits the shared
 * static WebDriver.
 */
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

/**
 * Holds no instance state: every value passed between steps lives in static fields of Log,
 * UOBSetup, LoanNotes and SeleniumCore, or in locals handed to loanNoteAccountTestCases.
 */
public class SAMAccount_LoanNotes1 {

	/**
	 * The Log fields are assigned before Log.initialize() is called, and Browser.start() runs
	 * before the test uses SeleniumCore.driver. The test reads UOBSetup credentials and the corp
	 * id, which come from loadUOBProperties.
	 */
	@Before
	public void setUp() throws Exception {
		// Basic script Identification and logging information.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "creating and editing loan notes";
		Log.gsScriptAuthor = "Jordan Tester";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.sam.company.SAMAccount_LoanNotes1 becomes
		// uob\scripts\sam\company\SAMAccount_LoanNotes1.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Create/Edit Loan Notes");

		// Start Browser
		Browser.start();

		// load the runtime variables
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Builds fresh fixtures and then runs every case. The product and account names come from
	 * date-based random values, so each run works on new identifiers and does not reuse data from
	 * earlier runs.
	 */
	@Test
	public void testReportTeamletTestCases() {
		

		// Standard Settings
		SAMCommon.setAdvanceDefaultSettings();

		// login to application
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		// creating/coping product
		String randomProduct = Randomize.genDateBasedRandVal();
		// The product has to exist first, because the account created next is tied to it by name.
		LoanNotes.createProductWithLoanNoteEntitlement(randomProduct);
		
		// creating account
		String randomAccount = Randomize.genDateBasedRandVal();
		// This is the existing account that most later cases search for and open. The product name
		// is passed so the account gets the loan-note entitlement.
		LoanNotes.createAccountForNote(randomAccount, randomProduct);
		
		
		
		// The product name is forwarded so that cases which add a brand-new account can attach it
		// to the same product.
		loanNoteAccountTestCases(randomProduct, randomAccount);

	}

	/**
	 * JUnit runs this after the test even when the test throws. The log is terminated before the
	 * driver quits.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
		SeleniumCore.driver.quit();
	}

	/**
	 * Runs about twenty UI cases in a fixed order. Each case sets LoanNotes.sTestCaseDescription,
	 * starts a logged test case, and wraps its steps in a try/catch that hands any exception to
	 * Log.errorHandler with that description. Cases that add a new account use randomProduct; the
	 * rest search for randomAccount.
	 */
	private static void loanNoteAccountTestCases(String randomProduct, String randomAccount) {
		
		// These three note texts are created once here because several cases share them.
		// randomNote3 is created in the account-update case, then reopened, edited and finally
		// deleted. randomNote4 is added in the existing-note case and reopened by the two cases
		// after it. randomNote5 is added in the add-more case.
		String randomNote3 = Randomize.genDateBasedRandVal();
		String randomNote4 = Randomize.genDateBasedRandVal();
		String randomNote5 = Randomize.genDateBasedRandVal();
		
		// Loan Notes_Create Loan Note Navigation
		LoanNotes.sTestCaseDescription = "Create Loan Note Cancel Button For New Account";
		// The description and the case identifier are joined with no separator, so the logged name
		// reads as one run-on string.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CreateLoan NotesNavigation1_Iteration2_U.O.B_5.1.2");

		// This case uses a new account. It opens the add-account form, fills it, opens the
		// create-note page and checks that Cancel returns to the account detail page.
		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			// The add-account link opens an empty account form. accountDataFill then fills it with
			// a new random id tied to randomProduct.
			SAMCompany.lnkAddAccount().click();
			
			// Account Data
			String randomAccountID = Randomize.genDateBasedRandVal();
			
			// filling account data
			SAMAccount.accountDataFill(randomAccountID, randomProduct);

			
			// creating loan note in account data page
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			// The click waits until the button is visible, because the account form may still be
			// rendering after accountDataFill.
			SAMAccount.btnCreateNotes().click();
			
			// A visible submit button is the signal that the create-note page has loaded. The hint
			// text checks come after it.
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			// validateTextExists does its own check within the medium timeout. The textExists
			// branch that follows adds an explicit success or error log line.
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");

			// Cancel should leave the note page without adding a note. The next steps confirm this
			// by waiting for the account detail preview button.
			SAMAccount.btnCancelNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintAccountDetail, Log.giAutomationNormalTO);
			
			// Only the success path is logged here; if the hint is absent, this if writes nothing.
			if(Browser.textExists(LoanNotes.sHintAccountDetail)){
				Log.logScriptInfo("User is navigated to account detail page on clicking on cancel button create note page");
			}
			
		} catch (Exception e) {
			// The exception message is appended straight after the description, with no separator.
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		// This case repeats the cancel check on an existing account. The two-argument
		// navigateToAccountPage call searches for randomAccount, and the matching result link is
		// opened.
		LoanNotes.sTestCaseDescription = "Create Loan Note Cancel Button For Existing Account";
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CreateLoan NotesNavigation2_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			// The search result link is looked up by the account name. The code waits for it
			// before clicking, because the search results load after navigation.
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");

			SAMAccount.btnCancelNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintAccountDetail, Log.giAutomationMedTO);
			
			if(Browser.textExists(LoanNotes.sHintAccountDetail)){
				Log.logScriptInfo("User is navigated to account detail page on clicking on cancel button create note page");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		// Loan Note Mandatory Field
		LoanNotes.sTestCaseDescription = "Loan Note Mandatory Field";
		// This case opens the create-note page of the existing account. It checks the page title,
		// the hints, the corp id and the account name, and then checks that an empty note is
		// rejected.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CreateLoanNoteUI_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");
			
			
			
			// checking page tiltle
			String pageTitle = SeleniumCore.driver.getTitle();
			// The exact title literal is compared with equals, so any change in wording, case or
			// spacing sends the check to errorHandler.
			if (pageTitle.equals("Create Loan Notes - System Application Manager")) {
				Log.logScriptInfo("Create note pate title is displayed properly: "
						+ pageTitle);
			} else {
				Log.errorHandler("Create note pate title is not displayed properly: "
						+ pageTitle);
			}
			
			// checking hints
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			
			// The corp id and the account name must both appear on the page, which shows the note
			// page is tied to the searched account.
			Browser.validateTextExists(UOBSetup.gsUOBCorpId, Log.giAutomationMedTO);
			
			Browser.validateTextExists(randomAccount, Log.giAutomationMedTO);
			
			// checking mandatory note field
			SAMAccount.tfNoteAccount().setText("");
			
			// The note field was cleared just before this click. The application should then show
			// the mandatory-field message instead of adding a note. The fixed pause gives the page
			// time to show the message before textExists runs.
			SAMAccount.btnCreateNotesNotePage().click();
			Platform.sleep(3);
			
			if(Browser.textExists(LoanNotes.sMandatoryNote))
				Log.logScriptInfo("Note text field is mandatory");
			else
				Log.errorHandler("Note text field is not marked as mandatory");
		
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}


		
		// Deleting Loan Note
		LoanNotes.sTestCaseDescription = "Deleting Loan Note";
		// This case adds one note on the create-note page and removes it with the X link before
		// anything is submitted. Nothing from this case is saved to the account.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CreateNoteButton _Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");
			
			
			// creating random note
			String randomNote = Randomize.genDateBasedRandVal();
			
			// The note text is a fresh random value, so finding it afterwards can only mean this
			// note was added.
			SAMAccount.tfNoteAccount().setText(randomNote);
			SAMAccount.btnCreateNotesNotePage().click();
			Platform.sleep(3);
			
			// Only the success path logs; a missing note produces no message here.
			if(Browser.textExists(randomNote))
				Log.logScriptInfo("Create not is present as read only after clicking on create  note button");
			
			// Only one note has been added on this page, so the first-note X link targets
			// randomNote.
			SAMAccount.lnkCrossFirstNote().click();
			Platform.sleep(3);
			
			// The check is negated: success means the note text is no longer anywhere on the page.
			if(!Browser.textExists(randomNote))
				Log.logScriptInfo("created note is removed after clicking on X");
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		
		// Create Loan Note Cancel Button For Existing Account
		LoanNotes.sTestCaseDescription = "Create Loan Note Cancel Button For Existing Account";
		// The description text matches the second case, but the logged identifier differs. The
		// steps check that Cancel returns to the account detail page of the existing account.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CancelButton_returnEditAccDetailScreen_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");

			SAMAccount.btnCancelNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintAccountDetail, Log.giAutomationMedTO);
			
			if(Browser.textExists(LoanNotes.sHintAccountDetail))
				Log.logScriptInfo("User is navigated to account detail page onl clicking on cancel button create note page");
			else
				Log.errorHandler("Error occured while navigating to Account detail page on clicking on cancel button create note page");
			
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
				
		
		// First note visibility
		LoanNotes.sTestCaseDescription = "First Note Visibility";
		// This case adds two notes, randomNote2 and then a fixed literal, and submits. It passes
		// when randomNote2 is found on the account detail page.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_SubmitButton_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");

			// crating note
			String randomNote2 = Randomize.genDateBasedRandVal();
			SAMAccount.tfNoteAccount().setText(randomNote2);
			SAMAccount.btnCreateNotesNotePage().click();
			Platform.sleep(3);
			
			// The second note uses a fixed literal, not a random value.
			SAMAccount.tfNoteAccount().setText("ABCDDEFGH");
			SAMAccount.btnCreateNotesNotePage().click();
			Platform.sleep(3);
			
			// submitting notes
			SAMAccount.btnSubmitNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(randomNote2, Log.giAutomationMedTO);
			if(Browser.textExists(randomNote2))
				Log.logScriptInfo("Only the first note is present when multiple note created");
			else
				Log.errorHandler("Second note is too present in case of multiple note created");
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}

		
		// Create Loan Note Cancel Button For New Account
		LoanNotes.sTestCaseDescription = "Create Loan Note Cancel Button For New Account";
		// This case repeats the new-account cancel check with a separate random account id,
		// randomAccountID3, tied to the same product.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CancelButton_returnAddAccDetailScreen_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			SAMCompany.lnkAddAccount().click();
			
			// Account Data
			String randomAccountID3 = Randomize.genDateBasedRandVal();
			
			// filling account data
			SAMAccount.accountDataFill(randomAccountID3, randomProduct);

			
			// creating loan note in account data page
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");

			SAMAccount.btnCancelNotes().click();
			
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintAccountDetail, Log.giAutomationMedTO);
			
			if(Browser.textExists(LoanNotes.sHintAccountDetail)){
				Log.logScriptInfo("User is navigated to account detail page on clicking on cancel button create note page");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		// Error Validation
		LoanNotes.sTestCaseDescription = "Error Validation";
		// This case submits the create-note page with no notes added. It expects the
		// one-note-required message from LoanNotes.sOneNoteRequired.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_ErrorValidation_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sHintCreateNote))
				Log.logScriptInfo("User is navigated to create note page successfully");
			else
				Log.errorHandler("Error occured while navigating to create note page");

			SAMAccount.btnSubmitNotes().click();
			Platform.sleep(3);
			
			Browser.validateTextExists(LoanNotes.sOneNoteRequired, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sOneNoteRequired)){
				Log.logScriptInfo("Error message is displayed properly");
			}else{
				Log.errorHandler("Error message is not displayed properly");
			}
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		// More than 50 Notes, Create Note Disabled
		LoanNotes.sTestCaseDescription = "More than 50 Notes, Create Note Disabled";
		// This case creates a commitment note with more than fifty notes, submits it, and then
		// checks that the account's create-note field no longer appears.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_Notes GreaterThan50_workflow1_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
			
			String randomCommitmentNote = Randomize.genDateBasedRandVal();
			// randomNote98 is the base text for every note in the loop. Each iteration appends the
			// loop index as decimal digits.
			String randomNote98	 =	Randomize.genDateBasedRandVal();
			
			// The loop adds 51 notes, not 50. When i is 0 it adds the commitment name together
			// with base note R, and then the shared body adds R0. Iterations 1 to 49 add R1
			// through R49.
			for(int i=0;i<50;i++){
				if(i==0){
					
					SAMAccount.tfCommitmentLoanNote().setText(randomCommitmentNote);
					SAMAccount.tfNoteInCommitment().setText(randomNote98);
					SAMAccount.btnCreateNoteInCommitment().click();
					Platform.sleep(3);
				}
				// String plus int concatenation appends the index, so base text R with i equal to
				// 12 gives R12.
				SAMAccount.tfNoteInCommitment().setText(randomNote98+i);
				SAMAccount.btnCreateNoteInCommitment().click();
				Platform.sleep(3);
			}
		
			// Submitting saves the commitment with all of its notes to the account. That should
			// reach the limit checked next.
			SAMAccount.btnSubmitNotes().click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationMedTO);
			// If the note text field is still present after Create Notes is clicked, creation was
			// not blocked, and the case is reported as an error.
			if(SAMAccount.tfNoteAccount().isElementPresent())
				Log.errorHandler("Create note button is not disabled");
			else
				Log.logScriptInfo("Create note button is disabled");
			
			} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		// More than 50 Notes, Create Note Disabled
		LoanNotes.sTestCaseDescription = "More than 50 Notes, Create Note Disabled";
		// This case works in the other direction. It adds 51 plain notes on the create-note page,
		// submits, and then tries to add a note through the commitment form.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_Notes GreaterThan50_workflow2_Iteration2_U.O.B_5.1.2");

		try {
			// Navigate to account page
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationMedTO);
			
			String randomNote99	 =	Randomize.genDateBasedRandVal();
			// As in the previous case, i equal to 0 adds the bare randomNote99 and then
			// randomNote99 followed by 0, for 51 notes in total.
			for(int i=0;i<50;i++){
				if(i==0){
					SAMAccount.tfNoteAccount().setText(randomNote99);
					SAMAccount.btnCreateNotesNotePage().click();
					Platform.sleep(3);
				}
				SAMAccount.tfNoteAccount().setText(randomNote99+i);
				SAMAccount.btnCreateNotesNotePage().click();
				Platform.sleep(3);
			}
		
			SAMAccount.btnSubmitNotes().click();
			
			// This waits on btnPreviewAcntDetails, not btnPreviewAcntDetails2, which the other
			// cases wait on after submitting.
			SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
			
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
			
			// Adding an int appends its digits, so base text R gives R5 for the commitment name
			// and R6 for the note.
			SAMAccount.tfCommitmentLoanNote().setText(randomNote99+5);
			SAMAccount.tfNoteInCommitment().setText(randomNote99+6);
			SAMAccount.btnCreateNoteInCommitment().click();
			
			
			// If the attempted commitment note text appears on the page, creation was not blocked,
			// and the case is reported as an error.
			if(Browser.textExists(randomNote99+6))
				Log.errorHandler("Create note button is not disabled");
			else
				Log.logScriptInfo("Create note button is disabled");
			
			} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		// Account updation after adding note
		LoanNotes.sTestCaseDescription = "Account updation after adding note";
		// This case creates randomNote3 on the existing account, submits it, reopens it in the
		// edit page, submits that page, and then saves the whole account. Later cases rely on
		// randomNote3 existing after this case.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_EditloanNoteNavigation1 _Iteration2_U.O.B_5.1.2");

		try 
		{
				
				SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
				SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.lnkSearchedAccount(randomAccount).click();
			
				SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
				SAMAccount.btnCreateNotes().click();
			
				SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			
				Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
				if(Browser.textExists(LoanNotes.sHintCreateNote))
						Log.logScriptInfo("User is navigated to create note page successfully");
				else
						Log.errorHandler("Error occured while navigating to create note page");
			
				// creating new note
				SAMAccount.tfNoteAccount().setText(randomNote3);
				SAMAccount.btnCreateNotesNotePage().click();
				Platform.sleep(3);
			
				// submitting note
				SAMAccount.btnSubmitNotes().click();
			
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				// The note link is found by its text. This is how a saved note is opened for
				// editing, here and in the later cases.
				SAMAccount.lnkSearchedNote(randomNote3).waitForVisibility(Log.giAutomationMedTO);
				SAMAccount.lnkSearchedNote(randomNote3).click();
						
				SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
				// This check uses the Pause1 timeout, not the medium timeout that the other
				// edit-page checks use.
				Browser.validateTextExists(LoanNotes.sEditLoanNote, Log.giAutomationPause1TO);
				if(Browser.textExists(LoanNotes.sEditLoanNote))
					Log.logScriptInfo("User is navigated to edit note page successfully");
				else
					Log.errorHandler("Error occured in navigating to edit note page");
								
				// submitting edit note page
				SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
				SAMAccount.btnSubmitNotes().click();
				
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				// Saving the account takes two steps: preview the account details, then submit on
				// the preview page.
				SAMAccount.btnPreviewAcntDetails2().click();
				
				SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationMedTO);
				SAMAccount.btnSubmitAccount2().click();
				
				// The add-account link reappears once the account list shows again after the
				// submit. The success text is checked after that.
				SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationMedTO);
				
				
				// The success check looks for the literal text "Successful Submit" anywhere on the
				// page.
				if(Browser.textExists("Successful Submit"))
						Log.logScriptInfo("Account updated successfully after adding loan note");
				else
						Log.errorHandler("Error occured in updating account after adding loan note");
									
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
							+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		// Edit Loan Note Page UI Test
		LoanNotes.sTestCaseDescription = "Edit Loan Note Page UI Test";
		// This case opens randomNote3 on the edit page and checks the title against
		// LoanNotes.sTitleEditLoanNote. It also checks the hints, the corp id and account name,
		// and that the three note buttons are present.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_EditloanNoteUI _Iteration2_U.O.B_5.1.2");

		try {
			
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.lnkSearchedNote(randomNote3).waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.lnkSearchedNote(randomNote3).click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			
			Browser.validateTextExists(LoanNotes.sEditLoanNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sEditLoanNote))
				Log.logScriptInfo("User is navigated to edit note page successfully");
			else
				Log.errorHandler("Error occured in navigating to edit note page");
			
			// checking page tiltle
			String pageTitle = SeleniumCore.driver.getTitle();
			if (pageTitle.equals(LoanNotes.sTitleEditLoanNote)) {
				Log.logScriptInfo("Edit note pate title is displayed properly: "
						+ pageTitle);
			} else {
				Log.errorHandler("Edit note pate title is not displayed properly: "
						+ pageTitle);
			}
			
			// checking hints
			Browser.validateTextExists(LoanNotes.sHintEditNote, Log.giAutomationNormalTO);
			
			Browser.validateTextExists(UOBSetup.gsUOBCorpId, Log.giAutomationNormalTO);
			
			Browser.validateTextExists(randomAccount, Log.giAutomationNormalTO);
			
			// Each button check only logs when the button is present; a missing button writes
			// nothing.
			if(SAMAccount.btnCancelNotes().isElementPresent())
				Log.logScriptInfo("Cancel note button is present on edit nore page");
			
			if(SAMAccount.btnSubmitNotes().isElementPresent())
				Log.logScriptInfo("Submit note button is present on edit nore page");
			
			if(SAMAccount.btnDeleteNotes().isElementPresent())
				Log.logScriptInfo("Delete note button is present on edit nore page");
		
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}

		// Creating Note in a Existing note
		LoanNotes.sTestCaseDescription = "Creating Note in a Existing note";
		// This case opens randomNote3, adds randomNote4 on the edit page, removes the first note
		// with the X link, and submits. It ends on the account detail page, which the next case
		// needs.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_CreateNoteButton_EditLoanScreen _Iteration2_U.O.B_5.1.2");

		try {
			
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			
			SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			
			SAMAccount.lnkSearchedNote(randomNote3).waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.lnkSearchedNote(randomNote3).click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			
			SAMAccount.tfNoteAccount().setText(randomNote4);
			SAMAccount.btnCreateNotesNotePage().click();
			Platform.sleep(3);
			
			Browser.validateTextExists(randomNote4, Log.giAutomationMedTO);
			if(Browser.textExists(randomNote4))
				Log.logScriptInfo(randomNote4+" Note created successfully");
			else
				Log.errorHandler("Error occured in creating note "+randomNote4);

			// The two cases that follow open randomNote4 from the account detail page, so
			// randomNote4 must remain after this removal.
			SAMAccount.lnkCrossFirstNote().click();
			Platform.sleep(3);
			
			SAMAccount.btnSubmitNotes().click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		// Cancel Button Edit Loan Note Page
		LoanNotes.sTestCaseDescription = "Cancel Button Edit Loan Note Page";
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_Cancel_EditLoanNote _Iteration2_U.O.B_5.1.2");

		// There is no navigation here. This case starts from the account detail page left by the
		// previous case, opens randomNote4, and checks that Cancel returns to the detail page.
		try {
			SAMAccount.lnkSearchedNote(randomNote4).waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.lnkSearchedNote(randomNote4).click();
			
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sEditLoanNote, Log.giAutomationMedTO);
			if(Browser.textExists(LoanNotes.sEditLoanNote))
				Log.logScriptInfo("User is navigated to edit note page successfully");
			else
				Log.errorHandler("Error occured in navigating to edit note page");
				
				// Cancel brings back the account detail page, where the next case looks for the
				// randomNote4 link again.
				SAMAccount.btnCancelNotes().click();
				
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				Browser.validateTextExists(LoanNotes.sHintAccountDetail, Log.giAutomationMedTO);
				if(Browser.textExists(LoanNotes.sHintAccountDetail))
					Log.logScriptInfo("User is navigated to account detail page on clicking on cancel button create note page");
				else
					Log.errorHandler("Error occured in navigating to acount detail page clicking on cancel button create note page");
				
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}

		// Edit Loan Note: Add More note
		LoanNotes.sTestCaseDescription = "Edit Loan Note: Add More note";
		// This case also starts from the current detail page. It opens randomNote4, adds
		// randomNote5, and submits the edit.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "LoanNotes_Submit_EditLoanNote _Iteration2_U.O.B_5.1.2");

		try {
			
			SAMAccount.lnkSearchedNote(randomNote4).waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.lnkSearchedNote(randomNote4).click();
			
				SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
				Browser.validateTextExists(LoanNotes.sEditLoanNote, Log.giAutomationMedTO);
				if(Browser.textExists(LoanNotes.sEditLoanNote))
					Log.logScriptInfo("User is navigated to edit note page successfully");
				else
					Log.errorHandler("Error occured in navigating to edit note page");
				
				SAMAccount.tfNoteAccount().setText(randomNote5);
				SAMAccount.btnCreateNotesNotePage().click();
				Platform.sleep(3);
				
				Browser.validateTextExists(randomNote5, Log.giAutomationMedTO);
				if(Browser.textExists(randomNote5))
					Log.logScriptInfo(randomNote5+" Note created successfully");
				else
					Log.errorHandler("Error occured in creating note "+randomNote5);
	
				SAMAccount.btnSubmitNotes().click();
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				
				// Success is judged only by the account detail preview button showing up after the
				// submit.
				if(SAMAccount.btnPreviewAcntDetails2().isElementPresent())
					Log.logScriptInfo("Loan note is edited successfully");
				else
					Log.errorHandler("Error occured in editing loan note");
		
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case "
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		
		// Delete Note
		LoanNotes.sTestCaseDescription = "Delete Note";
		// This case adds randomNote6 on the existing account and submits it, so the account does
		// not lose all of its notes. It then opens randomNote3 and deletes it with the delete
		// button.
		Log.startTestCase("Test Case description: - "
						+ LoanNotes.sTestCaseDescription
						+ "LoanNotes_DeleteButton_EditLoanNote _Iteration2_U.O.B_5.1.2");
		try {
					// Navigate to account page
					SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
					
					SAMCompany.lnkSearchedAccount(randomAccount).waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.lnkSearchedAccount(randomAccount).click();
					
					SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationMedTO);
					SAMAccount.btnCreateNotes().click();
		
					SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
					Browser.validateTextExists(LoanNotes.sHintCreateNote, Log.giAutomationMedTO);
					if(Browser.textExists(LoanNotes.sHintCreateNote))
						Log.logScriptInfo("User is navigated to create note page successfully");
					else
						Log.errorHandler("Error occured while navigating to create note page");
					
					String randomNote6 = Randomize.genDateBasedRandVal();
					SAMAccount.tfNoteAccount().setText(randomNote6);
					SAMAccount.btnCreateNotesNotePage().click();
					Platform.sleep(3);
		
					if(Browser.textExists(randomNote6))
						Log.logScriptInfo(randomNote6+" Note created successfully");
					else
						Log.errorHandler("Error occured in creating note "+randomNote6);
					
					SAMAccount.btnSubmitNotes().click();
					
					SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
					
					// The randomNote3 link is available here because the account-update case
					// created and saved it.
					SAMAccount.lnkSearchedNote(randomNote3).waitForVisibility(Log.giAutomationMedTO);
					SAMAccount.lnkSearchedNote(randomNote3).click();
					
					SAMAccount.btnDeleteNotes().waitForVisibility(Log.giAutomationMedTO);
					SAMAccount.btnDeleteNotes().click();
					
					SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
					// The check is negated: success means no link with randomNote3's text remains
					// on the account detail page.
					if(!SAMAccount.lnkSearchedNote(randomNote3).isElementPresent())
						Log.logScriptInfo(randomNote3+" note is deleted successfully");
					else
						Log.errorHandler("Error occured in deleting note "+randomNote3);
					
				} catch (Exception e) {
					Log.errorHandler("Exception occured while executing test case "
							+ LoanNotes.sTestCaseDescription + e.getMessage());
				}
		
		// Delete Note submit Account
		LoanNotes.sTestCaseDescription = "Delete Note submit Account";
		// There is no navigation here. This case depends on the account detail page left by the
		// delete case. It previews and submits the account to save the deletion, then looks for
		// the success text.
		Log.startTestCase("Test Case description: - "
						+ LoanNotes.sTestCaseDescription
						+ "LoanNotes_Audit_Delete_Iteration2_U.O.B_5.1.2");
		try {
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				SAMAccount.btnPreviewAcntDetails2().click();
			
					SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationMedTO);
					SAMAccount.btnSubmitAccount2().click();
				
					SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationMedTO);
					// As in the account-update case, success is the literal text "Successful
					// Submit" found after the add-account link reappears.
					if(Browser.textExists("Successful Submit"))
						Log.logScriptInfo("Account updated successfully after deleting loan note");
					else
						Log.errorHandler("Error occured in updating account after deleting loan note");
						
				} catch (Exception e) {
					Log.errorHandler("Exception occured while executing test case "
							+ LoanNotes.sTestCaseDescription + e.getMessage());
				}
		
		
	}
}
