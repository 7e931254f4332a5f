/*
 * JUnit browser test that narrows a corporate user's International Low Value Debits entitlements
 * in SAM and then checks in online banking that the user can still create an ILV template, make a
 * payment from it, view it and delete it. setUp starts logging and the browser and loads the
 * properties that supply every login used later. The test first runs
 * setFeatureEnablementandCOSSettings, then edits the user's account and functional access in SAM,
 * then switches to the banking app. The static maps are filled from spreadsheet rows and partly
 * overwritten before the template is built. The finally block restores full entitlement to the
 * same user.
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

/** GBS-39029
 * SAM_Functional Entitlement_Debits_Payments
 * IT1 - ILV - Create/View/Edit/Delete Repetitive Payment
 *
 */
public class ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment {
 
/**
 * Filled from the success message once the payment is submitted; the search, the click that opens
 * the payment and the delete all depend on it.
 */
public static String 
	sTestName = "GBS-39029_SAM_Functional_Entitlement_Debits_Payments-View_Payments-Delete_RepetitivePayments-Create/Edit_IT1_ILVDebits",
	         sCreatedPaymentNumber;
	/**
	 * Record status handed to createILVTemplate when the template is built.
	 */
	private static String
	  sRecStatus = "New";
/**
 * Filled from a feature-enablement spreadsheet row inside setFeatureEnablementandCOSSettings and
 * passed to configureLowValueParam.
 */
public static Map<String, String> hmSetFeatueEnable;
/**
 * Each map holds one spreadsheet row; the test replaces the recipient name, template name,
 * activation date and company ID before the maps are used.
 */
public static Map<String, String> hmCOSDetails,hmILVTemplateInfo,hmILVRecipientInfo;
	/**
	 * Three workbook and sheet pairs: ILV template and recipient data, low-value feature
	 * parameters, and class-of-service settings.
	 */
	private static final String
 sTESTDATA_ILV_FILENAME = "ILVTemplateUOB",
		sTESTDATA_ILV_PAYMENT_SHEETNAME = "ILVTemplate",
		sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVTempRecipient",

			  sTESTDATA_ILV_PARAM_FILENAME =  "FeatureEnableParamsConfig",
	            sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters",
	sTESTDATA_FILENAME = "ConfigurationCOS",
	sTESTDATA_COS_SHEETNAME = "updatecos";

/**
 * Index passed to lnkExpandILVCreditsDebits to pick the Credits link (1) or the Debits link (2).
 */
public static int
iCredit = 1,
iDebit = 2;

/**
 * Seven labels that must all appear after a Credits or Debits group is expanded; step 4 later
 * ticks six of them and leaves sNonRepPaymentsCreateEdit unticked.
 */
public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,SAM_Companies_Users.sPaymentsDelete,SAM_Companies_Users.sNonRepPaymentsCreateEdit,
			SAM_Companies_Users.sRepPaymentsCreateEdit,SAM_Companies_Users.sTemplateView,SAM_Companies_Users.sTemplatesCreateEdit,SAM_Companies_Users.sTemplatesDelete));

/**
 * Log metadata is set before Log.initialize so that the banner and every later entry carry the
 * script name and area.
 */
