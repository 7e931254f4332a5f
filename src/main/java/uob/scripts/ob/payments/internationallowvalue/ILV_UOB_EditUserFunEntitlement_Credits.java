/*
 * Checks in the browser that a user holding a single ILV credit entitlement, first view and then
 * delete, is not offered the create low value payment link. setUp fills the shared Log fields,
 * starts logging, loads the UOB properties and starts the browser. The test then runs two cases
 * that follow one pattern. Feature parameters are configured, credit access is reset and one
 * entitlement is granted through helpers on ILV_UOB_EditUserFunEntitlements_Debits, and after a
 * new login the Payments menu is checked for the link. Each case has its own try block, so a
 * failure is logged and the next case still runs, and tearDown closes the log.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SAM_Companies_Users;

/**
 * @description : Sets ILV credit functional entitlements (view, delete) on the user and verifies
 * that creating a low value payment is not offered with them.
 */

public class ILV_UOB_EditUserFunEntitlement_Credits {

	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	public static String sTESTDATA_ILV_FILENAME="ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME ="LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	public static Map<String, String> hmSearchComp;
	public static Map<String, String> hmLowValParam;
	public static Map<String, String> hmCOS;
	public static Map<String, String> hmILVPaymentInfo;
	public static Map<String, String> hmILVRecipientInfo;

	/**
	 * The value 1 is passed to the shared entitlement helpers to pick the credit section, and 2 is
	 * declared for debits.
	 */
	public static int  iCredit = 1, iDebit = 2;
	public static String sAllAccessCOS = "All Access COS";
	public static String sCreatedPaymentNumber;

	/**
	 * Names of the seven payment and template functional access items, built from constants on
	 * SAM_Companies_Users.
	 */
	public static ArrayList<String> sFunctionalAccess = 
			new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,
					SAM_Companies_Users.sPaymentsDelete,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit,
					SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView,
					SAM_Companies_Users.sTemplatesCreateEdit,
					SAM_Companies_Users.sTemplatesDelete));
	/**
	 * Setup for the test
	 */

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set " ;
		Log.gsScriptAuthor = "Sample Author";
		// Dots in the class name become backslashes, so a name such as uob.scripts.ob.payments.X
		// maps to uob\scripts\ob\payments\X under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("ILV Credit Payments");

		Log.initialize();

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testILV_UOB_EditUserFunEntitlements(){

		Log.startTestCase("TC.NO:1 - GBS-39028_UOB_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits");
		try{
			ILV_UOB_EditUserFunEntitlements_Debits.configureFeatureEnablementParams();
			// A login comes before each admin helper call, so each helper starts from a signed-in
			// session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits.setFunctionalEntitlementCreditDebitPmnts(iCredit,SAM_Companies_Users.sPaymentsView);
			// The user logs in again before the check, so the menu is loaded after the entitlement
			// change instead of coming from the earlier page.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Hovering opens the Payments menu, where the create low value link would appear. If
			// Payments is not visible, the check runs without the hover.
			if(BasicAchPayment.lnkPayments().isVisible())
				BasicAchPayment.lnkPayments().hover();
			// The expected value true is compared with the negated visibility, so this passes only
			// when the link is absent.
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(),
					"Low value payments is not visible under create international payments section");
		

		}catch(Exception e){
			// The error is logged and not rethrown, so case 2 still runs after a failure here.
			Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits", e);
		}

		Log.startTestCase("TC.NO:2 - GBS-39028_UOB_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits");
		try{
			// Case 2 repeats the whole setup from the start and grants delete instead of view.
			ILV_UOB_EditUserFunEntitlements_Debits.configureFeatureEnablementParams();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits.setFunctionalEntitlementCreditDebitPmnts(iCredit,SAM_Companies_Users.sPaymentsDelete);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if(BasicAchPayment.lnkPayments().isVisible())
				BasicAchPayment.lnkPayments().hover();
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(),
					"Low value payments is not visible under create international payments section");
			// After the check, the reset helper is called again, this time with the debit section
			// constant.
			ILV_UOB_EditUserFunEntitlements_Debits.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPDebits);

		}catch(Exception e){
			Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
