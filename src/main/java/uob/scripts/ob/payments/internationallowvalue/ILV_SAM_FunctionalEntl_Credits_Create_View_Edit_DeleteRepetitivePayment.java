/*
 * Checks, through a browser, that a corporate user whose Low Value Credits functional entitlement
 * is cut down to six subtypes can still create an ILV template, pay from it, view that payment and
 * delete it. setUp starts logging and the browser. The test first calls
 * setFeatureEnablementandCOSSettings, then uses SAM to give the user full account access and only
 * the chosen functional subtypes. It then logs in to online banking as that user and walks through
 * template, payment, payment center view and delete. Static maps loaded from spreadsheet rows
 * carry data between steps, sCreatedPaymentNumber ties creation to search and deletion, and the
 * finally block gives the user full entitlement again.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * This class is for verifying that user can create, view and Delete ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement.
 *
 */

public class ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment
{
	
	/**
	 * Each Log.startTestCase label starts with this string, so every phase of the run is reported
	 * under the same identifier.
	 */
	public static String sTestName = "GBS-39028_SAM_Functional_Entitlement_Credits_Payments-View_Payments-Delete_RepetitivePayments-Create/Edit_IT1_ILVDebits";
	
	// Test Data variables
	public static String sCreatedPaymentNumber;
	/**
	 * Passed as the first argument of createILVTemplate when the template is built.
	 */
	private static String sRecStatus="New";
		
	// Test Data Variables
	public static Map<String, String> hmSetFeatueEnable;
	/**
	 * Filled by setFeatureEnablementandCOSSettings from a COS sheet row; its company ID entry is
	 * overwritten with the configured corporate ID before the update is submitted.
	 */
	public static Map<String, String> hmCOSDetails;
	/**
	 * Template row from the sheet; the test replaces TemplateName and ActivationDate, later
	 * searches by TemplateName, and copies RecipientAcctAmount and RecipientTransCrossRef into the
	 * payment form.
	 */
	public static Map<String, String> hmILVTemplateInfo;
	/**
	 * Recipient row from the sheet; its recipient name entry is replaced with a random value
	 * before the template is created.
	 */
	public static Map<String, String> hmILVRecipientInfo;

