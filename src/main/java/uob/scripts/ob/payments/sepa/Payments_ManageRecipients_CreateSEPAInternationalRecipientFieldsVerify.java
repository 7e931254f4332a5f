/*
 * JUnit test that drives a browser through creating international SEPA Credit Transfer recipients
 * and checks the create and preview pages. setUp prepares logging, the browser and properties. The
 * single test method then loads spreadsheet rows into static maps, logs into SAM to apply a
 * precondition, logs into the online app, and runs nine test cases in a fixed order. Each case
 * calls one static helper that opens the create page, fills the common recipient data from the
 * map, then sets or leaves out case-specific fields and checks a success, an error message or a
 * page heading. The static maps and SEPA_Recipient's static fields carry data from one case to the
 * next, so reordering the cases changes what data each one sees.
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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class Payments_ManageRecipients_CreateSEPAInternationalRecipientFieldsVerify {

/**
 * Workbook name used both for the template row and for every recipient row, which sit on
 * sSEPARECIPIENT_TESTSHEET in this same workbook.
 */
static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
/**
 * Workbook that holds the SetCosDetails sheet, read once for the precondition row.
 */
static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
/**
 * Static so the test method and the static helpers share them. hmSEPARecipient is replaced by
 * reloads in TC3 and TC5 and changed with put calls in between, so each case sees whatever the
 * earlier cases left in it.
 */
static Map < String, String > hmSEPATemplate;
static Map < String, String > hmSEPARecipient;
static Map < String, String > hmSEPAPayment;
static Map < String, String > hmSetCosDetails;

/**
 * JUnit runs this before the test method, so the browser is started and properties are loaded
 * before any login in the test.
 */
@Before
public void setUp() throws Exception{
Log.gsScriptName=this.getClass().getName(). toString();
Log.gsScriptDescription= " Verification  and Validation related tests To Create International SEPA Credit Transfer Recipient .";
Log.gsScriptAuthor="Alex Tester";	
// The class name's dots become backslashes and are appended to the project path, e.g.
// uob.scripts.ob.payments.sepa.Payments_... becomes uob\scripts\ob\payments\sepa\Payments_...
// under that path.
Log. gsScriptTestArea=Platform.getCurrentProjectPath()+Log. gsScriptName. replace(".","\\");
Log. logBanner("Create International SEPA Credit Transfer Recipient Field Verifications and Validations Test Cases");
// The Log globals above are assigned before this call.
Log. initialize();
Browser. start();  
UOBSetup. loadUOBProperties();
}

/**
 * Shared setup steps run once at the top, then each of the nine cases has its own try/catch, so a
 * failure in one case is logged and the next case still runs.
 */