@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		
		Log.gsScriptDescription = "ILV SAM_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlement.";
		Log.gsScriptAuthor = "Test Author";
		// The dotted class name becomes a backslash path, so uob.scripts.ob becomes
		// uob\scripts\ob, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("ILV SAM_Creat_View_Delete_NonRepetitive Payment by setting suitable User Entitlemente.");

		// Initialise Browser
		 Browser.start();

		// Loaded after the browser starts; it provides the SAM, corporate ID and first-user
		// credentials that both the test and its cleanup read.
		UOBSetup.loadUOBProperties();
		
	}

	/**
	 * Runs the SAM entitlement steps and then the banking steps in one try, so a failure anywhere
	 * skips the remaining steps but still reaches the cleanup.
	 */
	@Test
	public void testCreateviewDeleteILVNonRepPayment_DebitUserEntitlement() {
		Log.startTestCase(sTestName + " to verify that user can create, view and "
				+ "Delete non-repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.");
		
		try {
			/* Load the test data for Online ILV Payment */
		hmILVTemplateInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 94);
		
	
			/* Load the test data for Online ILV Payment Recipient */
		hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
				sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,28);
		// A date-based random suffix gives each run a new recipient name.
		hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
		// Minimum and maximum length are both iMinChars, so the template name is a random
		// alphabetic string of exactly that length; it is searched for later.
		hmILVTemplateInfo.put("TemplateName",Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
		
		// All three offsets are iZero, so the activation date is today.
		hmILVTemplateInfo.put("ActivationDate",DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
		
			// Errors in this helper are logged inside it and not rethrown, so the entitlement
			// steps still run if configuration fails.
			setFeatureEnablementandCOSSettings();			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			// Account access is set to full and saved before the functional access page is opened,
			// so that account rights cannot block the payment steps.
			SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
			SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser,SAM_Companies_Users.sFullAccess);
           SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
		   SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			
		   SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
		   /**
			* 1. In Set up Functional Access, verify that the Low Value cluster is shown with an expand sign.
			*/

			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).
					waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");

			/**
			* 2. Locate International Payment ILV and mark team as expanded.
			*/
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// The pause lets the expanded Low Value group render before the visibility checks
			// below.
			Platform.sleep(Log.giAutomationShortTO);
			// Each group is expanded only if its link is visible, and each expansion is followed
			// by a check that all seven labels are present.
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible())
					{			
			
		     Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
			SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
			Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true); 			}
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible())
			{

			/**
			 * 3. Locate Debits team and mark it as expanded.
			 */

		Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
		// Debits is expanded because the subtypes ticked next all sit under Low Value >> Debits.
		SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
			 Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true); 
			}			     
			
			/**
			 * 4. Un Mark all the checkboxe and mark only View Payment, Delete Payment, Create/Edit Repetitive Payment, 
			 * 
			 * View Template, Create/Edit Template, Delete Template
			 */
			Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPDebits);
			
	
			// Gives the page time to reflect the cleared checkboxes before individual ones are
			// ticked.
			Platform.sleep(Log.giAutomationPause2TO);
			// Ticking these six leaves non-repetitive create/edit unticked under Debits, so the
			// test runs with repetitive create/edit only.
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPDebits, 
					SAM_Companies_Users.sPaymentsView).check();
			
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPDebits, 
					SAM_Companies_Users.sPaymentsDelete).check();
			
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPDebits, 
					SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPDebits, 
					SAM_Companies_Users.sTemplateView).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPDebits, 
					SAM_Companies_Users.sTemplatesCreateEdit).check();
			Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, 
					SAM_Companies_Users.sIPDebits, 
					SAM_Companies_Users.sTemplatesDelete).check();
			// Saved and logged out before the banking login so that the new entitlements apply to
			// that session.
			SAM_Companies_Users.saveEntitleUserSettings();
			SAMCommon.logoutSAM();
			Log.startTestCase(sTestName + " - Logging into UOB and creating an ILV template.");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			International_ILV_Templates.navigateToILVTemplate();
			// The template is built from both the template and recipient maps with status New.
			International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo, hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			
			
			Log.startTestCase(sTestName+" - Create an ILV Payment from Template.");
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			
			Platform.sleep(Log.giAutomationShortTO);
			// A template missing from the search results and a missing selection checkbox each go
			// to the error handler, and the payment steps are skipped.
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO))
			{
				Log.logScriptInfo("Successfully found the template: "+hmILVTemplateInfo.get("TemplateName"));
				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
				{
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();
					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					
	 	 		    // Index 1 targets the first recipient row, whose amount and reference come
	 	 		    // from the template data row.
	 	 		    International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
		 	 	    International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));
				     International_ILV_Payments.previewAndSubmitPayment(true);
				     
				     OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
			 	
				     // The payment number is taken from the success message because the later
				     // steps look the payment up by that number.
				     sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

				     Log.startTestCase(sTestName+" - View and verify the ILV Payment from Template.");
				     // Here the search uses the lower-cased form of sTableAll, while the delete
				     // below passes it unchanged.
				     Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(),sCreatedPaymentNumber);
				     Browser.click(sCreatedPaymentNumber);
				     // The Delete button becoming visible is used as the sign that the payment
				     // detail page has loaded.
				     ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				     Log.altVerify(true, Browser.textExists(International_ILV_Payments.sILVPayment), "View "+International_ILV_Payments.sILVPayment+"is present.");

				     
				     Log.startTestCase(sTestName+" - Delete and Verify the ILV Payment.");
				     // Deletes the same payment that was just viewed, located again by its number.
				     International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll,sCreatedPaymentNumber, "");
				     OBCommon.verifySuccessfulSubmit("Succesfully deleted payment:"+sCreatedPaymentNumber);
				}
				else
					Log.errorHandler("'Template Center' checkbox is not available on the screen");
			}
			else
				Log.errorHandler("Error in creating a template: Template not found on search");
				
		} catch (Exception e) {
			// Any exception from either the SAM or the banking steps is logged together with the
			// one message.
			Log.errorHandler("Error in verifying that user can create, view, edit and "
					+ "Delete Repetitive ILV payments by selecting suitable subtypes under Low Value>>Debits in user functional entitlement.", e);
		} finally {
			// Runs on success or failure: it logs out of banking, logs into SAM and gives the
			// first corporate user full entitlement again.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	
	/**
	 * Logs into SAM, applies the low-value feature parameters and submits them, updates the
	 * company's class-of-service settings, then logs out.
	 */
	public static void setFeatureEnablementandCOSSettings()
	{
		try{

			/**
			 * Load test data for Feature enablement parameter
			 */
			hmSetFeatueEnable =   Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, 
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			

			/**
			 * Load test data for Update COS Settings 
			 */
			hmCOSDetails =   Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, 
					sTESTDATA_COS_SHEETNAME, 19);
			// The company ID from the spreadsheet is replaced with the configured corporate ID, so
			// the class-of-service update applies to the company of the user under test.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			/**
			 * Login SAM application with SAM Admin crendentials
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			/**
			 * Configure parameter for ILV payment logging payment
			 */
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);

			/* Preview and submit changes */
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			/**
			 * Update COS settings
			 */
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Logout from SAM
			SAMCommon.logoutSAM();

		} catch(Exception e){
			// Failures are logged and swallowed, so the caller continues even if SAM was left
			// logged in.
			Log.errorHandler("Error in setting feature enablement.", e);
			}
	}

	/**
	 * Closes the log after each test; the browser and SAM state are handled by the test's own
	 * finally block.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
