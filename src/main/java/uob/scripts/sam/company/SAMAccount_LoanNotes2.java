/*
 * Automated browser test that signs in to the SAM admin screens, creates a product with a
 * loan-note entitlement and an account that uses it, then walks many loan note, commitment and
 * sub-commitment scenarios on new and existing accounts. setUp prepares the logger, browser and
 * properties, the single test method builds the shared product and account, and tearDown closes
 * the log and the driver. Every scenario shares the static LoanNotes.sTestCaseDescription field
 * and the live page the previous scenario left behind, so the scenarios must run in the order
 * written. Outcomes are reported through Log.logScriptInfo and Log.errorHandler, not JUnit
 * assertions.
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
 * JUnit 4 test class with no fields of its own; all shared state lives in static members of the
 * Log, LoanNotes, SAMAccount and setup helper classes and in the browser session.
 */
public class SAMAccount_LoanNotes2 {
	
	/**
	 * Runs before the test method: it fills the Log script fields, then calls initialize, writes a
	 * banner, starts the browser and loads the project properties, in that order.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "creating and editing loan notes";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path followed by the class name with each dot turned into a
		// backslash, so a name a.b.C yields the path suffix a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Create/Edit Loan Notes");	
		Browser.start();
		// The test method reads the SAM user, password and corp id fields of the setup class, and
		// this is the last setup step that runs before it.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Single JUnit test: it applies default settings, logs in, and creates the product and account
	 * that every scenario in loanNotesAccountTestCases2 reuses.
	 */
	@Test
	public void testReportTeamletTestCases() {
		SAMCommon.setAdvanceDefaultSettings();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// The product name and the account name each come from a separate call to
		// genDateBasedRandVal, and the product must exist before createAccountForNote links the
		// new account to it.
		String randomProduct = Randomize.genDateBasedRandVal();
		LoanNotes.createProductWithLoanNoteEntitlement(randomProduct);
		String randomAccount = Randomize.genDateBasedRandVal();
		LoanNotes.createAccountForNote(randomAccount,randomProduct);
		// Both generated names are handed on; randomProduct is used when filling new account forms
		// and randomAccount to reopen the existing account in the edit scenarios.
		loanNotesAccountTestCases2(randomProduct,randomAccount);		
	}

