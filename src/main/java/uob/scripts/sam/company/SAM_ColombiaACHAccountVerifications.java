/*
 * Runs one JUnit scenario against the SAM web UI that checks how the Add Account form validates
 * Colombia ACH accounts. setUp logs in once, and the test then builds a Peso product with all
 * three Electronic File Delivery Colombia options enabled and adds a baseline account under it.
 * Six sub-cases follow, each filling the form from a spreadsheet row with a generated AccountID
 * and checking the error or page text. Each sub-case has its own try/catch, so a failure is logged
 * and the next one still runs. TC#5 and TC#6 are coupled: TC#5 leaves the preview page open and
 * its map, and TC#6 submits it.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAM_Companies_Accounts;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAM_ConfigurationProducts;

/**
 * Script to verify the Colombia ACH account fields in SAM
 * 
 */
public class SAM_ColombiaACHAccountVerifications {

	/**
	 * Each map is one spreadsheet row keyed by column header. hmAddAccount is reloaded and
	 * reassigned in every sub-case, and TC#6 reads whatever TC#5 left in it.
	 */
	Map<String, String> hmCreateProduct, hmAddAccount,
	    hmCreatePayment,hmCreateRecipient;
	/**
	 * Product name and baseline account ID produced during setup and reused by every sub-case.
	 * TC#4 re-enters sAccountID to provoke the duplicate-account error.
	 */
	String sEFDColombiaEntitledProduct,sAccountID;
	/**
	 * Prefix added to every test case title and error message logged by this script.
	 */
	String sTestDescription ="GBS-34923:";
	/**
	 * selectEFDColombiaProductOptions compares its argument case-insensitively with this value,
	 * and any other string, sUnChecked included, makes it uncheck the options.
	 */
	String sChecked="checked";
	String sUnChecked="unchecked";

	/**
	 * Workbook read through Excel.getXlsRowContentAsMap. Row 1 of the Product sheet and rows 3, 4
	 * and 5 of the Account sheet are used.
	 */
	final String sTEST_PRODUCT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_PRODUCT_SHEETNAME = "Product";
	final String sTEST_ACCT_SHEETNAME = "Account";
	
