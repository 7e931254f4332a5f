package uob.scripts.sam.configuration;

import static core.libs.Browser.*;
import static core.libs.Excel.*;
import static core.libs.Log.*;
import static core.libs.Platform.*;
import static core.libs.Randomize.*;
import static uob.applibs.common.SAMCommon.*;
import static uob.applibs.common.UOBSetup.*;
import static uob.applibs.sam.configuration.SAMProduct.*;

import core.libs.Browser;
import core.libs.Log;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.sam.configuration.SAMProduct;

public class ConfigurationProductSubtypeReg {

	/**
	 * Setup method for the test
	 */
	@Before
	public void setUp() throws Exception {

		// Initialize the logging
		gsScriptName = getClass().getName().toString();
		gsScriptDescription = "Configuration Product Subtype";
		gsScriptAuthor = "Alex Morgan";
		gsScriptTestArea = getCurrentProjectPath()
				+ gsScriptName.replace(".", "\\");
		// The gs* script globals are all assigned above, before initialize() runs.
		Log.initialize();

		logBanner(gsScriptDescription);

		// Start the browser and load the UOB properties
		Browser.start();
		// Properties are loaded after the browser starts and before gsUOBSamURL, gsUOBSamUser and
		// gsUOBSamPassword are read.
		loadUOBProperties();

		// Load the SAM URL
		Browser.loadURL(gsUOBSamURL, giAutomationMedTO);
		// Waiting for the user name field ensures the login page is shown before loginSAM runs in
		// the test.
		tfSAMUserName().waitForVisibility(giAutomationLongTO);
	}

	@Test
	public void testProductSubtype() {
		// The three flows run in this order in one browser session. Each one reloads its own test
		// data row and reaches its pages through the Configuration menu.
		try {
			// Login to UOB SAM
			loginSAM(gsUOBSamUser, gsUOBSamPassword);

			// Create Product Subtype
			CreateProductSubtype();

			// Edit Product Subtype- Edit Product Subtype Flow
			EditProductSubtypeFlow();

			// Edit Product
			EditProductFlow();

		} catch (Exception e) {
			// Any exception from login or from a flow helper is reported here under the
			// script-level message.
			errorHandler("Error occurred in testProductSubtype script.", e);
		}
	}

