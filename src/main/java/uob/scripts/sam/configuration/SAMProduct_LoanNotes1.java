/*
 * Runs a browser test against SAM that first creates a product and a product subtype, each with
 * loan note entitlement, and then runs nine logged test cases on the product and subtype pages.
 * setUp fills the static Log script fields, starts logging and the browser, loads the properties
 * and signs in. The test method creates the two records under random names and passes both names
 * to a private helper that runs the cases one after another. Each case sits in its own try/catch,
 * so an exception is reported through Log.errorHandler and the next case still runs. tearDown ends
 * the log and quits the shared static driver.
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
import uob.applibs.sam.configuration.SAMProduct;

/**
 * The class has no fields of its own; all shared state lives in static fields of Log, UOBSetup,
 * LoanNotes and SeleniumCore, which is why the helper below can be static.
 */
public class SAMProduct_LoanNotes1 
{	 
	/**
	 * Runs before the test. The Log script fields are assigned before Log.initialize() and
	 * logBanner are called, so they are already set when logging begins.
	 */
	@Before
	public void setUp() throws Exception
	{
	    //Initialize log and script details
	    Log.gsScriptName = getClass().getName().toString();
	    Log.gsScriptDescription = "creating and editing loan notes";
	    Log.gsScriptAuthor = "Alex Sample";
	    // Appends the class name to the project path with dots turned into backslashes, so
	    // uob.scripts.sam.configuration.SAMProduct_LoanNotes1 becomes
	    // uob\scripts\sam\configuration\SAMProduct_LoanNotes1.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    Log.logBanner("Create/Edit Loan Notes");
	    Browser.start(); 	    
	    // The properties must be loaded before the sign-in below, which reads the SAM user and
	    // password from the UOBSetup fields that this call fills.
	    UOBSetup.loadUOBProperties();
	    
	    
	    //Sign in to SAM.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	    
	}
	
	/**
	 * Runs after the test even when it fails. The log is closed first, then the browser session is
	 * ended by quitting the static driver.
	 */
	@After
	public void tearDown() throws Exception
	{
		// Closes the log that setUp opened with Log.initialize().
		Log.terminate();
		SeleniumCore.driver.quit();
	}
	
	/**
	 * The only test method. It creates a product and then a subtype product, each under a new name
	 * from Randomize.genDateBasedRandVal, and the helper uses those two names to find the same
	 * records in the product search results.
	 */
	@Test
	public void testReportTeamletTestCases()
	{			    
	    // This name is used again only in the Edit Product case, through lnkSearchedProduct.
	    String randomProduct = Randomize.genDateBasedRandVal();
	    LoanNotes.createProductWithLoanNoteEntitlement(randomProduct);
	    // This name is used in the edit, check and delete cases for the subtype, through
	    // lnkSearchedSubTypeProduct.
	    String randomSubTypeProduct = Randomize.genDateBasedRandVal();
	    LoanNotes.createSubTypeProductWithLoanNoteEntitlement(randomSubTypeProduct);
		loanNotesInProductTestCases(randomProduct, randomSubTypeProduct); 		
		
	}
	
