/*
 * Runs a JUnit browser test that checks how per-user functional entitlements for international
 * low-value (ILV) payments and templates change what an online banking user can see and do. setUp
 * prepares logging, the browser and the configured properties before the single test runs. The
 * test runs four blocks, one after another. Each block re-reads spreadsheet rows, passes the ILV
 * parameter and class-of-service rows to the sibling debits class, applies and saves a different
 * user entitlement row (15 to 18), then checks payment access or template create, edit and delete.
 * Each block has its own try/catch, so a failure is logged and the next block still runs. The
 * finally block always restores the fourth corporate user's entitlement, and tearDown closes the
 * log.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

public class ILVSAM_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits {
	public static int iCountFuncs;
	public static int iCounter;
	@Before
	public void setUp() throws Exception {
		// The script name comes from the runtime class name, so a renamed class reports under its
		// new name without edits here.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes to form the test-area path, so
		// "uob.scripts.ob" becomes "uob\scripts\ob" appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script globals are all assigned before this call, so they are already set when
		// logging starts.
		Log.initialize();
		Log.logBanner("Testing SAM related(Feature enablement, functional Access, User level) settings in ILV Debit Payments.");
		Browser.start();
		// The test later reads the corporate ID, user and SAM credentials from UOBSetup, and it
		// does so only after this load has run.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSAMILVDebitFunctionalAccess() {
		// One workbook name and several sheet names; every block reads its rows from this same
		// workbook, choosing rows by index.
		String sAutoTempName = "AutoTemp",
				sTESTDATA_ILV_PARAM_FILENAME = "SAMILVFuncValidations",
				sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters",
				sTESTDATA_COS_SHEETNAME = "updatecos",sTESTDATA_CreateUser_SHEETNAME="CustomFuncEntitlements",sTESTDATA_ILVReceInfo_SHEETNAME="ILVRecipient",sTESTDATA_ILVTEMP_SHEETNAME="ILVTemplate";
		// These maps are reassigned in every block, so each block works from fresh spreadsheet
		// rows rather than values an earlier block changed.
		Map<String, String> hmLowValParam, hmCOSDetails,hmUserEntFuncAccess,hmTempInfo,hmAddRecipient;
		// This is passed as the expected status to verifyILVDebitPaymentUOB; both blocks that use
		// it pass false.
		boolean sPymtStatus;
		try {
			Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - View_IT1_ILVDebits - Validation1");
			try {
				// Row 1 of the ILV parameter sheet and row 2 of the class-of-service sheet are the
				// same in all four blocks; only the entitlement row changes.
				hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,1);
				hmCOSDetails=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME,2);
				// The sheet's company ID is replaced with the configured corporate ID before the
				// map is handed on.
				hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);
				// Entitlement row 15 is the setting checked by the view validation.
				hmUserEntFuncAccess=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME,15);
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
				
				// These are static fields on the sibling class, so the values set here are shared
				// state that its methods can read; credits are expected visible and debits hidden.
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible=true;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible=false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser(ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible, ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible);
				// The entitlement must be set before saveEntitleUserSettings, which persists it;
				// the payment check that follows runs under the saved setting.
				SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
				SAM_Companies_Users.saveEntitleUserSettings();
				
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - View_IT1_ILVDebits - Validation2");
				sPymtStatus=false;
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
			} catch (Exception e) {
				Log.errorHandler("Error occured in - GBS-39028_SAM_Functional_Entitlement_Credits_Templates - View_IT1_ILVDebits");
			}
			
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Delete_IT1_ILVDebits - Validation1");
				try {
					hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,1);
					hmCOSDetails=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME,2);
					hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);
					// Entitlement row 16 drives the delete validation; unlike the first block, the
					// visibility flags are not set or checked here.
					hmUserEntFuncAccess=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME,16);
					ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
					
					SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
					SAM_Companies_Users.saveEntitleUserSettings();
					
					Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Delete_IT1_ILVDebits - Validation2");
					sPymtStatus=false;
					ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB(sPymtStatus);
				} catch (Exception e) {
					Log.errorHandler("Error occured in - GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Delete_IT1_ILVDebits");
				}
				
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits - Validation1");
				try {
					hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,1);
					hmCOSDetails=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME,2);
					hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);
					// Entitlement row 17 drives the create/edit validation.
					hmUserEntFuncAccess=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME,17);
					hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME,1);
					// A random alphanumeric suffix on "AutoTemp" gives each run a new template
					// name, so the later search by name finds this run's template.
					hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
					// The recipient name likewise gets a random alphabetic suffix after
					// "AutoRecip".
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData,"AutoRecip"+Randomize.genAlpha(1,61));
					ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
					
					SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
					SAM_Companies_Users.saveEntitleUserSettings();
					
					//Re authenticating EU
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
					
					Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits - Validation2");
					// The activation date is generated in month/day/four-digit-year form for the
					// template form.
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					International_ILV_Templates.navigateToILVTemplate();
					// The recipient passed first comes from the template row's "Recipient" column;
					// the second map supplies details for a new recipient.
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo,hmAddRecipient);
					International_ILV_Templates.verifySubmitBtnClick();
					Log.altVerify(true,Browser.textExists("Successful Submit"),"Successful Submit");	
					// Each altVerify call takes the expected value, the observed value and a
					// message to log.
					Log.altVerify(true,Browser.textExists(hmTempInfo.get("TemplateName")),"Created Template is displayed in the View" );
					
					Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits - Validation3");
					International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
					// The test waits for the link with the long timeout and then sleeps the medium
					// timeout before clicking.
					International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationMedTO);
					International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
					Log.altVerify(true, Browser.textExists("Edit International Low Value Template"),"Edit International Low Value Template");
					Log.altVerify(true, Browser.textExists("Use this page to edit a template."),"Use this page to edit a template.");
					// Under entitlement row 17 the delete button is expected to be absent from the
					// edit page.
					Log.altVerify(false, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is Visible - Payment cannot be deleted");
				} catch (Exception e) {
					Log.errorHandler("Error occured in GBS-39028_SAM_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits");
				}
			
				Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits - Validation1");
				try {
					hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,1);
					hmCOSDetails=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME,2);
					hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);
					// Entitlement row 18 drives the combined view, delete and create/edit
					// validation.
					hmUserEntFuncAccess=Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_CreateUser_SHEETNAME,18);
					hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME,1);
					hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genAlphaNumeric(1,27));
					hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVReceInfo_SHEETNAME, 1);
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData,"AutoRecip"+Randomize.genAlpha(1,61));
					ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt(hmLowValParam, hmCOSDetails);
					
					SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
					SAM_Companies_Users.saveEntitleUserSettings();
					
					//Re authenticating EU
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
					
					Log.startTestCase("GBS-39028_SAM_Functional_Entitlement_Credits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits - Validation2");
					hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
					International_ILV_Templates.navigateToILVTemplate();
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"),hmTempInfo,hmAddRecipient);
					International_ILV_Templates.verifySubmitBtnClick();
					Log.altVerify(true,Browser.textExists("Successful Submit"),"Successful Submit");	
					Log.altVerify(true,Browser.textExists(hmTempInfo.get("TemplateName")),"Created Template is displayed in the View" );
					
					Log.startTestCase("GBS-39029_SAM_Functional_Entitlement_Debits_Templates - Create/Edit_IT1_ILVDebits - Validation3");
					International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
					International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO);
					// In this block the sleep comes after the click, giving the edit page time to
					// load before its text is checked.
					International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
					Platform.sleep(Log.giAutomationMedTO);
					Log.altVerify(true, Browser.textExists("Edit International Low Value Template"),"Edit International Low Value Template");
					Log.altVerify(true, Browser.textExists("Use this page to edit a template."),"Use this page to edit a template.");
					// Under row 18 the delete button is expected on the edit page, the opposite of
					// the previous block.
					Log.altVerify(true, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is Visible - Payment can be deleted");
					// Deletion is attempted only when the button is present; if it is missing, the
					// check above has already logged that, and the block ends without deleting.
					if(International_ILV_Templates.btnDeleteTemplate().isVisible()){
						International_ILV_Templates.btnDeleteTemplate().click();
						// Delete opens a preview whose own delete button must be clicked to
						// finish; the test waits for it with the long timeout.
						International_ILV_Templates.btnDeleteTemplatePreview().waitForVisibility(Log.giAutomationLongTO);
						International_ILV_Templates.btnDeleteTemplatePreview().click();
						// The success text constant is taken from the ACH payments class and
						// reused for template deletion.
						Log.altVerify(true, Browser.textExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO),"Successful message after template deletion");
						// The test searches again by the same name and expects no matching link,
						// which confirms the template is gone.
						International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
						Log.altVerify(false, Browser.linkExists(hmTempInfo.get("TemplateName"), Log.giAutomationLongTO), "Deleted template is removed from the view");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occured in GBS-39028_SAM_Functional_Entitlement_Credits_Templates - View_Templates - Delete_Templates - Create/Edit_IT1_ILVDebits");
				}
		} catch (Exception e) {
			// This outer handler passes the exception along and catches only failures outside the
			// inner blocks, such as the test-case start calls between them.
			Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess", e);
		} finally {
			// Runs even when a block fails, so the fourth corporate user always gets full
			// entitlement back whatever the blocks above changed.
			OBCommon.logoutApp();
			//Restore full entitlement to the fourth corporate user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Full entitlement is restored in SAM after logging out of online banking, so the next
			// run starts from an unrestricted user.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test method returns, so the log is closed after the finally
		// block's restore steps.
		Log.terminate();
	}
}
