/*
 * Runs one JUnit test that drives a browser through four CCD payment flows (create, edit, delete
 * and approve) and, after each, checks the SAM audit record for that action. SubmitCCDPayment
 * loads payment and recipient rows from the workbook, logs in, creates a payment and fills the
 * shared hmAuditDetails map with the expected audit values. Each flow then adjusts that map, and
 * samAuditValidation logs into SAM, opens the newest matching activity and compares its audit
 * section with the map. The gsOBOMode flag picks between the corporate-user path and the
 * support-person path throughout. The approve flow reapplies SAM settings using settings maps that
 * the test method loaded earlier, so it must run after that setup.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;

public class ACHAdvanceCCDPayments_OBOAuditUIBatchValidation {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each read also takes a row
	 * index, so one sheet can supply several parameter sets.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS  				= "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD				= "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT		= "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS		= "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE	    = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT	= "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE	= "CustomFuncEntitlements";


	/**
	 * Keys into hmAuditDetails and hmCreateCCDPayment. A key's value is the field name that the
	 * audit section or the payment form is matched on, not a value to expect.
	 */
	public final String sLoginID="LoginID";
	public static String sCompanyID="CompanyID";
	public static String sHMComponentType="ComponentType";
	public static String sHMFunctionType="FunctionType";
	public static String sOriginatingAccount="OriginatingAccount";
	public static String sCompanyDescData="CompanyDescData";
	public final String scompanyEntryDesc="companyEntryDesc";
	public static String sHMFrequency="Frequency";
	public static String sAuditPaymentStatus="PaymentStatus";
	public static String sHMPaymentType="PaymentType";
	public static String sCrAmtCurrency="CrAmtCurrency";
	public static String sDtAmtCurrency="DtAmtCurrency";
	public static String sCurrency="Currency";
	public static String sTranNumber="TranNumber";
	/**
	 * Expected audit values for the create path. The OBO_ variants are used when gsOBOMode is
	 * anything other than "false", compared without regard to case.
	 */
	public final String sComponentType="ACH CCD Payment";
	public final String sPaymentType="CCD - Corporate Credit or Debit";
	public final String sAmtCurrency="USD";
	public final String sSupportPersonID="SupportPersonID";
	public final String sFrequency="One Time Only";
	public final String sFunctionType="Create CCD Payment";
	public final String sOBOFunctionType="OBO_Create CCD Payment";
	public final String sEditFunctionType="Edit CCD Payment";
	public final String sOBOEditFunctionType="OBO_Edit CCD Payment";
	public final String sDeleteFunctionType="Delete CCD Payment";
	public final String sOBODeleteFunctionType="OBO_Delete CCD Payment";
	public final String sApproveFunctionType="Approve CCD Payment";
	public final String sOBOApproveFunctionType="OBO_Approve CCD Payment";


	/**
	 * Each map holds one workbook row, keyed by column, as loaded by the test method or by
	 * SubmitCCDPayment.
	 */
	Map<String, String> hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,
		hmSetFetrEnbleParm,hmSetBillPayParm, hmCreateCCDPayment,hmRecipientInfo,hmCreateRecipient,hmSetUserCustomEntitle ;
	/**
	 * Created once and shared by every flow. SubmitCCDPayment rewrites the create-time entries on
	 * each call, so a function type set by an earlier flow is reset to the create value before the
	 * next flow sets its own.
	 */
	Map<String, String> hmAuditDetails=new HashMap<String,String>();


	@Before
	public void setUp() throws Exception {
		// Log fields are set before Log.initialize so the run is registered under this class name.
		Log.gsScriptName=this.getClass().getName().toString(); // get the test script name dynamically from where it is running.
		Log.gsScriptDescription = "Test Description: - This script validates that an Audit is created for actions performed by OBO users on behalf of corporate users.";
		Log.gsScriptAuthor = "Alex Tester";
		// Dots in the class name become backslashes, so "a.b.C" becomes the folder path a\b\C
		// under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - Validating audit details as a OBO user on action performed in CCD payment on behalf of corporate users.");
		Browser.start();
		// Loads the login IDs, passwords and gsOBOMode that later steps read. The browser is
		// already started at this point.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testACHAdvanceCCDPayments_OBOAuditUIBatchValidation()throws BiffException, IOException{
		try{
			Log.logScriptInfo("==============================================================================", 3);
			Log.logScriptInfo("Performing SAM Default settings and SAM Settings for flow 1......");
			Log.logScriptInfo("==============================================================================", 3);
			// Row indices pick parameter sets: COSSettings row 12 for company settings and row 7
			// for both ACH payment maps. The approve flow later reloads the function-access map
			// from row 2.
			hmEditCmpySettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
			hmSetACHPymtDefltParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
			hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
			hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,5);
			hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,6);
			hmSetUserCustomEntitle=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,2);
			// The eight boolean flags are passed as all true here. The approve flow calls this
			// again with a different flag pattern and the same maps.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, 
					true, UOBSetup.gsUOBCorpFirstUser,SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,
					hmSetBillPayParm,hmSetUserCustomEntitle);

			// The flows run in the order create, edit, delete, approve. Each one creates its own
			// payment, so none depends on a payment made by another.
			String sTestCaseDescription="Validating the Audit data when OBO user creates a CCD payment on behalf of corporate user.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-OBOAudit_UI_Batch_4.0.0- Flow 1");
			validateOBOUserCCDPaymentAuditInfo();

			sTestCaseDescription="Validating the Audit data when OBO user editing the existing CCD Payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-OBOAudit_UI_Batch_4.0.0- Flow 3");
			validateOBOUserEditCCDPaymentAuditInfo();

			sTestCaseDescription="Validating the Audit data when OBO user deleting the existing CCD Payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-OBOAudit_UI_Batch_4.0.0- Flow 4");
			validateOBOUserDeleteCCDPaymentAuditInfo();

			sTestCaseDescription="Validating the Audit data when OBO user approving the existing CCD Payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-OBOAudit_UI_Batch_4.0.0- Flow 2");
			validateOBOUserApprovePendingCCDPaymentAuditInfo();


		}catch(Exception e){
			Log.errorHandler("Error occurred while executing test case testACHAdvanceCCDPayments_OBOAuditUIBatchValidation", e);
		}
	}

	/**
	 * Validating the Audit data when OBO user creates a CCD Payment on behalf of corporate user.
	 */
	public void validateOBOUserCCDPaymentAuditInfo(){
		try{
			// Creating the payment fills hmAuditDetails with the create function type, so the
			// audit check below looks for the create entry.
			SubmitCCDPayment();
			samAuditValidation(hmAuditDetails);			

		}catch(Exception e){
			Log.errorHandler("Error occurred in method validateOBOUserCCDPaymentAuditInfo.", e);
		}
	}


	/**
	 * Validating the Audit data when OBO user edits the existing CCD Payment.
	 */
	public void validateOBOUserEditCCDPaymentAuditInfo(){

		try{
			// A fresh payment is created, and its number locates the row in the Pending tab to
			// open for editing.
			String sPaymentNum=SubmitCCDPayment();
			Log.logScriptInfo("Editing the CCD payment.");

			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNum).click();
			// These edits change the in-memory row. The next SubmitCCDPayment call reloads it from
			// row 1 of the CCD sheet, so the changes do not carry into later flows.
			hmCreateCCDPayment.put(sOriginatingAccount, OB_UI_Strings.sTwoValue);
			hmCreateCCDPayment.put(sCompanyDescData, hmCreateCCDPayment.get(sCompanyDescData)+OB_UI_Strings.sOneValue);
			hmCreateCCDPayment.put(scompanyEntryDesc, hmCreateCCDPayment.get(scompanyEntryDesc)+OB_UI_Strings.sOneValue);
			// Waits for the entry description field so the form has loaded before the batch fields
			// are typed in.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateCCDPayment);			
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
			// Success is judged only by the message panel being present after submit, not by its
			// text.
			if(!Payments_PaymentCenter.lbMessagePanel_PaymentCenter().exists()){
				Log.errorHandler("Editing the CCD Payment is failed.");
			}
			// hmAuditDetails was filled before the edits above, so the edit's function type and the
			// edited entry description replace the values as created.
			hmAuditDetails.put(sHMFunctionType, UOBSetup.gsOBOMode.equalsIgnoreCase("false")?sEditFunctionType:sOBOEditFunctionType);
			hmAuditDetails.put(scompanyEntryDesc, hmCreateCCDPayment.get(scompanyEntryDesc));
			samAuditValidation(hmAuditDetails);
		}catch(Exception e){

			Log.errorHandler("Error occurred in method validateOBOUserEditCCDPaymentAuditInfo.", e);
		}
	}


	/**
	 * Validating the Audit data when OBO user deletes the existing CCD Payment.
	 */
	public void validateOBOUserDeleteCCDPaymentAuditInfo(){
		try{
			String sPaymentNum=SubmitCCDPayment();
			Log.logScriptInfo("Deleting the CCD payment.");
			// The payment is removed from the Pending tab as a non-recurring payment.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNum, OB_UI_Strings.sNorecurring);
			if(!Payments_PaymentCenter.lbMessagePanel_PaymentCenter().exists()){
				Log.errorHandler("Deleting the CCD Payment is failed.");
			}
			// Only the function type changes. The other audit values stay as SubmitCCDPayment left
			// them for this payment.
			hmAuditDetails.put(sHMFunctionType, UOBSetup.gsOBOMode.equalsIgnoreCase("false")?sDeleteFunctionType:sOBODeleteFunctionType);
			samAuditValidation(hmAuditDetails);
		}catch(Exception e){

			Log.errorHandler("Error occurred in method validateOBOUserDeleteCCDPaymentAuditInfo.", e);
		}
	}


	/**
	 * Validating the Audit data when OBO user approves the pending CCD Payment.
	 */
	public void validateOBOUserApprovePendingCCDPaymentAuditInfo(){

		try{
			//Default settings for flow2
			Log.logScriptInfo("==============================================================================", 3);
			Log.logScriptInfo("SAM settings for Flow 2.................");
			Log.logScriptInfo("==============================================================================", 3);
			// Only the function-access map is reloaded, from COSSettings row 2. The other settings
			// maps still hold the rows read at the start of the test.
			hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,2);
			// This flag pattern differs from the first setup, giving a setting under which the new
			// payment stays pending so it can be approved.
			SAMCommon.sam_Settings(true, true, false, false, true, false, false,
					false, UOBSetup.gsUOBCorpFirstUser,SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,
					hmSetBillPayParm,hmSetUserCustomEntitle);

			String sPaymentNum=SubmitCCDPayment();

			Log.logScriptInfo("Approving the CCD payment.");
			// The trailing true is passed through to rejectOrApprovePayments together with the
			// approve action for the payment found in the Pending tab.
			Payments_PaymentCenter.rejectOrApprovePayments(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNum, OB_UI_Strings.sPaymentCenterApprove,true);
			hmAuditDetails.put(sHMFunctionType, UOBSetup.gsOBOMode.equalsIgnoreCase("false")?sApproveFunctionType:sOBOApproveFunctionType);
			samAuditValidation(hmAuditDetails);

		}catch(Exception e){
			Log.errorHandler("Error occured in method validateOBOUserApprovePendingCCDPaymentAuditInfo", e);
		}
	}

	/**
	 * To create a CCD Payment.
	 * 
	 * @return the CCD Payment number of the created payment
	 */
	public String SubmitCCDPayment(){
		// createAchPayment returns an array: index 0 holds the payment number, or a marker equal
		// to sPaymentError or sPaymentWarning, and index 1 holds the message shown in that case.
		String[]sPaymentNumber = null;

		try{
			hmCreateCCDPayment= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);

			ArrayList<Map<String, String>> hmRecipientList=new ArrayList<Map<String,String>>();

			// The bounds give exactly one pass, so the payment gets the single recipient from row
			// 1 of the Recipient sheet.
			for(int iRCount=1;iRCount<2;iRCount++){
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			Log.logScriptInfo("Logging to UOB...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			Log.logScriptInfo("Navigating to CCD payment...");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuCCD);
			Log.logScriptInfo("Creating new CCD payment...");
			sPaymentNumber=ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment,hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			if(sPaymentNumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)||sPaymentNumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning))
				Log.errorHandler("Error/Warning message "+sPaymentNumber[1]+" is displayed while creating CCD Payment.");

			// The status is read back from the Pending tab by payment number. It is recorded as an
			// expected value only on the OBO path.
			String sPaymentStatus=	Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentNumber[0]);
			Log.logScriptInfo("Collecting the Audi data...");

			// With gsOBOMode "false" the audit is expected under the corporate user and company
			// with transaction details. Any other value expects the support person, with currency
			// and payment status instead.
			if(UOBSetup.gsOBOMode.equalsIgnoreCase("false")){

				hmAuditDetails.put(sLoginID, UOBSetup.gsUOBCorpFirstUser);
				hmAuditDetails.put(sCompanyID, UOBSetup.gsUOBCorpId);
				hmAuditDetails.put(sHMComponentType, sComponentType);
				hmAuditDetails.put(sHMFunctionType, sFunctionType);
				hmAuditDetails.put(scompanyEntryDesc, hmCreateCCDPayment.get(scompanyEntryDesc));
				hmAuditDetails.put(scompanyEntryDesc, hmCreateCCDPayment.get(scompanyEntryDesc));
				hmAuditDetails.put(sHMFrequency, sFrequency);
				hmAuditDetails.put(sHMPaymentType, sPaymentType);
				hmAuditDetails.put(sCrAmtCurrency, sAmtCurrency);
				hmAuditDetails.put(sDtAmtCurrency, sAmtCurrency);
				hmAuditDetails.put(sTranNumber, sPaymentNumber[0]);
			}else{
				// The support person is the SAM user that samAuditValidation logs in as and
				// searches activity for.
				hmAuditDetails.put(sSupportPersonID, UOBSetup.gsUOBSamUser);
				hmAuditDetails.put(sHMComponentType, sComponentType);
				hmAuditDetails.put(sHMFunctionType, sOBOFunctionType);
				hmAuditDetails.put(sCurrency, sAmtCurrency);
				hmAuditDetails.put(sHMFrequency, sFrequency);
				hmAuditDetails.put(sAuditPaymentStatus, sPaymentStatus);
				hmAuditDetails.put(sHMPaymentType, sPaymentType);
			}


		}catch(Exception e){
			Log.errorHandler("Error occured in creating CCD Payment", e);
		}
		// The number from index 0 is what the flows use to find the payment in the Pending tab.
		return sPaymentNumber[0];
	}

	/**
	 * perform the audit validation in SAM.
	 * 
	 * @param hmSAMAuditInfo : Map which contains Audit Data for validation.
	 */
	public void samAuditValidation(Map<String, String> hmSAMAuditInfo){
		try{
			String sActNum;
			// The function searched for is the one the audit data names: create, edit, delete or approve.
			String sUserFunction=sComponentType+" : "+hmSAMAuditInfo.get(sHMFunctionType);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			if(UOBSetup.gsOBOMode.equalsIgnoreCase("false")){
				// The same date value is passed as both bounds of the search. The last result link
				// is taken as the activity for the action just performed.
				sActNum=SamCompanyActivity.searchUserFuncAndGetLastResultLink(sUserFunction, OBCommon.getDateAsString(0), OBCommon.getDateAsString(0), UOBSetup.gsUOBCorpId);
				SamCompanyActivity.lnkObjectId(sActNum).click();
				Log.logScriptInfo("Verifying AUdit data....");
				SamCompanyActivity.validateAuditDataSection(hmSAMAuditInfo);
			}else{
				// On the OBO path the search runs first, and then the last result link is read
				// from the same criteria. The activity is filtered by support person rather than
				// by company.
				SAMPersonnel.searchSupportPersonActivityByUserFunction(sUserFunction,OBCommon.getDateAsString(0), OBCommon.getDateAsString(0), UOBSetup.gsUOBSamUser);
				sActNum=SAMPersonnel.getSearchResultsLastLink(sUserFunction, OBCommon.getDateAsString(0), OBCommon.getDateAsString(0), UOBSetup.gsUOBSamUser);
				SAMPersonnel.lnkObjectIDSearchByName(sActNum).click();
				Log.logScriptInfo("Verifying AUdit data....");
				// The whole map is compared, including entries left from the create step that no
				// flow overwrote.
				SAMPersonnel.validateAuditDataSection(hmSAMAuditInfo);
			}
		}catch(Exception e){
			Log.errorHandler("Error Occured in validating the SAM Audit data", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp once the test method ends.
		Log.terminate();
	}

}
