/*
 * Runs an end-to-end UI check of the history view for Colombian registered services, for a service
 * created online and one created through a SAM assist session. setUp loads logging, the browser
 * and properties once. The single test method then runs eight test cases in a fixed order, and
 * later cases rely on the services and actions left by earlier ones. viewHistory finds a service
 * and opens its history page. verifyHistory then checks each history row against consecutive rows
 * of the VerifyHistory sheet and returns to the registration list, so viewHistory must come first.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_RegisteredServicesViewHistory {

	/**
	 * Name of the service created online by the first corporate user; cases 1 to 4 act on it.
	 */
	String sRegServName;
	/**
	 * Name of the service created by the SAM user in assist mode; cases 5 to 8 act on it.
	 */
	String sRegServNameAssist;
	/**
	 * Row 9 of the creation sheet, used as the form data for both services after RegistrationName
	 * is overwritten.
	 */
	Map<String, String> hmCreateRegisterService;
	/**
	 * Expected history row read from the VerifyHistory sheet, reloaded on every loop pass in
	 * verifyHistory.
	 */
	Map<String, String> hmHistoryVerify;
	/**
	 * Actual history row read from the page table, keyed by the same column keys as
	 * hmHistoryVerify.
	 */
	Map<String, String> hmHistoryTable;
	final String sTESTDATA_FILENAME = "CreateRegisteredService";
	final String sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME = "Create Registered Service";
	final String sTESTDATA_HISTORY_SHEETNAME = "VerifyHistory";
	/**
	 * Row count last read from the history table; kept as a field but only used inside
	 * verifyHistory.
	 */
	int iRowCount;

	/* Set up script log properties, browser and UOB properties */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is getStackTrace itself and index 1 is setUp, so this yields
		// this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Registered Services History validations related to GBS-34064";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// for example uob\scripts\ob\payments\colombia\Colombia_RegisteredServicesViewHistory.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// Start a new local browser session
		Browser.start();
		// Properties must load after the browser starts and before any test, because every login
		// below reads the corporate and SAM credentials held in UOBSetup.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombiaRegisteredServicesViewHistory() {
		// Each test case has its own try/catch, so a failing case is logged and the next one still
		// runs; this outer catch only traps failures outside them, such as reading the creation
		// sheet.
		try {
			
			// Get test data values from excel
			hmCreateRegisterService = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CREATE_REGISTERED_SERVICE_SHEETNAME, 9);
			
			//------------------------------
			Log.startTestCase("TC#1 - 1332879 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionCreate_displayed_IT4_UOB5.1.2");
			//------------------------------
			try {
				
				// Set precondition for COP
				sRegServNameAssist = "RSA"+Randomize.genDateBasedRandVal(5);
				hmCreateRegisterService.put("RegistrationName", sRegServNameAssist);
				// Sets the company and user preconditions in SAM for the first corporate user; the
				// numeric arguments are passed through unchanged.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue,
						UOBSetup.gsUOBCorpFirstUser, 5, 10);
				// Grants the second corporate user every approval entitlement before either
				// service is created.
				SAMCompanyUsersApplib
						.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpSecondUser);
				 
				// SAM Assist Create Registered Service including all mandatory fields
				SAMUser.assistCreateRegisteredServices(UOBSetup.gsUOBCorpFirstUser, hmCreateRegisterService);
				
				//Login to online banking as the company 1, first user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				//Create Registered Service including all mandatory fields
				sRegServName = "RS" + Randomize.genDateBasedRandVal(5);
				// The service now in the map is the one whose history cases 1 to 4 follow through
				// create, modify, reject and delete.
				hmCreateRegisterService.put("RegistrationName", sRegServName);
				// Creation leaves one history row, which case 1 checks against sheet row 1.
				ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService);
				
				// View Registered History payment
				viewHistory(sRegServName, true);
				
				// Verify View History
				verifyHistory(1, 1, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// Case 2 still runs after this, but it relies on sRegServName having been created
				// here.
				Log.errorHandler("Error occurred in"
						+ "GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionCreate_displayed_IT4_UOB5.1.2", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#2 - 1332880 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionModify_displayed_IT4_UOB5.1.2");
			//------------------------------
			try {
				
				// Modify Registered Service
				modifyService(sRegServName);
				
				// View Registered History payment
				viewHistory(sRegServName, true);
				
				// Verify View History
				verifyHistory(2, 1, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// On success the table now holds two rows, checked against sheet rows 1 and 2.
				Log.errorHandler("Error occurred in 1332880 -"
						+ " GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionModify_displayed_IT4_UOB5.1.2", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#3 - 1332882 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionRejected_displayed_IT4_UOB5.1.2");
			//------------------------------
			try {
				
				// Reject Registered Service
				ManagePaymentApplib.searchAndRejectRegService(sRegServName);
				
				// View Registered History payment
				viewHistory(sRegServName, true);
				
				// Verify View History
				verifyHistory(3, 1, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// After reject, three rows are expected and matched to sheet rows 1 to 3.
				Log.errorHandler("1332882 - Error occurred in"
						+ " GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionRejected_displayed_IT4_UOB5.1.2", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#4 - 1332881 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionDelte_displayed_IT4_UOB5.1.2");
			//------------------------------
			try {
				
				// Delete Registered Service
				ManagePaymentApplib.searchAndDeleteRegService(sRegServName);
				
				// View Registered History payment
				viewHistory(sRegServName, false);
				
				// Verify View History
				verifyHistory(4, 1, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// A deleted service is found only by the advanced search with Deleted status,
				// hence false in the viewHistory call above. Four rows are matched to sheet rows 1
				// to 4.
				Log.errorHandler("Error occurred in"
						+ " 1332881 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionDelte_displayed_IT4_UOB5.1.2", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#5 - 1332884 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionCreate_ByAssistUser_IT4_UOB5.1.2");
			//------------------------------
			try {
				//Login to online banking as the company 1, first user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				// View Registered History payment
				viewHistory(sRegServNameAssist, true);
				
				// Verify View History
				verifyHistory(1, 5, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// Case 5 expects one row for the assist-created service, compared with sheet row
				// 5, the first row of the assist block.
				Log.errorHandler("Error occurred in"
						+ " 1332884 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionCreate_ByAssistUser_IT4_UOB5.1.2", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#6 - 1332885 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionModify_ByAssistUser_IT4_UOB5.1.2");
			//------------------------------
			try {
				// Login as SAM User
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				//Assist navigate to company1 user 1
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				
				//Modify Registered Service
				OBCommon.switchToDefaultContent();
				// After the assist navigation, focus is reset to the top document and then moved
				// into the company frame so the online banking pages inside the SAM session can be
				// reached.
				SAMUser.switchToframeCompanyOBO();
				// This modification is made by the SAM user acting for the first user, so its row
				// is expected at sheet row 6 when checked in case 6.
				modifyService(sRegServNameAssist);
				
				//exit to SAM and exit SAM
				SAMUser.assistNavigateToSAM();
				// Focus is moved back into the company frame after returning to SAM so the SAM
				// exit link can be located.
				OBCommon.switchToDefaultContent();
				SAMUser.switchToframeCompanyOBO();
				// Only waits for the exit link to become visible; the online login that follows
				// starts a new session.
				SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationLongTO);
				
				//Login to online banking as the company 1, first user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				// View Registered History payment
				viewHistory(sRegServNameAssist, true);
				
				// Verify View History
				verifyHistory(2, 5, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// Case 7 builds on the modify from case 6 by adding reject and delete, giving four
				// rows in total.
				Log.errorHandler("Error occurred in"
						+ " 1332885 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionModify_ByAssistUser_IT4_UOB5.1.2", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#7 - 1332886 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionModify_ByAssistUser_IT4_UOB5.1.");
			//------------------------------
			try {
				// Login as SAM User
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				//Assist navigate to company1 user 1
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				
				//Reject Registered Service
				OBCommon.switchToDefaultContent();
				// The same frame switch as in case 6 is needed before the registered service pages
				// can be used under assist.
				SAMUser.switchToframeCompanyOBO();
				// Reject comes before delete; the expected history of four rows for this service
				// depends on that order.
				ManagePaymentApplib.searchAndRejectRegService(sRegServNameAssist);
				
				//Delete Registered Service
				ManagePaymentApplib.searchAndDeleteRegService(sRegServNameAssist);
				
				//exit to SAM and exit SAM
				SAMUser.assistNavigateToSAM();
				OBCommon.switchToDefaultContent();
				SAMUser.switchToframeCompanyOBO();
				// The same wait as in case 6, made before logging in to online banking again.
				SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationLongTO);
				
				//Login to online banking as the company 1, first user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				// View Registered History payment
				viewHistory(sRegServNameAssist, false);
				
				// Verify View History
				verifyHistory(4, 5, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				// Case 8 repeats case 7's view and check as the first user alone, so it needs the
				// state case 7 left.
				Log.errorHandler("Error occurred in"
						+ " 1332886 - GBS-34064_RegisteredServices_ViewRegisteredPaymentHistory_UserID_ActionModify_ByAssistUser_IT4_UOB5.1.", e);
			}
			
			//------------------------------
			Log.startTestCase("TC#8 - 1332896 - GBS-34064_RegisteredServices_AssistUSer_Manual Payment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2");
			//------------------------------
			try {
				//Login to online banking as the company 1, first user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
				//View the deleted service and verify its history rows
				viewHistory(sRegServNameAssist, false);
				// Four rows are checked against sheet rows 5 to 8, the assist block of expected
				// user IDs and activities.
				verifyHistory(4, 5, ManagePaymentApplib.sViewCOPRegHistoryID);
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in"
						+ " 1332896 - GBS-34064_RegisteredServices_AssistUSer_Manual Payment_ViewPaymentHistory_UserID_DifferentAction_DifferentUser_displayed_IT4_UOB5.1.2", e);
			}
			
		}

		catch (Exception e) {

			// Reached only when an exception escapes every inner try, such as the initial sheet
			// read; any remaining cases are then skipped.
			Log.errorHandler("Error occurred in Colombia_RegisteredServicesViewHistory",
					e);
		}

	}

	/* View Registered Service History */
	public void viewHistory(String sRegServName, Boolean bSimpleSearch) throws Exception {
		// Active services are found by the simple search. Deleted ones need the advanced search,
		// which filters on Deleted status.
		if (bSimpleSearch) {
			ManagePaymentApplib.searchSimple(sRegServName);
		} else {
			advancedSearchDeletedService(sRegServName);
		}

		// The edit link is both the proof that the service was found and the way into its detail
		// page, where the history link lives.
		if (ManagePaymentApplib.lnkRegEdit(sRegServName).waitForVisibility(
				Log.giAutomationLongTO)) {
			ManagePaymentApplib.lnkRegEdit(sRegServName).click();
			ManagePaymentApplib.viewRegHistory();
		} else {
			// When the link never appears, the history is not opened, and the caller's
			// verifyHistory then runs against whatever page is showing.
			Log.errorHandler("Service not found in search results. Blocked from further validation.");
		}
	}

	/* Verify History */
	public void verifyHistory(int iRowCountHistoryTable, int iRowNoTestDataTable, String sHistoryTableName) {
		// Errors are caught here and logged, so callers' catch blocks never see verification
		// failures.
		try {
			// The row count must equal the expected count exactly; a longer or shorter history
			// skips every row check.
			iRowCount = ManagePaymentApplib.getTableRowCount(sHistoryTableName);
			// Verify if the required row exists
			if (iRowCount == iRowCountHistoryTable) {
				// Table row i is compared with sheet row iRowNoTestDataTable plus i minus 1; for
				// example verifyHistory(2, 5, ...) pairs table row 1 with sheet row 5 and table
				// row 2 with sheet row 6.
				for (int iCounter = 1; iCounter <= iRowCount; iCounter++) {
					// Store History table rows in hmHistoryTable
					hmHistoryTable = UOBTable.getRowValuesFromTable(
							sHistoryTableName, iCounter);

					// Store values from data table in hmHistoryVerify
					hmHistoryVerify = Excel.getXlsRowContentAsMap(
							sTESTDATA_FILENAME,sTESTDATA_HISTORY_SHEETNAME,
							iRowNoTestDataTable);

					// Replace property values with key
					if (!hmHistoryVerify.get(ColombiaPayments.sHmUserID).equals(
							"Bank User")) {
						// Unless the sheet says Bank User, the user ID cell holds a property key,
						// which is replaced by its value from the properties file so the check
						// follows the configured users.
						hmHistoryVerify.put(
								ColombiaPayments.sHmUserID,
								Log.getPropertyFromFile(
										hmHistoryVerify
												.get(ColombiaPayments.sHmUserID),
										UOBSetup.gsUOBPropFile));
					}

					// Verify history data is displayed correctly
					// Also verify date.
					if (hmHistoryTable
							.get(ColombiaPayments.sHmUserID)
							.equalsIgnoreCase(
									hmHistoryVerify
											.get(ColombiaPayments.sHmUserID))
							&& hmHistoryTable
									.get(ColombiaPayments.sHmActivity)
									.equalsIgnoreCase(
											hmHistoryVerify
													.get(ColombiaPayments.sHmActivity))
							&& hmHistoryTable.get(ColombiaPayments.sHmDateTime)
									.matches(ColombiaPayments.sDateTimePattern)) {

						// A row passes only if the user ID and activity match without regard to
						// case and the date-time text matches the configured pattern.
						Log.logScriptInfo("The data in the 'View Registered History Payment' row "
								+ iCounter + " is displayed correctly");
						Log.logScriptInfo("The data in the row is"
								+ hmHistoryTable.toString());

					} else {
						Log.errorHandler("The data in the 'View Registered History Payment' row "
								+ iCounter + " is not displayed correctly");
					}

					// Moves to the next expected sheet row so it stays in step with iCounter.
					iRowNoTestDataTable = iRowNoTestDataTable + 1;

				}
			} else {
				Log.errorHandler("Incorrect number of rows observed in the 'View History' table.");
			}

			// Runs after both matches and mismatches, so the next case starts from the
			// registration list. After an exception it is skipped.
			ManagePaymentApplib.btnBackToReg().click();
			// The pause gives the list time to load before focus returns to the top document.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHistory() ", e);
		}
	}

	/* Modify Registered Service */
	public void modifyService(String sRegServName) {
		// Failures here are logged and swallowed, so the calling test case goes on to view and
		// verify the history even after an unsuccessful modify.
		try {
			ManagePaymentApplib.searchSimple(sRegServName);
			if (ManagePaymentApplib.lnkRegEdit(sRegServName).waitForVisibility(
					Log.giAutomationLongTO)) {
				ManagePaymentApplib.lnkRegEdit(sRegServName).click();
				// The modification consists only of clicking the allow-change checkbox and
				// resubmitting; no other field is edited.
				ManagePaymentApplib.chkAllowChange().waitForVisibility(
						Log.giAutomationLongTO);
				ManagePaymentApplib.chkAllowChange().click();
				ManagePaymentApplib.lnkContinue().click();
				// The submit link appears only on the preview page, so its absence means the
				// continue step did not advance.
				if (ManagePaymentApplib.lnkSubmitRegistration()
						.waitForVisibility(Log.giAutomationLongTO)) {
					ManagePaymentApplib.lnkSubmitRegistration().click();
					OBCommon.verifySuccessfulSubmit();
				} else {
					Log.errorHandler("Preview page was not displayed");
				}
			} else {
				Log.errorHandler("Service not found. Blocked from further validations.");
			}

		} catch (Exception e) {

			Log.errorHandler("Error occurred in modifyService() ", e);
		}

	}

	/* Advanced Search with Deleted status */
	public void advancedSearchDeletedService(String sRegServName) {
		try {

			// The search always starts from the Manage Registered Services page, whatever page was
			// showing before.
			ManagePaymentApplib.navigateToManageRegisteredServices();

			/* Advance search with parameters */
			ManagePaymentApplib.lnkAdvSearch().waitForVisibility(
					Log.giAutomationLongTO);
			ManagePaymentApplib.lnkAdvSearch().click();
			// The short pause lets the advanced search frame load before focus moves into it.
			Platform.sleep(Log.giAutomationShortTO);
			// The advanced search form is inside a frame, so its fields cannot be found until
			// focus switches there.
			OBCommon.switchToframe();
			ManagePaymentApplib.lstStatusAdvSearch().waitForVisibility(
					Log.giAutomationLongTO);
			ManagePaymentApplib.tfRegistrationNameAdvSearch().setText(
					sRegServName);
			// Filtering on Deleted status is the reason this search exists; the simple search in
			// viewHistory is used for all other states.
			ManagePaymentApplib.lstStatusAdvSearch().selectByLabel(
					ManagePaymentApplib.sDeletedStatus);
			ManagePaymentApplib.lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Focus must return to the top document because viewHistory looks for the edit link in
			// the results outside the frame.
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {

			Log.errorHandler("Error occurred in advancedSearchDeletedService() ",
					e);
		}

	}

	/* End the test run and perform cleanup */
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all cases, whatever their outcome, to close the log started in setUp.
		Log.terminate();
	}
}
