/*
 * Runs a JUnit browser test that checks Canada AFT payments against the user transaction limit on
 * the company already set in UOBSetup. The test method first updates Canada AFT parameters and
 * that company's COS in SAM. It then runs three cases in order: create and edit after
 * setLimitsInSamAndLoginToOB, then create again after SAM assist navigation as the corporate first
 * user. getTestDataFromSheets reloads the payment and recipient rows into shared fields before
 * each case, and the finally block logs into SAM and resets the Canada AFT payment limits.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class CanadaPaymentUserTransacLimitValidation {
	
	/******************************************Test Data File/Sheet Names***********************************************/
	
	private static final String sTESTDATA_CANADA_FILENAME = "CanadaAFTPayments";
	private static final String sTESTDATA_CAN_PAYMENT_SHEETNAME = "Payments";
	private static final String sTESTDATA_CAN_RECIPIENT_SHEETNAME = "Recipients";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_CANADA_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_CANADAPARAMS_SHEETNAME = "CanadaAFTParameters";
	
	private static final String sTestDescription = "Canada_Payment_User_Transaction_Limit_Validation : ";
	
	Map<String, String> hmCanadaPaymentInfo;
	Map<String, String> hmCanadaRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmCanadaParam;
	
	String sCreatedPaymentNumber, sCreatedPaymentNumber2;
	/**
	 * Amount limit column of the most recently loaded payment row; only the first case passes it
	 * to SAM.
	 */
	String sAmountLimit;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing User related payment transaction Limits in Canada Payments.";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+
				Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying user related payment transaction limits in Canada Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaPaymentUserTransacLimitValidation() {
		
		try{
			// COS row 5 and parameter row 22 are used here, and the COS map is aimed at
			// UOBSetup.gsUOBCorpId, so this test changes the existing company rather than
			// enrolling one.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmCanadaParam = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_PARAM_FILENAME, sTESTDATA_CANADAPARAMS_SHEETNAME, 22);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			//login to SAM, configure parameters and update the company COS
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Parameters are configured, previewed and submitted before the COS update below, all
			// in one SAM login.
			SAMConfiguration.configureCanadaAFTParam(hmCanadaParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Create_UserTransFFLimi_UOB5.1.2");
			try{
				// Payment row 26 with recipient row 25; row 26's amount limit is applied as the
				// user transaction limit for the Canada AFT type.
				getTestDataFromSheets(26, 25);
				SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sUserTransacLimit, sAmountLimit,
						CanadaAFTCommon.sPaymtType);
				// true takes the create path and checks for the user transaction limit crossed
				// error.
				CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						true, International_ILV_Payments.sUserTransacLimitCrossedErr);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Create_UserTransFFLimi_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Edit_UserTransFFLimit_UOB5.1.2");
			try{
				// Payment row 23 takes the edit path; the returned payment number is not kept,
				// since this test has no delete case.
				getTestDataFromSheets(23, 25);
				CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						false, International_ILV_Payments.sUserTransacLimitCrossedErr);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Edit_UserTransFFLimit_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Create_UserTransFFLimit_OBO_UOB5.1.2");
			try{
				// Logs into SAM again and assists as UOBSetup.gsUOBCorpFirstUser, so the create
				// check repeats in an assisted session; no payments are cleared first.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				
				getTestDataFromSheets(26, 25);
				CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						true, International_ILV_Payments.sUserTransacLimitCrossedErr);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Create_UserTransFFLimit_OBO_UOB5.1.2", e);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in "
					+ "testCanadaPaymentUserTransacLimitValidation", e);
			// The finally block still runs after this return, so the limits are reset either way.
			return;
		}finally {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// No UOBSetup values are restored because this test never changes them.
			SAMCompany.resetPaymentlimits(CanadaAFTCommon.sPaymtType);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	/*
	 * This method fetches the data from respective Rows from xls for Recipient and payment sheets
	 */
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		try{
			// Both maps are read fresh, then the recipient name gets a date-based random suffix
			// and the payment date is replaced with sDefaultData, only in memory.
			hmCanadaPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			
			hmCanadaRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmCanadaRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			
			hmCanadaPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
			sAmountLimit = hmCanadaPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
		}catch(Exception e){
			// The exception is handed to Log.errorHandler and not rethrown here, so the case goes
			// on with whatever maps were last assigned.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
}
