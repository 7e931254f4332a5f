package uob.scripts.ob.payments.ach.Recipients;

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
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * JUnit test that switches SAM feature enablement parameters between two states and checks which
 * recipient-type checkboxes the Create Recipient screen offers in each state.
 */
public class Payments_ManageRecipient_VerifyACHDomesticCheckBoxPresense {

	// Global Variables

	public static String	sIATInternational								= "IATInternational";

	public static String	sIATDomestic									= "IATDomestic";

	public static String	sChildSupportPayment							= "ChildSupportPayment";

	public static String	sWireRecipient									= "WireRecipient";

	public static String	sOrderingCustomer								= "OrderingCustomer";

	public static String	sTestCases										= "TestCases";

	/**
	 * Null until the finally block in testManageRecipient assigns it. The setup methods take it as
	 * an argument but load their own rows from the sheet before using it.
	 */
	public static Map<String, String>	hmFeatureEnablementParam;

	public static Map<String, String>	hmRecipientTypes;

	public static Map<String, String>	hmRecipientData;

	// Test Case Specific Variables

	public static final String		sTESTDATA_MANAGERECIPIENT_FILENAME						= "ManageRecipient";
	/*
	 * SAMSettingsUSACHandUSWire sheet
	 */
	public static final String	sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME				= "SAMSettingsUSACHandUSWire";
	
	/*
	 * RecipientTypes  sheet
	 */
	public static final String	sTESTDATA_RECIPIENTSTYPE_SHEETNAME						= "RecipientTypes";
	
	/*
	 * DataReqForCreatingRecipient sheet
	 */
	public static final String	sTESTDATA_RECIPIENTDATA_SHEETNAME						= "DataReqForCreatingRecipient";

	public static String	sTC1Description								= " This Test Case is to Verify that,On Create Recipient Screen,ACH Domestic Recipient Option/Checkbox  should not be displayed as Recipient Type & other 3 Options/Checkboxes should get displayed. ";

	public static String	sTC2Description								= " This Test Case is to Verify that,On Create Recipient Screen,ACH Domestic Recipient Option/Checkbox  should  be displayed as Recipient Type & other 3 Options/Checkboxes should not  get displayed. ";

	@Before
	public void setUp() throws Exception {
		// The name feeds the test area path below. For example, "uob.scripts.ob.X" becomes project
		// path + "uob\scripts\ob\X".
		Log.gsScriptName = getClass().getName().toString();// Identify the
															// scriptName.
		Log.gsScriptDescription = "Tests include steps to verify the payment Create Recipient Type chkBoxes ";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Testing - Manage Recipient");
		Log.initialize();

		// Loaded before any login, because every login call reads the UOBSetup corp and SAM
		// credentials.
		UOBSetup.loadUOBProperties();

		Browser.start(); // Open a new browser
	}

