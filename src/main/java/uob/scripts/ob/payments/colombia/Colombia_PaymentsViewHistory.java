/*
 * Drives a browser through five scenarios. Each one creates a Colombia payment, edits it, rejects
 * it and deletes it, then opens the payment's history table and checks its rows against
 * spreadsheet data. testPaymentsViewHistoryy loads the recipient, payment and search rows from the
 * ColombiaPayments workbook for each scenario. performActionsAndViewHistory runs the create, edit,
 * switch user, reject, delete, search and view sequence. verifyHistory then compares each history
 * row with consecutive rows of the VerifyHistory sheet. The scenarios share the instance fields,
 * and each one starts in whatever login session the previous scenario left open.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

/* Script Number	: 1332891 - 1332895*/
/* Description 		: Colombia Payments History validations related to GBS-34064 */
public class Colombia_PaymentsViewHistory {
	/**
	 * sPaymentNumber holds the number of the payment created most recently; the edit, reject,
	 * delete, search and history steps all look up that payment by it.
	 */
	String sPaymentNumber,sTemplateName,sTemplateNamePR,sTemplateNameSup,sTemplateNameOTP,sTemplateNameCol;
	/**
	 * hmHistoryVerify holds the expected row read from the VerifyHistory sheet, and hmHistoryTable
	 * holds the actual row read from the screen; verifyHistory overwrites both on every iteration.
	 */
	Map<String,String> hmHistoryVerify;
	Map<String,String> hmHistoryTable;
	Map<String,String> hmCreateRecipient;
	Map<String,String> hmCreatePayment;
	Map<String,String> hmSearchPayment;
	Map<String,String> hmCreateTemplate;
	/**
	 * Workbook name shared by every sheet constant below; each Excel read pairs it with one sheet
	 * and a 1-based row number.
	 */
	final String sTESTDATA_PAYMENT_FILENAME   = "ColombiaPayments";
	final String sTESTDATA_PAYROLL_SHEETNAME = "Payroll";
	final String sTESTDATA_SUPPLIER_SHEETNAME = "Supplier";
	final String sTESTDATA_COLLECTION_SHEETNAME = "Collection";
	final String sTESTDATA_OTP_SHEETNAME = "OtherThirdParty";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	final String sTESTDATA_SEARCH_SHEETNAME = "SearchPayment";
	final String sTESTDATA_HISTORY_SHEETNAME = "VerifyHistory";
	
	/**
	 * Set by verifyHistory to the number of rows the history table shows on screen.
	 */
	int iRowCount;
	
	/**
	 * Base recipient name taken before any suffix is added, so TC#2, TC#4 and TC#5 rebuild the
	 * name as base plus one fresh suffix, while TC#1 and TC#3 append to a name that may already
	 * carry suffixes.
	 */
	String sRecName = null;

	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 0 of the stack trace is getStackTrace itself and frame 1 is setUp, so this yields
		// this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Payments History validations related to GBS-34064";
		Log.gsScriptAuthor = "Alex Morgan";
		// The dots of the class name become backslashes, so the package maps to a folder path
		// under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser starts before the properties load; every test step afterwards relies on
		// both.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testPaymentsViewHistoryy() {
		// The outer try catches failures outside the scenario blocks, such as reading the
		// recipient row; each inner try lets later scenarios run after one fails.
		try{
		// Row 3 of the recipients sheet is the shared recipient; its account number is replaced
		// with sZeroValue followed by a date-based random value, so each run uses a new account.
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,3);
		hmCreateRecipient.put(ColombiaPayments.sHmAccountNumber, OB_UI_Strings.sZeroValue+Randomize.genDateBasedRandVal(9));
		sRecName = hmCreateRecipient.get(ColombiaPayments.sHmName);	

		Log.startTestCase("TC#1 - 1332891 - GBS-34064_PaymentCenter_PayrollPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
		try{
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_PAYROLL_SHEETNAME, 8);
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, 1);

		hmCreateRecipient.put(ColombiaPayments.sHmName, hmCreateRecipient.get(ColombiaPayments.sHmName)+Randomize.genDateBasedRandVal());