@Test
public void testPayments_ManageRecipients_CreateSEPARecipientFieldsVerify() {
try
{     
// Builds a date string from SEPA_Recipient's iDay, iMonth, iYear and sFormat. The string is kept
// in SEPA_Recipient.sdate and later written into the recipient map as DateOfBirth.
SEPA_Recipient. sdate =SAMCommon. getAddDate(SEPA_Recipient.iDay, SEPA_Recipient.iMonth, SEPA_Recipient.iYear, SEPA_Recipient.sFormat);
// Reads row 7 of the template sheet; after this assignment hmSEPATemplate is not read anywhere in
// this class.
hmSEPATemplate= Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
hmSEPARecipient= Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);
hmSetCosDetails=Excel. getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
// "Recip" plus a random alphanumeric suffix; the name is regenerated before each case that creates
// a recipient, so those cases do not reuse one name.
SEPA_Recipient. sRecipientName="Recip"+Randomize. genAlphaNumeric(3, 9);
// DateOfBirth is put only into this row-2 map; the reloads for TC3 and TC5 replace the map and do
// not add it again.
hmSEPARecipient. put("DateOfBirth", SEPA_Recipient.sdate);
hmSEPARecipient. put("RecipientName", SEPA_Recipient.sRecipientName);
// The SAM login and setPrecondition, using the SetCosDetails row, come before the online-app
// login, so the precondition is applied before any recipient page is opened.
SAMCommon. loginSAM(UOBSetup. gsUOBSamUser ,UOBSetup. gsUOBSamPassword);
SEPA_Recipient. setPrecondition(hmSetCosDetails);
OBCommon. loginApp(UOBSetup. gsUOBCorpId,UOBSetup. gsUOBCorpFirstUser,UOBSetup. gsUOBCorpFirstPassword);
// Accepting the disclaimer after login is the last shared step before TC1.
OBCommon. btnDisclaimerAccept();
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID1:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downSwiftBic__I4_UOB5.1.2");
// Each helper catches its own exceptions, so this catch mainly sees failures in the statements
// before the helper call.
try
{
Log. logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting id type and ID Number ");
verifySEPARecipientCreatedBySelectingIDType(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID1:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_ID Type Drop downSwiftBic__I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID2:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_I4_UOB5.1.2");
try
{
Log. logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Notification type as Mail  ");
// TC2 keeps the row-2 map from TC1, including DateOfBirth, and only swaps in a new RecipientName.
SEPA_Recipient. sRecipientName="Recip"+Randomize. genAlphaNumeric(3, 9);
hmSEPARecipient. put("RecipientName", SEPA_Recipient.sRecipientName);
verifySEPARecipientCreatedBySelectingNotificationTypeAsMail(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID2:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Mail_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID3:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_I4_UOB5.1.2");
try
{
Log. logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Notification type as EMail  ");
// Row 3 replaces the whole map, dropping the DateOfBirth put earlier; only RecipientName is set
// again.
hmSEPARecipient= Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 3);
SEPA_Recipient. sRecipientName="Recip"+Randomize. genAlphaNumeric(3, 9);
hmSEPARecipient. put("RecipientName", SEPA_Recipient.sRecipientName);
verifySEPARecipientCreatedBySelectingNotificationTypeAsEMail(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID3:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID4:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_Error msg_I4_UOB5.1.2");
try
{
Log. logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for Email notification field ");
// TC4 reuses the row-3 map unchanged, including the RecipientName already used in TC3, because
// this case expects an error and not a created recipient.
verifySEPARecipientEMailNotificationFieldBlankErrorMsg(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID4:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_Email_Error msg_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID5:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_I4_UOB5.1.2");
try
{
Log. logScriptInfo("Calling Method to Verify SEPA Recipient is successfully created by selecting Notification type as SMS/Text  ");
// Row 4 replaces the map for TC5; this map is then passed to TC6 through TC9.
hmSEPARecipient= Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 4);
SEPA_Recipient. sRecipientName="Recip"+Randomize. genAlphaNumeric(3, 9);
hmSEPARecipient. put("RecipientName", SEPA_Recipient.sRecipientName);
verifySEPARecipientCreatedBySelectingNotificationTypeAsSMSOrText(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID5:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID6:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_Error msg_I4_UOB5.1.2");
try
{
Log. logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Created without Entering data for SMS/Text notification field ");
// Receives the same row-4 map as TC5, so the same NotificationType is selected but the number
// field is left empty.
verifySEPARecipientSMSOrTextNotificationFieldBlankErrorMsg(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_SMS/Text_Error msg_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID7:CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Page UI_I4_UOB5.1.2");
try
{
Log. logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Preview International SEPA Credit Transfer Recipient");
// TC7 to TC9 get no new RecipientName; they stop at the preview page or leave it through Edit or
// Cancel, so the shown code does not submit a recipient in these cases.
verifyPreviewSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID7:CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Page UI_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID8:CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Edit recipient button_I4_UOB5.1.2");
try
{ 
Log. logScriptInfo("Calling Method to verify Create Internatiional SEPA Credit Transfer Recipient Page should get displayed when user click on Edit Recipient button ");
verifyCreateSEPARecipPageDispWhenClickOnEditBtn(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID8:CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Edit recipient button_I4_UOB5.1.2", e);
}
Log.startTestCase(SEPA_Recipient.sTestCaseDesc+ " TC ID9:CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2");
try
{   
Log. logScriptInfo("Calling Method to verify Manage Recipients Page should get displayed when user  click on cancel button on  Preview International SEPA Credit Transfer page ");
verifyManageRecipPageDispWhenClickOnCancelBtn(hmSEPARecipient);
}
catch(Exception e)
{
Log. errorHandler("Error occurred in TC ID9:CB_Payments_Manage_International Recipient_Preview International SEPA Credit Transfer Recipient_Cancel button_I4_UOB5.1.2", e);
}
}
catch(Exception e)
{
// Reached for exceptions from the shared steps before TC1, such as reading rows or logging in; a
// failure there skips every remaining case.
Log.errorHandler("Error occurred in executing testPayments_ManageRecipients_CreateSEPARecipientFieldsVerify()", e);
}
}

/**
 * Opens the create page, fills the common fields from the map, then picks the IDType label and
 * types IDNumber before checking that creation succeeds.
 */
public static void verifySEPARecipientCreatedBySelectingIDType(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
// Each control is waited for with the long timeout before it is used.
SEPA_Recipient. lstIDType(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. lstIDType(). selectByLabel(hmRecipientData.get("IDType"));
SEPA_Recipient. tfSEPARecipientIDNumber(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. tfSEPARecipientIDNumber(). setText(hmRecipientData.get("IDNumber"));
// The final submit and success check are delegated here, after all case-specific fields are set.
SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingIDType ( )", e);
}
}

/**
 * Creates a recipient with mail advising information, filling country and three address lines from
 * MailCountry, MailAddress, MailAddress2 and MailAddress3.
 */
public static void verifySEPARecipientCreatedBySelectingNotificationTypeAsMail(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
// The advising-info checkbox is checked before the notification type list is waited for and used.
SEPA_Recipient. ChkAdvisingInfo(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. ChkAdvisingInfo(). check();
SEPA_Recipient. lstNotificationType(). waitForVisibility(Log.giAutomationLongTO);
// The label comes from the map's NotificationType column; the mail fields below are filled only
// after this choice.
SEPA_Recipient. lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));
SEPA_Recipient. lstRecipientAdvisingInfoCountry(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. lstRecipientAdvisingInfoCountry().selectByLabel(hmRecipientData.get("MailCountry"));
SEPA_Recipient. tfRecipientAdvisingInfoAddress(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. tfRecipientAdvisingInfoAddress().setText(hmRecipientData.get("MailAddress"));
SEPA_Recipient. tfRecipientAdvisingInfoAddress2(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. tfRecipientAdvisingInfoAddress2().setText(hmRecipientData.get("MailAddress2"));
SEPA_Recipient. tfRecipientAdvisingInfoAddress3(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. tfRecipientAdvisingInfoAddress3().setText(hmRecipientData.get("MailAddress3"));
SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingNotificationTypeAsMail  ( )", e);
}
}

/**
 * Same flow as the mail case, but after choosing NotificationType only the email field is filled,
 * from EmailAddress.
 */
public static void verifySEPARecipientCreatedBySelectingNotificationTypeAsEMail(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. ChkAdvisingInfo(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. ChkAdvisingInfo(). check();
SEPA_Recipient. lstNotificationType(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));
SEPA_Recipient. tfRecipientAdvisingInfoEmail(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. tfRecipientAdvisingInfoEmail().setText(hmRecipientData.get("EmailAddress"));
SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingNotificationTypeAsEMail  ( )", e);
}
}

/**
 * Checks the advising box and picks the notification type but leaves the email field empty, then
 * clicks Continue to preview and expects the blank-email error.
 */
public static void verifySEPARecipientEMailNotificationFieldBlankErrorMsg(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. ChkAdvisingInfo(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. ChkAdvisingInfo(). check();
SEPA_Recipient. lstNotificationType(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));
SEPA_Recipient. btnContPreviewRecip(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. btnContPreviewRecip(). click();
// waitForVisibility's boolean result chooses between checking the message text and logging that
// the error panel never appeared; the panel is looked up through SEPA_Template.
if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) 
{
// A contains check, so the case still passes when the panel shows other messages next to the
// expected one.
Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorEMailFieldBlank), "Expected Error message is displayed.");
}
else
{
Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");	
}
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifySEPARecipientEMailNotificationFieldBlankErrorMsg ( )", e);
}
}

/**
 * Same flow as the email case, but fills the SMS number field from NumberForSMSOrText.
 */
public static void verifySEPARecipientCreatedBySelectingNotificationTypeAsSMSOrText(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. ChkAdvisingInfo(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. ChkAdvisingInfo(). check();
SEPA_Recipient. lstNotificationType(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));
SEPA_Recipient. tfRecipientAdvisingInfoNumberForSMS(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. tfRecipientAdvisingInfoNumberForSMS().setText(hmRecipientData.get("NumberForSMSOrText"));
SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedBySelectingNotificationTypeAsSMSOrText  ( )", e);
}
}

/**
 * Mirrors the blank-email check: the SMS number is left empty and the panel text must contain
 * sExpMsg_ErrorNumberForSMSFieldBlank.
 */
public static void verifySEPARecipientSMSOrTextNotificationFieldBlankErrorMsg(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. ChkAdvisingInfo(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. ChkAdvisingInfo(). check();
SEPA_Recipient. lstNotificationType(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. lstNotificationType().selectByLabel(hmRecipientData.get("NotificationType"));
SEPA_Recipient. btnContPreviewRecip(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. btnContPreviewRecip(). click();
if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) 
{
Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorNumberForSMSFieldBlank), "Expected Error message is displayed.");
}
else
{
Log.errorHandler("On Create International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");	
}
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifySEPARecipientSMSOrTextNotificationFieldBlankErrorMsg  ( )", e);
}
}

/**
 * Fills only the common fields, goes to preview, and checks that the preview header and hint text
 * are visible.
 */
public static void verifyPreviewSEPACreditTransferPageHeadPageHintText(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. btnContPreviewRecip(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. btnContPreviewRecip(). click();
// Only the header is waited for; the hint text is checked with isVisible straight after, with no
// wait of its own.
if (SEPA_Recipient.stPreviewSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)) 
{
// The logged text adds the expected header constant; the check itself is visibility only, not a
// comparison of the displayed text.
Log.altVerify(true, SEPA_Recipient.stPreviewSEPACreditTransferRecipientHeader().isVisible(), "Preview International SEPA Credit Transfer Recipient Header is: "+SEPA_Recipient.sPreviewSEPACreditTransferRecipientHeader);
Log.altVerify(true, SEPA_Recipient.stPreviewSEPACreditTransferRecipientHintText().isVisible(), "Preview International SEPA Credit Transfer Recipient Hint Text is: "+SEPA_Recipient.sPreviewSEPACreditTransferRecipientHintText);

}
else
{
Log.errorHandler("Preview International SEPA Credit Transfer Recipient Header is not Visible! - Error!");	
}
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifyPreviewSEPACreditTransferPageHeadPageHintText ( )", e);
}
}

/**
 * Goes from the preview page back through Edit Recipient and checks that the create page header is
 * shown again.
 */
public static void verifyCreateSEPARecipPageDispWhenClickOnEditBtn(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. btnContPreviewRecip(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. btnContPreviewRecip(). click();
// The Edit button is waited for after Continue, so the preview page must load before the click.
SEPA_Recipient. btnEditRecipient(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. btnEditRecipient(). click();
// If the create header does not appear within the long timeout, the else branch logs an error
// instead of verifying.
if (SEPA_Recipient.stCreateSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)) 
{
Log.altVerify(true, SEPA_Recipient.stCreateSEPACreditTransferRecipientHeader().isVisible(), "Create International SEPA Credit Transfer Recipient Header is: "+SEPA_Recipient.sCreateSEPACreditTransferRecipientHeader);
}
else
{
Log.errorHandler("Create International SEPA Credit Transfer Recipient Page Heading text is not Visible! - Error!");	
}
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifyCreateSEPARecipPageDispWhenClickOnEditBtn ( )", e);
}
}

/**
 * Reaches the preview page the same way as the other preview cases, then hands the Cancel click
 * and the Manage Recipients check to SEPA_Recipient.
 */
public static void verifyManageRecipPageDispWhenClickOnCancelBtn(Map<String,String> hmRecipientData)
{
try{
SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
SEPA_Recipient. addSEPARecipientInformationFromManageRecipient(hmRecipientData);
SEPA_Recipient. btnContPreviewRecip(). waitForVisibility(Log.giAutomationLongTO);
SEPA_Recipient. btnContPreviewRecip(). click();
SEPA_Recipient.manageRecipPageDispWhenClickOnCancelBtn();
}
catch (Exception e) 
{
Log.errorHandler("Error occurred in executing  verifyManageRecipPageDispWhenClickOnCancelBtn ( )", e);
}
}

@After
public void teardown() throws Exception{
// Runs after the test method even when a case has logged an error, because every exception is
// caught inside the test.
Log.terminate();
}
}
