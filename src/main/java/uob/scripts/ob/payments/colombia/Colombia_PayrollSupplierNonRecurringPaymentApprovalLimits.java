/*
 * Sets up a company in SAM with Colombia Payments approval settings and an approver user with
 * custom limits, then checks that payroll and supplier non-repetitive payments above that user's
 * approval limit are rejected and those below it are approved. setUp starts logging, the browser
 * and UOB properties. The single test runs setPreconditions once, then pairs createPayments with
 * verifyPaymentApproval for the Payroll sheet and then the Supplier sheet. The payment-number
 * fields and the static UOBSetup corp values carry state between these calls, so the order of the
 * test cases matters. Each test case catches its own exception, so a failed case is logged and the
 * next one still runs.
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

public class Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits {

	Map<String, String> hmCreateCOS;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmAddAccount;
	Map<String, String> hmCreateUser;
	Map<String, String> hmCustomLimits;
	/**
	 * Recipient data shared by setPreconditions and createPayments; its name entry is overwritten
	 * with a fresh random value before each recipient or payment is created.
	 */
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	
	final String sTESTDATA_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTESTDATA_PAYROLL_SHEETNAME = "Payroll";
	final String sTESTDATA_SUPPLIER_SHEETNAME = "Supplier";
	final String sTESTDATA_COLLECTION_SHEETNAME = "Collection";
	final String sTESTDATA_OTP_SHEETNAME = "OtherThirdParty";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	final String sTESTDATA_SEARCH_SHEETNAME = "SearchPayment";
	final String sTESTDATA_LIMIT_SHEETNAME = "UserCustomLimits";
	
	/**
	 * Written by each createPayments call and read by the test cases that follow it. TC#2 and TC#4
	 * therefore approve payments created in TC#1 and TC#3.
	 */
	String sPaymentNoAboveLimit;
	String sPaymentNoBelowLimit1;
	String sPaymentNoBelowLimit2;
	/**
	 * Loop counter for the custom-limit rows in addCompanyUsers; it is reset to 8 on each call.
	 */
	int iCounter;
	int iIndex;

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is normally the setUp frame itself, so this gives the fully
		// qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Payment Approval Limit validations related to GBS-34069";
		Log.gsScriptAuthor = "Test Author";
		// Replacing dots with backslashes turns the package-qualified class name into a
		// Windows-style path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombiaApprovalLimits() {
		try{

			// Row 4 of the recipient sheet with a date-based random name, so repeated runs do not
			// clash on recipient names; setPreconditions reloads the same row.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec" + Randomize.genDateBasedRandVal());

			Log.startTestCase("TC#1 - 1332779 - GBS-34069_UOB_Payments_ApprovalLimits_ColombiaPayroll_NonRepetitive_ApproveViaCheckBox_IT4_UOB5.1.2");
			try {
				// Only TC#1 builds the company and users; TC#2 to TC#4 rely on the company, users
				// and UOBSetup values it leaves behind.
				setPreconditions();
				
				// Payroll rows 12 and 13 supply the above-limit and below-limit payments;
				// createPayments leaves the session logged in as the first user.
				createPayments(sTESTDATA_PAYROLL_SHEETNAME, 12, 13);
				// The second user is the approver whose custom limits were set in addCompanyUsers.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				// Search row 1 with the checkbox route; this consumes sPaymentNoBelowLimit1 and
				// leaves sPaymentNoBelowLimit2 for TC#2.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 1, false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1332779 - GBS-34069_UOB_Payments_ApprovalLimits_ColombiaPayroll_NonRepetitive_ApproveViaCheckBox_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#2 - 1332780 - GBS-34069_UOB_Payments_ApprovalLimits_ColombiaPayroll_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2");
			try {
				// No new login or payments here: it reuses the second user's session from TC#1 and
				// the above-limit payment, which stays pending because its approval was refused,
				// and approves the second below-limit payment through the status link.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 1, true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1332780 - GBS-34069_UOB_Payments_ApprovalLimits_ColombiaPayroll_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#3 - 1332781 - GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_NonRepetitive_ApproveViaCheckbox_IT4_UOB5.1.2");
			try {

				// Supplier rows 11 and 12; this replaces all three payment-number fields, so TC#4
				// works on the supplier payments.
				createPayments(sTESTDATA_SUPPLIER_SHEETNAME, 11, 12);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				// Search row 3 of the SearchPayment sheet is used for the supplier payments,
				// against row 1 for payroll.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 3, false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1332781 - GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_NonRepetitive_ApproveViaCheckbox_IT4_UOB5.1.2", e);
			}

			Log.startTestCase("TC#4 - 1332782-GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2");
			try {
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 3, true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in 1332782-GBS-34069_Payments_ApprovalLimits_ColombiaSupplier_NonRepetitive_ApproveViaStatusLink_IT4_UOB5.1.2", e);
			}
			
		} catch (Exception e) {
			// Only reached by failures outside the per-case blocks, such as loading the recipient
			// row.
			Log.errorHandler("Error occurred in Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits", e);
		}
	}	
	/**
	 * Builds the company through SAMCompany, edits its COS defaults for Colombia Payments, adds
	 * the approver user with custom limits, replaces both temporary passwords, stores the corp
	 * values in UOBSetup and creates a recipient.
	 */
	public void setPreconditions(){
		try{

			//Company details
			String[] sCompanyDetails = null;
			//Test data file names
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "FE_ColombiaPayments";
			String sTEST_CUST_FILENAME = "ColombiaPayments";
			String sTEST_CUST_SHEETNAME = "UserCustomLimits";
			String sTEST_COP_FILENAME = "EnrollCompany";
			String sTEST_COP_CO_SHEETNAME = "CompanyDetails";
			String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_COS_SHEETNAME = "COS";
			String sTEST_ACCT_SHEETNAME = "Account";
			String sTEST_COSEDIT_FILENAME = "ConfigurationCOS";
			String sTEST_COSEDIT_SHEETNAME = "COSSettings";
			String sTEST_USER_FILENAME = "CreateUser";
			String sTEST_USER_SHEETNAME = "UserDetails";
			
			String sCompanyUser2 = null;
			// Both users end up with this password: the first four characters of the UI password
			// followed by a four-digit date-based random value.
			String sPassword = OB_UI_Strings.sPassword.substring(0, 4) + (Randomize.genDateBasedRandVal(4));	
			// This local shadows the field; addCompanyUsers reloads rows 8 and 9 in its loop, so
			// row 1 itself does not reach the limit fields.
			Map<String, String> hmCustomLimits = Excel.getXlsRowContentAsMap(sTEST_CUST_FILENAME, sTEST_CUST_SHEETNAME, 1);

			//Load test data
			Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME, 10);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COSEDIT_FILENAME, sTEST_COSEDIT_SHEETNAME , 1);
			Map<String, String> hmCreateCOS = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			Map<String, String> hmEnrollCompany = Excel.getXlsRowContentAsMap(sTEST_COP_FILENAME, sTEST_COP_CO_SHEETNAME, 4);
			Map<String, String> hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 24);
			Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_SHEETNAME, 4);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec" + Randomize.genDateBasedRandVal());
			
			//Create USER
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, "CU");
			// The ID is the "CU" prefix just placed in the map plus six random digits, for example
			// CU followed by six digits.
			sCompanyUser2 = hmCreateUser.get(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital) + 
					Randomize.genDateBasedRandVal(6);
			
			//set up COP
			sCompanyDetails = SAMCompany.setUpACompanyInSAM(hmSysFeatEnablement, hmCreateCOS, hmEnrollCompany, hmAddAccount, hmCreateUser, hmCOSSettings);
			UOBSetup.gsUOBCorpId = sCompanyDetails[0];

						
			//navigate to edit cos default page
			SAMCompany.navigateToEditCOSDefaultsPage();
			// The Continue step has to be passed before the COS section controls appear.
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			
			//expand Colombia Payments section
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			// The collapse button becoming visible confirms that the Colombia section has expanded
			// before its items are selected.
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);

			//select all items
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			
			//Set non-repetitive as fixed and set limit to approvers to 2 in MPL
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			// Marks every item as fixed and sets the approver count for all of them to the label
			// in sTwoValue.
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(OB_UI_Strings.sTwoValue);

			//Set auth type of payments and templates to None
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			
			// COS settings are submitted before the entitlements and the new user are added.
			SAMCompany.submitCOSSettings();
			
			//set all users to have create and Approve on Colombia Payments
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sCompanyDetails[2]);
			//add user
			addCompanyUsers(sCompanyUser2, true, hmCustomLimits, hmCreateUser);
			
			//Change password from Temp password
			OBCommon.loginApp(sCompanyDetails[0], sCompanyDetails[2], sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3], sPassword);
			// The new user also signs in with sCompanyDetails[3], so this relies on that temporary
			// password applying to the user created above.
			OBCommon.loginApp(sCompanyDetails[0], sCompanyUser2, sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3], sPassword);

			//Set UOBCorp Values
			//Use 1st user of COS to create test data
			setUOBCorpValues(sCompanyDetails[0], sCompanyDetails[1], sCompanyDetails[2], sCompanyUser2, sPassword, sPassword);
			
			//Create recipient
			ColombiaRecipients.createRecipient(hmCreateRecipient); 
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in setting preconditions (setPreconditions())", e);
		}
	}
	
	/**
	 * Logs in as the first user and creates three payments: the above-limit payment from
	 * iPaymentRow1, then two below-limit payments from iPaymentRow2.
	 */
	public void createPayments(String sPaymentSheetName, int iPaymentRow1, int iPaymentRow2){
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			SAMCommon.acceptDisclaimer();
			// Short pause after the disclaimer before payment entry starts.
			Platform.sleep(Log.giAutomationShortTO);
			
			//Payment Number 1 - ABOVE LIMIT
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec1" + Randomize.genDateBasedRandVal());
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow1);
			sPaymentNoAboveLimit = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			
			//Payment Number 2 - BELOW LIMIT
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow2);
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec2" + Randomize.genDateBasedRandVal());
			sPaymentNoBelowLimit1 = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			
			//Payment Number 3 - BELOW LIMIT
			hmCreatePayment.put("CreateNew", "");
			sPaymentNoBelowLimit2 = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

		} catch(Exception e) {
			Log.errorHandler("Error occurred in creating payments (createPayments)", e);
		}
	}
	
	/**
	 * The parameters shadow the fields of the same name. The above-limit payment must produce the
	 * approval-limit error and the below-limit one a successful submit. bByLink picks the route:
	 * the status link when true, the row checkbox when false.
	 */
	public void verifyPaymentApproval(String sPaymentNoAboveLimit, String sPaymentNoBelowLimit, int iSearchRow, Boolean bByLink){
		try{
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_SEARCH_SHEETNAME, iSearchRow);

			// user tries to approve payment which is above max allowed limit
			hmSearchPayment.put("PaymentNumber", sPaymentNoAboveLimit);		
			ColombiaPayments.searchPayment(hmSearchPayment);
			
			if(bByLink){
				ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).click();
				ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprove().click();
			} else {
				ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.chkSelect().check();
				ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
				// The Cancel link appearing shows that the confirmation step is open; the second
				// click on the same button confirms the approval.
				ColombiaPayments.btnApprovePayment().click();
			}
			
			//Verify that that payment is unsuccessful, approver does not have enough approval limit
			Browser.validateTextExists(ColombiaPayments.sErrorAprrovalLimit, Log.giAutomationNormalTO, true);
			
			// user tries to approve payment which is within max allowed limit
			hmSearchPayment.put("PaymentNumber", sPaymentNoBelowLimit);		
			ColombiaPayments.searchPayment(hmSearchPayment);
			
			if(bByLink){
				ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).click();
				ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
				// Once the payment detail opens, this route approves through btnApprovePayment
				// with the same two-click confirmation as the checkbox route.
				ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
			} else {
				ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.chkSelect().check();
				ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
			}
			
			//Verify that the payment within the limit is approved successfully
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e){
			Log.errorHandler("Error occured in verifying the approval limit", e);
		}
	}
	
	public void addCompanyUsers(String sUserID, Boolean bSetCustomLimits, Map<String, String> hmCustomLimits, Map<String, String> hmCreateUser) {
		try {
			//set the userID
			hmCreateUser.put("UserID", sUserID);
			
			//create company user
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			if(bSetCustomLimits){
				//Navigate to edit user page
				SAMCompany.navigateToEditUserPage(sUserID);
				
				
				//navigate to set custom limits page, set custom transaction limits for the user
				SAMUser.rdSetCustomLimits().click();
				SAMUser.btnSetCustomLimits().click();
				SAMUser.rbExtended().waitForVisibility(Log.giAutomationNormalTO);
				// The extended view shows the per-payment-type non-repetitive, repetitive and
				// daily fields filled in below.
				SAMUser.rbExtended().click();
				iCounter=8;
				while(iCounter<=9){
					// Rows 8 and 9 give two passes, one per payment type; PaymentType is trimmed
					// because it picks which row of fields is filled.
					hmCustomLimits = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_LIMIT_SHEETNAME, iCounter);
					Log.logScriptInfo("Set custom limits for: " +hmCustomLimits.get("PaymentType"));
					SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).waitForVisibility(Log.giAutomationNormalTO);
					SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("TransactionNon-Repetitive"));
					SAMUser.tfTransRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("TransactionRepetitive"));
					SAMUser.tfApprovalNonRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("ApprovalNon-Repetitive"));
					SAMUser.tfApprovalRepSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("ApprovalRepetitive"));
					SAMUser.tfDailyCummSetCustomLimits(hmCustomLimits.get("PaymentType").trim()).setText(hmCustomLimits.get("DailyCumulative"));
					iCounter = iCounter+1;
				}
			
				// The first save closes the custom limits page; the wait on rdSetCustomLimits
				// confirms the return to the modify user page.
				SAMUser.btnSave().click();

				//wait for modify user page and save the user
				SAMUser.rdSetCustomLimits().waitForVisibility(Log.giAutomationNormalTO);
				// The second save stores the user, and the Add User link marks the return to the
				// user list.
				SAMUser.btnSave().click();
				//wait for User home page
				SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in creating user (addCompanyUsers)", e);
		}
	}

	/**
	 * Writes the static UOBSetup values that every OBCommon.loginApp call in this class reads, so
	 * it must run before createPayments and the approval checks.
	 */
	public void setUOBCorpValues(String sCOID, String sCOName, String sFirstUser, String sSecondUser, String sFirstPassword, String sSecondPassword){
		try{
			UOBSetup.gsUOBCorpId = sCOID;
			UOBSetup.gsUOBCorpName = sCOName;
			UOBSetup.gsUOBCorpFirstUser = sFirstUser;
			UOBSetup.gsUOBCorpFirstPassword = sFirstPassword;
			UOBSetup.gsUOBCorpSecondUser = sSecondUser;
			UOBSetup.gsUOBCorpSecondPassword = sSecondPassword;
		} catch (Exception e) {
			Log.errorHandler("Error in setting UOBCorp values (setUOBCorpValues)", e);
		}
	}
	
	@AfterClass
	public static void tearDown() throws Exception {

		// Closes the logging opened in setUp.
		Log.terminate();
	}

}