		// Sets the company preconditions for the first user before any payment is created.
		International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 5, 10);
		// The second user receives all approval entitlements, because in TC#1 and TC#3 that user
		// rejects and deletes payments the first user created.
		SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpSecondUser);
		// The first user is logged in, so the payment in TC#1 is created by the first user.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);		

		// Search rows pair up: each case uses an odd row (1, 3, 5, 7) for edit, reject and delete,
		// and the next even row (2, 4, 6, 8) to find the deleted payment.
		performActionsAndViewHistory(UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword, 2);

		//Verifying the History Transactions and Values of the Payment
		verifyHistory(4, 1,ColombiaPayments.sPaymentHistoryTableId);
		}

		catch(Exception e){
			Log.errorHandler("Error occurred in 1332891 - GBS-34064_PaymentCenter_PayrollPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",e);
		}	

		Log.startTestCase("TC#2 - 1332892 - GBS-34064_PaymentCenter_SupplierPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
		try{
			// No login happens here, so this payment is created by the second user, whom TC#1 left
			// logged in; the first user then rejects it. TC#3 and TC#4 alternate the same way.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SUPPLIER_SHEETNAME, 8);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, 3);

			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecName+Randomize.genDateBasedRandVal());

			//Tests the verify Payment history for the Supplier Payment type for a different user than the creator
			performActionsAndViewHistory(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, 4);

			//Verifying the History Transactions and Values of the Payment
			verifyHistory(4,5,ColombiaPayments.sPaymentHistoryTableId);
			}	
			catch(Exception e){
				Log.errorHandler("Error occurred in 1332892 - GBS-34064_PaymentCenter_SupplierPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",e);
			}

		Log.startTestCase("TC#3 - 1332893-GBS-34064_PaymentCenter_OTPPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
		try{
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_OTP_SHEETNAME, 8);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, 5);
	
			hmCreateRecipient.put(ColombiaPayments.sHmName, hmCreateRecipient.get(ColombiaPayments.sHmName)+Randomize.genDateBasedRandVal());

			//Tests the verify Payment history for the Other Third Party Payment type for a different user than the creator
			performActionsAndViewHistory(UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword, 6);		
		
			//Verifying the History Transactions and Values of the Payment
			verifyHistory(4,1,ColombiaPayments.sPaymentHistoryTableId);
			}
		catch(Exception e){
				Log.errorHandler("Error occurred in 1332893-GBS-34064_PaymentCenter_OTPPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",e);
				}
		
		Log.startTestCase("TC#4 - 1332894 -GBS-34064_PaymentCenter_CollectionPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
		try{
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_COLLECTION_SHEETNAME, 18);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, 7);
	
			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecName+Randomize.genDateBasedRandVal());

			//Tests the verify Payment history for the Collection Payment type for a different user than the creator
			performActionsAndViewHistory(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, 8);

			//Verifying the History Transactions and Values of the Payment
			verifyHistory(4,5,ColombiaPayments.sPaymentHistoryTableId);
			}
		catch(Exception e){
			Log.errorHandler("Error occurred in 1332894 -GBS-34064_PaymentCenter_CollectionPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",e);
			}

		Log.startTestCase("TC#5 - 1332895-GBS-34064_PaymentCenter_AssistUSer_PayrollPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");

		try{

			//Create a Supplier payment in assist (OBO) mode, then edit, reject and delete it
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SUPPLIER_SHEETNAME, 8);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, 3);
			
			// The OBO flag is set to "Y" on all three maps so that the create, search, edit,
			// reject and delete helpers act in assist mode.
			hmSearchPayment.put(ColombiaPayments.sHmOBOMode, "Y");
			hmCreateRecipient.put(ColombiaPayments.sHmOBOMode, "Y");
			hmCreatePayment.put(ColombiaPayments.sHmOBOMode, "Y");

			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecName+Randomize.genDateBasedRandVal());
			
			// Logs into the admin console and assists as the first user, so this user's session
			// creates, edits, rejects and deletes the payment.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);

			sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment , hmCreateRecipient);
			
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

			ColombiaPayments.searchAndEditPayment(hmSearchPayment,sPaymentNumber);
			ColombiaPayments.searchAndRejectPayment(hmSearchPayment,sPaymentNumber);
			ColombiaPayments.searchAndDeletePayment(hmSearchPayment, sPaymentNumber);

			// Leaves assist mode before the direct login that views the history.
			SAMUser.assistNavigateToSAM();

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Search row 2 is reused, the same row TC#1 uses to find its deleted payment; the
			// payment number is added back because the freshly read map lacks it.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME,2);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

			ColombiaPayments.searchPayment(hmSearchPayment);

			ColombiaPayments.viewPaymentHistory(sPaymentNumber);

			//Verifying the History Transactions and Values of the Payment
			verifyHistory(4,9,ColombiaPayments.sPaymentHistoryTableId);

			// The flag was set to "Y" above, so this frame switch runs whenever the block gets
			// this far.
			if (hmCreatePayment.get(ColombiaPayments.sHmOBOMode).equalsIgnoreCase("Y")) {
				SAMUser.switchToframeCompanyOBO();
			}

			}
		
			catch(Exception e){
				Log.errorHandler("Error occurred in 1332895 - GBS-34064_PaymentCenter_AssistUSer_PayrollPayment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",e);
				}
		
	}

