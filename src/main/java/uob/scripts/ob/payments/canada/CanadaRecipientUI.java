package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

/**
 * JUnit 4 test that runs TC01 to TC05 in one method against a single logged-in session. Each
 * helper closes its overlay and returns to the default content, so the next case starts from the
 * main page.
 */
public class CanadaRecipientUI{
	
	
	@Before
	public void setUp() throws Exception {
		// These Log fields are assigned before Log.initialize() so that they are already set when
		// logging starts.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Create Recipient UI while creating Canada AFT Payment";
		Log.gsScriptAuthor = "Jane Doe";
		// The class name becomes a path below the project, e.g.
		// "uob.scripts.ob.payments.canada.CanadaRecipientUI" turns into
		// "uob\scripts\ob\payments\canada\CanadaRecipientUI".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("AFT Payment - Create Recipient Overlay UI");
		Browser.start();
		// Must run before the test, since loginApp reads the corporate id, user and password from
		// UOBSetup.
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testCanadaRecpUI(){
		try{
			String sTestCaseDescription = "Canada AFT -";
			String sTESTDATA_FILENAME = "CreateCanadaRecipient";
			String sTESTDATA_SHEETNAME = "RecipientUI";
			//Launch the UOB App and login with valid credentials
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationShortTO);
			//Accept Disclaimer
			OBCommon.acceptDisclaimer();
			//Read the Recipient Details row from the test data sheet
			Map<String, String> hmRecipInfo = Excel.getXlsRowDataAsMap("CreateCanadaRecipient", "RecipientUI","1");
			
			//TestCase01 - UOB5.1.2_Verify_UI_Create Recipient overlay
			Log.startTestCase(
					sTestCaseDescription
				+"TC01 - "+ "UOB5.1.2_Verify_UI_Create Recipient overlay");
			// TC01 navigates to the Canada payment page itself and does not use the sheet row.
			recipientOverlayUI();
			
			//TestCase02 - UOB5.1.2_Verify_Preferred Bank List UI_Create Recipient flow
			Log.startTestCase(
					sTestCaseDescription
				+"TC02 - "+ "UOB5.1.2_Verify_Preferred Bank List UI_Create Recipient flow");
			// TC02 to TC05 share the same sheet row, and each reopens the overlay through
			// navigateToCreateRecipientOverlayCreditOption.
			verifyPreferredBankUI(hmRecipInfo);
			
			//TestCase03 - UOB5.1.2_Verify_Full Bank List UI_Create Recipient flow
			Log.startTestCase(
					sTestCaseDescription
				+"TC03 - "+ "UOB5.1.2_Verify_Full Bank List UI_Create Recipient flow");
			verifyFullBankUI(hmRecipInfo);
			
			//TestCase04 - UOB5.1.2_Verify_Data PrePopulated_Edit Recipient Overlay
			Log.startTestCase(
					sTestCaseDescription
				+"TC04 - "+ "UOB5.1.2_Verify_Data PrePopulated_Edit Recipient Overlay");
			verifyDataOnEditAFTRecipient(hmRecipInfo);
			
			//TestCase05 - UOB5.1.2_Verify_Data On_Edit Recipient Overlay
			Log.startTestCase(
					sTestCaseDescription
				+"TC05 - "+ "UOB5.1.2_Verify_Data On_Edit Recipient Overlay");
			verifyPreviewAFTRecipientPage(hmRecipInfo);
			
		}catch(Exception e){
			// Only login, disclaimer, sheet reading and startTestCase failures reach this point.
			// Each helper catches and logs its own exceptions, so a failing case does not stop the
			// later ones.
			Log.errorHandler("Error occurred in test Verify Create Recipient Overlay UI.",e);
		}

		
	}
	

	
	/**
	 * This method is used to Verify UI of Create Recipient Overlay 
	 */	
	public static void recipientOverlayUI(){
		try{
			//Navigate to Canada Payment Page
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.btnCreateRecipient().click();
			// Fixed wait so the overlay has loaded before switching into its frame.
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Switch to Overlay
			OBCommon.switchToframe();
			
			//Verify Text & Visibility of Elements on Create Recipient Overlay
			Browser.validateTextExists(CanadaAFTRecipient.sRecpName, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sAccountNo, Log.giAutomationShortTO);
			
			Browser.validateTextExists(CanadaAFTRecipient.sRecipientBank, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sSelectFromList, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sPreferredBankList, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sFullBankList, Log.giAutomationShortTO);
			
			//Verify Recipient Bank Enter Bank Information section on Create Recipient Overlay
			Browser.validateTextExists(CanadaAFTRecipient.sEnterBankInfo, Log.giAutomationShortTO);
			// The bank id type and bank id labels appear only after Enter Bank Information is
			// chosen, so they are checked after this click.
			CanadaAFTRecipient.rbEnterBankInfo().click();
			Browser.validateTextExists(CanadaAFTRecipient.sRecpBankIdType, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sBankIdType, Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sRecpBankId, Log.giAutomationShortTO);
			
			Browser.validateTextExists(CanadaAFTRecipient.sOptions, Log.giAutomationShortTO);
			
			Browser.validateTextExists(CanadaAFTRecipient.sSaveRecipientToList, Log.giAutomationLogType);
			// The save-to-list checkbox is optional here: when it is absent, the nickname checks
			// are skipped rather than failed. The nickname field appears only after Add Nickname
			// is ticked.
			if(CanadaAFTRecipient.chkSaveToMasterList().isVisible()){
				CanadaAFTRecipient.chkSaveToMasterList().click();
				Browser.validateTextExists(CanadaAFTRecipient.sAddRecipientNickname, Log.giAutomationShortTO);
				CanadaAFTRecipient.ChkAddRecpNickname().click();
				Browser.validateTextExists(CanadaAFTRecipient.sRecipientNickname, Log.giAutomationShortTO);
				CanadaAFTRecipient.tfNickname().verifyVisible();
			}
			
			//Advising Information - Mail
			Browser.validateTextExists(CanadaAFTRecipient.sAdvisingInfo, Log.giAutomationShortTO);
			// The notification type list appears only after Advising Information is ticked.
			CanadaAFTRecipient.ChkAdvisingInfo().click();
			Browser.validateTextExists(CanadaAFTRecipient.sNotificationType, Log.giAutomationShortTO);
			CanadaAFTRecipient.lstNotificationType().exists();
			CanadaAFTRecipient.lstNotificationType().click();
			// Choosing Mail reveals the country and three address fields checked below.
			CanadaAFTRecipient.lstNotificationTypeMail().click();
			Browser.validateTextExists(CanadaAFTRecipient.sCountry, Log.giAutomationShortTO);
			CanadaAFTRecipient.lstCountry().verifyVisible();
			Browser.validateTextExists(CanadaAFTRecipient.sAddress1, Log.giAutomationShortTO);
			CanadaAFTRecipient.tfAddress1().verifyVisible();
			Browser.validateTextExists(CanadaAFTRecipient.sAddress2, Log.giAutomationShortTO);
			CanadaAFTRecipient.tfAddress2().verifyVisible();
			Browser.validateTextExists(CanadaAFTRecipient.sAddress3, Log.giAutomationShortTO);
			CanadaAFTRecipient.tfAddress3().verifyVisible();
			
			//Advising Information - SMS
			CanadaAFTRecipient.lstNotificationType().exists();
			// The same dropdown is reopened for each type, and each type's own field is checked
			// right after the switch.
			CanadaAFTRecipient.lstNotificationType().click();
			CanadaAFTRecipient.lstNotificationTypeSMS().click();
			Browser.validateTextExists(CanadaAFTRecipient.sSMS, Log.giAutomationShortTO);
			CanadaAFTRecipient.tfSMSNumber().verifyVisible();			
			
			//Advising Information - Email
			CanadaAFTRecipient.lstNotificationType().exists();
			CanadaAFTRecipient.lstNotificationType().click();
			CanadaAFTRecipient.lstNotificationTypeEmail().click();
			Browser.validateTextExists(CanadaAFTRecipient.sEmail, Log.giAutomationShortTO);
			CanadaAFTRecipient.tfEmailAddress().verifyVisible();
			
			//Submit & Cancel Button
			CanadaAFTRecipient.btnSubmitRecipient().verifyVisible();
			CanadaAFTRecipient.lnkCancelRecipient().isVisible();
			CanadaAFTRecipient.lnkCancelRecipient().mouseOver();
			
			//Click on Cancel Button from Create Recipient Overlay
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
			//Switch to Default Content
			OBCommon.switchToDefaultContent();
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying UI of create recipient overlay.", e);
		}
	}
	
