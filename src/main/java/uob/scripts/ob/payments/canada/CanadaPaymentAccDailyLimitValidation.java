/*
 * Runs one JUnit test that builds a fresh company and user in SAM, sets an account daily amount
 * limit for the Canada AFT payment type, and then checks in online banking that the limit-crossed
 * error appears when a payment is created, edited and deleted. setPreconditions saves the corp ID,
 * fourth user and password held in UOBSetup and points them at the new company and user. The
 * finally block restores those saved values and resets the payment limits. Before each case,
 * getTestDataFromSheets refreshes the shared maps and sAmountLimit. The edit case stores a payment
 * number that the delete case then uses.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * One test method runs three cases in a fixed order, and the fields below carry spreadsheet rows
 * and generated IDs between the helpers and those cases.
 */
public class CanadaPaymentAccDailyLimitValidation {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, which is always paired with
	 * a row number chosen in the code.
	 */
	private static final String sTESTDATA_CANADA_FILENAME = "CanadaAFTPayments";
	private static final String sTESTDATA_CAN_PAYMENT_SHEETNAME = "Payments";
	private static final String sTESTDATA_CAN_RECIPIENT_SHEETNAME = "Recipients";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	private static final String sTESTDATA_COMPANY_SHEETNAME =	"CompanyDetails";
	private static final String sTESTDATA_CANADA_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_CANADAPARAMS_SHEETNAME = "CanadaAFTParameters";
	private static final String sTESTDATA_CANADA_ACCOUNT_FILENAME = "AdditionalAccountIdentifier";
	private static final String sTESTDATA_CANADAACCOUNT_SHEETNAME = "CanadaParameters";
	/**
	 * Prefix joined to each test ID to form the case names passed to Log.startTestCase and
	 * Log.errorHandler.
	 */
	private static final String sTestDescription = "Canada_Payment_Approval_Workflow_Validation" +" : ";

	Map<String, String> hmCanadaPaymentInfo;
	Map<String, String> hmCanadaRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmAccountData;
	Map<String, String> hmCanadaParam;
	/**
	 * Set by the edit case and read by the delete case, so it stays null if the edit case throws
	 * before assignment.
	 */
	String sCreatedPaymentNumber;
	String sCreatedPaymentNumber2;
	/**
	 * Copies of the UOBSetup globals taken before setPreconditions overwrites them, so the finally
	 * block can put them back.
	 */
	String sExistingCorpID;
	String sExistingUser;
	String sExistingUserPass;
	String sCompanyID;
	String sCompanyName;
	String sUserId;
	/**
	 * Taken from the amount-limit column of the most recently loaded payment row, and overwritten
	 * on every getTestDataFromSheets call.
	 */
	String sAmountLimit;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing account daily Limits in Canada Payments.";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the class name into a path, so uob.scripts.ob... becomes uob\scripts\ob... under
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize Log/reporting settings
		Log.initialize();

		Log.logBanner("Setup for verifying Account daily limits in Canada Payments.");
		Browser.start();
		// Properties are loaded here, so the UOBSetup values the test saves and replaces are
		// already set.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaPaymentAccDailyLimitValidation() {

