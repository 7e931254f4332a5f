/*
 * Runs loan-note UI checks against the SAM product, product subtype and company pages in one
 * logged-in browser session. setUp fills the static Log script fields, opens logging, starts the
 * browser, loads properties and logs in, and it must finish before any case runs; tearDown closes
 * logging and quits the shared Selenium driver. The single test delegates to
 * loanNotesInProductTestCases, which runs eight cases in a fixed order, each opened with
 * Log.startTestCase and wrapped in its own try/catch. Four of the cases create a product or
 * subtype under a generated name, check it on create, preview, edit and delete pages, then confirm
 * the deletion. The static LoanNotes.sTestCaseDescription is overwritten at the start of each case
 * and read back in that case's catch message.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMProduct;

/**
 * Checks the loan note changes on the SAM product, product subtype and
 * company pages.
 */
public class SAMProduct_LoanNotes2 {
	/**
	 * Runs before each test; the order matters because logging must be initialized before anything
	 * is logged, and the login needs credentials that exist only after the properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {
		// getName returns the fully qualified class name, which also drives the test-area path
		// built below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "creating and editing loan notes";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project root, so
		// "uob.scripts.sam.configuration.SAMProduct_LoanNotes2" becomes
		// "uob\scripts\sam\configuration\SAMProduct_LoanNotes2" appended to the current project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// The name, description and test-area fields above are assigned before initialize so it
		// can pick them up.
		Log.initialize();
		Log.logBanner("Create/Edit Loan Notes");
		// Starts the browser that SeleniumCore.driver refers to, and tearDown quits that same
		// driver.
		Browser.start();
		// Loads the UOBSetup fields read later: SAM user and password, the corp id searched in the
		// company case, and the SAM URL typed into the real-time URL field.
		UOBSetup.loadUOBProperties();
		// Every case assumes this logged-in session; none of them logs in again.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	/**
	 * The two fixed ID strings are handed to the helper, whose cases create their own item names
	 * with Randomize.
	 */
	@Test
	public void testReportTeamletTestCases() {

		String randomProduct = "1011125214";
		String randomSubTypeProduct = "1011125357";

		 // All eight cases run inside this one call, so a single JUnit result covers them all and
		 // per-case outcomes exist only in the Log output.
		 loanNotesInProductTestCases(randomProduct, randomSubTypeProduct);
	}

