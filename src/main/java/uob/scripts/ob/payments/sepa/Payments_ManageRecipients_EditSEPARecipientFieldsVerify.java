/*
 * Runs a browser test of editing an international SEPA credit transfer recipient. setUp fills in
 * the Log script details, starts logging and the browser, and loads setup properties. The single
 * test then reads Excel rows into maps, logs into SAM to set preconditions, logs into OB and runs
 * twelve numbered test cases in a fixed order. The cases share the static map hmSEPARecipient and
 * SEPA_Recipient's static state: case 1 creates the recipient, case 2 renames it, cases 3 to 10
 * reopen it by searching with that map, case 11 deletes it and case 12 creates a new one. Each
 * helper catches its own exceptions and reports through Log.altVerify or Log.errorHandler, so a
 * failing case is logged and the next case still runs.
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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Every member is static, so the helpers can be called without an instance and can write into the
 * shared maps that the test method later passes on.
 */
public class Payments_ManageRecipients_EditSEPARecipientFieldsVerify {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the template workbook holds
	 * both the template sheet and the recipient sheet.
	 */
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	/**
	 * Column-to-value maps for one spreadsheet row each, filled at the start of the test;
	 * hmSEPARecipient is also changed while the test runs, because cases write new recipient names
	 * into it.
	 */
	static Map<String, String> hmSEPATemplate;
	static Map<String, String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;

	/**
	 * Runs before the test; the Log fields must be set before Log.initialize so the banner and log
	 * output carry this script's name and area.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests To Edit International SEPA Credit Transfer Recipient .";
		Log.gsScriptAuthor = "Alex Tester";
		// Builds a path from the class name by turning dots into backslashes, e.g.
		// "uob.scripts.ob.payments.sepa.X" becomes "uob\scripts\ob\payments\sepa\X", appended to
		// the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Edit International SEPA Credit Transfer Recipient Field" + " Verifications and Validations " + "Test Cases");
		Log.initialize();
		// The browser is started before the properties load, and both happen before any test step,
		// because the test's first action logs in through the browser with property values.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * A single JUnit test that holds all twelve cases; their order matters because each case works
	 * on the recipient left by the previous ones.
	 */
	@Test
	public void testPayments_ManageRecipients_EditSEPARecipientFieldsVerify() {
		// This outer try covers the data reads and the logins; if one of them throws, control
		// jumps to the final handler and none of the test cases run.
		try {
			// Computes a date from SEPA_Recipient's day, month and year offsets in its format and
			// stores it back in SEPA_Recipient's static field for use by later recipient steps.
			SEPA_Recipient.sdate = SAMCommon.getAddDate(SEPA_Recipient.iDay, SEPA_Recipient.iMonth, SEPA_Recipient.iYear, SEPA_Recipient.sFormat);
			// Row 7 of the template sheet; the numbers passed here pick which spreadsheet row
			// supplies each map.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
			// Row 2 of the Recipient sheet supplies the recipient fields that the create, search
			// and edit steps use.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);
			// Row 3 of the SetCosDetails sheet in the payment workbook feeds the SAM precondition
			// setup below.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);

			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Initial Set up as part of Pre-condition
			SEPA_Recipient.setPrecondition(hmSetCosDetails);

			// Login to OB as the first corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The disclaimer must be accepted before the OB pages used by the test cases can be
			// reached.
			OBCommon.btnDisclaimerAccept();
			
			// TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2
				Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2");
				// Each test case has its own try/catch, so an exception in one case is logged and
				// execution moves on to the next case.
				try {
					Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Edit International SEPA Credit Transfer Recipient");
					// Gives the recipient a unique name of "Recip" plus random alphanumeric
					// characters, so repeated runs do not find recipients left by earlier runs.
					SEPA_Recipient.sRecipientName = "Recip" +  Randomize.genAlphaNumeric(3, 9);
					// The name is written into the shared map so that creation here and every
					// later search use the same recipient.
					hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
					// Case 1 must create the recipient first, because every later case searches
					// for it and opens it for editing.
					SEPA_Recipient.createSEPARecipientFromManageRecipients(hmSEPARecipient);
					verifyEditSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2", e);
				}
			// TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling Method To Verify User Able to Modify an Existing International SEPA Credit Transfer Recipient");
					// Renames the recipient and submits the change; the map then holds the new
					// name, and cases 3 to 11 search with it.
					verifySEPARecipientModification(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2", e);
				}
				
			// TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling  Method to verify Manage Recipients page should be displayed when user click "
							+ " cancel button on Edit International SEPA Credit Transfer Recipient  ");
					// Only opens the edit page and cancels, so the recipient is left unchanged for
					// the next case.
					verifyManageRecipientsPageDisp(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2", e);
				}
			
			// TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling  Method to verify Delete International SEPA Credit Transfer Recipient "
							+ "overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page");
					// Opens the delete overlay without confirming it; case 9 repeats the same
					// call.
					verifyDeleteSEPARecipientOverlayDisp(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2", e);
				}
			
			// TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Edited "
								+ " without Entering data in IBAN Field ");
					// Clears the IBAN and asks for a preview without submitting, so the stored
					// recipient keeps its IBAN for later searches.
					verifyEditSEPARecipientIBANFieldBlankErrorMsg(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2", e);
				}
				
			// TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2
					Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2");
					try {
						Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Preview Edit International SEPA Credit Transfer Recipient");
						// Cases 6 to 8 each reopen the recipient and go to the preview page before
						// checking a different part of it.
						verifyPreviewEditSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
					} catch (Exception e) {
						Log.errorHandler("Error occurred in TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2", e);
					}				
					// TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2
						Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2");
						try {
							Log.logScriptInfo("Calling Method to verify Edit International SEPA Credit Transfer Recipient Page should be"
										+ " displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient");
							// Checks that the Edit Recipient button on the preview page leads back
							// to the edit page.
							verifyEditSEPACreditTransferPageDisp(hmSEPARecipient);
						} catch (Exception e) {
							Log.errorHandler("Error occurred in TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2", e);
						}
					
					// TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2
						Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2");
						try {
							Log.logScriptInfo("Calling Method to verify Manage Recipients Page should get displayed when user "
									+ " click on cancel button on  Preview Edit  International SEPA Credit Transfer page ");
							// Checks that cancelling from the preview page returns to Manage
							// Recipients.
							verifyManageRecipPageDisp(hmSEPARecipient);
						} catch (Exception e) {
							Log.errorHandler("Error occurred in TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2", e);
						}
			
					
			// TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling  Method to verify Delete International SEPA Credit Transfer Recipient "
							+ "overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page");
					// Opens the delete overlay again; the same helper is the first step of cases
					// 10 and 11.
					verifyDeleteSEPARecipientOverlayDisp(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2", e);
				}	
				
			// TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2
				Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Method To Verify SEPA Recipient should not be deleted when click on Cancel button on "
								+ "Delete International SEPA Credit Transfer overlay");
					// Cancelling the delete must run before case 11, because case 11 removes the
					// recipient that this case expects to find.
					verifyCancelbtnOnDeleteSEPARecipient(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2", e);
				}
				
			// TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling Method to Verify SEPA Recipient is Deleted  successfully  ");
					// Confirms the deletion, so no later case can search for this recipient.
					verifyDeletionOfSEPARecipient(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2", e);
				}
				
			// TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2
				Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");
				try {
					Log.logScriptInfo("Calling Method to Verify SEPA Recipient is created successfully with out entering "
							+ "data into optional fields ");
					// A fresh random name is set because case 12 creates a new recipient rather
					// than reusing the deleted one.
					SEPA_Recipient.sRecipientName = "Recip" +  Randomize.genAlphaNumeric(3, 9);
					hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
					// Starts from the create page and submits the recipient with only the fields
					// present in the map.
					verifySEPARecipientCreatedWithOptionalFieldsBlank(hmSEPARecipient);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2", e);
				}
		} catch (Exception e) {
			// Reached only when an exception escapes the per-case handlers, that is, from the data
			// reads or the logins.
			Log.errorHandler("Error occurred in executing testPayments_ManageRecipients_EditSEPARecipientFieldsVerify", e);
		}
		
	}
	/**
	 * Method to verify Page Heading and Page Hint Text of Edit International SEPA Credit Transfer Recipient
	 */
	public static void verifyEditSEPACreditTransferPageHeadPageHintText(Map<String,String> hmRecipientData) {
		try {
			// The search-and-open step is the shared entry point of most helpers; it uses the
			// map's recipient data to find the recipient and open its edit page.
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			verifyNavigationToEditSEPACreditTransferPage();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing "
					+ " verifyEditSEPACreditTransferPageHeadPageHintText ( )", e);
		}
	}
	
	/**
	 * Method To Verify User Able to Modify an Existing International SEPA Credit Transfer Recipient
	 * */
	public static void verifySEPARecipientModification(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			// The search above used the old name; a new random name is then stored in the shared
			// map so later cases look up the renamed recipient.
			SEPA_Recipient.sRecipientName = "Recip" +  Randomize.genAlphaNumeric(3, 9);
			hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
			// Waits for the name field so the edit page has loaded before text is entered.
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// The name field is filled only when the map has a value under the key held in
			// SEPA_Recipient.sRecipient; otherwise the existing name stays in the field.
			if (hmRecipientData.get(SEPA_Recipient.sRecipient) != null &&
					hmRecipientData.get(SEPA_Recipient.sRecipient)!="") {
				SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(SEPA_Recipient.sRecipient));
			}		
			// Editing takes two steps, preview and then submit; the submit button appears only
			// after the preview page loads.
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			SEPA_Recipient.btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSubmitRecip().click();
			// The message panel is used as the sign that the submission finished; if it never
			// appears, the failure is logged rather than thrown.
			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)) {
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
				// Passes true together with the check that the panel text contains
				// SEPA_Recipient.sExpMsg_Modified, so the case passes only when the expected
				// modification message is shown.
				Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(SEPA_Recipient.sExpMsg_Modified), 
						"SEPA Recipient has been Modified successfully.");				
			} else
			{
				Log.errorHandler("On Manage Recipients Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientModification ( )", e);
		}
	}	
	
	/**
	 * Method to verify Manage Recipients page is displayed when user clicks cancel
	 * on Edit International SEPA Credit Transfer Recipient
	 * */
	public static void verifyManageRecipientsPageDisp(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			// Cancel is a link on the edit page; clicking it should leave the recipient unchanged
			// and return to the list.
			SEPA_Recipient.lnkCancelEditRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lnkCancelEditRecipient().click();
			// waitForVisibility returns whether the header showed up in time, and that result
			// picks between the verification branch and the error branch.
			if (SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, SEPA_Recipient.stManageRecipientsHeader().isVisible(), "On Manage Recipient Page Header is: " +
						SEPA_Recipient.sManageRecipientsHeader);				
			}else
				{
				Log.errorHandler("On Manage Recipient Page Heading text is not Visible! - Error!");
				}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyManageRecipientsPageDisp ( )", e);
		}
	}
	
	/**
	 * Method To Verify Delete International SEPA Credit Transfer Recipient 
	 * overlay should display when user clicks on Delete button on Edit International
	 *  SEPA Credit Transfer Recipient Page
	 */
	public static void verifyDeleteSEPARecipientOverlayDisp(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			// Delete is started from the edit page, so the recipient must be opened first.
			SEPA_Recipient.lnkDeleteOnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lnkDeleteOnEditRecipient().click();
			// The overlay header being visible is taken as proof that the delete overlay opened.
			if (SEPA_Recipient.stDeleteSEPARecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, SEPA_Recipient.stDeleteSEPARecipientsHeader().isVisible(), "Delete International SEPA Credit Transfer Recipient overlay is Displayed");				
			}else
			{
				Log.errorHandler("Delete International SEPA Credit Transfer Recipient overlay is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyDeleteSEPARecipientOverlayDisp ( )", e);
		}
		
	}
	
	
	/**
	 * Method To Verify Appropriate Error Message is thrown when Recipient
	 *  is edited without Entering data in IBAN Field 
	 */
	public static void verifyEditSEPARecipientIBANFieldBlankErrorMsg(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			SEPA_Recipient.tfIBAN().waitForVisibility(Log.giAutomationLongTO);
			// Setting empty text clears the IBAN so that the preview request fails the
			// required-field check.
			SEPA_Recipient.tfIBAN().setText("");
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			// The page-level error area must appear and contain
			// SEPA_Recipient.sExpMsg_ErrorBlankIBAN for the case to pass.
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorBlankIBAN),
						"Expected Error message is displayed.");				
			}else
				{
				Log.errorHandler("On Edit International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
				}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyEditSEPARecipientIBANFieldBlankErrorMsg ( )", e);
		}
		
	}
	
	/**Method to verify Page Heading and Page Hint Text of Preview Edit International SEPA Credit Transfer Recipient*/
	public static void verifyPreviewEditSEPACreditTransferPageHeadPageHintText(Map<String, String> hmRecipientData) {
		try {
			// Opens the recipient and goes to the preview page without changing any field, so only
			// the page header and hint text are checked.
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			if (SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHeader().isVisible(), "Preview Edit International SEPA Credit Transfer Recipient Header is: " +
						SEPA_Recipient.sPreviewEditSEPACreditTransferRecipientHeader);
				// The hint text is checked only inside the branch where the header appeared, so a
				// missing page logs one error instead of two failed checks.
				Log.altVerify(true, SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHintText().isVisible(), "Preview Edit International SEPA Credit Transfer Recipient Hint Text is: " +
						SEPA_Recipient.sPreviewEditSEPACreditTransferRecipientHintText);
			}
			else
			{
				Log.errorHandler("Preview Edit International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing "
					+ " verifyPreviewEditSEPACreditTransferPageHeadPageHintText ( )", e);
		}
	}
	
	/**Method To Verify Edit International SEPA Credit Transfer Recipient Page should be displayed 
	 * when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient*/
	public static void verifyEditSEPACreditTransferPageDisp(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			// The Edit Recipient button is on the preview page, so preview must be reached first;
			// the shared navigation check then confirms the edit page.
			SEPA_Recipient.btnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnEditRecipient().click();
			verifyNavigationToEditSEPACreditTransferPage();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing "
					+ " verifyEditSEPACreditTransferPageHeadPageHintText ( )", e);
		}
	}
	
	/**Method to verify Manage Recipients Page should get displayed when user 
	 * click on cancel button on  Preview Edit  International SEPA Credit Transfer page */
	public static void verifyManageRecipPageDisp(Map<String, String> hmRecipientData) {
		try {
			SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);
			SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnContPreviewRecip().click();
			// Cancelling and checking the Manage Recipients page are left to SEPA_Recipient once
			// the preview page is open.
			SEPA_Recipient.manageRecipPageDispWhenClickOnCancelBtn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing "
					+ " verifyManageRecipPageDispWhenClickOnCancelBtn ( )", e);
		}
	}
	
	
	/**Method to Verify SEPA Recipient is Deleted  successfully  */
	public static void verifyDeletionOfSEPARecipient(Map<String, String> hmRecipientData) {
		try {
			// Reuses the overlay helper to search, open and start the delete, so this method only
			// has to confirm it.
			verifyDeleteSEPARecipientOverlayDisp(hmRecipientData);
			// Pauses for the short timeout before switching into the frame, giving the overlay
			// time to render.
			Platform.sleep(Log.giAutomationShortTO);
			// The overlay's buttons are inside a frame, so the driver must switch into it before
			// it can find the confirm button.
			OBCommon.switchToframe();
			SEPA_Recipient.btnDeleteRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnDeleteRecipient().click();
			// Switches back to the main document; without this the Manage Recipients header
			// outside the frame could not be found.
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			// Returning to Manage Recipients after confirming is treated as a successful deletion.
			if (SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, SEPA_Recipient.stManageRecipientsHeader().isVisible(), "Manage Recipients Header is: " +
						SEPA_Recipient.sManageRecipientsHeader);				
			}else
				{
				Log.errorHandler("Manage Recipients Header is not Visible! - Error!");
				}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyDeletionOfSEPARecipient ( )", e);
		}
	}
	
	/**	Method To Verify SEPA Recipient should not be deleted when click on Cancel button on
	 * Delete International SEPA Credit Transfer overlay*/
	public static void verifyCancelbtnOnDeleteSEPARecipient(Map<String, String> hmRecipientData) {
		try {
			// Follows the same frame sequence as the deletion helper but clicks Cancel, so the
			// recipient should remain.
			verifyDeleteSEPARecipientOverlayDisp(hmRecipientData);
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			SEPA_Recipient.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			if (SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {
				// After the overlay is cancelled, the recipient name is searched on Manage
				// Recipients to prove the recipient still exists.
				SEPA_Recipient.tfManageRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// The search box is filled only when the map has a value under
				// SEPA_Recipient.sRecipient; otherwise the search runs with whatever the box
				// holds.
				if (hmRecipientData.get(SEPA_Recipient.sRecipient) != null &&
						hmRecipientData.get(SEPA_Recipient.sRecipient)!="") {
					SEPA_Recipient.tfManageRecipientName().setText(hmRecipientData.get(SEPA_Recipient.sRecipient));
				}			
				SEPA_Recipient.btnSearchOnManageRecipients().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Recipient.btnSearchOnManageRecipients().click();
				// Passes when the map's "RecipientName" value appears anywhere on the page after
				// the search.
				Log.altVerify(true, Browser.textExists(hmRecipientData.get("RecipientName")),
						"SEPA Recipient has NOT been deleted");			
			}else
				{
				Log.errorHandler("On Manage Recipients Page is not Visible! - Error!");
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyCancelbtnOnDeleteSEPARecipient ( )", e);
		}
		
	}
	/**Method To Verify Navigation To Edit SEPA Credit Transfer Page*/
	public static void verifyNavigationToEditSEPACreditTransferPage() {
		try {
			// Shared by cases 1 and 7: it needs the edit page to be already open and checks its
			// header, then its hint text.
			if (SEPA_Recipient.stEditSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, SEPA_Recipient.stEditSEPACreditTransferRecipientHeader().isVisible(), "Edit International SEPA Credit Transfer Recipient Header is: " +
						SEPA_Recipient.sEditSEPACreditTransferRecipientHeader);
				Log.altVerify(true, SEPA_Recipient.stEditSEPACreditTransferRecipientHintText().isVisible(), "Edit International SEPA Credit Transfer Recipient Hint Text is: " +
						SEPA_Recipient.sEditSEPACreditTransferRecipientHintText);
			}
			else
			{
				Log.errorHandler("Edit International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyNavigationToEditSEPACreditTransferPage ( )", e);
		}
	}

	/**Method To Verify SEPA Recipient is created successfully with out entering data into optional fields*/
	public static void verifySEPARecipientCreatedWithOptionalFieldsBlank(Map<String, String> hmRecipientData) {
		try {
			// Opens the create page from Manage Recipients, fills it from the map, then checks for
			// the success message, in that order.
			SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();
			SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);
			SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedWithOptionalFieldsBlank ( )", e);
		}
		
	}

	/**
	 * Runs after the test even when cases failed, because every failure was caught and logged
	 * instead of thrown.
	 */
	@After
	public void teardown() throws Exception {
		// Closes the log that setUp opened with Log.initialize.
		Log.terminate();
	}
}