	/**
	 * Runs once before the test. Log's script fields are set before Log.initialize, and the
	 * properties are loaded before loginSAM reads the credentials they fill in.
	 */
	@BeforeClass
	public static void setUp() throws Exception
	{
		// Frame 1 of the current thread's stack is setUp itself, so this yields this class's fully
		// qualified name without needing an instance.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
		    .getClassName();
		Log.gsScriptDescription = "Colombia ACH account field verifications (GBS-34923)";
		Log.gsScriptAuthor = "Alex Morgan";
		// Example: the project path followed by
		// uob\scripts\sam\company\SAM_ColombiaACHAccountVerifications, with dots turned into
		// backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
		    + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
		    UOBSetup.gsUOBSamPassword);
	}

	@Test
	public void testColombiaACHAddAccountVerifications() 
	{
		try
		{
			// Row 1 holds the base product data and row 3 the valid baseline account, which TC#3,
			// TC#4 and TC#5 reload as well.
			hmCreateProduct = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
					sTEST_PRODUCT_SHEETNAME, 1);
			hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
			    sTEST_ACCT_SHEETNAME, 3);
		  
			// The name and code are overwritten with random values so each run creates a new
			// product. The same name is later chosen by label in the account's Product list.
			hmCreateProduct.put("ProductName",
			    "Prod" + Randomize.genDateBasedRandVal(5)+ Randomize.generateRandomInt(2));
			hmCreateProduct.put("ProductCode", Randomize.genDateBasedRandVal(7)+ Randomize.generateRandomInt(3));
			
			// Passing sChecked enables all three EFD Colombia options, and the call returns the
			// product name.
			sEFDColombiaEntitledProduct=createEFDColombiaEntitledProduct(hmCreateProduct,sChecked);
			
			// The baseline ID is a zero followed by genDateBasedRandVal(9). TC#3 varies the prefix
			// and that argument to trigger the ID-number error.
			hmAddAccount.put("AccountID","0"+ Randomize.genDateBasedRandVal(9));
			hmAddAccount.put("Product",sEFDColombiaEntitledProduct);
			// The ID comes back from the map even if creation threw, because
			// createEFDColombiaEntitledAccount returns after its catch.
			sAccountID=createEFDColombiaEntitledAccount(hmAddAccount);
			
			Log.startTestCase(sTestDescription
			    + "TC#1 - 1381082 - AddAccount_ColombiaACH_COPCurrency_I5_UOB5.1.2");

			try
			{
				// Row 4 supplies the FIID type data, and the form must answer with
				// sColombiaFIIDTypeError.
				hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
						sTEST_ACCT_SHEETNAME, 4);
				
				hmAddAccount.put("AccountID","0"+ Randomize.genDateBasedRandVal(9));
				hmAddAccount.put("Product",sEFDColombiaEntitledProduct);
				
				previewCOPACHAccount(hmAddAccount);
				Log.altVerify(SAM_Companies_Accounts.sColombiaFIIDTypeError,
						SAM_Companies_Accounts.stErrorMessageAddAccount().getText(),
						false);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in :"+sTestDescription+
						"1381082-AddAccount_ColombiaACH_COPCurrency_I5_UOB5.1.2",e);
			}
			
			Log.startTestCase(sTestDescription
			    + "TC#2 - 1381083 - AddAccount_ColombiaACH_NonCOPCurrency_I5_UOB5.1.2");
			try
			{
				// Row 5 supplies the currency, and the form must answer with
				// sColombiaCurrencyError.
				hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
						sTEST_ACCT_SHEETNAME, 5);
				
				hmAddAccount.put("AccountID","0"+ Randomize.genDateBasedRandVal(9));
				hmAddAccount.put("Product",sEFDColombiaEntitledProduct);
				
				previewCOPACHAccount(hmAddAccount);
				Log.altVerify(SAM_Companies_Accounts.sColombiaCurrencyError,
						SAM_Companies_Accounts.stErrorMessageAddAccount().getText(),
						false);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in :"+sTestDescription+
						"1381083 - AddAccount_ColombiaACH_NonCOPCurrency_I5_UOB5.1.2",e);
			}
			
			Log.startTestCase(sTestDescription
			    + "TC#3- 1381084 - AddAccount_ColombiaACH_IncorrectAccountID_I5_UOB5.1.2");
			try
			{
				// The valid row 3 is reused, so only the AccountID differs across the three
				// attempts below.
				hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
						sTEST_ACCT_SHEETNAME, 3);
				
				hmAddAccount.put("Product",sEFDColombiaEntitledProduct);
				// First attempt: no leading zero and argument 8.
				hmAddAccount.put("AccountID", Randomize.genDateBasedRandVal(8));
				previewCOPACHAccount(hmAddAccount);
				Log.altVerify(SAM_Companies_Accounts.sColombiaIDNumberError,
						SAM_Companies_Accounts.stErrorMessageAddAccount().getText(),
						false);
				// The form is still open after the failed preview, so only the ID field is retyped
				// and Preview clicked again. The other fields keep their earlier values.
				hmAddAccount.put("AccountID","0"+ Randomize.genDateBasedRandVal(8));
				SAMCompanyAccountsApplib.tfAccountID().setText(hmAddAccount.get("AccountID"));
				SAMCompanyAccountsApplib.btnPreviewAccount().click();
				Log.altVerify(SAM_Companies_Accounts.sColombiaIDNumberError,
						SAM_Companies_Accounts.stErrorMessageAddAccount().getText(),
						false);
				// Third attempt: leading zero with argument 10, which must also give the ID-number
				// error.
				hmAddAccount.put("AccountID","0"+ Randomize.genDateBasedRandVal(10));
				SAMCompanyAccountsApplib.tfAccountID().setText(hmAddAccount.get("AccountID"));
				SAMCompanyAccountsApplib.btnPreviewAccount().click();
				Log.altVerify(SAM_Companies_Accounts.sColombiaIDNumberError,
						SAM_Companies_Accounts.stErrorMessageAddAccount().getText(),
						false);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in :"+sTestDescription+
						"1381084-AddAccount_ColombiaACH_IncorrectAccountID_I5_UOB5.1.2",e);
			}
	
			Log.startTestCase(sTestDescription
			    + "TC#4 - 1381088 - AddAccount_DupliacteAccount Details_SubmitAccount_I5_UOB5.1.2");
			try
			{
				hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
						sTEST_ACCT_SHEETNAME, 3);
					
				// Reuses the baseline account's ID under the same product, so the form must report
				// sDuplicateAccountError.
				hmAddAccount.put("AccountID",sAccountID);
				hmAddAccount.put("Product",sEFDColombiaEntitledProduct);
				previewCOPACHAccount(hmAddAccount);
				Log.altVerify(SAM_Companies_Accounts.sDuplicateAccountError,
						SAM_Companies_Accounts.stErrorMessageAddAccount().getText(),
						false);
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in :"+sTestDescription+
					"1381088-AddAccount_DupliacteAccount Details_SubmitAccount_I5_UOB5.1.2",e);
			}
			
			Log.startTestCase(sTestDescription
			    + "TC#5 - 1381085 - AddAccount_ColombiaACH_PreviewAccount_I5_UOB5.1.2");
			try
			{
				// As in the other cases, AccountID is replaced with a generated value, and this
				// row-3 account is previewed here and then submitted in TC#6.
				hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME,
						sTEST_ACCT_SHEETNAME, 3);
				hmAddAccount.put("AccountID","0"+ Randomize.genDateBasedRandVal(9));
				
				hmAddAccount.put("Product",sEFDColombiaEntitledProduct);
				previewCOPACHAccount(hmAddAccount);
				// Waiting for the Submit button confirms the preview page loaded before its fields
				// are read.
				SAMCompanyAccountsApplib.btnSubmitAccount().waitForVisibility(
					    Log.giAutomationLongTO);
				// The && chain stops at the first field whose trimmed form value differs from the
				// trimmed preview text. The later fields are then not checked, and the else branch
				// logs the failure.
				if (Log.altVerify(hmAddAccount.get("AccountID").trim(),
					    SAM_Companies_Accounts.stAccountDataPreviewAccount(
					        SAM_Companies_Accounts.sAccountID).getText().trim(), true)
					    && Log.altVerify(
					        hmAddAccount.get("AccountName").trim(),
					        SAM_Companies_Accounts
					            .stAccountDataPreviewAccount(
					                SAM_Companies_Accounts.sAccountName).getText()
					            .trim(), true)
					    && Log.altVerify(
					        hmAddAccount.get("Currency").trim(),
					        SAM_Companies_Accounts
					            .stAccountDataPreviewAccount(
					                SAM_Companies_Accounts.sCurrency)
					            .getText().trim(), true)
					    && Log.altVerify(
					        hmAddAccount.get("FIID").trim(),
					        SAM_Companies_Accounts.stAccountDataPreviewAccount(
					            SAM_Companies_Accounts.sFIID).getText().trim(),
					        true)
					    && Log.altVerify(
					        hmAddAccount.get("FIIDtype").trim(),
					        SAM_Companies_Accounts.stAccountDataPreviewAccount(
					            SAM_Companies_Accounts.sFIIDType).getText().trim(),
					        true)
					    && Log.altVerify(
					        hmAddAccount.get("Product").trim(),
					        SAM_Companies_Accounts.stAccountDataPreviewAccount(
					            SAM_Companies_Accounts.sProduct).getText().trim(),
					        true))
					Log.logScriptInfo("The data entered on the 'Add Account' page is reflected correctly on the 'Preview Account' page");
				else
					Log.errorHandler("The data entered on the 'Add Account' page is not reflected correctly on the 'Preview Account' page");
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in :"+sTestDescription+
					"TC#5 - 1381085 - AddAccount_ColombiaACH_PreviewAccount_I5_UOB5.1.2",e);
			}
			
			Log.startTestCase(sTestDescription
			    + "TC#6 - 1381086 - AddAccount_ColombiaACH_SubmitAccount_I5_UOB5.1.2");
			try
			{
				// Depends on TC#5 having left the preview page open. If TC#5 failed before
				// reaching it, this wait fails and the catch below logs TC#6 as an error.
				SAMCompanyAccountsApplib.btnSubmitAccount().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompanyAccountsApplib.btnSubmitAccount().click();
				// The Account Details page's preview button serves as the signal that submission
				// finished loading.
				SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationNormalTO);
				OBCommon.verifySuccessfulSubmit();

				// The same six-field check, run against the Account Details labels, which use
				// their own constants (sAccountIDName, sAcctName and so on).
				if (Log.altVerify(hmAddAccount.get("AccountID").trim(),
						SAM_Companies_Accounts
						.stAccountDataAccountDetails(
								SAM_Companies_Accounts.sAccountIDName)
								.getText().trim(), true)
								&& Log.altVerify(
										hmAddAccount.get("AccountName").trim(),
										SAM_Companies_Accounts
										.stAccountDataAccountDetails(
												SAM_Companies_Accounts.sAcctName)
										.getText().trim(), true)
										&& Log.altVerify(
												hmAddAccount.get("Currency").trim(),
												SAM_Companies_Accounts
												.stAccountDataAccountDetails(
														SAM_Companies_Accounts.sCurrencyName)
														.getText().trim(), true)
														&& Log.altVerify(
																hmAddAccount.get("FIID").trim(),
																SAM_Companies_Accounts
																.stAccountDataAccountDetails(
																		SAM_Companies_Accounts.sFIIDName)
																		.getText().trim(), true)
																		&& Log.altVerify(
																				hmAddAccount.get("FIIDtype")
																				.trim(),
																				SAM_Companies_Accounts
																				.stAccountDataAccountDetails(
																						SAM_Companies_Accounts.sFIIDTypeName)
																						.getText().trim(), true)
																						&& Log.altVerify(
																								hmAddAccount.get("Product")
																								.trim(),
																								SAM_Companies_Accounts
																								.stAccountDataAccountDetails(
																										SAM_Companies_Accounts.sProductName)
																										.getText().trim(),
																										true))
																										Log.logScriptInfo("The data entered on the 'Add Account' page is reflected correctly on the 'Account Details' page");
				else
					Log.errorHandler("The data entered on the 'Add Account' page is not reflected correctly on the 'Account Details' page");
			}catch(Exception e)
			{
				Log.errorHandler("Error occurred in :"+sTestDescription+
					"TC#6 - 1381086 - AddAccount_ColombiaACH_SubmitAccount_I5_UOB5.1.2",e);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in SAM_ColombiaACHAddAccountVerifications",e);
		}
	}
		
	/**
	 * Method to create an EFD Colombia entitled product in SAM
	 * 
	 */
	public String createEFDColombiaEntitledProduct(
	    Map<String, String> hmCreateProduct, String sEnabledOption)
	{
		// Errors are logged rather than thrown, so the caller always receives a name, whether or
		// not the product was saved.
		try
		{

			// The mandatory fields must be filled on the product page before the option checkboxes
			// and the currency can be set.
			SAMProduct.navigateToProductPageInSAM();
			SAM_ConfigurationProducts.enterMandatoryProductData(hmCreateProduct);

			// Uncheck PP and ACH PP options
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
			    SAM_ConfigurationProducts.sPositivePay).ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
				    SAM_ConfigurationProducts.sPositivePay).click();
			// Each click toggles its checkbox, so both positive pay options are clicked only when
			// checked, which leaves them unchecked either way.
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
			    SAM_ConfigurationProducts.sACHPositivePay).ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
				    SAM_ConfigurationProducts.sACHPositivePay).click();

			// Select EFD Colombia options
			selectEFDColombiaProductOptions(sEnabledOption);

			// Adding currency for the product
			SAM_ConfigurationProducts.addCurrency(
			    hmCreateProduct.get("ProductName"),
			    SAM_ConfigurationProducts.sCurrencyPeso);

			// Unchecking 'Display Posted Transactions' if it is checked
			if (SAMProduct.chkMemoPostedTransactionDisplay().ischecked())
			{
				// Checked first for the same reason: clicking toggles, so an unchecked box would
				// be turned on.
				SAMProduct.chkMemoPostedTransactionDisplay().click();
			}

			// A product is saved in two steps, Preview and then Submit, each waiting for its
			// button to appear.
			SAMProduct.btnPreviewProduct().waitForVisibility(
			    Log.giAutomationNormalTO);
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(
			    Log.giAutomationNormalTO);
			SAMProduct.btnSubmitProduct().click();
			OBCommon.verifySuccessfulSubmit();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error creating an EFD Colombia entitled product",e);
		}
		// Read from the map rather than the page, so this is the randomized name set by the test.
		return hmCreateProduct.get("ProductName");
	}

	/**
	 * Method to select EFD Colombia options for product
	 * 
	 */
	public void selectEFDColombiaProductOptions( String sCheckOption)
	{
		try
		{
			// All three options must be visible. Otherwise an error is logged and no checkbox is
			// changed.
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
			    SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance).isVisible()
			    && SAM_ConfigurationProducts
			        .chkGenParamOptionCreateProduct(
			            SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
			        .isVisible()
			    && SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
			        SAM_ConfigurationProducts.sEFDColombiaGiro).isVisible())
			{
				// Checking the checkboxes for EFD Colombia options
				if (sCheckOption.equalsIgnoreCase(sChecked))
				{
					// The state is read through chkGenParamOptionCreateProduct, but the click goes
					// to the nearest checkbox input before the text node whose normalized text
					// equals the option label.
					if (!SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
					    SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance)
					    .ischecked())
						SeleniumCore.driver.findElement(
						    By.xpath("//text()[normalize-space(.)='"
						        + SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance
						        + "']/preceding-sibling::input[@type='checkbox'][1]"))
						    .click();
					if (!SAM_ConfigurationProducts
					    .chkGenParamOptionCreateProduct(
					        SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
					    .ischecked())
						SeleniumCore.driver.findElement(
						    By.xpath("//text()[normalize-space(.)='"
						        + SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue
						        + "']/preceding-sibling::input[@type='checkbox'][1]"))
						    .click();
					if (!SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
					    SAM_ConfigurationProducts.sEFDColombiaGiro).ischecked())
						SeleniumCore.driver.findElement(
						    By.xpath("//text()[normalize-space(.)='"
						        + SAM_ConfigurationProducts.sEFDColombiaGiro
						        + "']/preceding-sibling::input[@type='checkbox'][1]"))
						    .click();

					Log.logScriptInfo("'Electronic File Delivery - Colombia' options are checked for the product");
				}
				// Unchecking the checkboxes for EFD Colombia options
				else
				{
					// Mirror of the branch above: each option is clicked only when checked, so all
					// three end up unchecked.
					if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
					    SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance)
					    .ischecked())
						SeleniumCore.driver.findElement(
						    By.xpath("//text()[normalize-space(.)='"
						        + SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance
						        + "']/preceding-sibling::input[@type='checkbox'][1]"))
						    .click();

					if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
					    SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
					    .ischecked())
						SeleniumCore.driver.findElement(
						    By.xpath("//text()[normalize-space(.)='"
						        + SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue
						        + "']/preceding-sibling::input[@type='checkbox'][1]"))
						    .click();
					if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
					    SAM_ConfigurationProducts.sEFDColombiaGiro).ischecked())
						SeleniumCore.driver.findElement(
						    By.xpath("//text()[normalize-space(.)='"
						        + SAM_ConfigurationProducts.sEFDColombiaGiro
						        + "']/preceding-sibling::input[@type='checkbox'][1]"))
						    .click();

					Log.logScriptInfo("'Electronic File Delivery - Colombia' options are unchecked for the product");
				}
			}
			else
			{
				Log.errorHandler("One or all of the 'Electronic File Delivery - Colombia' options are not available for the product");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checking the EFD Colombia option checkboxes ",e);
		}
	}

	/**
	 * Method to add an account with the EFD Colombia entitled product
	 * 
	 */
	public String createEFDColombiaEntitledAccount(
	    Map<String, String> hmAddAccount)
	{
		try
		{
			// Opens the company page that addAccount starts from.
			SAMCompany.searchAndViewCompany();
			SAMCompanyAccountsApplib.addAccount(hmAddAccount);
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in creating EFD Colombia Entitled Account",e);
		}
		// Returns the map's AccountID whether or not addAccount succeeded.
		return hmAddAccount.get("AccountID");
	}
	
	/**
	 * Fills the Add Account form from the map and clicks Preview without submitting. It has no
	 * catch, so failures go to the calling sub-case's handler.
	 */
	public void previewCOPACHAccount(Map<String, String> hmAddAccount)
	{
		// Every call opens the company again and reaches a fresh Add Account form through the
		// Accounts link.
		SAMCompany.searchAndViewCompany();

		SAMCompanyAccountsApplib.lnkAccounts().waitForVisibility(
		    Log.giAutomationLongTO);
		SAMCompanyAccountsApplib.lnkAccounts().click();
		
		SAMCompanyAccountsApplib.lnkAddAccount().waitForVisibility(
		    Log.giAutomationLongTO);
		SAMCompanyAccountsApplib.lnkAddAccount().click();

		SAMCompanyAccountsApplib.tfAccountID().setText(
		    hmAddAccount.get("AccountID"));
		SAMCompanyAccountsApplib.tfAccountName().setText(
		    hmAddAccount.get("AccountName"));
		// selectByLabel needs the map's Currency, FIIDtype and Product values to match the visible
		// option text exactly.
		SAMCompanyApplib.lstCurrency().selectByLabel(
		    hmAddAccount.get("Currency"));
		SAMCompanyAccountsApplib.tfFiId().setText(hmAddAccount.get("FIID"));
		SAMCompanyAccountsApplib.lstFiIdType().selectByLabel(
		    hmAddAccount.get("FIIDtype"));
		SAMCompanyAccountsApplib.lstProductNew().selectByLabel(
		    hmAddAccount.get("Product"));

		// The caller then reads either the form's error message or the preview page, depending on
		// the case.
		SAMCompanyAccountsApplib.btnPreviewAccount().click();
		
	}
	
	/**
	 * Runs once after the test to close out logging through Log.terminate.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
