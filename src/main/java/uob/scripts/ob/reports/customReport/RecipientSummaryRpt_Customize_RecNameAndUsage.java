package uob.scripts.ob.reports.customReport;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.ob.wires.Wire_Recipient;

/**  
 * Recipient Summary Report Customisation Verifications.
 * Flow 16-  verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Private'.
 * Flow 17-  verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Shared'.
 * Flow 18-  verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Ordering Customer' and usage as 'Private'.
 * Flow 19-  verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Ordering Customer' and usage as 'Shared'.
 * Flow 20-  verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Private'.
 * Flow 21-  verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Shared'.
 *
 */

public class RecipientSummaryRpt_Customize_RecNameAndUsage {
	
	static String sTestName;
	public static String sRptName, sErrorMsg;
	public static String sRptType = "Recipient Summary";
	public static String sRptTypeName = "Recipient Summary Report";
	public static String  sFilterCriteria = "Filter Criteria";
	public static String  sAchDomestic = "ACH Domestic";
	public static String sOrderingRec = "Ordering Recipient";
	public static String sWireRec = "Wire Recipient";
	public static String sRecName;
	
	final String sTESTDATA_FILENAME = "RecipientReports";
	final String sTESTDATA_REPORT_SHEETNAME = "RecipientSummary";
	
	final String sTESTDATA_RECIPIENT_FILENAME = "Create_Recipient";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Ordering_Customer";
	final String sTESTDATA_WIRE_RECIPIENT_SHEETNAME = "WireRecipient";
	final String sTESTDATA_ACH_RECIPIENT_SHEETNAME = "ACHRecipient";
	
	/**
	 * Both maps are reloaded from the sheets at the start of each flow, so changes made in one
	 * flow (random names, IDs) don't carry into the next.
	 */
	static Map<String, String> hmRecipientReport;
	static Map<String, String> hmCreateRecipient;
	
	/**
	 * This function will be executed before the beginning of the test cases. It initializes logging, loads the properties and starts the browser.
	 * @throws Exception 
	 */
	@Before
	public void setUp() throws Exception{

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Recipient Summary Report Recipient Name and Recipient Usage Validations";
		Log.gsScriptAuthor = "Test Author";  
		// The dotted class name becomes a backslash path under the project. For example,
		// uob.scripts.ob.reports.customReport.RecipientSummaryRpt_Customize_RecNameAndUsage
		// becomes
		// uob\scripts\ob\reports\customReport\RecipientSummaryRpt_Customize_RecNameAndUsage.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script fields above are filled in before initialize and the banner, which prints
		// gsScriptDescription.
		Log.initialize();

		Log.logBanner(Log.gsScriptDescription);

		//load properties
		UOBSetup.loadUOBProperties();

		// The browser starts only after the UOB properties are loaded, since the login in the test
		// reads values from UOBSetup.
		Browser.start();
	}

	/**
	 * Test Case: 4.0GBS_13_Customize_RecipientSummaryRpt <br>
	 * Description: Recipient Summary Report Recipient Name and Recipient Usage Validations
	 * <p> <b>Flow 16 - </b> verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Private'. 
	 * <p> <b>Flow 17 - </b> verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Shared'. 
	 * <p> <b>Flow 18 - </b> verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Ordering Customer' and usage as 'Private'. 
	 * <p> <b>Flow 19 - </b> verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Ordering Customer' and usage as 'Shared'. 
	 * <p> <b>Flow 20 - </b> verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Private'. 
	 * <p> <b>Flow 21 - </b> verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Shared'. 
	 */	
	@Test 
	public void testVeirfyCustomRecipientSummaryReport () {

		sTestName = "4.0GBS_13_Customize_RecipientSummaryRpt";
		
		Log.startTestCase("Test Case 16: - " + sTestName + " -Flow 16- verify the usage as 'Private' and 'Recipient Name' in the report for a custom recipient summary report.");
		
		//Login to the corporate application
		try {
			// There is one login for all six flows. A failure here only goes to errorHandler; the
			// flows below still run unless that handler stops the test.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		} catch (Exception e) {
			Log.errorHandler("Error Login into the sb user account.", e);
		}
	
		try {
			//Fetching test data from Test Data file
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME,5);
			// The sheet's report name is replaced by a random alphabetic name. Min and max are
			// both iMinChars, so its length is fixed. verifyReportMessage later looks for this
			// exact name.
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_ACH_RECIPIENT_SHEETNAME, 1);
			