	/**
	 * Logging is closed before the driver quits, so anything a case logs is written before the
	 * browser goes away.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
		SeleniumCore.driver.quit();

	}

	/**
	 * Each case begins with its own navigation (the product page, or the companies link), so even
	 * when an earlier case stops midway the next one starts from a known page. Each catch logs the
	 * description set for its case and does not rethrow the exception, so the following case is
	 * still reached.
	 */
	private static void loanNotesInProductTestCases(String randomProduct,
			String randomSubTypeProduct) {

		// ***********************
		// SAM_EditProductType_ErrorMsgtextChange_UI_I3
		// ***********************
		LoanNotes.sTestCaseDescription = "Loan Note: Error Validation ";
		// The case identifier is appended directly to the description, which ends in a space, to
		// form one log heading.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "SAM_EditProductType_ErrorMsgtextChange_UI_I3_UOB5.1.2");
		// Opens the first existing product and enters a posted transaction history of 30 with a
		// past default date range of 100; the case expects preview to reject this pair and show
		// both sErrorDafaultDateRange messages.
		try {
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkFirstProduct().click();
			// Waiting for the preview button serves as the sign that the edit form has loaded
			// before any field is typed into.
			SAMProduct.btnPreviewProduct().waitForVisibility(
					Log.giAutomationMedTO);
			SAMProduct.tfPostedTranHistory().setText("30");
			SAMProduct.tfDefaultDateRangePast().setText("100");
			SAMProduct.btnPreviewProduct().click();
			// The fixed pause gives the validation messages time to render, because the checks
			// below use only the short Pause1 timeout.
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Both error texts must appear; the product is never submitted, so no data is saved in
			// this case.
			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);
			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);
		} catch (Exception e) {
			// The description is concatenated with no separator, so the message reads "...test
			// caseLoan Note: ..." followed by the exception message.
			Log.errorHandler("Exception occured while executing test case"
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}

		// ***********************
		// SAM_Create-Edit-Preview-Delete_Product_Prior Day Details Maximum
		// Search-Label-FieldHint_UI_I3
		// ***********************
		LoanNotes.sTestCaseDescription = "Loan Note: Prior Day Detial Max search ";
		// Product case: checks the Prior Day Details Maximum Search field and label on the create,
		// preview, edit and delete pages.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "SAM_Create-Edit-Preview-Delete_Product_Prior Day Details Maximum Search-Label-FieldHint_UI_I3_UOB5.1.2");
		try {

			SAMProduct.navigateToProductPageInSAM();
			// One generated value serves as both product name and product code, so the same string
			// can find the product again in the list later.
			String randomProduct98 = Randomize.genDateBasedRandVal();

			SAMProduct.lnkCreateProduct2().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(
					Log.giAutomationMedTO);
			// isVisible only reports the field's state; a missing field is logged through
			// errorHandler and the case carries on.
			if (SAMProduct.tfPriorDayDetailMaxSearch().isVisible()) {
				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on create product page");
			} else {
				Log.errorHandler("Prior Day Details Maximum Search text field is not present on create product page");
			}

			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);

			// Name and code are set from the generated value, while the prior-day field keeps
			// whatever default the create form shows.
			SAMProduct.tfProductName().setText(randomProduct98);
			SAMProduct.tfProductCode().setText(randomProduct98);
			// ACH positive pay is enabled with a 23:59 cut-off and positive pay is unchecked;
			// these are the form settings this product is submitted with.
			SAMProduct.chkACHPositivePay().check();
			SAMProduct.tfACHPositivPayCutOffTime().setText("23:59");
			// The default prior-day value is captured before preview so it can be compared with
			// what the preview page displays.
			String priorDay = SAMProduct.tfPriorDayDetailMaxSearch().getValue();
			SAMProduct.chkPositivePay().uncheck();
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(
					Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);
			// Compares the captured default with the preview page's prior-day text.
			Log.altVerify(priorDay,
					SAMProduct.stPriorDayText().getText(), false);		
			
			SAMProduct.btnSubmitProduct().click();
			// Success is judged by the "Successful Submit" text being present right after the
			// submit click, with no wait.
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("Product created successfully");
			} else {
				Log.errorHandler("Error occured while creating product");
			}
			//Edit and Delete the created product
			SAMProduct.navigateToProductPageInSAM();
			// Locates the new product by its generated name; this only works if the submit above
			// really saved it.
			SAMProduct.lnkSearchedSubTypeProduct(randomProduct98).click();
			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationMedTO);
			
			if (SAMProduct.tfPriorDayDetailMaxSearch().isVisible()) {
				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on edit product page");
			} else {
				Log.errorHandler("Prior Day Details Maximum Search text field is not present on edit product page");
			}
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);
			// Re-reads the value from the edit page so the delete-page comparison uses what was
			// stored, not the earlier default.
			priorDay= SAMProduct.tfPriorDayDetailMaxSearch().getValue();
			SAMProduct.btnDeleteProduct().click();
			
			// These console prints go to standard output, outside the Log report, and show both
			// values when the comparison below fails.
			System.out.println("From Edit page: "+priorDay+" Days in the past");
			System.out.println("From delete page: "+SAMProduct.stPriorDayDetailMaxSearch().getText());
			// Uses the longer Pause2 timeout because the delete page has just been requested.
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,Log.giAutomationPause2TO);
			// The expected text is built as space, value, space, "Days in the past" and must match
			// exactly; a stored value of 10 must read " 10 Days in the past", leading space
			// included.
			if((" "+priorDay+ " " +"Days in the past").equals(SAMProduct.stPriorDayDetailMaxSearch().getText())){
				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in delete product page");
			}else{
				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in delete product page");
			}
			// Confirming the delete removes the product this case created, so repeated runs do not
			// leave products behind.
			SAMProduct.btnDeleteProductConfirm().click();

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}


		// ***********************
		// SAM_Create-Edit-Preview-Delete_ProductSubType_Prior Day Details MaximumSearch-Label-FieldHint_UI_I3
		// ***********************
				LoanNotes.sTestCaseDescription = "Loan Note: Prior Day Detial Max search ";
		// Subtype case: the same prior-day checks as the product case, but the field is set
		// explicitly to 10.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "SAM_Create-Edit-Preview-Delete_ProductSubType_Prior Day Details Maximum Search-Label-FieldHint_UI_I3_UOB5.1.2");
		try {

			SAMProduct.navigateToProductPageInSAM();
			// A subtype gets only a name, with no code field filled in, before preview.
			String randomProduct97 = Randomize.genDateBasedRandVal();
			// Subtype pages use their own preview and submit buttons and a separate prior-day
			// display element, stPriorDayDetailMaxSearchSubtype.
			SAMProduct.lnkCreateProductSubtype().click();
			SAMProduct.btnPreviewSubProduct().waitForVisibility(
					Log.giAutomationMedTO);

			if (SAMProduct.tfPriorDayDetailMaxSearch().isVisible()) {
				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on create product page");
			} else {
				Log.errorHandler("Prior Day Details Maximum Search text field is not present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);

			SAMProduct.tfProductName().setText(randomProduct97);
			// The entered value is read back instead of using the literal, so the comparison
			// follows whatever the field actually holds.
			SAMProduct.tfPriorDayDetailMaxSearch().setText("10");

			String priorDay2 = SAMProduct.tfPriorDayDetailMaxSearch().getValue();
			

			SAMProduct.btnPreviewSubProduct().click();
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);
			
			
			// With the 10 entered above, the preview element must read exactly " 10 Days in the
			// past".
			if((" "+priorDay2+ " " +"Days in the past").equals(SAMProduct.stPriorDayDetailMaxSearchSubtype().getText())){
				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in preview product page");
			}else{
				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in preview product page");
			}
			

			// Submits through the subtype-specific button, then checks the same success text as
			// the product case.
			SAMProduct.btnSubmitSubtype().click();
			if (Browser.textExists("Successful Submit")) {
				Log.logScriptInfo("Subtype Product created successfully");
			} else {
				Log.errorHandler("Subtype occured while creating product");
			}
			//Edit and Delete the created product
			SAMProduct.navigateToProductPageInSAM();
			// The generated subtype name is used to reopen the created subtype from the product
			// page.
			SAMProduct.lnkSearchedSubTypeProduct(randomProduct97).click();
			
			if (SAMProduct.tfPriorDayDetailMaxSearch().isVisible()) {
				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on edit product page");
			} else {
				Log.errorHandler("Prior Day Details Maximum Search text field is not present on edit product page");
			}
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);
			// Re-reads the stored value on the edit page before the delete page is compared
			// against it.
			priorDay2= SAMProduct.tfPriorDayDetailMaxSearch().getValue();
			SAMProduct.btnDeleteProduct().click();
			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel,
					Log.giAutomationPause1TO);
			// Same exact-match rule as on preview, applied to the delete page's subtype element.
			if((" "+priorDay2+ " " +"Days in the past").equals(SAMProduct.stPriorDayDetailMaxSearchSubtype().getText())){
				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in delete product page");
			}else{
				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in delete product page");
			}
			// Confirming removes the subtype this case created.
			SAMProduct.btnDeleteProductConfirm().click();

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		
		
		// ***********************
		// SAM_Create-Edit-Preview-Delete_Product_Default Date Range-Label-FieldHintChange_UI_I3
		// ***********************
		LoanNotes.sTestCaseDescription = "Loan Note: Default Date range ";
		// Product case: checks that the Account Activity Default Date Range text is gone and that
		// the Default Date Range label and its past and future fields are present on every page.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "SAM_Create-Edit-Preview-Delete_Product_Default Date Range-Label-FieldHintChange_UI_I3_UOB5.1.2");
		try {

			// A separate generated value from the earlier cases keeps this product's name distinct
			// from theirs.
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkCreateProduct2().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(
					Log.giAutomationMedTO);
			String randomProduct96 = Randomize.genDateBasedRandVal();
			SAMProduct.tfProductName().setText(randomProduct96);
			SAMProduct.tfProductCode().setText(randomProduct96);
			
			// The condition is inverted: finding the old label text counts as a failure and its
			// absence is logged as a pass.
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);
			
			// Both range fields must be visible before their default values are read.
			SAMProduct.tfDefaultDateRangePast().verifyVisible();
			SAMProduct.tfDefaultDateRangeFuture().verifyVisible();
			// The defaults are captured here because the preview and delete pages show them as
			// read-only text.
			String pastDateRange = SAMProduct.tfDefaultDateRangePast().getValue();
			String futureDateRange = SAMProduct.tfDefaultDateRangeFuture().getValue();
			
			
			// Positive pay is enabled with a 23:59 cut-off and the "today" cut-off option, and ACH
			// positive pay is set the same way, before preview.
			SAMProduct.chkPositivePay().check();
			SAMProduct.tfPositivPayCutOffTime().setText("23:59");
			
			SAMProduct.rbPositivePayCutOffToday().click();

			
			SAMProduct.chkACHPositivePay().check();
			SAMProduct.tfACHPositivPayCutOffTime().setText("23:59");

			
			SAMProduct.btnPreviewProduct().click();
			// The long timeout is used for the product preview here, where the other cases use the
			// medium timeout.
			SAMProduct.btnSubmitProduct().waitForVisibility(
					Log.giAutomationLongTO);
			
			
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on preview product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on preview product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);	
			Log.logScriptInfo(SAMProduct.stDefaultDateRange().getText());
			Log.logScriptInfo(pastDateRange);
			Log.logScriptInfo(futureDateRange);
			// Past and future values are each checked against the same stDefaultDateRange text, so
			// that one element must contain both values.
			Log.altVerify(pastDateRange, SAMProduct.stDefaultDateRange().getText(), false);
			Log.altVerify(futureDateRange, SAMProduct.stDefaultDateRange().getText(), false);
			SAMProduct.btnSubmitProduct().click();
			//Edit and delete
			SAMProduct.lnkSearchedProduct(randomProduct96).waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkSearchedProduct(randomProduct96).click();
			// Waiting for the delete button confirms that the edit page of the new product has
			// opened.
			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationMedTO);
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);	
			
			
			if (SAMProduct.tfDefaultDateRangePast().isVisible()) {
				Log.logScriptInfo("Default Date Range in past text field is present");
			} else {
				Log.errorHandler("Default Date Range in past text field in not present");
			}
			
			if (SAMProduct.tfDefaultDateRangeFuture().isVisible()) {
				Log.logScriptInfo("Default Date Range in Future text field is present");
			} else {
				Log.errorHandler("Default Date Range in Future text field in not present");
			}
			
			SAMProduct.btnDeleteProduct().click();
			// The confirm button's appearance marks the delete page as loaded before its texts are
			// checked.
			SAMProduct.btnDeleteProductConfirm().waitForVisibility(
					Log.giAutomationMedTO);
			
			// The old-label check is repeated on the delete page, keeping the same log message
			// wording as on the create page.
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);	
			Log.logScriptInfo(SAMProduct.stDefaultDateRangeSubTypePreview().getText());
			Log.logScriptInfo(pastDateRange);
			Log.logScriptInfo(futureDateRange);
			Log.altVerify(pastDateRange, SAMProduct.stDefaultDateRange().getText(), false);
			Log.altVerify(futureDateRange, SAMProduct.stDefaultDateRange().getText(), false);
			
			
			// Confirming removes the product created by this case.
			SAMProduct.btnDeleteProductConfirm().click();
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		

		// ***********************
		// SAM_Create-Edit-Preview-Delete_ProductSubType_Default Date Range-Label-FieldHintChange_UI_I3
		// ***********************
		LoanNotes.sTestCaseDescription = "Loan Note: Default Date Range ";
		// Subtype version of the default date range case; only a name is entered and no positive
		// pay settings are changed.
		Log.startTestCase("Test Case description: - "
				+ LoanNotes.sTestCaseDescription
				+ "SAM_Create-Edit-Preview-Delete_ProductSubType_Default Date Range-Label-FieldHintChange_UI_I3_UOB5.1.2");
		try {

			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkCreateProductSubtype().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(
					Log.giAutomationMedTO);
			// The name is set after the form's preview button is visible, so the form has loaded
			// before typing.
			String randomProduct95 = Randomize.genDateBasedRandVal();
			SAMProduct.tfProductName().setText(randomProduct95);
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);
			
			SAMProduct.tfDefaultDateRangePast().verifyVisible();
			SAMProduct.tfDefaultDateRangeFuture().verifyVisible();
			String pastDateRange = SAMProduct.tfDefaultDateRangePast().getValue();
			String futureDateRange = SAMProduct.tfDefaultDateRangeFuture().getValue();
			

			
			SAMProduct.btnPreviewProduct().click();
			// After preview, the subtype submit button is what is awaited.
			SAMProduct.btnSubmitSubtype().waitForVisibility(
					Log.giAutomationMedTO);
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);	
			Log.logScriptInfo(SAMProduct.stDefaultDateRangeSubTypePreview().getText());
			Log.logScriptInfo(pastDateRange);
			Log.logScriptInfo(futureDateRange);
			// On the subtype preview page both captured defaults are compared with
			// stDefaultDateRangeSubTypePreview.
			Log.altVerify(pastDateRange, SAMProduct.stDefaultDateRangeSubTypePreview().getText(), false);
			Log.altVerify(futureDateRange, SAMProduct.stDefaultDateRangeSubTypePreview().getText(), false);
			
			SAMProduct.btnSubmitSubtype().click();
			
			//Edit and Delete	
			SAMProduct.lnkSearchedSubTypeProduct(randomProduct95).waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.lnkSearchedSubTypeProduct(randomProduct95).click();
			
			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);	
			
			SAMProduct.tfDefaultDateRangePast().verifyVisible();
			SAMProduct.tfDefaultDateRangeFuture().verifyVisible();
			
			// The delete page for a subtype is reached through the same delete and confirm buttons
			// that products use.
			SAMProduct.btnDeleteProduct().click();
			SAMProduct.btnDeleteProductConfirm().waitForVisibility(
					Log.giAutomationMedTO);
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			// The subtype delete-page element is awaited first, because its text is read several
			// times right after.
			SAMProduct.stDefaultDateRangeSubTypeDelete().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,
					Log.giAutomationPause1TO);	
			
			Log.logScriptInfo(SAMProduct.stDefaultDateRangeSubTypeDelete().getText());
			Log.logScriptInfo(SAMProduct.stDefaultDateRangeSubTypeDelete().getText());
			// Both captured defaults are compared with the one delete-page element, as on the
			// preview page.
			Log.altVerify(pastDateRange, SAMProduct.stDefaultDateRangeSubTypeDelete().getText(), false);
			Log.altVerify(futureDateRange, SAMProduct.stDefaultDateRangeSubTypeDelete().getText(), false);
			
			SAMProduct.btnDeleteProductConfirm().click();
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}
		
		// ***********************
		// SAM_Edit-Preview_ProductType_Default Date Range-Label-FieldHintChange_UI_I3
		// ***********************
		LoanNotes.sTestCaseDescription = "Loan Note: Default Date Range ";

		// Edit-only case on the first existing product: nothing is created or submitted, so only
		// the edit and preview pages are checked.
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription +"SAM_Edit-Preview_ProductType_Default Date Range-Label-FieldHintChange_UI_I3_UOB5.1.2");
		try {
			SAMProduct.navigateToProductPageInSAM();
			// Opens whatever product is listed first, so the values checked depend on existing
			// data.
			SAMProduct.lnkFirstProduct().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationNormalTO);
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,Log.giAutomationPause1TO);	
			
			SAMProduct.tfDefaultDateRangePast().verifyVisible();
			SAMProduct.tfDefaultDateRangeFuture().verifyVisible();
			
			String pastDateRange = SAMProduct.tfDefaultDateRangePast().getValue();
			String futureDateRange = SAMProduct.tfDefaultDateRangeFuture().getValue();
			// Clicking preview here changes nothing, since no field was edited; it only renders
			// the read-only view whose text is compared below.
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationLongTO);
			
			if (Browser.textExists(LoanNotes.sAccActivityDefaultRange)) {
				Log.errorHandler("Account Activity Default Date Range is still present on create product page");
			}else {
				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}
			Browser.validateTextExists(LoanNotes.sDefaultDateRange,Log.giAutomationPause1TO);
			// A pause of the normal timeout length comes before reading the preview text.
			Platform.sleep(Log.giAutomationNormalTO);
			Log.logScriptInfo(SAMProduct.stDefaultDateRange().getText());
			Log.logScriptInfo(pastDateRange);
			Log.logScriptInfo(futureDateRange);
			// The past and future values read from the edit form must both appear in the preview's
			// date range text.
			Log.altVerify(pastDateRange, SAMProduct.stDefaultDateRange().getText(), false);
			Log.altVerify(futureDateRange, SAMProduct.stDefaultDateRange().getText(), false);
			} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription+e.getMessage());
		}

		// ***********************
		// SAM_Create-Edit_Company_FastLoadLogin-FieldHintChange_UI_I3
		// ***********************
				LoanNotes.sTestCaseDescription = "Loan Note: Fast Load Login Enroll Company ";

		// Company case: the Fast Load On Login field hint must show on the enroll company page and
		// on the edit page of the configured company.
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription	+ "SAM_Create-Edit_Company_FastLoadLogin-FieldHintChange_UI_I3_UOB5.1.2");
		try {
			// Opens the companies section and then its enroll page; the preview button marks the
			// form as loaded.
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lnkSAMEnrollCOMPANIES().click();
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationNormalTO);
			
			if (Browser.textExists(LoanNotes.sEnrollCompany)) {
				Log.logScriptInfo("User is navigated to enroll company page");
			}else {
				Log.errorHandler("Error occured while navigating to enroll company page");
			}
			
			
			// The hint is checked on the empty enroll form; the form is not previewed or
			// submitted.
			Browser.validateTextExists(LoanNotes.sHintFastLoadOnLogin,Log.giAutomationPause1TO);
			// Returns home and searches for the corp id loaded from properties, so that company
			// must exist in the environment.
			SAMCompany.lnkHome().click();
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			// The search box is waited for with the long timeout before typing the corp id.
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			SAMCompany.btnSearch().click();
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			// Opening edit shows the same form fields, where the hint text is checked a second
			// time.
			SAMCompany.btnEditCompany().click();
			Browser.validateTextExists(LoanNotes.sHintFastLoadOnLogin,Log.giAutomationPause1TO);			
			
			
		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ LoanNotes.sTestCaseDescription + e.getMessage());
		}


		// ***********************
		// SAM_Create-Edit-Delete_Product Subtype_RealTimeURL_UI_I3
		// ***********************
				LoanNotes.sTestCaseDescription = "Loan Note: Real Time URL ";

		// Subtype case: the Posted Transaction Real-time URL text must be absent, while the Real
		// Time URL label, field and hint must be present.
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM_Create-Edit-Delete_Product Subtype_RealTimeURL_UI_I3_UOB5.1.2");
		try {

			SAMProduct.navigateToProductPageInSAM();
			// A generated name is entered, but this case never clicks submit, so the new subtype
			// is only previewed.
			SAMProduct.lnkCreateProductSubtype().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);
			String randomProduct94 = Randomize.genDateBasedRandVal();
			SAMProduct.tfProductName().setText(randomProduct94);
			
			// Inverted check: finding the old text is an error, and its absence is logged as a
			// pass.
			if (Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)) {
				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");
			}else {
				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");
			}
			
			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL,Log.giAutomationPause1TO);

			// Checks that the URL field is visible before a value is typed into it.
			if (SAMProduct.tfRealTimeURL().isVisible()) {
				Log.logScriptInfo("Real Time URL text field is present");
			} else {
				Log.errorHandler("Real Time URL in past text field in not present");
			}

			Browser.validateTextExists(LoanNotes.sHintRealTimeData,Log.giAutomationPause1TO);
						
			
			// click toggles the checkbox, so it is clicked only when unchecked; clicking an
			// already ticked box would untick it.
			if (SAMProduct.chkUseRealTimeData().ischecked() != true) {
				SAMProduct.chkUseRealTimeData().click();
			}
			
			// The configured SAM URL is used as the real-time URL value, which gives a value known
			// at runtime to search for on preview.
			SAMProduct.tfRealTimeURL().setText(UOBSetup.gsUOBSamURL);
			
			SAMProduct.btnPreviewProduct().click();
			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationNormalTO);
		
			if (Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)) {
				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");
			}else {
				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");
			}
			
			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL,Log.giAutomationPause1TO);
			
			// contains rather than equals is used, so the preview text may carry extra text around
			// the URL.
			if( (SAMProduct.stRealTimeURL().getText()).contains(UOBSetup.gsUOBSamURL)){
				
				Log.logScriptInfo("Reatime url is same in preview page as entered as entered in create page");
			}else {
				Log.errorHandler("Realtime url is different than entered in create page");
			}
			
			
			SAMProduct.navigateToProductPageInSAM();
			// Opens the first subtype in the list, which need not be the one named above, then
			// checks the edit page.
			SAMProduct.lnkFirstSubtypeProduct().click();
			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationNormalTO);
		
			if (Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)) {
				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");
			}else {
				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");
			}
						
			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL,Log.giAutomationPause1TO);
			
			if (SAMProduct.tfRealTimeURL().isVisible()) {
				Log.logScriptInfo("Real Time URL text field is present");
			} else {
				Log.errorHandler("Real Time URL in past text field in not present");
			}

			Browser.validateTextExists(LoanNotes.sHintRealTimeData,Log.giAutomationPause1TO);
						
			
			// Same toggle guard as on the create page, applied to the edit form.
			if (SAMProduct.chkUseRealTimeData().ischecked() != true) {
				SAMProduct.chkUseRealTimeData().click();
			}
			
			// The value is read from the edit form so the delete page is compared with what that
			// subtype stores.
			String realTimeURL= SAMProduct.tfRealTimeURL().getValue();
			
			SAMProduct.btnDeleteProduct().click();
			SAMProduct.btnDeleteProductConfirm().waitForVisibility(Log.giAutomationNormalTO);
		
			if (Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)) {
				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");
			}else {
				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");
			}

			
			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL,Log.giAutomationPause1TO);
			
			// Delete-page check uses contains against stRealTimeURLDelete; the confirm button is
			// never clicked, so the subtype is not deleted here.
			if( (SAMProduct.stRealTimeURLDelete().getText()).contains(realTimeURL)){
				
				Log.logScriptInfo("Reatime url is same in delete page as entered as entered in edit page");
			}else {
				Log.errorHandler("Realtime url is different than entered in edit page");
			}
			
			
			
		} catch (Exception e) {
			// The last case's catch also writes a message that ends the method's run of cases.
			Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		}	

	}
}