	@Test
	public void testManageRecipient() throws Exception {
		// Test Case 1:- Disable All USWire,USACH Payment Types In Feature
		// Enablement Parameters Except IAT-International And Provides Full User
		// Entitlements

		Log.startTestCase(
				"Test Case 1:- 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewACH PaymentTypes (not all)AlongWithIAT-InternationalPayment_GBS-38474"
						+ "Disable All USWire,USACH Payment Types In Feature Enablement Parameters Except IAT-International And Provides Full User Entitlements");
		// Each phase has its own try block, so an exception here goes to Log.errorHandler instead
		// of propagating straight out of the test.
		try {
			// Update Feature Enablement Parameters And Provide Full
			// Entitlements To First User Of Company
			disableAllPaymentTypeExceptIATInternational_And_FullUserEntitlement(hmFeatureEnablementParam);
		} catch (Exception e) {
			Log.errorHandler(
					"Error in script testManageRecipient() While Setting Feature Enablement Parameters And Providing Full User Entitlements",
					e);
		}

		// Test Case 2:- Verify ACH Domestic CheckBox Should Not Be Displayed
		// And Other 3 CheckBoxes Should Be Displayed
		Log.startTestCase(
				"Test Case 1:- 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableFewACH PaymentTypes (not all)"
						+ "AlongWithIAT-InternationalPayment_GBS-38474"
						+ "Create/Manage Recipient And Validate ACH Domestic Recipient CheckBox Not To Be Displayed ");

		try {

			// Login With Corp First User
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Rows 1 to 3 of the RecipientTypes sheet are the combinations tried while ACH
			// Domestic is hidden. Row 4 is kept for the enabled case further down.
			for(int iCountRows = 1 ; iCountRows <= 3 ; iCountRows++)
			{
			// Fetch Types Of Recipients To Be Created & Their Data From
			// Excel
			hmRecipientTypes = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_RECIPIENTSTYPE_SHEETNAME,
					iCountRows);
			// Data row 1 is read again on each pass, and then its name, ID and account number are
			// overwritten. This keeps each created recipient from clashing with earlier ones.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, 1);

			// Modify The Recipient Name,RecipientID And AccountNumber To Make
			// Them Unique Each TIme
			hmRecipientData.put("RecipientName", Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Min and max are both iMinChars, so every generated value is exactly iMinChars long.
			hmRecipientData.put("RecipientId", Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The account number gets digits only. The other two fields are alphanumeric.
			hmRecipientData.put("AccountNumber", Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Create Recipients And Validate ACH Domestic CheckBox Option Is
			// Not Presented
			CreateRecipient_VerifyACHDomRecipientsNotToDisplayExecution(hmRecipientTypes, hmRecipientData);
			}

			// Reached only if all three passes finish without an exception. Otherwise the OB
			// session is left logged in.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					"Error in script testManageRecipient() While Creating Recipient And Validating ACH Domestic CheckBox Should Not Be Displayed",
					e);
		}

		// Test Case 3:- Enable Payment Types In Feature Enablement
		// Parameters Except IAT-International
		Log.startTestCase(
				"5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474"
						+ "Enable All USWire,USACH Payment Types In Feature Enablement Parameters Except IAT-International And Provides Full User Entitlements");

		// Enabling the parameters and the Test Case 4 checks share one try block. If enabling
		// throws, the checks are skipped.
		try {
			// Update Feature Enablement Parameters
			enableAllPaymentTypeExceptIATInternational(hmFeatureEnablementParam);

			// Test Case 4:- Verify ACH Domestic CheckBox Should Be Displayed
			// And Other 3 CheckBoxes Should Not Be Displayed
			Log.startTestCase("5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllACHPaymentTypesExceptIAT-InternationalPayment_GBS-38474"
							+ "Create/Manage Recipient And Validate ACH Domestic Recipient CheckBox Only To Be Displayed");
			// Login With Corp First User
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Fetch Types Of Recipients To Be Created And Their Data From
			// Excel
			hmRecipientTypes = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_RECIPIENTSTYPE_SHEETNAME, 4);
			// Same data row as the earlier loop, with fresh random identifiers applied below.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, 1);

			// Modify The Recipient Name,RecipientID And AccountNumber To Make
			// Them Unique Each TIme
			hmRecipientData.put("RecipientName", Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmRecipientData.put("RecipientId", Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmRecipientData.put("AccountNumber", Randomize.genNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

			// Create Recipients And Validate ACH Domestic CheckBox Is To Be
			// Displayed
			createRecipient_VerifyACHDomRecipientsOnlyToBeDisplayedExecution(hmRecipientTypes, hmRecipientData);

		} catch (Exception e) {
			Log.errorHandler(
					"Error in script testManageRecipient() While Creating Recipient And Validating ACH Domestic CheckBox Only To Be Displayed",
					e);
		}

		// Update Feature Enablement Parameters
		finally {
			// Runs whether or not the cases above failed, and returns the parameters to the state
			// in rows 2 and 7.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); // Login
																					// SAM
			// Get To System---> Feature Enablement Param
			SAMSystem.navigateToFeatureEnablementParams();
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 2);
			setFeatureEnablementParameters(hmFeatureEnablementParam);
			// Rows 2 and 7 are both applied on the same page before a single submit. Swapping the
			// order changes which row is applied last.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 7);
			setFeatureEnablementParameters(hmFeatureEnablementParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		}

	}

	@After
	public void teardown() throws Exception {
		// Closes the log opened by Log.initialize in setUp.
		Log.terminate();
	}

	/**
	 * The caller must already be on the Feature Enablement Params page. The wait on the Preview
	 * Parameters button keeps fields from being set before the page has loaded.
	 */
	public static void setFeatureEnablementParameters(Map<String, String> hmFeatureEnablementParam) {
		try {
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatureEnablementParam);

		} catch (Exception e) {
			Log.errorHandler("Error while executing setFeatureEnablementParameters ()");
		}
	}

	/**
	 * Applies sheet rows 3, 1 and 2 in that order and submits once. It then gives the corp first
	 * user full approvals and entitlements, and logs out of SAM so the OB login can follow.
	 */
	public static void disableAllPaymentTypeExceptIATInternational_And_FullUserEntitlement(Map<String, String> hmFeatureEnablementParam) {
		try {

			// Login SAM

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); // Login
																					// SAM
			// Get To System---> Feature Enablement Param
			SAMSystem.navigateToFeatureEnablementParams();

			// The row order is 3, 1, 2. Each call sets fields on the same page, and nothing is
			// saved until the submit below.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 3);
			setFeatureEnablementParameters(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 1);
			setFeatureEnablementParameters(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 2);
			setFeatureEnablementParameters(hmFeatureEnablementParam);

			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// Provide Full User Approval And Entitlement
			// Search Company
			SAMCompany.searchAndViewCompany();

			// Provide Full Rights To Corp First User
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// Skipped when an earlier step throws, which leaves the SAM session open.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error Occurred In disableAllPaymentTypeExceptIATInternational_And_FullUserEntitlement() In Setting FeatureEnablement Parameters ",
					e);
		}
	}

