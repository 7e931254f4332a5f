/*
 * Drives a browser end to end to check that a company user's custom approval limits refuse
 * approval of a recurring Colombia payroll or supplier payment above the limit, while allowing
 * ones below it. setPreconditions builds a fresh company, its COS payment settings and a second
 * user with custom limits. It then writes the company, users and new passwords into the UOBSetup
 * globals that later logins read. For each payment type, createPayments logs in as the first user
 * and stores three payment numbers in fields; verifyPaymentApproval, run as the second user, tries
 * the above-limit payment, expects the limit error, then approves a below-limit one. The four
 * cases must run in order, because the second and fourth reuse the payments and login left by the
 * first and third.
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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_PayrollSupplierRecurringPaymentApprovalLimits {

	/**
	 * hmCreateRecipient is shared by setPreconditions and createPayments, which keep changing its
	 * name entry; hmCreatePayment and hmSearchPayment hold the spreadsheet row currently in use.
	 */
	Map<String, String> hmCreateCOS,hmEnrollCompany,hmAddAccount,hmCreateUser,hmCustomLimits,hmCreateRecipient,hmCreatePayment
	,hmSearchPayment;
	final String sTESTDATA_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTESTDATA_PAYROLL_SHEETNAME = "Payroll";
	final String sTESTDATA_SUPPLIER_SHEETNAME = "Supplier";
	final String sTESTDATA_COLLECTION_SHEETNAME = "Collection";
	final String sTESTDATA_OTP_SHEETNAME = "OtherThirdParty";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	final String sTESTDATA_SEARCH_SHEETNAME = "SearchPayment";
	final String sTESTDATA_LIMIT_SHEETNAME = "UserCustomLimits";

	/**
	 * Set by createPayments and read by the following test cases: one payment from the first data
	 * row, and two from the second data row.
	 */
	String sPaymentNoAboveLimit,sPaymentNoBelowLimit1,sPaymentNoBelowLimit2;
	/**
	 * iCounter walks the custom-limit rows in addCompanyUsers.
	 */
	int iCounter, iIndex;
	
	/**
	 * Runs once before the test: fills the Log script metadata, starts logging and the browser,
	 * then calls UOBSetup.loadUOBProperties.
	 */
	@BeforeClass
	public static void setUp() throws Exception {

		// Frame 0 is getStackTrace itself and frame 1 is setUp, so this yields this class's fully
		// qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Payment Approval Limit validations related to GBS-34069";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the class name into a relative path appended to the project path, e.g.
		// uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierRecurringPaymentApprovalLimits
		// becomes
		// uob\scripts\ob\payments\colombia\Colombia_PayrollSupplierRecurringPaymentApprovalLimits.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner (Log.gsScriptDescription);		
		Browser.start();
		UOBSetup.loadUOBProperties();
		}
	
	@Test
	public void testColombiaApprovalLimits(){

		try {
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME, 4);
			// Appending a date-based random value gives each run a distinct recipient name.
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec"+Randomize.genDateBasedRandVal());

			Log.startTestCase("TC#1 - 1332787-GBS-34069_Payments_ApprovalLimits_ColombiaPayroll_Repetitive_ApproveViaCheckbox_IT4_UOB5.1.2");
			try {
				// Must come first: it creates the company and sets the corp ID, users and
				// passwords that every later login reads from UOBSetup.
				setPreconditions();
				
				// Row 14 of the Payroll sheet feeds the above-limit payment, and row 15 feeds both
				// below-limit payments.
				createPayments(sTESTDATA_PAYROLL_SHEETNAME,14,15);

				//Login as second user of company
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword); 
				
				//Search and verify if payment is approved
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 1, false);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in 1332787-GBS-34069_Payments_ApprovalLimits_ColombiaPayroll_Repetitive_ApproveViaCheckbox_IT4_UOB5.1.2", e);
			}

			// Creates nothing and does not log in again: it retries the above-limit payment from
			// TC#1, then approves sPaymentNoBelowLimit2 through the status link instead of the
			// checkbox.
			Log.startTestCase("TC#2 - 1332788 -GBS-34069_Payments_ApprovalLimits_ColombiaPayroll_Repetitive_ApproveViaStatusLink_IT4_UOB5.1.2");
			try {
				
				//Search and verify if payment is approved
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 1, true);
				
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in 1332788-GBS-34069_Payments_ApprovalLimits_ColombiaPayroll_Repetitive_ApproveViaStatusLink_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#3 - 1332789 -GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_Repetitive_ApproveViaCheckbox_ IT4_UOB5.1.2");
			try {
				// Overwrites the three payment-number fields with supplier payments from rows 13
				// and 14; the supplier cases search with row 3 of the search sheet instead of row
				// 1.
				createPayments(sTESTDATA_SUPPLIER_SHEETNAME,13,14);
				
				//Login as second user of company
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword); 

				//Search and verify if payment is approved
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 3, false);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in 1332789 - GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_Repetitive_ApproveViaCheckbox_ IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#4 - 1332790-GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_Repetitive_ApproveViaStatusLink_ IT4_UOB5.1.2");
			// Depends on TC#3 exactly as TC#2 depends on TC#1.
			try {

				//Search and verify if payment is approved
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 3, true);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in 1332790-GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_Repetitive_ApproveViaStatusLink_ IT4_UOB5.1.2", e);
			}
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_PayrollSupplierRecurringPaymentApprovalLimits", e);
		}		
	}


	/**
	 * Builds the test company and users, then publishes their IDs and passwords through
	 * setUOBCorpValues; createPayments and the test's logins need this to have run first.
	 */
	public void setPreconditions(){

		try {

			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "FE_ColombiaPayments";		
			String sTEST_CUST_FILENAME = sTESTDATA_PAYMENT_FILENAME;
			String sTEST_CUST_SHEETNAME = sTESTDATA_LIMIT_SHEETNAME;
			String sTEST_COP_FILENAME = "EnrollCompany";
			String sTEST_COP_CO_SHEETNAME = "CompanyDetails";
			String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_COS_SHEETNAME = "COS";
			String sTEST_ACCT_SHEETNAME = "Account";
			String sTEST_COSEDIT_FILENAME = "ConfigurationCOS";
			String sTEST_COSEDIT_SHEETNAME = "COSSettings";
			String sTEST_USER_FILENAME = "CreateUser";
			String sTEST_USER_SHEETNAME = "UserDetails";
			String [] sCompanyDetails = null;
			String sCompanyUser2 = null;
			// The new permanent password is the first four characters of OB_UI_Strings.sPassword
			// followed by a date-based random value, used for both users.
			String sPassword = OB_UI_Strings.sPassword.substring(0, 4) + Randomize.genDateBasedRandVal(4);

			//Import test data from excel sheets
			Map<String, String> hmCustomLimits = Excel.getXlsRowContentAsMap(sTEST_CUST_FILENAME, sTEST_CUST_SHEETNAME, 1); 
			Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 10); 
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COSEDIT_FILENAME, sTEST_COSEDIT_SHEETNAME, 1); 
			Map<String, String> hmCreateCOS = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME , sTEST_COS_SHEETNAME, 1);
			Map<String, String> hmEnrollCompany = Excel.getXlsRowContentAsMap(sTEST_COP_FILENAME , sTEST_COP_CO_SHEETNAME, 4);
			Map<String, String> hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME ,sTEST_ACCT_SHEETNAME, 24);
			Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_SHEETNAME, 4);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec"+Randomize.genDateBasedRandVal());
			
			//Build the user ID for company user 2
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, "CU");
			// The user ID is CU followed by Randomize.genDateBasedRandVal(6); the column is
			// written first and then read back to build it.
			sCompanyUser2 = hmCreateUser.get(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital)+Randomize.genDateBasedRandVal(6);
			
			//Create new company and login to corp
			sCompanyDetails = SAMCompany.setUpACompanyInSAM(hmSysFeatEnablement, hmCreateCOS, hmEnrollCompany, hmAddAccount, hmCreateUser, hmCOSSettings);
			// From the uses below, index 0 is the company ID, 1 its name, 2 the first user and 3
			// the temporary password.
			UOBSetup.gsUOBCorpId = sCompanyDetails[0];
			
			//Set entitlements and custom limits for company users
			SAMCompany.navigateToEditCOSDefaultsPage();
			// The COS defaults page needs Continue before the section controls appear.
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			// Expanding the section and waiting for its collapse button ensures its items exist
			// before Select All is checked.
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check(); 
			
			// Sets fixed approvers for all Colombia payments, with the count chosen by the label
			// in OB_UI_Strings.sTwoValue, and both authorization-type lists set to None.
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(OB_UI_Strings.sTwoValue);
			// Waits with the long timeout because this list appears only after the approver
			// choices above.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			SAMCompany.submitCOSSettings();
			// Gives the first user, sCompanyDetails[2], every approval entitlement.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sCompanyDetails[2]);
			
			//Create more company users
			addCompanyUsers(sCompanyUser2,true,hmCustomLimits, hmCreateUser);

			//Login to corp and change temporary password to perm password
			OBCommon.loginApp(sCompanyDetails[0], sCompanyDetails[2], sCompanyDetails[3]);
			// Each user first logs in with the temporary password and replaces it with sPassword;
			// the second user also starts from sCompanyDetails[3].
			UOBAdministration.changeTempPassword(sCompanyDetails[3],sPassword);
			OBCommon.loginApp(sCompanyDetails[0], sCompanyUser2, sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3],sPassword);

			//Setting values for global variables
			setUOBCorpValues(sCompanyDetails[0], sCompanyDetails[1], sCompanyDetails[2], sCompanyUser2, sPassword, sPassword);
			// The recipient is created after the password changes, using the randomly named
			// recipient loaded above.
			ColombiaRecipients.createRecipient(hmCreateRecipient);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions (setPreconditions())",e);
		}
	}
	
