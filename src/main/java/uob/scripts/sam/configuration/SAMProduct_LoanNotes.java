/*
 * Runs one JUnit browser test that creates a product and a product subtype with loan-note
 * entitlement and then checks, through the web pages, how the product and subtype create, edit,
 * preview and delete pages show loan, date-range, prior-day, fast-load and real-time settings.
 * setUp fills the static reporting fields on Log, starts logging and the browser, loads properties
 * and logs in. The test method makes the two records and passes their generated names to
 * loanNotesInProductTestCases, which runs a fixed sequence of sub-cases, each wrapped in its own
 * try/catch so that one failing sub-case is logged and the next still runs. tearDown ends logging
 * and quits the shared SeleniumCore.driver. State passes between steps only through static fields
 * (Log globals, LoanNotes.sTestCaseDescription, the driver) and through the browser session, which
 * each sub-case takes over from the one before it.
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

@SuppressWarnings("static-access")
public class SAMProduct_LoanNotes {
	static String sTestCaseDescription;

	/**
	 * Runs before the test method. The Log reporting fields are assigned before Log.initialize()
	 * so they are already set when logging starts, and the browser is started before any page
	 * helper or login call uses it.
	 */
	@Before
	public void setUp() throws Exception {

		// Start Test case -> Environment Set up
		//---------------------------------------

		// Initialize Global variables to be used for reporting
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "creating and editing loan notes";
		Log.gsScriptAuthor = "Jane Roe";
		// Builds the test-area path by appending the class name to the project path with dots
		// turned into backslashes, so uob.scripts.sam.configuration.SAMProduct_LoanNotes becomes
		// uob\scripts\sam\configuration\SAMProduct_LoanNotes after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the logging library
		Log.initialize();
		Log.logBanner("Create/Edit Loan Notes");

		// Initialize browser library
		Browser.start();

		// Properties are loaded first because the login on the next line takes its user and
		// password from UOBSetup fields, and later sub-cases also read UOBSetup.gsUOBCorpId and
		// UOBSetup.gsUOBSamURL.
		UOBSetup.loadUOBProperties();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	/**
	 * The only test method: it makes the two records that several sub-cases depend on and then
	 * hands their names to the sub-case runner, so the creation calls must stay before the runner
	 * call.
	 */
	@Test
	public void testReportTeamletTestCases() {

		// Date-based value used as the product name; the edit-product sub-case later finds the
		// product by this exact text through lnkSearchedProduct.
		String randomProduct = Randomize.genDateBasedRandVal();
		LoanNotes.createProductWithLoanNoteEntitlement(randomProduct);

		// A second, separate value names the subtype; it is reused by three sub-cases (edit
		// subtype, subtype checkbox state, delete subtype preview), so those cases fail to find
		// their link if subtype creation fails here.
		String randomSubTypeProduct = Randomize.genDateBasedRandVal();
		LoanNotes.createSubTypeProductWithLoanNoteEntitlement(randomSubTypeProduct);

		loanNotesInProductTestCases(randomProduct, randomSubTypeProduct);
	}


	/**
	 * JUnit runs this after the test method even when it throws, so logging is always terminated
	 * and the browser is always closed for this class.
	 */
	@After
	public void tearDown() throws Exception {
		// End Test Cases -> Clean up
		//-----------------------------

		// [[[[ CLEAN UP ACTIONS AFTER COMPLETING TEST CASES ]]]]
		// End logging
		Log.terminate();   

		// Quits the static driver shared through SeleniumCore, ending the browser session started
		// in setUp; any later use needs a fresh Browser.start().
		SeleniumCore.driver.quit();

	}

	/**
	 * Runs every sub-case in a fixed order against one browser session. Each sub-case sets
	 * LoanNotes.sTestCaseDescription, opens a report section with Log.startTestCase and runs its
	 * steps inside try; a check that does not hold is reported through Log.errorHandler, and any
	 * Exception escaping the steps is caught and logged with the current description so the
	 * following sub-case still starts. Only Exception is caught, so an Error thrown inside a block
	 * is not stopped here. Most sub-cases begin by going back to the product page, which keeps
	 * them from depending on the page the previous case left open.
	 */
	private static void loanNotesInProductTestCases(String randomProduct, String randomSubTypeProduct) {

		// Loan Note UI In edit product page

		LoanNotes.sTestCaseDescription =  "Loan Note UI In edit product page";
		// The description is joined directly to the test-case identifier with no separator, and
		// the whole string becomes the section title in the log.
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM Config_LoanAccCommNote_EditProdSubType_I2_UOB5.1.2");

		try{

			// Edit-subtype case: opens the subtype created in the test method, confirms the page
			// heading and both loan checkbox labels, then previews and submits it unchanged.
			SAMProduct.navigateToProductPageInSAM();

			// The link is found by the generated subtype name, so it exists only if subtype
			// creation in the test method succeeded; the wait uses the normal timeout before
			// clicking.
			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationNormalTO);

			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).click();

			// Waiting for the preview button shows the edit form has loaded before any text on it
			// is checked.
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			// validateTextExists is given a timeout and runs first, so the page has had that time
			// to show the text before the immediate textExists check picks between an info line
			// and an error; the same pairing is used for each label check below.
			Browser.validateTextExists(LoanNotes.sEditProdSubType, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sEditProdSubType)){

				Log.logScriptInfo("User is navigated to Edit Product Subtype page");

			}else{
				Log.errorHandler("Error occured in navigating to Edit Product Subtype page");
			}

			Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanCommitment)){

				Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanNotes, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanNotes)){

				Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			}

			// Preview is clicked first and the submit button is waited for, since submission
			// happens from the preview step.
			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.btnSubmitProduct().click();

			// Success is judged by the literal text "Successful Submit" appearing on the page
			// after submitting.
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);



		}catch(Exception e){

			// Catches any Exception from this block and reports it with the current description;
			// control then moves on to the next sub-case.
			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note UI In create New product page

		LoanNotes.sTestCaseDescription =  "Loan Note UI In create New product page";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM Config_LoanAccCommNote_EnableProdSubType_I2_UOB5.1.2");

		try{

			// Create-subtype case: opens a blank subtype form, checks the two loan labels, saves a
			// new subtype with both loan boxes ticked, reopens it and checks that both boxes are
			// still checked.
			SAMProduct.navigateToProductPageInSAM();

			// This link opens a new subtype form rather than an existing subtype, so the heading
			// checked below is the create heading in LoanNotes.sCreateSubTypeProduct.
			SAMProduct.lnkCreateProductSubtype().waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.lnkCreateProductSubtype().click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			Browser.validateTextExists(LoanNotes.sCreateSubTypeProduct, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sCreateSubTypeProduct)){

				Log.logScriptInfo("User is navigated to Create Product Subtype page");

			}else{
				Log.errorHandler("Error occured in navigating to Edit Product Subtype page");
			}

			Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanCommitment)){

				Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanNotes, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanNotes)){

				Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			}

			// A fresh date-based name keeps this subtype apart from the one made in the test
			// method, so the later search link opens the record created here.
			String randomSubProduct = Randomize.genDateBasedRandVal();

			SAMProduct.tfProductName().setText(randomSubProduct);

			// click() toggles the box, so these two clicks leave both boxes checked only if a new
			// form shows them unchecked; the checked-state tests after saving rely on that
			// starting state.
			SAMProduct.chkLoanCommitment().click();

			SAMProduct.chkLoanNotes().click();

			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.btnSubmitProduct().click();

			// Waiting for the new subtype's link on the list shown after submit confirms the save
			// returned to the listing before the success text and the reopen step.
			SAMProduct.lnkSearchedSubTypeProduct(randomSubProduct).waitForVisibility(Log.giAutomationMedTO);

			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);		

			SAMProduct.lnkSearchedSubTypeProduct(randomSubProduct).click();

			Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);

			// Reading the checkbox state on the reopened edit page checks the saved value rather
			// than the value typed into the form.
			if(SAMProduct.chkLoanCommitment().ischecked()){

				Log.logScriptInfo(" Loan Commitments check box is checked in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Commitments check box is not checked in Edit subtype product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanNotes, Log.giAutomationMedTO);

			if(SAMProduct.chkLoanNotes().ischecked()){

				Log.logScriptInfo(" Loan Notes check box is checked in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Notes check box is not checked in Edit subtype product page");
			}

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Sub Type Product

		LoanNotes.sTestCaseDescription =  "Loan Note: Sub Type Product";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM Config_LoanAccCommNote_EnableProd_I2_UOB5.1.2");

		try{

			// Subtype-state case: reopens the subtype created by
			// createSubTypeProductWithLoanNoteEntitlement and checks that both loan boxes come
			// back checked, which is the entitlement that helper was asked to set.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).click();

			// The label check before each ischecked call gives the edit page time to load; the
			// checkbox itself is then read without a separate wait.
			Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);

			if(SAMProduct.chkLoanCommitment().ischecked()){

				Log.logScriptInfo(" Loan Commitments check box is checked in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Commitments check box is not checked in Edit subtype product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanNotes, Log.giAutomationMedTO);

			if(SAMProduct.chkLoanNotes().ischecked()){

				Log.logScriptInfo(" Loan Notes check box is checked in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Notes check box is not checked in Edit subtype product page");
			}



		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Edit Product 

		LoanNotes.sTestCaseDescription =  "Loan Note: Edit Product";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM Config_LoanAccCommNote_EditProd_I2_UOB5.1.2");

		try{

			// Edit-product case: same flow as the edit-subtype case but for the product created in
			// the test method, found through lnkSearchedProduct and checked against the product
			// edit heading SAMProduct.sEditProduct.
			SAMProduct.navigateToProductPageInSAM();

			// Uses the normal timeout, matching the first subtype lookup, because this is the
			// first time the product list is searched for this product.
			SAMProduct.lnkSearchedProduct(randomProduct).waitForVisibility(Log.giAutomationNormalTO);

			SAMProduct.lnkSearchedProduct(randomProduct).click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			Browser.validateTextExists(SAMProduct.sEditProduct, Log.giAutomationMedTO);

			if(Browser.textExists(SAMProduct.sEditProduct)){

				Log.logScriptInfo("User is navigated to edit product page");

			}else{
				Log.errorHandler("Error occured in navigating to the edit product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanCommitment)){

				Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanNotes, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanNotes)){

				Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			}

			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.btnSubmitProduct().click();

			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Delete Sub Type Product

		LoanNotes.sTestCaseDescription =  "Loan Note: Delete Sub Type Product";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM Config_LoanAccCommNote_DelProdSupType_I2_UOB5.1.2");

		try{

			// Delete-subtype case: opens the subtype from the test method, checks the edit
			// heading, then opens the delete preview and checks that both loan labels are still
			// listed there.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			Browser.validateTextExists(LoanNotes.sEditProdSubType, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sEditProdSubType)){

				Log.logScriptInfo("User is navigated to Edit Product Subtype page");

			}else{
				Log.errorHandler("Error occured in navigating to Edit Product Subtype page");
			}

			// The delete preview button appears on the edit page; waiting for it before clicking
			// avoids clicking before the page has finished rendering.
			SAMProduct.btnPreviewDeleteProduct().waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.btnPreviewDeleteProduct().click();

			// A fixed pause of Log.giAutomationNormalTO is taken after opening the delete preview,
			// so the label checks that follow run on the delete view and not on the edit page
			// still being replaced.
			Platform.sleep(Log.giAutomationNormalTO);

			Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanCommitment)){

				Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			}

			Browser.validateTextExists(LoanNotes.sLoanNotes, Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sLoanNotes)){

				Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");

			}else{
				Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			}

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Prior Day Detail Max Search

		LoanNotes.sTestCaseDescription =  "Loan Note: Prior Day Detail Max Search";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-EditProduct_Prior Day Details Maximum Search_ErrorMsg_I3_UOB5.1.2");

		try{

			// Prior-day error case for products: on a new product form and again on the first
			// existing product, it enters posted history 10, default past range 30 and prior-day
			// maximum 15, previews, and expects both parts of the prior-day error text.
			SAMProduct.navigateToProductPageInSAM();

			// lnkCreateProduct2 opens the create-product form; the same name value is typed into
			// both name and code so only the three numeric fields differ from a valid entry.
			SAMProduct.lnkCreateProduct2().click();

			String randomProduct99 = Randomize.genDateBasedRandVal();

			SAMProduct.tfProductName().setText(randomProduct99);

			SAMProduct.tfProductCode().setText(randomProduct99);

			// The values 10, 30 and 15 are the combination this case expects the form to reject;
			// changing any of them may stop the error from appearing and fail both checks below.
			SAMProduct.tfPostedTranHistory().setText("10");

			SAMProduct.tfDefaultDateRangePast().setText("30");

			SAMProduct.tfPriorDayDetailMaxSearch().setText("15");

			SAMProduct.btnPreviewProduct().click();

			// A fixed three-unit pause after preview gives the error messages time to render,
			// since the checks that follow use only the short Pause1TO timeout.
			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);

			// The second half repeats the same entries on the edit form of the first listed
			// product, so the same validation is checked for create and for edit; no submit is
			// clicked in either half.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkFirstProduct().click();

			SAMProduct.tfPostedTranHistory().setText("10");

			SAMProduct.tfDefaultDateRangePast().setText("30");

			SAMProduct.tfPriorDayDetailMaxSearch().setText("15");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		LoanNotes.sTestCaseDescription =  "Loan Note: Prior Day Detail Max Search";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-EditProductSubType_Prior Day Details Maximum Search_ErrorMsg_I3_UOB5.1.2");
		try{

			// Same prior-day error check as the previous case, but on a new subtype form and on
			// the first listed subtype; no name is entered on the new subtype form before preview.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProductSubtype().click();

			SAMProduct.tfPostedTranHistory().setText("10");

			SAMProduct.tfDefaultDateRangePast().setText("30");

			SAMProduct.tfPriorDayDetailMaxSearch().setText("15");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);

			SAMProduct.navigateToProductPageInSAM();

			// lnkFirstSubtypeProduct opens whichever subtype is listed first, so the edit half
			// does not depend on any record created by this class.
			SAMProduct.lnkFirstSubtypeProduct().click();

			SAMProduct.tfPostedTranHistory().setText("10");

			SAMProduct.tfDefaultDateRangePast().setText("30");

			SAMProduct.tfPriorDayDetailMaxSearch().setText("15");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Error Validation


		LoanNotes.sTestCaseDescription =  "Loan Note: Error Validation";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-EditProduct_ErrorMsgtextChange_UI_I3_UOB5.1.2");

		try{

			// Default-date-range error case for products: posted history 30 with a default past
			// range of 100 is entered on a new product and on the first listed product, and both
			// parts of the default-date-range error text are expected after preview.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProduct2().click();

			// The 30 and 100 pair is the input expected to trigger the default-date-range error;
			// only these two fields are set, the rest keep the form's values.
			SAMProduct.tfPostedTranHistory().setText("30");

			SAMProduct.tfDefaultDateRangePast().setText("100");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);

			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkFirstProduct().click();

			SAMProduct.tfPostedTranHistory().setText("30");

			SAMProduct.tfDefaultDateRangePast().setText("100");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Error Validation

		LoanNotes.sTestCaseDescription =  "Loan Note: Error Validation";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-EditProductSubType_ErrorMsgtextChange_UI_I3_UOB5.1.2");

		try{

			// Subtype version of the default-date-range error case, using the new subtype form and
			// then the first listed subtype with the same 30 and 100 entries.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProductSubtype().click();

			SAMProduct.tfPostedTranHistory().setText("30");

			SAMProduct.tfDefaultDateRangePast().setText("100");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);

			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkFirstSubtypeProduct().click();

			SAMProduct.tfPostedTranHistory().setText("30");

			SAMProduct.tfDefaultDateRangePast().setText("100");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Error Validation

		LoanNotes.sTestCaseDescription =  "Loan Note: Error Validation";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_EditProductType_ErrorMsgtextChange_UI_I3_UOB5.1.2");

		try{

			// Edit-only version for products: only the first listed product's edit form is checked
			// with 30 and 100, and no create form is opened.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkFirstProduct().click();

			SAMProduct.tfPostedTranHistory().setText("30");

			SAMProduct.tfDefaultDateRangePast().setText("100");

			SAMProduct.btnPreviewProduct().click();

			Platform.sleep(3);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);

			Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Prior Day Detial Max search

		LoanNotes.sTestCaseDescription =  "Loan Note: Prior Day Detial Max search";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-Edit-Preview-Delete_Product_Prior Day Details Maximum Search-Label-FieldHint_UI_I3_UOB5.1.2");

		try{

			// Prior-day field case for products: creates a product, checks the prior-day field and
			// label on create, preview, edit and delete views, and confirms the delete so this
			// product is removed again.
			SAMProduct.navigateToProductPageInSAM();

			String randomProduct98 = Randomize.genDateBasedRandVal();

			SAMProduct.lnkCreateProduct2().click();

			// isElementPresent is used here, rather than a text check, so the test fails on a
			// missing input field even if its label text is still shown.
			if(SAMProduct.tfPriorDayDetailMaxSearch().isElementPresent()){

				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on create product page");

			}else{

				Log.errorHandler("Prior Day Details Maximum Search text field is not present on create product page");

			}

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			SAMProduct.tfProductName().setText(randomProduct98);

			SAMProduct.tfProductCode().setText(randomProduct98);

			// The cut-off time field is filled with 23:59 along with name and code so that preview
			// and submit have the fields they need on this form.
			SAMProduct.tfACHPositivPayCutOffTime().setText("23:59");

			// The prior-day field is never typed into, so this reads the value the create form
			// starts with and that value is what later pages are compared against.
			String priorDay = SAMProduct.tfPriorDayDetailMaxSearch().getValue();

			SAMProduct.btnPreviewProduct().click();

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			// contains is used because the preview text may hold more than the bare number; for
			// example, a field value of 10 passes if the preview reads 10 Days in the past.
			if(SAMProduct.stPriorDayText().getText().contains(priorDay)){

				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in preview product page");

			}else{

				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in preview product page");

			}

			SAMProduct.btnSubmitProduct().click();

			// textExists is called right after the submit click without a wait, so the success
			// message must already be on the page at that moment.
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Product created successfully");
			}else{
				Log.errorHandler("Error occured while creating product");
			}

			SAMProduct.navigateToProductPageInSAM();

			// Reopens the product by its generated name through lnkSearchedSubTypeProduct and
			// reads the field again, so the delete view is compared with the saved value rather
			// than the one read on create.
			SAMProduct.lnkSearchedSubTypeProduct(randomProduct98).click();

			if(SAMProduct.tfPriorDayDetailMaxSearch().isElementPresent()){

				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on edit product page");

			}else{

				Log.errorHandler("Prior Day Details Maximum Search text field is not present on edit product page");

			}

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			priorDay = SAMProduct.tfPriorDayDetailMaxSearch().getValue();

			SAMProduct.btnDeleteProduct().click();

			// Both the edit value and the delete-page text are printed to standard output, outside
			// the Log report, so their exact forms can be compared when the equality check below
			// fails.
			System.out.println("From Edit page: "+priorDay+" Days in the past");

			System.out.println("From delete page: "+SAMProduct.stPriorDayDetailMaxSearch().getText());

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			// Requires an exact match, leading space included: a saved value of 10 must appear on
			// the delete page as " 10 Days in the past", and any other spacing or wording fails
			// the check.
			if((" "+priorDay+" Days in the past").equals(SAMProduct.stPriorDayDetailMaxSearch().getText())){

				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in delete product page");
			}else{

				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in delete product page");
			}

			// Confirming the delete removes the product created in this case, so a full pass
			// leaves no extra product in the list.
			SAMProduct.btnDeleteProductConfirm().click();

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Prior Day Detial Max search

		LoanNotes.sTestCaseDescription =  "Loan Note: Prior Day Detial Max search";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-Edit-Preview-Delete_ProductSubType_Prior Day Details Maximum Search-Label-FieldHint_UI_I3_UOB5.1.2");

		try{

			// Subtype version of the prior-day field case; here the field is set to 10, saved,
			// reopened, and compared on preview and delete views before the delete is confirmed.
			SAMProduct.navigateToProductPageInSAM();

			String randomProduct97 = Randomize.genDateBasedRandVal();

			SAMProduct.lnkCreateProductSubtype().click();

			// Waiting for the preview button shows the new subtype form has loaded before its
			// prior-day field is looked up.
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			if(SAMProduct.tfPriorDayDetailMaxSearch().isElementPresent()){

				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on create product page");

			}else{

				Log.errorHandler("Prior Day Details Maximum Search text field is not present on create product page");

			}

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			SAMProduct.tfProductName().setText(randomProduct97);

			// Typing 10 means the preview comparison below expects the exact text " 10 Days in the
			// past".
			SAMProduct.tfPriorDayDetailMaxSearch().setText("10");

			String priorDay = SAMProduct.tfPriorDayDetailMaxSearch().getValue();

			SAMProduct.btnPreviewProduct().click();

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			// Subtype pages use the stPriorDayDetailMaxSearchSubtype locator, and the same locator
			// is used again on the delete view below.
			if((" "+priorDay+" Days in the past").equals(SAMProduct.stPriorDayDetailMaxSearchSubtype().getText())){

				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in preview product page");

			}else{

				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in preview product page");

			}

			SAMProduct.btnSubmitProduct().click();

			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("Subtype Product created successfully");
			}else{
				Log.errorHandler("Subtype occured while creating product");
			}

			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkSearchedSubTypeProduct(randomProduct97).click();

			if(SAMProduct.tfPriorDayDetailMaxSearch().isElementPresent()){

				Log.logScriptInfo("Prior Day Details Maximum Search text field is present on edit product page");

			}else{

				Log.errorHandler("Prior Day Details Maximum Search text field is not present on edit product page");

			}

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			// The value is read again from the reopened edit form, so the delete check compares
			// against what was saved rather than the 10 typed earlier.
			priorDay = SAMProduct.tfPriorDayDetailMaxSearch().getValue();

			SAMProduct.btnDeleteProduct().click();

			Browser.validateTextExists(LoanNotes.sPriorDayDetailLabel, Log.giAutomationPause1TO);

			if((" "+priorDay+" Days in the past").equals(SAMProduct.stPriorDayDetailMaxSearchSubtype().getText())){

				Log.logScriptInfo("Value entered for Prior Day Details Maximum Search is same in delete product page");
			}else{

				Log.errorHandler("Value entered for Prior Day Details Maximum Search is different in delete product page");
			}

			// Confirms the delete so the subtype created in this case is removed.
			SAMProduct.btnDeleteProductConfirm().click();

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Default Date range


		LoanNotes.sTestCaseDescription =  "Loan Note: Default Date range";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-Edit-Preview-Delete_Product_Default Date Range-Label-FieldHintChange_UI_I3_UOB5.1.2");

		try{

			// Default-date-range case for products: on create, preview, edit and delete views it
			// checks that the old account-activity label is gone, that the new label and both past
			// and future fields are present, and that the shown values stay the same; the product
			// is then deleted.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProduct2().click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			String randomProduct96 = Randomize.genDateBasedRandVal();

			SAMProduct.tfProductName().setText(randomProduct96);

			SAMProduct.tfProductCode().setText(randomProduct96);

			// The name, code and cut-off time are filled so the new product can be previewed and
			// submitted.
			SAMProduct.tfACHPositivPayCutOffTime().setText("23:59");

			// This check is inverted: finding the old account-activity label text is the error,
			// and not finding it is logged as the expected result.
			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			if(SAMProduct.tfDefaultDateRangePast().isElementPresent()){

				Log.logScriptInfo("Default Date Range in past text field is present");

			}else{

				Log.errorHandler("Default Date Range in past text field in not present");

			}

			if(SAMProduct.tfDefaultDateRangeFuture().isElementPresent()){

				Log.logScriptInfo("Default Date Range in Future text field is present");

			}else{

				Log.errorHandler("Default Date Range in Future text field in not present");

			}

			// Neither range field is typed into, so these are the values the create form starts
			// with, and later pages are compared against them.
			String pastDateRange = SAMProduct.tfDefaultDateRangePast().getValue();

			String futureDateRange = SAMProduct.tfDefaultDateRangeFuture().getValue();

			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on preview product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on preview product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			String dafaultDatesInPreviewPage = SAMProduct.stDefaultDateRange().getText();

			// Each value is matched with contains against the single preview text that holds both
			// ranges; for example, with 30 past and 5 future, a preview text containing both
			// numbers passes both checks.
			if(dafaultDatesInPreviewPage.contains(pastDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in past is same in preview product page");

			}else{

				Log.errorHandler("Vaule entered for default date range in past is different in preview product page");
			}

			if(dafaultDatesInPreviewPage.contains(futureDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in future is same in preview product page");

			}else{

				Log.errorHandler("Vaule entered for default date range in future is different in preview product page");

			}		

			SAMProduct.btnSubmitProduct().click();

			// The link is found by this case's own product name, so the edit and delete checks
			// below run on the product just submitted.
			SAMProduct.lnkSearchedProduct(randomProduct96).waitForVisibility(Log.giAutomationMedTO);

			SAMProduct.lnkSearchedProduct(randomProduct96).click();

			// The delete button is waited for because it shows the edit page for the saved product
			// has loaded.
			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			if(SAMProduct.tfDefaultDateRangePast().isElementPresent()){

				Log.logScriptInfo("Default Date Range in past text field is present");

			}else{

				Log.errorHandler("Default Date Range in past text field in not present");

			}

			if(SAMProduct.tfDefaultDateRangeFuture().isElementPresent()){

				Log.logScriptInfo("Default Date Range in Future text field is present");

			}else{

				Log.errorHandler("Default Date Range in Future text field in not present");

			}		

			SAMProduct.btnDeleteProduct().click();

			// Waiting for the confirm button shows the delete view has loaded before its text is
			// read.
			SAMProduct.btnDeleteProductConfirm().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			// The delete view text is compared with the values read on the create form, so a saved
			// value that differs from the form's starting value fails here.
			String defaultDateRangeInDeletePage = SAMProduct.stDefaultDateRange().getText();

			if(defaultDateRangeInDeletePage.contains(pastDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in past is same in preview product page");
			}else{
				Log.errorHandler("Vaule entered for default date range in past is different in preview product page");
			}

			if(defaultDateRangeInDeletePage.contains(futureDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in future is same in preview product page");
			}else{
				Log.errorHandler("Vaule entered for default date range in future is different in preview product page");
			}			

			// Confirming the delete removes the product created in this case.
			SAMProduct.btnDeleteProductConfirm().click();


		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Default Date Range


		LoanNotes.sTestCaseDescription =  "Loan Note: Default Date Range";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-Edit-Preview-Delete_ProductSubType_Default Date Range-Label-FieldHintChange_UI_I3_UOB5.1.2");

		try{

			// Subtype version of the default-date-range case; it follows the same create, preview,
			// edit and delete checks on a new subtype named from a fresh date-based value.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProductSubtype().click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			String randomProduct95 = Randomize.genDateBasedRandVal();

			SAMProduct.tfProductName().setText(randomProduct95);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){	

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			if(SAMProduct.tfDefaultDateRangePast().isElementPresent()){

				Log.logScriptInfo("Default Date Range in past text field is present");

			}else{

				Log.errorHandler("Default Date Range in past text field in not present");

			}

			if(SAMProduct.tfDefaultDateRangeFuture().isElementPresent()){

				Log.logScriptInfo("Default Date Range in Future text field is present");
			}else{

				Log.errorHandler("Default Date Range in Future text field in not present");
			}

			String pastDateRange = SAMProduct.tfDefaultDateRangePast().getValue();

			String futureDateRange = SAMProduct.tfDefaultDateRangeFuture().getValue();

			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			// Subtype preview uses its own locator, stDefaultDateRangeSubTypePreview, for the text
			// holding both ranges.
			String dafaultDatesInPreviewPage = SAMProduct.stDefaultDateRangeSubTypePreview().getText();

			if(dafaultDatesInPreviewPage.contains(pastDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in past is same in preview product page");

			}else{
				Log.errorHandler("Vaule entered for default date range in past is different in preview product page");
			}

			if(dafaultDatesInPreviewPage.contains(futureDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in future is same in preview product page");

			}else{

				Log.errorHandler("Vaule entered for default date range in future is different in preview product page");
			}		

			SAMProduct.btnSubmitProduct().click();

			SAMProduct.lnkSearchedSubTypeProduct(randomProduct95).waitForVisibility(Log.giAutomationMedTO);

			// Opens the newly saved subtype by its generated name so the edit and delete checks
			// run on this record.
			SAMProduct.lnkSearchedSubTypeProduct(randomProduct95).click();

			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			if(SAMProduct.tfDefaultDateRangePast().isElementPresent()){

				Log.logScriptInfo("Default Date Range in past text field is present");

			}else{

				Log.errorHandler("Default Date Range in past text field in not present");

			}

			if(SAMProduct.tfDefaultDateRangeFuture().isElementPresent()){

				Log.logScriptInfo("Default Date Range in Future text field is present");
			}else{

				Log.errorHandler("Default Date Range in Future text field in not present");

			}		

			SAMProduct.btnDeleteProduct().click();

			SAMProduct.btnDeleteProductConfirm().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			// The delete view for subtypes uses stDefaultDateRangeSubTypeDelete, a different
			// locator from the preview step.
			String defaultDateRangeInDeletePage = SAMProduct.stDefaultDateRangeSubTypeDelete().getText();

			if(defaultDateRangeInDeletePage.contains(pastDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in past is same in preview product page");

			}else{

				Log.errorHandler("Vaule entered for default date range in past is different in preview product page");
			}

			if(defaultDateRangeInDeletePage.contains(futureDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in future is same in preview product page");
			}else{
				Log.errorHandler("Vaule entered for default date range in future is different in preview product page");
			}			

			// Confirming the delete removes the subtype created in this case.
			SAMProduct.btnDeleteProductConfirm().click();

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Default Date Range


		LoanNotes.sTestCaseDescription =  "Loan Note: Default Date Range";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Edit-Preview_ProductType_Default Date Range-Label-FieldHintChange_UI_I3_UOB5.1.2");

		try{

			// Edit-only default-date-range case: opens the first listed product, runs the same
			// label and field checks, previews, and compares the preview with the form values;
			// nothing is submitted, so the product is left unchanged.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkFirstProduct().click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationNormalTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			if(SAMProduct.tfDefaultDateRangePast().isElementPresent()){

				Log.logScriptInfo("Default Date Range in past text field is present");

			}else{

				Log.errorHandler("Default Date Range in past text field in not present");

			}

			if(SAMProduct.tfDefaultDateRangeFuture().isElementPresent()){

				Log.logScriptInfo("Default Date Range in Future text field is present");

			}else{

				Log.errorHandler("Default Date Range in Future text field in not present");

			}

			// The values are read from the existing product's edit form, so they are whatever that
			// product currently holds.
			String pastDateRange = SAMProduct.tfDefaultDateRangePast().getValue();

			String futureDateRange = SAMProduct.tfDefaultDateRangeFuture().getValue();

			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);

			if(Browser.textExists(LoanNotes.sAccActivityDefaultRange)){

				Log.errorHandler("Account Activity Default Date Range is still present on create product page");

			}else{

				Log.logScriptInfo("Account Activity Default Date Range is no more present on create product page");
			}

			Browser.validateTextExists(LoanNotes.sDefaultDateRange, Log.giAutomationPause1TO);

			String dafaultDatesInPreviewPage = SAMProduct.stDefaultDateRange().getText();

			if(dafaultDatesInPreviewPage.contains(pastDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in past is same in preview product page");

			}else{

				Log.errorHandler("Vaule entered for default date range in past is different in preview product page");
			}

			if(dafaultDatesInPreviewPage.contains(futureDateRange)){

				Log.logScriptInfo("Vaule entered for default date range in future is same in preview product page");
			}else{
				Log.errorHandler("Vaule entered for default date range in future is different in preview product page");
			}		

		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Fast Load Login Enroll Company


		LoanNotes.sTestCaseDescription =  "Loan Note: Fast Load Login Enroll Company";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-Edit_Company_FastLoadLogin-FieldHintChange_UI_I3_UOB5.1.2");

		try{

			// Fast-load company case: it moves through the companies menu rather than the product
			// page, checks the fast-load hint on the enroll page, then finds the configured
			// company and checks the same hint on its edit page.
			SAMCompany.lnkSAMCOMPANIES().click();

			SAMCompany.lnkSAMEnrollCOMPANIES().click();

			// Waiting for the company preview button shows the enroll form has loaded before its
			// heading and hint are checked.
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationNormalTO);

			if(Browser.textExists(LoanNotes.sEnrollCompany)){

				Log.logScriptInfo("User is navigated to enroll company page");

			}else{

				Log.errorHandler("Error occured while navigating to enroll company page");

			}

			Browser.validateTextExists(LoanNotes.sHintFastLoadOnLogin, Log.giAutomationPause1TO);

			SAMCompany.lnkHome().click();

			// Returning home brings up the search field; the long timeout is used because this
			// wait follows a full page change.
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);

			// The search uses the corporate id loaded from properties in setUp, so that company
			// must exist for the link wait below to succeed.
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);

			SAMCompany.btnSearch().click();

			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);

			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();

			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);

			// The edit form is opened only to check the hint text; it is never submitted, so the
			// company is left unchanged.
			SAMCompany.btnEditCompany().click();

			Browser.validateTextExists(LoanNotes.sHintFastLoadOnLogin, Log.giAutomationPause1TO);


		}catch(Exception e){

			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);

		}

		// Loan Note: Real Time URL

		LoanNotes.sTestCaseDescription =  "Loan Note: Real Time URL";
		Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + 
				"SAM_Create-Edit-Delete_Product Subtype_RealTimeURL_UI_I3_UOB5.1.2");
		try{

			// Real-time URL case for subtypes: on a new subtype it checks that the old
			// posted-transaction label is gone, that the new label, field and hint are shown,
			// enters the configured URL and checks the preview; it then repeats the label checks
			// on the first listed subtype and compares its delete view with its URL field.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkCreateProductSubtype().click();

			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);

			String randomProduct94 =Randomize.genDateBasedRandVal();

			SAMProduct.tfProductName().setText(randomProduct94);

			// Inverted check as in the date-range cases: the old posted-transaction real-time
			// label being present is the error.
			if(Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)){ 

				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");

			}else{

				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");

			}

			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL, Log.giAutomationPause1TO);

			if(SAMProduct.tfRealTimeURL().isElementPresent()){

				Log.logScriptInfo("Real Time URL text field is present");

			}else{

				Log.errorHandler("Real Time URL in past text field in not present");

			}

			Browser.validateTextExists(LoanNotes.sHintRealTimeData, Log.giAutomationPause1TO);

			// The box is clicked only when unchecked, because click() toggles; this leaves it
			// checked whatever the form's starting state.
			if(!SAMProduct.chkUseRealTimeData().ischecked()){

				SAMProduct.chkUseRealTimeData().click();

			}

			// The URL entered is the configured application URL from properties, and the preview
			// check below looks for that same string.
			SAMProduct.tfRealTimeURL().setText(UOBSetup.gsUOBSamURL);

			SAMProduct.btnPreviewProduct().click();

			SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationNormalTO);

			if(Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)){

				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");

			}else{

				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");

			}

			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL, Log.giAutomationPause1TO);

			if(SAMProduct.stRealTimeURL().getText().contains(UOBSetup.gsUOBSamURL)){

				Log.logScriptInfo("Reatime url is same in preview page as entered as entered in create page");

			}else{

				Log.errorHandler("Realtime url is different than entered in create page");

			}

			// Leaving the preview, the second half works on the first listed subtype rather than
			// the one just entered, so its URL comes from whatever that subtype already holds.
			SAMProduct.navigateToProductPageInSAM();

			SAMProduct.lnkFirstSubtypeProduct().click();

			SAMProduct.btnDeleteProduct().waitForVisibility(Log.giAutomationNormalTO);

			if(Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)){

				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");

			}else{

				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");

			}

			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL, Log.giAutomationPause1TO);

			if(SAMProduct.tfRealTimeURL().isElementPresent()){

				Log.logScriptInfo("Real Time URL text field is present");

			}else{

				Log.errorHandler("Real Time URL in past text field in not present");

			}

			Browser.validateTextExists(LoanNotes.sHintRealTimeData, Log.giAutomationPause1TO);

			// The same toggle guard makes sure real-time data is checked on the edit form before
			// the URL field is read.
			if(!SAMProduct.chkUseRealTimeData().ischecked()){

				SAMProduct.chkUseRealTimeData().click();

			}

			// The URL is read from the edit form just before the delete click, so the delete view
			// is compared with this subtype's own value.
			String realTimeURL = SAMProduct.tfRealTimeURL().getValue();

			SAMProduct.btnDeleteProduct().click();

			SAMProduct.btnDeleteProductConfirm().waitForVisibility(Log.giAutomationNormalTO);

			if(Browser.textExists(LoanNotes.sPostedTrnRealTimeURL)){

				Log.errorHandler("Posted Transaction Real-time URL is still present on create product page");

			}else{

				Log.logScriptInfo("Posted Transaction Real-time URL is no more present on create product page");

			}

			Browser.validateTextExists(LoanNotes.sLabelRealTimeURL, Log.giAutomationPause1TO);

			// contains tolerates extra text around the URL on the delete view; the delete is not
			// confirmed afterwards, so this subtype is left in place.
			if(SAMProduct.stRealTimeURLDelete().getText().contains(realTimeURL)){

				Log.logScriptInfo("Reatime url is same in delete page as entered as entered in edit page");

			}else{

				Log.errorHandler("Realtime url is different than entered in edit page");

			}


		}catch(Exception e){

			// Last catch in the sequence: an Exception here is logged with the real-time URL
			// description and the method returns normally to the test method.
			Log.errorHandler("Exception occured while executing test case"+LoanNotes.sTestCaseDescription);


		}


	}
}
