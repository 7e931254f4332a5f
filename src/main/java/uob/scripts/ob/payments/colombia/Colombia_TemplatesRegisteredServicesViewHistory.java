/*
 * Runs a JUnit browser test that checks the history views of Colombia registered services and of
 * payroll, supplier, other third party and collection templates. The single test method runs six
 * cases in order. In each case one user creates and modifies an item, then the other user rejects
 * it, deletes it, finds it with advanced search and opens its history. verifyHistory then compares
 * each history table row with consecutive rows of a VerifyHistory sheet. The cases share instance
 * fields and the browser session, so the user logged in at the start of a case is whoever the
 * previous case logged in last. Each case has its own catch, so a failing case is logged and the
 * next one still runs.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * 1332883- GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_DifferentAction_DifferentUser_displayed
 * 1332898- GBS-34064_PaymentCenter_ServicePayments_ManualInvocie_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed
 * 1332887- GBS-34064_TemplateCenter_PayrollTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed
 * 1332888- GBS-34064_TemplateCenter_SupplierTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed
 * 1332889- GBS-34064_TemplateCenter_OTPTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed
 * 1332890- GBS-34064_TemplateCenter_CollectionTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed
 */
public class Colombia_TemplatesRegisteredServicesViewHistory {

	/**
	 * Each case stores the randomized name it creates so that later search, reject, delete and
	 * history steps find that same item.
	 */
	String sRegServName, sPaymentNumber, sTemplateName, sTemplateNamePR, sTemplateNameSup, sTemplateNameOTP,
			sTemplateNameCol;

	/**
	 * Maps of column name to value, read either from spreadsheet rows or from table rows on the
	 * page; hmCreateRecipient is filled once and reused by every template case.
	 */
	Map<String, String> hmCreateRegisterService, hmHistoryVerify, hmHistoryTable, hmCreateRecipient, hmCreateTemplate;


	/**
	 * Not final because cases 3 to 6 point it at the template workbook, and verifyHistory reads
	 * its expected rows from whatever workbook this names at call time.
	 */
	String sTESTDATA_FILENAME = "CreateRegisteredService";
	final String sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME = "Create Registered Service";
	final String sTESTDATA_HISTORY_SHEETNAME = "VerifyHistory";
	final String sTESTDATA_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	final String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTESTDATA_TPAYROLL_SHEETNAME = "Payroll";
	final String sTESTDATA_CREATE_TEMPLATE_PAYROLL_SHEETNAME = "Payroll";
	final String sTESTDATA_CREATE_TEMPLATE_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	final String sTESTDATA_CREATE_TEMPLATE_SUPPLIER_SHEETNAME = "Supplier";
	final String sTESTDATA_CREATE_TEMPLATE_OTP_SHEETNAME = "OtherThirdParty";
	final String sTESTDATA_CREATE_TEMPLATE_COLLECTION_SHEETNAME = "Collection";

	/**
	 * Row count of the history table most recently read by verifyHistory.
	 */
	int iRowCount;

	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 1 of the stack trace is setUp itself, so this yields the fully qualified name of
		// this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Services, Templates History validations related to GBS-34064";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so a.b.C becomes a\b\C appended to the path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTemplatesRegisteredServicesViewHistory() {

		try {
			// Read outside the per-case blocks, so if this throws, the outer catch runs and none
			// of the six cases execute.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME,
					3);

			Log.startTestCase(
					"TC#1 - 1332883 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try {
				hmCreateRegisterService = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, 9);
				// The date based random suffix keeps the name distinct between runs, so searches
				// match only the service created here.
				sRegServName = "RS" + Randomize.genDateBasedRandVal(5);
				hmCreateRegisterService.put("RegistrationName", sRegServName);

