/*
 * Runs a JUnit browser test that logs in to SAM and works through its Configuration > Product
 * pages. It creates a product and checks the form fields, preview and success message. It then
 * checks that the CBR/PBR payment text is missing from both the create and edit pages, and finally
 * creates, edits and deletes further products. Each method calls static page-object accessors on
 * SAMProduct and the static helpers on Browser and Log, so the only state shared between steps is
 * those static fields, the open browser page and the test-data map. setUp must run first to
 * initialize Log and open the browser. Each numbered stage catches its own exception, so the next
 * stage starts from whatever page the browser was left on.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMProduct;

/**
 * Holds no instance fields, and each method builds its own locals, so the three flows are linked
 * only through the browser session, Log and SAMProduct statics such as sProductName.
 */
public class ConfigurationProductRegScript2{

    /**
     * Fills the Log script fields before Log.initialize, starts the browser before loading any
     * URL, and finishes only when the login field is visible, so the test can type credentials
     * straight away.
     */
    @Before
    public void setUp() throws Exception {
    	//!BEGIN_SCRIPT_HEADER()
   		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Configuration Product";
		Log.gsScriptAuthor = "Sample Author";
		// Appends the class name with dots turned into backslashes to the project path; for
		// example, uob.scripts.sam.configuration.ConfigurationProductRegScript2 becomes
		// uob\scripts\sam\configuration\ConfigurationProductRegScript2.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Configuration Product");
		Browser.start();
		//!END_SCRIPT_HEADER()
		
		// Perform your pre-test steps here.
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBSamURL);
		// Waits with the long timeout because the first page load is the slowest, and loginSAM
		// expects this field to be present.
		SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationLongTO);

    }

    /**
     * Logs in once and then runs the three flows in a fixed order, with every flow reaching its
     * pages through the Configuration and Product links. Any exception that escapes a flow goes to
     * Log.errorHandler, and the later flows in this block are skipped.
     */
    @Test
    public void testConfigurationProduct() {
    	try {
    		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); 
    		CreateProductFlow();
    		// Runs after the create flow, which does not leave the browser on the Configuration
    		// menu, so this flow starts by finding that menu link again.
    		RemoveCBRPBRProduct();
    		EditProductFlow();

    	}
    	catch(Exception e) 
    	{
    		Log.errorHandler("Error occurred in Configuration Product script.",e);
    	}
    }
    
    /**
     * Covers four numbered stages: fill and check the create form, check the preview, submit and
     * check the success message, then create a second product through SAMProduct.CreateProduct.
     * Each stage has its own catch, so a failure in stage 1 still lets stage 2 run against
     * whatever page is showing.
     */
    public void CreateProductFlow()
	{
		try {
			String sTestCaseDescription = "Test SAM Product";
			String sTESTDATA_FILENAME = "ConfigurationProduct";
			String sTESTDATA_Product_SHEETNAME = "Product";

			// Reads data row 1 of the Product sheet into a map keyed by column name. The name and
			// code columns are replaced below, and the other columns are passed on to
			// SAMProduct.CreateProduct in stage 4.
			Map<String, String> hmCreateProduct = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_Product_SHEETNAME, 1 );
			// Uses one generated value for both name and code, so the preview checks in stage 2
			// can search the page for each of them.
			String ProductName = Randomize.genDateBasedRandVal();
			hmCreateProduct.put("ProductName", ProductName);
			hmCreateProduct.put("ProductCode", ProductName);
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Create_UI_Real_4.0.0 Flow 1");			
			try {

	            // Each link is waited for before it is clicked, because the menu and sub-menu
	            // items appear only after the previous click has loaded them.
	            SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkConfiguration().click();
	            SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkProduct().click();
	            SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkCreateProduct().click();
				
	    		// Confirms the create heading is shown before the form fields are touched, which
	    		// separates a wrong page from a missing field.
	    		Browser.validateTextExists(SAMProduct.sProductCreateHeading,Log.giAutomationShortTO);
				SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.tfProductName().verifyVisible();
				// Sets the name first, while the code field is only checked here; the code is
				// typed later, after every other field has been checked.
				SAMProduct.tfProductName().setText(hmCreateProduct.get("ProductName"));
				SAMProduct.tfProductCode().verifyVisible();
				SAMProduct.rbPersonalBanking().verifyVisible();
				SAMProduct.rbAsset().verifyVisible();
				SAMProduct.rdlUnInsured().verifyVisible();
				SAMProduct.lnkEditSupportCurrencyList().verifyVisible();
				SAMProduct.chkCheckRecorder().verifyVisible();
				SAMProduct.chkCheckCopyRequest().verifyVisible();
				SAMProduct.chkStatementCopyRequest().verifyVisible();
				SAMProduct.chkDisplayStatement().verifyVisible();
				SAMProduct.rbStatementFormatPDF().verifyVisible();
				SAMProduct.rbStatementFormatImage().verifyVisible();
				SAMProduct.chkAccountActivity().verifyVisible();
				SAMProduct.chkCurrentDayDetailReporting().verifyVisible();
				SAMProduct.chkCurrentDaySummaryReporting().verifyVisible();
				SAMProduct.chkPreviousDayDetailReporting().verifyVisible();
				SAMProduct.chkPreviousDaySummaryReporting().verifyVisible();
				SAMProduct.chkCheckInquiry().verifyVisible();
				SAMProduct.chkStopPayment().verifyVisible();
				SAMProduct.chkExpirationTermSixMonths().verifyVisible();
				SAMProduct.chkExpirationTermTwelveMonths().verifyVisible();
				SAMProduct.chkExpirationTermEighteenMonths().verifyVisible();
				SAMProduct.chkExpirationTermTwentyFourMonths().verifyVisible();				
				SAMProduct.chkExpirationTermThirtyMonths().verifyVisible();
				SAMProduct.chkPositivePay().verifyVisible();
				// Unchecks Positive Pay and ACH Positive Pay on the create form, so the new
				// product is submitted with both unchecked, while the edit flow checks them and
				// fills their cut-off times from the sheet.
				SAMProduct.chkPositivePay().uncheck();
				SAMProduct.tfPositivPayCutOffTime().verifyVisible();
				SAMProduct.rbPositivePayCutOffToday().verifyVisible();
				SAMProduct.chkReversePositivePay().verifyVisible();
				SAMProduct.chkIssueMaintenance().verifyVisible();
				SAMProduct.chkACHPositivePay().verifyVisible();
				SAMProduct.chkACHPositivePay().uncheck();
				SAMProduct.tfACHPositivPayCutOffTime().verifyVisible();
				SAMProduct.chkACHAuthorizationRule().verifyVisible();
				SAMProduct.chkPostTransactionDisplay().verifyVisible();
				SAMProduct.chkDisplayCurrentDayPendingTransaction().verifyVisible();
				SAMProduct.chkScheduledDisplayTransaction().verifyVisible();
				SAMProduct.tfPostedTranHistory().verifyVisible();
				SAMProduct.tfPendingTranHistory().verifyVisible();
				SAMProduct.tfDefaultDateRangePast().verifyVisible();
				SAMProduct.tfDefaultDateRangeFuture().verifyVisible();
				SAMProduct.tfAcctActvityMaxSearch().verifyVisible();
				SAMProduct.chkDisplayTransactionImages().verifyVisible();
				SAMProduct.tfDisplayTransactionImagesDays().verifyVisible();
				SAMProduct.chkTransferTo().verifyVisible();
				SAMProduct.chkTransferFrom().verifyVisible();
				SAMProduct.chkExternalTransferInbound().verifyVisible();
				SAMProduct.chkExternalTransferOutbound().verifyVisible();
				SAMProduct.chkMultiCurrencyPayments().verifyVisible();
				
				// Checks payment checkboxes 0 to 19, twenty in all; the indexes are passed as they
				// are to SAMProduct.chkPayments.
				for (int i=0;i<20;i++)
				{
					SAMProduct.chkPayments(i).verifyVisible();

				}
				
				SAMProduct.rbActive().verifyVisible();
				SAMProduct.tfProductCode().setText(hmCreateProduct.get("ProductCode"));
				SAMProduct.btnPreviewProduct().verifyVisible();
				// Opens the preview page that stage 2 waits for, so stages 2 and 3 depend on this
				// click having taken place.
				SAMProduct.btnPreviewProduct().click();
				}catch (Exception e) 
                {
                	Log.errorHandler("Error occurred in Product_Create_UI_Real_4.0.0 Flow 1.",e);   
                }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Create_UI_Real_4.0.0 Flow 2");			
			try {
				// Uses the Submit button's visibility as the sign that the preview page has
				// finished loading before any text checks run.
				SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sProductPreviewHeading,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sGeneralParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sTransactionParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sTransferParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sPaymentsParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sActivationStatus,Log.giAutomationShortTO);
				// Looks up the generated name and code in the preview text; because both hold the
				// same value, each check searches for the same string.
				Browser.validateTextExists(hmCreateProduct.get("ProductName"),Log.giAutomationShortTO);
				Browser.validateTextExists(hmCreateProduct.get("ProductCode"),Log.giAutomationShortTO);
				SAMProduct.btnSubmitProduct().verifyVisible();

				}catch (Exception e) 
                {
                	Log.errorHandler("Error occurred in Product_Create_UI_Real_4.0.0 Flow 2",e);   
                }
		
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Create_UI_Real_4.0.0 Flow 3");
			try {
				// Submits the product and waits for the affiliate list, which this script takes as
				// the sign that the page after submission has loaded, then checks the success
				// message.
				SAMProduct.btnSubmitProduct().click();
	            SAMProduct.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
	            Browser.validateTextExists(SAMProduct.sSuccessfullmessage,Log.giAutomationShortTO);
	            
			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Create_UI_Real_4.0.0 Flow 3",e);   
            }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Create_UI_Real_4.0.0 Flow 4");
			try {
				// Makes a new value so the second product does not repeat the first one's name and
				// code, and leaves the whole create sequence to SAMProduct.CreateProduct using the
				// rest of the sheet row.
				ProductName = Randomize.genDateBasedRandVal();
				hmCreateProduct.put("ProductName", ProductName);
				hmCreateProduct.put("ProductCode", ProductName);
				SAMProduct.CreateProduct(hmCreateProduct);
            
			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Create_UI_Real_4.0.0 Flow 4",e);   
            }

		}catch (Exception e) {
			Log.errorHandler("Error occurred in Create product flow script.", e);
		}

	}

   /**
    * Opens the create page and then the edit page and checks that the CBR/PBR payment text does
    * not appear on either one. Stage 2 starts by clicking the cancel button on the page stage 1
    * opened, so it depends on stage 1 having reached the create form.
    */
   public void RemoveCBRPBRProduct()
	{
		try {
			String sTestCaseDescription = "Test SAM Product";
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "ProductCBRPBR_Remove_UI_Real_4.0.0 Flow 1");			
			try {

	            SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkConfiguration().click();
	            SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkProduct().click();
	            SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkCreateProduct().click();
	            // Waits for the cancel button as the sign that the create form has loaded; stage 2
	            // also clicks this same button to leave the form.
	            SAMProduct.btnCancelCreateProduct().waitForVisibility(Log.giAutomationLongTO);
	            
	            // textExists returns a flag rather than failing. If the text is absent, an info
	            // line is logged; if it is present, a failure is reported through errorHandler
	            // without an exception.
	            if (!Browser.textExists(SAMProduct.sCBRPBR, Log.giAutomationShortTO)) {
					Log.logScriptInfo("CBR and PBR payment does not exist");
				} else {
					Log.errorHandler("CBR and PBR payment exist");
				}
	            }catch (Exception e) 
                {
                	Log.errorHandler("Error occurred in ProductCBRPBR_Remove_UI_Real_4.0.0 Flow 1",e);   
                }

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "ProductCBRPBR_Remove_UI_Real_4.0.0 Flow 2");			
			try {
                // Leaves the create form opened in stage 1 before the menu links are used again to
                // reach the edit page.
                SAMProduct.btnCancelCreateProduct().click();
                SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
                SAMProduct.lnkConfiguration().click();
                SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
                SAMProduct.lnkProduct().click();
	            SAMProduct.lnkEditProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkEditProduct().click();
	            SAMProduct.btnCancelCreateProduct().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sEditProduct,Log.giAutomationShortTO);
	              
	            // Applies the same absence check as stage 1, this time on the edit page reached
	            // through the edit link.
	            if (!Browser.textExists(SAMProduct.sCBRPBR, Log.giAutomationShortTO)) {
					Log.logScriptInfo("CBR and PBR payment does not exist");
				} else {
					Log.errorHandler("CBR and PBR payment exist");
				}
	             
			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in ProductCBRPBR_Remove_UI_Real_4.0.0 Flow 2",e);   
            }
		

		} catch (Exception e) {
			Log.errorHandler("Error occurred in remove product flow script.", e);
		}
	}
   
   
   /**
    * Creates a product, reopens it by name, changes its Positive Pay settings and submits, then
    * reopens it and deletes it. A final stage creates another product and goes as far as its
    * delete preview page.
    */
   public void EditProductFlow()
	{
		try {
			String sTestCaseDescription = "Test SAM Product";
			String sTESTDATA_FILENAME = "ConfigurationProduct";
			String sTESTDATA_Product_SHEETNAME = "Product";
			Map<String, String> hmCreateProduct = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_Product_SHEETNAME, 1 );
			String ProductName = Randomize.genDateBasedRandVal();
			hmCreateProduct.put("ProductName", ProductName);
			hmCreateProduct.put("ProductCode", ProductName);
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 1");				
			try {
				// After the product is created, its generated name is stored in
				// SAMProduct.sProductName, and Browser.click in this stage and in stage 4 uses
				// that field to open the product by its visible name.
				SAMProduct.CreateProduct(hmCreateProduct);
				SAMProduct.sProductName = hmCreateProduct.get("ProductName");
	            SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkConfiguration().click();
	            SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkProduct().click();
	            SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationLongTO);
	            Browser.textExists(SAMProduct.sProduct);
	            // Opens the product by clicking text equal to its name, so this works only if that
	            // name is shown on the product list page.
	            Browser.click(SAMProduct.sProductName);
				SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sEditProduct,Log.giAutomationShortTO);
				SAMProduct.tfProductName().verifyVisible();
				SAMProduct.tfProductCode().verifyVisible();
				SAMProduct.rbPersonalBanking().verifyVisible();
				SAMProduct.rbAsset().verifyVisible();
				SAMProduct.rdlUnInsured().verifyVisible();
				SAMProduct.lnkEditSupportCurrencyList().verifyVisible();
				SAMProduct.chkCheckRecorder().verifyVisible();
				SAMProduct.chkCheckCopyRequest().verifyVisible();
				SAMProduct.chkStatementCopyRequest().verifyVisible();
				SAMProduct.chkDisplayStatement().verifyVisible();
				SAMProduct.rbStatementFormatPDF().verifyVisible();
				SAMProduct.rbStatementFormatImage().verifyVisible();
				SAMProduct.chkAccountActivity().verifyVisible();
				SAMProduct.chkCurrentDayDetailReporting().verifyVisible();
				SAMProduct.chkCurrentDaySummaryReporting().verifyVisible();
				SAMProduct.chkPreviousDayDetailReporting().verifyVisible();
				SAMProduct.chkPreviousDaySummaryReporting().verifyVisible();
				SAMProduct.chkCheckInquiry().verifyVisible();
				SAMProduct.chkStopPayment().verifyVisible();
				SAMProduct.chkExpirationTermSixMonths().verifyVisible();
				SAMProduct.chkExpirationTermTwelveMonths().verifyVisible();
				SAMProduct.chkExpirationTermEighteenMonths().verifyVisible();
				SAMProduct.chkExpirationTermTwentyFourMonths().verifyVisible();
				SAMProduct.chkExpirationTermThirtyMonths().verifyVisible();
				SAMProduct.chkPositivePay().verifyVisible();
				// Checks Positive Pay and ACH Positive Pay, then fills each cut-off time from the
				// PositivePayCutOff and ACHPositivePayCutOff columns of the sheet row.
				SAMProduct.chkPositivePay().check();
				SAMProduct.tfPositivPayCutOffTime().verifyVisible();
				SAMProduct.tfPositivPayCutOffTime().setText(hmCreateProduct.get("PositivePayCutOff"));
				SAMProduct.rbPositivePayCutOffToday().verifyVisible();
				SAMProduct.chkReversePositivePay().verifyVisible();
				SAMProduct.chkIssueMaintenance().verifyVisible();
				SAMProduct.chkACHPositivePay().verifyVisible();
				SAMProduct.chkACHPositivePay().check();
				SAMProduct.tfACHPositivPayCutOffTime().verifyVisible();
				SAMProduct.tfACHPositivPayCutOffTime().setText(hmCreateProduct.get("ACHPositivePayCutOff"));
				SAMProduct.chkACHAuthorizationRule().verifyVisible();
				SAMProduct.chkPostTransactionDisplay().verifyVisible();
				SAMProduct.chkDisplayCurrentDayPendingTransaction().verifyVisible();
				SAMProduct.chkScheduledDisplayTransaction().verifyVisible();
				SAMProduct.tfPostedTranHistory().verifyVisible();
				SAMProduct.tfPendingTranHistory().verifyVisible();
				SAMProduct.tfDefaultDateRangePast().verifyVisible();
				SAMProduct.tfDefaultDateRangeFuture().verifyVisible();
				SAMProduct.tfAcctActvityMaxSearch().verifyVisible();
				SAMProduct.chkDisplayTransactionImages().verifyVisible();
				SAMProduct.tfDisplayTransactionImagesDays().verifyVisible();
				SAMProduct.chkTransferTo().verifyVisible();
				SAMProduct.chkTransferFrom().verifyVisible();
				SAMProduct.chkExternalTransferInbound().verifyVisible();
				SAMProduct.chkExternalTransferOutbound().verifyVisible();
				SAMProduct.chkMultiCurrencyPayments().verifyVisible();
				
				for (int i=0;i<20;i++)
				{
					SAMProduct.chkPayments(i).verifyVisible();

				}
				
				SAMProduct.rbActive().verifyVisible();
				SAMProduct.btnPreviewProduct().verifyVisible();
				// Opens the edit preview that stage 2 checks before stage 3 submits it.
				SAMProduct.btnPreviewProduct().click();
				}catch (Exception e) 
                {
                	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 1",e);   
                }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 2");
			try {
				SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sProductPreviewHeading,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sProductPreviewHeading,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sGeneralParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sTransactionParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sTransferParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sPaymentsParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sActivationStatus,Log.giAutomationShortTO);
				Browser.validateTextExists(hmCreateProduct.get("ProductName"),Log.giAutomationShortTO);
				Browser.validateTextExists(hmCreateProduct.get("ProductCode"),Log.giAutomationShortTO);
				SAMProduct.btnSubmitProduct().verifyVisible();

			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 2",e);   
            }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 3");
			try {
	    		// Submits the edit and waits for the affiliate list again before checking the
	    		// success message, in the same way as the create flow.
	    		SAMProduct.btnSubmitProduct().click();
	            SAMProduct.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
	            Browser.validateTextExists(SAMProduct.sSuccessfullmessage,Log.giAutomationShortTO);
			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 3",e);   
            }
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 4");
			try {
	            // Goes back to the product list and reopens the edited product by the name kept in
	            // SAMProduct.sProductName, which stage 5 needs in order to find the delete button.
	            SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkConfiguration().click();
	            SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkProduct().click();
	            Browser.textExists(SAMProduct.sProduct);
	            Browser.click(SAMProduct.sProductName);
				SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sEditProduct,Log.giAutomationShortTO);
	        }catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 4",e);   
            }
		
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 5");
			try {
				// Opens the delete preview, which uses the same section headings as the create and
				// edit previews, and then checks that the product's name and code are shown.
				SAMProduct.btnPreviewDeleteProduct().click();
				SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sDeleteProduct,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sGeneralParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sTransactionParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sTransferParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sPaymentsParameters,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMProduct.sActivationStatus,Log.giAutomationShortTO);
				Browser.validateTextExists(hmCreateProduct.get("ProductName"),Log.giAutomationShortTO);
				Browser.validateTextExists(hmCreateProduct.get("ProductCode"),Log.giAutomationShortTO);
				SAMProduct.btnSubmitDeleteProduct().verifyVisible();

			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 5",e);   
            }
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 6");
			try {
				// Confirms the delete for the product reopened in stage 4.
				SAMProduct.btnSubmitDeleteProduct().click();
			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 6",e);   
            }
		
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "Product_Edit_UI_Real_4.0.0 Flow 7");
			try {
				// Creates one more product with a fresh name, reopens it with the local
				// ProductName rather than SAMProduct.sProductName, and ends on its delete preview
				// page without clicking the delete submit button.
				ProductName = Randomize.genDateBasedRandVal();
				hmCreateProduct.put("ProductName", ProductName);
				hmCreateProduct.put("ProductCode", ProductName);
				SAMProduct.CreateProduct(hmCreateProduct);
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkConfiguration().click();
	            SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
	            SAMProduct.lnkProduct().click();
	            SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationLongTO);
	            Browser.textExists(ProductName);
	            Browser.click(ProductName);
				SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sEditProduct,Log.giAutomationLongTO);
				SAMProduct.btnPreviewDeleteProduct().click();
				SAMProduct.btnSubmitDeleteProduct().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(SAMProduct.sDeleteProduct,Log.giAutomationLongTO);

			}catch (Exception e) 
            {
            	Log.errorHandler("Error occurred in Product_Edit_UI_Real_4.0.0 Flow 7",e);   
            }
		
			
   		}catch (Exception e) {
			Log.errorHandler("Error occurred in Edit product flow script.", e);
		}
		
   }
	
    /**
     * Runs after the test method whatever its result and ends the Log session started in setUp.
     */
    @After
    public void tearDown() throws Exception {
        // Perform your post-test steps here.
        Log.terminate();
    }
}
