/*
 * Runs a browser test of the payment history view for four payment kinds, in this order: payroll,
 * supplier, other third party and collection. Each case reads spreadsheet rows into the shared map
 * fields and then calls performActionsAndViewHistory, which creates a template and a payment from
 * it, edits the payment, signs in as another user, rejects and deletes it, and opens its history.
 * verifyHistory then compares each row of the history table with consecutive rows of the
 * VerifyHistory sheet. Only the first case signs in before its template is created, so each later
 * case works as whichever user the previous case left signed in.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class Colombia_RecurringPaymentsViewHistory
{
	String sPaymentNumber, sTemplateName, sTemplateNamePR, sTemplateNameSup, sTemplateNameOTP, sTemplateNameCol;
	/**
	 * Each map holds one spreadsheet row keyed by column header; the test reassigns the maps per
	 * case and changes them with put before passing them on.
	 */
	Map<String,String> hmHistoryVerify, hmHistoryTable, hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateTemplate;
	/**
	 * The payment workbook and the template workbook use some of the same sheet names, for example
	 * "Payroll", so the file constant decides which sheet is read.
	 */
	final String sTESTDATA_HISTORY_SHEETNAME = "VerifyHistory", sTESTDATA_PAYMENT_FILENAME = "ColombiaPayments",
			sTESTDATA_PAYROLL_SHEETNAME = "Payroll", sTESTDATA_SUPPLIER_SHEETNAME = "Supplier", sTESTDATA_COLLECTION_SHEETNAME = "Collection",
			sTESTDATA_OTP_SHEETNAME = "OtherThirdParty", sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients", sTESTDATA_SEARCH_SHEETNAME = "SearchPayment",
			sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates", sTESTDATA_TPAYROLL_SHEETNAME = "Payroll", sTESTDATA_CREATE_TEMPLATE_PAYROLL_SHEETNAME = "Payroll",
			sTESTDATA_CREATE_TEMPLATE_RECIPIENT_SHEETNAME = "ColombiaRecipients", sTESTDATA_CREATE_TEMPLATE_SUPPLIER_SHEETNAME = "Supplier",
			sTESTDATA_CREATE_TEMPLATE_OTP_SHEETNAME = "OtherThirdParty", sTESTDATA_CREATE_TEMPLATE_COLLECTION_SHEETNAME = "Collection";
	/**
	 * Set by verifyHistory to the number of rows found in the history table on screen.
	 */
	int iRowCount;

	@BeforeClass
	public static void setUp() throws Exception {
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "GBS-34064 : Colombia Repetitive Payments History validations related to GBS-34064";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testRepetitivePaymentsViewHistory() {
		// The outer catch handles failures outside the per-case blocks, such as reading the
		// recipient row; each inner catch logs its error and lets the next case run.
		try {
			//Recipient data
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 3);

			Log.startTestCase("TC#1 - 1332897 - GBS-34064_PaymentCenter_PayrollPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try{
				//Payroll data
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_PAYROLL_SHEETNAME, 8);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_TPAYROLL_SHEETNAME, 6);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME,1);
				sTemplateNamePR = "PR" + Randomize.genDateBasedRandVal();
				// The recipient is read once, so only its name is replaced with a fresh value in
				// each case.
				hmCreateRecipient.put(ColombiaPayments.sHmName, Randomize.genDateBasedRandVal());

				//Preconditions
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue,
						UOBSetup.gsUOBCorpFirstUser, 1, 10);
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpSecondUser);

				// This is the only sign-in before a template is created; later sign-ins happen
				// inside performActionsAndViewHistory.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				performActionsAndViewHistory(UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword, sTemplateNamePR, 2);
				// Expects exactly 4 history rows, checked against VerifyHistory rows 13 to 16.
				verifyHistory(4,13,ColombiaPayments.sPaymentHistoryTableId);
			}catch(Exception e){
				Log.errorHandler("Error occurred in 1332897 - GBS-34064_PaymentCenter_PayrollPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#2 - 1332899 - GBS-34064_PaymentCenter_SupplierPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try{
				//Supplier data
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SUPPLIER_SHEETNAME, 8);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_SHEETNAME, 5);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME,3);
				sTemplateNameSup = "SUP" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, Randomize.genDateBasedRandVal());

				performActionsAndViewHistory(UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword, sTemplateNameSup, 6);
				// Here the first user rejects and deletes; the 4 rows are checked against
				// VerifyHistory rows 1 to 4.
				verifyHistory(4,1,ColombiaPayments.sPaymentHistoryTableId);
			}catch(Exception e){
				Log.errorHandler("Error occurred in 1332899 - GBS-34064_PaymentCenter_SupplierPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#3 - 1332900 - GBS-34064_PaymentCenter_OTPPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try{
				//OTP data
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_OTP_SHEETNAME, 8);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTP_SHEETNAME, 5);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME,5);
				sTemplateNameOTP = "OTP" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, Randomize.genDateBasedRandVal());

				performActionsAndViewHistory(UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword, sTemplateNameOTP, 6);
				// Expects 5 rows, checked against VerifyHistory rows 13 to 17.
				verifyHistory(5,13,ColombiaPayments.sPaymentHistoryTableId);
			}catch(Exception e){
				Log.errorHandler("Error occurred in 1332900 - GBS-34064_PaymentCenter_OTPPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#4 - 1332901 - GBS-34064_PaymentCenter_CollectionPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try{
				//Collection data
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_COLLECTION_SHEETNAME, 18);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_SHEETNAME, 5);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME,7);
				sTemplateNameCol = "Col" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, Randomize.genDateBasedRandVal());

				performActionsAndViewHistory(UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword, sTemplateNameCol, 18);
				// Expects 5 rows, checked against VerifyHistory rows 1 to 5; search row 18 is used
				// after the delete.
				verifyHistory(5,1,ColombiaPayments.sPaymentHistoryTableId);
			}catch(Exception e){
				Log.errorHandler("Error occurred in 1332901 - GBS-34064_PaymentCenter_CollectionPayment_RepetativePayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2", e);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Colombia_RepetitivePaymentsViewHistory", e);
		}
	}

	/**
	 * Leaves the history view of the new payment open, which verifyHistory needs. Callers must
	 * load hmCreateTemplate, hmCreatePayment, hmSearchPayment and hmCreateRecipient first.
	 */
	public void performActionsAndViewHistory(String sUserID, String sUserPwd, String sTemplateName, int iSrchRowNo)throws Exception{
		// These values override the spreadsheet row: a forced new template under the given name,
		// with one approver and approval on submit.
		hmCreateTemplate.put("TemplateName", sTemplateName);
		hmCreateTemplate.put("CreateNew", "Y");
		hmCreateTemplate.put("No.of Approvers", "1");
		hmCreateTemplate.put("ApproveOnSubmit", "Y");
		ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
		// The returned payment number is the key for every later search in this method.
		sPaymentNumber = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		// The edit is done by whoever is signed in when the method is called, before the switch to
		// sUserID.
		ColombiaPayments.searchAndEditPayment(hmSearchPayment, sPaymentNumber);

		OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sUserPwd);
		ColombiaPayments.searchAndRejectPayment(hmSearchPayment, sPaymentNumber);
		ColombiaPayments.searchAndDeletePayment(hmSearchPayment, sPaymentNumber);

		// Reloading replaces the whole map, so the payment number has to be put again; this row's
		// criteria can differ from the row used for edit, reject and delete.
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME,iSrchRowNo);
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		ColombiaPayments.searchPayment(hmSearchPayment);
		ColombiaPayments.viewPaymentHistory(sPaymentNumber);
	}

	public void verifyHistory(int iRowCountHistoryTable, int iRowNoTestDataTable, String sHistoryTableName){
		try {
			iRowCount = ManagePaymentApplib.getTableRowCount(sHistoryTableName);
			// If the count differs, no row is checked, but Back is still clicked.
			if(iRowCount == iRowCountHistoryTable){
				for(int iCounter=1;iCounter<=iRowCount;iCounter++){
					hmHistoryTable = UOBTable.getRowValuesFromTable(sHistoryTableName, iCounter);
					// The sheet row is read again on each pass, and iRowNoTestDataTable goes up by
					// one per table row, so table row i pairs with sheet row start plus i minus 1.
					// With start 13, table row 3 pairs with sheet row 15.
					hmHistoryVerify = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_HISTORY_SHEETNAME, iRowNoTestDataTable);
					// The UserID cell holds a property key, which is looked up in the properties
					// file to get the real user ID before the comparison.
					hmHistoryVerify.put(ColombiaPayments.sHmUserID, Log.getPropertyFromFile(hmHistoryVerify.get(ColombiaPayments.sHmUserID), UOBSetup.gsUOBPropFile));
					
					// All three checks must pass: user ID and activity are compared ignoring case,
					// and the date-time must fully match the pattern. A missing column gives a
					// null here, and the resulting exception goes to the catch, which skips the
					// Back click.
					if(hmHistoryTable.get(ColombiaPayments.sHmUserID).equalsIgnoreCase(hmHistoryVerify.get(ColombiaPayments.sHmUserID)) &&
							hmHistoryTable.get(ColombiaPayments.sHmActivity).equalsIgnoreCase(hmHistoryVerify.get("Activity")) &&
							hmHistoryTable.get(ColombiaPayments.sHmDateTime).matches(ColombiaPayments.sDateTimePattern)){
						Log.logScriptInfo("The data in the 'View Registered History Payment' row "+iCounter+" is displayed correctly");
						Log.logScriptInfo("The data in the row is"+hmHistoryTable.toString());
					}else{
						Log.errorHandler("The data in the 'View Registered History Payment' row "+iCounter+" is not displayed correctly i.e. "+hmHistoryTable.toString());
					}
					iRowNoTestDataTable++;
				}
			}else
				Log.errorHandler("Incorrect number of rows observed in the 'View History' table.");
			// Going back and returning to the default content takes the page out of the history
			// view before the next case starts; the fixed short sleep gives the page time to
			// settle.
			ColombiaPayments.btnBack().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHistory() ", e);
		}
	}
	
	@AfterClass
	public static void tearDown() throws Exception
	{
		// Closes the log that setUp opened.
		Log.terminate();
	}
}