		try{
		// Must run before the first login, because it swaps the UOBSetup corp ID and user for the
		// newly enrolled ones. It logs its own errors instead of throwing, so the cases still run
		// if it fails.
		setPreconditions();
		final String sTEST_ID = "CanadaAFTPayment_NonRep_AFTPmt_Create_AccountLimit_UOB5.1.2";

			// Verify that proper error message is shown while creating a new AFT payment.

			Log.startTestCase(sTestDescription + sTEST_ID);
				try {
					// Loads payment row 1 and recipient row 4. The limit from that row is applied
					// in SAM before logging into online banking.
					getTestDataFromSheets(1, 4);
					SAMCompany.setPaymentAmountLimits(SAMCommon.sAccDailyLimit, sAmountLimit,
							CanadaAFTCommon.sPaymtType);
					// The new user first logs in with the temporary password from the user sheet.
					// changeTempPassword then replaces it with gsUOBCorpFourthPassword, which
					// setPreconditions set from the new-password column.
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser,
							hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
					UOBAdministration.changeTempPassword(
							hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn),
							UOBSetup.gsUOBCorpFourthPassword);
					// The true flag marks the create flow, and the returned payment number is not
					// kept here.
					CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true,
							International_ILV_Payments.sAccountDailyLimitCrossedErr);
				}
				catch (Exception E) {
					Log.errorHandler("Error occurred in " + sTestDescription + sTEST_ID, E);
				}

				/************************************************************************************************************************************/

				final String sTEST_ID2 = "CanadaAFT_NonRep_Edit_AccountLimit_UOB5.1.2";

				// Verify that proper error message is shown while editing AFT payment.

				Log.startTestCase(sTestDescription + sTEST_ID2);
				try{
				// Each case reloads its own payment row (2 here), with recipient row 4 each time.
				getTestDataFromSheets(2, 4);
				// The false flag selects the edit flow. The payment number it returns is kept for
				// the delete case.
				sCreatedPaymentNumber = CanadaAFTPayment.verifyAmountLimitErrMessages(
						"Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sAccountDailyLimitCrossedErr);
				}
				catch (Exception E) {
					Log.errorHandler("Error occurred in " + sTestDescription + sTEST_ID2, E);
				}

				/************************************************************************************************************************************/
				
				final String sTEST_ID3 = "CanadaAFT_NonRep_Delete_AccountLimit_UOB5.1.2";

				// Verify that proper error message is shown while deleting AFT payment.

				Log.startTestCase(sTestDescription + sTEST_ID3);

				try {
					getTestDataFromSheets(3, 4);
					// Deletes the payment saved by the edit case and expects the same
					// account-daily-limit error.
					CanadaAFTPayment.deletePaymentLimitCheck(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
							sCreatedPaymentNumber,International_ILV_Payments.sAccountDailyLimitCrossedErr);
				} catch (Exception E) {
					Log.errorHandler("Error occurred in " + sTestDescription + sTEST_ID3, E);
				}

		} catch (Exception E){
			// Catches only failures outside the per-case try blocks, such as in setPreconditions'
			// call site or case logging.
			Log.errorHandler("Error occurred in CanadaPaymentAccDailyLimitValidation", E);
		}
		finally {
			// A fresh SAM login is needed because the browser was last used in online banking. The
			// limits are reset there, and then the original UOBSetup values are restored.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.resetPaymentlimits(CanadaAFTCommon.sPaymtType);
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFourthUser = sExistingUser;
			UOBSetup.gsUOBCorpFourthPassword = sExistingUserPass;
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test to close the log started in setUp.
		Log.terminate();
	}
	
	/**
	 * Fills the payment and recipient maps from the given rows and gives the recipient a "Rname"
	 * name plus a date-based random value, so each case uses a distinct recipient. Errors are
	 * logged rather than thrown, so the maps and sAmountLimit may keep the previous case's values.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmCanadaPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmCanadaRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME,
					sTESTDATA_CAN_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmCanadaRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			hmCanadaPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
			sAmountLimit = hmCanadaPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * Saves the globals first, then loads rows 13, 6, 4, 1 and 5. It generates IDs and, in SAM,
	 * submits the Canada parameters, enrolls the company, updates COS, creates the user and adds
	 * the Canada account. Finally it points the globals at the new company and user.
	 */
	private void setPreconditions() {
		try {
			sExistingCorpID = UOBSetup.gsUOBCorpId;
			sExistingUser = UOBSetup.gsUOBCorpFourthUser;
			sExistingUserPass = UOBSetup.gsUOBCorpFourthPassword;
			hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME,
					sTESTDATA_COMPANY_SHEETNAME, 13);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,
					sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, 
					sTESTDATA_COS_SHEETNAME, 4);
			hmCanadaParam = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_PARAM_FILENAME, 
					sTESTDATA_CANADAPARAMS_SHEETNAME,1);
			hmAccountData = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_ACCOUNT_FILENAME, 
					sTESTDATA_CANADAACCOUNT_SHEETNAME, 5);
			// Each ID uses its own Randomize call with a fixed prefix, such as "CompID" or
			// "CompName".
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName =  "CompName" + Randomize.genDateBasedRandVal();
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey,sCompanyName );
			// The same company ID is written into the COS and user maps, so the COS update and the
			// user creation target the company just enrolled.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureCanadaAFTParam(
					hmCanadaParam);
			SAM_Configuration_FeatureEnablementParameters
			.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			// The account row is tied to the new company by name rather than by ID.
			hmAccountData.put(SAMCompany.sCompanyNameTestDataKey, sCompanyName);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			SAMCompanyAccountsApplib.addCanadaAccountID(hmAccountData);
			UOBSetup.gsUOBCorpId = sCompanyID;
			UOBSetup.gsUOBCorpFourthUser = sUserId;
			// The password becomes the sheet's new-password value, which the first test case sets
			// through changeTempPassword.
			UOBSetup.gsUOBCorpFourthPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting pre-conditions", e);
		}
	}
}
