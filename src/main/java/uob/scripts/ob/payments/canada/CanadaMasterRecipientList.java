/*
 * Drives a browser through the Canada AFT recipient pages of an online banking payments area as
 * one JUnit test, checking labels, validation messages, bank selection, notification options,
 * preview, submit and edit flows. The Before hook sets log globals, loads properties and starts
 * the browser; the After hook terminates the log. The test logs in once, runs cases TC01 to TC23
 * in order, then logs out. Each case runs inside its own try/catch, so a failure is passed to
 * Log.errorHandler and the next case still starts. Most cases open a fresh Create Recipient form
 * through selectCanadaAFTRecpt and end with Cancel. createCanadaRecp stores the generated name,
 * account number and nick name in static fields that later cases use to search the recipient list.
 */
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
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

/**
 * Holds the whole scenario; the helpers are static so they can share the static recipient fields
 * below without an instance.
 */
public class CanadaMasterRecipientList {

	/**
	 * Set by createCanadaRecp from the value the name field reports; TC16, TC18, TC22 and TC23
	 * read it after that call to filter or check the recipient list.
	 */
	public static String sRecipientName;
	/**
	 * Set by createCanadaRecp from the account number field; TC18 uses it as a filter, and TC22
	 * and TC23 expect it on the edit screen.
	 */
	public static String sRecpAcctNo;
	/**
	 * Set by createCanadaRecp from the preview page; TC22 and TC23 search by it. TC19 declares a
	 * local with the same name, which leaves this field untouched.
	 */
	public static String sRecNickName;
	public static String sRecpttName;
	public static String sRecpttActNo;
	/**
	 * Typed into the Bank Id field in TC10 after the empty-bank error has been shown.
	 */
	public static String sBankID = "088347657";
	/**
	 * Logged in TC22 and TC23 only when a field's value after retyping differs from its value
	 * before.
	 */
	public static String sInfoEditable = "***Recipient infomation can be edited.*****";
	public static String sInfoPrePopulated = "***recipient Information pre populated***";
	public static String sLinkName = "Canada AFT";
	public static String sScreenDisplay = "*****Create Recipient screen is displayed.*****";
	public static String sTabName = "Create Recipients";
	public static String sLinkCanadaAFTRecp = "Canada AFT Recipients";
	public static String sLinkPresent = "*****Canada AFT Recipients link present under Create Recipients subsection.******";
	public static String sValidateAcctNumbFieldMsg = "Account Number Label marked as mandatory is present along with the text box";
	public static String sValidateNameFieldMsg = "Recipient Name Label marked as mandatory is present along with the text box";
	/**
	 * Logged by validateRecName_Max30Characters only when the name field ends up holding exactly
	 * 30 characters.
	 */
	public static String sMessage = "*****The Recipient name can contain only 30 characters even if more than 30 characters are passed.*******";
	/**
	 * Logged by validateRecName when the name the field reports is at most 30 characters long.
	 */
	public static String sNameLengthMessage = "***Recipient name is in the range min 1 and max 30 characters****";
	/**
	 * Logged in TC19 only when the nick name field reports exactly 35 characters.
	 */
	public static String sNickNameMessage ="***Recipient Nick name is in the range min 1 and max 35 characters****";
	public static String sFullBankbtnPresent = "*******Full Bank List button is present**********";
	public static String sPreferedBankbtnPresent = "*******Prefered Bank List button is present**********";
	public static String sOverlayScreenPresent = "******Search full Bank list overlay screen is present*********";
	public static String sName_NickName_Same = "***Recipient Name and Recipient Nick Name are same****";
	public static String sLength = "Length is : ";
	public static String sPreferedBankBtn = "Preferred Bank List";
	public static String sFullBankListBtn = "Full Bank List";
	public static String sEditRecpScreenTitle = "Edit Recipient";
	public static String sEditRecpScreen = "**User navigated to Edit Recipient screen";
	/**
	 * Exact text TC10 expects after pressing Continue with Enter Bank Information chosen and no
	 * Bank Id.
	 */
	public static String sBankErrorMsg = "Select a Preferred Bank, Standard Bank or enter Bank ID and Bank Type.";
	public static String sBankIdMandatory = "Bank Id text field is present as a mandatory field";	
	public static String sAdd1Mandatory = "Address Line1(Mandatory) fileld present";
	/**
	 * Logged in TC14 once for each address line whose stored value is at most 70 characters.
	 */
	public static String sAddLengthValdation = "Address text field can contain only 70 characters";
	/**
	 * Text TC20 looks for after Continue with the nick name option chosen and the field left
	 * empty.
	 */
	public static String sNickNameErrorMsg = "Recipient Nickname is required.";
	/**
	 * Heading TC18 expects after cancelling from the preview page.
	 */
	public static String sManageScreen = "Manage Recipients";
	/**
	 * Data rows read from the workbook are kept in these maps; each case reassigns its map before
	 * reading keys such as Index, Email, RecName, AccountNo or SMS_Text.
	 */
	Map<String, String> hmValidateEmail;
	Map<String, String> hmValidateRecName;
	Map<String, String> hmRecptData;
	Map<String, String> hmSmsInfo;
	