/**
 * Logs in as the first user and creates three payments: the above-limit one from iPaymentRow1, and
 * two below-limit ones from iPaymentRow2, so each below-limit payment can be used once in one of
 * the two approval modes.
 */
public void createPayments(String sPaymentSheetName, int iPaymentRow1, int iPaymentRow2){

	try {
		//Create payments
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); 
		// The disclaimer is accepted and a short pause follows before payment entry starts.
		SAMCommon.acceptDisclaimer();
		Platform.sleep(Log.giAutomationShortTO);

		// Each payment gets a new recipient name; ColRec1 and ColRec2 keep the two names apart
		// within one run.
		hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec1"+Randomize.genDateBasedRandVal());
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow1);
		sPaymentNoAboveLimit = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient); 

		hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow2);
		hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec2"+Randomize.genDateBasedRandVal());
		sPaymentNoBelowLimit1 = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient); 
		
		// The third payment reuses the row-2 map and the ColRec2 name, with only the CreateNew
		// column blanked.
		hmCreatePayment.put("CreateNew", "");
		sPaymentNoBelowLimit2 = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient); 
		
	} catch (Exception e) {
		Log.errorHandler("Error occurred in creating payments (createPayments)",e); 
	}
}
	
/**
 * iSearchRow picks the search-criteria row, and bByLink picks status-link approval (true) or
 * checkbox approval (false). The above-limit attempt must show
 * ColombiaPayments.sErrorAprrovalLimit before the below-limit payment is searched and approved.
 */