				// Sets the company preconditions and gives the second user all approval
				// entitlements, so that user can reject the service after logging in below.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue,
						UOBSetup.gsUOBCorpFirstUser, 5, 10);
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpSecondUser);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// The first user creates and modifies the service and the second user rejects and
				// deletes it, so the history holds actions by two different users.
				ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService);
				modifyService(sRegServName);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);

				ManagePaymentApplib.searchAndRejectRegService(sRegServName);
				ManagePaymentApplib.searchAndDeleteRegService(sRegServName);
				// Once deleted, the service is only reached through the advanced search with the
				// Deleted status; its edit link in the results opens it so the history can be
				// viewed.
				advancedSearchDeletedService(sRegServName);
				ManagePaymentApplib.lnkRegEdit(sRegServName).waitForVisibility(Log.giAutomationNormalTO);
				ManagePaymentApplib.lnkRegEdit(sRegServName).click();
				ManagePaymentApplib.viewRegHistory();
				// Expects exactly 4 history rows, checked against VerifyHistory rows 9, 10, 11 and
				// 12 of the registered service workbook.
				verifyHistory(4, 9, ManagePaymentApplib.sViewCOPRegHistoryID);
			} catch (Exception e) {
				Log.errorHandler(
						"1332883 - Error occurred in GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					"TC#2 - 1332898-GBS-34064_PaymentCenter_ServicePayments_ManualInvocie_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try {

				hmCreateRegisterService = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, 11);
				sRegServName = "RS" + Randomize.genDateBasedRandVal(5);
				hmCreateRegisterService.put("RegistrationName", sRegServName);

				// No login precedes this step, so the session still belongs to the second user
				// from case 1. The roles are swapped: the second user creates and modifies, and
				// the first user rejects and deletes.
				ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService);
				modifyService(sRegServName);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				ManagePaymentApplib.searchAndRejectRegService(sRegServName);
				ManagePaymentApplib.searchAndDeleteRegService(sRegServName);
				advancedSearchDeletedService(sRegServName);
				ManagePaymentApplib.lnkRegEdit(sRegServName).waitForVisibility(Log.giAutomationNormalTO);
				ManagePaymentApplib.lnkRegEdit(sRegServName).click();

				ManagePaymentApplib.viewRegHistory();
				// Expects 4 rows, compared with sheet rows 13 to 16; these differ from case 1
				// because the users are swapped.
				verifyHistory(4, 13, ManagePaymentApplib.sViewCOPRegHistoryID);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332898-GBS-34064_PaymentCenter_ServicePayments_ManualInvocie_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					"TC#3 - 1332887 - GBS-34064_TemplateCenter_PayrollTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try {

				sTemplateNamePR = "PR" + Randomize.genDateBasedRandVal();
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_CREATE_TEMPLATE_PAYROLL_SHEETNAME, 5);
				hmCreateTemplate.put("TemplateName", sTemplateNamePR);

				// Repeated in every template case, so a later case still reads the template
				// workbook even if an earlier case failed before reaching this line.
				sTESTDATA_FILENAME = sTESTDATA_TEMPLATE_FILENAME;
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				modifyTemplate(sTemplateNamePR);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);

				viewHistory(sTemplateNamePR);
				// Template history rows 1 to 4 describe the order in which the first user creates
				// and the second user rejects.
				verifyHistory(4, 1, ColombiaPayments.sPaymentHistoryTableId);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in1332887 - GBS-34064_TemplateCenter_PayrollTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					"TC#4 - 1332888 - GBS-34064_TemplateCenter_SupplierTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try {

				sTemplateNameSup = "Sup" + Randomize.genDateBasedRandVal();
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_CREATE_TEMPLATE_SUPPLIER_SHEETNAME, 4);
				hmCreateTemplate.put("TemplateName", sTemplateNameSup);

				sTESTDATA_FILENAME = sTESTDATA_TEMPLATE_FILENAME;
				// Case 3 ended logged in as the second user, so here the second user creates and
				// modifies and the first user rejects and deletes.
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				modifyTemplate(sTemplateNameSup);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				viewHistory(sTemplateNameSup);
				// Because the roles are swapped, the expected rows come from the next block of the
				// sheet, rows 5 to 8, not rows 1 to 4.
				verifyHistory(4, 5, ColombiaPayments.sPaymentHistoryTableId);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332888 - GBS-34064_TemplateCenter_SupplierTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					"TC#5 - 1332889 - GBS-34064_TemplateCenter_OTPTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try {

				sTemplateNameOTP = "OTP" + Randomize.genDateBasedRandVal();
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_CREATE_TEMPLATE_OTP_SHEETNAME, 4);
				hmCreateTemplate.put("TemplateName", sTemplateNameOTP);

				sTESTDATA_FILENAME = sTESTDATA_TEMPLATE_FILENAME;
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				modifyTemplate(sTemplateNameOTP);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);
				viewHistory(sTemplateNameOTP);
				// Uses the same user order as case 3, so it reuses expected rows 1 to 4.
				verifyHistory(4, 1, ColombiaPayments.sPaymentHistoryTableId);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332889 - GBS-34064_TemplateCenter_OTPTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					"TC#6 - 1332890 - GBS-34064_TemplateCenter_CollectionTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			try {

				sTemplateNameCol = "Col" + Randomize.genDateBasedRandVal();
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_CREATE_TEMPLATE_COLLECTION_SHEETNAME, 4);
				hmCreateTemplate.put("TemplateName", sTemplateNameCol);

				sTESTDATA_FILENAME = sTESTDATA_TEMPLATE_FILENAME;
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				modifyTemplate(sTemplateNameCol);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				viewHistory(sTemplateNameCol);
				// Uses the same user order as case 4, so it reuses expected rows 5 to 8.
				verifyHistory(4, 5, ColombiaPayments.sPaymentHistoryTableId);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1332890 - GBS-34064_TemplateCenter_CollectionTemplate_ViewTemplateHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2",
						e);
			}
		}

		catch (Exception e) {
			// Reached only by exceptions thrown outside the per-case blocks, in practice the
			// recipient read at the start.
			Log.errorHandler("Error occurred in Colombia_TemplatesRegisteredServicesViewHistory", e);
		}
	}

	/**
	 * Acts as the currently logged-in user: rejects and then deletes the template, finds it
	 * through advanced search, and opens its history view.
	 */
	public void viewHistory(String sTemplateName) throws Exception {

		ColombiaTemplate.searchAndRejectTemplate(sTemplateName);
		ColombiaTemplate.searchAndDeleteTemplate(sTemplateName);
		advancedSearchTemplate(sTemplateName);
		ColombiaTemplate.viewTemplateHistory(sTemplateName);

	}

	/**
	 * Fails through Log.errorHandler unless the table named sHistoryTableName has exactly
	 * iRowCountHistoryTable rows; with the wrong count no row is compared. Otherwise page row i is
	 * checked against sheet row iRowNoTestDataTable + i - 1. For example, verifyHistory(4, 9, id)
	 * pairs page rows 1, 2, 3 and 4 with sheet rows 9, 10, 11 and 12. A mismatching row is logged
	 * and the loop carries on. The Back click and the frame reset run only when no exception
	 * escapes.
	 */
	public void verifyHistory(int iRowCountHistoryTable, int iRowNoTestDataTable, String sHistoryTableName) {
		try {
			iRowCount = ManagePaymentApplib.getTableRowCount(sHistoryTableName);
			if (iRowCount == iRowCountHistoryTable) {
				for (int iCounter = 1; iCounter <= iRowCount; iCounter++) {
					hmHistoryTable = UOBTable.getRowValuesFromTable(sHistoryTableName, iCounter);
					// Reread on every pass, because the row number moves forward and the previous
					// map had its user ID overwritten.
					hmHistoryVerify = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HISTORY_SHEETNAME,
							iRowNoTestDataTable);
					// The sheet holds a property key, not a user ID. Resolving it through the
					// property file makes the expected ID follow whichever users the environment
					// configures.
					hmHistoryVerify.put(ColombiaPayments.sHmUserID, Log.getPropertyFromFile(
							hmHistoryVerify.get(ColombiaPayments.sHmUserID), UOBSetup.gsUOBPropFile));
					// User ID and activity are compared ignoring case. Date and time only have to
					// match the pattern, since their exact values vary between runs. If a column
					// is absent from the page row, get returns null and the call throws, and the
					// catch below handles it.
					if ((hmHistoryTable.get(ColombiaPayments.sHmUserID)
							.equalsIgnoreCase(hmHistoryVerify.get(ColombiaPayments.sHmUserID)))
							&& (hmHistoryTable.get(ColombiaPayments.sHmActivity)
									.equalsIgnoreCase(hmHistoryVerify.get(ColombiaPayments.sHmActivity)))
							&& (hmHistoryTable.get(ColombiaPayments.sHmDateTime)
									.matches(ColombiaPayments.sDateTimePattern))) {
						Log.logScriptInfo("The data in the 'View Registered History Payment' row " + iCounter
								+ " is displayed correctly");
						Log.logScriptInfo("The data in the row is" + hmHistoryTable.toString());
					} else {
						Log.errorHandler("The data in the 'View Registered History Payment' row " + iCounter
								+ " is not displayed correctly i.e. " + hmHistoryTable.toString());
					}
					// Moves the expected row forward in step with iCounter, which is what keeps
					// the sheet rows consecutive.
					iRowNoTestDataTable++;
				}
			} else {
				Log.errorHandler("Incorrect number of rows observed in the 'View History' table.");
			}
			ColombiaPayments.btnBack().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Returns element lookups to the top-level document before the caller's next
			// navigation.
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHistory() ", e);
		}
	}

	/**
	 * Opens the service for editing, toggles the allow change checkbox, continues to the preview
	 * and submits, which records a modify action for the logged-in user. If the edit link or the
	 * preview does not appear within the long timeout, it logs an error and returns without
	 * throwing, so the caller goes on.
	 */
	public void modifyService(String sRegServName) {
		try {
			ManagePaymentApplib.searchSimple(sRegServName);
			if (ManagePaymentApplib.lnkRegEdit(sRegServName).waitForVisibility(Log.giAutomationLongTO)) {
				ManagePaymentApplib.lnkRegEdit(sRegServName).click();
				ManagePaymentApplib.chkAllowChange().waitForVisibility(Log.giAutomationLongTO);
				ManagePaymentApplib.chkAllowChange().click();
				ManagePaymentApplib.lnkContinue().click();

				if (ManagePaymentApplib.lnkSubmitRegistration().waitForVisibility(Log.giAutomationLongTO)) {
					ManagePaymentApplib.lnkSubmitRegistration().click();
					OBCommon.verifySuccessfulSubmit();
				} else
					Log.errorHandler("Preview page was not displayed");
			} else
				Log.errorHandler("Service not found. Blocked from further validations.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in modifyService() ", e);
		}
	}

	/**
	 * Leaves the deleted service in the search results on the page, so the caller can click its
	 * edit link straight away.
	 */
	public void advancedSearchDeletedService(String sRegServName) {
		try {
			ManagePaymentApplib.navigateToManageRegisteredServices();
			ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ManagePaymentApplib.lnkAdvSearch().click();
			// The pause gives the advanced search frame time to load before the driver switches
			// into it.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			// Waits for the status list so the form is ready before the name is typed and the
			// Deleted status is chosen. Without that status filter the deleted service would not
			// be listed.
			ManagePaymentApplib.lstStatusAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ManagePaymentApplib.tfRegistrationNameAdvSearch().setText(sRegServName);
			ManagePaymentApplib.lstStatusAdvSearch().selectByLabel(ManagePaymentApplib.sDeletedStatus);
			ManagePaymentApplib.lnkSearch().click();

			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in advancedSearchDeletedService() ", e);
		}

	}

	/**
	 * Opens the template and submits it unchanged through Continue and Submit, which records a
	 * modify action for the logged-in user. Errors are logged and not thrown, so the caller goes
	 * on regardless.
	 */
	public void modifyTemplate(String sTemplateName) {
		try {
			ColombiaTemplate.searchTemplate(sTemplateName);
			ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			ColombiaTemplate.lnkTemplateName(sTemplateName).click();

			// Click continue in 'Edit Template' page
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaTemplate.btnContinue().click();

			// Submit the edited template
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaTemplate.btnSubmitTemplate().click();

			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in modifyTemplate() ", e);
		}
	}

	/**
	 * Static and independent of instance state. It goes from the Payments tab to Template Center
	 * and runs an advanced search by name only, with no status filter, inside the search frame.
	 * The results stay on the page for viewTemplateHistory.
	 */
	public static void advancedSearchTemplate(String sTemplateName) {
		try {
			ColombiaPayments.navigateToPaymentsTab();
			ColombiaTemplate.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
			ColombiaTemplate.lnkTemplateCenter().click();
			Platform.sleep(Log.giAutomationShortTO);
			ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ManagePaymentApplib.lnkAdvSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ColombiaTemplate.tfTemplateNameAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.tfTemplateNameAdvSearch().setText(sTemplateName);
			ManagePaymentApplib.lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in advancedSearchService() ", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests and only closes the log.
		Log.terminate();
	}
}
