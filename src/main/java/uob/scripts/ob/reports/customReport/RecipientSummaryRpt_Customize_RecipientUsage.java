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
 * JUnit test for flows 10 to 15 of the customised Recipient Summary report. Each flow reads its
 * own row (5 to 10) of the RecipientSummary sheet. Each flow also has its own try/catch, so a
 * failing flow is logged and the next one still runs.
 */
public class RecipientSummaryRpt_Customize_RecipientUsage 
{	static String sTestName;
	public static String sRptName; 
	public static String sErrorMsg;
	
	/**
	 * sRptType selects which Customise Report button is clicked; sRptTypeName is the report type
	 * text checked in the report message after saving.
	 */
	public static String sRptType="Recipient Summary";
	public static String sRptTypeName="Recipient Summary Report";
	/**
	 * These three labels are matched with equals() in createRecipient, so a caller must pass one
	 * of them exactly. sRecName is overwritten with a fresh generated name in each flow that
	 * creates a recipient.
	 */
	public static String  sFilterCriteria="Filter Criteria", sAchDomestic="ACH Domestic",sOrderingRec="Ordering Recipient",sWireRec="Wire Recipient",
			   											sRecName;

	/**
	 * Both maps are replaced by a fresh Excel read in every flow, so no flow sees values written
	 * by an earlier one.
	 */
	static Map<String, String> hmRecipientReport,hmCreateRecipient;
	
	/**
	 * The file and sheet names must match the test data workbooks exactly.
	 */
	final String sTESTDATA_FILENAME="RecipientReports";
	final String sTESTDATA_REPORT_SHEETNAME="RecipientSummary";
	final String sTESTDATA_RECIPIENT_FILENAME="Create_Recipient";
	final String sTESTDATA_RECIPIENT_SHEETNAME="Ordering_Customer";
	final String sTESTDATA_WIRE_RECIPIENT_SHEETNAME="WireRecipient";
	