			// The recipient name is alphanumeric and iMinChars long. It is kept in the static
			// field so createCustomRecSummaryRptAndViewRpt can use it as the report filter.
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
			// ACH recipients also get a date-based random ID on top of the random name, so
			// repeated runs don't reuse an ID from the sheet row. The Ordering Customer and Wire
			// flows below only replace the name.
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientId, Randomize.genDateBasedRandVal()); 
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientName, sRecName);
			
			// The recipient must exist before the report is built, because the report filters on
			// its name (sRecName) and the checks below look for that name in the output.
			createRecipient(sAchDomestic, hmCreateRecipient);
			
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");
			// The usage index must match the recipient type made in this flow: iZero for the ACH
			// flows, iOne for the Ordering Customer flows, iTwo for the Wire flows.
			Log.altVerify(true, Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]), "The recipient usage in filter is " + Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]);
			
			// Focus goes back to the main window before the next flow navigates to the Payment
			// Report page again.
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 16- verifying that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Private'.",e);
		}	
		
		Log.startTestCase("Test Case 17: - " + sTestName + " -Flow 17- verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Shared'.");
		
		try {
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME,6);
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_ACH_RECIPIENT_SHEETNAME, 1);
			
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientId, Randomize.genDateBasedRandVal()); 
			hmCreateRecipient.put(UOBAchRecipient.sHmRecipientName, sRecName);
			
			createRecipient(sAchDomestic, hmCreateRecipient);
			
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");
			Log.altVerify(true, Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]), "The recipient usage in filter is " + Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]);
			
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 17- verifying that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Shared'.",e);
		}	
		
		Log.startTestCase("Test Case 18: - " + sTestName + " -Flow 18- verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Private'.");
		try {
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME,7);
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
			// This loads the Ordering_Customer sheet, so the name goes under
			// sHmOrderingCustomerName instead of the ACH keys.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			hmCreateRecipient.put(Wire_Recipient.sHmOrderingCustomerName, sRecName);
			
			createRecipient(sOrderingRec, hmCreateRecipient);
			
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");
			Log.altVerify(true, Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]), "The recipient usage in filter is " + Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]);
			
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 18- verifying that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Ordering Customer' and usage as 'Private'.",e);
		}

		Log.startTestCase("Test Case 19: - " + sTestName + " -Flow 19- verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'ACH Recipient' and usage as 'Shared'.");
		try {
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME,8);
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			hmCreateRecipient.put(Wire_Recipient.sHmOrderingCustomerName, sRecName);
			
			createRecipient(sOrderingRec, hmCreateRecipient);
			
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");
			Log.altVerify(true, Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]), "The recipient usage in filter is " + Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]);
			
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 19- verifying that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Ordering Customer' and usage as 'Shared'.",e);
		}	
		
		Log.startTestCase("Test Case 20: - " + sTestName + " -Flow 20- verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Private'.");
		try {
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME,9);
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
			// Wire recipients use the WireRecipient sheet and the sHmRecipientName key from
			// Wire_Recipient, not the one from UOBAchRecipient.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_WIRE_RECIPIENT_SHEETNAME, 1);
			hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, sRecName);
			
			createRecipient(sWireRec, hmCreateRecipient);
			
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");
			Log.altVerify(true, Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]), "The recipient usage in filter is " + Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]);
			
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 20- verifying that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Private'.",e);
		}

		Log.startTestCase("Test Case 21: - " + sTestName + " -Flow 21- verify that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Shared'.");
		try {
			hmRecipientReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_REPORT_SHEETNAME,10);
			hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			
			sRecName = Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_WIRE_RECIPIENT_SHEETNAME, 1);
			hmCreateRecipient.put(Wire_Recipient.sHmRecipientName, sRecName);
			
			createRecipient(sWireRec, hmCreateRecipient);
			
			createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter is as expected.");
			Log.altVerify(true, Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]), "The recipient usage in filter is " + Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]);
			
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Flow 21- verifying that the report data in the custom recipient summary report contains 'Recipient Name', recipient usage as 'Wire/Draft' and usage as 'Shared'.",e);
		}	
		
	}

	
	/**
	 * This function is for Payment Flows. Creates ACH, Ordering Customer, and Wire recipient.
	 * @param sRecType - Type of recipient to create.
	 * @param hmCreateRec - Recipient details.
	 */
	public static void createRecipient (String sRecType, Map<String, String> hmCreateRec){
		try {
			// The type is matched by equals against the class constants. A type that matches none
			// of the three branches creates nothing and logs nothing. A null type throws inside
			// the try and is reported through errorHandler.
			if (sRecType.equals(sAchDomestic)){
				//Creating ACH Recipient
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRec);
			}else if (sRecType.equals(sOrderingRec)){
				// Creating Wire Recipient - Ordering Customer
				Wire_Recipient.createOrderingCustomer(hmCreateRec);
			}else if (sRecType.equals(sWireRec)){
				// Creating Wire Recipient - Wire Recipient
				Wire_Recipient.createWireRecipient(hmCreateRec);
			}
		}catch (Exception e){
			Log.errorHandler("Error creating a recipient", e);
		}
	}

	
	/**
	 * This verification is for Payment Flows. Creating a custom recipient summary report and navigating till last.
	 * @param hmRecipientReport - Report Details.
	 */
	public static void createCustomRecSummaryRptAndViewRpt(Map<String, String> hmRecipientReport){
		try{
			//Navigating to the Payment Report Page
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			// sRptType selects the Recipient Summary customise button. sRptTypeName is the longer
			// label that verifyReportMessage expects to see.
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			// This method reads the static sRecName, not a parameter, so every caller must assign
			// sRecName first. Each flow sets it just before createRecipient, so the report filter
			// names the recipient that flow just made. This line also changes the caller's map.
			hmRecipientReport.put(Reports_Payment_PaymentReports.sThirdPartyRecName, sRecName);
	
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmRecipientReport);
			
			// The button is waited for first, since clicking it before it is visible can fail once
			// the custom report form has been submitted.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			// This is a fixed pause after Save and View so the report can load before the frame
			// switch below.
			Platform.sleep(Log.giAutomationMedTO);
			
			// The report text sits inside the report frame, so the name check and the textExists
			// check below must run after this switch.
			PaymentReports.switchToReportFrame();
			Reports_Payment_PaymentReports.verifyReportMessage(hmRecipientReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			
			Log.altVerify(true, Browser.textExists(sRecName), "The Filter recipient name is " + sRecName + " as expected.");
			
			//Navigating to the last page
			OBCommon.switchToDefaultContent();
			Reports_Payment_PaymentReports.navigateReportToLastPage();
		   
		}catch(Exception e){
			Log.errorHandler("Error creating a custom recipient report and navigation to last page", e);
		}	
	}

	/**
	 * This is the last method to be executed at end of the test cases; it terminates the log.
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception{
		// This runs after every test even if a flow failed, so the log is closed once per test.
		Log.terminate();
	}

}