	/**
	 * Runs nine cases in a fixed order. Each case sets LoanNotes.sTestCaseDescription, logs its
	 * start, then navigates and checks. A failed check goes to Log.errorHandler and does not stop
	 * the run. The delete case opens the delete preview for randomSubTypeProduct, so it comes
	 * after the cases that still need that subtype.
	 */
	private static void loanNotesInProductTestCases(String randomProduct, String randomSubTypeProduct)
	{		
	
		/*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note UI In edit product page ";  
		 /*Logging the start of test case*/
		 Log.startTestCase(LoanNotes.sTestCaseDescription + "SAM Config_LoanAccCommNote_EditProdSubType_I2_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // Each case starts by navigating back to the product page, so it does not depend on
			 // the page where the previous case stopped.
			 SAMProduct.navigateToProductPageInSAM();			 
			 // Waits for the link to appear before clicking it, because the search results may not
			 // be rendered yet.
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationNormalTO);
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).click();	
			 // The subtype preview button serves as the sign that the edit form has loaded before
			 // its texts are checked.
			 SAMProduct.btnPreviewSubProduct().waitForVisibility(Log.giAutomationMedTO);			 
			 // validateTextExists waits up to the medium timeout for the text. The textExists
			 // check that follows only picks which message to log.
			 Browser.validateTextExists(LoanNotes.sEditProdSubType,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sEditProdSubType))
			 {
				 Log.logScriptInfo("User is navigated to Edit Product Subtype page");
			 }
			 else
			 {
				 Log.errorHandler("Error occured in navigating to Edit Product Subtype page");
			 }
			 // The same wait-then-check pattern is used for each label: the Loan Commitment label
			 // here and the Loan Notes label next.
			 Browser.validateTextExists(LoanNotes.sLoanCommitment,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanCommitment))
			 {
				 Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanNotes,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanNotes))
			 {
				 Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			 }
			 // Saving takes two steps: preview first, then submit. The submit button is waited for
			 // because it appears only after the preview.
			 SAMProduct.btnPreviewSubProduct().click();
			 SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationMedTO);		 
			 SAMProduct.btnSubmitSubtype().click();
			 // The case counts as submitted when the page shows the literal text "Successful
			 // Submit".
			 Browser.validateTextExists("Successful Submit",Log.giAutomationMedTO);
		 }
		 catch(Exception e)
		 {
			 // The error message joins the fixed prefix, the current case description and the
			 // exception message with no separator between them.
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }		
		 
		 
		 /*---Test case end ---*/
		 
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note UI In create New product page ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription +  "SAM Config_LoanAccCommNote_EnableProdSubType_I2_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // The Create Product Subtype case opens a blank subtype form instead of an existing
			 // record.
			 SAMProduct.navigateToProductPageInSAM();
			 SAMProduct.lnkCreateProductSubtype().waitForVisibility(Log.giAutomationMedTO);
			 // The preview button waited for next confirms that the create form has rendered.
			 SAMProduct.lnkCreateProductSubtype().click();
			 SAMProduct.btnPreviewSubProduct().waitForVisibility(Log.giAutomationMedTO);			 
			 // Checks for the create-page heading text, which is different from the edit-page
			 // heading that the first case checks.
			 Browser.validateTextExists(LoanNotes.sCreateSubTypeProduct,Log.giAutomationMedTO);			 
			 if (Browser.textExists(LoanNotes.sCreateSubTypeProduct))
			 {
				 Log.logScriptInfo("User is navigated to Create Product Subtype page");
			 }
			 else
			 {
				 Log.errorHandler("Error occured in navigating to Edit Product Subtype page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanCommitment,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanCommitment))
			 {
				 Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanNotes,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanNotes))
			 {
				 Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			 }
			 
			 // A new name just for this case, kept apart from randomSubTypeProduct so the record
			 // saved here can be searched on its own.
			 String randomSubProduct = Randomize.genDateBasedRandVal();
			 SAMProduct.tfProductName().setText(randomSubProduct);
			 // Both entitlement boxes are ticked before saving, so that reopening the record later
			 // can show whether their state was stored.
			 SAMProduct.chkLoanCommitment().check();
			 SAMProduct.chkLoanNotes().check();
			 
			 SAMProduct.btnPreviewSubProduct().waitForVisibility(Log.giAutomationMedTO);
			 SAMProduct.btnPreviewSubProduct().click();
			 
			 SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationMedTO);		 
			 SAMProduct.btnSubmitSubtype().click();
			 // After submit, waiting for a link with the new name confirms that the new subtype is
			 // listed before the success text is checked.
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubProduct).waitForVisibility(Log.giAutomationMedTO);
			 Browser.validateTextExists("Successful Submit",Log.giAutomationMedTO);
			 
			 // Reopens the record just saved; the ischecked calls below read the stored state of
			 // the boxes, not the state entered before submit.
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubProduct).click();
			 Browser.validateTextExists(LoanNotes.sLoanCommitment,Log.giAutomationMedTO);
			 // Checks the checkbox state itself rather than text on the page, so this verifies the
			 // saved value and not just that the label is shown.
			 if (SAMProduct.chkLoanCommitment().ischecked())
			 {
				 Log.logScriptInfo(" Loan Commitments check box is checked in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Commitments check box is not checked in Edit subtype product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanNotes,Log.giAutomationMedTO);
			 if (SAMProduct.chkLoanNotes().ischecked())
			 {
				 Log.logScriptInfo(" Loan Notes check box is checked in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Notes check box is not checked in Edit subtype product page");
			 }			 
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }		
		 
		 
		 /*---Test case end ---*/
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Sub Type Product ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM Config_LoanAccCommNote_EnableProd_I2_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // Reopens the subtype created by the test method and expects both boxes to be ticked
			 // already, which depends on the entitlement set by
			 // createSubTypeProductWithLoanNoteEntitlement.
			 SAMProduct.navigateToProductPageInSAM();			
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationMedTO);
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).click();
			 Browser.validateTextExists(LoanNotes.sLoanCommitment,Log.giAutomationMedTO);
			 if (SAMProduct.chkLoanCommitment().ischecked())
			 {
				 Log.logScriptInfo(" Loan Commitments check box is checked in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Commitments check box is not checked in Edit subtype product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanNotes,Log.giAutomationMedTO);
			 if (SAMProduct.chkLoanNotes().ischecked())
			 {
				 Log.logScriptInfo(" Loan Notes check box is checked in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Notes check box is not checked in Edit subtype product page");
			 }				 
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }	
		 /*---Test case end ---*/
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Edit Product ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM Config_LoanAccCommNote_EditProd_I2_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // The Edit Product case works on the product, not the subtype, so it uses the product
			 // link, product preview and product submit controls.
			 SAMProduct.navigateToProductPageInSAM();	
			 //Edit and submit the product			 
			 SAMProduct.lnkSearchedProduct(randomProduct).waitForVisibility(Log.giAutomationNormalTO);
			 SAMProduct.lnkSearchedProduct(randomProduct).click();
			 SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);
			 // The heading text here comes from SAMProduct.sEditProduct, while the subtype cases
			 // use LoanNotes.sEditProdSubType.
			 Browser.validateTextExists(SAMProduct.sEditProduct,Log.giAutomationMedTO);
			 if (Browser.textExists(SAMProduct.sEditProduct))
			 {
				 Log.logScriptInfo("User is navigated to edit product page");
			 }
			 else
			 {
				 Log.errorHandler("Error occured in navigating to the edit product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanCommitment, Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanCommitment))
			 {
				 Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanNotes,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanNotes))
			 {
				 Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			 }
			 // Preview and submit without changing any field, which checks that the loaded product
			 // can be saved again as it is.
			 SAMProduct.btnPreviewProduct().click();
			 SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);		 
			 SAMProduct.btnSubmitProduct().click();
			 Browser.validateTextExists("Successful Submit",Log.giAutomationMedTO);
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }
		 
		 /*---Test case end ---*/
		
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Delete Sub Type Product ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM Config_LoanAccCommNote_DelProdSupType_I2_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // Opens the subtype created by the test method in order to reach its delete preview.
			 SAMProduct.navigateToProductPageInSAM();			
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).waitForVisibility(Log.giAutomationMedTO);
			 SAMProduct.lnkSearchedSubTypeProduct(randomSubTypeProduct).click();
			 SAMProduct.btnPreviewSubProduct().waitForVisibility(Log.giAutomationMedTO);			 
			 Browser.validateTextExists(LoanNotes.sEditProdSubType,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sEditProdSubType))
			 {
				 Log.logScriptInfo("User is navigated to Edit Product Subtype page");
			 }
			 else
			 {
				 Log.errorHandler("Error occured in navigating to Edit Product Subtype page");
			 }
			 // Opens only the delete preview; the checks below run on that preview and no confirm
			 // step follows in this case.
			 SAMProduct.btnPreviewDeleteSubtype().waitForVisibility(Log.giAutomationMedTO);
			 SAMProduct.btnPreviewDeleteSubtype().click();
			 // A fixed pause of giAutomationNormalTO after the click, before the texts on the
			 // delete preview are checked.
			 Platform.sleep(Log.giAutomationNormalTO);
			 Browser.validateTextExists(LoanNotes.sLoanCommitment,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanCommitment))
			 {
				 Log.logScriptInfo(" Loan Commitments check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Commitments check box is not present in Edit subtype product page");
			 }
			 Browser.validateTextExists(LoanNotes.sLoanNotes,Log.giAutomationMedTO);
			 if (Browser.textExists(LoanNotes.sLoanNotes))
			 {
				 Log.logScriptInfo(" Loan Notes check box is present in Edit subtype product page");
			 }
			 else
			 {
				 Log.errorHandler("Loan Notes check box is not present in Edit subtype product page");
			 }		
			}
			catch(Exception e)
			{
				 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
			}		 
		 /*---Test case end ---*/
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Prior Day Detail Max Search ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM_Create-EditProduct_Prior Day Details Maximum Search_ErrorMsg_I3_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			// Creates a new product with 10, 30 and 15 in the posted transaction history, default
			// past date range and prior day detail max search fields. The case passes only if both
			// prior-day error texts appear after preview.
			SAMProduct.navigateToProductPageInSAM();	
			SAMProduct.lnkCreateProduct2().click();
			// The same random value fills both the product name and the product code.
			String randomProduct99 = Randomize.genDateBasedRandVal();
			SAMProduct.tfProductName().setText(randomProduct99);
			SAMProduct.tfProductCode().setText(randomProduct99);
			SAMProduct.tfPostedTranHistory().setText("10");
			SAMProduct.tfDefaultDateRangePast().setText("30");
			SAMProduct.tfPriorDayDetailMaxSearch().setText("15");
			SAMProduct.btnPreviewProduct().click();
			// A fixed Pause2 wait after preview, then each error text gets up to the Pause1
			// timeout to appear.
			Platform.sleep(Log.giAutomationPause2TO);			
			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);
			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);
			
			// Repeats the same three values on the first product in the list, so the error is
			// checked on both the create path and the edit path.
			SAMProduct.navigateToProductPageInSAM();
			SAMProduct.lnkFirstProduct().click();
			SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);
			SAMProduct.tfPostedTranHistory().setText("10");
			SAMProduct.tfDefaultDateRangePast().setText("30");
			SAMProduct.tfPriorDayDetailMaxSearch().setText("15");
			SAMProduct.btnPreviewProduct().click();
			Platform.sleep(Log.giAutomationPause2TO);			
			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);
			Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }
		 /*---Test case end ---*/
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Prior Day Detail Max Search ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM_Create-EditProductSubType_Prior Day Details Maximum Search_ErrorMsg_I3_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
				// The same prior-day check as above, run on the subtype create form and then on
				// the first listed subtype.
				SAMProduct.navigateToProductPageInSAM();
				SAMProduct.lnkCreateProductSubtype().click();
				SAMProduct.btnPreviewSubProduct().waitForVisibility(Log.giAutomationMedTO);
				SAMProduct.tfPostedTranHistory().setText("10");
				SAMProduct.tfDefaultDateRangePast().setText("30");
				// Waits for the max search field before typing into it; the edit path further down
				// has no such wait.
				SAMProduct.tfPriorDayDetailMaxSearch().waitForVisibility(Log.giAutomationPause2TO);
				SAMProduct.tfPriorDayDetailMaxSearch().setText("15");
				SAMProduct.btnPreviewSubProduct().click();
				Platform.sleep(Log.giAutomationPause2TO);			
				Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);
				Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);
				
				SAMProduct.navigateToProductPageInSAM();
				// Opens the first subtype in the list, which may be any existing subtype, and
				// enters the same 10, 30 and 15 values.
				SAMProduct.lnkFirstSubtypeProduct().click();			
				SAMProduct.tfPostedTranHistory().setText("10");
				SAMProduct.tfDefaultDateRangePast().setText("30");
				SAMProduct.tfPriorDayDetailMaxSearch().setText("15");
				SAMProduct.btnPreviewSubProduct().click();
				Platform.sleep(Log.giAutomationPause2TO);			
				Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch1, Log.giAutomationPause1TO);
				Browser.validateTextExists(LoanNotes.sErrorPriorDayDetailMaxSearch2, Log.giAutomationPause1TO);
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }
		 /*---Test case end ---*/
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Error Validation ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM_Create-EditProduct_ErrorMsgtextChange_UI_I3_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // Enters 30 for posted transaction history and 100 for the default past date range on
			 // a new product. The case expects both default-date-range error texts after preview.
			 SAMProduct.navigateToProductPageInSAM();	
				SAMProduct.lnkCreateProduct2().click();
				SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);
				SAMProduct.tfPostedTranHistory().setText("30");
				SAMProduct.tfDefaultDateRangePast().setText("100");
				SAMProduct.btnPreviewProduct().click();
				Platform.sleep(Log.giAutomationPause2TO);			
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);
				
				// The same pair of values on the first listed product covers the edit path for
				// this error.
				SAMProduct.navigateToProductPageInSAM();
				SAMProduct.lnkFirstProduct().click();			
				SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationMedTO);
				SAMProduct.tfPostedTranHistory().setText("30");
				SAMProduct.tfDefaultDateRangePast().setText("100");
				SAMProduct.btnPreviewProduct().click();
				Platform.sleep(Log.giAutomationPause2TO);			
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }
		 /*---Test case end ---*/
		 
		 /*---Test case start ---*/
		 LoanNotes.sTestCaseDescription = "Loan Note: Error Validation ";  
		 /*Logging the start of test case*/
		 Log.startTestCase("Test Case description: - " + LoanNotes.sTestCaseDescription + "SAM_Create-EditProductSubType_ErrorMsgtextChange_UI_I3_UOB5.1.2");
		/*Performing transaction and/or validations*/
		 try
		 {
			 // The same date-range error check for a new subtype. Unlike the product version,
			 // there is no wait between the create click and typing into the fields.
			 SAMProduct.navigateToProductPageInSAM();	
				SAMProduct.lnkCreateProductSubtype().click();
				SAMProduct.tfPostedTranHistory().setText("30");
				SAMProduct.tfDefaultDateRangePast().setText("100");
				SAMProduct.btnPreviewSubProduct().click();
				Platform.sleep(Log.giAutomationPause2TO);			
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);
				
				// Finishes with the first listed subtype, which covers the subtype edit path.
				SAMProduct.navigateToProductPageInSAM();
				SAMProduct.lnkFirstSubtypeProduct().click();
				SAMProduct.tfPostedTranHistory().setText("30");
				SAMProduct.tfDefaultDateRangePast().setText("100");
				SAMProduct.btnPreviewSubProduct().click();
				Platform.sleep(Log.giAutomationPause2TO);			
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange1, Log.giAutomationPause1TO);
				Browser.validateTextExists(LoanNotes.sErrorDafaultDateRange2, Log.giAutomationPause1TO);
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("Exception occured while executing test case" + LoanNotes.sTestCaseDescription + e.getMessage());
		 }
		 /*---Test case end ---*/
		
	}
	
}