	/**
	 * Same flow as the disable method, with rows 4, 5 and 6 and no entitlement step.
	 */
	public static void enableAllPaymentTypeExceptIATInternational(Map<String, String> hmFeatureEnablementParam) {
		try {
			// Login SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); // Login
																					// SAM
			// Get To System---> Feature Enablement Param
			SAMSystem.navigateToFeatureEnablementParams();
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 4);
			setFeatureEnablementParameters(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 5);
			setFeatureEnablementParameters(hmFeatureEnablementParam);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_MANAGERECIPIENT_FILENAME, sTESTDATA_USACHANDUSWIRESETTINGS_SHEETNAME, 6);
			setFeatureEnablementParameters(hmFeatureEnablementParam);

			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error Occurred In enableAllPaymentTypeExceptIATInternational() In Setting FeatureEnablement Parameter", e);
		}
	}

	public static void verifyRecipientTypesForPayments_ACHDomRecipientsNotToDisplay(Map<String, String> hmRecipientData,
			Map<String, String> hmRecipientType) {
		try {
			// Runs the checks only when the TestCases column equals "yes" in any case. If the
			// column is absent, get returns null and the call throws. The catch below logs that.
			if (hmRecipientType.get(sTestCases).equalsIgnoreCase("yes")) {

				// Navigate To ManageRecipient Page
				Payments_Recipient.navigateToManageRecipients();

				// Type Recipient Name Only
				Payments_Recipient.addRecipientsName(hmRecipientData);

				// Wait For Continue Button
				BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);

				// Verify That ACH Domestic CheckBox Is Not Displayed
				// But International,Wire Recipient And OrderingCustomer Are
				Log.altVerify(false, Payments_Recipient.chkACHDomRecipient().isVisible(), "DomesticRecipient CheckBox Should Not Be Visible");
				// Once the name is typed, the three non-domestic checkboxes are expected to show.
				Log.altVerify(true, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "OrderingCustomer CheckBox Should Be Visible");
				Log.altVerify(true, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "WireRecipient CheckBox CheckBox Should Be Visible");
				Log.altVerify(true, Payments_Recipient.chkACHIntRecipient().isVisible(), "InternationalRecipient CheckBox CheckBox Should Be Visible");
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in verifyRecipientTypesForPayments_VerifyACHDomRecipientsNotToDisplay()", e);
		}
	}

	/**
	 * Acts only when the IATInternational column is non-null, non-empty and "yes" in any case.
	 * Otherwise it does nothing.
	 */
	public static void createInternationalRecipient(Map<String, String> hmRecipientType, Map<String, String> hmRecipientData) {

		try {
			// Check If International Recipient Is To Be Selected
			if (hmRecipientType.get(sIATInternational) != null && !hmRecipientType.get(sIATInternational).isEmpty()
					&& hmRecipientType.get(sIATInternational).equalsIgnoreCase("yes")) {

				// Select International Recipient
				Payments_Recipient.addACHIntRecipientsInformation();

				// Wait For Preview Button
				if (Payments_Recipient.btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					// Details are filled only if the Preview button appears within the long
					// timeout. This method makes no submit call, unlike the wire and ordering
					// customer methods.
					Payments_Recipient.addCreateACHIntRecipientsInformation(hmRecipientData);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in createInternationalRecipient()", e);
		}
	}

	/**
	 * Guarded by the WireRecipient column under the same non-null, non-empty, "yes" rule. Once the
	 * details are filled, it previews and submits.
	 */
	public static void createWireRecipient(Map<String, String> hmRecipientType, Map<String, String> hmRecipientData) {

		try {
			// Check If Wire Recipient Is To Be Selected
			if (hmRecipientType.get(sWireRecipient) != null && !hmRecipientType.get(sWireRecipient).isEmpty()
					&& hmRecipientType.get("WireRecipient").equalsIgnoreCase("yes")) {

				// Select Wire Recipient
				// Click On Wire Recipient
				Payments_Recipient.addWireRecipientsInformation();

				// Fill Wire Information
				Payments_Recipient.addWireInformation(hmRecipientData);

				// Submit Recipient Information
				Payments_Recipient.previewAndSubmitRecipient();
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in createWireRecipient()", e);
		}
	}

	/**
	 * Guarded by the OrderingCustomer column under the same rule, and ends with preview and
	 * submit.
	 */
	public static void createOrderingCustomerRecipient(Map<String, String> hmRecipientType, Map<String, String> hmRecipientData) {

		try {
			// Check If OrderingCustomer Recipient Is To Be Selected
			if (hmRecipientType.get(sOrderingCustomer) != null && !hmRecipientType.get(sOrderingCustomer).isEmpty()
					&& hmRecipientType.get(sOrderingCustomer).equalsIgnoreCase("yes")) {

				// Select OrdCust Recipient
				Payments_Recipient.addOrdCustRecipientsInformation();

				// Add Ordering Customer Information
				Payments_Recipient.addOrderCustomerInformation(hmRecipientData);

				// Submit Recipient Information
				Payments_Recipient.previewAndSubmitRecipient();
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in createOrderingCustomerRecipient()", e);
		}
	}

	/**
	 * Unlike the not-to-display check, this one has no TestCases gate and no wait for the Continue
	 * button before reading visibility.
	 */
	public static void verifyRecipientTypesForPayments_VerifyACHDomRecipientsOnlyToBeDisplayed(Map<String, String> hmRecipientData,
			Map<String, String> hmRecipientType) {
		try {
			// Navigate To ManageRecipients Page
			Payments_Recipient.navigateToManageRecipients();

			// Type Recipient Name Only
			Payments_Recipient.addRecipientsName(hmRecipientData);

			// Verify Only DomesticRecipient CheckBox Is Displayed
			Log.altVerify(true, Payments_Recipient.chkACHDomRecipient().isVisible(), "DomesticRecipient Should Be Visible");
			Log.altVerify(false, Payments_Recipient.chkACHDomOrdCustRecipient().isVisible(), "OrderingCustomer Should Not Be Visible ");
			Log.altVerify(false, Payments_Recipient.chkACHDomWireRecipient().isVisible(), "WIreRecipient Should Not Be Visible");
			Log.altVerify(false, Payments_Recipient.chkACHIntRecipient().isVisible(), "INterrnationalRecipient Should Not Be Visible");

		} catch (Exception e) {
			Log.errorHandler("Error Occured in verifyRecipientTypesForPayments_VerifyACHDomRecipientsOnlyToBeDisplayed()", e);
		}
	}

	/**
	 * Keyed on the IATDomestic column. It fills the domestic recipient details but makes no submit
	 * call.
	 */
	public static void createDomesticRecipient(Map<String, String> hmRecipientType, Map<String, String> hmRecipientData) {

		try {
			// Check If Domestic Recipient Is To Be Selected
			if (hmRecipientType.get(sIATDomestic) != null && !hmRecipientType.get(sIATDomestic).isEmpty()
					&& hmRecipientType.get(sIATDomestic).equalsIgnoreCase("yes")) {

				// Select ACH Domestic Recipient
				Payments_Recipient.addACHDomRecipientsInformation();

				// Add USACH Recipient Information
				Payments_Recipient.addCreateACHDomRecipientsInformation(hmRecipientData);
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in createDomesticRecipient()", e);
		}
	}

	/**
	 * The checkbox check runs first, and then International, Ordering Customer and Wire in that
	 * order. The row's flags decide which of the three run, and any that do run use the same data
	 * map.
	 */
	public static void CreateRecipient_VerifyACHDomRecipientsNotToDisplayExecution(Map<String, String> hmRecipientType, Map<String, String> hmRecipientData)

	{
		try {
			// Verify Recipient CheckBox Types
			verifyRecipientTypesForPayments_ACHDomRecipientsNotToDisplay(hmRecipientData, hmRecipientType);

			// Create International Recipient
			createInternationalRecipient(hmRecipientType, hmRecipientData);

			// Create Ordering Customer Recipient
			createOrderingCustomerRecipient(hmRecipientType, hmRecipientData);

			// Create Wire Recipient
			createWireRecipient(hmRecipientType, hmRecipientData);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in Payments_VerifyACHDomRecipientsNotToDisplay() For Creating Other Three Recipent Types Individually", e);
		}
	}

	/**
	 * Used only after the parameters are enabled. It checks that ACH Domestic is the only checkbox
	 * shown, then creates the domestic recipient if the row asks for it.
	 */
	public static void createRecipient_VerifyACHDomRecipientsOnlyToBeDisplayedExecution(Map<String, String> hmRecipientType,
			Map<String, String> hmRecipientData) {

		try {
			// Verify Only Domestic CheckBox Should Only Be Dispalyed
			verifyRecipientTypesForPayments_VerifyACHDomRecipientsOnlyToBeDisplayed(hmRecipientData, hmRecipientType);

			// Create Domestic Recipient
			createDomesticRecipient(hmRecipientType, hmRecipientData);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in Payments_VerifyACHDomRecipientsOnlyToBeDisplayed() For Creating ACH Domestic Recipients", e);
		}
	}
}
