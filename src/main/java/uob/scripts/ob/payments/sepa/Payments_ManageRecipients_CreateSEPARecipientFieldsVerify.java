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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * One JUnit test runs nine recipient cases in a fixed order on one logged-in session. The cases
 * share the static recipient map and recipient name, so reordering them changes the data each one
 * sees.
 */
public class Payments_ManageRecipients_CreateSEPARecipientFieldsVerify {

	// To store 'SEPA_Templates' excel file name.
	final static String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";

	// To store 'SEPA_Templ' worksheet name.
	final static String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";

	// To store 'Recipient' worksheet name.
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient";

	// To store 'SEPA_Payment' excel file name.
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";

	// To store 'SEPA_Payment' worksheet name.
	final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";

	// To store 'SetCosDetails' worksheet name.
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	// Hashmap object to store contents of 'SEPA_Templ' worksheet
	static Map<String, String> hmSEPATemplate = null;

	// Hashmap object to store contents of 'Recipient' worksheet
	static Map<String, String> hmSEPARecipient = null;

	// Hashmap object to store contents of 'SEPA_Payment' worksheet
	static Map<String, String> hmSEPAPayment = null;

	// Hashmap object to store contents of SetCosDetails worksheet of
	// SEPA_Payment excel file
	static Map<String, String> hmSetCosDetails;

