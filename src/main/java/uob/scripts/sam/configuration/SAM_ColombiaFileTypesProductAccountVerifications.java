/*
 * Drives the SAM admin web pages through Selenium to check the three Electronic File Delivery
 * Colombia checkboxes on products, on accounts and on a user's account access. setUp starts the
 * browser and logs in once. The single test first calls setPreconditions, which loads spreadsheet
 * rows into shared maps, applies feature-enablement and COS defaults, and creates three products,
 * each with one account. Six test cases then run in order against those shared fields. The two
 * account cases depend on each other's end state, and the two user cases rely on the entitled and
 * non-entitled accounts built in setup. Most select and verify helpers first require all three
 * checkboxes to be visible, then act on a mode string.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Accounts;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_ConfigurationProducts;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Holds the data each step passes to the next in instance fields rather than return values, so the
 * order of calls matters: setPreconditions must fill the maps and IDs before any test case touches
 * them.
 */
public class SAM_ColombiaFileTypesProductAccountVerifications {

	/**
	 * Prefix put in front of every test-case name and error message logged by this class.
	 */
	String sTestDescription = "GBS-34921:";
	/**
	 * Product names, user IDs and account IDs. setPreconditions and the test cases fill these, and
	 * later cases read them back; for example, TC#3 and TC#4 both edit sAccountID.
	 */
	String sEFDColombiaEntitledProduct, sEFDColombiaNonEntitledProduct, sCompanyUserNonEntitled, sCompanyUserEntitled,
			sAccountID, sAccountIDEntitled, sAccountIDNonEntitled;
	/**
	 * Each map holds one spreadsheet row keyed by column. Test cases overwrite single keys, such
	 * as name, code, account ID, product or UserID, before reusing the row, so every later read
	 * sees the most recent value.
	 */
	Map<String, String> hmCreateProduct, hmAddAccount, hmCreateUser;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the product and account rows
	 * come from the same workbook.
	 */
	final String sTEST_PRODUCT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_PRODUCT_SHEETNAME = "Product";
	final String sTEST_USER_FILENAME = "CreateUser";
	final String sTEST_USER_SHEETNAME = "UserDetails";
	final String sTEST_ACCT_SHEETNAME = "Account";
	/**
	 * The temporary password is the base UI password plus a date-based random value. The next line
	 * keeps its first five characters and appends another date-based value, which requires the
	 * combined string to be at least five characters long.
	 */
	String sTempPassword = OB_UI_Strings.sPassword + Randomize.genDateBasedRandVal(3);
	// Passwordformat:(alphanumerical<=5digits)(numerical of max3digit)
	String sPassword = sTempPassword.substring(0, 5) + Randomize.genDateBasedRandVal(3);

	/**
	 * Built when the object is created, while sCompanyUserEntitled is still unset. TC#6 rebuilds
	 * it with String.format once the entitled user ID is known, and only then uses it.
	 */
	String sMessage = String.format(SAM_ConfigurationProducts.sAcctEntitlementsSuccess, sCompanyUserEntitled,
			UOBSetup.gsUOBCorpName);

