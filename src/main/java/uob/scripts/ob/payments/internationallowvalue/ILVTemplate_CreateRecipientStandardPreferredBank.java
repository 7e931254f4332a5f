/*
 * Runs a JUnit end-to-end check that an international low value template can be created with a new
 * recipient whose bank is given in three ways: entered bank information, the standard bank widget,
 * and a preferred bank. Per-test setup starts logging and the browser; the test then configures
 * low value parameters and company COS settings in SAM. Each flow calls loginAndCreateTemplate
 * twice, without and then with OBO mode. Each call reads fresh spreadsheet rows into the instance
 * maps, logs in as the first corporate user, and builds and submits the template. Only the
 * recipient row differs between flows.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.tools.Tools_ManageBanks;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * 
 * Test Description:This script will verify creation of ILV Template with a new recipient whose bank is set with three options respectively <br> 
 * 1) Entering Bank Information,2) Selecting bank from standard bank widget,3) Selecting bank from Preferredbank
 * <br> 
 *   
 * @TestDataSheetsUsed ILVPaymentUOB.xls<br>
 * 					   ILVTemplateUOB.xls<br>
 * 					   ConfigurationCOS.xls<br>
 * 					   FeatureEnableParamsConfig.xls<br>
 * 					   PreferredBank.xls<br>
 */

public class ILVTemplate_CreateRecipientStandardPreferredBank {	
	//**********************************************************************************************************************
														// DATA MEMBERS
	//**********************************************************************************************************************
	
	// Test Data File Names
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Payment and recipient sheets share the ILVPaymentUOB workbook; the template and bank sheets
	 * come from their own workbooks.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_BANK_FILENAME= "PreferredBank";
	private static final String sTESTDATA_BANK_SHEETNAME= "CreateBank";
	private static final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	private static final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	


	/**
	 * Prefix for each flow's banner and error messages.
	 */
	private static final String sTestDescription = "ILV_CreateRecipientTemplate : "; 
	/**
	 * getTestDataFromSheets overwrites the payment, recipient and template maps on every call; the
	 * COS, parameter and bank maps are filled once in the test.
	 */
	private Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam, hmBankInfo, hmILVTemplateDetails;

	//**********************************************************************************************************************
	//CONSTRUCTOR/SETUP/TERMINATE
	//**********************************************************************************************************************
	@Before
	public void setUp() throws Exception {
		//Scripts initialization
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="Verifying creation of recipients for ILV templates."; 
		Log.gsScriptAuthor = "Sam Taylor";
		// With @Before this setup runs before each test method. The test area is the project path
		// followed by the runtime class name with dots replaced by backslashes.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner("Setup for "+Log.gsScriptDescription); 
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Verify creation of ILV template with all three options.
	 */
	@Test
	public void testILVPayment_NonRepCreateRecipient() {
		// The outer try covers the SAM setup, so a failure there skips all three flows. Each flow
		// has its own try, so a failure in one flow is logged and the next flow still runs.
		try{
			//Get test data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			// Row 12 of the COS sheet and row 22 of the ILV parameters sheet drive the SAM setup.
			// The COS map gets the corporate company ID so the update targets the test company.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			hmBankInfo = Excel.getXlsRowContentAsMap(sTESTDATA_BANK_FILENAME, sTESTDATA_BANK_SHEETNAME, 1);
			// The bank name gets a date-based random suffix so a repeated run uses a new name; the
			// bank ID still comes from the sheet.
			hmBankInfo.put(Tools_ManageBanks.sHmBankName, "Bank" + Randomize.genDateBasedRandVal());
		

			// Set the preconditions: ensure that the recipient bank details flags are enabled
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Parameter changes are applied, previewed and submitted before the company's COS is
			// updated.
			SAMConfiguration.configureLowValueParam(hmLowValParam);			
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			//Subscribe the Low Value Payment services for a company
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);	

			Log.logBanner(sTestDescription + "1388900_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>RecipientBank>EnterbankInformation>UOB5.1.2_IT8");
			try{
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by Entering Bank Info."); 
				// Rows: payment 19, recipient 25, template 167; the first call runs without OBO
				// mode, the second with it.
				loginAndCreateTemplate(19, 25, 167, false);
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by Entering Bank Info.(OBO mode)"); 
				loginAndCreateTemplate(19, 25, 167, true);
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "1388900_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>RecipientBank>EnterbankInformation>UOB5.1.2_IT8",e);
			}

			Log.logBanner(sTestDescription + "1388898_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>StandardBank>UOB5.1.2_IT8");
			try{
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by standard bank.");  
				// Same payment and template rows, with recipient row 27.
				loginAndCreateTemplate(19, 27, 167, false);
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by standard bank.(OBO mode)");  
				loginAndCreateTemplate(19, 27, 167, true);
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "1388898_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>StandardBank>UOB5.1.2_IT8",e);
			}