	@Before
	public void setUp() throws Exception
	{ 
		// The script name must be set before Log.initialize. The test area path is built from it
		// with dots turned into backslashes, e.g. uob.scripts.ob.X becomes uob\scripts\ob\X under
		// the project path.
		Log.gsScriptName=getClass().getName().toString();
		Log.gsScriptDescription="Custom Report: Recipient Summary Report Field Validation";
		Log.gsScriptAuthor="Alex Tester";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+(Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner("Custom Report: Recipient Summary Report Field Validation");
		// Properties must be loaded before login, because loginApp reads the corporate id, user
		// and password from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}
	@Test	
	public void testVeirfyCustomRecipientSummaryReport()
	{  
		  // This name is embedded in every test case title and error message below.
		  sTestName="4.0GBS_13_Customize_RecipientSummaryRpt";
		 /** <b>
		 *  Flow 10	
		 * </b>	
		 */

		 Log.startTestCase("Test Case 10: - "+sTestName+" -Flow 10- verify that the recipient summary report created with usage as 'Private' and recipient usage as 'ACH Recipient' and view the e-report.");
		 
		 // Login happens once, and flows 10 to 15 all run in this session. A login failure is only
		 // logged, so the flows still run and fail on their own.
		 try
		 {
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		 }catch(Exception e)
		 {
			 Log.errorHandler("Error Login into the sb user account.", e);
		 }
		 // Flow 10 uses row 5 and creates no recipient. The report name is replaced by a random
		 // alphabetic string of exactly iMinChars characters, since min and max are equal. The
		 // filter check expects usage type index zero.
		 try
		 {	
			 //reading test data from the excel sheet
			 hmRecipientReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 5);
			 //creating unique report name
			 hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			 //creating recipient report and view the report
			 createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			 //verifying the recipient types in the filter
			 Log.altVerify(true,Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]),
					 "The recipient usage in filter is "+Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]);
			 // Returns to the main window before the next flow navigates. When an exception skips
			 // this line, the next flow starts from whichever window was active.
			 PaymentReports.switchToMainWindow();	 
		 } catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in Flow 10- verifying that the recipient summary report created with usage as 'Private' and recipient usage as 'ACH Recipient' and view the e-report.", e);
		 }  
		 

		 /** <b>
			 * Flow 11	
			 * </b>	
			 */

		 Log.startTestCase("Test Case 11: - "+sTestName+" -Flow 11- verify that the recipient summary report created with usage as 'Shared' and recipient usage as 'ACH Recipient' and view the e-report.");

		 
		 // Same as flow 10 but with row 6, and it expects the same usage type index zero.
		 try
		 {
			 //reading test data from the excel sheet
			 hmRecipientReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 6);
			 //creating unique report name
			 hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			 //creating recipient report and view the report
			 createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			//verifying the recipient types in the filter
			 Log.altVerify(true,Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]),
					 "The recipient usage in filter is "+Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iZero]);
			 PaymentReports.switchToMainWindow();	
		 } catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in Flow 11- verifying that the recipient summary report created with usage as 'Shared' and recipient usage as 'ACH Recipient' and view the e-report.", e);	
		 }  
		 

		 /** <b>
			 * Flow 12	
			 * </b>	
			 */

		 Log.startTestCase("Test Case 12: - "+sTestName+" -Flow 12- verify that the recipient summary report created with usage as 'Private' and recipient usage as 'Ordering Customer' and view the e-report.");

		 
		 // Flow 12 uses row 7 and first creates an ordering customer, so the report has a
		 // recipient of that usage. The filter check expects usage type index one.
		 try
		 {
			 //reading test data from the excel sheet
			 hmRecipientReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 7);
			 //creating unique report name
			 hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			 //Reading recipient test data from the excel sheet
			 sRecName=Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);
			 // Row 1 of Ordering_Customer is reused by flows 12 and 13. Only the customer name is
			 // replaced with a new alphanumeric value.
			 hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			 hmCreateRecipient.put(Wire_Recipient.sHmOrderingCustomerName,sRecName);
			 //creating recipient
			 createRecipient(sOrderingRec,hmCreateRecipient);
			//creating recipient report and view the report
			 createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			//verifying the recipient types in the filter
			 Log.altVerify(true,Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]),
					 "The recipient usage in filter is "+Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]);
			 PaymentReports.switchToMainWindow();	
		 } catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in Flow 12- verifying that the recipient summary report created with usage as 'Private' and recipient usage as 'Ordering Customer' and view the e-report.", e);	
		 }  
		 

		 /** <b>
			 * Flow 13	
			 * </b>	
			 */

		 Log.startTestCase("Test Case 13: - "+sTestName+" -Flow 13- verify that the recipient summary report created with usage as 'Shared' and recipient usage as 'Ordering Customer' and view the e-report.");

		 
		 // Same as flow 12 with row 8; it also creates a new ordering customer and expects index
		 // one.
		 try
		 {
			 //reading test data from the excel sheet
			 hmRecipientReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 8);
			 //creating unique report name
			 hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			 //Reading recipient test data from the excel sheet
			 sRecName=Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);
			 hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			 hmCreateRecipient.put(Wire_Recipient.sHmOrderingCustomerName,sRecName);
			 //creating recipient
			 createRecipient(sOrderingRec,hmCreateRecipient);
			//creating recipient report and view the report
			 createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			//verifying the recipient types in the filter
			 Log.altVerify(true,Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]),
					 "The recipient usage in filter is "+Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iOne]);
			 PaymentReports.switchToMainWindow();	
		 } catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in Flow 13- verifying that the recipient summary report created with usage as 'Shared' and recipient usage as 'Ordering Customer' and view the e-report.", e);	
		 }  
		 

		 /** <b>
			 * Flow 14	
			 * </b>	
			 */

		 Log.startTestCase("Test Case 14: - "+sTestName+" -Flow 14- verify that the recipient summary report created with usage as 'Private' and recipient usage as 'Wire/Draft' and view the e-report.");

		 
		 // Flow 14 uses row 9 and creates a wire recipient from the WireRecipient sheet. The
		 // filter check expects usage type index two.
		 try
		 {
			 //reading test data from the excel sheet
			 hmRecipientReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 9);
			 //creating unique report name
			 hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			 //Reading recipient test data from the excel sheet
			 sRecName=Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);
			 hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_WIRE_RECIPIENT_SHEETNAME, 1);
			 // Wire recipients take their name under sHmRecipientName, not the ordering customer
			 // name key.
			 hmCreateRecipient.put(Wire_Recipient.sHmRecipientName,sRecName);
			 //creating recipient
			 createRecipient(sWireRec,hmCreateRecipient);
			//creating recipient report and view the report
			 createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			//verifying the recipient types in the filter
			 Log.altVerify(true,Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]),
					 "The recipient usage in filter is "+Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]);
			 PaymentReports.switchToMainWindow();	 
		 } catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in Flow 14- verifying that the recipient summary report created with usage as 'Private' and recipient usage as 'Wire/Draft' and view the e-report.", e);
		 }  
				 

		 /** <b>
			 * Flow 15	
			 * </b>	
			 */
 
		 Log.startTestCase("Test Case 15: - "+sTestName+" -Flow 15- verify that the recipient summary report created with usage as 'Shared' and recipient usage as 'Wire/Draft' and view the e-report.");

		 
		 // Same as flow 14 with row 10; it also creates a new wire recipient and expects index
		 // two.
		 try
		 {
			 //reading test data from the excel sheet
			 hmRecipientReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 10);
			 //creating unique report name
			 hmRecipientReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			 //Reading recipient test data from the excel sheet
			 sRecName=Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars);
			 hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_WIRE_RECIPIENT_SHEETNAME, 1);
			 hmCreateRecipient.put(Wire_Recipient.sHmRecipientName,sRecName);
			 //creating recipient
			 createRecipient(sWireRec,hmCreateRecipient);
			//creating recipient report and view the report
			 createCustomRecSummaryRptAndViewRpt(hmRecipientReport);
			//verifying the recipient types in the filter
			 Log.altVerify(true,Browser.textExists(Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]),
					 "The recipient usage in filter is "+Reports_Payment_PaymentReports.sRecipientUsageTypes[Reports_Transfer_TransferReports.iTwo]);
			 PaymentReports.switchToMainWindow();	  
		 } catch(Exception e)
		 {
			 Log.errorHandler("Error occurred in Flow 15- verifying that the recipient summary report created with usage as 'Shared' and recipient usage as 'Wire/Draft' and view the e-report.", e);
		 }  
				 
		 
	}
	  
	/**
	 * <b>
	Description: having the code for creating recipients,such as ach recipient,ordering customer and Wire recipient
	Input parameters  1. hmCreateRec - having details required for creating a recipient
	 							2. sRecType - having recipient type, such as ach recipient,ordering customer and Wire recipient
	 * </b>
	 * */
	
	public static void createRecipient( String sRecType, Map<String, String> hmCreateRec) 
	{
		// A recipient type matching none of the three labels creates nothing. A null type throws
		// inside the try, and the exception is only logged. No error reaches the caller, so the
		// report is still created afterwards.
		try
		{
			if(sRecType.equals(sAchDomestic))
			 {//calling createNewAchRecipientForAllPayments() to create new ach recipient
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRec);
			 }else if(sRecType.equals(sOrderingRec))
			 {//calling createOrderingCustomer() to create new ordering customer
				 Wire_Recipient.createOrderingCustomer(hmCreateRec);
			 }else if(sRecType.equals(sWireRec))
			{//calling createWireRecipient() to create new wire recipient
				Wire_Recipient.createWireRecipient(hmCreateRec);
			 }	
		}catch(Exception e)
		{
			Log.errorHandler("Error creating a recipient", e);
		}
	}
	
	/**
	 * <b>Description :Method to create a custom recipient summary report  and navigate to the last page of the report
	Input Parameters :1. hmRecipientReport - having reports details which needed to create the recipient reports
	Pre-Condition : None
	 </b> 
	*/
	public static void createCustomRecSummaryRptAndViewRpt(Map<String, String> hmRecipientReport)
	{
		// The steps must run in this order: navigate, customise, fill in, save and view, switch
		// into the report frame, verify, switch back, then page to the end. Any exception is
		// logged and swallowed, so the caller's filter check still runs.
		try
		{//navigating to Payment Reports page
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			//clicking on payment Customise report button
			PaymentReports.btnCustomiseReport(sRptType).click();
			//creating a  recipient summary report
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmRecipientReport);
			//waiting till visibility of Save button in the customised report window
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			//clicking on save and view report window on create custom report
			PaymentReports.btnSaveAndViewCustomReport().click();
			// Fixed pause after Save and View, before switching into the report frame.
			Platform.sleep(Log.giAutomationMedTO);	
			//Switching to report frame to perform report operations
			PaymentReports.switchToReportFrame();
			//verifying custom payment report
			Reports_Payment_PaymentReports.verifyReportMessage(hmRecipientReport.get(Reports_Payment_PaymentReports .sReportName), sRptTypeName);
			//switching to default content
			OBCommon.switchToDefaultContent();
			//navigating report pages to the last page
			Reports_Payment_PaymentReports.navigateReportToLastPage();
		}catch(Exception e)
		{
			// The report type name is also checked inside the frame, so a wrong sRptTypeName
			// surfaces here.
			Log.errorHandler("Error creating a custom recipient report and navigation to last page", e);
		}
	}
		
	/**
	 * Runs after the test even when it fails; it only closes the log.
	 */
	@After
  public void tearDown() throws Exception {
		//calling terminate method in logger class to close it 
		Log.terminate();
		
  }
}
