/*
 * Drives a browser through the create-SEPA-recipient screen to check its field validations, its
 * cancel link and successful creation, as ten numbered cases run in a fixed sequence. setUp fills
 * the log fields, starts logging and the browser, and loads the setup properties. The single test
 * method reads Excel rows into shared static maps, logs in through SAMCommon to set preconditions,
 * then logs in to the corporate app. It runs each case in its own try/catch, so a failing case is
 * logged and the next one still runs. The static verify methods each navigate to the create page,
 * fill fields from a map, submit or cancel, and check the text of the panel that appears.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Holds no instance state of its own; every helper is static and reads or writes the static maps
 * below, so the test method must load them before any helper that depends on them runs.
 */
public class CB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify {

	/**
	 * Workbook holding both the template sheet and the recipient sheet read below; row numbers are
	 * passed at each read, not stored here.
	 */
	final static String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	final static String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient";
	/**
	 * Second workbook, read only for the SetCosDetails sheet that supplies the precondition data.
	 */
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	final static String sSEPAPAYMENT_TESTSHEET ="SEPA_Payment";
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	/**
	 * Shared between the test method and the static helpers. hmSEPARecipient is replaced twice
	 * during the run, so which spreadsheet row a case sees depends on where it sits in the
	 * sequence.
	 */
	static Map<String, String> hmSEPATemplate, hmSEPARecipient,hmSEPAPayment,hmSetCosDetails;
	