			Log.logBanner(sTestDescription + "1388895_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>Preferredbank>UOB5.1.2_IT8");
			try{
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by standard bank.");
				// Logs in as the first user to manage preferred banks. Any bank with the sheet's
				// ID is deleted first, so createPreferredBank does not meet an entry left from an
				// earlier run. loginAndCreateTemplate then logs in again.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Tools_ManageBanks.deletePreferredBankbyID(hmBankInfo.get(Tools_ManageBanks.sHmBankID),Tools_ManageBanks.sPreferredBankTab);
				Tools_ManageBanks.createPreferredBank(hmBankInfo);
				// Recipient row 29 is used for the preferred bank flow.
				loginAndCreateTemplate(19, 29, 167, false);
				Log.startTestCase("Flow 1 : Verify that user is able to create a payment with recipient created by standard bank.(OBO mode)"); 
				loginAndCreateTemplate(19, 29, 167, true);
			}catch (Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "1388895_GBS-37866_ILV_Bankwidget__Non Rep_CreateRecipient>Preferredbank>UOB5.1.2_IT8",e);
			}

		}catch(Exception e){
			Log.errorHandler("Error occurred in testILVPayment_NonRepCreateRecipient",e);
		}
	}

	/**
	 * Runs after each test method to close logging.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	//**********************************************************************************************************************
	//METHODS
	//**********************************************************************************************************************

	/**
	 * Get the test data from excel sheets
	 * @param iPaymentTestDataRow: int
	 * @param iRecipientTestDataRow: int 
	 * @param iTemplateTestDataRow: int
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow, int iTemplateTestDataRow){
		// Errors are logged, not rethrown, so the caller goes on even if a row could not be read.
		try{
			// Get the test data for payment, recipient and template
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVTemplateDetails = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE,	iTemplateTestDataRow);

			// Set new recipient name and nick name to avoid duplication
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// Payment date is set to sDefaultData whatever the row holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

			// Nickname and template name each get their own date-based random value, as the
			// recipient name does, so repeated runs do not reuse them.
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "Rname" + Randomize.genDateBasedRandVal());
			hmILVTemplateDetails.put("TemplateName", "Tname" + Randomize.genDateBasedRandVal());

		}catch(Exception e){
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}


	/**
	 * Create the template with recipient on create template page
	 * @param iPaymentSheetRowNo: int
	 * @param iRecipientSheetRowNo: int
	 * @param iTemplateTestDataRow: int
	 * @param bOBOMode: boolean
	 */
	private void loginAndCreateTemplate(int iPaymentSheetRowNo, int iRecipientSheetRowNo, int iTemplateTestDataRow, boolean bOBOMode){
		// Test data is reread on every call, so each OBO and non-OBO pass starts from the sheet
		// rows with new random names.
		try {

			// Get test data
			getTestDataFromSheets(iPaymentSheetRowNo, iRecipientSheetRowNo, iTemplateTestDataRow);

			// Login to the application
			UOBSetup.gsOBOMode = Boolean.toString(bOBOMode);
			// The OBO flag is stored as the text true or false in shared setup state just before
			// logging in as the first user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Create ILV template
			Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates, Payments_TemplateCenter.sLowValue);
			// Template info is entered first, then a new recipient is created from the template
			// page and the amount for exactly one recipient is filled in.
			International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);				
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
			// After continuing, waits for the submit button before clicking it, then confirms the
			// success message.
			International_ILV_Templates.verifyContinueBtnClick();
			International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.btnSubmitTemplate().click();
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			// Any failure is logged and the method returns, so the test moves on to its next call.
			Log.errorHandler("Error occurred in loginAndCreateTemplate",e); 
		}
	}

}
