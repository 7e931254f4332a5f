package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Runs two Colombia Payroll scenarios in one JUnit test. The helpers share state through static
 * fields, and they log errors instead of rethrowing them.
 */
public class CreateColombiaPayrollPaymnt_VerifyRecipientAndRecurringPayment {

	static final String sMODULE_TESTDATA = "ColombiaPayments";
	static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";

	static final String sMODULE_TESTDATA_PAYMENTS ="Payroll";

	static final String sMODULE_TESTDATA_RECIPIENTS ="ColombiaRecipients";
	static final String sTESTDATA_RECIPIENTS_INFO = "Colombia";

	/**
	 * These maps are static so that static helpers can read them. verifySave reads msCreatePaymnt
	 * directly, so it depends on verifyRecurringColmbPayrollPaymnt loading payment row 17 first.
	 */
	static Map<String, String> msTestCaseInfo = new HashMap<>();
	static Map<String, String> msCreateRecip = new HashMap<>();
	static Map<String, String> msCreatePaymnt = new HashMap<>();


	String sPaymentNumber;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Testing different features of Colombia Payroll Payment by Customer user";
		Log.gsScriptAuthor = "Jane Example";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This script verifies different scenarios like Searched Recipient Name and successful submit of a Recurring Payment for Colombia Payroll.");