	/**
	 * Prefix for every test case title passed to Log.startTestCase.
	 */
	String sTestCaseDescription = "Canada AFT Recipient - ";
	
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call; the four sheet names below
	 * select which sheet a row comes from.
	 */
	final String sCANADA_AFT_PAYMENT_DATA_FILE = "CanadaAftRecipient_Data";
	final String sCANADA_AFT_PAYMENT_EMAIL_DATA_SHEET_NAME = "Email_Data";
	final String sCANADA_AFT_PAYMENT_RECNAME_DATA_SHEET_NAME = "RecNameValidation";
	final String sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME = "Recipient_Info";
	final String sCANADA_AFT_PAYMENT_SMS_DATA_SHEET_NAME = "SMS_Info";

	/**
	 * Load setup before testing starts
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name, and the test area below turns its
		// dots into backslashes under the project path, so this class maps to a nested folder path
		// ending in CanadaMasterRecipientList.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate Canada AFT Payment Link";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize log
		Log.logBanner("AFT Payment-Create Recipient Flow");
		// Runs after the banner and the script globals above are assigned.
		Log.initialize();

		// Load system properties
		UOBSetup.loadUOBProperties();

		// Launch browser
		Browser.start();
	}

	/*******************************************************************************
	 * Description : Validates the Canada AFT recipient screens
	 * 
	 * 1. Log into the application 2. Run the Canada AFT recipient test cases.
	 * 
	 * @throws Exception
	 * 
	 ******************************************************************************/
	@Test
	public void testCreateCanadaAFTRecipientlink_Validation() throws Exception {

		// One login serves all cases; the matching logout is the last statement of this method,
		// after the final catch block.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// TC01 only checks that the helper reaches the create form, then cancels out of it.
		Log.startTestCase(sTestCaseDescription + "TC01 - " + "Payments_InternationalRecipients_CreateRecipient_CreateCanadaAFTRecipientlink_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			// Leaving the form with Cancel lets the next case start from the menu.
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_InternationalRecipients_CreateRecipient_CreateCanadaAFTRecipientlink_UOB5.1.2_IT4", e);
		}
		
		Log.startTestCase(sTestCaseDescription + "TC02 - " + "Payments_CreateRecipients_CanadaAFTRecipientslink_UOB5.1.2_IT4");
		try {
			 
			 // TC02 reaches the Canada AFT link from the hovered Payments menu rather than through
			 // the International Recipients page used by the helper.
			 BasicAchPayment.lnkPayments().hover();
			 
			 Browser.validateTextExists(sTabName, Log.giAutomationShortTO);
			 
			 Browser.validateLinkExists(sLinkCanadaAFTRecp, Log.giAutomationShortTO);
			 
			 Log.logScriptInfo(sLinkPresent);

			 CanadaAFTRecipient.lnkCanadaAFTRecipients().click();
			 
			 Browser.validateTextExists(CanadaAFTRecipient.sTitle, Log.giAutomationShortTO);
			 
			 Log.logScriptInfo(sScreenDisplay);
			 
			 // Waits with the long timeout before clicking Cancel, because the form is still
			 // loading after the title check.
			 CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
			 CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipients_CanadaAFTRecipientslink_UOB5.1.2_IT4", e);
		}
		
		Log.startTestCase(sTestCaseDescription + "TC03 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameUI_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();	
			
			// When the marker becomes visible within the long timeout, altVerify records a result;
			// otherwise the else branch only writes the same text as an info line, so no
			// verification result is recorded for that branch.
			if (CanadaAFTRecipient.stRecNameRequired().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true,CanadaAFTRecipient.stRecNameRequired().isVisible(),
						"Recipient Name label marked as mandatory is present");
			} else {
				Log.logScriptInfo("Recipient Name label marked as mandatory is present");
			}
			
			if (CanadaAFTRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true,CanadaAFTRecipient.tfRecipientName().isVisible(),
						"Recipient Name Text field is present");			
			} else {
				Log.logScriptInfo("Recipient Name text field is present");
			}
			
			Log.logScriptInfo(sValidateNameFieldMsg);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameUI_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC04 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameFieldValidation_UOB5.1.2_IT4");
		
		try {
			
			selectCanadaAFTRecpt();
			
			// Row 2 of the name validation sheet supplies RecName and AccountNo; blankRecName
			// expects the blank-name error and then cancels.
			hmValidateRecName =Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
															sCANADA_AFT_PAYMENT_RECNAME_DATA_SHEET_NAME,					
															2);
			blankRecName(hmValidateRecName);
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameFieldValidation_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC05 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameFieldValidation_UOB5.1.2_IT4");
		