public void verifyPaymentApproval(String sPaymentNoAboveLimit, String sPaymentNoBelowLimit, int iSearchRow, Boolean bByLink){
	
	try {
		//Search payment above limit
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, iSearchRow);
		// The search row is reused for both payments; only PaymentNumber changes between the two
		// searches.
		hmSearchPayment.put("PaymentNumber",sPaymentNoAboveLimit);
		ColombiaPayments.searchPayment(hmSearchPayment);

		//Trying to approve when payment is above approval limit
		if(bByLink){
			// Link path: open the payment from its pending-approval link, then use the Approve
			// button on that page.
			ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).click();
			ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprove().click();
		}
		else{
			// Checkbox path: select the row and click Approve; once the Cancel link appears,
			// Approve is clicked a second time.
			ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.chkSelect().check();
			ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().click();
			ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().click();
		}

		//Validation: Verify that the expecting breached approval limit is shown
		Browser.validateTextExists(ColombiaPayments.sErrorAprrovalLimit, Log.giAutomationNormalTO, true);

		//Search payment below limit
		hmSearchPayment.put("PaymentNumber",sPaymentNoBelowLimit);
		// Same criteria as above with only the payment number swapped, so the below-limit payment
		// is found in the same view.
		ColombiaPayments.searchPayment(hmSearchPayment);

		//Approve payment below limit
		if(bByLink){
			// On the details page, waits for btnApprove, then uses the two-step btnApprovePayment
			// sequence, with the Cancel link marking the second step.
			ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).click();
			ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().click();
			ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().click();
		}
		else{
			ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.chkSelect().check();
			ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().click();
			ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnApprovePayment().click();
		}

		//Validation: Verify payment below limit has been approved successfully
		OBCommon.verifySuccessfulSubmit();
	} catch (Exception e) {
		Log.errorHandler("Error occured in verifying the approval limit", e);
	}
}
	
