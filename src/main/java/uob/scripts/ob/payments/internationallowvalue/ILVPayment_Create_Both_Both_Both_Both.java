/*
 * Prepares ILV preconditions in SAM, creates three ILV master recipients, then creates and submits
 * three one-time ILV payments. The payments are for Canada in USD, Canada in CAD and Australia in
 * AUD. For each payment, the entered data is read back from the create page and compared on the
 * preview page. After submission, the test checks the payment status and then looks up the payment
 * number in the user activity report. submitPaymentAndValidateStatus stores the new payment number
 * in a static field, and the next verifyUserActivityReport call reads it, so those two calls must
 * stay paired in that order. The finally block gives the first corporate user full entitlement
 * again.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.personnel.SAMUser;

public class ILVPayment_Create_Both_Both_Both_Both {

	// Private variables
	private static final String sTESTDATA_ILV_FILENAME 											=	"ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME 								=	"LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME 								=	"ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME 											=	"ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME 										=	"updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME 									=	"FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME 									=	"ILVParameters";
	private static final String sTESTDATA_ADDACCOUNT_FILENAME 									=	"SAM_SYSTEM_CONFIGURATION";
	private static final String sTESTDATA_ADDACCOUNT_SHEETNAME 									=	"Account";
	private static final String sTESTDATA_USERFUNCACCESS_FILENAME 								=	"CreateUser";
	private static final String sTESTDATA_USERFUNCACCESS_SHEETNAME 								=	"CustomFuncEntitlements";
	private static final String sTESTDATA_ADMINREPORT_FILENAME=  "Admin_Reports";
	private static final String sTESTDATA_ADMINREPORT_SHEETNAME= "UserActivity";
	private static final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	private static final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	private static final String sTestDescription												=	"ILVPayment_Both_Both_Both_Both : ";
	private Map<String, String> hmILVPaymentInfo, hmCreateRecipient, hmAdminReport, hmILVRecipientInfo, hmCOSDetails, hmLowValParam, hmUserEntFuncAccess, hmAccountDetails;
	private Map<String, String> hmEnteredPaymentData;
	/**
	 * Static so the static submitPaymentAndValidateStatus can write it, and overwritten by each
	 * submission.
	 */
	private static  String sCreatedPaymentNumber;


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}


	@Test
	public void testILVPayment_Create_Both_Both_Both_Both() {
		try{


			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 19);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 28);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME, sTESTDATA_USERFUNCACCESS_SHEETNAME, 31);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, 10);
			// The account ID gets a date-based random suffix so each run adds a new account.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, "ILVAcc" + Randomize.genDateBasedRandVal(4));
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// Set preconditions
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmAccountDetails, true, UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser );
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Recipient sheet rows 1, 4 and 5 give names such as "Rname4" plus a random suffix, so
			// the three recipients stay distinct.
			createRecipient(1);
			createRecipient(4);
			createRecipient(5);

			Log.logBanner(sTestDescription + "GBS-39302_Create_ILV_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits");
			try{

				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");	
				// Payment rows 94, 95 and 96 all reuse recipient row 26. Each call re-reads both
				// rows and assigns new random recipient names.
				getTestDataFromSheets(94, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// Captures what the create page now shows, and submitPaymentAndValidateStatus
				// later compares this against the preview page.
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();


				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");	
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 3 : Verify the created payment in Audit report.(Canada - USD)");	
				// Report row 1 is the template, and the number just stored by the submission is
				// the value looked up.
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);

				Log.startTestCase("Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");	
				getTestDataFromSheets(95, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();


				Log.startTestCase("Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");	
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 6 : Verify the created payment in Audit report.(Canada - CAD)");	
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);

				Log.startTestCase("Flow 7 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");	
				getTestDataFromSheets(96, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();


				Log.startTestCase("Flow 8 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");	
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 9 : Verify the created payment in Audit report.(Australia - AUD)");	
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);



			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-39302_Create_ILV_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits", e);
			}


		}catch(Exception e){
			Log.errorHandler("Error occurred in testILVPayment_Create_Both_Both_Both_Both", e);
		}
		finally{
			// Runs whether or not a flow fails, so the user's entitlements are put back for other
			// scripts.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}


	/**
	 * Errors are passed to Log.errorHandler instead of being thrown. The caller then goes on with
	 * whatever the maps held.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){

		try{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME , iPaymentTestDataRow );
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// The recipient name and nickname are randomised on each load, so reusing row 26 does
			// not repeat names.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+ Randomize.genDateBasedRandVal());
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "RNickName" + Randomize.genDateBasedRandVal(5));
			// The payment date is replaced with International_ILV_Payments.sDefaultData instead of
			// the sheet value.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);


		} catch(Exception e){
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}


	}


	/**
	 * The submit button is clicked only after the preview check passes and the button becomes
	 * visible within Log.giAutomationLongTO. The payment number is then parsed from the success
	 * message and its status is checked against sExpectedPaymentStatus.
	 */
	public static void submitPaymentAndValidateStatus(Map<String, String> hmDataEntered, String sExpectedPaymentStatus) {
		try {

			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			// Saved to the static field so that the next verifyUserActivityReport call in the test
			// can find this payment.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, sExpectedPaymentStatus);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus", e);
		}
	}

	/**
	 * Builds the report filter from a spreadsheet row, then passes the same map as both the search
	 * input and the expected data.
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception {

		hmAdminReport=Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME, 
				sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber  );
		// The user ID is trimmed so that surrounding spaces from configuration do not break the
		// filter.
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		// The from-date is yesterday in the MM/DD/YYYY format constant, so the search window
		// covers a payment submitted today.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);


	}


	/**
	 * Overwrites hmCreateRecipient on each call, so only the last recipient's data is kept in the
	 * field.
	 */
	public void createRecipient(int iRecipRowNumber) throws Exception {

		hmCreateRecipient=Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, 
				sILV_RECIPIENT_RECIPIENT, iRecipRowNumber );
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "Rname" + iRecipRowNumber +
				Randomize.genDateBasedRandVal());

		// Opens the ILV create-recipient page first, because createILVMasterRecipient fills in
		// whatever page is currently open.
		Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
				Payments_ManageRecipients.sILVRecipients);

		International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
	}	


}