	// Parameters for ILV
	private static final String sTESTDATA_ILV_FILENAME = "ILVTemplateUOB";
	/**
	 * Both this sheet and the recipient sheet sit in the ILVTemplateUOB workbook and are read by
	 * fixed row number in the test method.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "ILVTemplate";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVTempRecipient";
	/**
	 * Workbook and sheet read only by setFeatureEnablementandCOSSettings to get the Low Value
	 * parameter row.
	 */
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	// Parameters for Set COS Settings
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	/**
	 * Sheet of the ConfigurationCOS workbook from which the COS settings row is read.
	 */
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	/**
	 * Index passed to SAMConfiguration.lnkExpandILVCreditsDebits to pick the Credits expander;
	 * iDebit below picks the Debits one.
	 */
	public static int iCredit = 1;
	public static int iDebit = 2;
	/**
	 * Subtype labels expected on screen after a Credits or Debits expander opens; all seven are
	 * checked together by Browser.validateTextExists, including the non-repetitive create/edit
	 * label, which step 9 does not tick.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(
			Arrays.asList(new String[] { SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
					SAM_Companies_Users.sTemplatesDelete }));
	
	/**
	 * Runs before each test: fills Log's global script fields, then initialises the log, writes
	 * the banner, starts the browser and loads the UOB properties.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV SAM_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlement.";
		Log.gsScriptAuthor = "Jordan Reed";
		// Turns the class name into a path under the project, e.g. uob.scripts.ob.payments becomes
		// uob\scripts\ob\payments appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("ILV SAM_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlemente.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * 1)	Login to SAM.
	 * 2)	Navigate to User Entitlement page of corporate first user and customize user entitlement.
	 * 3)   Login with Corporate user and Create an ILV Template.
	 * 4)	Create an ILV Payment from the Template.
	 * 5)   Preview and Submit the payment.
	 * 6)   Search the payment on Payment center page and click on it to view payment.
	 * 7)   Delete and Verify the ILV Payment
	 */
	@Test
	public void testCreateviewDeleteILVNonRepPayment_CreditUserEntitlement()
	{
		Log.startTestCase(sTestName+" to verify that user can create, view and Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement.");
		try
		{
			
			// Each call returns one sheet row as a column-name to value map; the row number picks
			// the data set.
			hmILVTemplateInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 94);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);
			// The date-based random suffix gives each run a recipient name that differs from
			// earlier runs.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			// Minimum and maximum lengths are the same, so the name is a random alphabetic string
			// of exactly iMinChars letters.
			hmILVTemplateInfo.put("TemplateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars,
					ACH_Basic_Common.iMinChars));
			// All three offsets are iZero, so the activation date is today.
			hmILVTemplateInfo.put("ActivationDate", DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,
					Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));

			// ---------------------------------------------------------------------------------------------------
			//  1) Setting enablement Flag
			// ---------------------------------------------------------------------------------------------------
			setFeatureEnablementandCOSSettings();
			
			// ---------------------------------------------------------------------------------------------------
			//  2) Log into SAM
			// ---------------------------------------------------------------------------------------------------
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// ---------------------------------------------------------------------------------------------------
			//  3) Navigate to User Entitlement Page of Corporate First User
			// ---------------------------------------------------------------------------------------------------
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			// Opens the entitlement page of the user just loaded in the edit page; the account
			// access and functional access links used below are on this page.
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			// ---------------------------------------------------------------------------------------------------
			//  4) Select Account access as Full Access on set Up Account Access.
			// ---------------------------------------------------------------------------------------------------
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			// Account access is set to full and saved first, so the only restriction under test
			// comes from the functional subtypes.
			SAM_Companies_Users.setUserEntitlementAccountAccess(
					UOBSetup.gsUOBCorpFirstUser, SAM_Companies_Users.sFullAccess);
			SAMCompanyUsersApplib.btnSave().waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			
			// ---------------------------------------------------------------------------------------------------
			// 5) Click on Customize User Functional Access Link.
			// ---------------------------------------------------------------------------------------------------
			SAMCompanyUsersApplib.lnkAccessEntitleUser(
					SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			// Opens the functional access page; the wait for the Save button below is used as the
			// sign that the page has loaded.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(
					SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			// ---------------------------------------------------------------------------------------------------
			// 6) Click on the expand link of Low Value.
			// ---------------------------------------------------------------------------------------------------
			SAMCompanyUsersApplib.btnSave().waitForVisibility(
					Log.giAutomationLongTO);
			// altVerify records whether the Low Value expand icon appeared against the expected
			// true; the click that follows runs either way.
			Log.altVerify(true,(SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO)), "Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();

			// ---------------------------------------------------------------------------------------------------
			// 7) Verify ILV Subtypes are present when Credits Or Debits Expander is clicked.
			// ---------------------------------------------------------------------------------------------------
			Platform.sleep(Log.giAutomationShortTO);
			// Each expander is opened and its labels checked only when it is visible, so a hidden
			// Credits or Debits section skips that check instead of failing.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible())
			{
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				Browser.validateTextExists(sFunctionalAccess,Log.giAutomationPause2TO,true);
			}
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible())
			{
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess,Log.giAutomationPause2TO,true);
			}
			
			// ---------------------------------------------------------------------------------------------------
			//  8) Unchecking all Credits subtypes.
			// ---------------------------------------------------------------------------------------------------
			Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPCredits);
			
			// ---------------------------------------------------------------------------------------------------
			//  9) Selecting the Checkboxes one by one
			// ---------------------------------------------------------------------------------------------------
			Platform.sleep(Log.giAutomationPause2TO);
			// After all Credits subtypes are cleared, these six ticks leave the user with view,
			// delete, repetitive create/edit and the three template rights, without non-repetitive
			// create/edit.
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
			SAM_Companies_Users.sIPLowvalue,SAM_Companies_Users.sIPCredits,
			SAM_Companies_Users.sPaymentsView).check();
			
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
			SAM_Companies_Users.sIPLowvalue,
            SAM_Companies_Users.sIPCredits,
			SAM_Companies_Users.sPaymentsDelete)
			.check();
			
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
			SAM_Companies_Users.sIPLowvalue,
			SAM_Companies_Users.sIPCredits,
			SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
			SAM_Companies_Users.sIPLowvalue,
			SAM_Companies_Users.sIPCredits,
			SAM_Companies_Users.sTemplateView).check();

			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
			SAM_Companies_Users.sIPLowvalue,
			SAM_Companies_Users.sIPCredits,
			SAM_Companies_Users.sTemplatesCreateEdit).check();
			
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
					SAM_Companies_Users.sIPLowvalue,
					SAM_Companies_Users.sIPCredits,
					SAM_Companies_Users.sTemplatesDelete)
			.check();
			
			// ---------------------------------------------------------------------------------------------------
			// 10) Save the Entitle user settings  and Logout from SAM
			// ---------------------------------------------------------------------------------------------------
			SAM_Companies_Users.saveEntitleUserSettings();
			// SAM is left before logging in to online banking as the corporate user.
			SAMCommon.logoutSAM();
			
			Log.startTestCase(sTestName+" - Logging into UOB and creating an ILV template.");
			// Logs in as the same corporate first user whose entitlement was just changed, so the
			// steps below run under the reduced rights.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// ---------------------------------------------------------------------------------------------------
			// 11) Create an ILV Template and Submit the template.
			// ---------------------------------------------------------------------------------------------------
			International_ILV_Templates.navigateToILVTemplate();
			// Builds the template from the status, template and recipient data;
			// verifySubmitBtnClick then handles the submit step.
			International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo, hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			
			Log.startTestCase(sTestName+" - Create an ILV Payment from Template.");
			
			// ---------------------------------------------------------------------------------------------------
			// 12) Create an ILV Payment from the Templates and verify the success message.
			// ---------------------------------------------------------------------------------------------------		
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);
			// If the searched name is not in the results, only the error at the else branch is
			// logged and no payment is made; the finally block still restores entitlement.
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"),Log.giAutomationShortTO))
			{
				Log.logScriptInfo("Successfully found the template: " +hmILVTemplateInfo.get("TemplateName"));
				// The payment is built only when the template's select checkbox appears within the
				// long timeout.
				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
				{
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					// Index 1 addresses the first recipient row of the payment form, filled with
					// the amount and cross reference from the template row.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					// The payment number read from the success message is the only link between
					// this payment and the search, view and delete steps below.
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
					
					Log.startTestCase(sTestName+" - View and verify the ILV Payment from Template.");
					// ---------------------------------------------------------------------------------------------------
					// 13) Now navigating and searching for the payment with the searched payment number.
					// ---------------------------------------------------------------------------------------------------
					Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
					// Opens the payment by clicking the link whose text is the payment number
					// returned by the search.
					Browser.click(sCreatedPaymentNumber);
					// The Delete button appearing is taken as the sign that the payment view page
					// has loaded before its text is checked.
					ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true,(Browser.textExists(International_ILV_Payments.sILVPayment)) ,
                    "View " +International_ILV_Payments.sILVPayment+"is present.");
					
	                Log.startTestCase(sTestName+" - Delete and Verify the ILV Payment.");
	                // ---------------------------------------------------------------------------------------------------
	    			// 14) Searching and deleting the payment.
	    			// ---------------------------------------------------------------------------------------------------
					International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, "");
                    // Deletion counts as done only when the success check after deleteILVPayment
                    // passes; the message includes the payment number.
                    OBCommon.verifySuccessfulSubmit("Succesfully deleted payment:" +sCreatedPaymentNumber);
				}
				else
				{
					Log.errorHandler("'Template Center' checkbox is not available on the screen");
				}
			}
			else
			{
				Log.errorHandler("Error in creating a template: Template not found on search");
			}
		}
		catch (Exception e)
		{
			// Any exception from the steps above is logged here and the test does not rethrow it;
			// the finally block runs next.
			Log.errorHandler("Error in verifying that user can create, view, edit and Delete Repetitive ILV payments by selecting suitable subtypes under Low Value>>Credits in user functional entitlement.", e);
		}
		finally
		{
			// Runs on success and on failure: leaves online banking, then logs in to SAM, gives
			// the user full entitlement again and logs out, so the user does not keep the reduced
			// rights.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}
	
	/**
	 * Logs into SAM, applies the Low Value parameters from the sheet row, previews and submits
	 * them, updates the company's COS settings and logs out; exceptions are logged and control
	 * returns to the test, which goes on with its own SAM login.
	 */
	public static void setFeatureEnablementandCOSSettings() 
	{
		try
		{
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COS_SHEETNAME, 19);
			// The COS row's company ID is replaced with the configured corporate ID, so the update
			// applies to the company of the user under test.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
			UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			// The parameter changes are previewed and submitted before the COS update, which runs
			// on the same SAM session.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCommon.logoutSAM();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	@After
	public void tearDown() throws Exception
	{
		// Runs after each test, once the test's finally block is done, and closes the log started
		// in setUp.
		Log.terminate();
	}
}
