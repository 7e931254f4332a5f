/*
 * Runs a chain of Basic ACH steps as one JUnit test. In SAM it applies COS defaults, switches the
 * company to Basic ACH and grants full entitlements. In online banking it then creates an
 * individual recipient and a business recipient through the recipient page elements this class
 * inherits. Next it creates two payments and two templates. Finally it returns to SAM to set
 * functional access, create a user group and assign it. Spreadsheet rows fill the map fields, and
 * some maps are reused and changed between steps, so the order of the steps matters.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Extends RecipientPage, which supplies the recipient form elements such as btnAddRecipient, plus
 * the flag and sFirstRecipientName fields used in createRecipient.
 */
public class Performance_BasicACHPayment extends RecipientPage {

	/**
	 * File and sheet for the COS settings row, which is read at the start of the test.
	 */
	final String sTESTDATA_CONFIGURE_COS_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_SHEET_NAME = "COSSettings";

	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";

	/**
	 * Entitlement data file and sheet. Row 2 is used for the Full Access step in Test_05.
	 */
	static final String sUserEntitlements_DATA_FILE = "CreateUser";
	static final String sUserEntitlements_Sheet = "CustomFuncEntitlements";
	
	// names of file to read for data
	String sBASIC_ACH_PAYMENTS = "BASIC_ACH_PAYMENTS";
	String sPayAnInd_sBASIC_ACH_PAYMENTS = "PayAnInd";

	String sRecipientSearch = "RecipientSearch";
	String sRecipientList_RecipientSearch = "Recipient List";

	/**
	 * Menu and link texts that are passed in pairs to navigateTo_Basic_ACHPayment.
	 */
	String sCreateACHPayments = "Create ACH Payments";
	String sPay_an_Individual = "Pay an Individual";
	String sPay_a_Business = "Pay a Business";
	String sManage = "Manage";
	String sMasterRecipientList = "Master Recipient List";

	/**
	 * Map keys that are overwritten on the shared payment and template maps to change the payee
	 * type and give each template a new name.
	 */
	String sPaymentType = "paymentType";
	String sTemplateName = "templateName";

