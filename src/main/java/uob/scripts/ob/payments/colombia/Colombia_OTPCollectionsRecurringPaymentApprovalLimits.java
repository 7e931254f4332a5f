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

/**
 * Runs four approval-limit cases in a fixed order inside one test method. Later cases reuse the
 * payment numbers and login that earlier cases leave in the fields below.
 */
public class Colombia_OTPCollectionsRecurringPaymentApprovalLimits {

	Map<String, String> hmCreateCOS;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmAddAccount;
	Map<String, String> hmCreateUser;
	Map<String, String> hmCustomLimits;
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
	 * Set by createPayments and read by verifyPaymentApproval. The above-limit number is shared by
	 * both cases of a pair, since its approval is expected to be refused.
	 */
	String sPaymentNoAboveLimit;
	String sPaymentNoBelowLimit1;
	String sPaymentNoBelowLimit2;

	/**
	 * Built once per instance, so every use in this class sees the same name.
	 */
	String sRecipientName = "RecCol" + Randomize.genDateBasedRandVal(8);
	int iCounter;
	int iIndex;

	@BeforeClass
	public static void setUp() throws Exception {
		// Element 1 of the stack trace is the frame of setUp, so this gives the fully qualified
		// name of this test class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Payment Approval Limit validations related to GBS-34069";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a backslash path under the project, so each package
		// segment becomes a folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombiaApprovalLimits() {

		try {
			/*-------------------------------------------------------------------------------------------------------------------------
			 * Test Objective     :  To verify that an OTP can be approved via checkbox if it is below its approval limit and an error message is displayed if it is above the limit
			 * Pre-condition      :  1. Enable Colombia Payments and system formats, 2. Create a COS with two approvers, 3. Enroll a Company, 4. Add Primary Account, 5. Create Company User, 6. Create Recipient
			 * 
			 * Steps:
			 * 1. Go to Payment.Choose either ‘New Template’ /'External Transaction' | Choose ‘ItemType’ |Choose ‘Template’ |
			 *                          Fill the ‘Template Details1’ - Choose 'OriginatingAccount',Choose 'Currency',Type 'Amount'
			 * 					            and 'Template Details2' - Please make electronic...,'Type Due Date/Payment Date',Tick the 'Recurring' | Choose 'Recurring Schedule:Frequency'
			 * 					            Choose 'Either End on this date/Send no of payments',Type on Number box
			 * 					            Fill ‘Nature of Payment:’ - Nature of the payment,Choose 'Nature of the payment' 
			 * 							'Beneficiary Details:' - Choose 'Recipient',Choose 'PaymentTags'
			 * 
			 * Expected Results:
			 * 1.1 Payment is successfully Submitted for Review/"Payment Number" is displayed in Search Payment list view
			 * 1.2 The OTP item with the preconditions is successfully created.
			 * 
			 * 2. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - above limit payment	
			 * 	    Click checkbox > Submit Approval
			 * 
			 * Expected Results:
			 * 2.1 An error message stating that Transfer amount exceeds to the user’s approval limits.
			 * 
			 * 3. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - below limit payment	
			 * 	    Click checkbox > Approve > Confirm
			 * 
			 * Expected Results:
			 * 3.1. Payment is successfully approved and is pending processing.
			 *-------------------------------------------------------------------------------------------------------------------------
			 */
			Log.startTestCase(
					"TC#1 - 1332791-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_Repetitive_ApproveViaCheckbox_GBS-31316 IT4_UOB5.1.2");
			// Each case has its own try, so a failure is logged and the next case still runs.
			// Cases 2 and 4 still depend on the payments made here.
			try {
				// Must run first. It fills the UOBSetup company, user and password values that the
				// logins below read.
				setPreconditions();
				// Rows 13 and 14 hold the above-limit and below-limit OTP data. The below-limit
				// row is used for two payments.
				createPayments(sTESTDATA_OTP_SHEETNAME, 13, 14);
				// The payments were created by the first user, so approval is tried as the second
				// user.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				// Search row 5 is used for OTP items and row 7 for Collection items.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 5, false);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332791-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_Repetitive_ApproveViaCheckbox_GBS-31316 IT4_UOB5.1.2",
						e);
			}

			/*-------------------------------------------------------------------------------------------------------------------------
			 * Test Objective     :  To verify that an OTP can be approved via status link if it is below its approval limit and an error message is displayed if it is above the limit
			 * Pre-condition      :  1. Enable Colombia Payments and system formats, 2. Create a COS with two approvers, 3. Enroll a Company, 4. Add Primary Account, 5. Create Company User, 6. Create Recipient
			 * 
			 * Steps:
			 * 1. Go to Payment.Choose either ‘New Template’ /'External Transaction' | Choose ‘ItemType’ |Choose ‘Template’ |
			 *                          Fill the ‘Template Details1’ - Choose 'OriginatingAccount',Choose 'Currency',Type 'Amount'
			 * 					            and 'Template Details2' - Please make electronic...,'Type Due Date/Payment Date',Tick the 'Recurring' | Choose 'Recurring Schedule:Frequency'
			 * 					            Choose 'Either End on this date/Send no of payments',Type on Number box
			 * 					            Fill ‘Nature of Payment:’ - Nature of the payment,Choose 'Nature of the payment' 
			 * 							'Beneficiary Details:' - Choose 'Recipient',Choose 'PaymentTags'
			 * 
			 * Expected Results:
			 * 1.1 Payment is successfully Submitted for Review/"Payment Number" is displayed in Search Payment list view
			 * 1.2 The OTP item with the preconditions is successfully created.
			 * 
			 * 2. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - above limit payment	
			 * 	    Click 'PendingApproval' status link > Submit Approval
			 * 
			 * Expected Results:
			 * 2.1 An error message stating that Transfer amount exceeds to the user’s approval limits.
			 * 
			 * 3. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - below limit payment	
			 * 	    Click 'PendingApproval' status link > Approve > Confirm
			 * 
			 * Expected Results:
			 * 3.1. Payment is successfully approved and is pending processing.
			 *-------------------------------------------------------------------------------------------------------------------------
			 */
			Log.startTestCase(
					"TC#2 - 1332792-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_Repetitive_ApproveViaStatusLink_ IT4_UOB5.1.2");
			// No login here: the session is still the second user's from case 1.
			try {
				// Reuses the above-limit payment from case 1 and the second below-limit payment,
				// which case 1 did not approve.
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 5, true);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332792-GBS-34069_Payments_ApprovalLimits_ColombiaOtherThirdParty_Repetitive_ApproveViaStatusLink_ IT4_UOB5.1.2",
						e);
			}

			/*-------------------------------------------------------------------------------------------------------------------------
			 * Test Objective     :  To verify that an Collection can be approved via checkbox if it is below its approval limit and an error message is displayed if it is above the limit
			 * Pre-condition      :  1. Enable Colombia Payments and system formats, 2. Create a COS with two approvers, 3. Enroll a Company, 4. Add Primary Account, 5. Create Company User, 6. Create Recipient
			 * 
			 * Steps:
			 * 1. Go to Payment.Choose either ‘New Template’ /'External Transaction' | Choose ‘ItemType’ |Choose ‘Template’ |
			 *                          Fill the ‘Template Details1’ - Choose 'OriginatingAccount',Choose 'Currency',Type 'Amount'
			 * 					            and 'Template Details2' - Please make electronic...,'Type Due Date/Payment Date',Tick the 'Recurring' | Choose 'Recurring Schedule:Frequency'
			 * 					            Choose 'Either End on this date/Send no of payments',Type on Number box
			 * 					            Fill ‘Nature of Payment:’ - Nature of the payment,Choose 'Nature of the payment' 
			 * 							'Beneficiary Details:' - Choose 'Recipient',Choose 'PaymentTags'
			 * 
			 * Expected Results:
			 * 1.1 Payment is successfully Submitted for Review/"Payment Number" is displayed in Search Payment list view
			 * 1.2 Click Edit on the created payment.Choose the 'Collection Type - Recurring'and proceed further.
			 * 
			 * 2. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - above limit Collection	
			 * 	    Click checkbox > Submit Approval
			 * 
			 * Expected Results:
			 * 2.1 An error message stating that Transfer amount exceeds to the user’s approval limits.
			 * 
			 * 3. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - below limit payment	
			 * 	    Click checkbox > Approve > Confirm
			 * 
			 * Expected Results:
			 * 3.1. Payment is successfully approved and is pending processing.
			 *-------------------------------------------------------------------------------------------------------------------------
			 */
			Log.startTestCase(
					"TC#3 - 1332793 - GBS-34069_Payments_ApprovalLimits_ColombiaCollection_Repetitive_ApproveViaCheckbox_IT4_UOB5.1.2");
			try {
				// Collection row 18 is used for one extra payment to sRecipientName, made before
				// the pair under test.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_COLLECTION_SHEETNAME,
						18);
				hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);
				ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

				// Searching the Payment Number
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME,
						sTESTDATA_SEARCH_SHEETNAME, 7);
				hmCreatePayment.put("SearchBy", sRecipientName);

				// Rows 22 and 23 are the above-limit and below-limit Collection data. This
				// overwrites all three payment-number fields from the OTP cases.
				createPayments(sTESTDATA_COLLECTION_SHEETNAME, 22, 23);
				// createPayments leaves the first user logged in, so switch back to the approver.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit1, 7, false);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332793 - GBS-34069_Payments_ApprovalLimits_ColombiaCollection_Repetitive_ApproveViaCheckbox_IT4_UOB5.1.2",
						e);
			}

			/*-------------------------------------------------------------------------------------------------------------------------
			 * Test Objective     :  To verify that an Collection can be approved via status line if it is below its approval limit and an error message is displayed if it is above the limit
			 * Pre-condition      :  1. Enable Colombia Payments and system formats, 2. Create a COS with two approvers, 3. Enroll a Company, 4. Add Primary Account, 5. Create Company User, 6. Create Recipient
			 * 
			 * Steps:
			 * 1. Go to Payment.Choose either ‘New Template’ /'External Transaction' | Choose ‘ItemType’ |Choose ‘Template’ |
			 *                          Fill the ‘Template Details1’ - Choose 'OriginatingAccount',Choose 'Currency',Type 'Amount'
			 * 					            and 'Template Details2' - Please make electronic...,'Type Due Date/Payment Date',Tick the 'Recurring' | Choose 'Recurring Schedule:Frequency'
			 * 					            Choose 'Either End on this date/Send no of payments',Type on Number box
			 * 					            Fill ‘Nature of Payment:’ - Nature of the payment,Choose 'Nature of the payment' 
			 * 							'Beneficiary Details:' - Choose 'Recipient',Choose 'PaymentTags'
			 * 
			 * Expected Results:
			 * 1.1 Payment is successfully Submitted for Review/"Payment Number" is displayed in Search Payment list view
			 * 1.2 Click Edit on the created payment.Choose the 'Collection Type - Recurring'and proceed further.
			 * 
			 * 2. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - above limit Collection	
			 * 	    Click 'PendingApproval' status link > Submit Approval
			 * 
			 * Expected Results:
			 * 2.1 An error message stating that Transfer amount exceeds to the user’s approval limits.
			 * 
			 * 3. Steps Verifying Approval of the Payment - 
			 * 		Sign in with a second user
			 * 		Search the approved - below limit payment	
			 * 	    Click 'PendingApproval' status link> Approve > Confirm
			 * 
			 * Expected Results:
			 * 3.1. Payment is successfully approved and is pending processing.
			 *-------------------------------------------------------------------------------------------------------------------------
			 */
			Log.startTestCase(
					"TC#4 - 1332794-GBS-34069_Payments_ApprovalLimits_ColombiaCollection_Repetitive_ApproveViaStatusLink_IT4_UOB5.1.2");
			// Still logged in as the second user from case 3.
			try {
				verifyPaymentApproval(sPaymentNoAboveLimit, sPaymentNoBelowLimit2, 7, true);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332794-GBS-34069_Payments_ApprovalLimits_ColombiaCollection_Repetitive_ApproveViaStatusLink_IT4_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_OTPCollectionsRecurringPaymentApprovalLimits", e);
		}

	}

	/**
	 * Builds a new company with two approvers for Colombia payments and two users. The second user
	 * gets custom limits from rows 11 and 12. It leaves the recipient and the UOBSetup login
	 * values in place for the cases.
	 */
	public void setPreconditions() {

		try {
			String sCompanyDetails[] = null;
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
			// The first 4 characters of the base password plus 4 date-based characters. The base
			// must be at least 4 characters, or substring throws.
			String sPassword = OB_UI_Strings.sPassword.substring(0, 4) + Randomize.genDateBasedRandVal(4);

			// Providing the content of test data into maps
			Map<String, String> hmCustomLimits = Excel.getXlsRowContentAsMap(sTEST_CUST_FILENAME, sTEST_CUST_SHEETNAME,
					1);
			Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEETNAME,
					10);
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COSEDIT_FILENAME,
					sTEST_COSEDIT_SHEETNAME, 1);
			Map<String, String> hmCreateCOS = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
			Map<String, String> hmEnrollCompany = Excel.getXlsRowContentAsMap(sTEST_COP_FILENAME, sTEST_COP_CO_SHEETNAME, 4);
			Map<String, String> hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 24);

			Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_SHEETNAME, 4);
			// Stored in the field, because createPayments and case 3 change the name in this same
			// map and pass it on.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 4);
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec" + Randomize.genDateBasedRandVal());
			// The ID column is set to "CU" before company setup reads hmCreateUser. The second
			// user ID is "CU" plus 6 date-based characters.
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, "CU");
			sCompanyUser2 = hmCreateUser.get(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital)
					.concat(Randomize.genDateBasedRandVal(6));

			// Index 0 is the company ID, 1 is the company name and 2 is the first user. Index 3 is
			// the password used for each user's first login.
			sCompanyDetails = SAMCompany.setUpACompanyInSAM(hmSysFeatEnablement, hmCreateCOS, hmEnrollCompany,
					hmAddAccount, hmCreateUser, hmCOSSettings);
			// Set now so the SAM steps that follow run against the new company. setUOBCorpValues
			// sets it again at the end.
			UOBSetup.gsUOBCorpId = sCompanyDetails[0];

			SAMCompany.navigateToEditCOSDefaultsPage();
			// Continue has to be passed before the section controls can be used. Expand All being
			// visible shows the sections page has loaded.
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			// The collapse button appears only once the Colombia section is open, so the controls
			// below exist after this wait.
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments)
					.waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			// Fixed approvers with a count of two, so a payment made by one user still needs the
			// second user's approval.
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments)
					.selectByLabel(OB_UI_Strings.sTwoValue);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);
			SAMCompany.submitCOSSettings();
			// Entitlements go to the first user, index 2. The second user is created just after
			// this.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sCompanyDetails[2]);
			// true makes addCompanyUsers set the custom limits that the above/below-limit payments
			// are tested against.
			addCompanyUsers(sCompanyUser2, true, hmCustomLimits, hmCreateUser);

			// Change the temporary passwords of both users
			OBCommon.loginApp(sCompanyDetails[0], sCompanyDetails[2], sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3], sPassword);
			OBCommon.loginApp(sCompanyDetails[0], sCompanyUser2, sCompanyDetails[3]);
			UOBAdministration.changeTempPassword(sCompanyDetails[3], sPassword);

			// Both users end up with the same new password.
			setUOBCorpValues(sCompanyDetails[0], sCompanyDetails[1], sCompanyDetails[2], sCompanyUser2, sPassword,
					sPassword);
			// Runs in the second user's session, the last login above.
			ColombiaRecipients.createRecipient(hmCreateRecipient);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting preconditions (setPreconditions())", e);
		}
	}

	/**
	 * Creates three payments as the first user. One is from iPaymentRow1, above the limit. Two are
	 * from iPaymentRow2, below the limit. The first goes to sPaymentNoAboveLimit, the others to
	 * sPaymentNoBelowLimit1 and sPaymentNoBelowLimit2.
	 */
	public void createPayments(String sPaymentSheetName, int iPaymentRow1, int iPaymentRow2) {

		try {
			// Create the payment above the approval limit
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationShortTO);
			// Each payment gets a recipient name with its own prefix plus a date-based value.
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec1" + Randomize.genDateBasedRandVal());
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow1);
			// createNewColombiaPayment returns the payment number, which later searches use.
			sPaymentNoAboveLimit = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			// Only Collection items are searched and then edited into recurring ones.
			// hmSearchPayment must already be loaded for this path. A missing PaymentType column
			// throws here.
			if (hmCreatePayment.get(ColombiaPayments.sHmPaymentType).equalsIgnoreCase("Collection")) {

				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoAboveLimit);
				ColombiaPayments.searchPayment(hmSearchPayment);
				// EditPayment reads hmCreatePayment, so it must still hold the row of the payment
				// being edited.
				EditPayment(sPaymentNoAboveLimit);
			}

			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sPaymentSheetName, iPaymentRow2);
			hmCreateRecipient.put(ColombiaPayments.sHmName, "ColRec2" + Randomize.genDateBasedRandVal());
			sPaymentNoBelowLimit1 = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			if (hmCreatePayment.get(ColombiaPayments.sHmPaymentType).equalsIgnoreCase("Collection")) {

				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoBelowLimit1);
				ColombiaPayments.searchPayment(hmSearchPayment);
				EditPayment(sPaymentNoBelowLimit1);
			}

			// Create a second payment below the limit, for approval via status link
			hmCreatePayment.put("CreateNew", "");
			sPaymentNoBelowLimit2 = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			if (hmCreatePayment.get(ColombiaPayments.sHmPaymentType).equalsIgnoreCase("Collection")) {

				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoBelowLimit2);
				ColombiaPayments.searchPayment(hmSearchPayment);
				EditPayment(sPaymentNoBelowLimit2);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating payments (createPayments)", e);
		}
	}

	/**
	 * The parameters shadow the payment-number fields, so the numbers passed in are used. bByLink
	 * chooses between the status link (true) and the checkbox (false).
	 */
	public void verifyPaymentApproval(String sPaymentNoAboveLimit, String sPaymentNoBelowLimit, int iSearchRow,
			Boolean bByLink) {
		try {
			// Attempt to approve the payment above the limit
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME,
					sTESTDATA_SEARCH_SHEETNAME, iSearchRow);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoAboveLimit);
			ColombiaPayments.searchPayment(hmSearchPayment);

			if (bByLink) {
				// Approve via status link
				ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.lnkPendingApproval(sPaymentNoAboveLimit).click();
				ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprove().click();
			} else {
				// Approve via check box
				ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.chkSelect().check();
				ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
				// The Cancel link shows the confirmation step. The second click on the same button
				// confirms the approval.
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
			}

			// Only the above-limit attempt is checked for the limit error. No success check is
			// made for it.
			Browser.validateTextExists(ColombiaPayments.sErrorAprrovalLimit, Log.giAutomationNormalTO, true);

			// Approve the payment below the limit
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNoBelowLimit);
			ColombiaPayments.searchPayment(hmSearchPayment);

			if (bByLink) {

				// Approve via status link
				ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.lnkPendingApproval(sPaymentNoBelowLimit).click();
				ColombiaPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
			} else {
				// Approve via check box
				ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.chkSelect().check();
				ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnApprovePayment().click();
			}
			// Only the below-limit approval is checked for a successful submit.
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occured in verifying the approval limit", e);
		}
	}

	/**
	 * Creates the user. When bSetCustomLimits is true it also fills the extended custom limits
	 * from limit rows 11 and 12, one payment type per row. The map passed in is overwritten by
	 * those rows.
	 */
	public void addCompanyUsers(String sUserID, Boolean bSetCustomLimits, Map<String, String> hmCustomLimits,
			Map<String, String> hmCreateUser) {
		try {

			hmCreateUser.put("UserID", sUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			if (bSetCustomLimits) {

				SAMCompany.navigateToEditUserPage(sUserID);

				SAMUser.rdSetCustomLimits().click();
				SAMUser.btnSetCustomLimits().click();
				SAMUser.rbExtended().waitForVisibility(Log.giAutomationNormalTO);
				SAMUser.rbExtended().click();
				Platform.sleep(Log.giAutomationShortTO);
				// iCounter is a field, so it is set here and not declared in the loop.
				iCounter = 11;
				while (iCounter <= 12) {
					hmCustomLimits = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_LIMIT_SHEETNAME,
							iCounter);
					Log.logScriptInfo("Set custom limits for: " + hmCustomLimits.get(SAMUser.sHmPaymentType));

					// Validation for no custom fields
					if (!SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim())
							.waitForVisibility(Log.giAutomationNormalTO)) {
						throw new Exception("Unable to set custom limits as fields not visible.Blocked.");
					}

					SAMUser.tfTransNonRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim())
							.setText(hmCustomLimits.get("TransactionNon-Repetitive"));
					SAMUser.tfTransRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim())
							.setText(hmCustomLimits.get("TransactionRepetitive"));
					SAMUser.tfApprovalNonRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim())
							.setText(hmCustomLimits.get("ApprovalNon-Repetitive"));
					SAMUser.tfApprovalRepSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim())
							.setText(hmCustomLimits.get("ApprovalRepetitive"));
					SAMUser.tfDailyCummSetCustomLimits(hmCustomLimits.get(SAMUser.sHmPaymentType).trim())
							.setText(hmCustomLimits.get("DailyCumulative"));

					iCounter = iCounter + 1;
				}
				// The second Save is clicked only after the custom-limits radio is visible again
				// on the user page.
				SAMUser.btnSave().click();
				SAMUser.rdSetCustomLimits().waitForVisibility(Log.giAutomationNormalTO);
				SAMUser.btnSave().click();
				SAMCompanyUsersApplib.lnkAddUser().waitForVisibility(Log.giAutomationShortTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in creating user (addCompanyUsers)", e);
		}
	}

	/**
	 * Writes the static UOBSetup values that every later loginApp call in this class reads.
	 */
	public void setUOBCorpValues(String sCOID, String sCOName, String sFirstUser, String sSecondUser,
			String sFirstPassword, String sSecondPassword) {
		try {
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

	/**
	 * Opens a created payment and makes it recurring using the values in hmCreatePayment, then
	 * resubmits it. The caller must have loaded the row that matches this payment.
	 */
	public void EditPayment(String sPaymentNumber) {
		try {
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
			ColombiaPayments.tfAmount().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.tfAmount().setText(hmCreatePayment.get("Amount"));
			ColombiaPayments.lstStatus1().selectByLabel(hmCreatePayment.get("Status"));
			ColombiaPayments.rbRecurring().click();
			ColombiaPayments.lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO);
			ColombiaPayments.lstRecurringSchedule().selectByLabel(hmCreatePayment.get("Frequency"));
			// A missing MovePaymentPreviousProcessingDay column throws here.
			if (hmCreatePayment.get("MovePaymentPreviousProcessingDay").equalsIgnoreCase("Y"))
				ColombiaPayments.rbMovePaymentPrevDay().click();
			// NoOfPayments wins over EndOnThisDate. If both are empty, no end option is chosen. A
			// missing column counts as non-empty, since "".equals(null) is false.
			if (!"".equals(hmCreatePayment.get("NoOfPayments"))) {
				ColombiaPayments.rbSendNoOfPayments().click();
				ColombiaPayments.tfNoOfPayments().setText(hmCreatePayment.get("NoOfPayments"));
			} else if (!"".equals(hmCreatePayment.get("EndOnThisDate"))) {
				ColombiaPayments.rbEndOnThisDay().click();
				ColombiaPayments.tfNoOfPaymentEndDate().setText(hmCreatePayment.get("EndOnThisDate"));
			}
			ColombiaPayments.lstOrigintngAccount().selectByIndex(hmCreatePayment.get("OriginatingAccount"));
			// The collection-type list is set only when it is shown.
			if (ColombiaPayments.lstCollectionType().isVisible())
				ColombiaPayments.lstCollectionType().selectByIndex(ColombiaPayments.sPayIndex1);
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnContinue().click();
			ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnSubmitPayment().click();

		} catch (Exception e) {
			Log.errorHandler("Error occured in EditPayment", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
