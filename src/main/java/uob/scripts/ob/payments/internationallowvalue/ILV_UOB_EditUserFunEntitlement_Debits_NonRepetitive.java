/*
 * Runs a UI test that limits a corporate user's international low value debit rights to
 * non-repetitive create/edit, then creates and submits such a payment as that user. The test
 * method loads spreadsheet rows into the shared static maps, applies feature settings through
 * another test class, and resets and grants debit functional access. It then logs in again, checks
 * the low value payment link, creates the payment, finds it in the payment center and submits it.
 * A finally block restores full entitlement through SAM, so the user ends with full access even
 * when a step fails. The static helpers read the same static maps and write the created payment
 * number.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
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
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive
{

	/**
	 * Workbook and sheet names passed to Excel lookups; each pair names a workbook and one sheet
	 * in it.
	 */
	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment"; 
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient"; 
	
	public static String sTESTDATA_ILV_FILENAME_TEMPLATE = "ILVTemplateUOB";
	public static String sTESTDATA_ILV_SHEETNAME_TEMPLATE = "ILVTemplate"; 
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME_TEMPLATE = "ILVTempRecipient"; 
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos"; 
	
	// Maps to hold last Used details - UOB
	public static Map<String,String> hmSearchComp;
	/**
	 * Static maps are shared with the helper methods, so a helper sees whatever row the last
	 * caller loaded.
	 */
	public static Map<String,String> hmLowValParam ;
	public static Map<String,String> hmCOS;
	public static Map<String,String> hmILVPaymentInfo;
	public static Map<String,String> hmILVRecipientInfo;
	public static Map<String,String> hmILVTemplateInfo;
	public static Map<String,String> hmSetFeatueEnable;
	public static Map<String,String> hmCOSDetails;

	public static Map<String, String> hmCmpyEditSetgs;
	public static Map<String, String> hmCOSDefaultSetgs;
	public static Map<String, String> hmCOSFunctAccess;
	public static Map<String, String> hmFeatueEnblSetgs;
	public static Map<String, String> hmBillandPaySetgs;
	public static Map<String, String> hmUserCustomEntitlement;

	public static String sAllAccessCOS = "All Access COS";
	/**
	 * Holds the payment number from creation, then the number read from the success message after
	 * submit.
	 */
	public static String sCreatedPaymentNumber;



	/**
	 * Seven payment and template permission names from SAM_Companies_Users, gathered in one list.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,SAM_Companies_Users.sPaymentsDelete,SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit,SAM_Companies_Users.sTemplateView,SAM_Companies_Users.sTemplatesCreateEdit,SAM_Companies_Users.sTemplatesDelete));

	/**
	 * Record status passed to template creation in createSearchAndVerifyILVTemplate.
	 */
	private static String sRecStatus="New";
	/**
	 * Selectors for the credit or debit subsection, passed to the reset and expand calls; this
	 * test always passes iDebit.
	 */
	public static int iCredit = 1;
	public static int iDebit = 2;



	/**
	 * Runs before each test to name the log, load properties and open the browser; Browser.start
	 * comes last so logging is ready first.
	 */
	@Before
	public void setUp() throws Exception
	{                      
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional access to the users ";
		Log.gsScriptAuthor = "Alex Tester";
		// Turns the dotted class name into a backslash path under the project path, so
		// "uob.scripts.ob" becomes "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Debit Payments");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();

	}
	@Test
	public void ILV_UOB_EditUserFunEntitlement_Debits_NonRepAndRep()
	{
		Log.startTestCase("TC.NO:3 - GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits");
		try
		{
			// Reads row 109 of the payment sheet and row 28 of the recipient sheet as
			// column-to-value maps.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);		
			// Appends a date-based random value to the recipient name so each run creates a
			// distinct recipient.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);


			Log.startTestCase("Verification 1:Set Feature Enablement Params ");
			// Feature enablement and COS settings must be in place before the user's functional
			// access is changed.
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.setFeatureEnablementandCOSSettings();
			Log.startTestCase("Verification 2:Set Functional Access");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Clears debit functional access first, so the next call grants only non-repetitive
			// create/edit on a known baseline.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iDebit, SAM_Companies_Users.sIPDebits);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.setFunctionalEntitlementCreditDebitPmnts(iDebit,SAM_Companies_Users.sNonRepPaymentsCreateEdit);


			Log.startTestCase("Verify if Low value link is present under payments tab");
			// Logs in again before the Payments tab check, which then runs under the newly set
			// access.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if(BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationNormalTO))
			{
				BasicAchPayment.lnkPayments().click();
			}
			// Waits a fixed time whether or not the Payments link appeared, then checks the create
			// link without waiting further.
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerify(true, International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), "Low value payments visible under create international payments section");

			

			Log.startTestCase("Create Non repititve Payment");
			sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo,hmILVRecipientInfo);
			International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);

			// Searches the All table by payment number; the table name is lower-cased before it is
			// passed in.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
			Browser.click(sCreatedPaymentNumber);

			International_ILV_Payments.previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
			// Replaces the creation number with the one shown after submit.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			
		}

		catch(Exception e)
		{
			// Exceptions are logged rather than rethrown, so the finally block still runs.
			Log.errorHandler("Error occured in GBS-39029_UOB_Functional_Entitlement_Debits_Non Repetitive Payments - Create/Edit_IT1_ILVDebits", e);
		}
		finally
		{
			// Logs out of online banking before the SAM login, then restores full entitlement so
			// later tests do not inherit the narrowed access.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);

			SAMCommon.logoutSAM();	

		}



	}
	/**
	 * Opens the first corporate user's functional access page from the admin pages and checks
	 * three low value debit boxes: repetitive create/edit, template create/edit and template
	 * delete. Clicks that find no visible button are skipped, and any exception is logged, not
	 * thrown.
	 */
	public static void setFunAccessUser() 
	{
		try 
		{

			Admin_ManageUsers.navigateToAdminPage(Admin_ManageUsers.lnkUsers());

			// Navigate to user
			if(Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationLongTO))
			{
				Admin_ManageUsers.lnkUser(UOBSetup.gsUOBCorpFirstUser).click();
			}
			// Pauses briefly after the edit button appears and before clicking it.
			if(Admin_ManageUsers.btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)){
				Platform.sleep(Log.giAutomationShortTO);
				Admin_ManageUsers.btnEditUserViewUser().click();
			}

			SAM_Companies_Users.navigateToEntitleUserPage();

			// Waits for the Save button only as a sign that the access page has loaded; the save
			// used later is a different button.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, 
					SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			// Expands the debit subsection only if its link is visible; otherwise the checkboxes
			// are used as they are.
			if(SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible())
			{
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
			}

			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sRepPaymentsCreateEdit).check();
			
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplatesCreateEdit).check();
			
			Admin_ManageUsers.chkSubPmntUserFuncAccess(SAM_Companies_Users.sIPLowvalue, SAM_Companies_Users.sIPDebits, SAM_Companies_Users.sTemplatesDelete).check();
			
			
			if(Admin_ManageUsers.btnSaveEdtFunAccess().isVisible()){
				Admin_ManageUsers.btnSaveEdtFunAccess().click();
			}
			
			// Waits a fixed time after saving, then submits only if the submit button is visible.
			Platform.sleep(Log.giAutomationNormalTO);
			if(Admin_ManageUsers.btnSubmitUserEntitleUser().isVisible()){
				Admin_ManageUsers.btnSubmitUserEntitleUser().click();
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in setFunAccessUser", e);
		}
	}



	/**
	 * Creates a template from hmILVTemplateInfo and hmILVRecipientInfo, searches for it by
	 * TemplateName, and turns it into a payment. Both maps must be loaded before the call; a
	 * missing map or key raises an exception, which is logged and swallowed.
	 */
	public static void createSearchAndVerifyILVTemplate()
	{
		try
		{
			International_ILV_Templates.navigateToILVTemplate();
			International_ILV_Templates.createILVTemplate(sRecStatus, hmILVTemplateInfo, hmILVRecipientInfo);
			International_ILV_Templates.verifySubmitBtnClick();
			International_ILV_Templates.navigateAndSearchILVTemplate(hmILVTemplateInfo.get("TemplateName"));
			Platform.sleep(Log.giAutomationShortTO);
			// Payment creation from the template runs only if the name appears on the page and the
			// select checkbox becomes visible; otherwise the method ends quietly.
			if(Browser.validateTextExists(hmILVTemplateInfo.get("TemplateName"), Log.giAutomationShortTO))
			{
				Log.logScriptInfo("Successfully found the template: "+hmILVTemplateInfo.get("TemplateName"));

				if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
				{
					International_ILV_Templates.chkSelectTemplate().check();
					International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Templates.btnCreatePayment().click();

					International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
					// Fills amount and reference for recipient row 1 only; other rows keep the
					// template's values.
					International_ILV_Payments.tfRecipientAccAmount(1).setText(hmILVTemplateInfo.get("RecipientAcctAmount"));
					International_ILV_Payments.tfTransacReference(1).setText(hmILVTemplateInfo.get("RecipientTransCrossRef"));

					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit("Suucessfully created payment from Template");
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

				}
			}

		}

		catch(Exception e)
		{
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	


	/**
	 * Closes the log after each test; the browser is not closed here.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

}
