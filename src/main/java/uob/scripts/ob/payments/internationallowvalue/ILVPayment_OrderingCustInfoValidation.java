/*
 * Drives a browser through the administration portal and the corporate online banking app to check
 * how the optional ordering-customer section behaves on international low-value payments. setUp
 * registers the script with Log, starts the browser and loads the shared UOB properties. The
 * single test first applies low-value parameters and company COS settings, then logs in as the
 * first corporate user and runs scenario blocks in sequence, each on the page state the previous
 * one left. Helpers load a payment row and a recipient row into instance maps, fill the create
 * page, and check which ordering-customer controls are visible or what they hold. Those maps are
 * shared state: each block reloads them before its checks read expected values from the payment
 * map.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_OrderingCustInfoValidation 
{
	/**
	 * Workbook and sheets for the payment and recipient rows that getTestDataFromSheets reads by
	 * row number.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
		
	/**
	 * Workbook and sheet holding the COS limits; the test reads a fixed row, 5, from it.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	/**
	 * Workbook and sheet holding the low-value feature parameters; the test reads a fixed row, 22,
	 * from it.
	 */
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	/**
	 * Prefix shared by every scenario banner and error message, so log entries can be traced to
	 * this test.
	 */
	private static final String sTestDescription = "ILV_Payment_OrderingCustInfo_Verification : ";

	/**
	 * Replaced on every getTestDataFromSheets call; verifyOrderingCustInfoFields also takes its
	 * expected ordering-customer values from this map.
	 */
	private Map<String, String> hmILVPaymentInfo;
	/**
	 * Recipient row whose name entry is overwritten with a date-based random value on each load,
	 * so each created recipient gets a new name.
	 */
	private Map<String, String> hmILVRecipientInfo; 
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Payment number from the last created payment, used to open its edit and approval pages.
	 */
	private String sCreatedPaymentNumber;
	
	@Before
	public void setUp() throws Exception 
	{
		// Dots in the class name become backslashes, so a class such as uob.scripts.ob.X yields
		// the path segment uob\scripts\ob\X appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Ordering customer info for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// The Log globals are assigned first; the banner below reads gsScriptDescription directly.
		Log.initialize();
		Log.logBanner("Setup for "+Log.gsScriptDescription);
		// The browser must be running and UOBSetup loaded before the test, which reads corporate
		// ID, users and passwords from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_OrderingCustInfoValidation() 
	{
		// The outer catch handles failures outside the scenario blocks; if configuration or login
		// throws here, none of the scenario blocks run.
		try
		{
			// Read Configured COS Limits Details and ILV parameters
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);		
			
			// Configure ILV parameters and update COS Limits on the company profile level					
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

				// Before this call the COS map's company key is set to the configured corporate
				// ID, so the COS update targets the same company that logs into online banking
				// below. Parameter changes are previewed and submitted before the COS update.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMConfiguration.configureLowValueParam(hmLowValParam);
				SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();				
				SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
									
			// Login to Corporate OB with configured first user credentials     
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
									
				// Create Payment with ordering customer info section not added.		 								 
	 			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2");
	 			// Each scenario has its own try/catch, so a failure is logged through errorHandler
	 			// and the next scenario still runs in the same browser session.
	 			try 
	 			{
					Log.startTestCase("Flow 1 : Verify that ordering Customer info is an optional section while creating ILV."); 	
					
					// Payment row 18 and recipient row 25 are reused by the following blocks
					// except the last.
					getTestDataFromSheets(18, 25);		
					// The returned number is kept so Flow 2 can reopen the same payment for
					// editing.
					sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			 				 							
					Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Payment getting created without entering Ordering cust info, section is optional.");
						
					Log.startTestCase("Flow 2 : Verify that ordering Customer info is an optional section while editing ILV.");
					Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
					// The edit page is resubmitted without touching the ordering-customer section;
					// a successful submit shows that the section is optional on edit too.
					International_ILV_Payments.previewAndSubmitPayment(true);
					Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Payment getting edited without entering Ordering cust info, section is optional.");
	        	}
	 			catch (Exception e) { Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2", e); }
				// The closing banner repeats the opening one so each scenario is bracketed in the
				// log.
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2");
			
	 			
				// On creating the Payment the "Add Ordering customer info" checkbox is unchecked by default.
	 			try 
	 			{
					Log.startTestCase("Flow : Verify that ordering Customer info checkbox is unchecked by default."); 	
					
					// Only payment fields are filled here, with no recipient added, so the
					// checkbox is inspected before any interaction could change it.
					getTestDataFromSheets(18, 25);
					International_ILV_Payments.navigateToCreateILVPayment();
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
					// ischecked is negated, so the verification passes only when the box is
					// unchecked.
					Log.altVerify(true, !International_ILV_Payments.chkAddOrderingCustInfo().ischecked(), "ordering customer is unchecked by default.");	
					
	        	}
	 			catch (Exception e) { Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2", e); }
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2");
				
				
				// Verify that the Fields for ordering customer info are not displayed if "Add Ordering Customer Info" checkbox is not checked.	 			
	 			try 
	 			{
					Log.startTestCase("Flow 1 : Verify that ordering Customer fields are not displayed while creating ILV."); 	
					
					// The helper fills payment fields, adds a new recipient and enters the amount;
					// verifyOrderingCustFields(false) then clears the box and expects none of the
					// checked fields to be visible.
					enterDataOnCreateILVPage(18, 25);
					verifyOrderingCustFields(false, "Fields are not displayed if Add info checkbox is not checked.");
					
					Log.startTestCase("Flow 2 : Verify that ordering Customer fields are not displayed while editing ILV.");
					// The payment is submitted with the box still cleared, and the same check is
					// repeated on its edit page.
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					verifyOrderingCustFields(false, "Fields are not displayed if Add info checkbox is not checked.");
					
	        	}
	 			catch (Exception e) { Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2", e); }
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2");
				
				
				// Verify that the fields for ordering customer info are displayed if "Add ordering customer info" is checked.
	 			try 
	 			{
					Log.startTestCase("Flow 1 : Verify that ordering Customer fields are not displayed while creating ILV."); 	
					
					// Passing true makes the helper tick the box and require all checked fields to
					// be visible.
					enterDataOnCreateILVPage(18, 25);
					verifyOrderingCustFields(true, "Fields are displayed if Add info checkbox is checked.");
					
					Log.startTestCase("Flow 2 : Verify that ordering Customer fields are not displayed while editing ILV.");
					// Flow 1 left the box ticked; it is cleared before submitting, so the payment
					// is saved with the section off and the edit page check ticks it again.
					International_ILV_Payments.chkAddOrderingCustInfo().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Payments.chkAddOrderingCustInfo().uncheck();
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();					
					verifyOrderingCustFields(true, "Fields are displayed if Add info checkbox is checked.");
					
	        	}
	 			catch (Exception e) { Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2", e); }
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2");
				
				
				// Verify that the proper error message is shown when "Add ordering customer info" section is added and fields are kept blank.
	 			try 
	 			{
					Log.startTestCase("Flow 1 : Verify that proper error messages are shown for blank ordering Customer fields while creating ILV."); 	
					
					enterDataOnCreateILVPage(18, 25);
					// Ticks the box and previews with every ordering-customer field blank, which
					// must produce the blank-field error text checked next.
					checkOrderingCustAndPreviewPayment();
					Browser.validateTextExists(International_ILV_Payments.sBlankOrderingCustFieldsErr, Log.giAutomationLongTO);
					
					
					Log.startTestCase("Flow 2 : Verify that ordering Customer fields are not displayed while editing ILV.");
					// The box stays ticked from Flow 1, so it is cleared before submitting and
					// moving to the edit page, where it is ticked again with blank fields.
					International_ILV_Payments.chkAddOrderingCustInfo().uncheck();
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					checkOrderingCustAndPreviewPayment();
					Browser.validateTextExists(International_ILV_Payments.sBlankOrderingCustFieldsErr, Log.giAutomationLongTO);
					
	        	}
	 			catch (Exception e) { Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2", e); }
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2");
				
				
				// Verify that the entered ordering customer info is shown on Preview, Approve, Edit and Delete Payment pages.
	 			try 
	 			{
					Log.startTestCase("Flow 1 : Verify that the entered ordering cust info is displayed on Preview page.");					
					
					// Payment row 52 is used here because expected values are read from the
					// payment map; that row must carry the ordering-customer name, ID type, ID
					// number and three address entries.
					enterDataOnCreateILVPage(52, 25);
					International_ILV_Payments.previewAndSubmitPayment(false);
					// Preview shows values as text beside labels, hence the read-only mode.
					verifyOrderingCustInfoFields(International_ILV_Payments.sPreviewILVPage, true, hmILVPaymentInfo);
					
					
					Log.startTestCase("Flow 2 : Verify that the entered ordering cust info is displayed on Preview page.");
					International_ILV_Payments.btnSubmitPayment().click();
					// The new payment number is parsed from the success message so approval, edit
					// and delete pages can be opened for it.
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();					
					Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
					verifyOrderingCustInfoFields(International_ILV_Payments.sApproveILVPage, true, hmILVPaymentInfo);
					
					
					Log.startTestCase("Flow 3 : Verify that the entered ordering cust info is displayed on Preview page.");
					Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
					// The edit page shows editable controls, so values are read from fields and
					// the dropdown instead of labels.
					verifyOrderingCustInfoFields(International_ILV_Payments.sEditILVPageTitle, false, hmILVPaymentInfo);
					
					
					Log.startTestCase("Flow 4 : Verify that the entered ordering cust info is displayed on Preview page.");
					ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
					// Delete is started from the edit page; the delete page that follows shows
					// values as read-only labels.
					ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
					
					verifyOrderingCustInfoFields(International_ILV_Payments.sDeleteILVPage, true, hmILVPaymentInfo);

				}
	 			catch (Exception e) { Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_IT6_UOB5.1.2", e); }
		}
		catch(Exception e){ Log.errorHandler("Error occurred in testILVPayment_OrderingCustInfoValidation", e);}
	}

	@After
	public void tearDown() throws Exception  
	{
		// Runs after the test even when it fails, ending the log session.
		Log.terminate();
	}
	
	
	/**
	 * Reads both rows afresh, then overwrites the recipient name with "Rname" plus a date-based
	 * random value and sets the payment date to the library default. If the workbook read throws,
	 * the error is logged and the maps keep their previous contents.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) 
	{
		try 
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);	
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch (Exception e) { Log.errorHandler("Error occurred in getTestDataFromSheets", e); }
	}

	
	/**
	 * Order matters: data is loaded first, then the create page is opened, payment fields entered,
	 * a new recipient created and its amount entered as recipient 1.
	 */
	private void enterDataOnCreateILVPage (int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try 
		{
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);	
			International_ILV_Payments.navigateToCreateILVPayment();
			
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		}
		catch (Exception e) { Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e); }
	}
	
	
	/**
	 * Sets the checkbox to match bExpected, then checks five controls: name, ID type and three
	 * address lines. With true, all five must be visible (AND). With false, the visibilities are
	 * ORed and compared to false, so the check passes only when none of the five is visible.
	 */
	private void verifyOrderingCustFields(boolean bExpected, String sMessageToPrint)
	{
		try
		{
			International_ILV_Payments.chkAddOrderingCustInfo().waitForVisibility(Log.giAutomationLongTO);
			
			if (bExpected)
			{
				International_ILV_Payments.chkAddOrderingCustInfo().check();	

				Log.altVerify(bExpected, 
										International_ILV_Payments.tfOrderingCustName().isVisible() && 
										International_ILV_Payments.lstOrderingCustIDType().isVisible() &&
										International_ILV_Payments.tfOrderingCustAdd1().isVisible() &&
										International_ILV_Payments.tfOrderingCustAdd2().isVisible() &&
										International_ILV_Payments.tfOrderingCustAdd3().isVisible(), 
										sMessageToPrint);
			}
			else 
			{
				International_ILV_Payments.chkAddOrderingCustInfo().uncheck();			

				Log.altVerify(bExpected, 
						International_ILV_Payments.tfOrderingCustName().isVisible() || 
						International_ILV_Payments.lstOrderingCustIDType().isVisible() ||
						International_ILV_Payments.tfOrderingCustAdd1().isVisible() ||
						International_ILV_Payments.tfOrderingCustAdd2().isVisible() ||
						International_ILV_Payments.tfOrderingCustAdd3().isVisible(), 
						sMessageToPrint);			
			}
		}
		catch (Exception e)  {Log.errorHandler("Error occurred in verifyOrderingCustFields", e);}
	}
	
	private void checkOrderingCustAndPreviewPayment()
	{
		try
		{
			// Waits for the checkbox before ticking it; previewing with false goes to the
			// validation or preview step without a final submit.
			International_ILV_Payments.chkAddOrderingCustInfo().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.chkAddOrderingCustInfo().check();
			International_ILV_Payments.previewAndSubmitPayment(false);
		}
		catch (Exception e)  {Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);}
	}

	/**
	 * Both modes require the page title text to be present, then compare six ordering-customer
	 * values with the map: label text on read-only pages, field values and selected dropdown text
	 * on the edit page. The && chain stops at the first mismatch, so later fields are not read. A
	 * key missing from the map gives null, and equals(null) is false, so the check fails.
	 */
	private void verifyOrderingCustInfoFields(String sPageName, boolean bReadOnly, Map<String, String> hmOrderingCustInfo)
	{
		try
		{
			if (bReadOnly)
			{
					Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO) && 
										International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sOrderingCustomerLabel).getText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustNameTestData)) &&
										International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sOrderingCustIDTypeLabel).getText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustIDTestData)) &&
										International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sOrderingCustIDNumberLabel).getText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustIDNumberTestData)) &&
										International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sOrderingCustAdd1Label).getText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustAdd1TestData)) &&
										International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sOrderingCustAdd2Label).getText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustAdd2TestData)) &&
										International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sOrderingCustAdd3Label).getText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustAdd3TestData)), 
										"Entered ordering cust info is shown on "+sPageName+" page.");
			}			
			else
			{
				Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO) &&
						International_ILV_Payments.tfOrderingCustName().getValue().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustNameTestData)) &&
						International_ILV_Payments.lstOrderingCustIDType().getSelectedItemText().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustIDTestData)) &&
						International_ILV_Payments.tfOrderingCustIDNumber().getValue().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustIDNumberTestData)) &&
						International_ILV_Payments.tfOrderingCustAdd1().getValue().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustAdd1TestData)) &&
						International_ILV_Payments.tfOrderingCustAdd2().getValue().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustAdd2TestData)) &&
						International_ILV_Payments.tfOrderingCustAdd3().getValue().equals(hmOrderingCustInfo.get(International_ILV_Payments.sOrderingCustAdd3TestData)), 
						"Entered ordering cust info is shown on "+sPageName+" page.");
			}
		}
		catch (Exception e)  {Log.errorHandler("Error occurred in verifyRateRelatedFields", e);}
	}
}
