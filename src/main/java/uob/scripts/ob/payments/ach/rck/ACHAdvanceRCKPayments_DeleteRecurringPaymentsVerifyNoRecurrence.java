package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Runs four delete-entire-series scenarios in one login session, each reading its payment data
 * from its own row of the RCK sheet.
 */
public class ACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyNoRecurrence {
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS="ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK="RCK";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT="Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS="COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE="SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT="BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE="CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL="UserLimitsApprovals";

	Map<String,String> hmEditCmpySettings;
	Map<String,String> hmSetACHPymtDefltParm;
	Map<String,String> hmSetACHPymtFunAccParm;
	Map<String,String> hmSetFetrEnbleParm;
	Map<String,String> hmSetBillPayParm;
	Map<String,String> hmCreateRCKPayment;
	Map<String,String> hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Test Description: - This script creates a Advance ACH RCK recurring payment with different " +
				"frequencies and delete the entire series of the payment then validates no recurrence payment is created.";
		Log.gsScriptAuthor="Alex Tester";
		// Turns the dotted class name into a backslash-separated path under the project, so the
		// script name must be set first.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Log.initialize is paired with Log.terminate in tearDown, so setup must reach this line
		// for tearDown to close logging cleanly.
		Log.initialize();
		Log.logBanner("Advacne ACH RCK Payments - This script creates a Advance ACH RCK recurring payment with different " +
				"frequencies and delete the entire series of the payment then validates no recurrence payment is created.");
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyNoRecurrence() throws BiffException, IOException
	{
		try
		{
			// Pre-requisite - SAM Settings
			Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");
			// Each settings map is one data row of the ACHAdvancePayments workbook, and the
			// numbers are row indexes in the named sheet.
			hmEditCmpySettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// The SAM settings are applied for the first corporate user before the login below, so
			// the payments are created under them.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);

			// Reading Data from Test Data File
			ArrayList<Map<String,String>> hmRecipientList= new ArrayList<Map<String,String>>();

			// The bound of 2 reads only row 1, so the list holds a single recipient. Raise the
			// bound to read more recipient rows.
			for(int iRCount=1;iRCount<2;iRCount++){
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			//	Login to OB
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This single login covers all four scenarios, which is why submitRCKPayment is called
			// with login and logout both false.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			// test case-- To validate no recurrence payment is created after delete a recurring payment (Every Week)
			String sTestCaseDescription="This scenario validates no recurrence RCK payment is created when " +
					"a series of recurring payment is deleted which is created with frequency every Week.";
			// The suffix ties the logged test case to its flow number in the batch.
			Log.startTestCase(sTestCaseDescription+" - AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2");
			hmCreateRCKPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 2);
			//Create RCK Recurring Payment and delete it then validate no Recurrence payment is created
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// test case-- To validate no recurrence payment is created after delete a recurring payment (Every Month)
			sTestCaseDescription="This scenario validates no recurrence RCK payment is created when " +
					"a series recurring payment is deleted which is created with frequency every Month.";
			Log.startTestCase(sTestCaseDescription+" - AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 6");
			hmCreateRCKPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 4);
			//Create RCK Recurring Payment and delete it then validate no Recurrence payment is created
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// test case-- To validate no recurrence payment is created after delete a recurring payment (Every 2 Weeks)
			sTestCaseDescription="This scenario validates no recurrence RCK payment is created when " +
					"a series recurring payment is deleted which is created with frequency every 2 Weeks.";
			Log.startTestCase(sTestCaseDescription+" - AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 8");
			hmCreateRCKPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 5);
			//Create RCK Recurring Payment and delete it then validate no Recurrence payment is created
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// test case-- To validate no recurrence payment is created after delete a recurring payment (Every 2 Months)
			sTestCaseDescription="This scenario validates no recurrence RCK payment is created when " +
					"a series recurring payment is deleted which is created with frequency every 2 Months.";
			Log.startTestCase(sTestCaseDescription+" - AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 10");
			hmCreateRCKPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 6);
			//Create RCK Recurring Payment and delete it then validate no Recurrence payment is created
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// logout from OB
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			// An exception raised before or between scenarios skips the remaining ones and the
			// logout. Exceptions inside a scenario are handled in
			// validateRecurringDeleteFunctionality, so the next scenario still runs.
			Log.errorHandler("Error occurred while executing test case AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0", e);
		}
	}

	/**
	 * Method to create RCK recurring payment validate to delete it
	 * @param hmPaymentData - Holds the entire  RCK payment details
	 * @param hmRecipientList - Holds the recipient details
	 */
	public void validateRecurringDeleteFunctionality(Map<String,String> hmPaymentData, ArrayList<Map<String,String>>hmRecipientList){
		Boolean bDeletePayment=false;
		Map<String,String> hmPaymentName = new HashMap<String,String>();
		try{
			//submit RCK Recurring Payment and delete it
			String[] sCurrPaymentNumber=submitRCKPayment(false, false, hmPaymentData, hmRecipientList);

			Log.logScriptInfo("Delete the Payment "+sCurrPaymentNumber[0]);

			//search for the current payment
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,
					sCurrPaymentNumber[0]).isVisible())
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
						sCurrPaymentNumber[0]);

			//get the payment name
			String[] sPaymentName=Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
					sCurrPaymentNumber[0]);

			//delete the entire series of the current payment
			bDeletePayment=Payments_PaymentCenter.deletePaymentsUsingPaymentNumber
			(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sEntireseries);

			// The recurrence check only runs after a successful delete, because a failed delete
			// leaves the series in Pending.
			if(!bDeletePayment)
			{
				Log.errorHandler("Error occured in deleting the RCK payment. The expected behavior is a successful deletion of RCK Payment");
			}
			else{

				Log.logScriptInfo("Search for the recurrence Payment...");
				// The search is keyed on the payment name, because a recurrence gets a new number;
				// any row found means a payment of the deleted series is still pending.
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName[0]);

				//Search Payment
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
				//validate the reuurence payment is not created.
				if(Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().
						equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned))
					Log.logScriptInfo("The recurrance payment is not created after deleting the "+sCurrPaymentNumber[0]+" the payment as expected");
				else{
					Log.errorHandler("The recurrance payment should not be created after deleting the entire series of a payment. "
						+ "The expected behavior is no recurrance payment should be created after deleting the entire series of the recurring payment");
				}
			}
		}catch(Exception e){
			// Errors are logged and not rethrown, so the calling test moves on to its next
			// scenario.
			Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality", e);
		}
	}

	/**
	 * Method to submit RCK Payment
	 * @param bLogin - If it is 'true' log into UOB
	 * @param bLogout - If it is 'true' log out from UOB
	 * @param hmCreateRCKPayment- Holds the entire  RCK payment details
	 * @param hmRecipientList - Holds the recipient details
	 */
	public String[] submitRCKPayment(boolean bLogin, boolean bLogout,Map<String,String> hmCreateRCKPayment,
			ArrayList<Map<String,String>>hmRecipientList){
		// This stays null if an exception is thrown before createAchPayment returns. The caller's
		// access to element 0 then throws and ends up in the caller's catch.
		String[] sPaymentnumber=null;
		try{

			if(bLogin)
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			}

			// Create RCK Payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuRCK);
			sPaymentnumber=ACH_Advance_Payments.createAchPayment
					(OB_UI_Strings.sPaymentTypeRCK, hmCreateRCKPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// Element 0 holds either a payment number or the warning or error marker, and element
			// 1 holds the message shown in that case.
			if(!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) && 
					!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
				Log.logScriptInfo("RCK Payment is created successfully.");
			else
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+ " displayed when submitting RCK Payment. "+
						"The expected behavior is a successful RCK Payment is created");

			// Logout is optional so that several payments can be submitted within one session.
			if(bLogout)
				OBCommon.logoutApp();

		}catch(Exception e){
			Log.errorHandler("Error occured in method submitRCKPayment.", e);
		}
		return sPaymentnumber;
	}

	@After
	public void tearDown() throws Exception
	{
		// Closes the log opened by Log.initialize in setUp.
		Log.terminate();
	}
}
