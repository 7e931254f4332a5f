/*
 * Drives the System Application Manager web pages that set up loan commitments and notes for
 * tests. The static strings hold the page headers, hints, error texts and input values that tests
 * type or look for, and the no-argument methods build a new locator-based widget on each call. The
 * four flows create a product or product subtype with both loan entitlements, create an account
 * under a product, and go from company search either into adding a new account or into note
 * creation for an existing one. createAccountForNote selects its product by name, so that product
 * has to exist first. Each flow catches any exception and hands it to Log.errorHandler instead of
 * throwing it on.
 */
package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

import org.openqa.selenium.By;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMProduct;

public class LoanNotes
{

	public static String sCreatedAccountID;

	public static String sLoanCommitmentHeader = "Loan Commitments / Sub-Commitments / Notes";
	public static String sLoanCommitmentNoteHeader = "Create Loan Commitments/Notes";
	public static String sEditLoanCommitmentHeader = "Edit Loan Commitments/Notes";
	public static String sEditAccountHeader = "Edit Account Details";

	public static String sErrorBlankCommitment = "Commitment is required";

	/** Invalid commitment, sub-commitment and note values */
	public static String sInvalidCommitment = "ABCDASDFGGG";
	public static String sInvalidSubCommitment = "ASDFGHKJLO";
	public static String sInvalidNote = "ASDFGHJKLKJH";

	public static String sErrorInvalidCommitment = "Value in Commitment is invalid";
	public static String sErrorInvalidSubCommitment = "Value in Sub-Commitment is invalid";
	public static String sLoanReportingInFeatureEnablement = "Enhanced Loan Reporting";
	public static String sHintEnhancedLoanReport = "Enhanced Loan Reporting only supports the display of loan balance and transaction information via real-time (does not support BAI/SWIFT format)";

	public static String sErrorPriorDayDetailMaxSearch1 = " Prior Day Details Maximum Search days cannot exceed Posted Transaction days.";
	public static String sErrorPriorDayDetailMaxSearch2 = "Prior Day Details Maximum Search days must be equal to or greater than Default Date Range past.";
	public static String sErrorDafaultDateRange1 = "Default Date Range cannot exceed Posted Transactions days.";
	public static String sErrorDafaultDateRange2 = "Default Date Range cannot exceed Current Day/Pending Transactions days.";
	
	public static String sPriorDayDetailLabel="Prior Day Details Maximum Search:";
	public static String sHintFastLoadOnLogin="Additionally, this setting will automatically update transactions when a user selects";
	public static String sHintRealTimeData="The URL address where the system should go to retrieve real-time data";
	public static String sLabelRealTimeURL="Real-Time URL:";
	
	
	public static String sImportCommitmentPageTitle = "Import Commitments / Notes - System Application Manager";
	public static String sHintImportCommitment = "Use this screen to import commitments / notes to an account";
	public static String sHintCreateNote = "Use this screen to create notes for an account";
	public static String sHintEditNote = "Use this screen to remove individual notes or create new notes for an account";
	public static String sHintAccountDetail = "Use this screen to administer the details associated with an account";

	/**
	 * Non-final and static, so a value set by one test stays visible to every later caller in the
	 * same run.
	 */
	public static String sTestCaseDescription;

	public static String sMandatoryNote = "Note is required";
	public static String sOneNoteRequired = "At least one Note is required";

	public static String sEditLoanNote = "Edit Loan Notes";
	public static String sTitleEditLoanNote = "Edit Loan Notes - System Application Manager";
	public static String sEditProdSubType = "Edit Product Subtype";
	public static String sLoanCommitment = "Loan Commitments";
	public static String sLoanNotes = "Loan Notes";

	public static String sCreateSubTypeProduct = "Create Product Subtype";

	public static String sAccActivityDefaultRange = "Account Activity Default Date Range";
	public static String sDefaultDateRange = "Default Date Range:";
	public static String sEnrollCompany = "Enroll Company:";	
	public static String sPostedTrnRealTimeURL = "Posted Transaction Real-time URL";
	public static String sAccountDetails = "Account Details";
	public static String sEditAccountDetails = "Edit Account Details";

