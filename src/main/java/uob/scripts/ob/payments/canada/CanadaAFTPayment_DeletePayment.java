package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;

/**
 * Four delete-payment cases run in order inside one JUnit test. Each case has its own try block,
 * so a failure is logged and the next case still runs. Every case logs in again before it starts.
 */
public class CanadaAFTPayment_DeletePayment {

	static final String sCREATERECIPIENT_TEST_DATA_FILE ="CreatePayment";
	static final String sCREATERECIPIENT_TEST_SHEET_NAME ="create";
	final String sCANADA_AFT_TEMPLATE_DATA_FILE = "CanadaAFT_TemplateDetails";
	static final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME ="Template_Info";
	static final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME ="TempSearchInfo";
	static final String sCANADA_AFT_PAYMENT_DATA_SHEET_NAME ="PaymentData";
	/**
	 * These maps are shared by all four cases. Each case reloads hmcreateAFTPmnt from Excel before
	 * it creates a payment.
	 */
	static Map<String,String> hmcreateAFTPmnt ;
	static Map<String,String> hmRecipientInfo ;
	static Map<String, String> hmPaymentData;
	/**
	 * These fixed credentials are used only for the first login of the fourth case. The other
	 * logins use the UOBSetup corporate user.
	 */
	static final String sCompname = "samplecomp";
	static final String sUname = "testuser3";
	static final String sPassword = "password";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps Delete a Canada AFT payment";
		Log.gsScriptAuthor = "Alex Tester";
		// Dots in the class name become backslashes, so
		// uob.scripts.ob.payments.canada.CanadaAFTPayment_DeletePayment is added to the project
		// path as uob\scripts\ob\payments\canada\CanadaAFTPayment_DeletePayment.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Delete Canada AFT Payment");
		// Logging is initialised before properties are loaded and the browser is started.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testDeletePayment()
	{

		/*This script covers below (4)
		 * GBS-34709_CanadaAFTPayment_DeletPayment_EditPage_IT5_UOB5.1.2
		 * GBS-34709_CanadaAFTPayment_DeletPayment_PaymentCenter_IT5_UOB5.1.2
		 * GBS-34709_CanadaAFTPayment_DeletMultiplePayment_PaymentCenter_IT5_UOB5.1.2
		 * GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2
		 */

		/*	******************************Preconditions for this Script
		 * 1.User has atleast one active recipient ID for a linked payment account suitable for Canada AFT payments.
		 * 2.More than one account is associated with arrangement or atleast one additional limit is set up
		 * 3.At least one payment is in 'Pending Approval','Pending Authorisation' for the Create Payment + Template with payment amount between 200 to 500
		 */
		Log.startTestCase("GBS-34709_CanadaAFTPayment_DeletPayment_EditPage_IT5_UOB5.1.2");

		try
		{
			// 1.Log In to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// 2.Create Payment
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME, "1");
			// The payment created here is what the Payment Center search below is expected to
			// list.
			CanadaAFTPayment.createAFTPayment("Credit",hmcreateAFTPmnt,hmRecipientInfo);

			//3.Navigate to Payments -> Payment Center.
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkPaymentCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);

			//4.Select 'Canada AFT' from 'Payment Type' dropdown and click 'Search' button.
			UOBAchPayments.lstPaymentType().selectByLabel(CanadaAFTCommon.sPaymtType);
			CanadaAFTPayment.btnSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSearch().click();
			Platform.sleep(Log.giAutomationNormalTO);

			//5.Click on the 'Reference Number' of any Canada AFT payment .After consolidation page is displayed, click on the hyperlink to open the 'Payment Details' page.
			CanadaAFTPayment.lnkSelectPmtCanada1().waitForVisibility(Log.giAutomationShortTO);
			// The reference number is read before the link is clicked, because the click leaves
			// the list page. The number is needed later to search for the deleted payment.
			String sPmtnumber1 = CanadaAFTPayment.lnkSelectPmtCanada1().getText();
			CanadaAFTPayment.lnkSelectPmtCanada1().click();

			//6.Click 'Delete Payment' button.
			Platform.sleep(Log.giAutomationShortTO);
			CanadaAFTPayment.btnDeletePayment().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnDeletePayment().click();
			Platform.sleep(Log.giAutomationShortTO);