/**
 * Creates the company user sUserID, and when bSetCustomLimits is true, opens that user and enters
 * extended custom limits. The hmCustomLimits argument is replaced by the spreadsheet rows read in
 * the loop.
 */
public void addCompanyUsers(String sUserID, Boolean bSetCustomLimits, Map<String, String> hmCustomLimits, Map<String, String> hmCreateUser){
	try {
		hmCreateUser.put("UserID", sUserID);
		SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
		
		if(bSetCustomLimits){
			SAMCompany.navigateToEditUserPage(sUserID);

			SAMUser.rdSetCustomLimits().click();		
			SAMUser.btnSetCustomLimits().click();		
			SAMUser.rbExtended().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.rbExtended().click();

			//Enter custom limit values
			iCounter = 8;
			// Reads rows 8 and 9 of the limit sheet; each row's PaymentType, trimmed, selects
			// which set of five limit fields receives that row's values.
			while(iCounter <= 9){
				hmCustomLimits = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_LIMIT_SHEETNAME, iCounter);
				Log.logScriptInfo("Set custom limits for: "+hmCustomLimits.get("PaymentType"));
				SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).waitForVisibility(Log.giAutomationNormalTO);
				SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("TransactionNon-Repetitive"));
				SAMUser.tfTransRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("TransactionRepetitive"));
				SAMUser.tfApprovalNonRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("ApprovalNon-Repetitive"));
				SAMUser.tfApprovalRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("ApprovalRepetitive"));
				SAMUser.tfDailyCummSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("DailyCumulative"));
				iCounter++;
			}
			
			//Save the selected limits
			SAMUser.btnSave().click();
			// Save is clicked, then clicked again once the custom-limits option is visible again.
			SAMUser.rdSetCustomLimits().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSave().click();
		
			// Waiting for the Add User link marks the return to the user list before the caller
			// continues.
			SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);
		}
	} catch (Exception e) {
		Log.errorHandler("Error occured in creating user (addCompanyUsers)",e);
	}
}

/**
 * Copies the company and both users' credentials into the UOBSetup globals; createPayments logs in
 * with the first user's values and the tests log in with the second user's.
 */
public void setUOBCorpValues(String sCOID, String sCOName, String sFirstUser, String sSecondUser, String sFirstPassword, String sSecondPassword){
	try {
		UOBSetup.gsUOBCorpId = sCOID;
		UOBSetup.gsUOBCorpName = sCOName;
		UOBSetup.gsUOBCorpFirstUser=sFirstUser;
		UOBSetup.gsUOBCorpFirstPassword=sFirstPassword;
		UOBSetup.gsUOBCorpSecondUser=sSecondUser;
		UOBSetup.gsUOBCorpSecondPassword=sSecondPassword;
		
	} catch (Exception e) {
		Log.errorHandler("Error in setting UOBCorp values (setUOBCorpValues)", e);
	}
}
	
	/**
	 * Runs once after the test and ends the logging session started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception{
	
		Log.terminate();
	}

}
