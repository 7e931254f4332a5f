/*
 * Page-object library for accounts in the System Application Manager. The navigation methods go
 * from the home page through company search to a company's account list, and one overload goes on
 * to find a given account. createExternalTransferAccount, accountDataFill and getAccountNumber
 * work on the pages that navigation leaves open. They use SAMCompany widgets to navigate and
 * LoanNotes form widgets to fill in a new account. The static strings hold entitlement labels,
 * messages and the fixed values that get typed into forms. The widget methods build a new
 * locator-based widget on each call, and only getAccountNumber catches its own exceptions.
 */
package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

/***
 * Purpose : This Library contains reusable methods and widgets for accounts in the System Application Manager.
 * 
 */
public class SAMAccount
{

	public static final String sErrorNoOfDays = "Only numeric characters are allowed for Number of Days History";

	/*
	 * Features or entitlements
	 */
	public static final String sAccountViewUserActivity = "Accounts : View Account Activity";
	public static final String sTransferCreateTransfer = "Transfers : Create Transfer";
	public static final String sAccountViewImage = "Accounts : View Image";
	
	/** For No Transaction Found For Criteria */
	public static final String sNoTransactionFound = "No transactions were found for this criteria";



	/**
	 * These default form values are mutable statics, so any change to them affects every later
	 * call to createExternalTransferAccount or accountDataFill.
	 */
	public static String sBankID = "011102502";
	public static String sAcctType = "Savings";
	public static String sFinInstit = "New Bank";
	public static String sCurrency = "USD";
	public static String sAcctFIID = "062004099";
	public static String sFIIDType = "ABA (domestic)";

//*****Navigate URL to Account page******
	
	public static void navigateToAccountPage(String compID, String accountID)
	{
		/* Go to home page */
		SAMCompany.lnkHome().click();
		
		// Sets the Search By option to Company ID, as the one-argument overload does.
		SAMCompany.lstSearchBy().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.lstSearchBy().selectItem("Company ID");
		SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);		
		SAMCompany.tfSearchFor().setText(compID);

		SAMCompany.btnSearch().click();
		
		// Waits for the company's result link, because the search results load after the click.
		SAMCompany.lnkSearchedCompany(compID).waitForVisibility(Log.giAutomationLongTO);
		
		SAMCompany.lnkSearchedCompany(compID).click();

		/* Verify Company details Page in system application Manager */
		SAMCompany.btnEditCompany().waitForExistence(Log.giAutomationMedTO);

		/* Click on Account */
		SAMCompany.lnkAccount().click();

		/* Enter account name in find box and click on find */
		SAMCompany.tfSearchFor().waitForExistence(Log.giAutomationMedTO);		
		// The company search field is used again, this time as the account find box on the
		// company's account list.
		SAMCompany.tfSearchFor().setText(accountID);

		SAMCompany.btnSearchAccountt().click();