catch(Exception e)
{
	Log.errorHandler("Error occurred in ColombiaViewHistory_Regression",e);
}
	
	}


	/**
	 * Needs hmCreatePayment, hmCreateRecipient and hmSearchPayment to be loaded and a creator to
	 * be logged in. It leaves sUserID logged in and the history of the new payment open, and it
	 * replaces hmSearchPayment with the row iSrchRowNo.
	 */
	public void performActionsAndViewHistory(String sUserID, String sUserPwd, int iSrchRowNo) throws Exception{

		sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
		// A null number throws to the caller's catch, which logs it and skips verifyHistory for
		// that scenario.
		if(sPaymentNumber != null){
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

			ColombiaPayments.searchAndEditPayment(hmSearchPayment,sPaymentNumber);

			// The edit is made by the creator, while the reject and delete are made by sUserID, so
			// the history shows different users for different actions.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sUserPwd);

				ColombiaPayments.searchAndRejectPayment(hmSearchPayment,sPaymentNumber);
	
				ColombiaPayments.searchAndDeletePayment(hmSearchPayment,sPaymentNumber);

			// The deleted payment is found through a different search row; the new map replaces
			// the field and has no payment number until the next line adds it.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, iSrchRowNo);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

			ColombiaPayments.searchPayment(hmSearchPayment);

			ColombiaPayments.viewPaymentHistory(sPaymentNumber);
		}
		else throw new Exception("Payment is not created.");

	}
	

	/**
	 * Checks that the table has exactly iRowCountHistoryTable rows, then compares table row n with
	 * sheet row iRowNoTestDataTable + n - 1.
	 */
	public void verifyHistory(int iRowCountHistoryTable, int iRowNoTestDataTable, String sHistoryTableName){
		try{
			iRowCount = ManagePaymentApplib.getTableRowCount(sHistoryTableName);
			
			if(iRowCount == iRowCountHistoryTable){
				// Table rows are 1-based. For example, a start row of 5 pairs table rows 1 to 4
				// with sheet rows 5 to 8.
				for(int iCounter = 1; iCounter <= iRowCount; iCounter++){
					hmHistoryTable = UOBTable.getRowValuesFromTable(sHistoryTableName, iCounter);
					
					hmHistoryVerify = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_HISTORY_SHEETNAME, iRowNoTestDataTable);
					// The sheet's user ID cell holds a property key, which is resolved against the
					// properties file to the real user ID before comparing.
					hmHistoryVerify.put(ColombiaPayments.sHmUserID,Log.getPropertyFromFile(hmHistoryVerify.get(ColombiaPayments.sHmUserID),UOBSetup.gsUOBPropFile));
					// User and activity are compared ignoring case; the date-time must match the
					// whole sDateTimePattern regex, because String.matches anchors both ends.
					if (hmHistoryTable.get(ColombiaPayments.sHmUserID).equalsIgnoreCase(hmHistoryVerify.get(ColombiaPayments.sHmUserID)) &&
							hmHistoryTable.get(ColombiaPayments.sHmActivity).equalsIgnoreCase(hmHistoryVerify.get(ColombiaPayments.sHmActivity)) &&
							hmHistoryTable.get(ColombiaPayments.sHmDateTime).matches(ColombiaPayments.sDateTimePattern))
						{
						Log.logScriptInfo("The data in the 'View Registered History Payment' row " + iCounter + " is displayed correctly");
						Log.logScriptInfo("The data in the row is" + hmHistoryTable.toString());
					}
					else {
						// A mismatch is logged and the loop goes on, so every row is reported.
						Log.errorHandler("The data in the 'View Registered History Payment' row " + iCounter + " is not displayed correctly i.e. " + hmHistoryTable.toString());
					}
					// Advances the expected row in step with iCounter.
					iRowNoTestDataTable++;
				}
			}
			else Log.errorHandler("Incorrect number of rows observed in the 'View History' table.");
			
			// Runs even after a row-count mismatch, returning from the history view and switching
			// to the top-level document so the next scenario starts from there.
			ColombiaPayments.btnBack().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			}
			
		catch(Exception e){
			// Errors are logged rather than rethrown, so the calling scenario finishes normally.
			Log.errorHandler("Error occurred in verifyHistory() ",e);
			}
		
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the logging that setUp started.
		Log.terminate();
	}
	
}
