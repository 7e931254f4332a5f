/*
 * Runs two checks in one JUnit test against the low value credits entitlement. In each case,
 * feature parameters are configured, the corporate user's functional access is reset, and the user
 * is then granted only payments view (first case) or only payments delete (second case). Each
 * time, the create low value payment link must stay hidden. Both cases reuse static helpers from
 * the debits script, and each sits in its own try, so a failure in the first is logged and the
 * second still runs. Only the second try's finally restores full entitlement, after the last case.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete {
	//Test Data Path for company search
	public static String sTESTDATA_FILENAME_SEARCHCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SEARCHCOMP = "CompanyDetails";
	
	//Test Data Path for feature enablement params
	public static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	//Test Data Path for Payment sheet
	public static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	public static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	public static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";


	//Variables for storing data into map.
	public static Map<String, String> hmSearchComp, hmLowValParam, hmCOS, hmILVPaymentInfo, hmILVRecipientInfo, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement;
	/**
	 * 1 selects credits and 2 debits when passed to the shared entitlement helpers; this test
	 * passes only iCredit.
	 */
	public static int iCredit = 1, iDebit = 2;
	public static String sAllAccessCOS = "All Access COS", sCreatedPaymentNumber;
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));

	@Before
	public void setUp() throws Exception {
		// The Log globals are set before Log.initialize so the run is labelled; the test area is
		// the project path plus the class name with dots replaced by backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to set Functional access to the users ";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("ILV Credit Payments");
		Log.initialize();
		// Properties load before the browser starts because each login reads corporate id, user
		// and password from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**----------------------------------------------------------------------------------------------------------------------
	Script Name:ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete
	GBS ID - 39028 UOB_(ILV)_Functional_Entitlement_Credits_Payments - View, Delete 
	Description:This script will verify setting view and delete payments entitlement for international low value credits feature. 
	----------------------------------------------------------------------------------------------------------------------*/
	@Test
	public void testILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete() {
		Log.startTestCase("TC.NO:1 - GBS-39028_UOB_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits");
		try {
			Log.startTestCase("Verification 1:Set Feature enablement Params ");
			// Sequence for each case: configure parameters, log in, reset credits functional
			// access, log in again, grant a single entitlement, log in once more and check the
			// menu.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.configureFeatureEnablementParams();
			Log.startTestCase("Verification 2: Set Functional Access to the user");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			
			Log.startTestCase("Verification 3: Set Functional Entitlements");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Only payments view is granted, so the user holds no create right for low value
			// credits.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.setFunctionalEntitlementCreditDebitPmnts(iCredit,SAM_Companies_Users.sPaymentsView);
			
			Log.startTestCase("Verification 4: Verify if the Low Value ");	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The Payments menu is hovered only if it is showing; the check then expects the
			// create low value link to be absent, since view alone does not allow creation.
			if(BasicAchPayment.lnkPayments().isVisible()){
				BasicAchPayment.lnkPayments().hover();
			}
			Log.altVerify(true, !International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), "Low value payments is not visible under create international payments section");
		} catch (Exception e) {
			// A failure in the first case is logged and execution continues into the second case,
			// which repeats its own setup from the start.
			Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Payments - View_IT1_ILVDebits", e);
		}
		Log.startTestCase("TC.NO:2 - GBS-39028_UOB_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits");
		try {
			Log.startTestCase("Set feature Enablement params");
			// Configuration and reset are repeated so the second case does not depend on the state
			// the first case left.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.configureFeatureEnablementParams();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.resetSetUpFunctionalAccess(iCredit,SAM_Companies_Users.sIPCredits);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("Set Functional access to the user");
			// Only payments delete is granted; as with view, the create link must stay hidden.
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.setFunctionalEntitlementCreditDebitPmnts(iCredit, SAM_Companies_Users.sPaymentsDelete);

			Log.startTestCase("Verify if the low value link is present under Payments tab");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			if(BasicAchPayment.lnkPayments().isVisible()){
				BasicAchPayment.lnkPayments().hover();
			}
			Log.altVerify(true, ! International_ILV_Payments.lnkCreateLowValuePayment().isVisible(), "Low value payments is not visible under create international payments section");

			// Boolean flags and the "Full" level go to SAMCommon.sam_Settings with the first
			// corporate user and the six maps; that method decides which settings each flag
			// selects.
			SAMCommon.sam_Settings(true, true,false, false, false, false, false, true,
					UOBSetup.gsUOBCorpFirstUser, "Full", hmCmpyEditSetgs, 
					hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,
					hmBillandPaySetgs, hmUserCustomEntitlement);
		} catch (Exception e) {
			Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Payments - Delete_IT1_ILVDebits", e);
		}finally {
			// Runs after the second case whether it passed or not: logs out of the app, then
			// restores full entitlement through SAM so later scripts start with full access.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes logging after the test, pairing with Log.initialize in setUp.
		Log.terminate();
	}
}