	/**
	 * Runs before the test. The log fields must be set before Log.initialize so the run is
	 * recorded under this class, and the browser is started before the properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName =this.getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests To Create International SEPA Credit Transfer Recipient .";
		Log.gsScriptAuthor = "Alex Example";
		// Turns the fully qualified class name into a folder path. For example, a.b.C becomes
		// a\b\C, which is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Create International SEPA Credit Transfer Recipient Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Cases share one browser session and one login, so later cases start from wherever the
	 * previous case left the browser; each helper re-navigates to the create page to cope with
	 * that.
	 */
	@Test
	public void testCB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify() {
		// The outer catch only sees failures in the setup steps before the first case, because
		// every case has its own inner catch.
		try {
			//Initialize Testdata file parameters
			
			SEPA_Recipient.sdate = SAMCommon.getAddDate(SEPA_Recipient.iDay ,SEPA_Recipient.iMonth ,SEPA_Recipient.iYear ,SEPA_Recipient.sFormat);
			// Row 7 of the template sheet. The map is loaded here and kept in the shared field for
			// the rest of the run.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
			// Row 2 of the recipient sheet feeds cases 1 to 6, either through the shared field or
			// as the passed argument.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);
			// Row 3 of the SetCosDetails sheet supplies the preconditions applied after the
			// SAMCommon login.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			// The name is Recip followed by a random alphanumeric part from Randomize, so the
			// spreadsheet row does not fix the recipient name.
			SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3,9);
			
			//Add records in Map
		
		  	hmSEPARecipient.put("DateOfBirth", SEPA_Recipient.sdate);
		  	// Overwrites any RecipientName and DateOfBirth values the row already had, so the
		  	// generated name and the computed date win.
		  	hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
		  	
					//Login to SAM
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
					//Set preconditions
					SEPA_Recipient.setPrecondition(hmSetCosDetails);
		
		// 	Login Payments
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					// The disclaimer is accepted right after login so that it is cleared before
					// the first navigation.
					OBCommon.btnDisclaimerAccept();
		
					
					// Each case title joins SEPA_Recipient.sTestCaseDesc with its own case ID, so
					// the log shows which case a later error belongs to.
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID1: CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Optional Fields_I4_UOB5.1.2");
		
					// Each case is wrapped so that an exception escaping a helper is logged under
					// this case's ID instead of ending the whole sequence.
					try{
						Log.logScriptInfo("Calling  Method to verify SEPA International Recipient is Created Successfully From Manager Recipients page without Entering data into Optional Fields");	
						// Takes no argument and reads the shared hmSEPARecipient field, which at
						// this point still holds row 2 with the generated name and date.
						verifySEPARecipientCreatedFromManageRecipients();	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID1: CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Optional Fields_I4_UOB5.1.2", e);
					}
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID2:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_RecpNameRequired Field Validations_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data into Recipient name Field ");	
					// Row 2 is passed in, but this helper deliberately leaves the recipient name
					// empty and uses only the IBAN from the row.
					verifySEPARecipientNameFieldBlankErrorMsg(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID2:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_RecpNameRequired Field Validations_I4_UOB5.1.2", e);
					}
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID3:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_IBANTxtBx_Required Field Validations_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data in IBAN Field ");	
					// Same row, but only the name is typed and the IBAN is left blank.
					verifySEPARecipientIBANFieldBlankErrorMsg(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID3:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_IBANTxtBx_Required Field Validations_I4_UOB5.1.2", e);
					}
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID4:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_PreffrdBankRequired Field Validations_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling  Method to verify Appropriate Error Message when SEPA International Recipient is Created without Selecting Bank ");	
					// Fills name and IBAN but never picks a bank, so the bank-required error
					// should appear.
					verifySEPARecipientUnSelectBankErrorMsg(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID4:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_PreffrdBankRequired Field Validations_I4_UOB5.1.2", e);
					}
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID5:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to verify Manage Recipients page should be displayed when user click on cancel button after entering all information on Create International SEPA Credit Transfer Recipient page ");	
					// Fills the form from the row and then cancels, expecting a return to the
					// Manage Recipients page.
					verifyManageRecipientsPageDisp(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID5:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2", e);
					}
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID6:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_Error msg_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for mail notification field ");	
					// Ticks the advising-information box and picks the notification type from the
					// row, with the mail fields left empty.
					verifySEPARecipientMailNotificationFieldBlankErrorMsg(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID6:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_Error msg_I4_UOB5.1.2", e);
					}
		
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID7:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downDatePlcOfBrth_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting id type as IDPB ");
					// Switches the shared map to row 3 and gives it a fresh random name and the
					// same computed date. This row stays in place for case 8 as well.
					hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 3);
					SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3,9);
					hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
					hmSEPARecipient.put("DateOfBirth", SEPA_Recipient.sdate);

					// Called only after the map has been replaced, so it uses the ID type and
					// birth details from row 3.
					verifySEPARecipientCreatedBySelectingIDTypeIDPB(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID7:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downDatePlcOfBrth_I4_UOB5.1.2", e);
					}
		
		
		
		
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID8:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Enter Bank Information Radio button_Valid Data_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Enter Bank Information Option");
					// Reuses the row-3 map loaded in case 7, including the recipient name
					// generated there.
					verifySEPARecipientCreatedBySelectingEnterBankInfoOption(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID8:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Enter Bank Information Radio button_Valid Data_I4_UOB5.1.2", e);
					}
					
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID9:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Enter Bank Information Radio button_Invalid Data_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created By Entering Invalid data in BankID Field ");	
					// Row 4 supplies the bank ID for this case. Only the name is overwritten here;
					// DateOfBirth keeps whatever value the row itself has.
					hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 4);
					SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3,9);
					hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
					verifySEPARecipientInvalidBankIDErrorMsg(hmSEPARecipient);	
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID9:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Enter Bank Information Radio button_Invalid Data_I4_UOB5.1.2", e);
					}
					
					
					Log.startTestCase(SEPA_Recipient.sTestCaseDesc+" TC ID10:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");
					try{
					Log.logScriptInfo("Calling Method to verify  On Create International SEPA Credit Transfer Recipient the field notification type dropdown is displayed with the default Option ");	
					// Runs with the row-4 map loaded for case 9.
					verifySEPARecipientNotificationTypeDefaultOption(hmSEPARecipient);
					}
					catch(Exception e){
						Log.errorHandler("Error occurred in TC ID10:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2", e);
					}

		
		} catch (Exception e) {
			// Catches failures in loading data, logging in or setting preconditions, and logs them
			// under the test method's name.
			Log.errorHandler("Error occurred in executing testCB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify( )", e);
		}
	}
	
	/**
	 * Creates a recipient through the Manage Recipients flow using the shared map, then confirms
	 * the submit panel. If the panel never shows within the long timeout, it logs an error instead
	 * of throwing.
	 */
	public static void verifySEPARecipientCreatedFromManageRecipients() {
		try {
		SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();		
		SEPA_Recipient.createSEPARecipientFromManageRecipients(hmSEPARecipient);
		
		// waitForVisibility returns whether the panel appeared in time, and that result picks the
		// branch.
		if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO))
			{
				// First checks that the page shows the general success text, then checks that the
				// panel contains the recipient-created message.
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);	
				// altVerify receives the expected value true and the result of the contains check,
				// so a panel without the message is logged as a failed verification, not as an
				// exception.
				Log.altVerify(true ,SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(SEPA_Recipient.sExpMsg_Created)
						,"SEPA Recipient has been created successfully.");
		}
			else
				Log.errorHandler("On Manage Recipients Message Pannel is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedFromManageRecipients ( )", e);
		}
	}
	
	/**
	 * Blank-name case: types the IBAN and picks the first bank in the full list, then continues,
	 * so the recipient name is the only required field left empty.
	 */
	public static void verifySEPARecipientNameFieldBlankErrorMsg(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.tfIBAN().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get("IBAN"));
			SEPA_Recipient.selectFirstBankFromFullBankList();
					
			// Waiting before the click avoids clicking a continue button that has not rendered yet
			// after the bank selection.
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			
			// A validation failure is expected here, so the error panel appearing is the pass path
			// and its absence is logged as an error.
			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true ,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorBlankRecipName)
						,"Expected Error message is displayed.");
		}
			else
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientNameFieldBlankErrorMsg ( )", e);
		}
		
	}
	
	
	/**
	 * Blank-IBAN case: mirrors the blank-name case, but types the name and leaves the IBAN empty
	 * before continuing.
	 */
	public static void verifySEPARecipientIBANFieldBlankErrorMsg(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get("RecipientName"));
			SEPA_Recipient.selectFirstBankFromFullBankList();
					
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			
			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true ,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorBlankIBAN)
						,"Expected Error message is displayed.");
		}
			else
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientIBANFieldBlankErrorMsg ( )", e);
		}
		
	}
	
	
	/**
	 * Bank-not-selected case: both text fields are filled and no bank is chosen before continuing.
	 */
	public static void verifySEPARecipientUnSelectBankErrorMsg(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get("RecipientName"));
			
			SEPA_Recipient.tfIBAN().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get("IBAN"));

			
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			
			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				// Passes only if the error panel text contains the bank-selection message held in
				// SEPA_Recipient.
				Log.altVerify(true ,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorUnSelectBank)
						,"Expected Error message is displayed.");
		}
			else
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientUnSelectBlankErrorMsg ( )", e);
		}
		
	}
	
	/**
	 * Fills the form through the shared helper, then uses the cancel link. The case passes when
	 * the Manage Recipients header becomes visible.
	 */
	public static void verifyManageRecipientsPageDisp(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);
			
			SEPA_Recipient.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lnkCancel().click();
			
			if(SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO))
			{
				// By this point the wait has already shown the header, so this logs the header
				// text from SEPA_Recipient as a verified check.
				Log.altVerify(true ,SEPA_Recipient.stManageRecipientsHeader().isVisible()
						,"On Manage Recipient Page Header is: " +SEPA_Recipient.sManageRecipientsHeader );
		}
			else
				Log.errorHandler("On Manage Recipient Page Heading text is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyManageRecipientsPageDisp ( )", e);
		}
		
	}
	
	
	/**
	 * Mail-notification case: after the standard fill, it ticks advising information and selects
	 * the notification type from the map, but types no mail details before continuing.
	 */
	public static void verifySEPARecipientMailNotificationFieldBlankErrorMsg(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);
			
			// The checkbox is ticked before the dropdown is used, because the code waits for the
			// dropdown only after the tick.
			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();
			
			SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));
						
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			
			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true ,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorMailFieldsBlank)
						,"Expected Error message is displayed.");
		}
			else
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientMailNotificationFieldBlankErrorMsg  ( )", e);
		}
		
	}
	
	
	/**
	 * IDPB case: fills the standard fields, then sets each ID-type and birth field that is
	 * currently visible. Hidden fields are skipped without any error before the final creation
	 * check.
	 */
	public static void verifySEPARecipientCreatedBySelectingIDTypeIDPB(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);
			
			// The ID type is chosen first, because the birth fields checked below are tested for
			// visibility only after that choice.
			if(SEPA_Recipient.lstIDType().isVisible()){
			SEPA_Recipient.lstIDType().selectByLabel(hmRecipientData.get("IDType"));
			}
			// DateOfBirth comes from SAMCommon.getAddDate, written into the map by the test method
			// before this call.
			if(SEPA_Recipient.tfIDTypeIDPBBirthDate().isVisible()){
			SEPA_Recipient.tfIDTypeIDPBBirthDate().setText(hmRecipientData.get("DateOfBirth"));
			}
			if(SEPA_Recipient.tfIDTypeIDPBProvinceOfBirth().isVisible()){
			SEPA_Recipient.tfIDTypeIDPBProvinceOfBirth().setText(hmRecipientData.get("ProvinceOfBirth"));
			}
			if(SEPA_Recipient.tfIDTypeIDPBCityOfBirth().isVisible()){
			SEPA_Recipient.tfIDTypeIDPBCityOfBirth().setText(hmRecipientData.get("CityOfBirth"));
			}
			if(SEPA_Recipient.lstIDTypeIDPBCountryOfBirth().isVisible()){
			SEPA_Recipient.lstIDTypeIDPBCountryOfBirth().selectByLabel(hmRecipientData.get("CountryOfBirth"));
			}
			
			// Submitting and confirming creation are both left to SEPA_Recipient, which this code
			// does not show.
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingIDTypeIDPB ( )", e);
		}
		
	}
	
	
	/**
	 * Valid bank-information case: the shared helper fills name, IBAN and bank ID, then
	 * SEPA_Recipient submits and confirms the creation.
	 */
	public static void verifySEPARecipientCreatedBySelectingEnterBankInfoOption(Map<String, String> hmRecipientData) {
		try {
			addSEPARecipientDataBySelectingEnterBankInfoOption(hmRecipientData);
			
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingEnterBankInfoOption ( )", e);
		}
		
	
	}
	
	/**
	 * Invalid bank-ID case: the same fill as case 8, followed by continue, expecting the
	 * invalid-bank-ID error from SEPA_Recipient.
	 */
	public static void verifySEPARecipientInvalidBankIDErrorMsg(Map<String, String> hmRecipientData) {
		try {
			addSEPARecipientDataBySelectingEnterBankInfoOption(hmRecipientData);
			
			// The shared helper fills the form but never submits, so this case clicks continue
			// itself.
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			
			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true ,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorInvalidBankID)
						,"Expected Error message is displayed.");
		}
			else
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientInvalidBankIDErrorMsg ( )", e);
		}
	}
	
	
	/**
	 * Default-option case: after ticking advising information, it checks that the notification
	 * dropdown's text contains the expected default value, without changing the selection.
	 */
	public static void verifySEPARecipientNotificationTypeDefaultOption(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();
			
			// The dropdown appearing after the tick is the precondition for the default-option
			// check, and its absence is logged as an error.
			if(SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true ,SEPA_Recipient.lstNotificationType().getText().contains(SEPA_Recipient.sExpMsg_NotificationType)
						,"Notification type dropdown is displayed with the default Option.");
		}
			else
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Notification Type dropdown is not Visible! - Error!");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientNotificationTypeDefaultOption ( )", e);
		}
	}
	
	/**
	 * Fills name, IBAN and bank ID through the enter-bank-information option and stops without
	 * submitting, so each caller decides whether to expect success or an error. Its own catch logs
	 * any failure and returns normally, so the caller still goes on to its next step.
	 */
	public static void addSEPARecipientDataBySelectingEnterBankInfoOption(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get("RecipientName"));
			SEPA_Recipient.tfIBAN().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get("IBAN"));
			
			// The wait's result is not used; the isVisible check below decides whether the option
			// is clicked, so the fill carries on even if the option never shows.
			SEPA_Recipient.btnSEPARecipientBankInfo().waitForVisibility(Log.giAutomationLongTO);

			if (SEPA_Recipient.btnSEPARecipientBankInfo().isVisible())
				SEPA_Recipient.btnSEPARecipientBankInfo().click();

			// The bank ID field is filled only after the option has been chosen, since the wait
			// for this field comes after that click.
			SEPA_Recipient.tfBankId().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfBankId().setText(hmRecipientData.get("BankID"));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  addSEPARecipientDataBySelectingEnterBankInfoOption ( )", e);
		}
	}

	/**
	 * Runs after the test to close the log. The code shown here contains no matching browser
	 * shutdown.
	 */
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}


}
