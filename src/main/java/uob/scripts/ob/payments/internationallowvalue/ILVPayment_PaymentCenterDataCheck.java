/*
 * Configures low-value payment parameters and the company's COS settings in SAM, logs into OB as
 * the corporate user, creates an international low-value payment with the default payment date,
 * and checks that Payment Center shows that date. JUnit runs setUp first, which starts logging and
 * the browser and loads the UOB settings that the test reads. The test then fills the four maps
 * from Excel rows and keeps the created payment number and the date read back in fields. tearDown
 * closes the log.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_PaymentCenterDataCheck {
	// Excel filenames and sheetnames used inside script
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	/**
	 * Prefix for every banner and error message in the test.
	 */
	private static final String sTestDescription = "ILV_PaymentCenter_Data_Verification : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Returned by createILVPayment and used both to search Payment Center and to locate the
	 * payment's link.
	 */
	private String sCreatedPaymentNumber;
	/**
	 * Second line of the payment-date cell in the first row of the All table.
	 */
	private String sActualPaymentDate;

	/**
	 * Setup pre-requisites for this test.
	 * 
	 */
	@Before
	public void setUp() throws Exception {
		// ==========================================================================================
		// Update the below section(Script Details) with appropriate information
		// ==========================================================================================
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Payment Center data for ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a backslash path under the project, so "a.b.C" becomes
		// "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		// Must run before the test, which reads the UOBSetup company id and user credential
		// fields.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Main method which is executed as part of run
	 */
	@Test
	public void testILVPayment_PaymentCenterDataCheck() {
		try {
			// Get the test data from excel into hashmaps for COS details and ILV params
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Fixed rows of the COS and ILV parameter sheets.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);

			// Replaces the sheet's company id with the configured corporate id, so the COS update
			// always targets the company the OB login uses.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Login to SAM and configure low value parameters and company COS settings
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// Submits the parameter changes before the company COS update and before any OB
			// activity.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// logging into OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			// This inner try logs a failure under the flow's own description. The outer catch then
			// handles only SAM and login failures.
			try {
				Log.startTestCase(
						"Flow 1 : Verify that correct payment date is displayed on payment center.");

				// getting test data from excel
				getTestDataFromSheets(18, 25);

				// setting default Payment date
				hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
						International_ILV_Payments.sDefaultData);

				// creating ILV payment
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo,
						hmILVRecipientInfo);

				// Navigating to payment center
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll,
						sCreatedPaymentNumber);

				// verifying created payment in payment center
				if (Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll,
						sCreatedPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {
					
					// Reads row 1 of the All table, which is filtered to the new payment number,
					// and keeps the text after the first newline. A cell such as "first\nsecond"
					// yields "second". A cell with no newline throws, and the inner catch reports
					// it.
					sActualPaymentDate = UOBTable.getCellValuesFromTable(
							Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll), 1,
							Payments_PaymentCenter.sPaymentDateColumnName).split("\n")[1];
					// The expected value is the map's payment-date entry, which was set to
					// sDefaultData before the payment was created.
					Log.altVerify(true,
							sActualPaymentDate.trim().equals(hmILVPaymentInfo
									.get(International_ILV_Payments.sPaymentDateTestData)),
							"Correct payment date is displayed on Payment center.");
				} else {
					// Reached when the payment link is still not visible after the long timeout.
					Log.errorHandler("Payment is not displayed on payment center.");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_PaymentCenterDataCheck", e);
		}
	}

	/**
	 * Cleanup actions on test case completion.
	 * 
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it failed.
		Log.terminate();
	}

	/**
	 * Method to collect test data from excel and randomize if required
	 * 
	 * @param iPaymentTestDataRow
	 *            Row number from excel for ILV payment
	 * @param iRecipientTestDataRow
	 *            Row number from excel for ILV recipient
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			// Appends a value from Randomize to "Rname", so each run adds a recipient under a
			// different name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// Seeds the payment date with sDefaultData. The test puts the same value again after
			// this call returns.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			// Errors are logged, not rethrown. If the first load fails, the maps stay null, and
			// the caller's next put throws into its own catch.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

}