		/* Verify first found row */
		SAMCompany.lnkSearchedAccount(accountID).waitForExistence(Log.giAutomationMedTO);

	}

	/**
	 * Stops on the company's account list and waits for the Add Account link, which callers such
	 * as createAccountForNote click next.
	 */
	public static void navigateToAccountPage(String compID)
	{
		/* Go to home page */
		SAMCompany.lnkHome().click();
		SAMCompany.lstSearchBy().waitForExistence(Log.giAutomationMedTO);
		SAMCompany.lstSearchBy().selectItem("Company ID");

		/* Enter the company ID in find box */
		SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);		
		SAMCompany.tfSearchFor().setText(compID);
		SAMCompany.btnSearch().click();
		SAMCompany.lnkSearchedCompany(compID).waitForVisibility(Log.giAutomationLongTO);
		
		SAMCompany.lnkSearchedCompany(compID).click();

		/* Verify Company details Page in system application Manager */
		SAMCompany.btnEditCompany().waitForExistence(Log.giAutomationMedTO);

		/* Click on Account */
		SAMCompany.lnkAccount().click();
		
		
		SAMCompany.lnkAddAccount().waitForExistence(Log.giAutomationMedTO);

	}

	/**
	 * Precondition: the company's account list has to be open, which navigateToAccountPage(compID)
	 * leaves in place.
	 */
	public static void createExternalTransferAccount(String accountID)
	{

		lnkAddExternalTransferAccount().waitForExistence(Log.giAutomationMedTO);
		lnkAddExternalTransferAccount().click();

		tfAccountNumberExternal().waitForExistence(Log.giAutomationMedTO);
		tfAccountNumberExternal().setText(accountID);
		tfFinancialInstitution().setText(sFinInstit);
		tfBankID().setText(sBankID);
		lstAccountType().selectItem(sAcctType);
		// These are plain clicks rather than check() calls, so each box toggles; starting from
		// unchecked, both end up checked.
		chkTransferFromThisAccount().click();
		chkTransferToThisAccount().click();
		btnPreviewAcntDetails().click();

		btnSubmitAccount().waitForExistence(Log.giAutomationMedTO);
		btnSubmitAccount().click();

		// The Add External Transfer Account link showing again means the submit has returned to
		// the account list, and only then is the success text checked.
		lnkAddExternalTransferAccount().waitForExistence(Log.giAutomationMedTO);

		if (Browser.textExists("Successful Submit"))
		{
			Log.logScriptInfo("External Transfer account created successfully");
		}
		else
		{
			Log.errorHandler("Error occured during creating external transfer account");
		}

	}

	/**
	 * Precondition: the new-account form is open. The account ID is typed in as the account name
	 * too, and currency, FIID and FIID type come from the constants above.
	 */
	public static void accountDataFill(String sAccountID, String sProduct)
	{

		/******** Account ID and name TextFields ****/
		LoanNotes.tfAccountId().waitForVisibility(Log.giAutomationLongTO);
		LoanNotes.tfAccountId().setText(sAccountID);
		LoanNotes.tfAccountName().setText(sAccountID);

		/********* Currency List ********/
		lstCurrency().selectItem(sCurrency);
		LoanNotes.tfAccountFIID().setText(sAcctFIID);
		LoanNotes.lstFIIDType().selectItem(sFIIDType);

		/********  Select product *********/
		lstProduct().selectItem(sProduct);

		// Uses the LoanNotes preview and submit_done buttons, then waits for a "Preview Account
		// >>" button, the same locator that btnPreviewAcntDetails builds.
		LoanNotes.btnPreviewAccount().click();
		LoanNotes.btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO);
		LoanNotes.btnSubmitAccount().click();
		btnPreviewAcntDetails().waitForExistence(Log.giAutomationMedTO);
	}

	/**
	 * Splits the success message on single spaces and parses the third token; for "Account number
	 * 12345 created" that gives ["Account","number","12345","created"] and returns 12345. If there
	 * are fewer than three tokens or the token is not a number, it logs the error and returns 0,
	 * so 0 means failure. Two spaces in a row make an empty token and move the position.
	 */
	public static int getAccountNumber()
	{

		int iSequenceNumber = 0;

		try
		{
			String[] sSuccessMessage = stAccntNumber().getText().split(" ");
			iSequenceNumber = Integer.parseInt(sSuccessMessage[2].trim());
		}
		catch (Exception e)
		{

			Log.errorHandler("Error occurred in getAccountNumber", e);
		}

		return iSequenceNumber;
	}

	public static Link lnkAddExternalTransferAccount()
	{
		// A "link=" locator matches on the link's visible text, not an XPath.
		return new Link("link=Add External Transfer Account >>");
	}

	public static TextField tfAccountNumberExternal()
	{
		return new TextField("//input[@name='accountNumber']");
	}

	public static TextField tfNoOfDaysHistory()
	{
		return new TextField("//input[@name='acctActNumHistDays']");
	}

	public static TextField tfFinancialInstitution()
	{
		return new TextField("//input[@name='bank']");
	}

	public static TextField tfBankID()
	{
		return new TextField("//input[@name='bankId']");
	}

	public static ListBox lstAccountType()
	{
		return new ListBox("//select[@name='accountType']");
	}

	public static CheckBox chkTransferFromThisAccount()
	{
		return new CheckBox("//input[@name='enableSrc']");
	}

	public static CheckBox chkTransferToThisAccount()
	{
		return new CheckBox("//input[@name='enableDest']");
	}

	public static Button btnPreviewAcntDetails()
	{
		// Same locator as LoanNotes.btnPreviewAccount, so the two widgets find the same button.
		return new Button("//input[@value='Preview Account >>']");
	}

	public static Button btnPreviewAcntDetails3()
	{
		return new Button("//input[@value='Preview Account Details >>']");
	}

	public static Button btnPreviewAcntDetails2()
	{
		return new Button("//input[@name='submit_continue']");
	}

	public static Button btnSubmitAccount()
	{
		return new Button("//input[@name='submit_submit']");
	}

	public static Button btnSubmitAccountDetails()
	{
		return new Button("//input[@value='Submit Account Details >>']");
	}

	public static Button btnSubmitAccount2()
	{
		return new Button("//input[@name='submit_done']");
	}

	public static Button btnSubmitAccount3()
	{
		return new Button("name=submit_done");
	}

	public static Button btnSubmitAccountCreate()
	{
		return new Button("//input[@name='submit_detailDone']");
	}

	public static Button btnCreateNotes()
	{
		return new Button("//input[@name='submit_createNewNote']");
	}

	public static Button btnSubmitNotes()
	{
		return new Button("//input[@name='submit_done']");
	}

	public static Button btnCancelNotes()
	{
		return new Button("//input[@name='submit_cancel']");
	}

	public static TextField tfNoteAccount()
	{
		return new TextField("//input[@name='accountNote']");
	}

	public static Button btnCreateNotesNotePage()
	{
		// Same locator as btnImport; which button it hits depends on the page that is open.
		return new Button("//input[@name='submit']");
	}

	public static Link lnkCrossFirstNote()
	{
		// Position-based XPath that assumes the first note's remove link sits in row 13 of the
		// second table, so layout changes break it.
		return new Link("//table[2]/tbody/tr[13]/td[3]/div[2]/b/a");
	}

	public static Link lnkCancel()
	{
		return new Link("//a[text()='Cancel']");
	}

	public static Link lnkSearchedNote(String noteID)
	{
		// The note ID has to match the link text exactly.
		return new Link("link=" + noteID);
	}

	public static Button btnDeleteNotes()
	{
		return new Button("//input[@name='submit_deleteNotes']");

	}

	public static Link lnkFirstNote()
	{
		// Position-based XPath into row 19 of the second table, tied to the current page layout.
		return new Link("//table[2]/tbody/tr[19]/td[2]/table/tbody/tr[3]/td[3]/a");
	}

	public static ListBox lstProduct()
	{
		return new ListBox("//select[@name='product']");
	}

	public static Button btnCreateCommitmentNote()
	{
		return new Button("//input[@name='submit_createNewComnt']");
	}

	public static Button btnImportCommitmentNote()
	{
		return new Button("//input[@name='submit_importComntsNotes']");
	}

	public static TextField tfCommitmentLoanNote()
	{
		return new TextField("//input[@name='commitment']");
	}

	public static TextField tfNoteInCommitment()
	{
		return new TextField("//input[@name='commitmentNote']");
	}
	
	public static TextField tfSubCommitment()
	{
		return new TextField("//input[@name='subCommitment']");
	}

	public static Button btnCreateNoteInCommitment()
	{
		return new Button("//input[@name='submit_createComntNote']");

	}

	public static Button btnCreateSubCommitment()
	{
		return new Button("//input[@name='submit_createSubComnt']");

	}
	
	
	public static Link lnkFirstNoteInCommitment()
	{
		// Position-based XPath for the first note under a commitment, tied to row 15 of the second
		// table.
		return new Link("//table[2]/tbody/tr[15]/td[3]/div[2]/a");
	}
	
	public static Button btnEditAccount()
	{
		return new Button("//input[@name='submit_edit']");
	}
	
	public static Button btnDeleteCommitment()
	{
		return new Button("//input[@name='submit_deleteCommitment']");
	}
	
	public static Button btnEditAccountCreate()
	{
		return new Button("//input[@name='submit_detailEdit']");
	}


	// ******Import Process=================

	public static Button btnImport()
	{

		return new Button("//input[@name='submit']");
	}

	public static TextField tfImportFile()
	{

		return new TextField("//input[@name='theFile']");
	}

	// =================Edit Account Details==============================

	public static ListBox lstCurrency()
	{

		return new ListBox("//Select[@name='currency.currencyCode']");
	}

	// ===================Lock UnLock Account===========================

	public static Button btnLockAccount()
	{
		return new Button("//input[@value='Lock Account >>']");
	}

	public static Button btnUnLockAccount()
	{
		return new Button("//input[@value='Unlock Account >>']");
	}

	public static CheckBox chkAccountActivity()
	{
		// Index 0 picks the first entry of the irOperations checkbox group.
		return new CheckBox("//input[@name='irOperations[0]']");
	}

	public static StaticText stAccntNumber()
	{
		// getAccountNumber reads this success text and expects the number as its third
		// space-separated word.
		return new StaticText("//*[@id='msgBlockSuccess-successText']");

	}

	/** Read the Top Page Error in Company page */
	public static Table tblPageErrors()
	{
		// The error message block is read as a table, so each error can be checked row by row.
		return new Table("//*[@id='msgBlockError']");
	}
}