	/**
	 * Runs after the test: the log is closed first and the shared Selenium driver is quit second.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}	
	/**
	 * Runs some twenty scenarios one after another. Each one sets LoanNotes.sTestCaseDescription,
	 * opens a log entry with startTestCase, performs its browser steps inside try, and in catch
	 * passes the description and the exception message to errorHandler, so an exception is
	 * reported there instead of propagating straight out of the method. Several scenarios start on
	 * the page the previous one left open.
	 */
	private static void loanNotesAccountTestCases2(String randomProduct, String randomAccount){		
		// Declared outside every try block because randomNote5 is used by the last three update
		// scenarios and randomCommitment2 by both the sub-commitment scenario and the one that
		// follows it.
		String randomNote5 = Randomize.genDateBasedRandVal();
		String randomCommitment2 = Randomize.genDateBasedRandVal(); 
		// This static field is set again at the start of each scenario and read back in that
		// scenario's catch message, so its value always names the scenario currently running.
		LoanNotes.sTestCaseDescription = "Loan Note: Create new account UI";
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_Account Details_UI_Flow_I2_UOB5.1.2");
		try {
			// Opens the corp's account page, clicks Add Account and fills the form with a fresh
			// account ID and the shared product, which gives the form its loan commitment section.
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			SAMCompany.lnkAddAccount().click();
			String randomAccountID = Randomize.genDateBasedRandVal();
			SAMAccount.accountDataFill(randomAccountID, randomProduct);
			// Waiting for the preview button shows the account form has loaded before its text and
			// buttons are checked.
			SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
			// validateTextExists is given a timeout and runs first; the textExists result that
			// follows is what chooses between the info log and errorHandler.
			Browser.validateTextExists(LoanNotes.sLoanCommitmentHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sLoanCommitmentHeader)) 
				Log.logScriptInfo("Loan Commitments / Sub-Commitments / Notes displays  account detail page");
				else
					Log.errorHandler("Loan Commitments / Sub-Commitments / Notes dose not displays  account detail page");
				// Each of the three note buttons is checked separately, so a missing one is
				// reported on its own while the others are still checked.
				if(SAMAccount.btnCreateNotes().isElementPresent()) 
					Log.logScriptInfo("Create note button is present on account detail page");
					else
					Log.errorHandler("Create note button is present on account detail page");
				if(SAMAccount.btnCreateCommitmentNote().isElementPresent()) 
					Log.logScriptInfo("Create commitment note button is present on account detail page");
					else
					Log.errorHandler("Create commitment note button is present on account detail page");
				if(SAMAccount.btnImportCommitmentNote().isElementPresent()) 
					Log.logScriptInfo("Import commitment note button is present on account detail page");
					else
					Log.errorHandler("Import commitment note button is present on account detail page");	
			// Opens the create-commitment screen; waiting for the notes submit button confirms it
			// has loaded before the header text is checked.
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sLoanCommitmentNoteHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sLoanCommitmentNoteHeader)) 
				Log.logScriptInfo("User is navigated to loan commitment screen");
				else
					Log.errorHandler("Error occured while navigating to loan commitment screen");					
			// A fresh value is used as the commitment name so the link searched for right after
			// submit can only match this commitment.
			String randomLoanCommitmentNote = Randomize.genDateBasedRandVal();
			SAMAccount.tfCommitmentLoanNote().setText(randomLoanCommitmentNote);
			SAMAccount.btnSubmitNotes().click();
			// After submit the account page returns, and the preview button waits for that before
			// the link is searched.
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			if (SAMAccount.lnkSearchedNote(randomLoanCommitmentNote).isElementPresent()) 
				Log.logScriptInfo("The newly created commitment is present as link");
				else
					Log.errorHandler("The newly created commitment is not present as link");
			// Clicking the commitment's link opens it for editing, which the edit header check
			// confirms.
			SAMAccount.lnkSearchedNote(randomLoanCommitmentNote).click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sEditLoanCommitmentHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sEditLoanCommitmentHeader)) 
				Log.logScriptInfo("User is navigated to edit loan commitment screen");
				else
					Log.errorHandler("Error occured while navigating to edit loan commitment screen");	
			// Submitting the edit screen returns to the account page, where the next scenario
			// begins without navigating anywhere.
			SAMAccount.btnSubmitNotes().click();
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}	
		// Same steps as the previous scenario but with no navigation or new account, so it runs on
		// the account form the previous scenario left open and adds a second commitment to it.
		LoanNotes.sTestCaseDescription = "Loan Note: Create new Loan Commitment";
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_Account Details_NewSection_I2_UOB5.1.2");
		try {
			Browser.validateTextExists(LoanNotes.sLoanCommitmentHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sLoanCommitmentHeader)) 
				Log.logScriptInfo("Loan Commitments / Sub-Commitments / Notes displays  account detail page");
				else
					Log.errorHandler("Loan Commitments / Sub-Commitments / Notes dose not displays  account detail page");
				if(SAMAccount.btnCreateNotes().isElementPresent()) 
					Log.logScriptInfo("Create note button is present on account detail page");
					else
					Log.errorHandler("Create note button is present on account detail page");
				if(SAMAccount.btnCreateCommitmentNote().isElementPresent()) 
					Log.logScriptInfo("Create commitment note button is present on account detail page");
					else
					Log.errorHandler("Create commitment note button is present on account detail page");
				if(SAMAccount.btnImportCommitmentNote().isElementPresent()) 
					Log.logScriptInfo("Import commitment note button is present on account detail page");
					else
					Log.errorHandler("Import commitment note button is present on account detail page");	
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sLoanCommitmentNoteHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sLoanCommitmentNoteHeader)) 
				Log.logScriptInfo("User is navigated to loan commitment screen");
				else
					Log.errorHandler("Error occured while navigating to loan commitment screen");					
			// A new value again, so the link that is checked and clicked belongs to this
			// scenario's commitment and not to the one made just before.
			String randomLoanCommitmentNote = Randomize.genDateBasedRandVal();
			SAMAccount.tfCommitmentLoanNote().setText(randomLoanCommitmentNote);
			SAMAccount.btnSubmitNotes().click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			if (SAMAccount.lnkSearchedNote(randomLoanCommitmentNote).isElementPresent()) 
				Log.logScriptInfo("The newly created commitment is present as link");
				else
					Log.errorHandler("The newly created commitment is not present as link");
			SAMAccount.lnkSearchedNote(randomLoanCommitmentNote).click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sEditLoanCommitmentHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sEditLoanCommitmentHeader)) 
				Log.logScriptInfo("User is navigated to edit loan commitment screen");
				else
					Log.errorHandler("Error occured while navigating to edit loan commitment screen");	
			SAMAccount.btnSubmitNotes().click();
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}
		// Note-capacity scenario on a newly added account: it creates many notes, checks the
		// create button, submits, then deletes the first note and checks the button again.
		LoanNotes.sTestCaseDescription = "Loan Note: Create 50 Note";
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_AddAccount_Create Notes_One Time Use_I2_UOB5.1.2");
		try {
			// A third account ID is generated so this scenario works on its own unsaved account
			// form.
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			SAMCompany.lnkAddAccount().click();
			String randomAccountID2 = Randomize.genDateBasedRandVal();
			SAMAccount.accountDataFill(randomAccountID2, randomProduct);
			SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnCreateNotes().click();
			// The create-notes screen is taken as ready once the note text field is visible.
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationMedTO);			
			String randomNote = Randomize.genDateBasedRandVal();
			// Iteration 0 clicks create twice, once with the bare name and once with suffix 0, so
			// the loop makes 51 create clicks in all.
			for(int i=0;i<50;i++) {
				if (i==0) {					
					SAMAccount.tfNoteAccount().setText(randomNote);
					SAMAccount.btnCreateNotesNotePage().click();
					// A fixed pause after every create click, since no element is waited on
					// between clicks.
					Platform.sleep(Log.giAutomationPause2TO);
				}
				// Each later entry appends the loop index to the name, so for a name X the entries
				// typed are X, X0, X1 and on up to X49.
				SAMAccount.tfNoteAccount().setText(randomNote+i);
				SAMAccount.btnCreateNotesNotePage().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
				// Checks whether the button is still enabled after the loop to judge whether the note
				// limit was applied.
				if(SAMAccount.btnCreateNotesNotePage().isEnabled()) 
					Log.errorHandler("Create note button is still enable after creating 50 notes");
					else
					Log.logScriptInfo("Create note button is disabled after creating 50 notes");
				// Submitting the notes screen returns to the account form, signalled by the second
				// preview button.
				SAMAccount.btnSubmitNotes().click();
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				// This check has no else branch, so a missing first note only skips the info
				// message and is not reported through errorHandler.
				if (Browser.textExists(randomNote))	
					Log.logScriptInfo("Only one ,the first note record is present in account detail page");				
			// The notes screen is reopened so the first note's link can be reached and deleted.
			SAMAccount.btnCreateNotes().click();
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.lnkSearchedNote(randomNote).click();
			SAMAccount.btnDeleteNotes().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnDeleteNotes().click();
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationNormalTO);
			// After deletion the link is looked up again; if it is still present the delete is
			// reported as failed.
			if (SAMAccount.lnkSearchedNote(randomNote).isElementPresent())
				Log.errorHandler("Error occured while deleting note");
				else
					Log.logScriptInfo("Loan note deleted successfully");
			// With one note removed, the create button is checked on the reopened notes screen.
			SAMAccount.btnCreateNotes().click();
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationNormalTO);
			if (SAMAccount.btnCreateNotes().isEnabled())
				Log.logScriptInfo("Create note button is enabled after deleting loan note");
				else
					Log.errorHandler("Create note button is disabled after deleting loan note");
			// Cancel leaves the notes screen without submitting, and the pause gives the page time
			// before the next scenario navigates away.
			SAMAccount.btnCancelNotes().click();
			Platform.sleep(Log.giAutomationPause2TO);
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}
		// Same note-capacity flow, but on the existing account created in the test method, opened
		// through its search link.
		LoanNotes.sTestCaseDescription = "Loan Note: Create 50 Notes";
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_EditAccount_Create Notes_One Time Use_I2_UOB5.1.2");
		try {
			// This overload also takes the account name, and the matching search link is clicked
			// next to open that account for editing.
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId,randomAccount);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnCreateNotes().click();
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationMedTO);			
			String randomNote = Randomize.genDateBasedRandVal();
			for(int i=0;i<50;i++) {
				if (i==0) {					
					SAMAccount.tfNoteAccount().setText(randomNote);
					SAMAccount.btnCreateNotesNotePage().click();
					// Here the pauses use the literal 3 instead of the Log pause constant used in
					// the previous scenario.
					Platform.sleep(3);
				}
				SAMAccount.tfNoteAccount().setText(randomNote+i);
				SAMAccount.btnCreateNotesNotePage().click();
				Platform.sleep(3);
			}
			// No button check runs before submit in this scenario; the capacity check happens
			// after the notes screen is reopened.
			SAMAccount.btnSubmitNotes().click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists(randomNote))	
				Log.logScriptInfo("Only one ,the first note record is present in account detail page");				
		SAMAccount.btnCreateNotes().click();
		SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationNormalTO);
		// Capacity is judged here by whether the note text field is present, not by the create
		// button's enabled state.
		if (SAMAccount.tfNoteAccount().isElementPresent())
			Log.errorHandler("Create note button is still enable after creating 50 notes");
		else
			Log.logScriptInfo("Create note button is disabled after creating 50 notes");
		SAMAccount.lnkSearchedNote(randomNote).click();
			SAMAccount.btnDeleteNotes().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnDeleteNotes().click();
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationNormalTO);
			if (SAMAccount.lnkSearchedNote(randomNote).isElementPresent())
				Log.errorHandler("Error occured while deleting note");
				else
					Log.logScriptInfo("Loan note deleted successfully");
			SAMAccount.btnCreateNotes().click();
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationNormalTO);
			// After the delete, the note text field being present again is taken as the create
			// action being available.
			if (SAMAccount.tfNoteAccount().isElementPresent())
				Log.logScriptInfo("Create note button is enabled after deleting loan note");
			else
				Log.errorHandler("Create note button is disabled after deleting loan note");
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}
		//Commitment capacity
		LoanNotes.sTestCaseDescription = "Loan Note: Create 50 Notes";
		// Commitment-capacity scenario on a new account: one commitment receives many notes, then
		// the create-note-in-commitment button is checked and the commitment is deleted.
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_AddAccount_Add LoanNotes_Capacity_Disabled_I2_UOB5.1.2");
		try {
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			SAMCompany.lnkAddAccount().click();
			String randomAccountID3 = Randomize.genDateBasedRandVal();
			SAMAccount.accountDataFill(randomAccountID3, randomProduct);
			SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);			
			// Two separate values: randomCommitment names the commitment and is later used to find
			// and delete it, while randomNote3 is the base for the notes inside it.
			String randomNote3 = Randomize.genDateBasedRandVal();
			String randomCommitment = Randomize.genDateBasedRandVal();
			// The commitment name is typed only on iteration 0; after that only the note field
			// changes, so all notes go to the same commitment, giving 51 clicks as in the earlier
			// loop.
			for(int i=0;i<50;i++) {
				if (i==0) {	
					SAMAccount.tfCommitmentLoanNote().setText(randomCommitment);
					SAMAccount.tfNoteInCommitment().setText(randomNote3);					
					SAMAccount.btnCreateNoteInCommitment().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				SAMAccount.tfNoteInCommitment().setText(randomNote3+i);
				SAMAccount.btnCreateNoteInCommitment().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
				// The button is read once after the loop; enabled is reported through errorHandler
				// and disabled through the info log.
				if(SAMAccount.btnCreateNoteInCommitment().isEnabled()) 
					Log.errorHandler("Create note button is still enable after creating 50 notes");
					else
					Log.logScriptInfo("Create note button is disabled after creating 50 notes");
				SAMAccount.btnSubmitNotes().click();				
				// This scenario waits for the first preview button after submit, not the second
				// one used elsewhere.
				SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
				if (Browser.textExists(randomNote3))	
					Log.logScriptInfo("Only one ,the first Commitment record is present in account detail page");				
			// Clicking create notes and waiting for the delete-commitment button readies the page
			// before the commitment link is clicked.
			SAMAccount.btnCreateNotes().click();			
			SAMAccount.btnDeleteCommitment().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.lnkSearchedNote(randomCommitment).click();
			SAMAccount.btnDeleteCommitment().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnDeleteCommitment().click();
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationNormalTO);
			// Absence of the deleted commitment is checked with verifyVisible(false) and not
			// through an info or error log pair.
			SAMAccount.lnkSearchedNote(randomCommitment).verifyVisible(false);
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}
		LoanNotes.sTestCaseDescription = "Loan Note: Create 50 Notes";
		// Same commitment-capacity flow on the existing account; this scenario also submits the
		// account at the end.
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_EditAccount_Add LoanNotes_Capacity_Disabled_I2_UOB5.1.2");
		try {
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId,randomAccount);
			SAMCompany.lnkSearchedAccount(randomAccount).click();	
			// On the existing account the second preview button is the sign that the edit page has
			// loaded.
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);			
			String randomCommitment8 = Randomize.genDateBasedRandVal();
			String randomNote4 = Randomize.genDateBasedRandVal();
			for(int i=0;i<50;i++) {
				if (i==0) {	
					SAMAccount.tfCommitmentLoanNote().setText(randomCommitment8);
					SAMAccount.tfNoteInCommitment().setText(randomNote4);					
					SAMAccount.btnCreateNoteInCommitment().click();
					Platform.sleep(3);
				}
				SAMAccount.tfNoteInCommitment().setText(randomNote4+i);
				SAMAccount.btnCreateNoteInCommitment().click();
				Platform.sleep(3);
			}
				// No enabled check is made before submit here; capacity is checked after the notes
				// screen is reopened.
				SAMAccount.btnSubmitNotes().click();				
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
				if (Browser.textExists(randomNote4))	
					Log.logScriptInfo("Only one ,the first Commitment record is present in account detail page");				
			SAMAccount.btnCreateNotes().click();
			SAMAccount.tfNoteAccount().waitForVisibility(Log.giAutomationNormalTO);
			if (SAMAccount.tfNoteAccount().isElementPresent())
				Log.errorHandler("Create note button is still enable after creating 50 notes to loan commitment");
			else
				Log.logScriptInfo("Create note button is disabled after creating 50 notes to loan commitment");
			// The commitment is opened through its own name, while the deletion check below looks
			// up the first note name randomNote4.
			SAMAccount.lnkSearchedNote(randomCommitment8).click();
			SAMAccount.btnDeleteCommitment().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnDeleteCommitment().click();
			SAMAccount.btnCreateNotes().waitForVisibility(Log.giAutomationNormalTO);
			if (SAMAccount.lnkSearchedNote(randomNote4).isElementPresent()) 
				Log.errorHandler("Error occured while deleting Commitment");
			else
				Log.logScriptInfo("Commitment note deleted successfully");
			// Preview and then submit the account, so the changes made on the existing account are
			// saved and not left on an open form.
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnPreviewAcntDetails2().click();
			SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnSubmitAccount2().click();
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}
		LoanNotes.sTestCaseDescription = "Loan Note: submit account with commitment";
		// Expanded-section scenario on the existing account: it confirms the edit page header and
		// the loan section controls, creates a commitment, opens it, deletes it and submits the
		// account.
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_EditAcc_NewSection_EXPANDED_UI_I2_UOB5.1.2");
		try {
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		// The edit account header is checked with textExists only, without a prior
		// validateTextExists wait.
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");	
			Browser.validateTextExists(LoanNotes.sLoanCommitmentHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sLoanCommitmentHeader)) 
				Log.logScriptInfo("Loan Commitments / Sub-Commitments / Notes displays  account detail page");
				else
					Log.errorHandler("Loan Commitments / Sub-Commitments / Notes dose not displays  account detail page");
				if(SAMAccount.btnCreateNotes().isElementPresent()) 
					Log.logScriptInfo("Create note button is present on account detail page");
					else
					Log.errorHandler("Create note button is present on account detail page");
				if(SAMAccount.btnCreateCommitmentNote().isElementPresent()) 
					Log.logScriptInfo("Create commitment note button is present on account detail page");
					else
					Log.errorHandler("Create commitment note button is present on account detail page");
				if(SAMAccount.btnImportCommitmentNote().isElementPresent()) 
					Log.logScriptInfo("Import commitment note button is present on account detail page");
					else
					Log.errorHandler("Import commitment note button is present on account detail page");	
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sLoanCommitmentNoteHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sLoanCommitmentNoteHeader)) 
				Log.logScriptInfo("User is navigated to loan commitment screen");
				else
					Log.errorHandler("Error occured while navigating to loan commitment screen");					
			String randomLoanCommitmentNote = Randomize.genDateBasedRandVal();
			SAMAccount.tfCommitmentLoanNote().setText(randomLoanCommitmentNote);
			SAMAccount.btnSubmitNotes().click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
			if (SAMAccount.lnkSearchedNote(randomLoanCommitmentNote).isElementPresent()) 
				Log.logScriptInfo("The newly created commitment is present as link");
				else
					Log.errorHandler("The newly created commitment is not present as link");
			SAMAccount.lnkSearchedNote(randomLoanCommitmentNote).click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sEditLoanCommitmentHeader, Log.giAutomationPause1TO);
			if (Browser.textExists(LoanNotes.sEditLoanCommitmentHeader)) 
				Log.logScriptInfo("User is navigated to edit loan commitment screen");
				else
					Log.errorHandler("Error occured while navigating to edit loan commitment screen");	
			// The commitment just opened for editing is deleted from its edit screen, then the
			// account is previewed and submitted.
			SAMAccount.btnDeleteCommitment().click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnPreviewAcntDetails2().click();
			SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnSubmitAccount2().click();
		}
		catch(Exception e) {
			Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
		}
		//----------------------------------------Sub commitment section ------------------------------//
		LoanNotes.sTestCaseDescription = "Create Commitment with Note and sub commitment";
		// Builds one commitment holding a note and a sub-commitment. With randomCommitment2 equal
		// to X, the commitment and the sub-commitment are both named X and the note is XNote.
		Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_CrtLoanCommNotes_UI_I2_UOB5.1.2");
		try {
			uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
			SAMCompany.lnkSearchedAccount(randomAccount).click();
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
		Browser.validateTextExists(LoanNotes.sLoanCommitmentNoteHeader, Log.giAutomationPause1TO);
		if (Browser.textExists(LoanNotes.sLoanCommitmentNoteHeader))
			Log.logScriptInfo("User is navigated to loan commitment screen");
		else
			Log.errorHandler("Error occured while navigating to loan commitment screen");
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment2);
		SAMAccount.tfNoteInCommitment().setText(randomCommitment2+"Note");
		// The note is added to the commitment before the sub-commitment is filled, with a pause
		// after each add click.
		SAMAccount.btnCreateNoteInCommitment().click();
		Platform.sleep(3);
		SAMAccount.tfSubCommitment().setText(randomCommitment2);
		SAMAccount.btnCreateSubCommitment().click();
		Platform.sleep(3);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		// Success is judged by the commitment's link being visible on the account page after
		// submit.
		if (SAMAccount.lnkSearchedNote(randomCommitment2).isVisible()) 
			Log.logScriptInfo("Loan Commitment created successfullly with note and sub commitment");
			else
				Log.errorHandler("Error occured while creating Loan Commitment with note and sub commitment");
	}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Deelting Commitment";
	// Runs with no navigation, on the account page the previous scenario left, and needs the
	// commitment named randomCommitment2 to be there.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_Remove_SC_N_Entries_Cancel_I2_UOB5.1.2");
	try { 
		SAMAccount.lnkSearchedNote(randomCommitment2).waitForVisibility(Log.giAutomationNormalTO);	
		SAMAccount.lnkSearchedNote(randomCommitment2).click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditLoanCommitmentHeader)) 
			Log.logScriptInfo("User navigated to edit commitment page");
			else
				Log.errorHandler("Error occured while navigating to edit commitment page");
		// Clicking the first note's link inside the commitment is expected to remove that note, so
		// the note text XNote should no longer be on the page.
		SAMAccount.lnkFirstNoteInCommitment().click();
		Platform.sleep(3);
		if (Browser.textExists(randomCommitment2+"Note"))
			Log.errorHandler("Error occured while deleting note in commitment");
			else
				Log.logScriptInfo("Note in commitnent is deleted successfully");
		// Cancel throws away the removal; after reopening the same commitment, the note text is
		// expected to be present again.
		SAMAccount.btnCancelNotes().click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.lnkSearchedNote(randomCommitment2).waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.lnkSearchedNote(randomCommitment2).click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationNormalTO);			
		if (Browser.textExists(randomCommitment2+"Note"))
			Log.logScriptInfo("Note in commitnent is present");
			else
				Log.errorHandler("Note in commitment is deleted");
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: More than 10 Commitment";
	// Commitment-limit scenario: it adds ten commitments to the existing account and then checks
	// that an eleventh cannot be started.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_MAX_Commitments_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		String randomCommitment3 = Randomize.genDateBasedRandVal();	
			// Iteration 0 makes the bare name and continues; iterations 1 to 9 add the index, so
			// for a name X the ten commitments are X, X1 through X9.
			for(int i=0; i<10; i++){				
				if(i==0){
					SAMAccount.btnCreateCommitmentNote().click();
					SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
					SAMAccount.tfCommitmentLoanNote().setText(randomCommitment3);
					SAMAccount.btnSubmitNotes().click();
					SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
				continue;
				}
				SAMAccount.btnCreateCommitmentNote().click();
				SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
				SAMAccount.tfCommitmentLoanNote().setText(randomCommitment3+i);
				SAMAccount.btnSubmitNotes().click();
				SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
			}
			// The eleventh attempt: the create-commitment button is clicked and the commitment
			// field's visibility decides the result, visible being reported through errorHandler.
			SAMAccount.btnCreateCommitmentNote().click();
			SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationNormalTO);
			if (SAMAccount.tfCommitmentLoanNote().isVisible())
				Log.errorHandler("create commitment button is not disabled after creating 10 commitments");
			else
				Log.logScriptInfo("create commitment button is disabled after creating 10 commitments");
	}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	//-------------------------------Error Validation ForCreateLoanCommitmentPage------------//
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// First of eight error scenarios, each on the existing account; this one submits a new
	// commitment with every field empty.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_CreateComm_Note_Comm_Required_Flow1_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		// Submit is clicked without typing anything, so the blank-commitment error is expected.
		SAMAccount.btnSubmitNotes().click();
		// Fixed pause after submit so the error text has time to render before it is checked.
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorBlankCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorBlankCommitment))
			Log.logScriptInfo("Blank commitment error displayed properly while creating loan commitment");
			else
				Log.errorHandler("Blank commitment error dose not displayed properly while creating loan commitment");  
			}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Edit variant: a valid commitment is saved first, then reopened and its name cleared before
	// resubmitting.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_EditComm_Note_Comm_Required_Flow1_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		String randomCommitment4 = Randomize.genDateBasedRandVal();
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment4);
		SAMAccount.btnSubmitNotes().click();
		// Waiting for the new commitment's link confirms the first submit saved it before the link
		// is clicked.
		SAMAccount.lnkSearchedNote(randomCommitment4).waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.lnkSearchedNote(randomCommitment4).click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		// Setting an empty string clears the name, which should raise the same blank-commitment
		// error.
		SAMAccount.tfCommitmentLoanNote().setText("");
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorBlankCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorBlankCommitment))
			Log.logScriptInfo("Blank commitment error displayed properly while editing loan commitment");
			else
				Log.errorHandler("Blank commitment error dose not displayed properly while editing loan commitment");
		// Cancel leaves the edit screen without saving the invalid change.
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Create variant with only a sub-commitment filled and no commitment name; the
	// blank-commitment error is still expected.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_CreateComm_Note_Comm_Required_Flow2_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		String randomCommitment5 = Randomize.genDateBasedRandVal();
		SAMAccount.tfSubCommitment().setText(randomCommitment5);
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorBlankCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorBlankCommitment))
			Log.logScriptInfo("Blank commitment error displayed properly while creating loan commitment with sub commitment");
			else
				Log.errorHandler("Blank commitment error dose not displayed properly while creating loan commitment with sub commitment");
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Edit variant: the saved commitment's name is cleared and a sub-commitment entered before
	// resubmitting.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_EditComm_Note_Comm_Required_Flow2_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		// This scenario waits for the create-commitment button itself instead of the preview
		// button before clicking it.
		SAMAccount.btnCreateCommitmentNote().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
		String randomCommitment6 = Randomize.genDateBasedRandVal();
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment6);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.lnkSearchedNote(randomCommitment6).waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.lnkSearchedNote(randomCommitment6).click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		SAMAccount.tfCommitmentLoanNote().setText("");
		SAMAccount.tfSubCommitment().setText(randomCommitment6);
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorBlankCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorBlankCommitment))
			Log.logScriptInfo("Blank commitment error displayed properly while editing loan commitment with sub commitment");
			else
				Log.errorHandler("Blank commitment error dose not displayed properly while editing loan commitment with sub commitment");
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Create variant with only a note filled and no commitment name.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_CreateComm_Note_Comm_Required_Flow3_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		String randomCommitment7 = Randomize.genDateBasedRandVal();
		SAMAccount.tfNoteInCommitment().setText(randomCommitment7);
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorBlankCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorBlankCommitment))
			Log.logScriptInfo("Blank commitment error displayed properly while creating loan commitment with note");
			else
				Log.errorHandler("Blank commitment error dose not displayed properly while creating loan commitment with note");
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Edit variant with the name cleared and a note entered before resubmitting.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_EditComm_Note_Comm_Required_Flow3_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
		String randomCommitment9 = Randomize.genDateBasedRandVal();
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment9);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.lnkSearchedNote(randomCommitment9).waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.lnkSearchedNote(randomCommitment9).click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		SAMAccount.tfCommitmentLoanNote().setText("");
		SAMAccount.tfNoteInCommitment().setText(randomCommitment9);
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorBlankCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorBlankCommitment))
			Log.logScriptInfo("Blank commitment error displayed properly while editing loan commitment with note");
			else
				Log.errorHandler("Blank commitment error dose not displayed properly while editing loan commitment with note");
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Create variant filling the commitment and sub-commitment fields with the invalid values held
	// in LoanNotes and a fresh note value.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_CreateComm_Note_Invalid_Comm_SubComm_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		SAMAccount.tfCommitmentLoanNote().setText(LoanNotes.sInvalidCommitment);
		String randomCommitment10 = Randomize.genDateBasedRandVal();
		SAMAccount.tfNoteInCommitment().setText(randomCommitment10);
		SAMAccount.tfSubCommitment().setText(LoanNotes.sInvalidSubCommitment);
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorInvalidCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorInvalidCommitment))
			Log.logScriptInfo("Invalid commitment error displayed properly while creating loan commitment with note");
			else
				Log.errorHandler("Invalid commitment error dose not displayed properly while creating loan commitment with note");
		// Both the invalid-commitment and the invalid-sub-commitment errors are checked, each with
		// its own log outcome, so one missing error does not hide the other.
		Browser.validateTextExists(LoanNotes.sErrorInvalidSubCommitment, Log.giAutomationPause2TO);
			if (Browser.textExists(LoanNotes.sErrorInvalidSubCommitment))
					Log.logScriptInfo("Invalid sub commitment error displayed properly while creating loan commitment with note");
					else
						Log.errorHandler("Invalid sub commitment error dose not displayed properly while creating loan commitment with note");
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Error Validation";
	// Edit variant: a saved commitment is reopened and given the same invalid commitment and
	// sub-commitment values.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccComNote_EditAcct_EditComm_Note_Invalid_Comm_SubComm_I2_UOB5.1.2");
	try { 
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.tfCommitmentLoanNote().waitForVisibility(Log.giAutomationNormalTO);
		String randomCommitment11 = Randomize.genDateBasedRandVal();
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment11);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.lnkSearchedNote(randomCommitment11).waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.lnkSearchedNote(randomCommitment11).click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationMedTO);
		SAMAccount.tfCommitmentLoanNote().setText(LoanNotes.sInvalidCommitment);
		SAMAccount.tfNoteInCommitment().setText(randomCommitment11);		
		SAMAccount.tfSubCommitment().setText(LoanNotes.sInvalidSubCommitment);
		SAMAccount.btnSubmitNotes().click();
		Platform.sleep(5);
		Browser.validateTextExists(LoanNotes.sErrorInvalidCommitment, Log.giAutomationPause2TO);
		if (Browser.textExists(LoanNotes.sErrorInvalidCommitment))
			Log.logScriptInfo("Invalid commitment error displayed properly while editing loan commitment with note");
			else
				Log.errorHandler("Invalid commitment error dose not displayed properly while editing loan commitment with note");
		Browser.validateTextExists(LoanNotes.sErrorInvalidSubCommitment, Log.giAutomationPause2TO);
			if (Browser.textExists(LoanNotes.sErrorInvalidSubCommitment))
					Log.logScriptInfo("Invalid sub commitment error displayed properly while editing loan commitment with note");
					else
						Log.errorHandler("Invalid sub commitment error dose not displayed properly while editing loan commitment with note");
		SAMAccount.btnCancelNotes().click();
		}
	catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	//-------------------------------Update Account with loan commitment----------------------------------//
	LoanNotes.sTestCaseDescription = "Loan Note: Account updation with loan commitment";
	// Saves the existing account with a new commitment that holds a note and a sub-commitment,
	// then checks for the submit success message.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_EditAcc_PreviewAccount Details_UI_CrtC-N-SC-N_I2_UOB5.1.2");
	try {
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
		Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		String randomNote10 = Randomize.genDateBasedRandVal();
		String randomCommitment12 = Randomize.genDateBasedRandVal();
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment12);
		SAMAccount.tfNoteInCommitment().setText(randomNote10);
		SAMAccount.btnCreateNoteInCommitment().click();
		Platform.sleep(3);
		// The note value is reused as the sub-commitment text, so both entries share one generated
		// value.
		SAMAccount.tfSubCommitment().setText(randomNote10);
		SAMAccount.btnCreateSubCommitment().click();
		Platform.sleep(3);
		SAMAccount.btnSubmitNotes().click();			
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		// Preview then submit; the Add Account link becoming visible shows the account list has
		// returned.
		SAMAccount.btnPreviewAcntDetails2().click();
		SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnSubmitAccount2().click();
		SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationNormalTO);
		// Success is judged by the literal text Successful Submit appearing on the page.
		Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);	
			if (Browser.textExists("Successful Submit"))
				Log.logScriptInfo("account updated successfully with loan commitments");
			else
				Log.errorHandler("Error occured while updating account with loan commitments");
	}catch(Exception e)  {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Account updation with loan commitment";
	// Same commitment, note and sub-commitment build on a new account, which uses the third
	// preview button and the create-account submit button.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_NewAcc_PreviewAccount Details_UI_CrtC-N-SC-N_I2_UOB5.1.2");
	try {
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
		SAMCompany.lnkAddAccount().click();
		String randomAccountID4 = Randomize.genDateBasedRandVal();
		SAMAccount.accountDataFill(randomAccountID4, randomProduct);
		SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		String randomCommitment13 = Randomize.genDateBasedRandVal();
		// genDateBasedRandVal returns a String, so adding 1 appends the character 1; a value X
		// becomes X1.
		String randomNote4 = Randomize.genDateBasedRandVal()+1;
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment13);
		SAMAccount.tfNoteInCommitment().setText(randomNote4);
		SAMAccount.btnCreateNoteInCommitment().click();
		Platform.sleep(Log.giAutomationPause2TO);
		SAMAccount.tfSubCommitment().setText(randomNote4);
		SAMAccount.btnCreateSubCommitment().click();
		Platform.sleep(Log.giAutomationPause2TO);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnPreviewAcntDetails3().click();
		SAMAccount.btnSubmitAccountCreate().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnSubmitAccountCreate().click();
		SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationNormalTO);
		// The result here is judged only by the Add Account link being visible again after submit.
		SAMCompany.lnkAddAccount().verifyVisible();
	}catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}	
	//--------------------------------Commitment add Through account detail page flow------------//
	LoanNotes.sTestCaseDescription = "Loan Note: Account updation with loan commitments";
	// New-account flow that also checks the commitment name appears on the preview page before the
	// account is submitted.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_EditAcc_PreviewAccount Details_FLOW_Edit Acc Detail_I2_UOB5.1.2");
	try {
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
		SAMCompany.lnkAddAccount().click();
		String randomAccountID5 = Randomize.genDateBasedRandVal();
		SAMAccount.accountDataFill(randomAccountID5, randomProduct);
		SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		String randomCommitment14 = Randomize.genDateBasedRandVal();
		SAMAccount.tfCommitmentLoanNote().setText(randomCommitment14);
		// randomNote5 is the method-level value, so the same note text is also used by the two
		// scenarios that follow.
		SAMAccount.tfNoteInCommitment().setText(randomNote5);
		SAMAccount.btnCreateNoteInCommitment().click();
		Platform.sleep(3);
		// String concatenation again: a randomNote5 value X gives the sub-commitment text X1.
		SAMAccount.tfSubCommitment().setText(randomNote5+1);
		SAMAccount.btnCreateSubCommitment().click();
		Platform.sleep(3);		
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnPreviewAcntDetails3().click();
		// The commitment name is looked for on the preview page, both as a timed check and as the
		// branch deciding the log outcome.
		Browser.validateTextExists(randomCommitment14, Log.giAutomationPause2TO);
		if(Browser.textExists(randomCommitment14))
				Log.logScriptInfo("Loan commitment is present on edit account page");
		else
				Log.errorHandler("created loan commitment is not present on edit account page");
		SAMAccount.btnSubmitAccountCreate().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnSubmitAccountCreate().click();
		SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationNormalTO);
		// Success is judged by the Add Account link being present after submitting the new
		// account.
		if(SAMCompany.lnkAddAccount().isElementPresent())
				Log.logScriptInfo("account updated successfully with loan commitments");
		else
				Log.errorHandler("Error occured while updating account with loan commitments");
	}catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Account updation with loan Notes";
	// New account with one commitment and one note, both given the value of randomNote5 and with
	// no sub-commitment.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_NewAcc_PreviewAccount Details_UI_Crt AN_I2_UOB5.1.2");
	try {
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
		SAMCompany.lnkAddAccount().click();
		String randomAccountID6 = Randomize.genDateBasedRandVal();
		SAMAccount.accountDataFill(randomAccountID6, randomProduct);
		SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationMedTO);
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		SAMAccount.tfCommitmentLoanNote().setText(randomNote5);
		SAMAccount.tfNoteInCommitment().setText(randomNote5);
		SAMAccount.btnCreateNoteInCommitment().click();
		Platform.sleep(3);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationMedTO);
		SAMAccount.btnPreviewAcntDetails3().click();
		SAMAccount.btnSubmitAccountCreate().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnSubmitAccountCreate().click();			
		SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationNormalTO);
		// Success here requires the new account's own search link to be present on the returned
		// account page.
		if(SAMCompany.lnkSearchedAccount(randomAccountID6).isElementPresent())
			Log.logScriptInfo("New account updated successfully with loan note");
		else
			Log.errorHandler("New Error occured while updating account with loan note");	
	}catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
	LoanNotes.sTestCaseDescription = "Loan Note: Account updation with loan Notes";
	// Same single commitment-and-note build on the existing account, saved with the edit-account
	// preview and submit buttons.
	Log.startTestCase("Test Case description: - "+LoanNotes.sTestCaseDescription+"SAM Config_LoanAccCommNote_EditAcc_PreviewAccount Details_UI_Crt AN_I2_UOB5.1.2");
	try {
		uob.applibs.sam.companies.SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId, randomAccount);
		SAMCompany.lnkSearchedAccount(randomAccount).click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationNormalTO);
		if (Browser.textExists(LoanNotes.sEditAccountHeader))
			Log.logScriptInfo("User is navigated to edit account page");
		else
			Log.errorHandler("Eror occured while navigating to edit account page");
		SAMAccount.btnCreateCommitmentNote().click();
		SAMAccount.btnSubmitNotes().waitForVisibility(Log.giAutomationLongTO);
		// The commitment and the note again both use randomNote5, the value earlier new-account
		// scenarios also used.
		SAMAccount.tfCommitmentLoanNote().setText(randomNote5);
		SAMAccount.tfNoteInCommitment().setText(randomNote5);
		SAMAccount.btnCreateNoteInCommitment().click();
		Platform.sleep(3);
		SAMAccount.btnSubmitNotes().click();
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationMedTO);
		SAMAccount.btnPreviewAcntDetails2().click();
		SAMAccount.btnSubmitAccount2().waitForVisibility(Log.giAutomationNormalTO);
		SAMAccount.btnSubmitAccount2().click();
		SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationNormalTO);
		// As in the earlier existing-account update, success is judged by the Successful Submit
		// text.
		Browser.validateTextExists("Successful Submit", Log.giAutomationPause1TO);	
			if (Browser.textExists("Successful Submit"))
				Log.logScriptInfo("Existing account updated successfully with loan note");
			else
				Log.errorHandler("Error occured while updating Existing account with loan note");
	}catch(Exception e) {
		Log.errorHandler("Exception occured while executing test case "+LoanNotes.sTestCaseDescription+e.getMessage());
	}
}
}