		Browser.start();
		UOBSetup.loadUOBProperties();


	}
	/**
	 * Each scenario catches its own exceptions, so the second runs even if the first fails. Logout
	 * sits in finally so the session ends on every path.
	 */
	@Test
	public void verifyColombiaPayrollPaymentTests() {
		try{
			// Order matters: only this scenario logs in, and the recurring payment scenario reuses
			// that session.
			verifySearchedRecipientName();
			verifyRecurringColmbPayrollPaymnt();
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred when verify Colombia Payroll Payment Tests.", e);
		}
		finally{
			OBCommon.logoutApp();
		}
	}

	/**
	 * Log into OB as Corporate user.
	 * Open the Create Colombia Payroll Payment page, choose Select Existing and search the recipient by name.
	 * Validate that the recipient was returned in the result list.
	 */

	private void verifySearchedRecipientName(){
		try{

			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA,sTESTDATA_TESTCASE_INFO,"4");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

			// Recipient row 10 is searched by name, so a recipient with that name must already
			// exist.
			msCreateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_RECIPIENTS_INFO,"10");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			navigateCreateColombPayrollPaymnt();
			selectExistingRecipient();
			verifySearchRecip(ColombiaPayments.sRecpNameColHeader,msCreateRecip.get(ColombiaRecipients.sRecipName),true);
			// selectExistingRecipient switched into the recipient frame; returning to default
			// content lets later navigation find the main page.
			OBCommon.switchToDefaultContent();
		}
		catch(Exception e){
			Log.errorHandler ("Error occurred in verification of the Recipient Name: " , e);
		}
	}


	/**
	 * This test verifies correct Recurring Payment details for Colombia  Payroll Payments:
	 * Frequency as Recurring 'Every Two Months', 3 total payments
	 */

	private void  verifyRecurringColmbPayrollPaymnt() {

		try{

			msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA,sTESTDATA_TESTCASE_INFO,"5");
			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

			//Collecting the Data from the Excel Sheet
			msCreatePaymnt=Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sMODULE_TESTDATA_PAYMENTS,"17");
			msCreateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_RECIPIENTS, sTESTDATA_RECIPIENTS_INFO,"12");
			// A date-based suffix gives each run a distinct recipient name. The same map is later
			// checked on the preview page, so the suffixed name is the one expected there.
			msCreateRecip.put(ColombiaRecipients.sRecipName, msCreateRecip.get(ColombiaRecipients.sRecipName) + DateTime.genDateBasedRandVal());

			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " +"Verification 1: verify navigation to Payments > Create" + " Colombia Payments > Colombia Payroll.");
			// There is no login here; this relies on the session opened in
			// verifySearchedRecipientName.
			ColombiaPayments.navigateColmbPaymntsPayroll();

			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 2: Verify all fields values are entered, for the Frequency " +
					"schedule as Recurring 'Every Two Months', " +
					"for the Number of Payment select 'Send' 3 total payments and select" +
					" 'Approve on Submit' for the Colombia Payroll Payment.");
			ColombiaPayments.addPaymentInformation(msCreatePaymnt);

			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " +	"Verification 3: creates Recipient by entering all the required fields and  " +
					"to the recipient is added Recipient Amount and Invoice Number and then clicks on 'Continue' button to navigate to Preview " +
					"Colombia Payroll Payment page .");
			createColombiaRecipientAndSubmit();
			// The recipient form lives in a frame; the amount and invoice fields are on the main
			// page, so switch back before filling them.
			OBCommon.switchToDefaultContent();
			// Amount and invoice number come from the payment row, not the recipient row. Index 1
			// targets the first recipient row.
			addRecipAmountInvoiceNo(msCreatePaymnt,1);
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnContinue().click();


			Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + "Verification 4: Verify all fields values " +
					"entered on Preview Colombia Payroll Payment page" +	" that are correctly displayed, then clicks on 'Submit Payment' button " +
					"and then verifies message successful submit on Payment Center.");
			verifyPreviewPayment(msCreatePaymnt);
			verifyPreviewRecipient(msCreateRecip);
			ColombiaPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSubmitPaymnt().click();
			// Fixed pause of the long timeout after submit, before the Payment Center checks
			// begin.
			Platform.sleep(Log.giAutomationLongTO);
			verifyMessage(sPaymentNumber);


		}
		catch(Exception e){
			Log.errorHandler ("Error occurred in verifyRecurringColmbPayrollPaymnt test" , e);
		}

	}




	/**
	 * Navigates to the Create Colombia Payroll Payment page
	 * @throws Exception
	 */

	public static void navigateCreateColombPayrollPaymnt() throws Exception {
		try{
			ColombiaPayments.navigateToPaymentsTab();
			ColombiaPayments.lnkPayroll().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkPayroll().click();
			// The Create New Recipient button appearing is taken as the sign that the payroll page
			// loaded. The title is read through the CanadaAFTTemplates page title element.
			if(ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO))
				Log.altVerify(ColombiaPayments.sPayrollPaymentHeader, CanadaAFTTemplates.stPageTitle().getText().trim(), true);
			else
				Log.errorHandler("Create Colombia Payroll Payment page did not open. Waited "+Log.giAutomationLongTO + " seconds.");

		}
		catch(Exception e){
			Log.errorHandler("Error occured when navigating to Create Colombia Payroll Payment ",e);
		}
	}

	/**
	 * This functions clicks on the Select Existing button, in order to add the recipient on the Colombia  Payroll Payment page.
	 * @throws Exception
	 */

	public static void selectExistingRecipient() throws Exception{
		try{
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSelectExisting().click();
			OBCommon.switchToframe();

		}
		catch(Exception e){
			Log.errorHandler("Error occured when selecting Existing Recipient ",e);
		}
	}



	/**
	 * This method verifies message. Checks if Payment center is loaded, than verifies the message successful submit,
	 * gets to the payment number from the Payment center page and Verifies the message after saving Colmb Payroll Payment
	 * @param sPaymentNumber
	 * @throws Exception
	 */

	public static void verifyMessage(String sPaymentNumber) throws Exception {
		try{

			if(Payments_PaymentCenter.btnCreatePaymentCenter().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, CanadaAFTTemplates.stPageTitle().getText().trim(), true,  " page loaded.");
				verifySave(sPaymentNumber,true);
			}
			//Otherwise, log an error that the page did not open
			else
				Log.errorHandler("Payment Center page did not open. Waited "+Log.giAutomationLongTO + " seconds.");
		}
		catch(Exception e){
			Log.errorHandler("Error when Verifies the message passed through test", e);
		}

	}









	/**
	 * This passage checks if  was successful submit of a Payment. If true, than it verifies the Payment Number
	 * @param sPaymentNumber
	 * @param bPaymentExpected
	 * @throws Exception
	 */




	public static void verifySave(String sPaymentNumber, boolean bPaymentExpected) throws Exception {
		try{
			OBCommon.verifySuccessfulSubmit();


			// The payment number is read from the confirmation page and replaces the argument, so
			// the caller's value does not reach the expected message.
			sPaymentNumber = ColombiaPayments.TransactionMsg();
			// The expected message is built from the payment number, a date derived from the next
			// business day, the Amount from msCreatePaymnt, and status "Scheduled". The whole text
			// must match exactly.
			Browser.validateTextExists(String.format("Colombia Payroll Payment %s on %s for COP %s has been created successfully with status %s.", sPaymentNumber,
					DateTime.datePlusBusinessDay(60,0,0,DateTime.getNextBusinessDay()),msCreatePaymnt.get("Amount"), "Scheduled") ,Log.giAutomationLongTO);

		}
		catch(Exception e){
			Log.errorHandler("Error occurred when verify Saved Payment ",e);
		}
	}

	/**
	 * This method Submits the created Recipient
	 */

	private void createColombiaRecipientAndSubmit() {
		try{

			if (ColombiaRecipients.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO)){
				ColombiaRecipients.btnCreateNewRecip().click();
			}
			OBCommon.switchToframe();
			ColombiaRecipients.enterRecipientData(msCreateRecip);
			ColombiaRecipients.submitRecipient();

		}
		catch(Exception e){
			Log.errorHandler("An exception occured when create Colombia Recipient And Submit ", e);
		}
	}
	/**
	 * Add Amount and Invoice Number for the recipient
	 * @param hmRecipientData
	 * @param iRowCount
	 */

	public static void addRecipAmountInvoiceNo(Map<String, String> hmRecipientData, int iRowCount) {

		try {
			// A missing or empty value throws, and the catch below logs it. When Amount is
			// missing, the invoice number is never entered.
			if (hmRecipientData.get("Amount") != null && !hmRecipientData.get("Amount").isEmpty()){
				ColombiaRecipients.tfRecipAmount(iRowCount).setText(hmRecipientData.get("Amount"));
			}
			else {
				throw new Exception("Recipient Amount Data provided is null.");
			}
			if (hmRecipientData.get("InvoiceNumber") != null && !hmRecipientData.get("InvoiceNumber").isEmpty()){
				ColombiaRecipients.tfInvoiceNo(iRowCount).setText(hmRecipientData.get("InvoiceNumber"));
			}
			else {
				throw new Exception("Invoice Number Data provided is null.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred when adding Amount and Invoice Number to the Recipient ", e);
		}
	}


	/**
	 * Verify the Colmb Payroll Payment fields displayed on the Preview Payment page
	 * @param msPreviewInfo - the data from the spreadsheet
	 */
	public static void verifyPreviewPayment(Map<String, String> msPreviewInfo) throws Exception {
		// verifyPreviewPayment has no try/catch, so exceptions propagate to the caller's catch.
		Platform.sleep(Log.giAutomationPause2TO);
		// The Submit Payment button appearing is taken as the sign that the preview page loaded.
		if (ColombiaPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO)) {
			// A blank or missing spreadsheet cell skips its check rather than failing. Each check
			// only asserts that the text appears somewhere on the page.
			if(msPreviewInfo.get("OriginatingAccount")!= null && !msPreviewInfo.get("OriginatingAccount").isEmpty()){
				Log.altVerify(true, Browser.textExists(msPreviewInfo.get("OriginatingAccount")) ,
						"Originating Account: "+ msPreviewInfo.get("OriginatingAccount") );
			}
			if(msPreviewInfo.get("PaymentDate") != null && !msPreviewInfo.get("PaymentDate").isEmpty()){
				Log.altVerify(true, Browser.textExists(msPreviewInfo.get("PaymentDate")),
						"Payment Date: "+ msPreviewInfo.get("PaymentDate"));
			}
			if(msPreviewInfo.get("Frequency") != null && !msPreviewInfo.get("Frequency").isEmpty()){
				Log.altVerify(true, Browser.textExists(msPreviewInfo.get("Frequency")),
						"Frequency: "+ msPreviewInfo.get("Frequency") );
			}
			if(msPreviewInfo.get("Workflow") != null && !msPreviewInfo.get("Workflow").isEmpty()){
				// Only the literal text "Workflow" is searched; the spreadsheet value goes into
				// the log message only.
				Log.altVerify(true, Browser.textExists("Workflow") ,
						"Approve on Submit: "+ msPreviewInfo.get("Workflow") );
			}
		}
		// Otherwise, log an error that the page was not loaded
		else
			Log.errorHandler("Page '" + ColombiaPayments.sPayrollPreviewPaymentHeader + "' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");

	}

	/**
	 * Verify the Recipient details under the  Preview Payment page
	 * @param msPreviewInfo - the data from the spreadsheet
	 * @throws Exception
	 */
	public static void verifyPreviewRecipient(Map<String, String> msPreviewInfo) throws Exception {
		try{
			if (ColombiaPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO)) {
				if(msPreviewInfo.get(ColombiaRecipients.sRecipName)!= null && !msPreviewInfo.get(ColombiaRecipients.sRecipName).isEmpty()){
					Log.altVerify(true, Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipName)),
							"Name : "+ msPreviewInfo.get(ColombiaRecipients.sRecipName) );
				}
				if(msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo)!= null && !msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo).isEmpty()){
					Log.altVerify(true,Browser.textExists(msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo)) ,
							"Account Number: "+ msPreviewInfo.get(ColombiaRecipients.sRecipAcctNo) );

				}
				if(msPreviewInfo.get("InvoiceNumber")!= null && !msPreviewInfo.get("InvoiceNumber").isEmpty()){
					// Only the literal text "InvoiceNumber" is searched; the spreadsheet value
					// goes into the log message only.
					Log.altVerify(true, Browser.textExists("InvoiceNumber") ,
							"Invoice Number: "+ msPreviewInfo.get("InvoiceNumber"));
				}
			}
			else
				Log.errorHandler("Page '" + ColombiaPayments.sPayrollPreviewPaymentHeader + "' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
		}catch(Exception e){
			Log.errorHandler("An exception occured when verify Preview recipient Info: ", e);
		}
	}
	////////////////////////VERIFY SEARCH PAYMENT RECIPIENT//////////////////////////////////////
	/**
	 * Searches the recipient created in  the Create Recipient
	 * @param sFilterType
	 * @param sFilterValue
	 * @return true if the search was performed
	 */
	public static boolean search(String sFilterType, String sFilterValue ){
		// Returns false without searching if the filter list never appears, and also on any
		// exception. The search dialog is driven through the CanadaAFTPayment locators.
		try
		{
			if (!CanadaAFTPayment.lstRecpFilter().waitForVisibility(Log.giAutomationLongTO))
				return false;
			CanadaAFTPayment.lstRecpFilter().selectByLabel(sFilterType);
			CanadaAFTPayment.tfSearchValue().setText(sFilterValue);
			CanadaAFTPayment.btnSearchAFTRecp().click();
			Platform.sleep(Log.giAutomationNormalTO);
			return true;
		}
		catch (Exception e){
			Log.errorHandler("An exception occured when Searching the Recipient: ", e);
			return false;
		}
	}

	/**
	 * Verifies that same recipient created was displayed in the search
	 * @param sFilterType - input filter type
	 * @param sFilterValue - input filter value
	 * @param bExpected  - true when recipient exists, false when it doesn't
	 */
	public static void verifySearchRecip(String sFilterType, String sFilterValue, boolean bExpected) throws Exception{
		try{
			int iRowCount=0;
			// The name cell is located by this fixed string, not by sFilterValue, so every loop
			// pass reads the same cell.
			String sRecipName = "TestPayroll";
			//search the recipient
			boolean bSearched = search(sFilterType ,sFilterValue);
			Platform.sleep(Log.giAutomationShortTO);


			if (bExpected){

				// With zero result rows, or when the search was not performed, the check fails.
				iRowCount = ColombiaPayments.tblRecipientsResultRow().countXpaths();
				if (!bSearched || iRowCount == 0)
					throw new Exception("Expected recipient '" + sFilterValue + "' was not found in the search results.");
				for (int i = 1; i <= iRowCount; i++) {
					if (sFilterType.equalsIgnoreCase(ColombiaPayments.sRecpNameColHeader)) {
						Log.altVerify(sFilterValue, ColombiaPayments.stRecipName(sRecipName).getText(),true, ColombiaPayments.sRecpNameColHeader);
					} else if (sFilterType.equalsIgnoreCase(ColombiaPayments.sRecpIDColHeader)) {
						// Cells are addressed by iRowCount, the last row, on every pass of the
						// loop.
						Log.altVerify(sFilterValue,ColombiaPayments.stRecipientID(iRowCount).getText(), true, ColombiaPayments.sRecpIDColHeader);
					} else if (sFilterType.equalsIgnoreCase(ColombiaPayments.sRecpAcctNoColHeader)) {
						Log.altVerify(sFilterValue,ColombiaPayments.stRecipientAcctNumber(iRowCount).getText(), true, ColombiaPayments.sRecpAcctNoColHeader);
					} else if (sFilterType.equalsIgnoreCase(ColombiaPayments.sRecpBankIDColHeader)) {
						Log.altVerify(sFilterValue.trim(), ColombiaPayments.stRecipientBankID(iRowCount).getText(), true,ColombiaPayments.sRecpBankIDColHeader);

					}

				}
			}else
			{
				// For an expected miss, the table must hold exactly one row carrying the "no
				// recipients" message. Zero or several rows throw.
				if(ColombiaPayments.tblRecipientsResultRow().countXpaths() == 1)
					Log.altVerify(ColombiaPayments.sNoRecpInList, ColombiaPayments.tblRecipientsResultRow().getText(), true);
				else
					throw new Exception(("Expected 1 row with '" + ColombiaPayments.sNoRecpInList + "' message. No row present to confirm the message."));
			}
		}
		catch(Exception e){
			Log.errorHandler("An exception occured Verify Search Recipient: ", e);
		}
	}





	/**
	 * Only the log is closed here. The browser started in setUp is not stopped by this class.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