	/**
	 * This method is used to Verify UI of Preferred Bank List on Create Recipient Overlay
	 * @param hmRecipInfo
	 */
	public static void verifyPreferredBankUI(Map<String, String> hmRecipInfo){
		try{
			//Navigate to Overlay
			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipInfo);
			// The preferred bank list opens in a separate frame, hence the toggle before reading
			// its texts.
			CanadaAFTRecipient.btnPreferredBank().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Toggle between Frames
			OBCommon.toggleFrames();
			
			//Verify Text/Text exists on Preferred Bank List
			Browser.validateTextExists(CanadaAFTRecipient.sBankTitle, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sSelectBank, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sCancel, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sSelect, Log.giAutomationLogType);
			
			//Click on Cancel button on Preferred Bank List
			CanadaAFTRecipient.lnkCancelPrefBnkList().isVisible();
			CanadaAFTRecipient.lnkCancelPrefBnkList().click();
			// Longer wait so the bank list has closed before the overlay's Cancel link is used.
			Platform.sleep(Log.giAutomationLongTO);
			
			//Click on Cancel button from Create Recipient Overlay
			CanadaAFTRecipient.lnkCancelRecipient().click();
			Browser.switchToDefaultContent();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying UI of Preferred Bank list on create recipient overlay.", e);
		}
	}
	
	
	/**
	 * This method is used to Verify UI of Full Bank List on Create Recipient Overlay.
	 * @param hmRecipInfo
	 */
	public static void verifyFullBankUI(Map<String, String> hmRecipInfo){
		try{
			//Navigate to Overlay
			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipInfo);
			CanadaAFTRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Toggle between Frames
			OBCommon.toggleFrames();
			
			//Verify Text/Text exists on Full Bank List
			Browser.validateTextExists(CanadaAFTRecipient.sRecpBankId, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sBankNameFilterType, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sCity, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sCountry, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sSearch, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sExitBankSearch, Log.giAutomationLogType);
			
			//Click on Exit Bank Search link on Full Bank List
			CanadaAFTRecipient.lnkExitBankSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Verify Text/Text exists
			Browser.validateTextExists(CanadaAFTRecipient.sRecpName, Log.giAutomationLogType);
			
			//Click on Cancel button from Create Recipient Overlay
			CanadaAFTRecipient.lnkCancelRecipient().click();
			//Switch to Default Content
			OBCommon.switchToDefaultContent();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying Full Bank List UI and Exit action on create recipient overlay.", e);
		}
	}

	/**
	 * This method is used to Provide value for Bank Id while creating recipient
	 * @param hmRecipInfo
	 */
	public static void enterBankInformation(Map<String, String> hmRecipInfo){
		// The Bank ID field is shown only after the Enter Bank Information radio is selected, so
		// the click comes first. A failure is logged and swallowed, and the caller carries on.
		try{

			CanadaAFTRecipient.rbEnterBankInfo().verifyVisible();
			CanadaAFTRecipient.rbEnterBankInfo().click();
		
			//Entering Values for Bank ID
			CanadaAFTRecipient.tfBankId().verifyVisible();
			// A missing "BankID" column makes get() return null.
			CanadaAFTRecipient.tfBankId().setText(hmRecipInfo.get("BankID"));
			
			Platform.sleep(Log.giAutomationShortTO);
			
		}catch(Exception e){
			Log.errorHandler("Error in providing values for fields on Recipeint overlay.", e);
		}
	}
	
	/**
	 * This method is used to provide values for Advising Information
	 * ---> Notification Type --> Mail
	 * @param hmRecipInfo
	 */
	public static void enterValuesForAdvisingInfoMail(Map<String, String> hmRecipInfo){
		// Precondition: Mail must already be selected as notification type so the country and
		// address fields exist. Both callers click it first.
		try{
			
			//Selecting Country
			CanadaAFTRecipient.lstCountry().selectByLabel(CanadaAFTRecipient.sCountryLabel);
			
			//Entering Address 1
			CanadaAFTRecipient.tfAddress1().setText(hmRecipInfo.get("Address1") + Randomize.genAlphaNumeric(5, 5));
						
			//Entering Address 2
			CanadaAFTRecipient.tfAddress2().setText(hmRecipInfo.get("Address2") + Randomize.genAlphaNumeric(5, 5));
									
			//Entering Address 3
			CanadaAFTRecipient.tfAddress3().setText(hmRecipInfo.get("Address3") + Randomize.genAlphaNumeric(5, 5));
			
			
		}catch(Exception e){
			Log.errorHandler("Error in providing values for Advising Information - Mail fields on Recipeint overlay.", e);
		}
	}
	
	/**
	 * This method is used to Verify Data prepopulated while opening Edit recipient overlay
	 * @param hmRecipInfo
	 */
	public static void verifyDataOnEditAFTRecipient(Map<String, String> hmRecipInfo){
		try{
			
			//Navigate to Overlay
			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipInfo);
			enterBankInformation(hmRecipInfo);
			
			
			//Save Recipient to Master List
			CanadaAFTRecipient.chkSaveToMasterList().waitForVisibility(Log.giAutomationNormalTO);
			CanadaAFTRecipient.chkSaveToMasterList().click();
			CanadaAFTRecipient.ChkAddRecpNickname().verifyVisible();
			CanadaAFTRecipient.ChkAddRecpNickname().click();
			CanadaAFTRecipient.tfNickname().verifyVisible();
			// Four random characters are appended, so TC04 and TC05 produce different nicknames
			// from the same sheet value.
			CanadaAFTRecipient.tfNickname().setText(hmRecipInfo.get("NickName") + Randomize.genAlphaNumeric(4, 4));
			
			//Advising Information
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.ChkAdvisingInfo().click();
			CanadaAFTRecipient.lstNotificationType().verifyVisible();
			
			//- for Mail Notification Type - only
			CanadaAFTRecipient.lstNotificationTypeMail().click();
			// The values are read back from the fields after all input, not from the sheet, so
			// they include the random suffixes. They must be captured before submitting, because
			// the overlay is left afterwards.
			enterValuesForAdvisingInfoMail(hmRecipInfo);
			
			//Storing Values from Create Recipient Overlay 
			String RecpName = CanadaAFTRecipient.tfRecipientName().getValue();
			String AccntNumber = CanadaAFTRecipient.tfAccountNumber().getValue();
			String RecpNickName = CanadaAFTRecipient.tfNickname().getValue();
			String BankID = CanadaAFTRecipient.tfBankId().getValue();
			String NotificationLst = CanadaAFTRecipient.lstNotificationTypeMail().getSelectedItemText();
			String Country = CanadaAFTRecipient.lstCountry().getValue();
			String Address1 = CanadaAFTRecipient.tfAddress1().getValue();
			String Address2 = CanadaAFTRecipient.tfAddress2().getValue();
			String Address3 = CanadaAFTRecipient.tfAddress3().getValue();

			//Submit Recipient
			EditCanadaRecipient.actionOnRecipientOverlay(CanadaAFTRecipient.sSubmit);
			
			//Switch to Default Content
			OBCommon.switchToDefaultContent();
			
			//Navigate to Edit Recipient Overlay
			CanadaAFTRecipient.editAFTRecipientFromPayment();
			
			//Validate on Edit Recipient Overlay if all Values are present as entered while creating Recipient
			Browser.validateTextExists(RecpName, Log.giAutomationShortTO);
			// The checks run on the Edit Recipient overlay opened from the payment, so they pass
			// only if the submitted recipient kept every captured value.
			Browser.validateTextExists(AccntNumber, Log.giAutomationShortTO);
			Browser.validateTextExists(RecpNickName, Log.giAutomationShortTO);
			Browser.validateTextExists(BankID, Log.giAutomationShortTO);
			Browser.validateTextExists(NotificationLst, Log.giAutomationShortTO);
			Browser.validateTextExists(Country, Log.giAutomationShortTO);
			Browser.validateTextExists(Address1, Log.giAutomationShortTO);
			Browser.validateTextExists(Address2, Log.giAutomationShortTO);
			Browser.validateTextExists(Address3, Log.giAutomationShortTO);
		
			//Logging message for all data as entered while creating Recipient
			Log.logScriptInfo("All the data is present as entered while creating recipient.");
			
			//Cancel Edit Recipient Overlay
			CanadaAFTRecipient.lnkCancelOnEditRecipient().waitForVisibility(Log.giAutomationShortTO);
			// The short wait lets the overlay close before switching back to the default content.
			CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Switch to Default Content
			OBCommon.switchToDefaultContent();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in verify data on Edit recipient overlay", e);
		}
	}
	
	
	/**
	 * This method is used to fill in recipient details on Create Recipient Overlay,
	 * continue to the preview page and verify that the entered values are shown there.
	 * @param hmRecipInfo
	 */
	public static void verifyPreviewAFTRecipientPage(Map<String, String> hmRecipInfo){
		// Same entry steps as TC04, but this uses Continue instead of Submit and checks the values
		// on the preview step.
		try{
			//Navigate to Overlay
			CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipInfo);
			enterBankInformation(hmRecipInfo);
			Platform.sleep(Log.giAutomationLogType);
			
			//Save Recipient to Master List
			CanadaAFTRecipient.chkSaveToMasterList().click();
			CanadaAFTRecipient.ChkAddRecpNickname().verifyVisible();
			CanadaAFTRecipient.ChkAddRecpNickname().click();
			CanadaAFTRecipient.tfNickname().verifyVisible();
			CanadaAFTRecipient.tfNickname().setText(hmRecipInfo.get("NickName") + Randomize.genAlphaNumeric(4, 4));
			
			//Advising Information
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.ChkAdvisingInfo().click();
			CanadaAFTRecipient.lstNotificationType().verifyVisible();
			
			//- for Mail Notification Type - only
			CanadaAFTRecipient.lstNotificationTypeMail().click();
			enterValuesForAdvisingInfoMail(hmRecipInfo);
			
			//Storing Values from Create Recipient Overlay 
			String RecpName = CanadaAFTRecipient.tfRecipientName().getValue();
			String AccntNumber = CanadaAFTRecipient.tfAccountNumber().getValue();
			String RecpNickName = CanadaAFTRecipient.tfNickname().getValue();
			String BankID = CanadaAFTRecipient.tfBankId().getValue();
			String NotificationLst = CanadaAFTRecipient.lstNotificationTypeMail().getSelectedItemText();
			String Country = CanadaAFTRecipient.lstCountry().getValue();
			String Address1 = CanadaAFTRecipient.tfAddress1().getValue();
			String Address2 = CanadaAFTRecipient.tfAddress2().getValue();
			String Address3 = CanadaAFTRecipient.tfAddress3().getValue();
						
			//Continue with all details for Recipient
			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
			// Continue leads to the preview. The Submit button appearing there marks it as loaded
			// before the text checks.
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			//Wait for Submit button on the preview page
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			
			//Verify Data on Preview AFT Payment Page with all data 
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(RecpName, Log.giAutomationShortTO);
			Browser.validateTextExists(AccntNumber, Log.giAutomationShortTO);
			Browser.validateTextExists(RecpNickName, Log.giAutomationShortTO);
			Browser.validateTextExists(BankID, Log.giAutomationShortTO);
			Browser.validateTextExists(NotificationLst, Log.giAutomationShortTO);
			Browser.validateTextExists(Country, Log.giAutomationShortTO);
			Browser.validateTextExists(Address1, Log.giAutomationShortTO);
			Browser.validateTextExists(Address2, Log.giAutomationShortTO);
			Browser.validateTextExists(Address3, Log.giAutomationShortTO);
			
			//Cancel Create Recipient Overlay
			CanadaAFTRecipient.lnkCancelRecipient().waitForExistence(Log.giAutomationShortTO);
			// The preview is left through Cancel without pressing Submit.
			CanadaAFTRecipient.lnkCancelRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Switch to Default Content
			OBCommon.switchToDefaultContent();
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in modifying Recipient Name, Account Number, Mail Address on Edit recipient overlay", e);
		}
	}
	
	/**
	 * Runs after the test method whether or not it threw, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