	/**
	 * Sets up logging, starts the browser and loads the UOB properties
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests To Create International SEPA Credit Transfer Recipient .";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a backslash-separated path under the project path, e.g.
		// "uob.scripts.ob.payments.sepa.Payments_ManageRecipients_CreateSEPARecipientFieldsVerify"
		// becomes
		// "uob\scripts\ob\payments\sepa\Payments_ManageRecipients_CreateSEPARecipientFieldsVerify".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Create International SEPA Credit Transfer Recipient Field Verifications and Validations Test Cases");

		// The script fields above are assigned first, so they are already set when initialize()
		// runs.
		Log.initialize();

		Browser.start();
		// The properties loaded here supply the SAM and application user ids and passwords read in
		// the test, so they must be loaded before the test body.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPayments_ManageRecipients_CreateSEPARecipientFieldsVerify() {

		// A failure in the data reads, the logins or the precondition lands in the outer catch,
		// and then none of the nine cases run. Each case has its own try, so a failing case is
		// logged and the next one still starts.
		try{
			// Calculating the date used as date of birth
			SEPA_Recipient.sdate = SAMCommon.getAddDate(SEPA_Recipient.iDay, SEPA_Recipient.iMonth, SEPA_Recipient.iYear,SEPA_Recipient.sFormat); 
			
			//To store the SEPA Template Details.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);

			//To store the SEPA Recipient Details.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);

			//To store the SEPA Payment details of 'SetCosDetails' excel sheet
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,
					sSETCOSDETAILS_TESTSHEET, 3);

			// To generate the Recipient name randomly.
			SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3, 9);

			// Replace the 'Date of Birth' in "SEPA_Templates" excel sheet, worksheet 'Recipient' 
			hmSEPARecipient.put("DateOfBirth", SEPA_Recipient.sdate);

			// Replace the 'RecipientName' in "SEPA_Templates" excel sheet, worksheet
			// 'Recipient' with random Recipient Name.
			hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);

			//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			//Set the Pre-condition for the current script
			SEPA_Recipient.setPrecondition(hmSetCosDetails);

			//login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Click on 'Accept Button' on 'Disclaimer' page.
			OBCommon.btnDisclaimerAccept();

			//TC ID: - CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downSwiftBic__I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID1:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downSwiftBic__I4_UOB5.1.2");
			// TC1 uses the row 2 map with the first random name.
			try
			{	
				Log.logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting id type and ID Number ");
				verifySEPARecipientCreatedBySelectingIDType(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID1:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downSwiftBic__I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID2:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_I4_UOB5.1.2");
			// TC2 keeps the row 2 map, including its DateOfBirth, and only swaps the name.
			try
			{	
				Log.logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Notification type as Mail  ");

				// To generate the Recipient name randomly.
				SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3, 9);

				// Replace the 'RecipientName' in "SEPA_Templates" excel sheet, worksheet
				// 'Recipient' with random Recipient Name.
				hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);

				verifySEPARecipientCreatedBySelectingNotificationTypeAsMail(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID2:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID3:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_I4_UOB5.1.2");
			// TC3 starts from fresh sheet data rather than from TC2's map.
			try
			{	
				Log.logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Notification type as EMail  ");

				//To store the SEPA Recipient Details again
				hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 3);

				// To generate the Recipient name randomly.
				SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3, 9);

				// Replace the 'RecipientName' in "SEPA_Templates" excel sheet, worksheet
				// 'Recipient' with random Recipient Name.
				hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);

				verifySEPARecipientCreatedBySelectingNotificationTypeAsEMail(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID3:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_Error msg_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID4:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_Error msg_I4_UOB5.1.2");
			try
			{	
				Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for Email notification field ");
				// This reuses the row 3 map and name from TC3 and never fills the email field. It
				// depends on row 3's NotificationType being the email label, so the blank-field
				// error appears.
				verifySEPARecipientEMailNotificationFieldBlankErrorMsg(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID4:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_Error msg_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID5:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_I4_UOB5.1.2");
			// TC5 again starts from fresh sheet data, this time row 4.
			try
			{	
				Log.logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Notification type as SMS/Text  ");

				//To store the SEPA Recipient Details again
				hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 4);

				// To generate the Recipient name randomly.
				SEPA_Recipient.sRecipientName = "Recip" + Randomize.genAlphaNumeric(3, 9);

				// Replace the 'RecipientName' in "SEPA_Templates" excel sheet, worksheet
				// 'Recipient' with random Recipient Name.
				hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);

				verifySEPARecipientCreatedBySelectingNotificationTypeAsSMSOrText(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID5:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_Error msg_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID6:"+"CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_Error msg_I4_UOB5.1.2");
			try
			{	
				Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for SMS/Text notification field ");
				// This reuses the row 4 map from TC5 with no number entered. It depends on row 4's
				// NotificationType selecting SMS/Text, so the blank-number error appears.
				verifySEPARecipientSMSOrTextNotificationFieldBlankErrorMsg(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_Error msg_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Page UI_I4_UOB5.1.2
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7:"+"CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Page UI_I4_UOB5.1.2");
			try
			{	
				Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Preview International SEPA Credit Transfer Recipient");
				// TC7 to TC9 run on the row 4 map and TC5's recipient name. None of them draws a
				// new name.
				verifyPreviewSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID7:"+"CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Page UI_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Edit recipient button_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID8:"+"CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Edit recipient button_I4_UOB5.1.2");
			try
			{	
				Log.logScriptInfo("Calling Method to verify Create Internatiional SEPA Credit Transfer Recipient Page should get displayed when user click on Edit Recipient button ");
				verifyCreateSEPARecipPageDispWhenClickOnEditBtn(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID8:"+"CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Edit recipient button_I4_UOB5.1.2", e);
			}

			//TC ID: - CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID9:"+"CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2");
			try
			{	
				Log.logScriptInfo("Calling Method to verify Manage Recipients Page should get displayed when user  click on cancel button on  Preview International SEPA Credit Transfer page ");
				verifyManageRecipPageDispWhenClickOnCancelBtn(hmSEPARecipient);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in TC ID9:"+"CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2", e);
			}
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing testPayments_ManageRecipients_CreateSEPARecipientFieldsVerify()", e);
		}
	}

	/**
	 * To verify International SEPA Recipient is successfully created by selecting id type and ID Number 
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifySEPARecipientCreatedBySelectingIDType(Map<String, String> hmRecipientData)
	{
		// Navigation comes first in every helper, so each case starts from a fresh create page
		// whatever page the previous case left open.
		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			// ID type and ID number are set after the common recipient fields are filled, and only
			// in this case.
			SEPA_Recipient.lstIDType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstIDType().selectByLabel(hmRecipientData.get("IDType"));

			SEPA_Recipient.tfSEPARecipientIDNumber().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfSEPARecipientIDNumber().setText(hmRecipientData.get("IDNumber"));

			//Success message page will be dispalyed when international SEPA Credit Transferecipient will be created.
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
		}
		catch (Exception e)
		{
			// Exceptions are logged and not rethrown, so the calling case block does not see them.
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingIDType ( )", e);
		}
	}

	/**
	 * To verify SEPA Recipient is successfully created by selecting  Notification Type as Mail  
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifySEPARecipientCreatedBySelectingNotificationTypeAsMail(Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			// The box is checked before the notification list is waited on. Every advising-info
			// case does these in this order.
			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();


			SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			// The NotificationType cell must hold the list's exact label. The Mail case reads it
			// from sheet row 2, the same row TC1 uses.
			SEPA_Recipient.lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));

			SEPA_Recipient.lstRecipientAdvisingInfoCountry().waitForVisibility(Log.giAutomationLongTO);
			// Mail needs the country and all three address lines. Each value comes from its own
			// column of the row.
			SEPA_Recipient.lstRecipientAdvisingInfoCountry().selectByLabel(hmRecipientData.get("MailCountry"));

			SEPA_Recipient.tfRecipientAdvisingInfoAddress().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientAdvisingInfoAddress().setText(hmRecipientData.get("MailAddress"));

			SEPA_Recipient.tfRecipientAdvisingInfoAddress2().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientAdvisingInfoAddress2().setText(hmRecipientData.get("MailAddress2"));

			SEPA_Recipient.tfRecipientAdvisingInfoAddress3().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientAdvisingInfoAddress3().setText(hmRecipientData.get("MailAddress3"));


			//Success message page will be dispalyed when international SEPA Credit Transferecipient will be created.
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingNotificationTypeAsMail  ( )", e);
		}
	}

	/**
	 * To verify SEPA Recipient is successfully created by selecting  Notification Type as Email  
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifySEPARecipientCreatedBySelectingNotificationTypeAsEMail(Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();

			SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));

			SEPA_Recipient.tfRecipientAdvisingInfoEmail().waitForVisibility(Log.giAutomationLongTO);
			// The email value comes from the row 3 EmailAddress column. Creation is then verified
			// with no other advising field filled.
			SEPA_Recipient.tfRecipientAdvisingInfoEmail().setText(hmRecipientData.get("EmailAddress"));

			//Success message page will be dispalyed when international SEPA Credit Transferecipient will be created.
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingNotificationTypeAsEMail  ( )", e);
		}
	}

	/**
	 * To verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for Email notification field
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifySEPARecipientEMailNotificationFieldBlankErrorMsg(Map<String, String> hmRecipientData){

		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();

			SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));

			//Click on continue button to preview 'SEPA International Recipient'.
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			// Continue is clicked while the email field is still empty. This is what triggers the
			// blank-field error checked below.
			SEPA_Recipient.btnContPreviewRecip().click();

			// Only the error panel's visibility gates the check. "contains" is used, so other
			// messages in the panel do not fail it as long as the expected one is among them.
			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorEMailFieldBlank),"Expected Error message is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
			}

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPARecipientEMailNotificationFieldBlankErrorMsg ( )", e);
		}

	}

	/**
	 * To verify SEPA Recipient is successfully created by selecting  Notification Type as SMS/Text 
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifySEPARecipientCreatedBySelectingNotificationTypeAsSMSOrText(Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();

			SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));

			SEPA_Recipient.tfRecipientAdvisingInfoNumberForSMS().waitForVisibility(Log.giAutomationLongTO);
			// The number comes from the row 4 NumberForSMSOrText column.
			SEPA_Recipient.tfRecipientAdvisingInfoNumberForSMS().setText(hmRecipientData.get("NumberForSMSOrText"));

			//Success message page will be dispalyed when international SEPA Credit TransferRecipient will be created.
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingNotificationTypeAsSMSOrText  ( )", e);
		}
	}

	/**
	 * To verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for SMS/Text notification field
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifySEPARecipientSMSOrTextNotificationFieldBlankErrorMsg(Map<String, String> hmRecipientData){

		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.ChkAdvisingInfo().check();

			SEPA_Recipient.lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));

			//Click on continue button to preview 'SEPA International Recipient'.
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			// Continue is clicked with the SMS/Text number left empty. This is what triggers the
			// error checked below.
			SEPA_Recipient.btnContPreviewRecip().click();

			if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorNumberForSMSFieldBlank),"Expected Error message is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
			}

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPARecipientSMSOrTextNotificationFieldBlankErrorMsg  ( )", e);
		}

	}

	/**
	 * To verify Page Heading and Page Hint Text of Preview International SEPA Credit Transfer Recipient page
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifyPreviewSEPACreditTransferPageHeadPageHintText(Map<String, String> hmRecipientData){

		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			// The preview page is reached only through continue after the common fields are
			// filled. No advising info is added in this case.
			SEPA_Recipient.btnContPreviewRecip().click();

			// The check is visibility only. The header and hint constants appear only in the log
			// text and are never compared with the page.
			if(SEPA_Recipient.stPreviewSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)){
				//Verifies that preview International SEPA Recipient heading is displayed
				Log.altVerify(true, SEPA_Recipient.stPreviewSEPACreditTransferRecipientHeader().isVisible(), "Preview International SEPA Credit Transfer Recipient Header is: "+SEPA_Recipient.sPreviewSEPACreditTransferRecipientHeader);
				//Verifies Page Hint Text on Preview International SEPA Credit Transfer Recipient page
				Log.altVerify(true, SEPA_Recipient.stPreviewSEPACreditTransferRecipientHintText().isVisible(), "Preview International SEPA Credit Transfer Recipient Hint Text is: "+SEPA_Recipient.sPreviewSEPACreditTransferRecipientHintText);
			}
			else
			{
				Log.errorHandler("Preview International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifyPreviewSEPACreditTransferPageHeadPageHintText ( )", e);
		}

	}

	/**
	 * To verify Create International SEPA Credit Transfer Recipient Page should get displayed when user click on 'Edit Recipient' button 
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifyCreateSEPARecipPageDispWhenClickOnEditBtn(Map<String, String> hmRecipientData){

		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();

			//Clicking on 'Edit recipient' button on Preview International SEPA Credit Transfer Recipient page
			SEPA_Recipient.btnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
			// The Edit button is only reachable from the preview page, so the continue click above
			// must come first.
			SEPA_Recipient.btnEditRecipient().click();

			// The check is visibility only. The header constant is written to the log and not
			// compared with the page.
			if(SEPA_Recipient.stCreateSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)){
				//Verifies that Create International SEPA Credit Transfer Recipient Header page is displayed
				Log.altVerify(true, SEPA_Recipient.stCreateSEPACreditTransferRecipientHeader().isVisible(), "Create International SEPA Credit Transfer Recipient Header is: "+SEPA_Recipient.sCreateSEPACreditTransferRecipientHeader);
			}
			else
			{
				Log.errorHandler("Create International SEPA Credit Transfer Recipient Page Heading text is not Visible! - Error!");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifyCreateSEPARecipPageDispWhenClickOnEditBtn ( )", e);
		}
	}

	/**
	 * To verify Manage Recipients Page should get displayed when user click on 'Cancel Button' on Preview International SEPA Credit Transfer page
	 * @param hmRecipientData : International SEPA Recipient Details
	 */
	public static void verifyManageRecipPageDispWhenClickOnCancelBtn(Map<String, String> hmRecipientData){

		try
		{
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			// Cancel is tested from the preview page, so continue must be clicked first.
			SEPA_Recipient.btnContPreviewRecip().click();

			//Verifies that user should navigate to Manage Recipients Page when user click on 'Cancel' button on Preview International SEPA Credit Transfer page
			SEPA_Recipient.manageRecipPageDispWhenClickOnCancelBtn();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifyManageRecipPageDispWhenClickOnCancelBtn ( )", e);
		}
	}

	@After
	public void teardown() throws Exception {
		// Only the log is closed here. Browser.start() runs in setUp before every test.
		Log.terminate();
	}

}