	/** Currency */
	public static String sAvilableCurrUSD = "USD US Dollar";
	public static String sAvilableCurrEUR = "EUR European Union euro";

	/** Positive Pay Cutoff Time */
	public static String sPosPayCutOffTime = "00:01";

	/** Account Activity Max Search */
	public static String sAcctActMaxSearch = "30";

	
	/* Create sub type product with loan note entitlement */

	public static void createSubTypeProductWithLoanNoteEntitlement(String randomSubTypeProduct)
	{
		Log.logScriptInfo("*** Started createSubTypeProductWithLoanNoteEntitlement() ***");

		try
		{
			// Waiting for the Create Product Subtype link before clicking keeps the click from
			// landing on a page that has not finished loading.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProductSubtype().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.lnkCreateProductSubtype().click();

			// The preview button being visible is the sign that the subtype form is ready for the
			// name to be typed.
			SAMProduct.btnPreviewSubProduct().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.tfProductName().setText(randomSubTypeProduct);

			SAMProduct.chkLoanCommitment().check();
			SAMProduct.chkLoanNotes().check();

			SAMProduct.btnPreviewSubProduct().click();

			SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.btnSubmitSubtype().click();

			// A link with the new subtype's name shows that the submit went through and the
			// product list is shown again.
			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationMedTO);

			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

			// validateTextExists above waits up to the medium timeout for the message; this plain
			// check then picks between an info log and an errorHandler call.
			if (Browser.textExists("Successful Submit"))
			{
				Log.logScriptInfo("Subtype product with loan note entitlement created successfully");
			}
			else
			{
				Log.errorHandler("Error occured while creating sub type product with loan notes entitlement");
			}

			Log.logScriptInfo("*** Completed createSubTypeProductWithLoanNoteEntitlement() ***");

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in createSubTypeProductWithLoanNoteEntitlement", e);
		}

	}

	/* Create account with loan enabled product */

	public static void createAccountForNote(String randomAccount, String randomProduct)
	{
		Log.logScriptInfo("*** Started createAccountForNote() ***");

		try
		{
			// The company always comes from UOBSetup.gsUOBCorpId, so every account made here lands
			// under that one company whatever the arguments are.
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);

			SAMCompany.lnkAddAccount().click();
			// accountDataFill uses randomAccount as both ID and name, puts in SAMAccount's fixed
			// currency and FIID values, selects randomProduct and clicks through the first preview
			// and submit; the detail preview and submit below finish the creation.
			SAMAccount.accountDataFill(randomAccount, randomProduct);

			SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationMedTO);
			SAMAccount.btnPreviewAcntDetails3().click();

			SAMAccount.btnSubmitAccountCreate().waitForVisibility(Log.giAutomationNormalTO);
			SAMAccount.btnSubmitAccountCreate().click();

			// Success is judged only by the Add Account link showing up again on the company's
			// account list.
			SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationNormalTO);

			if (SAMCompany.lnkAddAccount().isElementPresent())
			{
				Log.logScriptInfo("Account created successfully with loan enabled product");
			}
			else
			{
				Log.errorHandler("Error occured while creating account with loan enabled product");
			}

			Log.logScriptInfo("*** Completed createAccountForNote() ***");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured while creating account with loan enabled product", e);
		}

	}

	/* Creating product with loan and commitment entitlements */

	public static void createProductWithLoanNoteEntitlement(String sProduct)
	{
		Log.logScriptInfo("*** Started createProductWithLoanNoteEntitlement() ***");

		try
		{
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProduct2().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.lnkCreateProduct2().click();

			SAMProduct.tfProductName().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.tfProductName().setText(sProduct);

			SAMProduct.tfProductCode().waitForVisibility(Log.giAutomationNormalTO);
			// The product name is typed in as the product code as well.
			SAMProduct.tfProductCode().setText(sProduct);

			SAMProduct.lnkEditSupportCurrencyList().click();
			SAMProduct.lstAvailableCurrencies().waitForVisibility(Log.giAutomationNormalTO);

			// A currency is moved across only while it is still in the available list, so none is
			// selected that is missing; for example, if USD is already supported, only EUR gets
			// added.
			if (SAMProduct.lstAvailableCurrencies().getListValues().contains(sAvilableCurrUSD))
			{
				SAMProduct.lstAvailableCurrencies().selectItem(sAvilableCurrUSD);
				SAMProduct.btnAddCurrency().click();
			}

			// The list is read again here because the USD move above may have changed its
			// contents.
			if (SAMProduct.lstAvailableCurrencies().getListValues().contains(sAvilableCurrEUR))
			{
				SAMProduct.lstAvailableCurrencies().selectItem(sAvilableCurrEUR);
				SAMProduct.btnAddCurrency().click();
			}

			SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnSubmitEditCurrencyList().click();

			// The fixed values "00:01" and "30" come from the constants above.
			SAMProduct.tfPositivPayCutOffTime().setText(sPosPayCutOffTime);
			SAMProduct.chkLoanNotes().check();
			SAMProduct.chkLoanCommitment().check();
			SAMProduct.tfAcctActvityMaxSearch().setText(sAcctActMaxSearch);

			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.btnSubmitProduct().click();

			// The Create Product link comes back once the submit has finished, and only after that
			// is the success text checked.
			SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists("Successful Submit"))
			{
				Log.logScriptInfo(sProduct + " product created successfully with loan and commitment entitlements");
			}
			else
			{
				Log.errorHandler("Error occured while creating product " + sProduct + " with loan and commitment entitlements");
			}

			Log.logScriptInfo("*** Completed createProductWithLoanNoteEntitlement() ***");
		}
		catch (Exception e)
		{
			{
				Log.errorHandler("Error occured while creating product " + sProduct + " with loan and commitment entitlements", e);
			}
		}

	}

		public static TextField tfSearchFor()
		{
			return new TextField("name=columnValue");
		}
		
		public static Button btnAccountsImg()
		{
			return new Button("//*[@id='exp_1']/img");
		}
		
		public static Button btnAddAccounts()
		{
			return new Button("//input[@name='submit_addAccount']");
		}
		
		public static Button btnSearch()
		{
			return new Button("name=submit_search");
		}
		
		public static TextField tfAccountId()
		{
			return new TextField("//input[@name='accountId']");
		}
		
		public static TextField tfAccountName()
		{
			return new TextField("//input[@name = 'accountName']");
		}
		
		public static ListBox lstCurrency()
		{
			return new ListBox("//select[@name='currency.currencyCode']");

		}
		
		public static TextField tfAccountFIID()
		{
			return new TextField("//input[@name = 'fiId']");
		}
		
		public static ListBox lstFIIDType()
		{
			return new ListBox("//select[@name='fiIdTypeEnumValue']");

		}
		
		public static Button btnPreviewAccount()
		{
			return new Button("//input[@value='Preview Account >>']");
		}
		
		public static Button btnSubmitAccount()
		{
			return new Button("name=submit_done");
		}
		
		/* First Account link in Edit company screen  */
		
		public static Link lnkFirstAccount()
		{
			// A position-based XPath that takes the link in the first cell of the table's second
			// row, so it depends on the Accounts table keeping that layout.
			return new Link("//*[@id='item_1']/table/tbody/tr[2]/td[1]/a");
		}
		
		/* Account link with the given account ID in Edit company screen  */
		
		public static Link lnkFirstAccount(String sAccountID)
		{
			// The account ID is placed inside a single-quoted XPath literal and has to match the
			// link text exactly; an ID that holds a single quote gives an invalid XPath.
			return new Link("//a[text()='" + sAccountID + "']");
		}
		
		public static Button btnCreateNotes()
		{
			return new Button("name=submit_createComntsNotes");
		}
		
		
		/** This method will navigate to edit company page in system application manager, to add loans and notes for new accounts */
		
		public static void navigateToAddLoanNotesNewAccount(String sSearchByValue, Map<String, String> loanNotes)
		{
			// Precondition: a page with the company search box must already be open, since this
			// method waits for the search button but does not go home first.
			Log.logScriptInfo("*** Started navigateToAddLoanNotesNewAccount() ***");

			try
			{
				btnSearch().waitForVisibility(Log.giAutomationLongTO);

				tfSearchFor().setText(sSearchByValue);
				btnSearch().click();

				// After the search, the company is opened through the raw driver by exact link
				// text, so sSearchByValue must equal the company name as it is shown.
				SAMCompanyApplib.lnkComapnyName().waitForVisibility(Log.giAutomationShortTO);

				SeleniumCore.driver.findElement(By.linkText(sSearchByValue)).click();

				// Clicking this image opens the Accounts section, which is where the Add Accounts
				// button shows up.
				btnAccountsImg().waitForVisibility(Log.giAutomationLongTO);
				btnAccountsImg().click();
				btnAddAccounts().waitForVisibility(Log.giAutomationLongTO);
				btnAddAccounts().click();
				
				tfAccountId().waitForVisibility(Log.giAutomationLongTO);
				// loanNotes has to hold the keys AccountId, AccountName, FIID and FIIDType; a
				// missing key hands null to the widget.
				tfAccountId().setText(loanNotes.get("AccountId"));
				tfAccountName().setText(loanNotes.get("AccountName"));
				tfAccountFIID().setText(loanNotes.get("FIID"));
				// Picks by the visible label, so FIIDType needs the text exactly as the list shows
				// it, such as SAMAccount.sFIIDType.
				lstFIIDType().selectByLabel(loanNotes.get("FIIDType"));
				btnPreviewAccount().click();
				btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitAccount().click();
				// Only the ending of the page's success message is checked, so any account wording
				// before it still matches.
				Browser.validateTextExists("was added successfully.", Log.giAutomationLongTO);
				
				Log.logScriptInfo("*** Completed navigateToAddLoanNotesNewAccount() ***");

			}
			catch (Exception e)
			{
				// The same message is logged for any failure in the flow, not only when the
				// company search finds nothing.
				Log.errorHandler("company not existed ", e);
			}

		}
		
		
				/** This method will navigate to edit company page, to add loans and notes for existing accounts */
				
				public static void navigateToAddLoanNotesToExistingAcccount(String sSearchByValue, Map<String, String> loanNotes)
				{
					Log.logScriptInfo("*** Started navigateToAddLoanNotesToExistingAcccount() ***");

					try
					{
						btnSearch().waitForVisibility(Log.giAutomationLongTO);

						tfSearchFor().setText(sSearchByValue);
						btnSearch().click();

						SAMCompanyApplib.lnkComapnyName().waitForVisibility(Log.giAutomationShortTO);

						SeleniumCore.driver.findElement(By.linkText(sSearchByValue)).click();

						btnAccountsImg().waitForVisibility(Log.giAutomationLongTO);
						btnAccountsImg().click();
						btnAddAccounts().waitForVisibility(Log.giAutomationLongTO);
						// Waiting for Add Accounts only confirms that the section is open; the
						// existing account is then opened through its ID link rather than by
						// adding one.
						lnkFirstAccount(loanNotes.get("AccountId")).click();
						btnCreateNotes().waitForVisibility(Log.giAutomationLongTO);
						// The flow ends on the note creation page without submitting, so the
						// caller fills in and submits the note.
						btnCreateNotes().click();
						
						Log.logScriptInfo("*** Completed navigateToAddLoanNotesToExistingAcccount() ***");

					}
					catch (Exception e)
					{
						Log.errorHandler("company not existed ", e);
					}

				}
								
}