		try {
 
			// TC05 does not call selectCanadaAFTRecpt; validateRecName_Max30Characters clicks the
			// create button itself and so starts from the page blankRecName leaves after
			// cancelling.
			hmValidateRecName = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
															sCANADA_AFT_PAYMENT_RECNAME_DATA_SHEET_NAME,					
															3);
			validateRecName_Max30Characters(hmValidateRecName);
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameFieldValidation_UOB5.1.2_IT4", e);
		}	

		try {

			Log.startTestCase(sTestCaseDescription + "TC06 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameFieldValidation_UOB5.1.2_IT4");

			selectCanadaAFTRecpt();
			
			// Row 1 of the name sheet is read, but validateRecName uses only its AccountNo and
			// generates the name itself.
			hmValidateRecName = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
													sCANADA_AFT_PAYMENT_RECNAME_DATA_SHEET_NAME,					
													1);
			validateRecName(hmValidateRecName);
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNameFieldValidation_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC07 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_AccountNumberUI_UOB5.1.2_IT4");
		try {

			selectCanadaAFTRecpt();
			
			// Label text, required marker and input box are each checked; verifyVisible records
			// the result of each check.
			Browser.validateTextExists(CanadaAFTRecipient.sAccountNo, Log.giAutomationShortTO);
			
			CanadaAFTRecipient.stAcctNumRequired().verifyVisible();
			
			CanadaAFTRecipient.tfAccountNumber().verifyVisible();
			
			Log.logScriptInfo(sValidateAcctNumbFieldMsg);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_AccountNumberUI_UOB5.1.2_IT4", e);
		}	
	
		Log.startTestCase(sTestCaseDescription + "TC08 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_FullBankListButton_UOB5.1.2_IT4");
		try {

			selectCanadaAFTRecpt();
			
			// Presence of the two bank buttons is only logged when found; absence writes nothing.
			if(CanadaAFTRecipient.btnFullBankList().isElementPresent()){
				Log.logScriptInfo(sFullBankbtnPresent);
			}
			
			if(CanadaAFTRecipient.btnPreferredBank().isElementPresent()) {
				Log.logScriptInfo(sPreferedBankbtnPresent);
			}
				
			CanadaAFTRecipient.btnFullBankList().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnFullBankList().click();
			// The fixed pause gives the bank search overlay time to load before the driver
			// switches into its frame.
			Platform.sleep(Log.giAutomationShortTO);
			// The bank search overlay lives in a frame, so lookups there need switchToframe and
			// the main form needs switchToDefaultContent afterwards; every bank selection in this
			// file follows that pattern.
			OBCommon.switchToframe();
			Log.logScriptInfo(sOverlayScreenPresent);
			CanadaAFTRecipient.lnkExitBankSearch().click();
			OBCommon.switchToDefaultContent();
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_FullBankListButton_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC09 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RemoveBank_UOB5.1.2_IT4");
		try {

			selectCanadaAFTRecpt();
			
			if(CanadaAFTRecipient.btnFullBankList().isElementPresent()){
				Log.logScriptInfo(sFullBankbtnPresent);
			}
			
			if(CanadaAFTRecipient.btnPreferredBank().isElementPresent()) {
				Log.logScriptInfo(sPreferedBankbtnPresent);
			}
				
			CanadaAFTRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			Log.logScriptInfo(sOverlayScreenPresent);
			
			// Bank ID type and Bank ID are read from the overlay before selecting, so the same
			// text can be looked for on the main form afterwards.
			String sBankIDtype = CanadaAFTRecipient.stSelectedBankIDType().getText();
			
			String sBankId = CanadaAFTRecipient.stSelectedBankID().getText();
			
			CanadaAFTRecipient.lnkSelectBank().click();
			
			OBCommon.switchToDefaultContent();
			
			CanadaAFTRecipient.btnRemoveBank().waitForVisibility(Log.giAutomationShortTO);
			
			Browser.validateTextExists(sBankIDtype, Log.giAutomationShortTO);
			
			Browser.validateTextExists(sBankId, Log.giAutomationShortTO);

			// After Remove Bank, both captured values must be gone and both bank list buttons must
			// reappear.
			CanadaAFTRecipient.btnRemoveBank().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// With expected value true and a negated textExists, each check passes only when the
			// text is no longer on the page.
			Log.altVerify(true ,!Browser.textExists(sBankIDtype, Log.giAutomationShortTO),sBankIDtype + " not present");
			Log.altVerify(true ,!Browser.textExists(sBankId, Log.giAutomationShortTO),sBankId + " not present");

			Browser.validateLinkExists(sPreferedBankBtn, Log.giAutomationShortTO);
			Browser.validateLinkExists(sFullBankListBtn, Log.giAutomationShortTO);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RemoveBank_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC10 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_EnterBankInformation_UOB5.1.2_IT4");
		try {

			selectCanadaAFTRecpt();
			
			// The name and account number are random, so only the bank section decides which
			// messages appear.
			CanadaAFTRecipient.chkCreditRecipient().click();
			
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			
			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTRecipient.rbEnterBankInformation().click();
			
			Browser.validateTextExists(CanadaAFTRecipient.sRecpBankId, Log.giAutomationShortTO);	
			
			if( CanadaAFTRecipient.tfBankId().isElementPresent()) {
				Log.logScriptInfo(sBankIdMandatory);
			}
			
			// The first Continue runs with the Bank Id field empty, so the bank error message is
			// expected.
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			Browser.validateTextExists(sBankErrorMsg, Log.giAutomationShortTO);
			
			CanadaAFTRecipient.tfBankId().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTRecipient.tfBankId().setText(sBankID);
			
			// This local hides the static sBankID inside this block and holds the value the field
			// reports after typing; the preview check uses it.
			String sBankID = CanadaAFTRecipient.tfBankId().getValue();
			
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			Browser.validateTextExists(CanadaAFTRecipient.sBankIdType, Log.giAutomationShortTO);
			Browser.validateTextExists(sBankID, Log.giAutomationShortTO);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_EnterBankInformation_UOB5.1.2_IT4", e);
		}	

		Log.startTestCase(sTestCaseDescription + "TC11- " + " Payments_CreateCanadaAFTRecipient_NotificationTypeEmail_EmailAddress_Blank_ErrorMessage_UOB5.1.2_IT4");
		try {
			
			// Row 1 of Email_Data gives the notification type index; no email address is typed, so
			// the blank email message is expected.
			hmValidateEmail = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
					sCANADA_AFT_PAYMENT_EMAIL_DATA_SHEET_NAME,					
					1);
			
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();
			
			CanadaAFTRecipient.lnkSelectBank().click();
			
			OBCommon.switchToDefaultContent();
			// The advising info checkbox is clicked after a bank is chosen, and the notification
			// type list is used only after that click.
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.ChkAdvisingInfo().click();
			
			// selectByIndex takes the index as the string stored in the sheet's Index column.
			CanadaAFTRecipient.lstNotificationType().selectByIndex(hmValidateEmail.get("Index"));
			Platform.sleep(Log.giAutomationLogType);
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
	
			Browser.validateTextExists(CanadaAFTRecipient.sBlankEmail, Log.giAutomationLogType);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();

		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateCanadaAFTRecipient_NotificationTypeEmail_EmailAddress_Blank_ErrorMessage_UOB5.1.2_IT4", e);
		}	
		
		try {
			
			// Reads rows 1, 2 and 3 of Email_Data, each logged as its own TC12 entry. The try
			// block encloses the whole loop, so an exception in one pass skips the remaining rows.
			for(int i =1; i < 4 ;i++)
			{
			Log.startTestCase(sTestCaseDescription + "TC12 - " + "Payments_CreateCanadaAFTRecipient_NotificationTypeEmail_EmailAddress_Invalid_ErrorMessage_UOB5.1.2_IT4");

			hmValidateEmail =Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
														sCANADA_AFT_PAYMENT_EMAIL_DATA_SHEET_NAME,					
														i);
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.ChkAdvisingInfo().click();

			CanadaAFTRecipient.lstNotificationType().selectByIndex(hmValidateEmail.get("Index"));
			Platform.sleep(Log.giAutomationLogType);

			CanadaAFTRecipient.tfEmailAddress().setText(hmValidateEmail.get("Email"));

			CanadaAFTRecipient.btnContinueRecipient().click();

			Platform.sleep(Log.giAutomationShortTO);

			Browser.validateTextExists(CanadaAFTRecipient.sInvalidEmail, Log.giAutomationLogType);

			CanadaAFTRecipient.lnkCancelRecipient().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateCanadaAFTRecipient_NotificationTypeEmail_EmailAddress_Invalid_ErrorMessage_UOB5.1.2_IT4", e);
		}	

		Log.startTestCase(sTestCaseDescription + "TC13 - " + "Payments_CreateCanadaAFTRecipient_NotificationType SMS/Text_Invalid_ErrorMessage_UOB5.1.2_IT4");
		try {
			
			// Row 1 of SMS_Info supplies both the notification type index and the number text
			// expected to be rejected.
			hmSmsInfo =Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
									sCANADA_AFT_PAYMENT_SMS_DATA_SHEET_NAME,					
									1);
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.ChkAdvisingInfo().click();

			CanadaAFTRecipient.lstNotificationType().selectByIndex(hmSmsInfo.get("Index"));
			Platform.sleep(Log.giAutomationLogType);

			// The SMS number marker must be visible before the number is typed.
			CanadaAFTRecipient.stNumForSMS_TextMandatory().verifyVisible();
			CanadaAFTRecipient.tfSMSNumber().setText(hmSmsInfo.get("SMS_Text"));

			CanadaAFTRecipient.btnContinueRecipient().click();

			Platform.sleep(Log.giAutomationShortTO);

			Browser.validateTextExists(CanadaAFTRecipient.sInvalidSMS, Log.giAutomationLogType);
			CanadaAFTRecipient.lnkCancelRecipient().click();
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateCanadaAFTRecipient_NotificationType SMS/Text_Invalid_ErrorMessage_UOB5.1.2_IT4", e);
		}	

		Log.startTestCase(sTestCaseDescription + "TC14 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_NotificationTypeMail_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.ChkAdvisingInfo().click();

			// Index "3" is written here directly instead of being read from the sheet; the address
			// presence checks that follow only log when an element is found.
			CanadaAFTRecipient.lstNotificationType().selectByIndex("3");
			
			if(CanadaAFTRecipient.lstCountry().isElementPresent()) {
				Log.logScriptInfo(CanadaAFTRecipient.sCountry + " text box present");
			}
			
			if(CanadaAFTRecipient.stAddress1Mandatory().isElementPresent()) {
				Log.logScriptInfo(sAdd1Mandatory);
			}
			
			if(CanadaAFTRecipient.tfAddress2().isElementPresent()) {
				Log.logScriptInfo(CanadaAFTRecipient.sAddress2 + " text box present");
			}
			
			if(CanadaAFTRecipient.tfAddress3().isElementPresent()) {
				Log.logScriptInfo(CanadaAFTRecipient.sAddress3 + " text box present");	
			}
			
			// Country index "2" is chosen before the address lines are filled.
			CanadaAFTRecipient.lstCountry().selectByIndex("2");
			
			// 71 letters are typed and the stored value is read back: if the field keeps only 70,
			// length 70 passes the check and the message is logged; if all 71 remain, nothing is
			// logged and no failure is recorded.
			CanadaAFTRecipient.tfAddress1().setText(Randomize.genAlpha(71, 71));
			
			String sAddress = CanadaAFTRecipient.tfAddress1().getValue();
			
			int addLength = sAddress.length();
			
			if(addLength <= 70) {
				Log.logScriptInfo(sAddLengthValdation);
			}
			
			CanadaAFTRecipient.tfAddress2().setText(Randomize.genAlpha(71, 71));
			
			String sAddress2 = CanadaAFTRecipient.tfAddress2().getValue();
			
			int addLength2 = sAddress2.length();
			
			if(addLength2 <= 70) {
				Log.logScriptInfo(sAddLengthValdation);
			}
			
			CanadaAFTRecipient.tfAddress3().setText(Randomize.genAlpha(71, 71));
			
			String sAddress3 = CanadaAFTRecipient.tfAddress3().getValue();
			
			int addLength3 = sAddress3.length();
			
			if(addLength3 <= 70) {
				Log.logScriptInfo(sAddLengthValdation);
			}
			Platform.sleep(Log.giAutomationLogType);
			
			// No message is checked after Continue here; the case only exercises the fields and
			// cancels.
			CanadaAFTRecipient.btnContinueRecipient().click();

			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_NotificationTypeMail_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC15 - " + "Payments_CreateCanadaAFTRecipient_NotificationTypeMail_AddressLine1Blank_ErrorMessage_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			// Picks the bank with btnSelectBankFullList instead of lnkSelectBank.
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();
			
			CanadaAFTRecipient.btnSelectBankFullList().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnSelectBankFullList().click();
			OBCommon.switchToDefaultContent();
			
			CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.ChkAdvisingInfo().click();
			
			CanadaAFTRecipient.lstNotificationType().selectByIndex("3");
			
			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTRecipient.btnContinueRecipient().click();

			Platform.sleep(Log.giAutomationShortTO);
			
			Browser.validateTextExists(CanadaAFTRecipient.sBlankCountry, Log.giAutomationLogType);
			Browser.validateTextExists(CanadaAFTRecipient.sBlankAddress, Log.giAutomationLogType);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateCanadaAFTRecipient_NotificationTypeMail_AddressLine1Blank_ErrorMessage_UOB5.1.2_IT4", e);
		}	
			
		Log.startTestCase(sTestCaseDescription + "TC16 - " + "Payments_CreateCanadaAFTRecipient_PreviewRecipientSubmitRecipientButton_UOB5.1.2_IT4");
		try {
			selectCanadaAFTRecpt();
			
			// Row 1 of Recipient_Info is read; createCanadaRecp leaves the browser on the preview
			// page, so Submit can be clicked right away.
			hmRecptData = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
					sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME,					
					1);
			createCanadaRecp(hmRecptData);
			
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			
			OBCommon.verifySuccessfulSubmit();
			
			BasicAchPayment.lnkPayments().hover();
			BasicAchPayment.lnkPayments().click();
			
			CanadaAFTRecipient.lnkInternationalRecipients().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			
			// After submitting, the case returns to International Recipients and filters by the
			// name createCanadaRecp stored.
			CanadaAFTRecipient.tfRecipientName_Filter().waitForVisibility(Log.giAutomationShortTO);
			
			
			CanadaAFTRecipient.tfRecipientName_Filter().setText(sRecipientName);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// If the search shows "No Information to Display", only an info line is written;
			// otherwise the stored name must appear as a link. This textExists call passes no
			// timeout.
			if (!Browser.textExists("No Information to Display")) {
			Browser.validateLinkExists(sRecipientName, Log.giAutomationShortTO);
		   } else
		   Log.logScriptInfo("No information to display");
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateCanadaAFTRecipient_PreviewRecipientSubmitRecipientButton_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC17 - " + "Payments_CreateCanadaAFTRecipient_PreviewRecipientSubmitRecipientButton_UOB5.1.2_IT4");
		try {
			selectCanadaAFTRecpt();
			
			// TC17 goes from preview back to the form with Edit and expects the create screen
			// title again.
			hmRecptData = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
					sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME,					
					2);
			createCanadaRecp(hmRecptData);
			
			CanadaAFTRecipient.btnEditPreviewRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnEditPreviewRecipient().click();
			
			Browser.validateTextExists(CanadaAFTRecipient.sTitle, Log.giAutomationShortTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in Payments_CreateCanadaAFTRecipient_NotificationTypeMail_AddressLine1Blank_ErrorMessage_UOB5.1.2_IT4", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC18 - " + "Payments_CreateCanadaAFTRecipient_PreviewRecipientCancle_UOB5.1.2_IT4");
		try {
			selectCanadaAFTRecpt();
			
			// TC18 cancels from preview without submitting, then searches by the stored name and
			// account number; both are expected to be absent from the results.
			hmRecptData = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
					sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME,					
					3);
			createCanadaRecp(hmRecptData);
			
			CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
			Browser.validateTextExists(sManageScreen, Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationShortTO);

			CanadaAFTRecipient.tfRecipientName_Filter().setText(sRecipientName);
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(sRecpAcctNo);

			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();

			Platform.sleep(Log.giAutomationShortTO);

			Log.altVerify(true, ! Browser.textExists(sRecipientName,Log.giAutomationShortTO), sRecipientName + " not present");
			Log.altVerify(true, ! Browser.textExists(sRecpAcctNo,Log.giAutomationShortTO), sRecpAcctNo + " not present");

		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateCanadaAFTRecipient_PreviewRecipientCancle_UOB5.1.2_IT4 ", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC19 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNickNameOptions_Validation_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
				
			// Choosing the create nick name option is what makes the nick name field appear.
			CanadaAFTRecipient.rbCreateNickName().click();
			
			CanadaAFTRecipient.tfNickname().verifyVisible();
			
			// 36 characters are typed; if the field keeps 35, the read-back length is 35 and the
			// range message is logged, and any other length logs nothing beyond the value.
			CanadaAFTRecipient.tfNickname().setText(Randomize.genAlphaNumeric(36, 36));	
			
			String sRecNickName = CanadaAFTRecipient.tfNickname().getValue();
			
			Log.logScriptInfo("Recipient Nick Name:-" + sRecNickName);
			
			int sRecNickNameLength = sRecNickName.length();
			
			if(sRecNickNameLength == 35) {
				Log.logScriptInfo(sLength + sRecNickNameLength);
				Log.logScriptInfo("*******" +sNickNameMessage + "*******");
			}
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();
			
			CanadaAFTRecipient.btnSelectBankFullList().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnSelectBankFullList().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);

			CanadaAFTRecipient.btnContinueRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// The preview page must show the nick name exactly as the field reported it.
			Browser.validateTextExists(sRecNickName, Log.giAutomationShortTO);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			 
		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNickNameOptions_Validation_UOB5.1.2_IT4 ", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC20 - " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNickNameOptions_Validation_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
				
			// The nick name option is chosen but the field is left empty, so Continue must raise
			// the nick name required message.
			CanadaAFTRecipient.rbCreateNickName().click();
			CanadaAFTRecipient.tfNickname().verifyVisible();
			
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();

			CanadaAFTRecipient.btnSelectBankFullList().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnSelectBankFullList().click();
			OBCommon.switchToDefaultContent();

			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			// textExists is called without a timeout right after Continue.
			Log.altVerify(true, Browser.textExists(sNickNameErrorMsg),
					"Error message "+ sNickNameErrorMsg + " present if Recipient Nick name text field is left empty");
			
			CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();

		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNickNameOptions_Validation_UOB5.1.2_IT4 ", e);
		}	
		
		Log.startTestCase(sTestCaseDescription + "TC21- " + "Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNickNameOptions_Validation_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			
			// No nick name option is chosen here; the preview's nick name is compared with the
			// typed name and the match is only logged.
			String sRecpName = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			Platform.sleep(2);
			
			CanadaAFTRecipient.btnFullBankList().click();
			OBCommon.switchToframe();

			CanadaAFTRecipient.btnSelectBankFullList().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnSelectBankFullList().click();
			OBCommon.switchToDefaultContent();

			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnContinueRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			String sNickName = CanadaAFTRecipient.stNickName().getText();
			
			if(sNickName.equals(sRecpName)) {
				Log.logScriptInfo(sName_NickName_Same);
			}
			CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateRecipient_CreateCanadaAFTRecipient_RecipientNickNameOptions_Validation_UOB5.1.2_IT4 ", e);
		}	
			
		Log.startTestCase(sTestCaseDescription + "TC22- " + "Payments_CreateCanadaAFTRecipient_Submit_EditRecipientsPreviewRecipientEditButton_UOB5.1.2_IT4");
		try {
			selectCanadaAFTRecpt();
			
			// Row 2 of Recipient_Info; the submitted recipient is then found by the nick name
			// createCanadaRecp read from preview.
			hmRecptData = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
					sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME,
					2);
			
			createCanadaRecp(hmRecptData);
			
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			
			OBCommon.verifySuccessfulSubmit();
			Platform.sleep(Log.giAutomationShortTO);
			CanadaAFTRecipient.tfRecipientNickName_Filter().setText(sRecNickName);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The edit checks run only when the search returns rows; otherwise an info line
			// records that the nick name was not found.
			if (!Browser.textExists("No Information to Display")) {
				
			CanadaAFTRecipient.lnkRecpNickName(sRecNickName).waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkRecpNickName(sRecNickName).click();

			Log.logScriptInfo(sEditRecpScreen);
			
			Browser.validateTextExists(sRecipientName, Log.giAutomationShortTO);
			Browser.validateTextExists(sRecpAcctNo, Log.giAutomationShortTO);
			
			Log.logScriptInfo(sInfoPrePopulated);
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// Each field is read, overwritten with random text, then compared; a random value
			// equal to the old one would skip the editable log line.
			CanadaAFTRecipient.tfRecipientName().focus();
			String stoldnameText = CanadaAFTRecipient.tfRecipientName().getValue();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
			
			String sNewname = CanadaAFTRecipient.tfRecipientName().getValue();
			if(!stoldnameText.equals(sNewname)) {
				Log.logScriptInfo(sInfoEditable);
			}
			
			CanadaAFTRecipient.tfAccountNumber().focus();
			String stoldacctnoText = CanadaAFTRecipient.tfAccountNumber().getValue();
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(3,10));
			
			if(!stoldacctnoText.equals(CanadaAFTRecipient.tfAccountNumber().getValue())) {
				Log.logScriptInfo(sInfoEditable);
			}
			
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// After Continue the preview must appear, and its Edit button must lead to the Edit
			// Recipient screen.
			Browser.validateTextExists(CanadaAFTRecipient.sPreviewRecp, Log.giAutomationShortTO);
			CanadaAFTRecipient.btnEditPreviewRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnEditPreviewRecipient().click();

			Log.altVerify(true, Browser.textExists(sEditRecpScreenTitle),
					"User navigated to " + sEditRecpScreenTitle + " page");

			Browser.validateTextExists(sEditRecpScreenTitle, Log.giAutomationShortTO);

			Log.logScriptInfo(sEditRecpScreen);
			
			CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCancelLink_EditRecpScreen().click();
			}else
			{
				Log.logScriptInfo("Recipient nick name not found");
			}
		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateCanadaAFTRecipient_Submit_EditRecipientsPreviewRecipientEditButton_UOB5.1.2_IT4 ", e);
		}
		
		Log.startTestCase(sTestCaseDescription + "TC23- " + "Payments_CreateCanadaAFTRecipient_Submit_EditRecipientsPreviewRecipientSubmitButton_UOB5.1.2_IT4");
		try {
			
			selectCanadaAFTRecpt();
			
			hmRecptData = Excel.getXlsRowContentAsMap(sCANADA_AFT_PAYMENT_DATA_FILE,
					sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME,
					3);
			
			createCanadaRecp(hmRecptData);
			
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTRecipient.tfRecipientNickName_Filter().setText(sRecNickName);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			
			// TC23 branches on waitForVisibility of the nick name link instead of on the
			// no-results text.
			if(CanadaAFTRecipient.lnkRecpNickName(sRecNickName).waitForVisibility(Log.giAutomationShortTO)){
				
				CanadaAFTRecipient.lnkRecpNickName(sRecNickName).click();
				
				Log.logScriptInfo(sEditRecpScreen);
				
				Browser.validateTextExists(sRecipientName, Log.giAutomationShortTO);
				Browser.validateTextExists(sRecpAcctNo, Log.giAutomationShortTO);
				
				Log.logScriptInfo(sInfoPrePopulated);
				
				CanadaAFTRecipient.tfRecipientName().focus();
				String stOldName = CanadaAFTRecipient.tfRecipientName().getValue();
				CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3,10));
				
				String sNewName = CanadaAFTRecipient.tfRecipientName().getValue();
				if(!stOldName.equals(sNewName)) {
					Log.logScriptInfo(sInfoEditable);
				}
				
				CanadaAFTRecipient.tfAccountNumber().focus();
				String stoldAcctNo = CanadaAFTRecipient.tfAccountNumber().getValue();
				CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(3,10));
				
				String sNewAcctNo = CanadaAFTRecipient.tfAccountNumber().getValue();
				if(!stoldAcctNo.equals(sNewAcctNo)) {
					Log.logScriptInfo(sInfoEditable);
				}
				
				// The edited values go through preview and Submit; the list is then filtered by
				// the new name and new account number, and the new name must appear.
				CanadaAFTRecipient.btnContinueRecipient().click();
				
				Platform.sleep(Log.giAutomationShortTO);
				
				Browser.validateTextExists(CanadaAFTRecipient.sPreviewRecp,Log.giAutomationShortTO);
				CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.btnSubmitRecipient().click();
				
				Platform.sleep(Log.giAutomationShortTO);
				
				CanadaAFTRecipient.tfRecipientName_Filter().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.tfRecipientName_Filter().setText(sNewName);
				CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(sNewAcctNo);
				
				CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.btnSearchRecp().click();
				
				Platform.sleep(Log.giAutomationShortTO);
				
				Browser.validateTextExists(sNewName, Log.giAutomationShortTO);
				
			}else {
				Log.logScriptInfo("Recipient link does not exists");
			}
		} catch (Exception e) {
			Log.errorHandler("error ocurred in Payments_CreateCanadaAFTRecipient_Submit_EditRecipientsPreviewRecipientSubmitButton_UOB5.1.2_IT4 ", e);
		}
			
		//Logout from Channel			
		OBCommon.logoutApp();
	}

	/*******************************************************************************
	 * Click Canada AFT in Create Recipet
	 *******************************************************************************/
	public static void selectCanadaAFTRecpt() {

		// Opens a fresh Create Canada AFT Recipient form from anywhere in the payments area and
		// returns once Continue is visible. Exceptions are logged and not rethrown, so the calling
		// case carries on even if navigation failed.
		try {

			BasicAchPayment.lnkPayments().hover();

			BasicAchPayment.lnkPayments().click();
			
			// A disclaimer may show after Payments and again after International Recipients; each
			// is accepted only if it appears within the medium timeout, then a pause lets the page
			// settle.
			if (OBCommon.btnDisclaimerAccept()
					.waitForVisibility(Log.giAutomationMedTO)) {
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}
			
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			
			if (OBCommon.btnDisclaimerAccept()
					.waitForVisibility(Log.giAutomationMedTO)) {
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// Create Recipient opens a list of recipient types; the Canada AFT link must exist
			// before it is clicked.
			CanadaAFTRecipient.btnCreateRecpt().waitForVisibility(Log.giAutomationShortTO);

			CanadaAFTRecipient.btnCreateRecpt().click();

			Platform.sleep(Log.giAutomationShortTO);

			Browser.validateLinkExists(sLinkName,Log.giAutomationShortTO);
			
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
			
			Log.logScriptInfo(sScreenDisplay);
			
			Browser.validateTextExists(CanadaAFTRecipient.sTitle, Log.giAutomationShortTO);
			
			// A visible Continue button is the sign the form has finished loading.
			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Select Canada AFT Recipient link in Canada AFT Payment",e);
		}
	}
	
	/*******************************************************************************
	 * Create Recipient
	 *******************************************************************************/
	public static void createCanadaRecp(Map<String, String> hmRecpData) {

		// Fills a minimal recipient (credit option, random name, random account number, first bank
		// from the full list) and stops on the preview page; the caller decides whether to submit,
		// edit or cancel.
		try {
			CanadaAFTRecipient.chkCreditRecipient().click();

			// Enter the Recipient Name

			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlpha(5, 6));
			
			// The name is read back from the field rather than kept from the generator, so the
			// stored value matches what the page holds.
			sRecipientName = CanadaAFTRecipient.tfRecipientName().getValue();

			// Enter Account number

			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumericExcluding(5, 6, "0"));
			
			sRecpAcctNo = CanadaAFTRecipient.tfAccountNumber().getValue();
			
			// Click on full bank list button and select appropriate Bank
			
			CanadaAFTRecipient.btnFullBankList().waitForVisibility(Log.giAutomationShortTO);
			
			CanadaAFTRecipient.btnFullBankList().click();

			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();

			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);

			CanadaAFTRecipient.btnContinueRecipient().click();

			Browser.validateTextExists(CanadaAFTRecipient.sPreviewRecp, Log.giAutomationShortTO);

			// The nick name is read from preview because this form never types one; TC22 and TC23
			// search by it.
			sRecNickName = CanadaAFTRecipient.stNickName().getText();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Validating successful submit of recipient Name",e);
		}
	}
	
	public static void validateRecName_Max30Characters(Map<String, String> hmRecNameMaxChar) {
		try {
			
			// Starts from the page left by blankRecName rather than calling selectCanadaAFTRecpt.
			CanadaAFTRecipient.btnCreateRecpt().click();
			
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			// RecName comes from row 3 of the name sheet; the length check logs the limit message
			// only when the field holds exactly 30 characters.
			CanadaAFTRecipient.tfRecipientName().setText(hmRecNameMaxChar.get("RecName"));
			
			String sRecpName = CanadaAFTRecipient.tfRecipientName().getValue();
			
			Log.logScriptInfo("Recipient Name:-" + sRecpName);
			
			int sRecNameLength = sRecpName.length();
			
			if(sRecNameLength == 30) {
				Log.logScriptInfo("Length is :-" + sRecNameLength);
				Log.logScriptInfo("*******" +sMessage + "*******");
			}
			CanadaAFTRecipient.tfAccountNumber().setText(hmRecNameMaxChar.get("AccountNo"));
			CanadaAFTRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();
			// Continues to preview but neither submits nor cancels; TC06 navigates from the menu
			// again.
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
 			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in validateRecName_Max30Characters", e);
		}
	}
	
	/**
	 * Only AccountNo is taken from the map; the name is generated, checked against the
	 * 30-character limit, then submitted.
	 */
	public static void validateRecName(Map<String, String> hmValidateRecpName) {
		try {
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(1, 40));
			
			String sRecpName = CanadaAFTRecipient.tfRecipientName().getValue();
			
			Log.logScriptInfo("Recipient Name:-" + sRecpName);
			
			int sRecNameLength = sRecpName.length();
			
			if(sRecNameLength <= 30) {
				Log.logScriptInfo("Length is :-" + sRecNameLength);
				Log.logScriptInfo("*******" +sNameLengthMessage + "*******");
			}
			
			CanadaAFTRecipient.tfAccountNumber().setText(hmValidateRecpName.get("AccountNo"));
			CanadaAFTRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// After Submit, the generated name must appear on the resulting page.
			Browser.validateTextExists(sRecpName, Log.giAutomationShortTO);
		
		} catch(Exception e) {
			Log.errorHandler("Error occurred in validateRecName", e);
		}
	}
	
	/*******************************************************************************
	 * Blank recipient name	
	 *******************************************************************************/
	public static void blankRecName(Map<String, String> hmValidateBlankRecName) {
		// RecName and AccountNo come from the sheet row; after Continue the blank-name message is
		// expected, then Cancel leads back to a page where btnCreateRecipient must become visible.
		try {
			
			CanadaAFTRecipient.chkCreditRecipient().click();
			CanadaAFTRecipient.tfRecipientName().setText(hmValidateBlankRecName.get("RecName"));
			CanadaAFTRecipient.tfAccountNumber().setText(hmValidateBlankRecName.get("AccountNo"));
			CanadaAFTRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();

			CanadaAFTRecipient.lnkSelectBank().click();

			OBCommon.switchToDefaultContent();
			CanadaAFTRecipient.btnContinueRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			Browser.validateTextExists(CanadaAFTRecipient.sBlankRecpName, Log.giAutomationShortTO);
			
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
			CanadaAFTRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationShortTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in blankRecName.",e);
		}
	}
	
	
	/**
	 * Runs once after the test method, whatever the outcome of the cases.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		
	}
}