			//7.Verify that delete confirmation page is displayed with 'View Payment History', 'Cancel' and 'Submit Payment' buttons
			CanadaAFTPayment.btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationShortTO);
			
			/*
			 * This code is to verify the visibility of View Payment History button with "if" condition
			 */
			if (CanadaAFTPayment.btnViewPmtHistory().isVisible())
			{
				// The button's presence is only logged as info and never fails the case.
				Log.logScriptInfo("View Payment History Button is present");
			}
			else
			{
				Log.logScriptInfo("View Payment History button is not present");
			}

			//8.Click 'Submit Payment' button.
			CanadaAFTPayment.btnSubmitAFTPayment1().click();
			Platform.sleep(Log.giAutomationShortTO);

			//9.Navigate to Payment center -> Advance search - Search for the deleted payment ‘reference number’
			CanadaAFTPayment.btnAdvanceSearch().click();
			// The advanced search fields are inside a frame, so the driver has to switch into it
			// before typing.
			OBCommon.switchToframe();
			CanadaAFTPayment.tfReferenceNumber().setText(sPmtnumber1);
			CanadaAFTPayment.lnkContinueAdvSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.lnkContinueAdvSearch().click();
			// The long timeout gives the search results time to load before the page is checked.
			Platform.sleep(Log.giAutomationLongTO);
			// The driver switches back to the main page before checking the no-match text, which
			// is looked for outside the frame.
			OBCommon.switchToDefaultContent();

			// 10.Verify no match found is displayed
			Browser.validateTextExists(CanadaAFTCommon.sNoInfo, Log.giAutomationShortTO);

		}

		catch(Exception e){
			// The exception is caught here, so the remaining cases still run in the same browser
			// session.
			Log.errorHandler("error in GBS-34709_CanadaAFTPayment_DeletPayment_EditPage_IT5_UOB5.1.2", e);
		}

		Log.startTestCase("GBS-34709_CanadaAFTPayment_DeletPayment_PaymentCenter_IT5_UOB5.1.2");
		try {
			/*Preconditions for this Script
			 * 1.User has atleast one active recipient ID for a linked payment account suitable for Canada AFT payments.
			 * 2.More than one account is associated with arrangement or atleast one additional limit is set up
			 * 3.At least one payment is in 'Pending Approval','Pending Authorisation' for the Create Payment + Template with payment amount between 200 to 500
			 */

			//1.Log In to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//2.Create Payment
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME, "1");

			CanadaAFTPayment.createAFTPayment("Credit",hmcreateAFTPmnt,hmRecipientInfo);
			
			Platform.sleep(Log.giAutomationNormalTO);

			//3.Navigate to Payments -> Payment Center.
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayment().mouseOver();
			Platform.sleep(Log.giAutomationNormalTO);
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkPaymentCenter().click();

			//4.Select 'Canada AFT' from 'Payment Type' dropdown and click 'Search' button.
			UOBAchPayments.lstPaymentType().selectItem(CanadaAFTCommon.sPaymtType);
			CanadaAFTPayment.btnSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSearch().click();

			//5.Select the checkbox of the payment from search result list and get reference number.
			CanadaAFTPayment.chkFirstPayment1().check();

			// The reference is read from the first row's link, so this assumes it is the same row
			// whose checkbox was just ticked.
			String sPmtnumber = CanadaAFTPayment.lnkSelectPmtCanada1().getText();

			//6.Click 'Delete Payment' button.
			Platform.sleep(Log.giAutomationNormalTO);
			// In this case the deletion is triggered straight from the search list, not from the
			// payment details page.
			CanadaAFTPayment.btnDelete1Payment().waitForVisibility(Log.giAutomationShortTO);
			
			/*
			 * This code is to verify the visibility of View Payment History button with "if" condition
			 */
			if (CanadaAFTPayment.btnViewPmtHistory().isVisible())
			{
				Log.logScriptInfo("View Payment History Button is present");
			}
			else
			{
				Log.logScriptInfo("View Payment History button is not present");
			}
			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTPayment.btnDelete1Payment().click();

			//7.Navigate to Payment center -> Advance search - Search for the deleted payment ‘reference number’
			CanadaAFTPayment.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			CanadaAFTPayment.tfReferenceNumber().setText(sPmtnumber);
			CanadaAFTPayment.lnkContinueAdvSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();

			//8.Verify no match found is displayed
			Browser.validateTextExists(CanadaAFTCommon.sNoInfo, Log.giAutomationShortTO);

		}

		catch(Exception e)
		{
			Log.errorHandler("error in GBS-34709_CanadaAFTPayment_DeletPayment_PaymentCenter_IT5_UOB5.1.2", e);
		}

		Log.startTestCase("GBS-34709_CanadaAFTPayment_DeletMultiplePayment_PaymentCenter_IT5_UOB5.1.2");
		try
		{
			// 1.Log In to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// 2.Create Payment
			for(int i = 1; i <= 2; i++)
			{

				Platform.sleep(Log.giAutomationShortTO);
				// Rows 1 and 2 of the sheet are read by index, so two payments are created, one
				// per row.
				hmcreateAFTPmnt = Excel.getXlsRowContentAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,i);
				hmRecipientInfo = Excel.getXlsRowContentAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,i);

				Platform.sleep(Log.giAutomationShortTO);

				CanadaAFTPayment.createAFTPayment("Credit",hmcreateAFTPmnt,hmRecipientInfo);
				
			}

			// 3.Navigate to Payments -> Payment Center.
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPaymentCenter().click();

			//4.Select 'Canada AFT' from 'Payment Type' dropdown and click 'Search' button.
			UOBAchPayments.lstPaymentType().selectItem(CanadaAFTCommon.sPaymtType);
			CanadaAFTPayment.btnSearch().click();

			//5.Select the first checkbox of the payment from search result list two or more payments from Payment Search Listing page
			CanadaAFTPayment.chkFirstPayment1().check();
			CanadaAFTPayment.chkFirstPayment2().check();
			// A third row is ticked, so at least one more listed Canada AFT payment must exist
			// besides the two created above.
			CanadaAFTPayment.chkFirstPayment3().check();

			//6.Click 'Delete Payments' button.
			CanadaAFTPayment.btnDelete1Payment().waitForVisibility(Log.giAutomationShortTO);
			
			/*
			 * This code is to verify the visibility of View Payment History button with "if" condition
			 */
			if (CanadaAFTPayment.btnViewPmtHistory().isVisible())
			{
				Log.logScriptInfo("View Payment History Button is present");
			}
			else
			{
				Log.logScriptInfo("View Payment History button is not present");
			}
			CanadaAFTPayment.btnDelete1Payment().click();

		}

		catch(Exception e)
		{
			Log.errorHandler("error in GBS-34709_CanadaAFTPayment_DeletMultiplePayment_PaymentCenter_IT5_UOB5.1.2", e);
		}

		/*
		 * TC.NO:4 
		 * GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2
		 */
		try
		{
			// Unlike the other cases, this case is started inside the try block.
			Log.startTestCase("TC.NO:4 GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2");

			/*Pre-Condition 
			 *1.User has atleast one active recipient ID for a linked payment account suitable for Canada AFT payments.
			 *2.More than one account is associated with arrangement or atleast one additional limit is set up
			 *3.At least one payment is in 'Pending Approval','Pending Authorisation' for the Create Payment + Template with payment amount between 200 to 500
			 */

			// 1.1 Log in to application with valid user credentials
			OBCommon.loginApp(sCompname, sUname, sPassword);

			// 1.2 Navigate to payments & select Payment Center
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPaymentCenter().click();

			// 1.3 Select payment type from Drop-down
			UOBAchPayments.lstPaymentType().selectItem(CanadaAFTCommon.sPaymtType );

			// Log in again and read Create Canada AFT Payment test data from Excel
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME, "1");

			// 2.Creation of Canada AFT Payment 
			CanadaAFTPayment.createAFTPayment("Credit",hmcreateAFTPmnt,hmRecipientInfo);

			// 3.1 Navigate to Payments -> Payment Center.
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkPaymentCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);

			// 3.2 Select Payment Type.
			UOBAchPayments.lstPaymentType().selectItem(CanadaAFTCommon.sPaymtType );
			CanadaAFTPayment.btnSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnSearch().click();
			Platform.sleep(Log.giAutomationNormalTO);

			// 4.1 Click on the reference number of the Canada AFT payment.
			CanadaAFTPayment.lnkSelectPmtCanada1().click();
			Platform.sleep(Log.giAutomationShortTO);

			// 4.2 Click 'Delete Payment' button.
			CanadaAFTPayment.btnDeletePayment().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnDeletePayment().click();
			Platform.sleep(Log.giAutomationShortTO);

			//Verify that confirmation page is displayed with 'View Payment History', 'Cancel' and 'Submit Payment' buttons
			CanadaAFTPayment.btnSubmitAFTPayment().waitForVisibility(Log.giAutomationShortTO);
						
			/*
			 * This code is to verify the visibility of View Payment History button with "if" condition
			 */
			if (CanadaAFTPayment.btnViewPmtHistory().isVisible())
			{
				Log.logScriptInfo("View Payment History Button is present");
			}
			else
			{
				Log.logScriptInfo("View Payment History button is not present");
			}
			// The delete is cancelled only after the View Payment History check has been logged.
			CanadaAFTPayment.lnkCancelOnCreateAFT1().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.lnkCancelOnCreateAFT1().click();
			Platform.sleep(Log.giAutomationShortTO);
		}

		catch(Exception e)
		{
			Log.errorHandler("error in GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2", e);
		}
	}


	/**
	 * This runs after the test even when cases have failed, so the logs are always closed.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate logs by calling Log.terminate
		Log.terminate();
	}

}