	/**
	 * Support Method for creating product subtype
	 * 
	 */
	public void CreateProductSubtype() {
		try {

			final String sTestCaseDescription = "Test SAM Product Subtype";
			
	        final String sTESTDATA_FILENAME = "ConfigurationProduct";
	        final String sTESTDATA_Product_SHEETNAME = "Product";

			// Get the Create Product Subtype details from the
			// ConfigurationProduct test data
			Map<String, String> hmCreateProductSubtype = null;
			
			// All three flows read row 1 of sheet "Product" in workbook "ConfigurationProduct". A
			// change to that row affects subtype and product tests alike.
			hmCreateProductSubtype = getXlsRowContentAsMap(
	                sTESTDATA_FILENAME, sTESTDATA_Product_SHEETNAME, 1);

			// A fresh generated name replaces the sheet value. Later steps find the subtype in the
			// list by this name, so repeated runs must not reuse an existing one.
			sProductSubtypeName = genDateBasedRandVal();
			hmCreateProductSubtype.put("ProductName", sProductSubtypeName);

			/**
			 * Assets, Product Subtype, CreateProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - New product subtype preview
			 * flow - Flow 1
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "CreateProductSubType_Verify_UI_Real_4.0.0 Flow1");

			// Each flow has its own try so a failure is reported under that flow's name. The next
			// flow starts only if errorHandler returns normally.
			try {

				lnkConfiguration().waitForVisibility(giAutomationLongTO);
				lnkConfiguration().click();

				lnkProduct().waitForVisibility(giAutomationLongTO);
				lnkProduct().click();

				lnkCreateProductSubtype().waitForVisibility(giAutomationLongTO);
				lnkCreateProductSubtype().click();

				// Navigate to "Configuration > Product > Create New Product
				// Subtype".
				validateTextExists(sProductSubtypeCreateHeading, 2);

				// User must be able to verify the following UI on the create new
				// product subtype screen.
				// -Product name
				tfProductName().waitForVisibility(giAutomationLongTO);
				tfProductName().verifyVisible();
				// The generated name is typed in so that Flow 2 can find it on the preview page.
				tfProductName().setText(hmCreateProductSubtype.get("ProductName"));

				// -Account category
				rbAsset().verifyVisible();

				// -Account Limit type
				rdlUnInsured().verifyVisible();

	             lnkEditSupportCurrencyList().verifyVisible();            
	                
				// -Check options -Check recorder, Check copy request
				chkCheckRecorder().verifyVisible();
				chkCheckCopyRequest().verifyVisible();

				// - Statement options- Statement copy request, Display
				// statement, Statement format - PDF, Images
				chkStatementCopyRequest().verifyVisible();
				chkDisplayStatement().verifyVisible();
				rbStatementFormatPDF().verifyVisible();
				rbStatementFormatImage().verifyVisible();

				// - Display current day pending transaction option
				chkDisplayCurrentDayPendingTransaction().verifyVisible();

				// - Memo posted transaction display option
				chkMemoPostedTransactionDisplay().verifyVisible();

				// - Display scheduled transaction option
				chkScheduledDisplayTransaction().verifyVisible();

				// - CQ Stop Payment options
				chkStopPayment().verifyVisible();

				// - Expiration term options are displayed for
				// selection of options
				chkExpirationTermSixMonths().verifyVisible();
				chkExpirationTermTwelveMonths().verifyVisible();
				chkExpirationTermEighteenMonths().verifyVisible();
				chkExpirationTermTwentyFourMonths().verifyVisible();
				chkExpirationTermThirtyMonths().verifyVisible();

				// - Reverse Positive Pay option
				chkReversePositivePay().verifyVisible();

				// - Issue Maintenance options are displayed for
				// selection
				chkIssueMaintenance().verifyVisible();

				// - Positive Pay options are displayed for
				// selection
				chkPositivePay().verifyVisible();
				// Positive Pay is left unchecked on create. The edit flow later checks it and
				// fills in the cut-off time.
				chkPositivePay().uncheck();

				// - ACH Authorization rule
				chkACHAuthorizationRule().verifyVisible();

				// Account Activity Parameters
				// User must be able to verify the following UI:
				// Reports options are displayed for
				// selection:
				// Post transaction display
				chkPostTransactionDisplay().verifyVisible();

				// Display current day pending
				// transaction
				chkDisplayCurrentDayPendingTransaction().verifyVisible();

				// Display scheduled transaction
				chkScheduledDisplayTransaction().verifyVisible();

				// Posted tran history
				// Pending transaction history
				tfPostedTranHistory().verifyVisible();
				tfPendingTranHistory().verifyVisible();

				// Default date range:
				// a. Past
				// b. Future
				tfDefaultDateRangePast().verifyVisible();
				tfDefaultDateRangeFuture().verifyVisible();

				// Account activity maximum search
				tfAcctActvityMaxSearch().verifyVisible();

				// Display transaction images
				chkDisplayTransactionImages().verifyVisible();
				tfDisplayTransactionImagesDays().verifyVisible();

				// Transfer options are displayed for
				// selection
				// Transfer to
				// Transfer from
				// Multi-currency Payments
				chkTransferTo().verifyVisible();
				chkTransferFrom().verifyVisible();
				chkMultiCurrencyPayments().verifyVisible();

				// - User must be able to verify the following UI:
				// Payment options are displayed for
				// selection:
				// -Drawdawn
				chkDrawdawn().verifyVisible();

				// -Bill payment
				chkBillPayment().verifyVisible();

				// -Multi-Currency Payment
				chkMultiCurrencyPayments().verifyVisible();

				// -US Federal TAX
				chkUSFederalTAX().verifyVisible();

				// -Advice to Receive
				chkAdviceToReceive().verifyVisible();

				rbActive().verifyVisible();

				// User must be able to click preview
				// button after selecting valid product
				// subtype information.
				btnPreviewSubType().verifyVisible();
				// This preview click is what Flow 2 depends on. Flow 2 performs no navigation of
				// its own.
				btnPreviewSubType().click();

			} catch (Exception e) {
				errorHandler(
						"Error occured in CreateProductSubType_Verify_UI_Real_4.0.0 Flow1",
						e);
			}

			/**
			 * Assets, Product Subtype, CreateProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - New product subtype preview
			 * flow - Flow 2
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "CreateProductSubType_Verify_UI_Real_4.0.0 Flow 2");

			try {
				// User must be able to verify the
				// following:
				btnSubmitSubtype().waitForVisibility(giAutomationLongTO);

				// Preview Product Subtype
				// -General Parameters -
				// Product Subtype information
				validateTextExists(sProductSubtypePreviewHeading, 2);

				// Manually Related Account
				// Parameters
				validateTextExists(sManuallyRelatedAccountParameters, 2);

				// Transaction Parameters
				validateTextExists(sTransactionParameters, 2);

				// Transfer Parameters
				validateTextExists(sTransferParameters, 2);

				// Payment Parameters
				validateTextExists(sPaymentsParameters, 2);

				// Activation status
				validateTextExists(sActivationStatus, 2);

				// Verify Product Subtype name on
				// the screen
				validateTextExists(hmCreateProductSubtype.get("ProductName"), 2);
				btnSubmitSubtype().verifyVisible();

			} catch (Exception e) {
				errorHandler(
						"Error occured in CreateProductSubType_Verify_UI_Real_4.0.0 Flow2",
						e);
			}

		} catch (Exception e) {
			errorHandler("Error occurred in Create Product Subtype script.", e);
		}
	}

	/**
	 * Support Method for Edit of product subtype
	 */
	public void EditProductSubtypeFlow() {
		try {

			final String sTestCaseDescription = "Test SAM Product Subtype";
			
	        final String sTESTDATA_FILENAME = "ConfigurationProduct";
	        final String sTESTDATA_Product_SHEETNAME = "Product";

			// Get the Create Product Subtype details from the
			// ConfigurationProduct test data
			Map<String, String> hmCreateProductSubtype = null;
			
			hmCreateProductSubtype = getXlsRowContentAsMap(
	                sTESTDATA_FILENAME, sTESTDATA_Product_SHEETNAME, 1);

			// A new name is generated here too, so this subtype does not clash with anything
			// created elsewhere.
			sProductSubtypeName = genDateBasedRandVal();
			hmCreateProductSubtype.put("ProductName", sProductSubtypeName);

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - Flow 1
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 Flow 1");

			try {
				// The subtype must exist before the edit page can be opened. This helper creates
				// it from the map, including the generated name.
				SAMProduct.CreateProductSubtype(hmCreateProductSubtype);

				// Re-read from the map so the link lookup uses exactly the name the helper was
				// given.
				sProductSubtypeName = hmCreateProductSubtype.get("ProductName");
				lnkConfiguration().waitForVisibility(giAutomationLongTO);
				lnkConfiguration().click();

				lnkProduct().waitForVisibility(giAutomationLongTO);
				lnkProduct().click();

				// Verify the list of product subtype.
				// Click Edit link, Edit Product Subtype Page
				// should be displayed.
				// User must be able to verify that the
				// following fields were prepopulated
				// with the previously entered values:

				lstSelectAffiliate().waitForVisibility(giAutomationLongTO);
				// The link is located by subtype name, which is why the name must be unique in the
				// list.
				lnkProductSubtypeLink(sProductSubtypeName).click();

				tfProductName().waitForVisibility(giAutomationLongTO);
				validateTextExists(sEditProductSubtype, 2);

				// New product subtype--
				tfProductName().verifyVisible();
				rbAsset().verifyVisible();
				rdlUnInsured().verifyVisible();

				lnkEditSupportCurrencyList().verifyVisible();

				chkCheckRecorder().verifyVisible();
				chkCheckCopyRequest().verifyVisible();

				chkStatementCopyRequest().verifyVisible();
				chkDisplayStatement().verifyVisible();
				rbStatementFormatPDF().verifyVisible();
				rbStatementFormatImage().verifyVisible();

				chkDisplayCurrentDayPendingTransaction().verifyVisible();
				chkMemoPostedTransactionDisplay().verifyVisible();

				chkScheduledDisplayTransaction().verifyVisible();

				chkStopPayment().verifyVisible();

				chkExpirationTermSixMonths().verifyVisible();
				chkExpirationTermTwelveMonths().verifyVisible();
				chkExpirationTermEighteenMonths().verifyVisible();
				chkExpirationTermTwentyFourMonths().verifyVisible();
				chkExpirationTermThirtyMonths().verifyVisible();

				chkReversePositivePay().verifyVisible();

				chkIssueMaintenance().verifyVisible();

				chkPositivePay().verifyVisible();
				// Checking Positive Pay is the actual edit. The sheet row must provide a
				// "PositivePayCutOff" column, or a null value reaches setText.
				chkPositivePay().check();
				tfPositivPayCutOffTime().setText(
						hmCreateProductSubtype.get("PositivePayCutOff"));

				chkACHAuthorizationRule().verifyVisible();

				chkPostTransactionDisplay().verifyVisible();
				chkDisplayCurrentDayPendingTransaction().verifyVisible();
				chkScheduledDisplayTransaction().verifyVisible();

				tfPostedTranHistory().verifyVisible();
				tfPendingTranHistory().verifyVisible();

				tfDefaultDateRangePast().verifyVisible();
				tfDefaultDateRangeFuture().verifyVisible();

				tfAcctActvityMaxSearch().verifyVisible();
				chkDisplayTransactionImages().verifyVisible();
				tfDisplayTransactionImagesDays().verifyVisible();

				chkTransferTo().verifyVisible();
				chkTransferFrom().verifyVisible();
				chkMultiCurrencyPayments().verifyVisible();

				chkDrawdawn().verifyVisible();
				chkBillPayment().verifyVisible();
				chkMultiCurrencyPayments().verifyVisible();
				chkUSFederalTAX().verifyVisible();
				chkAdviceToReceive().verifyVisible();
				rbActive().verifyVisible();

				btnPreviewSubType().verifyVisible();

			} catch (Exception e) {
				errorHandler(
						"EditProductSubType_Verify_UI_Real_4.0.0 Flow 1", e);
			}

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - Flow 2
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 Flow2");
			try {
				// After changing information, click Preview, Preview Product
				// Subtype page should be displayed.
				// User must be able to verify the following: Preview Product
				// Subtype
				// -General Parameters - Product Subtype information
				// -Manually Related Account Parameters
				// -Transaction Parameters
				// -Transfer Parameters
				// -Payment Parameters
				// -Activation Status - Verify Product Subtype name on the
				// screen

				btnPreviewSubType().click();
				btnSubmitSubtype().waitForVisibility(giAutomationLongTO);

				validateTextExists(sProductSubtypePreviewHeading, 2);
				validateTextExists(sManuallyRelatedAccountParameters, 2);
				validateTextExists(sTransactionParameters, 2);
				validateTextExists(sTransferParameters, 2);
				validateTextExists(sPaymentsParameters, 2);
				validateTextExists(sActivationStatus, 2);

				validateTextExists(hmCreateProductSubtype.get("ProductName"), 2);

				btnSubmitSubtype().verifyVisible();

			} catch (Exception e) {
				errorHandler(
						"EditProductSubType_Verify_UI_Real_4.0.0 Flow2", e);
			}

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - 3
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 3");
			try {

				// Confirmation message for successfully
				// editing product subtype
				// should be displayed. and In the
				// category "Product Subtype list", user
				// must be able to verify the new
				// "Product Type".
				btnSubmitSubtype().click();
				// The affiliate list reappearing marks the return to the product list before the
				// success message is checked.
				lstSelectAffiliate().waitForVisibility(giAutomationLongTO);

				textExists(sSuccessfullmessage);

			} catch (Exception e) {
				errorHandler("EditProductSubType_Verify_UI_Real_4.0.0 3", e);
			}

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - 4
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 4");
			try {
				lnkConfiguration().waitForVisibility(giAutomationLongTO);
				lnkConfiguration().click();

				lnkProduct().waitForVisibility(giAutomationLongTO);
				lnkProduct().click();

				sleep(10);
				lstSelectAffiliate().waitForVisibility(giAutomationLongTO);
				textExists(sProduct);

				// This reopens the same subtype that was just edited. sProductSubtypeName must
				// still hold its name for the delete in Flows 5 and 6.
				lnkProductSubtypeLink(sProductSubtypeName).click();

				tfProductName().waitForVisibility(giAutomationLongTO);
				validateTextExists(sEditProduct, 2);

			} catch (Exception e) {
				errorHandler("EditProductSubType_Verify_UI_Real_4.0.0 4", e);
			}

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - 5
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 5");

			// User must be able to click Preview. Delete Product Subtype
			// Preview page should be displayed.
			// User must be able to verify that the following data are
			// displayed:
			// -General Parameters - Product Subtype information
			// -Manually Related Account Parameters
			// -Transaction Parameters
			// -Transfer Parameters
			// -Payment Parameters
			// -Activation Status
			// - Verify Product Subtype name on the screen

			try {

				btnPreviewDeleteSubtype().click();

				sleep(5);

				btnSubmitDeleteSubtype().waitForVisibility(giAutomationLongTO);

				// The delete preview is recognised by its heading. The section checks that follow
				// are the same as on the edit preview.
				validateTextExists(sDeleteProductSubtype, 2);

				validateTextExists(sManuallyRelatedAccountParameters, 2);
				validateTextExists(sTransactionParameters, 2);
				validateTextExists(sTransferParameters, 2);
				validateTextExists(sPaymentsParameters, 2);
				validateTextExists(sActivationStatus, 2);

				// Confirms the delete preview is for the subtype that was just edited.
				validateTextExists(hmCreateProductSubtype.get("ProductName"), 2);

				btnSubmitDeleteSubtype().waitForVisibility(
						giAutomationLongTO);

			} catch (Exception e) {
				errorHandler("EditProductSubType_Verify_UI_Real_4.0.0 5", e);
			}

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - 6
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 6");
			try {
				// User must be able to verify verification
				// message that product subtype is
				// sucessfully deleted.

				btnSubmitDeleteSubtype().click();
				lstSelectAffiliate().waitForVisibility(giAutomationLongTO);
				textExists(sSuccessfullmessage);

			} catch (Exception e) {
				errorHandler("EditProductSubType_Verify_UI_Real_4.0.0 6", e);
			}

			/**
			 * Assets, Product Subtype, EditProductSubtype_Verify_UI_Real,
			 * Ver: 4.0.0 Product Subtype - Edit product subtype
			 * types - 7
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductSubType_Verify_UI_Real_4.0.0 7");
			try {
				// A new name is needed because the previous subtype was deleted in Flow 6.
				sProductSubtypeName = genDateBasedRandVal();
				hmCreateProductSubtype.put("ProductName", sProductSubtypeName);

				// This creates a second subtype only so it can be deleted straight away. When the
				// flow passes, no subtype from this method is left behind.
				SAMProduct.CreateProductSubtype(hmCreateProductSubtype);
				lnkConfiguration().waitForVisibility(giAutomationLongTO);
				lnkConfiguration().click();

				lnkProduct().waitForVisibility(giAutomationLongTO);
				lnkProduct().click();

				lnkCreateProductSubtype().waitForVisibility(giAutomationLongTO);

				textExists(sProduct);
				// The link is again found by the new generated name.
				lnkProductSubtypeLink(sProductSubtypeName).click();

				tfProductName().waitForVisibility(giAutomationLongTO);
				validateTextExists(sEditProductSubtype, 2);

				// "Delete Product Subtype" should be displayed.
				// User must be able to delete the product subtype created.
				btnPreviewDeleteSubtype().click();
				btnSubmitDeleteSubtype().click();

			} catch (Exception e) {
				errorHandler("EditProductSubType_Verify_UI_Real_4.0.0 7", e);
			}

		} catch (Exception e) {
			errorHandler("Error occurred in Edit product subtype flow script.",
					e);
		}
	}

	// Test Case: Assets Product EditProduct flow

	public void EditProductFlow() {
		try {

			final String sTestCaseDescription = "Test SAM Product";
			
	        final String sTESTDATA_FILENAME = "ConfigurationProduct";
	        final String sTESTDATA_Product_SHEETNAME = "Product";

			// Get the Create Product details from the
			// ConfigurationProduct test data
			Map<String, String> hmCreateProduct = null;
			
			hmCreateProduct = getXlsRowContentAsMap(
	                sTESTDATA_FILENAME, sTESTDATA_Product_SHEETNAME, 1);

			// The generated value is stored in sProductName as well as in the map, because the
			// edit link is located by sProductName.
			sProductName = genDateBasedRandVal();
			hmCreateProduct.put("ProductName", sProductName);
			// The code is set to the same generated value as the name, and Flow 2 checks both on
			// the preview.
			hmCreateProduct.put("ProductCode", sProductName);

			/**
			 * Assets, Product Subtype, EditProductType_Verify_UI_Real
			 * Ver: 4.0.0 Product Subtype - Edit product types - Flow
			 * 1
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductType_Verify_UI_Real_4.0.0 Flow 1");

			try {

				// The product has to exist before its edit link can be found in the list.
				CreateProduct(hmCreateProduct);

				sProductName = hmCreateProduct.get("ProductName");
				lnkConfiguration().waitForVisibility(giAutomationLongTO);
				lnkConfiguration().click();

				lnkProduct().waitForVisibility(giAutomationLongTO);
				lnkProduct().click();
				sleep(5);
				lstSelectAffiliate().waitForVisibility(giAutomationLongTO);
				textExists(sProduct);

				// The edit link is located by product name, so the name must be unique in the
				// list.
				lnkEditNewProduct(sProductName).click();
				tfProductName().waitForVisibility(giAutomationLongTO);
				validateTextExists(sEditProduct, 2);

				// Verify the list of product types.
				// Click Edit link, Edit Product Type Page
				// should be displayed.
				// User must be able to verify that the
				// following fields were prepopulated
				// with the previously entered values.
				tfProductName().waitForVisibility(giAutomationLongTO);

				tfProductName().verifyVisible();
				tfProductCode().verifyVisible();
				rbPersonalBanking().verifyVisible();
				rbAsset().verifyVisible();
				rdlUnInsured().verifyVisible();

	             lnkEditSupportCurrencyList().verifyVisible();	
	             
	             chkCheckRecorder().verifyVisible();
				chkCheckCopyRequest().verifyVisible();

				chkStatementCopyRequest().verifyVisible();
				chkDisplayStatement().verifyVisible();
				rbStatementFormatPDF().verifyVisible();
				rbStatementFormatImage().verifyVisible();

				chkAccountActivity().verifyVisible();
				chkCurrentDayDetailReporting().verifyVisible();
				chkCurrentDaySummaryReporting().verifyVisible();
				chkPreviousDayDetailReporting().verifyVisible();
				chkPreviousDaySummaryReporting().verifyVisible();

				chkCheckInquiry().verifyVisible();
				chkStopPayment().verifyVisible();

				chkExpirationTermSixMonths().verifyVisible();
				chkExpirationTermTwelveMonths().verifyVisible();
				chkExpirationTermEighteenMonths().verifyVisible();
				chkExpirationTermTwentyFourMonths().verifyVisible();
				chkExpirationTermThirtyMonths().verifyVisible();

				chkPositivePay().verifyVisible();
				// Positive Pay and ACH Positive Pay are unchecked, but their cut-off fields are
				// still expected to be visible.
				chkPositivePay().uncheck();
				tfPositivPayCutOffTime().verifyVisible();
				rbPositivePayCutOffToday().verifyVisible();

				chkReversePositivePay().verifyVisible();

				chkIssueMaintenance().verifyVisible();

				chkACHPositivePay().verifyVisible();
				chkACHPositivePay().uncheck();
				tfACHPositivPayCutOffTime().verifyVisible();

				chkACHAuthorizationRule().verifyVisible();

				chkPostTransactionDisplay().verifyVisible();
				chkDisplayCurrentDayPendingTransaction().verifyVisible();
				chkScheduledDisplayTransaction().verifyVisible();

				tfPostedTranHistory().verifyVisible();
				tfPendingTranHistory().verifyVisible();

				tfDefaultDateRangePast().verifyVisible();
				tfDefaultDateRangeFuture().verifyVisible();

				tfAcctActvityMaxSearch().verifyVisible();

				chkDisplayTransactionImages().verifyVisible();
				tfDisplayTransactionImagesDays().verifyVisible();

				chkTransferTo().verifyVisible();
				chkTransferFrom().verifyVisible();

				chkExternalTransferInbound().verifyVisible();
				chkExternalTransferOutbound().verifyVisible();

				chkMultiCurrencyPayments().verifyVisible();

				// Payment options are checked by index 0 through 19. The bound must change if the
				// page shows a different number of payment checkboxes.
				for (int iIterator = 0; iIterator < 20; iIterator++) {
					chkPayments(iIterator).verifyVisible();
				}

				rbActive().verifyVisible();

				btnPreviewProduct().verifyVisible();
				btnPreviewProduct().click();

			} catch (Exception e) {
				errorHandler("EditProductType_Verify_UI_Real_4.0.0 Flow 1", e);
			}

			/**
			 * Assets, Product Subtype, EditProductType_Verify_UI_Real
			 * Ver: 4.0.0 Product Subtype - Edit product types - Flow 2
			 */
			startTestCase("Test Case description: - " + sTestCaseDescription
					+ "EditProductType_Verify_UI_Real_4.0.0 Flow 2");

			try {

				// User must be able to verify the following:
				// Preview Product Type
				// -General Parameters - Product type information
				// -Transaction Parameters
				// -Transfer Parameters
				// -Payment Parameters
				// -Activation Status
				// - Verify Product name and Product Code on the screen

				btnSubmitProduct().waitForVisibility(giAutomationLongTO);

				validateTextExists(sProductPreviewHeading, 2);

				validateTextExists(sProductPreviewHeading, 2);
				validateTextExists(sGeneralParameters, 2);
				validateTextExists(sTransactionParameters, 2);
				validateTextExists(sTransferParameters, 2);
				validateTextExists(sPaymentsParameters, 2);
				validateTextExists(sActivationStatus, 2);

				// These compare against the generated values put into the map, not against the
				// sheet row.
				validateTextExists(hmCreateProduct.get("ProductName"), 2);
				validateTextExists(hmCreateProduct.get("ProductCode"), 2);

				btnSubmitProduct().verifyVisible();

				/**
				 * Assets, Product Subtype, EditProductType_Verify_UI_Real
				 * Ver: 4.0.0 Product Subtype - Edit product types -
				 * Flow 3
				 */
				startTestCase("Test Case description: - "
						+ sTestCaseDescription
						+ "EditProductType_Verify_UI_Real_4.0.0 Flow 3");

				// User must be able to verify confirmation message that
				// product type is successfully edited.
				btnSubmitProduct().click();
				// The create subtype link appearing marks the return to the product list after
				// submit.
				lnkCreateProductSubtype().waitForVisibility(
						giAutomationLongTO);

				textExists(sSuccessfullmessage);

			} catch (Exception e) {
				errorHandler("EditProductType_Verify_UI_Real_4.0.0 Flow 1", e);
			}

		} catch (Exception e) {
			errorHandler("Error occurred in Edit product flow script.", e);
		}
	}

	/**
	 * Tear Down method for the test.
	 */
	@After
	public void tearDown() throws Exception {

		// Called when the test script completes.
		terminate();

	}
}