	/**
	 * Runs once before the test. It is static, so only static state such as the Log globals and
	 * the browser session can be set up here.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// In a static method there is no this.getClass(), so the name comes from the stack.
		// Element 0 is the getStackTrace frame and element 1 is setUp itself, whose class name is
		// this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "GBS-34921: EFD Colombia File Types option verifications for Product,Account";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the fully qualified class name into a backslash path under the project path; for
		// example, uob.scripts.sam.configuration.X becomes uob\scripts\sam\configuration\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log must be initialised before logBanner and before any test case logs anything.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// Starts the browser session that SeleniumCore.driver and every page helper below work
		// against. The SAM login after it needs that session to exist.
		Browser.start();
		// Load UOB Datasets
		UOBSetup.loadUOBProperties();
		// Login sam
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	/**
	 * One JUnit test runs all six test cases in sequence. Every case except TC#3 has its own
	 * try/catch, so a failure there is logged and the next case still runs.
	 */
	@Test
	public void testColombiaFileTypesProductAccountVerifications() {

		// Catches whatever the inner blocks do not. An exception thrown in setPreconditions or in
		// TC#3 lands here, and any later test cases are skipped.
		try {
			// *********************************************************************************************
			//
			// Function Name : Product, Account, User creation from Sam
			//
			// *********************************************************************************************
			// Product-1
			Log.startTestCase(sTestDescription + "TC#1 - 1381374 - SubmitProduct_EnableColombianfiletypesParameters_I5_UOB5.1.2");

			// Must run first. It populates hmCreateProduct, hmAddAccount and hmCreateUser, which
			// are still null until then, and creates the three accounts used by TC#3 to TC#6.
			setPreconditions();
			// start of TC#1-----------1381374-----------------------------
			try{
			// Gives the reused product row a fresh name and code so each run creates a new product
			// instead of colliding with one from setup or an earlier case.
			hmCreateProduct.put(SAMProduct.sProductsName, "Prod" + Randomize.genDateBasedRandVal(5) + Randomize.generateRandomInt(2));
            hmCreateProduct.put(SAMProduct.sProductsCode, Randomize.genDateBasedRandVal(7) + Randomize.generateRandomInt(3));
			SAMProduct.navigateToProductPageInSAM();
			// enter product details

			SAM_ConfigurationProducts.enterMandatoryProductData(hmCreateProduct);

			// uncheck the General Payment options 'Positive Pay' & 'ACH Positive Pay' if checked
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sPositivePay)
					.ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sPositivePay)
						.click();
			// Positive Pay and ACH Positive Pay are cleared only when currently ticked, because
			// click() toggles the box. An unconditional click would tick an unticked one.
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sACHPositivePay)
					.ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sACHPositivePay)
						.click();

			/**
			 * checks the Electronic file delivery Colombia options for the product
			 *
			 */
			selectEFDColombiaProductOptions(SAM_ConfigurationProducts.sChecked);

			/**
			 * verify the Electronic file delivery Colombia options for the product on 'Preview Product page'
			 *
			 */
			verifyEFDColombiaOptionsProductPreview(SAM_ConfigurationProducts.sChecked);

			// verify the Product is created successfully
			Browser.validateTextExists(SAM_ConfigurationProducts.sProduct + hmCreateProduct.get(SAMProduct.sProductsName)
					+ SAM_ConfigurationProducts.sCreateSuccess, Log.giAutomationLongTO);
			// click on edit link of the new created product and verify the EFD Colombia option status
			SAMProduct.lnkEditNewProduct(hmCreateProduct.get(SAMProduct.sProductsName))
					.waitForVisibility(Log.giAutomationLongTO);
			// Opens the product just created in edit mode. The status check that follows reads the
			// saved state, not the values entered on the create form.
			SAMProduct.lnkEditNewProduct(hmCreateProduct.get(SAMProduct.sProductsName)).click();
			/**
			 * verify EFD Colombia option status
			 */

			verifyEFDColombiaProductOptionsStatus(SAM_ConfigurationProducts.sChecked);

			/**
			 * unchecks the Electronic file delivery Colombia options for the product
			 *
			 */
			selectEFDColombiaProductOptions(SAM_ConfigurationProducts.sUnChecked);

			/**
			 * verify changes are displayed in 'Preview Product page'
			 *
			 */
			verifyEFDColombiaOptionsProductPreview(SAM_ConfigurationProducts.sUnChecked);
			// verifyEFDColombiaOptionsProductPreview has already clicked Submit, so this looks for
			// the modify-success text for the same product name rather than the create text.
			Browser.validateTextExists(SAM_ConfigurationProducts.sProduct + hmCreateProduct.get(SAMProduct.sProductsName)
					+ SAM_ConfigurationProducts.sModifySuccess, Log.giAutomationLongTO);

			
			}
			catch (Exception e)
			{

				// Logs the failure without the exception object. TC#2 then starts a fresh product,
				// so a half-finished TC#1 product does not block it.
				Log.errorHandler(
						"Error occurred in :" + sTestDescription + "1381374-SubmitProduct_EnableColombianfiletypesParameters_I5_UOB5.1.2");
				
			}

			
			
			
			// end of TC#1-----------1381374-----------------------------

			// start of TC#2-----------1381375-----------------------------
			// Product-2
			Log.startTestCase(sTestDescription + "TC#2 - 1381375 - SubmitProduct_DisableColombianfiletypesParameters_I5_UOB5.1.2");
			// Mirrors TC#1 with the states reversed: the product is created with all three options
			// cleared, then edited to tick them.
			try{
			// Overwrites the name and code again; without this, the create would reuse TC#1's
			// product name.
			hmCreateProduct.put(SAMProduct.sProductsName, "Prod" + Randomize.genDateBasedRandVal(5) + Randomize.generateRandomInt(2));
            hmCreateProduct.put(SAMProduct.sProductsCode, Randomize.genDateBasedRandVal(7) + Randomize.generateRandomInt(3));
			SAMProduct.navigateToProductPageInSAM();
			// enter product details

			SAM_ConfigurationProducts.enterMandatoryProductData(hmCreateProduct);

			// uncheck the General Payment options 'Positive Pay' & 'ACH Positive Pay' if checked
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sPositivePay)
					.ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sPositivePay)
						.click();
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sACHPositivePay)
					.ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sACHPositivePay)
						.click();

			/**
			 * unchecks the Electronic file delivery Colombia options for the product
			 *
			 */
			selectEFDColombiaProductOptions(SAM_ConfigurationProducts.sUnChecked);

			/**
			 * verify the Electronic file delivery Colombia options for the product on 'Preview Product page'
			 *
			 */
			verifyEFDColombiaOptionsProductPreview(SAM_ConfigurationProducts.sUnChecked);

			// verify the Product is created successfully
			Browser.validateTextExists(SAM_ConfigurationProducts.sProduct + hmCreateProduct.get(SAMProduct.sProductsName)
					+ SAM_ConfigurationProducts.sCreateSuccess, Log.giAutomationLongTO);

			// click on edit link of the new created product and verify the EFD Colombia option status
			SAMProduct.lnkEditNewProduct(hmCreateProduct.get(SAMProduct.sProductsName))
					.waitForVisibility(Log.giAutomationLongTO);
			// waitForVisibility on the edit link must finish before this click. The link only
			// shows up after the success page from the submit has loaded.
			SAMProduct.lnkEditNewProduct(hmCreateProduct.get(SAMProduct.sProductsName)).click();
			

			/**
			 * verify EFD Colombia option status
			 */

			verifyEFDColombiaProductOptionsStatus(SAM_ConfigurationProducts.sUnChecked);

			/**
			 * checks the Electronic file delivery Colombia options for the product
			 *
			 */
			selectEFDColombiaProductOptions(SAM_ConfigurationProducts.sChecked);

			/**
			 * verify changes are displayed in 'Preview Product page'
			 *
			 */
			verifyEFDColombiaOptionsProductPreview(SAM_ConfigurationProducts.sChecked);
			// Confirms that the edit which ticked the options was submitted. The earlier preview
			// check already verified the "enabled for" texts.
			Browser.validateTextExists(SAM_ConfigurationProducts.sProduct + hmCreateProduct.get(SAMProduct.sProductsName)
					+ SAM_ConfigurationProducts.sModifySuccess, Log.giAutomationLongTO);

			
			}
			catch (Exception e)
			{

				// Logs the failure with the exception so the stack trace is recorded. TC#3 runs
				// next against the account from setup.
				Log.errorHandler(
						"Error occurred in :" + sTestDescription + "1381375 - SubmitProduct_DisableColombianfiletypesParameters_I5_UOB5.1.2", e);
				
			}
			// end of TC#2-----------1381375-----------------------------
			 
			
			
			
			// start of TC#3-----------1381380-----------------------------
			// Account Edit
			Log.startTestCase(sTestDescription + "TC#3 - 1381380 - EditAccount_ColombianfiletypesParameters_I5_UOB5.1.2");

			// navigate to account edit page
			navigateToEditAccountPage(sAccountID);

			// wait for the account edit page to load
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationLongTO);

			/**
			 * verify EFD Colombia option status for Account
			 */
			verifyEFDColombiaAccountOptionsStatus(SAM_ConfigurationProducts.sChecked);
			/**
			 * unchecks the Electronic file delivery Colombia options for the account
			 *
			 */
			selectEFDColombiaAccountOptions(SAM_ConfigurationProducts.sUnChecked);
			/**
			 * submit edited account and open it again
			 */
			submitEditedAccount(sAccountID);
			/**
			 * verify EFD Colombia option status for Account
			 */
			verifyEFDColombiaAccountOptionsStatus(SAM_ConfigurationProducts.sUnChecked);

			
			// end of TC#3-----------1381380-----------------------------
			// start of TC#4-----------1381381-----------------------------
			Log.startTestCase(sTestDescription + "TC#4 - 1381381 - EditAccount_NoColombianfiletypesParameters_I5_UOB5.1.2");
			
			// Expects the account to start unticked, the state TC#3 left it in. It ticks all three
			// options, submits, and reopens the account to confirm they were saved.
			try{
			// navigate to account edit page
			navigateToEditAccountPage(sAccountID);

			// wait for the account edit page to load
			SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationLongTO);

			/**
			 * verify EFD Colombia option status for Account
			 */
			verifyEFDColombiaAccountOptionsStatus(SAM_ConfigurationProducts.sUnChecked);
			/**
			 * checks the Electronic file delivery Colombia options for the account
			 *
			 */
			selectEFDColombiaAccountOptions(SAM_ConfigurationProducts.sChecked);
			/**
			 * submit edited account and open it again
			 */
			submitEditedAccount(sAccountID);
			/**
			 * verify EFD Colombia option status for Account
			 */
			verifyEFDColombiaAccountOptionsStatus(SAM_ConfigurationProducts.sChecked);
			}
			catch (Exception e) {
				// Logs the failure and moves on to the user cases, which use different accounts.
				Log.errorHandler("Error occurred in :" + sTestDescription + "1381381-EditAccount_NoColombianfiletypesParameters_I5_UOB5.1.2", e);
			}
			// TC#4 ends here
			 
			
			

			// start of TC#5-----------1381384-----------------------------
			// User creation

			Log.startTestCase(sTestDescription + "TC#5 - 1381384 - AddUser_ColombianfiletypesParameters_I5_UOB5.1.2");
			// Creates a user and opens that user's access to the account whose product was created
			// with the options cleared. None of the three options should be shown for that
			// account.
			try {
			// creation of user for nonentitled EFD Colombia service account
			sCompanyUserNonEntitled = "UID1" + (Randomize.genDateBasedRandVal(6));
			// UserID is the only column changed in the user row. The UID1 and UID2 prefixes keep
			// the two users in this run distinct even if their date-based suffixes match.
			hmCreateUser.put("UserID", sCompanyUserNonEntitled);
			SAMCompany.searchAndViewCompany();
			SAM_Companies_Users.createUserEnterMandatoryData(hmCreateUser);
			// navigate to account access page for user1
			SAM_Companies_Users.navigateToEditAccountAccess(sAccountIDNonEntitled);
			// verifies all EFD Colombia options for the account are not available
			verifyAvailabilityEFDColombiaOptionsUser(SAM_ConfigurationProducts.sDisabled);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in :" + sTestDescription + "1381384-AddUser_ColombianfiletypesParameters_I5_UOB5.1.2", e);
			}

			// TC#5 ends here
			 
			
			

			Log.startTestCase(sTestDescription + "TC#6 - 1381385 - AddUser_NoColombianfiletypesParameters_I5_UOB5.1.2");

			// Creates a second user on the entitled account and checks that the three options are
			// offered. It ticks them, saves the access and submits the user, then reopens the
			// user's entitlements to confirm all three were saved as ticked.
			try {
				// creation of user for entitled EFD Colombia service account
				sCompanyUserEntitled = "UID2" + (Randomize.genDateBasedRandVal(6));
				hmCreateUser.put("UserID", sCompanyUserEntitled);
				// Rebuilt here because the success text includes the user ID that was only just
				// generated.
				sMessage = String.format(SAM_ConfigurationProducts.sAcctEntitlementsSuccess, sCompanyUserEntitled,
						UOBSetup.gsUOBCorpName);
				SAMCompany.searchAndViewCompany();
				SAM_Companies_Users.createUserEnterMandatoryData(hmCreateUser);
				// navigate to account access page for user2
				SAM_Companies_Users.navigateToEditAccountAccess(sAccountIDEntitled);

				// Waits for the account access page to load before reading checkbox visibility.
				// Without the wait, isVisible could run too early and report the options as
				// missing.
				SAMUser.btnSave().waitForVisibility(Log.giAutomationLongTO);
				// verify all EFD Colombia options are visible and enabled for entitled account
				verifyAvailabilityEFDColombiaOptionsUser(SAM_ConfigurationProducts.sEnabled);
				// select all the EFD Colombia option for the entitle account
				selectEFDColombiaUserOptions(SAM_ConfigurationProducts.sChecked);

				// save the account access
				SAMUser.btnSave().click();
				// verify the account access is saved successfully
				SAMUser.lstFilter().waitForVisibility(Log.giAutomationLongTO);

				// After the access save, the page shows the filter list and the Save button again.
				// The saved-access text is checked here, and the second Save click then saves the
				// user itself.
				SAMUser.btnSave().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAM_Companies_Users.sAccountAccessSaved, Log.giAutomationLongTO);
				// save the user
				SAMUser.btnSave().click();
				// verify the user is submitted successfully
				SAMCompanyUsersApplib.lnkSubmitUser().waitForVisibility(Log.giAutomationLongTO);
				// The user-submit success message must name this user and the corporate name. The
				// submit link is clicked only after this text is found.
				Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSubmitUser().click();

				// Search and select the user
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpName, SAMCompanyUsersApplib.sSearchBy,
						sCompanyUserEntitled);
				// Click on the user id
				SAMCompanyUsersApplib.lnkUserID(sCompanyUserEntitled).waitForVisibility(Log.giAutomationLongTO);
				// Opens the saved user from the search results. The entitlement view that follows
				// shows what was actually stored, not what the form held before submit.
				SAMCompanyUsersApplib.lnkUserID(sCompanyUserEntitled).click();
				// Click on view entitlements
				SAMUser.btnVeiwEntitlements().waitForVisibility(Log.giAutomationLongTO);
				SAMUser.btnVeiwEntitlements().click();
				// navigate to account access page for user2
				SAM_Companies_Users.navigateToEditAccountAccess(sAccountIDEntitled);
				// verify all EFD Colombia options are Enabled for the account
				verifyEnabledEFDColombiaOptionsUser(SAM_ConfigurationProducts.sEnabled);

			}
			catch (Exception e) {

				Log.errorHandler("Error occurred in :" + sTestDescription + "1381385 - AddUser_NoColombianfiletypesParameters_I5_UOB5.1.2", e);
			}

			// TC#6 ends here
			 
			
			
		} catch (Exception e) {
			// Final fallback that logs any failure the per-case handlers did not catch, including
			// failures in setPreconditions.
			Log.errorHandler("Error occurred in SAM_ColombiaFileTypesProductAccountVerifications", e);
		}
	}

	// method to create a new EFD Colombia entitled product
	public String createEFDColombiaEntitledProduct(Map<String, String> hmCreateProduct, String sEnabledOption) {
		// Fills a product form from the map, clears the two Positive Pay options if ticked, and
		// sets the three Colombia options to sEnabledOption. It adds the peso currency, clears
		// memo-posted display if ticked, then previews and submits. The name is returned from the
		// map, so the caller gets it even when an error was caught and logged.
		try {
			SAMProduct.navigateToProductPageInSAM();
			// enter product details
			SAM_ConfigurationProducts.enterMandatoryProductData(hmCreateProduct);
			// uncheck the General Payment options 'Positive Pay' & 'ACH Positive Pay' if checked
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sPositivePay)
					.ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sPositivePay)
						.click();
			if (SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sACHPositivePay)
					.ischecked())
				SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sACHPositivePay)
						.click();
			// Any mode other than sChecked, compared without case, clears the options. Passing
			// sUnChecked is how setPreconditions builds the non-entitled product.
			selectEFDColombiaProductOptions(sEnabledOption);
			// add currency to product
			SAM_ConfigurationProducts.addCurrency(hmCreateProduct.get(SAMProduct.sProductsName),
					SAM_ConfigurationProducts.sCurrencyPeso);
			// memo posted transactions
			if (SAMProduct.chkMemoPostedTransactionDisplay().ischecked())
				SAMProduct.chkMemoPostedTransactionDisplay().click();
			// submitting the product
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationLongTO);
			// Preview must come before Submit; the Submit button only appears on the preview page,
			// which is why each click waits for the next button.
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnSubmitProduct().click();
			// verification for submit
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error creating an EFD Colombia entitled product", e);
		}
		// Returns the name just used, which setPreconditions stores as the product to attach the
		// next account to.
		return hmCreateProduct.get(SAMProduct.sProductsName);
	}

	// method to check the EFD Colombia option checkboxes
	public void selectEFDColombiaProductOptions(String sCheckOption) {
		// Puts the three product-form options into one state: sChecked ticks all of them, and any
		// other value clears them. A box is clicked only when its state differs, because clicking
		// toggles it. If any of the three is not visible, nothing is clicked and an error is
		// logged.
		try {
			if (SAM_ConfigurationProducts
					.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance).isVisible()
					&& SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
							.isVisible()
					&& SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaGiro).isVisible()) {
				// Compared without case, so "CHECKED" and "checked" both take the tick branch.
				// Everything else clears.
				if (sCheckOption.equalsIgnoreCase(SAM_ConfigurationProducts.sChecked)) {
					if (!SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance)
							.ischecked()) {
						// Finds the text node whose whitespace-normalised content equals the
						// option label, then the nearest checkbox before it. On the reverse
						// preceding-sibling axis, [1] is the closest one. The label is placed
						// inside a single-quoted XPath literal, so it must not contain a quote.
						SeleniumCore.driver
								.findElement(By.xpath("//text()[normalize-space(.)='"
										+ SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance
										+ "']/preceding-sibling::input[@type='checkbox'][1]"))
								.click();
					}
					if (!SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
							.ischecked()) {
						SeleniumCore.driver
								.findElement(By.xpath("//text()[normalize-space(.)='"
										+ SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue
										+ "']/preceding-sibling::input[@type='checkbox'][1]"))
								.click();
					}
					if (!SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaGiro).ischecked()) {
						SeleniumCore.driver
								.findElement(By.xpath("//text()[normalize-space(.)='"
										+ SAM_ConfigurationProducts.sEFDColombiaGiro
										+ "']/preceding-sibling::input[@type='checkbox'][1]"))
								.click();
					}
					Log.logScriptInfo("'Electronic File Delivery - Colombia' options are checked for the product");
				} else {
					// Clear branch: clicks only the boxes that are currently ticked, so any
					// already cleared stay cleared.
					if (SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance)
							.ischecked()) {
						SeleniumCore.driver
								.findElement(By.xpath("//text()[normalize-space(.)='"
										+ SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance
										+ "']/preceding-sibling::input[@type='checkbox'][1]"))
								.click();

					}
					if (SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
							.ischecked()) {
						SeleniumCore.driver
								.findElement(By.xpath("//text()[normalize-space(.)='"
										+ SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue
										+ "']/preceding-sibling::input[@type='checkbox'][1]"))
								.click();

					}
					if (SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaGiro).ischecked()) {
						SeleniumCore.driver
								.findElement(By.xpath("//text()[normalize-space(.)='"
										+ SAM_ConfigurationProducts.sEFDColombiaGiro
										+ "']/preceding-sibling::input[@type='checkbox'][1]"))
								.click();
					}
					Log.logScriptInfo("'Electronic File Delivery - Colombia' options are unchecked for the product");

				}
			} else
				Log.errorHandler(
						"One or all of the 'Electronic File Delivery - Colombia' options are not available for the product");

		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in checking the EFD Colombia option checkboxes ", e);
		}
	}

	// method to verify the EFD Colombia option checkbox status
	public void verifyEFDColombiaProductOptionsStatus(String sCheckOption) {
		// Checks the three product option boxes against the expected state. For sChecked all three
		// must be ticked; for any other value all three must be clear. A single mismatch, or any
		// box not visible, is reported through errorHandler.
		try {
			if (SAM_ConfigurationProducts
					.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance).isVisible()
					&& SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue)
							.isVisible()
					&& SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaGiro).isVisible()) {
				// Uses && across all three boxes, so for example ticked, ticked, clear fails the
				// checked case as a whole.
				if (sCheckOption.equalsIgnoreCase(SAM_ConfigurationProducts.sChecked)) {
					if (SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance)
							.ischecked()
							&& SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
									SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue).ischecked()
							&& SAM_ConfigurationProducts
									.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaGiro)
									.ischecked())
						Log.logScriptInfo("All of the EFD Colombia option checkboxes are checked");
					else
						Log.errorHandler("One or all of the EFD Colombia option checkboxes are not checked");

				} else {
					// Negated && requires every box to be clear. One box left ticked sends this to
					// the error branch.
					if (!SAM_ConfigurationProducts
							.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance)
							.ischecked()
							&& !SAM_ConfigurationProducts.chkGenParamOptionCreateProduct(
									SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue).ischecked()
							&& !SAM_ConfigurationProducts
									.chkGenParamOptionCreateProduct(SAM_ConfigurationProducts.sEFDColombiaGiro)
									.ischecked())
						Log.logScriptInfo("All of the EFD Colombia option checkboxes are un-checked");
					else
						Log.errorHandler("One or all of the EFD Colombia option checkboxes are not un-checked");

				}
			} else
				Log.errorHandler(
						"One or all of the 'Electronic File Delivery - Colombia' options are not available for the product");

		}

		catch (Exception e) {

			Log.errorHandler("Error occurred in verification of the EFD Colombia option checkbox status", e);

		}
	}

	// method to verify the EFD Colombia option checkbox changes on preview page
	public void verifyEFDColombiaOptionsProductPreview(String sCheckOption) {
		// Previews the product form, checks the preview text for each option, then submits.
		// Callers must not click Submit again, and they check the create or modify success text
		// afterwards.
		try {
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);

			// The expected preview text is the enabled or not-enabled prefix joined directly to
			// each label. The three labels are checked one after another, each with the long
			// timeout.
			if (sCheckOption.equalsIgnoreCase(SAM_ConfigurationProducts.sChecked)) {
				Browser.validateTextExists(
						(SAM_ConfigurationProducts.sEnabledFor + SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance),
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						(SAM_ConfigurationProducts.sEnabledFor + SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue),
						Log.giAutomationLongTO);
				Browser.validateTextExists(
						(SAM_ConfigurationProducts.sEnabledFor + SAM_ConfigurationProducts.sEFDColombiaGiro),
						Log.giAutomationLongTO);

			}

			else {
				Browser.validateTextExists((SAM_ConfigurationProducts.sNotEnabledFor
						+ SAM_ConfigurationProducts.sEFDColombiaCashCardIssuance), Log.giAutomationLongTO);
				Browser.validateTextExists((SAM_ConfigurationProducts.sNotEnabledFor
						+ SAM_ConfigurationProducts.sEFDColombiaCashCardLoadValue), Log.giAutomationLongTO);
				Browser.validateTextExists(
						(SAM_ConfigurationProducts.sNotEnabledFor + SAM_ConfigurationProducts.sEFDColombiaGiro),
						Log.giAutomationLongTO);

			}
			// The submit happens here, after the preview checks, so a failed text check that does
			// not throw still leaves the product submitted.
			SAMProduct.btnSubmitProduct().click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verification of the EFD Colombia option on Preview page", e);
		}

	}

	// method to create an EFD Colombia enabled account
	public String createEFDColombiaEntitledAccount(Map<String, String> hmAddAccount) {
		// Opens the company and adds an account from the map, which must already hold the account
		// ID and product name set by the caller.
		try {
			SAMCompany.searchAndViewCompany();
			SAMCompanyAccountsApplib.addAccount(hmAddAccount);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating EFD Colombia Entitled Account", e);
		}
		// Returns the ID the caller put in the map, even if adding the account failed and was only
		// logged.
		return hmAddAccount.get(SAMCompanyAccountsApplib.sHmAccountID);

	}

	// method to check the EFD Colombia option checkboxes on account page
	public void selectEFDColombiaAccountOptions(String sCheckOption) throws Exception {

		// Account-page version of the product selector. It uses the account checkbox locators and
		// lets exceptions propagate, so a failure surfaces at the calling test case's catch.
		if (SAM_Companies_Accounts
				.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardIssuance)
				.isVisible()
				&& SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue)
						.isVisible()
				&& SAM_Companies_Accounts.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaGiro)
						.isVisible()) {
			// sChecked ticks the boxes; any other value clears them. Each box is clicked only when
			// its state differs.
			if (sCheckOption.equalsIgnoreCase(SAM_ConfigurationProducts.sChecked)) {
				if (!SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardIssuance)
						.ischecked()) {
					// Finds text nodes that come before a br and contain the label, then the
					// closest checkbox before that text. contains() matches substrings, so a label
					// that is part of a longer label could match more than one text node.
					SeleniumCore.driver
							.findElement(By.xpath(
									"//br//preceding-sibling::text()[contains(.,'"
											+ SAM_Companies_Accounts.sEFDColombiaCashCardIssuance
											+ "')]//preceding-sibling::input[@type='checkbox'][1]"))
							.click();
				}
				if (!SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"//br//preceding-sibling::text()[contains(.,'"
											+ SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue
											+ "')]//preceding-sibling::input[@type='checkbox'][1]"))
							.click();
				}
				if (!SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaGiro).ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"//br//preceding-sibling::text()[contains(.,'" + SAM_Companies_Accounts.sEFDColombiaGiro
											+ "')]//preceding-sibling::input[@type='checkbox'][1]"))
							.click();
				}
				Log.logScriptInfo("'Electronic File Delivery - Colombia' options are checked for the Account");
			} else {
				// Clear branch: clicks only the boxes that are ticked, leaving the rest alone.
				if (SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardIssuance)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"//br//preceding-sibling::text()[contains(.,'"
											+ SAM_Companies_Accounts.sEFDColombiaCashCardIssuance
											+ "')]//preceding-sibling::input[@type='checkbox'][1]"))
							.click();
				}
				if (SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"//br//preceding-sibling::text()[contains(.,'"
											+ SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue
											+ "')]//preceding-sibling::input[@type='checkbox'][1]"))
							.click();
				}
				if (SAM_Companies_Accounts.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaGiro)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"//br//preceding-sibling::text()[contains(.,'" + SAM_Companies_Accounts.sEFDColombiaGiro
											+ "')]//preceding-sibling::input[@type='checkbox'][1]"))
							.click();
				}

				Log.logScriptInfo("'Electronic File Delivery - Colombia' options are unchecked for the Account");
			}
		} else
			Log.errorHandler(
					"All or some of the the 3 EFD Colombia Services are not displayed on the Create/Edit Account page");
	}

	// method to verify the EFD Colombia option checkbox status on account page
	public void verifyEFDColombiaAccountOptionsStatus(String sCheckOption) throws Exception {

		// Expects all three account boxes to be visible, then requires all ticked for sChecked or
		// all clear otherwise. The mismatch messages report which of the two states was expected.
		if (SAM_Companies_Accounts
				.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardIssuance)
				.isVisible()
				&& SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue)
						.isVisible()
				&& SAM_Companies_Accounts.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaGiro)
						.isVisible()) {
			if (sCheckOption.equalsIgnoreCase(SAM_ConfigurationProducts.sChecked)) {
				if (SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardIssuance)
						.ischecked()
						&& SAM_Companies_Accounts
								.chkEFDColombiaServicesAccountDetails(
										SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue)
								.ischecked()
						&& SAM_Companies_Accounts
								.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaGiro)
								.ischecked())

					Log.logScriptInfo("All of the EFD Colombia option checkboxes are checked");
				else
					Log.errorHandler("One or all of the EFD Colombia option checkboxes are not checked");

			} else {
				// The state must be uniform across all three; a mix of ticked and clear always
				// reports an error.
				if (!SAM_Companies_Accounts
						.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaCashCardIssuance)
						.ischecked()
						&& !SAM_Companies_Accounts
								.chkEFDColombiaServicesAccountDetails(
										SAM_Companies_Accounts.sEFDColombiaCashCardLoadValue)
								.ischecked()
						&& !SAM_Companies_Accounts
								.chkEFDColombiaServicesAccountDetails(SAM_Companies_Accounts.sEFDColombiaGiro)
								.ischecked())
					Log.logScriptInfo("All of the EFD Colombia option checkboxes are un-checked");
				else
					Log.errorHandler("One or all of the EFD Colombia option checkboxes are checked");

			}
		} else
			Log.errorHandler(
					"All or some of the the 3 EFD Colombia Services are not displayed on the Create/Edit Account page");

	}

	// method for pre conditions and product / account creation
	public void setPreconditions() throws Exception {
		// Builds the shared data. It reads one spreadsheet row per map, logs in again, applies
		// feature-enablement parameters and COS defaults, then creates three products and an
		// account for each. The first two products have the options ticked and the third has them
		// cleared.
		try {

			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "Feature_Enablement";

			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";

			// Reads one row per sheet by row index. Every key used later, such as product name,
			// code, account ID and product, is overwritten in the map before use.
			Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME,
					46);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME,
					1);

			// The maps are assigned to the fields here. The test cases and helpers that call put
			// on them need this to have run first.
			hmCreateProduct = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME, sTEST_PRODUCT_SHEETNAME, 1);
			hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_PRODUCT_FILENAME, sTEST_ACCT_SHEETNAME, 24);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_SHEETNAME, 1);

			Log.logScriptInfo(
					"--Preconditions: SAM configurations for System Feature Enablement, Company COS, Product, Account--");

			// Logs in a second time, even though setUp already did, so the precondition steps
			// start from a fresh SAM session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Feature-enablement parameters are set and submitted before any product is created.
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// company COS defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			// After the COS defaults are changed, the edit page is opened and Continue is clicked
			// to move past that page before product creation starts.
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();

			// create an EFD Colombia entitled product from config navigation
			hmCreateProduct.put(SAMProduct.sProductsName,
					"Prod" + Randomize.genDateBasedRandVal(5) + Randomize.generateRandomInt(2));
			hmCreateProduct.put(SAMProduct.sProductsCode,
					Randomize.genDateBasedRandVal(7) + Randomize.generateRandomInt(3));
			// The first product has all three options ticked. Its account's ID starts with "0" and
			// becomes sAccountID for TC#3 and TC#4.
			sEFDColombiaEntitledProduct = createEFDColombiaEntitledProduct(hmCreateProduct, SAM_ConfigurationProducts.sChecked);
			// create an EFD Colombia entitled account for EFD Colombia entitled product
			hmAddAccount.put(SAMCompanyAccountsApplib.sHmAccountID, "0" + Randomize.genDateBasedRandVal(9));
			hmAddAccount.put(SAMCompanyAccountsApplib.sHmProduct, sEFDColombiaEntitledProduct);
			// Returns the account ID that was just put in the map, so sAccountID is known even if
			// the add failed.
			sAccountID = createEFDColombiaEntitledAccount(hmAddAccount);

			// create another EFD colombia entitled product and an EFD colombia entitled account
			hmCreateProduct.put(SAMProduct.sProductsName,
					"Prod" + Randomize.genDateBasedRandVal(4) + Randomize.generateRandomInt(3));
			hmCreateProduct.put(SAMProduct.sProductsCode,
					Randomize.genDateBasedRandVal(6) + Randomize.generateRandomInt(4));

			// The prefix "01" keeps this account ID apart from the "0" and "02" accounts created
			// in this method.
			hmAddAccount.put(SAMCompanyAccountsApplib.sHmAccountID, "01" + Randomize.genDateBasedRandVal(8));
			hmAddAccount.put(SAMCompanyAccountsApplib.sHmProduct, sEFDColombiaEntitledProduct);
			// Creates the second ticked product. sEFDColombiaEntitledProduct now holds this new
			// name, replacing the first product's name.
			sEFDColombiaEntitledProduct = createEFDColombiaEntitledProduct(hmCreateProduct, SAM_ConfigurationProducts.sChecked);
			sAccountIDEntitled = createEFDColombiaEntitledAccount(hmAddAccount);

			// create an account under a non EFD Colombia parameters entitled Product
			hmCreateProduct.put(SAMProduct.sProductsName,
					"Prod" + Randomize.genDateBasedRandVal(3) + Randomize.generateRandomInt(4));
			hmCreateProduct.put(SAMProduct.sProductsCode,
					Randomize.genDateBasedRandVal(5) + Randomize.generateRandomInt(5));
			// Passing sUnChecked creates a product with all three options cleared. Its account is
			// the one TC#5 expects to show no Colombia options.
			sEFDColombiaNonEntitledProduct = createEFDColombiaEntitledProduct(hmCreateProduct, SAM_ConfigurationProducts.sUnChecked);
			// The "02" prefix marks the third account. Its product is the cleared one, so
			// hmAddAccount's product key is overwritten again.
			hmAddAccount.put(SAMCompanyAccountsApplib.sHmAccountID, "02" + Randomize.genDateBasedRandVal(8));
			hmAddAccount.put(SAMCompanyAccountsApplib.sHmProduct, sEFDColombiaNonEntitledProduct);
			sAccountIDNonEntitled = createEFDColombiaEntitledAccount(hmAddAccount);

			Log.logScriptInfo("--End of Preconditions--");

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in setting automatic accout association and individual user in COS (checkCOSSettings())",
					e);
		}

	}

	// method to verify the EFD Colombia option on user page for entitled and non entitled accounts
	public void verifyAvailabilityEFDColombiaOptionsUser(String sEnableOption) throws Exception {

		// Waiting for the Payments checkbox shows the access page has loaded before any option
		// visibility is read.
		SAMUser.chkPayments().waitForVisibility(Log.giAutomationLongTO);

		// sEnabled requires all three options to be visible. Any other value requires all three to
		// be hidden, which is how TC#5 checks the non-entitled account.
		if (sEnableOption.equalsIgnoreCase(SAM_ConfigurationProducts.sEnabled)) {
			if (SAM_Companies_Users
					.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
					.isVisible()
					&& SAM_Companies_Users
							.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
							.isVisible()
					&& SAM_Companies_Users.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro)
							.isVisible()) {
				Log.logScriptInfo("All EFD Colombia options are available");
			} else
				Log.errorHandler("One or all of the EFD Colombia options are not available");
		} else {
			// All three must be absent; if even one option is visible, the error branch runs.
			if (!SAM_Companies_Users
					.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
					.isVisible()
					&& !SAM_Companies_Users
							.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
							.isVisible()
					&& !SAM_Companies_Users.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro)
							.isVisible())
				Log.logScriptInfo("None of the EFD Colombia options are available");
			else
				Log.errorHandler("One or all of the EFD Colombia options are available");

		}
	}

	// method to check the EFD Colombia option checkboxes on user page
	public void selectEFDColombiaUserOptions(String sCheckOption) throws Exception {

		// User access-page selector. It requires all three options to be visible, then ticks them
		// for sChecked or clears them otherwise, clicking only boxes whose state differs.
		if (SAM_Companies_Users
				.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
				.isVisible()
				&& SAM_Companies_Users
						.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
						.isVisible()
				&& SAM_Companies_Users.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro)
						.isVisible()) {
			if (sCheckOption.equalsIgnoreCase(SAM_ConfigurationProducts.sChecked)) {
				if (!SAM_Companies_Users
						.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
						.ischecked()) {
					// The outer parentheses with [1] pick the first match in document order across
					// the whole page. The path runs from an element whose text contains the label,
					// up to an ancestor div, to a preceding div's input.
					SeleniumCore.driver
							.findElement(By.xpath(
									"(//*[contains(text(),'"
											+ SAM_Companies_Users.sEFDColombiaCashCardIssuance
											+ "')]/ancestor::div/preceding-sibling::div/input)["
											+ 1 + "]"))
							.click();
				}
				if (!SAM_Companies_Users
						.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"(//*[contains(text(),'"
											+ SAM_Companies_Users.sEFDColombiaCashCardLoadValue
											+ "')]/ancestor::div/preceding-sibling::div/input)["
											+ 1 + "]"))
							.click();
				}
				if (!SAM_Companies_Users
						.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro).ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"(//*[contains(text(),'" + SAM_Companies_Users.sEFDColombiaGiro
											+ "')]/ancestor::div/preceding-sibling::div/input)["
											+ 1 + "]"))
							.click();

				}
				Log.logScriptInfo("'Electronic File Delivery - Colombia' options are checked for the Account");
			} else {
				if (SAM_Companies_Users
						.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"(//*[contains(text(),'"
											+ SAM_Companies_Users.sEFDColombiaCashCardIssuance
											+ "')]/ancestor::div/preceding-sibling::div/input)["
											+ 1 + "]"))
							.click();

				}
				if (SAM_Companies_Users
						.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"(//*[contains(text(),'"
											+ SAM_Companies_Users.sEFDColombiaCashCardLoadValue
											+ "')]/ancestor::div/preceding-sibling::div/input)["
											+ 1 + "]"))
							.click();

				}
				if (SAM_Companies_Users.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro)
						.ischecked()) {
					SeleniumCore.driver
							.findElement(By.xpath(
									"(//*[contains(text(),'" + SAM_Companies_Users.sEFDColombiaGiro
											+ "')]/ancestor::div/preceding-sibling::div/input)["
											+ 1 + "]"))
							.click();

				}

				Log.logScriptInfo("'Electronic File Delivery - Colombia' options are unchecked for the Account");
			}
		} else
			Log.errorHandler(
					"All or some of the the 3 EFD Colombia Services are not displayed on the Create/Edit Account page");
	}

	// method to verify the EFD Colombia option checkbox status on user page for entitled accounts
	public void verifyEnabledEFDColombiaOptionsUser(String sEnableOption) throws Exception {

		// Runs after the user has been saved and reopened. It checks the saved tick state rather
		// than visibility, so the options must already be present on the page.
		SAMUser.chkPayments().waitForVisibility(Log.giAutomationLongTO);
		// sEnabled expects all three ticked; any other value expects all three clear.
		if (sEnableOption.equalsIgnoreCase(SAM_ConfigurationProducts.sEnabled)) {
			if (SAM_Companies_Users
					.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
					.ischecked()
					&& SAM_Companies_Users
							.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
							.ischecked()
					&& SAM_Companies_Users.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro)
							.ischecked()) {
				Log.logScriptInfo("All the EFD Colombia options are checked and enabled");
			} else
				Log.errorHandler("One or all of the EFD Colombia options are not checked and enabled");
		} else {
			// All three must be clear. One ticked box sends this to the error branch.
			if (!SAM_Companies_Users
					.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardIssuance)
					.ischecked()
					&& !SAM_Companies_Users
							.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaCashCardLoadValue)
							.ischecked()
					&& !SAM_Companies_Users.chkEFDColombiaServicesAccountAccess(SAM_Companies_Users.sEFDColombiaGiro)
							.ischecked())
				Log.logScriptInfo("All the EFD Colombia options are unchecked and not enabled");
			else
				Log.errorHandler("One or all of the EFD Colombia options are not unchecked");

		}
	}

	// method to navigate to edit account page
	public void navigateToEditAccountPage(String sAccountID) throws Exception {
		// Opens the company, its Accounts tab, and a search by account ID, then clicks the
		// matching result. It throws if no match appears, and the caller then waits for the
		// preview button on the edit page.
		SAMCompany.searchAndViewCompany();
		// click the accounts sub menu link
		SAMCompanyAccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
		SAMCompanyAccountsApplib.lnkAccounts().click();

		// select search by as Account ID and search for the required account
		SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
		// The search-by list must be set to account ID before the text is entered, otherwise the
		// same text would be searched as some other field.
		SAMCompany.lstCompanySearchBy().selectByLabel(SAMCompanyAccountsApplib.sAccountIDFilterType);
		SAMCompany.tfSearchFor().setText(sAccountID);
		SAMCompany.btnSearchCompany().click();
		// Wait for page to load;
		Platform.sleep(Log.giAutomationShortTO);
		// waitForVisibility returns a boolean, so a missing result turns into an exception here
		// instead of a failed click.
		if (SAMCompany.lnkSearchedAccount(sAccountID).waitForVisibility(Log.giAutomationLongTO)) {
			SAMCompany.lnkSearchedAccount(sAccountID).click();
		} else {

			// Thrown rather than logged, so the calling test case's catch handles it and stops
			// that case.
			throw new Exception("Account was not found in search results");
		}

	}

	// method to submit the edited account and verify for success
	public void submitEditedAccount(String sAccountID) throws Exception {
		// preview the account in edit
		SAMAccount.btnPreviewAcntDetails2().waitForVisibility(Log.giAutomationLongTO);
		// Edits on the account page are saved only by previewing and then submitting.
		SAMAccount.btnPreviewAcntDetails2().click();

		// submit the account
		if (SAMCompanyAccountsApplib.btnSubmitAccount().waitForVisibility(Log.giAutomationLongTO)) {
			// If the Submit button never appears, the else branch throws; when the preview fails
			// to load, nothing is submitted.
			SAMCompanyAccountsApplib.btnSubmitAccount().click();

			// validate if the edits are saved
			if (OBCommon.verifySuccessfulSubmit()) {

				// After a successful submit, the same account ID is searched again and opened so
				// the caller can read the saved checkbox states. This relies on the search
				// controls being present on the page shown after submit.
				Log.logScriptInfo("Successful submit");
				// search the edited account
				SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lstCompanySearchBy().selectByLabel(SAMCompanyAccountsApplib.sAccountIDFilterType);
				SAMCompany.tfSearchFor().setText(sAccountID);
				SAMCompany.btnSearchCompany().click();
				// Wait for page to load;
				Platform.sleep(Log.giAutomationShortTO);
				// Reopening the account here is what lets verifyEFDColombiaAccountOptionsStatus
				// run straight after this method.
				if (SAMCompany.lnkSearchedAccount(sAccountID).waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompany.lnkSearchedAccount(sAccountID).click();
				} else {

					throw new Exception("Account was not found in search results");
				}

			} else {
				// A failed submit is thrown, and the caller's later status check is skipped.
				throw new Exception("Account changes were not submitted successfully");
			}
		} else {
			throw new Exception("Error in loading the preview page.");
		}

	}

	/**
	 * Runs once after the test finishes, whatever its outcome, and closes logging.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the Log session opened by Log.initialize in setUp.
		Log.terminate();
	}

}
