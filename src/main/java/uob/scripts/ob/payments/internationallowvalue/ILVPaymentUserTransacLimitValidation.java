/*
 * JUnit test that checks ILV payments over a user transaction limit are rejected, using the corp
 * ID and user already in the setup globals rather than creating a new company. It sets the low
 * value parameters and the company COS in SAM. It then sets the limit once and checks create and
 * edit directly and create on behalf of the user from a SAM assist session. Each case loads its
 * rows through getTestDataFromSheets and logs its own exception. finally resets the ILV limits;
 * the corp globals are never changed here.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILVPaymentUserTransacLimitValidation
{
	//TEST DATA SHEETS 
	private static final String sTESTDATA_ILV_FILENAME =  "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_User_Transaction_Limit_Validation : ";
	Map <String,String>  hmILVPaymentInfo;
	Map <String,String>  hmILVRecipientInfo;
	Map<String,String>   hmCOSDetails;
	Map<String,String>   hmLowValParam;
	String sCreatedPaymentNumber,sCreatedPaymentNumber2,sAmountLimit;

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing User related payment transaction Limits in ILV Payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for verifiying user related payment transaction limits in ILV Payments.");
		Browser.start();

		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testILVPaymentUserTransacLimitValidation()
	{
		try
		{
			// COS row 5 is used here and its company ID is replaced with the current corp ID from
			// the globals.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,22);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	    	    			

			//Configure Low Value payment param in SAM Configuration
			SAMConfiguration.configureLowValueParam(hmLowValParam);		

			// Parameter changes are submitted before the COS update and the approval refresh.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			//Update Company COS Setting			 
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

			//Verify user Transaction limit exceeded FF error message in case of Create
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserTransFFLimi_IT6_UOB5.1.2");
			try
			{
				getTestDataFromSheets(26,25);

				// Sets the user transaction limit from payment row 26 and logs into OB in one
				// call. The limit is set only in this case; the edit and OBO cases rely on it
				// staying in force until finally.
				SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sUserTransacLimit, sAmountLimit, International_ILV_Payments.sLowValuePayment);

				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sUserTransacLimitCrossedErr);


			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserTransFFLimi_IT6_UOB5.1.2", e);
			}

			//Verify user Transaction limit exceeded FF error message in case of Edit
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_UserTransFFLimit_IT6_UOB5.1.2");
			try
			{
				getTestDataFromSheets(23,25);

				// false selects the edit path; its returned payment number is not kept, since no
				// delete case follows.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sUserTransacLimitCrossedErr);

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_UserTransFFLimit_IT6_UOB5.1.2", e);
			}

			//Verify user Transaction limit exceeded FF error message in case of Create OBO
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserTransFFLimit_OBO_IT6_UOB5.1.2");
			try
			{

				// Re-enters SAM and assists into the corp user's session for the OBO create; no
				// payments are cleared beforehand.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	    	    			
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				getTestDataFromSheets(26,25);

				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sUserTransacLimitCrossedErr);

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserTransFFLimit_OBO_IT6_UOB5.1.2", e);
			}
			

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + "testILVPaymentUserTransacLimitValidation", e);
		}
		finally
		{
			//Reset the payment limits
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.resetPaymentlimits(International_ILV_Payments.sLowValuePayment);

		}

	}

	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}

	/**
	 * Method to fetch all the test data required for the script
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow,int iRecipientTestDataRow)
	{
		try
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);

			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,"Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,International_ILV_Payments.sDefaultData);

			sAmountLimit = hmILVPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
			hmILVPaymentInfo.put(International_ILV_Payments.sAmountCurrencyTestData,International_ILV_Payments.sPaymentData);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + "getTestDataFromSheets", e);
		}
	}

}