	// Map data
	Map<String, String> hmCOSSettings;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmUserEntFuncAccess;
	Map<String, String> hmCustomUserGroup;
	Map<String, String> hmRecipientData;
	Map<String, String> hmCreateBasicACHPayment;
	Map<String, String> hmCreateBasicACHTemplate;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test verifies create new Basic ACH Payment & create new ACH template functionality.";
		Log.gsScriptAuthor = "Taylor Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Basic ACH Functionality with existing Recipient types");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPerformance_BasicACHPayment() throws Exception {

		try {
			// The COS row is loaded first. It is applied now, then changed to User Groups and
			// applied again in Test_06.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_FILE_NAME, sTESTDATA_CONFIGURE_COS_SHEET_NAME, 1);
			// ================= Precondition Start
			// =================================================
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			// Basic ACH mode and full entitlements are set in SAM before the online banking login,
			// so the later steps run with these settings in place.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);

			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser); // add
																			// required
																			// entitlements

			hmRecipientData = Excel.getXlsRowContentAsMap(sRecipientSearch,
					sRecipientList_RecipientSearch, 1);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Both recipients come from the same spreadsheet row. createRecipient adds a random
			// number to the name, so the two calls usually give different names.
			createRecipient(hmRecipientData, true); // Precondition create PayAnInd Recipient
			createRecipient(hmRecipientData, false); // Precondition create Business Recipient

			// ================= Precondition End
			// =================================================

			try {

				// The inner try separates the test steps from the preconditions. A failure here is
				// logged, and the remaining steps are skipped.
				Log.startTestCase("Test_01_Create Basic ACH payment of type Pay an Individual");
				hmCreateBasicACHPayment = Excel.getXlsRowContentAsMap(sBASIC_ACH_PAYMENTS, sPayAnInd_sBASIC_ACH_PAYMENTS, 1);
				// Template is set to N before the first payment. Test_02 reuses this same map with
				// only paymentType changed to Pay a Business.
				hmCreateBasicACHPayment.put("Template", "N");
				BasicAchPayment.navigateTo_Basic_ACHPayment(sCreateACHPayments, sPay_an_Individual);
				BasicAchPayment.payment(hmCreateBasicACHPayment,hmRecipientData);

				Log.startTestCase("Test_02_Create Basic ACH payment of type Pay a Business");
				BasicAchPayment.navigateTo_Basic_ACHPayment(sCreateACHPayments, sPay_a_Business);
				hmCreateBasicACHPayment.put(sPaymentType, sPay_a_Business);
				BasicAchPayment.payment(hmCreateBasicACHPayment,hmRecipientData);

				Log.startTestCase("Test_03_Create Basic ACH template of type Collect from Business");
				hmCreateBasicACHTemplate = Excel.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE", "Collect_from_Biz", 1);
				// From here on, hmRecipientData holds the template recipient row, which replaces
				// the recipient search row used for the payments.
				hmRecipientData = Excel.getXlsRowContentAsMap("BASIC_ACH_TEMPLATE", "Recipient", 1);
				// "temp_" plus a date-based random value names each template. Test_04 reuses this
				// map with paymentType and templateName replaced.
				hmCreateBasicACHTemplate.put(sTemplateName, "temp_"	+ Randomize.genDateBasedRandVal());
				BasicAchTemplate.createBasicAchTemplate(hmCreateBasicACHTemplate, hmRecipientData);

				Log.startTestCase("Test_04_Create Basic ACH template of type Pay an Individual");
				hmCreateBasicACHTemplate.put(sPaymentType, "Pay an Individual");
				hmCreateBasicACHTemplate.put(sTemplateName, "temp_"+ Randomize.genDateBasedRandVal());
				BasicAchTemplate.createBasicAchTemplate(hmCreateBasicACHTemplate,hmRecipientData);

				Log.startTestCase("Test_05_Banking SAM Maintance_Individual User_All Accounts, FULL functional access.");
				// Logs back into SAM after the online banking steps, because the access and group
				// changes below are made there.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sUserEntitlements_DATA_FILE, sUserEntitlements_Sheet, 2);
				SAMCompany.searchAndViewCompany();
				SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess,UOBSetup.gsUOBCorpFirstUser, "Full Access");

				Log.startTestCase("Test_06_Banking SAM Maintance_set group access");
				hmCustomUserGroup = Excel.getXlsRowContentAsMap("CreateUserGroup", "CustomGroup", 4);
				// A random alphanumeric name separates each run's group. The same value is read
				// back from the map to assign the group to the user.
				hmCustomUserGroup.put("GroupName",Randomize.genAlphaNumeric(6, 8));
				// The shared COS map is switched to User Groups and applied again before the group
				// pages are opened.
				hmCOSSettings.put("UserSetupType", "User Groups");
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
				SAMUser.navigateToManageUserGroupInSAM();
				SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnCreateGrp().click();
				SAM_Companies_Users.createUserGroupEntitlement(hmCustomUserGroup);
				SAMUser.assignGroupToUser(UOBSetup.gsUOBCorpFirstUser,hmCustomUserGroup.get("GroupName"));

			} catch (Exception e) {
				Log.errorHandler("Error while executing tests ", e);

			}

		} catch (Exception e) {
			// Catches failures from the precondition block. Errors from the test steps are handled
			// first by the inner catch.
			Log.errorHandler("Error while executing test preconditions", e);

		}

	}

	/*
	 * Description : This method is used to create recipient of payee type of
	 * payment.
	 */
	private void createRecipient(Map<String, String> hmRecipientSearch,
			boolean bPayAnIndividual) throws Exception {

		try {
			// Opens the Master Recipient List under Manage and starts a new recipient. Waiting for
			// Continue confirms that the form has appeared.
			BasicAchPayment.navigateTo_Basic_ACHPayment(sManage,sMasterRecipientList);
			btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnAddRecipient().click();
			btnContinue().waitForVisibility(Log.giAutomationLongTO);

			// creating random name for recipient
			tfCreateRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Random rad = new Random();
			// Appends a random number from 0 to 999998 to the row's Recipient Name; for example,
			// Acme with 42 gives Acme42.
			String sRecipientName = hmRecipientSearch.get("Recipient Name") + rad.nextInt(999999);

			// Only a call made while the inherited flag is true stores its name in
			// sFirstRecipientName and clears the flag. Later calls leave the first stored name
			// unchanged.
			if (flag) {
				sFirstRecipientName = sRecipientName;
				flag = false;
			}
			tfCreateRecipientName().setText(sRecipientName);
			chkRecipientType().waitForVisibility(Log.giAutomationLongTO);
			chkRecipientType().click();
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();

			// An individual recipient gets only the Pay an Individual checkbox. A business
			// recipient needs the Business radio button first, and then both Collect from Business
			// and Pay a Business are checked.
			if (bPayAnIndividual) {
				BasicAchRecipient.chkPayAnIndividual().waitForVisibility(Log.giAutomationLongTO);
				BasicAchRecipient.chkPayAnIndividual().check();
			} else {
				BasicAchRecipient.rbBusiness().waitForVisibility(Log.giAutomationLongTO);
				BasicAchRecipient.rbBusiness().click();
				BasicAchRecipient.chkCollectFromBusiness().waitForVisibility(Log.giAutomationLongTO);
				BasicAchRecipient.chkCollectFromBusiness().check();
				BasicAchRecipient.chkPayABusiness().waitForVisibility(Log.giAutomationLongTO);
				BasicAchRecipient.chkPayABusiness().check();

			}
			tfRecipientID().waitForVisibility(Log.giAutomationShortTO);
			tfRecipientID().setText(hmRecipientSearch.get("Recipient ID"));
			lstAccountType().selectByLabel(hmRecipientSearch.get("Account Type"));
			tfAccountNumber().setText(hmRecipientSearch.get("Account Number"));
			btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
			btnFullBankList().click();
			// The full bank list opens in a frame. The driver switches into it to select a bank,
			// then back to the main page, and the sleep lets the page settle before preview.
			OBCommon.switchToframe();

			btnFullBankListSelect().waitForVisibility(Log.giAutomationLongTO);
			btnFullBankListSelect().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);

			btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewRecipient().click();
			btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipient().click();
			// Waiting for Add Recipient again marks the return to the list after submit, so the
			// next call starts from that page.
			btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);

		} catch (Exception e) {
			// Errors are logged and not rethrown, so the test moves on to the next recipient or to
			// the payment steps.
			Log.errorHandler("Error occoured while executing createRecipient",e);

		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
